package app.layout.grid;

/**
 * A computed home grid, as CellSizer.computeLayout returns it. Sizes are in dp (screen pixels
 * divided by density).
 */
public final class CityAdapter {
    /**
     * Grid style that computed it: 1 circle, 2 bar, 3 side-space grid, 4 plain grid, 5 bordered.
     */
    public int kind;
    /** Screen width and height. */
    public int totalWidth;
    public int totalHeight;
    /** Screen width again (the widest the grid may get). */
    public int maxWidth;
    public int rows;
    public int columns;
    /** Size of one cell. */
    public int itemWidth;
    public int itemHeight;
    /** Space around the cells: horizontal (innerWidth, innerHeight) and vertical (gapX, gapY). */
    public int innerWidth;
    public int innerHeight;
    public int gapX;
    public int gapY;
    /** Area the rows are laid out in. */
    public int containerWidth;
    public int containerHeight;
    public int contentWidth;
    public int contentHeight;
    /** Icon size and the largest icon a cell fits. */
    public int iconSize;
    public int maxSize;
    public int textSize;
    /** The spec's flags: dock shown, page indicator shown, labels (top bar) shown. */
    public int dockEnabled;
    public int indicatorEnabled;
    public int topBarEnabled;
    /** Dock band height, its top and bottom padding, and the dock cell width and height. */
    public int extraGap;
    public int marginX;
    public int marginY;
    public int cellsPerRow;
    public int cellsPerColumn;
    /** Side margin, top space and bottom space of the side-space styles. */
    public int sideSpacing;
    public int gridItemWidth;
    public int footer;
}
