package tasks;

/**
 * The result of a finished task, handed to CompletionListener.onComplete.
 */
public interface TaskResult {
}
