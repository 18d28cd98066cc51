package compat;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.graphics.Color;

/**
 * API 27 calls for the colours of the system wallpaper, kept in one class so that callers check
 * the API level once. Every method needs API 27 (O_MR1) or later.
 */
public final class WallpaperColorUtils {

    private WallpaperColorUtils() {
    }

    /**
     * Colours of the home-screen wallpaper, or null when the system has none to report (for
     * example a live wallpaper that does not describe its colours).
     */
    public static WallpaperColors getWallpaperColors(WallpaperManager wallpaperManager) {
        return wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
    }

    /** Never null: every WallpaperColors has a primary colour. */
    public static Color getPrimaryColor(WallpaperColors colors) {
        return colors.getPrimaryColor();
    }

    /** Null when the wallpaper has no second colour. */
    public static Color getSecondaryColor(WallpaperColors colors) {
        return colors.getSecondaryColor();
    }

    /** Null when the wallpaper has no third colour. */
    public static Color getTertiaryColor(WallpaperColors colors) {
        return colors.getTertiaryColor();
    }
}
