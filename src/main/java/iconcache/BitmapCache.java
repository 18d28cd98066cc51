package iconcache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory cache of decoded bitmaps, sized in kilobytes: each bitmap counts its byte size, so
 * the least recently used ones are dropped once the total passes the limit. The kind only names
 * what the cache holds (3 loaded wallpapers, 4 blurred backgrounds, 0 icons).
 */
public class BitmapCache extends LruCache<Object, Object> {
    public final int kind;

    public BitmapCache(int maxSizeKb, int kind) {
        super(Math.max(1, maxSizeKb));
        this.kind = kind;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        if (value instanceof Bitmap) {
            return Math.max(1, ((Bitmap) value).getByteCount() / 1024);
        }
        return 1;
    }
}
