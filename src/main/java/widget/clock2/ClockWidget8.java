/*
 * Draws a resizable home-screen clock widget whose time and date text comes from the shared
 * WidgetState and whose layout is picked by a size key computed from the widget's pixel size.
 * onBind creates the typefaces, paints, rectangles and path, sets layoutReady and calls
 * onInitDraw. onInitDraw turns the widget bounds into an inner rectangle, text sizes, alignments,
 * colours, baselines and column positions, all kept in fields. The draw methods only read those
 * fields plus the strings that updateTimeStrings refreshes on each tick or day change. A tap
 * inside hourRect opens calendar apps, and a tap elsewhere in the bounds opens alarms.
 */
package widget.clock2;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.WidgetState;
import com.alvaria.nillauncher.Launcher;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.battery.ViewUtils2;
import sizing.SizeClassifier;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import colors.PaintColors;
import render.TickListener;
import render.TimeListener;
import widget.BaseWidget;

/**
 * Acts as a tick and time listener: onTick and onDayChanged re-read WidgetState, and they redraw
 * only while the view is attached.
 */
public final class ClockWidget8 extends BaseWidget implements TickListener, TimeListener {
    /**
     * Hour without its leading zero, such as "9" for "09"; used by the compact "H:MM" layouts.
     */
    public String hourDisplay;
    public String hourText;
    public String minuteText;
    public String weekdayAbbrev;
    public String weekdayFull;
    public String weekdayShort;
    public String weekdayLeft;
    public String dayOfMonth;
    public String nextDay;
    public String bottomLeftDate;

    /**
     * Neighbouring hours and minutes drawn beside the current values in the grid layout, always
     * two characters once getPreAndNextHourMinutes has run.
     */
    public String prevHour;
    public String nextHour;
    public String prevMinute;
    public String minuteMinusTwo; // e.g. 58 when minute=00
    public String nextMinute;
    public String minusPlusTwoPlaceholder; // e.g. 02

    public Typeface primaryTypeface;
    public Typeface secondaryTypeface;
    public TextPaint datePaint;
    public TextPaint weekdayPaint;
    /**
     * Reused across layouts: a vertical bottom-to-top line for the rotated time, or a short
     * horizontal rule in the grid layout.
     */
    public Path curvePath;
    public RectF innerRect;
    /**
     * Region that some layouts use for placement and that onTouch uses as the calendar tap target;
     * it is zeroed on every layout pass unless the chosen case fills it.
     */
    public RectF hourRect;
    public TextPaint hourPaint;
    public TextPaint minutePaint;
    public TextPaint labelPaint;
    public TextPaint smallLabelPaint;
    public Paint strokePaint;
    /**
     * X positions of the side columns and up to four text baselines; each size case sets only the
     * ones its layout reads.
     */
    public float baseTextSize;
    public float leftColumnX;
    public float rightColumnX;
    public float baselineY;
    public float secondBaselineY;
    public float thirdBaselineY;
    public float fourthBaselineY;

    public float minSide;
    public float minuteLabelX;
    public float hourLabelX;
    /**
     * Position of the last ACTION_DOWN, kept so ACTION_UP can tell a tap from a drag and can
     * hit-test where the press began.
     */
    public float touchDownX, touchDownY;

    /**
     * True between attach and detach for non-preview widgets; it gates invalidate so that
     * off-screen instances do not request redraws.
     */
    public boolean attached;

    public ClockWidget8(Context context, int attrs) {
        super(context, attrs);
    }

