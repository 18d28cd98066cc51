/*
 * Pairs, by index, a value with a ThreadContextElement in two arrays of the same length; every
 * entry starts null.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ValueBuffer {

    public final Object[] values;
    public final ThreadContextElement[] slots;

    public ValueBuffer(int size, CoroutineContext context) {
        this.values = new Object[size];
        this.slots = new ThreadContextElement[size];
    }
}
