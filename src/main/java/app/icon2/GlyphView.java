/*
 * Draws a vector glyph and its variants onto an Android Canvas. Every shape is given as offsets
 * from a rectangle's centre, multiplied by a scale d, so the whole glyph resizes by changing one
 * number. Each overridden hook first sets the body rectangle borderBounds, the scale
 * borderWidthScaled, and the colours, gradient and stroke width of fillPaint. It then draws either
 * the glyph (drawBodyShape plus buildHighlight) or the outlined marks (drawOutlined, then
 * drawBubbles, then drawBubble). All of this works through inherited state: fillPaint, path,
 * bounds, borderBounds, borderWidthScaled, strokeWidth and gradient. Because of that, call order
 * matters: drawOverlay and drawFinishing rely on values left by an earlier step.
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
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import com.google.android.gms.internal.ads.c_2;
import app.paint.PaintHelper;
import util2.PaintUtils;

/**
 * Declares no fields of its own; every drawing step reads and overwrites the inherited paint,
 * path, rectangles and scale fields.
 */
public final class GlyphView extends GradientIconView {

    public GlyphView(Context context, ThemeConfig config) {
        super(context, config);
    }

    // Draws the four bubble marks around the body, each rotated to its own direction.
    public final void drawBubbles(Canvas canvas) {
        RectF body = borderBounds;
        // Each centre is an offset from the body centre scaled by borderWidthScaled, and the
        // results are stored in the bubbleX, bubbleY and bubbleRadius fields. For a body of width
        // 100 centred at (50, 50), this first mark sits at (31.5, 34.5) with radius 14.5 and is
        // drawn unrotated.
        bubbleX = body.centerX() - borderWidthScaled * 0.185f;
        float centerY = body.centerY();
        float size = borderWidthScaled;
        float y = bubbleY = centerY - 0.155f * size;
        float radius = bubbleRadius = size * 0.145f;
        drawBubble(bubbleX, y, radius, canvas);
        // The second mark keeps bubbleX from the first and only moves down, landing at (31.5, 68)
        // for the same 100-wide body.
        float centerY1 = body.centerY();
        bubbleY = borderWidthScaled * 0.18f + centerY1;
        // save/rotate/restore turns the canvas about the mark's own centre so it spins in place;
        // without restore, each rotation would add onto the next mark.
        canvas.save();
        canvas.rotate(-90.0f, bubbleX, bubbleY);
        drawBubble(bubbleX, bubbleY, bubbleRadius, canvas);
        canvas.restore();
        float centerX = body.centerX();
        // The third mark reuses bubbleY from the second and moves right, to (65.3, 68) for a
        // 100-wide body, then is turned half a turn.
        bubbleX = borderWidthScaled * 0.153f + centerX;
        canvas.save();
        canvas.rotate(-180.0f, bubbleX, bubbleY);
        drawBubble(bubbleX, bubbleY, bubbleRadius, canvas);
        canvas.restore();
        float centerX1 = body.centerX();
        // The fourth mark sets both coordinates afresh, to (73.3, 28.5) for a 100-wide body, and
        // turns by +115 degrees, the opposite sense to the two earlier rotations.
        bubbleX = borderWidthScaled * 0.233f + centerX1;
        bubbleY = body.centerY() - borderWidthScaled * 0.215f;
        canvas.save();
        canvas.rotate(115.0f, bubbleX, bubbleY);
        drawBubble(bubbleX, bubbleY, bubbleRadius, canvas);
        canvas.restore();
    }

