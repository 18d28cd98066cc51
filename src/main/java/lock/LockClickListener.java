/*
 * Handles a click on a settings page: kind 0 gates the change behind the device lock, and any
 * other kind cancels. When the keyguard is secure, the controller is told authentication started
 * and the credential screen is launched through the launcher for a result with request code 201.
 * Without a secure lock, the default settings are applied at once after the same notification. If
 * the keyguard service is unavailable, the click does nothing.
 */
package lock;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.settings2.SettingsPage;

import com.alvaria.nillauncher.Launcher;

public final class LockClickListener implements View.OnClickListener {

    public final int kind;
    public final SettingsPage owner;

    public LockClickListener(SettingsPage owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        SettingsPage target = this.owner;
        switch (kind) {
            case 0:
                KeyguardManager km =
                        (KeyguardManager)
                                Launcher.instance.getSystemService(Context.KEYGUARD_SERVICE);
                if (km == null) return;

                // The credential intent is only built for a secure keyguard, so there is always a
                // lock screen to confirm against.
                if (km.isKeyguardSecure()) {
                    Intent intent =
                            km.createConfirmDeviceCredentialIntent("Authentication required", "password");
                    target.controller.onAuthStart();
                    // The outcome arrives in the launcher's onActivityResult under request code
                    // 201, so the settings change only finishes there.
                    Launcher.instance.startActivityForResult(intent, 201);
                } else {
                    target.controller.onAuthStart();
                    Launcher.instance.applyDefaultSettings();
                }
                break;
            default:
                target.controller.onCancel();
                break;
        }
    }
}
