/*
 * Draws a digital clock widget whose layout is one of nine arrangements picked from the widget's
 * size. bindItem allocates the paints, rects, paths and typefaces, fills the time texts (or fixed
 * samples in a preview) and then calls layoutContent. layoutContent writes colors, text sizes,
 * anchors, baselines, paths and a tap region into shared fields. The draw methods only read those
 * fields, so layoutContent must run after bindItem and again after any size or style change. Time
 * callbacks refresh only the texts and redraw while attached; a tap opens calendar apps inside
 * subRect or alarms elsewhere in the widget.
 */
package widget.clock2;

import app.badge.DrawHelper;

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
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

public final class ClockWidget12 extends BaseWidget implements TickListener, TimeListener {

    /**
     * Paints are shared by several size cases. layoutContent resets their color, typeface and
     * style on every run, but text size and (except for timePaint) alignment are only set by the
     * case that uses them.
     */
    public TextPaint timePaint;
    public TextPaint hourPaint;
    public TextPaint amPmPaint;
    public TextPaint dayPaint;
    public TextPaint weekdayPaint;
    public TextPaint monthPaint;
    /**
     * contentRect is the padded widget area, or the preview bounds in preview layout. innerRect is
     * used only by the preview branch.
     */
    public RectF contentRect, innerRect;
    /**
     * Secondary region of the current layout and the hit area for opening calendar apps. It is
     * zeroed before each size layout, so categories that never set it leave an empty rect that no
     * tap can fall inside.
     */
    public RectF subRect;

    /**
     * Text paths for the vertical layouts (cases 3 and 6), or underline strokes in case 8; every
     * case rebuilds them from a reset.
     */
    public Path dayPath, timePath;

    //Watch values
    public String hourText, hourDigit, minuteText, amPmText, dayOfMonthText, weekdayShortText, weekdayLongText, yearText, monthLongText;

    public Typeface primaryTypeface,secondaryTypeface;

    /**
     * How the x anchors are used depends on the alignment that the same case gave the paint
     * drawing at them: CENTER, LEFT or RIGHT.
     */
    public float anchorX;

    public float anchorRightX;
    /**
     * Each case sets only the baselines its draw method reads; the others keep values from earlier
     * layouts.
     */
    public float baselineY;
    public float secondBaselineY;
    public float thirdBaselineY;
    public float lowerBaselineY;
    public float bottomBaselineY;
    public float footerBaselineY;
    public float textSize;
    /**
     * Smaller side of contentRect, the base for all text sizes; e.g. 280 by 130 px gives 130.
     */
    public float minDimension;

    /**
     * True only between a non-preview onAttachedToWindow and onDetachedFromWindow; it gates the
     * redraw in the time callbacks.
     */
    public boolean attached;
    /**
     * Recorded on ACTION_DOWN. On ACTION_UP it is used both for the tap test and for choosing the
     * region, so the region depends on where the finger went down.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * 1 dp outline in the primary color, used to stroke timePath and dayPath.
     */
    public Paint strokePaint;
    public Paint fillPaint;

    /**
     * Only forwards to BaseWidget; every paint, rect and path stays null until bindItem allocates
     * it.
     */
    public ClockWidget12(Context context, int i) {
        super(context,i);
    }

    /**
     * Copies the current time texts from WidgetState. When WidgetState.shownHour is below 10, hourText must have at least
     * two characters, because its second character becomes hourDigit ("07" gives "7"). A
     * one-character hourText throws StringIndexOutOfBoundsException here.
     */
    public final void loadTimeTexts() {
        hourText = WidgetState.hourText;
        // single-digit hours drop the leading zero
        hourDigit = WidgetState.shownHour < 10 ? hourText.substring(1, 2) : hourText;
        minuteText = WidgetState.minuteText;
        amPmText = WidgetState.amPm;
        dayOfMonthText = WidgetState.dayOfMonthText;
        weekdayShortText = WidgetState.shortDayName;
        weekdayLongText = WidgetState.fullDayName;
        yearText = WidgetState.year;
        monthLongText = WidgetState.fullMonthName;
    }

