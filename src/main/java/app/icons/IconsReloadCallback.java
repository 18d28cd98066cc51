package app.icons;

/**
 * Told on the main thread once IconLoader.reloadIcons has drawn the icons again and stored them,
 * so the views showing them can take the new ones.
 */
public interface IconsReloadCallback extends Runnable {
}
