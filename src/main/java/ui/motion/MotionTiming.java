/*
 * Holds one property's animation timing in five public fields and gives it value equality; the
 * fields are set directly, with no constructor or checks.
 */
package ui.motion;

import android.animation.TimeInterpolator;

/**
 * Timing of one animated property, copied from its ObjectAnimator: start delay (a), duration (b),
 * interpolator (c), repeat count (d) and repeat mode (e).
 */
public final class MotionTiming {
    public long a;
    public long b;
    public TimeInterpolator c;
    public int d;
    public int e;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionTiming)) {
            return false;
        }
        MotionTiming other = (MotionTiming) obj;
        // Interpolators match by class alone, so two distinct instances of the same interpolator
        // class count as equal, and hashCode mirrors this by hashing the class.
        return a == other.a && b == other.b && d == other.d && e == other.e
                && (c == null ? other.c == null : other.c != null && c.getClass() == other.c.getClass());
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does.
        int result = (int) (a ^ (a >>> 32));
        result = 31 * result + (int) (b ^ (b >>> 32));
        result = 31 * result + (c == null ? 0 : c.getClass().hashCode());
        result = 31 * result + d;
        return 31 * result + e;
    }

    @Override
    public String toString() {
        return "\n" + MotionTiming.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + " delay: " + a + " duration: " + b + " interpolator: " + (c == null ? null : c.getClass())
                + " repeatCount: " + d + " repeatMode: " + e + "}\n";
    }
}
