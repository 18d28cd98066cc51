/*
 * Draws a badge whose shape is a rounded body outline with two oval eyes, placed in a border
 * rectangle derived from the view bounds. Each entry point sets paint state and border geometry,
 * then calls buildOutline, which resets the shared path and traces the body, followed by drawEyes,
 * which appends the eyes and draws the combined path. The path, fillPaint, borderBounds and the
 * handleX, scaleJ0 and scaleK0 fields are shared and overwritten at each step. buildOutline must
 * therefore run before drawEyes, and under even-odd fill the eyes become holes in the body.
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
import app.paint.PaintHelper;
import app.colorwidget.LayoutFormat;
import app.geometry.RectUtils;
import app.icon.GradientIconView;
import app.icon2.PathPaintHelper;
import app.model.ThemeConfig;
import util2.PaintUtils;

public final class BadgeIcon extends GradientIconView {

    public BadgeIcon(final Context context, final ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    // Adds the two oval eyes to the current path and draws it.
    public final void drawEyes(final float scale, final Canvas canvas) {
        // Eye radius is a fraction of scale and the centre is offset from borderBounds' centre,
        // stored in shared fields that the second eye then overwrites; for scale 100 the first eye
        // sits at (cx+1, cy-11.5) with radius 10.
        this.handleX = 0.1f * scale;
        RectF borderBounds = this.borderBounds;
        this.scaleJ0 = 0.01f * scale + borderBounds.centerX();
        float centerY = borderBounds.centerY();
        float eyeLift = 0.115f * scale;
        float eyeY = centerY - eyeLift;
        this.scaleK0 = eyeY;
        final Path path = this.path;
        float eyeX = this.scaleJ0;
        float radius = this.handleX;
        // The oval is 0.71 times as wide as it is tall, so radius 10 spans 7.1 each side
        // horizontally and 10 vertically; passing true starts a new contour, so the eye is not
        // joined to the last point of the outline already in the path.
        path.arcTo(eyeX - radius * 0.71f, eyeY - radius, radius * 0.71f + eyeX, radius + eyeY, 0.0f, 359.0f, true);
        path.close();
        // The second, smaller eye has radius 0.08*scale and sits further right at
        // centerX+0.21*scale on the same height; for scale 100 that is (cx+21, cy-11.5) with
        // half-axes 5.68 by 8.
        this.handleX = 0.08f * scale;
        this.scaleJ0 = scale * 0.21f + borderBounds.centerX();
        float eyeY2 = borderBounds.centerY() - eyeLift;
        this.scaleK0 = eyeY2;
        float eyeX2 = this.scaleJ0;
        float radius2 = this.handleX;
        path.arcTo(eyeX2 - radius2 * 0.71f, eyeY2 - radius2, 0.71f * radius2 + eyeX2, eyeY2 + radius2, 0.0f, 359.0f, true);
        path.close();
        // The path is not reset here, so whatever buildOutline left in it is drawn together with
        // both eyes.
        canvas.drawPath(path, this.fillPaint);
    }

    // Builds the outline of the icon shape, scaled by the given size.
    public final void buildOutline(final float scale) {
        // All points are offsets from borderBounds' centre in units of scale, spanning about ±0.32
        // horizontally and -0.485 to +0.5 vertically; nothing is drawn here, so the caller draws
        // the path later.
        final Path path = this.path;
        path.reset();
        RectF borderBounds = this.borderBounds;
        float cx = borderBounds.centerX();
        float cy = borderBounds.centerY();
        // Tracing starts on the right side at (cx+0.32s, cy-0.11s), which is (cx+32, cy-11) for
        // s=100, runs down, then follows a wavy bottom edge from right to left.
        path.moveTo(cx + scale * 0.32f, cy - scale * 0.11f);
        path.lineTo(cx + scale * 0.32f, cy + scale * 0.3f);
        path.quadTo(cx + scale * 0.32f, 0.432f * scale + cy, 0.24f * scale + cx, 0.435f * scale + cy);
        path.cubicTo(cx + scale * 0.18f, cy + scale * 0.45f, cx + scale * 0.15f, cy + 0.33f * scale,
                cx + scale * 0.075f, cy + scale * 0.45f);
        path.cubicTo(cx + 0.04f * scale, cy + scale * 0.5f, cx - 0.001f * scale, cy + scale * 0.5f,
                cx - 0.06f * scale, cy + scale * 0.45f);
        path.cubicTo(cx - scale * 0.075f, cy + 0.43f * scale, cx - 0.115f * scale, cy + 0.415f * scale,
                cx - 0.145f * scale, cy + 0.47f * scale);
        path.cubicTo(cx - 0.175f * scale, cy + 0.52f * scale, cx - 0.26f * scale, cy + scale * 0.5f,
                cx - scale * 0.255f, 0.41f * scale + cy);
        DrawHelper.lineToOffsetY(scale, 0.19f, cy, path, cx - scale * 0.255f);
        // On the left side a small notch at cy-0.09s precedes the curves that sweep over the top
        // dome, peaking at cy-0.485s, and down to near the start point, which close() rejoins.
        path.quadTo(cx - 0.28f * scale, cy - 0.13f * scale, cx - 0.27f * scale, cy - 0.09f * scale);
        path.cubicTo(cx - 0.29f * scale, cy - 0.09f * scale, cx - 0.31f * scale, cy - scale * 0.11f,
                cx - 0.317f * scale, cy - scale * 0.15f);
        path.cubicTo(cx - scale * 0.32f, cy - scale * 0.35f, cx - 0.2f * scale, cy - scale * 0.475f,
                cx, cy - 0.485f * scale);
        path.cubicTo(0.23f * scale + cx, cy - scale * 0.475f, cx + scale * 0.3f, cy - scale * 0.35f,
                scale * 0.318f + cx, cy - scale * 0.18f);
        path.close();
    }

    /**
     * Insets borderBounds from bounds by scale times the bounds width on every side, then draws
     * the body twice: filled in fillTintHex with the eyes cut out, then stroked in strokeTintHex
     * on top. For bounds 200 wide and scale 0.18 the inset is 36, so the border box and
     * borderWidthScaled are both 128.
     */
    public final void drawRingedIcon(final float scale, final Canvas canvas, final String fillTintHex, final String strokeTintHex) {
        final RectF bounds = this.bounds;
        float inset = bounds.width() * scale;
        RectF borderBounds = this.borderBounds;
        borderBounds.left = bounds.left + inset;
        borderBounds.top = bounds.top + inset;
        borderBounds.right = bounds.right - inset;
        borderBounds.bottom = bounds.bottom - inset;
        // borderWidthScaled becomes the size passed to buildOutline and drawEyes, and it stays in
        // the field for later passes that read it.
        this.borderWidthScaled = borderBounds.width();
        this.scaleJ0 = borderBounds.centerX();
        this.scaleK0 = borderBounds.centerY();
        Paint paint = this.fillPaint;
        LayoutFormat.setColorFromHex("#", fillTintHex, paint);
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        buildOutline(borderWidthScaled);
        // The outline is built before switching to FILL, but drawEyes is what draws it, so the
        // fill pass covers body and eyes together.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawEyes(borderWidthScaled, canvas);
        // Second pass: the stroke helper receives strokeWidth, which the calling variant sets
        // beforehand; buildOutline resets the path so the filled contour is not carried into the
        // stroke.
        paint.setStyle(style);
        PathPaintHelper.setStrokeColor(strokeWidth, 0.75f, paint, "#", strokeTintHex);
        buildOutline(borderWidthScaled);
        drawEyes(borderWidthScaled, canvas);
    }

    @Override
    public final void drawContent(final Canvas canvas) {
        Paint paint = this.fillPaint;
        Paint.Style style = Paint.Style.FILL;
        // Solid rounded square with a corner radius of 22% of the bounds width, which is 44 for
        // width 200.
        DrawHelper.setStyleAndColor(style, paint, "#ff0000");
        RectF rectF = this.bounds;
        canvas.drawRoundRect(rectF, rectF.width() * 0.22f, rectF.width() * 0.22f, paint);
        // The reset drops the solid colour and any earlier shader before the gradient fill is set
        // up.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(style);
        paint.setColor(Color.parseColor("#ffffff"));
        // With stops 0.3 and 1.0, the first 30% of the gradient line stays the first colour before
        // blending; CLAMP holds the end colours beyond the line.
        float[] positions = {0.3f, 1.0f};
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        paint.setShader(this.gradient = new LinearGradient(rectF.centerX(), RectUtils.insetTop(rectF, 0.2f, rectF.top), rectF.centerX(),
                RectUtils.insetBottom(rectF, 0.2f, rectF.bottom), new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffb0b3")}, positions,
                mode));
        paint.setStyle(Paint.Style.STROKE);
        // The outline is scaled to 1.21 times the current borderBounds width, which depends on
        // whatever an earlier pass left there; the result is kept in borderWidthScaled.
        buildOutline(this.borderWidthScaled = this.borderBounds.width() * 1.21f);
        paint.setStyle(style);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawEyes(borderWidthScaled, canvas);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        Paint paint = this.fillPaint;
        PaintUtils.setColorFromHex(new StringBuilder("#"), colorHex, paint);
        // The body is drawn first in solid colorHex by a direct drawPath.
        buildOutline(borderWidthScaled);
        final Path path = this.path;
        canvas.drawPath(path, paint);
        RectF rectF = this.borderBounds;
        float centerX = rectF.centerX();
        float startY = rectF.centerY() - borderWidthScaled * 0.4f;
        float centerX2 = rectF.centerX();
        float centerY = rectF.centerY();
        // Vertical gradient span from 0.4 border widths above centre to 0.1 below; with
        // borderWidthScaled 128 it runs from cy-51.2 to cy+12.8.
        createStartGradient(centerX, startY, centerX2, borderWidthScaled * 0.1f + centerY, 0.0f, 1.0f);
        paint.setShader(this.gradient);
        // Clearing the path makes drawEyes draw only the eyes with the gradient, not the body
        // again.
        path.reset();
        drawEyes(borderWidthScaled, canvas);
        // The reset keeps the shader from leaking into later draws that share fillPaint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(final Canvas canvas) {
        // An inset of just under half the stroke width keeps the border stroke drawn on
        // borderBounds inside bounds.
        float inset = strokeWidth * 0.49f;
        RectF rectF2 = this.borderBounds;
        RectF rectF = this.bounds;
        rectF2.left = rectF.left + inset;
        rectF2.top = rectF.top + inset;
        rectF2.right = rectF.right - inset;
        rectF2.bottom = rectF.bottom - inset;
        Paint paint = this.fillPaint;
        paint.reset();
        paint.setAntiAlias(true);
        DrawHelper.setStyleAndColor(Paint.Style.FILL, paint, "#ff66ff");
        float[] positions = {0.0f, 1.0f};
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        // The gradient runs from the bounds' top-left toward (width/2, 0.7*height); the helper
        // receives it with the paint, and its return value is used as the x corner radius.
        canvas.drawRoundRect(rectF2,
                PaintHelper.computeRadius(paint,
                        this.gradient = new LinearGradient(rectF.left, rectF.top, rectF.width() / 2.0f, rectF.height() * 0.7f,
                                new int[]{Color.parseColor("#ff66ff"), Color.parseColor("#ffccff")}, positions, mode), rectF2, 0.22f),
                rectF2.width() * 0.22f, paint);
        PaintHelper.resetPaintColor(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        // Border stroke over the fill, then the badge is drawn inset by 18% of the bounds width.
        canvas.drawRoundRect(rectF2, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, paint, rectF2), rectF2.width() * 0.22f, paint);
        drawRingedIcon(0.18f, canvas, "660066", "000000");
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        drawColoredBadge(canvas, "f63e3f");
        // strokeWidth must be set before drawRingedIcon, which reads it for the outline stroke;
        // 1.6% of a 200-wide bounds is 3.2.
        strokeWidth = bounds.width() * 0.016f;
        drawRingedIcon(0.204f, canvas, "5fc1be", "741a45");
    }

    @Override
    public final void drawLabel(final Canvas canvas, final String str) {
        strokeWidth = bounds.width() * 0.016f;
        // Only the stroke tint comes from the caller; the fill tint is fixed.
        drawRingedIcon(0.125f, canvas, "27b447", str);
    }

    @Override
    public final void drawDoubleFrame(final Canvas canvas, final String str, final String str2) {
        strokeWidth = bounds.width() * 0.018f;
        // Both tints come from the caller, and the stroke is 1.8% of the bounds width.
        drawRingedIcon(0.187f, canvas, str, str2);
    }

    @Override
    public final void drawAccentFrame(final Canvas canvas, final String str, final String str2) {
        // The accent background is drawn first so the badge lands on top.
        drawAccentBackground(canvas, "68b5ef");
        strokeWidth = bounds.width() * 0.013f;
        drawRingedIcon(0.185f, canvas, str, str2);
    }

    @Override
    public final void drawShadowFrame(final Canvas canvas, final String s2, final String s3) {
        // The stroke tint s3 goes to the shadow background as well as to the badge stroke.
        drawShadowBackground(canvas, "aa272e", s3);
        this.strokeWidth = this.bounds.width() * 0.015f;
        this.drawRingedIcon(0.155f, canvas, s2, s3);
    }

    @Override
    public final void drawDecoration(final Canvas canvas) {
        Paint paint = this.fillPaint;
        // The body outline is built in colorHex and handed to the helpers with secondaryColor;
        // drawEyes then appends the eyes to the path as the helpers leave it and draws it with
        // fillPaint.
        PaintUtils.setColorFromHex(new StringBuilder("#"), colorHex, paint);
        buildOutline(borderWidthScaled);
        final Path path = this.path;
        PaintHelper.drawPathColor(PaintHelper.colorPathSetup(canvas, path, paint, "#"), secondaryColor, paint, path);
        drawEyes(borderWidthScaled, canvas);
    }

    @Override
    public final void drawFinishing(final Canvas canvas) {
        Paint paint = this.fillPaint;
        // Repeats the closing steps of drawContent with whatever colour or shader fillPaint
        // currently holds.
        paint.setStyle(Paint.Style.STROKE);
        buildOutline(borderWidthScaled);
        paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawEyes(borderWidthScaled, canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The base class draws first, then drawIcon runs on top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
    }
}
