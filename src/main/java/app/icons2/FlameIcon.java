/*
 * Draws a flame-shaped icon built from two mirror-image halves, in several colourings, onto a
 * rounded-rectangle background. The variant methods set the shared geometry fields
 * borderWidthScaled, shapeCenterX and shapeCenterY. They then pass the scale into drawLeftHalf and
 * drawRightHalf, which rebuild the shared path and paint it with fillPaint's current state.
 * drawColored is the common fill-then-outline routine, and each variant changes only the inset,
 * stroke width, colours and any backdrop. drawDecoration instead draws a stroked circle and an
 * open curved outline around the centre fields.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.badge.DrawHelper;
import app.paint.PaintHelper;
import util2.PaintUtils;
import com.google.android.gms.internal.ads.c_2;

public final class FlameIcon extends GradientIconView {

    public FlameIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Builds one closed band shaped like a curved hook. The outer edge runs from the top near the
     * axis, out to the left, and down to the lower tip; the inner edge returns upward, keeping a
     * narrow gap. The size comes from the parameter f rather than from the fields.
     */
    public final void drawLeftHalf(float f, Canvas canvas) {
        path.reset();
        path.moveTo(shapeCenterX - f * 0.085f, shapeCenterY - f * 0.52f);
        path.quadTo(shapeCenterX - f * 0.11f, shapeCenterY - f * 0.91f, shapeCenterX - f * 0.54f, shapeCenterY - f * 0.848f);
        path.quadTo(shapeCenterX - f * 0.81f, shapeCenterY - f * 0.77f, shapeCenterX - f * 0.778f, shapeCenterY - f * 0.5f);
        path.quadTo(shapeCenterX - f * 0.73f, shapeCenterY - f * 0.3f, shapeCenterX - f * 0.5f, shapeCenterY - f * 0.225f);
        path.quadTo(shapeCenterX - f * 0.3f, shapeCenterY - f * 0.15f, shapeCenterX - f * 0.2f, shapeCenterY - f * 0.095f);
        path.quadTo(shapeCenterX + f * 0.18f, shapeCenterY + f * 0.09f, shapeCenterX + f * 0.207f, shapeCenterY + f * 0.35f);
        path.quadTo(shapeCenterX + f * 0.25f, shapeCenterY + f * 0.69f, shapeCenterX - f * 0.15f, shapeCenterY + f * 0.87f);
        path.quadTo(shapeCenterX - f * 0.3f, shapeCenterY + f * 0.92f, shapeCenterX - f * 0.6f, shapeCenterY + f * 0.875f);
        // With f = 100, the outer edge reaches 99 units left of the centre at 42.5 below it.
        path.quadTo(shapeCenterX - f * 0.99f, shapeCenterY + f * 0.81f, shapeCenterX - f * 0.99f, shapeCenterY + f * 0.425f);
        // A short horizontal step of 0.174 f inward crosses the band's width before the inner edge
        // starts back up.
        path.lineTo(shapeCenterX - f * 0.816f, shapeCenterY + f * 0.425f);
        path.quadTo(shapeCenterX - f * 0.85f, shapeCenterY + f * 0.75f, shapeCenterX - f * 0.6f, shapeCenterY + f * 0.825f);
        path.quadTo(shapeCenterX - f * 0.37f, shapeCenterY + f * 0.89f, shapeCenterX - f * 0.19f, shapeCenterY + f * 0.825f);
        path.quadTo(shapeCenterX + f * 0.08f, shapeCenterY + f * 0.72f, shapeCenterX + f * 0.04f, shapeCenterY + f * 0.45f);
        path.quadTo(shapeCenterX + f * 0.02f, shapeCenterY + f * 0.25f, shapeCenterX - f * 0.252f, shapeCenterY + f * 0.12f);
        path.quadTo(shapeCenterX - f * 0.5f, shapeCenterY + f * 0.02f, shapeCenterX - f * 0.69f, shapeCenterY - f * 0.07f);
        path.quadTo(shapeCenterX - f * 0.965f, shapeCenterY - f * 0.2f, shapeCenterX - f * 0.967f, shapeCenterY - f * 0.5f);
        path.quadTo(shapeCenterX - f * 0.94f, shapeCenterY - f * 0.825f, shapeCenterX - f * 0.55f, shapeCenterY - f * 0.89f);
        path.quadTo(shapeCenterX - f * 0.19f, shapeCenterY - f * 0.935f, shapeCenterX - f * 0.0005f, shapeCenterY - f * 0.68f);
        // The contour ends 0.0005 f from the vertical axis, so the two halves nearly meet without
        // overlapping much.
        path.lineTo(shapeCenterX - f * 0.0005f, shapeCenterY - f * 0.52f);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Mirrors drawLeftHalf about the vertical line through shapeCenterX. Every x offset has its
     * sign flipped and every y offset is unchanged, so any edit to one half must be repeated,
     * negated, in the other.
     */
    public final void drawRightHalf(float f, Canvas canvas) {
        path.reset();
        path.moveTo(shapeCenterX + f * 0.085f, shapeCenterY - f * 0.52f);
        path.quadTo(shapeCenterX + f * 0.11f, shapeCenterY - f * 0.91f, shapeCenterX + f * 0.54f, shapeCenterY - f * 0.848f);
        path.quadTo(shapeCenterX + f * 0.81f, shapeCenterY - f * 0.77f, shapeCenterX + f * 0.778f, shapeCenterY - f * 0.5f);
        path.quadTo(shapeCenterX + f * 0.73f, shapeCenterY - f * 0.3f, shapeCenterX + f * 0.5f, shapeCenterY - f * 0.225f);
        path.quadTo(shapeCenterX + f * 0.3f, shapeCenterY - f * 0.15f, shapeCenterX + f * 0.2f, shapeCenterY - f * 0.095f);
        path.quadTo(shapeCenterX - f * 0.18f, shapeCenterY + f * 0.09f, shapeCenterX - f * 0.207f, shapeCenterY + f * 0.35f);
        path.quadTo(shapeCenterX - f * 0.25f, shapeCenterY + f * 0.69f, shapeCenterX + f * 0.15f, shapeCenterY + f * 0.87f);
        path.quadTo(shapeCenterX + f * 0.3f, shapeCenterY + f * 0.92f, shapeCenterX + f * 0.6f, shapeCenterY + f * 0.875f);
        path.quadTo(shapeCenterX + f * 0.99f, shapeCenterY + f * 0.81f, shapeCenterX + f * 0.99f, shapeCenterY + f * 0.425f);
        path.lineTo(shapeCenterX + f * 0.816f, shapeCenterY + f * 0.425f);
        path.quadTo(shapeCenterX + f * 0.85f, shapeCenterY + f * 0.75f, shapeCenterX + f * 0.6f, shapeCenterY + f * 0.825f);
        path.quadTo(shapeCenterX + f * 0.37f, shapeCenterY + f * 0.89f, shapeCenterX + f * 0.19f, shapeCenterY + f * 0.825f);
        path.quadTo(shapeCenterX - f * 0.08f, shapeCenterY + f * 0.72f, shapeCenterX - f * 0.04f, shapeCenterY + f * 0.45f);
        path.quadTo(shapeCenterX - f * 0.02f, shapeCenterY + f * 0.25f, shapeCenterX + f * 0.252f, shapeCenterY + f * 0.12f);
        path.quadTo(shapeCenterX + f * 0.5f, shapeCenterY + f * 0.02f, shapeCenterX + f * 0.69f, shapeCenterY - f * 0.07f);
        path.quadTo(shapeCenterX + f * 0.965f, shapeCenterY - f * 0.2f, shapeCenterX + f * 0.967f, shapeCenterY - f * 0.5f);
        path.quadTo(shapeCenterX + f * 0.94f, shapeCenterY - f * 0.825f, shapeCenterX + f * 0.55f, shapeCenterY - f * 0.89f);
        path.quadTo(shapeCenterX + f * 0.19f, shapeCenterY - f * 0.935f, shapeCenterX + f * 0.0005f, shapeCenterY - f * 0.68f);
        path.lineTo(shapeCenterX + f * 0.0005f, shapeCenterY - f * 0.52f);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    // Insets the flame into the bounds, fills both halves, then outlines them with three quarters of the stroke width.
    public final void drawColored(float f, Canvas canvas, String fillColor, String strokeColor) {
        RectF outer = bounds;
        // Example: bounds width 100 and f = 0.33 give an inset of 33, so the flame is scaled to a
        // 34-unit-wide frame.
        float width = outer.width() * f;
        RectF inner = borderBounds;
        inner.left = outer.left + width;
        inner.top = outer.top + width;
        inner.right = outer.right - width;
        inner.bottom = outer.bottom - width;
        borderWidthScaled = inner.width();
        shapeCenterX = inner.centerX();
        shapeCenterY = inner.centerY();
        PaintHelper.setStyleAndPrefixedColor(Paint.Style.FILL, fillPaint, "#", fillColor);
        drawLeftHalf(borderWidthScaled, canvas);
        drawRightHalf(borderWidthScaled, canvas);
        fillPaint.setColor(Color.parseColor("#" + strokeColor));
        fillPaint.setStyle(Paint.Style.STROKE);
        // The outline uses three quarters of strokeWidth; for example, a stroke of 4 becomes 3.
        fillPaint.setStrokeWidth(strokeWidth * 3.0f / 4.0f);
        drawLeftHalf(borderWidthScaled, canvas);
        drawRightHalf(borderWidthScaled, canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Plain variant: a red rounded rectangle with the flame in white on top.
        DrawHelper.setStyleAndColor(Paint.Style.FILL, fillPaint, "#ff4a4a");
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, fillPaint);
        fillPaint.setColor(Color.parseColor("#ffffff"));
        RectF borderR = borderBounds;
        // Example: a borderBounds width of 80 gives f = 60, so the halves reach about 59.4 to each
        // side of the centre.
        borderWidthScaled = borderR.width() * 0.75f;
        shapeCenterX = borderR.centerX();
        shapeCenterY = borderR.centerY();
        drawLeftHalf(borderWidthScaled, canvas);
        drawRightHalf(borderWidthScaled, canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF borderR = borderBounds;
        // The gradient runs vertically from 0.45 scale above the centre to 0.45 below. It uses the
        // scale left by the previous call, because borderWidthScaled is reassigned only
        // afterwards.
        createStartGradient(borderR.centerX(), borderR.centerY() - borderWidthScaled * 0.45f, borderR.centerX(), borderR.centerY() + borderWidthScaled * 0.45f, 0.0f, 1.0f);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        borderWidthScaled = borderR.width() * 0.5f;
        shapeCenterX = borderR.centerX();
        shapeCenterY = borderR.centerY();
        drawLeftHalf(borderWidthScaled, canvas);
        // The shader is set only after the left half is drawn, so the left half keeps the solid
        // colorHex and the right half gets the gradient.
        fillPaint.setShader(gradient);
        drawRightHalf(borderWidthScaled, canvas);
        // Resetting clears the shader so later draw calls are not tinted by it.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Insets the frame by about half a stroke so its outline sits near the edge of bounds.
        float width = strokeWidth * 0.49f;
        borderBounds.left = bounds.left + width;
        borderBounds.top = bounds.top + width;
        borderBounds.right = bounds.right - width;
        borderBounds.bottom = bounds.bottom - width;
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        DrawHelper.setStyleAndColor(Paint.Style.FILL, fillPaint, "#ff4a4a");
        // The gradient is stored in the shared gradient field and runs from the top-left of bounds
        // to (width / 2, 0.7 height).
        LinearGradient linearGradient = new LinearGradient(bounds.left, bounds.top, bounds.width() / 2.0f, bounds.height() * 0.7f, new int[]{Color.parseColor("#ff4a4a"), Color.parseColor("#cc3399")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        gradient = linearGradient;
        canvas.drawRoundRect(borderBounds, PaintHelper.setShaderAndGetRadius(fillPaint, linearGradient, borderBounds, 0.22f), borderBounds.width() * 0.22f, fillPaint);
        PaintHelper.setAntiAliasAndColor(fillPaint, true, "#000000");
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, fillPaint, borderBounds), borderBounds.width() * 0.22f, fillPaint);
        // Finishes with the flame filled in one colour and outlined in black at inset factor 0.33.
        drawColored(0.33f, canvas, "cc0099", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColorFill(canvas, "76cfe3");
        // strokeWidth must be set before drawColored, which scales it by 3/4. A width of 200 gives
        // 2.8 here, so the outline is 2.1.
        strokeWidth = bounds.width() * 0.014f;
        drawColored(0.35f, canvas, "4386a2", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String labelColor) {
        strokeWidth = bounds.width() * 0.016f;
        drawColored(0.312f, canvas, "f1c206", labelColor);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String secondaryColor) {
        strokeWidth = bounds.width() * 0.013f;
        drawColored(0.342f, canvas, fillColor, secondaryColor);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String secondaryColor) {
        drawAccentFill(canvas, "68b5ef");
        // This is the thinnest outline among the variants, 0.011 of the bounds width.
        strokeWidth = bounds.width() * 0.011f;
        drawColored(0.343f, canvas, fillColor, secondaryColor);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String secondaryColor) {
        // The grid backdrop is drawn before strokeWidth is changed, so any use it makes of that
        // field sees the earlier value.
        drawGridFrame(canvas, "479bc4", secondaryColor);
        strokeWidth = bounds.width() * 0.015f;
        drawColored(0.328f, canvas, fillColor, secondaryColor);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // The paint is put in STROKE style first, and no shown line in this method changes it, so
        // both the circle and the path below are outlined rather than filled. This method anchors
        // on the centerX and centerY fields rather than shapeCenterX and shapeCenterY.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        PaintUtils.appendAndSetColor(new StringBuilder("#"), colorHex, fillPaint);
        RectF borderR = borderBounds;
        borderWidthScaled = borderR.width() * 0.5f;
        centerX = borderR.centerX();
        centerY = borderR.centerY();
        // The ring's radius is half the frame width; a frame 80 wide gives radius 40.
        canvas.drawCircle(centerX, centerY, borderWidthScaled, fillPaint);

        PaintUtils.appendAndSetColor(new StringBuilder("#"), secondaryColor, fillPaint);
        path.reset();
        // addArc starts a new contour on the lower-left oval. It begins at 165° and sweeps -250°,
        // counter-clockwise in Android's angle system.
        path.addArc(centerX - borderWidthScaled * 0.5f, centerY + borderWidthScaled * 0.11f, centerX - borderWidthScaled * 0.025f, centerY + borderWidthScaled * 0.55f, 165, -250);
        path.quadTo(centerX - borderWidthScaled * 0.54f, centerY + borderWidthScaled * 0.075f, centerX - borderWidthScaled * 0.64f, centerY - borderWidthScaled * 0.15f);
        // Because forceMoveTo is false, each arcTo joins the current point to the arc's start with
        // a straight line. The outline therefore stays one continuous stroke across both upper
        // lobes.
        path.arcTo(centerX - borderWidthScaled * 0.665f, centerY - borderWidthScaled * 0.56f, centerX + borderWidthScaled * 0.025f, centerY + borderWidthScaled * 0.05f, 165, 165, false);
        path.arcTo(centerX - borderWidthScaled * 0.05f, centerY - borderWidthScaled * 0.56f, centerX + borderWidthScaled * 0.665f, centerY + borderWidthScaled * 0.05f, 210, 165, false);
        path.quadTo(centerX + borderWidthScaled * 0.61f, centerY + borderWidthScaled * 0.055f, centerX + borderWidthScaled * 0.25f, centerY + borderWidthScaled * 0.11f);
        path.arcTo(centerX + borderWidthScaled * 0.025f, centerY + borderWidthScaled * 0.11f, centerX + borderWidthScaled * 0.5f, centerY + borderWidthScaled * 0.55f, 260, -250, false);

        // The contour is never closed, so the stroke ends at the lower-right arc instead of
        // returning to its start.
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        RectF borderR = borderBounds;
        borderWidthScaled = borderR.width() * 0.5f;
        shapeCenterX = borderR.centerX();
        shapeCenterY = borderR.centerY();
        // Fills both halves in colorHex at half the frame width, using the style and colour that
        // the helper chain puts on fillPaint.
        PaintUtils.appendAndSetColor(c_2.styleAndStartColor(Paint.Style.FILL, fillPaint, "#"), colorHex, fillPaint);
        drawLeftHalf(borderWidthScaled, canvas);
        drawRightHalf(borderWidthScaled, canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon runs so the icon appears on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
