package app.view;

import com.alvaria.nillauncher.Launcher;

/**
 * Steps run before a setting changes the look of the launcher.
 */
public final class UiActions {
    private UiActions() {
    }

    /**
     * Closes what is floating over the home screen (popups) so that the change is seen on the
     * views underneath.
     */
    public static void prepare() {
        if (Launcher.instance != null) {
            Launcher.instance.dismissPopups();
        }
    }
}
