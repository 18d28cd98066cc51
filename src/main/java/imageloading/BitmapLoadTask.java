/*
 * Loads a bitmap for resourceId with the given width and height on whatever thread runs the task.
 * It then posts a BitmapDelivery carrying the result to a main-looper Handler. kind chooses the
 * loader and callback type. Kind 0 uses the WebViewCallbacks loader, the process main looper and a
 * BitmapCallback. Any other value uses the TaggedDispatcher loader, the main looper of the Context
 * in source's second field, and a BitmapRequest.
 */
package imageloading;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.launcher.tasks.BitmapDelivery;
import app.launcher.tasks.BitmapRequest;
import app.launcher2.TaggedDispatcher;
import app.webview.compat.WebViewCallbacks;

public final class BitmapLoadTask implements Runnable {
    public final int kind;
    public final Object source;
    public final int resourceId;
    public final int width;
    public final int height;
    public final Object callback;

    public BitmapLoadTask(Object source, int resourceId, int width, int height, Object callback, int kind) {
        this.kind = kind;
        this.source = source;
        this.resourceId = resourceId;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                int resourceId = this.resourceId;
                int width = this.width;
                int height = this.height;

                // Starts null so a failed load still posts a delivery, which then carries null.
                Bitmap bitmap = null;
                try {
                    bitmap = WebViewCallbacks.loadScaledAssetBitmap(width, height, com.bumptech.glide.c_2.m(resourceId));
                }
                catch (Exception e) {
                    // Load errors are printed, not rethrown, so the post below still runs.
                    e.printStackTrace();
                }

                (new Handler(Looper.getMainLooper())).post(new BitmapDelivery(11, (BitmapCallback)this.callback, bitmap));
                return;
            }
            default:
            {
                int resourceId = this.resourceId;
                int width = this.width;
                int height = this.height;
                // source must be a TaggedDispatcher whose second field holds a Context, or the
                // casts throw ClassCastException.
                TaggedDispatcher dispatcher = (TaggedDispatcher) this.source;

                Bitmap bitmap = null;
                try {
                    bitmap = TaggedDispatcher.loadAssetBitmap(width, height, com.bumptech.glide.c_2.m(resourceId));
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                (new Handler(((Context) dispatcher.second).getMainLooper())).post(new BitmapDelivery(12, (BitmapRequest)this.callback, bitmap));
                return;
            }
        }
    }
}
