package render;

/**
 * A desktop view with work to start once the desktop pages are built (LauncherUtils collects them
 * and starts each one), such as loading its icons.
 */
public interface Startable {
    void start();
}
