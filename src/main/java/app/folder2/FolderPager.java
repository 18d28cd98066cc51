/*
 * Shows a folder's items as pages of 3x3 CellLayout grids. populate first stores the padding and
 * cell sizes and builds a PagesAdapter. It then fills the pages in order, row by row, at nine
 * items per page. addPage reads those stored values through the adapter's source pager, so they
 * must be set before any page is added. placeItemAtPoint puts an item on the first page with a
 * free cell, adding a page when none has room. onItemPicked and removeItemView take views off the
 * current page.
 */
package app.folder2;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;

import app.adapter.BaseTouchView;
import app.grid2.GridCell;
import app.grid3.CellLayout;
import app.grid3.CellLayoutParams;
import app.grid3.ItemDropListener;
import app.grid3.PagesAdapter;
import app.launcher.core.LauncherUtils;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

public final class FolderPager extends BaseTouchView implements ItemDropListener {

    /**
     * CellLayout pages in order; a pager position indexes straight into this list.
     */
    public final ArrayList pageViews;

    public final Point cachedPoint1;
    public final Point cachedPoint2;
    public final Point cachedPoint3;
    /**
     * Set by onItemPicked and read by getPreviousItemPoint.
     */
    public View draggedView;

    public final ArrayList pendingDrops;

    public PagesAdapter pagerAdapter;

    /**
     * Copied in by populate and read by addPage for every new page.
     */
    public int cellWidth;
    public int cellHeight;
    public int gridColumns;
    public int gridRows;
    public int paddingTop;
    public int paddingLeft;
    public int paddingRight;
    public int paddingBottom;

    public FolderPager(Launcher launcher) {
        super(launcher);
        this.pageViews = new ArrayList();
        this.cachedPoint1 = new Point(-1, -1);
        this.cachedPoint2 = new Point(-1, -1);
        this.cachedPoint3 = new Point(-1, -1);
        this.pendingDrops = new ArrayList();
    }

    public final void addPage() {
        // The pager later moves one past this position, which is the new page only when it was
        // showing the last page.
        int currentIndex = this.getCurrentItem();
        PagesAdapter adapter = this.pagerAdapter;
        // Geometry and the page list come from the adapter's source, cast to FolderPager, not from
        // this instance directly.
        FolderPager pagerView = (FolderPager) adapter.source;
        ArrayList pageViews = pagerView.pageViews;
        CellLayout pageView = new CellLayout(Launcher.instance);
        PageType pageType = PageType.Folder;
        pageView.setPosition(pageType);
        pageView.setPadding(pagerView.paddingLeft, pagerView.paddingTop, pagerView.paddingRight, pagerView.paddingBottom);
        pageView.setCellConfig(pagerView.cellWidth, pagerView.cellHeight, pageType,
                Launcher.layoutConfig.iconSize, Launcher.layoutConfig.labelSize,
                Launcher.layoutConfig.labelColor, Launcher.layoutConfig.labelLines);
        pageView.setGridSize(pagerView.gridColumns, pagerView.gridRows);
        // Tapping an empty part of the page leaves edit mode, and a long press enters it.
        pageView.setOnClickListener(new MultiClickListener(adapter, 0));
        pageView.setOnLongClickListener(new FolderLongClickListener(adapter));
        pageViews.add(pageView);
        // The adapter must learn of the new page before setCurrentItem can select it.
        adapter.notifyPagesChanged();
        this.setCurrentItem(currentIndex + 1);
    }

    public final void populate(int padLeft, int padTop, int padRight, int padBottom, DotIndicatorView pageIndicator, int cellWidth, int cellHeight, List items) {
        // The grid is always 3x3, whatever sizes the caller passes.
        this.gridColumns = this.gridRows = 3;
        this.paddingLeft = padLeft;
        this.paddingTop = padTop;
        this.paddingRight = padRight;
        this.paddingBottom = padBottom;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.setAdapter(this.pagerAdapter = new PagesAdapter(this));
        // count is the last index; an empty list gives -1, so no page is added and the pager is
        // only reset to position 0.
        int count = items.size() - 1;
        int index = 0;
        int pageIndex = 0;

        // E.g. ten items fill page 0 with items 0 to 8 and put item 9 at column 0, row 0 of page
        // 1.
        while (index <= count) {
            this.addPage();
            this.getPageViewList().get(pageIndex).removeAllViews();
            // Fills each page row by row on a 3x3 grid.
            for (int rowIndex = 0; rowIndex < 3; rowIndex++) {
                for (int colIndex = 0; colIndex < 3; colIndex++) {
                    if (index <= count) {
                        HomeItem item = (HomeItem) items.get(index);
                        item.position.x = colIndex;
                        item.position.y = rowIndex;
                        item.position.index = pageIndex;
                        // addItemToPage also stamps the Folder page type and page index into the
                        // item's position.
                        this.addItemToPage(item, pageIndex);
                        Log.d("TEST", "" + item.position.hashCode());
                        ++index;
                    }
                }
            }

            ++pageIndex;
        }

        // The indicator is bound only after every page exists.
        pageIndicator.setViewPager(this);
        this.setCurrentItem(0);
    }

