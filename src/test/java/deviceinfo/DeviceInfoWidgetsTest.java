package deviceinfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;

import app.ui.model.WidgetType;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.WidgetsOnDesktop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/** Device info and memory widgets on a desktop page show what the system reports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class DeviceInfoWidgetsTest {

    static final long GB = 1024L * 1024 * 1024;

    /** Storage of the given total and free GB (blocks of 4 KB), RAM of the given total and free GB. */
    static void system(long storage, long storageFree, long ram, long ramFree) {
        long blocks = storage * GB / 4096, free = storageFree * GB / 4096;
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory().getAbsolutePath(), (int) blocks, (int) free, (int) free);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = ram * GB;
        info.availMem = ramFree * GB;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setMemoryInfo(info);
    }

    static String shown(Launcher launcher, String name, int spanX, int spanY) {
        View widget = WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.DEVICE_INFO, name, spanX, spanY));
        return WidgetsOnDesktop.drawnText(widget);
    }

    @Test
    public void deviceInfoAndMemoryWidgetsShowTheReportedMemoryAndStorage() {
        Launcher launcher = Host.start().get();
        system(64, 16, 6, 2);
        // 4x1 lays out the version, the last update and the memory; 4x2 adds the RAM. Beside
        // them, DeviceInfo_1's 2x1 lays out the maker, model and version.
        String wide = shown(launcher, "DeviceInfo_2", 4, 1);
        assertTrue(wide, wide.contains("Memory: 48/64 GB") && wide.contains("Days Ago"));
        String maker = shown(launcher, "DeviceInfo_1", 2, 1);
        assertTrue(maker, maker.contains("Version: "));
        String info = shown(launcher, "DeviceInfo_2", 4, 2);
        String memory = shown(launcher, "DeviceInfo_3", 4, 2);
        assertTrue(info, info.contains("Memory: 48/64 GB") && info.contains("RAM: 4/6 GB"));
        assertTrue(memory, memory.contains("RAM|4 GB / 6 GB|66%|MEMORY|48 GB / 64 GB|75%"));
        system(128, 96, 8, 6);
        info = shown(launcher, "DeviceInfo_2", 4, 2);
        memory = shown(launcher, "DeviceInfo_3", 4, 2);
        assertTrue(info, info.contains("Memory: 32/128 GB") && info.contains("RAM: 2/8 GB"));
        assertTrue(memory, memory.contains("RAM|2 GB / 8 GB|25%|MEMORY|32 GB / 128 GB|25%"));
    }
}
