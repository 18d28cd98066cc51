/*
 * Wraps a Drawable as a cacheable resource whose behaviour depends on kind: 0 is a plain drawable,
 * and other values mean an AnimatedDrawable whose frame state is an EventQueue holding a
 * GifDecoder. initialize warms the bitmap that will be drawn first. getSize reports an estimated
 * byte cost. recycle stops the animation and hands its bitmaps and arrays back to the pools they
 * came from. get gives each caller a drawable built from the shared constant state, so callers do
 * not share one mutable instance.
 */
package app.image;

import app.launcher2.Initializable;

import app.launcher2.Resource;

import app.launcher.core.Preconditions;

import app.common.ValuePair;

import app.gif.GifDecoder;

import app.pool.ArrayPool;
import app.pool.BitmapPool;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import launcher.drawable.QueuedEvent;
import launcher.drawable.EventQueue;

import launcher.drawable.AnimatedDrawable;

public final class DrawableResource implements Resource, Initializable {
    /**
     * 0 means a plain drawable; getSize, getResourceClass and recycle treat any other value as an
     * AnimatedDrawable and cast without checking.
     */
    public final int kind;
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int i) {
        this.kind = i;
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public void initialize() {
        EventQueue eventQueue;
        // Kind 1 casts straight to AnimatedDrawable. Every other kind, including 0, checks the
        // runtime type first, so a drawable that is neither a bitmap nor animated is skipped.
        switch (this.kind) {
            case 1:
                ((EventQueue) ((AnimatedDrawable) drawable).mAnimatedDrawableState.frame).firstFrame.prepareToDraw();
                break;
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (drawable instanceof AnimatedDrawable) {
                    eventQueue = (EventQueue) ((AnimatedDrawable) drawable).mAnimatedDrawableState.frame;
                } else {
                    return;
                }
                eventQueue.firstFrame.prepareToDraw();
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                Drawable drawable = this.drawable;
                // Estimates four bytes per pixel, so a 100 by 50 drawable gives 20000. A drawable
                // with no intrinsic size reports -1 for a dimension, so a product such as -1 * 50
                // * 4 is negative and the floor of 1 applies.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
            default:
                EventQueue eventQueue = (EventQueue) ((AnimatedDrawable) this.drawable).mAnimatedDrawableState.frame;
                GifDecoder decoder = eventQueue.decoder;
                // Sums the bytes left in the decoder's raw data buffer, its pixel byte array, the
                // int scratch array at four bytes per entry, and the queue's frame size.
                return decoder.rawData.limit() + decoder.pixelBytes.length + (decoder.scratchPixels.length * 4) + eventQueue.frameSize;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return this.drawable.getClass();
            default:
                return AnimatedDrawable.class;
        }
    }

    private final void reset() {
    }

    @Override
    public final void recycle() {
        GifDecoder decoder;
        switch (this.kind) {
            case 0:
                return;
            default:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) this.drawable;
                // Stops the animation and flags the drawable before its shared frame state is
                // dismantled below.
                animatedDrawable.stop();
                animatedDrawable.isRecycled = true;
                EventQueue eventQueue = (EventQueue) animatedDrawable.mAnimatedDrawableState.frame;
                eventQueue.callbacks.clear();
                Bitmap bitmap = eventQueue.firstFrame;
                if (bitmap != null) {
                    // The first frame goes back to the queue's bitmap pool, and the field is
                    // nulled so a repeated recycle cannot return it twice.
                    eventQueue.bitmapPool.put(bitmap);
                    eventQueue.firstFrame = null;
                }
                eventQueue.isRunning = false;
                QueuedEvent queuedEvent = eventQueue.current;
                RequestManager requestManager = eventQueue.requestManager;
                if (queuedEvent != null) {
                    // The current, next and pending targets are each cleared through the request
                    // manager, then nulled so a repeat call skips them.
                    requestManager.clear(queuedEvent);
                    eventQueue.current = null;
                }
                queuedEvent = eventQueue.next;
                if (queuedEvent != null) {
                    requestManager.clear(queuedEvent);
                    eventQueue.next = null;
                }
                queuedEvent = eventQueue.pendingTarget;
                if (queuedEvent != null) {
                    requestManager.clear(queuedEvent);
                    eventQueue.pendingTarget = null;
                }
                decoder = eventQueue.decoder;
                decoder.header = null;
                byte[] bytes = decoder.pixelBytes;
                ValuePair bitmapProvider = decoder.bitmapProvider;
                if (bytes != null) {
                    // Byte arrays, the int scratch array and the block go back to the array pool
                    // in bitmapProvider.second, and only when that pool is non-null; the previous
                    // frame bitmap goes to the pool in bitmapProvider.first.
                    ArrayPool pixelPool = (ArrayPool) bitmapProvider.second;
                    if (pixelPool != null) {
                        pixelPool.put(bytes);
                    }
                }
                int[] scratch = decoder.scratchPixels;
                if (scratch != null) {
                    ArrayPool scratchPool = (ArrayPool) bitmapProvider.second;
                    if (scratchPool != null) {
                        scratchPool.put(scratch);
                    }
                }
                Bitmap previousFrame = decoder.previousFrame;
                if (previousFrame != null) {
                    ((BitmapPool) bitmapProvider.first).put(previousFrame);
                }
                // Nulling these drops the decoder's references to the returned frame and to the
                // raw data.
                decoder.previousFrame = null;
                decoder.rawData = null;
                decoder.firstFrameTransparent = null;
                bytes = decoder.block;
                if (bytes != null) {
                    ArrayPool blockPool = (ArrayPool) bitmapProvider.second;
                    if (blockPool != null) {
                        blockPool.put(bytes);
                    }
                }
                eventQueue.isCleared = true;
                return;
        }
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        // Each caller gets its own drawable that shares the same underlying state; a drawable
        // without constant state is returned as is.
        return constantState.newDrawable();
    }
}
