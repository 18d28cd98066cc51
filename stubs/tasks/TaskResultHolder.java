// Stand-in for Google Play services' TaskCompletionSource: completes a task once, with a result or
// a failure; later completions are ignored.
package tasks;

public class TaskResultHolder {
    private boolean complete;
    private Object result;
    private Exception failure;

    public synchronized boolean complete(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    public synchronized boolean fail(Exception e) {
        if (complete) {
            return false;
        }
        complete = true;
        failure = e;
        return true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return failure;
    }
}
