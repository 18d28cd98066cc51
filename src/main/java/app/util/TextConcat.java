package app.util;

import android.graphics.Color;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class TextConcat {

    private TextConcat() {
    }

    public static StringBuilder buildPair(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static StringBuilder concat(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    /** "name=value" built in the given builder. */
    public static String concat(StringBuilder builder, String first, String separator, String second) {
        builder.append(first).append(separator).append(second);
        return builder.toString();
    }
}
