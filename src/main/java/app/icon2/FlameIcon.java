/*
 * Draws an icon made of two curved shapes in several colour variants on a rounded-square
 * background. Each variant sets borderBounds and borderWidthScaled, then drawInnerPath and
 * drawOuterPath trace curves scaled by borderWidthScaled around the box centre and paint them at
 * once with the shared fillPaint. drawInnerPath recomputes centerX2 and centerY2 from borderBounds
 * while drawOuterPath only reads them, so the inner shape must be drawn first unless the caller
 * sets the centre itself, as drawOverlay does. Colour, style and shader are set by callers and
 * carry over between calls.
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

public final class FlameIcon extends GradientIconView {

    public FlameIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Fills two shapes in turn with fillPaint as it stands. The first is an open chain of seven
     * quadratic curves ending at (cx + 0.298·bw, cy + 0.305·bw), which a fill closes implicitly;
     * the second is a single curve closed by a straight chord. With bw = 91 that end point is (cx
     * + 27.1, cy + 27.8).
     */
    public final void drawOuterPath(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float cx = this.centerX2;
        float bw0 = this.borderWidthScaled;
        PaintHelper.moveToScaledY(bw0, 0.305f, this.centerY2, path, cx + (0.298f * bw0));
        float bw = this.borderWidthScaled;
        float cy = this.centerY2;
        path.quadTo(cx + (0.315f * bw), cy + (0.37f * bw), cx + (0.302f * bw), cy + (0.443f * bw));
        float bw2 = this.borderWidthScaled;
        float cy2 = this.centerY2;
        path.quadTo(cx + (0.26f * bw2), cy2 + (0.135f * bw2), cx + (0.01f * bw2), cy2 + (0.075f * bw2));
        float bw3 = this.borderWidthScaled;
        float cy3 = this.centerY2;
        path.quadTo(cx - (0.28f * bw3), (0.04f * bw3) + cy3, cx - (0.424f * bw3), cy3 - (0.127f * bw3));
        float bw4 = this.borderWidthScaled;
        float cy4 = this.centerY2;
        path.quadTo(cx - (0.445f * bw4), cy4 + (0.37f * bw4), cx + (0.22f * bw4), cy4 + (0.44f * bw4));
        float bw5 = this.borderWidthScaled;
        float cy5 = this.centerY2;
        path.quadTo(cx - (0.605f * bw5), cy5 + (0.45f * bw5), cx - (0.46f * bw5), cy5 - (0.274f * bw5));
        float bw6 = this.borderWidthScaled;
        float cy6 = this.centerY2;
        path.quadTo(cx - (0.35f * bw6), cy6 - (0.065f * bw6), cx - (0.017f * bw6), (0.007f * bw6) + cy6);
        float bw7 = this.borderWidthScaled;
        float cy7 = this.centerY2;
        path.quadTo(cx + (0.26f * bw7), cy7 + (0.1f * bw7), cx + (0.298f * bw7), cy7 + (0.305f * bw7));
        canvas.drawPath(path, this.fillPaint);
        // Clearing the path after the first draw makes the second shape paint on its own instead
        // of being drawn again together with the first.
        path.reset();
        float bw8 = this.borderWidthScaled;
        float cy8 = this.centerY2;
        DrawHelper.moveToScaledOffset(bw8, 0.176f, cy8, path, cx + (0.257f * bw8));
        float bw9 = this.borderWidthScaled;
        float cx2 = this.centerX2;
        float cy9 = this.centerY2;
        path.quadTo(cx2 + (0.19f * bw9), cy9 - (0.128f * bw9), cx2 + (0.168f * bw9), cy9 - (0.241f * bw9));
        path.close();
        canvas.drawPath(path, this.fillPaint);
    }

    /**
     * Lays out the box and draws both shapes twice, filled in colour str and then outlined in str2
     * at strokeWidth. f10 insets bounds by that fraction of its width on all four sides; with
     * bounds 100 wide and f10 = 0.045 the box is 91 wide, the value both path methods scale by.
     */
    public final void drawFlame(float f10, Canvas canvas, String str, String str2) {
        RectF rectF = this.bounds;
        float width = rectF.width() * f10;
        this.borderBounds.left = rectF.left + width;
        this.borderBounds.top = rectF.top + width;
        this.borderBounds.right = rectF.right - width;
        this.borderBounds.bottom = rectF.bottom - width;
        this.borderWidthScaled = this.borderBounds.width();
        Paint paint = this.fillPaint;
        PaintHelper.setStyleAndColor(Paint.Style.FILL, paint, "#", str);
        drawInnerPath(canvas);
        drawOuterPath(canvas);
        paint.setColor(Color.parseColor("#" + str2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        drawInnerPath(canvas);
        drawOuterPath(canvas);
    }

    /**
     * Rebuilds the path as one closed contour of quadratic curves and short lines and paints it in
     * fillPaint's current style. Every coordinate is an offset from the centre times
     * borderWidthScaled, so the figure scales with the box and stays centred in it.
     */
    public final void drawInnerPath(Canvas canvas) {
        RectF rectF = this.borderBounds;
        this.centerX2 = rectF.centerX();
        this.centerY2 = rectF.centerY();
        Path path = this.path;
        path.reset();
        float cx = this.centerX2;
        float bw0 = this.borderWidthScaled;
        DrawHelper.moveToScaledOffset(bw0, 0.24f, this.centerY2, path, cx - (bw0 * 0.09f));
        float bw = this.borderWidthScaled;
        float cy = this.centerY2;
        path.quadTo(cx - (0.18f * bw), cy - (0.34f * bw), cx - (0.192f * bw), cy - (0.43f * bw));
        float bw2 = this.borderWidthScaled;
        float cy2 = this.centerY2;
        path.quadTo(cx - (0.3f * bw2), cy2 - (0.22f * bw2), cx - (0.142f * bw2), cy2 - (0.051f * bw2));
        float bw3 = this.borderWidthScaled;
        float cy3 = this.centerY2;
        path.quadTo(cx - (0.035f * bw3), cy3 - (0.27f * bw3), cx + (0.1f * bw3), cy3 - (0.27f * bw3));
        float bw4 = this.borderWidthScaled;
        float cy4 = this.centerY2;
        path.quadTo(cx + (0.095f * bw4), cy4 - (0.34f * bw4), cx + (0.12f * bw4), cy4 - (0.372f * bw4));
        float bw5 = this.borderWidthScaled;
        float cy5 = this.centerY2;
        path.quadTo(cx + (0.147f * bw5), cy5 - (0.32f * bw5), cx + (0.182f * bw5), cy5 - (0.28f * bw5));
        float bw6 = this.borderWidthScaled;
        float cy6 = this.centerY2;
        path.quadTo(cx + (0.34f * bw6), cy6 - (0.18f * bw6), cx + (0.427f * bw6), cy6 - (0.013f * bw6));
        float bw7 = this.borderWidthScaled;
        float cy7 = this.centerY2;
        DrawHelper.lineToScaledOffset(bw7, 0.038f, cy7, path, cx + (0.367f * bw7));
        float bw8 = this.borderWidthScaled;
        float cy8 = this.centerY2;
        DrawHelper.lineToScaledY(bw8, 0.045f, cy8, path, cx + (0.267f * bw8));
        float bw9 = this.borderWidthScaled;
        float cy9 = this.centerY2;
        path.quadTo(cx + (0.15f * bw9), (0.017f * bw9) + cy9, cx + (0.078f * bw9), cy9 - (0.102f * bw9));
        float bw10 = this.borderWidthScaled;
        float cy10 = this.centerY2;
        path.quadTo(cx + (0.07f * bw10), cy10 - (0.007f * bw10), cx + (0.178f * bw10), (0.06f * bw10) + cy10);
        float bw11 = this.borderWidthScaled;
        float cy11 = this.centerY2;
        path.quadTo(cx + (0.297f * bw11), (0.15f * bw11) + cy11, cx + (0.298f * bw11), (0.305f * bw11) + cy11);
        float bw12 = this.borderWidthScaled;
        float cy12 = this.centerY2;
        path.quadTo(cx + (0.305f * bw12), (0.37f * bw12) + cy12, cx + (0.302f * bw12), (0.443f * bw12) + cy12);
        float bw13 = this.borderWidthScaled;
        float cy13 = this.centerY2;
        path.quadTo(cx + (0.397f * bw13), (0.215f * bw13) + cy13, cx + (0.203f * bw13), (0.02f * bw13) + cy13);
        float bw14 = this.borderWidthScaled;
        float cy14 = this.centerY2;
        path.quadTo(cx + (0.24f * bw14), (0.025f * bw14) + cy14, cx + (0.269f * bw14), (0.006f * bw14) + cy14);
        float bw15 = this.borderWidthScaled;
        float cy15 = this.centerY2;
        path.quadTo(cx + (0.335f * bw15), (0.045f * bw15) + cy15, cx + (0.366f * bw15), (0.082f * bw15) + cy15);
        // 0.481·bw is the largest rightward factor in this contour, 43.8 pixels with bw = 91,
        // reached on the centre line.
        path.lineTo(cx + (0.481f * this.borderWidthScaled), this.centerY2);
        float bw16 = this.borderWidthScaled;
        float cy16 = this.centerY2;
        path.quadTo(cx + (0.375f * bw16), cy16 - (0.22f * bw16), cx + (0.22f * bw16), cy16 - (0.3f * bw16));
        float bw17 = this.borderWidthScaled;
        float cy17 = this.centerY2;
        path.quadTo(cx + (0.15f * bw17), cy17 - (0.37f * bw17), cx + (0.12f * bw17), cy17 - (0.447f * bw17));
        float bw18 = this.borderWidthScaled;
        float cy18 = this.centerY2;
        path.quadTo(cx + (0.065f * bw18), cy18 - (0.38f * bw18), cx + (0.063f * bw18), cy18 - (0.307f * bw18));
        float bw19 = this.borderWidthScaled;
        float cy19 = this.centerY2;
        path.quadTo(cx - (0.065f * bw19), cy19 - (0.273f * bw19), cx - (0.133f * bw19), cy19 - (0.148f * bw19));
        float bw20 = this.borderWidthScaled;
        float cy20 = this.centerY2;
        path.quadTo(cx - (0.175f * bw20), cy20 - (0.195f * bw20), cx - (0.18f * bw20), cy20 - (0.305f * bw20));
        float bw21 = this.borderWidthScaled;
        float cy21 = this.centerY2;
        path.quadTo(cx - (0.13f * bw21), cy21 - (0.232f * bw21), cx - (0.09f * bw21), cy21 - (0.24f * bw21));
        path.close();
        canvas.drawPath(path, this.fillPaint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = this.bounds;
        LinearGradient lg = new LinearGradient(rectF.centerX(), ViewUtils2.heightScaledOffset(rectF, 0.07f, rectF.top), rectF.centerX(), rectF.bottom, new int[]{Color.parseColor("#ed9b2d"), Color.parseColor("#e77331")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        this.gradient = lg;
        float h8 = PaintHelper.applyShaderRadius(paint, lg, rectF, 0.22f);
        float inset = PaintHelper.drawRoundRectInset(canvas, rectF, h8, rectF.width() * 0.22f, paint, 0.045f);
        this.borderBounds.left = rectF.left + inset;
        this.borderBounds.top = rectF.top + inset;
        this.borderBounds.right = rectF.right - inset;
        this.borderBounds.bottom = rectF.bottom - inset;
        this.borderWidthScaled = this.borderBounds.width();
        // The reset drops the gradient shader and restores the default FILL style, so both shapes
        // draw in solid white.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#ffffff"));
        drawInnerPath(canvas);
        drawOuterPath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.borderBounds;
        this.centerX2 = rectF.centerX();
        float centerY = rectF.centerY();
        this.centerY2 = centerY;
        float cx = this.centerX2;
        float bw = this.borderWidthScaled;
        // The gradient runs upward from 0.45·bw below the centre to 0.17·bw above it; with bw = 91
        // and centre y 50 that is from y = 90.95 to y = 34.53.
        updateGradient(cx, (0.45f * bw) + centerY, cx, centerY - (bw * 0.17f), 0.0f, 1.0f);
        Paint paint = this.fillPaint;
        paint.setColor(Color.parseColor("#" + this.colorHex));
        // Only the outer shape gets the shader; the inner one is plain colorHex, and the reset
        // afterwards keeps the shader from leaking into later draws.
        drawInnerPath(canvas);
        paint.setShader(this.gradient);
        drawOuterPath(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Just under half the stroke width, so the centred border stroke stays within bounds.
        float sw = this.strokeWidth * 0.49f;
        RectF rectF = this.borderBounds;
        RectF rectF2 = this.bounds;
        rectF.left = rectF2.left + sw;
        rectF.top = rectF2.top + sw;
        rectF.right = rectF2.right - sw;
        rectF.bottom = rectF2.bottom - sw;
        Paint paint = this.fillPaint;
        float w22 = PathPaintHelper.resetPaintScaled(paint, true, "#ffbb33", rectF, 0.22f);
        canvas.drawRoundRect(rectF, w22, rectF.width() * 0.22f, paint);
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.STROKE);
        float sw2 = DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, paint, rectF);
        canvas.drawRoundRect(rectF, sw2, rectF.width() * 0.22f, paint);
        // The shapes' box is inset from bounds, not from the rounded square just drawn.
        drawFlame(0.045f, canvas, "ffffff", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "cbcbe5");
        // Overwrites strokeWidth with 1.6% of the bounds width; the field keeps that value for
        // later calls.
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawFlame(0.19f, canvas, "4386a2", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String str) {
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawFlame(0.12f, canvas, "f1c206", str);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String str, String str2) {
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawFlame(0.18f, canvas, str, str2);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String str, String str2) {
        drawColorFill(canvas, "fee864");
        // Scales the stored width rather than setting it, so the result depends on its value on
        // entry: 10 becomes 5.
        this.strokeWidth *= 0.5f;
        drawFlame(0.18f, canvas, str, str2);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String str, String str2) {
        drawGridFrame(canvas, "f2e444", str2);
        // Applied after drawGridFrame runs, and again scales the value on entry: 10 becomes 3.
        this.strokeWidth *= 0.3f;
        drawFlame(0.14f, canvas, str, str2);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHex));
        // Inner shape first so the centre is current when the outer one is traced; both are
        // filled, in colorHex and secondaryColor.
        drawInnerPath(canvas);
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawOuterPath(canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Colour, style and shader come entirely from whatever the caller left on fillPaint.
        drawInnerPath(canvas);
        drawOuterPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientIp13(3, 90);
    }
}
