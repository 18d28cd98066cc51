/*
 * Callback that reports a switch's new on/off state after each change.
 */
package app.dock2;

public interface BooleanListener {

    void onToggled(boolean toggled);

}
