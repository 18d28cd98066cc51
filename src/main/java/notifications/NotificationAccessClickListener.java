package notifications;

import android.view.View;

import app.settings2.SettingsPage;

import com.alvaria.nillauncher.Launcher;

/**
 * Buttons of the reset-launcher page: action 0 (confirm) leaves settings and restores the
 * launcher's default settings (Launcher.resetToDefaults, which also rebuilds the launcher); any
 * other action (later) goes back one page.
 */
public final class NotificationAccessClickListener implements View.OnClickListener {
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
                page.controller.resetNavigation();
                Launcher.instance.resetToDefaults();
                return;
            default:
                page.controller.canDismiss();
                return;
        }
    }
}
