package random

import java.util.Random

/**
 * Gives every thread its own generator, created on the thread's first get(). kind 0 is the
 * platform source that PlatformRandomHolder uses.
 */
class ThreadLocalRandomInitializer(val kind: Int) : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
