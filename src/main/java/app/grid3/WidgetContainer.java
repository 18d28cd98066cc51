/*
 * Widget page on a CellLayout that sizes itself to its lowest widget row and tracks one widget
 * being dragged. onItemPicked takes the view out of the grid and frees its cells, keeping it as
 * pendingView and pendingItem; clearPendingView adds it back and clears both. scheduleResize posts
 * resizeRunnable after delayMillis when the target span changes, and cancelPendingResize removes
 * that post.
 */
package app.grid3;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.alvaria.nillauncher.Launcher;

import app.adapter.TaskRunnable;
import app.grid2.GridCell;
import app.launcher.settings.ClickActionListener;
import app.model2.HomeItem;
import app.model2.PageType;
import sizing.SizeClassifier;
import widget3.BaseWidgetView;

/**
 * Cell layout page that holds the widget views.
 */
public final class WidgetContainer extends CellLayout implements ItemDropListener {
    public PointF getPreviousItemPoint() {
        // (-1, -1) means no item is pending; otherwise the result is the pending view's current
        // position.
        PointF previousItemPoint = new PointF(-1, -1);
        if (pendingView != null) {
            previousItemPoint.set(pendingView.getX(), pendingView.getY());
        }
        return previousItemPoint;
    }

    public final Point downPoint = new Point(-1, -1);
    public final Point lastPoint = new Point(-1, -1);
    public final Point startPoint = new Point(-1, -1);
    public int rowCount;
    public final long delayMillis = 200;
    public HomeItem pendingItem;
    public View pendingView;
    public int minSpan = 1;
    public int targetSpan;

    public final Handler handler = new Handler();
    public int spanX = 8;
    public int spanY = 8;
    public int pendingSpanX;
    public int pendingSpanY;
    public GridCell pendingCell;
    public void cancelPendingResize() {
        if (handler != null && resizeRunnable != null) handler.removeCallbacks(resizeRunnable);
    }
    // Restarts the delayed resize only when the target span has changed.
    public void scheduleResize() {
        // spanY takes targetSpan, and spanX is updated after posting, so repeated calls with the
        // same target do not restart the delay. A new target cancels the queued run and restarts
        // the 200 ms timer.
        if (!SizeClassifier.areEqual(targetSpan, spanX)) {
            spanY = targetSpan;
            cancelPendingResize();
            handler.postDelayed(resizeRunnable, delayMillis);
            spanX = spanY;
        }
    }
    public final TaskRunnable resizeRunnable = new TaskRunnable(this, 25);

    public WidgetContainer(Launcher launcher) {
        super(launcher);
        setPosition(PageType.Widget);
        setWillNotDraw(false);
        new RectF();
        new Paint();
        Launcher.updateCellSize2();
        setOnClickListener(new ClickActionListener(8));
        // Long-clicking the page uses LongClickHandler action 1, which enters edit mode unless it
        // is already active.
        setOnLongClickListener(new LongClickHandler(1));
    }

    public void updateLayoutHeight() {
        int count = getChildCount();
        int maxRowValue = 0;

        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            if (v instanceof BaseWidgetView) {
                // A widget's bottom edge is its row plus its row span. For example, widgets at y=0
                // spanning 2 rows and at y=3 spanning 1 give 4 rows, so the height is 4 cell
                // heights.
                int bottomRow = ((BaseWidgetView) v).itemStyle.y + ((BaseWidgetView) v).itemStyle.rowSpan;
                if (bottomRow > maxRowValue) {
                    maxRowValue = bottomRow;
                }
            }
        }
        rowCount = maxRowValue;

        int targetHeight = Launcher.getCellHeight2() * maxRowValue;
        // getLayoutParams() must not be null here, so this only works once the page has layout
        // params.
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = targetHeight;

        setCellConfig(Launcher.screenWidth, targetHeight,
                PageType.Widget, Launcher.layoutConfig.topMargin,
                Launcher.layoutConfig.bottomMargin, Launcher.layoutConfig.leftMargin,
                Launcher.layoutConfig.rightMargin);

        // The grid size and occupancy are redone after the size change, so they match the new
        // rowCount.
        setGridSize(0, rowCount);
        rebuildOccupied();
    }

    public void clearPendingView() {
        // Nothing is re-added unless both the view and the item are pending, but the edit wiggle
        // restarts either way.
        if (pendingView != null && pendingItem != null) {
            addView(pendingView);
            pendingItem = null;
            pendingView = null;
        }
        startEditWiggle(null);
    }

    @Override
    public void onItemPicked(HomeItem item, View view) {
        pendingView = view;
        pendingItem = item;
        // Only a view whose parent is this page has its cells freed and is removed; a view from
        // elsewhere is just remembered.
        if (equals(view.getParent())) {
            setOccupiedArea(false, (CellLayoutParams) view.getLayoutParams());
            removeView(view);
        }
    }

}