    /**
     * Reads anchorX and secondBaselineY, which case 1 of layoutContent sets with a centered
     * timePaint. The hour has no leading zero, e.g. "2:30".
     */
    @Override
    public final void drawCenteredTime(Canvas canvas) {
        canvas.drawText(hourDigit+":"+minuteText, anchorX,secondBaselineY, timePaint);
    }

    /**
     * Reads the case 8 geometry: right-aligned date lines at anchorRightX and left-aligned time at
     * anchorX. The time text is whatever the StringBuilder returned by c_2.drawPath holds,
     * followed by hourText, ":" and minuteText. timePath is stroked last, over the time line.
     */
    @Override
    public final void drawUnderlinedLayout(Canvas canvas) {
        canvas.drawText(dayOfMonthText, anchorRightX,lowerBaselineY, monthPaint);
        canvas.drawText(weekdayLongText, anchorRightX,footerBaselineY, weekdayPaint);
        canvas.drawText(yearText, anchorRightX,bottomBaselineY, weekdayPaint);
        StringBuilder stringBuilder = c_2.drawPath(canvas, dayPath, strokePaint);
        stringBuilder.append(hourText).append(":").append(minuteText);
        canvas.drawText(stringBuilder.toString(), anchorX,baselineY, hourPaint);
        canvas.drawText(amPmText, anchorX,thirdBaselineY, amPmPaint);
        canvas.drawPath(timePath, strokePaint);
    }

    /**
     * Draws only the two-character hour, centered at the anchorX and baselineY set by case 0.
     */
    @Override
    public final void drawHourText(Canvas canvas) {
        canvas.drawText(hourText, anchorX,baselineY, timePaint);
    }

    /**
     * Draws along the timePath and dayPath built in case 6. A vertical offset of 0 puts each
     * baseline on its path, and both paths run from bottom to top, so the text reads upward.
     */
    @Override
    public final void drawVerticalTimeAndDate(Canvas canvas) {
        canvas.drawTextOnPath(hourText+ ":"+minuteText, timePath, 0, 0, timePaint);
        canvas.drawTextOnPath(dayOfMonthText+" "+ weekdayShortText, dayPath, 0, 0, dayPaint);
    }

    /**
     * Uses the case 2 geometry: time left-aligned at anchorX and the date right-aligned at
     * anchorRightX on lowerBaselineY. The sample texts append "15,December 2025" after the
     * builder's content.
     */
    @Override
    public final void drawTimeWithDateLine(Canvas canvas) {
        StringBuilder stringBuilder = c_2.drawText(canvas, hourText + ":" + minuteText, anchorX, baselineY, timePaint);
        stringBuilder.append(dayOfMonthText).append(",").append(monthLongText).append(" ").append(yearText);
        canvas.drawText(stringBuilder.toString(), anchorRightX, lowerBaselineY, dayPaint);
    }

    /**
     * Uses the case 4 geometry, where every line is centered at anchorRightX, the middle of the
     * full-width bottom band. Month, then hour " : " minute, then am/pm, on three baselines.
     */
    @Override
    public final void drawStackedTime(Canvas canvas) {

        StringBuilder stringBuilder = c_2.drawText(canvas, monthLongText, anchorRightX,lowerBaselineY, weekdayPaint);
        stringBuilder.append(hourText).append(" : ").append(minuteText);

        canvas.drawText(stringBuilder.toString(), anchorRightX,secondBaselineY, hourPaint);
        canvas.drawText(amPmText, anchorRightX,thirdBaselineY, weekdayPaint);
    }

