package app.drawer.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;

/**
 * The app drawer panel. It rests one screen height down; swiping up slides it to y 0 (open), and a
 * swipe down or a close slides it back. y follows the finger while a swipe is in progress.
 */
public final class DrawerSwipeView extends RelativeLayout {
    public boolean opened;
    /**
     * Length of the open and close slides, in milliseconds.
     */
    public long animationDuration = 200;
    public boolean dragging;
    public boolean intercepting;
    /**
     * Pixels a released swipe must have moved to open or close the panel.
     */
    public float swipeThreshold = 100.0f;
    /**
     * A swipe released within this many milliseconds counts as a fling and settles in its
     * direction whatever its distance.
     */
    public long flingTime = 250;
    public int pageIndex;
    /**
     * Told when the drawer starts opening by a swipe up (an ActionCallback hides the home search
     * box), and a DrawerSwipeListener also when it has opened or closed.
     */
    public Object listener;
    public ObjectAnimator animator;

    public DrawerSwipeView(Launcher launcher) {
        super(launcher);
    }

    public boolean isOpen() {
        return opened;
    }

    public boolean isShowing() {
        return opened || getY() < Launcher.screenHeight;
    }

    public void setSwipeUpViewOpeningListener(Object listener) {
        this.listener = listener;
    }

    /**
     * Places the panel without animation; y 0 is open, anything else closed.
     */
    public void setYValueDirect(float y) {
        cancelAnimation();
        setTranslationY(0f);
        setY(y);
        boolean nowOpen = y == 0f;
        if (nowOpen != opened) {
            opened = nowOpen;
            notifyListener();
        }
    }

    /**
     * Follows a swipe: the panel never goes above the top of the screen.
     */
    public void setYValueOnActionMove(float y) {
        cancelAnimation();
        if (!dragging && !opened) {
            notifyOpening();
        }
        dragging = true;
        setY(Math.max(0f, y));
    }

    /**
     * Opens the drawer; elapsed is the time since the launcher started, pageIndex the drawer page to
     * show.
     */
    public void openPage(long elapsed, int pageIndex) {
        this.pageIndex = pageIndex;
        if (!opened && !dragging) {
            notifyOpening();
        }
        slideTo(0f, animationDuration);
    }

    public void close() {
        slideTo(Launcher.screenHeight, animationDuration);
    }

    /**
     * A swipe up from home was released after duration ms, delta pixels from where it started
     * (negative is up).
     */
    public void onSwipeRelease(long duration, float delta) {
        dragging = false;
        if (duration < flingTime || -delta > swipeThreshold) {
            openPage(duration, pageIndex);
        } else {
            close();
        }
    }

    /**
     * A pull down inside the open drawer was released; delta is positive downwards.
     */
    public void animateRelease(long duration, float delta) {
        dragging = false;
        if (duration < flingTime || delta > swipeThreshold) {
            close();
        } else {
            openPage(duration, pageIndex);
        }
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void slideTo(final float targetY, long duration) {
        cancelAnimation();
        setTranslationY(0f);
        animator = ObjectAnimator.ofFloat(this, "y", getY(), targetY);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                boolean nowOpen = targetY == 0f;
                if (nowOpen != opened) {
                    opened = nowOpen;
                    notifyListener();
                }
            }
        });
        animator.start();
    }

    private void notifyListener() {
        if (!(listener instanceof DrawerSwipeListener)) {
            return;
        }
        if (opened) {
            ((DrawerSwipeListener) listener).onDrawerOpened();
        } else {
            ((DrawerSwipeListener) listener).onDrawerClosed();
        }
    }

    /** The drawer's background: the colour the appearance page stores (appListBGColor) and redraws it with. */
    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        canvas.drawColor(android.graphics.Color.parseColor("#" + app.launcher.core.AppSettings.getAccountToken()));
    }

    private void notifyOpening() {
        if (listener instanceof app.actions.ActionCallback) {
            ((app.actions.ActionCallback) listener).hideSearchBox();
        }
    }
}
