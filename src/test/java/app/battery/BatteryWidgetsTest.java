/*
 * Places battery widgets on a desktop page and feeds them sticky ACTION_BATTERY_CHANGED
 * broadcasts, comparing drawn bitmaps or drawn text. Each loop collects every failing widget into
 * one string and asserts it empty, so one run reports all failures. The @Before step unregisters
 * the battery receiver, since statics survive between tests. A tap test registers the settings
 * activity in the shadow package manager and checks the next started intent.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.ui.model.WidgetType;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.WidgetsOnDesktop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Battery widgets on a desktop page: what the battery broadcast says, and a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class BatteryWidgetsTest {

    /**
     * Level is out of a scale of 100, so level equals the percentage; the broadcast is sticky, so
     * later registrations still receive it.
     */
    public static void battery(int level, boolean charging) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        intent.putExtra(BatteryManager.EXTRA_STATUS, charging ? BatteryManager.BATTERY_STATUS_CHARGING
                : BatteryManager.BATTERY_STATUS_DISCHARGING);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(intent);
        Host.settle();
    }

    /** A new process: the battery feed is not registered yet (Robolectric keeps statics between tests). */
    @Before
    public void newProcess() {
        BatteryReceiver.unregister(RuntimeEnvironment.getApplication());
    }

    /** Each widget at a size whose layout draws the level and, where it has one, the charging state. */
    static final String[][] SHOWN = {
        {"Battery_1", "2x2", "C"}, {"Battery_2", "2x2", "C"}, {"Battery_3", "2x2", "C"}, {"Battery_4", "2x2", "C"},
        {"Battery_5", "2x1", "C"}, {"Battery_6", "4x1", "C"}, {"Battery_7", "2x2", "C"}, {"Battery_8", "2x2", "C"},
        {"Battery_9", "2x2", "C"}, {"Battery_10", "2x1", "C"}, {"Battery_11", "4x2", "C"}, {"Battery_12", "2x2", ""},
        {"Battery_13", "2x2", "C"}, {"Battery_14", "4x1", "C"}, {"Battery_15", "4x1", "C"}, {"Battery_16", "2x2", ""},
        {"Battery_17", "2x2", "C"}, {"Battery_18", "2x2", ""}, {"Battery_7", "4x2", "C"}, {"Battery_9", "4x2", "C"},
        {"Battery_10", "2x2", "C"},
    };

    /**
     * Size is "WxH" with single digits: "4x2" gives 4 and 2 via character arithmetic.
     */
    static View place(Launcher launcher, String name, String size) {
        return WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.BATTERY, name, size.charAt(0) - '0', size.charAt(2) - '0'));
    }

    @Test
    public void eachBatteryWidgetShowsTheBroadcastLevelAndChargingAndFollowsIt() {
        // Sent before the launcher starts so a sticky intent already exists when the battery feed
        // registers.
        battery(20, false);
        Launcher launcher = Host.start().get();
        StringBuilder wrong = new StringBuilder();
        for (String[] shown : SHOWN) {
            String name = shown[0];
            // Reset before placing each widget so every widget's first drawing is at 20%.
            battery(20, false);
            View widget = place(launcher, name, shown[1]);
            Bitmap low = WidgetsOnDesktop.draw(widget);
            battery(80, false);
            Bitmap high = WidgetsOnDesktop.draw(widget);
            battery(80, true);
            Bitmap charging = WidgetsOnDesktop.draw(widget);
            battery(20, false);
            Bitmap lowAgain = WidgetsOnDesktop.draw(widget);
            // Three checks: the level changes the drawing, charging changes it where SHOWN has
            // "C", and returning to 20% restores the first drawing.
            if (low.sameAs(high)) wrong.append(name).append(": level not shown; ");
            if (shown[2].equals("C") && high.sameAs(charging)) wrong.append(name).append(": charging not shown; ");
            if (!low.sameAs(lowAgain)) wrong.append(name).append(": not back at 20%; ");
        }
        assertEquals("", wrong.toString());
    }

    @Test
    public void tappingABatteryWidgetOpensTheBatteryUsageScreen() {
        Launcher launcher = Host.start().get();
        Application app = RuntimeEnvironment.getApplication();
        // Without this activity and filter the power-usage intent resolves to nothing in the
        // shadow package manager.
        ComponentName usage = new ComponentName("com.android.settings", "com.android.settings.PowerUsageSummary");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(usage);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(usage, new IntentFilter("android.intent.action.POWER_USAGE_SUMMARY"));
        StringBuilder wrong = new StringBuilder();
        for (String[] shown : SHOWN) {
            View widget = place(launcher, shown[0], shown[1]);
            // Cleared before each tap so an intent left from an earlier widget is not read.
            shadowOf(app).clearNextStartedActivities();
            tap(widget, widget.getWidth() / 2f, widget.getHeight() / 2f);
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started == null || !"android.intent.action.POWER_USAGE_SUMMARY".equals(started.getAction())) {
                wrong.append(shown[0]).append(": ").append(started).append("; ");
            }
        }
        assertEquals("", wrong.toString());
    }

    public static void tap(View view, float x, float y) {
        // Up follows down by 50 ms at the same point, a quick tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
    }

    @Test
    public void theLevelIsAShareOfTheScaleAFullBatteryIsNotChargingAndAReportWithoutLevelKeepsIt() {
        Launcher launcher = Host.start().get();
        View widget = place(launcher, "Battery_1", "2x2");
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // 50 of a scale of 200 must show 25%, and BATTERY_STATUS_FULL must show DISCHARGING.
        intent.putExtra(BatteryManager.EXTRA_LEVEL, 50);
        intent.putExtra(BatteryManager.EXTRA_SCALE, 200);
        intent.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(intent);
        Host.settle();
        String shown = WidgetsOnDesktop.drawnText(widget);
        assertTrue(shown, shown.contains("25%") && shown.contains("DISCHARGING"));
        // No level extra: the shown level stays 25% while the status changes to CHARGING.
        Intent noLevel = new Intent(Intent.ACTION_BATTERY_CHANGED);
        noLevel.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(noLevel);
        Host.settle();
        shown = WidgetsOnDesktop.drawnText(widget);
        assertTrue(shown, shown.contains("25%") && shown.contains("|CHARGING"));
    }

    /** The charge description (Battery_10 at 2x1 on a landscape phone) names 99% "Almost Charge". */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
    public void theChargeDescriptionSaysAlmostChargedAt99() {
        Launcher launcher = Host.start().get();
        View widget = place(launcher, "Battery_10", "2x1");
        // 99 of 100 is the level the description must call "Almost Charge".
        battery(99, false);
        String shown = WidgetsOnDesktop.drawnText(widget);
        assertTrue(shown, shown.contains("Almost Charge"));
    }
}
