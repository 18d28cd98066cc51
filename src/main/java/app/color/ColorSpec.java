package app.color;

/**
 * Colour of a folder or list background as the layout stores it: a plain colour, a gradient
 * (colour array) or a wallpaper-based mode, with the names the readers and writers use.
 *
 * <p>Some values go by more than one name; the setters write every name of a value:
 * color, shapeColor.
 * gradient, gradientArr, colors.
 */
public class ColorSpec {
    public Object scheduler;
    public Object taskHandler;
    public int mode;
    public String primary;
    public String secondary;
    public int type;
    public Object color;
    public Object gradient;
    public String name;
    /** Image of a folder background, when it has one. */
    public String image;
    public String[] colors;
    public int bgType;
    public Object shapeColor;
    public Object gradientArr;

    public void setShapeColor(String value) {
        this.color = value;
        this.shapeColor = value;
    }

    public void setGradientArr(String[] value) {
        this.gradient = value;
        this.gradientArr = value;
        this.colors = value;
    }
}