    // Insets the body by the given fraction, then draws the bubbles filled and outlined.
    public final void drawOutlined(float insetFraction, Canvas canvas, String fillColor, String strokeColor) {
        RectF frame = bounds;
        // The inset is a fraction of the frame width, applied on all four sides; a 200 px frame
        // with fraction 0.07 gives an inset of 14 and a body 172 px wide.
        float inset = frame.width() * insetFraction;
        RectF body = borderBounds;
        body.left = frame.left + inset;
        body.top = frame.top + inset;
        body.right = frame.right - inset;
        body.bottom = frame.bottom - inset;
        // drawBubbles sizes everything from borderWidthScaled, so it must be refreshed from the
        // new body before drawing.
        borderWidthScaled = body.width();
        Paint paint = fillPaint;
        // drawBubble paints with fillPaint, the same object set up here, so the first pass fills
        // the marks and the second pass outlines the same shapes.
        PaintHelper.setStyleAndColor(Paint.Style.FILL, paint, "#", fillColor);
        drawBubbles(canvas);
        // Afterwards fillPaint stays in STROKE style with this stroke width, so a later caller
        // that wants a fill must set the style again.
        paint.setColor(Color.parseColor("#" + strokeColor));
        paint.setStyle(Paint.Style.STROKE);
        // strokeWidth is read from the field, so callers such as drawForeground, drawLabel and
        // drawDoubleFrame set it before calling.
        paint.setStrokeWidth(strokeWidth);
        drawBubbles(canvas);
    }

    public final void drawBubble(float cx, float cy, float radius, Canvas canvas) {
        // The shared path is reset, so any path built before this call is lost.
        Path p = path;
        p.reset();

        // The outline is a square of half-size radius around (cx, cy), with a slightly rounded
        // top-left corner, a notch cut into the right edge and a knob below the bottom edge.
        p.moveTo(cx - radius, cy - radius * 0.85f);
        p.quadTo(cx - radius, cy - radius, cx - radius * 0.85f, cy - radius);
        p.lineTo(cx + radius, cy - radius);
        // The notch oval spans 0.45r to 1.55r right of centre and ±0.55r vertically. Sweeping 180
        // degrees counter-clockwise from its top passes its leftmost point, so the edge dips
        // inward: for r = 10 at the origin it runs from (10, -5.5) through (4.5, 0) to (10, 5.5).
        // forceMoveTo is false, so the top-right corner joins the arc start.
        p.arcTo(cx + radius * 0.45f, cy - radius * 0.55f, cx + radius * 1.55f, cy + radius * 0.55f,
                -90f, -180f, false);
        p.lineTo(cx + radius, cy + radius);
        p.lineTo(cx + radius * 0.25f, cy + radius);
        // The knob oval is centred 1.325r below the centre with radius 0.275r, and the 260 degree
        // clockwise sweep from -40 degrees bulges past the bottom edge. For r = 10 the oval spans
        // y 10.5 to 16, below the edge at y 10.
        p.arcTo(cx - radius * 0.275f, cy + radius * 1.05f, cx + radius * 0.275f, cy + radius * 1.6f,
                -40f, 260f, false);
        p.lineTo(cx - radius * 0.25f, cy + radius);
        p.lineTo(cx - radius, cy + radius);
        p.close();
        canvas.drawPath(p, fillPaint);
    }

