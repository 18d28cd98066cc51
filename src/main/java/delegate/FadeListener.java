package delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import app.launcher2.TaggedDispatcher;

/**
 * Listens to the fade that hides a finished action mode's bar (kind 2; the dispatcher's second
 * is the CompatDelegate): when it ends the bar is hidden, its popup dismissed (or its parent asked
 * for insets again), the fade is dropped and the content root asks for insets again.
 */
public final class FadeListener extends ViewPropertyAnimatorListenerAdapter {
    public final TaggedDispatcher dispatcher;
    public final int kind;

    public FadeListener(TaggedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(View view) {
        CompatDelegate delegate = (CompatDelegate) dispatcher.second;
        if (delegate.actionModeView != null) {
            delegate.actionModeView.setVisibility(View.GONE);
            if (delegate.actionModePopup != null) {
                delegate.actionModePopup.dismiss();
            } else if (delegate.actionModeView.getParent() instanceof ViewGroup) {
                ((ViewGroup) delegate.actionModeView.getParent()).requestApplyInsets();
            }
        }
        if (delegate.fadeAnim != null) {
            delegate.fadeAnim.setListener(null);
        }
        delegate.fadeAnim = null;
        if (delegate.subDecor != null) {
            delegate.subDecor.requestApplyInsets();
        }
    }
}
