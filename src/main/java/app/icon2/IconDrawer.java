/*
 * Draws a layered icon into a Canvas by overriding the drawing hooks of GradientIconView, one per
 * visual style. Each hook sets colors, insets and a stroke width, then calls shared shape
 * routines: drawOutlinedIcon for a slanted band plus a drop, and drawDrop, drawBagIcon and
 * drawFlame for single contours. All of them share mutable state rather than passing it:
 * fillPaint, path, bounds, borderBounds, innerBounds, strokeWidth, borderWidthScaled, and the
 * anchor fields centerX, centerY and handleX. A caller must set the anchors before calling a shape
 * routine. Because paint style, color and shader carry over between calls, hooks reset or reassign
 * the paint between stages.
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
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import util2.PaintUtils;
import app.paint.PaintHelper;
import drawing.PathHelper;

/**
 * Every shape is sized from handleX, half the width of borderBounds in most hooks, so the icon
 * scales with the view. For example, bounds 200 wide with a 0.01 inset gives borderBounds 196 wide
 * and handleX 98.
 */
public final class IconDrawer extends GradientIconView {

    /**
     * innerBounds is allocated once here because drawBagIcon, drawOverlay and drawDecoration call
     * innerBounds.set on every draw, which needs a non-null rectangle.
     */
    public IconDrawer(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
        this.innerBounds = new RectF();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes fixed arguments to the base class and does not use the canvas.
        setGradientSpec(23, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so drawIcon's output is layered on top of whatever
        // super.onDraw paints.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        PaintHelper.resetWithColor(this.fillPaint, true, "#ffffff");
        this.fillPaint.setStyle(Paint.Style.FILL);
        // The gradient runs top to bottom along the vertical center line and is also stored in
        // this.gradient. With stops 0.3 and 0.7 and CLAMP on a 100-tall rect starting at y=0, rows
        // 0 to 30 are solid in the first color, rows 70 to 100 are solid in the second, and rows
        // in between blend.
        float radius = PaintHelper.applyShaderRadius(this.fillPaint, this.gradient = new LinearGradient(this.bounds.centerX(), this.bounds.top, this.bounds.centerX(), this.bounds.bottom, new int[]{Color.parseColor("#ffc100"), Color.parseColor("#2aec2a")}, new float[]{0.3f, 0.7f}, Shader.TileMode.CLAMP), this.bounds, 0.22f);
        canvas.drawRoundRect(this.bounds, radius, this.bounds.width() * 0.22f, this.fillPaint);
        PaintHelper.resetWithColor(this.fillPaint, true, "#ffffff");
        // The first two closed contours below are collected in one path and drawn together by
        // drawThenColor. The third contour reuses the same path after that call.
        this.path.reset();
        PathDrawUtils.moveToScaledHeight(0.19f, this.bounds.centerX(), this.path, this.bounds.right, this.bounds);
        float x = ViewUtils2.widthScaledOffset(this.bounds, 0.01f, this.bounds.left);
        PathDrawUtils.lineToScaledHeightNegated(0.346f, this.bounds.centerX(), this.path, x, this.bounds);
        this.path.quadTo(ViewUtils2.widthScaledOffset(this.bounds, 0.0035f, this.bounds.left), ViewUtils2.subtractHeightScaled(this.bounds, 0.326f, this.bounds.centerX()), ViewUtils2.widthScaledOffset(this.bounds, 0.001f, this.bounds.left), ViewUtils2.subtractHeightScaled(this.bounds, 0.306f, this.bounds.centerX()));
        this.path.lineTo(this.bounds.right, this.bounds.centerX() - (this.bounds.height() * 0.15f));
        this.path.close();
        // The second strip mirrors the first below the middle and is added as a separate closed
        // subpath of the same path.
        PathDrawUtils.moveToScaledHeightPlus(0.215f, this.bounds.centerX(), this.path, this.bounds.right, this.bounds);
        float x1 = ViewUtils2.widthScaledOffset(this.bounds, 0.018f, this.bounds.left);
        PathDrawUtils.lineToScaledHeight(0.368f, this.bounds.centerX(), this.path, x1, this.bounds);
        this.path.quadTo(ViewUtils2.widthScaledOffset(this.bounds, 0.024f, this.bounds.left), ViewUtils2.addHeightScaled(this.bounds, 0.384f, this.bounds.centerX()), ViewUtils2.widthScaledOffset(this.bounds, 0.038f, this.bounds.left), ViewUtils2.addHeightScaled(this.bounds, 0.404f, this.bounds.centerX()));
        this.path.lineTo(this.bounds.right, (this.bounds.height() * 0.25f) + this.bounds.centerX());
        this.path.close();
        IconDrawUtils.drawThenColor(canvas, this.path, this.fillPaint, "#00bc2f");
        float x2 = ViewUtils2.widthScaledOffset(this.bounds, 0.001f, this.bounds.left);
        PathDrawUtils.moveToScaledHeight(0.306f, this.bounds.centerX(), this.path, x2, this.bounds);
        PathDrawUtils.lineToScaledHeightNegated(0.15f, this.bounds.centerX(), this.path, this.bounds.right, this.bounds);
        PathDrawUtils.lineToScaledHeight(0.215f, this.bounds.centerX(), this.path, this.bounds.right, this.bounds);
        float x3 = ViewUtils2.widthScaledOffset(this.bounds, 0.018f, this.bounds.left);
        PathDrawUtils.lineToScaledHeight(0.368f, this.bounds.centerX(), this.path, x3, this.bounds);
        this.path.quadTo(this.bounds.left, ViewUtils2.addHeightScaled(this.bounds, 0.324f, this.bounds.centerX()), this.bounds.left, ViewUtils2.addHeightScaled(this.bounds, 0.28f, this.bounds.centerX()));
        PathDrawUtils.lineToScaledHeightNegated(0.28f, this.bounds.centerX(), this.path, this.bounds.left, this.bounds);
        this.path.quadTo(this.bounds.left, ViewUtils2.subtractHeightScaled(this.bounds, 0.293f, this.bounds.centerX()), ViewUtils2.widthScaledOffset(this.bounds, 0.001f, this.bounds.left), ViewUtils2.subtractHeightScaled(this.bounds, 0.306f, this.bounds.centerX()));
        this.path.close();
        // The band is filled with whatever color drawThenColor left on the paint.
        canvas.drawPath(this.path, this.fillPaint);
        float borderOffset = this.bounds.width() * 0.01f;
        float offsetX = this.bounds.height() * 0f;
        float offsetY = this.bounds.height() * 0f;
        // borderBounds grows outward by 1% of the width on each side. For width 200 that is 2 per
        // side, so borderBounds is 204 wide and handleX becomes 102.
        this.borderBounds.left = (this.bounds.left - borderOffset) + offsetX;
        this.borderBounds.top = (this.bounds.top - borderOffset) + offsetY;
        this.borderBounds.right = this.bounds.right + borderOffset;
        this.borderBounds.bottom = this.bounds.bottom + borderOffset;
        this.borderWidthScaled = this.borderBounds.width();
        // The helper's return value is used as the horizontal anchor of the drop, and its vertical
        // anchor is the middle of borderBounds.
        this.centerX = IconDrawUtils.applyColorCenterX("#083afc", this.fillPaint, this.borderBounds);
        this.centerY = this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        // The first drop pass uses the paint as it stands. The second pass strokes the same
        // contour in white with width 3.75% of borderWidthScaled, for example 204 × 0.0375 = 7.65.
        drawDrop(canvas);
        this.fillPaint.setColor(Color.parseColor("#ffffff"));
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(this.borderWidthScaled * 0.0375f);
        drawDrop(canvas);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // A stroke is centered on its path, so half its width falls outside. Insetting by 0.49 ×
        // strokeWidth keeps almost all of the frame stroke inside bounds: with strokeWidth 10 the
        // inset is 4.9, and the outer edge lands 0.1 inside.
        float inset = this.strokeWidth * 0.49f;
        this.borderBounds.left = this.bounds.left + inset;
        this.borderBounds.top = this.bounds.top + inset;
        this.borderBounds.right = this.bounds.right - inset;
        this.borderBounds.bottom = this.bounds.bottom - inset;
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        // The stops 0 and 1 blend the two colors over the full height of the inset rect, with no
        // solid bands.
        canvas.drawRoundRect(this.borderBounds, PaintHelper.applyShaderRadius(this.fillPaint, this.gradient = new LinearGradient(this.borderBounds.centerX(), this.borderBounds.top, this.borderBounds.centerX(), this.borderBounds.bottom, new int[]{Color.parseColor("#ffcc33"), Color.parseColor("#5bf15b")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP), this.borderBounds, 0.22f), this.borderBounds.width() * 0.22f, this.fillPaint);
        // The reset clears the shader set just above, so later shapes are not painted with the
        // gradient.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        // With drawBg true, the band is filled and stroked before the drop is drawn. This call
        // also overwrites borderBounds with its own 1% inset.
        drawOutlinedIcon(0.01f, canvas, "000000", "4e71fd", "4e71fd", true);
        this.fillPaint.setColor(Color.parseColor("#000000"));
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        // borderBounds is computed again because drawOutlinedIcon replaced it, and the frame must
        // use the stroke-based inset. This frame is drawn last so it sits on top of every earlier
        // layer.
        float inset2 = this.strokeWidth * 0.49f;
        this.borderBounds.left = this.bounds.left + inset2;
        this.borderBounds.top = this.bounds.top + inset2;
        this.borderBounds.right = this.bounds.right - inset2;
        this.borderBounds.bottom = this.bounds.bottom - inset2;
        canvas.drawRoundRect(this.borderBounds, this.borderBounds.width() * 0.22f, this.borderBounds.width() * 0.22f, this.fillPaint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "cbcbe5");
        // strokeWidth is set after the badge is drawn, so only drawOutlinedIcon uses it. For width
        // 200 it is 2.5.
        this.strokeWidth = this.bounds.width() * 0.0125f;
        drawOutlinedIcon(0.02f, canvas, "741a45", "4386a2", "4e71fd", true);
    }

    @Override
    public final void drawLabel(Canvas canvas, String colorHex) {
        // A thicker stroke (2% of width) combined with a negative ratio draws only the drop on
        // bounds grown by 10% per side. For width 200, borderBounds becomes 240 wide.
        this.strokeWidth = this.bounds.width() * 0.02f;
        drawOutlinedIcon(-0.1f, canvas, colorHex, "568de9", "4e71fd", false);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String backgroundColor, String borderColor) {
        // backgroundColor serves as both inner and background color. drawBg is false, so only the
        // drop is drawn, and the band's color is never painted.
        drawOutlinedIcon(0.01f, canvas, borderColor, backgroundColor, backgroundColor, false);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String borderColor) {
        // strokeWidth is assigned after the base fill runs, so only drawOutlinedIcon sees the new
        // width.
        drawColorFill(canvas, "97d26f");
        this.strokeWidth = this.bounds.width() * 0.0125f;
        drawOutlinedIcon(0.008f, canvas, borderColor, fillColor, fillColor, false);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String secondaryColor, String shadowColor) {
        // As in drawAccentFrame, the grid frame is drawn with the stroke width held before this
        // call. The drop then uses bounds grown by 5% per side.
        drawGridFrame(canvas, "49b971", shadowColor);
        this.strokeWidth = this.bounds.width() * 0.0125f;
        drawOutlinedIcon(-0.05f, canvas, shadowColor, secondaryColor, secondaryColor, false);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // This reads borderBounds and borderWidthScaled as an earlier hook left them, because they
        // are fields and are not recomputed here. The gradient spans the middle half horizontally,
        // from centerX − w/4 to centerX + w/4.
        createStartGradient(this.borderBounds.centerX() - (this.borderWidthScaled * 0.25f), this.borderBounds.centerY(), (this.borderWidthScaled * 0.25f) + this.borderBounds.centerX(), this.borderBounds.centerY(), 0f, 1f);
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setShader(this.gradient);
        this.path.reset();
        // The rect is 0.85 handleX wide and 0.95 handleX tall on each side of the center. With
        // handleX 98 it spans ±83.3 horizontally and ±93.1 vertically, with corner radius 9.8.
        this.innerBounds.set(this.centerX - (this.handleX * 0.85f), this.centerY - (this.handleX * 0.95f), this.centerX + (this.handleX * 0.85f), this.centerY + (this.handleX * 0.95f));
        this.path.addRoundRect(this.innerBounds, this.handleX / 10f, this.handleX / 10f, Path.Direction.CCW);
        canvas.drawPath(this.path, this.fillPaint);
        // The paint is reset to drop the gradient shader before the outline pass. drawBagIcon then
        // strokes the same rect and fills its details in colorHex.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is 1/250 of the border width, for example 196 / 250 = 0.784.
        this.fillPaint.setStrokeWidth(this.borderWidthScaled / 250f);
        this.fillPaint.setColor(Color.parseColor("#" + this.colorHex));
        drawBagIcon(canvas);
        drawFlame(canvas);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // The anchors are derived from borderBounds after expandBorder has run. handleX uses 0.465
        // instead of 0.5, so every shape here is drawn about 7% smaller than in the other hooks.
        expandBorder(this.borderBounds.width() * 0.03f);
        this.centerX = PathHelper.applyColorCenterX(new StringBuilder("#"), this.secondaryColor, this.fillPaint, this.borderBounds);
        this.centerY = this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.465f;
        this.path.reset();
        this.innerBounds.set(this.centerX - (this.handleX * 0.85f), this.centerY - (this.handleX * 0.95f), this.centerX + (this.handleX * 0.85f), this.centerY + (this.handleX * 0.95f));
        // The rounded rect is drawn with whatever style and color the helper call above left on
        // the paint. The shapes after it are stroked in colorHex.
        canvas.drawRoundRect(this.innerBounds, this.handleX / 10f, this.handleX / 10f, this.fillPaint);
        PaintUtils.applyColor(new StringBuilder("#"), this.colorHex, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        // These paths are line-only strokes that follow the same anchor offsets as the fills in
        // drawBagIcon, traced as outlines instead.
        PaintHelper.moveToOffset(this.handleX, 0.75f, this.centerY, this.path, this.centerX - (this.handleX * 0.7f));
        PathHelper.lineToScaled(this.handleX, 0.45f, this.centerY, this.path, this.centerX + (this.handleX * 0.7f));
        canvas.drawPath(this.path, this.fillPaint);
        this.path.reset();
        PathHelper.moveToScaled(this.handleX, 0.675f, this.centerY, this.path, this.centerX - (this.handleX * 0.7f));
        PathHelper.appendLineTo(this.handleX, 0.55f, this.centerY, this.path, this.centerX - (this.handleX * 0.25f));
        canvas.drawPath(this.path, this.fillPaint);
        this.path.reset();
        PathHelper.moveToScaled(this.handleX, 0.375f, this.centerY, this.path, this.centerX + (this.handleX * 0.7f));
        PathHelper.appendLineTo(this.handleX, 0.45f, this.centerY, this.path, this.centerX + (this.handleX * 0.365f));
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        // This open contour traces the same curves as the outer half of drawFlame. It is stroked
        // without the inner return path and without the close.
        this.path.moveTo(this.centerX - (this.handleX * 0.1f), this.centerY + (this.handleX * 0.645f));
        this.path.quadTo(this.centerX - (this.handleX * 0.05f), this.centerY + (this.handleX * 0.235f), this.centerX - (this.handleX * 0.4f), this.centerY + (this.handleX * 0.2f));
        this.path.quadTo(this.centerX - (this.handleX * 0.6f), this.centerY - (this.handleX * 0.285f), this.centerX - (this.handleX * 0.3f), this.centerY - (this.handleX * 0.545f));
        this.path.quadTo(this.centerX, this.centerY - (this.handleX * 0.765f), this.centerX + (this.handleX * 0.3f), this.centerY - (this.handleX * 0.545f));
        this.path.quadTo(this.centerX + (this.handleX * 0.6f), this.centerY - (this.handleX * 0.285f), this.centerX + (this.handleX * 0.4f), this.centerY + (this.handleX * 0.21f));
        this.path.quadTo(this.centerX + (this.handleX * 0.05f), this.centerY + (this.handleX * 0.205f), this.centerX + (this.handleX * 0.1f), this.centerY + (this.handleX * 0.625f));
        canvas.drawPath(this.path, this.fillPaint);
        // The paint is reset so the stroke style and colorHex do not leak into the next hook.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // The same outline pass as the tail of drawOverlay, but with no gradient fill behind it.
        PaintUtils.applyColor(new StringBuilder("#"), this.colorHex, this.fillPaint);
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        // The anchors come from borderBounds and borderWidthScaled as they stand, so they depend
        // on what an earlier call left in those fields.
        this.handleX = this.borderWidthScaled * 0.5f;
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(this.borderWidthScaled / 250f);
        drawBagIcon(canvas);
        drawFlame(canvas);
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
    }

    /**
     * The caller must set centerX, centerY, handleX and the paint color beforehand. The first
     * rounded rect is drawn in the paint's current style, which is STROKE for both callers here.
     */
    public final void drawBagIcon(Canvas canvas) {
        this.path.reset();
        this.innerBounds.set(this.centerX - (this.handleX * 0.85f), this.centerY - (this.handleX * 0.95f), this.centerX + (this.handleX * 0.85f), this.centerY + (this.handleX * 0.95f));
        this.path.addRoundRect(this.innerBounds, this.handleX / 10f, this.handleX / 10f, Path.Direction.CCW);
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // The second rect is 0.05 handleX smaller on each side, with a tighter radius of
        // handleX/12. Together with the first rect it forms the inner and outer edges of a ring.
        this.innerBounds.set(this.centerX - (this.handleX * 0.8f), this.centerY - (this.handleX * 0.9f), this.centerX + (this.handleX * 0.8f), this.centerY + (this.handleX * 0.9f));
        this.path.addRoundRect(this.innerBounds, this.handleX / 12f, this.handleX / 12f, Path.Direction.CCW);
        // Under EVEN_ODD, the area between the two rects is filled and the inner area is left
        // empty. The fill type is a Path setting that Path.reset does not clear, so later shapes
        // on this.path keep it.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        PaintHelper.drawAndReset(canvas, this.path, this.fillPaint, Paint.Style.FILL);
        // A four-point strip slanted from the left edge to the right edge of the ring, filled with
        // the current paint.
        PaintHelper.moveToOffset(this.handleX, 0.75f, this.centerY, this.path, this.centerX - (this.handleX * 0.85f));
        PathHelper.lineToScaled(this.handleX, 0.45f, this.centerY, this.path, this.centerX + (this.handleX * 0.85f));
        PathHelper.lineToScaled(this.handleX, 0.5f, this.centerY, this.path, this.centerX + (this.handleX * 0.85f));
        PathHelper.lineToScaled(this.handleX, 0.8f, this.centerY, this.path, this.centerX - (this.handleX * 0.85f));
        PaintHelper.drawAndReset(canvas, this.path, this.fillPaint, Paint.Style.FILL);
        // A smaller wedge on the left side. Unlike the strip, it is not closed explicitly and is
        // drawn without a reset afterwards.
        PathHelper.moveToScaled(this.handleX, 0.675f, this.centerY, this.path, this.centerX - (this.handleX * 0.85f));
        PathHelper.appendLineTo(this.handleX, 0.55f, this.centerY, this.path, this.centerX - (this.handleX * 0.225f));
        PathHelper.appendLineTo(this.handleX, 0.51f, this.centerY, this.path, this.centerX - (this.handleX * 0.3f));
        PaintHelper.lineToOffset(this.handleX, 0.625f, this.centerY, this.path, this.centerX - (this.handleX * 0.85f));
        canvas.drawPath(this.path, this.fillPaint);
        // The path is cleared so the right-side wedge is not drawn on top of the left one.
        this.path.reset();
        PathHelper.moveToScaled(this.handleX, 0.375f, this.centerY, this.path, this.centerX + (this.handleX * 0.85f));
        PathHelper.appendLineTo(this.handleX, 0.45f, this.centerY, this.path, this.centerX + (this.handleX * 0.325f));
        PathHelper.appendLineTo(this.handleX, 0.4f, this.centerY, this.path, this.centerX + (this.handleX * 0.375f));
        PathHelper.appendLineTo(this.handleX, 0.325f, this.centerY, this.path, this.centerX + (this.handleX * 0.85f));
        canvas.drawPath(this.path, this.fillPaint);
    }

    /**
     * The outer and inner contours are added to one path. Both callers run drawBagIcon first,
     * which sets EVEN_ODD on this.path, so the inner contour cuts a hole and leaves a band about
     * 0.03 to 0.07 handleX thick.
     */
    public final void drawFlame(Canvas canvas) {
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // The outer contour starts just left of center near the bottom, at centerY + 0.645
        // handleX, and sweeps up the left side and down the right side.
        PaintHelper.moveToOffset(this.handleX, 0.645f, this.centerY, this.path, this.centerX - (this.handleX * 0.05f));
        PathHelper.lineToScaled(this.handleX, 0.645f, this.centerY, this.path, this.centerX - (this.handleX * 0.1f));
        this.path.quadTo(this.centerX - (this.handleX * 0.05f), this.centerY + (this.handleX * 0.235f), this.centerX - (this.handleX * 0.4f), this.centerY + (this.handleX * 0.2f));
        this.path.quadTo(this.centerX - (this.handleX * 0.6f), this.centerY - (this.handleX * 0.285f), this.centerX - (this.handleX * 0.3f), this.centerY - (this.handleX * 0.545f));
        this.path.quadTo(this.centerX, this.centerY - (this.handleX * 0.765f), this.centerX + (this.handleX * 0.3f), this.centerY - (this.handleX * 0.545f));
        this.path.quadTo(this.centerX + (this.handleX * 0.6f), this.centerY - (this.handleX * 0.285f), this.centerX + (this.handleX * 0.4f), this.centerY + (this.handleX * 0.21f));
        this.path.quadTo(this.centerX + (this.handleX * 0.05f), this.centerY + (this.handleX * 0.205f), this.centerX + (this.handleX * 0.1f), this.centerY + (this.handleX * 0.625f));
        // The inner contour runs back in the opposite direction with narrower control points, for
        // example 0.525 instead of 0.6 and 0.695 instead of 0.765, which sets the band's
        // thickness.
        PathHelper.lineToScaled(this.handleX, 0.635f, this.centerY, this.path, this.centerX + (this.handleX * 0.05f));
        this.path.quadTo(this.centerX, this.centerY + (this.handleX * 0.18f), this.centerX + (this.handleX * 0.375f), this.centerY + (this.handleX * 0.16f));
        this.path.quadTo(this.centerX + (this.handleX * 0.525f), this.centerY - (this.handleX * 0.285f), this.centerX + (this.handleX * 0.25f), this.centerY - (this.handleX * 0.515f));
        this.path.quadTo(this.centerX, this.centerY - (this.handleX * 0.695f), this.centerX - (this.handleX * 0.25f), this.centerY - (this.handleX * 0.515f));
        this.path.quadTo(this.centerX - (this.handleX * 0.525f), this.centerY - (this.handleX * 0.285f), this.centerX - (this.handleX * 0.375f), this.centerY + (this.handleX * 0.16f));
        this.path.quadTo(this.centerX - (this.handleX * 0.015f), this.centerY + (this.handleX * 0.18f), this.centerX - (this.handleX * 0.05f), this.centerY + (this.handleX * 0.645f));
        canvas.drawPath(this.path, this.fillPaint);
    }

    /**
     * One closed contour of five quadratic curves, nearly symmetric about centerX. It reaches from
     * about centerY − 0.725 handleX at its control point down to centerY + 0.622 handleX. The
     * caller sets the style and color, so the same routine serves both the fill pass and the
     * outline pass.
     */
    public final void drawDrop(Canvas canvas) {
        this.path.reset();
        // With handleX 98, the start point lies 6.86 left of center and 60.96 below it.
        PaintHelper.moveToOffset(this.handleX, 0.622f, this.centerY, this.path, this.centerX - (this.handleX * 0.07f));
        this.path.quadTo(this.centerX - (this.handleX * 0.05f), this.centerY + (this.handleX * 0.18f), this.centerX - (this.handleX * 0.41f), this.centerY + (this.handleX * 0.18f));
        this.path.quadTo(this.centerX - (this.handleX * 0.625f), this.centerY - (this.handleX * 0.25f), this.centerX - (this.handleX * 0.3f), this.centerY - (this.handleX * 0.525f));
        this.path.quadTo(this.centerX, this.centerY - (this.handleX * 0.725f), this.centerX + (this.handleX * 0.3f), this.centerY - (this.handleX * 0.525f));
        this.path.quadTo(this.centerX + (this.handleX * 0.625f), this.centerY - (this.handleX * 0.285f), this.centerX + (this.handleX * 0.42f), this.centerY + (this.handleX * 0.18f));
        this.path.quadTo(this.centerX + (this.handleX * 0.05f), this.centerY + (this.handleX * 0.18f), this.centerX + (this.handleX * 0.08f), this.centerY + (this.handleX * 0.597f));
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
    }

    public final void drawOutlinedIcon(float borderRatio, Canvas canvas, String outlineColor, String innerColor, String bgColor, boolean drawBg) {
        // margin scales with borderRatio, and a negative ratio grows the bounds outward. With
        // width 200, a ratio of 0.02 gives a 4 inset and borderBounds 192 wide, while −0.05 gives
        // 220 wide.
        float margin = this.bounds.width() * borderRatio;
        this.borderBounds.left = this.bounds.left + margin;
        this.borderBounds.top = this.bounds.top + margin;
        this.borderBounds.right = this.bounds.right - margin;
        this.borderBounds.bottom = this.bounds.bottom - margin;
        this.borderWidthScaled = this.borderBounds.width();
        // The local names refer to the same fillPaint and path objects, so every change here
        // carries over to the caller after return.
        Paint paint = this.fillPaint;
        paint.setStrokeWidth(this.strokeWidth);
        Path path = this.path;
        path.reset();
        // Color strings reach this method without a leading '#', so it is prepended here.
        // Color.parseColor throws IllegalArgumentException on text it cannot parse.
        paint.setColor(Color.parseColor("#" + bgColor));
        path.reset();
        RectF r = this.borderBounds;
        // The band is built on every call, even when drawBg is false and it is never drawn.
        float x = ViewUtils2.widthScaledOffset(r, 0.001f, r.left);
        PathDrawUtils.moveToScaledHeight(0.306f, r.centerY(), path, x, r);
        float x1 = ViewUtils2.widthScaledOffset(r, 0.33f, r.left);
        PathDrawUtils.lineToScaledHeightNegated(0.255f, r.centerY(), path, x1, r);
        float cx = ViewUtils2.widthScaledOffset(r, 0.56f, r.left);
        float cy = ViewUtils2.subtractHeightScaled(r, 0.4f, r.centerY());
        float x2 = ViewUtils2.widthScaledOffset(r, 0.72f, r.left);
        float y2 = ViewUtils2.subtractHeightScaled(r, 0.195f, r.centerY());
        path.quadTo(cx, cy, x2, y2);
        float x3 = r.right;
        PathDrawUtils.lineToScaledHeightNegated(0.15f, r.centerX(), path, x3, r);
        float x4 = r.right;
        PathDrawUtils.lineToScaledHeight(0.23f, r.centerX(), path, x4, r);
        float x5 = ViewUtils2.widthScaledOffset(r, 0.0375f, r.left);
        PathDrawUtils.lineToScaledHeight(0.378f, r.centerX(), path, x5, r);
        float cx2 = ViewUtils2.widthScaledOffset(r, 0.01f, r.left);
        float cy2 = ViewUtils2.addHeightScaled(r, 0.324f, r.centerX());
        float x6 = ViewUtils2.widthScaledOffset(r, 0.01f, r.left);
        float y6 = ViewUtils2.addHeightScaled(r, 0.28f, r.centerX());
        path.quadTo(cx2, cy2, x6, y6);
        path.close();
        if (drawBg) {
            canvas.drawPath(path, paint);
        }

        // The outline color set here is used only for the band's stroke. The drop's outline color
        // is set again below.
        LayoutFormat.setColorFromHex("#", outlineColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        if (drawBg) {
            canvas.drawPath(path, paint);
        }

        // Recompute the inset bounds and draw the drop filled, then outlined
        margin = this.bounds.width() * borderRatio;
        this.borderBounds.left = this.bounds.left + margin;
        this.borderBounds.top = this.bounds.top + margin;
        this.borderBounds.right = this.bounds.right - margin;
        this.borderBounds.bottom = this.bounds.bottom - margin;
        this.borderWidthScaled = this.borderBounds.width();
        // The drop's fill and its outline use separate colors. innerColor fills the drop, then
        // outlineColor strokes it at the same strokeWidth.
        LayoutFormat.setColorFromHex("#", innerColor, paint);
        paint.setStyle(Paint.Style.FILL);
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        // The anchors are recomputed from the freshly inset bounds, so drawDrop is centered on
        // borderBounds whatever anchors an earlier hook left.
        this.handleX = this.borderWidthScaled * 0.5f;
        drawDrop(canvas);
        paint.setColor(Color.parseColor("#" + outlineColor));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        // The second drawDrop rebuilds the same contour and strokes it over the fill, so the
        // outline sits on top.
        drawDrop(canvas);
    }
}
