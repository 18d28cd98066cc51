package builders;

import android.graphics.Paint;

import util2.PaintUtils;

/**
 * Colour step of the face icons: the builder holds "#", the hex follows without '#'; the same as
 * util2.PaintUtils.appendAndSetColor.
 */
public final class ColorBuilders {

    private ColorBuilders() {
    }

    public static void appendAndApplyColor(StringBuilder prefix, String hex, Paint paint) {
        PaintUtils.appendAndSetColor(prefix, hex, paint);
    }
}
