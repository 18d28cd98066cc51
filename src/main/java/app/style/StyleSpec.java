package app.style;

/**
 * Home screen configuration: which grid style is used and its values, whether the dock, the page
 * indicator, the widget page and the icon labels show, and the dock and theme colours.
 *
 * <p>gridStyle is the code of the grid style (1 to 5, saved as gridStyleTypeEnum) and gridShape
 * the grid style itself (saved as gridStyleType).
 * Some values go by more than one name; the setters write every name of a value:
 * hasDockVisible, dockEnabled.
 * hasPageIndicatorVisible, indicatorEnabled.
 */
public class StyleSpec implements Cloneable {
    public boolean first;
    public int shapeType;
    public int shape;
    public int iconCount;
    public float iconScale;
    public float radius;
    public int offset;
    public style.DockConfig dockConfig;
    public style.LabelStyle pageIndicatorConfig;
    public int dockEnabled;
    public int indicatorEnabled;
    public int topBarEnabled;
    public int variant;
    public String dockColor;
    public int hasDockVisible;
    public int hasPageIndicatorVisible;
    public int hasWidgetScreenVisible;
    public int hasDesktopIconLabelVisible;
    public int gridStyleType;
    public int gridStyle;
    public int borderMode;
    public int fillMode;
    public int layoutMode;
    public int showWidgetPage;
    public String themeColor;
    public int screenSize;
    public int fillColor;
    public int cornerRadius;
    public int strokeWidth;
    public int strokeColor;
    public String fontName;
    public com.bumptech.glide.c_2 gridShape;

    public void setHasDockVisible(Integer value) {
        int v = value == null ? 0 : value;
        this.hasDockVisible = v;
        this.dockEnabled = v;
    }

    public void setHasWidgetScreenVisible(Integer value) {
        int v = value == null ? 0 : value;
        this.hasWidgetScreenVisible = v;
    }

    public void setHasDesktopIconLabelVisible(Integer value) {
        int v = value == null ? 0 : value;
        this.hasDesktopIconLabelVisible = v;
    }

    public void setHasPageIndicatorVisible(Integer value) {
        int v = value == null ? 0 : value;
        this.hasPageIndicatorVisible = v;
        this.indicatorEnabled = v;
    }

    public void setDockColor(String value) {
        this.dockColor = value;
    }

    /** settings: a field-by-field copy, so the theme settings page edits it without touching the saved one. */
    @Override
    public StyleSpec clone() {
        try {
            return (StyleSpec) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
