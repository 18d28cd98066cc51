/*
 * Draws a weather card on the launcher home screen, with a layout and text chosen by the widget's
 * size class. initWidget creates the rects, paths and paints, marks the view ready and calls
 * layoutForSize; onResize and refreshLayout call layoutForSize again. loadWeather fills the text
 * fields from the shared AppSettings instance on each refresh or time tick. onDraw paints the
 * background, the overlay, the size-specific card and the foreground, in that order. layoutForSize
 * writes the positions, text sizes and dot paths that the draw hooks read, so a hook only shows
 * correct output after the matching size case has run.
 */
package app.weather;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.Refreshable;
import render.TimeListener;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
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

/**
 * Weather card widget that lays out and draws the weather text for each widget size.
 */
public final class WeatherCardView2 extends BaseWidget implements Refreshable, TimeListener {
    /**
     * Size key computed from the bounds width and height in layoutForSize. SizeClassifier.classify
     * turns it into the switch case used there, and onDraw passes it unchanged to drawCard.
     */
    public int cardSize;
    /**
     * The bounds inset by margin on every side in the ready layout, or a copy of sourceBounds in
     * the not-ready layout. Its shorter side becomes minSide.
     */
    public RectF innerBounds;
    /**
     * Tap area for LauncherUtils.openCalendarApps. Every ready layout zeroes it, and only case 8
     * fills it again. A zero rect never passes the strict comparisons in onTouch.
     */
    public RectF footerBounds;
    /**
     * Area that text is centered on and that taps are tested against. Every ready case copies
     * innerBounds into it; the not-ready layout copies the outer bounds instead.
     */
    public RectF cardBounds;
    /**
     * Box for the upper dot cluster. In cases 4, 5 and 8 it is 2·radius wide and radius tall,
     * sitting on the top edge of the outer bounds. buildUpperDots reads its size to space the
     * dots.
     */
    public RectF topArcBounds;
    /**
     * Counterpart of topArcBounds for buildLowerDots. In the ready cases it sits at the opposite
     * corner, on the bottom edge of the outer bounds.
     */
    public RectF bottomArcBounds;
    /**
     * Square of side 2·radius centered on cardBounds, filled only in case 7. The icon dot pattern
     * is scaled from its width and height.
     */
    public RectF iconBounds;
    /**
     * Dot pattern built in case 7 and drawn by drawRichCard. In the not-ready layout it instead
     * holds a closed three-point shape, drawn by drawMaxMinCentered with accentPaint.
     */
    public Path iconPath;
    /**
     * Vertical line at x = baselineY, running from the card bottom to its top. Cases 3 and 6 build
     * it for the drawTextOnPath hooks.
     */
    public Path textPath;
    /**
     * Second closed three-point shape, built only in the not-ready layout and drawn with
     * strokePaint.
     */
    public Path lowerPath;
    /**
     * Circles built by buildUpperDots. Several draw hooks paint them with strokePaint, in the
     * secondary color.
     */
    public Path upperDots;
    /**
     * Circles built by buildLowerDots. The not-ready layout appends three more short rows to this
     * path. It is drawn with accentPaint, in the primary color.
     */
    public Path lowerDots;
    /**
     * Filled with the primary color. In the not-ready layout it also gets cornerEffect, which
     * rounds the shape corners.
     */
    public Paint accentPaint;
    public Paint strokePaint;
    /**
     * Center-aligned at the start of each ready layout; case 4 and the not-ready layout switch it
     * to left alignment. Its current size and typeface also decide where ellipsizeToCard cuts
     * text.
     */
    public TextPaint mainTextPaint;
    /**
     * Used for the right-aligned MIN text in case 4, the enlarged temperature in case 7 and the
     * footer-sized text with the secondary typeface in case 8.
     */
    public TextPaint secondaryTextPaint;
    /**
     * Shared settings instance. loadWeather reads the city, description, unit and temperature
     * values from it.
     */
    public AppSettings weatherData;

    /**
     * The text fields are filled by loadWeather, or by fixed sample values in initWidget for
     * previews. The draw hooks read them as they are.
     */
    public String temperature;
    public String dayLabel;
    public String maxTemp;
    public String minTemp;
    public String city;
    public String condition;
    public String unit;
    /**
     * City and condition cut to the card width by ellipsizeToCard. They are set both in the case 7
     * layout and at the start of drawRichCard.
     */
    public String truncatedCity;
    public String truncatedCondition;

    public Typeface primaryTypeface;
    public Typeface secondaryTypeface;
    /**
     * Text size picked per size case. Cases 7 and 8 derive the secondary paint size from it, at
     * ×1.5 and ×1.2.
     */
    public float textSize;
    /**
     * Vertical text position in most cases. In cases 3 and 6 it is derived from centerX and used
     * as the x coordinate of textPath instead.
     */
    public float baselineY;
    /**
     * Shorter side of innerBounds. Text sizes and dot radii are scaled from it.
     */
    public float minSide;
    /**
     * Horizontal anchors. In case 4 they are the cardBounds edges. In the not-ready layout they
     * are width fractions of cardBounds, which drawMaxMinCentered subtracts from centerX.
     */
    public float leftX;
    public float rightX;
    /**
     * Line positions. In the not-ready layout line1Y and line2Y are height fractions, used as
     * offsets from baselineY in drawMaxMinCentered.
     */
    public float line1Y;
    public float line2Y;
    public float line3Y;
    /**
     * Position of the last ACTION_DOWN. onTouch tests this down position, not the up position,
     * against footerBounds and cardBounds.
     */
    public float touchX;
    public float touchY;
    /**
     * Reference points of the two three-point shapes in the not-ready layout: top for iconPath and
     * bottom for lowerPath.
     */
    public float topX;
    public float topY;
    public float bottomX;
    public float bottomY;
    /**
     * True only between attach and detach of a non-preview widget. onRefresh and onTimeChanged
     * call invalidate only while it is set.
     */
    public boolean isAttached;
    /**
     * Rounds path corners with an 8 px radius once set as the path effect of accentPaint and
     * strokePaint.
     */
    public CornerPathEffect cornerEffect;

    /**
     * Draws temperature and unit at the horizontal center of cardBounds on baselineY. With the
     * center-aligned main paint, as in cases 0 to 2, the string is centered on the card.
     */
    @Override
    public final void drawTemperatureWithUnit(Canvas canvas) {
        canvas.drawText(this.temperature + this.unit, this.cardBounds.centerX(), this.baselineY, this.mainTextPaint);
    }

