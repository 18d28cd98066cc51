package lazy;

/**
 * A value made on first use and kept after that.
 */
public interface LazyValue {
    Object get();
}
