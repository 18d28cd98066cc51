package geometry;

import android.graphics.RectF;

/**
 * Sizes taken from a rect for the widgets' insets.
 */
public final class RectSizes {

    private RectSizes() {
    }

    /** base + fraction of the rect's width, for example the 2% inset of a glyph's bounds. */
    public static float fractionOf(RectF rect, float fraction, float base) {
        return base + rect.width() * fraction;
    }
}
