/*
 * Draws a heart-shaped icon in several styles, using the drawing state inherited from
 * GradientIconView. Each style method first sizes the square borderBounds box by insetting bounds.
 * drawHeart and drawHighlight then rebuild the shared path from centerX, centerY and handleX and
 * draw it with the single shared fillPaint. Because one Paint and one Path serve every step,
 * callers set style, colour and stroke width on fillPaint before calling the shape methods. A
 * later canvas.drawPath draws whatever shape the last builder left in path.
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
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

/**
 * Every shape is placed relative to the centre of borderBounds and scaled by its width, so
 * resizing or moving that box resizes or moves the whole icon.
 */
public final class HeartIcon extends GradientIconView {

    public HeartIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Rebuilds path as the outer heart outline and draws it with whatever style and colour
     * fillPaint currently has. Every point is centerX or centerY plus a multiple of handleX, which
     * is 40.5% of borderWidthScaled. For a 116-pixel box, handleX is about 46.98, so the first x
     * is centerX minus 0.52 × 46.98, about 24.4 px left of centre. borderBounds and
     * borderWidthScaled must already be set.
     */
    public final void drawHeart(Canvas canvas) {
        RectF r = borderBounds;
        centerX = r.centerX();
        centerY = r.centerY();
        handleX = borderWidthScaled * 0.405f;

        path.reset();
        DrawHelper.moveToScaledOffset(handleX, 0.875f, centerY, path, centerX + handleX * -0.52f);
        DrawHelper.lineToScaledOffset(handleX, 0.575f, centerY, path, centerX + handleX * -0.52f);
        DrawHelper.lineToScaledOffset(handleX, 0.575f, centerY, path, centerX + handleX * 0.22f);

        path.quadTo(centerX + handleX * 0.38f, centerY + handleX * 0.575f, centerX + handleX * 0.52f, centerY + handleX * 0.735f);
        DrawHelper.lineToScaledOffset(handleX, 0.99f, centerY, path, centerX + handleX * 0.73f);
        // With forceMoveTo false, arcTo joins the current point to the arc by a straight line. The
        // arc starts 20 degrees above the oval's right end and sweeps 160 degrees clockwise.
        path.arcTo(centerX + handleX * 0.40f, centerY + handleX * 0.88f, centerX + handleX * 0.74f, centerY + handleX * 1.22f, -20f, 160f, false);

        DrawHelper.lineToScaledOffset(handleX, 0.925f, centerY, path, centerX + handleX * 0.22f);
        DrawHelper.lineToScaledOffset(handleX, 0.925f, centerY, path, centerX + handleX * -0.52f);

        path.quadTo(centerX + handleX * -0.84f, centerY + handleX * 0.88f, centerX + handleX * -0.87f, centerY + handleX * 0.54f);
        DrawHelper.lineToScaledY(handleX, 0.86f, centerY, path, centerX + handleX * -0.87f);
        path.quadTo(centerX + handleX * -0.82f, centerY + handleX * -1.205f, centerX + handleX * -0.5f, centerY + handleX * -1.215f);
        DrawHelper.lineToScaledY(handleX, 1.215f, centerY, path, centerX + handleX * 0.52f);

        path.quadTo(centerX + handleX * 0.84f, centerY + handleX * -1.175f, centerX + handleX * 0.85f, centerY + handleX * -0.83f);
        DrawHelper.lineToScaledOffset(handleX, 0.4f, centerY, path, centerX + handleX * 0.85f);
        path.arcTo(centerX + handleX * 0.5f, centerY + handleX * 0.22f, centerX + handleX * 0.85f, centerY + handleX * 0.575f, 0f, 180f, false);
        PaintHelper.lineToScaledYAndClose(handleX, 0.88f, centerY, path, centerX + handleX * 0.5f);

        canvas.drawPath(path, fillPaint);
    }

