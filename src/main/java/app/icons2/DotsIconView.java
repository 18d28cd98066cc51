/*
 * Draws one vector icon onto a Canvas in several styles chosen by the superclass hooks: a square
 * frame with rounded corners around groups of dots, pairs of line strokes and a central ring.
 * drawContent and drawColoredIcon lay out borderBounds inside bounds and set borderWidthScaled
 * from its width. The shared shape routines then scale every coordinate by that width and draw
 * with the one fillPaint and path. The routines also pass values to each other through fields:
 * drawDotGrids leaves handleX, dotRadius and endProgress set, and drawDotRing and drawDotCluster
 * read their spacing and radius from endProgress and handleX, so layout and those fields must be
 * in place first. drawOverlay, drawDecoration and drawFinishing lay out nothing and reuse whatever
 * an earlier pass left in these fields.
 */
package app.icons2;

import app.icon.GradientIconView;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.badge.DrawHelper;
import app.paint.PaintHelper;
import util2.PaintUtils;
import app.model.ThemeConfig;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * All drawing state lives in inherited mutable fields. The same path and fillPaint objects are
 * reused by every routine, so a routine that changes paint style, colour, stroke width or shader
 * affects every later routine until something resets it.
 */
public final class DotsIconView extends GradientIconView {

    /**
     * Overridden with an empty body, so this hook neither draws nor changes any state.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
    }

    /**
     * Nine dots around the centre: horizontal spacing comes from {@code handleX},
     * radius and vertical spacing from {@code endProgress}.
     */
    public final void drawDotCluster(Canvas canvas) {
        // Example with handleX 5 and endProgress 4.3, the values left for a width of 100: centerX
        // is 8, and the dots sit at offsets (0, -9.46), (±8, -13.76), (±8, 5.16), (±8, 14.62) and
        // (±16.25, 0) from the centre, each with radius 4.3.
        Path path = this.path;
        Paint paint = fillPaint;
        // Reset first because path is a shared field; without it, contours left by the previous
        // routine would be painted again.
        path.reset();
        RectF rectF = borderBounds;
        // centerX is a horizontal offset, not a coordinate: 1.6 times handleX.
        float centerX = handleX * 1.6f;
        path.addCircle(rectF.centerX(), rectF.centerY() - endProgress * 2.2f, endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX() + centerX, rectF.centerY() - endProgress * 3.2f, endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX() - centerX, rectF.centerY() - endProgress * 3.2f, endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX() - centerX, rectF.centerY() + endProgress * 1.2f, endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX() - centerX, rectF.centerY() + endProgress * 3.4f, endProgress, Path.Direction.CW);
        // The two outermost dots lie on the centre line at 3.25 handleX to each side, about twice
        // the 1.6 handleX spacing of the side columns.
        path.addCircle(rectF.centerX() - handleX * 3.25f, rectF.centerY(), endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX() + centerX, rectF.centerY() + endProgress * 1.2f, endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX() + centerX, rectF.centerY() + endProgress * 3.4f, endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX() + handleX * 3.25f, rectF.centerY(), endProgress, Path.Direction.CW);
        // Uses whatever style and colour the caller put on fillPaint; drawColoredIcon calls this
        // once filled and once stroked.
        canvas.drawPath(path, paint);
    }

