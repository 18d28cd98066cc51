package app.recycle;

/**
 * Clears a pooled object before it is handed out again.
 */
public interface Resetter {
    void reset(Object obj);
}
