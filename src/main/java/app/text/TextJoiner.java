package app.text;

import android.graphics.Color;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class TextJoiner {

    private TextJoiner() {
    }

    public static StringBuilder join(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static StringBuilder joinPair(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    /** The number followed by the suffix, built in the given builder. */
    public static String joinNumber(int value, String suffix, StringBuilder builder) {
        builder.append(value).append(suffix);
        return builder.toString();
    }
}
