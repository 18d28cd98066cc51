package text;

/**
 * The "label a, label b, label" builder the widgets' resize logs start with (see
 * StringBuilders.concat): firstLabel + first + secondLabel + second + thirdLabel.
 */
public final class TextBuilder {

    private TextBuilder() {
    }

    public static StringBuilder pairLabel(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        return StringBuilders.concat(first, second, firstLabel, secondLabel, thirdLabel);
    }

    public static StringBuilder twoValues(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        return StringBuilders.concat(first, second, firstLabel, secondLabel, thirdLabel);
    }
}
