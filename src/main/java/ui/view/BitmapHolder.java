/*
 * Mutable holder that pairs a bitmap with a url and label string.
 */
package ui.view;

import android.graphics.Bitmap;

public final class BitmapHolder {

    public Bitmap bitmap;
    public String url;
    public String label;
}
