package app.launcher.core;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alvaria.nillauncher.Launcher;

/**
 * Touch listener that tells a long press from other touches. Every event is handed to
 * onTouchMotion; a finger held still for the long-press timeout also gets onLongPress. Moving more
 * than the touch slop, lifting or cancelling drops the pending long press.
 */
public abstract class TouchGestureHandler implements View.OnTouchListener {
    public final Launcher launcher;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable longPressRunnable = this::onLongPress;
    public final int touchSlop;
    public float downX;
    public float downY;

    public TouchGestureHandler(Launcher launcher) {
        this.launcher = launcher;
        this.touchSlop = launcher == null ? 16 : ViewConfiguration.get(launcher).getScaledTouchSlop();
    }

    public abstract void onLongPress();

    public abstract void onTouchMotion(MotionEvent event);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                handler.removeCallbacks(longPressRunnable);
                handler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    handler.removeCallbacks(longPressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressRunnable);
                break;
            default:
                break;
        }
        onTouchMotion(event);
        return true;
    }
}
