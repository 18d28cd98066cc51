package app.launcher.tasks;

import java.util.concurrent.Executor;

/**
 * Runs the transport's work: the executor it runs on, and the queue that makes sure only one piece
 * of that work touches the event store at a time.
 */
public class TaskExecutor {
    public final Executor executor;
    public final Object requestQueue;

    public TaskExecutor(Executor executor, Object requestQueue) {
        this.executor = executor;
        this.requestQueue = requestQueue;
    }
}
