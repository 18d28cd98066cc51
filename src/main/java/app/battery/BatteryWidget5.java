/*
 * Draws a one-by-one battery widget that shows the charge level as text beside a fixed pattern of
 * dots, with a layout that changes with the widget's size class. bindItem allocates the paints,
 * rectangles and paths, sets ready, and runs updateLayout. updateLayout then fills the shared
 * geometry fields (rectangles, baselines, text sizes, paths) that the draw overrides only read.
 * The level and charging state come from WidgetState when the widget is attached and on each
 * onBatteryChanged call, after BatteryReceiver.watch registers the widget. In preview the level is
 * fixed at 55 and no touch listener is set; otherwise a tap opens the power-usage screen unless
 * the launcher is in edit mode.
 */
package app.battery;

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
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import render.TouchHandler;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * Every value a draw override uses lives in the public fields below, so any field that a draw
 * method reads must be set by the layout case matching the current size class; fields a case does
 * not touch keep what an earlier layout left in them.
 */
public final class BatteryWidget5
extends BaseWidget
implements TouchHandler {
    /**
     * True from a non-preview onAttachedToWindow until onDetachedFromWindow; onBatteryChanged
     * still updates the fields while this is false but skips the redraw request.
     */
    public boolean attached;
    /**
     * Set only by the EXPANDED layout case and read by drawPercentWithLabels for the "Battery"
     * line.
     */
    public float batteryLabelBaselineY;
    public String chargingText;
    /**
     * Text area: the full innerRect in most cases, the lower half in MEDIUM_CARD and the right
     * half in WIDE_CARD.
     */
    public RectF bottomRect;
    /**
     * Half the side of the dot box; for example minSide 200 in SMALL_CARD gives 60, so topRect and
     * ringRect become 120-pixel squares.
     */
    public float cellSize;
    public Paint dotPaint;
    /**
     * Always 2.5% of the ringRect height; every dot offset is a whole multiple of three radii.
     */
    public float dotRadius;
    /**
     * Always 10% of the ringRect height; it moves the whole dot grid down from the ringRect
     * center.
     */
    public float dotSpacing;
    public String dischargingText;
    /**
     * The bounds inset by padding on each side once ready is set; before that it matches the
     * bounds exactly.
     */
    public RectF innerRect;
    public float labelBaselineY;
    public TextPaint labelPaint;
    /**
     * Smaller side of innerRect; every size factor in updateLayout multiplies it.
     */
    public float minSide;
    public Paint outlinePaint;
    public Path outlinePath;
    /**
     * Baseline y for drawText calls; in the VERTICAL case it is used instead as the vertical
     * offset from textPath.
     */
    public float percentBaselineY;
    public TextPaint percentPaint;
    public Path dotsPath;
    /**
     * Taken from WidgetState.batteryLevel, or fixed at 55 in preview.
     */
    public int percent;
    /**
     * Set only in the TINY case, as the y of the horizontal textPath.
     */
    public float pathBaselineY;
    /**
     * Box handed to drawDots; only its centerX, centerY and height affect the dots.
     */
    public RectF ringRect;
    /**
     * Either chargingText or dischargingText, chosen from WidgetState.isCharging on attach and on
     * each battery change.
     */
    public String statusText;
    /**
     * Scratch value: a case may write the percent size and then overwrite it with the label size,
     * so after layout it holds the last one written.
     */
    public float textSize;
    /**
     * Text anchor x, whose meaning follows the paint alignment chosen by the case: the right edge
     * for RIGHT, the center for CENTER, and the horizontal offset along textPath in VERTICAL.
     */
    public float textX;
    /**
     * Path for drawTextOnPath: a line running down through bottomRect in VERTICAL, and a
     * horizontal line across topRect in TINY.
     */
    public Path textPath;
    public Typeface typeface;
    /**
     * Both the first tap target in onTouch and, in several cases, the area the dots occupy.
     */
    public RectF topRect;
    /**
     * The down position is kept so that the up event can test for a tap and check where it began.
     */
    public float touchDownX;
    public float touchDownY;

    public BatteryWidget5(Context context, int n) {
        super(context, n);
    }

    // Fills dotsPath with the highlighted dots and outlinePath with the base dots of the grid.
    public final void drawDots(RectF rectF) {
        // Both sizes come from the height alone, so the rect width only positions the grid through
        // centerX. With a 100-pixel-high rect, spacing is 10 and radius is 2.5. Dot centers then
        // sit 7.5 apart (three radii), which leaves a gap of one radius between neighbors.
        this.dotSpacing = rectF.height() * 0.1f;
        this.dotRadius = rectF.height() * 0.025f;
        // Resetting both paths keeps repeated layouts from stacking circles from earlier sizes on
        // top of the new ones.
        this.dotsPath.reset();
        this.outlinePath.reset();
        Path.Direction dir = Path.Direction.CW;
        // The grid origin is (centerX, centerY + dotSpacing), and each step is three radii. Column
        // 0 holds rows -6 to -1, so with height 100 the topmost dot is centered at centerY - 35.
        // The pattern is fixed and does not depend on percent.
        this.dotsPath.addCircle(rectF.centerX(), rectF.centerY() + this.dotSpacing - this.dotRadius * 18.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX(), rectF.centerY() + this.dotSpacing - this.dotRadius * 3.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX(), rectF.centerY() + this.dotSpacing - this.dotRadius * 6.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX(), rectF.centerY() + this.dotSpacing - this.dotRadius * 9.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX(), rectF.centerY() + this.dotSpacing - this.dotRadius * 12.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX(), rectF.centerY() + this.dotSpacing - this.dotRadius * 15.0f, this.dotRadius, dir);
        // Column -1 holds rows -5 to -1, column -2 holds rows -3 to -1, and column -3 holds row -1
        // only.
        this.dotsPath.addCircle(rectF.centerX() - this.dotRadius * 3.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 15.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() - this.dotRadius * 3.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 12.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() - this.dotRadius * 3.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 9.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() - this.dotRadius * 3.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 6.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() - this.dotRadius * 3.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 3.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() - this.dotRadius * 6.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 9.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() - this.dotRadius * 6.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 6.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() - this.dotRadius * 6.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 3.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() - this.dotRadius * 9.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 3.0f, this.dotRadius, dir);
        // Columns +1 to +3 hold rows -2 and -1.
        this.dotsPath.addCircle(rectF.centerX() + this.dotRadius * 3.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 6.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() + this.dotRadius * 6.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 6.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() + this.dotRadius * 9.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 6.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() + this.dotRadius * 3.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 3.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() + this.dotRadius * 6.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 3.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() + this.dotRadius * 9.0f, rectF.centerY() + this.dotSpacing - this.dotRadius * 3.0f, this.dotRadius, dir);
        // Column +1 holds rows 0 to 3 and column +2 holds rows 0 and 1; these are the only
        // highlighted dots at or below the origin row.
        this.dotsPath.addCircle(rectF.centerX() + this.dotRadius * 3.0f, rectF.centerY() + this.dotSpacing, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() + this.dotRadius * 3.0f, rectF.centerY() + this.dotSpacing + this.dotRadius * 3.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() + this.dotRadius * 3.0f, rectF.centerY() + this.dotSpacing + this.dotRadius * 6.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() + this.dotRadius * 3.0f, rectF.centerY() + this.dotSpacing + this.dotRadius * 9.0f, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() + this.dotRadius * 6.0f, rectF.centerY() + this.dotSpacing, this.dotRadius, dir);
        this.dotsPath.addCircle(rectF.centerX() + this.dotRadius * 6.0f, rectF.centerY() + this.dotSpacing + this.dotRadius * 3.0f, this.dotRadius, dir);
        // The eight base dots are column 0 at rows 0 to 4 (down to centerY + 40 for height 100)
        // and row 0 at columns -1 to -3. None shares a position with a dotsPath circle, so the two
        // colors never overlap.
        this.outlinePath.addCircle(rectF.centerX(), rectF.centerY() + this.dotSpacing, this.dotRadius, dir);
        this.outlinePath.addCircle(rectF.centerX(), rectF.centerY() + this.dotSpacing + this.dotRadius * 3.0f, this.dotRadius, dir);
        this.outlinePath.addCircle(rectF.centerX(), rectF.centerY() + this.dotSpacing + this.dotRadius * 6.0f, this.dotRadius, dir);
        this.outlinePath.addCircle(rectF.centerX(), rectF.centerY() + this.dotSpacing + this.dotRadius * 9.0f, this.dotRadius, dir);
        this.outlinePath.addCircle(rectF.centerX(), rectF.centerY() + this.dotSpacing + this.dotRadius * 12.0f, this.dotRadius, dir);
        this.outlinePath.addCircle(rectF.centerX() - this.dotRadius * 3.0f, rectF.centerY() + this.dotSpacing, this.dotRadius, dir);
        this.outlinePath.addCircle(rectF.centerX() - this.dotRadius * 6.0f, rectF.centerY() + this.dotSpacing, this.dotRadius, dir);
        this.outlinePath.addCircle(rectF.centerX() - this.dotRadius * 9.0f, rectF.centerY() + this.dotSpacing, this.dotRadius, dir);
    }

    @Override
    public final void bindItem(HomeItem homeItem) {
        // The home item and widget data are bound before initDefaults and clearDrawing run, and
        // the span is always fixed at 1 by 1.
        this.setHomeItem(homeItem);
        this.bindWidgetData((WidgetData) homeItem.content);
        this.initDefaults();
        this.setSpan(1, 1);
        this.clearDrawing();
        // Preview gets a fixed level and no touch listener; onAttachedToWindow also returns early
        // in preview, so no battery updates arrive.
        if (this.preview) {
            this.percent = 55;
        } else {
            this.setOnTouchListener(this);
        }
        // updateLayout dereferences these rectangles, paints and paths once ready is set. That is
        // why ready is set only after they are all created, and layout runs at once so the first
        // draw has geometry.
        this.typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        this.chargingText = "Charging";
        this.dischargingText = "Discharging";
        this.topRect = new RectF();
        this.bottomRect = new RectF();
        this.ringRect = new RectF();
        this.innerRect = new RectF();
        this.dotPaint = PathDrawUtils.createPaint(1, 1);
        this.outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.percentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.dotsPath = new Path();
        this.outlinePath = new Path();
        this.textPath = new Path();
        this.ready = true;
        this.updateLayout();
    }

    @Override
    public final void drawDotsAndPathText(Canvas canvas) {
        // The base dots are drawn first and the highlighted dots over them. The status text then
        // follows textPath, with textX as the horizontal offset and percentBaselineY as the
        // vertical offset; VERTICAL sets these to 0 and textSize/3.
        canvas.drawPath(this.outlinePath, this.outlinePaint);
        canvas.drawPath(this.dotsPath, this.dotPaint);
        canvas.drawTextOnPath(this.statusText, this.textPath, this.textX, this.percentBaselineY, this.percentPaint);
    }

    @Override
    public final void drawOutlineAndDots(Canvas canvas) {
        canvas.drawPath(this.outlinePath, this.outlinePaint);
        canvas.drawPath(this.dotsPath, this.dotPaint);
    }

    @Override
    public final void drawPercentAlongPath(Canvas canvas) {
        canvas.drawPath(this.outlinePath, this.outlinePaint);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, this.dotsPath, this.dotPaint);
        // The percent text starts at the path's start with no offsets, so its placement comes only
        // from textPath and the paint alignment.
        canvas.drawTextOnPath(LayoutFormat.appendIntAndString(this.percent, "%", builder), this.textPath, 0.0f, 0.0f, this.percentPaint);
    }

    @Override
    public final void drawPercentAndStatus(Canvas canvas) {
        canvas.drawPath(this.outlinePath, this.outlinePaint);
        StringBuilder stringBuilder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, this.dotsPath, this.dotPaint);
        // Appends the percent, "% " and statusText to the returned builder in that order; a level
        // of 55 while charging adds "55% Charging".
        canvas.drawText(stringBuilder.append(this.percent).append("% ").append(this.statusText).toString(), this.textX, this.percentBaselineY, this.percentPaint);
    }

    @Override
    public final void drawPercentOnPath(Canvas canvas) {
        // Draws the bare number, with no "%" and no dots; in TINY, CENTER alignment centers it
        // along the horizontal path that spans topRect.
        canvas.drawTextOnPath(String.valueOf(this.percent), this.textPath, 0.0f, 0.0f, this.percentPaint);
    }

    @Override
    public final void drawPercentOnly(Canvas canvas) {
        canvas.drawPath(this.outlinePath, this.outlinePaint);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, this.dotsPath, this.dotPaint);
        // Position comes from textX and percentBaselineY, so whether the text is right-aligned or
        // centered depends on the layout case.
        canvas.drawText(LayoutFormat.appendIntAndString(this.percent, "%", builder), this.textX, this.percentBaselineY, this.percentPaint);
    }

    @Override
    public final void drawPercentRing(Canvas canvas) {
        canvas.drawPath(this.outlinePath, this.outlinePaint);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, this.dotsPath, this.dotPaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.percent, "%", builder), this.textX, this.percentBaselineY, this.percentPaint);
    }

    @Override
    public final void drawPercentWithCenteredLabel(Canvas canvas) {
        canvas.drawPath(this.outlinePath, this.outlinePaint);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, this.dotsPath, this.dotPaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.percent, "%", builder), this.textX, this.percentBaselineY, this.percentPaint);
        // The label is anchored to the bottomRect center rather than textX, and labelPaint's
        // alignment decides how it sits on that point.
        canvas.drawText("Battery", this.bottomRect.centerX(), this.labelBaselineY, this.labelPaint);
    }

    @Override
    public final void drawPercentWithLabels(Canvas canvas) {
        canvas.drawPath(this.outlinePath, this.outlinePaint);
        StringBuilder builder = com.google.android.gms.internal.ads.c_2.drawPath(canvas, this.dotsPath, this.dotPaint);
        // All three lines share textX; in EXPANDED that is bottomRect.right with RIGHT alignment,
        // so they line up on the right edge, each on its own baseline.
        canvas.drawText(LayoutFormat.appendIntAndString(this.percent, "%", builder), this.textX, this.percentBaselineY, this.percentPaint);
        canvas.drawText("Battery", this.textX, this.batteryLabelBaselineY, this.labelPaint);
        canvas.drawText(this.statusText, this.textX, this.labelBaselineY, this.labelPaint);
    }

    @Override
    public final void drawTextAndOutline(Canvas canvas) {
        // The text is drawn before both dot paths, so any dot that overlaps the text paints over
        // it.
        StringBuilder stringBuilder = new StringBuilder();
        canvas.drawText(LayoutFormat.appendIntAndString(this.percent, "%", stringBuilder), this.textX, this.percentBaselineY, this.percentPaint);
        canvas.drawText("Battery", this.textX, this.labelBaselineY, this.labelPaint);
        canvas.drawPath(this.outlinePath, this.outlinePaint);
        canvas.drawPath(this.dotsPath, this.dotPaint);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new WidgetStyle on each call, filled with the current style field values under
        // the id "ID_BACKGROUND_COLOR".
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.fillColor = this.fillColor;
        widgetStyle.strokeColor = this.strokeColor;
        widgetStyle.cornerRadius = this.cornerRadius;
        widgetStyle.padding = this.padding;
        widgetStyle.alpha = this.alpha;
        widgetStyle.shape = this.shape;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview skips registration and never reads WidgetState, so it keeps the level set in
        // bindItem.
        if (this.preview) {
            return;
        }
        this.attached = true;
        // After registering, the stored level and charging flag are read at once, so the widget
        // does not wait for the next change to show them.
        BatteryReceiver.watch(this);
        this.percent = com.bumptech.glide.WidgetState.batteryLevel;
        this.statusText = com.bumptech.glide.WidgetState.isCharging ? this.chargingText : this.dischargingText;
        this.updateLayout();
        this.invalidate();
    }

    @Override
    public final void onBatteryChanged() {
        // The same refresh as on attach; only the invalidate is skipped while detached, and a
        // later attach re-reads the state anyway.
        this.percent = com.bumptech.glide.WidgetState.batteryLevel;
        this.statusText = com.bumptech.glide.WidgetState.isCharging ? this.chargingText : this.dischargingText;
        this.updateLayout();
        if (this.attached) {
            this.invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The flag is cleared before the base class detaches, so a battery change arriving during
        // detach does not request a redraw.
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Later layers paint over earlier ones: background, then frame, then the layer chosen by
        // sizeCategory, then the overlay.
        super.onDraw(canvas);
        this.drawBackground(canvas);
        this.drawFrame(canvas);
        this.drawSizeLayer(canvas, this.sizeCategory);
        this.drawOverlay(canvas);
    }

    @Override
    public final void onResize(int n, int n2, int n3, int n4) {
        // The arguments are logged below as spanX, spanY, x and y; they are applied before layout
        // and dimensions are recomputed.
        this.applySpan(n, n2, n3, n4);
        this.updateLayout();
        this.updateDimensions();
        StringBuilder stringBuilder = PathDrawUtils.buildNumberedString(n, n2, "spanX:", ", spanY:", ", x:");
        // Writes the line "spanX:…, spanY:…, x:…, y:…" under the tag WIDGET_RESIZE.
        com.google.android.gms.internal.ads.c_2.logPair(stringBuilder, n3, ", y:", n4, "WIDGET_RESIZE");
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode, the base class handles the event and its result is returned.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();
        // Other actions are ignored.
        if (action == MotionEvent.ACTION_DOWN) {
            // The hit tests below use this down point, not the up point.
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // isTapGesture compares the down and up positions, so a drag that ends elsewhere does
            // not launch anything.
            if (LauncherUtils.isTapGesture(this.touchDownX, x, this.touchDownY, y, false, false)) {
                RectF rectF = this.topRect;
                // The strict comparisons mean a touch exactly on an edge misses. Returning here
                // stops the bounds check below from opening the screen a second time when topRect
                // lies inside bounds.
                if (this.touchDownX > rectF.left && this.touchDownX < rectF.right && this.touchDownY > rectF.top && this.touchDownY < rectF.bottom) {
                    LauncherUtils.openPowerUsage(this.context);
                    return false;
                }
                // Any tap that began elsewhere inside the widget bounds opens the same power-usage
                // screen.
                rectF = this.bounds;
                if (this.touchDownX > rectF.left && this.touchDownX < rectF.right && this.touchDownY > rectF.top && this.touchDownY < rectF.bottom) {
                    LauncherUtils.openPowerUsage(this.context);
                }
            }
        }
        // Every path outside edit mode ends here or in the early return, and both return false.
        return false;
    }

    @Override
    public final void resetLayout() {
        // Clearing the drawing and the cached bitmap makes the next draw start from the recomputed
        // layout.
        this.clearDrawing();
        this.cachedBitmap = null;
        this.updateLayout();
        this.invalidate();
    }

    public final void updateLayout() {
        // Before bindItem sets ready, innerRect simply mirrors the bounds without padding, and no
        // paints or paths are touched.
        if (!this.ready) {
            this.innerRect.left = this.bounds.left;
            this.innerRect.top = this.bounds.top;
            this.innerRect.right = this.bounds.width() + this.bounds.left;
            this.innerRect.bottom = this.bounds.height() + this.bounds.top;
            return;
        }
        // sizeCategory is derived from the bounds' width and height; the switch below and onDraw's
        // drawSizeLayer both use it.
        this.sizeCategory = com.bumptech.glide.c_2.g(this.bounds.width(), this.bounds.height());
        this.innerRect.left = this.bounds.left + this.padding;
        this.innerRect.top = this.bounds.top + this.padding;
        this.innerRect.right = this.bounds.width() + this.bounds.left - this.padding;
        this.innerRect.bottom = this.bounds.height() + this.bounds.top - this.padding;
        // For example, an innerRect of 300 by 150 gives minSide 150, so a 0.3 factor yields a
        // cellSize of 45.
        this.minSide = Math.min(this.innerRect.width(), this.innerRect.height());
        // Paints are reconfigured on every layout, so color changes take effect on the next
        // updateLayout. The text and highlighted dots use primaryColor, and the base dots use
        // secondaryColor.
        this.setupPaints();
        this.percentPaint.setStyle(Paint.Style.FILL);
        this.percentPaint.setTypeface(this.typeface);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.percentPaint);
        this.labelPaint.setStyle(Paint.Style.FILL);
        this.labelPaint.setTypeface(this.typeface);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.labelPaint);
        PaintUtils.appendColor(new StringBuilder("#"), this.primaryColor, this.dotPaint);
        this.dotPaint.setStyle(Paint.Style.FILL);
        PaintUtils.appendColor(new StringBuilder("#"), this.secondaryColor, this.outlinePaint);
        this.outlinePaint.setStyle(Paint.Style.FILL);
        // Each case fills only the fields its draw method reads. The default case leaves all
        // geometry from the previous layout in place.
        switch (SizeClassifier.classify(this.sizeCategory)) {
            default: {
                return;
            }
            case 8: {
                Log.d("Robin", "EXPANDED");
                // The size is capped at 50dp: with minSide 400 at density 2 it is min(100, 100) =
                // 100, giving a 200-pixel topRect at innerRect's top-left corner.
                float size = Math.min(this.minSide * 0.25f, LauncherUtils.dpToPx(50.0f));
                this.cellSize = size;
                this.topRect.left = this.innerRect.left;
                this.topRect.right = this.innerRect.left + size * 2.0f;
                this.topRect.top = this.innerRect.top;
                this.topRect.bottom = this.innerRect.top + size * 2.0f;
                // The ringRect extends 0.7 size to the left of and 0.25 size above innerRect. With
                // size 100 its center is (left + 65, top + 87.5) and its height 225, giving a dot
                // radius of 5.625.
                this.ringRect.set(this.innerRect.left - size * 0.7f, this.innerRect.top - size * 0.25f, this.innerRect.left + size * 2.0f, this.innerRect.top + size * 2.0f);
                this.drawDots(this.ringRect);
                this.bottomRect.right = this.innerRect.right;
                this.bottomRect.left = this.innerRect.left;
                this.bottomRect.top = this.innerRect.top;
                this.bottomRect.bottom = this.innerRect.bottom;
                // Unit 2 is sp, so the percent text size is the smaller of 18% of minSide and
                // 26sp.
                this.textSize = Math.min(this.minSide * 0.18f, TypedValue.applyDimension(2, 26.0f, this.getResources().getDisplayMetrics()));
                this.percentPaint.setTextAlign(Paint.Align.RIGHT);
                this.percentPaint.setTextSize(this.textSize);
                this.percentPaint.setLetterSpacing(0.1f);
                float top = this.topRect.top;
                float ascent = this.percentPaint.ascent();
                float descent = this.percentPaint.descent();
                // The ascent is negative, so with an ascent of -30 and a descent of 8 the baseline
                // is topRect.top + 22.
                this.percentBaselineY = top - (descent + ascent);
                this.textX = this.bottomRect.right;
                // The label size replaces the percent size in textSize: the smaller of 12% of
                // minSide and 20sp.
                this.textSize = Math.min(this.minSide * 0.12f, TypedValue.applyDimension(2, 20.0f, this.getResources().getDisplayMetrics()));
                this.labelPaint.setTextAlign(Paint.Align.RIGHT);
                this.labelPaint.setTextSize(this.textSize);
                this.labelPaint.setLetterSpacing(0.1f);
                float bottom = this.bottomRect.bottom;
                // The status line and the "Battery" line both derive from bottomRect.bottom with
                // factors 0.25 and 1.45, so the two labels get different baselines.
                this.labelBaselineY = com.google.android.gms.internal.ads.c_2.d(this.labelPaint, 0.25f, bottom);
                float bottom2 = this.bottomRect.bottom;
                this.batteryLabelBaselineY = com.google.android.gms.internal.ads.c_2.d(this.labelPaint, 1.45f, bottom2);
                return;
            }
            case 7: {
                Log.d("Robin", "RICH");
                this.bottomRect.right = this.innerRect.right;
                this.bottomRect.left = this.innerRect.left;
                this.bottomRect.top = this.innerRect.top;
                this.bottomRect.bottom = this.innerRect.bottom;
                // Percent and label use the same centered size, the smaller of 16% of minSide and
                // 18sp; the percent baseline comes from the bottom and the label baseline from the
                // top.
                this.textSize = Math.min(this.minSide * 0.16f, TypedValue.applyDimension(2, 18.0f, this.getResources().getDisplayMetrics()));
                this.percentPaint.setTextAlign(Paint.Align.CENTER);
                this.percentPaint.setTextSize(this.textSize);
                this.percentPaint.setLetterSpacing(0.1f);
                this.textSize = Math.min(this.minSide * 0.16f, TypedValue.applyDimension(2, 18.0f, this.getResources().getDisplayMetrics()));
                this.labelPaint.setTextAlign(Paint.Align.CENTER);
                this.labelPaint.setTextSize(this.textSize);
                this.labelPaint.setLetterSpacing(0.1f);
                float bottom = this.bottomRect.bottom;
                this.percentBaselineY = com.google.android.gms.internal.ads.c_2.d(this.percentPaint, 0.25f, bottom);
                float top = this.bottomRect.top;
                this.labelBaselineY = com.google.android.gms.internal.ads.c_2.C(this.labelPaint, 0.9f, top);
                this.textX = this.bottomRect.centerX();
                // The size is capped at 30dp. topRect is a square of side 2 × size centered in
                // innerRect, and ringRect is that same square, so the tap target and the dot box
                // coincide.
                float size = Math.min(this.minSide * 0.275f, LauncherUtils.dpToPx(30.0f));
                this.cellSize = size;
                this.topRect.left = this.innerRect.centerX() - size;
                this.topRect.right = this.innerRect.centerX() + size;
                this.topRect.top = this.innerRect.centerY() - size;
                this.topRect.bottom = this.innerRect.centerY() + this.cellSize;
                this.ringRect.set(this.topRect.centerX() - this.cellSize, this.topRect.centerY() - this.cellSize, this.topRect.centerX() + this.cellSize, this.topRect.centerY() + this.cellSize);
                this.drawDots(this.ringRect);
                return;
            }
            case 6: {
                Log.d("Robin", "VERTICAL");
                this.bottomRect.left = this.innerRect.left;
                this.bottomRect.top = this.innerRect.top;
                this.bottomRect.right = this.innerRect.right;
                this.bottomRect.bottom = this.innerRect.bottom;
                // Text is drawn along a path, not in rows; letter spacing is zero, and the size is
                // the smaller of 35% of minSide and 13sp.
                this.textSize = Math.min(this.minSide * 0.35f, TypedValue.applyDimension(2, 13.0f, this.getResources().getDisplayMetrics()));
                this.percentPaint.setTextAlign(Paint.Align.RIGHT);
                this.percentPaint.setTextSize(this.textSize);
                this.percentPaint.setLetterSpacing(0.0f);
                // Used as the vertical offset in drawTextOnPath, this moves the text a third of
                // its size off the line.
                this.percentBaselineY = this.textSize / 3.0f;
                this.textX = 0.0f;
                this.textPath.reset();
                // The path starts at the top center of bottomRect; DrawHelper computes its end
                // from minSide, the 0.05 factor and the bottom edge.
                this.textPath.moveTo(this.bottomRect.centerX(), this.bottomRect.top);
                DrawHelper.lineToScaledY(this.minSide, 0.05f, this.bottomRect.bottom, this.textPath, this.bottomRect.centerX());
                float size = this.minSide * 0.33f;
                this.cellSize = size;
                // The dot box is a square of side 2 × cellSize at the top of bottomRect, centered
                // horizontally.
                this.ringRect.set(this.bottomRect.centerX() - size, this.bottomRect.top, size + this.bottomRect.centerX(), this.bottomRect.top + this.cellSize * 2.0f);
                this.drawDots(this.ringRect);
                return;
            }
            case 5: {
                Log.d("Robin", "WIDE_CARD");
                float size = Math.min(this.minSide * 0.275f, LauncherUtils.dpToPx(30.0f));
                this.cellSize = size;
                this.topRect.left = this.innerRect.left;
                this.topRect.right = this.innerRect.left + 2.0f * size;
                this.topRect.top = this.innerRect.centerY() - this.cellSize;
                this.topRect.bottom = this.innerRect.centerY() + this.cellSize;
                // The ringRect spans from 0.55 cell left of topRect.left to topRect.left + 2
                // cells, so the dot grid's center sits 0.725 cell right of topRect.left.
                this.ringRect.set(this.topRect.left - this.cellSize * 0.55f, this.topRect.centerY() - this.cellSize, this.topRect.left + this.cellSize * 2.0f, this.topRect.centerY() + this.cellSize);
                this.drawDots(this.ringRect);
                this.bottomRect.right = this.innerRect.right;
                // The text occupies the right half, right-aligned at its right edge, with its
                // baseline derived from that half's vertical center.
                this.bottomRect.left = this.innerRect.centerX();
                this.bottomRect.top = this.innerRect.top;
                this.bottomRect.bottom = this.innerRect.bottom;
                this.textSize = Math.min(this.minSide * 0.23f, TypedValue.applyDimension(2, 18.0f, this.getResources().getDisplayMetrics()));
                this.percentPaint.setTextAlign(Paint.Align.RIGHT);
                this.percentPaint.setTextSize(this.textSize);
                this.percentPaint.setLetterSpacing(0.1f);
                float centerY = this.bottomRect.centerY();
                float ascent = this.percentPaint.ascent();
                this.percentBaselineY = LayoutFormat.baselineY(this.percentPaint, ascent, 2.0f, centerY);
                this.textX = this.bottomRect.right;
                return;
            }
            case 4: {
                Log.d("Robin", "MEDIUM_CARD");
                // The percent text goes in the lower half and the dots in the upper half; cellSize
                // here is 22.5% of minSide, with no dp cap.
                this.bottomRect.left = this.innerRect.left;
                this.bottomRect.top = this.innerRect.centerY();
                this.bottomRect.right = this.innerRect.right;
                this.bottomRect.bottom = this.innerRect.bottom;
                this.textSize = Math.min(this.minSide * 0.275f, TypedValue.applyDimension(2, 18.0f, this.getResources().getDisplayMetrics()));
                this.percentPaint.setTextAlign(Paint.Align.CENTER);
                this.percentPaint.setTextSize(this.textSize);
                this.percentPaint.setLetterSpacing(0.1f);
                float bottom = this.bottomRect.bottom;
                this.percentBaselineY = com.google.android.gms.internal.ads.c_2.d(this.percentPaint, 0.25f, bottom);
                this.textX = this.bottomRect.centerX();
                this.topRect.left = this.innerRect.left;
                this.topRect.top = this.innerRect.top;
                this.topRect.right = this.innerRect.right;
                this.topRect.bottom = this.innerRect.centerY();
                this.cellSize = this.minSide * 0.225f;
                this.ringRect.set(this.topRect.centerX() - this.cellSize, this.topRect.top, this.topRect.centerX() + this.cellSize, this.topRect.top + this.cellSize * 2.0f);
                this.drawDots(this.ringRect);
                return;
            }
            case 3: {
                Log.d("Robin", "SMALL_CARD");
                // No text paint is configured in this case, only the dot box: a centered square of
                // side 0.6 × minSide, for example 120 for minSide 200.
                this.cellSize = this.minSide * 0.3f;
                this.topRect.left = this.innerRect.centerX() - this.cellSize;
                this.topRect.top = this.innerRect.centerY() - this.cellSize;
                this.topRect.right = this.innerRect.centerX() + this.cellSize;
                this.topRect.bottom = this.innerRect.centerY() + this.cellSize;
                this.ringRect.set(this.topRect.centerX() - this.cellSize, this.topRect.centerY() - this.cellSize, this.topRect.centerX() + this.cellSize, this.topRect.centerY() + this.cellSize);
                this.drawDots(this.ringRect);
                return;
            }
            case 2: {
                Log.d("Robin", "LONG_STRIP");
                this.bottomRect.left = this.innerRect.left;
                this.bottomRect.top = this.innerRect.top;
                this.bottomRect.right = this.innerRect.right;
                this.bottomRect.bottom = this.innerRect.bottom;
                this.textSize = Math.min(this.minSide * 0.35f, TypedValue.applyDimension(2, 14.0f, this.getResources().getDisplayMetrics()));
                this.percentPaint.setTextAlign(Paint.Align.RIGHT);
                this.percentPaint.setTextSize(this.textSize);
                this.percentPaint.setLetterSpacing(0.1f);
                float centerY = this.bottomRect.centerY();
                float ascent = this.percentPaint.ascent();
                this.percentBaselineY = LayoutFormat.baselineY(this.percentPaint, ascent, 2.0f, centerY);
                // The right inset is 5% of minSide; the label below uses the same size but CENTER
                // alignment.
                this.textX = this.bottomRect.right - this.minSide * 0.05f;
                this.labelPaint.setTextAlign(Paint.Align.CENTER);
                this.labelPaint.setTextSize(this.textSize);
                float labelCenterY = this.bottomRect.centerY();
                float labelAscent = this.labelPaint.ascent();
                this.labelBaselineY = LayoutFormat.baselineY(this.labelPaint, labelAscent, 2.0f, labelCenterY);
                this.cellSize = this.minSide * 0.3f;
                // The dot box is inset 3% of minSide from the left and is 1.5 cells wide and 2
                // cells high. For minSide 100 that gives left + 3 to left + 48 and a height of 60,
                // so the dot radius is 1.5.
                this.ringRect.set(this.bottomRect.left + this.minSide * 0.03f, this.bottomRect.centerY() - this.cellSize, this.bottomRect.left + this.minSide * 0.03f + this.cellSize * 1.5f, this.bottomRect.centerY() + this.cellSize);
                this.drawDots(this.ringRect);
                return;
            }
            case 1: {
                Log.d("Robin", "STRIP");
                this.bottomRect.left = this.innerRect.left;
                this.bottomRect.top = this.innerRect.top;
                this.bottomRect.right = this.innerRect.right;
                this.bottomRect.bottom = this.innerRect.bottom;
                // The percent text is allowed a larger share of the height here, 45% of minSide,
                // capped at 13sp; the dot box sits flush with the left edge.
                this.textSize = Math.min(this.minSide * 0.45f, TypedValue.applyDimension(2, 13.0f, this.getResources().getDisplayMetrics()));
                this.percentPaint.setTextAlign(Paint.Align.RIGHT);
                this.percentPaint.setTextSize(this.textSize);
                this.percentPaint.setLetterSpacing(0.1f);
                float centerY = this.bottomRect.centerY();
                float ascent = this.percentPaint.ascent();
                this.percentBaselineY = LayoutFormat.baselineY(this.percentPaint, ascent, 2.0f, centerY);
                this.textX = this.bottomRect.right;
                this.cellSize = this.minSide * 0.3f;
                this.ringRect.set(this.bottomRect.left, this.bottomRect.centerY() - this.cellSize, this.bottomRect.left + this.cellSize * 1.5f, this.bottomRect.centerY() + this.cellSize);
                this.drawDots(this.ringRect);
                return;
            }
            case 0: {
                Log.d("Robin", "TINY");
                // drawDots is not called in this case, so dotsPath and outlinePath keep whatever
                // an earlier layout built, and they stay empty right after bindItem.
                this.topRect.left = this.innerRect.left;
                this.topRect.top = this.innerRect.top;
                this.topRect.right = this.innerRect.right;
                this.topRect.bottom = this.innerRect.bottom;
                this.textSize = Math.min(this.minSide * 0.35f, TypedValue.applyDimension(2, 14.0f, this.getResources().getDisplayMetrics()));
                this.percentPaint.setTextAlign(Paint.Align.CENTER);
                this.percentPaint.setTextSize(this.textSize);
                float centerY = this.topRect.centerY();
                float descent = this.percentPaint.descent();
                this.pathBaselineY = com.google.android.gms.internal.ads.c_2.e(this.percentPaint, descent, 2.0f, centerY);
                this.textPath.reset();
                // The path spans the full width of topRect, so CENTER alignment centers the number
                // horizontally on pathBaselineY.
                this.textPath.moveTo(this.topRect.left, this.pathBaselineY);
                this.textPath.lineTo(this.topRect.right, this.pathBaselineY);
                return;
            }
        }
    }
}
