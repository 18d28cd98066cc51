/*
 * Draws a home-screen widget that shows the battery charge as a rising fill inside a rounded
 * gauge, with a ring outline, an icon and, in larger sizes, percentage and charging-status text.
 * init builds every Path, RectF and Paint and sets initialized. Only then does updateLayout work;
 * before that it returns at once. updateLayout picks one geometry per size class from the current
 * bounds and writes it into the shared fields that the matching draw method (drawTiny, drawStrip
 * and so on, dispatched from drawContent in onDraw) reads. Battery values come from WidgetState on
 * attach and in onBatteryChanged, and each change goes through updateLayout because the fill path
 * depends on the level. A tap outside edit mode opens the power usage screen.
 */
package app.battery;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.badge.DrawHelper;
import app.colorwidget.LayoutFormat;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import drawing.PathHelper;
import sizing.SizeClassifier;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import widget.BaseWidget;
import render.TouchHandler;

public final class BatteryWidget2 extends BaseWidget implements TouchHandler {

    /**
     * Vertical line from the gauge bottom up to the current level. It is stroked with fillPaint,
     * which is set very wide, and then cut by clipPath, so the visible result is a band filled
     * from the bottom.
     */
    public Path levelPath;
    /**
     * Outline circle around the gauge in most sizes. In the SMALL_CARD branch it is instead
     * rebuilt as a bottom-to-top line that drawSmallCard uses as a text path.
     */
    public Path circlePath;

    /**
     * Shorter side of contentRect. Most sizes and text sizes in updateLayout scale from this
     * value.
     */
    public float minSize;
    public Typeface typeface;
    /**
     * Text area for the current size. In most branches it is a copy of contentRect, in STRIP it is
     * the right half, and in VERTICAL its bottom is moved up.
     */
    public RectF ringRect;
    /**
     * Box of the battery gauge in every size except TINY, where ringRect is used for the gauge
     * instead.
     */
    public RectF gaugeRect;
    /**
     * Bounds inset by padding on all four sides, recomputed at the start of each updateLayout.
     */
    public RectF contentRect;
    public float gaugeCenterX;
    public float gaugeCenterY;
    public Paint fillPaint, strokePaint;
    public TextPaint percentPaint,statusPaint,labelPaint;
    /**
     * Charge in percent as read from WidgetState, or 55 in preview mode. Fill heights are computed
     * as this value divided by 100.
     */
    public int batteryLevel;
    public String statusText;
    public float textX, textY,rightTextX,statusY,statusLabelY,labelY;
    /**
     * Holds different radii during updateLayout: half the gauge height for the clip, then a
     * quarter for the icon bounds, then 0.6 of the height for the outline circle. After layout it
     * keeps the last of these.
     */
    public float gaugeRadius;
    public Drawable icon;
    public Path textPath;
    public float textCenterX;
    /**
     * Rounded shape that limits the level fill to the gauge. The draw methods clip to it only
     * between save and restore.
     */
    public Path clipPath;
    /**
     * Scratch value reused for several paints in one branch. After EXPANDED, for example, it holds
     * the label size, not the percentage size.
     */
    public float textSize;
    /**
     * True only between onAttachedToWindow outside preview mode and onDetachedFromWindow.
     * onBatteryChanged checks it before invalidating.
     */
    public boolean attached;

    /**
     * Position of the last ACTION_DOWN. onTouch compares it with the ACTION_UP position to detect
     * a tap.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * No fields are built here. Paths, rects and paints stay null until init runs, which is why
     * updateLayout checks initialized first.
     */
    public BatteryWidget2(Context context, int styleLevel) {
        super(context, styleLevel);
    }

