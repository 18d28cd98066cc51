package app.imageloader;

import android.graphics.Bitmap;

/**
 * Receives a bitmap loaded by ImageLoader; the bitmap is null when nothing could be loaded.
 */
public interface ImageCallback {
    void apply(Bitmap bitmap);
}
