package pathutil;

import android.graphics.Path;

/**
 * Move step of the drawn inspiration shapes: starts a contour at a fraction of one unit size
 * below a top edge (see pathline.PathLineHelper for the matching line step).
 */
public final class PathMoveHelper {

    private PathMoveHelper() {
    }

    /** Move to (x, top + unit * fraction). */
    public static void moveToScaled(float unit, float fraction, float top, Path path, float x) {
        path.moveTo(x, top + unit * fraction);
    }
}
