package inject;

/**
 * A type that TaggedDispatcher carries. It declares no members of its own.
 */
public interface ObjectFactory {
}
