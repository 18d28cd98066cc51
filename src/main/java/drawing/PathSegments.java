package drawing;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Line steps of the drawn shapes (wave widget, path icons): each ends a segment at x and at a y
 * offset from a base.
 */
public final class PathSegments {

    private PathSegments() {
    }

    /** Ends at (x, base + size × fraction), for example below a rect's top. */
    public static void lineTo(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    /** Ends at (x, y - d) and returns the rect's centre x. */
    public static float lineToAboveCenter(float y, float d, Path path, float x, RectF rect) {
        path.lineTo(x, y - d);
        return rect.centerX();
    }

    /** Ends at (x, the rect's centre y + d) and returns the rect's centre x. */
    public static float lineToBelow(RectF rect, float d, Path path, float x) {
        path.lineTo(x, rect.centerY() + d);
        return rect.centerX();
    }
}
