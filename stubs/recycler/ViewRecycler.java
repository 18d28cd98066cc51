// Stand-in for AndroidX RecyclerView.Recycler's internal cache (package-private in the served jar):
// holders kept for reuse at their positions, and the pool the ones recycled out of it go to.
package recycler;

import java.util.ArrayList;

public class ViewRecycler {
    public final ArrayList cachedViews = new ArrayList();
    public final ArrayList pool = new ArrayList();

    /** Moves the cached holder at index to the pool, to be bound again before reuse. */
    public void recycleCachedViewAt(int index) {
        Object holder = cachedViews.remove(index);
        pool.add(holder);
    }

    // For WebViewCallbacks' item animation role: the holder leaves the
    // cache, since it animates out instead of being reused (Recycler.unscrapView).
    public void k(Object holder) {
        cachedViews.remove(holder);
    }
}
