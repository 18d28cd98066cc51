/*
 * Draws a two-layer vector icon inside a home-screen widget, built from two filled paths that
 * scale with the icon rect. bind allocates the rects, paints and paths, sets the inherited dirty
 * flag and calls updatePaths. bind, onWidgetResize and refresh all call updatePaths again, which
 * recolors both paints every time but rebuilds geometry only while dirty is set. Every path
 * coordinate is an edge of the icon rect plus a fraction of iconSize. onDraw layers background,
 * border, size-specific content and shadow in that order. Touches are recorded but never consumed.
 */
package app.widget4;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.GlideViewUtils;
import com.google.android.gms.internal.ads.AdsLog;
import com.alvaria.nillauncher.Launcher;

import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.paint.PaintHelper;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import textutil.StringBuilderHelper;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * Fields are public and are rewritten in place by updatePaths; the rects and paths are reused
 * across rebuilds rather than reallocated, so they keep their last geometry until the next dirty
 * pass.
 */
public final class IconWidget3 extends BaseWidget {

    /**
     * Scratch x value that is reused: 0.005 × iconSize for the first two detail groups, 0.02 ×
     * iconSize for the third, then the ring's absolute center x, which is the value it holds once
     * updatePaths returns.
     */
    public float originX;

    /**
     * Written by updatePaths as widgetBounds shrunk by the same amount on all four sides.
     */
    public RectF insetBounds;
    public Path bodyPath;
    public Path detailPath;

    public Paint bodyPaint;
    public Paint detailPaint;

    /**
     * Ring center y: the icon rect's center moved down by 0.016 × iconSize, so a center of 50 with
     * size 100 gives 51.6.
     */
    public float iconCenterY;
    /**
     * Taken from the height of iconBounds and used as the single scale factor for every
     * coordinate. Width is never read, so a non-square icon rect is still scaled by its height.
     */
    public float iconSize;
    public RectF iconBounds;
    /**
     * Set on ACTION_DOWN and compared with the ACTION_UP position to decide whether the touch was
     * a tap.
     */
    public float touchDownX;
    public float touchDownY;


    /**
     * The paints, paths and rects stay null until bind runs. Calling updatePaths before that would
     * dereference a null bodyPaint.
     */
    public IconWidget3(Context context, int type) {
        super(context, type);
    }


    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        // Span and position are stored first, so the path rebuild and layout refresh that follow
        // see the new values. After that the new span and position are logged.
        setSpanAndPosition(spanX, spanY, x, y);
        // Geometry is rebuilt here only if dirty is already set at this point; otherwise only the
        // paint colors are reapplied.
        updatePaths();
        refreshLayout();
        AdsLog.appendAndLog(StringBuilderHelper.buildLabeled(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    @Override
    public final void refresh() {
        clearCache();
        // Dropping cachedDrawing means the next draw cannot reuse an earlier result. invalidate
        // then schedules onDraw, and it must be called from the UI thread.
        cachedDrawing = null;
        updatePaths();
        invalidate();
    }

    @Override
    public final void bind(HomeItem paramHomeItem) {
        bindItem(paramHomeItem);
        // The item's content is cast to WidgetData, so content of any other type throws
        // ClassCastException here.
        setWidgetData((WidgetData)paramHomeItem.content);
        setupViews();
        setMinSize(1, 1);
        clearCache();
        // This view becomes its own touch listener only when the inherited interactive flag is
        // false.
        if (!super.interactive) setOnTouchListener(this);
        // The rects, paints and paths must exist before updatePaths runs, because it writes into
        // them without null checks.
        this.insetBounds = new RectF();
        new Paint(Paint.ANTI_ALIAS_FLAG);
        this.iconBounds = new RectF();
        this.bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.detailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.detailPath = new Path();
        this.bodyPath = new Path();
        // Forces the updatePaths call that follows to build geometry instead of only recoloring
        // the paints.
        this.dirty = true;
        updatePaths();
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
        // Order matters: background first, then border, then the size-specific content, then the
        // shadow on top of everything.
        drawBackground(canvas);
        drawBorder(canvas);
        // sizeCategory is the value that updatePaths last derived from the widget's bounds.
        drawWithSize(canvas, this.sizeCategory);
        drawShadow(canvas);
    }

    @Override
    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        // In edit mode the base class handles the event and its return value is passed on
        // unchanged.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(paramView, paramMotionEvent);
        }

        // DOWN leaves the switch and falls through to
        // record its position. Every path here returns false, so the event is never consumed.
        switch (paramMotionEvent.getAction()) {
            default:
                return false;
            case MotionEvent.ACTION_UP:
                float x = paramMotionEvent.getX();
                float y = paramMotionEvent.getY();
                // isTapGesture receives the down and up coordinates paired per axis, down x then
                // up x, down y then up y.
                if (LauncherUtils.isTapGesture(this.touchDownX, x, this.touchDownY, y, false, false)) {
                    float f = this.insetBounds.left;
                }
                return false;
            case MotionEvent.ACTION_DOWN:
        }
        // Reached only from ACTION_DOWN, so the stored coordinates are the start of the gesture.
        this.touchDownX = paramMotionEvent.getX();
        this.touchDownY = paramMotionEvent.getY();

        return false;
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Draws the paths as last built; nothing is recomputed here. bodyPath is filled first, so
        // where the two layers overlap detailPath lies on top.
        canvas.drawPath(bodyPath, bodyPaint);
        canvas.drawPath(detailPath, detailPaint);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a fresh WidgetStyle on every call from the inherited style fields and tags it
        // with a fixed color id.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorId = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = this.backgroundColor;
        widgetStyle.borderColor = this.borderColor;
        widgetStyle.shape = this.shape;
        widgetStyle.radius = this.radius;
        widgetStyle.padding = this.padding;
        widgetStyle.elevation = this.elevation;
        return widgetStyle;
    }

