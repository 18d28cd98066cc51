/*
 * Draws a clock as three rounded arcs that each start at the top and sweep clockwise by the
 * seconds, minutes or hours angle, and opens the alarms screen on a tap. bindItem creates the
 * paints, paths and rectangles, loads colors and calls updateLayout, which sizes the strokes and
 * builds the first paths. Outside preview, attaching to a window starts a TaskRunnable, and each
 * onTick recomputes the angles and paths and redraws while attached. drawContent strokes the three
 * paths, and onResize and onStyleChanged rerun updateLayout so geometry and colors follow the new
 * size or style.
 */
package widget.clock;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.tasks.TaskRunnable;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.WidgetCallbacks;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.Calendar;

public final class ArcClockWidget extends BaseWidget implements WidgetCallbacks {

    /**
     * The paths, paints and rectangles stay null until bindItem creates them, so updateLayout and
     * updateClock must not run before bindItem.
     */
    public Path hourPath;
    public Paint hourPaint;

    public Path minutePath;
    public Paint minutePaint;

    public Path secondPath;
    public Paint secondPaint;

    public RectF outerRect;
    public RectF innerRect;
    /**
     * Position of the last ACTION_DOWN, kept until ACTION_UP so the tap test can compare both
     * points.
     */
    public float touchX,touchY;

    public float centerX,centerY;
    public Handler handler;
    public TaskRunnable refreshTask;
    /**
     * Only this flag gates invalidate in onTick, so ticks after detaching still rebuild paths but
     * request no redraw.
     */
    public boolean attached = false;

    /**
     * Filled either by getSecondsInDegree or, in preview, by fixed values in bindItem; each entry
     * becomes the sweep of one arc.
     */
    public final float[] angles = new float[3];

    public Calendar calendar;
    public boolean detached = false;

    public ArcClockWidget(Context context) {
        super(context, 1);
    }

    // Hand angles in degrees: [0] seconds, [1] minutes, [2] hours
    private void getSecondsInDegree(){
        int minute,hour,second;
        // Calendar.getInstance takes one snapshot that does not advance, so a reused instance is
        // reset to the current time on every call.
        if(calendar == null){
            calendar = Calendar.getInstance();
        }else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        second = calendar.get(Calendar.SECOND);
        minute = calendar.get(Calendar.MINUTE);
        // Calendar.HOUR runs 0 to 11, so the hour arc wraps every twelve hours and is empty at 12
        // and 0.
        hour = calendar.get(Calendar.HOUR);
        // Six degrees per second; at 30 seconds the sweep is 180.
        angles[0] = 6 * second;
        // The second term adds 0.1 degree per second, so the minute arc moves its full 6 degrees
        // over one minute; at 15:30 (minute 15, second 30) the sweep is 90 + 3 = 93.
        angles[1] = 6 * minute+(0.2f * 0.5f ) * second;
        // Half a degree per minute moves the hour arc 30 degrees per hour; at 3:30 the sweep is 90
        // + 15 = 105.
        angles[2] = 30 * hour + 0.5f * minute;
    }

    public final void updateClock() {
        // Angles are computed first because each path builder reads its entry in angles.
        getSecondsInDegree();
        hourPath();
        minutePath();
        secondPath();
    }

