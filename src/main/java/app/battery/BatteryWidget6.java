/*
 * Draws a launcher battery widget: a pie-style gauge filled in proportion to the charge level,
 * with text for the percentage, the charge state and a "BATTERY" label. bind creates the paints,
 * rects and paths, then calls updateLayout. updateLayout picks one of nine layouts from the
 * widget's size class and stores the text anchors, sizes and gauge rect in fields. The draw
 * methods only read those fields, so updateLayout must run after any change to bounds, colors or
 * battery data. Battery data comes from the shared WidgetState on attach and on onBatteryUpdate,
 * and a tap outside edit mode opens the power usage screen.
 */
package app.battery;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.badge.DrawHelper;
import app.colorwidget.LayoutFormat;
import com.alvaria.nillauncher.Launcher;
import app.model2.HomeItem;
import render.TouchHandler;
import sizing.SizeClassifier;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * The widget is also its own touch handler: outside preview, bind registers it as the touch
 * listener and onTouch answers taps.
 */
public final class BatteryWidget6 extends BaseWidget implements TouchHandler {

    /**
     * Both are loaded in bind; the primary face goes to the value, sub and unit paints, the
     * secondary face only to batteryPaint.
     */
    public Typeface primaryTypeface;
    public Typeface secondaryTypeface;

    /**
     * backgroundPaint fills the whole gauge disc in subColorHex, and progressPaint draws the
     * charge wedge over it in progressColorHex.
     */
    public Paint backgroundPaint;
    public Paint progressPaint;

    /**
     * valuePaint draws the number, unitPaint the percentage text, and batteryPaint the charge
     * state and the "BATTERY" label.
     */
    public TextPaint valuePaint;
    public TextPaint subPaint;
    public TextPaint unitPaint;
    public TextPaint batteryPaint ;

    /**
     * These are the baselines for drawTextOnPath, rebuilt only in cases 3 and 6 of updateLayout;
     * valuePath carries the number and batteryLabelPath carries the percent sign or the label.
     */
    public Path valuePath;
    public Path batteryLabelPath;

    /**
     * boundsRect is bounds inset by padding, every layout case copies it into innerRect, and
     * arcRect is the square the gauge is drawn in.
     */
    public RectF boundsRect;
    public RectF arcRect;
    public RectF innerRect;

    /**
     * cardSize is the shorter side of boundsRect and the base for every size ratio in
     * updateLayout; arcRadius is half the side of arcRect.
     */
    public float cardSize;
    public float arcRadius;

    /**
     * The press position from ACTION_DOWN, checked on ACTION_UP to decide whether the gesture was
     * a tap inside the widget.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * sweepAngle is batteryLevel times 3.6, so 0 to 100 percent maps to 0 to 360 degrees; a level
     * of 55 gives 198.
     */
    public int batteryLevel;
    public float sweepAngle;

    /**
     * Holds the last size computed in a layout case; where a case sizes two paints, it ends up
     * holding the second one.
     */
    public float textSize;

    public float textX;     // X anchor for text
    public float textY;     // text baseline Y
    public float valueX;    // separate X for the value when drawn beside the unit
    public float unitY;     // baseline Y for the percentage text

    /**
     * Baseline of the "BATTERY" label, computed only in case 8 of updateLayout.
     */
    public float batteryLabelY;

    /**
     * Either "CHARGING" or "DISCHARGING", set only in onBatteryUpdate and onAttachedToWindow from
     * WidgetState.isCharging.
     */
    public String chargeState;
    /**
     * Set in onAttachedToWindow outside preview and cleared in onDetachedFromWindow;
     * onBatteryUpdate repaints only while it is true.
     */
    public boolean attached;

    public BatteryWidget6(Context context, int widgetSpanOrId) {
        super(context, widgetSpanOrId);
    }