    /**
     * Same placement as drawTemperatureWithUnit, without the unit text.
     */
    @Override
    public final void drawTemperature(Canvas canvas) {
        canvas.drawText(this.temperature, this.cardBounds.centerX(), this.baselineY, this.mainTextPaint);
    }

    /**
     * Writes the Today text along textPath. Canvas lays text in the direction of the path, and
     * this path runs from bottom to top, so the text reads upward. The path has a shape only after
     * case 3 or 6 has built it.
     */
    @Override
    public final void drawTodayOnPath(Canvas canvas) {
        canvas.drawTextOnPath("Today : " + this.temperature + this.unit, this.textPath, 0.0F, 0.0F, this.mainTextPaint);
    }

    @Override
    public final void drawCityWeather(Canvas canvas) {
        // c_2.drawText receives the canvas, city, center x and line1Y. The StringBuilder it
        // returns gets condition, " with " and temperature appended, and that text is drawn at
        // baselineY.
        canvas.drawText(c_2.drawText(canvas, this.city, this.cardBounds.centerX(), this.line1Y, this.mainTextPaint).append(this.condition)
                .append(" with ").append(this.temperature).toString(), this.cardBounds.centerX(), this.baselineY, this.mainTextPaint);
        // Max and min line at line2Y as set by the active layout, followed by the two dot paths in
        // their two colors.
        canvas.drawText("max : " + this.maxTemp + ", min : " + this.minTemp, this.cardBounds.centerX(), this.line2Y, this.mainTextPaint);
        canvas.drawPath(this.upperDots, this.strokePaint);
        canvas.drawPath(this.lowerDots, this.accentPaint);
    }

