package app.bitmap;

import android.graphics.Bitmap;

/**
 * Takes a loaded icon bitmap and shows it. A null bitmap keeps the current image.
 */
public interface BitmapSource {
    void setIconBitmap(Bitmap bitmap);
}
