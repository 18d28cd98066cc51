// Stand-in for the internals of AndroidX RecyclerView that its adapter-helper callbacks reach
// (obfuscated in the app as r, j, g, k0, n0, o0 and H, package-private in the served jar): the
// layout's item-range hooks, the child list with its hidden views, the recycler's cache, the
// layout state and the "items changed" flags. DelegateAdapter's RecyclerView role works on it.
package recycler.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import recycler.ListLayoutParams;
import recycler.ListViewHolder;
import recycler.ViewRecycler;

public class RecyclerView {
    /** The layout's hooks for item ranges that were added, removed, updated or moved. */
    public final ItemRanges r = new ItemRanges();
    /** The children, hidden ones (animating out) included. */
    public final Children j = new Children();
    /** Holders kept for reuse. */
    public final ViewRecycler g = new ViewRecycler();
    /** The state of the next layout pass. */
    public final LayoutState k0 = new LayoutState();
    /** Items were added or removed since the last layout. */
    public boolean n0;
    /** Items were changed since the last layout. */
    public boolean o0_3;
    /** A layout pass is due. */
    public boolean layoutRequested;

    public void requestLayout() {
        layoutRequested = true;
    }

    /** The holder of a child view (kept in its layout parameters), or null. */
    public static ListViewHolder H(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof ListLayoutParams ? ((ListLayoutParams) params).holder : null;
    }

    /** The item ranges the layout has been told about since its last pass. */
    public static final class ItemRanges {
        public final ArrayList<int[]> pending = new ArrayList<>();

        public void onItemsAdded(int positionStart, int itemCount) {
            pending.add(new int[]{1, positionStart, itemCount});
        }

        public void onItemsRemoved(int positionStart, int itemCount) {
            pending.add(new int[]{2, positionStart, itemCount});
        }

        public void onItemsUpdated(int positionStart, int itemCount) {
            pending.add(new int[]{4, positionStart, itemCount});
        }

        public void onItemsMoved(int from, int to) {
            pending.add(new int[]{8, from, to});
        }
    }

    /** The child views, with the ones that are hidden while they animate out. */
    public static final class Children {
        public final ArrayList<View> views = new ArrayList<>();
        public final ArrayList<View> hiddenViews = new ArrayList<>();

        public int getUnfilteredChildCount() {
            return views.size();
        }

        public View getUnfilteredChildAt(int index) {
            return views.get(index);
        }
    }

    /** What the next layout pass has to account for. */
    public static final class LayoutState {
        /** Items were inserted, removed or moved, so positions changed. */
        public boolean structureChanged;
    }

    // For WebViewCallbacks' item animation role: the item animator (P,
    // mItemAnimator), the posted run of its pending animations (S) and a view kept among the
    // children while it animates out (e).
    public listview.ChangeAnimator P = new listview.ChangeAnimator();
    public boolean animationsPosted;

    /** Asks for the item animator's pending animations to run (once per frame). */
    public void S() {
        if (!animationsPosted && P != null) {
            animationsPosted = true;
            P.runPendingAnimations();
            animationsPosted = false;
        }
    }

    /** Keeps the holder's view among the children, hidden, while it animates out. */
    public void e(ListViewHolder holder) {
        View view = holder.itemView;
        if (!j.views.contains(view)) {
            j.views.add(view);
        }
        if (!j.hiddenViews.contains(view)) {
            j.hiddenViews.add(view);
        }
    }
}
