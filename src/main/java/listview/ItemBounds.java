package listview;

import android.view.View;

/**
 * Where a list item's view was laid out, before or after a change, as its item animator records
 * it: left, top, right and bottom in the list's coordinates.
 */
public final class ItemBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;

    /** Records the bounds of the view as it is laid out now. */
    public ItemBounds setFrom(View view) {
        this.left = view.getLeft();
        this.top = view.getTop();
        this.right = view.getRight();
        this.bottom = view.getBottom();
        return this;
    }
}
