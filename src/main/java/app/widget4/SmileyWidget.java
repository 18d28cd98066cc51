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
 * Inspiration widget that draws a smiley: a round face in the primary colour with two eyes and a
 * smiling mouth in the secondary colour. The face stays round and centred at any span.
 */
public final class SmileyWidget extends BaseWidget {

    public RectF iconBounds;
    public float iconSize;
    public Paint facePaint, featurePaint, mouthPaint;
    public Path facePath, eyePath, mouthPath;

    public SmileyWidget(Context context, int category) {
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
        facePaint = PathDrawUtils.createPaint(1, 1);
        featurePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mouthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        facePath = new Path();
        eyePath = new Path();
        mouthPath = new Path();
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
        PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, facePaint);
        facePaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), secondaryColor, featurePaint);
        featurePaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), secondaryColor, mouthPaint);
        mouthPaint.setStyle(Paint.Style.STROKE);
        mouthPaint.setStrokeCap(Paint.Cap.ROUND);
        iconSize = Math.min(contentRect.width(), contentRect.height());
        float inset = iconSize * 0.02f;
        iconBounds.set(contentRect.centerX() - iconSize / 2.0f + inset, contentRect.centerY() - iconSize / 2.0f + inset,
                contentRect.centerX() + iconSize / 2.0f - inset, contentRect.centerY() + iconSize / 2.0f - inset);
        iconSize = iconBounds.width();
        float left = iconBounds.left;
        float top = iconBounds.top;
        float u = iconSize;
        facePath.reset();
        eyePath.reset();
        mouthPath.reset();
        facePath.addCircle(left + 0.5f * u, top + 0.5f * u, 0.46f * u, Path.Direction.CW);
        // Eyes: two upright ovals above the middle.
        eyePath.addOval(left + 0.32f * u, top + 0.28f * u, left + 0.41f * u, top + 0.44f * u, Path.Direction.CW);
        eyePath.addOval(left + 0.59f * u, top + 0.28f * u, left + 0.68f * u, top + 0.44f * u, Path.Direction.CW);
        // Mouth: the lower part of a circle around the face's centre, from 20 to 160 degrees. Its
        // stroke grows with the face.
        mouthPaint.setStrokeWidth(0.05f * u);
        mouthPath.arcTo(left + 0.25f * u, top + 0.25f * u, left + 0.75f * u, top + 0.75f * u, 20.0f, 140.0f, true);
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        // The face first, the features over it.
        canvas.drawPath(facePath, facePaint);
        canvas.drawPath(eyePath, featurePaint);
        canvas.drawPath(mouthPath, mouthPaint);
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
