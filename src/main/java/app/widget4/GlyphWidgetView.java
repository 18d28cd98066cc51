/*
 * Draws a home-screen widget whose face is a set of filled contours built with
 * android.graphics.Path and scaled to the widget's content area. bindItem applies the item and its
 * WidgetData, allocates the rectangles, paths and paints, marks the view ready, and then calls
 * updatePaints. updatePaints sets the paint colors and calls buildGlyphPaths, which rebuilds both
 * paths from fractions of the inner rectangle's height. Resize and style changes run updatePaints
 * again so the paths follow the new bounds, and onDraw paints background, frame, glyph and overlay
 * in that order. Outside edit mode, touches only record the press point, and the listener never
 * consumes an event.
 */
package app.widget4;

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

import color.ColorHelper;
import app.launcher.core.LauncherUtils;
import app.badge.DrawHelper;
import app.icon2.PathPaintHelper;
import text.TextJoin;
import app.model2.HomeItem;
import app.paint.PaintHelper;
import app.battery.ViewUtils2;
import widget.BaseWidget;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

/**
 * contentRect, frameRect, isReady, isPreview, cachedBackground, the color fields and the style
 * fields are inherited, not declared here; every drawing field below stays null until bindItem
 * assigns it.
 */
public final class GlyphWidgetView extends BaseWidget {

    /**
     * outerRect is a copy of contentRect. innerRect is contentRect shrunk by one inset on every
     * side, and every glyph coordinate is measured from innerRect's left and top.
     */
    public RectF outerRect;
    public RectF innerRect;

    /**
     * fillPath holds the large contours in the upper band and is drawn with fillPaint. strokePath
     * holds the small contours in the lower band and is drawn after it with strokePaint.
     */
    public Path fillPath;
    public Path strokePath;

    /**
     * backgroundPaint and fillPaint take their color from primaryColor, and strokePaint takes its
     * color from secondaryColor; all three are anti-aliased and use FILL style.
     */
    public Paint backgroundPaint;
    public Paint fillPaint;
    public Paint strokePaint;

    /**
     * padding is 0.8% of glyphSize and is added to every x coordinate. glyphSize equals
     * innerRect's height and scales both axes.
     */
    public float padding;
    public float glyphSize;

    /**
     * Horizontal shifts that draw copies of two strokePath contours further right: offsetA is
     * padding + 0.393 × glyphSize and offsetB is padding + 0.15 × glyphSize, so each already
     * contains padding.
     */
    public float offsetA;
    public float offsetB;

