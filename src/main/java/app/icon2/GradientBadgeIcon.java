/*
 * Draws a layered vector badge icon on an Android Canvas, with every coordinate derived from the
 * view's bounds so the drawing scales with the view. All drawing state lives in inherited fields
 * (bounds, borderBounds, borderWidthScaled, handleX, path, fillPaint, gradient, strokeWidth): the
 * layer methods first place borderBounds and borderWidthScaled, then call drawOutline3, which
 * traces one closed shape in proportion to that width. drawInsetLayer fills and then strokes that
 * shape inside a chosen inset, and the frame overrides mostly differ in inset ratio, colors and
 * what they paint underneath. drawContent builds the fullest scene: a white rounded square, a
 * gradient-filled outline shape, twenty-seven closed cubic-curve shapes, and a white outline on
 * top. One Paint and one Path are shared by every method, so each step resets or reconfigures
 * them, and methods that do not set borderBounds themselves draw at whatever position the last
 * layer left.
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

import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.geometry.ArcPathHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

/**
 * Overrides the layer hooks of GradientIconView and declares no fields of its own. Every length
 * below is a fraction of bounds.width(), borderWidthScaled or handleX, so no pixel constant needs
 * changing when the view is resized.
 */
public final class GradientBadgeIcon extends GradientIconView {
    /**
     * Only forwards to the parent; no geometry is computed here, so borderBounds and
     * borderWidthScaled stay as the parent sets them until a layer method runs.
     */
    public GradientBadgeIcon(Context context, ThemeConfig config) {
        super(context, config);
    }

