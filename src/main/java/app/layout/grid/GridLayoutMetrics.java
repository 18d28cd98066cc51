package app.layout.grid;

import app.config.DeviceConfig;
import app.launcher.core.LauncherUtils;

/**
 * Grid and chrome dimensions for one screen, fixed when the object is built from a CityAdapter.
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
     * CityAdapter.kind) and its "columns X rows" label, and the cell height with the spacing and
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

    public GridLayoutMetrics(CityAdapter city) {
        int columns;
        this.screenWidth = city.totalWidth;
        int height = city.totalHeight;
        this.screenHeight = height;
        // Screens of at least 600 on the shorter side get one column per 110, never fewer than four.
        int min = Math.min(height, city.maxWidth);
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
        this.paddingTop = LauncherUtils.dpToPx(city.iconSize);
        this.paddingTopDp = city.iconSize;
        // Cell sizes, gaps, radius, icon scale, icon count and spans are copied without dp
        // conversion, so they keep the adapter's units.
        this.cellWidth = city.itemWidth;
        this.cellHeight = city.itemHeight;
        this.paddingStart = LauncherUtils.dpToPx(city.itemWidth);
        this.paddingBottom = LauncherUtils.dpToPx(city.itemHeight);
        this.gapX = city.columns;
        this.gapY = city.rows;
        this.smallMargin = LauncherUtils.dpToPx(6);
        this.largeMargin = LauncherUtils.dpToPx(16);
        this.radius = city.topBarEnabled;
        this.labelPadding = LauncherUtils.dpToPx(city.itemHeight);
        this.labelOffset = LauncherUtils.dpToPx(city.itemWidth);
        this.hotseatSize = LauncherUtils.dpToPx(city.gapY);
        this.hotseatPadding = LauncherUtils.dpToPx(city.gapY);
        this.searchBarHeight = LauncherUtils.dpToPx(city.sideSpacing);
        this.searchBarPadding = LauncherUtils.dpToPx(city.sideSpacing);
        this.iconScale = city.indicatorEnabled;
        this.iconCount = city.dockEnabled;
        this.dockHeight = LauncherUtils.dpToPx(city.extraGap);
        this.dockPadding = LauncherUtils.dpToPx(city.marginY);
        this.titleSize = LauncherUtils.dpToPx(city.cellsPerColumn);
        this.titleMargin = LauncherUtils.dpToPx(city.cellsPerRow);
        this.folderSize = LauncherUtils.dpToPx(city.marginX);
        this.folderPadding = LauncherUtils.dpToPx(city.marginY);
        this.folderRadius = LauncherUtils.dpToPx(city.innerWidth);
        this.folderIconSize = LauncherUtils.dpToPx(city.innerWidth);
        this.sizeLabel = city.rows + " X " + city.columns;
        this.minSpanX = city.columns;
        this.maxSpanY = city.rows;
        this.minSpanY = city.rows;
        // The values the theme settings page reads by their own names.
        this.columns = city.columns;
        this.rows = city.rows;
        this.iconSize = city.iconSize;
        this.maxIconSize = city.maxSize;
        this.padding = city.sideSpacing;
        this.dockEnabled = city.dockEnabled;
        this.indicatorEnabled = city.indicatorEnabled;
        this.topBarEnabled = city.topBarEnabled;
        this.layoutType = city.kind;
        this.gridLabel = city.columns + " X " + city.rows;
        // A cell holds the icon plus 6 dp of spacing, and 16 dp more for the label when labels show.
        this.availableHeight = LauncherUtils.dpToPx(city.itemHeight);
        this.topInset = LauncherUtils.dpToPx(6);
        this.topBarHeight = LauncherUtils.dpToPx(16);
        // On large screens the fallback padding is the title size less 18 dp, so titleSizeDp 30
        // gives 12 dp. Otherwise it matches the top padding.
        if (DeviceConfig.isLargeScreen()) {
            this.fallbackPadding = LauncherUtils.dpToPx(city.cellsPerColumn - 18);
        } else {
            this.fallbackPadding = LauncherUtils.dpToPx(city.iconSize);
        }
    }
}
