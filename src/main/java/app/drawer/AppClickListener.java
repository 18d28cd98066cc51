package app.drawer;

/**
 * Marks what handles a tap on an app in the drawer grids and app-icon views. The views keep it
 * only to hand the tapped app back to it; the handlers are the app list loader and the premium
 * dialog.
 */
public interface AppClickListener {
}
