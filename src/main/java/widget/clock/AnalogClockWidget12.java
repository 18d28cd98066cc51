/*
 * Draws a one-by-one analog clock widget whose hour, minute and second hands are filled Paths,
 * each built from stacked arrow-shaped segments, and opens the alarms screen on a tap. bind
 * creates the paints, paths and rects, then updateLayout derives outerRect, the padded innerRect
 * and its center, colors the paints and builds all three paths. When attached and not a preview, a
 * TickTask is started; each tick reads the clock into handAngles, rebuilds the paths from those
 * angles and requests a redraw that drawHands paints. The three path builders share the scratch
 * fields handAngle and pointX and read innerRect and the center, so updateLayout must run before
 * any path is built. Preview instances keep a fixed pose and get neither touch handling nor
 * ticking.
 */
package widget.clock;

import app.icon2.ArcGeometry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.WidgetCallbacks;
import util2.PaintUtils;
import widget.BaseWidget;

import java.util.Calendar;

public final class AnalogClockWidget12 extends BaseWidget implements WidgetCallbacks {

    /**
     * Horizontal center of innerRect, set in updateLayout and passed to every c_2.pointX call so
     * all hands share one pivot.
     */
    public float centerX;
    /**
     * Vertical center of innerRect, the counterpart of centerX for every c_2.pointY call.
     */
    public float centerY;
    /**
     * Copy of the widget bounds (left, top, left+width, top+height), used only as the base for
     * innerRect and its padding.
     */
    public RectF outerRect;
    /**
     * outerRect shrunk by the same padding on all four sides; its height scales every hand
     * dimension and its area is the tap target in onTouch.
     */
    public RectF innerRect;

    /**
     * The three paints are created in bind and colored in updateLayout from hourColor, minuteColor
     * and secondColor with FILL style, so each hand is drawn as a solid shape.
     */
    public Paint hourPaint;
    /**
     * Hour hand outline, rebuilt from scratch (reset first) on every buildHourHand call; it holds
     * three closed sub-paths.
     */
    public Path hourPath;
    public Paint minutePaint;
    /**
     * Minute hand outline with five closed sub-paths, rebuilt by buildMinuteHand.
     */
    public Path minutePath;
    public Paint secondPaint;
    /**
     * Second hand outline with ten closed sub-paths, rebuilt by buildSecondHand.
     */
    public Path secondPath;

    // [0] seconds, [1] minutes, [2] hours, as clockwise degrees
    public final float[] handAngles = new float[3];
    /**
     * Scratch value shared by all three builders: the current corner angle in radians, recomputed
     * before each point, so its value between calls has no meaning.
     */
    public float handAngle;
    /**
     * Scratch x coordinate shared by the builders; unlike pointY it is a field, but it too is
     * overwritten for every corner.
     */
    public float pointX;

    /**
     * Set true on attach and false on detach; tick only invalidates while it is true, so path
     * rebuilding does not force redraws off-window.
     */
    public boolean animating = false;
    /**
     * Created on attach with the no-argument constructor, which binds it to the Looper of the
     * thread calling onAttachedToWindow.
     */
    public Handler handler;
    /**
     * Created fresh on every attach with this widget and the value 4, then run once immediately.
     */
    public TickTask frameTask;
    /**
     * Set true on detach and cleared on attach; this class only writes it.
     */
    public boolean detached = false;
    /**
     * Reused for every time read so getSecondsInDegree does not allocate a new Calendar each tick.
     */
    public Calendar calendar;
    /**
     * Position of the last ACTION_DOWN; onTouch compares it with the ACTION_UP position and also
     * requires it to lie inside innerRect.
     */
    public float touchDownX;
    public float touchDownY;

    public AnalogClockWidget12(Context context) {
        // The superclass receives the context and the value 1; geometry and paints are not built
        // here but in bind.
        super(context, 1);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Layers are painted in call order, so the background sits lowest and the foreground is
        // drawn over everything drawn by drawLayers.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawLayers(canvas, 0);
        drawForeground(canvas);
    }

