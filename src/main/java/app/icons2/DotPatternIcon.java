/*
 * Draws a dot-ring icon: seven rotated ovals set on a circle around a shape centre, layered over
 * rounded-square backgrounds in several styles. Each style method sets the shared fields
 * borderBounds, borderWidthScaled, shapeCenterX and shapeCenterY, then calls drawDots, which reads
 * them to place and size every oval. drawLayers is the common path for the framed styles: it
 * shrinks borderBounds inside bounds and draws the ring twice, first filled and then stroked.
 * Several methods read borderBounds or borderWidthScaled as an earlier call left them, so the
 * order in which the superclass calls these hooks matters.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.icon2.PathPaintHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class DotPatternIcon extends GradientIconView {
    /**
     * Does nothing for this icon.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
    }

    public DotPatternIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    // Draws a ring of seven rotated ovals around (shapeCenterX, shapeCenterY).
    public final void drawDots(Canvas canvas) {
        // Angle starts at -2 and steps by 51.45 while below 320, giving -2, 49.45, 100.9, 152.35,
        // 203.8, 255.25, 306.7; the next value, 358.15, stops the loop.
        float angle = -2.0F;
        float rotation = -22.0F;
        while (((double) angle) < 320) {
            // Each dot sits at the loop angle plus 15, so the first dot is at 13.
            this.dotAngle = angle + 15;
            // The dot centre is taken from the helpers with a distance of 0.575 of
            // borderWidthScaled from the shape centre. For example, a width of 44 gives a distance
            // of 25.3 and an elementRadius of 8.8. The y coordinate is kept in glowRadius.
            this.centerXScaled = (float) PathPaintHelper.cosOffset(this.dotAngle, this.borderWidthScaled * 0.575F, this.shapeCenterX);
            this.glowRadius = (float) PathPaintHelper.sinOffset(this.dotAngle, this.borderWidthScaled * 0.575F, this.shapeCenterY);
            this.elementRadius = this.borderWidthScaled * 0.2F;
            // The save and restore around each rotation stop one dot's turn from adding to the
            // next one's.
            canvas.save();
            canvas.rotate(rotation, this.centerXScaled, this.glowRadius);
            // The oval spans 2.67 elementRadius across (1.36 left, 1.31 right) and 1.8
            // elementRadius down. It is drawn with fillPaint as the caller left it.
            canvas.drawOval(this.centerXScaled - this.elementRadius * 1.36F, this.glowRadius - this.elementRadius * 0.9F, this.centerXScaled + this.elementRadius * 1.31F, this.glowRadius + this.elementRadius * 0.9F, this.fillPaint);
            canvas.restore();
            angle += 51.45F;
            // Rotation grows by 51 per dot against 51.45 for the angle, so each oval's tilt drifts
            // slightly away from its position on the ring.
            rotation += 51F;
        }
    }

    public final void drawLayers(float inset, Canvas canvas, String fillHex, String strokeHex) {
        RectF bounds = this.bounds;
        // The offset comes from the width only and is taken off all four sides. For example,
        // bounds 100 wide with inset 0.28 give an offset of 28 and an inner box 44 wide. This
        // overwrites borderBounds, which later hooks read.
        float offset = bounds.width() * inset;
        RectF inner = this.borderBounds;
        inner.left = bounds.left + offset;
        inner.top = bounds.top + offset;
        inner.right = bounds.right - offset;
        inner.bottom = bounds.bottom - offset;
        // The ring size and centre come from the inner box just computed.
        this.borderWidthScaled = inner.width();
        this.shapeCenterX = inner.centerX();
        this.shapeCenterY = inner.centerY();
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        // Colours are given without the leading '#'. Color.parseColor throws
        // IllegalArgumentException on a malformed value.
        paint.setColor(Color.parseColor("#" + fillHex));
        this.drawDots(canvas);
        // The second pass draws the outline over the same ovals, using strokeWidth. Callers
        // therefore set strokeWidth before calling.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setColor(Color.parseColor("#" + strokeHex));
        this.drawDots(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.fillPaint;
        Paint.Style fillStyle = Paint.Style.FILL;
        DrawHelper.setStyleAndColor(fillStyle, paint, "#ffffff");
        RectF bounds = this.bounds;
        // White rounded square over the whole bounds, with corner radius 0.22 of the width.
        canvas.drawRoundRect(bounds, bounds.width() * 0.22F, bounds.width() * 0.22F, paint);
        // Reset clears the shader and style left by earlier drawing before the gradient is set up.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(fillStyle);
        paint.setColor(Color.parseColor("#ff00fb"));
        float[] positions = new float[]{0F, 1F};
        // A vertical two-stop gradient between points that ViewUtils2 derives from 0.2 of the
        // height near the top and bottom edges. It is stored in gradient and set as the shader, so
        // it colours the ring rather than the plain colour set just before.
        gradient = new LinearGradient(bounds.centerX(), ViewUtils2.heightScaledPlus(bounds, 0.2F, bounds.top), bounds.centerX(), ViewUtils2.subtractHeightScaled(bounds, 0.2F, bounds.bottom), new int[]{Color.parseColor("#ff00fb"), Color.parseColor("#8000fe")}, positions, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        // borderBounds is not recomputed here; it keeps whatever rectangle the last drawLayers or
        // drawBackground2 call left.
        RectF inner = this.borderBounds;
        this.borderWidthScaled = inner.width() * 0.8F;
        this.shapeCenterX = inner.centerX();
        this.shapeCenterY = inner.centerY();
        this.drawDots(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF inner = this.borderBounds;
        float startX = inner.centerX();
        // The gradient endpoints use the borderWidthScaled left by the previous hook, because it
        // is only reassigned to 0.62 below, after setTriangleGradient.
        float startY = inner.centerY() - this.borderWidthScaled * 0.25F;
        float endX = inner.centerX();
        float centerY = inner.centerY();
        this.setTriangleGradient(startX, startY, endX, 0.25F * this.borderWidthScaled + centerY, 0, 1);
        Paint paint = this.fillPaint;
        paint.setColor(Color.parseColor("#" + this.colorHex));
        this.borderWidthScaled = inner.width() * 0.62F;
        this.shapeCenterX = inner.centerX();
        this.shapeCenterY = inner.centerY();
        // Full ring in colorHex first; the gradient ovals are drawn over it next.
        this.drawDots(canvas);

        // Overdraw every second oval of the ring with the gradient
        paint.setShader(this.gradient);
        float angle = -2.0F;
        float rotation = -22.0F;
        float index = 1.0F;
        // The bound of 260 gives six passes (angles -2 to 255.25), one fewer than drawDots. With
        // index 1 to 6, only ovals 2, 4 and 6 pass the even test. Positions and tilts repeat
        // drawDots exactly, so these ovals cover ones already drawn.
        while (((double) angle) < 260) {
            this.dotAngle = angle + 15;
            this.centerXScaled = (float) PathPaintHelper.cosOffset(this.dotAngle, this.borderWidthScaled * 0.575F, this.shapeCenterX);
            this.glowRadius = (float) PathPaintHelper.sinOffset(this.dotAngle, this.borderWidthScaled * 0.575F, this.shapeCenterY);
            this.elementRadius = this.borderWidthScaled * 0.2F;
            canvas.save();
            canvas.rotate(rotation, this.centerXScaled, this.glowRadius);
            if (index % 2.0F == 0.0F) {
                canvas.drawOval(this.centerXScaled - this.elementRadius * 1.36F, this.glowRadius - this.elementRadius * 0.9F, this.centerXScaled + this.elementRadius * 1.31F, this.glowRadius + this.elementRadius * 0.9F, paint);
            }

            canvas.restore();
            angle += 51.45F;
            rotation += 51F;
            index += 1;
        }

        // The reset drops the gradient shader so it does not leak into later hooks that share
        // fillPaint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // The frame is inset by just under half the stroke width. Because a stroke is centred on
        // its path, this keeps the outline inside bounds.
        float inset = this.strokeWidth * 0.49F;
        RectF inner = this.borderBounds;
        inner.left = this.bounds.left + inset;
        inner.top = this.bounds.top + inset;
        inner.right = this.bounds.right - inset;
        inner.bottom = this.bounds.bottom - inset;
        Paint paint = this.fillPaint;
        paint.reset();
        paint.setAntiAlias(true);
        DrawHelper.setStyleAndColor(Paint.Style.FILL, paint, "#ff9999");
        RectF bounds = this.bounds;
        float[] positions = new float[]{0F, 1F};
        // The gradient runs from the top-left corner towards (width / 2, 0.7 height). These are
        // sizes, not offsets from bounds.left and bounds.top.
        LinearGradient background = new LinearGradient(bounds.left, bounds.top, bounds.width() / 2.0F, bounds.height() * 0.7F, new int[]{
                Color.parseColor("#ff9999"),
                Color.parseColor("#ffccff")
        }, positions, Shader.TileMode.CLAMP);
        gradient = background;
        // The x corner radius comes from PaintHelper.shaderRadius, which is also handed the paint
        // and the gradient. The y radius is 0.22 of the inner width.
        float fillRadius = PaintHelper.shaderRadius(paint, background, inner, 0.22F);
        canvas.drawRoundRect(inner, fillRadius, inner.width() * 0.22F, paint);
        PaintHelper.setShadowPaint(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        // The outline is drawn after the shadow is set and the style switched to STROKE, with the
        // x radius returned by applyStrokeWidth.
        float strokeRadius = DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22F, paint, inner);
        canvas.drawRoundRect(inner, strokeRadius, inner.width() * 0.22F, paint);
        // drawLayers then replaces borderBounds with a box inset by 0.28 of the width and draws a
        // purple ring with black outlines inside the frame.
        this.drawLayers(0.28F, canvas, "9966ff", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.drawColoredBadge(canvas, "b28bfe");
        // strokeWidth must be set before drawLayers, which strokes with it. At a width of 100 this
        // gives 1.8.
        this.strokeWidth = this.bounds.width() * 0.018F;
        this.drawLayers(0.322F, canvas, "f63e3f", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String color) {
        this.strokeWidth = this.bounds.width() * 0.018F;
        this.drawLayers(0.272F, canvas, "e04731", color);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String color1, String color2) {
        this.strokeWidth = this.bounds.width() * 0.018F;
        this.drawLayers(0.31F, canvas, color1, color2);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String color1, String color2) {
        this.drawColorFill(canvas, "f4c2a1");
        this.strokeWidth = this.bounds.width() * 0.015F;
        this.drawLayers(0.31F, canvas, color1, color2);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String accent, String base) {
        this.drawGridFrame(canvas, "b0e6e2", base);
        this.strokeWidth = this.bounds.width() * 0.017F;
        this.drawLayers(0.29F, canvas, accent, base);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = this.fillPaint;
        // Half of the current strokeWidth is applied. The paint style is not changed here, so it
        // is whatever earlier drawing left.
        paint.setStrokeWidth(this.strokeWidth / 2.0F);
        PaintUtils.appendHexColor(new StringBuilder().append("#"), this.colorHex, paint);
        RectF inner = this.borderBounds;
        this.borderWidthScaled = 0.68F * inner.width();
        this.shapeCenterX = inner.centerX();
        this.shapeCenterY = inner.centerY();
        // Full ring in colorHex; the even-numbered ovals are then redrawn in secondaryColor by the
        // loop below, which works the same way as the one in drawOverlay.
        this.drawDots(canvas);

        // Overdraw every second oval of the ring with the secondary color
        PaintUtils.appendHexColor(new StringBuilder().append("#"), this.secondaryColor, paint);
        float angle = -2.0F;
        float rotation = -22.0F;
        float index = 1.0F;
        while (((double) angle) < 260) {
            this.dotAngle = angle + 15;
            this.centerXScaled = (float) PathPaintHelper.cosOffset(this.dotAngle, this.borderWidthScaled * 0.575F, this.shapeCenterX);
            this.glowRadius = (float) PathPaintHelper.sinOffset(this.dotAngle, this.borderWidthScaled * 0.575F, this.shapeCenterY);
            this.elementRadius = this.borderWidthScaled * 0.2F;
            canvas.save();
            canvas.rotate(rotation, this.centerXScaled, this.glowRadius);
            if (index % 2.0F == 0.0F) {
                canvas.drawOval(this.centerXScaled - this.elementRadius * 1.36F, this.glowRadius - this.elementRadius * 0.9F, this.centerXScaled + this.elementRadius * 1.31F, this.glowRadius + this.elementRadius * 0.9F, this.fillPaint);
            }

            canvas.restore();
            angle += 51.45F;
            rotation += 51F;
            index += 1;
        }
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        RectF inner = this.borderBounds;
        // The ring is redrawn at 0.62 of the inner width, with fillPaint in whatever state the
        // previous hook left it.
        this.borderWidthScaled = inner.width() * 0.62F;
        this.shapeCenterX = inner.centerX();
        this.shapeCenterY = inner.centerY();
        this.drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    /** Angle, centre x and size of the dot being drawn. */
    public float dotAngle, centerXScaled, elementRadius;
}
