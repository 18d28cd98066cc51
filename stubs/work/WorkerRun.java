// Stand-in for the background run of AndroidX WorkManager's Worker (androidx.work.Worker): the
// worker and the future (k, the library's package-private mFuture) that its doWork result
// settles.
package work;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkerRun {
    public final Worker worker;
    public final SettableFuture<ListenableWorker.Result> k = SettableFuture.create();

    public WorkerRun(Worker worker) {
        this.worker = worker;
    }

    public ListenableWorker.Result doWork() {
        return worker.doWork();
    }
}
