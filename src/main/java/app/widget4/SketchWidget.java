/*
 * Draws a fixed line-and-curve sketch inside a home-screen widget. bindItem creates the two paths
 * and paints, marks the widget initialized and calls setupDrawing, which clears both paths and
 * rebuilds them from the current bounds. onResize and onReset call setupDrawing again. onDraw then
 * paints the background, border, both paths and foreground in that order. Every coordinate is
 * derived from the inner box's height, so the sketch scales with the widget's height. A touch
 * listener records where a press starts and, outside edit mode, tests on release whether it was a
 * tap.
 */
package app.widget4;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.badge.DrawHelper;
import app.paint.PaintHelper;
import util2.PaintUtils;
import app.battery.ViewUtils2;
import widget.BaseWidget;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.model2.HomeItem;
import app.launcher.core.LauncherUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class SketchWidget extends BaseWidget {
    /**
     * Stroke paint for outlinePath; its colour, style and width are set in setupDrawing and the
     * width tracks innerSize.
     */
    public Paint outlinePaint;
    public Paint fillPaint;
    /**
     * Both paths are created once in bindItem and are refilled by every setupDrawing call;
     * drawPaths paints them.
     */
    public Path outlinePath;
    public Path fillPath;

    /**
     * outerBounds mirrors bounds; innerBounds is the shrunken content box that sets every
     * coordinate of the sketch.
     */
    public RectF outerBounds;
    public RectF innerBounds;

    /**
     * Scratch values reused block by block in setupDrawing: each block overwrites originX, originY
     * and unit before it adds segments, so no block depends on an earlier block's values.
     */
    public float unit;
    public float originX, originY;
    public float innerSize;
    /**
     * Where the last ACTION_DOWN landed, kept so ACTION_UP can compare against it.
     */
    public float touchDownX, touchDownY;

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.styleId = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.backgroundAlpha = backgroundAlpha;
        style.cornerRadius = cornerRadius;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.shadowColor = shadowColor;
        return style;
    }

    @Override
    public final void bindItem(HomeItem item) {
        setItem(item);
        WidgetData wd = (WidgetData) item.content;
        setWidgetData(wd);
        initWidget();
        setDefaultSpan(1, 1);
        updateBackground();
        // In preview mode no touch listener is attached, so a preview never reaches onTouch.
        if (!previewMode)
            this.setOnTouchListener(this);

        outerBounds = new RectF();
        innerBounds = new RectF();

        outlinePath = new Path();
        fillPath = new Path();

        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        initialized = true;
        setupDrawing();
    }

    @Override
    public final void onResize(int spanX, int spanY, int minSpanX, int minSpanY) {
        applySpan(spanX, spanY, minSpanX, minSpanY);
        setupDrawing();
        refreshLayout();
        com.google.android.gms.internal.ads.c_2.logPair(
                PathDrawUtils.buildPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), minSpanX, ", y:", minSpanY,
                "WIDGET_RESIZE");
    }

    @Override
    public final void onReset() {
        updateBackground();
        cachedBackground = null;
        setupDrawing();
        invalidate();
    }

    /**
     * Recomputes colours, paints and both paths from bounds and contentBounds. Because all later
     * maths uses innerSize, a box 200 px high gives unit 30, a stroke width of 1.2 and a first
     * origin of left + 13.4, top + 70.
     */
    public final void setupDrawing() {
        // bindItem sets initialized, so an earlier onResize or onReset call returns here and never
        // touches the paths or paints, which are still null.
        if (!initialized)
            return;
        sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
        loadColors();
        // The outline colour comes from primaryColor and the fill colour from secondaryColor; both
        // are used as hex text after a leading "#".
        PaintUtils.applyColor(new StringBuilder("#"), primaryColor, outlinePaint);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);

        fillPaint.setColor(Color.parseColor("#" + secondaryColor));
        // One scaled-pixel in device pixels, truncated to a whole number by the int cast: 2.625
        // becomes 2.
        float thickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        fillPaint.setStrokeWidth((int) thickness);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);

        // Without these resets each rebuild would append a second copy of the sketch on top of the
        // old segments.
        outlinePath.reset();
        fillPath.reset();

        outerBounds.left = bounds.left;
        outerBounds.top = bounds.top;
        // Left plus width gives the same value as bounds.right; the bottom is found the same way.
        outerBounds.right = bounds.left + bounds.width();
        outerBounds.bottom = bounds.top + bounds.height();

        // The same shrink is subtracted on all four sides, so innerBounds stays centred within
        // contentBounds.
        float shrink = ViewUtils2.inset(contentBounds, 0.02f, 0.49f);
        innerBounds.left = contentBounds.left + shrink;
        innerBounds.top = contentBounds.top + shrink;
        innerBounds.right = contentBounds.right - shrink;
        innerBounds.bottom = contentBounds.bottom - shrink;

        // Only the height is taken, so a wider box does not stretch the sketch; it is laid out
        // from innerBounds.left.
        innerSize = innerBounds.height();
        outlinePaint.setStrokeWidth(innerSize * 0.006f);
        originX = innerBounds.left + innerSize * 0.067f;
        originY = innerBounds.top + innerSize * 0.350f;
        unit = innerSize * 0.15f;

        // Step 1
        PaintHelper.moveBelow(unit, 0.080f, originY, outlinePath, originX + unit * 0.100f);
        DrawHelper.lineBelow(unit, 1.913f, originY, outlinePath, originX + unit * 0.100f);

        PaintHelper.moveBelow(unit, 0.22f, originY, outlinePath, originX + unit * 0.185f);
        DrawHelper.lineBelow(unit, 1.913f, originY, outlinePath, originX + unit * 0.185f);

        PaintHelper.moveBelow(unit, 0.350f, originY, outlinePath, originX + unit * 0.270f);
        DrawHelper.lineBelow(unit, 1.913f, originY, outlinePath, originX + unit * 0.270f);

        PaintHelper.moveBelow(unit, 0.520f, originY, outlinePath, originX + unit * 0.365f);
        DrawHelper.lineBelow(unit, 1.913f, originY, outlinePath, originX + unit * 0.365f);

        PaintHelper.moveBelow(unit, 0.700f, originY, outlinePath, originX + unit * 0.450f);
        DrawHelper.lineBelow(unit, 1.913f, originY, outlinePath, originX + unit * 0.450f);

        PaintHelper.moveBelow(unit, 0.080f, originY, outlinePath, originX + unit * 0.110f);
        DrawHelper.lineBelow(unit, 1.915f, originY, outlinePath, originX + unit * 1.160f);

        PaintHelper.moveBelow(unit, 0.080f, originY, outlinePath, originX + unit * 0.200f);
        DrawHelper.lineBelow(unit, 1.915f, originY, outlinePath, originX + unit * 1.260f);

        PaintHelper.moveBelow(unit, 0.080f, originY, outlinePath, originX + unit * 0.310f);
        DrawHelper.lineBelow(unit, 1.915f, originY, outlinePath, originX + unit * 1.370f);

        PaintHelper.moveBelow(unit, 0.080f, originY, outlinePath, originX + unit * 0.420f);
        DrawHelper.lineBelow(unit, 1.915f, originY, outlinePath, originX + unit * 1.460f);

        PaintHelper.moveBelow(unit, 0.080f, originY, outlinePath, originX + unit * 0.520f);
        DrawHelper.lineBelow(unit, 1.920f, originY, outlinePath, originX + unit * 1.570f);

        // Step 2
        originX = innerBounds.left + innerSize * 0.318f;
        originY = innerBounds.top + innerSize * 0.648f;
        unit = innerSize * 0.15f;
        DrawHelper.moveAbove(unit, 0.080f, originY, outlinePath, originX - unit * 0.100f);
        DrawHelper.lineAbove(unit, 1.913f, originY, outlinePath, originX - unit * 0.100f);

        DrawHelper.moveAbove(unit, 0.22f, originY, outlinePath, originX - unit * 0.185f);
        DrawHelper.lineAbove(unit, 1.913f, originY, outlinePath, originX - unit * 0.185f);

        DrawHelper.moveAbove(unit, 0.350f, originY, outlinePath, originX - unit * 0.270f);
        DrawHelper.lineAbove(unit, 1.913f, originY, outlinePath, originX - unit * 0.270f);

        DrawHelper.moveAbove(unit, 0.520f, originY, outlinePath, originX - unit * 0.365f);
        DrawHelper.lineAbove(unit, 1.913f, originY, outlinePath, originX - unit * 0.365f);

        DrawHelper.moveAbove(unit, 0.700f, originY, outlinePath, originX - unit * 0.450f);
        DrawHelper.lineAbove(unit, 1.913f, originY, outlinePath, originX - unit * 0.450f);

        // Step 3
        originX = innerBounds.left + innerSize * 0.333f;
        originY = innerBounds.top + innerSize * 0.652f;
        unit = innerSize * 0.15f;
        // Five near-parallel strokes 0.012 × innerSize apart. With innerSize 200 that is 2.4 px,
        // so the last (i = 4) sits 9.6 px right of the first.
        for (int i = 0; i < 5; i++) {
            float offset = innerSize * 0.012f;
            DrawHelper.moveAbove(unit, 0.080f, originY, outlinePath, originX + unit * 0.010f + i * offset);
            outlinePath.lineTo(PathPaintHelper.addScaled(unit, 0.010f, originX, i * offset), originY - unit * 1.940f);
        }
        // Three groups of five strokes each, starting 0.346 units right of the origin at heights
        // of 0.100, 0.850 and 1.580 units above it. Each stroke in a group sits 0.013 × innerSize
        // higher than the one before.
        for (int i = 0; i < 5; i++) {
            float offset = innerSize * 0.013f;
            outlinePath.moveTo(originX + unit * 0.346f, originY - unit * 0.100f - i * offset);
            outlinePath.lineTo(originX + unit * 1.05f, PathDrawUtils.subtractBoth(unit, 0.100f, originY, i * offset));
        }

        for (int i = 0; i < 5; i++) {
            float offset = innerSize * 0.013f;
            outlinePath.moveTo(originX + unit * 0.346f, originY - unit * 0.850f - i * offset);
            outlinePath.lineTo(originX + unit * 0.900f, PathDrawUtils.subtractBoth(unit, 0.850f, originY, i * offset));
        }

        for (int i = 0; i < 5; i++) {
            float offset = innerSize * 0.013f;
            outlinePath.moveTo(originX + unit * 0.346f, originY - unit * 1.580f - i * offset);
            outlinePath.lineTo(originX + unit * 1.050f, PathDrawUtils.subtractBoth(unit, 1.580f, originY, i * offset));
        }

        // Step 4
        originX = innerBounds.left + innerSize * 0.825f;
        originY = innerBounds.top + innerSize * 0.652f;
        unit = innerSize * 0.15f;
        for (int i = 0; i < 5; i++) {
            float offset = innerSize * 0.012f;
            outlinePath.moveTo(originX - unit * 0.100f + i * offset, originY - unit * 0.100f);
            outlinePath.lineTo(PathDrawUtils.subtractScaled(unit, 0.100f, originX, i * offset), originY - unit * 1.590f);
        }

        for (int i = 0; i < 5; i++) {
            float offset = innerSize * 0.013f;
            outlinePath.moveTo(originX - unit * 0.500f, originY - unit * 1.570f - i * offset);
            outlinePath.lineTo(originX + unit * 0.600f, PathDrawUtils.subtractBoth(unit, 1.570f, originY, i * offset));
        }

        // --- Step 5 ---
        originX = innerBounds.left + innerSize * 0.495f;
        originY = innerBounds.top + innerSize * 0.345f;
        unit = innerSize * 0.15f;
        for (int i = 0; i < 5; i++) {
            float offset = innerSize * 0.0145f;
            PaintHelper.moveBelow(unit, 0.100f, originY, outlinePath, originX + unit * 0.110f + i * offset);
            outlinePath.lineTo(
                    PathPaintHelper.addScaled(unit, 1.160f, originX, i * offset),
                    originY + unit * 1.950f
            );
        }
        PaintHelper.moveBelow(unit, 0.100f, originY, outlinePath, originX + unit * 1.558f);
        DrawHelper.lineBelow(unit, 1.060f, originY, outlinePath, originX + unit * 1.030f);

        PaintHelper.moveBelow(unit, 0.100f, originY, outlinePath, originX + unit * 1.458f);
        DrawHelper.lineBelow(unit, 0.950f, originY, outlinePath, originX + unit * 0.990f);

        PaintHelper.moveBelow(unit, 0.100f, originY, outlinePath, originX + unit * 1.358f);
        DrawHelper.lineBelow(unit, 0.860f, originY, outlinePath, originX + unit * 0.946f);

        PaintHelper.moveBelow(unit, 0.100f, originY, outlinePath, originX + unit * 1.258f);
        DrawHelper.lineBelow(unit, 0.780f, originY, outlinePath, originX + unit * 0.880f);

        PaintHelper.moveBelow(unit, 0.100f, originY, outlinePath, originX + unit * 1.159f);
        DrawHelper.lineBelow(unit, 0.695f, originY, outlinePath, originX + unit * 0.830f);

        PaintHelper.moveBelow(unit, 1.375f, originY, outlinePath, originX + unit * 0.850f);
        DrawHelper.lineBelow(unit, 1.960f, originY, outlinePath, originX + unit * 0.530f);

        PaintHelper.moveBelow(unit, 1.300f, originY, outlinePath, originX + unit * 0.785f);
        DrawHelper.lineBelow(unit, 1.960f, originY, outlinePath, originX + unit * 0.430f);

        PaintHelper.moveBelow(unit, 1.220f, originY, outlinePath, originX + unit * 0.735f);
        DrawHelper.lineBelow(unit, 1.960f, originY, outlinePath, originX + unit * 0.330f);

        PaintHelper.moveBelow(unit, 1.125f, originY, outlinePath, originX + unit * 0.675f);
        DrawHelper.lineBelow(unit, 1.960f, originY, outlinePath, originX + unit * 0.230f);

        PaintHelper.moveBelow(unit, 1.010f, originY, outlinePath, originX + unit * 0.620f);
        DrawHelper.lineBelow(unit, 1.960f, originY, outlinePath, originX + unit * 0.130f);

        // From here on, the shapes go into fillPath and are painted with the fill paint. A FILL
        // paint fills each subpath as if it were closed.
        originX = innerBounds.left + innerSize * 0.276f;
        originY = innerBounds.top + innerSize * 0.360f;
        unit = innerSize * 0.15f;

        // Starts at 0.1 units right and 0.1 below the origin; the last cubic returns to that same
        // point, which closes the shape.
        fillPath.moveTo(originX + unit * 0.1f, originY + unit * 0.1f);
        DrawHelper.lineBelow(unit, 0.300f, originY, fillPath, originX + unit * 0.100f);
        fillPath.cubicTo(
                originX + unit * 0.350f, originY - unit * 0.100f,
                originX + unit * 0.450f, originY - unit * 0.200f,
                originX + unit * 0.550f, originY - unit * 0.350f
        );
        fillPath.cubicTo(
                originX + unit * 0.550f, originY - unit * 0.400f,
                originX + unit * 0.520f, originY - unit * 0.470f,
                originX + unit * 0.420f, originY - unit * 0.350f
        );
        fillPath.cubicTo(
                originX + unit * 0.400f, originY - unit * 0.300f,
                originX + unit * 0.250f, originY - unit * 0.200f,
                originX + unit * 0.100f, originY + unit * 0.100f
        );

        // A second closed outline on a new origin. It also starts and ends at originX + 0.1 unit,
        // originY + 0.1 unit.
        originX = innerBounds.left + innerSize * 0.237f;
        originY = innerBounds.top + innerSize * 0.420f;
        unit = innerSize * 0.15f;
        fillPath.moveTo(originX + unit * 0.100f, originY + unit * 0.100f);
        DrawHelper.lineBelow(unit, 0.300f, originY, fillPath, originX + unit * 0.100f);
        fillPath.cubicTo(
                originX - unit * 0.200f, originY + unit * 0.750f,
                originX - unit * 0.300f, originY + unit * 0.950f,
                originX - unit * 0.500f, originY + unit * 1.200f
        );
        fillPath.cubicTo(
                originX - unit * 0.100f, originY + unit * 1.120f,
                originX - unit * 0.010f, originY + unit * 0.990f,
                originX + unit * 0.550f, originY + unit * 1.050f
        );
        fillPath.cubicTo(
                originX + unit * 0.700f, originY + unit * 1.120f,
                originX + unit * 0.650f, originY + unit * 1.300f,
                originX + unit * 0.550f, originY + unit * 1.200f
        );
        fillPath.cubicTo(
                originX + unit * 0.200f, originY + unit * 1.120f,
                originX + unit * 0.030f, originY + unit * 1.200f,
                originX - unit * 0.550f, originY + unit * 1.370f
        );
        fillPath.cubicTo(
                originX - unit * 0.700f, originY + unit * 1.400f,
                originX - unit * 0.700f, originY + unit * 1.300f,
                originX - unit * 0.650f, originY + unit * 1.200f
        );
        fillPath.cubicTo(
                originX - unit * 0.430f, originY + unit * 0.900f,
                originX - unit * 0.430f, originY + unit * 0.800f,
                originX + unit * 0.100f, originY + unit * 0.100f
        );

        originX = innerBounds.left + innerSize * 0.420f;
        originY = innerBounds.top + innerSize * 0.430f;
        unit = innerSize * 0.15f;
        // The part that starts here ends its second cubic at originX + 0.1 unit, originY + 0.12
        // unit, the same factors given to this moveBelow, so it closes on itself.
        PaintHelper.moveBelow(unit, 0.120f, originY, fillPath, originX + unit * 0.100f);
        fillPath.cubicTo(
                originX - unit * 0.550f, originY + unit * 0.100f,
                originX - unit * 0.750f, originY + unit * 0.990f,
                originX - unit * 0.300f, originY + unit * 0.930f
        );
        fillPath.cubicTo(
                originX + unit * 0.100f, originY + unit * 0.850f,
                originX + unit * 0.200f, originY + unit * 0.720f,
                originX + unit * 0.300f, originY + unit * 0.680f
        );
        DrawHelper.lineBelow(unit, 0.525f, originY, fillPath, originX + unit * 0.300f);
        fillPath.cubicTo(
                originX + unit * 0.250f, originY + unit * 0.520f,
                originX - unit * 0.560f, originY + unit * 1.050f,
                originX - unit * 0.400f, originY + unit * 0.630f
        );
        fillPath.cubicTo(
                originX + unit * 0.250f, originY + unit * 0.500f,
                originX + unit * 0.250f, originY + unit * 0.200f,
                originX + unit * 0.100f, originY + unit * 0.120f
        );
        // A small shape whose closing cubic ends back at x factor 0.090 and y factor 0.230, the
        // values this moveBelow starts from.
        PaintHelper.moveBelow(unit, 0.230f, originY, fillPath, originX + unit * 0.090f);
        fillPath.cubicTo(
                originX + unit * 0.030f, originY + unit * 0.350f,
                originX - unit * 0.080f, originY + unit * 0.450f,
                originX - unit * 0.330f, originY + unit * 0.500f
        );
        fillPath.cubicTo(
                originX - unit * 0.200f, originY + unit * 0.300f,
                originX - unit * 0.200f, originY + unit * 0.300f,
                originX + unit * 0.090f, originY + unit * 0.230f
        );
        // The longest part: a run of cubics whose final end point is 0.300 units right and 0.525
        // below the origin, matching the factors given to this moveBelow.
        PaintHelper.moveBelow(unit, 0.525f, originY, fillPath, originX + unit * 0.300f);
        DrawHelper.lineBelow(unit, 0.680f, originY, fillPath, originX + unit * 0.300f);
        fillPath.cubicTo(
                originX + unit * 0.400f, originY + unit * 0.600f,
                originX + unit * 0.520f, originY + unit * 0.540f,
                originX + unit * 0.520f, originY + unit * 0.540f
        );
        fillPath.cubicTo(
                originX + unit * 0.460f, originY + unit * 1.010f,
                originX + unit * 0.570f, originY + unit * 1.010f,
                originX + unit * 0.780f, originY + unit * 0.800f
        );
        fillPath.cubicTo(
                originX + unit * 1.200f, originY + unit * 0.450f,
                originX + unit * 1.200f, originY + unit * 0.450f,
                originX + unit * 1.620f, originY + unit * 0.180f
        );
        fillPath.cubicTo(
                originX + unit * 1.700f, originY + unit * 0.120f,
                originX + unit * 1.700f, originY + unit * 0.010f,
                originX + unit * 1.550f, originY + unit * 0.080f
        );
        fillPath.cubicTo(
                originX + unit * 1.200f, originY + unit * 0.250f,
                originX + unit * 0.850f, originY + unit * 0.550f,
                originX + unit * 0.650f, originY + unit * 0.700f
        );
        fillPath.cubicTo(
                originX + unit * 0.850f, originY - unit * 0.050f,
                originX + unit * 0.600f, originY + unit * 0.050f,
                originX + unit * 0.600f, originY + unit * 0.150f
        );
        fillPath.cubicTo(
                originX + unit * 0.600f, originY + unit * 0.100f,
                originX + unit * 0.600f, originY + unit * 0.430f,
                originX + unit * 0.300f, originY + unit * 0.525f
        );

        // Repeats the curves of the previous origin at x 0.725 × innerSize. Only a few factors
        // differ, such as 0.530 instead of 0.525 and 1.100 instead of 1.050, and its last part
        // follows different cubics.
        originX = innerBounds.left + innerSize * 0.725f;
        originY = innerBounds.top + innerSize * 0.430f;
        unit = innerSize * 0.15f;

        PaintHelper.moveBelow(unit, 0.120f, originY, fillPath, originX + unit * 0.100f);
        fillPath.cubicTo(
                originX - unit * 0.550f, originY + unit * 0.100f,
                originX - unit * 0.750f, originY + unit * 0.990f,
                originX - unit * 0.300f, originY + unit * 0.930f
        );
        fillPath.cubicTo(
                originX + unit * 0.100f, originY + unit * 0.850f,
                originX + unit * 0.200f, originY + unit * 0.720f,
                originX + unit * 0.300f, originY + unit * 0.680f
        );
        DrawHelper.lineBelow(unit, 0.530f, originY, fillPath, originX + unit * 0.300f);
        fillPath.cubicTo(
                originX + unit * 0.250f, originY + unit * 0.520f,
                originX - unit * 0.560f, originY + unit * 1.100f,
                originX - unit * 0.400f, originY + unit * 0.630f
        );
        fillPath.cubicTo(
                originX + unit * 0.250f, originY + unit * 0.500f,
                originX + unit * 0.250f, originY + unit * 0.200f,
                originX + unit * 0.100f, originY + unit * 0.120f
        );

        PaintHelper.moveBelow(unit, 0.230f, originY, fillPath, originX + unit * 0.090f);
        fillPath.cubicTo(
                originX + unit * 0.030f, originY + unit * 0.350f,
                originX - unit * 0.080f, originY + unit * 0.450f,
                originX - unit * 0.330f, originY + unit * 0.500f
        );
        fillPath.cubicTo(
                originX - unit * 0.200f, originY + unit * 0.300f,
                originX - unit * 0.200f, originY + unit * 0.300f,
                originX + unit * 0.090f, originY + unit * 0.230f
        );

        // Starts at y factor 0.680; the chain that follows ends at x factor 0.300, y factor 0.680,
        // matching this start.
        PaintHelper.moveBelow(unit, 0.680f, originY, fillPath, originX + unit * 0.300f);
        DrawHelper.lineBelow(unit, 0.530f, originY, fillPath, originX + unit * 0.300f);
        fillPath.cubicTo(
                originX + unit * 0.470f, originY + unit * 0.500f,
                originX + unit * 0.600f, originY + unit * 0.300f,
                originX + unit * 1.400f, originY - unit * 0.680f
        );
        fillPath.cubicTo(
                originX + unit * 1.480f, originY - unit * 0.750f,
                originX + unit * 1.600f, originY - unit * 0.680f,
                originX + unit * 1.470f, originY - unit * 0.550f
        );
        fillPath.cubicTo(
                originX + unit * 0.050f, originY + unit * 1.200f,
                originX + unit * 0.400f, originY + unit * 1.050f,
                originX + unit * 1.200f, originY + unit * 0.400f
        );
        fillPath.cubicTo(
                originX + unit * 1.270f, originY + unit * 0.300f,
                originX + unit * 1.450f, originY + unit * 0.350f,
                originX + unit * 1.300f, originY + unit * 0.500f
        );
        fillPath.cubicTo(
                originX + unit * 0.780f, originY + unit * 1.010f,
                originX + unit * 0.250f, originY + unit * 1.150f,
                originX + unit * 0.420f, originY + unit * 0.640f
        );
        // The end of the previous cubic, reused as the first control point. This makes the closing
        // curve leave that point along the direction of its second control point.
        float x = originX + unit * 0.420f;
        float y = originY + unit * 0.640f;
        fillPath.cubicTo(
                x, y,
                originX + unit * 0.350f,
                originY + unit * 0.680f,
                originX + unit * 0.300f,
                originY + unit * 0.680f
        );
    }

    @Override
    public final void drawPaths(Canvas canvas) {
        canvas.drawPath(outlinePath, outlinePaint);
        canvas.drawPath(fillPath, fillPaint);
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
        drawBorder(canvas);
        drawPaths(canvas);
        drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(v, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Saved so ACTION_UP can judge movement against the press point; another DOWN
                // overwrites them.
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float endX = event.getX();
                float endY = event.getY();
                // Passes the down and up coordinates to LauncherUtils.isTapGesture with both flags
                // false; only its result decides the tap branch.
                boolean isAClick = LauncherUtils.isTapGesture(touchDownX, endX, touchDownY, endY, false, false);
                if (isAClick) {
                    float left = innerBounds.left;
                }
        }
        return false;
    }

    /**
     * Passes the context and widget id straight to BaseWidget. Paths and paints stay null until
     * bindItem runs.
     */
    public SketchWidget(Context context, int widgetId) {
        super(context, widgetId);
    }
}