    /**
     * Works out the minute before and after the current one, and the minutes two steps away, plus
     * the previous and next hour, all as zero-padded two-character strings. Both values are read
     * straight from WidgetState and do not depend on the instance fields.
     */
    private void getPreAndNextHourMinutes() {
        int hour24 = WidgetState.shownHour;
        int minute = WidgetState.minute;

        // Near the hour boundary, minute ± 2 would leave 0..59, so these four minutes use a fixed
        // table that wraps. For example, minute 59 gives 57, 58, 00, 01.
        if (minute == 0 || minute == 1 || minute == 58 || minute == 59) {
            if (minute == 0) {
                minuteMinusTwo = "58";
                prevMinute = "59";
                nextMinute = "01";
                minusPlusTwoPlaceholder = "02";
            } else if (minute == 1) {
                minuteMinusTwo = "59";
                prevMinute = "00";
                nextMinute = "02";
                minusPlusTwoPlaceholder = "03";
            } else if (minute == 58) {
                minuteMinusTwo = "56";
                prevMinute = "57";
                nextMinute = "59";
                minusPlusTwoPlaceholder = "00";
            } else { // minute == 59
                minuteMinusTwo = "57";
                prevMinute = "58";
                nextMinute = "00";
                minusPlusTwoPlaceholder = "01";
            }
        } else {
            // For minutes 2..57 plain arithmetic stays in range. Minute 5 gives "3", "4", "6",
            // "7", which the padding below turns into "03", "04", "06", "07".
            minuteMinusTwo = String.valueOf(minute - 2);
            prevMinute = String.valueOf(minute - 1);
            nextMinute = String.valueOf(minute + 1);
            minusPlusTwoPlaceholder = String.valueOf(minute + 2);
        }
        // Pad with leading zeros if single digit
        if (minuteMinusTwo.length() == 1) minuteMinusTwo = "0" + minuteMinusTwo;
        if (prevMinute.length() == 1) prevMinute = "0" + prevMinute;
        if (nextMinute.length() == 1) nextMinute = "0" + nextMinute;
        if (minusPlusTwoPlaceholder.length() == 1) minusPlusTwoPlaceholder = "0" + minusPlusTwoPlaceholder;

        // Determine previous and next hour, wrapping around at the ends of the hour range.
        if (WidgetState.is24Hour) { // 24-hour format mode
            // The 24-hour clock here treats 1 and 24 as its ends, so 24 is followed by 01 and 1 is
            // preceded by 24.
            if (hour24 == 24) {
                prevHour = "23";
                nextHour = "01";
            }
            if (hour24 == 1) {
                prevHour = "24";
                nextHour = "02";
            }
        } else { // 12-hour formatting
            // On the 12-hour clock, 12 and 1 are the ends: 12 is followed by 01 and 1 is preceded
            // by 12.
            if (hour24 == 12) {
                prevHour = "11";
                nextHour = "01";
            }
            if (hour24 == 1) {
                prevHour = "12";
                nextHour = "02";
            }
        }
        // Every other hour takes its neighbours directly. Hour 9 gives "8" and "10", and the
        // padding below makes them "08" and "10". This test uses the same end value as the
        // branches above, so each hour goes through exactly one of the two paths.
        if (hour24 != 1 && hour24 != (WidgetState.is24Hour ? 24 : 12)) {
            prevHour = String.valueOf(hour24 - 1);
            nextHour = String.valueOf(hour24 + 1);
        }
        if (prevHour.length() == 1) {
            prevHour = "0" + prevHour;
        }
        if (nextHour.length() == 1) {
            nextHour = "0" + nextHour;
        }
    }

    @Override
    public final void drawShortTime(Canvas canvas) {
        // Uses hourDisplay, so 09:05 is drawn as "9:05", centred on the inner rectangle because
        // hourPaint is centre-aligned by default.
        canvas.drawText(hourDisplay + ":" + minuteText, innerRect.centerX(), baselineY, hourPaint);
    }

    @Override
    public final void drawHour(Canvas canvas) {
        // Draws only the zero-padded hour, at the centre of the inner rectangle.
        canvas.drawText(hourText, innerRect.centerX(), baselineY, hourPaint);
    }

    @Override
    public final void drawTimeOnPath(Canvas canvas) {
        // With both offsets at zero the text starts at the path's start point. On the vertical
        // path built for size case 6, which runs from bottom to top, the time therefore reads
        // upward.
        canvas.drawTextOnPath(hourText + ":" + minuteText, curvePath, 0f, 0f, hourPaint);
    }

    @Override
    public final void drawHourMinuteLabels(Canvas canvas) {
        // The hour is drawn at the inner left edge on the top baseline, and the minutes at the
        // inner right edge on the second baseline. Each carries a small word label.
        canvas.drawText(hourText, innerRect.left, baselineY, hourPaint);
        // The label's x is hourLabelX moved right by the width of the hour digits, so a
        // left-aligned label begins just past them. With hourLabelX 4 dp in and digits 60 px wide,
        // the label starts at left + 4 dp + 60.
        canvas.drawText("Hour", hourLabelX + hourPaint.measureText(hourText), baselineY, labelPaint);
        //Minutes
        canvas.drawText(minuteText, innerRect.right, secondBaselineY, minutePaint);
        // This mirrors the hour label: the minute digits' width is subtracted from minuteLabelX,
        // so a right-aligned label ends just left of where the digits would end.
        canvas.drawText("Minute", minuteLabelX - minutePaint.measureText(minuteText, 0, minuteText.length()), secondBaselineY, smallLabelPaint);
    }

