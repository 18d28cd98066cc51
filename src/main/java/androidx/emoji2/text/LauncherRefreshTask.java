package androidx.emoji2.text;

import app.work.AppListLoader;

import com.alvaria.nillauncher.Launcher;

/**
 * The launcher's own tasks posted by kind (not part of the emoji library whose package it sits in):
 * 1 rebuilds the launcher after resetLauncher cleared the root view, 2 re-reads the installed apps
 * when packages changed while the launcher was away, 3 checks the installed apps once after the
 * desktop data is first laid out, 5 re-reads them after a package was added or removed.
 */
public final class LauncherRefreshTask implements Runnable {
    public final int kind;

    public LauncherRefreshTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                // The activity is recreated; onCreate builds a fresh view tree because the
                // static root layout was cleared.
                if (Launcher.instance != null) {
                    Launcher.instance.recreate();
                }
                return;
            case 2:
            case 5:
                // Only a changed list updates the home screen.
                AppListLoader.refreshApps(this.kind, false);
                return;
            case 3:
                // The first check after layout also runs the main-thread follow-up when nothing
                // changed.
                AppListLoader.refreshApps(this.kind, true);
                return;
            default:
                return;
        }
    }
}
