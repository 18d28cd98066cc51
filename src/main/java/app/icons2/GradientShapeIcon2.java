/*
 * Draws a rounded-square icon whose emblem is one curved outer outline plus a smaller inner
 * contour, both held in the shared path and laid out around the centre of borderBounds, scaled by
 * half its width. Each drawing variant first places borderBounds inside bounds and often sets
 * strokeWidth and the paint colour. It then calls buildOuterPath, which clears the path, and then
 * drawInnerPath, which appends the inner contour and draws the combined path. With EVEN_ODD fill
 * the inner contour shows as a hole. Call order matters because only buildOuterPath resets the
 * path, and both read borderBounds and borderWidthScaled, so those must be set first.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;

public final class GradientShapeIcon2 extends GradientIconView {
    public GradientShapeIcon2(Context context, ThemeConfig config) {
        super(context, config);
    }

    /**
     * Starts the path over and traces the outer outline clockwise from the left side, with every
     * coordinate offset from centerX and centerY by a multiple of handleX (half of
     * borderWidthScaled). The shape spans about ±0.65 handleX across and ±handleX down. With a 64
     * px wide borderBounds, handleX is 32, so the outline is about 42 px wide.
     */
    public final void buildOuterPath() {
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        this.path.reset();
        DrawHelper.moveToScaledOffset(this.handleX, 0.6f, this.centerY, this.path, this.centerX - (this.handleX * 0.625f));
        Path path = this.path;
        float f10 = this.centerX;
        float f11 = this.handleX;
        float f12 = this.centerY;
        // Bulges the left edge out to 0.65 handleX at centre height, ending 0.6 handleX below
        // centre.
        path.quadTo(f10 - (0.65f * f11), f12, f10 - (0.625f * f11), f12 + (0.6f * f11));
        Path path2 = this.path;
        float f13 = this.centerX;
        float f14 = this.handleX;
        float f15 = this.centerY;
        path2.cubicTo(f13 - (0.6f * f14), f15 + (0.95f * f14), f13 - (0.35f * f14), f15 + f14, f13 - (0.1f * f14), f15 + (0.965f * f14));
        Path path3 = this.path;
        float f16 = this.centerX;
        float f17 = this.handleX;
        float f18 = this.centerY;
        path3.quadTo(f16 + (0.1f * f17), f18 + (0.95f * f17), f16 + (0.45f * f17), f18 + (0.79f * f17));
        Path path4 = this.path;
        float f19 = this.centerX;
        float f20 = this.handleX;
        float f21 = this.centerY;
        path4.quadTo(f19 + (0.65f * f20), f21 + (0.675f * f20), f19 + (0.65f * f20), f21 + (0.45f * f20));
        DrawHelper.lineToScaledY(this.handleX, 0.45f, this.centerY, this.path, this.centerX + (0.65f * this.handleX));
        Path path5 = this.path;
        float f22 = this.centerX;
        float f23 = this.handleX;
        float f24 = this.centerY;
        path5.quadTo(f22 + (0.625f * f23), f24 - (0.74f * f23), f22 + (0.375f * f23), f24 - (0.83f * f23));
        Path path6 = this.path;
        float f25 = this.centerX;
        float f26 = this.handleX;
        float f27 = this.centerY;
        path6.quadTo(f25 + (0.15f * f26), f27 - (0.93f * f26), f25 - (0.1f * f26), f27 - (0.965f * f26));
        Path path7 = this.path;
        float f28 = this.centerX;
        float f29 = this.handleX;
        float f30 = this.centerY;
        // Ends at (centerX − 0.625 handleX, centerY − 0.6 handleX), directly above the end of the
        // first curve, so close() only shuts a short vertical gap on the left.
        path7.cubicTo(f28 - (0.47f * f29), f30 - (1.02f * f29), f28 - (0.6f * f29), f30 - (0.85f * f29), f28 - (0.625f * f29), f30 - (0.6f * f29));
        this.path.close();
    }

    /**
     * The first argument is an inset fraction of the bounds width. The first string is the fill
     * colour and the second is the outline colour, both as hex without the leading '#'.
     * Color.parseColor throws IllegalArgumentException if either is not a valid colour. The
     * outline uses whatever strokeWidth the caller left in the field.
     */
    public final void drawShape(float f10, Canvas canvas, String str, String str2) {
        float width = this.bounds.width() * f10;
        RectF rectF = this.borderBounds;
        RectF rectF2 = this.bounds;
        // Shrinks borderBounds by the same amount on every side. For bounds 100 px wide and a
        // fraction of 0.18, the inset is 18 px, which leaves 64 px for borderWidthScaled.
        rectF.left = rectF2.left + width;
        rectF.top = rectF2.top + width;
        rectF.right = rectF2.right - width;
        rectF.bottom = rectF2.bottom - width;
        this.borderWidthScaled = rectF.width();
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(Color.parseColor('#' + str));
        buildOuterPath();
        // Outer outline and inner cutout share one path, filled with EVEN_ODD.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // drawInnerPath already draws the combined path once with the fill paint, so the next line
        // paints it a second time with the same paint.
        drawInnerPath(canvas);
        canvas.drawPath(this.path, this.fillPaint);
        this.path.reset();
        // The outline pass rebuilds both contours. buildOuterPath clears the path again, so
        // nothing is appended twice.
        buildOuterPath();
        drawInnerPath(canvas);
        // Switches the paint to stroke style with the second colour, which the helper receives
        // with "#" separately. drawInnerPath then draws again, so the next drawPath is a second
        // stroke over the same path.
        PaintHelper.applyStyleColor(Paint.Style.STROKE, this.fillPaint, "#", str2);
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        canvas.drawPath(this.path, this.fillPaint);
    }

    /**
     * Unlike buildOuterPath, this does not clear the path. It appends a second closed contour,
     * about 0.15 to 0.375 handleX across and ±0.325 handleX tall, and draws the whole path
     * immediately with the current paint. When it is called alone after a reset, only this contour
     * is drawn.
     */
    public final void drawInnerPath(Canvas canvas) {
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        DrawHelper.moveToScaledOffset(this.handleX, 0.2f, this.centerY, this.path, this.centerX - (this.handleX * 0.14f));
        Path path = this.path;
        float f10 = this.centerX;
        float f11 = this.handleX;
        float f12 = this.centerY;
        path.quadTo(f10 - (0.15f * f11), f12, f10 - (0.14f * f11), f12 + (0.2f * f11));
        Path path2 = this.path;
        float f13 = this.centerX;
        float f14 = this.handleX;
        float f15 = this.centerY;
        path2.quadTo(f13 - (0.125f * f14), f15 + (0.325f * f14), f13, f15 + (0.27f * f14));
        DrawHelper.lineToScaledOffset(this.handleX, 0.065f, this.centerY, this.path, this.centerX + (0.3f * this.handleX));
        Path path3 = this.path;
        float f16 = this.centerX;
        float f17 = this.handleX;
        float f18 = this.centerY;
        path3.quadTo(f16 + (0.375f * f17), f18, f16 + (0.3f * f17), f18 - (0.065f * f17));
        DrawHelper.lineToScaledY(this.handleX, 0.27f, this.centerY, this.path, this.centerX);
        Path path4 = this.path;
        float f19 = this.centerX;
        float f20 = this.handleX;
        float f21 = this.centerY;
        path4.quadTo(f19 - (0.13f * f20), f21 - (0.325f * f20), f19 - (0.14f * f20), f21 - (0.2f * f20));
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        Paint paint = this.fillPaint;
        RectF rectF = this.bounds;
        RectF rectF2 = this.bounds;
        // Slants the gradient by running it from a point on the top edge (derived from the centre
        // with factor 0.7) down to the bottom centre. CLAMP holds the end colours outside that
        // line.
        LinearGradient gradient = new LinearGradient(ViewUtils2.insetX(rectF, 0.7f, rectF.centerX()), this.bounds.top, this.bounds.centerX(), this.bounds.bottom, new int[]{Color.parseColor("#f100f7"), Color.parseColor("#ff0000")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        this.gradient = gradient;
        paint.setShader(gradient);
        // The corner radius is 22 % of the width, so 22 px on a 100 px icon. The same ratio is
        // used in drawBackground2.
        canvas.drawRoundRect(rectF2.left, rectF2.top, rectF2.right, rectF2.bottom, rectF2.width() * 0.22f, rectF2.width() * 0.22f, this.fillPaint);
        float resetPaintScaledWidth = DrawHelper.resetPaintScaledWidth(this.fillPaint, true, this.bounds, 0.13f);
        // Both offsets are negative and are subtracted from both edges, so borderBounds moves
        // right and down by 0.2 % of the height without changing size. That is 0.2 px on a 100 px
        // icon.
        float height = (-this.bounds.height()) * 0.002f;
        float height2 = (-this.bounds.height()) * 0.002f;
        RectF rectF3 = this.borderBounds;
        RectF rectF4 = this.bounds;
        rectF3.left = (rectF4.left + resetPaintScaledWidth) - height2;
        rectF3.top = (rectF4.top + resetPaintScaledWidth) - height;
        rectF3.right = (rectF4.right - resetPaintScaledWidth) - height2;
        rectF3.bottom = (rectF4.bottom - resetPaintScaledWidth) - height;
        this.borderWidthScaled = rectF3.width();
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(Color.parseColor("#FFFFFF"));
        buildOuterPath();
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerPath(canvas);
        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Fills the full emblem in the theme colour first, then paints only the inner contour with
        // the gradient on top.
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(Color.parseColor('#' + this.colorHex));
        buildOuterPath();
        drawInnerPath(canvas);
        canvas.drawPath(this.path, this.fillPaint);
        createStartGradient(this.borderBounds.centerX(), this.borderBounds.top, this.borderBounds.centerX(), this.borderBounds.bottom, 0.25f, 0.75f);
        this.fillPaint.setShader(this.gradient);
        this.path.reset();
        drawInnerPath(canvas);
        canvas.drawPath(this.path, this.fillPaint);
        // Clears the shader and style so later drawing does not inherit the gradient.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // A stroke straddles its edge. Insetting by just under half the stroke width keeps the
        // border stroke inside bounds.
        float f10 = this.strokeWidth * 0.49f;
        RectF rectF = this.borderBounds;
        RectF rectF2 = this.bounds;
        rectF.left = rectF2.left + f10;
        rectF.top = rectF2.top + f10;
        rectF.right = rectF2.right - f10;
        rectF.bottom = rectF2.bottom - f10;
        PaintHelper.resetPaint(this.fillPaint, true, "#ff0000");
        canvas.drawRoundRect(this.borderBounds, PaintHelper.applyStyleScaledWidth(this.fillPaint, Paint.Style.FILL, this.bounds, 0.22f), this.bounds.width() * 0.22f, this.fillPaint);
        PaintHelper.resetPaint(this.fillPaint, true, "#000000");
        this.fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(this.borderBounds, DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, this.fillPaint, this.bounds), this.bounds.width() * 0.22f, this.fillPaint);
        // Draws the emblem on top of the red background and black border, in a light fill with a
        // black outline.
        drawShape(0.18f, canvas, "ffebf0", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "f63e3f");
        // Sets the outline to 1.6 % of the width, which is 1.6 px on a 100 px icon, before drawing
        // the emblem.
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawShape(0.205f, canvas, "fff6ed", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String str) {
        this.strokeWidth = this.bounds.width() * 0.016f;
        // Only the outline colour comes from the caller. The fill is fixed.
        drawShape(0.125f, canvas, "e04731", str);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String str, String str2) {
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawShape(0.19f, canvas, str, str2);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String str, String str2) {
        drawColorFill(canvas, "fe747d");
        // Multiplies the current field in place rather than setting a fresh value. If nothing
        // resets strokeWidth in between, repeated calls keep shrinking it, for example 1.6 → 0.88
        // → 0.484.
        this.strokeWidth *= 0.55f;
        drawShape(0.19f, canvas, str, str2);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String str, String str2) {
        drawGridFrame(canvas, "aa272e", str2);
        // Scales the stroke in place after the grid frame is drawn, so its value depends on what
        // strokeWidth held before the call.
        this.strokeWidth *= 0.6f;
        drawShape(0.16f, canvas, str, str2);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(Color.parseColor('#' + this.colorHex));
        buildOuterPath();
        // The same fill as drawContent's white emblem, but in the theme colour, with EVEN_ODD so
        // the inner contour shows as a hole.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerPath(canvas);
        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing of the variant itself goes through drawIcon after the base view has drawn.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used. This only passes the fixed values 1 and 45 to setGradientSpec.
        setGradientSpec(1, 45);
    }
}