    @Override
    public final void drawTimeGrid(Canvas canvas) {
        // The stroke path is drawn first so that the text rows paint over it. The grid has three
        // columns (leftColumnX, the inner centre, rightColumnX) and four rows: hours, minutes,
        // short weekday names and day-of-month numbers.
        canvas.drawPath(curvePath, strokePaint);

        // Draw the previous hour in the left column.
        canvas.drawText(prevHour, leftColumnX, baselineY, minutePaint);

        // Draw the center current time.
        canvas.drawText(hourText, innerRect.centerX(), baselineY, hourPaint);

        // Draw the next hour in the right column.
        canvas.drawText(nextHour, rightColumnX, baselineY, minutePaint);

        // Similarly for minutes:
        canvas.drawText(prevMinute, leftColumnX, secondBaselineY, smallLabelPaint);
        canvas.drawText(minuteText, innerRect.centerX(), secondBaselineY, labelPaint);
        canvas.drawText(nextMinute, rightColumnX, secondBaselineY, smallLabelPaint);

        // row 3 => weekdays
        canvas.drawText(weekdayLeft, leftColumnX, thirdBaselineY, weekdayPaint);
        canvas.drawText(weekdayAbbrev, innerRect.centerX(), thirdBaselineY, datePaint);
        canvas.drawText(weekdayShort, rightColumnX, thirdBaselineY, weekdayPaint);

        // row 4 => day-of-month row
        canvas.drawText(bottomLeftDate, leftColumnX, fourthBaselineY, weekdayPaint);
        canvas.drawText(dayOfMonth, innerRect.centerX(), fourthBaselineY, datePaint);
        canvas.drawText(nextDay, rightColumnX, fourthBaselineY, weekdayPaint);
    }

    @Override
    public final void drawTimeWithWeekday(Canvas canvas) {
        // Draws the compact time at rightColumnX and a weekday sentence at leftColumnX on the
        // third baseline; the paints' alignments decide which side each string extends to.
        canvas.drawText(hourDisplay + ":" + minuteText, rightColumnX, baselineY, hourPaint);
        canvas.drawText("Today is " + weekdayFull, leftColumnX, thirdBaselineY, labelPaint);
    }

