package model;

import work.WorkConstraints;
import work.WorkData;

/**
 * What a work request runs and when: the worker class, its input, its constraints, its timing
 * and backoff, and its run state. state 1 is enqueued; backoffPolicy 1 is exponential. Times are in
 * milliseconds, scheduleRequestedAt -1 until the request is scheduled.
 */
public final class WorkSpec {
    public String id;
    public String workerClassName;
    public String inputMergerClassName;
    public int state = 1;
    public WorkData input = WorkData.EMPTY;
    public WorkData output = WorkData.EMPTY;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public WorkConstraints constraints = WorkConstraints.NONE;
    public int runAttemptCount;
    public int backoffPolicy = 1;
    public long backoffDelayDuration = 30000;
    public long lastEnqueueTime;
    public long scheduleRequestedAt = -1;
    public boolean expedited;
    public int periodCount;
    public int stopReason = 1;

    public WorkSpec() {
    }

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

}
