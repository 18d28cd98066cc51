package app.launcher.task;

/**
 * Where the event transport stores the events it is given and schedules them for upload (the
 * runtime's store; TransportRuntime in this package is the one the transport builds).
 */
public interface ConfigStore {
}
