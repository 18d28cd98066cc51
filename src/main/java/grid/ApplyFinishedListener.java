package grid;

/**
 * Told on the main thread once an icon pack has been applied and its icons are ready, so the page
 * that applied it can refresh.
 */
public interface ApplyFinishedListener {
    void onFinished();
}
