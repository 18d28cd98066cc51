/*
 * Draws a layered logo icon onto a Canvas for a set of style hooks inherited from
 * GradientIconView. Each hook picks colors, a stroke width and sometimes an inset, then hands off
 * to shared path builders. drawIcon lays out the inner box in borderBounds and sets size and the
 * center fields. buildUpperShape, buildBodyPath, drawTopLobe and drawBottomLobe then trace
 * geometry into the one shared Path and paint with the one shared fillPaint. Because path,
 * fillPaint, borderBounds, size and strokeWidth are instance state reused across calls, a hook
 * that skips drawIcon draws with whatever box and stroke an earlier call left.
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
import color.ColorHelper;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class LogoIconView extends GradientIconView {

    public LogoIconView(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Paints a rounded square with corner radius 22% of the bounds width (44 px for a 200 px
        // box), then the upper shape, then the body with its lobes on top.
        Paint paint = fillPaint;
        DrawHelper.setStyleAndColor(Paint.Style.FILL, paint, "#e72b50");
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);
        PathPaintHelper.setColorStyle(Paint.Style.FILL, paint, "#f3b72e");

        Path path = this.path;
        path.reset();
        buildUpperShape();
        canvas.drawPath(path, paint);

        // The body colour is set before the body is built; the STROKE style is replaced by FILL
        // before anything is drawn, so the body and lobes come out filled.
        paint.setColor(Color.parseColor("#fbf6f6"));
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        buildBodyPath();
        paint.setStyle(Paint.Style.FILL);
        // Even-odd filling matters because drawTopLobe appends the lobe to the body outline still
        // in the path; where the lobe lies inside the body it is left unfilled, giving a cut-out.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawTopLobe(canvas);
        drawBottomLobe(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Repeats the body-and-lobes pass in the themed colorHex, then fills the upper shape with
        // a gradient shader through PaintHelper.drawShadedPath.
        Paint paint = fillPaint;
        PaintUtils.applyHexColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        buildBodyPath();
        paint.setStyle(Paint.Style.FILL);

        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        drawTopLobe(canvas);
        drawBottomLobe(canvas);

        RectF borderBounds = this.borderBounds;
        float startX = borderBounds.centerX();
        // The gradient runs vertically from 0.1 size above the center to 0.4 size below it; with
        // size 100 and center y 50 it spans y 40 to 90, at positions 0 and 1.
        float startY = borderBounds.centerY() - size * 0.1f;
        float endX = borderBounds.centerX();
        float endY = borderBounds.centerY() + size * 0.40f;
        createGradientColors(startX, startY, endX, endY, 0.0f, 1.0f);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        buildUpperShape();
        PaintHelper.drawShadedPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // A stroke of 1.6% of the bounds width, 3.2 px for a 200 px box, is set before drawIcon
        // copies it into the paint.
        drawColoredBadge(canvas, "cbcbe5");
        strokeWidth = bounds.width() * 0.016f;
        drawIcon(0.21f, canvas, "ffb94a", "4386a2", "741a45");
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Inset by about half the stroke width because Android strokes straddle the path; a stroke
        // of 4 gives an inset of 1.96, so the outline stays almost entirely inside bounds.
        float inset = strokeWidth * 0.49f;
        RectF bounds = borderBounds;
        bounds.left = this.bounds.left + inset;
        bounds.top = this.bounds.top + inset;
        bounds.right = this.bounds.right - inset;
        bounds.bottom = this.bounds.bottom - inset;

        Paint paint = fillPaint;
        paint.reset();
        paint.setAntiAlias(true);

        // The helper's return value is used as the x corner radius and 22% of the width as the y
        // radius of the red fill.
        float scale = PaintHelper.styleAndCornerRadius(paint, Paint.Style.FILL, "#ff0000", bounds, 0.22f);
        float radius = bounds.width() * 0.22f;
        canvas.drawRoundRect(bounds, scale, radius, paint);

        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.STROKE);
        float strokeScale = DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, paint, bounds);
        canvas.drawRoundRect(bounds, strokeScale, bounds.width() * 0.22f, paint);

        paint.setStyle(Paint.Style.FILL);
        // This uses size as left by the previous layout, because drawIcon recomputes size only
        // after this line.
        strokeWidth = size * 0.02f;
        drawIcon(0.17f, canvas, "eea02f", "f2f2f2", "000000");
    }

    @Override
    public final void drawLabel(Canvas canvas, String strokeColor) {
        // Only the outline colour comes from the caller; shadow and fill colours are fixed.
        strokeWidth = bounds.width() * 0.016f;
        drawIcon(0.13f, canvas, "4386a2", "cbcbe5", strokeColor);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColorArg, String strokeColorArg) {
        // The caller's fill colour is used for both the shadow and the fill passes of drawIcon.
        strokeWidth = bounds.width() * 0.018f;
        drawIcon(0.19f, canvas, fillColorArg, fillColorArg, strokeColorArg);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColorArg, String strokeColorArg) {
        drawColorFill(canvas, "68b5ef");
        // Scales whatever strokeWidth holds after drawColorFill, so the result builds on earlier
        // state; 3.6 becomes 2.88.
        strokeWidth *= 0.8f;
        drawIcon(0.19f, canvas, fillColorArg, fillColorArg, strokeColorArg);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColorArg, String strokeColorArg) {
        drawGridFrame(canvas, "479bc4", strokeColorArg);
        // Shrinks the current stroke to 40%, e.g. 3.6 to 1.44, after drawGridFrame has drawn.
        strokeWidth *= 0.4f;
        drawIcon(0.16f, canvas, fillColorArg, fillColorArg, strokeColorArg);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // Strokes open strands with round caps in two colour passes, colorHex and then
        // secondaryColor. It never calls drawIcon, so it relies on the borderBounds and size of
        // the last layout.
        Paint paint = fillPaint;
        PaintUtils.applyHexColor(PaintHelper.capAndPrefix(paint, Paint.Cap.ROUND, "#"), colorHex, paint);

        Path path = this.path;
        path.reset();
        RectF border = borderBounds;
        float left = border.left + size * 0.075f;
        float centerY = border.centerY();
        DrawHelper.moveToScaledOffset(size, 0.11f, centerY, path, left);
        float left2 = border.left + size * 0.085f;
        float centerY2 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.245f, centerY2, path, left2);
        float left3 = border.left + size * 0.09f;
        float centerY3 = border.centerY();
        float right = border.right - size * 0.23f;
        // The control point sits at the same height as the end point, 0.335 size above center, so
        // the corner rounds into a flat top edge.
        path.quadTo(left3, centerY3 - size * 0.335f, border.left + size * 0.18f, border.centerY() - size * 0.335f);
        float centerY4 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.335f, centerY4, path, right);
        float centerY5 = border.centerY();
        float right2 = border.right - size * 0.135f;
        // Mirrors the left corner on the right, bending down from the top edge to 0.245 size above
        // center.
        path.quadTo(border.right - size * 0.14f, centerY5 - size * 0.335f, right2, border.centerY() - size * 0.245f);
        float right3 = border.right - size * 0.125f;
        float centerY6 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.095f, centerY6, path, right3);
        float left4 = border.left + size * 0.065f;
        float centerY7 = border.centerY();
        PaintHelper.moveToScaledPoint(size, 0.09f, centerY7, path, left4);
        float left5 = border.left + size * 0.025f;
        float centerY8 = border.centerY();
        DrawHelper.lineToScaledOffset(size, 0.495f, centerY8, path, left5);
        float right4 = border.right - size * 0.115f;
        float centerY9 = border.centerY();
        PaintHelper.moveToScaledPoint(size, 0.05f, centerY9, path, right4);
        float right5 = border.right - size * 0.075f;
        float centerY10 = border.centerY();
        DrawHelper.lineToScaledOffset(size, 0.495f, centerY10, path, right5);
        // The strands built so far are drawn here in colorHex; what the path holds afterwards is
        // drawn in secondaryColor by the final drawPath.
        PaintHelper.applyColorResetPath(PaintHelper.drawPathAndPrefix(canvas, path, paint, "#"), secondaryColor, paint, path);

        float left6 = border.left + size * 0.02f;
        float centerY11 = border.centerY();
        DrawHelper.moveToScaledOffset(size, 0.085f, centerY11, path, left6);
        float left7 = border.left + size * 0.345f;
        float centerY12 = border.centerY();
        DrawHelper.lineToScaledOffset(size, 0.345f, centerY12, path, left7);
        float centerY13 = border.centerY();
        float right6 = border.right - size * 0.02f;
        // Sweeps from the lower left across to the right edge, ending 0.06 size above center.
        path.quadTo(border.right - size * 0.46f, centerY13 + size * 0.075f, right6, border.centerY() - size * 0.06f);
        float centerX = border.centerX() - size * 0.2f;
        float centerY14 = border.centerY();
        DrawHelper.moveToScaledOffset(size, 0.245f, centerY14, path, centerX);
        // Two quadratic curves form an arch from 0.2 size left of center, peaking near 0.49 size
        // above center and ending 0.15 size right of it.
        path.quadTo(border.centerX() - size * 0.2f, border.centerY() - size * 0.49f, border.centerX() - size * 0.02f, border.centerY() - size * 0.495f);
        float centerY15 = border.centerY() - size * 0.49f;
        float centerX2 = border.centerX() + size * 0.15f;
        path.quadTo(border.centerX() + size * 0.14f, centerY15, centerX2, border.centerY() - size * 0.245f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // buildUpperShape only fills the path; its outline is drawn with the body and top lobe by
        // drawTopLobe under even-odd filling, in the paint's current colour.
        Paint paint = fillPaint;
        paint.setStyle(Paint.Style.FILL);
        buildUpperShape();
        paint.setStyle(Paint.Style.STROKE);
        buildBodyPath();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawTopLobe(canvas);
        drawBottomLobe(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Lets the base class draw first; drawByStyle then draws over it.
        super.onDraw(canvas);
        drawByStyle(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; this only passes a fixed pair to setColorPair.
        setColorPair(34, 45);
    }

    // Insets the drawing area by the given fraction of the bounds, then fills and outlines the logo.
    public final void drawIcon(float topInset, Canvas canvas, String shadowColor, String fillColorArg, String strokeColorArg) {
        RectF bounds = this.bounds;
        // With a 200 px box and topInset 0.21, the inset is 42 px per side, leaving a 116 px inner
        // box whose width becomes size.
        float inset = bounds.width() * topInset;
        RectF inner = borderBounds;
        inner.left = bounds.left + inset;
        inner.top = bounds.top + inset;
        inner.right = bounds.right - inset;
        inner.bottom = bounds.bottom - inset;
        // The builders read size and borderBounds, so they must be set before any path is built.
        size = inner.width();
        centerX = inner.centerX();
        centerY = inner.centerY();

        Paint paint = fillPaint;
        ColorHelper.setColorFromHex("#", shadowColor, paint);
        float originalStrokeWidth = strokeWidth;
        // Set once for the whole call; the later STROKE pass uses this same width.
        paint.setStrokeWidth(originalStrokeWidth);
        paint.setStyle(Paint.Style.FILL);
        buildUpperShape();

        Path path = this.path;
        DrawHelper.drawPathWithColor(canvas, path, paint, "#", fillColorArg);
        // Path.reset keeps the fill type, so even-odd also holds after the resets below, including
        // for the final upper-shape outline.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.reset();
        buildBodyPath();
        drawTopLobe(canvas);
        drawBottomLobe(canvas);

        // The second pass strokes the same body and lobes that were filled above, now in
        // strokeColorArg.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + strokeColorArg));
        path.reset();
        buildBodyPath();
        drawTopLobe(canvas);
        drawBottomLobe(canvas);
        // The upper shape is outlined last, so its edge sits above the body strokes.
        path.reset();
        buildUpperShape();
        canvas.drawPath(path, paint);
    }

    public final void buildUpperShape() {
        // Resets the path first, so anything built before it is discarded.
        Path path = this.path;
        path.reset();
        RectF border = borderBounds;

        float centerX = border.centerX() - size * 0.45f;
        float centerY = border.centerY();
        DrawHelper.moveToScaledOffset(size, 0.04f, centerY, path, centerX);
        float centerX2 = border.centerX() - size * 0.24f;
        float centerY2 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.04f, centerY2, path, centerX2);
        float centerX3 = border.centerX() - size * 0.09f;
        float centerY3 = border.centerY();
        DrawHelper.lineToScaledOffset(size, 0.17f, centerY3, path, centerX3);
        float controlX = border.centerX() + size * 0.2f;
        float controlY = border.centerY() - size * 0.12f;
        // With size 100 and a 100 px box centered at x 50, this end point is at x 102, 2 px past
        // the right edge. The next curve's tip lands 13.2 left of center and 43 below it.
        float endX = border.centerX() + size * 0.52f;
        float endY = border.centerY() - size * 0.02f;
        path.quadTo(controlX, controlY, endX, endY);
        float controlX2 = border.centerX() + size * 0.15f;
        float controlY2 = border.centerY() + size * 0.08f;
        float endX2 = border.centerX() - size * 0.132f;
        float endY2 = border.centerY() + size * 0.43f;
        path.quadTo(controlX2, controlY2, endX2, endY2);
        path.close();
    }

    public final void buildBodyPath() {
        // Does not reset the path, so the outline is appended to whatever the path holds. It
        // starts at top center, 0.485 size up, traces the right half and mirrors it on the left.
        Path path = this.path;
        RectF border = borderBounds;

        float centerX = border.centerX();
        float centerY = border.centerY();
        DrawHelper.moveToScaledOffset(size, 0.485f, centerY, path, centerX);
        float controlX = border.centerX() + size * 0.135f;
        float controlY = border.centerY() - size * 0.48f;
        float endX = border.centerX() + size * 0.18f;
        float endY = border.centerY() - size * 0.33f;
        path.quadTo(controlX, controlY, endX, endY);
        float centerX2 = border.centerX() + size * 0.28f;
        float centerY2 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.33f, centerY2, path, centerX2);

        // Rounds the right shoulder from 0.28 size out to 0.412 size, ending 0.08 size above
        // center.
        path.cubicTo(
                border.centerX() + size * 0.4f, border.centerY() - size * 0.33f,
                border.centerX() + size * 0.42f, border.centerY() - size * 0.25f,
                border.centerX() + size * 0.412f, border.centerY() - size * 0.08f
        );
        float centerX3 = border.centerX() + size * 0.359f;
        float centerY3 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.08f, centerY3, path, centerX3);
        path.cubicTo(
                border.centerX() + size * 0.35f, border.centerY() - size * 0.2f,
                border.centerX() + size * 0.365f, border.centerY() - size * 0.275f,
                border.centerX() + size * 0.28f, border.centerY() - size * 0.27f
        );
        float centerX4 = border.centerX() + size * 0.19f;
        float centerY4 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.27f, centerY4, path, centerX4);
        float centerX5 = border.centerX() + size * 0.19f;
        float centerY5 = border.centerY();
        // The notch from x 0.19 to 0.136 size dips to 0.2 size above center before the flat base
        // at 0.27 size.
        DrawHelper.lineToScaledY(size, 0.22f, centerY5, path, centerX5);
        float controlX2 = border.centerX() + size * 0.19f;
        float controlY2 = border.centerY() - size * 0.2f;
        float endX2 = border.centerX() + size * 0.173f;
        float endY2 = border.centerY() - size * 0.2f;
        path.quadTo(controlX2, controlY2, endX2, endY2);
        float centerX6 = border.centerX() + size * 0.155f;
        float centerY6 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.2f, centerY6, path, centerX6);
        float controlX3 = border.centerX() + size * 0.143f;
        float controlY3 = border.centerY() - size * 0.2f;
        float endX3 = border.centerX() + size * 0.143f;
        float endY3 = border.centerY() - size * 0.22f;
        path.quadTo(controlX3, controlY3, endX3, endY3);
        float centerX7 = border.centerX() + size * 0.136f;
        float centerY7 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.27f, centerY7, path, centerX7);
        float centerX8 = border.centerX();
        float centerY8 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.27f, centerY8, path, centerX8);
        float centerX9 = border.centerX() - size * 0.136f;
        float centerY9 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.27f, centerY9, path, centerX9);
        // The left side repeats the right side's offsets with x negated, in reverse order.
        path.quadTo(
                border.centerX() - size * 0.143f, border.centerY() - size * 0.2f,
                border.centerX() - size * 0.155f, border.centerY() - size * 0.2f
        );
        float centerX10 = border.centerX() - size * 0.173f;
        float centerY10 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.2f, centerY10, path, centerX10);
        path.quadTo(
                border.centerX() - size * 0.19f, border.centerY() - size * 0.2f,
                border.centerX() - size * 0.19f, border.centerY() - size * 0.22f
        );
        float centerX11 = border.centerX() - size * 0.19f;
        float centerY11 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.27f, centerY11, path, centerX11);
        float centerX12 = border.centerX() - size * 0.28f;
        float centerY12 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.27f, centerY12, path, centerX12);

        // Mirror of the right shoulder, running inward from 0.359 to 0.28 size.
        path.cubicTo(
                border.centerX() - size * 0.365f, border.centerY() - size * 0.275f,
                border.centerX() - size * 0.35f, border.centerY() - size * 0.2f,
                border.centerX() - size * 0.359f, border.centerY() - size * 0.08f
        );
        float centerX13 = border.centerX() - size * 0.412f;
        float centerY13 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.08f, centerY13, path, centerX13);
        path.cubicTo(
                border.centerX() - size * 0.4f, border.centerY() - size * 0.25f,
                border.centerX() - size * 0.42f, border.centerY() - size * 0.355f,
                border.centerX() - size * 0.18f, border.centerY() - size * 0.33f
        );
        path.quadTo(
                border.centerX() - size * 0.135f, border.centerY() - size * 0.48f,
                border.centerX(), border.centerY() - size * 0.485f
        );
        path.close();
    }

    public final void drawTopLobe(Canvas canvas) {
        // Appends a closed dome between x ±0.12 size, peaking 0.43 size above center. It then
        // draws the entire path with fillPaint, including any body outline already in it.
        Path path = this.path;
        RectF border = borderBounds;

        float centerX = border.centerX();
        float centerY = border.centerY();
        DrawHelper.moveToScaledOffset(size, 0.33f, centerY, path, centerX);
        float centerX2 = border.centerX() + size * 0.12f;
        float centerY2 = border.centerY();
        DrawHelper.lineToScaledY(size, 0.33f, centerY2, path, centerX2);
        float controlX = border.centerX() + size * 0.1f;
        float controlY = border.centerY() - size * 0.425f;
        float endX = border.centerX() + size * 0.01f;
        float endY = border.centerY() - size * 0.43f;
        path.quadTo(controlX, controlY, endX, endY);
        path.quadTo(
                border.centerX() - size * 0.1f, border.centerY() - size * 0.425f,
                border.centerX() - size * 0.12f, border.centerY() - size * 0.33f
        );
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    public final void drawBottomLobe(Canvas canvas) {
        Path path = this.path;
        // The reset discards the body and top lobe, so drawTopLobe must have drawn them before
        // this call.
        path.reset();
        RectF border = borderBounds;

        float startX = border.centerX() + size * 0.41f;
        float centerY = border.centerY();
        PaintHelper.moveToScaledPoint(size, 0.50f, centerY, path, startX);
        float pointX = border.centerX() + size * 0.372f;
        float centerY2 = border.centerY();
        DrawHelper.lineToScaledOffset(size, 0.08f, centerY2, path, pointX);
        float pointX2 = border.centerX() + size * 0.424f;
        float centerY3 = border.centerY();
        DrawHelper.lineToScaledOffset(size, 0.06f, centerY3, path, pointX2);
        float pointX3 = border.centerX() + size * 0.46f;
        float centerY4 = border.centerY();
        DrawHelper.lineToScaledOffset(size, 0.47f, centerY4, path, pointX3);
        float controlX2 = border.centerX() + size * 0.46f;
        float controlY2 = border.centerY() + size * 0.51f;
        float endX2 = border.centerX() + size * 0.41f;
        // The right foot's curve ends 0.5 size below center, which is the bottom edge when size
        // equals the box width.
        float endY2 = border.centerY() + size * 0.50f;
        path.quadTo(controlX2, controlY2, endX2, endY2);
        path.close();
        Paint paint = fillPaint;
        // The helper draws the right foot; its return value, minus 0.41 size, is used as the start
        // x of the left foot.
        float startX2 = PathPaintHelper.drawAndGetCenterX(canvas, path, paint, border) - size * 0.41f;
        float centerY5 = border.centerY();
        PaintHelper.moveToScaledPoint(size, 0.50f, centerY5, path, startX2);
        float centerX4 = border.centerX() - size * 0.373f;
        float centerY6 = border.centerY();
        DrawHelper.lineToScaledOffset(size, 0.14f, centerY6, path, centerX4);
        float centerX5 = border.centerX() - size * 0.424f;
        float centerY7 = border.centerY();
        DrawHelper.lineToScaledOffset(size, 0.08f, centerY7, path, centerX5);
        float centerX6 = border.centerX() - size * 0.46f;
        float centerY8 = border.centerY();
        DrawHelper.lineToScaledOffset(size, 0.47f, centerY8, path, centerX6);
        float controlX3 = border.centerX() - size * 0.46f;
        float controlY3 = border.centerY() + size * 0.51f;
        float endX3 = border.centerX() - size * 0.41f;
        float endY3 = border.centerY() + size * 0.50f;
        path.quadTo(controlX3, controlY3, endX3, endY3);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Width of borderBounds that every builder scales by (drawIcon sets it with the box); it
     * starts from the constructor's borderBounds so the hooks can draw before a box is set.
     */
    public float size = borderWidthScaled;
}