    /**
     * Sizes borderBounds by insetting bounds on every side by weight times the bounds width, then
     * draws the heart and highlight filled, then again as outlines. For example, bounds 200 wide
     * with weight 0.21 give a 42-pixel inset and a 116-pixel box. strokeWidth must be set before
     * this call, because the outline pass reads it.
     */
    public final void drawStyledIcon(float weight, Canvas canvas, String strokeColor, String fillColor, String colorOV) {

        float insetStrokeBg = bounds.width() * weight;
        borderBounds.left = bounds.left + insetStrokeBg;
        borderBounds.top = bounds.top + insetStrokeBg;
        borderBounds.right = bounds.right - insetStrokeBg;
        borderBounds.bottom = bounds.bottom - insetStrokeBg;

        borderWidthScaled = borderBounds.width();
        borderWidthScaled = borderBounds.width();
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();

        // pa is fillPaint itself, so the colour and style set here remain on the shared paint
        // after this method returns.
        Paint pa = fillPaint;
        pa.setStyle(Paint.Style.FILL);
        pa.setColor(Color.parseColor("#" + fillColor));
        drawHeart(canvas);

        // The highlight is drawn after the heart so that it sits on top of the filled shape.
        pa.setColor(Color.parseColor("#" + colorOV));
        drawHighlight(canvas);

/// 2) Stroke
        Paint pa2 = fillPaint;
        // This is the same Paint object as pa. Switching it to STROKE is what makes the following
        // redraws come out as outlines instead of fills.
        pa2.setStyle(Paint.Style.STROKE);
        pa2.setStrokeWidth(strokeWidth);
        pa2.setColor(Color.parseColor("#" + strokeColor));

        drawHeart(canvas);
        drawHighlight(canvas);
        canvas.drawPath(path, pa2);
    }

    /**
     * Rebuilds path as a small closed shape near the centre, using the same handleX scale as
     * drawHeart so it lines up inside the heart. It draws the shape with fillPaint's current
     * settings and leaves it in path.
     */
    public final void drawHighlight(Canvas canvas) {
        RectF r = borderBounds;
        centerX = r.centerX();
        centerY = r.centerY();
        handleX = borderWidthScaled * 0.405f;
        path.reset();

        DrawHelper.moveToScaledOffset(handleX, 0.44f, centerY, path, centerX + handleX * -0.29f);
        DrawHelper.lineToScaledOffset(handleX, 0.16f, centerY, path, centerX + handleX * -0.29f);
        path.quadTo(centerX + handleX * -0.28f, centerY + handleX * 0.26f, centerX + handleX * -0.16f, centerY + handleX * 0.195f);
        DrawHelper.lineToScaledY(handleX, 0.07f, centerY, path, centerX + handleX * 0.29f);
        path.quadTo(centerX + handleX * 0.41f, centerY + handleX * -0.15f, centerX + handleX * 0.29f, centerY + handleX * -0.225f);
        DrawHelper.lineToScaledY(handleX, 0.48f, centerY, path, centerX + handleX * -0.16f);
        path.quadTo(centerX + handleX * -0.28f, centerY + handleX * -0.54f, centerX + handleX * -0.29f, centerY + handleX * -0.44f);
        path.close();
        canvas.drawPath(path, fillPaint);

    }

