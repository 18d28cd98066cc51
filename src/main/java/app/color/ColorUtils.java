package app.color;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Paint colour steps of the icon and widget drawings: the builder holds the colour's prefix
 * ("#", or a style step's result), the hex follows without '#'.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** Sets the paint to builder + hex. */
    public static void applyColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    public static void applyHexStrokeColor(StringBuilder builder, String hex, Paint paint) {
        applyColor(builder, hex, paint);
    }

    public static void setColorHex(StringBuilder builder, String hex, Paint paint) {
        applyColor(builder, hex, paint);
    }

    /** Sets the paint to prefix + hex. */
    public static void setColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    // For BrushIconDrawable, app.icon2.IconView.
    public static void applyHexColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    public static void applyHexColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }
}
