package home;

/**
 * One card of the theme list (home screen settings page 1, shown by ThemeAdapter): the number of
 * a theme DockStyles offers. The card's preview image is "ss/theme" + number + ".webp".
 */
public final class ThemeItem {
    public Integer themeNumber;
}