    /**
     * Builds both layers from the current bounds. It needs bind to have run first and reads
     * widgetBounds, iconRect, bodyColor and detailColor from the base class.
     */
    public final void updatePaths() {

        // Colors are applied before the dirty check, so a color change shows on the next draw even
        // when the geometry is reused.
        PaintUtils.applyColor(new StringBuilder("#"), bodyColor, bodyPaint);
        bodyPaint.setStyle(Paint.Style.FILL);

        PaintUtils.applyColor(new StringBuilder("#"), detailColor, detailPaint);
        detailPaint.setStyle(Paint.Style.FILL);

        if (!dirty) {
            return;
        }

        RectF localRectF = widgetBounds;
        // The size category comes from the widget's width and height; onDraw passes it to
        // drawWithSize.
        sizeCategory = GlideViewUtils.getWidgetSizeCategory(localRectF.width(), localRectF.height());
        // computeLayout runs before iconRect is read below, so the inset and iconBounds use the
        // layout just computed.
        computeLayout();

        // One value insets all four sides. For example, widgetBounds (0, 0, 200, 200) with a = 10
        // gives insetBounds (10, 10, 190, 190).
        float a = AdsLog.clampValue(iconRect, .01f, .49f);
        insetBounds.left = (localRectF.left + a);
        insetBounds.top = (localRectF.top + a);
        insetBounds.right = (localRectF.right - a);
        insetBounds.bottom = (localRectF.bottom - a);

        // Both paths are emptied so each rebuild starts clean; without this, every resize would
        // stack new contours on the old ones. reset keeps a path's fill type, so detailPath stays
        // even-odd after the first build and bodyPath keeps its default.
        detailPath.reset();
        bodyPath.reset();

        // iconBounds copies iconRect with zero margin on every side.
        iconBounds.left = (iconRect.left + 0.0F);
        iconBounds.top = (iconRect.top + 0.0F);
        iconBounds.right = (iconRect.right - 0.0F);
        iconBounds.bottom = (iconRect.bottom - 0.0F);
        iconSize = iconBounds.height();
        // Horizontal offset of the first detail group, added to iconBounds.left below
        originX = (iconSize * 0.005F);

        // Detail layer (detailPaint)
        Path tempPath = detailPath;
        // First detail group. With iconSize 100 and iconBounds.left 20, originX is 0.5 and temp1 =
        // 0.5 + 20 + 36.3 = 56.8.
        float temp1 = originX + iconBounds.left + iconSize * 0.363F;
        // Starts the first contour. The group's last curve ends at fractions 0.363 and 0.465, the
        // same point passed here, so the outline meets its start.
        PaintHelper.moveToScaledOffset(iconSize,0.465F,iconBounds.top,tempPath,temp1);

        detailPath.lineTo(originX + iconBounds.left + iconSize * 0.363F, iconBounds.top + 0.57F * iconSize);
        // The shape is made of straight edges joined by cubic curves whose control points share
        // the end x or y, which gives rounded turns. Filled contours close on their own, so no
        // close call is needed.
        detailPath.cubicTo(originX + iconBounds.left + iconSize * 0.363F,
                iconBounds.top + 0.59F * iconSize,
                originX + iconBounds.left + iconSize * 0.4F,
                iconBounds.top + 0.59F * iconSize,
                originX + iconBounds.left + iconSize * 0.4F,
                iconBounds.top + 0.57F * iconSize);
        detailPath.lineTo(originX + iconBounds.left + iconSize * 0.4F, iconBounds.top + 0.53F * iconSize);
        detailPath.lineTo(originX + iconBounds.left + iconSize * 0.432F, iconBounds.top + 0.575F * iconSize);
        detailPath.cubicTo(originX + iconBounds.left + iconSize * 0.448F,
                iconBounds.top + 0.59F * iconSize,
                originX + iconBounds.left + iconSize * 0.468F,
                iconBounds.top + 0.589F * iconSize,
                originX + iconBounds.left + iconSize * 0.468F,
                iconBounds.top + 0.55F * iconSize);
        detailPath.lineTo(originX + iconBounds.left + iconSize * 0.468F, iconBounds.top + 0.465F * iconSize);
        detailPath.cubicTo(originX + iconBounds.left + iconSize * 0.468F,
                iconBounds.top + 0.44F * iconSize,
                originX + iconBounds.left + iconSize * 0.432F,
                iconBounds.top + 0.44F * iconSize,
                originX + iconBounds.left + iconSize * 0.432F,
                iconBounds.top + 0.465F * iconSize);
        detailPath.lineTo(originX + iconBounds.left + iconSize * 0.432F, iconBounds.top + 0.508F * iconSize);
        detailPath.lineTo(originX + iconBounds.left + iconSize * 0.4F, iconBounds.top + 0.46F * iconSize);
        detailPath.cubicTo(originX + iconBounds.left + iconSize * 0.393f,
                iconBounds.top + iconSize * 0.443f,
                originX + iconBounds.left + iconSize * 0.367f,
                iconBounds.top + iconSize * 0.443f,
                originX + iconBounds.left + iconSize * 0.363f,
                iconBounds.top + iconSize * 0.465f);
        // moveTo starts a second, separate contour in the same path, still offset by 0.005 ×
        // iconSize.
        detailPath.moveTo(originX + iconBounds.left + iconSize * 0.536f,
                iconBounds.top + iconSize * 0.465f);
        detailPath.lineTo(originX + iconBounds.left + iconSize * 0.536f,
                iconBounds.top + iconSize * 0.536f);
        // A single quadratic segment turns from the vertical edge at 0.536 into the curved lower
        // part of this group.
        detailPath.quadTo(originX + iconBounds.left + iconSize * 0.53F,
                iconBounds.top + iconSize * 0.549f,
                originX + iconBounds.left + iconSize * 0.51f,
                iconBounds.top + iconSize * 0.553f);
        detailPath.cubicTo(originX + iconBounds.left + iconSize * 0.495f,
                iconBounds.top + iconSize * 0.55f,
                originX + iconBounds.left + iconSize * 0.5f,
                iconBounds.top + iconSize * 0.59f,
                originX + iconBounds.left + iconSize * 0.52f,
                iconBounds.top + iconSize * 0.59f);
        detailPath.cubicTo(originX + iconBounds.left + iconSize * 0.555f,
                iconBounds.top + iconSize * 0.58f,
                originX + iconBounds.left + iconSize * 0.57f,
                iconBounds.top + iconSize * 0.565f,
                originX + iconBounds.left + iconSize * 0.572f,
                iconBounds.top + iconSize * 0.54f);
        detailPath.lineTo(originX + iconBounds.left + iconSize * 0.572f,
                iconBounds.top + iconSize * 0.465f);
        detailPath.cubicTo(originX + iconBounds.left + iconSize * 0.572f,
                iconBounds.top + iconSize * 0.44f,
                originX + iconBounds.left + iconSize * 0.53f,
                iconBounds.top + iconSize * 0.44f,
                originX + iconBounds.left + iconSize * 0.536f,
                iconBounds.top + iconSize * 0.465f);
        // The third group is shifted further right: with iconSize 100 the offset grows from 0.5 to
        // 2, so this group moves 1.5 more than the first two.
        originX = (iconSize * 0.02F);

        // Third contour. It starts and ends at fractions 0.837 and 0.57, and its last cubic brings
        // the outline back to that point.
        detailPath.moveTo(originX + iconBounds.left + iconSize * 0.837f,
                iconBounds.top + iconSize * 0.57f);
        detailPath.lineTo(originX + iconBounds.left + iconSize * 0.837f,
                iconBounds.top + iconSize * 0.525f);
        detailPath.lineTo(originX + iconBounds.left + iconSize * 0.871f,
                iconBounds.top + iconSize * 0.475f);
        detailPath.cubicTo(originX + iconBounds.left + iconSize * 0.883f,
                iconBounds.top + iconSize * 0.442f,
                originX + iconBounds.left + iconSize * 0.848f,
                iconBounds.top + iconSize * 0.44f,
                originX + iconBounds.left + iconSize * 0.835f,
                iconBounds.top + iconSize * 0.46f);
        detailPath.lineTo(originX + iconBounds.left + iconSize * 0.82f,
                iconBounds.top + iconSize * 0.48f);
        detailPath.lineTo(originX + iconBounds.left + iconSize * 0.805f,
                iconBounds.top + iconSize * 0.46f);
        detailPath.cubicTo(originX + iconBounds.left + iconSize * 0.8f,
                iconBounds.top + iconSize * 0.442f,
                originX + iconBounds.left + iconSize * 0.755f,
                iconBounds.top + iconSize * 0.44f,
                originX + iconBounds.left + iconSize * 0.766f,
                iconBounds.top + iconSize * 0.475f);
        detailPath.lineTo(originX + iconBounds.left + iconSize * 0.802f,
                iconBounds.top + iconSize * 0.525f);
        detailPath.lineTo(originX + iconBounds.left + iconSize * 0.802f,
                iconBounds.top + iconSize * 0.57f);
        detailPath.cubicTo(originX + iconBounds.left + iconSize * 0.802f,
                iconBounds.top + iconSize * 0.59f,
                originX + iconBounds.left + iconSize * 0.837f,
                iconBounds.top + iconSize * 0.59f,
                originX + iconBounds.left + iconSize * 0.837f,
                iconBounds.top + iconSize * 0.57f);

        // Ring: two circles filled with the even-odd rule
        iconCenterY = (iconRect.centerY() + iconSize * 0.016F);
        // originX now holds an absolute x rather than an offset. A center x of 70 with iconSize
        // 100 gives 90.
        originX = (iconRect.centerX() + iconSize * 0.2F);
        // Outer radius is 0.07 × iconSize and the inner circle below uses 0.03, so with size 100
        // the ring is 7 − 3 = 4 wide.
        detailPath.addCircle(originX, iconCenterY, iconSize * 0.07F, Path.Direction.CW);
        // Fill type belongs to the whole path, not to one contour. Setting it between the two
        // addCircle calls makes no difference, and the earlier detail contours are filled even-odd
        // too, so any overlap between them would show as a gap.
        detailPath.setFillType(Path.FillType.EVEN_ODD);
        detailPath.addCircle(originX, iconCenterY, iconSize * 0.03F, Path.Direction.CW);

        // Body layer (bodyPaint)
        bodyPath.moveTo(iconBounds.left + iconSize * 0.1f,
                iconBounds.top + iconSize * 0.565f);
        bodyPath.lineTo(iconBounds.left + iconSize * 0.1f,
                iconBounds.top + iconSize * 0.485f);
        // The main body outline runs from 0.1 to about 0.4 of iconSize across and 0.31 to 0.65
        // down. It returns to its start point at 0.1, 0.565 in its last curve.
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.1f,
                iconBounds.top + iconSize * 0.44f,
                iconBounds.left + iconSize * 0.12f,
                iconBounds.top + iconSize * 0.45f,
                iconBounds.left + iconSize * 0.16f,
                iconBounds.top + iconSize * 0.415f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.19f,
                iconBounds.top + iconSize * 0.39f,
                iconBounds.left + iconSize * 0.21f,
                iconBounds.top + iconSize * 0.37f,
                iconBounds.left + iconSize * 0.24f,
                iconBounds.top + iconSize * 0.33f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.245f,
                iconBounds.top + iconSize * 0.32f,
                iconBounds.left + iconSize * 0.305f,
                iconBounds.top + iconSize * 0.308f,
                iconBounds.left + iconSize * 0.26f,
                iconBounds.top + iconSize * 0.38f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.235f,
                iconBounds.top + iconSize * 0.42f,
                iconBounds.left + iconSize * 0.205f,
                iconBounds.top + iconSize * 0.445f,
                iconBounds.left + iconSize * 0.232f,
                iconBounds.top + iconSize * 0.445f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.215f,
                iconBounds.top + iconSize * 0.45f,
                iconBounds.left + iconSize * 0.215f,
                iconBounds.top + iconSize * 0.485f,
                iconBounds.left + iconSize * 0.232f,
                iconBounds.top + iconSize * 0.49f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.215f,
                iconBounds.top + iconSize * 0.495f,
                iconBounds.left + iconSize * 0.215f,
                iconBounds.top + iconSize * 0.53f,
                iconBounds.left + iconSize * 0.232f,
                iconBounds.top + iconSize * 0.535f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.215f,
                iconBounds.top + iconSize * 0.535f,
                iconBounds.left + iconSize * 0.2f,
                iconBounds.top + iconSize * 0.575f,
                iconBounds.left + iconSize * 0.23f,
                iconBounds.top + iconSize * 0.59f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.26f,
                iconBounds.top + iconSize * 0.595f,
                iconBounds.left + iconSize * 0.3f,
                iconBounds.top + iconSize * 0.595f,
                iconBounds.left + iconSize * 0.365f,
                iconBounds.top + iconSize * 0.61f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.4f,
                iconBounds.top + iconSize * 0.61f,
                iconBounds.left + iconSize * 0.4f,
                iconBounds.top + iconSize * 0.65f,
                iconBounds.left + iconSize * 0.375f,
                iconBounds.top + iconSize * 0.65f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.25f,
                iconBounds.top + iconSize * 0.62f,
                iconBounds.left + iconSize * 0.1f,
                iconBounds.top + iconSize * 0.65f,
                iconBounds.left + iconSize * 0.1f,
                iconBounds.top + iconSize * 0.565f);
        // Three short rounded bars follow, stacked at y 0.45–0.485, 0.498–0.53 and 0.545–0.58.
        // Each is two horizontal edges joined by cubic caps that reach 0.02 past the straight
        // ends.
        bodyPath.moveTo(iconBounds.left + iconSize * 0.25f,
                iconBounds.top + iconSize * 0.45f);
        bodyPath.lineTo(iconBounds.left + iconSize * 0.31f,
                iconBounds.top + iconSize * 0.45f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.33f,
                iconBounds.top + iconSize * 0.45f,
                iconBounds.left + iconSize * 0.33f,
                iconBounds.top + iconSize * 0.485f,
                iconBounds.left + iconSize * 0.31f,
                iconBounds.top + iconSize * 0.485f);
        bodyPath.lineTo(iconBounds.left + iconSize * 0.25f,
                iconBounds.top + iconSize * 0.485f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.23f,
                iconBounds.top + iconSize * 0.485f,
                iconBounds.left + iconSize * 0.23f,
                iconBounds.top + iconSize * 0.45f,
                iconBounds.left + iconSize * 0.25f,
                iconBounds.top + iconSize * 0.45f);
        // The second bar repeats the first one's x fractions, shifted down to start at 0.498.
        bodyPath.moveTo(iconBounds.left + iconSize * 0.25f,
                iconBounds.top + iconSize * 0.498f);
        bodyPath.lineTo(iconBounds.left + iconSize * 0.31f,
                iconBounds.top + iconSize * 0.498f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.33f,
                iconBounds.top + iconSize * 0.498f,
                iconBounds.left + iconSize * 0.33f,
                iconBounds.top + iconSize * 0.53f,
                iconBounds.left + iconSize * 0.31f,
                iconBounds.top + iconSize * 0.53f);
        bodyPath.lineTo(iconBounds.left + iconSize * 0.25f,
                iconBounds.top + iconSize * 0.53f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.23f,
                iconBounds.top + iconSize * 0.53f,
                iconBounds.left + iconSize * 0.23f,
                iconBounds.top + iconSize * 0.498f,
                iconBounds.left + iconSize * 0.25f,
                iconBounds.top + iconSize * 0.498f);
        // The third bar starts at 0.245 and its left cap reaches 0.225, so it is 0.005 wider on
        // the left than the two above it.
        bodyPath.moveTo(iconBounds.left + iconSize * 0.245f,
                iconBounds.top + iconSize * 0.545f);
        bodyPath.lineTo(iconBounds.left + iconSize * 0.31f,
                iconBounds.top + iconSize * 0.545f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.33f,
                iconBounds.top + iconSize * 0.545f,
                iconBounds.left + iconSize * 0.33f,
                iconBounds.top + iconSize * 0.58f,
                iconBounds.left + iconSize * 0.31f,
                iconBounds.top + iconSize * 0.58f);
        bodyPath.lineTo(iconBounds.left + iconSize * 0.245f,
                iconBounds.top + iconSize * 0.58f);
        bodyPath.cubicTo(iconBounds.left + iconSize * 0.225f,
                iconBounds.top + iconSize * 0.58f,
                iconBounds.left + iconSize * 0.225f,
                iconBounds.top + iconSize * 0.545f,
                iconBounds.left + iconSize * 0.245f,
                iconBounds.top + iconSize * 0.545f);
    }


}
