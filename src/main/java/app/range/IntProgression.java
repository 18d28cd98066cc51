/*
 * Holds a stepping sequence of ints from first towards last, with last moved back to the final
 * value the steps actually reach. The constructor does this rounding once. iterator() then hands
 * first, last and step to IntProgressionIterator, which walks the values without overflowing.
 */
package app.range;

import app.markers.ReadOnlyMarker;

import java.util.Iterator;

public abstract class IntProgression implements Iterable<Integer>, ReadOnlyMarker {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        } else {
            this.first = start;
            // Pull the end back onto the last value the progression actually reaches.
            if (step > 0) {
                // If start is past the end, the range is empty and the end is kept as given; the
                // iterator sees this as empty.
                if (start < endInclusive) {
                    int rem = endInclusive % step;
                    if (rem < 0) {
                        rem += step;
                    }
                    int startRem = start % step;
                    if (startRem < 0) {
                        startRem += step;
                    }
                    int diff = (rem - startRem) % step;
                    endInclusive -= diff < 0 ? diff + step : diff;
                }
            } else {
                if (step >= 0) {
                    throw new IllegalArgumentException("Step is zero.");
                }
                // Mirrors the ascending case using the absolute step. Example: start 10, end 0,
                // step -4 gives remainders 2 and 0, difference 2, so last becomes 2 (10, 6, 2).
                if (start > endInclusive) {
                    int rem = 0 - step;
                    int startRem = start % rem;
                    if (startRem < 0) {
                        startRem += rem;
                    }
                    int endRem = endInclusive % rem;
                    if (endRem < 0) {
                        endRem += rem;
                    }
                    int diff = (startRem - endRem) % rem;
                    endInclusive += diff < 0 ? diff + rem : diff;
                }
            }
            this.last = endInclusive;
            this.step = step;
        }
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
