/*
 * Renders a home-screen date and time widget on a Canvas, choosing one of several layouts from the
 * widget's size. bind allocates the paints, rects, paths and typeface, sets ready and calls
 * recalculateLayout. recalculateLayout sorts widgetRect into a size category and stores
 * rectangles, circle positions, baselines and text sizes in shared fields. onDraw passes that
 * category to drawContent, and the draw methods read those fields. loadDateData copies the current
 * time and date strings from WidgetState when the view attaches and on each time tick or date
 * change. onTouch uses the same rectangles to hit-test taps, opening alarms from the time panel
 * and calendar apps from anywhere else in the widget.
 */
package app.widget.date;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * Combines the BaseWidget drawing hooks with time and tick callbacks. All layout values are public
 * mutable fields written by recalculateLayout and read by the draw methods, so each layout case
 * must set every field its draw method reads.
 */
public final class DateWidgetView extends BaseWidget implements TimeListener, TickListener {
    /**
     * Set true only on a non-preview attach and false on detach. The time callbacks check it
     * before invalidating, so a detached view still keeps its strings current but never requests a
     * redraw.
     */
    public boolean attached;
    /**
     * Position recorded on ACTION_DOWN. On ACTION_UP it is used both for the tap test and for
     * deciding which region was hit.
     */
    public float touchDownX,touchDownY;

    public Paint accentPaint, dotPaint;
    public TextPaint primaryTextPaint,secondaryTextPaint;
    /**
     * Last computed pixel text size. Each layout case overwrites it with its own formula.
     */
    public float textSize;
    /**
     * Set in recalculateLayout from widgetRect's width and height. SizeClassifier.classify maps it
     * to a layout case, and onDraw passes it to drawContent.
     */
    public int sizeCategory;


    /**
     * Empty paths created in bind. pathMiddle and pathLower are rebuilt only in layout cases 7 and
     * 8, and pathTop only in case 8.
     */
    public Path pathTop,pathMiddle,pathLower;
    /**
     * Shorter side of the padded bounds, computed before the layout switch. Cases that later widen
     * bounds to the full widgetRect still size their text from this padded value.
     */
    public float minSide;
    /**
     * Display strings filled by loadDateData, or by fixed placeholder values in preview mode.
     * yearShortText stays null until a year of at least four characters arrives, or until preview
     * sets it.
     */
    public String monthText,dayText,weekdayText,yearShortText,hourText,minuteText,meridiemText;

    public Typeface typeface;
    /**
     * Working content rectangle. It starts as widgetRect inset by padding, but some layout cases
     * reset it to the full widgetRect.
     */
    public RectF bounds;
    /**
     * panelRect and rightPanelRect are zeroed at the start of every ready layout pass. A category
     * that does not set panelRect therefore leaves it empty, and the alarm hit test in onTouch can
     * never match it.
     */
    public RectF panelRect,leftPanelRect,rightPanelRect;

    public float primaryBaseline;
    public float circleRadius, circleCenterY, panelCenterX,secondaryBaseline,panelRadius;
    public float leftCircleX, rightCircleX,stripDayBaseline,stripTopBaseline,stripBottomBaseline,tertiaryBaseline;



    public DateWidgetView(Context context, int span) {
        super(context, span);
    }

