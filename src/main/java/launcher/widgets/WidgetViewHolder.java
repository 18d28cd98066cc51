/*
 * Recycler holder that keeps a reference to the inner card WidgetAdapter binds into.
 */
package launcher.widgets;

import android.view.View;

import recycler.ListViewHolder;

public final class WidgetViewHolder extends ListViewHolder {
    public BlockingLayout card;

    public WidgetViewHolder(View itemView) {
        super(itemView);
    }
}
