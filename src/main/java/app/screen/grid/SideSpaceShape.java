package app.screen.grid;

import com.bumptech.glide.c_2;

/**
 * The side-space grid style (PHONE_RECT_GRID_SIDE_SPACE, grid style kind 3): a grid of columns by
 * rows with a free band at the sides (sideSpace), above (topSpace) and below (bottomSpace), the
 * icon size, the dock's top and bottom padding and the row count to use in landscape. Sizes are
 * in dp. The setters take the layout JSON's key names.
 */
public class SideSpaceShape extends c_2 {
    public int columns;
    public int rows;
    public int iconSize;
    public int sideSpace;
    public int topSpace;
    public int bottomSpace;
    public int dockTopPadding;
    public int dockBottomPadding;
    public int landscapeRowCount;
    public int gapX;
    public int gapY;
    public int spacingX;
    public int spacingY;

    public void setCol(Integer value) {
        this.columns = value == null ? 0 : value;
    }

    public void setRow(Integer value) {
        this.rows = value == null ? 0 : value;
    }

    public void setIconSize(Integer value) {
        this.iconSize = value == null ? 0 : value;
    }

    public void setSideSpaceInDp(Integer value) {
        this.sideSpace = value == null ? 0 : value;
    }

    public void setTopSpaceInDp(Integer value) {
        this.topSpace = value == null ? 0 : value;
    }

    public void setBottomSpaceInDp(Integer value) {
        this.bottomSpace = value == null ? 0 : value;
    }

    public void setDockTopPaddingInDp(Integer value) {
        this.dockTopPadding = value == null ? 0 : value;
    }

    public void setDockBottomPaddingInDP(Integer value) {
        this.dockBottomPadding = value == null ? 0 : value;
    }

    public void setLandscapeRowCount(Integer value) {
        this.landscapeRowCount = value == null ? 0 : value;
    }

    // A grid style holds values only; it has no part in the p and q steps of c_2.
    @Override
    public void p() {
    }

    @Override
    public void q() {
    }
}
