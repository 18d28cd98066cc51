/*
 * Draws a one-by-one home-screen widget as two filled vector shapes whose coordinates are
 * fractions of the widget's inset height. bindItem binds the item data and creates the paints and
 * paths, sets initialized, then calls buildPaths. clearState and onResize also rebuild the paths,
 * and buildPaths does nothing until initialized is true. onDraw stacks the base layers, and
 * drawPaths fills the outline shape and then the detail shape over it. Outside edit mode, a press
 * stores its point and a release is tested against that point as a tap; in edit mode the base
 * class handles touches.
 */
package app.widget4;

import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.text.StringHelper;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class GlowView extends BaseWidget {

    /**
     * Filled with fillColor using even-odd fill, so wherever its closed subpaths overlap, the
     * overlap is left unfilled.
     */
    public Path outlinePath;
    /**
     * Filled with strokeColor and drawn after the outline, so it lies on top of it.
     */
    public Path detailPath;
    public Paint outlinePaint;
    public Paint detailPaint;
    /**
     * Press coordinates from the last ACTION_DOWN, which ACTION_UP compares against.
     */
    public float downX;
    public float downY;
    /**
     * Height of the inset bounds; every x and y offset is a fraction of it, so the shape's width
     * also follows the height.
     */
    public float size;
    /**
     * The widget rect shrunk by the same inset on all four sides, recomputed on each buildPaths.
     */
    public RectF bounds;

    public GlowView(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void bindItem(HomeItem homeItem) {
        setItem(homeItem);
        // The item's content is cast, so it must be a WidgetData.
        setWidgetData((WidgetData) homeItem.content);
        initViews();
        setSpan(1, 1);
        clearBaseState();
        // Registration is skipped when touchListenerAttached is already true.
        if (!touchListenerAttached) {
            setOnTouchListener(this);
        }
        this.bounds = new RectF();
        this.outlinePath = new Path();
        this.detailPath = new Path();
        // Anti-aliasing smooths the curved edges.
        this.outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.detailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Must be true before buildPaths runs, or buildPaths returns without building anything;
        // the paints and paths it uses are created just above.
        initialized = true;
        buildPaths();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A fresh snapshot of the current style fields under the fixed color key.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = this.backgroundColor;
        widgetStyle.cornerRadius = this.cornerRadius;
        widgetStyle.borderWidth = this.borderWidth;
        widgetStyle.alpha = this.alpha;
        widgetStyle.padding = this.padding;
        widgetStyle.shadow = this.shadow;
        return widgetStyle;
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
        // Later layers paint over earlier ones, so this order sets what shows on top.
        drawBackground(canvas);
        drawStrokeLayer(canvas);
        drawFrame(canvas, frameAlpha);
        drawForeground(canvas);
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        canvas.drawPath(this.outlinePath, this.outlinePaint);
        canvas.drawPath(this.detailPath, this.detailPaint);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base class gets the event unchanged.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();
        // A press records the start point; a release is
        // checked against that point as a tap.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // Arguments alternate start and end: press x, release x, press y, release y.
                if (LauncherUtils.isTapGesture(this.downX, x, this.downY, y, false, false)) {
                    float left = this.bounds.left;
                }
            }
            // Non-edit events are never consumed, since false is returned on every path.
            return false;
        }
        this.downX = motionEvent.getX();
        this.downY = motionEvent.getY();
        return false;
    }

    @Override
    public final void clearState() {
        // Drops cachedBitmap and rebuilds the paths from the current colors and rect, then
        // invalidate schedules a redraw.
        clearBaseState();
        cachedBitmap = null;
        buildPaths();
        invalidate();
    }

    @Override
    public final void onResize(int i, int i2, int i3, int i4) {
        // The size is updated first so buildPaths reads the new rect.
        updateSize(i, i2, i3, i4);
        buildPaths();
        refreshLayout();
        // Logs the new span and position values under WIDGET_RESIZE.
        com.google.android.gms.internal.ads.c_2.logPair(StringHelper.concat(i, i2, "spanX:", ", spanY:", ", x:"), i3,
                ", y:", i4, "WIDGET_RESIZE");
    }

    // Builds the outline shape and its detail shape, both scaled to the inset widget bounds.
    public final void buildPaths() {
        if (initialized) {
            prepareCanvas();
            // Colors are applied on every rebuild, so changed colors reach the paints.
            PaintUtils.setPaintColor(new StringBuilder("#"), fillColor, outlinePaint);
            outlinePaint.setStyle(Paint.Style.FILL);
            PaintUtils.setPaintColor(new StringBuilder("#"), strokeColor, detailPaint);
            detailPaint.setStyle(Paint.Style.FILL);
            // Reset so a rebuild replaces the old shapes instead of adding to them.
            this.outlinePath.reset();
            this.detailPath.reset();
            float inset = ViewUtils2.widthProduct(rect, 0.02f, 0.0f);
            // Example: rect 0 to 200 with an inset of 4 gives bounds 4 to 196, so size is 192.
            this.bounds.left = rect.left + inset;
            this.bounds.top = rect.top + inset;
            this.bounds.right = rect.right - inset;
            this.bounds.bottom = rect.bottom - inset;
            float height = this.bounds.height();
            this.size = height;
            float left = this.bounds.left;
            float top = this.bounds.top;
            // Example: with s 192 and top 4, the fraction 0.555 gives y = 4 + 106.56 = 110.56.
            float s = this.size;

            Path path = this.outlinePath;
            // The helper takes the y fraction and the finished x; the last cubic below ends back
            // at this point (0.32s, 0.555s), so the subpath closes on its start.
            PathDrawUtils.moveTo(s, 0.555f, top, path, s * 0.32f + left);
            path.quadTo(0.34f * s + left, s * 0.59f + top, 0.545f * s + left, s * 0.64f + top);
            DrawHelper.lineTo(s, 0.749f, top, path, 0.567f * s + left);
            path.quadTo(s * 0.48f + left, 0.735f * s + top, s * 0.348f + left, s * 0.643f + top);
            path.quadTo(s * 0.44f + left, s * 0.73f + top, 0.583f * s + left, s * 0.796f + top);
            path.quadTo(0.543f * s + left, s * 0.825f + top, s * 0.5f + left, s * 0.85f + top);
            path.cubicTo(0.1f * s + left, s * 0.64f + top, left - 0.01f * s, 0.23f * s + top,
                    0.3f * s + left, s * 0.154f + top);
            path.cubicTo(0.526f * s + left, 0.116f * s + top, s * 0.45f + left, s * 0.45f + top,
                    0.32f * s + left, s * 0.555f + top);
            path.close();

            // A small loop that starts and ends at (0.245s, 0.47s); where it overlaps the first
            // subpath, even-odd fill leaves that area empty.
            PathDrawUtils.moveTo(s, 0.47f, top, path, s * 0.245f + left);
            path.cubicTo(0.12f * s + left, s * 0.2f + top, 0.485f * s + left, s * 0.2f + top,
                    0.245f * s + left, s * 0.47f + top);
            path.close();

            // The third subpath starts and ends at (0.512s, 0.222s), so the closing cubic meets
            // the start exactly.
            PathDrawUtils.moveTo(s, 0.222f, top, path, s * 0.512f + left);
            path.cubicTo(0.605f * s + left, 0.09f * s + top, 0.745f * s + left, 0.21f * s + top,
                    0.725f * s + left, s * 0.405f + top);
            path.quadTo(s * 0.76f + left, 0.47f * s + top, 0.832f * s + left, s * 0.547f + top);
            path.quadTo(0.805f * s + left, s * 0.59f + top, 0.78f * s + left, s * 0.615f + top);
            DrawHelper.lineTo(s, 0.48f, top, path, 0.697f * s + left);
            DrawHelper.lineTo(s, 0.64f, top, path, s * 0.76f + left);
            path.quadTo(0.73f * s + left, s * 0.68f + top, 0.69f * s + left, s * 0.71f + top);
            path.cubicTo(s * 0.62f + left, s * 0.53f + top, 0.59f * s + left, s * 0.33f + top,
                    s * 0.512f + left, s * 0.222f + top);
            path.close();

            // A thin loop from (0.6s, 0.25s), closed back to its start.
            PathDrawUtils.moveTo(s, 0.25f, top, path, s * 0.6f + left);
            path.cubicTo(0.64f * s + left, s * 0.22f + top, 0.67f * s + left, 0.33f * s + top,
                    0.657f * s + left, s * 0.38f + top);
            path.close();
            // Applies to every subpath added to outlinePath above.
            path.setFillType(Path.FillType.EVEN_ODD);

            Path path2 = this.detailPath;
            // The detail path starts at (0.44s, 0.18s), and its last quad returns to that point.
            PathDrawUtils.moveTo(s, 0.18f, top, path2, s * 0.44f + left);
            path2.cubicTo(s * 0.57f + left, s * 0.25f + top, s * 0.62f + left, s * 0.55f + top,
                    0.675f * s + left, s * 0.728f + top);
            path2.quadTo(0.63f * s + left, 0.765f * s + top, 0.595f * s + left, s * 0.79f + top);
            path2.quadTo(0.57f * s + left, s * 0.68f + top, 0.54f * s + left, s * 0.56f + top);
            DrawHelper.lineTo(s, 0.55f, top, path2, s * 0.48f + left);
            path2.quadTo(0.475f * s + left, 0.565f * s + top, 0.45f * s + left, s * 0.6f + top);
            path2.quadTo(0.385f * s + left, 0.585f * s + top, 0.348f * s + left, s * 0.556f + top);
            path2.quadTo(s * 0.5f + left, 0.37f * s + top, 0.44f * s + left, s * 0.18f + top);
            path2.close();

            // A triangle through (0.51s, 0.39s), (0.5s, 0.49s) and (0.525s, 0.49s).
            PathDrawUtils.moveTo(s, 0.39f, top, path2, 0.51f * s + left);
            DrawHelper.lineTo(s, 0.49f, top, path2, 0.5f * s + left);
            DrawHelper.lineTo(s, 0.49f, top, path2, 0.525f * s + left);
            path2.close();

            // The last subpath starts at (0.62s, 0.15s), and its final quad closes it back there.
            PathDrawUtils.moveTo(s, 0.15f, top, path2, s * 0.62f + left);
            path2.quadTo(0.755f * s + left, 0.135f * s + top, 0.825f * s + left, s * 0.22f + top);
            DrawHelper.lineTo(s, 0.265f, top, path2, 0.786f * s + left);
            DrawHelper.lineTo(s, 0.287f, top, path2, 0.788f * s + left);
            DrawHelper.lineTo(s, 0.25f, top, path2, 0.85f * s + left);
            path2.quadTo(s * 0.88f + left, 0.31f * s + top, 0.875f * s + left, s * 0.359f + top);
            path2.cubicTo(0.803f * s + left, 0.359f * s + top, 0.815f * s + left, 0.375f * s + top,
                    s * 0.88f + left, s * 0.42f + top);
            path2.quadTo(0.88f * s + left, s * 0.48f + top, 0.843f * s + left, s * 0.53f + top);
            path2.quadTo(0.775f * s + left, 0.46f * s + top, 0.75f * s + left, s * 0.41f + top);
            path2.quadTo(0.76f * s + left, 0.2f * s + top, s * 0.62f + left, s * 0.15f + top);
            path2.close();
            // As with the outline, overlapping detail subpaths leave their shared area unfilled.
            path2.setFillType(Path.FillType.EVEN_ODD);
        }
    }

}
