/*
 * Builds a glyph out of three filled paths: two mirrored side pieces and an upper shape bounded by
 * arcs. Each inherited icon style reuses those path builders. Every style first sets borderBounds
 * and borderWidthScaled, either directly or through drawOutlined, and only then calls the
 * builders, which read both fields and draw through the shared path and fillPaint. drawOutlined
 * paints the three pieces twice, filled in one color and then stroked in another, and several
 * styles change strokeWidth on fillPaint before calling it. drawDecoration builds its own side
 * pieces plus a ring, and drawOverlay gives the upper shape a gradient shader.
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

// Glyph made of two side pieces and an upper arc shape, drawn in several icon styles.
public final class GlyphIcon extends GradientIconView {
    public GlyphIcon(Context context, ThemeConfig config) {
        super(context, config);
    }

    /**
     * Every coordinate is a fraction of borderWidthScaled measured from a borderBounds edge, so
     * the shape scales with the frame. For example, with left 0 and width 100, the outer oval
     * starts at x = 24. The outer arc starts at 170° and sweeps 196°, and two quads then lead in
     * to an inner arc.
     */
    public final void drawUpperShape(Canvas canvas) {
        // path is a shared field reused by every builder, so it must be reset here or earlier
        // pieces would be painted again.
        path.reset();
        path.addArc((borderBounds.left + borderWidthScaled * 0.24f), (borderBounds.top + borderWidthScaled * 0.039f), (borderBounds.right - borderWidthScaled * 0.245f), (borderBounds.bottom - borderWidthScaled * 0.4f), 170.0f, 196.0f);
        path.quadTo((borderBounds.right - borderWidthScaled * 0.285f), (borderBounds.top + borderWidthScaled * 0.515f), (borderBounds.right - borderWidthScaled * 0.39f), (borderBounds.top + borderWidthScaled * 0.545f));
        path.quadTo((borderBounds.right - borderWidthScaled * 0.48f), (borderBounds.top + borderWidthScaled * 0.57f), (borderBounds.right - borderWidthScaled * 0.44f), (borderBounds.top + borderWidthScaled * 0.485f));
        // The inner oval is inset 0.405 of the width on each side, 0.31 from the top and 0.5 from
        // the bottom. It sweeps 260° backwards from 45°. Because forceMoveTo is false, a line
        // joins it to the current point and the contour stays connected.
        path.arcTo((borderBounds.left + borderWidthScaled * 0.405f), (borderBounds.top + borderWidthScaled * 0.31f), (borderBounds.right - borderWidthScaled * 0.405f), (borderBounds.bottom - borderWidthScaled * 0.5f), 45.0f, -260.0f, false);
        path.quadTo((borderBounds.left + borderWidthScaled * 0.48f), (borderBounds.top + borderWidthScaled * 0.57f), (borderBounds.left + borderWidthScaled * 0.39f), (borderBounds.top + borderWidthScaled * 0.545f));
        path.quadTo((borderBounds.left + borderWidthScaled * 0.27f), (borderBounds.top + borderWidthScaled * 0.48f), (borderBounds.left + borderWidthScaled * 0.245f), (borderBounds.top + borderWidthScaled * 0.37f));
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Builds the left piece from offsets added to borderBounds.left and subtracted from
     * borderBounds.bottom. The closing quad ends at left + 0.1w, bottom − 0.45w, which is the x
     * and fraction handed to the starting helper.
     */
    public final void drawLeftSide(Canvas canvas) {
        path.reset();
        DrawHelper.moveToFromBottom(borderWidthScaled, 0.45f, borderBounds.bottom, path, (borderBounds.left + borderWidthScaled * 0.1f));
        path.quadTo((borderBounds.left + borderWidthScaled * 0.32f), (borderBounds.bottom - borderWidthScaled * 0.46f), (borderBounds.left + borderWidthScaled * 0.375f), (borderBounds.bottom - borderWidthScaled * 0.3f));
        path.quadTo((borderBounds.left + borderWidthScaled * 0.41f), (borderBounds.bottom - borderWidthScaled * 0.19f), (borderBounds.left + borderWidthScaled * 0.36f), (borderBounds.bottom - borderWidthScaled * 0.1f));
        // The control y works out to exactly bottom, because −0.01w and +0.01w cancel.
        path.quadTo((borderBounds.left + borderWidthScaled * 0.31f), (borderBounds.bottom - borderWidthScaled * 0.01f + borderWidthScaled * 0.01f), (borderBounds.left + borderWidthScaled * 0.245f), (borderBounds.bottom - borderWidthScaled * 0.1f));
        DrawHelper.lineToFromBottom(borderWidthScaled, 0.36f, borderBounds.bottom, path, (borderBounds.left + borderWidthScaled * 0.03f));
        // The control x is left − 0.03w, just outside the frame. That makes the outer edge bulge
        // slightly.
        path.quadTo(((borderBounds.left + borderWidthScaled * 0.01f) - borderWidthScaled * 0.04f), (borderBounds.bottom - borderWidthScaled * 0.43f), (borderBounds.left + borderWidthScaled * 0.1f), (borderBounds.bottom - borderWidthScaled * 0.45f));
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Mirror of drawLeftSide: each x offset is subtracted from borderBounds.right instead of being
     * added to left, and the y values are identical.
     */
    public final void drawRightSide(Canvas canvas) {
        path.reset();
        DrawHelper.moveToFromBottom(borderWidthScaled, 0.45f, borderBounds.bottom, path, (borderBounds.right - borderWidthScaled * 0.1f));
        path.quadTo((borderBounds.right - borderWidthScaled * 0.32f), (borderBounds.bottom - borderWidthScaled * 0.46f), (borderBounds.right - borderWidthScaled * 0.375f), (borderBounds.bottom - borderWidthScaled * 0.3f));
        path.quadTo((borderBounds.right - borderWidthScaled * 0.41f), (borderBounds.bottom - borderWidthScaled * 0.19f), (borderBounds.right - borderWidthScaled * 0.36f), (borderBounds.bottom - borderWidthScaled * 0.1f));
        path.quadTo((borderBounds.right - borderWidthScaled * 0.31f), (borderBounds.bottom - borderWidthScaled * 0.01f + borderWidthScaled * 0.01f), (borderBounds.right - borderWidthScaled * 0.245f), (borderBounds.bottom - borderWidthScaled * 0.1f));
        DrawHelper.lineToFromBottom(borderWidthScaled, 0.36f, borderBounds.bottom, path, (borderBounds.right - borderWidthScaled * 0.03f));
        // The control x is right + 0.03w, the mirror of the left piece's outward bulge.
        path.quadTo(((borderBounds.right - borderWidthScaled * 0.01f) + borderWidthScaled * 0.04f), (borderBounds.bottom - borderWidthScaled * 0.43f), (borderBounds.right - borderWidthScaled * 0.1f), (borderBounds.bottom - borderWidthScaled * 0.45f));
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * f is the inset as a fraction of bounds width. For example, with a 200-wide bounds and f =
     * 0.22, each edge moves in by 44, so borderWidthScaled becomes 112. The stroke pass uses
     * whatever stroke width the caller left on fillPaint.
     */
    public final void drawOutlined(float f, Canvas canvas, String str, String str2) {
        float width = bounds.width() * f;
        borderBounds.left = bounds.left + width;
        borderBounds.top = bounds.top + width;
        borderBounds.right = bounds.right - width;
        borderBounds.bottom = bounds.bottom - width;
        borderWidthScaled = borderBounds.width();
        // The fill pass explicitly requests FILL style, because an earlier call may have left the
        // paint in STROKE.
        PaintHelper.setStyleAndColor(Paint.Style.FILL, fillPaint, "#", str);
        drawLeftSide(canvas);
        drawRightSide(canvas);
        drawUpperShape(canvas);
        PaintUtils.setColorHex(new StringBuilder("#"), str2, fillPaint);
        // After this, fillPaint stays in STROKE style with the outline color, and any later
        // drawing inherits that state.
        fillPaint.setStyle(Paint.Style.STROKE);
        drawLeftSide(canvas);
        drawRightSide(canvas);
        drawUpperShape(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        PaintHelper.setAntiAliasAndColor(fillPaint, true, "#ffffff");
        fillPaint.setStyle(Paint.Style.FILL);
        // The value the helper returns is used as the inset of the glyph frame inside the white
        // rounded rectangle.
        float f = PaintHelper.drawRoundRectInset(canvas, bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, fillPaint, 0.19f);
        float width = bounds.width() * 0.001f;
        float height = -bounds.height() * 0.001f;
        // height is negative, so the left edge moves out by 0.001 of the width and the top edge
        // moves down by 0.001 of the height. For a 200 by 200 bounds: left = f − 0.2, top = f +
        // 0.2.
        borderBounds.left = (bounds.left + f) - width;
        borderBounds.top = (bounds.top + f) - height;
        borderBounds.right = bounds.right - f;
        borderBounds.bottom = bounds.bottom - f;
        borderWidthScaled = borderBounds.width();
        fillPaint.setColor(Color.parseColor("#0072bc"));
        drawLeftSide(canvas);
        drawRightSide(canvas);
        drawUpperShape(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Sets up a horizontal gradient from 0.2w left of center to 0.25w right of it.
        // borderBounds is not recomputed here, so the frame from the previous style call is used.
        createStartGradient((borderBounds.centerX() - borderWidthScaled * 0.2f), borderBounds.centerY(), (borderBounds.centerX() + borderWidthScaled * 0.25f), borderBounds.centerY(), 0.0f, 1.0f);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        drawLeftSide(canvas);
        drawRightSide(canvas);
        // Only the upper shape gets the shader; the side pieces keep the plain color.
        fillPaint.setShader(gradient);
        drawUpperShape(canvas);
        // reset clears the shader and color so later drawing does not inherit the gradient. It
        // also clears anti-aliasing, which is why that is turned back on next.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Insetting by 0.49 of strokeWidth keeps a stroke centered on the frame edge almost
        // entirely inside bounds.
        float size = strokeWidth * 0.49f;
        borderBounds.left = size + bounds.left;
        borderBounds.top = size + bounds.top;
        borderBounds.right = bounds.right - size;
        borderBounds.bottom = bounds.bottom - size;
        // Vertical gradient from a light blue at the top of bounds to a deeper blue at the bottom.
        gradient = new LinearGradient(bounds.width() / 2.0f, bounds.top, (bounds.width() / 2.0f), bounds.bottom, new int[]{Color.parseColor("#e6f2ff"), Color.parseColor("#3399ff")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        // The helper's result becomes the x corner radius; the y radius is 0.22 of the width.
        float h = PaintHelper.applyShaderRadius(fillPaint, gradient, bounds, 0.22f);
        canvas.drawRoundRect(borderBounds, h, bounds.width() * 0.22f, fillPaint);
        PaintHelper.setAntiAliasAndColor(fillPaint, true, "#000000");
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds, DrawHelper.applyStrokeRadius(strokeWidth, 0.22f, fillPaint, bounds), bounds.width() * 0.22f, fillPaint);
        // drawOutlined recomputes borderBounds from bounds, so the frame set above only affects
        // the two rounded rectangles.
        drawOutlined(0.22f, canvas, "ffffff", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Draws the badge first, so the glyph lands on top of it.
        drawColoredBadge(canvas, "f63e3f");
        drawOutlined(0.22f, canvas, "fff6ed", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String str) {
        // The stroke width is 2% of bounds width, for example 4 for a 200-wide icon. The smaller
        // 0.12 inset draws a larger glyph.
        strokeWidth = bounds.width() * 0.02f;
        fillPaint.setStrokeWidth(strokeWidth);
        drawOutlined(0.12f, canvas, "568de9", str);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String str, String str2) {
        // 2.5% of bounds width, for example 5 for a 200-wide icon.
        strokeWidth = bounds.width() * 0.025f;
        fillPaint.setStrokeWidth(strokeWidth);
        drawOutlined(0.18f, canvas, str, str2);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String str, String str2) {
        drawColorFill(canvas, "68b5ef");
        // This multiplies the current field rather than recomputing it, so repeated calls
        // compound. For example, 5 becomes 4, then 3.2.
        strokeWidth *= 0.8f;
        fillPaint.setStrokeWidth(strokeWidth);
        drawOutlined(0.18f, canvas, str, str2);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String str, String str2) {
        drawGridFrame(canvas, "3ac17c", str2);
        // Halves the current stroke width; it compounds the same way on repeated calls.
        strokeWidth *= 0.5f;
        fillPaint.setStrokeWidth(strokeWidth);
        drawOutlined(0.145f, canvas, str, str2);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = fillPaint;
        paint.setStrokeCap(Paint.Cap.ROUND);
        PaintUtils.setColorHex(PathPaintHelper.setJoinAndPrefix(paint, Paint.Join.ROUND, "#"), colorHex, fillPaint);
        RectF rectF = borderBounds;
        // centerX, centerY, handleX and endProgress are shared fields used here as scratch values.
        // Their earlier contents are overwritten.
        centerX = rectF.left + (borderWidthScaled * 0.15f);
        centerY = rectF.bottom - (borderWidthScaled * 0.21f);
        handleX = borderWidthScaled * 0.24f;
        endProgress = borderWidthScaled * 0.24f;
        RectF rectF2 = contentBounds;
        // contentBounds is reused as the oval for a circle of radius 0.24w, centered 0.15w in from
        // the left and 0.21w above the bottom.
        rectF2.set(centerX - handleX, centerY - endProgress, centerX + handleX, centerY + endProgress);
        path.reset();
        // forceMoveTo true starts a new contour at 240° on the circle, sweeping 160° to 40°.
        path.arcTo(rectF2, 240.0f, 160.0f, true);
        path.quadTo((rectF.left + borderWidthScaled * 0.3f), (rectF.top + borderWidthScaled * 0.97f), (rectF.left + borderWidthScaled * 0.27f), (rectF.top + borderWidthScaled * 0.94f));
        float f = rectF.left + borderWidthScaled * 0.01f;
        Path path2 = path;
        DrawHelper.lineToFromTop(borderWidthScaled, 0.63f, rectF.top, path2, f);
        // Computes a point at the same 240° angle and handleX radius as the arc's start, so the
        // closing quad heads back to where the contour began.
        gradientOffset = (float) (centerX + PathDrawUtils.cosDegrees(240.0d, handleX));
        fillRatio = (float) (centerY + PathDrawUtils.sinDegrees(240.0d, handleX));
        path.quadTo(rectF.left, (rectF.top + (borderWidthScaled * 0.6f)), gradientOffset, fillRatio);
        path.close();
        // Same circle mirrored to the right side. This arc sweeps backwards from 300°, the mirror
        // of 240°.
        centerX = (rectF.right - (borderWidthScaled * 0.15f));
        centerY = rectF.bottom - (borderWidthScaled * 0.21f);
        handleX = borderWidthScaled * 0.24f;
        endProgress = borderWidthScaled * 0.24f;
        rectF2.set(centerX - handleX, centerY - endProgress, centerX + handleX, centerY + endProgress);
        path.arcTo(rectF2, 300.0f, -160.0f, true);
        path.quadTo((rectF.right - borderWidthScaled * 0.3f), (rectF.top + borderWidthScaled * 0.97f), (rectF.right - borderWidthScaled * 0.27f), (rectF.top + borderWidthScaled * 0.94f));
        float f2 = rectF.right - borderWidthScaled * 0.01f;
        Path path3 = path;
        DrawHelper.lineToFromTop(borderWidthScaled, 0.63f, rectF.top, path3, f2);
        gradientOffset = (float) (centerX + PathDrawUtils.cosDegrees(300.0d, handleX));
        fillRatio = (float) (centerY + PathDrawUtils.sinDegrees(300.0d, handleX));
        path.quadTo(rectF.right, (rectF.top + (borderWidthScaled * 0.6f)), gradientOffset, fillRatio);
        // The two side contours are drawn together through the helper. Its return value becomes
        // centerX for the ring's outer circle.
        centerX = DrawHelper.applyColorCenterX(PathPaintHelper.drawPathAndPrefix(path3, canvas, path3, fillPaint, "#"), secondaryColor, fillPaint, rectF);
        centerY = rectF.centerY() - (borderWidthScaled * 0.195f);
        handleX = borderWidthScaled * 0.265f;
        RectF rectF3 = contentBounds;
        rectF3.set(centerX - handleX, centerY - handleX, centerX + handleX, centerY + handleX);
        // Reset after the side pieces are drawn, so the ring is filled as a separate path.
        path.reset();
        // The outer circle has radius 0.265w. Sweeping 320° from 110° ends at 70°, which leaves a
        // 40° gap centered on the bottom, since y grows downward.
        path.arcTo(rectF3, 110.0f, 320.0f, true);
        centerX = rectF.centerX();
        centerY = rectF.centerY() - (borderWidthScaled * 0.09f);
        handleX = borderWidthScaled * 0.1f;
        rectF3.set(centerX - handleX, centerY - handleX, centerX + handleX, centerY + handleX);
        gradientOffset = (float) (centerX + PathDrawUtils.cosDegrees(50.0d, handleX));
        fillRatio = (float) (centerY + PathDrawUtils.sinDegrees(50.0d, handleX));
        // The cubic runs to the 50° point on the inner circle, which has radius 0.1w and sits
        // 0.09w above center.
        path.cubicTo(gradientOffset - (borderWidthScaled * 0.05f), (fillRatio + (borderWidthScaled * 0.07f)), gradientOffset - (borderWidthScaled * 0.02f), (fillRatio + (borderWidthScaled * 0.02f)), gradientOffset, fillRatio);
        // Sweeping −280° from 50° ends at 130°, so the inner circle's gap is also centered on the
        // bottom.
        path.arcTo(rectF3, 50.0f, -280.0f);
        centerX = rectF.centerX();
        centerY = rectF.centerY() - (borderWidthScaled * 0.195f);
        handleX = borderWidthScaled * 0.265f;
        RectF rectF4 = contentBounds;
        rectF4.set(centerX - handleX, centerY - handleX, centerX + handleX, centerY + handleX);
        // Returns to the 110° point on the outer circle, which is where the ring contour started.
        gradientOffset = (float) (centerX + PathDrawUtils.cosDegrees(110.0d, handleX));
        fillRatio = (float) (centerY + PathDrawUtils.sinDegrees(110.0d, handleX));
        path.cubicTo(gradientOffset + (borderWidthScaled * 0.04f), fillRatio - (borderWidthScaled * 0.05f), gradientOffset + (borderWidthScaled * 0.07f), fillRatio + (borderWidthScaled * 0.01f), gradientOffset, fillRatio);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Sets no frame or paint state itself, so it draws with whatever borderBounds,
        // borderWidthScaled and fillPaint an earlier call left.
        drawLeftSide(canvas);
        drawRightSide(canvas);
        drawUpperShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent draw runs first, so the icon is painted over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Draws nothing on the canvas; it only passes two fixed values to setGradientSpec.
        setGradientSpec(43, 45);
    }
}
