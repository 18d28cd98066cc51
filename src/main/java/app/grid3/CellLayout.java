/*
 * Lays out home-screen items on a grid of cellCountX by cellCountY cells and tracks which cells
 * are taken in occupied. It also shifts other items aside while one item is dragged over the grid.
 * setCellConfig stores the sizes, setGridSize divides the area into cellRects, addView marks each
 * child's cells, and onLayout places children on those rects. During a drag, a tryPlace method or
 * placeWithPush first snapshots the children into childInfos, then plans moves on the array from
 * LauncherUtils.cloneBoolArray2D and records each displaced item's path in tempMoves. applyMoves
 * then merges those paths into pendingMoves and animates the items to their new cells, and
 * rearrangeItems tries to send pending items back toward earlier cells. collectConflicts and
 * placeItems resolve overlaps and place lists of items outside of dragging.
 */
package app.grid3;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.c_2;
import com.alvaria.nillauncher.Launcher;

import app.collage.FolderView;
import app.grid2.GridCell;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.model2.PageType;
import app.ui.workspace.AbstractIconView;
import app.util.CompatUtils;
import sizing.SizeClassifier;
import java.util.ArrayList;
import java.util.Iterator;
import sorting.SortComparator;
import app.constants.AppConstants;
import widget2.CellView;
import widget3.BaseWidgetView;

/**
 * Children are expected to be GridCell views carrying CellLayoutParams; most methods cast without
 * checking, so any other child type or params class throws ClassCastException.
 */
public class CellLayout extends ViewGroup {
    /**
     * Desired pixel size of the whole grid: onMeasure passes it to resolveSize, and setGridSize
     * divides it, less padding, into cells.
     */
    public int containerWidth;
    public int containerHeight;
    /**
     * iconSize, extraTop, extraBottom and positionMode only feed the per-cell paddings that
     * setGridSize computes; they do not change the cell sizes.
     */
    public int iconSize;
    public int extraTop;
    public int extraBottom;
    public int positionMode;
    /**
     * cellCountX is the column count and cellCountY the row count; occupied and cellRects are both
     * indexed as [x][y], column first.
     */
    public int cellCountX;
    public int cellCountY;
    /**
     * Written by applyMoves from the direction code of the last push and read by rearrangeItems to
     * choose the order of its passes; it stays 0 until the first applyMoves.
     */
    public int sortMode;
    /**
     * Integer pixel size of one cell, set by setGridSize. onLayout uses it for child measure
     * specs, findCell uses it to centre spans, and animateItem uses it to turn cell offsets into
     * translations.
     */
    public int cellWidth;
    public int cellHeight;
    /**
     * Insets that centre an icon inside one cell, computed in setGridSize and read back only
     * through the getters below.
     */
    public float cellTopPadding;
    public float cellLeftPadding;
    public float cellRightPadding;
    public float cellBottomPadding;
    /**
     * Only its nullness matters here: a non-null value makes onDraw outline hoverRect.
     * updateDragPreview sets it and clearHighlight clears it.
     */
    public Bitmap hoverBitmap;
    /**
     * Live cell map, true where a child covers the cell. It is kept in step with the children by
     * addView, setOccupiedArea and rebuildOccupied, and reallocated (all false) by setGridSize.
     */
    public boolean[][] occupied;
    /**
     * Page type used by setGridSize's switch on ordinal and by updateDragPreview's Dock test.
     * setGridSize dereferences it, so setPosition or setCellConfig must run first.
     */
    public PageType itemPosition;
    /**
     * Outline paint for the drop preview; onDraw sets its alpha, style and width on every draw, so
     * the alpha of 0 from the constructor never reaches the screen.
     */
    public final Paint strokePaint;
    /**
     * Rectangle around a dragged child's view, filled in onDraw while hasHighlight is true.
     */
    public final RectF highlightRect;
    /**
     * Outline of the drop preview in this layout's coordinates; zeroed by clearHoverRect.
     */
    public final RectF hoverRect;
    /**
     * Fill paint for highlightRect; onDraw sets its colour before each use.
     */
    public final Paint highlightPaint;
    /**
     * One PointHistory per item moved during the current drag, each holding the cells that item
     * passed through. Paths accumulate across pushes until rearrangeItems sends an item home or
     * clearMoves empties the list.
     */
    public final ArrayList pendingMoves = new ArrayList();
    /**
     * Snapshot from snapshotChildren that the push methods search and move; it is rebuilt before
     * every push.
     */
    public final ArrayList childInfos = new ArrayList();
    /**
     * Paths recorded by the push that is in progress; applyMoves drains it into pendingMoves, and
     * a failed push clears it.
     */
    public final ArrayList tempMoves = new ArrayList();
    /**
     * Target cell of the last preview or highlight, (-1, -1) until one is set.
     */
    public final Point highlightCell = new Point(-1, -1);
    public boolean hasHighlight = false;
    /**
     * Scratch list inside rearrangeItems: entries that reached their laid-out cell during a pass
     * and must leave pendingMoves once the pass ends.
     */
    public final ArrayList movedItems = new ArrayList();
    /**
     * Pixel rectangle of every cell, [x][y]; null until setGridSize runs, and findCell,
     * updateDragPreview, onLayout and addDroppedView treat null as "no grid yet".
     */
    public Rect[][] cellRects;
    /**
     * Fallback corner rect for onLayout when a child's span would reach past the grid.
     */
    public final Rect emptyRect = new Rect();
    public DragEndListener dragController;

    /**
     * Rebuilds childInfos with one DragSession per child, pairing the view with new
     * CellLayoutParams that hold the same size, cell and span values. The push methods then change
     * these copies' cellX and cellY while they plan, so the children's own params stay where they
     * are until applyMoves. It must run before any push, because collectOverlappingInfos searches
     * childInfos.
     */
    public final void snapshotChildren() {
        this.childInfos.clear();
        for (int i = 0; i < this.getChildCount(); i++) {
            CellLayoutParams clp = (CellLayoutParams) this.getChildAt(i).getLayoutParams();
            CellLayoutParams copy = new CellLayoutParams(clp.width, clp.height, clp.cellX, clp.cellY, clp.spanX, clp.spanY);
            GridCell cell = (GridCell) this.getChildAt(i);
            DragSession childInfo = new DragSession();
            childInfo.cellView = cell;
            childInfo.dropInfo = copy;
            this.childInfos.add(childInfo);
        }
    }

    /**
     * Moves info's planned cell to (cellX, cellY), extends that item's path in history by every
     * cell stepped through, and marks the new area in occupied. The direction code picks the axis
     * and sense of the walk: 5 steps y up, 4 steps y down, 2 steps x up, 3 steps x down. For
     * example, a first move from (1,0) to (3,0) with code 2 records (1,0), (2,0) and (3,0); a
     * later move of the same item to (4,0) appends only (4,0).
     */
    public static void recordMove(int cellX, int cellY, DragSession info, boolean[][] occupied, int direction, ArrayList history) {
        boolean exists = false;
        int i;
        // When a path for this view already exists, i is left at its index; otherwise i ends at
        // history.size() and is set again below.
        for (i = 0; i < history.size(); ++i) {
            if (((PointHistory) history.get(i)).host.equals(info.cellView)) {
                exists = true;
                break;
            }
        }

        // Spans are taken from the view's live params; the snapshot copy in dropInfo was built
        // with the same spans.
        CellLayoutParams lp = (CellLayoutParams) info.cellView.getLayoutParams();
        // The old cell must be read before dropInfo is overwritten, since the step loops start
        // from it.
        int oldX = info.dropInfo.cellX;
        int oldY = info.dropInfo.cellY;
        info.dropInfo.cellX = cellX;
        info.dropInfo.cellY = cellY;
        GridCell view;
        int j;
        // A new path starts with the item's current cell, so index 0 of every path is where the
        // item stood when the drag began pushing it; rearrangeItems relies on this to move items
        // back.
        if (!exists) {
            view = info.cellView;
            history.add(new PointHistory(view));

            // Re-finds the entry just appended so that i points at it; add places it last, so the
            // match is the final element.
            for (j = 0; j < history.size(); ++j) {
                if (((PointHistory) history.get(j)).host.equals(view)) {
                    i = j;
                    break;
                }
            }

            if (SizeClassifier.matches(direction, 5)) {
                for (j = oldY; j <= cellY; ++j) {
                    ((PointHistory) history.get(i)).addPoint(oldX, j);
                }
            }
            if (SizeClassifier.matches(direction, 4)) {
                for (j = oldY; j >= cellY; --j) {
                    ((PointHistory) history.get(i)).addPoint(oldX, j);
                }
            }
            if (SizeClassifier.matches(direction, 2)) {
                for (j = oldX; j <= cellX; ++j) {
                    ((PointHistory) history.get(i)).addPoint(j, oldY);
                }
            }
            if (SizeClassifier.matches(direction, 3)) {
                for (j = oldX; j >= cellX; --j) {
                    ((PointHistory) history.get(i)).addPoint(j, oldY);
                }
            }
        } else {
            // The path already ends at the old cell, so each walk starts one step past it to avoid
            // a duplicate point.
            if (SizeClassifier.matches(direction, 5)) {
                for (j = oldY + 1; j <= cellY; ++j) {
                    ((PointHistory) history.get(i)).addPoint(oldX, j);
                }
            }
            if (SizeClassifier.matches(direction, 4)) {
                for (j = oldY - 1; j >= cellY; --j) {
                    ((PointHistory) history.get(i)).addPoint(oldX, j);
                }
            }
            if (SizeClassifier.matches(direction, 2)) {
                for (j = oldX + 1; j <= cellX; ++j) {
                    ((PointHistory) history.get(i)).addPoint(j, oldY);
                }
            }
            if (SizeClassifier.matches(direction, 3)) {
                for (j = oldX - 1; j >= cellX; --j) {
                    ((PointHistory) history.get(i)).addPoint(j, oldY);
                }
            }
        }

        // No bounds check here: callers reach this only after testing that the new area fits, such
        // as pushRight's originX + childWidth <= cellCountX.
        for (j = 0; j < lp.spanX; ++j) {
            for (int y = 0; y < lp.spanY; ++y) {
                occupied[cellX + j][cellY + y] = true;
            }
        }

    }

