package app.factory;

/**
 * Callers get a plain Object and must cast it themselves.
 *
 * The object pool asks its factory through get2() for a new object, while some factories answer
 * under get(); each name falls back on the other, so an implementer overrides at least one of them.
 */
public interface ValueSupplier {
    default Object get() {
        return get2();
    }

    default Object get2() {
        return get();
    }
}
