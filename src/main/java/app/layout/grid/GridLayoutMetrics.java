package app.layout.grid;

import app.config.DeviceConfig;
import app.launcher.core.LauncherUtils;

/**
 * Grid and chrome dimensions for one screen, fixed when the object is built from a GridLayoutInfo.
 * Only columnCount can be reassigned afterwards. Several fields hold another role than their name
 * says (DesktopLayout.applyConfig lists them): gapX and gapY are the column and row counts,
 * paddingTop the icon size, labelOffset/labelPadding and paddingStart/paddingBottom the cell size,
 * titleMargin/titleSize the dock cell size, folderSize..folderIconSize the dock paddings,
 * hotseatSize/hotseatPadding the grid's top and bottom padding, radius the label flag, iconCount
 * and iconScale the dock and indicator flags.
 */
public final class GridLayoutMetrics {
    public final int cellHeight;
    public final int cellWidth;
    /**
     * Starts at 4, but the constructor always overwrites it with the computed column count.
     */
    public int columnCount = 4;
    public final int dockHeight;
    public final int dockPadding;
    public final int fallbackPadding;
    public final int folderIconSize;
    public final int folderPadding;
    public final int folderRadius;
    public final int folderSize;
    public final int gapX;
    public final int gapY;
    public final int hotseatPadding;
    public final int hotseatSize;
    public final int iconCount;
    public final int iconScale;
    public final int labelOffset;
    public final int labelPadding;
    public final int largeMargin;
    public final int maxSpanY;
    public final int minSpanX;
    public final int minSpanY;
    public final int paddingBottom;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingTopDp;
    public final int radius;
    public final int screenHeight;
    public final int screenWidth;
    public final String sizeLabel;
    public final int smallMargin;
    public final int searchBarHeight;
    public final int searchBarPadding;
    public final int titleMargin;
    public final int titleSize;
    /**
     * The computed grid as the theme settings page reads it: column and row count, icon size (dp)
     * and its limits, side padding, the dock, indicator and label flags, the grid style (layoutType,
     * GridLayoutInfo.kind) and its "columns X rows" label, and the cell height with the spacing and
     * label height a cell keeps free (px).
     */
    public final int columns;
    public final int rows;
    public final int iconSize;
    public final int maxIconSize;
    public final int minIconSize = 35;
    public final int padding;
    public final int dockEnabled;
    public final int indicatorEnabled;
    public final int topBarEnabled;
    public final int layoutType;
    public final String gridLabel;
    public final int availableHeight;
    public final int topInset;
    public final int topBarHeight;

    public GridLayoutMetrics(GridLayoutInfo grid) {
        int columns;
        this.screenWidth = grid.totalWidth;
        int height = grid.totalHeight;
        this.screenHeight = height;
        // Screens of at least 600 on the shorter side get one column per 110, never fewer than four.
        int min = Math.min(height, grid.maxWidth);
        // The shorter side here compares screenHeight with displayWidth, not screenWidth. For
        // example, 1080 gives 1080 / 110 = 9 columns, 600 gives 5, and 599 stays at 4.
        if (min >= 600) {
            columns = Math.max(min / 110, 4);
        } else {
            columns = 4;
        }
        this.columnCount = columns;
        // Fields taken from ...Dp values are converted to pixels. paddingTopDp also keeps the raw
        // dp value.
        this.paddingTop = LauncherUtils.dpToPx(grid.iconSize);
        this.paddingTopDp = grid.iconSize;
        // Cell sizes, gaps, radius, icon scale, icon count and spans are copied without dp
        // conversion, so they keep the adapter's units.
        this.cellWidth = grid.itemWidth;
        this.cellHeight = grid.itemHeight;
        this.paddingStart = LauncherUtils.dpToPx(grid.itemWidth);
        this.paddingBottom = LauncherUtils.dpToPx(grid.itemHeight);
        this.gapX = grid.columns;
        this.gapY = grid.rows;
        this.smallMargin = LauncherUtils.dpToPx(6);
        this.largeMargin = LauncherUtils.dpToPx(16);
        this.radius = grid.topBarEnabled;
        this.labelPadding = LauncherUtils.dpToPx(grid.itemHeight);
        this.labelOffset = LauncherUtils.dpToPx(grid.itemWidth);
        this.hotseatSize = LauncherUtils.dpToPx(grid.gapY);
        this.hotseatPadding = LauncherUtils.dpToPx(grid.gapY);
        this.searchBarHeight = LauncherUtils.dpToPx(grid.sideSpacing);
        this.searchBarPadding = LauncherUtils.dpToPx(grid.sideSpacing);
        this.iconScale = grid.indicatorEnabled;
        this.iconCount = grid.dockEnabled;
        this.dockHeight = LauncherUtils.dpToPx(grid.extraGap);
        this.dockPadding = LauncherUtils.dpToPx(grid.marginY);
        this.titleSize = LauncherUtils.dpToPx(grid.cellsPerColumn);
        this.titleMargin = LauncherUtils.dpToPx(grid.cellsPerRow);
        this.folderSize = LauncherUtils.dpToPx(grid.marginX);
        this.folderPadding = LauncherUtils.dpToPx(grid.marginY);
        this.folderRadius = LauncherUtils.dpToPx(grid.innerWidth);
        this.folderIconSize = LauncherUtils.dpToPx(grid.innerWidth);
        this.sizeLabel = grid.rows + " X " + grid.columns;
        this.minSpanX = grid.columns;
        this.maxSpanY = grid.rows;
        this.minSpanY = grid.rows;
        // The values the theme settings page reads by their own names.
        this.columns = grid.columns;
        this.rows = grid.rows;
        this.iconSize = grid.iconSize;
        this.maxIconSize = grid.maxSize;
        this.padding = grid.sideSpacing;
        this.dockEnabled = grid.dockEnabled;
        this.indicatorEnabled = grid.indicatorEnabled;
        this.topBarEnabled = grid.topBarEnabled;
        this.layoutType = grid.kind;
        this.gridLabel = grid.columns + " X " + grid.rows;
        // A cell holds the icon plus 6 dp of spacing, and 16 dp more for the label when labels show.
        this.availableHeight = LauncherUtils.dpToPx(grid.itemHeight);
        this.topInset = LauncherUtils.dpToPx(6);
        this.topBarHeight = LauncherUtils.dpToPx(16);
        // On large screens the fallback padding is the title size less 18 dp, so titleSizeDp 30
        // gives 12 dp. Otherwise it matches the top padding.
        if (DeviceConfig.isLargeScreen()) {
            this.fallbackPadding = LauncherUtils.dpToPx(grid.cellsPerColumn - 18);
        } else {
            this.fallbackPadding = LauncherUtils.dpToPx(grid.iconSize);
        }
    }
}
