/*
 * Draws an icon built from a rounded square, two side-by-side copies of one tall outline shape, a
 * dot and a short rounded bar, in several colour schemes picked by the override the base view
 * calls. Each scheme entry point passes fractions of the view size to drawPanel or drawContent.
 * Those methods fill in borderBounds and borderWidthScaled and then hand that rectangle to the
 * path builders. Every size inside the shapes is a multiple of borderWidthScaled, so the geometry
 * scales with the view. drawOverlay, drawDecoration and drawFinishing read the borderBounds and
 * borderWidthScaled left by the last panel pass, so one of those passes has to run before them.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.icon.GradientIconView;
import drawing.PathHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class CheckIcon extends GradientIconView {

    public CheckIcon(Context context, ThemeConfig config) {
        super(context, config);
    }

    /**
     * Places the dot against this.bounds but sizes it with borderWidthScaled from the last panel
     * pass. With a scale of 68 it sits 20.4 right and 10.88 below the centre, radius 7.14.
     */
    public final void drawDot(Canvas canvas) {
        RectF bounds = this.bounds;
        canvas.drawCircle(bounds.centerX() + (borderWidthScaled * 0.30f),
                bounds.centerY() + (borderWidthScaled * 0.16f),
                borderWidthScaled * 0.105f, fillPaint);
    }

    /**
     * Paints two copies of the shape with fillColor, outlines them with borderColor, and adds a
     * dot and a bar. inset and stroke are shares of the view width that shrink the box and push it
     * left. edge is the share that pushes the second copy right of the inset box.
     */
    public final void drawPanel(float inset, float stroke, float edge, Canvas canvas,
                                String fillColor, String borderColor) {
        RectF bounds = this.bounds;
        // Worked example for a 200×200 view with inset 0.33, stroke 0.17 and edge 0.158: insetPx
        // is 66, offsetX is 34 and lift is 0.6.
        float insetPx = bounds.width() * inset;
        float offsetX = bounds.width() * stroke;
        float lift = bounds.height() * 0.003f;

        // The box is the view shrunk by insetPx on each side, then moved left by offsetX and up by
        // lift. In the example that gives left 32, top 65.4, right 100 and bottom 133.4.
        borderBounds.left = bounds.left + insetPx - offsetX;
        borderBounds.top = bounds.top + insetPx - lift;
        borderBounds.right = bounds.right - insetPx - offsetX;
        borderBounds.bottom = bounds.bottom - insetPx - lift;
        // The box width, 68 in the example, is the unit for every later offset. The shift below
        // keeps the width, so this value also fits the second copy.
        borderWidthScaled = borderBounds.width();

        Paint.Style fillStyle = Paint.Style.FILL;
        PaintHelper.setStyleColor(fillStyle, fillPaint, "#", fillColor);
        // Fill pass first, so the outline drawn later lands on top of the colour.
        drawCurlShapeAlt(canvas, borderBounds);

        // Same box moved right of the inset box by edge instead of left by stroke. In the example
        // that is left 97.6, right 165.6 and centre x 131.6.
        float shift = bounds.width() * edge;
        borderBounds.left = bounds.left + insetPx + shift;
        borderBounds.top = bounds.top + insetPx - lift;
        borderBounds.right = bounds.right - insetPx + shift;
        borderBounds.bottom = bounds.bottom - insetPx - lift;
        drawCurlShapeAlt(canvas, borderBounds);

        // The dot sits right of the second copy's centre. In the example it is at (154.72, 105.52)
        // with radius 6.8.
        canvas.drawCircle(borderBounds.centerX() + (borderWidthScaled * 0.34f),
                borderBounds.centerY() + (borderWidthScaled * 0.09f),
                borderWidthScaled * 0.10f, fillPaint);

        // Stroke outline version of panel
        float insetPx2 = bounds.width() * inset;
        float offsetX2 = bounds.width() * stroke;
        float lift2 = bounds.height() * 0.003f;

        // The outline pass rebuilds exactly the rectangles of the fill pass, so the strokes trace
        // the filled shapes.
        borderBounds.left = bounds.left + insetPx2 - offsetX2;
        borderBounds.top = bounds.top + insetPx2 - lift2;
        borderBounds.right = bounds.right - insetPx2 - offsetX2;
        borderBounds.bottom = bounds.bottom - insetPx2 - lift2;
        borderWidthScaled = borderBounds.width();

        Paint.Style strokeStyle = Paint.Style.STROKE;
        // Switching to STROKE makes the shape and the dot below draw as outlines over the fills.
        fillPaint.setStyle(strokeStyle);
        PaintHelper.strokeWithColor(fillPaint, strokeWidth, "#", borderColor);
        drawCurlShape(canvas, borderBounds);

        shift = bounds.width() * edge;
        borderBounds.left = bounds.left + insetPx2 + shift;
        borderBounds.top = bounds.top + insetPx2 - lift2;
        borderBounds.right = bounds.right - insetPx2 + shift;
        borderBounds.bottom = bounds.bottom - insetPx2 - lift2;
        drawCurlShape(canvas, borderBounds);

        canvas.drawCircle(borderBounds.centerX() + (borderWidthScaled * 0.34f),
                borderBounds.centerY() + (borderWidthScaled * 0.09f),
                borderWidthScaled * 0.10f, fillPaint);

        // Restores the fill style and fillColor, and returns the second box's centre x as the
        // bar's anchor.
        float barX = PathPaintHelper.setStyleAndColor(fillPaint, fillStyle, "#", fillColor, borderBounds);
        // The bar is 0.18 scale wide and 0.64 scale tall, left of the second copy's centre. In the
        // example it spans x 81.28–93.52 and y 88.52–132.04, with corner radius 6.8.
        canvas.drawRoundRect(barX - (borderWidthScaled * 0.65f) - (borderWidthScaled * 0.09f),
                borderBounds.centerY() - (borderWidthScaled * 0.16f),
                borderBounds.centerX() - (borderWidthScaled * 0.65f) + (borderWidthScaled * 0.09f),
                borderBounds.centerY() + (borderWidthScaled * 0.48f),
                borderWidthScaled * 0.10f, borderWidthScaled * 0.10f, fillPaint);

        // The outline of the same bar uses a round cap and the current strokeWidth, which some
        // callers set just before.
        PathPaintHelper.setConcatColorStyle(strokeStyle, fillPaint, "#", borderColor);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(borderBounds.centerX() - (borderWidthScaled * 0.65f) - (borderWidthScaled * 0.09f),
                borderBounds.centerY() - (borderWidthScaled * 0.16f),
                borderBounds.centerX() - (borderWidthScaled * 0.65f) + (borderWidthScaled * 0.09f),
                borderBounds.centerY() + (borderWidthScaled * 0.48f),
                borderWidthScaled * 0.10f, borderWidthScaled * 0.10f, fillPaint);
    }

    /**
     * Builds one closed-looking outline from straight runs and four half-ellipse caps inside the
     * given box. It reuses the shared path and contentBounds, so any earlier contents are
     * discarded. The result spans about 0.57 scale across and 0.98 scale top to bottom around the
     * box centre.
     */
    public final void drawCurlShape(Canvas canvas, RectF bounds) {
        path.reset();
        float startX = PathHelper.moveToCenterY(bounds, path, bounds.centerX() - (borderWidthScaled * 0.40f))
                - (borderWidthScaled * 0.40f);
        DrawHelper.lineToAbove(borderWidthScaled, 0.40f, bounds.centerY(), path, startX);
        contentBounds.set(bounds.centerX() - (borderWidthScaled * 0.40f),
                bounds.centerY() - (borderWidthScaled * 0.49f),
                bounds.centerX() - (borderWidthScaled * 0.225f),
                bounds.centerY() - (borderWidthScaled * 0.31f));
        // arcTo without forceMoveTo first draws a line to the arc's start. Angles start at 3
        // o'clock and run clockwise on screen, so 180 with a sweep of 180 is the top half of this
        // cap.
        path.arcTo(contentBounds, 180, 180);
        DrawHelper.lineToBelow(borderWidthScaled, 0.0345f, bounds.centerY(), path,
                bounds.centerX() - (borderWidthScaled * 0.225f));
        DrawHelper.lineToAbove(borderWidthScaled, 0.20f, bounds.centerY(), path, bounds.centerX());
        contentBounds.set(bounds.centerX() - (borderWidthScaled * 0.02f),
                bounds.centerY() - (borderWidthScaled * 0.23f),
                bounds.centerX() + (borderWidthScaled * 0.155f),
                bounds.centerY() - (borderWidthScaled * 0.055f));
        // The smaller upper-right cap starts at 230 degrees, so the sweep ends past the right
        // side, at 50 degrees.
        path.arcTo(contentBounds, 230, 180);
        DrawHelper.lineToBelow(borderWidthScaled, 0.035f, bounds.centerY(), path,
                bounds.centerX() + (borderWidthScaled * 0.01f));
        // The control point pulls the curve toward the centre line just below the inner corner.
        path.quadTo(bounds.centerX() - (borderWidthScaled * 0.04f), bounds.centerY() + (borderWidthScaled * 0.07f),
                bounds.centerX() - (borderWidthScaled * 0.015f), bounds.centerY() + (borderWidthScaled * 0.10f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.345f, bounds.centerY(), path,
                bounds.centerX() + (borderWidthScaled * 0.15f));
        contentBounds.set(bounds.centerX() - (borderWidthScaled * 0.0175f),
                bounds.centerY() + (borderWidthScaled * 0.31f),
                bounds.centerX() + (borderWidthScaled * 0.1675f),
                bounds.centerY() + (borderWidthScaled * 0.49f));
        // The lower-right cap starts at 330 degrees and passes through the bottom of its oval.
        path.arcTo(contentBounds, 330, 180);
        DrawHelper.lineToBelow(borderWidthScaled, 0.215f, bounds.centerY(), path,
                bounds.centerX() - (borderWidthScaled * 0.155f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.275f, bounds.centerY(), path,
                bounds.centerX() - (borderWidthScaled * 0.225f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.275f, bounds.centerY(), path,
                bounds.centerX() - (borderWidthScaled * 0.225f));
        contentBounds.set(bounds.centerX() - (borderWidthScaled * 0.40f),
                bounds.centerY() + (borderWidthScaled * 0.31f),
                bounds.centerX() - (borderWidthScaled * 0.225f),
                bounds.centerY() + (borderWidthScaled * 0.49f));
        // Start 0 with a sweep of 180 runs from the right end through the bottom to the left end
        // of the lower-left cap.
        path.arcTo(contentBounds, 0, 180);
        // Returns to the starting x on the centre row, so the outline ends where it began.
        path.lineTo(bounds.centerX() - (borderWidthScaled * 0.40f), bounds.centerY());
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Repeats drawCurlShape's steps point for point. drawPanel uses this variant for its fill
     * pass.
     */
    public final void drawCurlShapeAlt(Canvas canvas, RectF bounds) {
        path.reset();
        float startX = PathHelper.moveToCenterY(bounds, path, bounds.centerX() - (borderWidthScaled * 0.40f))
                - (borderWidthScaled * 0.40f);
        DrawHelper.lineToAbove(borderWidthScaled, 0.40f, bounds.centerY(), path, startX);
        contentBounds.set(bounds.centerX() - (borderWidthScaled * 0.40f),
                bounds.centerY() - (borderWidthScaled * 0.49f),
                bounds.centerX() - (borderWidthScaled * 0.225f),
                bounds.centerY() - (borderWidthScaled * 0.31f));
        path.arcTo(contentBounds, 180, 180);
        DrawHelper.lineToBelow(borderWidthScaled, 0.0345f, bounds.centerY(), path,
                bounds.centerX() - (borderWidthScaled * 0.225f));
        DrawHelper.lineToAbove(borderWidthScaled, 0.20f, bounds.centerY(), path, bounds.centerX());
        contentBounds.set(bounds.centerX() - (borderWidthScaled * 0.02f),
                bounds.centerY() - (borderWidthScaled * 0.23f),
                bounds.centerX() + (borderWidthScaled * 0.155f),
                bounds.centerY() - (borderWidthScaled * 0.055f));
        path.arcTo(contentBounds, 230, 180);
        DrawHelper.lineToBelow(borderWidthScaled, 0.035f, bounds.centerY(), path,
                bounds.centerX() + (borderWidthScaled * 0.01f));
        path.quadTo(bounds.centerX() - (borderWidthScaled * 0.04f), bounds.centerY() + (borderWidthScaled * 0.07f),
                bounds.centerX() - (borderWidthScaled * 0.015f), bounds.centerY() + (borderWidthScaled * 0.10f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.345f, bounds.centerY(), path,
                bounds.centerX() + (borderWidthScaled * 0.15f));
        contentBounds.set(bounds.centerX() - (borderWidthScaled * 0.0175f),
                bounds.centerY() + (borderWidthScaled * 0.31f),
                bounds.centerX() + (borderWidthScaled * 0.1675f),
                bounds.centerY() + (borderWidthScaled * 0.49f));
        path.arcTo(contentBounds, 330, 180);
        DrawHelper.lineToBelow(borderWidthScaled, 0.215f, bounds.centerY(), path,
                bounds.centerX() - (borderWidthScaled * 0.155f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.275f, bounds.centerY(), path,
                bounds.centerX() - (borderWidthScaled * 0.225f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.275f, bounds.centerY(), path,
                bounds.centerX() - (borderWidthScaled * 0.225f));
        contentBounds.set(bounds.centerX() - (borderWidthScaled * 0.40f),
                bounds.centerY() + (borderWidthScaled * 0.31f),
                bounds.centerX() - (borderWidthScaled * 0.225f),
                bounds.centerY() + (borderWidthScaled * 0.49f));
        path.arcTo(contentBounds, 0, 180);
        path.lineTo(bounds.centerX() - (borderWidthScaled * 0.40f), bounds.centerY());
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Draws a white rounded square, then two green copies of the shape, a dot and a stroked line.
     * This is the same layout as drawPanel, with the box inset taken from the rounded-square
     * helper.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        PaintHelper.resetWithColor(fillPaint, true, "#ffffff");
        fillPaint.setStyle(Paint.Style.FILL);
        // The helper's return value replaces drawPanel's width × inset as the shrink on each side.
        float inset = PaintHelper.drawRoundRectScaled(canvas, bounds,
                bounds.width() * 0.22f, bounds.width() * 0.22f, fillPaint, 0.33f);
        float offsetX = bounds.width() * 0.17f;
        float barTop = bounds.height() * 0.003f;

        borderBounds.left = bounds.left + inset - offsetX;
        borderBounds.top = bounds.top + inset - barTop;
        borderBounds.right = bounds.right - inset - offsetX;
        borderBounds.bottom = bounds.bottom - inset - barTop;
        borderWidthScaled = borderBounds.width();

        fillPaint.setColor(Color.parseColor("#00f744"));
        drawCurlShape(canvas, borderBounds);

        // Here the second copy shifts by 0.193 of the view width rather than by a caller-given
        // edge.
        float shift = bounds.width() * 0.193f;
        borderBounds.left = bounds.left + inset + shift;
        borderBounds.top = bounds.top + inset - barTop;
        borderBounds.right = bounds.right - inset + shift;
        borderBounds.bottom = bounds.bottom - inset - barTop;
        drawCurlShape(canvas, borderBounds);

        canvas.drawCircle(borderBounds.centerX() + (borderWidthScaled * 0.34f),
                borderBounds.centerY() + (borderWidthScaled * 0.09f),
                borderWidthScaled * 0.10f, fillPaint);

        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        // The line's start x comes from the helper minus 0.65 scale; its end is 0.65 scale left of
        // the second box's centre.
        float lineX = PathHelper.strokeCenterX(borderWidthScaled, 0.17f, fillPaint, borderBounds)
                - (borderWidthScaled * 0.65f);
        canvas.drawLine(lineX,
                borderBounds.centerY() - (borderWidthScaled * 0.13f),
                borderBounds.centerX() - (borderWidthScaled * 0.65f),
                borderBounds.centerY() + (borderWidthScaled * 0.40f),
                fillPaint);
    }

    /**
     * Draws the dot in colorHex, then the shape over the whole view with the gradient shader. The
     * gradient runs vertically from 0.20 scale above to 0.25 scale below the centre of the last
     * box.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        createStartGradient(borderBounds.centerX(), borderBounds.centerY() - (borderWidthScaled * 0.20f),
                borderBounds.centerX(), borderBounds.centerY() + (borderWidthScaled * 0.25f),
                0, 1);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        drawDot(canvas);
        fillPaint.setShader(gradient);
        // This call passes the full bounds, but the sizes still come from borderWidthScaled of the
        // last panel pass.
        drawCurlShape(canvas, bounds);
        // Paint.reset clears the shader, so later draws do not inherit the gradient. Reset also
        // turns anti-aliasing off, which the next line restores.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Insets the frame by just under half the stroke width. A stroke is centred on its path,
        // so most of the outline then stays inside the view.
        float p = strokeWidth * 0.49f;

        // Base background
        borderBounds.left = bounds.left + p;
        borderBounds.top = bounds.top + p;
        borderBounds.right = bounds.right - p;
        borderBounds.bottom = bounds.bottom - p;

        PaintHelper.resetWithColor(fillPaint, true, "#cfd4d0");
        // The grey fill and the black outline use the same rectangle and a vertical radius of 0.22
        // of the view width.
        canvas.drawRoundRect(borderBounds, PaintHelper.setStyleScaled(fillPaint, Paint.Style.FILL, bounds, 0.22f),
                bounds.width() * 0.22f, fillPaint);

        fillPaint.setColor(Color.parseColor("#000000"));
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds, DrawHelper.strokeScaled(strokeWidth, 0.22f, fillPaint, bounds),
                bounds.width() * 0.22f, fillPaint);

        // The panel is drawn after the frame so it sits on top of it.
        drawPanel(0.33f, 0.17f, 0.158f, canvas, "00f744", "000000");
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(38, 90);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String s, String s1) {
        drawPanel(0.34f, 0.17f, 0.168f, canvas, s, s1);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String accent, String line) {
        // The base layer is painted first in a fixed green, then the panel in the caller's
        // colours.
        drawAccentBase(canvas, "97d26f");
        drawPanel(0.34f, 0.17f, 0.168f, canvas, accent, line);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String shadow, String highlight) {
        drawShadowBase(canvas, "49b971", highlight);
        // strokeWidth is a shared field, so this 1.5% width carries over to every later stroke
        // until another method changes it.
        strokeWidth = bounds.width() * 0.015f;
        drawPanel(0.32f, 0.195f, 0.188f, canvas, shadow, highlight);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawForegroundBase(canvas, "cbcbe5");
        // Sets a thicker outline, 1.75% of the width, before the orange-and-purple panel.
        strokeWidth = bounds.width() * 0.0175f;
        drawPanel(0.35f, 0.17f, 0.158f, canvas, "ffb94a", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String s) {
        strokeWidth = bounds.width() * 0.0175f;
        // Fixed green fill with a caller-given outline colour, further left (stroke 0.21) than the
        // other variants.
        drawPanel(0.30f, 0.21f, 0.198f, canvas, "27b447", s);
    }

    /**
     * Strokes lines across the last panel box in colorHex, then a circle near its lower-right
     * corner in secondaryColor. It depends on borderBounds and borderWidthScaled set by an earlier
     * panel pass.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        PaintUtils.appendColor(new StringBuilder("#"), colorHex, fillPaint);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();
        PaintHelper.moveToBelow(borderWidthScaled, 0.0f, borderBounds.top, path,
                borderBounds.left + (borderWidthScaled * 0.11f));
        DrawHelper.lineToAbove(borderWidthScaled, 0.0f, borderBounds.bottom, path,
                borderBounds.left + (borderWidthScaled * 0.11f));
        PaintHelper.moveToBelow(borderWidthScaled, 0.36f, borderBounds.top, path,
                borderBounds.left + (borderWidthScaled * 0.44f));
        DrawHelper.lineToAbove(borderWidthScaled, 0.395f, borderBounds.bottom, path,
                borderBounds.left + (borderWidthScaled * 0.14f));
        DrawHelper.lineToAbove(borderWidthScaled, 0.0f, borderBounds.bottom, path,
                borderBounds.left + (borderWidthScaled * 0.45f));
        // The helper draws the lines first, so the colour switch only affects the circle.
        PaintUtils.appendColor(PaintHelper.drawPathBuilder(canvas, path, fillPaint, "#"), secondaryColor, fillPaint);
        canvas.drawCircle(borderBounds.right - (borderWidthScaled * 0.23f),
                borderBounds.bottom - (borderWidthScaled * 0.297f),
                borderWidthScaled * 0.12f, fillPaint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        drawDot(canvas);
        drawCurlShape(canvas, bounds);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
