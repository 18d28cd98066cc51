/*
 * List row holder; the icon view field stays null until something assigns it.
 */
package app.drawer2;

import android.view.View;

import recycler.ListViewHolder;

public final class AppViewHolder extends ListViewHolder {
    public AppIconView item;

    public AppViewHolder(View itemView) {
        super(itemView);
    }
}
