/*
 * Draws a layered vector icon on a Canvas by building Android Path geometry inside a box,
 * borderBounds, that each entry point first recomputes from the view's bounds. drawLabeled and
 * drawContent set borderBounds and borderWidthScaled. drawFrame, drawOutline, drawFace and
 * drawTail then place every point as a fraction of borderWidthScaled from that box, so the figure
 * scales with the view. All shapes share one Path and one Paint (path, fillPaint) and the working
 * fields centerX2, centerY2 and handleX, so call order matters: drawFrame and drawTail reset the
 * path, drawOutline and drawFace add to whatever it holds, and drawTail reuses the handleX and
 * centerY2 left by the face shapes. The overridden hooks choose colors, stroke widths and inset
 * fractions and pass them to these builders.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import color.ColorHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import app.color.ColorUtils;

/**
 * The class declares no fields, so all drawing state it reads (bounds, borderBounds, path,
 * fillPaint, strokeWidth, gradient and the color fields) comes from the gradient base class.
 */
public final class IconView extends GradientIconView {

    public IconView(Context context, ThemeConfig config) {
        super(context, config);
    }

    /**
     * Draws the figure twice with the same geometry: first filled with fillColor, then outlined
     * with strokeColor at the current strokeWidth, so callers must set strokeWidth first.
     * innerSize is the inset per side and yDist the upward shift, both as fractions of the bounds
     * width. For a 100 px wide bounds with innerSize 0.285 and yDist 0.085, the box loses 28.5 px
     * on each side, ends up 43 px wide and sits 8.5 px higher. Colors arrive without the leading
     * '#', which is passed to the color helpers separately.
     */
    public final void drawLabeled(Canvas canvas, String fillColor, String strokeColor, float innerSize, float yDist) {
        float borderWidth = bounds.width() * innerSize; // border size in pixel
        RectF b = borderBounds;
        b.left = bounds.left + borderWidth;
        b.top = bounds.top + borderWidth;
        b.right = bounds.right - borderWidth;
        b.bottom = bounds.bottom - borderWidth;
        // Moving top and bottom by the same amount shifts the box up without changing its height.
        b.top -= bounds.width() * yDist;
        b.bottom -= bounds.width() * yDist;
        // Every later offset is a multiple of this width, so the whole figure scales with the
        // inset box.
        borderWidthScaled = b.width();

        Paint paint = fillPaint;
        ColorUtils.applyHexColor("#", fillColor, paint);
        paint.setStyle(Paint.Style.FILL);

        // drawFrame resets the path and draws the frame. drawOutline then adds to that same path,
        // so its draw covers frame and outline together, and the even-odd rule leaves areas
        // covered twice unfilled.
        drawFrame(0.01f * borderWidthScaled, canvas);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawOutline(0.01f * borderWidthScaled, canvas);

        // drawFace also adds to the current path instead of clearing it, and it leaves centerY2
        // and handleX set for drawTail, so it must run first. Each drawTail call clears the path
        // and draws one more shape at the given x.
        drawFace(canvas);
        centerX2 = b.centerX() - 0.05f * borderWidthScaled;
        drawTail(centerX2, canvas);
        centerX2 = b.centerX() + 0.567f * borderWidthScaled;
        drawTail(centerX2, canvas);

        // The second pass repeats the same calls with stroke style, so the outlines fall exactly
        // on the filled shapes.
        paint.setStyle(Paint.Style.STROKE);
        DrawUtils.applyStroke(strokeWidth, 0.8f, paint, "#", strokeColor);

        drawFrame(0.01f * borderWidthScaled, canvas);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawOutline(0.01f * borderWidthScaled, canvas);

        drawFace(canvas);
        centerX2 = b.centerX() - 0.05f * borderWidthScaled;
        drawTail(centerX2, canvas);
        centerX2 = b.centerX() + 0.567f * borderWidthScaled;
        drawTail(centerX2, canvas);
    }

