package app.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.View;

import app.launcher.core.ClockWidgetUpdater;
import app.launcher.core.LauncherCallbacks;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import render.TouchHandler;

/**
 * The battery feed of the battery widgets: listens for the system's (sticky) battery broadcast,
 * stores the level, the charging state and the capacity in com.bumptech.glide.WidgetState, where every
 * battery widget reads them, and tells the battery widgets (TouchHandler.batteryChanged) so they
 * redraw.
 *
 * <p>A live battery widget calls {@link #watch(TouchHandler)} when it is attached: the first call
 * registers the receiver, which reads the sticky broadcast at once, so the widget draws the
 * current state. The widgets told of a change are the launcher's battery listeners
 * (LauncherCallbacks.touchHandlers, filled by resetPages) and the watched widgets that are still
 * attached; a detached widget reads the state again when it is attached.
 */
public final class BatteryReceiver extends BroadcastReceiver {

    private static BatteryReceiver registered;

    /** Attached battery widgets, held weakly so a removed widget can go. */
    private static final Map<TouchHandler, Boolean> watched = new WeakHashMap<>();

    /**
     * Starts the feed once, on the application context: the sticky broadcast the system keeps
     * for ACTION_BATTERY_CHANGED is read at once.
     */
    public static synchronized void register(Context context) {
        if (registered != null || context == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        registered = new BatteryReceiver();
        Intent sticky = app.registerReceiver(registered, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            store(sticky);
        }
    }

    /** Stops the feed (the launcher going away). */
    public static synchronized void unregister(Context context) {
        if (registered == null || context == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try {
            app.unregisterReceiver(registered);
        } catch (IllegalArgumentException notRegistered) {
        }
        registered = null;
    }

    /**
     * A live battery widget that has just been attached: makes sure the feed runs (so WidgetState holds
     * the current state before the widget reads it) and tells the widget of later changes.
     */
    public static void watch(TouchHandler widget) {
        if (widget instanceof View) {
            register(((View) widget).getContext());
        }
        synchronized (watched) {
            watched.put(widget, Boolean.TRUE);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        store(intent);
        dispatch();
    }

    /**
     * Level in percent (EXTRA_LEVEL of EXTRA_SCALE) and charging flag (status CHARGING, as the
     * clock ticker reads it) into WidgetState. The capacity is read once, while WidgetState.batteryCapacity still says "-1".
     */
    public static void store(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        if (level >= 0) {
            com.bumptech.glide.WidgetState.batteryLevel = scale > 0 ? Math.round(level * 100.0f / scale) : level;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        com.bumptech.glide.WidgetState.isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
        if ("-1".equals(com.bumptech.glide.WidgetState.batteryCapacity)) {
            try {
                com.bumptech.glide.WidgetState.batteryCapacity = ClockWidgetUpdater.getBatteryCapacity();
            } catch (RuntimeException noContext) {
            }
        }
    }

    /**
     * Runs batteryChanged on the launcher's battery listeners and on the attached watched
     * widgets, each once.
     */
    public static void dispatch() {
        Set<Object> done = Collections.newSetFromMap(new IdentityHashMap<>());
        ArrayList<Object> targets = new ArrayList<>();
        LauncherCallbacks callbacks = null;
        try {
            callbacks = Launcher.getCallbacks();
        } catch (RuntimeException noLauncher) {
        }
        if (callbacks != null && callbacks.touchHandlers != null) {
            targets.addAll(callbacks.touchHandlers);
        }
        synchronized (watched) {
            for (TouchHandler widget : watched.keySet()) {
                if (widget != null && (!(widget instanceof View) || ((View) widget).isAttachedToWindow())) {
                    targets.add(widget);
                }
            }
        }
        for (Object target : targets) {
            if (target instanceof TouchHandler && done.add(target)) {
                ((TouchHandler) target).batteryChanged();
            }
        }
    }
}
