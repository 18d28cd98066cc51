package color;

/**
 * One colour of a colour strip (its rectangle and hex colour, hit-tested on tap), or the
 * background of a folder item (fill kind and colour, hex with alpha).
 */
public final class ColorSwatch {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public String color;
    /** 1 for a plain colour fill. */
    public int fillType;

    public ColorSwatch() {
    }

    public ColorSwatch(float left, float top, float right, float bottom, String color) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.color = color;
    }
}
