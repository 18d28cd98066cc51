package app.shape;

import android.graphics.Path;

/**
 * Lines and moves of the drawn icons and shapes whose y is a share of the shape's size below a
 * top edge: lineTo(size, share, top, path, x) goes to (x, top + size * share).
 */
public final class PathLines {

    private PathLines() {
    }

    /** Size 100, share 0.3 and top 20 give a line to (x, 50). */
    public static void lineTo(float size, float share, float top, Path path, float x) {
        path.lineTo(x, top + size * share);
    }

    public static void lineToScaled(float size, float share, float top, Path path, float x) {
        lineTo(size, share, top, path, x);
    }
}
