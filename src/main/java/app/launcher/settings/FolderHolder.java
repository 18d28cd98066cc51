/*
 * List view holder whose AppIconView field the constructor leaves unset for callers.
 */
package app.launcher.settings;

import android.view.View;

import recycler.ListViewHolder;

public final class FolderHolder extends ListViewHolder {

    public AppIconView item;

    public FolderHolder(View view) {
        super(view);
    }
}
