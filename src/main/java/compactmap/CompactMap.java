package compactmap;

import androidx.collection.SimpleArrayMap;

/**
 * A map kept in two small arrays (AndroidX SimpleArrayMap), for a few entries.
 */
public class CompactMap extends SimpleArrayMap<Object, Object> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