    /**
     * Position of the last ACTION_DOWN, kept so that ACTION_UP can compare it with the release
     * point.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Only forwards to BaseWidget; no drawing objects exist until bindItem runs.
     */
    public GlyphWidgetView(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void onWidgetResize(int i, int i2, int rx, int ry) {
        // The span is stored first so the paint and path rebuild that follows works from the new
        // size.
        updateSpan(i, i2, rx, ry);
        // Before bindItem has run, this returns at once because isReady is still false.
        updatePaints();
        refreshLayout();
        // Records the new spanX, spanY, x and y under the WIDGET_RESIZE label.
        com.google.android.gms.internal.ads.c_2.logPair(TextJoin.pair(i, i2, "spanX:", ", spanY:", ", x:"), rx,
                ", y:", ry, "WIDGET_RESIZE");
    }

    @Override
    public final void onStyleChanged() {
        // Bounds are recomputed before updatePaints so the paths are rebuilt from them.
        // cachedBackground is cleared so the background drawn with the old style is not reused.
        computeBounds();
        cachedBackground = null;
        updatePaints();
        // Schedules a redraw so the new paints and paths appear.
        invalidate();
    }

    @Override
    public final void bindItem(HomeItem homeItem) {
        // The item and its WidgetData are applied before defaults and bounds; homeItem.content
        // must hold a WidgetData, or the cast throws ClassCastException.
        applyItem(homeItem);
        applyWidgetData((WidgetData) homeItem.content);
        initDefaults();
        setMinSpan(1, 1);
        computeBounds();

        // A preview gets no touch listener, so it never reacts to taps.
        if (!isPreview)
            setOnTouchListener(this);

        // Every drawing object is created before isReady is set. Because updatePaints checks
        // isReady, a call that arrives earlier returns without reaching these still-null fields.
        outerRect = new RectF();
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerRect = new RectF();
        fillPath = new Path();
        strokePath = new Path();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        isReady = true;
        // This is the first full build of paints and paths, now that the fields exist and isReady
        // is true.
        updatePaints();
    }

    /**
     * Does nothing until bindItem sets isReady. After that it recomputes baseSize from frameRect's
     * width and height, calls applyTheme before reading the colors, configures the three paints,
     * and finally rebuilds both paths.
     */
    public final void updatePaints() {
        if (isReady) {
            baseSize = com.bumptech.glide.c_2.g(frameRect.width(), frameRect.height());
            applyTheme();
            // The fill color comes from primaryColor through ColorHelper, with a "#" prefix
            // supplied as the starting text.
            ColorHelper.setColor(new StringBuilder("#"), primaryColor, fillPaint);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setStrokeJoin(Paint.Join.ROUND);
            // Color.parseColor throws IllegalArgumentException when "#" plus secondaryColor does
            // not form a color string it accepts, such as six or eight hex digits.
            strokePaint.setColor(Color.parseColor("#" + secondaryColor));
            // Converts 1 sp to pixels for the current display and truncates the result to a whole
            // number; for example, a scaled density of 2.75 gives 2.75, which becomes 2.
            strokePaint.setStrokeWidth((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 1f, getResources().getDisplayMetrics()));
            // Because the style is FILL, strokePath's contours are painted as solid areas rather
            // than outlined.
            strokePaint.setStyle(Paint.Style.FILL);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            backgroundPaint.setStyle(Paint.Style.FILL);
            // backgroundPaint takes primaryColor, the same source as fillPaint.
            backgroundPaint.setColor(Color.parseColor("#" + primaryColor));
            buildGlyphPaths();
        }
    }

    // Builds the lettering outlines, scaled to the inner rectangle.
    public final void buildGlyphPaths() {
        // outerRect copies contentRect edge for edge; right and bottom are rebuilt from left plus
        // width and top plus height.
        outerRect.left = contentRect.left;
        outerRect.top = contentRect.top;
        outerRect.right = contentRect.left + contentRect.width();
        outerRect.bottom = contentRect.top + contentRect.height();

        // The inset is subtracted from all four sides, so innerRect stays centered in contentRect.
        float inset = ViewUtils2.inset(contentRect, 0.02F, 0.49F);
        innerRect.left = contentRect.left + inset;
        innerRect.top = contentRect.top + inset;
        innerRect.right = contentRect.right - inset;
        innerRect.bottom = contentRect.bottom - inset;

        // Each coordinate below is innerRect.left or innerRect.top plus a fraction of glyphSize.
        // Because that fraction uses the height on both axes, the shapes keep their proportions.
        // When innerRect is wider than it is tall, they stay anchored at its left edge; the
        // largest x fraction used is about 0.76.
        glyphSize = innerRect.height();

        strokePaint.setStrokeWidth((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 1f, getResources().getDisplayMetrics()));

        // Both paths are reset because this method runs on every resize and style change; without
        // the reset, new contours would pile onto the old ones.
        fillPath.reset();
        strokePath.reset();
        // Worked example with glyphSize = 200: padding = 1.6, offsetA = 1.6 + 78.6 = 80.2, and
        // offsetB = 1.6 + 30 = 31.6.
        padding = 0.008F * glyphSize;
        offsetA = padding + 0.393F * glyphSize;
        offsetB = padding + 0.15F * glyphSize;
        // First fillPath contour: a closed outline made only of straight segments, spanning x
        // fractions 0.228 to 0.454 and y fractions 0.125 to 0.67.
        PaintHelper.moveTo(glyphSize, 0.125F, innerRect.top, fillPath, PathPaintHelper.offset(glyphSize, 0.228F, innerRect.left, padding));
        DrawHelper.lineTo(glyphSize, 0.67F, innerRect.top, fillPath, innerRect.left + 0.228F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.67F, innerRect.top, fillPath, innerRect.left + 0.305F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.327F, innerRect.top, fillPath, innerRect.left + 0.305F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.56F, innerRect.top, fillPath, innerRect.left + 0.377F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.67F, innerRect.top, fillPath, innerRect.left + 0.377F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.67F, innerRect.top, fillPath, innerRect.left + 0.454F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.125F, innerRect.top, fillPath, innerRect.left + 0.454F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.125F, innerRect.top, fillPath, innerRect.left + 0.377F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.375F, innerRect.top, fillPath, innerRect.left + 0.377F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.125F, innerRect.top, fillPath, innerRect.left + 0.305F * glyphSize + padding);
        fillPath.close();
        // Second contour: a rectangle from 0.51 to 0.755 across and 0.125 to 0.67 down. Each
        // corner is rounded by a quadTo whose control point sits just inside the corner.
        PaintHelper.moveTo(glyphSize, 0.195F, innerRect.top, fillPath, innerRect.left + 0.51F * glyphSize + padding);
        fillPath.quadTo(innerRect.left + 0.52F * glyphSize + padding, innerRect.top + 0.135F * glyphSize, PathPaintHelper.offset(glyphSize, 0.58F, innerRect.left, padding), innerRect.top + 0.125F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.125F, innerRect.top, fillPath, innerRect.left + 0.685F * glyphSize + padding);
        fillPath.quadTo(innerRect.left + 0.745F * glyphSize + padding, innerRect.top + 0.135F * glyphSize, PathPaintHelper.offset(glyphSize, 0.755F, innerRect.left, padding), innerRect.top + 0.195F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.6F, innerRect.top, fillPath, innerRect.left + 0.755F * glyphSize + padding);
        fillPath.quadTo(innerRect.left + 0.745F * glyphSize + padding, innerRect.top + 0.66F * glyphSize, PathPaintHelper.offset(glyphSize, 0.685F, innerRect.left, padding), innerRect.top + 0.67F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.67F, innerRect.top, fillPath, innerRect.left + 0.58F * glyphSize + padding);
        fillPath.quadTo(innerRect.left + 0.52F * glyphSize + padding, innerRect.top + 0.66F * glyphSize, PathPaintHelper.offset(glyphSize, 0.51F, innerRect.left, padding), innerRect.top + 0.6F * glyphSize);
        fillPath.close();
        // The fill type belongs to the whole path, not to one contour. Under EVEN_ODD, the third
        // contour, which lies entirely inside the second, is left unpainted and shows as a hole.
        fillPath.setFillType(Path.FillType.EVEN_ODD);
        // Third contour: a smaller rounded rectangle from 0.587 to 0.678 across and 0.195 to 0.6
        // down, nested inside the second.
        PaintHelper.moveTo(glyphSize, 0.22F, innerRect.top, fillPath, innerRect.left + 0.587F * glyphSize + padding);
        fillPath.quadTo(innerRect.left + 0.587F * glyphSize + padding, innerRect.top + 0.195F * glyphSize, PathPaintHelper.offset(glyphSize, 0.612F, innerRect.left, padding), innerRect.top + 0.195F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.195F, innerRect.top, fillPath, innerRect.left + 0.653F * glyphSize + padding);
        fillPath.quadTo(innerRect.left + 0.678F * glyphSize + padding, innerRect.top + 0.195F * glyphSize, innerRect.left + 0.678F * glyphSize + padding, innerRect.top + 0.22F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.575F, innerRect.top, fillPath, innerRect.left + 0.678F * glyphSize + padding);
        fillPath.quadTo(innerRect.left + 0.678F * glyphSize + padding, innerRect.top + 0.6F * glyphSize, PathPaintHelper.offset(glyphSize, 0.653F, innerRect.left, padding), innerRect.top + 0.6F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.6F, innerRect.top, fillPath, innerRect.left + 0.612F * glyphSize + padding);
        fillPath.quadTo(innerRect.left + 0.587F * glyphSize + padding, innerRect.top + 0.6F * glyphSize, innerRect.left + 0.587F * glyphSize + padding, innerRect.top + 0.575F * glyphSize);
        fillPath.close();
        // strokePath contours sit in a lower band between y fractions 0.71 and 0.875. Each close()
        // ends one contour before the next move starts a new one. This first contour is
        // straight-sided and spans x 0.228 to 0.282.
        PaintHelper.moveTo(glyphSize, 0.71F, innerRect.top, strokePath, innerRect.left + 0.228F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.875F, innerRect.top, strokePath, innerRect.left + 0.228F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.875F, innerRect.top, strokePath, innerRect.left + 0.282F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.852F, innerRect.top, strokePath, innerRect.left + 0.282F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.852F, innerRect.top, strokePath, innerRect.left + 0.251F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.8F, innerRect.top, strokePath, innerRect.left + 0.251F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.8F, innerRect.top, strokePath, innerRect.left + 0.28F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.777F, innerRect.top, strokePath, innerRect.left + 0.28F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.777F, innerRect.top, strokePath, innerRect.left + 0.251F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.733F, innerRect.top, strokePath, innerRect.left + 0.251F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.733F, innerRect.top, strokePath, innerRect.left + 0.282F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.71F, innerRect.top, strokePath, innerRect.left + 0.282F * glyphSize + padding);
        strokePath.close();
        // Straight-sided contour spanning x 0.29 to 0.36, whose edges zigzag in toward x 0.325 at
        // the top and bottom.
        PaintHelper.moveTo(glyphSize, 0.71F, innerRect.top, strokePath, innerRect.left + 0.29F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.788F, innerRect.top, strokePath, innerRect.left + 0.307F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.875F, innerRect.top, strokePath, innerRect.left + 0.29F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.875F, innerRect.top, strokePath, innerRect.left + 0.313F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.82F, innerRect.top, strokePath, innerRect.left + 0.325F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.875F, innerRect.top, strokePath, innerRect.left + 0.337F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.875F, innerRect.top, strokePath, innerRect.left + 0.36F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.788F, innerRect.top, strokePath, innerRect.left + 0.343F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.71F, innerRect.top, strokePath, innerRect.left + 0.36F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.71F, innerRect.top, strokePath, innerRect.left + 0.337F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.765F, innerRect.top, strokePath, innerRect.left + 0.325F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.71F, innerRect.top, strokePath, innerRect.left + 0.313F * glyphSize + padding);
        strokePath.close();
        // Contour spanning x 0.37 to 0.436, with rounded corners from quadTo and a notch on its
        // right side between y 0.76 and 0.83.
        PaintHelper.moveTo(glyphSize, 0.847F, innerRect.top, strokePath, innerRect.left + 0.37F * glyphSize + padding);
        strokePath.quadTo(innerRect.left + 0.37F * glyphSize + padding, innerRect.top + 0.875F * glyphSize, PathPaintHelper.offset(glyphSize, 0.405F, innerRect.left, padding), innerRect.top + 0.875F * glyphSize);
        strokePath.quadTo(innerRect.left + 0.435F * glyphSize + padding, innerRect.top + 0.873F * glyphSize, PathPaintHelper.offset(glyphSize, 0.436F, innerRect.left, padding), innerRect.top + 0.847F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.83F, innerRect.top, strokePath, innerRect.left + 0.436F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.83F, innerRect.top, strokePath, innerRect.left + 0.413F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.845F, innerRect.top, strokePath, innerRect.left + 0.413F * glyphSize + padding);
        strokePath.quadTo(innerRect.left + 0.401F * glyphSize + padding, innerRect.top + 0.858F * glyphSize, PathPaintHelper.offset(glyphSize, 0.393F, innerRect.left, padding), innerRect.top + 0.845F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.74F, innerRect.top, strokePath, innerRect.left + 0.393F * glyphSize + padding);
        strokePath.quadTo(innerRect.left + 0.401F * glyphSize + padding, innerRect.top + 0.725F * glyphSize, PathPaintHelper.offset(glyphSize, 0.413F, innerRect.left, padding), innerRect.top + 0.74F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.76F, innerRect.top, strokePath, innerRect.left + 0.413F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.76F, innerRect.top, strokePath, innerRect.left + 0.436F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.735F, innerRect.top, strokePath, innerRect.left + 0.436F * glyphSize + padding);
        strokePath.quadTo(innerRect.left + 0.433F * glyphSize + padding, innerRect.top + 0.712F * glyphSize, PathPaintHelper.offset(glyphSize, 0.405F, innerRect.left, padding), innerRect.top + 0.71F * glyphSize);
        strokePath.quadTo(innerRect.left + 0.37F * glyphSize + padding, innerRect.top + 0.71F * glyphSize, innerRect.left + 0.37F * glyphSize + padding, innerRect.top + 0.735F * glyphSize);
        strokePath.close();
        // Contour spanning x 0.45 to 0.526, with a rounded bottom and an open channel between x
        // 0.477 and 0.497 that reaches up to the top edge.
        PaintHelper.moveTo(glyphSize, 0.847F, innerRect.top, strokePath, innerRect.left + 0.45F * glyphSize + padding);
        strokePath.quadTo(innerRect.left + 0.45F * glyphSize + padding, innerRect.top + 0.875F * glyphSize, PathPaintHelper.offset(glyphSize, 0.485F, innerRect.left, padding), innerRect.top + 0.875F * glyphSize);
        strokePath.quadTo(innerRect.left + 0.525F * glyphSize + padding, innerRect.top + 0.876F * glyphSize, PathPaintHelper.offset(glyphSize, 0.526F, innerRect.left, padding), innerRect.top + 0.847F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.71F, innerRect.top, strokePath, innerRect.left + 0.526F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.71F, innerRect.top, strokePath, innerRect.left + 0.497F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.845F, innerRect.top, strokePath, innerRect.left + 0.497F * glyphSize + padding);
        strokePath.quadTo(innerRect.left + 0.487F * glyphSize + padding, innerRect.top + 0.855F * glyphSize, PathPaintHelper.offset(glyphSize, 0.477F, innerRect.left, padding), innerRect.top + 0.845F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.71F, innerRect.top, strokePath, innerRect.left + 0.477F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.71F, innerRect.top, strokePath, innerRect.left + 0.45F * glyphSize + padding);
        strokePath.close();
        // Curved contour spanning x 0.54 to 0.606. It is drawn a second time further down the
        // method with offsetB in place of padding.
        PaintHelper.moveTo(glyphSize, 0.833F, innerRect.top, strokePath, innerRect.left + 0.54F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.847F, innerRect.top, strokePath, innerRect.left + 0.54F * glyphSize + padding);
        strokePath.quadTo(innerRect.left + 0.54F * glyphSize + padding, innerRect.top + 0.875F * glyphSize, PathPaintHelper.offset(glyphSize, 0.575F, innerRect.left, padding), innerRect.top + 0.875F * glyphSize);
        strokePath.quadTo(innerRect.left + 0.605F * glyphSize + padding, innerRect.top + 0.873F * glyphSize, PathPaintHelper.offset(glyphSize, 0.606F, innerRect.left, padding), innerRect.top + 0.847F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.805F, innerRect.top, strokePath, innerRect.left + 0.606F * glyphSize + padding);
        strokePath.quadTo(innerRect.left + 0.606F * glyphSize + padding, innerRect.top + 0.795F * glyphSize, PathPaintHelper.offset(glyphSize, 0.596F, innerRect.left, padding), innerRect.top + 0.79F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.77F, innerRect.top, strokePath, innerRect.left + 0.565F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.74F, innerRect.top, strokePath, innerRect.left + 0.565F * glyphSize + padding);
        strokePath.quadTo(innerRect.left + 0.572F * glyphSize + padding, innerRect.top + 0.73F * glyphSize, PathPaintHelper.offset(glyphSize, 0.582F, innerRect.left, padding), innerRect.top + 0.74F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.757F, innerRect.top, strokePath, innerRect.left + 0.582F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.757F, innerRect.top, strokePath, innerRect.left + 0.606F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.735F, innerRect.top, strokePath, innerRect.left + 0.606F * glyphSize + padding);
        strokePath.quadTo(innerRect.left + 0.603F * glyphSize + padding, innerRect.top + 0.712F * glyphSize, PathPaintHelper.offset(glyphSize, 0.575F, innerRect.left, padding), innerRect.top + 0.71F * glyphSize);
        strokePath.quadTo(innerRect.left + 0.54F * glyphSize + padding, innerRect.top + 0.71F * glyphSize, innerRect.left + 0.54F * glyphSize + padding, innerRect.top + 0.735F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.775F, innerRect.top, strokePath, innerRect.left + 0.54F * glyphSize + padding);
        strokePath.quadTo(innerRect.left + 0.54F * glyphSize + padding, innerRect.top + 0.783F * glyphSize, PathPaintHelper.offset(glyphSize, 0.547F, innerRect.left, padding), innerRect.top + 0.787F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.81F, innerRect.top, strokePath, innerRect.left + 0.581F * glyphSize + padding);
        DrawHelper.lineTo(glyphSize, 0.845F, innerRect.top, strokePath, innerRect.left + 0.581F * glyphSize + padding);
        strokePath.quadTo(innerRect.left + 0.573F * glyphSize + padding, innerRect.top + 0.857F * glyphSize, PathPaintHelper.offset(glyphSize, 0.564F, innerRect.left, padding), innerRect.top + 0.845F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.833F, innerRect.top, strokePath, innerRect.left + 0.564F * glyphSize + padding);
        strokePath.close();
        // Repeats the first strokePath contour with offsetA in place of padding, moving it 0.393 ×
        // glyphSize to the right. Its left edge moves from 0.228 to 0.621 of glyphSize; with
        // glyphSize = 200 that is about 125.8 past innerRect.left instead of 47.2.
        PaintHelper.moveTo(glyphSize, 0.71F, innerRect.top, strokePath, innerRect.left + 0.228F * glyphSize + offsetA);
        DrawHelper.lineTo(glyphSize, 0.875F, innerRect.top, strokePath, innerRect.left + 0.228F * glyphSize + offsetA);
        DrawHelper.lineTo(glyphSize, 0.875F, innerRect.top, strokePath, innerRect.left + 0.282F * glyphSize + offsetA);
        DrawHelper.lineTo(glyphSize, 0.852F, innerRect.top, strokePath, innerRect.left + 0.282F * glyphSize + offsetA);
        DrawHelper.lineTo(glyphSize, 0.852F, innerRect.top, strokePath, innerRect.left + 0.251F * glyphSize + offsetA);
        DrawHelper.lineTo(glyphSize, 0.8F, innerRect.top, strokePath, innerRect.left + 0.251F * glyphSize + offsetA);
        DrawHelper.lineTo(glyphSize, 0.8F, innerRect.top, strokePath, innerRect.left + 0.28F * glyphSize + offsetA);
        DrawHelper.lineTo(glyphSize, 0.777F, innerRect.top, strokePath, innerRect.left + 0.28F * glyphSize + offsetA);
        DrawHelper.lineTo(glyphSize, 0.777F, innerRect.top, strokePath, innerRect.left + 0.251F * glyphSize + offsetA);
        DrawHelper.lineTo(glyphSize, 0.733F, innerRect.top, strokePath, innerRect.left + 0.251F * glyphSize + offsetA);
        DrawHelper.lineTo(glyphSize, 0.733F, innerRect.top, strokePath, innerRect.left + 0.282F * glyphSize + offsetA);
        DrawHelper.lineTo(glyphSize, 0.71F, innerRect.top, strokePath, innerRect.left + 0.282F * glyphSize + offsetA);
        strokePath.close();
        // Repeats the contour spanning 0.54 to 0.606 with offsetB, shifting it 0.15 × glyphSize
        // right so it spans about 0.69 to 0.756. offsetB already contains padding, so padding is
        // not added again.
        PaintHelper.moveTo(glyphSize, 0.833F, innerRect.top, strokePath, innerRect.left + 0.54F * glyphSize + offsetB);
        DrawHelper.lineTo(glyphSize, 0.847F, innerRect.top, strokePath, innerRect.left + 0.54F * glyphSize + offsetB);
        strokePath.quadTo(innerRect.left + 0.54F * glyphSize + offsetB, innerRect.top + 0.875F * glyphSize, PathPaintHelper.offset(glyphSize, 0.575F, innerRect.left, offsetB), innerRect.top + 0.875F * glyphSize);
        strokePath.quadTo(innerRect.left + 0.605F * glyphSize + offsetB, innerRect.top + 0.873F * glyphSize, PathPaintHelper.offset(glyphSize, 0.606F, innerRect.left, offsetB), innerRect.top + 0.847F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.805F, innerRect.top, strokePath, innerRect.left + 0.606F * glyphSize + offsetB);
        strokePath.quadTo(innerRect.left + 0.606F * glyphSize + offsetB, innerRect.top + 0.795F * glyphSize, PathPaintHelper.offset(glyphSize, 0.596F, innerRect.left, offsetB), innerRect.top + 0.79F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.77F, innerRect.top, strokePath, innerRect.left + 0.565F * glyphSize + offsetB);
        DrawHelper.lineTo(glyphSize, 0.74F, innerRect.top, strokePath, innerRect.left + 0.565F * glyphSize + offsetB);
        strokePath.quadTo(innerRect.left + 0.572F * glyphSize + offsetB, innerRect.top + 0.73F * glyphSize, PathPaintHelper.offset(glyphSize, 0.582F, innerRect.left, offsetB), innerRect.top + 0.74F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.757F, innerRect.top, strokePath, innerRect.left + 0.582F * glyphSize + offsetB);
        DrawHelper.lineTo(glyphSize, 0.757F, innerRect.top, strokePath, innerRect.left + 0.606F * glyphSize + offsetB);
        DrawHelper.lineTo(glyphSize, 0.735F, innerRect.top, strokePath, innerRect.left + 0.606F * glyphSize + offsetB);
        strokePath.quadTo(innerRect.left + 0.603F * glyphSize + offsetB, innerRect.top + 0.712F * glyphSize, PathPaintHelper.offset(glyphSize, 0.575F, innerRect.left, offsetB), innerRect.top + 0.71F * glyphSize);
        strokePath.quadTo(innerRect.left + 0.54F * glyphSize + offsetB, innerRect.top + 0.71F * glyphSize, innerRect.left + 0.54F * glyphSize + offsetB, innerRect.top + 0.735F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.775F, innerRect.top, strokePath, innerRect.left + 0.54F * glyphSize + offsetB);
        strokePath.quadTo(innerRect.left + 0.54F * glyphSize + offsetB, innerRect.top + 0.783F * glyphSize, PathPaintHelper.offset(glyphSize, 0.547F, innerRect.left, offsetB), innerRect.top + 0.787F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.81F, innerRect.top, strokePath, innerRect.left + 0.581F * glyphSize + offsetB);
        DrawHelper.lineTo(glyphSize, 0.845F, innerRect.top, strokePath, innerRect.left + 0.581F * glyphSize + offsetB);
        strokePath.quadTo(innerRect.left + 0.573F * glyphSize + offsetB, innerRect.top + 0.857F * glyphSize, PathPaintHelper.offset(glyphSize, 0.564F, innerRect.left, offsetB), innerRect.top + 0.845F * glyphSize);
        DrawHelper.lineTo(glyphSize, 0.833F, innerRect.top, strokePath, innerRect.left + 0.564F * glyphSize + offsetB);
        strokePath.close();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The draw order sets the stacking: background first, then frame, then the glyph paths,
        // then the overlay on top.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawGlyph(canvas);
        drawOverlay(canvas);
    }

    @Override
    public final void onAttachedToWindow() {
        // Both attach and detach only delegate to BaseWidget; this view registers nothing extra
        // here.
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode, BaseWidget's handler takes the event and its result is returned unchanged.
        // Launcher.instance must be set by this point, or this line throws NullPointerException.
        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(view, motionEvent);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press point is stored so ACTION_UP can measure how far the pointer moved.
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                // Returning false leaves the event unconsumed, so the view's own onTouchEvent
                // still receives it.
                return false;
            case MotionEvent.ACTION_UP:
                float upX = motionEvent.getX();
                float upY = motionEvent.getY();
                // The arguments alternate between down and up coordinates: downX, upX, downY, upY.
                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)) {
                    float left = innerRect.left;
                }
                // A tap is not consumed either; this branch also returns false.
                return false;
        }
        // Every other action, such as ACTION_MOVE or ACTION_CANCEL, is ignored and left
        // unconsumed.
        return false;
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        // fillPath is painted first and strokePath second, so strokePath lands on top wherever the
        // two cover the same pixels.
        canvas.drawPath(fillPath, fillPaint);
        canvas.drawPath(strokePath, strokePaint);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new WidgetStyle on each call, tagged with the fixed background-color id and
        // filled from the current style fields. Reassigning a field on the returned object does
        // not change this view.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.color = styleColor;
        widgetStyle.shape = styleShape;
        widgetStyle.opacity = styleOpacity;
        widgetStyle.border = styleBorder;
        widgetStyle.shadow = styleShadow;
        widgetStyle.gradient = styleGradient;
        return widgetStyle;
    }
}
