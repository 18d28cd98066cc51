package dock;

public final class DockStyle {

    public boolean fillEnabled;
    public boolean borderEnabled;
    public int fillGradient;
    public int borderGradient;
    public boolean visible;
    public int fillType;
    public String fillColor;
    public int borderType;
    public String borderColor;
    /**
     * The style's dock layout, copied into the dock config when the style is picked: column count,
     * style name, bottom gap, border width and style, and start offset.
     */
    public int columns;
    public String styleName;
    public int gapBottom;
    public int borderWidth;
    public String borderStyle;
    public int startX;

    /**
     * Defaults: hidden, with fill type 1 and border type 1, each with a hex color string.
     */
    public DockStyle() {
        visible = false;
        fillType = 1;
        fillColor = "80F5f5f5";
        borderType = 1;
        borderColor = "00000000";
    }

    /**
     * Leaves every field at its Java default of false, 0 or null.
     */
    public DockStyle(int ignored) {}
}
