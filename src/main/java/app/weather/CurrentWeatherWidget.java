/*
 * Draws a weather widget: a ring outline, three centred text lines (condition, city, temperature)
 * and one accent dot on the ring, drawn after the inherited background. bindWidget creates the
 * paints, paths and rectangles and then runs computeLayout, which sizes everything from
 * widgetRect; computeLayout runs again on resize and on reset. refreshData and reloadData pull
 * fresh text from the AppSettings instance through updateWeatherText. They redraw only while
 * running, which is true between attach and detach outside preview. A tap inside box opens weather
 * settings unless the home screen is in edit mode.
 */
package app.weather;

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

import com.alvaria.nillauncher.Launcher;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.icon2.PathDrawUtils;
import app.model2.HomeItem;
import app.colorwidget.LayoutFormat;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import render.Refreshable;
import render.TimeListener;
import widget.clock2.ViewRefreshTask;
import app.icon2.PathPaintHelper;
import widget.BaseWidget;

/**
 * <p>Weather widget showing the condition, the city and the current temperature.</p>
 */
public final class CurrentWeatherWidget extends BaseWidget implements Refreshable, TimeListener {

    /**
     * Copy of widgetRect made by computeLayout; box is then copied from it, so both rectangles
     * hold the same edges.
     */
    public RectF bounds;
    /**
     * Unit code from weatherData; "C" in any case keeps the value as it is, and anything else,
     * null included, takes the Fahrenheit conversion.
     */
    public String unit;
    public String tempText;
    /**
     * Angle used to place the accent dot; computeLayout sets it to 10 on every run, so a value set
     * elsewhere does not survive the next layout.
     */
    public float angleStep;
    /**
     * Distance below textBaseline for the temperature line; equal to conditionOffset, so the two
     * lines sit symmetrically around the city line.
     */
    public float tempOffset;
    public String conditionText;
    public float conditionOffset;
    public Paint arcPaint;
    public Paint sunPaint;

    public float sunX;

    public Path cloudPath;

    /**
     * Ring radius, scaled from box by computeLayout and drawn with outlinePaint.
     */
    public float radius;
    public Typeface cityTypeface;
    public Paint outlinePaint;
    public TextPaint cityPaint;
    public Typeface valueTypeface;
    public TextPaint valuePaint;
    /**
     * Baseline of the city line; the condition and temperature lines are offset from it.
     */
    public float textBaseline;
    public Path leftPath, sunPath, rightPath;

    public AppSettings weatherData;

    /**
     * True only while attached outside preview; refreshData and reloadData still update the text
     * when it is false but skip invalidate.
     */
    public boolean running;

    public float centerX;
    public float centerY;
    public RectF box;

    public String cityName;

    /**
     * Point of the last ACTION_DOWN; on ACTION_UP this point, not the release point, is hit-tested
     * against box.
     */
    public float touchX, touchY;

    /**
     * <p>Public constructor.</p>
     */
    public CurrentWeatherWidget(Context context, int vertical8x4) {
        super(context, vertical8x4);
    }

