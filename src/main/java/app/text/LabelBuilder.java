/*
 * Builds a StringBuilder that holds two numbers set between three labels. build, joinLabeled and
 * labelPair do exactly the same, and each hands back the builder, not a String, so the caller can
 * append more.
 */
package app.text;

import android.graphics.Color;

/**
 * Small drawing and text helpers shared by the widgets and icons (see util2.PaintUtils for the\nconventions).
 */
public final class LabelBuilder {

    private LabelBuilder() {
    }

    /**
     * (2, 3, "w:", ", h:", ";") gives "w:2, h:3;". A null secondLabel or thirdLabel appends
     * "null", while a null firstLabel makes the constructor throw.
     */
    public static StringBuilder build(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static StringBuilder joinLabeled(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }

    public static StringBuilder labelPair(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }
}
