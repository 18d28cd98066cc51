/*
 * Draws an analog clock with minute and hour ticks, hour, minute and second hands and a center
 * dot, and opens the alarms screen on a tap. bindItem allocates the paints, paths and rects;
 * setupPaints then derives colors, the face rect, the tick paths and the stroke widths from
 * contentRect, and onResize and onWidgetRefresh repeat that step. Outside preview, attaching
 * builds a TaskRunnable with this widget and runs it. onTick reads the time into handAngles and
 * rebuilds the three hand paths, which share the scratch fields handAngleRad, startX and endX.
 * onDrawHands paints the prepared paths.
 */
package widget.clock;

import app.battery.ViewUtils2;
import render.WidgetCallbacks;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.LauncherUtils;
import app.launcher.tasks.TaskRunnable;
import app.model2.HomeItem;
import util2.PaintUtils;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.util.Calendar;

public final class AnalogClockWidget7 extends BaseWidget implements WidgetCallbacks {

    /**
     * Copy of contentRect, rebuilt by setupPaints; faceRect is this rect inset on every side.
     */
    public RectF boundsRect;

    // The clock face
    public RectF faceRect;

    // The Canvas paint
    public Paint minuteTickPaint;
    public Paint hourTickPaint;
    public Paint secondHandPaint;
    public Paint centerPaint;
    public TextPaint hourHandPaint;
    public TextPaint minuteHandPaint;

    // Whether or not the clock is in active state
    public boolean attached = false;
    /**
     * Created in bindItem and reused by every tick, which only resets its time instead of
     * allocating a new instance.
     */
    public Calendar calendar;

    // The clock face center
    public float centerX;
    public float centerY;

    /**
     * A new Handler is created on each non-preview attach.
     */
    public Handler handler;

    // Hand angles in degrees: second, minute, hour
    public final float[] handAngles = new float[3];
    /**
     * Hand paths are rebuilt on every tick, while the two tick paths are rebuilt only in
     * setupPaints.
     */
    public Path hourHandPath;
    public Path minuteHandPath;
    public Path minuteTicksPath;
    public Path hourTicksPath;
    public Path secondHandPath;

    /**
     * Built with this widget on each non-preview attach and run at once.
     */
    public TaskRunnable tickRunnable;

    public boolean detached = false;
    /**
     * Set in setupPaints to 0.045 of the face height.
     */
    public float centerDotRadius;

    // Touch-down position
    public float touchDownX;
    public float touchDownY;

    public AnalogClockWidget7(Context context) {
        super(context, 1);
    }

