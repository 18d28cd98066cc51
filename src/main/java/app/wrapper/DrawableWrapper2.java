/*
 * Draws and configures a possibly absent inner drawable, and sends the inner drawable's redraw and
 * animation requests up through this wrapper's own callback. Every override first checks the
 * drawable field for null and then falls back to a neutral answer: nothing drawn, no size (-1),
 * TRANSPARENT, false or no constant state.
 */
package app.wrapper;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawable that draws another one. Bounds, state, level, alpha and colour filter are passed on to
 * the inner drawable; callback is set on the inner drawable so its invalidations and scheduled
 * frames reach whoever hosts this wrapper.
 */
public final class DrawableWrapper2 extends Drawable {
    public Drawable drawable;
    /**
     * One callback instance is kept in a field so that the inner drawable's setCallback always
     * refers to the same object; the who argument is ignored because the inner drawable is the
     * only one that is handed this callback.
     */
    public final Drawable.Callback callback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            unscheduleSelf(what);
        }
    };

    /**
     * The inner drawable may be null here and set later through the drawable field.
     */
    public DrawableWrapper2(Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this.callback);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.drawable != null) {
            this.drawable.draw(canvas);
        }
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        if (this.drawable != null) {
            this.drawable.setBounds(bounds);
        }
    }

    @Override
    public final boolean isStateful() {
        return this.drawable != null && this.drawable.isStateful();
    }

    @Override
    protected final boolean onStateChange(int[] state) {
        // The result tells the framework whether to redraw; it is false when there is no inner
        // drawable or its state did not change.
        return this.drawable != null && this.drawable.setState(state);
    }

    @Override
    protected final boolean onLevelChange(int level) {
        return this.drawable != null && this.drawable.setLevel(level);
    }

    @Override
    public final int getIntrinsicWidth() {
        // -1 is the framework's value for no intrinsic size, so an empty wrapper takes its size
        // from its bounds alone.
        return this.drawable != null ? this.drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.drawable != null ? this.drawable.getIntrinsicHeight() : -1;
    }

    @Override
    public final void setAlpha(int alpha) {
        if (this.drawable != null) {
            this.drawable.setAlpha(alpha);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        if (this.drawable != null) {
            this.drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public final int getOpacity() {
        // TRANSPARENT when there is no inner drawable, which matches draw painting nothing then.
        return this.drawable != null ? this.drawable.getOpacity() : android.graphics.PixelFormat.TRANSPARENT;
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        // Null is returned unless the inner drawable itself has a constant state to share.
        return this.drawable != null && this.drawable.getConstantState() != null
                ? new launcher.drawable.DrawableConstantState(this.drawable.getConstantState(), 1)
                : null;
    }
}
