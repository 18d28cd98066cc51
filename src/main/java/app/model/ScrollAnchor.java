package app.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import p0.J_2;

/**
 * target changes type with use: an int[] for recordPosition and collectPrefetch, a View for
 * restoreOffset. Each method's cast fails if the other kind is stored.
 */
public final class ScrollAnchor {
    public int anchorTop;
    public Object target;
    public int anchorLeft;
    public int count;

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
        // Pairs are stored flat: pair n is at index 2n (position) and 2n+1 (distance). When full,
        // the array grows to count * 4 entries; for example, 4 slots at count 2 become 8.
        int index = this.count * 2;
        int[] positions = (int[]) this.target;
        if (positions == null) {
            int[] initial = new int[4];
            this.target = initial;
            Arrays.fill(initial, -1);
        } else if (index >= positions.length) {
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
        // Moves the view so its top lands at anchorTop + count and its left at anchorLeft,
        // whatever its current position.
        int offset = this.count;
        View view = (View) this.target;
        int top = view.getTop() - this.anchorTop;
        view.offsetTopAndBottom(offset - top);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.anchorLeft));
    }

    public void collectPrefetch(RecyclerView recyclerView, boolean initial) {
        // Reset before collecting: count goes back to zero and the old pairs become -1.
        this.count = 0;
        int[] positions = (int[]) this.target;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }
        J_2 layoutManager = recyclerView.r;
        if (recyclerView.q == null || layoutManager == null || !layoutManager.i) {
            return;
        }
        if (initial) {
            if (!recyclerView.i.h()) {
                layoutManager.i(recyclerView.q.a(), this);
            }
        } else if (!recyclerView.K()) {
            layoutManager.h(this.anchorTop, this.anchorLeft, recyclerView.k0, this);
        }
        int observed = this.count;
        if (observed > layoutManager.j) {
            layoutManager.j = observed;
            layoutManager.k = initial;
            recyclerView.g.l();
        }
    }

    public ScrollAnchor() {
    }
}
