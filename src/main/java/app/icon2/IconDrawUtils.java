package app.icon2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Colour steps of the emoji and drop icons, between the shapes they draw. */
final class IconDrawUtils {

    private IconDrawUtils() {
    }

    /** Completes the colour string, sets it, clears the path and returns the rectangle's centre x. */
    static float applyColorAndGetCenterX(StringBuilder prefix, String hex, Paint paint, Path path, RectF rect) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
        return rect.centerX();
    }

    /** Sets the colour and returns the rectangle's centre x. */
    static float applyColorCenterX(String color, Paint paint, RectF rect) {
        paint.setColor(Color.parseColor(color));
        return rect.centerX();
    }

    static void applyStyleAndColor(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** Draws the path, sets the next colour (prefix and hex) and clears the path. */
    static void drawPathAndApplyColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
        path.reset();
    }

    /** Draws the path, sets the next colour and clears the path. */
    static void drawThenColor(Canvas canvas, Path path, Paint paint, String color) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(color));
        path.reset();
    }
}
