/*
 * Reacts to apps being installed or removed for any user by setting a flag on Launcher. It posts a
 * refresh task only when the app list is not loading and the layout is ready. Package changes and
 * availability changes are ignored.
 */
package app.launcher;

import android.content.pm.LauncherApps;
import android.os.UserHandle;

import androidx.emoji2.text.LauncherRefreshTask;

import app.util.CompatUtils;

import com.alvaria.nillauncher.Launcher;

public final class PackageChangeCallback extends LauncherApps.Callback {
    // Changes to the launcher's own package are ignored.
    @Override
    public final void onPackageAdded(String packageName, UserHandle userHandle) {
        if (!"com.alvaria.nillauncher".equals(packageName)) {
            Launcher.adsPending = true;
            // The refresh is posted only when no app load is running and the layout is ready;
            // otherwise only the flag is set.
            if (!Launcher.appsLoading && Launcher.layoutReady) {
                CompatUtils.post(new LauncherRefreshTask(5));
            }
        }
    }

    @Override
    public final void onPackageRemoved(String packageName, UserHandle userHandle) {
        if (!"com.alvaria.nillauncher".equals(packageName)) {
            // Removal sets adsReady rather than adsPending, then follows the same refresh rule.
            Launcher.adsReady = true;
            if (!Launcher.appsLoading && Launcher.layoutReady) {
                CompatUtils.post(new LauncherRefreshTask(5));
            }
        }
    }

    @Override
    public final void onPackageChanged(String packageName, UserHandle userHandle) {
    }

    @Override
    public final void onPackagesAvailable(String[] packageNames, UserHandle userHandle, boolean replacing) {
    }

    @Override
    public final void onPackagesUnavailable(String[] packageNames, UserHandle userHandle, boolean replacing) {
    }
}
