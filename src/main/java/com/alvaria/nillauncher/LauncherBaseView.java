/*
 * Hosts the home screen's drag layer and item popup menu, and turns touch events into either item
 * drags or vertical panel swipes. A drag begins when other code calls startDrag with the pressed
 * view. Outside edit mode that call builds and places the popup menu; later moves feed each
 * registered drop target its start, enter, over, exit and drop callbacks until finishDrag runs on
 * release. Swipes are chosen in onInterceptTouchEvent, which sets gestureType once the finger
 * passes the threshold; onTouchEvent then moves the swipe-up or swipe-down panel and settles it on
 * release. Both paths share touchPoint, the action-down coordinates and the popup state, which
 * onInterceptTouchEvent records before onTouchEvent reads them.
 */
package com.alvaria.nillauncher;

import dragdrop.DropTarget;

import popup.PopupAction;
import popup.PopupAdapter;
import popup.PopupDivider;
import popup.PopupListView;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.dimens.Dimens;
import common.ItemInfo;
import common.PopupItemClickListener;
import engine.ThemeColors;

import sizing.SizeClassifier;

import app.coroutines.DragLayer;
import page.DraggableView;
import page.DropTargetState;
import page.GestureType;
import page.PageView;

import anim.ViewUpdateListener;
import widgets.HomeWidgets;
import gridwidget.GridWidget;
import listwidget.ListWidget;
import panelwidget.PanelWidget;
import gesture.SwipeUpPanel;
import gesture.SwipeDownPanel;
import gesture.PanelAnimatorListener;

/**
 * Root frame layout that handles dragging of items onto drop targets, the item popup menu
 * and the vertical swipe gestures of the home screen.
 */
public final class LauncherBaseView extends FrameLayout {

    /**
     * Read and written through getInEditMode and setInEditMode; while true, startDrag shows no
     * popup and onInterceptTouchEvent skips swipe detection.
     */
    public boolean inEditMode = false;
    /**
     * Distance from the dragged view's centre to the finger, taken in startDrag, so drop points
     * refer to the view's centre rather than to the finger.
     */
    public int touchOffsetX;
    public int touchOffsetY;
    /**
     * The same list object is also installed as the static PopupAdapter.items, so clearing either
     * one empties the menu the adapter shows.
     */
    public final ArrayList popupItems = new ArrayList<>();
    public View draggedView;
    public boolean dragging;
    public boolean placeViewAnimationRunning;
    public ItemInfo draggedItem;
    /**
     * Set when the drag began on a home widget; startDrag then hides the home pager, and
     * closePopup shows it again and clears the widget highlights.
     */
    public boolean draggingFromWidget;
    /**
     * Stays false until the finger leaves dragStartPoint by more than dragSlop; only then do drop
     * targets get onDragStart.
     */
    public boolean dragMoved;
    public float animStartX;
    public float animStartY;
    /**
     * Finger position at the last single-pointer ACTION_DOWN, in this view's coordinates; the drag
     * code measures its 25 px commit distance from here.
     */
    public float actionDownX;
    public float actionDownY;
    public float draggedViewX;
    public float draggedViewY;
    public boolean popupShown;
    /**
     * Absolute distances from actionDown to the finger; they also shift the popup so it follows
     * the finger before the drag is committed.
     */
    public float dragDeltaX, dragDeltaY;
    /**
     * Cell position the popup is placed against; while dragging from a widget it is replaced by
     * the vacant cell found on a page, with -1 meaning none.
     */
    public int[] targetCell;
    /**
     * Y of the ACTION_DOWN that starts a swipe; startDrag sets it to -1 outside edit mode.
     */
    public float downY;
    public float currentY;
    public float swipeDeltaY;
    /**
     * Set during a move when the finger covered more than swipeThreshold since the last sample, in
     * the swipe's direction; on release it makes the swipe count as a fling.
     */
    public boolean intenseSwipe = false;
    public final float swipeThreshold = 100.0F; // Minimum swipe distance
    public float lastSampleY; // Y of the last move sample used to detect fast swipes
    /**
     * Distance in pixels the finger must move on either axis from dragStartPoint before a drag
     * counts as moved.
     */
    public final float dragSlop = 20.0F;
    /**
     * Maps each DropTarget to its DropTargetState, which holds its disabled flag and whether the
     * finger is currently outside it.
     */
    public final HashMap dropTargets = new HashMap();
    public final PointF touchPoint = new PointF();
    public final PointF localTouchPoint = new PointF();
    public final Point dropPoint = new Point();
    /**
     * Reused by isInsideView for getLocationOnScreen, so that hit tests during moves do not
     * allocate.
     */
    public final int[] locationBuffer = new int[2];
    public final PointF dragStartPoint = new PointF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final DragLayer dragLayer;
    public final PointF dragOffset = new PointF();
    /**
     * Starts null and is reset to SWIPE_NONE on every ACTION_DOWN that reaches the intercept
     * handler; any other value sends onTouchEvent down the swipe path.
     */
    public GestureType gestureType;
    public long gestureStartTime;
    public long lastSampleTime;
    /**
     * Fixed menu entries built once and reused; startDrag chooses which of them appear and in what
     * order.
     */
    public final PopupAction popupAction83 = new PopupAction(2131755459, 2131165503, 83);
    public final PopupAction popupAction84 = new PopupAction(2131755455, 2131165517, 84);
    public final PopupAction popupAction85 = new PopupAction(2131755454, 2131165504, 85);
    public final PopupAction popupAction86 = new PopupAction(2131755456, 2131165497, 86);
    public final PopupAction popupAction88 = new PopupAction(2131755458, 2131165546, 88);
    public final PopupAction popupAction89 = new PopupAction(2131755200, 2131165517, 89);
    public final PopupAction popupAction91 = new PopupAction(2131755179, 2131165566, 91);
    public final PopupAction popupAction92 = new PopupAction(2131755203, 2131165576, 92);
    public final PopupAction popupAction93 = new PopupAction(2131755328, 2131165577, 93);
    public final PopupAction popupAction94 = new PopupAction(2131755109, 2131165565, 94);
    public final PopupListView popupList;
    public final PopupAdapter popupAdapter;
    /**
     * Base position of the popup; before a drag is committed the popup is offset from here by the
     * finger's travel, and finishDrag puts it back.
     */
    public final PointF popupPosition = new PointF();

