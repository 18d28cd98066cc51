/*
 * Builds and reads PrecomputedText.Params through static calls: newBuilder starts from a paint,
 * the set methods adjust it, and build freezes the result, which the get methods read back. Each
 * setter returns the builder's own setter result, so calls can be chained before build.
 */
package app.webview.compat;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/**
 * Static access to PrecomputedText.Params and its builder (API 28 and above), so callers that
 * also run on older releases only touch these classes behind their own version check.
 */
public final class ParamsHelper {
    private ParamsHelper() {
    }

    /**
     * The paint given here is the one getTextPaint later returns from the built params.
     */
    public static PrecomputedText.Params.Builder newBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    /**
     * Takes one of the Layout.BREAK_STRATEGY_ constants.
     */
    public static PrecomputedText.Params.Builder setBreakStrategy(PrecomputedText.Params.Builder builder, int breakStrategy) {
        return builder.setBreakStrategy(breakStrategy);
    }

    /**
     * Takes one of the Layout.HYPHENATION_FREQUENCY_ constants.
     */
    public static PrecomputedText.Params.Builder setHyphenationFrequency(PrecomputedText.Params.Builder builder, int frequency) {
        return builder.setHyphenationFrequency(frequency);
    }

    public static PrecomputedText.Params.Builder setTextDirection(PrecomputedText.Params.Builder builder, TextDirectionHeuristic direction) {
        return builder.setTextDirection(direction);
    }

    /**
     * Params made here keep the builder's settings at this call; later setter calls do not change
     * them.
     */
    public static PrecomputedText.Params build(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }

    public static TextPaint getTextPaint(PrecomputedText.Params params) {
        return params.getTextPaint();
    }

    public static TextDirectionHeuristic getTextDirection(PrecomputedText.Params params) {
        return params.getTextDirection();
    }

    public static int getBreakStrategy(PrecomputedText.Params params) {
        return params.getBreakStrategy();
    }

    public static int getHyphenationFrequency(PrecomputedText.Params params) {
        return params.getHyphenationFrequency();
    }
}
