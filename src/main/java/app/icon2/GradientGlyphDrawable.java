/*
 * Draws a three-part glyph inside an icon frame in several styles; the parts are drawn by
 * drawBodyPath, drawWingPath and drawTailPath. Each part is a Path whose points are fractions of
 * borderWidthScaled, measured from the top-left of borderBounds. A style method first sets
 * borderBounds and borderWidthScaled, then sets fillPaint's colour, style or shader, and then
 * calls the part methods. Each part method resets the shared path field and draws with fillPaint,
 * so paint changes made between calls affect only the parts drawn after them. drawIconWithScale is
 * the fill-then-outline routine that most frame styles share.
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
import util2.PaintUtils;
import app.geometry.RectMath;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import app.stroke.StrokeHelper;

public final class GradientGlyphDrawable extends GradientIconView {
    public GradientGlyphDrawable(Context context, ThemeConfig config) {
        super(context, config);
    }

    /**
     * Six cubic segments form a closed loop; borderBounds and borderWidthScaled must already be
     * set. With borderBounds left 10, top 20 and width 100, the first point is at x 25, and the
     * last curve ends at (25, 40.5). The fourth curve's first control point is at 1.05 of the
     * size, past the right edge of borderBounds.
     */
    public final void drawBodyPath(Canvas canvas) {
        // All three part methods reuse this one path, so each call discards the previous part's
        // shape.
        Path p = this.path;
        p.reset();
        RectF rectF = this.borderBounds;
        float left = rectF.left;
        float size = this.borderWidthScaled;
        PaintHelper.moveToScaledOffset(size, 0.205f, rectF.top, p, (size * 0.15f) + left);
        left = rectF.left;
        size = this.borderWidthScaled;
        float top = rectF.top;
        p.cubicTo(left + (0.28f * size), top + (0.04f * size), left + (0.515f * size), top + (0.06f * size), left + (0.585f * size), top + (0.47f * size));
        left = rectF.left;
        size = this.borderWidthScaled;
        top = rectF.top;
        p.cubicTo(left + (0.635f * size), top + (0.75f * size), left + (0.72f * size), top + (0.75f * size), left + (0.78f * size), top + (0.47f * size));
        left = rectF.left;
        size = this.borderWidthScaled;
        top = rectF.top;
        p.cubicTo(left + (0.94f * size), top + (0.5f * size), left + (0.98f * size), top + (0.31f * size), left + (0.9f * size), top + (0.23f * size));
        left = rectF.left;
        size = this.borderWidthScaled;
        top = rectF.top;
        p.cubicTo(left + (1.05f * size), top + (0.22f * size), left + (0.97f * size), top + (0.5f * size), left + (0.92f * size), top + (0.65f * size));
        left = rectF.left;
        size = this.borderWidthScaled;
        top = rectF.top;
        p.cubicTo(left + (0.825f * size), top + (0.96f * size), left + (0.51f * size), top + (0.96f * size), left + (0.443f * size), top + (0.65f * size));
        left = rectF.left;
        size = this.borderWidthScaled;
        top = rectF.top;
        p.cubicTo(left + (0.35f * size), top + (0.24f * size), left + (0.32f * size), top + (0.24f * size), left + (0.242f * size), top + (0.44f * size));
        left = rectF.left;
        size = this.borderWidthScaled;
        top = rectF.top;
        p.cubicTo(left + (0.22f * size), top + (0.4f * size), left + (0.24f * size), top + (0.25f * size), left + (0.15f * size), top + (size * 0.205f));
        // Closing joins the last curve to the start, so both the FILL and STROKE passes treat this
        // part as a closed shape.
        p.close();
        canvas.drawPath(p, this.fillPaint);
    }

    /**
     * This method writes centerX, centerY, handleX and innerBounds as a side effect, and
     * drawOverlay reads the same fields. drawOverlay therefore builds its gradients before it
     * calls this method.
     */
    public final void drawWingPath(Canvas canvas) {
        RectF rectF = this.borderBounds;
        this.centerX = rectF.left + (0.098f * this.borderWidthScaled);
        this.centerY = rectF.top + (0.32f * this.borderWidthScaled);
        float halfOpening = this.borderWidthScaled * 0.087f;
        this.handleX = halfOpening;
        // innerBounds is a square with a side of 0.174 of the size, centred at (0.098, 0.32). With
        // left 0, top 0 and size 100, it spans x from 1.1 to 18.5 and y from 23.3 to 40.7.
        this.innerBounds.set(this.centerX - halfOpening, this.centerY - halfOpening, this.centerX + halfOpening, this.centerY + halfOpening);
        Path p = this.path;
        p.reset();
        // forceMoveTo true starts the contour at the 165° point of the oval and sweeps 180°
        // clockwise, so this half circle is the start of the shape.
        p.arcTo(this.innerBounds, 165.0f, 180.0f, true);
        float left = rectF.left;
        float size = this.borderWidthScaled;
        float top = rectF.top;
        p.cubicTo(left + (0.21f * size), top + (0.5f * size), left + (size * 0.31f), top + (0.86f * size), left + (0.39f * size), top + (0.57f * size));
        left = rectF.left;
        size = this.borderWidthScaled;
        top = rectF.top;
        p.quadTo(left + (0.43f * size), top + (0.74f * size), left + (0.48f * size), top + (size * 0.81f));
        left = rectF.left;
        size = this.borderWidthScaled;
        top = rectF.top;
        p.cubicTo(left + (0.31f * size), top + (0.96f * size), left + (0.08f * size), top + (0.91f * size), left + (0.013f * size), top + (size * 0.34f));
        // Closing draws a straight edge from the last curve's end at (0.013, 0.34) back to the
        // start of the arc.
        p.close();
        canvas.drawPath(p, this.fillPaint);
    }

    /**
     * Three cubics and one quad trace this part. The quad ends at (0.52, 0.185) of the size, which
     * is the same pair of fractions given to moveToScaledOffset.
     */
    public final void drawTailPath(Canvas canvas) {
        Path p = this.path;
        p.reset();
        RectF rectF = this.borderBounds;
        float left = rectF.left;
        float size = this.borderWidthScaled;
        PaintHelper.moveToScaledOffset(size, 0.185f, rectF.top, p, (size * 0.52f) + left);
        left = rectF.left;
        size = this.borderWidthScaled;
        float top = rectF.top;
        p.cubicTo(left + (0.65f * size), top + (0.05f * size), left + (0.83f * size), top + (0.1f * size), left + (0.905f * size), top + (0.32f * size));
        left = rectF.left;
        size = this.borderWidthScaled;
        top = rectF.top;
        p.cubicTo(left + (0.92f * size), top + (0.38f * size), left + (0.84f * size), top + (0.505f * size), left + (0.745f * size), top + (0.4f * size));
        left = rectF.left;
        size = this.borderWidthScaled;
        top = rectF.top;
        p.cubicTo(left + (0.69f * size), top + (size * 0.275f), left + (0.65f * size), top + (0.275f * size), left + (0.61f * size), top + (size * 0.435f));
        left = rectF.left;
        size = this.borderWidthScaled;
        top = rectF.top;
        p.quadTo(left + (0.57f * size), top + (0.27f * size), left + (0.52f * size), top + (size * 0.185f));
        canvas.drawPath(p, this.fillPaint);
    }

    // Fills the glyph with the first colour, then strokes its outline with the second.
    public final void drawIconWithScale(float insetFraction, Canvas canvas, String fillHex, String strokeHex) {
        // The inset is a share of the outer width and is taken off all four sides, height
        // included. With a width of 200 and a fraction of 0.16, each side moves in by 32, leaving
        // borderBounds 136 wide.
        float inset = this.bounds.width() * insetFraction;
        this.borderBounds.left = this.bounds.left + inset;
        this.borderBounds.top = this.bounds.top + inset;
        this.borderBounds.right = this.bounds.right - inset;
        this.borderBounds.bottom = this.bounds.bottom - inset;
        // Only the width drives the glyph's scale, so a bounds that is not square still gives the
        // same proportions.
        this.borderWidthScaled = this.borderBounds.width();
        Paint paint = this.fillPaint;
        // The one fillPaint is used for both passes; the fill pass uses the first colour and the
        // FILL style.
        PaintHelper.setStyleAndHex(Paint.Style.FILL, paint, "#", fillHex);
        drawBodyPath(canvas);
        drawWingPath(canvas);
        drawTailPath(canvas);
        StringBuilder sb = new StringBuilder("#");
        PaintUtils.setHexColor(sb, strokeHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        // The outline is 0.8 of strokeWidth, so callers set strokeWidth before calling here. After
        // this method returns, fillPaint is still in the STROKE style with the second colour.
        paint.setStrokeWidth(this.strokeWidth * 0.8f);
        drawBodyPath(canvas);
        drawWingPath(canvas);
        drawTailPath(canvas);
    }

    /**
     * Draws a dark rounded background with a diagonal two-colour gradient, then fills the body,
     * wing and tail, each with its own shader.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.fillPaint;
        PaintHelper.setPaintColor(paint, true, "#cc0000");
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        float[] backgroundStops = {0.3f, 1.0f};
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        RectF outer = this.bounds;
        // The gradient runs from the top-right corner to the bottom-left corner. The stops {0.3,
        // 1} keep the first colour until 30 % of the way along.
        this.gradient = new LinearGradient(outer.right, outer.top, outer.left, outer.bottom,
                new int[]{Color.parseColor("#2e2e2e"), Color.parseColor("#181818")}, backgroundStops, mode);
        float cornerRadius = PaintHelper.applyGradientInset(paint, this.gradient, outer, 0.22f);
        // The corner's y radius is 0.22 of the width, and its x radius is the value that
        // applyGradientInset returned.
        canvas.drawRoundRect(outer, cornerRadius, outer.width() * 0.22f, paint);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStyle(style);
        float[] glyphStops = {0.0f, 1.0f};
        this.secondaryGradient = new LinearGradient(RectMath.offsetByWidth(outer, 0.125f, outer.left), 0.0f, RectMath.offsetByWidth(outer, 0.825f, outer.left), 0.0f,
                new int[]{Color.parseColor("#2f67f9"), Color.parseColor("#013faf")}, glyphStops, mode);
        float insetPixels = PaintHelper.applyGradientInset(paint, this.secondaryGradient, outer, 0.08f);
        float widthFactor = outer.width() * 0.007f;
        float heightFactor = outer.height() * 0.005f;
        // The glyph box is inset by insetPixels on every side. Its left and top edges move in
        // further, by 0.7 % of the width and 0.5 % of the height. For a 200-wide square, that
        // extra is 1.4 on the left and 1 on the top.
        this.borderBounds.left = outer.left + insetPixels + widthFactor;
        this.borderBounds.top = outer.top + insetPixels + heightFactor;
        this.borderBounds.right = outer.right - insetPixels;
        this.borderBounds.bottom = outer.bottom - insetPixels;
        this.borderWidthScaled = this.borderBounds.width();
        drawBodyPath(canvas);
        // secondaryGradient is reassigned for the wing and again for the tail, so after this
        // method it holds the tail's gradient.
        paint.setShader(this.secondaryGradient = new LinearGradient(RectMath.offsetByWidth(outer, 0.125f, outer.left), 0.0f, RectMath.offsetByWidth(outer, 0.425f, outer.left), 0.0f,
                new int[]{Color.parseColor("#00d8fe"), Color.parseColor("#02878c")}, glyphStops, mode));
        drawWingPath(canvas);
        paint.setShader(this.secondaryGradient = new LinearGradient(RectMath.offsetByWidth(outer, 0.525f, outer.left), 0.0f, RectMath.offsetByWidth(outer, 0.85f, outer.left), 0.0f,
                new int[]{Color.parseColor("#007f68"), Color.parseColor("#00ee6c")}, glyphStops, mode));
        drawTailPath(canvas);
    }

    /**
     * centerX, centerY and handleX come from the borderBounds left by the last pass. With left 0
     * and width 100, handleX is 50. The first gradient then spans x 0 to 30, and the second spans
     * x 50 to 85.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.borderBounds;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        updatePrimaryGradient(this.centerX - this.handleX, this.centerY, this.centerX - (this.handleX * 0.4f), this.centerY, 0.0f, 1.0f);
        updateSecondaryGradient(this.centerX, this.centerY, this.centerX + (this.handleX * 0.7f), this.centerY, 0.0f, 1.0f);
        Paint paint = this.fillPaint;
        paint.setColor(Color.parseColor("#" + this.colorHex));
        drawBodyPath(canvas);
        paint.setShader(this.gradient);
        // drawWingPath overwrites centerX, centerY and handleX, but both gradients were already
        // built from the earlier values.
        drawWingPath(canvas);
        paint.setShader(this.secondaryGradient);
        drawTailPath(canvas);
        // Resetting clears the shaders, so later passes that only set a colour do not draw with
        // these gradients.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws a rounded frame with a vertical blue-to-green fill and a black outline, then draws the
     * glyph inside it.
     */
    @Override
    public final void drawBackground2(Canvas canvas) {
        // The stroke straddles the edge, so an inset of about half its width keeps the outline
        // within bounds.
        float insetPixels = this.strokeWidth * 0.49f;
        this.borderBounds.left = this.bounds.left + insetPixels;
        this.borderBounds.top = this.bounds.top + insetPixels;
        this.borderBounds.right = this.bounds.right - insetPixels;
        this.borderBounds.bottom = this.bounds.bottom - insetPixels;
        Paint p = this.fillPaint;
        p.reset();
        p.setAntiAlias(true);
        float[] stops = {0.0f, 1.0f};
        int startColor = Color.parseColor("#34ccfb");
        int endColor = Color.parseColor("#6be76b");
        // Both x values are 0, so the gradient varies only from borderBounds.top to
        // borderBounds.bottom.
        this.secondaryGradient = new LinearGradient(0.0f, this.borderBounds.top, 0.0f, this.borderBounds.bottom, new int[]{startColor, endColor}, stops, Shader.TileMode.CLAMP);
        p.setShader(this.secondaryGradient);
        float fillRadius = PaintHelper.fillInsetValue(p, Paint.Style.FILL, this.bounds, 0.22f);
        canvas.drawRoundRect(this.borderBounds, fillRadius, this.bounds.width() * 0.22f, p);
        PaintHelper.setPaintColor(p, true, "#000000");
        p.setStyle(Paint.Style.STROKE);
        float glyphInset = StrokeHelper.strokeRadius(this.strokeWidth, 0.22f, p, this.bounds);
        canvas.drawRoundRect(this.borderBounds, glyphInset, this.bounds.width() * 0.22f, p);
        // drawIconWithScale recomputes borderBounds from bounds, replacing the inset box set
        // above.
        drawIconWithScale(0.16f, canvas, "3679fb", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "fff6ed");
        // strokeWidth is set from the width before drawIconWithScale, which uses 0.8 of it for the
        // outline.
        this.strokeWidth = this.bounds.width() * 0.018f;
        drawIconWithScale(0.2f, canvas, "76cfe3", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String strokeHex) {
        this.strokeWidth = this.bounds.width() * 0.018f;
        drawIconWithScale(0.12f, canvas, "3a58b9", strokeHex);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillHex, String strokeHex) {
        this.strokeWidth = this.bounds.width() * 0.02f;
        drawIconWithScale(0.18f, canvas, fillHex, strokeHex);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillHex, String strokeHex) {
        drawColorFill(canvas, "68b5ef");
        // This multiplies whatever strokeWidth holds at call time, including any value
        // drawColorFill left there.
        this.strokeWidth *= 0.5f;
        drawIconWithScale(0.18f, canvas, fillHex, strokeHex);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillHex, String strokeHex) {
        drawGridFrame(canvas, "3390bd", strokeHex);
        // As in drawAccentFrame, this halves the strokeWidth that drawGridFrame left in place.
        this.strokeWidth *= 0.5f;
        drawIconWithScale(0.145f, canvas, fillHex, strokeHex);
    }

    /**
     * Fills the wing, then the body, in colorHex, and the tail in secondaryColor. The style is set
     * to FILL explicitly, because a previous outline pass may have left fillPaint in STROKE.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHex));
        drawWingPath(canvas);
        drawBodyPath(canvas);
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawTailPath(canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHex));
        drawBodyPath(canvas);
        drawWingPath(canvas);
        drawTailPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(43, 0);
    }
}
