/*
 * Lays the window out edge to edge on API 29 and later: content goes behind the bars, each bar
 * takes its style's contrast-enforced scrim, and the bar icons follow the dark flags. Cutout
 * handling comes from the inherited EdgeImplApi28.adjustLayout, which is a separate call.
 */
package edge

import activity.lifecycle.ConfigHolder
import android.content.res.Configuration
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * From API 29 the system can enforce contrast, so an automatic style gets transparent bars and
 * the navigation bar keeps the system's contrast scrim.
 */
open class EdgeImplApi29 : EdgeImplApi28() {
    override fun setUp(
        statusBarStyle: ConfigHolder,
        navigationBarStyle: ConfigHolder,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrimWithEnforcedContrast(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.getScrimWithEnforcedContrast(navigationBarIsDark)
        window.isStatusBarContrastEnforced = false
        // Status bar enforcement is always off here, while navigation bar enforcement follows the
        // style's night mode, so a style with a fixed mode turns it off.
        window.isNavigationBarContrastEnforced =
            navigationBarStyle.nightMode == Configuration.UI_MODE_NIGHT_UNDEFINED
        val controller = WindowInsetsControllerCompat(window, view)
        controller.isAppearanceLightStatusBars = !statusBarIsDark
        controller.isAppearanceLightNavigationBars = !navigationBarIsDark
    }
}
