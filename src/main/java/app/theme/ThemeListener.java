package app.theme;

/**
 * Told when the swipe-down panel (DrawerSwipeHandleView) has finished opening or closing. Both
 * steps do nothing unless the listener asks for them.
 */
public interface ThemeListener {
    default void onPanelOpened() {
    }

    default void onPanelClosed() {
    }
}
