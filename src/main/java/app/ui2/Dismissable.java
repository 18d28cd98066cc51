/*
 * Contract for a component that reports whether it may close, then closes.
 */
package app.ui2;

public interface Dismissable {
    boolean canDismiss();
    void dismiss();
}
