package app.math;

import android.graphics.Color;
import android.graphics.RectF;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class MathUtils {

    private MathUtils() {
    }

    public static float heightInset(RectF rect, float factor, float divisor, float base) {
        return base - ((rect.height() * factor) / divisor);
    }

    public static float scaleAddPlus(float value, float factor, float divisor, float base) {
        return base + ((value * factor) / divisor);
    }

    public static float scaleOffset(float value, int factor, int divisor, float base) {
        return base + ((value * factor) / divisor);
    }
}