    /**
     * Uses the case 5 geometry: day of month and year right-aligned at the right edge of subRect,
     * and time and am/pm left-aligned at contentRect.left.
     */
    @Override
    public final void drawTimeWithDateColumn(Canvas canvas) {
        canvas.drawText(dayOfMonthText, anchorRightX,lowerBaselineY, weekdayPaint);
        StringBuilder stringBuilder = c_2.drawText(canvas, yearText, anchorRightX,bottomBaselineY, monthPaint);
        stringBuilder.append(hourText).append(":").append(minuteText);
        canvas.drawText(stringBuilder.toString(), anchorX,baselineY, hourPaint);
        canvas.drawText(amPmText, anchorX,thirdBaselineY, amPmPaint);
    }

    /**
     * Uses the case 7 geometry, all centered at contentRect's middle. The day of month uses the
     * full-size timePaint at bottomBaselineY, and the time uses hourDigit at secondBaselineY.
     */
    @Override
    public final void drawTimeWithDayAndWeekday(Canvas canvas) {
        canvas.drawText(weekdayLongText, anchorX,lowerBaselineY, weekdayPaint);
        StringBuilder sb = c_2.drawText(canvas, dayOfMonthText, anchorX,bottomBaselineY, timePaint);
        sb.append(hourDigit).append(":").append(minuteText);
        canvas.drawText(sb.toString(), anchorX,secondBaselineY, timePaint);
    }

    /**
     * Shares anchorX and baselineY with drawHourText; both case 0 and the preview branch set them.
     */
    @Override
    public final void drawCompactTime(Canvas canvas) {
        canvas.drawText(hourDigit+":"+minuteText, anchorX,baselineY, timePaint);
    }

    /**
     * Draws only along timePath, which case 3 builds as a vertical line, so the time reads upward.
     */
    @Override
    public final void drawVerticalTime(Canvas canvas) {
        canvas.drawTextOnPath(hourText+ ":"+minuteText, timePath, 0, 0, timePaint);

    }

