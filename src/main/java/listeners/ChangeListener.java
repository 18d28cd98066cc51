package listeners;

import android.animation.ValueAnimator;

import app.anim.LauncherOverlayView;
import games.CoinFlipWidget;
import games.RockPaperScissorsWidget;

/**
 * Animator update listener of the small animated views. The kind says which view it drives and
 * how: 1 moves the loading bars of a LauncherOverlayView as a wave, 2 sets the pulse scale of a
 * CoinFlipWidget's dot grid, 3 sets the shake offset of a RockPaperScissorsWidget's icon. Each
 * view is redrawn after the change.
 */
public final class ChangeListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public ChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        switch (this.kind) {
            case 1: {
                LauncherOverlayView view = (LauncherOverlayView) this.target;
                // Each bar follows the same 0..1 cycle, shifted by its offset, and its height
                // runs between 40% and 100% along half a sine wave.
                for (int i = 0; i < view.dotCount; i++) {
                    float phase = value + view.offsets[i];
                    phase -= (float) Math.floor(phase);
                    view.scales[i] = 0.4f + 0.6f * (float) Math.abs(Math.sin(phase * Math.PI));
                }
                view.invalidate();
                return;
            }
            case 2: {
                CoinFlipWidget widget = (CoinFlipWidget) this.target;
                widget.scale = value;
                widget.invalidate();
                return;
            }
            case 3: {
                RockPaperScissorsWidget widget = (RockPaperScissorsWidget) this.target;
                widget.shakeOffset = value;
                widget.invalidate();
                return;
            }
            default:
                return;
        }
    }
}
