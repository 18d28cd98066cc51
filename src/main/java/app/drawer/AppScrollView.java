/*
 * A ScrollView that, while its content is at the top, turns a downward drag into moving the app
 * drawer panel, and on release picks the duration of the panel's release animation. At
 * ACTION_DOWN, both touch handlers take downY from the launcher's touch tracker and store
 * dragOffset, so later touchY values share that frame. While the content can scroll up, events get
 * normal ScrollView handling. Otherwise, an upward move before any drag scrolls normally, and a
 * move more than 20 px below downY starts a drag that moves the panel.
 */
package app.drawer;

import android.view.MotionEvent;
import android.widget.ScrollView;

import com.alvaria.nillauncher.Launcher;

public final class AppScrollView extends ScrollView {
    public float touchY;

    public float downY = -1.0F;
    public float dragOffset;
    public float dragDelta;
    public boolean dragging = false;
    public boolean scrolling = false;
    public long downTime;
    public boolean gestureStarted = false;

    public AppScrollView(Launcher context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        this.touchY = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.downY = Launcher.instance.getTouchTracker().getDownY();
            // dragOffset maps this view's Y into the tracker's frame: a tracker down at 500 and a
            // local 200 give 300, so a later local 260 becomes 560, which is 60 below downY.
            this.dragOffset = this.downY - this.touchY;
            this.dragging = false;
            this.scrolling = false;
            this.downTime = System.currentTimeMillis();
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        this.touchY = event.getY();
        // Sets downTime on the first event of a gesture, even when that gesture's ACTION_DOWN is
        // not seen here.
        if (!this.gestureStarted) {
            this.downTime = System.currentTimeMillis();
            this.gestureStarted = true;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.downY = Launcher.instance.getTouchTracker().getDownY();
            this.dragOffset = this.downY - this.touchY;
            this.dragging = false;
            this.scrolling = false;
            this.downTime = System.currentTimeMillis();
        }

        this.touchY += this.dragOffset;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // On release with the content at the top, the panel's Y picks the duration: with
            // screenHeight 2000, Y 800 (over 35%) uses 600 ms, Y 400 (15–35%) uses the gesture's
            // elapsed time, and Y 200 uses 600 ms.
            if (!this.canScrollVertically(-1)) {
                this.dragDelta = Launcher.instance.getAppDrawerPanel().getY();
                if (this.dragDelta > Launcher.screenHeight * 0.35F) {
                    Launcher.instance.getAppDrawerPanel().animateRelease(600L, this.dragDelta);
                } else {
                    this.dragDelta = Launcher.instance.getAppDrawerPanel().getY();
                    if (this.dragDelta > Launcher.screenHeight * 0.15F) {
                        long elapsed = System.currentTimeMillis() - this.downTime;
                        Launcher.instance.getAppDrawerPanel().animateRelease(elapsed, this.dragDelta);
                    } else {
                        Launcher.instance.getAppDrawerPanel().animateRelease(600L, this.dragDelta);
                    }
                }
            }

            this.gestureStarted = false;
        }


        boolean result;
        if (this.canScrollVertically(-1)) {
            this.scrolling = true;
            result = super.onTouchEvent(event);
        } else {
            float deltaY;
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (System.currentTimeMillis() - this.downTime > 200L) {
                    this.downTime = System.currentTimeMillis();
                    Launcher.instance.getTouchTracker().getCurrentY();
                }

                deltaY = this.touchY - this.downY;
                if (this.touchY < this.downY && !this.dragging) {
                    this.scrolling = true;
                    return super.onTouchEvent(event);
                }

                if (!this.scrolling && (deltaY > 20.0F || this.dragging)) {
                    this.dragging = true;
                    // dragDelta is measured from downY, not from the previous event, and is added
                    // to the panel's current Y on each move.
                    this.dragDelta = deltaY;
                    // Keeps the panel between 0 and screenHeight; a clamped move returns without
                    // adding the delta.
                    if (Launcher.instance.getAppDrawerPanel().getY() + this.dragDelta < 0.0F) {
                        Launcher.instance.getAppDrawerPanel().setY(0.0F);
                        return false;
                    }

                    if (Launcher.instance.getAppDrawerPanel().getY() > Launcher.screenHeight) {
                        Launcher.instance.getAppDrawerPanel().setY(Launcher.screenHeight);
                        return false;
                    }

                    Launcher.instance.getAppDrawerPanel().setY(Launcher.instance.getAppDrawerPanel().getY() + this.dragDelta);
                }

                result = false;
            } else {
                result = super.onTouchEvent(event);
            }
        }

        return result;
    }
}
