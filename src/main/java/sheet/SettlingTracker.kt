package sheet

import android.view.View
import androidx.customview.widget.ViewDragHelper
import java.lang.ref.WeakReference

/**
 * Keeps a side sheet settling toward targetState: each step is posted on the next animation frame
 * while the drag helper still moves the sheet.
 */
class SettlingTracker(@JvmField val behavior: Any, @JvmField var dragHelper: ViewDragHelper?, view: View) {
    @JvmField
    val viewRef = WeakReference(view)

    @JvmField
    var targetState = 0

    @JvmField
    var posted = false

    @JvmField
    val step: Runnable = app.launcher.tasks.TaskRunnable(this, 2)

    fun continueSettlingToState(state: Int) {
        val view = viewRef.get() ?: return
        targetState = state
        if (!posted) {
            view.postOnAnimation(step)
            posted = true
        }
    }
}
