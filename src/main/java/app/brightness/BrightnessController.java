package app.brightness;

import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import app.volume.BatteryTile;

import com.alvaria.nillauncher.Launcher;

import widget.clock2.ViewRefreshTask;

/**
 * Touch handler of the brightness tile (app.volume.BatteryTile). Dragging up or down on the tile
 * sets the screen brightness in manual mode, from 0 at the tile's bottom to the device maximum at
 * its top, and redraws the tile's level. A tap without a drag hands the screen back to automatic
 * brightness (ViewRefreshTask kind 1).
 */
public final class BrightnessController implements View.OnTouchListener {
    /** The tile this controller drives; its scale field holds the brightness it shows. */
    public final View view;
    public final Launcher launcher;
    public final Launcher activity;
    public final int kind;
    private float downY;
    private boolean dragged;

    public BrightnessController(View view, Launcher launcher, Launcher activity, int kind) {
        this.view = view;
        this.launcher = launcher;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (Math.abs(event.getY() - downY) > 8.0f) {
                    dragged = true;
                }
                if (dragged) {
                    setFromTouch(v, event.getY());
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    setFromTouch(v, event.getY());
                } else {
                    v.post(new ViewRefreshTask(this, 1));
                }
                return true;
            default:
                return false;
        }
    }

    /** Brightness for a touch at y: the tile's bottom is 0, its top the device maximum. */
    private void setFromTouch(View v, float y) {
        int height = v.getHeight();
        if (height <= 0) {
            return;
        }
        float fraction = 1.0f - Math.max(0.0f, Math.min(1.0f, y / height));
        int max = LauncherUtils.getBrightnessOn(launcher);
        float brightness = fraction * max;
        LauncherUtils.setBrightness(launcher, activity, brightness);
        if (view instanceof BatteryTile) {
            ((BatteryTile) view).scale = brightness;
        }
        view.invalidate();
    }
}
