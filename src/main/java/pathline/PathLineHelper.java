package pathline;

import android.graphics.Path;

/**
 * Line step of the drawn inspiration shapes whose points are fractions of one unit size below a
 * top edge.
 */
public final class PathLineHelper {

    private PathLineHelper() {
    }

    /** Line to (x, top + unit * fraction); unit 100, fraction 0.3 and top 20 end at y 50. */
    public static void lineToScaled(float unit, float fraction, float top, Path path, float x) {
        path.lineTo(x, top + unit * fraction);
    }
}