    public LauncherBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // FrameLayout skips onDraw by default; this turns drawing back on so onDraw runs.
        setWillNotDraw(false);

        // The drag layer is added first and brought to the front again in onViewAdded, so views
        // added later do not cover it.
        dragLayer = new DragLayer(this);
        addView(dragLayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        popupAdapter = new PopupAdapter();
        popupAdapter.context = context;
        // Static assignment: every PopupAdapter reads this one shared list, which is the same
        // object as popupItems.
        PopupAdapter.items = popupItems;

        popupList = new PopupListView(context, null);
        popupList.backgroundRect = new RectF();
        popupList.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        popupList.backgroundPaint.setColor(Color.parseColor(ThemeColors.popupBackgroundColor));
        popupList.backgroundPaint.setStyle(Paint.Style.FILL);

        // The popup starts hidden and fully transparent; startDrag shows it and sets alpha 1, and
        // closePopup hides it again.
        popupList.setVisibility(View.INVISIBLE);
        popupList.setAlpha(0);

        popupList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Orientation 1 is LinearLayoutManager.VERTICAL, so the menu entries stack top to bottom
        // and are not reversed.
        popupList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        popupList.setAdapter(popupAdapter);
        addView(popupList, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only the first decision after a reset to SWIPE_NONE is kept; later calls leave an already
     * chosen type alone.
     */
    private void setGestureType(GestureType gestureType) {
        if (this.gestureType == GestureType.SWIPE_NONE)
            this.gestureType = gestureType;
    }

    /**
     * Brings the drag layer to the front on every call, even when no popup is open; everything
     * after the early return runs only once for each popup shown.
     */
    public final void closePopup() {
        DragLayer layer = dragLayer;
        layer.bringToFront();

        if (!popupShown) {
            return;
        }

        popupShown = false;

        layer.invalidate();
        popupList.setVisibility(View.INVISIBLE);
        // Clears the shared list, which also empties popupItems, so the next startDrag rebuilds
        // the menu from scratch.
        PopupAdapter.items.clear();

        if (!draggingFromWidget) {
            return;
        }

        // Undoes the hiding of the home pager that startDrag performs for drags that began on a
        // widget.
        Launcher.instance.homePager.setVisibility(View.VISIBLE);
        draggingFromWidget = false;
        layer.invalidate();
        // Clear the highlight left on the home widgets
        HomeWidgets homeWidgets = Launcher.instance.homeWidgets;
        // Each widget may be absent; a highlightIndex of -1 and highlighted false remove the drag
        // highlight, and invalidate redraws the widget.
        GridWidget gridWidget = homeWidgets.gridWidget;
        if (gridWidget != null) {
            gridWidget.highlightIndex = -1;
            gridWidget.invalidate();
        }

        ListWidget listWidget = homeWidgets.listWidget;
        if (listWidget != null) {
            listWidget.highlightIndex = -1;
            listWidget.invalidate();
        }

        PanelWidget panelWidget = homeWidgets.panelWidget;
        if (panelWidget != null) {
            panelWidget.highlighted = false;
            panelWidget.invalidate();
        }

    }

    /**
     * Returns a new PointF each time, so callers may change it without moving the stored down
     * position.
     */
    public PointF getActionDownLocation() {
        PointF retPoint = new PointF();
        retPoint.set(actionDownX, actionDownY);
        return retPoint;
    }

    public boolean getInEditMode() {
        return inEditMode;
    }

    public void setInEditMode(boolean bEditMode) {
        inEditMode = bEditMode;
    }

    /** Converts the current touch point into coordinates local to the given view. */
    public final void updateLocalTouchPoint(View view) {
        // Offset between this view's and the target's screen origins, added to touchPoint.
        // Example: this view at (0, 0), target at (100, 300), touch at (150, 350) gives a local
        // point of (50, 50).
        int[] ownLocation = new int[2];
        int[] viewLocation = new int[2];
        this.getLocationOnScreen(ownLocation);
        view.getLocationOnScreen(viewLocation);
        PointF point = localTouchPoint;
        float localX = (float) ownLocation[0] - (float) viewLocation[0] + touchPoint.x;
        float localY = (float) ownLocation[1] - (float) viewLocation[1] + touchPoint.y;
        point.set(localX, localY);
    }

    /**
     * Animates the x and y properties from animStartX and animStartY to the target in 200 ms. The
     * caller must start the animator. placeViewAnimationRunning stays true until startDrag or
     * setPlaceViewAnimationRunning clears it.
     */
    public final ValueAnimator createPlaceAnimator(float toX, float toY, AnimatorListenerAdapter listener) {
        placeViewAnimationRunning = true;
        PropertyValuesHolder xHolder = PropertyValuesHolder.ofFloat("x", animStartX, toX);
        PropertyValuesHolder yHolder = PropertyValuesHolder.ofFloat("y", animStartY, toY);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(xHolder, yHolder).setDuration(200L);
        animator.addUpdateListener(new ViewUpdateListener(this, 3));
        animator.addListener(listener);
        return animator;
    }

    /**
     * Runs on ACTION_UP while dragging. Every enabled target whose on-screen bounds contain the
     * finger gets onDrop, so overlapping targets can each receive the same drop. Then every
     * enabled target gets onDragEnd with whether any drop happened.
     */
    public final void finishDrag() {
        boolean dropped = false;
        dragging = false;

        Iterator iterator = dropTargets.entrySet().iterator();
        Map.Entry entry;
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            if (!((DropTargetState) entry.getValue()).disabled) {
                View targetView = ((DropTarget) entry.getKey()).getView();
                if (isInsideView(targetView, (int) touchPoint.x, (int) touchPoint.y)) {
                    updateLocalTouchPoint(((DropTarget) entry.getKey()).getView());
                    DropTarget target = (DropTarget) entry.getKey();
                    Point point = dropPoint;
                    PointF local = localTouchPoint;
                    // Drop point is the local touch point minus the finger's offset from the view
                    // centre, so the target receives where the dragged view's centre would be.
                    int dropX = (int) (local.x - (float) touchOffsetX);
                    int dropY = (int) (local.y - (float) touchOffsetY);
                    point.set(dropX, dropY);
                    target.onDrop(point, draggedItem);
                    dropped = true;
                }
            }
        }

        // A second pass, so that onDragEnd only runs after every onDrop call and carries the final
        // dropped flag.
        iterator = dropTargets.entrySet().iterator();

        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            if (!((DropTargetState) entry.getValue()).disabled) {
                ((DropTarget) entry.getKey()).onDragEnd(draggedItem, dropped);
            }
        }
        // Puts the popup back at its base position, undoing any offset it was given while
        // following the finger.
        if (popupShown) {
            dragLayer.invalidate();
            PointF position = popupPosition;
            popupList.setTranslationX(position.x);
            popupList.setTranslationY(position.y);
        }
    }

