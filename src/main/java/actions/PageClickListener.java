package actions;

import android.view.View;

import app.settings2.SettingsPage;

import com.alvaria.nillauncher.Launcher;

/**
 * Buttons of the restart-launcher page: action 0 (confirm) leaves settings and restarts the
 * launcher, which rebuilds the home screen from the stored settings; any other action (later) goes
 * back one page.
 */
public final class PageClickListener implements View.OnClickListener {
    public final SettingsPage page;
    public final int action;

    public PageClickListener(SettingsPage page, int action) {
        this.page = page;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                page.controller.resetNavigation();
                Launcher.instance.resetLauncher();
                return;
            default:
                page.controller.canDismiss();
                return;
        }
    }
}
