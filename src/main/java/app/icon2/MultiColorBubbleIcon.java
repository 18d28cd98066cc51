/*
 * Draws a cluster of four circles of different sizes inside a rounded square, in the styles chosen
 * by the GradientIconView hooks it overrides. Many hooks first inset borderBounds from bounds and
 * store its width in borderWidthScaled. Each circle's centre and radius is then a fixed fraction
 * of that width, measured from the centre of borderBounds. drawBubble is the shared path for the
 * frame styles: one filled pass with per-circle colours, then a stroked pass over the same
 * geometry. drawOverlay, drawDecoration, drawFinishing and the pair helpers read borderBounds and
 * borderWidthScaled without setting them, so a hook that sets them must run first.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.colorwidget.LayoutFormat;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class MultiColorBubbleIcon extends GradientIconView {

    public MultiColorBubbleIcon(Context themeContext, ThemeConfig currentTheme) {
        super(themeContext, currentTheme);
    }

    /**
     * Draws the two larger circles, with radii 0.3 and 0.145 of borderWidthScaled, using the paint
     * as it stands; drawOverlay gives this pair a plain colour and the other pair its gradient.
     */
    public final void drawPairLeft(Canvas canvas) {
        RectF rectF = this.borderBounds;
        canvas.drawCircle((rectF.centerX() - (this.borderWidthScaled * 0.19f)) + 0.0f, (rectF.centerY() - (this.borderWidthScaled * 0.17f)) + 0.0f, this.borderWidthScaled * 0.3f, this.fillPaint);
        canvas.drawCircle(rectF.centerX() + (this.borderWidthScaled * 0.26f) + 0.0f, rectF.centerY() + (this.borderWidthScaled * 0.325f), this.borderWidthScaled * 0.145f, this.fillPaint);
    }

    /**
     * Draws the two smaller circles, with radii 0.06 and 0.12, both right of centre; with
     * drawPairLeft it forms roughly the cluster that drawLabeledDots places.
     */
    public final void drawPairRight(Canvas canvas) {
        RectF rectF = this.borderBounds;
        canvas.drawCircle(rectF.centerX() + (this.borderWidthScaled * 0.435f) + 0.0f, (rectF.centerY() - (this.borderWidthScaled * 0.14f)) + 0.0f, this.borderWidthScaled * 0.06f, this.fillPaint);
        canvas.drawCircle(rectF.centerX() + (this.borderWidthScaled * 0.26f) + 0.0f, rectF.centerY() + (this.borderWidthScaled * 0.01f), this.borderWidthScaled * 0.12f, this.fillPaint);
    }

    /**
     * The first and largest circle is drawn in whatever colour and style the paint already has, so
     * drawBubble sets them before calling. Each of the other three takes its x base from
     * ArcGeometry.colorCenterX, which is handed that circle's label and the paint, and adds a
     * fixed offset; y and radius come from borderBounds. With borderWidthScaled 73, the last
     * circle sits about 32.6 right of its base with a radius of about 4.6.
     */
    public final void drawLabeledDots(Canvas canvas, String label, String label2, String label3) {
        RectF rectF = this.borderBounds;
        canvas.drawCircle((rectF.centerX() - (this.borderWidthScaled * 0.2f)) + 0.0f, (rectF.centerY() - (this.borderWidthScaled * 0.175f)) + 0.0f, this.borderWidthScaled * 0.298f, this.fillPaint);
        canvas.drawCircle(ArcGeometry.colorCenterX("#", label, this.fillPaint, rectF) + (this.borderWidthScaled * 0.263f) + 0.0f, rectF.centerY() + (this.borderWidthScaled * 0.332f), this.borderWidthScaled * 0.15f, this.fillPaint);
        canvas.drawCircle(ArcGeometry.colorCenterX("#", label2, this.fillPaint, rectF) + (this.borderWidthScaled * 0.267f) + 0.0f, rectF.centerY() + (this.borderWidthScaled * 0.002f), this.borderWidthScaled * 0.122f, this.fillPaint);
        canvas.drawCircle(ArcGeometry.colorCenterX("#", label3, this.fillPaint, rectF) + (this.borderWidthScaled * 0.446f) + 0.0f, (rectF.centerY() - (this.borderWidthScaled * 0.147f)) + 0.0f, this.borderWidthScaled * 0.063f, this.fillPaint);
    }

    /**
     * Insets borderBounds by f times the width of bounds on every side, then draws the cluster
     * twice. The first pass fills it, with hex on the large circle and hex2 to hex4 as the others'
     * labels; the second strokes it in hex5 at strokeWidth. With a width of 100 and f 0.135, the
     * inset is 13.5, leaving borderWidthScaled 73.
     */
    public final void drawBubble(Canvas canvas, String hex, String hex2, String hex3, String hex4, String hex5, float f) {
        RectF bounds = this.bounds;
        float f2 = f * bounds.width();
        this.borderBounds.left = bounds.left + f2;
        this.borderBounds.top = bounds.top + f2;
        this.borderBounds.right = bounds.right - f2;
        this.borderBounds.bottom = bounds.bottom - f2;
        this.borderWidthScaled = this.borderBounds.width();
        PaintHelper.setStyleAndColor(Paint.Style.FILL, this.fillPaint, "#", hex);
        drawLabeledDots(canvas, hex2, hex3, hex4);
        // The stroke pass comes after the fill so that the outline lies on top; on return the
        // paint is left in STROKE style.
        LayoutFormat.setColorFromHex("#", hex5, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        drawLabeledDots(canvas, hex5, hex5, hex5);
    }

    @Override 
    public final void drawContent(Canvas canvas) {
        // Paints a rounded background, then uses the float returned by
        // PaintHelper.drawRoundBackground as the inset of borderBounds, with an extra 0.5% of the
        // width on the left only; zHeight is always zero.
        this.fillPaint.setColor(Color.parseColor("#ffffff"));
        this.fillPaint.setStyle(Paint.Style.FILL);
        RectF bounds = this.bounds;
        float fF = PaintHelper.drawRoundBackground(canvas, bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, this.fillPaint, 0.2f);
        float f5 = bounds.width() * 0.005f;
        float zHeight = bounds.height() * 0.0f;
        this.borderBounds.left = bounds.left + fF + f5;
        this.borderBounds.top = bounds.top + fF - zHeight;
        this.borderBounds.right = bounds.right - fF;
        this.borderBounds.bottom = bounds.bottom - fF;
        this.borderWidthScaled = this.borderBounds.width();
        RectF rectF = this.borderBounds;
        // Each circle takes its x base from PathDrawUtils.setColorCenterX, which is handed that
        // circle's colour and the paint; the large circle sits left of and above centre, and the
        // three smaller ones sit to the right.
        float centerX = PathDrawUtils.setColorCenterX("#4285f4", this.fillPaint, rectF) - (this.borderWidthScaled * 0.23f);
        canvas.drawCircle(centerX, rectF.centerY() - (this.borderWidthScaled * 0.175f), this.borderWidthScaled * 0.285f, this.fillPaint);
        float centerX2 = PathDrawUtils.setColorCenterX("#fbbc05", this.fillPaint, rectF);
        canvas.drawCircle(centerX2 + (this.borderWidthScaled * 0.245f), rectF.centerY() + (this.borderWidthScaled * 0.33f), this.borderWidthScaled * 0.165f, this.fillPaint);
        float centerX3 = PathDrawUtils.setColorCenterX("#34a853", this.fillPaint, rectF);
        canvas.drawCircle(centerX3 + (this.borderWidthScaled * 0.46f), rectF.centerY() - (this.borderWidthScaled * 0.195f), this.borderWidthScaled * 0.07f, this.fillPaint);
        float centerX4 = PathDrawUtils.setColorCenterX("#ea4335", this.fillPaint, rectF);
        canvas.drawCircle(centerX4 + (this.borderWidthScaled * 0.24f), rectF.centerY() - (this.borderWidthScaled * 0.03f), this.borderWidthScaled * 0.14f, this.fillPaint);
    }

    @Override 
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.borderBounds;
        // The gradient runs from just above-left of centre toward a point half a width right and
        // 0.3 widths up. Both pairs share one paint, so the colour is set before the left pair and
        // the shader only after it.
        float startX = rectF.centerX() - (this.borderWidthScaled * 0.01f);
        float startY = rectF.centerY() - (this.borderWidthScaled * 0.01f);
        createStartGradient(startX, startY, rectF.centerX() + (this.borderWidthScaled * 0.5f), rectF.centerY() - (this.borderWidthScaled * 0.3f), 0.0f, 1.0f);
        this.fillPaint.setColor(Color.parseColor("#" + this.colorHex));
        drawPairLeft(canvas);
        this.fillPaint.setShader(this.gradient);
        drawPairRight(canvas);
        // Paint.reset clears the shader together with every other setting, so anti-aliasing is
        // turned back on for later drawing.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
    }

    @Override 
    public final void drawBackground2(Canvas canvas) {
        // The inset is just under half the stroke width because a stroke straddles the shape's
        // edge; this keeps the outline inside bounds. Both radius helpers are handed the paint,
        // the rect and 0.22.
        float f = this.strokeWidth * 0.49f;
        this.borderBounds.left = this.bounds.left + f;
        this.borderBounds.top = this.bounds.top + f;
        this.borderBounds.right = this.bounds.right - f;
        this.borderBounds.bottom = this.bounds.bottom - f;
        canvas.drawRoundRect(this.borderBounds, PathDrawUtils.prepareFillRadius(this.fillPaint, true, "#f7f7f7", this.borderBounds, 0.22f), this.borderBounds.width() * 0.22f, this.fillPaint);
        this.fillPaint.setColor(Color.parseColor("#000000"));
        this.fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(this.borderBounds, DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, this.fillPaint, this.borderBounds), this.borderBounds.width() * 0.22f, this.fillPaint);
        drawBubble(canvas, "547cc1", "fbbc15", "ed4334", "2aaa53", "000000", 0.135f);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "fff6ed");
        // Set after drawColoredBadge and before drawBubble, so only the cluster outline is 2.4% of
        // the icon width.
        this.strokeWidth = this.bounds.width() * 0.024f;
        drawBubble(canvas, "b28bfe", "ffb94a", "f63e3f", "5fc1be", "741a45", 0.213f);
    }

    @Override 
    public final void drawLabel(Canvas canvas, String hex) {
        // Only the outline colour varies here; strokeWidth is used as it stands.
        drawBubble(canvas, "568de9", "f1c206", "e04731", "27b447", hex, 0.135f);
    }

    @Override 
    public final void drawDoubleFrame(Canvas canvas, String hex, String hex2) {
        drawBubble(canvas, hex, hex, hex, hex, hex2, 0.195f);
    }

    @Override 
    public final void drawAccentFrame(Canvas canvas, String hex, String hex2) {
        drawColorFill(canvas, "a3b1bf");
        // A thinner outline, 1% of the width, set after the fill background has been drawn.
        this.strokeWidth = this.bounds.width() * 0.01f;
        drawBubble(canvas, hex, hex, hex, hex, hex2, 0.185f);
    }

    @Override 
    public final void drawShadowFrame(Canvas canvas, String hex, String hex2) {
        drawGridFrame(canvas, "aa272e", hex2);
        this.strokeWidth = this.bounds.width() * 0.015f;
        drawBubble(canvas, hex, hex, hex, hex, hex2, 0.16f);
    }

    @Override 
    public final void drawDecoration(Canvas canvas) {
        // Builds the cluster in this.path one circle at a time. Between additions, helper calls
        // receive the canvas or path and the paint, and each float they return becomes the x base
        // for the next circle. The second helper receives secondaryColor. The last circle is drawn
        // by the closing drawPath.
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), this.colorHex, this.fillPaint);
        this.path.reset();
        RectF rectF = this.borderBounds;
        this.path.addCircle(rectF.centerX() - (this.borderWidthScaled * 0.2225f), rectF.centerY() - (this.borderWidthScaled * 0.1675f), this.borderWidthScaled * 0.2675f, Path.Direction.CW);
        float centerX2 = PathDrawUtils.appendColorResetCenterX(PaintHelper.drawPathStartColor(canvas, this.path, this.fillPaint, "#"), this.secondaryColor, this.fillPaint, this.path, rectF);
        this.path.addCircle(centerX2 + (this.borderWidthScaled * 0.2215f), rectF.centerY() - (this.borderWidthScaled * 0.0475f), this.borderWidthScaled * 0.12f, Path.Direction.CW);
        float centerX3 = PathDrawUtils.drawPathResetCenterX(canvas, this.path, this.fillPaint, rectF);
        this.path.addCircle(centerX3 + (this.borderWidthScaled * 0.4215f), rectF.centerY() - (this.borderWidthScaled * 0.1975f), this.borderWidthScaled * 0.07f, Path.Direction.CW);
        float centerX4 = PathDrawUtils.drawPathResetCenterX(canvas, this.path, this.fillPaint, rectF);
        this.path.addCircle(centerX4 + (this.borderWidthScaled * 0.2215f), rectF.centerY() + (this.borderWidthScaled * 0.285f), this.borderWidthScaled * 0.15f, Path.Direction.CW);
        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Redraws all four circles using the paint's current state and the bounds set by an
        // earlier hook.
        drawPairLeft(canvas);
        drawPairRight(canvas);
    }

    @Override 
    public final void onDraw(Canvas canvas) {
        // The base drawing comes first, so the icon layers land on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override 
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(16, 90);
    }
}
