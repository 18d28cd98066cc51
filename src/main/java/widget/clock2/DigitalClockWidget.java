/*
 * Renders a home-screen clock widget whose hour and minute digits are drawn as vector paths, with
 * seconds, date, weekday, year or AM/PM text added depending on the widget's size class. bind
 * creates every paint, rect and path, marks the widget ready and runs updateLayout. updateLayout
 * insets the face, styles the paints and, for the current size class, places the digit cells, the
 * text anchors and the clockRect and dateRect regions. updateDisplayValues runs from the tick and
 * time-change callbacks: it copies the current strings from WidgetState, splits hours and minutes
 * into digit indices and rebuilds the digit paths inside the cells that layout placed. The draw
 * methods read these shared fields, and onTouch sends a tap to alarms or calendar apps according
 * to the region where it began.
 */
package widget.clock2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.icon2.PathDrawUtils;
import app.icon3.IconView2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.battery.ViewUtils2;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

import java.util.Calendar;

/**
 * All state lives in public mutable fields shared by bind, updateLayout, updateDisplayValues and
 * the draw methods. A layout or draw before bind therefore finds null paints, rects and paths.
 */
public final class DigitalClockWidget extends BaseWidget implements TickListener, TimeListener {
    /**
     * Shorter side of faceRect in pixels. Every size class derives digitSize and text sizes from
     * it; a 380 by 180 face gives 180.
     */
    public float faceSize;
    /**
     * Digit value taken from the second character of hourText; Character.getNumericValue yields -1
     * for a character that is not a digit.
     */
    public int hourOnesIndex;
    /**
     * Right text anchor, set only by size class 2 and read by drawDateLabels.
     */
    public float rightTextX;
    public Paint trackPaint;
    public String monthText;
    /**
     * Calendar-apps tap region, zeroed at every layout and set only by size classes 2, 5, 7 and 8.
     */
    public RectF clockRect;
    public String minuteText;
    /**
     * Half the side of a digit cell: every cell is 2 * digitSize wide and tall, so a digitSize of
     * 16 gives 32-pixel cells.
     */
    public float digitSize;
    public int hourTensIndex;
    /**
     * Main text baseline; the row it marks depends on the size class: the short labels in class 2,
     * the day in classes 5 and 8, the weekday in class 7.
     */
    public float baseTextY;
    /**
     * Minute tens and ones digit values, filled by updateDisplayValues and passed to digitRenderer
     * with the minute cells.
     */
    public int minuteTensIndex;
    public Paint progressPaint;
    public String shortWeekdayText;
    public int minuteOnesIndex;
    /**
     * Seconds baseline in size class 6, and the weekday baseline in class 8.
     */
    public float lowerTextY;
    public String shortMonthText;
    /**
     * Month baseline in class 5, AM/PM baseline in class 7, and the baseline of the seconds inside
     * the ring in class 8.
     */
    public float upperTextY;
    /**
     * Layout area and alarm tap region. It is zeroed at every layout, so any size class that never
     * sets it leaves it with no tappable area.
     */
    public RectF dateRect;
    /**
     * Horizontal text anchor whatever its name: an inset left edge in class 2, a center in classes
     * 5 and 6, and clockRect's right edge, paired with right-aligned paints, in class 8.
     */
    public float leftTextX;
    public Calendar calendar;
    /**
     * Centered text anchor, set only by classes 7 and 8.
     */
    public float centerTextX;
    /**
     * Square holding the seconds ring; only size class 8 sets it.
     */
    public RectF arcRect;
    public TextPaint hourPaint;
    public String weekdayText;
    /**
     * Second text row, whose meaning depends on the size class: the weekday in class 5, the year
     * in class 8.
     */
    public float firstRowTextY;
    public String yearText;
    public CornerPathEffect cornerEffect;
    public TextPaint minutePaint;
    /**
     * widgetRect inset by padding on all four sides, recomputed at the start of every
     * updateLayout.
     */
    public RectF faceRect;
    public String hourText;
    public String secondText;
    public TextPaint labelPaint;
    /**
     * Set only by class 8; drawProgressFace draws the month on it.
     */
    public float middleTextY;
    public String dayText;
    public Typeface typeface;
    public String amPmText;
    public Paint segmentPaint;
    /**
     * Digit cells. Each layout writes all four sides of the cells it uses and leaves the other
     * cells as they were.
     */
    public RectF hourTensRect;
    public Paint accentPaint;
    public RectF hourOnesRect;
    /**
     * Each digit has two paths: an outline stroked with segmentPaint and an accent path filled
     * with accentPaint.
     */
    public Path hourOnesPath;
    public Path hourOnesAccentPath;
    public Path hourTensPath;
    public Path hourTensAccentPath;
    public RectF minuteTensRect;
    public Path minuteOnesPath;
    public Path minuteOnesAccentPath;
    public Path minuteTensPath;
    public Path minuteTensAccentPath;
    public RectF minuteOnesRect;
    public TextPaint ampmPaint;
    public TextPaint datePaint;
    public TextPaint weekdayPaint;
    public TextPaint yearPaint;
    /**
     * Receives a cell rect, a digit index and an outline/accent path pair for each digit; the draw
     * methods then draw those same path pairs.
     */
    public IconView2 digitRenderer;
    public ViewRefreshTask tickTask;
    public Handler handler;
    /**
     * True between attach and detach for non-preview widgets; the tick callbacks request a redraw
     * only while it is set.
     */
    public boolean attached;
    public boolean detached;
    /**
     * Base text size from the last size class that set it; paints scale from it, for example 1.1
     * and 0.75 times in class 5.
     */
    public float textSize;
    /**
     * Position at ACTION_DOWN. The tap target is chosen from this point, not from where the finger
     * lifted.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Only forwards to BaseWidget; paints, rects and paths stay null until bind.
     */
    public DigitalClockWidget(Context context, int i) {
        super(context, i);
    }

    /**
     * Reuses one Calendar, setting it to the current millisecond, and reads SECOND, which Calendar
     * keeps between 0 and 59. The null branch builds a new instance, which is already set to now,
     * so both branches read the current time. Values below 10 go through PaintUtils.prefixed with
     * "0"; other values become plain decimal text such as "42".
     */
    private String getSecondString() {
        Calendar current = calendar;
        if (current == null) {
            calendar = Calendar.getInstance();
        } else {
            current.setTimeInMillis(System.currentTimeMillis());
        }
        int second = calendar.get(Calendar.SECOND);
        if (second < 10) {
            return PaintUtils.prefixed(second, "0");
        }
        return String.valueOf(second);
    }

    /**
     * Draws each of the four digits as its stroked outline followed by its filled accent, hours
     * before minutes. Later draws cover earlier ones, so each accent lies over its outline.
     */
    @Override
    public void drawDigitsAll(Canvas canvas) {
        canvas.drawPath(hourOnesPath, segmentPaint);
        canvas.drawPath(hourOnesAccentPath, accentPaint);
        canvas.drawPath(hourTensPath, segmentPaint);
        canvas.drawPath(hourTensAccentPath, accentPaint);
        canvas.drawPath(minuteOnesPath, segmentPaint);
        canvas.drawPath(minuteOnesAccentPath, accentPaint);
        canvas.drawPath(minuteTensPath, segmentPaint);
        canvas.drawPath(minuteTensAccentPath, accentPaint);
    }

    /**
     * Draws only the hour tens and ones pairs, the only cells that size classes 0 and 3 position.
     */
    @Override
    public void drawHourDigits(Canvas canvas) {
        canvas.drawPath(hourOnesPath, segmentPaint);
        canvas.drawPath(hourOnesAccentPath, accentPaint);
        canvas.drawPath(hourTensPath, segmentPaint);
        canvas.drawPath(hourTensAccentPath, accentPaint);
    }

