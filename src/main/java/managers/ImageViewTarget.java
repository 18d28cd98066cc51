package managers;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import imageloading.BitmapCallback;

/**
 * Puts a loaded bitmap on a view. kind 13 fills the dashboard background: an ImageView gets it as
 * its centre-cropped image, any other view as its background.
 */
public final class ImageViewTarget implements BitmapCallback {
    public final View view;
    public final int kind;

    public ImageViewTarget(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }
}
