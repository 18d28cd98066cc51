package activity.lifecycle

import android.view.View
import android.view.Window

/**
 * Draws a window edge to edge: setUp lays the content behind the system bars and colours them;
 * adjustLayout lets the content extend into the display cutout.
 */
interface SetupCallback {
    fun setUp(
        statusBarStyle: ConfigHolder,
        navigationBarStyle: ConfigHolder,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    )

    fun adjustLayout(window: Window)
}