    // Returns the region of the child hit by the point: 1 centre, 5 top edge, 4 bottom edge, 2 left edge, 3 right edge, 8 none.
    public static int getTouchRegion(int x, int y, GridCell child, int threshold) {
        // The centre region is the view rectangle shrunk by threshold on every side. For example,
        // with getX() 0, viewLeft 40, viewRight 220 and threshold 20, x must lie in [60, 200] with
        // y also inside the shrunken band. The tests run in order, so corner zones where the top
        // or bottom band meets a side band return 5 or 4 rather than 2 or 3.
        if (x >= child.getX() + child.getViewLeft() + (float) threshold && x <= child.getX() + child.getViewRight() - (float) threshold && y >= child.getY() + child.getViewTop() + (float) threshold && y <= child.getY() + child.getViewBottom() - (float) threshold) {
            return 1;
        } else if (x >= child.getX() && x <= child.getX() + child.getCellWid() && y >= child.getY() && y <= child.getY() + child.getViewTop() + (float) threshold) {
            return 5;
        } else if (x >= child.getX() && x <= child.getX() + child.getCellWid() && y >= child.getY() + child.getViewBottom() - (float) threshold && y <= child.getY() + child.getCellHgt()) {
            return 4;
        } else if (x >= child.getX() && x <= child.getX() + child.getViewLeft() + (float) threshold && y >= child.getY() + child.getViewTop() && y <= child.getY() + child.getViewBottom()) {
            return 2;
        } else {
            return x >= child.getX() + child.getViewRight() - (float) threshold && x <= child.getX() + child.getCellWid() && y >= child.getY() + child.getViewTop() && y <= child.getY() + child.getViewBottom() ? 3 : 8;
        }
    }

    /**
     * Runs one rightward push for a span dropped at (originX, originY). The order is: snapshot,
     * plan on the array from cloneBoolArray2D, apply the moves to the live params, let
     * rearrangeItems pull earlier items back, then show the preview. Returns false, with nothing
     * moved, when any displaced item would leave the grid.
     */
    public final boolean tryPlaceRight(int originX, int originY, int childWidth, int childHeight, GridCell draggedChild) {
        this.snapshotChildren();
        boolean[][] currentState = LauncherUtils.cloneBoolArray2D(this.getOccupied());
        this.tempMoves.clear();
        // Passing a null draggedChild means the area being dropped is not itself recorded as a
        // move; only the items it displaces are.
        boolean success = this.pushRight(currentState, originX, originY, childWidth, childHeight, null, this.tempMoves);
        if (success) {
            // Code 2 matches what pushRight records, and applyMoves stores it in sortMode so
            // rearrangeItems picks the matching pass order.
            this.applyMoves(2);
            this.rearrangeItems(originX, originY, childWidth, childHeight);
            this.updateDragPreview(originX, originY, CompatUtils.placeholderBitmap, draggedChild);
        } else {
            // Partial paths from a failed plan are dropped; the live occupied array and params
            // were not touched, because only applyMoves changes them.
            this.tempMoves.clear();
        }

        return success;
    }

    /**
     * Recursively plans moving everything under the given area to the right, keeping each item's
     * row. Each displaced item is placed to start right after the pushing area, and whatever sits
     * there is pushed in turn. Returns false as soon as any item in the chain would pass the right
     * edge. On false, currentState and the snapshot params may already be partly changed, so
     * callers discard them.
     */
    public final boolean pushRight(boolean[][] currentState, int originX, int originY, int childWidth, int childHeight, DragSession draggedChild, ArrayList history) {
        // Reads every cell of currentState within the grid, so an array smaller than cellCountX by
        // cellCountY throws here before any planning.
        this.checkOccupied(currentState);
        int startX;
        // isAreaOccupiedBy also reports false for an area that reaches past the grid, so the bound
        // test below is what rejects such a target.
        if (!this.isAreaOccupiedBy(currentState, originX, originY, childWidth, childHeight)) {
            // At the top level, with nothing under the area, there is nothing to move.
            if (draggedChild == null) {
                return true;
            } else if (originX + childWidth <= this.cellCountX) {
                recordMove(originX, originY, draggedChild, currentState, 2, history);
                return true;
            } else {
                return false;
            }
        } else {
            // Items are found by their planned positions in childInfos, so an item already moved
            // earlier in this plan is found at its new cell.
            ArrayList affectedCells = this.collectOverlappingInfos(currentState, originX, originY, childWidth, childHeight);
            // The items are ordered before any is moved; the order decides which one claims a free
            // cell first.
            affectedCells.sort(new SortComparator(9));
            startX = 0;

            // All overlapping items are lifted off the map before any is placed, so two neighbours
            // pushed together do not block each other's targets.
            for (int i = affectedCells.size(); startX < i; ++startX) {
                DragSession affectedCell = (DragSession) affectedCells.get(startX);
                clearOccupied(currentState, affectedCell.dropInfo);
            }

            startX = 0;

            for (int i = affectedCells.size(); startX < i; ++startX) {
                DragSession affectedCell = (DragSession) affectedCells.get(startX);
                CellLayoutParams affectedLp = affectedCell.dropInfo;
                // The target column is the pushing area's right edge, not the item's own width
                // plus its old cell. For example, an area at x 1 with width 2 sends every item
                // under it to x 3.
                int newX = originX + childWidth;
                // At newX == cellCountX the recursive call reaches the bound test above and
                // returns false, so a chain that runs off the right edge fails as a whole.
                if (newX > this.cellCountX || !this.pushRight(currentState, newX, affectedLp.cellY, affectedLp.spanX, affectedLp.spanY, affectedCell, history)) {
                    return false;
                }

                // The item doing the pushing is recorded only after each of its neighbours has
                // moved. Repeat calls for the same cell add no new points but mark its area again
                // in currentState.
                if (draggedChild != null) {
                    recordMove(originX, originY, draggedChild, currentState, 2, history);
                }
            }

            return true;
        }
    }

    /**
     * Same flow as tryPlaceRight, but the plan is made by pushUp and applied with code 4, the code
     * that pushUp records.
     */
    public final boolean tryPlaceLeft(int originX, int originY, int childWidth, int childHeight, GridCell draggedChild) {
        this.snapshotChildren();
        boolean[][] currentState = LauncherUtils.cloneBoolArray2D(this.getOccupied());
        this.tempMoves.clear();
        boolean success = this.pushUp(currentState, originX, originY, childWidth, childHeight, null, this.tempMoves);
        if (success) {
            this.applyMoves(4);
            this.rearrangeItems(originX, originY, childWidth, childHeight);
            this.updateDragPreview(originX, originY, CompatUtils.placeholderBitmap, draggedChild);
        } else {
            this.tempMoves.clear();
        }

        return success;
    }

