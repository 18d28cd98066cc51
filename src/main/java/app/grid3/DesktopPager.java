/*
 * A paged desktop that keeps one CellLayout per page in pageViews, places home items in the first
 * free cells it finds, and appends a page when no page has room. During a drag, onItemPicked
 * records the picked view and its page and frees its cells. Later, dropItemAt places the item or
 * revertLastItem puts it back, and revertLastItem also re-places items that pages report through
 * collectConflicts. Each time an item's cell, page or type changes, its stored record is updated
 * through AppConstants. Touches reach the base view only while pagingEnabled is set, and
 * page-change checks are debounced through handler and scrollRunnable.
 */
package app.grid3;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.BaseTouchView;
import app.adapter.TaskRunnable;
import app.collage.FolderView;
import app.grid2.GridCell;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;
import com.alvaria.nillauncher.Launcher;
import sizing.SizeClassifier;
import app.constants.AppConstants;
import app.launcher.core.LauncherUtils;

import java.util.ArrayList;
import java.util.List;

public final class DesktopPager extends BaseTouchView implements ItemDropListener {

    /**
     * Posts scrollRunnable after scrollDelay; cancelScrollCheck removes any pending post.
     */
    public final Handler handler;
    public final Point downPoint = new Point(-1, -1);
    public final Point lastPoint = new Point(-1, -1);
    public final Point upPoint = new Point(-1, -1);
    public int pendingIndex;
    public int dragIndex;
    /**
     * When false, onInterceptTouchEvent and onTouchEvent return false without calling the base
     * view.
     */
    public boolean pagingEnabled = true;
    /**
     * scheduleScrollCheck compares targetPage against lastScrollPage and, when it posts, stores
     * targetPage in pendingScrollPage and lastScrollPage.
     */
    public int lastScrollPage = 8;
    public int pendingScrollPage = 8;
    /**
     * restoreIndex is the page moveViewToPage returns to after shifting overflow views onto other
     * pages.
     */
    public int dropIndex;
    public int restoreIndex;
    /**
     * Set by onItemPicked and reset to -1/null by clearPreviousItem; revertLastItem uses them to
     * re-add an item that was picked but never dropped.
     */
    public int previousItemPage;
    public View previousItemView;
    public final TaskRunnable scrollRunnable;
    /**
     * Delay in milliseconds before scrollRunnable runs once a new target page is seen.
     */
    public final long scrollDelay = 200;
    public GridCell dragIcon;
    public int targetPage;
    public int touchStartX;
    public int touchStartY;
    public int touchLastX;
    public int touchLastY;
    public int touchEndX;
    public int touchEndY;

    public PageIndicator pageIndicator;
    /**
     * Views that moveViewToPage takes off the current page and moves to later pages; each
     * placeItems call replaces the list with the views it could not place.
     */
    public ArrayList<View> overflowViews;

    public int scrollState = 1;
    /**
     * Indexed by page number: getCurrentPageView reads entry getCurrentItem(), and stored HomeItem
     * positions use the same index.
     */
    public final ArrayList<CellLayout> pageViews = new ArrayList<>();

    /**
     * Set by the launcher's layout pass: gaps between cells, the margin around the grid, and the
     * size of one page in pixels. New pages are built from them.
     */
    public int gridSpacingX;
    public int gridSpacingY;
    public int gridMarginX;
    public int gridMarginY;
    public int screenWidth;
    public int desktopHeight;

    public int rows;  // we need to set number of rows to create cell layout
    public int col;   // we need to set number of col to create cell layout
    /**
     * addTile appends a page, and getCount is checked when reverting a picked item.
     */
    public PagesAdapter adapter;

    /**
     * Handler() binds to the looper of the constructing thread, so scrollRunnable runs on that
     * thread.
     */
    public DesktopPager(Launcher launcher) {
        super(launcher);
        handler = new Handler();
        scrollRunnable = new TaskRunnable(this, 23);
    }

    /**
     * Goes to the page after the one shown before the call, raises the offscreen limit to the page
     * count, and persists the new current index.
     */
    public final void addPageAndScroll() {
        int oldPage = getCurrentItem();
        adapter.addTile();
        setCurrentItem(oldPage + 1);
        setOffscreenPageLimit(getPageViewList().size());
        clearDragStates();
        AppConstants.savePageIndex(getCurrentItem());
    }

