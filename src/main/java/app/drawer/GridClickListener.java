package app.drawer;

/**
 * Click receiver of the drawer's search result grid (SearchGridView). The touch handler reads the
 * drawer from it, so the drawer installs a WebViewCallbacks whose payload is the AppDrawerLayout.
 */
public interface GridClickListener {
}
