/*
 * Steps a damped spring in closed form. updateValues solves the motion around finalPosition again
 * from the value and velocity it is given, so steps of any length stay on one curve. The result
 * goes into a single MassState that the spring owns, so each call overwrites the object returned
 * by the previous call.
 */
package animation

/**
 * A damped spring toward finalPosition: updateValues advances a value and velocity by a time
 * step. Stiffness 1500 and damping ratio 0.5 unless set.
 */
class SpringForce(@JvmField var finalPosition: Double) {
    @JvmField
    var stiffness = 1500.0

    @JvmField
    var dampingRatio = 0.5

    /**
     * Under both thresholds the spring counts as at rest: distance to finalPosition and speed
     * (per second).
     */
    @JvmField
    var valueThreshold = 0.75f

    /**
     * Computed once from the initial valueThreshold: 0.75 * 62.5 = 46.875. Setting valueThreshold
     * later leaves this value unchanged.
     */
    @JvmField
    var velocityThreshold = valueThreshold * 62.5f

    /**
     * The value and velocity after a step.
     */
    class MassState {
        @JvmField
        var value = 0f

        @JvmField
        var velocity = 0f
    }

    private val massState = MassState()

    fun updateValues(lastValue: Double, lastVelocity: Double, timeElapsedMs: Long): MassState {
        // Natural frequency in radians per second; the default stiffness of 1500 gives about
        // 38.73.
        val naturalFreq = Math.sqrt(stiffness)
        val deltaT = timeElapsedMs / 1000.0
        val displacementStart = lastValue - finalPosition
        val displacement: Double
        val velocity: Double
        // The damping ratio picks the solution: above 1, two decaying exponentials; exactly 1, the
        // critical case; anything else, a decaying oscillation.
        if (dampingRatio > 1) {
            val root = naturalFreq * Math.sqrt(dampingRatio * dampingRatio - 1)
            val gammaPlus = -dampingRatio * naturalFreq + root
            val gammaMinus = -dampingRatio * naturalFreq - root
            // Chosen so that at deltaT 0 the displacement equals displacementStart and the
            // velocity equals lastVelocity.
            val coeffB = (gammaMinus * displacementStart - lastVelocity) / (gammaMinus - gammaPlus)
            val coeffA = displacementStart - coeffB
            displacement = coeffA * Math.exp(gammaMinus * deltaT) + coeffB * Math.exp(gammaPlus * deltaT)
            velocity = coeffA * gammaMinus * Math.exp(gammaMinus * deltaT) + coeffB * gammaPlus * Math.exp(gammaPlus * deltaT)
        } else if (dampingRatio == 1.0) {
            val coeffA = displacementStart
            val coeffB = lastVelocity + naturalFreq * displacementStart
            val decay = Math.exp(-naturalFreq * deltaT)
            displacement = (coeffA + coeffB * deltaT) * decay
            velocity = (coeffA + coeffB * deltaT) * decay * -naturalFreq + coeffB * decay
        } else {
            val dampedFreq = naturalFreq * Math.sqrt(1 - dampingRatio * dampingRatio)
            val cosCoeff = displacementStart
            // With the defaults, dampedFreq is about 33.54. A 16 ms step gives decay exp(-0.5 *
            // 38.73 * 0.016), about 0.73.
            val sinCoeff = (dampingRatio * naturalFreq * displacementStart + lastVelocity) / dampedFreq
            val decay = Math.exp(-dampingRatio * naturalFreq * deltaT)
            val cos = Math.cos(dampedFreq * deltaT)
            val sin = Math.sin(dampedFreq * deltaT)
            displacement = decay * (cosCoeff * cos + sinCoeff * sin)
            velocity = displacement * -naturalFreq * dampingRatio + decay * (-dampedFreq * cosCoeff * sin + dampedFreq * sinCoeff * cos)
        }
        // Displacement is measured from finalPosition, so it is shifted back before it is narrowed
        // to Float.
        massState.value = (displacement + finalPosition).toFloat()
        massState.velocity = velocity.toFloat()
        return massState
    }
}
