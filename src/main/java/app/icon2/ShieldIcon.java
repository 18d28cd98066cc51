/*
 * Draws a shield-like outline and a small glyph, both scaled by borderWidthScaled, in several
 * styles on a GradientIconView. drawShieldOutline and drawGlyphPath each reset the shared path and
 * draw at once with the current fillPaint. The style overrides choose borderBounds and the paint,
 * then call the two path methods, some of them in separate fill and stroke passes.
 * drawShieldOutline also writes the parent's arc fields as a side effect.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import app.badge.DrawHelper;
import app.colorwidget.LayoutFormat;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;

public final class ShieldIcon extends GradientIconView {


    public ShieldIcon(Context context, ThemeConfig themeConfig) {
        super(context,themeConfig);
    }

    /**
     * Builds the outline from straight segments and curves, plus an outer arc of radius 0.312 and
     * an inner arc of radius 0.155 in borderWidthScaled units, then fills or strokes it with the
     * current fillPaint. With a width of 150 the radii are 46.8 and 23.25.
     */
    public final void drawShieldOutline(Canvas canvas) {
        path.reset();
        DrawHelper.moveToAbove(borderWidthScaled, 0.005f, borderBounds.top, path, borderBounds.left + borderWidthScaled * 0.53f);
        DrawHelper.lineToAbove(borderWidthScaled, 0.005f, borderBounds.top, path, borderBounds.left + borderWidthScaled * 0.69f);
        path.quadTo(
                 borderBounds.left + borderWidthScaled * 0.72f, borderBounds.top + borderWidthScaled * 0.22f,
                borderBounds.left + borderWidthScaled * 0.94f, borderBounds.top + borderWidthScaled * 0.25f
        );
        DrawHelper.lineToBelow(borderWidthScaled, 0.41f, borderBounds.top, path, borderBounds.left + borderWidthScaled * 0.94f);
        path.quadTo(
                borderBounds.left + borderWidthScaled * 0.8f, borderBounds.top + borderWidthScaled * 0.42f,
                borderBounds.left + borderWidthScaled * 0.69f, borderBounds.top + borderWidthScaled * 0.32f);
        DrawHelper.lineToBelow(borderWidthScaled, 0.67f, borderBounds.top, path, borderBounds.left + borderWidthScaled * 0.69f);
        float radius = borderWidthScaled * 0.312f;
        arcRadius = radius;
        float left = ArcBounds.start(borderWidthScaled, 0.38f, borderBounds.left, radius);
        float top = ArcBounds.start(borderWidthScaled, 0.695f, borderBounds.top, radius);
        float right = ArcMath.end(borderWidthScaled, 0.38f, borderBounds.left, radius);
        float bottom = ArcMath.end(borderWidthScaled, 0.695f, borderBounds.top, radius);
        // The outer arc starts at 5 degrees and sweeps 274 degrees clockwise. Android measures
        // angles from the positive x-axis, and passing false for forceMoveTo joins the arc to the
        // previous point with a line.
        path.arcTo(left,top,right,bottom,5.0f,274.0f,false);

        // Các điểm trên cung được lưu vào trường của lớp cha
        arcPointX = (float) ArcMath.pointX(280.0, arcRadius, borderWidthScaled * 0.38 + borderBounds.left);
        arcPointY = (float) ArcMath.pointY(280.0, arcRadius, borderWidthScaled * 0.69f + borderBounds.top);
        // The arc fields are reassigned several times, and after the method returns they hold the
        // last values: radius 0.155 and the point at 287 degrees.
        arcRadius = 0.27f * borderWidthScaled;
        arcNextX = (float) ArcMath.pointX(281.0, arcRadius, borderWidthScaled * 0.38 + borderBounds.left);
        arcNextY = (float) ArcMath.pointY(281.0, arcRadius, borderWidthScaled * 0.69f + borderBounds.top);
        path.quadTo(
                arcPointX,arcPointY,arcNextX,arcNextY
        );
        arcRadius = borderWidthScaled * 0.155f;
        // The point at 287 degrees on the small radius is where the line meets the inner arc.
        arcPointX = (float) ArcMath.pointX(287.0, arcRadius, borderWidthScaled * 0.38 + borderBounds.left);
        arcPointY = (float) ArcMath.pointY(287.0, arcRadius, borderWidthScaled * 0.694f + borderBounds.top);
        path.lineTo(arcPointX,arcPointY);
        radius = borderWidthScaled * 0.155f;
        arcRadius = radius;
        left = ArcBounds.start(borderWidthScaled, 0.38f, borderBounds.left, radius);
        top = ArcBounds.start(borderWidthScaled, 0.695f, borderBounds.top, radius);
        right = ArcMath.end(borderWidthScaled, 0.38f, borderBounds.left, radius);
        bottom = ArcMath.end(borderWidthScaled, 0.695f, borderBounds.top, radius);
        // The negative sweep runs the inner arc counter-clockwise from 284 degrees back to 5
        // degrees, tracing the hole side opposite to the outer arc.
        path.arcTo(left,top,right,bottom,284.0f,-279.0f,false);
        // This ends at x = left + 0.53 of the width, the same x as the starting point.
        PaintHelper.lineToBelowEnd(borderWidthScaled,0.02f,borderBounds.top,path,borderBounds.left + borderWidthScaled * 0.53f);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Builds a closed glyph whose points all lie left of and above the border centre, between 0.16
     * and 0.36 of borderWidthScaled to the left. It then draws the glyph with the current
     * fillPaint.
     */
    public final void drawGlyphPath(Canvas canvas) {
        path.reset();
        DrawHelper.moveToAbove(borderWidthScaled, 0.24f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.285f);
        DrawHelper.lineToAbove(borderWidthScaled, 0.37f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.18f);
        path.quadTo(borderBounds.centerX() - borderWidthScaled * 0.16f,
                borderBounds.centerY() - borderWidthScaled * 0.39f,
                borderBounds.centerX() - borderWidthScaled * 0.18f,
                borderBounds.centerY() - borderWidthScaled * 0.39f);
        DrawHelper.lineToAbove(borderWidthScaled, 0.39f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.225f);
        path.quadTo(borderBounds.centerX() - borderWidthScaled * 0.245f,
                borderBounds.centerY() - borderWidthScaled * 0.385f,
                borderBounds.centerX() - borderWidthScaled * 0.23f,
                borderBounds.centerY() - borderWidthScaled * 0.42f);
        DrawHelper.lineToAbove(borderWidthScaled, 0.475f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.215f);
        path.quadTo(borderBounds.centerX() - borderWidthScaled * 0.205f,
                borderBounds.centerY() - borderWidthScaled * 0.53f,
                borderBounds.centerX() - borderWidthScaled * 0.245f,
                borderBounds.centerY() - borderWidthScaled * 0.475f);
        DrawHelper.lineToAbove(borderWidthScaled, 0.355f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.34f);
        path.quadTo(borderBounds.centerX() - borderWidthScaled * 0.36f,
                borderBounds.centerY() - borderWidthScaled * 0.335f,
                borderBounds.centerX() - borderWidthScaled * 0.34f,
                borderBounds.centerY() - borderWidthScaled * 0.335f);
        DrawHelper.lineToAbove(borderWidthScaled, 0.335f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.3f);
        path.quadTo(borderBounds.centerX() - borderWidthScaled * 0.2775f,
                borderBounds.centerY() - borderWidthScaled * 0.34f,
                borderBounds.centerX() - borderWidthScaled * 0.295f,
                borderBounds.centerY() - borderWidthScaled * 0.305f);
        DrawHelper.lineToAbove(borderWidthScaled, 0.25f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.3075f);
        path.quadTo(borderBounds.centerX() - borderWidthScaled * 0.315f,
                borderBounds.centerY() - borderWidthScaled * 0.21f,
                borderBounds.centerX() - borderWidthScaled * 0.285f,
                borderBounds.centerY() - borderWidthScaled * 0.24f);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Insets borderBounds by insetRatio times the bounds width, then draws both shapes twice:
     * filled in str and stroked in str2. Because of this order the outline ends up on top of the
     * fill. Unlike drawContent, this method does not recompute centerX or centerY.
     */
    public final void drawScaledIcon(float insetRatio, Canvas canvas, String str, String str2) {
        float inset = bounds.width() * insetRatio;
        borderBounds.left = (bounds.left + inset);
        borderBounds.top = (bounds.top + inset);
        borderBounds.right = (bounds.right - inset);
        borderBounds.bottom = (bounds.bottom - inset);
        borderWidthScaled = borderBounds.width();
        // Tô nền rồi vẽ viền cho cả hai hình
        PaintHelper.setStrokeColor(fillPaint,strokeWidth,"#",str);
        // The style is set after the colour helper, so the first two draws are fills whatever that
        // helper leaves.
        fillPaint.setStyle(Paint.Style.FILL);
        drawShieldOutline(canvas);
        drawGlyphPath(canvas);
        LayoutFormat.applyColor("#",str2,fillPaint);
        fillPaint.setStyle(Paint.Style.STROKE);
        drawShieldOutline(canvas);
        drawGlyphPath(canvas);
    }
    /**
     * Draws a dark rounded tile, then draws white shapes inside the inset that drawRoundRectInset
     * returns.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        fillPaint.setColor(Color.parseColor("#262626"));
        fillPaint.setStyle(Paint.Style.FILL);
        RectF bounds = this.bounds;
        float inset = PaintHelper.drawRoundRectInset(canvas,bounds,bounds.width() * 0.22F, bounds.width() * 0.22F, fillPaint, 0.11F);
        // Only left and top are shifted, by 2% of the width and 3% of the height, so the box moves
        // right and down and also shrinks. With a 200 by 200 view the width loses 4.
        float shift = bounds.width() * 0.02f;
        float shiftY = bounds.height() * 0.03f;
        borderBounds.left = (bounds.left + inset + shift);
        borderBounds.top = (bounds.top + inset + shiftY);
        borderBounds.right = (bounds.right - inset);
        borderBounds.bottom = (bounds.bottom - inset);
        borderWidthScaled = borderBounds.width();
        fillPaint.setColor(Color.parseColor("#ffffff"));
        drawShieldOutline(canvas);
        drawGlyphPath(canvas);
    }
    /**
     * Draws the outline in colorHex, then draws the glyph with the gradient shader whose axis runs
     * straight down from the border centre for 45% of borderWidthScaled.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        float startX = this.borderBounds.centerX();
        float startY = this.borderBounds.centerY() + this.borderWidthScaled * 0.0F;
        float endX = this.borderBounds.centerX();
        float endY = this.borderBounds.centerY() + this.borderWidthScaled * 0.45F;
        this.createStartGradient(startX, startY, endX, endY, 0.0F, 1.0F);
        this.fillPaint.setColor(Color.parseColor("#" + this.colorHex));
        drawShieldOutline(canvas);
        fillPaint.setShader(gradient);
        drawGlyphPath(canvas);
        // Clears the shader so that later passes do not inherit it, and restores anti-aliasing
        // after the reset.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
    }
    /**
     * Fills a rounded tile with a blue top-to-bottom gradient and keeps that shader in the
     * gradient field. It then strokes the tile in black and draws both shapes at an inset ratio of
     * 0.13.
     */
    @Override
    public final void drawBackground2(Canvas canvas) {
        float inset = this.strokeWidth * 0.49F;
        borderBounds.left = (bounds.left + inset);
        borderBounds.top = (bounds.top + inset);
        borderBounds.right = (bounds.right - inset);
        borderBounds.bottom = (bounds.bottom - inset);

        PaintHelper.setupPaint(fillPaint,true,"#5BB7E8");
        fillPaint.setStyle(Paint.Style.FILL);
        float[] dimes = new float[]{0f,1f};
        LinearGradient linearGradient = new LinearGradient(bounds.width() / 2f, bounds.top, bounds.width() / 2f, bounds.bottom,
                new int[] {Color.parseColor("#5BB7E8"),Color.parseColor("#56BAEC")},dimes,Shader.TileMode.CLAMP);
        gradient = linearGradient;
        // The corner ratios here are taken from borderBounds, not from the outer bounds.
        canvas.drawRoundRect(borderBounds,PaintHelper.applyShaderRadius(fillPaint,linearGradient,borderBounds,0.22f),borderBounds.width() * 0.22f,fillPaint);

        PaintHelper.setupPaint(fillPaint,true,"#000000");
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds,DrawHelper.applyStrokeWidth(this.strokeWidth,0.22f,fillPaint,borderBounds),borderBounds.width() * 0.22f,fillPaint);

        // drawScaledIcon replaces borderBounds, so the tile rectangle above is not kept for later
        // passes.
        this.drawScaledIcon(0.13F, canvas, "FFFFFF", "000000");

    }
    /**
     * The badge is drawn before strokeWidth changes, so only the icon outline uses 2% of the
     * width.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        this.drawColoredBadge(canvas, "76cfe3");
        this.strokeWidth = this.bounds.width() * 0.02F;
        this.drawScaledIcon(0.21F, canvas, "fff6ed", "741a45");
    }
    @Override
    public final void drawLabel(Canvas canvas,  String extraStokeColor) {
        this.strokeWidth = this.bounds.width() * 0.02F;
        this.drawScaledIcon(0.13F, canvas, "568de9", extraStokeColor);
    }
    /**
     * strokeWidth is not changed, so the outline keeps the width from earlier passes.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String str, String str2) {
        this.drawScaledIcon(0.19F, canvas, str, str2);
    }
    /**
     * Sets a thin stroke of 0.9% of the bounds width after the background fill, so it affects only
     * the icon.
     */
    @Override
    public final void drawAccentFrame(Canvas canvas, String str, String str2) {
        this.drawColorFill(canvas, "68b5ef");
        this.strokeWidth = this.bounds.width() * 0.009f;
        this.drawScaledIcon(0.19F, canvas, str, str2);
    }
    /**
     * The grid frame is drawn before the stroke width becomes 1.2% of the bounds width.
     */
    @Override
    public final void drawShadowFrame(Canvas canvas, String str, String str2) {
        this.drawGridFrame(canvas, "b0e6e2", str2);
        this.strokeWidth = this.bounds.width() * 0.012F;
        this.drawScaledIcon(0.16F, canvas, str, str2);
    }
    /**
     * Fills the outline in colorHex and the glyph in secondaryColor. Both must be hex digits
     * without '#', or Color.parseColor throws IllegalArgumentException.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        drawShieldOutline(canvas);
        fillPaint.setColor(Color.parseColor("#" +secondaryColor));
        drawGlyphPath(canvas);
    }
    /**
     * Draws both shapes with whatever paint state and borderBounds the earlier passes left.
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        this.drawShieldOutline(canvas);
        this.drawGlyphPath(canvas);
    }

    /**
     * The parent draws first, so drawIcon paints on top of its output.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and only passes two fixed values to setGradientSpec.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(31, 90);
    }
}
