package app.layout.grid;

import app.config.DeviceConfig;
import app.launcher.core.LauncherUtils;

/**
 * Grid and chrome dimensions for one screen, fixed when the object is built from a CityAdapter.
 * Only columnCount can be reassigned afterwards.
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

    public GridLayoutMetrics(CityAdapter city) {
        int columns;
        this.screenWidth = city.screenWidth;
        int height = city.screenHeight;
        this.screenHeight = height;
        // Screens of at least 600 on the shorter side get one column per 110, never fewer than four.
        int min = Math.min(height, city.displayWidth);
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
        this.paddingTop = LauncherUtils.dpToPx(city.paddingTopDp);
        this.paddingTopDp = city.paddingTopDp;
        // Cell sizes, gaps, radius, icon scale, icon count and spans are copied without dp
        // conversion, so they keep the adapter's units.
        this.cellWidth = city.cellWidth;
        this.cellHeight = city.cellHeight;
        this.paddingStart = LauncherUtils.dpToPx(city.paddingStartDp);
        this.paddingBottom = LauncherUtils.dpToPx(city.paddingBottomDp);
        this.gapX = city.gapX;
        this.gapY = city.gapY;
        this.smallMargin = LauncherUtils.dpToPx(6);
        this.largeMargin = LauncherUtils.dpToPx(16);
        this.radius = city.radius;
        this.labelPadding = LauncherUtils.dpToPx(city.labelPaddingDp);
        this.labelOffset = LauncherUtils.dpToPx(city.labelOffsetDp);
        this.hotseatSize = LauncherUtils.dpToPx(city.hotseatSizeDp);
        this.hotseatPadding = LauncherUtils.dpToPx(city.hotseatPaddingDp);
        this.searchBarHeight = LauncherUtils.dpToPx(city.searchBarHeightDp);
        this.searchBarPadding = LauncherUtils.dpToPx(city.searchBarPaddingDp);
        this.iconScale = city.iconScale;
        this.iconCount = city.iconCount;
        this.dockHeight = LauncherUtils.dpToPx(city.dockHeightDp);
        this.dockPadding = LauncherUtils.dpToPx(city.dockPaddingDp);
        this.titleSize = LauncherUtils.dpToPx(city.titleSizeDp);
        this.titleMargin = LauncherUtils.dpToPx(city.titleMarginDp);
        this.folderSize = LauncherUtils.dpToPx(city.folderSizeDp);
        this.folderPadding = LauncherUtils.dpToPx(city.folderPaddingDp);
        this.folderRadius = LauncherUtils.dpToPx(city.folderRadiusDp);
        this.folderIconSize = LauncherUtils.dpToPx(city.folderIconSizeDp);
        this.sizeLabel = city.gapY + " X " + city.gapX;
        this.minSpanX = city.minSpanX;
        this.maxSpanY = city.maxSpanY;
        this.minSpanY = city.minSpanY;
        // On large screens the fallback padding is the title size less 18 dp, so titleSizeDp 30
        // gives 12 dp. Otherwise it matches the top padding.
        if (DeviceConfig.isLargeScreen()) {
            this.fallbackPadding = LauncherUtils.dpToPx(city.titleSizeDp - 18);
        } else {
            this.fallbackPadding = LauncherUtils.dpToPx(city.paddingTopDp);
        }
    }
}
