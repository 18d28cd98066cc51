/*
 * Builds short labelled texts of two integers: each static method starts a new StringBuilder with
 * the first label, appends the first number, the second label, the second number and the third
 * label, then returns the builder so the caller can keep appending. The methods share no state, so
 * they can be called in any order.
 */
package text;

import android.graphics.Color;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder concat(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        // Example: (7, 12, "a=", ", b=", ".") gives "a=7, b=12."; a null firstLabel throws
        // NullPointerException in the constructor, while a null later label is appended as the
        // text null.
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static StringBuilder labeledPair(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static StringBuilder ofTwoValues(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static StringBuilder start(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }
}
