/*
 * Paints one symbol in several styles, one for each GradientIconView hook overridden here: a
 * rounded rectangle with a rounded triangle pointing toward +x cut into it, flanked by two side
 * pieces. Geometry lives in inherited fields: each hook first sets borderWidthScaled as the size
 * unit and scaleJ0/scaleK0 as the centre, then calls drawSymbolOutline and drawSymbolHalves, which
 * read those fields along with the shared fillPaint and path. Those fields must therefore be set
 * before either call. drawLabeledIcon derives the unit from an inset of bounds and draws the
 * symbol twice, first filled and then stroked in a second colour. Symbol coordinates are fixed
 * fractions of the unit, so the symbol scales with the view.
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
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class ShapeIconDrawer extends GradientIconView {
    public ShapeIconDrawer(final Context context, final ThemeConfig config) { super(context, config); }

    /**
     * Builds a rounded rectangle centred on (scaleJ0, scaleK0), 1.18·scale wide and 1.77·scale
     * tall, plus a rounded triangle, and fills both with fillPaint's current colour. With scale 40
     * the rectangle spans ±23.6 in x and ±35.4 in y around the centre. The triangle is placed from
     * borderBounds' centre rather than scaleJ0/scaleK0, so the two shapes line up only because
     * every caller sets those fields to borderBounds' centre. centerX, centerY and handleX are
     * overwritten.
     */
    public final void drawSymbolOutline(final float scale, final Canvas canvas) {
        final Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.STROKE);
        final Path path = this.path;
        path.reset();
        path.moveTo(this.scaleJ0 - 0.59F * scale, this.scaleK0 + 0.63F * scale);
        path.quadTo(this.scaleJ0 - 0.56F * scale, this.scaleK0 + 0.853F * scale, this.scaleJ0 - 0.3F * scale, this.scaleK0 + 0.885F * scale);
        path.lineTo(this.scaleJ0 + 0.3F * scale, this.scaleK0 + 0.885F * scale);
        path.quadTo(this.scaleJ0 + 0.56F * scale, this.scaleK0 + 0.853F * scale, this.scaleJ0 + 0.59F * scale, this.scaleK0 + 0.63F * scale);
        path.lineTo(this.scaleJ0 + 0.59F * scale, this.scaleK0 - 0.63F * scale);
        path.quadTo(this.scaleJ0 + 0.56F * scale, this.scaleK0 - 0.853F * scale, this.scaleJ0 + 0.3F * scale, this.scaleK0 - 0.885F * scale);
        path.lineTo(this.scaleJ0 - 0.3F * scale, this.scaleK0 - 0.885F * scale);
        path.quadTo(this.scaleJ0 - 0.56F * scale, this.scaleK0 - 0.853F * scale, this.scaleJ0 - 0.59F * scale, this.scaleK0 - 0.63F * scale);
        path.close();
        // The path is filled, so callers get a filled symbol whatever style fillPaint arrived
        // with; drawLabeledIcon rebuilds the same outline when it needs a stroked one.
        paint.setStyle(Paint.Style.FILL);
        // Even-odd fill cuts the inner shape out of the outline
        path.setFillType(Path.FillType.EVEN_ODD);
        final RectF borderBounds = this.borderBounds;
        // The triangle is shifted left by 0.05·scale and uses handleX = 0.9·scale as its own unit;
        // with scale 40 that is a 2 px shift and a unit of 36.
        this.centerX = borderBounds.centerX() - 0.05F * scale;
        this.centerY = borderBounds.centerY();
        this.handleX = 0.9F * scale;
        // Triangle: curves to (centerX, centerY + 0.24·handleX), runs to x = centerX +
        // 0.3·handleX, rounds the tip through a control at centerX + 0.39·handleX on the centre
        // line, then returns above the centre to x = centerX − 0.14·handleX. With handleX 36 the
        // tip endpoints sit 10.8 px right of centerX.
        PaintHelper.moveToBelow(handleX, 0.2F, this.centerY, path, this.centerX - 0.14F * handleX);
        path.quadTo(this.centerX - 0.125F * handleX, this.centerY + 0.325F * handleX, this.centerX, this.centerY + 0.24F * handleX);
        DrawHelper.lineToBelow(handleX, 0.065F, this.centerY, path, this.centerX + 0.3F * handleX);
        path.quadTo(this.centerX + 0.39F * handleX, this.centerY, this.centerX + 0.3F * handleX, this.centerY - 0.065F * handleX);
        DrawHelper.lineToAbove(handleX, 0.24F, this.centerY, path, this.centerX);
        path.quadTo(this.centerX - 0.13F * handleX, this.centerY - 0.325F * handleX, this.centerX - 0.14F * handleX, this.centerY - 0.2F * handleX);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills two mirrored pieces, left and right of scaleJ0, using fillPaint exactly as the caller
     * configured it; borderWidthScaled, scaleJ0 and scaleK0 must already be set. Each piece spans
     * x from 0.69 to about 1.0 units out from the centre. When the outline was drawn with scale
     * equal to borderWidthScaled, the pieces therefore clear the rectangle's edge at 0.59 units;
     * with a unit of 40 the gap is 4 px on each side.
     */
    public final void drawSymbolHalves(final Canvas canvas) {
        final Path path = this.path;
        path.reset();
        PaintHelper.moveToBelow(borderWidthScaled, 0.71F, this.scaleK0, path, this.scaleJ0 - 0.69F * borderWidthScaled);
        path.quadTo(this.scaleJ0 - 0.86F * borderWidthScaled, this.scaleK0 + 0.66F * borderWidthScaled, this.scaleJ0 - 0.89F * borderWidthScaled, this.scaleK0 + 0.52F * borderWidthScaled);
        DrawHelper.lineToAbove(borderWidthScaled, 0.38F, this.scaleK0, path, this.scaleJ0 - 0.99F * borderWidthScaled);
        path.quadTo(this.scaleJ0 - borderWidthScaled, this.scaleK0 - 0.67F * borderWidthScaled, this.scaleJ0 - 0.69F * borderWidthScaled, this.scaleK0 - 0.665F * borderWidthScaled);
        path.close();
        final Paint paint = this.fillPaint;
        canvas.drawPath(path, paint);
        // The path is reset between pieces so each one is drawn on its own. The second piece
        // mirrors the first by flipping the sign of every x offset.
        path.reset();
        PaintHelper.moveToBelow(borderWidthScaled, 0.71F, this.scaleK0, path, this.scaleJ0 + 0.69F * borderWidthScaled);
        path.quadTo(this.scaleJ0 + 0.86F * borderWidthScaled, this.scaleK0 + 0.66F * borderWidthScaled, this.scaleJ0 + 0.89F * borderWidthScaled, this.scaleK0 + 0.52F * borderWidthScaled);
        DrawHelper.lineToAbove(borderWidthScaled, 0.38F, this.scaleK0, path, this.scaleJ0 + 0.99F * borderWidthScaled);
        path.quadTo(this.scaleJ0 + borderWidthScaled, this.scaleK0 - 0.67F * borderWidthScaled, this.scaleJ0 + 0.69F * borderWidthScaled, this.scaleK0 - 0.665F * borderWidthScaled);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Insets borderBounds from bounds by bounds.width()·scale on every side, so the unit becomes
     * width·(1 − 2·scale): width 100 and scale 0.32 give an inset of 32 and a unit of 36. A scale
     * of 0.5 leaves a unit of zero. The symbol is filled in fillHex, then the same shapes are
     * stroked in strokeHex at this.strokeWidth, which callers set beforehand. Both colours are
     * bare hex digits, because '#' is prefixed here.
     */
    public final void drawLabeledIcon(final float scale, final Canvas canvas, final String fillHex, final String strokeHex) {
        final RectF bounds = this.bounds;
        final float borderWidth = bounds.width() * scale;
        final RectF borderBounds = this.borderBounds;
        borderBounds.left = bounds.left + borderWidth;
        borderBounds.top = bounds.top + borderWidth;
        borderBounds.right = bounds.right - borderWidth;
        borderBounds.bottom = bounds.bottom - borderWidth;
        this.borderWidthScaled = borderBounds.width();
        this.scaleJ0 = borderBounds.centerX();
        this.scaleK0 = borderBounds.centerY();
        final Paint paint = this.fillPaint;
        PaintHelper.setStyleAndHexColor(Paint.Style.FILL, paint, "#", fillHex);
        this.drawSymbolOutline(borderWidthScaled, canvas);
        this.drawSymbolHalves(canvas);
        // Switching to strokeHex and STROKE after the fill pass turns the following path, and the
        // second drawSymbolHalves call, into outlines drawn over the filled shapes.
        PaintUtils.appendAndSetColor(new StringBuilder("#"), strokeHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        final Path path = this.path;
        path.reset();
        // Rebuilds drawSymbolOutline's rectangle and triangle with the same factors, because that
        // method only fills. Shape edits must be repeated here, and in drawDecoration, to keep
        // fill and outline aligned.
        PaintHelper.moveToBelow(borderWidthScaled, 0.63F, scaleK0, path, scaleJ0 - 0.59F * borderWidthScaled);
        path.quadTo(scaleJ0 - 0.56F * borderWidthScaled, scaleK0 + 0.853F * borderWidthScaled, scaleJ0 - 0.3F * borderWidthScaled, scaleK0 + 0.885F * borderWidthScaled);
        DrawHelper.lineToBelow(borderWidthScaled, 0.885F, scaleK0, path, scaleJ0 + 0.3F * borderWidthScaled);
        path.quadTo(scaleJ0 + 0.56F * borderWidthScaled, scaleK0 + 0.853F * borderWidthScaled, scaleJ0 + 0.59F * borderWidthScaled, scaleK0 + 0.63F * borderWidthScaled);
        DrawHelper.lineToAbove(borderWidthScaled, 0.63F, scaleK0, path, scaleJ0 + 0.59F * borderWidthScaled);
        path.quadTo(scaleJ0 + 0.56F * borderWidthScaled, scaleK0 - 0.853F * borderWidthScaled, scaleJ0 + 0.3F * borderWidthScaled, scaleK0 - 0.885F * borderWidthScaled);
        DrawHelper.lineToAbove(borderWidthScaled, 0.885F, scaleK0, path, scaleJ0 - 0.3F * borderWidthScaled);
        path.quadTo(scaleJ0 - 0.56F * borderWidthScaled, scaleK0 - 0.853F * borderWidthScaled, scaleJ0 - 0.59F * borderWidthScaled, scaleK0 - 0.63F * borderWidthScaled);
        path.close();
        centerX = borderBounds.centerX() - 0.05F * borderWidthScaled;
        centerY = borderBounds.centerY();
        handleX = 0.9F * borderWidthScaled;
        PaintHelper.moveToBelow(handleX, 0.2F, centerY, path, centerX - 0.14F * handleX);
        path.quadTo(centerX - 0.125F * handleX, centerY + 0.325F * handleX, centerX, centerY + 0.24F * handleX);
        DrawHelper.lineToBelow(handleX, 0.065F, centerY, path, centerX + 0.3F * handleX);
        path.quadTo(centerX + 0.39F * handleX, centerY, centerX + 0.3F * handleX, centerY - 0.065F * handleX);
        DrawHelper.lineToAbove(handleX, 0.24F, centerY, path, centerX);
        path.quadTo(centerX - 0.13F * handleX, centerY - 0.325F * handleX, centerX - 0.14F * handleX, centerY - 0.2F * handleX);
        path.close();
        canvas.drawPath(path, paint);
        this.drawSymbolHalves(canvas);
    }

    /**
     * GradientIconView's own drawing runs first, then its drawIcon.
     */
    @Override public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override public void setColorForIP13(final Canvas canvas) {}

    /**
     * Fills bounds as a rounded rectangle with a two-colour gradient running from top-left to
     * bottom-right; the vertical corner radius is 22% of the width, 22 px for width 100. It then
     * draws the symbol at 80% of borderBounds' width. borderBounds is not recomputed here, so it
     * must already hold the area set by an earlier draw.
     */
    @Override public final void drawContent(final Canvas canvas) {
        final Paint paint = this.fillPaint;
        paint.reset();
        paint.setAntiAlias(true);
        DrawHelper.setStyleAndColor(Paint.Style.FILL, paint, "#ff0045");
        final RectF bounds = this.bounds;
        this.gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, new int[]{Color.parseColor("#ff0045"), Color.parseColor("#ff9b00")}, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP);
        final float cornerRadius = PaintHelper.applyShaderAndGetRadius(paint, this.gradient, bounds, 0.22F);
        canvas.drawRoundRect(bounds, cornerRadius, bounds.width() * 0.22F, paint);
        PaintHelper.resetPaintColor(paint, true, "#FFFFFF");
        final RectF borderBounds = this.borderBounds;
        this.borderWidthScaled = borderBounds.width() * 0.8F;
        this.scaleJ0 = borderBounds.centerX();
        this.scaleK0 = borderBounds.centerY();
        this.drawSymbolOutline(this.borderWidthScaled, canvas);
        this.drawSymbolHalves(canvas);
    }

    @Override public final void drawOverlay(final Canvas canvas) {
        final RectF borderBounds = this.borderBounds;
        // The gradient runs vertically over ±0.45 units around borderBounds' centre. It uses the
        // borderWidthScaled left by the previous draw, because the new unit is assigned only
        // afterwards.
        this.buildGradient(borderBounds.centerX(), borderBounds.centerY() - borderWidthScaled * 0.45F, borderBounds.centerX(), borderBounds.centerY() + borderWidthScaled * 0.45F, 0.0F, 1.0F);
        final Paint paint = this.fillPaint;
        paint.setColor(Color.parseColor("#" + this.colorHex));
        this.borderWidthScaled = borderBounds.width() * 0.5F;
        this.scaleJ0 = borderBounds.centerX();
        this.scaleK0 = borderBounds.centerY();
        this.drawSymbolOutline(this.borderWidthScaled, canvas);
        // The shader is attached only after the outline has been drawn, so this gradient reaches
        // only the side pieces.
        paint.setShader(this.gradient);
        this.drawSymbolHalves(canvas);
        // reset drops the shader, the colour and the anti-alias flag, so anti-aliasing is turned
        // back on for the next hook that reuses fillPaint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Insets borderBounds by just under half the stroke width, because a stroke extends half its
     * width on each side of its path; with strokeWidth 4 the inset is 1.96, which keeps the rim
     * inside bounds. The rounded rectangle is filled, then stroked as a rim. drawLabeledIcon then
     * replaces borderBounds with its own inset, so the rim must be drawn before that call.
     */
    @Override public final void drawBackground2(final Canvas canvas) {
        final float inset = this.strokeWidth * 0.49F;
        final RectF borderBounds = this.borderBounds;
        final RectF bounds = this.bounds;
        borderBounds.left = bounds.left + inset;
        borderBounds.top = bounds.top + inset;
        borderBounds.right = bounds.right - inset;
        borderBounds.bottom = bounds.bottom - inset;
        final Paint paint = this.fillPaint;
        paint.reset();
        paint.setAntiAlias(true);
        DrawHelper.setStyleAndColor(Paint.Style.FILL, paint, "#cce0ff");
        final LinearGradient gradient = new LinearGradient(bounds.left, bounds.top, bounds.width() / 2.0F, bounds.height() * 0.7F, new int[]{Color.parseColor("#cce0ff"), Color.parseColor("#ff66cc")}, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP);
        this.gradient = gradient;
        final float cornerRadius = PaintHelper.applyShaderAndGetRadius(paint, gradient, borderBounds, 0.22F);
        canvas.drawRoundRect(borderBounds, cornerRadius, borderBounds.width() * 0.22F, paint);
        PaintHelper.resetPaintColor(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        final float rimWidth = DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22F, paint, borderBounds);
        canvas.drawRoundRect(borderBounds, rimWidth, borderBounds.width() * 0.22F, paint);
        this.drawLabeledIcon(0.32F, canvas, "FFFFFF", "000000");
    }

    /**
     * strokeWidth must be set before drawLabeledIcon reads it. Width 100 gives a 1.6 px stroke
     * and, with scale 0.354, an inset of 35.4 and a unit of 29.2.
     */
    @Override public final void drawForeground(final Canvas canvas) {
        this.drawColorFill(canvas, "4386a2");
        this.strokeWidth = this.bounds.width() * 0.016F;
        this.drawLabeledIcon(0.354F, canvas, "fff6ed", "741a45");
    }

    /**
     * No background is drawn here; the caller chooses the outline colour and the fill stays fixed.
     */
    @Override public final void drawLabel(final Canvas canvas, final String colorHex) {
        this.strokeWidth = this.bounds.width() * 0.018F;
        this.drawLabeledIcon(0.313F, canvas, "568de9", colorHex);
    }

    /**
     * Both colours come from the caller: the primary colour fills the symbol and the secondary
     * colour strokes it.
     */
    @Override public final void drawDoubleFrame(final Canvas canvas, final String primaryColorHex, final String secondaryColorHex) {
        this.strokeWidth = this.bounds.width() * 0.016F;
        this.drawLabeledIcon(0.345F, canvas, primaryColorHex, secondaryColorHex);
    }

    /**
     * The accent fill is painted first, so the symbol lands on top of it.
     */
    @Override public final void drawAccentFrame(final Canvas canvas, final String primaryColorHex, final String secondaryColorHex) {
        this.drawAccentFill(canvas, "fee864");
        this.strokeWidth = this.bounds.width() * 0.013F;
        this.drawLabeledIcon(0.345F, canvas, primaryColorHex, secondaryColorHex);
    }

    /**
     * The grid frame and the symbol's stroke both use secondaryColorHex.
     */
    @Override public final void drawShadowFrame(final Canvas canvas, final String primaryColorHex, final String secondaryColorHex) {
        this.drawGridFrame(canvas, "479bc4", secondaryColorHex);
        this.strokeWidth = this.bounds.width() * 0.015F;
        this.drawLabeledIcon(0.33F, canvas, primaryColorHex, secondaryColorHex);
    }

    /**
     * Draws the symbol in two colours without any cut-out. First the rectangle alone is filled in
     * colorHex at a unit of 47.8% of borderBounds' width, then the side pieces and the triangle
     * together in secondaryColor at 50.4%. With borderBounds 100 wide, the rectangle spans ±28.2
     * in x and the triangle's handleX is 45.36, so the triangle is painted over the rectangle
     * rather than cut from it.
     */
    @Override public final void drawDecoration(final Canvas canvas) {
        final Paint paint = this.fillPaint;
        PaintUtils.appendAndSetColor(new StringBuilder("#"), this.colorHex, paint);
        final RectF borderBounds = this.borderBounds;
        this.borderWidthScaled = borderBounds.width() * 0.478F;
        this.scaleJ0 = borderBounds.centerX();
        this.scaleK0 = borderBounds.centerY();
        final Path path = this.path;
        path.reset();
        PaintHelper.moveToBelow(this.borderWidthScaled, 0.63F, this.scaleK0, path, this.scaleJ0 - 0.59F * this.borderWidthScaled);
        path.quadTo(this.scaleJ0 - 0.56F * this.borderWidthScaled, this.scaleK0 + 0.853F * this.borderWidthScaled, this.scaleJ0 - 0.3F * this.borderWidthScaled, this.scaleK0 + 0.885F * this.borderWidthScaled);
        DrawHelper.lineToBelow(this.borderWidthScaled, 0.885F, this.scaleK0, path, this.scaleJ0 + 0.3F * this.borderWidthScaled);
        path.quadTo(this.scaleJ0 + 0.56F * this.borderWidthScaled, this.scaleK0 + 0.853F * this.borderWidthScaled, this.scaleJ0 + 0.59F * this.borderWidthScaled, this.scaleK0 + 0.63F * this.borderWidthScaled);
        DrawHelper.lineToAbove(this.borderWidthScaled, 0.63F, this.scaleK0, path, this.scaleJ0 + 0.59F * this.borderWidthScaled);
        path.quadTo(this.scaleJ0 + 0.56F * this.borderWidthScaled, this.scaleK0 - 0.853F * this.borderWidthScaled, this.scaleJ0 + 0.3F * this.borderWidthScaled, this.scaleK0 - 0.885F * this.borderWidthScaled);
        DrawHelper.lineToAbove(this.borderWidthScaled, 0.885F, this.scaleK0, path, this.scaleJ0 - 0.3F * this.borderWidthScaled);
        path.quadTo(this.scaleJ0 - 0.56F * this.borderWidthScaled, this.scaleK0 - 0.853F * this.borderWidthScaled, this.scaleJ0 - 0.59F * this.borderWidthScaled, this.scaleK0 - 0.63F * this.borderWidthScaled);
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.borderWidthScaled = borderBounds.width() * 0.504F;
        path.reset();
        // These side pieces are written out inline rather than through drawSymbolHalves, with
        // slightly different start and control points, and they are left open. A filled path
        // closes each open contour, so they still fill. Changes to drawSymbolHalves do not reach
        // this copy.
        path.moveTo(this.scaleJ0 - 0.7F * this.borderWidthScaled, this.scaleK0 + 0.7F * this.borderWidthScaled);
        path.quadTo(this.scaleJ0 - 0.88F * this.borderWidthScaled, this.scaleK0 + 0.68F * this.borderWidthScaled, this.scaleJ0 - 0.89F * this.borderWidthScaled, this.scaleK0 + 0.52F * this.borderWidthScaled);
        DrawHelper.lineToAbove(this.borderWidthScaled, 0.38F, this.scaleK0, path, this.scaleJ0 - 0.99F * this.borderWidthScaled);
        path.quadTo(this.scaleJ0 - this.borderWidthScaled, this.scaleK0 - 0.67F * this.borderWidthScaled, this.scaleJ0 - 0.7F * this.borderWidthScaled, this.scaleK0 - 0.665F * this.borderWidthScaled);
        path.moveTo(this.scaleJ0 + 0.7F * this.borderWidthScaled, this.scaleK0 + 0.7F * this.borderWidthScaled);
        path.quadTo(this.scaleJ0 + 0.88F * this.borderWidthScaled, this.scaleK0 + 0.68F * this.borderWidthScaled, this.scaleJ0 + 0.89F * this.borderWidthScaled, this.scaleK0 + 0.52F * this.borderWidthScaled);
        DrawHelper.lineToAbove(this.borderWidthScaled, 0.38F, this.scaleK0, path, this.scaleJ0 + 0.99F * this.borderWidthScaled);
        path.quadTo(this.scaleJ0 + this.borderWidthScaled, this.scaleK0 - 0.67F * this.borderWidthScaled, this.scaleJ0 + 0.7F * this.borderWidthScaled, this.scaleK0 - 0.665F * this.borderWidthScaled);
        this.centerX = borderBounds.centerX() - this.borderWidthScaled * 0.05F;
        this.centerY = borderBounds.centerY();
        this.handleX = 0.9F * this.borderWidthScaled;
        PaintHelper.moveToBelow(this.handleX, 0.2F, this.centerY, path, this.centerX - 0.14F * this.handleX);
        path.quadTo(this.centerX - 0.125F * this.handleX, this.centerY + 0.325F * this.handleX, this.centerX, this.centerY + 0.24F * this.handleX);
        DrawHelper.lineToBelow(this.handleX, 0.065F, this.centerY, path, this.centerX + 0.3F * this.handleX);
        path.quadTo(this.centerX + 0.39F * this.handleX, this.centerY, this.centerX + 0.3F * this.handleX, this.centerY - 0.065F * this.handleX);
        DrawHelper.lineToAbove(this.handleX, 0.24F, this.centerY, path, this.centerX);
        path.quadTo(this.centerX - 0.13F * this.handleX, this.centerY - 0.325F * this.handleX, this.centerX - 0.14F * this.handleX, this.centerY - 0.2F * this.handleX);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the filled symbol at half of borderBounds' width in whatever colour and shader
     * fillPaint already holds; nothing here sets paint state.
     */
    @Override public final void drawFinishing(final Canvas canvas) {
        final RectF borderBounds = this.borderBounds;
        this.borderWidthScaled = borderBounds.width() * 0.5F;
        this.scaleJ0 = borderBounds.centerX();
        this.scaleK0 = borderBounds.centerY();
        this.drawSymbolOutline(this.borderWidthScaled, canvas);
        this.drawSymbolHalves(canvas);
    }
}
