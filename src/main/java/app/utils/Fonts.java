package app.utils;

import android.graphics.Typeface;

import app.launcher.core.TypefaceCache;

/**
 * The app's fonts (assets/fonts/tpN.ttf), loaded once through TypefaceCache.
 */
public final class Fonts {

    private Fonts() {
    }

    /** The typeface of an asset font path such as "fonts/tp25.ttf". */
    public static Typeface get(String assetPath) {
        return TypefaceCache.loadTypeface(assetPath);
    }
}
