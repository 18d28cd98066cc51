package androidx.emoji2.text;

import android.os.Handler;
import android.os.Looper;

import app.grid3.LauncherTask;

import com.alvaria.nillauncher.Launcher;

/**
 * Launcher work started from Launcher. 1 rebuilds the launcher activity (after resetLauncher), 2
 * loads an interstitial on the UI thread, 3 refreshes the installed widget providers and starts the
 * widget host, once per desktop data.
 */
public final class l_2 implements Runnable {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                Launcher.instance.recreate();
                return;
            case 2:
                Launcher.instance.runOnUiThread(new LauncherTask(Launcher.instance, 0));
                return;
            case 3:
                if (Launcher.appWidgetManager != null) {
                    Launcher.itemList = Launcher.appWidgetManager.getInstalledProviders();
                }
                new Handler(Looper.getMainLooper()).post(new app.launcher.tasks.LauncherTask(9));
                return;
            default:
                return;
        }
    }
}
