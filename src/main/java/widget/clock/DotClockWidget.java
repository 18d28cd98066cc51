/*
 * Draws a clock face of six dots around a center circle with round-capped hour and minute hands,
 * and opens the alarms screen on a tap. bindItem adds a muted color option to the settings,
 * allocates paints and paths, and calls computeHourHand, which does the full setup: colors, face
 * and inner rects, the dot path and both hand paths. The time comes from WidgetState's second,
 * minute and hour12 fields; onTick and onAttachedToWindow turn it into angles and rebuild the two
 * hands, and onDrawHands paints circle, dots and hands in that order.
 */
package widget.clock;

import app.battery.ViewUtils2;
import render.WidgetCallbacks;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.model.list.ColorOption;
import app.model.list.NamedList;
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
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;

/**
 * Takes its time values from WidgetState rather than its own calendar, and draws no second hand.
 */
public final class DotClockWidget extends BaseWidget implements WidgetCallbacks {
    // The Canvas paint
    public Paint hourHandPaint;
    /**
     * Radius shared by the six dots and the center circle, 0.167 of the inner height.
     */
    public float dotRadius;
    public Paint minuteHandPaint;
    public Paint dotsPaint;
    public Paint centerPaint;
    // The clock face center
    public float centerX;
    public float centerY;
    /**
     * Set only on non-preview attach; onTick invalidates only while it is true.
     */
    public boolean attached = false;

    // Hand angles in degrees: second, minute, hour
    public final float[] handAngles = new float[3];
    public Path hourHandPath;
    public Path minuteHandPath;
    public Path dotsPath;
    /**
     * Copy of contentRect; innerRect is this rect inset on every side and drives all geometry.
     */
    public RectF faceRect;
    public RectF innerRect;

    // Touch-down position
    public float touchDownX;
    public float touchDownY;

    public DotClockWidget(Context context) {
        super(context, 1);
    }

    /**
     * Same conversion as a 6 and 30 degree step clock: minute 20 and second 30 give 6*20 + 6*0.5 =
     * 123 degrees, and hour 4 with minute 30 gives 30*4 + 30*0.5 = 135.
     */
    private void getSecondsInDegree() {
        int seconds = WidgetState.second;
        int minutes = WidgetState.minute;
        int hours = WidgetState.hour12;

        handAngles[0] = (360 / 60) * seconds;
        handAngles[1] = (360 / 60) * minutes + (float)(360 / 60) * ((float) seconds * (1F/60F));
        handAngles[2] = (360 / 12) * hours + (float) (360 / 12) * ((float) minutes * (1F/60F));
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        updateSpan(spanX, spanY, x, y);
        // computeHourHand performs the full paint and geometry setup here, not only the hour hand.
        computeHourHand();
        refreshLayout();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void onWidgetRefresh() {
        resetOverlay();
        // Drops the cached background so it is rebuilt with the refreshed colors.
        backgroundCache = null;

        computeHourHand();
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
        // Add a muted color option to the third entry of the first settings group
        ArrayList options = ((NamedList) ((ArrayList) settingsSchema.getSections()).get(0)).items;
        // The first settings section must have at least three items and its third must be a
        // ColorOption, or the lookup and cast below throw.
        ColorOption borderOption = new ColorOption(widgetContext.getString(R.string.widget_muted), "COLOR_SELECTOR", "ID_MUTED_COLOR");
        ((ColorOption) options.get(2)).subOptions.add(borderOption);

        resetOverlay();
        // Preview - set hands to some default non-zero angles
        if (isPreview) {
            // Fixed angles in degrees (second, minute, hour) for previews; the second value is
            // never drawn.
            handAngles[0] = 120F;
            handAngles[1] = 60F;
            handAngles[2] = 305F;
        } else {
            setOnTouchListener(this);
        }

        // Allocate paints
        dotsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hourHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minuteHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hourHandPath = new Path();
        minuteHandPath = new Path();
        dotsPath = new Path();

        faceRect = new RectF();
        innerRect = new RectF();
        // Cleared so the setup call below does not return early.
        layoutSuspended = false;
        computeHourHand();
    }

    public float handAngleRad;
    public float startX;

    /**
     * Builds the hour hand from a start point with a zero distance argument to an end point at
     * 0.25 of the inner height, converting the angle as (180 - degrees) * PI/180.
     */
    public final void updateHourHand() {
        // HOUR HAND
        // Angles start from top going clockwise
        hourHandPath.reset();
        handAngleRad = (float) (((float)(180L) - handAngles[2]) * (Math
                .PI / (float)(180L)));
        startX = (float) c_2.oppositeX(handAngleRad, innerRect.height()*0.0F, centerX);
        float startY = (float) c_2.oppositeY(handAngleRad, innerRect.height()*0.0F, centerY);
        hourHandPath.moveTo(startX, startY);

        // Same angle as above, recomputed before the end point; startX is reused to hold the end
        // x.
        handAngleRad = (float) (((float)(180L) - handAngles[2]) * (Math
                .PI / (float)(180L)));
        startX = (float) c_2.pointX(handAngleRad, innerRect.height()*0.25F, centerX);
        float endY = (float) c_2.pointY(handAngleRad, innerRect.height()*0.25F, centerY);
        hourHandPath.lineTo(startX, endY);
    }

    /**
     * Full setup despite its name: applies colors, rebuilds the rects and dot path, sets stroke
     * widths and rebuilds both hands. Returns at once while layout is suspended, leaving the old
     * geometry.
     */
    public final void computeHourHand() {

        if (layoutSuspended)
            return;

        // Half the content height, rounding the short side into a full half circle.
        cornerRadius = contentRect.height() / 2.0F;

        loadColors();

        // DOTS
        dotsPaint.setStyle(Paint.Style.FILL);
        // Dots use the secondary color, the center circle the accent, the hour hand the primary
        // and the minute hand the muted color.
        PaintUtils.applyColor(new StringBuilder("#"), secondaryHex, dotsPaint);

        // CENTER DOT
        centerPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), accentHex, centerPaint);

