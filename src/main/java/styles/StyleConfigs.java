package styles;

import app.iconpack.BaseIconStyle;
import app.launcher.util.LauncherUtils;

/**
 * The icon style of an icon pack number (ThemeConfig.columns), whose flags say which parts of the
 * shape panel can be edited; the same presets as LauncherUtils.createStyleConfig.
 */
public final class StyleConfigs {

    private StyleConfigs() {
    }

    public static BaseIconStyle createStyleConfig(int type) {
        return LauncherUtils.createStyleConfig(type);
    }
}
