package app.shape;

import com.bumptech.glide.c_2;

/**
 * A grid style of the home screen (saved in the layout as gridStyleType): the column and row
 * counts, the gaps and the dock padding of one kind of grid.
 *
 * <p>Some values go by more than one name; the setters write every name of a value:
 * col, columns, columnCount, itemWidth.
 * row, rows, rowsHint.
 * gapX, spacingX, itemSpacing, gap.
 * gapY, spacingY.
 * dockTopPaddingInDp, dockTopPadding.
 * dockBottomPaddingInDp, dockBottomPadding.
 * sideSpaceInDp, sideSpace, sideMargin.
 * dockHgt, dockHeight.
 */
public class BarShape2 extends c_2 {
    public int gapY;
    public int gapX;
    public int columnCount;
    public int dockHeight;
    public int folderSize;
    public int folderPadding;
    public int columns;
    public int rows;
    public int iconSize;
    public int scalePercent;
    public int spacingX;
    public int spacingY;
    public int col;
    public int row;
    public int dockHgt;
    public int dockTopPaddingInDp;
    public int dockBottomPaddingInDp;
    public int gap;
    public int textSize;
    public int paddingX;
    public int paddingY;
    public int startX;
    public int startY;
    public int width;
    public int height;
    public int radius;

    public void setCol(Integer value) {
        int v = value == null ? 0 : value;
        this.col = v;
        this.columns = v;
        this.columnCount = v;
        this.itemWidth = v;
    }

    public void setRow(Integer value) {
        int v = value == null ? 0 : value;
        this.row = v;
        this.rows = v;
        this.rowsHint = v;
    }

    public void setDockHeight(Integer value) {
        int v = value == null ? 0 : value;
        this.dockHgt = v;
        this.dockHeight = v;
    }

    public void setIconSize(Integer value) {
        int v = value == null ? 0 : value;
        this.iconSize = v;
    }

    public void setDockTopPaddingInDp(Integer value) {
        int v = value == null ? 0 : value;
        this.dockTopPaddingInDp = v;
        this.dockTopPadding = v;
    }

    public void setDockBottomPaddingInDP(Integer value) {
        int v = value == null ? 0 : value;
        this.dockBottomPaddingInDp = v;
        this.dockBottomPadding = v;
    }

    // A grid style holds values only; it has no part in the p and q steps of c_2.
    @Override
    public void p() {
    }

    @Override
    public void q() {
    }
}
