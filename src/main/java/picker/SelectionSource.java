package picker;

/**
 * Gives the current selection of a picker.
 */
public interface SelectionSource {
    Object get();
}
