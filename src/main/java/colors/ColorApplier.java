package colors;

import android.graphics.Color;
import android.graphics.Paint;

/** Completes a colour string ("#" plus hex digits) and sets it on a paint. */
public final class ColorApplier {

    private ColorApplier() {
    }

    public static void applyColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }
}
