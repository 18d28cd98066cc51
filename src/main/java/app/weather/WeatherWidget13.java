/*
 * Draws a resizable home-screen weather widget that shows the date, the current temperature, the
 * condition, the city and a few forecast days. It picks one of nine layouts from the widget's size
 * class. layoutWidget computes every rectangle, path, paint and baseline into fields, and onDraw
 * and the draw* callbacks only read those fields, so layout has to run before any drawing. The
 * text comes from loadWeatherData, or from fixed sample values in preview. Touches outside edit
 * mode are hit-tested against calendarRect and then bounds to open the calendar or the weather
 * settings.
 */
package app.weather;

import app.icon2.ArcGeometry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon2.PathPaintHelper;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.Refreshable;
import render.TimeListener;
import sizing.SizeClassifier;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

/**
 * Each draw* override reads only fields set by layoutWidget and loadWeatherData. Several of them
 * share mainPath, the text paints and mainTempBaseline, whose meaning depends on the layout that
 * last ran.
 */
public final class WeatherWidget13 extends BaseWidget implements TimeListener, Refreshable {

    private static final String TAG = "Jordan";

    /**
     * Holds the AppSettings singleton, assigned in initializeForPreview. loadWeatherData reads the
     * unit, the condition, the city and the temperature slots from it.
     */
    public AppSettings weatherData;
    public Paint linePaint, iconPaint, circlePaint;
    public TextPaint primaryTextPaint, secondaryTextPaint, accentTextPaint, labelPaint;
    /**
     * bounds is the area that counts as the widget for taps and text. calendarRect is the tap
     * target for the calendar and stays at (0,0,0,0) except in the RICH layout. sunRect frames the
     * dotted icon drawn by buildSunPath.
     */
    public RectF bounds, labelRect, sunRect, calendarRect, contentRect;
    public float circleRadius;
    public float minDimension;
    /**
     * mainPath is rebuilt by each layout that uses it. It is a vertical line for text on a path, a
     * horizontal separator, a center divider, or the sun dots from buildSunPath, so every draw
     * call must follow the layoutWidget run that built it.
     */
    public Path mainPath,  crossPath;
    /**
     * touchX and touchY keep the ACTION_DOWN position, and the later ACTION_UP uses them for the
     * hit test.
     */
    public float touchY;
    public float touchX;
    /**
     * Set only while a non-preview instance is attached. refreshData and onDataChanged skip
     * invalidation when it is false.
     */
    public boolean attached;
    public String month, day, dayOfWeek;
    public String highTemp,lowTemp;
    public String temp1, temp2, temp3, temp4;
    public String dayName1, dayName2, dayName3, dayName4;
    public String tempWithUnit, condition, city, unit;
    public String tempValue;
    public float column1X, column2X, column3X;
    public float row1BaselineB;
    public float row2Baseline, row2BaselineA, row2BaselineB,row2BaselineC;
    public float row3Baseline;
    public float upperRowBaseline, lowerRowBaseline;
    public float detailBaseline;
    public float mainTempBaseline, baseTextSize, separatorY;
    public float leftAlignX, rightAlignX, headerY;
    public float centerColumnX;
    public float bottomBaselineA, bottomBaselineB;
    /**
     * Raw size value for the current frame. layoutWidget maps it to a layout case through
     * SizeClassifier.classify, and onDraw passes it to drawForSize.
     */
    public int sizeCategory;
    public Typeface lightFont;
    public Typeface regularFont;
    public String displayName;

    public WeatherWidget13(Context context, int seedValue) {
        super(context, seedValue);
    }

    /**
     * Setup order matters: the item and its data are bound, the style and minimum span are set,
     * and updateFrame runs, all before any geometry is computed. Every RectF, Path and Paint is
     * created before the final layoutWidget call, because layoutWidget writes into these objects.
     */
    @Override
    public final void initializeForPreview(HomeItem item) {
        bindItem(item);
        applyWidgetData((WidgetData) item.content);
        initStyle();
        setMinSpan(1, 1);
        updateFrame();

        // Preview instances get fixed sample strings and no touch listener. Live instances leave
        // the strings unset until loadWeatherData assigns them.
        if (isPreview) {
            day = "15";
            month = "March";
            dayOfWeek = "Friday";

            condition = "Clear";
            city = "Pune";
            tempValue = "7°";
            tempWithUnit = "7°C";

            dayName1 = "Sun";
            dayName2 = "Mon";
            dayName3 = "Tue";
            dayName4 = "Wed";
            temp1 = "12° / 15° ";
            temp2 = "10° / 18° ";
            temp3 = "10° / 19° ";
            temp4 = "9° / 17° ";

            lowTemp = "10°";
            highTemp = "15°";

        } else {
            setOnTouchListener(this);
        }


        contentRect = new RectF();
        bounds = new RectF();
        calendarRect = new RectF();
        labelRect = new RectF();
        sunRect = new RectF();

        mainPath = new Path();
        crossPath = new Path();

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        iconPaint = ArcGeometry.createPaint(1, 1);
        primaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        secondaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        accentTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Both typefaces are loaded once here and reused by every layout. regularFont is used for
        // most text, and lightFont only for the WEATHER label in MEDIUM_CARD.
        weatherData = AppSettings.getInstance();
        regularFont = Typeface.create(TypefaceCache.loadTypeface("fonts/tp4.ttf"), Typeface.NORMAL);
        lightFont = Typeface.create(TypefaceCache.loadTypeface("fonts/tp21.ttf"), Typeface.NORMAL);
        // Setting useSizeClasses just before layoutWidget sends the first layout through the
        // size-class switch, not the fixed branch.
        useSizeClasses = true;
        layoutWidget();
    }