    /**
     * Converts the current time into degrees in handAngles. For example, 3:15:30 gives 180 for
     * seconds, 6*15 + 6*0.5 = 93 for minutes and 30*3 + 30*0.25 = 97.5 for hours. Each 360/60 and
     * 360/12 is integer division, but both divide evenly, giving 6 and 30.
     */
    private void getSecondsInDegree() {

        // Falls back to a new instance if bindItem has not run; otherwise refreshes the existing
        // one to the current time.
        if (calendar == null)
            calendar = Calendar.getInstance();
        else
            calendar.setTimeInMillis(System.currentTimeMillis());

        int seconds = calendar.get(Calendar.SECOND);
        int minutes = calendar.get(Calendar.MINUTE);
        // Calendar.HOUR runs 0 to 11, so noon and midnight both give an hour angle of 0.
        int hours = calendar.get(Calendar.HOUR);

        // set angles
        handAngles[0] = (360 / 60) * seconds;
        // Adds a fraction of a minute step so the minute hand moves smoothly: 30 seconds add 6 *
        // 0.5 = 3 degrees.
        handAngles[1] = (360 / 60) * minutes + (float)(360 / 60) * ((float) seconds * (1F/60F));
        // Likewise advances the hour hand within its 30 degree step by minutes/60.
        handAngles[2] = (360 / 12) * hours + (float) (360 / 12) * ((float) minutes * (1F/60F));

    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        // The span update runs first so setupPaints measures the new contentRect before the layout
        // is refreshed.
        updateSpan(spanX, spanY, x, y);
        setupPaints();
        refreshLayout();
        // Logs the new span and position under the tag WIDGET_RESIZE.
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void onWidgetRefresh() {
        resetOverlay();
        // Drops the cached background so the next draw builds it again with the refreshed colors.
        backgroundCache = null;

        setupPaints();
        invalidate();
    }

    @Override
    public final void bindItem(HomeItem homeItem) {
        setHomeItem(homeItem);
        // homeItem.content must be a WidgetData, or this cast throws.
        applyWidgetData((WidgetData)(homeItem.content));

        // Init actions
        initActions();

        // Initialize
        setSpanSize(1, 1);
        calendar = Calendar.getInstance();

        resetOverlay();
        // Preview - set hands to some default non-zero angles
        if (isPreview) {
            // Fixed angles in degrees (second, minute, hour) so the preview shows visible hands
            // without a running clock.
            handAngles[0] = 120F;
            handAngles[1] = 60F;
            handAngles[2] = 305F;
        } else {
            // Only live widgets react to taps; previews get no touch listener.
            setOnTouchListener(this);
        }

        // Allocate paints
        hourHandPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        minuteHandPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        minuteTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hourTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        hourHandPath = new Path();
        minuteHandPath = new Path();
        minuteTicksPath = new Path();
        hourTicksPath = new Path();
        secondHandPath = new Path();
        new Path();

        boundsRect = new RectF();
        faceRect = new RectF();
        // Cleared so the setupPaints call below does not return early.
        layoutSuspended = false;
        setupPaints();
    }

    /**
     * Scratch values shared by the compute methods and the tick loops; each call overwrites them,
     * so they only hold the last computed point.
     */
    public float handAngleRad;
    public float startX;
    public float endX;
    /**
     * Refreshes handAngles from the clock and then rebuilds each hand path from the new angles and
     * the current face geometry.
     */
    public final void updateHands() {

        getSecondsInDegree();

        // HOUR HAND
        // Angles start from top going clockwise
        computeHourHand();

        // MINUTE HAND
        // Angles start from top going clockwise
        computeMinuteHand();

        // SECOND HAND
        // Angles start from top going clockwise
        computeSecondHand();
    }

    /**
     * Builds the hour hand as one segment: a start point computed at 0.1 of the face height and an
     * end point at 0.3, both around the face center.
     */
    public final void computeHourHand() {
        hourHandPath.reset();
        // Turns the degree angle into radians after subtracting it from 180; for example 90
        // degrees becomes (180 - 90) * PI/180 = PI/2.
        handAngleRad = (float) (((float)(180L) - handAngles[2]) * (Math
                .PI / (float)(180L)));
        startX = (float) c_2.oppositeX(handAngleRad, faceRect.height()*0.1F, centerX);
        float startY = (float) c_2.oppositeY(handAngleRad, faceRect.height()*0.1F, centerY);
        hourHandPath.moveTo(startX, startY);

        // Recomputes the same angle as above before the end point.
        handAngleRad = (float) (((float)(180L) - handAngles[2]) * (Math.PI / (float)(180L)));
        endX = (float) c_2.pointX(handAngleRad, faceRect.height()*0.3F, centerX);
        float endY = (float) c_2.pointY(handAngleRad, faceRect.height()*0.3F, centerY);
        hourHandPath.lineTo(endX, endY);
    }

    /**
     * Scratch radius reused by both tick loops, first for the outer and then the inner end of each
     * tick.
     */
    public float tickOuterRadius;

    /**
     * Applies colors and rebuilds all geometry from contentRect. The order matters: the face rect
     * and center must be set before the tick paths and the hand paths, which read them.
     */
    public final void setupPaints() {

        // While layout is suspended, nothing is recomputed and the previous paths stay in place.
        if (layoutSuspended)
            return;

        // Half the content height, so the corners round into a full half circle on the short side.
        cornerRadius = contentRect.height() / 2.0F;

        // Loads the hex color strings used by every applyColor call below.
        loadColors();


        // TICKS AND HOUR HAND
        minuteTickPaint.setStyle(Paint.Style.STROKE);
        PaintUtils.applyColor(new StringBuilder("#"), primaryHex, minuteTickPaint);

        hourTickPaint.setStyle(Paint.Style.STROKE);
        PaintUtils.applyColor(new StringBuilder("#"), primaryHex, hourTickPaint);

        hourHandPaint.setStyle(Paint.Style.STROKE);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryHex, hourHandPaint);

        // MINUTE HAND
        minuteHandPaint.setStyle(Paint.Style.STROKE);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryHex, minuteHandPaint);

        // SECOND HAND
        secondHandPaint.setStyle(Paint.Style.STROKE);
        // The second hand is the only element here painted with the accent color; the rest use the
        // primary color.
        PaintUtils.applyColor(new StringBuilder("#"), accentHex, secondHandPaint);

