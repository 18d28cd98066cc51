/*
 * Finds a seeded desktop widget with a free row under it, opens its resize overlay with a long
 * press, and drags the bottom handle down one cell height. It then checks that the stored item,
 * the view's layout params, the grid's occupancy and the overlay frame all show one more row.
 * Every event goes through the launcher's drag controller, and 20 frames run after each one.
 */
package app.widget.resize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import app.grid3.CellLayout;
import app.grid3.CellLayoutParams;
import app.grid3.HomeDesktopTest;
import app.model2.HomeItem;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resize overlay's handles change a widget's span within the grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class HomeWidgetResizeTest {

    /**
     * Each event uses zero down and event times, and the 20 frames let the controller act on it
     * before the next event arrives.
     */
    static void touch(Launcher launcher, int action, float x, float y) {
        launcher.getDragController().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        HomeDesktopTest.frames(launcher, 20);
    }

    @Test
    public void draggingTheBottomHandleGrowsAWidgetIntoTheFreeRowBelow() {
        Launcher launcher = Host.start().get();
        HomeDesktopTest.acceptTerms(launcher);
        CellLayout page = launcher.findDesktop().getCurrentPageView();
        View widget = null;
        // Takes the first child whose item has type 3 and whose bottom edge leaves a row inside
        // the grid that is unoccupied across its column span. For example, y 2 and rowSpan 2 on a
        // 6-row grid needs row 4 free; if no child qualifies, widget stays null and the cast below
        // fails.
        for (int i = 0; i < page.getChildCount() && widget == null; i++) {
            HomeItem item = (HomeItem) page.getChildAt(i).getTag();
            if (item.type == 3 && item.position.y + item.position.rowSpan < page.cellCountY
                    && !page.isAreaOccupied(item.position.x, item.position.y + item.position.rowSpan, item.position.colSpan, 1)) {
                widget = page.getChildAt(i);
            }
        }
        HomeItem item = (HomeItem) widget.getTag();
        // Spans are saved before the drag so the results can be compared with them.
        int rows = item.position.rowSpan, cols = item.position.colSpan;

        // Long press and lift: the menu and the resize overlay show on the widget.
        int[] at = new int[2];
        widget.getLocationOnScreen(at);
        touch(launcher, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10);
        assertTrue(widget.performLongClick());
        // Lifting ends the long-press gesture, so the next down lands on the handle rather than on
        // the widget.
        touch(launcher, MotionEvent.ACTION_UP, at[0] + 10, at[1] + 10);
        WidgetResizeOverlay overlay = launcher.getDragController().resizeOverlayView;
        assertEquals(View.VISIBLE, overlay.getVisibility());

        Rect handle = overlay.bottomHandle;
        float x = handle.exactCenterX(), y = handle.exactCenterY();
        touch(launcher, MotionEvent.ACTION_DOWN, x, y);
        assertTrue(overlay.resizing);
        // The half-cell move comes before the full one, so the handle passes through an in-between
        // position.
        touch(launcher, MotionEvent.ACTION_MOVE, x, y + page.getCellHeight() / 2f);
        touch(launcher, MotionEvent.ACTION_MOVE, x, y + page.getCellHeight());
        touch(launcher, MotionEvent.ACTION_UP, x, y + page.getCellHeight());
        Host.settle();

        assertEquals(rows + 1, item.position.rowSpan);
        assertEquals(cols, item.position.colSpan);
        View shown = page.getChildAtExact(item.position.x, item.position.y);
        assertEquals(rows + 1, ((CellLayoutParams) shown.getLayoutParams()).spanY);
        assertTrue(page.isAreaOccupied(item.position.x, item.position.y + rows, cols, 1));
        // The frame must now be the new span tall: a 2-row widget with 300 px cells gives 3 × 300
        // = 900.
        assertEquals(overlay.originalBounds.height(), (rows + 1) * page.getCellHeight());
    }
}
