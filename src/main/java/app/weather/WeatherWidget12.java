/*
 * Draws a home-screen weather widget whose content changes with its size class. updateWeather
 * reads values from the AppSettings singleton and formats them into display strings, converting to
 * Fahrenheit unless the unit is "C". layoutWidget then recomputes rectangles, paint settings, text
 * anchors and dot-pattern icon paths for the current size, and each draw method only reads those
 * precomputed fields. initWidget allocates every paint, rectangle and path that the other methods
 * use, and it sets initialized before the first layout. Data callbacks request a redraw only while
 * the view is attached, and taps open calendar or weather-settings screens.
 */
package app.weather;

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.paint.PaintHelper;
import sizing.SizeClassifier;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import render.Refreshable;
import render.TimeListener;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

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

public final class WeatherWidget12 extends BaseWidget implements Refreshable, TimeListener {
    /**
     * Size key computed from widgetBounds in layoutWidget. SizeClassifier maps it to the case
     * index 0 to 8 that picks the layout, and onDraw passes it to drawLayoutType.
     */
    public int layoutType;
    /**
     * Set only for non-preview widgets, between attach and detach. Data callbacks invalidate only
     * while it is true, so updates that arrive off screen change fields without requesting a
     * redraw.
     */
    public boolean isAttached;
    public float cornerRadius;
    /**
     * widgetBounds inset by contentPadding on every side. Every size case copies it into bounds.
     */
    public RectF contentBounds;
    /**
     * Shorter side of contentBounds. Text sizes and icon sizes scale from it.
     */
    public float minSide;
    public Typeface condensedTypeface;
    public Paint iconPaint,secondaryIconPaint, strokePaint, circlePaint;
    public Typeface regularTypeface;
    public TextPaint textPaint, subTextPaint, maxTextPaint;
    public float textSize;
    /**
     * toggleBounds is hit-tested in onTouch before the wider widget area is checked.
     */
    public RectF bounds, toggleBounds;
    public AppSettings weatherData;
    /**
     * Text anchors recomputed for each size class. Each case sets the ones its draw method reads.
     */
    public float touchDownX, touchDownY,minTextX, maxTextX, textBaselineY,minTextY,maxTextY,circleRadius,labelRowY,midRowY, midRowBaseY,lowerLabelY,highRowY,valueRowY,conditionY;
    /**
     * Display strings built by updateWeather, or filled with sample values in preview, and drawn
     * as they are. ellipsizedCity is derived from city during layout.
     */
    public String tempUnit, condition, currentTemp, city, rangeOne, rangeTwo, rangeThree, rangeFour,dayOneLabel,dayTwoLabel,dayThreeLabel,dayFourLabel,minTemp,maxTemp,weatherIcon,ellipsizedCity;
    public RectF iconBounds,sunBounds,cloudArcBounds;
    /**
     * textPath is a vertical guide for rotated text and dividerPath a horizontal rule. sunPath and
     * cloudPath are dot-pattern icons rebuilt on each layout.
     */
    public Path textPath,dividerPath,sunPath,cloudPath;
    /**
     * Span and cell are stored first so that layoutWidget sees the new size. The resize is
     * committed only after the layout has been recomputed, and the log call records the new span
     * and position.
     */
    @Override public final void onResize(int spanX, int spanY, int cellX, int cellY) {
        updateSpan(spanX, spanY, cellX, cellY); layoutWidget(); commitResize();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), cellX, ", y:", cellY, "WIDGET_RESIZE");
    }
    /**
     * Clears pendingRefresh after resetting state, then recomputes the layout before invalidate so
     * the next draw uses fresh positions.
     */
    @Override public final void reloadWidget() { resetState(); pendingRefresh = null; layoutWidget(); invalidate(); }
    @Override public final void initWidget(HomeItem item) {
        bindItem(item); applyWidgetData((WidgetData) item.content);
        initStyle(); setSpanSize(1, 1);
        resetState();
        // Preview widgets get fixed sample strings and no touch listener, and they do not read
        // AppSettings here. Live widgets handle taps through onTouch.
        if (preview) { tempUnit = "C"; currentTemp = "7°"; condition = "Clear"; city = "Pune";
            dayOneLabel="Sun"; dayTwoLabel="Mon";dayThreeLabel="Tue";dayFourLabel="Wed";minTemp = "10°C";maxTemp = "15°C";rangeOne = "12°C" + " / " + "15°C" + " ";rangeTwo = "10°C" + " / " + "18°C" + " ";rangeThree = "12°C" + " / " + "15°C" + " ";rangeFour = "10°C" + " / " + "18°C" + " ";} else { setOnTouchListener(this); }
        // Every rectangle and path is allocated here, so layoutWidget and the draw methods depend
        // on initWidget having run. Later layouts refill these same objects instead of allocating
        // new ones.
        contentBounds = new RectF(); bounds = new RectF(); toggleBounds = new RectF(); iconBounds=new RectF();sunBounds=new RectF();cloudArcBounds=new RectF();textPath=new Path();dividerPath=new Path();sunPath=new Path();cloudPath=new Path();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint = PathDrawUtils.createPaint(Paint.ANTI_ALIAS_FLAG, 1); secondaryIconPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        // weatherData holds the AppSettings singleton that updateWeather reads.
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);maxTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);new TextPaint(Paint.ANTI_ALIAS_FLAG);subTextPaint=new TextPaint(Paint.ANTI_ALIAS_FLAG);weatherData = AppSettings.getInstance();
        // Both typefaces are loaded from asset fonts once. layoutWidget switches paints between
        // them per size class.
        condensedTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp25.ttf"), Typeface.NORMAL); regularTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp1.ttf"), Typeface.NORMAL);
        // initialized is set before layoutWidget so that the size-class path runs instead of the
        // fallback branch.
        initialized = true; layoutWidget();
    }
    @Override public final void onDestroy() {}
    /**
     * After attach, a ViewRefreshTask for this view is posted with a 350 ms delay. Preview widgets
     * skip both the flag and the task.
     */
    @Override public final void onAttachedToWindow() { super.onAttachedToWindow(); if (!preview) { isAttached = true; new Handler().postDelayed(new ViewRefreshTask(this, 26), 350L); } }
    /**
     * isAttached is cleared before the superclass detach runs, so data callbacks stop invalidating
     * from that point.
     */
    @Override public final void onDetachedFromWindow() { isAttached = false; super.onDetachedFromWindow(); }
    /**
     * Both callbacks reread the weather and relayout through updateWeather. A redraw is requested
     * only while attached.
     */
    @Override public final void onDataUpdated() { updateWeather(); if (isAttached) { invalidate(); } }
    @Override public final void onWeatherUpdated() { updateWeather(); if (isAttached) { invalidate(); } }
    public WeatherWidget12(Context context, int instanceId) {
        super(context, instanceId);
    }
    /**
     * Layers are painted in order: background, frame, the size-specific content chosen by
     * layoutType, then the foreground on top.
     */
    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas); drawBackground(canvas); drawFrame(canvas);
        drawLayoutType(canvas, layoutType);
        drawForeground(canvas);
    }
    /**
     * Only a unit equal to "C", ignoring case, keeps the raw numbers. Any other unit, including
     * null, sends every number through celsiusToFahrenheit. Each range string puts the even slot
     * before the odd one, so slot2 = 12 and slot1 = 18 give "12° / 18°" in Celsius. The Fahrenheit
     * branch leaves out the spaces around the slash.
     */
    public final void updateWeather() {
        // weatherIcon takes the static full day name from WidgetState. drawDefaultLayout passes it
        // to its text call.
        weatherIcon=com.bumptech.glide.WidgetState.fullDayName;
        tempUnit = weatherData.getUnitSystem(); condition = weatherData.getWeatherDescription(); city = weatherData.getCityName();
        // This value is what the widget shows as the current temperature.
        int currentTempValue = weatherData.getForecastDays();
        if ("C".equalsIgnoreCase(tempUnit)) {
            currentTemp = currentTempValue + "°" + tempUnit;
            // maxTemp comes from getMaxItems and minTemp from getRefreshInterval, each with the
            // degree sign and unit appended.
            maxTemp=weatherData.getMaxItems() + "°" + tempUnit;minTemp=weatherData.getRefreshInterval() + "°" + tempUnit;
            rangeOne= weatherData.getSlot2() + "°" + " / " + weatherData.getSlot1() + "°";
            rangeTwo= weatherData.getSlot4() + "°" + " / " + weatherData.getSlot3() + "°";
            rangeThree= weatherData.getSlot6() + "°" + " / " + weatherData.getSlot5() + "°";
            rangeFour= weatherData.getSlot8() + "°" + " / " + weatherData.getSlot7() + "°";
        }else{
            currentTemp = LauncherUtils.celsiusToFahrenheit(currentTempValue)+ "°" + tempUnit;
            maxTemp=LauncherUtils.celsiusToFahrenheit(weatherData.getMaxItems()) + "°" + tempUnit;minTemp=LauncherUtils.celsiusToFahrenheit(weatherData.getRefreshInterval()) + "°" + tempUnit;
            rangeOne= LauncherUtils.celsiusToFahrenheit(weatherData.getSlot2()) + "°" + "/" + LauncherUtils.celsiusToFahrenheit(weatherData.getSlot1()) + "°";
            rangeTwo= LauncherUtils.celsiusToFahrenheit(weatherData.getSlot4()) + "°" + "/" + LauncherUtils.celsiusToFahrenheit(weatherData.getSlot3()) + "°";
            rangeThree= LauncherUtils.celsiusToFahrenheit(weatherData.getSlot6()) + "°" + "/" + LauncherUtils.celsiusToFahrenheit(weatherData.getSlot5()) + "°";
            rangeFour= LauncherUtils.celsiusToFahrenheit(weatherData.getSlot8()) + "°" + "/" + LauncherUtils.celsiusToFahrenheit(weatherData.getSlot7()) + "°";
        }
        // Labels for the four forecast cells come from static WidgetState fields, from tomorrow
        // through four days ahead.
        dayOneLabel=com.bumptech.glide.WidgetState.shortDayNameTomorrow;dayTwoLabel=com.bumptech.glide.WidgetState.shortDayNameInTwoDays;dayThreeLabel=com.bumptech.glide.WidgetState.shortDayNameInThreeDays;dayFourLabel=com.bumptech.glide.WidgetState.shortDayNameInFourDays;
        // Relayout is needed because the vertical and rich cases ellipsize city to a width, so a
        // new city name changes ellipsizedCity.
        layoutWidget();
    }
    /**
     * Positions everything for the current size. Draw methods only read what this method writes,
     * so it must run after any change to size, style colors or the city string.
     */
    public final void layoutWidget() {
        // When initialized is false, this lays out one fixed arrangement and returns early without
        // consulting size classes. It sets bounds from contentBounds, a corner radius and text
        // size scaled from bounds, and the icon, toggle and text rows from fixed fractions of the
        // content.
        if (!initialized) { bounds.left = contentBounds.left; bounds.top = contentBounds.top; bounds.right = bounds.left + contentBounds.width(); bounds.bottom = bounds.top + contentBounds.height();
            cornerRadius = ViewUtils2.widthScaled(bounds, 15, 100);textPaint.setTextAlign(Paint.Align.CENTER);ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorPrimary, textPaint);textPaint.setTypeface(condensedTypeface); textPaint.setStyle(Paint.Style.FILL);LayoutFormat.setTextSizeFromRect(bounds, 10, 100, textPaint);textBaselineY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2, bounds.centerY());
            PaintUtils.applyHexColor(new StringBuilder("#"), colorSecondary, iconPaint);iconPaint.setStyle(Paint.Style.FILL);
            iconBounds.left=ViewUtils2.widthDivPlus(contentBounds,25,100,contentBounds.left);iconBounds.top=ViewUtils2.heightDivPlus(contentBounds,10,100,contentBounds.top);iconBounds.right=ViewUtils2.widthDivPlus(contentBounds,50,100,iconBounds.left);iconBounds.bottom=ViewUtils2.heightDivPlus(contentBounds,50,100,iconBounds.top);
            toggleBounds.left = contentBounds.left; toggleBounds.top = contentBounds.top; toggleBounds.right = toggleBounds.left + contentBounds.width(); toggleBounds.bottom =ViewUtils2.heightDivPlus(contentBounds,40,100,toggleBounds.top);
            minTextY=ViewUtils2.heightDivided(bounds,35,100);maxTextY=ViewUtils2.heightDivided(bounds,20,100);return; }
        // layoutType derives from the widget's width and height. contentBounds is then
        // widgetBounds inset by contentPadding. For example, widgetBounds 0,0 to 300,150 with
        // padding 10 give contentBounds 10,10 to 290,140 and minSide 130.
        RectF b = widgetBounds; layoutType = com.bumptech.glide.c_2.g(b.width(), b.height()); prepareLayout();
        contentBounds.left = b.left + contentPadding; contentBounds.top = b.top + contentPadding;contentBounds.right = b.left + b.width() - contentPadding;contentBounds.bottom = b.top + b.height() - contentPadding;minSide = Math.min(contentBounds.width(), contentBounds.height());
        // Base paint settings are reapplied on every layout because cases below change them.
        // MEDIUM_CARD changes the textPaint typeface and WIDE_CARD its alignment, so without this
        // reset one size class's settings would carry into the next.
        PaintUtils.applyHexColor(new StringBuilder("#"), colorPrimary, iconPaint);iconPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), colorSecondary, secondaryIconPaint);secondaryIconPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(regularTypeface); textPaint.setStyle(Paint.Style.FILL); textPaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorPrimary, textPaint);subTextPaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorSecondary, subTextPaint);subTextPaint.setTypeface(condensedTypeface); subTextPaint.setStyle(Paint.Style.FILL);
        maxTextPaint.setTypeface(regularTypeface); maxTextPaint.setStyle(Paint.Style.FILL);
        // Each case logs its size label and copies contentBounds into bounds before sizing text.
        // Cases 0 to 2 share the same single-line setup: text at 35% of minSide with 13 as the
        // other bound, centered vertically in bounds.
        switch (SizeClassifier.classify(layoutType)) {
            case 0: {
                Log.d("Jordan","TINY");
                bounds.left = contentBounds.left; bounds.top = contentBounds.top; bounds.right = contentBounds.right; bounds.bottom = contentBounds.bottom;
                textSize = ViewUtils2.dipToPxClamped(context, 2, 13f, minSide * 0.35F);textPaint.setTextSize(textSize);textBaselineY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2, bounds.centerY());
                break;
            }
            case 1: {
                Log.d("Jordan","STRIP");
                bounds.left = contentBounds.left; bounds.top = contentBounds.top; bounds.right = contentBounds.right; bounds.bottom = contentBounds.bottom;
                textSize = ViewUtils2.dipToPxClamped(context, 2, 13f, minSide * 0.35F);textPaint.setTextSize(textSize);textBaselineY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2, bounds.centerY());
                break;
            }
            case 2: {
                Log.d("Jordan","LONG_STRIP");
                bounds.left = contentBounds.left; bounds.top = contentBounds.top; bounds.right = contentBounds.right; bounds.bottom = contentBounds.bottom;
                textSize = ViewUtils2.dipToPxClamped(context, 2, 13f, minSide * 0.35F);textPaint.setTextSize(textSize);textBaselineY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2, bounds.centerY());
                break;
            }
            case 3: {
                Log.d("Jordan","SMALL_CARD");
                bounds.left = contentBounds.left; bounds.top = contentBounds.top;bounds.right = contentBounds.right;bounds.bottom = contentBounds.bottom;
                textSize = ViewUtils2.dipToPxClamped(context, 2, 13f, minSide * 0.35F);textPaint.setTextSize(textSize);
                // The vertical guide runs from bounds.bottom up to bounds.top, shifted from
                // centerX by a text-based amount. drawTextOnPath therefore draws the temperature
                // rotated so that it reads upward.
                textPath.reset(); textPath.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(textPaint, 3,bounds.centerX()), bounds.bottom); textPath.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(textPaint, 3,bounds.centerX()), bounds.top);
                break;
            }
            case 4: {
                Log.d("Jordan","MEDIUM_CARD");
                bounds.left = contentBounds.left;bounds.top = contentBounds.top;bounds.right = contentBounds.right;bounds.bottom = contentBounds.bottom;
                // Uses the condensed face at 25% of minSide, with 15 as the other bound.
                // subTextPaint gets the same size so the Min and Max rows match.
                textPaint.setTypeface(condensedTypeface);textSize = ViewUtils2.dipToPxClamped(context, 2, 15f, minSide * 0.25F);
                textPaint.setTextSize(textSize);subTextPaint.setTextSize(textSize);
                textBaselineY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2, bounds.centerY());
                // minTextY and maxTextY come from two helpers given 15/100 of the bounds height
                // around centerY, which puts one row on each side of the middle.
                minTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2, PathPaintHelper.heightOffset(bounds,15,100,bounds.centerY()));
                maxTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2, ViewUtils2.heightDivPlus(bounds,15,100,bounds.centerY()));
                // Icon size is 20% of minSide capped at 25 dp. With minSide 130 px and a cap worth
                // 50 px the size is 26 px, so sunBounds is 52 px wide and 26 px tall. The icons
                // use the edges of widgetBounds b, not contentBounds: the sun at the top and the
                // cloud at the bottom.
                float bigSize =  Math.min(minSide * 0.2F, LauncherUtils.dpToPx(25));
                sunBounds.left = bounds.centerX() - bigSize;sunBounds.top = b.top;sunBounds.right = bounds.centerX() + bigSize;sunBounds.bottom = b.top + bigSize;buildSunPath(sunBounds.centerX(),PathPaintHelper.heightOffset(sunBounds,30,100,sunBounds.centerY()),ViewUtils2.heightDivided(sunBounds,75,100),ViewUtils2.heightDivided(sunBounds,10,100));
                cloudArcBounds.left = bounds.centerX() - bigSize;cloudArcBounds.top = b.bottom - bigSize;cloudArcBounds.right = bounds.centerX() + bigSize;cloudArcBounds.bottom = b.bottom;buildCloudPath(cloudArcBounds.centerX(),ViewUtils2.heightDivPlus(cloudArcBounds,30,100,cloudArcBounds.centerY()),ViewUtils2.heightDivided(cloudArcBounds,75,100),ViewUtils2.heightDivided(cloudArcBounds,10,100));
                break;
            }
            case 5: {
                Log.d("Jordan","WIDE_CARD");
                // textPaint is right-aligned 3 dp inside the right edge and maxTextPaint
                // left-aligned 3 dp inside the left edge. The minimum line therefore sits at the
                // top right and the maximum line at the bottom left.
                bounds.left = contentBounds.left; bounds.top = contentBounds.top; bounds.right = contentBounds.right; bounds.bottom = contentBounds.bottom;textPaint.setTextAlign(Paint.Align.RIGHT);
                textSize = ViewUtils2.dipToPxClamped(context, 2, 16f, minSide * 0.25F);textPaint.setTextSize(textSize);
                maxTextPaint.setTextAlign(Paint.Align.LEFT);ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorSecondary, maxTextPaint);maxTextPaint.setTextSize(textSize);
                minTextX =bounds.right - LauncherUtils.dpToPx(3);maxTextX=bounds.left+LauncherUtils.dpToPx(3);
                labelRowY=bounds.top + textPaint.getTextSize(); valueRowY=bounds.bottom;
                // textSize is reused for the larger centered current temperature: 35% of minSide,
                // with 33 as the other bound.
                subTextPaint.setTextAlign(Paint.Align.CENTER);textSize = ViewUtils2.dipToPxClamped(context, 2, 33f, minSide * 0.35F);
                subTextPaint.setTextSize(textSize);textBaselineY = com.google.android.gms.internal.ads.c_2.e(subTextPaint, subTextPaint.descent(), 2, bounds.centerY());
                float iiBigSize =  Math.min(minSide * 0.2F, LauncherUtils.dpToPx(25));
                // The sun starts one icon size in from the left edge. The cloud ends one icon size
                // in from the right edge, and each box is twice the icon size wide.
                sunBounds.left = bounds.left+iiBigSize;sunBounds.top = b.top;sunBounds.right = sunBounds.left+iiBigSize*2;sunBounds.bottom = b.top + iiBigSize;buildSunPath(sunBounds.centerX(),PathPaintHelper.heightOffset(sunBounds,30,100,sunBounds.centerY()),ViewUtils2.heightDivided(sunBounds,75,100),ViewUtils2.heightDivided(sunBounds,10,100));
                cloudArcBounds.left = bounds.right-iiBigSize*3;cloudArcBounds.top = b.bottom - iiBigSize;cloudArcBounds.right = cloudArcBounds.left+iiBigSize*2;cloudArcBounds.bottom = b.bottom;buildCloudPath(cloudArcBounds.centerX(),ViewUtils2.heightDivPlus(cloudArcBounds,30,100,cloudArcBounds.centerY()),ViewUtils2.heightDivided(cloudArcBounds,75,100),ViewUtils2.heightDivided(cloudArcBounds,10,100));
                break;
            }
            case 6: {
                Log.d("Jordan","VERTICAL");
                bounds.left = contentBounds.left; bounds.top = contentBounds.top;bounds.right = contentBounds.right;bounds.bottom = contentBounds.bottom; textSize = ViewUtils2.dipToPxClamped(context, 2, 13f, minSide * 0.35F);textPaint.setTextSize(textSize);
                // The label is ellipsized against 95% of the height, not the width, because it is
                // drawn along the vertical textPath, where height is the space available.
                String cityLabel = "city : " + city; ellipsizedCity = (String) TextUtils.ellipsize(cityLabel, textPaint,ViewUtils2.heightDivided(bounds,95,100), TextUtils.TruncateAt.END); textPath.reset(); textPath.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(textPaint, 3,bounds.centerX()), bounds.bottom);
                textPath.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(textPaint, 3,bounds.centerX()), bounds.top);
                break;
            }
            case 7: {
                Log.d("Jordan","RICH");
                bounds.left = contentBounds.left; bounds.top = contentBounds.top;bounds.right = contentBounds.right; bounds.bottom = contentBounds.bottom;
                textSize = ViewUtils2.dipToPxClamped(context,  2, 15f, minSide * 0.25F);
                // subTextPaint is recolored and switched to the condensed face at 25% of minSide,
                // with 25 as the other bound, for the large temperature line.
                textPaint.setTextSize(textSize); subTextPaint.setTextAlign(Paint.Align.CENTER); ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorSecondary, subTextPaint);subTextPaint.setTypeface(condensedTypeface); textSize = ViewUtils2.dipToPxClamped(context, 2, 25f, minSide * 0.25F);subTextPaint.setTextSize(textSize);
                // City is cut with an ellipsis to the full bounds width so that the centered line
                // fits.
                ellipsizedCity = (String) TextUtils.ellipsize(city, textPaint,bounds.width() , TextUtils.TruncateAt.END);conditionY = com.google.android.gms.internal.ads.c_2.d(textPaint, 2, bounds.bottom);
                textBaselineY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2, bounds.centerY());highRowY = com.google.android.gms.internal.ads.c_2.C(subTextPaint, 1.7f, bounds.top);
                float ibigSize =  Math.min(minSide * 0.2F, LauncherUtils.dpToPx(25));
                sunBounds.left = bounds.centerX() - ibigSize;sunBounds.top = b.top;sunBounds.right = bounds.centerX() + ibigSize;sunBounds.bottom = b.top + ibigSize;buildSunPath(sunBounds.centerX(),PathPaintHelper.heightOffset(sunBounds,30,100,sunBounds.centerY()),ViewUtils2.heightDivided(sunBounds,75,100),ViewUtils2.heightDivided(sunBounds,10,100));
                cloudArcBounds.left = bounds.centerX() - ibigSize;cloudArcBounds.top = b.bottom - ibigSize;cloudArcBounds.right = bounds.centerX() + ibigSize;cloudArcBounds.bottom = b.bottom;buildCloudPath(cloudArcBounds.centerX(),ViewUtils2.heightDivPlus(cloudArcBounds,30,100,cloudArcBounds.centerY()),ViewUtils2.heightDivided(cloudArcBounds,75,100),ViewUtils2.heightDivided(cloudArcBounds,10,100));
                break;
            }
            case 8: {
                Log.d("Jordan","EXPANDED");
                bounds.left = contentBounds.left;bounds.top = contentBounds.top;bounds.right = contentBounds.right;bounds.bottom = contentBounds.bottom;
                textPaint.setTypeface(regularTypeface);
                textSize = ViewUtils2.dipToPxClamped(context, 2, 17f, minSide * 0.13F);textPaint.setTextSize(textSize);
                // The 2×2 forecast grid has its columns at 27/100 of the width on each side of
                // centerX. Each row pair places a day label 10 dp above a baseline and its range
                // 10 dp below it. One pair is built around a point 16/100 of the height from the
                // centre on one side, the other pair on the opposite side.
                minTextX=ViewUtils2.subtractWidthDiv(bounds,27,100,bounds.centerX());maxTextX=ViewUtils2.widthDivPlus(bounds,27,100,bounds.centerX());
                midRowY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2, PathPaintHelper.heightOffset(bounds,16,100,bounds.centerY()));labelRowY=midRowY-LauncherUtils.dpToPx(10);valueRowY=midRowY+LauncherUtils.dpToPx(10);
                midRowBaseY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2, ViewUtils2.heightDivPlus(bounds,16,100,bounds.centerY()));lowerLabelY=midRowBaseY-LauncherUtils.dpToPx(10);highRowY=midRowBaseY+LauncherUtils.dpToPx(10);
                PaintUtils.applyHexColor(new StringBuilder("#"), colorPrimary, strokePaint);strokePaint.setStyle(Paint.Style.STROKE);strokePaint.setStrokeWidth(LauncherUtils.dpToPx(1));
                // The divider spans 40/100 of the width on each side of centerX, along centerY,
                // between the two row pairs.
                dividerPath.reset();dividerPath.moveTo(ViewUtils2.subtractWidthDiv(bounds,40,100,bounds.centerX()),bounds.centerY());dividerPath.lineTo(ViewUtils2.widthDivPlus(bounds,40,100,bounds.centerX()),bounds.centerY());
                // A filled circle with a 32 dp radius, centered in bounds, holds the current
                // temperature.
                PaintUtils.applyHexColor(new StringBuilder("#"), colorPrimary, circlePaint);circlePaint.setStyle(Paint.Style.FILL);circleRadius=LauncherUtils.dpToPx(32);
                subTextPaint.setTextAlign(Paint.Align.CENTER);textSize = ViewUtils2.dipToPxClamped(context, 2, 23f, minSide * 0.28F);
                subTextPaint.setTextSize(textSize);textBaselineY = com.google.android.gms.internal.ads.c_2.e(subTextPaint, subTextPaint.descent(), 2, bounds.centerY());
                // Icons here cap at 28 dp instead of 25.
                float ibigSize =  Math.min(minSide * 0.2F, LauncherUtils.dpToPx(28));
                sunBounds.left = bounds.centerX() - ibigSize;sunBounds.top = b.top;sunBounds.right = bounds.centerX() + ibigSize;sunBounds.bottom = b.top + ibigSize;buildSunPath(sunBounds.centerX(),PathPaintHelper.heightOffset(sunBounds,30,100,sunBounds.centerY()),ViewUtils2.heightDivided(sunBounds,75,100),ViewUtils2.heightDivided(sunBounds,10,100));
                cloudArcBounds.left = bounds.centerX() - ibigSize;cloudArcBounds.top = b.bottom - ibigSize;cloudArcBounds.right = bounds.centerX() + ibigSize;cloudArcBounds.bottom = b.bottom;buildCloudPath(cloudArcBounds.centerX(),ViewUtils2.heightDivPlus(cloudArcBounds,30,100,cloudArcBounds.centerY()),ViewUtils2.heightDivided(cloudArcBounds,75,100),ViewUtils2.heightDivided(cloudArcBounds,10,100));
                break;
            }
            // Unknown classes change nothing beyond the shared paint setup, so earlier positions
            // stay in place.
            default:
                break;
        }
    }
    // Dots on an arc above the center, then two rows and a short row of dots below it
    public final void buildSunPath(float cX,float cY,float ibigSize,float iiBigSize) {
        // The path is reset because it is rebuilt on every layout; without the reset, dots would
        // pile up. Spacing reads sunBounds, so callers must set it first.
        sunPath.reset();
        int i = 0;
        for (int j = 0; j < 5; j++) {
            // j·π/4 for j = 0 to 4 gives 0, π/4, π/2, 3π/4 and π: five dots of radius iiBigSize
            // across half a circle of radius ibigSize.
            double degrees = j * Math.PI / 4.0;
            double radius = ibigSize;
            float cX1 = (float) com.google.android.gms.internal.ads.c_2.pointY(degrees, radius, cX);
            float cY1 = (float) com.google.android.gms.internal.ads.c_2.pointX(degrees, radius, cY);
            sunPath.addCircle(cX1, cY1, iiBigSize, Path.Direction.CW);
        }
        // Each pass adds one dot to each of two rows, stepping by firstX. A row therefore holds
        // dots at startX, startX + firstX, and so on up to startX + 4·firstX. The second row takes
        // its x from rightAlignX with the same offset, and its y is moved off cY.
        for (int j = 0; j < 5; j++) {
            float firstX = ViewUtils2.widthScaled(sunBounds,10,100);
            float startX = ViewUtils2.subtractWidthDiv(sunBounds,20,100,cX);
            float offsetX = firstX * j;
            sunPath.addCircle(startX + offsetX, cY, iiBigSize, Path.Direction.CW);
            sunPath.addCircle(LayoutFormat.rightAlignX(sunBounds,20,100,cX, offsetX),
                    ViewUtils2.heightDivPlus(sunBounds,20,100,cY), iiBigSize, Path.Direction.CW);
        }

        // i is still 0 from its declaration. Three more dots at firstX spacing form the short
        // lower row.
        for (; i < 3; i++) {
            float firstX = ViewUtils2.widthScaled(sunBounds,10,100);
            sunPath.addCircle(firstX * i + ViewUtils2.subtractWidthDiv(sunBounds,10,100,cX), ViewUtils2.heightDivPlus(sunBounds,40,100,cY), iiBigSize, Path.Direction.CW);
        }
    }
    /**
     * Builds the same dot pattern as buildSunPath, spaced from cloudArcBounds instead, which must
     * be set before the call.
     */
    public final void buildCloudPath(float cX,float cY,float ibigSize,float iiBigSize) {
        cloudPath.reset();
        // For i = 180 to 184, i·π/4 starts at 45π, which equals π modulo 2π. The dots therefore
        // fall at π, 5π/4, 3π/2, 7π/4 and 2π, the half circle opposite the sun's 0-to-π arc.
        for (int i = 180; i < 185; i++) {
            double degrees = i * Math.PI / 4.0;
            double radius = ibigSize;
            float cX1 = (float) com.google.android.gms.internal.ads.c_2.pointY(degrees, radius, cX);
            float cY1 = (float) com.google.android.gms.internal.ads.c_2.pointX(degrees, radius, cY);
            cloudPath.addCircle(cX1, cY1, iiBigSize, Path.Direction.CW);
        }
        int i = 0;
        for (int j = 0; j < 5; j++) {
            float firstX = ViewUtils2.widthScaled(cloudArcBounds,10,100);
            float startX = ViewUtils2.subtractWidthDiv(cloudArcBounds,20,100,cX);
            float offsetX = firstX * j;
            cloudPath.addCircle(startX + offsetX, cY, iiBigSize, Path.Direction.CW);
            // The row y shift uses heightOffset here, where buildSunPath uses heightDivPlus.
            cloudPath.addCircle(LayoutFormat.rightAlignX(cloudArcBounds,20,100,cX, offsetX),
                    PathPaintHelper.heightOffset(cloudArcBounds,20,100,cY), iiBigSize, Path.Direction.CW);
        }

        for (; i < 3; i++) {
            float firstX = ViewUtils2.widthScaled(cloudArcBounds,10,100);
            cloudPath.addCircle(firstX * i + ViewUtils2.subtractWidthDiv(cloudArcBounds,10,100,cX), PathPaintHelper.heightOffset(cloudArcBounds,40,100,cY), iiBigSize, Path.Direction.CW);
        }
    }
    /**
     * In edit mode, events go to the superclass and its result is returned. Otherwise, every path
     * returns false.
     */
    @Override public final boolean onTouch(View v, MotionEvent event) { if (Launcher.instance.getDragController().getInEditMode()) { return super.onTouch(v, event); } switch (event.getAction()) {
        // The down position is stored because ACTION_UP hit-tests it, not the release point.
        case MotionEvent.ACTION_DOWN: { touchDownX = event.getX(); touchDownY = event.getY(); return false; }
        // After a tap, the down point is tested against toggleBounds first; a hit opens calendar
        // apps and returns at once. Otherwise, a hit inside widgetBounds opens weather settings.
        // The tests use strict inequalities, so a point exactly on an edge misses, and gestures
        // that are not taps do nothing.
        case MotionEvent.ACTION_UP: { float x = event.getX(); float y = event.getY(); if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) { if ((touchDownX > toggleBounds.left && touchDownX < toggleBounds.right) && (touchDownY > toggleBounds.top && touchDownY < toggleBounds.bottom)) { LauncherUtils.openCalendarApps(); return false; } if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) { if ((touchDownX > widgetBounds.left && touchDownX < widgetBounds.right) && (touchDownY > widgetBounds.top && touchDownY < widgetBounds.bottom)) { LauncherUtils.openWeatherSettings(); } } } break; } } return false; }

    /**
     * Order matters: the divider and grid text come first, then the filled circle covers the
     * middle of the divider. The current temperature is drawn over the circle, and the icons come
     * last.
     */
    @Override public final void drawExpanded(Canvas canvas) {
        canvas.drawPath(dividerPath,strokePaint);
        canvas.drawText(dayOneLabel,minTextX, labelRowY, textPaint);
        canvas.drawText(dayTwoLabel,maxTextX, labelRowY, textPaint);
        canvas.drawText(rangeOne,minTextX, valueRowY, textPaint);
        canvas.drawText(rangeTwo,maxTextX, valueRowY, textPaint);
        canvas.drawText( dayThreeLabel,minTextX, lowerLabelY, textPaint);
        canvas.drawText( dayFourLabel,maxTextX, lowerLabelY, textPaint);
        canvas.drawText( rangeThree,minTextX, highRowY, textPaint);
        canvas.drawText( rangeFour,maxTextX, highRowY, textPaint);
        canvas.drawCircle(bounds.centerX(),bounds.centerY(),circleRadius,circlePaint);
        canvas.drawText(currentTemp, bounds.centerX(),textBaselineY, subTextPaint);
        canvas.drawPath(sunPath,iconPaint);canvas.drawPath(cloudPath,secondaryIconPaint);
    }
    @Override public final void drawLongStrip(Canvas canvas) {
        // One centered line shows max before min, such as "High & Low : 15°C / 10°C" with the
        // preview values.
        canvas.drawText("High & Low : " + maxTemp+ " / "+minTemp, bounds.centerX(),textBaselineY, textPaint);
    }
    @Override public final void drawMediumCard(Canvas canvas) {
        canvas.drawPath(sunPath,iconPaint);
        // The Min line's prefix comes from PaintHelper.drawLabelOnPath, which also receives the
        // canvas, cloudPath and secondaryIconPaint. minTemp is appended to the object it returns.
        canvas.drawText(PaintHelper.drawLabelOnPath(canvas, cloudPath, secondaryIconPaint, "Min : ").append(minTemp).toString(), bounds.centerX(),minTextY, textPaint);
        canvas.drawText("Max : " + maxTemp, bounds.centerX(),maxTextY, subTextPaint);
    }
    @Override public final void drawRich(Canvas canvas) {
        canvas.drawText(currentTemp, bounds.centerX(),highRowY, subTextPaint);
        canvas.drawText(condition, bounds.centerX(),conditionY, textPaint);
        canvas.drawText(ellipsizedCity, bounds.centerX(),textBaselineY, textPaint);
        canvas.drawPath(sunPath,iconPaint);canvas.drawPath(cloudPath,secondaryIconPaint);
    }
    @Override public final void drawDefaultLayout(Canvas canvas) {
        // Fills contentBounds with rounded corners of cornerRadius, then draws both paths in the
        // icon paint.
        canvas.drawRoundRect(contentBounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawPath(textPath,iconPaint);canvas.drawPath(dividerPath,iconPaint);
        // The drawn string starts with the result of a call given weatherIcon and textBaselineY
        // plus minTextY. It continues with condition, a comma and currentTemp, and sits at
        // textBaselineY plus maxTextY.
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, weatherIcon, bounds.centerX(),textBaselineY + minTextY, textPaint).append(condition).append(",").append(currentTemp).toString(), bounds.centerX(),textBaselineY + maxTextY, textPaint);
    }
    @Override public final void drawSmallCard(Canvas canvas) {
        // Zero offsets start the text at the path's bottom end, so it reads upward.
        canvas.drawTextOnPath(currentTemp, textPath, 0, 0, textPaint);
    }

    @Override public final void drawStrip(Canvas canvas) {
        canvas.drawText("Weather " + currentTemp, bounds.centerX(),textBaselineY, textPaint);
    }
    @Override public final void drawTiny(Canvas canvas) { canvas.drawText(currentTemp, bounds.centerX(),textBaselineY, textPaint); }
    /**
     * Draws the ellipsized city label along the same upward guide.
     */
    @Override public final void drawVertical(Canvas canvas) { canvas.drawTextOnPath(ellipsizedCity, textPath, 0, 0, textPaint);
    }

    @Override public final void drawWideCard(Canvas canvas) {
        // Minimum and maximum use paints with opposite alignment, and the current temperature is
        // centered in the larger subTextPaint.
        canvas.drawText("Minimum is " + minTemp, minTextX,labelRowY, textPaint);
        canvas.drawText("Maximum is " + maxTemp, maxTextX,valueRowY, maxTextPaint);
        canvas.drawText(currentTemp, bounds.centerX(),textBaselineY, subTextPaint);
        canvas.drawPath(sunPath,iconPaint);canvas.drawPath(cloudPath,secondaryIconPaint);
    }
    /**
     * Builds a new WidgetStyle on every call from the inherited style fields, under the key
     * "ID_BACKGROUND_COLOR".
     */
    @Override public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.key = "ID_BACKGROUND_COLOR";
        style.background = backgroundColor;
        style.corner = cornerStyle;
        style.border = borderColor;
        style.font = fontName;
        style.shadow = shadowColor;
        style.opacity = opacity;
        return style;
    }
}
