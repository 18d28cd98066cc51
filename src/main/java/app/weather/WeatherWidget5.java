/*
 * Draws a home-screen weather widget whose drawing changes with the widget's size. updateLayout
 * sorts the current bounds into one of nine size cases and precomputes rectangles, paths, paint
 * sizes and text baselines into shared fields; the draw* callbacks later paint those fields inside
 * a rounded clip. Weather text comes from loadWeatherData, which reads the AppSettings singleton
 * and static date strings and formats temperatures as stored for Celsius or converted otherwise,
 * while preview instances get fixed sample strings instead. initialize must run before any layout
 * pass because it allocates every rect, path and paint and sets layoutReady. Resizes, settings
 * changes and weather refreshes recompute the layout and invalidate the view, and taps outside
 * edit mode open the calendar or weather settings depending on where the press began.
 */
package app.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import util2.PaintUtils;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.Refreshable;
import render.TimeListener;
import sizing.SizeClassifier;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

/**
 * Layout fields are public and mutable and are shared between updateLayout and the draw callbacks,
 * so a draw only shows correct positions after the matching size case has run in updateLayout.
 */
public final class WeatherWidget5 extends BaseWidget implements Refreshable, TimeListener {

    public RectF contentRect, innerRect, iconRect, highlightRect;
    public Paint fillPaint, dotPaint, debugPaint, linePaint;
    public TextPaint primaryTextPaint, secondaryTextPaint, largeTextPaint;
    public Path arcPath, secondaryPath, backgroundPath, iconPath, clipPath;
    /**
     * Coordinates whose meaning depends on the active size case: rowYTop, for example, is the
     * day-name row in RICH, the short-day row in WIDE_CARD and the underline row in EXPANDED. When
     * changing one case, check every draw method that reads the field.
     */
    public float cornerRadius, textBaseline, bottomY, tempBaseline, textX, row1Y, row2Y, row3Y, tempBaseY, colX, colRightX, rowYTop, textLeft, row1BaseY, rowTitleY, tempValueY;
    public int sizeCategory;
    /**
     * Held as the AppSettings singleton and read by loadWeatherData for unit, description, city
     * and the six forecast slot values.
     */
    public AppSettings weatherData;
    public Typeface boldTypeface;
    public Typeface regularTypeface;
    public String ellipsizedText;
    /**
     * Press position recorded on ACTION_DOWN; the tap target is chosen from these coordinates, not
     * from where the finger is lifted.
     */
    public float touchDownX, touchDownY, minDimension;
    /**
     * Tap region that opens the calendar. It is zeroed at the start of every layout pass and only
     * some size cases give it a real area.
     */
    public RectF labelRect;
    /**
     * True between attach and detach of a live widget; preview instances never set it, so refresh
     * callbacks do not invalidate them.
     */
    public boolean attached;
    /**
     * Display strings filled either by loadWeatherData or by the preview sample values in
     * initialize; the draw methods pass them straight to Canvas.drawText, so they must be non-null
     * before a draw that uses them.
     */
    public String temperature, month, humidity, dayName, condition, cityName, dayShort1, dayShort2, dayShort3, highLowToday, highLowTomorrow, highLowDayAfter;
    public String unit;

    /**
     * Only forwards to BaseWidget. Every rect, path and paint stays null until initialize runs.
     */
    public WeatherWidget5(Context context, int widgetId) {
        super(context, widgetId);
    }


    /**
     * Binds the home item and its widget data, loads settings and bounds, then allocates all
     * drawing objects before running the first layout pass.
     */
    @Override
    public final void initialize(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        loadSettings();
        setMinSpan(1, 1);
        updateBounds();
        // Preview widgets show fixed sample strings and get no touch listener; live widgets rely
        // on loadWeatherData to fill these fields.
        if (isPreview) {
            temperature = "7°C";
            month = "March";
            humidity = "15";
            dayName = "Friday";
            condition = "Clear";
            cityName = "Pune";
            dayShort1 = "Sun";
            dayShort2 = "Mon";
            dayShort3 = "Tue";
            highLowToday = "12°/ 15°";
            highLowTomorrow = "10° / 18°";
            highLowDayAfter = "10° / 19° ";
        } else {
            // Only live widgets react to taps; onTouch is therefore never reached in preview mode.
            setOnTouchListener(this);
        }
        contentRect = new RectF();
        innerRect = new RectF();
        iconRect = new RectF();
        labelRect = new RectF();
        highlightRect = new RectF();
        arcPath = new Path();
        secondaryPath = new Path();
        backgroundPath = new Path();
        iconPath = new Path();
        clipPath = new Path();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        debugPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        secondaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        largeTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // The same singleton instance is read on every loadWeatherData call, so updated values
        // show up on the next refresh without re-binding.
        weatherData = AppSettings.getInstance();

        // Both typefaces are loaded once here and reused by every layout pass; updateLayout
        // assigns them to the text paints each time.
        boldTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp25.ttf"), Typeface.NORMAL);
        regularTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp1.ttf"), Typeface.NORMAL);
        // layoutReady must be true before updateLayout, otherwise the first pass takes the
        // fallback branch instead of a size case.
        layoutReady = true;
        updateLayout();
    }

    /**
     * Recomputes bounds, drops the backgroundCache reference held in the base class, rebuilds the
     * layout and requests a redraw, in that order, so the new layout is based on the fresh bounds.
     */
    @Override
    public final void resetState() {
        updateBounds();
        backgroundCache = null;
        updateLayout();
        invalidate();
    }

