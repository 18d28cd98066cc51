package app.geometry;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A receiver of a result or a click (a future's resolver, a clickable item), and the arc and
 * path helpers of the icon drawing code.
 */
public interface ArcPathHelper {

    /** Receives the value a future completed with (null when it was dropped). */
    default void resolve(Object value) {
    }

    /** Runs the item's click action. */
    default void handleClick() {
    }

    /** x at the angle (radians) and radius from the centre x. */
    static double cosOffset(double angle, double radius, double centerX) {
        return centerX + Math.cos(angle) * radius;
    }

    /** y at the angle (radians) and radius from the centre y. */
    static double sinOffset(double angle, double radius, double centerY) {
        return centerY + Math.sin(angle) * radius;
    }

    /** Right edge of an arc box: left plus a fraction of the size plus the handle. */
    static float arcRight(float size, float fraction, float left, float handle) {
        return left + (size * fraction) + handle;
    }

    /** Closes the path, draws it, clears it for the next shape and sets the next colour. */
    static void closeDrawAndRecolor(Path shape, Canvas canvas, Path path, Paint paint, String color) {
        shape.close();
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(color));
    }

    /** Sets the colour and returns the rectangle's centre x. */
    static float colorCenterX(String color, Paint paint, RectF rect) {
        paint.setColor(Color.parseColor(color));
        return rect.centerX();
    }
}
