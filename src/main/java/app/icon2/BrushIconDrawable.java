/*
 * Paints a brush icon onto a Canvas in several styles by overriding the drawing hooks of
 * GradientIconView, all through the inherited fillPaint and path. The shapes are placed as
 * fractions of borderWidthScaled, measured from the edges of borderBounds, so they scale with the
 * view. drawContent and drawBrushShape set borderBounds and borderWidthScaled, and drawBrushHead,
 * drawOverlay, drawDecoration and drawFinishing read whatever values those fields last held. Each
 * frame hook sets strokeWidth just before it calls drawBrushShape, which strokes with that width.
 * Paint state carries over between calls unless a method such as drawOverlay resets it.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.color.ColorUtils;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

/**
 * Draws the brush icon in its different styles.
 */
public final class BrushIconDrawable extends GradientIconView {
    public BrushIconDrawable(Context context, ThemeConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The background uses this fixed color. fillPaint must hold it before
        // PaintHelper.fillBackground receives the paint.
        fillPaint.setColor(Color.parseColor("#64449f"));
        fillPaint.setStyle(Paint.Style.FILL);

        RectF bounds = this.bounds;
        // The return value is used only as an inset: borderBounds below is shrunk by it on every
        // side. 0.145 and the two 0.22 radii are passed straight through to the helper.
        float radius = PaintHelper.fillBackground(canvas, bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, fillPaint, 0.145f);

        // The left and top edges are moved out a little further than the right and bottom edges,
        // so the head sits slightly up and to the left. Example: if bounds are 100x100 and radius
        // is 14.5, left = 14.5 - 1 = 13.5, top = 14.5 - 3 = 11.5, right = bottom = 85.5, and the
        // width is 72.
        float shiftX = bounds.width() * 0.01f;
        float shiftY = bounds.height() * 0.03f;

        this.borderBounds.left = bounds.left + radius - shiftX;
        this.borderBounds.top = bounds.top + radius - shiftY;
        this.borderBounds.right = bounds.right - radius;
        this.borderBounds.bottom = bounds.bottom - radius;
        RectF borderBounds = this.borderBounds;
        // Every head coordinate, vertical ones too, is multiplied by this width. The shape
        // therefore keeps its proportions even though borderBounds is taller than it is wide by
        // shiftY - shiftX.
        this.borderWidthScaled = borderBounds.width();

        // The first pass draws the head in plain white with no shader. drawOverlay later redraws
        // it with the gradient.
        fillPaint.setColor(Color.parseColor("#ffffff"));
        drawBrushHead(canvas, false);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF borderBounds = this.borderBounds;
        // The gradient axis runs from just up-left of the centre of borderBounds to a point 0.1
        // widths right and 0.3 widths down. With a width of 72 it is about 22.6 px long. It
        // depends on borderBounds having already been set by drawContent or drawBrushShape.
        float startX = borderBounds.centerX() - borderWidthScaled * 0.02f;
        float startY = borderBounds.centerY() - borderWidthScaled * 0.01f;
        float endX = borderBounds.centerX() + borderWidthScaled * 0.1f;
        float endY = borderBounds.centerY() + borderWidthScaled * 0.3f;
        createStartGradient(startX, startY, endX, endY, 0, 1);

        // The colour comes from colorHex with a '#' prefixed. The gradient itself is installed
        // inside drawBrushHead, because the true flag passes the gradient field to
        // fillPaint.setShader.
        ColorUtils.applyHexColor(new StringBuilder("#"), colorHex, fillPaint);
        drawBrushHead(canvas, true);

        // reset() clears the shader that drawBrushHead(true) left on fillPaint, along with colour
        // and style. Without it, later hooks would paint with the gradient. Anti-aliasing must be
        // switched back on because reset turns it off.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    /**
     * Draws the brush head; with gradientFill the inner cut-out is filled with the gradient as well.
     */
    public final void drawBrushHead(Canvas canvas, final boolean gradientFill) {
        // The X and Y fractions below are multiples of borderWidthScaled added to
        // borderBounds.left or top. BL4Y is the exception: it is subtracted from
        // borderBounds.bottom.
        final float BR1X = 0.545f;
        final float BR1Y = 0.3f;
        final float BD1X = 0.205f;
        final float BD1Y = 0.298f;
        final float BD2X = 0.805f;
        final float BL2X = 0.6f;
        final float BL2Y = 0.35f;
        final float BL3X = 0.702f;
        final float BL4Y = 0.012f;
        final float BL5X = 0.365f;
        final float BL6Y = 0.06f;
        final float BQ3X = 0.489f;
        final float BQ3Y = 0.25f;
        final float BL5_1X = 0.38f;
        final float BL5_1Y = 0.009f;
        final float BQ4X = 0.33f;
        final float BL5_2X = 0.43f;
        final float BL6_2X = 0.468f;
        final float BL6_2Y = 0.03f;
        final float BQ5X = 0.503f;
        final float BQ5Y = 0.09f;
        final float BL7X = 0.54f;
        final float BL7Y = 0.15f;
        final float BQ6X = 0.585f;
        final float BQ6Y = 0.22f;
        final float BL8X = 0.62f;
        final float BL8Y = 0.28f;
        final float BQ7X = 0.631f;
        final float BQ7Y = 0.295f;
        final float BL9X = 0.645f;
        final float BL9Y = 0.3f;
        final float EXTRA_BD3_4Y = 0.39f;
        final float EXTRA_BD4_4Y = 0.285f;

        fillPaint.setStyle(Paint.Style.FILL);
        path.reset();
        // The horizontal bar spans 0.205 to 0.805 of the width across and 0.298 to 0.39 down. With
        // a width of 72 it starts 14.76 px and ends 57.96 px from the left of borderBounds.
        innerBounds.set(borderBounds.left + BD1X * borderWidthScaled, borderBounds.top + BD1Y * borderWidthScaled,
                borderBounds.left + BD2X * borderWidthScaled, borderBounds.top + EXTRA_BD3_4Y * borderWidthScaled);
        // The corner radii scale with the full bounds width, not borderWidthScaled, so they do not
        // shrink when the inset grows.
        canvas.drawRoundRect(innerBounds, bounds.width() * 0.015f, bounds.width() * 0.015f, fillPaint);

        // The stem's bottom edge hangs from borderBounds.bottom while the other edges hang from
        // the top. Its length therefore follows the height of borderBounds, not just its width.
        innerBounds.set(borderBounds.left + BL2X * borderWidthScaled, borderBounds.top + BL2Y * borderWidthScaled,
                borderBounds.left + BL3X * borderWidthScaled, borderBounds.bottom  - borderWidthScaled * BL4Y);
        canvas.drawRoundRect(innerBounds, bounds.width() * 0.015f, bounds.width() * 0.015f, fillPaint);

        path.reset();
        // Starts a closed outline at the point given by BR1X and BR1Y. Each quadTo that follows
        // takes a control point and then an end point.
        PaintHelper.moveToOffset(borderWidthScaled, BR1Y, borderBounds.top, path, borderBounds.left + (BR1X * borderWidthScaled));
        // The tuft curves up and to the left toward the top. The next three curves keep their Y at
        // BL5_1Y, holding a nearly flat tip from about 0.33 to 0.46 of the width before the
        // outline descends to the right.
        path.quadTo(borderBounds.left + BQ3X * borderWidthScaled, borderBounds.top + BQ3Y * borderWidthScaled,
                borderBounds.left + BL5X * borderWidthScaled, borderBounds.top + BL6Y * borderWidthScaled);
        path.quadTo(borderBounds.left + BQ4X * borderWidthScaled,
                borderBounds.top + BL5_1Y * borderWidthScaled,
                borderBounds.left + BL5_1X * borderWidthScaled,
                borderBounds.top + BL5_1Y * borderWidthScaled);
        path.quadTo(borderBounds.left + 0.4f * borderWidthScaled,
                borderBounds.top + BL5_1Y * borderWidthScaled,
                borderBounds.left + BL5_2X * borderWidthScaled,
                borderBounds.top + BL5_1Y * borderWidthScaled);
        path.quadTo(borderBounds.left + 0.46f * borderWidthScaled, borderBounds.top + BL5_1Y * borderWidthScaled,
                borderBounds.left + BL6_2X * borderWidthScaled, borderBounds.top + BL6_2Y * borderWidthScaled);
        // These two curves bring the outline back down the right side to (0.62, 0.28). The last
        // curve ends at (0.645, 0.3), and close() then joins it straight back to the start at
        // (0.545, 0.3).
        path.quadTo(borderBounds.left + BQ5X * borderWidthScaled, borderBounds.top + BQ5Y * borderWidthScaled,
                borderBounds.left + BL7X * borderWidthScaled, borderBounds.top + BL7Y * borderWidthScaled);
        path.quadTo(borderBounds.left + BQ6X * borderWidthScaled, borderBounds.top + BQ6Y * borderWidthScaled,
                borderBounds.left + BL8X * borderWidthScaled, borderBounds.top + BL8Y * borderWidthScaled);
        path.quadTo(borderBounds.left + BQ7X * borderWidthScaled, borderBounds.top + BQ7Y * borderWidthScaled,
                borderBounds.left + BL9X * borderWidthScaled, borderBounds.top + BL9Y * borderWidthScaled);
        path.close();
        canvas.drawPath(path, fillPaint);

        fillPaint.setStyle(Paint.Style.STROKE);
        path.reset();
        // The outer round rect has zero radii in its first four entries, so its top corners are
        // square. Android's radii order then gives the bottom-right corner 0.085 and the
        // bottom-left corner 0.115 of the bounds width.
        innerBounds.set(borderBounds.left + 0.297f * borderWidthScaled, borderBounds.top + 0.35f * borderWidthScaled,
                borderBounds.left + 0.618f * borderWidthScaled, borderBounds.bottom  - borderWidthScaled * 0.19f);
        float[] outerRadii = new float[]{0, 0, 0, 0, bounds.width() * 0.085f, bounds.width() * 0.085f, bounds.width() * 0.115f, bounds.width() * 0.115f};
        path.addRoundRect(innerBounds, outerRadii, Path.Direction.CW);
        fillPaint.setStyle(Paint.Style.FILL);
        // With EVEN_ODD, the second round rect lies inside the first and is cut out, so fillPaint
        // paints only the ring between them. Its top radii are a fixed 7 px and do not scale with
        // the view.
        path.setFillType(Path.FillType.EVEN_ODD);
        innerBounds.set(borderBounds.left + 0.4f * borderWidthScaled,
                borderBounds.top + 0.388f * borderWidthScaled,
                borderBounds.left + 0.6f * borderWidthScaled,
                borderBounds.bottom  - borderWidthScaled * EXTRA_BD4_4Y);
        float[] innerRadii = new float[]{7, 7, 7, 7, bounds.width() * 0.06f, bounds.width() * 0.06f, bounds.width() * 0.056f, bounds.width() * 0.056f};
        path.addRoundRect(innerBounds, innerRadii, Path.Direction.CW);
        canvas.drawPath(path, fillPaint);
        // When gradientFill is true, the same inner rect is added to a fresh path and filled with
        // the gradient shader, which fills the hole. The shader stays on fillPaint after the
        // method returns, and drawOverlay clears it with reset().
        if (gradientFill) {
            fillPaint.setShader(gradient);
            path.reset();
            innerBounds.set(borderBounds.left + 0.4f * borderWidthScaled,
                    borderBounds.top + 0.388f * borderWidthScaled,
                    borderBounds.left + 0.6f * borderWidthScaled,
                    borderBounds.bottom  - borderWidthScaled * EXTRA_BD4_4Y);
            float[] gradientRadii = new float[]{7, 7, 7, 7, bounds.width() * 0.06f, bounds.width() * 0.06f, bounds.width() * 0.056f, bounds.width() * 0.056f};
            path.addRoundRect(innerBounds, gradientRadii, Path.Direction.CW);
            canvas.drawPath(path, fillPaint);
        }
    }

    /**
     * Draws the brush outline, inset from the bounds by the given fraction of their width.
     */
    public final void drawBrushShape(final float borderInset, Canvas canvas, final String fillHex, final String strokeHex) {
        // These fractions are multiples of borderWidthScaled. Values above 1 and the offsets
        // subtracted from left or top put outline points outside borderBounds but still within the
        // inset margin.
        final float BY1 = 0.385f;

        final float BT1X = 0.825f;
        final float BT1Y = 1.2f;
        final float BT2X = 0.75f;
        final float BT2Y = 1.265f;
        final float BT3X = 0.7f;
        final float BT4X = 0.61f;
        final float BT5 = 1.245f;
        final float BT6Y = 1.145f;
        final float BT7 = 0.977f;
        final float BT8X = 0.45f;
        final float BT8Y = 1.04f;
        final float BT9X = 0.33f;
        final float BT9Y = 0.973f;
        final float BT10X = 0.185f;
        final float BT10Y = 0.89f;
        final float BT11X = 0.171f;
        final float BT11Y = 0.72f;
        final float BT12Y = 0.38f;
        final float BT13X = 0.06f;
        final float BT15Y = 0.28f;
        final float BU4X = 0.15f;
        final float BT16Y = 0.22f;
        final float BT17Y = 0.16f;
        final float BT18X = 0.03f;
        final float BT23X = 1.032f;
        final float BT24Y = 0.25f;
        final float BT25Y = 0.385f;
        final float BT26X = 0.98f;
        final float BT26Y = BT25Y;
        final float BY2 = 0.383f;
        final float BT27Y = 0.74f;
        final float BU7Y = 0.785f;
        final float BQ18Y = 0.777f;
        final float BV1X = 0.48f;
        final float BV2X = 0.39f;
        final float BV2Y = 0.68f;

        RectF bounds = this.bounds;
        // Example: with a bounds width of 100 and a borderInset of 0.32, the inset is 32,
        // borderBounds runs from 32 to 68, and borderWidthScaled is 36. BT2Y = 1.265 then reaches
        // 45.5 px below top, at y = 77.5. That is past borderBounds.bottom but inside bounds.
        float inset = bounds.width() * borderInset;
        this.borderBounds.left = bounds.left + inset;
        this.borderBounds.top = bounds.top + inset;
        this.borderBounds.right = bounds.right - inset;
        this.borderBounds.bottom = bounds.bottom - inset;

        RectF borderBounds = this.borderBounds;
        borderWidthScaled = borderBounds.width();

        // This sets the fill colour from fillHex before the outline path is built.
        PaintUtils.setHexColor("#", fillHex, fillPaint);
        path.reset();
        // The outer outline begins on the right at x = 0.825. It runs down past the bottom of
        // borderBounds, along the bottom with a notch at x = 0.61, up the left side and across the
        // top, and returns down the right side.
        PaintHelper.moveToOffset(borderWidthScaled, BY1, borderBounds.top, path,
                borderBounds.left + borderWidthScaled * BT1X);
        DrawHelper.lineToScaledOffset(borderWidthScaled, BT1Y, borderBounds.top, path,
                borderBounds.left + borderWidthScaled * BT1X);
        path.quadTo(borderBounds.left + borderWidthScaled * BT1X,
                borderBounds.top + borderWidthScaled * BT2Y,
                borderBounds.left + borderWidthScaled * BT2X,
                borderBounds.top + borderWidthScaled * BT2Y);
        DrawHelper.lineToScaledOffset(borderWidthScaled, BT2Y, borderBounds.top, path,
                borderBounds.left + borderWidthScaled * BT3X);
        path.quadTo(borderBounds.left + BT4X * borderWidthScaled,
                borderBounds.top + BT5 * borderWidthScaled,
                borderBounds.left + BT4X * borderWidthScaled,
                borderBounds.top + BT6Y * borderWidthScaled);
        DrawHelper.lineToScaledOffset(borderWidthScaled, BT7, borderBounds.top, path,
                borderBounds.left + BT4X * borderWidthScaled);
        path.quadTo(borderBounds.left + BT8X * borderWidthScaled,
                borderBounds.top + BT8Y * borderWidthScaled,
                borderBounds.left + BT9X * borderWidthScaled,
                borderBounds.top + BT9Y * borderWidthScaled);
        path.quadTo(borderBounds.left + BT10X * borderWidthScaled,
                borderBounds.top + BT10Y * borderWidthScaled,
                borderBounds.left + BT11X * borderWidthScaled,
                borderBounds.top + BT11Y * borderWidthScaled);
        DrawHelper.lineToScaledOffset(borderWidthScaled, BT12Y, borderBounds.top, path,
                borderBounds.left + BT11X * borderWidthScaled);
        DrawHelper.lineToScaledOffset(borderWidthScaled, BT12Y, borderBounds.top, path,
                borderBounds.left + BT13X * borderWidthScaled);
        // These points lie left of borderBounds.left by up to 0.035 widths, forming a lip that
        // sticks out on the left.
        path.quadTo(borderBounds.left - borderWidthScaled * 0.02f,
                borderBounds.top + borderWidthScaled * BT12Y,
                borderBounds.left - borderWidthScaled * 0.035f,
                borderBounds.top + borderWidthScaled * BT15Y);
        DrawHelper.lineToScaledOffset(borderWidthScaled, BT16Y, borderBounds.top, path,
                borderBounds.left - borderWidthScaled * 0.035f);
        path.quadTo(borderBounds.left - borderWidthScaled * 0.035f,
                borderBounds.top + borderWidthScaled * 0.165f,
                borderBounds.left + borderWidthScaled * BT18X,
                borderBounds.top + borderWidthScaled * 0.165f);
        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.165f, borderBounds.top, path,
                borderBounds.left + borderWidthScaled * 0.53f);
        DrawHelper.lineToScaledY(borderWidthScaled, 0.16f, borderBounds.top, path,
                borderBounds.left + borderWidthScaled * 0.19f);
        // In this stretch, quad control and end points use top minus a fraction, so the outline
        // climbs above borderBounds.top before coming back down near x = 0.48.
        path.quadTo(borderBounds.left + borderWidthScaled * BU4X,
                borderBounds.top - borderWidthScaled * 0.21f,
                borderBounds.left + borderWidthScaled * 0.233f,
                borderBounds.top - borderWidthScaled * 0.233f);
        DrawHelper.lineToScaledY(borderWidthScaled, 0.265f, borderBounds.top, path,
                borderBounds.left + borderWidthScaled * 0.33f);
        path.quadTo(borderBounds.left + borderWidthScaled * 0.425f,
                borderBounds.top - borderWidthScaled * 0.288f,
                borderBounds.left + borderWidthScaled * 0.48f,
                borderBounds.top - borderWidthScaled * 0.215f);
        DrawHelper.lineToScaledOffset(borderWidthScaled, BT17Y, borderBounds.top, path,
                borderBounds.left + borderWidthScaled * 0.8f);
        DrawHelper.lineToScaledOffset(borderWidthScaled, BT17Y, borderBounds.top, path,
                borderBounds.left + borderWidthScaled * 0.95f);
        path.quadTo(borderBounds.left + borderWidthScaled * 1.02f,
                borderBounds.top + borderWidthScaled * BT17Y,
                borderBounds.left + borderWidthScaled * BT23X,
                borderBounds.top + borderWidthScaled * BT24Y);
        DrawHelper.lineToScaledOffset(borderWidthScaled, 0.34f, borderBounds.top, path,
                borderBounds.left + borderWidthScaled * BT23X);
        path.quadTo(borderBounds.left + borderWidthScaled * BT23X,
                borderBounds.top + borderWidthScaled * BT26Y,
                borderBounds.left + borderWidthScaled * BT26X,
                borderBounds.top + borderWidthScaled * BT26Y);
        // Closing here ends the outer subpath. The next moveTo starts a second subpath in the same
        // path without resetting it.
        path.close();

        fillPaint.setStyle(Paint.Style.FILL);
        // EVEN_ODD makes the inner window (x from 0.39 to 0.61, y from 0.383 down to about 0.78) a
        // hole in the filled outline. It is not painted over it.
        path.setFillType(Path.FillType.EVEN_ODD);
        PaintHelper.moveToOffset(borderWidthScaled, BY2, borderBounds.top, path,
                borderBounds.left + borderWidthScaled * BT4X);
        DrawHelper.lineToScaledOffset(borderWidthScaled, BT27Y, borderBounds.top, path,
                borderBounds.left + borderWidthScaled * BT4X);
        path.quadTo(borderBounds.left + borderWidthScaled * BT4X,
                borderBounds.top + borderWidthScaled * BU7Y,
                borderBounds.left + borderWidthScaled * BV1X,
                borderBounds.top + borderWidthScaled * BQ18Y);
        path.quadTo(borderBounds.left + borderWidthScaled * 0.392f,
                borderBounds.top + borderWidthScaled * 0.775f,
                borderBounds.left + borderWidthScaled * BV2X,
                borderBounds.top + borderWidthScaled * BV2Y);
        PaintHelper.lineToOffset(borderWidthScaled, BY2, borderBounds.top, path,
                borderBounds.left + borderWidthScaled * BV2X);
        // The combined path is handed to DrawHelper.drawPathWithColor together with strokeHex,
        // then stroked again below with the same path.
        DrawHelper.drawPathWithColor(canvas, path, fillPaint, "#", strokeHex);

        fillPaint.setStyle(Paint.Style.STROKE);
        // strokeWidth is not set in this method. Each caller must assign it first, or the stroke
        // uses whatever value was left from an earlier hook.
        fillPaint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "fff6ed");

