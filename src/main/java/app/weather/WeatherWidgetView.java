/*
 * Draws a home-screen weather tile: a sun made of dots, a filled corner shape, and temperature,
 * condition, city, date and day text, arranged according to the widget's size. bindItem creates
 * the paths, paints and rects and then marks the view ready. layoutViews recomputes positions,
 * text sizes and paths from bounds, and the draw methods only read those fields, so layoutViews
 * must run before a draw after any size or data change. loadWeatherData fills the strings from the
 * AppSettings singleton and the shared widget state; refreshData and onConfigChanged reload and
 * relayout. Taps open a calendar app or weather settings, depending on where the touch started.
 */
package app.weather;

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;
import render.Refreshable;
import render.TimeListener;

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
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

/**
 * All drawing state lives in public fields that layoutViews and loadWeatherData write and the draw
 * methods read. At draw time the only work beyond painting is the ellipsizing in
 * drawCompactLayout.
 */
public final class WeatherWidgetView extends BaseWidget implements Refreshable, TimeListener {

    /**
     * Tap region that opens a calendar app. Only size cases 5 and 8 give it a size; every other
     * sized pass resets it to 0,0,0,0. Because onTouch uses strict comparisons, a zero rect can
     * never contain a touch.
     */
    public RectF actionArea;
    /**
     * Both are loaded from bundled font assets in bindItem. The regular face goes to the subtitle,
     * small-text and highlight paints, and the bold face to the title paint.
     */
    public Typeface regularTypeface, boldTypeface;

    /**
     * True only between onAttachedToWindow and onDetachedFromWindow, and only for non-preview
     * widgets. refreshData and onConfigChanged check it so that a view off screen is not
     * invalidated.
     */
    public boolean attached;

    /**
     * Size code recomputed from the bounds' width and height at the start of each sized layout
     * pass. SizeClassifier.classify maps it to a switch case in layoutViews, and onDraw passes it
     * to drawLayoutType.
     */
    public int layoutType;

    /**
     * In preview these hold fixed samples; otherwise loadWeatherData fills them.
     * truncatedCondition holds an ellipsized copy of city after size cases 4 and 7, and an
     * ellipsized copy of condition after drawCompactLayout runs.
     */
    public String temperature, highTemperature, lowTemperature, day, city, condition, truncatedCondition,  temperatureUnit, date;

    /**
     * The sized cases store absolute baselines here. The unready branch of layoutViews stores them
     * as fractions of the content height instead, and drawCenteredLayout adds them to or subtracts
     * them from centerBaselineY.
     */
    public float cityY,  lowY, highY, highLowX, dateY, dayY;

    /**
     * Set to AppSettings.getInstance() in bindItem. It supplies the unit, description, city and
     * the numeric values that loadWeatherData reads.
     */
    public AppSettings weatherData;

    /**
     * sunPath holds the dot icon built by buildSunRays. cloudPath is the filled polygon drawn with
     * shapePaint. clipPath is a rounded rect over bounds that most layouts clip to.
     */
    public Path sunPath, clipPath, cloudPath;
    public Paint iconPaint, shapePaint;
    public TextPaint subtitlePaint, smallTextPaint, titlePaint, highlightPaint;
    /**
     * When set on shapePaint, rounds the joints of cloudPath. It is created only in the unready
     * branch of layoutViews, with a radius of 11 per hundred of the content width.
     */
    public CornerPathEffect cornerEffect;

    /**
     * innerBounds is bounds inset by padding. contentRect is the text and tap area, equal to
     * innerBounds in every sized case. iconRect is the square that buildSunRays lays the sun dots
     * out in.
     */
    public RectF innerBounds, contentRect, iconRect;

    /**
     * minSide is the shorter side of innerBounds and drives the sized text sizes and icon radii.
     * textX is an absolute x in the minimal and compact layouts, but an offset from the content
     * centre in drawCenteredLayout.
     */
    public float minSide, centerBaselineY, feelsLikeY, conditionY, temperatureY, textX;

    /**
     * Position of the last ACTION_DOWN. onTouch hit-tests with this point, not with the up
     * position.
     */
    public float touchDownX, touchDownY;



    /**
     * Only forwards to BaseWidget. The rects, paths and paints stay null until bindItem creates
     * them, so layoutViews and the draw methods rely on bindItem having run.
     */
    public WeatherWidgetView(Context context, int level) {
        super(context, level);
    }

