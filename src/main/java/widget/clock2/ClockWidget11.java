/*
 * Renders a home-screen clock widget whose time, date and greeting text use one of several layouts
 * chosen by the widget's size category. bind creates the fonts, paints, rectangles and path, marks
 * the widget initialized, then runs layoutElements. layoutElements writes text sizes, alignments
 * and coordinates into shared fields that the draw methods later read. Once the widget is
 * attached, a TickTask is started with this widget, and tick refreshes the strings from
 * WidgetState and redraws. Taps inside dateRect or extraRect open calendar apps, and taps inside
 * timeRect open alarms.
 */
package widget.clock2;

import app.icon2.PathDrawUtils;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import sizing.SizeClassifier;
import render.TickListener;
import widget.BaseWidget;
import widget.clock.TickTask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.Calendar;

/**
 * Passed to the TickTask built in onAttachedToWindow, and also acts as its own touch listener
 * outside preview mode.
 */
public final class ClockWidget11 extends BaseWidget implements TickListener {
    /**
     * Display strings are rewritten from WidgetState by updateTexts, except in preview mode, where
     * bind sets fixed sample values instead.
     */
    public String timeText;
    public String fullDateText;
    public String hourText;
    public String dayText;
    public String weekdayShortText;
    public String monthShortText;
    public String greetingText;
    public String meridiemText;
    public String minuteText;
    public String secondText;
    public String monthName;
    public String weekdayName;

    public Typeface regularFont;
    public Typeface boldFont;
    public Handler handler;
    public TickTask ticker;
    /**
     * The widget bounds inset by padding on every side; every other rectangle and coordinate is
     * measured from it.
     */
    public RectF contentRect;
    public RectF timeRect;
    /**
     * Second calendar tap area; it is zeroed on each layout, and only the category 2 branch gives
     * it a size.
     */
    public RectF extraRect;
    /**
     * Calendar tap area; it is zeroed on each layout and sized only by branches that show a date
     * block, so elsewhere no tap can fall inside it.
     */
    public RectF dateRect;
    public TextPaint timePaint;
    public TextPaint datePaint;
    public TextPaint smallPaint;
    public TextPaint monthPaint;
    public TextPaint timingPaint;
    public TextPaint greetingPaint;
    public TextPaint fullDatePaint;
    public Path linePath;
    /**
     * Set together with detached in the attach and detach callbacks; tick checks it before
     * invalidating so a detached view is not redrawn.
     */
    public boolean attached;
    public boolean detached;
    /**
     * Kept between ticks so getSecondString can reset its time instead of allocating a new
     * Calendar every second.
     */
    public Calendar calendar;
    public float timeX;
    public float timeY;
    public float dateX;
    public float dateY;
    public float monthX;
    public float monthY;
    public float dayY;
    public float greetingY;
    public float meridiemY;
    public float hourX;
    public float minuteX;
    /**
     * The shorter side of contentRect; every branch derives its base text size from it, so a wide
     * but short widget scales by its height.
     */
    public float minSize;
    /**
     * Per-layout reference size that the paints scale from, for example the time at 2.5 times this
     * value in categories 4 and 8.
     */
    public float baseTextSize;
    public Typeface lightFont;
    /**
     * Position of the last ACTION_DOWN; onTouch uses it both for the tap test and for the hit test
     * on release.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Refreshes every display string from the shared time fields in WidgetState. It is called on each
     * tick, so it must not allocate anything that outlives the call.
     */
    public final void updateTexts() {
        // Joins the shared hour and minute strings with a bare colon, so hourText "9" and
        // minuteText "05" give "9:05".
        timeText = com.bumptech.glide.WidgetState.hourText + ":" + com.bumptech.glide.WidgetState.minuteText;
        hourText = com.bumptech.glide.WidgetState.hourText;
        minuteText = com.bumptech.glide.WidgetState.minuteText;
        meridiemText = com.bumptech.glide.WidgetState.amPm;
        secondText = getSecondString();
        dayText = com.bumptech.glide.WidgetState.dayOfMonthText;
        weekdayShortText = com.bumptech.glide.WidgetState.shortDayName;
        monthShortText = com.bumptech.glide.WidgetState.shortMonthName;
        monthName = com.bumptech.glide.WidgetState.fullMonthName;
        weekdayName = com.bumptech.glide.WidgetState.fullDayName;
        // Combines the short weekday, day number and full month name, for example "Thu, 31 March".
        fullDateText = weekdayShortText + ", " + dayText + " " + monthName;
        // The greeting uses the 24-hour value: 5 to 11 is morning, 12 to 16 afternoon, 17 to 19
        // evening, and anything else, such as 20 or 4, falls through to night.
        int hour24 = com.bumptech.glide.WidgetState.hourOfDay;
        if (hour24 >= 5 && hour24 < 12) {
            greetingText = "Good Morning !";
        } else if (hour24 >= 12 && hour24 < 17) {
            greetingText = "Good Afternoon !";
        } else if (hour24 >= 17 && hour24 < 20) {
            greetingText = "Good Evening !";
        } else {
            greetingText = "Good Night !";
        }
    }

