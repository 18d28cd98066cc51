/*
 * A single no-argument callback for code told that a drag has finished.
 */
package app.grid3;

public interface DragEndListener {
    void onDragFinished();
}
