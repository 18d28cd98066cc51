package backend;

/**
 * A transport backend registered under its name in the scheduler's backend registry.
 */
public interface BackendHandle {
}
