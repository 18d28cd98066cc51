/*
 * Click handler for a dialog's buttons, chosen by mode. Mode 0 only closes the dialog. Any other
 * mode closes it, opens the system notification-listener settings screen, and shows a long hint
 * toast.
 */
package app.music;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alvaria.nillauncher.Launcher;

import app.launcher.LauncherHub;
import app.launcher.core.LauncherUtils;

public final class NotificationAccessClickListener implements View.OnClickListener {
    public final int mode;
    public final LauncherHub target;

    public NotificationAccessClickListener(LauncherHub launcherHub, int i) {
        this.mode = i;
        this.target = launcherHub;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LauncherHub launcherHub = this.target;
                launcherHub.getClass();
                LauncherUtils.closeDialog();
                return;
            default:
                LauncherHub launcherHub2 = this.target;
                launcherHub2.getClass();
                LauncherUtils.closeDialog();
                // If starting the settings activity throws, for example because no activity
                // handles that action, the error is logged and a short toast appears instead of
                // the hint.
                try {
                    Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    Launcher.instance.startActivity(intent);
                    Toast.makeText(Launcher.instance, com.alvaria.nillauncher.R.string.music_notification_access_hint, Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(Launcher.instance, 2131755965, Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