    /**
     * Needs bindItem to have run, since it writes into paints, rects and paths that bindItem
     * allocates. Color fields are parsed as "#" plus hex, so a value that Color.parseColor rejects
     * throws IllegalArgumentException here.
     */
    public final void layoutContent() {
        // Insets widgetBounds by padding on every side; e.g. left 0, width 300 and padding 10 give
        // left 10 and right 290.
        contentRect.left = widgetBounds.left + padding;
        contentRect.top = widgetBounds.top + padding;
        contentRect.right = widgetBounds.left + widgetBounds.width() - padding;
        contentRect.bottom = widgetBounds.top + widgetBounds.height() - padding;
        minDimension = Math.min(contentRect.width(), contentRect.height());
        // resolveColors runs before any parseColor call below, because every paint color is read
        // from primaryColor, accentColor or secondaryColor.
        resolveColors();
        // Base styles are restored on each run, so color and typeface changes made by one case do
        // not carry over to a different case after a resize.
        timePaint.setColor(Color.parseColor("#" + primaryColor));
        timePaint.setTypeface(primaryTypeface);
        timePaint.setStyle(Paint.Style.FILL);
        timePaint.setTextAlign(Paint.Align.CENTER);

        hourPaint.setColor(Color.parseColor("#" + accentColor));
        hourPaint.setTypeface(primaryTypeface);
        hourPaint.setStyle(Paint.Style.FILL);

        amPmPaint.setColor(Color.parseColor("#" + primaryColor));
        amPmPaint.setTypeface(primaryTypeface);
        amPmPaint.setStyle(Paint.Style.FILL);

        dayPaint.setColor(Color.parseColor("#" + accentColor));
        dayPaint.setTypeface(primaryTypeface);
        dayPaint.setStyle(Paint.Style.FILL);

        weekdayPaint.setColor(Color.parseColor("#" + primaryColor));
        weekdayPaint.setTypeface(primaryTypeface);
        weekdayPaint.setStyle(Paint.Style.FILL);

        monthPaint.setColor(Color.parseColor("#" + primaryColor));
        monthPaint.setTypeface(primaryTypeface);
        monthPaint.setStyle(Paint.Style.FILL);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(LauncherUtils.dpToPx(1));
        strokePaint.setColor(Color.parseColor("#" + primaryColor));

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(LauncherUtils.dpToPx(1));
        fillPaint.setColor(Color.parseColor("#" + accentColor));

        // bindItem sets useSizeLayout to true. When it is false, the geometry comes from
        // previewBounds in the else branch instead.
        if (useSizeLayout) {
            // The category is stored in sizeCategory, which onDraw passes to drawForSize. Indexes
            // 0 to 8 each prepare the fields read by one draw method; any other index changes no
            // geometry beyond contentRect and subRect.
            sizeCategory = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());
            subRect.set(0, 0, 0, 0);
            switch (SizeClassifier.toIndex(sizeCategory)) {
                case 0:
                    // The scale factor times minDimension is passed last; e.g. minDimension 130
                    // passes 58.5 px.
                    textSize = ViewUtils2.dipToPxClamped(context, 2,               20, 0.45F * minDimension);
                    timePaint.setTextSize(textSize);
                    timePaint.setTextAlign(Paint.Align.CENTER);
                    timePaint.setColor(Color.parseColor("#"+primaryColor));
                    timePaint.setTypeface(primaryTypeface);
                    timePaint.setStyle(Paint.Style.FILL);
                    anchorX = contentRect.centerX();
                    // Sets only baselineY, which drawHourText and drawCompactTime read.
                    baselineY = c_2.e(timePaint, timePaint.descent(), 2, contentRect.centerY());
                    break;
                case 1:
                    textSize = ViewUtils2.dipToPxClamped(context, 2,               22, 0.55F * minDimension);
                    timePaint.setTextSize(textSize);
                    timePaint.setTextAlign(Paint.Align.CENTER);
                    timePaint.setColor(Color.parseColor("#"+primaryColor));
                    timePaint.setTypeface(primaryTypeface);
                    timePaint.setStyle(Paint.Style.FILL);
                    anchorX = contentRect.centerX();
                    // Writes secondBaselineY rather than baselineY, because drawCenteredTime reads
                    // that field.
                    secondBaselineY = c_2.e(timePaint, timePaint.descent(), 2, contentRect.centerY());
                    break;
                case 2:
                    // Date area and calendar tap target, from an x derived from the centre to the
                    // right edge, over the full height.
                    subRect.left = ViewUtils2.widthScaledPlus(contentRect, 0.10F, contentRect.centerX());
                    subRect.top = contentRect.top;
                    subRect.right = contentRect.right;;
                    subRect.bottom = contentRect.bottom;;
                    textSize = ViewUtils2.dipToPxClamped(context, 2,               22, 0.55F * minDimension);
                    // Time is 5% above textSize and the date 60% of it; textSize 40 gives 42 and
                    // 24.
                    timePaint.setTextSize(textSize * 1.05F);
                    timePaint.setColor(Color.parseColor("#" + primaryColor));
                    timePaint.setTextAlign(Paint.Align.LEFT);
                    dayPaint.setColor(Color.parseColor("#" + secondaryColor));
                    dayPaint.setTextAlign(Paint.Align.RIGHT);
                    dayPaint.setTextSize(textSize * 0.6F);
                    dayPaint.setTypeface(secondaryTypeface);
                    // Both texts sit 10% of minDimension in from the edges; minDimension 130 gives
                    // 13 px.
                    anchorX = contentRect.left + 0.10F * minDimension;
                    anchorRightX = subRect.right - 0.10F * minDimension;
                    baselineY = c_2.e(timePaint, timePaint.descent(), 2, contentRect.centerY());
                    lowerBaselineY = c_2.e(dayPaint, dayPaint.descent(), 2, subRect.centerY());

                    break;
                case 3:
                    textSize = ViewUtils2.dipToPxClamped(context, 2,               22, 0.48F * minDimension);
                    timePaint.setTextSize(textSize * 1.05F);
                    timePaint.setColor(Color.parseColor("#" + primaryColor));
                    timePaint.setTextAlign(Paint.Align.CENTER);
                    // Reset is needed because Path keeps adding segments; without it each relayout
                    // would append another line. The line runs from bottom to top at an x derived
                    // from the centre.
                    timePath.reset();
                    timePath.moveTo( c_2.C(timePaint, 0.27F, contentRect.centerX()), contentRect.bottom);;
                    timePath.lineTo( c_2.C(timePaint, 0.27F, contentRect.centerX()), contentRect.top);
                    break;
                case 4:
                    subRect.left = contentRect.left;
                    // subRect becomes a full-width band at the bottom, and its centre is the
                    // single x anchor for all three lines.
                    subRect.top = ViewUtils2.subtractHeightScaled(contentRect, 0.30F, contentRect.bottom);
                    subRect.right = contentRect.right;
                    subRect.bottom = contentRect.bottom;
                    anchorRightX = subRect.centerX();
                    textSize = ViewUtils2.dipToPxClamped(context, 2,               24, 0.35F * minDimension);
                    // textSize 40 gives a weekday size of 24 and an hour size of 60.
                    weekdayPaint.setTextSize(textSize * 0.6F);
                    weekdayPaint.setColor(Color.parseColor("#" + secondaryColor));
                    weekdayPaint.setTextAlign(Paint.Align.CENTER);
                    weekdayPaint.setTypeface(secondaryTypeface);
                    hourPaint.setColor(Color.parseColor("#" + primaryColor));
                    hourPaint.setTextAlign(Paint.Align.CENTER);
                    hourPaint.setTextSize(textSize * 1.5F);
                    hourPaint.setTypeface(primaryTypeface);

                    // The am/pm baseline is derived from the time baseline, so moving the time
                    // line moves it too; the month sits 4 dp above the bottom.
                    secondBaselineY = c_2.C(hourPaint, 0.53F, contentRect.top);
                    thirdBaselineY = c_2.C(weekdayPaint, 1.25F, secondBaselineY);

                    lowerBaselineY = subRect.bottom - LauncherUtils.dpToPx(4);
                    break;
                case 5:
                    // Right half as date area. Left-aligned text grows rightward from
                    // contentRect.left, and right-aligned text grows leftward from subRect.right.
                    subRect.left = contentRect.centerX();
                    subRect.top = contentRect.top;
                    subRect.right = contentRect.right;;
                    subRect.bottom = contentRect.bottom;;
                    anchorX = contentRect.left;
                    anchorRightX = subRect.right;
                    textSize = ViewUtils2.dipToPxClamped(context, 2,               24, 0.35F * minDimension);
                    weekdayPaint.setTextSize(textSize * 0.85F);
                    weekdayPaint.setColor(Color.parseColor("#" + primaryColor));
                    weekdayPaint.setTextAlign(Paint.Align.RIGHT);
                    weekdayPaint.setTypeface(secondaryTypeface);

                    monthPaint.setTextSize(textSize * 0.65F);
                    monthPaint.setColor(Color.parseColor("#" + primaryColor));
                    monthPaint.setTextAlign(Paint.Align.RIGHT);
                    monthPaint.setTypeface(secondaryTypeface);

                    // The day of month sits 2 dp above the bottom, and the year baseline is
                    // derived from it with the weekday paint.
                    lowerBaselineY = subRect.bottom - LauncherUtils.dpToPx(2);
                    bottomBaselineY = c_2.d(weekdayPaint,1.1F, lowerBaselineY);

                    hourPaint.setTextSize(textSize * 1.5F);
                    hourPaint.setColor(Color.parseColor("#" + primaryColor));
                    hourPaint.setTextAlign(Paint.Align.LEFT);
                    hourPaint.setTypeface(primaryTypeface);

                    amPmPaint.setTextSize(textSize * 0.65F);
                    amPmPaint.setColor(Color.parseColor("#" + secondaryColor));
                    amPmPaint.setTextAlign(Paint.Align.LEFT);
                    amPmPaint.setTypeface(secondaryTypeface);

                    // The time baseline comes from the top, and the am/pm baseline follows from
                    // it.
                    baselineY = c_2.C(hourPaint, 0.55F, contentRect.top);
                    thirdBaselineY = c_2.C(amPmPaint, 1.15F, baselineY);
                    break;
                case 6:
                    // The lower half becomes the calendar tap target and the base for dayPath.
                    subRect.left = contentRect.left;
                    subRect.top = contentRect.centerY();
                    subRect.right = contentRect.right;;
                    subRect.bottom = contentRect.bottom;;

                    textSize = ViewUtils2.dipToPxClamped(context, 2,               22, 0.48F * minDimension);
                    timePaint.setTextSize(textSize * 1.05F);
                    timePaint.setTextAlign(Paint.Align.RIGHT);
                    timePaint.setTypeface(primaryTypeface);
                    dayPaint.setColor(Color.parseColor("#" + secondaryColor));
                    dayPaint.setTextAlign(Paint.Align.LEFT);
                    dayPaint.setTextSize(textSize * 0.6F);
                    dayPaint.setTypeface(secondaryTypeface);
                    // Both paths are reset and rebuilt as lines from bottom to top, their x
                    // positions derived from the centres of contentRect and subRect.
                    timePath.reset();
                    timePath.moveTo( c_2.C(timePaint, 0.27F, contentRect.centerX()), contentRect.bottom);;
                    DrawHelper.lineToScaledOffset(minDimension, 0.1F, contentRect.top, timePath, c_2.C(timePaint, 0.27F, contentRect.centerX()));
                    dayPath.reset();
                    DrawHelper.moveToScaledOffset(minDimension, 0.1F, subRect.bottom, dayPath, c_2.beyondByTextFraction(dayPaint, 3.0F, subRect.centerX()));
                    dayPath.lineTo( c_2.beyondByTextFraction(dayPaint, 3.0F, subRect.centerX()), subRect.top);
                    break;
                case 7:
                    subRect.left = contentRect.left;
                    // The tap target starts below a line derived from the centre; the texts are
                    // all centered on anchorX.
                    subRect.top =  ViewUtils2.heightScaledPlus(contentRect, 0.15F, contentRect.centerY());
                    subRect.right = contentRect.right;;
                    subRect.bottom = contentRect.bottom;;
                    anchorX = contentRect.centerX();

                    // textSize 40 gives a weekday size of 18.
                    textSize = ViewUtils2.dipToPxClamped(context, 2,               38, 0.34F * minDimension);

                    weekdayPaint.setTextSize(textSize * 0.45F);
                    weekdayPaint.setColor(Color.parseColor("#" + secondaryColor));
                    weekdayPaint.setTextAlign(Paint.Align.CENTER);
                    weekdayPaint.setTypeface(secondaryTypeface);
                    timePaint.setTextSize(textSize);
                    timePaint.setColor(Color.parseColor("#" + primaryColor));
                    timePaint.setTextAlign(Paint.Align.CENTER);
                    timePaint.setTypeface(primaryTypeface);
                    // Time near the top, day of month 2 dp above the bottom, and weekday at a
                    // baseline derived from the centre.
                    secondBaselineY = c_2.C(timePaint, 0.55F, contentRect.top);
                    bottomBaselineY = contentRect.bottom - LauncherUtils.dpToPx(2);
                    lowerBaselineY = c_2.e(weekdayPaint, weekdayPaint.descent(), 2, contentRect.centerY());
                    break;

                case 8:
                    subRect.left = contentRect.centerX();
                    subRect.top = contentRect.top;
                    subRect.right = contentRect.right;;
                    subRect.bottom = contentRect.bottom;;
                    anchorX = contentRect.left;
                    anchorRightX = subRect.right;
                    // Size ratios: month 1.0, weekday 0.5, hour 1.75, am/pm 0.5; textSize 40 gives
                    // 40, 20, 70 and 20.
                    textSize = ViewUtils2.dipToPxClamped(context, 2,               38, 0.27F * minDimension);
                    weekdayPaint.setTextSize(textSize * 0.5F);
                    weekdayPaint.setColor(Color.parseColor("#" + secondaryColor));
                    weekdayPaint.setTextAlign(Paint.Align.RIGHT);
                    weekdayPaint.setTypeface(secondaryTypeface);
                    monthPaint.setColor(Color.parseColor("#" + primaryColor));
                    monthPaint.setTextAlign(Paint.Align.RIGHT);
                    monthPaint.setTextSize(textSize);
                    monthPaint.setTypeface(primaryTypeface);
                    // Baselines are chained: footer from subRect's bottom, then bottomBaselineY
                    // from footer, then lowerBaselineY from bottomBaselineY, so moving the footer
                    // shifts all three date lines.
                    footerBaselineY = subRect.bottom  - LauncherUtils.dpToPx(5);;
                    bottomBaselineY = c_2.d(weekdayPaint,1.2F, footerBaselineY);
                    lowerBaselineY = c_2.d(monthPaint, 0.8F, bottomBaselineY);
                    hourPaint.setTextSize(textSize * 1.75F);
                    hourPaint.setColor(Color.parseColor("#" + primaryColor));
                    hourPaint.setTextAlign(Paint.Align.LEFT);;
                    hourPaint.setTypeface(primaryTypeface);
                    amPmPaint.setTextSize(textSize * 0.5F);
                    amPmPaint.setColor(Color.parseColor("#" + secondaryColor));
                    amPmPaint.setTextAlign(Paint.Align.LEFT);
                    amPmPaint.setTypeface(secondaryTypeface);
                    baselineY = c_2.C(hourPaint, 0.5F, contentRect.top);
                    thirdBaselineY = c_2.C(amPmPaint, 1.5F, baselineY);
                    // underlines below the time and the day of month
                    timePath.reset();
                    // The underline is 7 dp below the time baseline and as long as the measured
                    // time text, so the texts must be loaded before this runs. Time ticks only
                    // redraw, so the length stays as measured until the next layoutContent.
                    timePath.moveTo(contentRect.left,baselineY+LauncherUtils.dpToPx(7));
                    timePath.lineTo(contentRect.left+hourPaint.measureText(hourText+":"+minuteText),baselineY+LauncherUtils.dpToPx(7));
                    dayPath.reset();
                    // Ends at subRect.right to match the right-aligned day-of-month text above it.
                    dayPath.moveTo(subRect.right-monthPaint.measureText(dayOfMonthText),lowerBaselineY+LauncherUtils.dpToPx(7));
                    dayPath.lineTo(subRect.right,lowerBaselineY+LauncherUtils.dpToPx(7));
                    break;
            }

        }
        else{
            // preview layout
            contentRect.left = previewBounds.left;
            // Preview bounds replace the padded widget area. The inset is 12% of the width at the
            // sides and half that at top and bottom; width 200 gives 24 and 12 px.
            contentRect.top = previewBounds.top;
            contentRect.right = previewBounds.left + previewBounds.width();
            contentRect.bottom = previewBounds.top + previewBounds.height();
            innerRect.left = contentRect.left + (contentRect.width()*0.12F);
            innerRect.right = contentRect.right - (contentRect.width()*0.12F);
            innerRect.top = contentRect.top + (contentRect.width()*0.12F)/2;
            innerRect.bottom = contentRect.bottom - (contentRect.width()*0.12F)/2;
            // Only anchorX and baselineY are set for the preview, so a preview draw that reads
            // other fields gets their earlier values.
            ViewUtils2.setTextSizeFromRect(innerRect, 0.7F, timePaint);
            anchorX = innerRect.centerX();
            baselineY = c_2.e(timePaint, timePaint.descent(), 2, ViewUtils2.heightScaledPlus(innerRect, 0.04F, innerRect.centerY()));
        }
    }

    /**
     * Refreshes the strings on every tick without relayout; the redraw happens only while
     * attached.
     */
    @Override
    public final void onTimeTick() {
        loadTimeTexts();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onTimeChanged() {
        loadTimeTexts();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.key = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.backgroundAlpha = backgroundAlpha;
        style.backgroundType = backgroundType;
        style.borderColor = borderColor;
        style.defaultColor = "808080";
        style.cornerRadius = cornerRadius;
        return style;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            attached = true;
            loadTimeTexts();
            layoutContent();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before super so any tick arriving during or after detach only updates texts.
        attached = false;
        super.onDetachedFromWindow();;
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        setSpan(spanX, spanY,x,y);
        layoutContent();
        applyResize();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWidgetBackground(canvas);
        drawFrame(canvas);
        drawForSize(canvas, sizeCategory);
        drawWidgetForeground(canvas);
    }


    @Override
    public final boolean onTouch(View back, MotionEvent motionEvent) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(back, motionEvent);
        }
        switch (motionEvent.getAction()) {
            // getAction() is not masked, so
            // multi-touch pointer actions match neither case.
            case MotionEvent.ACTION_DOWN :
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP :
                if (LauncherUtils.isTapGesture(touchDownX, motionEvent.getX(), touchDownY, motionEvent.getY(), false, false)) {
                    // subRect is tested first and returns at once, so a tap inside both regions
                    // opens only calendar apps. Strict comparisons mean a point on an edge matches
                    // neither region.
                    if (touchDownX > subRect.left && touchDownX < subRect.right && touchDownY > subRect.top && touchDownY < subRect.bottom) {
                        LauncherUtils.openCalendarApps();
                        return false;
                    }
                    if (touchDownX > widgetBounds.left && touchDownX < widgetBounds.right && touchDownY > widgetBounds.top && touchDownY < widgetBounds.bottom) {
                        LauncherUtils.openAlarms(context);
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public final void onStyleChanged() {
        loadStyle();
        renderCache = null;
        layoutContent();
        invalidate();
    }

    @Override
    public final void bindItem(HomeItem homeItem) {
        setItem(homeItem);
        setWidgetData((WidgetData)homeItem.content);
        initBackground();
        Calendar.getInstance();
        setMinSpan(1, 1);
        loadStyle();
        if (isPreview) {
            this.hourText = "02";
            this.hourDigit = "2";
            this.minuteText = "30";
            this.amPmText = "PM";
            this.weekdayShortText = "Fri";
            this.weekdayLongText = "Friday";
            this.monthLongText = "December";
            this.dayOfMonthText = "15";
            this.yearText = "2025";
        } else {
            setOnTouchListener(this);
        }

        // Fonts are loaded by asset path; primary is used for time texts and secondary for date
        // and am/pm in most cases.
        primaryTypeface = TypefaceCache.load("fonts/tp40.ttf");
        secondaryTypeface = TypefaceCache.load("fonts/tp1.ttf");
        contentRect = new RectF();
        innerRect = new RectF();
        subRect = new RectF();
        dayPath = new Path();
        timePath = new Path();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        hourPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        amPmPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weekdayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        monthPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Forces the size branch in layoutContent for bound widgets.
        useSizeLayout = true;
        // The wide layout measures the time texts, so they are loaded first. Previews keep their
        // sample texts.
        if (!isPreview) {
            loadTimeTexts();
        }
        layoutContent();
    }
}
