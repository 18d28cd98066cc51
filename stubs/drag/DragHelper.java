// Stand-in for the drag state of AndroidX's ViewDragHelper (androidx.customview.widget): its
// setDragState is package-private, so no served class offers it. 0 is idle, 1 dragging, 2
// settling.
package drag;

public class DragHelper {
    public int dragState;

    public void setDragState(int state) {
        this.dragState = state;
    }
}