    /**
     * Left-aligned stack at contentRect.left, each line at its stored baseline, drawn over the
     * clipped shape and sun: city, temperature, condition, feels-like, date and day.
     */
    @Override
    public final void drawForecastLayout(Canvas canvas) {
        canvas.clipPath(clipPath);
        // The shape is drawn before the sun so the dots sit on top of it.
        canvas.drawPath(cloudPath, shapePaint);
        canvas.drawPath(sunPath, iconPaint);
        canvas.drawText(city, contentRect.left, cityY, subtitlePaint);
        canvas.drawText(temperature, contentRect.left, temperatureY, titlePaint);
        canvas.drawText(condition, contentRect.left, conditionY, smallTextPaint);
        canvas.drawText("Feels like " + temperature, contentRect.left, feelsLikeY, smallTextPaint);
        canvas.drawText("Date : " + date, contentRect.left, dateY, smallTextPaint);
        canvas.drawText("Day : " + day, contentRect.left, dayY, smallTextPaint);
    }
    /**
     * Shape, sun and the temperature at the absolute textX, which size cases 1 and 2 set to
     * contentRect.left plus a tenth of minSide.
     */
    @Override
    public final void drawMinimalLayout(Canvas canvas) {
        canvas.clipPath(clipPath);
        canvas.drawPath(cloudPath, shapePaint);
        canvas.drawPath(sunPath, iconPaint);
        canvas.drawText(temperature, textX,temperatureY, titlePaint);
    }
    /**
     * Draws the temperature, then condition and truncatedCondition in the subtitle paint. Size
     * case 4 puts cityY on the content bottom and conditionY one subtitle line above it, and fills
     * truncatedCondition with the ellipsized city.
     */
    @Override
    public final void drawTextLayout(Canvas canvas) {
        canvas.clipPath(clipPath);
        canvas.drawPath(cloudPath, shapePaint);
        canvas.drawPath(sunPath, iconPaint);
        canvas.drawText(temperature, contentRect.left, temperatureY, titlePaint);
        canvas.drawText(condition, contentRect.left, conditionY, subtitlePaint);
        canvas.drawText(truncatedCondition, contentRect.left, cityY, subtitlePaint);
    }
    /**
     * Same as drawTextLayout but uses the small paint for the two lower lines and adds a
     * feels-like line at feelsLikeY.
     */
    @Override
    public final void drawFeelsLayout(Canvas canvas) {
        canvas.clipPath(clipPath);
        canvas.drawPath(cloudPath, shapePaint);
        canvas.drawPath(sunPath, iconPaint);
        canvas.drawText(temperature, contentRect.left, temperatureY, titlePaint);
        canvas.drawText(truncatedCondition, contentRect.left, cityY, smallTextPaint);
        canvas.drawText(condition, contentRect.left, conditionY, smallTextPaint);
        canvas.drawText("Feels like " + temperature, contentRect.left, feelsLikeY, smallTextPaint);

    }
    /**
     * Does not clip, and draws the sun before the shape, so the shape covers any dots it overlaps.
     * Every line is placed relative to centerBaselineY. City, temperature and the H/L pair
     * subtract their offsets to sit above it; condition, feels-like, date and day add theirs to
     * sit below. The H and L lines use highLowX instead of textX as their left shift from the
     * centre.
     */
    @Override
    public final void drawCenteredLayout(Canvas canvas) {
        canvas.drawPath(sunPath, iconPaint);
        canvas.drawPath(cloudPath, shapePaint);
        canvas.drawText(city, contentRect.centerX()-textX, centerBaselineY - cityY, subtitlePaint);
        canvas.drawText(temperature, contentRect.centerX()-textX, centerBaselineY - temperatureY,titlePaint);
        canvas.drawText(condition, contentRect.centerX()-textX, centerBaselineY + conditionY, smallTextPaint);
        canvas.drawText("Feels like " + temperature, contentRect.centerX()-textX, centerBaselineY + feelsLikeY, smallTextPaint);
        canvas.drawText("Date : " + date, contentRect.centerX()-textX, centerBaselineY + dateY, smallTextPaint);
        canvas.drawText("Day : " + day, contentRect.centerX()-textX, centerBaselineY + dayY, smallTextPaint);
        canvas.drawText("H " + highTemperature, contentRect.centerX()-highLowX, centerBaselineY - highY, highlightPaint);
        canvas.drawText("L " + lowTemperature, contentRect.centerX()-highLowX, centerBaselineY - lowY, highlightPaint);
    }
    /**
     * Ellipsizes condition on every draw to half the content width with the small paint and keeps
     * the result in truncatedCondition, then draws only the temperature at textX.
     */
    @Override
    public final void drawCompactLayout(Canvas canvas) {
        canvas.clipPath(clipPath);
        canvas.drawPath(cloudPath, shapePaint);
        canvas.drawPath(sunPath, iconPaint);
        truncatedCondition = (String) TextUtils.ellipsize(
                condition,
                smallTextPaint,
                ViewUtils2.widthScaled(contentRect,50,100),
                TextUtils.TruncateAt.END
        );
        canvas.drawText(temperature, textX,temperatureY, titlePaint);
    }
    /**
     * Sun and temperature with no clip or shape. The x is the content centre, so the text is
     * centred only when the title paint is CENTER-aligned, as size cases 0, 3 and 6 set it.
     */
    @Override
    public final void drawSunOnly(Canvas canvas) {
        canvas.drawPath(sunPath, iconPaint);
        canvas.drawText(temperature, contentRect.centerX(),temperatureY, titlePaint);
    }
    /**
     * Same stack as drawForecastLayout, without the day line.
     */
    @Override
    public final void drawDetailedLayout(Canvas canvas) {
        canvas.clipPath(clipPath);
        canvas.drawPath(cloudPath, shapePaint);
        canvas.drawPath(sunPath, iconPaint);
        canvas.drawText(city, contentRect.left, cityY, subtitlePaint);
        canvas.drawText(temperature, contentRect.left, temperatureY, titlePaint);
        canvas.drawText(condition, contentRect.left, conditionY, smallTextPaint);
        canvas.drawText("Feels like " + temperature, contentRect.left, feelsLikeY, smallTextPaint);
        canvas.drawText("Date : " + date, contentRect.left, dateY, smallTextPaint);

    }
    /**
     * Temperature alone at the content centre and centerBaselineY; size case 0 sets both the
     * centred title alignment and that baseline. No clip, shape or icon is drawn.
     */
    @Override
    public final void drawCenteredTemperature(Canvas canvas) {
        canvas.drawText(temperature, contentRect.centerX(), centerBaselineY, titlePaint);

    }

    /**
     * Same output as drawSunOnly: sun dots plus the temperature at the content centre x.
     */
    @Override
    public final void drawSunTemperature(Canvas canvas) {
        canvas.drawPath(sunPath, iconPaint);
        canvas.drawText(temperature, contentRect.centerX(),temperatureY, titlePaint);
    }



