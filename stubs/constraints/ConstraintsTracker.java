// Stand-in for WorkManager's older constraint tracker (context, task executor, callback): it
// hands the work specs to the library's WorkConstraintsTrackerImpl over the app's WorkManager
// trackers and answers whether one work's constraints are met.
package constraints;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.List;

public final class ConstraintsTracker {
    public final WorkConstraintsTrackerImpl tracker;

    public ConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        this.tracker = new WorkConstraintsTrackerImpl(WorkManagerImpl.getInstance(context).getTrackers(), callback);
    }

    public void setWorkSpecs(List<WorkSpec> workSpecs) {
        tracker.replace(workSpecs);
    }

    public boolean areConstraintsMet(String workSpecId) {
        return tracker.areAllConstraintsMet(workSpecId);
    }
}
