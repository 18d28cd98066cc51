// Stand-in for the pooled key entry of Glide's internal caches (a reusable key/value holder that
// is cleared and offered back to its queue when released). Glide keeps that class package-private.
package pool;

public final class PooledEntry {
    public Object key;
    public Object value;
}
