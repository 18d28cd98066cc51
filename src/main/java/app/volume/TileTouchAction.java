/*
 * Handles swipe events for three kinds of launcher views, picked by actionType: the auto-rotate
 * toggle, a music widget and a four-quadrant dock button. The base listener is bound to target,
 * while owner is cast to the view type its branch expects. actionType 0 needs a ToggleTile, 1 a
 * MusicWidgetView, and any other value a DockButtonView; otherwise the cast throws
 * ClassCastException. onSwipe receives the touch point as f and f2 and tests it against rectangles
 * the owner view exposes.
 */
package app.volume;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import app.gesture.SwipeTouchListener;
import app.launcher.core.LauncherUtils;
import app.music.MusicController;
import app.shape.ShapedIconView;

import com.alvaria.nillauncher.Launcher;

public final class TileTouchAction extends SwipeTouchListener {
    public final int actionType;
    public final ShapedIconView owner;

    public TileTouchAction(ShapedIconView owner, ShapedIconView target, int i) {
        super(target, false);
        this.actionType = i;
        this.owner = owner;
    }

    @Override
    public final void onSwipe(float f, float f2) {
        switch (this.actionType) {
            // Reads accelerometer_rotation, treating a missing value as 0, and writes the opposite
            // value when allowed. It then re-reads the setting so enabled and the tint match what
            // the system actually holds.
            case 0: {
                ToggleTile toggleTile = (ToggleTile) this.owner;
                Handler mainHandler = LauncherUtils.mainHandler;
                int autoRotate = Settings.System.getInt(Launcher.instance.getContentResolver(),
                        "accelerometer_rotation", 0) == 1 ? 1 : 0;
                // This value is overwritten after the re-read below.
                toggleTile.enabled = autoRotate != 0;
                if (Settings.System.canWrite(Launcher.instance)) {
                    // XOR with 1 flips 1 to 0 and 0 to 1.
                    Settings.System.putInt(Launcher.instance.getContentResolver(), "accelerometer_rotation",
                            autoRotate ^ 1);
                } else {
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent.setData(Uri.parse("package:" + Launcher.instance.getPackageName()));
                    Launcher.instance.startActivity(intent);
                }
                boolean rotationOn = Settings.System.getInt(Launcher.instance.getContentResolver(),
                        "accelerometer_rotation", 0) == 1;
                toggleTile.enabled = rotationOn;
                Drawable icon = toggleTile.icon;
                if (icon != null) {
                    if (rotationOn) {
                        // Red marks rotation on and white marks it off, the same rule the
                        // ToggleTile constructor applies.
                        icon.setTint(Color.RED);
                    } else {
                        icon.setTint(Color.WHITE);
                    }
                }
                // Requests a redraw so ToggleTile.onDraw picks up the new enabled state.
                toggleTile.invalidate();
                return;
            }
            case 1:
                MusicWidgetView musicWidgetView = (MusicWidgetView) this.owner;
                RectF rectF = musicWidgetView.mainIconRect;
                // Tests the point in a fixed order: main, left, right, extra, then title. The
                // first rectangle containing the point wins, and a point in none does nothing.
                // Comparisons are strict, so a touch exactly on an edge misses that rectangle.
                if (f > rectF.left && f < rectF.right && f2 > rectF.top && f2 < rectF.bottom) {
                    MusicController.getInstance().togglePlayPause();
                } else {
                    rectF = musicWidgetView.leftIconRect;
                    if (f > rectF.left && f < rectF.right && f2 > rectF.top && f2 < rectF.bottom) {
                        MusicController.getInstance().skipPrevious();
                    } else {
                        rectF = musicWidgetView.rightIconRect;
                        if (f > rectF.left && f < rectF.right && f2 > rectF.top && f2 < rectF.bottom) {
                            MusicController.getInstance().skipNext();
                        } else {
                            rectF = musicWidgetView.extraIconRect;
                            if (f > rectF.left && f < rectF.right && f2 > rectF.top && f2 < rectF.bottom) {
                                MusicController.getInstance().showAppPicker();
                            } else {
                                rectF = musicWidgetView.titleRect;
                                if (f > rectF.left && f < rectF.right && f2 > rectF.top && f2 < rectF.bottom) {
                                    MusicController.getInstance().chooseMusicApp();
                                }
                            }
                        }
                    }
                }
                return;
            default:
                DockButtonView dockButtonView = (DockButtonView) this.owner;
                RectF rectF2 = dockButtonView.bounds;
                // Splits bounds into quadrants at centerX and centerY. Top-left opens airplane
                // mode settings, top-right network operator settings, bottom-left Wi-Fi and
                // bottom-right Bluetooth. For bounds spanning 0–200 on both axes, a touch at (150,
                // 50) opens network operator settings. A point exactly on a centre line matches no
                // quadrant.
                if (f > rectF2.left && f < rectF2.centerX()) {
                    if (f2 > rectF2.top && f2 < rectF2.centerY()) {
                        Handler mainHandler = LauncherUtils.mainHandler;
                        try {
                            Intent intent = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // resolveActivity skips the launch when no screen handles the intent.
                            // Exceptions are swallowed, and the drawer is hidden whether or not
                            // anything started.
                            if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                                Launcher.instance.startActivity(intent);
                            }
                        } catch (Exception unused) {
                        }
                        Launcher.instance.hideDrawer();
                        return;
                    }
                }
                if (f > rectF2.centerX() && f < rectF2.right) {
                    if (f2 > rectF2.top && f2 < rectF2.centerY()) {
                        Handler mainHandler = LauncherUtils.mainHandler;
                        try {
                            Intent intent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                                Launcher.instance.startActivity(intent);
                            }
                        } catch (Exception unused) {
                        }
                        Launcher.instance.hideDrawer();
                        return;
                    }
                }
                if (f > rectF2.left && f < rectF2.centerX() && f2 > rectF2.centerY() && f2 < rectF2.bottom) {
                    Handler mainHandler = LauncherUtils.mainHandler;
                    try {
                        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                            Launcher.instance.startActivity(intent);
                        }
                    } catch (Exception unused) {
                    }
                    Launcher.instance.hideDrawer();
                } else if (f > rectF2.centerX() && f < rectF2.right && f2 > rectF2.centerY() && f2 < rectF2.bottom) {
                    Handler mainHandler = LauncherUtils.mainHandler;
                    try {
                        Intent intent2 = new Intent();
                        intent2.setAction("android.settings.BLUETOOTH_SETTINGS");
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Launcher.instance.getPackageManager().resolveActivity(intent2, 0) != null) {
                            Launcher.instance.startActivity(intent2);
                        }
                    } catch (Exception unused2) {
                    }
                    Launcher.instance.hideDrawer();
                }
        }
    }
}
