/*
 * Draws a clock on a scalloped background: a filled eight-notched outer shape, a gradient-filled
 * inner notched shape, a closed four-point shape turned by the hour angle, a stroked line turned
 * by the minute angle and a dot placed by the seconds angle. bindItem creates paths and paints,
 * loads colors and calls updateLayout, which sets colors and then updateGeometry, which builds
 * every shape from innerRect. Outside preview a TaskRunnable is started on attach, and each onTick
 * recomputes the angles and all geometry and redraws while attached. drawContent paints the layers
 * in a fixed order, and a tap inside innerRect opens alarms unless the launcher is in edit mode.
 */
package widget.clock;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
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
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.Calendar;

public final class DialClockWidget extends BaseWidget implements WidgetCallbacks {

    /**
     * All created in bindItem; updateGeometry resets and refills them, so the objects are reused
     * across layouts and ticks.
     */
    public Path ringPath,tickPath,dotPath,backgroundPath;
    public Paint ringPaint,fillPaint,dotPaint;

    public Paint shadedPaint;
    public Path shadedRingPath;

    public RectF outerRect;
    public RectF innerRect;

    /**
     * Rebuilt in every updateGeometry call because its end points come from innerRect.
     */
    public LinearGradient gradient;

    public CornerPathEffect cornerEffect;
    public CornerPathEffect tickCornerEffect;

    /**
     * angleRad is scratch state shared by the builders: it holds degrees in the scallop loops and
     * radians in the hand builders.
     */
    public float centerX,centerY,angleRad;
    public float pointX, shapeX;
    public float touchX,touchY;

    public Handler handler;
    public TaskRunnable refreshTask;
    public boolean attached = false;

    /**
     * Filled by getSecondsInDegree or by the preview values in bindItem; the three hand builders
     * each read one entry.
     */
    public final float[] angles = new float[3];

    public Calendar calendar;
    public boolean detached = false;
    public Paint gradientPaint;

    public DialClockWidget(Context context) {
        super(context, 1);
    }

    // Hand angles in degrees: [0] seconds, [1] minutes, [2] hours
    private void getSecondsInDegree(){
        int minute,hour,second;
        // Calendar.getInstance takes a single snapshot, so a reused instance is reset to the
        // current time on every call.
        if(calendar == null){
            calendar = Calendar.getInstance();
        }else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        second = calendar.get(Calendar.SECOND);
        minute = calendar.get(Calendar.MINUTE);
        // Calendar.HOUR is 0 to 11, so the hour angle repeats every twelve hours.
        hour = calendar.get(Calendar.HOUR);
        // Six degrees per second; 45 seconds gives 270.
        angles[0] = 6 * second;
        // Adds 0.1 degree per second so the minute angle moves 6 degrees over a minute; at minute
        // 20, second 30 it is 120 + 3 = 123.
        angles[1] = 6 * minute+(0.2f * 0.5f ) * second;
        // At 9:40 this is 270 + 20 = 290 degrees.
        angles[2] = 30 * hour + 0.5f * minute;
    }

