package jobs

/**
 * The failed result of a coroutine body: the exception it threw, and whether it was handled.
 */
class ColorClickListener(@JvmField val handled: Boolean, @JvmField val exception: Throwable) {
    override fun toString(): String = "Failed[$exception]"
}