    @Override
    public final void bind(HomeItem item) {
        // The item is bound and its content cast to WidgetData before defaults load; a content of
        // another type fails here with a ClassCastException.
        bindItem(item);
        applyData((WidgetData) item.content);
        loadDefaults();
        setSpan(1, 1);
        // Captures the time now; getSecondsInDegree later reuses this instance and only resets its
        // time.
        calendar = Calendar.getInstance();
        clearCache();
        // A preview gets a fixed pose in degrees (seconds 120, minutes 60, hours 305) and no touch
        // listener; a live widget keeps handAngles at 0 until the first tick calls updateHands.
        if (preview) {
            handAngles[0] = 120f;
            handAngles[1] = 60f;
            handAngles[2] = 305f;
        } else {
            setOnTouchListener(this);
        }

        // Paints, paths and rects must exist before updateLayout, which writes into all of them
        // and would throw a NullPointerException otherwise.
        hourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minutePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hourPath = new Path();
        minutePath = new Path();
        secondPath = new Path();
        outerRect = new RectF();
        innerRect = new RectF();
        // Clearing layoutDone makes the following updateLayout do its full work instead of
        // returning early.
        layoutDone = false;
        updateLayout();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new style object is built each call from the widget's current colors and opacity, with
        // a fixed background key and a fixed fallback hex string.
        WidgetStyle style = new WidgetStyle();
        style.backgroundKey = "ID_BACKGROUND_COLOR";
        style.primaryColor = primaryColor;
        style.secondaryColor = secondaryColor;
        style.accentColor = accentColor;
        style.highlightColor = highlightColor;
        style.fallbackColor = "6b696c";
        style.opacity = opacity;
        return style;
    }

