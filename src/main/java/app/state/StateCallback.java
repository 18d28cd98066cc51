package app.state;

/**
 * A clock reading the time since boot, in milliseconds, including deep sleep.
 */
public interface StateCallback {
    long getElapsedRealtime();
}
