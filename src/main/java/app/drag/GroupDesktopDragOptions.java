/*
 * Implements a drop target for dragging inside an open folder, plus a simpler handle mode. With
 * type 1 the view is the folder's desktop pager. onStart and onStartDrag turn off the other
 * desktop targets and reset state, each onDragOver picks the target cell again and reflows the
 * page's cells around it, and onDrop or an unsuccessful onEnd hands the item to the folder's
 * placeItemAtPoint. onExit posts a step 500 ms later, and onEnter cancels it. Type 0 wraps the
 * trash view, attaches the desktop pager on entry with the same 500 ms post, and otherwise just
 * cancels work on the handler.
 */
package app.drag;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.folder2.FolderPager;
import app.grid2.GridCell;
import app.grid3.AnimationEndListener;
import app.grid3.CellLayout;
import app.grid3.CellLayoutParams;
import app.grid3.DesktopPager;
import app.grid3.WidgetContainer;
import app.model2.HomeItem;
import app.state.LauncherState;
import sizing.SizeClassifier;

import com.google.android.gms.common.api.internal.DelayedStep;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

public final class GroupDesktopDragOptions implements DragOptions {
    public final LauncherState model;
    public final Launcher launcher;
    public final View view;
    public final Runnable dropRunnable;
    /**
     * Type 0 keeps the desktop pager here for onEnter. The default paths overwrite this field with
     * the HomeItem on exit.
     */
    public Object dragObject;
    public final int type;
    public final Handler handler;

