package app.grid3;

import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.MobileAds;
import com.alvaria.nillauncher.Launcher;

import app.compat.SystemBarHelper;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.util.CompatUtils;

/**
 * Runnable whose action code selects one launcher job. Code 0 loads an interstitial. Code 1 saves
 * the current top and bottom insets to preferences and re-measures views. Code 2 refreshes the
 * update registry only while the desktop is attached, and code 3 makes the status bar transparent.
 * Any other code initializes MobileAds.
 */
public final class LauncherTask implements Runnable {
    public final int action;
    public final Launcher launcher;

    public LauncherTask(final Launcher launcher, final int action) {
        this.action = action;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        final Launcher launcher = this.launcher;
        switch (this.action) {
            case 0: {
                launcher.loadInterstitial();
                return;
            }
            case 1: {
                Log.d("INSET_CALL", "Now running desktop init() code.");
                // This runs after the inset debounce in LauncherInsetsListener, so the values
                // saved are the last insets that listener stored.
                AppSettings.getInstance().putIntPref(2131755772, Launcher.topInset);
                AppSettings.getInstance().putIntPref(2131755745, Launcher.bottomInset);
                launcher.setViewWidthAndHeight();
                CompatUtils.executeAsync(new app.launcher.tasks.LauncherTask(6));
                return;
            }
            case 2: {
                if (launcher.findDesktop() != null && launcher.findDesktop().isAttachedToWindow() && Launcher.instance != null && Launcher.updateRegistry() != null) {
                    Launcher.updateRegistry().refresh();
                }
                return;
            }
            case 3: {
                final Window window = launcher.getWindow();
                window.setStatusBarColor(0);
                window.setNavigationBarColor(Color.parseColor("#03000000"));
                if (Build.VERSION.SDK_INT >= 29) {
                    SystemBarHelper.applyApi29Flags(window);
                }
                LauncherUtils.updateSystemBarsTheme();
                return;
            }
            // LauncherInsetsListener starts this as action 4 on a background thread, so initialize
            // runs there; the interstitial load is then posted to the UI thread as action 0.
            default: {
                MobileAds.initialize(launcher, new AdsInitListener());
                launcher.runOnUiThread(new LauncherTask(launcher, 0));
                return;
            }
        }
    }
}
