/*
 * Draws a fixed vector picture inside a launcher widget, built from two Android Paths whose
 * coordinates are all scaled from the widget's inset height. bindItem sets up the widget and
 * creates the Path and Paint objects, then sets the initialized flag. After that, updatePaints
 * loads the colours and rebuilds both paths, and reset and onWidgetResize call it again whenever
 * size or style changes. drawIcon fills the block shapes with the primary colour and then the
 * curved shapes with the secondary colour. Touches only record down/up positions outside edit
 * mode, and edit-mode touches go to the base class.
 */
package app.widget4;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.icon2.PathDrawUtils;
import app.badge.DrawHelper;
import app.paint.PaintHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.text.StringBuilderUtils;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;

public final class PathIconWidget4 extends BaseWidget {

    /**
     * Drawing area: widgetRect shrunk by the same inset on all four sides, recomputed on every
     * buildPath call.
     */
    public RectF bounds;

    /**
     * Holds all the straight-edged contours, filled with the primary colour under the even-odd
     * rule.
     */
    public Path shapePath;
    /**
     * Holds the curved contours, filled with the secondary colour and drawn after shapePath so
     * they sit on top.
     */
    public Path detailPath;

    /**
     * Height of bounds, used as the single unit for every coordinate. Horizontal fractions are
     * also multiplied by this height, so on a widget wider than tall the picture stays toward the
     * left edge instead of stretching.
     */
    public float iconSize;

    // Shift applied to the copied outline drawn below the first one
    public float originOffsetX;
    /**
     * Added to y, so the copied outline moves down by just over half the icon height.
     */
    public float originOffsetY;
    // Horizontal shift of the repeated lower shape
    public float shadowOffsetX;

    /**
     * Pointer position saved at ACTION_DOWN and compared with the ACTION_UP position to decide
     * whether the gesture was a tap.
     */
    public float touchDownX, touchDownY;

    /**
     * Both are created anti-aliased in bindItem. Their colours and FILL style are set in
     * updatePaints.
     */
    public Paint shapePaint, detailPaint;

