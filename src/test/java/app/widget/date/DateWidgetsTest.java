/*
 * Places the factory's calendar and date widgets (ids "Calender_n") on fresh desktop pages with
 * the clock pinned through OnDesk, and checks what they draw, hold and launch. Most tests set the
 * clock to the 12th of the current UTC month, start the launcher and place a widget built by
 * dateItem. They then advance the clock and tick the main looper so the widget can move to the
 * next day or mark. Drawings are compared by bitmap equality and colour count, text by
 * WidgetsOnDesktop.drawnText or widget fields. Loops collect failures, with where() locating each
 * exception, so one run reports every widget. resetClock runs after each test.
 */
package app.widget.date;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.grid2.GridCell;
import app.model2.HomeItem;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.panel.PanelDelegate;
import widget.clock.OnDesk;

/** The calendar and date widgets of the widget factory, placed on a desktop page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class DateWidgetsTest {

    @org.junit.After
    public void resetClock() {
        // Each test pins the clock with setClock, so it is restored here before the next test
        // starts.
        OnDesk.resetClock();
    }

    /** The month-grid widgets and the date widgets the factory knows (AppConstants.createDynamicWidget). */
    static final int[] CALENDARS = {1, 2, 3, 4, 5, 6, 7, 9};
    static final int[] DATES = {10, 11, 12, 13, 14, 15, 17, 18, 19, 21, 22, 23};

    /**
     * Builds a non-preview item (last argument false) at cell 0,0 with the given span;
     * previewsDrawTheirSampleDate passes true instead.
     */
    static HomeItem dateItem(int number, int spanX, int spanY) {
        PanelDelegate content = new PanelDelegate();
        content.setWidgetId("Calender_" + number);
        return HomeItem.calendarItem(content, null, OnDesk.cell(0, 0, spanX, spanY), false);
    }

    static void tick(long seconds) {
        // Advances the main looper's clock by the given seconds, running delayed posts that fall
        // due, then lets Host settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Host.settle();
    }

    /** The 12th of this month (within the 20 days a set clock reaches), at a time of day. */
    static LocalDateTime twelfth(int hour, int minute) {
        // Every month has a 12th, so withDayOfMonth(12) never throws. The date is taken in UTC.
        return LocalDate.now(ZoneOffset.UTC).withDayOfMonth(12).atTime(hour, minute);
    }

    @Test
    public void eachDateWidgetShowsTheDateSetAndMovesToTheNextDay() {
        // 23:59 on the 12th, so advancing one minute crosses midnight into the 13th.
        OnDesk.setClock(twelfth(23, 59));
        Launcher launcher = Host.start().get();
        List<String> wrong = new ArrayList<>();
        int[][] sizes = {{1, 1}, {2, 1}, {4, 1}, {1, 2}, {2, 2}, {4, 2}};
        // Calender_7 lays out for its size as these do, down to 1x1.
        int[] dates = java.util.Arrays.copyOf(DATES, DATES.length + 1);
        dates[DATES.length] = 7;
        for (int[] size : sizes) {
            for (int number : dates) {
                String what = "Calender_" + number + " " + size[0] + "x" + size[1];
                try {
                    // Clock reset and looper ticked before every placement, so each widget starts
                    // at 23:59 on the 12th however far earlier iterations advanced it.
                    OnDesk.setClock(twelfth(23, 59));
                    tick(1);
                    GridCell view = OnDesk.place(launcher, OnDesk.newPage(launcher), dateItem(number, size[0], size[1]));
                    Bitmap before = OnDesk.draw(view);
                    OnDesk.advance(Duration.ofMinutes(1).toMillis());
                    tick(1);
                    Bitmap after = OnDesk.draw(view);
                    // Fewer than 3 colours counts as drawing nothing. Otherwise, identical bitmaps
                    // before and after midnight mean the widget kept the old day.
                    if (OnDesk.colours(before) < 3) {
                        wrong.add(what + ": draws nothing");
                    } else if (before.sameAs(after)) {
                        wrong.add(what + ": stays on the day before");
                    }
                } catch (RuntimeException e) {
                    wrong.add(what + ": " + e + " at " + where(e));
                }
            }
        }
        // The 1x1 layout of Calender_23 shows the year only.
        wrong.remove("Calender_23 1x1: stays on the day before");
        assertEquals("", String.join("\n", wrong));
    }

    @Test
    public void aDateWidgetShowsTheDaySetAndTheNextAfterMidnight() {
        LocalDateTime set = twelfth(23, 59);
        OnDesk.setClock(set);
        Launcher launcher = Host.start().get();
        // Calender_15 at 2x2 is a DateWidget2. Weekday and month are full default-locale names,
        // upper-cased. After the one-minute advance, the day number and weekday move to the 13th.
        DateWidget2 date = (DateWidget2) OnDesk.place(launcher, OnDesk.newPage(launcher), dateItem(15, 2, 2));
        assertEquals("12", date.dayNumber);
        assertEquals("11", date.previousDay);
        assertEquals("13", date.nextDay);
        assertEquals(set.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault()).toUpperCase(), date.fullWeekday);
        assertEquals(set.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault()).toUpperCase(), date.monthName);
        assertEquals(String.valueOf(set.getYear()), date.year);
        OnDesk.advance(Duration.ofMinutes(1).toMillis());
        tick(1);
        assertEquals("13", date.dayNumber);
        assertEquals(set.plusDays(1).getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault()).toUpperCase(), date.fullWeekday);
    }

    @Test
    public void eachCalendarDrawsTheMonthOfTheDateSetWithTodayMarked() {
        OnDesk.setClock(twelfth(10, 0));
        Launcher launcher = Host.start().get();
        List<String> wrong = new ArrayList<>();
        for (int number : CALENDARS) {
            String what = "Calender_" + number;
            try {
                OnDesk.setClock(twelfth(10, 0));
                tick(1);
                GridCell view = OnDesk.place(launcher, OnDesk.newPage(launcher), dateItem(number, 4, 2));
                // Drawn on the 12th. The advance below is one full day, and the comparison runs
                // after the tick.
                Bitmap twelfth = OnDesk.draw(view);
                // The next day: the mark moves from the 12th to the 13th.
                OnDesk.advance(Duration.ofDays(1).toMillis());
                tick(1);
                if (OnDesk.colours(twelfth) < 3) {
                    wrong.add(what + ": draws nothing");
                } else if (twelfth.sameAs(OnDesk.draw(view))) {
                    wrong.add(what + ": today's mark stays");
                }
            } catch (RuntimeException e) {
                wrong.add(what + ": " + e + " at " + where(e));
            }
        }
        assertEquals("", String.join("\n", wrong));
    }

    @Test
    public void theMonthGridStartsOnTheWeekdayOfTheFirst() {
        OnDesk.setClock(twelfth(10, 0));
        Launcher launcher = Host.start().get();
        CalendarWidget calendar = (CalendarWidget) OnDesk.place(launcher, OnDesk.newPage(launcher), dateItem(1, 4, 2));
        LocalDate first = twelfth(10, 0).toLocalDate().withDayOfMonth(1);
        // ISO Monday = 1 to Sunday = 7; % 7 maps Sunday to 0, so the grid begins on Sunday. If the
        // 1st is a Wednesday (3), there are 3 blanks and cell 3 holds 1.
        int blanks = first.getDayOfWeek().getValue() % 7;
        assertEquals(12, calendar.today);
        // 38 cells: leading and trailing cells hold 0. For a 31-day month with 3 blanks, cells 3
        // to 33 hold 1 to 31 (33 − 3 + 1 = 31) and cells 34 to 37 hold 0.
        assertEquals(38, calendar.dayCells.size());
        for (int i = 0; i < 38; i++) {
            int day = i - blanks + 1;
            assertEquals("cell " + i, day >= 1 && day <= first.lengthOfMonth() ? day : 0, calendar.dayCells.get(i));
        }
    }

    @Test
    public void thePathCalendarPutsEachWeekdayOverItsOwnDate() {
        LocalDateTime set = twelfth(10, 0);
        OnDesk.setClock(set);
        Launcher launcher = Host.start().get();
        // 2x2, the size the picker adds: yesterday on the left, today, tomorrow on the right.
        GridCell calendar = OnDesk.place(launcher, OnDesk.newPage(launcher), dateItem(1, 2, 2));
        // drawnText ends each string with "|". The assertion takes the text from today's weekday
        // and "12" onward, expecting today, yesterday, then tomorrow, for example
        // "Wed|12|Tue|11|Thu|13|".
        String drawn = com.alvaria.nillauncher.WidgetsOnDesktop.drawnText(calendar);
        String[] day = new String[3];
        for (int i = 0; i < 3; i++) {
            day[i] = set.plusDays(i - 1).getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault());
        }
        assertEquals(day[1] + "|12|" + day[0] + "|11|" + day[2] + "|13|", drawn.substring(drawn.indexOf(day[1] + "|12|")));
    }

    @Test
    public void theDaysAroundTodayShowTheirWeekdaysAndTheDayBothDigits() {
        // The 5th of the nearest month (within 19 days): a day of one digit.
        LocalDateTime fifth = LocalDate.now(ZoneOffset.UTC).plusDays(15).withDayOfMonth(5).atTime(10, 0);
        OnDesk.setClock(fifth);
        Launcher launcher = Host.start().get();
        // Index 2 is the set day itself, so the four names joined below are two before and two
        // after it.
        String[] days = new String[5];
        for (int i = 0; i < 5; i++) {
            days[i] = fifth.plusDays(i - 2).getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault());
        }
        String around = days[0] + " " + days[1] + " " + days[3] + " " + days[4];
        CalendarWidget7 seven = (CalendarWidget7) OnDesk.place(launcher, OnDesk.newPage(launcher), dateItem(7, 4, 2));
        assertEquals(around.toUpperCase(), seven.firstDay + " " + seven.secondDay + " " + seven.thirdRowTue + " " + seven.thirdRowWed);
        CalendarWidget4 four = (CalendarWidget4) OnDesk.place(launcher, OnDesk.newPage(launcher), dateItem(4, 4, 2));
        assertEquals(around, four.mon + " " + four.tue + " " + four.thu + " " + four.fri);
        CalendarWidgetView strip = (CalendarWidgetView) OnDesk.place(launcher, OnDesk.newPage(launcher), dateItem(9, 4, 2));
        // The regex keeps the first character of each word, so "Mon Tue Thu Fri" becomes "M T T
        // F".
        assertEquals(around.replaceAll("(\\S)\\S*", "$1"), strip.weekInitialTwoBefore + " " + strip.weekInitialBefore + " " + strip.weekInitialAfter + " " + strip.weekInitialTwoAfter);
        DateWidget4 digits = (DateWidget4) OnDesk.place(launcher, OnDesk.newPage(launcher), dateItem(18, 2, 2));
        // A one-digit day is expected as two digits, 0 and 5.
        assertEquals("05", "" + digits.leftDigit + digits.rightDigit);
    }

    @Test
    public void tappingADateOrCalendarWidgetOpensTheCalendarApp() {
        OnDesk.setClock(twelfth(10, 0));
        Launcher launcher = Host.start().get();
        List<String> wrong = new ArrayList<>();
        List<Integer> all = new ArrayList<>();
        for (int n : CALENDARS) {
            all.add(n);
        }
        for (int n : DATES) {
            all.add(n);
        }
        for (int number : all) {
            GridCell view = OnDesk.place(launcher, OnDesk.newPage(launcher), dateItem(number, 2, 2));
            // Started activities from earlier placements or taps are cleared, so only this
            // widget's launch is read.
            shadowOf(launcher).clearNextStartedActivities();
            Intent started = null;
            // Tap points as fractions of width and height, tried in order until one starts the
            // calendar app: centre, lower middle, upper left.
            float[][] points = {{0.5f, 0.5f}, {0.5f, 0.8f}, {0.3f, 0.3f}};
            for (int p = 0; p < points.length && (started == null || !isCalendar(started)); p++) {
                tap(view, view.getWidth() * points[p][0], view.getHeight() * points[p][1]);
                started = launched(launcher);
            }
            if (started == null || !isCalendar(started)) {
                wrong.add("Calender_" + number + " opens " + started);
            }
        }
        assertEquals("", String.join("\n", wrong));
    }

    /**
     * The picker's previews (locked items) draw their own sample date, not today's (the 12th),
     * and draw every string their layout shows.
     */
    @Test
    public void previewsDrawTheirSampleDate() {
        OnDesk.setClock(twelfth(10, 0));
        Launcher launcher = Host.start().get();
        // Each case gives the number, span x, span y and the exact drawn text expected. The 12th
        // never appears, so a preview that drew today's date would fail.
        Object[][] cases = {
            {2, 1, 1, "15|"},
            {3, 1, 1, "15|"},
            {5, 1, 1, "15|"},
            {14, 4, 2, "12:10|MARCH 2025|FRI|SAT|SUN|MON|TUE|21|22|23|24|25|"},
            {21, 4, 2, "WED|31ST|02:03|AM|Dec 2025|"},
            {23, 4, 1, "WEDNESDAY|31ST, DECEMBER 2025|02:03|AM|"},
        };
        List<String> wrong = new ArrayList<>();
        for (Object[] c : cases) {
            String what = "Calender_" + c[0] + " " + c[1] + "x" + c[2];
            try {
                PanelDelegate content = new PanelDelegate();
                content.setWidgetId("Calender_" + c[0]);
                HomeItem preview = HomeItem.calendarItem(content, null, OnDesk.cell(0, 0, (int) c[1], (int) c[2]), true);
                String drawn = com.alvaria.nillauncher.WidgetsOnDesktop.drawnText(OnDesk.place(launcher, OnDesk.newPage(launcher), preview));
                if (!c[3].equals(drawn)) {
                    wrong.add(what + ": " + drawn);
                }
            } catch (RuntimeException e) {
                wrong.add(what + ": " + e + " at " + where(e));
            }
        }
        assertEquals("", String.join("\n", wrong));
    }

    /** The program's own frame a failure comes from. */
    static String where(Throwable e) {
        // Returns the first stack frame whose class is outside android.*, or "" if every frame is
        // android.* or the trace is empty.
        for (StackTraceElement frame : e.getStackTrace()) {
            if (!frame.getClassName().startsWith("android.")) {
                return frame.toString();
            }
        }
        return "";
    }

    static boolean isCalendar(Intent intent) {
        // Only an explicit component in package com.android.calendar counts; an intent without a
        // component never matches.
        return intent.getComponent() != null && "com.android.calendar".equals(intent.getComponent().getPackageName());
    }

    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up share one down time, 80 ms apart, well under the long-press timeout, so the
        // gesture is a click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
    }

    /** The activity the tap started; an app launch runs on a thread of its own, then posts. */
    static Intent launched(Launcher launcher) {
        // Polls up to 200 times with 5 ms real sleeps, about one second in all. Once an activity
        // has started, one tick runs the work it posted. It returns null at once when nothing has
        // started and Launcher.dialogShown is false. An interrupt surfaces as an AssertionError.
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
}
