package app.text;

/**
 * Short texts of the widgets.
 */
public final class TextFormat {

    private TextFormat() {
    }

    /** Appends the number and then the suffix to the builder and returns its text: (55, "%") gives "55%". */
    public static String concat(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
