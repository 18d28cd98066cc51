/*
 * Draws a resizable home-screen weather card on a Canvas. bindItem allocates the rects, paths,
 * paints and fonts, then layoutWidget sizes them from bounds for whichever of nine size classes
 * SizeClassifier.ordinal reports. loadWeatherData copies the shared AppSettings readings and the
 * day strings into display fields, converting to Fahrenheit unless the unit is C. onWeatherUpdated
 * and onTimeChanged reload those fields and redraw only while attached. The draw* overrides paint
 * from what layout left behind (baselines, column x positions, the dot path, and horizontal or
 * vertical text paths), so layoutWidget has to run after binding, each resize and each style
 * change. A tap inside textBounds outside edit mode opens the weather settings.
 */
package app.weather;

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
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
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import render.Refreshable;
import render.TimeListener;
import sizing.SizeClassifier;
import app.text.StringHelper;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

public final class WeatherWidget10 extends BaseWidget implements Refreshable, TimeListener {
    /**
     * Card area inside the padding, or previewBounds when adaptiveLayout is off; drawCardFrame
     * fills it as the rounded background and layoutWidget measures minSize from it.
     */
    public RectF contentRect;
    /**
     * Square box the dot icon is laid out in; layoutWidget zeroes it on every adaptive pass and
     * only the case 4, 5, 7 and 8 layouts and the non-adaptive branch give it a size again.
     * addNoData reads its width and height, so it must be set before drawSunIcon runs.
     */
    public RectF iconBounds;
    /**
     * Region the text is centered or aligned in, and the hit area onTouch checks the touch-down
     * point against.
     */
    public RectF textBounds;
    /**
     * All icon dots as one path of circles, so a single drawPath with iconPaint paints the whole
     * icon.
     */
    public Path dotsPath;
    /**
     * Vertical path from textBounds.bottom up to textBounds.top, built only by the case 6 and case
     * 3 layouts; text drawn on it runs bottom to top.
     */
    public Path tempPath;
    /**
     * Horizontal baselines spanning textBounds for drawTextOnPath: the case 8 layout sets all four
     * and the case 7 layout sets the first three.
     */
    public Path line1Path;
    public Path line2Path;
    public Path line3Path;
    public Path line4Path;
    /**
     * Only drawCardFrame uses this paint, and it sets the width, style and color there on each
     * draw.
     */
    public Paint strokePaint;
    public Paint bgPaint;
    public Paint iconPaint;
    public TextPaint textPaint;
    public TextPaint labelPaint;
    public Typeface regularTypeface;
    public Typeface boldTypeface;
    /**
     * Shared AppSettings instance fetched in bindItem; loadWeatherData pulls every reading from
     * it, so it must be set before the first reload.
     */
    public AppSettings weatherData;
    /**
     * Shorter side of contentRect; most text and icon sizes are a percentage of it, capped by an
     * sp or dp limit.
     */
    public float minSize;
    /**
     * Display strings already carrying "°"; callers append unit after them, so a Celsius reading
     * of 13 draws as "13°C".
     */
    public String temperature;
    public String cityName;
    public String dayNumber;
    public String dayName;
    public String condition;
    public String highTemp;
    public String lowTemp;
    public String unit;
    /**
     * Baseline y for single-line text, recomputed by the layout branch in use.
     */
    public float textBaseline;
    /**
     * Column centers for the two-column layouts: 22% in from each edge in the case 5 layout, 25%
     * and 75% across textBounds in the non-adaptive branch.
     */
    public float leftColumnX;
    public float rightColumnX;
    /**
     * Caption baseline near the top and value baseline near the bottom of textBounds; only the
     * case 5 layout sets them.
     */
    public float labelBaseline;
    public float valueBaseline;
    /**
     * Size code computed from the bounds' width and height; SizeClassifier.ordinal maps it to the
     * switch case, and onDraw passes it on to drawContent.
     */
    public int cardSize;
    /**
     * True only between attaching and detaching of a non-preview widget; the data callbacks
     * invalidate only while it is set.
     */
    public boolean attached;
    /**
     * Touch-down point, kept from ACTION_DOWN so ACTION_UP can test for a tap and hit-test it.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Vertical gap added to textBaseline to place the city line below the main line.
     */
    public float secondLineOffset;

