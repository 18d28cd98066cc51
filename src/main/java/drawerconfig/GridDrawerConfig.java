package drawerconfig;

/**
 * Drawer shown as a grid of icons; rows follows the desktop's row count.
 */
public final class GridDrawerConfig {
    public int rows;
    public int columns = 4;
    /**
     * The drawer's column count as the search grid reads it.
     */
    public int columnCount = 4;
}
