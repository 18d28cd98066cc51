/*
 * Holds a cell's root view and the RelativeLayout that WidgetAdapter fills on each bind.
 */
package app.widgetpicker;

import android.view.View;
import android.widget.RelativeLayout;

import recycler.ListViewHolder;

public final class WidgetViewHolder extends ListViewHolder {
    public RelativeLayout container;

    public WidgetViewHolder(View view) {
        super(view);
    }
}
