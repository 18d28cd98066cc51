package drawerconfig;

/**
 * Drawer shown as pages of icons; rows is the row count of one page.
 */
public final class PagedDrawerConfig {
    public int rows;
    public int columns = 4;
}
