package notifications;

import android.content.SharedPreferences;
import android.view.View;

import app.launcher.core.AppSettings;
import app.settings2.SettingsPage;

import com.alvaria.nillauncher.Launcher;

/**
 * Buttons of the reset-launcher page: action 0 (confirm) drops the stored home layout (the JSON
 * that TaggedDispatcher.serializeSettings writes), leaves settings and restarts the launcher, which
 * then lays out its default home screen; any other action (later) goes back one page.
 */
public final class NotificationAccessClickListener implements View.OnClickListener {
    /** Preference key (string resource) of the stored home layout JSON. */
    public static final int LAYOUT_PREF_KEY = 2131755739;

    public final SettingsPage page;
    public final int action;

    public NotificationAccessClickListener(SettingsPage page, int action) {
        this.page = page;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                SharedPreferences prefs = AppSettings.getInstance().resolvePreferences();
                // commit, not apply: the restart below reads the preferences at once.
                prefs.edit().remove(page.launcher.getString(LAYOUT_PREF_KEY)).commit();
                page.controller.resetNavigation();
                Launcher.instance.resetState();
                return;
            default:
                page.controller.canDismiss();
                return;
        }
    }
}
