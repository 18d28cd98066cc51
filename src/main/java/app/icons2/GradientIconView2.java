/*
 * Draws a two-part symbol inside an icon: a closed L-shaped polygon in the upper right and an
 * outline around the centre, with one drawing routine per style hook inherited from
 * GradientIconView. Each routine first sets the shared centerX and centerY, and the two builders
 * append to the shared path from those fields, so the centre must be stored before either builder
 * runs. drawArrowSymbol and drawApp also write borderBounds and borderWidthScaled. drawAppExtra,
 * drawShadowedIcon and drawIconShape read those values without recomputing them, so they rely on
 * the values already stored there. Most routines end by resetting fillPaint to a plain antialiased
 * paint.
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
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon.GradientIconView;
import app.icon2.PathPaintHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class GradientIconView2 extends GradientIconView {

    public GradientIconView2(Context context, ThemeConfig config) {
        super(context, config);
    }

    /**
     * Insets bounds by width·scale on every side to get borderBounds, and its width becomes the
     * symbol size; for example, a 100-wide bounds with scale 0.19 gives a 19 inset and a 62-wide
     * symbol. Both parts go into one path. The path is filled with colorHex, and when gradient is
     * true a vertical two-stop LinearGradient shader is set before the colour is applied. The
     * shader is then cleared and the same path is stroked in colorHex2 at strokeWidth. The closing
     * reset leaves the paint antialiased with no style or shader for whichever routine runs next.
     */
    public final void drawArrowSymbol(Canvas buffer, String colorHex, String colorHex2, float scale, boolean gradient) { RectF rectF = this.bounds; float f = rectF.width() * scale; RectF borderBounds = this.borderBounds; borderBounds.left = rectF.left + f; borderBounds.top = rectF.top + f; borderBounds.right = rectF.right - f; borderBounds.bottom = rectF.bottom - f; this.borderWidthScaled = borderBounds.width(); Paint paint = this.fillPaint; if (gradient) { paint.setShader(this.gradient = new LinearGradient(rectF.centerX(), rectF.top, rectF.centerX(), rectF.bottom, new int[]{Color.parseColor("#00c37f"), Color.parseColor("#007b6c")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP)); } PaintUtils.applyColor("#", colorHex, paint); paint.setStyle(Paint.Style.FILL); this.centerX = borderBounds.centerX(); this.centerY = borderBounds.centerY(); Path path = this.path; path.reset(); _buildArrowPath(this.borderWidthScaled); _buildPowerPath(this.borderWidthScaled); buffer.drawPath(path, paint); paint.setShader(null); PaintHelper.applyStyleColor(Paint.Style.STROKE, paint, "#", colorHex2); paint.setStrokeWidth(this.strokeWidth); buffer.drawPath(path, paint); paint.reset(); paint.setAntiAlias(true); }

    // Lower part of the symbol: outline around the centre, closed back at the start point
    public final void _buildPowerPath(float size) {
        // Every coordinate is the centre plus a fraction of size, and none of the literal
        // fractions here exceeds 0.49; with size 62 and centre (50, 50), the start point is
        // (50−30.38, 50−9.92) = (19.62, 40.08).
        Path path = this.path;
        // moveTo starts a new contour, so this outline is added alongside the polygon already in
        // the path instead of being joined to it by a segment.
        path.moveTo(this.centerX - (0.49f * size), this.centerY - (0.16f * size));
        path.lineTo(this.centerX - (0.49f * size), this.centerY + (0.49f * size));
        
        float cx1 = this.centerX - (0.275f * size);
        path.lineTo(cx1, this.centerY + (0.49f * size));
        
        float cx2 = this.centerX - (0.275f * size);
        path.lineTo(cx2, this.centerY + (0.05f * size));
        path.lineTo(this.centerX - (0.05f * size), this.centerY + (0.05f * size));
        
        DrawHelper.lineToScaledOffset(size, 0.43f, this.centerY, path, this.centerX - (0.05f * size));
        // The control point at (cx−0.04·size, cy+0.475·size) rounds the corner into the bottom
        // edge, which the curve reaches at (cx, cy+0.49·size).
        path.quadTo(this.centerX - (0.04f * size), this.centerY + (0.475f * size), this.centerX - (0.0f * size), this.centerY + (0.49f * size));
        path.lineTo(this.centerX + (0.165f * size), this.centerY + (0.49f * size));
        
        float cy1 = this.centerY + (0.1f * size);
        path.lineTo(this.centerX + (0.165f * size), cy1);
        path.lineTo(this.centerX + (0.165f * size), this.centerY + (0.1f * size));
        // Curves from the right edge at cy+0.1·size round to the point just above the centre line
        // at (cx+0.11·size, cy−0.0025·size).
        path.quadTo(this.centerX + (0.165f * size), this.centerY + (0.05f * size), this.centerX + (0.11f * size), this.centerY - (0.0025f * size));
        
        DrawHelper.lineToScaledY(size, 0.14f, this.centerY, path, this.centerX - (0.0325f * size));
        path.quadTo(this.centerX - (0.06f * size), this.centerY - (0.16f * size), this.centerX - (0.1f * size), this.centerY - (0.16f * size));
        PathPaintHelper.lineToClose(this.centerY, 0.16f * size, this.centerX - (0.49f * size), path);
    }

    // Upper-right part of the symbol: closed polygon
    public final void _buildArrowPath(float size) {
        Path path = this.path;
        // Traces an L-shaped band whose outer corner is (cx+0.49·size, cy−0.49·size) and whose
        // inner edges lie at x = cx+0.275·size and y = cy−0.28·size; with size 62 the right arm is
        // 0.215·62 ≈ 13.3 wide and the top arm 0.21·62 ≈ 13.0 tall.
        path.moveTo(this.centerX - (0.0525f * size), this.centerY - (0.49f * size));
        path.lineTo(this.centerX + (0.49f * size), this.centerY - (0.49f * size));
        path.lineTo(this.centerX + (0.49f * size), this.centerY + (0.0525f * size));
        

        path.lineTo(this.centerX + (0.275f * size), this.centerY + (0.0525f * size));
        
        float cx2 = this.centerX + (0.275f * size);
        path.lineTo(cx2, this.centerY - (0.28f * size));
        
        float cx3 = this.centerX - (0.0525f * size);
        path.lineTo(cx3, this.centerY - (0.28f * size));
        path.lineTo(this.centerX - (0.0525f * size), this.centerY - (0.49f * size));
        // close() ends the contour so that a stroke joins the last corner to the first instead of
        // leaving open line caps.
        path.close();
    }

    /**
     * Fills a rounded rect over the full bounds with corner radius 0.22·width. It then insets
     * borderBounds by 0.21·width and moves it down by 0.0125·height, because f4 is negative and
     * subtracting it adds. For 100×100 bounds the box spans x 21..79 and y 22.25..80.25, giving a
     * 58-wide symbol. The symbol is filled through the vertical two-stop gradient set as shader,
     * which takes precedence over the colour set after it.
     */
    public final void drawApp(Canvas buffer) { Paint paint = this.fillPaint; PaintHelper.applyPaintColor(paint, true, "#4a004f"); paint.setStyle(Paint.Style.FILL); RectF bounds = this.bounds; buffer.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint); this.gradient = new LinearGradient(bounds.centerX(), ViewUtils2.heightScaledPlus(bounds, 0.2f, bounds.top), bounds.centerX(), bounds.bottom, new int[]{Color.parseColor("#4a004f"), Color.parseColor("#4a004f")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP); float f3 = bounds.width() * 0.21f; float f4 = -bounds.height() * 0.0125f; RectF borderBounds = this.borderBounds; borderBounds.left = bounds.left + f3 - (bounds.height() * 0.0f); borderBounds.top = bounds.top + f3 - f4; borderBounds.right = bounds.right - f3 - (bounds.height() * 0.0f); borderBounds.bottom = bounds.bottom - f3 - f4; this.borderWidthScaled = borderBounds.width(); paint.setShader(this.gradient = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, new int[]{Color.parseColor("#00c37f"), Color.parseColor("#007b6c")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP)); paint.setStyle(Paint.Style.FILL); paint.setColor(Color.parseColor("#00c37f")); this.centerX = borderBounds.centerX(); this.centerY = borderBounds.centerY(); Path path = this.path; path.reset(); _buildArrowPath(this.borderWidthScaled); _buildPowerPath(this.borderWidthScaled); buffer.drawPath(path, paint); paint.reset(); paint.setAntiAlias(true); }

    /**
     * Uses the borderBounds and borderWidthScaled left by an earlier routine rather than computing
     * its own. The outline is filled in colorHex first. The polygon is then drawn after
     * paint.setShader(this.gradient), following an applyGradient call with the points (cx,
     * cy−0.35·size) and (cx+0.2·size, cy).
     */
    public final void drawAppExtra(Canvas buffer) { RectF borderBounds = this.borderBounds; this.centerX = borderBounds.centerX(); this.centerY = borderBounds.centerY(); Paint paint = this.fillPaint; LayoutFormat.applyHexColor(new StringBuilder("#"), this.colorHex, paint); Path path = this.path; path.reset(); _buildPowerPath(this.borderWidthScaled); buffer.drawPath(path, paint); float size = this.borderWidthScaled; applyGradient(this.centerX, this.centerY - (size * 0.35f), this.centerX + (size * 0.2f), this.centerY + (size * 0.0f), 0.0f, 1.0f); paint.setShader(this.gradient); path.reset(); _buildArrowPath(this.borderWidthScaled); buffer.drawPath(path, paint); paint.reset(); paint.setAntiAlias(true); }

    /**
     * The frame is inset by 0.49·strokeWidth, so a stroke of 4 gives a 1.96 inset on each side.
     * The same rounded rect is filled and then stroked, with its y radius fixed at 0.22·width and
     * its x radius taken from the PaintHelper and DrawHelper calls. The routine finishes with the
     * gradient-filled symbol at scale 0.18.
     */
    public final void drawAppIcon(Canvas buffer) { float inset = this.strokeWidth * 0.49f; RectF borderBounds = this.borderBounds; RectF bounds = this.bounds; borderBounds.left = bounds.left + inset; borderBounds.top = bounds.top + inset; borderBounds.right = bounds.right - inset; borderBounds.bottom = bounds.bottom - inset; Paint paint = this.fillPaint; PaintHelper.applyPaintColor(paint, true, "#623272"); buffer.drawRoundRect(borderBounds, PaintHelper.computeFillRadius(paint, Paint.Style.FILL, bounds, 0.22f), bounds.width() * 0.22f, paint); PaintHelper.applyPaintColor(paint, true, "#000000"); paint.setStyle(Paint.Style.STROKE); buffer.drawRoundRect(borderBounds, DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, paint, bounds), bounds.width() * 0.22f, paint); drawArrowSymbol(buffer, "22d081", "000000", 0.18f, true); }

    /**
     * strokeWidth is assigned only after drawStrokedColor, so the background uses the previous
     * value while the symbol outline uses 0.016·width, which is 1.6 for a width of 100.
     */
    public final void drawAppIconWithoutBg(Canvas buffer) { drawStrokedColor(buffer, "b28bfe"); this.strokeWidth = this.bounds.width() * 0.016f; drawArrowSymbol(buffer, "5fc1be", "741a45", 0.205f, false); }

    /**
     * No background is drawn here; the symbol alone uses scale 0.125, which is a 12.5 inset on a
     * 100-wide bounds and leaves a 75-wide symbol.
     */
    public final void drawAppIconWithoutBgIcon(Canvas buffer, String colorHex2) { this.strokeWidth = this.bounds.width() * 0.016f; drawArrowSymbol(buffer, "27b447", colorHex2, 0.125f, false); }

    public final void drawIconWithColors(Canvas buffer, String colorHex, String colorHex2) { this.strokeWidth = this.bounds.width() * 0.016f; drawArrowSymbol(buffer, colorHex, colorHex2, 0.19f, false); }

    /**
     * Scales the current strokeWidth in place rather than setting it from bounds, so the outline
     * width depends on the value left by earlier calls; two calls in a row leave 0.55² ≈ 0.30 of
     * it.
     */
    public final void drawIconOnFilledColor(Canvas buffer, String colorHex, String colorHex2) { drawFilledColor(buffer, "97d26f"); this.strokeWidth *= 0.55f; drawArrowSymbol(buffer, colorHex, colorHex2, 0.19f, false); }

    /**
     * colorHex2 is used both as the second colour of the bordered background and as the symbol's
     * stroke colour, and strokeWidth is scaled in place by 0.6.
     */
    public final void drawIconOnBorderedColor(Canvas buffer, String colorHex, String colorHex2) { drawBorderedColor(buffer, "3ac17c", colorHex2); this.strokeWidth *= 0.6f; drawArrowSymbol(buffer, colorHex, colorHex2, 0.16f, false); }

    // Draws both parts slightly offset from each other in two colors
    public final void drawShadowedIcon(Canvas buffer) { RectF borderBounds = this.borderBounds; this.centerX = borderBounds.centerX() - this.borderWidthScaled * 0.0025f; float centerY = borderBounds.centerY(); this.centerY = this.borderWidthScaled * 0.0075f + centerY; Paint paint = this.fillPaint; LayoutFormat.applyHexColor(new StringBuilder("#"), this.colorHex, paint); Path path = this.path; path.reset(); _buildPowerPath(this.borderWidthScaled); buffer.drawPath(path, paint); float centerX = borderBounds.centerX(); this.centerX = this.borderWidthScaled * 0.025f + centerX; this.centerY = borderBounds.centerY() - this.borderWidthScaled * 0.025f; PaintHelper.applyColorAndResetPath(new StringBuilder("#"), this.secondaryColorHex, paint, path); _buildArrowPath(this.borderWidthScaled * 0.96f); buffer.drawPath(path, paint); }

    /**
     * Sets no colour, style or shader, so both parts are drawn with fillPaint exactly as the
     * previous routine left it, as two separate paths around the stored borderBounds centre.
     */
    public final void drawIconShape(Canvas buffer) { RectF borderBounds = this.borderBounds; this.centerX = borderBounds.centerX(); this.centerY = borderBounds.centerY(); Path path = this.path; path.reset(); _buildArrowPath(this.borderWidthScaled); Paint paint = this.fillPaint; buffer.drawPath(path, paint); path.reset(); _buildPowerPath(this.borderWidthScaled); buffer.drawPath(path, paint); }

    /**
     * GradientIconView draws first, so drawForStyle paints over whatever the superclass produced.
     */
    @Override
    public final void onDraw(Canvas canvas) { super.onDraw(canvas); drawForStyle(canvas); }

    @Override
    public void setColorForIP13(Canvas canvas) { setGradientSpec(1, 45); }

    /** The second shape's colour (the icon's secondary colour). */
    public final String secondaryColorHex = secondaryColor;

    // The hooks of GradientIconView, each drawn by the step above that does its part.

    @Override
    public final void drawContent(Canvas canvas) {
        drawApp(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawAppExtra(canvas);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        drawAppIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawAppIconWithoutBg(canvas);
    }

    @Override
    public final void drawLabel(Canvas canvas, String color) {
        // The single colour becomes the symbol's stroke colour, while its fill stays fixed.
        drawAppIconWithoutBgIcon(canvas, color);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String firstColor, String secondColor) {
        // firstColor fills the symbol and secondColor strokes its outline.
        drawIconWithColors(canvas, firstColor, secondColor);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String firstColor, String secondColor) {
        drawIconOnFilledColor(canvas, firstColor, secondColor);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String firstColor, String secondColor) {
        drawIconOnBorderedColor(canvas, firstColor, secondColor);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        drawShadowedIcon(canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        drawIconShape(canvas);
    }
}
