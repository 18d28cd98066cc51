/*
 * Empties the current desktop page and places two 2x2 widgets side by side at columns 0 and 2. It
 * opens the resize overlay on the left one directly with startResize and sends touch events
 * straight to the overlay. Growing the right handle into the neighbour must flag a conflict while
 * moving and keep colSpan 2 after the lift. Dragging the bottom handle up two cells must stop at
 * rowSpan 1.
 */
package app.widget.resize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.time.Duration;

import app.constants.AppConstants;
import app.grid2.GridCell;
import app.grid3.CellLayout;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;
import ui.settings.DefaultSettingsPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Resizing a desktop widget by the handles of the resize overlay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class WidgetResizeOverlayTest {

    /**
     * Builds an inspiration-type item with DefaultSettingsPage content at the given cells, creates
     * its view, stores the item and puts the view on the current page. It does not settle, so
     * callers run Host.settle once everything is placed.
     */
    static View placeWidget(Launcher launcher, String name, int x, int y, int spanX, int spanY) {
        DefaultSettingsPage content = new DefaultSettingsPage();
        content.text = name;
        GridPosition position = new GridPosition();
        position.x = x;
        position.y = y;
        position.colSpan = spanX;
        position.rowSpan = spanY;
        position.pageType = PageType.Desktop;
        HomeItem item = HomeItem.inspirationItem(content, null, position, false);
        View widget = com.bumptech.glide.c_2.f(launcher, item, null, 0);
        AppConstants.insertItem(item);
        launcher.findDesktop().getCurrentPageView().placeView(x, y, spanX, spanY, (GridCell) widget);
        return widget;
    }

    /** Drags from the centre of a handle by (dx, dy) in two moves, and lifts. */
    static void drag(View overlay, Rect handle, float dx, float dy) {
        // All four events share one down time, and the half-way move comes before the full one.
        // Idling the main looper 100 ms runs tasks posted for up to that delay before the final
        // settle.
        long now = SystemClock.uptimeMillis();
        float x = handle.centerX(), y = handle.centerY();
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Host.settle();
    }

    /**
     * The overlay's limits: growing onto a cell another item holds keeps the span (and the
     * frame shows the conflict while dragging); shrinking stops at the widget's least span.
     */
    @Test
    public void resizingStopsAtOtherItemsAndAtTheLeastSpan() {
        Launcher launcher = Host.start().get();
        CellLayout page = launcher.findDesktop().getCurrentPageView();
        // Always takes child 0 because each removal shrinks the list; the loop ends only because
        // removeFromView takes the view off the page. Deleting the stored item as well keeps old
        // items from blocking the grid.
        while (page.getChildCount() > 0) {
            HomeItem shown = (HomeItem) page.getChildAt(0).getTag();
            AppConstants.removeFromView(shown);
            AppConstants.deleteItem(shown);
        }
        View widget = placeWidget(launcher, "Inspiration_1", 0, 0, 2, 2);
        // The neighbour holds columns 2 to 3 in rows 0 to 1, the exact cells the right handle
        // would grow into.
        placeWidget(launcher, "Inspiration_2", 2, 0, 2, 2);
        Host.settle();
        HomeItem item = (HomeItem) widget.getTag();
        // Cell sizes serve as drag distances, so one cell of movement asks for one step of span.
        int cellWidth = page.getCellWidth(), cellHeight = page.getCellHeight();
        WidgetResizeOverlay overlay = launcher.getDragController().getResizeOverlayView();
        // Starting the resize directly skips the long press that normally shows the overlay.
        overlay.startResize(item);

        long now = SystemClock.uptimeMillis();
        Rect right = overlay.rightHandle;
        // The events are sent by hand instead of through drag(), because conflict must be read
        // between the move and the lift.
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, right.centerX(), right.centerY(), 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, right.centerX() + cellWidth, right.centerY(), 0));
        assertTrue(overlay.conflict);
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, right.centerX() + cellWidth, right.centerY(), 0));
        Host.settle();
        // A rejected resize leaves the span as it was and clears the conflict flag once the finger
        // lifts.
        assertEquals(2, item.position.colSpan);
        assertFalse(overlay.conflict);

        // Inspiration_1's least span is 1x1: the bottom handle dragged up two cells stops at one.
        drag(overlay, overlay.bottomHandle, 0, -2 * cellHeight);
        // Two cells up from rowSpan 2 would reach 0, so the span is held at the least span of 1.
        assertEquals(1, item.position.rowSpan);
        assertEquals(cellHeight, overlay.originalBounds.height());
    }
}
