/*
 * Each currentRandom() call returns randomSource.get() from a ThreadLocalRandomInitializer built
 * with 0.
 */
package random

import java.util.Random

class PlatformRandomHolder : AbstractRandomProvider() {
    val randomSource = ThreadLocalRandomInitializer(0)
    
    override fun currentRandom(): Random = randomSource.get()
}
