package animation

import android.animation.ValueAnimator
import android.os.Build
import android.view.Choreographer
import app.launcher.tasks.TaskRunnable

/**
 * Steps the running spring animations once per frame: frameRunnable (TaskRunnable kind 8) runs
 * on every frame callback while animations remain.
 */
class AnimationHandler {
    /**
     * What the frame task reads its handler from.
     */
    class Dispatcher(@JvmField val target: Any)

    /**
     * Holds the listener that follows the system animation duration scale (API 33 and up).
     */
    class ListenerHolder {
        @JvmField
        var target: Any? = null
    }

    class Scheduler {
        @JvmField
        val choreographer: Any = Choreographer.getInstance()
    }

    @JvmField
    val callbackDispatcher = Dispatcher(this)

    @JvmField
    val callbacks = ArrayList<SpringAnimation?>()

    @JvmField
    val delayedStartTimes = HashMap<SpringAnimation, Long>()

    @JvmField
    var listDirty = false

    @JvmField
    val scaleListenerHolder = ListenerHolder()

    @JvmField
    val scheduler = Scheduler()

    @JvmField
    val frameRunnable: Runnable = TaskRunnable(this, 8)

    /**
     * The system animator duration scale; 0 means animations are off.
     */
    @JvmField
    var durationScale = ValueAnimator.getDurationScale()

    fun addCallback(animation: SpringAnimation, delayMs: Long) {
        if (callbacks.isEmpty()) {
            (scheduler.choreographer as Choreographer).postFrameCallback(FrameCallbackWrapper(frameRunnable))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val listener = ScaleChangeListener(this)
                scaleListenerHolder.target = listener
                ValueAnimator.registerDurationScaleChangeListener(listener)
            }
        }
        if (!callbacks.contains(animation)) callbacks.add(animation)
        if (delayMs > 0) {
            delayedStartTimes[animation] = android.os.SystemClock.uptimeMillis() + delayMs
        }
    }
}
