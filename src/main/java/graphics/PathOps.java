package graphics;

import android.graphics.Path;

/**
 * Path steps of the glyph widgets whose points are fractions of the glyph size below a top edge.
 */
public final class PathOps {

    private PathOps() {
    }

    /** Line to (x, top + size * fraction). */
    public static void lineTo(float size, float fraction, float top, Path path, float x) {
        path.lineTo(x, top + size * fraction);
    }
}
