/*
 * Draws a calendar widget on a Canvas in one of nine size-dependent layouts, from a lone day
 * number in a circle to a Monday-first month grid with a title and weekday headers. bind creates
 * the paints, seven Path objects and date formats, then calls updateLayout, which picks a branch
 * from SizeClassifier and stores positions, text sizes and path geometry in fields that the draw
 * methods later read. fillCalendarDays fills dayCells with the month's grid cells and refreshes
 * today, and updateLabels pulls the month and weekday names from WidgetState's static fields.
 * Preview instances keep fixed January 2025 values and register no touch listener; other instances
 * call LauncherUtils.openCalendarApps on a tap unless the launcher is in edit mode.
 */
package app.widget.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.battery.ViewUtils2;
import app.model2.HomeItem;
import sizing.SizeClassifier;
import app.text.StringBuilderCache;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.TimeListener;
import util2.PaintUtils;
import widget.BaseWidget;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds layout results as public fields so that updateLayout can compute them once per size change
 * and each draw method can paint without measuring again. Besides being the layout callback
 * target, the class is its own touch listener and a TimeListener whose refresh rereads the date
 * labels.
 */
public final class CalendarWidget3 extends BaseWidget implements TimeListener {
    /**
     * The widget bounds inset by padding on all four sides; minSide and every layout branch start
     * from this rectangle.
     */
    public RectF innerBounds;
    /**
     * Every layout branch copies innerBounds into this rectangle, so its centre and edges match
     * innerBounds in all shown cases.
     */
    public RectF cellBounds;

    /**
     * Circle radius around the single day number; half of minSide in most branches, capped at
     * dpToPx(30) in the VERTICAL branch.
     */
    public float radius;
    /**
     * Shorter side of innerBounds; every text size and spacing in updateLayout is a fraction of
     * it, so a 300 by 600 area scales from 300.
     */
    public float minSide;
    /**
     * Scratch value holding the last size computed in updateLayout; each paint copies it right
     * after it is computed, so later reads of the field see only the most recent branch step.
     */
    public float textSize;

    /**
     * Grid title text such as "January 2025", built in updateLabels as full month name plus year.
     */
    public String monthTitle;
    public String monthLabel;
    public String weekdayLabel;

    /**
     * Formats with pattern "EEE" in Locale.ENGLISH, so fillCalendarDays can match the first
     * weekday against the fixed strings "Mon" to "Sun" whatever the device locale.
     */
    public SimpleDateFormat weekdayFormat;
    public SimpleDateFormat dayFormat;

    /**
     * Raw list of boxed Integers read with an int cast; after fillCalendarDays it holds 38
     * entries, day numbers or 0 for blank cells, in row-major Monday-first order.
     */
    public ArrayList dayCells;

    /**
     * Day of month from 1 to 31 for the highlighted date; blank cells hold 0, so they never match
     * it.
     */
    public int today;
    /**
     * Working calendar that fillCalendarDays moves, leaving it on the last day of the shown month
     * rather than on the current time.
     */
    public Calendar calendar;

    /**
     * True only between onAttachedToWindow and onDetachedFromWindow for non-preview instances;
     * refresh invalidates only while it is set.
     */
    public boolean attached;

    /**
     * Horizontal centres of the seven grid columns, Monday first, spaced by one equal step in the
     * card layouts.
     */
    public float column1X;
    public float column2X;
    public float column3X;
    public float column4X;
    public float column5X;
    public float column6X;
    public float column7X;

    /**
     * Vertical offsets of the six grid rows below headerY, passed as the vOffset of drawTextOnPath
     * rather than as absolute y values.
     */
    public float row1Y;
    public float row2Y;
    public float row3Y;
    public float row4Y;
    public float row5Y;
    public float row6Y;

    /**
     * Left edge and baseline of the month title in the card layouts.
     */
    public float titleX;
    public float titleBaselineY;

    /**
     * Baseline of the weekday header row; the header paths run along it and the day rows hang
     * below it.
     */
    public float headerY;
    public float numberX;
    public float numberBaselineY;
    /**
     * Vertical centre used by the VERTICAL layout for the circle and as the point its two label
     * paths start from or end at.
     */
    public float centerY;

    /**
     * Paint for text drawn along paths: weekday headers in the grid layouts, or the weekday and
     * month labels in the strip and vertical layouts.
     */
    public TextPaint pathTextPaint;
    /**
     * Paint for day numbers, both the single large number and the grid cells.
     */
    public TextPaint dayNumberPaint;
    /**
     * Seven header baselines in the grid layouts, one per column; the strip and vertical layouts
     * reuse mondayPath and tuesdayPath as the lines their month and weekday labels follow.
     */
    public Path mondayPath;
    public Path tuesdayPath;
    public Path wednesdayPath;
    public Path thursdayPath;
    public Path fridayPath;
    public Path saturdayPath;
    public Path sundayPath;
    /**
     * Paint for the grid title, left aligned at titleX.
     */
    public TextPaint titlePaint;
    /**
     * Fill paint for the circle behind today's number, coloured from circleColor in updateLayout.
     */
    public Paint circlePaint;

    /**
     * Pointer position at ACTION_DOWN, compared with the ACTION_UP position to decide whether the
     * gesture was a tap.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Two typefaces loaded from bundled font files in bind; the grid layouts also derive a bold
     * variant of regularTypeface for day numbers.
     */
    public Typeface regularTypeface;
    public Typeface boldTypeface;

