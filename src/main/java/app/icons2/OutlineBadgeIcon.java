/*
 * Draws a two-part badge: a large bowl-shaped half disc above the border centre and a smaller
 * dome-shaped half disc below it, each with rounded corners where the flat edge meets the arc.
 * drawOutline6 and drawMark each reset the shared path, store radius and centre in handleX,
 * scaleJ0 and scaleK0, trace their shape and draw it with fillPaint, so the two never share a
 * contour. drawLayers and drawContent size borderBounds from the view bounds first, and the entry
 * points set colours and strokeWidth before calling them. The overlay, decoration and finishing
 * passes reuse the borderWidthScaled left by an earlier pass.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.paint.PaintHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import util2.PaintUtils;

public final class OutlineBadgeIcon extends GradientIconView {

    public OutlineBadgeIcon(final Context context, final ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    // Lower half-disc mark, drawn below the center.
    public final void drawMark(final Canvas canvas) {
        // Radius is a quarter of borderWidthScaled, and the centre sits 0.428 widths below the
        // border centre; for width 100 that is radius 25 at (cx, cy+42.8).
        this.handleX = borderWidthScaled * 0.25f;
        final RectF borderBounds = this.borderBounds;
        this.scaleJ0 = borderBounds.centerX();
        float centerY = borderBounds.centerY();
        this.scaleK0 = borderWidthScaled * 0.428f + centerY;
        final Path path = this.path;
        path.reset();
        float n = this.scaleJ0;
        float handleX = this.handleX;
        float scaleK0 = this.scaleK0;
        // Angles run clockwise from the +x axis with y pointing down, so 183° to 355° covers the
        // top of the circle, a dome whose top lies at cy+17.8 for width 100; true starts a fresh
        // contour.
        path.arcTo(n - handleX, scaleK0 - handleX, n + handleX, scaleK0 + handleX, 183.0f, 172.0f, true);
        n = this.scaleJ0;
        handleX = this.handleX;
        scaleK0 = this.scaleK0;
        // Rounded right corner: the curve bends from the arc end toward the flat base at 0.85
        // radii, with the base just 0.001 radii above the centre line.
        path.quadTo(n + handleX, scaleK0 - handleX * 0.001f, handleX * 0.85f + n, scaleK0 - handleX * 0.001f);
        n = this.scaleJ0;
        handleX = this.handleX;
        DrawHelper.lineToScaledOffset(handleX, 0.001f, this.scaleK0, path, n - 0.85f * handleX);
        n = this.scaleJ0;
        handleX = this.handleX;
        scaleK0 = this.scaleK0;
        // Rounded left corner, ending 0.06 radii above the centre line near the arc start at 183°
        // (about 0.052 radii up), so close() adds only a short edge.
        path.quadTo(n - handleX, scaleK0 - 0.001f * handleX, n - handleX, scaleK0 - handleX * 0.06f);
        path.close();
        canvas.drawPath(path, this.fillPaint);
    }

    /**
     * Sizes borderBounds as an inset of scale times the bounds width on each side, fills the bowl
     * in str and the mark in str2, then strokes both in str3 at strokeWidth.
     */
    public final void drawLayers(final float scale, final Canvas canvas, final String str, final String str2, final String str3) {
        RectF rectF = this.bounds;
        float inset = rectF.width() * scale;
        RectF borderBounds = this.borderBounds;
        borderBounds.left = rectF.left + inset;
        borderBounds.top = rectF.top + inset;
        borderBounds.right = rectF.right - inset;
        borderBounds.bottom = rectF.bottom - inset;
        this.borderWidthScaled = borderBounds.width();
        // The centre goes to centerX and centerY here, while the shape methods read borderBounds
        // directly and write scaleJ0 and scaleK0.
        this.centerX = borderBounds.centerX();
        this.centerY = borderBounds.centerY();
        Paint paint = this.fillPaint;
        PaintHelper.setConcatColorStyle(Paint.Style.FILL, paint, "#", str);
        final Path path = this.path;
        path.reset();
        this.drawOutline6(canvas);
        canvas.drawPath(path, paint);
        // The mark colour str2 goes to the helper before drawMark, which resets the path, so the
        // bowl contour is not redrawn in that colour.
        PaintHelper.drawConcatPath("#", str2, paint, path);
        this.drawMark(canvas);
        canvas.drawPath(path, paint);
        PaintHelper.setConcatColorStyle(Paint.Style.STROKE, paint, "#", str3);
        paint.setStrokeWidth(strokeWidth);
        // Stroke pass: each shape method resets the path and draws itself, so the two outlines are
        // stroked separately.
        path.reset();
        this.drawOutline6(canvas);
        this.drawMark(canvas);
        canvas.drawPath(path, paint);
    }

    // Upper half-disc outline, drawn above the center.
    public final void drawOutline6(final Canvas canvas) {
        // Radius is half the border width, twice the mark's, centred 0.428 widths above the border
        // centre; for width 100 the bowl's bottom reaches cy+7.2, leaving a 10.6 gap above the
        // mark's top at cy+17.8.
        this.handleX = borderWidthScaled * 0.5f;
        final RectF borderBounds = this.borderBounds;
        this.scaleJ0 = borderBounds.centerX();
        this.scaleK0 = borderBounds.centerY() - borderWidthScaled * 0.428f;
        final Path path = this.path;
        path.reset();
        float n = this.scaleJ0;
        float handleX = this.handleX;
        float scaleK0 = this.scaleK0;
        // 3° to 175° sweeps through 90°, the bottom of the circle, giving a bowl that opens
        // upward.
        path.arcTo(n - handleX, scaleK0 - handleX, n + handleX, handleX + scaleK0, 3.0f, 172.0f, true);
        n = this.scaleJ0;
        handleX = this.handleX;
        scaleK0 = this.scaleK0;
        // Rounded left corner; the flat top edge lies 0.001 radii below the centre line, mirroring
        // drawMark.
        path.quadTo(n - handleX, handleX * 0.001f + scaleK0, n - handleX * 0.85f, handleX * 0.001f + scaleK0);
        n = this.scaleJ0;
        handleX = this.handleX;
        DrawHelper.lineToScaledOffset(handleX, 0.001f, this.scaleK0, path, 0.85f * handleX + n);
        n = this.scaleJ0;
        handleX = this.handleX;
        scaleK0 = this.scaleK0;
        // The right corner's control point lies just outside the circle at 1.003 radii and ends
        // 0.06 radii below the centre line, near the arc start at 3°.
        path.quadTo(1.003f * handleX + n, scaleK0 - 0.008f * handleX, n + handleX, handleX * 0.06f + scaleK0);
        path.close();
        canvas.drawPath(path, this.fillPaint);
    }

    @Override
    public final void drawContent(final Canvas canvas) {
        Paint paint = this.fillPaint;
        PaintHelper.resetPaintColor(paint, true, "#ffffff");
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        RectF rectF = this.bounds;
        // The returned inset sizes borderBounds for both shapes.
        float computeInset = PaintHelper.computeInset(canvas, rectF, rectF.width() * 0.22f, rectF.width() * 0.22f, paint, 0.205f);
        // Subtracting the negative height term moves both top and bottom down by 2.5% of the
        // bounds height, which is 5 for height 200; the horizontal term is zero, so the box keeps
        // its horizontal centre.
        float height = rectF.height() * (-0.025f);
        float height2 = rectF.height() * (-0.0f);
        RectF rectF2 = this.borderBounds;
        rectF2.left = (rectF.left + computeInset) - height2;
        rectF2.top = (rectF.top + computeInset) - height;
        rectF2.right = (rectF.right - computeInset) - height2;
        rectF2.bottom = (rectF.bottom - computeInset) - height;
        this.borderWidthScaled = rectF2.width();
        this.centerX = rectF2.centerX();
        this.centerY = rectF2.centerY();
        DrawHelper.setStyleAndColor(style, paint, "#225ef8");
        Path path = this.path;
        path.reset();
        this.drawOutline6(canvas);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#00cc87"));
        path.reset();
        this.drawMark(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.setColor(Color.parseColor("#" + colorHex));
        // The mark is drawn in solid colorHex first, then the bowl with a vertical gradient from
        // cy-0.4w to cy+0.2w, which is cy-40 to cy+20 for width 100.
        drawMark(canvas);
        RectF rectF = this.borderBounds;
        float centerX = rectF.centerX();
        float startY = rectF.centerY() - borderWidthScaled * 0.4f;
        float centerX2 = rectF.centerX();
        float centerY = rectF.centerY();
        createStartGradient(centerX, startY, centerX2, borderWidthScaled * 0.2f + centerY, 0.0f, 1.0f);
        paint.setShader(this.gradient);
        drawOutline6(canvas);
        // Clears the shader so later passes that share fillPaint draw in solid colours.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(final Canvas canvas) {
        // The same under-half-stroke inset as the other badge keeps the border stroke within
        // bounds.
        float inset = this.strokeWidth * 0.49f;
        RectF rectF2 = this.borderBounds;
        RectF rectF = this.bounds;
        rectF2.left = rectF.left + inset;
        rectF2.top = rectF.top + inset;
        rectF2.right = rectF.right - inset;
        rectF2.bottom = rectF.bottom - inset;
        Paint paint = this.fillPaint;
        PaintHelper.resetPaintColor(paint, true, "#ffebf0");
        // The corner radius uses the full bounds width rather than the inset box.
        canvas.drawRoundRect(rectF2, PaintHelper.computeRadiusStyle(paint, Paint.Style.FILL, rectF, 0.22f), rectF.width() * 0.22f, paint);
        PaintHelper.resetPaintColor(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectF2, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, paint, rectF), rectF.width() * 0.22f, paint);
        drawLayers(0.18f, canvas, "225ef8", "00cc87", "000000");
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        drawColoredBadge(canvas, "cbcbe5");
        // strokeWidth is set outright before drawLayers reads it.
        strokeWidth = bounds.width() * 0.016f;
        drawLayers(0.205f, canvas, "5fc1be", "5fc1be", "741a45");
    }

    @Override
    public final void drawLabel(final Canvas canvas, final String str) {
        strokeWidth = bounds.width() * 0.016f;
        drawLayers(0.125f, canvas, "568de9", "568de9", str);
    }

    @Override
    public final void drawDoubleFrame(final Canvas canvas, final String str, final String str2) {
        strokeWidth = bounds.width() * 0.016f;
        drawLayers(0.19f, canvas, str, str, str2);
    }

    @Override
    public final void drawAccentFrame(final Canvas canvas, final String str, final String str2) {
        drawAccentBackground(canvas, "68b5ef");
        // This scales the current strokeWidth rather than setting it, so the result depends on the
        // value held on entry: 4 becomes 2.2.
        strokeWidth *= 0.55f;
        drawLayers(0.19f, canvas, str, str, str2);
    }

    @Override
    public final void drawShadowFrame(final Canvas canvas, final String s2, final String s3) {
        this.drawShadowBackground(canvas, "3390bd", s3);
        // Also scales the strokeWidth held on entry, here by 0.6, so 4 becomes 2.4.
        this.strokeWidth *= 0.6f;
        this.drawLayers(0.16f, canvas, s2, s2, s3);
    }

    @Override
    public final void drawDecoration(final Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.setColor(Color.parseColor("#" + colorHex));
        // The bowl is drawn in colorHex, then the mark in secondaryColor; both shape methods draw
        // with fillPaint.
        drawOutline6(canvas);
        PaintUtils.setColorFromHex(new StringBuilder("#"), secondaryColor, paint);
        path.reset();
        drawMark(canvas);
    }

    @Override
    public final void drawFinishing(final Canvas canvas) {
        // Both shapes are filled with whatever colour or shader fillPaint holds.
        fillPaint.setStyle(Paint.Style.FILL);
        drawOutline6(canvas);
        drawMark(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setGradientSpec(1, 45);
    }
}
