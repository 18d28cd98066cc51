/*
 * Callback for the single-select picker, receiving the one chosen app.
 */
package app.picker;

public interface OnSingleSelectListener {
    void onSingleSelected(AppInfo app);
}
