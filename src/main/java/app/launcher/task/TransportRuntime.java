package app.launcher.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import backend.BackendHandle;

import persistence.Dispatcher;

import scheduling.Scheduler;

import transport.LogEvent;

/**
 * The default scheduler of the event transport: the backends by name, the guard of the event
 * store, the executor that scheduling tasks (LauncherTask kind 0) run on, and the events stored
 * for later upload.
 */
public final class TransportRuntime implements ConfigStore {
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public final HashMap<String, BackendHandle> backendRegistry = new HashMap<>();
    public final Scheduler guard;
    public final Executor executor;
    public final ArrayList<LogEvent> pendingEvents = new ArrayList<>();

    public TransportRuntime() {
        this.executor = Executors.newSingleThreadExecutor();
        // The store guard runs each critical section at once, one at a time.
        this.guard = new Dispatcher() {
            @Override
            public synchronized Object runCriticalSection(SchedulerTask task) {
                return task.execute();
            }
        };
    }
}