    public final void cancelScrollCheck() {
        if (handler != null && scrollRunnable != null) {
            handler.removeCallbacks(scrollRunnable);
        }
    }

    /**
     * -1 marks "no page"; revertLastItem requires previousItemPage > -1 before re-adding the view.
     */
    public final void clearPreviousItem() {
        previousItemView = null;
        previousItemPage = -1;
    }

    /**
     * Scans pages in order and returns {x, y, page} for the first page whose findEmptySpace finds
     * room for the span, e.g. {2, 3, 1} when page 0 is full and page 1 has room at (2, 3).
     * Otherwise it returns {-1, -1, -1}. The page index is written into findEmptySpace's own
     * array, so that array must hold at least three entries.
     */
    public final int[] findDropTarget(int column, int row) {
        for (int i = 0; i < pageViews.size(); i++) {
            int[] available = pageViews.get(i).findEmptySpace(column, row);
            if (available[0] != -1 && available[1] != -1) {
                available[2] = i;  // Add page index to the array
                return available;
            }
        }
        return new int[]{-1, -1, -1}; // error case -> cannot find any space
    }

    /**
     * Mutates itemsToPlace. Placed items are removed, and the items left over (no room on any page
     * from pageIndex on) go to a newly appended page through a recursive call that starts at the
     * last page. An empty list does nothing and adds no page.
     */
    public final void placeItemsOnPages(
            ArrayList itemsToPlace,
            int pageIndex
    ) {
        ArrayList homeItemsNeedNewPage = new ArrayList<>();
        for (int l = 0; l < itemsToPlace.size(); l++) {
            for (int p = pageIndex; p < pageViews.size(); p++) {
                // && binds tighter than ||, so page 0 is tried only for items whose stored index
                // is 0, while every later page is tried for all items. With pageIndex 0, an item
                // stored on page 2 skips page 0 and is tried first on page 1.
                if (((HomeItem) itemsToPlace.get(l)).position.index == 0 && p == 0 || p > 0) {
                    int w = ((HomeItem) itemsToPlace.get(l)).position.colSpan;
                    int h = ((HomeItem) itemsToPlace.get(l)).position.rowSpan;

                    // An item wider or taller than this page's grid joins the removal list below,
                    // so it is dropped from itemsToPlace instead of being retried on a new page.
                    if (w > pageViews.get(p).cellCountX || h > pageViews.get(p).cellCountY) {   // it will not fit at any space
                        homeItemsNeedNewPage.add(((HomeItem) itemsToPlace.get(l)));
                    } else {
                        int[] newAvailableSpace = pageViews.get(p).findEmptySpace(
                                (((HomeItem) itemsToPlace.get(l)).position.colSpan), (((HomeItem) itemsToPlace.get(l)).position.rowSpan));  // if any will return [x, y, p]
                        if (newAvailableSpace[0] != -1 && newAvailableSpace[1] != -1) {
                            newAvailableSpace[2] = p;   // Add page index to the array

                            HomeItem homeItem =
                                    ((HomeItem) itemsToPlace.get(l));

                            // Placed items share the removal list with items too big for the grid;
                            // the cleanup loop below removes both kinds.
                            homeItemsNeedNewPage.add(homeItem);

                            homeItem.position.x = newAvailableSpace[0];
                            homeItem.position.y = newAvailableSpace[1];
                            int newPageNumber = newAvailableSpace[2];
                            // The stored record is saved with the new cell; when the page changes
                            // or the item comes from the dock it is deleted and filed again under
                            // its new page index and type.
                            if (newPageNumber != homeItem.position.index || homeItem.position.pageType.equals(PageType.Dock)) {
                                AppConstants.deleteItem(homeItem);
                                homeItem.position.index = newPageNumber;
                                if (homeItem.position.pageType.equals(PageType.Dock)) {
                                    homeItem.position.pageType = PageType.Desktop;
                                }
                                AppConstants.insertItem(homeItem);
                            } else {
                                AppConstants.saveItem(homeItem);
                            }
                            addItemToPage(homeItem, newPageNumber);
                            // The first page that fits wins, and the search moves on to the next
                            // item.
                            break;
                        }
                    }
                }
            }
        }

        // Each remove call takes out one matching occurrence.
        for (int i = 0; i < homeItemsNeedNewPage.size(); i++) {
            itemsToPlace.remove(homeItemsNeedNewPage.get(i));
        }

        // Leftovers found no room on any page searched. For example, three items where two fit
        // leave one, which triggers a new page and a recursive call with that single item.
        if (itemsToPlace.size() > 0) {
            addPageAndScroll();
            placeItemsOnPages(itemsToPlace, getPageViewList().size() - 1);
        }
    }

