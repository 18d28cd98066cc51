package app.geometry;

import android.graphics.RectF;

/**
 * A coordinate a share of a rectangle's width or height away from a base coordinate, as the
 * folded-corner outline of KeypadKeyDrawable places its points: (bounds 100 wide, 0.2, right
 * 100) gives 80 for minusWidth and 120 for plusWidth.
 */
public final class RectFractions {

    private RectFractions() {
    }

    public static float minusWidth(RectF rect, float fraction, float base) {
        return base - (rect.width() * fraction);
    }

    public static float plusWidth(RectF rect, float fraction, float base) {
        return base + (rect.width() * fraction);
    }

    public static float minusHeight(RectF rect, float fraction, float base) {
        return base - (rect.height() * fraction);
    }

    public static float plusHeight(RectF rect, float fraction, float base) {
        return base + (rect.height() * fraction);
    }
}
