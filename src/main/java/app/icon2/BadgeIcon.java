/*
 * Draws a badge-shaped icon onto an Android Canvas. Every shape is built in the inherited Path
 * from fractions of borderWidthScaled, measured from the edges of borderBounds, so the artwork
 * scales with whatever box it is laid out in. Six of the frame variants set colors, the stroke
 * width or the background and then call drawBadge with their own inset fraction. drawOverlay and
 * drawDecoration draw extra layers inside the borderBounds and borderWidthScaled that an earlier
 * step left behind. drawContent lays out its own bounds and fills two offset copies of the outline
 * from drawOutline2. The path, the paint, the bounds and the scratch coordinates are all shared
 * inherited fields, so the order of calls determines the result.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import color.ColorHelper;
import app.paint.PaintHelper;
import drawing.PathHelper;
import util2.PaintUtils;

/**
 * Badge-shaped icon whose paths are scaled to the current icon bounds.
 */
public final class BadgeIcon extends GradientIconView {

    /**
     * Passes both arguments straight to GradientIconView. BadgeIcon declares no fields of its own,
     * so every bit of drawing state it touches is inherited.
     */
    public BadgeIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Appends the badge outline to the current path, closes it and fills it.
     */
    public final void drawOutline2(Canvas canvas) {
        // The path is not reset here. Callers must reset it first, or this outline is added as
        // another contour to whatever the path already holds. In each helper call, the y position
        // is a fraction (0.01) of borderWidthScaled measured from borderBounds.top, and the x
        // position is given pre-added in the last argument.
        PaintHelper.moveToScaled(this.borderWidthScaled, 0.01f, this.borderBounds.top, this.path, 0.523f * this.borderWidthScaled + this.borderBounds.left);
        PathHelper.lineToScaled(this.borderWidthScaled, 0.01f, this.borderBounds.top, this.path, 0.68f * this.borderWidthScaled + this.borderBounds.left);
        // The right shoulder curves down to 0.92 of the width across and 0.26 down. It then runs
        // straight down to 0.43, and a second quad bends back inward toward the arc that follows.
        this.path.quadTo(this.borderBounds.left + (0.71f * this.borderWidthScaled), this.borderBounds.top + (0.25f * this.borderWidthScaled), this.borderBounds.left + (0.92f * this.borderWidthScaled), this.borderBounds.top + (0.26f * this.borderWidthScaled));
        PathHelper.lineToScaled(this.borderWidthScaled, 0.43f, this.borderBounds.top, this.path, 0.92f * this.borderWidthScaled + this.borderBounds.left);
        this.path.quadTo(this.borderBounds.left + (0.8f * this.borderWidthScaled), this.borderBounds.top + (0.45f * this.borderWidthScaled), this.borderBounds.left + (0.695f * this.borderWidthScaled), this.borderBounds.top + (0.38f * this.borderWidthScaled));
        // handleX is scratch state shared with the other draw methods. It is overwritten before
        // each arc, so no value carries meaning from one method to the next.
        this.handleX = 0.315f * this.borderWidthScaled;
        // With forceMoveTo set to false, Android's Path.arcTo joins the current point to the arc
        // start with a line. The arc runs clockwise from 0° for 278°. Both oval helpers get the
        // same fractions (0.38 across, 0.67 down) plus handleX, so the only input that changes
        // between the two arcs is handleX.
        this.path.arcTo(PathDrawUtils.arcStart(this.borderWidthScaled, 0.38f, this.borderBounds.left, this.handleX), PathDrawUtils.arcStart(this.borderWidthScaled, 0.67f, this.borderBounds.top, this.handleX), ArcGeometry.arcEnd(this.borderWidthScaled, 0.38f, this.borderBounds.left, this.handleX), ArcGeometry.arcEnd(this.borderWidthScaled, 0.67f, this.borderBounds.top, this.handleX), 0.0f, 278.0f, false);
        this.handleX = 0.14f * this.borderWidthScaled;
        // This arc uses the smaller handleX (0.14 instead of 0.315) and sweeps −278° from 287°,
        // back the way the first arc came. The two arcs together therefore enclose a curved band
        // between the two ovals rather than a filled disc.
        this.path.arcTo(PathDrawUtils.arcStart(this.borderWidthScaled, 0.38f, this.borderBounds.left, this.handleX), PathDrawUtils.arcStart(this.borderWidthScaled, 0.67f, this.borderBounds.top, this.handleX), ArcGeometry.arcEnd(this.borderWidthScaled, 0.38f, this.borderBounds.left, this.handleX), ArcGeometry.arcEnd(this.borderWidthScaled, 0.67f, this.borderBounds.top, this.handleX), 287.0f, -278.0f, false);
        // Closing joins the inner arc's end back to the starting point near the top edge, so the
        // fill below covers the whole hook shape in one contour.
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
    }

