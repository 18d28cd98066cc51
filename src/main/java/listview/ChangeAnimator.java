package listview;

import android.view.View;

import java.util.ArrayList;

import recycler.ListViewHolder;

/**
 * The item animator of the app's lists. Items that appear are queued in pendingAdditions (faded in
 * from alpha 0), items that go in pendingRemovals (faded out), and items that move in
 * pendingMoves, drawn at their old place and slid to the new one. runPendingAnimations starts
 * everything queued.
 */
public class ChangeAnimator {
    public static final long DURATION = 250L;

    public final ArrayList<ListViewHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<ListViewHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<ListViewHolder> pendingMoves = new ArrayList<>();

    /** Ends any animation of the holder's view and puts it in its resting state. */
    public void resetAnimation(ListViewHolder holder) {
        View view = holder.itemView;
        view.animate().cancel();
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setAlpha(1.0f);
        pendingAdditions.remove(holder);
        pendingRemovals.remove(holder);
        pendingMoves.remove(holder);
    }

    /**
     * Queues a move from (fromX, fromY) to (toX, toY): the view, already laid out at the target,
     * is drawn at the old place until the move runs. Returns false when there is nothing to move.
     */
    public boolean animateMove(ListViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int deltaX = toX - fromX - (int) view.getTranslationX();
        int deltaY = toY - fromY - (int) view.getTranslationY();
        resetAnimation(holder);
        if (deltaX == 0 && deltaY == 0) {
            return false;
        }
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        pendingMoves.add(holder);
        return true;
    }

    /** Starts every queued animation: removals first, then moves, then additions. */
    public void runPendingAnimations() {
        for (ListViewHolder holder : pendingRemovals) {
            holder.itemView.animate().alpha(0.0f).setDuration(DURATION).start();
        }
        for (ListViewHolder holder : pendingMoves) {
            holder.itemView.animate().translationX(0.0f).translationY(0.0f).setDuration(DURATION).start();
        }
        for (ListViewHolder holder : pendingAdditions) {
            holder.itemView.animate().alpha(1.0f).setDuration(DURATION).start();
        }
        pendingRemovals.clear();
        pendingMoves.clear();
        pendingAdditions.clear();
    }
}
