package app.launcher.task;

import java.util.HashMap;

/**
 * The saved home layout as a whole, kept as TaggedDispatcher's second value: the screen size key
 * in use, the theme, wallpaper and icon pack configs, and one screenconfig.AppSection per screen
 * size key. The configs are held untyped; readers cast them to the config class they expect.
 */
public class AppHolder {
    /** Key of the screen size whose section is shown, for example "1080x2340". */
    public Object appliedScreenKey;
    public Object themeConfig;
    public Object wallpaperConfig;
    public Object iconPackConfig;
    /** Screen size key to screenconfig.AppSection. */
    public Object screens = new HashMap<>();
    /** Component key to the app entry last resolved for it. */
    public Object componentMap;
}
