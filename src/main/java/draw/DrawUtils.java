/*
 * Static one-step helpers for drawing code to chain. Some finish a colour string in the caller's
 * StringBuilder and set it on a Paint. Others move or draw a Path to a y offset by a share of a
 * rectangle's height and return the rectangle's centre x for the caller's next step. The rest
 * compute scaled offsets, set stroke widths, build labels or create TextPaints. No state is kept:
 * each call acts only on the objects passed in.
 */
package draw;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class DrawUtils {

    private DrawUtils() {
    }

    /**
     * The prefix builder is appended to, not copied, so a reused builder keeps growing: "#" then
     * "FF0000" parses as "#FF0000". A string Color.parseColor cannot read throws
     * IllegalArgumentException.
     */
    public static void appendColorToPaint(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void applyColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    /**
     * (3, 7, "Page ", " of ", "") yields "Page 3 of 7". The builder is returned so more can be
     * appended.
     */
    public static StringBuilder buildLabel(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static TextPaint createPaint(int flags, int textFlags) {
        return new TextPaint(flags | textFlags);
    }

    /**
     * y is edge plus a share of the height: height 100, fraction 0.25 and edge 10 give 35. The
     * returned centre x only feeds the next call.
     */
    public static float lineDown(float fraction, float edge, Path path, float x, RectF rect) {
        path.lineTo(x, edge + (rect.height() * fraction));
        return rect.centerX();
    }

    public static float lineUp(float fraction, float edge, Path path, float x, RectF rect) {
        path.lineTo(x, edge - (rect.height() * fraction));
        return rect.centerX();
    }

    public static float moveDown(float fraction, float edge, Path path, float x, RectF rect) {
        path.moveTo(x, edge + (rect.height() * fraction));
        return rect.centerX();
    }

    public static float moveUp(float fraction, float edge, Path path, float x, RectF rect) {
        path.moveTo(x, edge - (rect.height() * fraction));
        return rect.centerX();
    }

    public static TextPaint newPaint(int flags, int textFlags) {
        return new TextPaint(flags | textFlags);
    }

    /**
     * Height 80, factor 3, divisor 4 and base 5 give 65.
     */
    public static float offsetByFraction(RectF rect, float factor, float divisor, float base) {
        return base + ((rect.height() * factor) / divisor);
    }

    public static float offsetByPercent(float value, float factor, float divisor, float base) {
        return base + ((value * factor) / divisor);
    }

    /**
     * (10, 2, 5, 3) gives 10 × 2 + 5 − 3 = 22.
     */
    public static float scaleAndOffset(float value, float factor, float offset, float less) {
        return (value * factor) + offset - less;
    }

    public static void setStrokeByHeight(RectF rect, float factor, Paint paint) {
        paint.setStrokeWidth(rect.height() * factor);
    }

    public static float subtractFraction(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    // For GradientIconView: the background colour with its style, and the
    // colour set before a circle centred on the rectangle (returns its centre x).
    public static void setFillColor(StringBuilder prefix, String hex, Paint paint, Paint.Style style) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        paint.setStyle(style);
    }

    /**
     * Like applyColor, this grows the caller's builder.
     */
    public static float setColorCenterX(StringBuilder prefix, String hex, Paint paint, RectF rect) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        return rect.centerX();
    }
}
