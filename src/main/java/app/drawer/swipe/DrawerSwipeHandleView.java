package app.drawer.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;

/**
 * The panel pulled down from the top of home (it hosts the dashboard). It rests one screen height
 * up and transparent; a swipe down brings it to y 0, a close slides it back up.
 */
public final class DrawerSwipeHandleView extends RelativeLayout {
    public boolean opened;
    public boolean expanded;
    public long animationDuration = 200;
    public boolean dragging;
    public boolean intercepting;
    public float swipeThreshold = 100.0f;
    /**
     * How far down the panel must be pulled to open on release.
     */
    public float openOffset;
    public float openDistance = 300.0f;
    /**
     * A pull released within this many milliseconds opens the panel whatever its distance.
     */
    public long flingTimeThreshold = 250;
    /**
     * Told when the panel starts opening; a DrawerSwipeListener is also told when it has opened
     * or closed.
     */
    public Object openingListener;
    public ObjectAnimator animator;

    public DrawerSwipeHandleView(Launcher launcher) {
        super(launcher);
    }

    public void setSwipeDownViewOpeningListener(Object listener) {
        this.openingListener = listener;
    }

    /**
     * Follows a pull: delta is how far the finger moved down.
     */
    public void onDrag(float delta) {
        cancelAnimation();
        dragging = true;
        float y = Math.min(0f, -Launcher.screenHeight + delta);
        setY(y);
        setAlpha(Math.max(0f, Math.min(1f, delta / Math.max(1f, Launcher.screenHeight))));
    }

    public void open() {
        slideTo(0f, 1f);
    }

    public void close() {
        slideTo(-Launcher.screenHeight, 0f);
    }

    /**
     * Lays the content out again after it was rebuilt.
     */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void slideTo(final float targetY, final float targetAlpha) {
        cancelAnimation();
        dragging = false;
        animator = ObjectAnimator.ofFloat(this, "y", getY(), targetY);
        animator.setDuration(animationDuration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setAlpha(targetAlpha);
                boolean nowOpen = targetY == 0f;
                opened = nowOpen;
                expanded = nowOpen;
                if (openingListener instanceof DrawerSwipeListener) {
                    if (nowOpen) {
                        ((DrawerSwipeListener) openingListener).onDrawerOpened();
                    } else {
                        ((DrawerSwipeListener) openingListener).onDrawerClosed();
                    }
                }
            }
        });
        setAlpha(1f);
        animator.start();
    }

    /**
     * Follows an upward drag on the open panel's content (SwipeTouchListener): delta is how far
     * the finger moved, negative upward, and the panel moves up with it.
     */
    public void updateDrag(float delta) {
        cancelAnimation();
        dragging = true;
        setY(Math.min(0f, delta));
    }

    /**
     * Ends that drag, duration milliseconds after it began and distance pixels long: a quick flick
     * or a drag past openDistance closes the panel, a shorter one lets it slide back open.
     */
    public void finishDrag(long duration, float distance) {
        if (duration < flingTimeThreshold || distance > openDistance) {
            close();
        } else {
            open();
        }
    }
}
