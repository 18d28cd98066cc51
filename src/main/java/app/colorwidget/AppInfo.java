package app.colorwidget;

import android.graphics.RectF;

/**
 * Small measuring helpers of the music widgets.
 */
public final class AppInfo {
    private AppInfo() {
    }

    /** The rect's shorter side divided by divisor and scaled by fraction, for example a radius. */
    public static float minSideFraction(RectF rect, float divisor, float fraction) {
        return Math.min(rect.width(), rect.height()) / divisor * fraction;
    }

    public static float scaleRadius(RectF rect, float divisor, float fraction) {
        return minSideFraction(rect, divisor, fraction);
    }

    /** start moved along length by percent of total, for example a progress bar's end. */
    public static float offsetByPercent(float length, float percent, float total, float start) {
        return start + length * percent / total;
    }
}
