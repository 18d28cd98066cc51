/*
 * Draws a home-screen weather tile whose arrangement depends on a size category worked out from
 * its bounds. bind creates the rects, paths and paints and runs a first layout. updateTexts pulls
 * the unit, description, city and temperatures from AppSettings. layoutContent turns the current
 * bounds into text sizes, anchor points, ellipsized strings and a dot-pattern icon stored in
 * iconPath. The draw* overrides only read what layoutContent prepared, so resizes, resets and
 * weather updates all rerun it before the next draw.
 */
package app.weather;

import app.icon2.PathDrawUtils;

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
import app.badge.DrawHelper;
import app.icon2.PathPaintHelper;
import app.colorwidget.LayoutFormat;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.model2.HomeItem;
import util2.PaintUtils;
import sizing.SizeClassifier;
import render.Refreshable;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

/**
 * Every Rect, Path and Paint field stays null until bind, which is why layoutContent checks the
 * initialized flag before touching them.
 */
public final class WeatherWidget6 extends BaseWidget implements Refreshable {
    /**
     * Source of unit, description, city and temperature values read in updateTexts.
     */
    public AppSettings weather;
    public Path curvePath;
    public Typeface typeface;
    public float minSide;
    public RectF innerBounds;
    public RectF contentBounds;
    public RectF iconBounds;
    public Path iconPath;
    public Paint backgroundPaint;
    public TextPaint textPaint;
    public TextPaint secondaryPaint;
    public TextPaint tempPaint;
    /**
     * The display strings below are filled either by the preview sample values in bind or by
     * updateTexts; condition and cityName keep the full text, and conditionText and ellipsizedCity
     * hold the copies shortened to fit.
     */
    public String unit;
    public String temperatureText;
    public String cityName;
    public String ellipsizedCity;
    public String condition;
    public String conditionText;
    public String maxTemp;
    public String minTemp;
    /**
     * Text anchor coordinates written by layoutContent; each size case sets only the anchors its
     * drawing uses, so the others keep values from an earlier layout.
     */
    public float baselineY, unitY, tempY, conditionY, leftX, rightX, conditionX;
    public float textSize;
    public float touchDownX, touchDownY;
    /**
     * Raw category computed from the widget's width and height; layoutContent maps it to a case
     * through SizeClassifier, and onDraw passes it to drawLayout.
     */
    public int sizeCategory;
    public float topBaseline, bottomBaseline;
    /**
     * True only between attach and detach for non-preview widgets; onWeatherUpdated checks it
     * before invalidating.
     */
    public boolean attached;
    /**
     * Temperature and condition share baselineY; case 1 makes textPaint left-aligned at leftX and
     * secondaryPaint right-aligned at rightX, so the two strings sit at opposite ends of one line.
     */
    @Override
    public final void drawTempAndCondition(Canvas c) {
        c.drawText(temperatureText, leftX, baselineY, textPaint);
        c.drawText(conditionText, rightX, baselineY, secondaryPaint);
    }
    @Override
    public final void drawTempOnly(Canvas c) {
        c.drawText(temperatureText, contentBounds.centerX(), baselineY, textPaint);
    }
    /**
     * The icon is filled first so the condition text, laid along curvePath with zero offsets
     * starting at the path's first point, is painted over it.
     */
    @Override
    public final void drawCurvedCondition(Canvas c) {
        c.drawPath(iconPath, backgroundPaint);
        c.drawTextOnPath(conditionText, curvePath, 0F, 0F, textPaint);
    }
    /**
     * The unit is appended straight after the temperature, so "7°" and "C" draw as "7°C". The city
     * is re-ellipsized on every draw to 35% of the content width, overwriting the value
     * layoutContent stored.
     */
    @Override
    public final void drawFullDetails(Canvas c) {
        c.drawText(temperatureText + unit, leftX, unitY, textPaint);
        c.drawPath(iconPath, backgroundPaint);
        ellipsizedCity = (String) TextUtils.ellipsize(cityName, secondaryPaint, contentBounds.width() * 0.35f, TextUtils.TruncateAt.END);
        c.drawText(ellipsizedCity, rightX, tempY, secondaryPaint);
        c.drawText(conditionText, conditionX, conditionY, secondaryPaint);
    }
    /**
     * setSpanAndPosition runs first so that layoutContent reads the new bounds; the spans and size
     * are then logged under the tag "WIDGET_RESIZE".
     */
    @Override
    public final void onResize(int spanX, int spanY, int w, int h) {
        setSpanAndPosition(spanX, spanY, w, h);
        layoutContent();
        applySize();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), w, ", y:", h, "WIDGET_RESIZE");
    }

    /**
     * After loadStyle, the cached background is dropped so the old one is not reused.
     * layoutContent then pushes the reloaded iconColor and textColor into the paints before the
     * redraw.
     */
    @Override
    public final void onReset() {
        loadStyle();
        cachedBackground = null;
        layoutContent();
        invalidate();
    }
    /**
     * The order matters: item data and style load before the objects are created, and initialized
     * is set only after every rect, path and paint exists, because layoutContent dereferences
     * them.
     */
    @Override
    public final void bind(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        initBase();
        setMinSpan(1,1);
        loadStyle();
        // A preview gets fixed sample strings so it can draw with no weather data. A live widget
        // instead becomes its own touch listener, and its strings come from updateTexts through
        // onWeatherUpdated.
        if (isPreview) {
            unit = "C";
            temperatureText = "7°";
            condition = conditionText = "CLEAR";
            cityName = "NEW YORK";
            maxTemp = "10°";
            minTemp = "5°";
        } else { setOnTouchListener(this); }
        innerBounds = new RectF();
        contentBounds = new RectF();
        iconBounds = new RectF();
        iconPath = new Path();
        curvePath = new Path();
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = ViewUtils2.createTextPaint(1, 1);
        secondaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tempPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weather = AppSettings.getInstance();
        typeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp25.ttf"), Typeface.NORMAL);
        // Until this line, layoutContent returns immediately, so the call on the next line is the
        // first real layout.
        initialized = true;
        layoutContent();
    }


    /**
     * The three integer readings are treated as Celsius. They are shown as-is when the unit equals
     * "C" (case-insensitively, so "c" counts too) and are otherwise passed through
     * celsiusToFahrenheit; each gets a "°" suffix.
     */
    public final void updateTexts() {
        unit = weather.getUnitSystem();
        condition = conditionText = weather.getWeatherDescription();
        // The city is upper-cased once here, so every later ellipsize works on the upper-case
        // form.
        cityName = weather.getCityName().toUpperCase();
        int temperature = weather.getForecastDays();
        if ("C".equalsIgnoreCase(unit)) {
            temperatureText = temperature + "°";
            maxTemp = weather.getMaxItems() + "°";
            minTemp = weather.getRefreshInterval() + "°";
        }
        else {
            temperatureText = LauncherUtils.celsiusToFahrenheit(temperature) + "°";
            maxTemp = LauncherUtils.celsiusToFahrenheit(weather.getMaxItems()) + "°";
            minTemp = LauncherUtils.celsiusToFahrenheit(weather.getRefreshInterval()) + "°";
        }
    }
    /**
     * Computes padding-inset bounds, re-applies colours and the typeface to all three text paints,
     * then lets the size case set alignment, text sizes, anchors, the icon path and ellipsized
     * strings. Classifier results outside 0–8 change no layout values.
     */
    public final void layoutContent() {
        if (!initialized) return;
        RectF widgetBounds = bounds;
        sizeCategory = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());
        computePadding();
        // Example: bounds (0,0,300,200) with padding 10 give innerBounds (10,10,290,190), and
        // minSide = min(280,180) = 180.
        innerBounds.left = widgetBounds.left + padding;
        innerBounds.top = widgetBounds.top + padding;
        innerBounds.right = widgetBounds.left + widgetBounds.width() - padding;
        innerBounds.bottom = widgetBounds.top + widgetBounds.height() - padding;
        minSide = Math.min(innerBounds.width(), innerBounds.height());

        // Colours are re-applied on every layout, so a style reload takes effect as soon as
        // layoutContent runs again.
        backgroundPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), iconColor, backgroundPaint);
        ViewUtils2.setHexColor(new StringBuilder("#"), textColor, textPaint);
        textPaint.setTypeface(typeface);
        textPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.setHexColor(new StringBuilder("#"), textColor, secondaryPaint);
        secondaryPaint.setTypeface(typeface);
        secondaryPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.setHexColor(new StringBuilder("#"), textColor, tempPaint);
        tempPaint.setTypeface(typeface);
        tempPaint.setStyle(Paint.Style.FILL);
        // Every case first copies innerBounds into contentBounds, so the two rects coincide; the
        // cases differ in alignment, text sizes, anchors and which strings they prepare.
        switch (SizeClassifier.classify(sizeCategory)) {
            case 0:
                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;
                textPaint.setTextAlign(Paint.Align.CENTER);
                // The size comes from a 14 dp value and 35% of minSide; with minSide 180, the
                // fractional candidate is 63 px.
                textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 14.0f, minSide * 0.35f);
                textPaint.setTextSize(textSize);
                baselineY = c_2.e(textPaint, textPaint.descent(), 2.0f, contentBounds.centerY());

                break;

            case 1:
                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;
                textPaint.setTextAlign(Paint.Align.LEFT);
                textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 14.0f, minSide * 0.35f);
                textPaint.setTextSize(textSize);
                baselineY = c_2.e(textPaint, textPaint.descent(), 2.0f, contentBounds.centerY());
                // Both ends are inset by 7% of minSide, so with minSide 180 the text starts 12.6
                // px inside the left edge and ends 12.6 px inside the right edge.
                leftX = contentBounds.left + minSide * 0.07f;
                rightX = contentBounds.right - minSide * 0.07f;
                secondaryPaint.setTextAlign(Paint.Align.RIGHT);
                secondaryPaint.setTextSize(textSize);
                // Ellipsizing works from condition, not conditionText, so a later layout at a
                // wider size can restore text that an earlier, narrower layout cut.
                conditionText = (String) TextUtils.ellipsize(condition, secondaryPaint, ViewUtils2.widthScaled(contentBounds, 8.0f, 10.0f), TextUtils.TruncateAt.END);

                break;

            case 2:
                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;
                textPaint.setTextAlign(Paint.Align.LEFT);
                // textPaint takes this first size; textSize is then overwritten with the secondary
                // size, so after this case the field holds the smaller value.
                textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 25.0f, minSide * 0.4f);
                textPaint.setTextSize(textSize);
                baselineY = c_2.e(textPaint, textPaint.descent(), 2.0f, contentBounds.centerY());
                secondaryPaint.setTextAlign(Paint.Align.RIGHT);
                textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 14.0f, minSide * 0.35f);
                secondaryPaint.setTextSize(textSize);
                // A square icon area centred in the content, with a half-side of 35% of minSide:
                // with minSide 180 it spans 63 px either side of the centre.
                iconBounds.left = contentBounds.centerX() - minSide * 0.35f;
                iconBounds.top = contentBounds.centerY() - minSide * 0.35f;
                iconBounds.right = contentBounds.centerX() + minSide * 0.35f;
                iconBounds.bottom = contentBounds.centerY() + minSide * 0.35f;
                drawSunRays(iconBounds.centerX(), iconBounds.centerY(), ViewUtils2.heightDivided(iconBounds, 45.0f, 100.0f), iconBounds.height() * 0.06f);
                ellipsizedCity = (String) TextUtils.ellipsize(cityName, secondaryPaint, contentBounds.width() * 0.35f, TextUtils.TruncateAt.END);
                leftX = contentBounds.left + minSide * 0.1f;
                rightX = contentBounds.right - minSide * 0.1f;

                break;

            case 3:
                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;
                textPaint.setTextAlign(Paint.Align.CENTER);
                textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 14.0f, minSide * 0.35f);
                textPaint.setTextSize(textSize);
                baselineY = c_2.e(textPaint, textPaint.descent(), 2.0f, contentBounds.centerY());

                break;

            case 4:
                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;
                textPaint.setTextAlign(Paint.Align.CENTER);
                // This case sets topBaseline and bottomBaseline instead of baselineY, and the
                // icon's half-side is the smaller of 15% of minSide and 20 dp, so it stops growing
                // on large tiles.
                textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 18.0f, minSide * 0.22f);
                textPaint.setTextSize(textSize);
                secondaryPaint.setTextAlign(Paint.Align.CENTER);
                textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 14.0f, minSide * 0.18f);
                secondaryPaint.setTextSize(textSize);
                topBaseline = c_2.beyondByTextFraction(textPaint, 1.5f, contentBounds.top);
                bottomBaseline = contentBounds.bottom;
                float iconSize = Math.min(minSide * 0.15f, LauncherUtils.dpToPx(20.0f));
                iconBounds.left = contentBounds.centerX() - iconSize;
                iconBounds.top = contentBounds.centerY() - iconSize;
                iconBounds.right = contentBounds.centerX() + iconSize;
                iconBounds.bottom = contentBounds.centerY() + iconSize;
                drawSunRays(iconBounds.centerX(), iconBounds.centerY(), ViewUtils2.heightDivided(iconBounds, 45.0f, 100.0f), iconBounds.height() * 0.06f);

                break;

            case 5:
                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;
                textPaint.setTextAlign(Paint.Align.LEFT);
                textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 30.0f, minSide * 0.37f);
                textPaint.setTextSize(textSize);
                baselineY = c_2.e(textPaint, textPaint.descent(), 2.0f, contentBounds.centerY());
                // The temperature is left-aligned at the top-left, while city and condition are
                // right-aligned on the right edge, with the city baseline on the bottom edge.
                leftX = contentBounds.left;
                unitY = c_2.beyondByTextFraction(textPaint, 1.5f, contentBounds.top);
                secondaryPaint.setTextAlign(Paint.Align.RIGHT);
                textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 14.0f, minSide * 0.18f);
                secondaryPaint.setTextSize(textSize);
                conditionX = rightX = contentBounds.right;
                tempY = contentBounds.bottom;
                conditionY = c_2.d(secondaryPaint, 1.3f, tempY);
                // Example: with minSide 400, 18% is 72 px; the half-side is that unless 23 dp
                // converts to fewer pixels.
                float iconSize2 = Math.min(minSide * 0.18f, LauncherUtils.dpToPx(23.0f));
                iconBounds.left = contentBounds.centerX() - iconSize2;
                iconBounds.top = contentBounds.centerY() - iconSize2;
                iconBounds.right = contentBounds.centerX() + iconSize2;
                iconBounds.bottom = contentBounds.centerY() + iconSize2;
                drawSunRays(iconBounds.centerX(), iconBounds.centerY(), ViewUtils2.heightDivided(iconBounds, 45.0f, 100.0f), iconBounds.height() * 0.06f);
                conditionText = (String) TextUtils.ellipsize(condition, secondaryPaint, contentBounds.width(), TextUtils.TruncateAt.END);

                break;

            case 6:
                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;
                textPaint.setTextAlign(Paint.Align.LEFT);
                textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 14.0f, minSide * 0.35f);
                textPaint.setTextSize(textSize);
                // curvePath is reset before rebuilding so segments from earlier layouts don't pile
                // up. It starts at a point on contentBounds.bottom and runs to contentBounds.top,
                // so drawTextOnPath lays the condition along that segment.
                curvePath.reset();
                DrawHelper.moveToOffset(minSide, 0.1f, contentBounds.bottom, curvePath, c_2.beyondByTextFraction(textPaint, 3.0f, contentBounds.centerX()));
                curvePath.lineTo(c_2.beyondByTextFraction(textPaint, 3.0f, contentBounds.centerX()), contentBounds.top);
                // Example: with minSide 200 the slice is 50, giving an icon area 100 px wide and
                // 100 px tall whose top sits 25 px below contentBounds.top.
                float iconSlice = minSide * 0.25f;
                iconBounds.left = contentBounds.centerX() - iconSlice;
                iconBounds.top = contentBounds.top + iconSlice / 2.0f;
                iconBounds.right = contentBounds.centerX() + iconSlice;
                iconBounds.bottom = iconBounds.top + iconSlice * 2.0f;
                drawSunRays(iconBounds.centerX(), iconBounds.centerY(), ViewUtils2.widthScaled(iconBounds, 45.0f, 100.0f), iconBounds.width() * 0.06f);
                // textPaint is used for measuring because drawCurvedCondition draws this text with
                // textPaint; the width passed depends on the icon height and the content height.
                conditionText = (String) TextUtils.ellipsize(condition, textPaint, ViewUtils2.subtractHeightScaled(iconBounds, 1.5f, contentBounds.height()), TextUtils.TruncateAt.END);

                break;

            case 7:
                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;
                textPaint.setTextAlign(Paint.Align.CENTER);
                textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 25.0f, minSide * 0.35f);
                textPaint.setTextSize(textSize);
                // All text here is centre-aligned on contentBounds.centerX(): temperature near the
                // top, then city above the condition near the bottom.
                leftX = contentBounds.centerX();
                unitY = c_2.beyondByTextFraction(textPaint, 1.3f, contentBounds.top);
                secondaryPaint.setTextAlign(Paint.Align.CENTER);
                textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 14.0f, minSide * 0.3f);
                secondaryPaint.setTextSize(textSize);
                rightX = contentBounds.centerX();
                tempY = c_2.d(secondaryPaint, 1.7f, contentBounds.bottom);
                ellipsizedCity = (String) TextUtils.ellipsize(cityName, secondaryPaint, contentBounds.width(), TextUtils.TruncateAt.END);
                conditionX = contentBounds.centerX();
                conditionY = c_2.aboveByTextFraction(secondaryPaint, 3.0f, contentBounds.bottom);
                // The icon half-side is capped at 25 dp and is centred on innerBounds, which
                // equals contentBounds at this point.
                float iconRadius = Math.min(minSide * 0.2f, LauncherUtils.dpToPx(25.0f));
                iconBounds.left = innerBounds.centerX() - iconRadius;
                iconBounds.top = innerBounds.centerY() - iconRadius;
                iconBounds.right = innerBounds.centerX() + iconRadius;
                iconBounds.bottom = innerBounds.centerY() + iconRadius;
                drawSunRays(iconBounds.centerX(), iconBounds.centerY(), ViewUtils2.heightDivided(iconBounds, 45.0f, 100.0f), iconBounds.height() * 0.06f);
                conditionText = (String) TextUtils.ellipsize(condition, secondaryPaint, contentBounds.width(), TextUtils.TruncateAt.END);

                break;

            case 8:
                contentBounds.left = innerBounds.left;
                contentBounds.top = innerBounds.top;
                contentBounds.right = innerBounds.right;
                contentBounds.bottom = innerBounds.bottom;
                // Large layout: the temperature sits top-left, and the city and condition are
                // right-aligned at the bottom.
                textPaint.setTextAlign(Paint.Align.LEFT);
                textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 40.0f, minSide * 0.27f);
                textPaint.setTextSize(textSize);
                leftX = contentBounds.left;
                unitY = c_2.beyondByTextFraction(textPaint, 1.5f, contentBounds.top);
                secondaryPaint.setTextAlign(Paint.Align.RIGHT);
                // The secondary size is also given to tempPaint, so the "Max temp" and "Min temp"
                // labels in drawDetailedLayout match the city and condition lines.
                textSize = ViewUtils2.dipToPxClamped(widgetContext, 2, 16.0f, minSide * 0.1f);
                secondaryPaint.setTextSize(textSize);
                rightX = contentBounds.right;
                tempY = c_2.d(secondaryPaint, 1.5f, contentBounds.bottom);
                conditionX = contentBounds.right;
                conditionY = contentBounds.bottom;
                tempPaint.setTextAlign(Paint.Align.LEFT);
                tempPaint.setTextSize(textSize);
                // The icon is a square of side 2 × iconSize3 in the top-right corner. Example:
                // with minSide 400, 25% is 100 px, and the smaller of that and 30 dp in pixels is
                // used.
                float iconSize3 = Math.min(minSide * 0.25f, LauncherUtils.dpToPx(30.0f));
                iconBounds.left = contentBounds.right - iconSize3 * 2.0f;
                iconBounds.top = contentBounds.top;
                iconBounds.right = iconBounds.left + iconSize3 * 2.0f;
                iconBounds.bottom = iconBounds.top + iconSize3 * 2.0f;
                drawSunRays(iconBounds.centerX(), iconBounds.centerY(), ViewUtils2.heightDivided(iconBounds, 45.0f, 100.0f), iconBounds.height() * 0.06f);
                conditionText = (String) TextUtils.ellipsize(condition, secondaryPaint, ViewUtils2.widthScaled(contentBounds, 5.0f, 10.0f), TextUtils.TruncateAt.END);

                break;

        }
    }

    /**
     * Rebuilds iconPath from scratch as equal-radius circles: 8 around the centre, then 5 × 3 and
     * 3 × 2 in rows, 29 in all. It reads iconBounds directly, so each caller sets iconBounds
     * first.
     */
    public final void drawSunRays(float cx, float cy, float distance, float radius) {
        iconPath.reset();
        for (int i = 0; i < 8; i++) {
            // i·π/4 gives eight evenly spaced angles from 0 to 7π/4, placing one circle every 45°
            // at the given distance.
            double angle = i * Math.PI / 4.0;
            float x = (float) c_2.pointY(angle, distance, cx);
            float y = (float) c_2.pointX(angle, distance, cy);
            iconPath.addCircle(x, y, radius, Path.Direction.CW);
        }
        // Each of the five steps adds three circles, shifting by one spacing per step; spacing is
        // recomputed from iconBounds on every step.
        for (int i = 0; i < 5; i++) {
            float spacing = ViewUtils2.widthScaled(iconBounds, 12.0f, 100.0f);
            iconPath.addCircle(ViewUtils2.subtractWidthDiv(iconBounds, 24.0f, 100.0f, cx) + spacing * i, PathPaintHelper.heightOffset(iconBounds, 11.0f, 100.0f, cy), radius, Path.Direction.CW);
            iconPath.addCircle(LayoutFormat.rightAlignX(iconBounds, 24.0f, 100.0f, cx, spacing * i), cy, radius, Path.Direction.CW);
            iconPath.addCircle(LayoutFormat.rightAlignX(iconBounds, 24.0f, 100.0f, cx, spacing * i), ViewUtils2.heightDivPlus(iconBounds, 11.0f, 100.0f, cy), radius, Path.Direction.CW);
        }
        // The shorter rows add two circles per step over three steps, using 22/100 vertical
        // offsets instead of 11/100.
        for (int i = 0; i < 3; i++) {
            float spacing2 = ViewUtils2.widthScaled(iconBounds, 12.0f, 100.0f);
            iconPath.addCircle(ViewUtils2.subtractWidthDiv(iconBounds, 12.0f, 100.0f, cx) + spacing2 * i, PathPaintHelper.heightOffset(iconBounds, 22.0f, 100.0f, cy), radius, Path.Direction.CW);
            iconPath.addCircle(LayoutFormat.rightAlignX(iconBounds, 12.0f, 100.0f, cx, spacing2 * i), ViewUtils2.heightDivPlus(iconBounds, 22.0f, 100.0f, cy), radius, Path.Direction.CW);
        }
    }

    /**
     * Returns a new snapshot of the current background style fields under the key
     * "ID_BACKGROUND_COLOR"; changing the returned object does not change this widget's fields.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle s = new WidgetStyle();
        s.key = "ID_BACKGROUND_COLOR";
        s.color = styleColor;
        s.alpha = styleAlpha;
        s.borderColor = styleBorderColor;
        s.borderWidth = styleBorderWidth;
        s.gradient = styleGradient;
        s.shape = styleShape;
        return s;
    }

    /**
     * Texts must be refreshed before layoutContent, because the layout ellipsizes condition and
     * cityName. The redraw is requested only while attached.
     */
    @Override
    public final void onWeatherUpdated() {
        updateTexts();
        layoutContent();
        if (attached) invalidate();
    }

    @Override
    public final void onPause() {}

    /**
     * Only live widgets mark themselves attached. A no-argument Handler posts to the calling
     * thread's Looper, so a ViewRefreshTask built with this view and 7 runs there 350 ms later.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            attached = true;
            new Handler().postDelayed(new ViewRefreshTask(this, 7), 350L);
        }
    }

    /**
     * Clearing the flag first stops onWeatherUpdated from invalidating a view that is no longer in
     * a window.
     */
    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Layers draw in a fixed order: background, frame, the size-dependent content chosen from
     * sizeCategory, then foreground on top.
     */
    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawBackground(c);
        drawFrame(c);
        drawLayout(c, sizeCategory);
        drawForeground(c);
    }

    /**
     * In edit mode the base handler takes the touch. Otherwise a tap opens weather settings
     * only when the down point lies strictly inside
     * contentBounds, edges excluded. The non-edit branch always returns false.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(v, e);
        int action = e.getAction();
        // The down point is stored so the up event can compare against it; other actions such as
        // move or cancel leave it unchanged.
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = e.getX();
            touchDownY = e.getY();
            return false;
        } else if (action == MotionEvent.ACTION_UP && LauncherUtils.isTapGesture(touchDownX, e.getX(), touchDownY, e.getY(), false, false) && touchDownX > contentBounds.left && touchDownX < contentBounds.right && touchDownY > contentBounds.top && touchDownY < contentBounds.bottom) {
            LauncherUtils.openWeatherSettings();
        }
        return false;
    }
    /**
     * The city is shortened to whichever is smaller: 86% of the content width, or the width left
     * after the measured "Max temp" label. Example: width 300 and a label 120 px wide give
     * min(258, 180) = 180 px.
     */
    @Override
    public final void drawDetailedLayout(Canvas c) {
        c.drawText(temperatureText + unit, leftX, unitY, textPaint);
        c.drawPath(iconPath, backgroundPaint);
        ellipsizedCity = (String) TextUtils.ellipsize(cityName, secondaryPaint, Math.min(contentBounds.width() * 0.86f, contentBounds.width() - tempPaint.measureText("Max temp : "+ maxTemp)), TextUtils.TruncateAt.END);
        c.drawText(ellipsizedCity, rightX, tempY, secondaryPaint);
        c.drawText(conditionText, conditionX, conditionY, secondaryPaint);
        c.drawText("Max temp : "+ maxTemp, contentBounds.left, tempY, tempPaint);
        c.drawText("Min temp : "+ minTemp, contentBounds.left, conditionY, tempPaint);
    }
    /**
     * Uses ellipsizedCity as stored by the layout (case 2 sets it) and draws it on the same
     * baseline as the temperature.
     */
    @Override
    public final void drawSimpleLayout(Canvas c) {
        c.drawText(temperatureText, leftX, baselineY, textPaint);
        c.drawPath(iconPath, backgroundPaint);
        c.drawText(ellipsizedCity, rightX, baselineY, secondaryPaint);
    }
    /**
     * The city is re-ellipsized each draw to 90% of the content width and centred under the
     * temperature.
     */
    @Override
    public final void drawTopTemp(Canvas c) {
        c.drawPath(iconPath, backgroundPaint);
        c.drawText(temperatureText, contentBounds.centerX(), topBaseline, textPaint);
        ellipsizedCity = (String) TextUtils.ellipsize(cityName, secondaryPaint, contentBounds.width() * 0.9f, TextUtils.TruncateAt.END);
        c.drawText(ellipsizedCity, contentBounds.centerX(), bottomBaseline, secondaryPaint);
    }
    /**
     * Unlike drawFullDetails, this reuses the city and condition strings ellipsized at layout time
     * instead of recomputing them.
     */
    @Override
    public final void drawBottomLayout(Canvas c) {
        c.drawText(temperatureText, leftX, unitY, textPaint);
        c.drawPath(iconPath, backgroundPaint);
        c.drawText(ellipsizedCity, rightX, tempY, secondaryPaint);
        c.drawText(conditionText, conditionX, conditionY, secondaryPaint);
    }
    /**
     * The card fills innerBounds with the base cornerRadius and cardPaint; the city is drawn with
     * textPaint at full length, without ellipsizing.
     */
    @Override
    public final void drawCardLayout(Canvas c) {
        c.drawRoundRect(innerBounds, cornerRadius, cornerRadius, cardPaint);
        c.drawPath(iconPath, backgroundPaint);
        c.drawText(temperatureText, contentBounds.centerX(), topBaseline, textPaint);
        c.drawText(cityName, contentBounds.centerX(), bottomBaseline, textPaint);
    }
    @Override
    public final void drawCenteredTemp(Canvas c) {
        c.drawText(temperatureText, contentBounds.centerX(), baselineY, textPaint);
    }
    /**
     * Only forwards to BaseWidget; every field here stays unset until bind runs.
     */
    public WeatherWidget6(Context context, int sid) { super(context, sid); }
}
