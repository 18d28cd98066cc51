/*
 * Holds the views of one list row: four edge icons, a label and a main icon. All are public and
 * start null, and the constructor only hands the row view to ListViewHolder.
 */
package home.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ListViewHolder;

public final class AppSlotHolder extends ListViewHolder implements View.OnClickListener {
    public ImageView leftIcon;
    public ImageView rightIcon;
    public ImageView topIcon;
    public ImageView bottomIcon;
    public TextView labelView;
    public ImageView iconView;

    public AppSlotHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onClick(View view) {
        LinearLayout container = (LinearLayout) view;
    }
}
