package grid;

import app.config.LauncherUtils;
import app.layout.grid.CellSizer;
import app.layout.grid.GridLayoutMetrics;
import app.launcher2.TaggedDispatcher;

import com.alvaria.nillauncher.Launcher;

import managers.LayoutManager;

/**
 * Works out the home screen sizes for the current window: what is left between the insets, the
 * dock and the page indicator is the desktop, split into the layout's columns and rows.
 */
public final class GridCalculator {
    public final LayoutManager.Layout layout;

    public GridCalculator(LayoutManager.Layout layout) {
        this.layout = layout;
    }

    public GridConfig compute() {
        GridConfig config = new GridConfig();
        boolean large = LauncherUtils.isLargeScreen();
        boolean landscape = Launcher.screenWidth > Launcher.screenHeight;
        int width = Launcher.screenWidth;
        int top = Math.max(Launcher.topInset, 0);
        int bottom = Math.max(Launcher.bottomInset, 0);

        config.metrics = homeMetrics();
        // The home settings' grid style gives the columns and rows; without one, a grid by screen.
        boolean styled = config.metrics != null && config.metrics.columns > 0 && config.metrics.rows > 0;
        config.columns = styled ? config.metrics.columns : large ? (landscape ? 8 : 6) : (landscape ? 7 : 4);
        config.rows = styled ? config.metrics.rows : large ? (landscape ? 5 : 6) : (landscape ? 3 : 5);
        config.drawerColumns = large ? 6 : 4;
        config.widgetStyle = layout.widgetStyle;

        LayoutManager.BarSettings indicator = LayoutManager.getInstance().indicatorSettings();
        config.indicatorStyle = indicator.visible == 0 ? 0 : indicator.style;
        int indicatorSpace = config.indicatorStyle == 0 ? 0 : Launcher.indicatorHeight;

        // The dock is one row of icons: 90 dp high on phones, 100 dp on large screens, and none
        // when it is switched off.
        boolean dockShown = LayoutManager.getInstance().dockMode() != 0;
        config.widgetRowHeight = dockShown ? dp(large ? 100 : 90) : 0;
        config.widgetWidth = large ? Math.min(width, dp(600)) : width;
        config.shadeLeft = dp(12);
        config.shadeRight = dp(12);
        config.shadeTop = dp(8);
        config.shadeBottom = dp(8);
        config.dockIconSize = dp(large ? 60 : 52);

        config.marginX = dp(8);
        config.marginY = dp(8);
        config.spacingX = dp(4);
        config.spacingY = dp(4);
        config.desktopWidth = width;
        config.desktopHeight = Math.max(0, Launcher.screenHeight - top - bottom - config.widgetRowHeight - indicatorSpace);

        int cellWidth = (width - 2 * config.marginX) / config.columns;
        int cellHeight = (config.desktopHeight - 2 * config.marginY) / Math.max(config.rows, 1);
        config.labelSize = dp(12);
        config.labelLines = 1;
        config.labelColor = 0xFFFFFFFF;
        // The icon fills 70% of the smaller cell side, leaving room for the label below it.
        config.iconSize = Math.max(0, (int) (Math.min(cellWidth, cellHeight - config.labelSize) * 0.7f));
        // The dock's cell settings, as DockView.initDock hands them to setCellConfig: position
        // mode (0, no label), space above the icon, the icon size, space below it.
        config.paddingLeft = 0;
        config.paddingTop = 0;
        config.paddingRight = config.dockIconSize;
        config.paddingBottom = 0;
        config.topMargin = config.marginY;
        config.bottomMargin = config.marginY;
        config.leftMargin = config.marginX;
        config.rightMargin = config.marginX;
        config.appDrawerColumns = config.drawerColumns;
        config.columnCount = config.columns;
        config.rowCount = config.rows;
        config.cellSize = cellWidth;
        config.marginTop = config.topMargin;
        config.marginBottom = config.bottomMargin;
        config.marginStart = config.leftMargin;
        config.marginEnd = config.rightMargin;
        return config;
    }

    private static int dp(float value) {
        return app.launcher.core.LauncherUtils.dpToPx(value);
    }

    /**
     * The metrics of the home settings' grid style, or null while no home settings are loaded.
     */
    private static GridLayoutMetrics homeMetrics() {
        Object homeConfig = TaggedDispatcher.getInstance().getHomeConfig();
        if (homeConfig == null) {
            return null;
        }
        Object layout = new CellSizer((app.style.StyleSpec) homeConfig).computeLayout();
        return layout == null ? null : new GridLayoutMetrics((app.layout.grid.GridLayoutInfo) layout);
    }
}
