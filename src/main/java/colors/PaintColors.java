package colors;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class PaintColors {

    private PaintColors() {
    }

    public static void applyColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void applyHexColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void resetAntiAliasQuick(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setHex(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    // For GradientIconView: the prefix builder plus the hex digits as the colour.
    public static void applyHex(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }
}
