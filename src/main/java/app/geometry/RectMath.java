/*
 * Float helpers that place a coordinate a share of a rect's width or height away from a base
 * value, plus one that finishes a colour string and sets it on a paint. Each offset is base plus
 * or minus size times factor, in some methods divided by a divisor; only setTextColor changes its
 * arguments.
 */
package app.geometry;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class RectMath {

    private RectMath() {
    }

    /**
     * Subtracts, so on Android's downward y axis the point moves up: height 40, factor 0.25, base
     * 100 gives 90.
     */
    public static float aboveCenter(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    public static float addHeightFraction(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    /**
     * Multiplies before dividing: height 60, factor 3, divisor 4, base 10 gives 55; a divisor of 0
     * gives infinity or NaN, as float division does, rather than throwing.
     */
    public static float addHeightFractionPlus(RectF rect, float factor, float divisor, float base) {
        return base + ((rect.height() * factor) / divisor);
    }

    public static float addWidthFraction(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float belowCenter(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float heightOffset(RectF rect, float factor, float divisor, float base) {
        return base + ((rect.height() * factor) / divisor);
    }

    public static float heightPercent(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    public static float leftOfCenter(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float offsetByWidth(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float radiusPercent(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    public static float rightOfCenter(RectF rect, float factor, float base) {
        return base + (rect.width() * factor);
    }

    /**
     * Appends hex to the caller's builder, so the builder keeps the longer text afterwards;
     * Color.parseColor throws IllegalArgumentException when the joined string is not a colour form
     * it accepts.
     */
    public static void setTextColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    /**
     * Width 100, factor 3, divisor 10, base 50 gives 20.
     */
    public static float widthInset(RectF rect, float factor, float divisor, float base) {
        return base - ((rect.width() * factor) / divisor);
    }

    public static float widthOffset(RectF rect, float factor, float divisor, float base) {
        return base + ((rect.width() * factor) / divisor);
    }

    // For RingImageWidget: the rect height divided, then scaled.
    public static float heightScale(RectF rect, float divisor, float scale) {
        // Height 50, divisor 2, scale 0.8 gives 20; rect.top is not added, so the result is a
        // length, not a coordinate.
        return rect.height() / divisor * scale;
    }

    // For GradientIconView's gloss highlight: x a share of the width left of
    // base, y a share of the height below base.
    public static float offsetX(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }

    public static float offsetY(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }
}
