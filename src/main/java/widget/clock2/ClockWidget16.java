/*
 * Draws a home-screen clock whose digits are stretched three times vertically, with optional
 * greeting and date lines that depend on the time of day. bind sets up state, paints and the font,
 * then updateLayout measures the padded bounds, picks a size class and stores the text sizes,
 * colors, alignments, x positions and baselines that the draw methods read. Tick and time-change
 * callbacks run updateTime, which copies the hour, minute, day and month texts from WidgetState
 * and computes seconds locally, then redraw while the view is attached. A tap opens calendar apps
 * inside actionArea, or alarms elsewhere in the widget bounds.
 */
package widget.clock2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import java.util.Calendar;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock.TickTask;

public final class ClockWidget16 extends BaseWidget implements TickListener, TimeListener {
    /**
     * Numeric hour that picks the greeting; updateTime parses it from hourText, and preview mode
     * fixes it at 2, which falls in the night branch.
     */
    public int hourOfDay;
    /**
     * Widget bounds inset by padding on every side. updateLayout fills it, and each draw method
     * uses its center as the pivot of the vertical stretch.
     */
    public RectF clockBounds;
    /**
     * Tap region that opens calendar apps. updateLayout zeroes it on every pass, and only size
     * class 8 gives it a non-empty area.
     */
    public RectF actionArea;
    /**
     * Position of the last ACTION_DOWN. On ACTION_UP it is compared with the release point and
     * used for the hit tests.
     */
    public float touchX, touchY;

    public Typeface clockTypeface;

    public String hourText;
    public String minuteText;
    public String secondText;
    public String dayOfMonth;
    public String monthName;

    public float timeBaselineY;
    /**
     * hourX and secondX are the x anchors for the left and right text pieces. minSize is the
     * smaller side of clockBounds, and the per-class text-size limits are fractions of it.
     */
    public float hourX, secondX, minSize;
    /**
     * Extra baselines for date and greeting lines. Some layouts reuse them for stacked time rows,
     * so which text lands on each depends on the draw method.
     */
    public float greetingBaselineY, dateBaselineY;
    /**
     * x of the middle column, where minute text, colons and greetings are drawn with centered
     * paints.
     */
    public float centerX;
    public float textSize;
    public TextPaint hourPaint;
    public TextPaint secondPaint;
    public TextPaint minutePaint;
    public TextPaint greetingPaint;
    /**
     * True only between attach and detach outside preview mode. Time callbacks invalidate only
     * while it is set.
     */
    public boolean attached;
    public TickTask refreshTask;
    public Handler refreshHandler;
    /**
     * Reused for reading seconds. getSecondString creates it lazily, and bind replaces it with a
     * fresh instance.
     */
    public Calendar calendar;

    public ClockWidget16(Context context, int i) {
        super(context, i);
    }

