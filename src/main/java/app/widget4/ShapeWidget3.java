/*
 * Builds a vector icon from three paths and a circle, scaled to the widget's content bounds, and
 * draws it in the widget's colours. setup binds the item, creates the paints and paths, sets the
 * initialized flag and then calls updateShape. updateShape returns early until that flag is set,
 * because it refills the objects setup creates. updateShape recomputes every coordinate from the
 * content height, drawShapes paints the result, and reset and onResize rebuild it. onTouch only
 * records touch positions and always returns false outside edit mode.
 */
package app.widget4;

import app.icon2.PathDrawUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import pathline.PathLineHelper;
import pathutil.PathMoveHelper;
import app.launcher.core.LauncherUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class ShapeWidget3
        extends
        BaseWidget {
    /**
     * innerBounds is the widget bounds inset by a padding and sets the stroke width; shapeBounds
     * copies the content bounds and is the origin of every point.
     */
    public RectF innerBounds
            , shapeBounds;
    /**
     * Fill and stroke both take the primary colour and accent takes the accent colour; updateShape
     * reapplies all three on each call.
     */
    public Paint fillPaint
            , accentPaint
            , strokePaint;
    /**
     * leftPath holds three closed outlines filled together, innerPathB holds open strokes only,
     * and innerPathC is a closed outline that is both filled and stroked.
     */
    public Path leftPath
            , innerPathB
            , innerPathC;
    public float
    unitSize, touchDownX, touchDownY,
            dotX, dotY, dotRadius;

    public ShapeWidget3(Context context, int id) {
        super(context, id);
    }

    /**
     * Data and defaults are applied before updateBounds, and all paints and paths exist before
     * initialized is set, so the final updateShape finds non-null fields.
     */
    @Override public final void setup(HomeItem item) {
        bindItem(item);
        WidgetData data = (WidgetData)(item.content);
        applyData(data);
        initDefaults();
        setMinSpan(1, 1);
        updateBounds();
        // In preview mode no touch listener is attached, so onTouch never runs there.
        if (!previewMode) setOnTouchListener(this);
        innerBounds = new RectF();
        shapeBounds = new RectF();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        leftPath = new Path();
        innerPathB = new Path();
        innerPathC = new Path();
        new RectF();
        new RectF();
        initialized = true;
        updateShape();
    }

    @Override public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public final void updateShape() {
        // Guards calls made before setup, when the paints and paths are still null.
        if (!initialized) return;
        RectF rect = widgetBounds;
        // The size category is recomputed from the current bounds and is later passed to
        // drawContent in onDraw.
        sizeCategory = com.bumptech.glide.c_2.g(rect.width(), rect.height());
        loadColors();
        util2.PaintUtils.applyColor(new StringBuilder("#"), primaryColor, fillPaint);
        util2.PaintUtils.applyColor(new StringBuilder("#"), accentColor, accentPaint);
        util2.PaintUtils.applyColor(new StringBuilder("#"), primaryColor, strokePaint);
        fillPaint.setStyle(Paint.Style.FILL);
        accentPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The same padding insets all four sides of the widget bounds.
        float padding = com.google.android.gms.internal.ads.c_2.scaledWidth(contentBounds, 0.01F, 0.49F);
        innerBounds.left = rect.left + padding;
        innerBounds.top = rect.top + padding;
        innerBounds.right = rect.right - padding;
        innerBounds.bottom = rect.bottom - padding;
        // Paths are rebuilt from scratch on every call; without reset each resize would append a
        // second copy of the shape.
        leftPath.reset();
        innerPathB.reset();
        innerPathC.reset();
        shapeBounds.left = contentBounds.left;
        shapeBounds.top = contentBounds.top;
        shapeBounds.right = contentBounds.right;
        shapeBounds.bottom = contentBounds.bottom;
        // Both x and y scale by the content height, so the icon keeps fixed proportions whatever
        // the width. For example, top 100, left 50 and height 200 give unitSize 200, so the first
        // point is x = 200 * 0.11 + 50 = 72 and y = 200 * 0.335 + 100 = 167.
        unitSize = shapeBounds.height();

        // Helpers take (size, y factor, top, path, x) and place the point at size * factor + top
        PathMoveHelper.moveToScaled(unitSize, 0.335F, shapeBounds.top, leftPath, unitSize * 0.11F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.335F, shapeBounds.top, leftPath, unitSize * 0.163F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.61F, shapeBounds.top, leftPath, unitSize * 0.163F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.61F, shapeBounds.top, leftPath, unitSize * 0.213F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.66F, shapeBounds.top, leftPath, unitSize * 0.213F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.66F, shapeBounds.top, leftPath, unitSize * 0.11F + shapeBounds.left);
        leftPath.close();
        // Each moveTo after close starts a new contour in the same path, so all three outlines are
        // filled by the single drawPath call.
        PathMoveHelper.moveToScaled(unitSize, 0.335F, shapeBounds.top, leftPath, unitSize * 0.568F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.335F, shapeBounds.top, leftPath, unitSize * 0.618F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.485F, shapeBounds.top, leftPath, unitSize * 0.634F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.335F, shapeBounds.top, leftPath, unitSize * 0.65F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.335F, shapeBounds.top, leftPath, unitSize * 0.7F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.66F, shapeBounds.top, leftPath, unitSize * 0.655F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.66F, shapeBounds.top, leftPath, unitSize * 0.615F + shapeBounds.left);
        leftPath.close();
        PathMoveHelper.moveToScaled(unitSize, 0.335F, shapeBounds.top, leftPath, unitSize * 0.787F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.335F, shapeBounds.top, leftPath, unitSize * 0.882F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.378F, shapeBounds.top, leftPath, unitSize * 0.882F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.378F, shapeBounds.top, leftPath, unitSize * 0.835F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.474F, shapeBounds.top, leftPath, unitSize * 0.835F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.474F, shapeBounds.top, leftPath, unitSize * 0.873F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.515F, shapeBounds.top, leftPath, unitSize * 0.873F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.515F, shapeBounds.top, leftPath, unitSize * 0.835F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.62F, shapeBounds.top, leftPath, unitSize * 0.835F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.62F, shapeBounds.top, leftPath, unitSize * 0.885F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.66F, shapeBounds.top, leftPath, unitSize * 0.885F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.66F, shapeBounds.top, leftPath, unitSize * 0.787F + shapeBounds.left);
        leftPath.close();
        // innerPathB is built from several moveTo-separated open strokes and is never closed,
        // because it is only drawn with the stroke paint.
        PathMoveHelper.moveToScaled(unitSize, 0.537F, shapeBounds.top, innerPathB, unitSize * 0.282F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.348F, shapeBounds.top, innerPathB, unitSize * 0.282F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.348F, shapeBounds.top, innerPathB, unitSize * 0.515F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.662F, shapeBounds.top, innerPathB, unitSize * 0.515F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.662F, shapeBounds.top, innerPathB, unitSize * 0.282F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.635F, shapeBounds.top, innerPathB, unitSize * 0.282F + shapeBounds.left);
        PathMoveHelper.moveToScaled(unitSize, 0.37F, shapeBounds.top, innerPathB, unitSize * 0.306F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.37F, shapeBounds.top, innerPathB, unitSize * 0.492F + shapeBounds.left);
        // The curve's control and end points are computed inline rather than through the helpers,
        // using the same size * factor + origin rule on both axes.
        innerPathB.quadTo(unitSize * 0.492F + shapeBounds.left, unitSize * 0.5F + shapeBounds.top,
                unitSize * 0.462F + shapeBounds.left, unitSize * 0.608F + shapeBounds.top);
        PathLineHelper.lineToScaled(unitSize, 0.608F, shapeBounds.top, innerPathB, unitSize * 0.293F + shapeBounds.left);
        PathMoveHelper.moveToScaled(unitSize, 0.608F, shapeBounds.top, innerPathB, unitSize * 0.462F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.643F, shapeBounds.top, innerPathB, unitSize * 0.492F + shapeBounds.left);
        PathMoveHelper.moveToScaled(unitSize, 0.403F, shapeBounds.top, innerPathB, unitSize * 0.398F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.447F, shapeBounds.top, innerPathB, unitSize * 0.398F + shapeBounds.left);
        // innerPathC repeats the start of innerPathB's second stroke, so the accent fill lines up
        // with those stroked edges.
        PathMoveHelper.moveToScaled(unitSize, 0.37F, shapeBounds.top, innerPathC, unitSize * 0.306F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.37F, shapeBounds.top, innerPathC, unitSize * 0.492F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.643F, shapeBounds.top, innerPathC, unitSize * 0.492F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.643F, shapeBounds.top, innerPathC, unitSize * 0.317F + shapeBounds.left);
        PathLineHelper.lineToScaled(unitSize, 0.608F, shapeBounds.top, innerPathC, unitSize * 0.293F + shapeBounds.left);
        innerPathC.quadTo(unitSize * 0.313F + shapeBounds.left, unitSize * 0.5F + shapeBounds.top,
                unitSize * 0.306F + shapeBounds.left, unitSize * 0.37F + shapeBounds.top);
        innerPathC.close();
        // The dot centre and radius scale with unitSize as well; with unitSize 200 the radius is
        // 5.
        dotX = shapeBounds.left + (unitSize * 0.375F);
        dotY = shapeBounds.top + (unitSize * 0.561F);
        dotRadius = unitSize * 0.025F;
        // Taking the smaller side keeps the stroke thin on wide or tall widgets; inner bounds of
        // 400 by 160 give min(2, 5) = 2.
        strokePaint.setStrokeWidth(Math.min(innerBounds.height() / 80F, innerBounds.width() / 80F));
    }

    /**
     * innerPathC is filled with the accent paint before being stroked, so its outline is drawn on
     * top of the fill.
     */
    @Override public final void drawShapes(Canvas canvas) {
        canvas.drawPath(leftPath, fillPaint);
        canvas.drawPath(innerPathC, accentPaint);
        canvas.drawPath(innerPathC, strokePaint);
        canvas.drawPath(innerPathB, strokePaint);
        canvas.drawCircle(dotX, dotY, dotRadius, strokePaint);
    }

    /**
     * Builds a fresh style object from the current fields on each call, so later changes to the
     * widget do not alter a style already returned.
     */
    @Override public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.cornerRadius = cornerRadius;
        style.shadowColor = shadowColor;
        style.shadowRadius = shadowRadius;
        return style;
    }

    @Override public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode touch handling goes to the base class, which may return true; otherwise
        // this method always returns false.
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(view, event);
        int action = event.getAction();
        // Only down and up events are examined; every other action falls through to return false.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                float x = event.getX();
                float y = event.getY();
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                    float left = innerBounds.left;
                }
            }
            return false;
        }
        // The down position is stored so the following up event can be tested as a tap against it.
        touchDownX = event.getX();
        touchDownY = event.getY();
        return false;
    }

    /**
     * Clearing cachedContent and rebuilding the shape before invalidate makes the next draw use
     * fresh bounds and paths.
     */
    @Override public final void reset() {
        updateBounds();
        cachedContent = null;
        updateShape();
        invalidate();
    }

    /**
     * The span is set before updateShape so the paths match the new size, then the layout is
     * persisted and the new span and position are logged with a resize tag.
     */
    @Override public final void onResize(int spanX, int spanY, int x, int y) {
        setSpan(spanX, spanY, x, y);
        updateShape();
        persistLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils
                .buildNumberedString
                        (spanX, spanY, "spanX:", ", spanY:",
                                ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Layers are drawn in order background, frame, content, overlay, each painting over the
     * previous; drawContent receives the size category computed in updateShape.
     */
    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawContent(canvas, sizeCategory);
        drawOverlay(canvas);
    }

}