        // The stroke width is 3.2% of the bounds width, set before drawBrushShape reads it. The
        // 0.32 inset is the largest of all the callers, so this variant draws the smallest
        // outline.
        strokeWidth = bounds.width() * 0.032f;
        drawBrushShape(0.32f, canvas, "b28bfe", "741a45");
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillHex, String strokeHex) {
        // This frame and the two that follow differ only in the background helper, the stroke
        // fraction and the inset. Here the inset is 0.298 and the stroke is 0.014 of the width.
        drawColorFill(canvas, "c499ec");
        strokeWidth = bounds.width() * 0.014f;
        drawBrushShape(0.298f, canvas, fillHex, strokeHex);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillHex, String strokeHex) {
        // A wider outline, with an inset of 0.278, is drawn over a grid frame that shares the
        // outline's strokeHex.
        drawGridFrame(canvas, "49577f", strokeHex);

        strokeWidth = bounds.width() * 0.015f;
        drawBrushShape(0.278f, canvas, fillHex, strokeHex);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillHex, String strokeHex) {
        strokeWidth = bounds.width() * 0.02f;
        drawBrushShape(0.298f, canvas, fillHex, strokeHex);
    }

    @Override
    public final void drawLabel(Canvas canvas, String strokeHex) {
        strokeWidth = bounds.width() * 0.02f;
        // The fill colour is fixed. Only the stroke colour comes from the caller.
        drawBrushShape(0.26f, canvas, "3a58b9", strokeHex);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        final float OFFSET_049 = 0.49f;
        final float OFFSET_022 = 0.22f;
        // borderBounds is inset by about half the current strokeWidth. Android centres a stroke on
        // the shape's edge, so the border stroke below stays inside bounds.
        float offset = strokeWidth * OFFSET_049;
        borderBounds.left = bounds.left + offset;
        borderBounds.top = bounds.top + offset;
        borderBounds.right = bounds.right - offset;
        borderBounds.bottom = bounds.bottom - offset;

        boolean secondGradient = true;
        PaintHelper.applyGradient(fillPaint, secondGradient, "#4a3794");
        float rx = PaintHelper.getGradientRadius(fillPaint, Paint.Style.FILL, bounds, OFFSET_022);

        // The X radius comes from the helper's return value, while the Y radius is fixed at 0.22
        // of the bounds width.
        canvas.drawRoundRect(borderBounds, rx, bounds.width() * OFFSET_022, fillPaint);

        final String STROKE_COLOR = "#000000";
        fillPaint.setColor(Color.parseColor(STROKE_COLOR));
        fillPaint.setStyle(Paint.Style.STROKE);
        // The value returned here serves as the X radius of the black outline drawn next.
        float adjustedStroke = DrawHelper.applyStrokeWidth(strokeWidth, OFFSET_022, fillPaint, bounds);

        canvas.drawRoundRect(borderBounds, adjustedStroke, bounds.width() * OFFSET_022, fillPaint);
        // drawBrushShape overwrites borderBounds with a 0.25 inset. It strokes with strokeWidth as
        // this method found it, since nothing here assigns a new value.
        drawBrushShape(0.25f, canvas, "ffffff", "000000");
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // This redraws the head with the current fillPaint colour and no gradient. Its geometry
        // comes from whichever method last set borderBounds.
        drawBrushHead(canvas, false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so drawIcon paints on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        final float OFFSET_05 = 0.5f;
        final float OFFSET_0495 = 0.495f;
        final float OFFSET_0265 = 0.265f;
        final float OFFSET_045 = 0.45f;
        final float OFFSET_0182 = 0.1825f;
        final float OFFSET_0185 = 0.185f;
        final float OFFSET_066 = 0.66f;
        final float OFFSET_025 = 0.25f;
        final float OFFSET_019 = 0.19f;
        final float OFFSET_0225 = 0.225f;
        final float OFFSET_0705 = 0.7050f;
        final float OFFSET_028 = 0.28f;
        final float OFFSET_015 = 0.15f;
        final float OFFSET_0525 = 0.525f;
        final float OFFSET_0305 = 0.305f;

        ColorUtils.applyHexColor(new StringBuilder("#"), colorHex, fillPaint);
        // The round cap gives rounded ends to the three lines drawn below.
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        // centerX, centerY and handleX are stored in fields, not locals. handleX is half the
        // width, so the circle's radius is 0.4975 widths. Example: with a width of 72, handleX is
        // 36 and the radius is 35.82.
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = borderWidthScaled * OFFSET_05;

        canvas.drawCircle(centerX, centerY, handleX * 0.995f, fillPaint);

        ColorUtils.applyHexColor(new StringBuilder("#"), secondaryColor, fillPaint);
        // The first line is horizontal, 0.265 handleX above the centre. The second is vertical, at
        // 0.1825 handleX right of centre. The third slants up-left from near the top of the
        // vertical line.
        canvas.drawLine(centerX - OFFSET_0495 * handleX, centerY - handleX * OFFSET_0265,
                centerX + OFFSET_045 * handleX, centerY - handleX * OFFSET_0265, fillPaint);
        canvas.drawLine(centerX + OFFSET_0182 * handleX, centerY - OFFSET_025 * handleX,
                centerX + OFFSET_0182 * handleX, centerY + OFFSET_066 * handleX, fillPaint);
        canvas.drawLine(centerX + OFFSET_019 * handleX, centerY - OFFSET_025 * handleX,
                centerX - OFFSET_0225 * handleX, centerY - OFFSET_0705 * handleX, fillPaint);

        path.reset();
        // An open curve starts at 0.28 handleX left of centre, drops and then bends right below
        // the centre. It is painted by PaintHelper.drawPathWithStyle with the flag set.
        DrawHelper.moveToScaledOffset(handleX, OFFSET_025, centerY, path, centerX - handleX * OFFSET_028);
        DrawHelper.lineToScaledOffset(handleX, OFFSET_015, centerY, path, centerX - OFFSET_028 * handleX);
        path.quadTo(centerX - handleX * OFFSET_015, centerY + handleX * OFFSET_0525,
                centerX + OFFSET_0185 * handleX, centerY + handleX * OFFSET_0305);

        PaintHelper.drawPathWithStyle(canvas, path, fillPaint, true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used. The method only passes 30 and 90 to setGradientSpec.
        setGradientSpec(30, 90);
    }
}
