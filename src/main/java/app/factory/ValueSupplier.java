package app.factory;

/**
 * Callers get a plain Object and must cast it themselves.
 */
public interface ValueSupplier {
    Object get();
}
