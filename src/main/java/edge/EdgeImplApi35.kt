/*
 * Lays the window out edge to edge on API 35 and later without setting any bar colour: the decor
 * stops fitting system windows, contrast enforcement is set per bar, and icon appearance comes
 * from the dark flags. Cutouts use the inherited EdgeImplApi30.adjustLayout.
 */
package edge

import activity.lifecycle.ConfigHolder
import android.content.res.Configuration
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * From API 35 the system draws the bars transparent itself; only contrast and icon colours are
 * set.
 */
class EdgeImplApi35 : EdgeImplApi30() {
    override fun setUp(
        statusBarStyle: ConfigHolder,
        navigationBarStyle: ConfigHolder,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.isStatusBarContrastEnforced = false
        // True just for UI_MODE_NIGHT_UNDEFINED; any fixed mode leaves it off.
        window.isNavigationBarContrastEnforced =
            navigationBarStyle.nightMode == Configuration.UI_MODE_NIGHT_UNDEFINED
        val controller = WindowInsetsControllerCompat(window, view)
        controller.isAppearanceLightStatusBars = !statusBarIsDark
        controller.isAppearanceLightNavigationBars = !navigationBarIsDark
    }
}
