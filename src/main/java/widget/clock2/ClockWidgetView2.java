/*
 * Draws a launcher clock widget made of three overlapping filled wave shapes, clipped to a rounded
 * rectangle, with the current time, date and small icons laid over them. bind allocates the paths,
 * paints and icons, then layoutByStyle uses the widget's size class to choose one of nine
 * arrangements and precomputes the rectangles, paths, text sizes and baselines into fields. The
 * draw methods read those fields. loadTimeValues copies the time and date strings from the shared
 * WidgetState when the view attaches or a time or date callback fires. A tap opens the alarms or
 * the calendar, depending on which area of the current arrangement was touched.
 */
package widget.clock2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import sizing.SizeClassifier;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;

/**
 * Clock widget view that is also a time and tick listener. Geometry is built in layoutByStyle and
 * its helpers, text comes from loadTimeValues, and the draw methods combine both. Every field
 * below is written by layout or by loadTimeValues and read at draw time, so a draw method shows
 * stale content until the matching layout branch has run.
 */
public final class ClockWidgetView2 extends widget.BaseWidget implements render.TickListener, render.TimeListener {
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow for a non-preview widget. The
     * time and date callbacks check it so they only request redraws while the view is on screen.
     */
    public boolean attached;
    /**
     * Pointer position recorded on ACTION_DOWN. onTouch uses it on ACTION_UP both for the tap test
     * and for the hit test, so the region where the finger first went down decides the action.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Stroke paint for dividerPathA and dividerPathB. layoutByStyle sets it to a 1dp stroke in
     * colorKeyA.
     */
    public Paint dividerPaint;
    /**
     * Fill paints for the three waves, in colorKeyB, colorKeyD and colorKeyC respectively. All
     * three share cornerEffect, so the sharp corners of the wave outlines are drawn rounded.
     */
    public Paint topPaint;
    public Paint middlePaint;
    public Paint bottomPaint;

    /**
     * Text paints whose size, alignment, typeface and colour are set per layout branch. A branch
     * leaves paints it does not touch as initPaints left them.
     */
    public TextPaint primaryTextPaint;
    public TextPaint secondaryTextPaint;
    public TextPaint rightTextPaint;
    public TextPaint dateTextPaint;

    /**
     * Copy of bounds taken at the start of each layout pass. circleInnerBound and bottomRect are
     * carved out of it.
     */
    public RectF nilSide;
    /**
     * Main text area, usually the time. onTouch also uses it as the region that opens the alarms.
     */
    public RectF circleInnerBound;
    /**
     * Second area, used only by the split arrangements (2, 5 and 8) for the date. In those size
     * classes onTouch treats it as the region that opens the calendar apps.
     */
    public RectF bottomRect;

    /**
     * Divider outlines, stroked with dividerPaint. Only cases 5 and 8 of layoutByStyle build them,
     * and only case 8 builds dividerPathB.
     */
    public Path dividerPathA;
    public Path dividerPathB;
    /**
     * Three closed wave outlines filled back to front in the order topLeftPath, topRightPath,
     * bottomRightPath. Each later wave starts lower on the right edge, so it covers the lower part
     * of the wave before it and the result is stacked bands.
     */
    public Path topLeftPath;
    public Path topRightPath;
    public Path bottomRightPath;
    /**
     * Rounded rectangle matching bounds and cornerRadius. Most draw methods clip to it before
     * filling, so waves whose control points fall outside bounds never paint past the widget's
     * rounded corners.
     */
    public Path clipPath;

    /**
     * hourText keeps the leading zero, as in "09". hourDigit drops it for hours below 10, as in
     * "9". Layouts choose between them for a padded or unpadded hour.
     */
    public String hourText;
    public String hourDigit;
    public String minuteText;
    public String dateText;
    public String period;
    public String dayLabel;
    public String weekdayName;
    public String dayName;
    /**
     * The two minutes before and after minuteText, always two characters and wrapped across the
     * hour, filled by getPreAndNextMinutes.
     */
    public String minOneBefore;
    public String minTwoBefore;
    public String minOneAfter;
    public String minuteAfter;

    /**
     * Custom font loaded once in bind and applied to some text paints by individual layout
     * branches.
     */
    public Typeface fontTypeface;

    /**
     * Margin between the widget edge and the text areas for the current arrangement. Some branches
     * set it to 0, others to 10dp or 16dp converted to pixels.
     */
    public float cornerInset;
    /**
     * Horizontal anchors for text. textCenterX belongs to the main area and secondColumnCenterX to
     * the second area. Whether these are centres or edges depends on the paint's alignment in that
     * branch.
     */
    public float textCenterX;
    public float secondColumnCenterX;
    /**
     * Text baselines computed by the layout branches. Each draw method reads only the ones its
     * arrangement sets; for example, upperBaselineY is written only in case 3, and periodBaselineY
     * and bottomBaselineY only in case 8.
     */
    public float middleBaselineY;
    public float baselineY;
    public float upperBaselineY;
    public float secondaryBaselineY;
    public float supplementaryBaselineY;
    public float periodBaselineY;
    public float bottomBaselineY;

    /**
     * Built once in bind from cornerRadius and shared by the three wave paints. A later change to
     * cornerRadius reaches clipPath on the next layout pass but not this effect.
     */
    public CornerPathEffect cornerEffect;

    /**
     * Icons loaded in bind. Cases 5 and 8 position and tint both; case 7 positions and tints only
     * rightIcon.
     */
    public Drawable leftIcon;
    public Drawable rightIcon;
    /**
     * Horizontal centres of the icons as last computed. The icon bounds are set from them in the
     * same layout branch.
     */
    public float leftIconX;
    public float rightIconX;

    // Fills the two minutes before and after the current one, wrapping around the hour.
    private void getPreAndNextMinutes() {
        // minuteText must be a decimal integer string, otherwise parseInt throws
        // NumberFormatException. A leading zero such as "07" parses to 7.
        int minuteInt = Integer.parseInt(minuteText);

        // For minutes 2 to 57, plain arithmetic stays inside the hour. For example, 7 gives 5, 6,
        // 8 and 9, which the padding below turns into "05", "06", "08" and "09".
        if (minuteInt != 0 && minuteInt != 1 && minuteInt != 58 && minuteInt != 59) {
            minTwoBefore = String.valueOf(minuteInt - 2);
            minOneBefore = String.valueOf(minuteInt - 1);
            minOneAfter = String.valueOf(minuteInt + 1);
            minuteAfter = String.valueOf(minuteInt + 2);
        } else if (minuteInt == 0) {
            // Minutes 0, 1, 58 and 59 would step outside 0–59, so these four cases are spelled out
            // with wrap-around. At minute 0 the two before are 58 and 59 of the previous hour, and
            // the two after are 01 and 02.
            minTwoBefore = "58";
            minOneBefore = "59";
            minOneAfter = "01";
            minuteAfter = "02";
        } else if (minuteInt == 1) {
            // Minute 1: one step back is 00, two steps back wrap to 59.
            minTwoBefore = "59";
            minOneBefore = "00";
            minOneAfter = "02";
            minuteAfter = "03";
        } else if (minuteInt == 58) {
            // Minute 58: two steps ahead wrap to 00.
            minTwoBefore = "56";
            minOneBefore = "57";
            minOneAfter = "59";
            minuteAfter = "00";
        } else {
            // The remaining case is minute 59, where both forward steps wrap, to 00 and 01.
            minTwoBefore = "57";
            minOneBefore = "58";
            minOneAfter = "00";
            minuteAfter = "01";
        }
        // The int 0 concatenated with a string gives a string with a "0" prefix, so a single digit
        // such as "8" becomes "08". The hard-coded wrap values are already two characters and pass
        // through unchanged.
        if (minTwoBefore.length() == 1) {
            minTwoBefore = 0 + minTwoBefore;
        }
        if (minOneBefore.length() == 1) {
            minOneBefore = 0 + minOneBefore;
        }
        if (minOneAfter.length() == 1) {
            minOneAfter = 0 + minOneAfter;
        }
        if (minuteAfter.length() == 1) {
            minuteAfter = 0 + minuteAfter;
        }
    }

