package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the app's RecyclerView lists.
 */
public abstract class ListViewHolder extends RecyclerView.ViewHolder {
    public ListViewHolder(View itemView) {
        super(itemView);
    }

    /** The row's position in the adapter that bound it, or -1 while it has none. */
    public final int getBindingPosition() {
        return getBindingAdapterPosition();
    }

    /** The row's position among all items of the list, or -1 while it has none. */
    public final int getHolderPosition() {
        return getAbsoluteAdapterPosition();
    }
}
