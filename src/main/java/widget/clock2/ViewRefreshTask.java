/*
 * Runs one of many view refresh actions on the target it was built with, picked by kind; the
 * target must have the type that kind expects, or run fails with ClassCastException. Most kinds
 * first check a flag on the target (attached, isAttached, running, isUpdating or refreshPending).
 * Only when that flag allows do they reload the target's data, redo its layout where it has such a
 * step, and call invalidate so it is redrawn. Kinds 0 and 28 and the default case drive clocks.
 * While the target is not detached, they redraw it and post the target's own task on its handler
 * for a later uptime. Nothing is posted once the view is detached.
 */
package widget.clock2;

import android.os.SystemClock;
import android.provider.Settings;

import com.google.android.gms.internal.ads.c_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.alvaria.nillauncher.Launcher;

import app.birthday.HolidayWidget;
import app.birthday.OwnerNameWidget;
import app.brightness.BrightnessController;
import app.clock.AnalogClockWidget;
import app.clock.WorldClockView;
import app.launcher.core.LauncherUtils;
import app.ui.clock.ClockWidget;
import app.weather.GlowView;
import app.weather.CurrentWeatherWidget;
import app.weather.TempRangeWidget;
import app.weather.WeatherCardView;
import app.weather.WeatherCardView2;
import app.weather.WeatherWidget;
import app.weather.WeatherWidget10;
import app.weather.WeatherWidget11;
import app.weather.WeatherWidget12;
import app.weather.WeatherWidget13;
import app.weather.WeatherWidget2;
import app.weather.WeatherWidget3;
import app.weather.WeatherWidget4;
import app.weather.WeatherWidget5;
import app.weather.WeatherWidget6;
import app.weather.WeatherWidget7;
import app.weather.WeatherWidget8;
import app.weather.WeatherWidget9;
import app.weather.WeatherWidgetView;
import app.weather.WeatherWidgetView2;
import app.weather.ZoomView;
import app.volume.BatteryTile;

import java.util.Locale;

