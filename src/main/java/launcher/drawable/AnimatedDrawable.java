package launcher.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A drawable that shows the frames of an animation as they arrive. Its state (kind 0) holds the
 * EventQueue that loads the frames; every new frame redraws the drawable while it runs.
 */
public class AnimatedDrawable extends Drawable implements Animatable, EventQueue.FrameCallback {
    public final DrawableConstantState mAnimatedDrawableState;
    public boolean isStarted;
    public boolean isRecycled;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public AnimatedDrawable(DrawableConstantState state) {
        this.mAnimatedDrawableState = state;
    }

    /** The frame queue of the state. */
    public final EventQueue getFrames() {
        return (EventQueue) mAnimatedDrawableState.source;
    }

    @Override
    public void draw(Canvas canvas) {
        if (isRecycled) {
            return;
        }
        Bitmap frame = getFrames().getCurrentFrame();
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        Bitmap frame = getFrames().getCurrentFrame();
        return frame != null ? frame.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        Bitmap frame = getFrames().getCurrentFrame();
        return frame != null ? frame.getHeight() : -1;
    }

    @Override
    public ConstantState getConstantState() {
        return mAnimatedDrawableState;
    }

    /** Starts taking frames; a recycled drawable stays still. */
    @Override
    public void start() {
        if (isRecycled || isStarted) {
            return;
        }
        isStarted = true;
        EventQueue frames = getFrames();
        if (!frames.callbacks.contains(this)) {
            frames.callbacks.add(this);
        }
        frames.start();
        invalidateSelf();
    }

    @Override
    public void stop() {
        isStarted = false;
        EventQueue frames = getFrames();
        frames.callbacks.remove(this);
        // The queue keeps loading only while some drawable still shows it.
        if (frames.callbacks.isEmpty()) {
            frames.stop();
        }
    }

    @Override
    public boolean isRunning() {
        return isStarted;
    }

    /** A new frame is on the queue: redraw, or stop listening once nothing shows this drawable. */
    @Override
    public void onFrameReady() {
        if (getCallback() == null) {
            stop();
            return;
        }
        invalidateSelf();
    }
}
