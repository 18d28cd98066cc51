package animation

import android.view.Choreographer

/**
 * Runs a task on the next frame.
 */
class FrameCallbackWrapper(@JvmField val task: Runnable) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        task.run()
    }
}
