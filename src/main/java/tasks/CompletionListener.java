package tasks;

/**
 * Told when a task finishes, whatever its result.
 */
public interface CompletionListener {
    void onComplete(TaskResult result);
}