    @Override
    public final void drawCombinedTime(Canvas canvas) {
        // Clip first so that the wave fills and the text drawn afterwards stay inside the rounded
        // rectangle.
        canvas.clipPath(clipPath);
        // Back-to-front order of the waves: the top band first, then the middle band over its
        // lower part.
        canvas.drawPath(topLeftPath, topPaint);
        canvas.drawPath(topRightPath, middlePaint);
        // The string drawn at the centre ends with hourDigit, a colon and minuteText. The hour
        // therefore has no leading zero, as in "2:30", and is drawn with primaryTextPaint at
        // middleBaselineY, which cases 0 and 1 set.
        canvas.drawText(c_2.drawPath(canvas, bottomRightPath, bottomPaint).append(hourDigit).append(":").append(minuteText)
                .toString(), textCenterX, middleBaselineY, primaryTextPaint);
    }

    @Override
    public final void drawHourOnly(Canvas canvas) {
        // Same wave drawing as the other methods, then only the padded hour, as in "02", centred
        // on middleBaselineY.
        canvas.clipPath(clipPath);
        canvas.drawPath(topLeftPath, topPaint);
        canvas.drawPath(topRightPath, middlePaint);
        canvas.drawPath(bottomRightPath, bottomPaint);
        canvas.drawText(hourText, textCenterX, middleBaselineY, primaryTextPaint);
    }

    @Override
    public final void drawHourAndMinuteRows(Canvas canvas) {
        canvas.clipPath(clipPath);
        canvas.drawPath(topLeftPath, topPaint);
        canvas.drawPath(topRightPath, middlePaint);
        canvas.drawPath(bottomRightPath, bottomPaint);
        // Two rows: the hour in secondaryTextPaint at middleBaselineY and the minutes in
        // primaryTextPaint at secondaryBaselineY. Case 6 sets all of these, with rows 30% of the
        // area height above and below its centre.
        canvas.drawText(hourText, textCenterX, middleBaselineY, secondaryTextPaint);
        canvas.drawText(minuteText, textCenterX, secondaryBaselineY, primaryTextPaint);
    }

