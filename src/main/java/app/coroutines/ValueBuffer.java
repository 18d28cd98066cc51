package app.coroutines;

import g7.e0_2;

public final class ValueBuffer {

    public final Object[] values;
    public final e0_2[] slots;

    /**
     * context is not kept. Both arrays hold size entries, all null at first, and a negative size
     * throws.
     */
    public ValueBuffer(int size, Q6.i context) {
        this.values = new Object[size];
        this.slots = new e0_2[size];
    }
}
