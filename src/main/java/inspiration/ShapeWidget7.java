package inspiration;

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
 * Inspiration widget that draws a flower shape: six round petals in the primary colour around a
 * centre in the highlight colour, with a ring in the secondary colour between them.
 */
public final class ShapeWidget7 extends BaseWidget {

    public RectF iconBounds;
    public float iconSize;
    public Paint petalPaint, ringPaint, centerPaint;
    public Path petalPath, ringPath, centerPath;

    public ShapeWidget7(Context context, int category) {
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
        petalPaint = PathDrawUtils.createPaint(1, 1);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        petalPath = new Path();
        ringPath = new Path();
        centerPath = new Path();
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
        PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, petalPaint);
        petalPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), secondaryColor, ringPaint);
        ringPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), highlightColor, centerPaint);
        centerPaint.setStyle(Paint.Style.FILL);
        iconSize = Math.min(contentRect.width(), contentRect.height());
        float inset = iconSize * 0.02f;
        iconBounds.set(contentRect.centerX() - iconSize / 2.0f + inset, contentRect.centerY() - iconSize / 2.0f + inset,
                contentRect.centerX() + iconSize / 2.0f - inset, contentRect.centerY() + iconSize / 2.0f - inset);
        iconSize = iconBounds.width();
        float left = iconBounds.left;
        float top = iconBounds.top;
        float u = iconSize;
        petalPath.reset();
        ringPath.reset();
        centerPath.reset();
        float cx = left + 0.5f * u;
        float cy = top + 0.5f * u;
        // Six petals of radius 0.16u, their centres 0.28u from the middle, one straight up.
        for (int i = 0; i < 6; i++) {
            double angle = Math.toRadians(i * 60.0 - 90.0);
            petalPath.addCircle(cx + (float) Math.cos(angle) * 0.28f * u, cy + (float) Math.sin(angle) * 0.28f * u,
                    0.16f * u, Path.Direction.CW);
        }
        petalPath.setFillType(Path.FillType.WINDING);
        ringPath.addCircle(cx, cy, 0.2f * u, Path.Direction.CW);
        centerPath.addCircle(cx, cy, 0.13f * u, Path.Direction.CW);
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        canvas.drawPath(petalPath, petalPaint);
        canvas.drawPath(ringPath, ringPaint);
        canvas.drawPath(centerPath, centerPaint);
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
