package util.future;

/**
 * Attaches a {@link Completer}.
 */
public interface Resolver {
    /**
     * The completer fails its future if it is collected before being set.
     */
    Object attachCompleter(Completer completer);
}
