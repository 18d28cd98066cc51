package engine;

import app.drawer2.TaskHandler;

/**
 * A pooled decode request: made by the pool's factory (TaggedHandler.get2) with the cache
 * scheduler and the pool it returns to when released.
 */
public final class Request {
    public final Scheduler scheduler;
    public final TaskHandler pool;

    public Request(Scheduler scheduler, TaskHandler pool) {
        this.scheduler = scheduler;
        this.pool = pool;
    }
}
