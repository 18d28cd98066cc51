/*
 * Draws a four-bladed swirl icon on an Android canvas. One blade outline is built from three arcs
 * around a shared center, and the other three blades are the same path drawn with the canvas
 * rotated by 90, 180 and 270 degrees about that center. Each entry point first sets the geometry
 * fields (border box, center, half-width radius) and the fill paint, then calls the blade methods
 * in a chosen order, so later blades overlap earlier ones. The path, rectangle and paint are
 * shared fields reused by every call, so each step resets or reconfigures them first, and three
 * entry points read a border box left by an earlier call.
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
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import util2.PaintUtils;
import app.paint.PaintHelper;
import com.google.android.gms.internal.ads.c_2;

public final class SwirlIcon extends GradientIconView {

    public SwirlIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
        // Created once and reused as the scratch oval for every arc, so drawing a blade allocates
        // no rectangles.
        innerBounds = new RectF();
    }

    // Builds one swirl blade from three arcs and fills it.
    public final void drawBaseArcs(Canvas canvas) {
        // The path is a shared field, so reset clears whatever the previous blade left before this
        // one is built.
        Path path = this.path;
        path.reset();

        // A full circle of radius handleX around the center. The arc from 180 to 270 degrees runs
        // clockwise (y grows downward) from the left point to the top point: with center (100,100)
        // and handleX 74 it goes from (26,100) to (100,26).
        innerBounds.set(
                centerX - handleX,
                centerY - handleX,
                centerX + handleX,
                centerY + handleX
        );
        path.addArc(innerBounds, 180.0f, 90.0f);

        // This oval's top is also at (centerX, centerY - handleX), so arcTo starts exactly where
        // the first arc ended and adds no connecting segment; it then sweeps 145 degrees clockwise
        // down the right side.
        innerBounds.set(
                centerX - handleX * 0.74f,
                centerY - handleX,
                centerX + handleX * 0.74f,
                centerY + handleX * 0.5f
        );
        path.arcTo(innerBounds, 270.0f, 145.0f);

        innerBounds.set(
                centerX - handleX,
                centerY - handleX * 0.725f,
                centerX + handleX * 0.5f,
                centerY + handleX * 0.80f
        );
        // A negative sweep runs counter-clockwise, from 25 to -175 degrees, on an oval centered
        // left of and just below the center. It ends near (centerX - 0.997*handleX, centerY -
        // 0.029*handleX), so close adds only a short edge back to the start point.
        path.arcTo(innerBounds, 25.0f, -200.0f);

        path.close();
        // The style and shader fillPaint holds at this point decide whether the blade is filled or
        // outlined.
        canvas.drawPath(path, fillPaint);
    }

    public final void drawArcsRot90(Canvas canvas) {
        canvas.save();
        // Rotating about the blade center turns the same outline a quarter turn, and save/restore
        // keeps the rotation out of later drawing. A shader on the paint turns with the canvas, so
        // the gradient keeps the same direction relative to each blade.
        canvas.rotate(90.0f, centerX, centerY);
        Path path = this.path;
        path.reset();

        innerBounds.set(
                centerX - handleX,
                centerY - handleX,
                centerX + handleX,
                centerY + handleX
        );
        path.addArc(innerBounds, 180.0f, 90.0f);

        innerBounds.set(
                centerX - handleX * 0.74f,
                centerY - handleX,
                centerX + handleX * 0.74f,
                centerY + handleX * 0.5f
        );
        path.arcTo(innerBounds, 270.0f, 145.0f);

        innerBounds.set(
                centerX - handleX,
                centerY - handleX * 0.725f,
                centerX + handleX * 0.5f,
                centerY + handleX * 0.80f
        );
        path.arcTo(innerBounds, 25.0f, -200.0f);

        path.close();
        canvas.drawPath(path, fillPaint);
        canvas.restore();
    }

    public final void drawArcsRot180(Canvas canvas) {
        canvas.save();
        // A half turn places this blade opposite the unrotated one; centerX, centerY and handleX
        // must already be set by the caller.
        canvas.rotate(180.0f, centerX, centerY);
        Path path = this.path;
        path.reset();

        innerBounds.set(
                centerX - handleX,
                centerY - handleX,
                centerX + handleX,
                centerY + handleX
        );
        path.addArc(innerBounds, 180.0f, 90.0f);

        innerBounds.set(
                centerX - handleX * 0.74f,
                centerY - handleX,
                centerX + handleX * 0.74f,
                centerY + handleX * 0.5f
        );
        path.arcTo(innerBounds, 270.0f, 145.0f);

        innerBounds.set(
                centerX - handleX,
                centerY - handleX * 0.725f,
                centerX + handleX * 0.5f,
                centerY + handleX * 0.80f
        );
        path.arcTo(innerBounds, 25.0f, -200.0f);

        path.close();
        canvas.drawPath(path, fillPaint);
        canvas.restore();
    }

    public final void drawArcsRot270(Canvas canvas) {
        canvas.save();
        // A three-quarter turn, equal to a quarter turn counter-clockwise, completes the four
        // blades around the center.
        canvas.rotate(270.0f, centerX, centerY);
        Path path = this.path;
        path.reset();

        innerBounds.set(
                centerX - handleX,
                centerY - handleX,
                centerX + handleX,
                centerY + handleX
        );
        path.addArc(innerBounds, 180.0f, 90.0f);

        innerBounds.set(
                centerX - handleX * 0.74f,
                centerY - handleX,
                centerX + handleX * 0.74f,
                centerY + handleX * 0.5f
        );
        path.arcTo(innerBounds, 270.0f, 145.0f);

        innerBounds.set(
                centerX - handleX,
                centerY - handleX * 0.725f,
                centerX + handleX * 0.5f,
                centerY + handleX * 0.80f
        );
        path.arcTo(innerBounds, 25.0f, -200.0f);

        path.close();
        canvas.drawPath(path, fillPaint);
        canvas.restore();
    }

    // Draws the four blades, each filled with the gradient and then outlined.
    public final void drawLayeredSwirl(
            Canvas canvas,
            String bgHex,
            String frameHex,
            String strokeHex,
            String arcHex,
            float insetFraction
    ) {
        // The inset is a fraction of the full bounds width. For example, width 200 and 0.13 give
        // an inset of 26 on every side, a 148-wide border box and handleX 74, so the blade circle
        // touches the border box edges.
        float inset = bounds.width() * insetFraction;
        borderBounds.left   = bounds.left   + inset;
        borderBounds.top    = bounds.top    + inset;
        borderBounds.right  = bounds.right  - inset;
        borderBounds.bottom = bounds.bottom - inset;

        borderWidthScaled = borderBounds.width();
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = borderWidthScaled * 0.5f;

        // The gradient runs from the top edge of the border box to its center in canvas space.
        // With CLAMP, points before the 0.1 stop keep the first color and points past the 0.7 stop
        // keep the second.
        float[] stops = {0.1f, 0.7f};

        gradient = new LinearGradient(
                borderBounds.centerX(), borderBounds.top,
                borderBounds.centerX(), borderBounds.centerY(),
                new int[]{ViewUtils2.parseColorWithAlpha("#", bgHex),
                        ViewUtils2.parseColorWithAlpha("#", frameHex)},
                stops,
                Shader.TileMode.CLAMP
        );

        // This is the fill pass, which takes its hues from the gradient shader. Each hex string is
        // still parsed, and Color.parseColor throws IllegalArgumentException unless it forms a
        // valid color such as six hex digits.
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShader(gradient);
        fillPaint.setColor(Color.parseColor("#" + frameHex));
        drawArcsRot90(canvas);
        // reset drops the shader, style, stroke width and anti-alias flag, so anti-aliasing is
        // turned back on before the outline pass.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);

        PaintUtils.applyColor(new StringBuilder("#"), strokeHex, fillPaint);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        // The outline pass repeats the same rotated blade, so the stroke lies on top of its fill.
        drawArcsRot90(canvas);

        // Blades go in the order 90, 180, 270 and then unrotated. Each later blade overlaps the
        // earlier ones, so the unrotated blade ends on top.
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShader(gradient);
        fillPaint.setColor(Color.parseColor("#" + arcHex));
        drawArcsRot180(canvas);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);

        DrawHelper.applyColorAndStyle(new StringBuilder("#"), strokeHex, fillPaint, Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        drawArcsRot180(canvas);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShader(gradient);
        fillPaint.setColor(Color.parseColor("#" + frameHex));
        drawArcsRot270(canvas);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);

        DrawHelper.applyColorAndStyle(new StringBuilder("#"), strokeHex, fillPaint, Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        drawArcsRot270(canvas);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShader(gradient);
        fillPaint.setColor(Color.parseColor("#" + arcHex));
        drawBaseArcs(canvas);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);

        DrawHelper.applyColorAndStyle(new StringBuilder("#"), strokeHex, fillPaint, Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        drawBaseArcs(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The paint is set up first because the helper draws the rounded backdrop with fillPaint;
        // the inset it returns then sizes the border box.
        PaintHelper.setupPaint(fillPaint, true, "#ffffff");
        fillPaint.setStyle(Paint.Style.FILL);
        float insetFraction = 0.22f;
        float inset = PaintHelper.drawRoundRectInset(
                canvas,
                bounds,
                bounds.width() * insetFraction,
                bounds.width() * insetFraction,
                fillPaint,
                0.153f
        );
        borderBounds.left   = bounds.left   + inset;
        borderBounds.top    = bounds.top    + inset;
        borderBounds.right  = bounds.right  - inset;
        borderBounds.bottom = bounds.bottom - inset;

        // This is the same geometry as in drawLayeredSwirl, but it is based on the backdrop inset.
        borderWidthScaled = borderBounds.width();
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = borderWidthScaled * 0.5f;

        float[] stops = {0.1f, 0.7f};

        gradient = new LinearGradient(
                borderBounds.centerX(), borderBounds.top,
                borderBounds.centerX(), borderBounds.centerY(),
                new int[]{Color.parseColor("#99c2ff"), Color.parseColor("#0000ff")},
                stops,
                Shader.TileMode.CLAMP
        );

        // Opposite blades are paired: 90 and 270 are drawn first, then 0 and 180 on top of them.
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShader(gradient);
        fillPaint.setColor(Color.parseColor("#0000FF"));
        drawArcsRot90(canvas);
        drawArcsRot270(canvas);

        fillPaint.setColor(Color.parseColor("#FF0000"));
        drawBaseArcs(canvas);
        drawArcsRot180(canvas);

        // The paint is left reset for whichever entry point runs next.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // borderBounds and borderWidthScaled come from an earlier drawing call, since nothing here
        // sets them. The gradient spans a quarter of the border width on each side of the center:
        // width 148 gives x from center - 37 to center + 37.
        float fadeRadius = 0.25f;

        float x1 = borderBounds.centerX() - (borderWidthScaled * fadeRadius);
        float y1 = borderBounds.centerY();
        float x2 = borderBounds.centerX() + (borderWidthScaled * fadeRadius);
        float y2 = borderBounds.centerY();

        createStartGradient(x1, y1, x2, y2, 0.0f, 1.0f);

        // Center and radius are refreshed from the border box so the blades match it even if
        // another call changed these fields.
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = borderWidthScaled * 0.5f;

        // Blades 0 and 180 are filled with the shader. After the reset, blades 90 and 270 get a
        // plain colorHex fill.
        DrawHelper.applyColorAndStyle(c_2.styleAndStartColor(Paint.Style.FILL, fillPaint, "#"), colorHex, fillPaint, Paint.Style.FILL);
        fillPaint.setShader(gradient);
        drawBaseArcs(canvas);
        drawArcsRot180(canvas);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        drawArcsRot90(canvas);
        drawArcsRot270(canvas);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // A stroke is centered on its path, so insetting by about half the stroke width keeps the
        // outline inside bounds.
        float inset = strokeWidth * 0.49f;
        borderBounds.left = bounds.left + inset;
        borderBounds.top = bounds.top + inset;
        borderBounds.right = bounds.right - inset;
        borderBounds.bottom = bounds.bottom - inset;

        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        // The x corner radius comes from a helper that is also handed the paint, style and color.
        // Its arguments are evaluated before drawRoundRect draws, and the y radius is 22% of the
        // box width.
        canvas.drawRoundRect(
                borderBounds,
                PaintHelper.fillCornerRadius(fillPaint, Paint.Style.FILL,"#e7e7e7",borderBounds, 0.22F),
                borderBounds.width() * 0.22F,
                fillPaint
        );

        fillPaint.setColor(Color.parseColor("#000000"));
        fillPaint.setStyle(Paint.Style.STROKE);
        // The second pass outlines the same rounded box, with the corner radius computed from
        // strokeWidth.
        canvas.drawRoundRect(
                borderBounds,
                DrawHelper.strokeCornerRadius(strokeWidth,0.22F,fillPaint,borderBounds),
                borderBounds.width() * 0.22F,
                fillPaint
        );
        // The swirl inset is measured from bounds, not from the rounded box, and drawLayeredSwirl
        // overwrites borderBounds.
        drawLayeredSwirl(canvas, "99c2ff", "0000ff", "000000", "FF0000", 0.13f);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "fff6ed");
        // strokeWidth must be set before drawLayeredSwirl, which reads it for every outline; width
        // 200 gives 3.2.
        strokeWidth = bounds.width() * 0.016f;
        drawLayeredSwirl(canvas, "b28bfe", "b28bfe", "741a45", "b28bfe", 0.205f);
    }

    @Override
    public final void drawLabel(Canvas canvas, String hexColor) {
        // With width 200 this gives a 3.4 stroke, applied to the outline in hexColor.
        strokeWidth = bounds.width() * 0.017f;
        drawLayeredSwirl(canvas, "568de9", "568de9", hexColor, "568de9", 0.130f);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String firstColorHex, String secondColorHex) {
        // No strokeWidth is set here, so the outlines use whatever value the field currently
        // holds.
        drawLayeredSwirl(canvas, firstColorHex, firstColorHex, secondColorHex, firstColorHex, 0.19f);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String bgHex, String frameHex) {
        // The backdrop is drawn first so the swirl lies over it.
        drawColorFill(canvas, "68b5ef");
        strokeWidth = bounds.width() * 0.009f;
        drawLayeredSwirl(canvas, bgHex, bgHex, frameHex, bgHex, 0.190f);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String shadowHex, String frameHex) {
        drawGridFrame(canvas, "479bc4", frameHex);
        strokeWidth = bounds.width() * 0.014f;
        drawLayeredSwirl(canvas, shadowHex, shadowHex, frameHex, shadowHex, 0.155f);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // Like drawOverlay, this relies on borderBounds and borderWidthScaled from an earlier
        // call. secondaryColor fills blades 90 and 270, and colorHex fills blades 0 and 180 drawn
        // over them; the paint keeps these settings afterwards.
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = borderWidthScaled * 0.5f;

        StringBuilder builder = c_2.styleAndStartColor(Paint.Style.FILL, fillPaint, "#");
        fillPaint.setColor(Color.parseColor(builder.append(secondaryColor).toString()));
        fillPaint.setColor(Color.parseColor("#" + secondaryColor));
        drawArcsRot90(canvas);
        drawArcsRot270(canvas);

        fillPaint.setColor(Color.parseColor("#" + colorHex));
        drawBaseArcs(canvas);
        drawArcsRot180(canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        PaintUtils.applyColor(new StringBuilder("#BF"), colorHex, fillPaint);
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = borderWidthScaled * 0.5f;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(borderWidthScaled / 250f);
        // Prefixing B3 forms an eight-digit #AARRGGBB string with alpha 179 of 255 for the side
        // blades, so colorHex must be exactly six hex digits. Blades 0 and 180 are then drawn
        // opaque over them.
        fillPaint.setColor(Color.parseColor("#B3" + colorHex));
        drawArcsRot90(canvas);
        drawArcsRot270(canvas);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        drawBaseArcs(canvas);
        drawArcsRot180(canvas);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Superclass drawing runs first, and drawIcon then paints on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only hands a fixed spec to setGradientSpec; nothing is drawn on the canvas here.
        setGradientSpec(8,0);
    }
}
