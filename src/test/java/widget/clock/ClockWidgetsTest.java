package widget.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.extras.PlaceholderPage;
import app.grid2.GridCell;
import app.grid3.CellLayout;
import app.launcher.core.AppSettings;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.widgets.extra.ExtraWidget;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import personalise.PersonaliseWidget;
import worldclock.WorldClockWidget;

/** The clock widgets of the widget factory, placed on a desktop page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class ClockWidgetsTest {

    /** The digital clock names the factory knows (AppConstants.createStaticWidget). */
    static final int[] DIGITAL = {1, 2, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22, 24, 26, 27, 82, 83, 85, 86};

    static List<String> clockNames() {
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= 26; i++) {
            names.add("AnalogClock_" + i);
        }
        for (int i : DIGITAL) {
            names.add("DigitalClock_" + i);
        }
        return names;
    }

    static HomeItem clockItem(String name, int x, int spanX, int spanY) {
        if (name.startsWith("Analog")) {
            ExtraWidget widget = new ExtraWidget();
            widget.setWidgetId(name);
            return HomeItem.analogClockItem(widget, null, OnDesk.cell(x, 0, spanX, spanY), false);
        }
        PlaceholderPage widget = new PlaceholderPage();
        widget.setWidgetId(name);
        return HomeItem.digitalClockItem(widget, null, OnDesk.cell(x, 0, spanX, spanY), false);
    }

    static void tick(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Host.settle();
    }

    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
    }

    @Test
    public void eachClockShowsTheTimeSetAndMovesOnWithTheTickInEachSize() {
        OnDesk.setClock(OnDesk.today(0, 10, 10, 30));
        Launcher launcher = Host.start().get();
        List<String> wrong = new ArrayList<>();
        int[][] sizes = {{1, 1}, {2, 1}, {2, 2}, {4, 2}};
        for (int[] size : sizes) {
            for (String name : clockNames()) {
                OnDesk.setClock(OnDesk.today(0, 10, 10, 30));
                tick(1);
                String what = name + " " + size[0] + "x" + size[1];
                try {
                    GridCell view = OnDesk.place(launcher, OnDesk.newPage(launcher), clockItem(name, 0, size[0], size[1]));
                    if (view == null || view.getWidth() == 0) {
                        wrong.add(what + ": not placed");
                        continue;
                    }
                    Bitmap before = OnDesk.draw(view);
                    OnDesk.advance(Duration.ofHours(3).plusMinutes(25).toMillis());
                    tick(1);
                    Bitmap after = OnDesk.draw(view);
                    if (OnDesk.colours(before) < 3) {
                        wrong.add(what + ": draws nothing");
                    } else if (before.sameAs(after)) {
                        wrong.add(what + ": does not move on");
                    }
                } catch (RuntimeException e) {
                    wrong.add(what + ": " + e + " at " + e.getStackTrace()[0] + " " + e.getStackTrace()[1] + " " + e.getStackTrace()[2]);
                }
            }
        }
        assertEquals("", String.join("\n", wrong));
    }

    @Test
    public void clocksComputeTheTimeSet() {
        OnDesk.setClock(OnDesk.today(0, 10, 10, 30));
        Launcher launcher = Host.start().get();
        CellLayout page = OnDesk.newPage(launcher);
        AnalogClockWidget5 analog = (AnalogClockWidget5) OnDesk.place(launcher, page, clockItem("AnalogClock_1", 0, 2, 2));
        widget.clock2.ClockWidgetView digital = (widget.clock2.ClockWidgetView) OnDesk.place(launcher, page, clockItem("DigitalClock_1", 2, 2, 2));
        tick(1);
        // 10:10:30: minute hand at 10 * 6 + 30 * 0.1 degrees, hour hand at 10 * 30 + 10 * 0.5.
        assertEquals(63f, analog.angles[1], 1f);
        assertEquals(305f, analog.angles[2], 0.5f);
        assertEquals("10", digital.minuteText);
        OnDesk.advance(Duration.ofMinutes(25).toMillis());
        tick(1);
        assertEquals(213f, analog.angles[1], 1f);
        assertEquals("35", digital.minuteText);
    }
}
