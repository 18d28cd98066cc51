/*
 * Draws a three-part vector icon made of a large left shape, a right shape and a tail piece. Each
 * piece is traced into the shared path, using offsets around the center of borderBounds, and drawn
 * with the shared fillPaint. The inherited drawing hooks overridden here choose the look: fixed
 * two-stop gradients, copies of colorHex at stepped opacity, or flat fills plus an outline through
 * drawLayeredIcon. Each shape method reads only borderBounds and borderWidthScaled and recomputes
 * centerX, centerY and handleX from them, so callers must set those two first. Because path and
 * fillPaint are shared, shapes are drawn one at a time, and paint state carries from one call to
 * the next until a reset.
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
import app.paint.PaintHelper;
import app.icon2.PathPaintHelper;
import util2.PaintUtils;
import app.battery.ViewUtils2;
import app.model.ThemeConfig;

/**
 * Declares no fields of its own. The constructor passes context and theme straight to
 * GradientIconView, and every geometry and paint field used below is inherited.
 */
public final class GradientIconDrawer extends GradientIconView {
    public GradientIconDrawer(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    // Shape points are offsets from the center of borderBounds, scaled by half of borderWidthScaled.
    public final void drawLeftShape(Canvas canvas) {
        RectF rectF = this.borderBounds;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        Path path = this.path;
        path.reset();
        PaintHelper.moveToBelow(this.handleX, 0.375f, this.centerY, path, this.centerX - (this.handleX * 0.2f));
        DrawHelper.lineToBelow(this.handleX, 0.875f, this.centerY, path, this.centerX - (this.handleX * 0.025f));
        path.quadTo((this.handleX * 0.025f) + this.centerX, (this.handleX * 1.025f) + this.centerY, (this.handleX * 0.2f) + this.centerX, (this.handleX * 0.95f) + this.centerY);
        path.cubicTo((this.handleX * 0.9f) + this.centerX, (this.handleX * 0.65f) + this.centerY, (this.handleX * 0.95f) + this.centerX, this.centerY - (this.handleX * 0.15f), (this.handleX * 0.6f) + this.centerX, this.centerY - (this.handleX * 0.6f));
        path.quadTo((this.handleX * 0.15f) + this.centerX, this.centerY - (this.handleX * 1.13f), this.centerX - (this.handleX * 0.55f), this.centerY - (this.handleX * 0.895f));
        path.quadTo(this.centerX - (this.handleX * 0.68f), this.centerY - (this.handleX * 0.835f), this.centerX - (this.handleX * 0.735f), this.centerY - (this.handleX * 0.75f));
        path.quadTo(this.centerX - (this.handleX * 0.72f), this.centerY - (this.handleX * 0.57f), this.centerX - (this.handleX * 0.55f), this.centerY - (this.handleX * 0.495f));
        DrawHelper.lineToAbove(this.handleX, 0.13f, this.centerY, path, (this.handleX * 0.1f) + this.centerX);
        path.quadTo((this.handleX * 0.275f) + this.centerX, (this.handleX * 0.05f) + this.centerY, this.centerX - (this.handleX * 0.025f), (this.handleX * 0.25f) + this.centerY);
        // Uses the same factor and x offset as the opening moveToBelow, so the outline ends where
        // it began.
        PaintHelper.finishAtBelow(this.handleX, 0.375f, this.centerY, path, this.centerX - (this.handleX * 0.2f));
        canvas.drawPath(path, this.fillPaint);
    }

    /**
     * Starts from the same moveToAbove point as drawTailShape. Its lower edge passes through the
     * point where drawLeftShape starts (same factor 0.375 and x offset), so the right piece sits
     * against the left shape's stem.
     */
    public final void drawRightShape(Canvas canvas) {
        RectF rectF = this.borderBounds;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(this.handleX, 0.75f, this.centerY, path, this.centerX - (this.handleX * 0.735f));
        path.quadTo(this.centerX - (this.handleX * 0.775f), this.centerY - (this.handleX * 0.575f), this.centerX - (this.handleX * 0.66f), this.centerY - (this.handleX * 0.5f));
        // Ends just left of the center at (centerX - 0.025·handleX, centerY), the same point the
        // tail's curve reaches.
        path.lineTo(this.centerX - (this.handleX * 0.025f), this.centerY);
        path.quadTo((this.handleX * 0.125f) + this.centerX, (this.handleX * 0.125f) + this.centerY, this.centerX - (this.handleX * 0.025f), (this.handleX * 0.25f) + this.centerY);
        DrawHelper.lineToBelow(this.handleX, 0.375f, this.centerY, path, this.centerX - (this.handleX * 0.2f));
        DrawHelper.lineToBelow(this.handleX, 0.65f, this.centerY, path, this.centerX - (this.handleX * 0.55f));
        path.quadTo(this.centerX - (this.handleX * 0.76f), (this.handleX * 0.765f) + this.centerY, this.centerX - (this.handleX * 0.8f), (this.handleX * 0.55f) + this.centerY);
        DrawHelper.lineToAbove(this.handleX, 0.55f, this.centerY, path, this.centerX - (this.handleX * 0.8f));
        path.quadTo(this.centerX - (this.handleX * 0.8f), this.centerY - (this.handleX * 0.65f), this.centerX - (this.handleX * 0.735f), this.centerY - (this.handleX * 0.75f));
        path.close();
        canvas.drawPath(path, this.fillPaint);
    }

    /**
     * Draws the three shapes inside a box shrunk on every side by fraction f of the bounds width.
     * The shapes are filled with str2, str3 and str4, and then all three are outlined with str.
     * Colors are hex digits without the '#', which is prepended here. Example: bounds 100 wide
     * with f 0.2 give an inset of 20, a 60-wide box and handleX 30. The vertical inset also uses
     * the width.
     */
    public final void drawLayeredIcon(Canvas canvas, String str, String str2, String str3, String str4, float f) {
        RectF rectF = this.bounds;
        float width = rectF.width() * f;
        RectF rectF2 = this.borderBounds;
        rectF2.left = rectF.left + width;
        rectF2.top = rectF.top + width;
        rectF2.right = rectF.right - width;
        rectF2.bottom = rectF.bottom - width;
        // The shape methods halve this value to get handleX, so icon size follows the border box
        // width.
        this.borderWidthScaled = rectF2.width();
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException when the text after '#' is not a 6- or
        // 8-digit hex color.
        paint.setColor(Color.parseColor("#".concat(str2)));
        drawLeftShape(canvas);
        paint.setColor(Color.parseColor("#".concat(str3)));
        drawRightShape(canvas);
        paint.setColor(Color.parseColor("#".concat(str4)));
        drawTailShape(canvas);
        // Outlines are drawn after all fills so no fill covers another shape's edge. applyStroke
        // receives the strokeWidth field as it stands, so callers set it first.
        paint.setStyle(Paint.Style.STROKE);
        PaintHelper.applyStroke(paint, this.strokeWidth, "#", str);
        drawLeftShape(canvas);
        drawRightShape(canvas);
        drawTailShape(canvas);
    }

    /**
     * Fills the gap between the other two pieces. Its first three segments repeat drawLeftShape's
     * inner edge point for point. Its next curve repeats drawRightShape's curve near the center in
     * reverse, with the same control point, so neighboring fills meet without seams.
     */
    public final void drawTailShape(Canvas canvas) {
        RectF rectF = this.borderBounds;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(this.handleX, 0.75f, this.centerY, path, this.centerX - (this.handleX * 0.735f));
        path.quadTo(this.centerX - (this.handleX * 0.72f), this.centerY - (this.handleX * 0.57f), this.centerX - (this.handleX * 0.55f), this.centerY - (this.handleX * 0.495f));
        DrawHelper.lineToAbove(this.handleX, 0.13f, this.centerY, path, (this.handleX * 0.1f) + this.centerX);
        path.quadTo((this.handleX * 0.275f) + this.centerX, (this.handleX * 0.05f) + this.centerY, this.centerX - (this.handleX * 0.025f), (this.handleX * 0.25f) + this.centerY);
        path.quadTo((this.handleX * 0.125f) + this.centerX, (this.handleX * 0.125f) + this.centerY, this.centerX - (this.handleX * 0.025f), this.centerY);
        DrawHelper.lineToAbove(this.handleX, 0.5f, this.centerY, path, this.centerX - (this.handleX * 0.66f));
        path.quadTo(this.centerX - (this.handleX * 0.775f), this.centerY - (this.handleX * 0.575f), this.centerX - (this.handleX * 0.735f), this.centerY - (this.handleX * 0.75f));
        path.close();
        canvas.drawPath(path, this.fillPaint);
    }

    @Override // D3.GradientIconView
    public final void drawContent(Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.reset();
        paint.setAntiAlias(true);
        Paint.Style style = Paint.Style.FILL;
        DrawHelper.setStyleAndColor(style, paint, "#ffffff");
        RectF rectF = this.bounds;
        canvas.drawRoundRect(rectF, rectF.width() * 0.22f, rectF.width() * 0.22f, paint);
        RectF rectF2 = this.borderBounds;
        RectF rectF3 = this.innerBounds;
        // computeInset also receives innerBounds and borderBounds. Its return value j is used
        // below as the inset on each side.
        float j = PathPaintHelper.computeInset(rectF3, rectF2, rectF, 0.15f);
        float width = rectF.width() * 0.001f;
        float height = rectF.height() * 0.01f;
        float height2 = rectF.height() * 0.01f;
        // The box is nudged: left moves in by another 0.1% of the width, and top and bottom both
        // move down by 1% of the height, shifting the shapes slightly lower.
        rectF2.left = rectF.left + j + width;
        rectF2.top = rectF.top + j + height;
        rectF2.right = rectF.right - j;
        rectF2.bottom = (rectF.bottom - j) + height2;
        // The 1.3 factor makes handleX 0.65 of the box width instead of half, so a 60-wide box
        // gives handleX 39 rather than 30 and the shapes reach past the box.
        this.borderWidthScaled = rectF2.width() * 1.3f;
        this.centerX = rectF2.centerX();
        this.centerY = rectF2.centerY();
        paint.setStyle(style);
        float[] fArr = {0.0f, 1.0f};
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // Start and end x are the same value, so this gradient runs straight down from bounds.top
        // to bounds.bottom. CLAMP holds the end colors beyond the endpoints. Gradient endpoints
        // come from bounds, not the border box.
        this.gradient = new LinearGradient(ViewUtils2.percentX(rectF, 50.0f, 100.0f), rectF.top, ViewUtils2.percentX(rectF, 50.0f, 100.0f), rectF.bottom, new int[]{Color.parseColor("#fb0079"), Color.parseColor("#5b00f8")}, fArr, tileMode);
        paint.setShader(this.gradient);
        drawLeftShape(canvas);
        // Spans only between the percentY values for 50 and 80, so the right shape's color change
        // is confined to that band.
        this.secondaryGradient = new LinearGradient(ViewUtils2.percentX(rectF, 50.0f, 100.0f), ViewUtils2.percentY(rectF, 50.0f, 100.0f), ViewUtils2.percentX(rectF, 50.0f, 100.0f), ViewUtils2.percentY(rectF, 80.0f, 100.0f), new int[]{Color.parseColor("#ff004f"), Color.parseColor("#bd1ab1")}, new float[]{0.0f, 1.0f}, tileMode);
        paint.setShader(this.secondaryGradient);
        drawRightShape(canvas);
        paint.setShader(new LinearGradient(ViewUtils2.percentX(rectF, 50.0f, 100.0f), ViewUtils2.percentY(rectF, 10.0f, 100.0f), ViewUtils2.percentX(rectF, 50.0f, 100.0f), ViewUtils2.percentY(rectF, 50.0f, 100.0f), new int[]{Color.parseColor("#412387"), Color.parseColor("#8814a3")}, new float[]{0.0f, 1.0f}, tileMode));
        drawTailShape(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override // D3.GradientIconView
    public final void drawOverlay(Canvas canvas) {
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(Color.parseColor("#" + this.colorHex));
        drawLeftShape(canvas);
        this.fillPaint.setColor(Color.parseColor("#BF" + this.colorHex));
        drawTailShape(canvas);
        RectF rectF = this.borderBounds;
        // Passes the vertical center line of the border box and stops 0.25 and 0.75. The shader is
        // then taken from the gradient field.
        createStartGradient(rectF.centerX(), rectF.top, rectF.centerX(), rectF.bottom, 0.25f, 0.75f);
        this.fillPaint.setShader(this.gradient);
        drawRightShape(canvas);
        // Clears shader and color so the next hook starts from a plain anti-aliased paint.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
    }

    @Override // D3.GradientIconView
    public final void drawBackground2(Canvas canvas) {
        // Android strokes are centered on the edge, so insetting by 0.49 of strokeWidth keeps the
        // border almost wholly inside bounds; strokeWidth 4 gives an inset of 1.96.
        float f = this.strokeWidth * 0.49f;
        RectF rectF = this.borderBounds;
        RectF rectF2 = this.bounds;
        rectF.left = rectF2.left + f;
        rectF.top = rectF2.top + f;
        rectF.right = rectF2.right - f;
        rectF.bottom = rectF2.bottom - f;
        Paint paint = this.fillPaint;
        paint.reset();
        paint.setAntiAlias(true);
        Paint.Style style = Paint.Style.FILL;
        canvas.drawRoundRect(rectF, PaintHelper.fillAndCornerRadius(paint, style, "#f2f2f2", rectF, 0.22f), rectF.width() * 0.22f, paint);
        paint.setColor(Color.parseColor("#000000"));
        Paint.Style style2 = Paint.Style.STROKE;
        paint.setStyle(style2);
        // borderWidthScaled takes the value returned by drawRoundRectScaled, which is passed 0.75.
        // The shapes below size themselves from it.
        this.borderWidthScaled = PaintHelper.drawRoundRectScaled(canvas, rectF, DrawHelper.strokeAndCornerRadius(this.strokeWidth, 0.22f, paint, rectF), rectF.width() * 0.22f, paint, 0.75f);
        paint.setStyle(style);
        float[] fArr = {0.0f, 1.0f};
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // Gradients span the unshrunk bounds (rectF2), while the shapes sit in the border box.
        this.gradient = new LinearGradient(ViewUtils2.percentX(rectF2, 50.0f, 100.0f), rectF2.top, ViewUtils2.percentX(rectF2, 50.0f, 100.0f), rectF2.bottom, new int[]{Color.parseColor("#fb0079"), Color.parseColor("#5b00f8")}, fArr, tileMode);
        paint.setShader(this.gradient);
        drawLeftShape(canvas);
        this.secondaryGradient = new LinearGradient(ViewUtils2.percentX(rectF2, 50.0f, 100.0f), ViewUtils2.percentY(rectF2, 50.0f, 100.0f), ViewUtils2.percentX(rectF2, 50.0f, 100.0f), ViewUtils2.percentY(rectF2, 80.0f, 100.0f), new int[]{Color.parseColor("#ff004f"), Color.parseColor("#bd1ab1")}, new float[]{0.0f, 1.0f}, tileMode);
        paint.setShader(this.secondaryGradient);
        drawRightShape(canvas);
        paint.setShader(new LinearGradient(ViewUtils2.percentX(rectF2, 50.0f, 100.0f), ViewUtils2.percentY(rectF2, 10.0f, 100.0f), ViewUtils2.percentX(rectF2, 50.0f, 100.0f), ViewUtils2.percentY(rectF2, 50.0f, 100.0f), new int[]{Color.parseColor("#412387"), Color.parseColor("#8814a3")}, new float[]{0.0f, 1.0f}, tileMode));
        drawTailShape(canvas);
        // Resetting drops the last shader before the outline pass. The black outlines are drawn
        // after all fills so no fill covers them.
        paint.reset();
        paint.setAntiAlias(true);
        PathPaintHelper.applyStyleAndColor(style2, paint, "#000000");
        paint.setStrokeWidth(this.strokeWidth);
        drawLeftShape(canvas);
        drawRightShape(canvas);
        drawTailShape(canvas);
    }

    @Override // D3.GradientIconView
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "fff6ed");
        this.strokeWidth = this.bounds.width() * 0.026f;
        drawLayeredIcon(canvas, "741a45", "cbcbe5", "f63e3f", "b28bfe", 0.2f);
    }

    @Override // D3.GradientIconView
    public final void drawLabel(Canvas canvas, String str) {
        drawLayeredIcon(canvas, str, "b2d0f4", "e04731", "3a58b9", 0.125f);
    }

    @Override // D3.GradientIconView
    public final void drawDoubleFrame(Canvas canvas, String str, String str2) {
        drawLayeredIcon(canvas, str2, "00000000", "00000000", "00000000", 0.185f);
    }

    @Override // D3.GradientIconView
    public final void drawAccentFrame(Canvas canvas, String str, String str2) {
        drawColorFill(canvas, "f4c2a1");
        this.strokeWidth = this.bounds.width() * 0.01f;
        drawLayeredIcon(canvas, str2, "a3b1bf", "fe747d", "646d7b", 0.185f);
    }

    @Override // D3.GradientIconView
    public final void drawShadowFrame(Canvas canvas, String str, String str2) {
        drawGridFrame(canvas, "aa272e", str2);
        this.strokeWidth = this.bounds.width() * 0.0125f;
        drawLayeredIcon(canvas, str2, "ffffff", "ffffff", "ffffff", 0.15f);
    }

    @Override // D3.GradientIconView
    public final void drawDecoration(Canvas canvas) {
        Paint paint = this.fillPaint;
        PaintUtils.applyColor(PathPaintHelper.prepareStrokeJoin(paint, Paint.Join.ROUND, "#"), this.colorHex, paint);
        RectF rectF = this.borderBounds;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        Path path = this.path;
        path.reset();
        PaintHelper.moveToBelow(this.handleX, 0.375f, this.centerY, path, this.centerX - (this.handleX * 0.22f));
        DrawHelper.lineToBelow(this.handleX, 0.875f, this.centerY, path, this.centerX - (this.handleX * 0.04f));
        path.quadTo((this.handleX * 0.025f) + this.centerX, (this.handleX * 1.065f) + this.centerY, (this.handleX * 0.2f) + this.centerX, (this.handleX * 0.975f) + this.centerY);
        path.cubicTo((this.handleX * 0.9f) + this.centerX, (this.handleX * 0.65f) + this.centerY, (this.handleX * 0.985f) + this.centerX, this.centerY - (this.handleX * 0.15f), (this.handleX * 0.63f) + this.centerX, this.centerY - (this.handleX * 0.6f));
        path.quadTo((this.handleX * 0.15f) + this.centerX, this.centerY - (this.handleX * 1.16f), this.centerX - (this.handleX * 0.55f), this.centerY - (this.handleX * 0.925f));
        path.quadTo(this.centerX - (this.handleX * 0.76f), this.centerY - (this.handleX * 0.845f), this.centerX - (this.handleX * 0.775f), this.centerY - (this.handleX * 0.75f));
        // Drawn without close(). A stroke shows only the traced curve, while a fill would close it
        // implicitly.
        canvas.drawPath(path, paint);
        // secondaryColor gets only a '#' prefix, so it must be a complete hex color without one.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        RectF rectF2 = this.borderBounds;
        this.centerX = rectF2.centerX();
        this.centerY = rectF2.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        Path path2 = this.path;
        // Reusing the shared path is safe here because the first piece is already on the canvas.
        path2.reset();
        DrawHelper.moveToAbove(this.handleX, 0.835f, this.centerY, path2, this.centerX - (this.handleX * 0.735f));
        path2.quadTo(this.centerX - (this.handleX * 0.775f), this.centerY - (this.handleX * 0.575f), this.centerX - (this.handleX * 0.66f), this.centerY - (this.handleX * 0.5f));
        path2.lineTo(this.centerX - (this.handleX * 0.025f), this.centerY);
        path2.quadTo((this.handleX * 0.1f) + this.centerX, (this.handleX * 0.125f) + this.centerY, this.centerX - (this.handleX * 0.025f), (this.handleX * 0.25f) + this.centerY);
        DrawHelper.lineToBelow(this.handleX, 0.375f, this.centerY, path2, this.centerX - (this.handleX * 0.2f));
        DrawHelper.lineToBelow(this.handleX, 0.65f, this.centerY, path2, this.centerX - (this.handleX * 0.55f));
        path2.quadTo(this.centerX - (this.handleX * 0.76f), (this.handleX * 0.775f) + this.centerY, this.centerX - (this.handleX * 0.83f), (this.handleX * 0.55f) + this.centerY);
        DrawHelper.lineToAbove(this.handleX, 0.55f, this.centerY, path2, this.centerX - (this.handleX * 0.83f));
        path2.quadTo(this.centerX - (this.handleX * 0.83f), this.centerY - (this.handleX * 0.65f), this.centerX - (this.handleX * 0.735f), this.centerY - (this.handleX * 0.835f));
        path2.close();
        canvas.drawPath(path2, paint);
    }

    @Override // D3.GradientIconView
    public final void drawFinishing(Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHex));
        drawLeftShape(canvas);
        paint.setColor(Color.parseColor("#E6" + this.colorHex));
        drawRightShape(canvas);
        paint.setColor(Color.parseColor("#BF" + this.colorHex));
        drawTailShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
    }
}
