package app.launcher.core;

import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

/**
 * UI-thread half of the clock tick: redraws the registered home widgets. Clock widgets redraw on
 * every change; date widgets only when the hour or day moved.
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
        redraw(Launcher.getCallbacks().tickListeners);
        redraw(Launcher.getCallbacks().tickables);
        if (this.minuteChanged || this.hourChanged || this.dayChanged) {
            redraw(Launcher.getCallbacks().timeListeners);
        }
        if (this.hourChanged || this.dayChanged || this.updater.needsRefresh) {
            redraw(Launcher.getCallbacks().widgetCallbacks);
            redraw(Launcher.getCallbacks().refreshables);
        }
        this.updater.needsRefresh = false;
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
