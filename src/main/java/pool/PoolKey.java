package pool;

/**
 * Key of a grouped pool map. A key that is not stored in the map (an equal one already is) is
 * handed back to its own key pool through offer().
 */
public interface PoolKey {
    void offer();
}
