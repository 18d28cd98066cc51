/*
 * A resizable home-screen weather widget that turns settings values and date strings into
 * formatted text, lays that text out for one of nine switch cases chosen from its size, and paints
 * it with a sun made of dots, forecast icons and tap zones. bindItem must run first: it allocates
 * every RectF, Path, Paint and Drawable, fetches the AppSettings instance, fills sample text for
 * previews and ends with layoutContent. layoutContent writes the bounds, baselines, paint sizes
 * and sun path that the draw methods later read, so resize and reset rerun it before the view
 * repaints. The weather callbacks rebuild text through loadWeatherData and repaint only while the
 * view is attached. onTouch turns a tap into requestWeatherUpdate, openWeatherSettings or
 * openWeatherApp by testing the refresh, settings and frame rectangles in that order.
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
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import util2.PaintUtils;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.Refreshable;
import render.TimeListener;
import render.TouchHandler;
import sizing.SizeClassifier;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

public final class WeatherWidget4 extends BaseWidget implements Refreshable, TimeListener, TouchHandler {

    /**
     * Rectangles assigned only in bindItem and then rewritten in place by layoutContent, so draw
     * code and onTouch always read the latest layout. A rectangle that a layout case does not
     * touch keeps its old values, except sunBounds, settingsBounds and refreshBounds, which every
     * placed pass zeroes first.
     */
    public RectF widgetBounds, contentBounds, sunBounds, refreshBounds, settingsBounds, firstColumnBounds, middleColumnBounds, lastColumnBounds, forecastBounds;
    /**
     * Holds one of two shapes: the dot circles built by drawSunRays in the sun layouts, or a
     * single vertical segment in switch cases 3 and 6, which the on-path text methods follow.
     */
    public Path sunPath;
    public Paint fillPaint, backgroundPaint;
    public TextPaint textPaint;
    public Typeface typeface;
    /**
     * Display strings filled by loadWeatherData, or by sample values in previews. Current, high
     * and low carry "°" plus the unit, while the three column temperatures carry only "°". For a
     * live widget they stay null until loadWeatherData runs.
     */
    public String currentTemp, cityName, conditionText, unit, dateNumber, weekday, secondDateNumber, thirdDateNumber, highTemp, lowTemp, firstColumnTemp, secondColumnTemp, thirdColumnTemp;
    /**
     * Baselines and x positions whose meaning depends on the layout case: dateRowY is an x
     * coordinate in case 2, but a baseline in cases 7 and 8 and in the unplaced branch.
     */
    public float baselineY, lowY, dateRowY, thirdRowY, bottomEdgeY;
    public float centerXPos;
    /**
     * True only between attach and detach of a non-preview view; the refresh callbacks check it
     * before invalidating.
     */
    public boolean attached;

    public TextPaint largeTextPaint;
    /**
     * Set in bindItem from AppSettings.getInstance(). loadWeatherData dereferences it, so calling
     * loadWeatherData before bindItem throws NullPointerException.
     */
    public AppSettings weatherData;
    public float row1Y;
    public float row2Y;
    public float row3Y;
    public float row4Y;
    public float columnTopY;
    public float columnBottomY;
    /**
     * Raw size class computed from the frame's width and height. SizeClassifier.indexOf turns it
     * into the layoutContent switch case, and onDraw passes it to drawStyle.
     */
    public int sizeClass;
    public float minDimension;
    public float leftIconX;
    public float centerIconX;
    public float rightIconX;
    public float iconY;
    public float iconRadius;
    public float columnHalfWidth;
    public float columnHalfHeight;
    public Drawable firstIcon, secondIcon, thirdIcon;
    /**
     * Coordinates of the last ACTION_DOWN. The up handler hit-tests this point, not the up point,
     * against the touch rectangles.
     */
    public float touchDownX;
    public float touchDownY;

    public WeatherWidget4(Context ctx, int type) {
        super(ctx, type);
    }

    @Override
    public final void onResize(int handleType, int startX, int startY, int endX) {
        // layoutContent runs after updateSpan and before notifyResized, so the resize is reported
        // only once the bounds, text sizes and sun path have been rebuilt.
        updateSpan(handleType, startX, startY, endX);
        layoutContent();
        notifyResized();
        // The resize values are passed with "spanX:", ", spanY:" and ", x:" labels to
        // PathDrawUtils.buildNumberedString, and the remaining value and the "WIDGET_RESIZE" tag
        // go to the logging helper; nothing here affects layout.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(handleType, startX, "spanX:", ", spanY:", ", x:"), startY, ", y:", endX,
                "WIDGET_RESIZE");
    }

    @Override
    public final void onReset() {
        // renderCache is dropped and the layout is rebuilt before invalidate, so the repaint
        // requested here works from the recomputed geometry.
        ResourceUtils();
        renderCache = null;
        layoutContent();
        invalidate();
    }

    @Override
    public final void onWeatherUpdated() {
        // Text is rebuilt even while detached, so a later attach draws current values; only the
        // invalidate is skipped.
        loadWeatherData();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onUpdateFinished() {

    }

    @Override
    public final void refreshWeather() {
        // Same reload-then-repaint step as onWeatherUpdated, reached through an explicit refresh
        // request instead.
        loadWeatherData();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onSettingsChanged() {
        // Settings changes can switch the unit, which decides whether values go through the
        // Fahrenheit conversion, so every string is rebuilt rather than only repainted.
        loadWeatherData();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Previews never set attached, so the weather callbacks never invalidate them and no
        // delayed task is posted; their text comes from the sample values set in bindItem.
        if (!isPreview) {
            attached = true;
            // A ViewRefreshTask built from this view and 14 is posted on a Handler bound to the
            // current thread's looper and runs 350 ms after attach.
            new Handler().postDelayed(new ViewRefreshTask(this, 14), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // attached is cleared before the superclass detach, so a callback arriving afterwards does
        // not invalidate a detached view.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The call order sets the stacking: background, then border, then the size-dependent
        // content from drawStyle, then the overlay on top.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawStyle(canvas, sizeClass);
        drawOverlay(canvas);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new WidgetStyle with id "ID_BACKGROUND_COLOR" from the current background,
        // border, accent and shadow fields.
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.accentColor = accentColor;
        style.shadowColor = shadowColor;
        style.shadowRadius = shadowRadius;
        return style;
    }

    /**
     * Day-of-month and weekday strings come from static WidgetState fields, and the unit,
     * description, city and temperatures come from weatherData; previews never call this, so their
     * sample text stays.
     */
    public final void loadWeatherData() {
        dateNumber = com.bumptech.glide.WidgetState.dayOfMonthText;
        weekday = com.bumptech.glide.WidgetState.fullDayName;
        unit = this.weatherData.getUnitSystem();
        conditionText = this.weatherData.getWeatherDescription();
        cityName = this.weatherData.getCityName();
        secondDateNumber = com.bumptech.glide.WidgetState.dayOfMonthTomorrow;
        thirdDateNumber = com.bumptech.glide.WidgetState.dayOfMonthInTwoDays;
        // getForecastDays supplies the value used as the current temperature, formatted like the
        // other temperatures.
        int temperature = this.weatherData.getForecastDays();
        // equalsIgnoreCase accepts "C" or "c" and keeps the raw values, so 13 becomes "13°C". Any
        // other unit, including null ("C".equalsIgnoreCase(null) is false), takes the branch
        // below, where each value goes through LauncherUtils.celsiusToFahrenheit and the stored
        // unit is appended as-is.
        if ("C".equalsIgnoreCase(unit)) {
            currentTemp = temperature + "°" + unit;
            highTemp = this.weatherData.getMaxItems() + "°" + unit;
            lowTemp = this.weatherData.getRefreshInterval() + "°" + unit;
            firstColumnTemp = this.weatherData.getSlot1() + "°";
            secondColumnTemp = this.weatherData.getSlot3() + "°";
            thirdColumnTemp = this.weatherData.getSlot5() + "°";
            // Returning here keeps the converting branch from overwriting the strings just built.
            return;
        }
        currentTemp = LauncherUtils.celsiusToFahrenheit(temperature) + "°" + unit;
        highTemp = LauncherUtils.celsiusToFahrenheit(this.weatherData.getMaxItems()) + "°" + unit;
        lowTemp = LauncherUtils.celsiusToFahrenheit(this.weatherData.getRefreshInterval()) + "°" + unit;
        firstColumnTemp = LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot1()) + "°";
        secondColumnTemp = LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot3()) + "°";
        thirdColumnTemp = LauncherUtils.celsiusToFahrenheit(this.weatherData.getSlot5()) + "°";
    }

    @Override
    public final void bindItem(HomeItem homeItem) {
        // Order matters: item and data, then applyStyle, a minimum span of 1 by 1 and
        // ResourceUtils(). The geometry objects are created afterwards, and layoutContent comes
        // last because it only writes into them.
        setHomeItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);
        applyStyle();
        setMinimumSpan(1, 1);
        ResourceUtils();
        // Preview instances show fixed sample text and get no touch listener, so a tap on a
        // preview never reaches onTouch. Live instances register this view as its own
        // OnTouchListener.
        if (isPreview) {
            currentTemp = "13°C";
            conditionText = "Cloud";
            cityName = "Pune";
            highTemp = "25°C";
            lowTemp = "12°C";
            dateNumber = "12";
            secondDateNumber = "13";
            thirdDateNumber = "14";
            weekday = "Friday";
            firstColumnTemp = "20°";
            secondColumnTemp = "17°";
            thirdColumnTemp = "14°";
        } else {
            setOnTouchListener(this);
        }
        // These objects must exist before layoutContent runs, because it only mutates them.
        widgetBounds = new RectF();
        contentBounds = new RectF();
        sunBounds = new RectF();
        refreshBounds = new RectF();
        settingsBounds = new RectF();
        firstColumnBounds = new RectF();
        middleColumnBounds = new RectF();
        lastColumnBounds = new RectF();
        forecastBounds = new RectF();
        sunPath = new Path();
        // fillPaint comes from PathDrawUtils.createPaint(1, 1); its style and colour are set again
        // on every layoutContent pass.
        fillPaint = PathDrawUtils.createPaint(1, 1);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        largeTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weatherData = AppSettings.getInstance();
        // The face is loaded through TypefaceCache from the asset path and shared by textPaint and
        // largeTextPaint in every layout.
        typeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp3.ttf"), Typeface.NORMAL);
        // Each of the three forecast icons comes from its own getDrawable call on the same
        // resource, so each keeps its own bounds when case 4 places them side by side.
        firstIcon = this.context.getResources().getDrawable(R.drawable.ic_unchecked_watch, this.context.getTheme());
        secondIcon = this.context.getResources().getDrawable(R.drawable.ic_unchecked_watch, this.context.getTheme());
        thirdIcon = this.context.getResources().getDrawable(R.drawable.ic_unchecked_watch, this.context.getTheme());
        // isPlaced is set just before layoutContent so the size-dependent branch runs instead of
        // the previewBounds branch.
        isPlaced = true;
        layoutContent();
    }

    /**
     * Fills sunPath with circles of radius rayRadius: eight placed by angle around the centre,
     * then columns of dots positioned from sunBounds. Nothing is drawn here; the path is painted
     * later with fillPaint. Because it reads sunBounds, callers must set sunBounds first.
     */
    public final void drawSunRays(float centerX, float centerY, float rayLength, float rayRadius) {
        // Reset drops the previous shape so repeated layouts do not stack circles on top of each
        // other.
        sunPath.reset();

        int rayCount = 8;
        for (int i = 0; i < rayCount; i++) {
            // rayCount / 2.0 is 4.0, so the angle steps by PI/4 and gives eight evenly spaced
            // positions at 0, 45, 90 and so on up to 315 degrees. Each helper call receives the
            // angle, rayLength and one centre coordinate.
            double angle = i * Math.PI / (rayCount / 2.0);
            float x = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, rayLength, centerX);
            float y = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, rayLength, centerY);
            sunPath.addCircle(x, y, rayRadius, Path.Direction.CW);
        }

        // Five columns with three circles each. One circle's y comes from heightOffset with 11 and
        // 100, one sits on centerY, and one comes from plusHeightFraction with 11 and 100. Column
        // i is shifted topBottomSpacing * i from the start x derived from sunBounds with 24 and
        // 100.
        int topBottomCount = 5;
        float topBottomSpacing = ViewUtils2.widthFraction(sunBounds, 12.0F, 100.0F);
        for (int i = 0; i < topBottomCount; i++) {
            sunPath.addCircle(ViewUtils2.minusWidthFraction(sunBounds, 24.0F, 100.0F, centerX) + topBottomSpacing * i, PathPaintHelper.heightOffset(sunBounds, 11.0F, 100.0F, centerY), rayRadius, Path.Direction.CW);
            sunPath.addCircle(LayoutFormat.minusWidthFractionPlus(sunBounds, 24.0F, 100.0F, centerX, topBottomSpacing * i), centerY, rayRadius, Path.Direction.CW);
            sunPath.addCircle(LayoutFormat.minusWidthFractionPlus(sunBounds, 24.0F, 100.0F, centerX, topBottomSpacing * i), ViewUtils2.plusHeightFraction(sunBounds, 11.0F, 100.0F, centerY), rayRadius, Path.Direction.CW);
        }

        // Three more columns, with two circles each, start from the 12/100 x offset and use the 22
        // and 100 vertical arguments, which adds rows beyond the five-column block.
        int leftRightCount = 3;
        float leftRightSpacing = ViewUtils2.widthFraction(sunBounds, 12.0F, 100.0F);
        for (int i = 0; i < leftRightCount; i++) {
            sunPath.addCircle(ViewUtils2.minusWidthFraction(sunBounds, 12.0F, 100.0F, centerX) + leftRightSpacing * i, PathPaintHelper.heightOffset(sunBounds, 22.0F, 100.0F, centerY), rayRadius, Path.Direction.CW);
            sunPath.addCircle(LayoutFormat.minusWidthFractionPlus(sunBounds, 12.0F, 100.0F, centerX, leftRightSpacing * i), ViewUtils2.plusHeightFraction(sunBounds, 22.0F, 100.0F, centerY), rayRadius, Path.Direction.CW);
        }
    }

    public final void layoutContent() {
        // The frame bounds feed every placed layout; the unplaced branch takes widgetBounds from
        // previewBounds instead.
        RectF allotedRect = this.frameBounds;
        if (isPlaced) {
            // The class is derived only from the frame's width and height, so it changes only when
            // the frame's size does.
            sizeClass = com.bumptech.glide.c_2.g(allotedRect.width(), allotedRect.height());
            updatePadding();
            // widgetBounds is the frame inset by padding on every side. For example, frame
            // 0,0,400,200 with padding 16 gives 16,16,384,184 and a minDimension of 168, which is
            // the base for most text and sun sizes below.
            widgetBounds.left = allotedRect.left + padding;
            widgetBounds.top = allotedRect.top + padding;
            widgetBounds.right = allotedRect.left + allotedRect.width() - padding;
            widgetBounds.bottom = allotedRect.top + allotedRect.height() - padding;
            minDimension = Math.min(widgetBounds.width(), widgetBounds.height());
            // Placed layouts fill the sun in secondaryColor; the unplaced branch switches
            // fillPaint to primaryColor.
            fillPaint.setStyle(Paint.Style.FILL);
            PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, fillPaint);
            // Zeroing these each pass means any layout that does not set them leaves zero-size
            // rectangles, which onTouch's strict comparisons can never match. As a result, refresh
            // and settings taps work only in case 8.
            sunBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            settingsBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            refreshBounds.set(0.0f, 0.0f, 0.0f, 0.0f);

            // SizeClassifier.indexOf maps sizeClass to cases 0 to 8. Any other index falls to
            // default, which keeps the shared setup above and leaves contentBounds and the paints
            // as they were.
            switch (SizeClassifier.indexOf(sizeClass)) {
                case 0: {
                    Log.d("Milo", "TINY");
                    // Each case first copies widgetBounds into contentBounds, so the content area
                    // equals the padded widget area.
                    RectF bounds = contentBounds;
                    bounds.left = widgetBounds.left;
                    bounds.top = widgetBounds.top;
                    bounds.right = widgetBounds.right;
                    bounds.bottom = widgetBounds.bottom;
                    // Text size is the smaller of a share of minDimension and a cap in sp
                    // (TypedValue unit 2 is COMPLEX_UNIT_SP). For example, minDimension 80 gives
                    // 19.2 px against 24 px for 12 sp at a scaled density of 2, so 19.2 wins:
                    // small widgets scale text down, large ones hit the cap.
                    float textForSize = minDimension * 0.24F;
                    float textMaxSize = TypedValue.applyDimension(2, 12, getResources().getDisplayMetrics());
                    float finalTextSize = Math.min(textForSize, textMaxSize);
                    textPaint.setTextSize(finalTextSize);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.applyColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    // baselineY is derived from textPaint, its descent and the content's centre y
                    // only after the size is set, because descent depends on the text size.
                    baselineY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, contentBounds.centerY());
                    break;
                }

                case 1: {
                    Log.d("Milo", "STRIP");
                    RectF bounds = contentBounds;
                    bounds.left = widgetBounds.left;
                    bounds.top = widgetBounds.top;
                    bounds.right = widgetBounds.right;
                    bounds.bottom = widgetBounds.bottom;
                    // Same pattern as case 0, with 25 percent of minDimension, a 13 sp cap and
                    // centred text.
                    float textForSize = minDimension * 0.25F;
                    float textMaxSize = TypedValue.applyDimension(2, 13, getResources().getDisplayMetrics());
                    float finalTextSize = Math.min(textForSize, textMaxSize);
                    textPaint.setTextSize(finalTextSize);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.applyColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    baselineY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, contentBounds.centerY());
                    break;
                }

                case 2: {
                    Log.d("Milo", "LONG_STRIP");
                    RectF bounds = contentBounds;
                    bounds.left = widgetBounds.left;
                    bounds.top = widgetBounds.top;
                    bounds.right = widgetBounds.right;
                    bounds.bottom = widgetBounds.bottom;
                    float textForSize = minDimension * 0.26F;
                    float textMaxSize = TypedValue.applyDimension(2, 14, getResources().getDisplayMetrics());
                    float finalTextSize = Math.min(textForSize, textMaxSize);
                    textPaint.setTextSize(finalTextSize);
                    // Left alignment pairs with drawSummaryLine starting its text at an x position
                    // rather than centring it.
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.applyColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    baselineY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, contentBounds.centerY());
                    // Here dateRowY is a horizontal position, contentBounds.left plus 15 dp, and
                    // drawSummaryLine uses it as the start x of the summary.
                    dateRowY = contentBounds.left + LauncherUtils.dpToPx(15.0F);
                    // The sun box is 2 × sunHalfSize square, vertically centred, with its right
                    // edge sunHalfSize in from the content's right. For example, minDimension 100
                    // and content right 400 give sunHalfSize 30 and a box spanning x 310 to 370.
                    float sunHalfSize = minDimension * 0.3F;
                    sunBounds.left = contentBounds.right - 3.0f * sunHalfSize;
                    sunBounds.top = contentBounds.centerY() - sunHalfSize;
                    sunBounds.right = contentBounds.right - sunHalfSize;
                    sunBounds.bottom = contentBounds.centerY() + sunHalfSize;
                    // drawSunRays comes after sunBounds is set because it reads sunBounds for its
                    // dot offsets; the ray length comes from sizeFraction with 45 and 100, and the
                    // dot radius is 6 percent of the box height.
                    drawSunRays(sunBounds.centerX(), sunBounds.centerY(), ViewUtils2.sizeFraction(sunBounds, 45.0F, 100.0F), sunBounds.height() * 0.06F);
                    break;
                }

                case 3: {
                    Log.d("Milo", "SMALL_CARD");
                    RectF bounds = contentBounds;
                    bounds.left = widgetBounds.left;
                    bounds.top = widgetBounds.top;
                    bounds.right = widgetBounds.right;
                    bounds.bottom = widgetBounds.bottom;
                    float textForSize = minDimension * 0.27F;
                    float textMaxSize = TypedValue.applyDimension(2, 13, getResources().getDisplayMetrics());
                    float finalTextSize = Math.min(textForSize, textMaxSize);
                    textPaint.setTextSize(finalTextSize);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.applyColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);

                    // This case replaces the sun with one vertical segment from
                    // contentBounds.bottom up to contentBounds.top. Text drawn along it with
                    // drawTextOnPath starts at the bottom and reads upward.
                    sunPath.reset();
                    sunPath.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(textPaint, 3.0F, contentBounds.centerX()), contentBounds.bottom);
                    sunPath.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(textPaint, 3.0F, contentBounds.centerX()), contentBounds.top);
                    break;
                }

                case 4: {
                    Log.d("Milo", "MEDIUM_CARD");
                    RectF bounds = contentBounds;
                    bounds.left = widgetBounds.left;
                    bounds.top = widgetBounds.top;
                    bounds.right = widgetBounds.right;
                    bounds.bottom = widgetBounds.bottom;
                    // Text here is only 10 percent of minDimension, capped at 13 sp; minDimension
                    // 150 gives 15 px.
                    float textForSize = minDimension * 0.1F;
                    float textMaxSize = TypedValue.applyDimension(2, 13, getResources().getDisplayMetrics());
                    float finalTextSize = Math.min(textForSize, textMaxSize);
                    textPaint.setTextSize(finalTextSize);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.applyColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    // backgroundPaint fills the rounded forecast panel drawn by
                    // drawForecastColumns, in secondaryColor.
                    PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, backgroundPaint);
                    backgroundPaint.setStyle(Paint.Style.FILL);
                    // columnHalfWidth is the smaller of 14 percent of minDimension and 20 dp; with
                    // minDimension 150 and 20 dp at 40 px, it is 21 px.
                    float columnTextForWith = 14 * minDimension / 100.0F;
                    float columnTextMaxWith = LauncherUtils.dpToPx(20.0F);
                    columnHalfWidth = Math.min(columnTextForWith, columnTextMaxWith);
                    // columnHalfHeight is the least of 35 percent of the content height, the
                    // widthFraction result for 35/100 of contentBounds, and 45 dp.
                    float textColumnHeight = 35 * contentBounds.height() / 100.0F;
                    float forecastTopY = ViewUtils2.widthFraction(contentBounds, 35.0F, 100.0F);
                    float columnStartY = Math.min(forecastTopY, textColumnHeight);
                    float iconTextColumnHeight = LauncherUtils.dpToPx(45.0F);
                    columnHalfHeight = Math.min(columnStartY, iconTextColumnHeight);
                    // The three column centres are an offset from the left edge, the exact centre
                    // and an offset from the right edge, each helper given 8 and an edge. iconY
                    // comes from plusHeightFraction with 67 and 100 from the top.
                    leftIconX = com.google.android.gms.internal.ads.c_2.addWidthPart(contentBounds, 8.0F, contentBounds.left);
                    centerIconX = contentBounds.centerX();
                    rightIconX = com.google.android.gms.internal.ads.c_2.subtractWidthPart(contentBounds, 8.0F, contentBounds.right);
                    iconY = ViewUtils2.plusHeightFraction(contentBounds, 67.0F, 100.0F, contentBounds.top);
                    // Each column box is centred on its icon point and measures 2 ×
                    // columnHalfWidth by 2 × columnHalfHeight, so all three boxes have equal size
                    // and share top and bottom edges.
                    firstColumnBounds.left = leftIconX - columnHalfWidth;
                    firstColumnBounds.top = iconY - columnHalfHeight;
                    firstColumnBounds.right = leftIconX + columnHalfWidth;
                    firstColumnBounds.bottom = iconY + columnHalfHeight;
                    middleColumnBounds.left = centerIconX - columnHalfWidth;
                    middleColumnBounds.top = iconY - columnHalfHeight;
                    middleColumnBounds.right = centerIconX + columnHalfWidth;
                    middleColumnBounds.bottom = iconY + columnHalfHeight;
                    lastColumnBounds.left = rightIconX - columnHalfWidth;
                    lastColumnBounds.top = iconY - columnHalfHeight;
                    lastColumnBounds.right = rightIconX + columnHalfWidth;
                    lastColumnBounds.bottom = iconY + columnHalfHeight;

                    // forecastBounds spans the full content width from the top down to the
                    // columns' shared top edge, and its centre y sets baselineY for the
                    // current-temperature line.
                    forecastBounds.left = contentBounds.left;
                    forecastBounds.top = contentBounds.top;
                    forecastBounds.right = contentBounds.right;
                    forecastBounds.bottom = firstColumnBounds.top;
                    // columnTopY is derived from the column top with textPaint, and columnBottomY
                    // sits one text size above the column bottom; these become the date row and
                    // the temperature row of each column.
                    columnTopY = com.google.android.gms.internal.ads.c_2.C(textPaint, 2.0F, forecastBounds.bottom);
                    columnBottomY = firstColumnBounds.bottom - textPaint.getTextSize();
                    // forecastTopY is reused to hold contentBounds.top, the reference point for
                    // row1Y.
                    forecastTopY = contentBounds.top;
                    row1Y = com.google.android.gms.internal.ads.c_2.C(textPaint, 2.0F, forecastTopY);
                    baselineY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, forecastBounds.centerY());
                    // Icon half-size is 11 percent of minDimension. Bounds are cast to int, which
                    // truncates them: a centre of 40.7 with radius 16.5 gives left 24 and right
                    // 57.
                    iconRadius = (11 * minDimension) / 100.0F;
                    firstIcon.setBounds((int) (leftIconX - iconRadius), (int) (iconY - iconRadius), (int) (leftIconX + iconRadius), (int) (iconY + iconRadius));
                    // Each icon is tinted with primaryColor on every layout pass, so a colour
                    // change reaches the icons on the next layoutContent call.
                    com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, firstIcon);
                    secondIcon.setBounds((int) (centerIconX - iconRadius), (int) (iconY - iconRadius), (int) (centerIconX + iconRadius), (int) (iconY + iconRadius));
                    com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, secondIcon);
                    thirdIcon.setBounds((int) (rightIconX - iconRadius), (int) (iconY - iconRadius), (int) (rightIconX + iconRadius), (int) (iconY + iconRadius));
                    com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, thirdIcon);

                    break;
                }

                case 5: {
                    Log.d("Milo", "WIDE_CARD");
                    RectF bounds = contentBounds;
                    bounds.left = widgetBounds.left;
                    bounds.top = widgetBounds.top;
                    bounds.right = widgetBounds.right;
                    bounds.bottom = widgetBounds.bottom;
                    float textForSize = minDimension * 0.11F;
                    float textMaxSize = TypedValue.applyDimension(2, 15, getResources().getDisplayMetrics());
                    float finalTextSize = Math.min(textForSize, textMaxSize);
                    textPaint.setTextSize(finalTextSize);
                    // textPaint is right aligned so every line ends at contentBounds.right, the x
                    // that drawDetailCard uses. largeTextPaint gets the same colour and face at
                    // 1.8 times the text size.
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    ViewUtils2.applyColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextSize(finalTextSize);
                    largeTextPaint.setTextAlign(Paint.Align.RIGHT);
                    ViewUtils2.applyColor(new StringBuilder("#"), primaryColor, largeTextPaint);
                    largeTextPaint.setTypeface(typeface);
                    largeTextPaint.setStyle(Paint.Style.FILL);
                    largeTextPaint.setTextSize(finalTextSize * 1.8F);
                    // sunDiameter is the smaller of 22 percent of minDimension and 33 dp. The sun
                    // box is 2 × sunDiameter square, flush with the content's left edge and
                    // vertically centred; minDimension 120 gives 26.4 px.
                    float sunDiameter = Math.min((22.0F * minDimension) / 100.0F, LauncherUtils.dpToPx(33.0F));
                    sunBounds.left = contentBounds.left;
                    sunBounds.top = contentBounds.centerY() - sunDiameter;
                    sunBounds.right = contentBounds.left + 2.0F * sunDiameter;
                    sunBounds.bottom = contentBounds.centerY() + sunDiameter;
                    drawSunRays(sunBounds.centerX(), sunBounds.centerY(), ViewUtils2.sizeFraction(sunBounds, 45.0F, 100.0F), sunBounds.height() * 0.06F);
                    // Rows are placed by multiples of sunDiameter from the top: the large
                    // temperature at 0.4, then 1.3 and 2.0. With sunDiameter 26.4, these reference
                    // points are 10.56, 34.32 and 52.8 px below the top before the paint-based
                    // adjustment.
                    float dateTextY = contentBounds.top + sunDiameter * 0.4F;
                    float largeTextDescent = largeTextPaint.descent();
                    columnBottomY = com.google.android.gms.internal.ads.c_2.e(largeTextPaint, largeTextDescent, 2.0f, dateTextY);
                    float line2Y = contentBounds.top + 1.3F * sunDiameter;
                    float line2Descent = textPaint.descent();
                    row1Y = com.google.android.gms.internal.ads.c_2.e(textPaint, line2Descent, 2.0f, line2Y);
                    float line3Y = contentBounds.top + 2.0F * sunDiameter;
                    float line3Descent = textPaint.descent();
                    row2Y = com.google.android.gms.internal.ads.c_2.e(textPaint, line3Descent, 2.0f, line3Y);
                    // Adding (ascent + descent) / 2 lifts the last baseline, because ascent is
                    // negative and larger in size than descent. For example, ascent -20 and
                    // descent 5 put the baseline 7.5 px above contentBounds.bottom.
                    float columnBottomYY = contentBounds.bottom + (textPaint.ascent() + textPaint.descent()) / 2.0F;
                    row3Y = columnBottomYY;
                    break;
                }

                case 6: {
                    Log.d("Milo", "VERTICAL");
                    RectF bounds = contentBounds;
                    bounds.left = widgetBounds.left;
                    bounds.top = widgetBounds.top;
                    bounds.right = widgetBounds.right;
                    bounds.bottom = widgetBounds.bottom;
                    float textForSize = minDimension * 0.25F;
                    float textMaxSize = TypedValue.applyDimension(2, 13, getResources().getDisplayMetrics());
                    float finalTextSize = Math.min(textForSize, textMaxSize);
                    textPaint.setTextSize(finalTextSize);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.applyColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);

                    sunPath.reset();
                    sunPath.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(textPaint, 3.0F, contentBounds.centerX()), contentBounds.bottom);
                    sunPath.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(textPaint, 3.0F, contentBounds.centerX()), contentBounds.top);

                    break;
                }

                case 7: {
                    Log.d("Milo", "RICH");
                    RectF bounds = contentBounds;
                    bounds.left = widgetBounds.left;
                    bounds.top = widgetBounds.top;
                    bounds.right = widgetBounds.right;
                    bounds.bottom = widgetBounds.bottom;
                    float textForSize = minDimension * 0.12F;
                    float textMaxSize = TypedValue.applyDimension(2, 13, getResources().getDisplayMetrics());
                    float finalTextSize = Math.min(textForSize, textMaxSize);
                    textPaint.setTextSize(finalTextSize);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.applyColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    // largeTextPaint carries the title at 15 percent of minDimension, capped at 16
                    // sp, and centred like textPaint.
                    float textToSize = minDimension * 0.15F;
                    float textTo = TypedValue.applyDimension(2, 16, getResources().getDisplayMetrics());
                    float finalTextTo = Math.min(textToSize, textTo);
                    largeTextPaint.setTextSize(finalTextTo);
                    largeTextPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.applyColor(new StringBuilder("#"), primaryColor, largeTextPaint);
                    largeTextPaint.setTypeface(typeface);
                    largeTextPaint.setStyle(Paint.Style.FILL);
                    // sunDiameter is the smaller of 20 percent of minDimension and 30 dp, and the
                    // sun box, 2 × sunDiameter square, is centred on the content.
                    float sunDiameter = Math.min(minDimension * 0.2F, LauncherUtils.dpToPx(30.0F));
                    sunBounds.left = contentBounds.centerX() - sunDiameter;
                    sunBounds.top = contentBounds.centerY() - sunDiameter;
                    sunBounds.right = contentBounds.centerX() + sunDiameter;
                    sunBounds.bottom = contentBounds.centerY() + sunDiameter;
                    drawSunRays(sunBounds.centerX(), sunBounds.centerY(), ViewUtils2.sizeFraction(sunBounds, 45.0F, 100.0F), sunBounds.height() * 0.06F);
                    // dateRowY is the title baseline, one large text size below the top.
                    // bottomEdgeY is the content bottom, lowY is derived from it with textPaint
                    // and 1.2, and centerXPos is the x for all three centred lines.
                    dateRowY = contentBounds.top + largeTextPaint.getTextSize();
                    bottomEdgeY = contentBounds.bottom;
                    lowY = com.google.android.gms.internal.ads.c_2.d(textPaint, 1.2f, bottomEdgeY);
                    centerXPos = contentBounds.centerX();
                    break;
                }

                case 8: {
                    Log.d("Milo", "EXPANDED");
                    RectF bounds = contentBounds;
                    bounds.left = widgetBounds.left;
                    bounds.top = widgetBounds.top;
                    bounds.right = widgetBounds.right;
                    bounds.bottom = widgetBounds.bottom;
                    float textForSize = minDimension * 0.1F;
                    float textMaxSize = TypedValue.applyDimension(2, 16, getResources().getDisplayMetrics());
                    float finalTextSize = Math.min(textForSize, textMaxSize);
                    textPaint.setTextSize(finalTextSize);
                    // Left-aligned rows start at contentBounds.left, while the right-aligned large
                    // temperature, at twice the text size, ends at contentBounds.right.
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.applyColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(typeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    largeTextPaint.setTextAlign(Paint.Align.RIGHT);
                    ViewUtils2.applyColor(new StringBuilder("#"), primaryColor, largeTextPaint);
                    largeTextPaint.setTypeface(typeface);
                    largeTextPaint.setStyle(Paint.Style.FILL);
                    largeTextPaint.setTextSize(finalTextSize * 2.0F);
                    // sunDiameter is the smaller of 20 percent of minDimension and 35 dp.
                    // sunBounds is given edges at contentBounds.right and contentBounds.right
                    // minus 2 × sunDiameter, so its centre lies sunDiameter in from the right and
                    // sunDiameter above the bottom.
                    float sunDiameter = Math.min(minDimension * 0.2F, LauncherUtils.dpToPx(35.0F));
                    sunBounds.left = contentBounds.right;
                    sunBounds.top = contentBounds.bottom - sunDiameter * 2.0F;
                    sunBounds.right = contentBounds.right - sunDiameter * 2.0F;
                    sunBounds.bottom = contentBounds.bottom;
                    drawSunRays(sunBounds.centerX(), sunBounds.centerY(), ViewUtils2.sizeFraction(sunBounds, 45.0F, 100.0F), sunBounds.height() * 0.06F);
                    // The refresh zone is a strip 0.6 × sunDiameter tall along the content bottom,
                    // starting at the left edge; settings sits directly above it, ending 0.05 ×
                    // sunDiameter above it. For example, sunDiameter 40 and bottom 300 give
                    // refresh y 276 to 300 and settings y 252 to 274.
                    refreshBounds.left = contentBounds.left;
                    refreshBounds.top = contentBounds.bottom - 0.6F * sunDiameter;
                    refreshBounds.right = ViewUtils2.plusWidthFraction(contentBounds, 7.0F, 10.0F, refreshBounds.left);
                    refreshBounds.bottom = contentBounds.bottom;
                    settingsBounds.left = contentBounds.left;
                    settingsBounds.top = refreshBounds.top - 0.6F * sunDiameter;
                    settingsBounds.right = ViewUtils2.plusWidthFraction(contentBounds, 7.0F, 10.0F, settingsBounds.left);
                    // The chained assignment stores the same value in settingsBounds.bottom and
                    // forecastBottomY, which then becomes thirdRowY.
                    float forecastBottomY = settingsBounds.bottom = refreshBounds.top - 0.05F * sunDiameter;
                    // dateRowY is the content's bottom edge, which is the baseline of the date
                    // line in drawDetailsLarge.
                    dateRowY = refreshBounds.bottom;
                    thirdRowY = forecastBottomY;
                    // Left rows sit at 0.2, 0.9 and 1.6 sunDiameters below the top, while the
                    // large right-aligned temperature uses 0.4.
                    float dayTextY = contentBounds.top + sunDiameter * 0.2F;
                    float dayTextDescent = textPaint.descent();
                    row1Y = com.google.android.gms.internal.ads.c_2.e(textPaint, dayTextDescent, 2.0f, dayTextY);
                    float nameTextY = contentBounds.top + sunDiameter * 0.9F;
                    float nameTextDescent = textPaint.descent();
                    row2Y = com.google.android.gms.internal.ads.c_2.e(textPaint, nameTextDescent, 2.0f, nameTextY);
                    float descriptionTextY = contentBounds.top + sunDiameter * 1.6F;
                    float descriptionTextDescent = textPaint.descent();
                    row3Y = com.google.android.gms.internal.ads.c_2.e(textPaint, descriptionTextDescent, 2.0f, descriptionTextY);
                    float tempTextY = contentBounds.top + sunDiameter * 0.4F;
                    float tempTextDescent = largeTextPaint.descent();
                    row4Y = com.google.android.gms.internal.ads.c_2.e(largeTextPaint, tempTextDescent, 2.0f, tempTextY);
                    break;
                }

                default:
                    break;
            }
        } else {
            // When not placed, widgetBounds copies previewBounds, while contentBounds follows the
            // frame with a zero dp inset, so the content equals the frame.
            RectF bounds = widgetBounds;
            bounds.left = previewBounds.left;
            bounds.top = previewBounds.top;
            bounds.right = bounds.left + previewBounds.width();
            bounds.bottom = bounds.top + previewBounds.height();
            sunPath.reset();
            float inset = LauncherUtils.dpToPx(0.0F);
            RectF content = contentBounds;
            content.left = allotedRect.left + inset;
            content.top = allotedRect.top + inset;
            content.right = content.left + allotedRect.width() - inset;
            content.bottom = content.top + allotedRect.height() - inset;
            textPaint.setTextAlign(Paint.Align.CENTER);
            ViewUtils2.applyColor(new StringBuilder("#"), primaryColor, textPaint);
            textPaint.setTypeface(typeface);
            textPaint.setStyle(Paint.Style.FILL);
            // Sizes here come from contentBounds via setTextSizeFromRect with 10/100 and 8/100.
            // largeTextPaint is coloured secondaryColor and fillPaint primaryColor, the reverse of
            // the placed pass for fillPaint.
            LayoutFormat.setTextSizeFromRect(contentBounds, 10.0F, 100.0F, textPaint);
            baselineY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, contentBounds.centerY());
            largeTextPaint.setTextAlign(Paint.Align.CENTER);
            ViewUtils2.applyColor(new StringBuilder("#"), secondaryColor, largeTextPaint);
            largeTextPaint.setTypeface(typeface);
            largeTextPaint.setStyle(Paint.Style.FILL);
            LayoutFormat.setTextSizeFromRect(contentBounds, 8.0F, 100.0F, largeTextPaint);
            fillPaint.setStyle(Paint.Style.FILL);
            PaintUtils.applyColor(new StringBuilder("#"), primaryColor, fillPaint);
            // The sun is centred on widgetBounds; its box side is 24 percent of the widget width,
            // since sunDiameter is 12 percent.
            float sunDiameter = widgetBounds.width() * 0.12F;
            sunBounds.left = widgetBounds.centerX() - sunDiameter;
            sunBounds.top = widgetBounds.centerY() - sunDiameter;
            sunBounds.right = widgetBounds.centerX() + sunDiameter;
            sunBounds.bottom = widgetBounds.centerY() + sunDiameter;
            drawSunRays(sunBounds.centerX(), sunBounds.centerY(), ViewUtils2.sizeFraction(sunBounds, 45.0F, 100.0F), sunBounds.height() * 0.06F);
            // dateRowY and thirdRowY are offsets from baselineY based on contentBounds with 30.5
            // and 32, and drawExpandedSummary reads both.
            dateRowY = PathPaintHelper.heightOffset(contentBounds, 30.5F, 100.0F, baselineY);
            thirdRowY = ViewUtils2.plusHeightFraction(contentBounds, 32.0F, 100.0F, baselineY);
        }
    }

    @Override
    public final void drawDetailsLarge(Canvas canvas) {
        // Uses the case 8 positions. The helper receives the canvas, sunPath and fillPaint, and
        // its StringBuilder gets the condition, ", " and the city. TextUtils.ellipsize cuts the
        // result at the end with an ellipsis when it is wider than the
        // widthFraction(contentBounds, 80, 100) width.
        canvas.drawText((String) TextUtils.ellipsize(com.google.android.gms.internal.ads.c_2.drawPath(canvas, sunPath, fillPaint)
                .append(conditionText).append(", ").append(cityName).toString(), textPaint, ViewUtils2.widthFraction(contentBounds, 80.0F, 100.0F),
                TextUtils.TruncateAt.END), contentBounds.left, row1Y, textPaint);
        canvas.drawText("High: " + highTemp, contentBounds.left, row2Y, textPaint);
        canvas.drawText("Low: " + lowTemp, contentBounds.left, row3Y, textPaint);

        canvas.drawText("Date: " + dateNumber + ", " + weekday, contentBounds.left, dateRowY, textPaint);
        // The temperature ends at contentBounds.right because case 8 right-aligns largeTextPaint.
        canvas.drawText(currentTemp, contentBounds.right, row4Y, largeTextPaint);

    }

    @Override
    public final void drawSummaryLine(Canvas canvas) {
        // The x is dateRowY, which case 2 sets to left plus 15 dp, and the text starts there
        // because textPaint is left aligned in that case; sample output is "13°C,  Cloud", with
        // two spaces after the comma.
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawPath(canvas, sunPath, fillPaint).append(currentTemp).append(",  ").append(conditionText)
                .toString(), dateRowY, baselineY, textPaint);

    }

    @Override
    public final void drawForecastColumns(Canvas canvas) {
        // The panel uses half the corner radius and is drawn first, so the text and icons paint
        // over it.
        float halfRadius = cornerRadius / 2.0F;
        canvas.drawRoundRect(forecastBounds, halfRadius, halfRadius, backgroundPaint);

        // Dates and temperatures are centred on each column's centre x (textPaint is centre
        // aligned in case 4), with dates on columnTopY and temperatures on columnBottomY.
        canvas.drawText(thirdDateNumber, lastColumnBounds.centerX(), columnTopY, textPaint);
        canvas.drawText(secondDateNumber, middleColumnBounds.centerX(), columnTopY, textPaint);
        canvas.drawText(dateNumber, firstColumnBounds.centerX(), columnTopY, textPaint);

        canvas.drawText(thirdColumnTemp, lastColumnBounds.centerX(), columnBottomY, textPaint);
        canvas.drawText(secondColumnTemp, middleColumnBounds.centerX(), columnBottomY, textPaint);
        // The first column's temperature goes to the helper with its position and paint. The
        // StringBuilder it returns gets the current temperature, a space and the condition, and
        // that line is centred on contentBounds at baselineY, the middle of forecastBounds.
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, firstColumnTemp, firstColumnBounds.centerX(), columnBottomY, textPaint).append(currentTemp)
                .append(" ").append(conditionText).toString(), contentBounds.centerX(), baselineY, textPaint);

        // Icons are drawn last, using the bounds and tint set in layoutContent, so they sit over
        // any text they overlap.
        firstIcon.draw(canvas);
        secondIcon.draw(canvas);
        thirdIcon.draw(canvas);
    }


    @Override
    public final void drawExpandedSummary(Canvas canvas) {

        canvas.drawPath(sunPath, fillPaint);
        canvas.drawText(currentTemp, contentBounds.centerX(), thirdRowY, textPaint);
        // toUpperCase uses the default locale. It throws NullPointerException while cityName is
        // null, as on a live widget before any loadWeatherData call.
        canvas.drawText(cityName.toUpperCase(), contentBounds.centerX(), dateRowY, largeTextPaint);

    }

    @Override
    public final void drawWeatherLabels(Canvas canvas) {
        canvas.drawPath(sunPath, fillPaint);

        // "WEATHER" is handed to the helper with centerXPos, dateRowY and largeTextPaint. Its
        // builder then goes to appendAndBuild with highTemp and " - High", and that text is drawn
        // at bottomEdgeY; the low line repeats this with " - Low" at lowY.
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawText(canvas, "WEATHER", centerXPos, dateRowY, largeTextPaint);
        StringBuilder highBuilder = com.google.android.gms.internal.ads.c_2.drawText(canvas, PaintUtils.appendAndBuild(highTemp, " - High", builder), centerXPos,
                bottomEdgeY, textPaint);
        canvas.drawText(PaintUtils.appendAndBuild(lowTemp, " - Low", highBuilder), centerXPos, lowY, textPaint);
    }


    @Override
    public final void drawCurrentTemp(Canvas canvas) {
        // Centred on contentBounds at baselineY, which relies on textPaint being centre aligned,
        // as cases 0 and 1 set it.
        canvas.drawText(currentTemp, contentBounds.centerX(), baselineY, textPaint);
    }


    @Override
    public final void drawFeelsLabel(Canvas canvas) {
        // Same position as drawCurrentTemp, with a "Feels : " prefix.
        canvas.drawText("Feels : " + currentTemp, contentBounds.centerX(), baselineY, textPaint);
    }

    @Override
    public final void drawSummaryOnPath(Canvas canvas) {
        // Zero hOffset and vOffset put the text start at the path's first point and its baseline
        // on the path; with the case 3 and 6 segment, that is the content bottom, reading upward.
        canvas.drawTextOnPath(currentTemp, sunPath, 0.0F, 0.0F, textPaint);

    }


    @Override
    public final void drawFeelsOnPath(Canvas canvas) {
        // Same placement as drawSummaryOnPath, prefixed with "Feels like ".
        canvas.drawTextOnPath("Feels like " + currentTemp, sunPath, 0.0F, 0.0F, textPaint);

    }

    @Override
    public final void drawDetailCard(Canvas canvas) {
        // Matches case 5: every line is right aligned at contentBounds.right, first the large
        // temperature at columnBottomY, then city, condition and "High : …/Low : …" at row1Y to
        // row3Y.
        canvas.drawPath(sunPath, fillPaint);
        canvas.drawText(currentTemp, contentBounds.right, columnBottomY, largeTextPaint);
        canvas.drawText(cityName, contentBounds.right, row1Y, textPaint);
        canvas.drawText(conditionText, contentBounds.right, row2Y, textPaint);
        canvas.drawText("High : " + highTemp + "/Low : " + lowTemp, contentBounds.right, row3Y, textPaint);

    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode every touch goes to the base class, so taps never fire the weather actions
        // while the workspace is being edited.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, event);
        }
        switch (event.getAction()) {
            // Only the down position is stored; it is
            // compared with the up position to decide whether the gesture counts as a click.
            case MotionEvent.ACTION_DOWN: {
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float touchUpX = event.getX();
                float touchUpY = event.getY();
                // isTapGesture compares the down and up points with two false flags. Only gestures
                // it accepts are hit-tested, and the test uses the down point.
                if (LauncherUtils.isTapGesture(touchDownX, touchUpX, touchDownY, touchUpY, false, false)) {
                    // The tests run in order refresh, settings, then the whole frame, using strict
                    // comparisons, so a point exactly on an edge misses. Refresh and settings come
                    // first because they lie inside the frame; with refresh spanning y 276 to 300,
                    // a down at y 280 inside its x range calls requestWeatherUpdate.
                    if (touchDownX > refreshBounds.left && touchDownX < refreshBounds.right && touchDownY > refreshBounds.top && touchDownY < refreshBounds.bottom) {
                        LauncherUtils.requestWeatherUpdate();
                        break;
                    } else if (touchDownX > settingsBounds.left && touchDownX < settingsBounds.right && touchDownY > settingsBounds.top && touchDownY < settingsBounds.bottom) {
                        LauncherUtils.openWeatherSettings(context);
                        break;
                    } else if (touchDownX > frameBounds.left && touchDownX < frameBounds.right && touchDownY > frameBounds.top && touchDownY < frameBounds.bottom) {
                        LauncherUtils.openWeatherApp();
                        break;
                    }
                }
                break;
            }
        }
        // Returning false reports the event as not consumed by the listener, so View.onTouchEvent
        // still runs for it.
        return false;
    }
}
