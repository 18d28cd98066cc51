package app.launcher.task;

import transport.LogEvent;
import transport.TransportContext;

/**
 * The critical section that stores an event for its transport context (kind 0) and asks for an
 * upload of that context. There is no event store or upload service on this device model, so the
 * event is kept in the scheduler's pending list and the upload request is only logged.
 */
public final class SchedulerTask {
    public final TransportRuntime runtime;
    public final TransportContext context;
    public final LogEvent event;
    public final int kind;

    public SchedulerTask(TransportRuntime runtime, TransportContext context, LogEvent event, int kind) {
        this.runtime = runtime;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    public Object execute() {
        synchronized (runtime.pendingEvents) {
            runtime.pendingEvents.add(event);
        }
        TransportRuntime.LOGGER.fine("Event stored for " + context + "; no upload service is available");
        return null;
    }
}
