/*
 * Returns the JDK's ThreadLocalRandom for the calling thread on every currentRandom() call, with
 * no shared state.
 */
package random.threadlocal

import random.AbstractRandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : AbstractRandomProvider() {
    override fun currentRandom(): Random = ThreadLocalRandom.current()
}
