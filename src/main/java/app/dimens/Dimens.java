package app.dimens;

import android.content.res.Resources;

import app.config.LauncherUtils;

/**
 * Sizes of the settings screens and dialogs, in pixels unless the name says dp. The screen-based
 * values (icon size, spacing, dialog width, device type) are the launcher's own, from
 * app.config.LauncherUtils; the fixed ones are converted with the system density.
 */
public final class Dimens {

    private static final int BUTTON_HEIGHT_DP = 48;
    private static final int ROW_HEIGHT_DP = 56;

    private Dimens() {
    }

    /** dp to pixels, rounded up. For example, at density 2.75, 10 dp is 28 px. */
    public static int dpToPx(float dp) {
        return (int) Math.ceil(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    /** pixels to dp, rounded to the nearest. */
    public static int pxToDp(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    /** Spacing between the rows and blocks of a settings screen (8 dp). */
    public static int getDefaultSpacing() {
        return LauncherUtils.getDefaultSpacing();
    }

    public static int getSpacing() {
        return LauncherUtils.getDefaultSpacing();
    }

    /** Size of a settings icon (48 dp). */
    public static int getDefaultIconSize() {
        return LauncherUtils.getDefaultIconSize();
    }

    public static int getButtonHeight() {
        return dpToPx(BUTTON_HEIGHT_DP);
    }

    public static int getRowHeight() {
        return dpToPx(ROW_HEIGHT_DP);
    }

    /** Width of a dialog card in dp, a share of the screen's smallest width. */
    public static int getScaledDimension() {
        return LauncherUtils.getScaledDimension();
    }

    /** Kind of device: 1 phone, 2 unfolded foldable, 3 folded foldable, 4 tablet. */
    public static int getScreenType() {
        return LauncherUtils.getDeviceType();
    }

    public static boolean isLargeScreen() {
        return LauncherUtils.isLargeScreen();
    }
}
