package app.widget2;

/**
 * What the snackbar queue (app.queue.ResultQueue) asks of a snackbar: appear, or go away with the
 * given dismiss event (2 timeout, 4 replaced by another).
 */
public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}
