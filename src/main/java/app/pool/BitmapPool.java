package app.pool;

import android.graphics.Bitmap;

/**
 * A pool of bitmaps for decoding: get hands out a bitmap of the given size and config (cleared),
 * getDirty one whose pixels may hold old content, and put takes a bitmap back.
 */
public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);

    void clearMemory();
}
