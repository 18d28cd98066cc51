package app.text;

/**
 * The builder the calendar widgets draw a day number with: the number, then a suffix, appended
 * to a builder that an earlier draw step handed back (see TextFormat.concat).
 */
public final class StringBuilderCache {

    private StringBuilderCache() {
    }

    /** Appends the number and then the suffix and returns the builder's text: (15, "") gives "15". */
    public static String concat(int value, String suffix, StringBuilder builder) {
        return TextFormat.concat(value, suffix, builder);
    }
}
