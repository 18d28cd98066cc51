/*
 * Draws one icon shape, an outline of quadratic curves with a circular hole made by even-odd
 * filling, in several badge and frame styles, all through a Path, a Paint and layout fields
 * inherited from GradientIconView. Every outline point is an offset from the centre of
 * borderBounds, scaled by a size s equal to that box's width, so the shape follows whatever box
 * was last computed. drawIcon, drawContent and drawBackground2 write borderBounds. drawOverlay,
 * drawFinishing and drawDecoration only read it and borderWidthScaled, so they depend on one of
 * the writers having run first. The style methods set strokeWidth before calling drawIcon, which
 * strokes the outline with it.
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
import color.ColorHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import app.color.ColorUtils;

public final class ShapeIconView3 extends GradientIconView {

    public ShapeIconView3(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    // Resets the current path, builds the whole outline plus the hole and draws it filled, then stroked.
    public final void drawIcon(float padding, Canvas canvas, String bg, String fg) {
        // padding is a fraction of the bounds width cut from each side: for a 100-wide square and
        // padding 0.205, pad is 20.5 and borderBounds is 59 wide, so s = 59 and every offset below
        // scales from that.
        float w = bounds.width();
        float pad = w * padding;
        borderBounds.left = bounds.left + pad;
        borderBounds.top = bounds.top + pad;
        borderBounds.right = bounds.right - pad;
        borderBounds.bottom = bounds.bottom - pad;
        // The box width and centre are stored on the instance so that later calls, such as addDot
        // and drawOverlay, reuse the same layout.
        borderWidthScaled = borderBounds.width();
        iconCenterX = borderBounds.centerX();
        iconCenterY = borderBounds.centerY();
        float centerX = borderBounds.centerX();
        float centerY = borderBounds.centerY();
        float s = borderWidthScaled;

        // The fill takes the bg hex string; the stroke later switches the same paint to fg.
        ColorUtils.setColor("#", bg, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        // The path is shared by every draw method, so it must be cleared here or earlier shapes
        // would be drawn again; the outline starts on the right side at x = centerX + 0.23s.
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(s, 0.085f, centerY, path, centerX + s * 0.23f);
        DrawHelper.lineToBelow(s, 0.27f, centerY, path, centerX + s * 0.23f);
        // The body curves sweep to the bottom point (centerX, centerY + 0.49s), which is 28.9
        // below centre for s = 59, then back up the left side to (centerX - 0.225s, centerY -
        // 0.085s).
        path.quadTo(centerX + s * 0.215f, centerY + s * 0.48f, centerX + s * 0f, centerY + s * 0.49f);
        path.quadTo(centerX - s * 0.065f, centerY + s * 0.495f, centerX - s * 0.11f, centerY + s * 0.457f);
        path.quadTo(centerX - s * 0.145f, centerY + s * 0.42f, centerX - s * 0.105f, centerY + s * 0.385f);
        path.quadTo(centerX - s * 0.075f, centerY + s * 0.37f, centerX - s * 0.05f, centerY + s * 0.3825f);
        path.quadTo(centerX + s * 0f, centerY + s * 0.395f, centerX + s * 0.05f, centerY + s * 0.3825f);
        path.quadTo(centerX + s * 0.13f, centerY + s * 0.35f, centerX + s * 0.12f, centerY + s * 0.215f);
        path.quadTo(centerX + s * 0.06f, centerY + s * 0.295f, centerX - s * 0.02f, centerY + s * 0.299f);
        path.quadTo(centerX - s * 0.13f, centerY + s * 0.31f, centerX - s * 0.21f, centerY + s * 0.215f);
        path.quadTo(centerX - s * 0.31f, centerY + s * 0.065f, centerX - s * 0.225f, centerY - s * 0.085f);
        // The head curves follow directly with no closing line, so body and head form one
        // continuous outline here, unlike the two closed pieces that buildBodyPath and
        // buildHeadPath make.
        path.quadTo(centerX - s * 0.2f, centerY - s * 0.17f, centerX - s * 0.14f, centerY - s * 0.235f);
        path.quadTo(centerX - s * 0.15f, centerY - s * 0.13f, centerX - s * 0.105f, centerY - s * 0.20f);
        path.quadTo(centerX - s * 0.055f, centerY - s * 0.25f, centerX - s * 0.09f, centerY - s * 0.325f);
        path.quadTo(centerX - s * 0.16f, centerY - s * 0.41f, centerX - s * 0.06f, centerY - s * 0.489f);
        path.quadTo(centerX - s * 0.04f, centerY - s * 0.5f, centerX - s * 0.04f, centerY - s * 0.49f);
        path.quadTo(centerX - s * 0.055f, centerY - s * 0.435f, centerX - s * 0.03f, centerY - s * 0.37f);
        path.quadTo(centerX + s * 0.01f, centerY - s * 0.29f, centerX + s * 0.08f, centerY - s * 0.34f);
        path.quadTo(centerX + s * 0.11f, centerY - s * 0.37f, centerX + s * 0.11f, centerY - s * 0.41f);
        path.quadTo(centerX + s * 0.1125f, centerY - s * 0.429f, centerX + s * 0.125f, centerY - s * 0.42f);
        path.quadTo(centerX + s * 0.21f, centerY - s * 0.3f, centerX + s * 0.15f, centerY - s * 0.19f);
        path.quadTo(centerX + s * 0.2f, centerY - s * 0.2f, centerX + s * 0.21f, centerY - s * 0.24f);
        path.quadTo(centerX + s * 0.215f, centerY - s * 0.265f, centerX + s * 0.2275f, centerY - s * 0.245f);
        path.quadTo(centerX + s * 0.255f, centerY - s * 0.18f, centerX + s * 0.23f, centerY - s * 0.12f);
        // The helper gets the same x and 0.085 factor as the opening move, so the outline finishes
        // near where it began.
        PaintHelper.lineToAboveAndClose(s, 0.085f, centerY, path, centerX + s * 0.23f);
        // EVEN_ODD turns the circle appended next into a hole wherever it overlaps the filled
        // outline, whatever direction each contour runs.
        path.setFillType(Path.FillType.EVEN_ODD);
        addDot(s);
        canvas.drawPath(path, fillPaint);

        // The same paint is now stroked in fg at the caller's strokeWidth; the stroke traces both
        // the outline and the rim of the hole.
        PaintHelper.setStyleAndColor(Paint.Style.STROKE, fillPaint, "#", fg);
        fillPaint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Appends a clockwise circle to the shared path without resetting it, so it joins the outline
     * already there; the argument is used as the size s. For s = 59 the centre sits 1.18 left of
     * and 3.13 below the centre of borderBounds, and the radius is 7.67.
     */
    public final void addDot(float padding) {
        float w = padding;
        float centerX = borderBounds.centerX() - 0.02f * w;
        float centerY = borderBounds.centerY() + 0.053f * w;
        this.path.addCircle(centerX, centerY, 0.13f * w, Path.Direction.CW);
    }

    /**
     * Appends the lower part as its own closed shape without resetting the path. It runs down the
     * right side, round the bottom and up the left side to (centerX - 0.225·scale, centerY -
     * 0.085·scale), then goes straight back across to its start.
     */
    public final void buildBodyPath(float scale) {
        float centerX = borderBounds.centerX();
        float centerY = borderBounds.centerY();

        Path path = this.path;

        // Here s is only the right-edge offset 0.23·scale, not the size used elsewhere; for scale
        // 59 it is 13.57.
        float s = scale * 0.23f;
        path.moveTo(centerX + s, centerY - scale * 0.085f);
        DrawHelper.lineToBelow(scale, 0.27f, centerY, path, centerX + s);
        path.quadTo(centerX + scale * 0.215f, centerY + scale * 0.48f, centerX + scale * 0f, centerY + scale * 0.49f);
        path.quadTo(centerX - scale * 0.065f, centerY + scale * 0.495f, centerX - scale * 0.11f, centerY + scale * 0.457f);
        path.quadTo(centerX - scale * 0.145f, centerY + scale * 0.42f, centerX - scale * 0.105f, centerY + scale * 0.385f);
        path.quadTo(centerX - scale * 0.075f, centerY + scale * 0.37f, centerX - scale * 0.05f, centerY + scale * 0.3825f);
        path.quadTo(centerX + scale * 0f, centerY + scale * 0.395f, centerX + scale * 0.05f, centerY + scale * 0.3825f);
        path.quadTo(centerX + scale * 0.13f, centerY + scale * 0.35f, centerX + scale * 0.12f, centerY + scale * 0.215f);
        path.quadTo(centerX + scale * 0.06f, centerY + scale * 0.295f, centerX - scale * 0.02f, centerY + scale * 0.299f);
        path.quadTo(centerX - scale * 0.13f, centerY + scale * 0.31f, centerX - scale * 0.21f, centerY + scale * 0.215f);
        path.quadTo(centerX - scale * 0.31f, centerY + scale * 0.065f, centerX - scale * 0.225f, centerY - scale * 0.085f);
        path.lineTo(centerX + s, centerY - scale * 0.085f);
        path.close();
    }

    /**
     * Appends the upper part as a separate closed shape. Its curves match the head section of
     * drawIcon, except that the first control point's x comes from the helper's return value
     * instead of centerX.
     */
    public final void buildHeadPath(float scale) {
        float centerX = borderBounds.centerX();
        float centerY = borderBounds.centerY();

        Path path = this.path;
        float baseX = PaintHelper.moveToAndGetCenterX(centerY, scale * 0.085f, path, centerX - scale * 0.225f, borderBounds);
        path.quadTo(baseX - scale * 0.2f, centerY - scale * 0.17f, centerX - scale * 0.14f, centerY - scale * 0.235f);
        path.quadTo(centerX - scale * 0.15f, centerY - scale * 0.13f, centerX - scale * 0.105f, centerY - scale * 0.20f);
        path.quadTo(centerX - scale * 0.055f, centerY - scale * 0.25f, centerX - scale * 0.09f, centerY - scale * 0.325f);
        path.quadTo(centerX - scale * 0.16f, centerY - scale * 0.41f, centerX - scale * 0.06f, centerY - scale * 0.489f);
        path.quadTo(centerX - scale * 0.04f, centerY - scale * 0.5f, centerX - scale * 0.04f, centerY - scale * 0.49f);
        path.quadTo(centerX - scale * 0.055f, centerY - scale * 0.435f, centerX - scale * 0.03f, centerY - scale * 0.37f);
        path.quadTo(centerX + scale * 0.01f, centerY - scale * 0.29f, centerX + scale * 0.08f, centerY - scale * 0.34f);
        path.quadTo(centerX + scale * 0.11f, centerY - scale * 0.37f, centerX + scale * 0.11f, centerY - scale * 0.41f);
        path.quadTo(centerX + scale * 0.1125f, centerY - scale * 0.429f, centerX + scale * 0.125f, centerY - scale * 0.42f);
        path.quadTo(centerX + scale * 0.21f, centerY - scale * 0.3f, centerX + scale * 0.15f, centerY - scale * 0.19f);
        path.quadTo(centerX + scale * 0.2f, centerY - scale * 0.2f, centerX + scale * 0.21f, centerY - scale * 0.24f);
        path.quadTo(centerX + scale * 0.215f, centerY - scale * 0.265f, centerX + scale * 0.2275f, centerY - scale * 0.245f);
        path.quadTo(centerX + scale * 0.255f, centerY - scale * 0.18f, centerX + scale * 0.23f, centerY - scale * 0.12f);
        DrawHelper.lineToAndClose(borderBounds, scale * 0.085f, path, centerX + scale * 0.23f);
    }

    /**
     * Paints a rounded square with a two-stop vertical gradient over bounds. The shape is then
     * filled inside a box inset by the helper's returned value.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.bounds;
        PaintHelper.setAntiAliasAndColor(fillPaint, true, "#e74465");
        fillPaint.setStyle(Paint.Style.FILL);
        // The new gradient is kept in the inherited gradient field as well as applied to
        // fillPaint; it runs from top centre to bottom centre, and CLAMP holds the end colours
        // beyond that span.
        float pad = PaintHelper.applyShader(fillPaint, gradient = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, new int[]{Color.parseColor("#e74465"), Color.parseColor("#c83952"),}, new float[]{0f, 1f}, Shader.TileMode.CLAMP), bounds, 0.22f);
        float r2 = bounds.width() * 0.22f;
        float pad2 = PaintHelper.drawRoundRect(canvas, bounds, pad, r2, this.fillPaint, 0.148f);
        // Both edges of each axis move by the same amount, so the box keeps its size and is only
        // shifted: for height 100 it moves 0.2 left and 0.3 up.
        float deltaY = bounds.height() * 0.003f;
        float deltaX = bounds.height() * 0.002f;
        borderBounds.left = bounds.left + pad2 - deltaX;
        borderBounds.top = bounds.top + pad2 - deltaY;
        borderBounds.right = bounds.right - pad2 - deltaX;
        borderBounds.bottom = bounds.bottom - pad2 - deltaY;
        float borderWidthScaled = this.borderWidthScaled = borderBounds.width();

        Paint paint = this.fillPaint;
        // The reset drops the gradient shader and the earlier colour, so the shape is drawn in
        // plain colour.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidthScaled * 0.1f);
        paint.setColor(Color.parseColor("#" + "FFFFFF"));

        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(borderWidthScaled, 0.085f, borderBounds.centerY(), path, borderBounds.centerX() + (borderWidthScaled * 0.23f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.27f, borderBounds.centerY(), path, borderBounds.centerX() + (borderWidthScaled * 0.23f));
        path.quadTo(borderBounds.centerX() + (borderWidthScaled * 0.215f), borderBounds.centerY() + (borderWidthScaled * 0.48f), borderBounds.centerX() + (borderWidthScaled * 0.0f), borderBounds.centerY() + (borderWidthScaled * 0.49f));
        path.quadTo(borderBounds.centerX() - (borderWidthScaled * 0.065f), borderBounds.centerY() + (borderWidthScaled * 0.495f), borderBounds.centerX() - (borderWidthScaled * 0.11f), borderBounds.centerY() + (borderWidthScaled * 0.457f));
        path.quadTo(borderBounds.centerX() - (borderWidthScaled * 0.145f), borderBounds.centerY() + (borderWidthScaled * 0.42f), borderBounds.centerX() - (borderWidthScaled * 0.105f), borderBounds.centerY() + (borderWidthScaled * 0.385f));
        path.quadTo(borderBounds.centerX() - (borderWidthScaled * 0.075f), borderBounds.centerY() + (borderWidthScaled * 0.37f), borderBounds.centerX() - (borderWidthScaled * 0.05f), borderBounds.centerY() + (borderWidthScaled * 0.3825f));
        path.quadTo(borderBounds.centerX() + (borderWidthScaled * 0.0f), borderBounds.centerY() + (borderWidthScaled * 0.395f), borderBounds.centerX() + (borderWidthScaled * 0.05f), borderBounds.centerY() + (borderWidthScaled * 0.3825f));
        path.quadTo(borderBounds.centerX() + (borderWidthScaled * 0.13f), borderBounds.centerY() + (borderWidthScaled * 0.35f), borderBounds.centerX() + (borderWidthScaled * 0.12f), borderBounds.centerY() + (borderWidthScaled * 0.215f));
        path.quadTo(borderBounds.centerX() + (borderWidthScaled * 0.06f), borderBounds.centerY() + (borderWidthScaled * 0.295f), borderBounds.centerX() - (borderWidthScaled * 0.02f), borderBounds.centerY() + (borderWidthScaled * 0.299f));
        path.quadTo(borderBounds.centerX() - (borderWidthScaled * 0.13f), borderBounds.centerY() + (borderWidthScaled * 0.31f), borderBounds.centerX() - (borderWidthScaled * 0.21f), borderBounds.centerY() + (borderWidthScaled * 0.215f));
        path.quadTo(borderBounds.centerX() - (borderWidthScaled * 0.31f), borderBounds.centerY() + (borderWidthScaled * 0.065f), borderBounds.centerX() - (borderWidthScaled * 0.225f), borderBounds.centerY() - (borderWidthScaled * 0.085f));
        path.quadTo(borderBounds.centerX() - (borderWidthScaled * 0.2f), borderBounds.centerY() - (borderWidthScaled * 0.17f), borderBounds.centerX() - (borderWidthScaled * 0.14f), borderBounds.centerY() - (borderWidthScaled * 0.235f));
        path.quadTo(borderBounds.centerX() - (borderWidthScaled * 0.15f), borderBounds.centerY() - (borderWidthScaled * 0.13f), borderBounds.centerX() - (borderWidthScaled * 0.105f), borderBounds.centerY() - (borderWidthScaled * 0.20f));
        path.quadTo(borderBounds.centerX() - (borderWidthScaled * 0.055f), borderBounds.centerY() - (borderWidthScaled * 0.25f), borderBounds.centerX() - (borderWidthScaled * 0.09f), borderBounds.centerY() - (borderWidthScaled * 0.325f));
        path.quadTo(borderBounds.centerX() - (borderWidthScaled * 0.16f), borderBounds.centerY() - (borderWidthScaled * 0.41f), borderBounds.centerX() - (borderWidthScaled * 0.06f), borderBounds.centerY() - (borderWidthScaled * 0.489f));
        path.quadTo(borderBounds.centerX() - (borderWidthScaled * 0.04f), borderBounds.centerY() - (borderWidthScaled * 0.5f), borderBounds.centerX() - (borderWidthScaled * 0.04f), borderBounds.centerY() - (borderWidthScaled * 0.49f));
        path.quadTo(borderBounds.centerX() - (borderWidthScaled * 0.055f), borderBounds.centerY() - (borderWidthScaled * 0.435f), borderBounds.centerX() - (borderWidthScaled * 0.03f), borderBounds.centerY() - (borderWidthScaled * 0.37f));
        path.quadTo(borderBounds.centerX() + (borderWidthScaled * 0.01f), borderBounds.centerY() - (borderWidthScaled * 0.29f), borderBounds.centerX() + (borderWidthScaled * 0.08f), borderBounds.centerY() - (borderWidthScaled * 0.34f));
        path.quadTo(borderBounds.centerX() + (borderWidthScaled * 0.11f), borderBounds.centerY() - (borderWidthScaled * 0.37f), borderBounds.centerX() + (borderWidthScaled * 0.11f), borderBounds.centerY() - (borderWidthScaled * 0.41f));
        path.quadTo(borderBounds.centerX() + (borderWidthScaled * 0.1125f), borderBounds.centerY() - (borderWidthScaled * 0.429f), borderBounds.centerX() + (borderWidthScaled * 0.125f), borderBounds.centerY() - (borderWidthScaled * 0.42f));
        path.quadTo(borderBounds.centerX() + (borderWidthScaled * 0.21f), borderBounds.centerY() - (borderWidthScaled * 0.3f), borderBounds.centerX() + (borderWidthScaled * 0.15f), borderBounds.centerY() - (borderWidthScaled * 0.19f));
        path.quadTo(borderBounds.centerX() + (borderWidthScaled * 0.2f), borderBounds.centerY() - (borderWidthScaled * 0.2f), borderBounds.centerX() + (borderWidthScaled * 0.21f), borderBounds.centerY() - (borderWidthScaled * 0.24f));
        path.quadTo(borderBounds.centerX() + (borderWidthScaled * 0.215f), borderBounds.centerY() - (borderWidthScaled * 0.265f), borderBounds.centerX() + (borderWidthScaled * 0.2275f), borderBounds.centerY() - (borderWidthScaled * 0.245f));
        path.quadTo(borderBounds.centerX() + (borderWidthScaled * 0.255f), borderBounds.centerY() - (borderWidthScaled * 0.18f), borderBounds.centerX() + (borderWidthScaled * 0.23f), borderBounds.centerY() - (borderWidthScaled * 0.12f));
        PaintHelper.lineToAboveAndClose(borderWidthScaled, 0.085f, borderBounds.centerY(), path, borderBounds.centerX() + (borderWidthScaled * 0.23f));
        // The style becomes FILL before drawing, so the shape is filled rather than outlined, and
        // even-odd cuts the dot appended next out of it.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        addDot(borderWidthScaled);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Draws the body and the head as two separately built paths in colorHex, with the head shaded
     * by a gradient; it relies on borderBounds and borderWidthScaled from an earlier layout call.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        float s = borderWidthScaled;
        Paint paint = this.fillPaint;
        ColorHelper.applyColor(new StringBuilder("#"), colorHex, paint);
        // draw border
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline on Android, so the body is outlined
        // thinly before it is filled.
        paint.setStrokeWidth(0);
        Path path = this.path;
        path.reset();
        buildBodyPath(borderWidthScaled);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The dot joins the body path already in use, so this fill covers the body and leaves the
        // circle open through even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        addDot(borderWidthScaled);
        canvas.drawPath(path, paint);

        // The gradient runs from 0.35s above centre to 0.2s right of centre; for s = 59 that is
        // from (cx, cy - 20.65) to (cx + 11.8, cy).
        updateGradient(borderBounds.centerX(), borderBounds.centerY() - s * 0.35f, borderBounds.centerX() + s * 0.2f, borderBounds.centerY() + s * 0.0f, 0.0f, 1.0f);
        paint.setShader(gradient);
        // The head is rebuilt on a cleared path, so the body and dot are not painted again with
        // the gradient.
        path.reset();
        buildHeadPath(borderWidthScaled);
        canvas.drawPath(path, paint);

        // The reset clears the shader, so later draws through the shared paint do not inherit the
        // gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "e04731");
        // strokeWidth must be set before drawIcon reads it; 1.6% of the bounds width gives 1.6 for
        // a width of 100.
        strokeWidth = bounds.width() * 0.016f;
        drawIcon(0.205f, canvas, "fff6ed", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String color) {
        // The label variant uses a fixed fill colour, the caller's colour for the stroke and a
        // tighter padding of 0.15.
        strokeWidth = bounds.width() * 0.016f;
        drawIcon(0.150f, canvas, "e04731", color);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Runs the same body, dot and head sequence as drawOverlay but keeps whatever colour,
        // shader and fill type the paint and path already hold, so its result depends on the
        // previous state.
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        Path path = this.path;
        path.reset();
        buildBodyPath(borderWidthScaled);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        addDot(borderWidthScaled);
        canvas.drawPath(path, paint);

        path.reset();
        buildHeadPath(borderWidthScaled);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String bg, String fg) {
        // A padding of 0.1825 places the icon between the label size (0.15) and the foreground
        // size (0.205).
        strokeWidth = bounds.width() * 0.016f;
        drawIcon(0.1825f, canvas, bg, fg);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String bg, String fg) {
        drawColorFill(canvas, "fe747d");
        // This scales the current strokeWidth instead of deriving it from bounds, so the result
        // depends on the last value set; 1.6 becomes 0.88.
        strokeWidth = strokeWidth * 0.55f;
        drawIcon(0.180f, canvas, bg, fg);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String bg, String fg) {
        drawGridFrame(canvas, "aa272e", fg);
        // As in the accent frame, the current strokeWidth is scaled: 1.6 becomes 0.96.
        strokeWidth = strokeWidth * 0.60f;
        drawIcon(0.1525f, canvas, bg, fg);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // The inset is 0.49 of strokeWidth, just under half; a stroke is centred on its path, so
        // the frame's outer edge lands at about the bounds.
        float s = strokeWidth * 0.49f;
        borderBounds.left = bounds.left + s;
        borderBounds.top = bounds.top + s;
        borderBounds.right = bounds.right - s;
        borderBounds.bottom = bounds.bottom - s;

        Paint paint = this.fillPaint;
        PaintHelper.setAntiAliasAndColor(paint, true, "#e54885");
        // The helper's return value is used as the x radius, while the y radius is always 22% of
        // the bounds width.
        float r2 = PaintHelper.applyStyle(paint, Paint.Style.FILL, bounds, 0.22f);
        canvas.drawRoundRect(borderBounds, r2, bounds.width() * 0.22f, paint);

        // The same rectangle is then outlined in black, with the stroke width set through the
        // helper from strokeWidth.
        PaintHelper.setAntiAliasAndColor(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        r2 = DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, paint, bounds);
        // The icon drawn after this recomputes borderBounds from bounds, which replaces this inset
        // box.
        canvas.drawRoundRect(borderBounds, r2, bounds.width() * 0.22f, paint);

        // icon
        drawIcon(0.15f, canvas, "e6e6e6", "000000");
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // Draws the whole outline as one path in colorHex, using whatever style the paint holds,
        // and then draws the circle as a separate disc in secondaryColor rather than as a hole.
        Paint paint = this.fillPaint;
        ColorHelper.applyColor(new StringBuilder("#"), colorHex, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);

        Path path = this.path;
        path.reset();
        float s = borderWidthScaled;

        float centerY = borderBounds.centerY();
        float centerX = borderBounds.centerX();

        // This outline differs slightly from the one in drawIcon: the right side sits at 0.235s,
        // and the bottom reaches 0.5s, which is 29.5 below centre for s = 59.
        path.moveTo(centerX + (s * 0.235f), centerY - (s * 0.085f));
        DrawHelper.lineToBelow(s, 0.27f, centerY, path, centerX + (s * 0.235f));
        path.quadTo(centerX + (s * 0.215f), centerY + (s * 0.49f), centerX + (s * 0f), centerY + (s * 0.5f));
        path.quadTo(centerX - (s * 0.065f), centerY + (s * 0.5f), centerX - (s * 0.11f), centerY + (s * 0.467f));
        path.quadTo(centerX - (s * 0.145f), centerY + (s * 0.42f), centerX - (s * 0.105f), centerY + (s * 0.385f));
        path.quadTo(centerX - (s * 0.075f), centerY + (s * 0.37f), centerX - (s * 0.05f), centerY + (s * 0.3825f));
        path.quadTo(centerX + (s * 0f), centerY + (s * 0.395f), centerX + (s * 0.05f), centerY + (s * 0.3825f));
        path.quadTo(centerX + (s * 0.13f), centerY + (s * 0.35f), centerX + (s * 0.12f), centerY + (s * 0.215f));
        path.quadTo(centerX + (s * 0.06f), centerY + (s * 0.295f), centerX - (s * 0.02f), centerY + (s * 0.299f));
        path.quadTo(centerX - (s * 0.13f), centerY + (s * 0.31f), centerX - (s * 0.21f), centerY + (s * 0.215f));
        path.quadTo(centerX - (s * 0.31f), centerY + (s * 0.065f), centerX - (s * 0.225f), centerY - (s * 0.085f));
        // As in buildHeadPath, the helper's return value positions the first head control point.
        float baseX = PaintHelper.lineToAndGetCenterX(borderBounds, s * 0.085f, path, centerX - (s * 0.225f));
        path.quadTo(baseX - (s * 0.2f), centerY - (s * 0.17f), centerX - (s * 0.14f), centerY - (s * 0.235f));
        path.quadTo(centerX - (s * 0.15f), centerY - (s * 0.13f), centerX - (s * 0.105f), centerY - (s * 0.20f));
        path.quadTo(centerX - (s * 0.055f), centerY - (s * 0.25f), centerX - (s * 0.09f), centerY - (s * 0.325f));
        path.quadTo(centerX - (s * 0.16f), centerY - (s * 0.41f), centerX - (s * 0.06f), centerY - (s * 0.489f));
        path.quadTo(centerX - (s * 0.04f), centerY - (s * 0.5f), centerX - (s * 0.04f), centerY - (s * 0.49f));
        path.quadTo(centerX - (s * 0.055f), centerY - (s * 0.435f), centerX - (s * 0.03f), centerY - (s * 0.37f));
        path.quadTo(centerX + (s * 0.01f), centerY - (s * 0.29f), centerX + (s * 0.08f), centerY - (s * 0.34f));
        path.quadTo(centerX + (s * 0.11f), centerY - (s * 0.37f), centerX + (s * 0.11f), centerY - (s * 0.41f));
        path.quadTo(centerX + (s * 0.1125f), centerY - (s * 0.429f), centerX + (s * 0.125f), centerY - (s * 0.42f));
        path.quadTo(centerX + (s * 0.21f), centerY - (s * 0.3f), centerX + (s * 0.15f), centerY - (s * 0.19f));
        path.quadTo(centerX + (s * 0.2f), centerY - (s * 0.2f), centerX + (s * 0.21f), centerY - (s * 0.24f));
        path.quadTo(centerX + (s * 0.215f), centerY - (s * 0.265f), centerX + (s * 0.2275f), centerY - (s * 0.245f));
        path.quadTo(centerX + (s * 0.255f), centerY - (s * 0.18f), centerX + (s * 0.23f), centerY - (s * 0.12f));
        // An explicit line and close finish the outline on the right at the 0.085s level.
        path.lineTo(centerX + (s * 0.23f), centerY - (s * 0.085f));
        path.close();
        canvas.drawPath(path, paint);

        // The disc has the same centre and the same 0.13s radius as in addDot, but it is built on
        // a fresh path, so it paints over the outline instead of cutting through it.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        centerY = borderBounds.centerY() + 0.053f * s;
        centerX = borderBounds.centerX() - 0.02f * s;
        path.addCircle(centerX, centerY, 0.13f * s, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The inherited drawing runs first, and then the one-argument drawIcon overload, which is
        // not the four-argument method in this class.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is unused; the method only passes 1 and 45 to setGradientSpec.
        setGradientSpec(1, 45);
    }
}
