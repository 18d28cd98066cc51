package ui;

import android.graphics.Typeface;
import android.widget.TextView;

import app.launcher.core.LauncherUtils;

/**
 * Text styling of the image picker's header and buttons.
 */
public final class ViewStyler {
    private ViewStyler() {
    }

    /** Size in sp, colour as hex without '#', the typeface or the default one; one line. */
    public static void styleText(TextView textView, int size, String colorHex, Typeface typeface) {
        LauncherUtils.styleText(textView, size, 0, colorHex, typeface, 0);
    }
}
