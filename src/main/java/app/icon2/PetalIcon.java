/*
 * Draws a rounded-square icon holding two shapes, a closed leaf and an open wave, in several
 * drawing modes that override hooks of GradientIconView. Both shapes are traced as fractions of
 * size2 measured from the edges of the shared inset rectangle, so each mode sets inset and size2,
 * or relies on the values an earlier draw left, before calling drawLeaf and drawWave. Both shape
 * methods reuse the single path field and draw with the current paint, so style, color, shader and
 * stroke width must be chosen beforehand. drawFilledAndStroked shrinks bounds by a scale, fills
 * both shapes and then strokes them. The background, badge and frame helpers it follows come from
 * the superclass.
 */
package app.icon2;

import static android.graphics.Paint.Style.FILL;
import static android.graphics.Paint.Style.STROKE;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import app.badge.DrawHelper;
import app.paint.PaintHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;

public final class PetalIcon extends GradientIconView {

    public PetalIcon(Context context, ThemeConfig theme) {
        super(context, theme);
    }

    /** Draws the lower wave shape. */
    public void drawWave(@NonNull Canvas canvas) {
        // The path field is reset here and refilled, so it holds only the wave after this call and
        // the leaf's outline is lost; drawing happens at once, so the order leaf-then-wave is
        // safe.
        Path p = path;
        p.reset();

        PaintHelper.moveToScaled(size2, 0.74f, inset.top, p, inset.right);
        // Vertical offsets also scale by size2, which is the inset width, so the shape keeps its
        // proportions only when inset is square.
        p.cubicTo(
                inset.right - size2 * 0.52f,
                inset.top + size2 * 0.99f,
                inset.left + size2 * 0.46f,
                inset.top + size2 * 1.02f,
                inset.left + size2 * 0.1f,
                inset.top + size2 * 0.80f
        );
        p.cubicTo(
                inset.left + size2 * 0.06f,
                inset.top + size2 * 0.77f,
                inset.left + size2 * 0.06f,
                inset.top + size2 * 0.72f,
                inset.left + size2 * 0.14f,
                inset.top + size2 * 0.75f
        );
        p.quadTo(
                inset.left + size2 * 0.40f,
                inset.top + size2 * 0.86f,
                inset.left + size2 * 0.57f,
                inset.top + size2 * 0.76f
        );
        p.quadTo(
                inset.left + size2 * 0.59f,
                inset.top + size2 * 0.75f,
                inset.left + size2 * 0.57f,
                inset.top + size2 * 0.74f
        );
        p.cubicTo(
                inset.left + size2 * 0.40f,
                inset.top + size2 * 0.83f,
                inset.left + size2 * 0.27f,
                inset.top + size2 * 0.73f,
                inset.left + size2 * 0.40f,
                inset.top + size2 * 0.71f
        );
        // The last curve ends at inset.right, 0.74 of size2 below inset.top, with no close(); a
        // fill still encloses the region, while a stroke traces just the drawn curves.
        p.cubicTo(
                inset.left + size2 * 0.50f,
                inset.top + size2 * 0.68f,
                inset.left + size2 * 0.78f,
                inset.top + size2 * 0.43f,
                inset.right,
                inset.top + size2 * 0.74f
        );
        canvas.drawPath(p, paint);
    }

    /** Draws the closed leaf shape. */
    public void drawLeaf(@NonNull Canvas canvas) {
        Path p = path;
        p.reset();

        // The outline starts at the lower-left point that the last curve returns to, and close()
        // joins the ends.
        PaintHelper.moveToScaled(size2, 0.68f, inset.top, p, inset.left + size2 * 0.27f);
        // Several control points use negative fractions or lie beyond inset.right, so the curves
        // bulge toward or past the inset edges while the anchor points stay inside.
        p.cubicTo(
                inset.left - size2 * 0.29f,
                inset.top + size2 * 0.24f,
                inset.left + size2 * 0.18f,
                inset.top - size2 * 0.17f,
                inset.left + size2 * 0.445f,
                inset.top + size2 * 0.18f
        );
        p.cubicTo(
                inset.right - size2 * 0.30f,
                inset.top - size2 * 0.17f,
                inset.right + size2 * 0.06f,
                inset.top + size2 * 0.24f,
                inset.right - size2 * 0.25f,
                inset.top + size2 * 0.55f
        );
        p.cubicTo(
                inset.right - size2 * 0.40f,
                inset.top + size2 * 0.51f,
                inset.left + size2 * 0.45f,
                inset.top + size2 * 0.70f,
                inset.left + size2 * 0.27f,
                inset.top + size2 * 0.68f
        );
        p.close();
        canvas.drawPath(p, paint);
    }

