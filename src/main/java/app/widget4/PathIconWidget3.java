package app.widget4;

import app.icon2.PathDrawUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Path icon widget that draws a heart in the highlight colour with a light stroke along its upper
 * left lobe in the primary colour.
 */
public final class PathIconWidget3 extends BaseWidget {

    public RectF iconBounds;
    public float iconSize;
    public Paint heartPaint, shinePaint;
    public Path heartPath, shinePath;

    public PathIconWidget3(Context context, int category) {
        super(context, category);
    }

    /**
     * The paths and paints exist before initialized is set; buildPaths returns at once until
     * then, so a resize or reset that arrives before the bind does nothing.
     */
    @Override
    public final void bind(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        setMinSpan(1, 1);
        // Previews take no touches.
        if (!isPreview) {
            setOnTouchListener(this);
        }
        iconBounds = new RectF();
        heartPaint = PathDrawUtils.createPaint(1, 1);
        shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        heartPath = new Path();
        shinePath = new Path();
        initialized = true;
        buildPaths();
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        applyResize(spanX, spanY, x, y);
        buildPaths();
        notifyResized();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    @Override
    public final void clearCache() {
        loadStyle();
        clearState();
        buildPaths();
        invalidate();
    }

    /**
     * Lays the figure out for the current size and colours: a square of the content's short
     * side, centred and inset by 2%; every point is a fraction u of its side.
     */
    public final void buildPaths() {
        if (!initialized) {
            return;
        }
        PaintUtils.setHexColor(new StringBuilder("#"), highlightColor, heartPaint);
        heartPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, shinePaint);
        shinePaint.setStyle(Paint.Style.STROKE);
        shinePaint.setStrokeCap(Paint.Cap.ROUND);
        iconSize = Math.min(contentRect.width(), contentRect.height());
        float inset = iconSize * 0.02f;
        iconBounds.set(contentRect.centerX() - iconSize / 2.0f + inset, contentRect.centerY() - iconSize / 2.0f + inset,
                contentRect.centerX() + iconSize / 2.0f - inset, contentRect.centerY() + iconSize / 2.0f - inset);
        iconSize = iconBounds.width();
        float left = iconBounds.left;
        float top = iconBounds.top;
        float u = iconSize;
        heartPath.reset();
        shinePath.reset();
        // Two cubic lobes meeting at the notch (0.5, 0.3) and the point (0.5, 0.88).
        heartPath.moveTo(left + 0.5f * u, top + 0.88f * u);
        heartPath.cubicTo(left + 0.14f * u, top + 0.62f * u, left + 0.02f * u, top + 0.38f * u, left + 0.2f * u, top + 0.2f * u);
        heartPath.cubicTo(left + 0.32f * u, top + 0.08f * u, left + 0.46f * u, top + 0.14f * u, left + 0.5f * u, top + 0.3f * u);
        heartPath.cubicTo(left + 0.54f * u, top + 0.14f * u, left + 0.68f * u, top + 0.08f * u, left + 0.8f * u, top + 0.2f * u);
        heartPath.cubicTo(left + 0.98f * u, top + 0.38f * u, left + 0.86f * u, top + 0.62f * u, left + 0.5f * u, top + 0.88f * u);
        heartPath.close();
        // The shine: a short arc inside the left lobe.
        shinePaint.setStrokeWidth(0.04f * u);
        shinePath.arcTo(left + 0.16f * u, top + 0.2f * u, left + 0.44f * u, top + 0.48f * u, 200.0f, 60.0f, true);
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        canvas.drawPath(heartPath, heartPaint);
        canvas.drawPath(shinePath, shinePaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, sizeClass);
        drawForeground(canvas);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.primaryColor = primaryColor;
        style.secondaryColor = secondaryColor;
        style.highlightColor = highlightColor;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        return style;
    }
}