    /**
     * Draws the month in a rounded left panel, plus two circles on the right: the right one in the
     * accent paint and the left one in the dot paint, with day and weekday centred on them.
     * leftPanelRect and rightCircleX are assigned together only in case 2, so the geometry matches
     * that layout.
     */
    @Override
    public final void drawLeftPanel(Canvas canvas) {
        canvas.drawRoundRect(leftPanelRect, cornerRadius, cornerRadius, accentPaint);
        canvas.drawText(monthText, leftPanelRect.centerX(), primaryBaseline, primaryTextPaint);
        canvas.drawCircle(rightCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawCircle(leftCircleX, circleCenterY, circleRadius, dotPaint);
        canvas.drawText(dayText, leftCircleX,secondaryBaseline, secondaryTextPaint);
        canvas.drawText(weekdayText, rightCircleX,secondaryBaseline, secondaryTextPaint);
    }
    @Override
    public final void drawPathLayout(Canvas c) {
        c.drawText(hourText+":"+minuteText, panelCenterX, primaryBaseline, primaryTextPaint);
        c.drawTextOnPath(monthText, pathMiddle, 0, 0, secondaryTextPaint);
        c.drawTextOnPath(dayText + " "+weekdayText, pathLower, 0, 0, secondaryTextPaint );
    }
    @Override
    public final void drawHoursPanel(Canvas c) {
        c.drawRoundRect(panelRect, panelRadius, panelRadius, accentPaint);
        c.drawText(hourText+":"+minuteText, panelCenterX, primaryBaseline, primaryTextPaint);
        c.drawCircle(rightCircleX, circleCenterY, circleRadius, accentPaint);
        c.drawCircle(leftCircleX, circleCenterY, circleRadius, dotPaint);
        c.drawText(dayText, leftCircleX,secondaryBaseline, primaryTextPaint);
        c.drawText(weekdayText, rightCircleX,secondaryBaseline, primaryTextPaint);
    }
    @Override
    public final void drawRightCircle(Canvas canvas) {
        canvas.drawCircle(rightPanelRect.centerX(), circleCenterY, circleRadius, dotPaint);
        canvas.drawText(weekdayText, leftCircleX,secondaryBaseline, secondaryTextPaint);
    }

    @Override
    public final void drawCenteredStack(Canvas canvas) {

        canvas.drawCircle(
                bounds.centerX(),
                circleCenterY,
                circleRadius,
                dotPaint
        );

        canvas.drawText(dayText, bounds.centerX(), secondaryBaseline, secondaryTextPaint);
        canvas.drawText(weekdayText, bounds.centerX(), tertiaryBaseline, secondaryTextPaint);

    }

    @Override
    public final void drawStripContent(Canvas canvas) {

        canvas.drawText(weekdayText, bounds.left + padding, primaryBaseline, primaryTextPaint);
        canvas.drawCircle(leftCircleX, circleCenterY, circleRadius, dotPaint);
        canvas.drawText(dayText, leftCircleX, primaryBaseline, secondaryTextPaint);
    }

    @Override
    public final void drawSummaryLine(Canvas canvas) {

        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, hourText + ":" + minuteText + " " + meridiemText,
                bounds.left,
                stripTopBaseline,
                primaryTextPaint).append(weekdayText).append(", ").append(monthText).append(" ").append(yearShortText).toString(),
                bounds.left, stripBottomBaseline, primaryTextPaint);

