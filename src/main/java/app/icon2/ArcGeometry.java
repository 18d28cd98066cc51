package app.icon2;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.graphics.Path;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class ArcGeometry {

    private ArcGeometry() {
    }

    public static StringBuilder buildLabel(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static StringBuilder buildNumberedString(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static TextPaint createPaint(int flags, int textFlags) {
        return new TextPaint(flags | textFlags);
    }

    public static StringBuilder joinPair(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static void setStrokeWidthFromRect(RectF rect, float factor, Paint paint) {
        paint.setStrokeWidth(rect.height() * factor);
    }

    /** Sets the paint's colour and clears the path for the next shape. */
    public static void resetPathWithColor(String color, Paint paint, Path path) {
        paint.setColor(Color.parseColor(color));
        path.reset();
    }

    /** Moves the path to (x, the rectangle's centre y) and returns the centre x. */
    public static float moveToCenterY(RectF rect, Path path, float x) {
        path.moveTo(x, rect.centerY());
        return rect.centerX();
    }

    /** Sets the paint's colour (prefix + hex) and returns the rectangle's centre x. */
    public static float colorCenterX(String prefix, String hex, Paint paint, RectF rect) {
        paint.setColor(Color.parseColor(prefix + hex));
        return rect.centerX();
    }

    /** Sets the paint's colour and returns the inset, a fraction of the rectangle's width. */
    public static float setColorInset(String color, Paint paint, RectF rect, float fraction) {
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    /** x of the point at the angle (degrees) and radius from the centre x. */
    public static double pointX(double angleDegrees, double radius, double centerX) {
        return centerX + Math.cos(Math.toRadians(angleDegrees)) * radius;
    }

    /** y of the point at the angle (degrees) and radius from the centre y. */
    public static double pointY(double angleDegrees, double radius, double centerY) {
        return centerY + Math.sin(Math.toRadians(angleDegrees)) * radius;
    }

    /** Left edge of an arc box: left plus a fraction of the size, less the handle. */
    public static float arcLeft(float size, float fraction, float left, float handle) {
        return (left + (size * fraction)) - handle;
    }

    /** Right edge of an arc box: left plus a fraction of the size plus the handle. */
    public static float arcEnd(float size, float fraction, float left, float handle) {
        return left + (size * fraction) + handle;
    }

    /** Line to x, a share of the rectangle's height above y; returns the rectangle's centre x. */
    public static float lineToRectOffset(float share, float y, Path path, float x, RectF rect) {
        path.lineTo(x, y - (rect.height() * share));
        return rect.centerX();
    }

    /** Sets the stroke width, a share of the size, and returns the rectangle's centre x. */
    public static float strokeCenterX(float size, float share, Paint paint, RectF rect) {
        paint.setStrokeWidth(size * share);
        return rect.centerX();
    }
}
