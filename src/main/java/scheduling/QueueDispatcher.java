/*
 * Base dispatcher that submits each runnable to queue as non-blocking. A subclass must set queue
 * before the first dispatch, or dispatch throws NullPointerException.
 */
package scheduling;

import context.ExecutionContext;
import dispatch.ExecutorDispatcher;

public abstract class QueueDispatcher extends ExecutorDispatcher {
    public TaskScheduler queue;

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        queue.submit(runnable, false);
    }
}
