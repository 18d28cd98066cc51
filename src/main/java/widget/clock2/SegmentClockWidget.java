/*
 * Draws a home-screen clock widget whose digits are vector paths built by ShapeView2, with date
 * text around them in some layouts. bind creates the paints, boxes and paths and lays out once;
 * after that, time ticks and time changes call updateTime, which copies the hour, minute and date
 * strings from WidgetState plus a locally read second into fields and calls layoutClock.
 * layoutClock sorts the widget bounds into a size type, recolors every paint and, for that type,
 * places one square box per digit, rebuilds the digit paths and positions the date text. The draw
 * overrides paint those paths and strings, and onTouch sends taps on date boxes to the calendar
 * and taps on the clock area to alarms.
 */
package widget.clock2;

import app.ui.model.WidgetData;

import app.model2.HomeItem;

import app.icon3.ShapeView2;

import app.colorwidget.LayoutFormat;

import app.battery.ViewUtils2;

import colors.PaintColors;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import app.ui.model.WidgetStyle;
import text.TextJoin;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import widget.clock.TickTask;
import widget.BaseWidget;

import java.util.Calendar;

public final class SegmentClockWidget extends BaseWidget implements TickListener, TimeListener {
    /**
     * Hit box for the alarm tap in onTouch; layoutClock resets it to an empty rect on every pass.
     */
    public RectF alarmBounds;
    /**
     * Date strings are copied from WidgetState in updateTime or set to sample values in bind;
     * until one of those runs they are null.
     */
    public String monthShort;
    /**
     * Each date box is reset to all zeros at the start of layoutClock and filled only by the
     * layouts that show that text, so onTouch never matches a box the current layout does not use.
     */
    public RectF dayBounds;
    public String weekdayLong;
    public RectF weekdayBounds;
    public String monthLong;
    public RectF monthBounds;
    public String yearText;
    public RectF yearBounds;
    /**
     * Flipped together with isAttached in the attach and detach callbacks.
     */
    public boolean isDetached;
    /**
     * Single digit values, 0 to 9, read from the time strings; layoutClock turns each one into a
     * path inside its matching box.
     */
    public int hourOnes;
    /**
     * Created fresh on each non-preview attach.
     */
    public Handler handler;
    public int hourTens;
    public TickTask tickTask;
    public int minuteOnes;
    /**
     * Shared text size for the date strings, recomputed by the layouts that draw text.
     */
    public float textSize;
    public int minuteTens;
    /**
     * Smaller side of clockBounds; every layout scales its digit size from it.
     */
    public float clockSize;
    public int secondOnes;
    /**
     * Kept between calls so getSecondString can reuse one Calendar instead of creating a new one
     * each tick.
     */
    public Calendar calendar;
    public int secondTens;
    /**
     * Square boxes, one per digit position, that layoutClock sizes and moves for the current size
     * type before the paths are rebuilt inside them.
     */
    public RectF hourOnesRect;
    public RectF hourTensRect;
    public RectF minuteTensRect;
    public RectF minuteOnesRect;
    public RectF secondOnesRect;
    public RectF secondTensRect;
    /**
     * One paint per date string, so each string can have its own size, alignment and color in the
     * same layout.
     */
    public TextPaint dayPaint;
    public TextPaint weekdayPaint;
    public TextPaint monthPaint;
    public TextPaint yearPaint;
    public TextPaint weekdayShortPaint;
    /**
     * Ends of the vertical divider, used only by the divider layout.
     */
    public float dividerTopY;
    public float dividerBottomY;
    /**
     * Text anchor points; x is the left or right edge of the box, depending on the paint's
     * alignment, and y is the baseline.
     */
    public float weekdayY;
    public float weekdayX;
    public float dayY;
    public float dayX;
    public float yearY;
    public float yearX;
    public float monthY;
    public float monthX;
    public TextPaint colonPaint;
    /**
     * Two fills: digitPaint takes mainColor and accentDigitPaint takes accentColor, and each draw
     * variant picks which digits get the accent.
     */
    public Paint digitPaint;
    public Paint accentDigitPaint;
    public Paint separatorPaint;
    /**
     * Each digit has two paths filled by the same buildPaths call, the main shape and a detail
     * path; the draw methods always paint both with the same paint.
     */
    public Path hourOnesPath;
    public Path hourTensPath;
    public Path minuteOnesPath;
    public Path minuteTensPath;
    public Path secondOnesPath;
    public Path secondTensPath;
    public Path hourOnesDetailPath;
    public Path hourTensDetailPath;
    public Path minuteOnesDetailPath;
    public Path minuteTensDetailPath;
    public Path secondOnesDetailPath;
    public boolean isAttached;
    public Path secondTensDetailPath;
    /**
     * Position of the last ACTION_DOWN; onTouch hit-tests this point, not the release point.
     */
    public float touchDownX;
    public Typeface clockTypeface;
    public float touchDownY;
    /**
     * Builds the path pair for a digit value inside a given box.
     */
    public ShapeView2 digitBuilder;
    public Paint outlinePaint;
    public String weekdayShort;
    /**
     * Widget bounds inset by padding on every side; the base for all digit and text placement.
     */
    public RectF clockBounds;
    public String dayText;

    /**
     * Returns the current second as a two-character string, because updateTime reads both
     * characters by index. The calendar is created on the first call and later only reset to the
     * current time. Seconds under 10 go through a helper that is given "0" as the prefix.
     */
    private String getSecondString() {
        Calendar current = calendar;
        if (current == null) {
            calendar = Calendar.getInstance();
        } else {
            current.setTimeInMillis(System.currentTimeMillis());
        }
        // Field 13 is Calendar.SECOND, 0 to 59.
        int second = calendar.get(13);
        if (second < 10) {
            return PathDrawUtils.appendStringAndInt(second, "0", new StringBuilder());
        }
        return String.valueOf(second);
    }

