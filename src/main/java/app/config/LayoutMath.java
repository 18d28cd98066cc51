package app.config;

import android.graphics.Color;
import android.graphics.RectF;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class LayoutMath {

    private LayoutMath() {
    }

    public static float gap(float value, float factor, float divisor, float base) {
        return base + ((value * factor) / divisor);
    }

    /** top plus a share of size, plus extra: (100, 0.05, 20, 10) gives 35 (the calendar's chevrons). */
    public static float topOffset(float size, float share, float top, float extra) {
        return top + size * share + extra;
    }

    /** y plus a percentage of the rectangle's height. */
    public static float offsetBelow(RectF rect, float factor, int divisor, float y) {
        return y + ((rect.height() * factor) / divisor);
    }

    /**
     * How many cells of the given size fit in value less a margin, at least one (the shape
     * picker's columns: 1200 px less 30 px in 150 px cells gives 7).
     */
    public static int divideRoundedUp(int value, int margin, int cellSize) {
        return Math.max(1, (value - margin) / cellSize);
    }
}
