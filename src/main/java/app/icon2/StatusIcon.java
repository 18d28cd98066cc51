/*
 * Draws an icon whose glyph is built from plain rectangles and pie-slice wedges, all placed as
 * fractions of a shared frame. Most of the overridden hooks choose colors, an inset and a stroke
 * width, then draw that glyph; drawBadge rebuilds the frame from the inset and runs the same parts
 * twice, once filled and once stroked. The parts share state through fields: borderBounds and
 * borderWidthScaled position every shape, innerBounds is scratch space rewritten before each draw,
 * and fillPaint carries whatever color, style and shader the caller last set. The frame and
 * strokeWidth must be set before any part is drawn, which is why the hooks assign strokeWidth
 * before calling drawBadge and why drawContent rebuilds borderBounds between parts.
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
import app.colorwidget.LayoutFormat;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class StatusIcon extends GradientIconView {
    public StatusIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    // Fills the glyph in the body color, then strokes the same outline in the shadow color.
    public final void drawBadge(float inset, Canvas canvas, String shadowColor, String bodyColor) {
        // The top and bottom are also inset by a fraction of the width, so the frame stays square
        // only when bounds is square. Example: a 100-wide bounds with inset 0.15 moves each edge
        // in by 15, leaving borderWidthScaled at 70.
        borderBounds.left = bounds.left + bounds.width() * inset;
        borderBounds.top = bounds.top + bounds.width() * inset;
        borderBounds.right = bounds.right - bounds.width() * inset;
        borderBounds.bottom = bounds.bottom - bounds.width() * inset;
        // The part methods read borderWidthScaled directly as their unit, so it must be refreshed
        // here before any of them runs.
        borderWidthScaled = borderBounds.width();
        badgeCenterX = borderBounds.centerX();
        badgeCenterY = borderBounds.centerY();
        Paint paint = fillPaint;
        LayoutFormat.setColorFromHex("#", bodyColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawLeftBars(canvas);
        drawSegments(0f, canvas);
        drawRightBar(canvas);
        // The second U group is the same shape moved right by 0.415 frame widths, which is 29.05
        // on a 70-wide frame.
        drawSegments(0.415f * borderWidthScaled, canvas);
        // The outline pass repeats the same four calls in the same order, so the stroke traces the
        // filled shapes; PaintHelper switches the paint to the shadow color and the current
        // strokeWidth.
        paint.setStyle(Paint.Style.STROKE);
        PaintHelper.setStrokeStyle(paint, strokeWidth,"#", shadowColor);
        drawLeftBars(canvas);
        drawSegments(0f, canvas);
        drawRightBar(canvas);
        drawSegments(0.415f * borderWidthScaled, canvas);
    }


    /**
     * Unlike drawBadge, this does not rebuild borderBounds, so it draws in whatever frame and
     * paint state the caller left in place.
     */
    public final void drawLeftBarsWithSegment(Canvas canvas) {
        // Both corner radii are zero, so every rect here is square-cornered; the only curves in
        // the glyph come from the pie wedges.
        innerBounds.set(borderBounds.left + 0.018f * borderWidthScaled, borderBounds.top + 0.31f * borderWidthScaled, borderBounds.left + 0.109f * borderWidthScaled, borderBounds.bottom - 0.31f * borderWidthScaled);
        canvas.drawRoundRect(innerBounds, 0f, 0f, fillPaint);
        innerBounds.set(borderBounds.left + 0.19f * borderWidthScaled, borderBounds.top + 0.50f * borderWidthScaled, borderBounds.left + 0.275f * borderWidthScaled, borderBounds.bottom - 0.31f * borderWidthScaled);
        canvas.drawRoundRect(innerBounds, 0f, 0f, fillPaint);
        innerBounds.set(borderBounds.left + 0.109f * borderWidthScaled, borderBounds.top + 0.419f * borderWidthScaled, borderBounds.left + 0.19f * borderWidthScaled, borderBounds.bottom - 0.50f * borderWidthScaled);
        canvas.drawRoundRect(innerBounds, 0f, 0f, fillPaint);
        innerBounds.set(borderBounds.left + 0.19f * borderWidthScaled, borderBounds.top + 0.419f * borderWidthScaled, borderBounds.left + 0.275f * borderWidthScaled, borderBounds.bottom - 0.50f * borderWidthScaled);
        // Grows the box left and down by its own width, which puts the oval's horizontal center on
        // the box's original left edge (0.19). The wedge then starts at 5° and sweeps -100°,
        // counterclockwise on Android, covering the oval's upper-right quarter. This rounds the
        // corner where the connector meets the top of the second bar.
        innerBounds.set(innerBounds.left - innerBounds.width(), innerBounds.top, innerBounds.right, innerBounds.bottom + innerBounds.width());
        canvas.drawArc(innerBounds, 5f, -100f, true, fillPaint);
        drawSegments(0f, canvas);
    }

    /**
     * Draws the same four shapes as the first half of drawLeftBarsWithSegment: a tall bar at
     * 0.018–0.109, a shorter bar at 0.19–0.275 that starts 0.50 down, a connector between them
     * from 0.419 to 0.50, and the corner wedge.
     */
    public final void drawLeftBars(Canvas canvas) {
        innerBounds.set(borderBounds.left + 0.018f * borderWidthScaled, borderBounds.top + 0.31f * borderWidthScaled, borderBounds.left + 0.109f * borderWidthScaled, borderBounds.bottom - 0.31f * borderWidthScaled);
        canvas.drawRoundRect(innerBounds, 0f, 0f, fillPaint);
        innerBounds.set(borderBounds.left + 0.19f * borderWidthScaled, borderBounds.top + 0.50f * borderWidthScaled, borderBounds.left + 0.275f * borderWidthScaled, borderBounds.bottom - 0.31f * borderWidthScaled);
        canvas.drawRoundRect(innerBounds, 0f, 0f, fillPaint);
        innerBounds.set(borderBounds.left + 0.109f * borderWidthScaled, borderBounds.top + 0.419f * borderWidthScaled, borderBounds.left + 0.19f * borderWidthScaled, borderBounds.bottom - 0.50f * borderWidthScaled);
        canvas.drawRoundRect(innerBounds, 0f, 0f, fillPaint);
        innerBounds.set(borderBounds.left + 0.19f * borderWidthScaled, borderBounds.top + 0.419f * borderWidthScaled, borderBounds.left + 0.275f * borderWidthScaled, borderBounds.bottom - 0.50f * borderWidthScaled);
        innerBounds.set(innerBounds.left - innerBounds.width(), innerBounds.top, innerBounds.right, innerBounds.bottom + innerBounds.width());
        canvas.drawArc(innerBounds, 5f, -100f, true, fillPaint);
    }

    /**
     * Draws the right bar and then the second U at offset 0.415. It depends on borderBounds and
     * borderWidthScaled having been set earlier.
     */
    public final void drawRightBarWithSegment(Canvas canvas) {
        innerBounds.set(borderBounds.left + 0.601f * borderWidthScaled, borderBounds.top + 0.31f * borderWidthScaled, borderBounds.left + 0.688f * borderWidthScaled, borderBounds.bottom - 0.31f * borderWidthScaled);
        canvas.drawRoundRect(innerBounds, 0f, 0f, fillPaint);
        drawSegments(0.415f * borderWidthScaled, canvas);
    }


    public final void drawRightBar(Canvas canvas) {
        // One upright bar from 0.601 to 0.688 of the frame width, running from 0.31 below the top
        // to 0.31 above the bottom.
        innerBounds.set(borderBounds.left + 0.601f * borderWidthScaled, borderBounds.top + 0.31f * borderWidthScaled, borderBounds.left + 0.688f * borderWidthScaled, borderBounds.bottom - 0.31f * borderWidthScaled);
        canvas.drawRoundRect(innerBounds, 0f, 0f, fillPaint);
    }

    /**
     * Builds a bar-shaped path handleX wide and centered on startX, with two quadratic curves
     * rounding its lower corners, and fills it with fillPaint. It overwrites the shared centerY2,
     * handleX and path fields, so a caller that still needs them must set them again, as
     * drawDecoration does.
     */
    public final void drawWavePath(float startX, Canvas canvas) {
        // The vertical anchor comes from bounds rather than borderBounds, nudged up by 0.003 frame
        // widths. On a 70-wide frame, handleX becomes 13.09.
        centerY2 = bounds.centerY() - 0.003f * borderWidthScaled;
        handleX = 0.187f * borderWidthScaled;
        path.reset();
        DrawHelper.moveToScaledOffset(handleX, 0.5f, centerY2, path, startX - handleX / 2);
        DrawHelper.lineToScaledOffset(handleX, 0.7f, centerY2, path, startX - handleX / 2);
        path.quadTo(startX - handleX / 2, centerY2 + 0.93f * handleX, startX - 0.2f * handleX, centerY2 + 0.945f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 0.945f, centerY2, path, startX + 0.2f * handleX);
        path.quadTo(startX + handleX / 2, centerY2 + 0.93f * handleX, startX + handleX / 2, centerY2 + 0.7f * handleX);
        DrawHelper.lineToScaledY(handleX, 0.5f, centerY2, path, startX + handleX / 2);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Draws one U shape: two uprights from 0.419 below the top to 0.4 above the bottom, a base
     * connector between them, and two wedges that round the bottom corners. offset is added to
     * every x coordinate, which lets callers place a second copy further right.
     */
    public final void drawSegments(float offset, Canvas canvas) {
        innerBounds.set(borderBounds.left + offset + 0.31f * borderWidthScaled, borderBounds.top + 0.419f * borderWidthScaled, borderBounds.left + offset + 0.401f * borderWidthScaled, borderBounds.bottom - 0.4f * borderWidthScaled);
        canvas.drawRoundRect(innerBounds, 0f, 0f, fillPaint);
        innerBounds.set(borderBounds.left + offset + 0.48f * borderWidthScaled, borderBounds.top + 0.419f * borderWidthScaled, borderBounds.left + offset + 0.561f * borderWidthScaled, borderBounds.bottom - 0.4f * borderWidthScaled);
        canvas.drawRoundRect(innerBounds, 0f, 0f, fillPaint);
        innerBounds.set(borderBounds.left + offset + 0.4f * borderWidthScaled, borderBounds.bottom - 0.4f * borderWidthScaled, borderBounds.left + offset + 0.48f * borderWidthScaled, borderBounds.bottom - 0.31f * borderWidthScaled);
        canvas.drawRoundRect(innerBounds, 0f, 0f, fillPaint);
        innerBounds.set(borderBounds.left + offset + 0.395f * borderWidthScaled, borderBounds.bottom - 0.49f * borderWidthScaled, borderBounds.left + offset + 0.561f * borderWidthScaled, borderBounds.bottom - 0.31f * borderWidthScaled);
        // Starting at -5° and sweeping 100° covers the lower-right quarter, plus 5° past each
        // axis, so the wedge overlaps the rectangles beside it.
        canvas.drawArc(innerBounds, -5f, 100f, true, fillPaint);
        innerBounds.set(borderBounds.left + offset + 0.31f * borderWidthScaled, borderBounds.bottom - 0.49f * borderWidthScaled, borderBounds.left + offset + 0.492f * borderWidthScaled, borderBounds.bottom - 0.31f * borderWidthScaled);
        // Running from 85° to 185° covers the lower-left quarter and mirrors the previous wedge.
        canvas.drawArc(innerBounds, 85f, 100f, true, fillPaint);
    }


    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = fillPaint;
        paint.setColor(Color.parseColor("#03c3f3"));
        paint.setStyle(Paint.Style.FILL);
        // The gradient axis runs from the top-right corner toward (centerX, height).
        // bounds.height() is used as a y coordinate, so the end point sits on the bottom edge only
        // when bounds.top is zero.
        gradient = new LinearGradient(bounds.right, bounds.top, bounds.centerX(), bounds.height(),
                new int[]{Color.parseColor("#16323f"), Color.parseColor("#070b0f")}, new float[]{0f, 1f}, Shader.TileMode.CLAMP);
        float corner = PaintHelper.setShaderGetRadius(paint, gradient, bounds, 0.22f);
        // The x radius comes from the helper, while the y radius is fixed at 22% of the width.
        canvas.drawRoundRect(bounds, corner, bounds.width() * 0.22f, paint);
        float inset = DrawHelper.resetPaintScaledWidth(paint, true, bounds, 0.18f);

        // Each part is drawn with its own slight horizontal shift.
        float xl1 = bounds.width() * 0.04f;
        float yb1 = bounds.height() * 0.001f;
        float xr1 = bounds.width() * 0.04f;
        float yt1 = bounds.height() * 0.001f;
        // Left and right move by the same amount, so the frame keeps its size and only changes
        // position. Example: width 100 and inset 18 give left 14 and right 78 for the left bars, a
        // 64-wide frame.
        borderBounds.left = bounds.left + inset - xl1;
        borderBounds.top = bounds.top + inset - yt1;
        borderBounds.right = bounds.right - inset - xr1;
        borderBounds.bottom = bounds.bottom - inset - yb1;
        borderWidthScaled = borderBounds.width();
        // centerX and centerY are captured only from this first, left-shifted frame; the later
        // shifts leave them unchanged.
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        paint.setColor(Color.parseColor("#1be883"));
        drawLeftBars(canvas);

        float xl = bounds.width() * 0.01f;
        float yb = bounds.height() * 0.001f;
        float xr = bounds.width() * 0.01f;
        float yt = bounds.height() * 0.001f;
        borderBounds.left = bounds.left + inset - xl;
        borderBounds.top = bounds.top + inset - yt;
        borderBounds.right = bounds.right - inset - xr;
        borderBounds.bottom = bounds.bottom - inset - yb;
        borderWidthScaled = borderBounds.width();
        drawSegments(0f, canvas);

        float xl2 = bounds.width() * 0.0105f;
        float yb2 = bounds.height() * 0.001f;
        float xr2 = bounds.width() * 0.0105f;
        float yt2 = bounds.height() * 0.001f;
        // The sign flips here: the right bar moves right by 0.0105 of the width instead of left.
        borderBounds.left = bounds.left + inset + xl2;
        borderBounds.top = bounds.top + inset - yt2;
        borderBounds.right = bounds.right - inset + xr2;
        borderBounds.bottom = bounds.bottom - inset - yb2;
        borderWidthScaled = borderBounds.width();
        drawRightBar(canvas);

        float xl3 = bounds.width() * 0.0375f;
        float yb3 = bounds.height() * 0.001f;
        float xr3 = bounds.width() * 0.0375f;
        float yt3 = bounds.height() * 0.001f;
        borderBounds.left = bounds.left + inset + xl3;
        borderBounds.top = bounds.top + inset - yt3;
        borderBounds.right = bounds.right - inset + xr3;
        borderBounds.bottom = bounds.bottom - inset - yb3;
        borderWidthScaled = borderBounds.width();
        // The offset uses the just-refreshed borderWidthScaled, whose size has not changed. The
        // second U therefore lands 0.415 frame widths right of the first, plus its own 0.0375
        // shift.
        drawSegments(0.415f * borderWidthScaled, canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // These points use borderBounds as the last drawing step left it; this method does not
        // recompute the frame.
        float x = borderBounds.centerX() - 0.02f * borderWidthScaled;
        float y = borderBounds.centerY() - 0.01f * borderWidthScaled;
        float x1 = borderBounds.centerX() + 0.01f * borderWidthScaled;
        float y1 = borderBounds.centerY() + 0.25f * borderWidthScaled;
        // The gradient axis runs from slightly left of and above the center to 0.25 frame widths
        // below it. On a 70-wide frame that is from (-1.4, -0.7) to (0.7, 17.5) relative to the
        // center.
        createStartGradient(x, y, x1, y1, 0f, 1f);
        Paint paint = fillPaint;
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.FILL);
        drawLeftBarsWithSegment(canvas);
        // The gradient is attached only after the left bars and first U are drawn, so it applies
        // to the right bar and the second U.
        paint.setShader(gradient);
        drawRightBarWithSegment(canvas);
        // Resetting clears the shader and style, so later drawing starts from a plain antialiased
        // paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // The stroke straddles its path by half its width on each side, so an inset of 0.49 stroke
        // widths keeps the outline within 0.01 stroke widths of bounds. With strokeWidth 4, the
        // inset is 1.96.
        float inset = strokeWidth * 0.49f;
        borderBounds.left = bounds.left + inset;
        borderBounds.top = bounds.top + inset;
        borderBounds.right = bounds.right - inset;
        borderBounds.bottom = bounds.bottom - inset;
        Paint paint = fillPaint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        gradient = new LinearGradient(bounds.right, bounds.top, bounds.centerX(), bounds.height(),
                new int[]{Color.parseColor("#347598"), Color.parseColor("#385e7a")}, new float[]{0f, 1f}, Shader.TileMode.CLAMP);
        float corner = PaintHelper.setShaderGetRadius(paint, gradient, bounds, 0.22f);
        canvas.drawRoundRect(borderBounds, corner, bounds.width() * 0.22f, paint);
        PaintHelper.resetWithColor(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        float strokeCorner = DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, paint, bounds);
        canvas.drawRoundRect(borderBounds, strokeCorner, bounds.width() * 0.22f, paint);
        // drawBadge rebuilds borderBounds from a 0.15 inset, replacing the frame used for the
        // background. The colors are passed without '#' because drawBadge adds it.
        drawBadge(0.15f, canvas, "000000", "74f1b3");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // strokeWidth is set after drawColoredBadge and before drawBadge, which uses it for the
        // outline: 0.016 of the width, or 1.6 on a 100-wide icon.
        drawColoredBadge(canvas, "5fc1be");
        strokeWidth = 0.016f * bounds.width();
        drawBadge(0.2f, canvas, "741a45", "fff6ed");
    }

    @Override
    public final void drawLabel(Canvas canvas, String colorHex) {
        // The caller's color becomes the outline, while the body color is fixed.
        strokeWidth = 0.014f * bounds.width();
        drawBadge(0.11f, canvas, colorHex, "27b447");
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String colorHex2, String colorHex) {
        strokeWidth = 0.02f * bounds.width();
        // Argument order matters: colorHex becomes the outline and colorHex2 becomes the body.
        drawBadge(0.18f, canvas, colorHex, colorHex2);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String accentColorHex, String colorHex) {
        drawColorFill(canvas, "97d26f");
        strokeWidth = 0.013f * bounds.width();
        drawBadge(0.18f, canvas, colorHex, accentColorHex);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String colorHex2, String colorHex) {
        // The grid frame is drawn first, so the badge ends up on top of it; colorHex becomes the
        // badge outline.
        drawGridFrame(canvas, "3ac17c", colorHex);
        strokeWidth = 0.014f * bounds.width();
        drawBadge(0.145f, canvas, colorHex, colorHex2);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // The negative argument shrinks the border by 2% of the frame width. borderWidthScaled
        // below is read as it is currently stored in the field.
        expandBorder(-0.02f * borderBounds.width());
        Paint paint = fillPaint;
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), colorHex, paint);
        // The first column sits 0.395 frame widths left of the bounds center. handleX, at 0.2
        // frame widths, is the unit for the DrawHelper offsets that follow.
        centerX2 = bounds.centerX() - 0.395f * borderWidthScaled;
        centerY2 = bounds.centerY() - 0.003f * borderWidthScaled;
        handleX = 0.2f * borderWidthScaled;
        path.reset();
        DrawHelper.moveToScaledOffset(handleX, 1.08f, centerY2, path, centerX2 - handleX / 2);
        DrawHelper.lineToScaledOffset(handleX, 1.08f, centerY2, path, centerX2 - handleX / 2);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToScaledOffset(handleX, 0.26f, centerY2, path, centerX2 - handleX / 2);
        DrawHelper.lineToScaledY(handleX, 0.26f, centerY2, path, centerX2 + 0.39f * handleX);
        // The quadratic curve rounds the corner at (centerX2 + handleX/2, centerY2 - 0.26 handleX)
        // before the path continues down the right side.
        path.quadTo(centerX2 + handleX / 2, centerY2 - 0.26f * handleX, centerX2 + handleX / 2, centerY2 - 0.06f * handleX);
        DrawHelper.lineToScaledOffset(handleX, 1.08f, centerY2, path, centerX2 + handleX / 2);
        // The float returned by DrawHelper.setColorFromHex is used as the x position of the first
        // wave, moved left by 0.065 frame widths.
        float startX = DrawHelper.setColorFromHex(PaintHelper.drawPathNewBuilder(canvas, path, paint, "#"), secondaryColor, paint, bounds);
        drawWavePath(startX - 0.065f * borderWidthScaled, canvas);
        // drawWavePath has overwritten centerY2 and handleX, which is why they are assigned again
        // before the next path is built.
        startX = DrawHelper.setColorFromHex(new StringBuilder("#"), colorHex, paint, bounds);
        centerX2 = startX + 0.176f * borderWidthScaled;
        centerY2 = bounds.centerY() - 0.003f * borderWidthScaled;
        handleX = 0.2f * borderWidthScaled;
        path.reset();
        DrawHelper.moveToScaledOffset(handleX, 1.08f, centerY2, path, centerX2);
        DrawHelper.lineToScaledOffset(handleX, 1.08f, centerY2, path, centerX2);
        DrawHelper.drawPathWithColor(canvas, path, paint, "#", secondaryColor);
        // The last wave is anchored 0.405 frame widths right of the bounds center, roughly
        // mirroring the first column at -0.395.
        startX = bounds.centerX() + 0.405f * borderWidthScaled;
        drawWavePath(startX, canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Draws the whole glyph, left parts first and then right parts, using the current frame
        // and paint; nothing in this method sets a color or bounds.
        drawLeftBarsWithSegment(canvas);
        drawRightBarWithSegment(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, and drawByStyle then draws on top of its output.
        super.onDraw(canvas);
        drawByStyle(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Does not touch canvas; it only calls setGradientSpec(40, 0).
        setGradientSpec(40, 0);
    }

    public StatusIcon(Context context, ThemeConfig themeConfig, int variant) {
        super(context, themeConfig);
    }
}