    /**
     * Returns the current second as text. Values 10 to 59 come back as plain digits (42 gives
     * "42"), while 0 to 9 go through PaintUtils.padNumber with a "0" pad.
     */
    private String getSecondString() {
        Calendar calendar = this.calendar;
        // The first call builds a Calendar already set to now. Later calls reset the existing one
        // to the current time instead of allocating a new one.
        if (calendar == null) {
            this.calendar = Calendar.getInstance();
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        int second = this.calendar.get(Calendar.SECOND);
        if (second < 10) {
            return PaintUtils.padNumber(second, "0");
        }
        return String.valueOf(second);
    }

    @Override // widget.BaseWidget
    public void drawTimeWithSpaces(Canvas canvas) {
        // The save/restore pair keeps the 1x3 scale from leaking into later drawing on the same
        // canvas. Scaling about the clockBounds center stretches the glyphs vertically while that
        // center point stays fixed.
        canvas.save();
        canvas.scale(1.0f, 3.0f, clockBounds.centerX(), clockBounds.centerY());

        StringBuilder sb = new StringBuilder();
        // Three pieces share one baseline. The hour plus " : " goes at hourX, the minute at
        // centerX and " : " plus the seconds at secondX, so their alignments make them read as one
        // line.
        canvas.drawText(PaintUtils.concatWithBuilder(hourText, " : ", sb), hourX, timeBaselineY, hourPaint);
        canvas.drawText(minuteText, centerX, timeBaselineY, minutePaint);
        canvas.drawText(" : " + secondText, secondX, timeBaselineY, secondPaint);

        canvas.restore();
    }

    @Override // widget.BaseWidget
    public void drawFullTime(Canvas canvas) {
        canvas.save();
        canvas.scale(1.0f, 3.0f, clockBounds.centerX(), clockBounds.centerY());

        canvas.drawText(hourText, hourX, timeBaselineY, hourPaint);
        canvas.drawText(":", centerX, timeBaselineY, minutePaint);
        canvas.drawText(minuteText, secondX, timeBaselineY, secondPaint);

        canvas.restore();
    }

    @Override // widget.BaseWidget
    public void drawTimeWithDivider(Canvas canvas) {
        canvas.save();
        canvas.scale(1.0f, 3.0f, clockBounds.centerX(), clockBounds.centerY());

        StringBuilder sb = new StringBuilder();
        canvas.drawText(PaintUtils.concatWithBuilder(hourText, " : ", sb), hourX, timeBaselineY, hourPaint);
        canvas.drawText(minuteText, centerX, timeBaselineY, minutePaint);
        canvas.drawText(" : " + secondText, secondX, timeBaselineY, secondPaint);

        canvas.restore();
    }

    @Override // widget.BaseWidget
    public void drawTimeStacked(Canvas canvas) {
        canvas.save();
        canvas.scale(1.0f, 3.0f, clockBounds.centerX(), clockBounds.centerY());
        canvas.drawText(hourText, hourX, timeBaselineY, hourPaint);
        canvas.drawText(":", centerX, timeBaselineY, minutePaint);
        canvas.drawText(minuteText, secondX, timeBaselineY, secondPaint);
        canvas.restore();
    }

    @Override // widget.BaseWidget
    public void drawGreetingStacked(Canvas canvas) {
        int hour = hourOfDay;
        if (hour >= 5 && hour < 12) {
            canvas.drawText("Good", centerX, greetingBaselineY, greetingPaint);
            canvas.drawText("Morning!", centerX, dateBaselineY, greetingPaint);
        } else if (hour >= 12 && hour < 17) {
            canvas.drawText("Good", centerX, greetingBaselineY, greetingPaint);
            canvas.drawText("Afternoon!", centerX, dateBaselineY, greetingPaint);
        } else if (hour >= 17 && hour < 20) {
            canvas.drawText("Good", centerX, greetingBaselineY, greetingPaint);
            canvas.drawText("Evening!", centerX, dateBaselineY, greetingPaint);
        } else {
            canvas.drawText("Good", centerX, greetingBaselineY, greetingPaint);
            canvas.drawText("Night!", centerX, dateBaselineY, greetingPaint);
        }
        // Only the time row after the greeting is stretched. The greeting has already been drawn
        // at normal proportions.
        canvas.save();
        canvas.scale(1.0f, 3.0f, clockBounds.centerX(), clockBounds.centerY());

        canvas.drawText(hourText, hourX, timeBaselineY, hourPaint);
        canvas.drawText(":", centerX, timeBaselineY, minutePaint);
        canvas.drawText(minuteText, secondX, timeBaselineY, secondPaint);

        canvas.restore();
    }

    @Override // widget.BaseWidget
    public void drawHourMinuteDate(Canvas canvas) {
        canvas.save();
        canvas.scale(1.0f, 3.0f, clockBounds.centerX(), clockBounds.centerY());
        canvas.drawText(hourText, hourX, timeBaselineY, hourPaint);
        canvas.drawText(minuteText, hourX, dateBaselineY, hourPaint);
        canvas.drawText(secondText, hourX, greetingBaselineY, minutePaint);

        canvas.restore();
    }

    @Override // widget.BaseWidget
    public void drawHourWithDate(Canvas canvas) {
        canvas.save();
        canvas.scale(1.0f, 3.0f, clockBounds.centerX(), clockBounds.centerY());
        canvas.drawText(hourText, hourX, timeBaselineY, hourPaint);
        canvas.drawText(minuteText, hourX, dateBaselineY, minutePaint);
        canvas.restore();
    }

    @Override // widget.BaseWidget
    public void drawHourOnly(Canvas canvas) {
        canvas.save();
        canvas.scale(1.0f, 3.0f, clockBounds.centerX(), clockBounds.centerY());
        canvas.drawText(hourText, hourX, timeBaselineY, hourPaint);
        canvas.restore();
    }

    @Override // widget.BaseWidget
    public void drawHourSmall(Canvas canvas) {
        canvas.save();
        canvas.scale(1.0f, 5.4f, hourX, timeBaselineY);
        canvas.drawText(hourText, hourX, timeBaselineY, hourPaint);
        canvas.restore();
    }


    @Override // widget.BaseWidget
    public void drawGreetingLong(Canvas canvas) {
        int hour = hourOfDay;
        if (hour >= 5 && hour < 12) {
            canvas.drawText("Good Morning !", centerX, greetingBaselineY, greetingPaint);
        } else if (hour >= 12 && hour < 17) {
            canvas.drawText("Good Afternoon !", centerX, greetingBaselineY, greetingPaint);
        } else if (hour >= 17 && hour < 20) {
            canvas.drawText("Good Evening !", centerX, greetingBaselineY, greetingPaint);
        } else {
            canvas.drawText("Good Night !", centerX, greetingBaselineY, greetingPaint);
        }
        canvas.drawText(dayOfMonth + " " + monthName, centerX, dateBaselineY, greetingPaint);

        canvas.save();
        canvas.scale(1.0f, 3.0f, clockBounds.centerX(), clockBounds.centerY());

        StringBuilder sb = new StringBuilder();
        canvas.drawText(PaintUtils.concatWithBuilder(hourText, " : ", sb), hourX, timeBaselineY, hourPaint);
        canvas.drawText(minuteText, centerX, timeBaselineY, minutePaint);
        canvas.drawText(" : " + secondText, secondX, timeBaselineY, secondPaint);

        canvas.restore();
    }

    @Override // widget.BaseWidget
    public void onResize(int spanX, int spanY, int cellX, int cellY) {
        applySize(spanX, spanY, cellX, cellY);
        updateLayout();
        refreshContent();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY,
                        "spanX:", ", spanY:", ", x:"),
                cellX, ", y:", cellY, "WIDGET_RESIZE");
    }

    @Override // widget.BaseWidget
    public void onReset() {
        // Clears cachedBitmap before re-running updateLayout and invalidating, so the next draw
        // does not rely on an image cached under the previous layout.
        resetLayout();
        this.cachedBitmap = null;
        updateLayout();
        invalidate();
    }

    @Override // widget.BaseWidget
    public void bind(HomeItem homeItem) {
        applyItem(homeItem);
        applyData((WidgetData) homeItem.content);
        setupDefaults();
        Calendar calendar = Calendar.getInstance();
        this.calendar = calendar;
        setSpan(1, 1);
        resetLayout();

        // Preview uses fixed sample values (02:30:00, hour 2, 24 December) and registers no touch
        // listener. Outside preview, this view handles its own touches.
        if (preview) {
            hourText = "02";
            minuteText = "30";
            secondText = "00";
            hourOfDay = 2;
            dayOfMonth = "24";
            monthName = "December";
        } else {
            setOnTouchListener(this);
        }

        // Loads the clock font once per bind. updateLayout applies it to all four paints.
        clockTypeface = TypefaceCache.loadTypeface("fonts/tp39.ttf");
        clockBounds = new RectF();
        new RectF();
        actionArea = new RectF();
        hourPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        secondPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        minutePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        greetingPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Setting ready here lets the following updateLayout, and later ones from resize or reset,
        // compute the size-class metrics.
        ready = true;
        updateLayout();
    }

    public void updateTime() {
        // Copies shared time texts from WidgetState. Only the seconds are read from this widget's
        // own calendar.
        hourText = WidgetState.hourText;
        // the hour string is zero-padded below 10
        if (WidgetState.shownHour < 10) {
            // For a padded hour such as "07", substring(1, 2) takes the digit after the leading
            // zero, giving 7. Hours 10 and up, such as "15", are parsed whole.
            hourOfDay = Integer.parseInt(hourText.substring(1, 2));
        } else {
            hourOfDay = Integer.parseInt(hourText);
        }
        minuteText = WidgetState.minuteText;
        secondText = getSecondString();
        dayOfMonth = WidgetState.dayOfMonthText;
        monthName = WidgetState.fullMonthName;
    }

    /**
     * Precondition: bind must have run, because clockBounds and the paints are dereferenced
     * without null checks. Each call rebuilds all paint state from resetPaints onward, so values
     * from an earlier size class do not carry over.
     */
    public void updateLayout() {
        clockBounds.left = bounds.left + padding;
        clockBounds.top = bounds.top + padding;
        clockBounds.right = bounds.left + bounds.width() - padding;
        clockBounds.bottom = bounds.top + bounds.height() - padding;

        // With clockBounds 400 by 250, minSize is 250, and case 0 caps the text size at 250 * 0.22
        // = 55.
        minSize = Math.min(clockBounds.width(), clockBounds.height());
        resetPaints();

        // Right alignment for the hour, so its text ends at hourX and reads into the centered
        // minute. The seconds use left alignment so they start at secondX.
        Paint.Align align = Paint.Align.RIGHT;

        //set paint highlight
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.highlightColor, hourPaint);
        hourPaint.setTypeface(clockTypeface);
        hourPaint.setStyle(Paint.Style.FILL);
        hourPaint.setTextAlign(Paint.Align.CENTER);
        hourPaint.setLetterSpacing(0.2f);

        //set second paint highlight
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.highlightColor, secondPaint);
        secondPaint.setTypeface(clockTypeface);
        secondPaint.setStyle(Paint.Style.FILL);
        secondPaint.setTextAlign(Paint.Align.CENTER);
        secondPaint.setLetterSpacing(0.2f);

        //set minute paint
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, minutePaint);
        minutePaint.setTypeface(clockTypeface);
        minutePaint.setStyle(Paint.Style.FILL);
        minutePaint.setTextAlign(Paint.Align.CENTER);
        minutePaint.setLetterSpacing(0.2f);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, greetingPaint);
        greetingPaint.setTypeface(clockTypeface);
        greetingPaint.setStyle(Paint.Style.FILL);
        greetingPaint.setTextAlign(Paint.Align.CENTER);
        greetingPaint.setLetterSpacing(0.2f);

        // Metrics are computed only after bind sets ready. Before that, only bounds and paint
        // styling are updated.
        if (ready) {
            this.sizeCategory = com.bumptech.glide.c_2.g(this.bounds.width(), this.bounds.height());
            // Zeroed on every pass so that a region from an earlier size class cannot stay
            // tappable after a resize.
            actionArea.set(0, 0, 0, 0);
            switch (SizeClassifier.classify(sizeCategory)) {
                // Single-hour layout: one centered hour paint in the base color, anchored at the
                // clockBounds center x. The baseline comes from the center y, the hour paint
                // descent and c_2.e.
                case 0: {
                    float textSizeMaxDp = minSize * 0.22f;
                    // The size request is 12 sp together with a limit of 22% of minSize. A 400 px
                    // minSize gives a limit of 88.
                    textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP,
                            12f, textSizeMaxDp);

                    hourPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), baseColor, hourPaint);

                    hourPaint.setTextAlign(Paint.Align.CENTER);
                    hourX = this.clockBounds.centerX();
                    float height = clockBounds.centerY();
                    float clockPaddingOffset = ViewUtils2.subtractHeightScaled(clockBounds, 0.005f, height);
                    float junk = hourPaint.descent();
                    timeBaselineY = c_2.e(hourPaint, junk, 2, clockPaddingOffset);
                    break;
                }
                // Three-piece row: the hour is right-aligned in highlight, the seconds
                // left-aligned and the minutes centered. hourX and secondX are placed on either
                // side of the center through c_2.d and c_2.C with factor 0.5.
                case 1: {
                    float textSizeMaxDp = minSize * 0.28f;
                    textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP,
                            14f, textSizeMaxDp);

                    hourPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.highlightColor, hourPaint);
                    hourPaint.setTextAlign(align);

                    secondPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, secondPaint);
                    secondPaint.setTextAlign(Paint.Align.LEFT);

                    minutePaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, minutePaint);
                    minutePaint.setTextAlign(Paint.Align.CENTER);

                    float height = clockBounds.centerY();
                    float clockPaddingOffset = ViewUtils2.subtractHeightScaled(clockBounds, 0.005f, height);
                    float junk = hourPaint.descent();
                    timeBaselineY = c_2.e(hourPaint, junk, 2, clockPaddingOffset);
                    float h = clockBounds.centerX();
                    hourX = c_2.d(hourPaint, 0.5f, h);
                    centerX = clockBounds.centerX();
                    float hw = clockBounds.centerX();
                    secondX = c_2.C(secondPaint, 0.5f, hw);
                    break;
                }
                // Same as case 1 except that the minutes use the highlight color and the side
                // offsets use factor 1.2 instead of 0.5.
                case 2: {
                    float textSizeMaxDp = minSize * 0.28f;
                    textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP,
                            14f, textSizeMaxDp);

                    hourPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.highlightColor, hourPaint);
                    hourPaint.setTextAlign(align);

                    secondPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, secondPaint);
                    secondPaint.setTextAlign(Paint.Align.LEFT);

                    minutePaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.highlightColor, minutePaint);
                    minutePaint.setTextAlign(Paint.Align.CENTER);

                    float height = clockBounds.centerY();
                    float clockPaddingOffset = ViewUtils2.subtractHeightScaled(clockBounds, 0.005f, height);
                    float junk = hourPaint.descent();
                    timeBaselineY = c_2.e(hourPaint, junk, 2, clockPaddingOffset);
                    float h = clockBounds.centerX();
                    hourX = c_2.d(hourPaint, 1.2f, h);
                    centerX = clockBounds.centerX();
                    float hw = clockBounds.centerX();
                    secondX = c_2.C(secondPaint, 1.2f, hw);
                    break;
                }
                // Two centered rows. The time baseline starts from a point shifted by 0.090 of the
                // height and the date baseline from a point shifted by 0.080 through
                // heightScaledPlus, so the rows sit apart vertically.
                case 3: {
                    float textSizeMaxDp = minSize * 0.30f;
                    textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP,
                            13f, textSizeMaxDp);

                    hourPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.highlightColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.CENTER);

                    minutePaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, minutePaint);
                    minutePaint.setTextAlign(Paint.Align.CENTER);

                    float height = clockBounds.centerY();
                    // The earlier cases use 0.005 here. The larger factor lifts this first row
                    // further to leave room for the second.
                    float clockPaddingOffset = ViewUtils2.subtractHeightScaled(clockBounds, 0.090f, height);
                    float junk = hourPaint.descent();
                    timeBaselineY = c_2.e(hourPaint, junk, 2, clockPaddingOffset);
                    hourX = this.clockBounds.centerX();

                    height = clockBounds.centerY();
                    clockPaddingOffset = ViewUtils2.heightScaledPlus(clockBounds, 0.080f, height);
                    float descent = minutePaint.descent();
                    // The date baseline is measured with the minute paint's descent, because
                    // drawHourWithDate draws that row with minutePaint.
                    dateBaselineY = c_2.e(minutePaint, descent, 2, clockPaddingOffset);
                    break;
                }
                // Same row arrangement as case 1, but with a 19 sp request and a limit of 26% of
                // minSize.
                case 4: {
                    float textSizeMaxDp = minSize * 0.26f;
                    textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP,
                            19f, textSizeMaxDp);
                    hourPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.highlightColor, hourPaint);
                    hourPaint.setTextAlign(align);

                    secondPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, secondPaint);
                    secondPaint.setTextAlign(Paint.Align.LEFT);

                    minutePaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, minutePaint);
                    minutePaint.setTextAlign(Paint.Align.CENTER);

                    float height, clockPaddingOffset;
                    height = clockBounds.centerY();
                    clockPaddingOffset = ViewUtils2.subtractHeightScaled(clockBounds, 0.005f, height);
                    float junk = hourPaint.descent();
                    timeBaselineY = c_2.e(hourPaint, junk, 2, clockPaddingOffset);
                    float h = clockBounds.centerX();
                    hourX = c_2.d(hourPaint, 0.5f, h);
                    centerX = clockBounds.centerX();
                    float hw = clockBounds.centerX();
                    secondX = c_2.C(secondPaint, 0.5f, hw);
                    break;
                }
                // Case 4 with highlighted minutes and side offsets of factor 1.2.
                case 5: {
                    float textSizeMaxDp = minSize * 0.26f;
                    textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP,
                            19f, textSizeMaxDp);
                    hourPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.highlightColor, hourPaint);
                    hourPaint.setTextAlign(align);

                    secondPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, secondPaint);
                    secondPaint.setTextAlign(Paint.Align.LEFT);

                    minutePaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.highlightColor, minutePaint);
                    minutePaint.setTextAlign(Paint.Align.CENTER);

                    float height, clockPaddingOffset;
                    height = clockBounds.centerY();
                    clockPaddingOffset = ViewUtils2.subtractHeightScaled(clockBounds, 0.005f, height);
                    float junk = hourPaint.descent();
                    timeBaselineY = c_2.e(hourPaint, junk, 2, clockPaddingOffset);
                    float h = clockBounds.centerX();
                    hourX = c_2.d(hourPaint, 1.2f, h);
                    centerX = clockBounds.centerX();
                    float hw = clockBounds.centerX();
                    secondX = c_2.C(secondPaint, 1.2f, hw);
                    break;
                }
                // Three centered rows, with time, date and greeting baselines derived from shifts
                // of 0.105 up, 0.005 up and 0.095 through heightScaledPlus, so that
                // drawHourMinuteDate can stack hour, minute and seconds.
                case 6: {
                    float textSizeMaxDp = minSize * 0.3f;
                    textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP,
                            13f, textSizeMaxDp);

                    hourPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.highlightColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.CENTER);

                    minutePaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, minutePaint);
                    minutePaint.setTextAlign(Paint.Align.CENTER);

                    float height = clockBounds.centerY();
                    float clockPaddingOffset = ViewUtils2.subtractHeightScaled(clockBounds, 0.105f, height);
                    float junk = hourPaint.descent();
                    timeBaselineY = c_2.e(hourPaint, junk, 2, clockPaddingOffset);
                    hourX = this.clockBounds.centerX();

                    height = clockBounds.centerY();
                    clockPaddingOffset = ViewUtils2.subtractHeightScaled(clockBounds, 0.005f, height);
                    // This middle row is measured with the hour paint's descent, matching
                    // drawHourMinuteDate, which draws the minute text on dateBaselineY with
                    // hourPaint.
                    float descent = hourPaint.descent();
                    dateBaselineY = c_2.e(hourPaint, descent, 2, clockPaddingOffset);

                    height = clockBounds.centerY();
                    clockPaddingOffset = ViewUtils2.heightScaledPlus(clockBounds, 0.095f, height);
                    float junk2 = minutePaint.descent();
                    greetingBaselineY = c_2.e(minutePaint, junk2, 2, clockPaddingOffset);
                    break;
                }
                // Case 1 row arrangement plus a greeting paint at 70% of the time text size with
                // no letter spacing. The date baseline is derived from the bottom edge and the
                // greeting baseline from the top edge of clockBounds.
                case 7: {
                    float textSizeMaxDp = minSize * 0.17f;
                    textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP,
                            24f, textSizeMaxDp);
                    hourPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.highlightColor, hourPaint);
                    hourPaint.setTextAlign(align);

                    secondPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, secondPaint);
                    secondPaint.setTextAlign(Paint.Align.LEFT);

                    minutePaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, minutePaint);
                    minutePaint.setTextAlign(Paint.Align.CENTER);

                    float height, clockPaddingOffset;
                    height = clockBounds.centerY();
                    clockPaddingOffset = ViewUtils2.subtractHeightScaled(clockBounds, 0.005f, height);
                    float junk = hourPaint.descent();
                    timeBaselineY = c_2.e(hourPaint, junk, 2, clockPaddingOffset);
                    float h = clockBounds.centerX();
                    hourX = c_2.d(hourPaint, 0.5f, h);
                    centerX = clockBounds.centerX();
                    float hw = clockBounds.centerX();
                    secondX = c_2.C(secondPaint, 0.5f, hw);

                    greetingPaint.setTextSize(textSize * 0.7f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, greetingPaint);
                    greetingPaint.setTextAlign(Paint.Align.CENTER);
                    greetingPaint.setLetterSpacing(0);
                    float bottom = clockBounds.bottom;
                    dateBaselineY = c_2.d(greetingPaint, 0.3f, bottom);
                    float top = clockBounds.top;
                    greetingBaselineY = c_2.C(greetingPaint, 0.9f, top);
                    break;
                }
                // Case 5 arrangement with a greeting paint at 90% of the text size. This is the
                // only class that gives actionArea a non-zero rectangle.
                case 8: {
                    float textSizeMaxDp = minSize * 0.15f;
                    textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP,
                            21f, textSizeMaxDp);
                    hourPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.highlightColor, hourPaint);
                    hourPaint.setTextAlign(align);

                    secondPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, secondPaint);
                    secondPaint.setTextAlign(Paint.Align.LEFT);

                    minutePaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.highlightColor, minutePaint);
                    minutePaint.setTextAlign(Paint.Align.CENTER);

                    float height;
                    float clockPaddingOffset;
                    height = clockBounds.centerY();
                    clockPaddingOffset = ViewUtils2.subtractHeightScaled(clockBounds, 0.005f, height);
                    float junk = hourPaint.descent();
                    timeBaselineY = c_2.e(hourPaint, junk, 2, clockPaddingOffset);
                    float h = clockBounds.centerX();
                    hourX = c_2.d(hourPaint, 1.2f, h);
                    centerX = clockBounds.centerX();
                    float hw = clockBounds.centerX();
                    secondX = c_2.C(secondPaint, 1.2f, hw);

                    greetingPaint.setTextSize(textSize * 0.9f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.baseColor, greetingPaint);
                    greetingPaint.setTextAlign(Paint.Align.CENTER);
                    greetingPaint.setLetterSpacing(0);

                    // tap area below the clock
                    RectF rf = actionArea;
                    float n = clockBounds.centerX();
                    rf.left = c_2.d(greetingPaint, 5, n);
                    float n1 = clockBounds.bottom;
                    rf.top = c_2.d(greetingPaint, 1.3f, n1);
                    float n2 = clockBounds.centerX();
                    rf.right = c_2.C(greetingPaint, 5, n2);
                    rf.bottom = clockBounds.bottom;

                    float bottom = clockBounds.bottom;
                    dateBaselineY = c_2.d(greetingPaint, 0.3f, bottom);
                    float top = clockBounds.top;
                    greetingBaselineY = c_2.C(greetingPaint, 0.9f, top);
                    break;
                }
            }
        }
    }

    @Override // render.TickListener
    public void onTimeTick() {
        updateTime();
        if (attached) {
            invalidate();
        }
    }

    @Override // render.TimeListener
    public void onTimeChanged() {
        updateTime();
        if (attached) {
            invalidate();
        }
    }

    @Override // widget.BaseWidget
    public WidgetStyle getWidgetStyle() {
        // Builds a new style object from this widget's current colors each call. The id and
        // fallbackColor are fixed literals.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = this.backgroundColor;
        widgetStyle.primaryColor = this.primaryColor;
        widgetStyle.secondaryColor = this.secondaryColor;
        widgetStyle.tertiaryColor = this.tertiaryColor;
        widgetStyle.fallbackColor = "808080";
        widgetStyle.textColor = this.textColor;
        return widgetStyle;
    }

    @Override // widget.BaseWidget, android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview instances never set attached and start no task, so time callbacks never
        // invalidate them. Otherwise a TickTask is built with this widget and 26 and run once
        // right away.
        if (!preview) {
            attached = true;
            refreshHandler = new Handler();
            refreshTask = new TickTask(this, 26);
            refreshTask.run();
        }
    }

    @Override // widget.BaseWidget, android.view.View
    public void onDetachedFromWindow() {
        // Cleared before the base detach runs, so a callback that arrives during or after
        // detachment skips invalidate.
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override // widget.BaseWidget, android.view.View
    public void onDraw(Canvas canvas) {
        // Layers are drawn in a fixed order, each over the previous one: background, decoration,
        // the frame for the current sizeCategory, then the overlay.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawDecoration(canvas);
        drawWidgetFrame(canvas, this.sizeCategory);
        drawOverlay(canvas);
    }

    @Override // widget.BaseWidget, android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        // In edit mode, touches go to the base handler so the launcher can handle the widget
        // there. The tap logic below runs only outside edit mode.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        int action = event.getAction();
        // DOWN records the position. UP
        // compares it with the release point.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                float x = event.getX();
                float y = event.getY();
                // Both hit tests below use the recorded down position rather than the release
                // point. Strict comparisons mean a point exactly on an edge counts as outside.
                if (LauncherUtils.isTapGesture(this.touchX, x, this.touchY, y, false, false)) {
                    if (touchX > actionArea.left && touchX < actionArea.right) {
                        if (touchY > actionArea.top && touchY < actionArea.bottom) {
                            // Returns right after opening calendar apps, so a tap inside
                            // actionArea never also reaches the alarms check, even though
                            // actionArea lies within the bounds.
                            LauncherUtils.openCalendarApps();
                            return false;
                        }
                    }
                    if (touchX > bounds.left && touchX < bounds.right) {
                        if (touchY > bounds.top && touchY < bounds.bottom) {
                            LauncherUtils.openAlarms(context);
                        }
                    }
                }
            }
            // Every path returns false, so this listener never consumes an event and the view's
            // own touch handling still receives it.
            return false;
        }
        this.touchX = event.getX();
        this.touchY = event.getY();
        return false;
    }
}
