/*
 * Draws a launcher weather widget showing current conditions, a high and low, and a four-day
 * forecast, with every weather icon built from many small filled circles. bind must run first: it
 * allocates the paints, rectangles and paths, loads the typefaces, marks the widget laid out and
 * calls layoutWidget. loadWeatherData copies values from the AppSettings singleton into display
 * strings, and layoutWidget turns the bounds into a size class and fills that class's rectangles,
 * baselines, paint settings and icon paths. onDraw passes sizeClass to drawForSize, and the draw
 * overrides only read those precomputed fields. isUpdating is true only while the widget is
 * attached outside preview, and it decides whether data refreshes trigger invalidate.
 */
package app.weather;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.paint.PaintHelper;
import sizing.SizeClassifier;
import util2.PaintUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.Refreshable;
import render.TimeListener;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

/**
 * All layout state lives in public mutable fields that layoutWidget writes and the draw overrides
 * read, so a draw method shows whatever the last layout pass left in the fields it uses.
 */
public final class WeatherWidget3 extends BaseWidget implements Refreshable, TimeListener {
    /**
     * Horizontal centres of the four forecast columns, set only by case 5 of layoutWidget at fixed
     * offsets from the right edge of infoRect.
     */
    public float column1X;
    public float column2X;
    public float column3X;
    public float column4X;
    /**
     * Forecast column boxes, each 2 * columnHalfWidth wide and 2 * columnHalfHeight tall, centred
     * on the matching columnNX; drawForecast centres day names and temperatures on their centerX.
     */
    public RectF columnRectDay1;
    public RectF columnRectDay2;
    public RectF columnRectDay3;
    public RectF columnRectDay4;
    /**
     * Shared half extents of every forecast column: half width from dpToPx(20) and half height
     * from heightDivided(infoRect, 50, 100).
     */
    public float columnHalfWidth;
    public float columnHalfHeight;
    public RectF contentBounds;
    /**
     * Current temperature text with a degree sign but no unit letter; several draw methods append
     * temperatureUnit themselves.
     */
    public String currentTemp;
    /**
     * Path that drawTemperatureOnPath writes text along; case 6 replaces it with a vertical line
     * running bottom to top.
     */
    public Path curvePath;
    public String cityName;
    public String conditionText;
    /**
     * Forecast high texts for the four days, filled from the odd AppSettings slots (1, 3, 5, 7) by
     * loadWeatherData or from sample values in preview.
     */
    public String dayHighTextDay1;
    public String dayHighTextDay2;
    public String dayHighTextDay3;
    public String dayHighTextDay4;
    /**
     * Baseline shared by all four forecast highs, placed relative to the bottom of columnRectDay4;
     * the low baseline is derived from it.
     */
    public float dayHighBaseline;
    public String dayLowTextDay1;
    public String dayLowTextDay2;
    public String dayLowTextDay3;
    public String dayLowTextDay4;
    public float dayLowBaseline;
    public Typeface iconTypeface;
    /**
     * Per-day forecast icon paths, rebuilt in case 5 from iconRectDay1 to iconRectDay4 with the
     * same 29-circle pattern drawSunIcon uses.
     */
    public Path iconPathDay1;
    public Path iconPathDay2;
    public Path iconPathDay3;
    public Path iconPathDay4;
    /**
     * Fill paint for the icon paths; layoutWidget sets its colour from primaryColor before any
     * size-specific work.
     */
    public Paint iconPaint;
    public Paint iconPaintAlt;
    public RectF iconRect;
    /**
     * Square icon boxes for the forecast columns, sized from circleRadius5 and placed slightly
     * above each column's vertical centre.
     */
    public RectF iconRectDay1;
    public RectF iconRectDay2;
    public RectF iconRectDay3;
    public RectF iconRectDay4;
    /**
     * High and low texts, which unlike the daily texts carry the unit letter, e.g. "25°C".
     */
    public String highTempText;
    public String lowTempText;
    public RectF infoRect;
    /**
     * Becomes true on attach outside preview and false on detach; refreshWeather and
     * onWeatherChanged invalidate only while it is true.
     */
    public boolean isUpdating;
    /**
     * City text as drawn; starts as the full name from loadWeatherData and is replaced by an
     * ellipsized copy in layout cases 2, 4, 7 and 8.
     */
    public String cityLabel;
    public String dayNameDay1;
    public String dayNameDay2;
    public String dayNameDay3;
    public String dayNameDay4;
    public float dayNameBaseline;
    /**
     * Condition text ellipsized to the width of infoRect, computed only in case 4 and drawn by
     * drawMinimalLayout.
     */
    public String conditionLabel;

    /**
     * Shorter side of contentBounds; most text sizes and icon radii scale from it, so a wide,
     * short widget sizes by its height.
     */
    public float minSide;
    public float leftTextX;
    /**
     * Source of all live values; bind assigns it from AppSettings.getInstance, so loadWeatherData
     * must not run before bind.
     */
    public AppSettings weatherData;
    /**
     * Main icon path shared by most layouts; drawSunIcon resets and refills it each time a layout
     * case runs.
     */
    public Path sunPath;
    /**
     * Unit string read from AppSettings; "C" in any case keeps raw values, any other value
     * converts through celsiusToFahrenheit.
     */
    public String temperatureUnit;
    /**
     * Scratch holder for the last computed text size; cases that size several paints overwrite it
     * between paints, so only its latest value matters.
     */
    public float textSize;
    public float titleBaseline;
    public float temperatureBaseline;
    public float locationBaseline;
    /**
     * Tap target that opens calendar apps; only the branch of layoutWidget taken when laidOut is
     * false assigns its edges.
     */
    public RectF touchRect;
    public TextPaint tertiaryTextPaint;
    public float conditionBaseline;
    public float feelsLikeBaseline;
    public float highLowBaseline;
    /**
     * Horizontal text anchor; its meaning depends on the case that set it, e.g. the right edge for
     * the right-aligned temperature in cases 1 and 2.
     */
    public float textX;
    public TextPaint dayPaint;
    public TextPaint secondaryTextPaint;
    public TextPaint temperaturePaint;
    public Typeface primaryTypeface;
    /**
     * Size class from the widget bounds; SizeClassifier.classify maps it to the switch case in
     * layoutWidget and onDraw passes it to drawForSize.
     */
    public int sizeClass;
    /**
     * Touch-down position, stored on ACTION_DOWN so ACTION_UP can test both the tap gesture and
     * which region was pressed.
     */
    public float touchDownX;
    public float touchDownY;

