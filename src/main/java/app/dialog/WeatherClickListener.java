/*
 * Handles two kinds of click in the settings dialog, chosen by the mode given at construction.
 * Mode 0 refreshes the weather. When the stored last-fetch time in AppSettings.locale is more than
 * two hours old or can't be parsed, it starts a WeatherFetchTask and replaces the first child of
 * the scroll content with a new preview card. Otherwise it only stamps the current time, refreshes
 * the dialog and posts a delayed step. Any other mode opens the apply dialog, and both paths show
 * a snackbar instead when no network is active.
 */
package app.dialog;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import android.os.Handler;
import android.view.View;

import com.alvaria.nillauncher.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class WeatherClickListener implements View.OnClickListener
{
    /**
     * A value of 0 selects the weather refresh; every other value selects the apply dialog.
     */
    public final int mode;
    public final SettingsDialog owner;

    public WeatherClickListener(SettingsDialog owner, int i)
    {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.mode)
        {
            default:
                if (LauncherUtils.hasActiveNetwork(owner.launcher))
                    owner.showDialog(owner.createApplyDialog(), "IS_APPLY_DIALOG");
                else
                {
                    String message = owner.launcher.getResources().getString(R.string.internet_not_available_message);
                    AppSettings.getInstance();
                    LauncherUtils.showSnackbar(owner.launcher, owner.scrollContent, message, AppSettings.getLocation());
                }
                return;
            case 0:
                if (LauncherUtils.hasActiveNetwork(owner.launcher))
                {
                    boolean flag;
                    DateFormat dateformat;
                    Calendar calendar;
                    Date date1;
                    String date;
                    Date date2;
                    Date date3;
                    AppSettings settings;

                    settings = AppSettings.getInstance();
                    flag = false;
                    if (settings.locale == null)
                    {
                        AppSettings appsettings = AppSettings.getInstance();
                        int idRes = R.string.prefs_locale;
                        // This default is used when no timestamp is stored. It is written in the
                        // same pattern that is parsed below, so a first click has something to
                        // compare against.
                        String dateStr = "01-01-2019 10:10:40 AM";
                        appsettings.locale = appsettings.readString(idRes, dateStr);
                    }
                    //Fetch again only if the last update is more than two hours old
                    try
                    {
                        dateformat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.ENGLISH);
                        calendar = Calendar.getInstance();
                        // The cutoff is two hours before now, and a stored time earlier than it
                        // counts as stale. Example: at 3:00:00 PM the cutoff is 1:00:00 PM, so a
                        // stored 12:30:00 PM compares earlier and flag becomes true.
                        calendar.add(Calendar.HOUR, -2);
                        date1 = calendar.getTime();
                        // Formatting the cutoff and parsing it back drops the milliseconds, so
                        // both sides of the comparison have the same one-second precision.
                        date = (new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.ENGLISH)).format(date1);
                        date2 = dateformat.parse(date);
                        date3 = dateformat.parse(AppSettings.getInstance().locale);

                        // A stored time equal to the cutoff, or later than it, leaves flag false
                        // and no fetch starts.
                        if (date2 != null && date2.compareTo(date3) > 0)
                            flag = true;
                    } catch (ParseException e)
                    {
                        //An unreadable date also leads to a fetch
                        e.printStackTrace();
                        flag = true;
                    }

                    if (flag)
                    {
                        String jsonData = AppSettings.getInstance().getCityName();
                        (new WeatherFetchTask(owner, true, false)).execute(new String[] {jsonData});
                        // The fetch runs asynchronously, so the preview card built here is created
                        // before the new data arrives. The guard skips the swap when the scroll
                        // content is missing or has no first child.
                        if (owner.scrollContent != null && owner.scrollContent.getChildAt(0) != null)
                        {
                            owner.scrollContent.removeViewAt(0);
                            owner.scrollContent.addView(owner.createPreviewCard(), 0);
                        }
                    } else
                    {
                        // When the data is fresh, only the displayed time is moved to now. The
                        // last-fetch time in locale is left unchanged, so the two-hour window
                        // keeps counting from the real fetch.
                        Date date4 = Calendar.getInstance().getTime();
                        String s1 = (new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.ENGLISH)).format(date4);
                        AppSettings settings1 = AppSettings.getInstance();
                        settings1.dateText = s1;
                        settings1.putStringPref(R.string.prefs_time_value, s1);
                        // The LauncherStep is posted to run 20 seconds later and receives the
                        // dialog and this same time string.
                        owner.refresh();
                        (new Handler()).postDelayed(
                                new com.bumptech.glide.manager.LauncherStep(4, owner, s1), 20000L);
                    }
                } else
                {
                    String refreshStr = owner.launcher.getResources().getString(R.string.internet_not_available_message);
                    AppSettings.getInstance();
                    LauncherUtils.showSnackbar(owner.launcher, owner.scrollContent, refreshStr, AppSettings.getLocation());
                }
                return;
        }
    }
}
