package app.shape;

import com.bumptech.glide.c_2;

/**
 * A grid style of the home screen (saved in the layout as gridStyleType): the column and row
 * counts, the gaps, the margins and the dock padding of the grid, and the sizes of its cells.
 * BarShape, BarShape2, BorderStyle, CircleShape and the others are its kinds.
 *
 * <p>Some values go by more than one name; the setters write every name of a value:
 * col, columns, columnCount, itemWidth.
 * row, rows, rowsHint.
 * minRowRequired, maxCount.
 * iconSize, maxSize.
 * gapX, spacingX, itemSpacing, gap.
 * gapY, spacingY.
 * dockTopPaddingInDp, dockTopPadding, marginTop.
 * dockBottomPaddingInDp, dockBottomPaddingInDP, dockBottomPadding, marginBottom.
 * sideSpaceInDp, sideSpace, sideMargin.
 * dockHgt, dockHeight.
 */
public abstract class GridStyle extends c_2 {
    public int gapY;
    public int gapX;
    public int minSpanX;
    public int columnCount;
    public int folderSize;
    public int folderPadding;
    public int itemSpacing;
    public int columns;
    public int padding;
    public int iconSize;
    public int spacingX;
    public int spacingY;
    public int rows;
    public int sideSpaceInDp;
    public int col;
    public int minRowRequired;
    public int dockTopPaddingInDp;
    public int dockBottomPaddingInDp;
    public int landscapeRowCount;
    public int marginTop;
    public int marginBottom;
    public int sideMargin;
    public int itemWidth;
    public int maxCount;
    public int maxSize;
    public int rowsHint;
    public int sideSpace;
    public int dockTopPadding;
    public int dockBottomPadding;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public int cornerRadius;
    public int dockBottomPaddingInDP;
    public int dockHeight;
    public int scalePercent;
    public int row;
    public int dockHgt;
    public int gap;
    public int textSize;
    public int paddingX;
    public int paddingY;
    public int startX;
    public int startY;
    public int radius;
    public int maxVisible;
    public int marginX;
    public int marginY;
    public int topWidth;
    public int rightWidth;
    public int bottomWidth;
    public int leftWidth;
    public int color;
    public int style;
    public int strokeWidth;
    public int startAngle;
    public int sweepAngle;
    public int duration;
    public int itemSize;

    public void setSideSpaceInDp(Integer value) {
        int v = value == null ? 0 : value;
        this.sideSpaceInDp = v;
        this.sideSpace = v;
        this.sideMargin = v;
    }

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
        this.maxSize = v;
    }

    public void setMinRowRequired(Integer value) {
        int v = value == null ? 0 : value;
        this.minRowRequired = v;
        this.maxCount = v;
    }

    public void setDockTopPaddingInDp(Integer value) {
        int v = value == null ? 0 : value;
        this.dockTopPaddingInDp = v;
        this.dockTopPadding = v;
        this.marginTop = v;
    }

    public void setDockBottomPaddingInDP(Integer value) {
        int v = value == null ? 0 : value;
        this.dockBottomPaddingInDp = v;
        this.dockBottomPaddingInDP = v;
        this.dockBottomPadding = v;
        this.marginBottom = v;
    }

    public void setLandscapeRowCount(Integer value) {
        int v = value == null ? 0 : value;
        this.landscapeRowCount = v;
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

    // A grid style holds values only; it has no part in the p and q steps of c_2.
    @Override
    public void p() {
    }

    @Override
    public void q() {
    }
}