    /**
     * Returns a style row whose bit key is always "ID_BACKGROUND_COLOR" and whose sub-item value
     * is always "888888". The other values are copied from the inherited style fields.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle row = new WidgetStyle();
        row.fieldDataStyleBitKey = "ID_BACKGROUND_COLOR";
        row.fieldDataStyleBitValue = styleBitValue;
        row.fieldDataStyleItemKey = styleItemKey;
        row.fieldDataStyleItemValue = styleItemValue;
        row.fieldDataStyleSubItemKey = styleSubItemKey;
        row.fieldDataStyleSubItemValue = "888888";
        row.fieldDataStyleDividerValue = styleDividerValue;
        return row;
    }
    /**
     * Stores the new span and size, recomputes layout for it, then rebuilds the background, and
     * logs the span and pixel size under "WIDGET_RESIZE".
     */
    @Override
    public final void onResize(int spanX, int spanY, int width, int height) {
        setSpanSize(spanX, spanY, width, height);
        updateLayout();
        rebuildBackground();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.concat(spanX, spanY, "spanX:", ", spanY:", ", x:"), width, ", y:", height,
                "WIDGET_RESIZE");
    }
    /**
     * Base gauge size for the current branch: half the side in most branches, and the full side in
     * RICH and MEDIUM_CARD.
     */
    public float gaugeSpan;

    /**
     * Recomputes all geometry and paint settings for the current bounds and batteryLevel. Calling
     * it again with unchanged inputs yields the same result, so it can run on every resize, style
     * change or battery change.
     */
    public final void updateLayout() {

        // Guard against calls before init, when contentRect, the paints and the paths are still
        // null.
        if(!initialized)return;
        contentRect.left = bounds.left + padding;
        contentRect.top = bounds.top + padding;
        contentRect.right = bounds.left + bounds.width() - padding;
        contentRect.bottom = bounds.top + bounds.height() - padding;

        // For example, a 300 by 140 content area gives minSize 140, and the branches below scale
        // from that.
        minSize = Math.min(contentRect.width(), contentRect.height());
        // Size class is recomputed from the full bounds on each pass, so the switch below follows
        // the latest resize.
        sizeType= com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
        computeBackground();
        // Percentage and status text are bold, while the label text uses the plain typeface in the
        // secondary color.
        percentPaint.setStyle(Paint.Style.FILL);
        percentPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        DrawHelper.applyTextColor(new StringBuilder("#"), primaryColor, percentPaint);

        statusPaint.setStyle(Paint.Style.FILL);
        statusPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        DrawHelper.applyTextColor(new StringBuilder("#"), primaryColor, statusPaint);

        statusPaint.setTextAlign(Paint.Align.LEFT);

        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTypeface(typeface);
        DrawHelper.applyTextColor(new StringBuilder("#"), secondaryColor, labelPaint);

        labelPaint.setTextAlign(Paint.Align.LEFT);
        PaintUtils.applyColor(new StringBuilder("#"), accentColor, fillPaint);
        // The fill is a stroke on purpose. Each branch sets its width to the content or gauge
        // width, so a single vertical line covers the whole clipped gauge.
        fillPaint.setStyle(Paint.Style.STROKE);

        PaintUtils.applyColor(new StringBuilder("#"), primaryColor, strokePaint);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Each case handles one size class, named in its log tag. The default case leaves all
        // earlier geometry in place.
        switch (SizeClassifier.ordinalOf(sizeType)) {
            case 3:
                // SMALL_CARD has no gauge. It shows only the percentage, drawn along a vertical
                // path.
                Log.d("Robin", "SMALL_CARD");

                ringRect.left = contentRect.left;
                ringRect.top = contentRect.top;
                ringRect.right = contentRect.right;
                ringRect.bottom = contentRect.bottom;

                // Text size is the smaller of a share of minSize and a fixed sp size. For example,
                // minSize 200 gives 65 px, but 16sp at density 3 is 48 px, so 48 px is used.
                textSize = Math.min(minSize * 0.325f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));

                percentPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.CENTER);

                textCenterX = LayoutFormat.centeredBaseline(percentPaint, percentPaint.ascent(), 2f, ringRect.centerX());

                // circlePath is reused here as a line from bottom to top at textCenterX.
                // drawSmallCard draws the percentage along it, so the text runs upward.
                circlePath.reset();
                circlePath.moveTo(textCenterX, ringRect.bottom);
                circlePath.lineTo(textCenterX, ringRect.top);
                break;
            case 0:
                // TINY shows only the gauge, the icon and the ring. It uses ringRect as the gauge
                // square, with sides of 0.6 times minSize.
                Log.d("Robin", "TINY");

                // With minSize 100, gaugeSpan is 30, giving a 60 by 60 square centered in the
                // content area.
                gaugeSpan = minSize * 0.3f;
                ringRect.left = contentRect.centerX() - gaugeSpan;
                ringRect.top = contentRect.centerY() - gaugeSpan;
                ringRect.right = contentRect.centerX() + gaugeSpan;
                ringRect.bottom = contentRect.centerY() + gaugeSpan;

                // A stroke as wide as the square covers all of it once clipped, so levelPath only
                // has to set the height.
                fillPaint.setStrokeWidth(ringRect.width());

                clipPath.reset();
                // Corner radii equal the full height, so the square's corners are fully rounded.
                clipPath.addRoundRect(ringRect, ringRect.height(), ringRect.height(), Path.Direction.CW);

                // For example, a 60 px square at level 55 gives a fill 33 px high, drawn from the
                // bottom edge up.
                float levelHeight0 = (ringRect.bottom - ringRect.top) * batteryLevel / 100f;

                levelPath.reset();
                levelPath.moveTo(ringRect.centerX(), ringRect.bottom);
                levelPath.lineTo(ringRect.centerX(), ringRect.bottom - levelHeight0);

                // Icon box is half the gauge height on each side, centered on the gauge.
                gaugeRadius = ringRect.height() * 0.25f;

                gaugeCenterX = ringRect.centerX();
                gaugeCenterY = ringRect.centerY();

                if (icon != null) {
                    icon.setBounds(
                            (int) (gaugeCenterX - gaugeRadius),
                            (int) (gaugeCenterY - gaugeRadius),
                            (int) (gaugeCenterX + gaugeRadius),
                            (int) (gaugeCenterY + gaugeRadius)
                    );
                }

                // Ring stroke width is derived from the gauge size. VERTICAL is the only branch
                // that uses a fixed 1dp instead.
                PathDrawUtils.applyStrokeWidth(ringRect,0.05f,strokePaint);

                // Perfect circle
                gaugeRadius = ringRect.height() * 0.6f;
                circlePath.reset();
                circlePath.addCircle(gaugeCenterX, gaugeCenterY, gaugeRadius,
                        Path.Direction.CW);

                break;
            case 8:
                // EXPANDED puts the gauge at the top right and a four-line text block at the left:
                // percentage, status, "Battery lvl." and "Battery status.".
                Log.d("Robin", "EXPANDED");

                // Capped at 40dp, so on large widgets the gauge stops growing. For example,
                // minSize 400 gives 90 px, but at density 3 the cap is 120 px, so 90 px is used.
                gaugeSpan = Math.min(minSize*0.225f, LauncherUtils.dpToPx(40));

                float gaugeSize =gaugeSpan * 2;

                // The gauge square has sides of 2 * gaugeSpan and is inset from the right and top
                // edges by a quarter of gaugeSpan.
                gaugeRect.right = contentRect.right - gaugeSpan * 0.25f;
                gaugeRect.left = contentRect.right - gaugeSize - gaugeSpan * 0.25f;
                gaugeRect.top = contentRect.top + gaugeSpan * 0.25f;
                gaugeRect.bottom = contentRect.top + gaugeSpan * 0.25f + gaugeSize;

                gaugeRadius = gaugeRect.height() * 0.5f;

                gaugeCenterX = gaugeRect.centerX();
                gaugeCenterY = gaugeRect.centerY();

                // contentRect width is far wider than the gauge, so the clip alone decides the
                // visible fill.
                fillPaint.setStrokeWidth(contentRect.width());

                clipPath.reset();
                clipPath.addRoundRect(gaugeCenterX - gaugeRadius, gaugeCenterY - gaugeRadius, gaugeCenterX + gaugeRadius, gaugeCenterY + gaugeRadius, gaugeRect.height(), gaugeRect.height(), Path.Direction.CW);

                float levelHeight = (gaugeRect.bottom - gaugeRect.top) * batteryLevel / 100f;

                levelPath.reset();
                levelPath.moveTo(gaugeRect.centerX(), gaugeRect.bottom);
                levelPath.lineTo(gaugeRect.centerX(), gaugeRect.bottom - levelHeight);

                gaugeRadius = gaugeRect.height() * 0.25f;

                if (icon != null) {
                    icon.setBounds(
                            (int) (gaugeCenterX - gaugeRadius),
                            (int) (gaugeCenterY - gaugeRadius),
                            (int) (gaugeCenterX + gaugeRadius),
                            (int) (gaugeCenterY + gaugeRadius)
                    );
                }

                PathDrawUtils.applyStrokeWidth(gaugeRect,0.045f,strokePaint);

                // Perfect circle
                gaugeRadius = gaugeRect.height() * 0.6f;
                circlePath.reset();
                circlePath.addCircle(gaugeCenterX, gaugeCenterY, gaugeRadius,
                        Path.Direction.CW);

                ringRect.left = contentRect.left;
                ringRect.top = contentRect.top;
                ringRect.right = contentRect.right;
                ringRect.bottom = contentRect.bottom;

                // Three paints get their sizes in turn through the shared textSize field. Each is
                // a share of minSize capped by an sp size.
                textSize = Math.min(minSize * 0.165f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics()));

                percentPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.LEFT);


                textSize = Math.min(minSize * 0.14f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
                statusPaint.setTextSize(textSize);
                statusPaint.setTextAlign(Paint.Align.LEFT);

                textX = ringRect.left;
                textSize = Math.min(minSize * 0.11f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
                labelPaint.setTextSize(textSize);
                labelPaint.setTextAlign(Paint.Align.LEFT);
                // The text lines are placed from the bottom up. statusLabelY is the content
                // bottom, each next baseline is derived from the one before it with the paint
                // shown, and textY sits one label text size above labelY.
                statusLabelY = ringRect.bottom;
                statusY = com.google.android.gms.internal.ads.c_2.d(statusPaint, 0.75f, statusLabelY);
                labelY = com.google.android.gms.internal.ads.c_2.d(percentPaint, 1.5f, statusY);
                textY = labelY - labelPaint.getTextSize();
                break;
            case 1:
                // STRIP puts an upright gauge at the left and right-aligned percentage text in the
                // right half.
                Log.d("Robin", "STRIP");
                // The gauge is gaugeSpan wide and 1.1 * gaugeSpan tall. With minSize 100 it is 60
                // by 66, starting 18 px in from the left.
                gaugeSpan = minSize * 0.6f;

                gaugeRect.left = contentRect.left + gaugeSpan * 0.3f;
                gaugeRect.top = contentRect.centerY() - gaugeSpan * 0.55f;
                gaugeRect.right = gaugeRect.left + gaugeSpan;
                gaugeRect.bottom = contentRect.centerY() + gaugeSpan * 0.55f;

                // The clip and ring use half the height (33 in the example), so their square is 66
                // wide, a little wider than gaugeRect itself.
                gaugeRadius = gaugeRect.height() * 0.5f;

                gaugeCenterX = gaugeRect.centerX();
                gaugeCenterY = gaugeRect.centerY();

                fillPaint.setStrokeWidth(contentRect.width());

                clipPath.reset();
                clipPath.addRoundRect(gaugeCenterX - gaugeRadius, gaugeCenterY - gaugeRadius, gaugeCenterX + gaugeRadius, gaugeCenterY + gaugeRadius, gaugeRect.height(), gaugeRect.height(), Path.Direction.CW);

                float levelHeight2 = (gaugeRect.bottom - gaugeRect.top) * batteryLevel / 100f;

                levelPath.reset();
                levelPath.moveTo(gaugeRect.centerX(), gaugeRect.bottom);
                levelPath.lineTo(gaugeRect.centerX(), gaugeRect.bottom - levelHeight2);

                gaugeRadius = gaugeRect.height() * 0.25f;

                if (icon != null) {
                    icon.setBounds(
                            (int) (gaugeCenterX - gaugeRadius),
                            (int) (gaugeCenterY - gaugeRadius),
                            (int) (gaugeCenterX + gaugeRadius),
                            (int) (gaugeCenterY + gaugeRadius)
                    );
                }

                PathDrawUtils.applyStrokeWidth(gaugeRect,0.05f,strokePaint);

                // Perfect circle
                gaugeRadius = gaugeRect.height() * 0.6f;
                circlePath.reset();
                circlePath.addCircle(gaugeCenterX, gaugeCenterY, gaugeRadius,
                        Path.Direction.CW);

                // The text area starts at the horizontal center, and the percentage is
                // right-aligned 5% of minSize in from the right edge.
                ringRect.left = contentRect.centerX();
                ringRect.top = contentRect.top;
                ringRect.right = contentRect.right;
                ringRect.bottom = contentRect.bottom;

                textSize = Math.min(minSize * 0.3f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));

                percentPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.RIGHT);

                textX = ringRect.right - minSize * 0.05f;
                textY = LayoutFormat.centeredBaseline(percentPaint, percentPaint.ascent(), 2f, ringRect.centerY());
                break;
            case 2:
                // LONG_STRIP centers the gauge and places the status text at the left and the
                // percentage at the right, both at the same baseline.
                Log.d("Robin", "LONG_STRIP");

                gaugeSpan = minSize * 0.325f;

                gaugeRect.left = contentRect.centerX() - gaugeSpan;
                gaugeRect.top = contentRect.centerY() - gaugeSpan;
                gaugeRect.right = contentRect.centerX() + gaugeSpan;
                gaugeRect.bottom = contentRect.centerY() + gaugeSpan;

                gaugeRadius = gaugeRect.height() * 0.5f;

                gaugeCenterX = gaugeRect.centerX();
                gaugeCenterY = gaugeRect.centerY();

                fillPaint.setStrokeWidth(contentRect.width());

                clipPath.reset();
                clipPath.addRoundRect(gaugeCenterX - gaugeRadius, gaugeCenterY - gaugeRadius, gaugeCenterX + gaugeRadius, gaugeCenterY + gaugeRadius, gaugeRect.height(), gaugeRect.height(), Path.Direction.CW);

                float levelHeight1 = (gaugeRect.bottom - gaugeRect.top) * batteryLevel / 100f;

                levelPath.reset();
                levelPath.moveTo(gaugeRect.centerX(), gaugeRect.bottom);
                levelPath.lineTo(gaugeRect.centerX(), gaugeRect.bottom - levelHeight1);

                gaugeRadius = gaugeRect.height() * 0.25f;

                if (icon != null) {
                    icon.setBounds(
                            (int) (gaugeCenterX - gaugeRadius),
                            (int) (gaugeCenterY - gaugeRadius),
                            (int) (gaugeCenterX + gaugeRadius),
                            (int) (gaugeCenterY + gaugeRadius)
                    );
                }

                PathDrawUtils.applyStrokeWidth(gaugeRect,0.05f,strokePaint);

                // Perfect circle
                gaugeRadius = gaugeRect.height() * 0.6f;
                circlePath.reset();
                circlePath.addCircle(gaugeCenterX, gaugeCenterY, gaugeRadius,
                        Path.Direction.CW);

                // Percentage and status share one size, which is the smaller of 0.3 * minSize and
                // 14sp.
                textSize = Math.min(minSize * 0.3f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));

                ringRect.left = contentRect.left;
                ringRect.top = contentRect.top;
                ringRect.right = contentRect.right;
                ringRect.bottom = contentRect.bottom;

                percentPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.RIGHT);

                // textX is the start of the left-aligned status text, and rightTextX is where the
                // right-aligned percentage ends. Both are 7.5% of minSize in from the edges.
                textX = ringRect.left + minSize * 0.075f;
                textY = LayoutFormat.centeredBaseline(percentPaint, percentPaint.ascent(), 2f, ringRect.centerY());

                statusPaint.setTextSize(textSize);
                statusPaint.setTextAlign(Paint.Align.LEFT);

                rightTextX = ringRect.right - minSize * 0.075f;
                break;
            case 5:
                // WIDE_CARD puts the gauge and the percentage with its label at horizontal anchors
                // taken from DrawHelper, centered vertically.
                Log.d("Robin", "WIDE_CARD");

                gaugeSpan = Math.min(minSize * 0.32f, LauncherUtils.dpToPx(28));

                gaugeRect.left = DrawHelper.gaugeAnchorX(contentRect, 0.25f, contentRect.centerX()) - gaugeSpan;

                gaugeRect.right = DrawHelper.gaugeAnchorX(contentRect, 0.25f, contentRect.centerX()) + gaugeSpan;

                gaugeRect.top = contentRect.centerY() - gaugeSpan;
                gaugeRect.bottom = contentRect.centerY() + gaugeSpan;

                gaugeRadius = gaugeRect.height() * 0.5f;

                gaugeCenterX = gaugeRect.centerX();
                gaugeCenterY = gaugeRect.centerY();

                fillPaint.setStrokeWidth(contentRect.width());

                clipPath.reset();
                // Unlike the other branches, the clip corners here follow the inherited
                // cornerRadius (twice its value), not the gauge height.
                clipPath.addRoundRect(gaugeCenterX - gaugeRadius, gaugeCenterY - gaugeRadius, gaugeCenterX + gaugeRadius, gaugeCenterY + gaugeRadius, 2f * cornerRadius, 2f * cornerRadius, Path.Direction.CW);

                float levelHeight3 = (gaugeRect.bottom - gaugeRect.top) * batteryLevel / 100f;

                levelPath.reset();
                levelPath.moveTo(gaugeRect.centerX(), gaugeRect.bottom);
                levelPath.lineTo(gaugeRect.centerX(), gaugeRect.bottom - levelHeight3);

                gaugeRadius = gaugeRect.height() * 0.25f;

                if (icon != null) {
                    icon.setBounds(
                            (int) (gaugeCenterX - gaugeRadius),
                            (int) (gaugeCenterY - gaugeRadius),
                            (int) (gaugeCenterX + gaugeRadius),
                            (int) (gaugeCenterY + gaugeRadius)
                    );
                }

                PathDrawUtils.applyStrokeWidth(gaugeRect,0.045f,strokePaint);

                // Perfect circle
                gaugeRadius = gaugeRect.height() * 0.6f;
                circlePath.reset();
                circlePath.addCircle(gaugeCenterX, gaugeCenterY, gaugeRadius,
                        Path.Direction.CW);

                ringRect.left = contentRect.left;
                ringRect.top = contentRect.top;
                ringRect.right = contentRect.right;
                ringRect.bottom = contentRect.bottom;

                textSize = Math.min(minSize * 0.28f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));

                percentPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.CENTER);

                // The percentage is centered at the anchor returned for ringRect, and its baseline
                // is centered on a slightly shifted vertical anchor.
                textX = DrawHelper.textAnchorX(ringRect, 0.25f, ringRect.centerX());
                float textAnchorY = DrawHelper.textAnchorY(ringRect, 0.029f, ringRect.centerY());
                textY = LayoutFormat.centeredBaseline(percentPaint, percentPaint.ascent(), 2f, textAnchorY);

                textSize = Math.min(minSize * 0.18f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
                labelPaint.setTextSize(textSize);
                labelPaint.setTextAlign(Paint.Align.CENTER);
                // Label baseline is derived from the percentage baseline with the label paint and
                // a factor of 1.2.
                labelY = com.google.android.gms.internal.ads.c_2.C(labelPaint, 1.2f, textY);
                break;
            case 7:
                // RICH centers a gauge with sides of gaugeSpan near the top, with the percentage
                // and label centered below it.
                Log.d("Robin", "RICH");

                gaugeSpan = Math.min(minSize * 0.42f, LauncherUtils.dpToPx(55));

                // Here the full gauge side is gaugeSpan, not 2 * gaugeSpan. For example, minSize
                // 100 gives a 42 px square, 5.46 px below the top.
                gaugeRect.left = contentRect.centerX() - gaugeSpan / 2f;
                gaugeRect.top = contentRect.top + gaugeSpan * 0.13f;
                gaugeRect.right = contentRect.centerX() + gaugeSpan / 2f;
                gaugeRect.bottom = contentRect.top + gaugeSpan * 0.13f + gaugeSpan;

                gaugeRadius = gaugeRect.height() * 0.5f;

                gaugeCenterX = gaugeRect.centerX();
                gaugeCenterY = gaugeRect.centerY();

                fillPaint.setStrokeWidth(contentRect.width());

                clipPath.reset();
                clipPath.addRoundRect(gaugeCenterX - gaugeRadius, gaugeCenterY - gaugeRadius, gaugeCenterX + gaugeRadius, gaugeCenterY + gaugeRadius, gaugeRect.height(), gaugeRect.height(), Path.Direction.CW);

                float levelHeight4 = (gaugeRect.bottom - gaugeRect.top) * batteryLevel / 100f;

                levelPath.reset();
                levelPath.moveTo(gaugeRect.centerX(), gaugeRect.bottom);
                levelPath.lineTo(gaugeRect.centerX(), gaugeRect.bottom - levelHeight4);

                gaugeRadius = gaugeRect.height() * 0.25f;

                if (icon != null) {
                    icon.setBounds(
                            (int) (gaugeCenterX - gaugeRadius),
                            (int) (gaugeCenterY - gaugeRadius),
                            (int) (gaugeCenterX + gaugeRadius),
                            (int) (gaugeCenterY + gaugeRadius)
                    );
                }

                PathDrawUtils.applyStrokeWidth(gaugeRect,0.045f,strokePaint);

                // Perfect circle
                gaugeRadius = gaugeRect.height() * 0.6f;
                circlePath.reset();
                circlePath.addCircle(gaugeCenterX, gaugeCenterY, gaugeRadius,
                        Path.Direction.CW);

                ringRect.left = contentRect.left;
                ringRect.top = contentRect.top;
                ringRect.right = contentRect.right;
                ringRect.bottom = contentRect.bottom;

                textSize = Math.min(minSize * 0.2f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, getResources().getDisplayMetrics()));

                percentPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.CENTER);

                textX = ringRect.centerX();

                textSize = Math.min(minSize * 0.14f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
                labelPaint.setTextSize(textSize);
                labelPaint.setTextAlign(Paint.Align.CENTER);
                // Label sits on the content bottom, and the percentage baseline is derived above
                // it.
                labelY = ringRect.bottom;
                textY = com.google.android.gms.internal.ads.c_2.d(percentPaint, 0.75f, labelY);
                break;
            case 6:
                // VERTICAL puts the gauge at the bottom center and the status text along a path in
                // the upper part.
                Log.d("Robin", "VERTICAL");

                gaugeSpan = Math.min(minSize * 0.3f, LauncherUtils.dpToPx(20));

                // Gauge square of 2 * gaugeSpan, ending half a gaugeSpan above the content bottom.
                // For example, gaugeSpan 20 gives a square from 50 to 10 px above the bottom.
                gaugeRect.left = contentRect.centerX() - gaugeSpan;
                gaugeRect.right = contentRect.centerX() + gaugeSpan;
                gaugeRect.bottom = contentRect.bottom - gaugeSpan * 0.5f;
                gaugeRect.top = contentRect.bottom - gaugeSpan * 2.5f;

                gaugeRadius = gaugeRect.height() * 0.5f;

                gaugeCenterX = gaugeRect.centerX();
                gaugeCenterY = gaugeRect.centerY();

                fillPaint.setStrokeWidth(contentRect.width());

                clipPath.reset();
                clipPath.addRoundRect(gaugeCenterX - gaugeRadius, gaugeCenterY - gaugeRadius, gaugeCenterX + gaugeRadius, gaugeCenterY + gaugeRadius, gaugeRect.height(), gaugeRect.height(), Path.Direction.CW);

                float levelHeight5 = (gaugeRect.bottom - gaugeRect.top) * batteryLevel / 100f;

                levelPath.reset();
                levelPath.moveTo(gaugeRect.centerX(), gaugeRect.bottom);
                levelPath.lineTo(gaugeRect.centerX(), gaugeRect.bottom - levelHeight5);

                gaugeRadius = gaugeRect.height() * 0.25f;

                if (icon != null) {
                    icon.setBounds(
                            (int) (gaugeCenterX - gaugeRadius),
                            (int) (gaugeCenterY - gaugeRadius),
                            (int) (gaugeCenterX + gaugeRadius),
                            (int) (gaugeCenterY + gaugeRadius)
                    );
                }
                // Fixed 1dp ring width, unlike the gauge-scaled width in the other branches.
                strokePaint.setStrokeWidth(LauncherUtils.dpToPx(1));

                // Perfect circle
                gaugeRadius = gaugeRect.height() * 0.6f;
                circlePath.reset();
                circlePath.addCircle(gaugeCenterX, gaugeCenterY, gaugeRadius,
                        Path.Direction.CW);

                ringRect.left = contentRect.left;
                ringRect.top = contentRect.top;
                ringRect.right = contentRect.right;
                // Text area bottom is moved up with a 0.6 factor, so the text stays above the
                // gauge.
                ringRect.bottom = DrawHelper.textAreaBottom(contentRect, 0.6f, contentRect.top);

                textSize = Math.min(minSize * 0.275f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));

                percentPaint.setTextSize(textSize);

                percentPaint.setTextAlign(Paint.Align.RIGHT);

                textCenterX = LayoutFormat.centeredBaseline(percentPaint, percentPaint.ascent(), 2f, ringRect.centerX());
                // textPath starts at the text area bottom, and PathHelper adds its second point
                // from minSize and the area top. drawVertical draws statusText along it.
                textPath.reset();
                textPath.moveTo(textCenterX, ringRect.bottom);

                PathHelper.lineToOffset(minSize, 0.05f, ringRect.top, textPath, textCenterX);
                // Used as the vertical offset from textPath in drawVertical.
                textY = 0;
                break;
            case 4:
                // MEDIUM_CARD puts a gaugeSpan-sided gauge at the top right and the left-aligned
                // percentage and label at the bottom left.
                Log.d("Robin", "MEDIUM_CARD");

                // For example, minSize 100 gives 60 px, capped at 37dp (111 px at density 3), so
                // the gauge is 60 px square, inset 7.8 px from the top and right.
                gaugeSpan = Math.min(minSize * 0.6f, LauncherUtils.dpToPx(37));

                gaugeRect.right = contentRect.right - gaugeSpan * 0.13f;
                gaugeRect.left = gaugeRect.right - gaugeSpan;
                gaugeRect.top = contentRect.top + gaugeSpan * 0.13f;
                gaugeRect.bottom = gaugeRect.top + gaugeSpan;

                gaugeRadius = gaugeRect.height() * 0.5f;

                gaugeCenterX = gaugeRect.centerX();
                gaugeCenterY = gaugeRect.centerY();

                fillPaint.setStrokeWidth(contentRect.width());

                clipPath.reset();
                clipPath.addRoundRect(gaugeCenterX - gaugeRadius, gaugeCenterY - gaugeRadius, gaugeCenterX + gaugeRadius, gaugeCenterY + gaugeRadius, gaugeRect.height(), gaugeRect.height(), Path.Direction.CW);

                float levelHeight6 = (gaugeRect.bottom - gaugeRect.top) * batteryLevel / 100f;

                levelPath.reset();
                levelPath.moveTo(gaugeRect.centerX(), gaugeRect.bottom);
                levelPath.lineTo(gaugeRect.centerX(), gaugeRect.bottom - levelHeight6);

                gaugeRadius = gaugeRect.height() * 0.25f;

                if (icon != null) {
                    icon.setBounds(
                            (int) (gaugeCenterX - gaugeRadius),
                            (int) (gaugeCenterY - gaugeRadius),
                            (int) (gaugeCenterX + gaugeRadius),
                            (int) (gaugeCenterY + gaugeRadius)
                    );
                }

                PathDrawUtils.applyStrokeWidth(gaugeRect,0.05f,strokePaint);

                // Perfect circle
                gaugeRadius = gaugeRect.height() * 0.6f;
                circlePath.reset();
                circlePath.addCircle(gaugeCenterX, gaugeCenterY, gaugeRadius,
                        Path.Direction.CW);

                ringRect.left = contentRect.left;
                ringRect.top = contentRect.top;
                ringRect.right = contentRect.right;
                ringRect.bottom = contentRect.bottom;

                textSize = Math.min(minSize * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19, getResources().getDisplayMetrics()));

                percentPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.LEFT);

                textX = ringRect.left;

                textSize = Math.min(minSize * 0.2f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.5f, getResources().getDisplayMetrics()));
                labelPaint.setTextSize(textSize);
                labelPaint.setTextAlign(Paint.Align.LEFT);
                labelY = ringRect.bottom;
                textY = com.google.android.gms.internal.ads.c_2.d(percentPaint, 0.8f, labelY);
                break;

            // Any other ordinal leaves every field from the previous layout unchanged.
            default:
                break;
        }
    }

    /**
     * Each draw method first clips to the gauge and draws the fill, then restores before the icon,
     * ring and text so those are not cut by the clip. The percentage string is built in the
     * StringBuilder that the ring call returns.
     */
    @Override
    public final void drawStrip(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
        // icon is drawn at the bounds set in updateLayout.
        icon.draw(canvas);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, circlePath, strokePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "%", builder), textX, textY, percentPaint);
    }

    /**
     * No text in this size, only the fill, the icon and the ring.
     */
    @Override
    public final void drawTiny(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
        icon.draw(canvas);
        canvas.drawPath(circlePath, strokePaint);
    }

    @Override
    public final void drawVertical(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
        icon.draw(canvas);
        canvas.drawPath(circlePath, strokePaint);
        // Status text follows textPath, offset by textY (0) from it.
        canvas.drawTextOnPath(statusText, textPath, 0, textY, percentPaint);
    }

    @Override
    public final void drawMediumCard(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
        icon.draw(canvas);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, circlePath, strokePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "%", builder), textX, textY, percentPaint);
        // The label shares textX with the percentage and sits at labelY.
        canvas.drawText("Battery lvl.", textX, labelY, labelPaint);
    }

    @Override
    public final void drawExpanded(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
        icon.draw(canvas);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, circlePath, strokePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "%", builder), textX, textY, percentPaint);
        // Four lines share textX at baselines stacked upward from statusLabelY, as set in the
        // EXPANDED branch.
        canvas.drawText(statusText, textX, statusY, statusPaint);
        canvas.drawText("Battery lvl.", textX, labelY, labelPaint);
        canvas.drawText("Battery status.", textX, statusLabelY, labelPaint);
    }

    @Override
    public final void drawLongStrip(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
        icon.draw(canvas);
        canvas.drawPath(circlePath, strokePaint);
        // Status text on the left, percentage on the right
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawText(canvas, statusText, textX, textY, statusPaint);
        // Right-aligned, so rightTextX is the right end of the percentage text.
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "%", builder), rightTextX, textY, percentPaint);
    }

    @Override
    public final void drawWideCard(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
        icon.draw(canvas);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, circlePath, strokePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "%", builder), textX, textY, percentPaint);
        canvas.drawText("Battery lvl.", textX, labelY, labelPaint);
    }

    @Override
    public final void drawRichCard(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
        icon.draw(canvas);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, circlePath, strokePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(batteryLevel, "%", builder), textX, textY, percentPaint);
        canvas.drawText("Battery lvl.", textX, labelY, labelPaint);
    }

    /**
     * Draws the text first and the clipped ring and fill after, so the gauge paints over any text
     * that overlaps it. The ring here is clipped too, unlike in the other sizes.
     */
    @Override
    public final void drawColumn(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawTextOnPath(LayoutFormat.appendIntAndString(batteryLevel, "%", builder), textPath, 0, 0, percentPaint);
        canvas.drawTextOnPath(statusText, textPath, 0, 0, statusPaint);
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(circlePath, strokePaint);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
    }

    /**
     * Draws only the percentage along circlePath, which the SMALL_CARD branch turns into an upward
     * line.
     */
    @Override
    public final void drawSmallCard(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawTextOnPath(LayoutFormat.appendIntAndString(batteryLevel, "%", builder), circlePath, 0, 0, percentPaint);
    }

    /**
     * Called with new values already in WidgetState. Only updating batteryLevel would not move the
     * fill, because levelPath is built in updateLayout. The redraw is requested only while
     * attached.
     */
    @Override
    public final void onBatteryChanged() {
        batteryLevel = com.bumptech.glide.WidgetState.batteryLevel;
        if (com.bumptech.glide.WidgetState.isCharging) {
            statusText = "Charging";
        } else {
            statusText = "Discharging";
        }

        updateLayout();
        if(attached)
            invalidate();
    }

    /**
     * In preview mode it returns before registering or reading WidgetState, so the preview keeps
     * the values 55 and "DISCHARGING" set in init.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if(previewMode)return;
        attached = true;
        // Registers this widget with BatteryReceiver so that later battery changes reach
        // onBatteryChanged.
        BatteryReceiver.watch(this);

        // Reads the current values at once instead of waiting for the next change, so the first
        // frame after attach shows real data.
        batteryLevel = com.bumptech.glide.WidgetState.batteryLevel;
        if (com.bumptech.glide.WidgetState.isCharging) {
            statusText = "Charging";
        } else {
            statusText = "Discharging";
        }

        updateLayout();
        invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the parent detach runs, so battery callbacks arriving afterward update
        // fields and layout but do not invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Must run before any layout. It binds the item, whose content must be a WidgetData for the
     * cast to succeed, then loads the style, creates all drawing objects and finally enables
     * updateLayout.
     */
    @Override
    public final void init(HomeItem item) {

        bindItem(item);
        WidgetData row = (WidgetData) item.content;
        bindWidgetData(row);

        initBackground();
        setMinSpan(1,1);

        loadStyle();

        // A preview shows fixed sample values and gets no touch listener, so it never opens the
        // power screen.
        if(previewMode){

            batteryLevel = 55;
            statusText = "DISCHARGING";
        }else{
            setOnTouchListener(this);
        }

        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");

        ringRect = new RectF();
        contentRect = new RectF();
        gaugeRect = new RectF();

        // Fill paint from PathDrawUtils. Its color, stroke style and width are set later in
        // updateLayout.
        fillPaint = PathDrawUtils.createPaint(1,1);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        percentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        statusPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPath = new Path();
        clipPath = new Path();
        levelPath = new Path();
        circlePath = new Path();


        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // Gauge icon loaded from a fixed resource id with the context theme. Its bounds are set
        // per size in updateLayout.
        icon = resources.getDrawable(2131165330, theme);

        // Set only after every object updateLayout touches exists, so the layout call just below
        // runs in full.
        initialized = true;
        updateLayout();
    }

    /**
     * Layers are drawn in a fixed order: base, background, the size-specific content picked by
     * sizeType, then foreground.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBase(canvas);
        drawBackground(canvas);
        drawContent(canvas,sizeType);
        drawForeground(canvas);
    }

    /**
     * Reloads the style, drops the cached background, and recomputes paints and layout before
     * redrawing, because updateLayout applies the style colors to every paint.
     */
    @Override
    public final void refreshStyle() {
        loadStyle();
        backgroundCache = null;
        updateLayout();
        invalidate();
    }

    /**
     * In edit mode, touches go to the parent handler. Otherwise a tap whose down point lies
     * strictly inside bounds opens the power usage screen.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        if(Launcher.instance.getDragController().getInEditMode()){
            return super.onTouch(v,event);
        }

        int action = event.getAction();
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();

                // Tap detection compares the down and up positions, and only the down point is
                // checked against the bounds.
                if (LauncherUtils
                        .isTapGesture(touchDownX, upX, touchDownY, upY,
                                false, false)
                        && touchDownX > bounds.left
                        && touchDownX < bounds.right
                        && touchDownY > bounds.top
                        && touchDownY < bounds.bottom) {

                    LauncherUtils.openPowerUsage(context);
                }
                break;
        }

        // Returning false lets the view's own touch handling run as well.
        return false;
    }

}
