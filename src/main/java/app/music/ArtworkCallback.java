/*
 * Glide target for the artwork load started in MusicController.updateMetadata. A loaded result is
 * cast to Bitmap, which the asBitmap() load produces, and passed to the BitmapRequest. When the
 * load is cleared, the request instead gets the resource bitmap that the controller also uses as
 * its starting artwork.
 */
package app.music;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alvaria.nillauncher.Launcher;

import app.image.ImageLoadTarget;
import app.launcher.tasks.BitmapRequest;

public final class ArtworkCallback extends ImageLoadTarget {
    public final MusicController controller;
    public final BitmapRequest listener;

    public ArtworkCallback(MusicController musicController, BitmapRequest bitmapRequest) {
        this.controller = musicController;
        this.listener = bitmapRequest;
    }

    @Override
    public final void onLoaded(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.listener.deliver(bitmap);
    }

    @Override
    public final void onCleared() {
        this.controller.getClass();
        this.listener.deliver(BitmapFactory.decodeResource(Launcher.instance.getResources(), 2131165802));
    }
}
