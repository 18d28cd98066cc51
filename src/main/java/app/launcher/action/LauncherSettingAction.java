package app.launcher.action;

/**
 * The action behind the "Launcher Setting" home item. HomeItem.launcherSettingItem registers one
 * under the name LAUNCHER_SETTING; the item only checks that the name is registered.
 */
public final class LauncherSettingAction {
    public final String name = "LAUNCHER_SETTING";
}
