package app.launcher.core;

import android.os.Handler;
import android.os.Looper;

import app.adapter.TaskRunnable;

/**
 * Counts quick repeated taps on a settings page title. Each tap reposts refreshCallback, which
 * (TaskRunnable kind 1) sets count back to 0 once taps stop for the caller's delay. One instance
 * is shared by every settings page.
 */
public final class SharedHandler {
    public static final SharedHandler INSTANCE = new SharedHandler();

    public int count;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunnable refreshCallback = new TaskRunnable(this, 1);
}
