/*
 * Draws an emoji-style face icon as a GradientIconView, filling in the drawing hooks the parent
 * calls for each icon variant. Each hook that lays out the face first derives borderBounds from
 * bounds with its own padding and sets borderWidthScaled to that width. Shapes are then placed as
 * the centre of borderBounds plus multiples of borderWidthScaled, so the face scales with the
 * view. All shapes share one Path, the contentBounds rectangle and fillPaint, so each shape resets
 * or rewrites them first, while paint style, colour, stroke width and shader carry over between
 * calls unless changed. drawFace is the shared face routine that most frame variants call with
 * their own padding and colours.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.icon.GradientIconView;
import app.badge.DrawHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class EmojiIcon extends GradientIconView {

    public EmojiIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas: it only sets the gradient spec and draws nothing.
        setGradientSpec(38, 0);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        PaintUtils.applyColor(new StringBuilder("#"), colorHex, fillPaint);
        path.reset();
        // The oval is borderWidthScaled wide and 0.98 of it tall around the centre; with width 100
        // and centre (50,50) it spans 0..100 by 1..99.
        contentBounds.set(borderBounds.centerX() - borderWidthScaled * 0.5f,
                borderBounds.centerY() - borderWidthScaled * 0.49f,
                borderBounds.centerX() + borderWidthScaled * 0.5f,
                borderBounds.centerY() + borderWidthScaled * 0.49f);
        DrawHelper.moveToScaledOffset(borderWidthScaled, 0.49f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.19f);
        // Android angles run clockwise from three o'clock, so 275 is just right of the top and a
        // 170 degree sweep ends at 85, just right of the bottom. This arcTo overload does not
        // force a move, so a line joins the current point to the arc start.
        path.arcTo(contentBounds, 275, 170);
        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.49f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.19f);
        StringBuilder builder = PaintHelper.drawPathAndBuildColor(canvas, path, fillPaint, "#");
        // The helper also takes secondaryColor and the path; lineX is its result minus 0.43 widths
        // and is the x used for the next stroke.
        float lineX = IconDrawUtils.applyColorAndGetCenterX(builder, secondaryColor, fillPaint, path, borderBounds)
                - borderWidthScaled * 0.43f;
        PaintHelper.startScaledOffset(borderWidthScaled, 0.5f, borderBounds.centerY(), path, lineX);
        DrawHelper.lineToNegativeScaledOffset(borderWidthScaled, 0.17f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.43f);
        IconDrawUtils.drawPathAndApplyColor(canvas, path, fillPaint, "#", secondaryColor);
        DrawHelper.moveToScaledOffset(borderWidthScaled, 0.5f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.43f);
        DrawHelper.lineToNegativeScaledOffset(borderWidthScaled, 0.45f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.43f);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * padding is a fraction of the width, used as the inset on all four sides. The box is shifted
     * left by 1.5% of the height, so its width does not change. Example: for a 200x200 bounds at
     * the origin with padding 0.2, the inset is 40 and the shift 3, giving 37..157 by 40..160 and
     * width 120.
     */
    public final void drawFace(float padding, Canvas canvas, String outlineColor, String faceColor) {
        RectF rectF = bounds;
        float topBottomPadding = rectF.width() * padding;
        float LRAdjust = rectF.height() * 0.015f;
        borderBounds.left = rectF.left + topBottomPadding - LRAdjust;
        borderBounds.top = rectF.top + topBottomPadding;
        borderBounds.right = rectF.right - topBottomPadding - LRAdjust;
        borderBounds.bottom = rectF.bottom - topBottomPadding;

        // With width 120, centerX2 = 97 + 6.48 = 103.48, centerY2 = 100 and handleX = 39.96.
        borderWidthScaled = borderBounds.width();
        // Face
        centerX2 = borderBounds.centerX() + borderWidthScaled * 0.054f;
        centerY2 = borderBounds.centerY();
        handleX = borderWidthScaled * 0.333f;

        // First pass: the eyes and the ring are filled with faceColor; a later pass outlines the
        // same shapes.
        PaintHelper.setStyleAndColor(Paint.Style.FILL, fillPaint, "#", faceColor);
        drawLeftEye(0, canvas);
        drawRightEye(0, canvas);
        path.reset();
        DrawHelper.moveToScaledOffset(handleX, 1.345f, centerY2, path, centerX2 - handleX * 0.57f); //arcTo line과 합쳐서 패스 하나로하기
        // The outer oval is 1.425 handleX wide and 1.345 handleX tall per side. Sweeping 180
        // clockwise from the top (270) traces its right half down to the bottom.
        path.arcTo(centerX2 - handleX * 1.425f, centerY2 - handleX * 1.345f, centerX2 + handleX * 1.425f, centerY2 + handleX * 1.345f, 270, 180, false);
        DrawHelper.lineToScaledOffset(handleX, 1.345f, centerY2, path, centerX2 - handleX * 0.57f);
        DrawHelper.lineToScaledOffset(handleX, 0.7f, centerY2, path, centerX2 - handleX * 0.57f);
        // A negative sweep runs the inner half circle (radius 0.7 handleX) from the bottom back up
        // to the top, which closes a D-shaped band between the two arcs.
        path.arcTo(centerX2 - handleX * 0.7f, centerY2 - handleX * 0.7f, centerX2 + handleX * 0.7f, centerY2 + handleX * 0.7f, 90, -180, false);
        PaintHelper.finishScaledOffset(handleX, 0.7f, centerY2, path, centerX2 - handleX * 0.57f);
        canvas.drawPath(path, fillPaint);

        centerX2 = this.borderBounds.centerX() + borderWidthScaled * 0.054f;
        centerY2 = this.borderBounds.centerY();
        handleX = borderWidthScaled * 0.333f;
        // Colour is still faceColor here, so this thick stroke fills the band under the outline.
        // At width 120 the stroke is 24.48, half of it about 0.31 handleX, so it spans roughly 0.7
        // to 1.38 handleX around the 1.075 centre line.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(borderWidthScaled * 0.204f);
        path.reset();
        path.moveTo(centerX2 - handleX * 0.57f, centerY2 - handleX * 1.075f);
        path.arcTo(centerX2 - handleX, centerY2 - handleX * 1.075f, centerX2 + handleX, centerY2 + handleX * 1.075f, 270, 180, false);
        path.lineTo(centerX2 - handleX * 0.57f, centerY2 + handleX * 1.075f);
        canvas.drawPath(path, fillPaint);
        // Second pass: the outline colour at strokeWidth redraws the eyes and ring on top of the
        // fill, so strokeWidth must be set before drawFace is called.
        IconDrawUtils.applyStyleAndColor(Paint.Style.STROKE, fillPaint, "#", outlineColor);
        fillPaint.setStrokeWidth(strokeWidth);
        drawLeftEye(0, canvas);
        drawRightEye(0, canvas);
        path.reset();
        DrawHelper.moveToScaledOffset(handleX, 1.345f, centerY2, path, centerX2 - handleX * 0.57f); //arcTo line과 합쳐서 패스 하나로하기
        path.arcTo(centerX2 - handleX * 1.425f, centerY2 - handleX * 1.345f, centerX2 + handleX * 1.425f, centerY2 + handleX * 1.345f, 270, 180, false);
        DrawHelper.lineToScaledOffset(handleX, 1.345f, centerY2, path, centerX2 - handleX * 0.57f);
        DrawHelper.lineToScaledOffset(handleX, 0.7f, centerY2, path, centerX2 - handleX * 0.57f);
        path.arcTo(centerX2 - handleX * 0.7f, centerY2 - handleX * 0.7f, centerX2 + handleX * 0.7f, centerY2 + handleX * 0.7f, 90, -180, false);
        PaintHelper.finishScaledOffset(handleX, 0.7f, centerY2, path, centerX2 - handleX * 0.57f);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Traces one outline: an outer half oval and an inner half oval joined by straight lines, with
     * the corners rounded by quadratic curves about 0.04 widths across. It is drawn with whatever
     * style, colour and shader fillPaint already holds.
     */
    public final void drawCurve(Canvas canvas) {
        path.reset();
        DrawHelper.moveToScaledOffset(borderWidthScaled, 0.31f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.13f);
        DrawHelper.lineToNegativeScaledOffset(borderWidthScaled, 0.42f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.13f);
        path.quadTo(borderBounds.centerX() - borderWidthScaled * 0.13f,
                borderBounds.centerY() - borderWidthScaled * 0.455f,
                borderBounds.centerX() - borderWidthScaled * 0.09f,
                borderBounds.centerY() - borderWidthScaled * 0.46f);
        DrawHelper.lineToNegativeScaledOffset(borderWidthScaled, 0.46f, borderBounds.centerY(), path,
                borderBounds.centerX() + borderWidthScaled * 0.06f);
        // The outer arc box runs from -0.37 to +0.49 widths across and ±0.46 widths vertically, so
        // its right half reaches 0.49 widths right of centre.
        contentBounds.set(borderBounds.centerX() - borderWidthScaled * 0.37f,
                borderBounds.centerY() - borderWidthScaled * 0.46f,
                borderBounds.centerX() + borderWidthScaled * 0.49f,
                borderBounds.centerY() + borderWidthScaled * 0.46f);
        path.arcTo(contentBounds, 270, 180);
        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.46f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.09f);
        path.quadTo(borderBounds.centerX() - borderWidthScaled * 0.13f,
                borderBounds.centerY() + borderWidthScaled * 0.455f,
                borderBounds.centerX() - borderWidthScaled * 0.13f,
                borderBounds.centerY() + borderWidthScaled * 0.42f);
        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.31f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.13f);
        path.quadTo(borderBounds.centerX() - borderWidthScaled * 0.13f,
                borderBounds.centerY() + borderWidthScaled * 0.265f,
                borderBounds.centerX() - borderWidthScaled * 0.09f,
                borderBounds.centerY() + borderWidthScaled * 0.26f);
        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.26f, borderBounds.centerY(), path,
                borderBounds.centerX() + borderWidthScaled * 0.06f);
        contentBounds.set(borderBounds.centerX() - borderWidthScaled * 0.2f,
                borderBounds.centerY() - borderWidthScaled * 0.26f,
                borderBounds.centerX() + borderWidthScaled * 0.28f,
                borderBounds.centerY() + borderWidthScaled * 0.26f);
        // The inner box (-0.2..+0.28 by ±0.26 widths) is swept counter-clockwise from the bottom
        // to the top so the path keeps running in one direction.
        path.arcTo(contentBounds, 90, -180);
        DrawHelper.lineToNegativeScaledOffset(borderWidthScaled, 0.26f, borderBounds.centerY(), path,
                borderBounds.centerX() - borderWidthScaled * 0.09f);
        path.quadTo(borderBounds.centerX() - borderWidthScaled * 0.13f,
                borderBounds.centerY() - borderWidthScaled * 0.265f,
                borderBounds.centerX() - borderWidthScaled * 0.13f,
                borderBounds.centerY() - borderWidthScaled * 0.31f);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * padding is used as the corner radius, not as an inset. The rectangle spans -0.49..-0.2775
     * widths across and -0.46..-0.2575 down, about 0.21 by 0.20 widths.
     */
    public final void drawLeftEye(float padding, Canvas canvas) {
        contentBounds.set(
                borderBounds.centerX() - borderWidthScaled * 0.49f,
                borderBounds.centerY() - borderWidthScaled * 0.46f,
                borderBounds.centerX() - borderWidthScaled * 0.2775f,
                borderBounds.centerY() - borderWidthScaled * 0.2575f);
        canvas.drawRoundRect(contentBounds, padding, padding, fillPaint);
    }

    /**
     * Uses the same x range as drawLeftEye but spans -0.1175..+0.46 widths down, so it is a tall
     * bar below the first rectangle.
     */
    public final void drawRightEye(float padding, Canvas canvas) {
        contentBounds.set(
                borderBounds.centerX() - borderWidthScaled * 0.49f,
                borderBounds.centerY() - borderWidthScaled * 0.1175f,
                borderBounds.centerX() - borderWidthScaled * 0.2775f,
                borderBounds.centerY() + borderWidthScaled * 0.46f);
        canvas.drawRoundRect(contentBounds, padding, padding, fillPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent draws first, then drawIcon runs on the same canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {

        PaintHelper.setColorR(fillPaint, true, "#a6ff28");
        fillPaint.setStyle(Paint.Style.FILL);
        RectF rectF = bounds;
        float variationBorderRadius = rectF.width() * 0.22f;
        // The helper's return value is used as the margin that insets borderBounds.
        float variationBorderMargin = PaintHelper.fillRoundRect(canvas, rectF, variationBorderRadius, variationBorderRadius, fillPaint, 0.205f);
        // The box is shifted right by 6.5% and up by 1% of the height. It is not scaled.
        float LRAdjust = rectF.height() * 0.065f;
        float topBottomAdjust = rectF.height() * 0.01f;
        borderBounds.left = rectF.left + variationBorderMargin + LRAdjust;
        borderBounds.top = rectF.top + variationBorderMargin - topBottomAdjust;
        borderBounds.right = rectF.right - variationBorderMargin + LRAdjust;
        borderBounds.bottom = rectF.bottom - variationBorderMargin - topBottomAdjust;
        borderWidthScaled = borderBounds.width();
        // Face
        fillPaint.setColor(Color.parseColor("#141412"));
        drawLeftEye(0, canvas);
        drawRightEye(0, canvas);
        // The centre has no 0.054 shift here, unlike drawFace, so this arc sits on the box centre.
        centerX2 = this.borderBounds.centerX();
        centerY2 = this.borderBounds.centerY();
        handleX = borderWidthScaled * 0.333f;
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(borderWidthScaled * 0.204f);
        path.reset();
        DrawHelper.moveToScaledOffset(handleX, 1.075f, centerY2, path, centerX2 - handleX * 0.57f);
        path.arcTo(centerX2 - handleX, centerY2 - handleX * 1.075f, centerX2 + handleX, centerY2 + handleX * 1.075f, 270, 180, false);
        DrawHelper.lineToScaledOffset(handleX, 1.075f, centerY2, path, centerX2 - handleX * 0.57f);
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The first gradient runs from the bottom up to 0.1 widths above the centre. The second
        // spans the full height.
        setupGradient(borderBounds.centerX(), borderBounds.bottom, borderBounds.centerX(), borderBounds.centerY() - borderWidthScaled * 0.1f, 0, 1);
        setupSecondaryGradient(borderBounds.centerX(), borderBounds.top, borderBounds.centerX(), borderBounds.bottom, 0, 1);
        // The curve is drawn with a solid colour before any shader is set. The shaders set
        // afterwards apply only to the two rectangles.
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        drawCurve(canvas);
        fillPaint.setShader(gradient);
        drawLeftEye(borderBounds.width() * 0.04f, canvas);
        fillPaint.setShader(secondaryGradient);
        drawRightEye(borderBounds.width() * 0.04f, canvas);
        // 자원복구
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Sets neither paint nor bounds, so it reuses borderBounds, borderWidthScaled and
        // fillPaint as earlier hooks left them.
        drawLeftEye(borderBounds.width() * 0.04f, canvas);
        drawRightEye(borderBounds.width() * 0.04f, canvas);
        drawCurve(canvas);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Insets by just under half the strokeWidth; with strokeWidth 10 the inset is 4.9 on each
        // side.
        float padding = strokeWidth * 0.49f;
        borderBounds.set(bounds.left + padding, bounds.top + padding, bounds.right - padding, bounds.bottom - padding);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        // The x corner radius comes from the helper, which also takes the fill style and colour.
        // The y radius is 22% of the width.
        canvas.drawRoundRect(borderBounds, PaintHelper.strokeColorFillStyle(fillPaint, Paint.Style.FILL, "#c1ff69", borderBounds, 0.22f), borderBounds.width() * 0.22f, fillPaint);
        fillPaint.setColor(Color.parseColor("#000000"));
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, fillPaint, borderBounds), borderBounds.width() * 0.22f, fillPaint);
        // Colours are passed without '#'; drawFace's paint helpers take the '#' prefix separately.
        drawFace(0.2f, canvas, "000000", "FFFFFF");
    }

    @Override
    public final void drawForeground(Canvas canvas){
        drawColoredBadge(canvas, "fff6ed");
        drawFace(0.23f, canvas, "741a45", "f63e3f");
    }

    @Override
    public final void drawLabel(Canvas canvas, String outlineColor) {
        // Set before drawFace because its outline pass strokes at strokeWidth.
        strokeWidth = bounds.width() * 0.02f;
        drawFace(0.135f, canvas, outlineColor, "97d26f");
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String outlineColor, String secondaryColor) {
        strokeWidth = bounds.width() * 0.025f;
        // The caller's secondaryColor becomes drawFace's outline colour, and outlineColor becomes
        // the face fill.
        drawFace(0.19f, canvas, secondaryColor, outlineColor);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String outlineColor, String secondaryColor) {
        // The colour fill is drawn before the face, so the face lies on top of it.
        drawColorFill(canvas, "97d26f");
        strokeWidth = bounds.width() * 0.01f;
        drawFace(0.19f, canvas, secondaryColor, outlineColor);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String outlineColor, String secondaryColor) {
        // The grid frame is drawn before the face, then the outline stroke is set to 1.5% of the
        // width.
        drawGridFrame(canvas, "49b971", secondaryColor);
        strokeWidth = bounds.width() * 0.015f;
        drawFace(0.16f, canvas, secondaryColor, outlineColor);
    }
}
