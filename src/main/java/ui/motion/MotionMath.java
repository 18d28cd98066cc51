/*
 * Shared interpolator instances and stateless interpolation helpers for animations.
 */
package ui.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Utility class for motion.
 */
public abstract class MotionMath {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator emphasizedInterpolator = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator defaultInterpolator = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator emphasizedDecelerate = new LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Linearly interpolate between {@code startValue} and {@code endValue} by {@code fraction}.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        // fraction is not clamped: lerp(10, 20, 0.25) is 12.5, and a fraction of 1.5 gives 25.
        return startValue + (fraction * (endValue - startValue));
    }

    /**
     * Holds startValue up to startFraction and endValue from endFraction on, and maps the window
     * between them to 0..1; a window of 0.2..0.6 with fraction 0.4 gives lerp at 0.5. When the
     * fractions are equal or reversed, one of the two early returns catches every fraction, so the
     * division is never by zero.
     */
    public static float lerpClamped(
            float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        }
        if (fraction >= endFraction) {
            return endValue;
        }
        return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    /**
     * Linearly interpolate between {@code startValue} and {@code endValue} by {@code fraction}
     * rounded to the closet int value.
     */
    public static int lerpInt(float fraction, int startValue, int endValue) {
        // Only the change is rounded, and Math.round rounds halves up: lerpInt(0.5f, 0, 5) is 0 +
        // round(2.5) = 3, and lerpInt(0.5f, 5, 0) is 5 + round(-2.5) = 3.
        return startValue + Math.round(fraction * (endValue - startValue));
    }

}
