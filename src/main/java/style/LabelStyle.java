package style;

/**
 * Look of the page indicator: style number, fill and border kinds, colours and gradients, and the
 * label text settings.
 *
 * <p>Some values go by more than one name; the setters write every name of a value:
 * labelStyleNum, styleNum, styleIndex, style.
 * bgType, fillType.
 * bgColor, fillColor, backgroundColor, fillColorHex, indicatorColor.
 * bgGradientNum, backgroundGradient, fillGradient, fillGradientColor, bgGradientColor.
 * borderType, strokeType.
 * borderColor, strokeColor, borderColorHex, indicatorBorderColor.
 * borderGradientNum, borderGradient, strokeGradient, borderGradientColor.
 */
public class LabelStyle implements Cloneable {
    public int styleIndex;
    public boolean checked;
    public boolean enabled;
    public String backgroundColor;
    public int backgroundGradient;
    public String borderColor;
    public int borderGradient;
    public int style;
    public boolean showArrows;
    public int fillType;
    public String fillColor;
    public int fillGradient;
    public int strokeType;
    public String strokeColor;
    public int strokeGradient;
    public String indicatorColor;
    public String indicatorBorderColor;
    public int bgGradientColor;
    public int bgGradientType;
    public int borderGradientColor;
    public int borderGradientType;
    public int styleNum;
    public int bgType;
    public String bgColor;
    public int bgGradientNum;
    public int borderType;
    public int borderGradientNum;
    public boolean actionBtnVisible;
    public String color;
    public int colorSource;
    public int alignment;
    public int shape;
    public int visible;
    public int borderWidth;
    public boolean animated;
    public int textSize;
    public int textColor;
    public int textAlign;
    public String fillColorHex;
    public int fillGradientColor;
    public String borderColorHex;
    public int labelStyleNum;
    public String labelColor;

    public void setLabelStyleNum(Integer value) {
        int v = value == null ? 0 : value;
        this.labelStyleNum = v;
        this.styleNum = v;
        this.styleIndex = v;
        this.style = v;
    }

    public void setBgGradientNum(Integer value) {
        int v = value == null ? 0 : value;
        this.bgGradientNum = v;
        this.backgroundGradient = v;
        this.fillGradient = v;
        this.fillGradientColor = v;
        this.bgGradientColor = v;
    }

    public void setBorderGradientNum(Integer value) {
        int v = value == null ? 0 : value;
        this.borderGradientNum = v;
        this.borderGradient = v;
        this.strokeGradient = v;
        this.borderGradientColor = v;
    }

    public void setBgType(String value) {
        int v = kindOf(value);
        this.bgType = v;
        this.fillType = v;
    }

    public void setBgColor(String value) {
        this.bgColor = value;
        this.fillColor = value;
        this.backgroundColor = value;
        this.fillColorHex = value;
        this.indicatorColor = value;
    }

    public void setBorderType(String value) {
        int v = kindOf(value);
        this.borderType = v;
        this.strokeType = v;
    }

    public void setBorderColor(String value) {
        this.borderColor = value;
        this.strokeColor = value;
        this.borderColorHex = value;
        this.indicatorBorderColor = value;
    }

    public void setLabelColor(String value) {
        this.labelColor = value;
    }

    /**
     * Code of a fill or border kind as the layout stores it: its number, or its name (NONE,
     * COLOR, GRADIENT) as util2.PaintUtils.pageIndicatorBgTypeName writes it.
     */
    public static int kindOf(String value) {
        if (value == null) {
            return 0;
        }
        switch (value) {
            case "NONE":
                return 0;
            case "COLOR":
                return 1;
            case "GRADIENT":
                return 2;
            default:
                try {
                    return Integer.parseInt(value.trim());
                } catch (NumberFormatException e) {
                    return 0;
                }
        }
    }

    /** settings: a field-by-field copy, so the theme settings page edits it without touching the saved one. */
    @Override
    public LabelStyle clone() {
        try {
            return (LabelStyle) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
