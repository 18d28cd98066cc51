package app.factory;

/**
 * Resets an object before it goes back into its pool, so the next borrower gets a clean one.
 */
public interface PoolStore {
    void store(Object obj);
}
