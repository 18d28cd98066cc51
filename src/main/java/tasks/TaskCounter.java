package tasks;

/**
 * Counts down the steps of a scheduled task; done once the count reaches zero.
 */
public final class TaskCounter {
    public int remaining;

    public TaskCounter(int steps) {
        this.remaining = steps;
    }

    public final synchronized boolean countDown() {
        if (this.remaining > 0) {
            this.remaining--;
        }
        return this.remaining == 0;
    }
}
