package app.bitmap;

import android.graphics.Bitmap;

import imageloading.BitmapCallback;

/**
 * Shows a loaded bitmap (null when loading failed). It is a BitmapCallback, so the bitmap loaders
 * can deliver to it.
 */
public interface BitmapListener extends BitmapCallback {
    void showBitmap(Bitmap bitmap);

    @Override
    default void onBitmapLoaded(Bitmap bitmap) {
        showBitmap(bitmap);
    }
}