    public PathIconWidget4(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Order matters: the widget data and style are loaded and the bounds computed before the
     * drawing objects exist. The initialized flag is set only after the Path and Paint objects are
     * created, so the guard in updatePaints keeps buildPath from touching null paths on any
     * earlier call.
     */
    @Override
    public void bindItem(HomeItem homeItem) {
        setHomeItem(homeItem);

        setWidgetData((WidgetData) homeItem.content);
        initStyle();
        setMinSpan(1, 1);
        computeBounds();

        // Preview instances get no touch listener, so they never react to taps.
        if (!isPreview)
            setOnTouchListener(this);

        // A new binding replaces any earlier paths and paints with fresh empty objects, which
        // updatePaints then fills.
        bounds = new RectF();
        shapePath = new Path();
        detailPath = new Path();
        shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        detailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        initialized = true;
        updatePaints();
    }

    /**
     * Returns a new style object on each call, copying the current inherited background, border,
     * corner and shadow values under the fixed key shown, so later edits to it do not change this
     * widget.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.key = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.cornerRadius = cornerRadius;
        style.shadowColor = shadowColor;
        style.shadowRadius = shadowRadius;
        return style;
    }

    /**
     * Used after a style or size change: the bounds are recomputed and the cached background
     * dropped so it is rebuilt. The paths are regenerated through updatePaints, and invalidate
     * schedules a redraw with the new values.
     */
    @Override
    public void reset() {
        computeBounds();
        cachedBackground = null;
        updatePaints();
        invalidate();
    }

    /**
     * Does nothing until bindItem has finished. Otherwise it reloads the colour fields before
     * applying them, so a changed primary or secondary colour takes effect here, and it always
     * finishes by rebuilding both paths from the current widgetRect.
     */
    public void updatePaints() {
        if (!initialized) return;
        loadColors();
        // The primary colour goes to the block shapes and the secondary colour to the curved
        // detail, each with a fresh builder starting with the hash sign.
        PaintHelper.applyColor(new StringBuilder("#"), primaryColor, shapePaint);
        shapePaint.setStyle(Paint.Style.FILL);
        PaintHelper.applyColor(new StringBuilder("#"), secondaryColor, detailPaint);
        detailPaint.setStyle(Paint.Style.FILL);

        buildPath();
    }

    /**
     * Both lifecycle hooks only delegate to the base view. Nothing is registered or released here.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Later calls paint over earlier ones: background first, then border, the layer for the
     * current layerState, and the overlay on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawLayer(canvas, layerState);
        drawOverlay(canvas);
    }

    /**
     * Clears both paths and regenerates every contour, so it can be called repeatedly without
     * shapes piling up. Each coordinate is bounds.left or bounds.top plus a fraction of iconSize.
     * For example, with a 192 px tall bounds a fraction of 0.5 places a point 96 px from that
     * edge.
     */
    public void buildPath() {
        shapePath.reset();
        detailPath.reset();
        // Inset applied equally to every side of widgetRect, so bounds stays centred in it.
        float p = ViewUtils2.widthProduct(widgetRect, 0.02f, 0f);
        bounds.left = widgetRect.left + p;
        bounds.top = widgetRect.top + p;
        bounds.right = widgetRect.right - p;
        bounds.bottom = widgetRect.bottom - p;
        // Worked example: a 200 px tall widgetRect with an inset of 4 gives bounds 192 px tall, so
        // iconSize is 192.
        iconSize = bounds.height();

        shapePath.reset();
        detailPath.reset();
        // With iconSize 192 these give originOffsetX 31.68, originOffsetY 100.8 and shadowOffsetX
        // 28.32. They are recomputed here so that the copied shapes keep their proportions at any
        // size.
        originOffsetX = iconSize * 0.165f;
        originOffsetY = iconSize * 0.525f;
        shadowOffsetX = iconSize * 0.1475f;

        // First upper contour. In these helper calls the fraction and bounds.top carry the
        // vertical position, and the last argument is the ready-made horizontal coordinate.
        PathDrawUtils.moveToScaledOffset(iconSize, 0.111f, bounds.top, shapePath, bounds.left + iconSize * 0.218f);
        DrawHelper.lineToScaledOffset(iconSize, 0.365f, bounds.top, shapePath, bounds.left + iconSize * 0.182f);
        DrawHelper.lineToScaledOffset(iconSize, 0.365f, bounds.top, shapePath, bounds.left + iconSize * 0.243f);
        DrawHelper.lineToScaledOffset(iconSize, 0.250f, bounds.top, shapePath, bounds.left + iconSize * 0.255f);
        DrawHelper.lineToScaledOffset(iconSize, 0.365f, bounds.top, shapePath, bounds.left + iconSize * 0.280f);
        DrawHelper.lineToScaledOffset(iconSize, 0.365f, bounds.top, shapePath, bounds.left + iconSize * 0.333f);
        DrawHelper.lineToScaledOffset(iconSize, 0.111f, bounds.top, shapePath, bounds.left + iconSize * 0.368f);
        DrawHelper.lineToScaledOffset(iconSize, 0.111f, bounds.top, shapePath, bounds.left + iconSize * 0.308f);
        DrawHelper.lineToScaledOffset(iconSize, 0.222f, bounds.top, shapePath, bounds.left + iconSize * 0.294f);
        DrawHelper.lineToScaledOffset(iconSize, 0.111f, bounds.top, shapePath, bounds.left + iconSize * 0.271f);
        shapePath.close();

        // Outer outline of the next upper shape. The contour added right after it lies inside it,
        // between 0.413 and 0.468 across and 0.166 and 0.310 down.
        PathDrawUtils.moveToScaledOffset(iconSize, 0.138f, bounds.top, shapePath, bounds.left + iconSize * 0.378f);
        DrawHelper.lineToScaledOffset(iconSize, 0.337f, bounds.top, shapePath, bounds.left + iconSize * 0.350f);
        DrawHelper.lineToScaledOffset(iconSize, 0.365f, bounds.top, shapePath, bounds.left + iconSize * 0.374f);
        DrawHelper.lineToScaledOffset(iconSize, 0.365f, bounds.top, shapePath, bounds.left + iconSize * 0.474f);
        DrawHelper.lineToScaledOffset(iconSize, 0.342f, bounds.top, shapePath, bounds.left + iconSize * 0.502f);
        DrawHelper.lineToScaledOffset(iconSize, 0.138f, bounds.top, shapePath, bounds.left + iconSize * 0.531f);
        DrawHelper.lineToScaledOffset(iconSize, 0.111f, bounds.top, shapePath, bounds.left + iconSize * 0.506f);
        DrawHelper.lineToScaledOffset(iconSize, 0.111f, bounds.top, shapePath, bounds.left + iconSize * 0.406f);
        shapePath.close();

        // The fill type belongs to the whole path, not to one contour, so this and the later
        // EVEN_ODD calls all set the same rule. Under it, a contour nested inside another is
        // crossed twice and is left unfilled, which cuts a hole in the outer shape.
        shapePath.setFillType(Path.FillType.EVEN_ODD);
        PathDrawUtils.moveToScaledOffset(iconSize, 0.166f, bounds.top, shapePath, bounds.left + iconSize * 0.432f);
        DrawHelper.lineToScaledOffset(iconSize, 0.310f, bounds.top, shapePath, bounds.left + iconSize * 0.413f);
        DrawHelper.lineToScaledOffset(iconSize, 0.310f, bounds.top, shapePath, bounds.left + iconSize * 0.449f);
        DrawHelper.lineToScaledOffset(iconSize, 0.166f, bounds.top, shapePath, bounds.left + iconSize * 0.468f);
        shapePath.close();

        // Lower-left outline, spanning 0.182 to 0.368 across and 0.375 to 0.630 down. The contour
        // that follows lies inside it and becomes a hole.
        PathDrawUtils.moveToScaledOffset(iconSize, 0.375f, bounds.top, shapePath, bounds.left + iconSize * 0.218f);
        DrawHelper.lineToScaledOffset(iconSize, 0.630f, bounds.top, shapePath, bounds.left + iconSize * 0.182f);
        DrawHelper.lineToScaledOffset(iconSize, 0.630f, bounds.top, shapePath, bounds.left + iconSize * 0.312f);
        DrawHelper.lineToScaledOffset(iconSize, 0.603f, bounds.top, shapePath, bounds.left + iconSize * 0.339f);
        DrawHelper.lineToScaledOffset(iconSize, 0.403f, bounds.top, shapePath, bounds.left + iconSize * 0.368f);
        DrawHelper.lineToScaledOffset(iconSize, 0.375f, bounds.top, shapePath, bounds.left + iconSize * 0.339f);
        shapePath.close();

        // Inner contour, from 0.250 to 0.305 across and 0.430 to 0.574 down, which the even-odd
        // rule leaves empty inside the outline above.
        shapePath.setFillType(Path.FillType.EVEN_ODD);
        PathDrawUtils.moveToScaledOffset(iconSize, 0.430f, bounds.top, shapePath, bounds.left + iconSize * 0.269f);
        DrawHelper.lineToScaledOffset(iconSize, 0.574f, bounds.top, shapePath, bounds.left + iconSize * 0.250f);
        DrawHelper.lineToScaledOffset(iconSize, 0.574f, bounds.top, shapePath, bounds.left + iconSize * 0.286f);
        DrawHelper.lineToScaledOffset(iconSize, 0.430f, bounds.top, shapePath, bounds.left + iconSize * 0.305f);
        shapePath.close();

        // Middle lower outline with a notch at 0.589 down. The small triangle added after it,
        // between 0.422 and 0.446 across and 0.447 to 0.533 down, falls inside it and is cut out.
        PathDrawUtils.moveToScaledOffset(iconSize, 0.375f, bounds.top, shapePath, bounds.left + iconSize * 0.413f);
        DrawHelper.lineToScaledOffset(iconSize, 0.630f, bounds.top, shapePath, bounds.left + iconSize * 0.333f);
        DrawHelper.lineToScaledOffset(iconSize, 0.630f, bounds.top, shapePath, bounds.left + iconSize * 0.395f);
        DrawHelper.lineToScaledOffset(iconSize, 0.589f, bounds.top, shapePath, bounds.left + iconSize * 0.409f);
        DrawHelper.lineToScaledOffset(iconSize, 0.589f, bounds.top, shapePath, bounds.left + iconSize * 0.446f);
        DrawHelper.lineToScaledOffset(iconSize, 0.630f, bounds.top, shapePath, bounds.left + iconSize * 0.450f);
        DrawHelper.lineToScaledOffset(iconSize, 0.630f, bounds.top, shapePath, bounds.left + iconSize * 0.508f);
        DrawHelper.lineToScaledOffset(iconSize, 0.375f, bounds.top, shapePath, bounds.left + iconSize * 0.498f);
        shapePath.close();
        shapePath.setFillType(Path.FillType.EVEN_ODD);

        PathDrawUtils.moveToScaledOffset(iconSize, 0.447f, bounds.top, shapePath, bounds.left + iconSize * 0.445f);
        DrawHelper.lineToScaledOffset(iconSize, 0.533f, bounds.top, shapePath, bounds.left + iconSize * 0.446f);
        DrawHelper.lineToScaledOffset(iconSize, 0.533f, bounds.top, shapePath, bounds.left + iconSize * 0.422f);
        shapePath.close();

        // Separate outline starting at 0.511 across. It does not overlap its neighbours, so it
        // fills normally.
        PathDrawUtils.moveToScaledOffset(iconSize, 0.375f, bounds.top, shapePath, bounds.left + iconSize * 0.511f);
        DrawHelper.lineToScaledOffset(iconSize, 0.533f, bounds.top, shapePath, bounds.left + iconSize * 0.544f);
        DrawHelper.lineToScaledOffset(iconSize, 0.630f, bounds.top, shapePath, bounds.left + iconSize * 0.532f);
        DrawHelper.lineToScaledOffset(iconSize, 0.630f, bounds.top, shapePath, bounds.left + iconSize * 0.590f);
        DrawHelper.lineToScaledOffset(iconSize, 0.534f, bounds.top, shapePath, bounds.left + iconSize * 0.602f);
        DrawHelper.lineToScaledOffset(iconSize, 0.375f, bounds.top, shapePath, bounds.left + iconSize * 0.683f);
        DrawHelper.lineToScaledOffset(iconSize, 0.375f, bounds.top, shapePath, bounds.left + iconSize * 0.618f);
        DrawHelper.lineToScaledOffset(iconSize, 0.450f, bounds.top, shapePath, bounds.left + iconSize * 0.583f);
        DrawHelper.lineToScaledOffset(iconSize, 0.375f, bounds.top, shapePath, bounds.left + iconSize * 0.570f);
        shapePath.close();

        // Longest single contour, traced as one closed outline of straight steps from 0.375 to
        // 0.630 down and 0.647 to 0.817 across.
        PathDrawUtils.moveToScaledOffset(iconSize, 0.375f, bounds.top, shapePath, bounds.left + iconSize * 0.698f);
        DrawHelper.lineToScaledOffset(iconSize, 0.403f, bounds.top, shapePath, bounds.left + iconSize * 0.672f);
        DrawHelper.lineToScaledOffset(iconSize, 0.503f, bounds.top, shapePath, bounds.left + iconSize * 0.659f);
        DrawHelper.lineToScaledOffset(iconSize, 0.530f, bounds.top, shapePath, bounds.left + iconSize * 0.682f);
        DrawHelper.lineToScaledOffset(iconSize, 0.530f, bounds.top, shapePath, bounds.left + iconSize * 0.740f);
        DrawHelper.lineToScaledOffset(iconSize, 0.555f, bounds.top, shapePath, bounds.left + iconSize * 0.740f);
        DrawHelper.lineToScaledOffset(iconSize, 0.573f, bounds.top, shapePath, bounds.left + iconSize * 0.723f);
        DrawHelper.lineToScaledOffset(iconSize, 0.573f, bounds.top, shapePath, bounds.left + iconSize * 0.707f);
        DrawHelper.lineToScaledOffset(iconSize, 0.548f, bounds.top, shapePath, bounds.left + iconSize * 0.707f);
        DrawHelper.lineToScaledOffset(iconSize, 0.548f, bounds.top, shapePath, bounds.left + iconSize * 0.647f);
        DrawHelper.lineToScaledOffset(iconSize, 0.604f, bounds.top, shapePath, bounds.left + iconSize * 0.647f);
        DrawHelper.lineToScaledOffset(iconSize, 0.630f, bounds.top, shapePath, bounds.left + iconSize * 0.673f);
        DrawHelper.lineToScaledOffset(iconSize, 0.630f, bounds.top, shapePath, bounds.left + iconSize * 0.760f);
        DrawHelper.lineToScaledOffset(iconSize, 0.604f, bounds.top, shapePath, bounds.left + iconSize * 0.790f);
        DrawHelper.lineToScaledOffset(iconSize, 0.500f, bounds.top, shapePath, bounds.left + iconSize * 0.803f);
        DrawHelper.lineToScaledOffset(iconSize, 0.472f, bounds.top, shapePath, bounds.left + iconSize * 0.778f);
        DrawHelper.lineToScaledOffset(iconSize, 0.472f, bounds.top, shapePath, bounds.left + iconSize * 0.722f);
        DrawHelper.lineToScaledOffset(iconSize, 0.447f, bounds.top, shapePath, bounds.left + iconSize * 0.722f);
        DrawHelper.lineToScaledOffset(iconSize, 0.430f, bounds.top, shapePath, bounds.left + iconSize * 0.737f);
        DrawHelper.lineToScaledOffset(iconSize, 0.430f, bounds.top, shapePath, bounds.left + iconSize * 0.755f);
        DrawHelper.lineToScaledOffset(iconSize, 0.453f, bounds.top, shapePath, bounds.left + iconSize * 0.755f);
        DrawHelper.lineToScaledOffset(iconSize, 0.453f, bounds.top, shapePath, bounds.left + iconSize * 0.812f);
        DrawHelper.lineToScaledOffset(iconSize, 0.401f, bounds.top, shapePath, bounds.left + iconSize * 0.817f);
        DrawHelper.lineToScaledOffset(iconSize, 0.375f, bounds.top, shapePath, bounds.left + iconSize * 0.795f);
        shapePath.close();

        // Copy of the upper outline begun at 0.378 across, moved left by originOffsetX and down by
        // originOffsetY, so its first point lands at 0.213 across and 0.666 down in iconSize
        // units. Plain moveTo and lineTo are used because the shifts must be applied to both
        // coordinates.
        shapePath.moveTo(bounds.left + iconSize * 0.378f - originOffsetX, bounds.top + iconSize * 0.141f + originOffsetY);
        shapePath.lineTo(bounds.left + iconSize * 0.350f - originOffsetX, bounds.top + iconSize * 0.337f + originOffsetY);
        shapePath.lineTo(bounds.left + iconSize * 0.374f - originOffsetX, bounds.top + iconSize * 0.365f + originOffsetY);
        shapePath.lineTo(bounds.left + iconSize * 0.474f - originOffsetX, bounds.top + iconSize * 0.365f + originOffsetY);
        shapePath.lineTo(bounds.left + iconSize * 0.502f - originOffsetX, bounds.top + iconSize * 0.342f + originOffsetY);
        shapePath.lineTo(bounds.left + iconSize * 0.531f - originOffsetX, bounds.top + iconSize * 0.141f + originOffsetY);
        shapePath.lineTo(bounds.left + iconSize * 0.506f - originOffsetX, bounds.top + iconSize * 0.114f + originOffsetY);
        shapePath.lineTo(bounds.left + iconSize * 0.406f - originOffsetX, bounds.top + iconSize * 0.114f + originOffsetY);
        shapePath.close();

        // Inner contour of the copy, shifted by the same two offsets as the outline above so that
        // it stays inside it and is cut out as a hole.
        shapePath.setFillType(Path.FillType.EVEN_ODD);
        shapePath.moveTo(bounds.left + iconSize * 0.432f - originOffsetX, bounds.top + iconSize * 0.168f + originOffsetY);
        shapePath.lineTo(bounds.left + iconSize * 0.413f - originOffsetX, bounds.top + iconSize * 0.310f + originOffsetY);
        shapePath.lineTo(bounds.left + iconSize * 0.449f - originOffsetX, bounds.top + iconSize * 0.310f + originOffsetY);
        shapePath.lineTo(bounds.left + iconSize * 0.468f - originOffsetX, bounds.top + iconSize * 0.168f + originOffsetY);
        shapePath.close();

        // Lower outline between 0.640 and 0.890 down. The next block repeats it point for point.
        PathDrawUtils.moveToScaledOffset(iconSize, 0.640f, bounds.top, shapePath, bounds.left + iconSize * 0.383f);
        DrawHelper.lineToScaledOffset(iconSize, 0.890f, bounds.top, shapePath, bounds.left + iconSize * 0.350f);
        DrawHelper.lineToScaledOffset(iconSize, 0.890f, bounds.top, shapePath, bounds.left + iconSize * 0.408f);
        DrawHelper.lineToScaledOffset(iconSize, 0.797f, bounds.top, shapePath, bounds.left + iconSize * 0.419f);
        DrawHelper.lineToScaledOffset(iconSize, 0.797f, bounds.top, shapePath, bounds.left + iconSize * 0.488f);
        DrawHelper.lineToScaledOffset(iconSize, 0.740f, bounds.top, shapePath, bounds.left + iconSize * 0.495f);
        DrawHelper.lineToScaledOffset(iconSize, 0.740f, bounds.top, shapePath, bounds.left + iconSize * 0.428f);
        DrawHelper.lineToScaledOffset(iconSize, 0.694f, bounds.top, shapePath, bounds.left + iconSize * 0.433f);
        DrawHelper.lineToScaledOffset(iconSize, 0.694f, bounds.top, shapePath, bounds.left + iconSize * 0.513f);
        DrawHelper.lineToScaledOffset(iconSize, 0.640f, bounds.top, shapePath, bounds.left + iconSize * 0.521f);
        shapePath.close();

        // Same points as the previous contour, each moved right by shadowOffsetX. For example, the
        // start point goes from 0.383 to 0.5305 across, so two identical shapes sit side by side.
        PathDrawUtils.moveToScaledOffset(iconSize, 0.640f, bounds.top, shapePath, bounds.left + iconSize * 0.383f + shadowOffsetX);
        DrawHelper.lineToScaledOffset(iconSize, 0.890f, bounds.top, shapePath, bounds.left + iconSize * 0.350f + shadowOffsetX);
        DrawHelper.lineToScaledOffset(iconSize, 0.890f, bounds.top, shapePath, bounds.left + iconSize * 0.408f + shadowOffsetX);
        DrawHelper.lineToScaledOffset(iconSize, 0.797f, bounds.top, shapePath, bounds.left + iconSize * 0.419f + shadowOffsetX);
        DrawHelper.lineToScaledOffset(iconSize, 0.797f, bounds.top, shapePath, bounds.left + iconSize * 0.488f + shadowOffsetX);
        DrawHelper.lineToScaledOffset(iconSize, 0.740f, bounds.top, shapePath, bounds.left + iconSize * 0.495f + shadowOffsetX);
        DrawHelper.lineToScaledOffset(iconSize, 0.740f, bounds.top, shapePath, bounds.left + iconSize * 0.428f + shadowOffsetX);
        DrawHelper.lineToScaledOffset(iconSize, 0.694f, bounds.top, shapePath, bounds.left + iconSize * 0.433f + shadowOffsetX);
        DrawHelper.lineToScaledOffset(iconSize, 0.694f, bounds.top, shapePath, bounds.left + iconSize * 0.513f + shadowOffsetX);
        DrawHelper.lineToScaledOffset(iconSize, 0.640f, bounds.top, shapePath, bounds.left + iconSize * 0.521f + shadowOffsetX);
        shapePath.close();

        // Small four-point block near the bottom, between 0.617 and 0.680 across and 0.830 and
        // 0.890 down.
        PathDrawUtils.moveToScaledOffset(iconSize, 0.830f, bounds.top, shapePath, bounds.left + iconSize * 0.623f);
        DrawHelper.lineToScaledOffset(iconSize, 0.890f, bounds.top, shapePath, bounds.left + iconSize * 0.617f);
        DrawHelper.lineToScaledOffset(iconSize, 0.890f, bounds.top, shapePath, bounds.left + iconSize * 0.674f);
        DrawHelper.lineToScaledOffset(iconSize, 0.830f, bounds.top, shapePath, bounds.left + iconSize * 0.680f);
        shapePath.close();

        // Outer curved outline of the detail shape, made of quadratic segments that start and end
        // at the same point, 0.560 across and 0.360 down.
        PathDrawUtils.moveToScaledOffset(iconSize, 0.360f, bounds.top, detailPath, bounds.left + iconSize * 0.560f);
        detailPath.quadTo(bounds.left + iconSize * 0.462f, bounds.top + iconSize * 0.355f, bounds.left + iconSize * 0.500f, bounds.top + iconSize * 0.223f);
        detailPath.quadTo(bounds.left + iconSize * 0.537f, bounds.top + iconSize * 0.118f, bounds.left + iconSize * 0.645f, bounds.top + iconSize * 0.108f);
        detailPath.quadTo(bounds.left + iconSize * 0.752f, bounds.top + iconSize * 0.108f, bounds.left + iconSize * 0.752f, bounds.top + iconSize * 0.220f);
        detailPath.quadTo(bounds.left + iconSize * 0.752f, bounds.top + iconSize * 0.300f, bounds.left + iconSize * 0.652f, bounds.top + iconSize * 0.341f);
        detailPath.quadTo(bounds.left + iconSize * 0.600f, bounds.top + iconSize * 0.360f, bounds.left + iconSize * 0.560f, bounds.top + iconSize * 0.360f);
        detailPath.close();

        // Even-odd fill on detailPath: the second contour sits inside the first and is cut out,
        // leaving a ring. A contour lying inside both would be crossed three times and would be
        // filled again.
        detailPath.setFillType(Path.FillType.EVEN_ODD);
        PathDrawUtils.moveToScaledOffset(iconSize, 0.309f, bounds.top, detailPath, bounds.left + iconSize * 0.580f);
        detailPath.quadTo(bounds.left + iconSize * 0.512f, bounds.top + iconSize * 0.322f, bounds.left + iconSize * 0.520f, bounds.top + iconSize * 0.270f);
        detailPath.quadTo(bounds.left + iconSize * 0.532f, bounds.top + iconSize * 0.162f, bounds.left + iconSize * 0.630f, bounds.top + iconSize * 0.148f);
        detailPath.quadTo(bounds.left + iconSize * 0.703f, bounds.top + iconSize * 0.140f, bounds.left + iconSize * 0.713f, bounds.top + iconSize * 0.200f);
        detailPath.quadTo(bounds.left + iconSize * 0.717f, bounds.top + iconSize * 0.283f, bounds.left + iconSize * 0.580f, bounds.top + iconSize * 0.309f);
        detailPath.close();

        // Innermost detail contour. It mixes quadratic segments with one straight segment before
        // it is closed.
        PathDrawUtils.moveToScaledOffset(iconSize, 0.279f, bounds.top, detailPath, bounds.left + iconSize * 0.590f);
        detailPath.quadTo(bounds.left + iconSize * 0.550f, bounds.top + iconSize * 0.292f, bounds.left + iconSize * 0.550f, bounds.top + iconSize * 0.267f);
        detailPath.quadTo(bounds.left + iconSize * 0.548f, bounds.top + iconSize * 0.240f, bounds.left + iconSize * 0.566f, bounds.top + iconSize * 0.195f);
        detailPath.quadTo(bounds.left + iconSize * 0.574f, bounds.top + iconSize * 0.188f, bounds.left + iconSize * 0.582f, bounds.top + iconSize * 0.197f);
        detailPath.quadTo(bounds.left + iconSize * 0.583f, bounds.top + iconSize * 0.210f, bounds.left + iconSize * 0.577f, bounds.top + iconSize * 0.244f);
        // Straight segment ending at 0.679 across and 0.186 down, followed by a final curve before
        // the contour is closed.
        DrawHelper.lineToScaledOffset(iconSize, 0.186f, bounds.top, detailPath, bounds.left + iconSize * 0.679f);
        detailPath.quadTo(bounds.left + iconSize * 0.710f, bounds.top + iconSize * 0.188f, bounds.left + iconSize * 0.693f, bounds.top + iconSize * 0.213f);
        detailPath.close();
    }

    /**
     * The new span and position are stored first, so the colour reload and path rebuild in
     * updatePaints work from the resized state, and refreshWidget then applies them.
     */
    @Override
    public void onWidgetResize(int newSpanX, int newSpanY, int px, int py) {
        setSpanAndPosition(newSpanX, newSpanY, px, py);
        updatePaints();
        refreshWidget();
        // Passes the new span and position, with their labels, under the WIDGET_RESIZE tag.
        com.google.android.gms.internal.ads.c_2.logPair(
                StringBuilderUtils.concat(newSpanX, newSpanY, "spanX:", ", spanY:", ", x:"), px, ", y:", py,
                "WIDGET_RESIZE");
    }

    /**
     * Always returns false outside edit mode, so the event is never consumed here and other
     * handlers still receive it.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base class handles every touch, so these position fields are not
        // updated then.
        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(view, motionEvent);

        final int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Only the down position is saved here. The matching up event compares against it.
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                float touchX = motionEvent.getX();
                float touchY = motionEvent.getY();
                // Judges a tap by comparing the up position with the saved down position, with
                // both flags passed as false.
                if (LauncherUtils.isTapGesture(touchDownX, touchX, touchDownY, touchY, false, false)) {
                    float x = bounds.left;
                }
                break;
        }
        return false;
    }

    /**
     * Fills shapePath before detailPath, so wherever the two overlap the secondary colour shows.
     */
    @Override
    public void drawIcon(Canvas canvas) {
        canvas.drawPath(shapePath, shapePaint);
        canvas.drawPath(detailPath, detailPaint);
    }
}
