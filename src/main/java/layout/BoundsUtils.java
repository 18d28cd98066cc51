package layout;

import android.graphics.RectF;

/**
 * Insets of the widgets' drawing bounds.
 */
public final class BoundsUtils {

    private BoundsUtils() {
    }

    /** base + fraction of the rect's width: the inset applied on every side of the bounds. */
    public static float inset(RectF rect, float fraction, float base) {
        return base + rect.width() * fraction;
    }
}
