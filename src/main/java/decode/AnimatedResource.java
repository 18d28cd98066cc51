package decode;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import app.launcher2.Resource;

/**
 * A decoded animated image (animated WebP or AVIF). Its size counts two ARGB frames, the one shown
 * and the one being decoded. Recycling stops the animation and drops its callbacks.
 */
public final class AnimatedResource implements Resource {
    public final AnimatedImageDrawable drawable;
    public final int kind;

    public AnimatedResource(AnimatedImageDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    public Object get() {
        return drawable;
    }

    public Class getResourceClass() {
        return Drawable.class;
    }

    public int getSize() {
        // 4 bytes per pixel, two frames: 100x50 gives 40000.
        return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4 * 2;
    }

    public void recycle() {
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }
}
