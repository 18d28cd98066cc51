/*
 * Opens a system settings screen when the wrapped tile reports a swipe, choosing the screen by
 * actionType. For types 0 and 1 it closes the launcher drawer afterwards. The touch coordinates
 * passed to onSwipe are ignored.
 */
package app.volume;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;

import app.gesture.SwipeTouchListener;
import app.launcher.core.LauncherUtils;
import app.shape.ShapedIconView;

import com.alvaria.nillauncher.Launcher;

public final class SettingsLaunchAction extends SwipeTouchListener {
    public final int actionType;
    public final Launcher launcher;

    public SettingsLaunchAction(ShapedIconView shapedIconView, Launcher launcher, int i) {
        super(shapedIconView, false);
        this.actionType = i;
        this.launcher = launcher;
    }

    @Override
    public final void onSwipe(float f, float f2) {
        Launcher launcher = this.launcher;
        switch (this.actionType) {
            // Targets the battery saver activity by explicit component. If starting it throws, for
            // example because that activity does not exist on the device, the general settings
            // screen opens instead.
            case 0: {
                Handler mainHandler = LauncherUtils.mainHandler;
                try {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.android.settings",
                            "com.android.settings.Settings$BatterySaverSettingsActivity"));
                    launcher.startActivity(intent);
                } catch (Exception unused) {
                    launcher.startActivity(new Intent("android.settings.SETTINGS"));
                }
                break;
            }
            case 1: {
                Handler mainHandler = LauncherUtils.mainHandler;
                try {
                    // Uses the same fallback as type 0, with the display settings action.
                    launcher.startActivity(new Intent("android.settings.DISPLAY_SETTINGS"));
                } catch (Exception unused) {
                    launcher.startActivity(new Intent("android.settings.SETTINGS"));
                }
                break;
            }
            // Type 2 and any other value open general settings and return before hideDrawer, so
            // the drawer stays open in this case.
            default:
                launcher.startActivity(new Intent("android.settings.SETTINGS"));
                return;
        }
        Launcher.instance.hideDrawer();
    }
}
