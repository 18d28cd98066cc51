package scheduler;

import app.launcher.LauncherHub;
import app.darkness.WallpaperBlurController;
import app.time.TimeSource;
import lazy.LazyValue;

/**
 * Schedules the upload of stored events: the wall clock and the monotonic clock it timestamps
 * with, the clock it plans by, the store the events wait in and the lazily made upload config.
 */
public final class EventScheduler {
    public final LauncherHub wallClock;
    public final WallpaperBlurController monotonicClock;
    public final TimeSource planClock;
    public final SchedulerStore store;
    public final LazyValue config;

    public EventScheduler(LauncherHub wallClock, WallpaperBlurController monotonicClock, TimeSource planClock, SchedulerStore store, LazyValue config) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.planClock = planClock;
        this.store = store;
        this.config = config;
    }
}
