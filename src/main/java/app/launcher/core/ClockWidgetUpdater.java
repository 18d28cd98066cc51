package app.launcher.core;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

import com.alvaria.nillauncher.util.AppObj;

import java.util.Calendar;

import app.adapter.TaskRunnable;

/**
 * One-second tick that keeps the home widgets' time, date and battery text current. The tick is
 * TaskRunnable kind 3, which reads the flags below, reposts itself while scheduled is set, and
 * hands changes to RefreshTask on the UI thread. showPanel stops it and resetHomeState resumes it.
 */
public final class ClockWidgetUpdater {
    public static final Calendar calendar = Calendar.getInstance();

    public static ClockWidgetUpdater instance;

    public final Handler updateHandler = new Handler(Looper.getMainLooper());
    public final TaskRunnable tick = new TaskRunnable(this, 3);

    public boolean scheduled;
    // The tick sets these from the minute, hour and day comparisons, in that order.
    public boolean paused;
    public boolean visible;
    public boolean dirty;
    public boolean needsRefresh;
    public int lastHour = -1;
    public int lastMinute = -1;
    public int lastDay = -1;
    public int refreshPeriod = 6;

    public static synchronized ClockWidgetUpdater getInstance() {
        if (instance == null) {
            instance = new ClockWidgetUpdater();
        }
        return instance;
    }

    /**
     * Starts the tick once; a second resume while it runs does not add another loop.
     */
    public void resume() {
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        this.needsRefresh = true;
        this.updateHandler.removeCallbacks(this.tick);
        this.updateHandler.post(this.tick);
    }

    public void stop() {
        this.scheduled = false;
        this.updateHandler.removeCallbacks(this.tick);
    }

    /**
     * Battery capacity in mAh as text, from the charge counter and level; "-1" while unknown.
     */
    public static String getBatteryCapacity() {
        try {
            Context context = AppObj.f;
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            int chargeCounter = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
            int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            if (chargeCounter > 0 && level > 0) {
                // The counter is in microampere-hours for the current level.
                return String.valueOf((long) chargeCounter * 100L / level / 1000L);
            }
        } catch (Exception e) {
        }
        return "-1";
    }

    /**
     * Rebuilds the date and time texts the widgets draw from (they read them from WidgetState).
     */
    public static void updateDateTimeFields() {
        com.bumptech.glide.WidgetState.updateTimeFields();
    }
}
