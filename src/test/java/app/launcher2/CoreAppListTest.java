/*
 * Checks that the launcher's app list holds the installed apps sorted by label, picks up an app
 * installed after start once AppListLoader refreshes, and is saved to settings. A second test
 * checks that a locked app saved in AppInfoCache survives a reload of the cache and opens the
 * locked-screen panel instead of launching.
 */
package app.launcher2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.drawer.ComponentKey;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.picker.AppInfo;
import app.work.AppListLoader;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The installed-app list comes from the package manager and is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CoreAppListTest {

    /**
     * Each entry in the list is cast to ComponentKey, so any other type throws.
     */
    static List<String> labels(List<?> apps) {
        List<String> labels = new ArrayList<>();
        for (Object app : apps) {
            labels.add(((ComponentKey) app).label);
        }
        return labels;
    }

    @Test
    public void theAppListIsLoadedFromThePackageManagerFollowsInstallsAndIsStored() {
        Host.start();
        List<?> apps = LauncherDelegate.getInstance().getAppList();
        assertEquals(List.of("Calendar", "Camera", "Chrome", "Clock", "Gallery", "Messages", "Phone", "Settings"), labels(apps));
        // Index 6 holds Phone, whose component is the dialer's activity.
        assertEquals("com.android.dialer/com.android.dialer.DialtactsActivity", ((ComponentKey) apps.get(6)).toComponentString());

        Host.installApp("org.example.notes", "org.example.notes.Main", "Notes");
        AppListLoader.refreshApps(0, false);
        Host.settle();
        // Notes sorts between Messages and Phone, so it takes index 6 and pushes Phone to 7.
        assertEquals("Notes", labels(LauncherDelegate.getInstance().getAppList()).get(6));
        // The stored app list must name the new app's activity class.
        assertTrue(AppSettings.getInstance().readString(2131755616, null).contains("org.example.notes.Main"));
    }

    @Test
    public void aLockedAppIsKeptInTheAppCacheAndAsksForItsPinInsteadOfOpening() {
        Host.start();
        HashMap<String, Object> locked = new HashMap<>();
        AppInfo camera = new AppInfo("Camera", "com.android.camera2", "com.android.camera.CameraLauncher", null);
        camera.locked = true;
        AppInfoCache.getInstance().loadAppMap().put(camera.getKey(), camera);
        // Saving and then clearing the singleton makes the next getInstance load from preferences,
        // so the checks below read what was stored, not the map in memory.
        AppInfoCache.getInstance().saveToPreferences();
        AppInfoCache.instance = null;

        AppInfo kept = (AppInfo) AppInfoCache.getInstance().getLockedApps().get(LauncherUtils.buildKey("com.android.camera2", "com.android.camera.CameraLauncher"));
        assertEquals("Camera", kept.label);
        assertTrue(kept.locked);
        LauncherUtils.showAppOrLockedScreen("com.android.camera2", "com.android.camera.CameraLauncher", null, null);
        Host.settle();
        // Opening a locked app must push the locked-screen panel instead of starting an activity.
        assertEquals("LOCKED_SCREEN_VIEW", Launcher.panelStack.peek());
        assertNotEquals(null, Launcher.instance.getPanelContainer().getChildAt(0));
    }
}