    public final void revertLastItem() {
        /*
         case 1 )
         an item was picked but not dropped anywhere else:
         put it back on the page it came from {previousItemPage} if that page still exists
        */

        if (previousItemView != null) {
            int allSize = adapter.getCount();
            // A page index that is no longer valid skips the re-add, and previousItemView then
            // stays set.
            if (allSize >= previousItemPage && previousItemPage > -1 && previousItemPage < pageViews.size()) {
                pageViews.get(previousItemPage).addView(previousItemView);
                clearPreviousItem();
                Log.d("Robin", "Desktop: reverted last item success.");
            }
        }

        /*
          case 2 )
          checks out of bound items and place them again
         */
        for (int i = 0; i < pageViews.size(); i++) {
            // collectConflicts returns items that no longer fit where they are; they are placed
            // again starting from page 0, adding pages if needed.
            ArrayList oversize = pageViews.get(i).collectConflicts();
            if (oversize != null && oversize.size() > 0) {
                placeItemsOnPages(oversize, 0);
            }
        }

        clearDragStates();
        Log.d("Robin", "Desktop: reverted last item failed.");
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    /**
     * The drop point decides only the span fallback and the view's starting x/y. The final cell is
     * the first free one found by scanning every page from 0, so the item may land on a different
     * page than the one it was dropped on. If no page has room, a page is appended and the item
     * takes its cell (0, 0).
     */
    public final void dropItemAt(Point dropLocation, HomeItem dragItem) {
        CellLayout cellLayout = getCurrentPageView();
        GridCell gridCell;
        int pageIndex = -1;
        CellLayoutParams cellLayoutParams = cellLayout.getLayoutForDrop(dropLocation.x, dropLocation.y, dragItem.position.colSpan, dragItem.position.rowSpan);

        // Without a cell under the drop point, the params get cell -1/-1 but keep the item's span,
        // so the free-cell search below still has a size to look for.
        if (cellLayoutParams == null) {
            cellLayoutParams = new CellLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    -1,
                    -1,
                    dragItem.position.colSpan,
                    dragItem.position.rowSpan);
        }

        dragItem.position.pageType = PageType.Desktop;
        dragItem.position.x = cellLayoutParams.cellX;
        dragItem.position.y = cellLayoutParams.cellY;

        // take a loop and check if it finds a space in any of the available pages
        Point point = new Point(-1, -1);

        // point receives the free cell's coordinates from findFirstEmptyCell when a page has room.
        for (int i = 0; i < getPageViewList().size(); i++) {
            if (getPageViewList().get(i).findFirstEmptyCell(dragItem.position.colSpan, dragItem.position.rowSpan, point)) {
                pageIndex = i;
                break;
            }
        }
        // free space found anywhere ? if not then we have to create a page and place it there
        if (pageIndex == -1) {
            //we  have to add a new page and make place the item there
            addPageAndScroll();
            // The page just appended has no items, so its top-left cell is used.
            point.set(0, 0);
            pageIndex = getPageViewList().size() - 1;
            Log.d("Robin:", "Desktop, No space found in nay page so new page added. hasSpaceOnPageIndex:" + pageIndex + ", point" + point);
        }
        Log.d("Robin:", "Desktop hasSpaceOnPageIndex:" + pageIndex + ", point" + point);
        // Switches pages before building the view, because the view is added to whatever
        // getCurrentPageView returns afterwards.
        setCurrentItem(pageIndex);

        cellLayoutParams.cellX = point.x;
        cellLayoutParams.cellY = point.y;
        dragItem.position.x = cellLayoutParams.cellX;
        dragItem.position.y = cellLayoutParams.cellY;
        dragItem.position.index = pageIndex;
        AppConstants.saveItem(dragItem);

        // c_2.f returns the GridCell view for the item.
        gridCell = com.bumptech.glide.c_2.f(getContext(), dragItem, this, 1);
        gridCell.setX(dropLocation.x);
        gridCell.setY(dropLocation.y);
        gridCell.setLayoutParams(cellLayoutParams);
        getCurrentPageView().addDroppedView(gridCell, this, dragItem.position.pageType);
    }