    /**
     * Draws the four digits plus secondText at (leftTextX, lowerTextY) in ampmPaint. These are the
     * anchors and paint size class 6 sets: horizontally centered on the face, 5 percent of
     * faceSize above its bottom.
     */
    @Override
    public void drawDigitsWithSeconds(Canvas canvas) {
        canvas.drawPath(hourOnesPath, segmentPaint);
        canvas.drawPath(hourOnesAccentPath, accentPaint);
        canvas.drawPath(hourTensPath, segmentPaint);
        canvas.drawPath(hourTensAccentPath, accentPaint);
        canvas.drawPath(minuteOnesPath, segmentPaint);
        canvas.drawPath(minuteOnesAccentPath, accentPaint);
        canvas.drawPath(minuteTensPath, segmentPaint);
        canvas.drawPath(minuteTensAccentPath, accentPaint);
        canvas.drawText(secondText, leftTextX, lowerTextY, ampmPaint);
    }

    /**
     * Fills dateRect with trackPaint first so the digits sit on that panel. It then draws weekday,
     * day and month in a column at leftTextX, using the anchors size class 5 computes in
     * clockRect.
     */
    @Override
    public void drawDigitsWithDate(Canvas canvas) {
        canvas.drawRect(dateRect, trackPaint);
        canvas.drawPath(hourOnesPath, segmentPaint);
        canvas.drawPath(hourOnesAccentPath, accentPaint);
        canvas.drawPath(hourTensPath, segmentPaint);
        canvas.drawPath(hourTensAccentPath, accentPaint);
        canvas.drawPath(minuteOnesPath, segmentPaint);
        canvas.drawPath(minuteOnesAccentPath, accentPaint);
        canvas.drawPath(minuteTensPath, segmentPaint);
        canvas.drawPath(minuteTensAccentPath, accentPaint);
        canvas.drawText(weekdayText, leftTextX, firstRowTextY, weekdayPaint);
        canvas.drawText(dayText, leftTextX, baseTextY, datePaint);
        canvas.drawText(monthText, leftTextX, upperTextY, weekdayPaint);
    }

