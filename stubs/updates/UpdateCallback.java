// Stand-in for AndroidX RecyclerView's internal AdapterHelper.Callback: applies adapter changes
// to the views and holders of a RecyclerView.
package updates;

import recycler.ListViewHolder;
import recycler.UpdateOperation;

public interface UpdateCallback {
    void dispatchUpdate(UpdateOperation operation);

    ListViewHolder findViewHolderForPosition(int position);

    void onItemRangeChanged(int positionStart, int itemCount, Object payload);

    void onItemRangeInserted(int positionStart, int itemCount);

    void onItemRangeMoved(int from, int to);
}
