// Stand-in for the completion step of WorkManager's ConstraintTrackingWorker (kind 15): when the
// delegate worker's future finishes, the worker's own future takes its result, or a retry when the
// constraints went unmet meanwhile.
package tasks;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

import work.ConstraintTrackingRun;

public final class DualTaskRunnable implements Runnable {
    public final ConstraintTrackingRun worker;
    public final ListenableFuture future;
    public final int kind;

    public DualTaskRunnable(ConstraintTrackingRun worker, ListenableFuture future, int kind, boolean flag) {
        this.worker = worker;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (worker.l) {
            if (worker.m) {
                worker.n.set(new ListenableWorker.Result.Retry());
            } else {
                worker.n.setFuture(future);
            }
        }
    }
}
