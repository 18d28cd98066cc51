/*
 * Paints one icon in several styles on an Android Canvas, each style overriding a drawing hook of
 * GradientIconView. Every shape is computed from borderBounds and borderWidthScaled and drawn
 * through the single shared path and fillPaint. The fields scaleJ0, scaleK0, handleX, centerX and
 * centerY serve as scratch values that each shape method overwrites. The styled hooks go through
 * drawBadge, which first resizes borderBounds from bounds and then paints a band, a main outline,
 * a base piece and a dot in fill and stroke passes. The plainer hooks call the shape methods
 * directly, so they rely on borderBounds and borderWidthScaled already being set.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.badge.DrawHelper;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class IconDrawer extends GradientIconView {

    public IconDrawer(Context context, ThemeConfig config) {
        super(context, config);
    }

    /**
     * Builds the main outline: an arc over the top of a circle of radius 0.308·w centred 0.45·w
     * below the box centre, from 194° clockwise through 150° to 344°, then three cubics up to a
     * rounded top about 2.5 radii above that centre and back down. The last end point (−0.97r,
     * −0.25r) lies on the arc's start (cos 194° ≈ −0.970, sin 194° ≈ −0.242), so the outline meets
     * itself. With w = 100 the circle sits at (cx, cy+45) with r = 30.8.
     */
    public final void drawBulbIcon(Canvas canvas) {
        RectF rect = borderBounds;
        Paint paint = fillPaint;
        scaleJ0 = rect.centerX();
        scaleK0 = rect.centerY() + borderWidthScaled * 0.45f;
        handleX = borderWidthScaled * 0.308f;

        Path p = path;
        p.reset();
        p.arcTo(scaleJ0 - handleX, scaleK0 - handleX, scaleJ0 + handleX, scaleK0 + handleX, 194, 150, false);
        p.cubicTo(scaleJ0 + handleX * 1.30f, scaleK0 - handleX * 0.70f, scaleJ0 + handleX * 1.9f, scaleK0 - handleX * 2.10f, scaleJ0 + handleX * 1.05f, scaleK0 - handleX * 2.37f);
        p.cubicTo(scaleJ0 + handleX * 0.80f, scaleK0 - handleX * 2.5f, scaleJ0 - handleX * 0.80f, scaleK0 - handleX * 2.5f, scaleJ0 - handleX * 1.05f, scaleK0 - handleX * 2.37f);
        p.cubicTo(scaleJ0 - handleX * 1.9f, scaleK0 - handleX * 2.1f, scaleJ0 - handleX * 1.3f, scaleK0 - handleX * 0.7f, scaleJ0 - handleX * 0.97f, scaleK0 - handleX * 0.25f);

        paint.setStyle(Paint.Style.STROKE);
        // handleX becomes the dot radius, and the dot centre sits 0.046·w above the box centre,
        // the same geometry as drawDot.
        handleX = borderWidthScaled * 0.143f;

        centerX = rect.centerX();
        centerY = rect.centerY() - borderWidthScaled * 0.046f;

        paint.setStyle(Paint.Style.FILL);
        // 奇偶填充使圆点在灯泡中镂空
        p.setFillType(Path.FillType.EVEN_ODD);
        // Path.reset does not restore the fill type, so the shared path stays even-odd for later
        // shapes that reuse it until something sets the fill type again.
        p.addCircle(centerX, centerY, handleX, Path.Direction.CW);
        canvas.drawPath(p, paint);
    }

    /**
     * Builds the same outline as drawBulbIcon but without the dot and without drawing, and closes
     * it explicitly; drawBadge calls it before each pass that paints path.
     */
    public final void buildBulbPath() {
        RectF rect = borderBounds;
        scaleJ0 = rect.centerX();
        scaleK0 = rect.centerY() + borderWidthScaled * 0.45f;
        handleX = borderWidthScaled * 0.308f;

        Path p = path;
        p.reset();
        p.arcTo(scaleJ0 - handleX, scaleK0 - handleX, scaleJ0 + handleX, scaleK0 + handleX, 194, 150, false);
        p.cubicTo(scaleJ0 + handleX * 1.30f, scaleK0 - handleX * 0.70f, scaleJ0 + handleX * 1.9f, scaleK0 - handleX * 2.10f, scaleJ0 + handleX * 1.05f, scaleK0 - handleX * 2.37f);
        p.cubicTo(scaleJ0 + handleX * 0.80f, scaleK0 - handleX * 2.5f, scaleJ0 - handleX * 0.80f, scaleK0 - handleX * 2.5f, scaleJ0 - handleX * 1.05f, scaleK0 - handleX * 2.37f);
        p.cubicTo(scaleJ0 - handleX * 1.9f, scaleK0 - handleX * 2.1f, scaleJ0 - handleX * 1.3f, scaleK0 - handleX * 0.7f, scaleJ0 - handleX * 0.97f, scaleK0 - handleX * 0.25f);
        p.close();
    }

    /**
     * Inner arc on an oval of half-width 0.206·w (reaching 1.10 radii upward) from 192° through
     * 157° to 349°. Because forceMoveTo is false, a straight segment joins it to an outer arc 1.62
     * radii wide that runs back from 356° through −172° to 184°. close() then joins the ends, so a
     * fill paints the curved strip between the two arcs.
     */
    public final void drawRingTop(Canvas canvas) {
        handleX = borderWidthScaled * 0.206f;
        RectF rect = borderBounds;
        scaleJ0 = rect.centerX();
        scaleK0 = rect.centerY() - borderWidthScaled * 0.20f;
        Path p = path;
        p.reset();
        p.arcTo(scaleJ0 - handleX, scaleK0 - handleX * 1.10f, scaleJ0 + handleX, scaleK0 + handleX, 192, 157, false);
        p.arcTo(scaleJ0 - handleX * 1.62f, scaleK0 - handleX * 1.72f, scaleJ0 + handleX * 1.62f, scaleK0 + handleX * 1.62f, 356, -172, false);
        p.close();
        canvas.drawPath(p, fillPaint);
    }

    /**
     * Uses nearly the same ovals as drawRingTop but passes forceMoveTo true, so each arc starts
     * its own contour and nothing closes the path. A fill paints each arc against its own chord,
     * and a stroke draws two separate arcs.
     */
    public final void drawRingBottom(Canvas canvas) {
        handleX = borderWidthScaled * 0.205f;
        RectF rect = borderBounds;
        scaleJ0 = rect.centerX();
        scaleK0 = rect.centerY() - borderWidthScaled * 0.20f;
        Path p = path;
        p.reset();
        p.arcTo(scaleJ0 - handleX, scaleK0 - handleX * 1.10f, scaleJ0 + handleX, scaleK0 + handleX, 203, 134, true);
        p.arcTo(scaleJ0 - handleX * 1.62f, scaleK0 - handleX * 1.72f, scaleJ0 + handleX * 1.62f, scaleK0 + handleX * 1.62f, 190, 158, true);
        canvas.drawPath(p, fillPaint);
    }

    /**
     * Reuses the outline's top arc (radius 0.3085·w), then two cubics dip to 0.31 radii below the
     * circle centre at x = scaleJ0 and return to the arc's start, giving a lens between the arc
     * and a shallow bottom curve.
     */
    public final void drawWaveShape(Canvas canvas) {
        RectF rect = borderBounds;
        Paint paint = fillPaint;
        scaleJ0 = rect.centerX();
        scaleK0 = rect.centerY() + borderWidthScaled * 0.45f;
        handleX = borderWidthScaled * 0.3085f;
        Path p = path;
        p.reset();
        p.arcTo(scaleJ0 - handleX, scaleK0 - handleX, scaleJ0 + handleX, scaleK0 + handleX, 194, 150, false);
        p.cubicTo(scaleJ0 + handleX * 0.55f, scaleK0 + handleX * 0.20f, scaleJ0 + handleX * 0.30f, scaleK0 + handleX * 0.30f, scaleJ0, scaleK0 + handleX * 0.31f);
        p.cubicTo(scaleJ0 - handleX * 0.30f, scaleK0 + handleX * 0.30f, scaleJ0 - handleX * 0.55f, scaleK0 + handleX * 0.20f, scaleJ0 - handleX * 0.97f, scaleK0 - handleX * 0.25f);
        p.close();
        canvas.drawPath(p, paint);
    }

    public final void drawDot(Canvas canvas) {
        handleX = borderWidthScaled * 0.143f;
        RectF rect = borderBounds;
        centerX = rect.centerX();
        centerY = rect.centerY() - borderWidthScaled * 0.046f;
        canvas.drawCircle(centerX, centerY, handleX, fillPaint);
    }

    /**
     * Appends to whatever path already holds, so callers reset path first when the dot must be
     * drawn alone.
     */
    public final void addDotPath() {
        handleX = borderWidthScaled * 0.143f;
        RectF rect = borderBounds;
        centerX = rect.centerX();
        centerY = rect.centerY() - borderWidthScaled * 0.046f;
        path.addCircle(centerX, centerY, handleX, Path.Direction.CW);
    }

    /**
     * prg is the inset per side as a fraction of the bounds width. With bounds 200 wide and prg
     * 0.230, each edge moves in by 46, leaving a 108-wide borderBounds and a borderWidthScaled of
     * 108. borderBounds is overwritten in place, so every later shape method, including those
     * called from other hooks, sees these bounds.
     */
    public final void drawBadge(float prg, Canvas canvas, String colorA, String colorB, String colorC, boolean topRing) {
        RectF rect = bounds;
        float prg5 = rect.width() * prg;
        RectF rect5 = borderBounds;
        rect5.left = rect.left + prg5;
        rect5.top = rect.top + prg5;
        rect5.right = rect.right - prg5;
        rect5.bottom = rect.bottom - prg5;
        borderWidthScaled = rect5.width();
        centerX = rect5.centerX();
        centerY = rect5.centerY();
        Paint paint = fillPaint;
        // Each part is painted twice: a fill, then a stroke pass that hands strokeWidth and colorC
        // to PaintHelper.applyStrokeAndColor.
        if (topRing) {
            PaintHelper.applyStyleAndColor(Paint.Style.FILL, paint, "#", colorA);
            drawRingTop(canvas);
            paint.setStyle(Paint.Style.STROKE);
            PaintHelper.applyStrokeAndColor(paint, strokeWidth, "#", colorC);
            drawRingTop(canvas);
        } else {
            PaintHelper.applyStyleAndColor(Paint.Style.FILL, paint, "#", colorA);
            drawRingBottom(canvas);
            paint.setStyle(Paint.Style.STROKE);
            PaintHelper.applyStrokeAndColor(paint, strokeWidth, "#", colorC);
            drawRingBottom(canvas);
        }

        paint.setStyle(Paint.Style.FILL);
        // The fill colour is colorA, and colorC also goes to DrawHelper.drawPathWithColor; the
        // stroke pass below draws with whatever colour the paint holds after that call.
        paint.setColor(Color.parseColor("#" + colorA));
        buildBulbPath();
        DrawHelper.drawPathWithColor(canvas, path, paint, "#", colorC);

        paint.setStyle(Paint.Style.STROKE);
        buildBulbPath();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorB));
        drawWaveShape(canvas);
        // drawWaveShape has already painted the lens, and addDotPath only appends, so the reset
        // keeps the lens out of the dot draw.
        path.reset();
        addDotPath();
        canvas.drawPath(path, paint);

        PaintHelper.applyStyleAndColor(Paint.Style.STROKE, paint, "#", colorC);
        drawWaveShape(canvas);
        path.reset();
        addDotPath();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Draws a white rounded card with a corner radius of 0.22 of its width (44 for bounds 200
        // wide), then the band and outline in one colour and the lens and dot in a second, using
        // borderBounds as it currently stands.
        RectF bounds = this.bounds;
        Paint paint = fillPaint;
        DrawHelper.setStyleAndColor(Paint.Style.FILL, paint, "#ffffff");
        canvas.drawRoundRect(bounds, bounds.width() * 0.220f, bounds.width() * 0.220f, paint);

        paint.setColor(Color.parseColor("#0054b8"));
        drawRingTop(canvas);
        drawBulbIcon(canvas);

        paint.setColor(Color.parseColor("#00adf3"));
        drawWaveShape(canvas);
        drawDot(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = fillPaint;
        paint.setColor(Color.parseColor("#" + colorHex));
        drawRingTop(canvas);
        drawBulbIcon(canvas);

        RectF rect = borderBounds;
        // The gradient runs vertically from 0.25·w above to 0.4·w below the box centre, for
        // example from 25 above to 40 below when w = 100. It reaches only the lens and dot because
        // it is set after the outline is drawn.
        createStartGradient(rect.centerX(), rect.centerY() - 0.25f * borderWidthScaled, rect.centerX(),
                rect.centerY() + 0.4f * borderWidthScaled, 0f, 1f);
        paint.setShader(gradient);

        drawWaveShape(canvas);
        drawDot(canvas);
        // reset clears the shader so the gradient does not carry into later drawing, and it also
        // clears anti-aliasing, hence the flag is set again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Insetting by 0.49 of the stroke width keeps a stroke centred on the edge almost inside
        // bounds: with strokeWidth 10 the rect shrinks by 4.9 per side and the 5-wide half stroke
        // reaches only 0.1 past it.
        float strokeWidth2 = strokeWidth * 0.49f;
        RectF rect = borderBounds;
        rect.left = bounds.left + strokeWidth2;
        rect.top = bounds.top + strokeWidth2;
        rect.right = bounds.right - strokeWidth2;
        rect.bottom = bounds.bottom - strokeWidth2;
        Paint paint = fillPaint;
        paint.reset();
        paint.setAntiAlias(true);
        canvas.drawRoundRect(rect, PaintHelper.applyFillAndGetRadius(paint, Paint.Style.FILL, "#ffffff", rect, 0.220f), rect.width() * 0.220f, paint);

        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rect, DrawHelper.applyStrokeWidth(strokeWidth, 0.220f, paint, rect), rect.width() * 0.220f, paint);

        paint.setStyle(Paint.Style.FILL);
        // drawBadge replaces borderBounds with its own inset of bounds, so the frame rect above is
        // not reused.
        drawBadge(0.230f, canvas, "005dcc", "00b9f7", "000000", true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "fff6ed");
        // strokeWidth must be set before drawBadge, whose stroke passes read it; 0.018 of a
        // 200-wide bounds gives 3.6.
        strokeWidth = bounds.width() * 0.018f;
        drawBadge(0.235f, canvas, "b28bfe", "ffb94a", "741a45", true);
    }

    @Override
    public final void drawLabel(Canvas canvas, String colorC) {
        strokeWidth = bounds.width() * 0.018f;
        drawBadge(0.170f, canvas, "3a58b9", "568de9", colorC, true);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String colorA, String colorC) {
        strokeWidth = bounds.width() * 0.018f;
        // false selects the open arcs of drawRingBottom, and passing colorA twice fills the lens
        // and dot in the outline's colour.
        drawBadge(0.220f, canvas, colorA, colorA, colorC, false);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String colorA, String colorC) {
        drawColorFill(canvas, "68b5ef");
        drawBadge(0.215f, canvas, colorA, colorA, colorC, true);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String colorA, String colorC) {
        drawGridFrame(canvas, "f2e444", colorC);
        // Scales whatever strokeWidth currently holds, so 10 becomes 8, and another call on the
        // same object would make it 6.4.
        strokeWidth = strokeWidth * 0.8f;
        drawBadge(0.190f, canvas, colorA, colorA, colorC, true);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        RectF rect = borderBounds;
        Paint paint = fillPaint;
        PaintUtils.applyColor(new StringBuilder("#"), colorHex, paint);

        // Outline shifted 0.01·w right with radius 0.27·w whose base is a cubic instead of an arc.
        // Its last cubic ends at x = scaleJ0 + 1.01·handleX, the same x passed to
        // moveToScaledOffset.
        scaleJ0 = rect.centerX() + 0.010f * borderWidthScaled;
        scaleK0 = rect.centerY() + borderWidthScaled * 0.410f;
        handleX = borderWidthScaled * 0.270f;
        Path p = path;
        p.reset();
        DrawHelper.moveToScaledOffset(handleX, 0.30f, scaleK0, p, scaleJ0 + handleX * 1.01f);
        p.cubicTo(scaleJ0 + handleX * 1.3f, scaleK0 - handleX * 0.7f, scaleJ0 + handleX * 1.9f, scaleK0 - handleX * 2.1f, scaleJ0 + handleX * 1.05f, scaleK0 - handleX * 2.37f);
        p.cubicTo(scaleJ0 + handleX * 0.8f, scaleK0 - handleX * 2.5f, scaleJ0 - handleX * 0.8f, scaleK0 - handleX * 2.5f, scaleJ0 - handleX * 1.05f, scaleK0 - handleX * 2.37f);
        p.cubicTo(scaleJ0 - handleX * 1.9f, scaleK0 - handleX * 2.1f, scaleJ0 - handleX * 1.3f, scaleK0 - handleX * 0.7f, scaleJ0 - handleX * 0.93f, scaleK0 - handleX * 0.25f);
        p.cubicTo(scaleJ0 - handleX * 0.25f, scaleK0 + handleX * 0.50f, scaleJ0 + handleX * 0.25f, scaleK0 + handleX * 0.50f, scaleJ0 + handleX * 1.01f, scaleK0 - handleX * 0.30f);
        p.close();
        canvas.drawPath(p, paint);

        // The band uses a smaller radius, 0.166·w, and its inner and outer arcs are drawn as
        // separate open paths rather than one closed strip.
        handleX = borderWidthScaled * 0.166f;
        scaleJ0 = rect.centerX();
        scaleK0 = rect.centerY() - borderWidthScaled * 0.20f;
        p.reset();
        p.arcTo(scaleJ0 - handleX, scaleK0 - handleX * 1.10f, scaleJ0 + handleX, scaleK0 + handleX, 192, 157, false);
        canvas.drawPath(p, paint);

        p.reset();
        p.arcTo(scaleJ0 - handleX * 1.62f, scaleK0 - handleX * 1.72f, scaleJ0 + handleX * 1.65f, scaleK0 + handleX * 1.62f, 356, -172, false);
        // The outer arc goes through PaintHelper.drawPathAndStartColor, whose result is passed
        // with secondaryColor to PaintUtils.applyColor on the same paint that draws the dot and
        // curve below.
        PaintUtils.applyColor(PaintHelper.drawPathAndStartColor(canvas, p, paint, "#"), secondaryColor, paint);

        handleX = borderWidthScaled * 0.133f;
        centerX = rect.centerX() + borderWidthScaled * 0.020f;
        centerY = rect.centerY() - borderWidthScaled * 0.040f;
        canvas.drawCircle(centerX, centerY, handleX, paint);

        p.reset();
        // The curve's ends sit 1.73 dot radii either side of the dot centre, 2.5 radii below it,
        // with the control point 1.2 radii below, giving a symmetric arc under the dot.
        PaintHelper.moveToOffsetBelow(handleX, 2.5f, centerY, p, centerX - handleX * 1.73f);
        p.quadTo(centerX, centerY + handleX * 1.2f, centerX + handleX * 1.73f, centerY + handleX * 2.5f);

        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        Paint paint = fillPaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHex));
        drawRingTop(canvas);
        drawBulbIcon(canvas);

        // Prefixing "#99" forms #AARRGGBB with alpha 0x99 (153 of 255, about 60% opacity).
        // Color.parseColor accepts the result only when colorHex is six hex digits.
        paint.setColor(Color.parseColor("#99" + colorHex));
        drawWaveShape(canvas);
        drawDot(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(34, 45);
    }
}
