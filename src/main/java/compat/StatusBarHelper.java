package compat;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Applies the fitsSystemWindows choice on API 30 and later, where the window lays itself out
 * with setDecorFitsSystemWindows instead of the old system UI visibility flags.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /**
     * API 35: content is always edge to edge, so the decor view pads itself by the system bar
     * insets when the window should fit them.
     */
    public static void applyApi35(Window window, boolean fitsSystemWindows) {
        window.setDecorFitsSystemWindows(fitsSystemWindows);
        View decorView = window.getDecorView();
        decorView.setFitsSystemWindows(fitsSystemWindows);
        WindowInsets insets = decorView.getRootWindowInsets();
        if (fitsSystemWindows && insets != null) {
            android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            decorView.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        } else {
            decorView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * API 30 to 34: the window fits the bars, or lays out behind them with the bars shown
     * transiently on swipe.
     */
    public static void applyApi30(Window window, boolean fitsSystemWindows) {
        window.setDecorFitsSystemWindows(fitsSystemWindows);
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null && !fitsSystemWindows) {
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}
