/*
 * Four shared heuristics. LTR and RTL carry no algorithm, so isRtl returns their flag; the
 * FIRST_STRONG pair scan the text and fall back to the flag.
 */
package text.bidi;

public abstract class DirectionHeuristics {
    public static final TaggedValue LTR = new TaggedValue((DirectionAlgorithm) null, false);
    public static final TaggedValue RTL = new TaggedValue((DirectionAlgorithm) null, true);
    public static final TaggedValue FIRST_STRONG_LTR = new TaggedValue(DirectionAlgorithm.INSTANCE, false);
    public static final TaggedValue FIRST_STRONG_RTL = new TaggedValue(DirectionAlgorithm.INSTANCE, true);
}
