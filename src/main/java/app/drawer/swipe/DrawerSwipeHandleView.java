package app.drawer.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import app.theme.ThemeListener;

import com.alvaria.nillauncher.Launcher;

/**
 * The panel that a swipe down on the home screen pulls in from the top. It rests one screen
 * height up and transparent; a drag moves it down with the finger and fades it in, and on release
 * it opens (slides to y 0) or closes (slides back up).
 */
public final class DrawerSwipeHandleView extends RelativeLayout {
    public boolean opened;
    /**
     * Length of the open and close slides, in milliseconds.
     */
    public long animationDuration = 200;
    public boolean dragging;
    public boolean intercepting;
    public float swipeThreshold = 100.0f;
    /**
     * Pixels a released pull must have moved down to open the panel.
     */
    public float openDistance;
    /**
     * A pull released within this many milliseconds counts as a fling and opens the panel.
     */
    public long flingTimeThreshold = 250;
    public ThemeListener listener;
    public ObjectAnimator animator;

    public DrawerSwipeHandleView(Launcher launcher) {
        super(launcher);
    }

    public void setSwipeDownViewOpeningListener(ThemeListener listener) {
        this.listener = listener;
    }

    /**
     * Follows a pull down: dy is how far the finger moved down; the panel never goes below y 0 and
     * becomes opaque as it comes in.
     */
    public void onDrag(float dy) {
        cancelAnimation();
        dragging = true;
        float top = -Launcher.screenHeight;
        float y = Math.min(0f, top + dy);
        setY(y);
        setAlpha(Launcher.screenHeight > 0 ? Math.min(1f, Math.max(0f, dy / Launcher.screenHeight)) : 1f);
    }

    public void open() {
        dragging = false;
        slideTo(0f, 1f);
    }

    public void close() {
        dragging = false;
        slideTo(-Launcher.screenHeight, 0f);
    }

    /**
     * Lays the panel's content out again after it was replaced.
     */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void slideTo(final float targetY, float targetAlpha) {
        cancelAnimation();
        animator = ObjectAnimator.ofFloat(this, "y", getY(), targetY);
        animator.setDuration(animationDuration);
        animator.setInterpolator(new DecelerateInterpolator());
        final float endAlpha = targetAlpha;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setAlpha(endAlpha);
                boolean nowOpen = targetY == 0f;
                if (nowOpen != opened) {
                    opened = nowOpen;
                    if (listener != null) {
                        if (opened) {
                            listener.onPanelOpened();
                        } else {
                            listener.onPanelClosed();
                        }
                    }
                }
            }
        });
        animator.start();
    }
}
