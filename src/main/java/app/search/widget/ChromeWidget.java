/*
 * Draws a centre dot and three curved segments as one filled path, and opens an app package when
 * the icon area is tapped. onBind creates the paint, path and rectangles, and buildChromeIcon
 * fills the path from cellBounds. onWidgetResize and reload rebuild the path, and drawLayerY is
 * the one layer callback that paints it. downX and downY carry the press from ACTION_DOWN to
 * ACTION_UP, where a tap that began inside iconRect launches. buildChromeIcon needs the objects
 * that onBind creates, so onBind must come first.
 */
package app.search.widget;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import util2.PaintUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import widget.BaseWidget;

public final class ChromeWidget extends BaseWidget {
    /**
     * Fill paint. buildChromeIcon resets its style and colour from colorHex on every rebuild.
     */
    public Paint paint;
    public RectF boundsRect, iconRect;
    public float centerX, centerY;
    public float downX, downY;
    /**
     * Rebuilt from scratch by buildChromeIcon and drawn in a single call in drawLayerY.
     */
    public Path path;

    public ChromeWidget(Context context, int styleResId) {
        super(context, styleResId);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        applyResize(spanX, spanY, x, y);
        buildChromeIcon();
        updateLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.formatPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), x,
                ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void reload() {
        clearState();
        cachedLayer = null;
        buildChromeIcon();
        invalidate();
    }

    @Override
    public final void onBind(HomeItem item) {
        bindItem(item);
        applyData((WidgetData) item.content);
        initDefaults();
        setMinSpan(1, 1);
        clearState();

        if (!touchAttached) {
            setOnTouchListener(this);
        }

        paint = PathDrawUtils.createPaint(1, 1);
        path = new Path();
        boundsRect = new RectF();
        iconRect = new RectF();
        sizeOnly = false;
        buildChromeIcon();
    }

    public final void buildChromeIcon() {
        // In size-only mode nothing is recomputed, so the path and iconRect keep the shape and
        // area from the last full build.
        if (sizeOnly) {
            return;
        }

        // Both rectangles end up equal to cellBounds, so the whole cell is the drawing box and the
        // tap area.
        boundsRect.left = cellBounds.left;
        boundsRect.top = cellBounds.top;
        boundsRect.right = boundsRect.left + cellBounds.width();
        boundsRect.bottom = boundsRect.top + cellBounds.height();
        halfHeight = cellBounds.height() / 2;
        computePadding();
        float iconSize = boundsRect.height();
        iconRect.left = boundsRect.left;
        iconRect.top = boundsRect.top;
        iconRect.right = boundsRect.right;
        iconRect.bottom = boundsRect.bottom;

        centerX = iconRect.centerX();
        centerY = iconRect.centerY();
        float height = iconRect.height();

        paint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), colorHex, paint);

        // Every radius scales with the cell height. A 200 px high cell gives unit 41, a hub radius
        // of 11.48 and an inner ring radius of 16.4.
        float unit = height * 0.205f;
        // The path is reset before subpaths are added. Without this, each resize or reload would
        // stack a new icon on top of the old one.
        path.reset();

        // Centre circle plus three curved segments around it
        float hubRadius = 0.28f * unit;
        path.addCircle(centerX, centerY, hubRadius, Path.Direction.CW);

        // The start angles 70, 190 and 310 run the body exactly three times, and 430 ends the
        // loop, so the segments are spaced 120 degrees apart.
        for (float angle = 70.0f; angle < 360.0f; angle += 120.0f) {
            float innerRadius = 0.4f * unit;
            // The start point is taken at the current angle on the inner ring of radius 0.4 * unit
            // around the centre.
            float startX = (float) PathPaintHelper.cosOffset(angle, innerRadius, centerX);
            float startY = (float) PathPaintHelper.sinOffset(angle, innerRadius, centerY);
            path.moveTo(startX, startY);
            // The inner arc sweeps 80 degrees, clockwise on screen. With forceMoveTo false, it is
            // joined to the current point by a line if the two differ.
            path.arcTo(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius,
                    angle, 80.0f, false);
            float arcEnd = angle + 80.0f;
            // The outer point is 61 degrees past the end of the inner arc. On the first pass the
            // inner arc runs from 70 to 150, and the line goes out to 211 degrees on the circle of
            // radius unit.
            float outerAngle = arcEnd + 61.0f;

            float outerX = (float) PathPaintHelper.cosOffset(outerAngle, unit, centerX);
            float outerY = (float) PathPaintHelper.sinOffset(outerAngle, unit, centerY);
            path.lineTo(outerX, outerY);

            // The outer arc starts at arcEnd + 60 and sweeps 112 degrees back, from 210 to 98 on
            // the first pass. close then joins it back to the inner start point, which finishes
            // the segment.
            path.arcTo(centerX - unit, centerY - unit, centerX + unit, centerY + unit, arcEnd + 60.0f, -112.0f, false);
            path.close();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.backgroundColor = backgroundColor;
        style.cardColor = cardColor;
        style.accentColor = accentColor;
        style.strokeColor = strokeColor;
        style.cornerRadius = cornerRadius;
        style.elevation = elevation;
        style.colorKey = "ID_BACKGROUND_COLOR";
        return style;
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
        drawBackground(canvas);
        drawForeground(canvas);
        drawIcon(canvas, 0);
        drawOverlay(canvas);
    }

    @Override
    public final void drawLayerA(Canvas canvas) {
    }

    @Override
    public final void drawLayerB(Canvas canvas) {
    }

    @Override
    public final void drawLayerC(Canvas canvas) {
    }

    @Override
    public final void drawLayerD(Canvas canvas) {
    }

    @Override
    public final void drawLayerU(Canvas canvas) {
    }

    @Override
    public final void drawLayerV(Canvas canvas) {
    }

    @Override
    public final void drawLayerW(Canvas canvas) {
    }

    @Override
    public final void drawLayerX(Canvas canvas) {
    }

    @Override
    public final void drawLayerY(Canvas canvas) {
        // The hub and all three segments share this one paint, so they always have the same
        // colour.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerZ(Canvas canvas) {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode, touches go to the base class, so no launch can happen while editing.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // The release point only feeds the tap test. The area check uses the stored press
                // and strict comparisons, so a press on the very edge of iconRect does not count.
                float currentX = event.getX();
                float currentY = event.getY();
                // A tap that started inside the icon area opens the target
                if (LauncherUtils.isTapGesture(downX, currentX, downY, currentY, false, false)
                        && downX > iconRect.left && downX < iconRect.right
                        && downY > iconRect.top && downY < iconRect.bottom) {
                    CompatUtils.launchPackage("com.android.chrome");
                }
            }
            // Every path returns false, so the event is never consumed here and the view's own
            // onTouchEvent still runs.
            return false;
        }
        // ACTION_DOWN only records the press. ACTION_UP is the only one that
        // can launch, and every other action does nothing.
        downX = event.getX();
        downY = event.getY();
        return false;
    }
}
