package app.color;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Colours from hex strings: the prefix ("#") and the hex digits are joined and parsed.
 */
public final class ColorParser {

    private ColorParser() {
    }

    public static int parse(String prefix, String hex) {
        return Color.parseColor(prefix + hex);
    }

    public static void setColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    // For KeypadKeyDrawable: completes the colour string and sets it.
    public static void applyHex(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }
}