    /**
     * Adds shapes at five x positions to path without resetting it, then draws everything the path
     * holds with fillPaint. Each shape is laid out around a local center (centerX2, centerY2),
     * with handleX as its unit: 0.135 × borderWidthScaled for the first shape and 0.115 for the
     * rest. With borderWidthScaled 43, handleX is 5.805 and then 4.945. The centers sit 24.5, 18.5
     * and 10.3 px left of the box center and 8.6 and 16.1 px right of it, 31.7 px (0.7375 widths)
     * below it.
     */
    public final void drawFace(Canvas canvas) {
        RectF b = borderBounds;
        centerX2 = b.centerX() - 0.57f * borderWidthScaled;
        centerY2 = b.centerY() + 0.7575f * borderWidthScaled;
        handleX = 0.135f * borderWidthScaled;
        Path p = path;
        p.moveTo(centerX2 - 0.415f * handleX, centerY2 - handleX);
        p.lineTo(centerX2 + 0.31f * handleX, centerY2 - handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.4f, centerY2, p, centerX2 + 0.1f * handleX);
        p.quadTo(centerX2 - 0.05f * handleX, centerY2 + 0.9f * handleX, centerX2 - 0.6f * handleX, centerY2 + handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.7f, centerY2, p, centerX2 - 0.71f * handleX);
        p.quadTo(centerX2 - 0.35f * handleX, centerY2 + 0.6f * handleX, centerX2 - 0.25f * handleX, centerY2 + 0.35f * handleX);
        DrawHelper.lineToScaledY(handleX, 0.65f, centerY2, p, centerX2 - 0.1f * handleX);
        PaintHelper.curveToScaledOffset(handleX, 0.65f, centerY2, p, centerX2 - 0.5f * handleX);

        // From here on handleX and centerY2 stay fixed and only centerX2 moves; drawTail later
        // relies on these last values.
        centerX2 = b.centerX() - 0.43f * borderWidthScaled;
        centerY2 = b.centerY() + 0.7375f * borderWidthScaled;
        handleX = 0.115f * borderWidthScaled;
        p.moveTo(centerX2 - 0.6f * handleX, centerY2 - handleX);
        p.lineTo(centerX2 - 0.2f * handleX, centerY2 - handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.34f, centerY2, p, centerX2 - 0.34f * handleX);

        p.quadTo(centerX2 - 0.34f * handleX, centerY2 + 0.54f * handleX, centerX2 - 0.07f * handleX, centerY2 + 0.57f * handleX);
        p.quadTo(centerX2 + 0.24f * handleX, centerY2 + 0.58f * handleX, centerX2 + 0.28f * handleX, centerY2 + 0.34f * handleX);
        p.lineTo(centerX2 + 0.5f * handleX, centerY2 - handleX);
        p.lineTo(centerX2 + 0.93f * handleX, centerY2 - handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.35f, centerY2, p, centerX2 + 0.73f * handleX);
        p.quadTo(centerX2 + 0.63f * handleX, centerY2 + 0.95f * handleX, centerX2, centerY2 + handleX);
        p.quadTo(centerX2 - 0.75f * handleX, centerY2 + handleX, centerX2 - 0.78f * handleX, centerY2 + 0.35f * handleX);

        // close joins the contour back to its start, which gives the stroke pass in drawLabeled an
        // unbroken outline.
        p.close();

        centerX2 = b.centerX() - 0.24f * borderWidthScaled;
        p.moveTo(centerX2 + 0.75f * handleX, centerY2 - handleX);
        DrawHelper.lineToScaledY(handleX, 0.6f, centerY2, p, centerX2 + 0.68f * handleX);
        DrawHelper.lineToScaledY(handleX, 0.6f, centerY2, p, centerX2);
        p.quadTo(centerX2 - 0.28f * handleX, centerY2 - 0.46f * handleX, centerX2, centerY2 - 0.27f * handleX);
        p.quadTo(centerX2 + 0.7f * handleX, centerY2 - 0.07f * handleX, centerX2 + 0.72f * handleX, centerY2 + 0.4f * handleX);
        p.quadTo(centerX2 + 0.7f * handleX, centerY2 + 0.85f * handleX, centerX2 + 0.22f * handleX, centerY2 + handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.95f, centerY2, p, centerX2 - 0.75f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.55f, centerY2, p, centerX2 - 0.68f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.55f, centerY2, p, centerX2 + 0.1f * handleX);
        p.quadTo(centerX2 + 0.38f * handleX, centerY2 + 0.44f * handleX, centerX2 + 0.10f * handleX, centerY2 + 0.25f * handleX);
        p.quadTo(centerX2 - 0.6f * handleX, centerY2 + 0.07f * handleX, centerX2 - 0.62f * handleX, centerY2 - 0.40f * handleX);
        p.quadTo(centerX2 - 0.6f * handleX, centerY2 - 0.85f * handleX, centerX2 - 0.22f * handleX, centerY2 - 0.95f * handleX);

        p.close();

        centerX2 = b.centerX() + 0.2f * borderWidthScaled;
        p.moveTo(centerX2 + 0.75f * handleX, centerY2 - handleX);
        DrawHelper.lineToScaledY(handleX, 0.6f, centerY2, p, centerX2 + 0.7f * handleX);
        DrawHelper.lineToScaledY(handleX, 0.6f, centerY2, p, centerX2 - 0.15f * handleX);
        DrawHelper.lineToScaledY(handleX, 0.2f, centerY2, p, centerX2 - 0.2f * handleX);
        DrawHelper.lineToScaledY(handleX, 0.2f, centerY2, p, centerX2 + 0.5f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.2f, centerY2, p, centerX2 + 0.5f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.2f, centerY2, p, centerX2 - 0.3f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.6f, centerY2, p, centerX2 - 0.35f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.6f, centerY2, p, centerX2 + 0.5f * handleX);
        p.lineTo(centerX2 + 0.5f * handleX, centerY2 + handleX);
        p.lineTo(centerX2 - 0.85f * handleX, centerY2 + handleX);
        p.lineTo(centerX2 - 0.55f * handleX, centerY2 - handleX);
        p.close();

        centerX2 = b.centerX() + 0.375f * borderWidthScaled;
        p.moveTo(centerX2 + 0.6f * handleX, centerY2 - handleX);
        p.lineTo(centerX2 + 0.95f * handleX, centerY2 + handleX);
        p.lineTo(centerX2 + 0.45f * handleX, centerY2 + handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.5f, centerY2, p, centerX2 + 0.4f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.5f, centerY2, p, centerX2 - 0.25f * handleX);
        p.lineTo(centerX2 - 0.475f * handleX, centerY2 + handleX);
        p.lineTo(centerX2 - 0.90f * handleX, centerY2 + handleX);
        DrawUtils.lineToClose(centerY2, handleX, centerX2, p);
        // This second contour lies inside the last shape. Path.reset() does not clear the fill
        // type, so with the even-odd rule set by the caller it stays unfilled where it overlaps
        // the outer contour.
        DrawHelper.moveToScaledOffset(handleX, 0.55f, centerY2, p, centerX2 + 0.23f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.14f, centerY2, p, centerX2 + 0.35f * handleX);
        PaintHelper.lineToScaledOffsetCurve(handleX, 0.13f, centerY2, p, centerX2 - 0.15f * handleX);

        canvas.drawPath(p, fillPaint);
    }

