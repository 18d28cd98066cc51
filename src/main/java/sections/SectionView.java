package sections;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One tab of a section strip. Its content size is the box around its visible children, which the
 * tab indicator uses when it is not drawn at full width.
 */
public class SectionView extends LinearLayout {

    public SectionView(Context context) {
        super(context);
    }

    /**
     * Distance from the leftmost left edge to the rightmost right edge of the visible children;
     * the view's own width when it has none.
     */
    public int getContentWidth() {
        int left = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        boolean found = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                left = Math.min(left, child.getLeft());
                right = Math.max(right, child.getRight());
                found = true;
            }
        }
        return found ? right - left : getWidth();
    }

    /**
     * Same as getContentWidth, for top and bottom edges.
     */
    public int getContentHeight() {
        int top = Integer.MAX_VALUE;
        int bottom = Integer.MIN_VALUE;
        boolean found = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                top = Math.min(top, child.getTop());
                bottom = Math.max(bottom, child.getBottom());
                found = true;
            }
        }
        return found ? bottom - top : getHeight();
    }
}
