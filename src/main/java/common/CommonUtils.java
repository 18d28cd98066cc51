package common;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Small helpers of the widgets' drawing and logging code.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** A paint with the given flags (1 is anti-alias) and style, by ordinal (1 is STROKE). */
    public static Paint newPaint(int flags, int styleOrdinal) {
        Paint paint = new Paint(flags);
        paint.setStyle(Paint.Style.values()[styleOrdinal]);
        return paint;
    }

    public static Paint createPaint(int flags, int styleOrdinal) {
        return newPaint(flags, styleOrdinal);
    }

    /** first + a + second + b + third, for log lines such as "spanX:4, spanY:2, x:". */
    public static StringBuilder join(int a, int b, String first, String second, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    public static StringBuilder labelPair(int a, int b, String first, String second, String third) {
        return join(a, b, first, second, third);
    }

    public static StringBuilder joinLabel(int a, int b, String first, String second, String third) {
        return join(a, b, first, second, third);
    }

    public static StringBuilder buildNumberedString(int a, int b, String first, String second, String third) {
        return join(a, b, first, second, third);
    }

    /** The number with the prefix before it, for example "0" and 7 give "07". */
    public static String prefix(int value, String prefix) {
        return prefix + value;
    }

    /** Sets the paint's colour from prefix + hex. */
    public static void applyColor(StringBuilder prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix.append(hex).toString()));
    }

    /** The left edge of the rect's width centred on centerX (width divided by divisor). */
    public static float centeredLeft(RectF rect, float divisor, float centerX) {
        return centerX - rect.width() / divisor;
    }

    /** value * scale + base - offset. */
    public static float scaleAddMinus(float value, float scale, float base, float offset) {
        return value * scale + base - offset;
    }
}
