// Stand-in for the state of AndroidX WorkManager's ConstraintTrackingWorker
// (androidx.work.impl.workers), which the library keeps private: its log tag (p), worker
// parameters (k), lock (l), whether the constraints went unmet (m), the future of its result (n)
// and the delegate worker it runs (o). The worker's own accessors are passed through.
package work;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class ConstraintTrackingRun implements WorkConstraintsCallback {
    public static final String p = androidx.work.Logger.tagWithPrefix("ConstraintTrkngWrkr");

    public final ConstraintTrackingWorker worker;
    public final WorkerParameters k;
    public final Object l = new Object();
    public volatile boolean m;
    public final SettableFuture<ListenableWorker.Result> n = SettableFuture.create();
    public ListenableWorker o;

    public ConstraintTrackingRun(ConstraintTrackingWorker worker, WorkerParameters parameters) {
        this.worker = worker;
        this.k = parameters;
    }

    public Data getInputData() {
        return worker.getInputData();
    }

    public WorkerFactory getWorkerFactory() {
        return worker.getWorkerFactory();
    }

    public Context getApplicationContext() {
        return worker.getApplicationContext();
    }

    public UUID getId() {
        return worker.getId();
    }

    public TaskExecutor getTaskExecutor() {
        return worker.getTaskExecutor();
    }

    public Executor getBackgroundExecutor() {
        return worker.getBackgroundExecutor();
    }

    @Override
    public void onAllConstraintsMet(List<WorkSpec> workSpecs) {
    }

    @Override
    public void onAllConstraintsNotMet(List<WorkSpec> workSpecs) {
        synchronized (l) {
            m = true;
        }
    }
}