    public WeatherWidget10(Context ctx, int id) {
        super(ctx, id);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the superclass detaches so that later data callbacks stop invalidating a
        // view that is off screen.
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Refreshes every display string from the shared sources, so it can be called repeatedly; each
     * call overwrites the preview strings set in bindItem. The stored readings are treated as
     * Celsius and converted with celsiusToFahrenheit for any unit other than "C" in either case,
     * including a null unit, because "C".equalsIgnoreCase(null) is false.
     */
    public final void loadWeatherData() {
        dayNumber = com.bumptech.glide.WidgetState.dayOfMonthText;
        dayName = com.bumptech.glide.WidgetState.shortDayName;
        cityName = weatherData.getCityName();
        condition = weatherData.getWeatherDescription();
        // The integer from getForecastDays is used as the current reading; getMaxItems and
        // getRefreshInterval below give the high and low.
        int hi = weatherData.getForecastDays();
        unit = weatherData.getUnitSystem();
        if ("C".equalsIgnoreCase(unit)) {
            temperature = hi + "°";
        } else {
            temperature = LauncherUtils.celsiusToFahrenheit(hi) + "°";
        }
        if ("C".equalsIgnoreCase(unit)) {
            highTemp = weatherData.getMaxItems() + "°";
            lowTemp = weatherData.getRefreshInterval() + "°";
        } else {
            highTemp = LauncherUtils.celsiusToFahrenheit(weatherData.getMaxItems()) + "°";
            lowTemp = LauncherUtils.celsiusToFahrenheit(weatherData.getRefreshInterval()) + "°";
        }
    }

    @Override
    public final void onResize(int spanX, int spanY, int w, int h) {
        // Every rect, path and text size in layoutWidget derives from bounds, so the layout is
        // redone on each resize before the layout params are updated.
        updateSpanSize(spanX, spanY, w, h);
        layoutWidget();
        updateLayoutParams();
        // Logs the new spans and size under the WIDGET_RESIZE tag; it has no effect on layout.
        com.google.android.gms.internal.ads.c_2.logPair(
                StringHelper.startBuilder(spanX, spanY, "spanX:", ", spanY:", ", x:"),
                w,
                ", y:",
                h,
                "WIDGET_RESIZE"
        );
    }

    @Override
    public final void onTimeTick() {
    }

    @Override
    public final void onWeatherUpdated() {
        // Reloads the strings even when detached, so they are current when the widget is next
        // drawn; only the redraw waits for attachment.
        loadWeatherData();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview instances keep attached false and skip the delayed refresh, so data callbacks
        // never invalidate them.
        if (!isPreview) {
            attached = true;
            // new Handler() binds to the looper of the calling thread, so the ViewRefreshTask runs
            // there 350 ms after attachment.
            new Handler().postDelayed(new ViewRefreshTask(this, 22), 350L);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: each step paints over the previous one, so the content and overlay end up
        // above the background and border.
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, cardSize);
        drawOverlay(canvas);
    }

    @Override
    public final void onTimeChanged() {
        loadWeatherData();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void bindItem(HomeItem homeItem) {
        // Order matters: the widget data and style have to be in place before layoutWidget copies
        // primaryColor and secondaryColor into the paints at the end.
        setHomeItem(homeItem);
        WidgetData widgetData = (WidgetData) homeItem.content;
        setWidgetData(widgetData);
        initDefaults();
        setMinSpans(1, 1);
        loadStyle();
        // Preview gets fixed sample strings and no touch listener. Outside preview the strings
        // stay unset until loadWeatherData runs from onWeatherUpdated or onTimeChanged.
        if (isPreview) {
            temperature = "13°";
            cityName = "New York";
            condition = "Clear";
            highTemp = "14°";
            lowTemp = "7°";
            dayNumber = "24";
            dayName = "FRI";
        } else {
            setOnTouchListener(this);
        }
        // Every rect, path and paint is created here, before layoutWidget, which writes into all
        // of them and would fail on a null.
        contentRect = new RectF();
        textBounds = new RectF();
        iconBounds = new RectF();
        dotsPath = new Path();
        // Anti-aliasing gives smooth edges on the dots and the text.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tempPath = new Path();
        line1Path = new Path();
        line2Path = new Path();
        line3Path = new Path();
        line4Path = new Path();
        // The same settings instance is read later by loadWeatherData.
        weatherData = AppSettings.getInstance();
        Typeface font = TypefaceCache.get("fonts/tp25.ttf");
        // The regular and bold look comes from the font files, not
        // from this flag.
        boldTypeface = Typeface.create(font, Typeface.NORMAL);
        font = TypefaceCache.get("fonts/tp1.ttf");
        regularTypeface = Typeface.create(font, Typeface.NORMAL);
        // Forces the adaptive branch of layoutWidget from binding on; the previewBounds branch
        // runs only while adaptiveLayout is false.
        adaptiveLayout = true;
        layoutWidget();
    }

    @Override
    public final void onStyleChanged() {
        loadStyle();
        // Drops the cached background and lays out again, because layoutWidget is where the new
        // primary and secondary colors get copied into the text, label and icon paints.
        backgroundCache = null;
        layoutWidget();
        invalidate();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Returns a fresh snapshot of the current style fields under the background-color style
        // id, so changes the caller makes to it do not reach the widget.
        WidgetStyle s = new WidgetStyle();
        s.styleId = "ID_BACKGROUND_COLOR";
        s.backgroundColor = backgroundColor;
        s.backgroundAlpha = backgroundAlpha;
        s.borderColor = borderColor;
        s.borderWidth = borderWidth;
        s.cornerStyle = cornerStyle;
        s.shadowStyle = shadowStyle;
        return s;
    }

    // Rebuilds dotsPath: a ring of dots, an outer arc of dots and the dot rows below.
    public final void drawSunIcon(float cx, float cy, float radius, float dotRadius) {
        // Clearing first means each layout pass replaces the dots instead of adding to the
        // previous set.
        dotsPath.reset();

        // Eight dots at steps of π/4 (0°, 45°, … 315°) make a full ring of the given radius; the
        // helpers get cx and cy - radius as the center, so the ring sits one radius above cy.
        for (int i = 0; i < 8; i++) {
            double angle = i * Math.PI / 4.0;
            double ringRadius = radius;
            float px = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, ringRadius, cx);
            float py = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, ringRadius, cy - radius);
            dotsPath.addCircle(px, py, dotRadius, Path.Direction.CW);
        }

        // Nine dots at steps of π/8 on a ring 2.2 times the radius. Since 200·π/8 = 25π ≡ π and
        // 208·π/8 = 26π ≡ 0 (mod 2π), the angles sweep half a turn, from π to 2π.
        for (int i = 200; i < 209; i++) {
            double angle = i * Math.PI / 8.0;
            double ringRadius = 2.2F * radius;
            float px = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, ringRadius, cx);
            float py = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, ringRadius, cy - radius);
            dotsPath.addCircle(px, py, dotRadius, Path.Direction.CW);
        }

        // The rows below are sized from iconBounds rather than from radius, so they scale with the
        // icon box.
        addNoData(cx, cy, dotRadius);
    }

    /**
     * Adds two mirrored diagonal rows of four dots plus one lower dot to dotsPath. Offsets are
     * percentages of iconBounds, so that box must already be set.
     */
    private void addNoData(float cx, float cy, float dotRadius) {
        float baseWidthPct = 32.0F;
        float stepPct = 11.0F;
        float inset = 0.01f;
        float dropY = 46.0F;

        for (int row = 0; row < 2; ++row) {
            for (int col = 0; col < 4; ++col) {
                // For column col, each dot in the pair moves 8% of the box width toward the center
                // and 11% of its height down. Example: with a 100 px box the right-hand dot starts
                // 32 px right of cx, and at col 3 it is 32 - 24 = 8 px right of cx and 33 px
                // lower.
                float offsetX = iconBounds.width() * 0.08f * col;
                float offsetY = ViewUtils2.heightDivided(iconBounds, stepPct, 100.0F) * col;

                dotsPath.addCircle(
                        ViewUtils2.subtractWidthDiv(iconBounds, baseWidthPct, 100.0F, cx) + offsetX,
                        ViewUtils2.heightDivPlus(iconBounds, inset, 100.0F, cy) + offsetY,
                        dotRadius,
                        Path.Direction.CW
                );
                // Right-hand partner: cx plus 32% of the width minus offsetX, and cy plus 0.01% of
                // the height plus offsetY.
                dotsPath.addCircle(
                        cx + iconBounds.width() * baseWidthPct / 100.0F - offsetX,
                        cy + iconBounds.height() * inset / 100.0F + offsetY,
                        dotRadius,
                        Path.Direction.CW
                );
            }

            // Single dot on the center line, 46% of the icon height below cy.
            dotsPath.addCircle(cx, ViewUtils2.heightDivPlus(iconBounds, dropY, 100.0F, cy), dotRadius, Path.Direction.CW);
        }
    }

    public final void layoutWidget() {
        // The adaptive branch sizes everything from bounds with padding and picks a size class.
        // The else branch instead lays out against previewBounds with proportional sizes.
        if (adaptiveLayout) {
            cardSize = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            computePadding();
            contentRect.left = bounds.left + padding;
            contentRect.top = bounds.top + padding;
            contentRect.right = bounds.left + bounds.width() - padding;
            contentRect.bottom = bounds.top + bounds.height() - padding;
            // Example: with 260 × 200 px bounds and 20 px padding, contentRect is 220 × 160, so
            // minSize is 160.
            minSize = Math.min(contentRect.width(), contentRect.height());

            PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, iconPaint);
            iconPaint.setStyle(Paint.Style.FILL);
            // Zeroed so layouts that set no icon box leave an empty rect rather than the previous
            // class's box.
            iconBounds.set(0.0F, 0.0F, 0.0F, 0.0F);

            // Each case sets only the fields its drawing method reads; a class outside the nine
            // listed matches no case and leaves the previous text settings in place.
            switch (SizeClassifier.ordinal(cardSize)) {
                case 4:
                    Log.d("Jordan", "MEDIUM_CARD");
                    textBounds.left = contentRect.left;
                    textBounds.top = contentRect.top;
                    textBounds.right = contentRect.left + contentRect.width();
                    textBounds.bottom = contentRect.top + contentRect.height();

                    // Unit 2 is sp, so the text is 15% of minSize capped at 14 sp. Example: with
                    // minSize 200 and a scaled density of 2.75, 14 sp is 38.5 px, so the size is
                    // 30 px.
                    float titleSizePx = Math.min(
                            minSize * 0.15F,
                            TypedValue.applyDimension(2, 14.0F, getResources().getDisplayMetrics())
                    );

                    textPaint.setTextSize(titleSizePx);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.setPaintColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(boldTypeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    textBaseline = com.google.android.gms.internal.ads.c_2.e(
                            textPaint,
                            textPaint.descent(),
                            2.0f,
                            textBounds.centerY()
                    );

                    // The city line sits 30% of the text area's height below the main baseline.
                    secondLineOffset = ViewUtils2.heightDivided(textBounds, 30.0F, 100.0F);

                    // iconSize is half the icon box's side, so the box is twice this value: 22% of
                    // minSize capped at 30 dp. Example: minSize 200 gives 44, which is below 30 dp
                    // (82.5 px at density 2.75), so the box is 88 px square.
                    float iconSize =
                            Math.min(
                                    minSize * 22.0F / 100.0F,
                                    LauncherUtils.dpToPx(30.0F)
                            );

                    iconBounds.left =
                            contentRect.centerX() - iconSize;

                    iconBounds.top =
                            com.google.android.gms.internal.ads.c_2.addHeightFraction(contentRect, 0.35F, contentRect.top, iconSize);

                    iconBounds.right =
                            contentRect.centerX() + iconSize;

                    iconBounds.bottom =
                            ViewUtils2.heightFractionPlus(contentRect, 0.35F, contentRect.top, iconSize);

                    // Ring radius and dot radius are 16 and 5 per hundred of the icon box's
                    // height, so the dots scale with the box.
                    drawSunIcon(
                            iconBounds.centerX(),
                            iconBounds.centerY(),
                            ViewUtils2.heightDivided(iconBounds, 16.0F, 100.0F),
                            ViewUtils2.heightDivided(iconBounds, 5.0F, 100.0F)
                    );
                    break;

                case 5:
                    Log.d("Jordan", "WIDE_CARD");
                    textBounds.left = contentRect.left;
                    textBounds.top = contentRect.top;
                    textBounds.right = contentRect.left + contentRect.width();
                    textBounds.bottom = contentRect.top + contentRect.height();
                    titleSizePx = Math.min(
                            minSize * 0.15F,
                            TypedValue.applyDimension(2, 14.0F, getResources().getDisplayMetrics())
                    );

                    // The big value text is 1.8 times the base size, and the captions below are
                    // 1.15 times it.
                    textPaint.setTextSize(titleSizePx * 1.8F);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.setPaintColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(boldTypeface);
                    textPaint.setStyle(Paint.Style.FILL);

                    // Column centers sit 22% of the width in from the left and right edges; center
                    // alignment centers each column's text on these x values.
                    leftColumnX =
                            ViewUtils2.widthDivPlus(
                                    textBounds,
                                    22.0F,
                                    100.0F,
                                    textBounds.left
                            );

                    rightColumnX =
                            ViewUtils2.subtractWidthDiv(
                                    textBounds,
                                    22.0F,
                                    100.0F,
                                    textBounds.right
                            );

                    textBaseline =
                            com.google.android.gms.internal.ads.c_2.e(
                                    textPaint,
                                    textPaint.descent(),
                                    2.0f,
                                    textBounds.centerY()
                            );

                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.setPaintColor(new StringBuilder("#"), primaryColor, labelPaint);
                    labelPaint.setTypeface(regularTypeface);
                    labelPaint.setStyle(Paint.Style.FILL);
                    labelPaint.setTextSize(titleSizePx * 1.15F);

                    // The caption line is measured down from the top of textBounds and the value
                    // line up from its bottom, both using labelPaint's metrics.
                    labelBaseline =
                            com.google.android.gms.internal.ads.c_2.C(
                                    labelPaint,
                                    1.7F,
                                    textBounds.top
                            );

                    valueBaseline =
                            com.google.android.gms.internal.ads.c_2.d(
                                    labelPaint,
                                    1.2F,
                                    textBounds.bottom
                            );

                    iconSize = Math.min(minSize * 22.0F / 100.0F, LauncherUtils.dpToPx(30.0F));

                    // The icon box here is centered on the text area itself.
                    iconBounds.left = textBounds.centerX() - iconSize;
                    iconBounds.top = textBounds.centerY() - iconSize;
                    iconBounds.right = textBounds.centerX() + iconSize;
                    iconBounds.bottom = textBounds.centerY() + iconSize;

                    drawSunIcon(
                            iconBounds.centerX(),
                            iconBounds.centerY(),
                            ViewUtils2.heightDivided(iconBounds, 16.0F, 100.0F),
                            ViewUtils2.heightDivided(iconBounds, 5.0F, 100.0F)
                    );
                    break;

                case 6:
                    Log.d("Jordan", "VERTICAL");
                    textBounds.left = contentRect.left;
                    textBounds.top = contentRect.top;
                    textBounds.right = contentRect.left + contentRect.width();
                    textBounds.bottom = contentRect.top + contentRect.height();
                    titleSizePx = Math.min(
                            minSize * 0.25F,
                            TypedValue.applyDimension(2, 13.0F, getResources().getDisplayMetrics())
                    );

                    textPaint.setTextSize(titleSizePx);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.setPaintColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(boldTypeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    // Vertical path from bottom to top, offset from the center x by an amount
                    // measured with textPaint, so text on it reads rotated a quarter turn
                    // counterclockwise.
                    tempPath.reset();
                    tempPath.moveTo(
                            com.google.android.gms.internal.ads.c_2.beyondByTextFraction(
                                    textPaint,
                                    3.0F,
                                    textBounds.centerX()
                            ),
                            textBounds.bottom
                    );
                    tempPath.lineTo(
                            com.google.android.gms.internal.ads.c_2.beyondByTextFraction(
                                    textPaint,
                                    3.0F,
                                    textBounds.centerX()
                            ),
                            textBounds.top
                    );
                    break;

                case 2:
                    Log.d("Jordan", "LONG_STRIP");
                    // Uses the full bounds with no padding, unlike the other cases.
                    textBounds.left = bounds.left;
                    textBounds.top = bounds.top;
                    textBounds.right = bounds.left + bounds.width();
                    textBounds.bottom = bounds.top + bounds.height();
                    titleSizePx = Math.min(
                            minSize * 0.26F,
                            TypedValue.applyDimension(2, 14.0F, getResources().getDisplayMetrics())
                    );

                    textPaint.setTextSize(titleSizePx);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.setPaintColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(regularTypeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextSize(titleSizePx);
                    textBaseline = com.google.android.gms.internal.ads.c_2.e(
                            textPaint,
                            textPaint.descent(),
                            2.0f,
                            textBounds.centerY()
                    );
                    break;

                case 8:
                    // Left-aligned multi-line layout: the temperature and city line on line1 with
                    // labelPaint, and the condition and high and low lines with textPaint.
                    Log.d("Jordan", "EXPANDED");
                    textBounds.left = contentRect.left;
                    textBounds.top = contentRect.top;
                    textBounds.right = contentRect.left + contentRect.width();
                    textBounds.bottom = contentRect.top + contentRect.height();

                    // Main value
                    float titleSize2 = TypedValue.applyDimension(
                            2,
                            16.0F,
                            getResources().getDisplayMetrics()
                    );

                    // Main text is 15% of minSize capped at 16 sp; the label text below is 12%
                    // capped at 20 sp and uses secondaryColor.
                    titleSizePx = Math.min(minSize * 0.15F, titleSize2);
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.setPaintColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(boldTypeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextSize(titleSizePx);

                    // Label
                    titleSize2 = TypedValue.applyDimension(
                            2, 20.0F, getResources().getDisplayMetrics()
                    );
                    float labelSizePx = Math.min(minSize * 0.12F, titleSize2);
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.setPaintColor(new StringBuilder("#"), secondaryColor, labelPaint);
                    labelPaint.setTypeface(boldTypeface);
                    labelPaint.setStyle(Paint.Style.FILL);
                    labelPaint.setTextSize(labelSizePx);

                    // Icon
                    iconSize = Math.min(minSize * 28.0F / 100.0F, LauncherUtils.dpToPx(30.0F));
                    // The icon box is anchored to the bottom-right corner of contentRect, with a
                    // side of twice iconSize.
                    iconBounds.left = contentRect.right - iconSize * 2.0F;
                    iconBounds.top = contentRect.bottom - iconSize * 2.0F;
                    iconBounds.right = contentRect.right;
                    iconBounds.bottom = contentRect.bottom;

                    drawSunIcon(
                            iconBounds.centerX(),
                            iconBounds.centerY(),
                            ViewUtils2.heightDivided(iconBounds, 16.0F, 100.0F),
                            ViewUtils2.heightDivided(iconBounds, 5.0F, 100.0F)
                    );

                    // Line positions
                    float line1Y = com.google.android.gms.internal.ads.c_2.C(labelPaint, 0.9F, textBounds.top);
                    // line2 is placed below line1 by an amount measured with textPaint, so
                    // changing either paint's size moves the lines after it.
                    line1Path.reset();
                    line1Path.moveTo(textBounds.left, line1Y);
                    line1Path.lineTo(textBounds.right, line1Y);

                    float line2Y = com.google.android.gms.internal.ads.c_2.C(textPaint, 1.1F, line1Y);
                    line2Path.reset();
                    line2Path.moveTo(textBounds.left, line2Y);
                    line2Path.lineTo(textBounds.right, line2Y);

                    // (ascent + descent) / 2 is negative for ordinary fonts, which lifts the
                    // baseline. Example: ascent -30 and descent 8 give -11, so line4 lies 11 px
                    // above the bottom and line3 sits 20 dp higher still.
                    float line3Y = textBounds.bottom - LauncherUtils.dpToPx(20.0F)
                            + (textPaint.ascent() + textPaint.descent()) / 2.0F;
                    line3Path.reset();
                    line3Path.moveTo(textBounds.left, line3Y);
                    line3Path.lineTo(textBounds.right, line3Y);

                    float line4Y = textBounds.bottom
                            + (textPaint.ascent() + textPaint.descent()) / 2.0F;
                    line4Path.reset();
                    line4Path.moveTo(textBounds.left, line4Y);
                    line4Path.lineTo(textBounds.right, line4Y);
                    break;
                case 7:
                    Log.d("Jordan", "RICH");
                    textBounds.left = contentRect.left;
                    textBounds.top = contentRect.top;
                    textBounds.right = contentRect.left + contentRect.width();
                    textBounds.bottom = contentRect.top + contentRect.height();

                    float richTextSizePx = Math.min(minSize * 0.12F, TypedValue.applyDimension(2, 14.0F, getResources().getDisplayMetrics()));
                    textPaint.setTextSize(richTextSizePx);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.setPaintColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(boldTypeface);
                    textPaint.setStyle(Paint.Style.FILL);

                    float richIconSize = Math.min(minSize * 20.0F / 100.0F, LauncherUtils.dpToPx(30.0F));
                    iconBounds.left = contentRect.centerX() - richIconSize;
                    // The icon box is centered horizontally and hangs a quarter of the padding
                    // below the content top, with a side of twice richIconSize.
                    iconBounds.top = contentRect.top + padding / 4.0F;
                    iconBounds.right = iconBounds.left + richIconSize * 2.0F;
                    iconBounds.bottom = iconBounds.top + richIconSize * 2.0F;
                    drawSunIcon(
                            iconBounds.centerX(),
                            iconBounds.centerY(),
                            ViewUtils2.heightDivided(iconBounds, 16.0F, 100.0F),
                            ViewUtils2.heightDivided(iconBounds, 5.0F, 100.0F)
                    );

                    // Three baselines spaced 20 dp apart, counting up from the bottom: line1 at
                    // the bottom, line3 one step above it and line2 two steps above. Read top to
                    // bottom, they show line2, line3 and then line1.
                    float lineSpacing = LauncherUtils.dpToPx(20.0F);
                    line1Path.reset();
                    line1Path.moveTo(textBounds.left, textBounds.bottom);
                    line1Path.lineTo(textBounds.right, textBounds.bottom);

                    line2Path.reset();
                    line2Path.moveTo(textBounds.left, textBounds.bottom - 2.0f * lineSpacing);
                    line2Path.lineTo(textBounds.right, textBounds.bottom - 2.0f * lineSpacing);

                    line3Path.reset();
                    line3Path.moveTo(textBounds.left, textBounds.bottom - lineSpacing);
                    line3Path.lineTo(textBounds.right, textBounds.bottom - lineSpacing);
                    break;

                case 3:
                    Log.d("Jordan", "SMALL_CARD");
                    textBounds.left = contentRect.left;
                    textBounds.top = contentRect.top;
                    textBounds.right = contentRect.left + contentRect.width();
                    // Same text area as contentRect, written as top plus height.
                    textBounds.bottom = textBounds.top + contentRect.height();

                    float smallTextSizePx = Math.min(minSize * 0.27F, TypedValue.applyDimension(2, 13.0F, getResources().getDisplayMetrics()));
                    textPaint.setTextSize(smallTextSizePx);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.setPaintColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(regularTypeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    tempPath.reset();
                    tempPath.moveTo(
                            com.google.android.gms.internal.ads.c_2.beyondByTextFraction(textPaint, 3.0f, textBounds.centerX()),
                            textBounds.bottom
                    );
                    tempPath.lineTo(
                            com.google.android.gms.internal.ads.c_2.beyondByTextFraction(textPaint, 3.0f, textBounds.centerX()),
                            textBounds.top
                    );
                    break;

                case 0:
                    // Both the tiny and strip layouts draw a single line centered vertically in
                    // textBounds; they differ only in text-size percentage and sp cap.
                    Log.d("Jordan", "TINY");
                    textBounds.left = contentRect.left;
                    textBounds.top = contentRect.top;
                    textBounds.right = contentRect.left + contentRect.width();
                    textBounds.bottom = textBounds.top + contentRect.height();

                    float titlefloatsizePx = Math.min(minSize * 0.24F, TypedValue.applyDimension(2, 12.0F, getResources().getDisplayMetrics()));
                    textPaint.setTextSize(titlefloatsizePx);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.setPaintColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(regularTypeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextSize(titlefloatsizePx);
                    textBaseline = com.google.android.gms.internal.ads.c_2.e(
                            textPaint,
                            textPaint.descent(),
                            2.0f,
                            textBounds.centerY()
                    );
                    break;

                case 1:
                    Log.d("Jordan", "STRIP");
                    textBounds.left = contentRect.left;
                    textBounds.top = contentRect.top;
                    textBounds.right = contentRect.left + contentRect.width();
                    textBounds.bottom = contentRect.top + contentRect.height();

                    float stripTextSizePx = Math.min(minSize * 0.25F, TypedValue.applyDimension(2, 13.0F, getResources().getDisplayMetrics()));
                    textPaint.setTextSize(stripTextSizePx);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    ViewUtils2.setPaintColor(new StringBuilder("#"), primaryColor, textPaint);
                    textPaint.setTypeface(regularTypeface);
                    textPaint.setStyle(Paint.Style.FILL);
                    textBaseline = com.google.android.gms.internal.ads.c_2.e(
                            textPaint,
                            textPaint.descent(),
                            2.0f,
                            textBounds.centerY()
                    );
                    break;
            }

        } else {
            // The card area follows previewBounds while the text area follows bounds, so the two
            // rects can differ in this branch.
            contentRect.left = previewBounds.left;
            contentRect.top = previewBounds.top;
            contentRect.right = previewBounds.left + previewBounds.width();
            contentRect.bottom = previewBounds.top + previewBounds.height();

            textBounds.left = bounds.left;
            textBounds.top = bounds.top;
            textBounds.right = bounds.left + bounds.width();
            textBounds.bottom = bounds.top + bounds.height();

            textPaint.setTextAlign(Paint.Align.CENTER);
            ViewUtils2.setPaintColor(new StringBuilder("#"), primaryColor, textPaint);
            textPaint.setTypeface(boldTypeface);
            textPaint.setStyle(Paint.Style.FILL);
            // The text size is derived from textBounds with a 13-per-hundred factor, with no sp
            // cap as in the adaptive cases.
            LayoutFormat.setTextSizeFromRect(
                    textBounds,
                    13.0F,
                    100.0F,
                    textPaint
            );

            float centerY = textBounds.centerY();

            textBaseline = com.google.android.gms.internal.ads.c_2.e(
                    textPaint,
                    textPaint.descent(),
                    2.0f,
                    centerY
            );

            // This branch also colors bgPaint; no adaptive case touches it.
            PaintUtils.applyColor(new StringBuilder("#"), primaryColor, bgPaint);

            PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, iconPaint);
            iconPaint.setStyle(Paint.Style.FILL);

            // Column centers at one quarter and three quarters of the text width, both measured
            // from its left edge.
            float col1Percent = 25.0F;
            float col2Percent = 75.0F;

            leftColumnX = ViewUtils2.widthDivPlus(
                    textBounds,
                    col1Percent,
                    100.0F,
                    textBounds.left
            );

            rightColumnX = ViewUtils2.widthDivPlus(
                    textBounds,
                    col2Percent,
                    100.0F,
                    textBounds.left
            );

            float topY = textBounds.top;
            float cardHeight = textBounds.height();
            float iconSidePercent = 25.0F;

            // A quarter of the card width, giving an icon box half as wide as the card, with a
            // 4.2% dot radius instead of 5%.
            float iconSize = contentRect.width() * (iconSidePercent / 100.0F);

            iconBounds.left = contentRect.centerX() - iconSize;

            iconBounds.top = com.google.android.gms.internal.ads.c_2.addHeightFraction(contentRect, 0.35F, contentRect.top, iconSize);

            iconBounds.right = contentRect.centerX() + iconSize;

            iconBounds.bottom = ViewUtils2.heightFractionPlus(contentRect, 0.35F, contentRect.top, iconSize);

            drawSunIcon(
                    iconBounds.centerX(),
                    iconBounds.centerY(),
                    ViewUtils2.heightDivided(iconBounds, 15.0F, 100.0F),
                    iconBounds.height() * 0.042F
            );

            secondLineOffset = ViewUtils2.heightDivided(
                    textBounds,
                    25.0F,
                    100.0F
            );
        }
    }

    @Override
    public final void drawSummaryText(Canvas canvas) {
        // Example with the preview values: condition "Clear", temperature "13°" and unit "C" build
        // "Clear with 13°C in " followed by the city.
        String weatherText = condition + " with " + temperature + unit + " in " + cityName;

        TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
        // Text wider than 80% of textBounds is cut at the end with an ellipsis; center alignment
        // places it on the middle of textBounds.
        float maxWidth = ViewUtils2.widthScaled(textBounds, 80.0F, 100.0F);
        CharSequence displayText = TextUtils.ellipsize(weatherText, textPaint, maxWidth, ellipsize);

        canvas.drawText(
                (String) displayText,
                textBounds.centerX(),
                textBaseline,
                textPaint
        );
    }

    @Override
    public final void drawCardFrame(Canvas canvas) {
        // Fills the padded card area with rounded corners before the dots and the city are drawn
        // over it.
        canvas.drawRoundRect(
                contentRect,
                cornerRadius,
                cornerRadius,
                backgroundPaint
        );

        canvas.drawPath(dotsPath, iconPaint);

        float centerX = textBounds.centerX();
        // The city is drawn without ellipsizing, so a long name can run past the card.
        canvas.drawText(
                cityName,
                centerX,
                textBaseline + secondLineOffset,
                textPaint
        );

        strokePaint.setStrokeWidth(2.0f);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(-256);
        canvas.drawRect(iconBounds, strokePaint);
    }

    @Override
    public final void drawCityText(Canvas canvas) {
        // The dots are drawn first so the city text lies on top of them.
        canvas.drawPath(dotsPath, iconPaint);

        TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
        // Ellipsized to 85% of the text width and drawn secondLineOffset below the main baseline.
        float maxWidth = ViewUtils2.widthScaled(textBounds, 85.0F, 100.0F);
        CharSequence displayText = TextUtils.ellipsize(cityName, textPaint, maxWidth, ellipsize);

        float centerX = textBounds.centerX();
        canvas.drawText(
                (String) displayText,
                centerX,
                textBaseline + secondLineOffset,
                textPaint
        );
    }

    @Override
    public final void drawCurvedLabels(Canvas canvas) {
        canvas.drawPath(dotsPath, iconPaint);
        TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
        float maxWidth = ViewUtils2.widthScaled(textBounds, 85.0F, 100.0F);
        CharSequence displayText = TextUtils.ellipsize(cityName, textPaint, maxWidth, ellipsize);
        // Reads line1Path to line3Path, which only the case 7 and case 8 layouts build. With
        // center alignment each string is centered along its horizontal line.
        canvas.drawTextOnPath(
                (String) displayText,
                line1Path,
                0.0f,
                0.0f,
                textPaint
        );

        canvas.drawTextOnPath(
                condition,
                line2Path,
                0.0f,
                0.0f,
                textPaint
        );

        canvas.drawTextOnPath(
                " with " + temperature + unit,
                line3Path,
                0.0f,
                0.0f,
                textPaint
        );
    }

    @Override
    public final void drawTempCentered(Canvas canvas) {
        // The temperature without the unit, centered on the single baseline.
        float centerX = textBounds.centerX();
        canvas.drawText(
                temperature,
                centerX,
                textBaseline,
                textPaint
        );
    }

    @Override
    public final void drawForecastOnPath(Canvas canvas) {
        // The helper handles the icon path and starts the builder for the first line.
        canvas.drawTextOnPath(
                com.google.android.gms.internal.ads.c_2.drawPath(canvas, dotsPath, iconPaint)
                        .append(temperature)
                        .append(", ")
                        .append(cityName)
                        .toString(),
                line1Path,
                0.0f,
                0.0f,
                labelPaint
        );

        // The remaining three lines use textPaint, while line1 above uses labelPaint, matching how
        // the case 8 layout spaced line1 and line2 with those paints.
        canvas.drawTextOnPath(
                condition,
                line2Path,
                0.0f,
                0.0f,
                textPaint
        );

        canvas.drawTextOnPath(
                "Max Temp : " + highTemp,
                line3Path,
                0.0f,
                0.0f,
                textPaint
        );

        canvas.drawTextOnPath(
                "Min Temp : " + lowTemp,
                line4Path,
                0.0f,
                0.0f,
                textPaint
        );
    }

    @Override
    public final void drawTempOnPath(Canvas canvas) {
        // Depends on tempPath, which only the case 6 and case 3 layouts build, so the text reads
        // upward along the vertical line.
        canvas.drawTextOnPath(
                temperature + unit,
                tempPath,
                0.0f,
                0.0f,
                textPaint
        );
    }

    @Override
    public final void drawTempLine(Canvas canvas) {
        float centerX = textBounds.centerX();
        canvas.drawText(
                "Temp : " + temperature + unit,
                centerX,
                textBaseline,
                textPaint
        );
    }

    @Override
    public final void drawDayOnPath(Canvas canvas) {
        // Example with the preview values: "24 / FRI - 13°C", drawn upward along tempPath.
        canvas.drawTextOnPath(
                dayNumber + " / " + dayName + " - " + temperature + unit,
                tempPath,
                0.0f,
                0.0f,
                textPaint
        );
    }

    @Override
    public final void drawDetailsGrid(Canvas canvas) {
        // The helpers handle the icon path and the left column; the right column gets the max temperature.
        String currentText = com.google.android.gms.internal.ads.c_2.drawPath(canvas, dotsPath, iconPaint)
                .append(temperature)
                .append(unit)
                .toString();
        String maxText = com.google.android.gms.internal.ads.c_2.drawText(canvas, currentText, leftColumnX, textBaseline, textPaint)
                .append(highTemp)
                .append(unit)
                .toString();

        // The right column's main line uses the same baseline as the left one so the two values
        // line up.
        canvas.drawText(
                maxText,
                rightColumnX,
                textBaseline,
                textPaint
        );

        // Captions sit at labelBaseline and details at valueBaseline, and both of those are set
        // only in the case 5 layout. The city goes under the current temperature and the condition
        // under the high.
        canvas.drawText(
                "Current Temp",
                leftColumnX,
                labelBaseline,
                labelPaint
        );

        canvas.drawText(
                cityName,
                leftColumnX,
                valueBaseline,
                labelPaint
        );

        canvas.drawText(
                "Max Temp",
                rightColumnX,
                labelBaseline,
                labelPaint
        );

        canvas.drawText(
                condition,
                rightColumnX,
                valueBaseline,
                labelPaint
        );
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the base class gets the event untouched, so taps are not taken as opens
        // while the home screen is being rearranged.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }

        // getAction is compared without masking, and moves are ignored. Only the touch-down point,
        // not the release point, is hit-tested against textBounds.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float upX = event.getX();
            float upY = event.getY();

            // The tap test compares the down and up points, and the down point must lie strictly
            // inside textBounds, so a touch exactly on an edge does not count.
            if (LauncherUtils.isTapGesture(
                    touchDownX,
                    upX,
                    touchDownY,
                    upY,
                    false,
                    false
            ) && touchDownX > textBounds.left
                    && touchDownX < textBounds.right
                    && touchDownY > textBounds.top
                    && touchDownY < textBounds.bottom) {

                LauncherUtils.openWeatherSettings();
            }
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }
}