    /**
     * Draws four layers, each by resetting the shared path, adding circles and drawing it. They
     * are four corner dots of radius 0.05w, eight smaller dots of radius 0.03w, a stroked ring of
     * radius 0.23w and a filled centre dot of radius 0.043w, where w is borderWidthScaled. It
     * switches fillPaint between FILL and STROKE itself and leaves it on FILL. As side effects it
     * sets handleX to 0.05w, dotRadius to 0.03w and endProgress to 0.043w, which later
     * drawDotCluster and drawDotRing calls read.
     */
    public final void drawDotGrids(Canvas canvas) {
        Paint paint = fillPaint;
        paint.setStyle(Paint.Style.FILL);
        float f4 = borderWidthScaled * 0.05f;
        // Kept for later: drawDotCluster bases its horizontal spacing on handleX.
        handleX = f4;
        Path path = this.path;
        path.reset();
        RectF rectF = borderBounds;
        // With w = 100 the corner dots sit 42.5 from the centre on each axis, so with radius 5
        // their outer edges reach 47.5, just inside the ±50 square of drawHeartOutline.
        path.addCircle(rectF.centerX() - (borderWidthScaled * 0.425f), rectF.centerY() - (borderWidthScaled * 0.425f), f4, Path.Direction.CW);
        path.addCircle(rectF.centerX() + (borderWidthScaled * 0.425f), rectF.centerY() - (borderWidthScaled * 0.425f), f4, Path.Direction.CW);
        path.addCircle(rectF.centerX() - (borderWidthScaled * 0.425f), rectF.centerY() + (borderWidthScaled * 0.425f), f4, Path.Direction.CW);
        path.addCircle(rectF.centerX() + (borderWidthScaled * 0.425f), rectF.centerY() + (borderWidthScaled * 0.425f), f4, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        float f5 = borderWidthScaled * 0.03f;
        dotRadius = f5;
        path.reset();
        // Mirrored pairs: the first four sit at (±0.26w, ±0.345w), the next four at the same
        // offsets with the axes swapped. drawCrossMarks later places its dots on exactly these
        // positions.
        path.addCircle(rectF.centerX() - (borderWidthScaled * 0.26f), rectF.centerY() - (borderWidthScaled * 0.345f), f5, Path.Direction.CW);
        path.addCircle(rectF.centerX() + (borderWidthScaled * 0.26f), rectF.centerY() - (borderWidthScaled * 0.345f), f5, Path.Direction.CW);
        path.addCircle(rectF.centerX() - (borderWidthScaled * 0.26f), rectF.centerY() + (borderWidthScaled * 0.345f), f5, Path.Direction.CW);
        path.addCircle(rectF.centerX() + (borderWidthScaled * 0.26f), rectF.centerY() + (borderWidthScaled * 0.345f), f5, Path.Direction.CW);
        path.addCircle(rectF.centerX() - (borderWidthScaled * 0.345f), rectF.centerY() - (borderWidthScaled * 0.26f), f5, Path.Direction.CW);
        path.addCircle(rectF.centerX() - (borderWidthScaled * 0.345f), rectF.centerY() + (borderWidthScaled * 0.26f), f5, Path.Direction.CW);
        path.addCircle(rectF.centerX() + (borderWidthScaled * 0.345f), rectF.centerY() - (borderWidthScaled * 0.26f), f5, Path.Direction.CW);
        path.addCircle(rectF.centerX() + (borderWidthScaled * 0.345f), rectF.centerY() + (borderWidthScaled * 0.26f), f5, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The ring uses the stroke width the caller set; drawContent, drawOverlay and
        // drawFinishing set 0.01w just before calling this.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // endProgress serves here as a plain radius holder. It is 0.23w for the ring, then
        // overwritten with 0.043w for the centre dot, and that last value is what drawDotRing and
        // drawDotCluster see afterwards.
        endProgress = borderWidthScaled * 0.23f;
        path.addCircle(rectF.centerX(), rectF.centerY(), endProgress, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Back to FILL so the centre dot is solid; fillPaint also keeps this style on return.
        paint.setStyle(Paint.Style.FILL);
        endProgress = borderWidthScaled * 0.043f;
        path.reset();
        path.addCircle(rectF.centerX(), rectF.centerY(), endProgress, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws four groups (top, bottom, left, right) on a stroked paint. Each group has two line
     * strokes built by the move/line helpers and two dots of radius 0.045w. Top and bottom groups
     * pass fractions 0.387 and 0.3 with x ends at ±0.248w; left and right groups pass 0.248 with x
     * at 0.387w and 0.3w out from the centre. Because the style is STROKE, the dots come out as
     * outlined circles.
     */
    public final void drawCrossMarks(Canvas canvas) {
        Paint paint = fillPaint;
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        RectF rectF = borderBounds;
        DrawHelper.moveToAbove(borderWidthScaled, 0.387f, rectF.centerY(), path, rectF.centerX() - (borderWidthScaled * 0.248f));
        DrawHelper.lineToAbove(borderWidthScaled, 0.387f, rectF.centerY(), path, rectF.centerX() + (borderWidthScaled * 0.248f));
        DrawHelper.moveToAbove(borderWidthScaled, 0.3f, rectF.centerY(), path, rectF.centerX() - (borderWidthScaled * 0.248f));
        DrawHelper.lineToAbove(borderWidthScaled, 0.3f, rectF.centerY(), path, rectF.centerX() + (borderWidthScaled * 0.248f));
        // Reassigned to the same 0.045w before each pair, so dotRadius is 0.045w on return instead
        // of the 0.03w drawDotGrids left.
        dotRadius = borderWidthScaled * 0.045f;
        path.addCircle(rectF.centerX() - (borderWidthScaled * 0.26f), rectF.centerY() - (borderWidthScaled * 0.345f), dotRadius, Path.Direction.CW);
        path.addCircle(rectF.centerX() + (borderWidthScaled * 0.26f), rectF.centerY() - (borderWidthScaled * 0.345f), dotRadius, Path.Direction.CW);
        // The float returned after the top group is drawn replaces rectF.centerX() as the base of
        // the first bottom x coordinate; the other coordinates still use rectF.centerX(). The same
        // pattern repeats for the left and right groups.
        float bottomStartX = PathPaintHelper.drawPathReset(canvas, path, paint, rectF) - (borderWidthScaled * 0.248f);
        PaintHelper.moveToBelow(borderWidthScaled, 0.387f, rectF.centerY(), path, bottomStartX);
        DrawHelper.lineToBelow(borderWidthScaled, 0.387f, rectF.centerY(), path, rectF.centerX() + (borderWidthScaled * 0.248f));
        PaintHelper.moveToBelow(borderWidthScaled, 0.3f, rectF.centerY(), path, rectF.centerX() - (borderWidthScaled * 0.248f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.3f, rectF.centerY(), path, rectF.centerX() + (borderWidthScaled * 0.248f));
        dotRadius = borderWidthScaled * 0.045f;
        path.addCircle(rectF.centerX() - (borderWidthScaled * 0.26f), rectF.centerY() + (borderWidthScaled * 0.345f), dotRadius, Path.Direction.CW);
        path.addCircle(rectF.centerX() + (borderWidthScaled * 0.26f), rectF.centerY() + (borderWidthScaled * 0.345f), dotRadius, Path.Direction.CW);
        float leftStartX = PathPaintHelper.drawPathReset(canvas, path, paint, rectF) - (borderWidthScaled * 0.387f);
        DrawHelper.moveToAbove(borderWidthScaled, 0.248f, rectF.centerY(), path, leftStartX);
        DrawHelper.lineToBelow(borderWidthScaled, 0.248f, rectF.centerY(), path, rectF.centerX() - (borderWidthScaled * 0.387f));
        DrawHelper.moveToAbove(borderWidthScaled, 0.248f, rectF.centerY(), path, rectF.centerX() - (borderWidthScaled * 0.3f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.248f, rectF.centerY(), path, rectF.centerX() - (borderWidthScaled * 0.3f));
        dotRadius = borderWidthScaled * 0.045f;
        path.addCircle(rectF.centerX() - (borderWidthScaled * 0.345f), rectF.centerY() - (borderWidthScaled * 0.26f), dotRadius, Path.Direction.CW);
        path.addCircle(rectF.centerX() - (borderWidthScaled * 0.345f), rectF.centerY() + (borderWidthScaled * 0.26f), dotRadius, Path.Direction.CW);
        // Plus rather than minus: the right group mirrors the left one across the centre.
        float rightStartX = PathPaintHelper.drawPathReset(canvas, path, paint, rectF) + (borderWidthScaled * 0.387f);
        DrawHelper.moveToAbove(borderWidthScaled, 0.248f, rectF.centerY(), path, rightStartX);
        DrawHelper.lineToBelow(borderWidthScaled, 0.248f, rectF.centerY(), path, rectF.centerX() + (borderWidthScaled * 0.387f));
        DrawHelper.moveToAbove(borderWidthScaled, 0.248f, rectF.centerY(), path, rectF.centerX() + (borderWidthScaled * 0.3f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.248f, rectF.centerY(), path, rectF.centerX() + (borderWidthScaled * 0.3f));
        dotRadius = borderWidthScaled * 0.045f;
        path.addCircle(rectF.centerX() + (borderWidthScaled * 0.345f), rectF.centerY() - (borderWidthScaled * 0.26f), dotRadius, Path.Direction.CW);
        path.addCircle(rectF.centerX() + (borderWidthScaled * 0.345f), rectF.centerY() + (borderWidthScaled * 0.26f), dotRadius, Path.Direction.CW);
        // The right group is drawn directly, with no helper after it, so path still holds these
        // contours on return.
        canvas.drawPath(path, paint);
    }

    /**
     * Traces one closed contour, a square of side w centred in borderBounds whose corners are
     * quadratic curves. Each curve has its control point at the true corner and ends 0.05w along
     * the side. With w = 100 each corner curve bends toward (±50, ±50) and ends on the sides at
     * ±45. It draws with fillPaint's current style and colour, so callers pick stroke or fill
     * beforehand; drawDecoration calls it without setting a style.
     */
    public final void drawHeartOutline(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = borderBounds;
        DrawHelper.moveToAbove(borderWidthScaled, 0.5f, rectF.centerY(), path, rectF.centerX() - (borderWidthScaled * 0.45f));
        DrawHelper.lineToAbove(borderWidthScaled, 0.5f, rectF.centerY(), path, rectF.centerX() + (borderWidthScaled * 0.45f));
        path.quadTo(rectF.centerX() + (borderWidthScaled * 0.5f), rectF.centerY() - (borderWidthScaled * 0.5f), rectF.centerX() + (borderWidthScaled * 0.5f), rectF.centerY() - (borderWidthScaled * 0.45f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.45f, rectF.centerY(), path, rectF.centerX() + (borderWidthScaled * 0.5f));
        path.quadTo(rectF.centerX() + (borderWidthScaled * 0.5f), rectF.centerY() + (borderWidthScaled * 0.5f), rectF.centerX() + (borderWidthScaled * 0.45f), rectF.centerY() + (borderWidthScaled * 0.5f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.5f, rectF.centerY(), path, rectF.centerX() - (borderWidthScaled * 0.45f));
        path.quadTo(rectF.centerX() - (borderWidthScaled * 0.5f), rectF.centerY() + (borderWidthScaled * 0.5f), rectF.centerX() - (borderWidthScaled * 0.5f), rectF.centerY() + (borderWidthScaled * 0.45f));
        DrawHelper.lineToAbove(borderWidthScaled, 0.45f, rectF.centerY(), path, rectF.centerX() - (borderWidthScaled * 0.5f));
        path.quadTo(rectF.centerX() - (borderWidthScaled * 0.5f), rectF.centerY() - (borderWidthScaled * 0.5f), rectF.centerX() - (borderWidthScaled * 0.45f), rectF.centerY() - (borderWidthScaled * 0.5f));
        // close() marks the contour closed, so a stroke joins at the starting point instead of
        // leaving two end caps there.
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Lays out borderBounds inset from bounds by sizeFactor times the width of bounds, then paints
     * the full icon in layers. It draws the outline in colorE, the dot grids, the cross marks in
     * colorE and the ring. Ring and cluster dots are filled with colorA and colorB and outlined in
     * colorE; the centre and corner dots are stroked over last. Colours are hex strings without
     * the leading '#', which the code prepends. Color.parseColor throws IllegalArgumentException
     * on a string it cannot parse.
     */
    public final void drawColoredIcon(Canvas canvas, String colorA, String colorB, String colorC, String colorD, String colorE, float sizeFactor) {
        RectF rectF = bounds;
        // Only the width is used, on all four sides. For a 200-wide bounds and sizeFactor 0.21 the
        // inset is 42 and borderWidthScaled becomes 116; if bounds is not square, the box's height
        // differs from w.
        float inset = rectF.width() * sizeFactor;
        RectF rectF2 = borderBounds;
        rectF2.left = rectF.left + inset;
        rectF2.top = rectF.top + inset;
        rectF2.right = rectF.right - inset;
        rectF2.bottom = rectF.bottom - inset;
        borderWidthScaled = rectF2.width();
        Paint paint = fillPaint;
        // reset() clears any shader, style or width left by an earlier pass, such as the gradients
        // set in drawContent and drawBackground2.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorE));
        paint.setStyle(Paint.Style.STROKE);
        // Twice strokeWidth, which the calling hook sets beforehand: a fraction of bounds.width()
        // in most hooks, or the field shrunk by 0.6 in drawBackground2.
        paint.setStrokeWidth(strokeWidth * 2.0f);
        drawHeartOutline(canvas);
        PathPaintHelper.setStrokeColor(borderWidthScaled, 0.01f, paint, "#", colorC);
        // drawDotGrids switches styles itself, leaves FILL behind and sets handleX, dotRadius and
        // endProgress for the steps below.
        drawDotGrids(canvas);
        // drawCrossMarks sets STROKE on its own, so only the colour is set here.
        paint.setColor(Color.parseColor("#" + colorE));
        drawCrossMarks(canvas);
        paint.setStyle(Paint.Style.STROKE);
        PaintUtils.setColorHex(new StringBuilder("#"), colorE, paint);
        Path path = this.path;
        path.reset();
        // Recomputes the 0.23w ring radius, because drawDotGrids ended by replacing endProgress
        // with 0.043w.
        endProgress = borderWidthScaled * 0.23f;
        path.addCircle(rectF2.centerX(), rectF2.centerY(), endProgress, Path.Direction.CW);
        DrawHelper.drawPathWithColor(canvas, path, paint, "#", colorD);
        path.addCircle(PaintHelper.strokeCenterX(paint, Paint.Style.FILL, path, rectF2), rectF2.centerY(), borderWidthScaled * 0.043f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        path.reset();
        // Fixes the dot radius for drawDotRing and drawDotCluster. The same value is assigned
        // again before the outline pass, so the strokes land exactly on the filled dots.
        endProgress = borderWidthScaled * 0.043f;
        PaintHelper.setFillAndColor(Paint.Style.FILL, paint, "#", colorA);
        // Filled pass: ring dots in colorA, cluster dots in colorB. The same two routines run
        // again below in STROKE style with colorE to outline them.
        drawDotRing(canvas);
        paint.setColor(Color.parseColor("#" + colorB));
        drawDotCluster(canvas);
        endProgress = borderWidthScaled * 0.043f;
        paint.setStyle(Paint.Style.STROKE);
        PaintHelper.setStrokeWidthColor(paint, strokeWidth, "#", colorE);
        drawDotRing(canvas);
        paint.setColor(Color.parseColor("#" + colorE));
        drawDotCluster(canvas);
        // Outlines the centre dot in colorE with the same stroke as the ring and cluster outlines.
        path.reset();
        path.addCircle(rectF2.centerX(), rectF2.centerY(), borderWidthScaled * 0.043f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Same 0.05w radius and ±0.425w positions as drawDotGrids' corner dots, so these four
        // circles are stroked in colorE over them. handleX already holds this value, since
        // borderWidthScaled has not changed in between.
        handleX = borderWidthScaled * 0.05f;
        path.reset();
        path.addCircle(rectF2.centerX() - (borderWidthScaled * 0.425f), rectF2.centerY() - (borderWidthScaled * 0.425f), handleX, Path.Direction.CW);
        path.addCircle(rectF2.centerX() + (borderWidthScaled * 0.425f), rectF2.centerY() - (borderWidthScaled * 0.425f), handleX, Path.Direction.CW);
        path.addCircle(rectF2.centerX() - (borderWidthScaled * 0.425f), rectF2.centerY() + (borderWidthScaled * 0.425f), handleX, Path.Direction.CW);
        path.addCircle(rectF2.centerX() + (borderWidthScaled * 0.425f), rectF2.centerY() + (borderWidthScaled * 0.425f), handleX, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Nine dots of radius endProgress, with every offset a multiple of endProgress so the whole
     * pattern scales with that one field: three on the vertical axis and three mirrored pairs.
     * With endProgress 4.3 they sit at (0, 9.46), (0, ±18.92), (±7.96, -4.3), (±16.34, -8.6) and
     * (±16.34, 9.46) from the centre. Unlike drawDotCluster it does not read handleX.
     */
    public final void drawDotRing(Canvas canvas) {
        Path path = this.path;
        Paint paint = fillPaint;
        path.reset();
        RectF rectF = borderBounds;
        path.addCircle(rectF.centerX(), rectF.centerY() + endProgress * 2.2f, endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX(), rectF.centerY() + endProgress * 4.4f, endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX(), rectF.centerY() - endProgress * 4.4f, endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX() + endProgress * 1.85f, rectF.centerY() - endProgress, endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX() + endProgress * 3.8f, rectF.centerY() - endProgress * 2.0f, endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX() - endProgress * 1.85f, rectF.centerY() - endProgress, endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX() - endProgress * 3.8f, rectF.centerY() - endProgress * 2.0f, endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX() + endProgress * 3.8f, rectF.centerY() + endProgress * 2.2f, endProgress, Path.Direction.CW);
        path.addCircle(rectF.centerX() - endProgress * 3.8f, rectF.centerY() + endProgress * 2.2f, endProgress, Path.Direction.CW);
        // Callers set FILL or STROKE and the colour just before each call.
        canvas.drawPath(path, paint);
    }

    /**
     * Paints the default icon. It sets a vertical gradient shader on fillPaint and passes bounds,
     * two radii of 0.22 times its width, the paint and 0.09 to PaintHelper.computeInset; the
     * result insets borderBounds on every side. It then runs the shape routines in fixed colours.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = fillPaint;
        PaintHelper.setColorScaledFlag(paint, true, "#009fde");
        paint.setStyle(Paint.Style.FILL);
        float f5 = bounds.centerX();
        float f6 = bounds.top;
        float f7 = bounds.centerX();
        float f8 = bounds.bottom;
        // Runs top to bottom through the horizontal centre of bounds; CLAMP extends the end
        // colours beyond those two points.
        gradient = new LinearGradient(f5, f6, f7, f8, new int[]{Color.parseColor("#e6b492"), Color.parseColor("#c58062")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        RectF rectF = bounds;
        float inset = PaintHelper.computeInset(canvas, rectF, rectF.width() * 0.22f, rectF.width() * 0.22f, paint, 0.09f);
        RectF rectF2 = borderBounds;
        rectF2.left = rectF.left + inset;
        rectF2.top = rectF.top + inset;
        rectF2.right = rectF.right - inset;
        rectF2.bottom = rectF.bottom - inset;
        // Must be set before any shape routine runs, since all of them scale their coordinates by
        // it.
        borderWidthScaled = rectF2.width();
        PaintHelper.setColorScaledFlag(paint, true, "#713e32");
        paint.setStyle(Paint.Style.STROKE);
        // 0.045w for the outline, then 0.01w for the dot grids and cross marks: 4.5 and 1.0 pixels
        // when w is 100.
        paint.setStrokeWidth(borderWidthScaled * 0.045f);
        drawHeartOutline(canvas);
        paint.setStrokeWidth(borderWidthScaled * 0.01f);
        paint.setColor(Color.parseColor("#985537"));
        drawDotGrids(canvas);
        drawCrossMarks(canvas);
        paint.setColor(Color.parseColor("#fd0020"));
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.reset();
        path.addCircle(rectF2.centerX(), rectF2.centerY(), borderWidthScaled * 0.043f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        path.reset();
        // Explicitly restores the 0.043w dot radius for drawDotRing and drawDotCluster instead of
        // relying on drawDotGrids having left it.
        endProgress = borderWidthScaled * 0.043f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#f1e3e5"));
        drawDotRing(canvas);
        paint.setColor(Color.parseColor("#3e3234"));
        drawDotCluster(canvas);
    }

    /**
     * Repaints the outline, dot grids, ring and cluster in colorHex at different opacities, then
     * the cross marks with a gradient shader. It lays out nothing, so an earlier pass must have
     * set borderBounds and borderWidthScaled. It ends by resetting fillPaint so the shader does
     * not carry into later drawing.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = fillPaint;
        PaintUtils.setColorHex(new StringBuilder("#"), colorHex, paint);
        paint.setStrokeWidth(borderWidthScaled * 0.045f);
        paint.setStyle(Paint.Style.STROKE);
        drawHeartOutline(canvas);
        paint.setStrokeWidth(borderWidthScaled * 0.01f);
        drawDotGrids(canvas);
        // Built as "#4D" followed by colorHex. When colorHex has six hex digits, parseColor reads
        // the result as #AARRGGBB with alpha 0x4D, 77 of 255.
        paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.FILL, paint, "#4D").append(colorHex).toString()));
        drawDotRing(canvas);
        // Alpha 0xB3, 179 of 255, so the cluster dots are more opaque than the ring dots.
        paint.setColor(Color.parseColor("#B3" + colorHex));
        drawDotCluster(canvas);
        RectF rectF = borderBounds;
        float f5 = rectF.centerX();
        // The gradient spans from 0.4w above the centre to 0.1w below it, 50 pixels in all when w
        // is 100.
        float f6 = rectF.centerY() - (borderWidthScaled * 0.4f);
        float f7 = rectF.centerX();
        float f8 = rectF.centerY() + (borderWidthScaled * 0.1f);
        createStartGradient(f5, f6, f7, f8, 0.0f, 1.0f);
        paint.setShader(gradient);
        path.reset();
        drawCrossMarks(canvas);
        // Clears the shader and style so the next pass starts from a plain anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Fills and then strokes a rounded rectangle: bounds inset by 0.49 strokeWidth, with a y
     * corner radius of 0.22 times its width. The fill uses a vertical gradient and the stroke uses
     * black. It then draws the coloured icon inside with sizeFactor 0.1 and fixed colours.
     */
    @Override
    public final void drawBackground2(Canvas canvas) {
        float inset = strokeWidth * 0.49f;
        RectF rectF = borderBounds;
        rectF.left = bounds.left + inset;
        rectF.top = bounds.top + inset;
        rectF.right = bounds.right - inset;
        rectF.bottom = bounds.bottom - inset;
        Paint paint = fillPaint;
        paint.reset();
        paint.setAntiAlias(true);
        DrawHelper.setStyleAndColor(Paint.Style.FILL, paint, "#ff8045");
        gradient = new LinearGradient(rectF.centerX(), rectF.top, rectF.centerX(), rectF.bottom, new int[]{Color.parseColor("#e6b492"), Color.parseColor("#c58062")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        canvas.drawRoundRect(rectF, PaintHelper.cornerRadius(paint, gradient, rectF, 0.22f), rectF.width() * 0.22f, paint);
        PaintHelper.setColorScaledFlag(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectF, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, paint, rectF), rectF.width() * 0.22f, paint);
        // strokeWidth is a field, so this shrink persists: two calls with no assignment between
        // leave it at 0.36 of the starting value. drawColoredIcon doubles it for the outline,
        // giving 1.2 times the value before this line.
        strokeWidth *= 0.6f;
        float sizeFactor = 0.1f;
        drawColoredIcon(canvas, "f1e3e5", "3e3234", "985537", "fd0020", "000000", sizeFactor);
    }

    /**
     * Fills with a fixed colour, then draws the icon at sizeFactor 0.21. The stroke is 0.009 times
     * the width of bounds: for a 200-wide bounds that is 1.8, and the outline in drawColoredIcon
     * gets 3.6.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawColorFill(canvas, "ffb94a");
        strokeWidth = bounds.width() * 0.009f;
        float sizeFactor = 0.21f;
        drawColoredIcon(canvas, "fff6ed", "4386a2", "741a45", "f63e3f", "741a45", sizeFactor);
    }

    /**
     * The caller's colour fills both the colorC and colorE slots, so every step of drawColoredIcon
     * that uses either shares it, while the other three colours stay fixed.
     */
    @Override
    public final void drawLabel(Canvas canvas, String colorC) {
        strokeWidth = bounds.width() * 0.009f;
        float sizeFactor = 0.13f;
        drawColoredIcon(canvas, "f6f3fc", "3a58b9", colorC, "e04731", colorC, sizeFactor);
    }

    /**
     * colorA goes into the first four colour slots, so every fill and the colorC and colorD steps
     * share one colour and only colorE differs. It uses sizeFactor 0.19 with a stroke of 0.008
     * times the width of bounds.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String colorA, String colorE) {
        strokeWidth = bounds.width() * 0.008f;
        float sizeFactor = 0.19f;
        drawColoredIcon(canvas, colorA, colorA, colorA, colorA, colorE, sizeFactor);
    }

    /**
     * Same icon call as drawDoubleFrame, preceded by drawAccentFill with a fixed colour.
     */
    @Override
    public final void drawAccentFrame(Canvas canvas, String colorA, String colorE) {
        drawAccentFill(canvas, "f4c2a1");
        strokeWidth = bounds.width() * 0.008f;
        float sizeFactor = 0.19f;
        drawColoredIcon(canvas, colorA, colorA, colorA, colorA, colorE, sizeFactor);
    }

    /**
     * Same pattern after drawGridFrame. The smaller inset factor, 0.16, leaves a larger icon than
     * the 0.19 variants.
     */
    @Override
    public final void drawShadowFrame(Canvas canvas, String colorA, String colorE) {
        drawGridFrame(canvas, "f2e444", colorE);
        strokeWidth = bounds.width() * 0.008f;
        float sizeFactor = 0.16f;
        drawColoredIcon(canvas, colorA, colorA, colorA, colorA, colorE, sizeFactor);
    }

    /**
     * Draws in colorHex over the current borderBounds layout: the outline, an inner rectangle,
     * four quarter arcs, four lines, a circle of radius 0.17w and a ten-vertex outline at the
     * centre. It sets neither the paint style nor the stroke width, so those come from the
     * previous pass. It also overwrites handleX with 0.135w, which a later drawDotCluster would
     * read unless handleX is set again.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = fillPaint;
        paint.setColor(Color.parseColor("#" + colorHex));
        drawHeartOutline(canvas);
        RectF rectF = borderBounds;
        float f5 = rectF.left;
        float f6 = borderWidthScaled;
        float f7 = rectF.top;
        float f8 = rectF.right;
        float f9 = rectF.bottom;
        // With w = 100 the rectangle's edges sit 7.7 inside borderBounds on each side.
        canvas.drawRect(f5 + (f6 * 0.077f), f7 + (f6 * 0.077f), f8 - (f6 * 0.077f), f9 - (f6 * 0.077f), paint);
        float f10 = borderWidthScaled;
        float f11 = f10 * 0.135f;
        // handleX serves here as the arc box size, not the cluster spacing. The four arcs start at
        // 0, 90, 270 and 180 degrees and each sweeps 90 without joining the centre.
        handleX = f11;
        canvas.drawArc(PathDrawUtils.nearArcStart(f10, 0.077f, rectF.left, f11), PathDrawUtils.nearArcStart(f10, 0.077f, rectF.top, f11), PathDrawUtils.nearArcEnd(f10, 0.077f, rectF.left, f11), PathDrawUtils.nearArcEnd(f10, 0.077f, rectF.top, f11), 0.0f, 90.0f, false, paint);
        canvas.drawArc((rectF.right - (f10 * 0.077f)) - handleX, PathDrawUtils.nearArcStart(f10, 0.077f, rectF.top, handleX), PathDrawUtils.farArcEnd(f10, 0.077f, rectF.right, handleX), PathDrawUtils.nearArcEnd(f10, 0.077f, rectF.top, handleX), 90.0f, 90.0f, false, paint);
        canvas.drawArc((rectF.left + (f10 * 0.077f)) - handleX, PathDrawUtils.farArcStart(f10, 0.077f, rectF.bottom, handleX), PathDrawUtils.nearArcEnd(f10, 0.077f, rectF.left, handleX), PathDrawUtils.farArcEnd(f10, 0.077f, rectF.bottom, handleX), 270.0f, 90.0f, false, paint);
        canvas.drawArc((rectF.right - (f10 * 0.077f)) - handleX, PathDrawUtils.farArcStart(f10, 0.077f, rectF.bottom, handleX), PathDrawUtils.farArcEnd(f10, 0.077f, rectF.right, handleX), PathDrawUtils.farArcEnd(f10, 0.077f, rectF.bottom, handleX), 180.0f, 90.0f, false, paint);
        // Round caps for the four lines, each 0.3w long and 0.2w in from its side (30 long and 20
        // in when w is 100). The cap switches to SQUARE after the circle and fillPaint keeps it.
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(rectF.left + (f10 * 0.35f), rectF.top + (f10 * 0.2f), rectF.right - (f10 * 0.35f), rectF.top + (f10 * 0.2f), paint);
        canvas.drawLine(rectF.left + (f10 * 0.35f), rectF.bottom - (f10 * 0.2f), rectF.right - (f10 * 0.35f), rectF.bottom - (f10 * 0.2f), paint);
        canvas.drawLine(rectF.left + (f10 * 0.2f), rectF.top + (f10 * 0.35f), rectF.left + (f10 * 0.2f), rectF.bottom - (f10 * 0.35f), paint);
        canvas.drawLine(rectF.right - (f10 * 0.2f), rectF.top + (f10 * 0.35f), rectF.right - (f10 * 0.2f), rectF.bottom - (f10 * 0.35f), paint);
        // The x position comes from a helper that also receives accentColorHex and the paint; the
        // circle is centred vertically.
        canvas.drawCircle(DrawHelper.setColorFromHex(new StringBuilder("#"), accentColorHex, paint, rectF), rectF.centerY(), borderWidthScaled * 0.17f, paint);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        Path path = this.path;
        path.reset();
        // closed outline around the centre point
        DrawHelper.moveToAbove(borderWidthScaled, 0.035f, rectF.centerY(), path, rectF.centerX() - (borderWidthScaled * 0.025f));
        DrawHelper.lineToAbove(borderWidthScaled, 0.09f, rectF.centerY(), path, rectF.centerX());
        DrawHelper.lineToAbove(borderWidthScaled, 0.035f, rectF.centerY(), path, rectF.centerX() + (borderWidthScaled * 0.025f));
        DrawHelper.lineToAbove(borderWidthScaled, 0.0225f, rectF.centerY(), path, rectF.centerX() + (borderWidthScaled * 0.08f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.0225f, rectF.centerY(), path, rectF.centerX() + (borderWidthScaled * 0.045f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.0775f, rectF.centerY(), path, rectF.centerX() + (borderWidthScaled * 0.0475f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.06f, rectF.centerY(), path, rectF.centerX() + (borderWidthScaled * 0.0f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.0775f, rectF.centerY(), path, rectF.centerX() - (borderWidthScaled * 0.0475f));
        DrawHelper.lineToBelow(borderWidthScaled, 0.0225f, rectF.centerY(), path, rectF.centerX() - (borderWidthScaled * 0.045f));
        DrawHelper.lineToAbove(borderWidthScaled, 0.0225f, rectF.centerY(), path, rectF.centerX() - (borderWidthScaled * 0.08f));
        // Ends on the same arguments the contour started from, closing the outline with a line
        // rather than close().
        PaintHelper.lineToAbove(borderWidthScaled, 0.035f, rectF.centerY(), path, rectF.centerX() - (borderWidthScaled * 0.025f));
        canvas.drawPath(path, paint);
    }

    /**
     * Same layering as drawOverlay without the gradient: outline, dot grids and cross marks in the
     * paint's current colour, then ring and cluster dots filled at alpha 0x4D and 0xB3 of
     * colorHex. It leaves fillPaint on FILL with that last colour.
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        Paint paint = fillPaint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidthScaled * 0.045f);
        drawHeartOutline(canvas);
        paint.setStrokeWidth(borderWidthScaled * 0.01f);
        drawDotGrids(canvas);
        drawCrossMarks(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#4D" + colorHex));
        drawDotRing(canvas);
        paint.setColor(Color.parseColor("#B3" + colorHex));
        drawDotCluster(canvas);
    }

    /**
     * drawIcon runs after the superclass has drawn, so the icon lands on top of anything
     * super.onDraw paints.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Field initialisers run after super returns. accentColorHex therefore takes the value
     * secondaryColor holds at that moment, and later reassignments of secondaryColor do not reach
     * it.
     */
    public DotsIconView(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /** The second colour of the decoration (the icon's secondary colour). */
    public final String accentColorHex = secondaryColor;
}