    // Builds the highlight outline into the shared path; the caller draws it.
    public final void buildHighlight(RectF frame, float d) {
        // Nothing here resets path, so callers reset it first; otherwise the last shape left by
        // drawBodyShape would be filled together with the highlight. Points stay within about half
        // of d from the frame centre, so the highlight scales with d.
        Path p = path;
        DrawHelper.moveToScaled(d, 0.2475f, frame.centerY(), p, frame.centerX() + 0.4975f * d);
        DrawHelper.lineToScaled(d, 0.47f, frame.centerY(), p, frame.centerX() + 0.19f * d);
        p.quadTo(frame.centerX() + 0.145f * d, frame.centerY() - 0.33f * d,
                frame.centerX() + 0.09f * d, frame.centerY() - 0.35f * d);
        p.quadTo(frame.centerX() + 0.08f * d, frame.centerY() - 0.4f * d,
                frame.centerX() + 0.015f * d, frame.centerY() - 0.41f * d);
        p.quadTo(frame.centerX() - 0.02f * d, frame.centerY() - 0.39f * d,
                frame.centerX() - 0.0225f * d, frame.centerY() - 0.35f * d);
        p.quadTo(frame.centerX() - 0.03f * d, frame.centerY() - 0.32f * d,
                frame.centerX() + 0.025f * d, frame.centerY() - 0.3f * d);
        p.quadTo(frame.centerX() + 0.12f * d, frame.centerY() - 0.295f * d,
                frame.centerX() + 0.025f * d, frame.centerY() - 0.205f * d);
        p.quadTo(frame.centerX() - 0.03f * d, frame.centerY() - 0.16f * d,
                frame.centerX() - 0.01f * d, frame.centerY() - 0.14f * d);
        p.quadTo(frame.centerX() + 0.06f * d, frame.centerY() - 0.05f * d,
                frame.centerX() + 0.08f * d, frame.centerY() - 0.08f * d);
        p.quadTo(frame.centerX() + 0.08f * d, frame.centerY() - 0.19f * d,
                frame.centerX() + 0.185f * d, frame.centerY() - 0.15f * d);
        p.quadTo(frame.centerX() + 0.26f * d, frame.centerY() - 0.08f * d,
                frame.centerX() + 0.18f * d, frame.centerY() - 0.035f * d);
        p.quadTo(frame.centerX() + 0.15f * d, frame.centerY() - 0.02f * d,
                frame.centerX() + 0.155f * d, frame.centerY() + 0.0f * d);
        p.quadTo(frame.centerX() + 0.155f * d, frame.centerY() + 0.035f * d,
                frame.centerX() + 0.29f * d, frame.centerY() + 0.05f * d);
        // close joins the final curve back to the starting point set by the first helper call.
        p.close();
    }