    /**
     * Bounds test in screen coordinates with inclusive edges: a view at left 100 with width 50
     * accepts x from 100 through 150.
     */
    public final boolean isInsideView(View view, int x, int y) {
        int[] location = locationBuffer;
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int width = view.getWidth();
        int height = view.getHeight();
        return x >= left && x <= left + width && y >= top && y <= top + height;
    }

    /**
     * New targets start outside, so the first move over them fires onDragEnter; adding the same
     * target again replaces its state.
     */
    public final void addDropTarget(DropTarget target) {
        DropTargetState state = new DropTargetState();
        state.outside = true;
        dropTargets.put(target, state);
    }

    /**
     * Targets that were never added are ignored. startDrag overwrites the disabled flag of every
     * target from acceptsDrops, so a value set here only lasts until the next drag starts.
     */
    public final void setDropTargetEnabled(DropTarget target, boolean enabled) {
        HashMap targets = dropTargets;
        if (targets.get(target) != null) {
            DropTargetState state = (DropTargetState) targets.get(target);
            if (state != null) {
                state.disabled = !enabled;
            }

        }
    }

    public float getCurrentY() {
        return currentY;
    }

    public float getDownY() {
        return downY;
    }

    public boolean getPlaceViewAnimationRunning() {
        return placeViewAnimationRunning;
    }

