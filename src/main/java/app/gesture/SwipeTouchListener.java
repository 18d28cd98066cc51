/*
 * Follows one touch stream and tells an upward drag apart from a tap. Y distances come from the
 * launcher's drag controller, while X and the tap check use the event's own coordinates. An upward
 * move of more than 80 px starts a drag: every later move passes deltaY to the drawer scrim, and
 * up or cancel ends the drag with its duration and distance. An up with no drag that passes
 * isTapGesture calls the subclass's onSwipe. When long press is enabled, holdRunnable is posted
 * 1000 ms after down and removed on movement over 20 px, on dragging, on up and on cancel.
 */
package app.gesture;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;

import com.google.android.gms.common.api.internal.DelayedStep;
import com.alvaria.nillauncher.Launcher;

public abstract class SwipeTouchListener implements View.OnTouchListener {
    /**
     * The no-argument Handler binds to the current thread's Looper, so the listener must be built
     * on a looper thread or the constructor throws.
     */
    public final Handler handler = new Handler();
    public final DelayedStep holdRunnable;
    /**
     * Negative Y is upward, so more than 100 px upward between samples counts as a direction
     * change.
     */
    public final float moveThreshold;
    /**
     * Start time of the gesture; finishDrag receives the time elapsed since it.
     */
    public long downTime;
    public float downX;
    public float downY;
    public final boolean longPressEnabled;
    public boolean dragging;
    public boolean cancelled;
    public long lastTime;
    public float lastY;
    public float deltaY;
    public boolean directionChanged;
    public final View view;

    public SwipeTouchListener(View v, boolean b) {
        holdRunnable = new DelayedStep(this, 5);
        cancelled = false;
        dragging = false; /* Represents an ongoing pull state */
        directionChanged = false;

        moveThreshold = -100f;
        view = v;
        longPressEnabled = b;
    }

    public abstract void onSwipe(float x, float y);

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // getAction keeps the pointer-index bits, so multi-touch actions land in default and are
        // consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                cancelled = false;
                downTime = System.currentTimeMillis();
                lastTime = System.currentTimeMillis();
                // The first movement sample starts at the drag controller's down Y, not at the
                // event's Y.
                lastY = Launcher.instance.getDragController().getDownY();
                handler.removeCallbacks(holdRunnable);
                if (longPressEnabled)
                    handler.postDelayed(holdRunnable, 1000);

                return true;

            case MotionEvent.ACTION_MOVE:
                deltaY = Launcher.instance.getDragController().getCurrentY() - Launcher.instance.getDragController().getDownY();
                // Up to 20 px of movement either way still lets the hold timer fire.
                if (Math.abs(deltaY) > 20f) {
                    handler.removeCallbacks(holdRunnable);
                }

                // Starting a drag needs deltaY below -80 (an upward move). Once dragging is set,
                // it stays set in either direction until up or cancel.
                if (!cancelled && ((Math.abs(deltaY) > (80f) && deltaY < 0) || dragging)) {

                    Launcher.instance.getDrawerScrim().updateDrag(deltaY);
                    dragging = true;
                    handler.removeCallbacks(holdRunnable);
                    long currentTime = System.currentTimeMillis();

                    // lastY and lastTime advance only once more than 200 ms have passed; a move of
                    // 150 px upward over that time gives -150 < -100 and sets directionChanged.
                    if ((currentTime - lastTime) > 200) {
                        if ((Launcher.instance.getDragController().getCurrentY() - lastY) < moveThreshold) {
                            /*go bottom to top*/
                            if ((Launcher.instance.getDragController().getCurrentY() - lastY) < moveThreshold) {
                                directionChanged = true;
                            } else {
                                directionChanged = false;
                            }
                        } else {
                            directionChanged = false;
                        }
                        lastY = Launcher.instance.getDragController().getCurrentY();
                        lastTime = System.currentTimeMillis();
                        return true;
                    }
                    // Between samples the flag can only be raised here, never cleared.
                    if ((Launcher.instance.getDragController().getCurrentY() - lastY) < moveThreshold) {
                        /*go bottom to top*/
                        if (Launcher.instance.getDragController().getCurrentY() - lastY < moveThreshold) {
                            directionChanged = true;
                        } else {
                            directionChanged = false;
                        }
                    }

                    return true;
                }
                // A move that is not a drag falls to the final return and is still consumed.
                break;

            case MotionEvent.ACTION_UP:
                if (cancelled) {
                    break;
                } else {

                    handler.removeCallbacks(holdRunnable);
                    // After a flagged fast upward move, downTime becomes now, so finishDrag is
                    // given a duration near 0.
                    if (directionChanged) {
                        directionChanged = false;
                        downTime = System.currentTimeMillis();
                    }
                    float eX = event.getX();
                    float eY = event.getY();
                    // deltaY is reused here as an absolute distance, no longer a signed one.
                    deltaY = Math.abs(Launcher.instance.getDragController().getCurrentY() - Launcher.instance.getDragController().getDownY());
                    if (dragging) {
                        Launcher.instance.getDrawerScrim().finishDrag((System.currentTimeMillis() - downTime), deltaY);
                    } else if (LauncherUtils.isTapGesture(downX, eX, downY, eY, false, false)) {
                        onSwipe(downX, downY);
                    }
                    dragging = false;
                    return true;
                }
            // Reached only from a system cancel; the up case returns or breaks before it.
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(holdRunnable);
                if (dragging) {
                    deltaY = Math.abs(Launcher.instance.getDragController().getCurrentY() - Launcher.instance.getDragController().getDownY());
                    Launcher.instance.getDrawerScrim().finishDrag((System.currentTimeMillis() - downTime), deltaY);
                }
                dragging = false;
                directionChanged = false;
                return true;
            default:
                return true;
        }
        return true;
    }

    /**
     * Empty by default; subclasses override it.
     */
    public void onLongPress() {
    }
}