    /**
     * Clears the path and draws one closed shape around centerX. The vertical position and size
     * come from centerY2 and handleX as left by drawFace or by drawContent's face steps, so one of
     * them must run before this.
     */
    public final void drawTail(float centerX, Canvas canvas) {
        Path p = path;
        p.reset();
        p.moveTo(centerX + 0.75f * handleX, centerY2 - handleX);
        DrawHelper.lineToScaledY(handleX, 0.6f, centerY2, p, centerX + 0.7f * handleX);
        DrawHelper.lineToScaledY(handleX, 0.6f, centerY2, p, centerX + 0.2f * handleX);
        p.lineTo(centerX - 0.05f * handleX, centerY2 + handleX);
        p.lineTo(centerX - 0.5f * handleX, centerY2 + handleX);
        DrawHelper.lineToScaledY(handleX, 0.6f, centerY2, p, centerX - 0.25f * handleX);
        DrawHelper.lineToScaledY(handleX, 0.6f, centerY2, p, centerX - 0.76f * handleX);
        DrawUtils.lineToClose(centerY2, handleX, centerX - 0.7f * handleX, p);

        canvas.drawPath(p, fillPaint);
    }

    /**
     * Clears the path and draws the single closed outer contour. Anchor points are absolute
     * fractions of borderWidthScaled measured from the edges of borderBounds. The short rQuadTo
     * and rLineTo segments round the corners in units of border. Every caller passes 0.01 ×
     * borderWidthScaled, so with width 43 a corner of 3 × border spans about 1.3 px.
     */
    public final void drawFrame(float border, Canvas canvas) {
        Path p = path;
        p.reset();
        // Starts on the bottom edge, 0.17 widths plus three border units in from the left. It then
        // runs up the left side, across the top and down the right side back to the bottom.
        DrawHelper.moveToScaledOffset(borderWidthScaled, 0.0f, borderBounds.bottom, p, borderBounds.left + borderWidthScaled * 0.17f + 3 * border);
        p.rQuadTo(-3 * border, 0, -3 * border, -3 * border);
        p.quadTo(borderBounds.left + borderWidthScaled * 0.14f, borderBounds.bottom - 0.25f * borderWidthScaled, borderBounds.left + borderWidthScaled * 0.149f, borderBounds.bottom - 0.46f * borderWidthScaled + 2 * border);
        p.rQuadTo(0, -2 * border, -2 * border, -2 * border);
        p.rLineTo(-0.07f * borderWidthScaled, -0.006f * borderWidthScaled);
        p.rQuadTo(-5 * border, 0, -2 * border + 2, -6 * border);
        p.quadTo(borderBounds.left + borderWidthScaled * 0.19f, borderBounds.top + borderWidthScaled * 0.21f, borderBounds.left + borderWidthScaled * 0.455f, borderBounds.top + 2 * border);
        p.rQuadTo(4 * border + borderWidthScaled * 0.006f, -3 * border - borderWidthScaled * 0.006f, 8 * border + borderWidthScaled * 0.009f, 0);
        p.quadTo(borderBounds.left + borderWidthScaled * 0.59f, borderBounds.top + borderWidthScaled * 0.05f, borderBounds.left + borderWidthScaled * 0.66f, borderBounds.top + borderWidthScaled * 0.114f);
        p.rQuadTo(border, border / 2, border, -border);
        p.rLineTo(0, -borderWidthScaled * 0.04f);
        p.rQuadTo(0, -3 * border, 3 * border, -3 * border);
        p.rLineTo(borderWidthScaled * 0.08f, borderWidthScaled * 0.007f);
        p.rQuadTo(2 * border, 0, 2 * border + border / 2, 2 * border);
        p.quadTo(borderBounds.left + borderWidthScaled * 0.825f, borderBounds.top + borderWidthScaled * 0.14f, borderBounds.left + borderWidthScaled * 0.835f, borderBounds.top + borderWidthScaled * 0.28f);
        p.quadTo(borderBounds.left + borderWidthScaled * 0.838f, borderBounds.top + borderWidthScaled * 0.31f, borderBounds.left + borderWidthScaled * 0.875f, borderBounds.top + borderWidthScaled * 0.35f);
        p.quadTo(borderBounds.right - 0.08f * borderWidthScaled, borderBounds.top + borderWidthScaled * 0.41f, borderBounds.right - 0.038f * borderWidthScaled, borderBounds.top + borderWidthScaled * 0.495f);
        p.rQuadTo(border, 4 * border, -4 * border, 4 * border);
        p.rLineTo(-borderWidthScaled * 0.055f, borderWidthScaled * 0.006f);
        p.rQuadTo(-2 * border, 0, -2 * border, 2 * border);
        p.quadTo(borderBounds.right - 0.15f * borderWidthScaled, borderBounds.bottom - 0.20f * borderWidthScaled, borderBounds.right - 0.172f * borderWidthScaled, borderBounds.bottom - 0.04f * borderWidthScaled);
        p.rQuadTo(0, 4 * border, -4 * border, 4 * border);
        p.close();
        canvas.drawPath(p, fillPaint);
    }

