package widget.clock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.constants.AppConstants;
import app.grid2.GridCell;
import app.launcher.core.ClockWidgetUpdater;
import core.Utils;
import app.grid3.CellLayout;
import app.grid3.DesktopPager;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * For the widget tests: the clock the device shows (a time zone whose offset makes the wall
 * clock read the time a test sets) and a desktop page the widgets are placed on, as the desktop
 * places them (the widget factory, then the page's cell).
 */
public final class OnDesk {
    private OnDesk() {
    }

    /** Offset of the wall clock from UTC, in ms. */
    static volatile long shift;

    /** A zone whose offset makes every Calendar made from it read the wall clock the test set. */
    static final class SetZone extends TimeZone {
        SetZone() {
            setID("Test/Set");
        }

        @Override
        public int getOffset(int era, int year, int month, int day, int dayOfWeek, int millis) {
            return (int) shift;
        }

        @Override
        public void setRawOffset(int offset) {
        }

        @Override
        public int getRawOffset() {
            return (int) shift;
        }

        @Override
        public boolean useDaylightTime() {
            return false;
        }

        @Override
        public boolean inDaylightTime(Date date) {
            return false;
        }
    }

    /** Today (UTC) plus some days, at a time of day: a wall time setClock can set. */
    public static LocalDateTime today(int days, int hour, int minute, int second) {
        return LocalDate.now(ZoneOffset.UTC).plusDays(days).atTime(hour, minute, second);
    }

    /** The zone the process had before a test set the clock. */
    private static TimeZone systemZone;

    /** The device's clock now reads this wall time (within 20 days of today) and runs on from it. */
    public static void setClock(LocalDateTime wall) {
        if (systemZone == null) {
            systemZone = TimeZone.getDefault();
        }
        shift = wall.toInstant(ZoneOffset.UTC).toEpochMilli() - System.currentTimeMillis();
        if (Math.abs(shift) > 20L * 24 * 3600_000L) {
            throw new IllegalArgumentException("a zone offset reaches 20 days at most: " + wall);
        }
        TimeZone.setDefault(new SetZone());
        // The launcher's one-second tick keeps one calendar for the process; it reads the zone
        // it was made in, which an earlier test of this process may have made before.
        ClockWidgetUpdater.calendar.setTimeZone(TimeZone.getDefault());
    }

    /** The process's own clock again (the zone is the JVM's, shared with the tests that follow). */
    public static void resetClock() {
        if (systemZone != null) {
            TimeZone.setDefault(systemZone);
            ClockWidgetUpdater.calendar.setTimeZone(systemZone);
        }
    }

    /** The wall clock jumps on by this many ms. */
    public static void advance(long ms) {
        shift += ms;
    }

    /** A new empty desktop page, the one shown. */
    public static CellLayout newPage(Launcher launcher) {
        DesktopPager pager = launcher.getDesktop2();
        pager.addPage();
        Host.settle();
        List<CellLayout> pages = pager.getPageViewList();
        return pages.get(pages.size() - 1);
    }

    /** The item's view from the widget factory, placed at the item's cell of the page and laid out. */
    public static GridCell place(Launcher launcher, CellLayout page, HomeItem item) {
        GridCell cell = com.bumptech.glide.c_2.f(launcher, item, null, 0);
        if (cell == null) {
            return null;
        }
        GridPosition p = item.position;
        p.index = launcher.getDesktop2().getPageViewList().indexOf(page);
        page.placeView(p.x, p.y, p.colSpan, p.rowSpan, cell);
        // As the widget picker does: the item joins the store, the desktop is saved and the
        // shown widgets are registered for their ticks.
        AppConstants.register(item);
        Utils.saveDesktop();
        Host.settle();
        return cell;
    }

    public static GridPosition cell(int x, int y, int spanX, int spanY) {
        GridPosition p = new GridPosition();
        p.pageType = PageType.Desktop;
        p.x = x;
        p.y = y;
        p.colSpan = spanX;
        p.rowSpan = spanY;
        return p;
    }

    /** What the view draws. */
    public static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        if (System.getenv("ONDESK_PNG") != null) {
            try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/ondesk-" + (++pngs) + "-" + view.getClass().getSimpleName() + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        return bitmap;
    }

    private static int pngs;

    /** Number of distinct colours drawn. */
    public static int colours(Bitmap bitmap) {
        java.util.HashSet<Integer> set = new java.util.HashSet<>();
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                set.add(bitmap.getPixel(x, y));
            }
        }
        return set.size();
    }
}
