/*
 * Sets a Paint's colour from a prefix joined with hex digits, parsed by Color.parseColor. The
 * StringBuilder overloads append to the caller's builder, while the String overloads leave the
 * prefix unchanged.
 */
package color;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class ColorHelper {

    private ColorHelper() {
    }

    public static void applyColor(StringBuilder prefix, String hex, Paint paint) {
        // The append changes the caller's builder, so a builder needs to be fresh for each call:
        // "#" after "FF0000" and then "00FF00" becomes "#FF000000FF00", twelve digits that
        // parseColor rejects.
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void applyHexColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void applyHexColor(String prefix, String hex, Paint paint) {
        // "#" plus "FF0000" parses to opaque red. A malformed result makes parseColor throw
        // IllegalArgumentException before the paint changes.
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void setColorFromHex(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setHexColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    // For GradientIconView's secondary colour: prefix and hex as plain strings.
    public static void setColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }
}