    /**
     * Type 1 targets the folder's desktop with step 16, and any other type takes the trash view,
     * the desktop pager and step 13. The methods test case 0 against default, so type 1 runs the
     * default paths, which treat view as a FolderPager.
     */
    public GroupDesktopDragOptions(LauncherState model, Launcher launcher, Handler handler, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.model = model;
                this.launcher = launcher;
                this.handler = handler;
                view = launcher.getFolder().getDesktop();
                dropRunnable = new DelayedStep(this, 16);
                return;
            default:
                this.model = model;
                this.launcher = launcher;
                this.handler = handler;
                view = launcher.getTrashView();
                dragObject = launcher.getDesktop2();
                dropRunnable = new DelayedStep(this, 13);
                return;
        }
    }

    @Override
    public boolean onStart() {
        switch (this.type) {
            default:
                Log.d("Jordan", "============= Group Desktop DragOptions.onStart called");
                // With the folder open, this disables the five desktop drop targets and resets the
                // three cached points to (-1,-1). The first onDragOver then sees a changed target
                // and reflows the page.
                if (this.launcher.getFolder().isOpen) {
                    this.launcher.getDragController().setDropTargetActive(this.model.mainDragOptions, false);
                    this.launcher.getDragController().setDropTargetActive(this.model.secondaryDragOptions, false);
                    this.launcher.getDragController().setDropTargetActive(this.model.leftDesktopHandle, false);
                    this.launcher.getDragController().setDropTargetActive(this.model.desktopGroupOptions, false);
                    this.launcher.getDragController().setDropTargetActive(this.model.rightDesktopHandle, false);
                    FolderPager folder = (FolderPager) view;
                    folder.cachedPoint3.set(-1, -1);
                    folder.cachedPoint2.set(-1, -1);
                    folder.cachedPoint1.set(-1, -1);
                    LauncherState.dragActive = false;
                    return true;
                }
                // When the folder is closed, only the groupOptions target is disabled and the
                // start is refused.
                this.launcher.getDragController().setDropTargetActive(this.model.groupOptions, false);
                return false;

            case 0:
                Log.d("Jordan_Drag_log", "Right drag handle event onStart desktop");
                boolean isReorderable = true;
                return isReorderable;
        }

    }
    @Override
    public void onDragOver(Point location, HomeItem info, View child) {
        switch (this.type) {
            default:
                    pendingPosition(location.x, location.y, info, child);
                break;

            case 0:

                 break;
        }
    }

    private void pendingPosition(int x, int y, HomeItem info, View child) {
        FolderPager folder = (FolderPager) view;
        Launcher.instance.getDragController();
        GridCell dragCell = (GridCell) child;
        int itemWidth = info.position.colSpan;
        CellLayout page = folder.getCurrentPageView();
        Point dropLocation = folder.cachedPoint1;
        // pickDropTarget writes the chosen cell into cachedPoint1 in place and returns a direction
        // code.
        int direction = page.pickDropTarget(x, y, dropLocation, info.position.colSpan, info.position.rowSpan);
        Point lastDropPoint = folder.cachedPoint2;
        reorder:
        if (!dropLocation.equals(lastDropPoint)) {
            // Collects the page's occupied cells, row by row, into the folder's shared
            // pendingDrops list, which is cleared first.
            ArrayList movingCells = folder.pendingDrops;
            movingCells.clear();
            CellLayout movePage = folder.getCurrentPageView();
            for (int j = 0; j < movePage.cellCountY; j++) {
                for (int k = 0; k < movePage.cellCountX; k++) {
                    if (movePage.isAreaOccupiedBy(movePage.occupied, k, j, 1, 1)) {
                        GridCell cell = (GridCell) movePage.getChildAtCell(k, j);
                        if (cell != null) {
                            movingCells.add(cell);
                        }
                    }
                }
            }
            CellLayout cellLayout = folder.getCurrentPageView();
            int childCount = 0;
            // Counts the collected cells that are still direct children. Reaching
            // cellCountX*cellCountY, for example 16 on a 4x4 page, leaves the labelled block,
            // which skips the reflow but not the cached-point update below.
            for (int i = 0; i < movingCells.size(); i++) {
                GridCell gridCell = (GridCell) movingCells.get(i);
                for (int j2 = 0; j2 < cellLayout.getChildCount(); j2++) {
                    if (gridCell == cellLayout.getChildAt(j2)) {
                        childCount++;
                        // Leave the cells where they are once the page is full
                        if (childCount >= cellLayout.cellCountX * cellLayout.cellCountY) {
                            break reorder;
                        }
                        break;
                    }
                }
            }
            // Frees the area of every collected cell before reassigning slots, so a cell's old
            // position cannot block another cell's new one.
            for (int i = 0; i < movingCells.size(); i++) {
                cellLayout.setOccupiedArea(false, (CellLayoutParams) ((GridCell) movingCells.get(i)).getLayoutParams());
            }

            // Walks the slots row by row, with x3 pointing to the next cell to place, and skips
            // the drop cell so it stays free. For example, on a 3-column page with A, B and C at
            // (0,0), (1,0) and (2,0) and the drop at (1,0), A stays, B goes to (2,0) and C goes to
            // (0,1).
            int x3 = 0;
            for (int i = 0; i < cellLayout.cellCountY; i++) {
                for (int j2 = 0; j2 < cellLayout.cellCountX; j2++) {
                    int i2 = x3;
                    if (i2 >= 0 && i2 < movingCells.size() && (dropLocation.x != j2 || dropLocation.y != i)) {
                        GridCell view2 = (GridCell) movingCells.get(x3);
                        // If the cell is no longer a child, its slot stays empty but x3 still
                        // advances.
                        for (int i3 = 0; i3 < cellLayout.getChildCount(); i3++) {
                            if (view2 == cellLayout.getChildAt(i3)) {
                                CellLayoutParams childCellParams = (CellLayoutParams) view2.getLayoutParams();
                                Point pointInSourceGrid = new Point(childCellParams.cellX, childCellParams.cellY);
                                Point pointInNewGrid = new Point(j2, i);
                                // A cell whose slot changed takes its new coordinates and marks
                                // that area occupied straight away, then animates for 200 ms by
                                // the distance from screenX/screenY to the new cell. For example,
                                // moving from screenX 2 to cellX 0 with cellWidth 100 gives
                                // translationX -200.
                                if (childCellParams.cellY != pointInNewGrid.y || childCellParams.cellX != pointInNewGrid.x) {
                                    childCellParams.cellX = pointInNewGrid.x;
                                    childCellParams.cellY = pointInNewGrid.y;
                                    cellLayout.setOccupiedArea(true, childCellParams);
                                    AnimatorSet anim = new AnimatorSet();
                                    anim.playTogether(ObjectAnimator.ofFloat(view2, "translationX", childCellParams.cellX * cellLayout.cellWidth - childCellParams.screenX * cellLayout.cellWidth).setDuration(200), ObjectAnimator.ofFloat(view2, "translationY", childCellParams.cellY * cellLayout.cellHeight - childCellParams.screenY * cellLayout.cellHeight).setDuration(200));
                                    anim.addListener(new AnimationEndListener(cellLayout, view2, childCellParams, 0));
                                    view2.setAnimatorSet(anim);
                                    anim.start();
                                    break;
                                } else {
                                    // A cell that did not move only has its area marked occupied
                                    // again.
                                    cellLayout.setOccupiedArea(true, childCellParams);
                                    break;
                                }
                            }
                        }
                        x3++;
                    }
                }
            }
        }
        if (SizeClassifier.classify(direction) == 3) {
            folder.getCurrentPageView().getChildAtCell(dropLocation.x, dropLocation.y);
        }

        // Keeps a history of targets. On the first change after a reset, cachedPoint2 is seeded
        // with the current target, so cachedPoint3 equals it; after that, cachedPoint3 holds the
        // previous target. For example, picks of (2,1) and then (0,1) leave cachedPoint3 at (2,1)
        // and cachedPoint2 at (0,1).
        if (!lastDropPoint.equals(dropLocation)) {
            if (lastDropPoint.x == -1 && lastDropPoint.y == -1) {
                lastDropPoint.set(dropLocation.x, dropLocation.y);
            }
            folder.cachedPoint3.set(lastDropPoint.x, lastDropPoint.y);
            lastDropPoint.set(dropLocation.x, dropLocation.y);
        }
    }
    @Override
    public void onDrop(Point location, HomeItem info) {
        switch (this.type) {
            default:
                    Log.d("Jordan", "============= Group Desktop DragOptions.onDrop called" + " location:" + location);
                    // Sets dragActive back to true after onStart cleared it. The item is placed
                    // only while the folder is still open.
                    LauncherState.dragActive = true;
                    if (this.launcher.getFolder().isOpen) {
                        ((FolderPager) view).placeItemAtPoint(location, info);
                    }
                break;

            case 0:
                    Log.d("Jordan_Drag_log", "Right drag handle event onDrop");
                    // Cancels any step that onEnter posted.
                    handler.removeCallbacksAndMessages(null);
                break;
        }

    }

    @Override
    public void onExit(HomeItem info) {
        switch (this.type) {
            default:
                    Log.d("Jordan", "============= Group Desktop DragOptions.onExit called");
                    // Keeps the exiting item and schedules dropRunnable for 500 ms later. onEnter
                    // cancels it if the drag returns before then.
                    this.dragObject = info;
                    this.handler.postDelayed(this.dropRunnable, 500);
               break;

            case 0:
                Log.d("Jordan_Drag_log", "Right drag handle event onExit");
                handler.removeCallbacksAndMessages(null);
                break;
        }
    }

    @Override
    public void onEnter() {

        switch (this.type) {
            default:
                Log.d("Jordan", "============= Group Desktop DragOptions.onEnter called");
                // Removes every pending callback and message on the handler, including a step
                // posted by onExit.
                this.handler.removeCallbacksAndMessages(null);
                break;

            case 0:
                Log.d("Jordan_Drag_log", "Right drag handle event onEnter");
                WidgetContainer widgetContainer = this.launcher.getGridView();
                // Relies on the desktop pager stored at construction, which the case-0 paths never
                // overwrite.
                LauncherState.attachContainer((DesktopPager) this.dragObject, widgetContainer);
                this.handler.postDelayed(this.dropRunnable, 500);

                break;
        }
    }

    @Override
    public void onEnd(boolean success, HomeItem info) {
        switch (this.type) {
            default:
                Log.d("Jordan", "============= Group Desktop DragOptions.onEnd called. onDropCalled:" + success);
                this.handler.removeCallbacksAndMessages(null);
                // When the drag ended without a drop, the folder is asked to place the item at
                // (-1,-1), but only while it is open.
                if (!success) {
                    Point point = new Point(-1, -1);
                    if (this.launcher.getFolder().isOpen) {
                        ((FolderPager) view).placeItemAtPoint(point, info);
                    }
                }
                break;

            case 0:
                Log.d("Jordan_Drag_log", "Right drag handle event onEnd");
                handler.removeCallbacksAndMessages(null);
                break;
        }
    }


    @Override
    public View getView() {
        switch (this.type) {
            default:
                return (FolderPager) view;

            case 0:
                return view;
        }
    }

    @Override
    public void onStartDrag() {
        switch (this.type) {
            default:
                Log.d("Jordan", "============= Group Desktop DragOptions.onStartDrag called");
                // Disables the same five targets as onStart, then snapshots the current page's
                // children and clears its pending moves before any reflow starts.
                if (this.launcher.getFolder().isOpen) {
                    this.launcher.getDragController().setDropTargetActive(this.model.mainDragOptions, false);
                    this.launcher.getDragController().setDropTargetActive(this.model.secondaryDragOptions, false);
                    this.launcher.getDragController().setDropTargetActive(this.model.leftDesktopHandle, false);
                    this.launcher.getDragController().setDropTargetActive(this.model.desktopGroupOptions, false);
                    this.launcher.getDragController().setDropTargetActive(this.model.rightDesktopHandle, false);
                    FolderPager folder = (FolderPager) view;
                    folder.getCurrentPageView().snapshotChildren();
                    folder.getCurrentPageView().pendingMoves.clear();
                    return;
                }
                break;

            case 0:
                break;
        }
        return;
    }
}
