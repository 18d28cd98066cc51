package util.future;

import java.util.concurrent.Executor;

/**
 * One listener of a future: the task to run on completion and the executor to run it on. The
 * listeners of a future form a stack linked through next; TOMBSTONE marks a future whose
 * listeners have already been run, so later listeners run at once.
 */
public final class FutureListener {
    public static final FutureListener TOMBSTONE = new FutureListener(null, null);

    public final Runnable task;
    public final Executor executor;
    public FutureListener next;

    public FutureListener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
