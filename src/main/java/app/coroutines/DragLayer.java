package app.coroutines;

import kotlinx.coroutines.JobSupportKt;

/**
 * Constants of the coroutine runtime copies in this package: the number of processors the
 * schedulers size themselves by, the marker a completing coroutine returns while it still waits
 * for its children, and how a completed state is unboxed into its value. TaskHandler carries it as
 * one of the roles it merges; it declares nothing to implement.
 */
public interface DragLayer {
    int cpuCount = Runtime.getRuntime().availableProcessors();

    /** The coroutine has not completed yet: its children are still running. */
    Object unresolved = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    /** The value held by a completed coroutine state. */
    static Object unwrap(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
