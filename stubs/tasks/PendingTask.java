// Stand-in for Google Play services' TaskCompletionSource: the side of a Task that completes it;
// trySetError fails it unless it has already completed.
package tasks;

public class PendingTask {
    public Exception error;
    public Object result;
    public boolean complete;

    public boolean trySetError(Exception e) {
        if (complete) {
            return false;
        }
        error = e;
        complete = true;
        return true;
    }

    public boolean trySetResult(Object value) {
        if (complete) {
            return false;
        }
        result = value;
        complete = true;
        return true;
    }
}