    /**
     * The order matters. updateBounds receives the new spans and pixel size first, then
     * layoutViews recomputes everything from bounds, and updateSizes runs last. The final call
     * hands c_2.logPair a string built from the spans, plus the width, the height and the tag
     * WIDGET_RESIZE.
     */
    @Override
    public final void onResize(int newSpanX, int newSpanY, int width, int height) {

        updateBounds(newSpanX, newSpanY, width, height);
        layoutViews();
        updateSizes();
        com.google.android.gms.internal.ads.c_2.logPair(
                PathDrawUtils.buildNumberedString(newSpanX, newSpanY,  "spanX:", ", spanY:", ", x:"),
                width, ", y:", height,
                "WIDGET_RESIZE"
        );
    }

    /**
     * Reapplies the paints, drops layoutCache so the next pass does not reuse it, recomputes the
     * layout and requests a redraw.
     */
    @Override
    public final void resetLayout() {
        resetPaints();
        layoutCache = null;
        layoutViews();
        invalidate();
    }

    /**
     * Binds the home item and its WidgetData, then builds all drawing objects. Preview widgets get
     * fixed sample strings and no touch listener. Live widgets register this view as its own touch
     * listener and get their strings from loadWeatherData.
     */
    @Override
    public final void bindItem(HomeItem item) {

        attachItem(item);
        bindData((WidgetData) item.content);

        prepareData();

        setDefaultSpan(1, 1);
        resetPaints();

        // sample values shown in the widget picker preview
        if (preview) {
            temperature = "13°";
            condition = "Cloud";

            city = "Pune";
            date = "24";
            day = "Friday";
            highTemperature  = "25°";
            lowTemperature = "12°";
        }
        else
            setOnTouchListener(this);

        innerBounds = new RectF();
        contentRect = new RectF();
        iconRect = new RectF();
        actionArea = new RectF();

        sunPath = new Path();
        cloudPath = new Path();
        clipPath = new Path();

        // The text and icon paints are only created here. Their sizes, colours, alignments and
        // typefaces are set in layoutViews.
        shapePaint = PathDrawUtils.createPaint(1, 1);
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        subtitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        weatherData = AppSettings.getInstance();

        regularTypeface = Typeface.create(
                TypefaceCache.loadTypeface("fonts/tp3.ttf"), Typeface.NORMAL
        );

        boldTypeface = Typeface.create(
                TypefaceCache.loadTypeface("fonts/tp9.ttf"), Typeface.BOLD
        );

        // Must follow every allocation above. layoutViews reads ready to choose the sized branch,
        // and that branch uses all of these objects.
        ready = true;
        layoutViews();
    }
    /**
     * Rebuilds sunPath as a set of circles of radius dotRadius: a ring of eight around (cx, cy) at
     * distance center, then short rows of dots spaced by 12 per hundred of the iconRect width. It
     * reads iconRect directly, so every caller sets iconRect before calling it.
     */
    public final void buildSunRays(float cx, float cy, float center, float dotRadius) {


        // Reset first so that a relayout replaces the old dots instead of adding to them.
        sunPath.reset();

        // eight dots on a ring around the icon centre
        for (byte i = 0; i < 8; i++) {
            // Angles step by π/4, so i = 0..7 gives 0°, 45°, … 315°: one full turn with no
            // repeated point.
            double angle = i * Math.PI / 4;
            float sx = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, center, cx);
            float sy = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, center, cy);
            sunPath.addCircle(sx, sy, dotRadius, Path.Direction.CW);
        }

        // Three rows of five dots. Each pass adds one dot to each row, moving right by dx, so the
        // fifth dot sits 4 × dx from the row start. One row is on cy; the other two are offset by
        // 11 per hundred of the icon height through the helpers.
        for (byte i = 0; i < 5; i++) {
            float dx = ViewUtils2.widthScaled(iconRect, 12, 100);
            sunPath.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 24, 100, cx) + (dx * i),  PathPaintHelper.heightOffset(iconRect, 11, 100, cy), dotRadius, Path.Direction.CW);
            sunPath.addCircle(LayoutFormat.rightAlignX(iconRect, 24, 100, cx, (dx * i)), cy, dotRadius, Path.Direction.CW);
            sunPath.addCircle(LayoutFormat.rightAlignX(iconRect, 24, 100, cx, (dx * i)), ViewUtils2.heightDivPlus(iconRect, 11, 100, cy), dotRadius, Path.Direction.CW);
        }

        // Two shorter rows of three dots, offset vertically by 22 per hundred of the icon height.
        // They start 12 per hundred of the width from cx instead of 24, which keeps them narrower
        // than the rows above.
        for (byte i = 0; i < 3; i++) {
            float dx = ViewUtils2.widthScaled(iconRect, 12, 100);
            sunPath.addCircle(ViewUtils2.subtractWidthDiv(iconRect, 12, 100, cx) + (dx * i),  PathPaintHelper.heightOffset(iconRect, 22, 100, cy), dotRadius, Path.Direction.CW);
            sunPath.addCircle(LayoutFormat.rightAlignX(iconRect, 12, 100, cx, (dx * i)), ViewUtils2.heightDivPlus(iconRect, 22, 100, cy), dotRadius, Path.Direction.CW);

        }
    }

    /**
     * Computes every size and position the draw methods read. Before bindItem sets ready, it fills
     * a proportional layout from innerBounds and returns. Afterwards it derives innerBounds from
     * bounds and padding, restyles the paints and picks a per-size branch.
     */
    public final void layoutViews() {


        // before the widget is ready, lay out proportionally to the inner bounds
        if (!ready) {

            // contentRect becomes a copy of innerBounds. Writing right and bottom as left plus
            // width and top plus height gives the same corners.
            contentRect.left = innerBounds.left;
            contentRect.top = innerBounds.top;
            contentRect.right = contentRect.left + innerBounds.width();
            contentRect.bottom = contentRect.top + innerBounds.height();

            // The only place cornerEffect is created; the sized branches reuse it on shapePaint.
            cornerEffect = new CornerPathEffect(ViewUtils2.widthScaled(contentRect, 11, 100));

            smallTextPaint.setTextAlign(Paint.Align.LEFT);
            ViewUtils2.setTextHexColor(new StringBuilder("#"), primaryColor, smallTextPaint);
            smallTextPaint.setTypeface(regularTypeface);
            smallTextPaint.setStyle(Paint.Style.FILL);
            // Text sizes here are fractions of the content rect, per the arguments: 9, 17, 11 and
            // 8 per hundred for the small, title, subtitle and highlight paints.
            LayoutFormat.setTextSizeFromRect(contentRect, 9, 100, smallTextPaint);
            centerBaselineY = com.google.android.gms.internal.ads.c_2.e(smallTextPaint, smallTextPaint.descent(), 2.0f, contentRect.centerY());

            titlePaint.setTextAlign(Paint.Align.LEFT);
            ViewUtils2.setTextHexColor(new StringBuilder("#"), secondaryColor, titlePaint);
            titlePaint.setTypeface(boldTypeface);
            titlePaint.setStyle(Paint.Style.FILL);
            LayoutFormat.setTextSizeFromRect(contentRect, 17, 100, titlePaint);

            subtitlePaint.setTextAlign(Paint.Align.LEFT);
            ViewUtils2.setTextHexColor(new StringBuilder("#"), primaryColor, subtitlePaint);
            subtitlePaint.setTypeface(regularTypeface);
            LayoutFormat.setTextSizeFromRect(contentRect, 11, 100, subtitlePaint);

            highlightPaint.setTextAlign(Paint.Align.LEFT);
            ViewUtils2.setTextHexColor(new StringBuilder("#"), tertiaryColor, highlightPaint);
            highlightPaint.setTypeface(regularTypeface);
            LayoutFormat.setTextSizeFromRect(contentRect, 8, 100, highlightPaint);

            PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, iconPaint);
            // The icon box starts 65 per hundred across and 25 per hundred down innerBounds, and
            // extends 25 per hundred of the width and 50 per hundred of the height.
            iconRect.left = ViewUtils2.widthDivPlus(innerBounds, 65, 100, innerBounds.left);
            iconRect.top = ViewUtils2.heightDivPlus(innerBounds, 25, 100, innerBounds.top);
            iconRect.right = ViewUtils2.widthDivPlus(innerBounds, 25,100, iconRect.left);
            iconRect.bottom = ViewUtils2.heightDivPlus(innerBounds, 50, 100, iconRect.top);

            // The calendar tap region sits near the lower left: it starts 5 per hundred across and
            // 67 per hundred down, and spans 35 per hundred of the width and 26 per hundred of the
            // height.
            actionArea.left = ViewUtils2.widthDivPlus(innerBounds, 5, 100, innerBounds.left);
            actionArea.top = ViewUtils2.heightDivPlus(innerBounds, 67, 100, innerBounds.top);
            actionArea.right = ViewUtils2.widthDivPlus(innerBounds, 35, 100, actionArea.left);
            actionArea.bottom = ViewUtils2.heightDivPlus(innerBounds, 26, 100, actionArea.top);

            // Runs after iconRect is set because buildSunRays reads it.
            buildSunRays(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightScaled(iconRect, 45, 100), ViewUtils2.heightScaled(iconRect, 6, 100));
            textX = ViewUtils2.widthScaled(contentRect, 45, 100);
            highLowX = ViewUtils2.widthScaled(contentRect, 25, 100);

            // These values are distances measured from centerBaselineY, not baselines.
            // drawCenteredLayout supplies the sign for each line.
            cityY = ViewUtils2.heightScaled(contentRect, 36, 100);
            temperatureY = ViewUtils2.heightScaled(contentRect, 15, 100);
            conditionY = ViewUtils2.heightScaled(contentRect, 0.5f, 100);
            feelsLikeY = ViewUtils2.heightScaled(contentRect, 11.5f, 100);
            highY = ViewUtils2.heightScaled(contentRect, 23, 100);
            lowY = ViewUtils2.heightScaled(contentRect, 11, 100);
            dateY = ViewUtils2.heightScaled(contentRect, 22.5f, 100);
            dayY = ViewUtils2.heightScaled(contentRect, 33.5f, 100);

            shapePaint.setPathEffect(cornerEffect);

            // Closed polygon anchored to the left side of the content rect, with vertices stepping
            // between the 40 and 60 per hundred columns. The corner effect on shapePaint rounds
            // its joints.
            cloudPath.reset();
            cloudPath.moveTo(PathPaintHelper.heightOffset(contentRect, 0.5f, 100, contentRect.left), contentRect.top);
            cloudPath.lineTo(ViewUtils2.widthDivPlus(contentRect, 40, 100, contentRect.left), PathPaintHelper.heightOffset(contentRect, 0.5f, 100, contentRect.top));
            cloudPath.lineTo(ViewUtils2.widthDivPlus(contentRect, 40, 100, contentRect.left), contentRect.top);
            cloudPath.lineTo(ViewUtils2.widthDivPlus(contentRect, 60, 100, contentRect.left), ViewUtils2.heightDivPlus(contentRect, 0.5f, 100, contentRect.bottom));
            cloudPath.lineTo(ViewUtils2.widthDivPlus(contentRect, 60, 100, contentRect.left), ViewUtils2.heightDivPlus(contentRect, 0.5f, 100, contentRect.bottom));
            cloudPath.lineTo(PathPaintHelper.heightOffset(contentRect, 0.5f, 100, contentRect.left), ViewUtils2.heightDivPlus(contentRect, 0.5f, 100, contentRect.bottom));
            cloudPath.close();

            return;
        }

        // Recomputed on every sized pass, so a resize can move the widget to a different switch
        // case and draw method.
        layoutType = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        computeMetrics();

        // Inset by padding on each side. Example: bounds 0,0,300,200 with padding 10 gives
        // innerBounds 10,10,290,190, and minSide below becomes min(280, 180) = 180.
        innerBounds.left = bounds.left + padding;
        innerBounds.top = bounds.top + padding;
        innerBounds.right = bounds.left + bounds.width() - padding;
        innerBounds.bottom = bounds.top + bounds.height() - padding;

        minSide = Math.min(innerBounds.width(), innerBounds.height());

        // Colours, fill styles and typefaces are reapplied on every pass, so primaryColor and
        // secondaryColor are read fresh each time the layout runs.
        PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, iconPaint);
        iconPaint.setStyle(Paint.Style.FILL);

        PaintUtils.setHexColor(new StringBuilder("#"), secondaryColor, shapePaint);
        shapePaint.setPathEffect(cornerEffect);
        shapePaint.setStyle(Paint.Style.FILL);

        // Rebuilt around the full bounds with cornerRadius, so the layouts that clip keep the
        // shape and dots inside the rounded tile.
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);

        titlePaint.setTypeface(boldTypeface);
        titlePaint.setStyle(Paint.Style.FILL);

        subtitlePaint.setStyle(Paint.Style.FILL);
        subtitlePaint.setTypeface(regularTypeface);

        smallTextPaint.setTypeface(regularTypeface);
        smallTextPaint.setStyle(Paint.Style.FILL);

        highlightPaint.setTypeface(regularTypeface);
        highlightPaint.setStyle(Paint.Style.FILL);

        // Cleared first so that only cases 5 and 8, which set it again, have a calendar tap
        // region. Without this, an area from an earlier size would keep catching taps.
        actionArea.set(0,0,0,0);

        // text sizes, positions and shapes per size category
        switch (SizeClassifier.classify(layoutType)) {
            case 0:  {
                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;

                // Only the centred title and its baseline are set here. iconRect, sunPath and
                // cloudPath keep whatever an earlier pass left.
                titlePaint.setTextAlign(Paint.Align.CENTER);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), primaryColor, titlePaint);
                titlePaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 14, minSide * 0.35f));
                centerBaselineY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, contentRect.centerY());
            }
            break;
            case 1: {

                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;

                titlePaint.setTextAlign(Paint.Align.LEFT);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), secondaryColor, titlePaint);
                titlePaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 16, minSide * 0.5f));
                // The temperature starts a tenth of minSide in from the left edge: 18 px for
                // minSide 180.
                textX = contentRect.left + minSide*0.1f;
                temperatureY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, contentRect.centerY());

                // Radius is a quarter of minSide, capped at 30 dp. With minSide 180 and a cap
                // above 45 px, the radius is 45. On innerBounds left 10, width 280, that gives
                // iconRect.left = 10 + 210 − 45 = 175 and right = 265, centred vertically on
                // innerBounds.
                float iconRadius = Math.min(minSide * 0.25f, LauncherUtils.dpToPx(30));
                iconRect.left = innerBounds.left + innerBounds.width() * 75 / 100 -iconRadius;
                iconRect.top = innerBounds.centerY() - iconRadius;
                iconRect.right = iconRect.left + (iconRadius * 2);
                iconRect.bottom = iconRect.top + (iconRadius * 2);
                buildSunRays(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightScaled(iconRect, 45, 100), ViewUtils2.heightScaled(iconRect, 6, 100));

                // Same polygon shape as the unready branch, but anchored to the right side of the
                // full bounds, mirroring its column steps from bounds.right.
                cloudPath.reset();
                cloudPath.moveTo(ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.right), bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 40, 100, bounds.right), ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.bottom));
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 40, 100, bounds.right), bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 60, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 60, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.lineTo(ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.close();

            }
            break;
            // Identical to case 1 except that the title size factor is 0.45 instead of 0.5.
            case 2: {

                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;

                titlePaint.setTextAlign(Paint.Align.LEFT);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), secondaryColor, titlePaint);
                titlePaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 16, minSide * 0.45f));
                textX = contentRect.left + minSide*0.1f;
                temperatureY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, contentRect.centerY());

                float iconRadius = Math.min(minSide * 0.25f, LauncherUtils.dpToPx(30));
                iconRect.left = innerBounds.left + innerBounds.width() * 75 / 100 -iconRadius;
                iconRect.top = innerBounds.centerY() - iconRadius;
                iconRect.right = iconRect.left + (iconRadius * 2);
                iconRect.bottom = iconRect.top + (iconRadius * 2);
                buildSunRays(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightScaled(iconRect, 45, 100), ViewUtils2.heightScaled(iconRect, 6, 100));

                cloudPath.reset();
                cloudPath.moveTo(ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.right), bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 40, 100, bounds.right), ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.bottom));
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 40, 100, bounds.right), bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 60, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 60, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.lineTo(ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.close();

            }
            break;
            // Stacked layout in the tertiary title colour. The sun is centred horizontally, its
            // top half a radius below innerBounds.top, with the radius capped at 15 dp. The
            // centred temperature's baseline is derived from contentRect.bottom, and the shape is
            // anchored to the left side of bounds.
            case 3: {

                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;

                titlePaint.setTextAlign(Paint.Align.CENTER);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), tertiaryColor, titlePaint);
                titlePaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 14, minSide * 0.35f));
                temperatureY = com.google.android.gms.internal.ads.c_2.aboveByTextFraction(titlePaint, 2.0f, contentRect.bottom);

                float iconRadius = Math.min(minSide * 0.3f, LauncherUtils.dpToPx(15));
                iconRect.left = innerBounds.centerX() - iconRadius;
                iconRect.top = iconRadius / 2 + innerBounds.top;
                iconRect.right = iconRect.left + (iconRadius * 2);
                iconRect.bottom = iconRect.top + (iconRadius * 2);
                buildSunRays(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightScaled(iconRect, 45, 100), ViewUtils2.heightScaled(iconRect, 6, 100));

                shapePaint.setPathEffect(cornerEffect);

                cloudPath.reset();
                cloudPath.moveTo(PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.left), bounds.top);
                cloudPath.lineTo(ViewUtils2.widthDivPlus(bounds, 40, 100, bounds.left), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.lineTo(ViewUtils2.widthDivPlus(bounds, 40, 100, bounds.left), bounds.top);
                cloudPath.lineTo(ViewUtils2.widthDivPlus(bounds, 60, 100, bounds.left), ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.bottom));
                cloudPath.lineTo(ViewUtils2.widthDivPlus(bounds, 60, 100, bounds.left), ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.bottom));
                cloudPath.lineTo(PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.left), ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.bottom));
                cloudPath.close();

            }
            break;
            case 4: {

                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;

                titlePaint.setTextAlign(Paint.Align.LEFT);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), secondaryColor, titlePaint);
                titlePaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 18, minSide * 0.35f));
                subtitlePaint.setTextAlign(Paint.Align.LEFT);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), primaryColor, subtitlePaint);
                subtitlePaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 14, minSide * 0.35f));
                // Chained assignment: cityY becomes the content bottom, and conditionY sits one
                // subtitle text size above it. Example: a bottom of 190 with a 42 px subtitle
                // gives cityY 190 and conditionY 148.
                conditionY = (cityY = contentRect.bottom) - subtitlePaint.getTextSize();
                temperatureY = com.google.android.gms.internal.ads.c_2.d(subtitlePaint, 2.3f, contentRect.bottom);
                // Here truncatedCondition holds the city, ellipsized to 85 per hundred of the
                // content width. The layouts that draw truncatedCondition put it at cityY.
                truncatedCondition = (String) TextUtils.ellipsize(
                        city,
                        subtitlePaint,
                        ViewUtils2.widthScaled(contentRect,85,100),
                        TextUtils.TruncateAt.END
                );
                // A smaller icon than cases 1 and 2: 0.15 of minSide, capped at 25 dp, at the same
                // 75 per hundred horizontal centre.
                float iconRadius = Math.min(minSide * 0.15f, LauncherUtils.dpToPx(25));
                iconRect.left = innerBounds.left + innerBounds.width() * 75 / 100 -iconRadius;
                iconRect.top = innerBounds.centerY() - iconRadius;
                iconRect.right = iconRect.left + (iconRadius * 2);
                iconRect.bottom = iconRect.top + (iconRadius * 2);
                buildSunRays(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightScaled(iconRect, 45, 100), ViewUtils2.heightScaled(iconRect, 6, 100));

                cloudPath.reset();
                cloudPath.moveTo(ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.right), bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 40, 100, bounds.right), ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.bottom));
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 40, 100, bounds.right), bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 60, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 60, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.lineTo(ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.close();


            }
            break;
            // Besides the text, this case restyles shapePaint again inside the switch. Its polygon
            // uses the raw bounds corners on the right side.
            case 5: {

                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;

                smallTextPaint.setTextAlign(Paint.Align.LEFT);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), primaryColor, smallTextPaint);
                smallTextPaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 14, minSide * 0.14f));
                centerBaselineY = com.google.android.gms.internal.ads.c_2.e(smallTextPaint, smallTextPaint.descent(), 2.0f, contentRect.centerY());
                titlePaint.setTextAlign(Paint.Align.LEFT);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), secondaryColor, titlePaint);
                titlePaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 18, minSide * 0.19f));
                subtitlePaint.setTextAlign(Paint.Align.LEFT);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), primaryColor, subtitlePaint);
                subtitlePaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 18, minSide * 0.19f));
                // City line at the top; temperatureY below is one title size further down, so the
                // temperature follows the city line.
                cityY = com.google.android.gms.internal.ads.c_2.C(subtitlePaint, 0.75f, contentRect.top);
                temperatureY = titlePaint.getTextSize() + cityY;
                // The condition and feels-like baselines are derived from the content bottom with
                // factors 2.4 and 1.2, and the date sits on the bottom edge.
                conditionY = com.google.android.gms.internal.ads.c_2.d(smallTextPaint, 2.4f, contentRect.bottom);
                feelsLikeY = com.google.android.gms.internal.ads.c_2.d(smallTextPaint, 1.2f, contentRect.bottom);
                dateY = contentRect.bottom;


                float iconRadius = Math.min(minSide * 0.23f, LauncherUtils.dpToPx(15));
                iconRect.left = contentRect.left + contentRect.width() * 75 / 100 -iconRadius;
                iconRect.top = contentRect.centerY() - iconRadius;
                iconRect.right = iconRect.left + (iconRadius * 2);
                iconRect.bottom = iconRect.top + (iconRadius * 2);
                buildSunRays(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightScaled(iconRect, 45, 100), ViewUtils2.heightScaled(iconRect, 6, 100));

                // The calendar tap region spans from one small-text line above dateY down to
                // dateY, and from innerBounds.left across 20 per hundred of its width, so taps on
                // the date line open a calendar app.
                actionArea.left = innerBounds.left;
                actionArea.top = dateY -  smallTextPaint.getTextSize();
                actionArea.right = ViewUtils2.widthDivPlus(innerBounds, 20, 100, actionArea.left);
                actionArea.bottom = dateY;

                PaintUtils.setHexColor(new StringBuilder("#"), secondaryColor, shapePaint);
                shapePaint.setStyle(Paint.Style.FILL);
                shapePaint.setPathEffect(cornerEffect);

                cloudPath.reset();
                cloudPath.moveTo(bounds.right, bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 40, 100, bounds.right), bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 40, 100, bounds.right), bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 60, 100, bounds.right), bounds.top);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 60, 100, bounds.right), bounds.top);
                cloudPath.lineTo(bounds.right, bounds.top);
                cloudPath.close();


            }
            break;
            // Like case 3, but the temperature baseline is one title size above the content
            // bottom, and the icon's top is pushed down by its radius plus 5 dp.
            case 6: {

                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;

                titlePaint.setTextAlign(Paint.Align.CENTER);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), tertiaryColor, titlePaint);
                titlePaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 14, minSide * 0.35f));
                temperatureY = contentRect.bottom - titlePaint.getTextSize();

                float iconRadius = Math.min(minSide * 0.23f, LauncherUtils.dpToPx(15));
                iconRect.left = innerBounds.centerX() - iconRadius;
                iconRect.top = innerBounds.top + iconRadius + LauncherUtils.dpToPx(5);
                iconRect.right = iconRect.left + (iconRadius * 2);
                iconRect.bottom = iconRect.top + (iconRadius * 2);
                buildSunRays(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightScaled(iconRect, 45, 100), ViewUtils2.heightScaled(iconRect, 6, 100));

                shapePaint.setPathEffect(cornerEffect);

                cloudPath.reset();
                cloudPath.moveTo(ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.right), bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 40, 100, bounds.right), ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.bottom));
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 40, 100, bounds.right), bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 60, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 60, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.lineTo(ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.close();


            }
            break;
            case 7:  {

                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;

                smallTextPaint.setTextAlign(Paint.Align.LEFT);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), primaryColor, smallTextPaint);
                smallTextPaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 15, minSide * 0.10f));
                titlePaint.setTextAlign(Paint.Align.LEFT);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), secondaryColor, titlePaint);
                titlePaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 20, minSide * 0.15f));
                // Each line's baseline is derived from the one above it, so moving temperatureY
                // shifts the city, condition and feels-like lines with it.
                temperatureY = com.google.android.gms.internal.ads.c_2.C(titlePaint, 0.75f, contentRect.top);
                cityY = com.google.android.gms.internal.ads.c_2.C(smallTextPaint, 1.5f, temperatureY);
                conditionY = com.google.android.gms.internal.ads.c_2.C(smallTextPaint, 1.5f, cityY);
                feelsLikeY = com.google.android.gms.internal.ads.c_2.C(smallTextPaint, 1.5f, conditionY);

                // The city is ellipsized to the full content width with the small paint and stored
                // in truncatedCondition.
                truncatedCondition = (String) TextUtils.ellipsize(
                        city,
                        smallTextPaint,
                        contentRect.width(),
                        TextUtils.TruncateAt.END
                );

                // Icon in the bottom-right corner: its square ends exactly at contentRect.right
                // and contentRect.bottom.
                float iconRadius = Math.min(minSide * 0.15f, LauncherUtils.dpToPx(25));
                iconRect.left = contentRect.right - iconRadius*2;
                iconRect.top = contentRect.bottom - iconRadius*2;
                iconRect.right = iconRect.left + (iconRadius * 2);
                iconRect.bottom = iconRect.top + (iconRadius * 2);
                buildSunRays(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightScaled(iconRect, 45, 100), ViewUtils2.heightScaled(iconRect, 6, 100));

                shapePaint.setPathEffect(cornerEffect);

                cloudPath.reset();
                cloudPath.moveTo(ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.right), bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 40, 100, bounds.right), ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.bottom));
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 40, 100, bounds.right), bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 60, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 60, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.lineTo(ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.close();


            }
            break;
            case 8: {

                contentRect.left = innerBounds.left;
                contentRect.top = innerBounds.top;
                contentRect.right = innerBounds.right;
                contentRect.bottom = innerBounds.bottom;

                smallTextPaint.setTextAlign(Paint.Align.LEFT);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), primaryColor, smallTextPaint);
                smallTextPaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 15, minSide * 0.10f));
                subtitlePaint.setTextAlign(Paint.Align.LEFT);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), primaryColor, subtitlePaint);
                subtitlePaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 20, minSide * 0.15f));
                titlePaint.setTextAlign(Paint.Align.LEFT);
                ViewUtils2.setTextHexColor(new StringBuilder("#"), secondaryColor, titlePaint);
                titlePaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 20, minSide * 0.15f));
                // City at the top with the temperature one title size below it. The condition,
                // feels-like and date lines come from the bottom with factors 3.6, 2.4 and 1.2,
                // and the day line sits on the bottom edge.
                cityY = com.google.android.gms.internal.ads.c_2.C(subtitlePaint, 0.75f, contentRect.top);
                temperatureY = titlePaint.getTextSize() + cityY;
                conditionY =  com.google.android.gms.internal.ads.c_2.d(smallTextPaint, 3.6f, contentRect.bottom);
                feelsLikeY = com.google.android.gms.internal.ads.c_2.d(smallTextPaint, 2.4f,contentRect.bottom);
                dateY = com.google.android.gms.internal.ads.c_2.d(smallTextPaint, 1.2f,contentRect.bottom);
                dayY = contentRect.bottom;


                float iconRadius = Math.min(minSide * 0.15f, LauncherUtils.dpToPx(25));
                iconRect.left = contentRect.right - iconRadius*2;
                iconRect.top = contentRect.bottom - iconRadius*2;
                iconRect.right = iconRect.left + (iconRadius * 2);
                iconRect.bottom = iconRect.top + (iconRadius * 2);
                buildSunRays(iconRect.centerX(), iconRect.centerY(), ViewUtils2.heightScaled(iconRect, 45, 100), ViewUtils2.heightScaled(iconRect, 6, 100));

                // The calendar tap region runs from 10 dp above dateY down to dayY, covering the
                // date and day lines. Unlike case 5, its width is a fixed 110 dp rather than a
                // fraction of the widget.
                actionArea.left = contentRect.left;
                actionArea.top = dateY - LauncherUtils.dpToPx(10);
                actionArea.right = contentRect.left + LauncherUtils.dpToPx(110);
                actionArea.bottom = dayY;

                shapePaint.setPathEffect(cornerEffect);

                cloudPath.reset();
                cloudPath.moveTo(ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.right), bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 40, 100, bounds.right), ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.bottom));
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 40, 100, bounds.right), bounds.bottom);
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 60, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.lineTo(ViewUtils2.subtractWidthDiv(bounds, 60, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.lineTo(ViewUtils2.heightDivPlus(bounds, 0.5f, 100, bounds.right), PathPaintHelper.heightOffset(bounds, 0.5f, 100, bounds.top));
                cloudPath.close();

            }
            break;
            default:
                break;

        }

    }

    /**
     * Pulls the date and day text from the shared WidgetState fields and everything else from the
     * settings singleton. It only writes strings and leaves relayout to its callers.
     */
    public final void loadWeatherData() {

        this.date = com.bumptech.glide.WidgetState.dayOfMonthText;
        this.day = com.bumptech.glide.WidgetState.fullDayName;
        this.temperatureUnit = weatherData.getUnitSystem();

        this.condition = weatherData.getWeatherDescription();
        this.city = weatherData.getCityName();

        // getForecastDays supplies the current temperature; getMaxItems and getRefreshInterval
        // below supply the high and low.
        int tempCelsius = weatherData.getForecastDays();

        // The unit check ignores case: "C" or "c" keeps the stored values and appends °. Any other
        // value, including null, passes them through celsiusToFahrenheit first. Example: a stored
        // 13 with unit "c" shows "13°".
        if ("C".equalsIgnoreCase(temperatureUnit)) {

            this.temperature = tempCelsius + "°";
            this.highTemperature = weatherData.getMaxItems() + "°";
            this.lowTemperature = weatherData.getRefreshInterval() + "°";

        } else {

            this.temperature = LauncherUtils.celsiusToFahrenheit(tempCelsius) + "°";
            this.highTemperature = LauncherUtils.celsiusToFahrenheit(weatherData.getMaxItems()) + "°";
            this.lowTemperature = LauncherUtils.celsiusToFahrenheit(weatherData.getRefreshInterval()) + "°";

        }

    }

    /**
     * Reloads and relayouts even while detached, so the layout is current when the view
     * reattaches; only the invalidate depends on attached.
     */
    @Override
    public final void refreshData() {
        loadWeatherData();
        layoutViews();
        if (attached)
            invalidate();
    }
    /**
     * Returns a new WidgetStyle on each call, holding the base widget's colour, corner, alpha and
     * padding settings under the id ID_BACKGROUND_COLOR.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();

        style.id = "ID_BACKGROUND_COLOR";

        style.backgroundColor = backgroundColor;
        style.textColor = textColor;
        style.accentColor = accentColor;

        style.cornerRadiusStyle = cornerRadiusStyle;

        style.alpha = alpha;
        style.paddingStyle = paddingStyle;

        return style;
    }

    /**
     * Unlike refreshData, this skips the layout as well as the invalidate while the view is
     * detached.
     */
    @Override
    public final void onConfigChanged() {
        loadWeatherData();
        if (attached) {
            layoutViews();
            invalidate();
        }
    }

    /**
     * Preview views stay unattached, so refreshData and onConfigChanged never invalidate them.
     * Live views post a ViewRefreshTask for this view, with argument 10, on a Handler bound to the
     * current thread's looper, to run after 350 ms.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!preview) {
            attached = true;
            new Handler().postDelayed(new ViewRefreshTask(this, 10), 350L);
        }
    }


    @Override
    public final void onCleared() {

    }

    /**
     * attached is cleared before the base detach, so no refresh from this point on invalidates the
     * view.
     */
    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }


    /**
     * Background and border first, then the size-specific layout, then the foreground. The
     * save/restore pair is needed because most layout methods call clipPath, and that clip would
     * otherwise stay applied to drawForeground.
     */
    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        drawBackground(canvas);
        drawBorder(canvas);

        canvas.save();
        drawLayoutType(canvas, layoutType);
        canvas.restore();

        drawForeground(canvas);

    }

    /**
     * In edit mode the base widget handles the touch. Otherwise ACTION_DOWN records the start
     * point, and ACTION_UP asks isTapGesture about the down and up points. Every path outside edit
     * mode returns false, so the event also reaches the view's own touch handling.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(view, event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                touchDownX = event.getX();
                touchDownY = event.getY();

                break;

            case MotionEvent.ACTION_UP:

                float upX = event.getX();
                float upY = event.getY();

                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)) {

                    // The hit test uses the down point with strict bounds, so a touch exactly on
                    // an edge misses. actionArea is checked before contentRect because the two
                    // overlap, so a tap on the date area opens the calendar rather than weather
                    // settings.
                    if (touchDownX > actionArea.left && touchDownX < actionArea.right && touchDownY > actionArea.top && touchDownY < actionArea.bottom){

                        LauncherUtils.openCalendarApps();
                        return false;

                    } else if (touchDownX > contentRect.left && touchDownX < contentRect.right && touchDownY > contentRect.top && touchDownY < contentRect.bottom){

                        LauncherUtils.openWeatherSettings();
                        return false;

                    }

                }

        }

        return false;
    }

}
