/*
 * Draws a one-cell glyph: a filled body with a straight left edge and a right side built from
 * circular arcs, and two rounded shapes in a second color placed on top of it. bindItem sets up
 * the item, style, paints and paths, and only then sets initialized and builds the geometry.
 * updatePaths recomputes both paths from the frame whenever clearCache or onResize calls it.
 * drawPaths fills the body first and the details second, so the details stay visible. onTouch
 * records a possible tap outside edit mode.
 */
package app.widget4;

import app.icon2.PathDrawUtils;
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

public final class CurveIconWidget extends BaseWidget {

    /**
     * Copy of contentRect used as the origin for every coordinate. Offsets on both axes are
     * multiplied by its height, so the glyph stays square within a wider box.
     */
    public RectF bounds;
    /**
     * Both paints fill. primaryPaint takes primaryColor for the body, and secondaryPaint takes
     * secondaryColor for the detail shapes.
     */
    public Paint primaryPaint, secondaryPaint;
    public Path barPath, outlinePath;
    /**
     * Coordinates of the last ACTION_DOWN, kept so they can be compared with the ACTION_UP point.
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

        // These objects must exist before initialized is set, because updatePaths returns early
        // while it is false and dereferences them once it is true.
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
        // computeContentRect has to finish before bounds is copied from contentRect, or the glyph
        // would follow the old layout.
        scaleFactor = com.bumptech.glide.c_2.g(frameRect.width(), frameRect.height());
        computeContentRect();

        PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, primaryPaint);
        primaryPaint.setStyle(Paint.Style.FILL);

        PaintUtils.setHexColor(new StringBuilder("#"), secondaryColor, secondaryPaint);
        secondaryPaint.setStyle(Paint.Style.FILL);

        bounds.left = contentRect.left;
        bounds.top = contentRect.top;
        // left plus width is contentRect.right, and the bottom edge is derived the same way.
        bounds.right = contentRect.left + contentRect.width();
        bounds.bottom = contentRect.top + contentRect.height();

        float autoSize = bounds.height();
        // Both paths are reset so each rebuild replaces the geometry instead of appending to it.
        barPath.reset();
        outlinePath.reset();

        // Body shape, filled with the primary paint
        barPath.moveTo(bounds.left + 0.100f * autoSize, bounds.top + 0.695f * autoSize);
        barPath.lineTo(bounds.left + 0.100f * autoSize, bounds.top + 0.300f * autoSize);
        barPath.quadTo(bounds.left + 0.100f * autoSize, bounds.top + 0.290f * autoSize, bounds.left + 0.115f * autoSize, bounds.top + 0.290f * autoSize);
        barPath.lineTo(bounds.left + 0.300f * autoSize, bounds.top + 0.290f * autoSize);
        // The oval spans 0.09 to 0.51 by 0.29 to 0.71, so its center is (0.30, 0.50) and its
        // radius is 0.21. The arc starts at 270, the top, and sweeps 61 to 331. At autoSize 1 it
        // ends near (0.484, 0.398), where the larger right-hand arcs take over.
        barPath.arcTo(bounds.left + 0.090f * autoSize, bounds.top + 0.290f * autoSize, bounds.left + 0.510f * autoSize, bounds.top + 0.710f * autoSize, 270, 61, false);
        // The right oval is centered near (0.68, 0.50). The arc starts at 207.5 and sweeps 220
        // clockwise, through the top and right, ending at 67.5 on the lower right. The next arc
        // picks up at 68.5, and forceMoveTo false joins the two with a short line.
        barPath.arcTo(bounds.left + 0.460f * autoSize, bounds.top + 0.275f * autoSize, bounds.left + 0.900f * autoSize, bounds.top + 0.725f * autoSize, 207.5f, 220, false);
        barPath.arcTo(bounds.left + 0.470f * autoSize, bounds.top + 0.275f * autoSize, bounds.left + 0.900f * autoSize, bounds.top + 0.7235f * autoSize, 68.5f, 85, false);
        DrawHelper.lineToScaledOffset(autoSize, 0.6000f, bounds.top, barPath, bounds.left + 0.485f * autoSize);
        // This reuses the first oval from 29 to 90, which brings the outline down to its bottom
        // point (0.30, 0.71) before the straight bottom edge returns to the start.
        barPath.arcTo(bounds.left + 0.090f * autoSize, bounds.top + 0.290f * autoSize, bounds.left + 0.510f * autoSize, bounds.top + 0.710f * autoSize, 29, 61, false);
        barPath.lineTo(bounds.left + 0.115f * autoSize, bounds.top + 0.710f * autoSize);
        barPath.quadTo(bounds.left + 0.100f * autoSize, bounds.top + 0.710f * autoSize, bounds.left + 0.100f * autoSize, bounds.top + 0.695f * autoSize);
        // close() seals the contour, so the FILL paint covers the whole body.
        barPath.close();

        // Two rounded detail shapes drawn over the body with the secondary paint
        outlinePath.moveTo(bounds.left + 0.232500f * autoSize, bounds.top + 0.590f * autoSize);
        outlinePath.lineTo(bounds.left + 0.232500f * autoSize, bounds.top + 0.4225f * autoSize);
        outlinePath.quadTo(bounds.left + 0.235200f * autoSize, bounds.top + 0.410f * autoSize, bounds.left + 0.250f * autoSize, bounds.top + 0.410f * autoSize);
        outlinePath.lineTo(bounds.left + 0.285f * autoSize, bounds.top + 0.410f * autoSize);
        outlinePath.quadTo(bounds.left + 0.300f * autoSize, bounds.top + 0.410f * autoSize, bounds.left + 0.300f * autoSize, bounds.top + 0.4225f * autoSize);
        outlinePath.lineTo(bounds.left + 0.300f * autoSize, bounds.top + 0.595f * autoSize);
        outlinePath.quadTo(bounds.left + 0.300f * autoSize, bounds.top + 0.6075f * autoSize, bounds.left + 0.285f * autoSize, bounds.top + 0.6075f * autoSize);
        outlinePath.lineTo(bounds.left + 0.250f * autoSize, bounds.top + 0.6075f * autoSize);
        outlinePath.quadTo(bounds.left + 0.232500f * autoSize, bounds.top + 0.6075f * autoSize, bounds.left + 0.232500f * autoSize, bounds.top + 0.590f * autoSize);
        outlinePath.close();
        // Second detail: a T shape. Its crossbar spans x 0.5925 to 0.78 at y 0.41 to 0.46, and its
        // stem spans x 0.6525 to 0.72 down to 0.6075, all with rounded corners.
        outlinePath.moveTo(bounds.left + 0.6525f * autoSize, bounds.top + 0.590f * autoSize);
        outlinePath.lineTo(bounds.left + 0.6525f * autoSize, bounds.top + 0.465f * autoSize);
        outlinePath.quadTo(bounds.left + 0.6525f * autoSize, bounds.top + 0.460f * autoSize, bounds.left + 0.6475f * autoSize, bounds.top + 0.460f * autoSize);
        outlinePath.lineTo(bounds.left + 0.6075f * autoSize, bounds.top + 0.460f * autoSize);
        outlinePath.quadTo(bounds.left + 0.5925f * autoSize, bounds.top + 0.460f * autoSize, bounds.left + 0.5925f * autoSize, bounds.top + 0.445f * autoSize);
        outlinePath.lineTo(bounds.left + 0.5925f * autoSize, bounds.top + 0.4225f * autoSize);
        outlinePath.quadTo(bounds.left + 0.5925f * autoSize, bounds.top + 0.410f * autoSize, bounds.left + 0.6075f * autoSize, bounds.top + 0.410f * autoSize);
        outlinePath.lineTo(bounds.left + 0.765f * autoSize, bounds.top + 0.410f * autoSize);
        outlinePath.quadTo(bounds.left + 0.780f * autoSize, bounds.top + 0.410f * autoSize, bounds.left + 0.780f * autoSize, bounds.top + 0.4225f * autoSize);
        outlinePath.lineTo(bounds.left + 0.780f * autoSize, bounds.top + 0.445f * autoSize);
        outlinePath.quadTo(bounds.left + 0.780f * autoSize, bounds.top + 0.460f * autoSize, bounds.left + 0.765f * autoSize, bounds.top + 0.460f * autoSize);
        outlinePath.lineTo(bounds.left + 0.725f * autoSize, bounds.top + 0.460f * autoSize);
        outlinePath.quadTo(bounds.left + 0.7200f * autoSize, bounds.top + 0.460f * autoSize, bounds.left + 0.7200f * autoSize, bounds.top + 0.465f * autoSize);
        outlinePath.lineTo(bounds.left + 0.7200f * autoSize, bounds.top + 0.595f * autoSize);
        outlinePath.quadTo(bounds.left + 0.7200f * autoSize, bounds.top + 0.6075f * autoSize, bounds.left + 0.705f * autoSize, bounds.top + 0.6075f * autoSize);
        outlinePath.lineTo(bounds.left + 0.670f * autoSize, bounds.top + 0.6075f * autoSize);
        outlinePath.quadTo(bounds.left + 0.6525f * autoSize, bounds.top + 0.6075f * autoSize, bounds.left + 0.6525f * autoSize, bounds.top + 0.590f * autoSize);
        outlinePath.close();
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        // The body is drawn before the details; in the reverse order the opaque body fill would
        // hide them.
        canvas.drawPath(barPath, primaryPaint);
        canvas.drawPath(outlinePath, secondaryPaint);
    }

    public CurveIconWidget(Context context, int id) {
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
        // Layers are painted back to front: background, border, content at the current
        // scaleFactor, then foreground.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);

        drawContent(canvas, scaleFactor);
        drawForeground(canvas);
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        // Span and position are updated first, so updatePaths measures the resized frame. The
        // layout refresh and the WIDGET_RESIZE log follow.
        applySpanAndPosition(spanX, spanY, x, y);
        updatePaths();
        refreshLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildLabelString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Each call returns a fresh WidgetStyle holding the widget's current background, border,
        // corner radius, opacity and shadow values.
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
        // During edit mode the event goes to the base class. Otherwise this listener records the
        // touch points and returns false, so it never claims the event.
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
