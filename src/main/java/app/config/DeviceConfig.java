package app.config;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Answers about the screen the launcher runs on, read from the current configuration at call time,
 * so a rotation between two calls can change the answers.
 */
public final class DeviceConfig {
    /** Smallest width, in dp, from which a screen counts as large (the usual tablet bound). */
    public static final int LARGE_SCREEN_DP = 600;

    private DeviceConfig() {
    }

    private static Configuration configuration() {
        return Resources.getSystem().getConfiguration();
    }

    /** True when the smallest screen width is at least 600dp. */
    public static boolean isLargeScreen() {
        return configuration().smallestScreenWidthDp >= LARGE_SCREEN_DP;
    }

    /** True when the screen size class is large or extra large. */
    public static boolean isTablet() {
        int size = configuration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLandscape() {
        return configuration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The screen size in pixels as "widthxheight", for example "1080x2340". */
    public static String getScreenSizeKey() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