    public void setPlaceViewAnimationRunning(boolean running) {
        placeViewAnimationRunning = running;
    }

    /**
     * Records the drag's start state from the current touchPoint. Outside edit mode it then
     * builds, places and shows the popup menu, and finally enables each drop target according to
     * acceptsDrops. The view passed in must be a DraggableView, because of the cast below.
     */
    public final void startDrag(View view, ItemInfo item, int index, int[] cell, boolean fromWidget) {
        placeViewAnimationRunning = false;
        dragging = true;
        dragMoved = false;
        dragStartPoint.set(touchPoint.x, touchPoint.y);
        draggedViewX = view.getX();
        draggedViewY = view.getY();
        draggedView = view;
        draggedItem = item;
        targetCell = cell;
        draggingFromWidget = fromWidget;
        dragOffset.set(touchPoint.x - view.getX(), touchPoint.y - draggedView.getY());
        DraggableView draggable = (DraggableView) draggedView;
        float view_x_loc = touchPoint.x;
        // Example: touch x 300, view x 200, view centre x 40 gives touchOffsetX 300 − (200 + 40) =
        // 60.
        int s_1 = (int) (view_x_loc - (draggable.getX() + draggable.getViewCenterX()));
        touchOffsetX = s_1;
        float view_y_loc = touchPoint.y;
        int t_1 = (int) (view_y_loc - (draggable.getY() + draggable.getViewCenterY()));
        touchOffsetY = t_1;

        // In edit mode the drag starts right away, with no popup and no change to swipe state.
        if (!getInEditMode()) {
            downY = -1.0F; // resets swipe detection
            dragLayer.bringToFront();
            popupList.bringToFront();

            popupItems.clear();
            if (draggingFromWidget) {
                popupItems.add(popupAction84);
                popupItems.add(popupAction83);
            } else {
                // Menu contents depend on the item type's ordinal. Case 0 adds three entries and
                // then falls through to the break shared with 4 and default, which add none.
                switch (SizeClassifier.ordinal(draggedItem.itemType)) {
                    case 0:
                        popupItems.add(popupAction84);
                        popupItems.add(popupAction83);
                        popupItems.add(popupAction88);
                    case 4:
                    default:
                        break;
                    case 1:
                        popupItems.add(popupAction86);
                        popupItems.add(popupAction84);
                        popupItems.add(popupAction83);
                        popupItems.add(popupAction85);
                        popupItems.add(popupAction94);
                        popupItems.add(popupAction88);
                        break;
                    case 2:
                    case 3:

                        // Only items with subType 2 get the extra pair of entries, and spanX
                        // decides which of the two final ones is added.
                        if (draggedItem != null && draggedItem.subType == 2) {
                            popupItems.add(popupAction91);
                            if (draggedItem.spanX > 1) {
                                popupItems.add(popupAction93);
                            } else {
                                popupItems.add(popupAction92);
                            }
                        }
                        popupItems.add(popupAction86);
                        popupItems.add(popupAction85);
                        break;
                    case 5:
                        popupItems.add(popupAction89);
                        popupItems.add(popupAction85);
                        popupItems.add(popupAction88);
                        popupItems.add(popupAction86);
                        break;
                    case 6:
                        popupItems.add(popupAction88);
                        popupItems.add(popupAction85);
                        break;
                }
            }

            // Place the popup above the dragged cell, or below it when there is no room above
            int halfCellMargin = Launcher.instance.cellMargin / 2;
            // The popup is 200 dp wide, sits 10 dp above the cell and is counted as 46 dp per
            // entry. Example at density 1: cellY 400 with 3 entries gives popupY 400 − 10 − 138 =
            // 252.
            int popupWidth = Dimens.dpToPx(200.0F);
            int popupGap = Dimens.dpToPx(10.0F);
            int cellX = targetCell[0];
            int cellY = targetCell[1];
            float popupX;
            float popupY;
            if (draggingFromWidget) {
                popupX = (float) (cellX + halfCellMargin);
                popupY = cellY - popupGap - Dimens.dpToPx(46 * popupItems.size());
                Launcher.instance.homePager.setVisibility(View.INVISIBLE);
            } else {
                popupX = cellX + halfCellMargin;
                popupY = cellY - popupGap - Dimens.dpToPx(46 * popupItems.size());
            }
            // If the popup would run past the right edge, it is moved so its right side lines up
            // with the dragged item's right side, item width being cellWidth × spanX.
            if (((popupWidth + popupX) + halfCellMargin) > getWidth())
                popupX = ((popupX + (Launcher.instance.cellWidth * draggedItem.spanX)) - Dimens.dpToPx(200.0F)) - halfCellMargin * 2;
            // When there is no room above, the popup goes below the item: cellY plus the item
            // height spanY × cellHeight, minus one cell height, plus the status bar, the top
            // padding and the gap.
            if (popupY < 0) {
                Launcher launcher = Launcher.instance;
                int statusBarHeight = launcher.statusBarHeight;
                int e0_init = launcher.cellHeight;
                popupY = draggedItem.spanY * e0_init
                        - (e0_init - (statusBarHeight + launcher.topPadding))
                        + (cellY + popupGap + statusBarHeight);
            }
            popupPosition.set(popupX, popupY);

            PopupItemClickListener clickListener = new PopupItemClickListener();

            clickListener.baseView = this;
            // The popup is only set up when it is not already shown, so a second startDrag does
            // not move an open popup, though its item list has already been rebuilt.
            if (!popupShown) {
                popupShown = true;
                popupList.setVisibility(View.VISIBLE);
                popupList.setX(popupX);
                popupList.setY(popupY);
                popupList.setAlpha(1);

                Launcher launcher_ins = Launcher.instance;
                // The divider is added once; without this check every shown popup would stack
                // another divider decoration.
                if (popupList.getItemDecorationCount() == 0) {
                    PopupDivider divider = new PopupDivider();
                    divider.drawable = launcher_ins.getResources().getDrawable(2131165690);
                    popupList.addItemDecoration(divider);
                }

                PopupAdapter adapter = popupAdapter;
                PopupAdapter.items = popupItems;
                adapter.clickListener = clickListener;

                // Needed so the RecyclerView redraws with the list just rebuilt in place.
                adapter.notifyDataSetChanged();
            }

        }
        Iterator iterator = dropTargets.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            updateLocalTouchPoint(((DropTarget) entry.getKey()).getView());
            DropTargetState state = (DropTargetState) entry.getValue();
            DropTarget target = (DropTarget) entry.getKey();
            isInsideView(((DropTarget) entry.getKey()).getView(), (int) touchPoint.x, (int) touchPoint.y);
            // Every registered target, including one disabled through setDropTargetEnabled, is
            // enabled again here if it currently accepts drops.
            state.disabled = !target.acceptsDrops();
        }

