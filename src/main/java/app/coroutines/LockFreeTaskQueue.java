/*
 * A task queue for many producers and consumers, built on kotlinx's LockFreeTaskQueueCore
 * segments. The current segment sits in _cur$volatile and is read through UPDATER. addLast, close
 * and removeFirstOrNull each work on that segment. When it reports itself frozen, they install
 * segment.next() and retry on whatever segment is then current. Only that reference is shared
 * here; each segment manages its own items.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

public class LockFreeTaskQueue {
    private volatile Object _cur$volatile;
    public static final AtomicReferenceFieldUpdater UPDATER;

    public LockFreeTaskQueue() {
        // The first segment holds 8 slots; false means it is not limited to a single consumer.
        this._cur$volatile = new LockFreeTaskQueueCore(8, false);
    }

    public final boolean addLast(Runnable runnable) {
        while(true) {
            LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore)UPDATER.get(this);
            // Core result codes: 0 means added, 2 means closed (answered with false), and 1 means
            // this segment is frozen and its successor must be installed; any other code retries.
            int addLast = segment.addLast(runnable);
            if(addLast == 0) {
                return true;
            }
            if(addLast != 1) {
                if(addLast != 2) {
                    continue;
                }
                return false;
            }
            LockFreeTaskQueueCore nextSegment = segment.next();

            // Swings the reference to the successor. A failed CAS is repeated only while the
            // reference still points at the old segment; it stops once another thread has moved
            // it, since the outer loop re-reads it anyway.
            while(!UPDATER.compareAndSet(this, segment, nextSegment)) {
                if(UPDATER.get(this) != segment) {
                    break;
                }
            }
        }
    }

    public final void close() {
        while(true) {
            LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore)UPDATER.get(this);
            // true when the close took effect on this segment; false means the segment was frozen,
            // so the successor is installed and the close retried there.
            if(segment.close()) {
                return;
            }

            LockFreeTaskQueueCore nextSegment = segment.next();

            while(!UPDATER.compareAndSet(this, segment, nextSegment)) {
                if(UPDATER.get(this) != segment) {
                    break;
                }
            }
        }
    }

    /**
     * Counts only the current segment, and under concurrent use the number may already be stale
     * when returned.
     */
    public final int size() {
        LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore)UPDATER.get(this);
        // The state word packs the head index in its low 30 bits and the tail index in the next 30.
        return segment.getSize();
    }

    public final Object removeFirstOrNull() {
        while(true) {
            LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore)UPDATER.get(this);
            Object obj = segment.removeFirstOrNull();
            // null means the queue is empty; REMOVE_FROZEN means this segment is being replaced,
            // so the successor is installed and the removal retried.
            if(obj != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return obj;
            }

            LockFreeTaskQueueCore nextSegment = segment.next();

            while(!UPDATER.compareAndSet(this, segment, nextSegment)) {
                if(UPDATER.get(this) != segment) {
                    break;
                }
            }
        }
    }

    static {
        // Bound by field name, so renaming _cur$volatile fails when the class initialises.
        UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeTaskQueue.class, 
            Object.class, 
            "_cur$volatile"
        );
    }
}
