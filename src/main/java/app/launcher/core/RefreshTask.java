package app.launcher.core;

import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

/**
 * UI-thread half of the clock tick: moves the registered home widgets on and redraws them. The
 * digital clocks (tick listeners) take their minute tick on every run, the date widgets (time
 * listeners) their time change when the minute, hour or day moved; the others only redraw.
 */
public final class RefreshTask implements Runnable {
    public final ClockWidgetUpdater updater;
    public final boolean minuteChanged;
    public final boolean hourChanged;
    public final boolean dayChanged;

    public RefreshTask(ClockWidgetUpdater updater, boolean minuteChanged, boolean hourChanged, boolean dayChanged) {
        this.updater = updater;
        this.minuteChanged = minuteChanged;
        this.hourChanged = hourChanged;
        this.dayChanged = dayChanged;
    }

    @Override
    public void run() {
        if (Launcher.getCallbacks() == null) {
            return;
        }
        for (Object listener : list(Launcher.getCallbacks().tickListeners)) {
            if (listener instanceof render.TickListener) {
                ((render.TickListener) listener).timeTick();
            }
        }
        redraw(Launcher.getCallbacks().tickListeners);
        // The analog and world clocks (widget callbacks) move their hands on each tick too.
        for (Object listener : list(Launcher.getCallbacks().widgetCallbacks)) {
            if (listener instanceof render.WidgetCallbacks) {
                ((render.WidgetCallbacks) listener).clockTick();
            }
        }
        redraw(Launcher.getCallbacks().widgetCallbacks);
        redraw(Launcher.getCallbacks().tickables);
        if (this.minuteChanged || this.hourChanged || this.dayChanged) {
            for (Object listener : list(Launcher.getCallbacks().timeListeners)) {
                if (listener instanceof render.TimeListener) {
                    ((render.TimeListener) listener).timeChanged();
                }
            }
            redraw(Launcher.getCallbacks().timeListeners);
        }
        if (this.hourChanged || this.dayChanged || this.updater.needsRefresh) {
            redraw(Launcher.getCallbacks().widgetCallbacks);
            redraw(Launcher.getCallbacks().refreshables);
        }
        this.updater.needsRefresh = false;
    }

    /** A copy to walk, so a listener that changes the lists does not break the walk. */
    private static ArrayList list(ArrayList listeners) {
        return listeners == null ? new ArrayList() : new ArrayList(listeners);
    }

    private static void redraw(ArrayList views) {
        if (views == null) {
            return;
        }
        for (Object view : views) {
            if (view instanceof View) {
                ((View) view).invalidate();
            }
        }
    }
}
