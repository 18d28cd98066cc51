package scheduling;

/**
 * Guards the event store: work given to it runs as one critical section.
 */
public interface Scheduler {
}
