/*
 * Base for scheduled work. It carries the time a task was submitted and whether it blocks, and
 * both fields can be changed after construction.
 */
package scheduling;

public abstract class Task implements Runnable {
    public long submissionTime;
    public boolean blocking;

    public Task(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
