package lru;

import com.bumptech.glide.util.LruCache;

/**
 * A size-bounded cache that drops the least recently used entry; Glide's LruCache with one unit
 * per entry (the digests of cache keys, for example).
 */
public class LruCache2 extends LruCache<Object, Object> {
    public LruCache2(long maxSize) {
        super(maxSize);
    }
}
