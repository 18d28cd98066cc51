package core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Follows the visible height of the content view, which shrinks while the keyboard is shown, and
 * lays the content out again when it changes.
 */
public final class ContentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static int visibleHeight = -1;

    public final View content;
    public final Rect frame = new Rect();

    public ContentLayoutListener(View content) {
        this.content = content;
    }

    @Override
    public void onGlobalLayout() {
        content.getWindowVisibleDisplayFrame(frame);
        int height = frame.height();
        if (height != visibleHeight) {
            visibleHeight = height;
            content.requestLayout();
        }
    }
}
