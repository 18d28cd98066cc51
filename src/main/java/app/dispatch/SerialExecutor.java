/*
 * Queues each task wrapped so that, once it returns or throws, the next one is handed to the
 * wrapped executor; synchronized methods guard the queue and active, which is null only while
 * nothing is running.
 */
package app.dispatch;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks handed to it one at a time, in order, on the executor it wraps.
 */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(final Runnable command) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    // In finally so a throwing task still passes the turn on; otherwise the queue
                    // would stall.
                    scheduleNext();
                }
            }
        });
        // A running task starts its successor itself, so only an idle executor needs starting
        // here.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }

    public synchronized boolean hasPendingTasks() {
        return !tasks.isEmpty();
    }
}
