/*
 * Static text builders: one appends two strings to a builder the caller owns and returns all of
 * that builder's text. Four methods share the same body: each builds a new builder holding a
 * label, a number, a label, a number and a label, and returns the builder itself so callers can
 * keep appending.
 */
package app.text;

import android.graphics.Color;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * The result includes whatever the builder already held: a builder holding "a", called with
     * ("b", "c"), gives "abc".
     */
    public static String appendAll(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * (3, 4, "", "x", "") traces to "3x4". A null firstLabel throws NullPointerException in the
     * StringBuilder constructor, while a null later label appends "null".
     */
    public static StringBuilder buildNumberedString(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static StringBuilder concat(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static StringBuilder joinTwo(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static StringBuilder startBuilder(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }
}
