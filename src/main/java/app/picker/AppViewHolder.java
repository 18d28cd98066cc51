/*
 * Holds a picker row's views. onCreateViewHolder fills appView and exactly one of checkBox or
 * iconView, depending on the adapter's mode.
 */
package app.picker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import recycler.ListViewHolder;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public ImageView iconView;
    public AppIconView appView;

    public AppViewHolder(View view) {
        super(view);
    }
}
