package launcher.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * One animation frame on its way to the screen. When its bitmap has loaded it posts itself to the
 * frame queue's handler as message 1, timed for targetTime, and the queue then shows it.
 */
public final class QueuedEvent extends CustomTarget<Bitmap> {
    public final Handler handler;
    public final int index;
    public final long targetTime;
    public Bitmap resource;

    public QueuedEvent(Handler handler, int index, long targetTime) {
        this.handler = handler;
        this.index = index;
        this.targetTime = targetTime;
    }

    public Bitmap getResource() {
        return this.resource;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        this.resource = resource;
        this.handler.sendMessageAtTime(this.handler.obtainMessage(1, this), this.targetTime);
    }

    /**
     * The bitmap goes back to the loader, so the frame must no longer hold it.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
        this.resource = null;
    }
}
