package app.model;

public final class ThemeConfig implements Cloneable {
    public int version = 1;
    public int rows;
    public int columns;
    public int selected;
    public String key;
    public String title;
    public String label;
    public String summary;
    public String value;
    public String[] values;
    public String[] choices;
    public int padding;
    public String iconPath;
    public String wallpaper;
    public String[] wallpapers;
    public String fontName;
    public String fontPath;
    public String[] fontNames;
    public String iconName;

    /**
     * Shallow copy: the arrays values, choices, wallpapers and fontNames are shared with the
     * original. The catch cannot run because the class implements Cloneable.
     */
    @Override
    public final ThemeConfig clone() {
        try {
            return (ThemeConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
