package app.drag;

import android.view.View;

import app.grid3.ItemDropListener;
import app.model2.HomeItem;

import com.alvaria.nillauncher.Launcher;

/**
 * Long press on a home item: the item is handed to its page through the drop listener, and the
 * drag layer starts the drag, which also shows the item's action menu outside edit mode.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final HomeItem item;
    public final int index;
    public final ItemDropListener dropListener;

    public LongClickListener(HomeItem item, int index, ItemDropListener dropListener) {
        this.item = item;
        this.index = index;
        this.dropListener = dropListener;
    }

    @Override
    public boolean onLongClick(View view) {
        Launcher launcher = Launcher.instance;
        if (launcher == null) {
            return false;
        }
        // The drag starts from the view's position on its page.
        int[] location = new int[]{(int) view.getX(), (int) view.getY()};
        launcher.getDragController().startDrag(view, this.item, this.index, location, false);
        // A null listener (previews, drag images) only starts the drag.
        if (this.dropListener != null) {
            this.dropListener.onItemPicked(this.item, view);
        }
        return true;
    }
}