    /**
     * Recursively plans moving everything under the area toward lower y, keeping each item's
     * column. An item of height spanY is placed so that its bottom meets the pushing area's top,
     * at originY - spanY. For example, an area whose top is row 3 sends a 2-tall item to row 1.
     * Returns false if any item in the chain would need a row below 0.
     */
    public final boolean pushUp(boolean[][] currentState, int originX, int originY, int childWidth, int childHeight, DragSession draggedChild, ArrayList history) {
        this.checkOccupied(currentState);
        int startX;
        if (this.isAreaOccupiedBy(currentState, originX, originY, childWidth, childHeight)) {
            ArrayList affectedCells = this.collectOverlappingInfos(currentState, originX, originY, childWidth, childHeight);
            // Items are ordered before moving and all lifted off currentState before any is
            // placed, as in pushRight.
            affectedCells.sort(new SortComparator(19));
            startX = 0;

            for (int i = affectedCells.size(); startX < i; ++startX) {
                DragSession cell = (DragSession) affectedCells.get(startX);
                clearOccupied(currentState, cell.dropInfo);
            }

            startX = 0;

            for (int i = affectedCells.size(); startX < i; ++startX) {
                DragSession affectedCell = (DragSession) affectedCells.get(startX);
                CellLayoutParams affectedLp = affectedCell.dropInfo;
                // The offset uses the displaced item's own height, unlike pushRight and pushDown,
                // which use the pushing area's size.
                int newY = originY - affectedLp.spanY;
                if (newY < 0 || !this.pushUp(currentState, affectedLp.cellX, newY, affectedLp.spanX, affectedLp.spanY, affectedCell, history)) {
                    return false;
                }

                if (draggedChild != null) {
                    recordMove(originX, originY, draggedChild, currentState, 4, history);
                }
            }

            return true;
        } else if (draggedChild == null) {
            return true;
        } else if (originY >= 0) {
            recordMove(originX, originY, draggedChild, currentState, 4, history);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same flow as tryPlaceRight, but the plan is made by pushLeft and applied with code 3, the
     * code that pushLeft records.
     */
    public final boolean tryPlaceUp(int originX, int originY, int childWidth, int childHeight, GridCell draggedChild) {
        this.snapshotChildren();
        boolean[][] currentState = LauncherUtils.cloneBoolArray2D(this.getOccupied());
        this.tempMoves.clear();
        boolean success = this.pushLeft(currentState, originX, originY, childWidth, childHeight, null, this.tempMoves);
        if (success) {
            this.applyMoves(3);
            this.rearrangeItems(originX, originY, childWidth, childHeight);
            this.updateDragPreview(originX, originY, CompatUtils.placeholderBitmap, draggedChild);
        } else {
            this.tempMoves.clear();
        }

        return success;
    }

    /**
     * Recursively plans moving everything under the area toward lower x, keeping each item's row.
     * An item of width spanX is placed so that its right edge meets the pushing area's left edge,
     * at originX - spanX. Example: an area at x 2 sends a 1-wide item to x 1 and a 2-wide item to
     * x 0. A chain needing a negative column fails.
     */
    public final boolean pushLeft(boolean[][] currentState, int originX, int originY, int childWidth, int childHeight, DragSession draggedChild, ArrayList history) {
        this.checkOccupied(currentState);
        int startX;
        if (this.isAreaOccupiedBy(currentState, originX, originY, childWidth, childHeight)) {
            ArrayList affectedCells = this.collectOverlappingInfos(currentState, originX, originY, childWidth, childHeight);
            // Items are ordered before moving and all lifted off currentState before any is
            // placed.
            affectedCells.sort(new SortComparator(17));
            startX = 0;

            for (int i = affectedCells.size(); startX < i; ++startX) {
                DragSession cell = (DragSession) affectedCells.get(startX);
                clearOccupied(currentState, cell.dropInfo);
            }

            startX = 0;

            for (int i = affectedCells.size(); startX < i; ++startX) {
                DragSession affectedCell = (DragSession) affectedCells.get(startX);
                CellLayoutParams affectedLp = affectedCell.dropInfo;
                int newX = originX - affectedLp.spanX;
                // The left edge is enforced here, by the newX < 0 test made before the recursive
                // call.
                if (newX < 0 || !this.pushLeft(currentState, newX, affectedLp.cellY, affectedLp.spanX, affectedLp.spanY, affectedCell, history)) {
                    return false;
                }

                if (draggedChild != null) {
                    recordMove(originX, originY, draggedChild, currentState, 3, history);
                }
            }

            return true;
        } else if (draggedChild == null) {
            return true;
        } else if (originY >= 0) {
            recordMove(originX, originY, draggedChild, currentState, 3, history);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Makes room for a span by moving each overlapping item to the first free area anywhere on the
     * grid, instead of sliding items in one direction. Each item's path gets just its old cell and
     * its new cell, with no steps between. If any item finds no free place, the whole plan is
     * dropped and nothing moves.
     */
    public final void placeWithPush(int cellX, int cellY, int spanX, int spanY, GridCell child) {
        this.snapshotChildren();
        boolean[][] currentState = LauncherUtils.cloneBoolArray2D(this.getOccupied());
        this.tempMoves.clear();
        this.checkOccupied(currentState);
        if (this.isAreaOccupiedBy(currentState, cellX, cellY, spanX, spanY)) {
            ArrayList affectedCells = this.collectOverlappingInfos(currentState, cellX, cellY, spanX, spanY);
            // ArrayList.sort is stable, so the second sort sets the final order and the first only
            // breaks its ties.
            affectedCells.sort(new SortComparator(6));
            affectedCells.sort(new SortComparator(10));

            Iterator i;
            DragSession itft;
            // Every overlapping item is lifted off currentState first, so their old cells can be
            // reused by one another.
            for (i = affectedCells.iterator(); i.hasNext(); clearOccupied(currentState, itft.dropInfo)) {
                itft = (DragSession) i.next();
            }

            i = affectedCells.iterator();

            // The label lets the search for one item end on its first fit and go straight to the
            // next item.
            nextInfo:
            while (i.hasNext()) {
                itft = (DragSession) i.next();
                Point bestCell = new Point(-1, -1);

                // Rows are scanned top to bottom and columns left to right, so the first fitting
                // area in that order wins. For example, on a 4 by 4 grid with a 2 by 2 drop at
                // (0,0), a 1 by 1 item at (1,1) goes to (2,0).
                for (int y = 0; y <= this.cellCountY - itft.dropInfo.spanY; ++y) {
                    for (int x = 0; x <= this.cellCountX - itft.dropInfo.spanX; ++x) {
                        // Areas that overlap the drop area are excluded even when free, so an item
                        // is never placed where the dragged span is about to go.
                        boolean isMyArea = overlaps(x, y, itft.dropInfo.spanX, itft.dropInfo.spanY, cellX, cellY, spanX, spanY);
                        if (!this.isAreaOccupiedBy(currentState, x, y, itft.dropInfo.spanX, itft.dropInfo.spanY) && !isMyArea) {
                            bestCell.set(x, y);
                            int bestX = bestCell.x;
                            int bestY = bestCell.y;
                            boolean exists = false;
                            int existingIndex = 0;

                            // An item already moved earlier in this drag by another placeWithPush
                            // plan keeps one path entry, which then gets the new cell appended.
                            while (existingIndex < this.tempMoves.size()) {
                                if (((PointHistory) this.tempMoves.get(existingIndex)).host.equals(itft.cellView)) {
                                    exists = true;
                                    break;
                                }

                                ++existingIndex;
                            }

                            CellLayoutParams lp = (CellLayoutParams) itft.cellView.getLayoutParams();
                            int oldX = itft.dropInfo.cellX;
                            int oldY = itft.dropInfo.cellY;
                            itft.dropInfo.cellX = bestX;
                            itft.dropInfo.cellY = bestY;
                            if (exists) {
                                ((PointHistory) this.tempMoves.get(existingIndex)).addPoint(bestX, bestY);
                            } else {
                                PointHistory history = new PointHistory(itft.cellView);
                                history.addPoint(oldX, oldY);
                                history.addPoint(bestX, bestY);
                                this.tempMoves.add(history);
                            }

                            // The new area is marked so that later items in the list cannot take
                            // it.
                            for (int xx = 0; xx < lp.spanX; ++xx) {
                                for (int yy = 0; yy < lp.spanY; ++yy) {
                                    currentState[bestX + xx][bestY + yy] = true;
                                }
                            }
                            continue nextInfo;
                        }
                    }
                }

                // Reached only when the scans found no fit for this item; all planned moves are
                // discarded and the live grid stays as it was.
                this.tempMoves.clear();
                return;
            }

            // Code 7 makes applyMoves set sortMode to 5 without sorting.
            this.applyMoves(7);
            this.rearrangeItems(cellX, cellY, spanX, spanY);
            this.updateDragPreview(cellX, cellY, CompatUtils.placeholderBitmap, child);
        } else {
            // With nothing under the span, no moves are needed.
            this.tempMoves.clear();
        }

    }

    /**
     * Same flow as tryPlaceRight, but the plan is made by pushDown and applied with code 5, the
     * code that pushDown records.
     */
    public final boolean tryPlaceDown(int originX, int originY, int childWidth, int childHeight, GridCell draggedChild) {
        this.snapshotChildren();
        boolean[][] currentState = LauncherUtils.cloneBoolArray2D(this.getOccupied());
        this.tempMoves.clear();
        boolean success = this.pushDown(currentState, originX, originY, childWidth, childHeight, null, this.tempMoves);
        if (success) {
            this.applyMoves(5);
            this.rearrangeItems(originX, originY, childWidth, childHeight);
            this.updateDragPreview(originX, originY, CompatUtils.placeholderBitmap, draggedChild);
        } else {
            this.tempMoves.clear();
        }

        return success;
    }

    /**
     * Recursively plans moving everything under the area toward higher y, keeping each item's
     * column. Every displaced item is placed so that its top meets the pushing area's bottom, at
     * originY + childHeight. For example, an area at row 1 with height 2 sends items to row 3. A
     * chain that would pass cellCountY fails.
     */
    public final boolean pushDown(boolean[][] currentState, int originX, int originY, int childWidth, int childHeight, DragSession draggedChild, ArrayList history) {
        this.checkOccupied(currentState);
        int i;
        if (this.isAreaOccupiedBy(currentState, originX, originY, childWidth, childHeight)) {
            ArrayList affectedCells = this.collectOverlappingInfos(currentState, originX, originY, childWidth, childHeight);
            // Items are ordered before moving and all lifted off currentState before any is
            // placed.
            affectedCells.sort(new SortComparator(13));
            i = 0;

            for (int i1 = affectedCells.size(); i < i1; ++i) {
                DragSession cell = (DragSession) affectedCells.get(i);
                clearOccupied(currentState, cell.dropInfo);
            }

            i = 0;

            for (int i2 = affectedCells.size(); i < i2; ++i) {
                DragSession affectedCell = (DragSession) affectedCells.get(i);
                CellLayoutParams affectedLp = affectedCell.dropInfo;
                int newY = originY + childHeight;
                // At newY == cellCountY the recursive call's bound test rejects the move, so any
                // chain that runs off the bottom fails.
                if (newY > this.cellCountY || !this.pushDown(currentState, affectedLp.cellX, newY, affectedLp.spanX, affectedLp.spanY, affectedCell, history)) {
                    return false;
                }

                if (draggedChild != null) {
                    recordMove(originX, originY, draggedChild, currentState, 5, history);
                }
            }

            return true;
        } else if (draggedChild == null) {
            return true;
        } else if (originY + childHeight <= this.cellCountY) {
            recordMove(originX, originY, draggedChild, currentState, 5, history);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Turns off both the outline and the highlight and requests a redraw.
     */
    public final void clearHighlight() {
        this.hoverBitmap = null;
        this.hasHighlight = false;
        this.invalidate();
    }

    /**
     * Sets the outline drawn by onDraw to where draggedChild's view would sit if it were dropped
     * in cell (dropX, dropY). Any exception, such as a drop cell outside cellRects, leaves the
     * preview as it was.
     */
    public final void updateDragPreview(int dropX, int dropY, Bitmap dragged, GridCell draggedChild) {
        try {
            if ((draggedChild == null || this.cellRects == null)) {
                return;
            }

            this.hoverBitmap = dragged;
            this.highlightCell.set(dropX, dropY);
            // cellRects is indexed [x][y], so dropX picks the column.
            Rect shiftRect = this.cellRects[this.highlightCell.x][this.highlightCell.y];
            if (itemPosition != null) {
                // On a dock whose cells are a different height from the current desktop page's
                // cells, the outline becomes an iconSize square centred in the target cell,
                // instead of copying the child's view rect.
                if (itemPosition == PageType.Dock) {
                    if (Launcher.instance.getDesktop2().getCurrentPageView().getCellHeight() != shiftRect.height()) {
                        this.hoverRect.set((float) shiftRect.centerX() - Launcher.layoutConfig.iconSize / 2.0F, (float) shiftRect.centerY() - Launcher.layoutConfig.iconSize / 2.0F, (float) shiftRect.centerX() + Launcher.layoutConfig.iconSize / 2.0F, (float) shiftRect.centerY() + Launcher.layoutConfig.iconSize / 2.0F);
                        this.invalidate();
                        return;
                    }
                }
            }

            // The child's view offset is applied within the target cell. For example, a cell with
            // left 270, viewLeft 45 and view width 180 gives an outline from x 315 to x 495.
            this.hoverRect.set((float) shiftRect.left + draggedChild.getViewLeft(), (float) shiftRect.top + draggedChild.getViewTop(), (float) shiftRect.left + draggedChild.getViewLeft() + draggedChild.getViewWidth(), (float) shiftRect.top + draggedChild.getViewTop() + draggedChild.getViewHeight());
            this.invalidate();
        } catch (Exception ex) {
            // The preview is best-effort; failures are ignored.
        }

    }

    /**
     * Puts highlightRect around draggedChild's view, 1.1 times the size of its view rect and
     * centred on its view centre in this layout's coordinates. For example, a 100 by 100 view rect
     * gives a 110 by 110 highlight with 55 px on each side of the centre. It also stores target
     * and turns the highlight on.
     */
    public final void highlightView(Point target, GridCell draggedChild) {
        float maxWidth = Math.min(draggedChild.getViewWidth(), draggedChild.getViewHeight());
        float radius = draggedChild.getViewRect().width();
        float radiusSmall = draggedChild.getViewRect().height();
        float centerX = draggedChild.getViewRect().centerX();
        float centerY = draggedChild.getViewRect().centerY();
        float scaleRatio = 1.1F;
        float scaleFactor = draggedChild.getViewRect().width() * scaleRatio / 2.0F;
        float scaleFactor2 = draggedChild.getViewRect().height() * scaleRatio / 2.0F;
        this.highlightRect.set(draggedChild.getX() + draggedChild.getViewCenterX() - scaleFactor, draggedChild.getY() + draggedChild.getViewCenterY() - scaleFactor2, draggedChild.getX() + draggedChild.getViewCenterX() + scaleFactor, draggedChild.getY() + draggedChild.getViewCenterY() + scaleFactor2);
        this.hasHighlight = true;
        this.highlightCell.set(target.x, target.y);
        this.invalidate();
    }

    /**
     * Collapses the outline to a zero-size rect; onDraw still runs the outline branch while
     * hoverBitmap is non-null, but draws nothing visible.
     */
    public final void clearHoverRect() {
        this.hoverRect.set(0.0F, 0.0F, 0.0F, 0.0F);
        this.invalidate();
    }

    /**
     * Runs only while the drag controller reports edit mode; selectedView, if given, is left
     * still. Icons and CellViews also show their remove icon, and widgets are flagged selected.
     */
    public final void startEditWiggle(View selectedView) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            for (int i = 0; i < this.getChildCount(); ++i) {
                if (selectedView == null || selectedView != this.getChildAt(i)) {
                    if (this.getChildAt(i) instanceof AbstractIconView) {
                        ((AbstractIconView) this.getChildAt(i)).setRemoveIconVisibility(true);
                        this.getChildAt(i).startAnimation(Launcher.fadeIn);
                    } else if (this.getChildAt(i) instanceof FolderView) {
                        CellLayoutParams clp = (CellLayoutParams) this.getChildAt(i).getLayoutParams();
                        this.getChildAt(i).startAnimation(Launcher.fadeOut);
                    } else if (this.getChildAt(i) instanceof BaseWidgetView) {
                        CellLayoutParams clp = (CellLayoutParams) this.getChildAt(i).getLayoutParams();
                        ((BaseWidgetView) this.getChildAt(i)).selected = true;
                        // Animation is picked by column span: spanX 1 and 2 use fadeOut, wider
                        // spans use slideIn, and a span of 0 or less gets none. The CellView
                        // branch below follows the same rule.
                        if (clp.spanX == 2) {
                            this.getChildAt(i).startAnimation(Launcher.fadeOut);
                        } else if (clp.spanX >= 2) {
                            this.getChildAt(i).startAnimation(Launcher.slideIn);
                        } else if (clp.spanX == 1) {
                            this.getChildAt(i).startAnimation(Launcher.fadeOut);
                        }
                    } else if (this.getChildAt(i) instanceof CellView) {
                        CellLayoutParams clp = (CellLayoutParams) this.getChildAt(i).getLayoutParams();
                        ((CellView) this.getChildAt(i)).setRemoveIconVisibility(true);
                        if (clp.spanX == 2) {
                            this.getChildAt(i).startAnimation(Launcher.fadeOut);
                        } else if (clp.spanX >= 2) {
                            this.getChildAt(i).startAnimation(Launcher.slideIn);
                        } else if (clp.spanX == 1) {
                            this.getChildAt(i).startAnimation(Launcher.fadeOut);
                        }
                    }
                }
            }
        }

    }

    /**
     * With a grid built, the child is not added here: the drag controller animates to the target
     * cell's on-screen spot, and the AnimationEndListener is left to finish the drop. Without
     * cellRects the child is added at once and the page or folder contents are refreshed.
     */
    public final void addDroppedView(GridCell child, View source, PageType pageType) {
        if (this.cellRects != null) {
            CellLayoutParams lp = (CellLayoutParams) child.getLayoutParams();
            AnimationEndListener listener = new AnimationEndListener(this, child, pageType, 2);
            int[] location = new int[2];
            source.getLocationOnScreen(location);
            DragNDropLayer controller = Launcher.instance.getDragController();
            // The screen point is source's on-screen origin plus the target cell's offset, which
            // assumes source shares this layout's coordinate origin. For example, a source at (0,
            // 200) and a cell rect at (270, 300) give (270, 500).
            Rect rect = this.cellRects[lp.cellX][lp.cellY];
            controller.animateToPosition(location[0] + rect.left, location[1] + rect.top, listener).start();
            return;
        }

        // addView marks the child's cells, so its CellLayoutParams must already be set and inside
        // the grid.
        this.addView(child);
        if (PageType.Folder.equals(pageType)) {
            Launcher.instance.findFolder().getDesktop();
            LauncherUtils.sortFolderItems();
        } else {
            LauncherUtils.resetPages();
        }

        this.startEditWiggle(null);
    }

    /**
     * Starts two endless scale pulses on the child (down to 0.95 and back every 100 ms; repeat
     * count -1 and repeat mode 2 are ValueAnimator's INFINITE and REVERSE). It also slides the
     * child from the cell recorded at its last onLayout to lp's cell.
     */
    public final void animateItem(GridCell child, CellLayoutParams lp) {
        // Any running view animation and scale are cleared first, so the pulses start from full
        // size.
        child.clearAnimation();
        child.setScaleX(1.0F);
        child.setScaleY(1.0F);
        float scaleFactor = 0.95F;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(child, "scaleX", scaleFactor);
        scaleX.setDuration(100L);
        scaleX.setRepeatCount(-1);
        scaleX.setRepeatMode(2);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(child, "scaleY", scaleFactor);
        scaleY.setRepeatCount(-1);
        scaleY.setRepeatMode(2);
        scaleY.setDuration(100L);
        scaleX.start();
        scaleY.start();
        // The two scale animators are stored on the child so resetScaleAnimation and
        // resetChildAnimations can stop them later.
        child.setScaleY(scaleY);
        child.setScaleX(scaleX);
        AnimatorSet animation = new AnimatorSet();
        // The translation is measured from screenX/screenY, the cell recorded at the last
        // onLayout, not from the child's previous translation. For example, cellX 3, screenX 1 and
        // cellWidth 180 give translationX 360.
        ObjectAnimator x = ObjectAnimator.ofFloat(child, "translationX", lp.cellX * this.cellWidth - lp.screenX * this.cellWidth);
        x.setDuration(100L);
        ObjectAnimator y = ObjectAnimator.ofFloat(child, "translationY", lp.cellY * this.cellHeight - lp.screenY * this.cellHeight);
        y.setDuration(100L);
        // Code 1 selects what the listener does when the slide ends.
        animation.addListener(new AnimationEndListener(this, child, lp, 1));
        animation.playTogether(x, y);
        child.setAnimatorSet(animation);
        animation.start();
    }

    /**
     * Stops the pulse on the moved view and restores its normal scale. Ending, cancelling and
     * pausing each animator after removing its listeners keeps any end callback from firing. The
     * fade or slide that restarts afterwards is keyed to the view type and, for widgets, to
     * colSpan.
     */
    public static void resetScaleAnimation(PointHistory point) {
        GridCell child = point.host;
        if (child.getScaleXAnim() != null) {
            child.getScaleXAnim().removeAllListeners();
            child.getScaleXAnim().end();
            child.getScaleXAnim().cancel();
            child.getScaleXAnim().pause();
            child.setScaleX(1.0F);
        }

        if (child.getScaleYAnim() != null) {
            child.getScaleYAnim().removeAllListeners();
            child.getScaleYAnim().end();
            child.getScaleYAnim().cancel();
            child.getScaleYAnim().pause();
            child.setScaleY(1.0F);
            // The restart depends on the Y animator being present, since it sits inside that
            // branch.
            if (child instanceof AbstractIconView) {
                child.startAnimation(Launcher.fadeIn);
            } else if (child instanceof BaseWidgetView) {
                if (child.itemStyle.colSpan == 2) {
                    child.startAnimation(Launcher.fadeOut);
                } else if (child.itemStyle.colSpan >= 2) {
                    child.startAnimation(Launcher.slideIn);
                }
            }
        }

    }

    /**
     * Stops the pulse on every pending item and forgets all paths. The items stay at their current
     * cells, since no params are changed here.
     */
    public final void clearMoves() {
        if (this.pendingMoves.size() > 0) {
            Iterator i = this.pendingMoves.iterator();

            while (i.hasNext()) {
                resetScaleAnimation((PointHistory) i.next());
            }
        }

        this.pendingMoves.clear();
    }

    /**
     * Returns 2 when the point maps to no cell, 4 when the span there is occupied or reaches past
     * the grid, and 1 when it is free. cell receives the found cell, and it must start at (-1, -1)
     * for a point inside the padded area to count as no cell, because findCell leaves it unchanged
     * in that case.
     */
    public final int pickDropTarget(int x, int y, Point cell, int spanX, int spanY) {
        this.findCell(cell, x, y, spanX, spanY, false);
        return cell.x != -1 && cell.y != -1 ? (this.isAreaOccupied(cell.x, cell.y, spanX, spanY) ? 4 : 1) : 2;
    }

    /**
     * Turns the centre of a span in local pixels into the top-left cell of that span. With
     * isOccupied set, the span is moved back inside the grid and rejected if any of its cells is
     * taken. result is (-1, -1) for no grid, for a point outside the padded area, or for a taken
     * target.
     */
    public final void findCell(Point result, int localCenterX, int localCenterY, int spanX, int spanY, boolean isOccupied) {
        if (this.cellRects == null) {
            result.set(-1, -1);
            return;
        }

        // Shifts the centre back by half of the span's extra width. For example, a centre x of 450
        // with spanX 2 and cellWidth 180 gives 450 - 90 = 360.
        int i = (int) ((float) localCenterX - (float) ((spanX - 1) * this.cellWidth) / 2.0F);
        int dropTop = (int) ((float) localCenterY - (float) ((spanY - 1) * this.cellHeight) / 2.0F);

        // Columns form the outer loop. Rect bounds are inclusive, so a point on a shared edge
        // matches the lower-index column or row first.
        for (int row = 0; row < this.cellCountX; ++row) {
            for (int col = 0; col < this.cellCountY; ++col) {
                Rect cellRect;
                try {
                    cellRect = this.cellRects[row][col];
                } catch (IndexOutOfBoundsException ex) {
                    result.set(-1, -1);
                    return;
                }

                if (dropTop >= cellRect.top && dropTop <= cellRect.bottom && i >= cellRect.left && i <= cellRect.right) {
                    int endCol = row;
                    int endRow = col;
                    if (isOccupied) {
                        // The cell under the point must be free before any clamping.
                        if (row >= 0 && col >= 0 && this.occupied[row][col]) {
                            result.set(-1, -1);
                            return;
                        }

                        int endCol2 = row + spanX - 1;
                        int endRow2 = col + spanY - 1;
                        // A span that would end at or past the last column is moved left to end on
                        // it. For example, with 4 columns, a 2-wide span hit at column 3 starts at
                        // column 2.
                        if (endCol2 >= this.cellCountX - 1) {
                            endCol = this.cellCountX - spanX;
                        }

                        if (endRow2 >= this.cellCountY - 1) {
                            endRow = this.cellCountY - spanY;
                        }

                        // Every cell of the clamped span must be free; one taken cell rejects the
                        // whole drop.
                        for (int c = endCol; c < endCol + spanX; ++c) {
                            for (int j = endRow; j < endRow + spanY; ++j) {
                                if (c >= 0 && j >= 0 && this.occupied[c][j]) {
                                    result.set(-1, -1);
                                    return;
                                }
                            }
                        }
                    }

                    // Without isOccupied, the hit cell is returned as is, even if the span would
                    // then reach past the grid.
                    result.set(endCol, endRow);
                    return;
                }
            }
        }

        // A point inside the padded area that matched no cell rect leaves result as the caller set
        // it.
        if (i >= getPaddingLeft() && i <= getWidth() - getPaddingRight() && dropTop >= getPaddingTop() && dropTop <= getHeight() - getPaddingBottom()) {
            return;
        }

        result.set(-1, -1);
    }

    /**
     * Returns the live array itself, so a caller that writes to it changes this layout's cell map.
     */
    public boolean[][] getOccupied() {
        return this.occupied;
    }

    public int getCellWidth() {
        return this.cellWidth;
    }

    public int getCellHeight() {
        return this.cellHeight;
    }

    /**
     * Column count, despite the H suffix.
     */
    public int getCellSpanH() {
        return this.cellCountX;
    }

    /**
     * Row count.
     */
    public int getCellSpanV() {
        return this.cellCountY;
    }

    public float getCellTopPadding() {
        return this.cellTopPadding;
    }

    public float getCellLeftPadding() {
        return this.cellLeftPadding;
    }

    public float getCellRightPadding() {
        return this.cellRightPadding;
    }

    public float getCellBottomPadding() {
        return this.cellBottomPadding;
    }

    /**
     * Drawing is enabled because onDraw paints the drop outline and highlight. Grid sizes and
     * itemPosition stay unset until setCellConfig or setPosition and setGridSize are called.
     */
    public CellLayout(Launcher context) {
        super(context, null);
        this.setWillNotDraw(false);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        new Rect();
        new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setColor(-1);
        this.strokePaint.setAlpha(0);
        this.highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.highlightPaint.setColor(-256);
        this.highlightRect = new RectF();
        this.hoverRect = new RectF();
    }

    /**
     * Must be called, or setCellConfig used, before setGridSize, which switches on this value.
     */
    public void setPosition(PageType position) {
        this.itemPosition = position;
    }

    public void setShowGrid(boolean showGridLines) {
    }

    /**
     * Asks for containerWidth by containerHeight and lets resolveSize fit that to the parent's
     * constraints; EXACTLY specs win, and AT_MOST specs cap it.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newWidth = resolveSize(this.containerWidth, widthMeasureSpec);
        int newHeight = resolveSize(this.containerHeight, heightMeasureSpec);
        this.setMeasuredDimension(newWidth, newHeight);
    }

    /**
     * Tests whether two cell rectangles share any cell by checking each cell of the first against
     * the second. For example, (0,0) 2 by 2 and (1,1) 1 by 1 share cell (1,1); (0,0) 2 by 1 and
     * (2,0) 1 by 1 share none. A width or height of zero or less never overlaps.
     */
    public static boolean overlaps(int spanX, int spanY, int spanW, int spanH, int receivedX, int receivedY, int droppedW, int droppedH) {
        for (int gridX = spanX; gridX < spanX + spanW; ++gridX) {
            for (int gridY = spanY; gridY < spanY + spanH; ++gridY) {
                if (gridX >= receivedX && gridX < receivedX + droppedW && gridY >= receivedY && gridY < receivedY + droppedH) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Reads each cell of occ within the grid and changes nothing; an array smaller than cellCountX
     * by cellCountY throws ArrayIndexOutOfBoundsException here.
     */
    public final void checkOccupied(boolean[][] occ) {
        for (int y = 0; y < cellCountY; ++y) {
            for (int x = 0; x < cellCountX; ++x) {
                boolean b = occ[x][y];
            }
        }

    }

    /**
     * Checks the given map rather than the live one. An area that reaches past the right or bottom
     * edge reports free here, unlike isAreaOccupied, so callers that place items need their own
     * bound test; negative cells are skipped.
     */
    public final boolean isAreaOccupiedBy(boolean[][] occupied, int cellX, int cellY, int spanX, int spanY) {
        boolean occupy = false;
        if (cellX + spanX <= cellCountX && cellY + spanY <= cellCountY) {
            for (int y = cellY; y < cellY + spanY; ++y) {
                for (int x = cellX; x < cellX + spanX; ++x) {
                    if (x >= 0 && y >= 0 && occupied[x][y]) {
                        occupy = true;
                        return occupy;
                    }
                }
            }
        }

        return occupy;
    }

    // Areas reaching past the grid count as occupied.
    public final boolean isAreaOccupied(int cellX, int cellY, int spanX, int spanY) {
        boolean occupy = false;
        // Negative cell indices are skipped rather than rejected, so an area starting above or
        // left of the grid is judged only by its cells inside it.
        if (cellX + spanX <= cellCountX && cellY + spanY <= cellCountY) {
            for (int y = cellY; y < cellY + spanY; ++y) {
                for (int x = cellX; x < cellX + spanX; ++x) {
                    if (x >= 0 && y >= 0 && occupied[x][y]) {
                        occupy = true;
                        return occupy;
                    }
                }
            }
        } else {
            occupy = true;
        }

        return occupy;
    }

    /**
     * Sets or clears every cell of lp's span in the live map. There is no bounds check, so lp must
     * lie inside the grid.
     */
    public final void setOccupiedArea(boolean occupy, CellLayoutParams lp) {
        for (int x = 0; x < lp.spanX; ++x) {
            for (int y = 0; y < lp.spanY; ++y) {
                // Clearing one item can clear cells that an overlapping item also covers; callers
                // such as collectConflicts mark the survivor again afterwards.
                occupied[lp.cellX + x][lp.cellY + y] = occupy;
            }
        }

    }

    /**
     * Static form of setOccupiedArea(false, ...) that works on any map, used by the push planners
     * on their own array.
     */
    public static void clearOccupied(boolean[][] occupied, CellLayoutParams lp) {
        for (int x = 0; x < lp.spanX; ++x) {
            for (int y = 0; y < lp.spanY; ++y) {
                occupied[lp.cellX + x][lp.cellY + y] = false;
            }
        }

    }

    /**
     * Each visible child is measured to exactly its span in whole cells, then laid out from its
     * top-left cell rect to its bottom-right cell rect. Children wait until the grid exists.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = this.getChildCount();

        for (int i = 0; i < count; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != View.GONE && this.cellRects != null) {
                CellLayoutParams lp = (CellLayoutParams) child.getLayoutParams();
                // For example, spanX 2 with cellWidth 180 measures
                // 360 wide.
                int childWidthSpec = MeasureSpec.makeMeasureSpec(lp.spanX * this.cellWidth, MeasureSpec.EXACTLY);
                // The span's corner cell is used only when it is inside the grid; otherwise the
                // empty rect's zero edges are used for right and bottom.
                int childheightSpec = MeasureSpec.makeMeasureSpec(lp.spanY * this.cellHeight, MeasureSpec.EXACTLY);
                child.measure(childWidthSpec, childheightSpec);
                Rect parent = this.cellRects[lp.cellX][lp.cellY];
                Rect child1 = lp.cellX + lp.spanX - 1 < cellCountX && lp.cellY + lp.spanY - 1 < cellCountY ? this.cellRects[lp.cellX + lp.spanX - 1][lp.cellY + lp.spanY - 1] : this.emptyRect;
                if (lp.spanX == 1 && lp.spanY == 1) {
                    child.layout(parent.left, parent.top, parent.right, parent.bottom);
                } else if (lp.spanX > 1 && lp.spanY > 1) {
                    child.layout(parent.left, parent.top, child1.right, child1.bottom);
                } else if (lp.spanX > 1) {
                    child.layout(parent.left, parent.top, child1.right, parent.bottom);
                } else if (lp.spanY > 1) {
                    child.layout(parent.left, parent.top, parent.right, child1.bottom);
                }

                // Records the cell the child was laid out at. animateItem measures translations
                // from here, and rearrangeItems treats reaching it as an item being back home.
                lp.screenX = lp.cellX;
                lp.screenY = lp.cellY;
                // View.setX sets translation to x minus the left edge, and left is parent.left
                // here, so this resets to zero any translation left by animateItem.
                child.setX((float) parent.left);
                child.setY((float) parent.top);
            }
        }

    }

    /**
     * Draws the drop outline first, when hoverBitmap is set, then the highlight fill. Both use a
     * corner radius of 0.2237 times the shorter side; for example, a 120 by 120 rect gets corners
     * of about 26.8 px.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.hoverBitmap != null) {
            Paint p = this.strokePaint;
            p.setAlpha(100);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(3.0F);
            RectF dst = this.hoverRect;
            float min = dst.width() <= dst.height() ? dst.width() : dst.height();
            float corner = min * 0.2237F;
            // Showing the outline turns the highlight off, so the highlight branch below is
            // skipped in the same frame and later frames until highlightView is called again.
            this.hasHighlight = false;
            canvas.drawRoundRect(dst, corner, corner, p);
        }

        if (this.hasHighlight) {
            Paint p = this.highlightPaint;
            p.setColor(Color.parseColor("#80FFFFFF"));
            RectF dst = this.highlightRect;
            float min = Math.min(dst.width(), dst.height());
            float corner = min * 0.2237F;
            canvas.drawRoundRect(dst, corner, corner, p);
        }

    }

    /**
     * Writes the cell into the HomeItem stored as the view's tag; the tag must be a HomeItem with
     * a position, or the cast or field access throws.
     */
    public static void setCellPosition(View child, int x, int y) {
        HomeItem item = (HomeItem) child.getTag();
        item.position.x = x;
        item.position.y = y;
        child.setTag(item);
    }

    // Walks each pending move back along its recorded path, in four sort orders chosen by the last push direction.
    public final void rearrangeItems(int cellX, int cellY, int spanX, int spanY) {
        // With no pending paths there is nothing to send back. cellX to spanY describe the area
        // being dropped, and no item is returned onto it.
        if (this.pendingMoves.size() > 0) {
            this.movedItems.clear();
            boolean success;
            Iterator i;
            PointHistory currentMove1;
            CellLayoutParams lp1;
            int index;
            Point lastPoint;
            GridCell currentChild;
            // The branch is chosen by SizeClassifier.matches on sortMode, tested with 5, then 4, 2
            // and 3. Each branch runs the same pass four times, sorting pendingMoves differently
            // before each; a sortMode that matches none moves nothing.
            if (SizeClassifier.matches(this.sortMode, 5)) {
                // First pass for this mode; items earlier in the order get first claim on freed
                // cells.
                this.pendingMoves.sort(new SortComparator(18));
                i = this.pendingMoves.iterator();

                // For each pending item, the pass tries its recorded cells from the oldest onward
                // and takes the first one that is free and off the drop area.
                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    // The live params are changed here, not a snapshot, so every move takes effect
                    // at once.
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    // The last point is the item's current cell, so the loop stops before it.
                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        // The item's own cells are freed during the test so that they do not block
                        // a target that overlaps them; if the test fails, they are marked again at
                        // the end of the iteration.
                        this.setOccupiedArea(false, lp1);
                        // The live map is used, so cells freed by items moved earlier in this pass
                        // count as free.
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        // No item may go back onto the area of the current drop.
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            // The item takes the earlier cell and marks it in the live map.
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            // The pulse is stopped before animateItem starts a new one along with
                            // the slide.
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            // Slides from the laid-out cell to the new cell; a return to the
                            // laid-out cell gives zero translation.
                            this.animateItem(currentChild, lp1);
                            // Back at the cell from the last onLayout means the move is undone;
                            // the entry is queued for removal after the pass so the iterator is
                            // not disturbed.
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                // Otherwise the path is cut so that it ends at the cell just
                                // taken, keeping the cells before it for a later call.
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        // No fit at this point, so the item's cells are marked again before the
                        // next point is tried.
                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                // Finished items leave pendingMoves only after the pass, since removing during
                // iteration would throw ConcurrentModificationException.
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
                // Second pass with a different order, so items blocked in the first pass can use
                // cells freed by others.
                this.pendingMoves.sort(new SortComparator(12));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
                // Third pass with another order.
                this.pendingMoves.sort(new SortComparator(16));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
                // Fourth and last pass for this mode.
                this.pendingMoves.sort(new SortComparator(8));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
            } else if (SizeClassifier.matches(this.sortMode, 4)) {
                this.pendingMoves.sort(new SortComparator(12));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
                // Second pass for this mode.
                this.pendingMoves.sort(new SortComparator(18));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
                // Third pass for this mode.
                this.pendingMoves.sort(new SortComparator(16));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
                // Fourth pass for this mode.
                this.pendingMoves.sort(new SortComparator(8));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
            } else if (SizeClassifier.matches(this.sortMode, 2)) {
                this.pendingMoves.sort(new SortComparator(16));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
                // Second pass for this mode.
                this.pendingMoves.sort(new SortComparator(8));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
                // Third pass for this mode.
                this.pendingMoves.sort(new SortComparator(18));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
                // Fourth pass for this mode.
                this.pendingMoves.sort(new SortComparator(12));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
            } else if (SizeClassifier.matches(this.sortMode, 3)) {
                this.pendingMoves.sort(new SortComparator(8));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
                // Second pass for this mode.
                this.pendingMoves.sort(new SortComparator(16));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
                // Third pass for this mode.
                this.pendingMoves.sort(new SortComparator(18));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
                // Fourth pass for this mode.
                this.pendingMoves.sort(new SortComparator(12));
                i = this.pendingMoves.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    lp1 = (CellLayoutParams) currentMove1.getHost().getLayoutParams();

                    for (index = 0; index < currentMove1.getPoints().size() - 1; ++index) {
                        lastPoint = currentMove1.getPoints().get(index);
                        this.setOccupiedArea(false, lp1);
                        success = this.isAreaOccupiedBy(occupied, lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY);
                        boolean test = overlaps(lastPoint.x, lastPoint.y, lp1.spanX, lp1.spanY, cellX, cellY, spanX, spanY);
                        if (!success && !test) {
                            this.setOccupiedArea(false, lp1);
                            this.checkOccupied(occupied);
                            lp1.cellX = lastPoint.x;
                            lp1.cellY = lastPoint.y;
                            this.setOccupiedArea(true, lp1);
                            this.checkOccupied(occupied);
                            resetScaleAnimation(currentMove1);
                            currentChild = currentMove1.getHost();
                            int fromX = currentMove1.getLastPoint().x;
                            int fromY = currentMove1.getLastPoint().y;
                            this.animateItem(currentChild, lp1);
                            if (lp1.getScreenX() == lp1.cellX && lp1.getScreenY() == lp1.cellY) {
                                this.movedItems.add(currentMove1);
                            } else {
                                currentMove1.getPoints().subList(index + 1, currentMove1.getPoints().size()).clear();
                            }
                            break;
                        }

                        this.setOccupiedArea(true, lp1);
                    }
                }

                this.checkOccupied(occupied);
                i = this.movedItems.iterator();

                while (i.hasNext()) {
                    currentMove1 = (PointHistory) i.next();
                    resetScaleAnimation(currentMove1);
                    this.pendingMoves.remove(currentMove1);
                }

                this.movedItems.clear();
            }

            this.checkOccupied(occupied);
        }

    }

    /**
     * Commits the planned paths: it merges tempMoves into pendingMoves, records the push direction
     * in sortMode, and moves every pending item whose params differ from its path end to that end.
     * Cell marks in the live map and the slide animation are updated as each item moves.
     */
    public final void applyMoves(int direction) {
        Iterator j = this.tempMoves.iterator();

        PointHistory kt;
        int i;
        while (j.hasNext()) {
            kt = (PointHistory) j.next();
            boolean exists = false;
            int y = 0;

            while (true) {
                if (y >= this.pendingMoves.size()) {
                    break;
                }

                // When an item already has a pending path, the new path's first point is skipped
                // because it repeats the item's current cell. For example, pending (1,0),(2,0)
                // merged with new (2,0),(3,0) gives (1,0),(2,0),(3,0).
                if (((PointHistory) this.pendingMoves.get(y)).host.equals(kt.host)) {
                    for (i = 1; i < kt.points.size(); ++i) {
                        ((PointHistory) this.pendingMoves.get(y)).addPoint(kt.points.get(i).x, kt.points.get(i).y);
                    }

                    exists = true;
                    break;
                }

                ++y;
            }

            if (!exists) {
                this.pendingMoves.add(kt);
            }
        }

        // Emptied so that the next push starts a fresh plan.
        this.tempMoves.clear();
        // Codes 5, 4, 2 and 3 set sortMode to the same code and sort the list; code 7 sets 5
        // without sorting; code 8 sets 8 and sorts.
        if (SizeClassifier.matches(direction, 5)) {
            this.sortMode = 5;
            this.pendingMoves.sort(new SortComparator(false, 12));
        } else if (SizeClassifier.matches(direction, 4)) {
            this.sortMode = 4;
            this.pendingMoves.sort(new SortComparator(false, 18));
        } else if (SizeClassifier.matches(direction, 2)) {
            this.sortMode = 2;
            this.pendingMoves.sort(new SortComparator(false, 8));
        } else if (SizeClassifier.matches(direction, 3)) {
            this.sortMode = 3;
            this.pendingMoves.sort(new SortComparator(false, 16));
        } else if (SizeClassifier.matches(direction, 7)) {
            this.sortMode = 5;
        } else if (SizeClassifier.matches(direction, 8)) {
            this.sortMode = 8;
            this.pendingMoves.sort(new SortComparator(false, 18));
        }

        j = this.pendingMoves.iterator();

        while (j.hasNext()) {
            kt = (PointHistory) j.next();
            CellLayoutParams lp = (CellLayoutParams) kt.host.getLayoutParams();
            Point lastPoint = kt.getLastPoint();
            GridCell currentChild = kt.host;
            CellLayoutParams ondrag = (CellLayoutParams) currentChild.getLayoutParams();
            Point currentPt = new Point(ondrag.cellX, ondrag.cellY);
            // Items already at their path end are left alone, so their running pulse and slide are
            // not restarted.
            if (lp.cellY != lastPoint.y || lp.cellX != lastPoint.x) {
                // The old cells are cleared before the new ones are marked; doing it the other way
                // round could leave freed cells marked where the areas overlap.
                this.setOccupiedArea(false, lp);
                lp.cellX = lastPoint.x;
                lp.cellY = lastPoint.y;
                this.setOccupiedArea(true, lp);
                resetScaleAnimation(kt);
                this.animateItem(currentChild, lp);
            }
        }

    }

    /**
     * Builds fresh params (-2 is ViewGroup.LayoutParams.WRAP_CONTENT) so that addView marks the
     * given cells.
     */
    public final void placeView(int x, int y, int spanX, int spanY, GridCell child) {
        child.setLayoutParams(new CellLayoutParams(-2, -2, x, y, spanX, spanY));
        this.addView(child);
    }

    /**
     * Marks the child's cells in occupied before adding it, so every add keeps the map in step;
     * the child must already carry in-grid CellLayoutParams.
     */
    @Override
    public final void addView(View child) {
        // A view with another parent is detached first, since ViewGroup.addView throws for a view
        // that already has one.
        if (child.getParent() != null) {
            ((ViewGroup) child.getParent()).removeView(child);
        }

        this.setOccupiedArea(true, (CellLayoutParams) child.getLayoutParams());
        super.addView(child);
    }

    /**
     * Returns every child to a resting state after edit mode or a drag: it stops and clears the
     * scale pulses, resets scale to 1, clears view animations and redraws. Icons and CellViews
     * also hide their remove icon, and widgets are deselected.
     */
    public final void resetChildAnimations() {
        int count = this.getChildCount();

        for (int i = 0; i < count; ++i) {
            if (this.getChildAt(i) instanceof AbstractIconView) {
                // The same stop sequence as resetScaleAnimation: listeners are removed first so
                // that end() and cancel() trigger no callbacks.
                if (((AbstractIconView) this.getChildAt(i)).getScaleXAnim() != null) {
                    ((AbstractIconView) this.getChildAt(i)).getScaleXAnim().removeAllListeners();
                    ((AbstractIconView) this.getChildAt(i)).getScaleXAnim().end();
                    ((AbstractIconView) this.getChildAt(i)).getScaleXAnim().cancel();
                    ((AbstractIconView) this.getChildAt(i)).getScaleXAnim().pause();
                    ((AbstractIconView) this.getChildAt(i)).setScaleX(1.0F);
                }

                if (((AbstractIconView) this.getChildAt(i)).getScaleYAnim() != null) {
                    ((AbstractIconView) this.getChildAt(i)).getScaleYAnim().removeAllListeners();
                    ((AbstractIconView) this.getChildAt(i)).getScaleYAnim().end();
                    ((AbstractIconView) this.getChildAt(i)).getScaleYAnim().cancel();
                    ((AbstractIconView) this.getChildAt(i)).getScaleYAnim().pause();
                    ((AbstractIconView) this.getChildAt(i)).setScaleY(1.0F);
                }

                ((AbstractIconView) this.getChildAt(i)).setRemoveIconVisibility(false);
                this.getChildAt(i).clearAnimation();
                this.getChildAt(i).invalidate();
            } else if (this.getChildAt(i) instanceof FolderView) {
                if (((FolderView) this.getChildAt(i)).getScaleXAnim() != null) {
                    ((FolderView) this.getChildAt(i)).getScaleXAnim().removeAllListeners();
                    ((FolderView) this.getChildAt(i)).getScaleXAnim().end();
                    ((FolderView) this.getChildAt(i)).getScaleXAnim().cancel();
                    ((FolderView) this.getChildAt(i)).getScaleXAnim().pause();
                    ((FolderView) this.getChildAt(i)).setScaleX(1.0F);
                }

                if (((FolderView) this.getChildAt(i)).getScaleYAnim() != null) {
                    ((FolderView) this.getChildAt(i)).getScaleYAnim().removeAllListeners();
                    ((FolderView) this.getChildAt(i)).getScaleYAnim().end();
                    ((FolderView) this.getChildAt(i)).getScaleYAnim().cancel();
                    ((FolderView) this.getChildAt(i)).getScaleYAnim().pause();
                    ((FolderView) this.getChildAt(i)).setScaleY(1.0F);
                }

                this.getChildAt(i).clearAnimation();
                this.getChildAt(i).invalidate();
            } else if (this.getChildAt(i) instanceof BaseWidgetView) {
                if (((BaseWidgetView) this.getChildAt(i)).getScaleXAnim() != null) {
                    ((BaseWidgetView) this.getChildAt(i)).getScaleXAnim().removeAllListeners();
                    ((BaseWidgetView) this.getChildAt(i)).getScaleXAnim().end();
                    ((BaseWidgetView) this.getChildAt(i)).getScaleXAnim().cancel();
                    ((BaseWidgetView) this.getChildAt(i)).getScaleXAnim().pause();
                    ((BaseWidgetView) this.getChildAt(i)).setScaleX(1.0F);
                }

                if (((BaseWidgetView) this.getChildAt(i)).getScaleYAnim() != null) {
                    ((BaseWidgetView) this.getChildAt(i)).getScaleYAnim().removeAllListeners();
                    ((BaseWidgetView) this.getChildAt(i)).getScaleYAnim().end();
                    ((BaseWidgetView) this.getChildAt(i)).getScaleYAnim().cancel();
                    ((BaseWidgetView) this.getChildAt(i)).getScaleYAnim().pause();
                    ((BaseWidgetView) this.getChildAt(i)).setScaleY(1.0F);
                }

                ((BaseWidgetView) this.getChildAt(i)).selected = false;
                this.getChildAt(i).clearAnimation();
                this.getChildAt(i).invalidate();
            } else if (this.getChildAt(i) instanceof CellView) {
                if (((CellView) this.getChildAt(i)).getScaleXAnim() != null) {
                    ((CellView) this.getChildAt(i)).getScaleXAnim().removeAllListeners();
                    ((CellView) this.getChildAt(i)).getScaleXAnim().end();
                    ((CellView) this.getChildAt(i)).getScaleXAnim().cancel();
                    ((CellView) this.getChildAt(i)).getScaleXAnim().pause();
                    ((CellView) this.getChildAt(i)).setScaleX(1.0F);
                }

                if (((CellView) this.getChildAt(i)).getScaleYAnim() != null) {
                    ((CellView) this.getChildAt(i)).getScaleYAnim().removeAllListeners();
                    ((CellView) this.getChildAt(i)).getScaleYAnim().end();
                    ((CellView) this.getChildAt(i)).getScaleYAnim().cancel();
                    ((CellView) this.getChildAt(i)).getScaleYAnim().pause();
                    ((CellView) this.getChildAt(i)).setScaleY(1.0F);
                }

                ((CellView) this.getChildAt(i)).setRemoveIconVisibility(false);
                this.getChildAt(i).clearAnimation();
                this.getChildAt(i).invalidate();
            }
        }

    }

    /**
     * True while any child's move animation from animateItem is still running; every child is cast
     * to GridCell.
     */
    public final boolean isAnimating() {
        for (int i = 0; i < this.getChildCount(); ++i) {
            GridCell child = (GridCell) this.getChildAt(i);
            if (child.getAnimatorSet() != null && child.getAnimatorSet().isRunning()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Every event goes to ViewGroup's default handling; this layout does no touch handling of
        // its own.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            event.getAction();
        }

        return super.onTouchEvent(event);
    }

    /**
     * Builds the grid for x columns and y rows: it reallocates occupied as all false, sizes cells
     * from the container less padding, builds cellRects and sets the icon paddings. Existing
     * children are not marked again; rebuildOccupied does that. itemPosition must be set before
     * the call.
     */
    public final void setGridSize(int x, int y) {
        this.cellCountY = y;
        this.cellCountX = x;
        this.occupied = new boolean[cellCountX][cellCountY];
        for (int yp = 0; yp < cellCountX; ++yp) {
            for (int xp = 0; xp < cellCountY; ++xp) {
                occupied[yp][xp] = false;
            }
        }

        // Cell sizes use integer division, and the remainder stays unused at the right and bottom.
        // For example, 1080 px over 7 columns gives cells of 154 px and leaves 2 px.
        int width = this.containerWidth - this.getPaddingLeft() - this.getPaddingRight();
        int height = this.containerHeight - this.getPaddingTop() - this.getPaddingBottom();
        // Clamping before the divisions below keeps cellWidth and cellHeight from dividing by
        // zero.
        if (cellCountX <= 0) {
            cellCountX = 1;
        }

        if (cellCountY <= 0) {
            cellCountY = 1;
        }
        // occupied takes the grid as clamped: the widget page gives its one column as 0 and has
        // no rows before its first widget.
        this.occupied = new boolean[cellCountX][cellCountY];

        this.cellWidth = width / cellCountX;
        this.cellHeight = height / cellCountY;
        int left = this.getPaddingLeft();
        int top = this.getPaddingTop();
        this.cellRects = new Rect[cellCountX][cellCountY];
        int right = left + this.cellWidth;
        int bottom = top + this.cellHeight;

        // Rects are built column by column. For example, with no padding and 270 by 300 cells,
        // cellRects[1][2] is (270, 600, 540, 900).
        for (int xpt = 0; xpt < cellCountX; ++xpt) {
            if (xpt != 0) {
                left += this.cellWidth;
                right += this.cellWidth;
            }

            int cellTop = top;
            for (int ypt = 0; ypt < cellCountY; ++ypt) {
                if (ypt != 0) {
                    cellTop += this.cellHeight;
                    bottom += this.cellHeight;
                }

                Rect rect = new Rect(left, cellTop, right, bottom);
                this.cellRects[xpt][ypt] = rect;
            }

            // bottom is reset at the end of each column so the next column starts again at row 0.
            bottom = top + this.cellHeight;
        }

        switch (this.itemPosition.ordinal()) {
            case 0:
                // Centres the icon in the cell; for example, a cell 270 wide with iconSize 180
                // gives 45 px on each side.
                this.cellLeftPadding = ((float) this.cellWidth - (float) this.iconSize) * 0.5F;
                this.cellTopPadding = ((float) this.cellHeight - (float) this.iconSize) * 0.5F;
                this.cellRightPadding = ((float) this.cellWidth - (float) this.iconSize) * 0.5F;
                this.cellBottomPadding = ((float) this.cellHeight - (float) this.iconSize) * 0.5F;
                break;
            case 1:
                // positionMode 1 centres the icon together with the space above and below it. For
                // example, cellHeight 300, iconSize 180, extraTop 10 and extraBottom 50 give a
                // total of 240, a top padding of 30 + 10 = 40 and a bottom padding of 30 + 50 =
                // 80.
                if (this.positionMode == 1) {
                    float totalIconSize = (float) this.extraTop + (float) this.iconSize + (float) this.extraBottom;
                    this.cellLeftPadding = ((float) this.cellWidth - (float) this.iconSize) * 0.5F;
                    this.cellTopPadding = ((float) this.cellHeight - totalIconSize) * 0.5F + (float) this.extraTop;
                    this.cellRightPadding = ((float) this.cellWidth - (float) this.iconSize) * 0.5F;
                    this.cellBottomPadding = ((float) this.cellHeight - totalIconSize) * 0.5F + (float) this.extraBottom;
                } else {
                    this.cellLeftPadding = ((float) this.cellWidth - (float) this.iconSize) * 0.5F;
                    this.cellTopPadding = ((float) this.cellHeight - (float) this.iconSize) * 0.5F;
                    this.cellRightPadding = ((float) this.cellWidth - (float) this.iconSize) * 0.5F;
                    this.cellBottomPadding = ((float) this.cellHeight - (float) this.iconSize) * 0.5F;
                }
                break;
            case 2:
                this.cellLeftPadding = ((float) this.cellWidth - (float) this.iconSize) * 0.5F;
                this.cellTopPadding = ((float) this.cellHeight - (float) this.iconSize) * 0.5F;
                this.cellRightPadding = ((float) this.cellWidth - (float) this.iconSize) * 0.5F;
                this.cellBottomPadding = ((float) this.cellHeight - (float) this.iconSize) * 0.5F;
        }

        // A new layout pass puts every child on the new cell rects.
        this.requestLayout();
    }

    /**
     * Only stores the sizes and page type and asks for layout; cell geometry is not rebuilt until
     * setGridSize is called.
     */
    public final void setCellConfig(int width, int height, PageType position, int positionMode, int extraTop, int iconSize, int extraBottom) {
        this.containerWidth = width;
        this.containerHeight = height;
        this.itemPosition = position;
        this.positionMode = positionMode;
        this.extraTop = extraTop;
        this.iconSize = iconSize;
        this.extraBottom = extraBottom;
        this.requestLayout();
    }

    /**
     * Rebuilds occupied from scratch from every child's params. Where children overlap, their
     * shared cells are simply marked once.
     */
    public final void rebuildOccupied() {
        for (int y = 0; y < cellCountX; ++y) {
            for (int x = 0; x < cellCountY; ++x) {
                occupied[y][x] = false;
            }
        }

        int count = this.getChildCount();

        for (int i = 0; i < count; ++i) {
            View child = this.getChildAt(i);
            CellLayoutParams lp = (CellLayoutParams) child.getLayoutParams();
            this.setOccupiedArea(true, lp);
        }

    }

    /**
     * Resolves children that share cells. In each overlapping group, one child keeps its place and
     * each other child moves to the first free area; children that fit nowhere are removed from
     * the layout. Those removed children's HomeItems are returned, carrying their last cell and
     * spans, or null is returned if none was removed.
     */
    public final ArrayList collectConflicts() {
        this.resetChildAnimations();
        int i = 0;

        ArrayList displacedCells = null;
        GridCell overlapCell;
        ArrayList displacedItems = null;

        for (; i < this.getChildCount(); ++i) {
            View itft = this.getChildAt(i);
            CellLayoutParams lp = (CellLayoutParams) itft.getLayoutParams();
            int startY = lp.cellY;
            int endY = lp.cellY + lp.spanY;
            int endX = lp.cellX + lp.spanX;
            // Children reaching past the grid are skipped and never checked for overlap.
            if (endX <= cellCountX && endY <= cellCountY) {
                boolean shouldBreak = false;

                for (int y = startY; !shouldBreak && y < endY; ++y) {
                    for (int x = lp.cellX; !shouldBreak && x < endX; ++x) {
                        if (x >= 0 && y >= 0 && occupied[x][y]) {
                            // getChildAtCell returns the first child in child order covering the
                            // cell, so a different view there means two children share it.
                            View atCell = this.getChildAtCell(x, y);
                            if (atCell != null && atCell != itft) {
                                overlapCell = (GridCell) itft;
                                ArrayList overlapping = this.collectOverlapping(itft, lp.cellX, lp.cellY, lp.spanX, lp.spanY);
                                // ArrayList.sort is stable, so the second sort sets the final
                                // order and the first only breaks its ties.
                                overlapping.sort(new SortComparator(7));
                                overlapping.sort(new SortComparator(11));
                                Iterator iterator = overlapping.iterator();

                                // The first view after sorting keeps its place. The list always
                                // holds at least the child itself, because its area was checked to
                                // fit the grid above.
                                CellLayoutParams layoutParams = (CellLayoutParams) ((View) iterator.next()).getLayoutParams();

                                while (iterator.hasNext()) {
                                    Object existingItem = iterator.next();
                                    if ((existingItem instanceof GridCell)) {
                                        overlapCell = (GridCell) existingItem;
                                        CellLayoutParams clp = (CellLayoutParams) overlapCell.getLayoutParams();
                                        // The free area is looked up in the live map, where the
                                        // cells of the item being moved still count as taken.
                                        int[] newSpace = this.findEmptySpace(clp.spanX, clp.spanY);
                                        if (newSpace[0] != -1 && newSpace[1] != -1) {
                                            HomeItem hi = overlapCell.getItem();
                                            hi.position.x = newSpace[0];
                                            hi.position.y = newSpace[1];
                                            this.setOccupiedArea(false, clp);
                                            clp.cellX = hi.position.x;
                                            clp.cellY = hi.position.y;
                                            this.setOccupiedArea(true, clp);
                                            // Clearing the moved item's old cells can clear cells
                                            // it shared with the kept view, so the kept view's
                                            // cells are marked again.
                                            this.setOccupiedArea(true, layoutParams);
                                        } else {
                                            // Both lists are created on the first item that fits
                                            // nowhere, so the method returns null while every
                                            // overlap could be solved by moving.
                                            if (displacedItems == null) {
                                                displacedItems = new ArrayList();
                                                displacedCells = new ArrayList();
                                            }

                                            HomeItem hi = overlapCell.getItem();
                                            hi.position.x = clp.cellX;
                                            hi.position.y = clp.cellY;
                                            hi.position.colSpan = clp.spanX;
                                            hi.position.rowSpan = clp.spanY;
                                            // The item leaves the map now; its view is removed
                                            // from the layout only after every child has been
                                            // checked.
                                            this.setOccupiedArea(false, clp);
                                            this.setOccupiedArea(true, layoutParams);
                                            displacedItems.add(hi);
                                            displacedCells.add(overlapCell);
                                        }
                                    }
                                }

                                // A child's group is handled once, at its first shared cell.
                                shouldBreak = true;
                            }
                        }
                    }
                }
            }
        }

        if (displacedCells != null) {
            i = 0;

            for (int displacedCellsSize = displacedCells.size(); i < displacedCellsSize; ++i) {
                GridCell displacedCell = (GridCell) displacedCells.get(i);

                // Views are removed after the scan so that child indices do not shift while the
                // overlaps are being resolved.
                for (int e = 0; e < this.getChildCount(); ++e) {
                    if (displacedCell == this.getChildAt(e)) {
                        this.removeView(this.getChildAt(e));
                    }
                }
            }
        }

        this.requestLayout();
        return displacedItems;
    }

    /**
     * Returns the snapshot entries whose planned areas cover any taken cell of the given area in
     * the given map, each entry once. It relies on childInfos being current and gives an empty
     * list for an area that reaches past the grid.
     */
    public final ArrayList collectOverlappingInfos(boolean[][] occupied, int cellX, int cellY, int spanX, int spanY) {
        int endY = spanY + cellY;
        int endX = spanX + cellX;
        ArrayList overlappingInfos = new ArrayList();
        if (endX <= this.cellCountX && endY <= this.cellCountY) {
            for (int y = cellY; y < endY; ++y) {
                for (int x = cellX; x < endX; ++x) {
                    if (x >= 0 && y >= 0 && occupied[x][y]) {
                        DragSession checkBit = null;
                        for (int i = 0; i < this.childInfos.size(); ++i) {
                            DragSession info = (DragSession) this.childInfos.get(i);
                            // The planned position in dropInfo is used, so an item already moved
                            // earlier in this plan is found where it now sits.
                            if (x >= info.dropInfo.cellX && y >= info.dropInfo.cellY && x < info.dropInfo.cellX + info.dropInfo.spanX && y < info.dropInfo.cellY + info.dropInfo.spanY) {
                                checkBit = info;
                                break;
                            }
                        }

                        if (checkBit != null && !overlappingInfos.contains(checkBit)) {
                            overlappingInfos.add(checkBit);
                        }
                    }
                }
            }
        }

        return overlappingInfos;
    }

    /**
     * Live-map form of collectOverlappingInfos: it returns v2 first and then each other view
     * covering a taken cell of the area, each once. An area reaching past the grid gives an empty
     * list, without v2.
     */
    public final ArrayList collectOverlapping(View v2, int cellX, int cellY, int spanX, int spanY) {
        int endY = spanY + cellY;
        int endX = spanX + cellX;
        ArrayList overlapping = new ArrayList();
        if (endX <= this.cellCountX && endY <= this.cellCountY) {
            overlapping.add(v2);

            for (int y = cellY; y < endY; ++y) {
                for (int x = cellX; x < endX; ++x) {
                    if (x >= 0 && y >= 0 && this.occupied[x][y]) {
                        View other = this.getChildAtCell(x, y);
                        if (other != null && !overlapping.contains(other)) {
                            overlapping.add(other);
                        }
                    }
                }
            }
        }

        return overlapping;
    }

    /**
     * Searches rows top to bottom and columns left to right, and stores the first cell where the
     * span fits into result. The loops run one past the last row and column, but isAreaOccupied
     * treats such spans as taken, so only spans inside the grid are found.
     */
    public final boolean findFirstEmptyCell(int spanX, int spanY, Point result) {
        for (int y = 0; y <= cellCountY; ++y) {
            for (int x = 0; x <= cellCountX; ++x) {
                if (!this.isAreaOccupied(x, y, spanX, spanY)) {
                    result.set(x, y);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns {x, y, -1} for the first free area that fits, scanning rows top to bottom and
     * columns left to right, or {-1, -1, -1} when none does. The third element is never set.
     */
    public final int[] findEmptySpace(int spanX, int spanY) {
        int[] result = new int[]{-1, -1, -1};

        for (int y = 0; y < cellCountY; ++y) {
            for (int x = 0; x < cellCountX; ++x) {
                // Positions where the span would pass the right or bottom edge are skipped before
                // any cell is read.
                if (x + spanX <= cellCountX && y + spanY <= cellCountY) {
                    boolean r = false;

                    for (int i = y; i < y + spanY && !r; ++i) {
                        for (int j = x; j < x + spanX; ++j) {
                            if (j >= 0 && i >= 0 && occupied[j][i]) {
                                r = true;
                                break;
                            }
                        }
                    }

                    if (!r) {
                        result[0] = x;
                        result[1] = y;
                        return result;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Turns a drop centre into params for a free, in-grid span, or returns null when findCell
     * rejects it; -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public final CellLayoutParams getLayoutForDrop(int originX, int originY, int childWidth, int childHeight) {
        Point overlap = new Point(-1, -1);
        this.findCell(overlap, originX, originY, childWidth, childHeight, true);
        return overlap.x == -1 && overlap.y == -1 ? null : new CellLayoutParams(-2, -2, overlap.x, overlap.y, childWidth, childHeight);
    }

    /**
     * Returns the first child in child order whose span covers the cell, or null; when children
     * overlap, the lower-index one wins.
     */
    public final View getChildAtCell(int x, int y) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            CellLayoutParams lp = (CellLayoutParams) this.getChildAt(i).getLayoutParams();
            if (x >= lp.cellX && y >= lp.cellY && x < lp.cellX + lp.spanX && y < lp.cellY + lp.spanY) {
                return this.getChildAt(i);
            }
        }

        return null;
    }

    /**
     * Matches only a child whose top-left cell is exactly (x, y); cells elsewhere in a span return
     * null.
     */
    public final View getChildAtExact(int x, int y) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            CellLayoutParams lp = (CellLayoutParams) this.getChildAt(i).getLayoutParams();
            if (x == lp.cellX && y == lp.cellY) {
                return this.getChildAt(i);
            }
        }

        return null;
    }

    /**
     * Places each view of items in the first free area of this layout and returns the views that
     * did not fit. The view added is a new one built through c_2.f from the item's HomeItem, not
     * the view passed in. Its HomeItem is updated to the new cell, spans and page, and its page
     * type becomes Desktop.
     */
    public final ArrayList placeItems(ArrayList items, int pageIndex) {
        ArrayList leftover = new ArrayList();
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Object o = iterator.next();
            View child = (View) o;
            CellLayoutParams lp = (CellLayoutParams) child.getLayoutParams();
            // Each placement marks its cells through placeView and addView before the next item is
            // looked up, so two items never get the same free area.
            int[] space = this.findEmptySpace(lp.spanX, lp.spanY);
            if (space[0] == -1 && space[1] == -1) {
                leftover.add(child);
            } else {
                lp.cellX = space[0];
                lp.cellY = space[1];
                HomeItem hi = ((GridCell) child).getItem();
                hi.position.x = lp.cellX;
                hi.position.y = lp.cellY;
                hi.position.colSpan = lp.spanX;
                hi.position.rowSpan = lp.spanY;
                // When the page index changes, the item is removed from AppConstants and added
                // again with the new index.
                if (pageIndex != hi.position.index) {
                    AppConstants.removeItem(hi);
                    hi.position.index = pageIndex;
                    AppConstants.addItem(hi);
                }

                hi.position.pageType = PageType.Desktop;
                GridCell newChild = c_2.f(this.getContext(), hi, Launcher.instance.getDesktop2(), 1);
                // placeView gives the new view fresh params at the found cell and adds it, which
                // marks its cells.
                this.placeView(lp.cellX, lp.cellY, lp.spanX, lp.spanY, newChild);
            }
        }

        return leftover;
    }
}