    /**
     * Only forwards to BaseWidget; all drawing state is created later in bind, so no draw or
     * layout method may run before bind.
     */
    public CalendarWidget3(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Sets up the widget for a home item: creates all paints, paths and formats, chooses preview
     * or live values, and ends with updateLayout so the fields hold a complete layout before the
     * first draw.
     */
    @Override
    public final void bind(HomeItem item) {
        setHomeItem(item);
        setWidgetData((WidgetData) item.content);
        initState();
        // Starts from a one by one span; onResize later supplies the real spans and lays out
        // again.
        setSize(1, 1);
        // Gives fillCalendarDays a calendar to reuse instead of creating one on its first call.
        calendar = Calendar.getInstance();
        clearState();
        // A preview shows fixed labels and day 15 so its look does not depend on the current date;
        // only live widgets listen for touches.
        if (preview) {
            monthTitle = "January 2025";
            monthLabel = "Jan";
            weekdayLabel = "Thu";
            today = 15;
        } else {
            setOnTouchListener(this);
        }
        // Fonts are loaded before updateLayout, which assigns them to the paints in every branch.
        regularTypeface = TypefaceCache.loadTypeface("fonts/tp6.ttf");
        boldTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        innerBounds = new RectF();
        cellBounds = new RectF();
        // The paints must exist before updateLayout runs, because its first step styles
        // circlePaint; this is why bind has to precede onReset and onResize.
        circlePaint = PathDrawUtils.createPaint(1, 1);
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        pathTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dayNumberPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        mondayPath = new Path();
        tuesdayPath = new Path();
        wednesdayPath = new Path();
        thursdayPath = new Path();
        fridayPath = new Path();
        saturdayPath = new Path();
        sundayPath = new Path();

        weekdayFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
        dayFormat = new SimpleDateFormat("d", Locale.ENGLISH);
        // For a live widget, today comes from the "d" pattern, the day of month without padding;
        // for example the 7th gives "7" and parses to 7.
        if (!preview) {
            today = Integer.parseInt(dayFormat.format(calendar.getTime()));
        }
        dayCells = new ArrayList<>();
        // Marks the size as known so updateLayout takes its full sizing branch rather than the
        // style-only else branch.
        sizeKnown = true;

        // Lays out after every field used by the branches has been created, including dayCells,
        // which the grid branches fill.
        updateLayout();
    }

    /**
     * Handles a span change by recording the new spans, laying out again, remeasuring through
     * measureGrid, and logging the old and new spans under the tag "WIDGET_RESIZE".
     */
    @Override
    public final void onResize(int minSpanX, int minSpanY, int newSpanX, int newSpanY) {
        updateSpans(minSpanX, minSpanY, newSpanX, newSpanY);

        // updateLayout runs before measureGrid, so measureGrid sees the fields computed for the
        // new size.
        updateLayout();
        measureGrid();
        com.google.android.gms.internal.ads.c_2.logPair(
                PathDrawUtils.joinValues(minSpanX, minSpanY, "spanX:", ", spanY:", ", x:"),
                newSpanX,
                ", y:",
                newSpanY,
                "WIDGET_RESIZE"
        );
    }

    /**
     * Clears the shared state and the cached bitmap, then lays out and invalidates so the next
     * frame is painted from fresh fields.
     */
    @Override
    public final void onReset() {
        clearState();
        // Dropping the cached bitmap makes the next draw render again instead of reusing an image
        // of the old state.
        cachedBitmap = null;
        updateLayout();
        invalidate();
    }

    /**
     * Computes every position and size the draw methods need for the current bounds; each branch
     * rewrites only the fields its layout uses, so values left by an earlier branch can remain in
     * the others.
     */
    public final void updateLayout() {
        float horizontalCellSize;
        float remainingHeight;
        // The circle style is set on every call, before the size check, so both the sizing path
        // and the style-only path leave circlePaint filled and coloured.
        circlePaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), circleColor, circlePaint);
        // Without a known size only the paint styles are set, and no positions or text sizes are
        // computed.
        if (sizeKnown) {
            // layoutSize is derived from the current bounds here and both selects the branch below
            // and is passed to drawLayout in onDraw.
            layoutSize = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // Insets the bounds by padding on each side; a 400 by 200 area with padding 16 gives a
            // 368 by 168 rectangle and minSide 168.
            innerBounds.left = bounds.left + padding;
            innerBounds.top = bounds.top + padding;
            innerBounds.right = bounds.left + bounds.width() - padding;
            innerBounds.bottom = bounds.top + bounds.height() - padding;
            minSide = Math.min(innerBounds.width(), innerBounds.height());
            // prepareText runs after minSide is known and before any branch sets its text sizes.
            prepareText();

            // Cases follow the size category order, as the log tags name them.
            switch (SizeClassifier.ordinalOf(layoutSize)) {
                // Smallest layout: only a centred day number over a circle of radius minSide / 2,
                // so the circle touches the two nearer edges of the area.
                case 0:
                    Log.d("Alex", "TINY");
                    cellBounds.left = innerBounds.left;
                    cellBounds.top = innerBounds.top;
                    cellBounds.right = innerBounds.right;
                    cellBounds.bottom = innerBounds.bottom;
                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, dayNumberPaint);
                    dayNumberPaint.setTextAlign(Paint.Align.CENTER);
                    dayNumberPaint.setStyle(Paint.Style.FILL);
                    dayNumberPaint.setTypeface(regularTypeface);
                    // The number's size is taken from minSide times 0.35; with minSide 200 the
                    // value passed in is 70.
                    textSize = ViewUtils2.scaledTextSize(context, 2, 14.0f, minSide * 0.35f);
                    dayNumberPaint.setTextSize(textSize);
                    // numberBaselineY is a baseline derived from the paint metrics and the cell's
                    // vertical centre, so the number sits at the circle's middle.
                    numberBaselineY = com.google.android.gms.internal.ads.c_2.e(dayNumberPaint, dayNumberPaint.descent(), 2.0f, cellBounds.centerY());
                    radius = minSide / 2;
                    break;
                // Strip layout: the day number in a circle against the right edge, with the
                // weekday label drawn along a line to its left.
                case 1:
                    Log.d("Alex", "STRIP");
                    cellBounds.left = innerBounds.left;
                    cellBounds.top = innerBounds.top;
                    cellBounds.right = innerBounds.right;
                    cellBounds.bottom = innerBounds.bottom;
                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, dayNumberPaint);
                    dayNumberPaint.setTextAlign(Paint.Align.CENTER);
                    dayNumberPaint.setStyle(Paint.Style.FILL);
                    dayNumberPaint.setTypeface(regularTypeface);
                    textSize = ViewUtils2.scaledTextSize(context, 2, 14.0f, minSide * 0.6f);
                    dayNumberPaint.setTextSize(textSize);
                    numberBaselineY = com.google.android.gms.internal.ads.c_2.e(dayNumberPaint, dayNumberPaint.descent(), 2.0f, cellBounds.centerY());
                    radius = minSide / 2.0f;
                    // Placing the centre one radius in from the right edge makes the circle touch
                    // cellBounds.right; with right 400 and radius 50 the centre is at 350.
                    numberX = cellBounds.right - radius;

                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, pathTextPaint);
                    pathTextPaint.setTextAlign(Paint.Align.CENTER);
                    pathTextPaint.setStyle(Paint.Style.FILL);
                    pathTextPaint.setTypeface(boldTypeface);
                    // The label paint reuses the same 0.6 fraction as the number, so both texts
                    // share a size in this layout.
                    textSize = ViewUtils2.scaledTextSize(context, 2, 14.0f, minSide * 0.6f);
                    pathTextPaint.setTextSize(textSize);
                    // tuesdayPath runs from the left edge to the circle's left side on the
                    // number's baseline, so a centred label sits midway in the free space; with
                    // left 0, numberX 350 and radius 50 it spans 0 to 300, centred at 150.
                    tuesdayPath.reset();
                    tuesdayPath.moveTo(cellBounds.left, numberBaselineY);
                    tuesdayPath.lineTo(numberX - radius, numberBaselineY);
                    break;
                // Long strip layout: the number centred horizontally, with the weekday label on a
                // line to its left and the month label on a line to its right.
                case 2:
                    Log.d("Alex", "LONG_STRIP");
                    cellBounds.left = innerBounds.left;
                    cellBounds.top = innerBounds.top;
                    cellBounds.right = innerBounds.right;
                    cellBounds.bottom = innerBounds.bottom;
                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, dayNumberPaint);
                    dayNumberPaint.setTextAlign(Paint.Align.CENTER);
                    dayNumberPaint.setStyle(Paint.Style.FILL);
                    dayNumberPaint.setTypeface(regularTypeface);
                    textSize = ViewUtils2.scaledTextSize(context, 2, 14.0f, minSide * 0.3f);
                    dayNumberPaint.setTextSize(textSize);
                    numberBaselineY = com.google.android.gms.internal.ads.c_2.e(dayNumberPaint, dayNumberPaint.descent(), 2.0f, cellBounds.centerY());
                    radius = minSide / 2.0f;
                    // Centring numberX leaves two equal free spans, one each side of the circle.
                    numberX = cellBounds.centerX();

                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, pathTextPaint);
                    pathTextPaint.setTextAlign(Paint.Align.CENTER);
                    pathTextPaint.setStyle(Paint.Style.FILL);
                    pathTextPaint.setTypeface(boldTypeface);
                    // The labels use 0.28 of minSide, slightly less than the number's 0.3.
                    textSize = ViewUtils2.scaledTextSize(context, 2, 14.0f, minSide * 0.28f);
                    pathTextPaint.setTextSize(textSize);
                    tuesdayPath.reset();
                    tuesdayPath.moveTo(cellBounds.left, numberBaselineY);
                    tuesdayPath.lineTo(numberX - radius, numberBaselineY);

                    // mondayPath mirrors tuesdayPath on the right side, from the circle's right
                    // edge to cellBounds.right, and carries the month label.
                    mondayPath.reset();
                    mondayPath.moveTo(numberX + radius, numberBaselineY);
                    mondayPath.lineTo(cellBounds.right, numberBaselineY);
                    break;
                // Small card layout: like TINY but with a 16 minimum and 0.40 of minSide for the
                // number.
                case 3:
                    Log.d("Alex", "SMALL_CARD");
                    cellBounds.left = innerBounds.left;
                    cellBounds.top = innerBounds.top;
                    cellBounds.right = innerBounds.right;
                    cellBounds.bottom = innerBounds.bottom;
                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, dayNumberPaint);
                    dayNumberPaint.setTextAlign(Paint.Align.CENTER);
                    dayNumberPaint.setStyle(Paint.Style.FILL);
                    dayNumberPaint.setTypeface(regularTypeface);
                    textSize = ViewUtils2.scaledTextSize(context, 2, 16.0f, minSide * 0.40f);
                    dayNumberPaint.setTextSize(textSize);
                    numberBaselineY = com.google.android.gms.internal.ads.c_2.e(dayNumberPaint, dayNumberPaint.descent(), 2.0f, cellBounds.centerY());
                    radius = minSide / 2;
                    break;
                // Medium card layout: month title, a row of seven weekday headers and up to six
                // rows of day numbers.
                case 4:
                    Log.d("Alex", "MEDIUM_CARD");
                    cellBounds.left = innerBounds.left;
                    cellBounds.top = innerBounds.top;
                    cellBounds.right = innerBounds.right;
                    cellBounds.bottom = innerBounds.bottom;

                    // The title size is 0.10 of minSide; with minSide 300 the value passed in is
                    // 30.
                    textSize = ViewUtils2.scaledTextSize(context, 2, 11.0f, minSide * 0.10f);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, titlePaint);
                    titlePaint.setTypeface(boldTypeface);
                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTextAlign(Paint.Align.LEFT);
                    titlePaint.setTextSize(textSize);
                    titleX = cellBounds.left;
                    // horizontalCellSize first holds the title's top offset, the smaller of 0.075
                    // of minSide and dpToPx(8); it is reused for the column step a few steps
                    // further on.
                    horizontalCellSize = Math.min(minSide * 0.075f, LauncherUtils.dpToPx(8f));
                    titleBaselineY = cellBounds.top + horizontalCellSize;

                    // Weekday headers are drawn in the secondary text colour, apart from the title
                    // and day numbers.
                    ViewUtils2.applyTextColor(new StringBuilder("#"), secondaryTextColor, pathTextPaint);
                    pathTextPaint.setTextAlign(Paint.Align.CENTER);
                    pathTextPaint.setTypeface(regularTypeface);
                    pathTextPaint.setStyle(Paint.Style.FILL);
                    textSize = ViewUtils2.scaledTextSize(context, 2, 9.0f, minSide * 0.08f);
                    pathTextPaint.setTextSize(textSize);

                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, dayNumberPaint);
                    dayNumberPaint.setTextAlign(Paint.Align.CENTER);
                    // Day numbers use a bold style created from the regular typeface rather than
                    // the separate bold font.
                    dayNumberPaint.setTypeface(Typeface.create(regularTypeface, Typeface.BOLD));
                    dayNumberPaint.setStyle(Paint.Style.FILL);
                    // dayNumberPaint takes the header size held in textSize, so headers and day
                    // numbers match in size.
                    dayNumberPaint.setTextSize(textSize);
                    // The header row sits 0.18 of minSide below the title baseline; with minSide
                    // 300 that is 54 pixels lower.
                    headerY = titleBaselineY + minSide * 0.18f;
                    // Splits the height left below the title gap into six row steps while
                    // horizontalCellSize still holds the title offset. Because headerY is top +
                    // offset + 0.18 minSide, headerY + 6 row steps equals cellBounds.bottom, so
                    // the sixth row's baseline lands on the bottom edge. With height 300, minSide
                    // 300 and offset 22.5: (300 - 54 - 22.5) / 6 = 37.25.
                    remainingHeight = (cellBounds.height() - minSide * 0.18f - horizontalCellSize) / 6f;
                    // column1X is derived from the day number's text size and the left edge.
                    column1X = com.google.android.gms.internal.ads.c_2.C(dayNumberPaint, 0.5f, cellBounds.left);
                    // From here horizontalCellSize is the column step: the width minus one text
                    // size, split into six gaps between seven centres. With width 600 and size 24
                    // the step is 96, and column7X ends 576 to the right of column1X.
                    horizontalCellSize = (cellBounds.width() - dayNumberPaint.getTextSize()) / 6f;

                    // Each header path is a horizontal segment one step long centred on its column
                    // at headerY; with centre-aligned text the label is centred on the column, and
                    // drawDayNumber reuses the same path lower down.
                    mondayPath.reset();
                    mondayPath.moveTo(column1X - horizontalCellSize / 2f, headerY);
                    mondayPath.lineTo(column1X + horizontalCellSize / 2f, headerY);

                    // Each column centre is the previous one plus one step, so all seven are
                    // evenly spaced.
                    column2X = column1X + horizontalCellSize;
                    tuesdayPath.reset();
                    tuesdayPath.moveTo(column2X - horizontalCellSize / 2f, headerY);
                    tuesdayPath.lineTo(column2X + horizontalCellSize / 2f, headerY);

                    column3X = column2X + horizontalCellSize;
                    wednesdayPath.reset();
                    wednesdayPath.moveTo(column3X - horizontalCellSize / 2f, headerY);
                    wednesdayPath.lineTo(column3X + horizontalCellSize / 2f, headerY);

                    column4X = column3X + horizontalCellSize;
                    thursdayPath.reset();
                    thursdayPath.moveTo(column4X - horizontalCellSize / 2f, headerY);
                    thursdayPath.lineTo(column4X + horizontalCellSize / 2f, headerY);

                    column5X = column4X + horizontalCellSize;
                    fridayPath.reset();
                    fridayPath.moveTo(column5X - horizontalCellSize / 2f, headerY);
                    fridayPath.lineTo(column5X + horizontalCellSize / 2f, headerY);

                    column6X = column5X + horizontalCellSize;
                    saturdayPath.reset();
                    saturdayPath.moveTo(column6X - horizontalCellSize / 2f, headerY);
                    saturdayPath.lineTo(column6X + horizontalCellSize / 2f, headerY);

                    column7X = column6X + horizontalCellSize;
                    sundayPath.reset();
                    sundayPath.moveTo(column7X - horizontalCellSize / 2f, headerY);
                    sundayPath.lineTo(column7X + horizontalCellSize / 2f, headerY);

                    // Refills dayCells here so the grid cells match the current month whenever the
                    // layout changes.
                    fillCalendarDays();
                    // Row k is k row steps below headerY, used as a vOffset on the header path;
                    // with step 37.25 the first row sits 37.25 below the headers and the sixth
                    // 223.5 below.
                    row1Y = remainingHeight;
                    row2Y = remainingHeight * 2f;
                    row3Y = remainingHeight * 3f;
                    row4Y = remainingHeight * 4f;
                    row5Y = remainingHeight * 5f;
                    row6Y = remainingHeight * 6f;
                    break;
                // Wide card layout: the same grid as MEDIUM_CARD with larger minimums and
                // fractions, and a title offset capped at dpToPx(10).
                case 5:
                    Log.d("Alex", "WIDE_CARD");
                    cellBounds.left = innerBounds.left;
                    cellBounds.top = innerBounds.top;
                    cellBounds.right = innerBounds.right;
                    cellBounds.bottom = innerBounds.bottom;

                    textSize = ViewUtils2.scaledTextSize(context, 2, 13.0f, minSide * 0.12f);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, titlePaint);
                    titlePaint.setTypeface(boldTypeface);
                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTextAlign(Paint.Align.LEFT);
                    titlePaint.setTextSize(textSize);
                    titleX = cellBounds.left;
                    // Title offset for this branch: the smaller of 0.09 of minSide and dpToPx(10).
                    horizontalCellSize = Math.min(minSide * 0.09f, LauncherUtils.dpToPx(10f));
                    titleBaselineY = cellBounds.top + horizontalCellSize;

                    ViewUtils2.applyTextColor(new StringBuilder("#"), secondaryTextColor, pathTextPaint);
                    pathTextPaint.setTextAlign(Paint.Align.CENTER);
                    pathTextPaint.setTypeface(regularTypeface);
                    pathTextPaint.setStyle(Paint.Style.FILL);
                    // Headers and day numbers share 0.085 of minSide with an 11 minimum.
                    textSize = ViewUtils2.scaledTextSize(context, 2, 11.0f, minSide * 0.085f);
                    pathTextPaint.setTextSize(textSize);

                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, dayNumberPaint);
                    dayNumberPaint.setTextAlign(Paint.Align.CENTER);
                    dayNumberPaint.setTypeface(Typeface.create(regularTypeface, Typeface.BOLD));
                    dayNumberPaint.setStyle(Paint.Style.FILL);
                    dayNumberPaint.setTextSize(textSize);
                    headerY = titleBaselineY + minSide * 0.18f;
                    // As in the medium card, the row step uses the title offset before the
                    // variable turns into the column step, so the sixth row still ends on
                    // cellBounds.bottom.
                    remainingHeight = (cellBounds.height() - minSide * 0.18f - horizontalCellSize) / 6f;
                    column1X = com.google.android.gms.internal.ads.c_2.C(dayNumberPaint, 0.5f, cellBounds.left);
                    // Column step: width minus one text size, divided by six.
                    horizontalCellSize = (cellBounds.width() - dayNumberPaint.getTextSize()) / 6f;

                    mondayPath.reset();
                    mondayPath.moveTo(column1X - horizontalCellSize / 2f, headerY);
                    mondayPath.lineTo(column1X + horizontalCellSize / 2f, headerY);

                    column2X = column1X + horizontalCellSize;
                    tuesdayPath.reset();
                    tuesdayPath.moveTo(column2X - horizontalCellSize / 2f, headerY);
                    tuesdayPath.lineTo(column2X + horizontalCellSize / 2f, headerY);

                    column3X = column2X + horizontalCellSize;
                    wednesdayPath.reset();
                    wednesdayPath.moveTo(column3X - horizontalCellSize / 2f, headerY);
                    wednesdayPath.lineTo(column3X + horizontalCellSize / 2f, headerY);

                    column4X = column3X + horizontalCellSize;
                    thursdayPath.reset();
                    thursdayPath.moveTo(column4X - horizontalCellSize / 2f, headerY);
                    thursdayPath.lineTo(column4X + horizontalCellSize / 2f, headerY);

                    column5X = column4X + horizontalCellSize;
                    fridayPath.reset();
                    fridayPath.moveTo(column5X - horizontalCellSize / 2f, headerY);
                    fridayPath.lineTo(column5X + horizontalCellSize / 2f, headerY);

                    column6X = column5X + horizontalCellSize;
                    saturdayPath.reset();
                    saturdayPath.moveTo(column6X - horizontalCellSize / 2f, headerY);
                    saturdayPath.lineTo(column6X + horizontalCellSize / 2f, headerY);

                    column7X = column6X + horizontalCellSize;
                    sundayPath.reset();
                    sundayPath.moveTo(column7X - horizontalCellSize / 2f, headerY);
                    sundayPath.lineTo(column7X + horizontalCellSize / 2f, headerY);

                    // Refills the grid cells for the current month before the row offsets are
                    // stored.
                    fillCalendarDays();
                    row1Y = remainingHeight;
                    row2Y = remainingHeight * 2f;
                    row3Y = remainingHeight * 3f;
                    row4Y = remainingHeight * 4f;
                    row5Y = remainingHeight * 5f;
                    row6Y = remainingHeight * 6f;
                    break;
                // Vertical layout: the number in a circle at the centre, with the weekday label on
                // a line above and the month label on a line below.
                case 6:
                    Log.d("Alex", "VERTICAL");
                    cellBounds.left = innerBounds.left;
                    cellBounds.top = innerBounds.top;
                    cellBounds.right = innerBounds.right;
                    cellBounds.bottom = innerBounds.bottom;
                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, dayNumberPaint);
                    dayNumberPaint.setTextAlign(Paint.Align.CENTER);
                    dayNumberPaint.setStyle(Paint.Style.FILL);
                    dayNumberPaint.setTypeface(regularTypeface);
                    textSize = ViewUtils2.scaledTextSize(context, 2, 14.0f, minSide * 0.6f);
                    dayNumberPaint.setTextSize(textSize);
                    numberBaselineY = com.google.android.gms.internal.ads.c_2.e(dayNumberPaint, dayNumberPaint.descent(), 2.0f, cellBounds.centerY());
                    // The radius is half of minSide but no more than dpToPx(30), so on tall areas
                    // the circle stays small and leaves room for the labels.
                    radius = Math.min(minSide / 2f, LauncherUtils.dpToPx(30f));
                    numberX = cellBounds.centerX();
                    // centerY is set only in this branch; drawCenteredDate reads it for the
                    // circle.
                    centerY = cellBounds.centerY();

                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, pathTextPaint);
                    pathTextPaint.setTextAlign(Paint.Align.CENTER);
                    pathTextPaint.setStyle(Paint.Style.FILL);
                    pathTextPaint.setTypeface(boldTypeface);
                    // The labels here use the bold font at the same 0.6 fraction as the number.
                    textSize = ViewUtils2.scaledTextSize(context, 2, 14.0f, minSide * 0.6f);
                    pathTextPaint.setTextSize(textSize);
                    // Vertical labels above and below the centered day number.
                    tuesdayPath.reset();
                    // tuesdayPath runs upward from the circle's top to cellBounds.top, so the
                    // weekday label is drawn rotated, reading bottom to top, in the space above
                    // the circle.
                    tuesdayPath.moveTo(
                            com.google.android.gms.internal.ads.c_2.e(pathTextPaint, pathTextPaint.descent(), 2.0f, cellBounds.centerX()),
                            centerY - radius
                    );
                    tuesdayPath.lineTo(
                            com.google.android.gms.internal.ads.c_2.e(pathTextPaint, pathTextPaint.descent(), 2.0f, cellBounds.centerX()),
                            cellBounds.top
                    );
                    // mondayPath also runs upward, from cellBounds.bottom to the circle's bottom,
                    // so the month label below reads in the same direction as the weekday label
                    // above.
                    mondayPath.reset();
                    mondayPath.moveTo(
                            com.google.android.gms.internal.ads.c_2.e(pathTextPaint, pathTextPaint.descent(), 2.0f, cellBounds.centerX()),
                            cellBounds.bottom
                    );
                    mondayPath.lineTo(
                            com.google.android.gms.internal.ads.c_2.e(pathTextPaint, pathTextPaint.descent(), 2.0f, cellBounds.centerX()),
                            centerY + radius
                    );
                    break;
                // Rich layout: the grid again, with title, headers and day numbers all at 0.10 of
                // minSide and a 12 minimum.
                case 7:
                    Log.d("Alex", "RICH");
                    cellBounds.left = innerBounds.left;
                    cellBounds.top = innerBounds.top;
                    cellBounds.right = innerBounds.right;
                    cellBounds.bottom = innerBounds.bottom;

                    // The title size here matches the header size computed a few steps further on.
                    textSize = ViewUtils2.scaledTextSize(context, 2, 12.0f, minSide * 0.10f);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, titlePaint);
                    titlePaint.setTypeface(boldTypeface);
                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTextAlign(Paint.Align.LEFT);
                    titlePaint.setTextSize(textSize);
                    titleX = cellBounds.left;
                    // Title offset: the smaller of 0.075 of minSide and dpToPx(8), as in the
                    // medium card.
                    horizontalCellSize = Math.min(minSide * 0.075f, LauncherUtils.dpToPx(8f));
                    titleBaselineY = cellBounds.top + horizontalCellSize;

                    ViewUtils2.applyTextColor(new StringBuilder("#"), secondaryTextColor, pathTextPaint);
                    pathTextPaint.setTextAlign(Paint.Align.CENTER);
                    pathTextPaint.setTypeface(regularTypeface);
                    pathTextPaint.setStyle(Paint.Style.FILL);
                    // Headers and day numbers take the same size as the title in this branch.
                    textSize = ViewUtils2.scaledTextSize(context, 2, 12.0f, minSide * 0.10f);
                    pathTextPaint.setTextSize(textSize);

                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, dayNumberPaint);
                    dayNumberPaint.setTextAlign(Paint.Align.CENTER);
                    dayNumberPaint.setTypeface(Typeface.create(regularTypeface, Typeface.BOLD));
                    dayNumberPaint.setStyle(Paint.Style.FILL);
                    dayNumberPaint.setTextSize(textSize);
                    headerY = titleBaselineY + minSide * 0.18f;
                    remainingHeight = (cellBounds.height() - minSide * 0.18f - horizontalCellSize) / 6f;
                    column1X = com.google.android.gms.internal.ads.c_2.C(dayNumberPaint, 0.5f, cellBounds.left);
                    // Column step: width minus one text size, divided by six gaps.
                    horizontalCellSize = (cellBounds.width() - dayNumberPaint.getTextSize()) / 6f;

                    mondayPath.reset();
                    mondayPath.moveTo(column1X - horizontalCellSize / 2f, headerY);
                    mondayPath.lineTo(column1X + horizontalCellSize / 2f, headerY);

                    column2X = column1X + horizontalCellSize;
                    tuesdayPath.reset();
                    tuesdayPath.moveTo(column2X - horizontalCellSize / 2f, headerY);
                    tuesdayPath.lineTo(column2X + horizontalCellSize / 2f, headerY);

                    column3X = column2X + horizontalCellSize;
                    wednesdayPath.reset();
                    wednesdayPath.moveTo(column3X - horizontalCellSize / 2f, headerY);
                    wednesdayPath.lineTo(column3X + horizontalCellSize / 2f, headerY);

                    column4X = column3X + horizontalCellSize;
                    thursdayPath.reset();
                    thursdayPath.moveTo(column4X - horizontalCellSize / 2f, headerY);
                    thursdayPath.lineTo(column4X + horizontalCellSize / 2f, headerY);

                    column5X = column4X + horizontalCellSize;
                    fridayPath.reset();
                    fridayPath.moveTo(column5X - horizontalCellSize / 2f, headerY);
                    fridayPath.lineTo(column5X + horizontalCellSize / 2f, headerY);

                    column6X = column5X + horizontalCellSize;
                    saturdayPath.reset();
                    saturdayPath.moveTo(column6X - horizontalCellSize / 2f, headerY);
                    saturdayPath.lineTo(column6X + horizontalCellSize / 2f, headerY);

                    column7X = column6X + horizontalCellSize;
                    sundayPath.reset();
                    sundayPath.moveTo(column7X - horizontalCellSize / 2f, headerY);
                    sundayPath.lineTo(column7X + horizontalCellSize / 2f, headerY);

                    // Refills the cells so the rich grid shows the current month.
                    fillCalendarDays();
                    row1Y = remainingHeight;
                    row2Y = remainingHeight * 2f;
                    row3Y = remainingHeight * 3f;
                    row4Y = remainingHeight * 4f;
                    row5Y = remainingHeight * 5f;
                    row6Y = remainingHeight * 6f;
                    break;
                // Expanded layout: the largest grid, with a 20 minimum for the title and a 16
                // minimum for headers and numbers.
                case 8:
                    Log.d("Alex", "EXPANDED");
                    cellBounds.left = innerBounds.left;
                    cellBounds.top = innerBounds.top;
                    cellBounds.right = innerBounds.right;
                    cellBounds.bottom = innerBounds.bottom;

                    // Title size is 0.10 of minSide with a 20 minimum.
                    textSize = ViewUtils2.scaledTextSize(context, 2, 20.0f, minSide * 0.10f);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, titlePaint);
                    titlePaint.setTypeface(boldTypeface);
                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTextAlign(Paint.Align.LEFT);
                    titlePaint.setTextSize(textSize);
                    titleX = cellBounds.left;
                    // A larger title offset for this size: the smaller of 0.13 of minSide and
                    // dpToPx(13).
                    horizontalCellSize = Math.min(minSide * 0.13f, LauncherUtils.dpToPx(13f));
                    titleBaselineY = cellBounds.top + horizontalCellSize;

                    ViewUtils2.applyTextColor(new StringBuilder("#"), secondaryTextColor, pathTextPaint);
                    pathTextPaint.setTextAlign(Paint.Align.CENTER);
                    pathTextPaint.setTypeface(regularTypeface);
                    pathTextPaint.setStyle(Paint.Style.FILL);
                    // Headers and numbers use 0.085 of minSide with a 16 minimum.
                    textSize = ViewUtils2.scaledTextSize(context, 2, 16.0f, minSide * 0.085f);
                    pathTextPaint.setTextSize(textSize);

                    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, dayNumberPaint);
                    dayNumberPaint.setTextAlign(Paint.Align.CENTER);
                    dayNumberPaint.setTypeface(Typeface.create(regularTypeface, Typeface.BOLD));
                    dayNumberPaint.setStyle(Paint.Style.FILL);
                    dayNumberPaint.setTextSize(textSize);
                    headerY = titleBaselineY + minSide * 0.18f;
                    // The row step uses the 0.13-based title offset, keeping the sixth row's
                    // baseline on the bottom edge.
                    remainingHeight = (cellBounds.height() - minSide * 0.18f - horizontalCellSize) / 6f;
                    column1X = com.google.android.gms.internal.ads.c_2.C(dayNumberPaint, 0.5f, cellBounds.left);
                    horizontalCellSize = (cellBounds.width() - dayNumberPaint.getTextSize()) / 6f;

                    mondayPath.reset();
                    mondayPath.moveTo(column1X - horizontalCellSize / 2f, headerY);
                    mondayPath.lineTo(column1X + horizontalCellSize / 2f, headerY);

                    column2X = column1X + horizontalCellSize;
                    tuesdayPath.reset();
                    tuesdayPath.moveTo(column2X - horizontalCellSize / 2f, headerY);
                    tuesdayPath.lineTo(column2X + horizontalCellSize / 2f, headerY);

                    column3X = column2X + horizontalCellSize;
                    wednesdayPath.reset();
                    wednesdayPath.moveTo(column3X - horizontalCellSize / 2f, headerY);
                    wednesdayPath.lineTo(column3X + horizontalCellSize / 2f, headerY);

                    column4X = column3X + horizontalCellSize;
                    thursdayPath.reset();
                    thursdayPath.moveTo(column4X - horizontalCellSize / 2f, headerY);
                    thursdayPath.lineTo(column4X + horizontalCellSize / 2f, headerY);

                    column5X = column4X + horizontalCellSize;
                    fridayPath.reset();
                    fridayPath.moveTo(column5X - horizontalCellSize / 2f, headerY);
                    fridayPath.lineTo(column5X + horizontalCellSize / 2f, headerY);

                    column6X = column5X + horizontalCellSize;
                    saturdayPath.reset();
                    saturdayPath.moveTo(column6X - horizontalCellSize / 2f, headerY);
                    saturdayPath.lineTo(column6X + horizontalCellSize / 2f, headerY);

                    column7X = column6X + horizontalCellSize;
                    sundayPath.reset();
                    sundayPath.moveTo(column7X - horizontalCellSize / 2f, headerY);
                    sundayPath.lineTo(column7X + horizontalCellSize / 2f, headerY);

                    // Refills the grid cells before the row offsets are stored.
                    fillCalendarDays();
                    row1Y = remainingHeight;
                    row2Y = remainingHeight * 2f;
                    row3Y = remainingHeight * 3f;
                    row4Y = remainingHeight * 4f;
                    row5Y = remainingHeight * 5f;
                    row6Y = remainingHeight * 6f;
                    break;
            }
        } else {
            // With no known size, only colours, typefaces, styles and alignment are set; text
            // sizes and positions keep their earlier values.
            ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, titlePaint);
            titlePaint.setTypeface(boldTypeface);
            titlePaint.setStyle(Paint.Style.FILL);
            titlePaint.setTextAlign(Paint.Align.LEFT);

            ViewUtils2.applyTextColor(new StringBuilder("#"), secondaryTextColor, pathTextPaint);
            pathTextPaint.setTextAlign(Paint.Align.CENTER);
            pathTextPaint.setTypeface(regularTypeface);
            pathTextPaint.setStyle(Paint.Style.FILL);

            ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, dayNumberPaint);
            dayNumberPaint.setTextAlign(Paint.Align.CENTER);
            dayNumberPaint.setTypeface(Typeface.create(regularTypeface, Typeface.BOLD));
            dayNumberPaint.setStyle(Paint.Style.FILL);

            // Repeats the circle style already set at the start of the method.
            circlePaint.setStyle(Paint.Style.FILL);
            PaintUtils.applyColor(new StringBuilder("#"), circleColor, circlePaint);
        }
    }

    /**
     * Paints the strip form: today's number over a circle at numberX, then the weekday label along
     * tuesdayPath, the line the STRIP branch puts left of the circle.
     */
    @Override
    public final void drawStripDate(Canvas canvas) {
        // The circle uses the cell's vertical centre; the returned builder is handed to
        // StringBuilderCache.concat with today to produce the text that is drawn.
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawCircle(canvas, numberX, cellBounds.centerY(), radius, circlePaint);
        canvas.drawText(
                StringBuilderCache.concat(today, "", builder),
                numberX,
                numberBaselineY, dayNumberPaint);
        // Offsets of zero put the label on tuesdayPath itself, centred along it by the paint's
        // centre alignment.
        canvas.drawTextOnPath(
                weekdayLabel,
                tuesdayPath,
                0,
                0,
                pathTextPaint
        );
    }

    /**
     * Rebuilds dayCells as a Monday-first month grid: zeros for the days before the 1st, then the
     * day numbers, then zeros up to 38 entries. A zero marks a blank cell. It also refreshes today
     * and moves calendar, so afterwards calendar sits on the last day of the current month
     * (January 2025 for a preview).
     */
    public final void fillCalendarDays() {
        // Reuses the stored calendar when it exists, resetting it to now, because an earlier call
        // left it on the last day of a month.
        Calendar calendar = this.calendar;
        if (calendar == null) {
            this.calendar = Calendar.getInstance();
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        // A preview pins the date to 15 January 2025, keeping the time of day, so the grid matches
        // the fixed preview labels set in bind.
        if (preview) {
            this.calendar.set(2025, Calendar.JANUARY, 15);
        }
        // today is refreshed from the calendar here, so updateLabels and every grid layout also
        // update the highlighted day.
        today = Integer.parseInt(dayFormat.format(this.calendar.getTime()));
        // Moves to the 1st to learn which weekday the month starts on.
        this.calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date monthFirstDay = this.calendar.getTime();

        // Matches the English short weekday name; an unmatched name leaves i at 1, as for Monday,
        // which puts the 1st in the first column.
        String firstDayOfMonth = weekdayFormat.format(monthFirstDay);
        Log.d("monthFirstDay", "monthFirstDay:- " + firstDayOfMonth);
        // i is the Monday-first column number of the 1st, from 1 to 7, so i - 1 blank cells come
        // before it; for January 2025 the 1st is a Wednesday, i is 3, and two blanks lead.
        int i = 1;
        switch (firstDayOfMonth) {
            case "Mon":
                i = 1;
                break;
            case "Tue":
                i = 2;
                break;
            case "Wed":
                i = 3;
                break;
            case "Thu":
                i = 4;
                break;
            case "Fri":
                i = 5;
                break;
            case "Sat":
                i = 6;
                break;
            case "Sun":
                i = 7;
                break;
        }

        // getActualMaximum gives the month's real length, 28 to 31, including February in leap
        // years.
        this.calendar.set(Calendar.DAY_OF_MONTH, this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date lastDateOfMonth = this.calendar.getTime();

        // lastDate is read back through the "d" format, so for January it parses "31" to 31.
        int lastDate = Integer.parseInt(dayFormat.format(lastDateOfMonth));

        // The list is cleared first, so each call rebuilds exactly one month rather than appending
        // to the old cells.
        dayCells.clear();
        int cellIndex = 0;

        // Leading zeros fill the columns before the 1st.
        for (int emptyDay = 1; emptyDay < i; emptyDay++) {
            dayCells.add(cellIndex++, 0);
        }

        // Day numbers follow; for January 2025 they take indices 2 to 32, so the 15th lands at
        // index 16, row three, column three.
        for (int day = 1; day <= lastDate; day++) {
            dayCells.add(cellIndex++, day);
        }
        // Pad with empty cells up to the 38 cells the grid draws.
        for (int j = cellIndex; j < 42 - 4; j++) {
            dayCells.add(cellIndex++, 0);
        }
    }

    /**
     * Draws one grid cell: a highlight circle for today, then the number along its column's header
     * path, shifted down by the row offset y.
     */
    public final void drawDayNumber(float x, float y, int dayValue, Canvas canvas, Path path) {
        // Blank cells hold 0 and today is at least 1, so only the real day matching today gets the
        // circle.
        if (today == dayValue) {
            // The circle is drawn before the text so the number stays visible on top; its radius
            // is 0.85 of the day text size, and its position comes from the column x and the row's
            // absolute height headerY + y.
            canvas.drawCircle(
                    com.google.android.gms.internal.ads.c_2.C(dayNumberPaint, 0.05f, x),
                    com.google.android.gms.internal.ads.c_2.d(dayNumberPaint, 0.36f, headerY + y),
                    dayNumberPaint.getTextSize() * 0.85f,
                    circlePaint
            );
        }
        // Zero marks a blank cell, so nothing is drawn for it.
        if (dayValue != 0) {
            // The text follows the column's header path with vertical offset y, so with a
            // left-to-right path a positive y moves the number below the header, centred on the
            // same column.
            canvas.drawTextOnPath(
                    String.valueOf(dayValue),
                    path,
                    0,
                    y,
                    dayNumberPaint
            );
        }
    }

    /**
     * Rereads the date labels and grid cells, then invalidates only while attached, so a detached
     * view is updated but not redrawn.
     */
    @Override
    public final void refresh() {
        updateLabels();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Builds a new WidgetStyle from the widget's current colour fields under the key
     * "ID_BACKGROUND_COLOR"; the text colour is a fixed hex string given without a leading "#".
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.key = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.primaryColorValue = primaryColorValue;
        widgetStyle.secondaryColorValue = secondaryColorValue;
        widgetStyle.accentColorValue = accentColorValue;
        widgetStyle.textColor = "888888";
        widgetStyle.strokeColorValue = strokeColorValue;
        return widgetStyle;
    }

    /**
     * Copies the month title, short weekday and short month from WidgetState's static fields, then
     * refills the grid, which also refreshes today.
     */
    public final void updateLabels() {
        monthTitle = com.bumptech.glide.WidgetState.fullMonthName + " " + com.bumptech.glide.WidgetState.year;
        weekdayLabel = com.bumptech.glide.WidgetState.shortDayName;
        monthLabel = com.bumptech.glide.WidgetState.shortMonthName;
        // The grid is rebuilt with the labels, so the title and cells change together.
        fillCalendarDays();
    }

    /**
     * Live widgets turn on attached and load current labels when shown; previews skip this and
     * keep their fixed January 2025 labels.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!preview) {
            attached = true;
            updateLabels();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing attached first stops refresh from invalidating a view that is leaving the
        // window.
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Paints in a fixed order: background, border, the layout picked by layoutSize, then the
     * overlay on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawLayout(canvas, layoutSize);
        drawOverlay(canvas);
    }

    /**
     * Returns false in every case handled here; in edit mode the event goes to the base class
     * instead.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // While the launcher's drag controller is in edit mode, taps are not treated as opening
        // the calendar.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        switch (motionEvent.getAction()) {
            // Only the down position is stored; the decision waits for ACTION_UP.
            case MotionEvent.ACTION_DOWN:
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                return false;
            // A tap counts only when LauncherUtils.isTapGesture accepts the down and up positions
            // and the down point lies strictly inside bounds; a touch on an edge does nothing.
            case MotionEvent.ACTION_UP:
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false) &&
                        touchDownX > bounds.left && touchDownX < bounds.right &&
                        touchDownY > bounds.top && touchDownY < bounds.bottom) {
                    LauncherUtils.openCalendarApps();
                }
                // Other actions such as moves and cancels are ignored and also return false.
                return false;
        }
        return false;
    }

    /**
     * Draws the month grid: title, seven weekday headers on their own paths, then the 38 cells,
     * six rows of seven except a last row of three.
     */
    @Override
    public final void drawMonthGrid(Canvas canvas) {
        // The title uses a left-aligned paint, so titleX marks its start, not its centre.
        canvas.drawText(
                monthTitle,
                titleX,
                titleBaselineY,
                titlePaint
        );
        // Header labels are fixed English abbreviations, Monday first, matching the column order
        // fillCalendarDays assumes.
        canvas.drawTextOnPath(
                "Mo",
                mondayPath,
                0,
                0,
                pathTextPaint
        );
        canvas.drawTextOnPath("Tu", tuesdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("We", wednesdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Th", thursdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Fr", fridayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Sa", saturdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Su", sundayPath, 0, 0, pathTextPaint);

        // Cell index n sits in row n / 7 and column n % 7; each column reuses its header path and
        // each row its offset.
        drawDayNumber(column1X, row1Y, (int) dayCells.get(0), canvas, mondayPath);
        drawDayNumber(column2X, row1Y, (int) dayCells.get(1), canvas, tuesdayPath);
        drawDayNumber(column3X, row1Y, (int) dayCells.get(2), canvas, wednesdayPath);
        drawDayNumber(column4X, row1Y, (int) dayCells.get(3), canvas, thursdayPath);
        drawDayNumber(column5X, row1Y, (int) dayCells.get(4), canvas, fridayPath);
        drawDayNumber(column6X, row1Y, (int) dayCells.get(5), canvas, saturdayPath);
        drawDayNumber(column7X, row1Y, (int) dayCells.get(6), canvas, sundayPath);

        drawDayNumber(column1X, row2Y, (int) dayCells.get(7), canvas, mondayPath);
        drawDayNumber(column2X, row2Y, (int) dayCells.get(8), canvas, tuesdayPath);
        drawDayNumber(column3X, row2Y, (int) dayCells.get(9), canvas, wednesdayPath);
        drawDayNumber(column4X, row2Y, (int) dayCells.get(10), canvas, thursdayPath);
        drawDayNumber(column5X, row2Y, (int) dayCells.get(11), canvas, fridayPath);
        drawDayNumber(column6X, row2Y, (int) dayCells.get(12), canvas, saturdayPath);
        drawDayNumber(column7X, row2Y, (int) dayCells.get(13), canvas, sundayPath);

        drawDayNumber(column1X, row3Y, (int) dayCells.get(14), canvas, mondayPath);
        drawDayNumber(column2X, row3Y, (int) dayCells.get(15), canvas, tuesdayPath);
        drawDayNumber(column3X, row3Y, (int) dayCells.get(16), canvas, wednesdayPath);
        drawDayNumber(column4X, row3Y, (int) dayCells.get(17), canvas, thursdayPath);
        drawDayNumber(column5X, row3Y, (int) dayCells.get(18), canvas, fridayPath);
        drawDayNumber(column6X, row3Y, (int) dayCells.get(19), canvas, saturdayPath);
        drawDayNumber(column7X, row3Y, (int) dayCells.get(20), canvas, sundayPath);

        drawDayNumber(column1X, row4Y, (int) dayCells.get(21), canvas, mondayPath);
        drawDayNumber(column2X, row4Y, (int) dayCells.get(22), canvas, tuesdayPath);
        drawDayNumber(column3X, row4Y, (int) dayCells.get(23), canvas, wednesdayPath);
        drawDayNumber(column4X, row4Y, (int) dayCells.get(24), canvas, thursdayPath);
        drawDayNumber(column5X, row4Y, (int) dayCells.get(25), canvas, fridayPath);
        drawDayNumber(column6X, row4Y, (int) dayCells.get(26), canvas, saturdayPath);
        drawDayNumber(column7X, row4Y, (int) dayCells.get(27), canvas, sundayPath);

        drawDayNumber(column1X, row5Y, (int) dayCells.get(28), canvas, mondayPath);
        drawDayNumber(column2X, row5Y, (int) dayCells.get(29), canvas, tuesdayPath);
        drawDayNumber(column3X, row5Y, (int) dayCells.get(30), canvas, wednesdayPath);
        drawDayNumber(column4X, row5Y, (int) dayCells.get(31), canvas, thursdayPath);
        drawDayNumber(column5X, row5Y, (int) dayCells.get(32), canvas, fridayPath);
        drawDayNumber(column6X, row5Y, (int) dayCells.get(33), canvas, saturdayPath);
        drawDayNumber(column7X, row5Y, (int) dayCells.get(34), canvas, sundayPath);

        // The sixth row has three cells, Monday to Wednesday, which dayCells' 38 entries hold; a
        // month running past its Wednesday here would need a larger list.
        drawDayNumber(column1X, row6Y, (int) dayCells.get(35), canvas, mondayPath);
        drawDayNumber(column2X, row6Y, (int) dayCells.get(36), canvas, tuesdayPath);
        drawDayNumber(column3X, row6Y, (int) dayCells.get(37), canvas, wednesdayPath);
    }

    /**
     * Paints the VERTICAL form: circle at the centre point, the number, the weekday on the upper
     * path and the month on the lower path.
     */
    @Override
    public final void drawCenteredDate(Canvas canvas) {
        // centerY is the value the VERTICAL branch stores; numberX is the horizontal centre there.
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawCircle(canvas, numberX, centerY, radius, circlePaint);
        canvas.drawText(
                StringBuilderCache.concat(today, "", builder),
                numberX,
                numberBaselineY,
                dayNumberPaint
        );
        // tuesdayPath here is the upward line above the circle, so the weekday appears rotated in
        // the top space.
        canvas.drawTextOnPath(
                weekdayLabel,
                tuesdayPath,
                0,
                0,
                pathTextPaint
        );
        // mondayPath is the upward line below the circle, carrying the month label.
        canvas.drawTextOnPath(
                monthLabel,
                mondayPath,
                0,
                0,
                pathTextPaint
        );
    }

    /**
     * Paints the number with the weekday on tuesdayPath and the month on mondayPath, using
     * cellBounds' centre for the circle, which fits the two horizontal lines set by the LONG_STRIP
     * branch.
     */
    @Override
    public final void drawMonthLabels(Canvas canvas) {
        // Uses the cell's vertical centre rather than centerY, since the long strip branch never
        // sets centerY.
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawCircle(canvas, numberX, cellBounds.centerY(), radius, circlePaint);
        canvas.drawText(
                StringBuilderCache.concat(today, "", builder),
                numberX,
                numberBaselineY,
                dayNumberPaint);
        // In the long strip layout this path lies left of the circle.
        canvas.drawTextOnPath(
                weekdayLabel,
                tuesdayPath,
                0,
                0,
                pathTextPaint
        );
        // In the long strip layout mondayPath lies right of the circle.
        canvas.drawTextOnPath(
                monthLabel,
                mondayPath,
                0,
                0,
                pathTextPaint
        );
    }

    /**
     * Paints only today's number over a circle at the cell centre, as TINY and SMALL_CARD lay it
     * out.
     */
    @Override
    public final void drawDayOnly(Canvas canvas) {
        // Centring on cellBounds works because every branch copies innerBounds into it, so both
        // rectangles share a centre.
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawCircle(canvas, cellBounds.centerX(), cellBounds.centerY(), radius, circlePaint);
        // The text's x is innerBounds' centre, which equals the circle's x for the same reason.
        canvas.drawText(
                StringBuilderCache.concat(today, "", builder),
                innerBounds.centerX(),
                numberBaselineY,
                dayNumberPaint
        );
    }

    /**
     * Draws the same title, headers and cells as drawMonthGrid, reading the same fields, so any
     * grid branch's layout fits it.
     */
    @Override
    public final void drawCalendarGrid(Canvas canvas) {
        canvas.drawText(
                monthTitle,
                titleX,
                titleBaselineY,
                titlePaint
        );
        canvas.drawTextOnPath(
                "Mo",
                mondayPath,
                0,
                0,
                pathTextPaint
        );
        canvas.drawTextOnPath("Tu", tuesdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("We", wednesdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Th", thursdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Fr", fridayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Sa", saturdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Su", sundayPath, 0, 0, pathTextPaint);

        // Cells go in row-major order: index 7 starts the second row back in column one.
        drawDayNumber(column1X, row1Y, (int) dayCells.get(0), canvas, mondayPath);
        drawDayNumber(column2X, row1Y, (int) dayCells.get(1), canvas, tuesdayPath);
        drawDayNumber(column3X, row1Y, (int) dayCells.get(2), canvas, wednesdayPath);
        drawDayNumber(column4X, row1Y, (int) dayCells.get(3), canvas, thursdayPath);
        drawDayNumber(column5X, row1Y, (int) dayCells.get(4), canvas, fridayPath);
        drawDayNumber(column6X, row1Y, (int) dayCells.get(5), canvas, saturdayPath);
        drawDayNumber(column7X, row1Y, (int) dayCells.get(6), canvas, sundayPath);

        drawDayNumber(column1X, row2Y, (int) dayCells.get(7), canvas, mondayPath);
        drawDayNumber(column2X, row2Y, (int) dayCells.get(8), canvas, tuesdayPath);
        drawDayNumber(column3X, row2Y, (int) dayCells.get(9), canvas, wednesdayPath);
        drawDayNumber(column4X, row2Y, (int) dayCells.get(10), canvas, thursdayPath);
        drawDayNumber(column5X, row2Y, (int) dayCells.get(11), canvas, fridayPath);
        drawDayNumber(column6X, row2Y, (int) dayCells.get(12), canvas, saturdayPath);
        drawDayNumber(column7X, row2Y, (int) dayCells.get(13), canvas, sundayPath);

        drawDayNumber(column1X, row3Y, (int) dayCells.get(14), canvas, mondayPath);
        drawDayNumber(column2X, row3Y, (int) dayCells.get(15), canvas, tuesdayPath);
        drawDayNumber(column3X, row3Y, (int) dayCells.get(16), canvas, wednesdayPath);
        drawDayNumber(column4X, row3Y, (int) dayCells.get(17), canvas, thursdayPath);
        drawDayNumber(column5X, row3Y, (int) dayCells.get(18), canvas, fridayPath);
        drawDayNumber(column6X, row3Y, (int) dayCells.get(19), canvas, saturdayPath);
        drawDayNumber(column7X, row3Y, (int) dayCells.get(20), canvas, sundayPath);

        drawDayNumber(column1X, row4Y, (int) dayCells.get(21), canvas, mondayPath);
        drawDayNumber(column2X, row4Y, (int) dayCells.get(22), canvas, tuesdayPath);
        drawDayNumber(column3X, row4Y, (int) dayCells.get(23), canvas, wednesdayPath);
        drawDayNumber(column4X, row4Y, (int) dayCells.get(24), canvas, thursdayPath);
        drawDayNumber(column5X, row4Y, (int) dayCells.get(25), canvas, fridayPath);
        drawDayNumber(column6X, row4Y, (int) dayCells.get(26), canvas, saturdayPath);
        drawDayNumber(column7X, row4Y, (int) dayCells.get(27), canvas, sundayPath);

        drawDayNumber(column1X, row5Y, (int) dayCells.get(28), canvas, mondayPath);
        drawDayNumber(column2X, row5Y, (int) dayCells.get(29), canvas, tuesdayPath);
        drawDayNumber(column3X, row5Y, (int) dayCells.get(30), canvas, wednesdayPath);
        drawDayNumber(column4X, row5Y, (int) dayCells.get(31), canvas, thursdayPath);
        drawDayNumber(column5X, row5Y, (int) dayCells.get(32), canvas, fridayPath);
        drawDayNumber(column6X, row5Y, (int) dayCells.get(33), canvas, saturdayPath);
        drawDayNumber(column7X, row5Y, (int) dayCells.get(34), canvas, sundayPath);

        // As in the other grids, only three cells appear in the sixth row.
        drawDayNumber(column1X, row6Y, (int) dayCells.get(35), canvas, mondayPath);
        drawDayNumber(column2X, row6Y, (int) dayCells.get(36), canvas, tuesdayPath);
        drawDayNumber(column3X, row6Y, (int) dayCells.get(37), canvas, wednesdayPath);
    }

    /**
     * Same circle and number as drawDayOnly, with no labels.
     */
    @Override
    public final void drawCenteredDateSmall(Canvas canvas) {
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawCircle(canvas, cellBounds.centerX(), cellBounds.centerY(), radius, circlePaint);
        // The number is centred on innerBounds' x and placed on the baseline computed in
        // updateLayout.
        canvas.drawText(StringBuilderCache.concat(today, "", builder), innerBounds.centerX(), numberBaselineY, dayNumberPaint);
    }

    /**
     * Another full month grid; it relies on fillCalendarDays having filled at least 38 entries, or
     * the list reads past its end.
     */
    @Override
    public final void drawWeekGrid(Canvas canvas) {
        canvas.drawText(
                monthTitle,
                titleX,
                titleBaselineY,
                titlePaint
        );
        canvas.drawTextOnPath(
                "Mo",
                mondayPath,
                0,
                0,
                pathTextPaint
        );
        canvas.drawTextOnPath("Tu", tuesdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("We", wednesdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Th", thursdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Fr", fridayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Sa", saturdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Su", sundayPath, 0, 0, pathTextPaint);

        // Each call passes the column's x for the highlight circle and the column's path for the
        // number.
        drawDayNumber(column1X, row1Y, (int) dayCells.get(0), canvas, mondayPath);
        drawDayNumber(column2X, row1Y, (int) dayCells.get(1), canvas, tuesdayPath);
        drawDayNumber(column3X, row1Y, (int) dayCells.get(2), canvas, wednesdayPath);
        drawDayNumber(column4X, row1Y, (int) dayCells.get(3), canvas, thursdayPath);
        drawDayNumber(column5X, row1Y, (int) dayCells.get(4), canvas, fridayPath);
        drawDayNumber(column6X, row1Y, (int) dayCells.get(5), canvas, saturdayPath);
        drawDayNumber(column7X, row1Y, (int) dayCells.get(6), canvas, sundayPath);

        drawDayNumber(column1X, row2Y, (int) dayCells.get(7), canvas, mondayPath);
        drawDayNumber(column2X, row2Y, (int) dayCells.get(8), canvas, tuesdayPath);
        drawDayNumber(column3X, row2Y, (int) dayCells.get(9), canvas, wednesdayPath);
        drawDayNumber(column4X, row2Y, (int) dayCells.get(10), canvas, thursdayPath);
        drawDayNumber(column5X, row2Y, (int) dayCells.get(11), canvas, fridayPath);
        drawDayNumber(column6X, row2Y, (int) dayCells.get(12), canvas, saturdayPath);
        drawDayNumber(column7X, row2Y, (int) dayCells.get(13), canvas, sundayPath);

        drawDayNumber(column1X, row3Y, (int) dayCells.get(14), canvas, mondayPath);
        drawDayNumber(column2X, row3Y, (int) dayCells.get(15), canvas, tuesdayPath);
        drawDayNumber(column3X, row3Y, (int) dayCells.get(16), canvas, wednesdayPath);
        drawDayNumber(column4X, row3Y, (int) dayCells.get(17), canvas, thursdayPath);
        drawDayNumber(column5X, row3Y, (int) dayCells.get(18), canvas, fridayPath);
        drawDayNumber(column6X, row3Y, (int) dayCells.get(19), canvas, saturdayPath);
        drawDayNumber(column7X, row3Y, (int) dayCells.get(20), canvas, sundayPath);

        drawDayNumber(column1X, row4Y, (int) dayCells.get(21), canvas, mondayPath);
        drawDayNumber(column2X, row4Y, (int) dayCells.get(22), canvas, tuesdayPath);
        drawDayNumber(column3X, row4Y, (int) dayCells.get(23), canvas, wednesdayPath);
        drawDayNumber(column4X, row4Y, (int) dayCells.get(24), canvas, thursdayPath);
        drawDayNumber(column5X, row4Y, (int) dayCells.get(25), canvas, fridayPath);
        drawDayNumber(column6X, row4Y, (int) dayCells.get(26), canvas, saturdayPath);
        drawDayNumber(column7X, row4Y, (int) dayCells.get(27), canvas, sundayPath);

        drawDayNumber(column1X, row5Y, (int) dayCells.get(28), canvas, mondayPath);
        drawDayNumber(column2X, row5Y, (int) dayCells.get(29), canvas, tuesdayPath);
        drawDayNumber(column3X, row5Y, (int) dayCells.get(30), canvas, wednesdayPath);
        drawDayNumber(column4X, row5Y, (int) dayCells.get(31), canvas, thursdayPath);
        drawDayNumber(column5X, row5Y, (int) dayCells.get(32), canvas, fridayPath);
        drawDayNumber(column6X, row5Y, (int) dayCells.get(33), canvas, saturdayPath);
        drawDayNumber(column7X, row5Y, (int) dayCells.get(34), canvas, sundayPath);

        drawDayNumber(column1X, row6Y, (int) dayCells.get(35), canvas, mondayPath);
        drawDayNumber(column2X, row6Y, (int) dayCells.get(36), canvas, tuesdayPath);
        drawDayNumber(column3X, row6Y, (int) dayCells.get(37), canvas, wednesdayPath);
    }

    /**
     * The same month grid as the other grid methods; changing the cell count means changing all of
     * them together.
     */
    @Override
    public final void drawDayGrid(Canvas canvas) {
        canvas.drawText(
                monthTitle,
                titleX,
                titleBaselineY,
                titlePaint
        );
        canvas.drawTextOnPath(
                "Mo",
                mondayPath,
                0,
                0,
                pathTextPaint
        );
        canvas.drawTextOnPath("Tu", tuesdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("We", wednesdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Th", thursdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Fr", fridayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Sa", saturdayPath, 0, 0, pathTextPaint);
        canvas.drawTextOnPath("Su", sundayPath, 0, 0, pathTextPaint);

        drawDayNumber(column1X, row1Y, (int) dayCells.get(0), canvas, mondayPath);
        drawDayNumber(column2X, row1Y, (int) dayCells.get(1), canvas, tuesdayPath);
        drawDayNumber(column3X, row1Y, (int) dayCells.get(2), canvas, wednesdayPath);
        drawDayNumber(column4X, row1Y, (int) dayCells.get(3), canvas, thursdayPath);
        drawDayNumber(column5X, row1Y, (int) dayCells.get(4), canvas, fridayPath);
        drawDayNumber(column6X, row1Y, (int) dayCells.get(5), canvas, saturdayPath);
        drawDayNumber(column7X, row1Y, (int) dayCells.get(6), canvas, sundayPath);

        drawDayNumber(column1X, row2Y, (int) dayCells.get(7), canvas, mondayPath);
        drawDayNumber(column2X, row2Y, (int) dayCells.get(8), canvas, tuesdayPath);
        drawDayNumber(column3X, row2Y, (int) dayCells.get(9), canvas, wednesdayPath);
        drawDayNumber(column4X, row2Y, (int) dayCells.get(10), canvas, thursdayPath);
        drawDayNumber(column5X, row2Y, (int) dayCells.get(11), canvas, fridayPath);
        drawDayNumber(column6X, row2Y, (int) dayCells.get(12), canvas, saturdayPath);
        drawDayNumber(column7X, row2Y, (int) dayCells.get(13), canvas, sundayPath);

        drawDayNumber(column1X, row3Y, (int) dayCells.get(14), canvas, mondayPath);
        drawDayNumber(column2X, row3Y, (int) dayCells.get(15), canvas, tuesdayPath);
        drawDayNumber(column3X, row3Y, (int) dayCells.get(16), canvas, wednesdayPath);
        drawDayNumber(column4X, row3Y, (int) dayCells.get(17), canvas, thursdayPath);
        drawDayNumber(column5X, row3Y, (int) dayCells.get(18), canvas, fridayPath);
        drawDayNumber(column6X, row3Y, (int) dayCells.get(19), canvas, saturdayPath);
        drawDayNumber(column7X, row3Y, (int) dayCells.get(20), canvas, sundayPath);

        drawDayNumber(column1X, row4Y, (int) dayCells.get(21), canvas, mondayPath);
        drawDayNumber(column2X, row4Y, (int) dayCells.get(22), canvas, tuesdayPath);
        drawDayNumber(column3X, row4Y, (int) dayCells.get(23), canvas, wednesdayPath);
        drawDayNumber(column4X, row4Y, (int) dayCells.get(24), canvas, thursdayPath);
        drawDayNumber(column5X, row4Y, (int) dayCells.get(25), canvas, fridayPath);
        drawDayNumber(column6X, row4Y, (int) dayCells.get(26), canvas, saturdayPath);
        drawDayNumber(column7X, row4Y, (int) dayCells.get(27), canvas, sundayPath);

        drawDayNumber(column1X, row5Y, (int) dayCells.get(28), canvas, mondayPath);
        drawDayNumber(column2X, row5Y, (int) dayCells.get(29), canvas, tuesdayPath);
        drawDayNumber(column3X, row5Y, (int) dayCells.get(30), canvas, wednesdayPath);
        drawDayNumber(column4X, row5Y, (int) dayCells.get(31), canvas, thursdayPath);
        drawDayNumber(column5X, row5Y, (int) dayCells.get(32), canvas, fridayPath);
        drawDayNumber(column6X, row5Y, (int) dayCells.get(33), canvas, saturdayPath);
        drawDayNumber(column7X, row5Y, (int) dayCells.get(34), canvas, sundayPath);

        // The last row stops at index 37, the final entry fillCalendarDays pads to.
        drawDayNumber(column1X, row6Y, (int) dayCells.get(35), canvas, mondayPath);
        drawDayNumber(column2X, row6Y, (int) dayCells.get(36), canvas, tuesdayPath);
        drawDayNumber(column3X, row6Y, (int) dayCells.get(37), canvas, wednesdayPath);
    }

    /**
     * An empty body: nothing is painted by this method.
     */
    @Override
    public final void drawNothing(Canvas canvas) {

    }
}