    public final void removeItemView(final View view) {
        if (view != null && this.getCurrentPageView() != null) {
            // Shrinks the view to scale 0 over 100 ms, then hands the pager and view to a
            // LauncherStep of code 13.
            view.animate().setDuration(100L).scaleX(0.0F).scaleY(0.0F)
                    .withEndAction(new com.bumptech.glide.manager.LauncherStep(13, this, view));

        } else if (view != null && this.getCurrentPageView() != null) {
            if (this.getCurrentPageView().equals(view.getParent())) {
                this.getCurrentPageView().setOccupiedArea(false, (CellLayoutParams) view.getLayoutParams());
                this.getCurrentPageView().removeView(view);
                LauncherUtils.resetPages();
            }

        }
    }

    @Override
    public final void onItemPicked(HomeItem item, View view) {
        this.getCurrentItem();
        this.draggedView = view;
        // Cells are freed and the view detached only when it sits on the current page; draggedView
        // is set either way.
        if (this.getCurrentPageView().equals(view.getParent())) {
            this.getCurrentPageView().setOccupiedArea(false, (CellLayoutParams) view.getLayoutParams());
            this.getCurrentPageView().removeView(view);
        }

    }

    public CellLayout getCurrentPageView() {
        return (CellLayout) this.pageViews.get(this.getCurrentItem());
    }

    public List<CellLayout> getPageViewList() {
        return this.pageViews;
    }

    public PointF getPreviousItemPoint() {
        // Stays (-1, -1) when no view has been picked; otherwise it holds the picked view's
        // position at call time.
        PointF point = new PointF(-1.0F, -1.0F);
        if (this.draggedView != null) {
            point.set(this.draggedView.getX(), this.draggedView.getY());
        }

        return point;
    }

    public final void placeItemAtPoint(Point point, HomeItem item) {
        int x = point.x;
        int y = point.y;

        CellLayout currentPageView = getCurrentPageView();
        GridPosition position = item.position;
        int colSpan = position.colSpan;
        int rowSpan = position.rowSpan;

        CellLayoutParams params = currentPageView.getLayoutForDrop(x, y, colSpan, rowSpan);
        // If getLayoutForDrop returns null, the fallback params are built only from the item's
        // spans.
        if (params == null) {
            GridPosition itemPosition = item.position;
            int c = itemPosition.colSpan;
            int r = itemPosition.rowSpan;
            params = new CellLayoutParams(-2, -2, -1, -1, c, r);
        }

        GridPosition newPosition = item.position;
        newPosition.pageType = PageType.Folder;
        // These cells are replaced below by the first empty cell found, so the drop point only
        // shapes the params.
        newPosition.x = params.cellX;
        newPosition.y = params.cellY;

        // Finds the first page with room for the item, or adds a new page.
        Point cachedPoint = new Point(-1, -1);
        int pageIndex = 0;

        // Scans pages from 0; findFirstEmptyCell writes the free cell into cachedPoint when it
        // succeeds, e.g. with pages 0 and 1 full and page 2 free at (1,0), pageIndex ends at 2.
        while (true) {
            if (pageIndex >= this.getPageViewList().size()) {
                pageIndex = -1;
                break;
            }

            CellLayout page = this.getPageViewList().get(pageIndex);

            int colSpan2 = item.position.colSpan;

            int rowSpan2 = item.position.rowSpan;
            if (page.findFirstEmptyCell(colSpan2, rowSpan2, cachedPoint)) {
                break;
            }

            pageIndex++;
        }

        // When no page had room, a new page is appended and the item goes to its top-left cell
        // (0,0).
        if (pageIndex == -1) {
            addPage();
            cachedPoint.set(0, 0);
            pageIndex = this.getPageViewList().size() - 1;
        }

        Log.d("Robin:", "hasSpaceOnPageIndex:" + pageIndex + ", point" + cachedPoint);
        // The found page must be current before getCurrentPageView is used below, or the view
        // would land on the page shown before.
        this.setCurrentItem(pageIndex);

        int cellX = params.cellX = cachedPoint.x;

        int cellY = params.cellY = cachedPoint.y;

        GridPosition placedPosition = item.position;
        placedPosition.x = cellX;

        placedPosition.y = cellY;

        GridCell gridCell = com.bumptech.glide.c_2.f(this.getContext(), item, this, 1);
        // A null cell adds nothing, though item.position already holds the new cell.
        if (gridCell != null) {
            gridCell.setLayoutParams(params);
            this.getCurrentPageView().addDroppedView(gridCell, this, item.position.pageType);
        }

    }

    /**
     * Returns false when no cell view can be built. Otherwise it writes the Folder type and page i
     * into the position and places the view at its x, y and spans; i must index an existing page.
     */
    public final boolean addItemToPage(HomeItem item, int i) {
        GridCell view = com.bumptech.glide.c_2.f(this.getContext(), item, this, 3);
        if (view == null) {
            return false;
        } else {
            GridPosition pos = item.position;
            pos.pageType = PageType.Folder;
            pos.index = i;

            CellLayout page = (CellLayout) this.pageViews.get(i);

            int x = pos.x;

            int y = pos.y;

            int colSpan = pos.colSpan;

            int rowSpan = pos.rowSpan;
            page.placeView(x, y, colSpan, rowSpan, view);

            return true;
        }
    }
}
