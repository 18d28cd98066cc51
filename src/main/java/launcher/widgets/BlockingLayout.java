package launcher.widgets;

import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;

// While blocking is on, every touch is taken by this layout and never reaches its children.
public final class BlockingLayout extends RelativeLayout {
    public boolean blockChildTouch = false;

    public BlockingLayout(Launcher launcher) {
        super(launcher);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the whole gesture to this layout's own touch handling, so a click
        // listener set on it still fires.
        if (blockChildTouch) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setBlockChildTouch(boolean blocked) {
        this.blockChildTouch = blocked;
    }
}
