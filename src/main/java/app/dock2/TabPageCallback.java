package app.dock2;

/**
 * Told when the icon of a TitleIconView (the back arrow of a theme-page overlay) is tapped.
 */
public interface TabPageCallback {
    void onIconClick();
}
