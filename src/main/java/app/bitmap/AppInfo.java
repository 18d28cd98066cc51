/*
 * Receives a bitmap once it is ready, whether from the cache or after loading.
 */
package app.bitmap;

import android.graphics.Bitmap;

public interface AppInfo {
    void onBitmapReady(Bitmap bitmap);
}