    /**
     * updateFrame runs first so that the cleared background cache and the new layout are both
     * based on the current frame. invalidate then requests a redraw.
     */
    @Override
    public final void resetBuffers() {
        updateFrame();
        // Dropping the cached background makes it be rebuilt at the new size, not reused from the
        // old one.
        backgroundCache = null;
        layoutWidget();
        invalidate();
    }

    /**
     * Recomputes all geometry from the current frame and colors. It is called from setup,
     * resetBuffers, onResize and onDataChanged. Each case writes only the fields its drawing
     * needs, so fields used by other layouts keep stale values from earlier runs.
     */
    public final void layoutWidget() {

        // This branch reuses contentRect as left by the last size-class layout, because only the
        // size-class path below recomputes it.
        if (!useSizeClasses) {
            // Fixed layout used when size classes are not in use
            bounds.left = contentRect.left;
            bounds.top = contentRect.top;
            bounds.right = bounds.left + contentRect.width();
            bounds.bottom = bounds.top + contentRect.height();

            primaryTextPaint.setTextAlign(Paint.Align.CENTER);

            ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, primaryTextPaint);
            primaryTextPaint.setTypeface(regularFont);
            primaryTextPaint.setStyle(Paint.Style.FILL);
            LayoutFormat.setTextSizeFromRect(bounds, 10f, 100f, primaryTextPaint);
            float textH = primaryTextPaint.descent();
            float userCenterY = bounds.centerY();
            // The main temperature baseline is placed relative to the vertical center of bounds,
            // using the paint's descent.
            mainTempBaseline = c_2.e(primaryTextPaint, textH, 2f, userCenterY);


            PaintUtils.appendColorToPaint(new StringBuilder("#"), accentColor, iconPaint);
            iconPaint.setStyle(Paint.Style.FILL);
            // sunRect here is derived from contentRect with fixed ratios (25, 10 and 50 of 100).
            // It has to be set before buildSunPath, which reads sunRect directly for its row
            // spacing.
            sunRect.left = ViewUtils2.widthDivPlus(contentRect, 25, 100f, contentRect.left);
            sunRect.top = ViewUtils2.heightDivPlus(contentRect, 10, 100f, contentRect.top);
            sunRect.right = ViewUtils2.widthDivPlus(contentRect, 50, 100f,sunRect.left);
            sunRect.bottom = ViewUtils2.heightDivPlus(contentRect, 50, 100f,sunRect.top);

            calendarRect.left = contentRect.left;
            calendarRect.top = contentRect.top;
            calendarRect.right = calendarRect.left + contentRect.width() ;
            calendarRect.bottom = ViewUtils2.heightDivPlus(contentRect, 40, 100f,calendarRect.top);

            buildSunPath(sunRect.centerX(), sunRect.centerY(), ViewUtils2.heightDivided(sunRect, 19, 100f), ViewUtils2.heightDivided(sunRect, 5, 100f));

            // In this branch the two bottom offsets are fractions of the bounds height, 35 and 20
            // of 100. drawVerticalLayout adds them to mainTempBaseline.
            bottomBaselineA = ViewUtils2.heightDivided(bounds, 35, 100f);
            bottomBaselineB = ViewUtils2.heightDivided(bounds, 20, 100f);
            return;
        }

        RectF frame = this.frame;

        // Derives a size value from the frame's width and height. The switch below turns it into
        // one of cases 0 to 8, and the log tag names each case.
        sizeCategory = com.bumptech.glide.c_2.g(frame.width(), frame.height());

        // The background is refreshed before contentRect is derived, so it matches the new frame.
        updateBackground();

        // contentRect is the frame inset by padding on all four sides. With a 300×150 frame at
        // (0,0) and a padding of 10, it becomes (10,10)-(290,140).
        contentRect.left = frame.left + padding;
        contentRect.top = frame.top + padding;
        contentRect.right = frame.left + frame.width() - padding;
        contentRect.bottom = frame.top + frame.height() - padding;

        // minDimension drives most size ratios below. In the example above it is min(280, 130) =
        // 130.
        minDimension = Math.min(contentRect.width(), contentRect.height());

        PaintUtils.appendColorToPaint(new StringBuilder("#"), primaryColor, iconPaint);
        iconPaint.setStyle(Paint.Style.FILL);

