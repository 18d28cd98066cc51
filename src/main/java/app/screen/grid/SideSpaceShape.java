package app.screen.grid;

import com.bumptech.glide.c_2;

/**
 * The PHONE_RECT_GRID_SIDE_SPACE grid style (gridStyleType 3 in the layout JSON): a phone grid of
 * col by row cells with space at the sides, above and below it, and the dock's top and bottom
 * padding. CellSizer reads the same values under its own names; every setter writes both:
 * sideSpaceInDp and sideMargin, topSpaceInDp and itemWidth, bottomSpaceInDp and footer, col and
 * columns, iconSize and maxVisible, row and rows, dockTopPaddingInDp and marginX,
 * dockBottomPaddingInDp and marginY, landscapeRowCount and rowsHint.
 */
public class SideSpaceShape extends c_2 {
    public int sideSpaceInDp;
    public int topSpaceInDp;
    public int bottomSpaceInDp;
    public int col;
    public int iconSize;
    public int row;
    public int dockTopPaddingInDp;
    public int dockBottomPaddingInDp;
    public int landscapeRowCount;
    public int sideMargin;
    public int itemWidth;
    public int footer;
    public int columns;
    public int maxVisible;
    public int rows;
    public int marginX;
    public int marginY;
    public int rowsHint;
    /**
     * Gaps and spacing the theme settings page gives a side-space grid it builds; CellSizer sizes
     * this style without them.
     */
    public int gapX;
    public int gapY;
    public int spacingX;
    public int spacingY;

    public void setSideSpaceInDp(Integer value) {
        this.sideSpaceInDp = this.sideMargin = value == null ? 0 : value;
    }

    public void setTopSpaceInDp(Integer value) {
        this.topSpaceInDp = this.itemWidth = value == null ? 0 : value;
    }

    public void setBottomSpaceInDp(Integer value) {
        this.bottomSpaceInDp = this.footer = value == null ? 0 : value;
    }

    public void setCol(Integer value) {
        this.col = this.columns = value == null ? 0 : value;
    }

    public void setIconSize(Integer value) {
        this.iconSize = this.maxVisible = value == null ? 0 : value;
    }

    public void setRow(Integer value) {
        this.row = this.rows = value == null ? 0 : value;
    }

    public void setDockTopPaddingInDp(Integer value) {
        this.dockTopPaddingInDp = this.marginX = value == null ? 0 : value;
    }

    public void setDockBottomPaddingInDP(Integer value) {
        this.dockBottomPaddingInDp = this.marginY = value == null ? 0 : value;
    }

    public void setLandscapeRowCount(Integer value) {
        this.landscapeRowCount = this.rowsHint = value == null ? 0 : value;
    }

    // A grid style holds values only; it has no part in the p and q steps of c_2.
    @Override
    public void p() {
    }

    @Override
    public void q() {
    }
}
