/*
 * Draws a small pause symbol for the home screen: two filled vertical bars with a stroked PAUSE
 * caption beneath them, scaled to the widget's content area. bindItem binds the item, loads the
 * style, creates the paints and paths, sets initialized, and then builds the geometry. updatePaths
 * rebuilds both paths from the current frame and colors, and it runs again from clearCache and
 * onResize. drawPaths paints the two paths, and onTouch only tracks a tap outside edit mode.
 */
package app.widget4;

import app.icon2.PathDrawUtils;
import app.paint.PaintHelper;
import util2.PaintUtils;
import app.badge.DrawHelper;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;
import com.alvaria.nillauncher.Launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public final class ArcIconWidget extends BaseWidget {

    /**
     * Copy of contentRect, refreshed on every updatePaths; every path coordinate is an offset from
     * its left and top edges.
     */
    public RectF bounds;
    /**
     * The names do not match the colors: primaryPaint strokes the caption in secondaryColor, and
     * secondaryPaint fills the bars in primaryColor.
     */
    public Paint primaryPaint, secondaryPaint;
    public Path barPath, outlinePath;
    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position to decide whether the
     * gesture was a tap.
     */
    public float downX;
    public float downY;

    @Override
    public final void bindItem(HomeItem item) {
        setItem(item);
        applyWidgetData((WidgetData) item.content);
        initView();
        setSpanSize(1, 1);
        loadStyle();

        if (!isPreview) setOnTouchListener(this);

        // The paints and paths are created before initialized is set; updatePaths returns early
        // until then, so an earlier clearCache or onResize never reaches the still-null paths.
        bounds = new RectF();
        primaryPaint = PathDrawUtils.createPaint(1, 1);
        secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPath = new Path();
        outlinePath = new Path();
        initialized = true;
        updatePaths();
    }

    @Override
    public final void clearCache() {
        loadStyle();
        backgroundCache = null;
        updatePaths();
        invalidate();
    }

    public final void updatePaths() {
        if (!initialized) return;

        // computeContentRect has to run before bounds is copied from contentRect below, or the
        // shapes would use the previous layout.
        scaleFactor = com.bumptech.glide.c_2.g(frameRect.width(), frameRect.height());
        computeContentRect();

        PaintUtils.setHexColor(new StringBuilder("#"), secondaryColor, primaryPaint);
        primaryPaint.setStyle(Paint.Style.STROKE);

        PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, secondaryPaint);
        secondaryPaint.setStyle(Paint.Style.FILL);

        bounds.left = contentRect.left;
        bounds.top = contentRect.top;
        // left plus width equals contentRect.right, and the bottom edge works the same way, so
        // bounds ends up matching contentRect.
        bounds.right = contentRect.left + contentRect.width();
        bounds.bottom = contentRect.top + contentRect.height();

        // Horizontal offsets are also multiplied by the height, so a content box wider than it is
        // tall leaves spare room on the right and the shapes are not stretched.
        float autoSize = bounds.height();
        // The paths are cleared first, so repeated rebuilds after a resize or style change do not
        // stack old shapes under new ones.
        barPath.reset();
        outlinePath.reset();

        // The stroke width is set only on primaryPaint, because the bars use a FILL paint and have
        // no stroke.
        PathDrawUtils.setStrokeWidthByHeight(bounds, 0.015f, primaryPaint);

        // Two vertical pause bars
        for (int x = (int)(bounds.left + 0.320f * autoSize); x <= bounds.left + 0.555f * autoSize; x += Math.max(1, (int)(0.235f * autoSize))) {
            // With autoSize 100 and bounds.left 0, x starts at 32 and steps by 23, so it takes the
            // values 32 and 55, and 78 passes the 55.5 limit. Each pass adds a closed rectangle
            // 11.25 wide from y 69.5 up to 11. Math.max keeps the step at 1 or more when autoSize
            // is under about 4.26, where the int cast would give 0.
            float xAxis = x, leftAxis = x + 0.1125f * autoSize, firstYAxis = bounds.top + 0.695f * autoSize, secondYAxis = bounds.top + 0.11f * autoSize;
            barPath.moveTo(xAxis, firstYAxis);
            barPath.lineTo(xAxis, secondYAxis);
            barPath.lineTo(leftAxis, secondYAxis);
            barPath.lineTo(leftAxis, firstYAxis);
            barPath.close();
        }

        // "PAUSE" caption below the bars, one letter per group
        outlinePath.moveTo(bounds.left + 0.225f * autoSize, bounds.top + 0.89f * autoSize);
        // P: the stem rises from 0.89 to 0.82. The arc starts at 270 (top) and sweeps 180 through
        // the right side to form the bowl, and the line ends back on the stem at 0.865. Because
        // forceMoveTo is false, arcTo joins the arc with a line.
        outlinePath.lineTo(bounds.left + 0.225f * autoSize, bounds.top + 0.82f * autoSize);
        outlinePath.lineTo(bounds.left + 0.25f * autoSize, bounds.top + 0.82f * autoSize);
        outlinePath.arcTo(bounds.left + 0.235f * autoSize, bounds.top + 0.82f * autoSize, bounds.left + 0.28f * autoSize, bounds.top + 0.865f * autoSize, 270, 180, false);
        outlinePath.lineTo(bounds.left + 0.225f * autoSize, bounds.top + 0.865f * autoSize);
        // A: two slanted strokes meet at the apex, and a separate moveTo draws the crossbar at
        // 0.87.
        outlinePath.moveTo(bounds.left + 0.335f * autoSize, bounds.top + 0.89f * autoSize);
        outlinePath.lineTo(bounds.left + 0.37f * autoSize, bounds.top + 0.82f * autoSize);
        outlinePath.lineTo(bounds.left + 0.405f * autoSize, bounds.top + 0.89f * autoSize);
        outlinePath.moveTo(bounds.left + 0.345f * autoSize, bounds.top + 0.87f * autoSize);
        outlinePath.lineTo(bounds.left + 0.395f * autoSize, bounds.top + 0.87f * autoSize);

        outlinePath.moveTo(bounds.left + 0.4725f * autoSize, bounds.top + 0.82f * autoSize);
        DrawHelper.lineToScaledOffset(autoSize, 0.8625f, bounds.top, outlinePath, bounds.left + 0.4725f * autoSize);
        // U: the sweep of -180 from the left point runs through the bottom of the oval, which
        // joins the two vertical sides.
        outlinePath.arcTo(bounds.left + 0.4725f * autoSize, bounds.top + 0.8325f * autoSize, bounds.left + 0.53f * autoSize, bounds.top + 0.8925f * autoSize, 180, -180, false);
        outlinePath.lineTo(bounds.left + 0.53f * autoSize, bounds.top + 0.82f * autoSize);
        PaintHelper.moveToScaledOffset(autoSize, 0.83f, bounds.top, outlinePath, bounds.left + 0.6475f * autoSize);
        // S: the upper arc and the lower arc chain together into one stroke.
        outlinePath.arcTo(bounds.left + 0.605f * autoSize, bounds.top + 0.8175f * autoSize, bounds.left + 0.65f * autoSize, bounds.top + 0.855f * autoSize, 330, -240, false);
        outlinePath.arcTo(bounds.left + 0.6025f * autoSize, bounds.top + 0.855f * autoSize, bounds.left + 0.6525f * autoSize, bounds.top + 0.8925f * autoSize, 270, 245, false);

        // E: the middle arm is a narrow loop 0.005 tall, so a single open stroke covers the top,
        // middle and bottom arms.
        outlinePath.moveTo(bounds.left + 0.7725f * autoSize, bounds.top + 0.82f * autoSize);
        outlinePath.lineTo(bounds.left + 0.7275f * autoSize, bounds.top + 0.82f * autoSize);
        outlinePath.lineTo(bounds.left + 0.7275f * autoSize, bounds.top + 0.8525f * autoSize);
        outlinePath.lineTo(bounds.left + 0.765f * autoSize, bounds.top + 0.8525f * autoSize);
        outlinePath.lineTo(bounds.left + 0.765f * autoSize, bounds.top + 0.8575f * autoSize);
        outlinePath.lineTo(bounds.left + 0.7275f * autoSize, bounds.top + 0.8575f * autoSize);
        outlinePath.lineTo(bounds.left + 0.7275f * autoSize, bounds.top + 0.89f * autoSize);
        outlinePath.lineTo(bounds.left + 0.7725f * autoSize, bounds.top + 0.89f * autoSize);
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        // The caption lies between 0.82 and 0.89 of the height, below the bars, which end at
        // 0.695, so the drawing order does not change the result.
        canvas.drawPath(outlinePath, primaryPaint);
        canvas.drawPath(barPath, secondaryPaint);
    }

    public ArcIconWidget(Context context, int id) {
        super(context, id);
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
        // Layers are drawn from back to front: background, border, content at scaleFactor, then
        // foreground.
        super.onDraw(canvas);

        drawBackground(canvas);
        drawBorder(canvas);

        drawContent(canvas, scaleFactor);
        drawForeground(canvas);
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        // The new span and position are applied before updatePaths, so the paths are rebuilt for
        // the resized frame before the layout refresh and the log entry.
        applySpanAndPosition(spanX, spanY, x, y);
        updatePaths();
        refreshLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildLabelString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new WidgetStyle on each call from the current background, border, corner,
        // opacity and shadow fields, under the ID_BACKGROUND_COLOR key.
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.cornerRadius = cornerRadius;
        style.opacity = opacity;
        style.shadowEnabled = shadowEnabled;
        return style;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the base class handles the touch. Otherwise the listener returns false and
        // never consumes the event.
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(v, event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX(), upY = event.getY();
                if (LauncherUtils.isTapGesture(downX, upX, downY, upY, false, false)) {
                    float xAxis = bounds.left;
                }
                break;
        }
        return false;
    }
}
