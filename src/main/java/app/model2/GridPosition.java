package app.model2;

public final class GridPosition {
    /**
     * Page number within pageType's area (desktop page, folder page, widget page).
     */
    public int index;
    public int x, y;
    /**
     * Spans default to 1, so an unset position covers exactly one cell.
     */
    public int colSpan = 1, rowSpan = 1;

    public PageType pageType;

    // Setters for the layout JSON reader, which fills a position key by key.
    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setSpanX(int spanX) {
        this.colSpan = spanX;
    }

    public void setSpanY(int spanY) {
        this.rowSpan = spanY;
    }

    public void setPageIndex(int pageIndex) {
        this.index = pageIndex;
    }
}
