/*
 * Builds a phone whose package manager resolves chosen settings actions to stub settings-app
 * activities and which has one camera with a flash. It places quick-setting widgets by the number
 * after "QuickSetting_", taps them, and reads the next started activity. The tests check that each
 * widget starts its expected action, that the torch widgets flip camera 0's torch, and that
 * multi-tile widgets start the action named by each tile. With fewer screens, some widgets start
 * another action or nothing.
 */
package app.widget.toggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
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
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** Quick-setting toggle widgets on a desktop page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class ToggleWidgetsTest {

    /** The screens the system's settings app opens for the actions the widgets send. */
    static final String[] SCREENS = {Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_BLUETOOTH_SETTINGS,
        Settings.ACTION_NETWORK_OPERATOR_SETTINGS, "android.settings.TETHER_SETTINGS", Settings.ACTION_LOCATION_SOURCE_SETTINGS,
        Settings.ACTION_AIRPLANE_MODE_SETTINGS, "android.settings.ZEN_MODE_PRIORITY_SETTINGS", Settings.ACTION_DISPLAY_SETTINGS,
        Settings.ACTION_SOUND_SETTINGS, Settings.ACTION_SETTINGS};

    /** A phone: the settings app answers its screens (and nothing else starts), one camera with a flash. */
    static Launcher phone() throws Exception {
        // The default phone answers every action in SCREENS.
        return phone(SCREENS);
    }

    static Launcher phone(String... screens) throws Exception {
        Launcher launcher = Host.start().get();
        Application app = RuntimeEnvironment.getApplication();
        for (String action : screens) {
            // The activity class is "com.android.settings." plus the text after the action's last
            // dot, so "android.settings.WIFI_SETTINGS" gives com.android.settings.WIFI_SETTINGS.
            ComponentName screen = new ComponentName("com.android.settings", "com.android.settings." + action.substring(action.lastIndexOf('.') + 1));
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(screen);
            IntentFilter filter = new IntentFilter(action);
            // startActivity resolves implicit intents only against filters that include
            // CATEGORY_DEFAULT, so without it no screen would match.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(screen, filter);
        }
        // With activity checks on, Robolectric throws ActivityNotFoundException for an intent that
        // no added activity resolves.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // Camera "0" with default characteristics is the camera whose torch the torch widgets
        // switch and torch() reads.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        return launcher;
    }

    static Intent tap(View view, float x, float y) {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing first makes the result reflect only this tap, and null means the tap started
        // nothing.
        shadowOf(app).clearNextStartedActivities();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down 50 ms later at the same point, which makes a click rather
        // than a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The torch of camera 0: off until something sets it. */
    static boolean torch() {
        try {
            // An NPE here is read as the torch never having been set, which counts as off.
            return shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).getTorchMode("0");
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    /** Each toggle widget by kind of setting, and the settings screen its tap opens. */
    static final String[][] OPENS = {
        {"wi-fi", Settings.ACTION_WIFI_SETTINGS, "5", "6", "27"},
        {"bluetooth", Settings.ACTION_BLUETOOTH_SETTINGS, "3", "4", "30"},
        {"mobile data", Settings.ACTION_NETWORK_OPERATOR_SETTINGS, "1", "2", "29"},
        {"hotspot", "android.settings.TETHER_SETTINGS", "13", "14", "24"},
        {"location", Settings.ACTION_LOCATION_SOURCE_SETTINGS, "17", "18", "22"},
        {"airplane mode", Settings.ACTION_AIRPLANE_MODE_SETTINGS, "11", "12", "25"},
        {"do not disturb", "android.settings.ZEN_MODE_PRIORITY_SETTINGS", "15", "16", "23"},
        // Auto-rotate first tries a maker's home settings screen, which this phone lacks.
        {"auto-rotate", Settings.ACTION_DISPLAY_SETTINGS, "9", "10", "26"},
        {"vibrate and ringer", Settings.ACTION_SOUND_SETTINGS, "20", "21"},
        {"volume", Settings.ACTION_SOUND_SETTINGS, "19"},
    };

    /**
     * Toggle widgets default to a 2x2 span.
     */
    static View place(Launcher launcher, String number) {
        return place(launcher, number, 2, 2);
    }

    static View place(Launcher launcher, String number, int spanX, int spanY) {
        return WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.QUICK_SETTINGS, "QuickSetting_" + number, spanX, spanY));
    }

    @Test
    public void eachToggleOpensItsSettingsScreenAndTheTorchTurnsOnAndOff() throws Exception {
        Launcher launcher = phone();
        // Mismatches are gathered rather than asserted one by one, so a single failure lists every
        // wrong widget.
        StringBuilder wrong = new StringBuilder();
        for (String[] kind : OPENS) {
            // In each OPENS row, index 0 is a label, index 1 the expected action, and every later
            // entry a widget number.
            for (int i = 2; i < kind.length; i++) {
                View widget = place(launcher, kind[i]);
                Intent started = tap(widget, widget.getWidth() / 2f, widget.getHeight() / 2f);
                if (started == null || !kind[1].equals(started.getAction())) {
                    wrong.append("QuickSetting_").append(kind[i]).append(" (").append(kind[0]).append("): ").append(started).append("; ");
                }
            }
        }
        // The empty string means every widget started its expected action.
        assertEquals("", wrong.toString());
        // The torch widgets switch the flash of the first camera, on and off in turn.
        assertTrue(!torch());
        // The torch state carries over between widgets: 7 turns it on, 8 turns it off, and 28
        // turns it on again.
        View icon = place(launcher, "7");
        // A torch tap starts no activity, so the started intent is null.
        assertEquals(null, tap(icon, icon.getWidth() / 2f, icon.getHeight() / 2f));
        assertTrue(torch());
        View text = place(launcher, "8");
        tap(text, text.getWidth() / 2f, text.getHeight() / 2f);
        assertTrue(!torch());
        View big = place(launcher, "28");
        tap(big, big.getWidth() / 2f, big.getHeight() / 2f);
        assertTrue(torch());
    }

    /**
     * Taps the centre of a tile's bounds and returns the started action, or null if nothing
     * started.
     */
    static String opened(View widget, android.graphics.RectF tile) {
        Intent started = tap(widget, tile.centerX(), tile.centerY());
        return started == null ? null : started.getAction();
    }

    @Test
    public void theSettingsAndQuickSettingsWidgetsOpenTheScreensTheirTilesName() throws Exception {
        Launcher launcher = phone();
        // Spans of 4x2 give the widget room to lay out its tiles, whose bounds are in the widget's
        // own coordinates.
        QuickSettingsWidget quick = (QuickSettingsWidget) place(launcher, "32", 4, 2);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, opened(quick, quick.wifiBounds));
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, opened(quick, quick.bluetoothBounds));
        assertEquals(Settings.ACTION_NETWORK_OPERATOR_SETTINGS, opened(quick, quick.mobileDataBounds));
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, opened(quick, quick.airplaneBounds));
        SettingsWidget settings = (SettingsWidget) place(launcher, "33", 4, 2);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, opened(settings, settings.wifiBounds));
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, opened(settings, settings.bluetoothBounds));
        assertEquals(Settings.ACTION_NETWORK_OPERATOR_SETTINGS, opened(settings, settings.mobileBounds));
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, opened(settings, settings.airplaneBounds));
    }

    @Test
    public void aSettingsAppWithoutTheScreenTakesTheCodesFallbacks() throws Exception {
        // This settings app has no Wi-Fi, do-not-disturb, hotspot or location screen.
        Launcher launcher = phone(Settings.ACTION_SOUND_SETTINGS, Settings.ACTION_WIRELESS_SETTINGS, Settings.ACTION_SETTINGS);
        // This phone has no do-not-disturb screen, and the widget ends up starting the sound
        // settings action.
        View dnd = place(launcher, "23");
        assertEquals(Settings.ACTION_SOUND_SETTINGS, tap(dnd, dnd.getWidth() / 2f, dnd.getHeight() / 2f).getAction());
        View hotspot = place(launcher, "24");
        // Without a hotspot screen, the wireless settings action is the one started.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, tap(hotspot, hotspot.getWidth() / 2f, hotspot.getHeight() / 2f).getAction());
        View location = place(launcher, "22");
        // Without a location screen, the general settings action is started.
        assertEquals(Settings.ACTION_SETTINGS, tap(location, location.getWidth() / 2f, location.getHeight() / 2f).getAction());
        View wifi = place(launcher, "27");
        // Without a Wi-Fi screen, this widget starts nothing at all.
        assertEquals(null, tap(wifi, wifi.getWidth() / 2f, wifi.getHeight() / 2f));
    }
}
