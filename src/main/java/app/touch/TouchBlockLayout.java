/*
 * Lays out children like a RelativeLayout, but while blockChildTouch is set it claims every touch
 * before its children see it.
 */
package app.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchBlockLayout extends RelativeLayout {

    public boolean blockChildTouch;

    public TouchBlockLayout(final Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Returning true sends this gesture to this layout's own onTouchEvent and sends
        // ACTION_CANCEL to the child that held it.
        if (blockChildTouch)
            return true;
        return super.onInterceptTouchEvent(ev);
    }

    public void setBlockChildTouch(boolean blockChildTouch) {
        this.blockChildTouch = blockChildTouch;
    }
}
