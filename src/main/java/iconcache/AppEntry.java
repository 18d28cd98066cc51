package iconcache;

import app.model.ThemeConfig;

/**
 * One icon to load: the app's package and activity, the key the icon is cached and delivered
 * under, and the theme to draw it in (null draws the app's own icon unthemed).
 */
public final class AppEntry {
    public final String packageName;
    public final String activityName;
    public final String key;
    public final ThemeConfig themeConfig;

    public AppEntry(String packageName, String activityName, String key, ThemeConfig themeConfig) {
        this.packageName = packageName;
        this.activityName = activityName;
        this.key = key;
        this.themeConfig = themeConfig;
    }
}
