package app.launcher.tasks;

import android.graphics.Bitmap;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.alvaria.nillauncher.Launcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.launcher.core.LauncherCallbacks;
import app.music.MusicController;
import app.music.MusicListener;
import app.theme2.ThemeViewHolder;
import imageloading.BitmapCallback;
import imageloading.WallpaperViewHolder;

/**
 * Where a loaded bitmap goes, by kind:
 * <ul>
 * <li>9: the card image of a theme row (ThemeViewHolder).</li>
 * <li>10: the thumbnail of a wallpaper row (WallpaperViewHolder).</li>
 * <li>13: the album art of the playing track (MusicController): it becomes the controller's
 * artwork, is kept as files/musicwidget/albumart.png for the next start, and every music view is
 * told.</li>
 * </ul>
 * Kind 3 is a queued step of a clock ticker: running it runs the ticker. Kind 12 resolves a
 * future to the object it holds at once.
 */
public final class BitmapRequest implements BitmapCallback, Runnable, CallbackToFutureAdapter.Resolver<Object> {
    public final Object owner;
    public final int kind;

    public BitmapRequest(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Same as onBitmapLoaded. */
    public void deliver(Bitmap bitmap) {
        onBitmapLoaded(bitmap);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        switch (this.kind) {
            case 9:
                if (bitmap != null) {
                    ((ThemeViewHolder) this.owner).icon.setImageBitmap(bitmap);
                }
                return;
            case 10:
                if (bitmap != null) {
                    ((WallpaperViewHolder) this.owner).thumbnail.setImageBitmap(bitmap);
                }
                return;
            case 13: {
                MusicController controller = (MusicController) this.owner;
                controller.artwork = bitmap;
                saveArtwork(bitmap);
                ArrayList listeners = LauncherCallbacks.getInstance().musicListeners;
                if (listeners != null) {
                    for (Object listener : new ArrayList(listeners)) {
                        if (LauncherCallbacks.isDispatchAllowed() && listener != null) {
                            ((MusicListener) listener).onArtwork(bitmap);
                        }
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /** Keeps the art where the music worker reads it back on the next start. */
    private static void saveArtwork(Bitmap bitmap) {
        if (bitmap == null || Launcher.instance == null) {
            return;
        }
        File dir = new File(Launcher.instance.getFilesDir(), "musicwidget");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "albumart.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        if (this.kind == 3 && this.owner instanceof Runnable) {
            ((Runnable) this.owner).run();
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(this.owner);
        return "BitmapRequest " + this.kind;
    }
}
