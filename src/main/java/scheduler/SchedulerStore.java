package scheduler;

/**
 * The store a scheduler keeps its pending events in. It declares no members of its own.
 */
public interface SchedulerStore {
}