        dragLayer.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {

        // With more than one pointer the event is always intercepted; if the swipe-up panel is
        // showing, it also snaps open or closed depending on whether it is above or below half the
        // screen height.
        if (event != null && event.getPointerCount() > 1) {
            if (Launcher.instance.swipeUpPanel.isShowing()) {
                if (Launcher.instance.swipeUpPanel.getY() > Launcher.instance.screenHeight * 0.5F)
                    Launcher.instance.swipeUpPanel.setYValueDirect(Launcher.instance.screenHeight);
                else
                    Launcher.instance.swipeUpPanel.setYValueDirect(0.0F);
                return true;
            }
        } else {

            // Action-down and move deltas are recorded before the dragging check, so the drag code
            // in onTouchEvent sees them too.
            if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                actionDownX = event.getX();
                actionDownY = event.getY();
            } else if (event != null && event.getAction() == MotionEvent.ACTION_MOVE) {
                dragDeltaX = Math.abs(event.getX() - actionDownX);
                dragDeltaY = Math.abs(event.getY() - actionDownY);
            }

            // Once dragging, every event is intercepted so this view's onTouchEvent drives the
            // drag; a release ends the drag here first.
            if (event != null && event.getActionMasked() == MotionEvent.ACTION_UP && dragging) {
                finishDrag();
            }

            if (dragging) {
                return true;
            }

            if (event != null)
                touchPoint.set(event.getX(0), event.getY(0));

            // Each new gesture resets the swipe state to SWIPE_NONE and starts the timing and
            // sampling from this point.
            if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                downY = event.getY();
                gestureStartTime = System.currentTimeMillis();
                lastSampleTime = gestureStartTime;
                lastSampleY = downY;
                gestureType = GestureType.SWIPE_NONE;
            }

