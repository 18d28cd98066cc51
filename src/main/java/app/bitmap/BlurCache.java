/*
 * Keeps one process-wide bitmap cache keyed by URL and hands bitmaps to AppInfo callbacks. A hit
 * is delivered at once on the calling thread. A miss is queued as a BitmapDelivery job on one
 * shared background thread, so misses run one at a time in submission order. It also crops a
 * bitmap to its swapped aspect ratio before it is cached.
 */
package app.bitmap;

import app.launcher.tasks.BitmapDelivery;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import iconcache.BitmapCache;

public final class BlurCache {
    public static BlurCache instance;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final BitmapCache cache;

    public BlurCache() {
        // Use 1/32nd of the maximum memory (in KB) for the bitmap cache
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // The size is in KB: a 256 MB heap limit gives 262144 / 32 = 8192 KB.
        int cacheSize = maxMemory / 32;

        cache = new BitmapCache(cacheSize, 4);
    }

    public static synchronized BlurCache getInstance() {
        if (instance == null) {
            instance = new BlurCache();
        }
        return instance;
    }

    public final void load(String url, AppInfo callback) {
        Bitmap cachedBitmap = (Bitmap) cache.get(url);
        // A recycled bitmap can no longer be drawn, so it counts as a miss and is loaded again.
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            callback.onBitmapReady(cachedBitmap);
        } else {
            executor.execute(new BitmapDelivery(15, this, callback, url));
        }
    }

    public static Bitmap centerCropSquare(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        int newWidth;
        int newHeight;
        int x = 0;
        int y = 0;

        if (width > height) {
            newHeight = height;
            // The crop width is h*h/w, which turns the ratio round: 1920x1080 gives round(607.5) =
            // 608 and x = 656, a centred 608x1080 slice. A square source stays whole.
            newWidth = Math.round((float) newHeight * newHeight / width);
            if (newWidth > width) newWidth = width;
            x = (width - newWidth) / 2;
        } else {
            newWidth = width;
            newHeight = Math.round((float) newWidth * newWidth / height);
            if (newHeight > height) newHeight = height;
            y = (height - newHeight) / 2;
        }

        return Bitmap.createBitmap(source, x, y, newWidth, newHeight);
    }

    // settings: the blur of the other orientation is cut from the one just made, with the
    // aspect ratio turned round (centerCropSquare).
    public static Bitmap blurForCache(Bitmap blurred) {
        return centerCropSquare(blurred);
    }
}