    // Builds the dotted weather icon into sunPath around (cx, cy), sized by iconRect.
    public final void drawSunIcon(float cx, float cy, float cloudRadius, float cloudDiameter) {
        // Reset first so repeated layouts replace the icon instead of stacking circles from
        // earlier passes.
        sunPath.reset();
        // Ring of eight circles at angles i * PI / 4, so i = 0, 2, 4, 6 give 0, 90, 180 and 270
        // degrees, all at cloudRadius from the centre.
        for (int i = 0; i < 8; i++) {
            double angle = (Math.PI * i) / 4.0;
            // The result of c_2.pointY becomes x and that of c_2.pointX becomes y; swapping these
            // two would place the ring differently.
            float x = (float) c_2.pointY(angle, cloudRadius, cx);
            float y = (float) c_2.pointX(angle, cloudRadius, cy);
            // addCircle takes a radius, so the value named cloudDiameter is each dot's radius;
            // callers pass heightDivided(iconRect, 6, 100) for it.
            sunPath.addCircle(x, y, cloudDiameter, Path.Direction.CW);
        }
        // Five passes adding three dots each give 15 dots in three rows: one above centre, one
        // through cy and one below.
        for (int j = 0; j < 5; j++) {
            // The step dx is the same on every pass; it spaces the five dots of each row evenly,
            // and j = 4 puts the last dot 4 * dx along the row.
            float dx = ViewUtils2.widthScaled(iconRect, 12.0f, 100.0f);
            // Upper row: starts at an offset left of cx and steps right by dx * j, at a y offset
            // from cy given by heightOffset with 11/100.
            sunPath.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 24.0f, 100.0f, cx) + (dx * j),
                    PathPaintHelper.heightOffset(iconRect, 11.0f, 100.0f, cy), cloudDiameter, Path.Direction.CW);
            // Middle and lower rows take their x from rightAlignX with the same 24/100 fraction
            // and dx * j, so they are placed from the opposite side.
            sunPath.addCircle(LayoutFormat.rightAlignX(iconRect, 24.0f, 100.0f, cx, dx * j),
                    cy, cloudDiameter, Path.Direction.CW);
            sunPath.addCircle(LayoutFormat.rightAlignX(iconRect, 24.0f, 100.0f, cx, dx * j),
                    ViewUtils2.heightDivPlus(iconRect, 11.0f, 100.0f, cy), cloudDiameter, Path.Direction.CW);
        }
        // Three passes of two dots give six more, in rows further from the centre (22/100 instead
        // of 11/100); the icon totals 8 + 15 + 6 = 29 circles.
        for (int k = 0; k < 3; k++) {
            float dx = ViewUtils2.widthScaled(iconRect, 12.0f, 100.0f);
            sunPath.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 12.0f, 100.0f, cx) + (dx * k),
                    PathPaintHelper.heightOffset(iconRect, 22.0f, 100.0f, cy), cloudDiameter, Path.Direction.CW);
            sunPath.addCircle(LayoutFormat.rightAlignX(iconRect, 12.0f, 100.0f, cx, dx * k),
                    ViewUtils2.heightDivPlus(iconRect, 22.0f, 100.0f, cy), cloudDiameter, Path.Direction.CW);
        }
    }

    /**
     * Fills the display strings from AppSettings without touching layout; refreshWeather calls
     * layoutWidget afterwards, while onWeatherChanged does not.
     */
    public final void loadWeatherData() {
        temperatureUnit = weatherData.getUnitSystem();
        conditionText = weatherData.getWeatherDescription();
        cityName = weatherData.getCityName();
        // cityLabel is reset to the full name here, and only a later layoutWidget shortens it
        // again for the cases that ellipsize it.
        cityLabel = weatherData.getCityName();
        // The value from getForecastDays is what becomes the current temperature text.
        int forecastDays = weatherData.getForecastDays();
        // The check ignores case, so "c" counts as Celsius; a null unit fails equalsIgnoreCase and
        // takes the converting branch.
        if ("C".equalsIgnoreCase(temperatureUnit)) {
            // Example: getForecastDays returning 20 gives "20°", and getMaxItems returning 25
            // gives highTempText "25°C".
            currentTemp = forecastDays + "°";
            highTempText = weatherData.getMaxItems() + "°" + temperatureUnit;
            lowTempText = weatherData.getRefreshInterval() + "°" + temperatureUnit;
            // Day N takes its high from slot 2N - 1 and its low from slot 2N, so Day1 pairs slots
            // 1 and 2 and Day4 pairs slots 7 and 8.
            dayHighTextDay1 = weatherData.getSlot1() + "°";
            dayHighTextDay2 = weatherData.getSlot3() + "°";
            dayHighTextDay3 = weatherData.getSlot5() + "°";
            dayHighTextDay4 = weatherData.getSlot7() + "°";
            dayLowTextDay1 = weatherData.getSlot2() + "°";
            dayLowTextDay2 = weatherData.getSlot4() + "°";
            dayLowTextDay3 = weatherData.getSlot6() + "°";
            dayLowTextDay4 = weatherData.getSlot8() + "°";
        } else {
            // Every number goes through celsiusToFahrenheit before formatting; the unit letter is
            // still appended only to the high and low texts.
            currentTemp = LauncherUtils.celsiusToFahrenheit(forecastDays) + "°";
            highTempText = LauncherUtils.celsiusToFahrenheit(weatherData.getMaxItems()) + "°" + temperatureUnit;
            lowTempText = LauncherUtils.celsiusToFahrenheit(weatherData.getRefreshInterval()) + "°" + temperatureUnit;
            dayHighTextDay1 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot1()) + "°";
            dayHighTextDay2 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot3()) + "°";
            dayHighTextDay3 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot5()) + "°";
            dayHighTextDay4 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot7()) + "°";
            dayLowTextDay1 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot2()) + "°";
            dayLowTextDay2 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot4()) + "°";
            dayLowTextDay3 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot6()) + "°";
            dayLowTextDay4 = LauncherUtils.celsiusToFahrenheit(weatherData.getSlot8()) + "°";
        }
        // Short day names come from static fields of WidgetState, not from weatherData.
        dayNameDay1 = com.bumptech.glide.WidgetState.shortDayNameTomorrow;
        dayNameDay2 = com.bumptech.glide.WidgetState.shortDayNameInTwoDays;
        dayNameDay3 = com.bumptech.glide.WidgetState.shortDayNameInThreeDays;
        dayNameDay4 = com.bumptech.glide.WidgetState.shortDayNameInFourDays;
    }

    /**
     * Computes every position, size and paint setting the draw methods need; it writes into the
     * rectangles, paths and paints that bind allocates, so it must not run before bind.
     */
    public final void layoutWidget() {
        // When laidOut is set the layout follows the size class; otherwise the fallback below
        // sizes everything from contentBounds.
        if (this.laidOut) {
            RectF r = this.bounds;
            // sizeClass is recomputed from the current bounds on every pass, so a resize that
            // changes the class also changes what onDraw draws.
            this.sizeClass = com.bumptech.glide.c_2.g(r.width(), r.height());
            computeContentBounds();
            // After computeContentBounds, the edges are set again to bounds inset by padding; e.g.
            // bounds 0,0,400,200 with padding 10 give 10,10,390,190.
            contentBounds.left = r.left + padding;
            contentBounds.top = r.top + padding;
            contentBounds.right = r.left + r.width() - padding;
            contentBounds.bottom = r.top + r.height() - padding;
            // For the 380 by 180 box above, minSide is 180.
            minSide = Math.min(contentBounds.width(), contentBounds.height());
            // The icon colour is applied before the switch so every case, including default,
            // leaves iconPaint coloured.
            PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, iconPaint);
            iconPaint.setStyle(Paint.Style.FILL);
            // Each case starts by copying contentBounds into infoRect and then sets only the
            // fields its draw method reads; fields a case skips keep values from earlier passes.
            switch (SizeClassifier.classify(sizeClass)) {
                case 0:
                    infoRect.left = contentBounds.left;
                    infoRect.top = contentBounds.top;
                    infoRect.right = contentBounds.right;
                    infoRect.bottom = contentBounds.bottom;
                    // Example: minSide 180 gives radius 54, so iconRect is a 108 by 108 square
                    // centred in infoRect.
                    float circleRadius1 = minSide * 0.3f;
                    iconRect.left = infoRect.centerX() - circleRadius1;
                    iconRect.top = infoRect.centerY() - circleRadius1;
                    iconRect.right = infoRect.centerX() + circleRadius1;
                    iconRect.bottom = infoRect.centerY() + circleRadius1;
                    drawSunIcon(iconRect.centerX(),
                            iconRect.centerY(),
                            ViewUtils2.heightDivided(iconRect, 45.0f, 100.0f),
                            ViewUtils2.heightDivided(iconRect, 6.0f, 100.0f));
                    break;
                case 1:
                    infoRect.left = contentBounds.left;
                    infoRect.top = contentBounds.top;
                    infoRect.right = contentBounds.right;
                    infoRect.bottom = contentBounds.bottom;
                    // Right alignment makes textX the end of the temperature text, keeping it next
                    // to the right padding.
                    temperaturePaint.setTextAlign(Paint.Align.RIGHT);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, temperaturePaint);
                    temperaturePaint.setTypeface(primaryTypeface);
                    temperaturePaint.setStyle(Paint.Style.FILL);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 17.0f, minSide * 0.35f);
                    temperaturePaint.setTextSize(textSize);
                    // The title baseline is derived from the temperature paint's descent and the
                    // vertical centre of infoRect, and is reused as temperatureBaseline below.
                    titleBaseline = c_2.e(temperaturePaint, temperaturePaint.descent(), 2.0f, infoRect.centerY());
                    // The icon radius is the smaller of a quarter of minSide and dpToPx(15); with
                    // minSide 180 and dpToPx(15) = 30, the radius is 30.
                    float circleRadius0 = Math.min(minSide * 0.25f, LauncherUtils.dpToPx(15.0f));
                    // The icon box spans from left + r / 2 to left + 2.5 r, a 2r wide square; with
                    // r = 30 that is left + 15 to left + 75.
                    iconRect.left = infoRect.left + circleRadius0 / 2.0f;
                    iconRect.top = infoRect.centerY() - circleRadius0;
                    iconRect.right = infoRect.left + circleRadius0 * 2.5f;
                    iconRect.bottom = infoRect.centerY() + circleRadius0;
                    drawSunIcon(iconRect.centerX(),
                            iconRect.centerY(),
                            ViewUtils2.heightDivided(iconRect, 45.0f, 100.0f),
                            ViewUtils2.heightDivided(iconRect, 6.0f, 100.0f));
                    // The text ends half a radius inside the right edge, matching the half-radius
                    // gap the icon keeps on the left.
                    textX = infoRect.right - circleRadius0 / 2.0f;
                    temperatureBaseline = titleBaseline;
                    break;
                case 2:
                    infoRect.left = contentBounds.left;
                    infoRect.top = contentBounds.top;
                    infoRect.right = contentBounds.right;
                    infoRect.bottom = contentBounds.bottom;
                    // This uses dayPaint as it stands, since this case sets no size or typeface on
                    // dayPaint before reading its descent.
                    titleBaseline = c_2.e(dayPaint, dayPaint.descent(), 2.0f, infoRect.centerY());
                    temperaturePaint.setTextAlign(Paint.Align.RIGHT);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, temperaturePaint);
                    temperaturePaint.setTypeface(primaryTypeface);
                    temperaturePaint.setStyle(Paint.Style.FILL);
                    // The temperature and the city paint share this one size, so both texts have
                    // equal height on the shared baseline.
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 17.0f, minSide * 0.35f);
                    temperaturePaint.setTextSize(textSize);
                    secondaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, secondaryTextPaint);
                    secondaryTextPaint.setTypeface(primaryTypeface);
                    secondaryTextPaint.setStyle(Paint.Style.FILL);
                    secondaryTextPaint.setTextSize(textSize);
                    // The icon is centred in infoRect here; the texts sit on either side, inset by
                    // one radius from each edge.
                    float circleRadius2 = Math.min(minSide * 0.25f, LauncherUtils.dpToPx(15.0f));
                    iconRect.left = infoRect.centerX() - circleRadius2;
                    iconRect.top = infoRect.centerY() - circleRadius2;
                    iconRect.right = infoRect.centerX() + circleRadius2;
                    iconRect.bottom = infoRect.centerY() + circleRadius2;
                    drawSunIcon(iconRect.centerX(),
                            iconRect.centerY(),
                            ViewUtils2.heightDivided(iconRect, 45.0f, 100.0f),
                            ViewUtils2.heightDivided(iconRect, 6.0f, 100.0f));
                    // textX is the right anchor for the right-aligned temperature and leftTextX
                    // the left anchor for the left-aligned city label.
                    textX = infoRect.right - circleRadius2;
                    leftTextX = infoRect.left + circleRadius2;
                    temperatureBaseline = c_2.e(temperaturePaint, temperaturePaint.descent(), 2.0f, infoRect.centerY());
                    // The city name is cut with an ending ellipsis to the width widthScaled gives
                    // for 35/100, so a long name cannot run into the centred icon.
                    cityLabel = (String) TextUtils.ellipsize(
                            cityName,
                            secondaryTextPaint,
                            ViewUtils2.widthScaled(infoRect, 35.0f, 100.0f),
                            TextUtils.TruncateAt.END);
                    break;
                case 3:
                    infoRect.left = contentBounds.left;
                    infoRect.top = contentBounds.top;
                    infoRect.right = contentBounds.right;
                    infoRect.bottom = contentBounds.bottom;
                    // The radius is capped at dpToPx(20); for large widgets the icon stops growing
                    // once 0.3 * minSide passes that cap.
                    float circleRadius3 = Math.min(minSide * 0.3f, LauncherUtils.dpToPx(20.0f));
                    iconRect.left = infoRect.centerX() - circleRadius3;
                    iconRect.top = infoRect.centerY() - circleRadius3;
                    // right and bottom are built from left and top plus 2r, which gives the same
                    // centred square as cases 0 and 2.
                    iconRect.right = iconRect.left + circleRadius3 * 2.0f;
                    iconRect.bottom = iconRect.top + circleRadius3 * 2.0f;
                    drawSunIcon(iconRect.centerX(),
                            iconRect.centerY(),
                            ViewUtils2.heightDivided(iconRect, 45.0f, 100.0f),
                            ViewUtils2.heightDivided(iconRect, 6.0f, 100.0f));
                    break;
                case 4:
                    infoRect.left = contentBounds.left;
                    infoRect.top = contentBounds.top;
                    infoRect.right = contentBounds.right;
                    infoRect.bottom = contentBounds.bottom;
                    // Labels in this case are left aligned in secondaryColor; the city paint uses
                    // primaryColor at the same size.
                    dayPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, dayPaint);
                    dayPaint.setTypeface(primaryTypeface);
                    dayPaint.setStyle(Paint.Style.FILL);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14.0f, minSide * 0.15f);
                    dayPaint.setTextSize(textSize);
                    secondaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, secondaryTextPaint);
                    secondaryTextPaint.setTypeface(primaryTypeface);
                    secondaryTextPaint.setTextSize(textSize);
                    // Condition and feels-like baselines are both derived from dayPaint and
                    // infoRect.bottom with factors 3.0 and 1.5; highLowBaseline sits on the bottom
                    // edge itself.
                    conditionBaseline = c_2.d(dayPaint, 3.0f, infoRect.bottom);
                    feelsLikeBaseline = c_2.d(dayPaint, 1.5f, infoRect.bottom);
                    highLowBaseline = infoRect.bottom;
                    // Both labels are ellipsized to the full infoRect width; an empty name yields
                    // an empty label rather than an ellipsis.
                    conditionLabel = (String) TextUtils.ellipsize(conditionText,
                            dayPaint,
                            infoRect.width(),
                            TextUtils.TruncateAt.END);
                    cityLabel = (String) TextUtils.ellipsize(
                            cityName,
                            secondaryTextPaint,
                            infoRect.width(),
                            TextUtils.TruncateAt.END);
                    // The icon box hugs the top-right corner: right edge on infoRect.right, top on
                    // infoRect.top, side 2r with r capped at dpToPx(20).
                    float circleRadius4 = Math.min(minSide * 0.2f, LauncherUtils.dpToPx(20.0f));
                    iconRect.left = infoRect.right - circleRadius4 * 2.0f;
                    iconRect.top = infoRect.top;
                    iconRect.right = infoRect.right;
                    iconRect.bottom = iconRect.top + circleRadius4 * 2.0f;
                    drawSunIcon(iconRect.centerX(),
                            iconRect.centerY(),
                            ViewUtils2.heightDivided(iconRect, 45.0f, 100.0f),
                            ViewUtils2.heightDivided(iconRect, 6.0f, 100.0f));
                    break;
                case 5:
                    infoRect.left = contentBounds.left;
                    infoRect.top = contentBounds.top;
                    infoRect.right = contentBounds.right;
                    infoRect.bottom = contentBounds.bottom;
                    // Column half width is a fixed dpToPx(20), independent of minSide, so narrow
                    // widgets can push the leftmost column past infoRect.left.
                    columnHalfWidth = LauncherUtils.dpToPx(20.0f);
                    columnHalfHeight = ViewUtils2.heightDivided(infoRect, 50.0f, 100.0f);
                    // Column centres are dpToPx of 20, 70, 120 and 170 in from the right edge;
                    // Day4 is rightmost and Day1 leftmost.
                    column4X = infoRect.right - LauncherUtils.dpToPx(20.0f);
                    column3X = infoRect.right - LauncherUtils.dpToPx(70.0f);
                    column2X = infoRect.right - LauncherUtils.dpToPx(120.0f);
                    column1X = infoRect.right - LauncherUtils.dpToPx(170.0f);
                    // All four columns share one top and bottom, centred vertically on infoRect.
                    float columnTop = infoRect.centerY() - columnHalfHeight;
                    float columnBottom = infoRect.centerY() + columnHalfHeight;

                    columnRectDay4.left = column4X - columnHalfWidth;
                    columnRectDay4.top = columnTop;
                    columnRectDay4.right = column4X + columnHalfWidth;
                    columnRectDay4.bottom = columnBottom;
                    columnRectDay3.left = column3X - columnHalfWidth;
                    columnRectDay3.top = columnTop;
                    columnRectDay3.right = column3X + columnHalfWidth;
                    columnRectDay3.bottom = columnBottom;
                    columnRectDay2.left = column2X - columnHalfWidth;
                    columnRectDay2.top = columnTop;
                    columnRectDay2.right = column2X + columnHalfWidth;
                    columnRectDay2.bottom = columnBottom;
                    columnRectDay1.left = column1X - columnHalfWidth;
                    columnRectDay1.top = columnTop;
                    columnRectDay1.right = column1X + columnHalfWidth;
                    columnRectDay1.bottom = columnBottom;

                    // Day names are centred on each column and drawn with iconTypeface in
                    // primaryColor.
                    dayPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, dayPaint);
                    dayPaint.setTypeface(iconTypeface);
                    dayPaint.setStyle(Paint.Style.FILL);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 16.0f, minSide * 0.2f);
                    dayPaint.setTextSize(textSize);
                    // Day names sit one text size below the column top, so the first line stays
                    // inside the column.
                    dayNameBaseline = columnRectDay4.top + dayPaint.getTextSize();
                    temperaturePaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, temperaturePaint);
                    temperaturePaint.setTypeface(primaryTypeface);
                    temperaturePaint.setStyle(Paint.Style.FILL);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 15.0f, minSide * 0.11f);
                    temperaturePaint.setTextSize(textSize);
                    // The high baseline is derived from the bottom of columnRectDay4 and the low
                    // from the high with factor 1.1; the same two baselines serve all four
                    // columns.
                    dayHighBaseline = c_2.aboveByTextFraction(temperaturePaint, 2.0f, columnRectDay4.bottom);
                    dayLowBaseline = c_2.d(temperaturePaint, 1.1f, dayHighBaseline);
                    secondaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, secondaryTextPaint);
                    secondaryTextPaint.setTypeface(iconTypeface);
                    secondaryTextPaint.setStyle(Paint.Style.FILL);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 16.0f, minSide * 0.11f);
                    secondaryTextPaint.setTextSize(textSize);
                    tertiaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, tertiaryTextPaint);
                    tertiaryTextPaint.setTypeface(primaryTypeface);
                    tertiaryTextPaint.setStyle(Paint.Style.FILL);
                    // The large current temperature uses tertiaryTextPaint; drawForecast draws it
                    // at textX with this paint.
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 30.0f, minSide * 0.35f);
                    tertiaryTextPaint.setTextSize(textSize);
                    // The current temperature baseline is derived from infoRect.top, keeping the
                    // big number at the top-left above the forecast row.
                    temperatureBaseline = c_2.C(tertiaryTextPaint, 0.9f, infoRect.top);
                    locationBaseline = c_2.aboveByTextFraction(dayPaint, 3.0f, infoRect.bottom);
                    // Both anchors are the left edge, so the current temperature starts flush with
                    // infoRect.
                    leftTextX = infoRect.left;
                    textX = infoRect.left;
                    // Example: minSide 180 gives 18 when dpToPx(15) is at least 18; with a column
                    // centre y of 100 the icon box runs from 69.4 to 105.4.
                    float circleRadius5 = Math.min(minSide * 0.1f, LauncherUtils.dpToPx(15.0f));
                    iconRectDay4.left = columnRectDay4.centerX() - circleRadius5;
                    // Starting 1.7 r above the centre and spanning 2 r leaves the box mostly above
                    // the middle, clear of the temperature texts lower down.
                    iconRectDay4.top = columnRectDay4.centerY() - circleRadius5 * 1.7f;
                    iconRectDay4.right = columnRectDay4.centerX() + circleRadius5;
                    iconRectDay4.bottom = iconRectDay4.top + circleRadius5 * 2.0f;
                    iconRectDay3.left = columnRectDay3.centerX() - circleRadius5;
                    iconRectDay3.top = columnRectDay3.centerY() - circleRadius5 * 1.7f;
                    iconRectDay3.right = columnRectDay3.centerX() + circleRadius5;
                    iconRectDay3.bottom = iconRectDay3.top + circleRadius5 * 2.0f;
                    iconRectDay2.left = columnRectDay2.centerX() - circleRadius5;
                    iconRectDay2.top = columnRectDay2.centerY() - circleRadius5 * 1.7f;
                    iconRectDay2.right = columnRectDay2.centerX() + circleRadius5;
                    iconRectDay2.bottom = iconRectDay2.top + circleRadius5 * 2.0f;
                    iconRectDay1.left = columnRectDay1.centerX() - circleRadius5;
                    iconRectDay1.top = columnRectDay1.centerY() - circleRadius5 * 1.7f;
                    iconRectDay1.right = columnRectDay1.centerX() + circleRadius5;
                    iconRectDay1.bottom = iconRectDay1.top + circleRadius5 * 2.0f;

                    // Builds iconPathDay4 with the same 29-circle pattern as drawSunIcon, using
                    // this column's icon box and its own radius and dot size.
                    float icon3Cx = iconRectDay4.centerX();
                    float icon3Cy = iconRectDay4.centerY();
                    float icon3CloudRadius = ViewUtils2.heightDivided(iconRectDay4, 45.0f, 100.0f);
                    float icon3CloudDiameter = ViewUtils2.heightDivided(iconRectDay4, 6.0f, 100.0f);
                    // Each day path is reset before filling, so later passes do not pile new
                    // circles onto old ones.
                    iconPathDay4.reset();
                    for (int i = 0; i < 8; i++) {
                        double a = (Math.PI * i) / 4.0;
                        float x = (float) c_2.pointY(a, icon3CloudRadius, icon3Cx);
                        float y = (float) c_2.pointX(a, icon3CloudRadius, icon3Cy);
                        iconPathDay4.addCircle(x, y, icon3CloudDiameter, Path.Direction.CW);
                    }
                    for (int i = 0; i < 5; i++) {
                        float dx = ViewUtils2.widthScaled(iconRectDay4, 12.0f, 100.0f);
                        iconPathDay4.addCircle(
                                ViewUtils2.subtractWidthDiv(iconRectDay4, 24.0f, 100.0f, icon3Cx) + (dx * i),
                                PathPaintHelper.heightOffset(iconRectDay4, 11.0f, 100.0f, icon3Cy),
                                icon3CloudDiameter,
                                Path.Direction.CW);
                        iconPathDay4.addCircle(
                                LayoutFormat.rightAlignX(iconRectDay4, 24.0f, 100.0f, icon3Cx, dx * i),
                                icon3Cy,
                                icon3CloudDiameter,
                                Path.Direction.CW);
                        iconPathDay4.addCircle(
                                LayoutFormat.rightAlignX(iconRectDay4, 24.0f, 100.0f, icon3Cx, dx * i),
                                ViewUtils2.heightDivPlus(iconRectDay4, 11.0f, 100.0f, icon3Cy),
                                icon3CloudDiameter,
                                Path.Direction.CW);
                    }
                    for (int i = 0; i < 3; i++) {
                        float dx = ViewUtils2.widthScaled(iconRectDay4, 12.0f, 100.0f);
                        iconPathDay4.addCircle(
                                ViewUtils2.subtractWidthDiv(iconRectDay4, 12.0f, 100.0f, icon3Cx) + (dx * i),
                                PathPaintHelper.heightOffset(iconRectDay4, 22.0f, 100.0f, icon3Cy),
                                icon3CloudDiameter,
                                Path.Direction.CW);
                        iconPathDay4.addCircle(
                                LayoutFormat.rightAlignX(iconRectDay4, 12.0f, 100.0f, icon3Cx, dx * i),
                                ViewUtils2.heightDivPlus(iconRectDay4, 22.0f, 100.0f, icon3Cy),
                                icon3CloudDiameter,
                                Path.Direction.CW);
                    }

                    // Same pattern for the third column, written into iconPathDay3 from
                    // iconRectDay3.
                    float icon3Cx2 = iconRectDay3.centerX();
                    float icon3Cy2 = iconRectDay3.centerY();
                    float icon3CloudRadius2 = ViewUtils2.heightDivided(iconRectDay3, 45.0f, 100.0f);
                    float icon3CloudDiameter2 = ViewUtils2.heightDivided(iconRectDay3, 6.0f, 100.0f);
                    iconPathDay3.reset();
                    for (int i = 0; i < 8; i++) {
                        double a = (Math.PI * i) / 4.0;
                        float x = (float) c_2.pointY(a, icon3CloudRadius2, icon3Cx2);
                        float y = (float) c_2.pointX(a, icon3CloudRadius2, icon3Cy2);
                        iconPathDay3.addCircle(x, y, icon3CloudDiameter2, Path.Direction.CW);
                    }
                    for (int i = 0; i < 5; i++) {
                        float dx = ViewUtils2.widthScaled(iconRectDay3, 12.0f, 100.0f);
                        iconPathDay3.addCircle(
                                ViewUtils2.subtractWidthDiv(iconRectDay3, 24.0f, 100.0f, icon3Cx2) + (dx * i),
                                PathPaintHelper.heightOffset(iconRectDay3, 11.0f, 100.0f, icon3Cy2),
                                icon3CloudDiameter2,
                                Path.Direction.CW);
                        iconPathDay3.addCircle(
                                LayoutFormat.rightAlignX(iconRectDay3, 24.0f, 100.0f, icon3Cx2, dx * i),
                                icon3Cy2,
                                icon3CloudDiameter2,
                                Path.Direction.CW);
                        iconPathDay3.addCircle(
                                LayoutFormat.rightAlignX(iconRectDay3, 24.0f, 100.0f, icon3Cx2, dx * i),
                                ViewUtils2.heightDivPlus(iconRectDay3, 11.0f, 100.0f, icon3Cy2),
                                icon3CloudDiameter2,
                                Path.Direction.CW);
                    }
                    for (int i = 0; i < 3; i++) {
                        float dx = ViewUtils2.widthScaled(iconRectDay3, 12.0f, 100.0f);
                        iconPathDay3.addCircle(
                                ViewUtils2.subtractWidthDiv(iconRectDay3, 12.0f, 100.0f, icon3Cx2) + (dx * i),
                                PathPaintHelper.heightOffset(iconRectDay3, 22.0f, 100.0f, icon3Cy2),
                                icon3CloudDiameter2,
                                Path.Direction.CW);
                        iconPathDay3.addCircle(
                                LayoutFormat.rightAlignX(iconRectDay3, 12.0f, 100.0f, icon3Cx2, dx * i),
                                ViewUtils2.heightDivPlus(iconRectDay3, 22.0f, 100.0f, icon3Cy2),
                                icon3CloudDiameter2,
                                Path.Direction.CW);
                    }

                    // Same pattern for the second column, written into iconPathDay2 from
                    // iconRectDay2.
                    float icon3Cx3 = iconRectDay2.centerX();
                    float icon3Cy3 = iconRectDay2.centerY();
                    float icon3CloudRadius3 = ViewUtils2.heightDivided(iconRectDay2, 45.0f, 100.0f);
                    float icon3CloudDiameter3 = ViewUtils2.heightDivided(iconRectDay2, 6.0f, 100.0f);
                    iconPathDay2.reset();
                    for (int i = 0; i < 8; i++) {
                        double a = (Math.PI * i) / 4.0;
                        float x = (float) c_2.pointY(a, icon3CloudRadius3, icon3Cx3);
                        float y = (float) c_2.pointX(a, icon3CloudRadius3, icon3Cy3);
                        iconPathDay2.addCircle(x, y, icon3CloudDiameter3, Path.Direction.CW);
                    }
                    for (int i = 0; i < 5; i++) {
                        float dx = ViewUtils2.widthScaled(iconRectDay2, 12.0f, 100.0f);
                        iconPathDay2.addCircle(
                                ViewUtils2.subtractWidthDiv(iconRectDay2, 24.0f, 100.0f, icon3Cx3) + (dx * i),
                                PathPaintHelper.heightOffset(iconRectDay2, 11.0f, 100.0f, icon3Cy3),
                                icon3CloudDiameter3,
                                Path.Direction.CW);
                        iconPathDay2.addCircle(
                                LayoutFormat.rightAlignX(iconRectDay2, 24.0f, 100.0f, icon3Cx3, dx * i),
                                icon3Cy3,
                                icon3CloudDiameter3,
                                Path.Direction.CW);
                        iconPathDay2.addCircle(
                                LayoutFormat.rightAlignX(iconRectDay2, 24.0f, 100.0f, icon3Cx3, dx * i),
                                ViewUtils2.heightDivPlus(iconRectDay2, 11.0f, 100.0f, icon3Cy3),
                                icon3CloudDiameter3,
                                Path.Direction.CW);
                    }
                    for (int i = 0; i < 3; i++) {
                        float dx = ViewUtils2.widthScaled(iconRectDay2, 12.0f, 100.0f);
                        iconPathDay2.addCircle(
                                ViewUtils2.subtractWidthDiv(iconRectDay2, 12.0f, 100.0f, icon3Cx3) + (dx * i),
                                PathPaintHelper.heightOffset(iconRectDay2, 22.0f, 100.0f, icon3Cy3),
                                icon3CloudDiameter3,
                                Path.Direction.CW);
                        iconPathDay2.addCircle(
                                LayoutFormat.rightAlignX(iconRectDay2, 12.0f, 100.0f, icon3Cx3, dx * i),
                                ViewUtils2.heightDivPlus(iconRectDay2, 22.0f, 100.0f, icon3Cy3),
                                icon3CloudDiameter3,
                                Path.Direction.CW);
                    }

                    // Same pattern for the first, leftmost column, written into iconPathDay1 from
                    // iconRectDay1.
                    float icon3Cx4 = iconRectDay1.centerX();
                    float icon3Cy4 = iconRectDay1.centerY();
                    float icon3CloudRadius4 = ViewUtils2.heightDivided(iconRectDay1, 45.0f, 100.0f);
                    float icon3CloudDiameter4 = ViewUtils2.heightDivided(iconRectDay1, 6.0f, 100.0f);
                    iconPathDay1.reset();
                    for (int i = 0; i < 8; i++) {
                        double a = (Math.PI * i) / 4.0;
                        float x = (float) c_2.pointY(a, icon3CloudRadius4, icon3Cx4);
                        float y = (float) c_2.pointX(a, icon3CloudRadius4, icon3Cy4);
                        iconPathDay1.addCircle(x, y, icon3CloudDiameter4, Path.Direction.CW);
                    }
                    for (int i = 0; i < 5; i++) {
                        float dx = ViewUtils2.widthScaled(iconRectDay1, 12.0f, 100.0f);
                        iconPathDay1.addCircle(
                                ViewUtils2.subtractWidthDiv(iconRectDay1, 24.0f, 100.0f, icon3Cx4) + (dx * i),
                                PathPaintHelper.heightOffset(iconRectDay1, 11.0f, 100.0f, icon3Cy4),
                                icon3CloudDiameter4,
                                Path.Direction.CW);
                        iconPathDay1.addCircle(
                                LayoutFormat.rightAlignX(iconRectDay1, 24.0f, 100.0f, icon3Cx4, dx * i),
                                icon3Cy4,
                                icon3CloudDiameter4,
                                Path.Direction.CW);
                        iconPathDay1.addCircle(
                                LayoutFormat.rightAlignX(iconRectDay1, 24.0f, 100.0f, icon3Cx4, dx * i),
                                ViewUtils2.heightDivPlus(iconRectDay1, 11.0f, 100.0f, icon3Cy4),
                                icon3CloudDiameter4,
                                Path.Direction.CW);
                    }
                    for (int i = 0; i < 3; i++) {
                        float dx = ViewUtils2.widthScaled(iconRectDay1, 12.0f, 100.0f);
                        iconPathDay1.addCircle(
                                ViewUtils2.subtractWidthDiv(iconRectDay1, 12.0f, 100.0f, icon3Cx4) + (dx * i),
                                PathPaintHelper.heightOffset(iconRectDay1, 22.0f, 100.0f, icon3Cy4),
                                icon3CloudDiameter4,
                                Path.Direction.CW);
                        iconPathDay1.addCircle(
                                LayoutFormat.rightAlignX(iconRectDay1, 12.0f, 100.0f, icon3Cx4, dx * i),
                                ViewUtils2.heightDivPlus(iconRectDay1, 22.0f, 100.0f, icon3Cy4),
                                icon3CloudDiameter4,
                                Path.Direction.CW);
                    }
                    break;
                // Sideways layout: the temperature is written along a vertical line instead of on
                // a horizontal baseline.
                case 6:
                    infoRect.left = contentBounds.left;
                    infoRect.top = contentBounds.top;
                    infoRect.right = contentBounds.right;
                    infoRect.bottom = contentBounds.bottom;
                    temperaturePaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, temperaturePaint);
                    temperaturePaint.setTypeface(primaryTypeface);
                    temperaturePaint.setStyle(Paint.Style.FILL);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 13.0f, minSide * 0.3f);
                    temperaturePaint.setTextSize(textSize);
                    // The x of the vertical line is derived from the temperature paint's descent
                    // and the horizontal centre of infoRect.
                    float curveTextX = c_2.e(temperaturePaint, temperaturePaint.descent(), 2.0f, infoRect.centerX());
                    // The line runs from bottom to top, and drawTextOnPath follows path direction,
                    // so the text reads upward with its centre alignment applied along the line.
                    curvePath = new Path();
                    curvePath.moveTo(curveTextX, infoRect.bottom);
                    curvePath.lineTo(curveTextX, infoRect.top);
                    break;
                case 7:
                    infoRect.left = contentBounds.left;
                    infoRect.top = contentBounds.top;
                    infoRect.right = contentBounds.right;
                    infoRect.bottom = contentBounds.bottom;
                    // Small labels use dayPaint in secondaryColor and the temperature uses a
                    // larger primaryColor paint, both left aligned on infoRect.left.
                    dayPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, dayPaint);
                    dayPaint.setTypeface(primaryTypeface);
                    dayPaint.setStyle(Paint.Style.FILL);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 16.0f, minSide * 0.14f);
                    dayPaint.setTextSize(textSize);
                    temperaturePaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, temperaturePaint);
                    temperaturePaint.setTypeface(primaryTypeface);
                    temperaturePaint.setStyle(Paint.Style.FILL);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 30.0f, minSide * 0.25f);
                    temperaturePaint.setTextSize(textSize);
                    // The location sits on the bottom edge, and the others are derived from it
                    // with factors 1.5, 3.0 and 4.5 passed to c_2.d.
                    locationBaseline = infoRect.bottom;
                    feelsLikeBaseline = c_2.d(dayPaint, 1.5f, infoRect.bottom);
                    conditionBaseline = c_2.d(dayPaint, 3.0f, infoRect.bottom);
                    temperatureBaseline = c_2.d(dayPaint, 4.5f, infoRect.bottom);
                    // The icon is a corner square like case 4 but may grow to dpToPx(23).
                    float iconRadius = Math.min(minSide * 0.2f, LauncherUtils.dpToPx(23.0f));
                    iconRect.left = infoRect.right - iconRadius * 2.0f;
                    iconRect.top = infoRect.top;
                    iconRect.right = infoRect.right;
                    iconRect.bottom = iconRect.top + iconRadius * 2.0f;
                    drawSunIcon(iconRect.centerX(),
                            iconRect.centerY(),
                            ViewUtils2.heightDivided(iconRect, 45.0f, 100.0f),
                            ViewUtils2.heightDivided(iconRect, 6.0f, 100.0f));
                    // Only the city is ellipsized here; condition text is drawn at full length.
                    cityLabel = (String) TextUtils.ellipsize(
                            cityName,
                            dayPaint,
                            infoRect.width(),
                            TextUtils.TruncateAt.END);
                    break;
                case 8:
                    infoRect.left = contentBounds.left;
                    infoRect.top = contentBounds.top;
                    infoRect.right = contentBounds.right;
                    infoRect.bottom = contentBounds.bottom;
                    dayPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, dayPaint);
                    dayPaint.setTypeface(primaryTypeface);
                    dayPaint.setStyle(Paint.Style.FILL);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 18.0f, minSide * 0.15f);
                    dayPaint.setTextSize(textSize);
                    temperaturePaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, temperaturePaint);
                    temperaturePaint.setTypeface(primaryTypeface);
                    temperaturePaint.setStyle(Paint.Style.FILL);
                    // The temperature paint gets the largest size cap of the cases, 35, with 0.35
                    // * minSide passed as well.
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 35.0f, minSide * 0.35f);
                    temperaturePaint.setTextSize(textSize);
                    // The temperature hangs from infoRect.top, while the remaining lines stack
                    // upward from the bottom.
                    temperatureBaseline = c_2.C(temperaturePaint, 0.95f, infoRect.top);
                    highLowBaseline = infoRect.bottom;
                    // Each baseline is derived from the one below with factor 1.2, so the order
                    // from the bottom is high/low, feels-like, condition, location.
                    feelsLikeBaseline = c_2.d(dayPaint, 1.2f, highLowBaseline);
                    conditionBaseline = c_2.d(dayPaint, 1.2f, feelsLikeBaseline);
                    locationBaseline = c_2.d(dayPaint, 1.2f, conditionBaseline);
                    // The corner icon may grow to dpToPx(28) here.
                    float iconRadiusB = Math.min(minSide * 0.2f, LauncherUtils.dpToPx(28.0f));
                    iconRect.left = infoRect.right - iconRadiusB * 2.0f;
                    iconRect.top = infoRect.top;
                    iconRect.right = infoRect.right;
                    iconRect.bottom = iconRect.top + iconRadiusB * 2.0f;
                    drawSunIcon(iconRect.centerX(),
                            iconRect.centerY(),
                            ViewUtils2.heightDivided(iconRect, 45.0f, 100.0f),
                            ViewUtils2.heightDivided(iconRect, 6.0f, 100.0f));
                    cityLabel = (String) TextUtils.ellipsize(
                            cityName,
                            dayPaint,
                            infoRect.width(),
                            TextUtils.TruncateAt.END);
                    break;
                // Other classes change nothing beyond the icon paint, so drawing uses whatever the
                // fields held before.
                default:
                    break;
            }
            // Return so the laid-out path never falls into the fallback layout below.
            return;
        }
        // Layout used while laidOut is not set: sizes follow the content bounds' height.
        infoRect.left = contentBounds.left;
        infoRect.top = contentBounds.top;
        // Adding width to left rebuilds the right edge, so infoRect equals contentBounds as in the
        // switch cases.
        infoRect.right = contentBounds.width() + infoRect.left;
        infoRect.bottom = contentBounds.height() + infoRect.top;
        dayPaint.setTextAlign(Paint.Align.LEFT);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, dayPaint);
        dayPaint.setTypeface(primaryTypeface);
        dayPaint.setStyle(Paint.Style.FILL);
        // Text sizes in the fallback come from setTextSizeFromRect with 9, 18 and 11 per 100 for
        // label, temperature and secondary text.
        LayoutFormat.setTextSizeFromRect(infoRect, 9.0f, 100.0f, dayPaint);
        titleBaseline = c_2.e(dayPaint, dayPaint.descent(), 2.0f, infoRect.centerY());
        temperaturePaint.setTextAlign(Paint.Align.LEFT);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, temperaturePaint);
        temperaturePaint.setTypeface(primaryTypeface);
        temperaturePaint.setStyle(Paint.Style.FILL);
        LayoutFormat.setTextSizeFromRect(infoRect, 18.0f, 100.0f, temperaturePaint);
        secondaryTextPaint.setTextAlign(Paint.Align.LEFT);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, secondaryTextPaint);
        secondaryTextPaint.setTypeface(primaryTypeface);
        LayoutFormat.setTextSizeFromRect(infoRect, 11.0f, 100.0f, secondaryTextPaint);
        PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, iconPaint);
        // The icon box is 0.4 * height on each side and centred a quarter of the way across; e.g.
        // a 380 by 180 box gives a 72 px square around x = 105 from left.
        float iconHalfSize = contentBounds.height() * 0.2f;
        iconRect.left = contentBounds.width() * 0.25f + contentBounds.left - iconHalfSize;
        iconRect.top = contentBounds.centerY() - iconHalfSize;
        iconRect.right = contentBounds.width() * 0.25f + contentBounds.left + iconHalfSize;
        iconRect.bottom = contentBounds.centerY() + iconHalfSize;
        // The calendar tap area is built from contentBounds; its right and bottom edges are
        // offsets from its own left and top.
        touchRect.left = ViewUtils2.widthDivPlus(contentBounds, 5.0f, 100.0f, contentBounds.left);
        touchRect.top = ViewUtils2.heightDivPlus(contentBounds, 67.0f, 100.0f, contentBounds.top);
        touchRect.right = ViewUtils2.widthDivPlus(contentBounds, 35.0f, 100.0f, touchRect.left);
        touchRect.bottom = ViewUtils2.heightDivPlus(contentBounds, 26.0f, 100.0f, touchRect.top);
        // The icon path is built only after iconRect is final, since drawSunIcon reads iconRect
        // for its dot spacing.
        drawSunIcon(iconRect.centerX(),
                iconRect.centerY(),
                ViewUtils2.heightDivided(iconRect, 45.0f, 100.0f),
                ViewUtils2.heightDivided(iconRect, 6.0f, 100.0f));
        // Text anchors and baselines here come straight from infoRect size helpers, not from paint
        // metrics.
        textX = ViewUtils2.widthScaled(infoRect, 0.1f, 100.0f);
        locationBaseline = ViewUtils2.heightDivided(infoRect, 33.0f, 100.0f);
        temperatureBaseline = ViewUtils2.heightDivided(infoRect, 12.0f, 100.0f);
        conditionBaseline = ViewUtils2.heightDivided(infoRect, 4.0f, 100.0f);
        feelsLikeBaseline = ViewUtils2.heightDivided(infoRect, 17.0f, 100.0f);
        highLowBaseline = ViewUtils2.heightDivided(infoRect, 30.0f, 100.0f);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.fillColor = fillColor;
        style.highlightColor = highlightColor;
        style.defaultColor = "a1a1a1";
        style.shadowColor = shadowColor;
        return style;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing the flag first stops later weather callbacks from invalidating a detached view.
        this.isUpdating = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawForSize(canvas, this.sizeClass);
        drawForeground(canvas);
    }

    @Override
    public final void onWeatherChanged() {
        loadWeatherData();
        if (this.isUpdating) {
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.previewMode) {
            this.isUpdating = true;
            // A ViewRefreshTask with code 13 is posted 350 ms after attach.
            new Handler().postDelayed(new ViewRefreshTask(this, 13), 350L);
        }
    }

    @Override
    public final void onWidgetResize(int cellWidth, int cellHeight, int pixelWidth, int pixelHeight) {
        applyResizeBounds(cellWidth, cellHeight, pixelWidth, pixelHeight);
        layoutWidget();
        updateDerived();
        // The span and pixel sizes are logged under the tag WIDGET_RESIZE.
        c_2.logPair(PathDrawUtils.buildNumberedString(cellWidth, cellHeight, "spanX:", ", spanY:", ", x:"), pixelWidth, ", y:", pixelHeight, "WIDGET_RESIZE");
    }

    @Override
    public final void onWidgetReset() {
        clearPaths();
        this.cachedLayout = null;
        layoutWidget();
        invalidate();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        int action = event.getAction();
        // Only the down point is used for region tests, so a tap counts for the region where the
        // finger landed.
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float ex = event.getX();
            float ey = event.getY();
            // isTapGesture compares the down and up points; if it rejects them, a drag ends here
            // without opening anything.
            if (LauncherUtils.isTapGesture(this.touchDownX, ex, this.touchDownY, ey, false, false)) {
                // Bounds are strict, so a touch exactly on an edge misses; while touchRect is all
                // zero, as bind leaves it, no point passes this test.
                if (this.touchDownX > this.touchRect.left && this.touchDownX < this.touchRect.right && this.touchDownY > this.touchRect.top && this.touchDownY < this.touchRect.bottom) {
                    LauncherUtils.openCalendarApps();
                    // Returning after opening calendar apps keeps the same tap from also opening
                    // weather settings.
                    return false;
                }
                // Reached only when the calendar area was missed; the infoRect test uses the same
                // strict edges.
                if (LauncherUtils.isTapGesture(this.touchDownX, ex, this.touchDownY, ey, false, false) && this.touchDownX > this.infoRect.left && this.touchDownX < this.infoRect.right && this.touchDownY > this.infoRect.top && this.touchDownY < this.infoRect.bottom) {
                    LauncherUtils.openWeatherSettings();
                }
            }
        }
        // Every handled path returns false, so the event is never reported as consumed by this
        // listener.
        return false;
    }

    @Override
    public final void drawSunPath(Canvas canvas) {
        canvas.drawPath(sunPath, iconPaint);
    }

    @Override
    public final void drawTemperatureOnPath(Canvas canvas) {
        canvas.drawTextOnPath("Temperature : " + currentTemp + temperatureUnit, curvePath, 0.0f, 0.0f, temperaturePaint);
    }

    @Override
    public final void drawForecast(Canvas canvas) {
        canvas.drawPath(iconPathDay4, iconPaint);
        canvas.drawPath(iconPathDay3, iconPaint);
        canvas.drawPath(iconPathDay2, iconPaint);
        canvas.drawPath(iconPathDay1, iconPaint);
        // Each text is centred on its column because case 5 gives dayPaint and temperaturePaint
        // centre alignment.
        canvas.drawText(dayNameDay1, columnRectDay1.centerX(), dayNameBaseline, dayPaint);
        canvas.drawText(dayNameDay2, columnRectDay2.centerX(), dayNameBaseline, dayPaint);
        canvas.drawText(dayNameDay3, columnRectDay3.centerX(), dayNameBaseline, dayPaint);
        canvas.drawText(dayNameDay4, columnRectDay4.centerX(), dayNameBaseline, dayPaint);
        canvas.drawText(dayHighTextDay1, columnRectDay1.centerX(), dayHighBaseline, temperaturePaint);
        canvas.drawText(dayHighTextDay2, columnRectDay2.centerX(), dayHighBaseline, temperaturePaint);
        canvas.drawText(dayHighTextDay3, columnRectDay3.centerX(), dayHighBaseline, temperaturePaint);
        canvas.drawText(dayHighTextDay4, columnRectDay4.centerX(), dayHighBaseline, temperaturePaint);
        canvas.drawText(dayLowTextDay1, columnRectDay1.centerX(), dayLowBaseline, temperaturePaint);
        canvas.drawText(dayLowTextDay2, columnRectDay2.centerX(), dayLowBaseline, temperaturePaint);
        canvas.drawText(dayLowTextDay3, columnRectDay3.centerX(), dayLowBaseline, temperaturePaint);
        canvas.drawText(dayLowTextDay4, columnRectDay4.centerX(), dayLowBaseline, temperaturePaint);
        // The current temperature is drawn last, left aligned at textX with tertiaryTextPaint,
        // without the unit letter.
        canvas.drawText(currentTemp, textX, temperatureBaseline, tertiaryTextPaint);
    }

    @Override
    public final void drawDetailedLayout(Canvas canvas) {
        canvas.drawPath(sunPath, iconPaint);
        canvas.drawText(cityLabel,
                infoRect.left,
                locationBaseline,
                dayPaint);
        canvas.drawText(currentTemp, infoRect.left, temperatureBaseline, temperaturePaint);
        canvas.drawText("Feels like " + currentTemp, infoRect.left, feelsLikeBaseline, dayPaint);
        canvas.drawText(conditionText, infoRect.left, conditionBaseline, dayPaint);
        // The high and low texts already end in the unit, giving e.g. "High:25°C | Low:12°C".
        canvas.drawText("High:" + highTempText + " | Low:" + lowTempText, infoRect.left, highLowBaseline, dayPaint);
    }

    @Override
    public final void drawIconTemperature(Canvas canvas) {
        canvas.drawText(c_2.drawPath(canvas, sunPath, iconPaint).append(currentTemp).append(temperatureUnit).toString(), textX, temperatureBaseline, temperaturePaint);
    }

    @Override
    public final void drawCompactLayout(Canvas canvas) {
        canvas.drawText(c_2.drawPath(canvas, sunPath, iconPaint).append(currentTemp).append(temperatureUnit).toString(), textX, temperatureBaseline, temperaturePaint);
        // The city label shares the temperature baseline but is left aligned at leftTextX, putting
        // the two texts on opposite sides of the centred icon.
        canvas.drawText(cityLabel, leftTextX, temperatureBaseline, secondaryTextPaint);
    }

    @Override
    public final void drawMinimalLayout(Canvas canvas) {
        canvas.drawText(PaintHelper.drawPathWithLabel(canvas, sunPath, iconPaint, "Feels like ").append(currentTemp).toString(), infoRect.left, feelsLikeBaseline, dayPaint);
        // The shortened labels from case 4 keep condition and city within infoRect's width.
        canvas.drawText(conditionLabel, infoRect.left, conditionBaseline, dayPaint);
        canvas.drawText(cityLabel, infoRect.left, highLowBaseline, secondaryTextPaint);
    }

    @Override
    public final void drawSimpleLayout(Canvas canvas) {
        canvas.drawPath(sunPath, iconPaint);
        canvas.drawText(cityLabel,
                infoRect.left,
                locationBaseline,
                dayPaint);
        canvas.drawText(currentTemp, infoRect.left, temperatureBaseline, temperaturePaint);
        canvas.drawText("Feels like " + currentTemp, infoRect.left, feelsLikeBaseline, dayPaint);
        canvas.drawText(conditionText, infoRect.left, conditionBaseline, dayPaint);
    }

    @Override
    public final void drawCenteredLayout(Canvas canvas) {
        canvas.drawPath(iconPathDay4, iconPaint);
        canvas.drawPath(iconPathDay3, iconPaintAlt);
        // Positions are offsets from the centre: x adds textX to infoRect.centerX, and y adds or
        // subtracts the stored baselines from titleBaseline.
        canvas.drawText(cityName, infoRect.centerX() + textX, titleBaseline - locationBaseline, secondaryTextPaint);
        canvas.drawText(currentTemp, infoRect.centerX() + textX, titleBaseline - temperatureBaseline, temperaturePaint);
        canvas.drawText("Feels like " + currentTemp, infoRect.centerX() + textX, titleBaseline + feelsLikeBaseline, dayPaint);
        canvas.drawText(conditionText, infoRect.centerX() + textX, titleBaseline + conditionBaseline, dayPaint);
        canvas.drawText("High:" + highTempText + " | Low:" + lowTempText, infoRect.centerX() + textX, titleBaseline + highLowBaseline, dayPaint);
    }

    @Override
    public final void drawSunOnly(Canvas canvas) {
        canvas.drawPath(sunPath, iconPaint);
    }

    @Override
    public final void refreshWeather() {
        loadWeatherData();
        layoutWidget();
        if (this.isUpdating) {
            invalidate();
        }
    }

    @Override
    public final void bind(HomeItem item) {
        applyItem(item);
        applyData((WidgetData) item.content);
        resetPaints();
        setSpan(1, 1);
        clearPaths();
        // Preview shows fixed sample values and skips loadWeatherData, and registers no touch
        // listener.
        if (previewMode) {
            currentTemp = "13°C";
            conditionText = "Cloud";
            cityName = "Pune";
            highTempText = "25°C";
            lowTempText = "12°C";
            dayHighTextDay1 = "20°";
            dayHighTextDay2 = "17°";
            dayHighTextDay3 = "14°";
            dayHighTextDay4 = "15°";
            dayLowTextDay1 = "6°";
            dayLowTextDay2 = "9°";
            dayLowTextDay3 = "3°";
            dayLowTextDay4 = "4°";
        } else {
            // Only live widgets get this view as their touch listener, so onTouch never runs in
            // preview.
            setOnTouchListener(this);
        }
        // Fresh objects replace any from an earlier bind, so values from a previous item's layout
        // do not carry over.
        contentBounds = new RectF();
        infoRect = new RectF();
        iconRect = new RectF();
        touchRect = new RectF();
        columnRectDay4 = new RectF();
        columnRectDay3 = new RectF();
        columnRectDay2 = new RectF();
        columnRectDay1 = new RectF();
        iconRectDay4 = new RectF();
        iconRectDay3 = new RectF();
        iconRectDay2 = new RectF();
        iconRectDay1 = new RectF();
        iconPathDay4 = new Path();
        iconPathDay3 = new Path();
        iconPathDay2 = new Path();
        iconPathDay1 = new Path();
        sunPath = new Path();
        new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaintAlt = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        temperaturePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        secondaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tertiaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        curvePath = new Path();
        // The data source is assigned here, so loadWeatherData can run only after this bind.
        weatherData = AppSettings.getInstance();
        // Both typefaces are created from font assets loaded through TypefaceCache in normal
        // style; layoutWidget assigns them to the paints.
        primaryTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp3.ttf"), Typeface.NORMAL);
        iconTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp21.ttf"), Typeface.NORMAL);
        // laidOut is set before layoutWidget so the first layout uses the size-class switch
        // instead of the fallback.
        laidOut = true;
        layoutWidget();
    }

    /**
     * The constructor only calls the base class; fields stay null until bind allocates them, so
     * layout or draw calls before bind would find null rects and paints.
     */
    public WeatherWidget3(Context context, int type) {
        super(context, type);
    }
}
