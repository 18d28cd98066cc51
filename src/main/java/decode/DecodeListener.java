package decode;

import android.graphics.Bitmap;

import app.pool.BitmapPool;

/**
 * Hooks of a bitmap decode: resetCounter runs once the bounds are read, before the pixels, and
 * onBitmapLoaded after the decode, with the pool a failed bitmap goes back to.
 */
public interface DecodeListener {
    void resetCounter();

    void onBitmapLoaded(BitmapPool pool, Bitmap bitmap);
}
