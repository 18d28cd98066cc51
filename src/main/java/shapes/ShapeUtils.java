package shapes;

import android.graphics.Path;

/**
 * Path helpers for outlines whose points are fractions of one unit size.
 */
public final class ShapeUtils {

    private ShapeUtils() {
    }

    /**
     * Line to (x, top + unit * fraction): the y coordinate is the fraction of the unit below top.
     */
    public static void lineTo(float unit, float fraction, float top, Path path, float x) {
        path.lineTo(x, top + unit * fraction);
    }
}
