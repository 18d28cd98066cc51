package animation

/**
 * A value moved by a spring, one step per frame, through the shared AnimationHandler. Each step
 * writes the value through setter.
 */
class SpringAnimation(@JvmField val setter: (Float) -> Unit, finalPosition: Float) {
    @JvmField
    var value = 0f

    @JvmField
    var velocity = 0f

    @JvmField
    var lastFrameTime = 0L

    @JvmField
    var running = false

    @JvmField
    var endRequested = false

    /**
     * A final position to switch to on the next step; Float.MAX_VALUE when none is pending.
     */
    @JvmField
    var pendingPosition = Float.MAX_VALUE

    @JvmField
    val spring = SpringForce(finalPosition.toDouble())

    @JvmField
    val endListeners = ArrayList<Any?>()

    fun setPropertyValue(newValue: Float) {
        setter.invoke(newValue)
    }

    fun animateToFinalPosition(finalPosition: Float) {
        if (running) {
            pendingPosition = finalPosition
        } else {
            spring.finalPosition = finalPosition.toDouble()
            start()
        }
    }

    fun start() {
        if (!running) {
            running = true
            getHandler().addCallback(this, 0L)
        }
    }

    fun skipToEnd() {
        if (running) endRequested = true
    }

    companion object {
        private val handlerLocal = ThreadLocal<AnimationHandler>()

        /**
         * The handler of the calling thread, made on first use.
         */
        @JvmStatic
        fun getHandler(): AnimationHandler {
            var handler = handlerLocal.get()
            if (handler == null) {
                handler = AnimationHandler()
                handlerLocal.set(handler)
            }
            return handler
        }
    }
}
