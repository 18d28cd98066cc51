/*
 * Draws an icon made of two stacked shapes, an upper outline and a lower band, inside a tile, in
 * several styles chosen by the overridden hooks of GradientIconView. buildTopPath and
 * buildBottomPath append geometry to the shared path field. Their coordinates are offsets from the
 * centre of borderBounds, scaled by the value passed in, which callers set to borderWidthScaled
 * (the inset rectangle's width). drawContent and drawIconLayers recompute borderBounds from bounds
 * before building, while drawOverlay, drawDecoration and drawFinishing reuse whatever borderBounds
 * and borderWidthScaled the last layout left. Callers reset the path before each build, and reset
 * the paint between the top and bottom fills so the gradient shader does not carry over.
 */
package app.icons2;

import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.icon.GradientIconView;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;

import util2.PaintUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

public final class ShapeIconView2 extends GradientIconView {

    public ShapeIconView2(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Appends the lower shape without resetting the path, so callers must reset first. It starts
     * and ends at (centerX - 0.495s, centerY + 0.3s), the same point where buildTopPath starts, so
     * the two shapes meet at the left. With s = 64 that point is (centerX - 31.68, centerY +
     * 19.2).
     */
    public final void buildBottomPath(float s) {
        Path path = this.path;
        RectF rect = this.borderBounds;
        float centerX = rect.centerX();
        float k495 = 0.495f * s;
        float centerY = rect.centerY();
        float k300 = 0.3f * s;
        path.moveTo(centerX - k495, centerY + k300);
        float leftX = rect.centerX() - k495;
        DrawHelper.lineToScaledY(s, 0.205f, rect.centerY(), path, leftX);
        float k2225X = rect.centerX() - 0.2225f * s;
        float centerY1 = rect.centerY();
        float k020 = 0.02f * s;
        // The helper receives the path, and its return value minus 0.1225s becomes this curve's
        // control x. The curve ends just left of and below centre, at (centerX - 0.03s, centerY +
        // 0.02s).
        path.quadTo(DrawHelper.lineToCenterX(centerY1, k020, path, k2225X, rect) - 0.1225f * s,
                0.1275f * s + rect.centerY(), rect.centerX() - 0.03f * s,
                rect.centerY() + k020);
        float centerX1 = rect.centerX();
        float k285 = 0.285f * s;
        DrawHelper.lineToScaledY(s, 0.245f, rect.centerY(), path, centerX1 + k285);
        float rightX = rect.centerX() + k285;
        float centerY2 = rect.centerY();
        float k400 = 0.4f * s;
        // Two nested helper calls receive the path, and their result minus 0.48s is the control x.
        // The curve then ends back at the starting corner, so the outline returns to where moveTo
        // began.
        path.quadTo(PathDrawUtils.lineToCenterYOffset(rect, k400, path,
                        DrawHelper.lineToCenterX(centerY2, k400, path, rightX, rect) - 0.395f * s) - s * 0.48f,
                rect.centerY() + k400,
                rect.centerX() - k495, rect.centerY() + k300);
        PathPaintHelper.closeToEdge(rect, path, rect.centerX() - k495);
    }

    /**
     * scale is the fraction of the bounds width inset on every side. For example, width 100 with
     * scale 0.18 gives padding 18, so the rectangle is 64 wide and every path coordinate scales by
     * 64. The method then makes three passes: the top shape filled, the bottom shape filled, and
     * both shapes stroked.
     */
    public final void drawIconLayers(Canvas canvas, String fillColor, String strokeColor, float scale,
                                     boolean useGradient) {
        RectF bounds = this.bounds;
        float padding = bounds.width() * scale;
        RectF rect = this.borderBounds;
        rect.left = bounds.left + padding;
        rect.top = bounds.top + padding;
        rect.right = bounds.right - padding;
        rect.bottom = bounds.bottom - padding;
        // Every path builder call below uses this width as its scale factor, so the shapes grow
        // and shrink with the inset rectangle.
        borderWidthScaled = rect.width();
        Paint paint = this.fillPaint;
        if (useGradient) {
            float[] positions = {0.0f, 1.0f};
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            // The gradient is stored in the shared field as well as set on the paint. It runs
            // vertically along the bounds centre line, from a helper-derived y to centerY,
            // clamping outside that span.
            paint.setShader(gradient = new LinearGradient(bounds.centerX(),
                    ViewUtils2.offsetByWidth(bounds, 0.4f, bounds.centerY()), bounds.centerX(), bounds.centerY(),
                    new int[]{Color.parseColor("#8800ff"), Color.parseColor("#d5b6f6")}, positions, mode));
        }
        Paint.Style style = Paint.Style.FILL;
        // The helper's return value becomes shapeCenterX, while shapeCenterY is taken directly
        // from the rectangle.
        shapeCenterX = PathPaintHelper.applyFill(paint, style, "#", fillColor, rect);
        shapeCenterY = rect.centerY();
        Path path = this.path;
        path.reset();
        buildTopPath(borderWidthScaled);
        canvas.drawPath(path, paint);
        // reset() drops the gradient shader and every paint flag, so anti-aliasing and the fill
        // style are set again before the solid bottom fill.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(style);
        paint.setColor(Color.parseColor("#" + fillColor));
        path.reset();
        buildBottomPath(borderWidthScaled);
        canvas.drawPath(path, paint);
        // Outline both shapes in a single stroke pass.
        path.reset();
        buildTopPath(borderWidthScaled);
        buildBottomPath(borderWidthScaled);
        // strokeWidth is read from the shared field here, which is why some callers assign it
        // before calling this method.
        PaintHelper.setStyleAndColor(Paint.Style.STROKE, paint, "#", strokeColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Appends the upper shape, from the shared left corner up to a top edge at centerY - 0.375s. A
     * shallow dip near the middle reaches centerY - 0.07s. The outline then runs across to the
     * right, down to centerY + 0.4s, and back to the start. With s = 64 the shape spans about 63
     * units across, and its top edge sits 24 above centre.
     */
    public final void buildTopPath(float s) {
        Path path = this.path;
        RectF rect = this.borderBounds;
        float centerX = rect.centerX();
        float k495 = 0.495f * s;
        float centerY = rect.centerY();
        float k300 = 0.3f * s;
        path.moveTo(centerX - k495, centerY + k300);
        float leftX = rect.centerX() - k495;
        float centerY1 = rect.centerY();
        float k375 = 0.375f * s;
        float controlX = PathDrawUtils.lineToDifference(centerY1, k375, path, leftX, rect);
        float k485 = 0.485f * s;
        float centerY2 = rect.centerY();
        float k4175 = 0.4175f * s;
        float centerX1 = rect.centerX();
        float k440 = 0.44f * s;
        path.quadTo(controlX - k485, centerY2 - k4175, centerX1 - k440, rect.centerY() - k375);
        float centerX2 = rect.centerX();
        float k070 = 0.07f * s;
        // The 0.0f * s term adds nothing, so the control x is exactly the helper's return value.
        path.quadTo(0.0f * s + PaintHelper.lineToNearCenter(rect, k070, path, centerX2 - k070),
                rect.centerY() - 0.015f * s,
                rect.centerX() + k070, rect.centerY() - k070);
        path.lineTo(rect.centerX() + k440, rect.centerY() - k375);
        path.quadTo(rect.centerX() + k485, rect.centerY() - k4175, rect.centerX() + k495, rect.centerY() - k375);
        float rightControlX = PathDrawUtils.lineToCenterYOffset(rect, k300, path, rect.centerX() + k495);
        float k480 = 0.48f * s;
        float centerY3 = rect.centerY();
        float k400 = 0.4f * s;
        float centerX3 = rect.centerX();
        float k395 = s * 0.395f;
        path.quadTo(rightControlX + k480, centerY3 + k400, centerX3 + k395, rect.centerY() + k400);
        path.quadTo(DrawHelper.lineToCenterOffsetX(rect, k400, path, rect.centerX() - k395, k480),
                rect.centerY() + k400,
                rect.centerX() - k495, rect.centerY() + k300);
        // Closing the subpath here makes a later moveTo, such as the one in buildBottomPath, begin
        // a separate subpath in the same Path.
        path.close();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Paints a white tile with corners at 22% of the width. It then overlays the two shapes,
        // inset 19% per side, with the top shape in the purple gradient and the bottom shape in
        // solid #8800ff, the gradient's start colour.
        Paint paint = this.fillPaint;
        PaintHelper.apply(paint, true, "#ffffff");
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        RectF bounds = this.bounds;
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);
        float[] positions = {0.0f, 1.0f};
        Shader.TileMode mode = Shader.TileMode.CLAMP;

        // Update border rectangle based on bounds dimensions.
        float paddingValue = bounds.width() * 0.19f;
        // Both offsets are multiplied by 0.0f, so the inset is the same padding on every side. For
        // example, width 100 gives a 62-wide rectangle.
        float yOffset = bounds.height() * 0.0f;
        float xOffset = bounds.height() * 0.0f;
        RectF rect = this.borderBounds;
        rect.left = bounds.left + paddingValue - xOffset;
        rect.top = bounds.top + paddingValue - yOffset;
        rect.right = bounds.right - paddingValue - xOffset;
        rect.bottom = bounds.bottom - paddingValue - yOffset;
        borderWidthScaled = rect.width();
        paint.setShader(gradient = new LinearGradient(bounds.centerX(),
                ViewUtils2.offsetByWidth(bounds, 0.4f, bounds.centerY()), bounds.centerX(), bounds.centerY(),
                new int[]{Color.parseColor("#8800ff"), Color.parseColor("#d5b6f6")}, positions, mode));
        paint.setStyle(style);
        shapeCenterX = rect.centerX();
        shapeCenterY = rect.centerY();

        // Draw shape using paths for geometric effect.
        Path clipPath = this.path;
        clipPath.reset();
        buildTopPath(borderWidthScaled);
        canvas.drawPath(clipPath, paint);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(style);
        paint.setColor(Color.parseColor("#8800ff"));
        clipPath.reset();
        buildBottomPath(borderWidthScaled);
        canvas.drawPath(clipPath, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = this.borderBounds;
        float centerX = rect.centerX();
        float centerY = rect.centerY();
        // The gradient spans from 0.1 scale units below centre to 0.5 above. For example, with
        // borderWidthScaled 64 it runs from centerY + 6.4 up to centerY - 32.
        createStartGradient(centerX, borderWidthScaled * 0.1f + centerY, rect.centerX(),
                rect.centerY() - borderWidthScaled * 0.5f, 0.0f, 1.0f);
        Paint paint = this.fillPaint;
        paint.setShader(this.gradient);
        Path path = this.path;
        path.reset();
        buildTopPath(borderWidthScaled);
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(true);
        // No explicit path.reset() precedes buildBottomPath here, so the path handling between the
        // two draws is left to applyColorAndReset.
        PaintHelper.applyColorAndReset(new StringBuilder("#"), this.colorHex, paint, path);
        buildBottomPath(borderWidthScaled);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // The tile is inset by just under half the stroke width. A stroke centred on the rectangle
        // edge then extends about to bounds and no further.
        float phi = strokeWidth * 0.49f;
        borderBounds.left = bounds.left + phi;
        borderBounds.top = bounds.top + phi;
        borderBounds.right = bounds.right - phi;
        borderBounds.bottom = bounds.bottom - phi;
        Paint paint = fillPaint;
        PaintHelper.apply(paint, true, "#ffebf0");
        canvas.drawRoundRect(borderBounds, PaintHelper.setStyleAndStroke(paint, Paint.Style.FILL, bounds, 0.22f),
                bounds.width() * 0.22f, paint);
        PaintHelper.apply(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        var w = DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, paint, bounds);
        canvas.drawRoundRect(borderBounds, w, bounds.width() * 0.22f, paint);
        // drawIconLayers rewrites borderBounds, so the tile must be drawn before this call.
        drawIconLayers(canvas, "9319ff", "000000", 0.18f, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "b28bfe");
        // The stroke width is set to 1.6% of the width before drawIconLayers reads it for the
        // outline pass. For example, width 100 gives 1.6.
        strokeWidth = bounds.width() * 0.016f;
        drawIconLayers(canvas, "fff6ed", "741a45", 0.205f, false);
    }

    @Override
    public final void drawLabel(Canvas canvas, String color) {
        // The same 1.6% stroke width is applied here, because the outline pass reads the field.
        strokeWidth = bounds.width() * 0.016f;
        drawIconLayers(canvas, "b2d0f4", color, 0.125f, false);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawIconLayers(canvas, fillColor, strokeColor, 0.19f, false);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawColorFill(canvas, "646d7b");
        drawIconLayers(canvas, fillColor, strokeColor, 0.19f, false);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String shadowColor, String strokeColor) {
        drawGridFrame(canvas, "616b75", strokeColor);
        // The shared stroke width is scaled in place after drawGridFrame runs, so the icon's
        // outline uses 60% of the width left by that call.
        strokeWidth = strokeWidth * 0.6f;
        drawIconLayers(canvas, shadowColor, strokeColor, 0.16f, false);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // Draws line details with round caps. The first group uses colorHex and lies mostly on the
        // right and lower side. The second group, built after the paint switches to
        // secondaryColor, lies mostly on the left. Neither group closes its subpaths.
        Paint paint = this.fillPaint;
        PaintUtils.applyColor(new StringBuilder("#"), this.colorHex, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float heightScaled = this.borderWidthScaled;
        Path path = this.path;
        path.reset();
        RectF rect = this.borderBounds;
        float centerX = rect.centerX();
        float k288 = 0.288f * heightScaled;
        DrawHelper.moveToScaledOffset(heightScaled, 0.15f, rect.centerY(), path, centerX + k288);
        float rectCenterX = rect.centerX() + k288;
        float centerY = rect.centerY();
        float k400 = heightScaled * 0.4f;
        float controlX = DrawHelper.lineToCenterX(centerY, k400, path, rectCenterX, rect);
        float k395 = 0.395f * heightScaled;
        float thirdCurveControlXb = PathDrawUtils.lineToCenterYOffset(rect, k400, path, controlX - k395);
        float thirdCurveYOffset = 0.48f * heightScaled;
        float thirdCurveControlY = rect.centerY() + k400;
        float centerX1 = rect.centerX();
        float halfSize = heightScaled * 0.5f;
        float centerY1 = rect.centerY();
        float k300 = heightScaled * 0.3f;
        path.quadTo(thirdCurveControlXb - thirdCurveYOffset, thirdCurveControlY, centerX1 - halfSize,
                centerY1 + k300);
        float leftX = rect.centerX() - halfSize;
        DrawHelper.lineToScaledY(heightScaled, 0.05f, rect.centerY(), path, leftX);
        float centerX2 = rect.centerX();
        float kInterp495 = 0.495f * heightScaled;
        DrawHelper.moveToScaledOffset(heightScaled, 0.31f, rect.centerY(), path, centerX2 + kInterp495);
        path.quadTo(PaintHelper.lineToNearCenterShifted(rect, k300, path, rect.centerX() + kInterp495,
                        thirdCurveYOffset),
                rect.centerY() + k400, rect.centerX() + k395, rect.centerY() + k400);
        path.lineTo(rect.centerX() + k300, rect.centerY() + k400);
        // The helper receives the canvas, path and paint before the colour changes. Its result is
        // then the prefix that secondaryColor is appended to for the next group.
        PaintHelper.applyColorAndReset(PaintHelper.drawPathAndStartHex(canvas, path, paint, "#"),
                this.secondaryColor, paint, path);

        // This group is built from several moveTo helper calls into the same path, so the separate
        // strokes are all drawn by the single drawPath at the end.
        float heightScaled2 = this.borderWidthScaled;
        float centerX3 = rect.centerX();
        float controlYOffset = heightScaled2 * 0.5f;
        DrawHelper.moveToScaledOffset(heightScaled2, 0.155f, rect.centerY(), path, centerX3 - controlYOffset);
        float kInterp2225X = rect.centerX() - 0.2225f * heightScaled2;
        DrawHelper.lineToScaledOffset(heightScaled2, 0.07f, rect.centerY(), path, kInterp2225X);
        float curveControlX = rect.centerX() - 0.1225f * heightScaled2;
        float curveControlY = 0.1275f * heightScaled2 + rect.centerY();
        float smallCurveAnchorX = rect.centerX();
        float smallCurveControlOffset = 0.03f * heightScaled2;
        path.quadTo(curveControlX, curveControlY, smallCurveAnchorX - smallCurveControlOffset,
                rect.centerY() + smallCurveControlOffset);
        float rightSegmentX = rect.centerX() + controlYOffset;
        DrawHelper.lineToScaledY(heightScaled2, 0.42f, rect.centerY(), path, rightSegmentX);
        float leftSegmentX = rect.centerX() - controlYOffset;
        DrawHelper.moveToScaledOffset(heightScaled2, 0.275f, rect.centerY(), path, leftSegmentX);
        float displayYOffset = rect.centerX() - controlYOffset;
        DrawHelper.lineToScaledY(heightScaled2, 0.4f, rect.centerY(), path, displayYOffset);
        float innerX = rect.centerX() - 0.1f * heightScaled2;
        DrawHelper.lineToScaledY(heightScaled2, 0.05f, rect.centerY(), path, innerX);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        Paint paint = this.fillPaint;
        // The top shape uses a colour string starting "#BF" followed by colorHex. The bottom shape
        // uses "#" followed by colorHex, so the two layers get different colour strings from the
        // same base.
        PaintUtils.applyColor(new StringBuilder("#BF"), this.colorHex, paint);
        Path path = this.path;
        path.reset();
        buildTopPath(this.borderWidthScaled);
        canvas.drawPath(path, paint);
        PaintHelper.applyColorAndReset(new StringBuilder("#"), this.colorHex, paint, path);
        buildBottomPath(this.borderWidthScaled);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so drawIcon paints on top of whatever it produced.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(1, 45);
    }
}
