package drawing;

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
}