    /**
     * Stores the new span and cell position, recomputes the layout, then notifies the change. The
     * layout runs only after the new span has been stored.
     */
    @Override
    public final void onResize(int span, int size, int x, int y) {
        this.updateGridPosition(span, size, x, y);
        this.layoutForSize();
        this.notifyLayoutChanged();
        // Builds a "spanX:…, spanY:…, x:" text with PathDrawUtils.buildNumberedString and passes
        // it, together with x, ", y:", y and the WIDGET_RESIZE tag, to c_2.logPair.
        c_2.logPair(PathDrawUtils.buildNumberedString(span, size, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Clears the base state and drops any pendingLayout before laying out again, so the redraw
     * requested by invalidate uses fresh geometry.
     */
    @Override
    public final void refreshLayout() {
        this.clearState();
        this.pendingLayout = null;
        this.layoutForSize();
        this.invalidate();
    }

    /**
     * Reloads all text from weatherData. The repaint is skipped for detached and preview widgets,
     * because isAttached is only set for attached non-preview widgets.
     */
    @Override
    public final void onRefresh() {
        this.loadWeather();
        if (this.isAttached) {
            this.invalidate();
        }
    }

    /**
     * Same reload and conditional repaint as onRefresh, triggered by a time change instead.
     */
    @Override
    public final void onTimeChanged() {
        this.loadWeather();
        if (this.isAttached) {
            this.invalidate();
        }
    }

    @Override
    public final void onRelease() {
    }

    /**
     * Only hands context and preview on to the base class. Every drawing object is created later,
     * in initWidget.
     */
    public WeatherCardView2(Context context, int preview) {
        super(context, preview);
    }

    @Override
    public final void initWidget(HomeItem item) {
        // The steps must stay in this order. The item and its WidgetData are applied first, then
        // the span is fixed at 1×1 and the state is cleared. All rects, paths and paints have to
        // exist before ready is set and layoutForSize runs, because both layout branches write
        // into them.
        this.bindItem(item);
        this.applyData((WidgetData) item.content);
        this.prepareState();
        this.setSpan(1, 1);
        this.clearState();
        // loadWeather is not called here. Previews therefore show fixed sample strings, while real
        // widgets get a touch listener and receive their text through onRefresh or onTimeChanged.
        if (this.preview) {
            this.temperature = "13°";
            this.city = "New york";
            this.condition = "Clear";
            this.maxTemp = "14°C";
            this.minTemp = "7°C";
            this.dayLabel = "Friday";
        } else {
            this.setOnTouchListener(this);
        }
        this.innerBounds = new RectF();
        this.footerBounds = new RectF();
        this.cardBounds = new RectF();
        this.topArcBounds = new RectF();
        this.bottomArcBounds = new RectF();
        this.iconBounds = new RectF();
        this.iconPath = new Path();
        this.lowerPath = new Path();
        this.upperDots = new Path();
        this.lowerDots = new Path();
        this.textPath = new Path();
        // Color and style of this paint are set later, in layoutForSize.
        this.accentPaint = PathDrawUtils.createPaint(1, 1);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mainTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.secondaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.weatherData = AppSettings.getInstance();
        this.cornerEffect = new CornerPathEffect(8.0f);
        // Both typefaces are loaded from font assets through TypefaceCache and wrapped in NORMAL
        // style. The primary one is used by the main paint, and the secondary one only in case 8.
        this.primaryTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp25.ttf"), Typeface.NORMAL);
        this.secondaryTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp5.ttf"), Typeface.NORMAL);
        // ready must be true before this call so that layoutForSize takes the size-class branch.
        this.ready = true;
        this.layoutForSize();
    }

    /**
     * Rebuilds upperDots around (x, y). It adds five circles on a ring of the given radius, two
     * rows of five and one row of three, all with radius dotSize. Spacing and offsets are scaled
     * from topArcBounds, so callers must set that rect first.
     */
    public final void buildUpperDots(float x, float y, float radius, float dotSize) {
        this.upperDots.reset();

        // The angles i·π/4 for i = 0 to 4 run from 0 to π in steps of π/4, so these dots cover
        // only half of the ring.
        for (int i = 0; i < 5; ++i) {
            float cx = (float) c_2.pointY(i * Math.PI / 4, radius, x);
            float cy = (float) c_2.pointX(i * Math.PI / 4, radius, y);
            this.upperDots.addCircle(cx, cy, dotSize, Path.Direction.CW);
        }

        for (int i = 0; i < 5; ++i) {
            // The spacing is recomputed on each pass from topArcBounds with the 10/100 arguments.
            // Its value does not change inside the loop, so dot i sits i spacings from the row
            // start.
            float spacing = ViewUtils2.widthScaled(this.topArcBounds, 10.0F, 100.0F);
            float offset = spacing * i;
            this.upperDots.addCircle(ViewUtils2.subtractWidthDiv(this.topArcBounds, 20.0F, 100.0F, x) + offset, y, dotSize, Path.Direction.CW);
            this.upperDots.addCircle(LayoutFormat.offsetByWidth(this.topArcBounds, 20.0F, 100.0F, x, offset),
                    ViewUtils2.heightDivPlus(this.topArcBounds, 20.0F, 100.0F, y), dotSize, Path.Direction.CW);
        }

        // A shorter row of three circles, using the 10 and 40 arguments instead of the 20 used by
        // the paired rows.
        for (int i = 0; i < 3; ++i) {
            float spacing = ViewUtils2.widthScaled(this.topArcBounds, 10.0F, 100.0F);
            this.upperDots.addCircle(spacing * i + ViewUtils2.subtractWidthDiv(this.topArcBounds, 10.0F, 100.0F, x),
                    ViewUtils2.heightDivPlus(this.topArcBounds, 40.0F, 100.0F, y), dotSize, Path.Direction.CW);
        }
    }

    /**
     * Mirror of buildUpperDots for lowerDots and bottomArcBounds. Its rows use
     * PathPaintHelper.heightOffset where the upper version uses heightDivPlus.
     */
    public final void buildLowerDots(float x, float y, float radius, float dotSize) {
        this.lowerDots.reset();

        // i from 180 to 184 gives angles from 45π to 49π. Modulo 2π these are π, 5π/4, 3π/2, 7π/4
        // and 2π, the half of the ring that the upper dots leave out.
        for (int i = 180; i < 185; ++i) {
            float cx = (float) c_2.pointY(i * Math.PI / 4, radius, x);
            float cy = (float) c_2.pointX(i * Math.PI / 4, radius, y);
            this.lowerDots.addCircle(cx, cy, dotSize, Path.Direction.CW);
        }

        for (int i = 0; i < 5; ++i) {
            float spacing = ViewUtils2.widthScaled(this.bottomArcBounds, 10.0F, 100.0F);
            float offset = spacing * i;
            this.lowerDots.addCircle(ViewUtils2.subtractWidthDiv(this.bottomArcBounds, 20.0F, 100.0F, x) + offset, y, dotSize, Path.Direction.CW);
            this.lowerDots.addCircle(LayoutFormat.offsetByWidth(this.bottomArcBounds, 20.0F, 100.0F, x, offset),
                    PathPaintHelper.heightOffset(this.bottomArcBounds, 20.0F, 100.0F, y), dotSize, Path.Direction.CW);
        }

        for (int i = 0; i < 3; ++i) {
            float spacing = ViewUtils2.widthScaled(this.bottomArcBounds, 10.0F, 100.0F);
            this.lowerDots.addCircle(spacing * i + ViewUtils2.subtractWidthDiv(this.bottomArcBounds, 10.0F, 100.0F, x),
                    PathPaintHelper.heightOffset(this.bottomArcBounds, 40.0F, 100.0F, y), dotSize, Path.Direction.CW);
        }
    }

    /**
     * Refreshes every text field from the shared settings. The integer from getForecastDays is the
     * base temperature and is treated as Celsius: it is shown as is for a C unit and passed
     * through celsiusToFahrenheit otherwise.
     */
    public final void loadWeather() {
        this.dayLabel = com.bumptech.glide.WidgetState.fullDayName;
        this.city = this.weatherData.getCityName();
        this.condition = this.weatherData.getWeatherDescription();
        int tempC = this.weatherData.getForecastDays();
        this.unit = this.weatherData.getUnitSystem();

        // "C".equalsIgnoreCase returns false for null, so a missing unit takes the conversion
        // branch. Example: the value 13 with unit "c" gives "13°".
        if ("C".equalsIgnoreCase(this.unit)) {
            this.temperature = tempC + "°";
        } else {
            this.temperature = LauncherUtils.celsiusToFahrenheit(tempC) + "°";
        }

        if ("C".equalsIgnoreCase(this.unit)) {
            // Max comes from getMaxItems and min from getRefreshInterval, each followed by a
            // degree sign and the unit. With 14, 7 and unit C this gives "14°C" and "7°C".
            this.maxTemp = this.weatherData.getMaxItems() + "°" + this.unit;
            this.minTemp = this.weatherData.getRefreshInterval() + "°" + this.unit;
        } else {
            this.maxTemp = LauncherUtils.celsiusToFahrenheit(this.weatherData.getMaxItems()) + "°" + this.unit;
            this.minTemp = LauncherUtils.celsiusToFahrenheit(this.weatherData.getRefreshInterval()) + "°" + this.unit;
        }
    }

    /**
     * Recomputes all geometry and paint settings. When ready, it insets bounds by margin, styles
     * the paints and picks one of nine cases from SizeClassifier.classify(cardSize). When not
     * ready, it builds one fixed layout from sourceBounds and bounds using percentage offsets.
     */
    public final void layoutForSize() {
        float radius;
        float dotSize;
        if (this.ready) {
            RectF bounds = this.bounds;
            // This key decides the switch case below and is stored for drawCard.
            this.cardSize = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            this.computeBounds();
            // Example: bounds 0,0,200,100 with margin 10 give innerBounds 10,10,190,90 and minSide
            // = min(180, 80) = 80.
            this.innerBounds.left = bounds.left + this.margin;
            this.innerBounds.top = bounds.top + this.margin;
            this.innerBounds.right = bounds.left + bounds.width() - this.margin;
            this.innerBounds.bottom = bounds.top + bounds.height() - this.margin;
            this.minSide = Math.min(this.innerBounds.width(), this.innerBounds.height());
            // Each color is built from "#" plus the stored hex text. The main and secondary text
            // paints both start with the primary color and typeface; case 8 later changes the
            // secondary paint.
            PaintUtils.setColorFromBuilder(new StringBuilder("#"), this.primaryColorHex, this.accentPaint);
            this.accentPaint.setStyle(Paint.Style.FILL);
            PaintUtils.setColorFromBuilder(new StringBuilder("#"), this.secondaryColorHex, this.strokePaint);
            this.strokePaint.setStyle(Paint.Style.FILL);
            this.mainTextPaint.setTextAlign(Paint.Align.CENTER);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColorHex, this.mainTextPaint);
            this.mainTextPaint.setTypeface(this.primaryTypeface);
            this.mainTextPaint.setStyle(Paint.Style.FILL);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColorHex, this.secondaryTextPaint);
            this.secondaryTextPaint.setTypeface(this.primaryTypeface);
            this.secondaryTextPaint.setStyle(Paint.Style.FILL);
            // Cleared on every ready pass, so the calendar tap area exists only while case 8 is
            // the active layout.
            this.footerBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            switch(SizeClassifier.classify(this.cardSize)) {
                case 0:
                    Log.d("Halvor", "TINY");
                    // Cases 0 to 2 share the same layout: the full inner card, a text size derived
                    // from minSide·0.35 (28 when minSide is 80) and one baseline derived from the
                    // card's vertical center.
                    this.cardBounds.left = this.innerBounds.left;
                    this.cardBounds.top = this.innerBounds.top;
                    this.cardBounds.right = this.innerBounds.right;
                    this.cardBounds.bottom = this.innerBounds.bottom;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 13.0F, this.minSide * 0.35F);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.baselineY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.cardBounds.centerY());
                    return;
                case 1:
                    Log.d("Halvor", "STRIP");
                    this.cardBounds.left = this.innerBounds.left;
                    this.cardBounds.top = this.innerBounds.top;
                    this.cardBounds.right = this.innerBounds.right;
                    this.cardBounds.bottom = this.innerBounds.bottom;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 13.0F, this.minSide * 0.35F);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.baselineY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.cardBounds.centerY());
                    return;
                case 2:
                    Log.d("Halvor", "LONG_STRIP");
                    this.cardBounds.left = this.innerBounds.left;
                    this.cardBounds.top = this.innerBounds.top;
                    this.cardBounds.right = this.innerBounds.right;
                    this.cardBounds.bottom = this.innerBounds.bottom;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 13.0F, this.minSide * 0.35F);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.baselineY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.cardBounds.centerY());
                    return;
                case 3:
                    Log.d("Halvor", "SMALL_CARD");
                    this.cardBounds.left = this.innerBounds.left;
                    this.cardBounds.top = this.innerBounds.top;
                    this.cardBounds.right = this.innerBounds.right;
                    this.cardBounds.bottom = this.innerBounds.bottom;
                    // Text size derived from minSide·0.4, which is 32 when minSide is 80.
                    // baselineY is taken from centerX and becomes the x of a vertical textPath
                    // drawn from bottom to top.
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 15.0F, this.minSide * 0.4F);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.baselineY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.cardBounds.centerX());
                    this.textPath.reset();
                    this.textPath.moveTo(this.baselineY, this.cardBounds.bottom);
                    this.textPath.lineTo(this.baselineY, this.cardBounds.top);
                    return;
                case 4:
                    Log.d("Halvor", "MEDIUM_CARD");
                    this.cardBounds.left = this.innerBounds.left;
                    this.cardBounds.top = this.innerBounds.top;
                    this.cardBounds.right = this.innerBounds.right;
                    this.cardBounds.bottom = this.innerBounds.bottom;
                    // The left-aligned main paint at leftX and the right-aligned secondary paint
                    // at rightX put the MAX text at the left edge and the MIN text at the right
                    // edge.
                    this.mainTextPaint.setTextAlign(Paint.Align.LEFT);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 15.0F, this.minSide * 0.18F);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.secondaryTextPaint.setTextAlign(Paint.Align.RIGHT);
                    this.secondaryTextPaint.setTextSize(this.textSize);
                    this.leftX = this.cardBounds.left;
                    this.rightX = this.cardBounds.right;
                    this.line1Y = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, PathPaintHelper.heightOffset(this.cardBounds, 15.0f, 100.0f, this.cardBounds.centerY()));
                    this.line2Y = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, ViewUtils2.heightDivPlus(this.cardBounds, 15.0f, 100.0f, this.cardBounds.centerY()));
                    // radius is the smaller of minSide·0.2 and 25 dp. When minSide is 80 and 25 dp
                    // is larger, radius is 16 and each dot box is 32 by 16.
                    radius = Math.min(this.minSide * 0.2F, LauncherUtils.dpToPx(25.0F));
                    // The upper box sits at the card's right edge and the lower box at its left
                    // edge. Both use the outer bounds top and bottom, not cardBounds.
                    this.topArcBounds.left = this.cardBounds.right - radius * 2.0F;
                    this.topArcBounds.top = bounds.top;
                    this.topArcBounds.right = this.topArcBounds.left + radius * 2.0F;
                    this.topArcBounds.bottom = bounds.top + radius;
                    // The box must be set before this call, because buildUpperDots reads its size
                    // for spacing.
                    this.buildUpperDots(this.topArcBounds.centerX(), PathPaintHelper.heightOffset(this.topArcBounds, 30.0f, 100.0f, this.topArcBounds.centerY()), ViewUtils2.heightDivided(this.topArcBounds, 75.0f, 100.0f), ViewUtils2.heightDivided(this.topArcBounds, 10.0f, 100.0f));
                    this.bottomArcBounds.left = this.cardBounds.left;
                    this.bottomArcBounds.top = bounds.bottom - radius;
                    this.bottomArcBounds.right = this.bottomArcBounds.left + radius * 2.0F;
                    this.bottomArcBounds.bottom = bounds.bottom;
                    this.buildLowerDots(this.bottomArcBounds.centerX(), ViewUtils2.heightDivPlus(this.bottomArcBounds, 30.0f, 100.0f, this.bottomArcBounds.centerY()), ViewUtils2.heightDivided(this.bottomArcBounds, 75.0f, 100.0f), ViewUtils2.heightDivided(this.bottomArcBounds, 10.0f, 100.0f));
                    return;
                case 5:
                    Log.d("Halvor", "WIDE_CARD");
                    // Same text sizing as case 4, but the text stays centered. The dot boxes swap
                    // corners: the upper box goes to the left and the lower box to the right.
                    this.cardBounds.left = this.innerBounds.left;
                    this.cardBounds.top = this.innerBounds.top;
                    this.cardBounds.right = this.innerBounds.right;
                    this.cardBounds.bottom = this.innerBounds.bottom;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 15.0F, this.minSide * 0.18F);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.baselineY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.cardBounds.centerY());
                    this.line1Y = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, PathPaintHelper.heightOffset(this.cardBounds, 20.0f, 100.0f, this.cardBounds.centerY()));
                    this.line2Y = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, ViewUtils2.heightDivPlus(this.cardBounds, 20.0f, 100.0f, this.cardBounds.centerY()));
                    radius = Math.min(this.minSide * 0.2F, LauncherUtils.dpToPx(25.0F));
                    this.topArcBounds.left = this.cardBounds.left;
                    this.topArcBounds.top = bounds.top;
                    this.topArcBounds.right = this.topArcBounds.left + radius * 2.0F;
                    this.topArcBounds.bottom = bounds.top + radius;
                    this.buildUpperDots(this.topArcBounds.centerX(), PathPaintHelper.heightOffset(this.topArcBounds, 30.0f, 100.0f, this.topArcBounds.centerY()), ViewUtils2.heightDivided(this.topArcBounds, 75.0f, 100.0f), ViewUtils2.heightDivided(this.topArcBounds, 10.0f, 100.0f));
                    this.bottomArcBounds.left = this.cardBounds.right - radius * 2.0F;
                    this.bottomArcBounds.top = bounds.bottom - radius;
                    this.bottomArcBounds.right = this.bottomArcBounds.left + radius * 2.0F;
                    this.bottomArcBounds.bottom = bounds.bottom;
                    this.buildLowerDots(this.bottomArcBounds.centerX(), ViewUtils2.heightDivPlus(this.bottomArcBounds, 30.0f, 100.0f, this.bottomArcBounds.centerY()), ViewUtils2.heightDivided(this.bottomArcBounds, 75.0f, 100.0f), ViewUtils2.heightDivided(this.bottomArcBounds, 10.0f, 100.0f));
                    return;
                case 6:
                    Log.d("Halvor", "VERTICAL");
                    this.cardBounds.left = this.innerBounds.left;
                    this.cardBounds.top = this.innerBounds.top;
                    this.cardBounds.right = this.innerBounds.right;
                    this.cardBounds.bottom = this.innerBounds.bottom;
                    // Vertical path text as in case 3, with a larger factor: minSide·0.45, which
                    // is 36 when minSide is 80.
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 15.0F, this.minSide * 0.45F);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.baselineY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.cardBounds.centerX());
                    this.textPath.reset();
                    this.textPath.moveTo(this.baselineY, this.cardBounds.bottom);
                    this.textPath.lineTo(this.baselineY, this.cardBounds.top);
                    return;
                case 7:
                    Log.d("Halvor", "RICH");
                    this.cardBounds.left = this.innerBounds.left;
                    this.cardBounds.top = this.innerBounds.top;
                    this.cardBounds.right = this.innerBounds.right;
                    this.cardBounds.bottom = this.innerBounds.bottom;
                    // A large temperature in the secondary paint at 1.5× textSize sits near the
                    // top. The condition and city lines sit lower, and line3Y lies on the card's
                    // bottom edge.
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 15.0F, this.minSide * 0.18F);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.secondaryTextPaint.setTextSize(this.textSize * 1.5F);
                    this.line1Y = c_2.C(this.secondaryTextPaint, 0.75F, this.cardBounds.top);
                    this.line3Y = this.cardBounds.bottom;
                    this.line2Y = c_2.d(this.mainTextPaint, 1.5F, this.line3Y);
                    // City and condition are ellipsized here to the card width, and again in
                    // drawRichCard so that text loaded later by loadWeather is truncated too.
                    this.truncatedCondition = this.ellipsizeToCard(this.condition);
                    this.truncatedCity = this.ellipsizeToCard(this.city);
                    radius = Math.min(this.minSide * 0.2F, LauncherUtils.dpToPx(25.0F));
                    // Icon square of side 2·radius centered on the card. radius is then reused for
                    // the ring, derived from the square's height with the 45/100 arguments.
                    this.iconBounds.left = this.cardBounds.centerX() - radius;
                    this.iconBounds.top = this.cardBounds.centerY() - radius;
                    this.iconBounds.right = this.cardBounds.centerX() + radius;
                    this.iconBounds.bottom = this.cardBounds.centerY() + radius;
                    float centerX = this.iconBounds.centerX();
                    float centerY = this.iconBounds.centerY();
                    radius = ViewUtils2.heightDivided(this.iconBounds, 45.0F, 100.0F);
                    // Dot radius is 6% of the icon height; a height of 32 gives 1.92.
                    dotSize = this.iconBounds.height() * 0.06F;
                    this.iconPath.reset();

                    // ring of dots around the icon center
                    for (int i = 0; i < 8; ++i) {
                        float x = (float) c_2.pointY(i * Math.PI / 4, radius, centerX);
                        float y = (float) c_2.pointX(i * Math.PI / 4, radius, centerY);
                        this.iconPath.addCircle(x, y, dotSize, Path.Direction.CW);
                    }

                    // three rows of five dots
                    for (int i = 0; i < 5; i++) {
                        float spacing = ViewUtils2.widthScaled(this.iconBounds, 12.0F, 100.0F);
                        float offset = spacing * i;
                        this.iconPath.addCircle(ViewUtils2.subtractWidthDiv(this.iconBounds, 24.0F, 100.0F, centerX) + offset,
                                PathPaintHelper.heightOffset(this.iconBounds, 11.0F, 100.0F, centerY), dotSize, Path.Direction.CW);
                        this.iconPath.addCircle(LayoutFormat.offsetByWidth(this.iconBounds, 24.0F, 100.0F, centerX, offset),
                                centerY, dotSize, Path.Direction.CW);
                        this.iconPath.addCircle(LayoutFormat.offsetByWidth(this.iconBounds, 24.0F, 100.0F, centerX, offset),
                                ViewUtils2.heightDivPlus(this.iconBounds, 11.0F, 100.0F, centerY), dotSize, Path.Direction.CW);
                    }

                    // two rows of three dots
                    for (int i = 0; i < 3; i++) {
                        float spacing = ViewUtils2.widthScaled(this.iconBounds, 12.0F, 100.0F);
                        float offset = spacing * i;
                        this.iconPath.addCircle(ViewUtils2.subtractWidthDiv(this.iconBounds, 12.0F, 100.0F, centerX) + offset,
                                PathPaintHelper.heightOffset(this.iconBounds, 22.0F, 100.0F, centerY), dotSize, Path.Direction.CW);
                        this.iconPath.addCircle(LayoutFormat.offsetByWidth(this.iconBounds, 12.0F, 100.0F, centerX, offset),
                                ViewUtils2.heightDivPlus(this.iconBounds, 22.0F, 100.0F, centerY), dotSize, Path.Direction.CW);
                    }
                    return;
                case 8:
                    Log.d("Halvor", "EXPANDED");
                    this.cardBounds.left = this.innerBounds.left;
                    this.cardBounds.top = this.innerBounds.top;
                    this.cardBounds.right = this.innerBounds.right;
                    this.cardBounds.bottom = this.innerBounds.bottom;
                    // Smallest text factor: minSide·0.12, which is 9.6 when minSide is 80. The
                    // secondary paint switches to the secondary color and typeface at 1.2× this
                    // size for the footer text.
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 18.0F, this.minSide * 0.12F);
                    this.mainTextPaint.setTextSize(this.textSize);
                    this.secondaryTextPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.secondaryColorHex, this.secondaryTextPaint);
                    this.secondaryTextPaint.setTypeface(this.secondaryTypeface);
                    this.secondaryTextPaint.setTextSize(this.textSize * 1.2F);
                    this.baselineY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.cardBounds.centerY());
                    this.line1Y = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, PathPaintHelper.heightOffset(this.cardBounds, 18.0f, 100.0f, this.cardBounds.centerY()));
                    this.line2Y = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, ViewUtils2.heightDivPlus(this.cardBounds, 18.0f, 100.0f, this.cardBounds.centerY()));
                    this.line3Y = this.cardBounds.bottom;
                    // The footer starts at the card's left edge, is one secondary text size tall
                    // and ends at line3Y, the card bottom. onTouch opens calendar apps for a tap
                    // inside it.
                    this.footerBounds.left = this.cardBounds.left;
                    this.footerBounds.top = this.line3Y - this.secondaryTextPaint.getTextSize();
                    this.footerBounds.right = c_2.C(this.secondaryTextPaint, 6.0F, this.footerBounds.left);
                    this.footerBounds.bottom = this.line3Y;
                    // radius is min(minSide·0.18, 28 dp), which is 14.4 when minSide is 80 and 28
                    // dp is larger.
                    radius = Math.min(this.minSide * 0.18F, LauncherUtils.dpToPx(28.0F));
                    this.topArcBounds.left = this.cardBounds.left;
                    this.topArcBounds.top = bounds.top;
                    this.topArcBounds.right = this.topArcBounds.left + radius * 2.0F;
                    this.topArcBounds.bottom = bounds.top + radius;
                    this.buildUpperDots(this.topArcBounds.centerX(), PathPaintHelper.heightOffset(this.topArcBounds, 30.0f, 100.0f, this.topArcBounds.centerY()), ViewUtils2.heightDivided(this.topArcBounds, 75.0f, 100.0f), ViewUtils2.heightDivided(this.topArcBounds, 10.0f, 100.0f));
                    this.bottomArcBounds.left = this.cardBounds.right - radius * 2.0F;
                    this.bottomArcBounds.top = bounds.bottom - radius;
                    this.bottomArcBounds.right = this.bottomArcBounds.left + radius * 2.0F;
                    this.bottomArcBounds.bottom = bounds.bottom;
                    this.buildLowerDots(this.bottomArcBounds.centerX(), ViewUtils2.heightDivPlus(this.bottomArcBounds, 30.0f, 100.0f, this.bottomArcBounds.centerY()), ViewUtils2.heightDivided(this.bottomArcBounds, 75.0f, 100.0f), ViewUtils2.heightDivided(this.bottomArcBounds, 10.0f, 100.0f));
                // Case 8 has no return of its own and reaches default, which returns. Any other
                // class value keeps the paint styling above but leaves cardBounds and the text
                // size from earlier passes.
                default:
                    return;
            }
        } else {
            // Not-ready layout: innerBounds copies sourceBounds, which updateBaseBounds keeps
            // equal to frame, and cardBounds copies the outer bounds. Every position below is a
            // percentage of these rects.
            this.innerBounds.left = this.sourceBounds.left;
            this.innerBounds.top = this.sourceBounds.top;
            this.innerBounds.right = this.sourceBounds.left + this.sourceBounds.width();
            this.innerBounds.bottom = this.sourceBounds.top + this.sourceBounds.height();
            this.cardBounds.left = bounds.left;
            this.cardBounds.top = bounds.top;
            this.cardBounds.right = bounds.left + bounds.width();
            this.cardBounds.bottom = bounds.top + bounds.height();
            this.mainTextPaint.setTextAlign(Paint.Align.LEFT);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColorHex, this.mainTextPaint);
            this.mainTextPaint.setTypeface(this.primaryTypeface);
            this.mainTextPaint.setStyle(Paint.Style.FILL);
            // The text size is derived from cardBounds with the 11.5/100 arguments instead of from
            // minSide.
            LayoutFormat.setTextSizeFromRect(this.cardBounds, 11.5f, 100.0f, this.mainTextPaint);
            this.baselineY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0f, this.cardBounds.centerY());
            PaintUtils.setColorFromBuilder(new StringBuilder("#"), this.primaryColorHex, this.accentPaint);
            PaintUtils.setColorFromBuilder(new StringBuilder("#"), this.secondaryColorHex, this.strokePaint);
            this.topX = ViewUtils2.widthDivPlus(this.cardBounds, 74.0f, 100.0f, this.cardBounds.left);
            this.topY = ViewUtils2.heightDivPlus(this.cardBounds, 24.0f, 100.0f, this.cardBounds.top);
            this.accentPaint.setPathEffect(this.cornerEffect);
            // iconPath becomes a closed three-point shape built from topX and topY with the 6 and
            // 8 arguments. The corner effect on accentPaint rounds it.
            this.iconPath.reset();
            this.iconPath.moveTo(ViewUtils2.subtractWidthDiv(this.cardBounds, 6.0f, 100.0f, this.topX), this.topY);
            this.iconPath.lineTo(ViewUtils2.widthDivPlus(this.cardBounds, 6.0f, 100.0f, this.topX), this.topY);
            this.iconPath.lineTo(this.topX, ViewUtils2.subtractWidthDiv(this.cardBounds, 8.0f, 100.0f, this.topY));
            this.iconPath.close();
            this.bottomX = ViewUtils2.widthDivPlus(this.cardBounds, 26.0f, 100.0f, this.cardBounds.left);
            this.bottomY = ViewUtils2.heightDivPlus(this.cardBounds, 75.0f, 100.0f, this.cardBounds.top);
            this.strokePaint.setPathEffect(this.cornerEffect);
            this.lowerPath.reset();
            this.lowerPath.moveTo(ViewUtils2.subtractWidthDiv(this.cardBounds, 6.0f, 100.0f, this.bottomX), this.bottomY);
            this.lowerPath.lineTo(ViewUtils2.widthDivPlus(this.cardBounds, 6.0f, 100.0f, this.bottomX), this.bottomY);
            this.lowerPath.lineTo(this.bottomX, ViewUtils2.widthDivPlus(this.cardBounds, 8.0f, 100.0f, this.bottomY));
            this.lowerPath.close();
            // Two equal boxes for the dot clusters, placed with the 11 and 59.2 width arguments
            // and the 34.8 height argument. Each is sized with the 30/100 arguments.
            this.topArcBounds.left = ViewUtils2.widthDivPlus(bounds, 11.0f, 100.0f, bounds.left);
            this.topArcBounds.top = ViewUtils2.heightDivPlus(bounds, 34.8F, 100.0f, bounds.top);
            this.topArcBounds.right = ViewUtils2.widthDivPlus(bounds, 30.0f, 100.0f, this.topArcBounds.left);
            this.topArcBounds.bottom = ViewUtils2.heightDivPlus(bounds, 30.0f, 100.0f, this.topArcBounds.top);
            this.bottomArcBounds.left = ViewUtils2.widthDivPlus(bounds, 59.2F, 100.0f, bounds.left);
            this.bottomArcBounds.top = ViewUtils2.heightDivPlus(bounds, 34.8F, 100.0f, bounds.top);
            this.bottomArcBounds.right = ViewUtils2.widthDivPlus(bounds, 30.0f, 100.0f, this.bottomArcBounds.left);
            this.bottomArcBounds.bottom = ViewUtils2.heightDivPlus(bounds, 30.0f, 100.0f, this.bottomArcBounds.top);
            this.buildUpperDots(this.topArcBounds.centerX(), this.topArcBounds.centerY(), ViewUtils2.heightDivided(this.topArcBounds, 43.0f, 100.0f), ViewUtils2.heightDivided(this.topArcBounds, 5.5F, 100.0f));
            this.buildLowerDots(this.bottomArcBounds.centerX(), this.bottomArcBounds.centerY(), ViewUtils2.heightDivided(this.bottomArcBounds, 43.0f, 100.0f), ViewUtils2.heightDivided(this.bottomArcBounds, 5.5F, 100.0f));
            // Here these four hold sizes rather than positions. drawMaxMinCentered uses them as
            // offsets from the card center and from baselineY.
            this.leftX = ViewUtils2.widthScaled(this.cardBounds, 36.0f, 100.0f);
            this.rightX = ViewUtils2.widthScaled(this.cardBounds, 3.0f, 100.0f);
            this.line1Y = ViewUtils2.heightDivided(this.cardBounds, 30.0f, 100.0f);
            this.line2Y = ViewUtils2.heightDivided(this.cardBounds, 29.0f, 100.0f);

            int i;
            // These circles are appended after buildLowerDots has reset and filled lowerDots, so
            // they share its path and paint. Calling buildLowerDots after them would erase them.
            // There are two near the left edge, two near the right and three near the middle, all
            // on the card's vertical center.
            for (i = 0; i < 2; ++i) {
                this.lowerDots.addCircle(ViewUtils2.widthDivPlus(this.cardBounds, 3.0f, 100.0f, this.cardBounds.left) + (float) i * ViewUtils2.widthScaled(this.cardBounds, 5.0f, 100.0f), this.cardBounds.centerY(), ViewUtils2.heightDivided(this.cardBounds, 1.5F, 100.0f), Path.Direction.CW);
            }

            for (i = 0; i < 2; ++i) {
                this.lowerDots.addCircle(ViewUtils2.subtractWidthDiv(this.cardBounds, 3.0f, 100.0f, this.cardBounds.right) - (float) i * ViewUtils2.widthScaled(this.cardBounds, 5.0f, 100.0f), this.cardBounds.centerY(), ViewUtils2.heightDivided(this.cardBounds, 1.5F, 100.0f), Path.Direction.CW);
            }

            for (i = 0; i < 3; ++i) {
                this.lowerDots.addCircle(ViewUtils2.widthDivPlus(this.cardBounds, 44.5F, 100.0f, this.cardBounds.left) + (float) i * ViewUtils2.widthScaled(this.cardBounds, 5.2F, 100.0f), this.cardBounds.centerY(), ViewUtils2.heightDivided(this.cardBounds, 1.5F, 100.0f), Path.Direction.CW);
            }

        }
    }

    /**
     * Only non-preview widgets mark themselves attached. They also post a ViewRefreshTask for this
     * view, with argument 25, to run 350 ms later on a Handler tied to the calling thread's
     * looper.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.preview) {
            this.isAttached = true;
            (new Handler()).postDelayed(new ViewRefreshTask(this, 25), 350L);
        }

    }

    /**
     * isAttached is cleared before the base detach, so later refresh callbacks stop invalidating.
     */
    @Override
    public final void onDetachedFromWindow() {
        this.isAttached = false;
        super.onDetachedFromWindow();
    }

    /**
     * The draw order sets the stacking: background first, then the overlay, then the size-specific
     * card, with the foreground on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawBackground(canvas);
        this.drawOverlay(canvas);
        this.drawCard(canvas, this.cardSize);
        this.drawForeground(canvas);
    }

    /**
     * In edit mode the base class handles touches. Otherwise every path returns false, so the
     * event is never consumed here; the down position is saved and tested when the finger lifts.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        } else {
            float x;
            float y;
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.touchX = event.getX();
                    this.touchY = event.getY();
                    return false;
                case MotionEvent.ACTION_UP:
                    x = event.getX();
                    y = event.getY();
                    // Events that isTapGesture does not accept, judged from the down and up
                    // positions, are ignored.
                    if (!LauncherUtils.isTapGesture(this.touchX, x, this.touchY, y, false, false)) {
                        return false;
                    }

                    // The footer test comes first, so a tap inside both footerBounds and
                    // cardBounds opens calendar apps, not weather settings. The comparisons are
                    // strict, so the zeroed footer of cases 0 to 7 never matches: 0 > 0 is false.
                    if (this.touchX > this.footerBounds.left && this.touchX < this.footerBounds.right && this.touchY > this.footerBounds.top && this.touchY < this.footerBounds.bottom) {
                        LauncherUtils.openCalendarApps();
                        return false;
                    }

                    if (!LauncherUtils.isTapGesture(this.touchX, x, this.touchY, y, false, false) || !(this.touchX > this.cardBounds.left) || !(this.touchX < this.cardBounds.right) || !(this.touchY > this.cardBounds.top) || !(this.touchY < this.cardBounds.bottom)) {
                        return false;
                    }

                    // After opening the settings, control falls through into the MOVE/default
                    // branch and returns false.
                    LauncherUtils.openWeatherSettings();
                case MotionEvent.ACTION_MOVE:
                default:
                    return false;
            }
        }
    }

    /**
     * Draws three lines. c_2.drawText receives "Weather is" plus condition at line1Y, and the
     * builder it returns gets temperature, unit and " Temp Where as" for the baselineY line. The
     * max and min line goes at line2Y, followed by the dot paths.
     */
    @Override
    public final void drawWeatherSentence(Canvas canvas) {
        StringBuilder builder = c_2.drawText(canvas, "Weather is " + this.condition, this.cardBounds.centerX(), this.line1Y, this.mainTextPaint).append(this.temperature);
        canvas.drawText(PaintUtils.appendAndToString(this.unit, " Temp Where as", builder), this.cardBounds.centerX(), this.baselineY, this.mainTextPaint);
        canvas.drawText("Max : " + this.maxTemp + ", and Min : " + this.minTemp, this.cardBounds.centerX(), this.line2Y, this.mainTextPaint);
        canvas.drawPath(this.upperDots, this.strokePaint);
        canvas.drawPath(this.lowerDots, this.accentPaint);
    }

    /**
     * Day name and range on one line at baselineY, centered on the card when the main paint is
     * center-aligned.
     */
    @Override
    public final void drawDayAndRange(Canvas canvas) {
        canvas.drawText(this.dayLabel + " / Max : " + this.maxTemp + ", Min : " + this.minTemp, this.cardBounds.centerX(), this.baselineY, this.mainTextPaint);
    }

    /**
     * Matches the case 4 layout. The MAX text goes through c_2.drawText at leftX and line1Y with
     * the left-aligned main paint. The MIN text, appended to the returned builder, is drawn at
     * rightX and line2Y with the right-aligned secondary paint.
     */
    @Override
    public final void drawMaxMin(Canvas canvas) {
        StringBuilder builder = c_2.drawText(canvas, PaintUtils.appendAndToString(this.maxTemp, " MAX", new StringBuilder()), this.leftX, this.line1Y, this.mainTextPaint);
        canvas.drawText(PaintUtils.appendAndToString(this.minTemp, " MIN", builder), this.rightX, this.line2Y, this.secondaryTextPaint);
        canvas.drawPath(this.upperDots, this.strokePaint);
        canvas.drawPath(this.lowerDots, this.accentPaint);
    }

    @Override
    public final void drawRichCard(Canvas canvas) {
        // Truncates the current strings with the RICH layout's paint and width, and uses iconPath
        // built there.
        this.truncatedCondition = this.ellipsizeToCard(this.condition);
        this.truncatedCity = this.ellipsizeToCard(this.city);
        // The temperature uses the secondary paint, which case 7 enlarges to 1.5× textSize, on
        // line1Y near the top. The other two lines use the main paint.
        canvas.drawText(this.temperature, this.cardBounds.centerX(), this.line1Y, this.secondaryTextPaint);
        canvas.drawText(this.truncatedCondition, this.cardBounds.centerX(), this.line2Y, this.mainTextPaint);
        canvas.drawText(this.truncatedCity, this.cardBounds.centerX(), this.line3Y, this.mainTextPaint);
        canvas.drawPath(this.iconPath, this.strokePaint);
    }

    /**
     * Uses the not-ready values. leftX and rightX are subtracted from the card's centerX, line1Y
     * is subtracted from baselineY and line2Y is added to it, so MAX sits above the middle and MIN
     * below it. Both three-point shapes and the dot paths are drawn after the text.
     */
    @Override
    public final void drawMaxMinCentered(Canvas canvas) {
        StringBuilder builder = c_2.drawText(canvas, PaintUtils.appendAndToString(this.maxTemp, " MAX", new StringBuilder()), this.cardBounds.centerX() - this.leftX, this.baselineY - this.line1Y, this.mainTextPaint);
        canvas.drawText(PaintUtils.appendAndToString(this.minTemp, " MIN", builder), this.cardBounds.centerX() - this.rightX, this.baselineY + this.line2Y, this.mainTextPaint);
        canvas.drawPath(this.iconPath, this.accentPaint);
        canvas.drawPath(this.lowerPath, this.strokePaint);
        canvas.drawPath(this.upperDots, this.strokePaint);
        canvas.drawPath(this.lowerDots, this.accentPaint);
    }

    /**
     * Draws temperature and unit along the vertical textPath built in case 3 or 6.
     */
    @Override
    public final void drawTemperatureOnPath(Canvas canvas) {
        canvas.drawTextOnPath(this.temperature + this.unit, this.textPath, 0.0F, 0.0F, this.mainTextPaint);
    }

    /**
     * Returns a new WidgetStyle with the id ID_BACKGROUND_COLOR. The view's current base color,
     * corner radius, border width, border color, fill color and opacity are copied into it.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.baseColor = this.baseColor;
        widgetStyle.cornerRadius = this.cornerRadius;
        widgetStyle.borderWidth = this.borderWidth;
        widgetStyle.borderColor = this.borderColor;
        widgetStyle.fillColor = this.fillColor;
        widgetStyle.opacity = this.opacity;
        return widgetStyle;
    }

    // The card's inset (the base's padding), the frame it falls back to before it is ready, and
    // the layout it has not drawn yet; the base lays the frame out in updateBaseBounds.
    public float margin;
    /**
     * This field has an initializer. Java runs initializers only after the base constructor
     * returns.
     */
    public RectF sourceBounds = new RectF();
    public Object pendingLayout;

    @Override
    public void updateBaseBounds() {
        super.updateBaseBounds();
        margin = padding;
        // If the base constructor calls updateBaseBounds, sourceBounds is still null at that
        // moment, and this check skips the copy. margin has no initializer, so a value assigned
        // during that call is kept.
        if (sourceBounds != null) {
            sourceBounds.set(frame);
        }
    }

    /**
     * Returns "" for null. Otherwise it cuts the text at its end to fit the cardBounds width,
     * measured with the main paint's current size and typeface, so the result depends on the last
     * layout that ran.
     */
    private String ellipsizeToCard(String text) {
        if (text == null) {
            return "";
        }
        return TextUtils.ellipsize(text, this.mainTextPaint, this.cardBounds.width(), TextUtils.TruncateAt.END).toString();
    }

    /** Stores the new span and cell position (the base's applyResize). */
    public final void updateGridPosition(int spanX, int spanY, int x, int y) {
        applyResize(spanX, spanY, x, y);
    }

    /** The card of the size class: the layout this widget names for it. */
    public final void drawCard(Canvas canvas, int size) {
        // onDraw passes the cardSize from the last ready layout, the same key that chose the
        // layout case.
        drawSizeSlots(canvas, size);
    }
}
