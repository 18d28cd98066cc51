package edge

import activity.lifecycle.ConfigHolder
import activity.lifecycle.SetupCallback
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Edge to edge before API 28: the content goes behind the bars, which take the scrim for their
 * mode, and the bar icons follow the mode.
 */
open class EdgeImpl : SetupCallback {
    override fun setUp(
        statusBarStyle: ConfigHolder,
        navigationBarStyle: ConfigHolder,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.getScrim(navigationBarIsDark)
        val controller = WindowInsetsControllerCompat(window, view)
        controller.isAppearanceLightStatusBars = !statusBarIsDark
        controller.isAppearanceLightNavigationBars = !navigationBarIsDark
    }

    override fun adjustLayout(window: Window) {
    }
}
