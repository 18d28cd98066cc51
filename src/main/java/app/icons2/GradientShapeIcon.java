/*
 * Draws a vector icon on an Android Canvas: a rounded square background and a glyph made of two
 * point-mirrored blade shapes, with curved and straight strokes and a dot beneath them. Each
 * overridden draw hook picks a variant by setting strokeWidth and calling drawStyledShape with an
 * inset fraction and hex colours; drawStyledShape fills and then strokes the shared geometry. The
 * inherited fields borderBounds, borderWidthScaled, centerX, centerY, handleX, arcStart, scaleP,
 * path and fillPaint act as scratch state that each pass overwrites. Every size is a fraction of
 * bounds width or of borderWidthScaled, so the glyph scales with the view. drawDecoration reads
 * borderBounds and borderWidthScaled without setting them, so it relies on a pass that sized them
 * earlier.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import app.badge.DrawHelper;
import app.icon.GradientIconView;
import app.icon2.PathPaintHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class GradientShapeIcon extends GradientIconView {

    public GradientShapeIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Leaves the canvas untouched for this hook.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, then drawIcon paints on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Insets bounds by FGOffset of its width on every side, then fills and strokes the glyph
     * inside that box; with a 200 px wide bounds and FGOffset 0.15 the inset is 30 px and
     * borderWidthScaled becomes 140. Both colour strings are parsed, so an invalid hex in either
     * throws, but the second setColor decides the fill, so fillColorified is the colour that
     * shows.
     */
    public final void drawStyledShape(float FGOffset,Canvas canvas, String fileColorBG, String fillColor, String fillColorified){
        float inset = bounds.width() * FGOffset;
        borderBounds.left = bounds.left + inset;
        borderBounds.top = bounds.top + inset;
        borderBounds.right = bounds.right - inset;
        borderBounds.bottom = bounds.bottom - inset;
        borderWidthScaled = borderBounds.width();
        borderWidthScaled = borderBounds.width();
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        Paint paint = fillPaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + fillColor));
        paint.setColor(Color.parseColor("#" + fillColorified));
        // The same outline pair is drawn twice, first filled and then stroked, so the outline sits
        // on the fill's edge.
        drawOutlinePair(canvas);
        paint.setStyle(Paint.Style.STROKE);
        // strokeWidth is read here, which is why every caller assigns it before calling this
        // method.
        PaintHelper.applyStrokeColor(paint, strokeWidth, "#", fileColorBG);
        drawOutlinePair(canvas);
        // The curved strokes and dot are drawn only in the stroke pass, with the outline colour.
        drawCurvedOutline(canvas);
    }

    // Draws two mirrored shapes: one around the center, one shifted up and to the right.
    public final void drawOutlinePair(Canvas canvas) {
        // Centres are recomputed from borderBounds so this helper depends only on borderBounds and
        // borderWidthScaled being set.
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        // handleX is half the box width, so offsets of 1.0 handleX reach the box edge; for a 140
        // px box handleX is 70.
        handleX = borderWidthScaled * 0.50f;
        path.reset();
        path.moveTo(centerX + handleX * 0.15f, centerY - handleX);
        PathPaintHelper.lineToScaledY(handleX, 0.2600f, centerY, path, centerX - handleX * 0.5900f);
        PathPaintHelper.lineToScaledOffset(handleX, 18.50f / 100f, centerY, path, centerX - handleX * 0.1500f);
        PathPaintHelper.lineToScaledY(handleX, 0.02f, centerY, path, centerX + handleX * 0.0750f);
        PathPaintHelper.lineToScaledY(handleX, 0.2700f, centerY, path, centerX - handleX * 0.1750f);
        PathPaintHelper.lineToScaledY(handleX, 0.575f, centerY, path, centerX + handleX * 0.15f);
        path.quadTo(centerX + handleX * 0.325f, centerY - handleX * 0.775f, centerX + handleX * 0.15f, centerY - handleX);
        path.close();

        // The second shape is anchored 2% of the box width right of and 14% above the centre (2.8
        // px and 19.6 px for a 140 px box); its start and curve points are the first shape's with
        // both offsets negated, so it is the first shape turned 180 degrees.
        arcStart = borderBounds.centerX() + (borderWidthScaled * 0.02f);
        scaleP = borderBounds.centerY() - (borderWidthScaled * 0.14f);
        path.moveTo(arcStart - handleX * 0.15f, scaleP + handleX);
        PathPaintHelper.lineToScaledOffset(handleX, 0.2600f, scaleP, path, arcStart + handleX * 0.5900f);
        PathPaintHelper.lineToScaledY(handleX, 18.50f / 100f, scaleP, path, arcStart + handleX * 0.1500f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.02f, scaleP, path, arcStart - handleX * 0.0750f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.2700f, scaleP, path, arcStart + handleX * 0.1750f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.575f, scaleP, path, arcStart - handleX * 0.15f);
        path.quadTo(arcStart - handleX * 0.325f, scaleP + handleX * 0.775f, arcStart - handleX * 0.15f, scaleP + handleX);
        path.close();
        // Both closed subpaths share one path and one drawPath call, so they always get the same
        // paint.
        canvas.drawPath(path, fillPaint);
    }

    // Draws the curved outlines below the center, ending with a small circle.
    public final void drawCurvedOutline(Canvas canvas) {
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = borderWidthScaled * 0.50f;

        path.reset();
        // Builds several open subpaths below the centre by starting new contours with moveTo; only
        // the final circle is closed.
        PaintHelper.moveToScaled(handleX, 0.850f, centerY, path, centerX - handleX * 0.375f);
        path.quadTo(centerX - handleX * 0.42f, centerY + handleX * 0.8100f, centerX - handleX * 0.465f, centerY + handleX * 0.8500f);
        path.quadTo(centerX - handleX * 0.48f, centerY + handleX * 0.88f, centerX - handleX * 0.45f, centerY + handleX * 0.9f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.915f, centerY, path, centerX - handleX * 0.4f);
        path.quadTo(centerX - handleX * 0.36f, centerY + handleX * 0.95f, centerX - handleX * 0.395f, centerY + handleX * 0.98f);
        path.quadTo(centerX - handleX * 0.425f, centerY + handleX * 1.001f, centerX - handleX * 0.475f, centerY + handleX * 0.97f);
        PaintHelper.moveToScaled(handleX, 0.93f, centerY, path, centerX - handleX * 0.34f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.87f, centerY, path, centerX - handleX * 0.195f);
        path.cubicTo(centerX - handleX * 0.25f, centerY + handleX * 0.8000f, centerX - handleX * 0.35f, centerY + handleX * 0.8200f, centerX - handleX * 0.34f, centerY + handleX * 0.93f);
        path.cubicTo(centerX - handleX * 0.32f, centerY + handleX * 1.01f, centerX - handleX * 0.20f, centerY + handleX * 1.01f, centerX - handleX * 0.18f, centerY + handleX * 0.92f);

        // arcStart lies 0.1 of the box width, that is 0.2 handleX, right of centre, so this block
        // repeats the preceding pair of cubics shifted right by that amount.
        arcStart = centerX + (borderWidthScaled * 0.1f);
        PaintHelper.moveToScaled(handleX, 0.93f, centerY, path, arcStart - handleX * 0.34f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.87f, centerY, path, arcStart - handleX * 0.195f);
        path.cubicTo(arcStart - handleX * 0.25f, centerY + handleX * 0.8000f, arcStart - handleX * 0.35f, centerY + handleX * 0.8200f, arcStart - handleX * 0.34f, centerY + handleX * 0.93f);
        path.cubicTo(arcStart - handleX * 0.32f, centerY + handleX * 1.01f, arcStart - handleX * 0.20f, centerY + handleX * 1.01f, arcStart - handleX * 0.18f, centerY + handleX * 0.92f);

        // Start and end share the same x, so each of these pairs is a straight stroke between two
        // heights.
        PaintHelper.moveToScaled(handleX, 0.760f, centerY, path, centerX + handleX * 0.057f);
        PathPaintHelper.lineToScaledOffset(handleX, 1.010f, centerY, path, centerX + handleX * 0.057f);
        PaintHelper.moveToScaled(handleX, 0.825f, centerY, path, centerX + handleX * 0.155f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.900f, centerY, path, centerX + handleX * 0.0725f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.990f, centerY, path, centerX + handleX * 0.155f);
        PaintHelper.moveToScaled(handleX, 0.760f, centerY, path, centerX + handleX * 0.205f);
        PathPaintHelper.lineToScaledOffset(handleX, 1.010f, centerY, path, centerX + handleX * 0.205f);
        PaintHelper.moveToScaled(handleX, 1.010f, centerY, path, centerX + handleX * 0.320f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.895f, centerY, path, centerX + handleX * 0.320f);
        path.cubicTo(centerX + handleX * 0.300f, centerY + handleX * 0.8300f, centerX + handleX * 0.240f, centerY + handleX * 0.8300f, centerX + handleX * 0.205f, centerY + handleX * 0.895f);

        // Dot centre sits 0.22 and 0.455 of the box width right of and below the centre with
        // radius 0.04; for a 140 px box that is (30.8, 63.7) px from centre, radius 5.6 px.
        arcStart = centerX + (borderWidthScaled * 0.22f);
        scaleP = centerY + (borderWidthScaled * 0.455f);
        path.addCircle(arcStart, scaleP, borderWidthScaled * 0.04f, Path.Direction.CW);
        // Drawn with the caller's paint style; each caller here switches fillPaint to STROKE
        // first, which the open subpaths need to read as lines.
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Insets by just under half the current stroke width so the stroked frame stays inside
        // bounds; strokeWidth here is still the value from before this pass, e.g. 3 px gives 1.47
        // px.
        float offsetOutline = 0.49f * strokeWidth;
        borderBounds.left = bounds.left + offsetOutline;
        borderBounds.top = bounds.top + offsetOutline;
        borderBounds.right = bounds.right - offsetOutline;
        borderBounds.bottom = bounds.bottom - offsetOutline;
        Paint paint = fillPaint;
        PaintHelper.resetWithColor(paint, true, "#ffffff");
        // The x radius comes from PaintHelper while the y radius is fixed at 22% of bounds width.
        canvas.drawRoundRect(borderBounds, PaintHelper.applyStyleRadius(paint, Paint.Style.FILL, bounds, 0.22f), bounds.width() * 0.22f, paint);
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds, PathPaintHelper.applyStrokeWidth(strokeWidth, 0.22f, paint, bounds), bounds.width() * 0.22f, paint);
        // Stroke width is set to 1.5% of bounds width, 3 px for 200 px, only after the frame is
        // drawn, because drawStyledShape reads it.
        strokeWidth = bounds.width() * 0.01500f;
        // Inset 15%, black outline; the visible fill is the last colour argument.
        drawStyledShape(0.15f, canvas, "000000", "ffffff", "c166f9");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The badge is drawn first so the glyph, inset 20.5% (41 px of a 200 px width), lies over
        // it.
        drawColoredBadge(canvas, "fff6ed");
        strokeWidth = bounds.width() * 0.01500f;
        drawStyledShape(0.205f, canvas, "741a45", "ffffff", "cbcbe5");
    }

    @Override
        public final void drawLabel(Canvas canvas, String colorHex) {
            // The colorHex parameter shadows the field of the same name, so the outline uses the
            // caller's colour here.
            strokeWidth = bounds.width() * 0.01500f;
            drawStyledShape(0.1250f, canvas, colorHex, "b2d0f4", "b2d0f4");
        }

    @Override
        public final void drawDoubleFrame(Canvas canvas, String filledColor, String outlineColor) {
            strokeWidth = bounds.width() * 0.01500f;
            // filledColor is passed for both fill arguments, so it is the fill whichever one wins.
            drawStyledShape(0.1830f, canvas, outlineColor, filledColor, filledColor);
        }

    @Override
        public final void drawAccentFrame(Canvas canvas, String filledColor, String outlineColor) {
            // The colour fill goes down before the glyph so it stays underneath.
            drawColorFill(canvas, "f4c2a1");
            strokeWidth = bounds.width() * 0.01500f;
            drawStyledShape(0.1830f, canvas, outlineColor, filledColor, filledColor);
        }

    @Override
        public final void drawShadowFrame(Canvas canvas, String fillHex, String strokeHex) {
            // The grid frame uses strokeHex as well, matching the glyph's outline.
            drawGridFrame(canvas, "f2e444", strokeHex);
            strokeWidth = bounds.width() * 0.01500f;
            drawStyledShape(0.1530f, canvas, strokeHex, fillHex, fillHex);
        }

    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = fillPaint;
        PaintUtils.applyColor(new StringBuilder("#"), colorHex, paint);
        // borderBounds and borderWidthScaled are not assigned in this method; they hold whatever
        // the last sizing pass left.
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = borderWidthScaled * 0.50f;
        path.reset();
        // First shape is a larger variant of the outline pair's blade, reaching 0.8 handleX left
        // of centre.
        PathPaintHelper.moveToScaledOffset(handleX, 0.9750f, centerY, path, centerX + handleX * 0.05f);
        PathPaintHelper.lineToScaledY(handleX, 0.1400f, centerY, path, centerX - handleX * 0.8000f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.36f, centerY, path, centerX - handleX * 0.30f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.12f, centerY, path, centerX - handleX * 0.06f);
        PathPaintHelper.lineToScaledY(handleX, 0.15f, centerY, path, centerX - handleX * 0.325f);
        PathPaintHelper.lineToScaledY(handleX, 0.5f, centerY, path, centerX + handleX * 0.05f);
        path.quadTo(centerX + handleX * 0.225f, centerY - handleX * 0.75f, centerX + handleX * 0.05f, centerY - handleX * 0.975f);
        PaintUtils.applyColor(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), secondaryColor, paint);
        // Only the second shape is drawn as an outline; fillPaint is left in STROKE on return.
        paint.setStyle(Paint.Style.STROKE);

        // Anchor 4% of the box width left and 1% above centre; the start and curve points negate
        // the first shape's offsets, turning it 180 degrees about this point.
        arcStart = borderBounds.centerX() - (borderWidthScaled * 0.04f);
        scaleP = borderBounds.centerY() - (borderWidthScaled * 0.01f);
        path.reset();
        PaintHelper.moveToScaled(handleX, 0.975f, scaleP, path, arcStart - handleX * 0.05f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.1400f, scaleP, path, arcStart + handleX * 0.8000f);
        PathPaintHelper.lineToScaledY(handleX, 0.36f, scaleP, path, arcStart + handleX * 0.30f);
        PathPaintHelper.lineToScaledY(handleX, 0.12f, scaleP, path, arcStart + handleX * 0.06f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.15f, scaleP, path, arcStart + handleX * 0.325f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.5f, scaleP, path, arcStart - handleX * 0.05f);
        path.quadTo(arcStart - handleX * 0.225f, scaleP + handleX * 0.75f, arcStart - handleX * 0.05f, scaleP + handleX * 0.975f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawFinishing(Canvas canvas){
        Paint paint = fillPaint;
        paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.FILL, paint, "#").append(colorHex).toString()));
        // The outline pair is drawn before the style switch below, and the curved strokes after
        // it.
        drawOutlinePair(canvas);
        PaintUtils.applyColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke is 1% of the box width, e.g. 1.4 px for 140 px.
        paint.setStrokeWidth(borderWidthScaled * 0.01f);
        drawCurvedOutline(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = fillPaint;
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStyle(Paint.Style.FILL);
        // bgOffset returned from drawing the white rounded background sets how far the glyph box
        // is inset.
        float bgOffset = PaintHelper.drawRoundBackground(canvas, bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint, 0.09f);
        // scaleX is negative, so subtracting it moves both left and right edges right by 0.5% of
        // width while scaleY moves top and bottom up by 1% of height; the box keeps its size, e.g.
        // 200 px bounds with an 18 px offset gives left 19 and right 183.
        float scaleX =  -bounds.width() * 0.005f;
        float scaleY = bounds.height() * 0.01f;
        borderBounds.left = bounds.left + bgOffset - scaleX;
        borderBounds.top = bounds.top + bgOffset - scaleY;
        borderBounds.right = bounds.right - bgOffset - scaleX;
        borderBounds.bottom = bounds.bottom - bgOffset - scaleY;
        borderWidthScaled = borderBounds.width();

        paint.setColor(Color.parseColor("#515151"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidthScaled * 0.01f);
        drawCurvedOutline(canvas);
        // Zero stroke width before switching back to FILL for the gradient shapes.
        paint.setStrokeWidth(borderWidthScaled * 0f);
        paint.setStyle(Paint.Style.FILL);
        // With CLAMP, points before 30% of the gradient axis take the first colour and points past
        // its end the last.
        float[] positions = {0.3f, 0.6f, 1f};
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // Axis runs from the top of bounds, left of centre, down to half the bounds height.
        gradient = new LinearGradient(bounds.centerX() - borderWidthScaled * 0.3f, bounds.top, bounds.centerX() - borderWidthScaled * 0.07f, bounds.height() / 2, new int[]{
                Color.parseColor("#f33ec1"),
                Color.parseColor("#a42ce1"),
                Color.parseColor("#f4a871")
        }, positions, tileMode);
        paint.setShader(gradient);
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = borderWidthScaled * 0.50f;
        path.reset();
        // Each blade is built inline instead of through drawOutlinePair because that method draws
        // both blades in one call, while here each needs its own shader.
        path.moveTo(centerX + handleX * 0.15f, centerY - handleX);
        PathPaintHelper.lineToScaledY(handleX, 0.2600f, centerY, path, centerX - handleX * 0.5900f);
        PathPaintHelper.lineToScaledOffset(handleX, 18.50f / 100f, centerY, path, centerX - handleX * 0.1500f);
        PathPaintHelper.lineToScaledY(handleX, 0.02f, centerY, path, centerX + handleX * 0.0750f);
        PathPaintHelper.lineToScaledY(handleX, 0.2700f, centerY, path, centerX - handleX * 0.1750f);
        PathPaintHelper.lineToScaledY(handleX, 0.575f, centerY, path, centerX + handleX * 0.15f);
        path.quadTo(centerX + handleX * 0.325f, centerY - handleX * 0.775f, centerX + handleX * 0.15f, centerY - handleX);
        path.close();
        canvas.drawPath(path, paint);
        // The same three colours in reverse order, so the second blade shades opposite to the
        // first.
        int[] colors = {
                Color.parseColor("#f4a871"),
                Color.parseColor("#a42ce1"),
                Color.parseColor("#f33ec1")
        };
        // Diagonal axis from above-left of the bounds centre to below-right, spanning 0.315 by
        // 0.905 of the box width.
        gradient = new LinearGradient(bounds.centerX() - borderWidthScaled * 0.115f, bounds.centerY() - borderWidthScaled * 0.38f, bounds.centerX() + borderWidthScaled * 0.2f, bounds.centerY() + borderWidthScaled * 0.525f, colors, positions, tileMode);
        paint.setShader(gradient);

        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = borderWidthScaled * 0.50f;
        path.reset();
        arcStart = borderBounds.centerX() + (borderWidthScaled * 0.02f);
        scaleP = borderBounds.centerY() - (borderWidthScaled * 0.14f);
        path.reset();
        path.moveTo(arcStart - handleX * 0.15f, scaleP + handleX);
        PathPaintHelper.lineToScaledOffset(handleX, 0.2600f, scaleP, path, arcStart + handleX * 0.5900f);
        PathPaintHelper.lineToScaledY(handleX, 18.50f / 100f, scaleP, path, arcStart + handleX * 0.1500f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.02f, scaleP, path, arcStart - handleX * 0.0750f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.2700f, scaleP, path, arcStart + handleX * 0.1750f);
        PathPaintHelper.lineToScaledOffset(handleX, 0.575f, scaleP, path, arcStart - handleX * 0.15f);
        path.quadTo(arcStart - handleX * 0.325f, scaleP + handleX * 0.775f, arcStart - handleX * 0.15f, scaleP + handleX);
        path.close();
        // fillPaint keeps this second gradient as its shader after the method returns.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = fillPaint;
        PaintUtils.applyColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidthScaled * 0.01f);
        drawCurvedOutline(canvas);
        // The shader set two lines down is whatever the gradient field holds after this call, with
        // its axis from the box's top centre to 15% of the box width below its centre.
        createStartGradient(borderBounds.centerX(), borderBounds.top, borderBounds.centerX(), borderBounds.centerY() + borderWidthScaled * 0.15f, 0.5F, 1f);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawOutlinePair(canvas);
        // Resetting clears the shader, style, colour and stroke width so later users of fillPaint
        // start fresh; reset also clears anti-aliasing, hence it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }
}
