/*
 * Draws a home-screen calendar widget in one of several layouts, from a single day badge up to a
 * full month grid. setupWidget must run first: it creates the date formats, paints, paths and the
 * dayCells list, builds the month, sets layoutReady and calls updatePaints. updatePaints colours
 * every paint and, for the current layout mode, computes the geometry into shared fields such as
 * contentBounds, the column paths, the row offsets and the text baselines. Each draw method then
 * reads only the fields its layout filled in. loadDefaults, run on attach and on each onUpdate,
 * copies day and month texts from WidgetState and rebuilds the month, and a tap inside the content
 * area opens calendar apps.
 */
package app.widget.date;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.badge.DrawHelper;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import sizing.SizeClassifier;
import render.TimeListener;
import util2.PaintUtils;
import widget.BaseWidget;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A view that keeps its layout results in public fields so that updatePaints can compute them once
 * per size or style change and the draw methods can reuse them on every frame without measuring
 * again.
 */
public final class CalendarWidget extends BaseWidget implements TimeListener {
    /**
     * Corner radius for the rounded highlight boxes, set to 0.2 of cellSize by several layout
     * cases; with a cellSize of 100 px it is 20 px.
     */
    public float cornerRadius;
    /**
     * Bottom edge of the highlight box drawn by drawCompact, drawDateRow and drawPathCalendar; it
     * is the content bottom in each case that sets it.
     */
    public float bottomEdge;
    public float textSize;
    /**
     * Side of the largest square that fits the padded area, min(width, height) of innerBounds;
     * most text sizes and offsets are fractions of it, so a 180×100 area gives 100.
     */
    public float cellSize;
    /**
     * True only between attach and detach of a non-preview widget; onUpdate checks it so it
     * redraws only a live view.
     */
    public boolean attached;
    /**
     * Shared and changed in place: fillCalendarDays moves it to the first and last day of the
     * month, so anything that reads it after a rebuild sees the month's last day, not now.
     */
    public Calendar calendar;
    public Paint strokePaint;
    public TextPaint titlePaint;
    public TextPaint subTitlePaint;
    public TextPaint dimTextPaint;
    public TextPaint accentTextPaint;
    public SimpleDateFormat weekdayFormat, dayFormat;
    /**
     * Raw list of Integer day numbers for the month grid, seven per row from Sunday, with 0 for
     * blank cells. fillCalendarDays always leaves exactly 38 entries, which the grid drawers index
     * directly.
     */
    public ArrayList dayCells;
    public Typeface primaryTypeface, secondaryTypeface;

    /**
     * Texts shown around today: loadDefaults copies them from WidgetState, and the preview values
     * (dateD 21, dateC 22, today 23, dateA 24, dateB 25) show the order from two days back to two
     * days ahead.
     */
    public String monthName, monthAbbrev, weekdayName, dateA, dateB, dateC, dateD, yearText, weekdayShort,  weekdayThu;
    /**
     * Day of the month as a number, 1 to 31; drawDayNumber compares it with each grid cell to pick
     * the highlight and the paint.
     */
    public int today;

    public float leftTextX, rightTextX, lowerRightX, weekdayX, monthY;
    public Paint borderPaint, ringPaint, fillPaint;
    public float centerX, boxTop, boxLeft, boxRight, textBaseY;
    public RectF contentBounds, innerBounds;
    /**
     * Horizontal segments used as baselines for drawTextOnPath, one per weekday column in the grid
     * layouts; some layouts reuse column0Path to column2Path for other shapes, such as the page
     * outline or a vertical label line.
     */
    public Path column1Path, column0Path, column2Path, column3Path, column4Path, column5Path,column6Path;
    /**
     * rowNY values are offsets below gridTopY, not screen positions: they are passed as the
     * vOffset of drawTextOnPath on a path that already sits at gridTopY, so row 3 lands at
     * gridTopY + 3 × cell height.
     */
    public float row1Y, row2Y, row3Y, row4Y, row5Y, row6Y,gridTopY, col0X, col1X, col2X, col3X, col4X, col5X, col6X;
    public float  headerLeft, headerTop, headerRight, headerBottom;
    /**
     * Size class from the widget bounds; SizeClassifier.toOrdinal turns it into the case number
     * that updatePaints switches on, and onDraw passes it to drawContent.
     */
    public int layoutMode;
    /**
     * Corner radius of today's highlight in the month grid, a quarter of the grid text size.
     */
    public float dayRadius;
    /**
     * Position of the last ACTION_DOWN, kept so ACTION_UP can judge whether the touch was a tap
     * and where it started.
     */
    public float touchDownX, touchDownY;

    public CalendarWidget(Context context, int widgetIndex) {
        super(context, widgetIndex);
    }

