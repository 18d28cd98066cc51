/*
 * Declares two boolean state queries for implementers: active and enabled.
 */
package ui.callbacks;

public interface Checkable {
    boolean isActive();
    boolean isEnabledState();
}
