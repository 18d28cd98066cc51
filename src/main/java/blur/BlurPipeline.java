package blur;

import android.content.Context;

import app.state.StateCallback;
import app.time.TimeSource;

/**
 * What a transport backend is created from: the application context, a wall clock and a
 * monotonic clock (TaggedHandler.get builds one from LauncherHub and WallpaperBlurController).
 */
public final class BlurPipeline {
    public final Context context;
    public final TimeSource wallClock;
    public final StateCallback monotonicClock;

    public BlurPipeline(Context context, TimeSource wallClock, StateCallback monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
