/*
 * Performs the helper operations with plain field writes and a lock on the future: the two setters
 * store a waiter's thread and next link, and each compare-and-set locks the future, compares its
 * field by reference and swaps it only on a match.
 */
package util.future;

/** Atomic helper based on {@code synchronized} and volatile writes. */
public final class SynchronizedHelper extends com.bumptech.glide.WidgetState {
    @Override
    public final void y(Waiter waiter, Thread newValue) {
        waiter.thread = newValue;
    }

    @Override
    public final void x(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override
    public final boolean j(AbstractFuture future, Waiter expected, Waiter update) {
        // Every compare-and-set here locks the same future object, so swaps of its waiters,
        // listeners and value are serialised against each other.
        synchronized (future) {
            if (future.waiters == expected) {
                future.waiters = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean h(AbstractFuture future, FutureListener expected, FutureListener update) {
        synchronized (future) {
            if (future.listeners == expected) {
                future.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean i(AbstractFuture future, Object expected, Object newValue) {
        synchronized (future) {
            if (future.value == expected) {
                future.value = newValue;
                return true;
            }
            return false;
        }
    }
}
