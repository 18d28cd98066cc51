package grid;

import app.layout.grid.GridLayoutMetrics;

/**
 * Sizes of the home screen for one layout pass, in pixels: the desktop grid, the dock (widget bar)
 * and the drawer. Built by GridCalculator; the copy constructor takes over every value.
 */
public final class GridConfig {
    public int columns;
    public int rows;
    public int desktopWidth;
    public int desktopHeight;
    public int spacingX;
    public int spacingY;
    public int marginX;
    public int marginY;
    public int dockIconSize;
    public int drawerColumns;
    public int widgetStyle;
    public int indicatorStyle;
    public int widgetRowHeight;
    public int widgetWidth;
    public int shadeTop;
    public int shadeBottom;
    public int shadeLeft;
    public int shadeRight;
    /**
     * Icon size on the desktop, and the label under it: text size, colour (hex without '#') and
     * line count.
     */
    public int iconSize;
    public int labelSize;
    public int labelColor;
    public int labelLines;
    /**
     * The dock cells' settings under the names DockView.initDock reads: position mode, space above
     * the icon, icon size, space below it (CellLayout.setCellConfig's order).
     */
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /**
     * Margins of the widget page cells.
     */
    public int topMargin;
    public int bottomMargin;
    public int leftMargin;
    public int rightMargin;
    /**
     * The metrics the home settings give for the same screen; null when they could not be
     * computed.
     */
    public GridLayoutMetrics metrics;
    /**
     * The same values under the names the drawer, widget resize and widget page code read:
     * drawer columns, desktop columns and rows, one desktop cell's width in pixels, and the widget
     * page margins.
     */
    public int appDrawerColumns;
    public int columnCount;
    public int rowCount;
    public int cellSize;
    public int marginTop;
    public int marginBottom;
    public int marginStart;
    public int marginEnd;

    public GridConfig() {
    }

    public GridConfig(GridConfig other) {
        columns = other.columns;
        rows = other.rows;
        desktopWidth = other.desktopWidth;
        desktopHeight = other.desktopHeight;
        spacingX = other.spacingX;
        spacingY = other.spacingY;
        marginX = other.marginX;
        marginY = other.marginY;
        dockIconSize = other.dockIconSize;
        drawerColumns = other.drawerColumns;
        widgetStyle = other.widgetStyle;
        indicatorStyle = other.indicatorStyle;
        widgetRowHeight = other.widgetRowHeight;
        widgetWidth = other.widgetWidth;
        shadeTop = other.shadeTop;
        shadeBottom = other.shadeBottom;
        shadeLeft = other.shadeLeft;
        shadeRight = other.shadeRight;
        iconSize = other.iconSize;
        labelSize = other.labelSize;
        labelColor = other.labelColor;
        labelLines = other.labelLines;
        paddingLeft = other.paddingLeft;
        paddingTop = other.paddingTop;
        paddingRight = other.paddingRight;
        paddingBottom = other.paddingBottom;
        topMargin = other.topMargin;
        bottomMargin = other.bottomMargin;
        leftMargin = other.leftMargin;
        rightMargin = other.rightMargin;
        metrics = other.metrics;
        appDrawerColumns = other.appDrawerColumns;
        columnCount = other.columnCount;
        rowCount = other.rowCount;
        cellSize = other.cellSize;
        marginTop = other.marginTop;
        marginBottom = other.marginBottom;
        marginStart = other.marginStart;
        marginEnd = other.marginEnd;
    }
}
