package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide bitmap target reduced to two steps: onLoaded gets the bitmap, onCleared runs when the
 * load fails or its request is cleared, so a subclass can put a fallback in place.
 */
public abstract class ImageLoadTarget extends CustomTarget<Bitmap> {

    public abstract void onLoaded(Object bitmap);

    public abstract void onCleared();

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        onLoaded(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        onCleared();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        onCleared();
    }
}