    /** Draws the shape inset by the given scale, filled and then stroked with the given colors. */
    public void drawFilledAndStroked(float scale, @NonNull Canvas canvas, String color, String stroke) {
        // The margin comes from the width and is applied to all four sides; with bounds 0..100 and
        // scale 0.13, space is 13, inset spans 13..87 and size2 is 74.
        float space = bounds.width() * scale;
        inset.left = bounds.left + space;
        inset.top = bounds.top + space;
        inset.right = bounds.right - space;
        inset.bottom = bounds.bottom - space;
        size2 = inset.width();

        // The fill goes first so the stroke is drawn on top of it. Colors are hex without '#', and
        // Color.parseColor throws IllegalArgumentException on a malformed string.
        paint.setStyle(FILL);
        paint.setColor(Color.parseColor("#" + color));
        drawLeaf(canvas);
        drawWave(canvas);

        paint.setStyle(STROKE);
        paint.setColor(Color.parseColor("#" + stroke));
        drawLeaf(canvas);
        drawWave(canvas);
    }

    @Override
    public void drawContent(@NonNull Canvas canvas) {
        paint.setStyle(FILL);
        float[] positions = {0f, 1f};
        float radius = PaintHelper.applyShaderRadius(paint,
                gradient = new LinearGradient(bounds.width() * 0.4f, bounds.top, bounds.width() * 0.6f, bounds.bottom,
                        new int[]{Color.parseColor("#0096d5"), Color.parseColor("#0072c3")}, positions,
                        Shader.TileMode.CLAMP),
                bounds, 0.22f);
        // The x radius comes from PaintHelper.applyShaderRadius while the y radius is fixed at 22%
        // of the width.
        canvas.drawRoundRect(bounds, radius, bounds.width() * 0.22f, paint);

        // draws the white shape
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(FILL);
        paint.setColor(Color.parseColor("#FFFFFF"));

        // The extra 1% is added only on the left and top, nudging the shape right and down; with
        // width 100, inset is 12..89 on both axes and size2 is 77.
        float space = 0.11f * bounds.width();
        float fx = 0.01f * bounds.width();
        float fy = 0.01f * bounds.width();
        inset.left = bounds.left + space + fx;
        inset.top = bounds.top + space + fy;
        inset.right = bounds.right - space;
        inset.bottom = bounds.bottom - space;
        size2 = inset.width();

        drawLeaf(canvas);
        drawWave(canvas);
    }

    @Override
    public void drawOverlay(@NonNull Canvas canvas) {
        // size2 is the width of the borderBounds the last draw left.
        size2 = borderWidthScaled;
        float size = 1.00f;
        float centerX = inset.centerX();
        float top = inset.bottom;
        float bot = inset.centerY() - 0.1f * size2;
        createStartGradient(centerX, top, centerX, bot, 0, size);

        paint.setColor(Color.parseColor("#" + primaryColor));
        drawLeaf(canvas);
        // The leaf uses the flat primary color and only the wave gets the gradient; clearing the
        // shader afterwards keeps it off later draws.
        paint.setShader(gradient);
        drawWave(canvas);
        paint.setShader(null);
    }

