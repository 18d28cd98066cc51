/*
 * Drives the weather settings panel through its views: a weather widget on the desktop is tapped,
 * the panel's rows and the dialog's buttons are found by the type of their click listener, and the
 * results are read from AppSettings and from what the widgets draw. clickable walks the view tree
 * and is the base of button, openFromWidget, search and refreshRow. search opens the city dialog,
 * types a city and presses the search button, and waitFor then polls until the fetch's result
 * shows. The tests cover a found city stored and shown everywhere, failed searches that store
 * nothing, the Celsius/Fahrenheit switch, and the refresh row's two-hour rule.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import app.launcher.core.AppSettings;
import app.ui.model.WidgetType;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import com.alvaria.nillauncher.WidgetsOnDesktop;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import weatherserver.WeatherServer;

/** The city and weather settings dialog, reached from a weather widget, and the stand-in weather server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class WeatherSettingsTest {

    /**
     * WeatherServer.startForApp runs before each test, and so before the Host.start each test
     * begins with, so it is already running when any search or refresh is made.
     */
    @Before
    public void weatherServer() throws Exception {
        WeatherServer.startForApp();
    }

    /** Views under root whose click listener is of the type (and, for the dialog's buttons, of the action). */
    static List<View> clickable(View root, Class<?> type) {
        // Collects matches in pre-order: the root first, then each child's subtree in child order.
        // openFromWidget relies on this order when it takes index 0.
        List<View> found = new ArrayList<>();
        // hasOnClickListeners is checked first; the listener itself is read through the
        // Robolectric shadow and matched by class with isInstance.
        if (root.hasOnClickListeners() && type.isInstance(shadowOf(root).getOnClickListener())) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(clickable(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * Searches the whole decor view, so both the panel and any dialog count. Action 2 is pressed
     * to search after typing a city, and action 0 is pressed after a found city, after which the
     * city is stored. An AssertionError is thrown if no button has the id.
     */
    static View button(Launcher launcher, int action) {
        for (View view : clickable(launcher.getWindow().getDecorView(), ForecastClickListener.class)) {
            if (((ForecastClickListener) shadowOf(view).getOnClickListener()).actionId == action) {
                return view;
            }
        }
        throw new AssertionError("no dialog button " + action);
    }

    /**
     * Sends a down and then an up event 50 ms later at the view's centre through
     * dispatchTouchEvent, so the view's own touch handling decides the click rather than
     * performClick.
     */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
    }

    /** Runs the main looper until the condition holds (the fetch runs on AsyncTask's thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 15 s of wall-clock time. Each round sleeps 20 ms so the background fetch
        // can run, then idles the main looper so any results it posted are delivered. A condition
        // that is already true skips the loop but still settles.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Host.settle();
    }

    /** The settings panel of a weather widget: tapping it on the desktop. */
    static SettingsDialog openFromWidget(Launcher launcher, View widget) {
        tap(widget);
        List<View> cityRows = clickable(launcher.getPanelContainer(), WeatherClickListener.class);
        // The panel is expected to hold exactly two weather rows: mode 0 (refresh) and mode 1
        // (city), as refreshRow and search pick them.
        assertTrue("the weather settings panel is not shown", cityRows.size() == 2);
        return ((WeatherClickListener) shadowOf(cityRows.get(0)).getOnClickListener()).owner;
    }

    /** Taps the city row, types the city and searches; returns the dialog once the fetch has ended. */
    static SettingsDialog search(Launcher launcher, View widget, String city) throws InterruptedException {
        SettingsDialog dialog = openFromWidget(launcher, widget);
        for (View row : clickable(launcher.getPanelContainer(), WeatherClickListener.class)) {
            // Mode 1 is the city row. Clicking it must create the dialog's inputField, which the
            // assertion below checks.
            if (((WeatherClickListener) shadowOf(row).getOnClickListener()).mode == 1) {
                row.performClick();
            }
        }
        Host.settle();
        assertNotNull("the city dialog is not shown", dialog.inputField);
        dialog.inputField.setText(city);
        button(launcher, 2).performClick();
        // Either layout turning visible ends the wait. This covers both outcomes the tests use: a
        // found city and a not-found city, which leaves optionsLayout GONE.
        waitFor(() -> dialog.buttonsLayout.getVisibility() == View.VISIBLE || dialog.optionsLayout.getVisibility() == View.VISIBLE);
        return dialog;
    }

    @Test
    public void aCityTypedInTheDialogIsFetchedStoredAndShownByEveryWeatherWidget() throws Exception {
        Launcher launcher = Host.start().get();
        View opener = WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_3", 2, 2));
        // Five 2x2 widgets of different names fill cells (0,0), (2,0), (0,2), (2,2) and (0,4)
        // without overlap. Only the first, placed through place, is tapped to open the panel.
        View[] widgets = {opener,
            WidgetsOnDesktop.put(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_1", 2, 2), 2, 0),
            WidgetsOnDesktop.put(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_12", 2, 2), 0, 2),
            WidgetsOnDesktop.put(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_22", 2, 2), 2, 2),
            WidgetsOnDesktop.put(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_20", 2, 2), 0, 4)};
        SettingsDialog dialog = search(launcher, opener, "Sydney");
        assertEquals("Sydney", dialog.titleView.getText().toString());
        button(launcher, 0).performClick();
        Host.settle();
        SharedPreferences prefs = AppSettings.getInstance().prefs;
        assertEquals("Sydney", prefs.getString(launcher.getString(R.string.prefs_city_name), null));
        // The temperature is read from the prefs_forecast_days key as an int. The default of -100
        // fails the range check, so a missing value is caught, and 0 < temp < 40 bounds what the
        // server returned.
        int temp = prefs.getInt(launcher.getString(R.string.prefs_forecast_days), -100);
        assertTrue("stored " + temp, temp > 0 && temp < 40);
        String condition = prefs.getString(launcher.getString(R.string.prefs_weather_description), null);
        // The forecast card reads the stored weather 350 ms after it is made.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        String card = WidgetsOnDesktop.drawnText(dialog.previewCard);
        assertTrue(card, card.contains("Sydney") && card.contains(temp + "\u00b0"));
        // The six day columns spread across the card.
        ForecastView f = dialog.previewCard;
        float[] columns = {f.columnX0, f.columnX1, f.columnX2, f.columnX3, f.columnX4, f.columnX5};
        for (int i = 1; i < 6; i++) {
            // Each gap between columns must exceed an eighth of the card width; on an 800 px card
            // that is more than 100 px. Every column must also lie inside the width.
            assertTrue(java.util.Arrays.toString(columns), columns[i] - columns[i - 1] > f.getWidth() / 8f && columns[i] < f.getWidth());
        }
        // Each shows the new temperature, and the city or (where its size has no room for it) the condition.
        for (View widget : widgets) {
            String shown = WidgetsOnDesktop.drawnText(widget);
            // The city is matched ignoring case; the condition text and the temperature with its
            // degree sign are matched as stored.
            assertTrue(shown, (shown.toLowerCase().contains("sydney") || shown.contains(condition)) && shown.contains(temp + "\u00b0"));
        }
    }

    @Test
    public void anEmptyCityAnUnknownCityAndNoNetworkStoreNothingAndSayWhy() throws Exception {
        Launcher launcher = Host.start().get();
        SharedPreferences prefs = AppSettings.getInstance().prefs;
        String cityKey = launcher.getString(R.string.prefs_city_name);
        View widget = WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_3", 2, 2));
        SettingsDialog dialog = search(launcher, widget, "Atlantis");
        // "Atlantis" comes back as not found: the title shows the error, the positive button
        // shows, and the options stay hidden.
        assertEquals(launcher.getString(R.string.error_city_not_found), dialog.titleView.getText().toString());
        assertEquals(View.VISIBLE, dialog.positiveButton.getVisibility());
        assertEquals(View.GONE, dialog.optionsLayout.getVisibility());
        dialog.inputField.setText("");
        // An empty city is refused at once with a toast, with no fetch to wait for.
        button(launcher, 2).performClick();
        assertEquals(launcher.getString(R.string.invalid_city), ShadowToast.getTextOfLatestToast());
        shadowOf(launcher.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The title is cleared first, so the equality below proves that the error was written
        // again by the offline search.
        dialog.titleView.setText("");
        dialog.inputField.setText("London");
        button(launcher, 2).performClick();
        waitFor(() -> dialog.buttonsLayout.getVisibility() == View.VISIBLE);
        assertEquals(launcher.getString(R.string.error_city_not_found), dialog.titleView.getText().toString());
        assertEquals(null, prefs.getString(cityKey, null));
        // Nothing was stored under the city key, and getCityName still returns "New York".
        assertEquals("New York", AppSettings.getInstance().getCityName());
    }

    /**
     * Returns the first view of the type in pre-order, the root itself included, or null.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theUnitSwitchShowsTheTemperaturesInFahrenheitAndBackInCelsius() throws Exception {
        Launcher launcher = Host.start().get();
        View opener = WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_3", 2, 2));
        View card = WidgetsOnDesktop.put(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_22", 2, 2), 2, 0);
        SettingsDialog dialog = openFromWidget(launcher, opener);
        // Takes the first SwitchCompat in the panel as the unit switch.
        SwitchCompat unit = find(launcher.getPanelContainer(), SwitchCompat.class);
        assertEquals(launcher.getString(R.string.cel), dialog.toggleLabel.getText().toString());
        unit.performClick();
        Host.settle();
        // The stored 7 degrees Celsius (the default) are 44 Fahrenheit.
        assertEquals("F", AppSettings.getInstance().prefs.getString(launcher.getString(R.string.prefs_unit_system), null));
        // 7 × 9/5 + 32 = 44.6, and "44°" is what both widgets draw, so the fraction is not rounded
        // up. The opener is checked without a unit letter and the other widget with "F".
        assertTrue(WidgetsOnDesktop.drawnText(opener), WidgetsOnDesktop.drawnText(opener).contains("44\u00b0"));
        assertTrue(WidgetsOnDesktop.drawnText(card), WidgetsOnDesktop.drawnText(card).contains("44\u00b0F"));
        assertEquals(launcher.getString(R.string.unit_fahrenheit), dialog.toggleLabel.getText().toString());
        unit.performClick();
        Host.settle();
        // The second click returns to Celsius, and both widgets draw the stored 7 again.
        assertTrue(WidgetsOnDesktop.drawnText(opener), WidgetsOnDesktop.drawnText(opener).contains("7\u00b0"));
        assertTrue(WidgetsOnDesktop.drawnText(card), WidgetsOnDesktop.drawnText(card).contains("7\u00b0C"));
    }

    /** The refresh row of the panel (the stored weather's time). */
    static View refreshRow(Launcher launcher) {
        for (View row : clickable(launcher.getPanelContainer(), WeatherClickListener.class)) {
            // Mode 0 marks the refresh row.
            if (((WeatherClickListener) shadowOf(row).getOnClickListener()).mode == 0) {
                return row;
            }
        }
        throw new AssertionError("no refresh row");
    }

    @Test
    public void theRefreshFetchesOnlyWeatherOlderThanTwoHoursAndOfflineTheCityRowOnlySaysSo() throws Exception {
        Launcher launcher = Host.start().get();
        AppSettings settings = AppSettings.getInstance();
        // settings.locale holds the time of the last fetch in the "dd-MM-yyyy hh:mm:ss aa" format.
        // Setting it 90 minutes back puts it inside the two hours.
        settings.cityName = "Singapore";
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", java.util.Locale.ENGLISH);
        java.util.Calendar fetched = java.util.Calendar.getInstance();
        fetched.add(java.util.Calendar.MINUTE, -90);
        settings.locale = format.format(fetched.getTime());
        View widget = WidgetsOnDesktop.place(launcher, WidgetsOnDesktop.item(WidgetType.WEATHER, "Weather_22", 2, 2));
        SettingsDialog dialog = openFromWidget(launcher, widget);
        refreshRow(launcher).performClick();
        Host.settle();
        // The sleep between two settles gives any fetch that had started time to finish, so an
        // unchanged value of 7 shows that none ran.
        Thread.sleep(300);
        Host.settle();
        // Fetched 90 minutes ago: not again, only the shown time is stamped anew.
        assertEquals(7, settings.getForecastDays());
        // Only the first 10 characters are compared, which is the "dd-MM-yyyy" date, so the
        // seconds of the new stamp do not matter.
        assertEquals(format.format(java.util.Calendar.getInstance().getTime()).substring(0, 10), dialog.valueText.getText().toString().substring(0, 10));
        fetched.add(java.util.Calendar.MINUTE, -40);
        // 40 more minutes make 130, past the two hours, so this refresh must fetch. The wait ends
        // once the stored value is no longer the default 7.
        settings.locale = format.format(fetched.getTime());
        refreshRow(launcher).performClick();
        waitFor(() -> settings.getForecastDays() != 7);
        String shown = WidgetsOnDesktop.drawnText(widget);
        assertTrue(shown, shown.contains("Singapore") && shown.contains(settings.getForecastDays() + "\u00b0C"));
        // Offline, the city row shows no city dialog, only the message.
        shadowOf(launcher.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (View row : clickable(launcher.getPanelContainer(), WeatherClickListener.class)) {
            if (((WeatherClickListener) shadowOf(row).getOnClickListener()).mode == 1) {
                row.performClick();
            }
        }
        Host.settle();
        // inputField stays null because no city dialog was created.
        assertEquals(null, dialog.inputField);
        assertTrue(WidgetsOnDesktop.text(launcher.getWindow().getDecorView()).contains(launcher.getString(R.string.internet_not_available_message)));
    }
}
