/*
 * Paints a toothed wheel badge with an inner emblem cut out of its disc, a ring of curved segments
 * and an outer outline onto an Android Canvas, in several style variants picked through the
 * overridden hooks of GradientIconView. Most hooks scale the shared strokeWidth and then call
 * drawBadge with two hex colours and an inset fraction. drawBadge sets borderBounds,
 * borderWidthScaled, centerX, centerY, endProgress and handleX, and buildCirclePath, drawOutline5,
 * drawWavePattern and drawDecoration later read these fields. Most geometry is a fraction of
 * borderWidthScaled measured from that centre, so the drawing scales with the bounds. The methods
 * share one Path and one Paint, resetting or restyling them before each shape, so their calls must
 * not overlap.
 */
package app.icon.glyph;

import app.icon.GradientIconView;

import app.paint.PaintHelper;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;

import app.badge.DrawHelper;

import util2.PaintUtils;

import app.colorwidget.LayoutFormat;

import app.model.ThemeConfig;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Holds no fields of its own. All geometry state (borderBounds, borderWidthScaled, centerX,
 * centerY, handleX, endProgress, scaleV, angleRadians and the gradientScale/scaleC0/scaleD0
 * scratch values) is inherited and overwritten by each method in turn. Values left by one call
 * feed the next, so call order matters.
 */
public final class GlyphIcon extends GradientIconView {

    /**
     * Draws the outline shape with the current fill paint.
     */
    public final void drawOutline5(Canvas canvas) {
        // Relies on borderBounds and borderWidthScaled already being set, for example by drawBadge
        // or drawContent. This method does not compute them.
        path.reset();
        // The path is empty after reset, so this first arc begins the contour at its start point.
        // The oval is inset by 0.30 of the width on every side: with a width of 80 it is 32 wide.
        // The arc runs from 345 degrees for 125 degrees, ending at 470, which is 110.
        path.arcTo(borderBounds.left + borderWidthScaled * 0.30f, borderBounds.top + borderWidthScaled * 0.30f, borderBounds.right - borderWidthScaled * 0.30f, borderBounds.bottom - borderWidthScaled * 0.30f, 345f, 125f, false);
        // This helper and the later DrawHelper calls take the scale, a fraction, a reference y,
        // the path and an x coordinate. Their exact output is decided inside DrawHelper.
        DrawHelper.lineToScaledY(borderWidthScaled, 0.05f, borderBounds.bottom, path, borderBounds.left + borderWidthScaled * 0.17f);
        path.quadTo(borderBounds.left + borderWidthScaled * 0.08f, borderBounds.bottom + borderWidthScaled * 0.022f, borderBounds.left + borderWidthScaled * 0.02f, borderBounds.bottom - borderWidthScaled * 0.05f);
        path.quadTo(borderBounds.left - borderWidthScaled * 0.015f, borderBounds.bottom - borderWidthScaled * 0.12f, borderBounds.left + borderWidthScaled * 0.04f, borderBounds.bottom - borderWidthScaled * 0.17f);
        DrawHelper.lineToScaledY(borderWidthScaled, 0.43f, borderBounds.bottom, path, borderBounds.left + borderWidthScaled * 0.305f);
        // Uses the same inset oval as the first arc. Because forceMoveTo is false, Android joins
        // the previous point to this arc's start at 163 degrees with a straight line, so the
        // contour stays connected.
        path.arcTo(borderBounds.left + borderWidthScaled * 0.30f, borderBounds.top + borderWidthScaled * 0.30f, borderBounds.right - borderWidthScaled * 0.30f, borderBounds.bottom - borderWidthScaled * 0.30f, 163f, 120f, false);
        path.quadTo(borderBounds.left + borderWidthScaled * 0.595f, borderBounds.bottom - borderWidthScaled * 0.68f, borderBounds.left + borderWidthScaled * 0.56f, borderBounds.bottom - borderWidthScaled * 0.645f);
        DrawHelper.lineToScaledY(borderWidthScaled, 0.585f, borderBounds.bottom, path, borderBounds.left + borderWidthScaled * 0.50f);
        path.quadTo(borderBounds.left + borderWidthScaled * 0.465f, borderBounds.bottom - borderWidthScaled * 0.53f, borderBounds.left + borderWidthScaled * 0.50f, borderBounds.bottom - borderWidthScaled * 0.50f);
        path.quadTo(borderBounds.left + borderWidthScaled * 0.525f, borderBounds.bottom - borderWidthScaled * 0.465f, borderBounds.left + borderWidthScaled * 0.58f, borderBounds.bottom - borderWidthScaled * 0.50f);
        DrawHelper.lineToScaledY(borderWidthScaled, 0.56f, borderBounds.bottom, path, borderBounds.left + borderWidthScaled * 0.640f);
        path.quadTo(borderBounds.left + borderWidthScaled * 0.685f, borderBounds.bottom - borderWidthScaled * 0.59f, borderBounds.left + borderWidthScaled * 0.693f, borderBounds.bottom - borderWidthScaled * 0.55f);
        // The contour is never closed explicitly. Filling closes it implicitly, so the last point
        // links straight back to the first arc's start. fillPaint keeps whatever colour, shader
        // and style the caller set.
        canvas.drawPath(path, fillPaint);
    }

