/*
 * Task that wraps one Runnable; run simply calls it. toString gives "Task[Name@address,
 * submissionTime, Blocking]" or "Non-blocking" in the last place.
 */
package scheduling;

import dispatch.DebugStrings;

public final class RunnableTask extends Task {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.runnable = runnable;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        // getSimpleName is empty for an anonymous class, so such tasks print as "Task[@...".
        builder.append(runnable.getClass().getSimpleName());
        builder.append('@');
        builder.append(DebugStrings.hexAddress(runnable));
        builder.append(", ");
        builder.append(this.submissionTime);
        builder.append(", ");
        builder.append(this.blocking ? "Blocking" : "Non-blocking");
        builder.append(']');
        return builder.toString();
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
