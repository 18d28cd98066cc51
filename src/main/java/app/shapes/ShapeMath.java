package app.shapes;

import app.colorwidget.LayoutFormat;

/**
 * Offsets by a percentage of a size, under the name SearchWidget6 uses.
 */
public final class ShapeMath {
    private ShapeMath() {
    }

    /** base plus size * percent / divisor: (200, 10, 100, 50) gives 70. */
    public static float addScaled(float size, float percent, float divisor, float base) {
        return LayoutFormat.scaleOffset(size, percent, divisor, base);
    }
}
