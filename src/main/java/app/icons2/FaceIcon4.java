/*
 * Draws a figure made of a round head and an upper-body outline, in several colourings, onto a
 * rounded-rectangle icon. Each public draw method first sets the shared geometry fields:
 * borderWidthScaled as the scale, shapeCenterX and shapeCenterY as the anchor. It then calls
 * drawBodyPath and drawFace, which both rebuild the shared path and paint it with whatever state
 * fillPaint is in. drawColored is the common fill-then-outline routine. The variant methods differ
 * only in inset factor, stroke width, colours and any backdrop helper they call first.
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
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.badge.DrawHelper;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class FaceIcon4 extends GradientIconView {

    public FaceIcon4(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Builds two contours in one path: a circle for the head and a closed shoulder shape beneath
     * it. Both are painted in a single drawPath call with the caller's fillPaint state.
     */
    public final void drawFace(Canvas canvas) {
        // Overwrites any horizontal anchor set by the caller, deriving it from borderBounds
        // instead. As a result, drawContent's larger leftward shift moves only the body, not this
        // face.
        shapeCenterX = borderBounds.centerX() - borderWidthScaled * 0.005f;
        path.reset();

        // With a scale of 100, the head is a clockwise circle of radius 25 whose centre sits 36.5
        // above shapeCenterY.
        path.addCircle(shapeCenterX, shapeCenterY - borderWidthScaled * 0.365f, borderWidthScaled * 0.25f, Path.Direction.CW);

        PaintHelper.moveToOffset(borderWidthScaled, 0.065f, shapeCenterY, path, shapeCenterX - borderWidthScaled * 0.16f);
        // The oval spans 0.68 to 1.0 scale below the centre. Starting at 180° and sweeping -180°
        // in Android's clockwise-from-x-axis angle system passes through 90°, the bottom, so this
        // traces the lower half from left to right. Because forceMoveTo is false, a straight line
        // joins it to the current point.
        path.arcTo(shapeCenterX - borderWidthScaled * 0.16f, shapeCenterY + borderWidthScaled * 0.68f, shapeCenterX + borderWidthScaled * 0.182f, shapeCenterY + borderWidthScaled, 180, -180, false);
        DrawHelper.lineToOffset(borderWidthScaled, 0.01f, shapeCenterY, path, shapeCenterX + borderWidthScaled * 0.182f);
        // The curve returns to x = cx - 0.16 scale, level with the helper's start offset, and
        // close() seals the contour.
        path.quadTo(shapeCenterX + borderWidthScaled * 0.05f, shapeCenterY + borderWidthScaled * 0.08f, shapeCenterX - borderWidthScaled * 0.16f, shapeCenterY + borderWidthScaled * 0.065f);
        path.close();

        canvas.drawPath(path, fillPaint);
    }

    // Insets the shape into the bounds, fills it, then outlines it with the current stroke width.
    public final void drawColored(float insetFactor, Canvas canvas, String fillColor, String strokeColor) {
        RectF outer = bounds;
        // Example: bounds width 100 and factor 0.32 give an inset of 32 on every side, so
        // borderBounds becomes 36 wide.
        float inset = outer.width() * insetFactor;
        RectF inner = borderBounds;
        inner.left = outer.left + inset;
        inner.top = outer.top + inset;
        inner.right = outer.right - inset;
        inner.bottom = outer.bottom - inset;
        // This width becomes the scale for both shape builders. The helpers read these fields, so
        // they must be set before any drawing.
        borderWidthScaled = inner.width();
        shapeCenterX = inner.centerX();
        shapeCenterY = inner.centerY();
        PaintHelper.setStyleAndPrefixedColor(Paint.Style.FILL, fillPaint, "#", fillColor);
        drawBodyPath(canvas);
        drawFace(canvas);
        // The outline pass runs after the fill so the stroke sits on top. fillPaint is left in
        // STROKE style with the stroke colour when the method returns.
        fillPaint.setColor(Color.parseColor("#" + strokeColor));
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        drawBodyPath(canvas);
        drawFace(canvas);
    }

    /**
     * Traces the body outline as one closed contour of six quadratic curves around the anchor. The
     * control points reach about 1.03 scale above shapeCenterY.
     */
    public final void drawBodyPath(Canvas canvas) {
        // The path field is shared with drawFace. Without this reset, the head contours from an
        // earlier call would be painted again here.
        path.reset();
        DrawHelper.moveToOffset(borderWidthScaled, 0.76f, shapeCenterY, path, shapeCenterX + borderWidthScaled * 0.59f);
        path.quadTo(shapeCenterX + borderWidthScaled * 0.34f, shapeCenterY - borderWidthScaled * 0.95f, shapeCenterX, shapeCenterY - borderWidthScaled * 0.865f);
        path.quadTo(shapeCenterX - borderWidthScaled * 0.52f, shapeCenterY - borderWidthScaled * 0.69f, shapeCenterX - borderWidthScaled * 0.725f, shapeCenterY + borderWidthScaled * 0.02f);
        path.quadTo(shapeCenterX - borderWidthScaled * 0.66f, shapeCenterY - borderWidthScaled * 0.66f, shapeCenterX - borderWidthScaled * 0.115f, shapeCenterY - borderWidthScaled * 0.93f);
        path.quadTo(shapeCenterX + borderWidthScaled * 0.09f, shapeCenterY - borderWidthScaled * 1.03f, shapeCenterX + borderWidthScaled * 0.35f, shapeCenterY - borderWidthScaled * 0.98f);
        path.quadTo(shapeCenterX + borderWidthScaled * 0.55f, shapeCenterY - borderWidthScaled * 0.93f, shapeCenterX + borderWidthScaled * 0.65f, shapeCenterY - borderWidthScaled * 0.78f);
        path.quadTo(shapeCenterX + borderWidthScaled * 0.695f, shapeCenterY - borderWidthScaled * 0.695f, shapeCenterX + borderWidthScaled * 0.59f, shapeCenterY - borderWidthScaled * 0.76f);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Plain variant: a white rounded rectangle with corner radius 0.22 of its width (22 for
        // width 100), then the figure in a single dark colour.
        DrawHelper.setStyleAndColor(Paint.Style.FILL, fillPaint, "#ffffff");
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, fillPaint);
        fillPaint.setColor(Color.parseColor("#19009a"));
        borderWidthScaled = borderBounds.width() * 0.645f;
        // This shift of 0.095 scale left applies to the body only, because drawFace recomputes its
        // own anchor.
        shapeCenterX = borderBounds.centerX() - borderWidthScaled * 0.095f;
        shapeCenterY = borderBounds.centerY();
        drawBodyPath(canvas);
        drawFace(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF borderR = borderBounds;
        float centerX = borderR.centerX() - borderWidthScaled * 0.4f;
        float centerY = borderR.centerY();
        float centerX2 = borderR.centerX() + borderWidthScaled * 0.4f;
        float centerY2 = borderR.centerY();
        // The gradient endpoints are computed from borderWidthScaled before it is reassigned on
        // the following lines. They therefore use the scale left by the previous draw call.
        createStartGradient(centerX, centerY, centerX2, centerY2, 0.0f, 1.0f);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        borderWidthScaled = borderR.width() * 0.5f;
        shapeCenterX = borderR.centerX();
        shapeCenterY = borderR.centerY();
        drawFace(canvas);
        // Once a shader is set it replaces the solid colour, so the face keeps colorHex and only
        // the body receives the gradient.
        fillPaint.setShader(gradient);
        drawBodyPath(canvas);
        // Resetting clears the shader and style so later draw calls start from a plain
        // anti-aliased paint.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // The frame is inset by roughly half a stroke so the outline drawn around it stays close
        // to the bounds.
        float inset = strokeWidth * 0.49f;
        borderBounds.left = bounds.left + inset;
        borderBounds.top = bounds.top + inset;
        borderBounds.right = bounds.right - inset;
        borderBounds.bottom = bounds.bottom - inset;
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        DrawHelper.setStyleAndColor(Paint.Style.FILL, fillPaint, "#ccff99");
        // The gradient runs from the top-left corner of bounds to the point (width / 2, 0.7
        // height) and is stored in the shared gradient field.
        LinearGradient linearGradient = new LinearGradient(bounds.left, bounds.top, bounds.width() / 2.0f, bounds.height() * 0.7f, new int[]{Color.parseColor("#ccff99"), Color.parseColor("#ff0066")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        gradient = linearGradient;
        canvas.drawRoundRect(borderBounds, PaintHelper.setShaderAndGetRadius(fillPaint, linearGradient, borderBounds, 0.22f), borderBounds.width() * 0.22f, fillPaint);
        PaintHelper.setAntiAliasAndColor(fillPaint, true, "#000000");
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, fillPaint, borderBounds), borderBounds.width() * 0.22f, fillPaint);
        // Finishes with the figure filled white and outlined black at inset factor 0.32.
        drawColored(0.32f, canvas, "FFFFFF", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColorFill(canvas, "5fc1be");
        // drawColored reads strokeWidth, so it is set first. For example, a bounds width of 200
        // gives a stroke of 3.6.
        strokeWidth = bounds.width() * 0.018f;
        drawColored(0.357f, canvas, "b28bfe", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String labelColor) {
        strokeWidth = bounds.width() * 0.018f;
        drawColored(0.315f, canvas, "e04731", labelColor);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String secondaryColor) {
        strokeWidth = bounds.width() * 0.018f;
        drawColored(0.345f, canvas, fillColor, secondaryColor);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String secondaryColor) {
        drawAccentFill(canvas, "fee864");
        // A thinner stroke is used here, for example 2.6 for a width of 200.
        strokeWidth = bounds.width() * 0.013f;
        drawColored(0.343f, canvas, fillColor, secondaryColor);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String secondaryColor) {
        drawGridFrame(canvas, "49577f", secondaryColor);
        // The grid backdrop is drawn before strokeWidth is changed, so any use it makes of that
        // field sees the earlier value.
        strokeWidth = bounds.width() * 0.015f;
        drawColored(0.33f, canvas, fillColor, secondaryColor);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // Draws the face in colorHex, then an inline variant of the body outline in
        // secondaryColor. This variant has slightly different control points and an extra curve
        // near the left shoulder.
        PaintUtils.appendAndSetColor(new StringBuilder("#"), colorHex, fillPaint);
        RectF borderR = borderBounds;
        borderWidthScaled = borderR.width() * 0.5f;
        shapeCenterX = borderR.centerX();
        shapeCenterY = borderR.centerY();
        drawFace(canvas);

        PaintUtils.appendAndSetColor(new StringBuilder("#"), secondaryColor, fillPaint);
        // The path is rebuilt here directly rather than through drawBodyPath, so changes to that
        // method do not affect this outline.
        path.reset();
        DrawHelper.moveToOffset(borderWidthScaled, 0.77f, shapeCenterY, path, shapeCenterX + borderWidthScaled * 0.59f);
        path.quadTo(shapeCenterX + borderWidthScaled * 0.34f, shapeCenterY - borderWidthScaled * 0.91f, shapeCenterX, shapeCenterY - borderWidthScaled * 0.85f);
        path.quadTo(shapeCenterX - borderWidthScaled * 0.51f, shapeCenterY - borderWidthScaled * 0.7f, shapeCenterX - borderWidthScaled * 0.78f, shapeCenterY + borderWidthScaled * 0.02f);
        path.quadTo(shapeCenterX - borderWidthScaled * 0.8f, shapeCenterY + borderWidthScaled * 0.07f, shapeCenterX - borderWidthScaled * 0.79f, shapeCenterY + borderWidthScaled * 0.01f);
        path.quadTo(shapeCenterX - borderWidthScaled * 0.72f, shapeCenterY - borderWidthScaled * 0.73f, shapeCenterX - borderWidthScaled * 0.14f, shapeCenterY - borderWidthScaled * 0.965f);
        path.quadTo(shapeCenterX + borderWidthScaled * 0.09f, shapeCenterY - borderWidthScaled * 1.04f, shapeCenterX + borderWidthScaled * 0.35f, shapeCenterY - borderWidthScaled * 0.955f);
        path.quadTo(shapeCenterX + borderWidthScaled * 0.55f, shapeCenterY - borderWidthScaled * 0.89f, shapeCenterX + borderWidthScaled * 0.65f, shapeCenterY - borderWidthScaled * 0.77f);
        path.quadTo(shapeCenterX + borderWidthScaled * 0.695f, shapeCenterY - borderWidthScaled * 0.705f, shapeCenterX + borderWidthScaled * 0.59f, shapeCenterY - borderWidthScaled * 0.77f);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        RectF borderR = borderBounds;
        // Redraws the figure at half the frame width using whatever colour and style fillPaint
        // currently holds.
        borderWidthScaled = borderR.width() * 0.5f;
        shapeCenterX = borderR.centerX();
        shapeCenterY = borderR.centerY();
        drawBodyPath(canvas);
        drawFace(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon runs so the icon appears on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
