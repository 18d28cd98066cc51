package persistence;

import app.launcher.task.SchedulerTask;

import scheduling.Scheduler;

/**
 * A scheduler guard that runs a critical section and returns its result.
 */
public interface Dispatcher extends Scheduler {
    Object runCriticalSection(SchedulerTask task);
}