    /**
     * Stores the new span and position through applyResize, recomputes geometry and requests a
     * relayout. The last call receives spanX, spanY, x and y as labelled text with the tag
     * WIDGET_RESIZE.
     */
    @Override
    public void onWidgetResize(int i, int i2, int i3, int i4) {
        applyResize(i, i2, i3, i4);
        updateLayout();
        invalidateLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(i, i2, "spanX:", ", spanY:", ", x:"), i3, ", y:", i4,
                "WIDGET_RESIZE");
    }

    /**
     * Clears BaseWidget state and nulls cachedLayout before updateLayout recomputes geometry.
     * invalidate then schedules a redraw using the new values.
     */
    @Override
    public void resetLayout() {
        clearState();
        cachedLayout = null;
        updateLayout();
        invalidate();
    }

    /**
     * Must run before any layout or draw, because it creates every object the other methods use.
     * The order matters: the item and data are applied first so updateLayout at the end sees the
     * right colors, padding and bounds.
     */
    @Override
    public void bind(HomeItem item) {
        applyItem(item);
        // item.content must be a WidgetData; any other type throws ClassCastException at this
        // cast.
        applyWidgetData((WidgetData) item.content);
        initFields();
        // Gives getSecondString a Calendar up front instead of leaving it to be created on the
        // first call.
        calendar = Calendar.getInstance();
        setSpan(1, 1);
        clearState();
        // A preview gets fixed sample text and digit indices. It never starts the tick task (see
        // onAttachedToWindow) and never receives a touch listener.
        if (preview) {
            hourOnesIndex = 0;
            hourTensIndex = 1;
            minuteOnesIndex = 0;
            minuteTensIndex = 1;
            hourText = "01";
            minuteText = "01";
            secondText = "35";
            amPmText = "PM";
            weekdayText = "Wednesday";
            shortWeekdayText = "Wed";
            dayText = "15";
            monthText = "June";
            shortMonthText = "Jun";
            yearText = "2025";
        } else {
            // Live widgets send their touches to onTouch.
            setOnTouchListener(this);
        }
        typeface = TypefaceCache.loadTypeface("fonts/tp6.ttf");
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hourPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        minutePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weekdayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        yearPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        ampmPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Rounds the track panel's corners with half the BaseWidget cornerRadius, so 16 gives 8.
        // updateLayout attaches this effect to trackPaint.
        cornerEffect = new CornerPathEffect(cornerRadius / 2.0f);
        faceRect = new RectF();
        dateRect = new RectF();
        clockRect = new RectF();
        arcRect = new RectF();
        hourOnesRect = new RectF();
        hourTensRect = new RectF();
        minuteTensRect = new RectF();
        minuteOnesRect = new RectF();
        digitRenderer = new IconView2(context);
        hourOnesPath = new Path();
        hourOnesAccentPath = new Path();
        hourTensPath = new Path();
        hourTensAccentPath = new Path();
        minuteOnesPath = new Path();
        minuteOnesAccentPath = new Path();
        minuteTensPath = new Path();
        minuteTensAccentPath = new Path();
        segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // ready is set only after every paint, rect and path exists. The size-class branch in
        // updateLayout writes into the rects and passes the paths to digitRenderer, so it must not
        // run earlier.
        ready = true;
        updateLayout();
    }

    /**
     * Pulls the current clock strings from the shared WidgetState and rebuilds the four digit
     * paths. hourText and minuteText need at least two characters, or charAt(1) throws
     * StringIndexOutOfBoundsException. For an hourText of "09", the tens index becomes 0 and the
     * ones index 9. The cells are whatever the last updateLayout left, so layout must have run for
     * the paths to land in place.
     */
    public final void updateDisplayValues() {
        hourText = com.bumptech.glide.WidgetState.hourText;
        minuteText = com.bumptech.glide.WidgetState.minuteText;
        amPmText = com.bumptech.glide.WidgetState.amPm;
        // Seconds come from this widget's own Calendar rather than from WidgetState.
        secondText = getSecondString();
        dayText = com.bumptech.glide.WidgetState.dayOfMonthText;
        shortMonthText = com.bumptech.glide.WidgetState.shortMonthName;
        monthText = com.bumptech.glide.WidgetState.fullMonthName;
        shortWeekdayText = com.bumptech.glide.WidgetState.shortDayName;
        weekdayText = com.bumptech.glide.WidgetState.fullDayName;
        yearText = com.bumptech.glide.WidgetState.year;
        hourOnesIndex = Character.getNumericValue(hourText.charAt(1));
        hourTensIndex = Character.getNumericValue(hourText.charAt(0));
        minuteOnesIndex = Character.getNumericValue(minuteText.charAt(1));
        minuteTensIndex = Character.getNumericValue(minuteText.charAt(0));
        // All four path pairs are rebuilt on every refresh, whichever size class is active.
        digitRenderer.drawIcon(hourOnesRect, hourOnesIndex, hourOnesPath, hourOnesAccentPath);
        digitRenderer.drawIcon(hourTensRect, hourTensIndex, hourTensPath, hourTensAccentPath);
        digitRenderer.drawIcon(minuteOnesRect, minuteOnesIndex, minuteOnesPath, minuteOnesAccentPath);
        digitRenderer.drawIcon(minuteTensRect, minuteTensIndex, minuteTensPath, minuteTensAccentPath);
    }

    /**
     * Derives all geometry from widgetRect and padding and styles every paint; only once ready
     * does it lay out cells and text for the current size class. The paints are styled before the
     * ready check, so bind must already have created them. For example, a widgetRect of
     * 0,0,400,200 with padding 10 gives a faceRect of 10,10,390,190 and a faceSize of 180.
     */
    public final void updateLayout() {
        RectF face = faceRect;
        RectF bounds = widgetRect;
        float left = bounds.left;
        float pad = padding;
        face.left = left + pad;
        face.top = bounds.top + pad;
        float left1 = bounds.left;
        face.right = (left1 + bounds.width()) - pad;
        RectF faceBottom = faceRect;
        float top = bounds.top;
        faceBottom.bottom = (top + bounds.height()) - pad;
        faceSize = Math.min(faceRect.width(), faceRect.height());
        computeMetrics();
        TextPaint hourRef = hourPaint;
        // Hour and label text use primaryColor. Minute, date, weekday, year and AM/PM text use
        // secondaryColor. Each color goes to its paint through appendColorToPaint with a fresh "#"
        // builder.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourRef);
        hourPaint.setTypeface(typeface);
        Paint hourStyleRef = hourPaint;
        Paint.Style style = Paint.Style.FILL;
        hourStyleRef.setStyle(style);
        TextPaint minuteRef = minutePaint;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, minuteRef);
        minutePaint.setTypeface(typeface);
        minutePaint.setStyle(style);
        TextPaint labelRef = labelPaint;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, labelRef);
        labelPaint.setTypeface(typeface);
        labelPaint.setStyle(style);
        TextPaint dateRef = datePaint;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, dateRef);
        datePaint.setTypeface(typeface);
        datePaint.setStyle(style);
        TextPaint weekdayRef = weekdayPaint;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, weekdayRef);
        weekdayPaint.setTypeface(typeface);
        weekdayPaint.setStyle(style);
        TextPaint yearRef = yearPaint;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, yearRef);
        yearPaint.setTypeface(typeface);
        yearPaint.setStyle(style);
        TextPaint ampmRef = ampmPaint;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, ampmRef);
        ampmPaint.setTypeface(typeface);
        ampmPaint.setStyle(style);
        // trackPaint fills in tertiaryColor with the rounded-corner effect. progressPaint is a 3
        // dp primaryColor stroke used for the seconds ring.
        trackPaint.setStyle(style);
        Paint trackRef = trackPaint;
        PaintUtils.applyColor(new StringBuilder("#"), tertiaryColor, trackRef);
        trackPaint.setPathEffect(cornerEffect);
        Paint progressRef = progressPaint;
        Paint.Style style1 = Paint.Style.STROKE;
        progressRef.setStyle(style1);
        Paint progressColorRef = progressPaint;
        PaintUtils.applyColor(new StringBuilder("#"), primaryColor, progressColorRef);
        progressPaint.setStrokeWidth(LauncherUtils.dpToPx(3.0f));
        // Digit outlines are stroked in primaryColor and accents filled in secondaryColor.
        // segmentPaint's stroke width is set later, per size class, from the height of the hour
        // tens cell.
        Paint segmentRef = segmentPaint;
        PaintUtils.applyColor(new StringBuilder("#"), primaryColor, segmentRef);
        segmentPaint.setStyle(style1);
        Paint accentRef = accentPaint;
        PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, accentRef);
        accentPaint.setStyle(style);
        if (ready) {
            // The size class is recomputed from the full widget bounds, not from the padded face.
            sizeClass = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // Zeroing both regions first means a class that leaves them unset has no calendar or
            // date tap target. onTouch's strict comparisons cannot hold for a zero rect, so such
            // taps fall through to the whole-widget alarms case.
            clockRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            dateRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            // Each size class places the digit cells and text anchors differently.
            switch (SizeClassifier.ordinal(sizeClass)) {
                // Two square hour cells side by side, together 4 * digitSize wide and centered on
                // the face. digitSize is 18 percent of faceSize, capped at 7 dp. With faceSize 180
                // on a screen where 7 dp is 14 px, min(32.4, 14) gives 14, so the cells are 28 px
                // and span centerX - 28 to centerX + 28.
                case 0: {
                    digitSize = Math.min(faceSize * 0.18f, LauncherUtils.dpToPx(7.0f));
                    hourTensRect.left = faceRect.centerX() - digitSize * 2.0f;
                    RectF tensRect = hourTensRect;
                    RectF faceRef = faceRect;
                    tensRect.top = ViewUtils2.heightScaledPlus(faceRef, 0.5f, faceRef.top) - digitSize;
                    RectF tensBounds = hourTensRect;
                    float left2 = tensBounds.left;
                    float twiceDigit = digitSize * 2.0f;
                    tensBounds.right = left2 + twiceDigit;
                    tensBounds.bottom = tensBounds.top + twiceDigit;
                    // The stroke width of every digit outline follows the tens cell height at a
                    // factor of 0.045, so larger cells get thicker strokes.
                    PathDrawUtils.setStrokeWidthByHeight(tensBounds, 0.045f, segmentPaint);
                    RectF onesRect = hourOnesRect;
                    onesRect.left = hourTensRect.right;
                    RectF faceRef2 = faceRect;
                    onesRect.top = ViewUtils2.heightScaledPlus(faceRef2, 0.5f, faceRef2.top) - digitSize;
                    RectF onesBounds = hourOnesRect;
                    float left3 = onesBounds.left;
                    float twiceDigit2 = digitSize * 2.0f;
                    onesBounds.right = left3 + twiceDigit2;
                    onesBounds.bottom = onesBounds.top + twiceDigit2;
                    digitRenderer.drawIcon(onesBounds, hourOnesIndex, hourOnesPath, hourOnesAccentPath);
                    digitRenderer.drawIcon(hourTensRect, hourTensIndex, hourTensPath, hourTensAccentPath);
                    break;
                }
                // Four cells in one row, 8 * digitSize wide and centered, each reaching from
                // digitSize above to digitSize below the vertical reference that heightScaledPlus
                // gives for faceRect at 0.5. With digitSize 16 and a face centerX of 200, the
                // cells span 136-168, 168-200, 200-232 and 232-264.
                case 1: {
                    digitSize = Math.min(faceSize * 0.32f, LauncherUtils.dpToPx(8.0f));
                    hourTensRect.left = faceRect.centerX() - digitSize * 4.0f;
                    hourTensRect.top = ViewUtils2.heightScaledPlus(faceRect, 0.5f, faceRect.top) - digitSize;
                    hourTensRect.right = faceRect.centerX() - digitSize * 2.0f;
                    hourTensRect.bottom = ViewUtils2.heightScaledPlus(faceRect, 0.5f, faceRect.top) + digitSize;
                    PathDrawUtils.setStrokeWidthByHeight(hourTensRect, 0.045f, segmentPaint);
                    hourOnesRect.left = hourTensRect.right;
                    RectF faceRef3 = faceRect;
                    float centerY3 = ViewUtils2.heightScaledPlus(faceRef3, 0.5f, faceRef3.top) - digitSize;
                    hourOnesRect.top = centerY3;
                    RectF onesBounds = hourOnesRect;
                    onesBounds.right = onesBounds.left + (digitSize * 2.0f);
                    onesBounds.bottom = ViewUtils2.heightScaledPlus(faceRect, 0.5f, faceRect.top) + digitSize;
                    minuteTensRect.left = hourOnesRect.right;
                    RectF minuteTens = minuteTensRect;
                    minuteTens.top = ViewUtils2.heightScaledPlus(faceRect, 0.5f, faceRect.top) - digitSize;
                    RectF minuteTensBounds = minuteTensRect;
                    minuteTensBounds.right = minuteTensBounds.left + (digitSize * 2.0f);
                    minuteTensRect.bottom = ViewUtils2.heightScaledPlus(faceRect, 0.5f, faceRect.top) + digitSize;
                    minuteOnesRect.left = minuteTensRect.right;
                    RectF minuteOnes = minuteOnesRect;
                    minuteOnes.top = ViewUtils2.heightScaledPlus(faceRect, 0.5f, faceRect.top) - digitSize;
                    RectF minuteOnesBounds = minuteOnesRect;
                    minuteOnesBounds.right = minuteOnesBounds.left + (digitSize * 2.0f);
                    minuteOnesRect.bottom = ViewUtils2.heightScaledPlus(faceRect, 0.5f, faceRect.top) + digitSize;
                    digitRenderer.drawIcon(hourOnesRect, hourOnesIndex, hourOnesPath, hourOnesAccentPath);
                    digitRenderer.drawIcon(hourTensRect, hourTensIndex, hourTensPath, hourTensAccentPath);
                    digitRenderer.drawIcon(minuteOnesRect, minuteOnesIndex, minuteOnesPath, minuteOnesAccentPath);
                    digitRenderer.drawIcon(minuteTensRect, minuteTensIndex, minuteTensPath, minuteTensAccentPath);
                    break;
                }
                // clockRect takes the whole face, and dateRect a central band bounded by the 0.25
                // width offsets around centerX. The digit heights alternate: both tens cells start
                // half a digitSize above the band's vertical reference, and both ones cells start
                // a digitSize and a half above it.
                case 2: {
                    RectF clockR = clockRect;
                    RectF faceRef = faceRect;
                    clockR.left = faceRef.left;
                    clockR.top = faceRef.top;
                    clockR.right = faceRef.right;
                    clockR.bottom = faceRef.bottom;
                    RectF dateR = dateRect;
                    float centerX = faceRef.centerX();
                    dateR.left = ViewUtils2.subtractWidthScaled(faceRect, 0.25f, centerX);
                    RectF dateR2 = dateRect;
                    RectF faceRef2 = faceRect;
                    dateR2.top = faceRef2.top;
                    float centerX1 = faceRef2.centerX();
                    dateR2.right = ViewUtils2.widthScaledPlus(faceRect, 0.25f, centerX1);
                    dateRect.bottom = faceRect.bottom;
                    digitSize = Math.min(faceSize * 0.32f, LauncherUtils.dpToPx(8.0f));
                    // The row is 2 + 1 + 2 + 1.5 + 2 + 1 + 2 = 11.5 digitSize wide (four cells
                    // plus gaps of one, one and a half, and one digitSize). Starting 5.75
                    // digitSize left of dateRect's center therefore centers it; a digitSize of 16
                    // gives a 184 px row.
                    hourTensRect.left = dateRect.centerX() - digitSize * 5.75f;
                    RectF hourTens = hourTensRect;
                    RectF dateRectRef = dateRect;
                    hourTens.top = ViewUtils2.heightScaledPlus(dateRectRef, 0.5f, dateRectRef.top) - (digitSize / 2.0f);
                    RectF hourTensBounds = hourTensRect;
                    float left4 = hourTensBounds.left;
                    float twiceDigit3 = digitSize * 2.0f;
                    float hourTensRight = hourTensBounds.right = left4 + twiceDigit3;
                    hourTensBounds.bottom = hourTensBounds.top + twiceDigit3;
                    PathDrawUtils.setStrokeWidthByHeight(hourTensBounds, 0.045f, segmentPaint);
                    RectF onesRect = hourOnesRect;
                    onesRect.left = hourTensRight + digitSize;
                    RectF dateRef2 = dateRect;
                    float centerY7 = ViewUtils2.heightScaledPlus(dateRef2, 0.5f, dateRef2.top);
                    float digitSize2 = digitSize * 1.5f;
                    onesRect.top = centerY7 - digitSize2;
                    RectF onesBounds = hourOnesRect;
                    float left5 = onesBounds.left;
                    float twiceDigit4 = digitSize * 2.0f;
                    float onesRight = onesBounds.right = left5 + twiceDigit4;
                    onesBounds.bottom = onesBounds.top + twiceDigit4;
                    RectF minuteTens = minuteTensRect;
                    minuteTens.left = onesRight + digitSize2;
                    RectF dateRef3 = dateRect;
                    minuteTens.top = ViewUtils2.heightScaledPlus(dateRef3, 0.5f, dateRef3.top) - (digitSize / 2.0f);
                    RectF minuteTensBounds = minuteTensRect;
                    float left6 = minuteTensBounds.left;
                    float twiceDigit5 = digitSize * 2.0f;
                    float minuteTensRight = minuteTensBounds.right = left6 + twiceDigit5;
                    minuteTensBounds.bottom = minuteTensBounds.top + twiceDigit5;
                    RectF minuteOnes = minuteOnesRect;
                    minuteOnes.left = minuteTensRight + digitSize;
                    RectF dateRef4 = dateRect;
                    float centerY9 = ViewUtils2.heightScaledPlus(dateRef4, 0.5f, dateRef4.top);
                    float digitSize3 = digitSize * 1.5f;
                    minuteOnes.top = centerY9 - digitSize3;
                    RectF minuteOnesBounds = minuteOnesRect;
                    minuteOnesBounds.right = minuteOnesBounds.left + (digitSize * 2.0f);
                    minuteOnesRect.bottom = minuteOnesRect.top + (digitSize * 2.0f);
                    digitRenderer.drawIcon(onesRect, hourOnesIndex, hourOnesPath, hourOnesAccentPath);
                    digitRenderer.drawIcon(hourTensRect, hourTensIndex, hourTensPath, hourTensAccentPath);
                    digitRenderer.drawIcon(minuteOnesRect, minuteOnesIndex, minuteOnesPath, minuteOnesAccentPath);
                    digitRenderer.drawIcon(minuteTensRect, minuteTensIndex, minuteTensPath, minuteTensAccentPath);
                    // Text size comes from dipToPxClamped with 14.0 and 40 percent of faceSize.
                    // datePaint is left-aligned and weekdayPaint right-aligned, so drawDateLabels
                    // can put the short weekday near the left edge and the short month near the
                    // right, both inset by 5 percent of faceSize.
                    float scaledSize = faceSize * 0.4f;
                    float sizeResult = textSize = ViewUtils2.dipToPxClamped(context, 2, 14.0f, scaledSize);
                    datePaint.setTextSize(sizeResult);
                    datePaint.setTextAlign(Paint.Align.LEFT);
                    weekdayPaint.setTextSize(textSize);
                    weekdayPaint.setTextAlign(Paint.Align.RIGHT);
                    RectF clockRef = clockRect;
                    float left7 = clockRef.left;
                    float pad2 = faceSize * 0.05f;
                    leftTextX = left7 + pad2;
                    rightTextX = clockRef.right - pad2;
                    float centerY10 = clockRef.centerY();
                    float descent = datePaint.descent();
                    baseTextY = com.google.android.gms.internal.ads.c_2.e(datePaint, descent, 2.0f, centerY10);
                    break;
                }
                // Two hour cells stacked around the face center line. Tens run from centerY - 3.5
                // digitSize to centerY - 1.5 digitSize, ones from centerY + 1.5 digitSize to
                // centerY + 3.5 digitSize, leaving a 3 digitSize gap. With digitSize 16 and
                // centerY 100, that is 44-76 and 124-156.
                case 3: {
                    digitSize = Math.min(faceSize * 0.32f, LauncherUtils.dpToPx(8.0f));
                    hourTensRect.left = faceRect.centerX() - digitSize;
                    hourTensRect.top = faceRect.centerY() - (digitSize * 3.5f);
                    hourTensRect.right = faceRect.centerX() + digitSize;
                    RectF tensBounds = hourTensRect;
                    tensBounds.bottom = tensBounds.top + (digitSize * 2.0f);
                    PathDrawUtils.setStrokeWidthByHeight(tensBounds, 0.045f, segmentPaint);
                    hourOnesRect.left = hourTensRect.left;
                    RectF onesRect = hourOnesRect;
                    onesRect.top = faceRect.centerY() + (digitSize * 1.5f);
                    hourOnesRect.right = hourTensRect.right;
                    RectF onesBounds = hourOnesRect;
                    onesBounds.bottom = onesBounds.top + (digitSize * 2.0f);
                    digitRenderer.drawIcon(onesBounds, hourOnesIndex, hourOnesPath, hourOnesAccentPath);
                    digitRenderer.drawIcon(hourTensRect, hourTensIndex, hourTensPath, hourTensAccentPath);
                    break;
                }
                // Hours sit in the top-left corner of the face and minutes in the bottom-right,
                // each pair 4 * digitSize wide; digitSize is 15 percent of faceSize, capped at 12
                // dp. Minute cells are placed from the right edge leftwards, ones first, so the
                // minute ones cell ends flush with faceRect's right and bottom.
                case 4: {
                    digitSize = Math.min(faceSize * 0.15f, LauncherUtils.dpToPx(12.0f));
                    hourTensRect.left = faceRect.left;
                    hourTensRect.top = faceRect.top;
                    hourTensRect.right = faceRect.left + (digitSize * 2.0f);
                    RectF tensRect1 = hourTensRect;
                    float tensTop = tensRect1.top;
                    float digitSize4 = digitSize;
                    tensRect1.bottom = tensTop + (digitSize * 2.0f);
                    PathDrawUtils.setStrokeWidthByHeight(tensRect1, 0.045f, segmentPaint);
                    hourOnesRect.left = hourTensRect.right;
                    RectF onesRect1 = hourOnesRect;
                    onesRect1.top = hourTensRect.top;
                    onesRect1.right = onesRect1.left + (digitSize4 * 2.0f);
                    RectF hourOnes = hourOnesRect;
                    hourOnes.bottom = hourOnes.top + (digitSize4 * 2.0f);
                    minuteOnesRect.left = faceRect.right - (digitSize4 * 2.0f);
                    RectF minuteOnes1 = minuteOnesRect;
                    minuteOnes1.top = faceRect.bottom - (digitSize4 * 2.0f);
                    RectF minuteOnes2 = minuteOnesRect;
                    minuteOnes2.right = faceRect.right;
                    minuteOnes2.bottom = faceRect.bottom;
                    RectF minuteTens1 = minuteTensRect;
                    minuteTens1.left = minuteOnesRect.left - (digitSize4 * 2.0f);
                    RectF minuteTens2 = minuteTensRect;
                    minuteTens2.top = minuteOnesRect.top;
                    minuteTens2.right = minuteOnesRect.left;
                    minuteTens2.bottom = minuteOnesRect.bottom;
                    digitRenderer.drawIcon(onesRect1, hourOnesIndex, hourOnesPath, hourOnesAccentPath);
                    digitRenderer.drawIcon(hourTensRect, hourTensIndex, hourTensPath, hourTensAccentPath);
                    digitRenderer.drawIcon(minuteOnesRect, minuteOnesIndex, minuteOnesPath, minuteOnesAccentPath);
                    digitRenderer.drawIcon(minuteTensRect, minuteTensIndex, minuteTensPath, minuteTensAccentPath);
                    break;
                }
                // dateRect runs from the face's left edge to the point addWidthPart derives from
                // faceRect, 10.0 and centerX, and clockRect takes the rest up to the right edge.
                // The four digits form one 8 * digitSize row centered in dateRect, and the text
                // column is centered in clockRect.
                case 5: {
                    RectF dateR1 = dateRect;
                    RectF faceRef3 = faceRect;
                    dateR1.left = faceRef3.left;
                    dateR1.top = faceRef3.top;
                    float centerX2 = faceRef3.centerX();
                    dateR1.right = com.google.android.gms.internal.ads.c_2.addWidthPart(faceRect, 10.0f, centerX2);
                    RectF bBox1 = dateRect;
                    RectF faceRef4 = faceRect;
                    bBox1.bottom = faceRef4.bottom;
                    RectF clockR1 = clockRect;
                    clockR1.left = bBox1.right;
                    clockR1.top = faceRef4.top;
                    clockR1.right = faceRef4.right;
                    clockR1.bottom = faceRef4.bottom;
                    digitSize = Math.min(faceSize * 0.16f, LauncherUtils.dpToPx(13.0f));
                    hourTensRect.left = dateRect.centerX() - (digitSize * 4.0f);
                    RectF hourTens1 = hourTensRect;
                    RectF dateRef5 = dateRect;
                    hourTens1.top = ViewUtils2.heightScaledPlus(dateRef5, 0.5f, dateRef5.top) - digitSize;
                    hourTensRect.right = dateRect.centerX() - (digitSize * 2.0f);
                    RectF hourTens2 = hourTensRect;
                    RectF dateRef6 = dateRect;
                    hourTens2.bottom = ViewUtils2.heightScaledPlus(dateRef6, 0.5f, dateRef6.top) + digitSize;
                    PathDrawUtils.setStrokeWidthByHeight(hourTensRect, 0.045f, segmentPaint);
                    RectF onesRect2 = hourOnesRect;
                    onesRect2.left = hourTensRect.right;
                    RectF dateRef7 = dateRect;
                    float centerY13 = ViewUtils2.heightScaledPlus(dateRef7, 0.5f, dateRef7.top);
                    onesRect2.top = centerY13 - digitSize;
                    RectF hourOnes1 = hourOnesRect;
                    hourOnes1.right = hourOnes1.left + (digitSize * 2.0f);
                    RectF dateRefA = dateRect;
                    hourOnes1.bottom = ViewUtils2.heightScaledPlus(dateRefA, 0.5f, dateRefA.top) + digitSize;
                    RectF minuteTens1 = minuteTensRect;
                    minuteTens1.left = hourOnesRect.right;
                    RectF minuteTens2 = minuteTensRect;
                    RectF dateRef8 = dateRect;
                    minuteTens2.top = ViewUtils2.heightScaledPlus(dateRef8, 0.5f, dateRef8.top) - digitSize;
                    RectF minuteTens3 = minuteTensRect;
                    minuteTens3.right = minuteTens3.left + (digitSize * 2.0f);
                    RectF dateRefB = dateRect;
                    minuteTens3.bottom = ViewUtils2.heightScaledPlus(dateRefB, 0.5f, dateRefB.top) + digitSize;
                    minuteOnesRect.left = minuteTensRect.right;
                    RectF minuteOnes3 = minuteOnesRect;
                    RectF dateRef9 = dateRect;
                    minuteOnes3.top = ViewUtils2.heightScaledPlus(dateRef9, 0.5f, dateRef9.top) - digitSize;
                    RectF minuteOnes4 = minuteOnesRect;
                    minuteOnes4.right = minuteOnes4.left + (digitSize * 2.0f);
                    RectF dateRefC = dateRect;
                    minuteOnes4.bottom = ViewUtils2.heightScaledPlus(dateRefC, 0.5f, dateRefC.top) + digitSize;
                    digitRenderer.drawIcon(onesRect2, hourOnesIndex, hourOnesPath, hourOnesAccentPath);
                    digitRenderer.drawIcon(hourTensRect, hourTensIndex, hourTensPath, hourTensAccentPath);
                    digitRenderer.drawIcon(minuteOnesRect, minuteOnesIndex, minuteOnesPath, minuteOnesAccentPath);
                    digitRenderer.drawIcon(minuteTensRect, minuteTensIndex, minuteTensPath, minuteTensAccentPath);
                    // The weekday baseline sits one weekday text height below clockRect's top. The
                    // day baseline is derived from clockRect's center and datePaint's descent, and
                    // the month baseline sits 5 dp above clockRect's bottom. datePaint gets 1.1
                    // and weekdayPaint 0.75 times textSize.
                    float scaledSize2 = faceSize * 0.23f;
                    float sizeResult2 = textSize = ViewUtils2.dipToPxClamped(context, 2, 20.0f, scaledSize2);
                    datePaint.setTextSize(sizeResult2 * 1.1f);
                    datePaint.setTextAlign(Paint.Align.CENTER);
                    weekdayPaint.setTextSize(textSize * 0.75f);
                    weekdayPaint.setTextAlign(Paint.Align.CENTER);
                    leftTextX = clockRect.centerX();
                    float top2 = clockRect.top;
                    firstRowTextY = top2 + weekdayPaint.getTextSize();
                    float centerY16 = clockRect.centerY();
                    float descent2 = datePaint.descent();
                    baseTextY = com.google.android.gms.internal.ads.c_2.e(datePaint, descent2, 2.0f, centerY16);
                    upperTextY = clockRect.bottom - LauncherUtils.dpToPx(5.0f);
                    break;
                }
                // Four cells stacked in one centered column, each 2 digitSize tall with 1.5
                // digitSize gaps, starting 5 percent of faceSize below the face top. The column is
                // 4*2 + 3*1.5 = 12.5 digitSize tall, for example 200 px for a digitSize of 16.
                case 6: {
                    digitSize = Math.min(faceSize * 0.32f, LauncherUtils.dpToPx(8.0f));
                    hourTensRect.left = faceRect.centerX() - digitSize;
                    RectF hourTens3 = hourTensRect;
                    hourTens3.top = faceRect.top + (faceSize * 0.05f);
                    hourTensRect.right = hourTensRect.left + (digitSize * 2.0f);
                    RectF hourTens4 = hourTensRect;
                    hourTens4.bottom = hourTens4.top + (digitSize * 2.0f);
                    PathDrawUtils.setStrokeWidthByHeight(hourTens4, 0.045f, segmentPaint);
                    hourOnesRect.left = hourTensRect.left;
                    RectF hourOnes2 = hourOnesRect;
                    hourOnes2.top = hourTensRect.bottom + (digitSize * 1.5f);
                    hourOnesRect.right = hourTensRect.left + (digitSize * 2.0f);
                    RectF hourOnes3 = hourOnesRect;
                    hourOnes3.bottom = hourOnes3.top + (digitSize * 2.0f);
                    minuteTensRect.left = hourTensRect.left;
                    RectF minuteTens4 = minuteTensRect;
                    minuteTens4.top = hourOnesRect.bottom + (digitSize * 1.5f);
                    minuteTensRect.right = hourTensRect.left + (digitSize * 2.0f);
                    RectF minuteTens5 = minuteTensRect;
                    minuteTens5.bottom = minuteTens5.top + (digitSize * 2.0f);
                    minuteOnesRect.left = hourTensRect.left;
                    RectF minuteOnes5 = minuteOnesRect;
                    minuteOnes5.top = minuteTensRect.bottom + (digitSize * 1.5f);
                    minuteOnesRect.right = hourTensRect.left + (digitSize * 2.0f);
                    RectF minuteOnes6 = minuteOnesRect;
                    minuteOnes6.bottom = minuteOnes6.top + (digitSize * 2.0f);
                    digitRenderer.drawIcon(hourOnesRect, hourOnesIndex, hourOnesPath, hourOnesAccentPath);
                    digitRenderer.drawIcon(hourTensRect, hourTensIndex, hourTensPath, hourTensAccentPath);
                    digitRenderer.drawIcon(minuteOnesRect, minuteOnesIndex, minuteOnesPath, minuteOnesAccentPath);
                    digitRenderer.drawIcon(minuteTensRect, minuteTensIndex, minuteTensPath, minuteTensAccentPath);
                    // The seconds text in ampmPaint is centered horizontally and sits 5 percent of
                    // faceSize above the face bottom.
                    float scaledSize3 = faceSize * 0.35f;
                    float sizeResult3 = textSize = ViewUtils2.dipToPxClamped(context, 2, 14.0f, scaledSize3);
                    ampmPaint.setTextSize(sizeResult3);
                    ampmPaint.setTextAlign(Paint.Align.CENTER);
                    leftTextX = faceRect.centerX();
                    lowerTextY = faceRect.bottom - (faceSize * 0.05f);
                    break;
                }
                // A 2 by 2 grid: hours across the top of the face and minutes one digitSize below,
                // the grid 4 digitSize wide and centered. clockRect is the bottom band whose top
                // comes from subtractHeightScaled at 0.1; it becomes the calendar tap target.
                case 7: {
                    RectF clockR2 = clockRect;
                    RectF faceRef5 = faceRect;
                    clockR2.left = faceRef5.left;
                    clockR2.top = ViewUtils2.subtractHeightScaled(faceRef5, 0.1f, faceRef5.bottom);
                    RectF clockR3 = clockRect;
                    RectF faceRef6 = faceRect;
                    clockR3.right = faceRef6.right;
                    clockR3.bottom = faceRef6.bottom;
                    digitSize = Math.min(faceSize * 0.125f, LauncherUtils.dpToPx(14.0f));
                    hourTensRect.left = faceRect.centerX() - (digitSize * 2.0f);
                    hourTensRect.top = faceRect.top;
                    hourTensRect.right = hourTensRect.left + (digitSize * 2.0f);
                    RectF tensRect2 = hourTensRect;
                    tensRect2.bottom = tensRect2.top + (digitSize * 2.0f);
                    PathDrawUtils.setStrokeWidthByHeight(tensRect2, 0.045f, segmentPaint);
                    hourOnesRect.left = hourTensRect.right;
                    RectF onesRect3 = hourOnesRect;
                    onesRect3.top = hourTensRect.top;
                    onesRect3.right = onesRect3.left + (digitSize * 2.0f);
                    RectF hourOnes4 = hourOnesRect;
                    hourOnes4.bottom = hourTensRect.bottom;
                    minuteOnesRect.left = hourOnesRect.left;
                    minuteOnesRect.top = hourTensRect.bottom + digitSize;
                    minuteOnesRect.right = hourOnesRect.right;
                    RectF minuteOnes7 = minuteOnesRect;
                    minuteOnes7.bottom = minuteOnes7.top + (digitSize * 2.0f);
                    minuteTensRect.left = hourTensRect.left;
                    minuteTensRect.top = minuteOnesRect.top;
                    minuteTensRect.right = minuteTensRect.left + (digitSize * 2.0f);
                    RectF minuteTens6 = minuteTensRect;
                    minuteTens6.bottom = minuteTens6.top + (digitSize * 2.0f);
                    digitRenderer.drawIcon(hourOnesRect, hourOnesIndex, hourOnesPath, hourOnesAccentPath);
                    digitRenderer.drawIcon(hourTensRect, hourTensIndex, hourTensPath, hourTensAccentPath);
                    digitRenderer.drawIcon(minuteOnesRect, minuteOnesIndex, minuteOnesPath, minuteOnesAccentPath);
                    digitRenderer.drawIcon(minuteTensRect, minuteTensIndex, minuteTensPath, minuteTensAccentPath);
                    // datePaint is 0.75 of textSize and AM/PM text is full size, both centered at
                    // centerTextX. The AM/PM baseline is derived from the minute row's bottom, and
                    // the weekday baseline sits 5 dp above clockRect's bottom.
                    float scaledSize4 = faceSize * 0.13f;
                    float sizeResult4 = textSize = ViewUtils2.dipToPxClamped(context, 2, 17.0f, scaledSize4);
                    datePaint.setTextSize(sizeResult4 * 0.75f);
                    datePaint.setTextAlign(Paint.Align.CENTER);
                    ampmPaint.setTextSize(textSize);
                    ampmPaint.setTextAlign(Paint.Align.CENTER);
                    centerTextX = faceRect.centerX();
                    float bottom1 = minuteTensRect.bottom;
                    upperTextY = com.google.android.gms.internal.ads.c_2.C(ampmPaint, 1.55f, bottom1);
                    baseTextY = clockRect.bottom - LauncherUtils.dpToPx(5.0f);
                    break;
                }
                // Four digits run along the bottom-left of the face, each a 2 * digitSize square
                // with its bottom on faceRect.bottom; digitSize is 11 percent of faceSize, capped
                // at 16 dp. clockRect starts as the area right of the 0.35-width point and below
                // the face center.
                case 8: {
                    RectF clockR4 = clockRect;
                    RectF faceRef7 = faceRect;
                    clockR4.left = ViewUtils2.subtractWidthScaled(faceRef7, 0.35f, faceRef7.right);
                    clockRect.top = faceRect.centerY();
                    RectF clockR5 = clockRect;
                    RectF faceRef8 = faceRect;
                    clockR5.right = faceRef8.right;
                    clockR5.bottom = faceRef8.bottom;
                    digitSize = Math.min(faceSize * 0.11f, LauncherUtils.dpToPx(16.0f));
                    float digitSize5 = digitSize * 2.0f;
                    hourTensRect.left = faceRect.left;
                    hourTensRect.top = faceRect.bottom - digitSize5;
                    hourTensRect.right = hourTensRect.left + digitSize5;
                    RectF hourTens5 = hourTensRect;
                    hourTens5.bottom = faceRect.bottom;
                    PathDrawUtils.setStrokeWidthByHeight(hourTens5, 0.045f, segmentPaint);
                    hourOnesRect.left = hourTensRect.right;
                    RectF hourTens6 = hourTensRect;
                    hourOnesRect.top = hourTens6.top;
                    hourOnesRect.right = hourOnesRect.left + (digitSize * 2.0f);
                    RectF hourOnes5 = hourOnesRect;
                    hourOnes5.bottom = hourOnes5.top + digitSize5;
                    minuteTensRect.left = hourOnesRect.right;
                    minuteTensRect.top = hourOnesRect.top;
                    minuteTensRect.right = minuteTensRect.left + digitSize5;
                    RectF minuteTens7 = minuteTensRect;
                    minuteTens7.bottom = minuteTens7.top + digitSize5;
                    minuteOnesRect.left = minuteTensRect.right;
                    minuteOnesRect.top = minuteTensRect.top;
                    minuteOnesRect.right = minuteOnesRect.left + digitSize5;
                    RectF minuteOnes8 = minuteOnesRect;
                    minuteOnes8.bottom = minuteOnes8.top + digitSize5;
                    digitRenderer.drawIcon(hourOnesRect, hourOnesIndex, hourOnesPath, hourOnesAccentPath);
                    digitRenderer.drawIcon(hourTensRect, hourTensIndex, hourTensPath, hourTensAccentPath);
                    digitRenderer.drawIcon(minuteOnesRect, minuteOnesIndex, minuteOnesPath, minuteOnesAccentPath);
                    digitRenderer.drawIcon(minuteTensRect, minuteTensIndex, minuteTensPath, minuteTensAccentPath);
                    // The seconds ring square is 2 * dateArcSize on a side, inset 3 dp from the
                    // face's top-left; dateArcSize is 15 percent of faceSize, capped at 30 dp.
                    // With faceSize 180 on a screen where 30 dp is 60 px it is 27, giving a 54 px
                    // square.
                    float dateArcSize = Math.min(faceSize * 0.15f, LauncherUtils.dpToPx(30.0f));
                    RectF arcBounds = arcRect;
                    float arcLeft = faceRect.left;
                    float leftInset = LauncherUtils.dpToPx(3.0f);
                    float arcTop = faceRect.top;
                    float topInset = LauncherUtils.dpToPx(3.0f);
                    arcBounds.set(arcLeft + leftInset, arcTop + topInset, (faceRect.left + LauncherUtils.dpToPx(3.0f)) + (dateArcSize * 2.0f), (faceRect.top + LauncherUtils.dpToPx(3.0f)) + (dateArcSize * 2.0f));
                    float scaledSize5 = faceSize * 0.12f;
                    float sizeResult5 = textSize = ViewUtils2.dipToPxClamped(context, 2, 17.0f, scaledSize5);
                    datePaint.setTextSize(sizeResult5 * 1.4f);
                    datePaint.setTextAlign(Paint.Align.RIGHT);
                    // The seconds text in weekdayPaint is 0.9 of dateArcSize and centered in the
                    // ring. The day, year, month and weekday are right-aligned on clockRect's
                    // right edge.
                    weekdayPaint.setTextSize(dateArcSize * 0.9f);
                    weekdayPaint.setTextAlign(Paint.Align.CENTER);
                    yearPaint.setTextSize(textSize);
                    yearPaint.setTextAlign(Paint.Align.RIGHT);
                    centerTextX = arcRect.centerX();
                    leftTextX = clockRect.right;
                    float centerY17 = arcRect.centerY();
                    float descent3 = weekdayPaint.descent();
                    upperTextY = com.google.android.gms.internal.ads.c_2.e(weekdayPaint, descent3, 2.0f, centerY17);
                    // baseTextY sits 2 dp above clockRect's bottom. firstRowTextY is derived from
                    // it, middleTextY from firstRowTextY and lowerTextY from middleTextY, each
                    // with datePaint or yearPaint and a factor.
                    baseTextY = clockRect.bottom - LauncherUtils.dpToPx(2.0f);
                    firstRowTextY = com.google.android.gms.internal.ads.c_2.d(datePaint, 1.15f, baseTextY);
                    middleTextY = com.google.android.gms.internal.ads.c_2.d(yearPaint, 1.35f, firstRowTextY);
                    lowerTextY = com.google.android.gms.internal.ads.c_2.d(yearPaint, 1.35f, middleTextY);
                    // clockRect's left and top are recomputed from yearPaint and the face's right
                    // and bottom. The anchors above read only clockRect's right and bottom, which
                    // stay unchanged, so this changes only the calendar tap region.
                    RectF clockR6 = clockRect;
                    clockR6.left = com.google.android.gms.internal.ads.c_2.d(yearPaint, 6.0f, faceRect.right);
                    clockRect.top = com.google.android.gms.internal.ads.c_2.d(yearPaint, 6.0f, faceRect.bottom);
                    break;
                }
                // Any other ordinal keeps the cells and paths from the previous layout, with
                // clockRect and dateRect already zeroed.
                default:
                    break;
            }
        }
    }

    /**
     * Values and paths refresh even while detached, but a redraw is requested only while attached.
     */
    @Override
    public void onSecondTick() {
        updateDisplayValues();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Same refresh as a tick, for time changes delivered through TimeListener.
     */
    @Override
    public void onTimeChanged() {
        updateDisplayValues();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Returns a new WidgetStyle on each call, keyed ID_BACKGROUND_COLOR and filled with the
     * current background and border color, style and alpha.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.settingKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.backgroundStyle = backgroundStyle;
        style.backgroundAlpha = backgroundAlpha;
        style.borderColor = borderColor;
        style.borderStyle = borderStyle;
        style.borderAlpha = borderAlpha;
        return style;
    }

    /**
     * Preview widgets never start the refresh cycle. Otherwise each attach creates a new Handler,
     * bound to the calling thread's Looper, and a new ViewRefreshTask, and runs the task once at
     * once on that thread.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!preview) {
            attached = true;
            detached = false;
            handler = new Handler();
            tickTask = new ViewRefreshTask(this, 0);
            tickTask.run();
        }
    }

    /**
     * Clears attached before the superclass runs, so the tick callbacks stop requesting redraws
     * from then on.
     */
    @Override
    public void onDetachedFromWindow() {
        attached = false;
        detached = true;
        super.onDetachedFromWindow();
    }

    /**
     * Layers are drawn in a fixed order, each covering the earlier ones: wallpaper, decor, the
     * frame chosen with sizeClass, then the overlay.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWallpaper(canvas);
        drawDecor(canvas);
        drawWidgetFrame(canvas, sizeClass);
        drawOverlay(canvas);
    }

    /**
     * In edit mode, touches go to BaseWidget. Otherwise the down point is recorded and only
     * ACTION_UP is judged; every other action returns false. Every branch past edit mode returns
     * false, so this listener never consumes the event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
            return false;
        }
        if (action != MotionEvent.ACTION_UP) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        // The down and up positions go to isTapGesture; a gesture it rejects opens nothing.
        if (!LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
            return false;
        }
        // A tap is dispatched by the region it started in.
        float downX = touchDownX;
        // dateRect is checked first, so where it overlaps clockRect (class 2, whose clockRect is
        // the whole face) the alarms action wins. The strict comparisons exclude points exactly on
        // an edge.
        RectF dateBounds = dateRect;
        if (downX > dateBounds.left && downX < dateBounds.right) {
            float downY = touchDownY;
            if (downY > dateBounds.top && downY < dateBounds.bottom) {
                LauncherUtils.openAlarms(context);
                return false;
            }
        }
        // Calendar apps open for taps inside clockRect but outside dateRect.
        RectF clockBounds = clockRect;
        if (downX > clockBounds.left && downX < clockBounds.right) {
            float downY = touchDownY;
            if (downY > clockBounds.top && downY < clockBounds.bottom) {
                LauncherUtils.openCalendarApps();
                return false;
            }
        }
        // Any other tap inside widgetRect opens alarms, such as one in the padding or in a size
        // class whose regions are zeroed.
        RectF bounds = widgetRect;
        if (downX > bounds.left && downX < bounds.right) {
            float downY = touchDownY;
            if (downY > bounds.top && downY < bounds.bottom) {
                LauncherUtils.openAlarms(context);
            }
        }
        return false;
    }

    /**
     * Draws the full ring in trackPaint, then a progress arc starting at the top (-90 degrees) and
     * sweeping clockwise by seconds * 6: 15 seconds gives 90 degrees and 59 gives 354. secondText
     * must parse as a number, or parseFloat throws NumberFormatException. The digits and the class
     * 8 text follow, with the seconds drawn inside the ring.
     */
    @Override
    public void drawProgressFace(Canvas canvas) {
        canvas.drawArc(arcRect, -90.0f, 360.0f, false, trackPaint);
        canvas.drawArc(arcRect, -90.0f, Float.parseFloat(secondText) * 6.0f, false, progressPaint);
        canvas.drawPath(hourOnesPath, segmentPaint);
        canvas.drawPath(hourOnesAccentPath, accentPaint);
        canvas.drawPath(hourTensPath, segmentPaint);
        canvas.drawPath(hourTensAccentPath, accentPaint);
        canvas.drawPath(minuteOnesPath, segmentPaint);
        canvas.drawPath(minuteOnesAccentPath, accentPaint);
        canvas.drawPath(minuteTensPath, segmentPaint);
        canvas.drawPath(minuteTensAccentPath, accentPaint);
        canvas.drawText(secondText, centerTextX, upperTextY, weekdayPaint);
        canvas.drawText(dayText, leftTextX, baseTextY, datePaint);
        canvas.drawText(yearText, leftTextX, firstRowTextY, yearPaint);
        canvas.drawText(monthText, leftTextX, middleTextY, yearPaint);
        canvas.drawText(weekdayText, leftTextX, lowerTextY, yearPaint);
    }

    /**
     * Draws the digits, then the short weekday and short month on one baseline, pushed inward by
     * padding from the class 2 anchors. Because datePaint is left-aligned and weekdayPaint
     * right-aligned, the two labels sit against opposite edges.
     */
    @Override
    public void drawDateLabels(Canvas canvas) {
        canvas.drawPath(hourOnesPath, segmentPaint);
        canvas.drawPath(hourOnesAccentPath, accentPaint);
        canvas.drawPath(hourTensPath, segmentPaint);
        canvas.drawPath(hourTensAccentPath, accentPaint);
        canvas.drawPath(minuteOnesPath, segmentPaint);
        canvas.drawPath(minuteOnesAccentPath, accentPaint);
        canvas.drawPath(minuteTensPath, segmentPaint);
        canvas.drawPath(minuteTensAccentPath, accentPaint);
        canvas.drawText(shortWeekdayText, leftTextX + padding, baseTextY, datePaint);
        canvas.drawText(shortMonthText, rightTextX - padding, baseTextY, weekdayPaint);
    }

    /**
     * The same eight path draws as drawDigitsAll, with no text.
     */
    @Override
    public void drawDigitsOnly(Canvas canvas) {
        canvas.drawPath(hourOnesPath, segmentPaint);
        canvas.drawPath(hourOnesAccentPath, accentPaint);
        canvas.drawPath(hourTensPath, segmentPaint);
        canvas.drawPath(hourTensAccentPath, accentPaint);
        canvas.drawPath(minuteOnesPath, segmentPaint);
        canvas.drawPath(minuteOnesAccentPath, accentPaint);
        canvas.drawPath(minuteTensPath, segmentPaint);
        canvas.drawPath(minuteTensAccentPath, accentPaint);
    }

    /**
     * Draws the digits, then AM/PM and the full weekday, both centered at centerTextX on the
     * baselines size class 7 computes below the minute row.
     */
    @Override
    public void drawDigitsWithAmPm(Canvas canvas) {
        canvas.drawPath(hourOnesPath, segmentPaint);
        canvas.drawPath(hourOnesAccentPath, accentPaint);
        canvas.drawPath(hourTensPath, segmentPaint);
        canvas.drawPath(hourTensAccentPath, accentPaint);
        canvas.drawPath(minuteOnesPath, segmentPaint);
        canvas.drawPath(minuteOnesAccentPath, accentPaint);
        canvas.drawPath(minuteTensPath, segmentPaint);
        canvas.drawPath(minuteTensAccentPath, accentPaint);
        canvas.drawText(amPmText, centerTextX, upperTextY, ampmPaint);
        canvas.drawText(weekdayText, centerTextX, baseTextY, datePaint);
    }

    /**
     * The four digit pairs only, as in drawDigitsOnly.
     */
    @Override
    public void drawDigitsPlain(Canvas canvas) {
        canvas.drawPath(hourOnesPath, segmentPaint);
        canvas.drawPath(hourOnesAccentPath, accentPaint);
        canvas.drawPath(hourTensPath, segmentPaint);
        canvas.drawPath(hourTensAccentPath, accentPaint);
        canvas.drawPath(minuteOnesPath, segmentPaint);
        canvas.drawPath(minuteOnesAccentPath, accentPaint);
        canvas.drawPath(minuteTensPath, segmentPaint);
        canvas.drawPath(minuteTensAccentPath, accentPaint);
    }

    /**
     * Only the hour pair, as in drawHourDigits.
     */
    @Override
    public void drawHourOnly(Canvas canvas) {
        canvas.drawPath(hourOnesPath, segmentPaint);
        canvas.drawPath(hourOnesAccentPath, accentPaint);
        canvas.drawPath(hourTensPath, segmentPaint);
        canvas.drawPath(hourTensAccentPath, accentPaint);
    }
}
