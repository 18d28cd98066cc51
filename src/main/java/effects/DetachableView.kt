package effects

import android.view.View

/**
 * A view that is taken off its parent by a posted task.
 */
class DetachableView(@JvmField val view: View) {
    fun detachLater() {
        view.post(app.launcher.tasks.TaskRunnable(this, 4))
    }
}
