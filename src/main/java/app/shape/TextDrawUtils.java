package app.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;

/**
 * Text and path steps of the widgets and icon styles that draw on a Canvas.
 */
public final class TextDrawUtils {

    private TextDrawUtils() {
    }

    /**
     * Baseline that centres the paint's text on center: center - (ascent + descent) / divisor,
     * called with the paint's ascent and 2.
     */
    public static float baselineY(TextPaint paint, float ascent, float divisor, float center) {
        return center - ((ascent + paint.descent()) / divisor);
    }

    /** Appends the number and the suffix to the builder and returns its text: (55, "%") gives "55%". */
    public static String appendIntAndString(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Draws the path with the paint's current colour, then sets prefix + color on the paint for
     * what is drawn next. The path is kept.
     */
    public static void drawAndSwitchColor(Canvas canvas, Path path, Paint paint, String prefix, String color) {
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(prefix + color));
    }

    /**
     * Appends color to the builder (which holds the "#"), sets it on the paint, empties the path
     * for the next shape and returns the rect's centre x.
     */
    public static float applyColorAndGetCenterX(StringBuilder builder, String color, Paint paint, Path path, RectF rect) {
        builder.append(color);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return rect.centerX();
    }
}
