/*
 * Draws one vector shape onto a Canvas, scaled to a rectangle, in several themed variants. Every
 * variant goes through two path builders. drawBody4 draws pairs of closed shapes mirrored left and
 * right of the centre, plus a centred shape and a curved band. drawDetails adds more shapes,
 * several of them outer contours with a hole. Both builders scale each offset by borderWidth and
 * place it around the centre (x, y), drawing with the shared fillPaint and one reusable path. Most
 * public hooks set strokeWidth and then call drawWithColors, which sizes borderBounds from a ratio
 * and runs a fill pass followed by an outline pass.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.icon.GradientIconView;
import app.icon2.PathPaintHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;

/**
 * Supplies the shape-specific drawing for the overridden hooks, sharing the inherited fillPaint,
 * bounds, borderBounds, path and strokeWidth with them.
 */
public final class ShapeIcon3 extends GradientIconView {

    /**
     * Both arguments go straight to the superclass; this class's field initialisers then run,
     * reading the borderBounds and borderWidthScaled that the superclass constructor left.
     */
    public ShapeIcon3(Context context, ThemeConfig config)
    {
        super(context, config);
    }

    /**
     * Builds and draws eight closed outlines using whatever colour, style and shader fillPaint
     * holds on entry; the paint is never changed here. Each point is x or y plus borderWidth times
     * a fraction, so the shape grows linearly with borderWidth: with borderWidth 200 and x 100, x
     * - borderWidth * 0.49f lands at 2. Only x and y are refreshed here, so the caller must set
     * borderWidth beforehand.
     */
    public final void drawBody4(Canvas canvas) {
        Paint p = fillPaint;
        RectF bb = borderBounds;
        // Recomputed from borderBounds on every call, so moving borderBounds between draws moves
        // the whole shape.
        x = bb.centerX();
        y = bb.centerY();

        borderHandleX = 0.5f * borderWidth;
        // A single Path object is reused for every shape, and it is reset before the next shape
        // starts so earlier contours are not drawn twice.
        Path path = this.path;
        path.reset();
        // Start point via the helper, which takes borderWidth, a fraction and y, with the x
        // coordinate passed last; the other helper calls in this file take their arguments in the
        // same order.
        PaintHelper.moveTo(borderWidth, 0.175f, y, path, x - borderWidth * 0.49f);
        DrawHelper.lineTo(borderWidth, 0.175f, y, path, x - borderWidth * 0.405f);
        path.quadTo(x - borderWidth * 0.415f, y + borderWidth * 0.145f, x - borderWidth * 0.405f, y + borderWidth * 0.105f);
        path.quadTo(x - borderWidth * 0.445f, y + borderWidth * 0.105f, x - borderWidth * 0.49f, y + borderWidth * 0.175f);
        path.close();
        canvas.drawPath(path, p);
        path.reset();
        // Mirror of the previous shape: the same fractions with the sign of each x offset flipped.
        PaintHelper.moveTo(borderWidth, 0.175f, y, path, x + borderWidth * 0.49f);
        DrawHelper.lineTo(borderWidth, 0.175f, y, path, x + borderWidth * 0.405f);
        path.quadTo(x + borderWidth * 0.415f, y + borderWidth * 0.145f, x + borderWidth * 0.405f, y + borderWidth * 0.105f);
        path.quadTo(x + borderWidth * 0.445f, y + borderWidth * 0.105f, x + borderWidth * 0.49f, y + borderWidth * 0.175f);
        DrawHelper.closeDrawAndReset(path, canvas, path, p);
        PaintHelper.moveTo(borderWidth, 0.033f, y, path, x - borderWidth * 0.38f);
        path.quadTo(x - borderWidth * 0.37f, y - borderWidth * 0.03f, x - borderWidth * 0.315f, y - borderWidth * 0.085f);
        path.quadTo(x - borderWidth * 0.355f, y - borderWidth * 0.105f, x - borderWidth * 0.395f, y - borderWidth * 0.0815f);
        path.quadTo(x - borderWidth * 0.415f, y - borderWidth * 0.07f, x - borderWidth * 0.425f, y - borderWidth * 0.0725f);
        path.quadTo(x - borderWidth * 0.415f, y - borderWidth * 0.07f, x - borderWidth * 0.415f, y - borderWidth * 0.05f);
        path.quadTo(x - borderWidth * 0.415f, y + borderWidth * 0.01f, x - borderWidth * 0.38f, y + borderWidth * 0.033f);
        DrawHelper.closeDrawAndReset(path, canvas, path, p);
        PaintHelper.moveTo(borderWidth, 0.033f, y, path, x + borderWidth * 0.38f);
        path.quadTo(x + borderWidth * 0.37f, y - borderWidth * 0.03f, x + borderWidth * 0.315f, y - borderWidth * 0.085f);
        path.quadTo(x + borderWidth * 0.355f, y - borderWidth * 0.105f, x + borderWidth * 0.395f, y - borderWidth * 0.0815f);
        path.quadTo(x + borderWidth * 0.415f, y - borderWidth * 0.07f, x + borderWidth * 0.425f, y - borderWidth * 0.0725f);
        path.quadTo(x + borderWidth * 0.415f, y - borderWidth * 0.07f, x + borderWidth * 0.415f, y - borderWidth * 0.05f);
        path.quadTo(x + borderWidth * 0.415f, y + borderWidth * 0.01f, x + borderWidth * 0.38f, y + borderWidth * 0.033f);
        DrawHelper.closeDrawAndReset(path, canvas, path, p);
        DrawHelper.moveToAbove(borderWidth, 0.14f, y, path, x - borderWidth * 0.26f);
        path.quadTo(x - borderWidth * 0.22f, y - borderWidth * 0.18f, x - borderWidth * 0.14f, y - borderWidth * 0.209f);
        path.quadTo(x - borderWidth * 0.17f, y - borderWidth * 0.24f, x - borderWidth * 0.21f, y - borderWidth * 0.245f);
        path.quadTo(x - borderWidth * 0.24f, y - borderWidth * 0.245f, x - borderWidth * 0.245f, y - borderWidth * 0.255f);
        path.quadTo(x - borderWidth * 0.24f, y - borderWidth * 0.245f, x - borderWidth * 0.255f, y - borderWidth * 0.225f);
        path.quadTo(x - borderWidth * 0.27f, y - borderWidth * 0.185f, x - borderWidth * 0.26f, y - borderWidth * 0.14f);
        DrawHelper.closeDrawAndReset(path, canvas, path, p);
        DrawHelper.moveToAbove(borderWidth, 0.14f, y, path, x + borderWidth * 0.26f);
        path.quadTo(x + borderWidth * 0.22f, y - borderWidth * 0.18f, x + borderWidth * 0.14f, y - borderWidth * 0.209f);
        path.quadTo(x + borderWidth * 0.17f, y - borderWidth * 0.24f, x + borderWidth * 0.21f, y - borderWidth * 0.245f);
        path.quadTo(x + borderWidth * 0.24f, y - borderWidth * 0.245f, x + borderWidth * 0.245f, y - borderWidth * 0.255f);
        path.quadTo(x + borderWidth * 0.24f, y - borderWidth * 0.245f, x + borderWidth * 0.255f, y - borderWidth * 0.225f);
        path.quadTo(x + borderWidth * 0.27f, y - borderWidth * 0.185f, x + borderWidth * 0.26f, y - borderWidth * 0.14f);
        DrawHelper.closeDrawAndReset(path, canvas, path, p);
        // Centred shape: its control points sit almost symmetrically around x, and its peak at y -
        // borderWidth * 0.322f is the highest point of the body.
        DrawHelper.moveToAbove(borderWidth, 0.23f, y, path, x - borderWidth * 0.07f);
        path.quadTo(x, y - borderWidth * 0.245f, x + borderWidth * 0.07f, y - borderWidth * 0.23f);
        path.quadTo(x + borderWidth * 0.07f, y - borderWidth * 0.265f, x + borderWidth * 0.02f, y - borderWidth * 0.3f);
        path.quadTo(x + borderWidth * 0.002f, y - borderWidth * 0.31f, x, y - borderWidth * 0.322f);
        path.quadTo(x + borderWidth * 0.002f, y - borderWidth * 0.31f, x - borderWidth * 0.02f, y - borderWidth * 0.3f);
        path.quadTo(x - borderWidth * 0.07f, y - borderWidth * 0.265f, x - borderWidth * 0.072f, y - borderWidth * 0.23f);
        DrawHelper.closeDrawAndReset(path, canvas, path, p);
        // Curved band. addArc starts a new contour on the outer oval, from 280 degrees sweeping
        // 77. arcTo, with forceMoveTo false, joins a line to the inner oval and sweeps back 72
        // from 358 degrees. close() then seals the two arcs into one band. Android measures these
        // angles in degrees, clockwise from the positive x axis.
        path.addArc(x - borderWidth * 0.27f, y - borderWidth * 0.19f, x + borderWidth * 0.38f, y + borderWidth * 0.57f, 280, 77);
        path.arcTo(x - borderWidth * 0.23f, y - borderWidth * 0.2f, x + borderWidth * 0.31f, y + borderWidth * 0.57f, 358, -72, false);
        path.close();
        canvas.drawPath(path, p);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {}

    // Fills both layers, then outlines them with the border colour.
    public final void drawWithColors(float borderRatio, Canvas canvas, String borderColor, String fillColor, String detailColor) {
        Paint p = fillPaint;
        // Inset applied on each side as a fraction of the full width. With bounds 100 wide and
        // borderRatio 0.15, bw is 15, so borderBounds and the shape become 70 wide. Both axes use
        // this width-based inset, so bounds that are not square get equal margins rather than
        // equal ratios. A borderRatio of 0.5 or more leaves borderBounds empty or inverted.
        float bw = bounds.width() * borderRatio;
        borderBounds.left = bounds.left + bw;
        borderBounds.top = bounds.top + bw;
        borderBounds.right = bounds.right - bw;
        borderBounds.bottom = bounds.bottom - bw;
        borderWidth = borderBounds.width();
        borderWidth = borderBounds.width();
        x = borderBounds.centerX();
        y = borderBounds.centerY();
        p.setStyle(Paint.Style.FILL);
        // Colours arrive as six hex digits without the leading '#'. Color.parseColor throws
        // IllegalArgumentException on text it cannot parse, which stops the drawing partway.
        p.setColor(Color.parseColor("#" + fillColor));
        // The body is filled first, so the details paint over it where they overlap.
        drawBody4(canvas);
        p.setColor(Color.parseColor("#" + detailColor));
        drawDetails(canvas);
        // Style and width must be set again here, because drawDetails leaves the paint with stroke
        // width 0 and switched styles after the fill pass.
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        p.setColor(Color.parseColor("#" + borderColor));
        // The outline pass traces the same paths. drawDetails sets the stroke width to 0 again
        // partway through, so only the body and the first detail shapes are outlined at
        // strokeWidth.
        drawBody4(canvas);
        drawDetails(canvas);
        canvas.drawPath(path, p);
    }

    /**
     * Draws in two phases. First come curved outlines drawn with the paint as the caller left it.
     * Then, from the setStrokeWidth(0) step on, a row of small shapes follows, most built as an
     * outer contour plus an inner one. The method leaves fillPaint's stroke width at 0 and
     * this.path's fill type at EVEN_ODD, so callers must restore any setting they need next.
     */
    public final void drawDetails(Canvas canvas) {
        Paint p = fillPaint;
        x = borderBounds.centerX();
        y = borderBounds.centerY();

        borderHandleX = 0.5f * borderWidth;
        Path path = this.path;
        path.reset();
        PaintHelper.moveTo(borderWidth, 0.15f, y, path, x + borderWidth * 0.25f);
        path.quadTo(x + borderWidth * 0.254f, y - borderWidth * 0.09f, x + borderWidth * 0.053f, y - borderWidth * 0.174f);
        path.quadTo(x - borderWidth * 0.134f, y - borderWidth * 0.235f, x - borderWidth * 0.303f, y - borderWidth * 0.055f);
        path.quadTo(x - borderWidth * 0.024f, y - borderWidth * 0.252f, x + borderWidth * 0.134f, y - borderWidth * 0.085f);
        path.quadTo(x + borderWidth * 0.214f, y, x + borderWidth * 0.22f, y + borderWidth * 0.15f);
        path.quadTo(x + borderWidth * 0.235f, y + borderWidth * 0.19f, x + borderWidth * 0.25f, y + borderWidth * 0.15f);
        canvas.drawPath(path, p);
        path.reset();
        PaintHelper.moveTo(borderWidth, 0.17f, y, path, x + borderWidth * 0.17f);
        path.quadTo(x + borderWidth * 0.182f, y - borderWidth * 0.075f, x - borderWidth * 0.02f, y - borderWidth * 0.112f);
        path.quadTo(x - borderWidth * 0.172f, y - borderWidth * 0.125f, x - borderWidth * 0.32f, y + borderWidth * 0.038f);
        path.quadTo(x - borderWidth * 0.33f, y + borderWidth * 0.058f, x - borderWidth * 0.3f, y + borderWidth * 0.055f);
        path.quadTo(x - borderWidth * 0.13f, y - borderWidth * 0.108f, x + borderWidth * 0.01f, y - borderWidth * 0.0675f);
        path.quadTo(x + borderWidth * 0.13f, y - borderWidth * 0.04f, x + borderWidth * 0.138f, y + borderWidth * 0.17f);
        DrawHelper.closeDrawAndReset(path, canvas, path, p);
        PaintHelper.moveTo(borderWidth, 0.17f, y, path, x + borderWidth * 0.09f);
        path.quadTo(x + borderWidth * 0.089f, y - borderWidth * 0.015f, x - borderWidth * 0.042f, y - borderWidth * 0.025f);
        path.quadTo(x - borderWidth * 0.189f, y - borderWidth * 0.024f, x - borderWidth * 0.332f, y + borderWidth * 0.17f);
        DrawHelper.lineTo(borderWidth, 0.17f, y, path, x - borderWidth * 0.285f);
        path.quadTo(x - borderWidth * 0.12f, y - borderWidth * 0.034f, x, y + borderWidth * 0.022f);
        path.quadTo(x + borderWidth * 0.03f, y + borderWidth * 0.04f, x + borderWidth * 0.04f, y + borderWidth * 0.076f);
        path.quadTo(x + borderWidth * 0.037f, y + borderWidth * 0.12f, x + borderWidth * 0.005f, y + borderWidth * 0.088f);
        path.quadTo(x - borderWidth * 0.057f, y - borderWidth * 0.015f, x - borderWidth * 0.235f, y + borderWidth * 0.17f);
        DrawHelper.lineTo(borderWidth, 0.17f, y, path, x - borderWidth * 0.185f);
        path.quadTo(x - borderWidth * 0.02f, y + borderWidth * 0.011f, x - borderWidth * 0.013f, y + borderWidth * 0.17f);
        DrawHelper.lineTo(borderWidth, 0.17f, y, path, x + borderWidth * 0.02f);
        DrawHelper.lineTo(borderWidth, 0.135f, y, path, x + borderWidth * 0.02f);
        path.quadTo(x + borderWidth * 0.039f, y + borderWidth * 0.098f, x + borderWidth * 0.058f, y + borderWidth * 0.135f);
        PaintHelper.lineToAndClose(borderWidth, 0.17f, y, path, x + borderWidth * 0.058f);
        canvas.drawPath(path, p);
        path.reset();
        PaintHelper.moveTo(borderWidth, 0.17f, y, path, x - borderWidth * 0.055f);
        DrawHelper.lineTo(borderWidth, 0.15f, y, path, x - borderWidth * 0.055f);
        path.quadTo(x - borderWidth * 0.065f, y + borderWidth * 0.11f, x - borderWidth * 0.135f, y + borderWidth * 0.17f);
        DrawHelper.lineTo(borderWidth, 0.17f, y, path, x - borderWidth * 0.1f);
        path.quadTo(x - borderWidth * 0.09f, y + borderWidth * 0.15f, x - borderWidth * 0.08f, y + borderWidth * 0.17f);
        DrawHelper.closeDrawAndReset(path, canvas, path, p);
        PaintHelper.moveTo(borderWidth, 0.1f, y, path, x - borderWidth * 0.365f);
        path.quadTo(x - borderWidth * 0.34f, y + borderWidth * 0.06f, x - borderWidth * 0.33f, y + borderWidth * 0.08f);
        path.quadTo(x - borderWidth * 0.33f, y + borderWidth * 0.1f, x - borderWidth * 0.35f, y + borderWidth * 0.115f);
        path.quadTo(x - borderWidth * 0.37f, y + borderWidth * 0.125f, x - borderWidth * 0.365f, y + borderWidth * 0.1f);
        path.close();
        canvas.drawPath(path, p);
        // Stroke width 0 is Android's hairline mode, which draws strokes one pixel wide whatever
        // the canvas scale.
        p.setStrokeWidth(0);
        Paint.Style strokeStyle = Paint.Style.STROKE;
        p.setStyle(strokeStyle);
        path.reset();
        PaintHelper.moveTo(borderWidth, 0.215f, y, path, x - borderWidth * 0.345f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x - borderWidth * 0.375f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x - borderWidth * 0.355f);
        DrawHelper.lineTo(borderWidth, 0.285f, y, path, x - borderWidth * 0.347f);
        DrawHelper.lineTo(borderWidth, 0.285f, y, path, x - borderWidth * 0.317f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x - borderWidth * 0.308f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x - borderWidth * 0.285f);
        PaintHelper.lineToAndClose(borderWidth, 0.215f, y, path, x - borderWidth * 0.318f);
        // FILL with EVEN_ODD: the path holds the outline above plus the contour added next, which
        // lies inside it (x offsets -0.345 to -0.32 against -0.375 to -0.285). Even-odd filling
        // therefore leaves that inner area unpainted.
        Paint.Style fillStyle = Paint.Style.FILL;
        p.setStyle(fillStyle);
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        path.setFillType(evenOdd);
        PaintHelper.moveTo(borderWidth, 0.235f, y, path, x - borderWidth * 0.328f);
        DrawHelper.lineTo(borderWidth, 0.272f, y, path, x - borderWidth * 0.32f);
        DrawHelper.lineTo(borderWidth, 0.272f, y, path, x - borderWidth * 0.345f);
        PaintHelper.lineToAndClose(borderWidth, 0.235f, y, path, x - borderWidth * 0.335f);
        PaintHelper.drawAndReset(canvas, path, p, strokeStyle);
        // The same outer-plus-hole pattern repeats, each copy shifted along x; this one starts
        // 0.11 of borderWidth to the right of the first (-0.235 against -0.345).
        PaintHelper.moveTo(borderWidth, 0.215f, y, path, x - borderWidth * 0.235f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x - borderWidth * 0.265f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x - borderWidth * 0.245f);
        DrawHelper.lineTo(borderWidth, 0.285f, y, path, x - borderWidth * 0.237f);
        DrawHelper.lineTo(borderWidth, 0.285f, y, path, x - borderWidth * 0.207f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x - borderWidth * 0.198f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x - borderWidth * 0.175f);
        PaintHelper.lineToAndClose(borderWidth, 0.215f, y, path, x - borderWidth * 0.208f);
        // Repeated for every copy, so each inner contour is added under the same fill style and
        // fill type as the first, whatever the previous helper call left.
        p.setStyle(fillStyle);
        path.setFillType(evenOdd);
        PaintHelper.moveTo(borderWidth, 0.235f, y, path, x - borderWidth * 0.218f);
        DrawHelper.lineTo(borderWidth, 0.272f, y, path, x - borderWidth * 0.21f);
        DrawHelper.lineTo(borderWidth, 0.272f, y, path, x - borderWidth * 0.235f);
        PaintHelper.lineToAndClose(borderWidth, 0.235f, y, path, x - borderWidth * 0.225f);
        PaintHelper.drawAndReset(canvas, path, p, strokeStyle);
        PaintHelper.moveTo(borderWidth, 0.215f, y, path, x + borderWidth * 0.245f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x + borderWidth * 0.275f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x + borderWidth * 0.255f);
        DrawHelper.lineTo(borderWidth, 0.285f, y, path, x + borderWidth * 0.247f);
        DrawHelper.lineTo(borderWidth, 0.285f, y, path, x + borderWidth * 0.217f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x + borderWidth * 0.208f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x + borderWidth * 0.185f);
        PaintHelper.lineToAndClose(borderWidth, 0.215f, y, path, x + borderWidth * 0.218f);
        p.setStyle(fillStyle);
        path.setFillType(evenOdd);
        PaintHelper.moveTo(borderWidth, 0.235f, y, path, x + borderWidth * 0.228f);
        DrawHelper.lineTo(borderWidth, 0.272f, y, path, x + borderWidth * 0.22f);
        DrawHelper.lineTo(borderWidth, 0.272f, y, path, x + borderWidth * 0.245f);
        PaintHelper.lineToAndClose(borderWidth, 0.235f, y, path, x + borderWidth * 0.235f);
        PaintHelper.drawAndReset(canvas, path, p, strokeStyle);
        PaintHelper.moveTo(borderWidth, 0.215f, y, path, x + borderWidth * 0.135f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x + borderWidth * 0.165f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x + borderWidth * 0.145f);
        DrawHelper.lineTo(borderWidth, 0.285f, y, path, x + borderWidth * 0.137f);
        DrawHelper.lineTo(borderWidth, 0.285f, y, path, x + borderWidth * 0.107f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x + borderWidth * 0.098f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x + borderWidth * 0.075f);
        PaintHelper.lineToAndClose(borderWidth, 0.215f, y, path, x + borderWidth * 0.108f);
        p.setStyle(fillStyle);
        path.setFillType(evenOdd);
        PaintHelper.moveTo(borderWidth, 0.235f, y, path, x + borderWidth * 0.118f);
        DrawHelper.lineTo(borderWidth, 0.272f, y, path, x + borderWidth * 0.11f);
        DrawHelper.lineTo(borderWidth, 0.272f, y, path, x + borderWidth * 0.135f);
        PaintHelper.lineToAndClose(borderWidth, 0.235f, y, path, x + borderWidth * 0.125f);
        PaintHelper.drawAndReset(canvas, path, p, strokeStyle);
        // Outer contour with a curved right side built from three quadTo steps; its hole is added
        // after the helper call that receives fillStyle.
        PaintHelper.moveTo(borderWidth, 0.215f, y, path, x - borderWidth * 0.147f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x - borderWidth * 0.147f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x - borderWidth * 0.1f);
        path.quadTo(x - borderWidth * 0.075f, y + borderWidth * 0.308f, x - borderWidth * 0.065f, y + borderWidth * 0.285f);
        path.quadTo(x - borderWidth * 0.058f, y + borderWidth * 0.26f, x - borderWidth * 0.065f, y + borderWidth * 0.24f);
        path.quadTo(x - borderWidth * 0.072f, y + borderWidth * 0.22f, x - borderWidth * 0.1f, y + borderWidth * 0.215f);
        PathPaintHelper.closeDrawAndRestyle(path, canvas, path, p, fillStyle);
        path.setFillType(evenOdd);
        PaintHelper.moveTo(borderWidth, 0.23f, y, path, x - borderWidth * 0.13f);
        DrawHelper.lineTo(borderWidth, 0.3f, y, path, x - borderWidth * 0.13f);
        DrawHelper.lineTo(borderWidth, 0.3f, y, path, x - borderWidth * 0.105f);
        // The arc starts at 90 degrees, the bottom of its oval, at x - borderWidth * 0.105f,
        // matching the preceding lineTo's x. It sweeps -180 through 0 degrees to the top, tracing
        // the oval's right half, and the close then runs straight back to the start.
        path.arcTo(x - borderWidth * 0.13f, y + borderWidth * 0.23f, x - borderWidth * 0.08f, y + borderWidth * 0.3f, 90, -180, false);
        DrawHelper.closeDrawAndReset(path, canvas, path, p);
        // One contour of twelve straight edges with no separate hole, drawn whole rather than as
        // an outer-plus-hole pair.
        PaintHelper.moveTo(borderWidth, 0.215f, y, path, x - borderWidth * 0.032f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x - borderWidth * 0.032f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x - borderWidth * 0.012f);
        DrawHelper.lineTo(borderWidth, 0.272f, y, path, x - borderWidth * 0.012f);
        DrawHelper.lineTo(borderWidth, 0.272f, y, path, x + borderWidth * 0.032f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x + borderWidth * 0.032f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x + borderWidth * 0.052f);
        DrawHelper.lineTo(borderWidth, 0.215f, y, path, x + borderWidth * 0.052f);
        DrawHelper.lineTo(borderWidth, 0.215f, y, path, x + borderWidth * 0.032f);
        DrawHelper.lineTo(borderWidth, 0.256f, y, path, x + borderWidth * 0.032f);
        DrawHelper.lineTo(borderWidth, 0.256f, y, path, x - borderWidth * 0.012f);
        PaintHelper.lineToAndClose(borderWidth, 0.215f, y, path, x - borderWidth * 0.012f);
        PaintHelper.drawAndReset(canvas, path, p, strokeStyle);
        PaintHelper.moveTo(borderWidth, 0.215f, y, path, x + borderWidth * 0.308f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x + borderWidth * 0.308f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x + borderWidth * 0.325f);
        DrawHelper.lineTo(borderWidth, 0.278f, y, path, x + borderWidth * 0.325f);
        path.quadTo(x + borderWidth * 0.35f, y + borderWidth * 0.274f, x + borderWidth * 0.35f, y + borderWidth * 0.294f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x + borderWidth * 0.355f);
        DrawHelper.lineTo(borderWidth, 0.315f, y, path, x + borderWidth * 0.377f);
        path.quadTo(x + borderWidth * 0.372f, y + borderWidth * 0.269f, x + borderWidth * 0.358f, y + borderWidth * 0.269f);
        // Another right-half arc from 90 degrees sweeping -180. Because forceMoveTo is false, a
        // short line joins the quadTo's end to the arc's start point.
        path.arcTo(x + borderWidth * 0.328f, y + borderWidth * 0.215f, x + borderWidth * 0.375f, y + borderWidth * 0.269f, 90, -180, false);
        PathPaintHelper.closeDrawAndRestyle(path, canvas, path, p, fillStyle);
        path.setFillType(evenOdd);
        PaintHelper.moveTo(borderWidth, 0.23f, y, path, x + borderWidth * 0.325f);
        DrawHelper.lineTo(borderWidth, 0.265f, y, path, x + borderWidth * 0.325f);
        DrawHelper.lineTo(borderWidth, 0.265f, y, path, x + borderWidth * 0.335f);
        path.arcTo(x + borderWidth * 0.325f, y + borderWidth * 0.23f, x + borderWidth * 0.355f, y + borderWidth * 0.265f, 90, -180, false);
        path.close();
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawContent(Canvas c) {
        Paint p = fillPaint;
        p.setColor(Color.parseColor("#ffffff"));
        p.setStyle(Paint.Style.FILL);
        RectF bb = bounds;
        float bw = PaintHelper.drawRoundRectInset(c, bb, bb.width() * 0.22f, bb.width() * 0.22f, p, 0.1f);
        // Both offsets are zero (width times 0.0f gives -0.0f), so the inset is equal on all four
        // sides. The opposite signs used for top and bottom only matter if these factors become
        // non-zero.
        float sx = -bb.width() * 0.0f;
        float sy = -bb.height() * 0.0f;
        borderBounds.left = bounds.left + bw - sx;
        borderBounds.top = bounds.top + bw - sy;
        borderBounds.right = bounds.right - bw - sx;
        borderBounds.bottom = bounds.bottom - bw + sy;
        borderWidth = borderBounds.width();
        p.setColor(Color.parseColor("#d62735"));
        // Details go first here, the reverse of drawWithColors, so the body covers them where they
        // overlap. borderWidth was set just above, and drawDetails computes x and y from the new
        // borderBounds.
        drawDetails(c);
        p.setColor(Color.parseColor("#fbb611"));
        drawBody4(c);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        // This method sets neither borderBounds nor borderWidth, so it draws at the size an
        // earlier pass left.
        Paint p = fillPaint;
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + colorHex));
        // Must run before the gradient, because drawDetails refreshes y from borderBounds and the
        // gradient endpoints read y next.
        drawDetails(c);
        RectF bb = borderBounds;
        // Vertical gradient along the centre line, from a quarter of borderWidth above y to 0.175
        // below it; with borderWidth 200 and y 100, it runs from 50 to 135.
        createStartGradient(bb.centerX(), y - borderWidth * 0.25f, bb.centerX(), y + borderWidth * 0.175f, 0.25f, 1.0f);
        // The shader replaces the paint's colour, except its alpha, for the body fill, and it
        // stays set on fillPaint after this method returns.
        p.setShader(gradient);
        drawBody4(c);
    }

