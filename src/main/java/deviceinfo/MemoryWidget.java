/*
 * Draws a home-screen widget that shows device RAM and storage use as text, percentages and ring
 * arcs, in one of nine layouts chosen by widget size. updateStats reads totals and free amounts
 * through LauncherUtils, derives whole-number percentages and sweep angles, then calls
 * computeLayout. computeLayout picks a layout branch and writes the shared text positions, ring
 * bounds, arc paths and paint settings that the draw methods read back. onDraw paints the
 * background, the border, the content chosen by layoutStyle and the foreground, in that order.
 * onBind must run before any layout or stats call because it creates the paints, paths and
 * rectangles those methods use; after that, refreshData recomputes and redraws while attached, and
 * a tap outside edit mode opens storage settings.
 */
package deviceinfo;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;

import app.icon2.PathDrawUtils;

import app.badge.DrawHelper;

import app.model2.HomeItem;

import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import app.battery.ViewUtils2;

import app.colorwidget.LayoutFormat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import widget.clock.TickTask;

import sizing.SizeClassifier;

import render.Tickable;

import widget.BaseWidget;

import util2.PaintUtils;

/**
 * Every field is public and shared. computeLayout writes geometry, text sizes and paths for
 * whichever layout branch runs, and the draw methods read the same fields back, so a field's
 * meaning depends on the current layout.
 */
public final class MemoryWidget extends BaseWidget implements Tickable {
    /**
     * Scratch radius reused inside computeLayout branches. In MEDIUM_CARD and RICH it first sizes
     * innerBounds and is then overwritten with the ring radius, so after layout it holds the last
     * value assigned.
     */
    public float radius;
    /**
     * Smaller side of contentBounds; most text sizes, insets and ring radii in computeLayout are
     * fractions of it.
     */
    public float innerSize;
    public RectF outerArcBounds;        // arc bounds for the RAM sweep
    public RectF innerArcBounds;        // arc bounds for the memory sweep
    /**
     * Widget bounds inset by padding on all four sides, rebuilt by each computeLayout.
     */
    public RectF contentBounds;
    /**
     * Per-layout text area. It is zeroed before each layout, so a classifier value that matches no
     * branch leaves it empty rather than stale.
     */
    public RectF innerBounds;

    public Typeface boldTypeface;

    /**
     * Drawn by drawIcon; computeLayout sizes and tints it in its TINY branch.
     */
    public Drawable icon;

    /**
     * Holds the RAM arc in the ring layouts. In SMALL_CARD and VERTICAL it is instead a vertical
     * line that the "RAM" label is drawn along with drawTextOnPath.
     */
    public Path ramPath;
    /**
     * Holds the memory arc in the ring layouts; in SMALL_CARD and VERTICAL it is the second
     * vertical line, carrying the RAM percentage text.
     */
    public Path memPath;
    /**
     * Filled only by the VERTICAL branch, where it holds the single arc showing the RAM sweep.
     */
    public Path arcPath;
    /**
     * Clip region used by drawClipped; allocated in onBind.
     */
    public Path clipPath;

    public RectF ringBounds;
    public Paint ramPaint;
    public Paint memPaint;
    public Paint trackPaint;
    /**
     * Stroke paint for the full track circles behind the arcs, colored from secondaryColor.
     */
    public Paint circlePaint;

    // RAM text paints
    public TextPaint ramLabelPaint;
    public TextPaint ramValuePaint;

    // Memory text paints
    public TextPaint memLabelPaint;
    public TextPaint memValuePaint;

    public Typeface regularTypeface;

    // RAM data
    public float ramTotal;
    public float ramUsed;
    public float ramFree;
    /**
     * Used RAM as a whole percent, derived in updateStats; sweepAngle2 is computed from it.
     */
    public int ramPercent;

    // Memory data
    public float memTotal;
    public float memUsed;
    public float memFree;
    public int memPercent;

    /**
     * Ring centre and radii from the last computeLayout. arcRadius is reassigned partway through a
     * branch, first for the outer RAM arc and then for the inner memory arc.
     */
    public float centerX, centerY, ringRadius, arcRadius;

    /**
     * Text anchor positions. In STRIP and LONG_STRIP, ramLabelY and ramValueY hold the memory
     * label and value baselines, and valueX is the right edge for right-aligned values.
     * extraValueY and extraValueY2 are set only by EXPANDED.
     */
    public float textX, ramLabelY, ramValueY, memLabelY, memValueY, valueX, extraValueY, extraValueY2;
    public float textSize;

    /**
     * Size code computed from the widget's width and height by computeLayout. onDraw passes it to
     * drawContent, and computeLayout maps it through SizeClassifier.classify to pick a branch.
     */
    public int layoutStyle;
    // ring angle for each segment
    public float sweepAngle, sweepAngle2;  // mem percentage sweep, ram percentage sweep

    /**
     * True between attach and detach for non-preview widgets; refreshData invalidates only while
     * it is set.
     */
    public boolean attached;


    // Dynamic Layout drawing helpers
    @Override
    public final void drawMemoryPercent(Canvas canvas) {
        // Reads the fields the STRIP branch fills: the label at textX/ramLabelY with
        // memLabelPaint, and the percentage right-aligned at valueX/ramValueY. The builder
        // returned by the label call is reused to build the percentage string.
        StringBuilder sbMem = com.google.android.gms.internal.ads.c_2.drawText(canvas, "MEMORY", textX, ramLabelY, memLabelPaint);
        canvas.drawText(LayoutFormat.appendIntAndString(memPercent, "%", sbMem), valueX, ramValueY, memValuePaint);
    }

    @Override
    public final void drawIcon(Canvas canvas) {
        // Icon bounds come from computeLayout's TINY branch.
        icon.draw(canvas);
    }

