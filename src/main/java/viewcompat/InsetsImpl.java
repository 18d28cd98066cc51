/*
 * Immutable value of a view's system window insets in pixels and a consumed flag, built from five
 * raw values or copied from a platform WindowInsets. Equality and hashing cover all five fields,
 * so WindowInsetsHolder compares by value through it.
 */
package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

/**
 * The system window insets a view was given (left, top, right, bottom in pixels), and whether they
 * have been consumed, so that children get none.
 */
public final class InsetsImpl {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final boolean consumed;

    public InsetsImpl(int left, int top, int right, int bottom, boolean consumed) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.consumed = consumed;
    }

    /**
     * The system-window inset getters are deprecated in the platform API, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    public InsetsImpl(WindowInsets insets) {
        this(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom(), insets.isConsumed());
    }

    public boolean isConsumed() {
        return consumed;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a null check.
        if (!(o instanceof InsetsImpl)) {
            return false;
        }
        InsetsImpl other = (InsetsImpl) o;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom && consumed == other.consumed;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so equal instances get equal hashes.
        return Objects.hash(left, top, right, bottom, consumed);
    }
}
