/*
 * Draws a glyph of three stacked rounded bars on a canvas: a thin bar above, a wider middle bar
 * with a small rectangular hole, and a thin bar below. The GradientIconView hook overrides differ
 * only in colours, frame and inset. Every variant first sizes the inherited borderBounds rectangle
 * and borderWidthScaled. It then draws the two thin bars, then the middle bar, reusing the single
 * inherited path and fillPaint. drawHalfPath must run before drawOuterPath, because only
 * drawHalfPath sets pathCenterX, which the middle bar reads for its horizontal centre.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.color.ColorUtils;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import com.google.android.gms.internal.ads.PaintStyleHelper;
import util2.PaintUtils;

public final class BubbleIconView extends GradientIconView {

    public BubbleIconView(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    // Wide rounded bar with a small rectangular cut-out, filled even-odd.
    public final void drawOuterPath(Canvas canvas) {
        // Only the vertical centre is refreshed here; the horizontal centre is whatever the last
        // drawHalfPath call stored in pathCenterX.
        this.pathCenterY = this.borderBounds.centerY();
        float centerX = this.pathCenterX;
        float centerY = this.pathCenterY;
        float size = this.borderWidthScaled;
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(size, 0.213F, centerY, path, size * 0.476F + centerX);
        // Each quadTo rounds one corner with a radius of 0.02 of size, from 0.476 to 0.496
        // horizontally and from 0.213 to 0.193 vertically. With size 100 and centre (50, 50), the
        // bar spans x 0.4 to 99.6 and y 28.7 to 71.3.
        path.quadTo(size * 0.496F + centerX, centerY - size * 0.213F, size * 0.496F + centerX, centerY - size * 0.193F);
        DrawHelper.lineToBelow(size, 0.193F, centerY, path, size * 0.496F + centerX);
        path.quadTo(size * 0.496F + centerX, size * 0.213F + centerY, size * 0.476F + centerX, size * 0.213F + centerY);
        DrawHelper.lineToBelow(size, 0.213F, centerY, path, centerX - size * 0.476F);
        path.quadTo(centerX - size * 0.496F, size * 0.213F + centerY, centerX - size * 0.496F, size * 0.193F + centerY);
        DrawHelper.lineToAbove(size, 0.193F, centerY, path, centerX - size * 0.496F);
        path.quadTo(centerX - 0.496F * size, centerY - size * 0.213F, centerX - 0.476F * size, centerY - size * 0.213F);
        path.close();
        // This second subpath lies inside the bar, left of centre between 0.385 and 0.288 of size.
        // Under the even-odd rule set below, it is painted as a hole rather than filled twice.
        DrawHelper.moveToAbove(size, 0.121F, centerY, path, centerX - size * 0.288F);
        DrawHelper.lineToAbove(size, 0.01F, centerY, path, centerX - 0.288F * size);
        DrawHelper.lineToAbove(size, 0.01F, centerY, path, centerX - size * 0.385F);
        PaintHelper.lineToOffset(size, 0.121F, centerY, path, centerX - 0.385F * size);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, this.fillPaint);
    }

    public final void drawLayers(float inset, Canvas canvas, String fillColor, String layerColor, String strokeColor) {
        // The inset is a fraction of the full bounds width, applied on every side. With a width of
        // 200 and an inset of 0.2, each edge moves in by 40, leaving borderWidthScaled at 120.
        float width = this.bounds.width() * inset;
        this.borderBounds.left = this.bounds.left + width;
        this.borderBounds.top = this.bounds.top + width;
        this.borderBounds.right = this.bounds.right - width;
        this.borderBounds.bottom = this.bounds.bottom - width;
        this.borderWidthScaled = this.borderBounds.width();
        this.contentCenterX = this.borderBounds.centerX();
        this.contentCenterY = this.borderBounds.centerY();
        // Colour arguments are bare hex digits; "#" is prepended before parsing. Color.parseColor
        // throws IllegalArgumentException if the result is not a recognised colour.
        PaintUtils.applyColor("#", fillColor, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(Color.parseColor("#" + layerColor));
        // Fill pass: the thin bars take layerColor, then the middle bar takes fillColor. Its
        // outline is drawn last, so it sits above both thin bars.
        drawHalfPath(this.borderBounds.centerY() - (this.borderWidthScaled * 0.38f), canvas);
        float centerY = this.borderBounds.centerY();
        drawHalfPath((this.borderWidthScaled * 0.38f) + centerY, canvas);
        this.fillPaint.setColor(Color.parseColor("#" + fillColor));
        drawOuterPath(canvas);
        // Stroke pass: the same three shapes are outlined in strokeColor using the current
        // strokeWidth field, so callers must set strokeWidth first.
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        this.fillPaint.setColor(Color.parseColor("#" + strokeColor));
        drawHalfPath(this.borderBounds.centerY() - (this.borderWidthScaled * 0.38f), canvas);
        float lowerCenterY = this.borderBounds.centerY();
        drawHalfPath((this.borderWidthScaled * 0.38f) + lowerCenterY, canvas);
        drawOuterPath(canvas);
    }

    /**
     * y is the bar's vertical centre. Callers pass the border centre plus or minus 0.38 of size;
     * with size 100 and centre 50 the bars sit at y 12 and 88, each 16.6 tall.
     */
    public final void drawHalfPath(float y, Canvas canvas) {
        this.pathCenterX = this.borderBounds.centerX();
        float centerX = this.pathCenterX;
        float size = this.borderWidthScaled;
        Path path = this.path;
        path.reset();
        // The half-width is 0.44 of size, narrower than the middle bar's 0.496. The corners again
        // use a 0.02 radius, and the half-height is 0.083.
        DrawHelper.moveToAbove(size, 0.083F, y, path, size * 0.42F + centerX);
        path.quadTo(size * 0.44F + centerX, y - size * 0.083F, size * 0.44F + centerX, y - size * 0.063F);
        DrawHelper.lineToBelow(size, 0.063F, y, path, size * 0.44F + centerX);
        path.quadTo(size * 0.44F + centerX, size * 0.083F + y, size * 0.42F + centerX, size * 0.083F + y);
        DrawHelper.lineToBelow(size, 0.083F, y, path, centerX - size * 0.42F);
        path.quadTo(centerX - size * 0.44F, size * 0.083F + y, centerX - size * 0.44F, size * 0.063F + y);
        DrawHelper.lineToAbove(size, 0.063F, y, path, centerX - size * 0.44F);
        path.quadTo(centerX - 0.44F * size, y - size * 0.083F, centerX - 0.42F * size, y - size * 0.083F);
        path.close();
        canvas.drawPath(path, this.fillPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        PaintHelper.setupPaint(this.fillPaint, true, "#4594f9");
        this.fillPaint.setStyle(Paint.Style.FILL);
        // The returned inset shrinks bounds on every side to form the border rectangle. The bars
        // below are then sized from that rectangle's width.
        float computeStrokeInset = PaintHelper.computeStrokeInset(canvas, this.bounds, this.bounds.width() * 0.22f, this.bounds.width() * 0.22f, this.fillPaint, 0.218f);
        this.borderBounds.left = this.bounds.left + computeStrokeInset;
        this.borderBounds.top = this.bounds.top + computeStrokeInset;
        this.borderBounds.right = this.bounds.right - computeStrokeInset;
        this.borderBounds.bottom = this.bounds.bottom - computeStrokeInset;
        this.borderWidthScaled = this.borderBounds.width();
        this.fillPaint.setColor(Color.parseColor("#b6d4fa"));
        drawHalfPath(this.borderBounds.centerY() - (this.borderWidthScaled * 0.38f), canvas);
        float centerY = this.borderBounds.centerY();
        drawHalfPath((this.borderWidthScaled * 0.38f) + centerY, canvas);
        this.fillPaint.setColor(Color.parseColor("#ffffff"));
        drawOuterPath(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(40, 45);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs diagonally from a quarter of size left of centre to a tenth right of
        // and below centre. This method does not recompute borderBounds or borderWidthScaled, so
        // it uses the values left by the previous sizing pass.
        float startX = this.borderBounds.centerX() - (this.borderWidthScaled * 0.25f);
        float startY = this.borderBounds.centerY();
        float centerX = this.borderBounds.centerX();
        float endX = (this.borderWidthScaled * 0.1f) + centerX;
        float centerY = this.borderBounds.centerY();
        createGradient(startX, startY, endX, (this.borderWidthScaled * 0.1f) + centerY, 0.0f, 1.0f);
        this.fillPaint.setColor(Color.parseColor("#" + this.colorHex));
        drawHalfPath(this.borderBounds.centerY() - (this.borderWidthScaled * 0.38f), canvas);
        float lowerCenterY = this.borderBounds.centerY();
        drawHalfPath((this.borderWidthScaled * 0.38f) + lowerCenterY, canvas);
        // The thin bars are painted in the flat colorHex; only the middle bar takes the gradient
        // shader.
        this.fillPaint.setShader(this.gradient);
        drawOuterPath(canvas);
        // Paint.reset clears the shader and every other setting. Without it, later drawing with
        // fillPaint would still paint the gradient.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // A stroke is centred on its outline, so insetting by about half the stroke width keeps
        // the outer edge of the frame stroke inside bounds.
        float f = this.strokeWidth * 0.49f;
        this.borderBounds.left = this.bounds.left + f;
        this.borderBounds.top = this.bounds.top + f;
        this.borderBounds.right = this.bounds.right - f;
        this.borderBounds.bottom = this.bounds.bottom - f;
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        canvas.drawRoundRect(this.borderBounds, PaintHelper.computeStrokeWidth(this.fillPaint, Paint.Style.FILL, "#6ea2dd", this.bounds, 0.22f), this.bounds.width() * 0.22f, this.fillPaint);
        // -16777216 is opaque black (0xFF000000) as a signed int.
        this.fillPaint.setColor(-16777216);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(this.borderBounds, DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, this.fillPaint, this.bounds), this.bounds.width() * 0.22f, this.fillPaint);
        drawLayers(0.2f, canvas, "ffffff", "b6d4fa", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "b28bfe");
        // The stroke width is stored in the field rather than passed as an argument. It stays in
        // effect for later variants until something else sets it.
        this.strokeWidth = this.bounds.width() * 0.03f;
        drawLayers(0.21f, canvas, "fff6ed", "76cfe3", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String str) {
        drawLayers(0.13f, canvas, "568de9", "3a58b9", str);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String strokeColor) {
        // Passing fillColor as the layer colour makes all three bars one colour, so only the
        // stroke outlines separate them.
        drawLayers(0.193f, canvas, fillColor, fillColor, strokeColor);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawColorFill(canvas, "f4c2a1");
        this.strokeWidth = this.bounds.width() * 0.01f;
        drawLayers(0.183f, canvas, fillColor, fillColor, strokeColor);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawGridFrame(canvas, "3390bd", strokeColor);
        // This scales whatever width is current instead of setting a fixed one. The result
        // therefore depends on the value left by earlier calls, including drawGridFrame.
        this.strokeWidth *= 0.6f;
        drawLayers(0.157f, canvas, fillColor, fillColor, strokeColor);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // The thin bars use secondaryColor and the middle bar uses colorHex. The shapes reuse the
        // border sizing from an earlier pass.
        ColorUtils.applyColor(PaintStyleHelper.applyStyle(Paint.Style.FILL, this.fillPaint, "#"), this.secondaryColor, this.fillPaint);
        drawHalfPath(this.borderBounds.centerY() - (this.borderWidthScaled * 0.38f), canvas);
        float centerY = this.borderBounds.centerY();
        drawHalfPath((this.borderWidthScaled * 0.38f) + centerY, canvas);
        this.fillPaint.setColor(Color.parseColor("#" + this.colorHex));
        drawOuterPath(canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // No paint or sizing is set here, so the colour, style, stroke and border rectangle are
        // whatever earlier calls left on fillPaint and borderBounds.
        drawHalfPath(this.borderBounds.centerY() - (this.borderWidthScaled * 0.38f), canvas);
        float centerY = this.borderBounds.centerY();
        drawHalfPath((this.borderWidthScaled * 0.38f) + centerY, canvas);
        drawOuterPath(canvas);
    }
}
