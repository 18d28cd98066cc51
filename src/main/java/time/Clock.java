package time;

/**
 * A clock of the event transport: getValue is the current time in milliseconds, either wall-clock
 * time (when an event happened) or time since boot (for ordering and retries).
 */
public interface Clock {
    long getValue();
}
