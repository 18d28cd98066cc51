/*
 * Draws a widget picture made of two filled vector paths whose every coordinate is a fixed
 * fraction of one scale length taken from the widget's height. bind must run first: it applies the
 * item's data, creates the rectangles, paints and paths, sets initialized and calls updatePaints.
 * updatePaints sets colours and, once initialized, recomputes sizeCategory and has buildPaths
 * clear and refill both paths; reset and onResize both pass through it again. drawShapes paints
 * detailPath then fillPath, and onTouch hands events to the base class in edit mode while
 * otherwise recording where a press began.
 */
package app.widget4;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.paint.PaintHelper;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class ShapeWidget6 extends BaseWidget {
    /**
     * downX and downY hold the last ACTION_DOWN position for the tap test on ACTION_UP. shapeSize
     * is the height of shapeBounds and is the single scale that every path coordinate multiplies,
     * x values included. inset is 0.008 of it and is added to fill-frame x values. offsetX and
     * offsetY move the first four detail contours away from that frame. None of these is set by
     * the constructor; buildPaths and onTouch write them.
     */
    public float offsetX, offsetY, downX, downY, shapeSize, inset;
    /**
     * Both rectangles are created in bind and then changed in place: shapeBounds is recomputed
     * from widgetRect on each buildPaths, and innerBounds is written by insetBounds.
     */
    public RectF shapeBounds, innerBounds;
    /**
     * Created once per bind and reused: buildPaths resets and refills them, so anything holding a
     * reference sees the new outline after each rebuild.
     */
    public Path fillPath, detailPath;
    /**
     * backgroundPaint and detailPaint both take their colour from primaryColor, while fillPaint
     * takes secondaryColor. All three stay null until bind runs.
     */
    public Paint backgroundPaint, fillPaint, detailPaint;

    /**
     * Passes its arguments straight to the base class. The paints, paths and rectangles are still
     * null afterwards, so bind has to come before anything that touches them.
     */
    public ShapeWidget6(Context context, int i) {
        super(context, i);
    }

    /**
     * Paints the detail path first and the fill path second, so wherever the two overlap, the fill
     * colour from secondaryColor is what shows. Both paths have to be built by buildPaths
     * beforehand; until bind runs the fields are null.
     */
    @Override
    public final void drawShapes(Canvas canvas) {
        canvas.drawPath(detailPath, detailPaint);
        canvas.drawPath(fillPath, fillPaint);
    }

    /**
     * Writes into innerBounds the given rectangle moved in by 0.49 × f on every side, so its width
     * and height each drop by 0.98 × f. Example: f = 5 moves each edge 2.45 inward, turning a
     * rectangle 100 wide into one 95.1 wide. The argument may be innerBounds itself, as buildPaths
     * passes it; each edge field is read before it is written.
     */
    public final void insetBounds(RectF rectF, float f) {
        float value = f * 0.49F;
        innerBounds.left = rectF.left + value;
        innerBounds.top = rectF.top + value;
        innerBounds.right = rectF.right - value;
        innerBounds.bottom = rectF.bottom - value;
        innerBounds.height();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Outside edit mode every branch returns false, so the listener never consumes the event and
     * the view's own touch handling still runs. When the drag controller reports edit mode, the
     * base class handles the event and its result is returned instead.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        // getAction() is compared without masking. Pointer
        // events for a second finger carry an index in the upper bits, so they match neither
        // branch.
        int action = motionEvent.getAction();
        // The press position is kept in fields because the matching ACTION_UP arrives in a later
        // call. If an up arrives with no recorded down, the tap test compares against whatever
        // earlier values remain, which are 0 before the first press.
        if (action == MotionEvent.ACTION_DOWN) {
            downX = motionEvent.getX();
            downY = motionEvent.getY();
        } else if (action == MotionEvent.ACTION_UP && LauncherUtils.isTapGesture(downX, motionEvent.getX(), downY, motionEvent.getY(), false, false)) {
            float left = innerBounds.left;
        }
        return false;
    }

    /**
     * Clears state through the base class, drops the cachedBitmap reference, rebuilds colours and
     * geometry, then invalidates so the next onDraw uses the rebuilt paths. updatePaints touches
     * detailPaint and fillPaint unconditionally, so reset is usable only after bind.
     */
    @Override
    public final void reset() {
        clearState();
        cachedBitmap = null;
        updatePaints();
        invalidate();
    }

    /**
     * Drawing order is layering order: the background goes down first and the label last, so the
     * overlay and category drawing cannot cover the label. sizeCategory is whatever updatePaints
     * last computed; it is not refreshed here.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawOverlay(canvas);
        drawCategory(canvas, sizeCategory);
        drawLabel(canvas);
    }

    /**
     * setCellBounds runs first so that whatever it changes is in place before updatePaints reads
     * widgetBounds for sizeCategory and widgetRect for the paths. updateLayout follows only after
     * the paths match the new geometry.
     */
    @Override
    public final void onResize(int i, int i2, int i3, int i4) {
        setCellBounds(i, i2, i3, i4);
        updatePaints();
        updateLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(i, i2, "spanX:", ", spanY:", ", x:"), i3, ", y:", i4, "WIDGET_RESIZE");
    }

    /**
     * Builds a new WidgetStyle on every call and copies the current colour, type and size fields
     * into it under the fixed styleId ID_BACKGROUND_COLOR. Later reassignments of the widget's
     * fields do not reach an object that has already been returned.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.styleId = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = this.backgroundColor;
        widgetStyle.foregroundColor = this.foregroundColor;
        widgetStyle.iconColor = this.iconColor;
        widgetStyle.widgetType = this.widgetType;
        widgetStyle.widgetWidth = this.widgetWidth;
        widgetStyle.widgetHeight = this.widgetHeight;
        return widgetStyle;
    }

    /**
     * Order matters here. The item and its WidgetData are applied before the drawing objects
     * exist, and initialized is set just before updatePaints, so this first call already computes
     * sizeCategory and builds the paths. homeItem.content must be a WidgetData, or the cast throws
     * ClassCastException. Each bind creates fresh rectangles, paints and paths, replacing any from
     * an earlier bind, and innerBounds starts with every coordinate at zero.
     */
    @Override
    public final void bind(HomeItem homeItem) {
        bindItem(homeItem);
        applyWidgetData((WidgetData) homeItem.content);
        initViews();
        // The span is fixed at one by one cell whatever the item holds; onResize later passes its
        // own values to setCellBounds.
        setSpan(1, 1);
        clearState();
        // The touch listener is attached only when the widget is bound outside edit mode. onTouch
        // separately asks the drag controller on every event.
        if (!this.editMode) {
            setOnTouchListener(this);
        }
        innerBounds = new RectF();
        // Anti-aliasing smooths the curved path edges.
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapeBounds = new RectF();
        detailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPath = new Path();
        detailPath = new Path();
        // This is set before updatePaints. If it were still false, updatePaints would only colour
        // the paints and leave both paths empty.
        this.initialized = true;
        updatePaints();
    }

    /**
     * Colours are applied on every call, but geometry only once bind has set initialized. In that
     * case sizeCategory is recomputed, refreshLayout runs, backgroundPaint is set and buildPaths
     * regenerates both paths. detailPaint and fillPaint are used before the initialized check, so
     * they must already exist.
     */
    public final void updatePaints() {
        PaintUtils.setHexColor(new StringBuilder("#"), this.primaryColor, detailPaint);
        // FILL paints the interiors of the closed contours with no stroke, so the shapes do not
        // depend on any stroke width.
        detailPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), this.secondaryColor, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        if (this.initialized) {
            // This is recomputed from the widget bounds' width and height on each call after bind,
            // so a resize changes the value that onDraw later passes to drawCategory.
            this.sizeCategory = com.bumptech.glide.c_2.g(this.widgetBounds.width(), this.widgetBounds.height());
            refreshLayout();
            this.backgroundPaint.setStyle(Paint.Style.FILL);
            // Color.parseColor accepts #RRGGBB or #AARRGGBB, so with the '#' added here,
            // primaryColor must be six or eight hex digits with no leading '#' of its own;
            // anything else makes it throw IllegalArgumentException. Example: "FF8800" becomes
            // "#FF8800", an opaque colour.
            this.backgroundPaint.setColor(Color.parseColor("#" + this.primaryColor));
            buildPaths();
        }
    }

    // Lays out the fill outline and the detail shapes relative to the inset shape bounds.
    public final void buildPaths() {
        // innerBounds is shrunk by 0.49 × 1% of widgetRect's height on each side; for a height of
        // 500, f is 5 and each edge moves 2.45.
        insetBounds(this.innerBounds, this.widgetRect.height() * 0.01f);
        // shapeBounds is widgetRect pulled in by the same widthProduct on all four sides, so its
        // height, and therefore shapeSize, is widgetRect's height minus twice that amount. A
        // rectangle 500 high with a widthProduct of 5 gives a shapeSize of 490.
        float widthProduct = ViewUtils2.widthProduct(this.widgetRect, 0.02f, 0.49f);
        shapeBounds.left = this.widgetRect.left + widthProduct;
        shapeBounds.top = this.widgetRect.top + widthProduct;
        shapeBounds.right = this.widgetRect.right - widthProduct;
        shapeBounds.bottom = this.widgetRect.bottom - widthProduct;
        // Every coordinate below is a fraction of shapeSize, x values included, so the figure
        // scales with the height alone and keeps its proportions however wide the widget is. It is
        // anchored at shapeBounds.left and shapeBounds.top.
        this.shapeSize = shapeBounds.height();
        // Both paths must be emptied before they are refilled, because each build appends contours
        // and updatePaints runs again on every reset and resize; without this the old outline
        // would remain beside the new one. Path.reset keeps the fill type already set.
        fillPath.reset();
        detailPath.reset();
        // The derived offsets can only be computed once shapeSize is known. With a shapeSize of
        // 400: inset = 3.2, offsetX = 3.2 + 62.8 = 66.0 and offsetY = 124.8.
        float f = this.shapeSize;
        float f2 = (0.008f * f);
        this.inset = f2;
        this.offsetX = f2 + (0.157f * f);
        this.offsetY = f * 0.312f;
        // First fill contour. It begins from fractions 0.145 across and 0.475 down and spans
        // roughly x 0.115–0.325 and y 0.187–0.487. Each inline x is fraction × shapeSize +
        // shapeBounds.left + inset, and each inline y is fraction × shapeSize + shapeBounds.top;
        // the helper calls are given those same four inputs.
        PaintHelper.moveToScaledOffset(shapeSize, 0.475f, shapeBounds.top, fillPath, PathPaintHelper.scaleOffset(shapeSize, 0.145f, shapeBounds.left, inset));
        // In each quadTo the first pair is a control point that bends the curve without lying on
        // it; only the second pair is reached. Here the control at x fraction 0.14 pulls the edge
        // outward as it rises from y 0.475 toward the endpoint given by 0.158 and 0.28.
        fillPath.quadTo(0.14f * shapeSize + shapeBounds.left + inset, 0.42f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.158f, shapeBounds.left, inset), 0.28f * shapeSize + shapeBounds.top);
        // The straight segments trace a short stepped edge. Fractions change by about 0.016–0.017
        // per step, which is 6 to 7 pixels at a shapeSize of 400.
        DrawHelper.lineToScaledOffset(shapeSize, 0.288f, shapeBounds.top, fillPath, 0.148f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.272f, shapeBounds.top, fillPath, 0.131f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.115f * shapeSize + shapeBounds.left + inset, 0.258f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.13f, shapeBounds.left, inset), 0.242f * shapeSize + shapeBounds.top);
        // These four curves reappear, fraction for fraction, in the first detail contour, where
        // offsetX and offsetY move them instead of inset.
        fillPath.quadTo(0.165f * shapeSize + shapeBounds.left + inset, 0.21f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.2f, shapeBounds.left, inset), 0.197f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.225f * shapeSize + shapeBounds.left + inset, 0.187f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.248f, shapeBounds.left, inset), 0.197f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.29f * shapeSize + shapeBounds.left + inset, 0.21f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.305f, shapeBounds.left, inset), 0.24f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.318f * shapeSize + shapeBounds.left + inset, 0.308f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.225f, shapeBounds.left, inset), 0.362f * shapeSize + shapeBounds.top);
        // Here the outline descends in small steps: y fractions go 0.413, 0.425, 0.43, 0.44, 0.444
        // while x stays between 0.305 and 0.319.
        DrawHelper.lineToScaledOffset(shapeSize, 0.413f, shapeBounds.top, fillPath, 0.305f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.425f, shapeBounds.top, fillPath, 0.307f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.43f, shapeBounds.top, fillPath, 0.319f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.44f, shapeBounds.top, fillPath, 0.319f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.444f, shapeBounds.top, fillPath, 0.314f * shapeSize + shapeBounds.left + inset);
        // These two curves also reappear with the same fractions in the first detail contour.
        fillPath.quadTo(0.325f * shapeSize + shapeBounds.left + inset, 0.454f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.31f, shapeBounds.left, inset), 0.455f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.23f * shapeSize + shapeBounds.left + inset, 0.425f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.21f, shapeBounds.left, inset), 0.41f * shapeSize + shapeBounds.top);
        // A staircase heading left and down. x goes 0.21, 0.19, 0.185, 0.18, 0.172, 0.162 while y
        // runs from 0.4 to 0.475, ending at (0.155, 0.487), the lowest point of this contour.
        DrawHelper.lineToScaledOffset(shapeSize, 0.4f, shapeBounds.top, fillPath, 0.21f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.41f, shapeBounds.top, fillPath, 0.19f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.43f, shapeBounds.top, fillPath, 0.19f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.43f, shapeBounds.top, fillPath, 0.185f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.45f, shapeBounds.top, fillPath, 0.185f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.45f, shapeBounds.top, fillPath, 0.18f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.466f, shapeBounds.top, fillPath, 0.18f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.466f, shapeBounds.top, fillPath, 0.172f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.475f, shapeBounds.top, fillPath, 0.172f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.475f, shapeBounds.top, fillPath, 0.162f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.465f, shapeBounds.top, fillPath, 0.162f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.487f, shapeBounds.top, fillPath, 0.155f * shapeSize + shapeBounds.left + inset);
        // close draws the final straight edge back to the start at fractions (0.145, 0.475) and
        // ends the contour, so the next moveTo begins a separate contour in the same path.
        this.fillPath.close();
        // Even-odd applies to the whole fillPath, including contours added both before and after
        // this call. A pixel is painted only if a ray from it crosses the outlines an odd number
        // of times, so a contour lying inside another becomes a hole where the two overlap,
        // whatever direction each was drawn in.
        this.fillPath.setFillType(Path.FillType.EVEN_ODD);
        // Second contour, a small closed shape of about x 0.19–0.263 and y 0.232–0.314. Its box
        // lies inside the first contour's bounding box, so wherever it overlaps the first contour,
        // even-odd leaves it unpainted. detailPath later repeats it with identical fractions,
        // moved by offsetX and offsetY.
        PaintHelper.moveToScaledOffset(shapeSize, 0.262f, shapeBounds.top, fillPath, 0.212f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.19f * shapeSize + shapeBounds.left + inset, 0.252f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.212f, shapeBounds.left, inset), 0.244f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.226f * shapeSize + shapeBounds.left + inset, 0.242f * shapeSize + shapeBounds.top, 0.242f * shapeSize + shapeBounds.left + inset, 0.236f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.263f * shapeSize + shapeBounds.left + inset, 0.232f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.258f, shapeBounds.left, inset), 0.254f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.258f * shapeSize + shapeBounds.left + inset, 0.272f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.206f, shapeBounds.left, inset), 0.314f * shapeSize + shapeBounds.top);
        DrawHelper.lineToScaledOffset(shapeSize, 0.297f, shapeBounds.top, fillPath, 0.206f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.291f, shapeBounds.top, fillPath, 0.211f * shapeSize + shapeBounds.left + inset);
        this.fillPath.close();
        // Third contour, about x 0.3–0.37 and y 0.198–0.427. The first detail contour walks its
        // stepped right-hand edge again in reverse order.
        PaintHelper.moveToScaledOffset(shapeSize, 0.198f, shapeBounds.top, fillPath, 0.323f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.3f * shapeSize + shapeBounds.left + inset, 0.35f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.31f, shapeBounds.left, inset), 0.41f * shapeSize + shapeBounds.top);
        // The steps span fractions 0.31 to 0.358 across and 0.35 to 0.427 down. detailPath visits
        // the same points from (0.352, 0.395) back to (0.322, 0.427).
        DrawHelper.lineToScaledOffset(shapeSize, 0.423f, shapeBounds.top, fillPath, 0.31f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.427f, shapeBounds.top, fillPath, 0.322f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.415f, shapeBounds.top, fillPath, 0.328f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.422f, shapeBounds.top, fillPath, 0.328f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.422f, shapeBounds.top, fillPath, 0.337f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.412f, shapeBounds.top, fillPath, 0.34f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.412f, shapeBounds.top, fillPath, 0.346f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.395f, shapeBounds.top, fillPath, 0.346f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.395f, shapeBounds.top, fillPath, 0.352f * shapeSize + shapeBounds.left + inset);
        // This step is written out inline. With a shapeSize of 400, shapeBounds.left 20, top 20
        // and inset 3.2, it lands at x = 140.8 + 20 + 3.2 = 164.0 and y = 140.8 + 20 = 160.8.
        fillPath.lineTo(0.352f * shapeSize + shapeBounds.left + inset, 0.352f * shapeSize + shapeBounds.top);
        DrawHelper.lineToScaledOffset(shapeSize, 0.35f, shapeBounds.top, fillPath, 0.358f * shapeSize + shapeBounds.left + inset);
        // The first of these curves is drawn in reverse, with the same control point, in the first
        // detail contour. The second stops at (0.357, 0.198), level with the start at (0.323,
        // 0.198), so close adds a horizontal edge 0.034 × shapeSize long, or 13.6 at a shapeSize
        // of 400.
        fillPath.quadTo(0.37f * shapeSize + shapeBounds.left + inset, 0.25f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.367f, shapeBounds.left, inset), 0.208f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.367f * shapeSize + shapeBounds.left + inset, 0.2f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.357f, shapeBounds.left, inset), 0.198f * shapeSize + shapeBounds.top);
        this.fillPath.close();
        // Fourth contour, about x 0.364–0.518 and y 0.163–0.435, built mostly from curves with
        // short stepped sections. Its final curve is given the same fractions as the start, (0.42,
        // 0.189).
        PaintHelper.moveToScaledOffset(shapeSize, 0.189f, shapeBounds.top, fillPath, 0.42f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.37f * shapeSize + shapeBounds.left + inset, 0.225f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.387f, shapeBounds.left, inset), 0.28f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.39f * shapeSize + shapeBounds.left + inset, 0.3f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.435f, shapeBounds.left, inset), 0.335f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.45f * shapeSize + shapeBounds.left + inset, 0.35f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.456f, shapeBounds.left, inset), 0.36f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.463f * shapeSize + shapeBounds.left + inset, 0.375f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.445f, shapeBounds.left, inset), 0.379f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.43f * shapeSize + shapeBounds.left + inset, 0.382f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.427f, shapeBounds.left, inset), 0.379f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.415f * shapeSize + shapeBounds.left + inset, 0.36f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.41f, shapeBounds.left, inset), 0.332f * shapeSize + shapeBounds.top);
        // A notch of three straight steps: left to x 0.377, down to y 0.347, then left to x 0.37.
        // The curves that follow swing back out to the right.
        DrawHelper.lineToScaledOffset(shapeSize, 0.332f, shapeBounds.top, fillPath, 0.377f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.347f, shapeBounds.top, fillPath, 0.375f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.347f, shapeBounds.top, fillPath, 0.37f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.364f * shapeSize + shapeBounds.left + inset, 0.39f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.41f, shapeBounds.left, inset), 0.422f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.435f * shapeSize + shapeBounds.left + inset, 0.435f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.47f, shapeBounds.left, inset), 0.422f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.485f * shapeSize + shapeBounds.left + inset, 0.417f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.501f, shapeBounds.left, inset), 0.4f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.518f * shapeSize + shapeBounds.left + inset, 0.375f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.501f, shapeBounds.left, inset), 0.35f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.485f * shapeSize + shapeBounds.left + inset, 0.318f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.448f, shapeBounds.left, inset), 0.29f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.415f * shapeSize + shapeBounds.left + inset, 0.26f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.448f, shapeBounds.left, inset), 0.23f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.46f * shapeSize + shapeBounds.left + inset, 0.22f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.462f, shapeBounds.left, inset), 0.235f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.46f * shapeSize + shapeBounds.left + inset, 0.25f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.458f, shapeBounds.left, inset), 0.267f * shapeSize + shapeBounds.top);
        // A small stepped corner between x 0.458 and 0.506 leads up the right side to (0.506,
        // 0.21), the contour's right-most point on the outline; 0.518 is reached only by a control
        // point.
        DrawHelper.lineToScaledOffset(shapeSize, 0.288f, shapeBounds.top, fillPath, 0.487f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.272f, shapeBounds.top, fillPath, 0.492f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.272f, shapeBounds.top, fillPath, 0.506f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.21f, shapeBounds.top, fillPath, 0.506f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.457f * shapeSize + shapeBounds.left + inset, 0.163f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.42f, shapeBounds.left, inset), 0.189f * shapeSize + shapeBounds.top);
        this.fillPath.close();
        // Fifth contour, about x 0.499–0.68 and y 0.17–0.419, with the most straight steps. It
        // starts at (0.51, 0.209), just right of where the fourth contour's edge reaches 0.506.
        PaintHelper.moveToScaledOffset(shapeSize, 0.209f, shapeBounds.top, fillPath, 0.51f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.567f * shapeSize + shapeBounds.left + inset, 0.17f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.65f, shapeBounds.left, inset), 0.173f * shapeSize + shapeBounds.top);
        DrawHelper.lineToScaledOffset(shapeSize, 0.191f, shapeBounds.top, fillPath, 0.655f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.191f, shapeBounds.top, fillPath, 0.68f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.2f, shapeBounds.top, fillPath, 0.68f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.207f, shapeBounds.top, fillPath, 0.653f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.22f, shapeBounds.top, fillPath, 0.65f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.22f, shapeBounds.top, fillPath, 0.625f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.225f, shapeBounds.top, fillPath, 0.625f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.227f, shapeBounds.top, fillPath, 0.592f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.58f * shapeSize + shapeBounds.left + inset, 0.231f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.582f, shapeBounds.left, inset), 0.24f * shapeSize + shapeBounds.top);
        // This stretch is built from right-angle steps such as (0.582, 0.258) → (0.625, 0.258) →
        // (0.625, 0.264), each moving along only one axis.
        DrawHelper.lineToScaledOffset(shapeSize, 0.258f, shapeBounds.top, fillPath, 0.582f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.258f, shapeBounds.top, fillPath, 0.625f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.264f, shapeBounds.top, fillPath, 0.625f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.264f, shapeBounds.top, fillPath, 0.644f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.258f, shapeBounds.top, fillPath, 0.644f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.258f, shapeBounds.top, fillPath, 0.664f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.274f, shapeBounds.top, fillPath, 0.664f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.274f, shapeBounds.top, fillPath, 0.638f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.283f, shapeBounds.top, fillPath, 0.654f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.288f, shapeBounds.top, fillPath, 0.64f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.294f, shapeBounds.top, fillPath, 0.64f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.62f * shapeSize + shapeBounds.left + inset, 0.304f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.59f, shapeBounds.left, inset), 0.308f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.57f * shapeSize + shapeBounds.left + inset, 0.31f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.567f, shapeBounds.left, inset), 0.33f * shapeSize + shapeBounds.top);
        // Another mostly right-angle staircase, between x 0.56 and 0.663 and y 0.345 and 0.38.
        DrawHelper.lineToScaledOffset(shapeSize, 0.358f, shapeBounds.top, fillPath, 0.56f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.358f, shapeBounds.top, fillPath, 0.57f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.352f, shapeBounds.top, fillPath, 0.57f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.352f, shapeBounds.top, fillPath, 0.59f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.345f, shapeBounds.top, fillPath, 0.59f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.345f, shapeBounds.top, fillPath, 0.642f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.358f, shapeBounds.top, fillPath, 0.642f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.358f, shapeBounds.top, fillPath, 0.65f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.352f, shapeBounds.top, fillPath, 0.653f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.352f, shapeBounds.top, fillPath, 0.663f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.367f, shapeBounds.top, fillPath, 0.663f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.38f, shapeBounds.top, fillPath, 0.64f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.625f * shapeSize + shapeBounds.left + inset, 0.395f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.6f, shapeBounds.left, inset), 0.398f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.575f * shapeSize + shapeBounds.left + inset, 0.403f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.55f, shapeBounds.left, inset), 0.419f * shapeSize + shapeBounds.top);
        DrawHelper.lineToScaledOffset(shapeSize, 0.419f, shapeBounds.top, fillPath, 0.538f * shapeSize + shapeBounds.left + inset);
        // From (0.51, 0.402) the edge runs up the contour's left side through x 0.499–0.537 and
        // ends at (0.526, 0.214); close then adds the short edge to the start at (0.51, 0.209).
        DrawHelper.lineToScaledOffset(shapeSize, 0.402f, shapeBounds.top, fillPath, 0.51f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.507f * shapeSize + shapeBounds.left + inset, 0.395f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.512f, shapeBounds.left, inset), 0.38f * shapeSize + shapeBounds.top);
        DrawHelper.lineToScaledOffset(shapeSize, 0.375f, shapeBounds.top, fillPath, 0.52f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.311f, shapeBounds.top, fillPath, 0.522f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.29f, shapeBounds.top, fillPath, 0.499f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.273f, shapeBounds.top, fillPath, 0.529f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.243f, shapeBounds.top, fillPath, 0.532f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.243f, shapeBounds.top, fillPath, 0.537f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.23f, shapeBounds.top, fillPath, 0.537f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.225f, shapeBounds.top, fillPath, 0.526f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.214f, shapeBounds.top, fillPath, 0.526f * shapeSize + shapeBounds.left + inset);
        this.fillPath.close();
        // Sixth contour, about x 0.695–0.862 and y 0.141–0.408, beginning from fractions (0.735,
        // 0.252). The next two contours both fall inside its bounding box, so under even-odd they
        // are cut out wherever they overlap it.
        PaintHelper.moveToScaledOffset(shapeSize, 0.252f, shapeBounds.top, fillPath, 0.735f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.71f * shapeSize + shapeBounds.left + inset, 0.19f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.76f, shapeBounds.left, inset), 0.155f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.78f * shapeSize + shapeBounds.left + inset, 0.141f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.8f, shapeBounds.left, inset), 0.156f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.842f * shapeSize + shapeBounds.left + inset, 0.178f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.829f, shapeBounds.left, inset), 0.22f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.808f * shapeSize + shapeBounds.left + inset, 0.26f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.786f, shapeBounds.left, inset), 0.272f * shapeSize + shapeBounds.top);
        DrawHelper.lineToScaledOffset(shapeSize, 0.282f, shapeBounds.top, fillPath, 0.786f * shapeSize + shapeBounds.left + inset);
        // A jagged run on the right side: x ranges from 0.786 to 0.862 and y from 0.282 to 0.405,
        // zigzagging rather than moving steadily in one direction.
        DrawHelper.lineToScaledOffset(shapeSize, 0.31f, shapeBounds.top, fillPath, 0.807f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.285f, shapeBounds.top, fillPath, 0.817f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.285f, shapeBounds.top, fillPath, 0.832f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.292f, shapeBounds.top, fillPath, 0.835f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.297f, shapeBounds.top, fillPath, 0.85f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.845f * shapeSize + shapeBounds.left + inset, 0.315f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.833f, shapeBounds.left, inset), 0.335f * shapeSize + shapeBounds.top);
        DrawHelper.lineToScaledOffset(shapeSize, 0.35f, shapeBounds.top, fillPath, 0.833f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.38f, shapeBounds.top, fillPath, 0.862f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.405f, shapeBounds.top, fillPath, 0.86f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.392f, shapeBounds.top, fillPath, 0.842f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.4f, shapeBounds.top, fillPath, 0.834f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.367f, shapeBounds.top, fillPath, 0.804f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.782f * shapeSize + shapeBounds.left + inset, 0.388f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.773f, shapeBounds.left, inset), 0.389f * shapeSize + shapeBounds.top);
        // Left-facing steps along the bottom, from (0.773, 0.408) to (0.726, 0.388); the curves
        // after them climb the left side back to the start.
        DrawHelper.lineToScaledOffset(shapeSize, 0.408f, shapeBounds.top, fillPath, 0.773f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.408f, shapeBounds.top, fillPath, 0.756f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.387f, shapeBounds.top, fillPath, 0.756f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.388f, shapeBounds.top, fillPath, 0.726f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.695f * shapeSize + shapeBounds.left + inset, 0.365f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.697f, shapeBounds.left, inset), 0.34f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.697f * shapeSize + shapeBounds.left + inset, 0.3f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.732f, shapeBounds.left, inset), 0.268f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.741f * shapeSize + shapeBounds.left + inset, 0.26f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.735f, shapeBounds.left, inset), 0.252f * shapeSize + shapeBounds.top);
        this.fillPath.close();
        // Seventh contour, a closed shape of three curves covering about x 0.76–0.8 and y
        // 0.18–0.238, beginning and ending with the fractions (0.768, 0.238). It sits inside the
        // sixth contour's bounding box.
        PaintHelper.moveToScaledOffset(shapeSize, 0.238f, shapeBounds.top, fillPath, 0.768f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.76f * shapeSize + shapeBounds.left + inset, 0.2f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.782f, shapeBounds.left, inset), 0.188f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.8f * shapeSize + shapeBounds.left + inset, 0.18f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.793f, shapeBounds.left, inset), 0.202f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.79f * shapeSize + shapeBounds.left + inset, 0.22f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.768f, shapeBounds.left, inset), 0.238f * shapeSize + shapeBounds.top);
        this.fillPath.close();
        // Eighth contour: two curves from (0.76, 0.3) to (0.784, 0.335), with close adding the
        // straight edge back, covering about x 0.732–0.784 and y 0.3–0.368.
        PaintHelper.moveToScaledOffset(shapeSize, 0.3f, shapeBounds.top, fillPath, 0.76f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.732f * shapeSize + shapeBounds.left + inset, 0.327f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.742f, shapeBounds.left, inset), 0.35f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.752f * shapeSize + shapeBounds.left + inset, 0.368f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.784f, shapeBounds.left, inset), 0.335f * shapeSize + shapeBounds.top);
        this.fillPath.close();
        // Last fill contour, a small rounded shape of about x 0.222–0.25 and y 0.478–0.507. No
        // other fill contour reaches below y 0.487, so the part beyond that line is painted in
        // full.
        PaintHelper.moveToScaledOffset(shapeSize, 0.48f, shapeBounds.top, fillPath, 0.238f * shapeSize + shapeBounds.left + inset);
        fillPath.quadTo(0.225f * shapeSize + shapeBounds.left + inset, 0.485f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.222f, shapeBounds.left, inset), 0.5f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.224f * shapeSize + shapeBounds.left + inset, 0.507f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.232f, shapeBounds.left, inset), 0.503f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.238f * shapeSize + shapeBounds.left + inset, 0.501f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.245f, shapeBounds.left, inset), 0.49f * shapeSize + shapeBounds.top);
        fillPath.quadTo(0.25f * shapeSize + shapeBounds.left + inset, 0.478f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.238f, shapeBounds.left, inset), 0.48f * shapeSize + shapeBounds.top);
        this.fillPath.close();
        // First detail contour, and the largest. Each point is fraction × shapeSize plus
        // shapeBounds.left + offsetX across and shapeBounds.top + offsetY down. That places it
        // 0.157 × shapeSize right of and 0.312 × shapeSize below where the same fractions land in
        // fillPath: 62.8 across and 124.8 down at a shapeSize of 400.
        detailPath.moveTo(0.124f * shapeSize + shapeBounds.left + offsetX, 0.245f * shapeSize + shapeBounds.top + offsetY);
        // These four curves and the line after them reuse the first fill contour's fractions
        // exactly, so this stretch has the same shape as that part of the fill outline, only
        // moved.
        detailPath.quadTo(0.165f * shapeSize + shapeBounds.left + offsetX, 0.21f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.2f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.197f, shapeBounds.top, offsetY));
        detailPath.quadTo(0.225f * shapeSize + shapeBounds.left + offsetX, 0.187f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.248f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.197f, shapeBounds.top, offsetY));
        detailPath.quadTo(0.29f * shapeSize + shapeBounds.left + offsetX, 0.21f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.305f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.24f, shapeBounds.top, offsetY));
        detailPath.quadTo(0.318f * shapeSize + shapeBounds.left + offsetX, 0.308f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.225f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.362f, shapeBounds.top, offsetY));
        detailPath.lineTo(0.305f * shapeSize + shapeBounds.left + offsetX, 0.413f * shapeSize + shapeBounds.top + offsetY);
        // Here the outline leaves the fill path's points, climbs to (0.323, 0.19), and then forms
        // a stepped top from x 0.334 to 0.37 between y 0.17 and 0.199.
        detailPath.quadTo(0.3f * shapeSize + shapeBounds.left + offsetX, 0.35f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.323f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.19f, shapeBounds.top, offsetY));
        detailPath.quadTo(0.323f * shapeSize + shapeBounds.left + offsetX, 0.182f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.334f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.18f, shapeBounds.top, offsetY));
        detailPath.lineTo(0.334f * shapeSize + shapeBounds.left + offsetX, 0.17f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.342f * shapeSize + shapeBounds.left + offsetX, 0.17f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.342f * shapeSize + shapeBounds.left + offsetX, 0.182f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.362f * shapeSize + shapeBounds.left + offsetX, 0.186f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.362f * shapeSize + shapeBounds.left + offsetX, 0.196f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.37f * shapeSize + shapeBounds.left + offsetX, 0.199f * shapeSize + shapeBounds.top + offsetY);
        // This curve is the reverse of one in the third fill contour, with the same control point
        // and its ends swapped. The steps that follow visit that contour's stepped points in
        // reverse order.
        detailPath.quadTo(0.37f * shapeSize + shapeBounds.left + offsetX, 0.25f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.358f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.35f, shapeBounds.top, offsetY));
        detailPath.lineTo(0.352f * shapeSize + shapeBounds.left + offsetX, 0.352f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.352f * shapeSize + shapeBounds.left + offsetX, 0.395f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.346f * shapeSize + shapeBounds.left + offsetX, 0.395f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.346f * shapeSize + shapeBounds.left + offsetX, 0.412f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.34f * shapeSize + shapeBounds.left + offsetX, 0.412f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.337f * shapeSize + shapeBounds.left + offsetX, 0.422f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.328f * shapeSize + shapeBounds.left + offsetX, 0.422f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.328f * shapeSize + shapeBounds.left + offsetX, 0.415f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.322f * shapeSize + shapeBounds.left + offsetX, 0.427f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.322f * shapeSize + shapeBounds.left + offsetX, 0.427f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.322f * shapeSize + shapeBounds.left + offsetX, 0.427f * shapeSize + shapeBounds.top + offsetY);
        // A small zigzag between x 0.315 and 0.331, moving down from y 0.43 to 0.455.
        detailPath.lineTo(0.321f * shapeSize + shapeBounds.left + offsetX, 0.43f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.321f * shapeSize + shapeBounds.left + offsetX, 0.435f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.331f * shapeSize + shapeBounds.left + offsetX, 0.435f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.331f * shapeSize + shapeBounds.left + offsetX, 0.44f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.321f * shapeSize + shapeBounds.left + offsetX, 0.446f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.331f * shapeSize + shapeBounds.left + offsetX, 0.452f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.315f * shapeSize + shapeBounds.left + offsetX, 0.455f * shapeSize + shapeBounds.top + offsetY);
        detailPath.quadTo(0.325f * shapeSize + shapeBounds.left + offsetX, 0.454f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.31f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.455f, shapeBounds.top, offsetY));
        detailPath.quadTo(0.23f * shapeSize + shapeBounds.left + offsetX, 0.425f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.21f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.41f, shapeBounds.top, offsetY));
        // A staircase heading left and down. Apart from its first point, it matches the one in the
        // first fill contour, but it ends at (0.145, 0.475) by way of (0.15, 0.493) instead of
        // (0.155, 0.487).
        detailPath.lineTo(0.195f * shapeSize + shapeBounds.left + offsetX, 0.4f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.19f * shapeSize + shapeBounds.left + offsetX, 0.43f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.185f * shapeSize + shapeBounds.left + offsetX, 0.43f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.185f * shapeSize + shapeBounds.left + offsetX, 0.45f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.18f * shapeSize + shapeBounds.left + offsetX, 0.45f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.18f * shapeSize + shapeBounds.left + offsetX, 0.466f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.172f * shapeSize + shapeBounds.left + offsetX, 0.466f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.172f * shapeSize + shapeBounds.left + offsetX, 0.475f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.162f * shapeSize + shapeBounds.left + offsetX, 0.475f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.162f * shapeSize + shapeBounds.left + offsetX, 0.465f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.15f * shapeSize + shapeBounds.left + offsetX, 0.493f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.145f * shapeSize + shapeBounds.left + offsetX, 0.475f * shapeSize + shapeBounds.top + offsetY);
        // The curve and steps below reach further left than the fill outline, down to x 0.1 and y
        // 0.516.
        detailPath.quadTo(0.14f * shapeSize + shapeBounds.left + offsetX, 0.42f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.145f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.385f, shapeBounds.top, offsetY));
        detailPath.lineTo(0.122f * shapeSize + shapeBounds.left + offsetX, 0.4f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.122f * shapeSize + shapeBounds.left + offsetX, 0.43f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.115f * shapeSize + shapeBounds.left + offsetX, 0.435f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.115f * shapeSize + shapeBounds.left + offsetX, 0.47f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.11f * shapeSize + shapeBounds.left + offsetX, 0.475f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.11f * shapeSize + shapeBounds.left + offsetX, 0.505f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.1f * shapeSize + shapeBounds.left + offsetX, 0.51f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.102f * shapeSize + shapeBounds.left + offsetX, 0.516f * shapeSize + shapeBounds.top + offsetY);
        // A long sweep right to (0.44, 0.447), then a ragged run along y 0.447–0.489 out to x
        // 0.56, the contour's right-most point, before the curves head back left.
        detailPath.quadTo(0.27f * shapeSize + shapeBounds.left + offsetX, 0.46f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.44f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.447f, shapeBounds.top, offsetY));
        detailPath.lineTo(0.443f * shapeSize + shapeBounds.left + offsetX, 0.455f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.448f * shapeSize + shapeBounds.left + offsetX, 0.447f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.478f * shapeSize + shapeBounds.left + offsetX, 0.447f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.485f * shapeSize + shapeBounds.left + offsetX, 0.452f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.512f * shapeSize + shapeBounds.left + offsetX, 0.452f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.512f * shapeSize + shapeBounds.left + offsetX, 0.462f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.483f * shapeSize + shapeBounds.left + offsetX, 0.464f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.56f * shapeSize + shapeBounds.left + offsetX, 0.47f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.56f * shapeSize + shapeBounds.left + offsetX, 0.477f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.53f * shapeSize + shapeBounds.left + offsetX, 0.477f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.53f * shapeSize + shapeBounds.left + offsetX, 0.482f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.503f * shapeSize + shapeBounds.left + offsetX, 0.482f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.503f * shapeSize + shapeBounds.left + offsetX, 0.489f * shapeSize + shapeBounds.top + offsetY);
        // The outline returns leftward in long curves to (0.083, 0.567), then makes a small hook
        // reaching y 0.585, the lowest point of this contour.
        detailPath.quadTo(0.37f * shapeSize + shapeBounds.left + offsetX, 0.493f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.35f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.505f, shapeBounds.top, offsetY));
        detailPath.quadTo(0.12f * shapeSize + shapeBounds.left + offsetX, 0.55f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.083f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.567f, shapeBounds.top, offsetY));
        detailPath.lineTo(0.08f * shapeSize + shapeBounds.left + offsetX, 0.558f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.093f * shapeSize + shapeBounds.left + offsetX, 0.554f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.092f * shapeSize + shapeBounds.left + offsetX, 0.549f * shapeSize + shapeBounds.top + offsetY);
        detailPath.quadTo(0.042f * shapeSize + shapeBounds.left + offsetX, 0.567f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.012f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.585f, shapeBounds.top, offsetY));
        // This control point has no fraction: it sits exactly at shapeBounds.left + offsetX, which
        // is 0.165 × shapeSize right of shapeBounds.left.
        detailPath.quadTo(shapeBounds.left + offsetX, 0.584f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.01f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.573f, shapeBounds.top, offsetY));
        detailPath.quadTo(0.035f * shapeSize + shapeBounds.left + offsetX, 0.56f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.065f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.546f, shapeBounds.top, offsetY));
        detailPath.lineTo(0.062f * shapeSize + shapeBounds.left + offsetX, 0.535f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.092f * shapeSize + shapeBounds.left + offsetX, 0.518f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.085f * shapeSize + shapeBounds.left + offsetX, 0.509f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.076f * shapeSize + shapeBounds.left + offsetX, 0.509f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.07f * shapeSize + shapeBounds.left + offsetX, 0.519f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.066f * shapeSize + shapeBounds.left + offsetX, 0.492f * shapeSize + shapeBounds.top + offsetY);
        // From here several inline points subtract 0.018 to 0.055 × shapeSize from
        // shapeBounds.left, but offsetX adds 0.165 × shapeSize. The farthest-left control point is
        // therefore at left − 22 + 66 = left + 44 for a shapeSize of 400.
        detailPath.quadTo(0.02f * shapeSize + shapeBounds.left + offsetX, 0.515f * shapeSize + shapeBounds.top + offsetY, PathDrawUtils.scaleOffsetMinus(shapeSize, 0.008f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.472f, shapeBounds.top, offsetY));
        detailPath.lineTo(shapeBounds.left - 0.018f * shapeSize + offsetX, 0.47f * shapeSize + shapeBounds.top + offsetY);
        detailPath.quadTo(shapeBounds.left - 0.055f * shapeSize + offsetX, 0.4f * shapeSize + shapeBounds.top + offsetY, PathDrawUtils.scaleOffsetMinus(shapeSize, 0.025f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.318f, shapeBounds.top, offsetY));
        detailPath.lineTo(shapeBounds.left - 0.03f * shapeSize + offsetX, 0.304f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(shapeBounds.left - 0.017f * shapeSize + offsetX, 0.296f * shapeSize + shapeBounds.top + offsetY);
        // The contour climbs back along the left side. Its final curve is given the same fractions
        // as the start, (0.124, 0.245).
        detailPath.quadTo(shapeBounds.left + offsetX, 0.26f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.013f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.247f, shapeBounds.top, offsetY));
        detailPath.lineTo(0.003f * shapeSize + shapeBounds.left + offsetX, 0.23f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.007f * shapeSize + shapeBounds.left + offsetX, 0.226f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.024f * shapeSize + shapeBounds.left + offsetX, 0.236f * shapeSize + shapeBounds.top + offsetY);
        detailPath.quadTo(0.085f * shapeSize + shapeBounds.left + offsetX, 0.185f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.124f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.245f, shapeBounds.top, offsetY));
        this.detailPath.close();
        // As in fillPath, even-odd holds for every contour in detailPath. The three offset
        // contours after this one all fall within its bounding box, so they are cut out wherever
        // they overlap it.
        this.detailPath.setFillType(Path.FillType.EVEN_ODD);
        // Second detail contour, about x 0.01–0.162 and y 0.248–0.432, with the same offsetX and
        // offsetY shift. It is made mostly of short straight steps of 0.005 to 0.02 × shapeSize.
        detailPath.moveTo(0.162f * shapeSize + shapeBounds.left + offsetX, 0.28f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.147f * shapeSize + shapeBounds.left + offsetX, 0.36f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.135f * shapeSize + shapeBounds.left + offsetX, 0.36f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.132f * shapeSize + shapeBounds.left + offsetX, 0.355f * shapeSize + shapeBounds.top + offsetY);
        detailPath.quadTo(0.09f * shapeSize + shapeBounds.left + offsetX, 0.348f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.04f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.368f, shapeBounds.top, offsetY));
        detailPath.lineTo(0.04f * shapeSize + shapeBounds.left + offsetX, 0.373f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.032f * shapeSize + shapeBounds.left + offsetX, 0.377f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.047f * shapeSize + shapeBounds.left + offsetX, 0.382f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.047f * shapeSize + shapeBounds.left + offsetX, 0.387f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.04f * shapeSize + shapeBounds.left + offsetX, 0.387f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.04f * shapeSize + shapeBounds.left + offsetX, 0.397f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.035f * shapeSize + shapeBounds.left + offsetX, 0.397f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.035f * shapeSize + shapeBounds.left + offsetX, 0.402f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.05f * shapeSize + shapeBounds.left + offsetX, 0.402f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.052f * shapeSize + shapeBounds.left + offsetX, 0.408f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.072f * shapeSize + shapeBounds.left + offsetX, 0.405f * shapeSize + shapeBounds.top + offsetY);
        detailPath.quadTo(0.07f * shapeSize + shapeBounds.left + offsetX, 0.42f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.058f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.432f, shapeBounds.top, offsetY));
        detailPath.lineTo(0.028f * shapeSize + shapeBounds.left + offsetX, 0.41f * shapeSize + shapeBounds.top + offsetY);
        detailPath.quadTo(0.01f * shapeSize + shapeBounds.left + offsetX, 0.395f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.015f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.38f, shapeBounds.top, offsetY));
        detailPath.quadTo(0.03f * shapeSize + shapeBounds.left + offsetX, 0.3f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.07f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.258f, shapeBounds.top, offsetY));
        detailPath.quadTo(0.08f * shapeSize + shapeBounds.left + offsetX, 0.248f * shapeSize + shapeBounds.top + offsetY, 0.08f * shapeSize + shapeBounds.left + offsetX, PathPaintHelper.scaleOffset(shapeSize, 0.258f, shapeBounds.top, offsetY));
        // Right-angle steps run from (0.08, 0.314) across to (0.117, 0.29), dip to y 0.32 and rise
        // to (0.15, 0.287). close then adds the short edge to the start at (0.162, 0.28).
        detailPath.lineTo(0.08f * shapeSize + shapeBounds.left + offsetX, 0.314f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.092f * shapeSize + shapeBounds.left + offsetX, 0.325f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.092f * shapeSize + shapeBounds.left + offsetX, 0.343f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.099f * shapeSize + shapeBounds.left + offsetX, 0.343f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.099f * shapeSize + shapeBounds.left + offsetX, 0.336f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.107f * shapeSize + shapeBounds.left + offsetX, 0.336f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.107f * shapeSize + shapeBounds.left + offsetX, 0.324f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.117f * shapeSize + shapeBounds.left + offsetX, 0.324f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.117f * shapeSize + shapeBounds.left + offsetX, 0.29f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.124f * shapeSize + shapeBounds.left + offsetX, 0.32f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.126f * shapeSize + shapeBounds.left + offsetX, 0.32f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.129f * shapeSize + shapeBounds.left + offsetX, 0.272f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.15f * shapeSize + shapeBounds.left + offsetX, 0.287f * shapeSize + shapeBounds.top + offsetY);
        this.detailPath.close();
        // Third detail contour, a small shape of two lines and one curve covering about x
        // 0.015–0.053 and y 0.417–0.46. The curve ends with the same fractions as the start,
        // (0.053, 0.44).
        detailPath.moveTo(0.053f * shapeSize + shapeBounds.left + offsetX, 0.44f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.015f * shapeSize + shapeBounds.left + offsetX, 0.417f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.029f * shapeSize + shapeBounds.left + offsetX, 0.447f * shapeSize + shapeBounds.top + offsetY);
        detailPath.quadTo(0.032f * shapeSize + shapeBounds.left + offsetX, 0.46f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.053f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.44f, shapeBounds.top, offsetY));
        this.detailPath.close();
        // Fourth detail contour: the same fractions as the second fill contour, so it is that
        // shape moved by offsetX − inset across and offsetY down, 62.8 and 124.8 at a shapeSize of
        // 400.
        detailPath.moveTo(0.212f * shapeSize + shapeBounds.left + offsetX, 0.262f * shapeSize + shapeBounds.top + offsetY);
        detailPath.quadTo(0.19f * shapeSize + shapeBounds.left + offsetX, 0.252f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.212f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.244f, shapeBounds.top, offsetY));
        detailPath.quadTo(0.226f * shapeSize + shapeBounds.left + offsetX, 0.242f * shapeSize + shapeBounds.top + offsetY, 0.242f * shapeSize + shapeBounds.left + offsetX, PathPaintHelper.scaleOffset(shapeSize, 0.236f, shapeBounds.top, offsetY));
        detailPath.quadTo(0.263f * shapeSize + shapeBounds.left + offsetX, 0.232f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.258f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.254f, shapeBounds.top, offsetY));
        detailPath.quadTo(0.258f * shapeSize + shapeBounds.left + offsetX, 0.272f * shapeSize + shapeBounds.top + offsetY, PathPaintHelper.scaleOffset(shapeSize, 0.206f, shapeBounds.left, offsetX), PathPaintHelper.scaleOffset(shapeSize, 0.314f, shapeBounds.top, offsetY));
        detailPath.lineTo(0.206f * shapeSize + shapeBounds.left + offsetX, 0.297f * shapeSize + shapeBounds.top + offsetY);
        detailPath.lineTo(0.211f * shapeSize + shapeBounds.left + offsetX, 0.291f * shapeSize + shapeBounds.top + offsetY);
        this.detailPath.close();
        // The last two detail contours are given inset and plain shapeBounds.top, with no offsetX
        // or offsetY, so their fractions are measured in the same frame as fillPath. This one
        // covers about x 0.525–0.902 and y 0.443–0.75, reaching lower than any fill contour, whose
        // lowest point is at 0.507.
        PaintHelper.moveToScaledOffset(shapeSize, 0.717f, shapeBounds.top, detailPath, 0.53f * shapeSize + shapeBounds.left + inset);
        detailPath.quadTo(0.525f * shapeSize + shapeBounds.left + inset, 0.62f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.54f, shapeBounds.left, inset), 0.53f * shapeSize + shapeBounds.top);
        detailPath.quadTo(0.545f * shapeSize + shapeBounds.left + inset, 0.505f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.56f, shapeBounds.left, inset), 0.505f * shapeSize + shapeBounds.top);
        DrawHelper.lineToScaledOffset(shapeSize, 0.505f, shapeBounds.top, detailPath, 0.575f * shapeSize + shapeBounds.left + inset);
        detailPath.quadTo(0.59f * shapeSize + shapeBounds.left + inset, 0.505f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.598f, shapeBounds.left, inset), 0.525f * shapeSize + shapeBounds.top);
        // A sharp peak: the edge drops to (0.635, 0.625), rises to (0.65, 0.503), and continues
        // into small steps near x 0.678–0.703 at y 0.457–0.489.
        DrawHelper.lineToScaledOffset(shapeSize, 0.625f, shapeBounds.top, detailPath, 0.635f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.503f, shapeBounds.top, detailPath, 0.65f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.467f, shapeBounds.top, detailPath, 0.678f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.457f, shapeBounds.top, detailPath, 0.678f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.457f, shapeBounds.top, detailPath, 0.687f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.472f, shapeBounds.top, detailPath, 0.687f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.462f, shapeBounds.top, detailPath, 0.699f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.489f, shapeBounds.top, detailPath, 0.699f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.489f, shapeBounds.top, detailPath, 0.703f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.48f, shapeBounds.top, detailPath, 0.703f * shapeSize + shapeBounds.left + inset);
        // Broad curves sweep right to x 0.837, with a control point out at 0.902, and down to
        // (0.74, 0.74), forming the contour's right side.
        detailPath.quadTo(0.78f * shapeSize + shapeBounds.left + inset, 0.443f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.837f, shapeBounds.left, inset), 0.5f * shapeSize + shapeBounds.top);
        detailPath.quadTo(0.902f * shapeSize + shapeBounds.left + inset, 0.58f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.837f, shapeBounds.left, inset), 0.68f * shapeSize + shapeBounds.top);
        detailPath.quadTo(0.82f * shapeSize + shapeBounds.left + inset, 0.707f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.797f, shapeBounds.left, inset), 0.712f * shapeSize + shapeBounds.top);
        detailPath.quadTo(0.778f * shapeSize + shapeBounds.left + inset, 0.72f * shapeSize + shapeBounds.top, 0.74f * shapeSize + shapeBounds.left + inset, 0.74f * shapeSize + shapeBounds.top);
        // Straight steps head back up the middle between x 0.684 and 0.724, reaching (0.724, 0.53)
        // before returning down to (0.68, 0.717).
        DrawHelper.lineToScaledOffset(shapeSize, 0.742f, shapeBounds.top, detailPath, 0.697f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.735f, shapeBounds.top, detailPath, 0.695f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.73f, shapeBounds.top, detailPath, 0.705f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.727f, shapeBounds.top, detailPath, 0.692f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.709f, shapeBounds.top, detailPath, 0.691f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.704f, shapeBounds.top, detailPath, 0.684f * shapeSize + shapeBounds.left + inset);
        detailPath.lineTo(0.694f * shapeSize + shapeBounds.left + inset, 0.694f * shapeSize + shapeBounds.top);
        DrawHelper.lineToScaledOffset(shapeSize, 0.694f, shapeBounds.top, detailPath, 0.712f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.53f, shapeBounds.top, detailPath, 0.724f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.517f, shapeBounds.top, detailPath, 0.7f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.527f, shapeBounds.top, detailPath, 0.69f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.717f, shapeBounds.top, detailPath, 0.68f * shapeSize + shapeBounds.left + inset);
        // Curves and steps lead left along the bottom, with the lowest control point at y 0.75, to
        // (0.538, 0.712); close then adds the edge to the start at (0.53, 0.717).
        detailPath.quadTo(0.657f * shapeSize + shapeBounds.left + inset, 0.75f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.63f, shapeBounds.left, inset), 0.72f * shapeSize + shapeBounds.top);
        detailPath.quadTo(0.6f * shapeSize + shapeBounds.left + inset, 0.67f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.582f, shapeBounds.left, inset), 0.613f * shapeSize + shapeBounds.top);
        DrawHelper.lineToScaledOffset(shapeSize, 0.625f, shapeBounds.top, detailPath, 0.577f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.628f, shapeBounds.top, detailPath, 0.585f * shapeSize + shapeBounds.left + inset);
        detailPath.quadTo(0.592f * shapeSize + shapeBounds.left + inset, 0.648f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.573f, shapeBounds.left, inset), 0.728f * shapeSize + shapeBounds.top);
        DrawHelper.lineToScaledOffset(shapeSize, 0.728f, shapeBounds.top, detailPath, 0.553f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.738f, shapeBounds.top, detailPath, 0.55f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.73f, shapeBounds.top, detailPath, 0.538f * shapeSize + shapeBounds.left + inset);
        DrawHelper.lineToScaledOffset(shapeSize, 0.712f, shapeBounds.top, detailPath, 0.538f * shapeSize + shapeBounds.left + inset);
        this.detailPath.close();
        // Last contour: two curves, a line and the closing edge around x 0.761–0.835 and y
        // 0.511–0.673. It lies inside the fifth detail contour's bounding box, so under even-odd
        // it is left unpainted wherever it overlaps that contour.
        PaintHelper.moveToScaledOffset(shapeSize, 0.511f, shapeBounds.top, detailPath, 0.762f * shapeSize + shapeBounds.left + inset);
        detailPath.quadTo(0.835f * shapeSize + shapeBounds.left + inset, 0.521f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.812f, shapeBounds.left, inset), 0.6f * shapeSize + shapeBounds.top);
        detailPath.quadTo(0.801f * shapeSize + shapeBounds.left + inset, 0.64f * shapeSize + shapeBounds.top, PathPaintHelper.scaleOffset(shapeSize, 0.761f, shapeBounds.left, inset), 0.673f * shapeSize + shapeBounds.top);
        DrawHelper.lineToScaledOffset(shapeSize, 0.52f, shapeBounds.top, detailPath, 0.773f * shapeSize + shapeBounds.left + inset);
        this.detailPath.close();
    }
}
