package app.badge;

/**
 * A callback that hands its work to target, chosen by kind. Kind 12 is the home page indicator's
 * listener, whose target is the launcher.
 */
public class TaggedDelegate {
    public final Object target;
    public final int kind;

    public TaggedDelegate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
