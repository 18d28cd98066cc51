/*
 * Drawable.ConstantState whose behaviour is chosen by kind. Kind 0 makes AnimatedDrawable
 * instances that share this state. Other kinds treat source as a Drawable.ConstantState: they
 * create the drawable from it, put it in a new DrawableWrapper2, and set the wrapper's callback on
 * the inner drawable. Theme support comes from source only for kind 1.
 */
package launcher.drawable;

import app.wrapper.DrawableWrapper2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * ConstantState whose behavior depends on kind. Kind 0 builds an AnimatedDrawable from this
 * state. Other kinds wrap a drawable made from source, which must then be a
 * Drawable.ConstantState.
 */
public final class DrawableConstantState extends Drawable.ConstantState {

    public final int kind;
    public final Object source;

    public DrawableConstantState(final Object x, final int kind) {
        super();
        this.kind = kind;
        source = x;
    }

    @Override
    public boolean canApplyTheme() {
        // Only kind 1 asks source; every other kind, kind 0 included, uses the framework default.
        switch (kind) {
            case 1:
                return ((Drawable.ConstantState) source).canApplyTheme();
            default:
                return super.canApplyTheme();
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (kind) {
            case 0:
                return new AnimatedDrawable(this);
            default:
                // Setting w.callback on the inner drawable sends its invalidation and scheduling
                // requests to that callback.
                final DrawableWrapper2 w = new DrawableWrapper2(null);
                (w.drawable = ((Drawable.ConstantState) source).newDrawable()).setCallback(w.callback);
                return w;
        }
    }

    @Override
    public final Drawable newDrawable(final Resources res) {
        switch (kind) {
            case 0:
                return new AnimatedDrawable(this);
            default:
                final DrawableWrapper2 w = new DrawableWrapper2(null);
                (w.drawable = ((Drawable.ConstantState) source).newDrawable(res)).setCallback(w.callback);
                return w;
        }
    }

    @Override
    public Drawable newDrawable(final Resources res, final Resources.Theme theme) {
        // Only kind 1 passes the theme on to source. Every other kind, including the ones the
        // other overloads wrap, falls back to the superclass.
        switch (kind) {
            case 1:
                final DrawableWrapper2 wrapper = new DrawableWrapper2(null);
                (wrapper.drawable = ((Drawable.ConstantState) source).newDrawable(res, theme)).setCallback(wrapper.callback);
                return wrapper;
            default:
                return super.newDrawable(res, theme);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Kind 0 reports no configuration changes, while other kinds report whatever source
        // reports.
        switch (kind) {
            case 0:
                return 0;
            default:
                return ((Drawable.ConstantState) source).getChangingConfigurations();
        }
    }

}
