package colors;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Colour step of the face icons: prefix ("#") and hex without '#' set on the paint.
 */
public final class HexColors {

    private HexColors() {
    }

    public static void setColorFromHex(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }
}
