package app.runnable;

import android.graphics.Bitmap;

import app.customize.Dispatcher;
import app.darkness.WallpaperBlurController;
import app.launcher2.TaggedHandler;

/**
 * A background step, by kind:
 * <ul>
 * <li>7: hands the value of a successful call (TaggedDispatcher.dispatchEvent) to the handler in
 * payload.</li>
 * <li>29: sets the blurred and darkened bitmap made by the wallpaper blur panel (payload is its
 * ActionClickListener) as the wallpaper; when that is done the panel is refreshed
 * (TaskRunnable 14 reaches the listener through the Dispatcher that holds this task).</li>
 * </ul>
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object value;

    public TaggedRunnable(int kind, Object payload, Object value) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    public TaggedRunnable(Object payload, Object value, int kind, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 7:
                ((TaggedHandler) this.payload).onActivityResult(this.value);
                return;
            default:
                WallpaperBlurController.applyWallpaper((Bitmap) this.value, new Dispatcher(this, this.kind));
                return;
        }
    }
}
