package holder;

/**
 * A type that TaggedHandler carries. It declares no members of its own.
 */
public interface ValueHolder {
}
