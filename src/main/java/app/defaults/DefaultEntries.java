package app.defaults;

import java.util.ArrayList;

import app.config.LauncherUtils;

/**
 * The apps an icon pack preview shows when the user's own are not known: the same sixteen as
 * LauncherUtils.addDefaultExcludedApps (phone, messages, camera and the most common apps), by the
 * names the icon drawings know them under.
 */
public final class DefaultEntries {

    private DefaultEntries() {
    }

    public static void addTo(ArrayList list) {
        LauncherUtils.addDefaultExcludedApps(list);
    }
}
