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
 * Path icon widget that draws a five-pointed star in the primary colour with a smaller star in
 * the highlight colour inside it.
 */
public final class PathIconWidget6 extends BaseWidget {

    public RectF iconBounds;
    public float iconSize;
    public Paint outerPaint, innerPaint;
    public Path outerPath, innerPath;

    public PathIconWidget6(Context context, int category) {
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
        outerPaint = PathDrawUtils.createPaint(1, 1);
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPath = new Path();
        innerPath = new Path();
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
        PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, outerPaint);
        outerPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), highlightColor, innerPaint);
        innerPaint.setStyle(Paint.Style.FILL);
        iconSize = Math.min(contentRect.width(), contentRect.height());
        float inset = iconSize * 0.02f;
        iconBounds.set(contentRect.centerX() - iconSize / 2.0f + inset, contentRect.centerY() - iconSize / 2.0f + inset,
                contentRect.centerX() + iconSize / 2.0f - inset, contentRect.centerY() + iconSize / 2.0f - inset);
        iconSize = iconBounds.width();
        float left = iconBounds.left;
        float top = iconBounds.top;
        float u = iconSize;
        outerPath.reset();
        innerPath.reset();
        float cx = left + 0.5f * u;
        float cy = top + 0.53f * u;
        addStar(outerPath, cx, cy, 0.46f * u, 0.19f * u);
        addStar(innerPath, cx, cy, 0.24f * u, 0.1f * u);
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        canvas.drawPath(outerPath, outerPaint);
        canvas.drawPath(innerPath, innerPaint);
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

    /** A five-pointed star, one point straight up, alternating outer and inner radius. */
    public final void addStar(Path path, float cx, float cy, float outer, float inner) {
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(i * 36.0 - 90.0);
            float r = (i % 2 == 0) ? outer : inner;
            float x = cx + (float) Math.cos(angle) * r;
            float y = cy + (float) Math.sin(angle) * r;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }
}
