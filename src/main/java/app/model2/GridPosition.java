package app.model2;

public final class GridPosition {
    public int index;
    public int x, y;
    /**
     * Spans default to 1, so an unset position covers exactly one cell.
     */
    public int colSpan = 1, rowSpan = 1;

    public PageType pageType;
}
