package animation

import android.animation.ValueAnimator

/**
 * Keeps a handler's duration scale in step with the system setting.
 */
class ScaleChangeListener(@JvmField val handler: AnimationHandler) : ValueAnimator.DurationScaleChangeListener {
    override fun onChanged(scale: Float) {
        handler.durationScale = scale
    }
}
