package shapes;

import android.graphics.Path;

/**
 * Contour starts of the drawn shapes (wave widget): each starts at x and at a share of a size
 * below a top edge, as drawing.PathSegments.lineTo ends its segments.
 */
public final class PathStarts {

    private PathStarts() {
    }

    /** Move to (x, top + size * fraction). */
    public static void moveTo(float size, float fraction, float top, Path path, float x) {
        path.moveTo(x, top + size * fraction);
    }
}
