package recycler;

import java.util.List;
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

    // The bookkeeping an adapter helper keeps per holder while it applies adapter changes
    // (DelegateAdapter's RecyclerView role): position, state flags (2 update, 8 removed, 128
    // ignored, 1024 full rebind) and the partial-update payloads.
    public int position = -1;
    public int flags;
    public List payloads;
    public List unmodifiablePayloads;

    public boolean isRemoved() {
        return (flags & 8) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & 128) != 0;
    }

    public void addFlags(int flag) {
        flags |= flag;
    }

    /** Moves the holder by offset positions (an insert, removal or move before it). */
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
    }
}
