package app.battery;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Colour and size steps of BatteryWidget10 (see ViewUtils2 for the full set).
 */
public final class WidgetUtils {

    private WidgetUtils() {
    }

    /** Appends hex to the builder (which holds the "#") and sets the parsed colour on the paint. */
    public static void applyColor(StringBuilder builder, String hex, Paint paint) {
        ViewUtils2.applyColor(builder, hex, paint);
    }

    /** factor / divisor of the rectangle's width, e.g. 9 / 10 of it for an ellipsized label. */
    public static float scaledWidth(RectF rect, float factor, float divisor) {
        return ViewUtils2.scaledWidth(rect, factor, divisor);
    }
}
