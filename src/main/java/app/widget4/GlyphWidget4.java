/*
 * Draws a two-color glyph for a home item from two Android Path objects, each filled by its own
 * anti-aliased paint. setData runs the BaseWidget set-up, creates the paths, paints and inset
 * rect, sets initialized, and then calls updatePaints. updatePaints loads the two hex colors into
 * the paints and rebuilds both paths through buildPaths. refresh and onResize also go through
 * updatePaints, so colors and geometry are recomputed together once initialized is set. buildPaths
 * writes every point as bounds.left or bounds.top plus a fixed fraction of side, the inset rect's
 * height, so the glyph scales with the widget. Outside edit mode the touch listener records the
 * down point and leaves the event unconsumed.
 */
package app.widget4;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.paint.PaintHelper;
import util2.PaintUtils;
import widget.BaseWidget;

import com.alvaria.nillauncher.Launcher;

/**
 * Glyph widget.
 * Draws a two-layer glyph (two filled paths with their own paints) built from paths
 * scaled to the height of the inset bounding rect.
 */
public final class GlyphWidget4 extends BaseWidget {

    /**
     * Contours of the second color layer, cleared and rebuilt by buildPaths on each updatePaints;
     * drawShape draws it after primaryPath, so it sits on top wherever the two overlap.
     */
    public Path secondaryPath;
    /**
     * Fill paint for primaryPath; its color is reloaded from primaryColorHex each time
     * updatePaints runs, so a new color appears only after one of the calls that reach
     * updatePaints.
     */
    public Paint primaryPaint;
    public Paint secondaryPaint;
    /**
     * Point of the last ACTION_DOWN seen outside edit mode, kept so the ACTION_UP branch can pass
     * both points to LauncherUtils.isTapGesture; both stay 0 until a first down event arrives.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * widgetRect shrunk by the same inset on every side; all glyph coordinates are offsets from
     * its left and top. It is null until setData creates it, which is one reason updatePaints
     * waits for initialized.
     */
    public RectF bounds;
    /**
     * Height of bounds, used as the single scale for both x and y offsets, so the glyph keeps its
     * proportions whatever the widget's width is.
     */
    public float side;
    /**
     * Holds twelve separate contours of the first layer, all filled with one paint and one fill
     * rule.
     */
    public Path primaryPath;

    /**
     * Only forwards to BaseWidget; paths, paints and bounds stay null until setData creates them,
     * so drawShape and buildPaths must not run before setData.
     */
    public GlyphWidget4(Context context, int cellWidth) {
        super(context, cellWidth);
    }

    @Override
    public final void drawShape(Canvas canvas) {
        canvas.drawPath(this.primaryPath, this.primaryPaint);
        canvas.drawPath(this.secondaryPath, this.secondaryPaint);
    }

    @Override
    public final void setData(HomeItem item) {
        setupWidget(item);
        
        // item.content must hold a WidgetData; any other type throws ClassCastException here,
        // before any path or paint has been created.
        WidgetData widgetData = (WidgetData) item.content;
        applyWidgetData(widgetData);
        prepareWidget();
        sizeItem(1, 1);
        updateData();
        // When touchDisabled is set this registration is skipped, so onTouch below is not hooked
        // up by this method.
        if (!this.touchDisabled) {
            setOnTouchListener(this);
        }
        // Created afresh on every setData call, so calling setData again replaces the old paths,
        // paints and rect instead of reusing them.
        this.bounds = new RectF();
        this.primaryPath = new Path();
        this.secondaryPath = new Path();
        // Anti-aliasing smooths the curved edges of both layers.
        this.primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Must stay after the paths and paints are created, because updatePaints checks this flag
        // before it touches any of them.
        this.initialized = true;
        updatePaints();
    }

    @Override
    public final void refresh() {
        updateData();
        this.drawCache = null;
        updatePaints();
        invalidate();
    }

