package managers;

/**
 * The theme chosen in settings that is not applied yet; null when there is none.
 */
public final class ThemeManager {
    public static ThemeManager instance;

    public Object selection;

    public static synchronized ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }
}
