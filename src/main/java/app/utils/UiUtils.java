package app.utils;

import android.content.Context;

import app.launcher.core.LauncherUtils;

/**
 * Small helpers of the widgets' touch handling: dp sizes, the tap test and the screen a battery
 * widget opens.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /** Pixels of a size in dp. */
    public static float dpToPx(float dp) {
        return LauncherUtils.dpToPx(dp);
    }

    /** A tap: no scroll, no long press and at most 80 px of movement each way (LauncherUtils.isTapGesture). */
    public static boolean isTap(float downX, float upX, float downY, float upY, boolean scrolled, boolean longPressed) {
        return LauncherUtils.isTapGesture(downX, upX, downY, upY, scrolled, longPressed);
    }

    /** The system's battery usage screen (LauncherUtils.openPowerUsage). */
    public static void openBatteryInfo(Context context) {
        LauncherUtils.openPowerUsage(context);
    }
}
