package random

import java.util.Random

/**
 * A Kotlin Random that draws every value from the java.util.Random that currentRandom() gives.
 */
abstract class AbstractRandomProvider : kotlin.random.Random() {
    abstract fun currentRandom(): Random

    // The upper bitCount bits of one int; 0 bits gives 0.
    override fun nextBits(bitCount: Int): Int =
        currentRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = currentRandom().nextInt()

    override fun nextInt(until: Int): Int = currentRandom().nextInt(until)

    override fun nextLong(): Long = currentRandom().nextLong()

    override fun nextBoolean(): Boolean = currentRandom().nextBoolean()

    override fun nextDouble(): Double = currentRandom().nextDouble()

    override fun nextFloat(): Float = currentRandom().nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray {
        currentRandom().nextBytes(array)
        return array
    }
}