        // Centred on bounds.centerY() rather than circleCenterY, because case 5, which sets the
        // strip baselines, does not assign circleCenterY.
        canvas.drawCircle(leftCircleX, bounds.centerY(), circleRadius, dotPaint);
        canvas.drawText(dayText, leftCircleX, stripDayBaseline, secondaryTextPaint);

    }

    @Override
    public final void drawRightHalf(Canvas canvas) {
        canvas.drawCircle(rightPanelRect.centerX(), circleCenterY, circleRadius, dotPaint);
        canvas.drawText(dayText,leftCircleX,secondaryBaseline,secondaryTextPaint);
    }
    @Override
    public final void drawCompactPanel(Canvas canvas) {
        canvas.drawRoundRect(panelRect, panelRadius, panelRadius, accentPaint);
        canvas.drawText(hourText+minuteText, panelCenterX, primaryBaseline, primaryTextPaint);
        canvas.drawCircle(rightCircleX, circleCenterY, circleRadius, accentPaint);
        canvas.drawCircle(leftCircleX, circleCenterY, circleRadius, dotPaint);
        canvas.drawText(dayText, leftCircleX,secondaryBaseline, secondaryTextPaint);
        canvas.drawText(weekdayText, rightCircleX,secondaryBaseline, secondaryTextPaint);
    }
    @Override
    public final void drawPathTexts(Canvas c) {
        c.drawTextOnPath("DATE AND TIME", pathTop, 0, 0, primaryTextPaint);
        c.drawTextOnPath(dayText + " "+ weekdayText + " "+monthText, pathMiddle, 0, 0, secondaryTextPaint );
        c.drawTextOnPath(hourText+":"+minuteText+" "+meridiemText, pathLower, 0, 0, secondaryTextPaint);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas,sizeCategory);
        drawForeground(canvas);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!previewMode) {
            attached = true;
            loadDateData();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Data is refreshed even when detached, so the strings are current when the view next draws.
     * Only the invalidate is gated on attached.
     */
    @Override
    public final void onTimeTick() {
        loadDateData();
        if (attached) invalidate();
    }

    @Override
    public final void onDateChange() {
        loadDateData();
        if (attached) invalidate();
    }

    /**
     * Copies the current strings from WidgetState, uppercasing the weekday and month names. For
     * the short year it takes the third and fourth characters. A year shorter than four characters
     * leaves the previous yearShortText in place rather than throwing.
     */
    public final void loadDateData() {
        hourText=com.bumptech.glide.WidgetState.hourText;
        meridiemText=com.bumptech.glide.WidgetState.amPm;
        minuteText=com.bumptech.glide.WidgetState.minuteText;
        weekdayText=com.bumptech.glide.WidgetState.shortDayName.toUpperCase();
        monthText=com.bumptech.glide.WidgetState.fullMonthName.toUpperCase();
        dayText=com.bumptech.glide.WidgetState.dayOfMonthText;
        String year = com.bumptech.glide.WidgetState.year;
        if (year.length() >= 4) {
            yearShortText = year.substring(2, 4);
        }
    }


    @Override
    public final void bind(HomeItem item) {
        bindItem(item);
        bindData((WidgetData) item.content);
        initDefaults();
        setSpan(1, 1);
        releaseResources();



        if (previewMode) {

            hourText="02";minuteText="03";weekdayText="FRI";dayText="31";yearShortText="26";monthText="September";
        } else {
            setOnTouchListener(this);
        }

        typeface= TypefaceCache.loadTypeface("fonts/tp25.ttf");
        bounds=new RectF();
        panelRect = new RectF();
        leftPanelRect = new RectF();
        rightPanelRect = new RectF();

        pathTop = new Path();
        pathMiddle= new Path();
        pathLower = new Path();


        accentPaint = PathDrawUtils.createPaint(1, 1);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        secondaryTextPaint= new TextPaint(Paint.ANTI_ALIAS_FLAG);

        this.ready = true;
        recalculateLayout();
    }

    @Override
    public final void onWidgetReset() {
        this.releaseResources();
        this.cache = null;
        this.recalculateLayout();
        this.invalidate();
    }

    @Override
    public final void onWidgetResized(int spanX, int spanY, int x, int y) {

        this.setGeometry(spanX, spanY, x, y);
        this.recalculateLayout();
        updateSizeInfo();

        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Insets widgetRect by padding on every side. For example, widgetRect (0,0,400,200) with
     * padding 10 gives bounds (10,10,390,190) and minSide 180. After setting the shared fill
     * paints it dispatches on the classified size; each case returns as soon as its fields are
     * set, and the default case sets no layout fields.
     */
    public final void recalculateLayout() {

        if (ready) {
            RectF widgetRect = this.widgetRect;
            this.sizeCategory = com.bumptech.glide.c_2.g(widgetRect.width(), widgetRect.height());
            float density = Launcher.instance.getResources().getDisplayMetrics().density;
            widgetRect.width();
            widgetRect.height();
            bounds.left = widgetRect.left + padding;
            bounds.top = widgetRect.top + padding;
            bounds.right = widgetRect.width() + widgetRect.left - padding;
            bounds.bottom = widgetRect.height() + widgetRect.top - padding;
            minSide = Math.min(bounds.width(), bounds.height());
            updateFrame();
            Paint.Style style = Paint.Style.FILL;
            dotPaint.setStyle(style);
            PaintUtils.setHexColor(new StringBuilder("#"), dotColor, dotPaint);
            accentPaint.setStyle(style);
            PaintUtils.setHexColor(new StringBuilder("#"), accentColor, accentPaint);
            // Clearing these rects stops a previous category's panel from surviving a resize into
            // a category that does not assign them.
            panelRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            rightPanelRect.set(0.0F, 0.0F, 0.0F, 0.0F);

            switch (SizeClassifier.classify(this.sizeCategory)) {
                // Full-size single circle; see layoutCompact.
                case 0: {
                    Log.d("Jordan", "TINY");
                    layoutCompact();
                    return;
                }

                // Horizontal strip. The weekday is left-aligned with letter spacing, and one
                // circle fills the full height at the right edge. With a bounds height of 180 and
                // right of 390, circleRadius is 90 and leftCircleX is 300, so the circle touches
                // the right side.
                case 1: {
                    Log.d("Jordan", "STRIP");
                    ViewUtils2.setHexColor(new StringBuilder("#"), textColor, primaryTextPaint);
                    this.primaryTextPaint.setTypeface(typeface);
                    this.primaryTextPaint.setStyle(style);
                    this.primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    this.primaryTextPaint.setLetterSpacing(0.1f);

                    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14f,minSide * 0.25f);
                    primaryTextPaint.setTextSize(textSize);

                    ViewUtils2.setHexColor(new StringBuilder("#"), textColor, secondaryTextPaint);
                    this.secondaryTextPaint.setTypeface(typeface);
                    this.secondaryTextPaint.setStyle(style);
                    this.secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.secondaryTextPaint.setTextSize(textSize);

                    primaryBaseline = com.google.android.gms.internal.ads.c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, bounds.centerY());
                    circleRadius = bounds.height() / 2;
                    circleCenterY = bounds.centerY();
                    leftCircleX = bounds.right - circleRadius;
                    return;
                }

                // Uses the unpadded widgetRect, split into a left half for the month panel and a
                // right half for two circles of half the height. For widgetRect (0,0,400,100),
                // rightPanelRect spans x 200 to 400, the radius is 50, leftCircleX is 250 and
                // rightCircleX is 350.
                case 2: {
                    Log.d("Jordan", "LONG_STRIP");
                    bounds.left=widgetRect.left;
                    bounds.top=widgetRect.top;
                    bounds.right=widgetRect.right;
                    bounds.bottom=widgetRect.bottom;

                    ViewUtils2.setHexColor(new StringBuilder("#"), textColor, primaryTextPaint);
                    primaryTextPaint.setTypeface(typeface);
                    primaryTextPaint.setStyle(style);
                    primaryTextPaint.setTextAlign(Paint.Align.CENTER);

                    ViewUtils2.setHexColor(new StringBuilder("#"), textColor, secondaryTextPaint);
                    secondaryTextPaint.setTypeface(typeface);
                    secondaryTextPaint.setStyle(style);
                    secondaryTextPaint.setTextAlign(Paint.Align.CENTER);

                    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 16f,minSide * 0.30f);
                    primaryTextPaint.setTextSize(textSize);
                    secondaryTextPaint.setTextSize(textSize);

                    leftPanelRect.left = bounds.left;
                    leftPanelRect.top = bounds.top;
                    leftPanelRect.right = bounds.centerX();
                    leftPanelRect.bottom = bounds.bottom;

                    primaryBaseline = com.google.android.gms.internal.ads.c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, bounds.centerY());

                    rightPanelRect.left = leftPanelRect.right;
                    rightPanelRect.top = leftPanelRect.top;
                    rightPanelRect.right = bounds.right;
                    rightPanelRect.bottom = leftPanelRect.bottom;

                    circleRadius = rightPanelRect.height() / 2;
                    circleCenterY = rightPanelRect.centerY();

                    RectF cr = rightPanelRect;
                    leftCircleX = cr.centerX()-circleRadius;
                    rightCircleX = cr.right - circleRadius;
                    secondaryBaseline = com.google.android.gms.internal.ads.c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2.0f, cr.centerY());
                    return;
                }

                case 3:{
                    Log.d("Jordan", "SMALL_CARD");
                    layoutCompact();
                    return;
                }

                // The time pill runs across the lower part of widgetRect. Two circles sit in the
                // top corners: each radius is 24 percent of the smaller bounds side, and the
                // centres are inset by one radius from the top and sides. For bounds of 400 by 200
                // that gives a radius of 48, centres at x 48 and 352, and y 48.
                case 4:{
                    Log.d("Jordan", "MEDIUM_CARD");
                    bounds.left=widgetRect.left;
                    bounds.top=widgetRect.top;
                    bounds.right=widgetRect.right;
                    bounds.bottom=widgetRect.bottom;
                    ViewUtils2.setHexColor(new StringBuilder("#"), textColor, primaryTextPaint);
                    this.primaryTextPaint.setTypeface(typeface);
                    this.primaryTextPaint.setStyle(style);
                    this.primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.primaryTextPaint.setLetterSpacing(0.1f);

                    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 15f,minSide * 0.28f);
                    this.primaryTextPaint.setTextSize(textSize);

                    panelRect.left = widgetRect.left;
                    // The pill's rounded ends come from panelRadius being exactly half of this
                    // rectangle's height.
                    panelRect.top = ViewUtils2.heightScaledPlus(widgetRect,0.01f,widgetRect.centerY());
                    panelRect.right = widgetRect.right;
                    panelRect.bottom = widgetRect.bottom;

                    panelRadius = panelRect.height() / 2;
                    panelCenterX = panelRect.centerX();
                    primaryBaseline = com.google.android.gms.internal.ads.c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, panelRect.centerY());

                    rightPanelRect.left = bounds.left;
                    rightPanelRect.top = bounds.top;
                    rightPanelRect.right = bounds.right;
                    rightPanelRect.bottom = bounds.centerY();

                    float circleSize = Math.min(bounds.height() * 0.24f, bounds.width() * 0.24f);
                    circleRadius = circleSize;
                    circleCenterY = bounds.top + circleRadius;

                    leftCircleX = rightPanelRect.left + circleRadius;
                    rightCircleX = rightPanelRect.right - circleRadius;
                    secondaryBaseline = com.google.android.gms.internal.ads.c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2.0f, circleCenterY);
                    return;
                }

                case 5: {
                    // Three left-aligned text lines beside a right-edge circle. The primary paint
                    // uses a fixed 17sp while the secondary size scales with minSide. The left
                    // panel is 35 percent of the width, capped at 100dp, and only covers the top
                    // half.
                    Log.d("Jordan", "WIDE_CARD");

                    ViewUtils2.setHexColor(new StringBuilder("#"), textColor, primaryTextPaint);
                    primaryTextPaint.setTypeface(typeface);
                    primaryTextPaint.setLetterSpacing(0.015f);
                    primaryTextPaint.setStyle(style);
                    primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    float primarySize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f,
                            this.context.getResources().getDisplayMetrics());
                    this.primaryTextPaint.setTextSize(primarySize);

                    ViewUtils2.setHexColor(new StringBuilder("#"), textColor, secondaryTextPaint);
                    secondaryTextPaint.setTypeface(typeface);
                    secondaryTextPaint.setStyle(style);
                    secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 17f,minSide * 0.32f);
                    this.secondaryTextPaint.setTextSize(textSize);

                    float leftWidth = Math.min(bounds.width() * 0.35f,LauncherUtils.dpToPx(100f));

                    panelRect.left = bounds.left;
                    panelRect.top = com.google.android.gms.internal.ads.c_2.d(primaryTextPaint,2.0f,bounds.centerY());
                    panelRect.right = bounds.left + leftWidth;
                    panelRect.bottom = bounds.centerY();

                    // Capped at 30dp so large widgets do not get an oversized circle, and placed
                    // so it touches the right edge of bounds.
                    circleRadius = Math.min(minSide * 0.45f, LauncherUtils.dpToPx(30f));
                    leftCircleX = bounds.right - circleRadius;

                    stripDayBaseline = com.google.android.gms.internal.ads.c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2.0f, bounds.centerY());
                    // The top and bottom lines are offset from the centred day baseline by one
                    // primary text size. With a centred baseline of 105 and a 40px primary size,
                    // stripTopBaseline is 65 and stripBottomBaseline is 145.
                    stripTopBaseline=com.google.android.gms.internal.ads.c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2.0f, bounds.centerY())-primaryTextPaint.getTextSize();
                    float centerBaseline = com.google.android.gms.internal.ads.c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2.0f, bounds.centerY());
                    stripBottomBaseline=primaryTextPaint.getTextSize()+centerBaseline;
                    return;
                }

                case 6: {
                    // Column layout: a circle whose diameter equals the bounds width or height,
                    // whichever is shorter, pinned to the top. The weekday baseline sits 15
                    // percent of minSide above the bottom.
                    Log.d("Jordan", "VERTICAL");
                    ViewUtils2.setHexColor(new StringBuilder("#"), textColor, secondaryTextPaint);
                    secondaryTextPaint.setTypeface(typeface);
                    secondaryTextPaint.setStyle(style);
                    secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14f,minSide * 0.25f);
                    this.secondaryTextPaint.setTextSize(textSize);

                    circleRadius = minSide / 2;
                    circleCenterY = circleRadius + bounds.top;
                    secondaryBaseline = com.google.android.gms.internal.ads.c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2.0f, circleCenterY);
                    tertiaryBaseline = bounds.bottom - minSide * 0.15f;
                    return;
                }

                case 7: {
                    // Full-width layout with a thin time pill at the top and the date texts along
                    // horizontal paths. The primary text takes dotColor rather than textColor.
                    Log.d("Jordan", "RICH");

                    accentPaint.setStyle(style);
                    PaintUtils.setHexColor(new StringBuilder("#"), accentColor, accentPaint);
                    ViewUtils2.setHexColor(new StringBuilder("#"), dotColor, primaryTextPaint);
                    this.primaryTextPaint.setTypeface(typeface);
                    this.primaryTextPaint.setStyle(style);
                    this.primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    float primarySize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f,
                            this.context.getResources().getDisplayMetrics());
                    this.primaryTextPaint.setTextSize(primarySize);

                    {
                        dotPaint.setStyle(style);
                        PaintUtils.setHexColor(new StringBuilder("#"), dotColor, dotPaint);
                        ViewUtils2.setHexColor(new StringBuilder("#"), textColor, secondaryTextPaint);
                        this.secondaryTextPaint.setTypeface(typeface);
                        this.secondaryTextPaint.setStyle(style);
                        this.secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
                        float secondarySize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f,
                                this.context.getResources().getDisplayMetrics());
                        this.secondaryTextPaint.setTextSize(secondarySize);
                        bounds.left = widgetRect.left;
                        bounds.top = widgetRect.top;
                        bounds.right = widgetRect.width() + widgetRect.left;
                        bounds.bottom = widgetRect.height() + widgetRect.top;

                        // Overwrites the shared padding field, so this 14dp value stays in effect
                        // for later layout passes and for drawStripContent until padding is
                        // assigned again.
                        padding = LauncherUtils.dpToPx(14f);
                        // The panel is half of this height. With 40dp equal to 80px and a 300px
                        // tall widget, the min is 72, so the pill is 36px tall with an 18px
                        // radius. A very short widget can make the value negative.
                        float panelHeight = Math.min(LauncherUtils.dpToPx(40f), bounds.height() / 3f - padding);

                        rightPanelRect.left = bounds.left;
                        rightPanelRect.top  = bounds.top;
                        rightPanelRect.right  = bounds.right;
                        rightPanelRect.bottom = bounds.bottom;
                        secondaryBaseline = com.google.android.gms.internal.ads.c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2.0f, rightPanelRect.centerY());


                        panelRect.left   = bounds.left  + padding;
                        panelRect.top    = bounds.top   + padding;
                        panelRect.right  = bounds.right - padding;
                        panelRect.bottom = panelHeight / 2 + panelRect.top;
                        panelRadius = panelRect.height() / 2f;
                        panelCenterX = panelRect.centerX();
                        float panelTextY = com.google.android.gms.internal.ads.c_2.C(primaryTextPaint, 0.35f, panelRect.top);
                        primaryBaseline = com.google.android.gms.internal.ads.c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, panelTextY);

                        pathMiddle.reset();
                        pathMiddle.moveTo(bounds.left,bounds.bottom-padding);
                        pathMiddle.lineTo(bounds.right, bounds.bottom - padding);

                        pathLower.reset();
                        // The lower path sits one third of the primary text size below the
                        // vertical centre, and pathMiddle runs one padding above the bottom edge.
                        pathLower.moveTo(bounds.left, primaryTextPaint.getTextSize()/3f + bounds.centerY());
                        pathLower.lineTo(bounds.right, primaryTextPaint.getTextSize()/3f + bounds.centerY());

                        return;
                    }
                }

                case 8:{
                    // Like case 7, but with a 16dp padding that also persists in the shared field.
                    // Both paints are sized at 20sp, the centred panel is derived from bounds with
                    // factor 5, and a third path, pathTop, is added for the heading.
                    Log.d("Jordan", "EXPANDED");
                    accentPaint.setStyle(style);
                    PaintUtils.setHexColor(new StringBuilder("#"), accentColor, accentPaint);
                    ViewUtils2.setHexColor(new StringBuilder("#"), dotColor, primaryTextPaint);
                    this.primaryTextPaint.setTypeface(typeface);
                    this.primaryTextPaint.setStyle(style);
                    this.primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    float primarySize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f,
                            this.context.getResources().getDisplayMetrics());
                    this.primaryTextPaint.setTextSize(primarySize);

                    dotPaint.setStyle(style);
                    PaintUtils.setHexColor(new StringBuilder("#"), dotColor, dotPaint);
                    ViewUtils2.setHexColor(new StringBuilder("#"), textColor, secondaryTextPaint);
                    this.secondaryTextPaint.setTypeface(typeface);
                    this.secondaryTextPaint.setStyle(style);
                    this.secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    float secondarySize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f,
                            this.context.getResources().getDisplayMetrics());
                    this.secondaryTextPaint.setTextSize(secondarySize);
                    bounds.left = widgetRect.left;
                    bounds.top = widgetRect.top;
                    bounds.right = widgetRect.width() + widgetRect.left;
                    bounds.bottom = widgetRect.height() + widgetRect.top;


                    padding = LauncherUtils.dpToPx(16f);

                    panelRect.left = com.google.android.gms.internal.ads.c_2.subtractWidthPart(bounds, 5f, bounds.centerX());
                    panelRect.top = PaintUtils.computeInsetTop(bounds, 5f, bounds.centerY());
                    panelRect.right = com.google.android.gms.internal.ads.c_2.addWidthPart(bounds, 5f, bounds.centerX());
                    panelRect.bottom = com.google.android.gms.internal.ads.c_2.addHeightPart(bounds, 5f, bounds.centerY());

                    panelCenterX = panelRect.centerX();
                    primaryBaseline = com.google.android.gms.internal.ads.c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, panelRect.centerY());

                    rightPanelRect.left = bounds.left;
                    rightPanelRect.top = bounds.top;
                    rightPanelRect.right = bounds.right;
                    rightPanelRect.bottom = bounds.bottom;
                    secondaryBaseline = com.google.android.gms.internal.ads.c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2.0f, rightPanelRect.centerY());


                    panelRadius = panelRect.height() / 2f;

                    pathTop.reset();
                    pathTop.moveTo(bounds.left,com.google.android.gms.internal.ads.c_2.C(primaryTextPaint,0.55f,bounds.top) + padding);
                    pathTop.lineTo(bounds.right,com.google.android.gms.internal.ads.c_2.C(primaryTextPaint,0.55f,bounds.top) + padding);


                    pathMiddle.reset();
                    pathMiddle.moveTo(bounds.left,bounds.bottom-padding);
                    pathMiddle.lineTo(bounds.right, bounds.bottom - padding);

                    pathLower.reset();
                    // Placed at 0.35 of the primary text size below centre, slightly lower than
                    // the one-third offset used in case 7.
                    pathLower.moveTo(bounds.left, primaryTextPaint.getTextSize()*0.35f + bounds.centerY());
                    pathLower.lineTo(bounds.right, primaryTextPaint.getTextSize()*0.35f + bounds.centerY());
                    return;
                }

                default:
                    return;
            }
        }

        // Not ready: time panel on the left half of the content rect, date circles on the right half
        Paint.Style style = Paint.Style.FILL;
        accentPaint.setStyle(style);
        PaintUtils.setHexColor(new StringBuilder("#"), accentColor, accentPaint);
        ViewUtils2.setHexColor(new StringBuilder("#"), textColor, primaryTextPaint);
        this.primaryTextPaint.setTypeface(typeface);
        this.primaryTextPaint.setStyle(style);
        this.primaryTextPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setStyle(style);
        PaintUtils.setHexColor(new StringBuilder("#"), dotColor, dotPaint);
        ViewUtils2.setHexColor(new StringBuilder("#"), textColor, secondaryTextPaint);
        this.secondaryTextPaint.setTypeface(typeface);
        this.secondaryTextPaint.setStyle(style);
        this.secondaryTextPaint.setTextAlign(Paint.Align.CENTER);

        bounds.left = contentRect.left;
        bounds.top = contentRect.top;
        bounds.right = contentRect.width() + bounds.left;
        bounds.bottom = contentRect.height() + bounds.top;

        panelRect.left = bounds.left;
        panelRect.top = bounds.top;
        panelRect.right = bounds.centerX();
        panelRect.bottom = bounds.bottom;

        panelRadius = panelRect.height() / 2;

        ViewUtils2.setTextSizeFromRect(panelRect, 0.63f, primaryTextPaint);
        panelCenterX = panelRect.centerX();
        primaryBaseline = com.google.android.gms.internal.ads.c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, panelRect.centerY());
        rightPanelRect.left = panelRect.right;
        rightPanelRect.top = panelRect.top;
        rightPanelRect.right = bounds.right;
        rightPanelRect.bottom = panelRect.bottom;

        circleRadius = rightPanelRect.width() / 4;
        circleCenterY = rightPanelRect.centerY();
        leftCircleX = ViewUtils2.widthScaledOffset(rightPanelRect,0.25f,rightPanelRect.left);
        rightCircleX = com.google.android.gms.internal.ads.c_2.subtractWidthPart(rightPanelRect,4f,rightPanelRect.right);

        ViewUtils2.setTextSizeFromRect(rightPanelRect,0.42f,secondaryTextPaint);
        secondaryBaseline = com.google.android.gms.internal.ads.c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2.0f, rightPanelRect.centerY());
    }

