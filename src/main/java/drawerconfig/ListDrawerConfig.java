package drawerconfig;

/**
 * Drawer shown as a list; rows is how many entries fill one screen.
 */
public final class ListDrawerConfig {
    public int rows;
}