    @Override
    public final void drawCompactRing(Canvas canvas) {
        // Reads the VERTICAL layout fields. "RAM" runs along the vertical ramPath and the RAM
        // percentage along memPath; then the track circle and the RAM arc in arcPath are drawn,
        // the arc stroked with memPaint.
        canvas.drawTextOnPath("RAM", ramPath, 0, 0, ramLabelPaint);
        StringBuilder sbVal = new StringBuilder();
        canvas.drawTextOnPath(LayoutFormat.appendIntAndString(ramPercent, "%", sbVal), memPath, 0, 0, ramValuePaint);
        canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), ringRadius, circlePaint);
        canvas.drawPath(arcPath, memPaint);
    }

    @Override
    public final void drawDetails(Canvas canvas) {
        // RAM stats
        StringBuilder sbRam = com.google.android.gms.internal.ads.c_2.drawText(canvas, "RAM", textX, ramLabelY, ramLabelPaint);
        // The value line reuses the builder returned by the label call and appends the used and
        // total sizes as formatted by LauncherUtils.formatFileSize. The float amounts are cast to
        // long, so any fraction is dropped.
        canvas.drawText(sbRam.append(LauncherUtils.formatFileSize((long) ramUsed)).append(" / ").append(LauncherUtils.formatFileSize((long) ramTotal))
                .toString(), textX, ramValueY, ramValuePaint);

        // Memory stats
        StringBuilder sbMem = com.google.android.gms.internal.ads.c_2.drawText(canvas, "MEMORY", textX, memLabelY, memLabelPaint);
        canvas.drawText(sbMem.append(LauncherUtils.formatFileSize((long) memUsed)).append(" / ").append(LauncherUtils.formatFileSize((long) memTotal))
                .toString(), textX, memValueY, memValuePaint);

        canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), ringRadius, circlePaint);
        // The second track circle uses outerRadius, which computeLayout sets to the smaller 0.35
        // radius of the memory arc, so each arc sits on its own track.
        canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), outerRadius, circlePaint);
        canvas.drawPath(ramPath, ramPaint);
        canvas.drawPath(memPath, memPaint);
    }

    /**
     * Despite the name, computeLayout sets this to 0.35 of the ring height, the radius of the
     * inner memory arc and its track circle.
     */
    public float outerRadius;

    /**
     * Rebuilds all layout state from widgetBounds, padding, the theme colors and the current sweep
     * angles. It must run after onBind has allocated the paints, paths and rectangles. Run it
     * again whenever the size, style or sweep angles change, because each arc path stores its
     * sweep at the moment it is built.
     */
    public final void computeLayout() {
        // Provisional value; every branch except TINY overwrites textSize before using it.
        textSize = Math.min(widgetBounds.width(), widgetBounds.height());
        layoutStyle = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());
        // Example: a 400×200 widget at (0,0) with padding 16 gives contentBounds
        // (16,16)-(384,184), which is 368×168, so innerSize is 168.
        contentBounds.left = widgetBounds.left + padding;
        contentBounds.top = widgetBounds.top + padding;
        contentBounds.right = widgetBounds.left + widgetBounds.width() - padding;
        contentBounds.bottom = widgetBounds.top + widgetBounds.height() - padding;
        innerSize = Math.min(contentBounds.width(), contentBounds.height());

        // Colors are loaded before the paints below read primaryColor, secondaryColor and
        // tertiaryColor.
        loadColors();
        PaintUtils.setColorFromHex(new StringBuilder("#"), secondaryColor, circlePaint);
        circlePaint.setStyle(Paint.Style.STROKE);
        // RAM text uses primaryColor for its label and secondaryColor for its value. Memory text
        // uses tertiaryColor and secondaryColor, matching the arc paints set below.
        ramLabelPaint.setStyle(Paint.Style.FILL);
        ramLabelPaint.setTypeface(Typeface.create(boldTypeface, Typeface.BOLD));
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, ramLabelPaint);
        ramValuePaint.setStyle(Paint.Style.FILL);
        ramValuePaint.setTypeface(regularTypeface);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, ramValuePaint);
        ramValuePaint.setTextAlign(Paint.Align.LEFT);

        memLabelPaint.setStyle(Paint.Style.FILL);
        memLabelPaint.setTypeface(Typeface.create(boldTypeface, Typeface.BOLD));
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), tertiaryColor, memLabelPaint);
        memLabelPaint.setTextAlign(Paint.Align.LEFT);

        memValuePaint.setStyle(Paint.Style.FILL);
        memValuePaint.setTypeface(regularTypeface);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, memValuePaint);
        memValuePaint.setTextAlign(Paint.Align.LEFT);
        // mem=arc paint
        PaintUtils.setColorFromHex(new StringBuilder("#"), tertiaryColor, memPaint);
        memPaint.setStyle(Paint.Style.STROKE);
        // ram=arc paint
        PaintUtils.setColorFromHex(new StringBuilder("#"), primaryColor, ramPaint);
        ramPaint.setStyle(Paint.Style.STROKE);
        // Zeroed so that branches that never set ringBounds (STRIP, SMALL_CARD, TINY) keep no ring
        // bounds from an earlier layout.
        innerBounds.set(0,0,0,0);
        ringBounds.set(0,0,0,0);
        // Branches are keyed by the classifier result, and each logs its layout name. A value
        // outside 0–8 matches no case and changes only the reset rectangles and the paint settings
        // above.
        switch (SizeClassifier.classify(layoutStyle)) {
            case 1:
                Log.d("Jordan", "STRIP");
                innerBounds.left = contentBounds.left;
                innerBounds.top = contentBounds.top;
                innerBounds.right = contentBounds.right;
                innerBounds.bottom = contentBounds.bottom;
                // STRIP: the memory label sits on the left and the percentage on the right, both
                // placed vertically around innerBounds.centerY. Sizes come from 25% and 30% of
                // innerSize through ViewUtils2.dipToPxClamped.
                textSize = ViewUtils2.dipToPxClamped(this, 2, 15, innerSize * 0.25f);
                memLabelPaint.setTextSize(textSize);
                memLabelPaint.setTextAlign(Paint.Align.LEFT);
                textX = innerBounds.left;
                // The memory label's baseline is stored in ramLabelY, the field that
                // drawMemoryPercent and drawMemoryOnly read.
                ramLabelY = LayoutFormat.baselineY(memLabelPaint, memLabelPaint.ascent(), 2, innerBounds.centerY());
                textSize = ViewUtils2.dipToPxClamped(this, 2, 20, innerSize * 0.30f);
                memValuePaint.setTextSize(textSize);
                // Right alignment makes valueX the end of the text, so the percentage hugs
                // innerBounds.right.
                memValuePaint.setTextAlign(Paint.Align.RIGHT);
                valueX = innerBounds.right;
                ramValueY = LayoutFormat.baselineY(memValuePaint, memValuePaint.ascent(), 2, innerBounds.centerY());
                break;
            case 3:
                Log.d("Jordan", "SMALL_CARD");
                innerBounds.left = contentBounds.left;
                innerBounds.top = contentBounds.top;
                innerBounds.right = contentBounds.right;
                innerBounds.bottom = contentBounds.bottom;
                textSize = ViewUtils2.dipToPxClamped(this, 2, 15, innerSize * 0.175f);
                ramLabelPaint.setTextSize(textSize);
                ramLabelPaint.setTextAlign(Paint.Align.LEFT);
                // SMALL_CARD: text is laid along vertical paths, so LayoutFormat.baselineY is
                // applied to centerX and its result becomes the x position of the label line.
                textX = LayoutFormat.baselineY(ramLabelPaint, ramLabelPaint.ascent(), 2, innerBounds.centerX());
                ramPath.reset();
                // ramPath starts at a point PathDrawUtils.moveToOffset derives from
                // innerBounds.bottom and 5% of innerSize, then runs to (textX, innerBounds.top).
                // Text drawn along it follows that upward direction.
                PathDrawUtils.moveToOffset(innerSize, 0.05f, innerBounds.bottom, ramPath, textX);
                ramPath.lineTo(textX, innerBounds.top);
                textSize = ViewUtils2.dipToPxClamped(this, 2, 16, innerSize * 0.20f);
                ramValuePaint.setTextSize(textSize);
                ramValuePaint.setTextAlign(Paint.Align.RIGHT);
                valueX = LayoutFormat.baselineY(ramValuePaint, ramValuePaint.ascent(), 2, innerBounds.centerX());
                memPath.reset();
                // memPath mirrors ramPath: it starts at (valueX, innerBounds.bottom) and ends at a
                // point lineToOffset derives from the top. It carries the right-aligned RAM
                // percentage.
                memPath.moveTo(valueX, innerBounds.bottom);
                PathDrawUtils.lineToOffset(innerSize, 0.05f, innerBounds.top, memPath, valueX);

                break;
            case 4:
                Log.d("Jordan", "MEDIUM_CARD");
                // MEDIUM_CARD: this first radius (25% of innerSize) only sets the text area height
                // to half of innerSize; the ring radius replaces it below.
                radius = innerSize*0.25f;
                innerBounds.left = contentBounds.left;
                innerBounds.top = contentBounds.top;
                innerBounds.right = contentBounds.right;
                innerBounds.bottom = contentBounds.top + radius * 2;
                textSize = ViewUtils2.dipToPxClamped(this, 2, 15, innerSize * 0.125f);
                ramLabelPaint.setTextSize(textSize);
                ramLabelPaint.setTextAlign(Paint.Align.LEFT);
                textX = innerBounds.left;
                // Baselines are chained: each Y is computed from the one above it with a per-line
                // factor, so changing one text size or factor shifts every line beneath it.
                ramLabelY = com.google.android.gms.internal.ads.c_2.C(ramLabelPaint, 0.75f, innerBounds.top);
                textSize = ViewUtils2.dipToPxClamped(this, 2, 10, innerSize * 0.08f);
                ramValuePaint.setTextSize(textSize);
                ramValuePaint.setTextAlign(Paint.Align.LEFT);
                ramValueY = com.google.android.gms.internal.ads.c_2.C(ramValuePaint, 1.25f, ramLabelY);

                textSize = ViewUtils2.dipToPxClamped(this, 2, 15, innerSize * 0.125f);
                memLabelPaint.setTextSize(textSize);
                memLabelPaint.setTextAlign(Paint.Align.LEFT);
                textSize = ViewUtils2.dipToPxClamped(this, 2, 10, innerSize * 0.08f);
                memValuePaint.setTextSize(textSize);
                memValuePaint.setTextAlign(Paint.Align.LEFT);
                memLabelY = com.google.android.gms.internal.ads.c_2.C(memLabelPaint, 1.5f, ramValueY);
                memValueY = com.google.android.gms.internal.ads.c_2.C(memValuePaint, 1.25f, memLabelY);
                // ─── Ring geometry ────────────────────────────────────────────────────────────
                // Square ring anchored to bottom-right, diameter = 40% of innerSize
                radius = innerSize*0.2f;
                // Example: innerSize 200 gives radius 40 and an 80×80 ring in the bottom-right
                // corner of contentBounds.
                float ringDiam = radius * 2f;
                ringBounds.right = contentBounds.right;
                ringBounds.left = contentBounds.right - ringDiam;
                ringBounds.bottom = contentBounds.bottom;
                ringBounds.top = contentBounds.bottom - ringDiam;
                ramPaint.setStrokeCap(Paint.Cap.ROUND);
                // Arc and track strokes are all sized from 0.05 of the ring bounds through
                // DrawHelper, with round caps so the arc ends are rounded.
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.05f,ramPaint);
                memPaint.setStrokeCap(Paint.Cap.ROUND);
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.05f,memPaint);
                circlePaint.setStrokeCap(Paint.Cap.ROUND);
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.05f,circlePaint);

                centerX = ringBounds.centerX();
                centerY = ringBounds.centerY();
                // With an 80 px ring, ringRadius and the RAM arc radius are 38, and the memory arc
                // radius below is 28, leaving a gap between the two rings.
                ringRadius = ringBounds.height() * 0.475f;
                arcRadius = ringBounds.height() * 0.475f;
                outerArcBounds.set(centerX - arcRadius, centerY - arcRadius,
                        centerX + arcRadius, centerY + arcRadius);

                ramPath.reset();
                // Android measures arc angles clockwise from 3 o'clock, so a start of 270° is 12
                // o'clock; a 50% RAM sweep of 180° ends at 6 o'clock.
                ramPath.addArc(outerArcBounds, 270f, sweepAngle2);

                outerRadius=ringBounds.height() * 0.35f;
                arcRadius = ringBounds.height()* 0.35f;
                innerArcBounds.set(centerX - arcRadius, centerY - arcRadius,
                        centerX + arcRadius, centerY + arcRadius);
                memPath.reset();
                // The memory arc also starts at 12 o'clock, on the inner circle. sweepAngle must
                // be current before this runs, which updateStats ensures by calling computeLayout
                // last.
                memPath.addArc(innerArcBounds, 270f, sweepAngle);

                break;
            case 5:
                Log.d("Jordan", "WIDE_CARD");
                innerBounds.left = contentBounds.left;
                innerBounds.top = contentBounds.top;
                innerBounds.right = contentBounds.right;
                innerBounds.bottom = contentBounds.bottom;
                textSize = ViewUtils2.dipToPxClamped(this, 2, 17, innerSize * 0.20f);
                ramLabelPaint.setTextSize(textSize);
                ramLabelPaint.setTextAlign(Paint.Align.LEFT);
                textX = innerBounds.left;
                // WIDE_CARD: both text blocks are positioned from innerBounds.centerY rather than
                // from the top, and the ring sits at the right.
                ramLabelY = LayoutFormat.baselineY(ramLabelPaint, ramLabelPaint.ascent(), 2, com.google.android.gms.internal.ads.c_2.d(ramLabelPaint, 1.5f, innerBounds.centerY()));
                textSize = ViewUtils2.dipToPxClamped(this, 2, 10, innerSize * 0.10f);
                ramValuePaint.setTextSize(textSize);
                ramValuePaint.setTextAlign(Paint.Align.LEFT);
                ramValueY = com.google.android.gms.internal.ads.c_2.C(ramValuePaint, 1.5f, ramLabelY);
                // Adding half of ascent+descent shifts the baseline by the text's mid-height
                // offset. For example, ascent −28 and descent 7 give −10.5, raising the line by
                // 10.5 px. The memory lines get the same adjustment.
                ramValueY=ramValueY+ (ramValuePaint.ascent()+ramValuePaint.descent())/2f;

                textSize = ViewUtils2.dipToPxClamped(this, 2, 17, innerSize * 0.20f);
                memLabelPaint.setTextSize(textSize);
                memLabelPaint.setTextAlign(Paint.Align.LEFT);
                textSize = ViewUtils2.dipToPxClamped(this, 2, 10, innerSize * 0.10f);
                memValuePaint.setTextSize(textSize);
                memValuePaint.setTextAlign(Paint.Align.LEFT);
                // Unlike the other card layouts, the memory label is anchored to the centre line,
                // not to the RAM value above it.
                memLabelY = com.google.android.gms.internal.ads.c_2.C(memLabelPaint, 1.5f, innerBounds.centerY());
                memLabelY=memLabelY+(memLabelPaint.ascent()+memLabelPaint.descent())/2;
                memValueY = com.google.android.gms.internal.ads.c_2.C(memValuePaint, 1.5f, memLabelY);
                memValueY=memValueY+(memValuePaint.ascent()+memValuePaint.descent())/2f;

                // ─── Ring geometry ────────────────────────────────────────────────────────────
                // Square ring anchored to right
                radius = Math.min(innerSize*0.35f,LauncherUtils.dpToPx(40));
                // The ring radius is 35% of innerSize capped at 40 dp, and the ring is vertically
                // centred against the right edge of contentBounds.
                ringBounds.right = contentBounds.right;
                ringBounds.left = contentBounds.right - radius*2f;
                ringBounds.top = contentBounds.centerY() - radius;
                ringBounds.bottom = contentBounds.centerY() + radius;
                ramPaint.setStrokeCap(Paint.Cap.ROUND);
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.05f,ramPaint);
                memPaint.setStrokeCap(Paint.Cap.ROUND);
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.05f,memPaint);
                circlePaint.setStrokeCap(Paint.Cap.ROUND);
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.05f,circlePaint);

                centerX = ringBounds.centerX();
                centerY = ringBounds.centerY();
                ringRadius = ringBounds.height() * 0.475f;
                arcRadius = ringBounds.height() * 0.475f;
                outerArcBounds.set(centerX - arcRadius, centerY - arcRadius,
                        centerX + arcRadius, centerY + arcRadius);

                ramPath.reset();
                ramPath.addArc(outerArcBounds, 270f, sweepAngle2);

                arcRadius = ringBounds.height()* 0.35f;
                outerRadius=ringBounds.height()* 0.35f;
                innerArcBounds.set(centerX - arcRadius, centerY - arcRadius,
                        centerX + arcRadius, centerY + arcRadius);
                memPath.reset();
                memPath.addArc(innerArcBounds, 270f, sweepAngle);
                break;
            case 7:
                Log.d("Jordan", "RICH");
                // RICH: this first radius (65% of innerSize, capped at 80 dp) sets the text area
                // height to radius, not twice it; the ring radius is recomputed below.
                radius = Math.min(innerSize*0.65f,LauncherUtils.dpToPx(80));
                innerBounds.left = contentBounds.left;
                innerBounds.top = contentBounds.top;
                innerBounds.right = contentBounds.right;
                innerBounds.bottom = contentBounds.top + radius;
                textSize = ViewUtils2.dipToPxClamped(this, 2, 20, innerSize * 0.125f);
                ramLabelPaint.setTextSize(textSize);
                ramLabelPaint.setTextAlign(Paint.Align.LEFT);
                textX = innerBounds.left;
                ramLabelY = com.google.android.gms.internal.ads.c_2.C(ramLabelPaint, 0.75f, innerBounds.top);
                textSize = ViewUtils2.dipToPxClamped(this, 2, 13, innerSize * 0.08f);
                ramValuePaint.setTextSize(textSize);
                ramValuePaint.setTextAlign(Paint.Align.LEFT);
                ramValueY = com.google.android.gms.internal.ads.c_2.C(ramValuePaint, 1.25f, ramLabelY);

                textSize = ViewUtils2.dipToPxClamped(this, 2, 20, innerSize * 0.125f);
                memLabelPaint.setTextSize(textSize);
                memLabelPaint.setTextAlign(Paint.Align.LEFT);
                textSize = ViewUtils2.dipToPxClamped(this, 2, 13, innerSize * 0.08f);
                memValuePaint.setTextSize(textSize);
                memValuePaint.setTextAlign(Paint.Align.LEFT);
                memLabelY = com.google.android.gms.internal.ads.c_2.C(memLabelPaint, 1.5f, ramValueY);
                memValueY = com.google.android.gms.internal.ads.c_2.C(memValuePaint, 1.25f, memLabelY);
                // The ring radius is 25% of innerSize capped at 60 dp; the ring geometry then
                // matches MEDIUM_CARD's bottom-right ring.
                radius = Math.min(innerSize*0.25f,LauncherUtils.dpToPx(60));
                // ─── Ring geometry ────────────────────────────────────────────────────────────
                // Square ring anchored to bottom-right
                ringDiam = radius * 2f;
                ringBounds.right = contentBounds.right;
                ringBounds.left = contentBounds.right - ringDiam;
                ringBounds.bottom = contentBounds.bottom;
                ringBounds.top = contentBounds.bottom - ringDiam;
                ramPaint.setStrokeCap(Paint.Cap.ROUND);
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.05f,ramPaint);
                memPaint.setStrokeCap(Paint.Cap.ROUND);
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.05f,memPaint);
                circlePaint.setStrokeCap(Paint.Cap.ROUND);
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.05f,circlePaint);

                centerX = ringBounds.centerX();
                centerY = ringBounds.centerY();
                ringRadius = ringBounds.height() * 0.475f;
                arcRadius = ringBounds.height() * 0.475f;
                outerArcBounds.set(centerX - arcRadius, centerY - arcRadius,
                        centerX + arcRadius, centerY + arcRadius);

                ramPath.reset();
                ramPath.addArc(outerArcBounds, 270f, sweepAngle2);

                arcRadius = ringBounds.height()* 0.35f;
                outerRadius=ringBounds.height()* 0.35f;
                innerArcBounds.set(centerX - arcRadius, centerY - arcRadius,
                        centerX + arcRadius, centerY + arcRadius);
                memPath.reset();
                memPath.addArc(innerArcBounds, 270f, sweepAngle);
                break;
            case 2:
                Log.d("Jordan", "LONG_STRIP");
                innerBounds.left = contentBounds.left;
                innerBounds.top = contentBounds.top;
                innerBounds.right = contentBounds.right;
                innerBounds.bottom = contentBounds.bottom;
                // LONG_STRIP: the same memory label and percentage arrangement as STRIP, with
                // larger text and both ends inset by 10% of innerSize.
                textSize = ViewUtils2.dipToPxClamped(this, 2, 15, innerSize * 0.275f);
                memLabelPaint.setTextSize(textSize);
                memLabelPaint.setTextAlign(Paint.Align.LEFT);
                textX = innerBounds.left+innerSize*0.10f;
                ramLabelY = LayoutFormat.baselineY(memLabelPaint, memLabelPaint.ascent(), 2, innerBounds.centerY());
                textSize = ViewUtils2.dipToPxClamped(this, 2, 20, innerSize * 0.325f);
                memValuePaint.setTextSize(textSize);
                memValuePaint.setTextAlign(Paint.Align.RIGHT);
                valueX = innerBounds.right-innerSize*0.10f;
                ramValueY = LayoutFormat.baselineY(memValuePaint, memValuePaint.ascent(), 2, innerBounds.centerY());
                // ─── Ring geometry ────────────────────────────────────────────────────────────
                // Square ring centered in the content bounds
                radius=innerSize*0.4f;
                // The ring is centred in contentBounds, with a radius of 40% of innerSize.
                ringBounds.left = contentBounds.centerX() - radius;
                ringBounds.top = contentBounds.centerY() - radius;
                ringBounds.right = contentBounds.centerX() + radius;
                ringBounds.bottom = contentBounds.centerY() + radius;
                ramPaint.setStrokeCap(Paint.Cap.ROUND);
                // Only ramPaint and circlePaint get stroke settings here (from 0.095 of the ring
                // bounds), and drawMemoryOnly strokes memPath with ramPaint.
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.095f,ramPaint);
                circlePaint.setStrokeCap(Paint.Cap.ROUND);
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.095f,circlePaint);

                centerX = ringBounds.centerX();
                centerY = ringBounds.centerY();
                // The track and the memory arc share one radius, 0.425 of the ring height, so the
                // arc lies over its track. For example, radius 40 gives an 80 px ring and a 34 px
                // arc radius.
                ringRadius = ringBounds.height() * 0.425f;
                arcRadius = ringBounds.height() * 0.425f;

                innerArcBounds.set(centerX - arcRadius, centerY - arcRadius,
                        centerX + arcRadius, centerY + arcRadius);
                memPath.reset();
                memPath.addArc(innerArcBounds, 270f, sweepAngle);
                break;
            case 0:
                Log.d("Jordan", "TINY");
                // TINY: no text; a centred square with sides 70% of innerSize holds only the icon.
                radius=innerSize*0.35f;
                innerBounds.left = contentBounds.centerX() - radius;
                innerBounds.top = contentBounds.centerY() - radius;
                innerBounds.right = contentBounds.centerX() + radius;
                innerBounds.bottom = contentBounds.centerY() + radius;
                centerX = innerBounds.centerX();
                centerY = innerBounds.centerY();
                // The icon's half-side is 40% of that square's side. So innerSize 100 gives a 70
                // px square and a 56 px icon, with its edges truncated to int.
                arcRadius = innerBounds.height() * 0.40f;
                if (icon != null) {
                    int l = (int) (centerX - arcRadius), t = (int) (centerY - arcRadius);
                    int r = (int) (centerX + arcRadius), b = (int) (centerY + arcRadius);
                    icon.setBounds(l, t, r, b);
                }
                // The icon takes primaryColor, the same color as the RAM label and RAM arc.
                com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, icon);
                break;

            case 6:
                Log.d("Jordan", "VERTICAL");
                innerBounds.left = contentBounds.left;
                innerBounds.top = contentBounds.top;
                innerBounds.right = contentBounds.right;
                innerBounds.bottom = contentBounds.bottom;
                // VERTICAL: the SMALL_CARD vertical text paths with larger text (20% and 22% of
                // innerSize), plus a small centred ring.
                textSize = ViewUtils2.dipToPxClamped(this, 2, 15, innerSize * 0.20f);
                ramLabelPaint.setTextSize(textSize);
                ramLabelPaint.setTextAlign(Paint.Align.LEFT);
                textX = LayoutFormat.baselineY(ramLabelPaint, ramLabelPaint.ascent(), 2, innerBounds.centerX());
                ramPath.reset();
                PathDrawUtils.moveToOffset(innerSize, 0.05f, innerBounds.bottom, ramPath, textX);
                ramPath.lineTo(textX, innerBounds.top);
                textSize = ViewUtils2.dipToPxClamped(this, 2, 16, innerSize * 0.22f);
                ramValuePaint.setTextSize(textSize);
                ramValuePaint.setTextAlign(Paint.Align.RIGHT);
                valueX = LayoutFormat.baselineY(ramValuePaint, ramValuePaint.ascent(), 2, innerBounds.centerX());
                memPath.reset();
                memPath.moveTo(valueX, innerBounds.bottom);
                PathDrawUtils.lineToOffset(innerSize, 0.05f, innerBounds.top, memPath, valueX);
                // The ring radius is 35% of innerSize capped at 20 dp.
                radius=Math.min(innerSize*0.35f,LauncherUtils.dpToPx(20));
                ringBounds.left = contentBounds.centerX() - radius;
                ringBounds.top = contentBounds.centerY() - radius;
                ringBounds.right = contentBounds.centerX() + radius;
                ringBounds.bottom = contentBounds.centerY() + radius;
                memPaint.setStrokeCap(Paint.Cap.ROUND);
                // Here the stroke is set directly to 10% of the ring width, while the track is
                // sized from 0.095 of its bounds; memPaint strokes the RAM arc in drawCompactRing.
                memPaint.setStrokeWidth(ringBounds.width()*0.10f);
                circlePaint.setStrokeCap(Paint.Cap.ROUND);
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.095f,circlePaint);

                centerX = ringBounds.centerX();
                centerY = ringBounds.centerY();
                ringRadius = ringBounds.height() * 0.45f;
                arcRadius = ringBounds.height() * 0.45f;
                outerArcBounds.set(centerX - arcRadius, centerY - arcRadius,
                        centerX + arcRadius, centerY + arcRadius);
                arcPath.reset();
                // arcPath gets the RAM sweep on a 0.45 radius, the same radius as the track
                // circle.
                arcPath.addArc(outerArcBounds, 270f, sweepAngle2);
                break;
            case 8:
                Log.d("Jordan", "EXPANDED");
                innerBounds.left = contentBounds.left;
                innerBounds.top = contentBounds.top;
                innerBounds.right = contentBounds.right;
                innerBounds.bottom = contentBounds.bottom;
                // EXPANDED: both labels share one text size and both value lines share another,
                // and six baselines are chained down from the top.
                textSize = ViewUtils2.dipToPxClamped(this, 2, 22, innerSize * 0.125f);
                ramLabelPaint.setTextSize(textSize);
                ramLabelPaint.setTextAlign(Paint.Align.LEFT);
                textX = innerBounds.left;
                ramLabelY = com.google.android.gms.internal.ads.c_2.C(ramLabelPaint, 0.75f, innerBounds.top);
                memLabelPaint.setTextSize(textSize);
                memLabelPaint.setTextAlign(Paint.Align.LEFT);
                textSize = ViewUtils2.dipToPxClamped(this, 2, 15, innerSize * 0.08f);
                ramValuePaint.setTextSize(textSize);
                ramValuePaint.setTextAlign(Paint.Align.LEFT);
                memValuePaint.setTextSize(textSize);
                memValuePaint.setTextAlign(Paint.Align.LEFT);
                ramValueY = com.google.android.gms.internal.ads.c_2.C(ramValuePaint, 1.25f, ramLabelY);
                // extraValueY and extraValueY2 are the third line of each block, where drawFull
                // prints the percentages.
                extraValueY = com.google.android.gms.internal.ads.c_2.C(ramValuePaint, 1.25f, ramValueY);
                memLabelY = com.google.android.gms.internal.ads.c_2.C(memLabelPaint, 1.5f, extraValueY);
                memValueY = com.google.android.gms.internal.ads.c_2.C(memValuePaint, 1.25f, memLabelY);
                extraValueY2 = com.google.android.gms.internal.ads.c_2.C(memValuePaint, 1.25f, memValueY);
                // The ring radius is 30% of innerSize capped at 55 dp, placed bottom-right as in
                // MEDIUM_CARD.
                radius = Math.min(innerSize*0.30f,LauncherUtils.dpToPx(55));
                // ─── Ring geometry ────────────────────────────────────────────────────────────
                // Square ring anchored to bottom-right
                ringDiam = radius * 2f;
                ringBounds.right = contentBounds.right;
                ringBounds.left = contentBounds.right - ringDiam;
                ringBounds.bottom = contentBounds.bottom;
                ringBounds.top = contentBounds.bottom - ringDiam;
                ramPaint.setStrokeCap(Paint.Cap.ROUND);
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.05f,ramPaint);
                memPaint.setStrokeCap(Paint.Cap.ROUND);
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.05f,memPaint);
                circlePaint.setStrokeCap(Paint.Cap.ROUND);
                DrawHelper.setStrokeWidthByHeight(ringBounds,0.05f,circlePaint);

                centerX = ringBounds.centerX();
                centerY = ringBounds.centerY();
                ringRadius = ringBounds.height() * 0.475f;
                arcRadius = ringBounds.height() * 0.475f;
                outerArcBounds.set(centerX - arcRadius, centerY - arcRadius,
                        centerX + arcRadius, centerY + arcRadius);

                ramPath.reset();
                ramPath.addArc(outerArcBounds, 270f, sweepAngle2);

                arcRadius = ringBounds.height()* 0.35f;
                outerRadius=ringBounds.height()* 0.35f;
                innerArcBounds.set(centerX - arcRadius, centerY - arcRadius,
                        centerX + arcRadius, centerY + arcRadius);
                memPath.reset();
                memPath.addArc(innerArcBounds, 270f, sweepAngle);
                break;
        }
    }


    /**
     * Refreshes the amounts and percentages, then rebuilds the layout so the arc paths take the
     * new sweeps. Requires onBind to have run.
     */
    public final void updateStats() {
        // Memory
        memTotal = LauncherUtils.getTotalStorage();
        memFree  = LauncherUtils.getAvailableStorage();
        // Used amounts are total minus free, kept as floats; the draw methods cast them to long
        // for formatting.
        memUsed  = memTotal - memFree;

        // RAM
        ramTotal = LauncherUtils.getTotalMemory(context);
        ramFree  = LauncherUtils.getAvailableMemory(context);
        ramUsed  = ramTotal - ramFree;

        // The free share is rounded to two decimals and truncated to an int before being
        // subtracted from 100. Example: total 64 and free 16 give 25.0, so memPercent is 75; a
        // share of 32.55 truncates to 32, giving 68. With total and free both 0, the NaN rounds to
        // 0 and the result is 100.
        memPercent   = (int) (Math.round((100.0 -(int)(Math.round(100.0F / memTotal * memFree * 100.0) / 100.0)) * 100.0) / 100.0);
        double ramFreeShare = 100.0F / ramTotal * ramFree;
        // RAM subtracts first and truncates last. Total 3072 and free 1000 give a share of 32.552;
        // 67.448 rounds to 67.45, so ramPercent is 67. If both are 0 the NaN rounds to 0, giving
        // 0.
        ramPercent = (int) (Math.round((100.0 - ramFreeShare) * 100.0) / 100.0);


        // 3.6 degrees per percent maps 100% to a full circle; for example, 75% gives 270°.
        sweepAngle  = memPercent  * 3.6f;
        sweepAngle2 = ramPercent  * 3.6f;
        computeLayout();
    }

    @Override
    public final void refreshData() {
        // Stats are recomputed even while detached; only the redraw request is skipped.
        updateStats();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onBind(HomeItem item) {
        // Item, widget data, base init, minimum span and style are applied first; the drawing
        // objects are allocated after them, and computeLayout runs last.
        setItem(item);
        applyWidgetData((WidgetData) item.content);
        initWidget();

        setMinSpan(1, 1);
        applyStyle();
        // Preview shows fixed sample values: 75% memory and 50% RAM, with sweeps of 270° and 180°
        // matching those percentages. No touch listener is registered in preview.
        if (previewMode) {
            memPercent =  (int) (Math.round((100.0 -25) * 100.0) / 100.0);
            ramPercent = (int) (Math.round((100.0 -50) * 100.0) / 100.0);
            sweepAngle = 270f;
            sweepAngle2 = 180f;
            ramUsed = 1024;
            ramTotal = 3072;
            memUsed = 10240;
            memTotal = 20480;
        } else {
            setOnTouchListener(this);
        }
        boldTypeface    = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        regularTypeface = TypefaceCache.loadTypeface("fonts/tp31.ttf");
        // All rectangles, paints and paths are created here rather than in the constructor, so
        // computeLayout, updateStats and refreshData must not run before onBind.
        innerBounds = new RectF();
        contentBounds = new RectF();
        ringBounds = new RectF();
        innerArcBounds = new RectF();
        outerArcBounds = new RectF();
        circlePaint=DrawHelper.createPaint(1, 1);
        memPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ramPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ramLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        ramValuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        memLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        memValuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        arcPath=new Path();
        clipPath=new Path();
        memPath=new Path();
        ramPath=new Path();
        // Drawable for the TINY layout, loaded by resource id with the context's theme.
        icon=context.getResources().getDrawable(2131165710,context.getTheme());
        initialized=true;
        // The first layout uses the sweeps held so far: the preview values, or 0 on a fresh
        // instance outside preview until updateStats runs.
        computeLayout();
    }

    // ── Constructor ──────────────────────────────────────────────────────────────
    public MemoryWidget(Context context, int instanceId) {
        // Only passes through to BaseWidget; all drawing state is created in onBind.
        super(context, instanceId);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets are never marked attached and get no tick task.
        if(!previewMode){
            attached = true;
            // Posts a TickTask for this widget, with 16 as its argument, 350 ms after attachment,
            // on a Handler bound to the current thread's looper.
            new Handler().postDelayed(new TickTask(this, 16), 350L);
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the superclass detach, so refreshData stops invalidating.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Layering order: background, border, the layout content chosen by layoutStyle, then the
        // foreground on top.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, layoutStyle);
        drawForeground(canvas);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int cellX, int cellY) {
        // The layout is rebuilt for the new span before size listeners are notified; the log line
        // records the span and cell values.
        updateSpan(spanX,spanY,cellX,cellY);
        computeLayout();
        notifySizeChanged();
        com.google.android.gms.internal.ads.c_2.logPair(DrawHelper.buildNumberedString(spanX,spanY,"spanX:", ", spanY:", ", x:"),cellX, ", y:",cellY,"WIDGET_RESIZE");
    }

    @Override
    public final void onWidgetReset() {
        // The style is applied first, then the cached layout is dropped. computeLayout then
        // reloads the colors into the paints, and invalidate redraws.
        applyStyle();
        cachedLayout=null;
        computeLayout();
        invalidate();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new style object on each call, copying the background and border fields;
        // colorId names the background color entry.
        WidgetStyle style = new WidgetStyle();
        style.colorId = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.backgroundType = backgroundType;
        style.backgroundAlpha = backgroundAlpha;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.cornerRadius = cornerRadius;
        return style;
    }

    /**
     * Touch-down position, compared against the release position to detect a tap.
     */
    public float touchX;
    public float touchY;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the event is passed to BaseWidget's handling and its result is returned.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float curX = event.getX();
                float curY = event.getY();
                // isTapGesture compares the down and up coordinates; the bounds test below uses
                // the down position.
                if (LauncherUtils.isTapGesture(touchX, curX, touchY, curY, false, false)) {
                    if (touchX > widgetBounds.left && touchX < widgetBounds.right && touchY > widgetBounds.top && touchY < widgetBounds.bottom) {
                        Context context= this.context;
                        // Edit mode is checked again at release, so entering edit mode during the
                        // gesture prevents the launch.
                        if (!Launcher.instance.getDragController().getInEditMode()) {
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The internal storage settings screen starts only when some
                                // activity resolves the intent; otherwise nothing opens. Any
                                // exception falls back to the general settings screen, started
                                // through the launcher activity.
                                if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                Launcher.instance.startActivity(intent);
                            }
                        }
                    }
                }
                break;
        }
        // Returns false in every case outside edit mode, so the event is not consumed here.
        return false;
    }

    // ── Drawing ──────────────────────────────────────────────────────────────────
    @Override
    public final void drawFull(Canvas canvas) {
        // RAM label, usage and percentage
        StringBuilder sbRam = com.google.android.gms.internal.ads.c_2.drawText(canvas, "RAM", textX, ramLabelY, ramLabelPaint);
        // Reads the EXPANDED fields. Each block is a label, a used/total line and a percentage
        // line, and the builder returned by each draw call is passed on to build the next line.
        StringBuilder sbRamPercent = com.google.android.gms.internal.ads.c_2.drawText(canvas, sbRam.append(LauncherUtils.formatFileSize((long) ramUsed)).append(" / ").append(LauncherUtils.formatFileSize((long) ramTotal)).toString(), textX, ramValueY, ramValuePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(ramPercent,"%",sbRamPercent), textX, extraValueY, ramValuePaint);
        // Memory label, usage and percentage
        StringBuilder vMem = com.google.android.gms.internal.ads.c_2.drawText(canvas, "MEMORY", textX, memLabelY, memLabelPaint);
        StringBuilder sbMemPercent = com.google.android.gms.internal.ads.c_2.drawText(canvas, vMem.append(LauncherUtils.formatFileSize((long) memUsed)).append(" / ").append(LauncherUtils.formatFileSize((long) memTotal)).toString(), textX, memValueY, memValuePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(memPercent,"%",sbMemPercent), textX, extraValueY2, memValuePaint);

        // Ring background
        canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), ringRadius, circlePaint);
        // Two tracks: ringRadius under the RAM arc and outerRadius under the inner memory arc.
        canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), outerRadius, circlePaint);
        // RAM and memory arcs
        canvas.drawPath(ramPath, ramPaint);
        canvas.drawPath(memPath, memPaint);

    }

    @Override
    public final void drawMemoryOnly(Canvas canvas) {
        // Uses the same text fields as drawMemoryPercent, plus the LONG_STRIP ring.
        StringBuilder sbMem = com.google.android.gms.internal.ads.c_2.drawText(canvas, "MEMORY", textX, ramLabelY, memLabelPaint);
        canvas.drawText(LayoutFormat.appendIntAndString(memPercent,"%",sbMem), valueX, ramValueY, memValuePaint);
        // Ring background
        canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), ringRadius, circlePaint);
        // memPath is stroked with ramPaint, the arc paint that LONG_STRIP configures alongside
        // circlePaint.
        canvas.drawPath(memPath, ramPaint);
    }

    @Override
    public final void drawDetailsTall(Canvas canvas) {
        // Same drawing as drawDetails; reads the label and value baselines set by the two-block
        // card layouts.
        StringBuilder sbRam = com.google.android.gms.internal.ads.c_2.drawText(canvas, "RAM", textX, ramLabelY, ramLabelPaint);
        canvas.drawText(sbRam.append(LauncherUtils.formatFileSize((long) ramUsed)).append(" / ").append(LauncherUtils.formatFileSize((long) ramTotal)).toString(), textX, ramValueY, ramValuePaint);
        StringBuilder sbMem = com.google.android.gms.internal.ads.c_2.drawText(canvas, "MEMORY", textX, memLabelY, memLabelPaint);
        canvas.drawText(sbMem.append(LauncherUtils.formatFileSize((long) memUsed)).append(" / ").append(LauncherUtils.formatFileSize((long) memTotal)).toString(), textX, memValueY, memValuePaint);
        // Ring background
        canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), ringRadius, circlePaint);
        canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), outerRadius, circlePaint);
        // RAM and memory arcs
        canvas.drawPath(ramPath, ramPaint);
        canvas.drawPath(memPath, memPaint);
    }

    @Override
    public final void drawDetailsWide(Canvas canvas) {
        // RAM stats
        StringBuilder sbRam = com.google.android.gms.internal.ads.c_2.drawText(canvas, "RAM", textX, ramLabelY, ramLabelPaint);
        // Same output as drawDetails; with WIDE_CARD values the ring is vertically centred at the
        // right.
        canvas.drawText(sbRam.append(LauncherUtils.formatFileSize((long) ramUsed)).append(" / ").append(LauncherUtils.formatFileSize((long) ramTotal)).toString(), textX, ramValueY, ramValuePaint);
        // Memory stats
        StringBuilder sbMem = com.google.android.gms.internal.ads.c_2.drawText(canvas, "MEMORY", textX, memLabelY, memLabelPaint);
        canvas.drawText(sbMem.append(LauncherUtils.formatFileSize((long) memUsed)).append(" / ").append(LauncherUtils.formatFileSize((long) memTotal)).toString(), textX, memValueY, memValuePaint);
        // Ring background
        canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), ringRadius, circlePaint);
        canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), outerRadius, circlePaint);
        // RAM and memory arcs
        canvas.drawPath(ramPath, ramPaint);
        canvas.drawPath(memPath, memPaint);
    }

    @Override
    public final void drawClipped(Canvas canvas) {
        // save and restore limit the clip to these two paths, so later drawing is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(ramPath, trackPaint);
        canvas.drawPath(memPath, memPaint);
        canvas.restore();
    }

    @Override
    public final void drawRamText(Canvas canvas) {
        // Same text as drawCompactRing without the ring; with SMALL_CARD values, ramPath and
        // memPath are the two vertical text lines.
        canvas.drawTextOnPath("RAM", ramPath, 0, 0, ramLabelPaint);
        StringBuilder sbVal = new StringBuilder();
        canvas.drawTextOnPath(LayoutFormat.appendIntAndString(ramPercent,"%",sbVal), memPath, 0, 0, ramValuePaint);
    }

}