    /**
     * Adds two subpaths to path without resetting it and draws the result, so anything the path
     * already held, such as the frame, is drawn again with them. The first traces a shape on the
     * right half, rising to 0.64 widths above the bottom. The second starts 0.41 widths in from
     * the left edge and ends near the bottom before close.
     */
    public final void drawOutline(float border, Canvas canvas) {
        Path p = path;
        DrawHelper.moveToScaledOffset(borderWidthScaled, 0.0005f, borderBounds.bottom, p, borderBounds.right - 0.3f * borderWidthScaled);
        p.quadTo(borderBounds.right - 0.266f * borderWidthScaled, borderBounds.bottom - 0.32f * borderWidthScaled, borderBounds.right - 0.29f * borderWidthScaled, borderBounds.bottom - 0.640f * borderWidthScaled);
        p.rQuadTo(-2 * border, -4 * border, -5 * border, 0);
        p.quadTo(borderBounds.right - 0.47f * borderWidthScaled, borderBounds.bottom - 0.45f * borderWidthScaled, borderBounds.right - 0.452f * borderWidthScaled, borderBounds.bottom - 0.212f * borderWidthScaled);
        p.rQuadTo(0, 3 * border, 3 * border, 3 * border);

        p.rLineTo(0.045f * borderWidthScaled, 0.006f * borderWidthScaled);
        p.rQuadTo(border, 0, border, border);

        PaintHelper.curveToScaledOffset(borderWidthScaled, 0.0005f, borderBounds.bottom, p, borderBounds.right - 0.374f * borderWidthScaled);
        DrawHelper.moveToScaledOffset(borderWidthScaled, 0.0005f, borderBounds.bottom, p, borderBounds.left + 0.41f * borderWidthScaled);

        // The chain of quadTo steps that follows swings between about 0.61 and 0.38 widths above
        // the bottom, with control points at 0.64 and 0.34, and moves left in small x steps to
        // draw a wave of arches.
        p.rLineTo(-0.007f * borderWidthScaled, -0.19f * borderWidthScaled);
        p.rQuadTo(5.5f * border, 3.5f * -border, 5 * border + border / 4, 8 * -border);
        p.quadTo(borderBounds.right - 0.55f * borderWidthScaled, borderBounds.bottom - 0.450f * borderWidthScaled, borderBounds.right - 0.54f * borderWidthScaled, borderBounds.bottom - 0.610f * borderWidthScaled);
        p.quadTo(borderBounds.right - 0.555f * borderWidthScaled, borderBounds.bottom - 0.640f * borderWidthScaled, borderBounds.right - 0.57f * borderWidthScaled, borderBounds.bottom - 0.610f * borderWidthScaled);
        p.quadTo(borderBounds.right - 0.57f * borderWidthScaled, borderBounds.bottom - 0.610f * borderWidthScaled, borderBounds.right - 0.58f * borderWidthScaled, borderBounds.bottom - 0.380f * borderWidthScaled);
        p.quadTo(borderBounds.right - 0.6025f * borderWidthScaled, borderBounds.bottom - 0.34f * borderWidthScaled, borderBounds.right - 0.625f * borderWidthScaled, borderBounds.bottom - 0.380f * borderWidthScaled);
        p.quadTo(borderBounds.right - 0.63f * borderWidthScaled, borderBounds.bottom - 0.450f * borderWidthScaled, borderBounds.right - 0.62f * borderWidthScaled, borderBounds.bottom - 0.610f * borderWidthScaled);
        p.quadTo(borderBounds.right - 0.635f * borderWidthScaled, borderBounds.bottom - 0.640f * borderWidthScaled, borderBounds.right - 0.65f * borderWidthScaled, borderBounds.bottom - 0.610f * borderWidthScaled);
        p.quadTo(borderBounds.right - 0.660f * borderWidthScaled, borderBounds.bottom - 0.450f * borderWidthScaled, borderBounds.right - 0.658f * borderWidthScaled, borderBounds.bottom - 0.380f * borderWidthScaled);
        p.quadTo(borderBounds.right - 0.685f * borderWidthScaled, borderBounds.bottom - 0.34f * borderWidthScaled, borderBounds.right - 0.706f * borderWidthScaled, borderBounds.bottom - 0.380f * borderWidthScaled);
        p.quadTo(borderBounds.right - 0.710f * borderWidthScaled, borderBounds.bottom - 0.450f * borderWidthScaled, borderBounds.right - 0.700f * borderWidthScaled, borderBounds.bottom - 0.610f * borderWidthScaled);
        p.quadTo(borderBounds.right - 0.715f * borderWidthScaled, borderBounds.bottom - 0.640f * borderWidthScaled, borderBounds.right - 0.73f * borderWidthScaled, borderBounds.bottom - 0.610f * borderWidthScaled);
        p.quadTo(borderBounds.right - 0.74f * borderWidthScaled, borderBounds.bottom - 0.450f * borderWidthScaled, borderBounds.right - 0.74f * borderWidthScaled, borderBounds.bottom - 0.280f * borderWidthScaled);

        p.rQuadTo(0, 5 * border, 6 * border, 9 * border);
        // The control point and end point lie on the bottom edge or 0.0005 widths above it, so the
        // contour closes flat along it.
        p.quadTo(borderBounds.right - 0.67f * borderWidthScaled, borderBounds.bottom, borderBounds.right - 0.67f * borderWidthScaled, borderBounds.bottom - 0.0005f * borderWidthScaled);
        p.close();

        canvas.drawPath(p, fillPaint);
    }

