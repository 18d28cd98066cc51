package app.icon2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * GlyphIconView's draw steps: drawPathReset of PathPaintHelper (draw, clear, return the centre x)
 * and a close-draw-recolour step.
 */
abstract class PathDrawing extends PathPaintHelper {

    /** Closes the shape, draws the path, sets the next colour and clears the path. */
    static void drawPathWithColor(Path shape, Canvas canvas, Path path, Paint paint, String color) {
        shape.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(color));
        path.reset();
    }
}
