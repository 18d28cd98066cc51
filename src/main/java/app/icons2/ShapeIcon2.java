/*
 * Draws a vector icon on an Android Canvas. The icon is a ring made of two closed contours filled
 * with the even-odd rule, a swirl shape, and a small circle, all placed as fractions of
 * borderBounds' width around its center. The overridden GradientIconView hooks each set colors,
 * stroke width, shader or inset, then reuse the same builders. Those builders share mutable
 * fields: path, fillPaint, borderBounds, borderWidthScaled, circleRadius, scaleJ0 and scaleK0. So
 * order matters: lay out the box, build the outer then the inner contour, draw them, and only then
 * call drawSwirl, which resets path.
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

/**
 * Only drawLayeredIcon, drawContent and drawBackground2 write borderBounds, and drawBackground2
 * leaves borderWidthScaled unchanged. drawOverlay, drawDecoration and drawFinishing read both
 * fields as an earlier call left them, so a layout must already have happened.
 */
public final class ShapeIcon2 extends GradientIconView {
    public ShapeIcon2(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Overwrites circleRadius, scaleJ0 and scaleK0, which the path builders recompute anyway.
     * Example: with borderWidthScaled 100 and a box center of (50, 50), the circle has radius 9
     * and center (77.7, 67.5). Whether it is filled or outlined depends on the style fillPaint
     * already carries.
     */
    public final void drawHighlightCircle(Canvas canvas) {
        this.circleRadius = this.borderWidthScaled * 0.09f;
        this.scaleJ0 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.277f);
        this.scaleK0 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.175f);
        canvas.drawCircle(this.scaleJ0, this.scaleK0, this.circleRadius, this.fillPaint);
    }

    /**
     * Resets path first, which discards any ring contours it still holds, so callers must draw the
     * ring before this. Every point is the box center plus a fraction of borderWidthScaled, so the
     * shape scales with the box. No close() follows the last segment; a FILL paint fills the
     * contour as though closed.
     */
    public final void drawSwirl(Canvas canvas) {
        this.path.reset();
        DrawHelper.moveToScaledOffset(this.borderWidthScaled, 0.15f, this.borderBounds.centerY(), this.path, this.borderBounds.centerX() - (this.borderWidthScaled * 0.158f));
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.2f, this.borderBounds.centerY(), this.path, this.borderBounds.centerX() - (this.borderWidthScaled * 0.158f));
        float centerX = this.borderBounds.centerX() - (this.borderWidthScaled * 0.16f);
        float centerY = this.borderBounds.centerY() + (this.borderWidthScaled * 0.215f);
        float centerX2 = this.borderBounds.centerX() - (this.borderWidthScaled * 0.18f);
        float centerY2 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.235f);
        // Each pair of locals is the control point and then the end point of one quadTo; despite
        // the names, they are offsets from the box center, not centers.
        this.path.quadTo(centerX, centerY, centerX2, centerY2);
        float centerX3 = this.borderBounds.centerX() - (this.borderWidthScaled * 0.185f);
        float centerY3 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.26f);
        float centerX4 = this.borderBounds.centerX() - (this.borderWidthScaled * 0.16f);
        float centerY4 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.26f);
        this.path.quadTo(centerX3, centerY3, centerX4, centerY4);
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.26f, this.borderBounds.centerY(), this.path, this.borderBounds.centerX() - (this.borderWidthScaled * 0.035f));
        float centerX5 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.01f);
        float centerY5 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.26f);
        float centerX6 = this.borderBounds.centerX() - (this.borderWidthScaled * 0.039f);
        float centerY6 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.21f);
        this.path.quadTo(centerX5, centerY5, centerX6, centerY6);
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.129f, this.borderBounds.centerY(), this.path, this.borderBounds.centerX() - (this.borderWidthScaled * 0.039f));
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.129f, this.borderBounds.centerY(), this.path, this.borderBounds.centerX() - (this.borderWidthScaled * 0.01f));
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.22f, this.borderBounds.centerY(), this.path, this.borderBounds.centerX() + (this.borderWidthScaled * 0.038f));
        float centerX7 = this.borderBounds.centerX() - (this.borderWidthScaled * 0.0015f);
        float centerY7 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.27f);
        float centerX8 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.08f);
        float centerY8 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.26f);
        this.path.quadTo(centerX7, centerY7, centerX8, centerY8);
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.26f, this.borderBounds.centerY(), this.path, this.borderBounds.centerX() + (this.borderWidthScaled * 0.155f));
        float centerX9 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.21f);
        float centerY9 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.26f);
        float centerX10 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.15f);
        float centerY10 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.21f);
        this.path.quadTo(centerX9, centerY9, centerX10, centerY10);
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.1f, this.borderBounds.centerY(), this.path, this.borderBounds.centerX() + (this.borderWidthScaled * 0.07f));
        float centerX11 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.18f);
        float centerY11 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.005f);
        float centerX12 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.1f);
        float centerY12 = this.borderBounds.centerY() - (this.borderWidthScaled * 0.032f);
        this.path.quadTo(centerX11, centerY11, centerX12, centerY12);
        float centerX13 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.06f);
        float centerY13 = this.borderBounds.centerY() - (this.borderWidthScaled * 0.05f);
        float centerX14 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.04f);
        float centerY14 = this.borderBounds.centerY() - (this.borderWidthScaled * 0.01f);
        this.path.quadTo(centerX13, centerY13, centerX14, centerY14);
        float centerX15 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.02f);
        float centerY15 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.072f);
        float centerX16 = this.borderBounds.centerX() - (this.borderWidthScaled * 0.039f);
        float centerY16 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.082f);
        this.path.quadTo(centerX15, centerY15, centerX16, centerY16);
        DrawHelper.lineToScaledNegativeOffset(this.borderWidthScaled, 0.23f, this.borderBounds.centerY(), this.path, this.borderBounds.centerX() - (this.borderWidthScaled * 0.039f));
        // From here the points lie above the box center (negative y offsets), and the contour
        // turns back toward its left-hand start.
        this.path.quadTo(this.borderBounds.centerX() - (this.borderWidthScaled * 0.039f), this.borderBounds.centerY() - (this.borderWidthScaled * 0.29f), this.borderBounds.centerX() - (this.borderWidthScaled * 0.08f), this.borderBounds.centerY() - (this.borderWidthScaled * 0.27f));
        DrawHelper.lineToScaledNegativeOffset(this.borderWidthScaled, 0.228f, this.borderBounds.centerY(), this.path, this.borderBounds.centerX() - (this.borderWidthScaled * 0.17f));
        this.path.quadTo(this.borderBounds.centerX() - (this.borderWidthScaled * 0.195f), this.borderBounds.centerY() - (this.borderWidthScaled * 0.2f), this.borderBounds.centerX() - (this.borderWidthScaled * 0.16f), this.borderBounds.centerY() - (this.borderWidthScaled * 0.18f));
        this.path.quadTo(this.borderBounds.centerX() - (this.borderWidthScaled * 0.158f), this.borderBounds.centerY() - (this.borderWidthScaled * 0.16f), this.borderBounds.centerX() - (this.borderWidthScaled * 0.158f), this.borderBounds.centerY() - (this.borderWidthScaled * 0.15f));
        canvas.drawPath(this.path, this.fillPaint);
    }

    /**
     * Builds the outer contour without drawing it: six quadratic segments around the box center,
     * with circleRadius at half the box width, so the end points reach the box's side edges. The
     * end points sit at (±r, 0) and (±0.75r, ±0.77r); the controls at 1.01r and 0.85r bow the
     * curve outward. Example: width 100, center (50, 50): r = 50, the contour starts at (100, 50),
     * and the first segment ends at (87.5, 88.5).
     */
    public final void buildCirclePath() {
        this.circleRadius = this.borderWidthScaled * 0.5f;
        this.scaleJ0 = this.borderBounds.centerX();
        this.scaleK0 = this.borderBounds.centerY();
        // The reset makes this contour the first one in path; buildLeafPath must follow without a
        // reset to add the inner one.
        this.path.reset();
        this.path.moveTo(this.scaleJ0 + this.circleRadius, this.scaleK0);
        float f7 = this.scaleJ0;
        float f8 = this.circleRadius;
        float f9 = this.scaleK0;
        this.path.quadTo(f7 + (1.01f * f8), (0.73f * f8) + f9, f7 + (0.75f * f8), f9 + (0.77f * f8));
        float f10 = this.scaleJ0;
        float f11 = this.scaleK0;
        float f12 = this.circleRadius;
        this.path.quadTo(f10, f11 + (0.85f * f12), f10 - (f12 * 0.75f), f11 + (0.77f * f12));
        float f13 = this.scaleJ0;
        float f14 = this.circleRadius;
        float f15 = this.scaleK0;
        this.path.quadTo(f13 - (f14 * 1.01f), (0.73f * f14) + f15, f13 - f14, f15);
        float f16 = this.scaleJ0;
        float f17 = this.circleRadius;
        float f18 = this.scaleK0;
        this.path.quadTo(f16 - (1.01f * f17), f18 - (f17 * 0.73f), f16 - (0.75f * f17), f18 - (f17 * 0.77f));
        float f19 = this.scaleJ0;
        float f20 = this.scaleK0;
        float f21 = this.circleRadius;
        this.path.quadTo(f19, f20 - (0.85f * f21), f19 + (0.75f * f21), f20 - (f21 * 0.77f));
        float f22 = this.scaleJ0;
        float f23 = this.circleRadius;
        float f24 = this.scaleK0;
        this.path.quadTo(f22 + (1.01f * f23), f24 - (f23 * 0.73f), f22 + f23, f24);
        this.path.close();
    }

    // Appends a second, offset contour to the current path without resetting it
    public final void buildLeafPath() {
        // The radius is 0.38 of the box width, the center moves right by 0.08 of it, and the
        // vertical factors are 0.1 larger than the outer contour's. Under EVEN_ODD the overlap
        // becomes a hole, so only a band is painted. Example: width 100, center (50, 50): r = 38
        // and the center is (58, 50). The inner contour spans x 20 to 96 against the outer 0 to
        // 100, leaving a band 20 wide on the left and 4 on the right.
        this.circleRadius = this.borderWidthScaled * 0.38f;
        this.scaleJ0 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.08f);
        this.scaleK0 = this.borderBounds.centerY();
        this.path.moveTo(this.scaleJ0 + this.circleRadius, this.scaleK0);
        float f7 = this.scaleJ0;
        float f8 = this.circleRadius;
        float f9 = this.scaleK0;
        this.path.quadTo(f7 + (1.01f * f8), (0.83f * f8) + f9, f7 + (0.75f * f8), f9 + (0.87f * f8));
        float f10 = this.scaleJ0;
        float f11 = this.scaleK0;
        float f12 = this.circleRadius;
        this.path.quadTo(f10, f11 + (0.95f * f12), f10 - (f12 * 0.75f), f11 + (0.87f * f12));
        float f13 = this.scaleJ0;
        float f14 = this.circleRadius;
        float f15 = this.scaleK0;
        this.path.quadTo(f13 - (f14 * 1.01f), (0.83f * f14) + f15, f13 - f14, f15);
        float f16 = this.scaleJ0;
        float f17 = this.circleRadius;
        float f18 = this.scaleK0;
        this.path.quadTo(f16 - (1.01f * f17), f18 - (f17 * 0.83f), f16 - (0.75f * f17), f18 - (f17 * 0.87f));
        float f19 = this.scaleJ0;
        float f20 = this.scaleK0;
        float f21 = this.circleRadius;
        this.path.quadTo(f19, f20 - (0.95f * f21), f19 + (0.75f * f21), f20 - (f21 * 0.87f));
        float f22 = this.scaleJ0;
        float f23 = this.circleRadius;
        float f24 = this.scaleK0;
        this.path.quadTo(f22 + (1.01f * f23), f24 - (f23 * 0.83f), f22 + f23, f24);
        this.path.close();
    }

    /**
     * f7 is the inset as a fraction of bounds' width, applied to all four sides, so the box is
     * square only if bounds is. Example: bounds 200 wide with f7 0.15 gives an inset of 30 and
     * borderWidthScaled 140. The method makes two passes over the same shapes: a fill in color
     * str, then an outline in color str2 at the current strokeWidth, which callers set beforehand.
     */
    public final void drawLayeredIcon(float f7, Canvas canvas, String str, String str2) {
        float width = f7 * this.bounds.width();
        this.borderBounds.left = this.bounds.left + width;
        this.borderBounds.top = this.bounds.top + width;
        this.borderBounds.right = this.bounds.right - width;
        this.borderBounds.bottom = this.bounds.bottom - width;
        this.borderWidthScaled = this.borderBounds.width();
        this.scaleJ0 = this.borderBounds.centerX();
        this.scaleK0 = this.borderBounds.centerY();
        LayoutFormat.setColorFromHex("#", str, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        buildCirclePath();
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Android keeps a path's fill type across reset(), so the rebuilt contours in the second
        // pass still use the even-odd rule.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildLeafPath();
        // One drawPath paints both contours together, which yields the ring; drawSwirl then resets
        // path.
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        drawSwirl(canvas);
        drawHighlightCircle(canvas);
        // Second pass: the contours are rebuilt because drawSwirl replaced path and
        // drawHighlightCircle overwrote the circle fields.
        this.fillPaint.setStyle(Paint.Style.STROKE);
        LayoutFormat.setColorFromHex("#", str2, this.fillPaint);
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        buildCirclePath();
        buildLeafPath();
        canvas.drawPath(this.path, this.fillPaint);
        drawSwirl(canvas);
        drawHighlightCircle(canvas);
    }

    /**
     * Paints a rounded gradient background, then lays out the icon box inset by the amount
     * PaintHelper.drawRoundBackground returns. It then draws the ring and swirl in one fixed color
     * and the highlight in another.
     */
    @Override // app.icon.GradientIconView
    public final void drawContent(Canvas canvas) {
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        // The gradient runs from the top-left corner of bounds to a point on its horizontal center
        // line, derived by ViewUtils2.widthScaledOffset, and is clamped beyond both ends.
        this.gradient = new LinearGradient(this.bounds.left, this.bounds.top, ViewUtils2.widthScaledOffset(this.bounds, 0.05f, this.bounds.centerX()), this.bounds.centerY(), new int[] {Color.parseColor("#5f0002"), Color.parseColor("#030303")}, new float[] {0.0f, 1.0f}, Shader.TileMode.CLAMP);
        float h7 = PaintHelper.applyGradientRadius(this.fillPaint, this.gradient, this.bounds, 0.22f);
        RectF rectF = this.bounds;
        float f7 = PaintHelper.drawRoundBackground(canvas, rectF, h7, rectF.width() * 0.22f, this.fillPaint, 0.125f);
        RectF rectF2 = this.bounds;
        // The vertical shift is zero, so top and bottom are inset by f7 alone. height2 is
        // negative, and subtracting it moves left and right the same way, shifting the box right
        // without changing its width. Example: height 200 gives a shift of 0.4.
        float height = rectF2.height() * 0.0f;
        RectF rectF3 = this.bounds;
        float height2 = -rectF3.height() * 0.002f;
        this.borderBounds.left = (this.bounds.left + f7) - height2;
        this.borderBounds.top = (this.bounds.top + f7) - height;
        this.borderBounds.right = (this.bounds.right - f7) - height2;
        this.borderBounds.bottom = (this.bounds.bottom - f7) - height;
        this.borderWidthScaled = this.borderBounds.width();
        // Resetting the paint drops the gradient shader before the solid colors are applied.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        buildCirclePath();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildLeafPath();
        // The color is set only after both contours are built. The swirl reuses it, because
        // nothing changes the color until just before the highlight.
        this.fillPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        drawSwirl(canvas);
        this.fillPaint.setColor(Color.parseColor("#ff0000"));
        drawHighlightCircle(canvas);
    }

    /**
     * Draws the ring in colorHex. It then draws the swirl and highlight with the shader held in
     * this.gradient after createStartGradient, spanning vertically from 0.2 box widths above the
     * center to 0.35 below. The closing paint reset keeps that shader out of later drawing on the
     * shared paint.
     */
    @Override // app.icon.GradientIconView
    public final void drawOverlay(Canvas canvas) {
        this.fillPaint.setColor(Color.parseColor("#" + this.colorHex));
        buildCirclePath();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildLeafPath();
        canvas.drawPath(this.path, this.fillPaint);
        createStartGradient(this.borderBounds.centerX(), this.borderBounds.centerY() - (this.borderWidthScaled * 0.2f), this.borderBounds.centerX(), this.borderBounds.centerY() + (this.borderWidthScaled * 0.35f), 0.0f, 1.0f);
        this.fillPaint.setShader(this.gradient);
        this.path.reset();
        this.fillPaint.setStyle(Paint.Style.FILL);
        drawSwirl(canvas);
        drawHighlightCircle(canvas);
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
    }

    /**
     * Insets by 0.49 of strokeWidth, just under half. The stroke is centered on the rect's edge,
     * so it stays almost entirely inside bounds. Example: a strokeWidth of 4 gives an inset of
     * 1.96. The method fills the rounded rect, strokes it, then draws the icon at inset 0.15 with
     * fixed colors; the corner's y radius is 0.22 of bounds' width.
     */
    @Override // app.icon.GradientIconView
    public final void drawBackground2(Canvas canvas) {
        float f7 = this.strokeWidth * 0.49f;
        this.borderBounds.left = this.bounds.left + f7;
        this.borderBounds.top = this.bounds.top + f7;
        this.borderBounds.right = this.bounds.right - f7;
        this.borderBounds.bottom = this.bounds.bottom - f7;
        PaintHelper.resetWithColor(this.fillPaint, true, "#ff0000");
        canvas.drawRoundRect(this.borderBounds, PaintHelper.setStyleRadius(this.fillPaint, Paint.Style.FILL, this.bounds, 0.22f), this.bounds.width() * 0.22f, this.fillPaint);
        PaintHelper.resetWithColor(this.fillPaint, true, "#000000");
        this.fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(this.borderBounds, DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, this.fillPaint, this.bounds), this.bounds.width() * 0.22f, this.fillPaint);
        drawLayeredIcon(0.15f, canvas, "e6e6e6", "000000");
    }

    /**
     * strokeWidth is assigned only after drawColoredBadge, so the badge sees the previous value.
     * 0.016 of the width gives 3.2 for a 200-wide view.
     */
    @Override // app.icon.GradientIconView
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "e04731");
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawLayeredIcon(0.205f, canvas, "fff6ed", "741a45");
    }

    /**
     * str becomes the outline color; the fill color is fixed.
     */
    @Override // app.icon.GradientIconView
    public final void drawLabel(Canvas canvas, String str) {
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawLayeredIcon(0.15f, canvas, "e04731", str);
    }

    /**
     * Both colors come from the caller. Example: 200 wide with an inset of 0.1825 gives 36.5 per
     * side and a box 127 wide.
     */
    @Override // app.icon.GradientIconView
    public final void drawDoubleFrame(Canvas canvas, String str, String str2) {
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawLayeredIcon(0.1825f, canvas, str, str2);
    }

    /**
     * Scales the existing strokeWidth instead of assigning it, so the result depends on what
     * earlier code left, and it shrinks again on every call. Example: 3.2 becomes 1.76.
     */
    @Override // app.icon.GradientIconView
    public final void drawAccentFrame(Canvas canvas, String str, String str2) {
        drawColorFill(canvas, "fe747d");
        this.strokeWidth *= 0.55f;
        drawLayeredIcon(0.18f, canvas, str, str2);
    }

    /**
     * str2 is used both by drawGridFrame and as the outline color. strokeWidth is scaled rather
     * than set, so 3.2 becomes 1.92 and keeps shrinking on repeated calls.
     */
    @Override // app.icon.GradientIconView
    public final void drawShadowFrame(Canvas canvas, String str, String str2) {
        drawGridFrame(canvas, "aa272e", str2);
        this.strokeWidth *= 0.6f;
        drawLayeredIcon(0.1525f, canvas, str, str2);
    }

    /**
     * Builds the two ring contours inline with radii of 0.485 and 0.41 of the box width, instead
     * of buildCirclePath's 0.5 and buildLeafPath's 0.38. Example: width 100 gives 48.5 and 41. It
     * sets neither the box nor the fill type, so both are as earlier calls left them.
     */
    @Override // app.icon.GradientIconView
    public final void drawDecoration(Canvas canvas) {
        PaintUtils.applyHexColor(new StringBuilder("#"), this.colorHex, this.fillPaint);
        this.circleRadius = this.borderWidthScaled * 0.485f;
        this.scaleJ0 = this.borderBounds.centerX();
        this.scaleK0 = this.borderBounds.centerY();
        this.path.reset();
        this.path.moveTo(this.scaleJ0 + this.circleRadius, this.scaleK0);
        float f7 = this.scaleJ0;
        float f8 = this.circleRadius;
        float f9 = this.scaleK0;
        this.path.quadTo(f7 + (1.01f * f8), (0.73f * f8) + f9, f7 + (0.75f * f8), f9 + (0.77f * f8));
        float f10 = this.scaleJ0;
        float f11 = this.scaleK0;
        float f12 = this.circleRadius;
        this.path.quadTo(f10, f11 + (0.85f * f12), f10 - (f12 * 0.75f), f11 + (0.77f * f12));
        float f13 = this.scaleJ0;
        float f14 = this.circleRadius;
        float f15 = this.scaleK0;
        this.path.quadTo(f13 - (f14 * 1.01f), (0.73f * f14) + f15, f13 - f14, f15);
        float f16 = this.scaleJ0;
        float f17 = this.circleRadius;
        float f18 = this.scaleK0;
        this.path.quadTo(f16 - (1.01f * f17), f18 - (f17 * 0.73f), f16 - (0.75f * f17), f18 - (f17 * 0.77f));
        float f19 = this.scaleJ0;
        float f20 = this.scaleK0;
        float f21 = this.circleRadius;
        this.path.quadTo(f19, f20 - (0.85f * f21), f19 + (0.75f * f21), f20 - (f21 * 0.77f));
        float f22 = this.scaleJ0;
        float f23 = this.circleRadius;
        float f24 = this.scaleK0;
        this.path.quadTo(f22 + (1.01f * f23), f24 - (f23 * 0.73f), f22 + f23, f24);
        this.path.close();
        this.circleRadius = this.borderWidthScaled * 0.41f;
        this.scaleJ0 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.08f);
        this.scaleK0 = this.borderBounds.centerY();
        this.path.moveTo(this.scaleJ0 + this.circleRadius, this.scaleK0);
        float f25 = this.scaleJ0;
        float f26 = this.circleRadius;
        float f27 = this.scaleK0;
        this.path.quadTo(f25 + (1.01f * f26), (0.83f * f26) + f27, f25 + (0.75f * f26), f27 + (0.87f * f26));
        float f28 = this.scaleJ0;
        float f29 = this.scaleK0;
        float f30 = this.circleRadius;
        this.path.quadTo(f28, f29 + (0.95f * f30), f28 - (f30 * 0.75f), f29 + (0.87f * f30));
        float f31 = this.scaleJ0;
        float f32 = this.circleRadius;
        float f33 = this.scaleK0;
        this.path.quadTo(f31 - (f32 * 1.01f), (0.83f * f32) + f33, f31 - f32, f33);
        float f34 = this.scaleJ0;
        float f35 = this.circleRadius;
        float f36 = this.scaleK0;
        this.path.quadTo(f34 - (1.01f * f35), f36 - (f35 * 0.83f), f34 - (0.75f * f35), f36 - (f35 * 0.87f));
        float f37 = this.scaleJ0;
        float f38 = this.scaleK0;
        float f39 = this.circleRadius;
        this.path.quadTo(f37, f38 - (0.95f * f39), f37 + (0.75f * f39), f38 - (f39 * 0.87f));
        float f40 = this.scaleJ0;
        float f41 = this.circleRadius;
        float f42 = this.scaleK0;
        this.path.quadTo(f40 + (1.01f * f41), f42 - (f41 * 0.83f), f40 + f41, f42);
        // Unlike buildLeafPath, the inner contour is not closed here. path, canvas and paint go to
        // PathPaintHelper.closeDrawBuilder, whose result goes to PaintHelper.drawPathWithColor
        // together with secondaryColor. This must happen before drawSwirl resets path.
        PaintHelper.drawPathWithColor(PathPaintHelper.closeDrawBuilder(this.path, canvas, this.path, this.fillPaint, "#"), this.secondaryColor, this.fillPaint, this.path);
        this.fillPaint.setStyle(Paint.Style.FILL);
        drawSwirl(canvas);
        // This highlight is smaller and lower than drawHighlightCircle's: radius 0.055 instead of
        // 0.09, and 0.19 below the center instead of 0.175.
        this.circleRadius = this.borderWidthScaled * 0.055f;
        this.scaleJ0 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.277f);
        this.scaleK0 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.19f);
        canvas.drawCircle(this.scaleJ0, this.scaleK0, this.circleRadius, this.fillPaint);
    }

    /**
     * Repeats the ring, swirl and highlight sequence using whatever color, shader and stroke
     * fillPaint already carries, inside the box left by the last layout.
     */
    @Override // app.icon.GradientIconView
    public final void drawFinishing(Canvas canvas) {
        buildCirclePath();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildLeafPath();
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        drawSwirl(canvas);
        drawHighlightCircle(canvas);
    }

    /**
     * The base view draws first, so whatever drawIcon paints lands on top of it.
     */
    @Override // app.icon.GradientIconView
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and only passes fixed values to setGradientSpec.
     */
    @Override // app.icon.GradientIconView
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(1, 45);
    }

    /** Radius of the circle being drawn. */
    public float circleRadius;
}
