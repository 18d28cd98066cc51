package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The queue moves through a chain of m_2 segments and always works on the segment currently stored
 * in _cur$volatile.
 */
public class LockFreeTaskQueue {
    private volatile Object _cur$volatile;
    public static final AtomicReferenceFieldUpdater UPDATER;

    public LockFreeTaskQueue() {
        this._cur$volatile = new m_2(8, false);
    }

    public final boolean addLast(Runnable runnable) {
        while(true) {
            m_2 segment = (m_2)UPDATER.get(this);
            // From segment.a: 0 means added, 2 means refused, and 1 means move to c() and retry.
            // Any other value just retries.
            int addLast = segment.a(runnable);
            if(addLast == 0) {
                return true;
            }
            if(addLast != 1) {
                if(addLast != 2) {
                    continue;
                }
                return false;
            }
            m_2 nextSegment = segment.c();

            // The CAS loop stops early when another thread has already replaced this segment. The
            // outer loop then retries on whichever segment is current.
            while(!UPDATER.compareAndSet(this, segment, nextSegment)) {
                if(UPDATER.get(this) != segment) {
                    break;
                }
            }
        }
    }

    public final void close() {
        while(true) {
            m_2 segment = (m_2)UPDATER.get(this);
            // Repeats until b() succeeds on the current segment, advancing past segments that
            // refuse.
            if(segment.b()) {
                return;
            }

            m_2 nextSegment = segment.c();

            while(!UPDATER.compareAndSet(this, segment, nextSegment)) {
                if(UPDATER.get(this) != segment) {
                    break;
                }
            }
        }
    }

    /**
     * Example: head 3 and tail 5 give 2. The final mask keeps the result in 30 bits when tail is
     * numerically below head.
     */
    public final int size() {
        m_2 segment = (m_2)UPDATER.get(this);
        long state = m_2.f.get(segment);
        // The state word packs the head index in its low 30 bits and the tail index in the next 30.
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public final Object removeFirstOrNull() {
        while(true) {
            m_2 segment = (m_2)UPDATER.get(this);
            Object obj = segment.d();
            // m_2.g means the segment wants to advance. Any other result, null included, is
            // returned as is.
            if(obj != m_2.g) {
                return obj;
            }

            m_2 nextSegment = segment.c();

            while(!UPDATER.compareAndSet(this, segment, nextSegment)) {
                if(UPDATER.get(this) != segment) {
                    break;
                }
            }
        }
    }

    static {
        UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeTaskQueue.class, 
            Object.class, 
            "_cur$volatile"
        );
    }
}
