package app.settings;

/**
 * App drawer settings kept by LauncherDelegate while the drawer settings page is open; color is
 * the drawer background colour as hex digits without '#'. LauncherDelegate.saveAppListJson
 * writes it.
 */
public final class DrawerSettings {
    public String color;
}
