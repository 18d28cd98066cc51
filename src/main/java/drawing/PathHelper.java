package drawing;

import android.graphics.RectF;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class PathHelper {

    private PathHelper() {
    }

    public static void addPointAbove(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base - (size * fraction));
    }

    public static void addPointBelow(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    public static void appendLineTo(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    public static void lineToOffset(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    public static void lineToScaled(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    public static void moveTo(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToScaled(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void setStyleAndColor(Paint.Style style, Paint paint, String color) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
    }

    // For BadgeIcon, IconDrawer.

    public static void moveToOffset(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    /** Completes the colour string, sets it and returns the rectangle's centre x. */
    public static float applyColorCenterX(StringBuilder prefix, String hex, Paint paint, android.graphics.RectF rect) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        return rect.centerX();
    }

    /** Draws the path, sets the next colour (prefix and hex) and clears the path. */
    public static void drawPathThenColor(android.graphics.Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
        path.reset();
    }

    /** Sets the stroke width and returns a share of the rectangle's width as corner radius. */
    public static float strokeCornerRadius(float strokeWidth, float share, Paint paint, android.graphics.RectF rect) {
        paint.setStrokeWidth(strokeWidth);
        return rect.width() * share;
    }
    // Steps the face icons of app.icons2 call.

    public static void lineToAbove(float size, float fraction, float base, Path path, float x) {
        addPointAbove(size, fraction, base, path, x);
    }

    public static void lineToBelow(float size, float fraction, float base, Path path, float x) {
        addPointBelow(size, fraction, base, path, x);
    }

    public static void moveToAbove(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base - (size * fraction));
    }

    /** Sets the stroke width and returns the corner radius fraction × the rect's width. */
    public static float setStrokeWidthAndCornerRadius(float strokeWidth, float fraction, Paint paint, RectF rect) {
        paint.setStrokeWidth(strokeWidth);
        return rect.width() * fraction;
    }

    // For GaugeView, CheckIcon, LogoIcon.

    /** Far edge of a capsule end a multiple of the step after the centre: c + step * factor + radius. */
    public static float scaleOffset(float step, float factor, float center, float radius) {
        return center + (step * factor) + radius;
    }

    /** Clears the paint, sets anti-aliasing and the colour; returns a share of the width as corner radius. */
    public static float fillCornerRadius(Paint paint, boolean antiAlias, String color, RectF rect, float share) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
        return rect.width() * share;
    }

    /** Draws the path, clears it and sets the next colour. */
    public static void drawResetAndColor(android.graphics.Canvas canvas, Path path, Paint paint, String color) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(color));
    }

    /** Closes the shape, draws the path and returns a builder holding the colour prefix. */
    public static StringBuilder PathDrawBuilder(Path shape, android.graphics.Canvas canvas, Path path, Paint paint, String prefix) {
        shape.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /** Moves to x on the rectangle's centre row; returns its centre x. */
    public static float moveToCenterY(RectF rect, Path path, float x) {
        path.moveTo(x, rect.centerY());
        return rect.centerX();
    }

    /** Sets the stroke width, a share of the size; returns the rectangle's centre x. */
    public static float strokeCenterX(float size, float share, Paint paint, RectF rect) {
        paint.setStrokeWidth(size * share);
        return rect.centerX();
    }

    /** Line to x, d below the rectangle's centre row; returns its centre x. */
    public static float lineToLower(RectF rect, float d, Path path, float x) {
        path.lineTo(x, rect.centerY() + d);
        return rect.centerX();
    }
}
