package app.paint;

import android.graphics.Paint;

import util2.PaintUtils;

/**
 * Paint colour steps of the weather widgets and drawn icons: the builder holds "#" (or a step's
 * result) and the hex follows without '#'; the same as util2.PaintUtils.appendAndSetColor.
 */
public final class PaintColorUtils {

    private PaintColorUtils() {
    }

    public static void setColor(StringBuilder prefix, String hex, Paint paint) {
        PaintUtils.appendAndSetColor(prefix, hex, paint);
    }

    public static void appendAndSetColor(StringBuilder prefix, String hex, Paint paint) {
        PaintUtils.appendAndSetColor(prefix, hex, paint);
    }
}