    /** Builds the inner emblem path; when keepExisting is true it is appended to the current path. */
    public final void buildCirclePath(boolean keepExisting) {
        // The emblem's circle radius is 0.32 of the width: a width of 80 gives scaleV 25.6 and a
        // 51.2-wide clipBounds square.
        scaleV = borderWidthScaled * 0.32f;
        clipBounds.set(centerX - scaleV, centerY - scaleV, centerX + scaleV, centerY + scaleV);
        // With keepExisting true the emblem is added as a second contour after whatever the caller
        // already built; drawBadge puts its disc there first.
        if (!keepExisting) path.reset();
        // forceMoveTo true starts a new contour at the arc start instead of drawing a line from
        // the previous contour, which would link the disc and the emblem. The 318-degree sweep
        // from 66 ends at 384, which is 24, leaving a 42-degree opening between 24 and 66 degrees
        // that the curves below fill in.
        path.arcTo(clipBounds, 66f, 318f, true);
        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.03f, centerY, path, centerX + borderWidthScaled * 0.195f);
        path.cubicTo(
                centerX + borderWidthScaled * 0.215f, centerY - borderWidthScaled * 0.05f,
                centerX + borderWidthScaled * 0.160f, centerY - borderWidthScaled * 0.225f,
                centerX - borderWidthScaled * 0.050f, centerY - borderWidthScaled * 0.20f
        );
        path.cubicTo(
                centerX - borderWidthScaled * 0.10f, centerY - borderWidthScaled * 0.19f,
                centerX - borderWidthScaled * 0.075f, centerY - borderWidthScaled * 0.15f,
                centerX - borderWidthScaled * 0.07f, centerY - borderWidthScaled * 0.15f
        );
        DrawHelper.lineToScaledY(borderWidthScaled, 0.06f, centerY, path, centerX + borderWidthScaled * 0.020f);
        path.lineTo(centerX + borderWidthScaled * 0.020f, centerY + borderWidthScaled * 0.02f);
        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.02f, centerY, path, centerX - borderWidthScaled * 0.060f);
        DrawHelper.lineToScaledY(borderWidthScaled, 0.07f, centerY, path, centerX - borderWidthScaled * 0.150f);
        path.cubicTo(
                centerX - borderWidthScaled * 0.15f, centerY - borderWidthScaled * 0.075f,
                centerX - borderWidthScaled * 0.19f, centerY - borderWidthScaled * 0.10f,
                centerX - borderWidthScaled * 0.20f, centerY - borderWidthScaled * 0.05f
        );
        path.cubicTo(
                centerX - borderWidthScaled * 0.225f, centerY + borderWidthScaled * 0.16f,
                centerX - borderWidthScaled * 0.05f, centerY + borderWidthScaled * 0.215f,
                centerX + borderWidthScaled * 0.03f, centerY + borderWidthScaled * 0.195f
        );
        // Closing makes the emblem one closed contour, which matters both for even-odd filling in
        // drawBadge and for its stroked outline.
        path.close();
    }

    /** Draws the toothed badge inset by the given fraction of the bounds, filled with fillColor and outlined with strokeColor. */
    public final void drawBadge(Canvas canvas, String strokeColor, String fillColor, float maskHitboxPad, float strokeScale) {
        // The pad is taken from bounds.width() and subtracted from all four sides. For example,
        // bounds 100 wide with maskHitboxPad 0.1 gives p = 10 and an 80-wide borderBounds. A pad
        // of 0.5 or more collapses or inverts the rectangle.
        RectF originalBounds = bounds;
        float p = originalBounds.width() * maskHitboxPad;
        borderBounds.left = originalBounds.left + p;
        borderBounds.top = originalBounds.top + p;
        borderBounds.right = originalBounds.right - p;
        borderBounds.bottom = originalBounds.bottom - p;
        // Sets the shared scale and centre that every shape below, and drawOutline5 and
        // drawWavePattern when called later, measure from. With a width of 80, endProgress becomes
        // 39.2 (tooth tips) and handleX 33.2 (the disc and tooth bases).
        borderWidthScaled = borderBounds.width();
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        endProgress = borderWidthScaled * 0.49f;
        handleX = borderWidthScaled * 0.415f;

        // Resetting clears any shader or stroke settings left by an earlier drawing step before
        // the disc is filled. Color.parseColor throws IllegalArgumentException if "#" plus
        // fillColor is not a colour string it accepts.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + fillColor));
        fillPaint.setStrokeWidth(0f);
        path.reset();
        // The disc is 1 percent larger than the tooth base circle (33.532 for handleX 33.2), so it
        // overlaps the teeth's inner arcs and leaves no hairline gap.
        path.addCircle(centerX, centerY, handleX * 1.01f, Path.Direction.CW);
        buildCirclePath(true);
        // With EVEN_ODD, areas enclosed by both the disc and the emblem contour count twice and
        // stay unfilled. The emblem therefore appears as a hole in the disc.
        path.setFillType(Path.FillType.EVEN_ODD);
        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorIfHex(new StringBuilder("#"), fillColor, fillPaint);
        canvas.drawPath(path, fillPaint);
        // Rebuilds the path as the emblem alone, so the stroke below outlines only the emblem and
        // not the disc edge.
        buildCirclePath(false);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeScale);
        fillPaint.setColor(Color.parseColor("#" + strokeColor));
        canvas.drawPath(path, fillPaint);
        // highlightBounds is the square around the tooth base circle of radius handleX; each
        // tooth's inner edge is an arc on it.
        highlightBounds.set(centerX - handleX, centerY - handleX, centerX + handleX, centerY + handleX);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.parseColor("#" + fillColor));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(0f);
        // Draws eight filled teeth, at 0, 45, ..., 315 degrees. Each is built once in an unrotated
        // frame, and the canvas is rotated about the centre and restored afterwards so the
        // rotation does not build up.
        for (int i = 0; i < 360; i += 45) {
            canvas.save();
            canvas.rotate(i, centerX, centerY);
            path.reset();
            // Each tooth starts on the base circle at -14 and ends at +14. In between it goes out
            // to radius endProgress, with small rounded corners 0.06 to 0.08 of the width above
            // and below the tip.
            angleRadians = -14;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.moveTo(gradientScaleX, gradientScaleY);
            angleRadians = 0;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, endProgress, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, endProgress, centerY);
            DrawHelper.lineToScaledY(borderWidthScaled, 0.08f, gradientScaleY, path, gradientScaleX - borderWidthScaled * 0.02f);
            path.quadTo(gradientScaleX, gradientScaleY - borderWidthScaled * 0.077f, gradientScaleX, gradientScaleY - borderWidthScaled * 0.06f);
            DrawHelper.lineToScaledOffset(borderWidthScaled, 0.06f, gradientScaleY, path, gradientScaleX);
            path.quadTo(gradientScaleX, gradientScaleY + borderWidthScaled * 0.077f, gradientScaleX - borderWidthScaled * 0.02f, gradientScaleY + borderWidthScaled * 0.08f);
            angleRadians = 14;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.lineTo(gradientScaleX, gradientScaleY);
            // The arc runs from 14 degrees with a -28 sweep back to -14, along the base circle;
            // close then seals the tooth for filling.
            path.arcTo(highlightBounds, 14f, -28f);
            path.close();
            canvas.drawPath(path, fillPaint);
            canvas.restore();
        }
        // Switches the same Paint to outline the teeth in strokeColor with the caller's stroke
        // width, keeping the anti-aliasing set by the reset above.
        LayoutFormat.applyColor("#", strokeColor, fillPaint);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeScale);
        // Repeats the tooth shape at the same eight angles but leaves it open, so the stroke does
        // not cross the tooth's base where it meets the disc.
        for (int i = 0; i < 360; i += 45) {
            canvas.save();
            canvas.rotate(i, centerX, centerY);
            path.reset();
            angleRadians = -14;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.moveTo(gradientScaleX, gradientScaleY);
            angleRadians = 0;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, endProgress, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, endProgress, centerY);
            DrawHelper.lineToScaledY(borderWidthScaled, 0.08f, gradientScaleY, path, gradientScaleX - borderWidthScaled * 0.02f);
            path.quadTo(gradientScaleX, gradientScaleY - borderWidthScaled * 0.077f, gradientScaleX, gradientScaleY - borderWidthScaled * 0.06f);
            DrawHelper.lineToScaledOffset(borderWidthScaled, 0.06f, gradientScaleY, path, gradientScaleX);
            path.quadTo(gradientScaleX, gradientScaleY + borderWidthScaled * 0.077f, gradientScaleX - borderWidthScaled * 0.02f, gradientScaleY + borderWidthScaled * 0.08f);
            angleRadians = 14;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.lineTo(gradientScaleX, gradientScaleY);
            // Instead of closing, the arc continues along the base circle from 14 to 31.9 degrees.
            // The next tooth starts at -14 + 45 = 31 degrees, so the 0.9-degree overlap joins
            // neighbouring tooth outlines without a gap.
            path.arcTo(highlightBounds, 14f, 17.9f);
            canvas.drawPath(path, fillPaint);
            canvas.restore();
        }
    }

    /** Draws the ring segments around the centre followed by the arc outline. */
    public final void drawWavePattern(Canvas canvas) {
        // Reads borderBounds and borderWidthScaled as left by the last method that set them; only
        // the centre is refreshed here.
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        // The counter advances to whatever PathPaintHelper.closeAndDrawPath returns, given the
        // path and a step of 44, so how many segments are drawn depends on that return value. If
        // it returned i + 44, the starts would be 183, 227, ..., 447: seven passes.
        for (int i = 183; i < 454; i = PathPaintHelper.closeAndDrawPath(path, canvas, path, fillPaint, i, 44)) {
            path.reset();
            // Each segment is traced on changing radii as fractions of the width: from 0.40 at
            // i-18 outward to 0.475 and 0.495, along the rim to i+5, then back in to 0.455 and
            // 0.38, ending at i+27.
            handleX = borderWidthScaled * 0.4f;
            angleRadians = i - 18;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.moveTo(gradientScaleX, gradientScaleY);
            handleX = borderWidthScaled * 0.475f;
            angleRadians = i - 12;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.lineTo(gradientScaleX, gradientScaleY);
            handleX = borderWidthScaled * 0.495f;
            angleRadians = i - 11;
            // The control point sits 0.008 of the width inside the rim radius, which rounds the
            // corner where the segment reaches the rim.
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX - borderWidthScaled * 0.008f, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX - borderWidthScaled * 0.008f, centerY);
            angleRadians = i - 8;
            scaleC0 = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            scaleD0 = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.quadTo(gradientScaleX, gradientScaleY, scaleC0, scaleD0);
            angleRadians = i + 5;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.lineTo(gradientScaleX, gradientScaleY);
            handleX = borderWidthScaled * 0.455f;
            angleRadians = i + 8;
            // This control point is pushed 0.04 of the width outside the 0.455 radius, so the
            // curve bulges outward as it turns back in.
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX + borderWidthScaled * 0.04f, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX + borderWidthScaled * 0.04f, centerY);
            angleRadians = i + 10;
            scaleC0 = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            scaleD0 = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.quadTo(gradientScaleX, gradientScaleY, scaleC0, scaleD0);
            handleX = borderWidthScaled * 0.38f;
            angleRadians = i + 15;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.lineTo(gradientScaleX, gradientScaleY);
            handleX = borderWidthScaled * 0.42f;
            angleRadians = i + 20;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX - borderWidthScaled * 0.04f, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX - borderWidthScaled * 0.04f, centerY);
            handleX = borderWidthScaled * 0.38f;
            angleRadians = i + 27;
            scaleC0 = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            scaleD0 = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.quadTo(gradientScaleX, gradientScaleY, scaleC0, scaleD0);
            // Drawn with the Paint's current style; drawFinishing sets FILL first, so there the
            // open segment is filled as if closed.
            canvas.drawPath(path, fillPaint);
            // The path is cleared and refilled with the outline arcs. The loop's update step then
            // passes this path to closeAndDrawPath, so these arcs are rebuilt on every pass.
            path.reset();
            // The inner arc uses the oval inset by 0.24 of the width (41.6 wide when the width is
            // 80), from 170 degrees sweeping 290.
            path.arcTo(borderBounds.left + borderWidthScaled * 0.24f, borderBounds.top + borderWidthScaled * 0.24f, borderBounds.right - borderWidthScaled * 0.24f, borderBounds.bottom - borderWidthScaled * 0.24f, 170f, 290f, false);
            DrawHelper.lineToScaledY(borderWidthScaled, 0.10f, borderBounds.bottom, path, borderBounds.left + borderWidthScaled * 0.305f);
            // The outer arc is on the oval inset by only 0.07 and is swept backwards (-295 from
            // 90), so the outline returns the opposite way around and forms a band between the two
            // ovals.
            path.arcTo(borderBounds.left + borderWidthScaled * 0.07f, borderBounds.top + borderWidthScaled * 0.07f, borderBounds.right - borderWidthScaled * 0.07f, borderBounds.bottom - borderWidthScaled * 0.07f, 90f, -295f, false);
        }
    }

    /**
     * Insets the border by 0.49 of the stroke width, just under half, so the stroke centred on the
     * rounded-rectangle edge stays almost entirely inside bounds. A stroke width of 4 gives an
     * inset of 1.96.
     */
    @Override
    public final void drawBackground2(Canvas canvas) {
        float strokeInset = strokeWidth * 0.49f;
        borderBounds.left = bounds.left + strokeInset;
        borderBounds.top = bounds.top + strokeInset;
        borderBounds.right = bounds.right - strokeInset;
        borderBounds.bottom = bounds.bottom - strokeInset;
        // A vertical two-stop gradient from the top to the bottom of bounds. It is stored in the
        // shared startGradient field, so later methods that use that field see this shader.
        startGradient = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, new int[]{Color.parseColor("#0093ff"), Color.parseColor("#0071fe")}, new float[]{0 / 255f, 1f}, Shader.TileMode.CLAMP);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setShader(startGradient);
        // The corner radius is 0.22 of the border width on both axes; prepareRoundRect's return
        // value is passed as the x radius.
        canvas.drawRoundRect(borderBounds, PaintHelper.prepareRoundRect(fillPaint, Paint.Style.FILL, "#0093ff", borderBounds, 0.22f), borderBounds.width() * 0.22f, fillPaint);
        // PaintHelper.setColorFromHex and setStyle restyle the same Paint for a black outline over
        // the filled rounded rectangle.
        PaintHelper.setColorFromHex(fillPaint, true, "#000000");
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, fillPaint, borderBounds), borderBounds.width() * 0.22f, fillPaint);
        // strokeWidth is a shared field and is scaled in place, so each call of this method makes
        // it 1 percent thinner than the last.
        strokeWidth *= 0.99f;
        // drawBadge resets borderBounds to a fresh 10 percent inset of bounds, replacing the
        // stroke inset computed above.
        drawBadge(canvas, "000000", "FFFFFF", 0.1f, strokeWidth);
    }

    /**
     * Draws the inherited coloured badge first and then a smaller wheel on top, inset by 0.205 of
     * the width. Halving strokeWidth in place means a second call would use a quarter of the
     * original, for example 8, then 4, then 2.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "76cfe3");
        strokeWidth *= 0.5f;
        drawBadge(canvas, "741a45", "fff6ed", 0.205f, strokeWidth);
    }

    /**
     * The caller's colour is used for the wheel outline with a fixed fill. Scaling strokeWidth by
     * 0.7 in place shrinks it further on each call.
     */
    @Override
    public final void drawLabel(Canvas canvas, String color) {
        strokeWidth *= 0.7f;
        drawBadge(canvas, color, "b2d0f4", 0.13f, strokeWidth);
    }

    /**
     * The parameter order differs from drawBadge: strokeColor is passed first, then fillColor.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String strokeColor) {
        strokeWidth *= 0.9f;
        drawBadge(canvas, strokeColor, fillColor, 0.18f, strokeWidth);
    }

    /**
     * The inherited tinted badge is drawn under the wheel first, so the wheel must follow it to
     * stay on top.
     */
    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawTintedBadge(canvas, "68b5ef");
        strokeWidth *= 0.7f;
        drawBadge(canvas, strokeColor, fillColor, 0.18f, strokeWidth);
    }

    /**
     * The inherited outlined badge gets strokeColor too, so it shares the wheel's outline colour.
     */
    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawOutlinedBadge(canvas, "3390bd", strokeColor);
        strokeWidth *= 0.6f;
        drawBadge(canvas, strokeColor, fillColor, 0.15f, strokeWidth);
    }

    /**
     * Draws the ring segments in colorHex, then the inner glyph in secondaryColor.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        // The Paint style is not set here, so these segments are filled or stroked according to
        // whatever style the Paint already has.
        PaintUtils.setColorIfHex(new StringBuilder("#"), colorHex, fillPaint);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        // The loop covers base angles 92, 137, 182, 227, 272 and 317. Each segment starts at
        // radius 0.37 of the width at i-19, rises to 0.47 along the rim and returns to 0.38 by
        // i+27.
        for (int i = 92; i < 360; i += 45) {
            path.reset();
            handleX = borderWidthScaled * 0.37f;
            angleRadians = i - 19;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.moveTo(gradientScaleX, gradientScaleY);
            handleX = borderWidthScaled * 0.47f;
            angleRadians = i - 15;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX - borderWidthScaled * 0.005f, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX - borderWidthScaled * 0.005f, centerY);
            angleRadians = i - 6;
            scaleC0 = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            scaleD0 = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.quadTo(gradientScaleX, gradientScaleY, scaleC0, scaleD0);
            handleX = borderWidthScaled * 0.47f;
            angleRadians = i + 4;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.lineTo(gradientScaleX, gradientScaleY);
            handleX = borderWidthScaled * 0.38f;
            angleRadians = i + 10;
            // The control point sits 0.08 of the width beyond the 0.38 radius it curves into,
            // which rounds the outer corner of the drop.
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX + borderWidthScaled * 0.08f, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX + borderWidthScaled * 0.08f, centerY);
            angleRadians = i + 14;
            scaleC0 = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            scaleD0 = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.quadTo(gradientScaleX, gradientScaleY, scaleC0, scaleD0);
            handleX = borderWidthScaled * 0.38f;
            angleRadians = i + 21;
            // This control point is 0.05 inside the end radius, so the segment's tail curves
            // inward before ending at i+27.
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX - borderWidthScaled * 0.05f, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX - borderWidthScaled * 0.05f, centerY);
            angleRadians = i + 27;
            scaleC0 = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            scaleD0 = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.quadTo(gradientScaleX, gradientScaleY, scaleC0, scaleD0);
            canvas.drawPath(path, fillPaint);
        }
        // Builds a seventh segment at base 362 (343 = 362 - 19 through 376 = 362 + 14) that ends
        // after its second curve. Together with the loop this covers seven of the eight positions
        // spaced 45 degrees apart; the one at 47 is not built.
        path.reset();
        handleX = borderWidthScaled * 0.37f;
        angleRadians = 343;
        gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
        gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
        path.moveTo(gradientScaleX, gradientScaleY);
        handleX = borderWidthScaled * 0.47f;
        angleRadians = 347;
        gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX - borderWidthScaled * 0.005f, centerX);
        gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX - borderWidthScaled * 0.005f, centerY);
        angleRadians = 356;
        scaleC0 = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
        scaleD0 = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
        path.quadTo(gradientScaleX, gradientScaleY, scaleC0, scaleD0);
        handleX = borderWidthScaled * 0.47f;
        angleRadians = 366;
        gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
        gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
        path.lineTo(gradientScaleX, gradientScaleY);
        handleX = borderWidthScaled * 0.38f;
        angleRadians = 372;
        gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX + borderWidthScaled * 0.08f, centerX);
        gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX + borderWidthScaled * 0.08f, centerY);
        angleRadians = 376;
        scaleC0 = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
        scaleD0 = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
        path.quadTo(gradientScaleX, gradientScaleY, scaleC0, scaleD0);
        // This path is not passed to canvas.drawPath; it goes to PaintHelper.setShaderIfGradient,
        // whose result is the prefix setColorIfHex uses to apply secondaryColor.
        PaintUtils.setColorIfHex(PaintHelper.setShaderIfGradient(canvas, path, fillPaint, "#"), secondaryColor, fillPaint);
        // The glyph below is scaled by half the width (handleX), so its fractions are relative to
        // a radius-like length rather than the full width.
        handleX = borderWidthScaled * 0.5f;
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // The path mixes the PaintHelper and DrawHelper move and line helpers, so the glyph can
        // consist of several separate subpaths drawn in one call.
        PaintHelper.moveToScaledY(handleX, 0.80f, centerY, path, centerX + handleX * 0.525f);
        DrawHelper.lineToScaledOffset(handleX, 0.55f, centerY, path, centerX + handleX * 0.235f);
        PaintHelper.moveToScaledY(handleX, 0.55f, centerY, path, centerX + handleX * 0.235f);
        path.quadTo(centerX + handleX * 0.125f, centerY + handleX * 0.405f, centerX, centerY + handleX * 0.425f);
        PaintHelper.moveToScaledY(handleX, 0.425f, centerY, path, centerX);
        path.quadTo(centerX - handleX * 0.45f, centerY + handleX * 0.45f, centerX - handleX * 0.45f, centerY - handleX * 0.12f);
        DrawHelper.moveToScaledOffset(handleX, 0.12f, centerY, path, centerX - handleX * 0.45f);
        DrawHelper.lineToScaledOffset(handleX, 0.06f, centerY, path, centerX - handleX * 0.25f);
        path.quadTo(centerX - handleX * 0.15f, centerY + handleX * 0.12f, centerX - handleX * 0.05f, centerY + handleX * 0.04f);
        DrawHelper.lineToScaledY(handleX, 0.06f, centerY, path, centerX + handleX * 0.05f);
        path.quadTo(centerX + handleX * 0.15f, centerY - handleX * 0.16f, centerX + handleX * 0.05f, centerY - handleX * 0.25f);
        DrawHelper.lineToScaledY(handleX, 0.42f, centerY, path, centerX - handleX * 0.14f);
        DrawHelper.moveToScaledOffset(handleX, 0.42f, centerY, path, centerX - handleX * 0.14f);
        path.quadTo(centerX + handleX * 0.45f, centerY - handleX * 0.47f, centerX + handleX * 0.44f, centerY);
        path.quadTo(centerX + handleX * 0.40f, centerY + handleX * 0.15f, centerX + handleX * 0.525f, centerY + handleX * 0.25f);
        DrawHelper.lineToScaledOffset(handleX, 0.5F, centerY, path, centerX + handleX * 0.8F);
        // Whether the glyph is filled or stroked depends on the Paint style at this point.
        canvas.drawPath(path, fillPaint);
    }

    /**
     * The fill style must be set before both parts, because drawWavePattern and drawOutline5 draw
     * with whatever style fillPaint has.
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        fillPaint.setStyle(Paint.Style.FILL);
        drawWavePattern(canvas);
        drawOutline5(canvas);
    }

    /**
     * The superclass draws first, then drawStyle draws on the same canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyle(canvas);
    }

    /**
     * Ignores the canvas and only passes the fixed values 43 and 45 to the inherited
     * setGradientStops.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientStops(43, 45);
    }

    public GlyphIcon(Context view, ThemeConfig themeConfig) {
        super(view, themeConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // widgetPaint is only another name for fillPaint, so the changes below also affect later
        // users of fillPaint.
        Paint widgetPaint = fillPaint;
        PaintHelper.setColorFromHex(widgetPaint, true, "#567b8b");
        widgetPaint.setStyle(Paint.Style.FILL);
        // The vertical gradient is stored in startGradient here, and the return value of
        // applyShader becomes the border value passed to drawRoundedBackground.
        float safeBorder = PaintHelper.applyShader(widgetPaint, startGradient = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, new int[]{Color.parseColor("#0093ff"), Color.parseColor("#0071fe")}, new float[]{0 / 255f, 1f}, Shader.TileMode.CLAMP), bounds, 0.22f);
        // The value returned here sets how far borderBounds is inset from bounds on each side.
        float border2 = PaintHelper.drawRoundedBackground(canvas, bounds, safeBorder, bounds.width() * 0.22f, widgetPaint, 0.1f);
        borderBounds.left = bounds.left + border2;
        borderBounds.top = bounds.top + border2;
        borderBounds.right = bounds.right - border2;
        borderBounds.bottom = bounds.bottom - border2;
        // Unlike drawBackground2, this sets borderWidthScaled, so wave or outline drawing that
        // follows works at this scale.
        borderWidthScaled = borderBounds.width();
        widgetPaint.reset();
        widgetPaint.setAntiAlias(true);
        widgetPaint.setColor(Color.parseColor("#ffffff"));
        widgetPaint.setStyle(Paint.Style.FILL);
        widgetPaint.setStrokeWidth(2f);
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        // The teeth here are a little fuller than in drawBadge: the base radius is 0.435 of the
        // width and the half angle is 12 degrees instead of 14. A width of 80 gives a base radius
        // of 34.8 and tips at 39.28.
        handleX = borderWidthScaled * 0.435f;
        endProgress = borderWidthScaled * 0.491f;
        highlightBounds.set(centerX - handleX, centerY - handleX, centerX + handleX, centerY + handleX);
        // Eight filled teeth at 45-degree steps, each built unrotated, with the canvas rotation
        // saved and restored around each one.
        for (int i = 0; i < 360; i += 45) {
            canvas.save();
            canvas.rotate(i, centerX, centerY);
            path.reset();
            angleRadians = -12;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.moveTo(gradientScaleX, gradientScaleY);
            angleRadians = 0;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, endProgress, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, endProgress, centerY);
            DrawHelper.lineToScaledY(borderWidthScaled, 0.08f, gradientScaleY, path, gradientScaleX - borderWidthScaled * 0.02f);
            path.quadTo(gradientScaleX, gradientScaleY - borderWidthScaled * 0.077f, gradientScaleX, gradientScaleY - borderWidthScaled * 0.06f);
            DrawHelper.lineToScaledOffset(borderWidthScaled, 0.06f, gradientScaleY, path, gradientScaleX);
            path.quadTo(gradientScaleX, gradientScaleY + borderWidthScaled * 0.077f, gradientScaleX - borderWidthScaled * 0.02f, gradientScaleY + borderWidthScaled * 0.08f);
            angleRadians = 12;
            gradientScaleX = (float) PathDrawUtils.cosOffset(angleRadians, handleX, centerX);
            gradientScaleY = (float) PathDrawUtils.sinOffset(angleRadians, handleX, centerY);
            path.lineTo(gradientScaleX, gradientScaleY);
            // The arc runs from 12 degrees with a -24 sweep back along the base circle to the
            // tooth's start, then the path closes.
            path.arcTo(highlightBounds, 12f, -24f);
            path.close();
            canvas.drawPath(path, widgetPaint);
            canvas.restore();
        }
        // The disc is 1 percent wider than the base circle, so it covers the teeth's inner edges.
        canvas.drawCircle(centerX, centerY, handleX * 1.01f, widgetPaint);
        // Only the shader changes: the emblem drawn next takes its colour from startGradient over
        // the white disc.
        widgetPaint.setShader(startGradient);
        scaleV = borderWidthScaled * 0.32f;
        highlightBounds.set(centerX - scaleV, centerY - scaleV, centerX + scaleV, centerY + scaleV);
        path.reset();
        // This is the same emblem outline as buildCirclePath, built into highlightBounds instead
        // of clipBounds, and drawn filled instead of cut out of the disc.
        path.arcTo(highlightBounds, 66f, 318f, true);
        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.03f, centerY, path, centerX + borderWidthScaled * 0.195f);
        path.cubicTo(
                centerX + borderWidthScaled * 0.215f, centerY - borderWidthScaled * 0.05f,
                centerX + borderWidthScaled * 0.160f, centerY - borderWidthScaled * 0.225f,
                centerX - borderWidthScaled * 0.050f, centerY - borderWidthScaled * 0.20f
        );
        path.cubicTo(
                centerX - borderWidthScaled * 0.10f, centerY - borderWidthScaled * 0.19f,
                centerX - borderWidthScaled * 0.075f, centerY - borderWidthScaled * 0.15f,
                centerX - borderWidthScaled * 0.07f, centerY - borderWidthScaled * 0.15f
        );
        DrawHelper.lineToScaledY(borderWidthScaled, 0.06f, centerY, path, centerX + borderWidthScaled * 0.020f);
        path.lineTo(centerX + borderWidthScaled * 0.020f, centerY + borderWidthScaled * 0.02f);
        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.02f, centerY, path, centerX - borderWidthScaled * 0.060f);
        DrawHelper.lineToScaledY(borderWidthScaled, 0.07f, centerY, path, centerX - borderWidthScaled * 0.150f);
        path.cubicTo(
                centerX - borderWidthScaled * 0.15f, centerY - borderWidthScaled * 0.075f,
                centerX - borderWidthScaled * 0.19f, centerY - borderWidthScaled * 0.10f,
                centerX - borderWidthScaled * 0.20f, centerY - borderWidthScaled * 0.05f
        );
        path.cubicTo(
                centerX - borderWidthScaled * 0.225f, centerY + borderWidthScaled * 0.16f,
                centerX - borderWidthScaled * 0.05f, centerY + borderWidthScaled * 0.215f,
                centerX + borderWidthScaled * 0.03f, centerY + borderWidthScaled * 0.195f
        );
        path.close();
        canvas.drawPath(path, widgetPaint);
        // The reset drops the shader and leaves an anti-aliased Paint for the next caller.
        widgetPaint.reset();
        widgetPaint.setAntiAlias(true);
    }

    /**
     * Creates a horizontal gradient at the centre's height. The x range comes from half of
     * centerX: with centerX 50 and a width of 80 it runs from 5 to 61.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF ref = borderBounds;
        createStartGradient(ref.centerX() / 2 - borderWidthScaled * 0.25f, ref.centerY() / 1, ref.centerX() / 2 + borderWidthScaled * 0.45f, ref.centerY() / 1, 0 / 255f, 1f);
        // The wave segments are drawn in colorHex. Setting the shader afterwards applies only to
        // the outline, because a Paint with a shader takes its colour from the shader.
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        drawWavePattern(canvas);
        fillPaint.setShader(startGradient);
        drawOutline5(canvas);
        // Clearing the Paint keeps the gradient shader from applying to later drawing.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }
}