    @Override
    public final void bind(HomeItem item) {
        // Base setup and data binding run before the isPreview check and before any of the layout
        // work below.
        initBase(item);
        // item.content must be a WidgetData; any other type makes this cast throw
        // ClassCastException.
        WidgetData data = (WidgetData) item.content;
        bindData(data);

        initPaints();

        setSpan(1,1);
        resetState();
        // Preview shows a fixed 55 percent (a 198 degree sweep) and gets no touch listener; live
        // widgets read their real level in onAttachedToWindow instead.
        if (isPreview) {
            // Sample battery level for preview
            batteryLevel = 55;
            sweepAngle = batteryLevel * 3.6f;
        }else {
            setOnTouchListener(this);
        }
        // The typefaces are loaded before layoutReady is set, because updateLayout assigns them to
        // the paints.
        primaryTypeface=TypefaceCache.loadTypeface("fonts/tp25.ttf");

        secondaryTypeface=TypefaceCache.loadTypeface("fonts/tp6.ttf");

        innerRect = new RectF();
        boundsRect = new RectF();
        arcRect = new RectF();

        progressPaint = PathDrawUtils.createPaint(
                Paint.ANTI_ALIAS_FLAG,
                1
        );

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        subPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        unitPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        batteryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        valuePath = new Path();
        batteryLabelPath = new Path();

        // The flag is raised only after every paint, rect and path exists, so the guard in
        // updateLayout keeps earlier calls away from null objects.
        layoutReady = true;
        updateLayout();
    }


    /**
     * Recomputes every layout field from bounds, padding, the color strings and the size class.
     * Example: bounds 0,0,400,200 with padding 16 give boundsRect 16,16,384,184 and cardSize
     * min(368, 168) = 168.
     */
    public final void updateLayout() {

        // Calls that arrive before bind has set layoutReady return here and change nothing.
        if (!layoutReady) return;

        sizeClass = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
        boundsRect.left = bounds.left + padding;
        boundsRect.top = bounds.top + padding;
        boundsRect.right = bounds.left + bounds.width() - padding;
        boundsRect.bottom = bounds.top + bounds.height() - padding;

        cardSize = Math.min(boundsRect.width(), boundsRect.height());

        updateMetrics();

        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTypeface(primaryTypeface);

        // Each color is its hex string with a "#" prefix. Value, sub and battery text use
        // colorHex; the unit text and the gauge background use subColorHex; the progress wedge
        // uses progressColorHex.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, valuePaint);

        subPaint.setStyle(Paint.Style.FILL);
        subPaint.setTypeface(primaryTypeface);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, subPaint);