        // HOUR HAND PAINT SETUP
        hourHandPaint.setStyle(Paint.Style.STROKE);
        // Round caps give both hand ends rounded tips.
        hourHandPaint.setStrokeCap(Paint.Cap.ROUND);
        PaintUtils.applyColor(new StringBuilder("#"), primaryHex, hourHandPaint);

        // MINUTE HAND PAINT SETUP
        minuteHandPaint.setStyle(Paint.Style.STROKE);
        minuteHandPaint.setStrokeCap(Paint.Cap.ROUND);
        PaintUtils.applyColor(new StringBuilder("#"), mutedHex, minuteHandPaint);

        // Build the clock face rect
        faceRect.left = contentRect.left;
        faceRect.top = contentRect.top;
        faceRect.right = faceRect.left + contentRect.width();
        faceRect.bottom = faceRect.top + contentRect.height();

        // Inset computed from faceRect and applied to all four sides of innerRect.
        float lineWidth = c_2.scaledWidth(faceRect, 0.5F, 0.0F);

        innerRect.left = faceRect.left + lineWidth;
        innerRect.top = faceRect.top + lineWidth;
        innerRect.right = faceRect.right - lineWidth;
        innerRect.bottom = faceRect.bottom - lineWidth;

        // The clock face center
        centerX = innerRect.centerX();
        centerY = innerRect.centerY();

        // Every dot offset and hand length below scales with the inner height, so the face grows
        // with the widget.
        dotRadius = innerRect.height() * 0.167F;
        // Six dots around the center
        dotsPath.reset();
        // Two dots sit on the vertical axis, placed with factor 0.335; the four below use 0.29
        // horizontally and 0.1675 vertically, one pair on each side.
        dotsPath.addCircle(centerX, ViewUtils2.subtractHeightScaled(innerRect, 0.335F, centerY), dotRadius, Path.Direction.CW);
        dotsPath.addCircle(centerX, ViewUtils2.heightScaledPlus(innerRect, 0.335F, centerY), dotRadius, Path.Direction.CW);

        dotsPath.addCircle(ViewUtils2.subtractWidthScaled(innerRect, 0.29F, centerX), ViewUtils2.heightScaledPlus(innerRect, 0.1675F, centerY), dotRadius, Path.Direction.CW);
        dotsPath.addCircle(ViewUtils2.subtractWidthScaled(innerRect, 0.29F, centerX), ViewUtils2.subtractHeightScaled(innerRect, 0.1675F, centerY), dotRadius, Path.Direction.CW);