    @Override
    public void drawContent(Canvas canvas) {
// ===== BACKGROUND =====
        fillPaint.setColor(Color.parseColor("#f80085"));
        // A diagonal LinearGradient from the top-left to the bottom-right corner of bounds,
        // clamped at both ends, shades the rounded background. The gradient is kept in the
        // gradient field as well as on fillPaint.
        fillPaint.setShader(gradient = new LinearGradient(
                bounds.left, bounds.top,
                bounds.right, bounds.bottom,
                new int[]{Color.parseColor("#c60051"), Color.parseColor("#ff0055")}, new float[]{0f, 1f}, Shader.TileMode.CLAMP));

        // Draws the rounded background and returns the inset for the inner shape
        float insetBorder1 = PaintHelper.drawRoundRectAndInset(canvas, bounds,
                PaintHelper.styleAndRadius(fillPaint, Paint.Style.FILL, bounds, 0.22f),
                bounds.width() * 0.22f, fillPaint, 0.12f);
// ===== vẽ trái tim =====

        // ===== INNER HEART BORDER =====
        float offsetX = -bounds.width() * 0.00f;
        float offsetY = -bounds.height() * 0.00f;


        // Both offsets evaluate to zero, so borderBounds becomes bounds inset by insetBorder1
        // equally on each side.
        borderBounds.left = bounds.left + insetBorder1 - offsetX;
        borderBounds.top = bounds.top + insetBorder1 - offsetY;
        borderBounds.right = bounds.right - insetBorder1 - offsetX;
        borderBounds.bottom = bounds.bottom - insetBorder1 + offsetY;

        borderWidthScaled = borderBounds.width();
        // reset clears the gradient shader set above, so the heart drawn next is flat white
        // instead of carrying the background gradient. The setAntiAlias call after it turns
        // smoothing back on.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.parseColor("#ffffff"));
        fillPaint.setStyle(Paint.Style.FILL);

        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();


        handleX = borderWidthScaled * 0.405f;


        // This is a second heart outline with slightly different coefficients from drawHeart,
        // built and filled directly here.
        path.reset();
        DrawHelper.moveToScaledOffset(handleX, 0.775f, centerY, path, centerX + handleX * -0.48f);
        DrawHelper.lineToScaledOffset(handleX, 0.65f, centerY, path, centerX + handleX * -0.48f);
        DrawHelper.lineToScaledOffset(handleX, 0.65f, centerY, path, centerX + handleX * 0.22f);
        path.quadTo(centerX + handleX * 0.38f, centerY + handleX * 0.65f, centerX + handleX * 0.48f, centerY + handleX * 0.735f);
        DrawHelper.lineToScaledOffset(handleX, 1.04f, centerY, path, centerX + handleX * 0.72f);
        path.arcTo(centerX + handleX * 0.40f, centerY + handleX * 0.96f, centerX + handleX * 0.74f, centerY + handleX * 1.28f, -20f, 160f, false);
        DrawHelper.lineToScaledOffset(handleX, 0.97f, centerY, path, centerX + handleX * 0.24f);
        DrawHelper.lineToScaledOffset(handleX, 0.97f, centerY, path, centerX + handleX * -0.54f);
        path.quadTo(centerX + handleX * -0.83f, centerY + handleX * 0.935f, centerX + handleX * -0.83f, centerY + handleX * 0.54f);
        DrawHelper.lineToScaledY(handleX, 0.76f, centerY, path, centerX + handleX * -0.83f);
        path.quadTo(centerX + handleX * -0.78f, centerY + handleX * -1.11f, centerX + handleX * -0.45f, centerY + handleX * -1.095f);
        DrawHelper.lineToScaledY(handleX, 1.095f, centerY, path, centerX + handleX * 0.52f);

        path.quadTo(centerX + handleX * 0.82f, centerY + handleX * -1.07f, centerX + handleX * 0.84f, centerY + handleX * -0.76f);
        DrawHelper.lineToScaledOffset(handleX, 0.5f, centerY, path, centerX + handleX * 0.85f);
        path.arcTo(centerX + handleX * 0.5f, centerY + handleX * 0.32f, centerX + handleX * 0.85f, centerY + handleX * 0.655f, 0f, 180f, false);
        PaintHelper.lineToScaledYAndClose(handleX, 0.775f, centerY, path, centerX + handleX * 0.5f);
        canvas.drawPath(path, fillPaint);

        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = borderWidthScaled * 0.405f;
        path.reset();

        // The inner shape uses plain moveTo, lineTo and quadTo calls on the same centre and
        // handleX scale, and it is filled with the same white paint as the heart.
        path.moveTo(centerX + handleX * -0.26f, centerY + handleX * -0.36f);
        path.lineTo(centerX + handleX * -0.26f, centerY + handleX * 0.24f);
        path.quadTo(centerX + handleX * -0.26f, centerY + handleX * 0.34f, centerX + handleX * -0.14f, centerY + handleX * 0.275f);
        path.lineTo(centerX + handleX * 0.29f, centerY + handleX * 0.02f);
        path.quadTo(centerX + handleX * 0.42f, centerY + handleX * -0.07f, centerX + handleX * 0.30f, centerY + handleX * -0.145f);
        path.lineTo(centerX + handleX * -0.14f, centerY + handleX * -0.40f);
        path.quadTo(centerX + handleX * -0.26f, centerY + handleX * -0.46f, centerX + handleX * -0.26f, centerY + handleX * -0.36f);

        path.close();
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public void drawOverlay(Canvas canvas) {

        // Fills the heart with colorHex, then installs the gradient field as the shader on the
        // same paint, so the gradient applies to the highlight drawn afterwards. The shader stays
        // on fillPaint after this method returns.
        Paint pa = fillPaint;
        pa.setStyle(Paint.Style.FILL);
        pa.setColor(Color.parseColor("#" + colorHex));
        drawHeart(canvas);

        RectF r = borderBounds;
        createStartGradient(r.centerX(), r.centerX() - borderWidthScaled * 0.20f, r.centerX(), r.centerX() + borderWidthScaled * 0.10f, 0.25f, 1f);
        pa.setShader(gradient);

        drawHighlight(canvas);
    }

    @Override
    public void drawForeground(Canvas canvas) {
        // strokeWidth is set to 2% of the bounds width after the badge call and before
        // drawStyledIcon, which reads it for its outline pass.
        drawColoredBadge(canvas, "f63e3f");
        strokeWidth = bounds.width() * 0.02f;
        drawStyledIcon(0.21f, canvas, "741a45", "ffffff", "ffffff");
    }

    @Override
    public void drawBackground2(Canvas canvas) {
// ===== BACKGROUND =====
        float insetBg = strokeWidth * 0.49f;

        // The inset is just under half of strokeWidth, whose value was left by an earlier call. A
        // stroke is centred on its path, so this keeps almost all of the border stroke inside
        // bounds. The fill and the border share borderBounds and a corner radius of 22% of the
        // bounds width.
        borderBounds.left = bounds.left + insetBg;
        borderBounds.top = bounds.top + insetBg;
        borderBounds.right = bounds.right - insetBg;
        borderBounds.bottom = bounds.bottom - insetBg;
        PaintHelper.setAntiAliasColor(fillPaint, true, "#f80085");
        canvas.drawRoundRect(borderBounds, PaintHelper.styleAndRadius(fillPaint, Paint.Style.FILL, bounds, 0.22f), bounds.width() * 0.22f, fillPaint);
        // The same paint is switched to black STROKE to outline the filled rectangle just drawn.
        fillPaint.setColor(Color.parseColor("#000000"));
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds, DrawHelper.strokeAndRadius(strokeWidth, 0.22f, fillPaint, bounds), bounds.width() * 0.22f, fillPaint);

// Draw icon
        drawStyledIcon(0.15f, canvas, "000000", "ffffff", "ffffff");
    }

