/*
 * Downloads the current weather for a city name from OpenWeatherMap on a background thread, then
 * applies the JSON on the main thread to the shared AppSettings and the SettingsDialog.
 * doInBackground returns the response body, or an empty string when there is no network or the
 * request fails, and onPostExecute treats an empty string as failure. With showWeather set, it
 * stores the city, the condition and values derived from the temperature, together with a new
 * timestamp. With showCity set, it shows the found city name and a restart message, or a not-found
 * error. The city goes in as the first execute argument.
 */
package app.dialog;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherFetchTask extends AsyncTask
{
    public final SettingsDialog widget;
    /**
     * showWeather makes onPostExecute store the parsed weather; showCity makes it update the
     * dialog's title, message and buttons. Both may be set at once.
     */
    public final boolean showWeather;
    public final boolean showCity;

    public WeatherFetchTask(SettingsDialog settingsdialog, boolean showFlag, boolean cityFlag)
    {
        widget = settingsdialog;
        this.showWeather = showFlag;
        this.showCity = cityFlag;
    }

    @Override
    public final Object doInBackground(Object[] params)
    {
        // Only as[0], the city name, is used.
        String as[] = (String[])params;
        // Without a network, the empty string signals failure to onPostExecute.
        if(!LauncherUtils.hasActiveNetwork(widget.launcher))
            return "";
        StringBuilder builder = new StringBuilder("https://api.openweathermap.org/data/2.5/weather?q=");
        // On this machine the weather comes from the stand-in server (stubs/weatherserver): the
        // system property weather.api.url, when set, replaces the address above up to and
        // including "q=". Without it the request goes to the address above.
        String standInAddress = System.getProperty("weather.api.url");
        // A non-empty weather.api.url replaces the whole prefix, so its value has to end where the
        // city name can follow directly.
        if (standInAddress != null && !standInAddress.isEmpty())
            builder = new StringBuilder(standInAddress);
        // units=metric makes OpenWeatherMap return temp in Celsius, whatever unit the user has
        // chosen.
        String url = util2.PaintUtils.appendUrl(as[0], "&units=metric&APPID=YOUR_OPENWEATHERMAP_API_KEY", builder);

        HttpURLConnection connection = null;
        BufferedReader bufferedreader = null;
        try
        {
            URL mURL = new URL(url);
            connection = (HttpURLConnection)mURL.openConnection();
            connection.connect();
            InputStream inputstream = connection.getInputStream();
            bufferedreader = new BufferedReader(new InputStreamReader(inputstream, StandardCharsets.UTF_8));
            StringBuffer stringbuffer = new StringBuffer();
            String mLine;

            // Each line is appended with a newline. Returning from inside the try still runs the
            // finally block, so the reader and the connection are released.
            do
            {
                mLine = bufferedreader.readLine();
                if (mLine == null)
                    return stringbuffer.toString();
                stringbuffer.append(mLine);
                stringbuffer.append("\n");
            } while(true);
        }
        catch (Exception exception)
        {
            // Any failure, including an HTTP error status (for which getInputStream throws), falls
            // through to the empty-string return.
            exception.printStackTrace();
        }
        finally
        {
            // Both resources are released here whether reading finished or failed; a failure while
            // closing is only logged.
            if (bufferedreader != null)
            {
                try
                {
                    bufferedreader.close();
                }
                catch (Exception closeException)
                {
                    closeException.printStackTrace();
                }
            }
            if (connection != null)
                connection.disconnect();
        }
        return "";
    }

    @Override
    public final void onPostExecute(Object obj)
    {
        JSONArray jsonarray;
        String jsonLoc;
        String jsonCond;

        // The dialog is told the fetch ended before any parsing, so it learns this even when the
        // response is empty or malformed.
        widget.onFetchFinished();
        String output = (String)obj;

        // An empty output, from no network or a failed request, skips all storing.
        if (showWeather && !output.equals(""))
        {
            Date date;
            try
            {
                //Create JSON Object holding OpenWeatherMap data
                JSONObject jsonobject;
                jsonobject = new JSONObject(output);
                //Get the city name
                jsonLoc = jsonobject.get("name").toString();
                //Get array element of the actual weather from the JSON object
                jsonarray = jsonobject.getJSONArray("weather");
                //The condition is then the 'main' element in this array element...
                jsonCond = ((JSONObject)jsonarray.get(0)).get("main").toString();
                //Get the "main" object...
                jsonobject = (JSONObject)jsonobject.get("main");
                //The current temperature is then its 'temp' element
                int curTemp = jsonobject.getInt("temp");
                // The timestamp uses the same pattern as WeatherClickListener, so that class can
                // parse it for its two-hour check.
                date = Calendar.getInstance().getTime();
                SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.ENGLISH);
                String s1 = simpledateformat.format(Long.valueOf(date.getTime()));
                AppSettings settings = AppSettings.getInstance();
                settings.cityName = jsonLoc;
                settings.putStringPref(R.string.prefs_city_name, jsonLoc);
                AppSettings settings1 = AppSettings.getInstance();
                settings1.weatherDescription = jsonCond;
                settings1.putStringPref(R.string.prefs_weather_description, jsonCond);
                AppSettings settings2 = AppSettings.getInstance();
                // getInt truncates a fractional temp toward zero, so 21.8 becomes 21. That whole
                // number is stored in forecastDays and is the base for every offset below.
                settings2.forecastDays = curTemp;
                settings2.putIntPref(R.string.prefs_forecast_days, curTemp);
                AppSettings settings3 = AppSettings.getInstance();
                settings3.refreshInterval = LauncherUtils.subtractRandomOffset(curTemp);
                settings3.putIntPref(R.string.prefs_refresh_interval, settings3.refreshInterval);
                AppSettings settings4 = AppSettings.getInstance();
                settings4.maxItems = LauncherUtils.addRandomOffset(curTemp);
                settings4.putIntPref(R.string.prefs_max_items, settings4.maxItems);
                AppSettings settings5 = AppSettings.getInstance();
                // locale and dateText get the same string: locale is the last-fetch time checked
                // by the click listener, and dateText is what valueText shows.
                settings5.locale = s1;
                settings5.putStringPref(R.string.prefs_locale, s1);
                AppSettings settings6 = AppSettings.getInstance();
                settings6.dateText = s1;
                settings6.putStringPref(R.string.prefs_time_value, s1);

                //Fill the forecast slots
                AppSettings settingZ = AppSettings.getInstance();
                // The even slots (the lows) each get a separate subtractRandomOffset call. The
                // odd slots each get a separate addRandomOffset call.
                settingZ.slot2Value = LauncherUtils.subtractRandomOffset(curTemp);
                // Each field is set before its preference is written from that field, so memory
                // and storage hold the same number even though each offset call produces its own
                // value.
                settingZ.putIntPref(R.string.prefs_slot_2_value, settingZ.slot2Value);

                AppSettings settingY = AppSettings.getInstance();
                settingY.slot4Value = LauncherUtils.subtractRandomOffset(curTemp);
                settingY.putIntPref(R.string.prefs_slot_4_value, settingY.slot4Value);

                AppSettings settingX = AppSettings.getInstance();
                settingX.slot6Value = LauncherUtils.subtractRandomOffset(curTemp);
                settingX.putIntPref(R.string.prefs_slot_6_value, settingX.slot6Value);

                AppSettings settingW = AppSettings.getInstance();
                settingW.slot8Value = LauncherUtils.subtractRandomOffset(curTemp);
                settingW.putIntPref(R.string.prefs_slot_8_value, settingW.slot8Value);

                AppSettings settingV = AppSettings.getInstance();
                settingV.slot10Value = LauncherUtils.subtractRandomOffset(curTemp);
                settingV.putIntPref(R.string.prefs_slot_10_value, settingV.slot10Value);

                AppSettings settingU = AppSettings.getInstance();
                settingU.slot12Value = LauncherUtils.subtractRandomOffset(curTemp);
                settingU.putIntPref(R.string.prefs_slot_12_value, settingU.slot12Value);

                AppSettings settingT = AppSettings.getInstance();
                settingT.slot1Value = LauncherUtils.addRandomOffset(curTemp);
                settingT.putIntPref(R.string.prefs_slot_1_value, settingT.slot1Value);

                AppSettings settingS = AppSettings.getInstance();
                settingS.slot3Value = LauncherUtils.addRandomOffset(curTemp);
                settingS.putIntPref(R.string.prefs_slot_3_value, settingS.slot3Value);

                AppSettings settingR = AppSettings.getInstance();
                settingR.slot5Value = LauncherUtils.addRandomOffset(curTemp);
                settingR.putIntPref(R.string.prefs_slot_5_value, settingR.slot5Value);

                AppSettings settingQ = AppSettings.getInstance();
                settingQ.slot7Value = LauncherUtils.addRandomOffset(curTemp);
                settingQ.putIntPref(R.string.prefs_slot_7_value, settingQ.slot7Value);

                AppSettings settingP = AppSettings.getInstance();
                settingP.slot9Value = LauncherUtils.addRandomOffset(curTemp);
                settingP.putIntPref(R.string.prefs_slot_9_value, settingP.slot9Value);

                AppSettings settingO = AppSettings.getInstance();
                settingO.slot11Value = LauncherUtils.addRandomOffset(curTemp);
                settingO.putIntPref(R.string.prefs_slot_11_value, settingO.slot11Value);


                //Update the value text if it is shown
                if (widget.valueText != null)
                    widget.valueText.setText(AppSettings.getInstance().getDateText());
                // This runs only after every setting above is written, so the launcher reloads a
                // complete set; a JSONException part way through skips it.
                Launcher.getPrefs().refresh();
            } catch (JSONException jsonex1)
            {
                // A missing name, weather, main or temp key lands here, and writes already made
                // before it stay in place.
                jsonex1.printStackTrace();
            }
        }
        // The city branch runs independently of the weather branch on the same output, so one call
        // may do both.
        if (showCity)
            if (!output.equals(""))
            {
                try
                {
                    // The city name is read again from a fresh parse, and the whole response, not
                    // just the name, is kept in selectedValue.
                    String s2 = (new JSONObject(output)).get("name").toString();
                    widget.titleView.setText(s2);
                    widget.messageView.setText(widget.launcher.getResources().getString(R.string.application_restart_weather_updated_message));
                    widget.optionsLayout.setVisibility(View.VISIBLE);
                    widget.negativeButton.setVisibility(View.GONE);
                    widget.buttonsLayout.setVisibility(View.GONE);
                    widget.selectedValue = output;
                } catch (JSONException jsonex2)
                {
                    jsonex2.printStackTrace();
                }
            } else
            {
                // An empty output shows the not-found error and the positive button and hides the
                // negative one, whether the cause was no network, a failed request or an unknown
                // city.
                TextView titleView = widget.titleView;
                int strId = R.string.error_city_not_found;
                Context context = widget.launcher;
                util2.PaintUtils.applyTextResource(context, strId, titleView);
                widget.messageView.setText("");
                widget.negativeButton.setVisibility(View.GONE);
                widget.buttonsLayout.setVisibility(View.VISIBLE);
                widget.positiveButton.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Nothing is prepared here; all the work happens in doInBackground and onPostExecute.
     */
    @Override
    public final void onPreExecute()
    {
    }
}
