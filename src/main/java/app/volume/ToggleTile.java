/*
 * Draws a stateful toggle tile whose background colour shows the enabled flag; mode decides what
 * the flag reflects and which listener handles touches. Mode 1 reads battery saver from
 * PowerManager, mode 2 reads night mode from the configuration, and any other mode reads the
 * system auto-rotate setting. The first two open settings screens through SettingsLaunchAction.
 * The auto-rotate tile uses TileTouchAction, which flips the setting and rewrites enabled and the
 * icon tint.
 */
package app.volume;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;

import app.gesture.ThemeValues;
import app.launcher.core.LauncherUtils;
import androidx.core.content.ContextCompat;
import app.shape.ShapedIconView;
import util2.PaintUtils;

import com.alvaria.nillauncher.Launcher;

public final class ToggleTile extends ShapedIconView {
    public final int mode;
    public final RectF bounds;
    public final Paint paint;
    public final Drawable icon;
    public boolean enabled;

    public ToggleTile(Launcher launcher, int i) {
        super(launcher);
        this.mode = i;
        switch (mode) {
            case 1:
                bounds = new RectF();
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));
                icon = ContextCompat.getDrawable(launcher, 2131165441);
                setOnTouchListener(new SettingsLaunchAction(this, launcher, 0));
                PowerManager powerManager = (PowerManager) launcher.getSystemService(Context.POWER_SERVICE);
                // A null PowerManager leaves the tile disabled instead of throwing.
                this.enabled = powerManager != null && powerManager.isPowerSaveMode();
                break;
            case 2:
                bounds = new RectF();
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));
                icon = ContextCompat.getDrawable(launcher, 2131165459);
                // Masks uiMode with the night bits (0x30) and compares the result with the
                // night-yes value (0x20), so enabled is true only when dark mode is on.
                this.enabled = (launcher.getResources().getConfiguration().uiMode & 0x30) == 0x20;
                setOnTouchListener(new SettingsLaunchAction(this, launcher, 1));
                break;
            default:
                bounds = new RectF();
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));
                icon = ContextCompat.getDrawable(launcher, 2131165561);
                Handler mainHandler = LauncherUtils.mainHandler;
                boolean isAutoRotate = Settings.System.getInt(Launcher.instance.getContentResolver(), "accelerometer_rotation", 0) == 1;
                enabled = isAutoRotate;
                if (icon != null) {
                    if (isAutoRotate) {
                        icon.setTint(Color.RED);
                    } else {
                        icon.setTint(Color.WHITE);
                    }
                }
                // Queues a redraw so the initial tint and enabled colour appear on the first
                // frame.
                invalidate();
                setOnTouchListener(new TileTouchAction(this, this, 0));
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // These branches differ from the constructor's. Mode 0, an auto-rotate tile, shows
        // accentColor when enabled, and mode 1 shows a fixed hex colour. Every other mode,
        // including 2 and the other auto-rotate modes, shows lightColor. Disabled tiles always use
        // scrimColor.
        switch (mode) {
            case 0:
                super.onDraw(canvas);
                if (enabled) {
                    PaintUtils.setHexColor(new StringBuilder("#"), ThemeValues.accentColor, paint);
                } else {
                    PaintUtils.setHexColor(new StringBuilder("#"), ThemeValues.scrimColor, paint);
                }
                drawIcon(canvas, paint, bounds, icon);
                break;
            case 1:
                super.onDraw(canvas);
                if (enabled) {
                    paint.setColor(Color.parseColor("#2ff754"));
                } else {
                    PaintUtils.setHexColor(new StringBuilder("#"), ThemeValues.scrimColor, paint);
                }
                drawIcon(canvas, paint, bounds, icon);
                break;
            default:
                super.onDraw(canvas);
                if (enabled) {
                    PaintUtils.setHexColor(new StringBuilder("#"), ThemeValues.lightColor, paint);
                } else {
                    PaintUtils.setHexColor(new StringBuilder("#"), ThemeValues.scrimColor, paint);
                }
                drawIcon(canvas, paint, bounds, icon);
        }
    }
}
