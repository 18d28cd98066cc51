/*
 * Draws a home-screen battery widget that shows the current charge level as a clipped bar or
 * gauge, a percentage and a charging status, laid out differently for each widget size category.
 * bind creates the paints, paths and rectangles and then sets layoutReady, so updateLayout does no
 * work until bind has run. When attached outside preview mode, the widget registers with
 * BatteryReceiver; each onBatteryUpdate call reads the shared WidgetState fields in
 * updateBatteryState, which then rebuilds the geometry through updateLayout. updateLayout stores
 * bounds, baselines, text size and paths in fields that the draw methods later read without
 * recomputing, and onDraw hands sizeType to drawLayout after the background and border are drawn.
 */
package app.battery;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.badge.DrawHelper;
import app.colorwidget.LayoutFormat;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import listener.OnBatteryUpdateListener;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

public final class BatteryWidget extends BaseWidget
        implements OnBatteryUpdateListener {

    /**
     * Position of the last ACTION_DOWN, kept so that the matching ACTION_UP can be tested as a tap
     * that began inside the widget.
     */
    public float touchY;

    /**
     * Smaller side of innerBounds, recomputed on each layout pass and used to scale text sizes,
     * corner caps and the case 6 gauge width.
     */
    public float minSize;

    /**
     * Main drawing rectangle for the current size category; the bar or gauge lives here in most
     * layouts, and its centre anchors the centred text.
     */
    public RectF contentBounds;

    public Paint strokePaint;

    public Paint fillPaint;

    public Path clipPath;

    public Path levelPath;

    public Path textPath;

    public Path guidePath;

    public Path labelPath;

    public float baselineY;

    public TextPaint textPaint;

    public TextPaint labelPaint;

    public RectF secondaryBounds;

    /**
     * Set only while attached outside preview mode, so battery updates redraw only a widget that
     * is on screen.
     */
    public boolean attached;
    public Typeface typeface;

    public int level;
    public float touchX;
    public RectF innerBounds;

    public float textSize;
    public float textX;
    public float secondBaselineY;
    public float thirdBaselineY;
    public String statusText;
    /**
     * Single characters for the vertical digit layout, filled by updateBatteryState; at level 55
     * they hold "5" and "5".
     */
    public String tensDigit;
    public String onesDigit;

    public BatteryWidget(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A preview keeps the sample values bind assigned and never registers for live updates.
        if (!previewMode) {
            attached = true;
            // Registration comes before updateBatteryState so that later changes arrive through
            // onBatteryUpdate, and the immediate read covers the state already present.
            BatteryReceiver.watch(this);
            updateBatteryState();
            invalidate();
        }
    }

    @Override
    public final void bind(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        initSize();
        updateGridSize(1, 1);
        setupClickability();
        if (previewMode) {
            // Sample values shown in the preview
            level = 55;
            tensDigit = "5";
            onesDigit = "5";
            statusText = "Discharging";
        } else {
            // The touch listener is installed only for live widgets, so a preview cannot open the
            // power usage screen.
            setOnTouchListener(this);
        }
        // The typeface is looked up on every bind and later applied to both text paints in
        // updateLayout.
        typeface = TypefaceCache.loadTypeface("fonts/tp6.ttf");
        contentBounds = new RectF();
        innerBounds = new RectF();
        secondaryBounds = new RectF();
        // The stroke and fill paints get STROKE style and a stroke width equal to the whole box on
        // each layout pass, so a single line path fills its clip region like a solid bar.
        strokePaint = PathDrawUtils.createPaint(1, 1);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPath = new Path();
        clipPath = new Path();
        labelPath = new Path();
        levelPath = new Path();
        textPath = new Path();
        guidePath = new Path();
        // layoutReady is set only after every rectangle, paint and path exists, because
        // updateLayout dereferences all of them and is also reached from onAttachedToWindow and
        // onBatteryUpdate.
        layoutReady = true;
        updateLayout();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing the flag before the super call stops later battery callbacks from invalidating
        // a detached view.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onBatteryUpdate() {
        // State and geometry are refreshed even when detached, so a widget that is reattached
        // already holds the latest level.
        updateBatteryState();
        if (attached) {
            invalidate();
        }
    }

    public final void updateBatteryState() {
        // The level and charging flag come from static WidgetState fields shared with whatever
        // updates them, not from the broadcast itself.
        this.level = WidgetState.batteryLevel;
        if (WidgetState.isCharging) {
            this.statusText = "Charging";
        } else {
            this.statusText = "Discharging";
        }
        // Digits are rewritten only for one- or two-digit levels: 7 becomes "0" and "7", 42
        // becomes "4" and "2". At 100 the string has three characters, so the fields keep their
        // previous values and drawVerticalDigits shows the Full text instead.
        String valueOf = String.valueOf(this.level);
        if (valueOf.length() == 2) {
            this.tensDigit = valueOf.substring(0, 1);
            this.onesDigit = valueOf.substring(1, 2);
        } else if (valueOf.length() == 1) {
            this.tensDigit = "0";
            this.onesDigit = valueOf.substring(0, 1);
        }
        // Bar lengths depend on level, so each level change must rebuild the paths.
        this.updateLayout();
    }

    public final void updateLayout() {
        if (layoutReady) {
            // sizeType is recomputed from the current widgetBounds on each pass; both the switch
            // below, through SizeClassifier, and onDraw, through drawLayout, depend on it.
            sizeType = com.bumptech.glide.c_2.g(this.widgetBounds.width(), this.widgetBounds.height());
            // innerBounds is widgetBounds inset by padding on every side; a 300 by 200 widget with
            // padding 10 gives a 280 by 180 box, so minSize is 180.
            innerBounds.left = this.widgetBounds.left + padding;
            innerBounds.top = this.widgetBounds.top + padding;
            innerBounds.right = this.widgetBounds.left + this.widgetBounds.width() - padding;
            innerBounds.bottom = this.widgetBounds.top + this.widgetBounds.height() - padding;
            minSize = Math.min(innerBounds.width(), innerBounds.height());
            // The background is prepared from the new sizes before the content geometry is
            // computed.
            prepareBackground();
            // contentBounds is zeroed first, so an index outside the cases below leaves an empty
            // content rectangle instead of a stale one from an earlier size.
            contentBounds.set(0, 0, 0, 0);
            // f holds minSize for the text-size formulas in the cases below.
            float f = this.minSize;
            textPaint.setStyle(Style.FILL);
            textPaint.setTypeface(typeface);
            // Colours are reapplied to all paints on each pass, which is why a style change only
            // needs updateLayout and invalidate to take effect.
            ViewUtils2.applyColor(new StringBuilder("#"), textColor, textPaint);
            labelPaint.setStyle(Style.FILL);
            labelPaint.setTypeface(typeface);
            ViewUtils2.applyColor(new StringBuilder("#"), textColor, labelPaint);
            PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
            this.fillPaint.setStyle(Style.STROKE);
            PaintUtils.applyColor(new StringBuilder("#"), trackColor, strokePaint);
            this.strokePaint.setStyle(Style.STROKE);
            // The layout depends on the widget's size category
            switch (SizeClassifier.indexOf(sizeType)) {
                // Text-only layout: the content box is the whole inner box and the text size is
                // derived from 13sp and 35% of the smaller side; no paths are rebuilt here.
                case 0:
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    textSize = ViewUtils2.minWithDimension(this.appContext, TypedValue.COMPLEX_UNIT_SP, 13.0f, f * 0.35f);
                    textPaint.setTextAlign(Align.CENTER);
                    textPaint.setTextSize(textSize);
                    baselineY = c_2.e(textPaint, textPaint.descent(), 2.0f, contentBounds.centerY());
                    return;
                // Horizontal bar layout: the content box is inset by padding again inside
                // innerBounds, and the centred text baseline is derived from the box centre and
                // the paint descent.
                case 1:
                    contentBounds.left = innerBounds.left + padding;
                    contentBounds.top = innerBounds.top + padding;
                    contentBounds.right = innerBounds.right - padding;
                    contentBounds.bottom = innerBounds.bottom - padding;
                    textSize = ViewUtils2.minWithDimension(this.appContext, TypedValue.COMPLEX_UNIT_SP, 14.0f, f * 0.4f);
                    textPaint.setTextAlign(Align.CENTER);
                    textPaint.setTextSize(textSize);
                    baselineY = c_2.e(textPaint, textPaint.descent(), 2.0f, contentBounds.centerY());
                    fillPaint.setStrokeWidth(innerBounds.width());
                    strokePaint.setStrokeWidth(innerBounds.width());
                    clipPath.reset();
                    clipPath.addRoundRect(contentBounds, cornerRadius, cornerRadius, Direction.CW);
                    // Fill length is proportional to the level; a 200 px wide box at level 55
                    // gives 110, so levelPath runs from left to left plus 110 along the horizontal
                    // centre line.
                    float width = (contentBounds.right - contentBounds.left) * ((float) level) / 100.0f;
                    levelPath.reset();
                    levelPath.moveTo(contentBounds.left, contentBounds.centerY());
                    levelPath.lineTo(contentBounds.left + width, contentBounds.centerY());
                    // guidePath spans the full width as the empty track, drawn beneath levelPath
                    // with strokePaint.
                    guidePath.reset();
                    guidePath.moveTo(contentBounds.left, contentBounds.centerY());
                    guidePath.lineTo(contentBounds.right, contentBounds.centerY());
                    return;
                // Matches case 1 in sizes and geometry; only the draw method chosen for this size
                // category differs.
                case 2:
                    contentBounds.left = innerBounds.left + padding;
                    contentBounds.top = innerBounds.top + padding;
                    contentBounds.right = innerBounds.right - padding;
                    contentBounds.bottom = innerBounds.bottom - padding;
                    textSize = ViewUtils2.minWithDimension(this.appContext, TypedValue.COMPLEX_UNIT_SP, 14.0f, f * 0.4f);
                    textPaint.setTextAlign(Align.CENTER);
                    textPaint.setTextSize(textSize);
                    baselineY = c_2.e(textPaint, textPaint.descent(), 2.0f, contentBounds.centerY());
                    fillPaint.setStrokeWidth(innerBounds.width());
                    strokePaint.setStrokeWidth(innerBounds.width());
                    clipPath.reset();
                    clipPath.addRoundRect(contentBounds, cornerRadius, cornerRadius, Direction.CW);
                    float width2 = (contentBounds.right - contentBounds.left) * ((float) level) / 100.0f;
                    levelPath.reset();
                    levelPath.moveTo(contentBounds.left, contentBounds.centerY());
                    levelPath.lineTo(contentBounds.left + width2, contentBounds.centerY());
                    guidePath.reset();
                    guidePath.moveTo(contentBounds.left, contentBounds.centerY());
                    guidePath.lineTo(contentBounds.right, contentBounds.centerY());
                    return;
                // Vertical gauge layout: the text size is derived from 14sp and 20% of the smaller
                // side, and three baselines are derived around the inner box centre for stacked
                // text lines.
                case 3:
                    contentBounds.left = innerBounds.left + padding;
                    contentBounds.top = innerBounds.top + padding;
                    contentBounds.right = innerBounds.right - padding;
                    contentBounds.bottom = innerBounds.bottom - padding;
                    textSize = ViewUtils2.minWithDimension(this.appContext, TypedValue.COMPLEX_UNIT_SP, 14.0f, f * 0.2f);
                    textPaint.setTextAlign(Align.CENTER);
                    textPaint.setTextSize(textSize);
                    secondBaselineY = c_2.d(textPaint, 1.3f, c_2.e(textPaint, textPaint.descent(), 2.0f, innerBounds.centerY()));
                    baselineY = c_2.e(textPaint, textPaint.descent(), 2.0f, innerBounds.centerY());
                    thirdBaselineY = c_2.C(textPaint, 1.3f, c_2.e(textPaint, textPaint.descent(), 2.0f, innerBounds.centerY()));
                    fillPaint.setStrokeWidth(innerBounds.width());
                    strokePaint.setStrokeWidth(innerBounds.width());
                    clipPath.reset();
                    clipPath.addRoundRect(contentBounds, cornerRadius, cornerRadius, Direction.CW);
                    // Fill grows upward from the bottom; a box 300 px tall at level 40 gives a 120
                    // px line ending 120 above the bottom edge.
                    float height = (contentBounds.bottom - contentBounds.top) * ((float) level) / 100.0f;
                    levelPath.reset();
                    levelPath.moveTo(contentBounds.centerX(), contentBounds.bottom);
                    levelPath.lineTo(contentBounds.centerX(), contentBounds.bottom - height);
                    guidePath.reset();
                    guidePath.moveTo(contentBounds.centerX(), contentBounds.top);
                    guidePath.lineTo(contentBounds.centerX(), contentBounds.bottom);
                    return;
                // Size indexes 4 and 5 share the stacked layout of text above a horizontal bar.
                case 4:
                case 5:
                    layoutStacked();
                    return;
                case 6:
                    // The gauge width is the smaller of minSize and half the inner height less
                    // padding; a 200 by 400 inner box with padding 8 gives min(200, 192) = 192,
                    // centred horizontally.
                    float min = Math.min(minSize, (innerBounds.height() / 2.0f) - padding);
                    contentBounds.left = innerBounds.centerX() - (min / 2.0f);
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.centerX() + (min / 2.0f);
                    contentBounds.bottom = c_2.addHeightPart(innerBounds, 2.0f, innerBounds.top) - padding;
                    // Text size is the smaller of 35% of minSize and 16sp in pixels; with minSize
                    // 200 at density 2, 70 against 32 gives 32.
                    textSize = Math.min(f * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, getResources().getDisplayMetrics()));
                    labelPaint.setTextAlign(Align.LEFT);
                    labelPaint.setTextSize(textSize);
                    textPaint.setTextAlign(Align.CENTER);
                    textPaint.setTextSize(textSize);
                    // textPath runs from the bottom to the top of the gauge, so drawTextOnPath
                    // renders the percentage reading upward along the gauge centre.
                    textPath.reset();
                    textPath.moveTo(contentBounds.centerX(), contentBounds.bottom);
                    textPath.lineTo(contentBounds.centerX(), contentBounds.top);
                    fillPaint.setStrokeWidth(innerBounds.width());
                    strokePaint.setStrokeWidth(innerBounds.width());
                    clipPath.reset();
                    clipPath.addRoundRect(contentBounds, cornerRadius, cornerRadius, Direction.CW);
                    float height2 = (contentBounds.bottom - contentBounds.top) * ((float) level) / 100.0f;
                    levelPath.reset();
                    levelPath.moveTo(contentBounds.centerX(), contentBounds.bottom);
                    levelPath.lineTo(contentBounds.centerX(), contentBounds.bottom - height2);
                    guidePath.reset();
                    guidePath.moveTo(contentBounds.centerX(), contentBounds.top);
                    guidePath.lineTo(contentBounds.centerX(), contentBounds.bottom);
                    // secondaryBounds takes the space below the gauge, where labelPath carries the
                    // label text.
                    secondaryBounds.left = innerBounds.left;
                    secondaryBounds.top = contentBounds.bottom;
                    secondaryBounds.right = innerBounds.right;
                    secondaryBounds.bottom = innerBounds.bottom;
                    labelPath.reset();
                    DrawHelper.moveToOffset(f, 0.1f, secondaryBounds.bottom, labelPath, secondaryBounds.centerX());
                    labelPath.lineTo(secondaryBounds.centerX(), secondaryBounds.top);
                    // baselineY here is a vertical offset for drawTextOnPath, a third of the text
                    // size, rather than an absolute baseline.
                    baselineY = this.textSize / 3.0f;
                    return;
                // Side layout: a small vertical gauge sits at the top left, and right-aligned text
                // lines are stacked up from the bottom edge at textX.
                case 7:
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    textSize = Math.min(f * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Align.RIGHT);
                    textPaint.setTextSize(textSize);
                    textX = this.contentBounds.right;
                    float e = contentBounds.bottom;
                    // The lowest line sits on the content bottom, and each line above is derived
                    // from the one below with a 1.3 factor.
                    thirdBaselineY = e;
                    secondBaselineY = c_2.d(textPaint, 1.3f, e);
                    baselineY = c_2.d(textPaint, 1.3f, secondBaselineY);
                    secondaryBounds.left = contentBounds.left;
                    secondaryBounds.top = contentBounds.top;
                    // Gauge size is capped by both proportion and density: width is the smaller of
                    // half the inner width and 60dp, and height the smaller of half the inner
                    // height and 120dp.
                    secondaryBounds.right = contentBounds.left + Math.min(innerBounds.width() * 0.5f, LauncherUtils.dpToPx(60.0f));
                    secondaryBounds.bottom = secondaryBounds.top + Math.min(innerBounds.height() * 0.5f, LauncherUtils.dpToPx(120.0f));
                    fillPaint.setStrokeWidth(innerBounds.width());
                    strokePaint.setStrokeWidth(innerBounds.width());
                    clipPath.reset();
                    // The gauge corner radius is half the widget corner radius, so the small gauge
                    // looks in proportion.
                    clipPath.addRoundRect(secondaryBounds, cornerRadius * 0.5f, cornerRadius * 0.5f, Direction.CW);
                    float height3 = (secondaryBounds.bottom - secondaryBounds.top) * ((float) level) / 100.0f;
                    levelPath.reset();
                    levelPath.moveTo(secondaryBounds.centerX(), secondaryBounds.bottom);
                    levelPath.lineTo(secondaryBounds.centerX(), secondaryBounds.bottom - height3);
                    guidePath.reset();
                    guidePath.moveTo(secondaryBounds.centerX(), secondaryBounds.top);
                    guidePath.lineTo(secondaryBounds.centerX(), secondaryBounds.bottom);
                    return;
                // Like case 7, but the lowest line is raised from the inner bottom, the lines are
                // spaced with a 1.4 factor, and the gauge width is capped at 30% of the inner
                // width or 65dp.
                case 8:
                    contentBounds.left = innerBounds.left;
                    contentBounds.top = innerBounds.top;
                    contentBounds.right = innerBounds.right;
                    contentBounds.bottom = innerBounds.bottom;
                    textSize = Math.min(f * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, getResources().getDisplayMetrics()));
                    textPaint.setTextAlign(Align.RIGHT);
                    textPaint.setTextSize(textSize);
                    textX = this.contentBounds.right;
                    float e2 = c_2.d(textPaint, 0.2f, innerBounds.bottom);
                    thirdBaselineY = e2;
                    baselineY = c_2.d(textPaint, 1.4f, e2);
                    secondBaselineY = c_2.d(textPaint, 1.4f, baselineY);
                    secondaryBounds.left = innerBounds.left;
                    secondaryBounds.top = innerBounds.top;
                    secondaryBounds.right = innerBounds.left + (padding * 6);
                    secondaryBounds.bottom = innerBounds.centerY();
                    secondaryBounds.left = contentBounds.left;
                    secondaryBounds.top = contentBounds.top;
                    secondaryBounds.right = contentBounds.left + Math.min(innerBounds.width() * 0.3f, LauncherUtils.dpToPx(65.0f));
                    secondaryBounds.bottom = secondaryBounds.top + Math.min(innerBounds.height() * 0.5f, LauncherUtils.dpToPx(120.0f));
                    fillPaint.setStrokeWidth(innerBounds.width());
                    strokePaint.setStrokeWidth(innerBounds.width());
                    clipPath.reset();
                    clipPath.addRoundRect(secondaryBounds, cornerRadius * 0.5f, cornerRadius * 0.5f, Direction.CW);
                    float height4 = (secondaryBounds.bottom - secondaryBounds.top) * ((float) level) / 100.0f;
                    levelPath.reset();
                    levelPath.moveTo(secondaryBounds.centerX(), secondaryBounds.bottom);
                    levelPath.lineTo(secondaryBounds.centerX(), secondaryBounds.bottom - height4);
                    guidePath.reset();
                    guidePath.moveTo(secondaryBounds.centerX(), secondaryBounds.top);
                    guidePath.lineTo(secondaryBounds.centerX(), secondaryBounds.bottom);
                    return;
            }
        }
    }

    /**
     * Stacked layout for size indexes 4 and 5: the text is centred in the top half of innerBounds,
     * and a horizontal bar fills secondaryBounds, which is derived from the lower half with a 0.1
     * fraction of the inner height. The corner radius is capped at 10% of minSize, so minSize 200
     * with a 30 px radius gives 20. The bar length is level percent of secondaryBounds width.
     */
    public final void layoutStacked() {
        contentBounds.left = innerBounds.left;
        contentBounds.top = innerBounds.top;
        contentBounds.right = innerBounds.right;
        contentBounds.bottom = innerBounds.centerY();
        textSize = Math.min(minSize * 0.18f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15.0f, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Align.CENTER);
        textPaint.setTextSize(textSize);
        baselineY = c_2.e(textPaint, textPaint.descent(), 2.0f, contentBounds.centerY());
        secondaryBounds.left = innerBounds.left;
        secondaryBounds.top = ViewUtils2.addHeightFraction(innerBounds, 0.1f, contentBounds.bottom);
        secondaryBounds.right = innerBounds.right;
        secondaryBounds.bottom = innerBounds.bottom;
        fillPaint.setStrokeWidth(contentBounds.width());
        strokePaint.setStrokeWidth(contentBounds.width());
        clipPath.reset();
        clipPath.addRoundRect(secondaryBounds, Math.min(cornerRadius, minSize * 0.1f), Math.min(cornerRadius, minSize * 0.1f), Direction.CW);
        float width = (secondaryBounds.right - secondaryBounds.left) * ((float) level) / 100.0f;
        levelPath.reset();
        levelPath.moveTo(secondaryBounds.left, secondaryBounds.centerY());
        levelPath.lineTo(secondaryBounds.left + width, secondaryBounds.centerY());
        guidePath.reset();
        guidePath.moveTo(secondaryBounds.left, secondaryBounds.centerY());
        guidePath.lineTo(secondaryBounds.right, secondaryBounds.centerY());
    }

    @Override
    public final void drawBarWithPercent(Canvas canvas) {
        // The save and restore pair limits the rounded clip to the bar, so the percentage text
        // drawn afterwards is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(guidePath, strokePaint);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
        // The text is centred horizontally on contentBounds at the baseline updateLayout computed;
        // level 55 renders as "55%".
        canvas.drawText(LayoutFormat.formatWithSuffix(level, "%", new StringBuilder()), contentBounds.centerX(), baselineY, textPaint);
    }

    @Override
    public final void drawPercentOnly(Canvas canvas) {
        // Only the percentage is drawn, with no bar, which matches layouts whose paths are not
        // rebuilt.
        canvas.drawText(LayoutFormat.formatWithSuffix(level, "%", new StringBuilder()), contentBounds.centerX(), baselineY, textPaint);
    }

    @Override
    public final void drawChargeDescription(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(guidePath, strokePaint);
        canvas.drawPath(levelPath, fillPaint);
        // The bar is drawn before the description, so the text lies on top of it.
        canvas.restore();
        // Level 100 shows "Fully Charged". Below 20 shows low, 20 to 79 partial, and 80 to 99
        // almost.
        if (level == 100) {
            canvas.drawText("Fully Charged", contentBounds.centerX(), baselineY, textPaint);
        } else if (level < 20) {
            canvas.drawText("Low Charge", contentBounds.centerX(), baselineY, textPaint);
        } else if (level < 80) {
            canvas.drawText("Partially Charge", contentBounds.centerX(), baselineY, textPaint);
        } else if (level < 100) {
            canvas.drawText("Almost Charge", contentBounds.centerX(), baselineY, textPaint);
        }
    }

    @Override
    public final void drawLabelFirst(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(guidePath, strokePaint);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
        // The first line reuses the builder returned by c_2.drawText for the percentage line, and
        // all three lines share the right-aligned textX from cases 7 and 8.
        StringBuilder builder = c_2.drawText(canvas, "Battery", textX, baselineY, textPaint);
        canvas.drawText(LayoutFormat.formatWithSuffix(level, "%", builder), textX, secondBaselineY, textPaint);
        canvas.drawText(statusText, textX, thirdBaselineY, textPaint);
    }

    @Override
    public final void drawLevelTitle(Canvas canvas) {
        // The title and the value are placed below innerBounds.top at offsets derived with factors
        // 0.8 and 2.0, independent of baselineY, with the bar drawn after them.
        StringBuilder builder = c_2.drawText(canvas, "Battery Level", contentBounds.centerX(), c_2.C(textPaint, 0.8f, innerBounds.top), textPaint);
        canvas.drawText(LayoutFormat.formatWithSuffix(level, "%", builder), contentBounds.centerX(), c_2.C(textPaint, 2.0f, innerBounds.top), textPaint);
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(guidePath, strokePaint);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
    }

    @Override
    public final void drawPercentFirst(Canvas canvas) {
        // The percentage comes first, then "Battery", then the charging status, using the three
        // stacked baselines.
        canvas.drawText(LayoutFormat.formatWithSuffix(level, "%", new StringBuilder()), textX, baselineY, textPaint);
        canvas.drawText("Battery", textX, secondBaselineY, textPaint);
        canvas.drawText(statusText, textX, thirdBaselineY, textPaint);
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(guidePath, strokePaint);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
    }

    @Override
    public final void drawLevelAndStatus(Canvas canvas) {
        // The level and status share one line of the form "Battery Level - 55%", with the charging
        // status on the line below.
        canvas.drawText(LayoutFormat.formatWithSuffix(level, "%", new StringBuilder("Battery Level - ")), contentBounds.centerX(), c_2.C(textPaint, 0.8f, innerBounds.top), textPaint);
        canvas.drawText(statusText, contentBounds.centerX(), c_2.C(textPaint, 2.0f, innerBounds.top), textPaint);
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(guidePath, strokePaint);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
    }

    @Override
    public final void drawVerticalLabels(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(guidePath, strokePaint);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
        // Both strings follow their paths with baselineY as the vertical offset: the label is
        // left-aligned along labelPath and the percentage centred along textPath.
        canvas.drawTextOnPath("Battery", labelPath, 0.0f, baselineY, labelPaint);
        canvas.drawTextOnPath(LayoutFormat.formatWithSuffix(level, "%", new StringBuilder()), textPath, 0.0f, baselineY, textPaint);
    }

    @Override
    public final void drawVerticalDigits(Canvas canvas) {
        // Only the fill is drawn here, with no track, so the empty part of the gauge stays blank.
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
        // At 100 the digit fields are not updated, so three fixed pieces of "Full" replace them,
        // with the top one lowered slightly by the 1.1 factor.
        if (level == 100) {
            canvas.drawText("F", innerBounds.centerX(), 1.1f * secondBaselineY, textPaint);
            canvas.drawText("u", innerBounds.centerX(), baselineY, textPaint);
            canvas.drawText("l l", innerBounds.centerX(), thirdBaselineY, textPaint);
            return;
        }
        canvas.drawText(tensDigit, innerBounds.centerX(), secondBaselineY, textPaint);
        canvas.drawText(onesDigit, innerBounds.centerX(), baselineY, textPaint);
        canvas.drawText("%", innerBounds.centerX(), thirdBaselineY, textPaint);
    }

    @Override
    public final void drawBarWithNumber(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(guidePath, strokePaint);
        canvas.drawPath(levelPath, fillPaint);
        canvas.restore();
        // An empty suffix draws the bare number, so level 55 shows "55".
        canvas.drawText(LayoutFormat.formatWithSuffix(level, "", new StringBuilder()), innerBounds.centerX(), baselineY, textPaint);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the launcher's own handling takes over, so the widget can be dragged
        // instead of opening anything.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();
        // The down position is recorded so that on
        // release the gesture is checked against it.
        if (action != MotionEvent.ACTION_DOWN) {
            // A release opens the power usage screen only when LauncherUtils.isTapGesture accepts
            // the movement from the down point and that down point lay strictly inside
            // widgetBounds.
            if (action == MotionEvent.ACTION_UP && LauncherUtils.isTapGesture(touchX, motionEvent.getX(), touchY, motionEvent.getY(), false, false) && touchX > widgetBounds.left && touchX < widgetBounds.right && touchY > widgetBounds.top && touchY < widgetBounds.bottom) {
                LauncherUtils.openPowerUsage(appContext);
            }
        } else {
            touchX = motionEvent.getX();
            touchY = motionEvent.getY();
        }
        // Returning false leaves the event unconsumed for other handlers.
        return false;
    }

    @Override
    public final void onResize(int i, int i2, int i3, int i4) {
        // Span and position are handed to LargeWidget before updateLayout, so the layout is
        // rebuilt from the new widgetBounds, and listeners are notified only afterward.
        LargeWidget(i, i2, i3, i4);
        updateLayout();
        notifyLayoutChanged();
        // Logs the new span and position under the WIDGET_RESIZE tag.
        c_2.logPair(PathDrawUtils.joinValues(i, i2, "spanX:", ", spanY:", ", x:"), i3, ", y:", i4, "WIDGET_RESIZE");
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new WidgetStyle is built on each call from the current style fields under the
        // ID_BACKGROUND_COLOR id, so changes made to it do not alter the widget.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.styleId = "ID_BACKGROUND_COLOR";
        widgetStyle.background = styleBackground;
        widgetStyle.opacity = styleOpacity;
        widgetStyle.border = styleBorder;
        widgetStyle.borderSize = styleBorderSize;
        widgetStyle.shadow = styleShadow;
        widgetStyle.shape = styleShape;
        return widgetStyle;
    }

    @Override
    public final void onStyleChanged() {
        setupClickability();
        // Dropping the cached background makes the next layout or draw build it again with the new
        // style, and updateLayout reapplies the colours to every paint.
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layers are drawn from back to front: background, border, size-specific content, then
        // overlay on top of everything.
        drawBackground(canvas);
        drawBorder(canvas);
        drawLayout(canvas, sizeType);
        drawOverlay(canvas);
    }
}
