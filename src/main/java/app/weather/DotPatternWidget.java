/*
 * Draws a rounded block of equal dots in eight rows and, outside edit mode, runs
 * LauncherUtils.openWeatherSettings when the widget is tapped. bind allocates the bounds, paths
 * and paints. buildDotPaths then lays out every dot from hostBounds and the stored colors. refresh
 * and onResize rerun that build, and onDraw paints both paths through the base class's layer
 * sequence. bind must run before the other methods, since it creates the objects that
 * buildDotPaths and drawContent use.
 */
package app.weather;

import app.battery.ViewUtils2;
import util2.PaintUtils;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import render.Refreshable;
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

import com.alvaria.nillauncher.Launcher;

public final class DotPatternWidget extends BaseWidget implements Refreshable {

    /**
     * clickBounds mirrors widgetBounds, the copy of hostBounds made in buildDotPaths. Only
     * dotArea's left, top, bottom and height position the dots.
     */
    public RectF clickBounds, dotArea;
    public Path dotPath, smallDotPath;
    /**
     * Press position from ACTION_DOWN, kept so that ACTION_UP can test both the tap distance and
     * where the press started.
     */
    public float touchDownX, touchDownY;
    public RectF widgetBounds;
    public Paint dotPaint, smallDotPaint;

    public DotPatternWidget(Context context, int index) {
        super(context, index);
    }

    /**
     * Each bind replaces the rects, paths and paints with new objects and clears built, so
     * buildDotPaths runs in full on them. The touch listener is attached only when
     * touchListenerSet is false.
     */
    @Override
    public void bind(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        initLayout();
        setSpan(1, 1);
        resetState();
        boolean touchListenerSet = this.touchListenerSet;
        if (!touchListenerSet) this.setOnTouchListener(this);
        widgetBounds = new RectF();
        clickBounds = new RectF();
        dotArea = new RectF();

        dotPath = new Path();
        smallDotPath = new Path();
        dotPaint = PathDrawUtils.createPaint(Paint.ANTI_ALIAS_FLAG, 1);
        smallDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        built = false;
        buildDotPaths();
    }

    /**
     * Clears cache and rebuilds the paths before invalidate. buildDotPaths also reapplies dotColor
     * and smallDotColor to the paints, so a color change appears on the next draw.
     */
    @Override
    public void refresh() {
        resetState();
        cache = null;
        buildDotPaths();
        invalidate();
    }

