package result;

/**
 * Told that a text drawable's font has arrived, so it can measure its text again.
 */
public interface ResultCallback {
    void onResult();
}
