package app.dock2;

/**
 * Fires only when a tap moves the selection to a different tab.
 */
public interface TabSelectListener {
    void onTabSelected(TabItem tab); // called when user taps a tab
}