    /**
     * The paths are rebuilt after applyResize and before refreshLayout. The log entry records
     * spanX, spanY and both cell sizes under the WIDGET_RESIZE label.
     */
    @Override
    public void onResize(int spanX, int spanY, int cellWidthPx, int cellHeightPx) {
        applyResize(spanX, spanY, cellWidthPx, cellHeightPx);
        buildDotPaths();
        refreshLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), cellWidthPx, ", y:", cellHeightPx, "WIDGET_RESIZE");
    }

    /**
     * Does nothing while built is true. Otherwise it copies hostBounds into widgetBounds and
     * clickBounds, reapplies both paint colors, and refills both paths after reset, so repeated
     * calls replace circles rather than add to them.
     */
    public void buildDotPaths() {
        if (built) return;
        computeBounds();
        RectF rectF = widgetBounds;
        // rectF is widgetBounds itself, so each chained assignment writes a single field. right
        // and bottom are left and top plus hostBounds' size, which makes widgetBounds an exact
        // copy.
        widgetBounds.left = rectF.left = hostBounds.left;
        widgetBounds.top = rectF.top = hostBounds.top;
        widgetBounds.right = rectF.right = widgetBounds.left + hostBounds.width();
        widgetBounds.bottom = rectF.bottom = widgetBounds.top + hostBounds.height();
        rectF.width();
        dotPath.reset();
        int i;

        RectF rectF2 = clickBounds;
        clickBounds.left = rectF2.left = widgetBounds.left;
        clickBounds.top = rectF2.top = widgetBounds.top;
        clickBounds.right = rectF2.right = clickBounds.left + widgetBounds.width();
        clickBounds.bottom = rectF2.bottom = clickBounds.top + widgetBounds.height();
        dotPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorFromHex(new StringBuilder("#"), dotColor, dotPaint);
        smallDotPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorFromHex(new StringBuilder("#"), smallDotColor, smallDotPaint);
        clickBounds.centerX();
        clickBounds.centerY();
        clickBounds.height();
        clickBounds.height();
        // All four dotArea edges come from the ViewUtils2 helper measured against widgetBounds,
        // with factors 0.1 for the start edges and 0.8 for the far edges.
        dotArea.left = ViewUtils2.widthScaledOffset(widgetBounds, 0.1F, widgetBounds.left);
        dotArea.top = ViewUtils2.widthScaledOffset(widgetBounds, 0.1F, widgetBounds.top);
        dotArea.right = ViewUtils2.widthScaledOffset(widgetBounds, 0.8F, dotArea.left);
        dotArea.bottom = ViewUtils2.widthScaledOffset(widgetBounds, 0.8F, dotArea.top);
        // Sixteen radii span dotArea's height, so eight rows of diameter 2r fit exactly. With a
        // height of 160, r is 10 and row centres fall at top+10, 30, ..., 150. x positions also
        // step by 2r from dotArea.left, so the width used is 16r whatever dotArea's own width is.
        float dotRadius = dotArea.height() / 16.0F;
        dotPath.reset();

        // Rows of dots placed symmetrically from the top and bottom edges of dotArea
        for (i = 0; i < 8; i++) {
            // With r = 10, the four middle rows at top+50, top+70, bottom-70 and bottom-50 each
            // get eight dots, at x = left+10 through left+150.
            dotPath.addCircle(dotArea.left + dotRadius + 2.0F * dotRadius * i, dotArea.top + 5.0F * dotRadius, dotRadius, Path.Direction.CW);
            dotPath.addCircle(dotArea.left + dotRadius + 2.0F * dotRadius * i, dotArea.top + 7.0F * dotRadius, dotRadius, Path.Direction.CW);
            dotPath.addCircle(dotArea.left + dotRadius + 2.0F * dotRadius * i, dotArea.bottom - 7.0F * dotRadius, dotRadius, Path.Direction.CW);
            dotPath.addCircle(dotArea.left + dotRadius + 2.0F * dotRadius * i, dotArea.bottom - 5.0F * dotRadius, dotRadius, Path.Direction.CW);
        }

        for (i = 0; i < 6; i++) {
            // The rows at top+3r and bottom-3r are shifted right by one dot and hold six. The rows
            // at top+r and bottom-r are shifted by two and hold four. The eight rows hold 4, 6, 8,
            // 8, 8, 8, 6, 4 dots, 52 in all.
            dotPath.addCircle(dotArea.left + 3.0F * dotRadius + 2.0F * dotRadius * i, dotArea.top + 3.0F * dotRadius, dotRadius, Path.Direction.CW);
            dotPath.addCircle(dotArea.left + 3.0F * dotRadius + 2.0F * dotRadius * i, dotArea.bottom - 3.0F * dotRadius, dotRadius, Path.Direction.CW);
        }

        for (i = 0; i < 4; i++) {
            dotPath.addCircle(dotArea.left + 5.0F * dotRadius + 2.0F * dotRadius * i, dotArea.top + dotRadius, dotRadius, Path.Direction.CW);
            dotPath.addCircle(dotArea.left + 5.0F * dotRadius + 2.0F * dotRadius * i, dotArea.bottom - dotRadius, dotRadius, Path.Direction.CW);
        }

        // Same radius as the main dots. Each loop below repeats its matching loop above for i = 0
        // and 1 only, so smallDotPath holds exactly the two leftmost circles of every row, 16 in
        // all.
        float dotSmallRadius = dotArea.height() / 16.0F;
        smallDotPath.reset();

        for (i = 0; i < 2; i++) {
            smallDotPath.addCircle(dotArea.left + dotSmallRadius + 2.0F * dotSmallRadius * i, dotArea.top + 5.0F * dotSmallRadius, dotSmallRadius, Path.Direction.CW);
            smallDotPath.addCircle(dotArea.left + dotSmallRadius + 2.0F * dotSmallRadius * i, dotArea.top + 7.0F * dotSmallRadius, dotSmallRadius, Path.Direction.CW);
            smallDotPath.addCircle(dotArea.left + dotSmallRadius + 2.0F * dotSmallRadius * i, dotArea.bottom - 7.0F * dotSmallRadius, dotSmallRadius, Path.Direction.CW);
            smallDotPath.addCircle(dotArea.left + dotSmallRadius + 2.0F * dotSmallRadius * i, dotArea.bottom - 5.0F * dotSmallRadius, dotSmallRadius, Path.Direction.CW);
        }

        for (i = 0; i < 2; i++) {
            smallDotPath.addCircle(dotArea.left + 3.0F * dotSmallRadius + 2.0F * dotSmallRadius * i, dotArea.top + 3.0F * dotSmallRadius, dotSmallRadius, Path.Direction.CW);
            smallDotPath.addCircle(dotArea.left + 3.0F * dotSmallRadius + 2.0F * dotSmallRadius * i, dotArea.bottom - 3.0F * dotSmallRadius, dotSmallRadius, Path.Direction.CW);
        }

        for (i = 0; i < 2; i++) {
            smallDotPath.addCircle(dotArea.left + 5.0F * dotSmallRadius + 2.0F * dotSmallRadius * i, dotArea.top + dotSmallRadius, dotSmallRadius, Path.Direction.CW);
            smallDotPath.addCircle(dotArea.left + 5.0F * dotSmallRadius + 2.0F * dotSmallRadius * i, dotArea.bottom - dotSmallRadius, dotSmallRadius, Path.Direction.CW);
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new WidgetStyle is built on every call from the current color fields, with id set to
        // ID_BACKGROUND_COLOR.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.titleColor = titleColor;
        widgetStyle.subtitleColor = subtitleColor;
        widgetStyle.accentColor = accentColor;
        widgetStyle.textColor = textColor;
        widgetStyle.iconColor = iconColor;
        widgetStyle.borderColor = borderColor;
        return widgetStyle;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Layers are drawn in this order, so each later layer paints over the earlier ones.
        super.onDraw(canvas);
        drawBackgroundLayer(canvas);
        drawFrameLayer(canvas);
        drawContentLayer(canvas, 0);
        drawInfoLayer(canvas);
    }

    @Override
    public void drawContent(Canvas canvas) {
        // The main path goes first, so the small-dot circles cover the two leftmost dots of each
        // row in smallDotPaint's color.
        canvas.drawPath(dotPath, dotPaint);
        canvas.drawPath(smallDotPath, smallDotPaint);
    }

    /**
     * Left empty, because the pattern depends only on bounds and the two dot colors, which refresh
     * and onResize rebuild.
     */
    @Override
    public void onDataChanged() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // In edit mode every event goes to the base handler and no click is tested.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        } else {
            switch (event.getAction()) {
                // Remember where the press began.
                case MotionEvent.ACTION_DOWN:
                    this.touchDownX = event.getX();
                    this.touchDownY = event.getY();
                    break;
                // The release counts as a click only if the gesture is a tap and the press
                // started strictly inside clickBounds. A press exactly on the edge is ignored.
                case MotionEvent.ACTION_UP:
                    float currX = event.getX();
                    float currY = event.getY();
                    boolean isClick = LauncherUtils.isTapGesture(this.touchDownX, currX, this.touchDownY, currY, false, false);
                    if (isClick && this.touchDownX > this.clickBounds.left && this.touchDownX < this.clickBounds.right && this.touchDownY > this.clickBounds.top && this.touchDownY < this.clickBounds.bottom) {
                        LauncherUtils.openWeatherSettings();
                    }
            }

            // Returns false for every event outside edit mode, so this listener never reports an
            // event as consumed.
            return false;
        }
    }

    /**
     * Only defers to the base class, and nothing is registered here, just as onStop does nothing.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onStop() {
    }

    /**
     * This and the following layer hooks draw nothing. Of the widget's own drawing, only
     * drawContent adds anything.
     */
    @Override
    public void drawIconLayer(Canvas canvas) {
    }

    @Override
    public void drawLabelLayer(Canvas canvas) {
    }

    @Override
    public void drawBeforeBackground(Canvas canvas) {
    }

    @Override
    public void drawBorderLayer(Canvas canvas) {
    }

    @Override
    public void drawShadowLayer(Canvas canvas) {
    }

    @Override
    public void drawBeforeContent(Canvas canvas) {
    }

    @Override
    public void drawAfterContent(Canvas canvas) {
    }

    @Override
    public void drawTopLayer(Canvas canvas) {
    }

    @Override
    public void drawOverlay(Canvas canvas) {
    }
}
