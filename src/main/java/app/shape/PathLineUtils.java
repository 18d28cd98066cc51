package app.shape;

import android.graphics.Path;
import android.graphics.RectF;

import app.icon2.PathDrawUtils;

/**
 * Line steps of the drawn icons; the same steps as PathDrawUtils.
 */
public final class PathLineUtils {

    private PathLineUtils() {
    }

    /** Ends at (x, the rect's centre y + d) and returns the rect's centre x. */
    public static float lineToBelowAndGetCenterX(RectF bounds, float d, Path path, float x) {
        return PathDrawUtils.lineToBelow(bounds, d, path, x);
    }
}
