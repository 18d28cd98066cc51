/*
 * Implements RecyclerView's prefetch registry: collectPrefetch clears the stored pairs and asks
 * the layout manager to report positions, which arrive through addPosition and recordPosition as
 * position and distance pairs in an int array held in target, then keeps the highest count seen.
 * The same fields are reused by restoreOffset, which treats target as a View and moves it back to
 * the anchor, and by the setters, so target holds whatever object the last caller put there.
 */
package app.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class ScrollAnchor implements RecyclerView.LayoutManager.LayoutPrefetchRegistry {
    public int anchorTop;
    public Object target;
    public int anchorLeft;
    public int count;
    public int maxObserved;
    public boolean maxObservedInitial;

    public ScrollAnchor(int dy, int dx, String tag, int count) {
        this.anchorTop = dy;
        this.target = tag;
        this.anchorLeft = dx;
        this.count = count;
    }

    public void recordPosition(int position, int distance) {
        if (position < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        }
        if (distance < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }
        // Each entry takes two slots, so entry n sits at indices 2n and 2n+1; target must be null
        // or an int[] here or the cast fails.
        int index = this.count * 2;
        int[] positions = (int[]) this.target;
        if (positions == null) {
            int[] initial = new int[4];
            this.target = initial;
            Arrays.fill(initial, -1);
        } else if (index >= positions.length) {
            // Doubles the capacity: with count 2 the index is 4, the four-slot array is full, and
            // the copy gets eight slots.
            int[] grown = new int[this.count * 4];
            System.arraycopy(positions, 0, grown, 0, positions.length);
            this.target = grown;
        }
        int[] current = (int[]) this.target;
        current[index] = position;
        current[index + 1] = distance;
        this.count++;
    }

    public void restoreOffset() {
        // Shifts the view so its top ends at anchorTop plus count and its left at anchorLeft; e.g.
        // anchorTop 10, count 5 and a top of 30 give a shift of -15, leaving the top at 15.
        int offset = this.count;
        View view = (View) this.target;
        int top = view.getTop() - this.anchorTop;
        view.offsetTopAndBottom(offset - top);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.anchorLeft));
    }

    public void collectPrefetch(RecyclerView recyclerView, boolean initial) {
        // Clears earlier results first so each collection starts again from count zero.
        this.count = 0;
        int[] positions = (int[]) this.target;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || layoutManager == null || !layoutManager.isItemPrefetchEnabled()) {
            return;
        }
        if (initial) {
            if (!recyclerView.hasPendingAdapterUpdates()) {
                layoutManager.collectInitialPrefetchPositions(adapter.getItemCount(), this);
            }
        } else if (!recyclerView.hasPendingAdapterUpdates()) {
            // anchorLeft and anchorTop are passed as the scroll deltas dx and dy.
            layoutManager.collectAdjacentPrefetchPositions(this.anchorLeft, this.anchorTop, new RecyclerView.State(), this);
        }
        // The largest count seen is kept here; RecyclerView's own view cache is not reachable
        // from outside its package.
        int observed = this.count;
        if (observed > this.maxObserved) {
            this.maxObserved = observed;
            this.maxObservedInitial = initial;
        }
    }

    /**
     * LayoutPrefetchRegistry entry point: records one position to prefetch and its distance.
     */
    @Override
    public void addPosition(int layoutPosition, int pixelDistance) {
        recordPosition(layoutPosition, pixelDistance);
    }

    public ScrollAnchor() {
    }

    // Setters for the layout JSON reader's wallpaper config: wallpaperNumber, isBlurWallpaper,
    // isStatusBarIconDark and wallpaperDarkness.
    public void setPx(int wallpaperNumber) {
        this.anchorTop = wallpaperNumber;
    }

    public void setPy(int blurWallpaper) {
        this.anchorLeft = blurWallpaper;
    }

    public void setPage(int statusBarIconDark) {
        this.count = statusBarIconDark;
    }

    public void setClassName(String darkness) {
        this.target = darkness;
    }
}
