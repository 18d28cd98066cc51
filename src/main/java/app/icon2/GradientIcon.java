/*
 * Draws an icon made of overlapping circles and arcs, in several variants supplied as overrides of
 * GradientIconView hooks. Several variants first inset borderBounds from bounds and record its
 * width in borderWidthScaled. Every circle and arc is then placed at fixed fractions of that
 * width, so the drawing scales with the view. drawGradientIcon fills a small circle, a joined base
 * shape and three gradient circles, then strokes their outer edges. All methods share inherited
 * mutable state (fillPaint, path, borderBounds, borderWidthScaled, pointX, pointY, handleX,
 * centerX, centerY, strokeWidth), so each call overwrites what the previous one left.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class GradientIcon extends GradientIconView {

    public GradientIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    // Closed outline built from four overlapping arcs around (centerX, centerY)
    public final void drawArcs(Canvas canvas) {
        // drawArcs reads centerX, centerY and handleX, so callers must set them first. It also
        // relies on borderBounds from an earlier inset step.
        path.reset();
        arcStart = ViewUtils2.minusWidthPart(borderBounds, 35f, 100f, centerX);
        arcCenterY = ViewUtils2.plusHeightPart(borderBounds, 14f, 100f, centerY);
        // Radii are fractions of handleX. Callers pass handleX = 0.5 × borderWidthScaled, so with
        // a width of 200 the four radii are 31, 44, 35 and 31.
        arcRadius = handleX * 0.31f;
        // arcTo with forceMoveTo false starts a contour on the empty path. Each later arc is
        // joined to the previous end point by a straight segment, which gives one continuous
        // outline.
        path.arcTo(arcStart - arcRadius, arcCenterY - arcRadius, arcStart + arcRadius, arcCenterY + arcRadius, 99f, 162f, false);
        arcStart = ViewUtils2.minusWidthPart(borderBounds, 16f, 100f, centerX);
        arcCenterY = PathPaintHelper.minusHeightPart(borderBounds, 8f, 100f, centerY);
        arcRadius = handleX * 0.44f;
        path.arcTo(arcStart - arcRadius, arcCenterY - arcRadius, arcStart + arcRadius, arcCenterY + arcRadius, 170f, 168f, false);
        arcStart = ViewUtils2.plusWidthPart(borderBounds, 16f, 100f, centerX);
        arcCenterY = PathPaintHelper.minusHeightPart(borderBounds, 2f, 100f, centerY);
        arcRadius = handleX * 0.35f;
        path.arcTo(arcStart - arcRadius, arcCenterY - arcRadius, arcStart + arcRadius, arcCenterY + arcRadius, 230f, 130f, false);
        arcStart = ViewUtils2.plusWidthPart(borderBounds, 35f, 100f, centerX);
        arcCenterY = ViewUtils2.plusHeightPart(borderBounds, 14f, 100f, centerY);
        arcRadius = handleX * 0.31f;
        path.arcTo(arcStart - arcRadius, arcCenterY - arcRadius, arcStart + arcRadius, arcCenterY + arcRadius, 270f, 180f, false);
        path.close();
        // The path is drawn with fillPaint as the caller left it. The same outline is filled when
        // a shader is set and outlined when the style is STROKE.
        canvas.drawPath(path, fillPaint);
    }

    /**
     * All colors are hex strings without "#", because the method prepends it. insetFraction
     * shrinks bounds on every side by that fraction of its width.
     */
    public final void drawGradientIcon(float insetFraction, Canvas canvas, String strokeColor, String topColor, String bodyColor, String gradientStart, String leftGradientEnd, String middleGradientStart, String middleGradientEnd, String rightGradientEnd) {
        // Example: bounds width 100 with insetFraction 0.13 gives an inset of 13, so borderBounds
        // and borderWidthScaled are 74 wide.
        float inset = bounds.width()*insetFraction;
        borderBounds.left = bounds.left + inset;
        borderBounds.top = bounds.top + inset;
        borderBounds.right = bounds.right - inset;
        borderBounds.bottom = bounds.bottom - inset;
        borderWidthScaled = borderBounds.width();
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        // The helper's return value serves as the horizontal base for this circle. The stroke pass
        // later uses borderBounds.centerX() with the same offsets (-0.225, -0.053, radius 0.145)
        // to outline it.
        pointX = PathPaintHelper.setStyleColor(fillPaint, Paint.Style.FILL, "#", topColor, borderBounds) - borderWidthScaled * 0.225f;
        pointY = borderBounds.centerY() - borderWidthScaled * 0.053f;
        handleX = borderWidthScaled * 0.145f;
        canvas.drawCircle(pointX, pointY, handleX, fillPaint);
        pointX = ArcGeometry.colorCenterX("#", bodyColor, fillPaint, borderBounds) - borderWidthScaled * 0.292f;
        pointY = borderBounds.centerY() + borderWidthScaled * 0.113f;
        handleX = borderWidthScaled * 0.2f;
        path.reset();
        path.moveTo(pointX, pointY);
        // traceFillEdge extends the path started at the left circle's center and returns the base
        // for the right circle. The two lineTo calls then close the shape at that circle's bottom
        // and center.
        pointX = DrawHelper.traceFillEdge(pointY, handleX, path, pointX, borderBounds) + borderWidthScaled * 0.305f;
        pointY = borderBounds.centerY() + borderWidthScaled * 0.123f;
        handleX = borderWidthScaled * 0.19f;
        path.lineTo(pointX, pointY + handleX);
        path.lineTo(pointX, pointY);
        // After the base shape is drawn, the returned value is the base for the left circle, which
        // has the same center and radius as the moveTo point above.
        pointX = PathPaintHelper.drawFilledPath(path, canvas, path, fillPaint, borderBounds) - borderWidthScaled * 0.292f;
        pointY = borderBounds.centerY() + borderWidthScaled * 0.113f;
        handleX = borderWidthScaled * 0.2f;
        // Horizontal gradient across the left circle's diameter with stops 0 and 0.5. CLAMP keeps
        // the right half in the end color.
        fillPaint.setShader(gradient = new LinearGradient(pointX - handleX, pointY, pointX + handleX, pointY,
                new int[] { ViewUtils2.parseColorWithAlpha("#", gradientStart), ViewUtils2.parseColorWithAlpha("#", leftGradientEnd)}, new float[]{0f, 0.5f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(pointX, pointY, handleX, fillPaint);
        pointX = borderBounds.centerX() + borderWidthScaled * 0.073f;
        pointY = borderBounds.centerY() - borderWidthScaled * 0.045f;
        handleX = borderWidthScaled * 0.27f;
        // The gradient runs diagonally from the middle circle's top-right corner to its
        // bottom-left, over the full span.
        fillPaint.setShader(gradient = new LinearGradient(pointX + handleX, pointY - handleX, pointX - handleX, pointY + handleX,
                new int[] { ViewUtils2.parseColorWithAlpha("#", middleGradientStart), ViewUtils2.parseColorWithAlpha("#", middleGradientEnd)}, new float[]{0f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(pointX, pointY, handleX, fillPaint);
        pointX = borderBounds.centerX() + borderWidthScaled * 0.305f;
        pointY = borderBounds.centerY() + borderWidthScaled * 0.123f;
        handleX = borderWidthScaled * 0.19f;
        // Like the left circle, but the end color is reached at 0.6 of the diameter. Each
        // setShader replaces the previous gradient on fillPaint.
        fillPaint.setShader(gradient = new LinearGradient(pointX - handleX, pointY, pointX + handleX, pointY,
        new int[] { ViewUtils2.parseColorWithAlpha("#", gradientStart), ViewUtils2.parseColorWithAlpha("#", rightGradientEnd)}, new float[]{0f, 0.6f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(pointX, pointY, handleX, fillPaint);
        // The reset clears the shader so the outline is drawn in the flat strokeColor.
        // Color.parseColor throws IllegalArgumentException for a malformed string.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(Color.parseColor("#" + strokeColor));
        fillPaint.setStrokeWidth(strokeWidth);
        pointX = borderBounds.centerX() - borderWidthScaled * 0.292f;
        pointY = borderBounds.centerY() + borderWidthScaled * 0.113f;
        handleX = borderWidthScaled * 0.2f;
        path.reset();
        // The stroke path starts fresh from the left circle and follows the same edge as the fill
        // pass. The returned base leads to the right circle.
        pointX = DrawHelper.traceStrokeEdge(pointY, handleX, path, pointX, borderBounds) + borderWidthScaled * 0.305f;
        pointY = borderBounds.centerY() + borderWidthScaled * 0.123f;
        handleX = borderWidthScaled * 0.19f;
        path.lineTo(pointX, pointY + handleX);
        pointX = PathPaintHelper.drawStrokedPath(canvas, path, fillPaint, borderBounds) + borderWidthScaled * 0.305f;
        pointY = borderBounds.centerY() + borderWidthScaled * 0.123f;
        handleX = borderWidthScaled * 0.19f;
        // Because the path is not empty, arcTo first draws a line from the bottom segment's end to
        // the arc start. It then sweeps 173° counterclockwise from the right circle's bottom.
        path.arcTo(pointX - handleX, pointY - handleX, pointX + handleX, pointY + handleX, 90f, -173f, false);
        canvas.drawPath(path, fillPaint);
        pointX = borderBounds.centerX() + borderWidthScaled * 0.073f;
        pointY = borderBounds.centerY() - borderWidthScaled * 0.045f;
        handleX = borderWidthScaled * 0.27f;
        path.reset();
        // On the freshly reset path, this arc starts its own contour, covering 150° of the middle
        // circle's upper edge.
        path.arcTo(pointX - handleX, pointY - handleX, pointX + handleX, pointY + handleX, 359f, -150f, false);
        canvas.drawPath(path, fillPaint);
        pointX = borderBounds.centerX() - borderWidthScaled * 0.225f;
        pointY = borderBounds.centerY() - borderWidthScaled * 0.053f;
        handleX = borderWidthScaled * 0.145f;
        path.reset();
        path.arcTo(pointX - handleX, pointY - handleX, pointX + handleX, pointY + handleX, 297f, -118f, false);
        // The small circle's arc is drawn, and the helper's return value gives the left circle's x
        // base for the final arc.
        pointX = PathPaintHelper.drawStrokedPath(canvas, path, fillPaint, borderBounds) - borderWidthScaled * 0.292f;
        pointY = borderBounds.centerY() + borderWidthScaled * 0.113f;
        handleX = borderWidthScaled * 0.2f;
        path.arcTo(pointX - handleX, pointY - handleX, pointX + handleX, pointY + handleX, 250f, -160f, false);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * The base drawing runs first, then drawIcon, so anything drawIcon paints sits on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    /**
     * The canvas is ignored; only the two parameters are passed to setParams.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setParams(4, 45);
    }

    /**
     * Same geometry as drawGradientIcon's fill pass, but with fixed colors and no outline, placed
     * on a white rounded square.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        PaintHelper.resetWithColor(fillPaint, true, "#ffffff");
        fillPaint.setStyle(Paint.Style.FILL);
        // The helper's return value becomes the inset for borderBounds. Corner radii are 22% of
        // the bounds width.
        float border = PaintHelper.drawRoundRectInset(canvas, bounds, bounds.width()*0.22f, bounds.width()*0.22f, fillPaint, 0.12f);
        borderBounds.left = bounds.left + border;
        borderBounds.top = bounds.top + border;
        borderBounds.right = bounds.right - border;
        borderBounds.bottom = bounds.bottom - border;
        borderWidthScaled = borderBounds.width();
        pointX = PathPaintHelper.applyColor("#00dbff", fillPaint, borderBounds) - borderWidthScaled * 0.225f;
        pointY = borderBounds.centerY() - 0.053f * borderWidthScaled;
        handleX = borderWidthScaled * 0.145f;
        canvas.drawCircle(pointX, pointY, handleX, fillPaint);
        pointX = PathPaintHelper.applyColor("#00c9ff", fillPaint, borderBounds) - borderWidthScaled * 0.292f;
        pointY = borderBounds.centerY() + borderWidthScaled * 0.113f;
        handleX = borderWidthScaled * 0.2f;
        path.reset();
        path.moveTo(pointX, pointY);
        pointX = DrawHelper.traceFillEdge(pointY, handleX, path, pointX, borderBounds) + borderWidthScaled * 0.305f;
        pointY = borderBounds.centerY() + borderWidthScaled * 0.123f;
        handleX = borderWidthScaled * 0.19f;
        path.lineTo(pointX, pointY + handleX);
        path.lineTo(pointX, pointY);
        pointX = PathPaintHelper.drawFilledPath(path, canvas, path, fillPaint, borderBounds) - borderWidthScaled * 0.292f;
        pointY = borderBounds.centerY() + 0.113f * borderWidthScaled;
        handleX = borderWidthScaled * 0.2f;
        // Eight-digit strings carry an alpha byte before RGB, so the gradient starts partly
        // transparent and ends opaque.
        fillPaint.setShader(gradient = new LinearGradient(pointX - handleX, pointY, pointX + handleX, pointY,
                new int[] {
                        Color.parseColor("#9900e1fd"),
                        Color.parseColor("#00c9ff")
                }, new float[]{0f, 0.5f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(pointX, pointY, handleX, fillPaint);
        pointX = borderBounds.centerX() + borderWidthScaled * 0.073f;
        pointY = borderBounds.centerY() - 0.045f * borderWidthScaled;
        handleX = borderWidthScaled * 0.27f;
        fillPaint.setShader(gradient = new LinearGradient(pointX + handleX, pointY - handleX, pointX - handleX, pointY + handleX,
                new int[] {
                        Color.parseColor("#E600bcfe"),
                        Color.parseColor("#00c9ff")
                }, new float[]{0f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(pointX, pointY, handleX, fillPaint);
        pointX = borderBounds.centerX() + borderWidthScaled * 0.305f;
        pointY = borderBounds.centerY() + 0.123f * borderWidthScaled;
        handleX = borderWidthScaled * 0.19f;
        fillPaint.setShader(gradient = new LinearGradient(pointX - handleX, pointY, pointX + handleX, pointY,
                new int[] {
                        Color.parseColor("#9900e1fd"),
                        Color.parseColor("#009cfd")
                }, new float[]{0f, 0.6f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(pointX, pointY, handleX, fillPaint);
    }

    /**
     * This method reads borderBounds and borderWidthScaled without setting them, so an earlier
     * inset step must have run.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Vertical gradient from 0.2 width above the center to 0.25 width below it, applied to
        // fillPaint through the gradient field.
        buildGradient(
                borderBounds.centerX(),
                borderBounds.centerY() - borderWidthScaled * 0.2f,
                borderBounds.centerX(),
                borderBounds.centerY() + borderWidthScaled * 0.25f,
                0f,
                1f
        );

        // These three values position and size drawArcs. With a width of 200, handleX is 100.
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = borderWidthScaled * 0.5f;
        fillPaint.setShader(gradient);
        drawArcs(canvas);

        // The second drawArcs traces the same outline as a stroke in colorHex over the filled
        // shape.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setColor(Color.parseColor("#" + colorHex));

        drawArcs(canvas);
        // The reset leaves a plain anti-aliased paint for the next drawing step.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // A stroke is centered on its edge, so insetting by just under half its width keeps it
        // inside bounds. For example, strokeWidth 10 gives an inset of 4.9.
        float inset = strokeWidth * 0.49f;
        borderBounds.left = bounds.left + inset;
        borderBounds.top = bounds.top + inset;
        borderBounds.right = bounds.right - inset;
        borderBounds.bottom = bounds.bottom - inset;
        canvas.drawRoundRect(borderBounds, PathPaintHelper.resetPaintScaled(fillPaint, true, "#f2f2f2", borderBounds, 0.22f),
                borderBounds.width()*0.22f, fillPaint);

        // Only color and style change, so the border keeps the scaled stroke width set by the
        // helper.
        fillPaint.setColor(Color.parseColor("#000000"));
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, fillPaint, borderBounds),
                borderBounds.width()*0.22f, fillPaint);

        // drawGradientIcon replaces the borderBounds set above with its own 0.13 inset.
        drawGradientIcon(0.13f, canvas, "000000",
                "00dbff",
                "00c9ff",
                "00e1fd",
                "00c9ff",
                "00bcfe",
                "00c1ff",
                "009cfd");

    }

    /**
     * Single-color variant on a badge, with a larger inset so the icon sits smaller inside it.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "fff6ed");
        drawGradientIcon(0.215f, canvas, "741a45",
                "5fc1be",
                "5fc1be",
                "5fc1be",
                "5fc1be",
                "5fc1be",
                "5fc1be",
                "5fc1be");
    }

    /**
     * The given color becomes the stroke; every fill uses one fixed color, so no gradient is
     * visible.
     */
    @Override
    public final void drawLabel(Canvas canvas, String color) {
        drawGradientIcon(0.13f, canvas, color,
                "568de9", "568de9", "568de9", "568de9",
                "568de9", "568de9", "568de9");
    }

    /**
     * color1 fills every part and accentColor outlines them.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String color1, String accentColor) {
        drawGradientIcon(0.185f, canvas, accentColor,
                color1, color1, color1, color1,
                color1, color1, color1);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String color1, String accentColor) {
        drawColorFill(canvas, "68b5ef");
        // strokeWidth is not restored here, so a second call without an outside reset shrinks it
        // again: 10 becomes 7, then 4.9.
        strokeWidth *= 0.7f;
        drawGradientIcon(0.18f, canvas, accentColor,
                color1, color1, color1, color1,
                color1, color1, color1);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String color1, String accentColor) {
        drawGridFrame(canvas, "3390bd", accentColor);

        // As in drawAccentFrame, the shared strokeWidth stays scaled after this call.
        strokeWidth *= 0.6f;
        drawGradientIcon(0.1575f, canvas, accentColor,
                color1, color1, color1, color1,
                color1, color1, color1);
    }

    /**
     * Builds a partial outline from arcs of four circles. The first segment uses secondaryColor
     * and the rest use colorHex. borderBounds and borderWidthScaled must already be set.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        PaintUtils.appendColor(new StringBuilder("#"), secondaryColor, fillPaint);

        float radius = 0.16f*borderWidthScaled;
        centerX = borderBounds.centerX() + 0.34f*borderWidthScaled;
        centerY = borderBounds.centerY() + 0.14f*borderWidthScaled;
        handleX = radius;
        contentBounds.set(centerX-radius, centerY-radius, centerX+radius, centerY+radius);
        path.reset();
        // The start point is 1.85 radii left of the right circle's bottom, so arcTo adds a
        // straight base line before sweeping 180° counterclockwise to the circle's top.
        path.moveTo(centerX - 1.85f*radius, centerY + radius);
        path.arcTo(contentBounds, 90f, -180f);

        radius = 0.19f*borderWidthScaled;
        centerX = borderBounds.centerX() + 0.15f*borderWidthScaled;
        centerY = borderBounds.centerY() - 0.008f*borderWidthScaled;
        handleX = radius;
        contentBounds.set(centerX-radius, centerY-radius, centerX+radius, centerY+radius);
        path.arcTo(contentBounds, 3.5f, -45f);

        // The first segment is drawn, then the helpers switch fillPaint to colorHex and reset the
        // path.
        PaintHelper.applyColorResetPath(PaintHelper.drawPathWithPrefix(canvas, path, fillPaint, "#"), colorHex, fillPaint, path);
        // contentBounds still holds the middle circle, so addArc starts a new contour on it
        // without a joining line.
        path.addArc(contentBounds, -52f, -68f);

        radius = 0.242f*borderWidthScaled;
        centerX = borderBounds.centerX() - 0.16f*borderWidthScaled;
        centerY = borderBounds.centerY() - 0.06f*borderWidthScaled;
        handleX = radius;
        contentBounds.set(centerX-radius, centerY-radius, centerX+radius, centerY+radius);
        path.arcTo(contentBounds, 337.75f, -170.15f);

        radius = 0.16f*borderWidthScaled;
        centerX = borderBounds.centerX() - 0.34f*borderWidthScaled;
        centerY = borderBounds.centerY() + 0.14f*borderWidthScaled;
        handleX = radius;
        contentBounds.set(centerX-radius, centerY-radius, centerX+radius, centerY+radius);
        path.arcTo(contentBounds, 257f, -160f);
        // The closing line runs 2.1 radii right along the left circle's bottom, mirroring the base
        // line at the start.
        path.lineTo(centerX + 2.1f*radius, centerY + radius);
        canvas.drawPath(path, fillPaint);

    }

    /**
     * Redraws the arc outline with whatever style, color or shader fillPaint currently has.
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = borderWidthScaled * 0.5f;
        drawArcs(canvas);
    }

}
