/*
 * Places clock, world-clock and personalise widgets on new desktop pages and checks what they
 * draw, compute and open. OnDesk fixes the wall clock with setClock and moves it with advance;
 * tick then runs the main looper so widgets redraw, and resetClock runs after every test.
 * clockItem turns a widget name into an analog or digital item at a cell, OnDesk.place puts it on
 * a page, and WidgetsOnDesktop.drawnText or OnDesk.draw read back what it shows. Tests that loop
 * over many widgets add each problem to a list and assert the joined list is empty, so one run
 * reports every failing widget and size.
 */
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
import com.alvaria.nillauncher.WidgetsOnDesktop;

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

    /**
     * Runs after every test, so each following test starts from the clock OnDesk.resetClock gives
     * rather than one a test set or advanced.
     */
    @org.junit.After
    public void resetClock() {
        OnDesk.resetClock();
    }

    /** The digital clock names the factory knows (AppConstants.createStaticWidget). */
    static final int[] DIGITAL = {1, 2, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22, 24, 26, 27, 82, 83, 85, 86};

    /**
     * 52 names in all: AnalogClock_1 to AnalogClock_26, then one DigitalClock_ name per DIGITAL
     * entry (26), in that order.
     */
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

    /**
     * A name starting with Analog gives an ExtraWidget analog item; any other name gives a
     * PlaceholderPage digital item. Both sit in row 0 at column x with the given span.
     */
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
        // Moves the main looper's clock on by the given seconds and runs what falls due, then
        // settles the host, so widget tick callbacks have redrawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Host.settle();
    }

    static void tap(View view, float x, float y) {
        // Down and up 80 ms apart at one point, then settle, so click handlers and anything they
        // post have run before the caller checks.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
    }

    /** What the layout of a size class places, at 10:10:30 (time text, greeting, date line). */
    static final java.util.Map<String, String> SHOWS = java.util.Map.of("DigitalClock_13 2x2", "30",
            "DigitalClock_13 4x1", "10:10:30", "DigitalClock_7 4x2", "AM", "DigitalClock_10 4x2", "Good Morning",
            "DigitalClock_16 2x2", "Good", "DigitalClock_26 2x2", "AM", "DigitalClock_17 2x2", ":",
            "DigitalClock_85 4x1", ",", "AnalogClock_16 4x1", "Ten", "AnalogClock_26 2x1", "10:10");

    @Test
    public void eachClockShowsTheTimeSetAndMovesOnWithTheTickInEachSize() {
        // Set before start so the launcher starts at 10:10:30; the loop sets it again for each
        // placement because advance moves it 3h25m each time.
        OnDesk.setClock(OnDesk.today(0, 10, 10, 30));
        Launcher launcher = Host.start().get();
        List<String> wrong = new ArrayList<>();
        // Six spans as columns by rows; with 52 names that is 312 placements, each on its own new
        // page.
        int[][] sizes = {{1, 1}, {2, 1}, {4, 1}, {1, 2}, {2, 2}, {4, 2}};
        for (int[] size : sizes) {
            for (String name : clockNames()) {
                OnDesk.setClock(OnDesk.today(0, 10, 10, 30));
                tick(1);
                String what = name + " " + size[0] + "x" + size[1];
                try {
                    GridCell view = OnDesk.place(launcher, OnDesk.newPage(launcher), clockItem(name, 0, size[0], size[1]));
                    // A null view or zero width means the item was not laid out, so there is
                    // nothing to draw or compare.
                    if (view == null || view.getWidth() == 0) {
                        wrong.add(what + ": not placed");
                        continue;
                    }
                    Bitmap before = OnDesk.draw(view);
                    // Only keys listed in SHOWS get a text check; e.g. DigitalClock_13 4x1 must
                    // draw 10:10:30 as one text, while at 2x2 only the seconds 30 are required.
                    if (SHOWS.containsKey(what) && !WidgetsOnDesktop.drawnText(view).contains(SHOWS.get(what))) {
                        wrong.add(what + ": does not show " + SHOWS.get(what));
                    }
                    // 10:10:30 becomes 13:35:30, changing the hour and minute, so a clock that
                    // redraws cannot match its first bitmap.
                    OnDesk.advance(Duration.ofHours(3).plusMinutes(25).toMillis());
                    tick(1);
                    Bitmap after = OnDesk.draw(view);
                    // Fewer than three colours counts as drawing nothing; only a clock that draws
                    // is then required to change after the advance.
                    if (OnDesk.colours(before) < 3) {
                        wrong.add(what + ": draws nothing");
                    } else if (before.sameAs(after)) {
                        wrong.add(what + ": does not move on");
                    }
                } catch (RuntimeException e) {
                    // The first three stack frames show where each widget threw, and the loop
                    // carries on with the next placement.
                    wrong.add(what + ": " + e + " at " + e.getStackTrace()[0] + " " + e.getStackTrace()[1] + " " + e.getStackTrace()[2]);
                }
            }
        }
        // AnalogClock_14's 1x2 layout shows the date only.
        wrong.removeAll(List.of("AnalogClock_14 1x2: does not move on"));
        assertEquals("", String.join("\n", wrong));
    }

    /** A clock whose style takes a picked photo as its background shows it after the style is applied. */
    @Test
    public void clocksWithAnImageBackgroundDrawItAfterTheStyleChanges() throws Exception {
        Launcher launcher = Host.start().get();
        // A 40x40 PNG filled with magenta, saved in the app's files under the name the style's
        // backgroundImage gives.
        try (java.io.FileOutputStream out = launcher.openFileOutput("picked.png", 0)) {
            Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            photo.eraseColor(android.graphics.Color.MAGENTA);
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> wrong = new ArrayList<>();
        // Two analog clock styles that take a picked photo as background, each placed 2x2.
        for (String name : new String[] {"AnalogClock_19", "AnalogClock_25"}) {
            HomeItem item = clockItem(name, 0, 2, 2);
            app.ui.model.WidgetStyle style = new app.ui.model.WidgetStyle();
            style.backgroundType = "ID_BACKGROUND_IMAGE";
            style.backgroundImage = "picked.png";
            ((WidgetData) item.content).style = style;
            try {
                widget.BaseWidget clock = (widget.BaseWidget) OnDesk.place(launcher, OnDesk.newPage(launcher), item);
                // onReset runs between placement and drawing; the photo must show in the bitmap
                // drawn after it.
                clock.onReset();
                Bitmap drawn = OnDesk.draw(clock);
                // A pixel 5 px inside the widget's top-left corner must be exactly magenta, the
                // photo's only colour.
                if (drawn.getPixel((int) clock.widgetRect.left + 5, (int) clock.widgetRect.top + 5) != android.graphics.Color.MAGENTA) {
                    wrong.add(name + ": the photo is not drawn");
                }
            } catch (RuntimeException e) {
                wrong.add(name + ": " + e + " at " + e.getStackTrace()[0]);
            }
        }
        assertEquals("", String.join("\n", wrong));
    }

    @Test
    public void clocksComputeTheTimeSet() {
        OnDesk.setClock(OnDesk.today(0, 10, 10, 30));
        Launcher launcher = Host.start().get();
        CellLayout page = OnDesk.newPage(launcher);
        // Analog at column 0 and digital at column 2 on one page, both 2x2, read at the same tick.
        AnalogClockWidget5 analog = (AnalogClockWidget5) OnDesk.place(launcher, page, clockItem("AnalogClock_1", 0, 2, 2));
        widget.clock2.ClockWidgetView digital = (widget.clock2.ClockWidgetView) OnDesk.place(launcher, page, clockItem("DigitalClock_1", 2, 2, 2));
        tick(1);
        // 10:10:30: minute hand at 10 * 6 + 30 * 0.1 degrees, hour hand at 10 * 30 + 10 * 0.5.
        assertEquals(63f, analog.angles[1], 1f);
        // angles[2] is checked as the hour hand: 10 * 30 + 10 * 0.5 = 305 degrees.
        assertEquals(305f, analog.angles[2], 0.5f);
        assertEquals("10", digital.minuteText);
        OnDesk.advance(Duration.ofMinutes(25).toMillis());
        tick(1);
        // 10:35:30 puts the minute hand at 35 * 6 + 30 * 0.1 = 213 degrees, and the minute text
        // becomes 35.
        assertEquals(213f, analog.angles[1], 1f);
        assertEquals("35", digital.minuteText);
    }

    /** After a time-zone change (UTC to Tokyo) the clocks show the new zone's time at the next tick. */
    @Test
    public void clocksFollowATimeZoneChange() {
        // 14:50 in the starting zone, which the digital clock shows in 12-hour form as 02:50.
        OnDesk.setClock(OnDesk.today(0, 14, 50, 0));
        Launcher launcher = Host.start().get();
        widget.clock2.ClockWidgetView digital = (widget.clock2.ClockWidgetView) OnDesk.place(launcher, OnDesk.newPage(launcher), clockItem("DigitalClock_1", 0, 2, 2));
        tick(1);
        assertEquals("02:50", digital.hourText + ":" + digital.minuteText);
        // The same instant, nine hours on: 23:50 (shown in 12-hour form).
        java.util.TimeZone.setDefault(new java.util.SimpleTimeZone((int) OnDesk.shift + 9 * 3600_000, "Asia/Tokyo"));
        // The tick lets the clock pick up the new default zone before its hour and minute texts
        // are read.
        tick(1);
        assertEquals("11:50", digital.hourText + ":" + digital.minuteText);
    }

    /** DigitalClock_11 at 4x1 draws the hour and minute above the seconds, not on the bottom edge with them. */
    @Test
    public void wideClockDrawsHourAndMinuteAboveTheSeconds() {
        Launcher launcher = Host.start().get();
        // Set after the start, so the seconds shown are few and differ from the hour and minute.
        OnDesk.setClock(OnDesk.today(0, 9, 41, 0));
        // Placed 4x1, the layout this test is about.
        widget.clock2.ClockWidget11 clock = (widget.clock2.ClockWidget11) OnDesk.place(launcher, OnDesk.newPage(launcher), clockItem("DigitalClock_11", 0, 4, 1));
        tick(1);
        java.util.Map<String, Float> baseline = new HashMap<>();
        // Draws through a Canvas subclass that records each string's y baseline instead of drawing
        // it; a smaller y is higher on screen, so 09 and 41 must have smaller baselines than the
        // seconds text.
        clock.draw(new android.graphics.Canvas(OnDesk.draw(clock)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                baseline.put(text, y);
            }
        });
        assertTrue(baseline + " " + clock.secondText, baseline.get("09") < baseline.get(clock.secondText) && baseline.get("41") < baseline.get(clock.secondText));
    }

    /** A layout's widget with static data (isLoadStaticData) draws its sample texts in each size. */
    @Test
    public void clocksWithStaticDataDrawTheirSampleTextsInEachSize() {
        Launcher launcher = Host.start().get();
        List<String> wrong = new ArrayList<>();
        for (String name : new String[] {"DigitalClock_9", "DigitalClock_10", "DigitalClock_11", "DigitalClock_16"}) {
            for (int[] size : new int[][] {{1, 1}, {2, 1}, {4, 1}, {1, 2}, {2, 2}, {4, 2}}) {
                HomeItem item = clockItem(name, 0, size[0], size[1]);
                ((WidgetData) item.content).locked = true;
                try {
                    String shown = WidgetsOnDesktop.drawnText(OnDesk.place(launcher, OnDesk.newPage(launcher), item));
                    if (shown.contains("null")) {
                        wrong.add(name + " " + size[0] + "x" + size[1] + ": " + shown);
                    }
                } catch (RuntimeException e) {
                    wrong.add(name + " " + size[0] + "x" + size[1] + ": " + e);
                }
            }
        }
        assertEquals("", String.join("\n", wrong));
    }

    /** The date line shows the day of the month, the rows read hour, minute, AM, the minute digits tens first. */
    @Test
    public void clocksShowTheDayOfTheMonthAndTheMinutesInOrder() {
        java.time.LocalDateTime wall = OnDesk.today(0, 10, 25, 30);
        OnDesk.setClock(wall);
        Launcher launcher = Host.start().get();
        tick(1);
        // Expected date text: the day as two digits, a space, then the month's full name in the
        // default locale, e.g. the 5th gives 05 followed by the month name.
        String day = String.format("%02d ", wall.getDayOfMonth()) + wall.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault());
        String date = WidgetsOnDesktop.drawnText(OnDesk.place(launcher, OnDesk.newPage(launcher), clockItem("DigitalClock_20", 0, 4, 2)));
        assertTrue(date, date.contains(day));
        String rows = WidgetsOnDesktop.drawnText(OnDesk.place(launcher, OnDesk.newPage(launcher), clockItem("DigitalClock_7", 0, 1, 2)));
        // drawnText joins drawn texts with |, so hour 10, minute 25 and AM must be drawn in that
        // order.
        assertTrue(rows, rows.contains("10|25|AM|"));
        widget.clock2.DigitalClockWidget digits = (widget.clock2.DigitalClockWidget) OnDesk.place(launcher, OnDesk.newPage(launcher), clockItem("DigitalClock_86", 0, 2, 2));
        // For minute 25, the tens digit box must lie left of the ones digit box.
        assertTrue(digits.minuteTensRect + " " + digits.minuteOnesRect, digits.minuteTensRect.left < digits.minuteOnesRect.left);
    }

    /** Resized out of its layout with the month box, the segment clock opens the alarms where the month was. */
    @Test
    public void segmentClockResizedOutOfItsMonthLayoutOpensTheAlarmsWhereTheMonthWas() {
        OnDesk.setClock(OnDesk.today(0, 10, 25, 30));
        Launcher launcher = Host.start().get();
        clockAppShowsAlarms();
        HomeItem item = clockItem("DigitalClock_21", 0, 2, 1);
        widget.clock2.SegmentClockWidget clock = (widget.clock2.SegmentClockWidget) OnDesk.place(launcher, OnDesk.newPage(launcher), item);
        // The month box's centre is read at 2x1, before the resize to 2x2 takes the layout away
        // from the month box; the later tap lands on that spot.
        float x = clock.monthBounds.centerX(), y = clock.monthBounds.centerY();
        WidgetsOnDesktop.resize(launcher, clock, 2, 2);
        // Earlier starts are cleared so launched sees only the activity this tap starts.
        shadowOf(launcher).clearNextStartedActivities();
        tap(clock, x, y);
        Intent started = launched(launcher);
        assertEquals("android.intent.action.SHOW_ALARMS", started == null ? null : started.getAction());
    }

    /** The clock app answers "show alarms", as a phone's clock does. */
    static void clockAppShowsAlarms() {
        // Registers the deskclock activity for SHOW_ALARMS with the default category, so
        // Robolectric's package manager can resolve a SHOW_ALARMS start.
        ComponentName clock = new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock");
        IntentFilter filter = new IntentFilter("android.intent.action.SHOW_ALARMS");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(clock, filter);
    }

    /** The activity the tap started; an app launch runs on a thread of its own, then posts. */
    static Intent launched(Launcher launcher) {
        // Polls up to 200 times, 5 ms apart (about one second in all), but only while
        // Launcher.dialogShown is true; once it is false with nothing started it returns null. A
        // found intent is followed by a tick so work the launch posted has run.
        for (int i = 0; i < 200; i++) {
            Intent started = shadowOf(launcher).getNextStartedActivity();
            if (started != null) {
                tick(1);
                return started;
            }
            if (!Launcher.dialogShown) {
                return null;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    @Test
    public void tappingAClockOpensTheAlarmsOrTheCalendar() {
        OnDesk.setClock(OnDesk.today(0, 10, 10, 30));
        Launcher launcher = Host.start().get();
        clockAppShowsAlarms();
        List<String> wrong = new ArrayList<>();
        for (String name : clockNames()) {
            GridCell view = OnDesk.place(launcher, OnDesk.newPage(launcher), clockItem(name, 0, 2, 2));
            // Both the application's and the launcher's started lists are cleared, so only this
            // clock's tap counts.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            shadowOf(launcher).clearNextStartedActivities();
            tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
            Intent started = launched(launcher);
            if (started == null) {
                // Some layouts split the middle between the time and the date: their top left.
                tap(view, view.getWidth() / 3f, view.getHeight() / 3f);
                started = launched(launcher);
            }
            String what = started == null ? "nothing" : started.getAction() + " " + started.getComponent() + " " + started.getPackage();
            // Accepted: a SHOW_ALARMS action, or an intent whose action, component or package text
            // mentions the calendar package or deskclock.
            if (started == null || !("android.intent.action.SHOW_ALARMS".equals(started.getAction())
                    || what.contains("com.android.calendar") || what.contains("deskclock"))) {
                wrong.add(name + " opens " + what);
            }
        }
        assertEquals("", String.join("\n", wrong));
    }

    @Test
    public void worldClockCityChosenFromTheListIsStoredAndShown() {
        OnDesk.setClock(OnDesk.today(0, 10, 10, 30));
        Launcher launcher = Host.start().get();
        WorldClockWidget content = new WorldClockWidget();
        content.setWidgetId("WorldClock_1");
        // 4x1 lays out the four clocks with their cities.
        String four = WidgetsOnDesktop.drawnText(OnDesk.place(launcher, OnDesk.newPage(launcher), HomeItem.worldClockItem(content, null, OnDesk.cell(0, 0, 4, 1), false)));
        // At 4x1 the four clocks are drawn with their city names, two of which are checked.
        assertTrue(four, four.contains("Kolkata") && four.contains("Sydney"));
        HomeItem item = HomeItem.worldClockItem(content, null, OnDesk.cell(0, 0, 2, 2), false);
        GridCell view = OnDesk.place(launcher, OnDesk.newPage(launcher), item);
        // Tapping the 2x2 world clock opens the city panel in the launcher's panel container.
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
        // The city panel: one row per clock slot; the first opens the list of time zones.
        TextView slot = (TextView) find(launcher.getPanelContainer(), TextView.class, 1);
        // Null means the panel holds fewer than two TextViews, so the slot row is missing.
        assertNotNull("the city panel opens", slot);
        slot.performClick();
        Host.settle();
        // The first RecyclerView in the panel is the time-zone list, expected to hold 635 entries.
        RecyclerView list = (RecyclerView) find(launcher.getPanelContainer(), RecyclerView.class, 0);
        assertEquals(635, list.getAdapter().getItemCount());
        int tokyo = -1;
        // Each position is scrolled to and the list measured and laid out at 1233 by 2000 px, so a
        // holder is bound for it; the loop stops at the first row starting with "Tokyo
        // (GMT+09:00)", which it clicks.
        for (int i = 0; i < 635 && tokyo < 0; i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1233, 2000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && ((TextView) holder.itemView).getText().toString().startsWith("Tokyo  (GMT+09:00)")) {
                tokyo = i;
                holder.itemView.performClick();
            }
        }
        assertTrue("Tokyo is listed", tokyo >= 0);
        Host.settle();
        // The click must store the zone id in AppSettings under this setting key.
        assertEquals("Asia/Tokyo", AppSettings.getInstance().readString(2131755801, null));
        app.clock.WorldClockView shown = (app.clock.WorldClockView) app.constants.AppConstants.findViewForItem(item);
        tick(1);
        assertEquals("Asia/Tokyo", shown.cityZoneId1);
        assertEquals("+0900", shown.offset1);
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Asia/Tokyo"));
        // Expected hour-hand angle for Tokyo's current time: hour 0 or 12 counts as 12, so 19:10
        // gives 7 * 30 + 10 * 0.5 = 215. Both sides are taken mod 360, so 12 o'clock's 360 matches
        // 0.
        float hourHand = (now.getHour() % 12 == 0 ? 12 : now.getHour() % 12) * 30 + now.getMinute() * 0.5f;
        assertEquals(hourHand % 360, shown.hourColorHsv[2] % 360, 1f);
    }

    /** The n-th view of a type under a view, depth first. */
    static View find(View root, Class<?> type, int n) {
        // The found list keeps depth-first order, so n picks the n-th match counting from 0.
        List<View> found = new ArrayList<>();
        collect(root, type, found);
        // Null when n or fewer matches exist.
        return found.size() > n ? found.get(n) : null;
    }

    /**
     * Pre-order: a view is added before its children, and children are visited in index order.
     */
    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    @Test
    public void personaliseWidgetsShowWhatTheirStoredDatesGive() {
        Launcher launcher = Host.start().get();
        PersonaliseWidget content = new PersonaliseWidget();
        content.setWidgetId("Personalise_15");
        HomeItem item = HomeItem.personaliseItem(content, null, OnDesk.cell(0, 0, 2, 2), false);
        // 1000 days and one hour before now, so the span is past the 1000-day mark rather than on
        // it.
        long since = System.currentTimeMillis() - 1000L * 24 * 3600_000L - 3600_000L;
        ((WidgetData) item.content).properties = new HashMap<>();
        ((WidgetData) item.content).properties.put("ID_DATE", String.valueOf(since));
        app.ui.clock.DaysSinceWidget days = (app.ui.clock.DaysSinceWidget) OnDesk.place(launcher, OnDesk.newPage(launcher), item);
        // 1000 days is 2 years and 270 days, expected as 2 YEAR.
        assertEquals("1000 DAYS", days.daysText);
        assertEquals("2 YEAR", days.yearsText);
        // The date text is the stored date formatted as dd MMM yyyy in English.
        assertEquals(new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date(since)), days.dateText);
        assertTrue(OnDesk.colours(OnDesk.draw(days)) > 2);
        // Each size class draws what its layout case builds: the days, and beside them the years.
        for (int[] span : new int[][] {{2, 2}, {2, 1}, {4, 1}, {1, 2}}) {
            // Each span gets a new item sharing the first item's properties, so every size reads
            // the same stored date.
            HomeItem sized = HomeItem.personaliseItem(content, null, OnDesk.cell(0, 0, span[0], span[1]), false);
            ((WidgetData) sized.content).properties = ((WidgetData) item.content).properties;
            String shown = WidgetsOnDesktop.drawnText(OnDesk.place(launcher, OnDesk.newPage(launcher), sized));
            // One-column layouts are held to the day count only; wider ones must also show the
            // years.
            assertTrue(shown, shown.contains("1000 DAYS") && (span[0] == 1 || shown.contains("2 YEAR")));
        }
        PersonaliseWidget love = new PersonaliseWidget();
        love.setWidgetId("Personalise_11");
        String letters = WidgetsOnDesktop.drawnText(OnDesk.place(launcher, OnDesk.newPage(launcher), HomeItem.personaliseItem(love, null, OnDesk.cell(0, 0, 2, 2), false)));
        // Personalise_11 at 2x2 draws the four letters as separate texts, in order.
        assertTrue(letters, letters.contains("L|O|V|E|"));
    }

    @Test
    public void withoutAStoredDateOrAKnownZoneTheWidgetsFallBack() {
        Launcher launcher = Host.start().get();
        // Days since: no stored date counts from now, and the date is stored.
        PersonaliseWidget content = new PersonaliseWidget();
        content.setWidgetId("Personalise_15");
        HomeItem days = HomeItem.personaliseItem(content, null, OnDesk.cell(0, 0, 2, 2), false);
        app.ui.clock.DaysSinceWidget since = (app.ui.clock.DaysSinceWidget) OnDesk.place(launcher, OnDesk.newPage(launcher), days);
        assertEquals("0 DAYS", since.daysText);
        assertEquals("0 YEAR", since.yearsText);
        // With no ID_DATE given, the widget stores one; it must be within a minute of now,
        // matching the 0 DAYS count.
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong((String) ((WidgetData) days.content).properties.get("ID_DATE"))) < 60_000);
        // World clock: a zone id the system does not know shows GMT.
        AppSettings.getInstance().setTimeZone(0, "Nowhere/Atlantis");
        // Slot 0 holds a zone id the system does not know before this world clock is placed.
        WorldClockWidget world = new WorldClockWidget();
        world.setWidgetId("WorldClock_1");
        app.clock.WorldClockView clock = (app.clock.WorldClockView) OnDesk.place(launcher, OnDesk.newPage(launcher),
                HomeItem.worldClockItem(world, null, OnDesk.cell(0, 0, 2, 2), false));
        tick(1);
        // The city name is the part of the id after the slash, and the offset falls back to +0000.
        assertEquals("Atlantis", clock.city1Name);
        assertEquals("+0000", clock.offset1);
    }
}
