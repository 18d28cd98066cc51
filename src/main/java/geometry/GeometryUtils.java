package geometry;

import android.graphics.Path;

/**
 * Layout arithmetic of the battery cell gauges.
 */
public final class GeometryUtils {

    private GeometryUtils() {
    }

    /**
     * The room each of count gaps gets once the items took theirs: (total - size x items) /
     * count. For example, cells of radius 5 (items 2) in a width of 100 with 9 gaps give 10.
     */
    public static float divideResidual(float size, float items, float total, float count) {
        return (total - (size * items)) / count;
    }

    /** Starts the path at x, a share (fraction) of size inside the edge y (above it). */
    public static void moveToInset(float size, float fraction, float edgeY, Path path, float x) {
        path.moveTo(x, edgeY - (size * fraction));
    }
}
