/*
 * An inclusive int range, compared by its ends. All empty ranges (first > last) are equal and hash
 * to -1, which keeps equals and hashCode consistent. Example: 2..5 hashes to 2*31 + 5 = 67.
 */
package app.range;

public final class IntRange extends IntProgression {
    static {
        new IntRange(1, 0, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // The step is not compared, so two ranges with the same ends are equal even when their
            // steps differ.
            return !isEmpty() || !((IntRange) other).isEmpty() ? this.first == ((IntRange) other).first ? this.last == ((IntRange) other).last : false : true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return isEmpty() ? -1 : (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // Prints only the ends, for example "2..5"; the step is not shown.
        return this.first + ".." + this.last;
    }

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