    /**
     * Returns at once while layoutDone is set; otherwise it derives the radius, colors the paints,
     * computes both rects and the center and rebuilds all three hands from the current handAngles.
     */
    public final void updateLayout() {
        if (layoutDone) return;
        // radius is half the bounds height, so a 200 px tall widget gets radius 100.
        radius = bounds.height() / 2.0f;
        initColors();
        hourPaint.setStyle(Paint.Style.FILL);
        // Each paint gets its color by prefixing "#" to the stored hex value through PaintUtils.
        PaintUtils.setHexColor(new StringBuilder("#"), hourColor, hourPaint);
        minutePaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), minuteColor, minutePaint);
        secondPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), secondColor, secondPaint);

        // outerRect is rebuilt field by field from bounds, so it always matches the latest bounds
        // when this runs.
        outerRect.left = bounds.left;
        outerRect.top = bounds.top;
        outerRect.right = bounds.left + bounds.width();
        outerRect.bottom = bounds.top + bounds.height();

        // One padding value from c_2.scaledWidth is applied to all four sides, keeping innerRect
        // centered inside outerRect.
        float padding = c_2.scaledWidth(outerRect, 0.5f, 0.0f);
        innerRect.left = outerRect.left + padding;
        innerRect.top = outerRect.top + padding;
        innerRect.right = outerRect.right - padding;
        innerRect.bottom = outerRect.bottom - padding;
        // The center must be set before any build call below, since every corner point is placed
        // relative to it.
        centerX = innerRect.centerX();
        centerY = innerRect.centerY();
        // Hour and minute stroke widths scale with innerRect height at 10% and 5%, so a 200 px
        // tall innerRect gives 20 px and 10 px.
        hourPaint.setStrokeWidth(innerRect.height() * 0.1f);
        buildHourHand();
        minutePaint.setStrokeWidth(innerRect.height() * 0.05f);
        buildMinuteHand();
        innerRect.height();
        buildSecondHand();
    }

    /**
     * Angles are read before the paths are rebuilt because each builder reads handAngles; swapping
     * the order would draw the previous time.
     */
    public final void updateHands() {
        getSecondsInDegree();
        buildHourHand();
        buildMinuteHand();
        buildSecondHand();
    }

    /**
     * Builds three nested closed shapes along the hour angle, each with a base point, one side
     * point, a tip and a mirrored side point, stepping the radius inward by thickGap before every
     * shape.
     */
    public final void buildHourHand() {
        hourPath.reset();
        // All sizes scale with innerRect height; for height 200, radius 90.6, gap 7 and thickGap
        // 19.95 give 70.65, 50.7 and 30.75 as the radii of the three shapes.
        float radius = innerRect.height() * 0.453f;
        float gap = innerRect.height() * 0.035f;
        float thickGap = gap * 2.85f;
        radius -= thickGap;
        // Degrees become radians as (180 − angle) × π / 180, so for an hour angle of 0 the value
        // is π and a larger hour angle gives a smaller value.
        handAngle = (float) ((180f - handAngles[2]) * Math.PI / 180.0);
        // The base point of each shape sits 2.15 gaps inside its radius; with radius 70.65 and gap
        // 7 that is 55.6.
        pointX = (float) c_2.pointX(handAngle, radius - 2.15f * gap, centerX);
        float pointY = (float) c_2.pointY(handAngle, radius - 2.15f * gap, centerY);
        hourPath.moveTo(pointX, pointY);
        // The two side points use 180 ± 6.9 degrees minus the hand angle, so each shape is
        // symmetric about the hand's center line; the spread widens to ±9.8 and ±17.5 in the inner
        // shapes.
        handAngle = (float) ((173.1f - handAngles[2]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - 0.90f * gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - 0.90f * gap, centerY);
        hourPath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[2]) * Math.PI / 180.0);
        // The tip sits just beyond the radius at 1.02 × radius, about 72.06 for radius 70.65.
        pointX = (float) c_2.pointX(handAngle, radius * 1.02f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius * 1.02f, centerY);
        hourPath.lineTo(pointX, pointY);
        handAngle = (float) ((186.9f - handAngles[2]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - 0.90f * gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - 0.90f * gap, centerY);
        hourPath.lineTo(pointX, pointY);
        // Closing each shape before the next moveTo keeps the sub-paths separate within one Path,
        // so one drawPath fills all three.
        hourPath.close();

        radius -= thickGap;
        handAngle = (float) ((180f - handAngles[2]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - 2.15f * gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - 2.15f * gap, centerY);
        hourPath.moveTo(pointX, pointY);
        handAngle = (float) ((170.2f - handAngles[2]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - 0.90f * gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - 0.90f * gap, centerY);
        hourPath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[2]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius * 1.02f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius * 1.02f, centerY);
        hourPath.lineTo(pointX, pointY);
        handAngle = (float) ((189.8f - handAngles[2]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - 0.90f * gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - 0.90f * gap, centerY);
        hourPath.lineTo(pointX, pointY);
        hourPath.close();

        radius -= thickGap;
        handAngle = (float) ((180f - handAngles[2]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - 2.15f * gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - 2.15f * gap, centerY);
        hourPath.moveTo(pointX, pointY);
        handAngle = (float) ((162.5f - handAngles[2]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - 0.90f * gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - 0.90f * gap, centerY);
        hourPath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[2]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius * 1.02f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius * 1.02f, centerY);
        hourPath.lineTo(pointX, pointY);
        handAngle = (float) ((197.5f - handAngles[2]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - 0.90f * gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - 0.90f * gap, centerY);
        hourPath.lineTo(pointX, pointY);
        hourPath.close();


    }

    /**
     * Same pattern as the hour hand with five shapes: radius starts at 47% of innerRect height and
     * steps inward by 3.4 gaps, and each shape's tip factor and side spread grow as it moves
     * inward.
     */
    public final void buildMinuteHand() {
        minutePath.reset();
        // For height 200, radius 94, gap 4.1 and extraGap 13.94 give shape radii 80.06, 66.12,
        // 52.18, 38.24 and 24.3.
        float radius = innerRect.height() * 0.470f;
        float gap = innerRect.height() * 0.0205f;
        float extraGap = gap * 3.40f;
        radius -= extraGap;
        // handAngles[1] drives every minute-hand point, so after updateHands the whole outline
        // follows the minute angle.
        handAngle = (float) ((180f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - 2.50f * gap, centerX);
        float pointY = (float) c_2.pointY(handAngle, radius - 2.50f * gap, centerY);
        minutePath.moveTo(pointX, pointY);
        // Side points sit 4.5 degrees either side of the center line for the outermost shape,
        // widening to 5.4, 7, 9.8 and 16.75 for the inner ones.
        handAngle = (float) ((175.5f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        minutePath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius * 1.020f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius * 1.020f, centerY);
        minutePath.lineTo(pointX, pointY);
        handAngle = (float) ((184.5f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        minutePath.lineTo(pointX, pointY);
        minutePath.close();

        radius -= extraGap;
        handAngle = (float) ((180f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - 2.525f * gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - 2.525f * gap, centerY);
        minutePath.moveTo(pointX, pointY);
        handAngle = (float) ((174.6f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        minutePath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius * 1.022f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius * 1.022f, centerY);
        minutePath.lineTo(pointX, pointY);
        handAngle = (float) ((185.4f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        minutePath.lineTo(pointX, pointY);
        minutePath.close();

        radius -= extraGap;
        handAngle = (float) ((180f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - 2.550f * gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - 2.550f * gap, centerY);
        minutePath.moveTo(pointX, pointY);
        handAngle = (float) ((173f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        minutePath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius * 1.023f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius * 1.023f, centerY);
        minutePath.lineTo(pointX, pointY);
        handAngle = (float) ((187f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        minutePath.lineTo(pointX, pointY);
        minutePath.close();

        radius -= extraGap;
        handAngle = (float) ((180f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - 2.575f * gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - 2.575f * gap, centerY);
        minutePath.moveTo(pointX, pointY);
        handAngle = (float) ((170.2f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        minutePath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius * 1.024f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius * 1.024f, centerY);
        minutePath.lineTo(pointX, pointY);
        handAngle = (float) ((189.8f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        minutePath.lineTo(pointX, pointY);
        minutePath.close();

        radius -= extraGap;
        handAngle = (float) ((180f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - 2.600f * gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - 2.600f * gap, centerY);
        minutePath.moveTo(pointX, pointY);
        handAngle = (float) ((163.25f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        minutePath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius * 1.025f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius * 1.025f, centerY);
        minutePath.lineTo(pointX, pointY);
        handAngle = (float) ((196.75f - handAngles[1]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        minutePath.lineTo(pointX, pointY);
        minutePath.close();
    }

    /**
     * Builds ten shapes along the second angle with radius starting at 49% of innerRect height and
     * stepping inward by 2.5 gaps; the tip is exactly at the radius and the base two gaps inside
     * it.
     */
    public final void buildSecondHand() {
        secondPath.reset();
        // For height 200, radius 98, gap 3.1 and extraGap 7.75 give a first shape radius of 90.25
        // and a tenth of 20.5.
        float radius = innerRect.height() * 0.490f;
        float gap = innerRect.height() * 0.0155f;
        float extraGap = gap * 2.50f;
        radius -= extraGap;
        // handAngles[0] alone sets the direction; a seconds value of 30 gives an angle of 180, so
        // the value passed here becomes 0 radians.
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap * 2.0f, centerX);
        float pointY = (float) c_2.pointY(handAngle, radius - gap * 2.0f, centerY);
        secondPath.moveTo(pointX, pointY);
        // Side offsets grow from ±2 degrees at the outer shape to ±10 at the innermost, so the
        // shapes fan out toward the center.
        handAngle = (float) ((178f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius, centerX);
        pointY = (float) c_2.pointY(handAngle, radius, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((182f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        secondPath.close();

        radius -= extraGap;
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap * 2.0f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap * 2.0f, centerY);
        secondPath.moveTo(pointX, pointY);
        handAngle = (float) ((177.75f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius, centerX);
        pointY = (float) c_2.pointY(handAngle, radius, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((182.25f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        secondPath.close();

        radius -= extraGap;
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap * 2.0f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap * 2.0f, centerY);
        secondPath.moveTo(pointX, pointY);
        handAngle = (float) ((177.5f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius, centerX);
        pointY = (float) c_2.pointY(handAngle, radius, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((182.5f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        secondPath.close();

        radius -= extraGap;
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap * 2.0f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap * 2.0f, centerY);
        secondPath.moveTo(pointX, pointY);
        handAngle = (float) ((177.35f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius, centerX);
        pointY = (float) c_2.pointY(handAngle, radius, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((182.65f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        secondPath.close();

        radius -= extraGap;
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap * 2.0f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap * 2.0f, centerY);
        secondPath.moveTo(pointX, pointY);
        handAngle = (float) ((176.95f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius, centerX);
        pointY = (float) c_2.pointY(handAngle, radius, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((183.05f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        secondPath.close();

        radius -= extraGap;
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap * 2.0f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap * 2.0f, centerY);
        secondPath.moveTo(pointX, pointY);
        handAngle = (float) ((176.4f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius, centerX);
        pointY = (float) c_2.pointY(handAngle, radius, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((183.6f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        secondPath.close();

        radius -= extraGap;
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap * 2.0f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap * 2.0f, centerY);
        secondPath.moveTo(pointX, pointY);
        handAngle = (float) ((175.8f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius, centerX);
        pointY = (float) c_2.pointY(handAngle, radius, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((184.2f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        secondPath.close();

        radius -= extraGap;
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap * 2.0f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap * 2.0f, centerY);
        secondPath.moveTo(pointX, pointY);
        handAngle = (float) ((174.9f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius, centerX);
        pointY = (float) c_2.pointY(handAngle, radius, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((185.1f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        secondPath.close();

        radius -= extraGap;
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap * 2.0f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap * 2.0f, centerY);
        secondPath.moveTo(pointX, pointY);
        handAngle = (float) ((173f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius, centerX);
        pointY = (float) c_2.pointY(handAngle, radius, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((187f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        secondPath.close();

        radius -= extraGap;
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap * 2.0f, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap * 2.0f, centerY);
        secondPath.moveTo(pointX, pointY);
        handAngle = (float) ((170f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((180f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius, centerX);
        pointY = (float) c_2.pointY(handAngle, radius, centerY);
        secondPath.lineTo(pointX, pointY);
        handAngle = (float) ((190f - handAngles[0]) * Math.PI / 180.0);
        pointX = (float) c_2.pointX(handAngle, radius - gap, centerX);
        pointY = (float) c_2.pointY(handAngle, radius - gap, centerY);
        secondPath.lineTo(pointX, pointY);
        secondPath.close();


    }

    /**
     * Reads the current time and turns it into clockwise degrees: 10:20:30 gives seconds 180,
     * minutes 20×6 + 30×0.1 = 123 and hours 10×30 + 20×0.5 = 310.
     */
    private void getSecondsInDegree() {
        // A null calendar is replaced by a fresh instance, which already holds the current time;
        // an existing one is moved to the current time.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        } else calendar.setTimeInMillis(System.currentTimeMillis());
        int seconds = calendar.get(Calendar.SECOND);
        int minutes = calendar.get(Calendar.MINUTE);
        // Calendar.HOUR is 0 to 11, so the hour angle stays below 360 and noon and midnight both
        // start at 0.
        int hours = calendar.get(Calendar.HOUR);
        // Seconds move in whole 6-degree steps while minutes and hours also advance by the elapsed
        // seconds and minutes, so those two hands move smoothly between marks.
        handAngles[0] = seconds * 6;
        handAngles[1] = (minutes * 6) + (seconds * 0.1f);
        handAngles[2] = (hours * 30) + (minutes * 0.5f);
    }

    @Override
    public final void tick() {
        // Paths are rebuilt on every tick whatever the state; only the redraw request depends on
        // animating.
        updateHands();
        if (animating) invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Previews never start ticking, so their fixed pose from bind stays on screen.
        if (!preview) {
            animating = true;
            detached = false;
            handler = new Handler();
            // A new task replaces any earlier one on each attach; running it right away gives the
            // first tick without waiting.
            frameTask = new TickTask(this, 4);
            frameTask.run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Both flags change before the superclass detaches, so any tick arriving afterwards sees
        // animating already false and does not invalidate.
        animating = false;
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        // In edit mode the event goes to the superclass handler and none of the tap handling below
        // runs.
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(v, ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                break;
            // A tap opens alarms only if the down and up positions form a tap by
            // LauncherUtils.isTapGesture and the down point lies strictly inside innerRect; the up
            // point is not checked against the rect.
            case MotionEvent.ACTION_UP:
                float touchUpX = ev.getX();
                float touchUpY = ev.getY();
                if (LauncherUtils.isTapGesture(touchDownX, touchUpX, touchDownY, touchUpY, false, false)) {
                    if (touchDownX > innerRect.left && touchDownX < innerRect.right) {
                        if (touchDownY > innerRect.top && touchDownY < innerRect.bottom) {
                            LauncherUtils.openAlarms(context);
                        }
                    }
                }
                break;
        }
        // Outside edit mode this listener never reports the event as consumed, for both down and
        // up.
        return false;
    }

    /**
     * This face draws nothing in this and the other empty layer hooks; its only content comes from
     * drawHands.
     */
    @Override
    public final void drawBackLayer(Canvas canvas) {
    }

    @Override
    public final void drawOverlayOne(Canvas canvas) {
    }

    @Override
    public final void drawOverlayTwo(Canvas canvas) {
    }

    @Override
    public final void drawOverlayThree(Canvas canvas) {
    }

    @Override
    public final void drawMidLayer(Canvas canvas) {
    }

    @Override
    public final void drawOverlayFour(Canvas canvas) {
    }

    @Override
    public final void drawHands(Canvas canvas) {
        // Hour, minute and second are painted in that order, so the second hand overlaps the other
        // two wherever they cross.
        canvas.drawPath(hourPath, hourPaint);
        canvas.drawPath(minutePath, minutePaint);
        canvas.drawPath(secondPath, secondPaint);
    }

    @Override
    public final void drawFrontLayer(Canvas canvas) {
    }

    @Override
    public final void drawExtra(Canvas canvas) {
    }

    @Override
    public final void drawTopLayer(Canvas canvas) {
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int controlX, int controlY) {
        // The new span and control values are applied first so updateLayout sees the resized
        // bounds before content refreshes; the span and position are then logged under a resize
        // tag.
        applyResize(spanX, spanY, controlX, controlY);
        updateLayout();
        refreshContent();
        c_2.logPair(ArcGeometry.buildLabel(spanX, spanY, "spanX:", ", spanY:", ", x:"), controlX, ", y:", controlY,
                "WIDGET_RESIZE");
    }

    @Override
    public final void onWidgetReset() {
        // Dropping the cache and cachedBitmap before updateLayout and invalidate means the next
        // draw renders from the current state instead of a stale image.
        clearCache();
        cachedBitmap = null;
        updateLayout();
        invalidate();
    }
}
