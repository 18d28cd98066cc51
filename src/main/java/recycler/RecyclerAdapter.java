package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of the app's RecyclerView lists. Each list has one kind of row, so a row is made from
 * its parent alone.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<ListViewHolder> {
    public abstract ListViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }
}
