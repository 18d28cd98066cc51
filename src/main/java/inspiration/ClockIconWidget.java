package inspiration;

import app.icon2.PathDrawUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import widget.BaseWidget;

import java.util.Calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Inspiration widget that draws a clock icon: a face in the primary colour with a rim and twelve
 * marks in the secondary colour, and hour and minute hands (secondary) and a centre dot
 * (highlight) set to the time when it is drawn.
 */
public final class ClockIconWidget extends BaseWidget {

    public RectF iconBounds;
    public float iconSize;
    public Paint facePaint, rimPaint, markPaint, handPaint, dotPaint;
    public Path facePath, markPath;
    public float centerX, centerY, faceRadius;

    public ClockIconWidget(Context context, int category) {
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
        rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        facePath = new Path();
        markPath = new Path();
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
        PaintUtils.setHexColor(new StringBuilder("#"), secondaryColor, rimPaint);
        rimPaint.setStyle(Paint.Style.STROKE);
        PaintUtils.setHexColor(new StringBuilder("#"), secondaryColor, markPaint);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
        PaintUtils.setHexColor(new StringBuilder("#"), secondaryColor, handPaint);
        handPaint.setStyle(Paint.Style.STROKE);
        handPaint.setStrokeCap(Paint.Cap.ROUND);
        PaintUtils.setHexColor(new StringBuilder("#"), highlightColor, dotPaint);
        dotPaint.setStyle(Paint.Style.FILL);
        iconSize = Math.min(contentRect.width(), contentRect.height());
        float inset = iconSize * 0.02f;
        iconBounds.set(contentRect.centerX() - iconSize / 2.0f + inset, contentRect.centerY() - iconSize / 2.0f + inset,
                contentRect.centerX() + iconSize / 2.0f - inset, contentRect.centerY() + iconSize / 2.0f - inset);
        iconSize = iconBounds.width();
        float left = iconBounds.left;
        float top = iconBounds.top;
        float u = iconSize;
        facePath.reset();
        markPath.reset();
        centerX = left + 0.5f * u;
        centerY = top + 0.5f * u;
        faceRadius = 0.44f * u;
        facePath.addCircle(centerX, centerY, faceRadius, Path.Direction.CW);
        rimPaint.setStrokeWidth(0.04f * u);
        markPaint.setStrokeWidth(0.025f * u);
        // Twelve marks; the quarter marks are twice as long.
        for (int i = 0; i < 12; i++) {
            double angle = Math.toRadians(i * 30.0);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            float inner = (i % 3 == 0) ? 0.3f * u : 0.35f * u;
            markPath.moveTo(centerX + cos * inner, centerY + sin * inner);
            markPath.lineTo(centerX + cos * 0.39f * u, centerY + sin * 0.39f * u);
        }
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        canvas.drawPath(facePath, facePaint);
        canvas.drawCircle(centerX, centerY, faceRadius, rimPaint);
        canvas.drawPath(markPath, markPaint);
        // The hands follow the time of this draw: the hour hand moves on with the minutes, 0 is
        // twelve o'clock and the angles run clockwise.
        Calendar now = Calendar.getInstance();
        float minutes = now.get(Calendar.MINUTE);
        float hours = now.get(Calendar.HOUR) + minutes / 60.0f;
        drawHand(canvas, hours * 30.0f, 0.22f * iconSize, 0.05f * iconSize);
        drawHand(canvas, minutes * 6.0f, 0.32f * iconSize, 0.035f * iconSize);
        canvas.drawCircle(centerX, centerY, 0.045f * iconSize, dotPaint);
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

    /** One hand from the centre at the given angle (degrees clockwise from twelve). */
    public final void drawHand(Canvas canvas, float degrees, float length, float width) {
        double angle = Math.toRadians(degrees - 90.0f);
        handPaint.setStrokeWidth(width);
        canvas.drawLine(centerX, centerY, centerX + (float) Math.cos(angle) * length,
                centerY + (float) Math.sin(angle) * length, handPaint);
    }
}
