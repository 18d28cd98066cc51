/*
 * Draws a square-ring icon in several styles on a GradientIconView. Each style override first sets
 * borderBounds by insetting or shifting the view's bounds, and then draws a square whose inner
 * contour becomes a hole. The square is drawn either rotated by 15 degrees about the border centre
 * or rotated by 7 degrees with rounded corners. The methods share the parent's path, fillPaint,
 * borderBounds, borderWidthScaled, strokeWidth and gradient fields. drawOverlay, drawDecoration
 * and drawFinishing take their geometry from whatever borderBounds an earlier call left behind.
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
import app.battery.ViewUtils2;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class RingIcon extends GradientIconView {


    public RingIcon(Context context, ThemeConfig themeConfig) {
        super(context,themeConfig);
    }
    /**
     * Insets borderBounds by insetRatio times the bounds width on every side, then draws a filled
     * ring in the colorA/colorB gradient and strokes it in colorC. With a width of 200 and a ratio
     * of 0.15, the inset is 30 and borderWidthScaled becomes 140. The colour arguments are hex
     * digits without a leading '#', because '#' is prefixed here.
     */
    public final void drawRingLayers(float insetRatio, Canvas canvas, String colorA, String colorB, String colorC) {
        // The value is used as an inset, not as a corner radius.
        float radius = bounds.width() * insetRatio;
        borderBounds.left = (bounds.left + radius);
        borderBounds.top = (bounds.top + radius);
        borderBounds.right = (bounds.right - radius);
        borderBounds.bottom = (bounds.bottom - radius);
        // getRect and getInnerRect read borderWidthScaled and the border centre, so these values
        // must be set before either helper is called.
        borderWidthScaled = borderBounds.width();
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        fillPaint.setStyle(Paint.Style.FILL);
        RectF rectF2 = bounds;
        // With colour stops at 0.6 and 1.0, colorA fills the first 60% of the gradient axis and
        // the blend toward colorB happens only in the last 40%.
        secondaryGradient = new LinearGradient(rectF2.left, rectF2.top, rectF2.centerX(), ViewUtils2.heightDivided(rectF2, 80.0f, 100.0f), new int[]{ViewUtils2.parseColorWithAlpha("#", colorA), ViewUtils2.parseColorWithAlpha("#", colorB)}, new float[]{0.6f, 1.0f}, Shader.TileMode.CLAMP);
        fillPaint.setShader(secondaryGradient);
        canvas.save();
        // The rotation turns about the border centre, so the ring turns in place. The save/restore
        // pair stops the rotation from reaching later drawing.
        canvas.rotate(15.0f, centerX, centerY);
        getRect();
        path.addRect(borderBounds, Path.Direction.CW);
        getInnerRect();
        // EVEN_ODD turns the inner contour from getInnerRect into a hole, so only the band between
        // the two squares is filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, fillPaint);
        canvas.restore();
        // reset drops the gradient shader, so the stroke pass draws in one solid colour.
        // Anti-aliasing has to be turned back on after the reset.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        // Color.parseColor accepts only #RRGGBB or #AARRGGBB, and any other colorC throws
        // IllegalArgumentException.
        fillPaint.setColor(Color.parseColor("#" + colorC));
        // The stroke pass repeats the same rotation so that the outline lines up with the filled
        // band.
        canvas.save();
        canvas.rotate(15.0f, centerX, centerY);
        path.addRect(borderBounds, Path.Direction.CW);
        getInnerRect();
        canvas.drawPath(path, fillPaint);
        canvas.restore();
    }
    /**
     * Draws the base tile as a gradient rounded rectangle using a corner ratio of 0.22. It then
     * places borderBounds inside the inset that the helper returns and fills a white-to-grey
     * rotated ring.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        PaintHelper.setupPaint(fillPaint, true, "#7882fe");
        fillPaint.setStyle(Paint.Style.FILL);
        RectF rectF = this.bounds;
        gradient = new LinearGradient(rectF.left, rectF.top,rectF.centerX(), rectF.height(), new int[]{Color.parseColor("#7d99a9"), Color.parseColor("#060607")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        // The value returned by the shader helper becomes the first radius argument of
        // drawRoundRectInset. The inset that helper returns positions borderBounds below.
        float shadowWidth = PaintHelper.applyShaderRadius(fillPaint,gradient,bounds,0.22f);
        float strokeInset = PaintHelper.drawRoundRectInset(canvas,bounds,shadowWidth,bounds.width() * 0.22f,fillPaint, 0.15f);

        // These nudges move the left edge out by 0.1% of the width and the top down by 1% of the
        // height. With a 200 by 200 view that is 0.2 and 2.
        float offsetX = bounds.width() * 0.001f;
        float offsetY = bounds.height() * 0.01f;
        borderBounds.left = (bounds.left + strokeInset - offsetX);
        borderBounds.top = (bounds.top + strokeInset + offsetY);
        borderBounds.right = (bounds.right - strokeInset);
        borderBounds.bottom = (bounds.bottom - strokeInset);
        borderWidthScaled = borderBounds.width();
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        // The same stop layout as drawRingLayers is used here, so white covers the first 60% of
        // the gradient axis.
        secondaryGradient = new LinearGradient(bounds.left, bounds.top, bounds.centerX(), ViewUtils2.heightDivided(bounds,80.0f, 100.0f), new int[]{Color.parseColor("#ffffff"), Color.parseColor("#8c9eaf")}, new float[]{0.6f, 1.0f}, Shader.TileMode.CLAMP);
        fillPaint.setShader(secondaryGradient);
        canvas.save();
        canvas.rotate(15.0f, centerX, centerY);
        getRect();
        path.addRect(borderBounds, Path.Direction.CW);
        getInnerRect();
        fillPaint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, fillPaint);
        canvas.restore();
        // Leaves fillPaint with only anti-aliasing set, so later passes start without a shader or
        // style.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }
    /**
     * Draws a rounded highlight square in colorHex, then draws the inner square on top using the
     * shader in the gradient field. The geometry comes from borderBounds as set by an earlier
     * pass.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        float startX = borderBounds.centerX() ;
        float startY = borderBounds.centerY() - (borderWidthScaled * 0.1F);
        float endX = borderBounds.centerX();
        float endY = borderBounds.centerY() + (borderWidthScaled * 0.1F);
        // The gradient axis runs vertically through the border centre and spans 10% of
        // borderWidthScaled above and below it. With a width of 140 that is 14 each way.
        this.createStartGradient(startX, startY, endX, endY, 0.0F, 1.0F);
        this.fillPaint.setColor(Color.parseColor("#" + this.colorHex));
        canvas.save();
        // This rotation turns about the centre of the view bounds, not the border centre, and uses
        // 7 degrees instead of 15.
        canvas.rotate(7.0F, this.bounds.centerX(), this.bounds.centerY());
        this.getRect();
        // Every corner radius is 4% of the bounds width, so the eight values are equal. With a
        // width of 200 each radius is 8.
        float topLeftX = bounds.width() * 0.04F;
        float topLeftY = bounds.width() * 0.04F;
        float topRightX = bounds.width() * 0.04F;
        float topRightY = bounds.width() * 0.04F;
        float bottomRightX = bounds.width() * 0.04F;
        float bottomRightY = bounds.width() * 0.04F;
        float bottomLeftX = bounds.width() * 0.04F;
        float bottomLeftY = bounds.width() * 0.04F;
        float[] radii = new float[]{topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, bottomLeftX, bottomLeftY};
        this.path.addRoundRect(this.highlightBounds, radii, Path.Direction.CW);
        // This draw runs before the shader is set, so the highlight uses the solid colorHex.
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setShader(this.gradient);
        // Clearing the path here makes the next draw cover only the inner square and not the
        // highlight again.
        this.path.reset();
        this.getInnerRect();
        canvas.drawPath(this.path, this.fillPaint);
        canvas.restore();
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
    }
    /**
     * Fills and strokes a gradient rounded tile, then draws the ring at an inset ratio of 0.15 in
     * white, grey and black.
     */
    @Override
    public final void drawBackground2(Canvas canvas) {
        // An inset of 0.49 times strokeWidth moves the rectangle in by just under half a stroke
        // width.
        float inset = strokeWidth * 0.49F;
        borderBounds.left = (this.bounds.left + inset);
        borderBounds.top = (this.bounds.top + inset);
        borderBounds.right = (this.bounds.right - inset);
        borderBounds.bottom = (this.bounds.bottom - inset);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        RectF rectF = this.bounds;
        gradient = new LinearGradient(rectF.left, rectF.top, ViewUtils2.widthScaled(rectF,30.0F, 100.0F), ViewUtils2.heightDivided(rectF,40.0F, 100.0F), new int[]{Color.parseColor("#9ba5b0"), Color.parseColor("#515161")}, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP);
        canvas.drawRoundRect(this.borderBounds, PaintHelper.applyShaderRadius(fillPaint,gradient,rectF,0.22F), rectF.width() * 0.22F, fillPaint);
        PaintHelper.setupPaint(fillPaint, true, "#000000");
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(this.borderBounds, DrawHelper.applyStrokeWidth(strokeWidth,0.22F,fillPaint,rectF), rectF.width() * 0.22F, fillPaint);
        // drawRingLayers overwrites borderBounds with its own inset, so the tile rectangle set
        // above is not kept.
        this.drawRingLayers(0.15F, canvas, "ffffff", "8c9eaf", "000000");
    }
    /**
     * Draws the badge first and then the ring at an inset ratio of 0.245.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        this.drawColoredBadge(canvas, "9ba5b0");
        // The new stroke width is set after the badge is drawn, so only the ring outline uses 2%
        // of the width. The value stays in the field for later passes.
        this.strokeWidth = this.bounds.width() * 0.02F;
        this.drawRingLayers(0.245F, canvas, "fff6ed", "fff6ed", "741a45");
    }
    /**
     * Sets a stroke width of 2% of the bounds width and draws the ring in grey at an inset ratio
     * of 0.172, outlined in the caller's colour.
     */
    @Override
    public final void drawLabel(Canvas canvas, String strokeColor) {
        this.strokeWidth = this.bounds.width() * 0.02F;
        this.drawRingLayers(0.172F, canvas, "8c9eaf", "8c9eaf", strokeColor);
    }
    /**
     * strokeWidth is left unchanged, so the outline keeps whatever width an earlier pass set.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String strokeColor) {
        this.drawRingLayers(0.228F, canvas, fillColor, fillColor, strokeColor);
    }
    /**
     * Fills the background with a fixed colour, then draws the ring at an inset ratio of 0.22 in
     * the caller's colours without changing strokeWidth.
     */
    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String strokeColor) {
        this.drawColorFill(canvas, "68b5ef");
        this.drawRingLayers(0.22F, canvas, fillColor, fillColor, strokeColor);
    }
    /**
     * Draws the grid frame before setting a stroke width of 1.5% of the bounds width, so that
     * width applies only to the ring.
     */
    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String strokeColor) {
        this.drawGridFrame(canvas, "49577f", strokeColor);
        this.strokeWidth = this.bounds.width() * 0.015F;
        this.drawRingLayers(0.19F, canvas, fillColor, fillColor, strokeColor);
    }


    /**
     * Draws two filled shapes inside borderBounds. The first is in colorHex and the second in
     * secondaryColor. Every coordinate is borderBounds.left, top, right or bottom offset by a
     * fraction of borderWidthScaled.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {

        // The path is reset after the colour is applied, so no contour from an earlier pass leaks
        // into this shape.
        PaintUtils.applyColor(new StringBuilder("#"), colorHex, fillPaint);
        path.reset();
        PaintHelper.moveToBelow(this.borderWidthScaled, 0.71F, this.borderBounds.top, path,
                this.borderBounds.right - 0.16F * this.borderWidthScaled);
        DrawHelper.lineToBelow(this.borderWidthScaled, 0.35F, this.borderBounds.top, path,
                this.borderBounds.right - this.borderWidthScaled * 0.03F);

        // The control point sits 1% past the right edge, which rounds the corner slightly outward.
        // With a width of 140 it lies 1.4 beyond the edge.
        float edgeX = this.borderBounds.right + this.borderWidthScaled * 0.01F;
        float edgeY = this.borderBounds.top + this.borderWidthScaled * 0.27F;
        float targetX = this.borderBounds.right - this.borderWidthScaled * 0.04F;
        float targetY = this.borderBounds.top + this.borderWidthScaled * 0.25F;
        path.quadTo(edgeX, edgeY, targetX, targetY);

        DrawHelper.lineToBelow(this.borderWidthScaled, 0.03F, this.borderBounds.top, path,
                this.borderBounds.right - this.borderWidthScaled * 0.65F);

        // The control point lies 1% above the top edge and rounds the upper-left turn of the
        // outline.
        float cx2 = this.borderBounds.right - this.borderWidthScaled * 0.72F;
        float cy2 = this.borderBounds.top - this.borderWidthScaled * 0.01F;
        float tx2 = this.borderBounds.left + this.borderWidthScaled * 0.25F;
        float ty2 = this.borderBounds.top + this.borderWidthScaled * 0.04F;
        path.quadTo(cx2, cy2, tx2, ty2);

        DrawHelper.lineToBelow(this.borderWidthScaled, 0.04F, this.borderBounds.top, path,
                this.borderBounds.left + this.borderWidthScaled * 0.25F);
        DrawHelper.lineToBelow(this.borderWidthScaled, 0.65F, this.borderBounds.top, path,
                this.borderBounds.left + this.borderWidthScaled * 0.025F);

        // The control point lies 1% outside the left edge and bends the outline near 72% of the
        // height.
        float qx1 = this.borderBounds.left - this.borderWidthScaled * 0.01F;
        float qy1 = this.borderBounds.top + this.borderWidthScaled * 0.72F;
        float qewX1 = this.borderBounds.left + this.borderWidthScaled * 0.04F;
        float qewY1 = this.borderBounds.top + this.borderWidthScaled * 0.74F;
        path.quadTo(qx1, qy1, qewX1, qewY1);

        DrawHelper.lineToAbove(this.borderWidthScaled, 0.025F, this.borderBounds.bottom, path,
                this.borderBounds.left + this.borderWidthScaled * 0.65F);

        // The control point lies 1% below the bottom edge and rounds the lower corner before the
        // final segment.
        float controlX = this.borderBounds.left + this.borderWidthScaled * 0.72F;
        float controlY = this.borderBounds.bottom + this.borderWidthScaled * 0.01F;
        float endX = this.borderBounds.left + this.borderWidthScaled * 0.74F;
        float endY = this.borderBounds.bottom - this.borderWidthScaled * 0.04F;
        path.quadTo(controlX, controlY, endX, endY);

        DrawHelper.lineToAbove(this.borderWidthScaled, 0.13F, this.borderBounds.bottom, path,
                this.borderBounds.left + this.borderWidthScaled * 0.78F);

        // Vẽ hình đầu, đổi sang màu phụ rồi bắt đầu hình thứ hai
        PaintHelper.applyColorResetPath(PaintHelper.drawPathStartColor(canvas, path, fillPaint, "#"), secondaryColor, fillPaint, path);
        // The second shape's coordinates stay between 27% and 72% of borderWidthScaled, so it lies
        // inside the first shape.
        PaintHelper.moveToBelow(this.borderWidthScaled, 0.7F, this.borderBounds.top, path, this.borderBounds.left + this.borderWidthScaled * 0.55F);
        DrawHelper.lineToBelow(this.borderWidthScaled, 0.61F, this.borderBounds.top, path, this.borderBounds.left + this.borderWidthScaled * 0.33F);
        path.quadTo(this.borderBounds.left + this.borderWidthScaled * 0.28F, this.borderBounds.top + this.borderWidthScaled * 0.59F, this.borderBounds.left + this.borderWidthScaled * 0.31F, this.borderBounds.top + this.borderWidthScaled * 0.52F);
        DrawHelper.lineToBelow(this.borderWidthScaled, 0.34F, this.borderBounds.top, path, this.borderBounds.left + this.borderWidthScaled * 0.38F);
        path.quadTo(this.borderBounds.left + this.borderWidthScaled * 0.41F, this.borderBounds.top + this.borderWidthScaled * 0.27F, this.borderBounds.left + this.borderWidthScaled * 0.505F, this.borderBounds.top + this.borderWidthScaled * 0.32F);
        DrawHelper.lineToBelow(this.borderWidthScaled, 0.385F, this.borderBounds.top, path, this.borderBounds.left + this.borderWidthScaled * 0.66F);
        path.quadTo(this.borderBounds.left + this.borderWidthScaled * 0.71F, this.borderBounds.top + this.borderWidthScaled * 0.41F, this.borderBounds.left + this.borderWidthScaled * 0.69F, this.borderBounds.top + this.borderWidthScaled * 0.47F);
        DrawHelper.lineToBelow(this.borderWidthScaled, 0.65F, this.borderBounds.top, path, this.borderBounds.left + this.borderWidthScaled * 0.62F);
        path.quadTo(this.borderBounds.left + this.borderWidthScaled * 0.6F, this.borderBounds.top + this.borderWidthScaled * 0.72F, this.borderBounds.left + this.borderWidthScaled * 0.55F, this.borderBounds.top + this.borderWidthScaled * 0.7F);
        // Closing the path joins the last curve back to the starting point at 55% across and 70%
        // down.
        path.close();
        canvas.drawPath(this.path, this.fillPaint);
    }


    /**
     * Appends a four-point contour to path without resetting it. Its x-coordinates lie at the
     * border centre plus or minus 10% of borderWidthScaled, and the helpers place each point
     * relative to centerY. With a width of 140 the x range is centre minus 14 to centre plus 14.
     */
    private void getInnerRect() {
        DrawHelper.moveToAbove(this.borderWidthScaled, 0.1F, this.borderBounds.centerY(), this.path, this.borderBounds.centerX() - this.borderWidthScaled * 0.1F);
        DrawHelper.lineToAbove(this.borderWidthScaled, 0.1F, this.borderBounds.centerY(), this.path, this.borderBounds.centerX() + this.borderWidthScaled * 0.1F);
        DrawHelper.lineToBelow(this.borderWidthScaled, 0.1F, this.borderBounds.centerY(), this.path, this.borderBounds.centerX() + this.borderWidthScaled * 0.1F);
        PaintHelper.lineToBelowEnd(this.borderWidthScaled, 0.1F, this.borderBounds.centerY(), this.path, this.borderBounds.centerX() - this.borderWidthScaled * 0.1F);
    }
    /**
     * Resets path and sets highlightBounds to borderBounds inset by 5% of borderWidthScaled on
     * each side, which is 7 for a width of 140. Callers must run it before adding contours,
     * because it clears them.
     */
    private void getRect() {
        this.path.reset();
        this.highlightBounds.set(this.borderBounds.left + this.borderWidthScaled * 0.05F,
                this.borderBounds.top + this.borderWidthScaled * 0.05F,
                this.borderBounds.right - this.borderWidthScaled * 0.05F,
                this.borderBounds.bottom - this.borderWidthScaled * 0.05F);
    }

    /**
     * Fills the 7-degree rotated rounded square with its inner square as a hole, using whatever
     * colour or shader the caller left on fillPaint.
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        canvas.save();
        canvas.rotate(7.0F, this.bounds.centerX(), this.bounds.centerY());
        this.getRect();
        this.path.addRoundRect(this.highlightBounds,
                new float[]{this.bounds.width() * 0.04F,
                        this.bounds.width() * 0.04F,
                        this.bounds.width() * 0.04F,
                        this.bounds.width() * 0.04F,
                        this.bounds.width() * 0.04F,
                        this.bounds.width() * 0.04F,
                        this.bounds.width() * 0.04F,
                        this.bounds.width() * 0.04F},
                Path.Direction.CW);
        this.getInnerRect();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, this.fillPaint);
        canvas.restore();
    }

    /**
     * Ignores the canvas and only passes two fixed values to setGradientSpec.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(43, 45);
    }

    /**
     * The parent draws first, so drawIcon paints on top of its output.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