    @Override
    public final void drawBackground2(Canvas c) {
        // Android centres a stroke on its path, so an inset of just under half the stroke keeps
        // the border almost inside bounds. With strokeWidth 10 the inset is 4.9, and the stroke
        // spills 0.1 past bounds. This uses strokeWidth as it stands on entry.
        float bw = strokeWidth * 0.49f;
        borderBounds.left = bounds.left + bw;
        borderBounds.top = bounds.top + bw;
        borderBounds.right = bounds.right - bw;
        borderBounds.bottom = bounds.bottom - bw;

        Paint p = fillPaint;
        PaintHelper.setupPaint(p, true, "#ffffff");
        // The horizontal radius comes from the helper, and the vertical radius is fixed at 22% of
        // the width.
        float r = PaintHelper.setStyleAndRadius(p, Paint.Style.FILL, bounds, 0.22f);
        c.drawRoundRect(borderBounds, r, bounds.width() * 0.22f, p);

        p.setColor(Color.parseColor("#000000"));
        p.setStyle(Paint.Style.STROKE);
        // The helper receives strokeWidth, the paint and bounds, and returns the horizontal radius
        // for the #000000 outline of the same rectangle.
        r = DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, p, bounds);
        c.drawRoundRect(borderBounds, r, bounds.width() * 0.22f, p);
        // Assigned only after the border is drawn, so the border used the earlier value while
        // drawWithColors outlines at 1.2% of the width, for example 1.2 for a width of 100.
        strokeWidth = bounds.width() * 0.012f;
        drawWithColors(0.15f, c, "000000", "fbb611", "d62735");
    }

    @Override
    public final void drawForeground(Canvas c) {
        // The badge is painted first, so the shape sits on top of it.
        drawColoredBadge(c, "fff6ed");
        strokeWidth = bounds.width() * 0.012f;
        drawWithColors(0.21f, c, "741a45", "ffb94a", "ffb94a");
    }

    @Override
    public final void drawLabel(Canvas c, String borderColor) {
        // The caller's colour sets only the outline; the fill and detail colours are fixed.
        strokeWidth = bounds.width() * 0.012f;
        drawWithColors(0.133f, c, borderColor, "f6f3fc", "e04731");
    }

    @Override
    public final void drawDoubleFrame(Canvas c, String fillColor, String borderColor) {
        // Fill and details share fillColor, so both layers read as one colour, with borderColor
        // outlining them. Ratio 0.173 leaves 65.4% of the width for the shape.
        strokeWidth = bounds.width() * 0.012f;
        drawWithColors(0.173f, c, borderColor, fillColor, fillColor);
    }

    @Override
    public final void drawAccentFrame(Canvas c, String fillColor, String borderColor) {
        // The backdrop is painted first. This hook uses a thinner outline (1% of the width) than
        // those above, and ratio 0.183 leaves 63.4% of the width for the shape.
        drawColorFill(c, "f4c2a1");
        strokeWidth = bounds.width() * 0.01f;
        drawWithColors(0.183f, c, borderColor, fillColor, fillColor);
    }

    @Override
    public final void drawShadowFrame(Canvas c, String fillColor, String borderColor) {
        // Same sizing as drawAccentFrame; only the backdrop call differs, and it also receives
        // borderColor.
        drawGridFrame(c, "f2e444", borderColor);
        strokeWidth = bounds.width() * 0.01f;
        drawWithColors(0.183f, c, borderColor, fillColor, fillColor);
    }

    @Override
    public final void drawDecoration(Canvas c) {
        // Variant with no outline pass: body in secondaryColor, then details in colorHex on top.
        // borderBounds and borderWidth are whatever an earlier pass left.
        Paint p = fillPaint;
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + secondaryColor));
        drawBody4(c);
        p.setColor(Color.parseColor("#" + colorHex));
        drawDetails(c);
    }

    @Override
    public final void drawFinishing(Canvas c) {
        // Body and details are both drawn in colorHex, starting from FILL style; drawDetails
        // changes the style partway through on its own.
        Paint p = fillPaint;
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + colorHex));
        drawBody4(c);
        drawDetails(c);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Superclass drawing runs first, so anything drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Width of borderBounds that the shape scales by, and the centre (x, y) it is drawn around.
     * The draw methods set them from borderBounds; they start from the bounds the constructor
     * built, so a hook that runs before any draw still has a size to work with.
     */
    public float borderWidth = borderWidthScaled;
    /**
     * Java runs these initialisers after super(context, config) returns, so any value a superclass
     * constructor gave x or y through an overridden method is replaced by the centre of
     * borderBounds.
     */
    public float x = borderBounds.centerX(), y = borderBounds.centerY();
    /** Half of borderWidth, refreshed by each body and detail pass. */
    public float borderHandleX;
}