    /**
     * Traces the main badge shape relative to borderBounds and borderWidthScaled, which the caller
     * must set first, and draws it with fillPaint exactly as the caller configured it, so one path
     * serves fill passes and stroke passes alike.
     */
    public final void drawOutline3(Canvas canvas) {

        // The shared path may still hold the previous shape; without this reset the new outline
        // would be appended to it and drawn twice.
        path.reset();
        // Starting point sits 0.08 of the width in from the left edge; the 0.015 factor and
        // borderBounds.top are handed to the helper for the vertical position.
        PaintHelper.moveToScaled(borderWidthScaled, 0.015F, borderBounds.top, path, borderBounds.left + borderWidthScaled * 0.08F);

        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.015F, borderBounds.top, path, borderBounds.left + 0.56F * borderWidthScaled);
        // Overwrites the shared handleX field as a side effect; any caller reading handleX after
        // this call sees 0.372 of the width, which is why drawContent reassigns it before each of
        // its own shapes.
        handleX = 0.372F * borderWidthScaled;
        // Path.arcTo without forceMoveTo first draws a straight line to the arc start, then sweeps
        // 180 degrees clockwise from the top (270) to the bottom, giving a half-round right side.
        // Worked example with width 100: handleX is 37.2, so the oval's top is top + 74.5 - 74.4 +
        // 1.5 = top + 1.6 and its bottom is top + 74.5.
        path.arcTo(new RectF(ArcGeometry.arcLeft(borderWidthScaled, 0.558F, borderBounds.left, handleX), 0.745F * borderWidthScaled + borderBounds.top - 2F * handleX + 0.015F * borderWidthScaled, ArcPathHelper.arcRight(borderWidthScaled, 0.558F, borderBounds.left, handleX), borderBounds.top + 0.745F * borderWidthScaled), 270F, 180F);
        // Leaves the arc's bottom end and runs back left to 0.37 of the width at the same 0.745
        // level as the oval's bottom.
        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.745F, borderBounds.top, path, borderBounds.left + 0.37F * borderWidthScaled);

        // Drops straight down at x = 0.37 of the width to the 0.98 level near the bottom of the
        // area.
        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.98F, borderBounds.top, path, borderBounds.left + 0.37F * borderWidthScaled);

        // Final segment back toward the left edge; the helper's name indicates it closes the
        // contour back to the starting point.
        PaintHelper.lineToScaledClose(borderWidthScaled, 0.98F, borderBounds.top, path, borderBounds.left + 0.08F * borderWidthScaled);

        // Nothing here chooses style, shader or stroke width; whatever fillPaint holds decides
        // whether the shape is filled, stroked or gradient-colored.
        canvas.drawPath(path, fillPaint);

    }

    /**
     * Places borderBounds inside bounds by insetRatio, then draws the outline twice: first filled
     * with the shared gradient, then stroked in the given color at the current strokeWidth. Both
     * hex arguments are expected without a leading '#'.
     */
    public final void drawInsetLayer(float insetRatio, Canvas canvas, String fillColorHex, String strokeColorHex) {
        // The inset comes from the width alone and is applied to all four sides. Example: width
        // 200 and ratio 0.20 give an inset of 40, leaving a 120-wide area; a ratio of 0.5 or more
        // leaves no area or an inverted one.
        float inset = bounds.width() * insetRatio;
        borderBounds.set(
                bounds.left + inset,
                bounds.top + inset,
                bounds.right - inset,
                bounds.bottom - inset
        );
        // drawOutline3 scales every coordinate by this width, so it must be refreshed after
        // borderBounds changes.
        borderWidthScaled = borderBounds.width();
        // The gradient field must already be built; drawBackground2 creates it just before calling
        // here, while other callers get whatever was assigned last. Once a shader is set it
        // supplies the fill's colors, so the color set on the next line matters mostly for its
        // alpha.
        fillPaint.setShader(gradient);
        // Color.parseColor throws IllegalArgumentException for text it cannot read, so
        // fillColorHex must be six or eight hex digits.
        fillPaint.setColor(Color.parseColor('#' + fillColorHex));
        fillPaint.setStyle(Paint.Style.FILL);
        drawOutline3(canvas);
        // reset clears the shader, style, stroke width and anti-alias, so the stroke pass draws a
        // plain color; that is why anti-alias and stroke width are set again below.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        LayoutFormat.setColorFromHex("#", strokeColorHex, fillPaint);
        fillPaint.setStyle(Paint.Style.STROKE);
        // Reads the strokeWidth field, which drawForeground, drawLabel and drawShadowFrame assign
        // just before calling in.
        fillPaint.setStrokeWidth(strokeWidth);
        // Same geometry as the fill pass because borderBounds is unchanged; a stroke is centered
        // on the path, so half of its width lies outside the filled area.
        drawOutline3(canvas);
    }

    /**
     * Paints the fullest version of the icon. Order matters: the rounded square goes first, then
     * the gradient shape, then the curve shapes from left to right groups, and the white outline
     * last, so each layer covers the ones before it.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        // The white backing square uses corner radius 0.22 of the width, e.g. 44 for a width of
        // 200.
        fillPaint.setColor(Color.parseColor("#ffffff"));
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(bounds, 0.22f * bounds.width(), 0.22f * bounds.width(), fillPaint);

        fillPaint.setStyle(Paint.Style.FILL);
        // The gradient runs from the top-left corner to bounds.right at height * 0.7; that end y
        // is not offset by bounds.top, so it matches the visual 70% point only when bounds.top is
        // 0.
        gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.height() * 0.7f, new int[]{Color.parseColor("#4e9aff"), Color.parseColor("#005fff")}, new float[]{0f, 1f}, Shader.TileMode.CLAMP);

        // Inset comes from the width and the offsets are negative, so subtracting them pushes the
        // left and top edges further in.
        float inset = bounds.width() * 0.155F;
        float offsetX = -bounds.width() * 0.09F;
        float offsetY = -bounds.height() * 0.035F;
        // Example for a 200 by 200 bounds at the origin: left = 31 + 18 = 49, top = 31 + 7 = 38,
        // right = 169, bottom = 169, so the outline area is 120 wide and 131 tall.
        borderBounds.set(bounds.left + inset - offsetX,
                bounds.top + inset - offsetY,
                bounds.right - inset,
                bounds.bottom - inset);
        // Every shape below is scaled by this width (120 in the example), even though most of
        // their anchors are measured from bounds.left and bounds.top rather than from
        // borderBounds.
        borderWidthScaled = borderBounds.width();

        // Black is set and then overridden in effect by the shader set two lines below, which
        // supplies the fill's colors.
        fillPaint.setColor(Color.parseColor("#" + "000000"));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShader(gradient);
        // First use of the outline in this method: the blue gradient fill of the main shape.
        drawOutline3(canvas);
        // Clears the blue shader and anti-alias, so the curve shapes that follow are drawn with
        // plain colors until a shader is set again.
        fillPaint.reset();



        // Each block sets four shared values: scaleJ0 and scaleK0 are the start point, handleX
        // scales horizontal offsets and scaleR vertical ones. Example with width 120 at the
        // origin: start (57.6, 138), and handleX = scaleR = 12.
        scaleJ0 = bounds.left+0.48F*borderWidthScaled;
        scaleK0 = bounds.top+1.15F*borderWidthScaled;
        // Chained assignment gives this first shape equal horizontal and vertical reach.
        scaleR=handleX= 0.100F*borderWidthScaled;
        fillPaint.setColor(Color.parseColor("#311bbe"));

        path.reset();
        path.moveTo(scaleJ0,scaleK0);
        // Goes right and down to (j + 1.1h, k + 1.25r), then returns to (j, k + 0.4r); close adds
        // the straight edge back up to the start. In the example that is (70.8, 153) and then
        // (57.6, 142.8).
        path.cubicTo(scaleJ0+0.6F*handleX, scaleK0+0.01F*scaleR, scaleJ0+0.7F*handleX, scaleK0+scaleR, scaleJ0+1.1F*handleX,scaleK0+1.25F*scaleR);
        path.cubicTo(scaleJ0+0.7F*handleX, scaleK0+1.5F*scaleR, scaleJ0+0.5F*handleX, scaleK0+0.7F*scaleR, scaleJ0,scaleK0+0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        // Left-side blocks keep the same x anchor at 0.48 of the width while the start moves up
        // (multipliers 1.065 down to 0.33) and the reach grows, so each new shape is larger, sits
        // higher, and partly covers the one before it.
        scaleJ0 = bounds.left+0.48F*borderWidthScaled;
        scaleK0 = bounds.top+1.065F*borderWidthScaled;
        handleX  = 0.150F*borderWidthScaled;
        scaleR = 0.120F*borderWidthScaled;
        // ArcGeometry.resetPathWithColor is called in place of the separate reset and setColor
        // calls used for the first shape, and moveTo follows straight after it.
        ArcGeometry.resetPathWithColor("#5d0da9", fillPaint, path);
        path.moveTo(scaleJ0,scaleK0);

        path.cubicTo(scaleJ0+0.82F*handleX, scaleK0+scaleR*0.145F, scaleJ0+0.6F*handleX, scaleK0+1.2F*scaleR, scaleJ0+1.1F*handleX,scaleK0+scaleR*1.45F);
        path.cubicTo(scaleJ0+0.6F*handleX, scaleK0+1.5F*scaleR, scaleJ0+0.7F*handleX, scaleK0+0.7F*scaleR, scaleJ0,scaleK0+0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        scaleJ0 = bounds.left+0.48F*borderWidthScaled;
        scaleK0 = bounds.top+0.97F*borderWidthScaled;
        handleX = 0.26F*borderWidthScaled;
        scaleR = 0.18F*borderWidthScaled;
        ArcGeometry.resetPathWithColor("#640fa8", fillPaint, path);
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0+0.7F*handleX, scaleK0+0.145F*scaleR, scaleJ0+0.5F*handleX, scaleK0+1.1F*scaleR, scaleJ0+1.1F*handleX,scaleK0+scaleR*1.45F);
        path.cubicTo(scaleJ0+0.6F*handleX, scaleK0+1.5F*scaleR, scaleJ0+0.7F*handleX, scaleK0+0.5F*scaleR, scaleJ0,scaleK0+0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        // Four-cubic form used from here on: through (j + 0.75h, k + 1.08r), down to a tip at (j +
        // 1.15h, k + 1.95r), back through (j + 0.32h, k + 0.8r), and ending at (j, k + 0.4r)
        // before close.
        scaleJ0 = bounds.left+0.48F*borderWidthScaled;
        scaleK0 = bounds.top+0.8F*borderWidthScaled;
        handleX  = 0.180F*borderWidthScaled;
        scaleR = 0.130F*borderWidthScaled;
        ArcGeometry.resetPathWithColor("#7c13a1", fillPaint, path);
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0+0.5F*handleX, scaleK0+0.3F*scaleR, scaleJ0+0.35F*handleX, scaleK0+0.95F*scaleR, scaleJ0+0.75F*handleX,scaleK0+scaleR*1.08F);
        path.cubicTo(scaleJ0+0.99F*handleX, scaleK0+scaleR*1.2F, scaleJ0+0.95F*handleX, scaleK0+1.5F*scaleR, scaleJ0+1.15F*handleX,scaleK0+scaleR*1.95F);
        path.cubicTo(scaleJ0+0.68F*handleX, scaleK0+scaleR*0.9F, scaleJ0+0.6F*handleX, scaleK0+scaleR*1.4F, scaleJ0+0.32F*handleX,scaleK0+scaleR*0.8F);
        path.cubicTo(scaleJ0+0.25F*handleX, scaleK0+0.6F*scaleR, scaleJ0+0.2F*handleX, scaleK0+0.4F*scaleR, scaleJ0,scaleK0+0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        scaleJ0 = bounds.left+0.48F*borderWidthScaled;
        scaleK0 = bounds.top+0.724F*borderWidthScaled;
        handleX  = 0.240F*borderWidthScaled;
        scaleR = 0.150F*borderWidthScaled;
        ArcGeometry.resetPathWithColor("#b82193", fillPaint, path);
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0+0.5F*handleX, scaleK0+0.3F*scaleR, scaleJ0+0.35F*handleX, scaleK0+0.95F*scaleR, scaleJ0+0.75F*handleX,scaleK0+scaleR*1.08F);
        path.cubicTo(scaleJ0+0.99F*handleX, scaleK0+scaleR*1.2F, scaleJ0+0.95F*handleX, scaleK0+1.5F*scaleR, scaleJ0+1.15F*handleX,scaleK0+scaleR*1.95F);
        path.cubicTo(scaleJ0+0.68F*handleX, scaleK0+scaleR*0.9F, scaleJ0+0.6F*handleX, scaleK0+scaleR*1.4F, scaleJ0+0.32F*handleX,scaleK0+scaleR*0.8F);
        path.cubicTo(scaleJ0+0.25F*handleX, scaleK0+0.6F*scaleR, scaleJ0+0.2F*handleX, scaleK0+0.4F*scaleR, scaleJ0,scaleK0+0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        scaleJ0 = bounds.left+0.48F*borderWidthScaled;
        scaleK0 = bounds.top+0.59F*borderWidthScaled;
        handleX  = 0.29F*borderWidthScaled;
        scaleR = 0.22F*borderWidthScaled;
        ArcGeometry.resetPathWithColor("#dc2570", fillPaint, path);
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0+0.5F*handleX, scaleK0+0.3F*scaleR, scaleJ0+0.35F*handleX, scaleK0+0.95F*scaleR, scaleJ0+0.75F*handleX,scaleK0+scaleR*1.08F);
        path.cubicTo(scaleJ0+0.99F*handleX, scaleK0+scaleR*1.2F, scaleJ0+0.95F*handleX, scaleK0+1.5F*scaleR, scaleJ0+1.15F*handleX,scaleK0+scaleR*1.95F);
        path.cubicTo(scaleJ0+0.68F*handleX, scaleK0+scaleR*0.9F, scaleJ0+0.6F*handleX, scaleK0+scaleR*1.4F, scaleJ0+0.32F*handleX,scaleK0+scaleR*0.8F);
        path.cubicTo(scaleJ0+0.25F*handleX, scaleK0+0.6F*scaleR, scaleJ0+0.2F*handleX, scaleK0+0.4F*scaleR, scaleJ0,scaleK0+0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        // The red gradient is stored in secondaryGradient and stays on fillPaint until something
        // clears it; in this method's own lines the next clear is the reset before the purple
        // gradient.
        fillPaint.setShader(secondaryGradient = new LinearGradient(bounds.left, bounds.top, ViewUtils2.subtractWidthDiv(bounds,60f,100f,bounds.right), bounds.height() * 0.5f, new int[]{Color.parseColor("#dd1437"), Color.parseColor("#ee4471")}, new float[]{0f, 1f}, Shader.TileMode.CLAMP));//red


        scaleJ0 = bounds.left+0.48F*borderWidthScaled;
        scaleK0 = bounds.top+0.53F*borderWidthScaled;
        handleX  = 0.320F*borderWidthScaled;
        scaleR = 0.210F*borderWidthScaled;
        ArcGeometry.resetPathWithColor("#da507d", fillPaint, path);
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0+0.5F*handleX, scaleK0+0.3F*scaleR, scaleJ0+0.35F*handleX, scaleK0+0.95F*scaleR, scaleJ0+0.75F*handleX,scaleK0+scaleR*1.08F);
        path.cubicTo(scaleJ0+0.99F*handleX, scaleK0+scaleR*1.2F, scaleJ0+0.95F*handleX, scaleK0+1.5F*scaleR, scaleJ0+1.15F*handleX,scaleK0+scaleR*1.95F);
        path.cubicTo(scaleJ0+0.68F*handleX, scaleK0+scaleR*0.9F, scaleJ0+0.6F*handleX, scaleK0+scaleR*1.4F, scaleJ0+0.32F*handleX,scaleK0+scaleR*0.8F);
        path.cubicTo(scaleJ0+0.25F*handleX, scaleK0+0.6F*scaleR, scaleJ0+0.2F*handleX, scaleK0+0.4F*scaleR, scaleJ0,scaleK0+0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        scaleJ0 = bounds.left+0.48F*borderWidthScaled;
        scaleK0 = bounds.top+0.46F*borderWidthScaled;
        handleX  = 0.400F*borderWidthScaled;
        scaleR = 0.250F*borderWidthScaled;
        ArcGeometry.resetPathWithColor("#f34a4d", fillPaint, path);
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0+0.5F*handleX, scaleK0+0.3F*scaleR, scaleJ0+0.35F*handleX, scaleK0+0.95F*scaleR, scaleJ0+0.75F*handleX,scaleK0+scaleR*1.08F);
        path.cubicTo(scaleJ0+0.99F*handleX, scaleK0+scaleR*1.2F, scaleJ0+0.95F*handleX, scaleK0+1.5F*scaleR, scaleJ0+1.15F*handleX,scaleK0+scaleR*1.95F);
        path.cubicTo(scaleJ0+0.68F*handleX, scaleK0+scaleR*0.9F, scaleJ0+0.6F*handleX, scaleK0+scaleR*1.4F, scaleJ0+0.32F*handleX,scaleK0+scaleR*0.8F);
        path.cubicTo(scaleJ0+0.25F*handleX, scaleK0+0.6F*scaleR, scaleJ0+0.2F*handleX, scaleK0+0.4F*scaleR, scaleJ0,scaleK0+0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        // Clears the red shader before the purple one is set, so the two gradients never combine
        // on the paint.
        fillPaint.reset();
        // Same gradient span as the red one, with purple-to-magenta stops.
        fillPaint.setShader(secondaryGradient = new LinearGradient(bounds.left, bounds.top, ViewUtils2.subtractWidthDiv(bounds,60f,100f,bounds.right), bounds.height() * 0.5f, new int[]{Color.parseColor("#4509af"), Color.parseColor("#c7228d")}, new float[]{0f, 1f}, Shader.TileMode.CLAMP));
        scaleJ0 = bounds.left+0.48F*borderWidthScaled;
        scaleK0 = bounds.top+0.38F*borderWidthScaled;
        handleX  = 0.430F*borderWidthScaled;
        scaleR = 0.250F*borderWidthScaled;
        ArcGeometry.resetPathWithColor("#8c179d", fillPaint, path);
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0+0.5F*handleX, scaleK0+0.3F*scaleR, scaleJ0+0.35F*handleX, scaleK0+0.95F*scaleR, scaleJ0+0.75F*handleX,scaleK0+scaleR*1.08F);
        path.cubicTo(scaleJ0+0.99F*handleX, scaleK0+scaleR*1.2F, scaleJ0+0.95F*handleX, scaleK0+1.5F*scaleR, scaleJ0+1.15F*handleX,scaleK0+scaleR*1.95F);
        path.cubicTo(scaleJ0+0.68F*handleX, scaleK0+scaleR*0.9F, scaleJ0+0.6F*handleX, scaleK0+scaleR*1.4F, scaleJ0+0.32F*handleX,scaleK0+scaleR*0.8F);
        path.cubicTo(scaleJ0+0.25F*handleX, scaleK0+0.6F*scaleR, scaleJ0+0.2F*handleX, scaleK0+0.4F*scaleR, scaleJ0,scaleK0+0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        // Uses the same anchor and reach as the next block; only the color argument passed to the
        // helper differs.
        scaleJ0 = bounds.left+0.48F*borderWidthScaled;
        scaleK0 = bounds.top+0.34F*borderWidthScaled;
        handleX  = 0.550F*borderWidthScaled;
        scaleR = 0.250F*borderWidthScaled;
        ArcGeometry.resetPathWithColor("#8c179d", fillPaint, path);
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0+0.5F*handleX, scaleK0+0.3F*scaleR, scaleJ0+0.35F*handleX, scaleK0+0.95F*scaleR, scaleJ0+0.75F*handleX,scaleK0+scaleR*1.08F);
        path.cubicTo(scaleJ0+0.99F*handleX, scaleK0+scaleR*1.2F, scaleJ0+0.95F*handleX, scaleK0+1.5F*scaleR, scaleJ0+1.15F*handleX,scaleK0+scaleR*1.95F);
        path.cubicTo(scaleJ0+0.68F*handleX, scaleK0+scaleR*0.9F, scaleJ0+0.6F*handleX, scaleK0+scaleR*1.4F, scaleJ0+0.32F*handleX,scaleK0+scaleR*0.8F);
        path.cubicTo(scaleJ0+0.25F*handleX, scaleK0+0.6F*scaleR, scaleJ0+0.2F*handleX, scaleK0+0.4F*scaleR, scaleJ0,scaleK0+0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        scaleJ0 = bounds.left+0.48F*borderWidthScaled;
        scaleK0 = bounds.top+0.34F*borderWidthScaled;
        handleX  = 0.550F*borderWidthScaled;
        scaleR = 0.250F*borderWidthScaled;
        ArcGeometry.resetPathWithColor("#7e14a1", fillPaint, path);
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0+0.5F*handleX, scaleK0+0.3F*scaleR, scaleJ0+0.35F*handleX, scaleK0+0.95F*scaleR, scaleJ0+0.75F*handleX,scaleK0+scaleR*1.08F);
        path.cubicTo(scaleJ0+0.99F*handleX, scaleK0+scaleR*1.2F, scaleJ0+0.95F*handleX, scaleK0+1.5F*scaleR, scaleJ0+1.15F*handleX,scaleK0+scaleR*1.95F);
        path.cubicTo(scaleJ0+0.68F*handleX, scaleK0+scaleR*0.9F, scaleJ0+0.6F*handleX, scaleK0+scaleR*1.4F, scaleJ0+0.32F*handleX,scaleK0+scaleR*0.8F);
        path.cubicTo(scaleJ0+0.25F*handleX, scaleK0+0.6F*scaleR, scaleJ0+0.2F*handleX, scaleK0+0.4F*scaleR, scaleJ0,scaleK0+0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        // Begins with a straight top edge 0.3h long before the curves, so this shape has a flat
        // upper side.
        scaleJ0 = bounds.left+0.48F*borderWidthScaled;
        scaleK0 = bounds.top+0.33F*borderWidthScaled;
        handleX  = 0.550F*borderWidthScaled;
        scaleR = 0.190F*borderWidthScaled;
        ArcGeometry.resetPathWithColor("#7e14a1", fillPaint, path);
        path.moveTo(scaleJ0,scaleK0);
        // The straight top edge runs at scaleK0, the start height.
        path.lineTo(scaleJ0+0.30F*handleX,scaleK0);
        path.cubicTo(scaleJ0+0.5F*handleX, scaleK0+0.3F*scaleR, scaleJ0+0.45F*handleX, scaleK0+scaleR*0.7F, scaleJ0+0.75F*handleX,scaleK0+scaleR*1.08F);
        path.cubicTo(scaleJ0+0.99F*handleX, scaleK0+scaleR*1.2F, scaleJ0+0.95F*handleX, scaleK0+1.5F*scaleR, scaleJ0+1.15F*handleX,scaleK0+scaleR*1.95F);
        path.cubicTo(scaleJ0+0.68F*handleX, scaleK0+scaleR*0.9F, scaleJ0+0.6F*handleX, scaleK0+scaleR*1.4F, scaleJ0+0.32F*handleX,scaleK0+scaleR*0.8F);
        path.cubicTo(scaleJ0+0.25F*handleX, scaleK0+0.6F*scaleR, scaleJ0+0.2F*handleX, scaleK0+0.4F*scaleR, scaleJ0,scaleK0+0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        // Right-most left-side shape, anchored at 0.92 of the width; its last curve ends at (j -
        // 0.2h, k), left of the start at the same height, so close draws a short flat edge back.
        scaleJ0 = bounds.left+0.92F*borderWidthScaled;
        scaleK0 = bounds.top+0.33F*borderWidthScaled;
        handleX  = 0.200F*borderWidthScaled;
        scaleR = 0.150F*borderWidthScaled;
        ArcGeometry.resetPathWithColor("#7e14a1", fillPaint, path);
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0+0.5F*handleX, scaleK0+0.3F*scaleR, scaleJ0+0.45F*handleX, scaleK0+scaleR*0.7F, scaleJ0+0.75F*handleX,scaleK0+scaleR*1.08F);
        path.cubicTo(scaleJ0+0.99F*handleX, scaleK0+scaleR*1.2F, scaleJ0+0.95F*handleX, scaleK0+1.5F*scaleR, scaleJ0+1.15F*handleX,scaleK0+scaleR*1.95F);
        path.cubicTo(scaleJ0+0.68F*handleX, scaleK0+scaleR*0.9F, scaleJ0+0.6F*handleX, scaleK0+scaleR*1.4F, scaleJ0+0.32F*handleX,scaleK0+scaleR*0.8F);
        path.cubicTo(scaleJ0+0.25F*handleX, scaleK0+0.6F*scaleR, scaleJ0+0.20F*handleX, scaleK0+0.4F*scaleR, scaleJ0-0.20F*handleX,scaleK0);
        path.close();
        canvas.drawPath(path, fillPaint);




        // Clears the purple shader; FILL is also the default style after a reset, so set here only
        // for clarity of the following shapes.
        fillPaint.reset();
        fillPaint.setStyle(Paint.Style.FILL);

        // Right-side group mirrors the left: offsets are subtracted, so each shape grows left and
        // upward from its anchor between 1.03 and 1.33 of the width. Example with width 120: start
        // (154.8, 68.4), handleX 24, scaleR 12, tip at (127.2, 45.0).
        scaleJ0 = bounds.left+1.290F*borderWidthScaled;
        scaleK0 = bounds.top+0.57F*borderWidthScaled;
        handleX  = 0.200F*borderWidthScaled;
        scaleR = 0.100F*borderWidthScaled;
        ArcGeometry.resetPathWithColor("#3244d0", fillPaint, path);
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0-0.50F*handleX, scaleK0-0.3F*scaleR, scaleJ0-0.45F*handleX, scaleK0-scaleR*0.7F, scaleJ0-0.75F*handleX,scaleK0-scaleR*1.08F);
        path.cubicTo(scaleJ0-0.99F*handleX, scaleK0-scaleR*1.2F, scaleJ0-0.95F*handleX, scaleK0-1.5F*scaleR, scaleJ0-1.15F*handleX,scaleK0-scaleR*1.95F);
        path.cubicTo(scaleJ0-0.68F*handleX, scaleK0-scaleR*0.9F, scaleJ0-0.6F*handleX, scaleK0-scaleR*1.4F, scaleJ0-0.32F*handleX,scaleK0-scaleR*0.8F);
        path.cubicTo(scaleJ0-0.25F*handleX, scaleK0-0.6F*scaleR, scaleJ0-0.2F*handleX, scaleK0-0.4F*scaleR, scaleJ0,scaleK0-0.4F*scaleR);
        // closeDrawAndRecolor replaces the close and drawPath pair; the blocks that follow only
        // reset the path, so they draw with fillPaint as that call leaves it.
        ArcPathHelper.closeDrawAndRecolor(path, canvas, path, fillPaint, "#ec3860");

        scaleJ0 = bounds.left+1.325F*borderWidthScaled;
        scaleK0 = bounds.top+0.80F*borderWidthScaled;
        handleX  = 0.50F*borderWidthScaled;
        scaleR = 0.210F*borderWidthScaled;
        path.reset();
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0-0.50F*handleX, scaleK0-0.3F*scaleR, scaleJ0-0.45F*handleX, scaleK0-scaleR*0.7F, scaleJ0-0.75F*handleX,scaleK0-scaleR*1.08F);
        path.cubicTo(scaleJ0-0.99F*handleX, scaleK0-scaleR*1.2F, scaleJ0-0.95F*handleX, scaleK0-1.5F*scaleR, scaleJ0-1.15F*handleX,scaleK0-scaleR*1.95F);
        path.cubicTo(scaleJ0-0.68F*handleX, scaleK0-scaleR*0.9F, scaleJ0-0.6F*handleX, scaleK0-scaleR*1.4F, scaleJ0-0.32F*handleX,scaleK0-scaleR*0.8F);
        path.cubicTo(scaleJ0-0.25F*handleX, scaleK0-0.6F*scaleR, scaleJ0-0.2F*handleX, scaleK0-0.4F*scaleR, scaleJ0,scaleK0-0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        scaleJ0 = bounds.left+1.310F*borderWidthScaled;
        scaleK0 = bounds.top+0.85F*borderWidthScaled;
        handleX  = 0.550F*borderWidthScaled;
        scaleR = 0.220F*borderWidthScaled;
        path.reset();
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0-0.50F*handleX, scaleK0-0.3F*scaleR, scaleJ0-0.45F*handleX, scaleK0-scaleR*0.7F, scaleJ0-0.75F*handleX,scaleK0-scaleR*1.08F);
        path.cubicTo(scaleJ0-0.99F*handleX, scaleK0-scaleR*1.2F, scaleJ0-0.95F*handleX, scaleK0-1.5F*scaleR, scaleJ0-1.15F*handleX,scaleK0-scaleR*1.95F);
        path.cubicTo(scaleJ0-0.68F*handleX, scaleK0-scaleR*0.9F, scaleJ0-0.6F*handleX, scaleK0-scaleR*1.4F, scaleJ0-0.32F*handleX,scaleK0-scaleR*0.8F);
        path.cubicTo(scaleJ0-0.25F*handleX, scaleK0-0.6F*scaleR, scaleJ0-0.2F*handleX, scaleK0-0.4F*scaleR, scaleJ0,scaleK0-0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        // Mirror of the left red gradient: it starts from a point measured from bounds.left and
        // ends at bounds.right, with the two stops in reverse order.
        fillPaint.setShader(secondaryGradient = new LinearGradient(ViewUtils2.widthDivPlus(bounds,60f,100f,bounds.left), bounds.top, bounds.right, bounds.height() * 0.5f, new int[]{ Color.parseColor("#ee4471"), Color.parseColor("#dd1437")}, new float[]{0f, 1f}, Shader.TileMode.CLAMP));
        scaleJ0 = bounds.left+1.33F*borderWidthScaled;
        scaleK0 = bounds.top+0.74F*borderWidthScaled;
        handleX  = 0.300F*borderWidthScaled;
        scaleR = 0.180F*borderWidthScaled;
        path.reset();
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0-0.50F*handleX, scaleK0-0.3F*scaleR, scaleJ0-0.45F*handleX, scaleK0-scaleR*0.7F, scaleJ0-0.75F*handleX,scaleK0-scaleR*1.08F);
        path.cubicTo(scaleJ0-0.99F*handleX, scaleK0-scaleR*1.2F, scaleJ0-0.95F*handleX, scaleK0-1.5F*scaleR, scaleJ0-1.15F*handleX,scaleK0-scaleR*1.95F);
        path.cubicTo(scaleJ0-0.68F*handleX, scaleK0-scaleR*0.9F, scaleJ0-0.6F*handleX, scaleK0-scaleR*1.4F, scaleJ0-0.32F*handleX,scaleK0-scaleR*0.8F);
        path.cubicTo(scaleJ0-0.25F*handleX, scaleK0-0.6F*scaleR, scaleJ0-0.2F*handleX, scaleK0-0.4F*scaleR, scaleJ0,scaleK0-0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        scaleJ0 = bounds.left+1.325F*borderWidthScaled;
        scaleK0 = bounds.top+0.80F*borderWidthScaled;
        handleX  = 0.50F*borderWidthScaled;
        scaleR = 0.250F*borderWidthScaled;
        path.reset();
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0-0.50F*handleX, scaleK0-0.3F*scaleR, scaleJ0-0.45F*handleX, scaleK0-scaleR*0.7F, scaleJ0-0.75F*handleX,scaleK0-scaleR*1.08F);
        path.cubicTo(scaleJ0-0.99F*handleX, scaleK0-scaleR*1.2F, scaleJ0-0.95F*handleX, scaleK0-1.5F*scaleR, scaleJ0-1.15F*handleX,scaleK0-scaleR*1.95F);
        path.cubicTo(scaleJ0-0.68F*handleX, scaleK0-scaleR*0.9F, scaleJ0-0.6F*handleX, scaleK0-scaleR*1.4F, scaleJ0-0.32F*handleX,scaleK0-scaleR*0.8F);
        path.cubicTo(scaleJ0-0.25F*handleX, scaleK0-0.6F*scaleR, scaleJ0-0.2F*handleX, scaleK0-0.4F*scaleR, scaleJ0,scaleK0-0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        scaleJ0 = bounds.left+1.29F*borderWidthScaled;
        scaleK0 = bounds.top+0.90F*borderWidthScaled;
        handleX  = 0.550F*borderWidthScaled;
        scaleR = 0.210F*borderWidthScaled;
        path.reset();
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0-0.50F*handleX, scaleK0-0.3F*scaleR, scaleJ0-0.45F*handleX, scaleK0-scaleR*0.7F, scaleJ0-0.75F*handleX,scaleK0-scaleR*1.08F);
        path.cubicTo(scaleJ0-0.99F*handleX, scaleK0-scaleR*1.2F, scaleJ0-0.95F*handleX, scaleK0-1.5F*scaleR, scaleJ0-1.15F*handleX,scaleK0-scaleR*1.95F);
        path.cubicTo(scaleJ0-0.68F*handleX, scaleK0-scaleR*0.9F, scaleJ0-0.6F*handleX, scaleK0-scaleR*1.4F, scaleJ0-0.32F*handleX,scaleK0-scaleR*0.8F);
        path.cubicTo(scaleJ0-0.25F*handleX, scaleK0-0.6F*scaleR, scaleJ0-0.2F*handleX, scaleK0-0.4F*scaleR, scaleJ0,scaleK0-0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        scaleJ0 = bounds.left+1.259F*borderWidthScaled;
        scaleK0 = bounds.top+0.95F*borderWidthScaled;
        handleX  = 0.520F*borderWidthScaled;
        scaleR = 0.200F*borderWidthScaled;
        path.reset();
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0-0.50F*handleX, scaleK0-0.3F*scaleR, scaleJ0-0.45F*handleX, scaleK0-scaleR*0.7F, scaleJ0-0.75F*handleX,scaleK0-scaleR*1.08F);
        path.cubicTo(scaleJ0-0.99F*handleX, scaleK0-scaleR*1.2F, scaleJ0-0.95F*handleX, scaleK0-1.5F*scaleR, scaleJ0-1.15F*handleX,scaleK0-scaleR*1.95F);
        path.cubicTo(scaleJ0-0.68F*handleX, scaleK0-scaleR*0.9F, scaleJ0-0.6F*handleX, scaleK0-scaleR*1.4F, scaleJ0-0.32F*handleX,scaleK0-scaleR*0.8F);
        path.cubicTo(scaleJ0-0.25F*handleX, scaleK0-0.6F*scaleR, scaleJ0-0.2F*handleX, scaleK0-0.4F*scaleR, scaleJ0,scaleK0-0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        // Clears the pink gradient so the next shapes use this flat color.
        fillPaint.reset();
        fillPaint.setColor(Color.parseColor("#ba1f91"));
        // Anchors step left (1.22 down to 1.03) and down (0.985 to 1.05), forming a row of smaller
        // shapes along the lower edge of the right group.
        scaleJ0 = bounds.left+1.220F*borderWidthScaled;
        scaleK0 = bounds.top+0.985F*borderWidthScaled;
        handleX  = 0.45F*borderWidthScaled;
        scaleR = 0.150F*borderWidthScaled;
        path.reset();
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0-0.50F*handleX, scaleK0-0.3F*scaleR, scaleJ0-0.45F*handleX, scaleK0-scaleR*0.7F, scaleJ0-0.75F*handleX,scaleK0-scaleR*1.08F);
        path.cubicTo(scaleJ0-0.99F*handleX, scaleK0-scaleR*1.2F, scaleJ0-0.95F*handleX, scaleK0-1.5F*scaleR, scaleJ0-1.15F*handleX,scaleK0-scaleR*1.95F);
        path.cubicTo(scaleJ0-0.68F*handleX, scaleK0-scaleR*0.9F, scaleJ0-0.6F*handleX, scaleK0-scaleR*1.4F, scaleJ0-0.32F*handleX,scaleK0-scaleR*0.8F);
        path.cubicTo(scaleJ0-0.25F*handleX, scaleK0-0.6F*scaleR, scaleJ0-0.2F*handleX, scaleK0-0.4F*scaleR, scaleJ0,scaleK0-0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        scaleJ0 = bounds.left+1.180F*borderWidthScaled;
        scaleK0 = bounds.top+1.010F*borderWidthScaled;
        handleX  = 0.45F*borderWidthScaled;
        scaleR = 0.140F*borderWidthScaled;
        path.reset();
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0-0.50F*handleX, scaleK0-0.3F*scaleR, scaleJ0-0.45F*handleX, scaleK0-scaleR*0.7F, scaleJ0-0.75F*handleX,scaleK0-scaleR*1.08F);
        path.cubicTo(scaleJ0-0.99F*handleX, scaleK0-scaleR*1.2F, scaleJ0-0.95F*handleX, scaleK0-1.5F*scaleR, scaleJ0-1.15F*handleX,scaleK0-scaleR*1.95F);
        path.cubicTo(scaleJ0-0.68F*handleX, scaleK0-scaleR*0.9F, scaleJ0-0.6F*handleX, scaleK0-scaleR*1.4F, scaleJ0-0.32F*handleX,scaleK0-scaleR*0.8F);
        path.cubicTo(scaleJ0-0.25F*handleX, scaleK0-0.6F*scaleR, scaleJ0-0.2F*handleX, scaleK0-0.4F*scaleR, scaleJ0,scaleK0-0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        scaleJ0 = bounds.left+1.135F*borderWidthScaled;
        scaleK0 = bounds.top+1.040F*borderWidthScaled;
        handleX  = 0.35F*borderWidthScaled;
        scaleR = 0.150F*borderWidthScaled;
        path.reset();
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0-0.50F*handleX, scaleK0-0.3F*scaleR, scaleJ0-0.45F*handleX, scaleK0-scaleR*0.7F, scaleJ0-0.75F*handleX,scaleK0-scaleR*1.08F);
        path.cubicTo(scaleJ0-0.99F*handleX, scaleK0-scaleR*1.2F, scaleJ0-0.95F*handleX, scaleK0-1.5F*scaleR, scaleJ0-1.15F*handleX,scaleK0-scaleR*1.95F);
        path.cubicTo(scaleJ0-0.68F*handleX, scaleK0-scaleR*0.9F, scaleJ0-0.6F*handleX, scaleK0-scaleR*1.4F, scaleJ0-0.32F*handleX,scaleK0-scaleR*0.8F);
        path.cubicTo(scaleJ0-0.25F*handleX, scaleK0-0.6F*scaleR, scaleJ0-0.2F*handleX, scaleK0-0.4F*scaleR, scaleJ0,scaleK0-0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        scaleJ0 = bounds.left+1.090F*borderWidthScaled;
        scaleK0 = bounds.top+1.050F*borderWidthScaled;
        handleX  = 0.35F*borderWidthScaled;
        scaleR = 0.100F*borderWidthScaled;
        path.reset();
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0-0.50F*handleX, scaleK0-0.3F*scaleR, scaleJ0-0.45F*handleX, scaleK0-scaleR*0.7F, scaleJ0-0.75F*handleX,scaleK0-scaleR*1.08F);
        path.cubicTo(scaleJ0-0.99F*handleX, scaleK0-scaleR*1.2F, scaleJ0-0.95F*handleX, scaleK0-1.5F*scaleR, scaleJ0-1.15F*handleX,scaleK0-scaleR*1.95F);
        path.cubicTo(scaleJ0-0.68F*handleX, scaleK0-scaleR*0.9F, scaleJ0-0.6F*handleX, scaleK0-scaleR*1.4F, scaleJ0-0.32F*handleX,scaleK0-scaleR*0.8F);
        path.cubicTo(scaleJ0-0.25F*handleX, scaleK0-0.6F*scaleR, scaleJ0-0.2F*handleX, scaleK0-0.4F*scaleR, scaleJ0,scaleK0-0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);

        scaleJ0 = bounds.left+1.030F*borderWidthScaled;
        scaleK0 = bounds.top+1.050F*borderWidthScaled;
        handleX  = 0.35F*borderWidthScaled;
        scaleR = 0.120F*borderWidthScaled;
        path.reset();
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0-0.50F*handleX, scaleK0-0.3F*scaleR, scaleJ0-0.45F*handleX, scaleK0-scaleR*0.7F, scaleJ0-0.75F*handleX,scaleK0-scaleR*1.08F);
        path.cubicTo(scaleJ0-0.99F*handleX, scaleK0-scaleR*1.2F, scaleJ0-0.95F*handleX, scaleK0-1.5F*scaleR, scaleJ0-1.15F*handleX,scaleK0-scaleR*1.95F);
        path.cubicTo(scaleJ0-0.68F*handleX, scaleK0-scaleR*0.9F, scaleJ0-0.6F*handleX, scaleK0-scaleR*1.4F, scaleJ0-0.32F*handleX,scaleK0-scaleR*0.8F);
        path.cubicTo(scaleJ0-0.25F*handleX, scaleK0-0.6F*scaleR, scaleJ0-0.2F*handleX, scaleK0-0.4F*scaleR, scaleJ0,scaleK0-0.4F*scaleR);
        // Ends with the helper instead of an inline close, as at the first right-side shape; the
        // two bottom shapes below then draw with the paint as it leaves it.
        ArcPathHelper.closeDrawAndRecolor(path, canvas, path, fillPaint, "#7e14a1");



        // Two small shapes near 0.77 of the width, 0.1 of the width apart vertically, placed low
        // across the outline's lower part.
        scaleJ0 = bounds.left+0.77F*borderWidthScaled;
        scaleK0 = bounds.top+1.15F*borderWidthScaled;
        handleX  = 0.180F*borderWidthScaled;
        scaleR = 0.090F*borderWidthScaled;
        path.reset();
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0-0.50F*handleX, scaleK0-0.3F*scaleR, scaleJ0-0.45F*handleX, scaleK0-scaleR*0.7F, scaleJ0-0.75F*handleX,scaleK0-scaleR*1.08F);
        path.cubicTo(scaleJ0-0.99F*handleX, scaleK0-scaleR*1.2F, scaleJ0-0.95F*handleX, scaleK0-1.5F*scaleR, scaleJ0-1.15F*handleX,scaleK0-scaleR*1.95F);
        path.cubicTo(scaleJ0-0.68F*handleX, scaleK0-scaleR*0.9F, scaleJ0-0.6F*handleX, scaleK0-scaleR*1.4F, scaleJ0-0.32F*handleX,scaleK0-scaleR*0.8F);
        path.cubicTo(scaleJ0-0.25F*handleX, scaleK0-0.6F*scaleR, scaleJ0-0.2F*handleX, scaleK0-0.4F*scaleR, scaleJ0,scaleK0-0.4F*scaleR);
        ArcPathHelper.closeDrawAndRecolor(path, canvas, path, fillPaint, ("#ba1f91"));

        scaleJ0 = bounds.left+0.77F*borderWidthScaled;
        scaleK0 = bounds.top+1.25F*borderWidthScaled;
        handleX  = 0.180F*borderWidthScaled;
        scaleR = 0.090F*borderWidthScaled;
        path.reset();
        path.moveTo(scaleJ0,scaleK0);
        path.cubicTo(scaleJ0-0.50F*handleX, scaleK0-0.3F*scaleR, scaleJ0-0.45F*handleX, scaleK0-scaleR*0.7F, scaleJ0-0.75F*handleX,scaleK0-scaleR*1.08F);
        path.cubicTo(scaleJ0-0.99F*handleX, scaleK0-scaleR*1.2F, scaleJ0-0.95F*handleX, scaleK0-1.5F*scaleR, scaleJ0-1.15F*handleX,scaleK0-scaleR*1.95F);
        path.cubicTo(scaleJ0-0.68F*handleX, scaleK0-scaleR*0.9F, scaleJ0-0.6F*handleX, scaleK0-scaleR*1.4F, scaleJ0-0.32F*handleX,scaleK0-scaleR*0.8F);
        path.cubicTo(scaleJ0-0.25F*handleX, scaleK0-0.6F*scaleR, scaleJ0-0.2F*handleX, scaleK0-0.4F*scaleR, scaleJ0,scaleK0-0.4F*scaleR);
        path.close();
        canvas.drawPath(path, fillPaint);


        // White stroke at 0.04 of the width (4.8 for width 120) traced over the gradient shape
        // from the start; borderBounds has not changed since then, so the outline lines up
        // exactly.
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStrokeWidth(borderWidthScaled * 0.04F);
        fillPaint.setStyle(Paint.Style.STROKE);
        drawOutline3(canvas);


    }

    /**
     * Redraws the main outline in the colorHex color, then strokes a second, tighter outline
     * inside it with the gradient; relies on borderBounds and borderWidthScaled already set by an
     * earlier layer.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {

        // Gradient endpoints sit around the center of borderBounds, slightly up-left to
        // down-right; the last two arguments are passed as 0 and 1.
        createStartGradient(borderBounds.centerX()-borderWidthScaled * 0.02F,borderBounds.centerY()-borderWidthScaled *0.15F,borderBounds.centerX()+borderWidthScaled *0.1F,borderBounds.centerY()+borderWidthScaled *0.2F,0,1);

        // colorHex is read from the inherited field; parseColor throws if it is not valid hex.
        fillPaint.setColor(Color.parseColor("#" +colorHex));
        // The style is not set in this method before this call, so the outline is filled or
        // stroked as the previous call left fillPaint.
        drawOutline3(canvas);

        fillPaint.setShader(gradient);
        fillPaint.setStyle(Paint.Style.STROKE);
        // Stroke width 0.04 of the width, the same as the white outline in drawContent.
        fillPaint.setStrokeWidth(borderWidthScaled * 0.04F);

        path.reset();
        // Inner outline: each constant is pulled in from drawOutline3's (0.1 vs 0.08, 0.035 vs
        // 0.015, 0.54 vs 0.56), so this stroke sits inside the first shape.
        PaintHelper.moveToScaled(borderWidthScaled, 0.035F, borderBounds.top, path, borderBounds.left + 0.1F * borderWidthScaled);

        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.035F, borderBounds.top, path, borderBounds.left + 0.54F * borderWidthScaled);
        handleX = 0.352F * borderWidthScaled;
        // Smaller arc: handleX is 0.352 of the width. With width 100 the oval spans top + 3.6 to
        // top + 72.5, against 1.6 to 74.5 for the outer shape.
        path.arcTo(new RectF(ArcGeometry.arcLeft(borderWidthScaled, 0.557F, borderBounds.left, handleX), 0.725F * borderWidthScaled + borderBounds.top - 2F * handleX + 0.015F * borderWidthScaled, ArcPathHelper.arcRight(borderWidthScaled, 0.557F, borderBounds.left, handleX), borderBounds.top + 0.725F * borderWidthScaled), 270F, 180F);
        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.725F, borderBounds.top, path, borderBounds.left + 0.35F * borderWidthScaled);
        // Stem at 0.35 of the width, running down to the 0.96 level instead of 0.98.
        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.96F, borderBounds.top, path, borderBounds.left + 0.35F * borderWidthScaled);
        PaintHelper.lineToScaledClose(borderWidthScaled, 0.96F, borderBounds.top, path, borderBounds.left + 0.1F * borderWidthScaled);
        PaintHelper.drawPath(canvas, path, fillPaint, true);




    }

    /**
     * Draws a gray rounded frame with a black stroke filling the view, then the badge shape inset
     * by 0.20 with the light blue gradient built here.
     */
    @Override
    public final void drawBackground2(Canvas canvas) {
        float insetRatio = 0.49F;
        // A stroke is centered on its path, so insetting by about half the stroke width keeps the
        // outer stroke edge near bounds; e.g. strokeWidth 4 gives an inset of 1.96.
        float inset = strokeWidth * insetRatio;
        borderBounds.set(
                bounds.left + inset,
                bounds.top + inset,
                bounds.right - inset,
                bounds.bottom - inset
        );
        // Start and end points use raw width and height, not offset by bounds.left or bounds.top;
        // this is the gradient drawInsetLayer picks up below, so it must be created before that
        // call.
        gradient = new LinearGradient(bounds.width() * 0.1f, 0, bounds.width() / 2, bounds.height() * 0.6f, new int[]{Color.parseColor("#b9c4f0"), Color.parseColor("#3359f2")}, new float[]{0f, 1f}, Shader.TileMode.CLAMP);
        PaintHelper.preparePaint(fillPaint, true, "#a7a9b0");
        float cornerRadius = PaintHelper.setStyleAndRadius(fillPaint, Paint.Style.FILL, bounds, 0.22f);
        // drawRoundRect takes separate x and y radii: x comes from the helper, y is 0.22 of the
        // width.
        canvas.drawRoundRect(borderBounds, cornerRadius, bounds.width() * 0.22f, fillPaint);
        fillPaint.setColor(Color.parseColor("#000000"));
        fillPaint.setStyle(Paint.Style.STROKE);
        // Stroke pass over the same rectangle; DrawHelper.applyStrokeWidth receives strokeWidth
        // and the paint and returns the x radius.
        canvas.drawRoundRect(borderBounds, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, fillPaint, bounds), bounds.width() * 0.22f, fillPaint);
        // The "b9c4f0" fill color is set but the gradient from above colors the fill; the outline
        // is black.
        drawInsetLayer(0.20F, canvas, "b9c4f0", "000000");
    }

    /**
     * Draws the inherited colored badge, then the badge shape at 0.20 inset with a stroke 0.02 of
     * the width (4 for width 200).
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "fff6ed");
        // Assigned before drawInsetLayer because its stroke pass reads this field; the value also
        // stays for later calls that do not set it.
        strokeWidth = bounds.width() * 0.020F;
        drawInsetLayer(0.20F, canvas, "76cfe3", "741a45");
    }

    /**
     * The parameter named fillColorHex is passed on as the stroke color of the layer; the fill
     * color is fixed.
     */
    @Override
    public final void drawLabel(Canvas canvas, String fillColorHex) {
        strokeWidth = bounds.width() * 0.020F;
        // Inset 0.12: width 200 gives 24 per side and a 152-wide shape.
        drawInsetLayer(0.120F, canvas, "b2d0f4", fillColorHex);
    }

    /**
     * Does not set strokeWidth, so the stroke uses whatever value an earlier call left.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillHex, String strokeHex) {
        drawInsetLayer(0.18F, canvas, fillHex, strokeHex);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillHex, String strokeHex) {
        // Paints the inherited color fill first so the inset layer draws on top of it.
        drawColorFill(canvas, "fe747d");
        drawInsetLayer(0.18F, canvas, fillHex, strokeHex);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillHex, String strokeHex) {
        // The grid frame is drawn first with a fixed blue and the same stroke color, then the
        // shape at 0.145 inset with a 0.015-width stroke on top.
        drawGridFrame(canvas, "3390bd", strokeHex);
        strokeWidth = bounds.width() * 0.015F;
        drawInsetLayer(0.145F, canvas, fillHex, strokeHex);
    }

    /**
     * Draws a stroked figure around a circle offset from the center of borderBounds, in colorHex
     * and then secondaryColor; borderBounds and borderWidthScaled must already be set by an
     * earlier layer.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        PaintUtils.applyColor(PaintHelper.prepareStroke(fillPaint, Paint.Cap.ROUND, "#"), colorHex, fillPaint);


        centerX2 = borderBounds.centerX() + 0.05F * borderWidthScaled;
        centerY2 = borderBounds.centerY() - 0.129F * borderWidthScaled;
        // Radius 0.367 of the width. Example width 100: the center sits 5 right of and 12.9 above
        // the center of borderBounds, and the circle's square is 73.4 wide.
        handleX = 0.367F * borderWidthScaled;


        contentBounds.set(
                centerX2 - handleX,
                centerY2 - handleX,
                centerX2 + handleX,
                centerY2 + handleX
        );
        path.reset();
        // Android measures angles clockwise from 3 o'clock, so starting at 93.5 and sweeping -187
        // runs counterclockwise through the right side to 266.5: the right half of the circle plus
        // 3.5 degrees past each end.
        path.addArc(contentBounds, 93.5F, -187F);
        // From the arc's end near the top, a line runs left to x = center - 1.278 * radius (46.9
        // left of center for radius 36.7) at the circle's top height.
        path.lineTo(centerX2 - 1.278F * handleX, centerY2 - handleX);
        DrawHelper.lineToScaledY(handleX, 0.47F, centerY2, path, centerX2 - 1.278F * handleX);
        // The first stroke is drawn in the prepared color, and secondaryColor is applied for the
        // second path; the path is cleared through the helper before moveTo below.
        PaintHelper.applyColorAndReset(PaintHelper.drawAndPrefix(canvas, path, fillPaint, "#"), secondaryColor, fillPaint, path);

        // Second figure: a line down the same left x, across to center - 0.57 * radius, down to
        // the circle's bottom height, then a short run right to center - 0.31 * radius.
        DrawHelper.moveToScaledOffset(handleX, 0.22F, centerY2, path, centerX2 - 1.278F * handleX);
        DrawHelper.lineToScaledOffset(handleX, 1.7F, centerY2, path, centerX2 - 1.278F * handleX);
        DrawHelper.lineToScaledOffset(handleX, 1.7F, centerY2, path, centerX2 - 0.57F * handleX);
        path.lineTo(centerX2 - 0.57F * handleX, centerY2 + handleX);
        path.lineTo(centerX2 - 0.31F * handleX, centerY2 + handleX);
        PaintHelper.drawPath(canvas, path, fillPaint, true);

    }

    /**
     * Strokes or fills the main outline using whatever borderBounds, width and paint the previous
     * layer left; nothing is reset here.
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        drawOutline3(canvas);

    }

    /**
     * The parent draws first, then drawIcon, so this icon paints over anything the parent's onDraw
     * produced.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The canvas argument is not used; the call only passes 5 and 45 to setGradientSpec.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(5, 45);
    }
}
