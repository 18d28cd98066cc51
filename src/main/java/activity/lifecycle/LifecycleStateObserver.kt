/*
 * Reacts to lifecycle events in one of three modes picked by type, and casts owner to match. Type
 * 0 cancels pending input events on the decor view at ON_STOP, using peekDecorView() so no decor
 * view is created just for this. Type 1 cleans up at ON_DESTROY. Any other type mirrors ON_START
 * and ON_STOP into the tracker's isStarted flag.
 */
package activity.lifecycle

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import tracking.StartStopTracker

class LifecycleStateObserver(
    val owner: Any,
    val type: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            0 -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    val window = (owner as BaseActivity).window
                    if (window != null) {
                        val view = window.peekDecorView()
                        view?.cancelPendingInputEvents()
                    }
                }
            }
            1 -> {
                val activity = owner as BaseActivity
                if (event == Lifecycle.Event.ON_DESTROY) {
                    activity.contextHolder.context = null
                    // The retained store has to survive a configuration change such as rotation,
                    // so it is cleared only when the destroy is not caused by one.
                    if (!activity.isChangingConfigurations) {
                        activity.getRetainedStore().clear()
                    }
                    val drawListener = activity.decorViewDrawListener
                    val host: Activity = drawListener.activity
                    // Drops any posted unregister and the draw listener itself, so neither
                    // outlives the activity.
                    host.window.decorView.removeCallbacks(drawListener)
                    host.window.decorView.viewTreeObserver.removeOnDrawListener(drawListener)
                }
            }
            else -> {
                val tracker = owner as StartStopTracker
                if (event == Lifecycle.Event.ON_START) {
                    tracker.isStarted = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    tracker.isStarted = false
                }
            }
        }
    }
}