    @Override
    public final void drawDigitsWithColon(Canvas canvas) {
        canvas.drawPath(hourOnesPath, digitPaint);
        canvas.drawPath(hourOnesDetailPath, digitPaint);
        canvas.drawPath(hourTensPath, digitPaint);
        canvas.drawPath(hourTensDetailPath, digitPaint);
        canvas.drawPath(minuteOnesPath, accentDigitPaint);
        canvas.drawPath(minuteOnesDetailPath, accentDigitPaint);
        canvas.drawPath(minuteTensPath, accentDigitPaint);
        canvas.drawPath(minuteTensDetailPath, accentDigitPaint);
        canvas.drawText(":", clockBounds.centerX(),
                LayoutFormat.baselineY(colonPaint, colonPaint.ascent(), 2.0F, clockBounds.centerY()), colonPaint);
    }

    @Override
    public final void drawHourDigits(Canvas canvas) {
        canvas.drawPath(hourOnesPath, digitPaint);
        canvas.drawPath(hourOnesDetailPath, digitPaint);
        canvas.drawPath(hourTensPath, accentDigitPaint);
        canvas.drawPath(hourTensDetailPath, accentDigitPaint);
    }

    @Override
    public final void drawAccentedSeconds(Canvas canvas) {
        canvas.drawPath(hourOnesPath, accentDigitPaint);
        canvas.drawPath(hourOnesDetailPath, accentDigitPaint);
        canvas.drawPath(hourTensPath, accentDigitPaint);
        canvas.drawPath(hourTensDetailPath, accentDigitPaint);
        canvas.drawPath(minuteOnesPath, accentDigitPaint);
        canvas.drawPath(minuteOnesDetailPath, accentDigitPaint);
        canvas.drawPath(minuteTensPath, accentDigitPaint);
        canvas.drawPath(minuteTensDetailPath, accentDigitPaint);
        canvas.drawPath(secondOnesPath, digitPaint);
        canvas.drawPath(secondOnesDetailPath, digitPaint);
        canvas.drawPath(secondTensPath, digitPaint);
        canvas.drawPath(secondTensDetailPath, digitPaint);
    }

