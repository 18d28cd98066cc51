package text.bidi;

/**
 * The first-strong-character algorithm. A TaggedValue that holds INSTANCE decides direction from
 * the first strong character of the text; one that holds null uses its flag alone.
 */
public final class DirectionAlgorithm {
    public static final DirectionAlgorithm INSTANCE = new DirectionAlgorithm();

    private DirectionAlgorithm() {
    }
}
