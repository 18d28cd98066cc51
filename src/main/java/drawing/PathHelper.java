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
}
