// Stand-in for Glide's BitmapPool as its BitmapResource holds it: where a bitmap goes back to
// once it is no longer used.
package bitmappool;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    void put(Bitmap bitmap);
}
