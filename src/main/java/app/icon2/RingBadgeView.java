/*
 * Draws a circular ring badge with a play triangle on top of the GradientIconView drawing steps.
 * Each variant first fixes borderBounds, a square inset inside bounds, and borderWidthScaled, its
 * width. It then builds one shared Path of concentric circles plus a triangle and fills it with
 * the even-odd rule, so alternate bands are cut out. The path, fillPaint, the bounds and
 * strokeWidth are shared fields that each step overwrites, so later steps see whatever the
 * previous step left.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import app.badge.DrawHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class RingBadgeView extends GradientIconView {

    public RingBadgeView(Context context, ThemeConfig config) {
        super(context, config);
    }

    /**
     * Resets the shared path and starts it with the outer disc, radius 0.49 of borderWidthScaled;
     * for a width of 71 that is about 34.8. Every ring drawing must call this first, because
     * drawRingPath only appends.
     */
    public final void buildOuterCircle() {
        path.reset();
        path.addCircle(
                borderBounds.centerX(),
                borderBounds.centerY(),
                (0.49f * borderWidthScaled),
                Path.Direction.CW);
    }

    /**
     * Appends circles at 0.295 and 0.25 of the width, then the triangle, and draws with whatever
     * colour, style and shader fillPaint holds. Under even-odd filling with the outer circle
     * present, the band between radii 0.295 and 0.25 is left empty. Without a reset in between,
     * repeated calls would pile more shapes onto the path.
     */
    public final void drawRingPath(Canvas canvas) {
        path.addCircle(
                borderBounds.centerX(),
                borderBounds.centerY(),
                0.295f * borderWidthScaled,
                Path.Direction.CW);
        path.addCircle(
                borderBounds.centerX(),
                borderBounds.centerY(),
                0.25f * borderWidthScaled,
                Path.Direction.CW);
        // Play triangle inside the ring
        PaintHelper.moveToScaled(
                borderWidthScaled, 0.35f, borderBounds.top, path,
                borderBounds.left + 0.4f * borderWidthScaled);
        path.lineTo(
                borderBounds.left + 0.65f * borderWidthScaled,
                borderBounds.centerY());
        PaintHelper.lineToScaled(
                borderWidthScaled, 0.35f, borderBounds.bottom, path,
                borderBounds.left + 0.4f * borderWidthScaled);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Insets each side by insetFraction of the bounds width. For a width of 100 and 0.145, the
     * inset is 14.5 and the ring square is 71 wide. It fills the ring in fillColor, then outlines
     * it in strokeColor using the current strokeWidth, so callers set strokeWidth before calling.
     */
    public final void drawStyledRing(float insetFraction, Canvas canvas,
                                     String fillColor, String strokeColor) {
        float f = insetFraction * bounds.width();
        borderBounds.left = (f + bounds.left);
        borderBounds.top = (f + bounds.top);
        borderBounds.right = (bounds.right - f);
        borderBounds.bottom = (bounds.bottom - f);
        borderWidthScaled = borderBounds.width();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + fillColor));
        buildOuterCircle();
        path.setFillType(Path.FillType.EVEN_ODD);
        fillPaint.setStyle(Paint.Style.FILL);
        drawRingPath(canvas);
        PaintUtils.applyHexColor(new StringBuilder("#"), strokeColor, fillPaint);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        // The path must be rebuilt here, because the fill pass already appended the inner circles
        // and triangle to it.
        buildOuterCircle();
        drawRingPath(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        PaintHelper.setAntiAliasColor(fillPaint, true, "#ffffff");
        fillPaint.setStyle(Paint.Style.FILL);
        // The value returned by the helper is used as the inset for the ring square.
        float f = PaintHelper.drawRoundRectAndInset(canvas, bounds,
                0.22f * bounds.width(), 0.22f * bounds.width(), fillPaint, 0.145f);
        borderBounds.left = (f + bounds.left);
        borderBounds.top = (f + bounds.top);
        borderBounds.right = (bounds.right - f);
        borderBounds.bottom = (bounds.bottom - f);
        borderWidthScaled = borderBounds.width();
        // The fill colour is set after the rounded rectangle is drawn, so the ring is red while
        // the rectangle stays white.
        fillPaint.setColor(Color.parseColor("#ff0033"));
        buildOuterCircle();
        path.setFillType(Path.FillType.EVEN_ODD);
        drawRingPath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        float f1 = 0.35f;
        float f = borderBounds.centerX();
        float f2 = borderWidthScaled;
        // Sets up a horizontal gradient running from 0.35 of the width right of centre to 0.35
        // left of it.
        createStartGradient(f + f1 * f2, borderBounds.centerY(),
                borderBounds.centerX() - f1 * f2, borderBounds.centerY(),
                0.0f, 1.0f);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        buildOuterCircle();
        canvas.drawPath(path, fillPaint);
        // After this reset, the ring path has no outer circle. The gradient therefore fills only
        // the band between radii 0.295 and 0.25, plus the triangle, over the solid disc.
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShader(gradient);
        drawRingPath(canvas);
        // Resetting the paint clears the gradient shader, so later steps do not inherit it.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        float f1 = 0.22f;
        // Insets by just under half the stroke width, because a stroke is centred on the edge and
        // this keeps the outline almost inside bounds.
        float f = 0.49f * strokeWidth;
        borderBounds.left = (f + bounds.left);
        borderBounds.top = (f + bounds.top);
        borderBounds.right = (bounds.right - f);
        borderBounds.bottom = (bounds.bottom - f);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        gradient = new LinearGradient(borderBounds.right, borderBounds.top,
                borderBounds.left, borderBounds.bottom,
                new int[]{Color.parseColor("#ffccff"),
                        Color.parseColor("#ffffe6"),
                        Color.parseColor("#ffccff")},
                new float[]{0.1f, 0.5f, 0.9f}, Shader.TileMode.CLAMP);
        // The corner radius is 0.22 of the inset width. The pink-cream-pink gradient runs
        // diagonally from top-right to bottom-left.
        canvas.drawRoundRect(borderBounds,
                PaintHelper.applyShaderRadius(fillPaint, gradient, borderBounds, f1),
                f1 * borderBounds.width(), fillPaint);
        PaintHelper.setAntiAliasColor(fillPaint, true, "#000000");
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds,
                DrawHelper.strokeRadius(strokeWidth, f1, fillPaint, borderBounds),
                f1 * borderBounds.width(), fillPaint);
        // This overwrites borderBounds again with a 0.145 inset for the ring.
        drawStyledRing(0.145f, canvas, "ff4d70", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "fff6ed");
        // Sets the stroke to 1.9 percent of the width, for example 1.9 px on a 100 px icon. It
        // must come before drawStyledRing, which reads it.
        strokeWidth = bounds.width() * 0.019f;
        drawStyledRing(0.203f, canvas, "f63e3f", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String strokeColor) {
        strokeWidth = bounds.width() * 0.022f;
        drawStyledRing(0.12f, canvas, "e04731", strokeColor);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String strokeColor) {
        strokeWidth = bounds.width() * 0.022f;
        drawStyledRing(0.185f, canvas, fillColor, strokeColor);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawColorFill(canvas, "fe747d");
        strokeWidth = bounds.width() * 0.01f;
        drawStyledRing(0.18f, canvas, fillColor, strokeColor);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawGridFrame(canvas, "aa272e", strokeColor);
        strokeWidth = bounds.width() * 0.015f;
        drawStyledRing(0.15f, canvas, fillColor, strokeColor);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        PaintUtils.applyHexColor(new StringBuilder("#"), colorHex, fillPaint);
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = 0.49f * borderWidthScaled;
        canvas.drawCircle(centerX, centerY, handleX, fillPaint);
        PaintUtils.applyHexColor(new StringBuilder("#"), secondaryColor, fillPaint);
        canvas.drawCircle(centerX, centerY, 0.625f * handleX, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        path.reset();
        DrawHelper.moveToScaled(handleX, 0.325f, centerY, path, centerX - 0.2f * handleX);
        DrawHelper.lineToScaled(handleX, 0.325f, centerY, path, centerX - 0.2f * handleX);
        path.lineTo(centerX + 0.35f * handleX, centerY);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        buildOuterCircle();
        path.setFillType(Path.FillType.EVEN_ODD);
        fillPaint.setStyle(Paint.Style.FILL);
        drawRingPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, then drawIcon runs the icon's drawing steps.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(37, 45);
    }
}
