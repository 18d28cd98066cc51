package app.compat;

import android.view.Window;

/**
 * System bar settings that need API 29.
 */
public final class SystemBarHelper {
    private SystemBarHelper() {
    }

    /**
     * The bars keep the colours set on the window: the system adds no contrast scrim of its own.
     */
    public static void applyApi29Flags(Window window) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