        dotsPath.addCircle(ViewUtils2.widthScaledPlus(innerRect, 0.29F, centerX), ViewUtils2.heightScaledPlus(innerRect, 0.1675F, centerY), dotRadius, Path.Direction.CW);
        dotsPath.addCircle(ViewUtils2.widthScaledPlus(innerRect, 0.29F, centerX), ViewUtils2.subtractHeightScaled(innerRect, 0.1675F, centerY), dotRadius, Path.Direction.CW);

        // HOUR HAND PAINT SETUP
        hourHandPaint.setStrokeWidth(innerRect.height() * 0.115F);
        updateHourHand();
        minuteHandPaint.setStrokeWidth(innerRect.height() * 0.05F);
        updateMinuteHand();
    }

    /**
     * Same construction as the hour hand but with the end point at 0.35 of the inner height, so
     * the minute hand is longer and thinner.
     */
    public final void updateMinuteHand() {
        // MINUTE HAND
        // Angles start from top going clockwise
        minuteHandPath.reset();
        handAngleRad = (float) (((float)(180D) - handAngles[1]) * (Math
                .PI / (float)(180L)));
        startX = (float) c_2.oppositeX(handAngleRad, innerRect.height()*0.0F, centerX);
        float startY = (float) c_2.oppositeY(handAngleRad, innerRect.height()*0.0F, centerY);
        minuteHandPath.moveTo(startX, startY);

        handAngleRad = (float) (((float)(180D) - handAngles[1]) *
                (Math
                .PI / (float)(180L)));
        startX = (float) c_2.pointX(handAngleRad, innerRect.height()*0.35F, centerX);
        float endY = (float) c_2.pointY(handAngleRad, innerRect.height()*0.35F, centerY);
        minuteHandPath.lineTo(startX, endY);
    }

    /**
     * Refreshes the angles and both hand paths on every call, and redraws only while attached.
     */
    @Override
    public final void onTick() {
        // Hands are always updated, but only redrawn while attached
        getSecondsInDegree();
        updateHourHand();
        updateMinuteHand();
        if (attached)
            invalidate();
    }

    /**
     * Secondary and muted are fixed values here, while the other fields come from the current
     * style.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.selectedColorId = "ID_BACKGROUND_COLOR";
        widgetStyle.background = styleBackground;
        widgetStyle.border = styleBorder;
        widgetStyle.shadow = styleShadow;
        widgetStyle.primary = stylePrimary;
        widgetStyle.secondary = "333333";
        widgetStyle.accent = styleAccent;
        widgetStyle.muted = "888888";

        return widgetStyle;
    }


    /**
     * Computes the hands once from WidgetState and redraws right away, instead of waiting for the
     * first tick; previews keep their fixed angles.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Preview, don't update the hands
        if (isPreview)
            return;

        attached = true;

        getSecondsInDegree();
        updateHourHand();
        updateMinuteHand();
        invalidate();
    }

    /**
     * Clears attached first so onTick stops invalidating.
     */
    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDrawBackground(Canvas canvas) {}

    /**
     * Labels first, then the hands layer, then the accent border on top.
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
     * In edit mode events go to the superclass; otherwise a tap whose down point lies strictly
     * inside innerRect opens the alarms screen. Always returns false outside edit mode.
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
                // Compares down and up positions, so a drag does not count as a tap.
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                    if (touchDownX > innerRect.left && touchDownX < innerRect.right) {
                        if (touchDownY > innerRect.top && touchDownY < innerRect.bottom) {
                            LauncherUtils.openAlarms(widgetContext);
                        }
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public final void onDrawFaceDetails(Canvas canvas) {

    }

    /**
     * Draws in layers: the accent center circle, the six dots, the hour hand, and the minute hand
     * on top of it.
     */
    @Override
    public final void onDrawHands(Canvas canvas) {
        // Uses the same dotRadius as the six outer dots, so all seven circles match in size.
        canvas.drawCircle(innerRect.centerX(), innerRect.centerY(), dotRadius, centerPaint);
        canvas.drawPath(dotsPath, dotsPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(minuteHandPath, minuteHandPaint);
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
     * Left empty like the other hooks, so no border is drawn here.
     */
    @Override
    public final void onDrawBorder(Canvas canvas) {

    }

}
