package managers;

/**
 * The wallpaper background chosen in settings; null means the default background.
 */
public final class BackgroundManager {
    public static BackgroundManager instance;

    public Object background;

    public static synchronized BackgroundManager getInstance() {
        if (instance == null) {
            instance = new BackgroundManager();
        }
        return instance;
    }
}