/**
 * Fills the whole bounds with the largest centred circle that fits, at half the shorter side. For
 * bounds 180 by 120 the radius is 60. Text is centred on the circle's middle and sized from 35
 * percent of minSide.
 */
public final void layoutCompact(){
    ViewUtils2.setHexColor(new StringBuilder("#"), textColor, secondaryTextPaint);
    this.secondaryTextPaint.setTypeface(typeface);
    this.secondaryTextPaint.setStyle(Paint.Style.FILL);
    this.secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
    textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14f,minSide * 0.35f);
    this.secondaryTextPaint.setTextSize(textSize);

    rightPanelRect.left = bounds.left;
    rightPanelRect.top = bounds.top;
    rightPanelRect.right = bounds.right;
    rightPanelRect.bottom = bounds.bottom;

    leftCircleX = rightPanelRect.centerX();
    circleCenterY = rightPanelRect.centerY();
    secondaryBaseline = com.google.android.gms.internal.ads.c_2.e(secondaryTextPaint, secondaryTextPaint.descent(), 2.0f, rightPanelRect.centerY());

    circleRadius = Math.min(rightPanelRect.width() / 2, rightPanelRect.height() / 2);

}
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(v, event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                return false;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();

                // Compares the down and up positions to tell a tap from a drag. Only taps open
                // anything.
                boolean isTap = LauncherUtils.isTapGesture(
                        touchDownX,
                        upX,
                        touchDownY,
                        upY,false,false);

                if (isTap) {
                    // Uses the down position and strict inequalities, so a zeroed panelRect can
                    // never match: 0 < x < 0 is impossible. The panel is checked before the wider
                    // widget area, so panel taps open alarms and every other tap inside widgetRect
                    // opens calendar apps.
                    if ((touchDownX > panelRect.left && touchDownX < panelRect.right) && (touchDownY > panelRect.top && touchDownY < panelRect.bottom)) {
                        LauncherUtils.openAlarms(this.context);
                    }
                    else if((touchDownX > this.widgetRect.left && touchDownX < this.widgetRect.right) && (touchDownY > this.widgetRect.top && touchDownY < this.widgetRect.bottom))  {LauncherUtils.openCalendarApps();}
                }
        }
            return false;
        }





    @Override
    public WidgetStyle getWidgetStyle() {

        WidgetStyle ws = new WidgetStyle();
        ws.id = "ID_BACKGROUND_COLOR";
        ws.backgroundColor = this.backgroundColor;
        ws.primaryColor = this.primaryColor;
        ws.secondaryColor = this.secondaryColor;
        ws.borderColor = this.borderColor;
        ws.cornerStyle = this.cornerStyle;
        ws.shadowStyle = this.shadowStyle;
        return ws;
    }
}
