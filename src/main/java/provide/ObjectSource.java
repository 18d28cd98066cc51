package provide;

/**
 * Provides an object on request; each call may build a new one.
 */
public interface ObjectSource {
    Object get();
}
