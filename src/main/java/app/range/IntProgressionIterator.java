package app.range;

import app.markers.ReadOnlyMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a progression value by value. It relies on last being reachable from first in whole steps,
 * which IntProgression ensures. When it reaches last it clears a flag instead of adding the step,
 * so a last of Integer.MAX_VALUE cannot overflow.
 */
public final class IntProgressionIterator implements Iterator<Integer>, ReadOnlyMarker {
    public final int last;
    public boolean hasNextValue;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean nonEmpty = true;
        if (this.step > 0) {
            if (first > last) {
                nonEmpty = false;
            }
        } else if (first < last) {
            nonEmpty = false;
        }
        this.hasNextValue = nonEmpty;
        // For an empty progression next is set to last, so a call to next() finds value == last
        // with the flag already false and throws NoSuchElementException.
        this.next = this.hasNextValue ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final Integer next() {
        int value = this.next;
        // The value returned equals last only once; after that the flag is false and the next call
        // throws.
        if (value == this.last) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
