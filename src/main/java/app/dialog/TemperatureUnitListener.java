/*
 * Reacts to the temperature-unit switch in the settings dialog. With no active network it flips
 * the switch back and shows a snackbar. Otherwise it stores "F" when checked or "C" when
 * unchecked, both in the shared AppSettings and in its preferences, then relabels the toggle,
 * updates the preview card and refreshes the launcher's prefs.
 */
package app.dialog;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import android.widget.CompoundButton;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class TemperatureUnitListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
    public final SettingsDialog owner;

    public TemperatureUnitListener(SettingsDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if (!LauncherUtils.hasActiveNetwork(owner.launcher))
        {
            // The listener is detached while the switch is reverted so that setChecked(!flag) does
            // not call back into this method and loop; it is reattached right after.
            compoundbutton.setOnCheckedChangeListener(null);
            compoundbutton.setChecked(!flag);
            compoundbutton.setOnCheckedChangeListener(this);
            String message = owner.launcher.getResources().getString(R.string.internet_not_available_message);
            AppSettings.getInstance();
            LauncherUtils.showSnackbar(owner.launcher, owner.scrollContent, message, AppSettings.getLocation());
        }
        else
        if (LauncherUtils.hasActiveNetwork(owner.launcher))
        {
            if (flag)
            {
                AppSettings settings = AppSettings.getInstance();
                // The in-memory field and the preference entry are both written, which keeps the
                // two in step for code reading either one.
                settings.unitSystem = "F";
                settings.putStringPref(R.string.prefs_unit_system, "F");
                util2.PaintUtils.applyTextResource(owner.launcher,
                        R.string.unit_fahrenheit, owner.toggleLabel);
                owner.previewCard.update();
            } else
            {
                AppSettings settings1 = AppSettings.getInstance();
                settings1.unitSystem = "C";
                settings1.putStringPref(R.string.prefs_unit_system, "C");
                util2.PaintUtils.applyTextResource(owner.launcher,
                        R.string.unit_celsius, owner.toggleLabel);
                owner.previewCard.update();
            }
            Launcher.getPrefs().refresh();
        }
    }
}
