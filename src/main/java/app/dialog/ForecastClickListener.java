/*
 * Carries out the buttons of a weather city dialog; each listener runs one of four actions, chosen
 * by the actionId fixed at construction. Every branch reads and changes views held as fields of
 * the owning SettingsDialog, so those fields must exist before a click arrives. Searching stores
 * the typed text in the shared static SettingsDialog.lastKey and starts a WeatherFetchTask.
 * Applying parses the dialog's selectedValue as JSON, writes derived values into the AppSettings
 * singleton, refreshes the launcher prefs, rebuilds two dialog rows and then dismisses the dialog.
 * Resetting and the default branch only restore text and button visibility.
 */
package app.dialog;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForecastClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value other than 0, 1 or 2 falls to the default
     * branch.
     */
    public final int actionId;
    /**
     * Every branch dereferences this dialog without a null check, so a null owner throws on the
     * first click.
     */
    public final SettingsDialog owner;

    public ForecastClickListener(SettingsDialog pDialog, int actionId) {
        this.actionId = actionId;
        this.owner = pDialog;
    }

    // 0: apply the selected city, 1: reset the search, 2: search a city, otherwise: back to the input
    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 1:
                // Empties the input and both text views and hides the options layout, then shows
                // the button row and negative button again so a new search can begin.
                SettingsDialog dialog = owner;
                dialog.inputField.setText("");
                dialog.optionsLayout.setVisibility(View.GONE);
                dialog.negativeButton.setVisibility(View.VISIBLE);
                dialog.buttonsLayout.setVisibility(View.VISIBLE);
                dialog.messageView.setText("");
                dialog.titleView.setText("");
                return;
            case 2:
                dialog = owner;
                // The assignment writes lastKey before the empty test, so an empty entry still
                // overwrites the previous key; only an exactly empty string is rejected, and text
                // made of spaces goes on to the fetch.
                if (!(SettingsDialog.lastKey = dialog.inputField.getText().toString()).equals("")) {
                    // Only case 1 and the default branch make these views visible again.
                    dialog.negativeButton.setVisibility(View.GONE);
                    dialog.buttonsLayout.setVisibility(View.GONE);
                    // The city text is the single argument to execute; the two flags are passed to
                    // the task unchanged.
                    new WeatherFetchTask(dialog, false, true).execute(new String[]{SettingsDialog.lastKey});
                } else {
                    Toast.makeText(dialog.launcher, dialog.launcher.getResources().getString(R.string.invalid_city), Toast.LENGTH_SHORT).show();
                }
                return;
            case 0:
                dialog = owner;
                // A null selectedValue throws NullPointerException on the equals call; an empty
                // one skips every write, but the dialog is still dismissed below.
                String selectedCity = dialog.selectedValue;
                if (!selectedCity.equals("")) {
                    try {

                        // Expects a name, a weather array whose first element has main, and a main
                        // object with temp; a missing key throws JSONException before any setting
                        // is written.
                        JSONObject city = new JSONObject(selectedCity);

                        String cityName = city.get("name").toString();
                        String weather = ((JSONObject) city.getJSONArray("weather").get(0)).get("main").toString();
                        // getInt drops the fraction of a decimal value, so a temp of 21.7 is
                        // stored as 21.
                        int main = ((JSONObject) city.get("main")).getInt("temp");

                        // Each slot below makes its own LauncherUtils call rather than reusing
                        // point0 or points1.
                        int point0 = LauncherUtils.subtractRandomOffset(main);
                        int points1 = LauncherUtils.addRandomOffset(main);
                        Date now = Calendar.getInstance().getTime();
                        // hh is the 12-hour clock and aa the AM/PM marker, so five past two in the
                        // afternoon formats with hour 02 and PM; the English locale fixes the
                        // marker text.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.ENGLISH);
                        // DateFormat.format accepts a Number as epoch milliseconds, so the boxed
                        // long formats the same instant as the Date.
                        String dateTime = sdf.format(Long.valueOf(now.getTime()));

                        // Each pair sets the singleton field and passes the same value to
                        // putString or putInt, so the field and the stored value stay in step.
                        AppSettings settings = AppSettings.getInstance();
                        settings.cityName = cityName;
                        settings.putString(2131755776, cityName);
                        settings = AppSettings.getInstance();
                        settings.weatherDescription = weather;
                        settings.putString(2131755777, weather);
                        settings = AppSettings.getInstance();
                        // forecastDays receives the parsed temperature itself.
                        settings.forecastDays = main;
                        settings.putInt(2131755778, main);
                        settings = AppSettings.getInstance();
                        settings.refreshInterval = point0;
                        settings.putInt(2131755781, point0);
                        settings = AppSettings.getInstance();
                        settings.maxItems = points1;
                        settings.putInt(2131755780, points1);
                        settings = AppSettings.getInstance();
                        // The one formatted timestamp goes into both locale and dateText.
                        settings.locale = dateTime;
                        settings.putString(2131755779, dateTime);
                        settings = AppSettings.getInstance();
                        settings.dateText = dateTime;
                        settings.putString(2131755738, dateTime);
                        settings = AppSettings.getInstance();
                        // The six even-numbered slots take values from subtractRandomOffset and
                        // the six odd-numbered slots from addRandomOffset.
                        settings.slot2Value = LauncherUtils.subtractRandomOffset(main);
                        settings.putInt(2131755636, settings.slot2Value);
                        settings = AppSettings.getInstance();
                        settings.slot4Value = LauncherUtils.subtractRandomOffset(main);
                        settings.putInt(2131755638, settings.slot4Value);
                        settings = AppSettings.getInstance();
                        settings.slot6Value = LauncherUtils.subtractRandomOffset(main);
                        settings.putInt(2131755640, settings.slot6Value);
                        settings = AppSettings.getInstance();
                        settings.slot8Value = LauncherUtils.subtractRandomOffset(main);
                        settings.putInt(2131755642, settings.slot8Value);
                        settings = AppSettings.getInstance();
                        settings.slot10Value = LauncherUtils.subtractRandomOffset(main);
                        settings.putInt(2131755644, settings.slot10Value);
                        settings = AppSettings.getInstance();
                        settings.slot12Value = LauncherUtils.subtractRandomOffset(main);
                        settings.putInt(2131755646, settings.slot12Value);
                        settings = AppSettings.getInstance();
                        settings.slot1Value = LauncherUtils.addRandomOffset(main);
                        settings.putInt(2131755635, settings.slot1Value);
                        settings = AppSettings.getInstance();
                        settings.slot3Value = LauncherUtils.addRandomOffset(main);
                        settings.putInt(2131755637, settings.slot3Value);
                        settings = AppSettings.getInstance();
                        settings.slot5Value = LauncherUtils.addRandomOffset(main);
                        settings.putInt(2131755639, settings.slot5Value);
                        settings = AppSettings.getInstance();
                        settings.slot7Value = LauncherUtils.addRandomOffset(main);
                        settings.putInt(2131755641, settings.slot7Value);
                        settings = AppSettings.getInstance();
                        settings.slot9Value = LauncherUtils.addRandomOffset(main);
                        settings.putInt(2131755643, settings.slot9Value);
                        settings = AppSettings.getInstance();
                        settings.slot11Value = LauncherUtils.addRandomOffset(main);
                        settings.putInt(2131755645, settings.slot11Value);
                        // Runs only after all writes, so the refresh sees the complete set.
                        Launcher.getPrefs().refresh();
                        ViewGroup scrollContent = dialog.scrollContent;
                        // The preview card at index 0 is replaced only when scrollContent exists
                        // and already holds a child there.
                        if (scrollContent != null) {
                            if (scrollContent.getChildAt(0) != null) {
                                dialog.scrollContent.removeViewAt(0);
                                dialog.scrollContent.addView(dialog.createPreviewCard(), 0);
                            }
                        }

                        ViewGroup localCard = dialog.contentLayout;
                        // contentLayout must be non-null here; the info row at index 1 is rebuilt
                        // only when one is present.
                        if (localCard.getChildAt(1) != null) {
                            dialog.contentLayout.removeViewAt(1);
                            dialog.contentLayout.addView(dialog.createInfoRow(), 1);
                        }
                        TextView valueText = dialog.valueText;
                        if (valueText != null) {
                            valueText.setText(AppSettings.getInstance().getDateText());
                        }
                    } catch (JSONException exp) {
                        // Every JSON read happens before the first write, so a malformed selection
                        // leaves the settings unchanged; the trace is printed and the dialog still
                        // closes.
                        exp.printStackTrace();
                    }
                }
                // Reached for empty, parsed and failed selections alike.
                dialog.dismissDialog("IS_APPLY_DIALOG");
                LauncherUtils.postDecorUpdate();
                return;
            default:
                dialog = owner;
                // Empties the input, hides the positive button and shows the negative button and
                // button row.
                dialog.inputField.setText("");
                dialog.positiveButton.setVisibility(View.GONE);
                dialog.negativeButton.setVisibility(View.VISIBLE);
                dialog.buttonsLayout.setVisibility(View.VISIBLE);
                return;
        }
    }

}
