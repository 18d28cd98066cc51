/*
 * Draws a face glyph on an Android canvas in several icon styles, all through the shared fields
 * path and fillPaint. Three builders append contours to path, sized by a length dim and placed
 * around the center of the border rectangle. Most passes draw buildOutline and buildHead together
 * and buildBody on its own. A pass that sizes the glyph first sets border (the same RectF object
 * as borderBounds) and borderWidthScaled, then resets path, calls the builders and draws.
 * drawOverlay, drawDecoration and drawFinishing set neither value, so they depend on what an
 * earlier pass left, and the builders overwrite angleRadians, gradientScaleX, gradientScaleY and
 * centerX.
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
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

// Face icon whose glyph is built from closed paths, filled with the EVEN_ODD rule.
public final class FaceIconDrawable extends GradientIconView {

    public FaceIconDrawable(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    // Draws the glyph inset by the given fraction: filled first, then outlined.
    public final void drawGlyph(float padding, Canvas canvas, String fillColor, String strokeColor) {
        // The inset is a fraction of the width taken off all four sides, so border stays centered.
        // For example, width 100 with padding 0.18 gives an inset of 18, a 64-wide border and a
        // dim of 64. Only the width feeds dim, so on non-square bounds the glyph is scaled by
        // width alone.
        float inset = bounds.width() * padding;
        border.left = bounds.left + inset;
        border.top = bounds.top + inset;
        border.right = bounds.right - inset;
        border.bottom = bounds.bottom - inset;
        borderWidthScaled = border.width();
        PaintHelper.setStyleColor(Paint.Style.FILL, fillPaint, "#", fillColor);
        // Android's Path.reset keeps the fill type, so EVEN_ODD set once here also applies to the
        // body path and to later passes that reuse path without setting it.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Outline and head go into one path and are drawn in one call, so where they overlap they
        // cancel under EVEN_ODD. The path is reset first, so nothing already in it is drawn.
        path.reset();
        buildOutline(borderWidthScaled);
        buildHead(borderWidthScaled);
        canvas.drawPath(path, fillPaint);
        path.reset();
        // The body is filled in its own call, so its contours do not toggle against outline and
        // head; only body contours that overlap each other cancel.
        buildBody(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        // The same paint is switched to stroke, replacing the fill color. When the method returns
        // the paint is still in STROKE style with this width and color, so any later fill pass
        // must set its own style.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        // Color.parseColor throws IllegalArgumentException on a malformed color, so strokeColor
        // must be bare hex digits, because the '#' is added here.
        fillPaint.setColor(Color.parseColor("#" + strokeColor));
        // The contours are rebuilt because path was emptied to draw the body. Stroking draws every
        // contour edge, including the ones that cancelled in the fill.
        path.reset();
        buildOutline(borderWidthScaled);
        buildHead(borderWidthScaled);
        canvas.drawPath(path, fillPaint);
        path.reset();
        buildBody(borderWidthScaled);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Appends two contours below center: a closed shape on the left and a full ellipse on the
     * right. It never resets path, so callers either reset first or append on purpose, as
     * drawGlyph does after buildOutline.
     */
    public final void buildHead(float dim) {
        // The value 190.0 and the offsets are passed to PathPaintHelper. The returned point is
        // both the moveTo and the final lineTo target, so the contour ends where it began before
        // close.
        angleRadians = 190.0;
        double startX = border.centerX() - dim * 0.365f;
        gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, dim * 0.045f, startX);
        double startY = dim * 0.27f + border.centerY();
        gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, dim * 0.05f, startY);
        path.moveTo(gradientScaleX, gradientScaleY);
        // The oval is 0.09·dim wide and 0.10·dim tall, left of center; with dim 64 it spans x from
        // cx−26.24 to cx−20.48. With forceMoveTo false, arcTo first draws a straight line to the
        // 190° point, then sweeps 160° clockwise to 350°.
        path.arcTo(border.centerX() - dim * 0.41f, border.centerY() + dim * 0.22f,
                border.centerX() - dim * 0.32f, border.centerY() + dim * 0.32f, 190f, 160f, false);
        path.lineTo(gradientScaleX, gradientScaleY);
        path.close();
        // addArc with a 360° sweep starts its own contour, separate from the closed one above. Its
        // oval is 0.0925·dim wide and 0.10·dim tall, right of center.
        path.addArc(border.centerX() + dim * 0.1825f, border.centerY() + dim * 0.22f,
                border.centerX() + dim * 0.275f, border.centerY() + dim * 0.32f, 0f, 360f);
    }

    /**
     * Appends eight closed contours at or above the lower edge of the outline, with no reset. It
     * overwrites centerX partway through, so the first three contours use border.centerX() and the
     * rest use the shifted value.
     */
    public final void buildBody(float dim) {
        // The helper receives the start x, a y offset of 0.13·dim, path and border. Its returned
        // x, minus 0.47·dim, becomes the next control point.
        float anchorX = PaintHelper.moveToAboveCenter(border.centerY(), dim * 0.13f, path, border.centerX() - dim * 0.4625f, border);
        path.quadTo(anchorX - dim * 0.47f, border.centerY() - dim * 0.19f,
                border.centerX() - dim * 0.44f, border.centerY() - dim * 0.25f);
        path.quadTo(border.centerX() - dim * 0.495f, border.centerY() - dim * 0.25f,
                border.centerX() - dim * 0.495f, border.centerY() - dim * 0.21f);
        anchorX = PaintHelper.lineToAboveCenter(border, dim * 0.13f, path, border.centerX() - dim * 0.49f);
        path.quadTo(anchorX - dim * 0.475f, border.centerY() - dim * 0.1275f,
                border.centerX() - dim * 0.4625f, border.centerY() - dim * 0.13f);
        path.close();

        // This is the right-hand twin of the contour above, written out directly. Each literal
        // point of the left contour appears here with its x offset negated; for instance the end
        // point at cx−0.44·dim becomes cx+0.44·dim.
        path.moveTo(border.centerX() + dim * 0.4625f, border.centerY() - dim * 0.13f);
        path.quadTo(border.centerX() + dim * 0.47f, border.centerY() - dim * 0.19f,
                border.centerX() + dim * 0.44f, border.centerY() - dim * 0.25f);
        path.quadTo(border.centerX() + dim * 0.495f, border.centerY() - dim * 0.25f,
                border.centerX() + dim * 0.495f, border.centerY() - dim * 0.21f);
        path.lineTo(border.centerX() + dim * 0.49f, border.centerY() - dim * 0.13f);
        path.quadTo(border.centerX() + dim * 0.475f, border.centerY() - dim * 0.1275f,
                border.centerX() + dim * 0.4625f, border.centerY() - dim * 0.13f);
        path.close();

        // A small contour symmetric about center. It runs from (cx−0.1·dim, cy−0.3475·dim) to the
        // matching right point, then two curves meet at (cx, cy−0.275·dim) and return it to the
        // start.
        anchorX = PaintHelper.moveToAboveCenter(border.centerY(), dim * 0.3475f, path, border.centerX() - dim * 0.1f, border);
        path.quadTo(anchorX + dim * 0.0f, border.centerY() - dim * 0.35f,
                border.centerX() + dim * 0.1f, border.centerY() - dim * 0.3475f);
        path.quadTo(border.centerX() + dim * 0.03f, border.centerY() - dim * 0.31f,
                border.centerX() + dim * 0.0f, border.centerY() - dim * 0.275f);
        path.quadTo(border.centerX() - dim * 0.03f, border.centerY() - dim * 0.31f,
                border.centerX() - dim * 0.1f, border.centerY() - dim * 0.3475f);
        path.close();

        // The remaining parts are placed relative to a slightly shifted center
        centerX = border.centerX() - dim * 0.0025f;

        // This contour joins two arcs with curves. The first arcTo sweeps 220° clockwise from 50°,
        // and the later one sweeps 210° counter-clockwise from 300° because its sweep is negative.
        // The last quadTo ends exactly on the moveTo point, so close adds no visible line.
        path.moveTo(centerX - dim * 0.0875f, border.centerY() + dim * 0.0225f);
        path.arcTo(centerX - dim * 0.4475f, border.centerY() - dim * 0.35f,
                centerX - dim * 0.0f, border.centerY() + dim * 0.0675f, 50f, 220f, false);
        path.quadTo(centerX - dim * 0.07f, border.centerY() - dim * 0.35f, centerX + dim * 0.0025f, border.centerY() - dim * 0.25f);
        path.quadTo(centerX + dim * 0.025f, border.centerY() - dim * 0.22f, centerX + dim * 0.055f, border.centerY() - dim * 0.15f);
        path.quadTo(centerX + dim * 0.09f, border.centerY() - dim * 0.04f, centerX + dim * 0.155f, border.centerY() - dim * 0.0f);
        path.quadTo(centerX + dim * 0.3f, border.centerY() + dim * 0.06f, centerX + dim * 0.42f, border.centerY() - dim * 0.04f);
        path.quadTo(centerX + dim * 0.38f, border.centerY() + dim * 0.055f, centerX + dim * 0.26f, border.centerY() + dim * 0.065f);
        path.quadTo(centerX + dim * 0.13f, border.centerY() + dim * 0.065f, centerX + dim * 0.0825f, border.centerY() + dim * 0.0f);
        path.quadTo(centerX + dim * 0.06f, border.centerY() - dim * 0.03f, centerX + dim * 0.035f, border.centerY() - dim * 0.08f);
        path.quadTo(centerX + dim * 0.01f, border.centerY() - dim * 0.16f, centerX - dim * 0.04f, border.centerY() - dim * 0.24f);
        path.quadTo(centerX - dim * 0.08f, border.centerY() - dim * 0.285f, centerX - dim * 0.12f, border.centerY() - dim * 0.3025f);
        path.arcTo(centerX - dim * 0.3825f, border.centerY() - dim * 0.325f,
                centerX - dim * 0.0275f, border.centerY() + dim * 0.04f, 300f, -210f, false);
        path.quadTo(centerX - dim * 0.11f, border.centerY() + dim * 0.035f, centerX - dim * 0.0875f, border.centerY() + dim * 0.0225f);
        path.close();

        // Two cubic curves bound this contour, and the final cubicTo lands back on the start point
        // (centerX−0.31·dim, cy−0.2625·dim).
        path.moveTo(centerX - dim * 0.31f, border.centerY() - dim * 0.2625f);
        path.cubicTo(centerX - dim * 0.2f, border.centerY() - dim * 0.3325f,
                centerX - dim * 0.09f, border.centerY() - dim * 0.26f,
                centerX - dim * 0.055f, border.centerY() - dim * 0.12f);
        path.quadTo(centerX - dim * 0.01f, border.centerY() + dim * 0.03f, centerX + dim * 0.16f, border.centerY() + dim * 0.07f);
        path.quadTo(centerX + dim * 0.03f, border.centerY() + dim * 0.01f, centerX - dim * 0.01f, border.centerY() - dim * 0.12f);
        path.cubicTo(centerX - dim * 0.05f, border.centerY() - dim * 0.32f,
                centerX - dim * 0.25f, border.centerY() - dim * 0.35f,
                centerX - dim * 0.31f, border.centerY() - dim * 0.2625f);
        path.close();

        // Under EVEN_ODD, a contour lying inside another body contour is drawn as a hole, and two
        // overlapping contours leave their shared area unfilled.
        path.moveTo(centerX - dim * 0.22f, border.centerY() + dim * 0.02f);
        path.quadTo(centerX - dim * 0.09f, border.centerY() - dim * 0.0f, centerX - dim * 0.075f, border.centerY() - dim * 0.13f);
        path.quadTo(centerX - dim * 0.07f, border.centerY() - dim * 0.0775f, centerX - dim * 0.03f, border.centerY() - dim * 0.035f);
        path.quadTo(centerX - dim * 0.115f, border.centerY() + dim * 0.035f, centerX - dim * 0.22f, border.centerY() + dim * 0.02f);
        path.close();

        path.moveTo(centerX + dim * 0.0125f, border.centerY() - dim * 0.2625f);
        path.quadTo(centerX + dim * 0.23f, border.centerY() - dim * 0.455f, centerX + dim * 0.365f, border.centerY() - dim * 0.225f);
        path.quadTo(centerX + dim * 0.27f, border.centerY() - dim * 0.32f, centerX + dim * 0.18f, border.centerY() - dim * 0.285f);
        path.quadTo(centerX + dim * 0.085f, border.centerY() - dim * 0.25f, centerX + dim * 0.075f, border.centerY() - dim * 0.145f);
        path.quadTo(centerX + dim * 0.07f, border.centerY() - dim * 0.21f, centerX + dim * 0.0125f, border.centerY() - dim * 0.2625f);
        path.close();

        // The last contour sits right of center; like the others it returns to its start point
        // before close.
        path.moveTo(centerX + dim * 0.29f, border.centerY() - dim * 0.34f);
        path.quadTo(centerX + dim * 0.385f, border.centerY() - dim * 0.27f, centerX + dim * 0.385f, border.centerY() - dim * 0.175f);
        path.quadTo(centerX + dim * 0.4f, border.centerY() - dim * 0.07f, centerX + dim * 0.325f, border.centerY() - dim * 0.01f);
        path.quadTo(centerX + dim * 0.465f, border.centerY() - dim * 0.07f, centerX + dim * 0.45f, border.centerY() - dim * 0.175f);
        path.quadTo(centerX + dim * 0.45f, border.centerY() - dim * 0.27f, centerX + dim * 0.29f, border.centerY() - dim * 0.34f);
        path.close();
    }

    /**
     * Appends the lower contours of the glyph. Most of them start and end on the baseline y = cy +
     * 0.345·dim, which is 22.08 px below center when dim is 64, and close along it.
     */
    public final void buildOutline(float dim) {
        path.moveTo(border.centerX() - dim * 0.495f, border.centerY() + dim * 0.345f);
        // The helper results are chained: each returned anchorX is fed, sometimes with an offset,
        // into the next helper or curve. The order of these calls therefore decides where each
        // vertex lands.
        float anchorX = DrawHelper.lineToBelowCenter(border.centerY(), dim * 0.135f, path, border.centerX() - dim * 0.495f, border);
        anchorX = DrawHelper.lineToBelowMinus(border, dim * 0.135f, path, anchorX - dim * 0.46f, dim * 0.46f);
        anchorX = DrawHelper.lineToBelowMinus(border, dim * 0.345f, path, anchorX, dim * 0.495f);
        path.lineTo(anchorX, border.centerY() + dim * 0.345f);
        path.close();

        // This writes the same angleRadians, gradientScaleX and gradientScaleY fields as
        // buildHead. When both methods run, the fields keep the values from whichever ran last.
        angleRadians = 10.0;
        double startX = border.centerX() - dim * 0.375f;
        double radius = dim * 0.075f;
        gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, radius, startX);
        double startY = dim * 0.2675f + border.centerY();
        gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, radius, startY);
        path.moveTo(gradientScaleX, gradientScaleY);
        // The first oval is 0.15·dim by 0.155·dim, and its −341° sweep runs counter-clockwise from
        // 10° almost all the way round. The next arcTo joins the smaller oval that buildHead also
        // uses, so the two contours share that edge.
        path.arcTo(border.centerX() - dim * 0.44f, border.centerY() + dim * 0.19f, border.centerX() - dim * 0.29f, border.centerY() + dim * 0.345f,
                10f, -341f, false);
        path.arcTo(border.centerX() - dim * 0.41f, border.centerY() + dim * 0.22f,
                border.centerX() - dim * 0.32f, dim * 0.32f + border.centerY(), 31f, 136f, false);
        path.lineTo(gradientScaleX, gradientScaleY);
        path.close();

        path.moveTo(border.centerX() - dim * 0.275f, border.centerY() + dim * 0.345f);
        anchorX = DrawHelper.lineToBelowCenter(border.centerY(), dim * 0.195f, path, border.centerX() - dim * 0.275f, border);
        anchorX = DrawHelper.lineToBelowMinus(border, dim * 0.195f, path, anchorX - dim * 0.245f, dim * 0.245f);
        anchorX = DrawHelper.lineToBelowCenter(border.centerY(), dim * 0.215f, path, anchorX, border);
        path.quadTo(anchorX - dim * 0.185f, dim * 0.165f + border.centerY(),
                border.centerX() - dim * 0.14f, border.centerY() + dim * 0.24f);
        anchorX = PathDrawUtils.lineToCenterBelow(border, dim * 0.345f, path, border.centerX() - dim * 0.14f);
        anchorX = DrawHelper.lineToBelowMinus(border, dim * 0.345f, path, anchorX - dim * 0.175f, dim * 0.175f);
        // arcLeft is the helper's return value and becomes the left edge of the arc's oval. The
        // −180° sweep then turns counter-clockwise from 0° to 180°.
        float arcLeft = PaintHelper.lineToBelowThenLeft(border.centerY(), dim * 0.255f, path, anchorX, border, dim * 0.24f);
        path.arcTo(arcLeft, dim * 0.2225f + border.centerY(), border.centerX() - dim * 0.175f,
                dim * 0.2875f + border.centerY(), 0f, -180f, false);
        // Java evaluates the argument before the call, so whatever the helper does to path happens
        // before this lineTo uses its returned x.
        path.lineTo(DrawHelper.lineToBelowMinus(border, dim * 0.345f, path, border.centerX() - dim * 0.24f, dim * 0.275f),
                border.centerY() + dim * 0.345f);
        path.close();

        // No moveTo is written for this contour; the helper receives path. The lineTo at the end
        // returns to (cx, cy+0.225·dim) before close.
        anchorX = DrawHelper.moveToBelowCenter(border.centerY(), dim * 0.225f, path, border.centerX() - dim * 0.0f, border);
        path.quadTo(anchorX - dim * 0.065f, dim * 0.1625f + border.centerY(),
                border.centerX() - dim * 0.1125f, border.centerY() + dim * 0.225f);
        path.quadTo(border.centerX() - dim * 0.125f, dim * 0.27f + border.centerY(), border.centerX() - dim * 0.08f, border.centerY() + dim * 0.28f);
        path.quadTo(border.centerX() - dim * 0.025f, border.centerY() + dim * 0.28f, border.centerX() - dim * 0.025f, border.centerY() + dim * 0.3f);
        path.quadTo(border.centerX() - dim * 0.045f, dim * 0.3475f + border.centerY(), border.centerX() - dim * 0.1f, border.centerY() + dim * 0.295f);
        anchorX = DrawHelper.lineToBelowCenter(border.centerY(), dim * 0.315f, path, border.centerX() - dim * 0.125f, border);
        path.quadTo(anchorX - dim * 0.04f, dim * 0.3775f + border.centerY(), border.centerX() - dim * 0.0f, border.centerY() + dim * 0.315f);
        path.quadTo(border.centerX() + dim * 0.02f, border.centerY() + dim * 0.265f, border.centerX() - dim * 0.04f, border.centerY() + dim * 0.26f);
        path.quadTo(border.centerX() - dim * 0.09f, border.centerY() + dim * 0.26f, border.centerX() - dim * 0.085f, border.centerY() + dim * 0.23f);
        path.quadTo(border.centerX() - dim * 0.06f, border.centerY() + dim * 0.2f, border.centerX() - dim * 0.02f, border.centerY() + dim * 0.24f);
        path.lineTo(border.centerX() - dim * 0.0f, border.centerY() + dim * 0.225f);
        path.close();

        path.moveTo(border.centerX() + dim * 0.0275f, border.centerY() + dim * 0.345f);
        anchorX = PathDrawUtils.lineToCenterBelow(border, dim * 0.135f, path, border.centerX() + dim * 0.0275f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.135f, path, anchorX + dim * 0.0575f, dim * 0.0575f);
        // The return value is ignored, and the next helper takes a fresh x from border.centerX()
        // rather than the chained anchorX.
        DrawHelper.lineToScaledBelow(dim, 0.2575f, border.centerY(), path, anchorX);
        anchorX = PathDrawUtils.lineToCenterBelow(border, dim * 0.2f, path, border.centerX() + dim * 0.12f);
        anchorX = PathDrawUtils.lineToCenterBelow(border, dim * 0.2f, path, anchorX + dim * 0.155f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.245f, path, anchorX + dim * 0.11f, dim * 0.11f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.245f, path, anchorX, dim * 0.1f);
        path.quadTo(anchorX, border.centerY() + dim * 0.255f, border.centerX() + dim * 0.11f, border.centerY() + dim * 0.265f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.345f, path, border.centerX() + dim * 0.155f, dim * 0.12f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.345f, path, anchorX, dim * 0.08f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.275f, path, anchorX, dim * 0.0575f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.29f, path, anchorX, dim * 0.0575f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.345f, path, anchorX, dim * 0.0275f);
        path.lineTo(anchorX, border.centerY() + dim * 0.345f);
        path.close();

        path.moveTo(border.centerX() + dim * 0.305f, border.centerY() + dim * 0.345f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.195f, path, border.centerX() + dim * 0.305f, dim * 0.275f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.195f, path, anchorX, dim * 0.275f);
        anchorX = PathDrawUtils.lineToCenterBelow(border, dim * 0.215f, path, anchorX);
        // The oval's left edge is the helper's x plus 0.15·dim. The −240° sweep runs
        // counter-clockwise from 290° to 50°.
        path.arcTo(anchorX + dim * 0.15f, border.centerY() + dim * 0.195f,
                border.centerX() + dim * 0.3f, border.centerY() + dim * 0.345f, 290f, -240f, false);
        path.lineTo(PaintHelper.lineToBelowThenRight(border, dim * 0.345f, path, border.centerX() + dim * 0.275f, dim * 0.305f),
                border.centerY() + dim * 0.345f);
        path.close();

        path.moveTo(border.centerX() + dim * 0.33f, border.centerY() + dim * 0.345f);
        anchorX = PathDrawUtils.lineToCenterBelow(border, dim * 0.195f, path, border.centerX() + dim * 0.33f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.195f, path, anchorX + dim * 0.355f, dim * 0.355f);
        anchorX = PathDrawUtils.lineToCenterBelow(border, dim * 0.22f, path, anchorX);
        path.quadTo(dim * 0.38f + anchorX, border.centerY() + dim * 0.195f,
                border.centerX() + dim * 0.4f, border.centerY() + dim * 0.195f);
        // The returned x is not used, and the quadTo that follows gives its points relative to
        // border.centerX().
        DrawHelper.lineToScaledBelow(dim, 0.2325f, border.centerY(), path, border.centerX() + dim * 0.4f);
        path.quadTo(dim * 0.365f + border.centerX(), border.centerY() + dim * 0.23f,
                border.centerX() + dim * 0.36f, border.centerY() + dim * 0.26f);
        path.lineTo(PaintHelper.lineToBelowThenRight(border, dim * 0.345f, path, border.centerX() + dim * 0.36f, dim * 0.33f),
                border.centerY() + dim * 0.345f);
        path.close();

        // Unlike most outline contours, this one starts and ends at (cx+0.42·dim, cy+0.31·dim),
        // above the baseline. The last quadTo brings it back there, so close adds no line.
        path.moveTo(border.centerX() + dim * 0.42f, border.centerY() + dim * 0.31f);
        anchorX = PathDrawUtils.lineToCenterBelow(border, dim * 0.15f, path, border.centerX() + dim * 0.42f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.15f, path, anchorX + dim * 0.45f, dim * 0.45f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.2f, path, anchorX, dim * 0.495f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.2f, path, anchorX, dim * 0.495f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.23f, path, anchorX, dim * 0.45f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.23f, path, anchorX, dim * 0.45f);
        anchorX = PaintHelper.lineToBelowThenRight(border, dim * 0.295f, path, anchorX, dim * 0.45f);
        path.quadTo(anchorX, border.centerY() + dim * 0.315f, border.centerX() + dim * 0.495f, border.centerY() + dim * 0.315f);
        anchorX = PathDrawUtils.lineToCenterBelow(border, dim * 0.345f, path, border.centerX() + dim * 0.495f);
        path.quadTo(dim * 0.43f + anchorX, border.centerY() + dim * 0.345f,
                border.centerX() + dim * 0.42f, border.centerY() + dim * 0.31f);
        path.close();
    }

    /**
     * Fills a rounded rectangle in a fixed dark color, with corner radii of 0.22 of the width,
     * then fills only the body glyph in white inside it. The helper's return value is used as the
     * inset for border.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        PaintHelper.setAntiAliasColor(fillPaint, true, "#170047");
        fillPaint.setStyle(Paint.Style.FILL);
        float inset = PaintHelper.drawRoundedRect(canvas, bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, fillPaint, 0.11f);
        // The sides are inset and the top gets twice the inset, but the bottom gets none. border
        // therefore keeps the size of a symmetric inset but sits one inset lower; bounds 0–100
        // with an inset of 10 gives x 10–90 and y 20–100.
        border.left = bounds.left + inset;
        border.top = 2.0f * inset + bounds.top;
        border.right = bounds.right - inset;
        border.bottom = bounds.bottom;
        borderWidthScaled = border.width();

        fillPaint.setColor(Color.parseColor("#ffffff"));

        // Only the body is built here. path keeps whatever fill type an earlier pass set, because
        // reset does not change it.
        path.reset();
        buildBody(borderWidthScaled);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Uses border and borderWidthScaled exactly as the previous pass left them. It strokes the
     * outline in the color from colorHex, fills outline and head together, then fills the body
     * with the gradient shader.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        float startX = border.centerX();
        float startY = border.centerY();
        // Both points passed lie on the vertical center line, 0.1·dim below and 0.5·dim above
        // center; with dim 64 that is cy+6.4 and cy−32.
        createStartGradient(startX, borderWidthScaled * 0.1f + startY, border.centerX(), border.centerY() - borderWidthScaled * 0.5f, 0f, 1f);

        PaintUtils.setHexColor(new StringBuilder("#"), colorHex, fillPaint);
        fillPaint.setStyle(Paint.Style.STROKE);

        path.reset();
        buildOutline(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        fillPaint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        // The head is appended to the stroked outline instead of to an empty path, so the fill
        // below covers outline and head together under EVEN_ODD.
        buildHead(borderWidthScaled);

        canvas.drawPath(path, fillPaint);
        // The shader is set only after outline and head are filled, so only the body uses the
        // gradient.
        fillPaint.setShader(gradient);
        path.reset();
        buildBody(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        // reset restores default paint settings, which drops the shader and the style and color
        // set above. Anti-aliasing is switched back on afterwards.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    /**
     * Draws a filled rounded rectangle and a stroked one, then the glyph at padding 0.18 using 40%
     * of the current stroke width.
     */
    @Override
    public final void drawBackground2(Canvas canvas) {
        // The stroke is centered on the rectangle's edge, so insetting by just under half its
        // width keeps it inside bounds. strokeWidth 10 gives an inset of 4.9, leaving the outer
        // edge of the stroke 0.1 inside bounds.
        border.left = bounds.left + strokeWidth * 0.49f;
        border.top = bounds.top + strokeWidth * 0.49f;
        border.right = bounds.right - strokeWidth * 0.49f;
        border.bottom = bounds.bottom - strokeWidth * 0.49f;

        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        // The helper's return value is the x corner radius, and the helper is also given the
        // paint, fill style and color. The y radius is 0.22 of border's width.
        canvas.drawRoundRect(border, PaintHelper.computeFillRadius(fillPaint, Paint.Style.FILL, "#090848", border, 0.22f), border.width() * 0.22f, fillPaint);

        PaintHelper.setAntiAliasColor(fillPaint, true, "#000000");
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(border, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, fillPaint, border), border.width() * 0.22f, fillPaint);
        // strokeWidth is a shared field multiplied in place, so it stays reduced after return.
        // Running this pass twice with nothing reassigning it in between gives 10, then 4, then
        // 1.6.
        strokeWidth *= 0.4f;
        drawGlyph(0.18f, canvas, "ffffff", "000000");
    }

    /**
     * Draws the badge first, then the glyph on top. strokeWidth is set before drawGlyph reads it:
     * at width 100 it is 0.8 px, and padding 0.21 gives dim 58.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "b28bfe");
        strokeWidth = bounds.width() * 0.008f;
        drawGlyph(0.21f, canvas, "cbcbe5", "741a45");
    }

    /**
     * color is used as the stroke color and gets a '#' added before parsing, so it must be bare
     * hex digits. Padding 0.14 gives dim 72 at width 100.
     */
    @Override
    public final void drawLabel(Canvas canvas, String color) {
        strokeWidth = bounds.width() * 0.008f;
        drawGlyph(0.14f, canvas, "f6f3fc", color);
    }

    /**
     * Both caller colors go straight to drawGlyph with padding 0.18, which gives dim 64 at width
     * 100.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String strokeColor) {
        strokeWidth = bounds.width() * 0.008f;
        drawGlyph(0.18f, canvas, fillColor, strokeColor);
    }

    /**
     * The background fill runs first, so the glyph is drawn over it.
     */
    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawColorFill(canvas, "646d7b");
        strokeWidth = bounds.width() * 0.008f;
        drawGlyph(0.18f, canvas, fillColor, strokeColor);
    }

    /**
     * drawGridFrame runs before strokeWidth is assigned, so it sees whatever stroke width an
     * earlier pass left. The glyph then uses a 0.007 stroke and padding 0.16, which gives dim 68
     * at width 100.
     */
    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawGridFrame(canvas, "a3b1bf", strokeColor);
        strokeWidth = bounds.width() * 0.007f;
        drawGlyph(0.16f, canvas, fillColor, strokeColor);
    }

    /**
     * Draws in two colors, using fillPaint's current style because this pass never sets one. First
     * comes a path of open subpaths in secondaryColor, then side marks and one closed shape in the
     * colorHex color.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        PaintUtils.setHexColor(new StringBuilder("#"), secondaryColor, fillPaint);
        // Resets centerX and centerY to border's center, replacing the shifted centerX that
        // buildBody leaves behind.
        centerX = border.centerX();
        centerY = border.centerY();
        float dim = borderWidthScaled;
        path.reset();

        path.moveTo(centerX - dim * 0.35f, centerY - dim * 0.19f);
        path.quadTo(centerX - dim * 0.14f, centerY - dim * 0.19f, centerX - dim * 0.105f, centerY + dim * 0.002f);
        path.quadTo(centerX - dim * 0.085f, centerY + dim * 0.08f, centerX - dim * 0.022f, centerY + dim * 0.12f);
        // The return value is unused; the next quadTo continues from whatever point path holds
        // after the helper call.
        DrawHelper.moveToScaledAbove(dim, 0.202f, centerY, path, centerX - dim * 0.25f);
        path.quadTo(centerX - dim * 0.09f, centerY - dim * 0.185f, centerX - dim * 0.01f, centerY);
        path.quadTo(centerX + dim * 0.02f, centerY + dim * 0.1f, centerX + dim * 0.11f, centerY + dim * 0.16f);
        path.quadTo(centerX + dim * 0.22f, centerY + dim * 0.22f, centerX + dim * 0.35f, centerY + dim * 0.17f);

        path.moveTo(centerX - dim * 0.15f, centerY - dim * 0.205f);
        path.quadTo(centerX - dim * 0.02f, centerY - dim * 0.19f, centerX + dim * 0.0675f, centerY);
        path.quadTo(centerX + dim * 0.175f, centerY + dim * 0.205f, centerX + dim * 0.42f, centerY + dim * 0.088f);
        canvas.drawPath(path, fillPaint);

        // colorHex must be bare hex digits, since the '#' is added here; Color.parseColor throws
        // IllegalArgumentException otherwise.
        fillPaint.setColor(Color.parseColor("#" + colorHex));

        dim = borderWidthScaled;
        path.reset();
        // Two open polylines, one on each side of center. With a fill style Android fills each as
        // if it were closed; with a stroke style only the drawn segments appear.
        path.moveTo(centerX - dim * 0.41f, centerY - dim * 0.14f);
        DrawHelper.lineToScaledAbove(dim, 0.11f, centerY, path, centerX - dim * 0.5f);
        path.lineTo(centerX - dim * 0.5f, centerY - dim * 0.025f);
        path.lineTo(centerX - dim * 0.44f, centerY - dim * 0.025f);
        path.moveTo(centerX + dim * 0.41f, centerY - dim * 0.15f);
        path.lineTo(centerX + dim * 0.5f, centerY - dim * 0.12f);
        path.lineTo(centerX + dim * 0.5f, centerY - dim * 0.035f);
        path.lineTo(centerX + dim * 0.44f, centerY - dim * 0.035f);
        canvas.drawPath(path, fillPaint);

        // One closed shape that runs around center; close draws the final line back to the
        // contour's start.
        path.reset();
        DrawHelper.moveToScaledAbove(dim, 0.21f, centerY, path, centerX + dim * 0.25f);
        path.quadTo(centerX + dim * 0.445f, centerY - dim * 0.205f, centerX + dim * 0.445f, centerY - dim * 0.05f);
        path.quadTo(centerX + dim * 0.445f, centerY + dim * 0.14f, centerX + dim * 0.32f, centerY + dim * 0.185f);
        path.quadTo(centerX + dim * 0.145f, centerY + dim * 0.25f, centerX - dim * 0.022f, centerY + dim * 0.12f);
        path.quadTo(centerX - dim * 0.145f, centerY + dim * 0.215f, centerX - dim * 0.32f, centerY + dim * 0.18f);
        path.quadTo(centerX - dim * 0.42f, centerY + dim * 0.15f, centerX - dim * 0.445f, centerY);
        path.quadTo(centerX - dim * 0.455f, centerY - dim * 0.208f, centerX - dim * 0.145f, centerY - dim * 0.205f);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Builds the same path sequence as drawOverlay but sets no color or shader, so it draws with
     * whatever fillPaint holds. It strokes the outline, fills outline and head together, then
     * fills the body. It also reads border and borderWidthScaled as an earlier pass left them.
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        fillPaint.setStyle(Paint.Style.STROKE);
        path.reset();
        buildOutline(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        fillPaint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        buildHead(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        path.reset();
        buildBody(borderWidthScaled);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * super.onDraw runs first, so whatever drawIcon paints lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * This method is empty, so this icon draws nothing in this pass.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
    }

    /** The glyph's box: borderBounds, inset by the pass's padding. */
    public final RectF border = borderBounds;
}
