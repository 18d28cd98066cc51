package imaging;

import android.graphics.Bitmap;

import app.pool.BitmapPool;

import engine.ImageResource;

/**
 * A decoded bitmap as a resource. Recycling hands the bitmap back to the pool it came from.
 */
public final class BitmapResource implements ImageResource {
    public final BitmapPool pool;
    public final Bitmap bitmap;

    public BitmapResource(BitmapPool pool, Bitmap bitmap) {
        this.pool = pool;
        this.bitmap = bitmap;
    }

    @Override
    public final Object get() {
        return this.bitmap;
    }

    @Override
    public final Class getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public final int getSize() {
        return this.bitmap.getAllocationByteCount();
    }

    @Override
    public final void recycle() {
        this.pool.put(this.bitmap);
    }
}
