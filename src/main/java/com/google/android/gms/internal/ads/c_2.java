package com.google.android.gms.internal.ads;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Log;

/**
 * The app's own geometry and text helpers used by the widgets and icons (it lives in this
 * package, but it is not part of any ads library).
 *
 * <p>Points on a circle: pointX and pointY give the x and y of the point at an angle (radians) and a
 * radius from a centre; oppositeX and oppositeY give the point on the opposite side, so a clock hand runs from
 * (oppositeX, oppositeY) behind the centre to (pointX, pointY) at its tip. Text: e centres a line of text on a y, d and C
 * step up and down by a number of text sizes, aboveByTextFraction and beyondByTextFraction by a fraction of the text size. The
 * drawing helpers draw and hand back a new StringBuilder, so the caller can build the next text
 * in the same expression.
 */
public final class c_2 {

    private c_2() {
    }

    // ---------------------------------------------------------------------------------------
    // Points on a circle
    // ---------------------------------------------------------------------------------------

    /** x of the point at angle (radians) and radius from the centre x. */
    public static double pointX(double angle, double radius, double centerX) {
        return centerX + Math.cos(angle) * radius;
    }

    /** y of the point at angle (radians) and radius from the centre y. */
    public static double pointY(double angle, double radius, double centerY) {
        return centerY + Math.sin(angle) * radius;
    }

    /** x of the point opposite the angle: the tail of a hand that points at the angle. */
    public static double oppositeX(double angle, double radius, double centerX) {
        return centerX - Math.cos(angle) * radius;
    }

    /** y of the point opposite the angle. */
    public static double oppositeY(double angle, double radius, double centerY) {
        return centerY - Math.sin(angle) * radius;
    }

    // ---------------------------------------------------------------------------------------
    // Text positions
    // ---------------------------------------------------------------------------------------

    /**
     * Baseline that centres one line of text on centerY: the ascent (negative) and the descent
     * divided by the divisor (2 for the middle). For a 40 px font with ascent -37 and descent 10,
     * centerY 100 gives a baseline of 113.5.
     */
    public static float e(TextPaint paint, float descent, float divisor, float centerY) {
        return centerY - ((paint.ascent() + descent) / divisor);
    }

    public static float e(TextPaint paint, float descent, int divisor, float centerY) {
        return e(paint, descent, (float) divisor, centerY);
    }

    public static float e(TextPaint paint, float descent, float divisor, int centerY) {
        return e(paint, descent, divisor, (float) centerY);
    }

    /** y that lies the given number of text sizes above y. */
    public static float d(TextPaint paint, float lines, float y) {
        return y - (paint.getTextSize() * lines);
    }

    public static float d(TextPaint paint, int lines, float y) {
        return d(paint, (float) lines, y);
    }

    /** y that lies the given number of text sizes below y. */
    public static float C(TextPaint paint, float lines, float y) {
        return y + (paint.getTextSize() * lines);
    }

    public static float C(TextPaint paint, int lines, float y) {
        return C(paint, (float) lines, y);
    }

    /** y that lies a fraction (1 / divisor) of the text size above y. */
    public static float aboveByTextFraction(TextPaint paint, float divisor, float y) {
        return y - (paint.getTextSize() / divisor);
    }

    public static float aboveByTextFraction(TextPaint paint, int divisor, float y) {
        return aboveByTextFraction(paint, (float) divisor, y);
    }

    /** x (or y) that lies a fraction (1 / divisor) of the text size right of (or below) it. */
    public static float beyondByTextFraction(TextPaint paint, float divisor, float x) {
        return x + (paint.getTextSize() / divisor);
    }

    public static float beyondByTextFraction(TextPaint paint, int divisor, float x) {
        return beyondByTextFraction(paint, (float) divisor, x);
    }

    // ---------------------------------------------------------------------------------------
    // Rectangle fractions
    // ---------------------------------------------------------------------------------------

    /** base plus the rectangle's width divided by the divisor. */
    public static float addWidthPart(RectF rect, float divisor, float base) {
        return (rect.width() / divisor) + base;
    }

    public static float addWidthPart(RectF rect, int divisor, float base) {
        return addWidthPart(rect, (float) divisor, base);
    }

    /** base minus the rectangle's width divided by the divisor. */
    public static float subtractWidthPart(RectF rect, float divisor, float base) {
        return base - (rect.width() / divisor);
    }

    public static float subtractWidthPart(RectF rect, int divisor, float base) {
        return subtractWidthPart(rect, (float) divisor, base);
    }

    /** base plus the rectangle's height divided by the divisor. */
    public static float addHeightPart(RectF rect, float divisor, float base) {
        return (rect.height() / divisor) + base;
    }

    public static float addHeightPart(RectF rect, int divisor, float base) {
        return addHeightPart(rect, (float) divisor, base);
    }

    /** base plus a fraction of the rectangle's height, less an offset. */
    public static float addHeightFraction(RectF rect, float fraction, float base, float offset) {
        return (base + (rect.height() * fraction)) - offset;
    }

    /** The rectangle's width times both factors. */
    public static float scaledWidth(RectF rect, float factor, float multiplier) {
        return rect.width() * factor * multiplier;
    }

    public static float scaledWidth(RectF rect, float factor, int multiplier) {
        return scaledWidth(rect, factor, (float) multiplier);
    }

    // ---------------------------------------------------------------------------------------
    // Colours and drawing
    // ---------------------------------------------------------------------------------------

    /** Tints a drawable with the colour "#" + hex, appended to the builder. */
    public static void tintDrawable(StringBuilder prefix, String hex, Drawable drawable) {
        prefix.append(hex);
        int color = Color.parseColor(prefix.toString());
        if (drawable != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /** The colour of the builder's text with hex appended. */
    public static int parseColor(StringBuilder prefix, String hex) {
        prefix.append(hex);
        return Color.parseColor(prefix.toString());
    }

    /** Sets the paint's style and starts a colour string with the prefix ("#"). */
    public static StringBuilder styleAndStartColor(Paint.Style style, Paint paint, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    /** Draws the text and starts the next text. */
    public static StringBuilder drawText(Canvas canvas, String text, float x, float y, TextPaint paint) {
        canvas.drawText(text, x, y, paint);
        return new StringBuilder();
    }

    /** Draws the path and starts the next text. */
    public static StringBuilder drawPath(Canvas canvas, Path path, Paint paint) {
        canvas.drawPath(path, paint);
        return new StringBuilder();
    }

    /** Draws the circle and starts the next text. */
    public static StringBuilder drawCircle(Canvas canvas, float centerX, float centerY, float radius, Paint paint) {
        canvas.drawCircle(centerX, centerY, radius, paint);
        return new StringBuilder();
    }

    // ---------------------------------------------------------------------------------------
    // Time and logging
    // ---------------------------------------------------------------------------------------

    /**
     * Time of the next whole step after now: now plus the step less the part of the step that has
     * passed. For example, at 12 345 ms with 1000 ms steps the next tick is at 13 000 ms.
     */
    public static long nextTickTime(long now, long step, long period, long current) {
        return (now + step) - (current % period);
    }

    /** Logs "<message><x><separator><y>" under the tag. */
    public static void logPair(StringBuilder message, int x, String separator, int y, String tag) {
        message.append(x).append(separator).append(y);
        Log.d(tag, message.toString());
    }

    public static void logPair(String message, int x, String separator, int y, String tag) {
        logPair(new StringBuilder(message), x, separator, y, tag);
    }
}
