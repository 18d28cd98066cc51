package app.icon2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The gauge and leaf icons' steps: points on a circle by an angle in degrees (cosOffset,
 * sinOffset of PathPaintHelper), and the draw-then-recolour steps between their bands.
 */
abstract class IconDrawing extends PathPaintHelper {

    /** Closes the band, draws the path and returns a builder holding the colour prefix. */
    static StringBuilder drawAndStartColor(Path shape, Canvas canvas, Path path, Paint paint, String prefix) {
        shape.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /** Closes the band, draws the path, sets the next colour and clears the path. */
    static void drawAndSetColor(Path shape, Canvas canvas, Path path, Paint paint, String color) {
        shape.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(color));
        path.reset();
    }

    static void setStyleColor(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** Completes the colour string, sets it, clears the path and returns the rectangle's centre x. */
    static float applyColorCenterX(StringBuilder prefix, String hex, Paint paint, Path path, RectF rect) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
        return rect.centerX();
    }
}
