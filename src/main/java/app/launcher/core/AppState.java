package app.launcher.core;

/**
 * Process-wide launcher state: whether an app has been launched from the launcher since the flag
 * was last cleared.
 */
public final class AppState {
    private static AppState instance;

    private volatile boolean appLaunched;

    private AppState() {
    }

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public void setAppLaunched(boolean launched) {
        this.appLaunched = launched;
    }

    public boolean isAppLaunched() {
        return appLaunched;
    }
}