    /**
     * The new span and position are stored first because updateLayout reads widgetRect; running
     * the layout before setSpanAndPosition would size everything for the old cell.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        setSpanAndPosition(spanX, spanY, x, y);
        updateLayout();
        refreshAfterResize();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Rebuilds every size-dependent drawing field from widgetRect. Each pass resets paints, clip
     * path and labelRect, then lets one switch case fill the rest; fields a case does not touch
     * keep whatever an earlier pass left in them.
     */
    public final void updateLayout() {
        if (layoutReady) {
            RectF bounds = widgetRect;

            float fontSize;

            // The size category is taken from the current width and height; its ordinal selects
            // the switch case below.
            sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            computePadding();
            // contentRect is widgetRect inset by padding on all four sides. With bounds
            // (0,0)-(300,150) and padding 12 it becomes (12,12)-(288,138), giving minDimension =
            // min(276, 126) = 126.
            contentRect.left = bounds.left + padding;
            contentRect.top = bounds.top + padding;
            contentRect.right = bounds.left + bounds.width() - padding;
            contentRect.bottom = bounds.top + bounds.height() - padding;
            // Most font and icon sizes below scale from this shorter side, so a wide strip and a
            // tall column both size text from their narrow dimension.
            minDimension = Math.min(contentRect.width(), contentRect.height());
            // Clip path
            clipPath.reset();
            // The clip uses the full widget bounds with the base radius, so each draw method that
            // clips keeps the background curve inside the rounded outline.
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            // Colours are applied again on every pass, so a changed primary or secondary colour
            // appears after the next layout without recreating the paints.
            PaintUtils.setColor(new StringBuilder("#"), primaryColor, dotPaint);
            dotPaint.setStyle(Paint.Style.FILL);
            PaintUtils.setColor(new StringBuilder("#"), secondaryColor, fillPaint);
            fillPaint.setStyle(Paint.Style.FILL);
            primaryTextPaint.setTypeface(regularTypeface);
            primaryTextPaint.setStyle(Paint.Style.FILL);
            ViewUtils2.setTextColor(new StringBuilder("#"), primaryColor, primaryTextPaint);
            largeTextPaint.setTypeface(boldTypeface);
            largeTextPaint.setStyle(Paint.Style.FILL);
            ViewUtils2.setTextColor(new StringBuilder("#"), primaryColor, largeTextPaint);
            ViewUtils2.setTextColor(new StringBuilder("#"), primaryColor, secondaryTextPaint);
            secondaryTextPaint.setTypeface(regularTypeface);
            secondaryTextPaint.setStyle(Paint.Style.FILL);
            // Zeroing labelRect makes the calendar tap area disappear in cases that do not set it:
            // onTouch uses strict comparisons, so a point can never lie between 0 and 0.
            labelRect.set(0, 0, 0, 0);
            float widthScaledByPercentagePercent;

            // There is no default branch; an ordinal outside 0 to 8 leaves innerRect, paths and
            // baselines as the previous pass left them.
            switch (SizeClassifier.ordinalOf(sizeCategory)) {
                case 0:
                    Log.d("Marlow", "TINY");
                    // Every size case uses the whole content area as innerRect; the cases differ
                    // only in the paths, text sizes and positions placed inside it.
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;

                    // The background shape starts at the bottom centre, runs to the bottom-right
                    // corner, rises up the right edge, curves across to the left edge through two
                    // percentage-based control points, then drops to the bottom-left and closes,
                    // filling the lower part of the widget.
                    backgroundPath.reset();
                    backgroundPath.moveTo(bounds.centerX(), bounds.bottom);
                    backgroundPath.lineTo(bounds.right, bounds.bottom);
                    backgroundPath.lineTo(bounds.right, PathPaintHelper.heightOffset(bounds, 30.0f, 100.0f, bounds.bottom));
                    backgroundPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 50.0f, 100.0f, bounds.right),
                            ViewUtils2.heightDivPlus(bounds, 80.0f, 100.0f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 45.0f, 100.0f, bounds.left),
                            ViewUtils2.heightDivPlus(bounds, 30.0f, 100.0f, bounds.top),
                            bounds.left, PathPaintHelper.heightOffset(bounds, 30.0f, 100.0f, bounds.bottom));
                    backgroundPath.lineTo(bounds.left, bounds.bottom);
                    backgroundPath.close();

                    primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.setTextColor(new StringBuilder("#"), primaryColor, primaryTextPaint);
                    // Font size is derived from a 13dp base and 30% of minDimension; with
                    // minDimension 100 the second argument is 30.
                    fontSize = ViewUtils2.dipToPxClamped(ctx, 2, 13.0f, minDimension * 0.30f);
                    primaryTextPaint.setTextSize(fontSize);
                    textBaseline = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, innerRect.centerY());
                    break;
                case 1:
                    Log.d("Marlow", "STRIP");
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;
                    backgroundPath.reset();
                    backgroundPath.moveTo(bounds.centerX(), bounds.bottom);
                    backgroundPath.lineTo(bounds.right, bounds.bottom);
                    backgroundPath.lineTo(bounds.right, PathPaintHelper.heightOffset(bounds, 30.0f, 100.0f, bounds.bottom));
                    backgroundPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 55.0f, 100.0f, bounds.right), ViewUtils2.heightDivPlus(bounds, 95.0f, 100.0f, bounds.top), ViewUtils2.widthDivPlus(bounds, 40.0f, 100.0f, bounds.left), ViewUtils2.heightDivPlus(bounds, 20.0f, 100.0f, bounds.top), bounds.left, PathPaintHelper.heightOffset(bounds, 30.0f, 100.0f, bounds.bottom));
                    backgroundPath.lineTo(bounds.left, bounds.bottom);
                    backgroundPath.close();
                    primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.setTextColor(new StringBuilder("#"), primaryColor, primaryTextPaint);
                    fontSize = ViewUtils2.dipToPxClamped(ctx, 2, 13.0f, minDimension * 0.30f);
                    primaryTextPaint.setTextSize(fontSize);
                    textBaseline = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, innerRect.centerY());
                    break;
                case 2:
                    Log.d("Marlow", "LONG_STRIP");
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;

                    backgroundPath.reset();
                    backgroundPath.moveTo(bounds.centerX(), bounds.bottom);
                    backgroundPath.lineTo(bounds.right, bounds.bottom);
                    backgroundPath.lineTo(bounds.right, PathPaintHelper.heightOffset(bounds, 30.0f, 100.0f, bounds.bottom));
                    backgroundPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 55.0f, 100.0f, bounds.right), ViewUtils2.heightDivPlus(bounds, 95.0f, 100.0f, bounds.top), ViewUtils2.widthDivPlus(bounds, 40.0f, 100.0f, bounds.left), ViewUtils2.heightDivPlus(bounds, 20.0f, 100.0f, bounds.top), bounds.left, PathPaintHelper.heightOffset(bounds, 30.0f, 100.0f, bounds.bottom));
                    backgroundPath.lineTo(bounds.left, bounds.bottom);
                    backgroundPath.close();
                    // Left-aligned here, unlike the centred TINY and STRIP cases, because the text
                    // is drawn from a fixed inset with the icon on the right.
                    primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.setTextColor(new StringBuilder("#"), primaryColor, primaryTextPaint);
                    fontSize = ViewUtils2.dipToPxClamped(ctx, 2, 13.0f, minDimension * 0.30f);
                    primaryTextPaint.setTextSize(fontSize);
                    textBaseline = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, innerRect.centerY());
                    // An absolute 5dp inset; readers add innerRect.left to it before drawing.
                    textX = LauncherUtils.dpToPx(5.0f);
                    // The icon half-size is the smaller of 20% of minDimension and 25dp. With
                    // minDimension 100 and dpToPx(25) returning 50, iconSize is 20, so iconRect
                    // spans from innerRect.right - 44 to innerRect.right - 4 and is 40 tall around
                    // the vertical centre.
                    float iconSize = Math.min(minDimension * 0.2f, LauncherUtils.dpToPx(25.0f));
                    float screenWidth = iconSize * 2.20f;
                    iconRect.left = innerRect.right - screenWidth;
                    iconRect.top = innerRect.centerY() - iconSize;
                    iconRect.right = iconSize * 2.0f + iconRect.left;
                    iconRect.bottom = innerRect.centerY() + iconSize;
                    // iconRect must be filled before this call because drawDotGrid reads iconRect
                    // for its spacing and offsets.
                    drawDotGrid(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightDivided(iconRect, 8.5f, 100.0f));
                    break;
                case 3:
                    Log.d("Marlow", "SMALL_CARD");
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;
                    backgroundPath.reset();
                    backgroundPath.moveTo(bounds.centerX(), bounds.bottom);
                    backgroundPath.lineTo(bounds.right, bounds.bottom);
                    backgroundPath.lineTo(bounds.right, PathPaintHelper.heightOffset(bounds, 55.0f, 100.0f, bounds.bottom));
                    backgroundPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 50.0f, 100.0f, bounds.right),
                            ViewUtils2.heightDivPlus(bounds, 75.0f, 100.0f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 45.0f, 100.0f, bounds.left),
                            ViewUtils2.heightDivPlus(bounds, 40.0f, 100.0f, bounds.top),
                            bounds.left, ViewUtils2.heightDivPlus(bounds, 55.0f, 100.0f, bounds.top));
                    backgroundPath.lineTo(bounds.left, bounds.bottom);
                    backgroundPath.close();
                    primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.setTextColor(new StringBuilder("#"), primaryColor, primaryTextPaint);
                    fontSize = ViewUtils2.dipToPxClamped(ctx, 2, 13.0f, minDimension * 0.30f);
                    primaryTextPaint.setTextSize(fontSize);
                    arcPath.reset();
                    // arcPath runs from bottom to top at the same x, so text drawn on it with
                    // drawTextOnPath reads upward along a vertical line.
                    arcPath.moveTo(c_2.beyondByTextFraction(primaryTextPaint, 3.0f, innerRect.centerX()), innerRect.bottom);
                    arcPath.lineTo(c_2.beyondByTextFraction(primaryTextPaint, 3.0f, innerRect.centerX()), innerRect.top);
                    break;
                case 4:
                    Log.d("Marlow", "MEDIUM_CARD");
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;
                    backgroundPath.reset();
                    backgroundPath.moveTo(bounds.centerX(), bounds.bottom);
                    backgroundPath.lineTo(bounds.right, bounds.bottom);
                    backgroundPath.lineTo(bounds.right, PathPaintHelper.heightOffset(bounds, 50.0f, 100.0f, bounds.bottom));
                    backgroundPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45.0f, 100.0f, bounds.right), ViewUtils2.heightDivPlus(bounds, 99.0f, 100.0f, bounds.top), ViewUtils2.widthDivPlus(bounds, 40.0f, 100.0f, bounds.left), ViewUtils2.heightDivPlus(bounds, 45.0f, 100.0f, bounds.top), bounds.left, ViewUtils2.heightDivPlus(bounds, 65.0f, 100.0f, bounds.top));
                    backgroundPath.lineTo(bounds.left, bounds.bottom);
                    backgroundPath.close();
                    primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.setTextColor(new StringBuilder("#"), primaryColor, primaryTextPaint);
                    fontSize = ViewUtils2.dipToPxClamped(ctx, 2, 15.0f, minDimension * 0.25f);
                    primaryTextPaint.setTextSize(fontSize);
                    // Shortens the city name to the inner width with a trailing ellipsis; cityName
                    // must already be non-null here because ellipsize reads its length.
                    ellipsizedText = (String) TextUtils.ellipsize(cityName, primaryTextPaint, innerRect.width(), TextUtils.TruncateAt.END);
                    bottomY = innerRect.bottom;
                    textLeft = innerRect.left;
                    largeTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.setTextColor(new StringBuilder("#"), primaryColor, largeTextPaint);
                    fontSize = ViewUtils2.dipToPxClamped(ctx, 2, 24.0f, minDimension * 0.30f);
                    largeTextPaint.setTextSize(fontSize);
                    colX = innerRect.left;
                    tempBaseline = c_2.d(largeTextPaint, 1.1f, innerRect.bottom);
                    // Icon side is twice the smaller of 25% of minDimension and 20dp. With
                    // minDimension 120 and dpToPx(20) returning 40, the half is 30 and the icon is
                    // a 60 by 60 square in the top-right corner.
                    float widthScaledByPercent = Math.min(minDimension * .25f, LauncherUtils.dpToPx(20.0f));
                    widthScaledByPercentagePercent = widthScaledByPercent * 2f;
                    iconRect.left = innerRect.right - widthScaledByPercentagePercent;
                    iconRect.top = innerRect.top;
                    iconRect.right = innerRect.right;
                    iconRect.bottom = iconRect.top + widthScaledByPercentagePercent;

                    drawDotGrid(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightDivided(iconRect, 8.5f, 100.0f));
                    break;
                case 5:
                    Log.d("Marlow", "WIDE_CARD");
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;

                    backgroundPath.reset();
                    backgroundPath.moveTo(bounds.centerX(), bounds.bottom);
                    backgroundPath.lineTo(bounds.right, bounds.bottom);
                    backgroundPath.lineTo(bounds.right, PathPaintHelper.heightOffset(bounds, 50.0f, 100.0f, bounds.bottom));
                    backgroundPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45.0f, 100.0f, bounds.right),
                            ViewUtils2.heightDivPlus(bounds, 99.0f, 100.0f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 40.0f, 100.0f, bounds.left),
                            ViewUtils2.heightDivPlus(bounds, 45.0f, 100.0f, bounds.top),
                            bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 65.0f, 100.0f, bounds.top));
                    backgroundPath.lineTo(bounds.left, bounds.bottom);
                    backgroundPath.close();

                    primaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.setTextColor(new StringBuilder("#"), primaryColor, primaryTextPaint);
                    fontSize = ViewUtils2.dipToPxClamped(ctx, 2, 13.0f, minDimension * 0.18f);
                    primaryTextPaint.setTextSize(fontSize);
                    // Three text columns are set up: textLeft left of centre, colX at the centre
                    // and colRightX right of centre, all offset by a fraction of the inner width.
                    // drawForecastLayout draws the short day names and high/low pairs in these
                    // columns.
                    textLeft = ViewUtils2.subtractWidthDiv(innerRect, 25.0f, 100.0f, innerRect.centerX());
                    colX = innerRect.centerX();
                    colRightX = ViewUtils2.widthDivPlus(innerRect, 25.0f, 100.0f, innerRect.centerX());
                    // Rows run bottom to top: the day names sit above the high/low row, which sits
                    // on innerRect.bottom, while row3Y places the condition text near the top.
                    rowYTop = c_2.d(primaryTextPaint, 1.2f, innerRect.bottom);
                    row2Y = innerRect.bottom;
                    row3Y = c_2.C(primaryTextPaint, 2.2f, innerRect.top);
                    PaintUtils.setColor(new StringBuilder("#"), primaryColor, linePaint);
                    linePaint.setStyle(Paint.Style.STROKE);
                    linePaint.setStrokeWidth(LauncherUtils.dpToPx(1.0f));
                    arcPath.reset();
                    // A horizontal separator is built from right of centre to left of centre at
                    // top + 1.2 × text size; with a 20px text size it lies 24px below the top.
                    // linePaint is a 1dp stroke so the path shows as a line.
                    arcPath.moveTo(ViewUtils2.widthDivPlus(innerRect, 15.0f, 100.0f, innerRect.centerX()),
                            innerRect.top + primaryTextPaint.getTextSize() * 1.2f);
                    arcPath.lineTo(ViewUtils2.subtractWidthDiv(innerRect, 15.0f, 100.0f, innerRect.centerX()),
                            innerRect.top + primaryTextPaint.getTextSize() * 1.2f);
                    largeTextPaint.setTextAlign(Paint.Align.LEFT);
                    fontSize = ViewUtils2.dipToPxClamped(ctx, 2, 22.0f, minDimension * 0.30f);
                    largeTextPaint.setTextSize(fontSize);
                    tempBaseY = c_2.C(largeTextPaint, 0.8f, innerRect.top);
                    // rowTitleY, used for the city name, is derived from the large text size, so
                    // the city label moves down as the temperature font grows.
                    rowTitleY = c_2.beyondByTextFraction(largeTextPaint, 2.0f, innerRect.top);
                    widthScaledByPercentagePercent = 2f * Math.min(minDimension * .25f, LauncherUtils.dpToPx(20.0f));
                    iconRect.left = innerRect.right - widthScaledByPercentagePercent;
                    iconRect.top = innerRect.top;
                    iconRect.right = innerRect.right;
                    iconRect.bottom = iconRect.top + widthScaledByPercentagePercent;

                    drawDotGrid(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightDivided(iconRect, 8.5f, 100.0f));
                    break;
                case 6:
                    Log.d("Marlow", "VERTICAL");
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;
                    backgroundPath.reset();
                    backgroundPath.moveTo(bounds.centerX(), bounds.bottom);
                    backgroundPath.lineTo(bounds.right, bounds.bottom);
                    backgroundPath.lineTo(bounds.right, PathPaintHelper.heightOffset(bounds, 35.0f, 100.0f, bounds.bottom));
                    backgroundPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 50.0f, 100.0f, bounds.right), ViewUtils2.heightDivPlus(bounds, 95.0f, 100.0f, bounds.top), ViewUtils2.widthDivPlus(bounds, 45.0f, 100.0f, bounds.left), ViewUtils2.heightDivPlus(bounds, 60.0f, 100.0f, bounds.top), bounds.left, ViewUtils2.heightDivPlus(bounds, 75.0f, 100.0f, bounds.top));
                    backgroundPath.lineTo(bounds.left, bounds.bottom);
                    backgroundPath.close();
                    primaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.setTextColor(new StringBuilder("#"), primaryColor, primaryTextPaint);
                    fontSize = ViewUtils2.dipToPxClamped(ctx, 2, 13.0f, minDimension * 0.30f);
                    primaryTextPaint.setTextSize(fontSize);
                    // The limit comes from a share of the inner height, not width, because this
                    // case draws the city name along the vertical arcPath.
                    ellipsizedText = (String) TextUtils.ellipsize(cityName, primaryTextPaint, ViewUtils2.heightDivided(innerRect, 70.0f, 100.0f), TextUtils.TruncateAt.END);
                    arcPath.reset();
                    // The path starts 5dp above the bottom so the first glyph is not cut by the
                    // clip, and ends at the top edge.
                    arcPath.moveTo(c_2.beyondByTextFraction(primaryTextPaint, 3.0f, innerRect.centerX()), innerRect.bottom - LauncherUtils.dpToPx(5.0f));
                    arcPath.lineTo(c_2.beyondByTextFraction(primaryTextPaint, 3.0f, innerRect.centerX()), innerRect.top);
                    // Icon half-size is the smaller of 30% of minDimension and 13dp. With
                    // minDimension 80 and dpToPx(13) returning 26, the half is 24: the icon is 48
                    // wide, centred horizontally, and spans from top + 24 to top + 72.
                    float iconHalfSize = Math.min(minDimension * 0.30f, LauncherUtils.dpToPx(13.0f));
                    float iconBottomOffset = iconHalfSize * 3.0f;
                    iconRect.left = innerRect.centerX() - iconHalfSize;
                    iconRect.top = innerRect.top + iconHalfSize;
                    iconRect.right = innerRect.centerX() + iconHalfSize;
                    iconRect.bottom = innerRect.top + iconBottomOffset;
                    drawDotGrid(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightDivided(iconRect, 8.5f, 100.0f));
                    break;
                case 7:
                    Log.d("Marlow", "RICH");
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;

                    backgroundPath.reset();
                    backgroundPath.moveTo(bounds.centerX(), bounds.bottom);
                    backgroundPath.lineTo(bounds.right, bounds.bottom);
                    backgroundPath.lineTo(bounds.right, PathPaintHelper.heightOffset(bounds, 50.0f, 100.0f, bounds.bottom));
                    backgroundPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45.0f, 100.0f, bounds.right),
                            ViewUtils2.heightDivPlus(bounds, 99.0f, 100.0f, bounds.top),
                            ViewUtils2.widthDivPlus(bounds, 40.0f, 100.0f, bounds.left),
                            ViewUtils2.heightDivPlus(bounds, 45.0f, 100.0f, bounds.top),
                            bounds.left,
                            ViewUtils2.heightDivPlus(bounds, 65.0f, 100.0f, bounds.top));
                    backgroundPath.lineTo(bounds.left, bounds.bottom);
                    backgroundPath.close();
                    secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    fontSize = ViewUtils2.dipToPxClamped(ctx, 2, 16.0f, minDimension * 0.15f);
                    secondaryTextPaint.setTextSize(fontSize);
                    rowYTop = innerRect.top + secondaryTextPaint.getTextSize();
                    textX = innerRect.left;
                    largeTextPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.setTextColor(new StringBuilder("#"), primaryColor, largeTextPaint);
                    fontSize = ViewUtils2.dipToPxClamped(ctx, 2, 30.0f, minDimension * 0.2f);
                    largeTextPaint.setTextSize(fontSize);
                    rowYTop = innerRect.top + secondaryTextPaint.getTextSize();
                    row2Y = c_2.C(secondaryTextPaint, 2.0f, innerRect.top);
                    tempValueY = c_2.d(largeTextPaint, 0.1f, innerRect.bottom);
                    // The calendar tap area covers the full inner width and one secondary text
                    // line from the top, which is where drawTimeLayout places the day name.
                    labelRect.left = innerRect.left;
                    labelRect.top = innerRect.top;
                    labelRect.right = innerRect.right;
                    labelRect.bottom = labelRect.top + secondaryTextPaint.getTextSize();
                    // Half-size is the smaller of 25% of minDimension and 20dp; with minDimension
                    // 160 and dpToPx(20) returning 40, the icon is an 80 by 80 square centred in
                    // the widget.
                    float widthScaledByPercentage = Math.min(minDimension * .25f, LauncherUtils.dpToPx(20.0f));
                    iconRect.left = innerRect.centerX() - widthScaledByPercentage;
                    iconRect.top = innerRect.centerY() - widthScaledByPercentage;
                    iconRect.right = innerRect.centerX() + widthScaledByPercentage;
                    iconRect.bottom = innerRect.centerY() + widthScaledByPercentage;
                    drawDotGrid(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightDivided(iconRect, 8.5f, 100.0f));
                    break;
                case 8:
                    Log.d("Marlow", "EXPANDED");
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;
                    backgroundPath.reset();
                    backgroundPath.moveTo(bounds.centerX(), bounds.bottom);
                    backgroundPath.lineTo(bounds.right, bounds.bottom);
                    backgroundPath.lineTo(bounds.right, PathPaintHelper.heightOffset(bounds, 50.0f, 100.0f, bounds.bottom));
                    backgroundPath.cubicTo(ViewUtils2.subtractWidthDiv(bounds, 45.0f, 100.0f, bounds.right), ViewUtils2.heightDivPlus(bounds, 99.0f, 100.0f, bounds.top), ViewUtils2.widthDivPlus(bounds, 40.0f, 100.0f, bounds.left), ViewUtils2.heightDivPlus(bounds, 45.0f, 100.0f, bounds.top), bounds.left, ViewUtils2.heightDivPlus(bounds, 65.0f, 100.0f, bounds.top));
                    backgroundPath.lineTo(bounds.left, bounds.bottom);
                    backgroundPath.close();
                    secondaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.setTextColor(new StringBuilder("#"), primaryColor, secondaryTextPaint);
                    fontSize = ViewUtils2.dipToPxClamped(ctx, 2, 18.0f, minDimension * 0.15f);
                    secondaryTextPaint.setTextSize(fontSize);
                    // Rows are stacked downward from the top in multiples of the secondary text
                    // size (1, 2.5 and 3 lines) for the day name, date line and underline, while
                    // row2Y and row3Y hold the two forecast lines nearer the bottom.
                    row1Y = innerRect.top + secondaryTextPaint.getTextSize();
                    row1BaseY = c_2.C(secondaryTextPaint, 2.5f, innerRect.top);
                    rowYTop = c_2.C(secondaryTextPaint, 3.0f, innerRect.top);
                    row2Y = c_2.d(secondaryTextPaint, 1.8f, innerRect.bottom);
                    row3Y = innerRect.bottom;
                    textLeft = innerRect.left;
                    // The temperature is right-aligned at textX = innerRect.right, so a longer
                    // value grows leftward without spilling past the edge.
                    largeTextPaint.setTextAlign(Paint.Align.RIGHT);
                    fontSize = ViewUtils2.dipToPxClamped(ctx, 2, 35.0f, minDimension * 0.19f);
                    largeTextPaint.setTextSize(fontSize);
                    tempValueY = innerRect.bottom;
                    textX = innerRect.right;
                    // With minDimension 200 and dpToPx(23) returning 46, the half-size is min(30,
                    // 46) = 30 and the icon is a 60 by 60 square in the top-right corner.
                    float widthScaledByPercentage1 = Math.min(minDimension * .15f, LauncherUtils.dpToPx(23.0f));
                    float iconSide = widthScaledByPercentage1 * 2f;
                    iconRect.left = innerRect.right - iconSide;
                    iconRect.top = innerRect.top;
                    iconRect.right = innerRect.right;
                    iconRect.bottom = iconRect.top + iconSide;

                    drawDotGrid(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightDivided(iconRect, 8.5f, 100.0f));
                    // The calendar tap area spans from the day-name line down to the date line;
                    // its width is derived from the secondary text size starting at textLeft.
                    labelRect.left = textLeft;
                    labelRect.top = row1Y - secondaryTextPaint.getTextSize();
                    labelRect.right = c_2.C(secondaryTextPaint, 8.0f, textLeft);
                    labelRect.bottom = row1BaseY;
                    break;
            }
        } else {
            // Fallback layout used when layoutReady is false: it reuses whatever contentRect
            // already holds instead of recomputing it from widgetRect, and prepares the centred
            // text, highlight box and label area that drawBackground reads.
            innerRect.left = contentRect.left;
            innerRect.top = contentRect.top;
            innerRect.right = innerRect.left + contentRect.width();
            innerRect.bottom = innerRect.top + contentRect.height();
            // cornerRadius is only assigned in this branch, so drawBackground's rounded rectangle
            // depends on this path having run at least once.
            cornerRadius = ViewUtils2.widthScaled(innerRect, 15.0f, 100.0f);
            primaryTextPaint.setTextAlign(Paint.Align.CENTER);
            ViewUtils2.setTextColor(new StringBuilder("#"), primaryColor, primaryTextPaint);
            primaryTextPaint.setTypeface(boldTypeface);
            primaryTextPaint.setStyle(Paint.Style.FILL);
            LayoutFormat.setTextSizeFromRect(innerRect, 10.0f, 100.0f, primaryTextPaint);
            textBaseline = c_2.e(primaryTextPaint, primaryTextPaint.descent(), 2.0f, innerRect.centerY());
            PaintUtils.setColor(new StringBuilder("#"), secondaryColor, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            highlightRect.left = ViewUtils2.widthDivPlus(contentRect, 25.0f, 100.0f, contentRect.left);
            highlightRect.top = ViewUtils2.heightDivPlus(contentRect, 10.0f, 100.0f, contentRect.top);
            highlightRect.right = ViewUtils2.widthDivPlus(contentRect, 50.0f, 100.0f, highlightRect.left);
            highlightRect.bottom = ViewUtils2.heightDivPlus(contentRect, 50.0f, 100.0f, highlightRect.top);
            labelRect.left = contentRect.left;
            labelRect.top = contentRect.top;
            labelRect.right = contentRect.left + contentRect.width();
            labelRect.bottom = ViewUtils2.heightDivPlus(contentRect, 40.0f, 100.0f, labelRect.top);
            // bottomY and tempBaseline are offsets here, not absolute positions; drawBackground
            // adds them to textBaseline for its two text lines.
            bottomY = ViewUtils2.heightDivided(innerRect, 35.0f, 100.0f);

            tempBaseline = ViewUtils2.heightDivided(innerRect, 20.0f, 100.0f);

        }
    }

    // Builds the dot-grid weather icon into iconPath around (x, y) with dots of radius cy
    public final void drawDotGrid(float x, float y, float cy) {
        // Spacing for each row and column is read from iconRect height on every iteration, so the
        // grid scales with the icon rectangle that the calling case set up.
        float cx;
        iconPath.reset();
        for (int c = 0; c < 3; c++) {
            for (int r = 0; r < 3; r++) {
                cx = ViewUtils2.heightDivided(iconRect, 22.0f, 100f);
                // Each dot is offset by column c and row r from a start point left of and above
                // (x, y); all circles go into one path, so the whole icon fills in a single
                // drawPath call.
                iconPath.addCircle((cx * c) + ViewUtils2.subtractWidthDiv(iconRect, 25f, 100f, x), (r * cx) + PathPaintHelper.heightOffset(iconRect,
                        40f, 100f, y), cy, Path.Direction.CW);
                // This second circle sits at the start row for every r, independent of the row
                // index.
                iconPath.addCircle((cx * c) + ViewUtils2.subtractWidthDiv(iconRect, 25f, 100f, x), PathPaintHelper.heightOffset(iconRect,
                        40f, 100f, y), cy, Path.Direction.CW);
            }
            // Six further dots are stepped diagonally from the same start point using a smaller
            // spacing; their positions do not depend on the column counter c.
            for (int r = 0; r < 6; r++) {
                cx = ViewUtils2.heightDivided(iconRect, 12.0f, 100f);
                iconPath.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 25f, 100f, x)+(r*cx), y-(iconRect.height()*40f/100)+(r*cx), cy, Path.Direction.CW);
            }
        }
    }


    /**
     * Marks live widgets as attached and schedules a delayed ViewRefreshTask 350 ms later; preview
     * widgets skip both steps.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            attached = true;
            new Handler().postDelayed(new ViewRefreshTask(this, 10 + 5), 350);
        }
    }

    /**
     * Clearing attached first stops refreshWeather and onSettingsChanged from invalidating a view
     * that is leaving the window.
     */
    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }


    /**
     * Layers are painted in a fixed order (base, frame, the size-specific layout chosen from
     * sizeCategory, then overlay), so each later layer draws over the earlier ones.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWidgetBase(canvas);
        drawWidgetFrame(canvas);
        drawSizeLayout(canvas, sizeCategory);
        drawWidgetOverlay(canvas);
    }


    /**
     * Reads rowYTop and tempValueY, which the RICH case sets, and centres both lines on innerRect.
     */
    @Override
    public final void drawTimeLayout(Canvas canvas) {
        // Every clipped draw method pairs save with restore so the rounded clip does not carry
        // over to the overlay drawn afterwards in onDraw.
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(backgroundPath, fillPaint);
        canvas.drawText(dayName, innerRect.centerX(), rowYTop, secondaryTextPaint);
        canvas.drawText(temperature, innerRect.centerX(), tempValueY, largeTextPaint);
        canvas.drawPath(iconPath, dotPaint);
        canvas.restore();
    }

    /**
     * Draws the temperature along arcPath; in SMALL_CARD this path is a vertical line, so the text
     * reads upward.
     */
    @Override
    public final void drawPathTextLayout(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(backgroundPath, fillPaint);
        canvas.drawTextOnPath(temperature, arcPath, 0.0f, 0.0f, primaryTextPaint);
        canvas.restore();
    }


    /**
     * Uses the column and row fields set by WIDE_CARD; arcPath is stroked here as the separator
     * line rather than used for text.
     */
    @Override
    public final void drawForecastLayout(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(backgroundPath, fillPaint);
        canvas.drawText(cityName, colX, rowTitleY, primaryTextPaint);
        // toUpperCase without an argument uses the default locale, so the short day names follow
        // the device language rules.
        canvas.drawText(dayShort1.toUpperCase(), textLeft, rowYTop, primaryTextPaint);
        canvas.drawText(dayShort2.toUpperCase(), colX, rowYTop, primaryTextPaint);
        canvas.drawText(dayShort3.toUpperCase(), colRightX, rowYTop, primaryTextPaint);
        canvas.drawText(highLowToday, textLeft, row2Y, primaryTextPaint);
        canvas.drawText(highLowTomorrow, colX, row2Y, primaryTextPaint);
        canvas.drawText(highLowDayAfter, colRightX, row2Y, primaryTextPaint);
        canvas.drawText(condition, colX, row3Y, primaryTextPaint);
        canvas.drawText(temperature, innerRect.left, tempBaseY, largeTextPaint);
        canvas.drawPath(arcPath, linePaint);
        canvas.drawPath(iconPath, dotPaint);
        canvas.restore();
    }


    /**
     * Unlike the other layouts this draws without a clip and uses the fields from the fallback
     * branch of updateLayout: cornerRadius, textBaseline plus the bottomY and tempBaseline
     * offsets, and highlightRect outlined with the stroked red paint.
     */
    @Override
    public final void drawBackground(Canvas canvas) {
        canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawPath(arcPath, linePaint);
        canvas.drawPath(secondaryPath, linePaint);
        canvas.drawText(dayName, innerRect.centerX(), textBaseline + bottomY, primaryTextPaint);
        canvas.drawText(condition + "," + temperature, innerRect.centerX(), textBaseline + tempBaseline, primaryTextPaint);
        debugPaint.setColor(Color.RED);
        debugPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(highlightRect, debugPaint);
        debugPaint.setColor(Color.RED);
        debugPaint.setStyle(Paint.Style.STROKE);
    }


    /**
     * Relies on MEDIUM_CARD fields: colX and tempBaseline for the large temperature and bottomY
     * for the city name already shortened into ellipsizedText.
     */
    @Override
    public final void drawCompactLayout(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(backgroundPath, fillPaint);
        canvas.drawPath(iconPath, dotPaint);
        canvas.drawText(temperature, colX, tempBaseline, largeTextPaint);
        canvas.drawText(ellipsizedText, colX, bottomY, primaryTextPaint);
        canvas.restore();
    }


    /**
     * Relies on EXPANDED fields: rows stack downward from textLeft, and the large temperature is
     * right-aligned at textX.
     */
    @Override
    public final void drawDetailedLayout(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(backgroundPath, fillPaint);
        canvas.drawText(dayName, textLeft, row1Y, secondaryTextPaint);
        canvas.drawText(humidity + "  / " + month, textLeft, row1BaseY, secondaryTextPaint);
        // A row of underscores drawn with the text paint serves as the divider line, so it scales
        // with the secondary font size.
        canvas.drawText("_______________", textLeft, rowYTop, secondaryTextPaint);
        canvas.drawText(dayShort1 + "  -  " + highLowToday, textLeft, row2Y, secondaryTextPaint);
        canvas.drawText(dayShort2 + "  -  " + highLowTomorrow, textLeft, row3Y, secondaryTextPaint);
        canvas.drawText(temperature, textX, tempValueY, largeTextPaint);
        canvas.drawPath(iconPath, dotPaint);
        canvas.restore();
    }


    /**
     * Draws only the centred temperature on the baseline computed for the smaller cases.
     */
    @Override
    public final void drawTemperatureLayout(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(backgroundPath, fillPaint);
        canvas.drawText(temperature, innerRect.centerX(), textBaseline, primaryTextPaint);
        canvas.restore();
    }

    /**
     * Builds a sentence from temperature, city and condition and shortens it to 80% of the inner
     * width at draw time, so changed data shows without a new layout pass; the result overwrites
     * ellipsizedText, which other layouts also read.
     */
    @Override
    public final void drawHeaderLayout(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(backgroundPath, fillPaint);
        canvas.drawPath(iconPath, dotPaint);
        ellipsizedText = (String) TextUtils.ellipsize(temperature + " in " + cityName + " with " + condition, primaryTextPaint,
                ViewUtils2.widthScaled(innerRect, 80.0f, 100.0f), TextUtils.TruncateAt.END);
        canvas.drawText(ellipsizedText, innerRect.left + textX, textBaseline, primaryTextPaint);
        canvas.restore();
    }


    /**
     * Draws the text stored in ellipsizedText along arcPath; VERTICAL sets both fields, shortening
     * the city name to fit the vertical path length.
     */
    @Override
    public final void drawCurvedLayout(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(backgroundPath, fillPaint);
        canvas.drawPath(iconPath, dotPaint);
        canvas.drawTextOnPath(ellipsizedText, arcPath, 0.0f, 0.0f, primaryTextPaint);
        canvas.restore();
    }


    /**
     * Prefixes a fixed label to the temperature and centres it on innerRect at textBaseline.
     */
    @Override
    public final void drawCurrentTemperature(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(backgroundPath, fillPaint);
        canvas.drawText("Current   " + temperature, innerRect.centerX(), textBaseline, primaryTextPaint);
        canvas.restore();
    }


    /**
     * Records the press on ACTION_DOWN and, on ACTION_UP, decides a target only if the movement
     * counts as a tap.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode every event goes to the base handler so the launcher can move or resize the
        // widget.
        if (Launcher.instance.getWorkspace().getInEditMode()) return super.onTouch(view, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float touchUpX = event.getX(), touchUpY = event.getY();

                // Compares press and release coordinates; only a tap opens anything, so drags over
                // the widget do nothing here.
                if (LauncherUtils.isTapGesture(touchDownX, touchUpX, touchDownY, touchUpY, false, false)) {
                    // labelRect is checked first, so a press inside both it and innerRect opens
                    // the calendar, never weather settings. Bounds are strict, so presses exactly
                    // on an edge fall through.
                    if (touchDownX > labelRect.left && touchDownX < labelRect.right && touchDownY > labelRect.top && touchDownY < labelRect.bottom) {
                        LauncherUtils.openCalendarApps();
                    } else if (touchDownX > innerRect.left && touchDownX < innerRect.right && touchDownY > innerRect.top && touchDownY < innerRect.bottom) {
                        LauncherUtils.openWeatherSettings();
                    }
                }
                break;
        }
        // Always returns false, leaving the event unconsumed for other listeners.
        return false;
    }


    /**
     * Reloads data and always recomputes the layout, since text widths such as the ellipsized city
     * depend on the new strings; a redraw is requested only while attached.
     */
    @Override
    public final void refreshWeather() {
        loadWeatherData();
        updateLayout();
        if (attached) invalidate();
    }


    /**
     * Unlike refreshWeather, the layout is recomputed only while attached; a detached widget just
     * updates its strings.
     */
    @Override
    public final void onSettingsChanged() {
        loadWeatherData();
        if (attached) {
            updateLayout();
            invalidate();
        }
    }

    /**
     * Intentionally does nothing; the widget updates only through refreshWeather and
     * onSettingsChanged.
     */
    @Override
    public final void onIdle() {
    }

    /**
     * Copies date strings from static WidgetState fields and weather values from AppSettings into
     * the display fields, formatting every temperature with a degree sign.
     */
    public final void loadWeatherData() {
        humidity = com.bumptech.glide.WidgetState.dayOfMonthText;
        month = com.bumptech.glide.WidgetState.fullMonthName;
        dayName = com.bumptech.glide.WidgetState.fullDayName;
        unit = weatherData.getUnitSystem();
        condition = weatherData.getWeatherDescription();
        cityName = weatherData.getCityName();

        // This value becomes the main temperature string; the six slot values become the three
        // high/low pairs.
        int temp = weatherData.getForecastDays();
        // The comparison ignores case, so both "C" and "c" keep the stored values unchanged and
        // append the unit as given.
        if ("C".equalsIgnoreCase(unit)) {
            temperature = temp + "°" + unit;
            highLowToday = weatherData.getSlot1() + "°/" + weatherData.getSlot2() + "°";
            highLowTomorrow = weatherData.getSlot3() + "°/" + weatherData.getSlot4() + "°";
            highLowDayAfter = weatherData.getSlot5() + "°/" + weatherData.getSlot6() + "°";
        } else {
            // Any other unit, including null, sends each value through celsiusToFahrenheit; for a
            // stored 20 the string is celsiusToFahrenheit(20) followed by a degree sign and the
            // unit.
            temperature = LauncherUtils.celsiusToFahrenheit(temp) + "°" + unit;
            highLowToday = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot1()) + "°/" + LauncherUtils.celsiusToFahrenheit(weatherData.getSlot2()) + "°";
            highLowTomorrow = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot3()) + "°/" + LauncherUtils.celsiusToFahrenheit(weatherData.getSlot4()) + "°";
            highLowDayAfter = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot5()) + "°/" + LauncherUtils.celsiusToFahrenheit(weatherData.getSlot6()) + "°";
        }

        // The three short day names label the forecast columns and lines in the WIDE_CARD and
        // EXPANDED layouts.
        dayShort1 = com.bumptech.glide.WidgetState.shortDayNameTomorrow;
        dayShort2 = com.bumptech.glide.WidgetState.shortDayNameInTwoDays;
        dayShort3 = com.bumptech.glide.WidgetState.shortDayNameInThreeDays;
    }

    /**
     * Returns a new snapshot of the background settings under the ID_BACKGROUND_COLOR id; later
     * changes to the widget's fields do not update an already returned object.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle data = new WidgetStyle();
        data.id = "ID_BACKGROUND_COLOR";
        data.color = backgroundColor;
        data.secondaryColor = backgroundSecondaryColor;
        data.tertiaryColor = backgroundTertiaryColor;
        data.style = backgroundStyle;
        data.shape = backgroundShape;
        data.alpha = backgroundAlpha;
        return data;
    }

}
