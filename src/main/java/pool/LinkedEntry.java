package pool;

import java.util.ArrayList;

/**
 * A node of the grouped pool map kept by TaggedDispatcher kind 15: a key with its values, in a
 * circular doubly linked list. A new node links to itself.
 */
public final class LinkedEntry {
    public final PoolKey key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(PoolKey key) {
        this.prev = this;
        this.next = this;
        this.key = key;
    }
}