    public final void updateClock() {
        getSecondsInDegree();
        // The hand paths are built from the fresh angles, and updateGeometry then rebuilds the
        // rectangles, gradient, background shapes and hand paths again from the same angles.
        ringPathCalc();
        tickPathCalc();
        dotPathCalc();
        updateGeometry();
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
        String styleColor = widgetStyle.customBackgroundColor = styleBackgroundColor;
        widgetStyle.customFontColor = styleFontColor;
        widgetStyle.customFontType = styleFontType;
        widgetStyle.subFontColor = styleSubFontColor;
        widgetStyle.cornerRadius = styleCornerRadius;
        widgetStyle.isDividerVisible = styleDividerVisible;
        widgetStyle.customFrameColor = styleColor;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets start no refresh task, so their angles stay at the fixed preview values.
        if(!isPreview){
            attached =true;
            detached = false;
            handler = new Handler();
            refreshTask = new TaskRunnable(this, 25);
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
        // The frame, layers and foreground are drawn in this order on top of the base class
        // drawing.
        drawFrame(canvas);
        drawLayers(canvas,0);
        drawForeground(canvas);
    }

    public final void updateLayout(){
        // While layoutLocked is set, colors and geometry keep their previous values.
        if(layoutLocked){
            return;
        }
        // A new fill paint replaces the one from bindItem on every layout, so a shader from an
        // earlier gradient style is not carried over.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // Only color and gradient types configure the fill; any other type leaves the paint with
        // its default color and no shader.
        if (backgroundType.equals("ID_BACKGROUND_COLOR")) {
            fillPaint.setColor(Color.parseColor("#" + backgroundColor));
        } else if (backgroundType.equals("ID_BACKGROUND_GRADIENT")) {
            fillPaint.setShader(backgroundShader);
        }

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        // Colors are stored without the hash; Color.parseColor throws IllegalArgumentException on
        // unreadable text.
        ringPaint.setColor(Color.parseColor("#" + accentColor));

        shadedPaint.setStyle(Paint.Style.STROKE);
        shadedPaint.setStrokeCap(Paint.Cap.ROUND);
        shadedPaint.setColor(Color.parseColor("#" + secondaryColor));

        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#" + secondaryColor));

        // Geometry comes after the paints because it sets their path effects and stroke widths.
        updateGeometry();

    }

    public final void updateGeometry(){
        float pointY;
        // outerRect mirrors widgetRect, and innerRect is inset equally on every side so both share
        // a center.
        outerRect.left = widgetRect.left  ;
        outerRect.top = widgetRect.top ;
        outerRect.right = widgetRect.left  + widgetRect.width() ;
        outerRect.bottom = widgetRect.top  + widgetRect.height() ;

        float strokeDifference=com.google.android.gms.internal.ads.c_2.scaledWidth(outerRect, 0.5f, 0f);
        innerRect.left = outerRect.left + strokeDifference ;
        innerRect.top = outerRect.top + strokeDifference ;
        innerRect.right = outerRect.right - strokeDifference ;
        innerRect.bottom = outerRect.bottom - strokeDifference ;

        centerX = innerRect.centerX();
        centerY = innerRect.centerY();

        // The gradient runs from innerRect's top right corner down to its bottom edge, from
        // gradientColor to primaryColor; stops 0.15 and 0.8 keep the pure colors at both ends, and
        // CLAMP holds them beyond the line.
        gradient = new LinearGradient(innerRect.right, innerRect.top, ViewUtils2.subtractWidthScaled(innerRect, 0.25f, innerRect.centerX()), innerRect.top + innerRect.height(), new int[]{Color.parseColor("#" + gradientColor), Color.parseColor("#" + primaryColor)},
                new float[]{0.15f,0.8f}, Shader.TileMode.CLAMP);

        // The corner radius is 10% of innerRect height, so the sharp scallop corners become
        // rounded at any widget size.
        cornerEffect = new CornerPathEffect(innerRect.height() * 0.1f);
        fillPaint.setPathEffect(cornerEffect);

        // Outer scalloped background shape, angles in degrees
        backgroundPath.reset();
        angleRad = 0f;
        // Every point is placed by PathPaintHelper from the center using an angle in degrees and a
        // length that is a fraction of innerRect height; this start point uses angle 0 at 0.5.
        shapeX = (float) PathPaintHelper.cosOffset(angleRad, innerRect.height()*0.5f, centerX);
        pointY = (float) PathPaintHelper.sinOffset(angleRad, innerRect.height()*0.5f, centerY);
        backgroundPath.moveTo(shapeX, pointY);
        // q takes 22.5, 67.5 up to 337.5, so the loop runs eight times, one notch every 45
        // degrees.
        for(float q=22.5f ; q<360f; q += 45f){
            // Each pass goes 12 degrees before q at 0.475, in to 0.425 at q, back out to 0.475 at
            // 12 degrees after q, then to 0.5 halfway to the next notch.
            angleRad = q- 12f;
            shapeX = (float) PathPaintHelper.cosOffset(angleRad, innerRect.height()*0.475f, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angleRad, innerRect.height()*0.475f, centerY);
            backgroundPath.lineTo(shapeX,pointY);

            angleRad = q;
            shapeX = (float) PathPaintHelper.cosOffset(angleRad, innerRect.height()*0.425f, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angleRad, innerRect.height()*0.425f, centerY);
            backgroundPath.lineTo(shapeX,pointY);

            angleRad = q+ 12f;
            shapeX = (float) PathPaintHelper.cosOffset(angleRad, innerRect.height()*0.475f, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angleRad, innerRect.height()*0.475f, centerY);
            backgroundPath.lineTo(shapeX,pointY);

            // On the last pass q + 22.5 is 360, which lands on the 0 degree start point, so close
            // adds no visible seam.
            angleRad = q+22.5f;
            shapeX = (float) PathPaintHelper.cosOffset(angleRad, innerRect.height()*0.5f, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angleRad, innerRect.height()*0.5f, centerY);
            backgroundPath.lineTo(shapeX,pointY);
        }
        backgroundPath.close();

        // gradientPaint sets no style, so Paint's default fill applies and the inner notched shape
        // is filled, not stroked.
        gradientPaint.setShader(gradient);
        gradientPaint.setPathEffect(cornerEffect);

        // Inner scalloped ring drawn with the gradient
        shadedRingPath.reset();
        angleRad = 0f;
        // Same eight-notch pattern as the background, at lengths 0.385, 0.365 and 0.325 of
        // innerRect height, so it sits inside the outer shape.
        shapeX = (float) PathPaintHelper.cosOffset(angleRad, innerRect.height()*0.385f, centerX);
        pointY = (float) PathPaintHelper.sinOffset(angleRad, innerRect.height()*0.385f, centerY);
        shadedRingPath.moveTo(shapeX, pointY);
        for(float q=22.5f ; q<360f; q += 45f){
            angleRad = q- 12f;
            shapeX = (float) PathPaintHelper.cosOffset(angleRad, innerRect.height()*0.365f, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angleRad, innerRect.height()*0.365f, centerY);
            shadedRingPath.lineTo(shapeX,pointY);

            angleRad = q;
            shapeX = (float) PathPaintHelper.cosOffset(angleRad, innerRect.height()*0.325f, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angleRad, innerRect.height()*0.325f, centerY);
            shadedRingPath.lineTo(shapeX,pointY);

            angleRad = q+ 12f;
            shapeX = (float) PathPaintHelper.cosOffset(angleRad, innerRect.height()*0.365f, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angleRad, innerRect.height()*0.365f, centerY);
            shadedRingPath.lineTo(shapeX,pointY);

            angleRad = q+22.5f;
            shapeX = (float) PathPaintHelper.cosOffset(angleRad, innerRect.height()*0.385f, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angleRad, innerRect.height()*0.385f, centerY);
            shadedRingPath.lineTo(shapeX,pointY);
        }
        shadedRingPath.close();

        // Half the background corner radius, used only on the hour shape's outline.
        tickCornerEffect = new CornerPathEffect(innerRect.height() * 0.05f);
        // A thin stroke of 1.5% of innerRect height.
        ringPaint.setStrokeWidth(innerRect.height() * 0.015f);
        ringPaint.setPathEffect(tickCornerEffect);
        ringPathCalc();

        // The minute line uses a wide stroke of 8% of height with round caps.
        shadedPaint.setStrokeWidth(innerRect.height() * 0.08f);
        shadedPaint.setPathEffect(cornerEffect);
        tickPathCalc();

        // dotPaint fills, so this stroke width does not change how dotPath is drawn.
        dotPaint.setStrokeWidth(innerRect.height() * 0.009f);
        dotPathCalc();
    }


    public final void ringPathCalc(){
        float pointY;
        ringPath.reset();
        // The four angles are 134, 188, 172 and 226 minus the hour angle: 134 and 226 lie 46
        // degrees either side of 180, and 172 and 188 lie 8 degrees either side, so the closed
        // shape is symmetric about 180 minus the hour angle. At hour angle 90 the axis is at 90.
        angleRad = (float)((134f -angles[2]) * Math.PI /180);
        // The two wide points use length 0.05 of innerRect height and the helpers' opposite
        // variants; the two narrow points use 0.25 and the plain variants.
        pointX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(angleRad, innerRect.height()*0.05f, centerX);
        pointY = (float) com.google.android.gms.internal.ads.c_2.oppositeY(angleRad, innerRect.height()*0.05f, centerY);
        ringPath.moveTo(pointX, pointY);
        angleRad = (float)((188f -angles[2]) * Math.PI /180);
        pointX = (float) com.google.android.gms.internal.ads.c_2.pointX(angleRad, innerRect.height()*0.25f, centerX);
        pointY = (float) com.google.android.gms.internal.ads.c_2.pointY(angleRad, innerRect.height()*0.25f, centerY);
        ringPath.lineTo(pointX, pointY);
        angleRad = (float)((172f -angles[2]) * Math.PI /180);
        pointX = (float) com.google.android.gms.internal.ads.c_2.pointX(angleRad, innerRect.height()*0.25f, centerX);
        pointY = (float) com.google.android.gms.internal.ads.c_2.pointY(angleRad, innerRect.height()*0.25f, centerY);
        ringPath.lineTo(pointX, pointY);
        angleRad = (float)((226f -angles[2]) * Math.PI /180);
        pointX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(angleRad, innerRect.height()*0.05f, centerX);
        pointY = (float) com.google.android.gms.internal.ads.c_2.oppositeY(angleRad, innerRect.height()*0.05f, centerY);
        ringPath.lineTo(pointX, pointY);
        // Closing joins the last point back to the first so ringPaint strokes the full outline.
        ringPath.close();

    }

    public final void tickPathCalc(){
        float pointY;
        tickPath.reset();
        // Both ends share the angle 180 minus the minute angle, so the path is a single straight
        // segment.
        angleRad = (float)((180f -angles[1]) * Math.PI /180);
        // Multiplying by 0f makes the first length zero.
        pointX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(angleRad, innerRect.height()*0f, centerX);
        pointY = (float) com.google.android.gms.internal.ads.c_2.oppositeY(angleRad, innerRect.height()*0f, centerY);
        tickPath.moveTo(pointX, pointY);
        angleRad = (float)((180f -angles[1]) * Math.PI /180);
        pointX = (float) com.google.android.gms.internal.ads.c_2.pointX(angleRad, innerRect.height()*0.25f, centerX);
        pointY = (float) com.google.android.gms.internal.ads.c_2.pointY(angleRad, innerRect.height()*0.25f, centerY);
        tickPath.lineTo(pointX, pointY);

    }

    public final void dotPathCalc(){
        dotPath.reset();
        angleRad = (float)((180f -angles[0]) * Math.PI /180);
        // The dot sits at 0.365 of innerRect height, the same length as the middle points of the
        // inner notched shape.
        pointX = (float) com.google.android.gms.internal.ads.c_2.pointX(angleRad, innerRect.height()*0.365f, centerX);
        float pointY = (float) com.google.android.gms.internal.ads.c_2.pointY(angleRad, innerRect.height()*0.365f, centerY);
        // Radius 3.5% of innerRect height; at height 200 that is 7 pixels.
        dotPath.addCircle(pointX, pointY,innerRect.height() * 0.035f, Path.Direction.CW);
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
        // updateLayout runs after applyResize so shapes are rebuilt for the new size, then
        // refreshLayout runs.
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
        // With an image background the bitmap is drawn at widgetRect's top left in place of the
        // outer notched shape.
        if (backgroundType.equals("ID_BACKGROUND_IMAGE")) {
            canvas.drawBitmap(backgroundBitmap, widgetRect.left, widgetRect.top, fillPaint);
        } else {
            canvas.drawPath(backgroundPath, fillPaint);
        }
        // Layers go gradient shape, hour shape, minute line, then seconds dot, so the dot ends up
        // on top.
        canvas.drawPath(shadedRingPath, gradientPaint);
        canvas.drawPath(ringPath, ringPaint);
        canvas.drawPath(tickPath, shadedPaint);
        canvas.drawPath(dotPath, dotPaint);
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
        // The old image is dropped before loadColors loads the style's own; colors reload before
        // updateLayout because it copies them into the paints.
        backgroundBitmap=null;
        loadColors();
        updateLayout();
        invalidate();
    }


    @Override
    public final void bindItem(HomeItem homeItem) {
        setItem(homeItem);
        WidgetData widgetData = (WidgetData) homeItem.content;
        setWidgetData(widgetData);
        initSize();
        setSpan(1,1);
        calendar = Calendar.getInstance();
        loadColors();
        if(!isPreview){
            setOnTouchListener(this);
        }else {
            // These trace to 10:10:20: 120 = 6 × 20 seconds, 60 = 6 × 10 minutes, 305 = 30 × 10 +
            // 0.5 × 10.
            angles[0] =120f;
            angles[1] =60f;
            angles[2] =305f;
        }
        // The paints and paths must exist before updateLayout, which configures them and fills the
        // paths.
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ringPath = new Path();

        tickPath = new Path();

        dotPath = new Path();

        backgroundPath = new Path();

        shadedRingPath = new Path();

        outerRect = new RectF();
        innerRect = new RectF();
        // Cleared before updateLayout, which would otherwise return early and leave every path
        // empty.
        layoutLocked = false;
        updateLayout();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Edit mode hands the event to the base class instead of the tap logic.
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
                // Only the down point must fall strictly inside innerRect; the up point matters
                // only for the tap test itself.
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
