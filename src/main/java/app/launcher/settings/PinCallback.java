/*
 * Receives the outcome of PIN entry: onUnlock on success, or onCancel.
 */
package app.launcher.settings;

public interface PinCallback {

    void onUnlock();

    void onCancel();
}
