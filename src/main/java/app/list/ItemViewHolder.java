/*
 * Holds one menu row's icon and label views, which the adapter fills in right after construction.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ListViewHolder;

public final class ItemViewHolder extends ListViewHolder {
    public ImageView icon;
    public TextView label;

    public ItemViewHolder(View view) {
        super(view);
    }
}
