/*
 * Joins two integers and three labels into a new StringBuilder in the order first label, first
 * number, second label, second number, third label, and returns it for the caller to extend. The
 * three methods are stateless and do the same steps.
 */
package text;

import android.graphics.Color;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class TextJoin {

    private TextJoin() {
    }

    public static StringBuilder join(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        // Negative numbers keep their sign: (-1, 0, "x:", " y:", ";") gives "x:-1 y:0;".
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static StringBuilder joinPair(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static StringBuilder pair(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }
}
