/*
 * An immutable set of left, top, right and bottom offsets that converts to and from
 * android.graphics.Insets and combines side by side through max and min. Every factory path goes
 * through of, which hands back the shared EMPTY instance for all-zero values. Because equals and
 * hashCode compare values, equality does not depend on which instance is used.
 */
package app.graphics;

import android.graphics.Insets;

public final class InsetsCompat {
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Works side by side: max of (1,5,0,2) and (3,4,0,2) is (3,5,0,2).
     */
    public static InsetsCompat max(InsetsCompat a, InsetsCompat b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static InsetsCompat min(InsetsCompat a, InsetsCompat b) {
        return of(Math.min(a.left, b.left), Math.min(a.top, b.top), Math.min(a.right, b.right), Math.min(a.bottom, b.bottom));
    }

    /**
     * All-zero results return the shared EMPTY instead of allocating; min of two insets that have
     * no common positive side lands here.
     */
    public static InsetsCompat of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so subclasses never compare equal to instances of this
        // class.
        if (o == null || InsetsCompat.class != o.getClass()) return false;
        InsetsCompat that = (InsetsCompat) o;
        if (bottom != that.bottom || left != that.left || right != that.right) return false;
        return top == that.top;
    }

    @Override
    public final int hashCode() {
        return ((((left * 31) + top) * 31) + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