    /**
     * Reads the current second straight from the system clock rather than from WidgetState, so the
     * seconds stay current between shared updates.
     */
    private String getSecondString() {
        // The first call creates the Calendar, which already holds the current time; later calls
        // only move the same instance to now.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        int second = calendar.get(Calendar.SECOND);
        // Only seconds 0 to 9 go through the helper with a "0" argument; seconds 10 to 59 use
        // their plain decimal form.
        if (second < 10) {
            return PathDrawUtils.appendStringAndInt(second, "0", new StringBuilder());
        } else {
            return String.valueOf(second);
        }
    }


    /**
     * Sizes and positions every text element for the current bounds; it must run again after any
     * change to bounds, padding, colors or fonts, which is why onResize, onReset and bind all call
     * it.
     */
    public final void layoutElements() {
        updateBounds();
        // bind sets initialized only after the rectangles, paints and path exist, so this guard
        // keeps an early layout from dereferencing null fields.
        if (!initialized) return;

        // Recomputed from the current bounds on every layout; onDraw passes it on, so a resize can
        // switch the whole layout.
        sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        // For bounds from 0 to 200 with padding 10, contentRect spans 10 to 190 on each axis, and
        // minSize becomes 180.
        contentRect.left = bounds.left + padding;
        contentRect.top = bounds.top + padding;
        contentRect.right = bounds.left + bounds.width() - padding;
        contentRect.bottom = bounds.top + bounds.height() - padding;

        minSize = Math.min(contentRect.width(), contentRect.height());

        // Color, typeface and style are reapplied to every paint on each pass, so overrides made
        // inside a branch, such as the recolored bold timePaint in category 3, do not leak into
        // the next layout.
        PaintUtils.appendColorToPaint(new StringBuilder().append("#"), textColorHex, greetingPaint);
        greetingPaint.setTypeface(regularFont);
        greetingPaint.setStyle(Paint.Style.FILL);

        PaintUtils.appendColorToPaint(new StringBuilder().append("#"), accentColorHex, timePaint);
        timePaint.setTypeface(regularFont);
        timePaint.setStyle(Paint.Style.FILL);

        PaintUtils.appendColorToPaint(new StringBuilder().append("#"), textColorHex, smallPaint);
        smallPaint.setTypeface(regularFont);
        smallPaint.setStyle(Paint.Style.FILL);

        PaintUtils.appendColorToPaint(new StringBuilder().append("#"), accentColorHex, fullDatePaint);
        // Typeface.create derives a bold style from boldFont; the plain boldFont is still used for
        // greetingPaint and smallPaint in some branches.
        fullDatePaint.setTypeface(Typeface.create(boldFont, Typeface.BOLD));
        fullDatePaint.setStyle(Paint.Style.FILL);

        PaintUtils.appendColorToPaint(new StringBuilder().append("#"), textColorHex, datePaint);
        datePaint.setTypeface(Typeface.create(boldFont, Typeface.BOLD));
        datePaint.setStyle(Paint.Style.FILL);

        PaintUtils.appendColorToPaint(new StringBuilder().append("#"), textColorHex, monthPaint);
        monthPaint.setTypeface(Typeface.create(boldFont, Typeface.BOLD));
        monthPaint.setStyle(Paint.Style.FILL);

        PaintUtils.appendColorToPaint(new StringBuilder().append("#"), accentColorHex, timingPaint);
        timingPaint.setTypeface(lightFont);
        timingPaint.setStyle(Paint.Style.FILL);

        // Clearing both rectangles to zero means the strict bounds checks in onTouch cannot match
        // them unless the chosen branch sizes them again.
        dateRect.set(0, 0, 0, 0);
        extraRect.set(0, 0, 0, 0);
        // one layout per widget size category
        int categoryIndex = SizeClassifier.classify(sizeCategory);
        // Only categories 0 to 8 are handled; the default branch changes no coordinates and leaves
        // timeRect as the previous layout left it.
        switch (categoryIndex) {
            // Greeting-paint layout with the text centered in the full content area; drawHourOnly
            // reads these coordinates.
            case 0:
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                // The scale input is 35 percent of minSize, so a minSize of 100 passes 35.
                baseTextSize = PaintUtils.dipToPxClamped(context, 2, 14, minSize * 0.35f);
                greetingPaint.setTextSize(baseTextSize);
                greetingPaint.setTextAlign(Paint.Align.CENTER);
                greetingPaint.setTypeface(boldFont);
                timeX = timeRect.centerX();
                timeY = com.google.android.gms.internal.ads.c_2.e(greetingPaint, greetingPaint.descent(), 2, timeRect.centerY());
                break;
            // The time sits at the left and the short weekday is right-aligned in a strip on the
            // right; drawTimeWeekday reads these fields.
            case 1:
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                baseTextSize = PaintUtils.dipToPxClamped(context, 2, 14, minSize * 0.35f);
                timePaint.setTextSize(baseTextSize * 1.5f);
                timePaint.setTextAlign(Paint.Align.LEFT);
                timeX = PaintUtils.widthScaledOffset(timeRect, 0.10f, timeRect.left);
                timeY = com.google.android.gms.internal.ads.c_2.e(timePaint, timePaint.descent(), 2, timeRect.centerY());

                // The date strip ends at the content's right edge and becomes the calendar tap
                // area, so timeRect only handles taps outside it.
                dateRect.left = PaintUtils.subtractWidthDiv(contentRect, 25.0f, 100.0f, contentRect.right);
                dateRect.top = contentRect.top;
                dateRect.right = contentRect.right;
                dateRect.bottom = contentRect.bottom;
                datePaint.setTextSize(baseTextSize);
                datePaint.setTextAlign(Paint.Align.RIGHT);
                dateX = PaintUtils.subtractWidthScaled(dateRect, 0.4f, dateRect.right);
                dateY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2, dateRect.centerY());
                break;
            // The time is centered at double size, the weekday is left-aligned and the month
            // right-aligned on the same center line; drawTimeMonth reads these fields.
            case 2:
                baseTextSize = PaintUtils.dipToPxClamped(context, 2, 14, minSize * 0.35f);
                timePaint.setTextSize(baseTextSize * 2f);
                timePaint.setTextAlign(Paint.Align.CENTER);
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                timeX = timeRect.centerX();
                timeY = com.google.android.gms.internal.ads.c_2.e(timePaint, timePaint.descent(), 2, timeRect.centerY());

                datePaint.setTextSize(baseTextSize);
                datePaint.setTextAlign(Paint.Align.LEFT);
                // The side text is inset by one and a half paddings, so a padding of 8 puts it 12
                // pixels from each edge.
                dateX = timeRect.left + padding * 3 / 2.0f;
                dateY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2, timeRect.centerY());

