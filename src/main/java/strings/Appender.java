package strings;

/**
 * Text joins of the quote widgets.
 */
public final class Appender {

    private Appender() {
    }

    /** Appends first, then second, to the builder and returns the whole: ("hi", "'", "'") gives "'hi'". */
    public static String appendTwo(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
