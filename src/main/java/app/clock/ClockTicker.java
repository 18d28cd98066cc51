package app.clock;

import android.os.SystemClock;

import deviceinfo.DeviceInfoWidget;
import widget.clock.AnalogClockWidget10;

/**
 * A step posted to a widget's Handler, chosen by kind:
 * <ul>
 * <li>1: the second hand of AnalogClockWidget10. Moves the hands and posts itself again at the
 * next whole second, until the widget is detached.</li>
 * <li>14: the first refresh of DeviceInfoWidget after it is attached: reads the device texts
 * again and redraws.</li>
 * </ul>
 * It is also the base of the small listeners of the settings screens (a blur switch, a title
 * icon), which override the callbacks they need.
 */
public class ClockTicker implements Runnable {
    public final Object target;
    public final int kind;

    public ClockTicker(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ClockTicker() {
        this(null, 0);
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                AnalogClockWidget10 clock = (AnalogClockWidget10) target;
                if (!clock.detached) {
                    clock.onTick();
                    long now = SystemClock.uptimeMillis();
                    clock.handler.postAtTime(this, com.google.android.gms.internal.ads.c_2.nextTickTime(now, 1000L, 1000L, now));
                }
                return;
            }
            case 14: {
                DeviceInfoWidget info = (DeviceInfoWidget) target;
                if (info.attached) {
                    info.updateDeviceText();
                    info.invalidate();
                }
                return;
            }
            default:
                return;
        }
    }

    /** The blur switch of the wallpaper settings changed. */
    public void onBlurChanged(boolean enabled) {
    }

    /** The icon of a title row was tapped. */
    public void onIconClick() {
    }
}
