/*
 * Runs either a periodic widget refresh or a one-off file save from a single Runnable type, with
 * the integer kind picking the branch and the cast applied to target. For the clock-style kinds
 * each run updates the widget's time state, requests a redraw and posts the widget's own tick
 * runnable back onto its handler, so the widget keeps ticking only while that runnable keeps being
 * reposted. The calendar, date and device-info kinds refresh once per run and post nothing back,
 * so a further refresh needs another post of this task. Kind 13 instead writes the music
 * controller's artwork to a PNG under the app's files directory. Each kind must be paired with a
 * target of the type its case casts to, or run() throws ClassCastException.
 */
package widget.clock;

import android.graphics.Bitmap;
import android.os.SystemClock;

import app.music.MusicController;
import app.widget.date.CalendarWidget4;
import app.widget.date.CalendarWidget5;
import app.widget.date.CalendarWidgetView;
import app.widget.date.ClockWidget;
import app.widget.date.ClockWidgetView;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import deviceinfo.DeviceInfoWidget;
import deviceinfo.DeviceInfoWidget2;
import deviceinfo.MemoryWidget;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import widget.clock2.ClockWidget11;
import widget.clock2.ClockWidget13;
import widget.clock2.ClockWidget14;
import widget.clock2.ClockWidget16;
import widget.clock2.ClockWidget18;
import widget.clock2.ClockWidget3;
import widget.clock2.ClockWidgetView3;
import widget.clock2.DateWidget;
import widget.clock2.SegmentClockWidget;
import widget.clock2.TextClockWidget;
import widget.clock2.WordClockWidget2;

