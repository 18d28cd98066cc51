package drawerconfig;

/**
 * Drawer shown as a grid of icons; rows follows the desktop's row count.
 */
public final class GridDrawerConfig {
    public int rows;
    public int columns = 4;
}
