/*
 * Dispatcher that ignores the context and submits every runnable to CommonScheduler's shared queue
 * with the blocking flag true. limitParallelism checks the value and returns this same instance
 * when the request is at or above SchedulerConfig.maxPoolSize. Smaller requests are passed to the
 * base class.
 */
package scheduling;

import app.coroutines.SystemProps;
import context.ExecutionContext;
import dispatch.Dispatcher;

public final class DefaultScheduler extends Dispatcher {
    public static final DefaultScheduler instance = new DefaultScheduler();

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        CommonScheduler.instance.queue.submit(runnable, true);
    }

    @Override
    public final Dispatcher limitParallelism(int parallelism) {
        // Validation runs before the comparison, so an invalid value fails here even when it is
        // large.
        SystemProps.checkParallelism(parallelism);
        if (parallelism >= SchedulerConfig.maxPoolSize) {
            return this;
        }
        return super.limitParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
