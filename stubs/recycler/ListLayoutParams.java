// Stand-in for AndroidX RecyclerView.LayoutParams' internal fields (package-private in the served
// jar): the holder of the child and whether its decoration insets must be measured again.
package recycler;

import android.view.ViewGroup;

public class ListLayoutParams extends ViewGroup.MarginLayoutParams {
    public ListViewHolder holder;
    public boolean insetsDirty = true;

    public ListLayoutParams(int width, int height) {
        super(width, height);
    }
}
