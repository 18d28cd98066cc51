package imageload;

import android.graphics.Bitmap;

/**
 * Receives the bitmap a crop screen produced.
 */
public interface ImageLoadListener {
    void onBitmapCropped(Bitmap bitmap);
}
