package screen;

import app.config.LauncherUtils;

/**
 * Screen kind checks that the exported theme code names (ClickHandler writes
 * "ScreenUtil.isTablet()" and "ScreenUtil.isAlmostSquare()" into it): the launcher's own
 * device type and aspect tests.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** A tablet or an unfolded foldable. */
    public static boolean isTablet() {
        return LauncherUtils.isLargeScreen();
    }

    /** The short side is more than 78% of the long side. */
    public static boolean isAlmostSquare() {
        return LauncherUtils.isSquarish();
    }
}
