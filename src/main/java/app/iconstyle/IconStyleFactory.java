package app.iconstyle;

import app.iconpack.BaseIconStyle;
import app.launcher.util.LauncherUtils;

/**
 * The icon styles by number, as the icon pack page lists them; the same presets as
 * LauncherUtils.createStyleConfig.
 */
public final class IconStyleFactory {

    private IconStyleFactory() {
    }

    public static BaseIconStyle create(int type) {
        return LauncherUtils.createStyleConfig(type);
    }
}
