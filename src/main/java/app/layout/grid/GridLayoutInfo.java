package app.layout.grid;

/**
 * The computed grid of one screen. CellSizer fills the cell geometry (kind of shape, rows and
 * columns, item and icon sizes, gaps, margins, the size of the grid and of its inner area and the
 * modes it was computed for); GridLayoutMetrics reads the screen size and the chrome around the
 * grid (paddings, dock, hotseat, search bar, title, folder and label sizes in dp, span limits).
 */
public class GridLayoutInfo {
    // ---------------------------------------------------------------- cell geometry (CellSizer)
    public int kind;
    public int rows;
    public int columns;
    public int totalWidth;
    public int totalHeight;
    public int containerWidth;
    public int containerHeight;
    public int contentWidth;
    public int contentHeight;
    public int innerWidth;
    public int innerHeight;
    public int itemWidth;
    public int itemHeight;
    public int gridItemWidth;
    public int cellsPerRow;
    public int cellsPerColumn;
    public int iconSize;
    public int textSize;
    public int maxSize;
    public int maxWidth;
    public int gapX;
    public int gapY;
    public int extraGap;
    public int marginX;
    public int marginY;
    public int sideSpacing;
    public int footer;
    public int layoutMode;
    public int fillMode;
    public int borderMode;

    // ---------------------------------------------------------------- screen and chrome (GridLayoutMetrics)
    public int screenWidth;
    public int screenHeight;
    public int displayWidth;
    public int cellWidth;
    public int cellHeight;
    public int radius;
    public int iconScale;
    public int iconCount;
    public int minSpanX;
    public int minSpanY;
    public int maxSpanY;
    public int paddingTopDp;
    public int paddingStartDp;
    public int paddingBottomDp;
    public int labelPaddingDp;
    public int labelOffsetDp;
    public int hotseatSizeDp;
    public int hotseatPaddingDp;
    public int searchBarHeightDp;
    public int searchBarPaddingDp;
    public int dockHeightDp;
    public int dockPaddingDp;
    public int titleSizeDp;
    public int titleMarginDp;
    public int folderSizeDp;
    public int folderPaddingDp;
    public int folderRadiusDp;
    public int folderIconSizeDp;
    /** The spec's flags: dock shown, page indicator shown, labels (top bar) shown. */
    public int dockEnabled;
    public int indicatorEnabled;
    public int topBarEnabled;
}
