/*
 * Glide target that scales a loaded bitmap to the device's real screen size, keeps its aspect
 * ratio, and shows the result in the launcher's wallpaper view.
 */
package app.grid3;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.alvaria.nillauncher.Launcher;

import app.darkness.WallpaperBlurController;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageLoadTarget extends CustomTarget<Bitmap> {
    public final Launcher launcher;

    public ImageLoadTarget(Launcher launcher, WallpaperBlurController controller) {
        this.launcher = launcher;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        new Exception("Image load failed").printStackTrace();
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        int rawWidth = bitmap.getWidth();
        int rawHeight = bitmap.getHeight();
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        // getRealMetrics gives the full display size, including the system bar areas.
        this.launcher.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics2);
        int targetWidth = displayMetrics2.widthPixels;
        int targetHeight = displayMetrics2.heightPixels;
        // Scale to the screen, keeping the image's aspect ratio.
        float aspectRatio = ((float) rawWidth) / ((float) rawHeight);
        // A landscape image keeps the screen width: 2000 by 1000 on a 1080 by 2400 screen gives a
        // ratio of 2.0 and a result of 1080 by 540. A square or portrait image keeps the screen
        // height: 1000 by 2000 gives 1200 by 2400.
        if (rawWidth > rawHeight) {
            targetHeight = Math.round(((float) targetWidth) / aspectRatio);
        } else {
            targetWidth = Math.round(((float) targetHeight) * aspectRatio);
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        // If the launcher has no wallpaper view yet, the scaled bitmap is not shown anywhere.
        ImageView launcherHead = this.launcher.wallpaperView;
        if (launcherHead != null) {
            if (scaledBitmap != null) {
                launcherHead.setImageBitmap(scaledBitmap);
            }
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
