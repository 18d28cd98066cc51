/*
 * Defines the drop-target callbacks for a drag: start, enter, drag-over, exit, drop, end, start of
 * drag, and the target's view.
 */
package app.drag;

import android.graphics.Point;
import android.view.View;

import app.model2.HomeItem;

public interface DragOptions {
    boolean onStart();

    void onDrop(Point point, HomeItem itemInfo);

    View getView();

    void onDragOver(Point point, HomeItem info, View child);

    void onExit(HomeItem info);

    void onEnter();

    void onEnd(boolean success, HomeItem info);

    void onStartDrag();
}
