package tasks;

/**
 * A running task, as the map of running tasks keys it (IconLoader.primary).
 */
public interface TaskHandle {
}