    @Override
    public final void drawMinuteRows(Canvas canvas) {
        // The helper receives the canvas, prevMinute and the second baseline. The builder it
        // returns is extended with "hour:minute" and drawn at the inner right edge on the main
        // baseline.
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, prevMinute, innerRect.right, secondBaselineY, labelPaint)
                .append(hourText).append(":").append(minuteText).toString(), innerRect.right, baselineY, hourPaint);
        // The next minute goes on the third baseline, below the current time and at the same right
        // edge.
        canvas.drawText(nextMinute, innerRect.right, thirdBaselineY, labelPaint);
    }

    @Override
    public final void drawLabeledTimeWithWeekday(Canvas canvas) {
        // Same hour and minute labelling as drawHourMinuteLabels, plus the full weekday name
        // centred on hourRect at the third baseline.
        canvas.drawText(hourText, innerRect.left, baselineY, hourPaint);
        canvas.drawText("Hour", hourLabelX + hourPaint.measureText(hourText), baselineY, labelPaint);
        //Minutes
        canvas.drawText(minuteText, innerRect.right, secondBaselineY, minutePaint);
        canvas.drawText("Minute", minuteLabelX - minutePaint.measureText(minuteText, 0, minuteText.length()), secondBaselineY, smallLabelPaint);
        canvas.drawText(weekdayFull, hourRect.centerX(), thirdBaselineY, datePaint);
    }

    @Override
    public final void drawAlternateLayout(Canvas canvas) {
    }

    /**
     * Hour on the main baseline and minutes on the third, both at the inner centre x.
     */
    @Override
    public final void drawHourAndMinute(Canvas canvas) {
        canvas.drawText(hourText, innerRect.centerX(), baselineY, hourPaint);
        // Draws the minutes with labelPaint, so their size and colour come from whatever
        // onInitDraw last gave that paint.
        canvas.drawText(minuteText, innerRect.centerX(), thirdBaselineY, labelPaint);
    }

    /**
     * Recomputes all geometry and paint setup from bounds, padding and the current colours. It is
     * called after binding, resizing and configuration changes. The paints are reused objects, so
     * the shared defaults below reset typeface, fill style, alignment and colour on every call,
     * and then the size case overrides what its layout needs. Text sizes are not part of the
     * defaults, so a paint that a case leaves alone keeps the size it had before.
     */
    public final void onInitDraw() {
        // Inner area is the widget bounds inset by the padding on every side.
        innerRect.left   = bounds.left + padding;
        innerRect.top    = bounds.top + padding;
        innerRect.right  = bounds.width()  + bounds.left - padding;
        innerRect.bottom = bounds.height() + bounds.top  - padding;

        // The shorter side scales the font sizes so text fits either orientation. For a 300×150
        // inner area, minSide is 150, and case 0 passes 150 × 0.35 = 52.5 as the last sizing
        // argument.
        minSide  = Math.min(innerRect.width(), innerRect.height());

        preparePaints();
        // Defaults: hour, small-label, date and weekday paints take primaryColor, while the minute
        // and label paints take accentColor. All six use the primary typeface, fill style and
        // centre alignment.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
        hourPaint.setTypeface(primaryTypeface);
        hourPaint.setStyle(Paint.Style.FILL);
        hourPaint.setTextAlign(Paint.Align.CENTER);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, minutePaint);
        minutePaint.setTypeface(primaryTypeface);
        minutePaint.setStyle(Paint.Style.FILL);
        minutePaint.setTextAlign(Paint.Align.CENTER);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, labelPaint);
        labelPaint.setTypeface(primaryTypeface);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, smallLabelPaint);
        smallLabelPaint.setTypeface(primaryTypeface);
        smallLabelPaint.setStyle(Paint.Style.FILL);
        smallLabelPaint.setTextAlign(Paint.Align.CENTER);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, datePaint);
        datePaint.setTypeface(primaryTypeface);
        datePaint.setStyle(Paint.Style.FILL);
        datePaint.setTextAlign(Paint.Align.CENTER);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, weekdayPaint);
        weekdayPaint.setTypeface(primaryTypeface);
        weekdayPaint.setStyle(Paint.Style.FILL);
        weekdayPaint.setTextAlign(Paint.Align.CENTER);


        // The stroke paint draws the grid's rule, so it is set to outline style with a 1 dp line
        // in the accent colour.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(LauncherUtils.dpToPx(1f));
        PaintColors.applyColor(new StringBuilder("#"), accentColor, strokePaint);

        // layoutReady is set in onBind just before its own onInitDraw call, so until binding has
        // happened only the inner rectangle and the default paints are computed.
        if (layoutReady) {
            // sizeKey is stored in the base widget and passed to drawLayout in onDraw, so the
            // layout chosen here and the one drawn stay in step.
            sizeKey = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // hourRect is cleared before the switch. Cases 0, 1, 3, 4, 5 and 6 leave it empty, so
            // onTouch's strict inside test fails for every point, and taps go to alarms instead of
            // the calendar.
            hourRect.set(0, 0, 0, 0);
            switch (SizeClassifier.ordinal(sizeKey)) {
                // Cases 0 and 1 set up a single centred line of text on the vertical centre. They
                // differ only in that case 1 enlarges the hour paint by 10 percent.
                case 0: {
                    float base = ViewUtils2.dipToPxClamped(this.context, 2, 14f, minSide * 0.35f);
                    baseTextSize = base;
                    hourPaint.setTextSize(base);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.CENTER);
                    hourPaint.setTypeface(primaryTypeface);
                    baselineY = com.google.android.gms.internal.ads.c_2.e(hourPaint, hourPaint.descent(), 2f, innerRect.centerY());
                    break;
                }
                case 1: {
                    float base = ViewUtils2.dipToPxClamped(this.context, 2, 14f, minSide * 0.35f);
                    baseTextSize = base;
                    hourPaint.setTextSize(base * 1.1f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.CENTER);
                    hourPaint.setTypeface(primaryTypeface);
                    baselineY = com.google.android.gms.internal.ads.c_2.e(hourPaint, hourPaint.descent(), 2f, innerRect.centerY());
                    break;
                }
                // Case 2 places hourRect over the right part of the inner area. The left-aligned
                // hour text sits a small margin in from the inner left edge at rightColumnX, and
                // right-aligned labels in the secondary typeface end a margin inside hourRect's
                // right edge at leftColumnX.
                case 2: {
                    hourRect.left   = ViewUtils2.widthScaledPlus(innerRect, 0.4f, innerRect.left);
                    hourRect.top    = innerRect.top;
                    hourRect.right  = innerRect.right;
                    hourRect.bottom = innerRect.bottom;
                    float base = ViewUtils2.dipToPxClamped(this.context, 2, 14f, minSide * 0.35f);
                    baseTextSize = base;
                    hourPaint.setTextSize(base * 1.15f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.LEFT);
                    hourPaint.setTypeface(primaryTypeface);
                    labelPaint.setTextSize(base);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, labelPaint);
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    labelPaint.setTypeface(secondaryTypeface);
                    // The margin is 5 percent of the shorter side, so a minSide of 200 px puts
                    // both columns 10 px in from their edges.
                    float margin = minSide * 0.05f;
                    leftColumnX = hourRect.right - margin;
                    rightColumnX = margin + innerRect.left;
                    baselineY = com.google.android.gms.internal.ads.c_2.e(hourPaint, hourPaint.descent(), 2f, innerRect.centerY());
                    // The third baseline is computed from hourRect's centre with the label paint's
                    // own descent, so it depends on the label size set just above.
                    thirdBaselineY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, ViewUtils2.subtractHeightScaled(hourRect, 0.025f, hourRect.centerY()));
                    break;
                }
                // Case 3 stacks the hour above the centre and a slightly smaller centred label
                // below it. Both offsets are scaled by 0.25 of the inner height.
                case 3: {
                    float base = ViewUtils2.dipToPxClamped(this.context, 2, 14f, minSide * 0.35f);
                    baseTextSize = base;
                    hourPaint.setTextSize(base * 1.1f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.CENTER);
                    hourPaint.setTypeface(primaryTypeface);
                    labelPaint.setTextSize(base * 1.05f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, labelPaint);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    labelPaint.setTypeface(primaryTypeface);
                    baselineY = com.google.android.gms.internal.ads.c_2.e(hourPaint, hourPaint.descent(), 2f, ViewUtils2.subtractHeightScaled(innerRect, 0.25f, innerRect.centerY()));
                    thirdBaselineY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, ViewUtils2.heightScaledPlus(innerRect, 0.25f, innerRect.centerY()));
                    break;
                }
                // Case 4 uses right-aligned text on three baselines: one above the centre, the
                // centre itself, and one below, with offsets scaled by 0.33. Its base size uses a
                // cap of 18 and a factor of 0.26 instead of 14 and 0.35.
                case 4: {
                    float base = ViewUtils2.dipToPxClamped(this.context, 2, 18f, this.minSide * 0.26f);
                    this.baseTextSize = base;
                    hourPaint.setTextSize(base * 1.2f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.RIGHT);
                    hourPaint.setTypeface(primaryTypeface);
                    labelPaint.setTextSize(base * 0.95f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, labelPaint);
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    labelPaint.setTypeface(primaryTypeface);
                    secondBaselineY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, ViewUtils2.subtractHeightScaled(innerRect, 0.33f, innerRect.centerY()));
                    baselineY = com.google.android.gms.internal.ads.c_2.e(hourPaint, hourPaint.descent(), 2f, innerRect.centerY());
                    thirdBaselineY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, ViewUtils2.heightScaledPlus(innerRect, 0.33f, innerRect.centerY()));
                    break;
                }
                // Case 5 is the corner layout: a large left-aligned hour near the top and large
                // right-aligned minutes near the bottom, both at 1.7 times the base size. Their
                // word labels are 0.6 times the base size in the secondary colour and typeface.
                case 5: {
                    float base = ViewUtils2.dipToPxClamped(this.context, 2, 20f, this.minSide * 0.30f);
                    this.baseTextSize = base;
                    hourPaint.setTextSize(base * 1.70f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.LEFT);
                    hourPaint.setTypeface(primaryTypeface);
                    minutePaint.setTextSize(base * 1.70f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, minutePaint);
                    minutePaint.setTextAlign(Paint.Align.RIGHT);
                    minutePaint.setTypeface(primaryTypeface);
                    labelPaint.setTextSize(base * 0.6f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, labelPaint);
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    labelPaint.setTypeface(secondaryTypeface);
                    smallLabelPaint.setTextSize(base * 0.6f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, smallLabelPaint);
                    smallLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    smallLabelPaint.setTypeface(secondaryTypeface);
                    // The hour baseline comes from the top edge and the hour paint's metrics. The
                    // minute baseline sits 2 dp above the inner bottom, and the label anchors are
                    // 4 dp in from each side.
                    baselineY = com.google.android.gms.internal.ads.c_2.C(hourPaint, 0.75f, this.innerRect.top);
                    this.secondBaselineY = this.innerRect.bottom - LauncherUtils.dpToPx(2f);
                    this.hourLabelX = this.innerRect.left   + LauncherUtils.dpToPx(4f);
                    this.minuteLabelX = this.innerRect.right - LauncherUtils.dpToPx(4f);
                    break;
                }
                // Case 6 draws the time on a vertical path. The text size must be set before the
                // path is built because the path's x is derived from hourPaint.
                case 6: {
                    float base = ViewUtils2.dipToPxClamped(this.context, 2, 16f, this.minSide * 0.35f);
                    this.baseTextSize = base;
                    hourPaint.setTextSize(base * 1.25f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.CENTER);
                    hourPaint.setTypeface(primaryTypeface);
                    // vertical line for the rotated time text
                    curvePath.reset();
                    // The path starts at the bottom and ends at the top at the same x, so text
                    // drawn along it reads upward. Both endpoints use an identical x expression,
                    // which keeps the line vertical.
                    curvePath.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(hourPaint, 3f, innerRect.centerX()), innerRect.bottom);
                    curvePath.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(hourPaint, 3f, innerRect.centerX()), innerRect.top);
                    break;
                }
                // Case 7 extends the corner layout: hourRect becomes a band around the vertical
                // centre spanning 10 percent of the inner height each way, and a centred date line
                // is placed on that band's centre.
                case 7: {
                    this.hourRect.left   = this.innerRect.left;
                    this.hourRect.top    = ViewUtils2.subtractHeightScaled(this.innerRect, 0.1f, this.innerRect.centerY());
                    this.hourRect.right  = this.innerRect.right;
                    this.hourRect.bottom = ViewUtils2.heightScaledPlus(this.innerRect, 0.1f, this.innerRect.centerY());
                    float base = ViewUtils2.dipToPxClamped(this.context, 2, 22f, this.minSide * 0.19f);
                    this.baseTextSize = base;
                    this.hourPaint.setTextSize(base * 1.75f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, this.hourPaint);
                    this.hourPaint.setTextAlign(Paint.Align.LEFT);
                    this.hourPaint.setTypeface(this.primaryTypeface);
                    this.minutePaint.setTextSize(base * 1.75f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, this.minutePaint);
                    this.minutePaint.setTextAlign(Paint.Align.RIGHT);
                    this.minutePaint.setTypeface(this.primaryTypeface);
                    // smaller labels, bigger than case 5
                    this.labelPaint.setTextSize(base * 0.65f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, this.labelPaint);
                    this.labelPaint.setTextAlign(Paint.Align.LEFT);
                    this.labelPaint.setTypeface(this.secondaryTypeface);
                    this.smallLabelPaint.setTextSize(base * 0.65f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, this.smallLabelPaint);
                    this.smallLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    this.smallLabelPaint.setTypeface(this.secondaryTypeface);
                    this.datePaint.setTextSize(base * 0.7f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.datePaint);
                    this.datePaint.setTextAlign(Paint.Align.CENTER);
                    this.datePaint.setTypeface(this.secondaryTypeface);
                    this.baselineY = com.google.android.gms.internal.ads.c_2.C(this.hourPaint, 0.75f, this.innerRect.top);
                    this.secondBaselineY = this.innerRect.bottom - LauncherUtils.dpToPx(2f);
                    this.hourLabelX = this.innerRect.left + LauncherUtils.dpToPx(4f);
                    this.minuteLabelX = this.innerRect.right - LauncherUtils.dpToPx(4f);
                    this.thirdBaselineY = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2f, this.hourRect.centerY());
                    break;
                }
                // Case 8 sets every position drawTimeGrid reads: a main and a second baseline near
                // the top, side columns, a rule, and weekday and day rows in the lower part.
                // hourRect covers the lower area, starting just below the vertical centre, and
                // serves as the calendar tap target.
                case 8: {
                    hourRect.left   = innerRect.left;
                    hourRect.top    = ViewUtils2.heightScaledPlus(innerRect, 0.05f, innerRect.centerY());
                    hourRect.right  = innerRect.right;
                    hourRect.bottom = innerRect.bottom;
                    float base = ViewUtils2.dipToPxClamped(this.context, 2, 21f, this.minSide * 0.15f);
                    this.baseTextSize = base;
                    hourPaint.setTextSize(base * 1.75f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.CENTER);
                    hourPaint.setTypeface(primaryTypeface);
                    minutePaint.setTextSize(base * 1.75f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, minutePaint);
                    minutePaint.setTextAlign(Paint.Align.CENTER);
                    minutePaint.setTypeface(primaryTypeface);
                    labelPaint.setTextSize(base * 1.25f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, labelPaint);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    labelPaint.setTypeface(primaryTypeface);
                    smallLabelPaint.setTextSize(base * 1.25f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, smallLabelPaint);
                    smallLabelPaint.setTextAlign(Paint.Align.CENTER);
                    smallLabelPaint.setTypeface(primaryTypeface);
                    datePaint.setTextSize(base * 0.8f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, datePaint);
                    datePaint.setTextAlign(Paint.Align.CENTER);
                    datePaint.setTypeface(secondaryTypeface);
                    weekdayPaint.setTextSize(base * 0.8f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, weekdayPaint);
                    weekdayPaint.setTextAlign(Paint.Align.CENTER);
                    weekdayPaint.setTypeface(secondaryTypeface);
                    baselineY = com.google.android.gms.internal.ads.c_2.C(hourPaint, 0.75f, innerRect.top);
                    // The second baseline is measured from the first using the label paint's
                    // metrics, so the minute row moves with the hour row's size.
                    secondBaselineY = com.google.android.gms.internal.ads.c_2.C(labelPaint, 1.4f, baselineY);
                    // The side columns sit 35 percent of the inner width on either side of the
                    // centre; all grid paints are centre-aligned on these x values.
                    leftColumnX = ViewUtils2.subtractWidthScaled(innerRect, 0.35f, innerRect.centerX());
                    rightColumnX = ViewUtils2.widthScaledPlus(innerRect, 0.35f, innerRect.centerX());
                    // The weekday row sits 2 dp above hourRect's bottom, and the day-of-month row
                    // is derived from it with the weekday paint's metrics.
                    thirdBaselineY = hourRect.bottom - LauncherUtils.dpToPx(2f);
                    fourthBaselineY = com.google.android.gms.internal.ads.c_2.d(weekdayPaint, 1.3f, thirdBaselineY);
                    curvePath.reset();
                    // The rule is a horizontal segment 12 percent of the width on each side of the
                    // centre. It sits 0.4 label-text-heights below the minute row, so it falls
                    // between the minute and weekday rows.
                    curvePath.moveTo(ViewUtils2.subtractWidthScaled(innerRect, 0.12f, innerRect.centerX()), secondBaselineY + (labelPaint.getTextSize() * 0.4f));
                    curvePath.lineTo(ViewUtils2.widthScaledPlus(innerRect, 0.12f, innerRect.centerX()), secondBaselineY + (labelPaint.getTextSize() * 0.4f));
                    break;
                }
                // Any other size class leaves the default paints and keeps the previous baselines
                // and columns.
                default:
                    break;
            }
        }
    }

    /**
     * Copies the current clock and calendar strings from WidgetState into the fields the draw
     * methods read. It then recomputes the neighbouring hour and minute strings.
     */
    public final void updateTimeStrings() {
        this.hourText = WidgetState.hourText;
        // For hours below 10, hourText is expected to be zero-padded, so taking its second
        // character drops the zero: "07" becomes "7". This needs hourText to have at least two
        // characters.
        if (WidgetState.shownHour < 10) this.hourDisplay = hourText.substring(1, 2);
        else this.hourDisplay = this.hourText;

        this.minuteText = WidgetState.minuteText;

        this.dayOfMonth = WidgetState.dayOfMonthText;
        this.weekdayAbbrev = WidgetState.shortDayName;
        this.weekdayFull = WidgetState.fullDayName;
        this.weekdayShort = WidgetState.shortDayNameTomorrow;
        this.weekdayLeft = WidgetState.shortDayNameYesterday;

        this.nextDay = WidgetState.dayOfMonthTomorrow;
        this.bottomLeftDate = WidgetState.dayOfMonthYesterday;
        getPreAndNextHourMinutes();
    }

    /**
     * A day change only affects text, so no layout pass is done here; the strings are refreshed
     * and a redraw is requested if the view is attached.
     */
    @Override
    public final void onDayChanged() {
        updateTimeStrings();
        if (attached) invalidate();
    }

    @Override
    public final void onResize(int spanX, int spanY, int width, int height) {
        // The new spans and pixel size are passed to updateSize first, then geometry is recomputed
        // and refreshLayout is called. A line with the spans and size is logged under the resize
        // tag.
        updateSize(spanX, spanY, width, height);
        onInitDraw();
        refreshLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), width,
                ", y:", height, "WIDGET_RESIZE");
    }

    @Override
    public final void onConfigChanged() {
        // Colours are refreshed before onInitDraw because every paint colour set there comes from
        // the colour fields. The cached layout is dropped so it is rebuilt on the next draw.
        updateColors();
        this.cachedLayout = null;
        onInitDraw();
        invalidate();
    }

    @Override
    public final void onBind(HomeItem item) {
        // Setup must happen in this order: item and data first, then colours, then the objects
        // onInitDraw writes into, and only then layoutReady and onInitDraw.
        setHomeItem(item);
        setWidgetData((WidgetData) item.content);
        setupWidget();
        setMinimumSpan(1, 1);
        updateColors();
        // Preview instances show fixed sample text instead of live time and get no touch listener,
        // so they cannot open apps.
        if (isPreview) {
            this.hourText = "02";
            this.minuteText = "30";
            this.prevHour = "01";
            this.nextHour = "03";
            this.hourDisplay = "2";
            this.prevMinute = "29";
            this.nextMinute = "31";
            this.minusPlusTwoPlaceholder = "32";
            this.minuteMinusTwo = "28";
            this.weekdayAbbrev = "Fri";
            this.weekdayFull = "Friday";
            this.weekdayShort = "Thu";
            this.dayOfMonth = "15";
            this.nextDay = "16";
            this.weekdayLeft = "Thu";
            this.bottomLeftDate = "14";
        } else {
            setOnTouchListener(this);
        }
        // Both typefaces are loaded through the cache before any paint uses them. onInitDraw
        // assigns them to every text paint.
        primaryTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        secondaryTypeface = TypefaceCache.loadTypeface("fonts/tp1.ttf");
        // The rectangles, path and paints are created before layoutReady is set, since onInitDraw
        // mutates them in place rather than replacing them.
        innerRect = new RectF();
        innerRect = new RectF();
        hourRect = new RectF();
        this.curvePath = new Path();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hourPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        minutePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        smallLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weekdayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        layoutReady = true;
        onInitDraw();
    }

    @Override
    public final void onTick() {
        // Each tick refreshes every string, including the date ones, but skips invalidate while
        // detached.
        updateTimeStrings();
        if (attached) invalidate();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new style object from the widget's current background, border, shadow, radius
        // and transparency values, with a fixed colour id and default colour string.
        final WidgetStyle style = new WidgetStyle();
        style.colorId = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.shadowColor = shadowColor;
        style.cornerRadius = cornerRadius;
        style.defaultColor = "646265";
        style.transparency = transparency;
        return style;
    }

    //-------------------------------------
    // Lifecycle
    //-------------------------------------
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets return before setting attached, so onTick and onDayChanged never
        // invalidate them. Live widgets refresh their strings right away instead of waiting for
        // the next tick.
        if (isPreview)  return;
        attached = true;
        updateTimeStrings();
        invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        // attached is cleared before the superclass detaches so that a tick arriving during detach
        // does not request a redraw.
        attached = false;
        super.onDetachedFromWindow();
    }

    //-------------------------------------
    // Drawing
    //-------------------------------------
    @Override
    public final void onDraw(Canvas canvas) {
        // Later calls paint over earlier ones: background, then border, then the size-key layout
        // text, then the overlay on top.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawLayout(canvas, sizeKey);
        drawOverlay(canvas);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode touches go to the base widget's handling, so dragging or resizing never
        // opens an app.
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(v, event);
        switch (event.getAction()) {
            // Only the press position is recorded; MOVE and other actions fall through and are
            // ignored.
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float x1 = event.getX();
                float y1 = event.getY();
                // The press and release positions are compared to decide whether this was a tap.
                // The region tests below use the press point, not the release point.
                if (LauncherUtils.isTapGesture(touchDownX, x1,
                        touchDownY, y1, false, false)) {
                    // Strict comparisons on both axes mean an empty hourRect never matches. A tap
                    // inside it opens calendar apps and returns at once, so alarms are not opened
                    // as well.
                    if(touchDownX>hourRect.left && touchDownX<hourRect.right){
                        if(touchDownY>hourRect.top && touchDownY<hourRect.bottom){
                            LauncherUtils.openCalendarApps();
                            return false;
                        }
                    }
                    // Any other tap inside the widget bounds opens alarms.
                    if(touchDownX>bounds.left && touchDownX<bounds.right){
                        if(touchDownY>bounds.top && touchDownY<bounds.bottom){
                            LauncherUtils.openAlarms(context);
                        }
                    }
                }
                break;
        }
        // The listener returns false in every non-edit-mode path, including after it opens an app.
        return false;
    }
}
