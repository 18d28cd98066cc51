package app.drawer.swipe;

/**
 * Told when the app drawer panel has finished opening or closing.
 */
public interface DrawerSwipeListener {
    void onDrawerOpened();

    void onDrawerClosed();
}