    @Override
    public final void onWidgetResize(int vertical8x4, int horizontal3x3, int x, int y) {
        // The span is stored first so computeLayout and updateSize both run against the new span.
        setSpan(vertical8x4, horizontal3x3, x, y);
        computeLayout();
        updateSize();
        com.google.android.gms.internal.ads.c_2.logPair(
                PathDrawUtils.buildNumberedString(vertical8x4, horizontal3x3, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    @Override
    public final void resetLayout() {
        resetBackground();
        // Clearing backgroundCache stops a stale cached background from being reused; invalidate
        // then requests a redraw with the rebuilt layout.
        backgroundCache = null;
        computeLayout();
        invalidate();
    }

    @Override
    public final void bindWidget(HomeItem homeItem) {
        // Item, widget data and style are applied first; computeLayout at the end reads colours
        // such as primaryColor and accentColor.
        setHomeItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);

        applyStyle();

        setSpanLimits(1, 1);
        resetBackground();

        // Preview instances get no touch listener and fixed sample text instead, and
        // onAttachedToWindow does not start a refresh for them.
        if (!isPreview)
            setOnTouchListener(this);
        else{
            conditionText = "clear";
            cityName = "Pune";
            tempText = "13°C";
        }

        // computeLayout writes into these rectangles, paths and paints, so they must exist before
        // it first runs at the end of this method.
        bounds = new RectF();
        box = new RectF();

        sunPath =
                new Path();
        cloudPath =
                new Path();
        leftPath = new Path();
        rightPath = new Path();

        sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        cityPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weatherData = AppSettings.getInstance();
        cityTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp25.ttf"), Typeface.NORMAL);
        valueTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp18.ttf"), Typeface.NORMAL);

        // Clearing layoutDisabled lets the computeLayout call below do its work instead of
        // returning at once.
        layoutDisabled = false;
        computeLayout();
    }

    /**
     * Needs bindWidget to have run first, because it reads weatherData, box and both text paints.
     */
    public final void updateWeatherText() {
        unit = weatherData.getUnitSystem();
        tempText = String.valueOf(weatherData.getForecastDays());
        conditionText = weatherData.getWeatherDescription();
        cityName = weatherData.getCityName();
        // Both strings are cut with a trailing ellipsis to two thirds of the box width, each
        // measured with its own paint; a 300 px box gives a 200 px limit. The temperature line is
        // not cut.
        cityName = (String) TextUtils.ellipsize(cityName, cityPaint, box.width() / 1.5f, TextUtils.TruncateAt.END);
        conditionText = (String) TextUtils.ellipsize(conditionText, valuePaint, box.width() / 1.5f, TextUtils.TruncateAt.END);
        // Example: unit "c" and value 13 give "13°c"; unit "F" gives the converted number followed
        // by "°F". A null unit takes the conversion branch, and text that is not an integer makes
        // parseInt throw NumberFormatException.
        if ("C".equalsIgnoreCase(unit)) {
            tempText = tempText + "°" + unit;
        } else {
            tempText = LauncherUtils.celsiusToFahrenheit(Integer.parseInt(tempText)) + "°" + unit;
        }
    }

    public final void computeLayout() {
        // Returns without touching any state while layoutDisabled is set.
        if (layoutDisabled) {
            return;
        }
        // Corner radius is half the height, set before buildBackground runs; a 200 px tall widget
        // gets 100.
        cornerRadius = widgetRect.height() / 2f;
        buildBackground();
        bounds.left = widgetRect.left;
        bounds.top = widgetRect.top;
        bounds.right = bounds.left + widgetRect.width();
        bounds.bottom = bounds.top + widgetRect.height();

        box.left = bounds.left;
        box.top = bounds.top;
        box.right = box.left + bounds.width();
        box.bottom = box.top + bounds.height();
        PathPaintHelper.setPaintColor(new StringBuilder("#"), primaryColor, outlinePaint);
        outlinePaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2% of box height, so a 200 px box draws a 4 px ring.
        outlinePaint.setStrokeWidth(box.height() * 2f / 100f);
        centerX = box.centerX();
        centerY = box.centerY();
        radius = PathDrawUtils.scaledSize(box, 40f, 100);

        valuePaint.setTextAlign(Paint.Align.CENTER);
        PaintUtils.setTextColor(new StringBuilder("#"), primaryColor, valuePaint);
        // valuePaint, used for the condition and temperature lines, takes the tp25 face held in
        // cityTypeface; cityPaint below takes the tp18 face.
        valuePaint.setTypeface(cityTypeface);
        valuePaint.setStyle(Paint.Style.FILL);
        // Text sizes come from box (13.5 of 100 here, 11.5 of 100 for cityPaint), so they follow
        // the widget size on every resize.
        PaintUtils.applyTextSize(box, 13.5f, 100, valuePaint);

        cityPaint.setTextAlign(Paint.Align.CENTER);
        PaintUtils.setTextColor(new StringBuilder("#"), primaryColor, cityPaint);
        cityPaint.setTypeface(valueTypeface);
        cityPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyTextSize(box, 11.5f, 100, cityPaint);

        // Runs after the text sizes are set because it reads valuePaint.descent(), which depends
        // on that size.
        textBaseline = com.google.android.gms.internal.ads.c_2.e(valuePaint, valuePaint.descent(), 2f, box.centerY());

        PathPaintHelper.setPaintColor(new StringBuilder("#"), primaryColor, sunPaint);
        PathPaintHelper.setPaintColor(new StringBuilder("#"), accentColor, arcPaint);
        sunPaint.setStyle(Paint.Style.FILL);
        arcPaint.setStyle(Paint.Style.FILL);

        conditionOffset = PathDrawUtils.scaledSize(box, 15f, 100);
        tempOffset = PathDrawUtils.scaledSize(box, 15f, 100);
        // Reset is needed because computeLayout reruns on every resize and reset; otherwise
        // circles from earlier layouts would pile up in sunPath.
        sunPath.reset();

        // single dot on the ring, at the angle given by angleStep
        angleStep = 10f;
        sunX = (float) com.google.android.gms.internal.ads.c_2.pointX(angleStep, box.height() * 0.4f, centerX);
        float sunY = (float) com.google.android.gms.internal.ads.c_2.pointY(angleStep, box.height() * 0.4f, centerY);
        // The dot radius is 4.5% of box height, 9 px for a 200 px box.
        float sunRadius = box.height() * 0.045f;
        sunPath.addCircle(sunX, sunY, sunRadius, Path.Direction.CW);
    }

    @Override
    public void refreshData() {
        // The text is recomputed even when not running; only the redraw waits until the view is
        // attached.
        updateWeatherText();
        if (running) invalidate();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new WidgetStyle on each call, holding the current background colour, alpha,
        // gradient, border and shape under the id "ID_BACKGROUND_COLOR".
        WidgetStyle data = new WidgetStyle();
        data.styleId = "ID_BACKGROUND_COLOR";
        data.backgroundColor = backgroundColor;
        data.backgroundAlpha = backgroundAlpha;
        data.gradientColor = gradientColor;
        data.borderColor = borderColor;
        data.borderWidth = borderWidth;
        data.shapeType = shapeType;

        return data;
    }

    @Override
    public void reloadData() {
        // Same steps as refreshData.
        updateWeatherText();
        if (running) invalidate();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            // running is set before the task is posted, so refresh calls redraw from then on; a
            // ViewRefreshTask with 20 is posted 350 ms later on a Handler for the current thread.
            running = true;
            new Handler().postDelayed(new ViewRefreshTask(this, 20), 350L);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing running stops refreshData and reloadData from invalidating a detached view.
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The call order sets the stacking: background first, then outline, the layers, and the
        // overlay layer on top.
        drawBackground(canvas);
        drawOutline(canvas);
        drawLayers(canvas, 0);
        drawOverlayLayer(canvas);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {

    }

    @Override
    public void onDrawGlow(Canvas canvas) {

    }

    @Override
    public void onDrawBorder(Canvas canvas) {

    }

    @Override
    public void onDrawFrame(Canvas canvas) {

    }

    @Override
    public void onDrawHighlight(Canvas canvas) {

    }

    @Override
    public void onDrawForeground(Canvas canvas) {

    }

    @Override
    public void onDrawIcon(Canvas canvas) {

    }

    /**
     * <p>Called whenever something raises a touch event on the the current View.</p>
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // In edit mode every event goes to BaseWidget's handler instead of the tap logic below.
        if (Launcher.instance.getHomeScreen().getInEditMode())
            return super.onTouch(v, event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchX = event.getX();
                touchY = event.getY();

                break;
            }
            case MotionEvent.ACTION_UP: {
                float currentX = event.getX();
                float currentY = event.getY();
                // A tap counts only if isTapGesture accepts the down and up points and the down
                // point lies strictly inside box; points exactly on an edge do not count.
                if (LauncherUtils.isTapGesture(touchX, currentX, touchY, currentY, false, false)) {
                    if (touchX > box.left && touchX < box.right) {
                        if (touchY > box.top && touchY < box.bottom) {
                            LauncherUtils.openWeatherSettings();
                        }
                    }
                }
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // receives it.
        return false;
    }


    @Override
    public void onDrawOverlay(Canvas canvas) {

    }

    @Override
    public void onDrawBackdrop(Canvas canvas) {

    }

    @Override
    public void onDrawExtras(Canvas canvas) {
        // Hooks such as onDrawShadow and onDrawIcon are empty, so this is where the widget's own
        // content is drawn.
        drawWeather(canvas);
    }

    void drawWeather(Canvas canvas) {
        // The text is drawn before the paths, so the accent dot paints over any glyph it overlaps.
        canvas.drawCircle(centerX, centerY, radius, outlinePaint);
        canvas.drawText(conditionText, box.centerX(), textBaseline - conditionOffset, valuePaint);
        canvas.drawText(cityName, box.centerX(), textBaseline, cityPaint);
        canvas.drawText(tempText, box.centerX(), textBaseline + tempOffset, valuePaint);

        // sunPath and cloudPath use the accent-coloured arcPaint, and leftPath and rightPath use
        // the primary-coloured sunPaint.
        canvas.drawPath(sunPath, arcPaint);
        canvas.drawPath(cloudPath, arcPaint);

        canvas.drawPath(leftPath, sunPaint);
        canvas.drawPath(rightPath, sunPaint);
    }
}
