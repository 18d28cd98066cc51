/*
 * Draws one icon glyph on an Android Canvas in several colour and frame styles. Each public
 * variant picks colours and an inset box, then calls the shared path builders. All geometry is
 * centerX or centerY plus a factor times handleX, which is half the width of borderBounds, so the
 * shape scales with the box set beforehand. drawBody2 builds and draws the outline.
 * drawUpperDetail resets the shared path and builds the inner marks, and drawLowerDetail then
 * appends a small loop to that same path, so these two must run in that order before a single
 * drawPath call.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

/**
 * Every method writes into the inherited path and fillPaint. Paint style, colour, shader and the
 * path's fill type therefore carry over from one call to the next unless something resets them.
 */
public final class LeafIcon extends GradientIconView {

    public LeafIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
    }

    /**
     * Needs borderBounds and borderWidthScaled set first. It recomputes centerX, centerY and
     * handleX from them, and later detail builders reuse those values. Example: a borderBounds 66
     * wide gives handleX 33, so the first point's x is centerX minus 27.39.
     */
    public final void drawBody2(Canvas canvas) {
        RectF border = borderBounds;
        centerX = border.centerX();
        centerY = border.centerY();
        handleX = borderWidthScaled * 0.5f;
        Path path = this.path;
        // Path.reset clears the geometry but keeps the fill type, so once a caller has set
        // EVEN_ODD on this path, the body is also filled with the even-odd rule.
        path.reset();
        // The first run is the main silhouette and ends with lineToOffsetAndClose. Each helper
        // takes handleX, a factor and centerY, plus an x already written as centerX plus a
        // multiple of handleX.
        DrawHelper.moveToOffset(handleX, 0.95f, centerY, path, centerX - 0.83f * handleX);
        DrawHelper.lineToAboveOffset(handleX, 0.2f, centerY, path, centerX - 0.83f * handleX);
        path.quadTo(centerX - 0.83f * handleX, centerY + 0.05f * handleX, centerX - 0.445f * handleX, centerY + 0.12f * handleX);
        DrawHelper.lineToAboveOffset(handleX, 0.5f, centerY, path, centerX - 0.445f * handleX);
        path.cubicTo(centerX - 0.42f * handleX, centerY - 0.735f * handleX, centerX - 0.115f * handleX, centerY - 0.735f * handleX, centerX - 0.125f * handleX, centerY - 0.5f * handleX);
        DrawHelper.lineToOffset(handleX, 0.16f, centerY, path, centerX - 0.125f * handleX);
        DrawHelper.lineToOffset(handleX, 0.16f, centerY, path, centerX + 0.26f * handleX);
        DrawHelper.lineToAboveOffset(handleX, 0.5f, centerY, path, centerX + 0.26f * handleX);
        path.cubicTo(centerX + 0.28f * handleX, centerY - 0.735f * handleX, centerX + 0.575f * handleX, centerY - 0.735f * handleX, centerX + 0.59f * handleX, centerY - 0.5f * handleX);
        DrawHelper.lineToOffset(handleX, 0.16f, centerY, path, centerX + 0.59f * handleX);
        DrawHelper.lineToOffset(handleX, 0.16f, centerY, path, centerX + 0.97f * handleX);
        DrawHelper.lineToAboveOffset(handleX, 0.6f, centerY, path, centerX + 0.97f * handleX);
        path.cubicTo(centerX + 0.88f * handleX, centerY - 1.15f * handleX, centerX + 0.3f * handleX, centerY - 0.99f * handleX, centerX + 0.21f * handleX, centerY - 0.8f * handleX);
        path.cubicTo(centerX + 0.05f * handleX, centerY - 1.04f * handleX, centerX - 0.3f * handleX, centerY - 1.02f * handleX, centerX - 0.46f * handleX, centerY - 0.8f * handleX);
        PaintHelper.lineToOffsetAndClose(handleX, 0.95f, centerY, path, centerX - 0.46f * handleX);
        // A second run starts in the same path, so the single drawPath below fills both runs. Its
        // last quadTo ends at centerX - 0.95·handleX, centerY + 0.07·handleX, matching the x and
        // factor used here.
        PaintHelper.moveToTopOffset(handleX, 0.07f, centerY, path, centerX - 0.95f * handleX);
        path.quadTo(centerX - 0.9f * handleX, centerY + 0.385f * handleX, centerX - 0.45f * handleX, centerY + 0.435f * handleX);
        DrawHelper.lineToOffset(handleX, 0.72f, centerY, path, centerX - 0.45f * handleX);
        path.quadTo(centerX - 1.05f * handleX, centerY + 0.62f * handleX, centerX - 0.95f * handleX, centerY + 0.07f * handleX);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Insets bounds on every side by scaleFactor times the bounds width, then draws three layers:
     * the body filled in fillColor, the detail marks filled in strokeColor, and the body outline
     * stroked in strokeColor on top. Example: bounds 100 wide with scaleFactor 0.17 insets 17 per
     * side, leaving borderBounds 66 wide. The caller must set strokeWidth first, because the final
     * outline uses it.
     */
    public final void drawWithColors(float scaleFactor, Canvas canvas, String fillColor, String strokeColor) {
        float positionOffset = bounds.width() * scaleFactor;
        borderBounds.left = bounds.left + positionOffset;
        borderBounds.top = bounds.top + positionOffset;
        borderBounds.right = bounds.right - positionOffset;
        borderBounds.bottom = bounds.bottom - positionOffset;
        borderWidthScaled = borderBounds.width();
        PaintHelper.setStyleAndFillColor(Paint.Style.FILL, fillPaint, "#", fillColor);

        drawBody2(canvas);

        // Colour arguments are bare hex digits and the '#' is prepended here. Color.parseColor
        // throws IllegalArgumentException if the result is not a valid colour.
        fillPaint.setColor(Color.parseColor("#" + strokeColor));

        fillPaint.setStyle(Paint.Style.STROKE);

        // drawUpperDetail resets the path, so the body geometry built above is discarded and only
        // the detail marks reach the drawPath below.
        drawUpperDetail();

        fillPaint.setStyle(Paint.Style.FILL);

        // Overlapping detail shapes leave holes with even-odd filling
        path.setFillType(Path.FillType.EVEN_ODD);

        drawLowerDetail();
        canvas.drawPath(path, fillPaint);

        fillPaint.setStyle(Paint.Style.STROKE);
        // The outline goes last so its stroke lies over both fills. drawBody2 rebuilds the body
        // because the path now holds the details.
        PaintHelper.setStrokeWidthAndColor(fillPaint, strokeWidth, "#", strokeColor);

        drawBody2(canvas);
    }

    /**
     * Appends without resetting, so it depends on drawUpperDetail having run first, both for the
     * path contents and for centerX, centerY and handleX. The last cubicTo ends at the same x and
     * factor it started from, closing a small loop.
     */
    public final void drawLowerDetail() {
        Path path = this.path;
        PaintHelper.moveToTopOffset(handleX, 0.6f, centerY, path, centerX - 0.175f * handleX);
        path.quadTo(centerX - 0.185f * handleX, centerY + 0.675f * handleX, centerX - 0.175f * handleX, centerY + 0.725f * handleX);
        path.cubicTo(centerX - 0.165f * handleX, centerY + 0.82f * handleX, centerX - 0.065f * handleX, centerY + 0.82f * handleX, centerX - 0.055f * handleX, centerY + 0.725f * handleX);
        path.quadTo(centerX - 0.045f * handleX, centerY + 0.675f * handleX, centerX - 0.055f * handleX, centerY + 0.6f * handleX);
        path.cubicTo(centerX - 0.065f * handleX, centerY + 0.49f * handleX, centerX - 0.165f * handleX, centerY + 0.49f * handleX, centerX - 0.175f * handleX, centerY + 0.6f * handleX);
    }

    /**
     * Resets the shared path and recomputes the body metrics itself, so it can run without
     * drawBody2 first, as drawFinishing does. It then opens five runs, each with moveToTopOffset,
     * one for each separate mark.
     */
    public final void drawUpperDetail() {
        RectF border = borderBounds;
        centerX = border.centerX();
        centerY = border.centerY();
        handleX = borderWidthScaled * 0.5f;
        // scaleP is used twice. It first holds a quarter of handleX, which gives arcStart, and is
        // then overwritten with centerY minus that quarter. Example: handleX 33 gives 8.25, so
        // arcStart is centerX - 8.25 and scaleP ends as centerY - 8.25.
        scaleP = handleX * 0.25f;
        arcStart = centerX - scaleP;
        scaleP = centerY - scaleP;
        Path path = this.path;
        path.reset();
        PaintHelper.moveToTopOffset(handleX, 0.35f, centerY, path, centerX - 0.3f * handleX);
        DrawHelper.lineToOffset(handleX, 0.38f, centerY, path, centerX - 0.3f * handleX);
        path.quadTo(centerX - 0.275f * handleX, centerY + 0.375f * handleX, centerX - 0.25f * handleX, centerY + 0.4f * handleX);
        DrawHelper.lineToOffset(handleX, 0.825f, centerY, path, centerX - 0.25f * handleX);
        DrawHelper.lineToOffset(handleX, 0.825f, centerY, path, centerX - 0.225f * handleX);
        DrawHelper.lineToOffset(handleX, 0.79f, centerY, path, centerX - 0.2f * handleX);
        path.quadTo(centerX - 0.1f * handleX, centerY + 0.88f * handleX, centerX, centerY + 0.79f * handleX);
        path.quadTo(centerX + 0.08f * handleX, centerY + 0.65f * handleX, centerX - 0.01f * handleX, centerY + 0.52f * handleX);
        path.quadTo(centerX - 0.09f * handleX, centerY + 0.45f * handleX, centerX - 0.18f * handleX, centerY + 0.52f * handleX);
        PaintHelper.lineToBottomOffset(handleX, 0.35f, centerY, path, centerX - 0.18f * handleX);
        // The second run is built mostly from straight lineToOffset steps between x factors 0.03
        // and 0.39, with two quadTo curves near its lower end.
        PaintHelper.moveToTopOffset(handleX, 0.493f, centerY, path, centerX + 0.03f * handleX);
        DrawHelper.lineToOffset(handleX, 0.493f, centerY, path, centerX + 0.195f * handleX);
        DrawHelper.lineToOffset(handleX, 0.53f, centerY, path, centerX + 0.195f * handleX);
        DrawHelper.lineToOffset(handleX, 0.53f, centerY, path, centerX + 0.145f * handleX);
        DrawHelper.lineToOffset(handleX, 0.71f, centerY, path, centerX + 0.22f * handleX);
        DrawHelper.lineToOffset(handleX, 0.53f, centerY, path, centerX + 0.295f * handleX);
        DrawHelper.lineToOffset(handleX, 0.53f, centerY, path, centerX + 0.245f * handleX);
        DrawHelper.lineToOffset(handleX, 0.493f, centerY, path, centerX + 0.245f * handleX);
        DrawHelper.lineToOffset(handleX, 0.493f, centerY, path, centerX + 0.39f * handleX);
        DrawHelper.lineToOffset(handleX, 0.53f, centerY, path, centerX + 0.39f * handleX);
        DrawHelper.lineToOffset(handleX, 0.53f, centerY, path, centerX + 0.35f * handleX);
        DrawHelper.lineToOffset(handleX, 0.93f, centerY, path, centerX + 0.165f * handleX);
        path.quadTo(centerX + 0.14f * handleX, centerY + 0.99f * handleX, centerX + 0.04f * handleX, centerY + 0.96f * handleX);
        DrawHelper.lineToOffset(handleX, 0.91f, centerY, path, centerX + 0.06f * handleX);
        path.quadTo(centerX + 0.11f * handleX, centerY + 0.94f * handleX, centerX + 0.135f * handleX, centerY + 0.9f * handleX);
        DrawHelper.lineToOffset(handleX, 0.825f, centerY, path, centerX + 0.175f * handleX);
        DrawHelper.lineToOffset(handleX, 0.8f, centerY, path, centerX + 0.175f * handleX);
        DrawHelper.lineToOffset(handleX, 0.53f, centerY, path, centerX + 0.065f * handleX);
        PaintHelper.lineToBottomOffset(handleX, 0.53f, centerY, path, centerX + 0.03f * handleX);
        // The third and fourth runs are four-point runs of identical size. They span x factors
        // 0.555 to 0.65 and 0.865 to 0.96, both with the factor range 0.57 to 0.665.
        PaintHelper.moveToTopOffset(handleX, 0.57f, centerY, path, centerX + 0.555f * handleX);
        DrawHelper.lineToOffset(handleX, 0.665f, centerY, path, centerX + 0.555f * handleX);
        DrawHelper.lineToOffset(handleX, 0.665f, centerY, path, centerX + 0.65f * handleX);
        PaintHelper.lineToBottomOffset(handleX, 0.57f, centerY, path, centerX + 0.65f * handleX);
        PaintHelper.moveToTopOffset(handleX, 0.57f, centerY, path, centerX + 0.865f * handleX);
        DrawHelper.lineToOffset(handleX, 0.665f, centerY, path, centerX + 0.865f * handleX);
        DrawHelper.lineToOffset(handleX, 0.665f, centerY, path, centerX + 0.96f * handleX);
        PaintHelper.lineToBottomOffset(handleX, 0.57f, centerY, path, centerX + 0.96f * handleX);
        // The last run reuses x factor 0.555 from the third run but starts higher, at factor 0.35.
        PaintHelper.moveToTopOffset(handleX, 0.35f, centerY, path, centerX + 0.555f * handleX);
        DrawHelper.lineToOffset(handleX, 0.52f, centerY, path, centerX + 0.555f * handleX);
        DrawHelper.lineToOffset(handleX, 0.52f, centerY, path, centerX + 0.585f * handleX);
        path.quadTo(centerX + 0.6f * handleX, centerY + 0.375f * handleX, centerX + 0.715f * handleX, centerY + 0.385f * handleX);
        DrawHelper.lineToOffset(handleX, 0.73f, centerY, path, centerX + 0.715f * handleX);
        path.quadTo(centerX + 0.72f * handleX, centerY + 0.80f * handleX, centerX + 0.63f * handleX, centerY + 0.79f * handleX);
        DrawHelper.lineToOffset(handleX, 0.83f, centerY, path, centerX + 0.63f * handleX);
        DrawHelper.lineToOffset(handleX, 0.83f, centerY, path, centerX + 0.885f * handleX);
        DrawHelper.lineToOffset(handleX, 0.79f, centerY, path, centerX + 0.885f * handleX);
        path.quadTo(centerX + 0.81f * handleX, centerY + 0.80f * handleX, centerX + 0.80f * handleX, centerY + 0.73f * handleX);
        DrawHelper.lineToOffset(handleX, 0.385f, centerY, path, centerX + 0.80f * handleX);
        path.quadTo(centerX + 0.93f * handleX, centerY + 0.375f * handleX, centerX + 0.93f * handleX, centerY + 0.52f * handleX);
        DrawHelper.lineToOffset(handleX, 0.52f, centerY, path, centerX + 0.96f * handleX);
        PaintHelper.lineToBottomOffset(handleX, 0.35f, centerY, path, centerX + 0.96f * handleX);
    }

    /**
     * Draws the glyph in white. PaintHelper.computeInset receives the canvas, bounds, 22% of the
     * width twice, the paint set just above and 0.13, and its result becomes the inset for
     * borderBounds. Unlike drawWithColors, it adds no stroked outline.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = bounds;

        PaintHelper.setPaintColor(fillPaint, true, "#46196e");
        fillPaint.setStyle(Paint.Style.FILL);

        float insetAmount = PaintHelper.computeInset(canvas, rect, rect.width() * 0.22f, rect.width() * 0.22f, fillPaint, 0.13f);
        borderBounds.left = rect.left + insetAmount;
        borderBounds.top = rect.top + insetAmount;
        borderBounds.right = rect.right - insetAmount;
        borderBounds.bottom = rect.bottom - insetAmount;
        borderWidthScaled = borderBounds.width();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + "ffffff"));

        drawBody2(canvas);

        drawUpperDetail();

        fillPaint.setStyle(Paint.Style.FILL);

        path.setFillType(Path.FillType.EVEN_ODD);

        drawLowerDetail();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Fills the body in colorHex, then fills the detail marks with a gradient from
     * createStartGradient that runs from the centre of borderBounds to its bottom edge. It does
     * not set borderBounds or borderWidthScaled, so it uses the values left by an earlier call.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + colorHex));

        drawBody2(canvas);

        fillPaint.setStyle(Paint.Style.STROKE);

        createStartGradient(borderBounds.centerX(), borderBounds.centerY(), borderBounds.centerX(), borderBounds.bottom, 0.3f, 1.0f);
        fillPaint.setShader(gradient);

        drawUpperDetail();

        fillPaint.setStyle(Paint.Style.FILL);

        path.setFillType(Path.FillType.EVEN_ODD);

        drawLowerDetail();

        canvas.drawPath(path, fillPaint);

        // Paint.reset clears the shader along with the other settings, so later draws on fillPaint
        // do not pick up the gradient. Anti-aliasing is then re-enabled explicitly.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    /**
     * Draws a rounded frame inset by 0.49 of the current strokeWidth per side, so a stroke centred
     * on the rectangle stays almost entirely inside bounds. Example: strokeWidth 2 gives an inset
     * of 0.98. The frame uses strokeWidth as earlier calls left it, before it is reassigned below.
     * The glyph then goes on top with a 17% inset.
     */
    @Override
    public final void drawBackground2(Canvas canvas) {
        float strokeWidthBase = strokeWidth * 0.49f;
        borderBounds.left = bounds.left + strokeWidthBase;
        borderBounds.top = bounds.top + strokeWidthBase;
        borderBounds.right = bounds.right - strokeWidthBase;
        borderBounds.bottom = bounds.bottom - strokeWidthBase;
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        // computeCornerRadius is evaluated before drawRoundRect runs and receives fillPaint, FILL,
        // a colour, borderBounds and 0.22. The y radius is 22% of the inset width.
        canvas.drawRoundRect(borderBounds, PaintHelper.computeCornerRadius(fillPaint, Paint.Style.FILL, "#46196e", borderBounds, 0.22f), borderBounds.width() * 0.22f, fillPaint);
        PaintHelper.setPaintColor(fillPaint, true, "#000000");
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, fillPaint, borderBounds), borderBounds.width() * 0.22f, fillPaint);
        // Sets the glyph outline to 2% of the bounds width, for example 2 on a 100-wide bounds.
        // drawWithColors reads this value for its final stroke.
        strokeWidth = bounds.width() * 0.02f;
        drawWithColors(0.17f, canvas, "ffffff", "000000");
    }

    /**
     * The badge is drawn first and the glyph over it, inset 19.5% per side. On a 100-wide bounds
     * that leaves borderBounds 61 wide.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "b28bfe");
        strokeWidth = bounds.width() * 0.02f;
        drawWithColors(0.195f, canvas, "ffb94a", "741a45");
    }

    /**
     * The smallest inset of the variants, 12% per side, so the glyph spans 76% of the bounds
     * width. The stroke colour comes from the caller.
     */
    @Override
    public final void drawLabel(Canvas canvas, String strokeColor) {
        strokeWidth = bounds.width() * 0.02f;
        drawWithColors(0.12f, canvas, "3a58b9", strokeColor);
    }

    /**
     * Uses an 18% inset per side, with both colours from the caller.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String strokeColor) {
        strokeWidth = bounds.width() * 0.02f;
        drawWithColors(0.18f, canvas, fillColor, strokeColor);
    }

    /**
     * Fills the background colour first so the glyph draws over it, then uses the same 18% inset
     * as drawDoubleFrame.
     */
    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawColorFill(canvas, "68b5ef");
        strokeWidth = bounds.width() * 0.02f;
        drawWithColors(0.18f, canvas, fillColor, strokeColor);
    }

    /**
     * A grid frame in the caller's stroke colour sits under the glyph, which uses a 15% inset.
     */
    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawGridFrame(canvas, "616b75", strokeColor);
        strokeWidth = bounds.width() * 0.02f;
        drawWithColors(0.15f, canvas, fillColor, strokeColor);
    }

    /**
     * Strokes outlines only: the body run in colorHex, then the second run in secondaryColor with
     * round caps, all centred lower than in drawBody2. Example: borderWidthScaled 66 moves the
     * centre down by 4.29. It relies on borderBounds and borderWidthScaled from an earlier call.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        PaintUtils.applyHexColor(new StringBuilder("#"), colorHex, fillPaint);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        centerX = borderBounds.centerX();
        // Outline is shifted slightly downwards
        centerY = borderBounds.centerY() + 0.065f * borderWidthScaled;
        handleX = borderWidthScaled * 0.5f;
        Path path = this.path;
        path.reset();
        DrawHelper.moveToOffset(handleX, 0.95f, centerY, path, centerX - 0.83f * handleX);
        DrawHelper.lineToAboveOffset(handleX, 0.2f, centerY, path, centerX - 0.83f * handleX);
        path.quadTo(centerX - 0.83f * handleX, centerY + 0.05f * handleX, centerX - 0.445f * handleX, centerY + 0.12f * handleX);
        DrawHelper.lineToAboveOffset(handleX, 0.5f, centerY, path, centerX - 0.445f * handleX);
        path.cubicTo(centerX - 0.42f * handleX, centerY - 0.735f * handleX, centerX - 0.115f * handleX, centerY - 0.735f * handleX, centerX - 0.125f * handleX, centerY - 0.5f * handleX);
        DrawHelper.lineToOffset(handleX, 0.16f, centerY, path, centerX - 0.125f * handleX);
        DrawHelper.lineToOffset(handleX, 0.16f, centerY, path, centerX + 0.26f * handleX);
        DrawHelper.lineToAboveOffset(handleX, 0.5f, centerY, path, centerX + 0.26f * handleX);
        path.cubicTo(centerX + 0.28f * handleX, centerY - 0.735f * handleX, centerX + 0.575f * handleX, centerY - 0.735f * handleX, centerX + 0.59f * handleX, centerY - 0.5f * handleX);
        DrawHelper.lineToOffset(handleX, 0.16f, centerY, path, centerX + 0.59f * handleX);
        DrawHelper.lineToOffset(handleX, 0.16f, centerY, path, centerX + 0.97f * handleX);
        DrawHelper.lineToAboveOffset(handleX, 0.6f, centerY, path, centerX + 0.97f * handleX);
        // These control factors (0.92, -1.12) differ slightly from drawBody2's (0.88, -1.15), so
        // an edit to one outline does not carry over to the other.
        path.cubicTo(centerX + 0.92f * handleX, centerY - 1.12f * handleX, centerX + 0.3f * handleX, centerY - 0.99f * handleX, centerX + 0.21f * handleX, centerY - 0.8f * handleX);
        path.cubicTo(centerX + 0.05f * handleX, centerY - 1.04f * handleX, centerX - 0.3f * handleX, centerY - 1.02f * handleX, centerX - 0.46f * handleX, centerY - 0.8f * handleX);
        PaintHelper.lineToOffsetAndClose(handleX, 0.95f, centerY, path, centerX - 0.46f * handleX);
        // createColorBuilder receives the canvas, the finished body path and the paint before
        // secondaryColor is applied. The path is reset only after this call returns.
        PaintUtils.applyHexColor(PaintHelper.createColorBuilder(canvas, path, fillPaint, "#"), secondaryColor, fillPaint);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PaintHelper.moveToTopOffset(handleX, 0.07f, centerY, path, centerX - 0.95f * handleX);
        path.quadTo(centerX - 0.9f * handleX, centerY + 0.385f * handleX, centerX - 0.45f * handleX, centerY + 0.435f * handleX);
        DrawHelper.lineToOffset(handleX, 0.72f, centerY, path, centerX - 0.45f * handleX);
        // A second move to the point just reached splits this run into two open curves that meet
        // there. Each is stroked with round caps rather than as one joined line.
        PaintHelper.moveToTopOffset(handleX, 0.72f, centerY, path, centerX - 0.45f * handleX);
        path.quadTo(centerX - 1.05f * handleX, centerY + 0.62f * handleX, centerX - 0.95f * handleX, centerY + 0.07f * handleX);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Draws the detail marks and then the body, both in colorHex, so the body fill covers the
     * marks wherever they overlap. The FILL style set before drawLowerDetail stays in force for
     * drawBody2. Because Path.reset keeps the fill type, the body is also filled with EVEN_ODD.
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        PaintUtils.applyHexColor(new StringBuilder("#"), colorHex, fillPaint);
        fillPaint.setStyle(Paint.Style.STROKE);
        drawUpperDetail();
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        fillPaint.setStyle(Paint.Style.FILL);
        drawLowerDetail();
        canvas.drawPath(path, fillPaint);
        drawBody2(canvas);
    }

    /**
     * super.onDraw runs before drawIcon, so whatever drawIcon paints lands on top of the base
     * drawing.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
