package actions;

import app.launcher.core.LauncherUtils;
import app.launcher.settings.PinCallback;

import com.alvaria.nillauncher.Launcher;

/**
 * What the PIN pad does once it is answered. Kind 18 opens a locked app: after the right PIN the
 * pad closes and the package starts; cancelling leaves the app closed.
 */
public final class PendingAction implements PinCallback {
    public final int kind;
    public final Launcher launcher;
    public final String packageName;

    public PendingAction(int kind, Launcher launcher, String packageName) {
        this.kind = kind;
        this.launcher = launcher;
        this.packageName = packageName;
    }

    @Override
    public void onUnlock() {
        switch (kind) {
            case 18:
                LauncherUtils.resetHomeState();
                launcher.openApp(packageName);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCancel() {
    }
}