    // Draws the three filled parts of the body glyph.
    public final void drawBodyShape(float d, Canvas canvas, RectF frame) {
        // Three shapes are built one after another in the shared path, each drawn before the next
        // reset, all with fillPaint as the caller left it. Offsets reach about 0.5d either side of
        // the centre, so passing the body width as d keeps the glyph inside frame.
        Path p = path;
        p.reset();

        // Each helper returns an x coordinate that becomes the next start or control x, so the
        // calls chain and their order matters.
        float startX = PaintHelper.startPathAt(frame.centerY(), 0.305f * d, p, frame.centerX() - 0.4925f * d, frame);
        float nextX = PaintHelper.extendPath(frame, 0.305f * d, p, startX - 0.125f * d);
        p.quadTo(nextX - 0.1f * d, frame.centerY() - 0.23f * d,
                frame.centerX() - 0.11f * d, frame.centerY() - 0.155f * d);
        p.quadTo(frame.centerX() - 0.16f * d, frame.centerY() - 0.185f * d,
                frame.centerX() - 0.19f * d, frame.centerY() - 0.1875f * d);
        p.quadTo(frame.centerX() - 0.225f * d, frame.centerY() - 0.19f * d,
                frame.centerX() - 0.235f * d, frame.centerY() - 0.15f * d);
        p.quadTo(frame.centerX() - 0.255f * d, frame.centerY() - 0.07f * d,
                frame.centerX() - 0.2f * d, frame.centerY() - 0.05f * d);
        p.quadTo(frame.centerX() - 0.17f * d, frame.centerY() - 0.045f * d,
                frame.centerX() - 0.12f * d, frame.centerY() - 0.075f * d);
        p.quadTo(frame.centerX() - 0.105f * d, frame.centerY() - 0.0f * d,
                frame.centerX() - 0.115f * d, frame.centerY() + 0.07f * d);
        p.quadTo(frame.centerX() - 0.26f * d, frame.centerY() + 0.115f * d,
                frame.centerX() - 0.2525f * d, frame.centerY() + 0.065f * d);
        p.quadTo(frame.centerX() - 0.225f * d, frame.centerY() - 0.01f * d,
                frame.centerX() - 0.2625f * d, frame.centerY() - 0.04f * d);
        p.quadTo(frame.centerX() - 0.31f * d, frame.centerY() - 0.07f * d,
                frame.centerX() - 0.36f * d, frame.centerY() - 0.04f * d);
        p.quadTo(frame.centerX() - 0.4f * d, frame.centerY() - 0.01f * d,
                frame.centerX() - 0.3625f * d, frame.centerY() + 0.065f * d);
        p.quadTo(frame.centerX() - 0.35f * d, frame.centerY() + 0.095f * d,
                frame.centerX() - 0.45f * d, frame.centerY() + 0.08f * d);
        p.quadTo(frame.centerX() - 0.4975f * d, frame.centerY() + 0.07f * d,
                frame.centerX() - 0.4925f * d, frame.centerY() + 0.045f * d);
        p.close();
        Paint paint = fillPaint;
        canvas.drawPath(p, paint);

        // This second shape ends exactly at its start point, (-0.4925d, +0.09d), so the filled
        // outline is closed even without close().
        p.reset();
        p.moveTo(frame.centerX() - 0.4925f * d, frame.centerY() + 0.09f * d);
        float curveX = DrawHelper.extendPathTo(frame, 0.46f * d, p,
                PaintHelper.extendPathFrom(frame.centerY(), 0.46f * d, p, frame.centerX() - 0.4925f * d, frame,
                        0.125f * d),
                0.105f * d);
        p.quadTo(curveX, frame.centerY() + 0.38f * d,
                frame.centerX() - 0.11f * d, frame.centerY() + 0.33f * d);
        p.quadTo(frame.centerX() - 0.115f * d, frame.centerY() + 0.31f * d,
                frame.centerX() - 0.13f * d, frame.centerY() + 0.325f * d);
        p.quadTo(frame.centerX() - 0.195f * d, frame.centerY() + 0.37f * d,
                frame.centerX() - 0.24f * d, frame.centerY() + 0.31f * d);
        p.quadTo(frame.centerX() - 0.26f * d, frame.centerY() + 0.26f * d,
                frame.centerX() - 0.21f * d, frame.centerY() + 0.215f * d);
        p.quadTo(frame.centerX() - 0.18f * d, frame.centerY() + 0.19f * d,
                frame.centerX() - 0.12f * d, frame.centerY() + 0.225f * d);
        p.quadTo(frame.centerX() - 0.105f * d, frame.centerY() + 0.23f * d,
                frame.centerX() - 0.105f * d, frame.centerY() + 0.18f * d);
        p.quadTo(frame.centerX() - 0.105f * d, frame.centerY() + 0.14f * d,
                frame.centerX() - 0.12f * d, frame.centerY() + 0.095f * d);
        p.quadTo(frame.centerX() - 0.29f * d, frame.centerY() + 0.13f * d,
                frame.centerX() - 0.28f * d, frame.centerY() + 0.07f * d);
        p.quadTo(frame.centerX() - 0.25f * d, frame.centerY() + 0.01f * d,
                frame.centerX() - 0.28f * d, frame.centerY() - 0.02f * d);
        p.quadTo(frame.centerX() - 0.32f * d, frame.centerY() - 0.045f * d,
                frame.centerX() - 0.3475f * d, frame.centerY() - 0.01f * d);
        p.quadTo(frame.centerX() - 0.36f * d, frame.centerY() + 0.02f * d,
                frame.centerX() - 0.3375f * d, frame.centerY() + 0.07f * d);
        p.quadTo(frame.centerX() - 0.35f * d, frame.centerY() + 0.14f * d,
                frame.centerX() - 0.4925f * d, frame.centerY() + 0.09f * d);
        canvas.drawPath(p, paint);

        p.reset();
        p.moveTo(frame.centerX() - 0.1f * d, frame.centerY() + 0.46f * d);
        // The inner helper's result feeds the outer one, and the outer's returned x becomes this
        // curve's control x.
        p.quadTo(PaintHelper.extendPathAround(frame, 0.08f * d, p,
                        PaintHelper.extendPathAround(frame, 0.46f * d, p, frame.centerX() + 0.28f * d, 0.28f * d),
                        0.17f * d),
                frame.centerY() + 0.15f * d,
                frame.centerX() + 0.1075f * d, frame.centerY() + 0.1025f * d);
        p.quadTo(frame.centerX() + 0.0975f * d, frame.centerY() + 0.09f * d,
                frame.centerX() + 0.1175f * d, frame.centerY() + 0.04f * d);
        p.quadTo(frame.centerX() + 0.125f * d, frame.centerY() + 0.01f * d,
                frame.centerX() + 0.11f * d, frame.centerY() - 0.01f * d);
        p.quadTo(frame.centerX() + 0.075f * d, frame.centerY() - 0.04f * d,
                frame.centerX() + 0.035f * d, frame.centerY() - 0.01f * d);
        p.quadTo(frame.centerX() + 0.005f * d, frame.centerY() + 0.04f * d,
                frame.centerX() + 0.06f * d, frame.centerY() + 0.08f * d);
        p.quadTo(frame.centerX() + 0.075f * d, frame.centerY() + 0.11f * d,
                frame.centerX() + 0.03f * d, frame.centerY() + 0.11f * d);
        p.quadTo(frame.centerX() - 0.02f * d, frame.centerY() + 0.11f * d,
                frame.centerX() - 0.095f * d, frame.centerY() + 0.095f * d);
        p.quadTo(frame.centerX() - 0.06f * d, frame.centerY() + 0.23f * d,
                frame.centerX() - 0.11f * d, frame.centerY() + 0.2475f * d);
        p.quadTo(frame.centerX() - 0.13f * d, frame.centerY() + 0.25f * d,
                frame.centerX() - 0.16f * d, frame.centerY() + 0.235f * d);
        p.quadTo(frame.centerX() - 0.19f * d, frame.centerY() + 0.22f * d,
                frame.centerX() - 0.215f * d, frame.centerY() + 0.25f * d);
        p.quadTo(frame.centerX() - 0.23f * d, frame.centerY() + 0.28f * d,
                frame.centerX() - 0.215f * d, frame.centerY() + 0.31f * d);
        p.quadTo(frame.centerX() - 0.2f * d, frame.centerY() + 0.33f * d,
                frame.centerX() - 0.15f * d, frame.centerY() + 0.3125f * d);
        p.quadTo(frame.centerX() - 0.11f * d, frame.centerY() + 0.29f * d,
                frame.centerX() - 0.095f * d, frame.centerY() + 0.3125f * d);
        p.quadTo(frame.centerX() - 0.07f * d, frame.centerY() + 0.35f * d,
                frame.centerX() - 0.1f * d, frame.centerY() + 0.46f * d);
        // After this draw, the third shape is still in path, which is why callers reset path
        // before buildHighlight.
        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Both ends of the gradient share centerX, so the colour changes only along y.
        Paint paint = fillPaint;
        PaintHelper.setPaintColor(paint, true, "#26cdff");
        paint.setStyle(Paint.Style.FILL);
        RectF appRect = bounds;
        gradient = new LinearGradient(appRect.centerX(), ViewUtils2.gradientStartY(appRect, 0.3f, appRect.centerY()),
                appRect.centerX(), ViewUtils2.gradientEndY(appRect, 0.3f, appRect.centerY()),
                new int[]{Color.parseColor("#29d1ff"), Color.parseColor("#1f68f1")},
                new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        // applyGradientPaint's return value is passed on to drawShadowInset, whose result
        // bodyOffset sizes the body rectangle below.
        float shadowOffset = PaintHelper.applyGradientPaint(paint, gradient, appRect, 0.22f);
        float bodyOffset = PaintHelper.drawShadowInset(canvas, appRect, shadowOffset, appRect.width() * 0.22f, paint, 0.18f);
        // The body is inset by bodyOffset on every side, then moved right by 3% and up by 2.5% of
        // the frame height; a 200 px tall frame moves it 6 px right and 5 px up.
        float shiftX = appRect.height() * 0.03f;
        float shiftY = appRect.height() * 0.025f;
        RectF body = borderBounds;
        body.left = appRect.left + bodyOffset + shiftX;
        body.top = appRect.top + bodyOffset - shiftY;
        body.right = appRect.right - bodyOffset + shiftX;
        body.bottom = appRect.bottom - bodyOffset - shiftY;
        // This scale stays in the field; drawOverlay and drawFinishing draw with it and do not
        // recompute it.
        borderWidthScaled = body.width();
        PaintHelper.setPaintColor(paint, true, "#ffffff");
        drawBodyShape(borderWidthScaled, canvas, body);
        // The reset discards drawBodyShape's last shape, so the highlight is built alone.
        path.reset();
        buildHighlight(body, borderWidthScaled);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF body = borderBounds;
        // This step relies on borderBounds and borderWidthScaled from an earlier step. The
        // gradient runs horizontally, from 3% of the scale left of centre to the right edge.
        createStartGradient(
                body.centerX() - borderWidthScaled * 0.03f, body.centerY(),
                body.right, body.centerY(),
                0.0f, 1.0f);
        Paint paint = fillPaint;
        // The body is drawn before this method assigns the gradient; only the highlight after
        // setShader uses it, and the shader then stays on fillPaint for later calls.
        PaintUtils.setHexColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.FILL);
        drawBodyShape(borderWidthScaled, canvas, body);
        paint.setShader(gradient);
        path.reset();
        buildHighlight(body, borderWidthScaled);
        PaintHelper.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // A stroke is centred on its outline, so an inset of just under half the stroke width
        // keeps the border inside bounds; strokeWidth 10 gives an inset of 4.9.
        float inset = strokeWidth * 0.49f;
        // appRect is the same object as borderBounds, so the closing drawOutlined call overwrites
        // this rectangle with its own inset.
        RectF appRect = borderBounds;
        RectF frame = bounds;
        appRect.left = frame.left + inset;
        appRect.top = frame.top + inset;
        appRect.right = frame.right - inset;
        appRect.bottom = frame.bottom - inset;
        Paint paint = fillPaint;
        // reset clears any shader, style and stroke left by earlier steps before the new gradient
        // is applied.
        paint.reset();
        paint.setAntiAlias(true);
        gradient = new LinearGradient(appRect.centerX(), ViewUtils2.gradientStartY(appRect, 0.3f, appRect.centerY()),
                appRect.centerX(), ViewUtils2.gradientEndY(appRect, 0.3f, appRect.centerY()),
                new int[]{Color.parseColor("#80e3ff"), Color.parseColor("#6f9ef6")},
                new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        // The x corner radius comes from applyGradientPaint's return value, and the y radius is
        // 22% of the width.
        canvas.drawRoundRect(appRect, PaintHelper.applyGradientPaint(paint, gradient, appRect, 0.22f),
                appRect.width() * 0.22f, paint);
        PaintHelper.setPaintColor(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        // Here the x radius comes from applyStrokeWidth's return value, and the y radius is again
        // 22% of the width.
        float radius = DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, paint, appRect);
        canvas.drawRoundRect(appRect, radius, appRect.width() * 0.22f, paint);
        drawOutlined(0.07f, canvas, "e6e6e6", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Stroke width is set after the badge and before drawOutlined, which reads it; 1.6% of a
        // 500 px frame is 8 px.
        drawColoredBadge(canvas, "76cfe3");
        strokeWidth = bounds.width() * 0.016f;
        drawOutlined(0.13f, canvas, "ffb94a", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String color) {
        strokeWidth = bounds.width() * 0.016f;
        drawOutlined(0.03f, canvas, "b2d0f4", color);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String color1, String color2) {
        strokeWidth = bounds.width() * 0.02f;
        drawOutlined(0.12f, canvas, color1, color2);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String color1, String color2) {
        drawColorFill(canvas, "68b5ef");
        // strokeWidth is scaled in place rather than set, so the result depends on the value left
        // by earlier code and shrinks again on every call; 8 becomes 4.
        strokeWidth *= 0.5f;
        drawOutlined(0.12f, canvas, color1, color2);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String color1, String color2) {
        drawGridFrame(canvas, "479bc4", color2);
        // The same in-place scaling, to 40%, turns a width of 10 into 4.
        strokeWidth *= 0.4f;
        drawOutlined(0.095f, canvas, color1, color2);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // innerBounds is derived from borderBounds using strokeWidth, and its width, not the
        // border's, becomes borderWidthScaled below.
        innerBounds.set(
                LayoutFormat.scaleOffset(strokeWidth, 9.0f, 2.0f, borderBounds.left),
                LayoutFormat.scaleOffset(strokeWidth, 9.0f, 2.0f, borderBounds.top),
                PaintUtils.rightOffset(strokeWidth, 9.0f, 2.0f, borderBounds.right),
                PaintUtils.rightOffset(strokeWidth, 9.0f, 2.0f, borderBounds.bottom));
        borderWidthScaled = innerBounds.width();
        Paint paint = fillPaint;
        paint.setStrokeWidth(strokeWidth);
        // The colour is kept because drawTextPath uses it again after the glyph is drawn.
        String outlineColor = secondaryColor;
        paint.setColor(Color.parseColor("#" + outlineColor));
        // Corners use 15 * scaleL0, which is 15% of the border width. A 100 px border gives
        // scaleL0 = 1 and a corner radius of 15.
        scaleL0 = borderBounds.width() * 0.01f;
        path.reset();
        // The first stroke starts on the top edge and runs right, turns a corner of radius 15 *
        // scaleL0, then drops. With borderWidthScaled 80 and scaleL0 1 that is a start 11.2 px
        // right of centre, a 16.8 px run, a 15 px corner and a 22.4 px drop.
        path.moveTo(borderBounds.centerX() + borderWidthScaled * 0.14f, borderBounds.top);
        path.rLineTo(borderWidthScaled * 0.21f, 0.0f);
        path.rQuadTo(scaleL0 * 15.0f, 0.0f, scaleL0 * 15.0f, scaleL0 * 15.0f);
        path.rLineTo(0.0f, borderWidthScaled * 0.28f);
        PaintHelper.applyHexColor(PaintHelper.prepareHeader(canvas, path, paint, "#"), colorHex, paint, path);
        float right = borderBounds.right;
        float centerY = borderBounds.centerY();
        // The second stroke starts on the right edge, then goes down 0.37, left 0.7, up 0.7 and
        // right 0.42 of the scale, turning a 15 * scaleL0 corner at each change of direction.
        DrawHelper.moveToScaled(borderWidthScaled, 0.02f, centerY, path, right);
        path.rLineTo(0.0f, borderWidthScaled * 0.37f);
        path.rQuadTo(0.0f, scaleL0 * 15.0f, -scaleL0 * 15.0f, scaleL0 * 15.0f);
        path.rLineTo(-borderWidthScaled * 0.7f, 0.0f);
        path.rQuadTo(-scaleL0 * 15.0f, 0.0f, -scaleL0 * 15.0f, -scaleL0 * 15.0f);
        path.rLineTo(0.0f, -borderWidthScaled * 0.7f);
        path.rQuadTo(0.0f, -scaleL0 * 15.0f, scaleL0 * 15.0f, -scaleL0 * 15.0f);
        path.rLineTo(borderWidthScaled * 0.42f, 0.0f);
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(0.0f);
        PaintUtils.setHexColor(c_2.styleAndStartColor(Paint.Style.FILL, paint, "#"), colorHex, paint);
        // The glyph is drawn at 1.35 times the inner scale around the centre of borderBounds; an
        // inner width of 80 gives d = 108.
        drawBodyShape(borderWidthScaled * 1.35f, canvas, borderBounds);
        PaintHelper.drawTextPath("#", outlineColor, paint, path);
        buildHighlight(borderBounds, borderWidthScaled * 1.35f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Only the style is set here; colour and shader are whatever fillPaint already holds, and
        // borderBounds and borderWidthScaled must come from an earlier step.
        Paint paint = fillPaint;
        paint.setStyle(Paint.Style.FILL);
        drawBodyShape(borderWidthScaled, canvas, borderBounds);
        path.reset();
        buildHighlight(borderBounds, borderWidthScaled);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so anything it paints lies under what drawIcon draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is unused; the two values are passed straight to setGradientSpec.
        setGradientSpec(0x1f, 0x2d);
    }
}