    @Override
    public final void drawDateAndTime(Canvas canvas) {
        canvas.clipPath(clipPath);
        canvas.drawPath(topLeftPath, topPaint);
        canvas.drawPath(topRightPath, middlePaint);
        canvas.drawPath(bottomRightPath, bottomPaint);
        // The vertical divider built in case 5 between the time column and the date column.
        canvas.drawPath(dividerPathA, dividerPaint);
        // Draws hourText, a colon and minuteText as the tail of the string at textCenterX on
        // middleBaselineY, which are the left-column positions from case 5. dateText goes to
        // secondColumnCenterX.
        canvas.drawText(c_2.drawText(canvas, dateText, secondColumnCenterX, secondaryBaselineY, dateTextPaint).append(hourText)
                .append(":").append(minuteText).toString(), textCenterX, middleBaselineY, secondaryTextPaint);
        // Icon bounds were fixed in case 5, so drawing needs no coordinates here. Each icon sits
        // above the text of its column.
        leftIcon.draw(canvas);
        rightIcon.draw(canvas);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        // Store the new span and position first, because layoutByStyle reads bounds and must see
        // the new size before refreshContent updates the view.
        setSize(spanX, spanY, x, y);
        layoutByStyle();
        refreshContent();
        // The last two lines only assemble a message from spanX, spanY, x and y under the
        // WIDGET_RESIZE tag.
        StringBuilder widgetSize = PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:");
        c_2.logPair(widgetSize, x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void resetLayout() {
        // Clears cachedBitmap, so the next draw cannot reuse a rendering made for the old state,
        // and rebuilds geometry before invalidate asks for a redraw.
        resetState();
        cachedBitmap = null;
        layoutByStyle();
        invalidate();
    }

    @Override
    public final void bind(HomeItem item) {
        // Item and widget data are applied before prepareData and the span is fixed at 1×1. The
        // colour menu is adjusted next.
        applyItem(item);
        applyData((WidgetData) item.content);
        prepareData();
        setSpan(1, 1);
        // Appends a muted-colour entry to the options of the third item in the first group. This
        // needs at least one group with three items, and each call to bind appends one more entry.
        ArrayList<NamedList> groups = itemSource.getItems();
        ArrayList<ColorOption> options = groups.get(0).items;
        ColorOption mutedColorOption = new ColorOption(activity.getString(R.string.primary_colors), "COLOR_SELECTOR", "ID_MUTED_COLOR");
        options.get(2).options.add(mutedColorOption);
        resetState();

        // A preview gets fixed sample values, an hour with and without the leading zero, the
        // current minute with its four neighbours, and a weekday and date. It also gets no touch
        // listener, so only live widgets react to taps.
        if (preview) {
            hourText = "02";
            hourDigit = "2";
            minuteText = "30";
            period = "PM";
            minTwoBefore = "28";
            minOneBefore = "29";
            minOneAfter = "31";
            minuteAfter = "32";
            weekdayName = "Friday";
            dateText = "15/06/2026";
            dayLabel = "15";
            dayName = "Friday";
        } else {
            setOnTouchListener(this);
        }
        // Paths, rectangles and paints are allocated once here. The layout branches reset and
        // refill them, so later layout passes allocate only StringBuilders and no new geometry.
        fontTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        nilSide = new RectF();
        circleInnerBound = new RectF();
        bottomRect = new RectF();
        dividerPathA = new Path();
        dividerPathB = new Path();
        topLeftPath = new Path();
        topRightPath = new Path();
        bottomRightPath = new Path();
        clipPath = new Path();
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        middlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        secondaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        rightTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dateTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // cornerRadius is read at this moment. See the note on cornerEffect.
        cornerEffect = new CornerPathEffect(cornerRadius);

        // Drawables are resolved against the activity theme. Their bounds stay empty until a
        // layout branch sets them, so an icon drawn before that shows nothing.
        leftIcon = activity.getResources().getDrawable(R.drawable.front_single_event_icon, activity.getTheme());
        rightIcon = activity.getResources().getDrawable(R.drawable.front_date_color_icon, activity.getTheme());
        // ready is set only after every object layoutByStyle writes into exists. layoutByStyle
        // returns early while ready is false, which keeps an early resize from reaching null
        // paths.
        ready = true;
        layoutByStyle();
    }

    public final void loadTimeValues() {
        // Copies the current time fields from WidgetState. Nothing here redraws, so callers
        // invalidate themselves when needed.
        hourText = com.bumptech.glide.WidgetState.hourText;
        // For hours below 10 the second character of the padded hourText is kept. For example,
        // "07" becomes "7". This relies on hourText having two characters whenever shownHour is
        // below 10.
        if (com.bumptech.glide.WidgetState.shownHour < 10) {
            hourDigit = hourText.substring(1, 2);
        } else {
            hourDigit = hourText;
        }
        minuteText = com.bumptech.glide.WidgetState.minuteText;
        // In 24-hour mode period gets a fixed string instead of the AM/PM value, and
        // drawFullLayout draws it in the period row.
        if (com.bumptech.glide.WidgetState.is24Hour) {
            period = "its";
        } else {
            period = com.bumptech.glide.WidgetState.amPm;
        }
        dayLabel = com.bumptech.glide.WidgetState.dayOfMonthText;
        weekdayName = com.bumptech.glide.WidgetState.fullDayName;
        // dateText is built as day/month/year separated by slashes, using dayOfMonthText,
        // monthNumber and year as given.
        dateText = dayLabel + "/" + com.bumptech.glide.WidgetState.monthNumber + "/" + com.bumptech.glide.WidgetState.year;
        // dayName holds the short month name, which drawFullLayout draws under dayLabel.
        dayName = com.bumptech.glide.WidgetState.shortMonthName;
        // Runs last because the neighbours are derived from the minuteText just loaded.
        getPreAndNextMinutes();
    }

    public final void layoutByStyle() {
        // Nothing is laid out before bind has allocated the paths and paints.
        if (ready) {
            RectF full = bounds;
            float w = full.width();
            float h = full.height();

            // sizeCategory is recomputed from the current width and height on every pass. onDraw
            // and onTouch both read it, so drawing and hit-testing follow the same arrangement.
            sizeCategory = com.bumptech.glide.c_2.g(w, h);
            nilSide.left = full.left;
            nilSide.top = full.top;
            nilSide.right = full.left + full.width();
            nilSide.bottom = full.top + full.height();
            // initPaints runs before the colours below are applied, so the divider and wave paint
            // settings set here are the last ones written on this pass.
            initPaints();

            dividerPaint.setStyle(Paint.Style.STROKE);
            dividerPaint.setStrokeWidth(LauncherUtils.dpToPx(1));
            // Colour keys are prefixed with "#" for parsing. Key A is the divider and text colour,
            // and keys B, D and C fill the top, middle and bottom waves.
            PaintUtils.applyColorString(new StringBuilder("#"), colorKeyA, dividerPaint);
            PaintUtils.applyColorString(new StringBuilder("#"), colorKeyB, topPaint);
            topPaint.setStyle(Paint.Style.FILL);
            topPaint.setPathEffect(cornerEffect);
            PaintUtils.applyColorString(new StringBuilder("#"), colorKeyD, middlePaint);
            middlePaint.setStyle(Paint.Style.FILL);
            middlePaint.setPathEffect(cornerEffect);
            PaintUtils.applyColorString(new StringBuilder("#"), colorKeyC, bottomPaint);
            bottomPaint.setStyle(Paint.Style.FILL);
            bottomPaint.setPathEffect(cornerEffect);
            // The clip is rebuilt from bounds every pass so that it follows resizes and changes to
            // cornerRadius.
            clipPath.reset();
            clipPath.addRoundRect(full, cornerRadius, cornerRadius, Path.Direction.CW);
            // Each size class gets its own arrangement of waves, text and icons.
            int cat = SizeClassifier.classify(sizeCategory);
            // Each class sets its own text areas, paints and baselines. Every branch except
            // default rebuilds the same three waves. Default changes only colours and the clip,
            // leaving the previous geometry in place.
            switch (cat) {
                case 0:
                    layoutCenteredBold();
                    break;
                case 1:
                    layoutCentered();
                    return;
                case 2:
                    layoutSplit();
                    return;
                case 3: {
                    // With no inset the text area is the whole widget.
                    this.cornerInset = 0;
                    circleInnerBound.left = nilSide.left + cornerInset;
                    circleInnerBound.top = nilSide.top + cornerInset;
                    circleInnerBound.right = nilSide.right - cornerInset;
                    circleInnerBound.bottom = nilSide.bottom - cornerInset;

                    // Wave outline: from the bottom centre to the bottom-right corner, up the
                    // right edge, a cubic curve across to the left edge, then down and back to the
                    // bottom centre. The numbers are percentages of bounds: this wave meets the
                    // right edge at 20 and the left edge at 52.
                    topLeftPath.reset();
                    topLeftPath.moveTo(bounds.centerX(), bounds.bottom);
                    topLeftPath.lineTo(bounds.right, bounds.bottom);
                    topLeftPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 20f, 100f, bounds.top));
                    topLeftPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 45f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 12f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 52f, 100f, bounds.top));
                    topLeftPath.lineTo(bounds.left, bounds.bottom);
                    topLeftPath.lineTo(bounds.centerX(), bounds.bottom);

                    // Middle wave: it meets the right edge at 47% of the height, lower than the
                    // top wave, so only the upper band of the top wave stays visible.
                    topRightPath.reset();
                    topRightPath.moveTo(bounds.centerX(), bounds.bottom);
                    topRightPath.lineTo(bounds.right, bounds.bottom);
                    topRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 47f, 100f, bounds.top));
                    topRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 37f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 92f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 35f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 33f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top));
                    topRightPath.lineTo(bounds.left, bounds.bottom);
                    topRightPath.lineTo(bounds.centerX(), bounds.bottom);

                    // Bottom wave: it meets the right edge at 75%. The control point at 110 of 100
                    // lies past the bottom edge, which deepens the curve; clipPath hides anything
                    // that strays outside.
                    bottomRightPath.reset();
                    bottomRightPath.moveTo(bounds.centerX(), bounds.bottom);
                    bottomRightPath.lineTo(bounds.right, bounds.bottom);
                    bottomRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 75f, 100f, bounds.top));
                    bottomRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 110f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 40f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 55f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 72f, 100f, bounds.top));
                    bottomRightPath.lineTo(bounds.left, bounds.bottom);
                    bottomRightPath.lineTo(bounds.centerX(), bounds.bottom);

                    // Text size is the smallest of 40% of the area width, 40% of its height, and
                    // 40sp in pixels truncated to int. For an area 300 px wide and 150 px tall at
                    // a density factor of 2.625, that is min(120, 60, 105), which gives 60.
                    float hourSize = Math.min(Math.min(ViewUtils2.widthScaled(circleInnerBound, 40f, 100), circleInnerBound.height() * 40f / 100), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, getResources().getDisplayMetrics()));
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorKeyA, primaryTextPaint);
                    primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    primaryTextPaint.setTextSize(hourSize);
                    textCenterX = circleInnerBound.centerX();
                    // Two rows, placed a fifth of the area height above and below its centre, feed
                    // upperBaselineY and middleBaselineY for drawTwoRows.
                    float upperY = ViewUtils2.subtractHeightScaled(circleInnerBound, .2f, circleInnerBound.centerY());
                    upperBaselineY = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, upperY);
                    float lowerY = ViewUtils2.heightScaledPlus(circleInnerBound, .2f, circleInnerBound.centerY());
                    middleBaselineY = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, lowerY);
                    return;
                }
                case 4: {
                    circleInnerBound.left = nilSide.left;
                    circleInnerBound.top = nilSide.top;
                    circleInnerBound.right = nilSide.right;
                    circleInnerBound.bottom = nilSide.bottom;

                    topLeftPath.reset();
                    topLeftPath.moveTo(bounds.centerX(), bounds.bottom);
                    topLeftPath.lineTo(bounds.right, bounds.bottom);
                    topLeftPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 20f, 100f, bounds.top));
                    topLeftPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 45f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 12f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 52f, 100f, bounds.top));
                    topLeftPath.lineTo(bounds.left, bounds.bottom);
                    topLeftPath.lineTo(bounds.centerX(), bounds.bottom);

                    topRightPath.reset();
                    topRightPath.moveTo(bounds.centerX(), bounds.bottom);
                    topRightPath.lineTo(bounds.right, bounds.bottom);
                    topRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 47f, 100f, bounds.top));
                    topRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 37f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 92f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 35f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 33f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top));
                    topRightPath.lineTo(bounds.left, bounds.bottom);
                    topRightPath.lineTo(bounds.centerX(), bounds.bottom);

                    bottomRightPath.reset();
                    bottomRightPath.moveTo(bounds.centerX(), bounds.bottom);
                    bottomRightPath.lineTo(bounds.right, bounds.bottom);
                    bottomRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 75f, 100f, bounds.top));
                    bottomRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 110f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 40f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 55f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 72f, 100f, bounds.top));
                    bottomRightPath.lineTo(bounds.left, bounds.bottom);
                    bottomRightPath.lineTo(bounds.centerX(), bounds.bottom);

                    // Text size comes from bounds directly, which equals circleInnerBound here:
                    // the smallest of 32% of the width, 32% of the height and 45sp.
                    float topTextSize = bounds.width() * (32f) / 100;
                    float secondaryTextSize = bounds.height() * (32f) / 100;
                    float maxAllowedTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 45f, getResources().getDisplayMetrics());
                    float scaledTextSize = Math.min(Math.min(topTextSize, secondaryTextSize), maxAllowedTextSize);

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorKeyA, secondaryTextPaint);
                    secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    secondaryTextPaint.setTextSize(scaledTextSize);

                    // The two rows come from the same centre with fractions 0.08 and 0.92. They
                    // become middleBaselineY and baselineY, which drawStackedRows reads.
                    textCenterX = bounds.centerX();
                    float centerY = bounds.centerY();
                    middleBaselineY = c_2.d(secondaryTextPaint, 0.08f, centerY);
                    centerY = bounds.centerY();
                    baselineY = c_2.C(secondaryTextPaint, 0.92f, centerY);
                    return;
                }
                case 5: {
                    // Split vertically at the centre. The left half, inset 10dp on three sides,
                    // holds the time; bottomRect, the right half, holds the date. The two halves
                    // meet at the centre with no gap.
                    float inset = LauncherUtils.dpToPx(10f);
                    this.cornerInset = inset;
                    circleInnerBound.left = nilSide.left + inset;
                    circleInnerBound.top = nilSide.top + inset;
                    circleInnerBound.right = nilSide.centerX();
                    circleInnerBound.bottom = nilSide.bottom - cornerInset;
                    bottomRect.left = circleInnerBound.right;
                    bottomRect.top = nilSide.top + cornerInset;
                    bottomRect.right = nilSide.right - cornerInset;
                    bottomRect.bottom = nilSide.bottom - cornerInset;

                    topLeftPath.reset();
                    topLeftPath.moveTo(bounds.centerX(), bounds.bottom);
                    topLeftPath.lineTo(bounds.right, bounds.bottom);
                    topLeftPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 20f, 100f, bounds.top));
                    topLeftPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 45f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 12f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 52f, 100f, bounds.top));
                    topLeftPath.lineTo(bounds.left, bounds.bottom);
                    topLeftPath.lineTo(bounds.centerX(), bounds.bottom);

                    topRightPath.reset();
                    topRightPath.moveTo(bounds.centerX(), bounds.bottom);
                    topRightPath.lineTo(bounds.right, bounds.bottom);
                    topRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 47f, 100f, bounds.top));
                    topRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 37f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 92f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 35f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 33f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top));
                    topRightPath.lineTo(bounds.left, bounds.bottom);
                    topRightPath.lineTo(bounds.centerX(), bounds.bottom);

                    bottomRightPath.reset();
                    bottomRightPath.moveTo(bounds.centerX(), bounds.bottom);
                    bottomRightPath.lineTo(bounds.right, bounds.bottom);
                    bottomRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 75f, 100f, bounds.top));
                    bottomRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 110f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 40f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 55f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 72f, 100f, bounds.top));
                    bottomRightPath.lineTo(bounds.left, bounds.bottom);
                    bottomRightPath.lineTo(bounds.centerX(), bounds.bottom);

                    // Date size is the smallest of 21% of the left area's width, 21% of its height
                    // and 21sp. The time is 10% larger, so a date size of 40 px gives a time size
                    // of 44 px.
                    float textSize = Math.min(Math.min(ViewUtils2.widthScaled(circleInnerBound, 21f, 100), circleInnerBound.height() * 21f / 100), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21, getResources().getDisplayMetrics()));
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorKeyA, secondaryTextPaint);
                    secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    float hourSize = 1.1f * textSize;
                    secondaryTextPaint.setTextSize(hourSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorKeyA, dateTextPaint);
                    dateTextPaint.setTextAlign(Paint.Align.CENTER);
                    dateTextPaint.setTextSize(textSize);
                    textCenterX = circleInnerBound.centerX();
                    secondColumnCenterX = bottomRect.centerX();
                    // Both rows are pushed down by the time text size from their area centres. The
                    // icons sit above them.
                    float timeY = circleInnerBound.centerY() + hourSize;
                    middleBaselineY = c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2.0f, timeY);
                    float dateY = bottomRect.centerY() + hourSize;
                    secondaryBaselineY = c_2.e(dateTextPaint, dateTextPaint.descent(), 2.0f, dateY);

                    // A single vertical divider at the horizontal centre. Its ends are derived
                    // from 0.3 of the widget height around centerY.
                    dividerPathA.reset();
                    float dividerX = nilSide.centerX();
                    PathDrawUtils.moveToScaledHeight(0.3f, nilSide.centerY(), dividerPathA, dividerX, nilSide);
                    dividerX = nilSide.centerX();
                    PathDrawUtils.lineToScaledHeight(0.3f, nilSide.centerY(), dividerPathA, dividerX, nilSide);

                    // iconSize is a half-extent: the bounds span iconSize on each side of the
                    // centre. An 18dp limit therefore gives an icon up to 36dp square.
                    float iconSize = Math.min(Math.min(ViewUtils2.widthScaled(circleInnerBound, 15f, 100), circleInnerBound.height() * 15f / 100), LauncherUtils.dpToPx(18f));
                    // leftIcon goes above the date in bottomRect, the right column, and rightIcon
                    // goes above the time in circleInnerBound, the left column. Both are raised by
                    // 0.9 of the date text size.
                    leftIconX = bottomRect.centerX();
                    float iconOffset = textSize * 0.9f;
                    float leftIconY = bottomRect.centerY() - iconOffset;
                    leftIcon.setBounds((int) (leftIconX - iconSize),
                            (int) (leftIconY - iconSize),
                            (int) (leftIconX + iconSize),
                            (int) (leftIconY + iconSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKeyA, leftIcon);
                    rightIconX = circleInnerBound.centerX();
                    float rightIconY = circleInnerBound.centerY() - iconOffset;
                    rightIcon.setBounds((int) (rightIconX - iconSize),
                            (int) (rightIconY - iconSize),
                            (int) (rightIconX + iconSize),
                            (int) (rightIconY + iconSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKeyA, rightIcon);
                    return;
                }
                case 6: {
                    this.cornerInset = 0;
                    circleInnerBound.left = nilSide.left + cornerInset;
                    circleInnerBound.top = nilSide.top + cornerInset;
                    circleInnerBound.right = nilSide.right - cornerInset;
                    circleInnerBound.bottom = nilSide.bottom - cornerInset;

                    topLeftPath.reset();
                    topLeftPath.moveTo(bounds.centerX(), bounds.bottom);
                    topLeftPath.lineTo(bounds.right, bounds.bottom);
                    topLeftPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 20f, 100f, bounds.top));
                    topLeftPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 45f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 12f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 52f, 100f, bounds.top));
                    topLeftPath.lineTo(bounds.left, bounds.bottom);
                    topLeftPath.lineTo(bounds.centerX(), bounds.bottom);

                    topRightPath.reset();
                    topRightPath.moveTo(bounds.centerX(), bounds.bottom);
                    topRightPath.lineTo(bounds.right, bounds.bottom);
                    topRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 47f, 100f, bounds.top));
                    topRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 37f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 92f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 35f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 33f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top));
                    topRightPath.lineTo(bounds.left, bounds.bottom);
                    topRightPath.lineTo(bounds.centerX(), bounds.bottom);

                    bottomRightPath.reset();
                    bottomRightPath.moveTo(bounds.centerX(), bounds.bottom);
                    bottomRightPath.lineTo(bounds.right, bounds.bottom);
                    bottomRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 75f, 100f, bounds.top));
                    bottomRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 110f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 40f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 55f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 72f, 100f, bounds.top));
                    bottomRightPath.lineTo(bounds.left, bounds.bottom);
                    bottomRightPath.lineTo(bounds.centerX(), bounds.bottom);

                    // Both paints are a fixed 20sp. The lower row uses the custom font and
                    // colorKeyC, so it stands apart from the two rows above it.
                    primaryTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, getResources().getDisplayMetrics()));
                    primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorKeyA, primaryTextPaint);
                    secondaryTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, getResources().getDisplayMetrics()));
                    secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    secondaryTextPaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorKeyC, secondaryTextPaint);

                    textCenterX = circleInnerBound.centerX();
                    // Three rows, 30% of the height above the centre, at the centre, and 30%
                    // below. The first two use primaryTextPaint metrics and the third uses
                    // secondaryTextPaint metrics.
                    float upperY = ViewUtils2.subtractHeightScaled(circleInnerBound, .3f, circleInnerBound.centerY());
                    middleBaselineY = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, upperY);
                    float centerY = circleInnerBound.centerY();
                    baselineY = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, centerY);
                    float lowerY = ViewUtils2.heightScaledPlus(circleInnerBound, .3f, circleInnerBound.centerY());
                    secondaryBaselineY = c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2.0f, lowerY);
                    return;
                }
                case 7: {
                    // Inset 16dp on every side. The time sits near the bottom of the area and a
                    // single icon sits at the top.
                    float inset = LauncherUtils.dpToPx(16f);
                    this.cornerInset = inset;
                    circleInnerBound.left = nilSide.left + inset;
                    circleInnerBound.top = nilSide.top + inset;
                    circleInnerBound.right = nilSide.right - inset;
                    circleInnerBound.bottom = nilSide.bottom - inset;

                    topLeftPath.reset();
                    topLeftPath.moveTo(bounds.centerX(), bounds.bottom);
                    topLeftPath.lineTo(bounds.right, bounds.bottom);
                    topLeftPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 20f, 100f, bounds.top));
                    topLeftPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 45f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 12f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 52f, 100f, bounds.top));
                    topLeftPath.lineTo(bounds.left, bounds.bottom);
                    topLeftPath.lineTo(bounds.centerX(), bounds.bottom);

                    topRightPath.reset();
                    topRightPath.moveTo(bounds.centerX(), bounds.bottom);
                    topRightPath.lineTo(bounds.right, bounds.bottom);
                    topRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 47f, 100f, bounds.top));
                    topRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 37f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 92f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 35f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 33f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top));
                    topRightPath.lineTo(bounds.left, bounds.bottom);
                    topRightPath.lineTo(bounds.centerX(), bounds.bottom);

                    bottomRightPath.reset();
                    bottomRightPath.moveTo(bounds.centerX(), bounds.bottom);
                    bottomRightPath.lineTo(bounds.right, bounds.bottom);
                    bottomRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 75f, 100f, bounds.top));
                    bottomRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 110f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 40f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 55f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 72f, 100f, bounds.top));
                    bottomRightPath.lineTo(bounds.left, bounds.bottom);
                    bottomRightPath.lineTo(bounds.centerX(), bounds.bottom);

                    textCenterX = circleInnerBound.centerX();
                    // Time size is the smallest of 35% of the width, 35% of the height and 35sp.
                    float hourSize = Math.min(Math.min(ViewUtils2.widthScaled(circleInnerBound, 35f, 100), circleInnerBound.height() * 35f / 100), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35, getResources().getDisplayMetrics()));
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorKeyA, secondaryTextPaint);
                    secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    secondaryTextPaint.setTextSize(hourSize);
                    secondaryTextPaint.setTypeface(fontTypeface);
                    // baselineY is anchored to the bottom of the inset area, scaled by the text
                    // with factor 3.0.
                    float bottom = circleInnerBound.bottom;
                    baselineY = c_2.aboveByTextFraction(secondaryTextPaint, 3.0f, bottom);

                    // Icon half-extent: the smallest of 25% of the width, 20% of the height and
                    // 25dp. Setting iconY to top plus iconSize makes the icon's top edge touch the
                    // top of the area.
                    float iconSize = Math.min(Math.min(ViewUtils2.widthScaled(circleInnerBound, 25f, 100), circleInnerBound.height() * 20f / 100), LauncherUtils.dpToPx(25f));
                    float iconX = circleInnerBound.centerX();
                    leftIconX = iconX;
                    float iconY = circleInnerBound.top + iconSize;
                    rightIcon.setBounds((int) (iconX - iconSize),
                            (int) (iconY - iconSize),
                            (int) (iconX + iconSize),
                            (int) (iconY + iconSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKeyA, rightIcon);
                    return;
                }
                case 8: {
                    // Split horizontally at the centre. bottomRect, the upper half, holds the date
                    // and circleInnerBound, the lower half, holds the time. Each is inset 10dp
                    // except along the shared centre line.
                    float inset = LauncherUtils.dpToPx(10f);
                    this.cornerInset = inset;
                    bottomRect.left = nilSide.left + inset;
                    bottomRect.top = nilSide.top + inset;
                    bottomRect.right = nilSide.right - inset;
                    bottomRect.bottom = nilSide.centerY();
                    circleInnerBound.left = nilSide.left + cornerInset;
                    circleInnerBound.top = bottomRect.bottom;
                    circleInnerBound.right = nilSide.right - cornerInset;
                    circleInnerBound.bottom = nilSide.bottom - cornerInset;

                    topLeftPath.reset();
                    topLeftPath.moveTo(bounds.centerX(), bounds.bottom);
                    topLeftPath.lineTo(bounds.right, bounds.bottom);
                    topLeftPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 20f, 100f, bounds.top));
                    topLeftPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 45f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 12f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 52f, 100f, bounds.top));
                    topLeftPath.lineTo(bounds.left, bounds.bottom);
                    topLeftPath.lineTo(bounds.centerX(), bounds.bottom);

                    topRightPath.reset();
                    topRightPath.moveTo(bounds.centerX(), bounds.bottom);
                    topRightPath.lineTo(bounds.right, bounds.bottom);
                    topRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 47f, 100f, bounds.top));
                    topRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 37f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 92f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 35f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 33f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top));
                    topRightPath.lineTo(bounds.left, bounds.bottom);
                    topRightPath.lineTo(bounds.centerX(), bounds.bottom);

                    bottomRightPath.reset();
                    bottomRightPath.moveTo(bounds.centerX(), bounds.bottom);
                    bottomRightPath.lineTo(bounds.right, bounds.bottom);
                    bottomRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 75f, 100f, bounds.top));
                    bottomRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 110f, 100f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 40f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 55f, 100f, bounds.top), bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 72f, 100f, bounds.top));
                    bottomRightPath.lineTo(bounds.left, bounds.bottom);
                    bottomRightPath.lineTo(bounds.centerX(), bounds.bottom);

                    // In each half the text and the icon sit 22% of the width in from opposite
                    // sides: the time text near the right of the lower half, the date text near
                    // the left of the upper half.
                    textCenterX = ViewUtils2.subtractWidthScaled(circleInnerBound, 0.22f, circleInnerBound.right);
                    secondColumnCenterX = ViewUtils2.widthScaledPlus(bottomRect, 0.22f, bottomRect.left);

                    // Both halves use the smallest of 28% of the width, 28% of the height and
                    // 22sp, so the two text sizes are usually equal.
                    float dateSize = Math.min(Math.min(ViewUtils2.widthScaled(bottomRect, 28f, 100), bottomRect.height() * 28f / 100), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorKeyA, dateTextPaint);
                    dateTextPaint.setTextAlign(Paint.Align.CENTER);
                    dateTextPaint.setTextSize(dateSize);
                    dateTextPaint.setTypeface(fontTypeface);
                    // Two date lines, 0.7 of the text size either side of a centre raised 5% of
                    // the height. For a 200 px tall half and a 40 px text size, the lower line's
                    // reference is centerY − 10 + 28.
                    float dateCenterY = PathPaintHelper.heightOffset(bottomRect, 5f, 100f, bottomRect.centerY());
                    float dateOffset = dateSize * 0.7f;
                    secondaryBaselineY = c_2.e(dateTextPaint, dateTextPaint.descent(), 2.0f, dateCenterY - dateOffset);
                    float lowerDateY = bottomRect.centerY() - bottomRect.height() * 5f / 100 + dateOffset;
                    supplementaryBaselineY = c_2.e(dateTextPaint, dateTextPaint.descent(), 2.0f, lowerDateY);

                    // L-shaped divider: from the top middle of the date half down to its bottom,
                    // then left along the centre line to its left edge.
                    dividerPathA.reset();
                    dividerPathA.moveTo(bottomRect.centerX(), bottomRect.top);
                    dividerPathA.lineTo(bottomRect.centerX(), bottomRect.bottom);
                    dividerPathA.lineTo(bottomRect.left, bottomRect.bottom);

                    // Mirror of dividerPathA in the time half: up the middle, then right along the
                    // top.
                    dividerPathB.reset();
                    dividerPathB.moveTo(circleInnerBound.centerX(), circleInnerBound.bottom);
                    dividerPathB.lineTo(circleInnerBound.centerX(), circleInnerBound.top);
                    dividerPathB.lineTo(circleInnerBound.right, circleInnerBound.top);

                    float timeSize = Math.min(Math.min(ViewUtils2.widthScaled(circleInnerBound, 28f, 100), circleInnerBound.height() * 28f / 100), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorKeyA, secondaryTextPaint);
                    secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    secondaryTextPaint.setTextSize(timeSize);
                    secondaryTextPaint.setTypeface(fontTypeface);
                    // The time half uses the same two-line pattern, with the centre lowered 5% of
                    // the height. The period goes in the upper row and the time in the lower row.
                    float timeCenterY = ViewUtils2.heightDivPlus(circleInnerBound, 5f, 100f, circleInnerBound.centerY());
                    float timeOffset = timeSize * 0.7f;
                    periodBaselineY = c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2.0f, timeCenterY - timeOffset);
                    float lowerTimeY = circleInnerBound.height() * 5f / 100 + circleInnerBound.centerY() + timeOffset;
                    bottomBaselineY = c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2.0f, lowerTimeY);

                    float iconSize = Math.min(Math.min(ViewUtils2.widthScaled(circleInnerBound, 18f, 100), circleInnerBound.height() * 18f / 100), LauncherUtils.dpToPx(18f));
                    // leftIcon goes in the date half near its right side, level with the centre of
                    // the date lines. rightIcon goes in the time half near its left side, level
                    // with the centre of the time rows.
                    leftIconX = ViewUtils2.subtractWidthDiv(bottomRect, 22f, 100f, bottomRect.right);
                    float leftIconY = PathPaintHelper.heightOffset(bottomRect, 5f, 100f, bottomRect.centerY());
                    leftIcon.setBounds((int) (leftIconX - iconSize),
                            (int) (leftIconY - iconSize),
                            (int) (leftIconX + iconSize),
                            (int) (leftIconY + iconSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKeyA, leftIcon);
                    rightIconX = ViewUtils2.widthDivPlus(circleInnerBound, 22f, 100f, circleInnerBound.left);
                    float rightIconY = ViewUtils2.heightDivPlus(circleInnerBound, 5f, 100f, circleInnerBound.centerY());
                    rightIcon.setBounds((int) (rightIconX - iconSize),
                            (int) (rightIconY - iconSize),
                            (int) (rightIconX + iconSize),
                            (int) (rightIconY + iconSize));
                    c_2.tintDrawable(new StringBuilder("#"), colorKeyA, rightIcon);
                    return;
                }
                // Size classes other than 0–8 keep whatever geometry the previous pass left.
                default:
                    break;
            }
        }
    }

    public final void layoutSplit() {
        // cornerInset becomes 16dp. The left area runs from that inset to 30% of the width at full
        // height, and bottomRect takes the rest up to 16dp from the right.
        float cornerRadiusSix = cornerInset = LauncherUtils.dpToPx(16);
        circleInnerBound.left = nilSide.left + cornerRadiusSix;
        circleInnerBound.top = nilSide.top;
        circleInnerBound.right = ViewUtils2.widthScaledPlus(nilSide, 0.3f, nilSide.left);
        circleInnerBound.bottom = nilSide.bottom;
        bottomRect.left = circleInnerBound.right;
        bottomRect.top = nilSide.top;
        bottomRect.right = nilSide.right - cornerInset;
        bottomRect.bottom = nilSide.bottom;

        topLeftPath.reset();
        topLeftPath.moveTo(bounds.centerX(), bounds.bottom);
        topLeftPath.lineTo(bounds.right, bounds.bottom);
        topLeftPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 20f, 100f, bounds.top));
        topLeftPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top),
                ViewUtils2.widthDivPlus(bounds, 45f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 12f, 100f, bounds.top), bounds.left,
                ViewUtils2.heightDivPlus(bounds, 52f, 100f, bounds.top));
        topLeftPath.lineTo(bounds.left, bounds.bottom);
        topLeftPath.lineTo(bounds.centerX(), bounds.bottom);

        topRightPath.reset();
        topRightPath.moveTo(bounds.centerX(), bounds.bottom);
        topRightPath.lineTo(bounds.right, bounds.bottom);
        topRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 47f, 100f, bounds.top));
        topRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 37f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 92f, 100f, bounds.top),
                ViewUtils2.widthDivPlus(bounds, 35f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 33f, 100f, bounds.top), bounds.left,
                ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top));
        topRightPath.lineTo(bounds.left, bounds.bottom);
        topRightPath.lineTo(bounds.centerX(), bounds.bottom);

        bottomRightPath.reset();
        bottomRightPath.moveTo(bounds.centerX(), bounds.bottom);
        bottomRightPath.lineTo(bounds.right, bounds.bottom);
        bottomRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 75f, 100f, bounds.top));
        bottomRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 110f, 100f, bounds.top),
                ViewUtils2.widthDivPlus(bounds, 40f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 55f, 100f, bounds.top), bounds.left,
                ViewUtils2.heightDivPlus(bounds, 72f, 100f, bounds.top));
        bottomRightPath.lineTo(bounds.left, bounds.bottom);
        bottomRightPath.lineTo(bounds.centerX(), bounds.bottom);

        // The time size is the smallest of 45% of the left area's width, 45% of its height and
        // 45sp. The date text uses the same rule at 35%, so the time is always at least as large
        // as the date.
        float baseTextSize = Math.min(Math.min(ViewUtils2.widthScaled(circleInnerBound, 45.0f, 100), circleInnerBound.height() * 45.0f / 100), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 45f, getResources().getDisplayMetrics()));
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorKeyA, this.primaryTextPaint);
        // Left alignment at circleInnerBound.left and right alignment at bottomRect.right pin the
        // time to the left inset and the date to the right inset, whatever the string widths.
        this.primaryTextPaint.setTextAlign(Paint.Align.LEFT);
        this.primaryTextPaint.setTextSize(baseTextSize);
        float originalSize = Math.min(Math.min(ViewUtils2.widthScaled(circleInnerBound, 35.0f, 100), circleInnerBound.height() * 35.0f / 100), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35f, getResources().getDisplayMetrics()));
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorKeyA, rightTextPaint);
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);
        rightTextPaint.setTextSize(originalSize);
        rightTextPaint.setTypeface(fontTypeface);

        this.textCenterX = circleInnerBound.left;
        this.secondColumnCenterX = bottomRect.right;
        float baseline = circleInnerBound.centerY();
        // Both lines are centred vertically in their areas, each from its own paint's descent.
        this.middleBaselineY = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, baseline);
        baseline = bottomRect.centerY();
        secondaryBaselineY = c_2.e(rightTextPaint, rightTextPaint.descent(), 2.0f, baseline);
    }

    public final void layoutCentered() {
        // Full-widget text area with no inset. Only the waves, one text size and one centred
        // baseline are set.
        this.cornerInset = 0;
        circleInnerBound.left = nilSide.left + 0.0f;
        circleInnerBound.top = nilSide.top + 0.0f;
        circleInnerBound.right = nilSide.right - 0.0f;
        circleInnerBound.bottom = nilSide.bottom - 0.0f;

        topLeftPath.reset();
        topLeftPath.moveTo(bounds.centerX(), bounds.bottom);
        topLeftPath.lineTo(bounds.right, bounds.bottom);
        topLeftPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 20f, 100f, bounds.top));
        topLeftPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top),
                ViewUtils2.widthDivPlus(bounds, 45f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 12f, 100f, bounds.top), bounds.left,
                ViewUtils2.heightDivPlus(bounds, 52f, 100f, bounds.top));
        topLeftPath.lineTo(bounds.left, bounds.bottom);
        topLeftPath.lineTo(bounds.centerX(), bounds.bottom);

        topRightPath.reset();
        topRightPath.moveTo(bounds.centerX(), bounds.bottom);
        topRightPath.lineTo(bounds.right, bounds.bottom);
        topRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 47f, 100f, bounds.top));
        topRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 37f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 92f, 100f, bounds.top),
                ViewUtils2.widthDivPlus(bounds, 35f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 33f, 100f, bounds.top), bounds.left,
                ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top));
        topRightPath.lineTo(bounds.left, bounds.bottom);
        topRightPath.lineTo(bounds.centerX(), bounds.bottom);

        bottomRightPath.reset();
        bottomRightPath.moveTo(bounds.centerX(), bounds.bottom);
        bottomRightPath.lineTo(bounds.right, bounds.bottom);
        bottomRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 75f, 100f, bounds.top));
        bottomRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 110f, 100f, bounds.top),
                ViewUtils2.widthDivPlus(bounds, 40f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 55f, 100f, bounds.top), bounds.left,
                ViewUtils2.heightDivPlus(bounds, 72f, 100f, bounds.top));
        bottomRightPath.lineTo(bounds.left, bounds.bottom);
        bottomRightPath.lineTo(bounds.centerX(), bounds.bottom);

        // The smallest of 40% of the width, 40% of the height and 40sp. It uses the custom font
        // and is centred at the area's middle.
        float textSize = Math.min(Math.min(ViewUtils2.widthScaled(circleInnerBound, 40f, 100), circleInnerBound.height() * 40f / 100), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40f, getResources().getDisplayMetrics()));
        primaryTextPaint.setTextAlign(Paint.Align.CENTER);
        primaryTextPaint.setTextSize(textSize);
        primaryTextPaint.setTypeface(fontTypeface);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorKeyA, primaryTextPaint);
        this.textCenterX = circleInnerBound.centerX();
        this.middleBaselineY = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, circleInnerBound.centerY());
    }

    /**
     * Same geometry as layoutCentered, but the time is 35% instead of 40%, and the paint is
     * explicitly set to FILL style.
     */
    public final void layoutCenteredBold() {
        this.cornerInset = 0;
        circleInnerBound.left = nilSide.left + 0.0f;
        circleInnerBound.top = nilSide.top + 0.0f;
        circleInnerBound.right = nilSide.right - 0.0f;
        circleInnerBound.bottom = nilSide.bottom - 0.0f;

        topLeftPath.reset();
        topLeftPath.moveTo(bounds.centerX(), bounds.bottom);
        topLeftPath.lineTo(bounds.right, bounds.bottom);
        topLeftPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 20f, 100f, bounds.top));
        topLeftPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top),
                ViewUtils2.widthDivPlus(bounds, 45f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 12f, 100f, bounds.top), bounds.left,
                ViewUtils2.heightDivPlus(bounds, 52f, 100f, bounds.top));
        topLeftPath.lineTo(bounds.left, bounds.bottom);
        topLeftPath.lineTo(bounds.centerX(), bounds.bottom);

        topRightPath.reset();
        topRightPath.moveTo(bounds.centerX(), bounds.bottom);
        topRightPath.lineTo(bounds.right, bounds.bottom);
        topRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 47f, 100f, bounds.top));
        topRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 37f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 92f, 100f, bounds.top),
                ViewUtils2.widthDivPlus(bounds, 35f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 33f, 100f, bounds.top), bounds.left,
                ViewUtils2.heightDivPlus(bounds, 63f, 100f, bounds.top));
        topRightPath.lineTo(bounds.left, bounds.bottom);
        topRightPath.lineTo(bounds.centerX(), bounds.bottom);

        bottomRightPath.reset();
        bottomRightPath.moveTo(bounds.centerX(), bounds.bottom);
        bottomRightPath.lineTo(bounds.right, bounds.bottom);
        bottomRightPath.lineTo(bounds.right, ViewUtils2.heightDivPlus(bounds, 75f, 100f, bounds.top));
        bottomRightPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45f, 100f, bounds.right), ViewUtils2.heightDivPlus(bounds, 110f, 100f, bounds.top),
                ViewUtils2.widthDivPlus(bounds, 40f, 100f, bounds.left), ViewUtils2.heightDivPlus(bounds, 55f, 100f, bounds.top), bounds.left,
                ViewUtils2.heightDivPlus(bounds, 72f, 100f, bounds.top));
        bottomRightPath.lineTo(bounds.left, bounds.bottom);
        bottomRightPath.lineTo(bounds.centerX(), bounds.bottom);

        float hourSize = Math.min(Math.min(ViewUtils2.widthScaled(circleInnerBound, 35f, 100), circleInnerBound.height() * 35f / 100), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35f, getResources().getDisplayMetrics()));
        primaryTextPaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorKeyA, primaryTextPaint);
        primaryTextPaint.setTypeface(fontTypeface);
        primaryTextPaint.setStyle(Paint.Style.FILL);
        primaryTextPaint.setTextSize(hourSize);
        this.textCenterX = circleInnerBound.centerX();
        this.middleBaselineY = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, circleInnerBound.centerY());
    }

    @Override
    public final void onTimeChanged() {
        // The values are refreshed even while detached, so an attach or later redraw shows the
        // current time. Invalidation waits until the view is attached.
        loadTimeValues();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onDateChanged() {
        // Same refresh and redraw rule as onTimeChanged, for date changes.
        loadTimeValues();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new WidgetStyle is built on every call, keyed "ID_BACKGROUND_COLOR". It carries this
        // widget's own type, style, extra, lock state and properties plus two fixed colour
        // strings.
        WidgetStyle data = new WidgetStyle();
        data.key = "ID_BACKGROUND_COLOR";
        data.type = type;
        data.style = style;
        data.extra = extra;
        data.locked = locked;
        data.shadowColor = "660000";
        data.properties = properties;
        data.accentColor = "990000";
        return data;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A preview keeps attached false and never loads live values here, so the sample text set
        // in bind stays on screen.
        if (!preview) {
            attached = true;
            loadTimeValues();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The flag is cleared before the superclass detaches, so a callback arriving during detach
        // does not invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Paint order: background, shadow, the arrangement for sizeCategory, then the foreground
        // on top.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawShadow(canvas);
        drawLayout(canvas, sizeCategory);
        drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the launcher's base handling takes the event, so dragging a widget never
        // opens an app.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        switch (event.getAction()) {
            // Only the down position is stored; it is compared with the up position on release.
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float touchUpX = event.getX();
                float touchUpY = event.getY();
                // A finger that moved too far between down and up is not treated as a tap, and
                // nothing opens.
                if (LauncherUtils.isTapGesture(touchDownX, touchUpX, touchDownY, touchUpY, false, false)) {
                    // Single-area classes check circleInnerBound only. Split classes 2, 5 and 8
                    // check bottomRect for the calendar first, then circleInnerBound for the
                    // alarms. Strict comparisons exclude touches exactly on an edge.
                    int cat = SizeClassifier.classify(sizeCategory);
                    switch (cat) {
                        case 0:
                        case 1:
                        case 3:
                        case 4:
                        case 6:
                        case 7:
                            if (touchDownX > circleInnerBound.left && touchDownX < circleInnerBound.right && touchDownY > circleInnerBound.top && touchDownY < circleInnerBound.bottom) {
                                LauncherUtils.openAlarms(activity);
                            }
                            break;
                        case 2:
                        case 5:
                        case 8:
                            if (touchDownX > bottomRect.left && touchDownX < bottomRect.right && touchDownY > bottomRect.top && touchDownY < bottomRect.bottom) {
                                LauncherUtils.openCalendarApps();
                                return false;
                            }
                            if (touchDownX > circleInnerBound.left && touchDownX < circleInnerBound.right && touchDownY > circleInnerBound.top && touchDownY < circleInnerBound.bottom) {
                                LauncherUtils.openAlarms(activity);
                                return false;
                            }
                            break;
                        default:
                            break;
                    }
                }
            default:
                break;
        }
        // Outside edit mode the event is reported as not consumed, whether or not an app was
        // opened.
        return false;
    }

    @Override
    public final void drawFullLayout(Canvas canvas) {
        // The arrangement from case 8: the waves, both dividers, the two date lines in the upper
        // half, then the period and time rows in the lower half.
        canvas.clipPath(clipPath);
        canvas.drawPath(topLeftPath, topPaint);
        canvas.drawPath(topRightPath, middlePaint);
        canvas.drawPath(bottomRightPath, bottomPaint);
        canvas.drawPath(dividerPathA, dividerPaint);
        canvas.drawPath(dividerPathB, dividerPaint);
        // dayLabel, the day of the month, above dayName, which loadTimeValues fills with the short
        // month name. Both use dateTextPaint at secondColumnCenterX.
        canvas.drawText(dayLabel, secondColumnCenterX, secondaryBaselineY, dateTextPaint);
        canvas.drawText(dayName, secondColumnCenterX, supplementaryBaselineY, dateTextPaint);
        // The string ends with the padded hour, a colon and the minutes, as in "02:30", drawn on
        // bottomBaselineY. The period uses periodBaselineY above it.
        canvas.drawText(c_2.drawText(canvas, period, textCenterX, periodBaselineY, secondaryTextPaint).append(hourText).append(":")
                .append(minuteText).toString(), textCenterX, bottomBaselineY, secondaryTextPaint);
        // Icon bounds come from case 8, leftIcon in the date half and rightIcon in the time half.
        leftIcon.draw(canvas);
        rightIcon.draw(canvas);
    }

    @Override
    public final void drawCompactDate(Canvas canvas) {
        // The arrangement from layoutSplit. The nested string building ends with the day and
        // weekday joined by ", ", as in "5, Monday", drawn right-aligned at secondColumnCenterX
        // with rightTextPaint.
        canvas.clipPath(clipPath);
        canvas.drawPath(topLeftPath, topPaint);
        canvas.drawPath(topRightPath, middlePaint);
        // The inner string is the unpadded time, as in "2:30", drawn left-aligned at textCenterX
        // on middleBaselineY.
        canvas.drawText(c_2.drawText(canvas,
                c_2.drawPath(canvas, bottomRightPath, bottomPaint).append(hourDigit).append(":").append(minuteText).toString(),
                textCenterX, middleBaselineY, primaryTextPaint).append(dayLabel).append(", ").append(weekdayName).toString(),
                secondColumnCenterX, secondaryBaselineY, rightTextPaint);
    }

    @Override
    public final void drawStackedRows(Canvas canvas) {
        // The arrangement from case 4: the padded hour and the minutes as two rows in the same
        // paint.
        canvas.clipPath(clipPath);
        canvas.drawPath(topLeftPath, topPaint);
        canvas.drawPath(topRightPath, middlePaint);
        canvas.drawPath(bottomRightPath, bottomPaint);
        // Rows use middleBaselineY and baselineY, both derived in case 4 from the centre of
        // bounds.
        canvas.drawText(hourText, textCenterX, middleBaselineY, secondaryTextPaint);
        canvas.drawText(minuteText, textCenterX, baselineY, secondaryTextPaint);
    }

    @Override
    public final void drawTimeWithDate(Canvas canvas) {
        // The arrangement from case 7: the waves, the time near the bottom, and one icon at the
        // top.
        canvas.clipPath(clipPath);
        canvas.drawPath(topLeftPath, topPaint);
        canvas.drawPath(topRightPath, middlePaint);
        // The time ends with the unpadded hour, " : " with spaces, and the minutes, as in "2 :
        // 30", on baselineY in the custom font.
        canvas.drawText(c_2.drawPath(canvas, bottomRightPath, bottomPaint).append(hourDigit).append(" : ").append(minuteText)
                .toString(), textCenterX, baselineY, secondaryTextPaint);
        // Only rightIcon is drawn, matching case 7, which positions only that icon.
        rightIcon.draw(canvas);
    }

    @Override
    public final void drawSimpleTime(Canvas canvas) {
        // No clip and no waves: only the unpadded time in primaryTextPaint, as in "2:30".
        canvas.drawText(hourDigit + ":" + minuteText, textCenterX, middleBaselineY, primaryTextPaint);
    }

    @Override
    public final void drawTwoRows(Canvas canvas) {
        // The arrangement from case 3: the waves, then the padded hour and the minutes in one
        // paint and size.
        canvas.clipPath(clipPath);
        canvas.drawPath(topLeftPath, topPaint);
        canvas.drawPath(topRightPath, middlePaint);
        canvas.drawPath(bottomRightPath, bottomPaint);
        // upperBaselineY is set only in case 3, a fifth of the height above the centre. The
        // minutes row sits the same distance below.
        canvas.drawText(hourText, textCenterX, upperBaselineY, primaryTextPaint);
        canvas.drawText(minuteText, textCenterX, middleBaselineY, primaryTextPaint);
    }

    /**
     * Only passes the context and id to the base widget. Paths, paints, icons and time values are
     * created later in bind.
     */
    public ClockWidgetView2(Context context, int id) {
        super(context, id);
    }
}
