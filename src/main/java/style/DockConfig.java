package style;

/**
 * The dock's look in the home screen config, saved in the layout JSON under "dockConfig": the dock
 * style number, how its background is filled (1 a plain colour, 2 a gradient), the background
 * colour (hex without '#') or gradient number, and the same three for its border. The DockStyles
 * preset last applied also leaves its column count, name, bottom gap, border width and start x here.
 */
public class DockConfig implements Cloneable {
    /** Fill type 1: a plain colour. */
    public static final int TYPE_COLOR = 1;
    /** Fill type 2: a gradient. */
    public static final int TYPE_GRADIENT = 2;

    public int styleNum;
    public int bgType;
    public String bgColor;
    public int bgGradientNum;
    public int bgAlpha;
    public String bgImage;
    public int borderType;
    public String borderColor;
    public int borderGradientNum;
    public int borderWidth;

    public int columns;
    public String styleName;
    public int gapBottom;
    public String borderStyle;
    public int startX;

    public void setDockStyleNum(int styleNum) {
        this.styleNum = styleNum;
    }

    public void setDockBgGradientNum(int gradientNum) {
        this.bgGradientNum = gradientNum;
    }

    public void setDockBorderGradientNum(int gradientNum) {
        this.borderGradientNum = gradientNum;
    }

    /** Takes the saved enum name: "BG_COLOR" is 1 and "BG_GRADIENT" is 2. */
    public void setDockBgType(String name) {
        this.bgType = bgTypeOf(name);
    }

    public void setDockBgColor(String hex) {
        this.bgColor = hex;
    }

    /** Takes the saved enum name: "BORDER_COLOR" is 1 and "BORDER_GRADIENT" is 2. */
    public void setDockBorderType(String name) {
        this.borderType = borderTypeOf(name);
    }

    public void setDockBorderColor(String hex) {
        this.borderColor = hex;
    }

    public static int bgTypeOf(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        switch (name) {
            case "BG_COLOR":
                return TYPE_COLOR;
            case "BG_GRADIENT":
                return TYPE_GRADIENT;
            default:
                throw new IllegalArgumentException("No enum constant DockConfig.DockBgType." + name);
        }
    }

    public static int borderTypeOf(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        switch (name) {
            case "BORDER_COLOR":
                return TYPE_COLOR;
            case "BORDER_GRADIENT":
                return TYPE_GRADIENT;
            default:
                throw new IllegalArgumentException("No enum constant DockConfig.DockBorderType." + name);
        }
    }

    /** A field-by-field copy, so a settings dialog can edit it without touching the saved one. */
    @Override
    public DockConfig clone() {
        try {
            return (DockConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
