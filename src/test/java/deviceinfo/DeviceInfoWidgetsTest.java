/*
 * Places device-info widget variants on the current desktop page through WidgetsOnDesktop and
 * reads back the text they draw, after giving Robolectric fixed storage and memory figures.
 * system() registers the storage statistics for the external storage path and sets the activity
 * manager's memory info. shown() then builds and places a fresh widget, clearing the page first,
 * and returns what it draws. The last test resizes a widget and taps inside its drawn rectangle to
 * check the activity that starts.
 */
package deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.view.MotionEvent;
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

    /**
     * Storage and RAM are given in binary gigabytes (1024³ bytes).
     */
    static final long GB = 1024L * 1024 * 1024;

    /** Storage of the given total and free GB (blocks of 4 KB), RAM of the given total and free GB. */
    static void system(long storage, long storageFree, long ram, long ramFree) {
        // Gigabytes become 4096-byte blocks, so 64 GB is 16,777,216 blocks. The int casts keep
        // this below 8192 GB. The free count is passed both as free and as available blocks.
        long blocks = storage * GB / 4096, free = storageFree * GB / 4096;
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory().getAbsolutePath(), (int) blocks, (int) free, (int) free);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = ram * GB;
        info.availMem = ramFree * GB;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setMemoryInfo(info);
    }

    /**
     * Each call clears the page, so the captured text comes only from this widget. drawnText
     * records strings drawn on the Canvas, not TextView contents.
     */
    static String shown(Launcher launcher, String name, int spanX, int spanY) {
        View widget = WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.DEVICE_INFO, name, spanX, spanY));
        return WidgetsOnDesktop.drawnText(widget);
    }

    @Test
    public void deviceInfoAndMemoryWidgetsShowTheReportedMemoryAndStorage() {
        Launcher launcher = Host.start().get();
        // Used values are total minus free: 64 − 16 = 48 GB of storage and 6 − 2 = 4 GB of RAM.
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
        // The percentages are used over total with the fraction dropped: 4/6 = 66.7% shows as 66,
        // and 48/64 as 75.
        assertTrue(memory, memory.contains("RAM|4 GB / 6 GB|66%|MEMORY|48 GB / 64 GB|75%"));
        // New figures must show up in freshly placed widgets: 128 − 96 = 32 GB used (25%) and 8 −
        // 6 = 2 GB of RAM used (25%).
        system(128, 96, 8, 6);
        info = shown(launcher, "DeviceInfo_2", 4, 2);
        memory = shown(launcher, "DeviceInfo_3", 4, 2);
        assertTrue(info, info.contains("Memory: 32/128 GB") && info.contains("RAM: 2/8 GB"));
        assertTrue(memory, memory.contains("RAM|2 GB / 8 GB|25%|MEMORY|32 GB / 128 GB|25%"));
    }

    /** Used RAM under a GB keeps its unit beside a total in GB. */
    @Test
    public void usedRamUnderAGigabyteKeepsItsUnit() {
        Launcher launcher = Host.start().get();
        // The RAM given here is replaced below: 8 GB total with 7.5 GB free leaves 512 MB used,
        // which must show in MB beside the GB total.
        system(64, 16, 8, 7);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 8 * GB;
        info.availMem = 8 * GB - GB / 2;
        shadowOf((ActivityManager) launcher.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        String shown = shown(launcher, "DeviceInfo_2", 4, 2);
        assertTrue(shown, shown.contains("RAM: 512 MB/8 GB"));
    }

    /** Narrowed from 4x1, a tap on the widget's lower part opens the device info. */
    @Test
    public void aResizedWidgetsLowerPartOpensTheDeviceInfo() {
        Launcher launcher = Host.start().get();
        DeviceInfoWidget2 widget = (DeviceInfoWidget2) WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.DEVICE_INFO, "DeviceInfo_2", 4, 1));
        // The span is narrowed by calling onResize directly, not through the resize overlay.
        widget.onResize(2, 1, 0, 0);
        Host.settle();
        // Clearing the recorded activities first means the intent read back can only come from
        // this tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The tap point is at the horizontal centre of widgetRect and a quarter of its height
        // above its bottom.
        float x = widget.widgetRect.centerX(), y = widget.widgetRect.bottom - widget.widgetRect.height() / 4;
        widget.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        widget.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        android.content.Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // If no activity started, the null intent is compared as a null action, so the assertion
        // fails with a message rather than a NullPointerException.
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, opened == null ? null : opened.getAction());
    }
}
