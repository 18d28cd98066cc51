package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The path steps of PathPaintHelper (lineToClose, applyStroke, ...) under the name IconView calls
 * them by, with its close-and-draw and draw-and-restyle steps.
 */
abstract class DrawUtils extends PathPaintHelper {

    /** Closes the shape, draws the path and clears it; returns the rectangle's centre x. */
    static float closeAndDraw(Path shape, Canvas canvas, Path path, Paint paint, RectF bounds) {
        return drawFilledPath(shape, canvas, path, paint, bounds);
    }

    /** Draws the path, then sets the style and fill type the next pass uses. */
    static void drawAndRestyle(Canvas canvas, Path path, Paint paint, Paint.Style style, Path.FillType fillType) {
        drawStyleFillType(canvas, path, paint, style, fillType);
    }
}
