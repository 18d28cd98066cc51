package colorpicker;

/**
 * One round swatch of the colour picker's saved and preset rows: its centre, radius and hex
 * colour, hit-tested on tap.
 */
public final class ColorSwatch {
    public final float centerX;
    public final float centerY;
    public final float radius;
    public final String colorHex;

    public ColorSwatch(float centerX, float centerY, float radius, String colorHex) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.colorHex = colorHex;
    }
}
