package app.geometry;

import android.graphics.RectF;

/**
 * Positions taken from a rect for shapes and gradients (see RectMath for the same kind of steps).
 */
public final class RectUtils {

    private RectUtils() {
    }

    /** The y at percent of the rect's height, for example 80 of 100. */
    public static float scaledY(RectF rect, float percent, float whole) {
        return rect.top + ((rect.height() * percent) / whole);
    }

    /** top moved down by fraction of the rect's height. */
    public static float insetTop(RectF rect, float fraction, float top) {
        return top + (rect.height() * fraction);
    }

    /** bottom moved up by fraction of the rect's height. */
    public static float insetBottom(RectF rect, float fraction, float bottom) {
        return bottom - (rect.height() * fraction);
    }

    /** base + fraction of the rect's width. */
    public static float scaledSize(RectF rect, float fraction, float base) {
        return base + (rect.width() * fraction);
    }
}
