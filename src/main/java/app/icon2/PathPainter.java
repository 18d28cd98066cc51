package app.icon2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Fill steps of the segmented symbols: each draws the path built so far with the paint's current
 * colour, then sets the colour of the next segment and clears the path for it.
 */
final class PathPainter {

    private PathPainter() {
    }

    static void fillAndReset(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + hex));
        path.reset();
    }

    static void closeFillAndReset(Path shape, Canvas canvas, Path path, Paint paint, String color) {
        shape.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(color));
        path.reset();
    }

    /** Line to x on the rectangle's centre row; returns its centre x. */
    static float lineToCenterY(RectF rect, Path path, float x) {
        path.lineTo(x, rect.centerY());
        return rect.centerX();
    }

    /** Clears the paint, sets anti-aliasing and the colour; returns the corner radius, a share of the width. */
    static float prepareCornerRadius(Paint paint, boolean antiAlias, String color, RectF rect, float share) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
        return rect.width() * share;
    }
}
