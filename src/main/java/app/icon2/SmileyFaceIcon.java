/*
 * Draws two eyes over a rounded background, in the styles chosen by the GradientIconView hooks it
 * overrides; each eye is a circle with a tail hanging below it and a smaller dot at its centre.
 * drawSmileArc resets this.path, builds one eye shape and records its centre height in centerY2
 * and its radius in handleX. drawDot adds a circle to that same path at that height and draws the
 * whole path, so where the dot lands depends on the last drawSmileArc call. Many hooks inset
 * borderBounds from bounds first and place the eyes a fixed fraction of its width either side of
 * centre.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.colorwidget.LayoutFormat;
import app.graphics.PaintResetUtils;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class SmileyFaceIcon extends GradientIconView {

    public SmileyFaceIcon(Context themeContext, ThemeConfig currentTheme) {
        super(themeContext, currentTheme);
    }

    // Arc with a short tail around offsetX; also stores the eye height used by drawDot.
    public final void drawSmileArc(float offsetX, Canvas canvas) {
        // The eye centre is 0.097 widths above the middle of borderBounds, and its radius is 0.215
        // widths; with borderWidthScaled 74, that is 7.2 up and a radius of about 15.9.
        float centerY = this.borderBounds.centerY() - (this.borderWidthScaled * 0.097f);
        this.centerY2 = centerY;
        float f4 = this.borderWidthScaled * 0.215f;
        this.handleX = f4;
        this.innerBounds.set(offsetX - f4, centerY - f4, f4 + offsetX, centerY + f4);
        this.path.reset();
        // Android measures angles clockwise from the right, so starting at 102° and sweeping 292°
        // ends at 34°. This leaves the arc open at the lower right, up to just past straight down.
        this.path.addArc(this.innerBounds, 102.0f, 292.0f);
        // These helpers get handleX, the factor 1.88 and centerY, with x positions 0.05 and 0.7
        // radii left of offsetX. The quadTo then bends through a control point 1.88 radii below
        // the centre to an end 1.78 radii below it, so the tail hangs past the circle before
        // close() joins it back.
        DrawHelper.lineToScaledOffset(this.handleX, 1.88f, centerY, this.path, offsetX - (this.handleX * 0.05f));
        float val1 = this.handleX;
        float val2 = centerY;
        DrawHelper.lineToScaledOffset(val1, 1.88f, val2, this.path, offsetX - (this.handleX * 0.7f));
        float f8 = this.handleX;
        Path path = this.path;
        path.quadTo(offsetX - (f8 * 0.83f), val2 + (1.88f * f8) + 0.0f, offsetX - (f8 * 0.75f), val2 + (f8 * 1.78f) + 0.0f);
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
    }

    // Circle at the height last stored by drawSmileArc.
    public final void drawDot(float offsetX, Canvas canvas) {
        // The path is not reset here, so right after drawSmileArc the dot joins the eye outline;
        // under EVEN_ODD fill the area inside both stays unfilled, and the dot shows as a hole.
        // Its radius of 0.08 widths overwrites handleX.
        float f4 = this.borderWidthScaled * 0.08f;
        this.handleX = f4;
        this.path.addCircle(offsetX, this.centerY2, f4, Path.Direction.CW);
        canvas.drawPath(this.path, this.fillPaint);
    }

    /**
     * Insets borderBounds by scale times the width of bounds. It then draws both eyes in hex,
     * first as a zero-width hairline outline and then as an EVEN_ODD fill with the dot cut out,
     * and finally outlines both again in hex2 at strokeWidth. With a width of 100 and scale 0.13,
     * borderWidthScaled is 74; the left eye sits 17.5 left of centre and the right eye 16.8 right
     * of it.
     */
    public final void drawLabeledFace(float scale, Canvas canvas, String hex, String hex2) {
        RectF bounds = this.bounds;
        float f2 = scale * bounds.width();
        this.borderBounds.left = bounds.left + f2;
        this.borderBounds.top = bounds.top + f2;
        this.borderBounds.right = bounds.right - f2;
        this.borderBounds.bottom = bounds.bottom - f2;
        this.borderWidthScaled = this.borderBounds.width();
        LayoutFormat.setColorFromHex("#", hex, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        float f3 = 0.0f;
        this.fillPaint.setStrokeWidth(0.0f);
        float f4 = -this.borderWidthScaled;
        float f6 = 0.237f * f4;
        float f7 = this.borderBounds.centerX() + f6;
        drawSmileArc(f7 + f3, canvas);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so EVEN_ODD also holds for later shapes built in
        // this.path.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(this.borderBounds.centerX() + f6 + f3, canvas);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        drawSmileArc(this.borderBounds.centerX() + (0.227f * this.borderWidthScaled) + f3, canvas);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(this.borderBounds.centerX() + (this.borderWidthScaled * 0.227f) + f3, canvas);
        PathDrawUtils.applyStyleColor(Paint.Style.STROKE, this.fillPaint, "#", hex2);
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        // The outline pass reuses both eye positions; each drawDot strokes the eye shape together
        // with its dot, since the path is not reset in between.
        float f8 = f7 + f3;
        drawSmileArc(f8, canvas);
        drawDot(f8, canvas);
        drawSmileArc(this.borderBounds.centerX() + (this.borderWidthScaled * 0.227f) + f3, canvas);
        drawDot(this.borderBounds.centerX() + (this.borderWidthScaled * 0.227f) + f3, canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        this.fillPaint.setColor(Color.parseColor("#ffeb00"));
        this.fillPaint.setStyle(Paint.Style.FILL);
        RectF bounds = this.bounds;
        // The float returned by PaintHelper.drawRoundBackground becomes the inset of borderBounds;
        // f2 and f3 are zero. Both eyes are then drawn black, the left 0.232 widths and the right
        // 0.222 widths from centre.
        float fF = PaintHelper.drawRoundBackground(canvas, bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, this.fillPaint, 0.12f);
        float f2 = -(bounds.width() * 0.0f);
        float f3 = -(bounds.height() * 0.0f);
        this.borderBounds.left = bounds.left + fF + f2;
        this.borderBounds.top = bounds.top + fF + f3;
        this.borderBounds.right = bounds.right - fF;
        this.borderBounds.bottom = bounds.bottom - fF;
        this.borderWidthScaled = this.borderBounds.width();
        this.fillPaint.setColor(Color.parseColor("#000000"));
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(0.0f);
        float f4 = -this.borderWidthScaled;
        float f6 = 0.232f * f4;
        float f7 = this.borderBounds.centerX();
        drawSmileArc(f7 + f6, canvas);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(this.borderBounds.centerX() + f6, canvas);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        drawSmileArc(this.borderBounds.centerX() + (0.222f * this.borderWidthScaled), canvas);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(this.borderBounds.centerX() + (this.borderWidthScaled * 0.222f), canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.borderBounds;
        // centerY2 and handleX are set here only to lay out a short vertical gradient, 0.04 widths
        // either side of a point 0.085 widths above centre; the next drawSmileArc overwrites both.
        this.centerX2 = rectF.centerX();
        float centerY = rectF.centerY() - (this.borderWidthScaled * 0.085f);
        this.centerY2 = centerY;
        float f4 = this.borderWidthScaled * 0.04f;
        this.handleX = f4;
        float f5 = this.centerX2;
        createStartGradient(f5, centerY - f4, f5, centerY + f4, 0.0f, 1.0f);
        // The left eye's x comes from DrawHelper.appendColorCenterX, handed colorHex and the
        // paint, minus 0.232 widths. The shader is set only after this call, so the eye shape is
        // drawn before the gradient applies.
        drawSmileArc(DrawHelper.appendColorCenterX(new StringBuilder("#"), this.colorHex, this.fillPaint, rectF) - (this.borderWidthScaled * 0.232f), canvas);
        this.fillPaint.setShader(this.gradient);
        // Resetting first makes drawDot draw the dot alone in the gradient, rather than cut out of
        // the eye shape.
        this.path.reset();
        drawDot(rectF.centerX() - (this.borderWidthScaled * 0.232f), canvas);
        // The right eye repeats this, taking its x bases from helper calls that also receive the
        // paint, the gradient and the path.
        float centerX = DrawHelper.appendColorCenterX(PaintResetUtils.resetWithPrefix(this.fillPaint, true, "#"), this.colorHex, this.fillPaint, rectF);
        drawSmileArc((this.borderWidthScaled * 0.232f) + centerX, canvas);
        float centerX2 = PaintHelper.applyShaderCenterX(this.fillPaint, this.gradient, this.path, rectF);
        drawDot((this.borderWidthScaled * 0.232f) + centerX2, canvas);
        // Paint.reset drops the shader along with every other setting, so anti-aliasing is
        // restored for later drawing.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        String str = "666666";
        // The inset is just under half the stroke width because a stroke straddles the edge, which
        // keeps the outline inside bounds. The paint reset below stops any shader or style left by
        // an earlier hook from carrying into the fill.
        float f = this.strokeWidth * 0.49f;
        this.borderBounds.left = this.bounds.left + f;
        this.borderBounds.top = this.bounds.top + f;
        this.borderBounds.right = this.bounds.right - f;
        this.borderBounds.bottom = this.bounds.bottom - f;
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        canvas.drawRoundRect(this.borderBounds, PaintHelper.prepareStyledRadius(this.fillPaint, Paint.Style.FILL, "#fff266", this.borderBounds, 0.22f), this.borderBounds.width() * 0.22f, this.fillPaint);
        this.fillPaint.setColor(Color.parseColor("#000000"));
        this.fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(this.borderBounds, DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, this.fillPaint, this.borderBounds), this.borderBounds.width() * 0.22f, this.fillPaint);
        drawLabeledFace(0.13f, canvas, str, "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "fff266");
        // Set after drawColoredBadge, so only the face outline is 1.9% of the width.
        this.strokeWidth = this.bounds.width() * 0.019f;
        drawLabeledFace(0.18f, canvas, "76cfe3", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String hex) {
        this.strokeWidth = this.bounds.width() * 0.019f;
        // Only the outline colour is passed in; the eye colour is fixed.
        drawLabeledFace(0.095f, canvas, "666666", hex);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String hex, String hex2) {
        // strokeWidth is used as it stands.
        drawLabeledFace(0.155f, canvas, hex, hex2);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String hex, String hex2) {
        drawColorFill(canvas, "bb7a62");
        // A 1.4% outline, set after the fill background has been drawn.
        this.strokeWidth = this.bounds.width() * 0.014f;
        drawLabeledFace(0.152f, canvas, hex, hex2);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String hex, String hex2) {
        drawGridFrame(canvas, "aa272e", hex2);
        this.strokeWidth = this.bounds.width() * 0.015f;
        drawLabeledFace(0.117f, canvas, hex, hex2);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // The path is reset before each drawDot, so each dot is drawn solid instead of cut out of
        // an eye shape. Each dot takes its height from the centerY2 left by the preceding
        // drawSmileArc. The second eye's x comes from DrawHelper.appendColorCenterX, handed
        // secondaryColor and the paint.
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), this.colorHex, this.fillPaint);
        RectF rectF = this.borderBounds;
        float centerX = rectF.centerX();
        drawSmileArc(centerX - (this.borderWidthScaled * 0.245f) + 0.0f, canvas);
        this.path.reset();
        float centerX2 = rectF.centerX();
        drawDot(centerX2 + (this.borderWidthScaled * 0.245f) + 0.0f, canvas);
        float centerX3 = DrawHelper.appendColorCenterX(new StringBuilder("#"), this.secondaryColor, this.fillPaint, rectF);
        drawSmileArc(centerX3 + (this.borderWidthScaled * 0.245f) + 0.0f, canvas);
        this.path.reset();
        float centerX4 = rectF.centerX();
        drawDot(centerX4 + (-(this.borderWidthScaled * 0.245f)) + 0.0f, canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Both eyes follow the outline-then-EVEN_ODD-fill sequence, so each dot appears as a hole.
        // The left outline uses the paint's stroke width as it arrives, while the right outline is
        // set to zero, a hairline.
        this.fillPaint.setStyle(Paint.Style.STROKE);
        RectF rectF = this.borderBounds;
        drawSmileArc(rectF.centerX() + (-(this.borderWidthScaled * 0.232f)) + 0.0f, canvas);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(rectF.centerX() + (-(this.borderWidthScaled * 0.232f)) + 0.0f, canvas);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(0.0f);
        drawSmileArc(rectF.centerX() + (this.borderWidthScaled * 0.232f) + 0.0f, canvas);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(rectF.centerX() + (this.borderWidthScaled * 0.232f) + 0.0f, canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing comes first, so the icon layers land on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(9, 90);
    }
}
