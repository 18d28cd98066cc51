package monitor;

/**
 * A type that TaggedDispatcher kind 13 holds. It declares no members of its own.
 */
public interface StateMonitor {
}
