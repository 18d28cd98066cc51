/*
 * Contract with reset, start and stop callbacks; this file defines no call order.
 */
package ui.callbacks;

public interface Listener {
    void onReset();
    void onStart();
    void onStop();
}