    /**
     * Draws the figure in one pass. It computes the box from the inset returned by
     * PaintHelper.computeInset, then draws frame, outline and each shape in turn, clearing the
     * path between shapes so each is drawn on its own instead of being piled up as in drawFace.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = fillPaint;

        PaintHelper.initPaint(paint, true, "#fd9900");
        paint.setStyle(Paint.Style.FILL);

        // Both values are 0.22 of the width. They go to computeInset with deformation 0.235, and
        // its return value is used as the inset per side.
        float innerRadius = bounds.width() * 0.22f;
        float innerSize = bounds.width() * 0.22f;
        float deformation = 0.235F;

        float borderWidth = PaintHelper.computeInset(canvas, bounds, innerRadius, innerSize, paint, deformation);
        // Unlike drawLabeled, these offsets are fractions of the height: the box moves right by
        // 0.5% and up by 11%, which is 0.5 px and 11 px for a height of 100.
        float xDist = bounds.height() * 0.005f;
        float yDist = bounds.height() * 0.11f;

        RectF b = borderBounds;

        // xDist is added only on the left, so the box also gets narrower by that amount, and
        // borderWidthScaled shrinks with it.
        b.left = bounds.left + borderWidth + xDist;
        b.top = bounds.top + borderWidth;
        b.right = bounds.right - borderWidth;
        b.bottom = bounds.bottom - borderWidth;

        b.top -= yDist;
        b.bottom -= yDist;

        borderWidthScaled = b.width();

        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStyle(Paint.Style.STROKE);

        // With a stroke width of 0, Android draws the frame as a one-pixel hairline whatever the
        // scale.
        paint.setStrokeWidth(0);

        drawFrame(0.01f * borderWidthScaled, canvas);

        paint.setStyle(Paint.Style.FILL);
        // As in drawLabeled, the outline is added to the frame's path, so this fill covers both,
        // and even-odd leaves the overlaps hollow.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawOutline(0.01f * borderWidthScaled, canvas);

        // Same placement as the first shape in drawFace, but this shape is drawn by itself
        // straight away.
        centerX2 = b.centerX() - 0.57f * borderWidthScaled;
        centerY2 = b.centerY() + 0.7575f * borderWidthScaled;
        handleX = 0.135f * borderWidthScaled;
        Path p = path;
        p.reset();
        p.moveTo(centerX2 - 0.415f * handleX, centerY2 - handleX);
        p.lineTo(centerX2 + 0.31f * handleX, centerY2 - handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.4f, centerY2, p, centerX2 + 0.1f * handleX);
        p.quadTo(centerX2 - 0.05f * handleX, centerY2 + 0.9f * handleX, centerX2 - 0.6f * handleX, centerY2 + handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.7f, centerY2, p, centerX2 - 0.71f * handleX);
        p.quadTo(centerX2 - 0.35f * handleX, centerY2 + 0.6f * handleX, centerX2 - 0.25f * handleX, centerY2 + 0.35f * handleX);

        DrawHelper.lineToScaledY(handleX, 0.65f, centerY2, p, centerX2 - 0.1f * handleX);
        PaintHelper.curveToScaledOffset(handleX, 0.65f, centerY2, p, centerX2 - 0.5f * handleX);

        canvas.drawPath(p, paint);

        centerX2 = b.centerX() - 0.43f * borderWidthScaled;

        centerY2 = b.centerY() + 0.7375f * borderWidthScaled;
        handleX = 0.115f * borderWidthScaled;
        p.reset();
        p.moveTo(centerX2 - 0.6f * handleX, centerY2 - handleX);
        p.lineTo(centerX2 - 0.2f * handleX, centerY2 - handleX);
        p.lineTo(centerX2 - 0.34f * handleX, centerY2 + 0.34f * handleX);

        p.quadTo(centerX2 - 0.34f * handleX, centerY2 + 0.54f * handleX, centerX2 - 0.07f * handleX, centerY2 + 0.57f * handleX);
        p.quadTo(centerX2 + 0.24f * handleX, centerY2 + 0.58f * handleX, centerX2 + 0.28f * handleX, centerY2 + 0.34f * handleX);
        p.lineTo(centerX2 + 0.50f * handleX, centerY2 - handleX);
        p.lineTo(centerX2 + 0.93f * handleX, centerY2 - handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.35f, centerY2, p, centerX2 + 0.73f * handleX);
        p.quadTo(centerX2 + 0.63f * handleX, centerY2 + 0.95f * handleX, centerX2, centerY2 + handleX);
        p.quadTo(centerX2 - 0.75f * handleX, centerY2 + handleX, centerX2 - 0.78f * handleX, centerY2 + 0.35f * handleX);

        // closeAndDraw receives the path, canvas, paint and box. Its return value becomes the base
        // x, and the next shape sits 0.24 widths left of it.
        centerX2 = DrawUtils.closeAndDraw(p, canvas, p, paint, b) - 0.24f * borderWidthScaled;
        p.reset();
        p.moveTo(centerX2 + 0.75f * handleX, centerY2 - handleX);
        DrawHelper.lineToScaledY(handleX, 0.6f, centerY2, p, centerX2 + 0.68f * handleX);
        DrawHelper.lineToScaledY(handleX, 0.6f, centerY2, p, centerX2);
        p.quadTo(centerX2 - 0.28f * handleX, centerY2 - 0.46f * handleX, centerX2, centerY2 - 0.27f * handleX);
        p.quadTo(centerX2 + 0.7f * handleX, centerY2 - 0.07f * handleX, centerX2 + 0.72f * handleX, centerY2 + 0.4f * handleX);
        p.quadTo(centerX2 + 0.7f * handleX, centerY2 + 0.85f * handleX, centerX2 + 0.22f * handleX, centerY2 + handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.95f, centerY2, p, centerX2 - 0.75f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.55f, centerY2, p, centerX2 - 0.68f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.55f, centerY2, p, centerX2 + 0.1f * handleX);
        p.quadTo(centerX2 + 0.38f * handleX, centerY2 + 0.44f * handleX, centerX2 + 0.10f * handleX, centerY2 + 0.25f * handleX);
        p.quadTo(centerX2 - 0.6f * handleX, centerY2 + 0.07f * handleX, centerX2 - 0.62f * handleX, centerY2 - 0.40f * handleX);
        p.quadTo(centerX2 - 0.6f * handleX, centerY2 - 0.85f * handleX, centerX2 - 0.22f * handleX, centerY2 - 0.95f * handleX);

        // The same pattern places the first tail 0.05 widths left of the returned value; the
        // assignment also leaves centerX2 at that x.
        drawTail(centerX2 = DrawUtils.closeAndDraw(p, canvas, p, paint, b) - 0.05f * borderWidthScaled, canvas);

        centerX2 = b.centerX() + 0.2f * borderWidthScaled;
        p.reset();
        p.moveTo(centerX2 + 0.75f * handleX, centerY2 - handleX);
        DrawHelper.lineToScaledY(handleX, 0.6f, centerY2, p, centerX2 + 0.7f * handleX);
        DrawHelper.lineToScaledY(handleX, 0.6f, centerY2, p, centerX2 - 0.15f * handleX);
        p.lineTo(centerX2 - 0.2f * handleX, centerY2 - 0.2f * handleX);
        DrawHelper.lineToScaledY(handleX, 0.2f, centerY2, p, centerX2 + 0.5f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.2f, centerY2, p, centerX2 + 0.5f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.2f, centerY2, p, centerX2 - 0.3f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.6f, centerY2, p, centerX2 - 0.35f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.6f, centerY2, p, centerX2 + 0.5f * handleX);
        p.lineTo(centerX2 + 0.5f * handleX, centerY2 + handleX);
        p.lineTo(centerX2 - 0.85f * handleX, centerY2 + handleX);
        DrawUtils.lineToClose(centerY2, handleX, centerX2 - 0.55f * handleX, p);

        canvas.drawPath(p, paint);
        // Stroke style is set before the fifth shape. drawAndRestyle is then given FILL and
        // EVEN_ODD, and the inner contour built after it goes into the same path and is drawn by
        // the following drawPath.
        paint.setStyle(Paint.Style.STROKE);
        centerX2 = b.centerX() + 0.375f * borderWidthScaled;
        p.reset();
        p.moveTo(centerX2 + 0.6f * handleX, centerY2 - handleX);
        p.lineTo(centerX2 + 0.95f * handleX, centerY2 + handleX);
        p.lineTo(centerX2 + 0.45f * handleX, centerY2 + handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.5f, centerY2, p, centerX2 + 0.4f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.5f, centerY2, p, centerX2 - 0.25f * handleX);
        p.lineTo(centerX2 - 0.475f * handleX, centerY2 + handleX);
        p.lineTo(centerX2 - 0.90f * handleX, centerY2 + handleX);
        DrawUtils.lineToClose(centerY2, handleX, centerX2, p);
        DrawUtils.drawAndRestyle(canvas, p, paint, Paint.Style.FILL, Path.FillType.EVEN_ODD);
        DrawHelper.moveToScaledOffset(handleX, 0.55f, centerY2, p, centerX2 + 0.23f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.14f, centerY2, p, centerX2 + 0.35f * handleX);
        PaintHelper.lineToScaledOffsetCurve(handleX, 0.13f, centerY2, p, centerX2 - 0.15f * handleX);

        canvas.drawPath(p, paint);
        // The last tail sits 0.567 widths right of the center, matching the one in drawLabeled.
        drawTail(centerX2 = b.centerX() + 0.567f * borderWidthScaled, canvas);
    }

    /**
     * Uses borderBounds and borderWidthScaled as left by an earlier drawContent or drawLabeled
     * call, so it must run after one of them. The gradient coordinates run down the box's vertical
     * center line from 0.10 widths above the center to 0.40 below it, with stops at 0 and 1. With
     * width 43 that spans 21.5 px.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        final RectF bo = borderBounds;
        createStartGradient(bo.centerX(), bo.centerY() - borderWidthScaled * 0.10f, bo.centerX(), bo.centerY() + borderWidthScaled * 0.40f, 0.00f, 1.00f);

        Paint paint = fillPaint;

        ColorHelper.applyColor(new StringBuilder("#"), colorHex, paint);

        drawFrame(0.01f * borderWidthScaled, canvas);

        // The frame has already been drawn in the solid color; the shader is set only now, so only
        // the outline gets the gradient.
        paint.setShader(gradient);
        // Clearing the path here keeps the frame contour out of the outline draw, unlike the other
        // callers of drawOutline.
        path.reset();
        drawOutline(0.01f * borderWidthScaled, canvas);
        // reset() clears the shader and every other setting, so later users of the shared
        // fillPaint start clean; anti-aliasing is then turned back on.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // A stroke is centered on its path, so insetting by 0.49 of its width keeps nearly all of
        // it inside bounds; a strokeWidth of 4 gives a 1.96 px inset.
        float miscStrokeWidth = strokeWidth * 0.49f;
        RectF b = borderBounds;
        RectF s = bounds;
        b.set(s.left + miscStrokeWidth, s.top + miscStrokeWidth, s.right - miscStrokeWidth, s.bottom - miscStrokeWidth);

        Paint paint = fillPaint;

        PaintHelper.initPaint(paint, true, "#f59936");
        // Both round rects use 0.22 of the width as the y radius. The x radius is whatever the
        // helper returns, and that helper also receives the paint and the style or stroke width
        // for the pass.
        canvas.drawRoundRect(b, PaintHelper.styleAndRadius(paint, Paint.Style.FILL, bounds, 0.22f), bounds.width() * 0.22f, paint);
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(b, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, paint, bounds), bounds.width() * 0.22f, paint);

        float borderWidth = 0.27f;
        float yDist = 0.0f;

        // innerSize 0.27 with no vertical shift keeps the figure centered on the rounded
        // background, drawn at the current strokeWidth.
        drawLabeled(canvas, "f5f2f0", "000000", borderWidth, yDist);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // strokeWidth must be stored before drawLabeled, which reads it for the outline pass; a
        // 100 px wide view gives 1.6 px.
        drawColoredBadge(canvas, "cbcbe5");

        float borderWidth = bounds.width() * 0.016f; // border size in pixel
        strokeWidth = borderWidth;
        drawLabeled(canvas, "ffb94a", "741a45", 0.29f, 0.08f);
    }

    @Override
    public final void drawLabel(Canvas canvas, String strokeColor) {
        strokeWidth = bounds.width() * 0.016f; // border size in pixel
        // innerSize 0.225 gives a larger figure than the 0.285 used by the frame variants, a box
        // 55 px wide instead of 43 px on a 100 px view.
        drawLabeled(canvas, "f1c206", strokeColor, 0.225f, 0.105f);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String borderColor) {
        // Nothing is drawn beneath here; only the stroke width (1.8% of the width) differs from
        // the accent variant.
        strokeWidth = bounds.width() * 0.018f; // border size in pixel
        drawLabeled(canvas, fillColor, borderColor, 0.285f, 0.085f);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String borderColor) {
        // The color fill is drawn first, so the figure is painted over it.
        drawColorFill(canvas, "fee864");

        strokeWidth = bounds.width() * 0.008f; // border size in pixel
        drawLabeled(canvas, fillColor, borderColor, 0.285f, 0.085f);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String borderColor) {
        // The grid frame gets a fixed fill and the caller's border color. innerSize 0.245 leaves a
        // box 51% of the width.
        drawGridFrame(canvas, "f2e444", borderColor);

        strokeWidth = bounds.width() * 0.014f; // border size in pixel
        drawLabeled(canvas, fillColor, borderColor, 0.245f, 0.085f);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // Fills the outline in secondaryColor on a freshly cleared path, then strokes the frame in
        // colorHex at strokeWidth. drawFrame clears the path itself, so the outline is not drawn
        // again. It depends on borderWidthScaled from an earlier layout call.
        Paint paint = fillPaint;

        ColorHelper.applyColor(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.FILL, paint, "#"), secondaryColor, paint);
        path.reset();
        drawOutline(0.01f * borderWidthScaled, canvas);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        ColorHelper.applyColor(new StringBuilder("#"), colorHex, paint);

        drawFrame(0.01f * borderWidthScaled, canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {

        // Repeats the two steps that open drawContent, in colorHex: a hairline frame, then the
        // outline added to the frame's path and filled even-odd.
        Paint paint = fillPaint;

        ColorHelper.applyColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(0);

        drawFrame(0.01f * borderWidthScaled, canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawOutline(0.01f * borderWidthScaled, canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs before drawIcon, so anything it draws lies beneath the icon.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        // The canvas is ignored; only the gradient spec is set.
        setGradientSpec(24, 0);
    }
}