                monthPaint.setTextSize(baseTextSize);
                monthPaint.setTextAlign(Paint.Align.RIGHT);
                monthX = timeRect.right - padding * 3 / 2.0f;
                monthY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2, timeRect.centerY());

                // dateRect takes a strip at the left and extraRect one at the right, matching the
                // weekday and month text, and both open calendar apps.
                dateRect.left = contentRect.left;
                dateRect.top = contentRect.top;
                dateRect.right = PaintUtils.widthDivPlus(contentRect, 25.0f, 100.0f, contentRect.left);
                dateRect.bottom = contentRect.bottom;
                extraRect.left = PaintUtils.subtractWidthDiv(contentRect, 25.0f, 100.0f, contentRect.right);
                extraRect.top = contentRect.top;
                extraRect.right = contentRect.right;
                extraRect.bottom = contentRect.bottom;
                break;
            // linePath, which only this branch builds, is drawn on by drawTimeOnPath in the text
            // color with the bold font.
            case 3:
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                baseTextSize = PaintUtils.dipToPxClamped(context, 2, 14, minSize * 0.35f);
                timePaint.setTextSize(baseTextSize);
                timePaint.setTextAlign(Paint.Align.CENTER);
                timePaint.setTypeface(boldFont);
                PaintUtils.appendColorToPaint(new StringBuilder().append("#"), textColorHex, timePaint);
                // The path runs from bottom to top through the horizontal center, so text drawn
                // along it runs upward.
                linePath.reset();
                linePath.moveTo(timeRect.centerX(), timeRect.bottom);
                linePath.lineTo(timeRect.centerX(), timeRect.top);
                // For drawTextOnPath, these are a zero offset along the path and a sideways shift
                // of one third of the text size away from it.
                timeX = 0f;
                timeY = baseTextSize / 3;
                break;
            // The time is centered near the top, with three date rows stacked up from the bottom;
            // drawDateStack reads dateY, monthY and dayY.
            case 6:
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                baseTextSize = PaintUtils.dipToPxClamped(context, 2, 14, minSize * 0.35f);
                timePaint.setTextSize(baseTextSize * 1.2f);
                timePaint.setTextAlign(Paint.Align.CENTER);
                timeX = timeRect.centerX();
                timeY = com.google.android.gms.internal.ads.c_2.C(timePaint, 2, timeRect.top);

                datePaint.setTextSize(baseTextSize);
                datePaint.setTextAlign(Paint.Align.CENTER);
                dateX = timeRect.centerX();
                dateY = com.google.android.gms.internal.ads.c_2.d(datePaint, 7, timeRect.bottom);
                monthY = com.google.android.gms.internal.ads.c_2.d(datePaint, 4, timeRect.bottom);
                // The last row's baseline sits one text height above the bottom edge.
                dayY = timeRect.bottom - datePaint.getTextSize();

                dateRect.left = contentRect.left;
                // The calendar tap area spans from one text height above the first date row down
                // to the last row's baseline.
                dateRect.top = dateY - datePaint.getTextSize();
                dateRect.right = contentRect.right;
                dateRect.bottom = dayY;
                break;
            // Uses a smaller 16 percent factor of minSize, since three rows stack from the top;
            // drawDayStack reads these rows.
            case 7:
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                baseTextSize = PaintUtils.dipToPxClamped(context, 2, 18, minSize * 0.16f);

                datePaint.setTextSize(baseTextSize);
                datePaint.setTextAlign(Paint.Align.LEFT);
                dateX = timeRect.left;
                // The first baseline is one text height below the top, so the tallest glyphs start
                // at the content edge instead of being clipped.
                dateY = timeRect.top + datePaint.getTextSize();
                monthY = com.google.android.gms.internal.ads.c_2.C(datePaint, 1.1f, dateY);
                dayY = com.google.android.gms.internal.ads.c_2.C(datePaint, 1.1f, monthY);
                dateRect.left = contentRect.left;
                dateRect.top = contentRect.top;
                dateRect.right = contentRect.right;
                dateRect.bottom = dayY;

                // The time is drawn at twice the date size, right-aligned against the right edge,
                // near the bottom.
                timePaint.setTextSize(baseTextSize * 2);
                timePaint.setTextAlign(Paint.Align.RIGHT);
                timeX = timeRect.right;
                timeY = com.google.android.gms.internal.ads.c_2.aboveByTextFraction(timePaint, 8, timeRect.bottom);
                break;
            // Uses an 11 percent factor; the time is centered at 2.5 times the base size, with the
            // date above it and the "Timing" label at the bottom edge.
            case 8:
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                baseTextSize = PaintUtils.dipToPxClamped(context, 2, 20, minSize * 0.11f);
                timePaint.setTextSize(baseTextSize * 2.5f);
                timePaint.setTextAlign(Paint.Align.CENTER);
                timeX = timeRect.centerX();
                timeY = com.google.android.gms.internal.ads.c_2.beyondByTextFraction(timePaint, 2, timeRect.centerY());

                datePaint.setTextSize(baseTextSize);
                datePaint.setTextAlign(Paint.Align.CENTER);
                dateX = timeRect.centerX();
                dateY = com.google.android.gms.internal.ads.c_2.C(datePaint, 0.9f, timeRect.top);
                dateRect.left = contentRect.left;
                dateRect.top = contentRect.top;
                dateRect.right = contentRect.right;
                // Only the area above the date baseline opens the calendar; the rest of timeRect
                // opens alarms.
                dateRect.bottom = dateY;

                monthPaint.setTextSize(baseTextSize);
                monthPaint.setTextAlign(Paint.Align.CENTER);
                hourX = timeRect.centerX();
                greetingY = com.google.android.gms.internal.ads.c_2.d(monthPaint, 1.2f, timeRect.bottom);
                timingPaint.setTextSize(baseTextSize);
                timingPaint.setTextAlign(Paint.Align.CENTER);
                minuteX = timeRect.centerX();
                meridiemY = timeRect.bottom;

                break;
            // The hour and minute are large bold numbers on either side of center, with the
            // seconds and the date line read by drawFullLine.
            case 5:
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                baseTextSize = PaintUtils.dipToPxClamped(context, 2, 18, minSize * 0.2f);

                timePaint.setTextSize(baseTextSize * 2);
                timePaint.setTextAlign(Paint.Align.CENTER);
                timeX = timeRect.centerX();

                smallPaint.setTextSize(baseTextSize * 2);
                smallPaint.setTypeface(boldFont);
                smallPaint.setTextAlign(Paint.Align.CENTER);
                hourX = PaintUtils.subtractWidthScaled(timeRect, 0.3f, timeRect.centerX());
                minuteX = PaintUtils.widthScaledOffset(timeRect, 0.3f, timeRect.centerX());
                // greetingY starts 15 percent of the height below center, then a second step
                // adjusts it for smallPaint's metrics; it serves as the baseline for both the hour
                // and the minute.
                greetingY = PaintUtils.heightDivPlus(timeRect, 15.0f, 100.0f, timeRect.centerY());
                greetingY = com.google.android.gms.internal.ads.c_2.e(smallPaint, smallPaint.descent(), 2, greetingY);
                // The seconds are drawn with their baseline on the content's bottom edge.
                timeY = contentRect.bottom;

                datePaint.setTextSize(baseTextSize * 0.9f);
                datePaint.setTextAlign(Paint.Align.CENTER);
                dateX = timeRect.centerX();
                dateY = timeRect.top + datePaint.getTextSize();
                dateRect.left = contentRect.left;
                dateRect.top = contentRect.top;
                dateRect.right = contentRect.right;
                dateRect.bottom = dateY;
                break;
            // The time is centered, with the greeting at the top and the AM or PM wording near the
            // bottom; drawGreeting reads these fields.
            case 4:
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                baseTextSize = PaintUtils.dipToPxClamped(context, 2, 14, minSize * 0.14f);

                timePaint.setTextSize(baseTextSize * 2.5f);
                timePaint.setTextAlign(Paint.Align.CENTER);
                timeX = timeRect.centerX();
                timeY = com.google.android.gms.internal.ads.c_2.e(timePaint, timePaint.descent(), 2, timeRect.centerY());

                greetingPaint.setTextSize(baseTextSize);
                greetingPaint.setTextAlign(Paint.Align.CENTER);
                greetingPaint.setTypeface(boldFont);
                // Placing the baseline one text height below the top keeps the greeting inside the
                // content area.
                greetingY = timeRect.top + greetingPaint.getTextSize();
                meridiemY = com.google.android.gms.internal.ads.c_2.aboveByTextFraction(greetingPaint, 3, timeRect.bottom);
                break;
            default:
                break;
        }
    }

    @Override
    public final void tick() {
        updateTexts();
        // Skips invalidation once detached, even if the tick task still calls in.
        if (attached) invalidate();
    }

    /**
     * Returns the style of the widget.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        // Copies the widget's six current color fields into a new WidgetStyle under the
        // background-color key.
        WidgetStyle style = new WidgetStyle();
        style.key = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.primaryColor = primaryColor;
        style.secondaryColor = secondaryColor;
        style.tertiaryColor = tertiaryColor;
        style.quaternaryColor = quaternaryColor;
        style.quinaryColor = quinaryColor;
        return style;
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        // The new span must be applied before layout so that updateBounds inside layoutElements
        // sees the new size; refresh comes after, once the coordinates are current.
        applySpan(spanX, spanY, x, y);
        layoutElements();
        refresh();
        // Logs the new span and position under the WIDGET_RESIZE tag.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(
                spanX, spanY, "spanX:", ", spanY:", ", x:"
        ), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void onReset() {
        // Styles are reapplied before layout because layoutElements reads the color fields when it
        // sets up the paints.
        applyStyle();
        // Dropping the cached background lets the next draw rebuild it with the reapplied style.
        cachedBackground = null;
        layoutElements();
        invalidate();
    }

    @Override
    public final void bind(HomeItem homeItem) {
        // The item and its widget data are attached before initBase and applyStyle, which run
        // after them.
        setHomeItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);
        initBase();
        calendar = Calendar.getInstance();
        setMinSpan(1, 1);
        applyStyle();

        // Preview widgets show fixed sample text and get no touch listener; onAttachedToWindow
        // also starts no tick task for them.
        if (isPreview) {
            timeText = "02 : 30";
            hourText = "02";
            minuteText = "30";
            secondText = "00";
            fullDateText = "Thu, 31 January";
            dayText = "31";
            weekdayShortText = "Thu";
            weekdayName = "Thursday";
            monthShortText = "Mar";
            monthName = "March";
            meridiemText = "Ante Meridiem";
            greetingText = "Good Morning !";
        } else {
            this.setOnTouchListener(this);
        }

        // Three fonts are loaded from app assets by TypefaceCache; layoutElements assigns them to
        // the paints.
        regularFont = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        lightFont = TypefaceCache.loadTypeface("fonts/tp17.ttf");
        boldFont = TypefaceCache.loadTypeface("fonts/tp6.ttf");
        contentRect = new RectF();
        timeRect = new RectF();
        dateRect = new RectF();
        extraRect = new RectF();

        greetingPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        fullDatePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        smallPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        monthPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        timingPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        linePath = new Path();
        // Set only after every object that layoutElements touches exists, so the call below is the
        // first full layout.
        initialized = true;
        layoutElements();
    }

    @Override
    public final void onAttachedToWindow() {
        // The tick task is created on each attach with a new Handler and run at once, so the texts
        // are filled in right away instead of on the first scheduled tick.
        super.onAttachedToWindow();
        if (!isPreview) {
            attached = true;
            detached = false;
            handler = new Handler();
            ticker = new TickTask(this, 22);
            ticker.run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The flags are cleared before the superclass detach, so a tick that arrives during or
        // after detach sees attached as false.
        attached = false;
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawing order sets the layering: background, then border, then the content for the
        // current size category, then the overlay on top.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawForSize(canvas, sizeCategory);
        drawOverlay(canvas);
    }

    public ClockWidget11(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the touch goes to the base class, so drags and edits are not turned into
        // taps.
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(v, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float x = event.getX();
                float y = event.getY();
                // The tap test compares the down and up positions; the hit tests below then use
                // only the down position.
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                    // The date areas are checked before timeRect because timeRect covers the whole
                    // content area in every branch, so otherwise every tap would open alarms.
                    if (touchDownX > dateRect.left && touchDownX < dateRect.right && touchDownY > dateRect.top && touchDownY < dateRect.bottom) {
                        LauncherUtils.openCalendarApps();
                        // Returns early so a tap on a date area does not also trigger the alarm
                        // action below.
                        return false;
                    }
                    if (touchDownX > extraRect.left && touchDownX < extraRect.right && touchDownY > extraRect.top && touchDownY < extraRect.bottom) {
                        LauncherUtils.openCalendarApps();
                        return false;
                    }
                    if (touchDownX > timeRect.left && touchDownX < timeRect.right && touchDownY > timeRect.top && touchDownY < timeRect.bottom) {
                        LauncherUtils.openAlarms(context);
                    }
                }
                break;
            }
        }
        // Every path here returns false, so this listener never reports the event as consumed.
        return false;
    }

    @Override
    public final void drawTimingLine(Canvas canvas) {
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(
                canvas, hourText + " : " + minuteText + " : " + secondText, timeX, timeY, timePaint)
                .append(dayText)
                .append(", ")
                .append(weekdayName)
                .append(" ")
                .append(monthName)
                .toString()
                , dateX, dateY, datePaint);


        // The fixed label uses the coordinates and paint that the category 8 branch sets.
        canvas.drawText("Timing", minuteX, meridiemY, timingPaint);
    }

    @Override
    public final void drawTimeMonth(Canvas canvas) {
        canvas.drawText(weekdayName, dateX, dateY, datePaint);
        canvas.drawText(monthName, monthX, monthY, monthPaint);
        canvas.drawText(timeText, timeX, timeY, timePaint);
    }

    @Override
    public final void drawTimeWeekday(Canvas canvas) {
        canvas.drawText(timeText, timeX, timeY, timePaint);
        canvas.drawText(weekdayShortText, dateX, dateY, datePaint);
    }

    @Override
    public final void drawGreeting(Canvas canvas) {
        canvas.drawText(timeText, timeX, timeY, timePaint);
        canvas.drawText(greetingText, timeX, greetingY, greetingPaint);

        // The comparison ignores case, and any value other than "AM" shows the Post Meridiem
        // wording.
        if (meridiemText.equalsIgnoreCase("AM")) {
            canvas.drawText("Ante Meridiem", timeX, meridiemY, greetingPaint);
        } else {
            canvas.drawText("Post Meridiem", timeX, meridiemY, greetingPaint);
        }
    }

    @Override
    public final void drawFullDate(Canvas canvas) {
        canvas.drawText(timeText, timeX, timeY, greetingPaint);
        canvas.drawText(fullDateText, timeX, 0, fullDatePaint);
    }

    @Override
    public final void drawHourOnly(Canvas canvas) {
        canvas.drawText(hourText, timeX, timeY, greetingPaint);
    }


    @Override
    public final void drawDateStack(Canvas canvas) {
        canvas.drawText(timeText, timeX, timeY, timePaint);

        canvas.drawText(dayText, dateX, dateY, datePaint);
        canvas.drawText(weekdayShortText, dateX, monthY, datePaint);
        canvas.drawText(monthShortText, dateX, dayY, datePaint);
    }

    @Override
    public final void drawTimeOnPath(Canvas canvas) {

        canvas.drawTextOnPath(timeText, linePath, timeX, timeY, timePaint);
    }

    @Override
    public final void drawDayStack(Canvas canvas) {
        canvas.drawText(dayText, dateX, dateY, datePaint);
        canvas.drawText(weekdayName, dateX, monthY, datePaint);
        canvas.drawText(monthName, dateX, dayY, datePaint);
        canvas.drawText(timeText, timeX, timeY, timePaint);
    }

    @Override
    public final void drawFullLine(Canvas canvas) {
        canvas.drawText(
                weekdayName
                        + ", " + dayText + " " + monthName
                , dateX, dateY, datePaint);
        canvas.drawText(secondText, timeX, timeY, timePaint);
        canvas.drawText(hourText, hourX, greetingY, smallPaint);
        canvas.drawText(minuteText, minuteX, greetingY, smallPaint);
    }
}
