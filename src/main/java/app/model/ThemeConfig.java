package app.model;

/**
 * Icon pack configuration. The field names do not follow what they hold; the layout JSON keys
 * (LayoutJsonParser.parseIconPackConfig / appendIconPackConfig) name them:
 * columns iconPackNo (icon style number), label iconPackType, rows settingBgGradientIndex,
 * padding shapeNum (background shape), fontName shapeFillType, fontPath shapeColor,
 * fontNames shapeGradientClrArr, iconPath shapeImagePath, iconName primaryType,
 * wallpaper primaryColor, wallpapers primaryGradientClrArr, title secondaryType,
 * summary secondaryColor, choices secondaryGradientClrArr, selected padding (percent shrink),
 * version folderBgType, value folderBgColor, values folderBgGradientClrArr, key folderBgImagePath.
 */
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
     * Preset-only values (icon size in percent, shadow colour, style and radius, style variant);
     * the layout JSON does not store them.
     */
    public int iconSize;
    public String shadowColor;
    public int shadowStyle;
    public int shadowRadius;
    public int styleVariant;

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

    // Setters for the layout JSON reader, one per key.
    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setFontNames(String[] fontNames) {
        this.fontNames = fontNames;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setWallpaper(String wallpaper) {
        this.wallpaper = wallpaper;
    }

    public void setWallpapers(String[] wallpapers) {
        this.wallpapers = wallpapers;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setChoices(String[] choices) {
        this.choices = choices;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
