/*
 * Draws a vector icon on a Canvas by building Path contours whose coordinates are offsets from the
 * centre of borderBounds, each scaled by borderWidthScaled, so the same shapes resize with
 * whatever inset the calling hook picks. The add* methods contain no reset of their own and only
 * append to the shared path field; callers clear the path, choose the fill type and paint, and
 * draw. Most overridden hooks either call drawLayers with a padding fraction or repeat its
 * sequence with their own paint: body outline with dot ovals, the enclosing silhouette from
 * addSideCurves, then the nested band contours from addRightCurves, addMiddleCurves and
 * addLeftCurves. bounds, borderBounds, borderWidthScaled, strokeWidth, centerY, gradient and
 * fillPaint are inherited fields, and methods that read borderBounds depend on an earlier call
 * having set it.
 */
package app.icons2;

import app.badge.DrawHelper;
import app.icon.GradientIconView;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

/**
 * Every drawing method here writes into the inherited path and fillPaint, so calls must not
 * interleave: each one leaves the path and paint in a state the next may rely on.
 */
public final class IconView2 extends GradientIconView {

    /**
     * Passes both arguments straight to GradientIconView; this class keeps no state of its own.
     */
    public IconView2(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Draws the whole icon inside bounds, shrunk on every side by padding times the bounds width.
     * The three colours are hex digits with no leading '#', which each paint helper receives
     * separately. Body and dots are filled in bodyColor, the silhouette is drawn twice around
     * colour changes made through the helpers, then the band contours are filled and stroked in
     * borderColor. The stroke width comes from the strokeWidth field, so callers set it first.
     */
    public final void drawLayers(float padding, Canvas canvas, String bodyColor, String waveColor, String borderColor) {

        // Padding is a fraction of this width, not a pixel count: with bounds 200 px wide and
        // padding 0.2 the inset is 40 px per side, leaving borderBounds 120 px wide.
        float diameter = bounds.width();
        float waveWidth = diameter * padding;

        borderBounds.left = bounds.left + waveWidth;
        borderBounds.top = bounds.top + waveWidth;
        borderBounds.right = bounds.right - waveWidth;
        borderBounds.bottom = bounds.bottom - waveWidth;

        // Every add* call in this class passes borderWidthScaled, so all shapes are sized from the
        // inset box and not from bounds; in the 120 px example an offset of 0.49 becomes 58.8 px.
        borderWidthScaled = borderBounds.width();

        // Body outline and dot ovals go into one path before a single draw, so under even-odd fill
        // any area where a dot overlaps a body shape stays unpainted.
        PaintHelper.applyStyleAndColor(Paint.Style.FILL, fillPaint, "#", bodyColor);
        // The path is cleared here because the add* methods only append to it.
        path.reset();
        addBodyOutline(borderWidthScaled);
        fillPaint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        addDotArcs(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        // The border colour and strokeWidth set here belong to the paint that the next helper call
        // receives together with the still-unreset body-and-dots path, before the wave colour is
        // handed on.
        PaintHelper.applyStyleAndColor(Paint.Style.STROKE, fillPaint, "#", borderColor);
        fillPaint.setStrokeWidth(strokeWidth);

        PaintHelper.appendColorAndResetPath(PaintHelper.drawPathAndSetStyle(canvas, path, fillPaint, Paint.Style.FILL, "#"),
                waveColor, fillPaint, path);

        // The silhouette is appended to whatever path the helpers leave and is drawn with the
        // paint state they leave.
        addSideCurves(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        // Second pass over the silhouette, with body colour, stroke style and a fresh path; the
        // next helper is then given the fill style and even-odd fill type used for the band
        // contours appended after it.
        PaintHelper.setColorStyleAndResetPath("#", bodyColor, fillPaint, Paint.Style.STROKE, path);
        addSideCurves(borderWidthScaled);
        PathPaintHelper.drawAndPrepareFill(canvas, path, fillPaint, Paint.Style.FILL, Path.FillType.EVEN_ODD);

        // The band methods are called largest first. Where their contours lie inside one another,
        // even-odd fill paints every other ring, so each inner contour cuts its area out of the
        // one around it.
        addRightCurves(borderWidthScaled);
        addMiddleCurves(borderWidthScaled);
        addLeftCurves(borderWidthScaled);
        canvas.drawPath(path, fillPaint);
        // The same band path is then stroked in borderColor, which outlines each contour over its
        // fill.
        PathPaintHelper.setStyleAndColor(Paint.Style.STROKE, fillPaint, "#", borderColor);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Appends three small ovals just below the centre. Each addArc starts its own contour, and a
     * 360-degree sweep closes each one into a full oval. With borderWidth 120 the first oval spans
     * x from centerX-30 to centerX-24 and y from centerY+30 to centerY+36.9.
     */
    public final void addDotArcs(float borderWidth) {
        path.addArc(borderBounds.centerX() - 0.25f * borderWidth,
                borderBounds.centerY() + 0.25f * borderWidth,
                borderBounds.centerX() - 0.2f * borderWidth,
                borderBounds.centerY() + 0.3075f * borderWidth, 0f, 360f);

        path.addArc(borderBounds.centerX() - 0.11f * borderWidth,
                borderBounds.centerY() + 0.25f * borderWidth,
                borderBounds.centerX() - 0.06f * borderWidth,
                borderBounds.centerY() + 0.3075f * borderWidth, 0f, 360f);

        path.addArc(borderBounds.centerX() + 0.215f * borderWidth,
                borderBounds.centerY() + 0.25f * borderWidth,
                borderBounds.centerX() + 0.27f * borderWidth,
                borderBounds.centerY() + 0.31f * borderWidth, 232f, 360f);
    }

    /**
     * Appends the two innermost band contours. Each starts with a quadratic base and then arcs
     * counter-clockwise (negative sweep) over an oval above the centre, then a lineTo goes back to
     * the base start and close() seals it. Every arcTo passes forceMoveTo false, so a straight
     * segment joins the current point to the start of the arc.
     */
    public final void addLeftCurves(float borderWidth) {
        float x1 = borderBounds.centerX() - 0.03f * borderWidth;

        float fY = borderBounds.centerY();
        // The helper's return value, less 0.005 of the width, is the control x. The base ends at
        // centerX+0.03w, centerY-0.07w, and the closing lineTo returns to centerX-0.03w at that
        // same height, the point built from x1 and the 0.07 offset passed to the helper.
        path.quadTo(PaintHelper.moveAboveAndGetCenterX(fY, 0.07f * borderWidth, path, x1, borderBounds) - 0.005f * borderWidth,
                borderBounds.centerY() - 0.0275f * borderWidth,
                borderBounds.centerX() + 0.03f * borderWidth, borderBounds.centerY() - 0.07f * borderWidth);

        x1 = borderBounds.centerX() + 0.04f * borderWidth;

        fY = borderBounds.centerY();
        // The left edge of this oval is the helper's return less 0.085w; the top and bottom are
        // centerY-0.245w and centerY-0.08w. Sweeping -270 degrees from 40 traces three quarters of
        // the oval counter-clockwise.
        path.arcTo(PathDrawUtils.lineAboveAndGetCenterX(fY, 0.08f * borderWidth, path, x1, borderBounds) - 0.085f * borderWidth,
                borderBounds.centerY() - 0.245f * borderWidth,
                borderBounds.centerX() + 0.0825f * borderWidth, borderBounds.centerY() - 0.08f * borderWidth,
                40f, -270f, false);

        // Going back to the base start lets close() seal the shape along the base instead of
        // across the arc.
        path.lineTo(borderBounds.centerX() - 0.03f * borderWidth, borderBounds.centerY() - 0.07f * borderWidth);
        path.close();

        // Second, smaller contour built the same way one step inward: its oval runs from
        // centerY-0.21w to centerY-0.1w and its sweep is -240 degrees.
        x1 = borderBounds.centerX() - 0.01f * borderWidth;
        fY = borderBounds.centerY();
        path.quadTo(0.0f * borderWidth + PaintHelper.moveAboveAndGetCenterX(fY, 0.09f * borderWidth, path, x1, borderBounds),
                borderBounds.centerY() - 0.075f * borderWidth,
                borderBounds.centerX() + 0.01f * borderWidth, borderBounds.centerY() - 0.09f * borderWidth);
        path.arcTo(borderBounds.centerX() - 0.055f * borderWidth,
                borderBounds.centerY() - 0.21f * borderWidth,
                borderBounds.centerX() + 0.055f * borderWidth, borderBounds.centerY() - 0.1f * borderWidth,
                25f, -240f, false);
        path.lineTo(borderBounds.centerX() - 0.01f * borderWidth, borderBounds.centerY() - 0.09f * borderWidth);
        path.close();
    }

    /**
     * Appends the middle pair of band contours, built like those in addLeftCurves. The outer oval
     * spans centerY-0.31w to centerY-0.035w and the inner one centerY-0.275w to centerY-0.06w.
     * Under even-odd fill, which drawFinishing sets before calling this, the inner contour leaves
     * a ring of the outer one painted. With w = 100 the two oval tops are 3.5 px apart.
     */
    public final void addMiddleCurves(float borderWidth) {
        float x1 = borderBounds.centerX() - 0.035f * borderWidth;

        float fY = borderBounds.centerY();
        // The + 0.0f term adds nothing. The control point at centerY+0.04w lies below the base end
        // and the line-back point, both at centerY-0.01w, so the base bows downward.
        path.quadTo(PaintHelper.moveAboveAndGetCenterX(fY, 0.01f * borderWidth, path, x1, borderBounds) + 0.0f * borderWidth,
                borderBounds.centerY() + 0.04f * borderWidth,
                borderBounds.centerX() + 0.035f * borderWidth, borderBounds.centerY() - 0.01f * borderWidth);
        path.arcTo(borderBounds.centerX() - 0.1375f * borderWidth,
                borderBounds.centerY() - 0.31f * borderWidth,
                borderBounds.centerX() + 0.1375f * borderWidth, borderBounds.centerY() - 0.035f * borderWidth,
                40f, -270f, false);
        path.lineTo(borderBounds.centerX() - 0.035f * borderWidth, borderBounds.centerY() - 0.01f * borderWidth);
        path.close();

        x1 = borderBounds.centerX() - 0.03f * borderWidth;
        // The inner contour starts with an explicit moveTo, while the outer one gets its start
        // point through the helper call.
        path.moveTo(x1, borderBounds.centerY() - 0.04f * borderWidth);
        path.quadTo(borderBounds.centerX() + 0.0f * borderWidth, borderBounds.centerY() + 0.0f * borderWidth,
                borderBounds.centerX() + 0.029f * borderWidth, borderBounds.centerY() - 0.04f * borderWidth);
        path.arcTo(borderBounds.centerX() - 0.1075f * borderWidth,
                borderBounds.centerY() - 0.275f * borderWidth,
                borderBounds.centerX() + 0.1075f * borderWidth,
                borderBounds.centerY() - 0.06f * borderWidth, 40f, -270f, false);
        path.lineTo(borderBounds.centerX() - 0.03f * borderWidth, borderBounds.centerY() - 0.04f * borderWidth);
        path.close();
    }

    /**
     * Appends the outer band pair, larger than the middle pair. The outer oval runs from
     * centerX-0.1925w to centerX+0.19w and from centerY-0.3725w to centerY+0.0175w; the inner one
     * is centerX±0.1625w and centerY-0.34w to centerY-0.01w. Both sweep -260 degrees from 35.
     * Callers append this before the middle and left pairs, so contours are ordered from largest
     * to smallest.
     */
    public final void addRightCurves(float borderWidth) {
        float x1 = borderBounds.centerX() - 0.045f * borderWidth;
        float fy = borderBounds.centerY();

        // Unlike the middle and left pairs, this base sits below the centre: a DrawHelper call is
        // passed a 0.05w offset, the line back ends at centerY+0.05w, and the control point is at
        // centerY+0.1125w.
        path.quadTo(DrawHelper.moveBelowAndGetCenterX(fy, 0.05f * borderWidth, path, x1, borderBounds) + 0.0f * borderWidth,
                borderBounds.centerY() + 0.1125f * borderWidth,
                borderBounds.centerX() + 0.045f * borderWidth, borderBounds.centerY() + 0.05f * borderWidth);
        path.arcTo(borderBounds.centerX() - 0.1925f * borderWidth,
                borderBounds.centerY() - 0.3725f * borderWidth,
                borderBounds.centerX() + 0.19f * borderWidth,
                borderBounds.centerY() + 0.0175f * borderWidth, 35f, -260f, false);
        path.lineTo(borderBounds.centerX() - 0.045f * borderWidth,
                borderBounds.centerY() + 0.05f * borderWidth);
        path.close();

        x1 = borderBounds.centerX() - 0.0375f * borderWidth;

        // Inner base runs from centerX-0.0375w to centerX+0.0375w at centerY+0.02w, with its
        // control at centerY+0.0725w. With w = 80 that is 3 px either side of centre and 1.6 px
        // below it.
        path.moveTo(x1, borderBounds.centerY() + 0.02f * borderWidth);
        path.quadTo(borderBounds.centerX() + 0.0f * borderWidth,
                borderBounds.centerY() + 0.0725f * borderWidth,
                borderBounds.centerX() + 0.0375f * borderWidth,
                borderBounds.centerY() + 0.02f * borderWidth);
        path.arcTo(borderBounds.centerX() - 0.1625f * borderWidth,
                borderBounds.centerY() - 0.34f * borderWidth,
                borderBounds.centerX() + 0.1625f * borderWidth,
                borderBounds.centerY() - 0.01f * borderWidth, 35f, -260f, false);
        path.lineTo(borderBounds.centerX() -
                0.0375f * borderWidth, borderBounds.centerY() + 0.02f * borderWidth);
        path.close();
    }

    /**
     * Draws one filled cap on its own: it resets the path, starts through the helper with a 0.13
     * factor, arcs over an oval centerX±0.22 borderWidth wide from centerY-0.405 to centerY+0.035
     * of it, and closes. The vertical position comes from the centerY field, not from
     * borderBounds, so the caller sets centerY first. The size comes from the argument, and
     * fillPaint is used unchanged.
     */
    public final void drawTopCap(float borderWidth, Canvas canvas) {
        path.reset();
        float centerX = borderBounds.centerX();
        PaintHelper.moveToScaledOffset(borderWidth, 0.13f, centerY, path, centerX);
        path.arcTo(borderBounds.centerX() - 0.22f * borderWidth,
                centerY - 0.405f * borderWidth,
                borderBounds.centerX() + 0.22f * borderWidth, centerY + 0.035f * borderWidth,
                40f, -270f, false);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Appends the enclosing silhouette, using the same base-plus-arc construction as the band
     * methods. Its oval, from centerX-0.22w to centerX+0.215w and from centerY-0.405w to
     * centerY+0.035w, is larger than every band oval and so surrounds them. With w = 100 it is
     * 43.5 px wide and 44 px tall, with its top 40.5 px above the centre.
     */
    public final void addSideCurves(float borderWidth) {
        float x1 = borderBounds.centerX() - 0.05f * borderWidth;
        float fy = borderBounds.centerY();

        // The base runs from the helper's point near centerX-0.05w toward centerX+0.045w at
        // centerY+0.08w. Its control point sits 0.1425w below centre, so the bottom bulges down.
        path.quadTo(DrawHelper.moveBelowAndGetCenterX(fy, 0.08f * borderWidth, path, x1, borderBounds) + 0.0f * borderWidth,
                borderBounds.centerY() + 0.1425f * borderWidth,
                borderBounds.centerX() + 0.045f * borderWidth, borderBounds.centerY() + 0.08f * borderWidth);
        path.arcTo(borderBounds.centerX() - 0.22f * borderWidth,
                borderBounds.centerY() - 0.405f * borderWidth,
                borderBounds.centerX() + 0.215f * borderWidth, borderBounds.centerY() + 0.035f * borderWidth,
                40f, -270f, false);
        path.lineTo(borderBounds.centerX() - 0.05f * borderWidth, borderBounds.centerY() + 0.08f * borderWidth);
        path.close();
    }

    /**
     * Appends a row of small closed shapes across the lower part of the box, mostly between
     * centerY+0.2175w and centerY+0.345w and spanning centerX-0.49w to centerX+0.49w, plus one
     * shape higher up near the centre. Each group ends with close(), so a stroke outlines each one
     * separately. Several control x values come from helpers that also receive the path, so both
     * their path edits and their return values shape the outline. With w = 120 the first shape
     * starts at centerX-58.8, centerY+39.6.
     */
    public final void addBodyOutline(float borderWidth) {
        path.moveTo(borderBounds.centerX() - 0.49f * borderWidth,
                borderBounds.centerY() + 0.33f * borderWidth);

        float centerXf = borderBounds.centerX() - 0.49f * borderWidth;

        float fY = borderBounds.centerY();
        // The first control x is this helper's return. The helper is given the left-edge x, the
        // 0.49w distance of that x from centre, and a 0.225w vertical offset.
        path.quadTo(PaintHelper.lineBelowAndGetLeftX(fY, 0.225f * borderWidth, path, centerXf, borderBounds,
                0.49f * borderWidth), borderBounds.centerY() + 0.2175f * borderWidth,
                borderBounds.centerX() - 0.48f * borderWidth, borderBounds.centerY() + 0.2175f * borderWidth);
        path.quadTo(borderBounds.centerX() - 0.45f * borderWidth,
                borderBounds.centerY() + 0.215f * borderWidth,
                borderBounds.centerX() - 0.45f * borderWidth, borderBounds.centerY() + 0.225f * borderWidth);
        path.quadTo(borderBounds.centerX() - 0.4125f * borderWidth,
                borderBounds.centerY() + 0.1975f * borderWidth,
                borderBounds.centerX() - 0.385f * borderWidth, borderBounds.centerY() + 0.23f * borderWidth);
        path.quadTo(borderBounds.centerX() - 0.3325f * borderWidth,
                borderBounds.centerY() + 0.1975f * borderWidth,
                borderBounds.centerX() - 0.305f * borderWidth, borderBounds.centerY() + 0.245f * borderWidth);
        // This is the recurring step: a helper gets an x and a vertical offset, and its return is
        // the next control x. A quad to a corner at centerY+0.345w follows, then another back up
        // to centerY+0.33w.
        path.quadTo(DrawHelper.lineToAndGetLeftX(borderBounds, 0.33f * borderWidth, path, borderBounds.centerX() - 0.305f * borderWidth,
                0.305f * borderWidth), borderBounds.centerY() + 0.345f * borderWidth,
                borderBounds.centerX() - 0.325f * borderWidth, borderBounds.centerY() + 0.345f * borderWidth);
        path.quadTo(borderBounds.centerX() - 0.345f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth,
                borderBounds.centerX() - 0.345f * borderWidth, borderBounds.centerY() + 0.33f * borderWidth);

        float fX = borderBounds.centerX() - 0.345f * borderWidth;

        float fY1 = borderBounds.centerY();
        // A start of 0 with a sweep of -180 traces the upper half of an oval 0.035w tall, from its
        // right end to its left; the oval's left edge is the helper's return less 0.38w.
        path.arcTo(DrawHelper.lineBelowAndGetCenterX(fY1, 0.2625f * borderWidth, path, fX, borderBounds) - 0.38f * borderWidth,
                borderBounds.centerY() + 0.245f * borderWidth,
                borderBounds.centerX() - 0.345f * borderWidth,
                borderBounds.centerY() + 0.28f * borderWidth,
                0f, -180f, false);
        path.quadTo(DrawHelper.lineToAndGetLeftX(borderBounds, 0.33f * borderWidth, path, borderBounds.centerX() - 0.38f * borderWidth,
                0.38f * borderWidth), borderBounds.centerY() + 0.345f * borderWidth,
                borderBounds.centerX() - 0.395f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth);
        path.quadTo(borderBounds.centerX() - 0.415f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth,
                borderBounds.centerX() - 0.415f * borderWidth, borderBounds.centerY() + 0.33f * borderWidth);
        path.arcTo(DrawHelper.lineToAndGetLeftX(borderBounds, 0.2625f * borderWidth, path, borderBounds.centerX() - 0.415f * borderWidth,
                0.45f * borderWidth),
                borderBounds.centerY() + 0.245f * borderWidth,
                borderBounds.centerX() - 0.415f * borderWidth,
                borderBounds.centerY() + 0.28f * borderWidth,
                0f, -180f, false);
        path.quadTo(DrawHelper.lineToAndGetLeftX(borderBounds, 0.33f * borderWidth, path, borderBounds.centerX() - 0.45f * borderWidth,
                0.45f * borderWidth), borderBounds.centerY() + 0.345f * borderWidth,
                borderBounds.centerX() - 0.47f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth);
        path.quadTo(borderBounds.centerX() - 0.49f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth,
                borderBounds.centerX() - 0.49f * borderWidth, borderBounds.centerY() + 0.33f * borderWidth);
        path.close();

        // The second shape starts at centerX-0.1625w on the baseline centerY+0.33w, where the
        // first shape also began and ended.
        path.moveTo(borderBounds.centerX() - 0.1625f * borderWidth, borderBounds.centerY() + 0.33f * borderWidth);
        path.quadTo(DrawHelper.lineToAndGetLeftX(borderBounds, 0.225f * borderWidth, path, borderBounds.centerX() - 0.1625f * borderWidth,
                0.1625f * borderWidth), borderBounds.centerY() + 0.2175f * borderWidth,
                borderBounds.centerX() - 0.1775f * borderWidth, borderBounds.centerY() + 0.2175f * borderWidth);

        float centerX = borderBounds.centerX() - 0.2f * borderWidth;

        float centerY2 = borderBounds.centerY() + 0.2175f * borderWidth;

        path.quadTo(centerX, centerY2, borderBounds.centerX() - 0.2f * borderWidth,
                borderBounds.centerY() + 0.225f * borderWidth);
        // From 300 degrees a -240 sweep ends at 60, passing over the oval's top and left side and
        // coming back down at its lower right.
        path.arcTo(borderBounds.centerX() - 0.29f * borderWidth,
                borderBounds.centerY() + 0.215f * borderWidth,
                borderBounds.centerX() - 0.17f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth, 300f, -240f, false);

        path.quadTo(borderBounds.centerX() - 0.2f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth,
                borderBounds.centerX() - 0.19f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth);
        path.quadTo(borderBounds.centerX() - 0.1625f * borderWidth,
                borderBounds.centerY() + 0.3475f * borderWidth,
                borderBounds.centerX() - 0.1625f * borderWidth,
                borderBounds.centerY() + 0.33f * borderWidth);

        path.close();

        // This shape dips to centerY+0.3975w, the lowest point in the whole outline, before
        // returning to its start at centerX-0.0225w.
        path.moveTo(borderBounds.centerX() - 0.0225f * borderWidth,
                borderBounds.centerY() + 0.33f * borderWidth);
        path.quadTo(DrawHelper.lineToAndGetLeftX(borderBounds, 0.225f * borderWidth, path, borderBounds.centerX() - 0.0225f * borderWidth,
                0.0225f * borderWidth), borderBounds.centerY() + 0.2175f * borderWidth, borderBounds.centerX() - 0.0375f * borderWidth,
                borderBounds.centerY() + 0.2175f * borderWidth);
        path.quadTo(borderBounds.centerX() - 0.06f * borderWidth,
                borderBounds.centerY() + 0.2175f * borderWidth,
                borderBounds.centerX() - 0.06f * borderWidth,
                borderBounds.centerY() + 0.225f * borderWidth);
        path.arcTo(borderBounds.centerX() - 0.15f * borderWidth,
                borderBounds.centerY() + 0.215f * borderWidth,
                borderBounds.centerX() - 0.03f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth, 300f, -240f, false);

        centerXf = borderBounds.centerX() - 0.07f * borderWidth;

        float fyf = borderBounds.centerY() + 0.38f * borderWidth;
        path.quadTo(centerXf, fyf,
                borderBounds.centerX() - 0.115f * borderWidth,
                borderBounds.centerY() + 0.35f * borderWidth);

        centerX = borderBounds.centerX() - 0.14f * borderWidth;
        path.quadTo(DrawHelper.lineToAndGetLeftX(borderBounds, 0.35f * borderWidth, path, centerX, 0.15f * borderWidth),
                borderBounds.centerY() + 0.35f * borderWidth, borderBounds.centerX() - 0.1425f * borderWidth,
                borderBounds.centerY() + 0.37f * borderWidth);
        path.quadTo(borderBounds.centerX() - 0.115f * borderWidth,
                borderBounds.centerY() + 0.395f * borderWidth,
                borderBounds.centerX() - 0.09f * borderWidth,
                borderBounds.centerY() + 0.3975f * borderWidth);
        float centerX1 = borderBounds.centerX() - 0.02f * borderWidth;
        float centerY1 = borderBounds.centerY() + 0.395f * borderWidth;
        path.quadTo(centerX1, centerY1, borderBounds.centerX() - 0.0225f * borderWidth,
                borderBounds.centerY() + 0.33f * borderWidth);
        path.close();

        path.moveTo(borderBounds.centerX() - 0.0075f * borderWidth,
                borderBounds.centerY() + 0.33f * borderWidth);
        path.quadTo(DrawHelper.lineToAndGetLeftX(borderBounds, 0.225f * borderWidth, path,
                borderBounds.centerX() - 0.0075f * borderWidth, 0.0075f * borderWidth),
                borderBounds.centerY() + 0.2175f * borderWidth,
                borderBounds.centerX() + 0.0025f * borderWidth,
                borderBounds.centerY() + 0.2175f * borderWidth);
        path.quadTo(borderBounds.centerX() + 0.0325f * borderWidth,
                borderBounds.centerY() + 0.215f * borderWidth,
                borderBounds.centerX() + 0.0325f * borderWidth,
                borderBounds.centerY() + 0.225f * borderWidth);
        float fX1 = borderBounds.centerX() + 0.0325f * borderWidth;

        float centerXf1 = PaintHelper.lineToAndGetRightX(borderBounds, 0.33f * borderWidth, path, fX1, 0.0325f * borderWidth);

        float centerY21 = borderBounds.centerY() + 0.345f * borderWidth;
        path.quadTo(centerXf1, centerY21, borderBounds.centerX() + 0.0125f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth);
        path.quadTo(borderBounds.centerX() - 0.0075f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth,
                borderBounds.centerX() - 0.0075f * borderWidth, borderBounds.centerY() + 0.33f * borderWidth);
        path.close();

        // This shape sits higher, about centerY+0.135w to centerY+0.21w. Its start comes from
        // nested helper calls: the inner call's return plus 0.005w is passed to the outer call,
        // whose return is the control x.
        float centerX2 = borderBounds.centerX() - 0.0f * borderWidth;

        float centerY2f = borderBounds.centerY();
        path.quadTo(PaintHelper.lineToAndGetRightX(borderBounds, 0.15f * borderWidth, path,
                DrawHelper.moveBelowAndGetCenterX(centerY2f, 0.165f * borderWidth, path, centerX2, borderBounds) + 0.005f * borderWidth,
                0.0125f * borderWidth),
                borderBounds.centerY() + 0.135f * borderWidth, borderBounds.centerX() + 0.02f * borderWidth,
                borderBounds.centerY() + 0.15f * borderWidth);

        // Two PathDrawUtils calls are chained at the same 0.165w height. Each is given the
        // previous x plus a step, first 0.025w and then 0.04w, and 0.055w is added to the final
        // return to give the control x.
        float x1 = 0.055f * borderWidth + PathDrawUtils.lineToAndGetCenterX(borderBounds, 0.165f * borderWidth, path,
                0.04f * borderWidth + PathDrawUtils.lineToAndGetCenterX(borderBounds, 0.165f * borderWidth, path,
                        0.025f * borderWidth + borderBounds.centerX()));
        float centerY3 = borderBounds.centerY() + 0.165f * borderWidth;
        float centerX4 = borderBounds.centerX() + 0.045f * borderWidth;
        float centerY4 = borderBounds.centerY() + 0.175f * borderWidth;
        path.quadTo(x1, centerY3, centerX4, centerY4);

        float x = borderBounds.centerX() + 0.03f * borderWidth;

        float centerY6 = borderBounds.centerY();
        path.lineTo(DrawHelper.lineBelowAndGetCenterX(centerY6, 0.185f * borderWidth, path, x, borderBounds) + 0.035f * borderWidth,
                borderBounds.centerY() + 0.205f * borderWidth);
        path.quadTo(borderBounds.centerX() + 0.035f * borderWidth,
                borderBounds.centerY() + 0.21f * borderWidth,
                borderBounds.centerX() + 0.02f * borderWidth,
                borderBounds.centerY() + 0.205f * borderWidth);
        path.quadTo(borderBounds.centerX() + 0.01f * borderWidth,
                borderBounds.centerY() + 0.195f * borderWidth,
                borderBounds.centerX() + 0.0f * borderWidth,
                borderBounds.centerY() + 0.205f * borderWidth);
        path.quadTo(borderBounds.centerX() - 0.005f * borderWidth,
                borderBounds.centerY() + 0.21f * borderWidth,
                borderBounds.centerX() - 0.01f * borderWidth,
                borderBounds.centerY() + 0.205f * borderWidth);

        // x is reused here. It now holds a helper return, which is passed to the next helper to
        // get the control x.
        x = DrawHelper.lineToAndGetLeftX(borderBounds, 0.185f * borderWidth, path, borderBounds.centerX() - 0.005f * borderWidth, 0.02f * borderWidth);

        float controlX = DrawHelper.lineToAndGetLeftX(borderBounds, 0.175f * borderWidth, path, x, 0.03f * borderWidth);
        path.quadTo(controlX,
                borderBounds.centerY() + 0.165f * borderWidth,
                borderBounds.centerX() - 0.015f * borderWidth,
                borderBounds.centerY() + 0.165f * borderWidth);

        path.lineTo(borderBounds.centerX() - 0.0f * borderWidth,
                borderBounds.centerY() + 0.165f * borderWidth);
        path.close();

        // This shape is built around an oval from centerX+0.045w to centerX+0.18w. Its first arc
        // sweeps -278 degrees and the second, smaller arc sweeps +278, so the two run in opposite
        // directions.
        path.moveTo(borderBounds.centerX() + 0.16f * borderWidth, borderBounds.centerY() + 0.255f * borderWidth);
        path.quadTo(borderBounds.centerX() + 0.175f * borderWidth,
                borderBounds.centerY() + 0.245f * borderWidth,
                borderBounds.centerX() + 0.165f * borderWidth,
                borderBounds.centerY() + 0.235f * borderWidth);
        path.arcTo(borderBounds.centerX() + 0.045f * borderWidth,
                borderBounds.centerY() + 0.21f * borderWidth,
                borderBounds.centerX() + 0.18f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth, 320f, -278f, false);
        path.quadTo(borderBounds.centerX() + 0.175f * borderWidth,
                borderBounds.centerY() + 0.315f * borderWidth,
                borderBounds.centerX() + 0.155f * borderWidth,
                borderBounds.centerY() + 0.3f * borderWidth);
        path.quadTo(borderBounds.centerX() + 0.145f * borderWidth,
                borderBounds.centerY() + 0.29f * borderWidth,
                borderBounds.centerX() + 0.135f * borderWidth,
                borderBounds.centerY() + 0.3f * borderWidth);

        path.arcTo(borderBounds.centerX() + 0.0825f * borderWidth,
                borderBounds.centerY() + 0.2475f * borderWidth,
                borderBounds.centerX() + 0.145f * borderWidth,
                borderBounds.centerY() + 0.3075f * borderWidth, 45f, 278f, false);

        path.quadTo(borderBounds.centerX() + 0.145f * borderWidth,
                borderBounds.centerY() + 0.265f * borderWidth,
                borderBounds.centerX() + 0.16f * borderWidth,
                borderBounds.centerY() + 0.255f * borderWidth);

        path.close();

        // Starts at centerY+0.375w, below the shared baseline, and returns there through two
        // helper-derived control points at centerY+0.3825w.
        path.moveTo(borderBounds.centerX() + 0.18f * borderWidth,
                borderBounds.centerY() + 0.375f * borderWidth);
        path.quadTo(PaintHelper.lineToAndGetRightX(borderBounds, 0.225f * borderWidth, path,
                borderBounds.centerX() + 0.18f * borderWidth, 0.18f * borderWidth),
                borderBounds.centerY() + 0.2175f * borderWidth,
                borderBounds.centerX() + 0.195f * borderWidth,
                borderBounds.centerY() + 0.2175f * borderWidth);
        path.quadTo(borderBounds.centerX() + 0.215f * borderWidth,
                borderBounds.centerY() + 0.215f * borderWidth,
                borderBounds.centerX() + 0.215f * borderWidth,
                borderBounds.centerY() + 0.225f * borderWidth);
        path.arcTo(borderBounds.centerX() + 0.19f * borderWidth,
                borderBounds.centerY() + 0.215f * borderWidth,
                borderBounds.centerX() + 0.31f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth, 232f, 249f, false);

        x = PaintHelper.lineToAndGetRightX(borderBounds, 0.375f * borderWidth, path, borderBounds.centerX() + 0.22f * borderWidth, 0.22f * borderWidth);

        float centerY15 = borderBounds.centerY() + 0.3825f * borderWidth;

        path.quadTo(x, centerY15,
                borderBounds.centerX() + 0.21f * borderWidth,
                borderBounds.centerY() + 0.3825f * borderWidth);

        centerX = PaintHelper.lineToAndGetRightX(borderBounds, 0.3825f * borderWidth, path, borderBounds.centerX() + 0.19f * borderWidth, 0.18f * borderWidth);
        float centerY11 = borderBounds.centerY() + 0.3825f * borderWidth;
        path.quadTo(centerX, centerY11, borderBounds.centerX() + 0.18f * borderWidth,
                borderBounds.centerY() + 0.375f * borderWidth);
        path.close();

        float x1f = borderBounds.centerX() + 0.3225f * borderWidth;
        float fYa = borderBounds.centerY() + 0.33f * borderWidth;
        path.moveTo(x1f, fYa);
        path.quadTo(PaintHelper.lineToAndGetRightX(borderBounds, 0.225f * borderWidth, path, borderBounds.centerX() + 0.3225f * borderWidth,
                0.3225f * borderWidth), borderBounds.centerY() + 0.2175f * borderWidth,
                borderBounds.centerX() + 0.3275f * borderWidth,
                borderBounds.centerY() + 0.2175f * borderWidth);
        float x2 = borderBounds.centerX() + 0.36f * borderWidth;
        float y2 = borderBounds.centerY() + 0.215f * borderWidth;
        path.quadTo(x2, y2, borderBounds.centerX() + 0.36f * borderWidth,
                borderBounds.centerY() + 0.225f * borderWidth);

        float centerX6 = PaintHelper.lineToAndGetRightX(borderBounds, 0.33f * borderWidth, path, borderBounds.centerX() + 0.36f * borderWidth, 0.36f * borderWidth);
        float centerY8 = borderBounds.centerY() + 0.345f * borderWidth;
        path.quadTo(centerX6, centerY8, borderBounds.centerX() + 0.34f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth);
        float x3 = borderBounds.centerX() + 0.3225f * borderWidth;
        float centerY12 = borderBounds.centerY() + 0.345f * borderWidth;
        path.quadTo(x3, centerY12, borderBounds.centerX() + 0.3225f * borderWidth,
                borderBounds.centerY() + 0.33f * borderWidth);
        path.close();

        // The last shape reaches centerX+0.49w, matching the first shape's left edge, so the row's
        // extent is symmetric about centerX.
        path.moveTo(borderBounds.centerX() + 0.3775f * borderWidth,
                borderBounds.centerY() + 0.33f * borderWidth);

        float x1F = PaintHelper.lineToAndGetRightX(borderBounds, 0.225f * borderWidth, path,
                borderBounds.centerX() + 0.3775f * borderWidth, 0.3775f * borderWidth);
        float centerY24 = borderBounds.centerY() + 0.2175f * borderWidth;
        path.quadTo(x1F, centerY24, borderBounds.centerX() + 0.38255f * borderWidth,
                borderBounds.centerY() + 0.2175f * borderWidth);
        path.quadTo(borderBounds.centerX() + 0.415f * borderWidth,
                borderBounds.centerY() + 0.215f * borderWidth,
                borderBounds.centerX() + 0.415f * borderWidth,
                borderBounds.centerY() + 0.225f * borderWidth);
        path.quadTo(borderBounds.centerX() + 0.47f * borderWidth,
                borderBounds.centerY() + 0.195f * borderWidth,
                borderBounds.centerX() + 0.49f * borderWidth,
                borderBounds.centerY() + 0.26f * borderWidth);
        path.quadTo(PaintHelper.lineToAndGetRightX(borderBounds, 0.33f * borderWidth, path,
                borderBounds.centerX() + 0.49f * borderWidth, 0.49f * borderWidth),
                borderBounds.centerY() + 0.345f * borderWidth,
                borderBounds.centerX() + 0.47f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth);
        path.quadTo(borderBounds.centerX() + 0.45f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth,
                borderBounds.centerX() + 0.45f * borderWidth,
                borderBounds.centerY() + 0.33f * borderWidth);
        // The oval right edge is centerX+0.45w and the left edge is a helper return; a start of 0
        // with a sweep of -180 traces its upper half.
        path.arcTo(PaintHelper.lineToAndGetRightX(borderBounds, 0.2625f * borderWidth, path,
                borderBounds.centerX() + 0.45f * borderWidth, 0.415f * borderWidth),
                borderBounds.centerY() + 0.245f * borderWidth,
                borderBounds.centerX() + 0.45f * borderWidth,
                borderBounds.centerY() + 0.28f * borderWidth,
                0f, -180f, false);
        path.quadTo(PaintHelper.lineToAndGetRightX(borderBounds, 0.33f * borderWidth, path,
                borderBounds.centerX() + 0.415f * borderWidth, 0.415f * borderWidth),
                borderBounds.centerY() + 0.345f * borderWidth,
                borderBounds.centerX() + 0.395f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth);
        path.quadTo(borderBounds.centerX() + 0.3775f * borderWidth,
                borderBounds.centerY() + 0.345f * borderWidth,
                borderBounds.centerX() + 0.3775f * borderWidth,
                borderBounds.centerY() + 0.33f * borderWidth);
        path.close();
    }

    /**
     * Paints the full-colour icon: a rounded background with a vertical gradient, then the shapes
     * on an inset box whose margin is the value returned by drawRoundBackground.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        // The colour set here is hidden for the fill below, because a Paint's shader takes
        // precedence over its colour.
        PaintHelper.resetWithColor(fillPaint, true, "#009fde");
        fillPaint.setStyle(Paint.Style.FILL);
        // The gradient runs from the top of bounds to the bottom and is stored in the gradient
        // field, which drawOverlay later reads as the shader for its band contours.
        gradient = new LinearGradient(bounds.centerX(), bounds.top,
                bounds.centerX(), bounds.bottom, new int[]{
                Color.parseColor("#5f00bd"), Color.parseColor("#430e7f")},
                new float[]{0f, 1f}, Shader.TileMode.CLAMP);
        fillPaint.setShader(gradient);
        // The 0.22 factor sizes the corners; at width 200 it is 44 px. The helper's return becomes
        // the borderBounds inset, so the icon's scale depends on it.
        float size = bounds.width() * 0.22f;
        float waveWidth = PaintHelper.drawRoundBackground(canvas, bounds, size, 0.22f * bounds.width(),
                fillPaint, 0.075f);

        borderBounds.left = bounds.left + waveWidth;
        borderBounds.top = bounds.top + waveWidth;
        borderBounds.right = bounds.right - waveWidth;
        borderBounds.bottom = bounds.bottom - waveWidth;

        borderWidthScaled = borderBounds.width();

        // reset() drops the gradient shader and the earlier style, so the outline is stroked in
        // plain white.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        DrawHelper.setStyleAndHexColor(Paint.Style.STROKE, fillPaint, "#ffffff");
        path.reset();
        addBodyOutline(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        fillPaint.setStyle(Paint.Style.FILL);
        // The dot ovals join the outline already in the path, and the combined path is passed to
        // the helper with #ff0070 under even-odd fill.
        path.setFillType(Path.FillType.EVEN_ODD);
        addDotArcs(borderWidthScaled);
        PathPaintHelper.drawPathWithColor(canvas, path, fillPaint, "#ff0070");
        // There is no reset here: the silhouette is appended to the outline and dots, so the next
        // draw covers all three with whatever paint the helper leaves.
        addSideCurves(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        // A fresh path holds the silhouette alone for a white stroke; the band contours are then
        // appended and drawn as in drawLayers.
        fillPaint.setColor(Color.parseColor("#ffffff"));
        fillPaint.setStyle(Paint.Style.STROKE);
        path.reset();
        addSideCurves(borderWidthScaled);
        PathPaintHelper.drawAndPrepareFill(canvas, path, fillPaint, Paint.Style.FILL, Path.FillType.EVEN_ODD);

        addRightCurves(borderWidthScaled);
        addMiddleCurves(borderWidthScaled);
        addLeftCurves(borderWidthScaled);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Redraws the shapes with overlay paint: the outline is stroked in colorHex, outline and dots
     * are filled, the silhouette is filled, then the bands are filled with the gradient field as
     * shader. It relies on borderBounds and borderWidthScaled set by an earlier pass. The paint is
     * reset at the end, so later drawing starts from defaults with anti-aliasing on.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient line runs upward, from 0.1w below the centre to 0.5w above it; with w = 120
        // that is centerY+12 to centerY-60.
        float startYf = borderBounds.centerY() + 0.1f * borderWidthScaled;
        float stopYf = borderBounds.centerY() - 0.5f * borderWidthScaled;
        createStartGradient(borderBounds.centerX(), startYf, borderBounds.centerX(), stopYf, 0f, 1f);

        PaintUtils.setColorFromBuilder(new StringBuilder("#"), colorHex, fillPaint);
        fillPaint.setStyle(Paint.Style.STROKE);
        path.reset();
        addBodyOutline(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        // The path is not reset, so this fill covers the outline shapes as well as the dots, and
        // even-odd fill leaves their overlaps empty.
        fillPaint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        addDotArcs(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        path.reset();
        addSideCurves(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        // The band contours use the stored gradient field; drawContent and drawBackground2 both
        // assign it.
        fillPaint.setShader(gradient);
        path.reset();
        addRightCurves(borderWidthScaled);
        addMiddleCurves(borderWidthScaled);
        addLeftCurves(borderWidthScaled);
        canvas.drawPath(path, fillPaint);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    /**
     * Draws a rounded tile with a gradient fill and a black border, then the icon through
     * drawLayers with a thinner stroke.
     */
    @Override
    public final void drawBackground2(Canvas canvas) {
        // An inset of 0.49 stroke widths keeps the border stroke, which spreads half its width
        // each side of the edge, almost entirely inside bounds: with strokeWidth 10 the rectangle
        // is inset 4.9 px and the stroke reaches 0.1 px past bounds.
        float diff = strokeWidth * 0.49f;
        borderBounds.left = bounds.left + diff;
        borderBounds.top = bounds.top + diff;
        borderBounds.right = bounds.right - diff;
        borderBounds.bottom = bounds.bottom - diff;

        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        DrawHelper.setStyleAndHexColor(Paint.Style.FILL, fillPaint, "#ff8045");
        gradient = new LinearGradient(borderBounds.centerX(), borderBounds.top,
                borderBounds.centerX(), borderBounds.bottom, new int[]{
                Color.parseColor("#504bc4"), Color.parseColor("#383581")},
                new float[]{0f, 1f}, Shader.TileMode.CLAMP);
        // The helper's return is the x corner radius and width × 0.22 is the y radius; the
        // gradient runs from the top of borderBounds to its bottom.
        canvas.drawRoundRect(borderBounds,
                PaintHelper.applyShaderAndGetRadius(fillPaint, gradient,
                        borderBounds, 0.22f), borderBounds.width() * 0.22f,
                fillPaint);

        PaintHelper.resetWithColor(fillPaint, true, "#000000");
        fillPaint.setStyle(Paint.Style.STROKE);

        canvas.drawRoundRect(borderBounds, DrawHelper.setStrokeAndGetRadius(strokeWidth, 0.22f, fillPaint, borderBounds),
                borderBounds.width() * 0.22f, fillPaint);
        // Shrinks strokeWidth for the layer strokes, so 10 becomes 6. The smaller value stays in
        // the field after return, so a repeat call without resetting it shrinks the width again.
        strokeWidth *= 0.6f;
        // drawLayers recomputes borderBounds from bounds, so the stroke-based inset above affects
        // only the tile. Padding 0.075 on a 200 px bounds gives a 15 px inset.
        drawLayers(0.075f, canvas, "ffffff", "ff0070", "000000");
    }

    /**
     * Draws the badge through the superclass, then the icon with a stroke of 0.9 % of the width
     * and padding 0.2; at width 200 that is a 1.8 px stroke and a 40 px inset.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "4386a2");
        strokeWidth = bounds.width() * 0.009f;
        drawLayers(0.2f, canvas, "cbcbe5", "f63e3f", "741a45");
    }

    /**
     * Like drawForeground without the badge: padding is 0.115, body and wave colours are fixed,
     * and the caller's colour is used for the border stroke.
     */
    @Override
    public final void drawLabel(Canvas canvas, String color) {
        strokeWidth = bounds.width() * 0.009f;
        drawLayers(0.115f, canvas, "f6f3fc", "e04731", color);
    }

    /**
     * fFalse is used for both the body and wave colour and fTrue for the border, so the icon shows
     * two colours; the stroke is 0.8 % of the width.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String fFalse, String fTrue) {
        strokeWidth = bounds.width() * 0.008f;
        drawLayers(0.18f, canvas, fFalse, fFalse, fTrue);
    }

    /**
     * The superclass colour fill is drawn first so the icon lands on top of it; colours are
     * handled as in drawDoubleFrame.
     */
    @Override
    public final void drawAccentFrame(Canvas canvas, String accentHex, String strokeHex) {
        drawColorFill(canvas, "68b5ef");
        strokeWidth = bounds.width() * 0.008f;
        drawLayers(0.18f, canvas, accentHex, accentHex, strokeHex);
    }

    /**
     * The superclass grid frame is drawn first, using the same stroke colour as the icon border;
     * padding is 0.145.
     */
    @Override
    public final void drawShadowFrame(Canvas canvas, String badgeBg, String strokeHex) {
        drawGridFrame(canvas, "49577f", strokeHex);

        strokeWidth = bounds.width() * 0.008f;
        drawLayers(0.145f, canvas, badgeBg, badgeBg, strokeHex);
    }

    /**
     * Draws three stacked silhouettes, each smaller and higher than the one before. It uses the
     * centerY field as their vertical anchor and leaves centerY at its last value.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), colorHex, fillPaint);
        centerY = borderBounds.centerY() + 0.272f * borderWidthScaled;
        // Scale factor for the first silhouette; with borderWidthScaled 100 it is 190.
        float diameter = borderWidthScaled * 1.9f;

        path.reset();
        // This is the addSideCurves silhouette scaled by diameter and placed around centerY; only
        // the control depth of 0.155 and the right base x of 0.05 differ.
        path.quadTo(DrawHelper.moveBelowAndGetCenterX(centerY, 0.08f * diameter, path, borderBounds.centerX() - 0.05f * diameter, borderBounds),
                centerY + 0.155f * diameter,
                borderBounds.centerX() + 0.05f * diameter, centerY + 0.08f * diameter);
        path.arcTo(borderBounds.centerX() - 0.22f * diameter,
                centerY - 0.405f * diameter,
                borderBounds.centerX() + 0.22f * diameter, centerY + 0.035f * diameter,
                40f, -270f, false);
        path.close();
        canvas.drawPath(path, fillPaint);
        // Each cap is drawn after a larger one and paints over it. With borderWidthScaled 100,
        // offsets from the box centre are: first silhouette oval -49.75 to +33.85, first cap
        // -37.27 to +21.69, second cap -24.6 to +10.6.
        centerY = borderBounds.centerY() + 0.17f * borderWidthScaled;

        //top cap
        drawTopCap(borderWidthScaled * 1.34f, canvas);
        // The second cap switches to secondaryColor; the first cap keeps the colorHex colour set
        // at the start.
        fillPaint.setColor(Color.parseColor("#" + secondaryColor));
        centerY = borderBounds.centerY() + 0.078f * borderWidthScaled;
        drawTopCap(borderWidthScaled * 0.8f, canvas);
    }

    /**
     * Repeats the outline, dots, silhouette and band sequence with no paint setup of its own. The
     * colour, shader and stroke width are whatever fillPaint holds on entry; only the style and
     * fill type change between draws.
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        fillPaint.setStyle(Paint.Style.STROKE);
        path.reset();
        addBodyOutline(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        // The path is kept, so this fill covers the outline and dots together.
        fillPaint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        addDotArcs(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        fillPaint.setStyle(Paint.Style.STROKE);
        path.reset();
        addSideCurves(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        fillPaint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        addRightCurves(borderWidthScaled);
        addMiddleCurves(borderWidthScaled);
        addLeftCurves(borderWidthScaled);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * The superclass draw runs first, then the inherited drawIcon; none of the overridden hooks in
     * this class is called from within the class itself.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
    }
}
