/*
 * Places the weather widget styles Weather_1 to Weather_22 on a desktop page in six size classes
 * and checks that they draw the weather stored by a real fetch. fetch runs WeatherFetchTask
 * against the WeatherServer started for the app, polling AppSettings until the new city is stored.
 * drawAll records, per style and size, the drawn text plus a pixel hash, so drawings after two
 * fetches (Reykjavik, then Dubai) can be compared key by key. Other tests pin the clock through
 * OnDesk to check forecast day names, set Celsius values with unit "F" to check range order, and
 * read the zoom widget's gauge paint. resetClock runs after each test.
 */
package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import app.dialog.SettingsDialog;
import app.dialog.WeatherFetchTask;
import app.launcher.core.AppSettings;
import app.ui.model.WidgetType;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.WidgetsOnDesktop;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import weatherserver.WeatherServer;

/** Each weather widget on a desktop page draws the stored weather in each size class. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class WeatherWidgetsTest {

    /** Cells of the size classes a 4-column page reaches: 1x1, 2x1, 4x1 (one row), 1x2, 2x2, 4x2. */
    static final int[][] SIZES = {{1, 1}, {2, 1}, {4, 1}, {1, 2}, {2, 2}, {4, 2}};

    /**
     * What draws no weather: Weather_19 (a block of dots) in every size; in one size class each, the
     * layouts that show only an icon or fixed text (on this 4-column grid).
     */
    static final java.util.List<String> NO_WEATHER = Arrays.asList("Weather_19", "Weather_3 1x1", "Weather_15 1x1");

    /** The weather of the city, fetched and stored as the settings' refresh does it. */
    static void fetch(Launcher launcher, String city) throws Exception {
        // The task is given an owner dialog carrying the launcher and an empty selected value,
        // both set before it runs.
        SettingsDialog owner = new SettingsDialog();
        owner.launcher = launcher;
        owner.selectedValue = "";
        // The loop below compares locale by reference, so it waits until the stored city matches
        // and the locale field holds a different String object than before the fetch, even if its
        // text is equal.
        String before = AppSettings.getInstance().locale;
        new WeatherFetchTask(owner, true, false).execute(new String[]{city});
        // Wall-clock deadline of 15 s. Each pass sleeps 20 ms of real time, letting the task's
        // work proceed, then idles the main looper so the result posted to it is stored. Past the
        // deadline the assertion fails, naming the city.
        long end = System.currentTimeMillis() + 15_000;
        while (!city.equals(AppSettings.getInstance().cityName) || AppSettings.getInstance().locale == before) {
            assertTrue("no weather for " + city, System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Host.settle();
    }

    /** What each widget draws in each size: its texts and a digest of its pixels. */
    static Map<String, String> drawAll(Launcher launcher) {
        // Insertion order is kept (style 1 to 22, each in the SIZES order), giving 22 × 6 = 132
        // entries. Comparisons and failure messages follow that order.
        Map<String, String> drawn = new LinkedHashMap<>();
        for (int i = 1; i <= 22; i++) {
            for (int[] size : SIZES) {
                View widget = WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_" + i, size[0], size[1]));
                Bitmap bitmap = WidgetsOnDesktop.draw(widget);
                // Any style outside NO_WEATHER must cover at least 0.002 by
                // WidgetsOnDesktop.content's measure of the bitmap.
                assertTrue("Weather_" + i + " " + size[0] + "x" + size[1] + " draws nothing on its background",
                        NO_WEATHER.contains("Weather_" + i) || WidgetsOnDesktop.content(bitmap) >= 0.002);
                // Arrays.hashCode over every ARGB pixel is a digest: identical drawings give
                // identical hashes, so a hash that changes between fetches shows the pixels
                // changed.
                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                // Key is "Weather_i WxH"; value is the drawn text, then " #" and the pixel hash.
                drawn.put("Weather_" + i + " " + size[0] + "x" + size[1], WidgetsOnDesktop.drawnText(widget) + " #" + Arrays.hashCode(pixels));
            }
        }
        return drawn;
    }

    @org.junit.After
    public void resetClock() {
        // Restores the real clock after every test, since theForecastRowsNameTheDaysAfterToday
        // pins it and a later test would otherwise inherit it.
        widget.clock.OnDesk.resetClock();
    }

    @Test
    public void theForecastRowsNameTheDaysAfterToday() {
        // The coming Sunday: the rows name Monday to Thursday.
        java.time.LocalDateTime sunday = widget.clock.OnDesk.today(7 - java.time.LocalDate.now(java.time.ZoneOffset.UTC).getDayOfWeek().getValue(), 10, 0, 0);
        widget.clock.OnDesk.setClock(sunday);
        Launcher launcher = Host.start().get();
        // Expected names are the short default-locale names of Sunday plus 1 to 4 days, for
        // example "Mon Tue Wed Thu".
        String[] next = new String[4];
        for (int i = 0; i < 4; i++) {
            next[i] = sunday.plusDays(i + 1).getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault());
        }
        // Style numbers and class names differ: Weather_6 is a WeatherWidget11, Weather_9 a
        // WeatherWidget13 and Weather_10 a WeatherCardView, which names only three days.
        WeatherWidget11 six = (WeatherWidget11) WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_6", 4, 2));
        assertEquals(String.join(" ", next), String.join(" ", six.forecastDay1, six.forecastDay2, six.forecastDay3, six.forecastDay4));
        WeatherWidget13 nine = (WeatherWidget13) WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_9", 4, 2));
        assertEquals(String.join(" ", next), String.join(" ", nine.dayName1, nine.dayName2, nine.dayName3, nine.dayName4));
        WeatherCardView ten = (WeatherCardView) WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_10", 4, 2));
        assertEquals(String.join(" ", next[0], next[1], next[2]), String.join(" ", ten.day1, ten.day2, ten.day3));
    }

    @Test
    public void inFahrenheitTheForecastRangesKeepTheOrderOfCelsius() {
        Launcher launcher = Host.start().get();
        AppSettings settings = AppSettings.getInstance();
        // Today's high 20 and low 10 degrees Celsius are 68 and 50 Fahrenheit.
        settings.slot1Value = 20;
        // Values go straight into AppSettings without a fetch, and each widget reads them when
        // placed afterwards.
        settings.slot2Value = 10;
        settings.unitSystem = "F";
        WeatherWidget11 six = (WeatherWidget11) WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_6", 4, 2));
        String ranges = six.forecastRange1;
        WeatherWidgetView2 five = (WeatherWidgetView2) WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_5", 4, 2));
        ranges += ", " + five.day1Range;
        WeatherWidget5 seventeen = (WeatherWidget5) WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_17", 4, 2));
        // The formats differ: Weather_6 shows low then high with a spaced slash, while Weather_5
        // and Weather_17 show high/low without spaces.
        ranges += ", " + seventeen.highLowToday;
        // Each in the order its Celsius ranges show.
        assertEquals("50\u00b0 / 68\u00b0, 68\u00b0/50\u00b0, 68\u00b0/50\u00b0", ranges);
    }

    @Test
    public void aPlacedWidgetShowsWeatherFetchedAfterItWasPlaced() throws Exception {
        WeatherServer.startForApp();
        Launcher launcher = Host.start().get();
        fetch(launcher, "Reykjavik");
        String[][] placed = {{"Weather_12", "2", "1"}, {"Weather_15", "2", "1"}, {"Weather_17", "2", "1"}};
        StringBuilder stale = new StringBuilder();
        for (String[] p : placed) {
            View widget = WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2])));
            // Alternates cities, so each placed widget sees a fetch after its placement: Reykjavik
            // is followed by Dubai, and Dubai by Reykjavik.
            fetch(launcher, AppSettings.getInstance().cityName.equals("Dubai") ? "Reykjavik" : "Dubai");
            String updated = WidgetsOnDesktop.drawnText(widget);
            // A widget placed after the fetch gives the expected text. Every mismatch is gathered
            // in stale, so one run reports all three styles.
            String fresh = WidgetsOnDesktop.drawnText(WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]))));
            if (!updated.equals(fresh)) {
                stale.append(String.join(" ", p)).append(": ").append(updated).append(" instead of ").append(fresh).append("; ");
            }
        }
        assertEquals("", stale.toString());
    }

    @Test
    public void eachWeatherWidgetDrawsTheStoredWeatherInEachSize() throws Exception {
        WeatherServer.startForApp();
        Launcher launcher = Host.start().get();
        fetch(launcher, "Reykjavik");
        Map<String, String> cold = drawAll(launcher);
        fetch(launcher, "Dubai");
        Map<String, String> warm = drawAll(launcher);
        StringBuilder same = new StringBuilder();
        for (String key : cold.keySet()) {
            // A key is reported when text and pixel hash are both unchanged between the cold and
            // warm fetch. The style name (for example "Weather_19") or the whole key (for example
            // "Weather_3 1x1") in NO_WEATHER exempts it.
            if (cold.get(key).equals(warm.get(key)) && !NO_WEATHER.contains(key.split(" ")[0]) && !NO_WEATHER.contains(key)) {
                same.append(key).append("; ");
            }
        }
        assertEquals("", same.toString());
    }

    /** The zoom widget's gauge is an outline: its paint strokes at 1/100 of the gauge box's height. */
    @Test
    public void theZoomWidgetsGaugeIsDrawnAsAnOutline() {
        Launcher launcher = Host.start().get();
        ZoomView zoom = (ZoomView) WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_14", 2, 2));
        // Drawn once before the paint is read. Expected stroke width is the box height over 100: a
        // 400 px box gives 4.0, within 0.01.
        WidgetsOnDesktop.draw(zoom);
        assertEquals(android.graphics.Paint.Style.STROKE, zoom.gaugePaint.getStyle());
        assertEquals(zoom.innerRect.height() / 100f, zoom.gaugePaint.getStrokeWidth(), 0.01f);
    }
}
