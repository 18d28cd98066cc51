package app.graphics;

import android.graphics.Paint;

/** Resets a paint and starts the colour string the caller completes. */
public final class PaintResetUtils {

    private PaintResetUtils() {
    }

    /** Clears the paint, sets anti-aliasing and returns a builder holding the prefix ("#"). */
    public static StringBuilder resetWithPrefix(Paint paint, boolean antiAlias, String prefix) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }
}
