/*
 * Draws a leaf-like icon: one closed path built from straight and quadratic segments, drawn once
 * as is and once turned 180 degrees about the shape centre, so the two copies together form a
 * point-symmetric figure. Every style hook sets the shared fields borderBounds, borderWidthScaled,
 * shapeCenterX and shapeCenterY, and drawLeafPath reads them to scale and place the path.
 * drawLeafLayers handles the framed styles by shrinking borderBounds and drawing both copies
 * filled, then both stroked. Some hooks reuse borderBounds or borderWidthScaled as an earlier hook
 * left them, so the superclass's call order matters.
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
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class LeafPathIcon extends GradientIconView {
    public LeafPathIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {

    }

    // Draws the leaf shape twice, the second copy rotated by 180 degrees, first filled and then stroked.
    public final void drawLeafLayers(float inset, Canvas canvas, String fillHex, String strokeHex) {
        RectF bounds = this.bounds;
        // The offset is a fraction of the width, taken off every side. For example, a width of 100
        // with inset 0.3 leaves an inner box 40 wide. borderBounds stays changed for later hooks.
        float offset = bounds.width() * inset;
        RectF inner = this.borderBounds;
        inner.left = bounds.left + offset;
        inner.top = bounds.top + offset;
        inner.right = bounds.right - offset;
        inner.bottom = bounds.bottom - offset;
        this.borderWidthScaled = inner.width();
        this.shapeCenterX = inner.centerX();
        this.shapeCenterY = inner.centerY();
        Paint paint = this.fillPaint;
        // The fill pass covers both copies before any stroke, so the outlines are drawn on top of
        // both fills.
        PaintHelper.setStyleAndHexColor(Paint.Style.FILL, paint, "#", fillHex);
        this.drawLeafPath(canvas);
        canvas.save();
        // The rotation pivot is the shape centre, so the turned copy lands opposite the first
        // about that point.
        canvas.rotate(180.0F, this.shapeCenterX, this.shapeCenterY);
        this.drawLeafPath(canvas);
        canvas.restore();
        paint.setColor(Color.parseColor("#" + strokeHex));
        paint.setStyle(Paint.Style.STROKE);
        // Outlines use the current strokeWidth, which callers set beforehand.
        paint.setStrokeWidth(this.strokeWidth);
        this.drawLeafPath(canvas);
        canvas.save();
        canvas.rotate(180.0F, this.shapeCenterX, this.shapeCenterY);
        this.drawLeafPath(canvas);
        canvas.restore();
    }

    public final void drawLeafPath(Canvas canvas) {
        // Centre and size are copied into locals once; every point below is the centre plus a
        // fraction of size.
        float centerX = this.shapeCenterX;
        float size = this.borderWidthScaled;
        float centerY = this.shapeCenterY;
        Path path = this.path;
        // path is a shared field, so it is cleared on each call before the outline is rebuilt.
        path.reset();
        // The path starts 0.585 size left of centre at centre height. For example, size 40 and
        // centre (50, 50) start it at (26.6, 50). Every quadTo point below has y at or above
        // centre height, and the last segment returns to this start.
        path.moveTo(this.shapeCenterX - 0.585F * this.borderWidthScaled, this.shapeCenterY);
        // DrawHelper.lineToScaledY adds a straight segment to the given x, with its y given as a
        // fraction of size measured from centerY.
        DrawHelper.lineToScaledY(size, 0.43F, centerY, path, centerX - 0.585F * size);
        path.quadTo(centerX - 0.55F * size, centerY - 0.69F * size, centerX - 0.27F * size, centerY - 0.75F * size);
        DrawHelper.lineToScaledY(size, 0.75F, centerY, path, centerX + 0.45F * size);
        path.quadTo(centerX + 0.54F * size, centerY - 0.75F * size, centerX + 0.6F * size, centerY - 0.675F * size);
        DrawHelper.lineToScaledY(size, 0.45F, centerY, path, centerX + 0.82F * size);
        path.quadTo(centerX + 0.88F * size, centerY - 0.37F * size, centerX + 0.87F * size, centerY - 0.275F * size);
        path.quadTo(centerX + 0.85F * size, centerY - 0.17F * size, centerX + 0.76F * size, centerY - 0.145F * size);
        DrawHelper.lineToScaledY(size, 0.145F, centerY, path, centerX - 0.15F * size);
        path.quadTo(centerX - 0.2F * size, centerY - 0.155F * size, centerX - 0.21F * size, centerY - 0.23F * size);
        DrawHelper.lineToScaledY(size, 0.28F, centerY, path, centerX - 0.21F * size);
        path.quadTo(centerX - 0.2F * size, centerY - 0.34F * size, centerX - 0.15F * size, centerY - 0.35F * size);
        DrawHelper.lineToScaledY(size, 0.35F, centerY, path, centerX + 0.3F * size);
        path.quadTo(centerX + 0.38F * size, centerY - 0.35F * size, centerX + 0.385F * size, centerY - 0.44F * size);
        path.quadTo(centerX + 0.38F * size, centerY - 0.54F * size, centerX + 0.3F * size, centerY - 0.54F * size);
        DrawHelper.lineToScaledY(size, 0.54F, centerY, path, centerX + 0.1F * size);
        DrawHelper.lineToScaledY(size, 0.61F, centerY, path, centerX + 0.1F * size);
        path.quadTo(centerX + 0.1F * size, centerY - 0.65F * size, centerX + 0.04F * size, centerY - 0.65F * size);
        DrawHelper.lineToScaledY(size, 0.65F, centerY, path, centerX - 0.04F * size);
        path.quadTo(centerX - 0.1F * size, centerY - 0.65F * size, centerX - 0.1F * size, centerY - 0.61F * size);
        DrawHelper.lineToScaledY(size, 0.54F, centerY, path, centerX - 0.1F * size);
        DrawHelper.lineToScaledY(size, 0.54F, centerY, path, centerX - 0.22F * size);
        path.quadTo(centerX - 0.385F * size, centerY - 0.5F * size, centerX - 0.395F * size, centerY - 0.33F * size);
        DrawHelper.lineToScaledY(size, 0.13F, centerY, path, centerX - 0.395F * size);
        path.quadTo(centerX - 0.395F * size, centerY - 0.06F * size, centerX - 0.45F * size, centerY - 0.02F * size);
        path.quadTo(centerX - 0.57F * size, centerY + 0.06F * size, centerX - 0.585F * size, centerY);

        // The path is closed and drawn with fillPaint as the caller configured it: style, colour
        // and any shader.
        path.close();
        canvas.drawPath(path, this.fillPaint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.fillPaint;
        // Green rounded square over the whole bounds, with corner radius 0.22 of the width.
        DrawHelper.setStyleAndColor(Paint.Style.FILL, paint, "#01d678");
        RectF bounds = this.bounds;
        canvas.drawRoundRect(bounds, bounds.width() * 0.22F, bounds.width() * 0.22F, paint);
        paint.setColor(Color.parseColor("#FFFFFF"));
        // borderBounds is not recomputed here; the leaf is sized at 0.8 of whatever box an earlier
        // hook left.
        RectF inner = this.borderBounds;
        this.borderWidthScaled = inner.width() * 0.8F;
        this.shapeCenterX = inner.centerX();
        this.shapeCenterY = inner.centerY();
        this.drawLeafPath(canvas);
        canvas.save();
        canvas.rotate(180.0F, this.shapeCenterX, this.shapeCenterY);
        this.drawLeafPath(canvas);
        canvas.restore();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF inner = this.borderBounds;
        // The gradient runs from 0.4 width left of centre to 0.4 right and 0.35 down. It uses the
        // borderWidthScaled left by the previous hook, since the value is only reassigned to 0.565
        // after setTriangleGradient.
        float startX = inner.centerX() - 0.4F * this.borderWidthScaled;
        float startY = inner.centerY();
        this.setTriangleGradient(startX, startY, inner.centerX() + this.borderWidthScaled * 0.4F, inner.centerY() + 0.35F * this.borderWidthScaled, 0, 1);
        Paint paint = this.fillPaint;
        paint.setColor(Color.parseColor("#" + this.colorHex));
        this.borderWidthScaled = inner.width() * 0.565F;
        this.shapeCenterX = inner.centerX();
        this.shapeCenterY = inner.centerY();
        this.drawLeafPath(canvas);
        // The shader is set only after the first copy is drawn, so the upright leaf keeps colorHex
        // and only the rotated one gets the gradient.
        paint.setShader(this.gradient);
        canvas.save();
        canvas.rotate(180.0F, this.shapeCenterX, this.shapeCenterY);
        this.drawLeafPath(canvas);
        canvas.restore();
        // The reset removes the shader so later hooks sharing fillPaint start plain.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // The frame is inset by just under half the stroke width so the centred outline stays
        // inside bounds.
        float inset = this.strokeWidth * 0.49F;
        RectF inner = this.borderBounds;
        inner.left = this.bounds.left + inset;
        inner.top = this.bounds.top + inset;
        inner.right = this.bounds.right - inset;
        inner.bottom = this.bounds.bottom - inset;
        Paint paint = this.fillPaint;
        paint.reset();
        paint.setAntiAlias(true);
        DrawHelper.setStyleAndColor(Paint.Style.FILL, paint, "#cce0ff");
        RectF bounds = this.bounds;
        float[] positions = new float[]{0F, 1F};
        // A light-to-darker blue gradient from the top-left corner towards (width / 2, 0.7
        // height), stored in gradient and passed to shaderRadius for the fill.
        gradient = new LinearGradient(bounds.left, bounds.top, bounds.width() / 2.0F, bounds.height() * 0.7F, new int[]{
                Color.parseColor("#cce0ff"),
                Color.parseColor("#3399ff")
        }, positions, Shader.TileMode.CLAMP);

        canvas.drawRoundRect(inner, PaintHelper.shaderRadius(paint, this.gradient, inner, 0.22F), inner.width() * 0.22F, paint);
        PaintHelper.setShadowPaint(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        float strokeRadius = DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22F, paint, inner);
        canvas.drawRoundRect(inner, strokeRadius, inner.width() * 0.22F, paint);
        // drawLeafLayers then replaces borderBounds with a box inset by 0.3 of the width and draws
        // white leaves with black outlines inside the frame.
        this.drawLeafLayers(0.3F, canvas, "FFFFFF", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.drawColoredBadge(canvas, "76cfe3");
        // strokeWidth is set first because drawLeafLayers strokes with it. At a width of 100 this
        // gives 2.2.
        this.strokeWidth = this.bounds.width() * 0.022F;
        this.drawLeafLayers(0.337F, canvas, "fff6ed", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String color) {
        this.strokeWidth = this.bounds.width() * 0.022F;
        this.drawLeafLayers(0.29F, canvas, "3a58b9", color);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String color1, String color2) {
        this.strokeWidth = this.bounds.width() * 0.022F;
        this.drawLeafLayers(0.325F, canvas, color1, color2);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String color1, String color2) {
        this.drawColorFill(canvas, "97d26f");
        this.strokeWidth = this.bounds.width() * 0.013F;
        this.drawLeafLayers(0.325F, canvas, color1, color2);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String accent, String base) {
        this.drawGridFrame(canvas, "616b75", base);
        this.strokeWidth = this.bounds.width() * 0.015F;
        this.drawLeafLayers(0.306F, canvas, accent, base);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = this.fillPaint;
        PaintUtils.appendHexColor(new StringBuilder().append("#"), this.secondaryColor, paint);
        RectF inner = this.borderBounds;
        this.borderWidthScaled = 0.58F * inner.width();
        // The first leaf's centre is nudged up and left. With an inner width of 50,
        // borderWidthScaled is 29, so the nudge is 0.145 left and 0.638 up.
        this.shapeCenterX = inner.centerX() - 0.005F * this.borderWidthScaled;
        this.shapeCenterY = inner.centerY() - 0.022F * this.borderWidthScaled;
        this.drawLeafPath(canvas);
        paint.setColor(Color.parseColor("#" + this.colorHex));
        canvas.save();
        // The canvas turns about the first centre, but the second leaf is then built around a
        // different centre (0.435 left and 1.914 up in the same example), so the rotated copy does
        // not sit exactly opposite the first.
        canvas.rotate(180.0F, this.shapeCenterX, this.shapeCenterY);
        this.shapeCenterX = inner.centerX() - this.borderWidthScaled * 0.015F;
        this.shapeCenterY = inner.centerY() - this.borderWidthScaled * 0.066F;
        this.drawLeafPath(canvas);
        canvas.restore();
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        RectF inner = this.borderBounds;
        // Both copies are redrawn at 0.565 of the inner width, with fillPaint in whatever state
        // the previous hook left it.
        this.borderWidthScaled = inner.width() * 0.565F;
        this.shapeCenterX = inner.centerX();
        this.shapeCenterY = inner.centerY();
        this.drawLeafPath(canvas);
        canvas.save();
        canvas.rotate(180.0F, this.shapeCenterX, this.shapeCenterY);
        this.drawLeafPath(canvas);
        canvas.restore();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }


}