    // returns success
    public final boolean addItemToPage(HomeItem dragItem, int pageNumber) {
        GridCell gridCell;

        dragItem.position.pageType = PageType.Desktop;
        gridCell = com.bumptech.glide.c_2.f(getContext(), dragItem, this, 1);
        if (gridCell != null) {
            pageViews.get(pageNumber).placeView(dragItem.position.x, dragItem.position.y, dragItem.position.colSpan, dragItem.position.rowSpan, gridCell);
            return true;
        }
        return false;
    }

    /**
     * Debounce: the runnable is re-posted only when the target page changes. For example, with
     * lastScrollPage 8, targetPage 2 posts a check 200 ms later, and a second call for page 2 does
     * nothing.
     */
    public final void scheduleScrollCheck() {
        if (!SizeClassifier.isSame(targetPage, lastScrollPage)) {
            pendingScrollPage = targetPage;
            cancelScrollCheck();
            handler.postDelayed(scrollRunnable, scrollDelay);
            lastScrollPage = targetPage;
        }
    }

    /**
     * Acts only in edit mode; it resets child animations on every page and clears each page's own
     * animation.
     */
    public final void stopEditAnimations() {
        if (Launcher.instance.getDragController() == null || !Launcher.instance.getDragController().getInEditMode()) {
            return;
        }
        for (int i = 0; i < pageViews.size(); i++) {
            pageViews.get(i).resetChildAnimations();
            pageViews.get(i).clearAnimation();
        }
    }

    /**
     * Acts only in edit mode, restarting the wiggle on every page through startEditWiggle(null).
     */
    public final void clearDragStates() {
        if (Launcher.instance.getDragController() == null || !Launcher.instance.getDragController().getInEditMode()) {
            return;
        }
        for (int i = 0; i < pageViews.size(); i++) {
            pageViews.get(i).startEditWiggle(null);
        }
    }


    /**
     * First frees the cells of any overflow views and removes them from the current page, offers
     * them to the following pages in order, and puts what remains on a newly appended page. It
     * then returns to restoreIndex and lays view out as a 2x2 folder at the drop cell. view must
     * be a FolderView with CellLayoutParams, or the casts fail.
     */
    public final void moveViewToPage(View view, CellLayoutParams dropLayoutParams) {
        if (overflowViews != null && overflowViews.size() > 0) {
            Log.d("FREE_SPACE", "total views not shifted: " + overflowViews.size());
            for (View dragView : overflowViews) {
                getCurrentPageView().setOccupiedArea(false, (CellLayoutParams) dragView.getLayoutParams());
                getCurrentPageView().removeView(dragView);
            }
            for (int i = getCurrentItem() + 1; i < getPageViewList().size(); i++) {
                overflowViews = getPageViewList().get(i).placeItems(overflowViews, i);
                if (overflowViews.size() == 0)
                    break;
            }
            if (overflowViews.size() > 0) {
                ArrayList andShift = overflowViews;
                addPageAndScroll();
                getPageViewList().get(getPageViewList().size() - 1).placeItems(andShift, getPageViewList().size() - 1);
            }
        }
        // Appending a page moves the pager, so this returns to the page where the folder is being
        // placed.
        setCurrentItem(restoreIndex);
        CellLayoutParams cellLayoutParams = (CellLayoutParams) view.getLayoutParams();
        // The folder always takes a 2x2 span, and its itemStyle below is given the same span so
        // the stored position matches the layout.
        cellLayoutParams.spanX = 2;
        cellLayoutParams.spanY = 2;
        cellLayoutParams.cellX = dropLayoutParams.cellX;
        cellLayoutParams.cellY = dropLayoutParams.cellY;
        getCurrentPageView().setOccupiedArea(true, cellLayoutParams);

        FolderView folderView = (FolderView) view;
        int x = dropLayoutParams.cellX;
        int y = dropLayoutParams.cellY;
        // This edits folderView.itemStyle itself, since Java copies only the reference.
        GridPosition currentDetailCopy = folderView.itemStyle;
        currentDetailCopy.x = x;
        currentDetailCopy.y = y;
        currentDetailCopy.colSpan = 2;
        currentDetailCopy.rowSpan = 2;
        folderView.layoutFolder();
        folderView.layoutIcon();
        folderView.requestLayout();
        folderView.invalidate();
        // Every page has its child animations reset once the folder is laid out.
        for (int i = 0; i < pageViews.size(); i++) {
            pageViews.get(i).resetChildAnimations();
        }
        LauncherUtils.postDecorUpdate();
    }

