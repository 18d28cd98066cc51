package app.drawer;

/**
 * Click receiver of a drawer section shown as a list (AppListView). The tap itself is handled by
 * the view's ViewActionHandler, which opens the tapped app.
 */
public interface ListClickListener {
}
