package text;

import android.text.TextPaint;

/**
 * Text placement of the widgets.
 */
public final class TextMetrics {

    private TextMetrics() {
    }

    /**
     * Baseline that centres the paint's text on center: center - (ascent + descent) / divisor,
     * called with the paint's ascent and 2.
     */
    public static float offsetBaseline(TextPaint paint, float ascent, float divisor, float center) {
        return center - ((ascent + paint.descent()) / divisor);
    }
}
