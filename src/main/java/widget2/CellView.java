/*
 * Draws and handles touch for a grid cell that hosts an app widget. updateCellBounds sizes the
 * cell from the current page's cell metrics and the item's span, fills viewRect, lays out the
 * optional label and sets resizeBounds. onDraw and both touch handlers read these values, so it
 * must run before the cell is drawn or touched. refreshChildren first installs a placeholder and
 * queues a WidgetLoader on the cell's own single-thread executor; later calls fit the existing
 * children to viewRect. Outside edit mode a long-press task is scheduled on touch down, while in
 * edit mode the cell intercepts every event and a short tap inside resizeBounds removes the item.
 */
package widget2;

import app.grid2.GridCell;

import app.launcher.core.LauncherUtils;

import app.launcher.settings.ClickActionListener;

import app.launcher.tasks.TaskRunnable;

import app.layout.grid.GridLayoutMetrics;

import app.model2.HomeItem;

import app.model2.PageType;

import app.widget.loader.WidgetLoader;

import app.widget.remove.RemoveIconView;

import app.widget.resize.WidgetPlaceholderView;

import app.widget.settings.SettingItem;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.alvaria.nillauncher.Launcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CellView extends GridCell implements View.OnTouchListener {

    /**
     * Assigned in updateCellBounds; onDraw dereferences it, so updateCellBounds must run before
     * the first draw.
     */
    public GridLayoutMetrics layoutState;

    public RemoveIconView removeIconView;

    /**
     * Only onDraw applies this flag to removeIconView, so changing it has no visible effect until
     * the next draw.
     */
    public boolean removeIconVisible = false;

    /**
     * Text baseline for drawText, computed in updateCellBounds for labelled cells only.
     */
    public float labelX, labelY;
    public CharSequence labelText = "";

    public final RectF labelBounds;
    public final TextPaint labelPaint;

    public float iconSize;
    /**
     * Hit square at the top-left of viewRect, used by both touch handlers to decide where a tap
     * counts.
     */
    public final RectF resizeBounds;

    public final ExecutorService loaderExecutor;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public CellView(Context context) {
        super(context);
        this.context = context;
        labelBounds = new RectF();
        resizeBounds = new RectF();
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        final int LABEL_TEXT_SIZE_DP = 11;

        // Default label size in pixels, for example 11dp at density 2 gives 22px; updateCellBounds
        // replaces it for labelled cells.
        int labelPaintTextSizePx =
                (int)
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                LABEL_TEXT_SIZE_DP,
                                getResources().getDisplayMetrics());

        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(labelPaintTextSizePx);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setShadowLayer(5.0f, 1.0f, 1.0f, Color.BLACK);

        // One thread per cell, so widget loads for this cell run one at a time in submission
        // order. It is shut down when the cell leaves the window.
        this.loaderExecutor = Executors.newSingleThreadExecutor();

        // Lets onDraw run even though the cell is a container that would otherwise skip its own
        // drawing.
        this.setWillNotDraw(false);
        this.setOnTouchListener(this);
    }

    public void updateCellBounds() {
        // The cell spans whole page cells, for example a page cell width of 100 with colSpan 2
        // gives 200.
        cellWidth =
                Launcher.instance.getDesktop2().getCurrentPageView().getCellWidth()
                        * itemStyle.colSpan;
        cellHeight =
                Launcher.instance.getDesktop2().getCurrentPageView().getCellHeight()
                        * itemStyle.rowSpan;
        layoutState = Launcher.layoutConfig.metrics;
        // Reset from smallMargin on each call before being doubled below, so repeated calls do not
        // keep doubling it.
        iconSize = layoutState.smallMargin;

        // viewRect is the cell rectangle inset by the page's four cell paddings; widgets are
        // placed inside it.
        viewRect.left = Launcher.instance.getDesktop2().getCurrentPageView().getCellLeftPadding();
        viewRect.top = Launcher.instance.getDesktop2().getCurrentPageView().getCellTopPadding();
        viewRect.right =
                cellWidth
                        - Launcher.instance.getDesktop2().getCurrentPageView().getCellRightPadding();
        viewRect.bottom =
                cellHeight
                        - Launcher.instance.getDesktop2().getCurrentPageView().getCellBottomPadding();

        if (layoutState.radius == 1) {

            // Dock items and items without a page type get no label
            if (itemStyle.pageType != null && itemStyle.pageType != PageType.Dock) {

                // The label occupies the band between the bottom of viewRect and the bottom of the
                // cell.
                labelBounds.left = 0f;
                labelBounds.top = viewRect.bottom;
                labelBounds.right = cellWidth;
                labelBounds.bottom = cellHeight;

                // Preferred size is 20% of paddingTop, capped at half the band height; for example
                // paddingTop 60 gives 12, and a 20px band caps it at 10.
                float preferredSize = layoutState.paddingTop * 20 / 100.0f;
                if (preferredSize > labelBounds.height() * 0.5f) {
                    labelPaint.setTextSize(labelBounds.height() * 0.5f);
                } else labelPaint.setTextSize(preferredSize);

                labelPaint.setTypeface(Typeface.DEFAULT);
                Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();

                // Truncates with an ellipsis to the band width minus 5px on each side.
                labelText =
                        TextUtils.ellipsize(
                                item.content.text,
                                labelPaint,
                                labelBounds.width() - 5 * 2,
                                TextUtils.TruncateAt.END);

                labelX = labelBounds.centerX();
                // Moves the baseline so the glyphs centre vertically; with ascent -10 and descent
                // 3 the baseline sits 3.5px below the band centre.
                labelY = labelBounds.centerY() - (fontMetrics.ascent + fontMetrics.descent) / 2f;
            }
        }

        int resizeOffset = 2;
        float left = viewRect.left;
        float top = viewRect.top;
        // With smallMargin 8, size becomes 16 and the square runs from viewRect's corner to 24px
        // right and down, since both edges are 0.75*size either side of a point 0.75*size in.
        float size = iconSize * resizeOffset;
        iconSize = size;
        left += size * 0.75f;
        top += size * 0.75f;

        resizeBounds.set(
                left - size * 0.75f, top - size * 0.75f, left + size * 0.75f, top + size * 0.75f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // labelText starts empty, so a cell that never received a label draws nothing visible.
        if (layoutState.radius == 1) canvas.drawText(String.valueOf(labelText), labelX, labelY, labelPaint);

        if (removeIconVisible) {
            if (removeIconView != null) removeIconView.setVisibility(View.VISIBLE);
        } else {
            if (removeIconView != null) removeIconView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A queued load still finishes. Only the first refreshChildren queues one; the cell keeps
        // a child from then on, so a re-attached cell never submits again.
        loaderExecutor.shutdown();
    }

    public TaskRunnable longPressTask;

    public float touchDownX, touchDownY;

    public boolean longPressPending = false, tapPending = false;
    public float touchStartX, touchStartY;
    /**
     * The system slop in pixels; moves within it still count as a tap or long press.
     */
    public final int touchSlop = ViewConfiguration.get(getContext())
            .getScaledTouchSlop();

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!Launcher.instance.getDragController().getInEditMode()) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    longPressPending = false;
                    tapPending = true;
                    touchStartX = ev.getX();
                    touchStartY = ev.getY();

                    // Posted after the system long-press timeout; a move past the slop, ACTION_UP
                    // or ACTION_CANCEL removes it first.
                    longPressTask = new TaskRunnable(this, 3);
                    handler.postDelayed(longPressTask, ViewConfiguration
                            .getLongPressTimeout());
                    break;
                case MotionEvent.ACTION_MOVE:

                    float deltaX = Math.abs(ev.getX() - touchStartX);
                    float deltaY = Math.abs(ev.getY() - touchStartY);

                    // Crossing the slop in either axis cancels the pending long press, so the move
                    // is returned as not intercepted.
                    if (deltaX > touchSlop || deltaY > touchSlop) {
                        tapPending = false;
                        longPressPending = false;
                        handler.removeCallbacks(longPressTask);
                    }

                    return longPressPending;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    tapPending = false;
                    longPressPending = false;
                    handler.removeCallbacks(longPressTask);
                    Log.d("Jordan", "ACTION_UP called");
                    break;
            }
            // ACTION_DOWN returns false here, so children still receive the press.
            return longPressPending;
        } else {
            Log.d("Jordan", "onInterceptTouchEvent");
            // In edit mode both branches return true, so children never receive events; a touch
            // inside resizeBounds also hides the overflow menu and the resize overlay.
            if (ev.getX() > resizeBounds.left
                    && ev.getX() < resizeBounds.right
                    && ev.getY() > resizeBounds.top
                    && ev.getY() < resizeBounds.bottom) {
                if (Launcher.instance.getDragController().overflowMenu.getVisibility() == View.VISIBLE)
                    Launcher.instance.getDragController().overflowMenu.setVisibility(View.INVISIBLE);
                Launcher.instance.getDragController().getResizeOverlayView().hide();
                return true;
            }
            return true;
        }
    }

    public void refreshChildren() {

        // The first call, with no children yet, installs a placeholder filling the cell and starts
        // the widget load.
        if (getChildCount() == 0) {

            View placeholder = new WidgetPlaceholderView(context);
            placeholder.setOnClickListener(new ClickActionListener(1));
            placeholder.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            this.addView(placeholder);

            // item.content must be a SettingItem here, otherwise the cast throws.
            WidgetLoader widgetLoader =
                    new WidgetLoader(((SettingItem) item.content).type, 2, this);
            loaderExecutor.execute(widgetLoader);

            return;
        } else {

            for (int i = 0; i < getChildCount(); i++) {

                View child = getChildAt(i);
                // Host views are sized and placed to match viewRect, while placeholders are
                // stretched back to fill the whole cell.
                if (child instanceof AppWidgetHostView) {
                    ((AppWidgetHostView) child).getLayoutParams().width = (int) viewRect.width();
                    ((AppWidgetHostView) child).getLayoutParams().height = (int) viewRect.height();
                    child.setX(viewRect.left);
                    child.setY(viewRect.top);
                } else if (child instanceof WidgetPlaceholderView) {
                    child.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
                    child.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
                }
            }
        }
    }

    public void setOnClick(HomeItem target) {
        // Kind 0 starts the resize overlay for this item, and only in edit mode.
        this.setOnClickListener(new ResizeClickListener(target, 0));
    }

    public void setRemoveIconVisibility(boolean visibility) {
        removeIconVisible = visibility;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on ACTION_DOWN leaves the event to the normal handling, so
                // clicks still work.
                touchDownX = event.getX();
                touchDownY = event.getY();
                return false;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                int touchMoveLimit = 80;
                float deltaX = Math.abs(touchDownX - upX);
                float deltaY = Math.abs(touchDownY - upY);

                // Counts as a tap when neither axis moved more than 80px; for example, a down at
                // (10,10) and an up at (70,50) gives 60 and 40, which passes.
                if (!(deltaX > touchMoveLimit) && !(deltaY > touchMoveLimit)) {
                    if (Launcher.instance.getDragController().getInEditMode()) {

                        // The hit test uses the down point, not the up point.
                        if (touchDownX > resizeBounds.left && touchDownX < resizeBounds.right) {
                            if (touchDownY > resizeBounds.top && touchDownY < resizeBounds.bottom) {

                                // Returning true skips the view's own touch handling, so no click
                                // fires for the removal tap.
                                LauncherUtils.removeItem(item);
                                return true;
                            }
                        }
                    }
                }
                return false;
        }
        return false;
    }

    /** The item's position and span, as itemStyle; the resize overlay writes the new span here. */
    public app.model2.GridPosition position;

    @Override
    public void bindItem(HomeItem homeItem) {
        super.bindItem(homeItem);
        // Both fields refer to the same object once the base class has bound the item, so writes
        // through position show up in itemStyle.
        position = itemStyle;
    }
}