        primaryTextPaint.setTextAlign(Paint.Align.CENTER);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, primaryTextPaint);
        primaryTextPaint.setTypeface(regularFont);
        primaryTextPaint.setStyle(Paint.Style.FILL);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, accentTextPaint);
        accentTextPaint.setTypeface(regularFont);
        accentTextPaint.setStyle(Paint.Style.FILL);

        // calendarRect is cleared on every layout, so calendar taps can only match after the RICH
        // case sets it again. With all-zero edges, the strict comparisons in onTouch can never
        // hold.
        calendarRect.set(0, 0, 0, 0);

        switch(SizeClassifier.classify(sizeCategory)) {

            // TINY, STRIP and LONG_STRIP run the same steps: bounds equals contentRect, the text
            // size comes from 35% of minDimension, and the baseline is centered vertically.
            case 0:
                Log.d(TAG, "TINY");
                bounds.left = contentRect.left;
                bounds.top = contentRect.top;
                bounds.right = contentRect.right;
                bounds.bottom = contentRect.bottom;
                baseTextSize = ViewUtils2.dipToPxClamped(this.appContext,2,13.0F, minDimension * 0.35f);
                primaryTextPaint.setTextSize(baseTextSize);

                mainTempBaseline = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2f, bounds.centerY());
                break;

            case 1:
                Log.d(TAG, "STRIP");
                bounds.left = contentRect.left;
                bounds.top = contentRect.top;
                bounds.right = contentRect.right;
                bounds.bottom = contentRect.bottom;
                baseTextSize = ViewUtils2.dipToPxClamped(this.appContext,2,13.0F, minDimension * 0.35f);
                primaryTextPaint.setTextSize(baseTextSize);

                mainTempBaseline = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2f, bounds.centerY());
                break;

            case 2:
                Log.d(TAG, "LONG_STRIP");
                bounds.left = contentRect.left;
                bounds.top = contentRect.top;
                bounds.right = contentRect.right;
                bounds.bottom = contentRect.bottom;
                baseTextSize = ViewUtils2.dipToPxClamped(this.appContext,2,13.0F, minDimension * 0.35f);
                primaryTextPaint.setTextSize(baseTextSize);

                mainTempBaseline = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2f, bounds.centerY());
                break;


            // SMALL_CARD builds a bottom-to-top vertical line beside the horizontal center.
            // drawTextOnPath follows the path's direction, so text drawn on it reads upward.
            case 3:
                Log.d(TAG, "SMALL_CARD");

                bounds.left = contentRect.left;
                bounds.top = contentRect.top;
                bounds.right = contentRect.right;
                bounds.bottom = contentRect.bottom;
                baseTextSize = ViewUtils2.dipToPxClamped(this.appContext,2,13.0F, minDimension * 0.35f);
                primaryTextPaint.setTextSize(baseTextSize);

                mainPath.reset();
                mainPath.moveTo(c_2.beyondByTextFraction(primaryTextPaint, 3f, bounds.centerX()), bounds.bottom);
                mainPath.lineTo(c_2.beyondByTextFraction(primaryTextPaint, 3f, bounds.centerX()), bounds.top);
                break;

            // MEDIUM_CARD has a WEATHER label box at the top left, the dotted sun at the top
            // right, and the temperature above the city along the bottom edge.
            case 4:
                Log.d(TAG, "MEDIUM_CARD");

                bounds.left = contentRect.left;
                bounds.top = contentRect.top;
                bounds.right = contentRect.right;
                bounds.bottom = contentRect.bottom;

                primaryTextPaint.setTextAlign(Paint.Align.LEFT);

                ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, primaryTextPaint);
                baseTextSize = ViewUtils2.dipToPxClamped(this.appContext,2,14.0F, minDimension * 0.15f);
                primaryTextPaint.setTextSize(baseTextSize);

                // The city sits on bounds.bottom, and the temperature baseline is placed above it
                // from the double-size accent paint.
                bottomBaselineA = bounds.bottom;

                // Temp
                accentTextPaint.setTextAlign(Paint.Align.LEFT);
                accentTextPaint.setTextSize(baseTextSize * 2);
                bottomBaselineB = c_2.d(accentTextPaint, 0.5f, bounds.bottom);

                // City
                displayName = (String) TextUtils.ellipsize(city, primaryTextPaint, bounds.width(), TextUtils.TruncateAt.END);

                // Label box fill
                PaintUtils.appendColorToPaint(new StringBuilder("#"), accentColor, linePaint);
                linePaint.setStyle(Paint.Style.FILL);

                // "WEATHER" label box
                float panelH = Math.min(minDimension * 0.13f, LauncherUtils.dpToPx(17f));
                // panelH is capped by 17dp. With minDimension 100 and that cap larger than 13,
                // panelH = 13, and the box runs from 3.25 below bounds.top, 65 wide and 26 tall.
                labelRect.left = bounds.left;
                labelRect.top = bounds.top + panelH / 4f;
                labelRect.right = labelRect.left + panelH * 5f;
                labelRect.bottom = labelRect.top + panelH * 2;

                labelPaint.setTextAlign(Paint.Align.CENTER);

                ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, labelPaint);
                labelPaint.setTypeface(lightFont);
                labelPaint.setStyle(Paint.Style.FILL);
                baseTextSize = ViewUtils2.dipToPxClamped(this.appContext,2,13.0F,minDimension * 0.10f);
                labelPaint.setTextSize(baseTextSize);
                // In this layout mainTempBaseline holds the baseline of the WEATHER text, centered
                // in labelRect. It is not a temperature baseline here.
                mainTempBaseline = c_2.e(labelPaint, labelPaint.descent(), 2f, labelRect.centerY());

                // Sun icon
                float sunSize = Math.min(minDimension * 0.15f, LauncherUtils.dpToPx(22f));
                // The sun square is 2 × sunSize on each side, anchored to the top-right corner of
                // bounds. sunSize is capped at 22dp.
                sunRect.left = bounds.right - sunSize * 2;
                sunRect.top = bounds.top;
                sunRect.right = bounds.right;
                sunRect.bottom = sunRect.top + sunSize * 2;

                buildSunPath(sunRect.centerX(), sunRect.centerY(), ViewUtils2.heightDivided(sunRect, 45, 100f), ViewUtils2.heightDivided(sunRect, 5, 100f));
                break;


            // WIDE_CARD has three forecast columns near the bottom, a separator line above them, a
            // large centered temperature above that, and a header with the condition on the left
            // and the city on the right.
            case 5:
                Log.d(TAG, "WIDE_CARD");

                bounds.left = contentRect.left;
                bounds.top = contentRect.top;
                bounds.right = contentRect.right;
                bounds.bottom = contentRect.bottom;

                primaryTextPaint.setTextAlign(Paint.Align.CENTER);

                ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, primaryTextPaint);
                primaryTextPaint.setTypeface(regularFont);
                primaryTextPaint.setStyle(Paint.Style.FILL);
                baseTextSize = ViewUtils2.dipToPxClamped(this.appContext,2,14.0F,minDimension * 0.16f);
                primaryTextPaint.setTextSize(baseTextSize);

                // The side columns sit 27 of 100 of the width to the left and right of the center
                // column.
                column1X = ViewUtils2.subtractWidthDiv(bounds, 27, 100f, bounds.centerX());
                column2X = bounds.centerX();
                column3X = ViewUtils2.widthDivPlus(bounds, 27, 100f, bounds.centerX());

                // Rows stack upward from the bottom: the temperature row sits on bounds.bottom,
                // the day-name row sits above it, and separatorY is placed above the day-name row
                // using the same fraction of the text size.
                row1BaselineB = c_2.d(primaryTextPaint, 1.5f, bounds.bottom);
                row2Baseline = bounds.bottom;
                separatorY = c_2.d(primaryTextPaint, 1.5f, row1BaselineB);
                PaintUtils.appendColorToPaint(new StringBuilder("#"), primaryColor, linePaint);
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setStrokeWidth(LauncherUtils.dpToPx(1f));

                // The separator is a horizontal stroke at separatorY, spanning 35 of 100 of the
                // width on each side of the center.
                mainPath.reset();
                mainPath.moveTo(ViewUtils2.widthDivPlus(bounds, 35, 100f, bounds.centerX()), separatorY);
                mainPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 35, 100f, bounds.centerX()), separatorY);

                // The header uses two paints at 1.2× the base size. The city is right-aligned to
                // bounds.right, and the condition is left-aligned to bounds.left, both on headerY.
                secondaryTextPaint.setTextAlign(Paint.Align.RIGHT);

                ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, secondaryTextPaint);
                secondaryTextPaint.setTypeface(regularFont);
                secondaryTextPaint.setStyle(Paint.Style.FILL);
                secondaryTextPaint.setTextSize(baseTextSize * 1.2f);

                labelPaint.setTextAlign(Paint.Align.LEFT);

                ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, labelPaint);
                labelPaint.setTypeface(regularFont);
                labelPaint.setStyle(Paint.Style.FILL);
                labelPaint.setTextSize(baseTextSize * 1.2f);

                // The large temperature baseline is derived from separatorY, so the temperature
                // sits above the separator line.
                row3Baseline = c_2.aboveByTextFraction(primaryTextPaint, 3f, separatorY);

                accentTextPaint.setTextAlign(Paint.Align.CENTER);

                ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, accentTextPaint);
                accentTextPaint.setTypeface(regularFont);
                accentTextPaint.setStyle(Paint.Style.FILL);
                accentTextPaint.setTextSize(baseTextSize * 2);

                rightAlignX = bounds.right;
                leftAlignX = bounds.left;
                headerY = bounds.top + secondaryTextPaint.getTextSize();
                break;

            // VERTICAL uses the same upward line as SMALL_CARD. The city text is prefixed and then
            // ellipsized to 95 of 100 of the bounds height, because the text runs along a vertical
            // path.
            case 6:
                Log.d(TAG, "VERTICAL");

                bounds.left = contentRect.left;
                bounds.top = contentRect.top;
                bounds.right = contentRect.right;
                bounds.bottom = contentRect.bottom;
                baseTextSize = ViewUtils2.dipToPxClamped(this.appContext,2,13.0F,minDimension * 0.35f);
                primaryTextPaint.setTextSize(baseTextSize);

                displayName = (String) TextUtils.ellipsize(" Your city "+city, primaryTextPaint, ViewUtils2.heightDivided(bounds, 95, 100f), TextUtils.TruncateAt.END);

                mainPath.reset();
                mainPath.moveTo(c_2.beyondByTextFraction(primaryTextPaint, 3f, bounds.centerX()), bounds.bottom);
                mainPath.lineTo(c_2.beyondByTextFraction(primaryTextPaint, 3f, bounds.centerX()), bounds.top);
                break;

            // RICH puts the date rows at the top, the sun icon in the center, and the condition
            // and temperature at the bottom. It is the only layout that gives calendarRect a
            // non-zero area.
            case 7:
                Log.d(TAG, "RICH");

                bounds.left = contentRect.left;
                bounds.top = contentRect.top;
                bounds.right = contentRect.right;
                bounds.bottom = contentRect.bottom;
                baseTextSize = ViewUtils2.dipToPxClamped(this.appContext,2,17.0F,minDimension * 0.16f);
                primaryTextPaint.setTextSize(baseTextSize);

                // The condition sits on bounds.bottom, and the temperature baseline is one text
                // size above it.
                row3Baseline = bounds.bottom;
                detailBaseline = row3Baseline - primaryTextPaint.getTextSize();

                labelPaint.setTextAlign(Paint.Align.CENTER);
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, labelPaint);
                labelPaint.setTypeface(regularFont);
                labelPaint.setStyle(Paint.Style.FILL);
                labelPaint.setTextSize(baseTextSize);

                row1BaselineB = bounds.top + labelPaint.getTextSize();
                row2Baseline = c_2.C(labelPaint, 2f, bounds.top);
                centerColumnX = bounds.centerX();

                accentTextPaint.setTextAlign(Paint.Align.CENTER);
                accentTextPaint.setTextSize(baseTextSize * 1.6f);

                // The calendar tap area is the full-width top band that ends at row2Baseline's
                // height, so it covers both date rows.
                calendarRect.left = bounds.left;
                calendarRect.top = bounds.top;
                calendarRect.right = bounds.right;
                calendarRect.bottom = c_2.C(labelPaint, 2f, calendarRect.top);

                // sunFixed is half the side of a square sun box centered in bounds, capped at
                // 24dp. With minDimension 100 it is min(16, 24dp).
                float sunFixed = Math.min(minDimension * 0.16f, LauncherUtils.dpToPx(24f));

                sunRect.left = bounds.centerX() - sunFixed;
                sunRect.top = bounds.centerY() - sunFixed;
                sunRect.right = bounds.centerX() + sunFixed;
                sunRect.bottom = bounds.centerY() + sunFixed;

                buildSunPath(sunRect.centerX(), sunRect.centerY(), ViewUtils2.heightDivided(sunRect, 45, 100f), ViewUtils2.heightDivided(sunRect, 5, 100f));
                break;

            // EXPANDED is a 2×2 forecast grid split by a vertical and a horizontal line, with a
            // filled circle at the center that shows the current temperature.
            case 8:
                Log.d(TAG, "EXPANDED");

                bounds.left = contentRect.left;
                bounds.top = contentRect.top;
                bounds.right = contentRect.right;
                bounds.bottom = contentRect.bottom;
                baseTextSize = ViewUtils2.dipToPxClamped(this.appContext,2,20.0F,minDimension * 0.13f);
                primaryTextPaint.setTextSize(baseTextSize);

                detailBaseline = c_2.C(primaryTextPaint, 2.5f, bounds.top);
                column1X = ViewUtils2.subtractWidthDiv(bounds, 25, 100f, bounds.centerX());
                column2X = ViewUtils2.widthDivPlus(bounds, 25, 100f, bounds.centerX());
                // The upper and lower cells are centered on points 30 of 100 above and 18 of 100
                // below the vertical center. Day names sit above each center, and temperatures sit
                // one text size below it.
                upperRowBaseline = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2f, PathPaintHelper.heightOffset(bounds, 30, 100f, bounds.centerY()));
                lowerRowBaseline = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2f, ViewUtils2.heightDivPlus(bounds, 18, 100f, bounds.centerY()));
                row2Baseline = c_2.aboveByTextFraction(primaryTextPaint, 3f, upperRowBaseline);
                row2BaselineC = c_2.aboveByTextFraction(primaryTextPaint, 3f, lowerRowBaseline);
                row2BaselineA = upperRowBaseline + primaryTextPaint.getTextSize();
                row2BaselineB = lowerRowBaseline + primaryTextPaint.getTextSize();
                centerColumnX = bounds.centerX() - primaryTextPaint.getTextSize();
                PaintUtils.appendColorToPaint(new StringBuilder("#"), primaryColor, linePaint);
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setStrokeWidth(LauncherUtils.dpToPx(1f));

                // Both dividers stop 15dp short of the edges of bounds. They cross at the center
                // under the circle, which is drawn over them.
                mainPath.reset();
                mainPath.moveTo(bounds.centerX(), bounds.top + LauncherUtils.dpToPx(15f));
                mainPath.lineTo(bounds.centerX(), bounds.bottom - LauncherUtils.dpToPx(15f));

                crossPath.reset();
                crossPath.moveTo(bounds.left + LauncherUtils.dpToPx(15f), bounds.centerY());
                crossPath.lineTo(bounds.right - LauncherUtils.dpToPx(15f), bounds.centerY());

                PaintUtils.appendColorToPaint(new StringBuilder("#"), accentColor, circlePaint);
                circlePaint.setStyle(Paint.Style.FILL);

                // The radius is capped at 32dp. With minDimension 120 it is min(26.4, 32dp).
                circleRadius = Math.min(minDimension * 0.22f, LauncherUtils.dpToPx(32f));

                accentTextPaint.setTextAlign(Paint.Align.CENTER);
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, accentTextPaint);
                accentTextPaint.setTextSize(baseTextSize * 1.1f);

                mainTempBaseline = c_2.e(accentTextPaint, accentTextPaint.descent(), 2f, bounds.centerY());
                break;
        }
    }

    /**
     * layoutWidget reads this.frame, so it runs after applyResize has taken the new spans and cell
     * size, and before commitResize. The log call only reports the span and cell values.
     */
    @Override
    public final void onResize(int spanX, int spanY, int colWidth, int rowHeight) {
        applyResize(spanX, spanY, colWidth, rowHeight);
        layoutWidget();
        commitResize();
        c_2.logPair(
                ArcGeometry.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"),
                colWidth,
                ", y:",
                rowHeight,
                "WIDGET_RESIZE"
        );
    }

    /**
     * Reloads the strings and redraws without re-running layout, so geometry derived from text,
     * such as the ellipsized displayName, keeps its old value.
     */
    @Override
    public final void refreshData() {
        loadWeatherData();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Intentionally empty: this widget does not react to time ticks.
     */
    @Override
    public final void onTimeTick() {
    }

    /**
     * Unlike refreshData, this path re-runs layoutWidget after loading, so displayName is
     * ellipsized again for the new city. Both steps are skipped while the view is detached.
     */
    @Override
    public final void onDataChanged() {
        loadWeatherData();
        if (attached) {
            layoutWidget();
            invalidate();
        }
    }


    /**
     * Fills every display string from the shared WidgetState date fields and the AppSettings
     * values. It only formats the values. Layout and redraw are left to the caller.
     */
    public final void loadWeatherData() {
        day = WidgetState.dayOfMonthText;
        month = WidgetState.fullMonthName;
        dayOfWeek = WidgetState.fullDayName;

        unit = weatherData.getUnitSystem();
        condition = weatherData.getWeatherDescription();
        city = weatherData.getCityName();
        int temp = weatherData.getForecastDays();

        // equalsIgnoreCase accepts "c" as well as "C", and a null unit goes to the else branch.
        // Each forecast string joins a pair of slots as "a°/b°": slot 2 with 1, 4 with 3, 6 with
        // 5, and 8 with 7.
        if ("C".equalsIgnoreCase(unit)) {
            tempWithUnit = temp + "°" + unit;
            tempValue = temp + "°";
            highTemp = weatherData.getMaxItems() + "°";
            lowTemp = weatherData.getRefreshInterval() + "°";

            temp1 = weatherData.getSlot2() + "°" + "/" + weatherData.getSlot1() + "°";
            temp2 = weatherData.getSlot4() + "°" + "/" + weatherData.getSlot3() + "°";
            temp3 = weatherData.getSlot6() + "°" + "/" + weatherData.getSlot5() + "°";
            temp4 = weatherData.getSlot8() + "°" + "/" + weatherData.getSlot7() + "°";
        } else {
            // Every value in this branch first goes through LauncherUtils.celsiusToFahrenheit, and
            // only then gets a degree sign and, for tempWithUnit, the unit string.
            tempWithUnit = LauncherUtils.celsiusToFahrenheit(temp) + "°" + unit;
            tempValue = LauncherUtils.celsiusToFahrenheit(temp) + "°";
            highTemp = LauncherUtils.celsiusToFahrenheit(weatherData.getMaxItems()) + "°";
            lowTemp = LauncherUtils.celsiusToFahrenheit(weatherData.getRefreshInterval()) + "°";

            temp1 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot2()) + "°" + "/" + LauncherUtils.celsiusToFahrenheit(weatherData.getSlot1()) + "°";
            temp2 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot4()) + "°" + "/" + LauncherUtils.celsiusToFahrenheit(weatherData.getSlot3()) + "°";
            temp3 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot6()) + "°" + "/" + LauncherUtils.celsiusToFahrenheit(weatherData.getSlot5()) + "°";
            temp4 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot8()) + "°" + "/" + LauncherUtils.celsiusToFahrenheit(weatherData.getSlot7()) + "°";
        }

        dayName1 = WidgetState.shortDayNameTomorrow;
        dayName2 = WidgetState.shortDayNameInTwoDays;
        dayName3 = WidgetState.shortDayNameInThreeDays;
        dayName4 = WidgetState.shortDayNameInFourDays;
    }

    /**
     * Preview instances never set attached and never schedule the delayed refresh task. Live ones
     * post it 350 ms after attaching.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            attached = true;
            new Handler().postDelayed(new ViewRefreshTask(this,27), 350L);
        }
    }

    /**
     * attached is cleared before the superclass detaches, so later data callbacks stop
     * invalidating.
     */
    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Layers are painted from back to front: background, border, the content for the current size,
     * then the foreground on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        drawBackground(canvas);
        drawBorder(canvas);
        drawForSize(canvas, sizeCategory);
        drawForeground(canvas);
    }

    /**
     * In workspace edit mode the event goes to the superclass. Otherwise a tap is judged from the
     * down and up positions, and the handler always returns false.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean drawn = Launcher.instance.getWorkspace().getInEditMode();
        if (drawn) {
            return super.onTouch(v, event);
        } else {
            int action = event.getAction();

            switch (action) {

                case MotionEvent.ACTION_DOWN:
                    touchX = event.getX();
                    touchY = event.getY();
                    break;

                case MotionEvent.ACTION_UP:
                    float x = event.getX();
                    float y = event.getY();
                    // The hit tests use the ACTION_DOWN position stored in touchX and touchY, not
                    // the up position. isTapGesture decides whether the move between the two
                    // counts as a tap.
                    if (LauncherUtils.isTapGesture(touchX, x, touchY, y, false, false)) {
                        // The calendar area is tested first with strict bounds, and a hit returns
                        // at once, so one tap never also opens the weather settings.
                        if (touchX > calendarRect.left && touchX < calendarRect.right) {
                            if (touchY > calendarRect.top && touchY < calendarRect.bottom) {
                                LauncherUtils.openCalendarApps();
                                return false;
                            }
                        }

                        // Tap elsewhere inside the widget opens the weather settings
                        if (touchX > bounds.left && touchX < bounds.right) {
                            // A point exactly on an edge of bounds does not count as a hit.
                            if (touchY > bounds.top && touchY < bounds.bottom) {
                                LauncherUtils.openWeatherSettings();
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        }
        return false;
    }


    /**
     * Builds a new WidgetStyle on every call from the current style fields, under the fixed id
     * "ID_BACKGROUND_COLOR".
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.backgroundColor = styleBackgroundColor;
        style.strokeColor = styleStrokeColor;
        style.strokeWidth = styleStrokeWidth;
        style.cornerRadius = styleCornerRadius;
        style.padding = stylePadding;
        style.shadow = styleShadow;
        return style;
    }

    /**
     * Uses mainTempBaseline and primaryTextPaint as the last layout left them, centered
     * horizontally on bounds.
     */
    @Override
    public final void drawTemperature(Canvas canvas) {
        canvas.drawText(tempValue, bounds.centerX(), mainTempBaseline, primaryTextPaint);
    }

    /**
     * Draws displayName along mainPath, which has to be the vertical line set by SMALL_CARD or
     * VERTICAL for the text to run upward.
     */
    @Override
    public final void drawCityOnPath(Canvas canvas) {
        canvas.drawTextOnPath(displayName, mainPath, 0f, 0f, primaryTextPaint);
    }

    @Override
    public final void drawConditionOnPath(Canvas canvas) {
        canvas.drawTextOnPath(tempWithUnit, mainPath, 0f, 0f, primaryTextPaint);
    }

    /**
     * Draws the WIDE_CARD content. Every coordinate here comes from case 5 of layoutWidget, and
     * toUpperCase uses the default locale.
     */
    @Override
    public final void drawForecastColumns(Canvas canvas) {
        canvas.drawText(city, rightAlignX, headerY, secondaryTextPaint);
        canvas.drawText(condition, leftAlignX, headerY, labelPaint);

        canvas.drawText(dayName1.toUpperCase(), column1X, row1BaselineB, primaryTextPaint);
        canvas.drawText(dayName2.toUpperCase(), column2X, row1BaselineB, primaryTextPaint);
        canvas.drawText(dayName3.toUpperCase(), column3X, row1BaselineB, primaryTextPaint);
        canvas.drawText(temp1, column1X, row2Baseline, primaryTextPaint);
        canvas.drawText(temp2, column2X, row2Baseline, primaryTextPaint);
        canvas.drawText(temp3, column3X, row2Baseline, primaryTextPaint);

        // The large current temperature goes in the center column, above the separator that is
        // stroked from mainPath.
        canvas.drawText(tempWithUnit, column2X, row3Baseline, accentTextPaint);
        canvas.drawPath(mainPath, linePaint);
    }

    @Override
    public final void drawFeelsLike(Canvas canvas) {
        canvas.drawText("Feels  " + tempWithUnit, bounds.centerX(), mainTempBaseline, primaryTextPaint);
    }

    /**
     * Shares mainTempBaseline with the other single-line draws, so the line lands wherever the
     * last layout placed that baseline.
     */
    @Override
    public final void drawHighLow(Canvas canvas) {
        canvas.drawText("Today High / Low : " +highTemp +" / "+lowTemp, bounds.centerX(), mainTempBaseline, primaryTextPaint);
    }

    /**
     * The rounded box is filled with linePaint first, so the WEATHER text drawn after it is not
     * covered. In MEDIUM_CARD, mainPath holds the sun dots filled with iconPaint.
     */
    @Override
    public final void drawWeatherLabel(Canvas canvas) {
        canvas.drawRoundRect(labelRect, roundRadius, roundRadius, linePaint);
        canvas.drawText("WEATHER", labelRect.centerX(), mainTempBaseline, labelPaint);

        canvas.drawPath(mainPath, iconPaint);

        // The temperature and the city are left-aligned to bounds.left, with the city on the
        // bottom line.
        canvas.drawText(tempValue, bounds.left, bottomBaselineB, accentTextPaint);
        canvas.drawText(displayName, bounds.left, bottomBaselineA, primaryTextPaint);
    }

    @Override
    public final void drawVerticalLayout(Canvas canvas) {
        canvas.drawPath(mainPath, iconPaint);
        canvas.drawPath(crossPath, iconPaint);
        // The first line is drawn mainTempBaseline + bottomBaselineA below the top, and the
        // combined string is drawn bottomBaselineB below it. The combined string is built by
        // appending the condition, a comma and tempWithUnit to the builder returned from
        // c_2.drawText.
        canvas.drawText(c_2.drawText(canvas, dayOfWeek, bounds.centerX(),mainTempBaseline + bottomBaselineA, primaryTextPaint).append(condition)
                .append(",")
                .append(tempWithUnit).toString(), bounds.centerX(), mainTempBaseline + bottomBaselineB, primaryTextPaint);
    }

    @Override
    public final void drawWideLayout(Canvas canvas) {
        // month.substring(0, 3) needs a month of at least three characters. "March" becomes "Mar",
        // so the second row reads like "15, Mar" after whatever the returned builder already
        // holds.
        canvas.drawText(c_2.drawText(canvas, dayOfWeek, centerColumnX,row1BaselineB, labelPaint)
                .append(day)
                .append(", ")
                .append(month.substring(0, 3))
                .toString(), centerColumnX, row2Baseline, primaryTextPaint);
        // The condition and the temperature use the bottom baselines from the RICH case. mainPath
        // holds the centered sun dots there.
        canvas.drawText(condition, centerColumnX, row3Baseline, primaryTextPaint);
        canvas.drawText(tempWithUnit, centerColumnX, detailBaseline, accentTextPaint);
        canvas.drawPath(mainPath, iconPaint);
    }

    /**
     * Each forecast day has its name on row2Baseline or row2BaselineC and its temperatures one
     * text size lower. The center circle is drawn after the dividers and covers their crossing,
     * and the temperature is drawn last on top of the circle.
     */
    @Override
    public final void drawMediumLayout(Canvas canvas) {
        canvas.drawPath(mainPath, linePaint);
        canvas.drawPath(crossPath, linePaint);
        canvas.drawText(dayName1, column1X, row2Baseline, primaryTextPaint);
        canvas.drawText(temp1, column1X, row2BaselineA, primaryTextPaint);

        canvas.drawText(dayName2, column2X, row2Baseline, primaryTextPaint);
        canvas.drawText(temp2, column2X, row2BaselineA, primaryTextPaint);

        canvas.drawText(dayName3, column1X, row2BaselineC, primaryTextPaint);
        canvas.drawText(temp3, column1X, row2BaselineB, primaryTextPaint);

        canvas.drawText(dayName4, column2X, row2BaselineC, primaryTextPaint);
        canvas.drawText(temp4, column2X, row2BaselineB, primaryTextPaint);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), circleRadius, circlePaint);
        canvas.drawText(tempWithUnit, bounds.centerX(), mainTempBaseline, accentTextPaint);
    }

    /**
     * Replaces mainPath with a dotted sun made of small clockwise circles of radius dotRadius. The
     * ring follows cx, cy and radius, but the row spacing comes from the sunRect field, so sunRect
     * must be set before this is called.
     */
    public final void buildSunPath(float cx, float cy, float radius, float dotRadius) {
        mainPath.reset();

        // Ring of eight dots around the center
        for (int i = 0; i < 8; i++) {
            // Angles step by π/4 for i = 0..7, so i = 2 gives π/2 and the eight dots are spread
            // evenly around the full circle.
            double angle = i * Math.PI / 4;
            float x = (float) c_2.pointY(angle, (double) radius, cx);
            float y = (float) c_2.pointX(angle, (double) radius, cy);
            mainPath.addCircle(x, y, dotRadius, Path.Direction.CW);
        }

        // Rows of dots at the center and 11% above and below it
        for (int i = 0; i < 5; i++) {
            // Each row has five dots, i = 0..4, stepped by gap. The last dot is 4 × gap from the
            // first, starting from an x offset of 24 of 100 of the width beside cx.
            float gap = ViewUtils2.widthScaled(sunRect, 12, 100f);

            mainPath.addCircle(ViewUtils2.subtractWidthDiv(sunRect, 24, 100f, cx) + gap * i, PathPaintHelper.heightOffset(sunRect, 11, 100f, cy), dotRadius, Path.Direction.CW);
            mainPath.addCircle(LayoutFormat.rightAlignX(sunRect, 24, 100f, cx,  gap * i), cy, dotRadius, Path.Direction.CW);
            mainPath.addCircle(LayoutFormat.rightAlignX(sunRect, 24, 100f, cx,  gap * i),  ViewUtils2.heightDivPlus(sunRect, 11, 100f, cy), dotRadius, Path.Direction.CW);
        }

        // Shorter rows 22% above and below the center
        for (int i = 0; i < 3; i++) {
            // These rows have three dots starting 12 of 100 of the width beside cx. With the same
            // gap, they span 2 × gap and sit at 22 of 100 of the height above and below the
            // center.
            float gap = ViewUtils2.widthScaled(sunRect, 12, 100f);
            mainPath.addCircle(ViewUtils2.subtractWidthDiv(sunRect, 12, 100f, cx) + gap * i,  PathPaintHelper.heightOffset(sunRect, 22, 100f, cy), dotRadius, Path.Direction.CW);
            mainPath.addCircle(LayoutFormat.rightAlignX(sunRect, 12, 100f, cx,  gap * i),  ViewUtils2.heightDivPlus(sunRect, 22, 100f, cy), dotRadius, Path.Direction.CW);
        }
    }
}
