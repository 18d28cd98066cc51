// Stand-in for Glide's BitmapResource: a bitmap with the pool it returns to.
package bitmapres;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class PooledBitmap {
    public final BitmapPool pool;
    public final Bitmap bitmap;

    public PooledBitmap(BitmapPool pool, Bitmap bitmap) {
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
