package app.battery;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Position and colour steps of BatteryWidget4: a base coordinate moved by a share of the
 * rectangle, and hex colours on paints (see ViewUtils2 for the full set).
 */
public final class BatteryWidgetUtils {

    private BatteryWidgetUtils() {
    }

    /** Appends hex to the builder (which holds the "#") and sets the parsed colour on the paint. */
    public static void setTextColorHex(StringBuilder builder, String hex, Paint paint) {
        ViewUtils2.setTextColorHex(builder, hex, paint);
    }

    /** base less a fraction of the rectangle's height (a line above base). */
    public static float lineToCenterYOffset(RectF rect, float factor, float base) {
        return base - (rect.height() * factor);
    }

    /** base plus a fraction of the rectangle's height (a line below base). */
    public static float lineBelowCenterYOffset(RectF rect, float factor, float base) {
        return base + (rect.height() * factor);
    }

    /** base less a fraction of the rectangle's width (left of base). */
    public static float lineToScaledOffset(RectF rect, float factor, float base) {
        return base - (rect.width() * factor);
    }
}
