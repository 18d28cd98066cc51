// Stand-in for Glide's BitmapResource: a bitmap with the pool it returns to.
package bitmapres;

import android.graphics.Bitmap;

import bitmappool.BitmapRecycler;

public final class PooledBitmap {
    public final BitmapRecycler pool;
    public final Bitmap bitmap;

    public PooledBitmap(BitmapRecycler pool, Bitmap bitmap) {
        this.pool = pool;
        this.bitmap = bitmap;
    }

    public Bitmap get() {
        return bitmap;
    }

    public void recycle() {
        pool.put(bitmap);
    }
}
