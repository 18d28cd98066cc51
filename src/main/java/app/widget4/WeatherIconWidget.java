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
 * Inspiration widget that draws a weather icon: a sun with eight rays in the highlight colour,
 * half hidden behind a cloud in the primary colour.
 */
public final class WeatherIconWidget extends BaseWidget {

    public RectF iconBounds;
    public float iconSize;
    public Paint sunPaint, rayPaint, cloudPaint;
    public Path sunPath, rayPath, cloudPath;

    public WeatherIconWidget(Context context, int category) {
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
        sunPaint = PathDrawUtils.createPaint(1, 1);
        rayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cloudPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sunPath = new Path();
        rayPath = new Path();
        cloudPath = new Path();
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
        PaintUtils.setHexColor(new StringBuilder("#"), highlightColor, sunPaint);
        sunPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), highlightColor, rayPaint);
        rayPaint.setStyle(Paint.Style.STROKE);
        rayPaint.setStrokeCap(Paint.Cap.ROUND);
        PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, cloudPaint);
        cloudPaint.setStyle(Paint.Style.FILL);
        iconSize = Math.min(contentRect.width(), contentRect.height());
        float inset = iconSize * 0.02f;
        iconBounds.set(contentRect.centerX() - iconSize / 2.0f + inset, contentRect.centerY() - iconSize / 2.0f + inset,
                contentRect.centerX() + iconSize / 2.0f - inset, contentRect.centerY() + iconSize / 2.0f - inset);
        iconSize = iconBounds.width();
        float left = iconBounds.left;
        float top = iconBounds.top;
        float u = iconSize;
        sunPath.reset();
        rayPath.reset();
        cloudPath.reset();
        // The sun sits in the upper left quarter; its rays start a little outside its edge.
        float sunX = left + 0.38f * u;
        float sunY = top + 0.36f * u;
        sunPath.addCircle(sunX, sunY, 0.17f * u, Path.Direction.CW);
        rayPaint.setStrokeWidth(0.035f * u);
        for (int i = 0; i < 8; i++) {
            double angle = Math.toRadians(i * 45.0);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            rayPath.moveTo(sunX + cos * 0.23f * u, sunY + sin * 0.23f * u);
            rayPath.lineTo(sunX + cos * 0.31f * u, sunY + sin * 0.31f * u);
        }
        // The cloud: a flat rounded base with three puffs over it, lower right.
        cloudPath.addRoundRect(left + 0.2f * u, top + 0.58f * u, left + 0.9f * u, top + 0.8f * u, 0.11f * u, 0.11f * u, Path.Direction.CW);
        cloudPath.addCircle(left + 0.38f * u, top + 0.6f * u, 0.13f * u, Path.Direction.CW);
        cloudPath.addCircle(left + 0.58f * u, top + 0.52f * u, 0.18f * u, Path.Direction.CW);
        cloudPath.addCircle(left + 0.76f * u, top + 0.62f * u, 0.12f * u, Path.Direction.CW);
        // The puffs overlap the base; WINDING fills the overlaps once.
        cloudPath.setFillType(Path.FillType.WINDING);
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        // Sun and rays first, so the cloud covers the lower right of the sun.
        canvas.drawPath(rayPath, rayPaint);
        canvas.drawPath(sunPath, sunPaint);
        canvas.drawPath(cloudPath, cloudPaint);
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
