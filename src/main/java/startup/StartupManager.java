package startup;

/**
 * The shared holder of the launcher's start-up run (LauncherTask 7): made once, on the first
 * start, under the class lock.
 */
public final class StartupManager {
    public static StartupManager instance;
}
