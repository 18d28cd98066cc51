package app.grid3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import actions.ActionClick;

import app.constants.AppConstants;
import app.model2.HomeItem;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The desktop pages, their cells, the pager and the page indicator. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class HomeDesktopTest {

    /** The user taps Accept on the terms overlay, which covers home on a first start. */
    public static void acceptTerms(Launcher launcher) {
        View accept = findAccept(launcher.getWindow().getDecorView());
        accept.performClick();
        Host.settle();
    }

    static View findAccept(View view) {
        if (shadowOf(view).getOnClickListener() instanceof ActionClick) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findAccept(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger moves across the drag layer from one point to another in a few steps. */
    public static void swipe(Launcher launcher, float x0, float y0, float x1, float y1) {
        View layer = launcher.getDragController();
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 5; i++) {
            layer.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, x1, y1, 0));
        // The pages settle in 300 ms of drawn frames; the indicator shows its dots for a second after that.
        frames(launcher, 500);
        Host.settle();
    }

    @Test
    public void itemsSitInTheirCellsAndASwipeTurnsThePageAndTheIndicatorFollows() {
        Launcher launcher = Host.start().get();
        acceptTerms(launcher);
        DesktopPager desktop = launcher.findDesktop();
        assertEquals(2, desktop.pageViews.size());
        for (int index = 0; index < desktop.pageViews.size(); index++) {
            CellLayout page = desktop.pageViews.get(index);
            assertTrue(page.getChildCount() > 0);
            for (int i = 0; i < page.getChildCount(); i++) {
                View view = page.getChildAt(i);
                HomeItem item = (HomeItem) view.getTag();
                CellLayoutParams lp = (CellLayoutParams) view.getLayoutParams();
                assertEquals(index, item.position.index);
                assertEquals(item.position.x, lp.cellX);
                assertEquals(item.position.y, lp.cellY);
                assertEquals(item.position.colSpan * page.getCellWidth(), view.getWidth());
                assertEquals(item.position.rowSpan * page.getCellHeight(), view.getHeight());
                assertEquals(page.getPaddingLeft() + lp.cellX * page.getCellWidth(), view.getLeft());
                assertEquals(page.getPaddingTop() + lp.cellY * page.getCellHeight(), view.getTop());
            }
        }

        PageIndicator indicator = launcher.findPageIndicator();
        assertSame(desktop, indicator.viewPager);
        assertEquals(0, desktop.getCurrentItem());
        swipe(launcher, 1000, 1500, 200, 1500);
        assertEquals(1, desktop.getCurrentItem());
        assertEquals(2, indicator.dotCount);

        assertTrue(accentX(indicator) > indicator.dotsBounds.centerX());
        swipe(launcher, 200, 1500, 1000, 1500);
        assertEquals(0, desktop.getCurrentItem());
        assertTrue(accentX(indicator) < indicator.dotsBounds.centerX());
    }

    /**
     * Items the desktop places again (a dock item that no longer fits, an item moved to
     * a free cell of its own page) are stored with their new page and cell, so a restart shows
     * the same home.
     */
    @Test
    public void itemsPlacedAgainKeepTheirPageAndCellAfterARestart() {
        Launcher launcher = Host.start().get();
        acceptTerms(launcher);
        screenconfig.AppSection section = app.launcher2.TaggedDispatcher.getInstance().getScreenState();
        HomeItem docked = section.dockItems.get(0);
        HomeItem moved = null;
        for (HomeItem item : section.desktopItems.get(0)) {
            if (moved == null && item.content instanceof model2.LayoutItem) {
                moved = item;
            }
        }
        int oldX = moved.position.x, oldY = moved.position.y;
        int count = cells(section).size();
        launcher.findDesktop().addItems(new java.util.ArrayList<>(java.util.Arrays.asList(docked)), 0);
        launcher.findDesktop().addItems(new java.util.ArrayList<>(java.util.Arrays.asList(moved)), 0);
        Host.settle();
        assertTrue(moved.position.x != oldX || moved.position.y != oldY);
        java.util.List<String> cells = cells(section);
        assertEquals(count, cells.size());

        Host.start();
        assertEquals(cells, cells(app.launcher2.TaggedDispatcher.getInstance().getScreenState()));
    }

    /** Where the stored home files each item: dock or desktop page, cell and span, sorted. */
    static java.util.List<String> cells(screenconfig.AppSection section) {
        java.util.List<String> cells = new java.util.ArrayList<>();
        for (HomeItem item : section.dockItems) {
            cells.add("dock " + item.position.x + "," + item.position.y);
        }
        for (int page = 0; page < section.desktopItems.size(); page++) {
            for (HomeItem item : section.desktopItems.get(page)) {
                cells.add(page + ": " + item.position.x + "," + item.position.y + " " + item.position.colSpan + "x" + item.position.rowSpan);
            }
        }
        java.util.Collections.sort(cells);
        return cells;
    }

    /** The window draws its frames (which run the pagers' scrolling) while time passes. */
    public static void frames(Launcher launcher, int millis) {
        View root = launcher.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.draw(canvas);
        }
    }

    /** The mean x of the indicator's pixels in the accent colour (the current page's dot). */
    static float accentX(View indicator) {
        Bitmap bitmap = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        long sum = 0, count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == Color.parseColor(AppConstants.ACCENT_COLOR)) {
                    sum += x;
                    count++;
                }
            }
        }
        assertTrue("no dot in the accent colour", count > 0);
        return sum / (float) count;
    }
}