    @Override
    public final void onTick() {
        updateClock();
        if(attached){
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.customBackgroundType = "ID_BACKGROUND_COLOR";
        widgetStyle.customBackgroundColor = styleBackgroundColor;
        widgetStyle.customFontColor = styleFontColor;
        widgetStyle.customFontType = styleFontType;
        widgetStyle.subFontColor = styleSubFontColor;
        widgetStyle.cornerRadius = styleCornerRadius;
        widgetStyle.isDividerVisible = styleDividerVisible;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets never start the refresh task, so they keep the fixed angles set in
        // bindItem.
        if(!isPreview){
            attached =true;
            detached = false;
            handler = new Handler();
            // The task is handed this widget and started once here with run().
            refreshTask = new TaskRunnable(this, 24);
            refreshTask.run();
        }
    }
    @Override
    public final void onDetachedFromWindow() {
        attached =false;
        detached = true;
        super.onDetachedFromWindow();
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawLayers(canvas,0);
        drawForeground(canvas);
    }

    public final void hourPath(){
        hourPath.reset();
        // Path.addArc takes left, top, right and bottom of the oval box, here derived from
        // innerRect and the center with factor 0.125; start angle 270 is straight up in Android's
        // convention where 0 is three o'clock and angles grow clockwise.
        hourPath.addArc(ViewUtils2.subtractHeightScaled(innerRect, 0.125f, centerX), ViewUtils2.subtractHeightScaled(innerRect, 0.125f, centerY),
                ViewUtils2.heightScaledPlus(innerRect, 0.125f, centerX), ViewUtils2.heightScaledPlus(innerRect, 0.125f, centerY),
                270f,angles[2]);
    }

    public final void minutePath(){
        minutePath.reset();
        // Same box construction as hourPath with factor 0.2625, so the minute arc gets its own
        // oval size.
        minutePath.addArc(ViewUtils2.subtractHeightScaled(innerRect, 0.2625f, centerX), ViewUtils2.subtractHeightScaled(innerRect, 0.2625f, centerY),
                ViewUtils2.heightScaledPlus(innerRect, 0.2625f, centerX), ViewUtils2.heightScaledPlus(innerRect, 0.2625f, centerY),
                270f,angles[1]);
    }

    public final void secondPath(){
        secondPath.reset();
        // Factor 0.4 gives the seconds arc a third oval size; the sweep is angles[0].
        secondPath.addArc(ViewUtils2.subtractHeightScaled(innerRect, 0.4f, centerX), ViewUtils2.subtractHeightScaled(innerRect, 0.4f, centerY),
                ViewUtils2.heightScaledPlus(innerRect, 0.4f, centerX), ViewUtils2.heightScaledPlus(innerRect, 0.4f, centerY),
                270f,angles[0]);
    }


    public final void updateLayout(){
        // While layoutLocked is set nothing is recomputed, and the old paths and strokes stay in
        // use.
        if(layoutLocked){
            return;
        }
        frameRadius = widgetRect.height()/2f;
        updateBounds();

        hourPaint.setStyle(Paint.Style.STROKE);
        hourPaint.setStrokeCap(Paint.Cap.ROUND);
        // Colors are stored without the leading hash; Color.parseColor throws
        // IllegalArgumentException on text it cannot read.
        hourPaint.setColor(Color.parseColor("#" + primaryColor));

        minutePaint.setStyle(Paint.Style.STROKE);
        minutePaint.setStrokeCap(Paint.Cap.ROUND);
        minutePaint.setColor(Color.parseColor("#" + secondaryColor));

        secondPaint.setStyle(Paint.Style.STROKE);
        secondPaint.setStrokeCap(Paint.Cap.ROUND);
        secondPaint.setColor(Color.parseColor("#" + primaryColor));

        // outerRect copies widgetRect, since left plus width equals its right edge.
        outerRect.left = widgetRect.left  ;
        outerRect.top = widgetRect.top ;
        outerRect.right = widgetRect.left  + widgetRect.width() ;
        outerRect.bottom = widgetRect.top  + widgetRect.height() ;

        float strokeDifference=com.google.android.gms.internal.ads.c_2.scaledWidth(outerRect, 0.5f, 0f);
        // innerRect is outerRect shrunk by the same amount on all four sides, keeping its center.
        innerRect.left = outerRect.left + strokeDifference ;
        innerRect.top = outerRect.top + strokeDifference ;
        innerRect.right = outerRect.right - strokeDifference ;
        innerRect.bottom = outerRect.bottom - strokeDifference ;

        // The center must be set before the path builders below, which place every arc around it.
        centerX = innerRect.centerX();
        centerY = innerRect.centerY();

        // All three strokes are 10% of innerRect height, and the round caps extend each arc end by
        // half that width.
        hourPaint.setStrokeWidth(innerRect.height() * 0.1f);
        hourPath();

        minutePaint.setStrokeWidth(innerRect.height() * 0.1f);
        minutePath();

        secondPaint.setStrokeWidth(innerRect.height() * 0.1f);
        secondPath();
    }


    @Override
    public final void drawHeader(Canvas canvas) {

    }

    @Override
    public final void drawFooter(Canvas canvas) {

    }

    @Override
    public final void drawTitle(Canvas canvas) {

    }

    @Override
    public final void drawSubtitle(Canvas canvas) {

    }

    @Override
    public final void onResize(int spanX, int spanY, int minSpanX, int minSpanY) {
        applyResize(spanX,spanY,minSpanX,minSpanY);
        updateLayout();
        refreshLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), minSpanX, ", y:", minSpanY,
                "WIDGET_RESIZE");
    }

    @Override
    public final void drawHighlight(Canvas canvas) {

    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Paths are drawn hour, minute, second, so a later arc paints over an earlier one where
        // they overlap.
        canvas.drawPath(hourPath, hourPaint);
        canvas.drawPath(minutePath, minutePaint);
        canvas.drawPath(secondPath, secondPaint);
    }

    @Override
    public final void drawBorder(Canvas canvas) {

    }

    @Override
    public final void drawOverlay(Canvas canvas) {

    }

    @Override
    public final void drawLabel(Canvas canvas) {

    }

    @Override
    public final void drawIcon(Canvas canvas) {

    }

    @Override
    public final void onStyleChanged() {
        // Colors are reloaded before updateLayout because it copies them into the three paints.
        loadColors();
        backgroundBitmap =null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void bindItem(HomeItem homeItem) {
        setItem(homeItem);
        WidgetData widgetData = (WidgetData) homeItem.content;
        setWidgetData(widgetData);
        initSize();
        // The clock always occupies a single 1 by 1 span.
        setSpan(1,1);
        calendar = Calendar.getInstance();
        loadColors();
        if(!isPreview){
            setOnTouchListener(this);
        }else {
            // These preview angles trace to 10:10:20: 120 = 6 × 20 seconds, 60 = 6 × 10 minutes,
            // 305 = 30 × 10 + 0.5 × 10.
            angles[0] =120f;
            angles[1] =60f;
            angles[2] =305f;
        }
        hourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minutePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        hourPath = new Path();
        minutePath = new Path();
        secondPath = new Path();

        outerRect = new RectF();
        innerRect = new RectF();
        // Cleared before updateLayout, which otherwise would return without building anything.
        layoutLocked = false;
        updateLayout();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base class handles the touch instead of the tap logic below.
        if(Launcher.instance.getDragController().getInEditMode()){
            return super.onTouch(view, motionEvent);
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = motionEvent.getX();
                touchY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                float newX = motionEvent.getX();
                float newY = motionEvent.getY();
                // The tap test compares the down and up points; only the down point must fall
                // strictly inside innerRect, so touches on its edges do nothing.
                if (LauncherUtils.isTapGesture(touchX, newX, touchY, newY, false, false)) {
                    if (touchX > innerRect.left && touchX < innerRect.right) {
                        if (touchY > innerRect.top && touchY < innerRect.bottom) {
                            LauncherUtils.openAlarms(this.widgetContext);
                        }
                    }
                }
                break;
        }
        // Returning false lets the event continue to the view's own onTouchEvent.
        return false;
    }
}
