package setup;

import android.content.Context;
import android.os.SystemClock;

import app.launcher.tasks.Scheduler;
import app.launcher.tasks.TaskExecutor;

import async.FutureValue;

import queue.RequestQueue;

import transport.TransportRuntime;

import java.util.concurrent.Executors;

/**
 * Builds the event transport's component for an application context: a wall clock and an uptime
 * clock, the event store (app.launcher.task.TransportRuntime), its uploader and the work scheduler.
 * The runtime is made the first time the component is asked for it, and then kept.
 */
public final class Builder {
    public Context context;

    public FutureValue build() {
        if (this.context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        final Context appContext = this.context;
        final TransportRuntime[] built = new TransportRuntime[1];
        return new FutureValue(() -> {
            synchronized (built) {
                if (built[0] == null) {
                    app.launcher.task.TransportRuntime store = new app.launcher.task.TransportRuntime();
                    built[0] = new TransportRuntime(
                            System::currentTimeMillis,
                            SystemClock::elapsedRealtime,
                            store,
                            new Scheduler(appContext, store),
                            new TaskExecutor(Executors.newSingleThreadExecutor(), new RequestQueue()));
                }
                return built[0];
            }
        });
    }
}
