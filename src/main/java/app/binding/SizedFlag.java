/*
 * Immutable pair of an integer size and an enabled flag, set once.
 */
package app.binding;

public final class SizedFlag {
    public final int size;
    public final boolean enabled;

    public SizedFlag(int size, boolean enabled) {
        this.size = size;
        this.enabled = enabled;
    }
}
