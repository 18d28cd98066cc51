/*
 * Singleton Executor that sends all work through limitedDispatcher, a parallelism-limited view of
 * DefaultScheduler built once in the static initializer. execute wraps dispatch using
 * DefaultContext, so both paths end in the same place. close always throws, so this shared
 * instance cannot be closed.
 */
package scheduling;

import app.coroutines.DragLayer;
import app.coroutines.SystemProps;
import context.DefaultContext;
import context.ExecutionContext;
import dispatch.Dispatcher;
import dispatch.ExecutorDispatcher;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ExecutorDispatcher implements Executor {

    public static final IoDispatcher instance = new IoDispatcher();

    public static final Dispatcher limitedDispatcher;

    static {
        DefaultScheduler defaultScheduler = DefaultScheduler.instance;
        // With 8 CPUs the default stays 64; with 128 it becomes 128.
        int cpuCount = DragLayer.cpuCount;
        // Parallelism defaults to the larger of 64 and cpuCount
        int defaultParallelism = 64;
        if (64 < cpuCount) {
            defaultParallelism = cpuCount;
        }
        // The value comes from SystemProps.systemProp under that property key, with
        // defaultParallelism as its fallback.
        limitedDispatcher = defaultScheduler.limitParallelism(
                SystemProps.systemProp(defaultParallelism, 12, "kotlinx.coroutines.io.parallelism"));
    }

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        limitedDispatcher.dispatch(context, runnable);
    }

    @Override
    public final void execute(Runnable runnable) {
        dispatch(DefaultContext.instance, runnable);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }
}