        // CENTER DOT
        centerPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), primaryHex, centerPaint);

        // Build the clock face rect
        boundsRect.left = contentRect.left;
        boundsRect.top = contentRect.top;
        boundsRect.right = boundsRect.left + contentRect.width();
        boundsRect.bottom = boundsRect.top + contentRect.height();
        // Inset computed from boundsRect and applied to all four sides of the face rect.
        float lineWidth = c_2.scaledWidth(boundsRect, 0.5F, 0.0F);
        faceRect.left = boundsRect.left + lineWidth;
        faceRect.top = boundsRect.top + lineWidth;
        faceRect.right = boundsRect.right - lineWidth;
        faceRect.bottom = boundsRect.bottom - lineWidth;
        // The clock face center
        centerX = faceRect.centerX();
        centerY = faceRect.centerY();


        // Minute ticks are thin: 0.007 of the face height.
        PathDrawUtils.setStrokeWidthByHeight(faceRect, 0.007F, minuteTickPaint);
        minuteTicksPath.reset();
        // Steps i by 6 from 0 to 354, giving 60 ticks; each runs from 0.475 down to 0.43 of the
        // face height from the center.
        for (int i = 0; i < 360; i = i + 6) {
            tickOuterRadius = faceRect.height() * 0.475F;
            // i is passed to the helpers as the angle value, unconverted.
            handAngleRad = i;
            endX = (float) PathPaintHelper.cosOffset(handAngleRad, tickOuterRadius, centerX);
            float tickY = (float) PathPaintHelper.sinOffset(handAngleRad, tickOuterRadius, centerY);
            minuteTicksPath.moveTo(endX, tickY);
            tickOuterRadius = faceRect.height() * 0.43F;
            endX = (float) PathPaintHelper.cosOffset(handAngleRad, tickOuterRadius, centerX);
            tickY = (float) PathPaintHelper.sinOffset(handAngleRad, tickOuterRadius, centerY);
            minuteTicksPath.lineTo(endX, tickY);
        }

        // Hour ticks are about twice as thick as minute ticks: 0.015 of the face height.
        PathDrawUtils.setStrokeWidthByHeight(faceRect, 0.015F, hourTickPaint);
        hourTicksPath.reset();
        // Steps i by 30, giving 12 ticks that reach further in (0.40 of the face height) than the
        // minute ticks, so hour marks read longer.
        for (int i = 0; i < 360; i = i + 30) {
            tickOuterRadius = faceRect.height() * 0.475F;
            handAngleRad = i;
            endX = (float) PathPaintHelper.cosOffset(handAngleRad, tickOuterRadius, centerX);
            float tickY = (float) PathPaintHelper.sinOffset(handAngleRad, tickOuterRadius, centerY);
            hourTicksPath.moveTo(endX, tickY);
            tickOuterRadius = faceRect.height() * 0.40F;
            endX = (float) PathPaintHelper.cosOffset(handAngleRad, tickOuterRadius, centerX);
            tickY = (float) PathPaintHelper.sinOffset(handAngleRad, tickOuterRadius, centerY);
            hourTicksPath.lineTo(endX, tickY);
        }

        // Each stroke width is set just before its path is rebuilt, so a resize updates both
        // together.
        hourHandPaint
                .setStrokeWidth(faceRect.height() * 0.0325F);
        computeHourHand();
        minuteHandPaint
                .setStrokeWidth(faceRect.height() * 0.0325F);
        computeMinuteHand();
        secondHandPaint
                .setStrokeWidth(faceRect.height() * 0.0125F);
        computeSecondHand();

        // DRAW CENTER DOT
        centerDotRadius = faceRect.height() * 0.045F;
    }

    /**
     * Same construction as the hour hand, but the end point is computed at 0.425 of the face
     * height, so the minute hand reaches further.
     */
    public final void computeMinuteHand() {
        minuteHandPath.reset();
        handAngleRad = (float) (((float)(180D) - handAngles[1]) * (Math
                .PI / (float)(180L)));
        startX = (float) c_2.oppositeX(handAngleRad, faceRect.height()*0.1F, centerX);
        float startY = (float) c_2.oppositeY(handAngleRad, faceRect.height()*0.1F, centerY);
        minuteHandPath.moveTo(startX, startY);

        handAngleRad = (float) (((float)(180D) - handAngles[1]) *
                (Math.PI / (float)(180L)));
        endX = (float) c_2.pointX(handAngleRad, faceRect.height()*0.425F, centerX);
        float endY = (float) c_2.pointY(handAngleRad, faceRect.height()*0.425F, centerY);
        minuteHandPath.lineTo(endX, endY);
    }

    /**
     * Thinnest and longest hand: its start point uses 0.15 of the face height and its end point
     * 0.45.
     */
    public final void computeSecondHand() {
        secondHandPath.reset();
        handAngleRad = (float) (((float)(180L) - handAngles[0]) * (Math
                .PI / (float)(180L)));
        startX = (float) c_2.oppositeX(handAngleRad, faceRect.height()*0.15F, centerX);
        float startY = (float) c_2.oppositeY(handAngleRad, faceRect.height()*0.15F, centerY);
        secondHandPath.moveTo(startX, startY);

        handAngleRad = (float) (((float)(180L) - handAngles[0]) * (Math
                .PI / (float)(180L)));
        endX = (float) c_2.pointX(handAngleRad, faceRect.height()*0.45F, centerX);
        float endY = (float) c_2.pointY(handAngleRad, faceRect.height()*0.45F, centerY);
        secondHandPath.lineTo(endX, endY);
    }

    /**
     * Hand paths are recomputed even when detached; only the invalidate depends on attached.
     */
    @Override
    public final void onTick() {
        // Hands are always updated, but only redrawn while attached
        updateHands();
        if (attached)
            invalidate();
    }

    /**
     * Reports the widget's current style fields, with the background color as the selected entry.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.selectedColorId = "ID_BACKGROUND_COLOR";
        widgetStyle.background = styleBackground;
        widgetStyle.border = styleBorder;
        widgetStyle.shadow = styleShadow;
        widgetStyle.primary = stylePrimary;
        widgetStyle.secondary = styleSecondary;
        widgetStyle.accent = styleAccent;

        return widgetStyle;
    }


    /**
     * Marks the widget active and starts ticking, except in preview, which keeps its fixed hand
     * angles.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Preview, don't schedule the tick
        if (isPreview)
            return;

        attached = true;
        detached = false;
        handler = new Handler();
        // A fresh runnable per attach; run() is called immediately, so the first tick does not
        // wait.
        tickRunnable = new TaskRunnable(this, 28);
        tickRunnable.run();
    }

    /**
     * Clears attached before the superclass detaches, so later ticks stop calling invalidate.
     */
    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        detached = true;
        super.onDetachedFromWindow();
    }

    /**
     * Left empty, so this widget draws no background of its own here.
     */
    @Override
    public final void onDrawBackground(Canvas canvas) {}

    /**
     * Draws labels first, then the hands layer, and the accent border last so it sits on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawAppLabel(canvas);
        drawLabel(canvas);
        drawHands(canvas, 0);
        drawAccentBorder(canvas);
    }

    /**
     * Opens the alarms screen on a tap that began inside the clock face; in edit mode all events
     * go to the superclass instead.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(v, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                // The tap test compares the down and up positions, so a drag is not treated as a
                // tap.
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                    // Only the touch-down point must lie strictly inside faceRect; a point on the
                    // edge does not count.
                    if (touchDownX > faceRect.left && touchDownX < faceRect.right) {
                        if (touchDownY > faceRect.top && touchDownY < faceRect.bottom) {
                            LauncherUtils.openAlarms(widgetContext);
                        }
                    }
                }
                break;
        }
        // Always returns false outside edit mode, so the event is not marked as consumed.
        return false;
    }

    @Override
    public final void onDrawFaceDetails(Canvas canvas) {

    }

    /**
     * Canvas draws in order, so ticks go first and the hands are painted over them.
     */
    @Override
    public final void onDrawHands(Canvas canvas) {
        canvas.drawPath(minuteTicksPath, minuteTickPaint);
        canvas.drawPath(hourTicksPath, hourTickPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(minuteHandPath, minuteHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        // Drawn last, so the dot covers everything drawn before it at the center.
        canvas.drawCircle(centerX, centerY, centerDotRadius, centerPaint);
    }

    @Override
    public final void onDrawOverlay(Canvas canvas) {

    }

    @Override
    public final void onDrawShadow(Canvas canvas) {

    }

    @Override
    public final void onDrawGlare(Canvas canvas) {

    }

    @Override
    public final void onDrawPreview(Canvas canvas) {

    }

    @Override
    public final void onDrawHighlight(Canvas canvas) {

    }

    @Override
    public final void onDrawSelection(Canvas canvas) {

    }

    /**
     * Like the other empty hooks here, this draws nothing for this widget.
     */
    @Override
    public final void onDrawBorder(Canvas canvas) {

    }

}
