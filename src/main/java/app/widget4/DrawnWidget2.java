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
 * Widget that draws a fixed picture in two colours, like DrawnWidget: two mountains filled with
 * the secondary colour, their snow caps and a sun in the primary colour.
 */
public final class DrawnWidget2 extends BaseWidget {

    public RectF iconBounds;
    public float iconSize;
    public Paint outerPaint, innerPaint;
    public Path outerPath, innerPath;

    public DrawnWidget2(Context context, int category) {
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
        PaintUtils.setHexColor(new StringBuilder("#"), secondaryColor, outerPaint);
        outerPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, innerPaint);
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
        // The large mountain, peak at (0.4, 0.22), and a smaller one behind it on the right.
        outerPath.moveTo(left + 0.06f * u, top + 0.86f * u);
        outerPath.lineTo(left + 0.4f * u, top + 0.22f * u);
        outerPath.lineTo(left + 0.74f * u, top + 0.86f * u);
        outerPath.close();
        outerPath.moveTo(left + 0.5f * u, top + 0.86f * u);
        outerPath.lineTo(left + 0.72f * u, top + 0.46f * u);
        outerPath.lineTo(left + 0.94f * u, top + 0.86f * u);
        outerPath.close();
        // Snow caps: the top of each mountain down to a zigzag edge.
        innerPath.moveTo(left + 0.4f * u, top + 0.22f * u);
        innerPath.lineTo(left + 0.49f * u, top + 0.39f * u);
        innerPath.lineTo(left + 0.44f * u, top + 0.36f * u);
        innerPath.lineTo(left + 0.4f * u, top + 0.41f * u);
        innerPath.lineTo(left + 0.36f * u, top + 0.36f * u);
        innerPath.lineTo(left + 0.31f * u, top + 0.39f * u);
        innerPath.close();
        innerPath.moveTo(left + 0.72f * u, top + 0.46f * u);
        innerPath.lineTo(left + 0.78f * u, top + 0.57f * u);
        innerPath.lineTo(left + 0.72f * u, top + 0.55f * u);
        innerPath.lineTo(left + 0.66f * u, top + 0.57f * u);
        innerPath.close();
        // The sun, upper right.
        innerPath.addCircle(left + 0.8f * u, top + 0.2f * u, 0.09f * u, Path.Direction.CW);
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        // The caps lie inside the mountains, so they are drawn after them.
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
}
