/*
 * Single-method callback that is handed a loaded Bitmap.
 */
package imageloading;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