    @Override
    public final void drawAccentedMinutes(Canvas canvas) {
        canvas.drawPath(hourOnesPath, digitPaint);
        canvas.drawPath(hourOnesDetailPath, digitPaint);
        canvas.drawPath(hourTensPath, digitPaint);
        canvas.drawPath(hourTensDetailPath, digitPaint);
        canvas.drawPath(minuteOnesPath, accentDigitPaint);
        canvas.drawPath(minuteOnesDetailPath, accentDigitPaint);
        canvas.drawPath(minuteTensPath, accentDigitPaint);
        canvas.drawPath(minuteTensDetailPath, accentDigitPaint);
        canvas.drawPath(secondOnesPath, digitPaint);
        canvas.drawPath(secondOnesDetailPath, digitPaint);
        canvas.drawPath(secondTensPath, digitPaint);
        canvas.drawPath(secondTensDetailPath, digitPaint);
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        setSpan(spanX, spanY, x, y);
        layoutClock();
        refreshBackground();
        com.google.android.gms.internal.ads.c_2.logPair(TextJoin.pair(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    @Override
    public final void onColorsChanged() {
        loadColors();
        backgroundCache = null;
        layoutClock();
        invalidate();
    }

    @Override
    public final void bind(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        initBackground();
        calendar = Calendar.getInstance();
        setMinimumSpan(1, 1);
        loadColors();
        // A preview gets fixed digits showing 05:05:02 and fixed date strings, and no touch
        // listener. A live widget leaves the digits at 0 and the strings null until the first
        // updateTime.
        if (isPreview) {
            // Fixed sample values shown in the widget picker
            hourOnes = 5;
            hourTens = 0;
            minuteOnes = 5;
            minuteTens = 0;
            secondOnes = 2;
            secondTens = 0;
            dayText = "31";
            weekdayShort = "Thu";
            weekdayLong = "Thursday";
            monthShort = "Jan";
            monthLong = "January";
            yearText = "2025";
        } else {
            setOnTouchListener(this);
        }
        // Paints and boxes are created here instead of in the constructor, so every field they
        // fill stays null until bind runs.
        dayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weekdayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        yearPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        monthPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        colonPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weekdayShortPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        separatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        new Path();
        new Path();
        clockBounds = new RectF();
        alarmBounds = new RectF();
        dayBounds = new RectF();
        weekdayBounds = new RectF();
        monthBounds = new RectF();
        yearBounds = new RectF();
        hourOnesRect = new RectF();
        hourTensRect = new RectF();
        minuteTensRect = new RectF();
        minuteOnesRect = new RectF();
        secondOnesRect = new RectF();
        secondTensRect = new RectF();
        // The digit font is loaded from an app asset, and layoutClock derives a bold face from it
        // for every text paint.
        clockTypeface = TypefaceCache.loadTypeface("fonts/tp3.ttf");
        digitBuilder = new ShapeView2(hostContext, 0);
        hourOnesPath = new Path();
        hourOnesDetailPath = new Path();
        hourTensPath = new Path();
        hourTensDetailPath = new Path();
        minuteOnesPath = new Path();
        minuteOnesDetailPath = new Path();
        minuteTensPath = new Path();
        minuteTensDetailPath = new Path();
        secondOnesPath = new Path();
        secondOnesDetailPath = new Path();
        secondTensPath = new Path();
        secondTensDetailPath = new Path();
        digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentDigitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Setting the flag only now keeps earlier layoutClock calls from touching paints and boxes
        // that did not exist yet.
        isReady = true;
        layoutClock();
    }

    /**
     * Copies the shared time and date strings into fields and rebuilds the layout. The hour and
     * minute strings must have at least two characters; index 0 is the tens digit and index 1 the
     * ones digit. For example, "09" gives hourTens 0 and hourOnes 9. A non-digit character makes
     * getNumericValue return -1.
     */
    public final void updateTime() {
        String hours = com.bumptech.glide.WidgetState.hourText;
        String minutes = com.bumptech.glide.WidgetState.minuteText;
        String secondString = getSecondString();
        hourOnes = Character.getNumericValue(hours.charAt(1));
        hourTens = Character.getNumericValue(hours.charAt(0));
        minuteOnes = Character.getNumericValue(minutes.charAt(1));
        minuteTens = Character.getNumericValue(minutes.charAt(0));
        secondOnes = Character.getNumericValue(secondString.charAt(1));
        secondTens = Character.getNumericValue(secondString.charAt(0));
        dayText = com.bumptech.glide.WidgetState.dayOfMonthText;
        weekdayShort = com.bumptech.glide.WidgetState.shortDayName;
        weekdayLong = com.bumptech.glide.WidgetState.fullDayName;
        monthShort = com.bumptech.glide.WidgetState.shortMonthName;
        monthLong = com.bumptech.glide.WidgetState.fullMonthName;
        yearText = com.bumptech.glide.WidgetState.year;
        // The paths depend on the digit values, so they must be rebuilt after every change, not
        // only on resize.
        layoutClock();
    }

    /**
     * Recomputes all geometry and paint settings from bounds, padding and the current digit
     * values. For bounds 0,0,400,200 with padding 16, clockBounds becomes 16,16,384,184 and
     * clockSize becomes min(368,168)=168. Each case then sets a half-size for the digits, places
     * square boxes of twice that size and calls buildPaths for every digit it shows. Digits a case
     * skips keep their previous paths.
     */
    public final void layoutClock() {
        if (isReady) {
            RectF bounds = this.bounds;
            // The size type comes from the bounds and chooses one of the switch cases below;
            // drawContent also receives it in onDraw.
            sizeType = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            float density = Launcher.instance.getResources().getDisplayMetrics().density;
            bounds.width();
            bounds.height();
            clockBounds.left = bounds.left + padding;
            clockBounds.top = bounds.top + padding;
            clockBounds.right = bounds.width() + bounds.left - padding;
            clockBounds.bottom = bounds.height() + bounds.top - padding;
            clockSize = Math.min(clockBounds.width(), clockBounds.height());
            prepareBackground();
            // Colors are re-applied on every layout pass, which is why onColorsChanged only has to
            // reload the colors and call this method.
            PaintColors.applyColor(new StringBuilder("#"), mainColor, digitPaint);
            Paint.Style style = Paint.Style.FILL;
            digitPaint.setStyle(style);
            PaintColors.applyColor(new StringBuilder("#"), accentColor, accentDigitPaint);
            accentDigitPaint.setStyle(style);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, weekdayPaint);
            weekdayPaint.setStyle(style);
            // Every text paint uses the bold face of the typeface loaded
            // in bind.
            weekdayPaint.setTypeface(Typeface.create(clockTypeface, Typeface.BOLD));
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), mainColor, weekdayShortPaint);
            weekdayShortPaint.setStyle(style);
            weekdayShortPaint.setTypeface(Typeface.create(clockTypeface, Typeface.BOLD));
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), mainColor, dayPaint);
            dayPaint.setStyle(style);
            dayPaint.setTypeface(Typeface.create(clockTypeface, Typeface.BOLD));
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, monthPaint);
            monthPaint.setStyle(style);
            monthPaint.setTypeface(Typeface.create(clockTypeface, Typeface.BOLD));
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), mainColor, yearPaint);
            yearPaint.setStyle(style);
            yearPaint.setTypeface(Typeface.create(clockTypeface, Typeface.BOLD));
            colonPaint.setStyle(style);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), detailColor, colonPaint);
            colonPaint.setTypeface(Typeface.create(clockTypeface, Typeface.BOLD));
            PaintColors.applyColor(new StringBuilder("#"), detailColor, separatorPaint);
            separatorPaint.setStyle(Paint.Style.STROKE);
            separatorPaint.setStrokeCap(Paint.Cap.ROUND);
            // All hit boxes are cleared first. Because onTouch uses strict comparisons, a zero
            // rect can never contain a touch, so text a layout does not draw cannot be tapped.
            alarmBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            dayBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            weekdayBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            monthBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            yearBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            // Every case caps its digit half-size with a dp limit, so digits grow with the widget
            // only up to a fixed size. For example, with clockSize 168, the first case takes
            // min(42, 8 dp).
            switch (SizeClassifier.ordinal(sizeType)) {
                case 0:
                    {
                        // Hours only, side by side around the center
                        float half = Math.min(clockSize * 0.25F, LauncherUtils.dpToPx(8.0F));
                        // The two hour boxes meet at centerX and are centered vertically. With
                        // half 16 and center 200,100, the tens box is 168..200 wide and the ones
                        // box 200..232, both spanning 84..116.
                        float size = 2.0F * half;
                        hourTensRect.right = clockBounds.centerX();
                        hourTensRect.left = hourTensRect.right - size;
                        hourTensRect.top = clockBounds.centerY() - half;
                        hourTensRect.bottom = hourTensRect.top + size;
                        hourOnesRect.left = clockBounds.centerX();
                        hourOnesRect.right = hourOnesRect.left + size;
                        hourOnesRect.top = clockBounds.centerY() - half;
                        hourOnesRect.bottom = hourOnesRect.top + size;
                        digitBuilder.buildPaths(hourOnesRect, hourOnes, hourOnesPath, hourOnesDetailPath);
                        digitBuilder.buildPaths(hourTensRect, hourTens, hourTensPath, hourTensDetailPath);
                        break;
                    }
                case 1:
                    {
                        // Hours on the left edge, minutes on the right edge
                        float half = Math.min(clockSize * 0.25F, LauncherUtils.dpToPx(8.0F));
                        // The hour pair sits one half-size in from the left edge and the minute
                        // pair one half-size in from the right edge, all in the same row; the
                        // space in the middle stays empty.
                        float size = 2.0F * half;
                        hourTensRect.left = clockBounds.left + half;
                        hourTensRect.top = clockBounds.centerY() - half;
                        hourTensRect.right = hourTensRect.left + size;
                        hourTensRect.bottom = hourTensRect.top + size;
                        hourOnesRect.left = hourTensRect.right;
                        hourOnesRect.top = hourTensRect.top;
                        hourOnesRect.right = hourTensRect.right + size;
                        hourOnesRect.bottom = hourTensRect.bottom;
                        minuteOnesRect.right = clockBounds.right - half;
                        minuteOnesRect.left = minuteOnesRect.right - size;
                        minuteOnesRect.top = hourTensRect.top;
                        minuteOnesRect.bottom = hourTensRect.bottom;
                        minuteTensRect.right = minuteOnesRect.left;
                        minuteTensRect.top = hourTensRect.top;
                        minuteTensRect.left = minuteOnesRect.left - size;
                        minuteTensRect.bottom = hourTensRect.bottom;
                        digitBuilder.buildPaths(hourOnesRect, hourOnes, hourOnesPath, hourOnesDetailPath);
                        digitBuilder.buildPaths(hourTensRect, hourTens, hourTensPath, hourTensDetailPath);
                        digitBuilder.buildPaths(minuteOnesRect, minuteOnes, minuteOnesPath, minuteOnesDetailPath);
                        digitBuilder.buildPaths(minuteTensRect, minuteTens, minuteTensPath, minuteTensDetailPath);
                        return;
                    }
                case 2:
                    {
                        // Four digits in a row, divider line, weekday and day on the right
                        float half = Math.min(clockSize * 0.25F, LauncherUtils.dpToPx(8.0F));
                        // The row starts 1.5% of the width plus one half-size in from the left.
                        // Each further box starts half a half-size to the right of the previous
                        // one. With half 16, the boxes are 32 wide with 8 px gaps, so the row
                        // spans 4*32+3*8=152 px.
                        hourTensRect.left = clockBounds.width() * 0.015F + clockBounds.left + half;
                        hourTensRect.top = clockBounds.centerY() - half;
                        float size = half * 2.0F;
                        hourTensRect.right = hourTensRect.left + size;
                        hourTensRect.bottom = hourTensRect.top + size;
                        float gap = half * 0.5F;
                        hourOnesRect.left = hourTensRect.right + gap;
                        hourOnesRect.top = hourTensRect.top;
                        hourOnesRect.right = hourOnesRect.left + size;
                        hourOnesRect.bottom = hourTensRect.bottom;
                        minuteTensRect.left = hourOnesRect.right + gap;
                        minuteTensRect.top = hourTensRect.top;
                        minuteTensRect.right = minuteTensRect.left + size;
                        minuteTensRect.bottom = hourTensRect.bottom;
                        minuteOnesRect.left = minuteTensRect.right + gap;
                        minuteOnesRect.top = hourTensRect.top;
                        minuteOnesRect.right = minuteOnesRect.left + size;
                        minuteOnesRect.bottom = hourTensRect.bottom;
                        digitBuilder.buildPaths(hourOnesRect, hourOnes, hourOnesPath, hourOnesDetailPath);
                        digitBuilder.buildPaths(hourTensRect, hourTens, hourTensPath, hourTensDetailPath);
                        digitBuilder.buildPaths(minuteOnesRect, minuteOnes, minuteOnesPath, minuteOnesDetailPath);
                        digitBuilder.buildPaths(minuteTensRect, minuteTens, minuteTensPath, minuteTensDetailPath);
                        // The divider is drawn as a vertical line at centerX with round caps,
                        // between the two y values computed next.
                        separatorPaint.setStrokeWidth(LauncherUtils.dpToPx(2.0F));
                        dividerTopY = ViewUtils2.subtractHeightScaled(clockBounds, 0.3F, clockBounds.centerY());
                        dividerBottomY = ViewUtils2.heightScaledPlus(clockBounds, 0.3F, clockBounds.centerY());
                        // The day box is 2.5 half-sizes wide and sits at the right, inset like the
                        // digit row. The weekday box, 7.5 half-sizes wide, ends where the day box
                        // starts.
                        dayBounds.right = clockBounds.right - clockBounds.width() * 0.015F - half;
                        dayBounds.left = dayBounds.right - 2.5F * half;
                        dayBounds.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(clockBounds, 0.5F, clockBounds.top, half);
                        dayBounds.bottom = ViewUtils2.heightScaledPlusSum(clockBounds, 0.5F, clockBounds.top, half);
                        weekdayBounds.right = dayBounds.left;
                        weekdayBounds.left = weekdayBounds.right - 7.5F * half;
                        weekdayBounds.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(clockBounds, 0.5F, clockBounds.top, half);
                        weekdayBounds.bottom = ViewUtils2.heightScaledPlusSum(clockBounds, 0.5F, clockBounds.top, half);
                        // Unit 2 is COMPLEX_UNIT_SP, so the text is 14 sp but never more than 35%
                        // of clockSize.
                        textSize = Math.min(clockSize * 0.35F,
                                TypedValue.applyDimension(2, 14.0F, getResources().getDisplayMetrics()));
                        weekdayPaint.setTextSize(textSize);
                        Paint.Align align = Paint.Align.RIGHT;
                        // Right alignment makes each string end at its box's right edge, which is
                        // the x stored next.
                        weekdayPaint.setTextAlign(align);
                        float weekdayCenterY = weekdayBounds.centerY();
                        weekdayY = LayoutFormat.baselineY(weekdayPaint, weekdayPaint.ascent(), 2.0F, weekdayCenterY);
                        weekdayX = weekdayBounds.right;
                        dayPaint.setTextSize(textSize);
                        dayPaint.setTextAlign(align);
                        float dayCenterY = dayBounds.centerY();
                        dayY = LayoutFormat.baselineY(dayPaint, dayPaint.ascent(), 2.0F, dayCenterY);
                        dayX = dayBounds.right;
                        return;
                    }
                case 3:
                    {
                        // Hours stacked vertically
                        float half = Math.min(clockSize * 0.25F, LauncherUtils.dpToPx(8.0F));
                        // The two hour boxes are stacked around centerY with one half-size between
                        // them. With half 16 and centerY 100, the tens box spans 60..92 and the
                        // ones box 108..140.
                        float size = half * 2.0F;
                        hourTensRect.left = clockBounds.centerX() - half;
                        hourTensRect.right = hourTensRect.left + size;
                        hourTensRect.top = clockBounds.centerY() - half * 5.0F / 2.0F;
                        hourTensRect.bottom = hourTensRect.top + size;
                        hourOnesRect.left = hourTensRect.left;
                        hourOnesRect.right = hourTensRect.right;
                        hourOnesRect.top = half / 2.0F + clockBounds.centerY();
                        hourOnesRect.bottom = hourOnesRect.top + size;
                        digitBuilder.buildPaths(hourOnesRect, hourOnes, hourOnesPath, hourOnesDetailPath);
                        digitBuilder.buildPaths(hourTensRect, hourTens, hourTensPath, hourTensDetailPath);
                        return;
                    }
                case 4:
                    {
                        // Four centered digits, month top left, short weekday bottom right
                        float half = Math.min(clockSize * 0.2F, LauncherUtils.dpToPx(12.0F));
                        float size = half * 2.0F;
                        hourOnesRect.right = clockBounds.centerX();
                        hourOnesRect.left = hourOnesRect.right - size;
                        hourOnesRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(clockBounds, 0.5F, clockBounds.top, half);
                        hourOnesRect.bottom = ViewUtils2.heightScaledPlusSum(clockBounds, 0.5F, clockBounds.top, half);
                        hourTensRect.right = hourOnesRect.left;
                        hourTensRect.left = hourTensRect.right - size;
                        hourTensRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(clockBounds, 0.5F, clockBounds.top, half);
                        hourTensRect.bottom = ViewUtils2.heightScaledPlusSum(clockBounds, 0.5F, clockBounds.top, half);
                        minuteTensRect.left = hourOnesRect.right;
                        minuteTensRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(clockBounds, 0.5F, clockBounds.top, half);
                        minuteTensRect.right = minuteTensRect.left + size;
                        minuteTensRect.bottom = ViewUtils2.heightScaledPlusSum(clockBounds, 0.5F, clockBounds.top, half);
                        minuteOnesRect.left = minuteTensRect.right;
                        minuteOnesRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(clockBounds, 0.5F, clockBounds.top, half);
                        minuteOnesRect.right = minuteOnesRect.left + size;
                        minuteOnesRect.bottom = ViewUtils2.heightScaledPlusSum(clockBounds, 0.5F, clockBounds.top, half);
                        digitBuilder.buildPaths(hourOnesRect, hourOnes, hourOnesPath, hourOnesDetailPath);
                        digitBuilder.buildPaths(hourTensRect, hourTens, hourTensPath, hourTensDetailPath);
                        digitBuilder.buildPaths(minuteOnesRect, minuteOnes, minuteOnesPath, minuteOnesDetailPath);
                        digitBuilder.buildPaths(minuteTensRect, minuteTens, minuteTensPath, minuteTensDetailPath);
                        // The month box covers the top-left quarter width and is as tall as the
                        // text size. The short weekday box mirrors it at the bottom right, each
                        // drawn with the alignment toward its own corner.
                        textSize = Math.min(clockSize * 0.25F,
                                TypedValue.applyDimension(2, 14.0F, getResources().getDisplayMetrics()));
                        monthPaint.setTextSize(textSize);
                        monthPaint.setTextAlign(Paint.Align.LEFT);
                        monthBounds.left = clockBounds.left;
                        monthBounds.top = clockBounds.top;
                        monthBounds.right = clockBounds.centerX();
                        monthBounds.bottom = monthPaint.getTextSize() + monthBounds.top;
                        float monthCenterY = monthBounds.centerY();
                        monthY = LayoutFormat.baselineY(monthPaint, monthPaint.ascent(), 2.0F, monthCenterY);
                        monthX = monthBounds.left;
                        weekdayShortPaint.setTextSize(textSize);
                        weekdayShortPaint.setTextAlign(Paint.Align.RIGHT);
                        weekdayBounds.bottom = clockBounds.bottom;
                        weekdayBounds.top = weekdayBounds.bottom - weekdayShortPaint.getTextSize();
                        weekdayBounds.left = clockBounds.centerX();
                        weekdayBounds.right = clockBounds.right;
                        float weekdayCenterY = weekdayBounds.centerY();
                        weekdayY = LayoutFormat.baselineY(weekdayShortPaint, weekdayShortPaint.ascent(), 2.0F, weekdayCenterY);
                        weekdayX = weekdayBounds.right;
                        return;
                    }
                case 5:
                    {
                        // Six digits in one row
                        float half = Math.min(clockSize * 0.2F, LauncherUtils.dpToPx(20.0F));
                        float size = 2.0F * half;
                        minuteTensRect.right = clockBounds.centerX();
                        minuteTensRect.left = minuteTensRect.right - size;
                        minuteTensRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(clockBounds, 0.5F, clockBounds.top, half);
                        minuteTensRect.bottom = ViewUtils2.heightScaledPlusSum(clockBounds, 0.5F, clockBounds.top, half);
                        hourOnesRect.right = minuteTensRect.left;
                        hourOnesRect.left = hourOnesRect.right - size;
                        hourOnesRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(clockBounds, 0.5F, clockBounds.top, half);
                        hourOnesRect.bottom = ViewUtils2.heightScaledPlusSum(clockBounds, 0.5F, clockBounds.top, half);
                        hourTensRect.right = hourOnesRect.left;
                        hourTensRect.left = hourTensRect.right - size;
                        hourTensRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(clockBounds, 0.5F, clockBounds.top, half);
                        hourTensRect.bottom = ViewUtils2.heightScaledPlusSum(clockBounds, 0.5F, clockBounds.top, half);
                        minuteOnesRect.left = minuteTensRect.right;
                        minuteOnesRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(clockBounds, 0.5F, clockBounds.top, half);
                        minuteOnesRect.right = minuteOnesRect.left + size;
                        minuteOnesRect.bottom = ViewUtils2.heightScaledPlusSum(clockBounds, 0.5F, clockBounds.top, half);
                        secondTensRect.left = minuteOnesRect.right;
                        secondTensRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(clockBounds, 0.5F, clockBounds.top, half);
                        secondTensRect.right = secondTensRect.left + size;
                        secondTensRect.bottom = ViewUtils2.heightScaledPlusSum(clockBounds, 0.5F, clockBounds.top, half);
                        secondOnesRect.left = secondTensRect.right;
                        secondOnesRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(clockBounds, 0.5F, clockBounds.top, half);
                        secondOnesRect.right = secondOnesRect.left + size;
                        secondOnesRect.bottom = ViewUtils2.heightScaledPlusSum(clockBounds, 0.5F, clockBounds.top, half);
                        digitBuilder.buildPaths(hourOnesRect, hourOnes, hourOnesPath, hourOnesDetailPath);
                        digitBuilder.buildPaths(hourTensRect, hourTens, hourTensPath, hourTensDetailPath);
                        digitBuilder.buildPaths(minuteOnesRect, minuteOnes, minuteOnesPath, minuteOnesDetailPath);
                        digitBuilder.buildPaths(minuteTensRect, minuteTens, minuteTensPath, minuteTensDetailPath);
                        digitBuilder.buildPaths(secondOnesRect, secondOnes, secondOnesPath, secondOnesDetailPath);
                        digitBuilder.buildPaths(secondTensRect, secondTens, secondTensPath, secondTensDetailPath);
                        return;
                    }
                case 6:
                    {
                        // Hours, minutes and seconds in three rows
                        float half = Math.min(clockSize * 0.25F, LauncherUtils.dpToPx(8.0F));
                        float size = 2.0F * half;
                        hourTensRect.right = clockBounds.centerX();
                        hourTensRect.left = hourTensRect.right - size;
                        hourTensRect.top = ViewUtils2.subtractHeightScaled(clockBounds, 0.35F, clockBounds.centerY());
                        hourTensRect.bottom = hourTensRect.top + size;
                        hourOnesRect.left = clockBounds.centerX();
                        hourOnesRect.right = hourOnesRect.left + size;
                        hourOnesRect.top = ViewUtils2.subtractHeightScaled(clockBounds, 0.35F, clockBounds.centerY());
                        hourOnesRect.bottom = hourOnesRect.top + size;
                        minuteTensRect.right = clockBounds.centerX();
                        minuteTensRect.left = minuteTensRect.right - size;
                        minuteTensRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(clockBounds, 0.5F, clockBounds.top, half);
                        minuteTensRect.bottom = ViewUtils2.heightScaledPlusSum(clockBounds, 0.5F, clockBounds.top, half);
                        minuteOnesRect.left = minuteTensRect.right;
                        minuteOnesRect.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(clockBounds, 0.5F, clockBounds.top, half);
                        minuteOnesRect.right = minuteOnesRect.left + size;
                        minuteOnesRect.bottom = ViewUtils2.heightScaledPlusSum(clockBounds, 0.5F, clockBounds.top, half);
                        secondTensRect.right = clockBounds.centerX();
                        secondTensRect.left = secondTensRect.right - size;
                        secondTensRect.bottom = ViewUtils2.heightScaledPlus(clockBounds, 0.35F, clockBounds.centerY());
                        secondTensRect.top = secondTensRect.bottom - size;
                        secondOnesRect.left = clockBounds.centerX();
                        secondOnesRect.right = secondOnesRect.left + size;
                        secondOnesRect.bottom = ViewUtils2.heightScaledPlus(clockBounds, 0.35F, clockBounds.centerY());
                        secondOnesRect.top = secondOnesRect.bottom - size;
                        digitBuilder.buildPaths(hourOnesRect, hourOnes, hourOnesPath, hourOnesDetailPath);
                        digitBuilder.buildPaths(hourTensRect, hourTens, hourTensPath, hourTensDetailPath);
                        digitBuilder.buildPaths(minuteOnesRect, minuteOnes, minuteOnesPath, minuteOnesDetailPath);
                        digitBuilder.buildPaths(minuteTensRect, minuteTens, minuteTensPath, minuteTensDetailPath);
                        digitBuilder.buildPaths(secondOnesRect, secondOnes, secondOnesPath, secondOnesDetailPath);
                        digitBuilder.buildPaths(secondTensRect, secondTens, secondTensPath, secondTensDetailPath);
                        return;
                    }
                case 7:
                    {
                        // Two rows of digits in the top left corner, date lines at the bottom
                        float half = Math.min(clockSize * 0.25F, LauncherUtils.dpToPx(14.0F));
                        hourTensRect.left = clockBounds.left;
                        float top = clockBounds.top;
                        hourTensRect.top = top;
                        float size = half * 2.0F;
                        float tensRight = hourTensRect.left + size;
                        hourTensRect.right = tensRight;
                        float rowBottom = hourTensRect.bottom = top + size;
                        hourOnesRect.left = tensRight;
                        hourOnesRect.top = top;
                        hourOnesRect.right = tensRight + size;
                        hourOnesRect.bottom = rowBottom;
                        minuteTensRect.left = hourTensRect.left;
                        float secondRowTop = half / 2.0F + hourTensRect.bottom;
                        minuteTensRect.top = secondRowTop;
                        minuteTensRect.right = hourTensRect.right;
                        float secondRowBottom = minuteTensRect.bottom = size + secondRowTop;
                        minuteOnesRect.left = hourOnesRect.left;
                        minuteOnesRect.top = secondRowTop;
                        minuteOnesRect.right = hourOnesRect.right;
                        minuteOnesRect.bottom = secondRowBottom;
                        digitBuilder.buildPaths(hourOnesRect, hourOnes, hourOnesPath, hourOnesDetailPath);
                        digitBuilder.buildPaths(hourTensRect, hourTens, hourTensPath, hourTensDetailPath);
                        digitBuilder.buildPaths(minuteOnesRect, minuteOnes, minuteOnesPath, minuteOnesDetailPath);
                        digitBuilder.buildPaths(minuteTensRect, minuteTens, minuteTensPath, minuteTensDetailPath);
                        // The year line spans the full width at the bottom, right-aligned, with
                        // its baseline on the box bottom instead of a centered baseline. The
                        // weekday line sits above it, starting from the year box's top.
                        textSize = Math.min(clockSize * 0.25F,
                                TypedValue.applyDimension(2, 16.0F, getResources().getDisplayMetrics()));
                        yearPaint.setTextSize(textSize);
                        Paint.Align align = Paint.Align.RIGHT;
                        yearPaint.setTextAlign(align);
                        yearBounds.left = clockBounds.left;
                        yearBounds.right = clockBounds.right;
                        yearBounds.bottom = clockBounds.bottom;
                        yearBounds.top = yearBounds.bottom - yearPaint.getTextSize();
                        yearY = yearBounds.bottom;
                        yearX = yearBounds.right;
                        weekdayPaint.setTextSize(textSize);
                        weekdayPaint.setTextAlign(align);
                        weekdayBounds.left = clockBounds.left;
                        weekdayBounds.right = clockBounds.right;
                        weekdayBounds.bottom = com.google.android.gms.internal.ads.c_2.d(weekdayPaint, 0.2F, yearBounds.top);
                        weekdayBounds.top = weekdayBounds.bottom - weekdayPaint.getTextSize();
                        weekdayY = weekdayBounds.bottom;
                        weekdayX = weekdayBounds.right;
                        return;
                    }
                case 8:
                    {
                        // Four large digits with the full date around them
                        float half = Math.min(clockSize * 0.2F, LauncherUtils.dpToPx(22.0F));
                        hourOnesRect.top = clockBounds.centerY() - half;
                        hourOnesRect.right = clockBounds.centerX();
                        float size = half * 2.0F;
                        hourOnesRect.left = hourOnesRect.right - size;
                        hourOnesRect.bottom = clockBounds.centerY() + half;
                        hourTensRect.right = hourOnesRect.left;
                        hourTensRect.left = hourTensRect.right - size;
                        hourTensRect.top = hourOnesRect.top;
                        hourTensRect.bottom = hourOnesRect.bottom;
                        minuteTensRect.top = hourOnesRect.top;
                        minuteTensRect.left = clockBounds.centerX();
                        float minuteTensRight = minuteTensRect.left + size;
                        minuteTensRect.right = minuteTensRight;
                        minuteTensRect.bottom = hourOnesRect.bottom;
                        minuteOnesRect.top = hourOnesRect.top;
                        minuteOnesRect.left = minuteTensRight;
                        minuteOnesRect.right = minuteTensRight + size;
                        minuteOnesRect.bottom = hourOnesRect.bottom;
                        digitBuilder.buildPaths(hourOnesRect, hourOnes, hourOnesPath, hourOnesDetailPath);
                        digitBuilder.buildPaths(hourTensRect, hourTens, hourTensPath, hourTensDetailPath);
                        digitBuilder.buildPaths(minuteOnesRect, minuteOnes, minuteOnesPath, minuteOnesDetailPath);
                        digitBuilder.buildPaths(minuteTensRect, minuteTens, minuteTensPath, minuteTensDetailPath);
                        // All four strings share one size: 18 sp, but never more than a quarter of
                        // clockSize.
                        textSize = Math.min(clockSize * 0.25F,
                                TypedValue.applyDimension(2, 18.0F, getResources().getDisplayMetrics()));
                        dayPaint.setTextSize(textSize);
                        Paint.Align leftAlign = Paint.Align.LEFT;
                        dayPaint.setTextAlign(leftAlign);
                        dayBounds.left = clockBounds.left;
                        dayBounds.top = clockBounds.top;
                        dayBounds.right = com.google.android.gms.internal.ads.c_2.C(dayPaint, 3.0F, clockBounds.left);
                        dayBounds.bottom = dayPaint.getTextSize() + dayBounds.top;
                        float dayCenterY = dayBounds.centerY();
                        dayY = LayoutFormat.baselineY(dayPaint, dayPaint.ascent(), 2.0F, dayCenterY);
                        dayX = dayBounds.left;
                        yearPaint.setTextSize(textSize);
                        Paint.Align rightAlign = Paint.Align.RIGHT;
                        yearPaint.setTextAlign(rightAlign);
                        yearBounds.right = clockBounds.right;
                        yearBounds.left = ViewUtils2.subtractWidthScaled(clockBounds, 0.2F, yearBounds.right);
                        yearBounds.bottom = clockBounds.bottom;
                        yearBounds.top = yearBounds.bottom - yearPaint.getTextSize();
                        float yearCenterY = yearBounds.centerY();
                        yearY = LayoutFormat.baselineY(yearPaint, yearPaint.ascent(), 2.0F, yearCenterY);
                        yearX = yearBounds.right;
                        monthPaint.setTextSize(textSize);
                        monthPaint.setTextAlign(leftAlign);
                        monthBounds.left = clockBounds.left;
                        monthBounds.right = clockBounds.centerX();
                        monthBounds.bottom = clockBounds.bottom;
                        monthBounds.top = monthBounds.bottom - monthPaint.getTextSize();
                        float monthCenterY = monthBounds.centerY();
                        monthY = LayoutFormat.baselineY(monthPaint, monthPaint.ascent(), 2.0F, monthCenterY);
                        monthX = monthBounds.left;
                        weekdayPaint.setTextSize(textSize);
                        weekdayPaint.setTextAlign(rightAlign);
                        weekdayBounds.right = clockBounds.right;
                        // centerX here still reads the left edge cleared to 0 earlier, so left
                        // becomes half of clockBounds.right. With right 384, the box spans
                        // 192..384.
                        weekdayBounds.left = weekdayBounds.centerX();
                        weekdayBounds.top = dayBounds.top;
                        weekdayBounds.bottom = dayBounds.bottom;
                        float weekdayCenterY = weekdayBounds.centerY();
                        weekdayY = LayoutFormat.baselineY(weekdayPaint, weekdayPaint.ascent(), 2.0F, weekdayCenterY);
                        weekdayX = weekdayBounds.right;
                        return;
                    }
                // An unknown size type lays nothing out, so the paths keep their previous shapes
                // and the hit boxes stay empty.
                default:
                    break;
            }
        }
    }

    @Override
    public final void onTimeTick() {
        updateTime();
        if (isAttached) {
            invalidate();
        }
    }

    @Override
    public final void onTimeChanged() {
        updateTime();
        if (isAttached) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.key = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.backgroundShape = backgroundShape;
        style.backgroundGradient = backgroundGradient;
        style.backgroundAlpha = backgroundAlpha;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        return style;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            isAttached = true;
            isDetached = false;
            handler = new Handler();
            (tickTask = new TickTask(this, 28)).run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The flags are flipped before the base class detaches, so a tick arriving in between does
        // not request a redraw.
        isAttached = false;
        isDetached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawContent(canvas, sizeType);
        drawOverlay(canvas);
        (outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG)).setStrokeWidth(4.0F);
        outlinePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        // Any other action falls
        // through with no effect.
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                float x = event.getX();
                float y = event.getY();
                // Only a release that counts as a tap, judged from the press and release points,
                // opens anything; a drag does nothing.
                if (LauncherUtils.isTapGesture(this.touchDownX, x, this.touchDownY, y, false, false)) {
                    // Date areas open the calendar, the rest of the clock opens the clock app
                    float downX = this.touchDownX;
                    // The boxes are checked in a fixed order: year, day, weekday, month, alarm and
                    // finally the whole clock. The first box containing the press point wins. Date
                    // boxes open the calendar, and both the alarm box and the clock area open
                    // alarms.
                    RectF year = yearBounds;
                    if (downX > year.left && downX < year.right) {
                        float downY = this.touchDownY;
                        if (downY > year.top && downY < year.bottom) {
                            LauncherUtils.openCalendarApps();
                            return false;
                        }
                    }
                    RectF day = dayBounds;
                    if (downX > day.left && downX < day.right) {
                        float downY = this.touchDownY;
                        if (downY > day.top && downY < day.bottom) {
                            LauncherUtils.openCalendarApps();
                            return false;
                        }
                    }
                    RectF weekday = weekdayBounds;
                    if (downX > weekday.left && downX < weekday.right) {
                        float downY = this.touchDownY;
                        if (downY > weekday.top && downY < weekday.bottom) {
                            LauncherUtils.openCalendarApps();
                            return false;
                        }
                    }
                    RectF month = monthBounds;
                    if (downX > month.left && downX < month.right) {
                        float downY = this.touchDownY;
                        if (downY > month.top && downY < month.bottom) {
                            LauncherUtils.openCalendarApps();
                            return false;
                        }
                    }
                    RectF alarm = alarmBounds;
                    if (downX > alarm.left && downX < alarm.right) {
                        float downY = this.touchDownY;
                        if (downY > alarm.top && downY < alarm.bottom) {
                            LauncherUtils.openAlarms(this.hostContext);
                            return false;
                        }
                    }
                    // Unlike the branches above, this branch does not return inside the check; it
                    // falls through to the shared return false.
                    RectF clock = this.clockBounds;
                    if (downX > clock.left && downX < clock.right) {
                        float downY = this.touchDownY;
                        if (downY > clock.top && downY < clock.bottom) {
                            LauncherUtils.openAlarms(this.hostContext);
                        }
                    }
                }
            }
            return false;
        }
        // The press point is saved for the hit-test made on release.
        this.touchDownX = event.getX();
        this.touchDownY = event.getY();
        return false;
    }

    @Override
    public final void drawWithFullDate(Canvas canvas) {
        canvas.drawPath(hourOnesPath, digitPaint);
        canvas.drawPath(hourOnesDetailPath, digitPaint);
        canvas.drawPath(hourTensPath, digitPaint);
        canvas.drawPath(hourTensDetailPath, digitPaint);
        canvas.drawPath(minuteOnesPath, accentDigitPaint);
        canvas.drawPath(minuteOnesDetailPath, accentDigitPaint);
        canvas.drawPath(minuteTensPath, accentDigitPaint);
        canvas.drawPath(minuteTensDetailPath, accentDigitPaint);
        canvas.drawText(dayText, dayX, dayY, dayPaint);
        canvas.drawText(yearText, yearX, yearY, yearPaint);
        canvas.drawText(monthLong, monthX, monthY, monthPaint);
        canvas.drawText(weekdayLong, weekdayX, weekdayY, weekdayPaint);
    }

    @Override
    public final void drawWithDivider(Canvas canvas) {
        canvas.drawPath(hourOnesPath, digitPaint);
        canvas.drawPath(hourOnesDetailPath, digitPaint);
        canvas.drawPath(hourTensPath, digitPaint);
        canvas.drawPath(hourTensDetailPath, digitPaint);
        canvas.drawPath(minuteOnesPath, accentDigitPaint);
        canvas.drawPath(minuteOnesDetailPath, accentDigitPaint);
        canvas.drawPath(minuteTensPath, accentDigitPaint);
        canvas.drawPath(minuteTensDetailPath, accentDigitPaint);
        canvas.drawLine(clockBounds.centerX(), dividerTopY, clockBounds.centerX(), dividerBottomY, separatorPaint);
        canvas.drawText(weekdayLong, weekdayX, weekdayY, weekdayPaint);
        canvas.drawText(dayText, dayX, dayY, dayPaint);
    }

    @Override
    public final void drawWithMonthAndWeekday(Canvas canvas) {
        canvas.drawPath(hourOnesPath, digitPaint);
        canvas.drawPath(hourOnesDetailPath, digitPaint);
        canvas.drawPath(hourTensPath, digitPaint);
        canvas.drawPath(hourTensDetailPath, digitPaint);
        canvas.drawPath(minuteOnesPath, accentDigitPaint);
        canvas.drawPath(minuteOnesDetailPath, accentDigitPaint);
        canvas.drawPath(minuteTensPath, accentDigitPaint);
        canvas.drawPath(minuteTensDetailPath, accentDigitPaint);
        canvas.drawText(monthShort.toUpperCase(), monthX, monthY, monthPaint);
        canvas.drawText(weekdayShort.toUpperCase(), weekdayX, weekdayY, weekdayShortPaint);
    }

    @Override
    public final void drawWithDateLine(Canvas canvas) {
        canvas.drawPath(hourOnesPath, digitPaint);
        canvas.drawPath(hourOnesDetailPath, digitPaint);
        canvas.drawPath(hourTensPath, digitPaint);
        canvas.drawPath(hourTensDetailPath, digitPaint);
        canvas.drawPath(minuteOnesPath, accentDigitPaint);
        canvas.drawPath(minuteOnesDetailPath, accentDigitPaint);
        canvas.drawPath(minuteTensPath, accentDigitPaint);
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas,
                com.google.android.gms.internal.ads.c_2.drawPath(canvas, minuteTensDetailPath, accentDigitPaint).append(monthShort).append(", ").append(yearText).toString(),
                yearX, yearY, yearPaint).append(dayText).append(", ").append(weekdayShort).toString(), weekdayX, weekdayY, weekdayPaint);
    }

    @Override
    public final void drawAlternatingDigits(Canvas canvas) {
        canvas.drawPath(hourOnesPath, digitPaint);
        canvas.drawPath(hourOnesDetailPath, digitPaint);
        canvas.drawPath(hourTensPath, accentDigitPaint);
        canvas.drawPath(hourTensDetailPath, accentDigitPaint);
        canvas.drawPath(minuteOnesPath, accentDigitPaint);
        canvas.drawPath(minuteOnesDetailPath, accentDigitPaint);
        canvas.drawPath(minuteTensPath, digitPaint);
        canvas.drawPath(minuteTensDetailPath, digitPaint);
    }

    /**
     * Only passes the context and widget id to the base class. All drawing state is created later
     * in bind, so nothing here may be drawn before bind has run.
     */
    public SegmentClockWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }
}
