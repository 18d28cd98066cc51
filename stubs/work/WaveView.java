// Stand-in for WorkManager's Operation as the app's operation object (IconLoader kind 3) plays it:
// its state starts as INITIAL_STATE, WorkManager's "in progress".
package work;

import androidx.work.Operation;

public interface WaveView {
    Object INITIAL_STATE = Operation.IN_PROGRESS;
}
