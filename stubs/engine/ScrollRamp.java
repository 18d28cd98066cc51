// Stand-in for the scroll ramp of AndroidX's AutoScrollHelper (its private ClampedScroller): the
// ramp's start and stop times, the time of the last delta, its value when stopped, the ramp-up
// and ramp-down lengths and the target velocity.
package engine;

public final class ScrollRamp {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float targetVelocity;

    /**
     * 0 before the start, rising to 1 over the ramp-up; after a stop it falls from stopValue to 0
     * over the ramp-down.
     */
    public float getValueAt(long now) {
        if (now < startTime) {
            return 0f;
        }
        if (stopTime < 0 || now < stopTime) {
            long elapsed = now - startTime;
            return 0.5f * constrain(elapsed / (float) rampUpDuration, 0f, 1f);
        }
        long elapsedSinceEnd = now - stopTime;
        return (1f - stopValue) + stopValue * constrain(elapsedSinceEnd / (float) rampDownDuration, 0f, 1f);
    }

    private static float constrain(float value, float min, float max) {
        return value > max ? max : (value < min ? min : value);
    }
}