    /**
     * Draws the badge inset by the given fraction of the bounds, filled with the first
     * hex color and stroked with the second.
     */
    public final void drawBadge(float f, Canvas canvas, String str, String str2) {
        // All four sides are inset by f times the width, including top and bottom, so on
        // non-square bounds the vertical inset still follows the width. Example: bounds 100 wide
        // with f = 0.18 gives an 18-pixel inset on each side, a borderBounds 64 wide, and
        // borderWidthScaled = 64.
        this.borderBounds.left = this.bounds.left + (this.bounds.width() * f);
        this.borderBounds.top = this.bounds.top + (this.bounds.width() * f);
        this.borderBounds.right = this.bounds.right - (this.bounds.width() * f);
        this.borderBounds.bottom = this.bounds.bottom - (this.bounds.width() * f);
        // borderWidthScaled has to be refreshed after borderBounds is resized, because every
        // coordinate below is a fraction of it. Without this step the badge would keep an earlier
        // call's scale.
        this.borderWidthScaled = this.borderBounds.width();
        // Unlike drawOutline2, this method resets the path itself, so it draws a fresh badge no
        // matter what the path held before.
        this.path.reset();
        PaintHelper.moveToScaled(this.borderWidthScaled, 0.02f, this.borderBounds.top, this.path, this.borderWidthScaled * 0.523f + this.borderBounds.left);
        PathHelper.lineToScaled(this.borderWidthScaled, 0.02f, this.borderBounds.top, this.path, this.borderWidthScaled * 0.68f + this.borderBounds.left);
        this.path.quadTo(this.borderBounds.left + (0.7f * this.borderWidthScaled), this.borderBounds.top + (0.25f * this.borderWidthScaled), this.borderBounds.left + (0.92f * this.borderWidthScaled), this.borderBounds.top + (0.26f * this.borderWidthScaled));
        // Compared with drawOutline2, this outline starts lower (0.02) and drops from the right
        // shoulder to 0.41. It also adds a straight line down to 0.67, so the arc starts from a
        // vertical stem at 0.68 across.
        PathHelper.lineToScaled(this.borderWidthScaled, 0.41f, this.borderBounds.top, this.path, 0.92f * this.borderWidthScaled + this.borderBounds.left);
        this.path.quadTo(this.borderBounds.left + (0.8f * this.borderWidthScaled), this.borderBounds.top + (0.42f * this.borderWidthScaled), this.borderBounds.left + (0.68f * this.borderWidthScaled), this.borderBounds.top + (0.34f * this.borderWidthScaled));
        PathHelper.lineToScaled(this.borderWidthScaled, 0.67f, this.borderBounds.top, this.path, this.borderWidthScaled * 0.68f + this.borderBounds.left);
        this.handleX = 0.3f * this.borderWidthScaled;
        // This is the outer arc, with radius input 0.3 of the width. It runs clockwise from 0° for
        // 274°, stopping a few degrees short of the 280° point used next.
        this.path.arcTo(PathDrawUtils.arcStart(this.borderWidthScaled, 0.38f, this.borderBounds.left, this.handleX), PathDrawUtils.arcStart(this.borderWidthScaled, 0.68f, this.borderBounds.top, this.handleX), ArcGeometry.arcEnd(this.borderWidthScaled, 0.38f, this.borderBounds.left, this.handleX), ArcGeometry.arcEnd(this.borderWidthScaled, 0.68f, this.borderBounds.top, this.handleX), 0.0f, 274.0f, false);
        // gradientScaleX and gradientScaleY are borrowed here as a scratch quad control point,
        // placed where ArcGeometry puts angle 280 with handleX. X uses the center expression in
        // double precision, while Y mixes in a float 0.68f. Both use the arc's center fractions
        // 0.38 and 0.68.
        this.gradientScaleX = (float) ArcGeometry.pointX(280.0d, this.handleX, this.borderWidthScaled * 0.38d + this.borderBounds.left);
        this.gradientScaleY = (float) ArcGeometry.pointY(280.0d, this.handleX, this.borderWidthScaled * 0.68f + this.borderBounds.top);
        // The end point is taken at the same angle 280 but with a smaller handleX (0.27 instead of
        // 0.3). The quad below therefore bends from the outer arc inward toward the tip.
        this.handleX = 0.27f * this.borderWidthScaled;
        this.innerPointX = (float) ArcGeometry.pointX(280.0d, this.handleX, this.borderWidthScaled * 0.38d + this.borderBounds.left);
        this.innerPointY = (float) ArcGeometry.pointY(280.0d, this.handleX, this.borderWidthScaled * 0.68f + this.borderBounds.top);
        // The curve ends at innerPointX and innerPointY. A straight line then leads to the 288°
        // point at 0.155 of the width, which connects to the inner arc.
        this.path.quadTo(this.gradientScaleX, this.gradientScaleY, this.innerPointX, this.innerPointY);
        this.handleX = 0.155f * this.borderWidthScaled;
        this.gradientScaleX = (float) ArcGeometry.pointX(288.0d, this.handleX, this.borderWidthScaled * 0.38d + this.borderBounds.left);
        this.gradientScaleY = (float) ArcGeometry.pointY(288.0d, this.handleX, this.borderWidthScaled * 0.68f + this.borderBounds.top);
        this.path.lineTo(this.gradientScaleX, this.gradientScaleY);
        // The inner arc uses radius input 0.15 and sweeps −284° from 284° back to 0°. It retraces
        // the outer arc's direction in reverse, leaving a ring-shaped band.
        this.handleX = 0.15f * this.borderWidthScaled;
        this.path.arcTo(PathDrawUtils.arcStart(this.borderWidthScaled, 0.38f, this.borderBounds.left, this.handleX), PathDrawUtils.arcStart(this.borderWidthScaled, 0.68f, this.borderBounds.top, this.handleX), ArcGeometry.arcEnd(this.borderWidthScaled, 0.38f, this.borderBounds.left, this.handleX), ArcGeometry.arcEnd(this.borderWidthScaled, 0.68f, this.borderBounds.top, this.handleX), 284.0f, -284.0f, false);
        // This call gets the same arguments as the moveToScaled at the start, so the outline
        // returns to its starting point (0.523 across, 0.02 down) before the fill.
        PaintHelper.closeToScaled(this.borderWidthScaled, 0.02f, this.borderBounds.top, this.path, 0.523f * this.borderWidthScaled + this.borderBounds.left);
        // Colors are passed without the leading "#" (callers use values such as "FFFFFF"), and the
        // "#" is supplied here as a separate prefix.
        ColorHelper.setHexColor("#", str, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(this.path, this.fillPaint);
        // The stroke is drawn after the fill on the same path, so the outline sits on top of the
        // fill color. Its width is whatever fillPaint already has, because this method never sets
        // it; drawForeground and drawBackground2 rely on that earlier value.
        ColorHelper.setHexColor("#", str2, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used. The override only calls setGradientSpec with fixed arguments.
        setGradientSpec(31, 90);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String str, String str2) {
        drawColorFill(canvas, "c499ec");
        // strokeWidth is a field, and it is scaled in place rather than recomputed. Each call
        // multiplies the current value by 0.6, so repeated calls keep shrinking it (10 becomes 6,
        // then 3.6) unless something else resets it.
        this.strokeWidth *= 0.6f;
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        // The badge is inset 0.18 of the width on the colored fill, using the caller's fill color
        // and stroke color.
        drawBadge(0.18f, canvas, str, str2);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String str, String str2) {
        // Here the grid frame uses the caller's stroke color, and the badge sits at a smaller
        // inset of 0.1475, so it is slightly larger than in drawAccentFrame.
        drawGridFrame(canvas, "3390bd", str2);
        this.strokeWidth *= 0.6f;
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        drawBadge(0.1475f, canvas, str, str2);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // A stroke is centered on its path, so insetting the box by about half the stroke width
        // (0.49) keeps the black border stroke below inside bounds. Example: strokeWidth 8 gives
        // an inset of 3.92 on each side.
        float f = this.strokeWidth * 0.49f;
        this.borderBounds.left = this.bounds.left + f;
        this.borderBounds.top = this.bounds.top + f;
        this.borderBounds.right = this.bounds.right - f;
        this.borderBounds.bottom = this.bounds.bottom - f;
        PaintHelper.setAntiAliasColor(this.fillPaint, true, "#ffffff");
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Both x coordinates are the same, so the gradient varies only along y, white at the top
        // and #333333 at the bottom. The exact x value does not change the result. CLAMP repeats
        // the end colors past the box.
        this.gradient = new LinearGradient(this.bounds.width() / 2.0f, this.bounds.top, this.bounds.width() / 2.0f, this.bounds.bottom, new int[]{Color.parseColor("#ffffff"), Color.parseColor("#333333")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        // The corner radius is 0.22 of the border box width in y. The x radius comes from the
        // helper, which is also handed the gradient shader for the fill.
        canvas.drawRoundRect(this.borderBounds, PaintHelper.setShaderCornerRadius(this.fillPaint, this.gradient, this.borderBounds, 0.22f), 0.22f * this.borderBounds.width(), this.fillPaint);
        PaintHelper.setAntiAliasColor(this.fillPaint, true, "#000000");
        this.fillPaint.setStyle(Paint.Style.STROKE);
        // The black outline reuses the same box and the same 0.22 corner fraction, so it traces
        // the gradient fill's edge.
        canvas.drawRoundRect(this.borderBounds, PathHelper.strokeCornerRadius(this.strokeWidth, 0.22f, this.fillPaint, this.borderBounds), 0.22f * this.borderBounds.width(), this.fillPaint);
        // Fixed white fill and black stroke, inset 0.13. The stroke width is left at whatever
        // fillPaint holds, as it is not set in this method.
        drawBadge(0.13f, canvas, "FFFFFF", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "cbcbe5");
        // The fixed colors here do not depend on the caller. The stroke width is inherited from
        // the paint's current state.
        drawBadge(0.21f, canvas, "fff6ed", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String str) {
        // The paint's stroke width is restored from the field. The other frame methods may have
        // left a scaled-down value on the paint.
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        drawBadge(0.1225f, canvas, "b2d0f4", str);
    }

    /**
     * Same inset as drawAccentFrame (0.18), but without the colored background and without
     * shrinking strokeWidth.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String str, String str2) {
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        drawBadge(0.18f, canvas, str, str2);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Both gradients are placed relative to the center of the current borderBounds and scaled
        // by borderWidthScaled. This method never recomputes either value, so it depends on a
        // prior call such as drawBadge having set them.
        setPrimaryGradient(this.borderBounds.centerX() - (0.4f * this.borderWidthScaled), this.borderBounds.centerY() - (0.01f * this.borderWidthScaled), this.borderBounds.centerX() + (0.15f * this.borderWidthScaled), this.borderBounds.centerY() + (0.01f * this.borderWidthScaled), 0.1f, 1.0f);
        setSecondaryGradient(this.borderBounds.centerX() - (0.15f * this.borderWidthScaled), this.borderBounds.centerY() - (0.08f * this.borderWidthScaled), this.borderBounds.centerX() + (0.45f * this.borderWidthScaled), this.borderBounds.centerY() + (0.01f * this.borderWidthScaled), 0.5f, 1.0f);
        // The primary gradient (this.gradient) shades the first shape. The second shape switches
        // to this.secondaryGradient before it is drawn.
        this.fillPaint.setShader(this.gradient);
        this.path.reset();
        // On the freshly reset path, this arcTo begins the contour at the arc start (Path.arcTo
        // moves there when the path is empty). The oval is inset asymmetrically: 0.07 and 0.32 on
        // the sides, 0.35 and 0.05 top and bottom.
        this.path.arcTo(this.borderBounds.left + (0.07f * this.borderWidthScaled), this.borderBounds.top + (0.35f * this.borderWidthScaled), this.borderBounds.right - (0.32f * this.borderWidthScaled), this.borderBounds.bottom - (0.05f * this.borderWidthScaled), 13.0f, 265.0f, false);
        PathHelper.lineToOffset(this.borderWidthScaled, 0.48f, this.borderBounds.bottom, this.path, this.borderWidthScaled * 0.42f + this.borderBounds.left);
        // The inner oval sweeps −285° from 290°, going back the way the first arc came. With the
        // connecting line before it, the outer and inner arcs form a band.
        this.path.arcTo(this.borderBounds.left + (0.235f * this.borderWidthScaled), this.borderBounds.top + (0.51f * this.borderWidthScaled), this.borderBounds.right - (0.49f * this.borderWidthScaled), this.borderBounds.bottom - (0.21f * this.borderWidthScaled), 290.0f, -285.0f, false);
        PathHelper.lineToScaled(this.borderWidthScaled, 0.001f, this.borderBounds.top, this.path, 0.51f * this.borderWidthScaled + this.borderBounds.left);
        PathHelper.lineToScaled(this.borderWidthScaled, 0.001f, this.borderBounds.top, this.path, this.borderWidthScaled * 0.67f + this.borderBounds.left);
        // The shape closes at 0.67 across and 0.04 down. That is the point where the second,
        // shoulder-shaped contour starts, so the two shaded pieces meet there.
        PaintHelper.closeToScaled(this.borderWidthScaled, 0.04f, this.borderBounds.top, this.path, this.borderWidthScaled * 0.67f + this.borderBounds.left);
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setShader(this.secondaryGradient);
        this.path.reset();
        PaintHelper.moveToScaled(this.borderWidthScaled, 0.04f, this.borderBounds.top, this.path, this.borderWidthScaled * 0.67f + this.borderBounds.left);
        PathHelper.lineToScaled(this.borderWidthScaled, 0.04f, this.borderBounds.top, this.path, 0.72f * this.borderWidthScaled + this.borderBounds.left);
        this.path.quadTo(this.borderBounds.right - (0.26f * this.borderWidthScaled), this.borderBounds.top + (0.26f * this.borderWidthScaled), this.borderBounds.right - (0.1f * this.borderWidthScaled), this.borderBounds.top + (0.225f * this.borderWidthScaled));
        PathHelper.lineToScaled(this.borderWidthScaled, 0.28f, this.borderBounds.top, this.path, this.borderBounds.right - 0.1f * this.borderWidthScaled);
        PaintHelper.closeToScaled(this.borderWidthScaled, 0.28f, this.borderBounds.top, this.path, this.borderWidthScaled * 0.67f + this.borderBounds.left);
        // The inner call is evaluated first, so the shoulder path is drawn with the secondary
        // gradient before the paint color is set from colorHex for the next layer.
        PaintUtils.setColorFromBuilder(PaintHelper.drawPathWithColor(canvas, this.path, this.fillPaint, true, "#"), this.colorHex, this.fillPaint);
        // The stroke width is set to 1% of the border width for later stroke drawing. The next
        // shape itself is filled.
        this.fillPaint.setStrokeWidth(this.borderWidthScaled * 0.01f);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // This third shape repeats the band and shoulder outline with slightly tighter offsets
        // (for example 0.11 instead of 0.07, and 0.28 instead of 0.32). It is drawn in colorHex
        // over the two gradient layers.
        this.path.arcTo(this.borderBounds.left + (0.11f * this.borderWidthScaled), this.borderBounds.top + (0.39f * this.borderWidthScaled), this.borderBounds.right - (0.28f * this.borderWidthScaled), this.borderBounds.bottom - (0.01f * this.borderWidthScaled), 13.0f, 265.0f, false);
        PathHelper.lineToOffset(this.borderWidthScaled, 0.44f, this.borderBounds.bottom, this.path, 0.46f * this.borderWidthScaled + this.borderBounds.left);
        this.path.arcTo(this.borderBounds.left + (0.275f * this.borderWidthScaled), this.borderBounds.top + (0.55f * this.borderWidthScaled), this.borderBounds.right - (0.45f * this.borderWidthScaled), this.borderBounds.bottom - (0.17f * this.borderWidthScaled), 290.0f, -285.0f, false);
        PathHelper.lineToScaled(this.borderWidthScaled, 0.04f, this.borderBounds.top, this.path, 0.55f * this.borderWidthScaled + this.borderBounds.left);
        PathHelper.lineToScaled(this.borderWidthScaled, 0.04f, this.borderBounds.top, this.path, 0.67f * this.borderWidthScaled + this.borderBounds.left);
        this.path.quadTo(this.borderBounds.right - (0.265f * this.borderWidthScaled), this.borderBounds.top + (0.23f * this.borderWidthScaled), this.borderBounds.right - (0.055f * this.borderWidthScaled), this.borderBounds.top + (0.28f * this.borderWidthScaled));
        PathHelper.lineToScaled(this.borderWidthScaled, 0.44f, this.borderBounds.top, this.path, this.borderBounds.right - 0.055f * this.borderWidthScaled);
        this.path.quadTo(this.borderBounds.right - (0.18f * this.borderWidthScaled), this.borderBounds.top + (0.42f * this.borderWidthScaled), this.borderBounds.right - (0.285f * this.borderWidthScaled), this.borderBounds.top + (0.37f * this.borderWidthScaled));
        // The same path object is passed twice, as the path to close and as the path to draw.
        PaintHelper.closeAndDraw(this.path, canvas, this.path, this.fillPaint, true);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // The paint starts in colorHex. Later segments switch between colorHex and accentHex on
        // this one shared paint.
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), this.colorHex, this.fillPaint);
        // arcCenterX, arcCenterY and handleX are reset before each group of shapes, because every
        // group overwrites them. Skipping a reset would place the next group around the previous
        // group's center or radius.
        this.arcCenterX = this.borderBounds.centerX() - this.borderWidthScaled * 0.125f;
        this.arcCenterY = this.borderWidthScaled * 0.185f + this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.305f;
        // The box around the center is 1.01 times handleX above and to the right but exactly
        // handleX below and to the left, so the oval is very slightly offset toward the upper
        // right.
        this.arcBounds.set(this.arcCenterX - this.handleX, this.arcCenterY - this.handleX * 1.01f, this.handleX * 1.01f + this.arcCenterX, this.arcCenterY + this.handleX);
        this.path.reset();
        // addArc starts a new contour. The sweep of −279.5° from 278° runs counterclockwise
        // through more than three-quarters of the oval.
        this.path.addArc(this.arcBounds, 278.0f, -279.5f);
        canvas.drawPath(this.path, this.fillPaint);
        this.arcCenterX = this.borderBounds.centerX() - this.borderWidthScaled * 0.118f;
        this.arcCenterY = this.borderWidthScaled * 0.182f + this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.15f;
        this.arcBounds.set(this.arcCenterX - this.handleX, this.arcCenterY - this.handleX * 1.01f, this.handleX * 1.01f + this.arcCenterX, this.arcCenterY + this.handleX);
        this.path.reset();
        // This smaller arc (radius input 0.15, center shifted to 0.118 and 0.182) nests inside the
        // first one, and a straight line at offset 2.76 extends from it.
        this.path.addArc(this.arcBounds, 282.0f, -283.0f);
        PathHelper.lineToOffset(this.handleX, 2.76f, this.arcCenterY, this.path, this.handleX * 1.03f + this.arcCenterX);
        // The path is drawn before the paint color changes to accentHex. The segment added
        // afterwards is drawn in the accent color.
        StringBuilder builder = PaintHelper.drawPathHex(canvas, this.path, this.fillPaint, "#");
        PaintHelper.appendColor(builder, this.accentHex, this.fillPaint, this.path);
        // The segment offsets 3.05 and 4.505 are multiples of handleX measured from arcCenterY. At
        // radius 0.15 of the width they reach well below the arc.
        PathHelper.moveToOffset(this.handleX, 3.05f, this.arcCenterY, this.path, this.handleX * 1.03f + this.arcCenterX);
        PathHelper.lineToOffset(this.handleX, 4.505f, this.arcCenterY, this.path, this.handleX * 1.03f + this.arcCenterX);
        canvas.drawPath(this.path, this.fillPaint);
        // The center and radius from the first arc are restored, so the next segment lines up with
        // the outer ring.
        this.arcCenterX = this.borderBounds.centerX() - this.borderWidthScaled * 0.125f;
        this.arcCenterY = this.borderWidthScaled * 0.185f + this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.305f;
        this.path.reset();
        PathHelper.moveToOffset(this.handleX, 0.175f, this.arcCenterY, this.path, this.handleX * 1.01f + this.arcCenterX);
        PathHelper.lineToOffset(this.handleX, 1.16f, this.arcCenterY, this.path, this.handleX * 1.01f + this.arcCenterX);
        PaintUtils.setColorFromBuilder(PaintHelper.drawPathHex(canvas, this.path, this.fillPaint, "#"), this.colorHex, this.fillPaint);
        // Round caps stay set on fillPaint after this method returns, so later stroke drawing with
        // this paint also gets rounded ends.
        this.fillPaint.setStrokeCap(Paint.Cap.ROUND);
        this.arcCenterX = this.borderBounds.centerX() - this.borderWidthScaled * 0.118f;
        this.arcCenterY = 0.182f * this.borderWidthScaled + this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.15f;
        this.path.reset();
        // handleX is changed between the two endpoints. The segment starts from the small radius
        // (0.15) and ends from the large one (0.305), so it spans the gap between the two rings.
        PathHelper.moveToOffset(this.handleX, 0.97f, this.arcCenterY, this.path, 0.275f * this.handleX + this.arcCenterX);
        this.handleX = this.borderWidthScaled * 0.305f;
        PathHelper.lineToOffset(this.handleX, 0.99f, this.arcCenterY, this.path, 0.145f * this.handleX + this.arcCenterX);
        PathHelper.drawPathThenColor(canvas, this.path, this.fillPaint, "#", this.accentHex);
        // The next arcs are centered near the top-right corner of borderBounds, outside the
        // badge's main curve.
        this.arcCenterX = this.borderBounds.right - 0.07f * this.borderWidthScaled;
        this.arcCenterY = this.borderWidthScaled * 0.005f + this.borderBounds.top;
        this.handleX = this.borderWidthScaled * 0.249f;
        this.arcBounds.set(this.arcCenterX - this.handleX, this.arcCenterY - this.handleX * 1.01f, this.handleX * 1.01f + this.arcCenterX, this.arcCenterY + this.handleX);
        this.path.reset();
        // The sweep runs 88° clockwise from 91°, from just past straight down to just short of the
        // left.
        this.path.addArc(this.arcBounds, 91.0f, 88.0f);
        canvas.drawPath(this.path, this.fillPaint);
        // The larger radius (0.411) draws a shorter 36° arc from the same start, giving a second
        // arc outside the first.
        this.handleX = this.borderWidthScaled * 0.411f;
        this.arcBounds.set(this.arcCenterX - this.handleX, this.arcCenterY - this.handleX * 1.01f, 1.01f * this.handleX + this.arcCenterX, this.arcCenterY + this.handleX);
        this.path.reset();
        this.path.addArc(this.arcBounds, 91.0f, 36.0f);
        canvas.drawPath(this.path, this.fillPaint);
        this.path.reset();
        // The move uses the outer radius and the line uses the inner radius (handleX reset to
        // 0.249 between them). The result is a short segment joining the bottom ends of the two
        // corner arcs.
        this.path.moveTo(this.arcCenterX - this.handleX * 0.005f, this.arcCenterY + this.handleX);
        this.handleX = this.borderWidthScaled * 0.249f;
        this.path.lineTo(this.arcCenterX - 0.005f * this.handleX, this.arcCenterY + this.handleX);
        canvas.drawPath(this.path, this.fillPaint);
        this.path.reset();
        // Both ends share the 0.007 fraction of handleX from arcCenterY and run left from 0.995 to
        // 1.58 times handleX, so the segment sits level near the left end of the inner corner arc.
        PaintHelper.moveToScaled(this.handleX, 0.007f, this.arcCenterY, this.path, this.arcCenterX - 0.995f * this.handleX);
        PathHelper.lineToScaled(this.handleX, 0.007f, this.arcCenterY, this.path, this.arcCenterX - 1.58f * this.handleX);
        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Same geometry as drawOutline2, but the color is set from colorHex first. The path is not
        // reset, so whatever it already holds is filled along with this outline.
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), this.colorHex, this.fillPaint);
        PaintHelper.moveToScaled(this.borderWidthScaled, 0.01f, this.borderBounds.top, this.path, 0.523f * this.borderWidthScaled + this.borderBounds.left);
        PathHelper.lineToScaled(this.borderWidthScaled, 0.01f, this.borderBounds.top, this.path, 0.68f * this.borderWidthScaled + this.borderBounds.left);
        this.path.quadTo(this.borderBounds.left + (0.71f * this.borderWidthScaled), this.borderBounds.top + (0.25f * this.borderWidthScaled), this.borderBounds.left + (0.92f * this.borderWidthScaled), this.borderBounds.top + (0.26f * this.borderWidthScaled));
        PathHelper.lineToScaled(this.borderWidthScaled, 0.43f, this.borderBounds.top, this.path, 0.92f * this.borderWidthScaled + this.borderBounds.left);
        this.path.quadTo(this.borderBounds.left + (0.8f * this.borderWidthScaled), this.borderBounds.top + (0.45f * this.borderWidthScaled), this.borderBounds.left + (0.695f * this.borderWidthScaled), this.borderBounds.top + (0.38f * this.borderWidthScaled));
        this.handleX = 0.315f * this.borderWidthScaled;
        this.path.arcTo(PathDrawUtils.arcStart(this.borderWidthScaled, 0.38f, this.borderBounds.left, this.handleX), PathDrawUtils.arcStart(this.borderWidthScaled, 0.67f, this.borderBounds.top, this.handleX), ArcGeometry.arcEnd(this.borderWidthScaled, 0.38f, this.borderBounds.left, this.handleX), ArcGeometry.arcEnd(this.borderWidthScaled, 0.67f, this.borderBounds.top, this.handleX), 0.0f, 278.0f, false);
        this.handleX = 0.14f * this.borderWidthScaled;
        this.path.arcTo(PathDrawUtils.arcStart(this.borderWidthScaled, 0.38f, this.borderBounds.left, this.handleX), PathDrawUtils.arcStart(this.borderWidthScaled, 0.67f, this.borderBounds.top, this.handleX), ArcGeometry.arcEnd(this.borderWidthScaled, 0.38f, this.borderBounds.left, this.handleX), ArcGeometry.arcEnd(this.borderWidthScaled, 0.67f, this.borderBounds.top, this.handleX), 287.0f, -278.0f, false);
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, and then drawIcon adds the icon on top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        this.fillPaint.setColor(Color.parseColor("#262626"));
        this.fillPaint.setStyle(Paint.Style.FILL);
        // The returned float is used below as the inset for borderBounds, so the badge layout
        // follows the size of this dark rounded rectangle.
        float width = PaintHelper.drawRoundRectInset(canvas, this.bounds, this.bounds.width() * 0.22f, this.bounds.width() * 0.22f, this.fillPaint, 0.11f);
        this.borderBounds.left = (this.bounds.left + width) + (0.02f * this.bounds.width());
        this.borderBounds.top = (this.bounds.top + width) + (0.03f * this.bounds.height());
        this.borderBounds.right = this.bounds.right - width;
        this.borderBounds.bottom = this.bounds.bottom - width;
        // borderWidthScaled is taken only from this first box. The two later boxes move the
        // outline without changing its scale, so both copies are the same size.
        this.borderWidthScaled = this.borderBounds.width();
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        // The value returned by setColorInset becomes the inset for the first outline copy, which
        // is filled in #00fcf1. It is nudged 0.01 of the width left and 0.001 of the height up.
        float l = ArcGeometry.setColorInset("#00fcf1", this.fillPaint, this.bounds, 0.11f);
        this.borderBounds.left = (this.bounds.left + l) - (0.01f * this.bounds.width());
        this.borderBounds.top = (this.bounds.top + l) - (0.001f * this.bounds.height());
        this.borderBounds.right = this.bounds.right - l;
        this.borderBounds.bottom = this.bounds.bottom - l;
        // drawOutline2 does not reset the path, so it is reset before each copy. Otherwise the
        // second fill would redraw the first outline too.
        this.path.reset();
        drawOutline2(canvas);
        // These are the same 0.02 and 0.03 offsets as the first box, with the inset written as
        // 0.11 of the width, so the red copy (#ff003b) sits slightly right of and below the cyan
        // one.
        this.borderBounds.left = (this.bounds.left + (0.11f * this.bounds.width())) + (0.02f * this.bounds.width());
        this.borderBounds.top = (this.bounds.top + (0.11f * this.bounds.width())) + (0.03f * this.bounds.height());
        this.borderBounds.right = this.bounds.right - (0.11f * this.bounds.width());
        this.borderBounds.bottom = this.bounds.bottom - (0.11f * this.bounds.width());
        this.fillPaint.setColor(Color.parseColor("#ff003b"));
        this.path.reset();
        drawOutline2(canvas);
        // The path is reset and the paint switched to white, then a separate shape is drawn on top
        // of both outline copies, using the same borderWidthScaled.
        PathDrawUtils.resetWithColor("#ffffff", this.fillPaint, this.path);
        PaintHelper.moveToScaled(this.borderWidthScaled, 0.01f, this.borderBounds.top, this.path, this.borderWidthScaled * 0.6475f + this.borderBounds.left);
        PathHelper.lineToScaled(this.borderWidthScaled, 0.01f, this.borderBounds.top, this.path, 0.52f * this.borderWidthScaled + this.borderBounds.left);
        PathHelper.lineToScaled(this.borderWidthScaled, 0.69f, this.borderBounds.top, this.path, 0.515f * this.borderWidthScaled + this.borderBounds.left);
        // The two cubics run from the stem at 0.515 across down around to the left and back up to
        // 0.383, tracing the inside of the hook.
        this.path.cubicTo(this.borderBounds.left + (0.483f * this.borderWidthScaled), this.borderBounds.top + (0.81f * this.borderWidthScaled), this.borderBounds.left + (0.35f * this.borderWidthScaled), this.borderBounds.top + (0.86f * this.borderWidthScaled), this.borderBounds.left + (0.2575f * this.borderWidthScaled), this.borderBounds.top + (0.74f * this.borderWidthScaled));
        this.path.cubicTo(this.borderBounds.left + (0.12f * this.borderWidthScaled), this.borderBounds.top + (0.63f * this.borderWidthScaled), this.borderBounds.left + (0.25f * this.borderWidthScaled), this.borderBounds.top + (0.46f * this.borderWidthScaled), this.borderBounds.left + (0.383f * this.borderWidthScaled), this.borderBounds.top + (0.5f * this.borderWidthScaled));
        PathHelper.lineToScaled(this.borderWidthScaled, 0.355f, this.borderBounds.top, this.path, 0.383f * this.borderWidthScaled + this.borderBounds.left);
        // The middle control point lies 0.045 of the width left of borderBounds.left. That pulls
        // the outer curve of the hook wider than the box.
        this.path.cubicTo(this.borderBounds.left + (0.145f * this.borderWidthScaled), this.borderBounds.top + (0.335f * this.borderWidthScaled), this.borderBounds.left - (0.045f * this.borderWidthScaled), this.borderBounds.top + (0.625f * this.borderWidthScaled), this.borderBounds.left + (0.135f * this.borderWidthScaled), this.borderBounds.top + (0.87f * this.borderWidthScaled));
        this.path.cubicTo(this.borderBounds.left + (0.305f * this.borderWidthScaled), this.borderBounds.top + (1.01f * this.borderWidthScaled), this.borderBounds.left + (0.605f * this.borderWidthScaled), this.borderBounds.top + (0.95f * this.borderWidthScaled), this.borderBounds.left + (0.65f * this.borderWidthScaled), this.borderBounds.top + (0.65f * this.borderWidthScaled));
        PathHelper.lineToScaled(this.borderWidthScaled, 0.305f, this.borderBounds.top, this.path, 0.65f * this.borderWidthScaled + this.borderBounds.left);
        this.path.quadTo(this.borderBounds.left + (0.75f * this.borderWidthScaled), this.borderBounds.top + (0.375f * this.borderWidthScaled), this.borderBounds.left + (0.881f * this.borderWidthScaled), this.borderBounds.top + (0.365f * this.borderWidthScaled));
        PathHelper.lineToScaled(this.borderWidthScaled, 0.255f, this.borderBounds.top, this.path, 0.881f * this.borderWidthScaled + this.borderBounds.left);
        this.path.quadTo(this.borderBounds.left + (0.79f * this.borderWidthScaled), this.borderBounds.top + (0.24f * this.borderWidthScaled), this.borderBounds.left + (0.7365f * this.borderWidthScaled), this.borderBounds.top + (0.17f * this.borderWidthScaled));
        this.path.quadTo(this.borderBounds.left + (0.67f * this.borderWidthScaled), this.borderBounds.top + (0.12f * this.borderWidthScaled), this.borderBounds.left + (0.6475f * this.borderWidthScaled), this.borderBounds.top + (0.01f * this.borderWidthScaled));
        // Closing returns to the start at 0.6475 across and 0.01 down, after the two quads bring
        // the shoulder back up to the top edge.
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
    }

    /**
     * Only context and themeConfig are passed to the superclass; setup is otherwise the same as
     * the two-argument constructor.
     */
    public BadgeIcon(Context context, ThemeConfig themeConfig, int i) {
        super(context, themeConfig);
    }
}
