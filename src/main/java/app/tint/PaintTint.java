package app.tint;

import android.graphics.Color;
import android.graphics.Paint;

/** Tints a paint with a colour given as a prefix ("#") and its hex digits. */
public final class PaintTint {

    private PaintTint() {
    }

    public static void setColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }
}