    @Override
    public final void onUpdate() {
        // Pulls fresh texts and rebuilds dayCells before any redraw, so a change of date shows up
        // even while the view is detached.
        loadDefaults();
        // A detached or preview widget only updates its fields; the next draw after attach picks
        // them up.
        if (attached) invalidate();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new style object is built on every call from the inherited background settings, so
        // changes to it do not feed back into the widget.
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.color = bgColor;
        style.alpha = bgAlpha;
        style.borderColor = bgBorderColor;
        style.borderWidth = bgBorderWidth;
        style.cornerRadius = bgCornerRadius;
        style.shadow = bgShadow;
        return style;
    }
    @Override
    public final void onWidgetResize(int changedId, int leftMargin, int topMargin, int rightMargin) {
        // The new size must be applied before updatePaints, which reads widgetBounds to choose the
        // layout mode and compute all geometry.
        applyResize(changedId, leftMargin, topMargin, rightMargin);
        updatePaints();
        refreshLayout();

        // The labels in this log line are not the parameter names; read the values in argument
        // order.
        Log.d("WIDGET_RESIZE", "spanX:"+changedId+", spanY:"+leftMargin+", x:"
                +topMargin+", y:"+rightMargin);

    }
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets never set attached and never call loadDefaults here, so they keep the
        // demo texts that setupWidget wrote.
        if (!isPreview) {
            attached = true;
            // Refreshes texts and the month list on attach, since the date may have changed while
            // the view was off screen.
            loadDefaults();
            invalidate();
        }
    }

    @Override
    public final void refreshStyle() {
        // Style values are reloaded before updatePaints, which turns the colour strings into paint
        // colours.
        loadStyle();
        appWidgetId = null;
        updatePaints();
        invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the super call so an onUpdate arriving during detach no longer asks for a
        // redraw.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Layer order matters: shadow first, then the background, then the layout-specific
        // content, and the border last so it sits above the content.
        super.onDraw(canvas);
        drawWidgetShadow(canvas);
        drawWidgetBackground(canvas);
        drawContent(canvas, layoutMode);
        drawWidgetBorder(canvas);
    }

    @Override
    public final void setupWidget(HomeItem info) {
        // Must run before the WidgetData cast and layout setup, which rely on the item being
        // bound.
        bindItem(info);
        WidgetData widgetData = (WidgetData) info.content;

        applyWidgetData(widgetData);
        initLayout();
        setMinSpan(1, 1);
        // Created here so fillCalendarDays can reset it to the current time rather than allocate
        // one.
        calendar = Calendar.getInstance();
        loadStyle();
        // Preview instances get fixed demo texts and no touch handling; live instances listen for
        // taps.
        if (isPreview) {
            updateDemoData();
        } else {
            setOnTouchListener(this);
        }

        // Locale.ENGLISH keeps the weekday abbreviations fixed as Sun to Sat, which the switch in
        // fillCalendarDays and the labels in drawWeekdayLabel match exactly, whatever the device
        // locale.
        weekdayFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
        dayFormat = new SimpleDateFormat("d", Locale.ENGLISH);
        // Day of the month via the "d" pattern, for example "7" on the seventh, parsed to an int.
        String todayStr = dayFormat.format(calendar.getTime());
        today = Integer.parseInt(todayStr);
        // Formats and this list must exist before fillCalendarDays runs below, since it uses both
        // formats and clears and fills the list.
        dayCells = new ArrayList();
        primaryTypeface = TypefaceCache.loadTypeface("fonts/tp21.ttf");
        secondaryTypeface = TypefaceCache.loadTypeface("fonts/tp3.ttf");
        // Paints, rectangles and paths are made once here and only reset or reconfigured later, so
        // updatePaints and the draw methods can assume they are non-null.
        contentBounds = new RectF();
        innerBounds = new RectF();
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = PathDrawUtils.createPaint(1, 1);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        subTitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dimTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        accentTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        column0Path = new Path();
        column1Path = new Path();
        column2Path = new Path();
        column3Path = new Path();
        column4Path = new Path();
        column5Path = new Path();
        column6Path = new Path();
        fillCalendarDays();
        // Set before updatePaints so it takes the layout-mode branch instead of the fallback grid.
        layoutReady = true;
        updatePaints();
    }

    /**
     * Colours all paints, then recomputes every layout field for the current size; it runs after
     * setup, on resize and on style refresh.
     */
    public final void updatePaints() {
        ringPaint.setStyle(Paint.Style.FILL);
        // Colour settings are hex strings without the leading '#'; Color.parseColor throws
        // IllegalArgumentException if one is not a valid colour.
        ringPaint.setColor(Color.parseColor("#" + accentColor));
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(Color.parseColor("#" + secondaryColor));
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.parseColor("#" + primaryColor));
        titlePaint.setColor(Color.parseColor("#" + primaryColor));
        titlePaint.setTypeface(primaryTypeface);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        subTitlePaint.setColor(Color.parseColor("#" + primaryColor));
        subTitlePaint.setTypeface(primaryTypeface);
        subTitlePaint.setStyle(Paint.Style.FILL);
        subTitlePaint.setTextAlign(Paint.Align.CENTER);
        dimTextPaint.setColor(Color.parseColor("#" + secondaryColor));
        dimTextPaint.setTypeface(secondaryTypeface);
        dimTextPaint.setStyle(Paint.Style.FILL);
        dimTextPaint.setTextAlign(Paint.Align.CENTER);
        accentTextPaint.setColor(Color.parseColor("#" + primaryColor));
        accentTextPaint.setTypeface(secondaryTypeface);
        accentTextPaint.setStyle(Paint.Style.FILL);
        accentTextPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + accentColor));

        // Until setupWidget sets layoutReady, only the fallback grid geometry in the else branch
        // is computed.
        if(layoutReady) {
            RectF widgetRect = widgetBounds;
            layoutMode = com.bumptech.glide.c_2.g(widgetRect.width(), widgetRect.height());
            // innerBounds is the widget rectangle inset by padding on all four sides; a 200×120
            // widget with 10 px padding gives a 180×100 area.
            innerBounds.left = widgetRect.left + padding;
            innerBounds.top = widgetRect.top + padding;
            innerBounds.right = widgetRect.left + widgetRect.width() - padding;
            innerBounds.bottom = widgetRect.top + widgetRect.height() - padding;
            // With the 180×100 area above, cellSize is 100, so text sized at 0.4 of it asks for 40
            // px.
            cellSize = Math.min(innerBounds.width(), innerBounds.height());
            updateBackgroundBounds();
            switch (SizeClassifier.toOrdinal(layoutMode)) {
                // Plain full-area layout: only the centre and a vertically centred baseline for
                // today's number are needed; drawBadge and drawSmallBadge read these fields.
                case 0:
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    centerX = contentBounds.centerX();
                    textSize = PaintUtils.dipToPxClamped(widgetContext, 2, 14f, cellSize * 0.4f);
                    accentTextPaint.setTextSize(textSize);
                    textBaseY = com.google.android.gms.internal.ads.c_2.e(accentTextPaint, accentTextPaint.descent(), 2.0f, contentBounds.centerY());
                    break;
                // Compact row: a highlight box 0.9 of cellSize wide centred on the content, with
                // neighbouring day numbers at both edges; drawCompact reads weekdayX and
                // rightTextX from here.
                case 1:
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    centerX = contentBounds.centerX();
                    boxTop = contentBounds.top;
                    bottomEdge = contentBounds.bottom;
                    // With cellSize 100 and centerX 110 the box spans 65 to 155.
                    boxLeft = centerX - (cellSize * 0.45f);
                    boxRight = centerX + (cellSize * 0.45f);
                    cornerRadius = cellSize * 0.2f;
                    textSize = PaintUtils.dipToPxClamped(widgetContext, 2, 14f, cellSize * 0.4f);
                    accentTextPaint.setTextSize(textSize);
                    dimTextPaint.setTextSize(textSize);
                    textBaseY = com.google.android.gms.internal.ads.c_2.e(accentTextPaint, accentTextPaint.descent(), 2.0f, contentBounds.centerY());
                    weekdayX = com.google.android.gms.internal.ads.c_2.C(dimTextPaint, 0.7f, contentBounds.left);
                    rightTextX = com.google.android.gms.internal.ads.c_2.d(accentTextPaint, 0.7f, contentBounds.right);
                    break;
                // Five-day row used by drawDateRow: leftTextX and rightTextX are the outer
                // positions, and lowerRightX and weekdayX are moved 0.225 of the content width
                // inward from them.
                case 2:
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    centerX = contentBounds.centerX();
                    boxTop = contentBounds.top;
                    bottomEdge = contentBounds.bottom;
                    boxLeft = centerX - (cellSize * 0.45f);
                    boxRight = centerX + (cellSize * 0.45f);
                    cornerRadius = cellSize * 0.2f;
                    textSize = PaintUtils.dipToPxClamped(widgetContext, 2, 14f, cellSize * 0.4f);
                    accentTextPaint.setTextSize(textSize);
                    dimTextPaint.setTextSize(textSize);
                    textBaseY = com.google.android.gms.internal.ads.c_2.e(accentTextPaint, accentTextPaint.descent(), 2.0f, contentBounds.centerY());
                    leftTextX = com.google.android.gms.internal.ads.c_2.C(dimTextPaint, 0.7f, contentBounds.left);
                    lowerRightX = PaintUtils.widthScaledOffset(contentBounds, 0.225f, leftTextX);
                    rightTextX = com.google.android.gms.internal.ads.c_2.d(accentTextPaint, 0.7f, contentBounds.right);
                    weekdayX = PaintUtils.subtractWidthScaled(contentBounds, 0.225f, rightTextX);
                    break;
                // Same geometry as the plain full-area case.
                case 3:
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    centerX = contentBounds.centerX();
                    textSize = PaintUtils.dipToPxClamped(widgetContext, 2, 14f, cellSize * 0.4f);
                    accentTextPaint.setTextSize(textSize);
                    textBaseY = com.google.android.gms.internal.ads.c_2.e(accentTextPaint, accentTextPaint.descent(), 2.0f, contentBounds.centerY());
                    break;
                // Square page layout: the content becomes a cellSize square centred in the padded
                // area, so a 180×100 area gives a 100×100 square with halfCellSize 50.
                case 4:
                    float halfCellSize = cellSize / 2.0f;
                    contentBounds.left = innerBounds.centerX() - halfCellSize;
                    contentBounds.top = innerBounds.centerY() - halfCellSize;
                    contentBounds.right = innerBounds.centerX() + halfCellSize;
                    contentBounds.bottom = innerBounds.centerY() + halfCellSize;
                    cornerRadius = cellSize * 0.2f;
                    // The corner effect rounds the sharp corners of the page outline when
                    // drawMonthHeader draws it with ringPaint.
                    ringPaint.setPathEffect(new CornerPathEffect(cornerRadius));
                    // Calendar page outline with two binding tabs
                    column0Path.reset();
                    // The band runs from the top edge down to cornerSize plus 0.15 × halfCellSize;
                    // the later moveTo calls start the two tab outlines as separate subpaths.
                    column0Path.moveTo(contentBounds.left, contentBounds.top + (cornerSize) + (halfCellSize * 0.15f));
                    column0Path.lineTo(contentBounds.left, contentBounds.top);
                    column0Path.lineTo(contentBounds.right, contentBounds.top);
                    column0Path.lineTo(contentBounds.right, contentBounds.top + (cornerSize) + (halfCellSize * 0.15f));
                    column0Path.lineTo(contentBounds.right, contentBounds.top + (cornerSize) + (halfCellSize * 0.15f));
                    // The right tab spans 0.1 to 0.2 × halfCellSize in from the right edge and
                    // reaches 0.15 × halfCellSize below the band; with halfCellSize 50 that is 5
                    // to 10 px in and 7.5 px tall.
                    column0Path.moveTo(contentBounds.right - (halfCellSize * 0.1f), contentBounds.top + (cornerSize) + (halfCellSize * 0.15f));
                    column0Path.lineTo(contentBounds.right - (halfCellSize * 0.1f), contentBounds.top + (cornerSize) + (halfCellSize * 0.3f));
                    column0Path.lineTo(contentBounds.right - (halfCellSize * 0.2f), contentBounds.top + (cornerSize) + (halfCellSize * 0.3f));
                    column0Path.lineTo(contentBounds.right - (halfCellSize * 0.2f), contentBounds.top + (cornerSize) + (halfCellSize * 0.15f));
                    column0Path.moveTo(contentBounds.left + (halfCellSize * 0.2f), contentBounds.top + (cornerSize) + (halfCellSize * 0.15f));
                    column0Path.lineTo(contentBounds.left + (halfCellSize * 0.2f), contentBounds.top + (cornerSize) + (halfCellSize * 0.3f));
                    column0Path.lineTo(contentBounds.left + (halfCellSize * 0.1f), contentBounds.top + (cornerSize) + (halfCellSize * 0.3f));
                    column0Path.lineTo(contentBounds.left + (halfCellSize * 0.1f), contentBounds.top + (cornerSize) + (halfCellSize * 0.15f));
                    centerX = contentBounds.centerX();
                    // In this layout the day number and the month abbreviation share one size,
                    // with today's number set higher on the page than the month.
                    textSize = PaintUtils.dipToPxClamped(widgetContext, 2, 19.0f, cellSize * 0.23f);
                    accentTextPaint.setTextSize(textSize);
                    subTitlePaint.setTextSize(textSize);
                    textBaseY = com.google.android.gms.internal.ads.c_2.e(accentTextPaint, accentTextPaint.descent(), 2.0f, PaintUtils.subtractHeightScaled(contentBounds, 0.45f, contentBounds.bottom));
                    monthY = com.google.android.gms.internal.ads.c_2.e(subTitlePaint, subTitlePaint.descent(), 2.0f, PaintUtils.subtractHeightScaled(contentBounds, 0.2f, contentBounds.bottom));
                    break;
                // Month grid layout used by drawCalendarGrid and drawWeekRow: month title at the
                // top, weekday labels on gridTopY, then six rows of day numbers.
                case 5:
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    textSize = PaintUtils.dipToPxClamped(widgetContext, 2, 17.0f, cellSize * 0.15f);
                    titlePaint.setTextSize(textSize);
                    weekdayX = contentBounds.left;
                    // The title baseline sits 0.66 of the title text size below the top, and the
                    // grid starts 0.18 of cellSize below that.
                    monthY = contentBounds.top + (titlePaint.getTextSize() * 0.66f);
                    textSize = PaintUtils.dipToPxClamped(widgetContext, 2, 14.0f, cellSize * 0.085f);
                    dimTextPaint.setTextSize(textSize);
                    accentTextPaint.setTextSize(textSize);
                    gridTopY = monthY + (cellSize * 0.18f);
                    // Height left after the title and gap, split into six rows; with a content
                    // height of 300, cellSize 200 and title size 30, each row is (300 − 36 − 19.8)
                    // / 6 ≈ 40.7.
                    float cellHeight = (contentBounds.height() - (cellSize * 0.18f) - (titlePaint.getTextSize() * 0.66f)) / 6.0f;
                    col0X = com.google.android.gms.internal.ads.c_2.C(accentTextPaint, 0.8f, contentBounds.left);
                    // Seven columns need six gaps, so the width minus twice the text size is
                    // divided by six and col6X ends at col0X + 6 × cellWidth.
                    float cellWidth = (contentBounds.width() - (accentTextPaint.getTextSize() * 2.0f)) / 6.0f;
                    column0Path.reset();
                    // Each segment is one cellWidth long and centred on its column, so text drawn
                    // on it with the centred paints appears centred on that column.
                    column0Path.moveTo(col0X - (cellWidth / 2.0f), gridTopY);
                    column0Path.lineTo(col0X + (cellWidth / 2.0f), gridTopY);
                    col1X = col0X + cellWidth;
                    column1Path.reset();
                    column1Path.moveTo(col1X - (cellWidth / 2.0f), gridTopY);
                    column1Path.lineTo(col1X + (cellWidth / 2.0f), gridTopY);
                    col2X = col1X + cellWidth;
                    column2Path.reset();
                    column2Path.moveTo(col2X - (cellWidth / 2.0f), gridTopY);
                    column2Path.lineTo(col2X + (cellWidth / 2.0f), gridTopY);
                    col3X = col2X + cellWidth;
                    column3Path.reset();
                    column3Path.moveTo(col3X - (cellWidth / 2.0f), gridTopY);
                    column3Path.lineTo(col3X + (cellWidth / 2.0f), gridTopY);
                    col4X = col3X + cellWidth;
                    column4Path.reset();
                    column4Path.moveTo(col4X - (cellWidth / 2.0f), gridTopY);
                    column4Path.lineTo(col4X + (cellWidth / 2.0f), gridTopY);
                    col5X = col4X + cellWidth;
                    column5Path.reset();
                    column5Path.moveTo(col5X - (cellWidth / 2.0f), gridTopY);
                    column5Path.lineTo(col5X + (cellWidth / 2.0f), gridTopY);
                    col6X = col5X + cellWidth;
                    column6Path.reset();
                    column6Path.moveTo(col6X - (cellWidth / 2.0f), gridTopY);
                    column6Path.lineTo(col6X + (cellWidth / 2.0f), gridTopY);
                    // Rebuilds the day list on every relayout of this mode, so the grid reflects
                    // the current month after a resize.
                    fillCalendarDays();
                    row1Y = cellHeight;
                    row2Y = 2.0f * cellHeight;
                    row3Y = 3.0f * cellHeight;
                    row4Y = 4.0f * cellHeight;
                    row5Y = 5.0f * cellHeight;
                    row6Y = 6.0f * cellHeight;
                    // A quarter of the day text size, so a 14 px text gives a 3.5 px highlight
                    // radius.
                    dayRadius = accentTextPaint.getTextSize() / 4.0f;
                    break;
                // Round day layout used by drawCircleDay: a circle of diameter cellSize touching
                // the content top, today's number near its middle, and the month abbreviation on a
                // vertical line below.
                case 6:
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    centerX = contentBounds.centerX();
                    // Circle centre is half a cellSize below the top, so the circle just touches
                    // the top edge.
                    boxTop = contentBounds.top + (cellSize / 2.0f);
                    textSize = PaintUtils.dipToPxClamped(widgetContext, 2, 14f, cellSize * 0.4f);
                    accentTextPaint.setTextSize(textSize);
                    dimTextPaint.setTextSize(textSize);
                    textBaseY = com.google.android.gms.internal.ads.c_2.e(accentTextPaint, accentTextPaint.descent(), 2.0f, contentBounds.top + (cellSize * 0.45f));
                    subTitlePaint.setTextSize(textSize);
                    column0Path.reset();
                    // The path runs upward from the content bottom to one cellSize below the top,
                    // so text drawn on it reads from bottom to top.
                    column0Path.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(subTitlePaint, 3.0f, centerX), contentBounds.bottom);
                    column0Path.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(subTitlePaint, 3.0f, centerX), boxTop + (cellSize / 2.0f));
                    break;
                // Three-day strip used by drawPathCalendar: yesterday, today and tomorrow side by
                // side under a month-and-year heading, with today in a highlighted box.
                case 7:
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    textSize = PaintUtils.dipToPxClamped(widgetContext, 2, 20f, cellSize * 0.16f);
                    subTitlePaint.setTextSize(textSize);
                    weekdayX = contentBounds.centerX();
                    monthY = com.google.android.gms.internal.ads.c_2.e(subTitlePaint, subTitlePaint.descent(), 2.0f, contentBounds.top + (LauncherUtils.dpToPx(5.0f)));

                    textSize = PaintUtils.dipToPxClamped(widgetContext, 2, 17f, cellSize * 0.14f);
                    dimTextPaint.setTextSize(textSize);
                    accentTextPaint.setTextSize(textSize);
                    float maxWidth = LauncherUtils.dpToPx(110.0f);
                    // The strip scales with the content width but never past 110 dp, so wide
                    // widgets keep a compact strip.
                    float widgetWidth = Math.min(maxWidth, contentBounds.width());
                    bottomEdge = contentBounds.bottom;
                    // With widgetWidth 100 the box is 30 px wide and rises 30 px from the content
                    // bottom.
                    boxTop = contentBounds.bottom - (widgetWidth * 0.3f);
                    boxLeft = contentBounds.centerX() - (widgetWidth * 0.15f);
                    boxRight = contentBounds.centerX() + (widgetWidth * 0.15f);
                    column2Path.reset();
                    // The three baselines sit 0.15 × widgetWidth above the bottom, moved down by a
                    // third of the text size so the day number sits in the box's lower half.
                    column2Path.moveTo(contentBounds.centerX() - (widgetWidth * 0.15f), contentBounds.bottom - (widgetWidth * 0.15f) + (accentTextPaint.getTextSize() / 3.0f));
                    column2Path.lineTo(contentBounds.centerX() + (widgetWidth * 0.15f), contentBounds.bottom - (widgetWidth * 0.15f) + (accentTextPaint.getTextSize() / 3.0f));
                    // Negative vertical offset: the weekday name is drawn this far above each
                    // baseline, 30 px with widgetWidth 100, while the day number is drawn on the
                    // baseline itself.
                    textBaseY = -widgetWidth * 0.3f;
                    col0X = com.google.android.gms.internal.ads.c_2.addWidthPart(contentBounds, 7f, contentBounds.left);
                    column0Path.reset();
                    column0Path.moveTo(col0X - (widgetWidth * 0.12f), contentBounds.bottom - (widgetWidth * 0.15f) + (accentTextPaint.getTextSize() / 3.0f));
                    column0Path.lineTo(col0X + (widgetWidth * 0.12f), contentBounds.bottom - (widgetWidth * 0.15f) + (accentTextPaint.getTextSize() / 3.0f));
                    col1X = com.google.android.gms.internal.ads.c_2.subtractWidthPart(contentBounds, 7.0f, contentBounds.right);
                    column1Path.reset();
                    column1Path.moveTo(col1X - (widgetWidth * 0.12f), contentBounds.bottom - (widgetWidth * 0.15f) + (accentTextPaint.getTextSize() / 3.0f));
                    column1Path.lineTo(col1X + (widgetWidth * 0.12f), contentBounds.bottom - (widgetWidth * 0.15f) + (accentTextPaint.getTextSize() / 3.0f));
                    break;
                // Month grid with a filled header band, used by drawHeaderGrid; the band holds the
                // month name and the grid starts 0.1 of cellSize below it.
                case 8:
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    float f4 = LauncherUtils.dpToPx(45.0f);
                    // The band is 27% of the content height, capped at 45 dp; with a 300 px
                    // content height and a 45 dp cap above 81 px it is 81 px.
                    float headerHeight = Math.min(contentBounds.height() * 0.27f, f4);
                    headerLeft = contentBounds.left;
                    headerTop = contentBounds.top;
                    headerRight = contentBounds.right;
                    headerBottom = contentBounds.top + headerHeight;
                    textSize = PaintUtils.dipToPxClamped(widgetContext, 2, 25f, cellSize * 0.13f);
                    subTitlePaint.setTextSize(textSize);
                    weekdayX = contentBounds.centerX();
                    monthY = com.google.android.gms.internal.ads.c_2.e(subTitlePaint, subTitlePaint.descent(), 2.0f, contentBounds.top + (headerHeight / 2.0f));
                    textSize = PaintUtils.dipToPxClamped(widgetContext, 2, 17f, cellSize * 0.075f);
                    dimTextPaint.setTextSize(textSize);
                    accentTextPaint.setTextSize(textSize);
                    gridTopY = headerBottom + (cellSize * 0.1f);
                    // Row height is derived from the height below the band, split into six rows.
                    float cellHeightH = DrawHelper.divideResidual(cellSize, 0.1f, contentBounds.height() - headerHeight, 6.0f);
                    col0X = com.google.android.gms.internal.ads.c_2.C(accentTextPaint, 0.8f, contentBounds.left);
                    float cellWidthH = (contentBounds.width() - (accentTextPaint.getTextSize() * 2.0f)) / 6.0f;
                    column0Path.reset();
                    column0Path.moveTo(col0X - (cellWidthH / 2.0f), gridTopY);
                    column0Path.lineTo(col0X + (cellWidthH / 2.0f), gridTopY);
                    col1X = col0X + cellWidthH;
                    column1Path.reset();
                    column1Path.moveTo(col1X - (cellWidthH / 2.0f), gridTopY);
                    column1Path.lineTo(col1X + (cellWidthH / 2.0f), gridTopY);
                    col2X = col1X + cellWidthH;
                    column2Path.reset();
                    column2Path.moveTo(col2X - (cellWidthH / 2.0f), gridTopY);
                    column2Path.lineTo(col2X + (cellWidthH / 2.0f), gridTopY);
                    col3X = col2X + cellWidthH;
                    column3Path.reset();
                    column3Path.moveTo(col3X - (cellWidthH / 2.0f), gridTopY);
                    column3Path.lineTo(col3X + (cellWidthH / 2.0f), gridTopY);
                    col4X = col3X + cellWidthH;
                    column4Path.reset();
                    column4Path.moveTo(col4X - (cellWidthH / 2.0f), gridTopY);
                    column4Path.lineTo(col4X + (cellWidthH / 2.0f), gridTopY);
                    col5X = col4X + cellWidthH;
                    column5Path.reset();
                    column5Path.moveTo(col5X - (cellWidthH / 2.0f), gridTopY);
                    column5Path.lineTo(col5X + (cellWidthH / 2.0f), gridTopY);
                    col6X = col5X + cellWidthH;
                    column6Path.reset();
                    column6Path.moveTo(col6X - (cellWidthH / 2.0f), gridTopY);
                    column6Path.lineTo(col6X + (cellWidthH / 2.0f), gridTopY);
                    row1Y = cellHeightH;
                    row2Y = 2.0f * cellHeightH;
                    row3Y = 3.0f * cellHeightH;
                    row4Y = 4.0f * cellHeightH;
                    row5Y = 5.0f * cellHeightH;
                    row6Y = 6.0f * cellHeightH;
                    // A quarter of the day text size, as in the plain grid.
                    dayRadius = accentTextPaint.getTextSize() / 4.0f;
                    break;
            }
        }else {
            // Fallback geometry before layoutReady is set: a month grid sized from fixed fractions
            // of contentBounds, inset by padding once more inside innerBounds.
            contentBounds.left = innerBounds.left + padding;
            contentBounds.top = innerBounds.top + padding;
            contentBounds.right = innerBounds.right - padding;
            contentBounds.bottom = innerBounds.bottom - padding;
            PaintUtils.setTextSizeFromRect(contentBounds, 0.12f, titlePaint);
            weekdayX = PaintUtils.widthScaledOffset(contentBounds, 0.06f, contentBounds.left);
            monthY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, PaintUtils.heightScaledPlus(contentBounds, 0.1f, contentBounds.top));
            PaintUtils.setTextSizeFromRect(contentBounds, 0.075f, dimTextPaint);
            PaintUtils.setTextSizeFromRect(contentBounds, 0.075f, accentTextPaint);
            gridTopY = PaintUtils.heightScaledPlus(contentBounds, 0.25f, contentBounds.top);
            // Column spacing and row height are fixed fractions of the content: 0.1375 of the
            // width and 0.11 of the height.
            float cellWidthN = contentBounds.width() * 0.1375f;
            float cellHeightN = contentBounds.height() * 0.11f;
            col0X = PaintUtils.widthScaledOffset(contentBounds, 0.085f, contentBounds.left);

            column0Path.reset();
            column0Path.moveTo(col0X - (cellWidthN / 2.0f), gridTopY);
            column0Path.lineTo(col0X + (cellWidthN / 2.0f), gridTopY);

            col1X = col0X + cellWidthN;
            column1Path.reset();
            column1Path.moveTo(col1X - (cellWidthN / 2.0f), gridTopY);
            column1Path.lineTo(col1X + (cellWidthN / 2.0f), gridTopY);

            col2X = col1X + cellWidthN;
            column2Path.reset();
            column2Path.moveTo(col2X - (cellWidthN / 2.0f), gridTopY);
            column2Path.lineTo(col2X + (cellWidthN / 2.0f), gridTopY);

            col3X = col2X + cellWidthN;
            column3Path.reset();
            column3Path.moveTo(col3X - (cellWidthN / 2.0f), gridTopY);
            column3Path.lineTo(col3X + (cellWidthN / 2.0f), gridTopY);

            col4X = col3X + cellWidthN;
            column4Path.reset();
            column4Path.moveTo(col4X - (cellWidthN / 2.0f), gridTopY);
            column4Path.lineTo(col4X + (cellWidthN / 2.0f), gridTopY);

            col5X = col4X + cellWidthN;
            column5Path.reset();
            column5Path.moveTo(col5X - (cellWidthN / 2.0f), gridTopY);
            column5Path.lineTo(col5X + (cellWidthN / 2.0f), gridTopY);

            col6X = col5X + cellWidthN;
            column6Path.reset();
            column6Path.moveTo(col6X - (cellWidthN / 2.0f), gridTopY);
            column6Path.lineTo(col6X + (cellWidthN / 2.0f), gridTopY);

            // Row offsets below gridTopY, as in the sized grid layouts.
            row1Y = cellHeightN;
            row2Y = 2.0f * cellHeightN;
            row3Y = 3.0f * cellHeightN;
            row4Y = 4.0f * cellHeightN;
            row5Y = 5.0f * cellHeightN;
            row6Y = 6.0f * cellHeightN;
            dayRadius = cornerSize / 8.0f;
        }

    }

    /**
     * Rebuilds dayCells for the current month and refreshes today. It needs dayFormat,
     * weekdayFormat and dayCells from setupWidget, and it leaves calendar on the month's last day.
     */
    public final void fillCalendarDays() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        } else {
            // Reset to now because an earlier call left the calendar on the last day of a month.
            calendar.setTimeInMillis(System.currentTimeMillis());
        }

        String todayStr = dayFormat.format(calendar.getTime());
        today = Integer.parseInt(todayStr);
        // Moves to the 1st of the month so its weekday gives the number of blank cells before day
        // 1.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date monthStart = calendar.getTime();
        String firstDayOfWeekStr = weekdayFormat.format(monthStart);
        Log.d("monthFirstDay", "monthFirstDay:- "+firstDayOfWeekStr);
        int firstDayOfWeek;
        // The numbers follow the Calendar.DAY_OF_WEEK order, Sunday 1 to Saturday 7, so
        // firstDayOfWeek − 1 blank cells come before day 1.
        switch (firstDayOfWeekStr) {
            case "Fri":
                firstDayOfWeek = 6; // Friday
                break;
            case "Mon":
                firstDayOfWeek = 2; // Monday
                break;
            case "Sat":
                firstDayOfWeek = 7; // Saturday
                break;
            case "Thu":
                firstDayOfWeek = 5; // Thursday
                break;
            case "Tue":
                firstDayOfWeek = 3; // Tuesday
                break;
            case "Wed":
                firstDayOfWeek = 4; // Wednesday
                break;
            default:
                firstDayOfWeek = 1; // Default (likely Sunday)
                break;
        }
        // getActualMaximum gives the month's length, 28 to 31, taking leap years into account.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date monthEnd = calendar.getTime();
        String lastDayStr = dayFormat.format(monthEnd);
        int lastDay = Integer.parseInt(lastDayStr);
        // Cleared so repeated calls replace the month instead of appending to it.
        dayCells.clear();
        int cellIndex = 0;
        // Empty cells before the first day of the month
        for (int i = 1; i < firstDayOfWeek; i++) {
            dayCells.add(cellIndex, 0);
            cellIndex++;
        }
        // Day numbers follow in order, from cell index firstDayOfWeek − 1 onwards.
        for (int day = 1; day <= lastDay; day++) {
            dayCells.add(cellIndex, day);
            cellIndex++;
        }
        // Pad the grid with empty cells up to 38 entries
        for (int i = cellIndex; i < 38; i++) {
            dayCells.add(cellIndex, 0);
            cellIndex++;
        }
    }


    @Override
    public final void drawDateRow(Canvas canvas) {
        // The box is drawn first so the centred day number is painted over it.
        canvas.drawRoundRect(boxLeft, boxTop, boxRight, bottomEdge, cornerRadius, cornerRadius, fillPaint);
        canvas.drawText(String.valueOf(today), centerX, textBaseY, accentTextPaint);

        canvas.drawText(dateA, weekdayX, textBaseY, accentTextPaint);
        canvas.drawText(dateB, rightTextX, textBaseY, accentTextPaint);
        canvas.drawText(dateD, leftTextX, textBaseY, dimTextPaint);
        canvas.drawText(dateC, lowerRightX, textBaseY, dimTextPaint);
    }

    @Override
    public final void drawWeekRow(Canvas canvas) {
        // The month title uses titlePaint, which is left-aligned, so weekdayX is its left edge.
        canvas.drawText(monthName, weekdayX, monthY, titlePaint);
        drawWeekdayLabel(canvas, "Sun",column0Path);
        drawWeekdayLabel(canvas, "Mon",column1Path);
        drawWeekdayLabel(canvas, "Tue",column2Path);
        drawWeekdayLabel(canvas, "Wed",column3Path);
        drawWeekdayLabel(canvas, "Thu",column4Path);
        drawWeekdayLabel(canvas, "Fri",column5Path);
        drawWeekdayLabel(canvas, "Sat",column6Path);

        // Cell i of dayCells goes to column i % 7 and row i / 7 + 1; only indexes 0 to 37 are
        // drawn, so the sixth row holds three cells.
        int day1 = (int) dayCells.get(0);
        drawDayNumber(col0X, row1Y, day1, canvas, column0Path);

        int day2 = (int) dayCells.get(1);
        drawDayNumber(col1X, row1Y, day2, canvas, column1Path);

        int day3 = (int) dayCells.get(2);
        drawDayNumber(col2X, row1Y, day3, canvas, column2Path);

        int day4 = (int) dayCells.get(3);
        drawDayNumber(col3X, row1Y, day4, canvas, column3Path);

        int day5 = (int) dayCells.get(4);
        drawDayNumber(col4X, row1Y, day5, canvas, column4Path);

        int day6 = (int) dayCells.get(5);
        drawDayNumber(col5X, row1Y, day6, canvas, column5Path);

        int day7 = (int) dayCells.get(6);
        drawDayNumber(col6X, row1Y, day7, canvas, column6Path);

        int day8 = (int) dayCells.get(7);
        drawDayNumber(col0X, row2Y, day8, canvas, column0Path);

        int day9 = (int) dayCells.get(8);
        drawDayNumber(col1X, row2Y, day9, canvas, column1Path);

        int day10 = (int) dayCells.get(9);
        drawDayNumber(col2X, row2Y, day10, canvas, column2Path);

        int day11 = (int) dayCells.get(10);
        drawDayNumber(col3X, row2Y, day11, canvas, column3Path);

        int day12 = (int) dayCells.get(11);
        drawDayNumber(col4X, row2Y, day12, canvas, column4Path);

        int day13 = (int) dayCells.get(12);
        drawDayNumber(col5X, row2Y, day13, canvas, column5Path);

        int day14 = (int) dayCells.get(13);
        drawDayNumber(col6X, row2Y, day14, canvas, column6Path);

        int day15 = (int) dayCells.get(14);
        drawDayNumber(col0X, row3Y, day15, canvas, column0Path);

        int day16 = (int) dayCells.get(15);
        drawDayNumber(col1X, row3Y, day16, canvas, column1Path);

        int day17 = (int) dayCells.get(16);
        drawDayNumber(col2X, row3Y, day17, canvas, column2Path);

        int day18 = (int) dayCells.get(17);
        drawDayNumber(col3X, row3Y, day18, canvas, column3Path);

        int day19 = (int) dayCells.get(18);
        drawDayNumber(col4X, row3Y, day19, canvas, column4Path);

        int day20 = (int) dayCells.get(19);
        drawDayNumber(col5X, row3Y, day20, canvas, column5Path);

        int day21 = (int) dayCells.get(20);
        drawDayNumber(col6X, row3Y, day21, canvas, column6Path);

        int day22 = (int) dayCells.get(21);
        drawDayNumber(col0X, row4Y, day22, canvas, column0Path);

        int day23 = (int) dayCells.get(22);
        drawDayNumber(col1X, row4Y, day23, canvas, column1Path);

        int day24 = (int) dayCells.get(23);
        drawDayNumber(col2X, row4Y, day24, canvas, column2Path);

        int day25 = (int) dayCells.get(24);
        drawDayNumber(col3X, row4Y, day25, canvas, column3Path);

        int day26 = (int) dayCells.get(25);
        drawDayNumber(col4X, row4Y, day26, canvas, column4Path);

        int day27 = (int) dayCells.get(26);
        drawDayNumber(col5X, row4Y, day27, canvas, column5Path);
        int day28 = (int) dayCells.get(27);
        drawDayNumber(col6X, row4Y, day28, canvas, column6Path);
        int day29 = (int) dayCells.get(28);
        drawDayNumber(col0X, row5Y, day29, canvas, column0Path);
        int day30 = (int) dayCells.get(29);
        drawDayNumber(col1X, row5Y, day30, canvas, column1Path);
        int day31 = (int) dayCells.get(30);
        drawDayNumber(col2X, row5Y, day31, canvas, column2Path);
        int day32 = (int) dayCells.get(31);
        drawDayNumber(col3X, row5Y, day32, canvas, column3Path);
        int day33 = (int) dayCells.get(32);
        drawDayNumber(col4X, row5Y, day33, canvas, column4Path);
        int day34 = (int) dayCells.get(33);
        drawDayNumber(col5X, row5Y, day34, canvas, column5Path);
        int day35 = (int) dayCells.get(34);
        drawDayNumber(col6X, row5Y, day35, canvas, column6Path);
        int day36 = (int) dayCells.get(35);
        drawDayNumber(col0X, row6Y, day36, canvas, column0Path);
        int day37 = (int) dayCells.get(36);
        drawDayNumber(col1X, row6Y, day37, canvas, column1Path);
        int day38 = (int) dayCells.get(37);
        drawDayNumber(col2X, row6Y, day38, canvas, column2Path);
    }


    @Override
    public final void drawHeaderGrid(Canvas canvas) {
        // The band is drawn before the month name so the name stays visible on top of the fill.
        canvas.drawRoundRect(headerLeft, headerTop,headerRight, headerBottom,cornerSize/2.0f, cornerSize/2.0f,fillPaint);

        // subTitlePaint is centred, so weekdayX is the middle of the band.
        canvas.drawText(monthName, weekdayX, monthY, subTitlePaint);
        drawWeekdayLabel(canvas,"Sun", column0Path);
        drawWeekdayLabel(canvas,"Mon", column1Path);
        drawWeekdayLabel(canvas,"Tue", column2Path);
        drawWeekdayLabel(canvas,"Wed", column3Path);
        drawWeekdayLabel(canvas,"Thu", column4Path);
        drawWeekdayLabel(canvas,"Fri", column5Path);
        drawWeekdayLabel(canvas,"Sat", column6Path);

        // Same mapping from dayCells to cells as in drawWeekRow: index i goes to column i % 7, row
        // i / 7 + 1.
        int day1 = (int) dayCells.get(0);
        drawDayNumber(col0X, row1Y, day1, canvas, column0Path);
        int day2 = (int) dayCells.get(1);
        drawDayNumber(col1X, row1Y, day2, canvas, column1Path);
        int day3 = (int) dayCells.get(2);
        drawDayNumber(col2X, row1Y, day3, canvas, column2Path);
        int day4 = (int) dayCells.get(3);
        drawDayNumber(col3X, row1Y, day4, canvas, column3Path);
        int day5 = (int) dayCells.get(4);
        drawDayNumber(col4X, row1Y, day5, canvas, column4Path);
        int day6 = (int) dayCells.get(5);
        drawDayNumber(col5X, row1Y, day6, canvas, column5Path);
        int day7 = (int) dayCells.get(6);
        drawDayNumber(col6X, row1Y, day7, canvas, column6Path);
        int day8 = (int) dayCells.get(7);
        drawDayNumber(col0X, row2Y, day8, canvas, column0Path);
        int day9 = (int) dayCells.get(8);
        drawDayNumber(col1X, row2Y, day9, canvas, column1Path);
        int day10 = (int) dayCells.get(9);
        drawDayNumber(col2X, row2Y, day10, canvas, column2Path);
        int day11 = (int) dayCells.get(10);
        drawDayNumber(col3X, row2Y, day11, canvas, column3Path);
        int day12 = (int) dayCells.get(11);
        drawDayNumber(col4X, row2Y, day12, canvas, column4Path);
        int day13 = (int) dayCells.get(12);
        drawDayNumber(col5X, row2Y, day13, canvas, column5Path);
        int day14 = (int) dayCells.get(13);
        drawDayNumber(col6X, row2Y, day14, canvas, column6Path);
        int day15 = (int) dayCells.get(14);
        drawDayNumber(col0X, row3Y, day15, canvas, column0Path);
        int day16 = (int) dayCells.get(15);
        drawDayNumber(col1X, row3Y, day16, canvas, column1Path);
        int day17 = (int) dayCells.get(16);
        drawDayNumber(col2X, row3Y, day17, canvas, column2Path);
        int day18 = (int) dayCells.get(17);
        drawDayNumber(col3X, row3Y, day18, canvas, column3Path);
        int day19 = (int) dayCells.get(18);
        drawDayNumber(col4X, row3Y, day19, canvas, column4Path);
        int day20 = (int) dayCells.get(19);
        drawDayNumber(col5X, row3Y, day20, canvas, column5Path);
        int day21 = (int) dayCells.get(20);
        drawDayNumber(col6X, row3Y, day21, canvas, column6Path);
        int day22 = (int) dayCells.get(21);
        drawDayNumber(col0X, row4Y, day22, canvas, column0Path);
        int day23 = (int) dayCells.get(22);
        drawDayNumber(col1X, row4Y, day23, canvas, column1Path);
        int day24 = (int) dayCells.get(23);
        drawDayNumber(col2X, row4Y, day24, canvas, column2Path);
        int day25 = (int) dayCells.get(24);
        drawDayNumber(col3X, row4Y, day25, canvas, column3Path);
        int day26 = (int) dayCells.get(25);
        drawDayNumber(col4X, row4Y, day26, canvas, column4Path);
        int day27 = (int) dayCells.get(26);
        drawDayNumber(col5X, row4Y, day27, canvas, column5Path);
        int day28 = (int) dayCells.get(27);
        drawDayNumber(col6X, row4Y, day28, canvas, column6Path);
        int day29 = (int) dayCells.get(28);
        drawDayNumber(col0X, row5Y, day29, canvas, column0Path);
        int day30 = (int) dayCells.get(29);
        drawDayNumber(col1X, row5Y, day30, canvas, column1Path);
        int day31 = (int) dayCells.get(30);
        drawDayNumber(col2X, row5Y, day31, canvas, column2Path);
        int day32 = (int) dayCells.get(31);
        drawDayNumber(col3X, row5Y, day32, canvas, column3Path);
        int day33 = (int) dayCells.get(32);
        drawDayNumber(col4X, row5Y, day33, canvas, column4Path);
        int day34 = (int) dayCells.get(33);
        drawDayNumber(col5X, row5Y, day34, canvas, column5Path);
        int day35 = (int) dayCells.get(34);
        drawDayNumber(col6X, row5Y, day35, canvas, column6Path);
        int day36 = (int) dayCells.get(35);
        drawDayNumber(col0X, row6Y, day36, canvas, column0Path);
        int day37 = (int) dayCells.get(36);
        drawDayNumber(col1X, row6Y, day37, canvas, column1Path);
        int day38 = (int) dayCells.get(37);
        drawDayNumber(col2X, row6Y, day38, canvas, column2Path);
    }

    @Override
    public final void drawPathCalendar(Canvas canvas) {
        canvas.drawText(monthAbbrev + " " + yearText, weekdayX, monthY, subTitlePaint);
        // The highlight box sits under today's path, so it is drawn before the texts.
        canvas.drawRoundRect(boxLeft, boxTop, boxRight, bottomEdge,cornerSize/4.0f, cornerSize/4.0f,fillPaint);

        // Each day draws two texts on the same path: the weekday name lifted by the negative
        // textBaseY and the day number on the path itself.
        canvas.drawTextOnPath(weekdayName, column2Path, 0f, textBaseY, accentTextPaint);
        canvas.drawTextOnPath(String.valueOf(today), column2Path, 0f, 0f, accentTextPaint);
        // Yesterday and tomorrow use the dim paint to set them apart from today.
        canvas.drawTextOnPath(weekdayShort, column0Path,0f,textBaseY, dimTextPaint);
        canvas.drawTextOnPath(dateC, column0Path,0f,0f, dimTextPaint);
        canvas.drawTextOnPath(weekdayThu, column1Path,0f,textBaseY, dimTextPaint);
        canvas.drawTextOnPath(dateA, column1Path,0f,0f, dimTextPaint);
    }

    @Override
    public final void drawCompact(Canvas canvas) {
        canvas.drawRoundRect(boxLeft, boxTop, boxRight, bottomEdge, cornerRadius, cornerRadius, fillPaint);

        String dayText = String.valueOf(today);
        canvas.drawText(dayText, centerX, textBaseY, accentTextPaint);
        canvas.drawText(dateC, weekdayX, textBaseY, dimTextPaint);
        canvas.drawText(dateA, rightTextX, textBaseY, accentTextPaint);
    }

    @Override
    public final void drawBadge(Canvas canvas) {
        canvas.drawRoundRect(contentBounds, this.cornerSize, this.cornerSize, fillPaint);
        String dayText = String.valueOf(today);
        canvas.drawText(dayText, centerX, textBaseY, accentTextPaint);
    }

    @Override
    public final void drawMonthHeader(Canvas canvas) {
        canvas.drawRoundRect(contentBounds, cornerRadius, cornerRadius, borderPaint);
        // The outline path is drawn with a fill paint, so each open subpath is filled as if
        // closed, and ringPaint's corner effect rounds it.
        canvas.drawPath(column0Path,ringPaint);

        String dayText = String.valueOf(today);
        canvas.drawText(dayText, centerX, textBaseY, accentTextPaint);
        canvas.drawText(monthAbbrev, centerX, monthY, subTitlePaint);
    }

    /**
     * Draws one grid cell. x is the column centre used for the highlight; y is the row offset
     * below gridTopY, used both for the highlight and as the vertical offset of the text on
     * cellPath.
     */
    public final void drawDayNumber(float x, float y, int day, Canvas canvas,  Path cellPath) {
        // Highlight today's cell
        if (today == day) {
            // The highlight is centred on x, with its top one text size above the row baseline at
            // gridTopY + y and its bottom just below that baseline; blank cells hold 0 and today
            // is at least 1, so blanks are never highlighted.
            canvas.drawRoundRect(com.google.android.gms.internal.ads.c_2.d(accentTextPaint, 0.75f, x), gridTopY + y - (accentTextPaint.getTextSize()), com.google.android.gms.internal.ads.c_2.C(accentTextPaint, 0.75f, x), com.google.android.gms.internal.ads.c_2.C(accentTextPaint, 0.35f, gridTopY + y),dayRadius, dayRadius, fillPaint);
        }
        // Zero entries are blank cells and draw nothing.
        if (day != 0) {
            // Days up to and including today use the accent paint; later days in the month use the
            // dim paint.
            if (today >= day) {
                canvas.drawTextOnPath(String.valueOf(day), cellPath, 0, y, accentTextPaint);
            } else {
                canvas.drawTextOnPath(String.valueOf(day), cellPath, 0, y,  dimTextPaint);
            }
        }
    }

    @Override
    public final void drawSmallBadge(Canvas canvas) {
        canvas.drawRoundRect(contentBounds, cornerSize, cornerSize, fillPaint);
        String dayStr = String.valueOf(today);
        canvas.drawText(dayStr, centerX, textBaseY, accentTextPaint);
    }

    @Override
    public final void drawCircleDay(Canvas canvas) {
        // boxTop here is the circle centre, half a cellSize below the top, with radius cellSize /
        // 2, so the circle spans one cellSize from the top edge.
        canvas.drawCircle(contentBounds.centerX(),boxTop, cellSize / 2.0f, fillPaint);
        canvas.drawText(String.valueOf(today), centerX, textBaseY, accentTextPaint);
        // Drawn along the upward vertical path, so the abbreviation reads from bottom to top.
        canvas.drawTextOnPath(monthAbbrev, column0Path, 0,  0, subTitlePaint);
    }

    @Override
    public final void drawCalendarGrid(Canvas canvas) {

        canvas.drawText(monthName, weekdayX, monthY, titlePaint);
        drawWeekdayLabel(canvas, "Sun",column0Path);
        drawWeekdayLabel(canvas, "Mon",column1Path);
        drawWeekdayLabel(canvas, "Tue",column2Path);
        drawWeekdayLabel(canvas, "Wed",column3Path);
        drawWeekdayLabel(canvas, "Thu",column4Path);
        drawWeekdayLabel(canvas, "Fri",column5Path);
        drawWeekdayLabel(canvas, "Sat",column6Path);

        int day1 = (int) dayCells.get(0);
        drawDayNumber(col0X, row1Y, day1, canvas, column0Path);

        int day2 = (int) dayCells.get(1);
        drawDayNumber(col1X, row1Y, day2, canvas, column1Path);

        int day3 = (int) dayCells.get(2);
        drawDayNumber(col2X, row1Y, day3, canvas, column2Path);

        int day4 = (int) dayCells.get(3);
        drawDayNumber(col3X, row1Y, day4, canvas, column3Path);

        int day5 = (int) dayCells.get(4);
        drawDayNumber(col4X, row1Y, day5, canvas, column4Path);

        int day6 = (int) dayCells.get(5);
        drawDayNumber(col5X, row1Y, day6, canvas, column5Path);

        int day7 = (int) dayCells.get(6);
        drawDayNumber(col6X, row1Y, day7, canvas, column6Path);

        int day8 = (int) dayCells.get(7);
        drawDayNumber(col0X, row2Y, day8, canvas, column0Path);

        int day9 = (int) dayCells.get(8);
        drawDayNumber(col1X, row2Y, day9, canvas, column1Path);

        int day10 = (int) dayCells.get(9);
        drawDayNumber(col2X, row2Y, day10, canvas, column2Path);

        int day11 = (int) dayCells.get(10);
        drawDayNumber(col3X, row2Y, day11, canvas, column3Path);

        int day12 = (int) dayCells.get(11);
        drawDayNumber(col4X, row2Y, day12, canvas, column4Path);

        int day13 = (int) dayCells.get(12);
        drawDayNumber(col5X, row2Y, day13, canvas, column5Path);

        int day14 = (int) dayCells.get(13);
        drawDayNumber(col6X, row2Y, day14, canvas, column6Path);

        int day15 = (int) dayCells.get(14);
        drawDayNumber(col0X, row3Y, day15, canvas, column0Path);

        int day16 = (int) dayCells.get(15);
        drawDayNumber(col1X, row3Y, day16, canvas, column1Path);

        int day17 = (int) dayCells.get(16);
        drawDayNumber(col2X, row3Y, day17, canvas, column2Path);

        int day18 = (int) dayCells.get(17);
        drawDayNumber(col3X, row3Y, day18, canvas, column3Path);

        int day19 = (int) dayCells.get(18);
        drawDayNumber(col4X, row3Y, day19, canvas, column4Path);

        int day20 = (int) dayCells.get(19);
        drawDayNumber(col5X, row3Y, day20, canvas,column5Path);

        int day21 = (int) dayCells.get(20);
        drawDayNumber(col6X, row3Y, day21, canvas,column6Path);

        int day22 = (int) dayCells.get(21);
        drawDayNumber(col0X, row4Y, day22, canvas,column0Path);

        int day23 = (int) dayCells.get(22);
        drawDayNumber(col1X, row4Y, day23, canvas,column1Path);

        int day24 = (int) dayCells.get(23);
        drawDayNumber(col2X, row4Y, day24, canvas,column2Path);

        int day25 = (int) dayCells.get(24);
        drawDayNumber(col3X, row4Y, day25, canvas,column3Path);

        int day26 = (int) dayCells.get(25);
        drawDayNumber(col4X, row4Y, day26, canvas,column4Path);

        int day27 = (int) dayCells.get(26);
        drawDayNumber(col5X, row4Y, day27, canvas,column5Path);

        int day28 = (int) dayCells.get(27);
        drawDayNumber(col6X, row4Y, day28, canvas,column6Path);

        int day29 = (int) dayCells.get(28);
        drawDayNumber(col0X, row5Y, day29, canvas,column0Path);

        int day30 = (int) dayCells.get(29);
        drawDayNumber(col1X, row5Y, day30, canvas,column1Path);

        int day31 = (int) dayCells.get(30);
        drawDayNumber(col2X, row5Y, day31, canvas,column2Path);

        int day32 = (int) dayCells.get(31);
        drawDayNumber(col3X, row5Y, day32, canvas,column3Path);

        int day33 = (int) dayCells.get(32);
        drawDayNumber(col4X, row5Y, day33, canvas,column4Path);

        int day34 = (int) dayCells.get(33);
        drawDayNumber(col5X, row5Y, day34, canvas,column5Path);

        int day35 = (int) dayCells.get(34);
        drawDayNumber(col6X, row5Y, day35, canvas,column6Path);

        int day36 = (int) dayCells.get(35);
        drawDayNumber(col0X, row6Y, day36, canvas,column0Path);

        int day37 = (int) dayCells.get(36);
        drawDayNumber(col1X, row6Y, day37, canvas,column1Path);

        int day38 = (int) dayCells.get(37);
        drawDayNumber(col2X, row6Y, day38, canvas,column2Path);
    }

    public final void drawWeekdayLabel(Canvas canvas, String day, Path cellPath) {
        // Compares with the short weekday name from WidgetState, ignoring case, so the current
        // weekday's label is drawn in the accent paint and the others in the dim paint.
        if (weekdayName.equalsIgnoreCase(day.trim())) {
            canvas.drawTextOnPath(day, cellPath, 0f, 0f, accentTextPaint);
        } else {
            canvas.drawTextOnPath(day, cellPath, 0f, 0f, dimTextPaint);
        }
    }

    /**
     * Copies the day, month and year texts from WidgetState, then rebuilds the month so today and
     * dayCells match the current date.
     */
    public final void loadDefaults() {
        monthName = com.bumptech.glide.WidgetState.fullMonthName;
        monthAbbrev = com.bumptech.glide.WidgetState.shortMonthName;
        weekdayName = com.bumptech.glide.WidgetState.shortDayName;
        dateA = com.bumptech.glide.WidgetState.dayOfMonthTomorrow;
        dateB = com.bumptech.glide.WidgetState.dayOfMonthInTwoDays;
        dateC = com.bumptech.glide.WidgetState.dayOfMonthYesterday;
        dateD = com.bumptech.glide.WidgetState.dayOfMonthTwoDaysAgo;
        yearText = com.bumptech.glide.WidgetState.year;
        weekdayShort = com.bumptech.glide.WidgetState.shortDayNameYesterday;
        weekdayThu = com.bumptech.glide.WidgetState.shortDayNameTomorrow;
        // Runs last so today, which drawDayNumber compares against, is refreshed with the texts.
        fillCalendarDays();
    }

    /**
     * Fixed sample texts for the preview instance, so it shows a full set of labels without
     * reading WidgetState.
     */
    private void updateDemoData() {
        dateA = "24";
        dateB = "25";
        today = 23;
        dateC = "22";
        dateD = "21";
        monthName = "September";
        monthAbbrev = "Sep";
        weekdayName = "Wed";
        weekdayShort = "Tue";
        weekdayThu = "Thu";
        yearText = "2025";
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is kept for the up event, which judges both the tap and its
                // position from it.
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float currentX = event.getX();
                float currentY = event.getY();
                // The tap test compares the down and up positions, so a drag that ends far from
                // where it began is not a tap.
                if (LauncherUtils.isTapGesture(touchDownX, currentX, touchDownY, currentY, false, false)) {
                    float centerX = touchDownX;
                    float centerY = touchDownY;
                    // Strict comparisons: a touch exactly on the content edge, or in the padding
                    // outside it, does not open anything.
                    if (centerX > contentBounds.left && centerX < contentBounds.right && centerY > contentBounds.top && centerY < contentBounds.bottom) {
                        LauncherUtils.openCalendarApps();
                    }
                    break;
                }
                break;
        }
        // Always returns false, so the event is never marked as consumed here.
        return false;
    }
}