    /**
     * Does nothing until setData has set initialized, which keeps refresh or onResize from
     * reaching null paints and paths. After that it reloads colors, sets both paints to solid fill
     * and rebuilds the geometry, so every color update also recomputes the paths from the current
     * widgetRect.
     */
    public final void updatePaints() {
        if (this.initialized) {
            loadColors();
            // Each paint gets its own new StringBuilder seeded with "#", together with its stored
            // hex string; no builder is shared between the two calls.
            PaintUtils.setColorFromHex(new StringBuilder("#"), this.primaryColorHex, this.primaryPaint);
            // FILL paints the interior of each contour without stroking its outline, so the fill
            // rule set in buildPaths decides which areas get color.
            this.primaryPaint.setStyle(Paint.Style.FILL);
            PaintUtils.setColorFromHex(new StringBuilder("#"), this.secondaryColorHex, this.secondaryPaint);
            this.secondaryPaint.setStyle(Paint.Style.FILL);
            // Runs after the colors are set and reads widgetRect, so a changed rect is picked up
            // the next time updatePaints is called.
            buildPaths();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawShapeLayer(canvas, shapeLayer);
        drawForeground(canvas);
    }

    /**
     * Remembers the touch-down point; a tap detected on release triggers no action.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The edit-mode flag is read from the shared launcher instance's drag controller on each
        // event, so a mode change applies to the next touch without re-registering the listener.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        // getAction is compared directly, without masking out the pointer index, so pointer-down
        // and pointer-up events of extra fingers match neither branch and just return false.
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            // On release, the release point and the stored down point go to isTapGesture; if no
            // ACTION_DOWN was seen since construction, the stored point is still (0, 0).
            if (action == MotionEvent.ACTION_UP) {
                float x = event.getX();
                float y = event.getY();
                if (LauncherUtils.isTapGesture(this.touchDownX, x, this.touchDownY, y, false, false)) {
                    float left = this.bounds.left;
                }
            }
            return false;
        }
        // Stores the down point for the later ACTION_UP comparison; the event itself is left
        // unconsumed.
        this.touchDownX = event.getX();
        this.touchDownY = event.getY();
        return false;
    }

    @Override
    public final void onResize(int spanX, int spanY, int cellWidth, int cellHeight) {
        applySpan(spanX, spanY, cellWidth, cellHeight);
        updatePaints();
        refreshLayout();
        // The label is built by PathDrawUtils.buildLabel from spanX, spanY and the text fragments,
        // then passed to logPair together with cellWidth, cellHeight and the WIDGET_RESIZE tag.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildLabel(spanX, spanY, "spanX:", ", spanY:", ", x:"), cellWidth, ", y:", cellHeight,
                "WIDGET_RESIZE");
    }

    /**
     * Both paths are cleared before any contour is added, so repeated calls replace the glyph
     * instead of stacking copies. Every coordinate is bounds.left or bounds.top plus a fixed
     * fraction of side: a widgetRect of (0, 0, 200, 200) with an inset of 4 gives bounds (4, 4,
     * 196, 196) and side 192, so the first point's x is 4 + 0.1735 × 192 ≈ 37.3. On both axes the
     * fractions run from about 0.125 to 0.875.
     */
    public final void buildPaths() {
        this.primaryPath.reset();
        this.secondaryPath.reset();
        // The inset from ViewUtils2.widthProduct is taken off all four edges, so bounds is smaller
        // than widgetRect by twice the inset in each direction.
        float width = ViewUtils2.widthProduct(this.widgetRect, 0.02f, 0.0f);
        this.bounds.left = this.widgetRect.left + width;
        this.bounds.top = this.widgetRect.top + width;
        this.bounds.right = this.widgetRect.right - width;
        this.bounds.bottom = this.widgetRect.bottom - width;
        // Only the height is taken, and the x offsets below multiply by it too. In bounds 100 wide
        // and 200 tall, the rightmost point lands at left + 0.875 × 200 = left + 175, past
        // bounds.right; in a rect wider than tall, the glyph leaves space on the right instead.
        this.side = this.bounds.height();

        this.primaryPath.reset();

        // First of the twelve primary contours. The helper calls get side, a y fraction,
        // bounds.top, the path and an x already computed from bounds.left, the same pairing the
        // inline quadTo calls spell out. This contour ends on its own start point (0.1735, 0.425)
        // before close.
        Path path = this.primaryPath;
        PaintHelper.moveToScaledOffset(this.side, 0.425f, this.bounds.top, path, this.bounds.left + (0.1735f * this.side));
        
        // In each quadTo the first pair is the control point, which bends the curve without lying
        // on it, and the second pair is where the curve ends and the next segment starts.
        path.quadTo(this.bounds.left + (0.17f * this.side), this.bounds.top + (0.465f * this.side), this.bounds.left + (0.1875f * this.side), this.bounds.top + (0.505f * this.side));
        // lineToScaledOffset takes the same argument order as moveToScaledOffset: side, a y
        // fraction, bounds.top, the target path and a precomputed x.
        DrawHelper.lineToScaledOffset(this.side, 0.615f, this.bounds.top, path, this.bounds.left + (0.22f * this.side));
        path.quadTo(this.bounds.left + (0.275f * this.side), this.bounds.top + (0.675f * this.side), this.bounds.left + (0.3075f * this.side), this.bounds.top + (0.595f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.505f, this.bounds.top, path, this.bounds.left + (0.315f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.425f, this.bounds.top, path, this.bounds.left + (0.32f * this.side));
        path.quadTo(this.bounds.left + (0.325f * this.side), this.bounds.top + (0.385f * this.side), this.bounds.left + (0.34f * this.side), this.bounds.top + (0.365f * this.side));
        path.quadTo(this.bounds.left + (0.37f * this.side), this.bounds.top + (0.325f * this.side), this.bounds.left + (0.32f * this.side), this.bounds.top + (0.315f * this.side));
        path.quadTo(this.bounds.left + (0.3f * this.side), this.bounds.top + (0.31f * this.side), this.bounds.left + (0.27f * this.side), this.bounds.top + (0.32f * this.side));
        path.quadTo(this.bounds.left + (0.235f * this.side), this.bounds.top + (0.35f * this.side), this.bounds.left + (0.26f * this.side), this.bounds.top + (0.38f * this.side));
        path.quadTo(this.bounds.left + (0.275f * this.side), this.bounds.top + (0.425f * this.side), this.bounds.left + (0.255f * this.side), this.bounds.top + (0.485f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.405f, this.bounds.top, path, this.bounds.left + (0.2375f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.365f, this.bounds.top, path, this.bounds.left + (0.238f * this.side));
        path.quadTo(this.bounds.left + (0.24f * this.side), this.bounds.top + (0.325f * this.side), this.bounds.left + (0.21f * this.side), this.bounds.top + (0.325f * this.side));
        path.quadTo(this.bounds.left + (0.24f * this.side), this.bounds.top + (0.32f * this.side), this.bounds.left + (0.16f * this.side), this.bounds.top + (0.3375f * this.side));
        path.quadTo(this.bounds.left + (0.13f * this.side), this.bounds.top + (0.365f * this.side), this.bounds.left + (0.155f * this.side), this.bounds.top + (0.405f * this.side));
        path.quadTo(this.bounds.left + (0.1675f * this.side), this.bounds.top + (0.41f * this.side), this.bounds.left + (0.1735f * this.side), this.bounds.top + (0.425f * this.side));
        // close adds the final edge back to the moveTo point and ends the contour, so the next
        // moveTo starts a separate outline in the same path.
        path.close();

        // Second contour, spanning x 0.31 to 0.465 and y 0.345 to 0.6175 of side; its last curve
        // returns to the start at (0.3565, 0.405).
        PaintHelper.moveToScaledOffset(this.side, 0.405f, this.bounds.top, path, this.bounds.left + (0.3565f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.45f, this.bounds.top, path, this.bounds.left + (0.355f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.525f, this.bounds.top, path, this.bounds.left + (0.3525f * this.side));
        path.quadTo(this.bounds.left + (0.3525f * this.side), this.bounds.top + (0.5425f * this.side), this.bounds.left + (0.325f * this.side), this.bounds.top + (0.562f * this.side));
        path.quadTo(this.bounds.left + (0.31f * this.side), this.bounds.top + (0.595f * this.side), this.bounds.left + (0.345f * this.side), this.bounds.top + (0.61f * this.side));
        path.quadTo(this.bounds.left + (0.38f * this.side), this.bounds.top + (0.6175f * this.side), this.bounds.left + (0.425f * this.side), this.bounds.top + (0.6f * this.side));
        path.quadTo(this.bounds.left + (0.465f * this.side), this.bounds.top + (0.585f * this.side), this.bounds.left + (0.435f * this.side), this.bounds.top + (0.55f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.535f, this.bounds.top, path, this.bounds.left + (0.42f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.45f, this.bounds.top, path, this.bounds.left + (0.42f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.405f, this.bounds.top, path, this.bounds.left + (0.4275f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.39f, this.bounds.top, path, this.bounds.left + (0.445f * this.side));
        path.quadTo(this.bounds.left + (0.465f * this.side), this.bounds.top + (0.37f * this.side), this.bounds.left + (0.435f * this.side), this.bounds.top + (0.355f * this.side));
        path.quadTo(this.bounds.left + (0.405f * this.side), this.bounds.top + (0.345f * this.side), this.bounds.left + (0.375f * this.side), this.bounds.top + (0.35f * this.side));
        path.quadTo(this.bounds.left + (0.325f * this.side), this.bounds.top + (0.365f * this.side), this.bounds.left + (0.3565f * this.side), this.bounds.top + (0.405f * this.side));
        path.close();

        // Third contour, the outer outline for the two small shapes that follow: x runs from about
        // 0.435 to 0.615 and y from 0.37 to 0.625 of side.
        PaintHelper.moveToScaledOffset(this.side, 0.425f, this.bounds.top, path, this.bounds.left + (0.4625f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.525f, this.bounds.top, path, this.bounds.left + (0.4625f * this.side));
        path.quadTo(this.bounds.left + (0.435f * this.side), this.bounds.top + (0.55f * this.side), this.bounds.left + (0.4625f * this.side), this.bounds.top + (0.575f * this.side));
        path.quadTo(this.bounds.left + (0.53f * this.side), this.bounds.top + (0.625f * this.side), this.bounds.left + (0.59f * this.side), this.bounds.top + (0.575f * this.side));
        path.quadTo(this.bounds.left + (0.615f * this.side), this.bounds.top + (0.495f * this.side), this.bounds.left + (0.57f * this.side), this.bounds.top + (0.455f * this.side));
        path.quadTo(this.bounds.left + (0.6f * this.side), this.bounds.top + (0.415f * this.side), this.bounds.left + (0.55f * this.side), this.bounds.top + (0.39f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.37f, this.bounds.top, path, this.bounds.left + (0.495f * this.side));
        path.quadTo(this.bounds.left + (0.475f * this.side), this.bounds.top + (0.37f * this.side), this.bounds.left + (0.465f * this.side), this.bounds.top + (0.38f * this.side));
        path.quadTo(this.bounds.left + (0.4425f * this.side), this.bounds.top + (0.395f * this.side), this.bounds.left + (0.4625f * this.side), this.bounds.top + (0.425f * this.side));
        path.close();

        // The fill type belongs to the whole Path, not just to the contours added so far, and
        // Path.reset keeps it, so every contour of primaryPath, earlier or later, is filled with
        // the even-odd rule.
        path.setFillType(Path.FillType.EVEN_ODD);

        // Small four-sided contour at x 0.52–0.5395 and y 0.485–0.507, inside the third contour's
        // region, so under even-odd it is covered twice and shows as a hole; with side 192 it
        // measures only about 3.7 by 4.2 pixels.
        PaintHelper.moveToScaledOffset(this.side, 0.485f, this.bounds.top, path, this.bounds.left + (0.52f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.499f, this.bounds.top, path, this.bounds.left + (0.52f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.507f, this.bounds.top, path, this.bounds.left + (0.5395f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.495f, this.bounds.top, path, this.bounds.left + (0.5395f * this.side));
        path.close();

        // Second four-sided hole in the same outline, at x 0.514–0.527 and y 0.409–0.423 of side.
        PaintHelper.moveToScaledOffset(this.side, 0.409f, this.bounds.top, path, this.bounds.left + (0.514f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.419f, this.bounds.top, path, this.bounds.left + (0.514f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.423f, this.bounds.top, path, this.bounds.left + (0.527f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.414f, this.bounds.top, path, this.bounds.left + (0.527f * this.side));
        path.close();

        // Sixth contour, the longest run of straight segments, spanning x 0.575 to 0.7375 and y
        // 0.395 to 0.617; its last curve ends at (0.6, 0.445), and close draws the short edge back
        // to the start (0.605, 0.455).
        PaintHelper.moveToScaledOffset(this.side, 0.455f, this.bounds.top, path, this.bounds.left + (0.605f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.57f, this.bounds.top, path, this.bounds.left + (0.605f * this.side));
        path.quadTo(this.bounds.left + (0.575f * this.side), this.bounds.top + (0.59f * this.side), this.bounds.left + (0.625f * this.side), this.bounds.top + (0.615f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.617f, this.bounds.top, path, this.bounds.left + (0.675f * this.side));
        path.quadTo(this.bounds.left + (0.715f * this.side), this.bounds.top + (0.615f * this.side), this.bounds.left + (0.715f * this.side), this.bounds.top + (0.6f * this.side));
        path.quadTo(this.bounds.left + (0.725f * this.side), this.bounds.top + (0.565f * this.side), this.bounds.left + (0.715f * this.side), this.bounds.top + (0.525f * this.side));
        path.quadTo(this.bounds.left + (0.715f * this.side), this.bounds.top + (0.515f * this.side), this.bounds.left + (0.71f * this.side), this.bounds.top + (0.505f * this.side));
        path.quadTo(this.bounds.left + (0.7f * this.side), this.bounds.top + (0.49f * this.side), this.bounds.left + (0.6875f * this.side), this.bounds.top + (0.505f * this.side));
        path.quadTo(this.bounds.left + (0.68f * this.side), this.bounds.top + (0.515f * this.side), this.bounds.left + (0.68f * this.side), this.bounds.top + (0.52f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.52f, this.bounds.top, path, this.bounds.left + (0.665f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.51f, this.bounds.top, path, this.bounds.left + (0.655f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.49f, this.bounds.top, path, this.bounds.left + (0.655f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.48f, this.bounds.top, path, this.bounds.left + (0.67f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.47f, this.bounds.top, path, this.bounds.left + (0.67f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.46f, this.bounds.top, path, this.bounds.left + (0.655f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.455f, this.bounds.top, path, this.bounds.left + (0.655f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.455f, this.bounds.top, path, this.bounds.left + (0.685f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.4775f, this.bounds.top, path, this.bounds.left + (0.71f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.4775f, this.bounds.top, path, this.bounds.left + (0.73f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.465f, this.bounds.top, path, this.bounds.left + (0.7375f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.425f, this.bounds.top, path, this.bounds.left + (0.7375f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.405f, this.bounds.top, path, this.bounds.left + (0.7225f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.405f, this.bounds.top, path, this.bounds.left + (0.635f * this.side));
        path.quadTo(this.bounds.left + (0.575f * this.side), this.bounds.top + (0.395f * this.side), this.bounds.left + (0.6f * this.side), this.bounds.top + (0.445f * this.side));
        path.close();

        // Seventh contour, spanning x about 0.71 to 0.865 and y 0.385 to 0.61 of side, and ending
        // on its start point (0.7475, 0.425).
        PaintHelper.moveToScaledOffset(this.side, 0.425f, this.bounds.top, path, this.bounds.left + (0.7475f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.46f, this.bounds.top, path, this.bounds.left + (0.7475f * this.side));
        path.quadTo(this.bounds.left + (0.775f * this.side), this.bounds.top + (0.48f * this.side), this.bounds.left + (0.7925f * this.side), this.bounds.top + (0.51f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.535f, this.bounds.top, path, this.bounds.left + (0.7925f * this.side));
        path.quadTo(this.bounds.left + (0.79f * this.side), this.bounds.top + (0.5475f * this.side), this.bounds.left + (0.7825f * this.side), this.bounds.top + (0.535f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.51f, this.bounds.top, path, this.bounds.left + (0.7825f * this.side));
        // y1 is used for both the control point and the end point of the next curve, so that curve
        // arrives at (0.765, 0.49) with a horizontal tangent; the other paired yN locals below do
        // the same where control and end share a value.
        float y1 = this.bounds.top + (0.49f * this.side);
        path.quadTo(this.bounds.left + (0.7825f * this.side), y1, this.bounds.left + (0.765f * this.side), y1);
        float y2 = this.bounds.top + (0.49f * this.side);
        path.quadTo(this.bounds.left + (0.755f * this.side), y2, this.bounds.left + (0.735f * this.side), this.bounds.top + (0.495f * this.side));
        path.quadTo(this.bounds.left + (0.71f * this.side), this.bounds.top + (0.505f * this.side), this.bounds.left + (0.7325f * this.side), this.bounds.top + (0.535f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.58f, this.bounds.top, path, this.bounds.left + (0.735f * this.side));
        path.quadTo(this.bounds.left + (0.745f * this.side), this.bounds.top + (0.61f * this.side), this.bounds.left + (0.775f * this.side), this.bounds.top + (0.6f * this.side));
        float y3 = this.bounds.top + (0.575f * this.side);
        path.quadTo(this.bounds.left + (0.8f * this.side), y3, this.bounds.left + (0.835f * this.side), y3);
        float y4 = this.bounds.top + (0.5725f * this.side);
        path.quadTo(this.bounds.left + (0.85f * this.side), y4, this.bounds.left + (0.8525f * this.side), this.bounds.top + (0.555f * this.side));
        path.quadTo(this.bounds.left + (0.8625f * this.side), this.bounds.top + (0.525f * this.side), this.bounds.left + (0.8525f * this.side), this.bounds.top + (0.5f * this.side));
        float y5 = this.bounds.top + (0.475f * this.side);
        path.quadTo(this.bounds.left + (0.8475f * this.side), y5, this.bounds.left + (0.825f * this.side), y5);
        float y6 = this.bounds.top + (0.465f * this.side);
        path.quadTo(this.bounds.left + (0.79f * this.side), y6, this.bounds.left + (0.8f * this.side), this.bounds.top + (0.44f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.44f, this.bounds.top, path, this.bounds.left + (0.81f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.4575f, this.bounds.top, path, this.bounds.left + (0.81f * this.side));
        path.quadTo(this.bounds.left + (0.835f * this.side), this.bounds.top + (0.47f * this.side), this.bounds.left + (0.85f * this.side), this.bounds.top + (0.4575f * this.side));
        float y7 = this.bounds.top + (0.45f * this.side);
        path.quadTo(this.bounds.left + (0.865f * this.side), y7, this.bounds.left + (0.85f * this.side), this.bounds.top + (0.43f * this.side));
        float y8 = this.bounds.top + (0.405f * this.side);
        path.quadTo(this.bounds.left + (0.84f * this.side), y8, this.bounds.left + (0.825f * this.side), this.bounds.top + (0.395f * this.side));
        path.quadTo(this.bounds.left + (0.8f * this.side), this.bounds.top + (0.385f * this.side), this.bounds.left + (0.78f * this.side), this.bounds.top + (0.3925f * this.side));
        path.quadTo(this.bounds.left + (0.755f * this.side), this.bounds.top + (0.405f * this.side), this.bounds.left + (0.7475f * this.side), this.bounds.top + (0.425f * this.side));
        path.close();

        // Eighth contour, the first in the lower row, which spans y 0.645 to 0.875 of side; with
        // side 192 its start sits 0.65 × 192 = 124.8 px below bounds.top.
        PaintHelper.moveToScaledOffset(this.side, 0.65f, this.bounds.top, path, this.bounds.left + (0.185f * this.side));
        path.quadTo(this.bounds.left + (0.125f * this.side), this.bounds.top + (0.75f * this.side), this.bounds.left + (0.155f * this.side), this.bounds.top + (0.825f * this.side));
        path.quadTo(this.bounds.left + (0.205f * this.side), this.bounds.top + (0.875f * this.side), this.bounds.left + (0.3f * this.side), this.bounds.top + (0.855f * this.side));
        path.quadTo(this.bounds.left + (0.325f * this.side), this.bounds.top + (0.845f * this.side), this.bounds.left + (0.325f * this.side), this.bounds.top + (0.805f * this.side));
        float y9 = this.bounds.top + (0.75f * this.side);
        path.quadTo(this.bounds.left + (0.325f * this.side), y9, this.bounds.left + (0.3f * this.side), this.bounds.top + (0.675f * this.side));
        float y10 = this.bounds.top + (0.645f * this.side);
        path.quadTo(this.bounds.left + (0.285f * this.side), y10, this.bounds.left + (0.25f * this.side), this.bounds.top + (0.65f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.65f, this.bounds.top, path, this.bounds.left + (0.225f * this.side));
        path.quadTo(this.bounds.left + (0.19f * this.side), this.bounds.top + (0.645f * this.side), this.bounds.left + (0.185f * this.side), this.bounds.top + (0.65f * this.side));
        path.close();

        // Repeats the even-odd setting; like the earlier call, it applies to the whole path.
        path.setFillType(Path.FillType.EVEN_ODD);


        // Small rounded contour at x 0.215–0.2375 and y 0.7–0.735, inside the previous outline, so
        // the even-odd rule cuts it out as a hole.
        PaintHelper.moveToScaledOffset(this.side, 0.7f, this.bounds.top, path, this.bounds.left + (0.2275f * this.side));
        float y11 = this.bounds.top + (0.725f * this.side);
        path.quadTo(this.bounds.left + (0.215f * this.side), y11, this.bounds.left + (0.225f * this.side), this.bounds.top + (0.7325f * this.side));
        path.quadTo(this.bounds.left + (0.235f * this.side), this.bounds.top + (0.735f * this.side), this.bounds.left + (0.2375f * this.side), this.bounds.top + (0.725f * this.side));
        float y12 = this.bounds.top + (0.705f * this.side);
        path.quadTo(this.bounds.left + (0.235f * this.side), y12, this.bounds.left + (0.2275f * this.side), this.bounds.top + (0.7f * this.side));
        path.close();

        // Tenth contour, spanning x about 0.3 to 0.555 and y 0.595 to 0.86; close draws the edge
        // from its last point (0.325, 0.675) back to the start (0.3375, 0.695).
        PaintHelper.moveToScaledOffset(this.side, 0.695f, this.bounds.top, path, this.bounds.left + (0.3375f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.8f, this.bounds.top, path, this.bounds.left + (0.3425f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.82f, this.bounds.top, path, this.bounds.left + (0.335f * this.side));
        float y13 = this.bounds.top + (0.835f * this.side);
        path.quadTo(this.bounds.left + (0.325f * this.side), y13, this.bounds.left + (0.335f * this.side), this.bounds.top + (0.85f * this.side));
        float y14 = this.bounds.top + (0.855f * this.side);
        path.quadTo(this.bounds.left + (0.35f * this.side), y14, this.bounds.left + (0.375f * this.side), this.bounds.top + (0.85f * this.side));
        float y15 = this.bounds.top + (0.86f * this.side);
        path.quadTo(this.bounds.left + (0.395f * this.side), y15, this.bounds.left + (0.415f * this.side), this.bounds.top + (0.85f * this.side));
        float y16 = this.bounds.top + (0.835f * this.side);
        path.quadTo(this.bounds.left + (0.425f * this.side), y16, this.bounds.left + (0.415f * this.side), this.bounds.top + (0.825f * this.side));
        float y17 = this.bounds.top + (0.815f * this.side);
        path.quadTo(this.bounds.left + (0.41f * this.side), y17, this.bounds.left + (0.405f * this.side), this.bounds.top + (0.81f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.774f, this.bounds.top, path, this.bounds.left + (0.4075f * this.side));
        path.quadTo(this.bounds.left + (0.425f * this.side), this.bounds.top + (0.83f * this.side), this.bounds.left + (0.455f * this.side), this.bounds.top + (0.85f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.85f, this.bounds.top, path, this.bounds.left + (0.52f * this.side));
        float y18 = this.bounds.top + (0.83f * this.side);
        path.quadTo(this.bounds.left + (0.555f * this.side), y18, this.bounds.left + (0.5225f * this.side), this.bounds.top + (0.8f * this.side));
        path.quadTo(this.bounds.left + (0.505f * this.side), this.bounds.top + (0.735f * this.side), this.bounds.left + (0.52f * this.side), this.bounds.top + (0.66f * this.side));
        float y19 = this.bounds.top + (0.635f * this.side);
        path.quadTo(this.bounds.left + (0.525f * this.side), y19, this.bounds.left + (0.535f * this.side), this.bounds.top + (0.63f * this.side));
        float y20 = this.bounds.top + (0.61f * this.side);
        path.quadTo(this.bounds.left + (0.5475f * this.side), y20, this.bounds.left + (0.525f * this.side), this.bounds.top + (0.6075f * this.side));
        float y21 = this.bounds.top + (0.61f * this.side);
        path.quadTo(this.bounds.left + (0.505f * this.side), y21, this.bounds.left + (0.465f * this.side), this.bounds.top + (0.605f * this.side));
        float y22 = this.bounds.top + (0.595f * this.side);
        path.quadTo(this.bounds.left + (0.4075f * this.side), y22, this.bounds.left + (0.45f * this.side), this.bounds.top + (0.655f * this.side));
        float y23 = this.bounds.top + (0.66f * this.side);
        path.quadTo(this.bounds.left + (0.455f * this.side), y23, this.bounds.left + (0.46f * this.side), this.bounds.top + (0.675f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.765f, this.bounds.top, path, this.bounds.left + (0.4575f * this.side));
        float y24 = this.bounds.top + (0.635f * this.side);
        path.quadTo(this.bounds.left + (0.42f * this.side), y24, this.bounds.left + (0.39f * this.side), this.bounds.top + (0.6175f * this.side));
        float y25 = this.bounds.top + (0.615f * this.side);
        path.quadTo(this.bounds.left + (0.355f * this.side), y25, this.bounds.left + (0.335f * this.side), this.bounds.top + (0.625f * this.side));
        float y26 = this.bounds.top + (0.645f * this.side);
        path.quadTo(this.bounds.left + (0.3f * this.side), y26, this.bounds.left + (0.325f * this.side), this.bounds.top + (0.675f * this.side));
        path.close();

        // Eleventh contour, spanning x about 0.52 to 0.705 and y 0.615 to 0.855, and ending on its
        // start point (0.55, 0.665).
        PaintHelper.moveToScaledOffset(this.side, 0.665f, this.bounds.top, path, this.bounds.left + (0.55f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.75f, this.bounds.top, path, this.bounds.left + (0.55f * this.side));
        path.quadTo(this.bounds.left + (0.555f * this.side), this.bounds.top + (0.775f * this.side), this.bounds.left + (0.54f * this.side), this.bounds.top + (0.785f * this.side));
        path.quadTo(this.bounds.left + (0.5275f * this.side), this.bounds.top + (0.825f * this.side), this.bounds.left + (0.57f * this.side), this.bounds.top + (0.845f * this.side));
        float y27 = this.bounds.top + (0.855f * this.side);
        path.quadTo(this.bounds.left + (0.605f * this.side), y27, this.bounds.left + (0.66f * this.side), this.bounds.top + (0.8525f * this.side));
        float y28 = this.bounds.top + (0.855f * this.side);
        path.quadTo(this.bounds.left + (0.7f * this.side), y28, this.bounds.left + (0.705f * this.side), this.bounds.top + (0.815f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.75f, this.bounds.top, path, this.bounds.left + (0.705f * this.side));
        path.quadTo(this.bounds.left + (0.705f * this.side), this.bounds.top + (0.725f * this.side), this.bounds.left + (0.695f * this.side), this.bounds.top + (0.7175f * this.side));
        float y29 = this.bounds.top + (0.71f * this.side);
        path.quadTo(this.bounds.left + (0.685f * this.side), y29, this.bounds.left + (0.675f * this.side), this.bounds.top + (0.7175f * this.side));
        float y30 = this.bounds.top + (0.725f * this.side);
        path.quadTo(this.bounds.left + (0.665f * this.side), y30, this.bounds.left + (0.665f * this.side), this.bounds.top + (0.745f * this.side));
        float y31 = this.bounds.top + (0.76f * this.side);
        path.quadTo(this.bounds.left + (0.665f * this.side), y31, this.bounds.left + (0.635f * this.side), this.bounds.top + (0.75f * this.side));
        float y32 = this.bounds.top + (0.745f * this.side);
        path.quadTo(this.bounds.left + (0.6175f * this.side), y32, this.bounds.left + (0.622f * this.side), this.bounds.top + (0.715f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.6625f, this.bounds.top, path, this.bounds.left + (0.621f * this.side));
        path.quadTo(this.bounds.left + (0.655f * this.side), this.bounds.top + (0.645f * this.side), this.bounds.left + (0.63f * this.side), this.bounds.top + (0.625f * this.side));
        path.quadTo(this.bounds.left + (0.605f * this.side), this.bounds.top + (0.615f * this.side), this.bounds.left + (0.56f * this.side), this.bounds.top + (0.62f * this.side));
        float y33 = this.bounds.top + (0.6325f * this.side);
        path.quadTo(this.bounds.left + (0.52f * this.side), y33, this.bounds.left + (0.55f * this.side), this.bounds.top + (0.665f * this.side));
        path.close();

        // Last primary contour, spanning x about 0.655 to 0.875 and y 0.585 to 0.8525; close joins
        // its end (0.655, 0.6225) to the start (0.655, 0.645).
        PaintHelper.moveToScaledOffset(this.side, 0.645f, this.bounds.top, path, this.bounds.left + (0.655f * this.side));
        float y34 = this.bounds.top + (0.705f * this.side);
        path.quadTo(this.bounds.left + (0.7425f * this.side), y34, this.bounds.left + (0.73f * this.side), this.bounds.top + (0.8125f * this.side));
        float y35 = this.bounds.top + (0.825f * this.side);
        path.quadTo(this.bounds.left + (0.705f * this.side), y35, this.bounds.left + (0.725f * this.side), this.bounds.top + (0.8525f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.8525f, this.bounds.top, path, this.bounds.left + (0.795f * this.side));
        float y36 = this.bounds.top + (0.835f * this.side);
        path.quadTo(this.bounds.left + (0.8525f * this.side), y36, this.bounds.left + (0.805f * this.side), this.bounds.top + (0.795f * this.side));
        float y37 = this.bounds.top + (0.745f * this.side);
        path.quadTo(this.bounds.left + (0.797f * this.side), y37, this.bounds.left + (0.797f * this.side), this.bounds.top + (0.7125f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.62f, this.bounds.top, path, this.bounds.left + (0.85f * this.side));
        float y38 = this.bounds.top + (0.585f * this.side);
        path.quadTo(this.bounds.left + (0.875f * this.side), y38, this.bounds.left + (0.835f * this.side), this.bounds.top + (0.585f * this.side));
        float y39 = this.bounds.top + (0.595f * this.side);
        path.quadTo(this.bounds.left + (0.775f * this.side), y39, this.bounds.left + (0.7625f * this.side), this.bounds.top + (0.615f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.6575f, this.bounds.top, path, this.bounds.left + (0.7625f * this.side));
        float y40 = this.bounds.top + (0.655f * this.side);
        path.quadTo(this.bounds.left + (0.74f * this.side), y40, this.bounds.left + (0.745f * this.side), this.bounds.top + (0.615f * this.side));
        float y41 = this.bounds.top + (0.615f * this.side);
        path.quadTo(this.bounds.left + (0.725f * this.side), y41, this.bounds.left + (0.655f * this.side), this.bounds.top + (0.6225f * this.side));
        path.close();

        this.secondaryPath.reset();
        // Secondary contours all lie in the upper band, y about 0.135 to 0.395 of side. This first
        // one returns to its start point (0.1775, 0.1825) without a close call, and the moveTo
        // that follows starts a new outline.
        PaintHelper.moveToScaledOffset(this.side, 0.1825f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.1775f * this.side));
        float y42 = this.bounds.top + (0.205f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.165f * this.side), y42, this.bounds.left + (0.16f * this.side), this.bounds.top + (0.265f * this.side));
        float y43 = this.bounds.top + (0.335f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.155f * this.side), y43, this.bounds.left + (0.22f * this.side), this.bounds.top + (0.3175f * this.side));
        float y44 = this.bounds.top + (0.305f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.25f * this.side), y44, this.bounds.left + (0.275f * this.side), this.bounds.top + (0.305f * this.side));
        float y45 = this.bounds.top + (0.31f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.32f * this.side), y45, this.bounds.left + (0.325f * this.side), this.bounds.top + (0.275f * this.side));
        float y46 = this.bounds.top + (0.255f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.3325f * this.side), y46, this.bounds.left + (0.3325f * this.side), this.bounds.top + (0.235f * this.side));
        float y47 = this.bounds.top + (0.2f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.33f * this.side), y47, this.bounds.left + (0.3f * this.side), this.bounds.top + (0.2f * this.side));
        float y48 = this.bounds.top + (0.2f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.24f * this.side), y48, this.bounds.left + (0.24f * this.side), this.bounds.top + (0.225f * this.side));
        this.secondaryPath.quadTo(this.bounds.left + (0.24f * this.side), this.bounds.top + (0.245f * this.side), this.bounds.left + (0.26f * this.side), this.bounds.top + (0.24f * this.side));
        float y49 = this.bounds.top + (0.2575f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.265f * this.side), y49, this.bounds.left + (0.235f * this.side), y49);
        float y50 = this.bounds.top + (0.255f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.215f * this.side), y50, this.bounds.left + (0.23f * this.side), this.bounds.top + (0.2f * this.side));
        float y51 = this.bounds.top + (0.18f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.24f * this.side), y51, this.bounds.left + (0.27f * this.side), this.bounds.top + (0.19f * this.side));
        float y52 = this.bounds.top + (0.2f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.27f * this.side), y52, this.bounds.left + (0.29f * this.side), this.bounds.top + (0.2f * this.side));
        float y53 = this.bounds.top + (0.205f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.33f * this.side), y53, this.bounds.left + (0.3325f * this.side), this.bounds.top + (0.18f * this.side));
        float y54 = this.bounds.top + (0.15f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.335f * this.side), y54, this.bounds.left + (0.3f * this.side), this.bounds.top + (0.1475f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.1425f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.225f * this.side));
        float y55 = this.bounds.top + (0.1475f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.2f * this.side), y55, this.bounds.left + (0.1775f * this.side), this.bounds.top + (0.1825f * this.side));
        // Starts a new contour spanning x about 0.335 to 0.515 and y 0.135 to 0.36, whose last
        // curve ends on its start (0.455, 0.1525).
        PaintHelper.moveToScaledOffset(this.side, 0.1525f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.455f * this.side));
        float y56 = this.bounds.top + (0.185f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.515f * this.side), y56, this.bounds.left + (0.5f * this.side), this.bounds.top + (0.325f * this.side));
        float y57 = this.bounds.top + (0.36f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.495f * this.side), y57, this.bounds.left + (0.435f * this.side), this.bounds.top + (0.345f * this.side));
        float y58 = this.bounds.top + (0.335f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.415f * this.side), y58, this.bounds.left + (0.375f * this.side), this.bounds.top + (0.33f * this.side));
        float y59 = this.bounds.top + (0.32f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.335f * this.side), y59, this.bounds.left + (0.3375f * this.side), this.bounds.top + (0.275f * this.side));
        float y60 = this.bounds.top + (0.185f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.345f * this.side), y60, this.bounds.left + (0.3595f * this.side), this.bounds.top + (0.155f * this.side));
        float y61 = this.bounds.top + (0.135f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.385f * this.side), y61, this.bounds.left + (0.455f * this.side), this.bounds.top + (0.1525f * this.side));
        this.secondaryPath.close();

        // Whole-path even-odd rule for the secondary layer, set before its inner contours are
        // added; the later calls on this path repeat the same value.
        this.secondaryPath.setFillType(Path.FillType.EVEN_ODD);
        // Small loop at x 0.405–0.43 and y 0.195–0.225, inside the preceding outline, so it is cut
        // out as a hole.
        PaintHelper.moveToScaledOffset(this.side, 0.195f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.41f * this.side));
        float y62 = this.bounds.top + (0.195f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.405f * this.side), y62, this.bounds.left + (0.405f * this.side), this.bounds.top + (0.21f * this.side));
        float y63 = this.bounds.top + (0.225f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.41f * this.side), y63, this.bounds.left + (0.422f * this.side), this.bounds.top + (0.22f * this.side));
        float y64 = this.bounds.top + (0.21f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.43f * this.side), y64, this.bounds.left + (0.422f * this.side), this.bounds.top + (0.2f * this.side));
        float y65 = this.bounds.top + (0.195f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.42f * this.side), y65, this.bounds.left + (0.41f * this.side), this.bounds.top + (0.195f * this.side));
        this.secondaryPath.close();

        // Outline spanning x 0.5125 to 0.685 and y 0.15 to 0.385; the lens-shaped contour after it
        // lies inside this area.
        PaintHelper.moveToScaledOffset(this.side, 0.205f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.6675f * this.side));
        float y66 = this.bounds.top + (0.285f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.685f * this.side), y66, this.bounds.left + (0.66f * this.side), this.bounds.top + (0.355f * this.side));
        float y67 = this.bounds.top + (0.38f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.655f * this.side), y67, this.bounds.left + (0.62f * this.side), this.bounds.top + (0.385f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.3825f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.57f * this.side));
        float y68 = this.bounds.top + (0.3825f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.52f * this.side), y68, this.bounds.left + (0.5125f * this.side), this.bounds.top + (0.325f * this.side));
        float y69 = this.bounds.top + (0.225f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.52f * this.side), y69, this.bounds.left + (0.5125f * this.side), this.bounds.top + (0.195f * this.side));
        float y70 = this.bounds.top + (0.155f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.515f * this.side), y70, this.bounds.left + (0.565f * this.side), this.bounds.top + (0.15f * this.side));
        float y71 = this.bounds.top + (0.155f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.655f * this.side), y71, this.bounds.left + (0.6675f * this.side), this.bounds.top + (0.205f * this.side));
        this.secondaryPath.close();

        this.secondaryPath.setFillType(Path.FillType.EVEN_ODD);
        // Two-curve lens at x 0.575–0.6225 and y 0.205–0.245, inside the previous outline, so
        // even-odd leaves it unfilled.
        PaintHelper.moveToScaledOffset(this.side, 0.205f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.6f * this.side));
        float y72 = this.bounds.top + (0.225f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.575f * this.side), y72, this.bounds.left + (0.6f * this.side), this.bounds.top + (0.245f * this.side));
        float y73 = this.bounds.top + (0.225f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.6225f * this.side), y73, this.bounds.left + (0.6f * this.side), this.bounds.top + (0.205f * this.side));
        this.secondaryPath.close();

        // Outline spanning x about 0.6425 to 0.8525 and y 0.1425 to 0.395, ending on its start
        // (0.675, 0.205).
        PaintHelper.moveToScaledOffset(this.side, 0.205f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.675f * this.side));
        float y74 = this.bounds.top + (0.265f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.705f * this.side), y74, this.bounds.left + (0.6925f * this.side), this.bounds.top + (0.335f * this.side));
        float y75 = this.bounds.top + (0.385f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.65f * this.side), y75, this.bounds.left + (0.6775f * this.side), this.bounds.top + (0.3945f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.395f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.725f * this.side));
        float y76 = this.bounds.top + (0.395f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.825f * this.side), y76, this.bounds.left + (0.8425f * this.side), this.bounds.top + (0.305f * this.side));
        float y77 = this.bounds.top + (0.255f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.8525f * this.side), y77, this.bounds.left + (0.8425f * this.side), this.bounds.top + (0.205f * this.side));
        float y78 = this.bounds.top + (0.155f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.825f * this.side), y78, this.bounds.left + (0.765f * this.side), this.bounds.top + (0.145f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.1425f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.7f * this.side));
        float y79 = this.bounds.top + (0.1425f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.6425f * this.side), y79, this.bounds.left + (0.675f * this.side), this.bounds.top + (0.205f * this.side));
        this.secondaryPath.close();

        this.secondaryPath.setFillType(Path.FillType.EVEN_ODD);
        // Final secondary contour at x 0.75–0.778 and y 0.195–0.265, inside the outline above and
        // so drawn as a hole; its last curve returns to the start point (0.75, 0.205).
        PaintHelper.moveToScaledOffset(this.side, 0.205f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.75f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.255f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.76f * this.side));
        float y80 = this.bounds.top + (0.265f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.775f * this.side), y80, this.bounds.left + (0.778f * this.side), this.bounds.top + (0.245f * this.side));
        DrawHelper.lineToScaledOffset(this.side, 0.205f, this.bounds.top, this.secondaryPath, this.bounds.left + (0.76f * this.side));
        float y81 = this.bounds.top + (0.195f * this.side);
        this.secondaryPath.quadTo(this.bounds.left + (0.755f * this.side), y81, this.bounds.left + (0.75f * this.side), this.bounds.top + (0.205f * this.side));
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.primaryColor = primaryColor;
        style.secondaryColor = secondaryColor;
        style.textColor = textColor;
        style.iconColor = iconColor;
        style.accentColor = accentColor;
        return style;
    }
}
