package app.stroke;

import android.graphics.Paint;
import android.graphics.RectF;

/** Sets a stroke width and returns the corner radius, a share of the rectangle's width. */
public final class StrokeHelper {

    private StrokeHelper() {
    }

    public static float strokeRadius(float strokeWidth, float fraction, Paint paint, RectF rect) {
        paint.setStrokeWidth(strokeWidth);
        return rect.width() * fraction;
    }
}