    @Override
    public void drawDoubleFrame(Canvas canvas, String fillColor, String strokeColor) {

// ===== INNER HEART BORDER =====
        strokeWidth = bounds.width() * 0.015f;
        // For example, bounds 100 wide give a 1.5-pixel stroke and an 18.5-pixel inset on each
        // side, so the heart box is 63 wide.
        drawStyledIcon(0.185f, canvas, strokeColor, fillColor, fillColor);
    }

    @Override
    public void drawAccentFrame(Canvas canvas, String fillColor, String strokeColor) {
        // ===== BACKGROUND =====
        drawColorFill(canvas, "fe747d");

        // ===== INNER HEART BORDER =====
        strokeWidth = bounds.width() * 0.015f;
        // Works like drawDoubleFrame but first draws a flat background fill, and uses a slightly
        // smaller inset of 18.3% of the width.
        drawStyledIcon(0.183f, canvas, strokeColor, fillColor, fillColor);
    }

    @Override
    public void drawShadowFrame(Canvas canvas, String fillColor, String strokeColor) {

        // ===== BACKGROUND =====
        drawGridFrame(canvas, "aa272e", strokeColor);


        // ===== INNER HEART BORDER =====
        strokeWidth = bounds.width() * 0.015f;
        // The 15% inset gives a larger heart than the other frame styles, and it is drawn over the
        // grid frame.
        drawStyledIcon(0.15f, canvas, strokeColor, fillColor, fillColor);
    }

