/*
 * Runs one handed-off task during the activity decor view's next draw, and stops listening once
 * the fully-drawn tracker has reported or ten seconds have passed. While listening, execute()
 * stores the task and requests a redraw, using invalidate() on the main thread and
 * postInvalidate() on other threads. When not listening, it posts TaskRunnable(this, 12) for the
 * next animation frame instead. onDraw() runs the task and clears it, and run() does the
 * unregistering.
 */
package activity.lifecycle

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import app.launcher.tasks.TaskRunnable
import java.util.concurrent.Executor

class DecorViewDrawListener(
    val activity: BaseActivity
) : ViewTreeObserver.OnDrawListener, Runnable, Executor {
    var pendingTask: Runnable? = null
    var isListening: Boolean = false
    // Stop listening for draws after this point even if nothing was executed.
    val deadline: Long = SystemClock.uptimeMillis() + 10000

    fun attach(view: View) {
        if (!isListening) {
            isListening = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        pendingTask = runnable
        val decorView = activity.window.decorView
        if (isListening) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate()
            } else {
                decorView.postInvalidate()
            }
            return
        }
        decorView.postOnAnimation(TaskRunnable(this, 12))
    }

    override fun onDraw() {
        val task = pendingTask
        if (task != null) {
            task.run()
            pendingTask = null
            val tracker = activity.fullyDrawnTrackerLazy.value
            val reported = synchronized(tracker.lock) {
                tracker.fullyDrawnReported
            }
            if (reported) {
                isListening = false
                // Removal is posted because a draw listener can't be removed from inside its own
                // onDraw() callback.
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            isListening = false
            activity.window.decorView.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
