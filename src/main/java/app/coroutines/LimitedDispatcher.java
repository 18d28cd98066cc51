/*
 * Caps how many blocks run at once on an underlying g7.p_2 dispatcher. f queues each block, then
 * claims a worker slot by raising the running-worker count only while it is below parallelism,
 * checked once without and once inside lock; a caller that gets no slot leaves its block queued.
 * With a slot, it pulls a block through takeNext and hands it, wrapped in a LauncherStep together
 * with this dispatcher, to the underlying dispatcher's f.
 */
package app.coroutines;

import g7.y_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends g7.p_2 implements y_2 {
    public final g7.p_2 dispatcher;
    public final int parallelism;
    public final LockFreeTaskQueue queue;
    public final Object lock;

    /**
     * Number of worker slots currently claimed; it changes only through RUNNING_WORKERS_UPDATER,
     * and every change happens inside lock.
     */
    private volatile int runningWorkers$volatile;
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER;

    public LimitedDispatcher(g7.p_2 dispatcher, int parallelism) {
        // Reading g7.v_2.a only makes sure that class is initialised.
        if ((dispatcher instanceof y_2 ? (y_2) dispatcher : null) == null) {
            int ignored = g7.v_2.a;
        }
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.queue = new LockFreeTaskQueue();
        this.lock = new Object();
    }

    @Override 
    public final void f(Q6.i context, Runnable block) {
        this.queue.addLast (block);
        if (RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism)
            return;
        synchronized (this.lock) {
            // Read again under lock because two callers may both have passed the first check while
            // only one slot was left. For example, with parallelism 2 and one worker running, the
            // second caller to get here sees 2 and returns.
            if (RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism)
                return;
            RUNNING_WORKERS_UPDATER.incrementAndGet(this);
        }
        // The slot is held now; if the queue is already empty, takeNext gives the slot back and
        // returns null, so nothing is dispatched.
        Runnable takeNext = takeNext();
        if (takeNext == null)
            return;

        g7.p_2 dispatcher = this.dispatcher;
        com.bumptech.glide.manager.LauncherStep worker = new com.bumptech.glide.manager.LauncherStep(7, this, takeNext);
        dispatcher.f(this, worker);
    }

    public final Runnable takeNext() {
        while (true) {
            Runnable runnable = (Runnable) this.queue.removeFirstOrNull();
            if(runnable != null)
                return runnable;

            synchronized (this.lock) {
                // Giving up the slot and checking the queue form one locked step. Otherwise, a
                // block queued meanwhile by an f call that saw the count at the limit would sit
                // with no worker. So a non-empty queue takes the slot back and the loop retries.
                RUNNING_WORKERS_UPDATER.decrementAndGet(this);
                if (this.queue.size() == 0)
                    return null;

                RUNNING_WORKERS_UPDATER.incrementAndGet(this);
            }
        }
    }

    @Override 
    public final String toString() {
        // Reads like "<dispatcher>.limitedParallelism(4)" for a parallelism of 4.
        StringBuilder sb = new StringBuilder();
        sb.append(this.dispatcher);
        sb.append(".limitedParallelism(");
        sb.append(this.parallelism);
        sb.append(')');
        return sb.toString();
    }

    static {
        // Bound by field name, so renaming runningWorkers$volatile makes this class fail when it
        // initialises.
        RUNNING_WORKERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            LimitedDispatcher.class, 
            "runningWorkers$volatile"
        );
    }
}