    @Override
    public void drawBackground2(@NonNull Canvas canvas) {
        // A stroke straddles its path by half its width on each side, so an inset of 0.49 of the
        // stroke keeps the outline just inside bounds.
        float space = strokeWidth * 0.49f;
        inset.left = bounds.left + space;
        inset.top = bounds.top + space;
        inset.right = bounds.right - space;
        inset.bottom = bounds.bottom - space;

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(FILL);
        float[] positions = {0f, 1f};
        paint.setShader(gradient = new LinearGradient(0.4f * inset.width(), inset.top, 0.6f * inset.width(), inset.bottom,
                new int[]{Color.parseColor("#4db6e2"), Color.parseColor("#4d9cd5")}, positions, Shader.TileMode.CLAMP));
        // While a shader is set, the fill takes its colors from the gradient.
        paint.setColor(Color.parseColor("#4db6e2"));
        canvas.drawRoundRect(inset, inset.width() * 0.22f, inset.width() * 0.22f, paint);

        PaintHelper.resetPaint(paint, true, "#000000");
        paint.setStyle(STROKE);
        canvas.drawRoundRect(inset, DrawHelper.applyStrokeRadius(strokeWidth, 0.22f, paint, inset),
                inset.width() * 0.22f, paint);

        // drawFilledAndStroked overwrites inset, so the rounded-rect frame must be drawn before
        // it.
        drawFilledAndStroked(0.13f, canvas, "FFFFFF", "000000");
    }

    @Override
    public void drawForeground(@NonNull Canvas canvas) {
        drawColoredBadge(canvas, "b28bfe");

        // Stroke width follows the icon size, for example 1.6 px at width 100.
        strokeWidth = bounds.width() * 0.016f;
        paint.setStrokeWidth(strokeWidth);
        drawFilledAndStroked(0.1975f, canvas,"fff6ed","741a45");
    }

    @Override
    public void drawLabel(@NonNull Canvas canvas, String stroke) {
        strokeWidth = bounds.width() * 0.016f;
        paint.setStrokeWidth(strokeWidth);
        drawFilledAndStroked(0.11f, canvas, "568de9", stroke);
    }

    @Override
    public void drawDoubleFrame(@NonNull Canvas canvas, String color, String stroke) {
        strokeWidth = bounds.width() * 0.020f;
        paint.setStrokeWidth(strokeWidth);
        drawFilledAndStroked(0.1775f, canvas, color, stroke);
    }

    @Override
    public void drawAccentFrame(@NonNull Canvas canvas, String color, String stroke) {
        drawColorFill(canvas, "68b5ef");

        // Multiplying keeps 70% of whatever strokeWidth already holds, so the result depends on
        // the previous mode and shrinks again on each call.
        strokeWidth *= 0.7f;
        paint.setStrokeWidth(strokeWidth);
        drawFilledAndStroked(0.175f, canvas, color, stroke);
    }

    @Override
    public void drawShadowFrame(@NonNull Canvas canvas, String color, String stroke) {
        drawGridFrame(canvas, "3390bd", stroke);

        // As in the accent frame, this scales the stored stroke width rather than setting it, here
        // to 60%.
        strokeWidth *= 0.6f;
        paint.setStrokeWidth(strokeWidth);
        drawFilledAndStroked(0.15f, canvas, color, stroke);
    }

    @Override
    public void drawDecoration(@NonNull Canvas canvas) {
        // Like drawOverlay, this reuses the current inset and only resets size2, drawing the leaf
        // and wave in two flat colors.
        size2 = borderWidthScaled;
        paint.setStyle(FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeaf(canvas);

        paint.setColor(Color.parseColor("#" + primaryColor));
        drawWave(canvas);
    }

    @Override
    public void drawFinishing(@NonNull Canvas canvas) {
        size2 = borderWidthScaled;
        // Color, style and shader are whatever the paint already holds.
        drawLeaf(canvas);
        drawWave(canvas);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // The superclass draw runs first and drawIcon paints over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(@NonNull Canvas canvas) {
        // The canvas is unused; this only passes two fixed values to setGradientSpec.
        setGradientSpec(19, 90);
    }
}
