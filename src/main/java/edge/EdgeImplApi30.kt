package edge

import android.view.Window
import android.view.WindowManager

/**
 * From API 30 the content extends into cutouts on every edge.
 */
open class EdgeImplApi30 : EdgeImplApi29() {
    override fun adjustLayout(window: Window) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
