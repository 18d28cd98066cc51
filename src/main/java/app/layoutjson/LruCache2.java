package app.layoutjson;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache2 extends LinkedHashMap{

    /**
     * Passing accessOrder true makes reads refresh an entry, so the eviction below drops the least
     * recently used entry.
     */
    public LruCache2(int initialCapacity, float loadFactor, boolean accessOrder){
        super(initialCapacity,loadFactor,accessOrder);
    }

    // Keeps at most 8 entries; the eldest one is dropped beyond that.
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 8;
    }

}
