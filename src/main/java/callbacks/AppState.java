package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import games.CoinFlipWidget;

/**
 * End listener of the small widget animations. Kind 3: the coin of a CoinFlipWidget has landed,
 * so it stops flipping and draws the result chosen at the tap. Kind 4: the wheel of a
 * TruthOrDareWidget has stopped.
 */
public final class AppState extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public AppState(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 3: {
                CoinFlipWidget widget = (CoinFlipWidget) target;
                widget.flipping = false;
                widget.invalidate();
                return;
            }
            case 4: {
                // games.TruthOrDareWidget: the wheel has stopped, so it rests and shows the result
                // chosen at the tap.
                games.TruthOrDareWidget wheel = (games.TruthOrDareWidget) target;
                wheel.spinning = false;
                wheel.invalidate();
                return;
            }
            default:
                return;
        }
    }
}
