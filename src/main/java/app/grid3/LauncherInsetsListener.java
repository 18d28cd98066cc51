/*
 * Handles two kinds of launcher callback. When consent info updates or the consent form is
 * dismissed, it logs any form error and, if consent allows ads, starts ad setup once on a
 * background thread. When window insets arrive, it stores changed bar insets in Launcher's static
 * fields. It then schedules a delayed desktop re-init through LauncherTask action 1 and consumes
 * the insets.
 */
package app.grid3;

import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.alvaria.nillauncher.Launcher;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.config.DeviceConfig;
import app.launcher.core.LauncherUtils;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class LauncherInsetsListener implements OnApplyWindowInsetsListener, ConsentForm.OnConsentFormDismissedListener {
    public final Launcher launcher;

    public LauncherInsetsListener(Launcher launcher) {
        this.launcher = launcher;
    }

    public void onConsentInfoUpdate(FormError formError) {
        Launcher l = launcher;

        if (formError != null) {
            Log.w("Launcher", formError.getErrorCode() + ": " + formError.getMessage());
        }

        if (l.adManager != null && ((zzj) l.adManager.consentInfo).canRequestAds()) {
            // getAndSet lets only the first caller through, so later consent updates see true and
            // start no thread. Action 4 reaches LauncherTask's default branch, which initializes
            // MobileAds off the UI thread and then posts the interstitial load.
            if (!l.adRequestFlag.getAndSet(true)) {
                Thread adThread = new Thread(new LauncherTask(l, 4));
                adThread.start();
            }
        }

        if (l.adManager != null) {
            ((zzj) l.adManager.consentInfo).getPrivacyOptionsRequirementStatus();
        }
    }

    /**
     * The consent form was dismissed: handled like a finished consent update.
     */
    @Override
    public void onConsentFormDismissed(FormError formError) {
        onConsentInfoUpdate(formError);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        final Launcher l = this.launcher;

        // 647: system bars, display cutout and IME; 128: display cutout.
        Insets ic = insets.getInsets(647);
        Insets dci = insets.getInsets(128);

        String resolution = DeviceConfig.getScreenSizeKey();
        int resolutionVal = Launcher.instance.getResources().getConfiguration().orientation;
        int statusBarHeight = LauncherUtils.pxToDp(ic.top);
        int navigationBarHeight = LauncherUtils.pxToDp(ic.bottom);
        Log.d("INSET_CALL", "width and heights:" + resolution + " Orientation:" + resolutionVal + ", statusBarHgt:" + statusBarHeight + ", navigationBarHgt:" + navigationBarHeight);

        // Insets are stored only when top and bottom are non-negative and either a side differs
        // from the saved value or orientationChanged is set. Clearing orientationChanged means one
        // orientation change forces exactly one update.
        if (ic.top >= 0 && ic.bottom >= 0) {
            if (ic.top != Launcher.topInset || ic.bottom != Launcher.bottomInset || ic.right != Launcher.rightInset || ic.left != Launcher.leftInset || Launcher.orientationChanged) {
                Log.d("INSET_CALL", "inset settled.");
                Launcher.orientationChanged = false;

                Launcher.topInset = ic.top;
                Launcher.bottomInset = ic.bottom;
                Launcher.leftInset = ic.left;
                Launcher.rightInset = ic.right;
                Launcher.statusBarHeight = ic.top;
                Launcher.navigationBarHeight = ic.bottom;

                int maxDci = Math.max(Math.max(dci.left, dci.right), Math.max(dci.top, dci.bottom));

                // Debounce: only the last inset change re-runs the desktop init.
                if (l.pendingTask != null) {
                    l.mainHandler.removeCallbacks(l.pendingTask);
                }

                // For example, insets arriving at 0 ms and 50 ms cancel the first task, so action
                // 1 runs once, at 250 ms, with the second set of values.
                l.pendingTask = new LauncherTask(l, 1);
                l.mainHandler.postDelayed(l.pendingTask, 200L);
            }
        }

        // Returning CONSUMED stops the insets from being dispatched on to child views.
        return WindowInsetsCompat.CONSUMED;
    }
}
