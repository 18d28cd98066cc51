// Stand-in for the auto-scroll state of AndroidX's ListViewAutoScrollHelper (AutoScrollHelper's
// private fields): whether the scroll animation runs, its ramp, whether the ramp must restart and
// the touch must be cancelled, the list it scrolls and the view that receives the cancel.
package engine;

import android.view.View;
import android.widget.ListView;

public final class FlashPermission {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public final ScrollRamp scroller = new ScrollRamp();
    public View target;
    public ListView listView;

    /**
     * The list can still scroll in the ramp's direction.
     */
    public boolean shouldAnimate() {
        if (listView == null) {
            return false;
        }
        int direction = scroller.targetVelocity > 0 ? 1 : (scroller.targetVelocity < 0 ? -1 : 0);
        return direction != 0 && listView.canScrollList(direction);
    }
}
