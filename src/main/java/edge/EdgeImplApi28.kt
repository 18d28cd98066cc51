package edge

import android.view.Window
import android.view.WindowManager

/**
 * From API 28 the content also extends into a cutout on the short edges.
 */
open class EdgeImplApi28 : EdgeImpl() {
    override fun adjustLayout(window: Window) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
