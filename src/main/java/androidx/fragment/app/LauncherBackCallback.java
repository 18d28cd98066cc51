package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.alvaria.nillauncher.Launcher;

/**
 * The launcher's Back handling: the top page over home is closed first, then an open folder, the
 * drawer and edit mode. Back on the plain home screen does nothing.
 */
public final class LauncherBackCallback extends OnBackPressedCallback {
    public final Launcher launcher;

    public LauncherBackCallback(Launcher launcher) {
        super(true);
        this.launcher = launcher;
    }

    @Override
    public void handleOnBackPressed() {
        if (!Launcher.navStack.isEmpty()) {
            // The shown page's own Back handling first; the page is closed only when it has
            // nothing of its own left to close.
            if (launcher.overflowMenu != null && launcher.overflowMenu.canDismiss()) {
                return;
            }
            launcher.popNavStack();
            return;
        }
        if (launcher.findFolder() != null && launcher.findFolder().isOpen) {
            launcher.findFolder().close();
            return;
        }
        if (launcher.findDrawerView() != null && launcher.findDrawerView().isOpen()) {
            launcher.closeDrawer();
            return;
        }
        launcher.exitEditMode();
    }
}