            // Swipes are only looked for when neither edit mode nor the popup is active.
            if (!getInEditMode() && !popupShown) {
                currentY = event.getY();

                if (Launcher.instance.swipeUpPanel.isShowing()) {
                    return false;
                }

                // No new swipe starts while the swipe-down panel is expanded.
                if (Launcher.instance.swipeDownPanel.isExpanded) return false;
                int currentPage = Launcher.instance.homePager.getCurrentItem();
                // Swipes are only handled on the home page when no overlay page is visible
                if (currentPage != 1 || Launcher.instance.overlayPage.getVisibility() == View.VISIBLE
                        || Launcher.instance.sidePage.getVisibility() == View.VISIBLE)
                    return false;

                // Decides between SWIPE_UP and SWIPE_DOWN once the move passes the threshold
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Example: down at 800, now at 650 gives −150, past −100, so SWIPE_UP;
                    // returning true routes the rest of the gesture to onTouchEvent.
                    swipeDeltaY = event.getY() - downY;
                    if (swipeDeltaY < -swipeThreshold) {
                        gestureType = GestureType.SWIPE_UP;
                        return true;
                    } else if (swipeDeltaY > swipeThreshold) {
                        gestureType = GestureType.SWIPE_DOWN;
                        return true;
                    }

                }
            }

            // Below the threshold the event is left to the children.
            return super.onInterceptTouchEvent(event);
        }
        return true;
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Swipe path: this runs whenever gestureType is anything other than SWIPE_NONE, which
        // onInterceptTouchEvent set after the move passed swipeThreshold.
        if (gestureType != GestureType.SWIPE_NONE) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getY();
                    gestureStartTime = System.currentTimeMillis();
                    lastSampleTime = System.currentTimeMillis();
                    lastSampleY = downY;
                    return true;

                // when user comes off the screen
                case MotionEvent.ACTION_UP:
                    // A swipe marked intense resets the start time to now, so the elapsed time
                    // below is close to zero and the fling branch is taken whenever flingTime
                    // exceeds it.
                    if (intenseSwipe) {
                        intenseSwipe = false;
                        gestureStartTime = System.currentTimeMillis();
                    }

                    // Both panel checks below run on every release; a swipe that does not qualify
                    // for a panel puts that panel straight back off screen.
                    swipeDeltaY = event.getY() - downY;
                    if (swipeDeltaY < -swipeThreshold && gestureType == GestureType.SWIPE_UP) {
                        SwipeUpPanel swipeUpPanel = Launcher.instance.swipeUpPanel;
                        long elapsed = System.currentTimeMillis() - gestureStartTime;
                        float deltaY = swipeDeltaY;
                        // A fast or long enough swipe opens the panel, otherwise it slides back
                        ObjectAnimator animator;
                        // Opens with a translation of 0 for a fling or when the travel exceeds 35%
                        // of the screen height, for example more than 700 px on a 2000 px screen;
                        // otherwise it slides back to screenHeight.
                        if (elapsed < swipeUpPanel.flingTime) {
                            animator = ObjectAnimator.ofFloat(swipeUpPanel, "translationY", new float[]{swipeUpPanel.getY(), 0.0F});
                        } else if (Math.abs(deltaY) > Launcher.instance.screenHeight * 35 / 100) {
                            animator = ObjectAnimator.ofFloat(swipeUpPanel, "translationY", new float[]{swipeUpPanel.getY(), 0.0F});
                        } else {
                            animator = ObjectAnimator.ofFloat(swipeUpPanel, "translationY", new float[]{swipeUpPanel.getY(), Launcher.instance.screenHeight});
                        }
                        animator.setDuration(250L);
                        animator.start();
                        // The interpolator and listener are set after start() is called.
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.addListener(new PanelAnimatorListener(swipeUpPanel, 1));
                        Log.d("TOUCH_LEARNING", "performActionForGesture, LauncherBaseView, gestureType:" + gestureType);
                    } else {
                        Launcher.instance.swipeUpPanel.setYValueDirect(Launcher.instance.screenHeight);
                    }

                    if (swipeDeltaY > swipeThreshold && gestureType == GestureType.SWIPE_DOWN) {
                        SwipeDownPanel swipeDownPanel = Launcher.instance.swipeDownPanel;
                        long elapsed = System.currentTimeMillis() - gestureStartTime;
                        float deltaY = swipeDeltaY;
                        Log.d("TOUCH_LEARNING",
                                "onTouchEvent->Move, " + SwipeDownPanel.class.getSimpleName()
                                + ", inside onSwipeDownCompleteOnActionUp deltaY:" + deltaY);
                        // The swipe-down panel expands on a fling or when travel passes its
                        // expandThreshold, and collapses otherwise.
                        if (elapsed < swipeDownPanel.flingTime) {
                            swipeDownPanel.expand();
                        } else if (deltaY > swipeDownPanel.expandThreshold) {
                            swipeDownPanel.expand();
                        } else {
                            swipeDownPanel.collapse();
                        }
                        Log.d("TOUCH_LEARNING", "performActionForGesture, LauncherBaseView, gestureType:" + gestureType);
                        return true;
                    }
                    // A release that did not complete a swipe down parks the swipe-down panel one
                    // screen height above the top.
                    Launcher.instance.swipeDownPanel.setY(-Launcher.instance.screenHeight);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // Travel is measured from downY, not from the last event, so each position is
                    // absolute for the gesture.
                    swipeDeltaY = event.getY() - downY;

                    if (gestureType == GestureType.SWIPE_UP) {
                        // The panel top follows the finger from the bottom edge: screenHeight 2000
                        // with travel −300 puts it at 1700.
                        Launcher.instance.swipeUpPanel.setYValueOnActionMove(Launcher.instance.screenHeight + swipeDeltaY);
                    }

                    // The swipe-down panel follows the same delta, which is positive when moving
                    // down.
                    if (gestureType == GestureType.SWIPE_DOWN) {
                        Launcher.instance.swipeDownPanel.followDrag(swipeDeltaY);
                    }
                    // Samples the movement every 200 ms to detect an intense swipe
                    if (System.currentTimeMillis() - lastSampleTime > 200) {
                        if (Math.abs(event.getY() - lastSampleY) > swipeThreshold) {
                            Log.d("TOUCH_LEARNING", "onTouchEvent->Move, LauncherBaseView, intense swipe");
                            if (event.getY() - lastSampleY < -swipeThreshold && gestureType == GestureType.SWIPE_UP) {
                                intenseSwipe = true;
                            } else if (event.getY() - lastSampleY > swipeThreshold && gestureType == GestureType.SWIPE_DOWN) {
                                intenseSwipe = true;
                            } else {
                                intenseSwipe = false;
                            }
                        } else {
                            intenseSwipe = false;
                            Log.d("TOUCH_LEARNING", "onTouchEvent->Move, LauncherBaseView, not intense swipe");
                        }
                        lastSampleY = event.getY();
                        lastSampleTime = System.currentTimeMillis();
                        return true;
                    } else {
                        // Between samples, a jump of more than swipeThreshold in the gesture's
                        // direction sets intenseSwipe before the next sample is due.
                        if (Math.abs(event.getY() - lastSampleY) > swipeThreshold) {
                            if (event.getY() - lastSampleY < -swipeThreshold && gestureType == GestureType.SWIPE_UP) {
                                intenseSwipe = true;
                                return true;
                            } else if (event.getY() - lastSampleY > swipeThreshold && gestureType == GestureType.SWIPE_DOWN) {
                                intenseSwipe = true;
                                return true;
                            } else {
                                intenseSwipe = false;
                                return true;
                            }
                        }
                    }
            }

        } else if (event != null && dragging) {

            // Drag path: the finger position is updated on every event before it is handled.
            touchPoint.set(event.getX(0), event.getY(0));

            switch (event.getActionMasked()) {

                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:

                    // Crossing dragSlop on either axis marks the drag as moved, and every enabled
                    // target gets onDragStart exactly once per drag.
                    if (!dragMoved) {
                        float distanceX = Math.abs(dragStartPoint.x - touchPoint.x);
                        float distanceY = Math.abs(dragStartPoint.y - touchPoint.y);
                        if (distanceX > dragSlop || distanceY > dragSlop) {
                            dragMoved = true;
                            Iterator iterator = dropTargets.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                if (!((DropTargetState) entry.getValue()).disabled) {
                                    Log.d("Morgan: ", "LauncherBaseView.handleMovement() method called:" + dragMoved);
                                    updateLocalTouchPoint(((DropTarget) entry.getKey()).getView());
                                    ((DropTarget) entry.getKey()).onDragStart();
                                }
                            }
                        }
                    }

                    dragDeltaX = Math.abs(touchPoint.x - actionDownX);
                    dragDeltaY = Math.abs(touchPoint.y - actionDownY);

                    // Past 25 px from the down point the drag is committed: the popup closes and
                    // edit mode starts. Below that the popup shifts with the finger so it appears
                    // carried along.
                    if (dragMoved && (dragDeltaX > 25 || dragDeltaY > 25)) {
                        if (draggingFromWidget) {
                            // Moves to the first page from the current one that has room for the item
                            Launcher.instance.swipeUpPanel.setY(Launcher.instance.screenHeight);
                            // Searches from the current page onward for the first page with a free
                            // area of the item's span and scrolls there.
                            for (int pageId = Launcher.instance.pageContainer.getCurrentItem(); pageId < Launcher.instance.pageContainer.getPageViewList().size(); pageId++) {
                                PageView pageView = (PageView) Launcher.instance.pageContainer.getPageViewList().get(pageId);
                                targetCell = pageView.findVacantCell(draggedItem.spanX, draggedItem.spanY);
                                if (targetCell[0] != -1 && targetCell[1] != -1) {
                                    Launcher.instance.pageContainer.scrollToPage(pageId);
                                    break;
                                }
                            }
                            // If no page has room, a page is added and shown; when the loop runs
                            // no pages, targetCell keeps its earlier value.
                            if (targetCell[0] == -1 && targetCell[1] == -1) {
                                Launcher.instance.pageContainer.addPage();
                                Launcher.instance.pageContainer.scrollToPage(Launcher.instance.pageContainer.getPageViewList().size() - 1);
                            }
                        }
                        closePopup();
                        if (!getInEditMode())
                            Launcher.instance.enableEditMode(draggedView);
                    } else {
                        // The popup moves by the absolute delta in whichever direction the finger
                        // went from the down point.
                        if (actionDownX <= touchPoint.x) {
                            popupList.setTranslationX(popupPosition.x + dragDeltaX);
                        } else
                            popupList.setTranslationX(popupPosition.x - dragDeltaX);
                        if (actionDownY <= touchPoint.y) {
                            popupList.setTranslationY(popupPosition.y + dragDeltaY);
                        } else
                            popupList.setTranslationY(popupPosition.y - dragDeltaY);
                    }

                    // For each enabled target, reports where the dragged view's centre is and
                    // tracks enter and exit using the outside flag, so each transition fires once.
                    Iterator iterator = dropTargets.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        DropTarget target = (DropTarget) entry.getKey();

                        if (!((DropTargetState) entry.getValue()).disabled) {
                            updateLocalTouchPoint(((DropTarget) entry.getKey()).getView());
                            boolean inside = isInsideView(((DropTarget) entry.getKey()).getView(), (int) touchPoint.x, (int) touchPoint.y);
                            if (inside) {
                                Point point = dropPoint;
                                PointF local = localTouchPoint;
                                float dropX = local.x - (float) touchOffsetX;
                                int dropXInt = (int) dropX;
                                float dropY = local.y - (float) touchOffsetY;
                                int dropYInt = (int) dropY;
                                point.set(dropXInt, dropYInt);
                                target.onDragOver(point, draggedItem, draggedView);
                                // onDragEnter fires after the first onDragOver for this entry, not
                                // before it.
                                boolean wasOutside = ((DropTargetState) entry.getValue()).outside;
                                if (wasOutside) {
                                    ((DropTargetState) entry.getValue()).outside = false;
                                    target.onDragEnter();
                                }
                            } else if (!((DropTargetState) entry.getValue()).outside) {
                                ((DropTargetState) entry.getValue()).outside = true;
                                target.onDragExit(draggedItem);
                            }
                        }
                    }
                    break;
                // finishDrag clears dragging, so the check below passes this release on to super.
                case MotionEvent.ACTION_UP:
                    finishDrag();
            }
            // After a release, super gets the event; while dragging continues, the event is
            // consumed.
            if (!dragging) {
                return super.onTouchEvent(event);
            }
        } else {
            return super.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public final void onViewAdded(View child) {
        // Keeps the drag layer above any child added later; the null check skips children added
        // before the constructor assigns dragLayer.
        super.onViewAdded(child);
        if (dragLayer != null)
            dragLayer.bringToFront();
    }
}
