package util.future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import com.bumptech.glide.WidgetState;

/** Atomic helper based on {@link AtomicReferenceFieldUpdater}. */
public final class SafeAtomicHelper extends WidgetState {
    /**
     * Each updater must target the matching volatile field of Waiter or AbstractFuture.
     */
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public SafeAtomicHelper(
            AtomicReferenceFieldUpdater waiterThreadUpdater,
            AtomicReferenceFieldUpdater waiterNextUpdater,
            AtomicReferenceFieldUpdater waitersUpdater,
            AtomicReferenceFieldUpdater listenersUpdater,
            AtomicReferenceFieldUpdater valueUpdater
    ) {
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    /**
     * lazySet is an ordered write without a full fence, so other threads see the new thread
     * eventually rather than immediately.
     */
    @Override
    public final void y(Waiter waiter, Thread newValue) {
        waiterThreadUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final void x(Waiter waiter, Waiter nextValue) {
        waiterNextUpdater.lazySet(waiter, nextValue);
    }

    /**
     * Returns true only if this call replaced expected with newValue. The comparison is by
     * reference.
     */
    @Override
    public final boolean j(AbstractFuture future, Waiter expected, Waiter newValue) {
        while (!waitersUpdater.compareAndSet(future, expected, newValue)) {
            // On failure, give up only if the field no longer holds the expected value.
            if (waitersUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same contract as j, applied to the listeners field.
     */
    @Override
    public final boolean h(AbstractFuture future, FutureListener expected, FutureListener newValue) {
        while (!listenersUpdater.compareAndSet(future, expected, newValue)) {
            // On failure, give up only if the field no longer holds the expected value.
            if (listenersUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same contract, applied to the value field. False means another completion got there first.
     */
    @Override
    public final boolean i(AbstractFuture future, Object expected, Object newValue) {
        while (!valueUpdater.compareAndSet(future, expected, newValue)) {
            // On failure, give up only if the field no longer holds the expected value.
            if (valueUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }
}
