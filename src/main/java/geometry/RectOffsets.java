package geometry;

import android.graphics.RectF;

import app.battery.ViewUtils2;

/**
 * Positions offset from a base by a fraction of a rect's width or height, for shapes and
 * gradients; the same steps as app.battery.ViewUtils2.
 */
public final class RectOffsets {

    private RectOffsets() {
    }

    /** base + width × fraction. */
    public static float widthScaledOffset(RectF rect, float fraction, float base) {
        return ViewUtils2.widthScaledOffset(rect, fraction, base);
    }

    /** base - width × fraction. */
    public static float subtractWidthScaled(RectF rect, float fraction, float base) {
        return ViewUtils2.subtractWidthScaled(rect, fraction, base);
    }

    /** base + height × fraction. */
    public static float heightScaledPlus(RectF rect, float fraction, float base) {
        return ViewUtils2.heightScaledPlus(rect, fraction, base);
    }

    /** base - height × fraction. */
    public static float subtractHeightScaled(RectF rect, float fraction, float base) {
        return ViewUtils2.subtractHeightScaled(rect, fraction, base);
    }

    /** base + height × percent / whole, for example 90 of 100. */
    public static float heightOffset(RectF rect, float percent, float whole, float base) {
        return ViewUtils2.heightDivPlus(rect, percent, whole, base);
    }
}