    @Override
    public void drawDecoration(Canvas canvas) {
        // Strokes two paths with round caps: an open rounded outline in colorHex, then a short
        // closed path in accentColorHex. It does not set borderBounds or borderWidthScaled, so it
        // uses the values from an earlier call. handleX is half the box width here, so a
        // multiplier of ±1 reaches the box edge.
        Paint pa2 = fillPaint;
        PaintUtils.appendAndSetColor(new StringBuilder("#"), colorHex, pa2);
        pa2.setStyle(Paint.Style.STROKE);
        pa2.setStrokeCap(Paint.Cap.ROUND);


        RectF r = borderBounds;
        centerX = r.centerX();
        centerY = r.centerY();
        handleX = borderWidthScaled * 0.5f;
        path.reset();

        PaintHelper.moveToOffset(handleX, 0.40f, centerY, path, centerX + handleX * 0.61f);
        DrawHelper.lineToScaledY(handleX, 0.80f, centerY, path, centerX + handleX * 0.61f);
        path.quadTo(centerX + handleX * 0.61f, centerY + handleX * -1f, centerX + handleX * 0.41f, centerY + handleX * -1f);

        path.lineTo(centerX + handleX * -0.41f, centerY + handleX * -1f);
        path.quadTo(centerX + handleX * -0.62f, centerY + handleX * -1f, centerX + handleX * -0.62f, centerY + handleX * -0.80f);

        DrawHelper.lineToScaledOffset(handleX, 0.47f, centerY, path, centerX + handleX * -0.62f);
        path.quadTo(centerX + handleX * -0.62f, centerY + handleX * 0.635f, centerX + handleX * -0.42f, centerY + handleX * 0.635f);

        DrawHelper.lineToScaledOffset(handleX, 0.635f, centerY, path, centerX + handleX * 0.20f);
        path.lineTo(centerX + handleX * 0.58f, centerY + handleX * 1f);

        // The paint is shared, so the first outline has to be drawn before this line changes the
        // colour. The round join set next only affects the second path, which is drawn at the end.
        PaintUtils.appendAndSetColor(PaintHelper.drawPathAndPrefix(canvas, path, pa2, "#"), accentColorHex, pa2);
        pa2.setStrokeJoin(Paint.Join.ROUND);

        path.reset();
        PaintHelper.moveToOffset(handleX, 0.225f, centerY, path, centerX + handleX * -0.27f);
        DrawHelper.lineToScaledY(handleX, 0.600f, centerY, path, centerX + handleX * -0.27f);
        PaintHelper.lineToScaledYAndClose(handleX, 0.185f, centerY, path, centerX + handleX * 0.365f); // Góc cạnh (Triangle) nối 2 nét
        canvas.drawPath(path, pa2);
    }

    @Override
    public void drawFinishing(Canvas canvas) {
        // Both the heart and the highlight are filled with colorHex from the same paint.
        Paint pa = fillPaint;
        pa.setStyle(Paint.Style.FILL);
        pa.setColor(Color.parseColor("#" + colorHex));
        drawHeart(canvas);
        drawHighlight(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {

    }

    @Override
    public void drawLabel(Canvas canvas, String colorHex) {
        // The stroke is 2% of the width, and the heart and highlight are filled with a fixed
        // colour. Only the outline takes the colorHex argument, which shadows the field of the
        // same name.
        strokeWidth = bounds.width() * 0.02f;
        drawStyledIcon(0.133f, canvas, colorHex, "e04731", "e04731");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent draw runs first, so drawIcon paints on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /** The second colour of the decoration (the icon's secondary colour). */
    public final String accentColorHex = secondaryColor;
}
