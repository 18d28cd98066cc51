/*
 * Reacts to a switch toggle in one of two ways, chosen by mode. Mode 0 treats the owner as a
 * SettingsPage. Unless the schema version is 1, it shows a premium dialog and forces the switch
 * back off. Otherwise it stores a page index, and when the switch turns on without notification
 * access it opens the notification-listener settings. Any other mode treats the owner as a
 * DarkModeSetting and switches the style index, status text and status-bar icon color together.
 */
package app.settings.toggle;

import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.launcher.core.AppSettings;
import app.launcher.util.LauncherUtils;
import app.settings2.SettingsPage;
import app.ui2.BaseDialogHelper;
import com.alvaria.nillauncher.Launcher;
import ui2.DarkModeSetting;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final TextView view;
    public final BaseDialogHelper owner;
    /**
     * 0 selects the settings-page branch and every other value the dark-mode branch. The owner
     * must be of the matching type, and in mode 0 the view must be a SwitchCompat, or the casts
     * throw ClassCastException.
     */
    public final int mode;

    public SwitchListener(BaseDialogHelper owner, TextView view, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                int schemaVersion = AppSettings.getInstance().getSchemaVersion();
                SettingsPage page = (SettingsPage) this.owner;
                if (schemaVersion != 1) {
                    page.showPremiumDialog();
                    SwitchCompat switchView = (SwitchCompat) this.view;
                    // Detaching the listener first stops setChecked(false) from calling back into
                    // this method. Reattaching it afterwards lets later toggles still arrive.
                    switchView.setOnCheckedChangeListener(null);
                    switchView.setChecked(false);
                    switchView.setOnCheckedChangeListener(this);
                } else if (isChecked) {
                    if (SettingsPage.isNotificationAccessMissing(page.launcher)) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // The settings screen is started only when some activity resolves the
                        // intent, so startActivity cannot fail for lack of one. The page index
                        // becomes 1 whether or not the screen opened.
                        if (page.launcher.getPackageManager().resolveActivity(intent, 0) != null) {
                            page.launcher.startActivity(intent);
                        }

                        AppSettings.getInstance().setPageIndex(1);

                    } else {
                        AppSettings.getInstance().setPageIndex(1);
                    }
                } else {
                    AppSettings.getInstance().setPageIndex(0);
                    // The cache can be null, so it is cleared only when present, and then
                    // preferences are refreshed.
                    if (LauncherUtils.cache != null) {
                        LauncherUtils.cache.clear();
                    }
                    Launcher.getPrefs().refresh();
                }
                break;
            default:
                DarkModeSetting setting = (DarkModeSetting) this.owner;
                if (isChecked) {
                    AppSettings.getInstance();
                    AppSettings.setStyleIndex(0);
                    setting.statusText = setting.launcher.getString(2131755359);
                    setting.clockView.setStatusBarIconColor(0);
                } else {
                    setting.statusText = setting.launcher.getString(2131755224);
                    AppSettings.getInstance();
                    AppSettings.setStyleIndex(1);
                    setting.clockView.setStatusBarIconColor(1);
                }
                // Both branches first store the new text in setting.statusText, and it is shown
                // here.
                view.setText(setting.statusText);
                view.invalidate();
                break;
        }
    }
}
