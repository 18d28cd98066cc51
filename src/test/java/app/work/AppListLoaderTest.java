package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.launcher2.LauncherDelegate;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app list loader (the rule the drawer and the home's app slots rest on). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class AppListLoaderTest {

    static List<String> labels() {
        List<String> out = new ArrayList<>();
        for (Object app : LauncherDelegate.getInstance().getAppList()) {
            out.add(((app.drawer.ComponentKey) app).label);
        }
        return out;
    }

    /** An app installed while the launcher runs joins the list, once, when the system reports it. */
    @Test
    public void installedAppJoinsTheList() {
        Host.start();
        assertFalse(labels().contains("Notes"));
        Host.installApp("com.example.notes", "com.example.notes.Main", "Notes");
        // The system reports the install to the launcher's registered callback.
        android.content.pm.LauncherApps apps = Launcher.instance.getSystemService(android.content.pm.LauncherApps.class);
        org.robolectric.Shadows.shadowOf(apps).notifyPackageAdded("com.example.notes");
        Host.settle();
        List<String> after = labels();
        assertTrue(after.toString(), after.contains("Notes"));
        assertEquals(after.size(), new java.util.HashSet<>(after).size());
    }
}
