package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.colorwidget.LayoutFormat;
import app.paint.PaintHelper;

/**
 * Path and colour steps of the drawn shapes (face icons, stroke widgets).
 */
public final class ShapeHelper {

    private ShapeHelper() {
    }

    /** Sets the paint to builder + hex, clears the path and returns the rect's centre x. */
    public static float applyColorAndGetCenterX(StringBuilder builder, String hex, Paint paint, Path path, RectF rect) {
        return LayoutFormat.applyColorAndGetCenterX(builder, hex, paint, path, rect);
    }

    /** Closes path, draws drawPath and returns a builder holding prefix for the next colour. */
    public static StringBuilder doDrawBuilder(Path path, Canvas canvas, Path drawPath, Paint paint, String prefix) {
        path.close();
        return PaintHelper.doDrawBuilderSetColor(canvas, drawPath, paint, prefix);
    }

    /** Starts at (x, base + size × fraction). */
    public static void startBelow(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }
}