public final class ViewRefreshTask implements Runnable {
    /**
     * Held as Object and cast inside run according to kind, so one task class can serve every
     * widget type below.
     */
    public final Object target;
    public final int kind;
    public ViewRefreshTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        // Kinds 0 to 28 have their own cases. Every other value, negative ones included, falls to
        // default and is treated as an AnalogClockWidget.
        switch (kind) {
            case 0: {
                DigitalClockWidget widget = (DigitalClockWidget) target;
                // Unlike the attached flags of other kinds, this flag is tested negated. Once
                // detached is true, nothing is updated or posted, so the chain of ticks ends.
                if (!widget.detached) {
                    widget.updateDisplayValues();
                    widget.invalidate();
                    // Uptime is used because Handler.postAtTime expects an absolute time in the
                    // SystemClock.uptimeMillis time base.
                    long now = SystemClock.uptimeMillis();
                    // The result is passed straight to postAtTime as that absolute uptime. All
                    // three clock cases make this call with the same arguments, so they follow the
                    // same scheduling rule.
                    long nextTick = c_2.nextTickTime(now, 1000L, 1000L, now);
                    widget.handler.postAtTime(widget.tickTask, nextTick);
                }
                return;
            }
            case 1:
                BrightnessController controller = (BrightnessController) target;
                // The brightness fraction is read before the mode setting is written. It is stored
                // in the tile's scale field and drawn by the invalidate below.
                float brightness = LauncherUtils.getScreenBrightnessFraction();
                BatteryTile brightnessView = (BatteryTile) controller.view;
                brightnessView.scale = brightness;
                // Writing to Settings.System needs the write-settings permission. Without it,
                // putInt throws SecurityException and the invalidate below is not reached.
                Settings.System.putInt(Launcher.instance.getContentResolver(), "screen_brightness_mode", 1);
                brightnessView.invalidate();
                return;
            case 2:
                HolidayWidget holidayWidget = (HolidayWidget) target;
                if (holidayWidget.isAttached) {
                    holidayWidget.invalidate();
                }
                return;
            case 3:
                OwnerNameWidget ownerWidget = (OwnerNameWidget) target;
                if (ownerWidget.attached) {
                    float totalStorage = LauncherUtils.getTotalStorage();
                    // Used storage is total minus available. Both float values are cast to long,
                    // dropping any fraction, before formatting. For example, a total of 64 GB with
                    // 20 GB available gives the formatted 44 GB, a slash, then the formatted 64
                    // GB. The result is uppercased with Locale.ROOT so it does not depend on the
                    // device language.
                    String storageStr = LauncherUtils.formatFileSize((long)(totalStorage - LauncherUtils.getAvailableStorage())) +
                        "/" +
                        LauncherUtils.formatFileSize((long) totalStorage);
                    ownerWidget.storageText = storageStr.toUpperCase(Locale.ROOT);
                    // Memory figures are read through the widget's own context, while the storage
                    // calls above take no argument.
                    float totalMemory = LauncherUtils.getTotalMemory(ownerWidget.context);
                    float usedMemory = totalMemory - LauncherUtils.getAvailableMemory(ownerWidget.context);
                    // The memory text uses the same order: used first, then total.
                    String memoryStr = LauncherUtils.formatFileSize((long) usedMemory) +
                        "/" +
                        LauncherUtils.formatFileSize((long) totalMemory);
                    ownerWidget.memoryText = memoryStr.toUpperCase(Locale.ROOT);
                    ownerWidget.invalidate();
                }
                return;
            case 4:
                ClockWidget clockWidget = (ClockWidget) target;
                if (clockWidget.attached) {
                    clockWidget.updateDateTime();
                    clockWidget.invalidate();
                }
                return;
            // Kinds 5 and 6 have no flag check. The button is simply redrawn, and the carousel
            // layout manager is simply asked for a new layout pass.
            case 5:
                ((MaterialButton) target).invalidate();
                return;
            case 6:
                ((CarouselLayoutManager) target).requestLayout();
                return;
            // Kinds 7 to 27 follow one pattern: a gate flag, then a data reload, an optional
            // layout step, and invalidate last. The redraw is requested only after both earlier
            // steps have run.
            case 7:
                WeatherWidget6 wall6 = (WeatherWidget6) target;
                if (wall6.attached) {
                    wall6.updateTexts();
                    wall6.layoutContent();
                    wall6.invalidate();
                }
                return;
            case 8:
                WeatherCardView cardView = (WeatherCardView) target;
                if (cardView.attached) {
                    cardView.loadWeatherData();
                    cardView.layoutForSize();
                    cardView.invalidate();
                }
                return;
            case 9:
                WeatherWidget ww = (WeatherWidget) target;
                if (ww.isAttached) {
                    ww.loadWeatherData();
                    ww.layoutContent();
                    ww.invalidate();
                }
                return;
            case 10:
                WeatherWidgetView wwg = (WeatherWidgetView) target;
                if (wwg.attached) {
                    wwg.loadWeatherData();
                    wwg.layoutViews();
                    wwg.invalidate();
                }
                return;
            case 11:
                WeatherWidget2 ww2 = (WeatherWidget2) target;
                if (ww2.attached) {
                    ww2.updateTemperature();
                    ww2.invalidate();
                }
                return;
            case 12:
                ZoomView zoomWw = (ZoomView) target;
                if (zoomWw.attached) {
                    zoomWw.updateTemperatureText();
                    zoomWw.invalidate();
                }
                return;
            case 13:
                WeatherWidget3 ww3 = (WeatherWidget3) target;
                // This kind is gated on isUpdating rather than an attached flag. When isUpdating
                // is false, the run does nothing at all.
                if (ww3.isUpdating) {
                    ww3.loadWeatherData();
                    ww3.layoutWidget();
                    ww3.invalidate();
                }
                return;
            case 14:
                WeatherWidget4 wallCtrl = (WeatherWidget4) target;
                if (wallCtrl.attached) {
                    wallCtrl.loadWeatherData();
                    wallCtrl.invalidate();
                }
                return;
            case 15:
                WeatherWidget5 ww5 = (WeatherWidget5) target;
                if (ww5.attached) {
                    ww5.loadWeatherData();
                    ww5.updateLayout();
                    ww5.invalidate();
                }
                return;
            case 16:
                GlowView glowView = (GlowView) target;
                if (glowView.attached) {
                    // The description is copied from the condition source into conditionText on
                    // each run, and invalidate then draws the new text.
                    glowView.conditionText = glowView.conditionSource.getWeatherDescription();
                    glowView.invalidate();
                }
                return;
            case 17:
                WeatherWidget8 ww8 = (WeatherWidget8) target;
                if (ww8.attached) {
                    ww8.refreshData();
                    ww8.invalidate();
                }
                return;
            case 18:
                WeatherWidget7 ww7 = (WeatherWidget7) target;
                if (ww7.attached) {
                    ww7.loadWeatherData();
                    ww7.computeLayout();
                    ww7.invalidate();
                }
                return;
            case 19:
                TempRangeWidget tempRange = (TempRangeWidget) target;
                // Kinds 19 and 20 are gated on running, so a widget that is not running keeps its
                // old text.
                if (tempRange.running) {
                    tempRange.updateTemperatureText();
                    tempRange.invalidate();
                }
                return;
            case 20:
                CurrentWeatherWidget currWw = (CurrentWeatherWidget) target;
                if (currWw.running) {
                    currWw.updateWeatherText();
                    currWw.invalidate();
                }
                return;
            case 21:
                WeatherWidget9 ww9 = (WeatherWidget9) target;
                if (ww9.attached) {
                    ww9.updateWeather();
                    ww9.layoutWidget();
                    ww9.invalidate();
                }
                return;
            case 22:
                WeatherWidget10 ww10 = (WeatherWidget10) target;
                if (ww10.attached) {
                    ww10.loadWeatherData();
                    ww10.invalidate();
                }
                return;
            case 23:
                WeatherWidgetView2 wwv2 = (WeatherWidgetView2) target;
                // Gated on refreshPending. This run does not clear the flag, so it keeps whatever
                // value it had before.
                if (wwv2.refreshPending) {
                    wwv2.loadWeatherData();
                    wwv2.invalidate();
                }
                return;
            case 24:
                WeatherWidget11 ww11 = (WeatherWidget11) target;
                if (ww11.attached) {
                    ww11.loadWeatherData();
                    ww11.updateLayout();
                    ww11.invalidate();
                }
                return;
            case 25:
                WeatherCardView2 cardView2 = (WeatherCardView2) target;
                if (cardView2.isAttached) {
                    cardView2.loadWeather();
                    cardView2.layoutForSize();
                    cardView2.invalidate();
                }
                return;
            case 26:
                WeatherWidget12 ww12 = (WeatherWidget12) target;
                if (ww12.isAttached) {
                    ww12.updateWeather();
                    ww12.layoutWidget();
                    ww12.invalidate();
                }
                return;
            case 27:
                WeatherWidget13 ww13 = (WeatherWidget13) target;
                if (ww13.attached) {
                    ww13.loadWeatherData();
                    ww13.layoutWidget();
                    ww13.invalidate();
                }
                return;
            // Same self-posting tick as kind 0. Here the formatters are rebuilt on each tick, and
            // refreshTask is posted instead of tickTask.
            case 28: {
                WorldClockView worldClock = (WorldClockView) target;
                if (!worldClock.detached) {
                    worldClock.initFormatters();
                    worldClock.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long nextTick = c_2.nextTickTime(now, 1000L, 1000L, now);
                    worldClock.handler.postAtTime(worldClock.refreshTask, nextTick);
                }
                return;
            }
            // Analog clock tick. initClock runs on every tick, followed by the redraw and the next
            // post of refreshTask, again only while the clock is not detached.
            default: {
                AnalogClockWidget analogClock = (AnalogClockWidget) target;
                if (!analogClock.detached) {
                    analogClock.initClock();
                    analogClock.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long nextTick = c_2.nextTickTime(now, 1000L, 1000L, now);
                    analogClock.handler.postAtTime(analogClock.refreshTask, nextTick);
                }
                return;
            }
        }
    }
}