// Runnable whose work is chosen by kind: refreshes a widget (rescheduling the
// widget's tick runnable for the periodic ones) or saves the album art.
public final class TickTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 each have their own case, and any other value,
     * for example 29 or -1, falls into the default case, which treats target as
     * widget.clock2.ClockWidget.
     */
    public final int kind;
    /**
     * Widget or controller that the chosen branch acts on. run() casts it to the type its kind
     * expects, so pairing a kind with the wrong object type fails on the first run rather than at
     * construction.
     */
    public final Object target;

    /**
     * Both arguments are stored as given; nothing here checks that target's type fits kind.
     */
    public TickTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case ends in its own return, so no branch falls through into the next. The cases
        // are not in numeric order (19 sits after 0), which does not matter to a switch.
        switch (this.kind) {
            case 0:
                AnalogClockWidget9 widget9 = (AnalogClockWidget9) this.target;
                // The detached flag gates the whole step. Once it is set, the tick runnable is not
                // posted again, and that ends this widget's repeating loop.
                if (!widget9.detached){
                    widget9.updateHands();
                    widget9.invalidate();
                    // Uptime is read here because Handler.postAtTime interprets its time argument
                    // in the SystemClock.uptimeMillis time base; a wall-clock value from
                    // System.currentTimeMillis would not line up with it.
                    long now = SystemClock.uptimeMillis();
                    // The current uptime is passed as both the first and the last argument,
                    // together with two 1000 ms values, and the returned value is used directly as
                    // the next post time. Every ticking case below makes the same call with the
                    // same constants.
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    // Posts the widget's own runnable field rather than this TickTask, so the next
                    // tick runs whatever that field holds; if it holds a TickTask of kind 0 for
                    // this widget, the loop comes back through this case.
                    widget9.handler.postAtTime(widget9.tickRunnable, next);
                }
                return;
            // Same tick pattern as kind 0, but the guard field is isDetached and the handler and
            // runnable fields are tickHandler and tickTask.
            case 19:
                WordClockWidget2 widget2 = (WordClockWidget2) target;
                if (!widget2.isDetached){
                    widget2.updateTimeFields();
                    widget2.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    widget2.tickHandler.postAtTime(widget2.tickTask, next);
                }
                return;
            case 1:
                AnalogClockWidget10 widget10 = (AnalogClockWidget10) this.target;
                if(!widget10.detached){
                    widget10.updateTime();
                    widget10.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    widget10.handler.postAtTime(widget10.ticker, next);
                }
                return;
            case 2:
                ClockWidget4 widget4 = (ClockWidget4) this.target;
                if(!widget4.detached){
                    widget4.updateTime();
                    widget4.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    widget4.handler.postAtTime(widget4.redrawTask, next);
                }
                return;
            case 3:
                ClockHandsWidget clockHandsWidget = (ClockHandsWidget) this.target;
                // Here the guard is paused rather than detached. While paused, nothing is
                // reposted, so ticking only starts again when clockTicker is posted anew.
                if (!clockHandsWidget.paused) {
                    clockHandsWidget.updateHands();
                    clockHandsWidget.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    clockHandsWidget.handler.postAtTime(clockHandsWidget.clockTicker, next);
                }
                return;
            case 4:
                AnalogClockWidget12 widget12 = (AnalogClockWidget12) this.target;
                if (!widget12.detached) {
                    widget12.updateHands();
                    widget12.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    widget12.handler.postAtTime(widget12.frameTask, next);
                }
                return;
            case 5:
                AnalogClockWidget13 widget13 = (AnalogClockWidget13) this.target;
                if (!widget13.detached) {
                    widget13.S();
                    widget13.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    widget13.handler.postAtTime(widget13.tickRunnable, next);
                }
                return;
            case 6:
                AnalogClockWidget14 widget14 = (AnalogClockWidget14) this.target;
                if (!widget14.detached) {
                    widget14.updateHands();
                    widget14.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    widget14.handler.postAtTime(widget14.ticker, next);
                }
                return;
            case 7:
                AnalogClockWidget analogClockWidget = (AnalogClockWidget) this.target;
                if (!analogClockWidget.detached) {
                    analogClockWidget.refreshHands();
                    analogClockWidget.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    analogClockWidget.handler.postAtTime(analogClockWidget.tickRunnable, next);
                }
                return;
            case 8:
                CalendarWidget5 widget5 = (CalendarWidget5) this.target;
                // The calendar kinds invert the guard: work happens only while attached is true,
                // and nothing is reposted, so each run refreshes exactly once.
                if (widget5.attached){
                    widget5.refreshTexts();
                    widget5.invalidate();
                }
                return;
            case 9:
                CalendarWidget4 calendarWidget4 = (CalendarWidget4) target;
                if (calendarWidget4.attached){
                    calendarWidget4.updateDateTexts();
                    calendarWidget4.invalidate();
                }
                return;
            case 10:
                ClockWidgetView clockWidgetView = (ClockWidgetView) target;
                // The guard field is stopped; when it is true, the view neither refreshes nor
                // reposts tickTask.
                if (!clockWidgetView.stopped){
                    clockWidgetView.refreshData();
                    clockWidgetView.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    clockWidgetView.handler.postAtTime(clockWidgetView.tickTask, next);
                }
                return;
            case 11:
                ClockWidget clockWidget = (ClockWidget) target;
                if(!clockWidget.detached){
                    clockWidget.updateTimeStrings();
                    clockWidget.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    clockWidget.handler.postAtTime(clockWidget.ticker, next);
                }
                return;
            case 12:
                CalendarWidgetView calendarWidgetView = (CalendarWidgetView) target;
                if(calendarWidgetView.attached){
                    calendarWidgetView.loadWidgetData();
                    calendarWidgetView.invalidate();
                }
                return;
            case 13:
                // The artwork field is read once at the start, and the rest of the branch writes
                // only that bitmap.
                Bitmap albumBitmap = ((MusicController) target).artwork;
                try {
                    // The output path is built under the launcher's private files directory as
                    // filesDir/musicwidget/albumart.png, and each run overwrites the same file.
                    File fileName = Launcher.instance.getFilesDir();
                    File file = new File(fileName, "musicwidget");
                    // mkdirs also creates any missing parent folders. Its result is not checked;
                    // if the folder still does not exist, the FileOutputStream constructor throws
                    // FileNotFoundException, which the IOException handler below catches.
                    if(!file.exists())
                        file.mkdirs();
                    File imgFile = new File(file, "albumart.png");
                    FileOutputStream imgFileOut = new FileOutputStream(imgFile);
                    try {
                        // PNG is lossless, so the quality value 100 does not change the output.
                        albumBitmap.compress(Bitmap.CompressFormat.PNG, 100, imgFileOut);
                    } finally {
                        // Closing in finally releases the stream even when compress throws, so a
                        // failed write does not leave the file handle open.
                        imgFileOut.close();
                    }
                } catch (IOException e) {
                    // Write failures are only logged. run() returns normally, and this branch
                    // schedules no retry.
                    e.printStackTrace();
                }
                return;
            case 14:
                DeviceInfoWidget deviceInfoWidget = (DeviceInfoWidget) target;
                // Like the calendar kinds, kinds 14 to 16 do their work only while attached and do
                // not repost, so each post of this task yields one refresh.
                if(deviceInfoWidget.attached){
                    deviceInfoWidget.updateDeviceText();
                    deviceInfoWidget.invalidate();
                }
                return;
            case 15:
                DeviceInfoWidget2 deviceInfoWidget2 = (DeviceInfoWidget2) target;
                if (deviceInfoWidget2.attached){
                    deviceInfoWidget2.refreshInfo();
                    deviceInfoWidget2.invalidate();
                }
                return;
            case 16:
                MemoryWidget memoryWidget = (MemoryWidget) target;
                if (memoryWidget.attached){
                    memoryWidget.updateStats();
                    memoryWidget.invalidate();
                }
                return;
            case 17:
                ClockWidget3 clockWidget3 = (ClockWidget3) target;
                if (!clockWidget3.detached){
                    clockWidget3.updateTimeStrings();
                    clockWidget3.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    clockWidget3.handler.postAtTime(clockWidget3.ticker, next);
                }
                return;
            case 18:
                // The name is fully qualified because the simple name ClockWidgetView already
                // refers to the imported app.widget.date.ClockWidgetView used by kind 10; the two
                // are different classes.
                widget.clock2.ClockWidgetView clockWidgetView1 = (widget.clock2.ClockWidgetView) target;
                if (!clockWidgetView1.paused){
                    clockWidgetView1.updateTimeStrings();
                    clockWidgetView1.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    clockWidgetView1.handler.postAtTime(clockWidgetView1.refreshTask, next);
                }
                return;
            case 20:
                ClockWidget13 clockWidget13 = (ClockWidget13) target;
                if (!clockWidget13.detached){
                    clockWidget13.updateTimeStrings();
                    clockWidget13.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    clockWidget13.handler.postAtTime(clockWidget13.ticker, next);
                }
                return;
            case 21:
                DateWidget dateWidget = (DateWidget) target;
                // Although its method is named like those of the ticking kinds, the date widget
                // follows the attached-only pattern: it refreshes once and reposts nothing.
                if(dateWidget.attached){
                    dateWidget.updateTimeStrings();
                    dateWidget.invalidate();
                }
                return;

            case 22:
                ClockWidget11 clockWidget11 = (ClockWidget11) target;
                if (!clockWidget11.detached){
                    clockWidget11.updateTexts();
                    clockWidget11.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    clockWidget11.handler.postAtTime(clockWidget11.ticker, next);
                }
                return;

            case 23:
                ClockWidgetView3 clockWidget17 = (ClockWidgetView3) target;
                if (!clockWidget17.detached){
                    clockWidget17.refreshTimeFields();
                    clockWidget17.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    clockWidget17.handler.postAtTime(clockWidget17.refreshTask, next);
                }
                return;

            case 24:
                ClockWidget14 widget14_1 = (ClockWidget14) target;
                if (!widget14_1.detached){
                    widget14_1.refreshText();
                    widget14_1.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    widget14_1.handler.postAtTime(widget14_1.ticker, next);
                }
                return;

            case 25:
                TextClockWidget textClockWidget = (TextClockWidget) target;
                if (!textClockWidget.detached){
                    textClockWidget.updateTimeTexts();
                    textClockWidget.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    textClockWidget.handler.postAtTime(textClockWidget.tickTask, next);
                }
                return;

            // Unlike every other ticking case, this one has no detached or paused check, so it
            // updates, redraws and reposts refreshTask on every run, whatever the widget's state.
            // It also uses refreshHandler rather than handler.
            case 26: {
                ClockWidget16 widget16 = (ClockWidget16) target;
                widget16.updateTime();
                widget16.invalidate();
                long now = SystemClock.uptimeMillis();
                long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                widget16.refreshHandler.postAtTime(widget16.refreshTask, next);
                return;
            }

            case 27:
                ClockWidget18 widget18 = (ClockWidget18) target;
                if (!widget18.detached){
                    widget18.updateDigits();
                    widget18.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    widget18.refreshHandler.postAtTime(widget18.refreshTask, next);
                }
                return;

            case 28:
                SegmentClockWidget segmentClockWidget = (SegmentClockWidget) target;
                // The guard field here is isDetached, and tickTask is the runnable that gets
                // reposted.
                if (!segmentClockWidget.isDetached){
                    segmentClockWidget.updateTime();
                    segmentClockWidget.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    segmentClockWidget.handler.postAtTime(segmentClockWidget.tickTask, next);
                }
                return;

            default:
                // Reached by any kind not matched above. Because this branch does not check the
                // kind value, a kind meant for another widget that is missing from the cases ends
                // up here and fails on this cast.
                widget.clock2.ClockWidget clockWidget1 = (widget.clock2.ClockWidget) target;
                if (!clockWidget1.isDetached){
                    clockWidget1.refreshTimeStrings();
                    clockWidget1.invalidate();
                    long now = SystemClock.uptimeMillis();
                    long next = c_2.nextTickTime(now, 1000L, 1000L, now);
                    clockWidget1.tickHandler.postAtTime(clockWidget1.tickRunnable, next);
                }
                return;
        }
    }
}
