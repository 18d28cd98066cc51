/*
 * Draws a weather widget with two temperature labels, maxText with " MAX" above the middle and
 * minText with " MIN" below it, plus an accent triangle by each, two dot figures and rows of small
 * dots along the centre line. bindWidget creates the paints, paths and rectangles, then
 * computeLayout derives every position from widgetRect and rebuilds the paths; it runs again on
 * resize and on reset. refreshData and reloadData rebuild both labels from the AppSettings
 * instance and redraw only while running, which holds between attach and detach outside preview. A
 * tap inside box opens weather settings unless the home screen is in edit mode.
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
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.icon2.PathDrawUtils;
import app.model2.HomeItem;
import app.colorwidget.LayoutFormat;
import app.config.LayoutMath;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import render.Refreshable;
import render.TimeListener;
import widget.clock2.ViewRefreshTask;
import app.icon2.PathPaintHelper;
import widget.BaseWidget;

/**
 * <p>Weather widget showing today's maximum and minimum temperature.</p>
 */
public final class TempRangeWidget extends BaseWidget implements Refreshable, TimeListener {

    public RectF bounds;
    /**
     * Lower label without its suffix; drawTemperatures appends " MIN".
     */
    public String minText;
    /**
     * Distance below textBaseline for the MIN line; 29 of 100 of box, against 30 for maxOffset
     * above.
     */
    public float minOffset;
    public Typeface labelTypeface;
    // y of the upper arrow's tip
    public float centerY;
    /**
     * Triangle whose base lies on y = dialRadius around x = arrowSize; filled with arrowPaint.
     */
    public Path minArrowPath;
    /**
     * Holds the right-hand dot figure plus the centre-line dots added at the end of computeLayout.
     */
    public Path cloudPath;
    public TextPaint labelPaint;
    /**
     * Accent-coloured paint for both triangles.
     */
    public Paint arrowPaint;
    /**
     * Primary-coloured paint for both dot paths.
     */
    public Paint dialPaint;

    // x and y of the lower arrow's tip
    public float arrowSize;
    /**
     * y of minArrowPath's base, 68 of 100 down from box.top via offsetDown.
     */
    public float dialRadius;

    /**
     * Two equal-size regions (20 by 30 of 100 of bounds) with the same top and left edges at 17
     * and 63 of 100 across; each frames one dot figure.
     */
    public RectF sunArea, cloudArea;
    public String maxText;
    public float maxOffset;
    /**
     * Baseline that both labels are offset from, computed after labelPaint's text size is set.
     */
    public float textBaseline;
    /**
     * sunPath holds the left dot figure and maxArrowPath the upper triangle.
     */
    public Path sunPath, maxArrowPath;

    public AppSettings weatherData;

    /**
     * True only while attached outside preview; refresh calls skip invalidate when it is false.
     */
    public boolean running;

    // x of the upper arrow's tip
    public float centerX;
    public RectF box;

    /**
     * Point of the last ACTION_DOWN, hit-tested against box on ACTION_UP.
     */
    public float touchX, touchY;

    /**
     * <p>Public constructor.</p>
     */
    public TempRangeWidget(Context context, int vertical8x4) {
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
        // Clearing backgroundCache stops a stale background from being reused before the redraw.
        backgroundCache = null;
        computeLayout();
        invalidate();
    }

    @Override
    public final void bindWidget(HomeItem homeItem) {
        setHomeItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);

        applyStyle();

        setSpanLimits(1, 1);
        resetBackground();

        // Preview instances get no touch listener and fixed sample labels; onAttachedToWindow
        // starts no refresh for them.
        if (!isPreview)
            setOnTouchListener(this);
        else {
            maxText = "14°";
            minText = "7°";
        }

        // computeLayout writes into these objects, so they must exist before it first runs below.
        bounds = new RectF();
        box = new RectF();

        sunArea = new RectF();
        cloudArea = new RectF();

        maxArrowPath = new Path();
        minArrowPath = new Path();

        sunPath =
                new Path();
        cloudPath =
                new Path();

        dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG
        );
        arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG
        );
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG
        );
        weatherData = AppSettings.getInstance();
        // This widget loads a single typeface; both labels share labelPaint.
        labelTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp25.ttf"), Typeface.NORMAL);

        layoutDisabled = false;
        computeLayout();
    }

    public final void updateTemperatureText() {
        // The check ignores case, and a null unit takes the conversion branch. Example: values 14
        // and 7 with unit "C" give "14°" and "7°"; no unit letter is appended.
        if ("C".equalsIgnoreCase(weatherData.getUnitSystem())) {
            maxText = weatherData.getMaxItems() + "°";
            minText = weatherData.getRefreshInterval() + "°";
        } else {
            maxText = LauncherUtils.celsiusToFahrenheit(weatherData.getMaxItems()) + "°";
            minText = LauncherUtils.celsiusToFahrenheit(weatherData.getRefreshInterval()) + "°";
        }
    }

    public final void computeLayout() {
        // Returns without touching any state while layoutDisabled is set.
        if (layoutDisabled) return;

        // Corner radius is half the height; a 200 px tall widget gets 100.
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

        labelPaint.setTextAlign(Paint.Align.CENTER);
        PaintUtils.setTextColor(new StringBuilder("#"), primaryColor, labelPaint);
        labelPaint.setTypeface(labelTypeface);
        labelPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyTextSize(box, 11.5f, 100, labelPaint);
        // Computed after applyTextSize because it reads labelPaint.descent(), which depends on the
        // text size.
        textBaseline = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, box.centerY());

        PathPaintHelper.setPaintColor(new StringBuilder("#"), primaryColor, dialPaint);
        PathPaintHelper.setPaintColor(new StringBuilder("#"), accentColor, arrowPaint);
        dialPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setStyle(Paint.Style.FILL);

        // Upper triangle anchor at 26.5 of 100 forward from box.left and 32 of 100 down from
        // box.top; the lower anchor below uses 73.5 and 68.
        centerX = PathDrawUtils.offsetForward(box, 26.5f, 100, box.left);
        centerY = PathDrawUtils.offsetDown(box, 32f, 100, box.top);

        // Reset before rebuilding, since computeLayout reruns on each resize and reset and would
        // otherwise add a second triangle.
        maxArrowPath.reset();
        // Base corners lie 3 of 100 either side of centerX on y = centerY; the third corner is
        // moved from centerY with offsetBack.
        maxArrowPath.moveTo(PathDrawUtils.offsetBack(box, 3f, 100, centerX), centerY);
        maxArrowPath.lineTo(PathDrawUtils.offsetForward(box, 3f, 100, centerX), centerY);
        maxArrowPath.lineTo(centerX, PathDrawUtils.offsetBack(box, 3f, 100, centerY));
        maxArrowPath.close();

        arrowSize = PathDrawUtils.offsetForward(box, 73.5f, 100, box.left);
        dialRadius = PathDrawUtils.offsetDown(box, 68f, 100, box.top);

        minArrowPath.reset();
        minArrowPath.moveTo(PathDrawUtils.offsetBack(box, 3f, 100, arrowSize), dialRadius);
        minArrowPath.lineTo(PathDrawUtils.offsetForward(box, 3f, 100, arrowSize), dialRadius);
        // The third corner uses offsetForward where maxArrowPath used offsetBack, so the two
        // triangles point opposite ways.
        minArrowPath.lineTo(arrowSize, PathDrawUtils.offsetForward(box, 3f, 100, dialRadius));
        minArrowPath.close();

        sunArea.left = PathDrawUtils.offsetForward(bounds, 17f, 100, bounds.left);
        sunArea.top = PathDrawUtils.offsetDown(bounds, 34.8f, 100, bounds.top);
        sunArea.right = PathDrawUtils.offsetForward(bounds, 20f, 100, sunArea.left);
        sunArea.bottom = PathDrawUtils.offsetDown(bounds, 30f, 100, sunArea.top);

        cloudArea.left = PathDrawUtils.offsetForward(bounds, 63f, 100, bounds.left);
        cloudArea.top = PathDrawUtils.offsetDown(bounds, 34.8f, 100, bounds.top);
        cloudArea.right = PathDrawUtils.offsetForward(bounds, 20f, 100, cloudArea.left);
        cloudArea.bottom = PathDrawUtils.offsetDown(bounds, 30f, 100, cloudArea.top);

        float sunX = sunArea.centerX();
        float sunY = sunArea.centerY();
        float sunRadius = PathDrawUtils.scaledSize(sunArea, 40f, 100);
        float dotSize = PathDrawUtils.scaledSize(sunArea, 4.5f, 100);
        float gap = PathDrawUtils.scaledStep(sunArea, 13f, 100);
        int rayCount = 5;

        sunPath.reset();
        // dots on an arc, one every 45 degrees
        for (int i = 180; i < 180 + rayCount; i++) {
            // i runs from 180 to 184, five dots; 180·π/4 = 45π, which is π modulo 2π, so the
            // angles are π, 5π/4, 3π/2, 7π/4 and 2π. This is the half circle opposite the cloud
            // arc, whose i = 0 to 4 gives 0 to π.
            double angle = i * Math.PI / 4.0;
            float rayX = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, sunRadius, sunX);
            float rayY = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, sunRadius, sunY);
            sunPath.addCircle(rayX, rayY, dotSize, Path.Direction.CW);
        }

        // Each pass adds two dots, one in the row at sunY stepping by gap from 26 of 100 behind
        // sunX, and one in the row placed 11 of 100 below with LayoutMath.offsetBelow; 10 dots in
        // all.
        for (int i = 0; i < 5; i++) {
            float dotX = PathDrawUtils.offsetBack(sunArea, 26f, 100, sunX) + gap * i;
            sunPath.addCircle(dotX, sunY, dotSize, Path.Direction.CW);
            float dotY = LayoutMath.offsetBelow(sunArea, 11f, 100, sunY);
            sunPath.addCircle(PaintUtils.offsetBackBy(sunArea, 26f, 100, sunX, gap * i), dotY, dotSize,
                    Path.Direction.CW);
        }

        // Third row of 3 dots starting 14 of 100 behind sunX and 22 of 100 below; with the arc and
        // the first two rows, sunPath holds 18 circles.
        for (int i = 0; i < 3; i++) {
            float dotX = PathDrawUtils.offsetBack(sunArea, 14f, 100, sunX) + gap * i;
            float dotY = LayoutMath.offsetBelow(sunArea, 22f, 100, sunY);
            sunPath.addCircle(dotX, dotY, dotSize, Path.Direction.CW);
        }

        // The cloud figure repeats the sun figure's steps on cloudArea, but places its lower rows
        // with offsetDown instead of LayoutMath.offsetBelow.
        float cloudX = cloudArea.centerX();
        float cloudY = cloudArea.centerY();
        float cloudRadius = PathDrawUtils.scaledSize(cloudArea, 40f, 100);
        float outlineDot = PathDrawUtils.scaledSize(cloudArea, 4.5f, 100);
        float cloudGap = PathDrawUtils.scaledStep(cloudArea, 13f, 100);
        // Reset is needed here too; the centre-line dots below are appended to this same path.
        cloudPath.reset();

        for (int i = 0; i < 5; i++) {
            double angle = i * Math.PI / 4.0;
            float rayX = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, cloudRadius, cloudX);
            float rayY = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, cloudRadius, cloudY);
            cloudPath.addCircle(rayX, rayY, outlineDot, Path.Direction.CW);
        }

        for (int i = 0; i < 5; i++) {
            float dotX = PathDrawUtils.offsetBack(cloudArea, 26f, 100, cloudX) + cloudGap * i;
            cloudPath.addCircle(dotX, cloudY, outlineDot, Path.Direction.CW);
            float dotY = PathDrawUtils.offsetDown(cloudArea, 11f, 100, cloudY);
            cloudPath.addCircle(PaintUtils.offsetBackBy(cloudArea, 26f, 100, cloudX, cloudGap * i), dotY, outlineDot,
                    Path.Direction.CW);
        }

        for (int i = 0; i < 3; i++) {
            float dotX = PathDrawUtils.offsetBack(cloudArea, 14f, 100, cloudX) + cloudGap * i;
            float dotY = PathDrawUtils.offsetDown(cloudArea, 22f, 100, cloudY);
            cloudPath.addCircle(dotX, dotY, outlineDot, Path.Direction.CW);
        }

        maxOffset = PathDrawUtils.scaledSize(box, 30f, 100);
        minOffset = PathDrawUtils.scaledSize(box, 29f, 100);
        // gap2 spaces the centre-line dots; all of them go into cloudPath, so they are drawn with
        // dialPaint.
        float gap2 = PathDrawUtils.scaledStep(box, 4f, 100);

        // small dots along the horizontal middle of the widget
        for (int i = 0; i < 3; i++) {
            // Left group: 3 dots starting 2.2 of 100 in from box.left and stepping right by gap2.
            float drawX = PathDrawUtils.offsetForward(box, 2.2f, 100, box.left) + gap2 * i;
            float drawY = box.centerY();
            cloudPath.addCircle(drawX, drawY, PathDrawUtils.scaledSize(box, 1.3f, 100), Path.Direction.CW);
        }

        for (int i = 0; i < 3; i++) {
            // Right group mirrors the left one from box.right, stepping left by gap2.
            float drawX = PathDrawUtils.offsetBack(box, 2.2f, 100, box.right) - gap2 * i;
            float drawY = box.centerY();
            cloudPath.addCircle(drawX, drawY, PathDrawUtils.scaledSize(box, 1.3f, 100), Path.Direction.CW);
        }

        for (int i = 0; i < 4; i++) {
            // Middle group of 4 dots starting 44 of 100 from box.left; the three groups add 10
            // dots, bringing cloudPath to 28 circles.
            float drawX = PathDrawUtils.offsetForward(box, 44f, 100, box.left) + gap2 * i;
            float drawY = box.centerY();
            cloudPath.addCircle(drawX, drawY, PathDrawUtils.scaledSize(box, 1.3f, 100), Path.Direction.CW);
        }
    }

    @Override
    public void refreshData() {
        // The labels are rebuilt even when not running; only the redraw waits for attachment.
        updateTemperatureText();
        if (running) invalidate();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new WidgetStyle on each call with the current background, border and shape
        // settings under "ID_BACKGROUND_COLOR".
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
        updateTemperatureText();
        if (running) invalidate();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            // running is set before a ViewRefreshTask with 19 is posted 350 ms later on a Handler
            // for the current thread.
            running = true;
            new Handler().postDelayed(new ViewRefreshTask(this, 19), 350L);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing running stops refresh calls from invalidating a detached view.
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The call order sets the stacking: background, outline, layers, then the overlay layer.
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
                // A tap counts only if isTapGesture accepts both points and the down point lies
                // strictly inside box.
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
        // Returning false leaves the event unconsumed for the view's own handling.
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
        // Hooks such as onDrawShadow and onDrawIcon are empty, so this is where the widget's
        // content is drawn.
        drawTemperatures(canvas);
    }

    void drawTemperatures(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        // Both labels are centred on box.centerX(); the builder returned by this call is reused to
        // build the MIN label.
        StringBuilder nextBuilder = com.google.android.gms.internal.ads.c_2.drawText(canvas,
                PaintUtils.appendAndBuild(maxText, " MAX", builder), box.centerX(), textBaseline - maxOffset,
                labelPaint);
        canvas.drawText(PaintUtils.appendAndBuild(minText, " MIN", nextBuilder), box.centerX(),
                textBaseline + minOffset, labelPaint);

        // The triangles and dot figures are drawn after the text, so they paint over it where they
        // overlap.
        canvas.drawPath(maxArrowPath, arrowPaint);
        canvas.drawPath(minArrowPath, arrowPaint);

        canvas.drawPath(sunPath, dialPaint);
        canvas.drawPath(cloudPath, dialPaint);
    }
}
