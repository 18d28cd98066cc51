package endicon

import android.widget.ImageView

/**
 * The clear-text end icon of a text field: shown while there is text, animated in and out.
 */
class ClearTextIconDelegate(@JvmField val icon: ImageView) {
    @JvmField
    var shown = false

    fun animateIcon(show: Boolean) {
        shown = show
        icon.animate().alpha(if (show) 1f else 0f).scaleX(if (show) 1f else 0.8f).scaleY(if (show) 1f else 0.8f)
            .setDuration(100L).start()
    }
}