        unitPaint.setStyle(Paint.Style.FILL);
        unitPaint.setTypeface(primaryTypeface);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), subColorHex, unitPaint);

        unitPaint.setTextAlign(Paint.Align.LEFT);

        batteryPaint.setStyle(Paint.Style.FILL);
        batteryPaint.setTypeface(secondaryTypeface);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, batteryPaint);

        PaintUtils.applyHexColor(new StringBuilder("#"), progressColorHex, this.progressPaint);
        this.progressPaint.setStyle(Paint.Style.FILL);

        PaintUtils.applyHexColor(new StringBuilder("#"), subColorHex, this.backgroundPaint);
        this.backgroundPaint.setStyle(Paint.Style.FILL);

        // Each case fills its own subset of layout fields, and fields a case leaves out keep the
        // values of the last layout that set them. A class with no matching case falls to default
        // and changes nothing. Every text size is the smaller of a share of cardSize and a fixed
        // sp size, so text stops growing on large widgets.
        switch (SizeClassifier.classify(sizeClass)) {

            // A centered gauge with the value centered on it. Example: cardSize 168 gives
            // arcRadius 67.2, and textSize is min(67.2, 18sp), which is 49.5 px at a scale of
            // 2.75.
            case 0:

                arcRadius = cardSize * 0.4f;
                innerRect.left = boundsRect.left;
                innerRect.top = boundsRect.top;

                innerRect.right = boundsRect.right;
                innerRect.bottom = boundsRect.bottom;

                textSize = Math.min(
                        arcRadius,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics())
                );

                valuePaint.setTextAlign(Paint.Align.CENTER);
                valuePaint.setTextSize(textSize);

                textX = innerRect.centerX();
                textY = com.google.android.gms.internal.ads.c_2.e(valuePaint, valuePaint.descent(), 2f, innerRect.centerY());

                arcRect.set(
                        innerRect.centerX() - arcRadius,
                        innerRect.centerY() - arcRadius,
                        innerRect.centerX() + arcRadius,
                        innerRect.centerY() + arcRadius
                );

                break;

            // The gauge sits on the left, starting cardSize * 0.1 in from innerRect.left, with
            // value and unit right-aligned. With cardSize 168 and boundsRect.left 16, arcRect
            // spans x 32.8 to 167.2, and textX lies 25.2 px left of innerRect.right.
            case 1:
                arcRadius = cardSize * 0.40f;

                innerRect.left = boundsRect.left;
                innerRect.top = boundsRect.top;
                innerRect.right = boundsRect.right;
                innerRect.bottom = boundsRect.bottom;

                textSize = Math.min(arcRadius, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));

                valuePaint.setTextAlign(Paint.Align.RIGHT);
                valuePaint.setTextSize(textSize);

                unitPaint.setTextAlign(Paint.Align.RIGHT);
                unitPaint.setTextSize(textSize);

                textX = innerRect.right - cardSize * 0.15f;
                valueX = com.google.android.gms.internal.ads.c_2.d(valuePaint, 1.2f, innerRect.right);

                textY = com.google.android.gms.internal.ads.c_2.e(valuePaint, valuePaint.descent(), 2f, innerRect.centerY());

                arcRect.set(innerRect.left + cardSize * 0.1f, innerRect.centerY() - arcRadius, innerRect.left + arcRadius * 2 + cardSize * 0.1f, innerRect.centerY() + arcRadius);

                break;

            // Same as case 1, except that valueX is derived from innerRect.right minus the unit
            // text size instead of from innerRect.right.
            case 2:

                arcRadius = cardSize * 0.40f;

                innerRect.left = boundsRect.left;
                innerRect.top = boundsRect.top;
                innerRect.right = boundsRect.right;
                innerRect.bottom = boundsRect.bottom;

                textSize = Math.min(arcRadius, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));

                valuePaint.setTextAlign(Paint.Align.RIGHT);
                valuePaint.setTextSize(textSize);

                unitPaint.setTextAlign(Paint.Align.RIGHT);
                unitPaint.setTextSize(textSize);

                textX = innerRect.right - cardSize * 0.15f;

                float maxUnitHeight = unitPaint.getTextSize();
                float bottomY = innerRect.right - maxUnitHeight;

                valueX = com.google.android.gms.internal.ads.c_2.d(valuePaint, 1.5f, bottomY);

                textY = com.google.android.gms.internal.ads.c_2.e(valuePaint, valuePaint.descent(), 2f, innerRect.centerY());

                arcRect.set(innerRect.left + cardSize * 0.1f, innerRect.centerY() - arcRadius, innerRect.left + arcRadius * 2 + cardSize * 0.1f, innerRect.centerY() + arcRadius);

                break;

            // No gauge rect is set here; the number and the percent sign are laid on two paths
            // instead. valuePath starts at (textX, innerRect.bottom), and batteryLabelPath ends at
            // (textX, innerRect.top).
            case 3:

                Log.d("Tobin", "SMALL_CARD");

                innerRect.left = boundsRect.left;
                innerRect.top = boundsRect.top;
                innerRect.right = boundsRect.right;
                innerRect.bottom = boundsRect.bottom;

                textSize = Math.min(
                        cardSize * 0.40f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics())
                );

                valuePaint.setTextAlign(Paint.Align.RIGHT);
                valuePaint.setTextSize(textSize);

                unitPaint.setTextAlign(Paint.Align.LEFT);
                unitPaint.setTextSize(textSize);

                textX = LayoutFormat.baselineY(valuePaint, valuePaint.ascent(), 2, innerRect.centerX());

                // Each path is reset before it is rebuilt, so repeated layouts do not stack old
                // segments onto it.
                valuePath.reset();
                valuePath.moveTo(textX, innerRect.bottom);
                DrawHelper.pathLineTo(cardSize, 0.1f, innerRect.centerY(), valuePath, textX);

                batteryLabelPath.reset();
                DrawHelper.pathMoveTo(cardSize, 0.1f, innerRect.centerY(), batteryLabelPath, textX);
                batteryLabelPath.lineTo(textX, innerRect.top);

                break;

            // A centered gauge whose radius is capped at 35 dp. Example: cardSize 300 gives
            // min(105, 96.25) = 96.25 px at a density of 2.75, and text size min(51, 20sp).
            case 4:

                arcRadius = Math.min(cardSize * 0.35f, LauncherUtils.dpToPx(35f));

                innerRect.left = boundsRect.left;
                innerRect.top = boundsRect.top;

                innerRect.right = boundsRect.right;
                innerRect.bottom = boundsRect.bottom;
                textSize = Math.min(cardSize * 0.17f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));

                valuePaint.setTextAlign(Paint.Align.CENTER);
                valuePaint.setTextSize(textSize);
                textX = innerRect.centerX();
                textY = com.google.android.gms.internal.ads.c_2.e(valuePaint, valuePaint.descent(), 2f, innerRect.centerY());

                arcRect.set(innerRect.centerX() - arcRadius, innerRect.centerY() - arcRadius,
                        innerRect.centerX() + arcRadius, innerRect.centerY() + arcRadius
                );

                break;

            // The gauge sits on the left edge, with the charge state and the percentage
            // right-aligned at innerRect.right. textY and unitY are both derived from
            // innerRect.centerY together with the metrics of both paints, so the two lines stack
            // around the middle.
            case 5:

                innerRect.left = boundsRect.left;
                innerRect.top = boundsRect.top;

                innerRect.right = boundsRect.right;
                innerRect.bottom = boundsRect.bottom;

                textSize = Math.min(cardSize * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26, getResources().getDisplayMetrics()));

                unitPaint.setTextAlign(Paint.Align.RIGHT);
                unitPaint.setTextSize(textSize);

                // textSize is reused here: unitPaint already holds the first size, so the field
                // now keeps the batteryPaint size.
                textSize = Math.min(cardSize * 0.225f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));

                batteryPaint.setTextAlign(Paint.Align.RIGHT);
                batteryPaint.setTextSize(textSize);

                textX = innerRect.right;
                float statusY = com.google.android.gms.internal.ads.c_2.C(unitPaint, 0.45f, innerRect.centerY());
                textY = LayoutFormat.baselineY(batteryPaint, batteryPaint.ascent(), 2f, statusY);

                float unitY2 = com.google.android.gms.internal.ads.c_2.d(batteryPaint, 0.45f, innerRect.centerY());
                unitY = LayoutFormat.baselineY(unitPaint, unitPaint.ascent(), 2f, unitY2);

                // arcRadius is set after the text and capped at 35 dp; no text position in this
                // case depends on it.
                arcRadius = Math.min(cardSize * 0.375f, LauncherUtils.dpToPx(35f));

                arcRect.set(innerRect.left, innerRect.centerY() - arcRadius,
                        innerRect.left + arcRadius * 2f, innerRect.centerY() + arcRadius
                );

                break;

            // The gauge sits at the top center, with the value centered inside it and the
            // "BATTERY" label on a path.
            case 6:
                arcRadius = Math.min(cardSize * 0.45f, LauncherUtils.dpToPx(24f));

                innerRect.left = boundsRect.left;
                innerRect.top = boundsRect.top;

                innerRect.right = boundsRect.right;
                innerRect.bottom = boundsRect.bottom;

                textSize = Math.min(
                        cardSize * 0.325f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics())
                );

                valuePaint.setTextAlign(Paint.Align.CENTER);
                valuePaint.setTextSize(textSize);

                textSize = Math.min(
                        cardSize * 0.30f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())
                );

                batteryPaint.setTextAlign(Paint.Align.LEFT);
                batteryPaint.setTextSize(textSize);

                textX = LayoutFormat.baselineY(batteryPaint, batteryPaint.ascent(), 2f, innerRect.centerX());

                // This path is built from the first textX, which is then replaced by
                // arcRect.centerX for the value. The path must therefore be built before that
                // reassignment.
                batteryLabelPath.reset();
                DrawHelper.pathMoveTo(cardSize, 0.1f, innerRect.bottom, batteryLabelPath, textX);
                batteryLabelPath.lineTo(textX, innerRect.top);

                arcRect.set(
                        innerRect.centerX() - arcRadius,
                        innerRect.top + cardSize * 0.05f,
                        innerRect.centerX() + arcRadius,
                        innerRect.top + arcRadius * 2f + cardSize * 0.05f
                );

                textX = arcRect.centerX();
                textY = com.google.android.gms.internal.ads.c_2.e(valuePaint, valuePaint.descent(), 2f, arcRect.centerY());

                break;

            // The gauge sits in the top-left corner and the text stacks up from the bottom right:
            // the charge state on innerRect.bottom, and the percentage above it at unitY, derived
            // from batteryPaint. Example: cardSize 168 gives unit text min(42, 32sp) and arcRadius
            // min(46.2, 45dp).
            case 7:

                innerRect.left = boundsRect.left;
                innerRect.top = boundsRect.top;

                innerRect.right = boundsRect.right;
                innerRect.bottom = boundsRect.bottom;

                textSize = Math.min(cardSize * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, getResources().getDisplayMetrics()));

                unitPaint.setTextAlign(Paint.Align.RIGHT);
                unitPaint.setTextSize(textSize);

                textSize = Math.min(cardSize * 0.13f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));

                batteryPaint.setTextAlign(Paint.Align.RIGHT);
                batteryPaint.setTextSize(textSize);

                textX = innerRect.right;
                textY = innerRect.bottom;
                unitY = com.google.android.gms.internal.ads.c_2.d(batteryPaint, 1.2f, textY);

                arcRadius = Math.min(cardSize * 0.275f, LauncherUtils.dpToPx(45f));

                arcRect.set(innerRect.left, innerRect.top,
                        innerRect.left + arcRadius * 2f, innerRect.top + arcRadius * 2f
                );

                break;

            // Three right-aligned lines stack up from the bottom: the charge state at
            // innerRect.bottom, the "BATTERY" label at batteryLabelY, and the percentage at unitY,
            // each derived from the line below it. valuePaint gets the same size as batteryPaint
            // and is used to derive batteryLabelY.
            case 8:

                innerRect.left = boundsRect.left;
                innerRect.top = boundsRect.top;

                innerRect.right = boundsRect.right;
                innerRect.bottom = boundsRect.bottom;

                textSize = Math.min(cardSize * 0.225f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35, getResources().getDisplayMetrics()));

                unitPaint.setTextAlign(Paint.Align.RIGHT);
                unitPaint.setTextSize(textSize);

                textSize = Math.min(cardSize * 0.13f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));

                batteryPaint.setTextAlign(Paint.Align.RIGHT);
                batteryPaint.setTextSize(textSize);

                valuePaint.setTextAlign(Paint.Align.RIGHT);
                valuePaint.setTextSize(textSize);

                textX = innerRect.right;
                textY = innerRect.bottom;
                batteryLabelY = com.google.android.gms.internal.ads.c_2.d(valuePaint, 0.25f, textY - batteryPaint.getTextSize());
                unitY = com.google.android.gms.internal.ads.c_2.d(unitPaint, 0.8f, batteryLabelY);

                // The radius is capped at 55 dp; with cardSize 168 it is min(50.4, 55dp) = 50.4
                // px.
                arcRadius = Math.min(cardSize * 0.3f, LauncherUtils.dpToPx(55f));

                arcRect.set(innerRect.left, innerRect.top,
                        innerRect.left + arcRadius * 2f, innerRect.top + arcRadius * 2f
                );

                break;

            default:
                break;
        }
    }

    /**
     * Copies the six configured colors into a new WidgetStyle keyed "ID_BACKGROUND_COLOR"; each
     * call returns a new object.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle=new WidgetStyle();
        widgetStyle.key= "ID_BACKGROUND_COLOR";
        widgetStyle.primaryColor=primaryColor;
        widgetStyle.secondaryColor=secondaryColor;
        widgetStyle.tertiaryColor=tertiaryColor;
        widgetStyle.quaternaryColor=quaternaryColor;
        widgetStyle.quinaryColor=quinaryColor;
        widgetStyle.senaryColor=senaryColor;
        return widgetStyle;
    }

    /**
     * Resets base state, drops the cache, recomputes the layout and requests a redraw. The layout
     * runs before invalidate so the next frame reads the new fields.
     */
    @Override
    public final void refresh() {
        resetState();
        cache = null;
        updateLayout();
        invalidate();
    }

    /**
     * updateLayout runs after applyResize, so it reads whatever bounds and padding that call
     * leaves. The last call passes the span and pixel size text with the tag "WIDGET_RESIZE".
     */
    @Override
    public final void onResize(int spanX, int spanY, int width, int height) {
        applyResize(spanX, spanY, width, height);
        updateLayout();
        updateAfterResize();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(
                spanX, spanY, "spanX:", ", spanY:", ", x:"
        ), width, ", y:", height, "WIDGET_RESIZE");
    }

    /**
     * The level and charging flag are read from the shared WidgetState, not from arguments, so
     * that state must be updated before this runs. Example: a level of 80 gives a 288 degree
     * wedge. A detached view does not repaint here; it rereads the values in onAttachedToWindow.
     */
    @Override
    public final void onBatteryUpdate() {
        batteryLevel = com.bumptech.glide.WidgetState.batteryLevel;
        sweepAngle = batteryLevel * 3.6f;
        if(com.bumptech.glide.WidgetState.isCharging){
            chargeState = "CHARGING";
        } else {
            chargeState = "DISCHARGING";
        }
        updateLayout();

        if (attached) {
            invalidate();
        }
    }

    /**
     * Preview views skip all of this, keeping their sample level and never setting attached. Live
     * views set attached, pass themselves to BatteryReceiver.watch, and read WidgetState at once
     * so the first frame does not wait for a battery callback.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            attached = true;
            BatteryReceiver.watch(this);
            batteryLevel = com.bumptech.glide.WidgetState.batteryLevel;
            sweepAngle = batteryLevel * 3.6f;
            if(com.bumptech.glide.WidgetState.isCharging){
                chargeState = "CHARGING";
            } else {
                chargeState = "DISCHARGING";
            }
            updateLayout();
            invalidate();
        }
    }

    /**
     * attached is cleared before the base detach, so battery updates from then on stop
     * invalidating this view.
     */
    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Layers are drawn in order: background, border, the size-specific content, then foreground.
     * drawSizedContent gets the same sizeClass that updateLayout classified.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBackground(canvas);

        drawBorder(canvas);

        drawSizedContent(canvas, sizeClass);

        drawForeground(canvas);
    }

    /**
     * Uses textX, textY, unitY and batteryLabelY, and batteryLabelY is set only in case 8. Each
     * arc pair in these methods draws the full disc first and then the wedge over it, from 270
     * degrees (the top) clockwise for sweepAngle. Swapping the order would hide the wedge;
     * useCenter true makes both shapes pie slices.
     */
    @Override
    public final void drawStatusBattery(Canvas canvas) {
        // ----- DRAW ARC -----
        canvas.drawArc(arcRect, 0, 360, true, backgroundPaint);
        canvas.drawArc(arcRect, 270, sweepAngle, true, progressPaint);
        // The builder returned here is passed on to build the percentage text on the next line.
        StringBuilder chargeValue = com.google.android.gms.internal.ads.c_2.drawText(canvas, chargeState, textX, textY, batteryPaint);
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "%", chargeValue), textX, unitY, unitPaint);
        canvas.drawText("BATTERY", textX, batteryLabelY, batteryPaint);
    }

    /**
     * The charge state is drawn at valueX and textY with valuePaint, and the percentage at textX.
     * valueX is set only in cases 1 and 2.
     */
    @Override
    public final void drawStatusValue(Canvas canvas) {
        // ----- DRAW ARC -----
        canvas.drawArc(arcRect, 0, 360, true, backgroundPaint);
        canvas.drawArc(arcRect, 270, sweepAngle, true, progressPaint);
        StringBuilder chargeValue = com.google.android.gms.internal.ads.c_2.drawText(canvas, chargeState, valueX, textY, valuePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "%", chargeValue), textX, textY, unitPaint);
    }

    /**
     * Same as drawStatusBattery without the label, so it needs unitY but not batteryLabelY.
     */
    @Override
    public final void drawStatusValueAlt(Canvas canvas) {
        // ----- DRAW ARC -----
        canvas.drawArc(arcRect, 0, 360, true, backgroundPaint);
        canvas.drawArc(arcRect, 270, sweepAngle, true, progressPaint);
        StringBuilder chargeValue = com.google.android.gms.internal.ads.c_2.drawText(canvas, chargeState, textX, textY, batteryPaint);
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "%", chargeValue), textX, unitY, unitPaint);
    }

    /**
     * Draws along valuePath and batteryLabelPath, which case 3 builds; the number gets no suffix,
     * and the "%" goes on its own path.
     */
    @Override
    public final void drawValueOnPath(Canvas canvas) {
        // ----- DRAW ARC -----
        canvas.drawArc(arcRect, 0, 360, true, backgroundPaint);
        canvas.drawArc(arcRect, 270, sweepAngle, true, progressPaint);
        StringBuilder chargeValue = new StringBuilder();
        canvas.drawTextOnPath(LayoutFormat.appendIntAndString(batteryLevel, "", chargeValue), valuePath, 0, 0, valuePaint);
        canvas.drawTextOnPath("%", batteryLabelPath, 0, 0, unitPaint);
    }

    /**
     * The number is drawn at valueX and the "%" at textX on one baseline, using the split anchors
     * that cases 1 and 2 set.
     */
    @Override
    public final void drawValueWithPercent(Canvas canvas) {
        // ----- DRAW ARC -----
        canvas.drawArc(arcRect, 0, 360, true, backgroundPaint);
        canvas.drawArc(arcRect, 270, sweepAngle, true, progressPaint);
        StringBuilder chargeValue = new StringBuilder();
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "", chargeValue), valueX, textY, valuePaint);
        canvas.drawText("%", textX, textY, unitPaint);
    }

    /**
     * The number goes at textX and textY, and the label runs along batteryLabelPath; case 6 sets
     * both.
     */
    @Override
    public final void drawValueWithPath(Canvas canvas) {
        // ----- DRAW ARC -----
        canvas.drawArc(arcRect, 0, 360, true, backgroundPaint);
        canvas.drawArc(arcRect, 270, sweepAngle, true, progressPaint);
        StringBuilder chargeValue = new StringBuilder();
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "", chargeValue), textX, textY, valuePaint);
        canvas.drawTextOnPath("BATTERY", batteryLabelPath, 0, 0, batteryPaint);
    }

    /**
     * Draws path text with no gauge; case 3 builds these paths and sets no arcRect.
     */
    @Override
    public final void drawPathText(Canvas canvas) {
        StringBuilder chargeValue = new StringBuilder();
        canvas.drawTextOnPath(LayoutFormat.appendIntAndString(batteryLevel, "", chargeValue), valuePath, 0, 0, valuePaint);
        canvas.drawTextOnPath("%", batteryLabelPath, 0, 0, unitPaint);
    }

    /**
     * Draws the number alone with no percent sign; valuePaint's alignment from the active layout
     * case decides how it sits on textX.
     */
    @Override
    public final void drawValueOnly(Canvas canvas) {
        // ----- DRAW ARC -----
        canvas.drawArc(arcRect, 0, 360, true, backgroundPaint);
        canvas.drawArc(arcRect, 270, sweepAngle, true, progressPaint);
        StringBuilder chargeValue = new StringBuilder();
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "", chargeValue), textX, textY, valuePaint);
    }

    /**
     * Draws exactly what drawStatusValueAlt draws, from the same fields.
     */
    @Override
    public final void drawStatusWithPercent(Canvas canvas) {
        canvas.drawArc(arcRect, 0, 360, true, backgroundPaint);
        canvas.drawArc(arcRect, 270, sweepAngle, true, progressPaint);
        StringBuilder chargeValue = com.google.android.gms.internal.ads.c_2.drawText(canvas, chargeState, textX, textY, batteryPaint);
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "%", chargeValue), textX, unitY, unitPaint);
    }

    /**
     * The level and "%" are appended into one new builder and drawn as a single string with
     * valuePaint.
     */
    @Override
    public final void drawCompactValue(Canvas canvas) {
        canvas.drawArc(arcRect, 0, 360, true, backgroundPaint);
        canvas.drawArc(arcRect, 270, sweepAngle, true, progressPaint);
        StringBuilder chargeValue = new StringBuilder();
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "%", chargeValue), textX, textY, valuePaint);
    }

    /**
     * In edit mode the event goes to the base class handling. Otherwise ACTION_DOWN records the
     * press, and ACTION_UP opens the power usage screen only if isTapGesture accepts the movement
     * and the press point lay strictly inside bounds. Outside edit mode the method returns false,
     * so the event is not consumed.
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

                float upX = event.getX();
                float upY = event.getY();

                // Only the down point is checked against bounds; the up point is judged only by
                // isTapGesture. Example: a press at x = 10 with bounds.left 10 fails, because the
                // comparison is strict.
                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)
                        && touchDownX > bounds.left && touchDownX < bounds.right
                        && touchDownY > bounds.top && touchDownY < bounds.bottom) {
                    LauncherUtils.openPowerUsage(context);
                }

                break;
        }

        return false;
    }

}