    @Override
    public final void onItemPicked(HomeItem home, View v) {
        previousItemPage = getCurrentItem();
        previousItemView = v;
        if (getCurrentPageView().equals(v.getParent())) {
            getCurrentPageView().setOccupiedArea(false, (CellLayoutParams) v.getLayoutParams());
            getCurrentPageView().removeView(v);
        }
    }

    @Override
    public final boolean canScroll(View gView, int deltaX, int x2, int y2, boolean z) {
        String message = "canScroll --> dx:" + deltaX + ",  checkV:" + z;
        Log.d("Offset Desktop:", message);

        if (gView instanceof DesktopPager && Launcher.instance.getFolder().isOpen) {
            return true;
        }
        return super.canScroll(gView, deltaX, x2, y2, z);
    }

    public int getCol() {
        return col;
    }

    /**
     * getCurrentItem() must be a valid index into pageViews.
     */
    public CellLayout getCurrentPageView() {
        return pageViews.get(getCurrentItem());
    }

    public List<CellLayout> getPageViewList() {
        return pageViews;
    }

    /**
     * Returns (-1, -1) when no picked item is held; otherwise the view's current x and y.
     */
    public PointF getPreviousItemPoint() {
        PointF pointF = new PointF(-1, -1);
        if (previousItemView != null) {
            pointF.set(previousItemView.getX(), previousItemView.getY());
        }
        return pointF;
    }

    public int getRows() {
        return rows;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Launcher.instance.getPagerView().setFromDesktopTouch(true);
        try {
            return this.pagingEnabled && super.onInterceptTouchEvent(motionEvent);
        } catch (Exception exception) {
            return true;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            return this.pagingEnabled && super.onTouchEvent(motionEvent);
        } catch (Exception exception) {
            return true;
        }
    }

    /**
     * Icons on the desktop pages re-read their notification counts and redraw: each child that
     * takes the reset, start and stop callbacks gets onStop, which recounts its badge.
     */
    public final void refreshBadges() {
        for (CellLayout page : pageViews) {
            // Null entries in pageViews are skipped.
            if (page == null) {
                continue;
            }
            for (int i = 0; i < page.getChildCount(); i++) {
                View child = page.getChildAt(i);
                if (child instanceof ui.callbacks.Listener) {
                    ((ui.callbacks.Listener) child).onStop();
                } else if (child != null) {
                    child.invalidate();
                }
            }
        }
    }

    // Names other code reaches the desktop under.

    /** Places the items on the first pages with room from pageIndex on, adding pages as needed. */
    public final void addItems(List items, int pageIndex) {
        // An ArrayList is passed through and edited in place (placed items are removed); any other
        // List is copied first, so the caller's list stays unchanged.
        placeItemsOnPages(items instanceof ArrayList ? (ArrayList) items : new ArrayList(items), pageIndex);
    }

    public final void addPage() {
        addPageAndScroll();
    }

    public final int[] findEmptyCell(int column, int row) {
        return findDropTarget(column, row);
    }

    public final boolean addItem(HomeItem item, int pageNumber) {
        return addItemToPage(item, pageNumber);
    }

    /** The desktop is in edit mode while the drag layer is. */
    public final boolean getInEditMode() {
        DragNDropLayer layer = Launcher.instance.findDragLayer();
        return layer != null && layer.getInEditMode();
    }
}
