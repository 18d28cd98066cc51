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
public class CircleShape extends c_2 {
    public int gapY;
    public int columnCount;
    public int folderSize;
    public int folderPadding;
    public int itemSpacing;
    public int columns;
    public int iconSize;
    public int spacingX;
    public int spacingY;
    public int col;
    public int dockTopPaddingInDp;
    public int dockBottomPaddingInDp;
    public int landscapeRowCount;
    public int dockTopPadding;
    public int dockBottomPadding;
    public int radius;
    public int strokeWidth;
    public int startAngle;
    public int sweepAngle;
    public int duration;

    public void setCol(Integer value) {
        int v = value == null ? 0 : value;
        this.col = v;
        this.columns = v;
        this.columnCount = v;
        this.itemWidth = v;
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

    public void setLandscapeRowCount(Integer value) {
        int v = value == null ? 0 : value;
        this.landscapeRowCount = v;
    }

    // A grid style holds values only; it has no part in the p and q steps of c_2.
    @Override
    public void p() {
    }

    @Override
    public void q() {
    }
}
