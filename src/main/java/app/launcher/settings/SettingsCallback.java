package app.launcher.settings;

/**
 * A type that AppListLoader carries. It declares no members of its own.
 */
public interface SettingsCallback {
}
