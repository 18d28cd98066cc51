/*
 * Draws an icon: a rounded tile whose body has a folded top-right corner, with a five-segment
 * symbol laid out in a square box inside it. Each style entry point (drawContent, drawBackground2,
 * drawForeground, drawLabel and the frame variants) first places innerBounds and size, then builds
 * shapes in the shared path and paints them with the shared paint. The symbol helpers read
 * innerBounds and size, so the box must be set before they run. drawLogo is the common layout
 * step: it places the box by an inset fraction, then fills and strokes the symbol. The overlay,
 * decoration and finishing passes reuse the border box instead.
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
import app.color.ColorParser;
import app.geometry.RectFractions;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import app.tint.PaintTint;

/**
 * All drawing goes through state this class does not declare (bounds, innerBounds, path, paint,
 * strokeWidth, gradient, colorHex). Every method mutates that shared state, so the order of calls
 * within a pass matters.
 */
public final class KeypadKeyDrawable extends GradientIconView {

    public KeypadKeyDrawable(Context context, ThemeConfig theme) {
        super(context, theme);
    }

    /**
     * Width of the symbol box innerBounds, set by each layout step (drawLogo, drawContent). The
     * overlay, decoration and finishing passes take the box the last draw left in borderBounds.
     */
    public float size;

    /**
     * Must run before any read of innerBounds or size in a pass that draws against the border box.
     * Without it, such a pass would use whatever box the previous layout step left.
     */
    private void takeBorderBox() {
        innerBounds.set(borderBounds);
        size = borderWidthScaled;
    }

    // Fills the five segments of the symbol, each with its own color, inside innerBounds.
    public final void drawSymbol(Canvas canvas, String firstColor, String secondColor, String thirdColor) {
        // The path is cleared only here, not between segments. Each later segment therefore relies
        // on the fill call before it leaving the path empty.
        path.reset();
        RectF inner = innerBounds;
        // Every segment starts or ends on the vertical line x = centerX − 0.02·size. For size 58
        // that line is 1.16 px left of centre. Neighbouring segments share their boundary offsets:
        // 0.167, 0.325 and 0.49 each end one segment and start the next. Changing one of these
        // fractions means changing its neighbour too.
        PaintHelper.moveBelow(size, 0.49F, inner.centerY(), path, inner.centerX() - size * 0.02F);
        DrawHelper.lineToBelow(size, 0.345F, inner.centerY(), path, inner.centerX() - size * 0.24F);
        path.quadTo(inner.centerX() - size * 0.59F, size * 0.12F + inner.centerY(), inner.centerX() - size * 0.02F, inner.centerY() - size * 0.49F);
        path.close();
        // Segments one and four both use firstColor, so only three colour arguments are needed.
        PathPainter.fillAndReset(canvas, path, paint, "#", firstColor);
        DrawHelper.moveToAbove(size, 0.49F, inner.centerY(), path, inner.centerX() - size * 0.02F);
        path.quadTo(size * 0.16F + inner.centerX(), inner.centerY() - size * 0.3F, size * 0.234F + inner.centerX(), inner.centerY() - size * 0.163F);
        PathPainter.lineToCenterY(inner, path, inner.centerX() - size * 0.02F);
        PathPainter.fillAndReset(canvas, path, paint, "#", secondColor);
        // The x for the start of the third segment comes from the return value of moveToCenterRow,
        // offset by 0.234·size.
        float rowCenterX = RectPaths.moveToCenterRow(inner, path, inner.centerX() - size * 0.02F);
        DrawHelper.lineToAbove(size, 0.163F, inner.centerY(), path, size * 0.234F + rowCenterX);
        path.quadTo(size * 0.267F + inner.centerX(), inner.centerY() - size * 0.11F, size * 0.297F + inner.centerX(), inner.centerY() - size * 0.043F);
        PaintHelper.lineBelow(size, 0.167F, inner.centerY(), path, inner.centerX() - size * 0.02F);
        PathPainter.fillAndReset(canvas, path, paint, "#", thirdColor);
        PaintHelper.moveBelow(size, 0.167F, inner.centerY(), path, inner.centerX() - size * 0.02F);
        DrawHelper.lineToAbove(size, 0.043F, inner.centerY(), path, size * 0.297F + inner.centerX());
        path.quadTo(size * 0.33F + inner.centerX(), size * 0.06F + inner.centerY(), size * 0.328F + inner.centerX(), size * 0.097F + inner.centerY());
        PaintHelper.lineBelow(size, 0.325F, inner.centerY(), path, inner.centerX() - size * 0.02F);
        PathPainter.fillAndReset(canvas, path, paint, "#", firstColor);
        PaintHelper.moveBelow(size, 0.325F, inner.centerY(), path, inner.centerX() - size * 0.02F);
        DrawHelper.lineToBelow(size, 0.097F, inner.centerY(), path, size * 0.328F + inner.centerX());
        path.quadTo(size * 0.34F + inner.centerX(), size * 0.23F + inner.centerY(), size * 0.236F + inner.centerX(), size * 0.317F + inner.centerY());
        PaintHelper.lineBelow(size, 0.49F, inner.centerY(), path, inner.centerX() - size * 0.02F);
        // The fifth segment gets no colour of its own. It is drawn with whatever the paint holds
        // after the fourth fill.
        canvas.drawPath(path, paint);
    }

    /**
     * Does not reset the path. Callers either clear it first, or leave earlier contours in it on
     * purpose, as drawFinishing does.
     */
    public final void drawSmallMark(Canvas canvas) {
        RectF inner = innerBounds;
        PaintHelper.moveBelow(size, 0.355F, inner.centerY(), path, inner.centerX() - size * 0.03F);
        DrawHelper.lineToAbove(size, 0.325F, inner.centerY(), path, inner.centerX() - size * 0.03F);
        path.quadTo(inner.centerX() - size * 0.405F, size * 0.13F + inner.centerY(), inner.centerX() - size * 0.185F, size * 0.255F + inner.centerY());
        DrawHelper.lineToBelow(size, 0.3575F, inner.centerY(), path, inner.centerX() - size * 0.03F);
        canvas.drawPath(path, paint);
    }

    /**
     * Traces one closed outline around the whole symbol. It runs from the top point, down the
     * right side to the bottom, then back up the left.
     */
    public final void drawLeaf(Canvas canvas) {
        path.reset();
        RectF inner = innerBounds;
        DrawHelper.moveToAbove(size, 0.49F, inner.centerY(), path, inner.centerX() - size * 0.02F);
        path.quadTo(size * 0.56F + inner.centerX(), size * 0.12F + inner.centerY(), size * 0.2F + inner.centerX(), size * 0.345F + inner.centerY());
        DrawHelper.lineToBelow(size, 0.49F, inner.centerY(), path, inner.centerX() - size * 0.02F);
        DrawHelper.lineToBelow(size, 0.345F, inner.centerY(), path, inner.centerX() - size * 0.24F);
        // The left side repeats the same curve as the first segment in drawSymbol, so the outline
        // lines up with the filled symbol.
        path.quadTo(inner.centerX() - size * 0.59F, size * 0.12F + inner.centerY(), inner.centerX() - size * 0.02F, inner.centerY() - size * 0.49F);
        path.close();
        canvas.drawPath(path, paint);
    }

    // Lays out innerBounds inside bounds, fills the symbol, then outlines it with the stroke color.
    public final void drawLogo(float insetFraction, Canvas canvas, String fillColor, String firstColor, String secondColor,
                               String thirdColor, String strokeColor, boolean drawFold) {
        // For a 100×100 bounds with insetFraction 0.21, inset is 21 and shiftX is 0.5. innerBounds
        // then runs from left+21.5 to right−20.5, giving size 58. A larger fraction shrinks the
        // symbol.
        float inset = bounds.width() * insetFraction;
        float shiftX = bounds.height() * 0.005F;
        // Always zero here, so drawLogo only shifts the box horizontally. drawContent applies a
        // real vertical shift instead.
        float shiftY = bounds.height() * 0.0F;
        RectF inner = innerBounds;
        inner.left = bounds.left + inset + shiftX;
        inner.top = bounds.top + inset - shiftY;
        inner.right = bounds.right - inset + shiftX;
        inner.bottom = bounds.bottom - inset - shiftY;
        size = inner.width();
        // Colour strings arrive without a leading "#". The helpers receive the "#" prefix
        // separately.
        PaintHelper.setStyleAndColor(Paint.Style.FILL, paint, "#", fillColor);
        drawSymbol(canvas, firstColor, secondColor, thirdColor);
        // The second pass reuses drawSymbol with strokeColor for every segment, outlining each
        // segment over its fill. The paint is left in STROKE style when this method returns.
        PaintTint.setColor("#", strokeColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        // strokeWidth is read here. Callers that want a specific outline width must set it before
        // calling drawLogo.
        paint.setStrokeWidth(strokeWidth);
        drawSymbol(canvas, strokeColor, strokeColor, strokeColor);
        if (drawFold) {
            // Outline of the folded top-right corner
            path.reset();
            // Retraces the top edge of the tile body built in drawContent and drawBackground2. It
            // starts at right, top+0.23·height and curves back to the left edge, so the stroke
            // sits on that edge.
            RectPaths.moveToOffsetDown(0.23F, bounds.top, path, bounds.right, bounds);
            path.quadTo(RectFractions.minusWidth(bounds, 0.148F, bounds.right), RectFractions.plusHeight(bounds, 0.13F, bounds.top),
                    RectFractions.minusWidth(bounds, 0.248F, bounds.right), RectFractions.plusHeight(bounds, 0.09F, bounds.top));
            path.quadTo(RectFractions.plusWidth(bounds, 0.38F, bounds.left), RectFractions.plusHeight(bounds, 0.15F, bounds.top),
                    bounds.left, RectFractions.minusHeight(bounds, 0.122F, bounds.centerY()));
            // The crease runs from the fold tip (0.248 of the width in from the right, 0.09 of the
            // height down) toward the right edge.
            float foldX = RectFractions.minusWidth(bounds, 0.248F, bounds.right);
            RectPaths.moveToOffsetDown(0.09F, bounds.top, path, foldX, bounds);
            float edgeX = RectFractions.minusWidth(bounds, 0.08F, bounds.right);
            RectPaths.lineToOffsetDown(0.06F, bounds.top, path, edgeX, bounds);
            canvas.drawPath(path, paint);
            // A separate path from the fold tip to the top edge at 0.46 of the width from the
            // right. This closes the flap's outline.
            path.reset();
            float foldX2 = RectFractions.minusWidth(bounds, 0.248F, bounds.right);
            RectPaths.moveToOffsetDown(0.09F, bounds.top, path, foldX2, bounds);
            path.lineTo(RectFractions.minusWidth(bounds, 0.46F, bounds.right), bounds.top);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // A dark base tile drawn first so the gradient body on top covers everything except the
        // corners it leaves uncovered.
        PaintHelper.resetWithColor(paint, true, "#1a1a1a");
        paint.setStyle(Paint.Style.FILL);
        // The corner radius scales with width. At width 100 it is 22 px on both axes.
        canvas.drawRoundRect(bounds, bounds.width() * 0.22F, bounds.width() * 0.22F, paint);
        float[] positions = {0.0F, 0.35F, 0.55F, 1.0F};
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        // The body shading runs diagonally, from the left edge just above centre to near the
        // bottom-right. The four stops darken from the top-left toward the bottom-right. The
        // gradient field keeps the last LinearGradient built in this method.
        paint.setShader(gradient = new LinearGradient(bounds.left, RectFractions.minusHeight(bounds, 0.122F, bounds.centerY()),
                RectFractions.minusWidth(bounds, 0.1F, bounds.right), bounds.bottom,
                new int[]{Color.parseColor("#2d2d2d"), Color.parseColor("#272727"), Color.parseColor("#0c0c0c"),
                        Color.parseColor("#000000")}, positions, mode));
        path.reset();
        // Body outline: from the left edge at centreY − 0.122·height down the left side, with
        // rounded bottom corners (0.2 of the size each), then up the right side to top +
        // 0.23·height. Two curves then lead back across the top, leaving the folded corner outside
        // the shape.
        RectPaths.moveToOffsetUp(0.122F, bounds.centerY(), path, bounds.left, bounds);
        RectPaths.lineToOffsetUp(0.2F, bounds.bottom, path, bounds.left, bounds);
        path.quadTo(RectFractions.plusWidth(bounds, 0.026F, bounds.left), RectFractions.minusHeight(bounds, 0.026F, bounds.bottom),
                RectFractions.plusWidth(bounds, 0.2F, bounds.left), bounds.bottom);
        path.lineTo(RectFractions.minusWidth(bounds, 0.2F, bounds.right), bounds.bottom);
        path.quadTo(RectFractions.minusWidth(bounds, 0.026F, bounds.right), RectFractions.minusHeight(bounds, 0.026F, bounds.bottom),
                bounds.right, RectFractions.minusHeight(bounds, 0.2F, bounds.bottom));
        RectPaths.lineToOffsetDown(0.23F, bounds.top, path, bounds.right, bounds);
        path.quadTo(RectFractions.minusWidth(bounds, 0.148F, bounds.right), RectFractions.plusHeight(bounds, 0.13F, bounds.top),
                RectFractions.minusWidth(bounds, 0.248F, bounds.right), RectFractions.plusHeight(bounds, 0.09F, bounds.top));
        path.quadTo(RectFractions.plusWidth(bounds, 0.38F, bounds.left), RectFractions.plusHeight(bounds, 0.15F, bounds.top),
                bounds.left, RectFractions.minusHeight(bounds, 0.122F, bounds.centerY()));
        path.close();
        canvas.drawPath(path, paint);
        // Shades the triangular fold region under the flap. It uses a short gradient from the fold
        // tip to the right edge.
        paint.setShader(gradient = new LinearGradient(RectFractions.minusWidth(bounds, 0.248F, bounds.right),
                RectFractions.plusHeight(bounds, 0.09F, bounds.top), bounds.right, RectFractions.plusHeight(bounds, 0.2F, bounds.top),
                new int[]{Color.parseColor("#494949"), Color.parseColor("#3d3d3d")}, new float[]{0.0F, 0.9F}, mode));
        path.reset();
        float foldX = RectFractions.minusWidth(bounds, 0.248F, bounds.right);
        RectPaths.moveToOffsetDown(0.09F, bounds.top, path, foldX, bounds);
        float edgeX = RectFractions.minusWidth(bounds, 0.068F, bounds.right);
        RectPaths.lineToOffsetDown(0.06F, bounds.top, path, edgeX, bounds);
        path.quadTo(RectFractions.minusWidth(bounds, 0.01F, bounds.right), RectFractions.plusHeight(bounds, 0.116F, bounds.top),
                bounds.right, RectFractions.plusHeight(bounds, 0.2F, bounds.top));
        RectPaths.lineToOffsetDown(0.23F, bounds.top, path, bounds.right, bounds);
        canvas.drawPath(path, paint);
        // reset clears the shader along with everything else. The flap is therefore a flat grey
        // fill, and the symbol fills below use plain colours.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#676767"));
        path.reset();
        float foldX2 = RectFractions.minusWidth(bounds, 0.248F, bounds.right);
        RectPaths.moveToOffsetDown(0.09F, bounds.top, path, foldX2, bounds);
        float edgeX2 = RectFractions.minusWidth(bounds, 0.068F, bounds.right);
        RectPaths.lineToOffsetDown(0.06F, bounds.top, path, edgeX2, bounds);
        path.quadTo(RectFractions.minusWidth(bounds, 0.12F, bounds.right), RectFractions.plusHeight(bounds, 0.01F, bounds.top),
                RectFractions.minusWidth(bounds, 0.2F, bounds.right), bounds.top);
        path.lineTo(RectFractions.minusWidth(bounds, 0.46F, bounds.right), bounds.top);
        path.close();
        canvas.drawPath(path, paint);
        // For a 100×100 bounds: inset 14, shiftX 0.5, shiftY 7. innerBounds becomes left+14.5 to
        // right−13.5 and top+21 to bottom−7, giving size 72. The symbol sits lower in the tile,
        // below the fold.
        float inset = bounds.width() * 0.14F;
        float shiftX = bounds.height() * 0.005F;
        float shiftY = bounds.height() * 0.07F;
        RectF inner = innerBounds;
        inner.left = bounds.left + inset + shiftX;
        inner.top = bounds.top + inset + shiftY;
        inner.right = bounds.right - inset + shiftX;
        inner.bottom = bounds.bottom - inset + shiftY;
        size = inner.width();
        paint.setColor(Color.parseColor("#7dee51"));
        path.reset();
        // Repeats the five segment shapes of drawSymbol with fixed colours. Here the start x of
        // each following segment is taken from the value the previous fill call returns.
        PaintHelper.moveBelow(size, 0.49F, inner.centerY(), path, inner.centerX() - size * 0.02F);
        DrawHelper.lineToBelow(size, 0.345F, inner.centerY(), path, inner.centerX() - size * 0.24F);
        path.quadTo(inner.centerX() - size * 0.59F, size * 0.12F + inner.centerY(), inner.centerX() - size * 0.02F, inner.centerY() - size * 0.49F);
        // The path is passed twice: once to be closed and once to be filled.
        PathPainter.closeFillAndReset(path, canvas, path, paint, "#00c870");
        DrawHelper.moveToAbove(size, 0.49F, inner.centerY(), path, inner.centerX() - size * 0.02F);
        path.quadTo(size * 0.16F + inner.centerX(), inner.centerY() - size * 0.3F, size * 0.234F + inner.centerX(), inner.centerY() - size * 0.163F);
        PathPainter.lineToCenterY(inner, path, inner.centerX() - size * 0.02F);
        float rowCenterX = RectPaths.moveToCenterRow(inner, path,
                PaintHelper.fillAndGetCenterX(canvas, path, paint, "#00d3f1", inner) - size * 0.02F);
        DrawHelper.lineToAbove(size, 0.163F, inner.centerY(), path, size * 0.234F + rowCenterX);
        path.quadTo(size * 0.267F + inner.centerX(), inner.centerY() - size * 0.11F, size * 0.297F + inner.centerX(), inner.centerY() - size * 0.043F);
        PaintHelper.lineBelow(size, 0.167F, inner.centerY(), path, inner.centerX() - size * 0.02F);
        float secondStartX = PaintHelper.fillAndGetCenterX(canvas, path, paint, "#00a07b", inner) - size * 0.02F;
        PaintHelper.moveBelow(size, 0.167F, inner.centerY(), path, secondStartX);
        DrawHelper.lineToAbove(size, 0.043F, inner.centerY(), path, size * 0.297F + inner.centerX());
        path.quadTo(size * 0.33F + inner.centerX(), size * 0.06F + inner.centerY(), size * 0.328F + inner.centerX(), size * 0.097F + inner.centerY());
        PaintHelper.lineBelow(size, 0.325F, inner.centerY(), path, inner.centerX() - size * 0.02F);
        float thirdStartX = PaintHelper.fillAndGetCenterX(canvas, path, paint, "#00c870", inner) - size * 0.02F;
        PaintHelper.moveBelow(size, 0.325F, inner.centerY(), path, thirdStartX);
        DrawHelper.lineToBelow(size, 0.097F, inner.centerY(), path, size * 0.328F + inner.centerX());
        path.quadTo(size * 0.34F + inner.centerX(), size * 0.23F + inner.centerY(), size * 0.236F + inner.centerX(), size * 0.317F + inner.centerY());
        PaintHelper.lineBelow(size, 0.49F, inner.centerY(), path, inner.centerX() - size * 0.02F);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The leaf and mark below are sized from the border box, not from the box a layout step
        // last set.
        takeBorderBox();
        RectF inner = innerBounds;
        // The gradient points are placed 0.2·size left of centre, spanning 0.1·size above to
        // 0.1·size below it.
        setGradientPoints(inner.centerX() - size * 0.2F, inner.centerY() - size * 0.1F, inner.centerX() - size * 0.2F,
                size * 0.1F + inner.centerY(), 0.0F, 1.0F);
        // colorHex is stored without "#", so the prefix is added before parsing.
        paint.setColor(Color.parseColor("#" + colorHex));
        drawLeaf(canvas);
        // The shader is set only after the leaf is drawn, so it applies to the small mark.
        paint.setShader(gradient);
        path.reset();
        drawSmallMark(canvas);
        // Resets the paint so later passes do not inherit the shader or colour.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Insetting by just under half the stroke width keeps the black outline at the end inside
        // bounds. For strokeWidth 4 the inset is 1.96 px.
        float inset = strokeWidth * 0.49F;
        RectF inner = innerBounds;
        inner.left = bounds.left + inset;
        inner.top = bounds.top + inset;
        inner.right = bounds.right - inset;
        inner.bottom = bounds.bottom - inset;
        // The x radius comes from prepareCornerRadius, which is also handed the grey colour and
        // the 0.22 fraction. The y radius is 0.22 of the inset box's width.
        canvas.drawRoundRect(inner, PathPainter.prepareCornerRadius(paint, true, "#808080", inner, 0.22F), inner.width() * 0.22F, paint);
        float[] positions = {0.0F, 0.35F, 0.55F, 1.0F};
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        // The same body shape as drawContent, in a lighter grey gradient.
        paint.setShader(gradient = new LinearGradient(bounds.left, RectFractions.minusHeight(bounds, 0.122F, bounds.centerY()),
                RectFractions.minusWidth(bounds, 0.1F, bounds.right), bounds.bottom,
                new int[]{Color.parseColor("#999999"), Color.parseColor("#8c8c8c"), Color.parseColor("#737373"),
                        Color.parseColor("#666666")}, positions, mode));
        path.reset();
        RectPaths.moveToOffsetUp(0.122F, bounds.centerY(), path, bounds.left, bounds);
        RectPaths.lineToOffsetUp(0.2F, bounds.bottom, path, bounds.left, bounds);
        path.quadTo(RectFractions.plusWidth(bounds, 0.026F, bounds.left), RectFractions.minusHeight(bounds, 0.026F, bounds.bottom),
                RectFractions.plusWidth(bounds, 0.2F, bounds.left), bounds.bottom);
        path.lineTo(RectFractions.minusWidth(bounds, 0.2F, bounds.right), bounds.bottom);
        path.quadTo(RectFractions.minusWidth(bounds, 0.026F, bounds.right), RectFractions.minusHeight(bounds, 0.026F, bounds.bottom),
                bounds.right, RectFractions.minusHeight(bounds, 0.2F, bounds.bottom));
        RectPaths.lineToOffsetDown(0.23F, bounds.top, path, bounds.right, bounds);
        path.quadTo(RectFractions.minusWidth(bounds, 0.148F, bounds.right), RectFractions.plusHeight(bounds, 0.13F, bounds.top),
                RectFractions.minusWidth(bounds, 0.248F, bounds.right), RectFractions.plusHeight(bounds, 0.09F, bounds.top));
        path.quadTo(RectFractions.plusWidth(bounds, 0.38F, bounds.left), RectFractions.plusHeight(bounds, 0.15F, bounds.top),
                bounds.left, RectFractions.minusHeight(bounds, 0.122F, bounds.centerY()));
        path.close();
        canvas.drawPath(path, paint);
        float[] foldPositions = {0.0F, 0.9F};
        paint.setShader(gradient = new LinearGradient(RectFractions.minusWidth(bounds, 0.248F, bounds.right),
                RectFractions.plusHeight(bounds, 0.09F, bounds.top), bounds.right, RectFractions.plusHeight(bounds, 0.2F, bounds.top),
                new int[]{Color.parseColor("#b3b3b3"), Color.parseColor("#bfbfbf")}, foldPositions, mode));
        path.reset();
        float foldX = RectFractions.minusWidth(bounds, 0.248F, bounds.right);
        RectPaths.moveToOffsetDown(0.09F, bounds.top, path, foldX, bounds);
        float edgeX = RectFractions.minusWidth(bounds, 0.068F, bounds.right);
        RectPaths.lineToOffsetDown(0.06F, bounds.top, path, edgeX, bounds);
        path.quadTo(RectFractions.minusWidth(bounds, 0.01F, bounds.right), RectFractions.plusHeight(bounds, 0.116F, bounds.top),
                bounds.right, RectFractions.plusHeight(bounds, 0.2F, bounds.top));
        RectPaths.lineToOffsetDown(0.23F, bounds.top, path, bounds.right, bounds);
        canvas.drawPath(path, paint);
        // Clears the fold gradient so the flap is a flat light grey.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#d9d9d9"));
        path.reset();
        float foldX2 = RectFractions.minusWidth(bounds, 0.248F, bounds.right);
        RectPaths.moveToOffsetDown(0.09F, bounds.top, path, foldX2, bounds);
        float edgeX2 = RectFractions.minusWidth(bounds, 0.068F, bounds.right);
        RectPaths.lineToOffsetDown(0.06F, bounds.top, path, edgeX2, bounds);
        path.quadTo(RectFractions.minusWidth(bounds, 0.12F, bounds.right), RectFractions.plusHeight(bounds, 0.01F, bounds.top),
                RectFractions.minusWidth(bounds, 0.2F, bounds.right), bounds.top);
        path.lineTo(RectFractions.minusWidth(bounds, 0.46F, bounds.right), bounds.top);
        path.close();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Outlines the inset tile last, so the stroke sits over the body and fold fills.
        canvas.drawRoundRect(inner, inner.width() * 0.22F, inner.width() * 0.22F, paint);
        // Draws the symbol with the fold outline enabled, stroked in black over the grey body.
        drawLogo(0.16F, canvas, "97f273", "00ff91", "33e7ff", "00e6b0", "000000", true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // strokeWidth is set after the backdrop call and before drawLogo reads it. At width 200 it
        // is 3.2 px.
        drawAtmosphere(canvas, "cbcbe5");
        strokeWidth = bounds.width() * 0.016F;
        drawLogo(0.205F, canvas, "5fc1be", "4386a2", "4386a2", "4386a2", "741a45", false);
    }

    @Override
    public final void drawLabel(Canvas canvas, String strokeColor) {
        // At width 200 the outline is 3.4 px. The low 0.13 inset makes this the largest symbol of
        // the variants.
        strokeWidth = bounds.width() * 0.017F;
        drawLogo(0.13F, canvas, "27b447", "b2d0f4", "b2d0f4", "b2d0f4", strokeColor, false);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String strokeColor) {
        // Does not set strokeWidth, so the outline uses whatever width is current. Every segment
        // is filled with fillColor.
        drawLogo(0.21F, canvas, fillColor, fillColor, fillColor, fillColor, strokeColor, false);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String strokeColor) {
        // The backdrop is painted first so the symbol lands on top. The thin 0.009 stroke gives
        // 1.8 px at width 200.
        drawBackdrop(canvas, "97d26f");
        strokeWidth = bounds.width() * 0.009F;
        drawLogo(0.21F, canvas, fillColor, fillColor, fillColor, fillColor, strokeColor, false);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String strokeColor) {
        // The shaded background is handed the same strokeColor that later outlines the symbol.
        drawShadedBackground(canvas, "3ac17c", strokeColor);
        strokeWidth = bounds.width() * 0.014F;
        drawLogo(0.165F, canvas, fillColor, fillColor, fillColor, fillColor, strokeColor, false);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // Sizes come from the border box, but the centre used below is bounds' centre, not
        // innerBounds' centre.
        takeBorderBox();
        ColorParser.applyHex(new StringBuilder("#"), colorHex, paint);
        iconCenterX = bounds.centerX();
        iconCenterY = bounds.centerY();
        path.reset();
        // Four quadratic curves trace a closed, roughly elliptical outline: from the top, through
        // the right side to the bottom, and back up the left. Each half is about 0.355·size wide.
        DrawHelper.moveToAbove(size, 0.5F, iconCenterY, path, 0.001F * size + iconCenterX);
        path.quadTo(0.351F * size + iconCenterX, iconCenterY - size * 0.13F, size * 0.355F + iconCenterX, size * 0.1F + iconCenterY);
        path.quadTo(size * 0.37F + iconCenterX, size * 0.3F + iconCenterY, iconCenterX, size * 0.49F + iconCenterY);
        path.quadTo(iconCenterX - 0.374F * size, 0.3F * size + iconCenterY, iconCenterX - 0.358F * size, size * 0.1F + iconCenterY);
        path.quadTo(iconCenterX - 0.355F * size, iconCenterY - 0.13F * size, 0.0035F * size + iconCenterX, iconCenterY - size * 0.5F);
        canvas.drawPath(path, paint);
        // Round caps apply to the two short strokes that follow.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // A short stroke at the top, from 0.498 to 0.415 of size above the centre.
        DrawHelper.moveToAbove(size, 0.498F, iconCenterY, path, size * 0.002F + iconCenterX);
        DrawHelper.lineToAbove(size, 0.415F, iconCenterY, path, size * 0.002F + iconCenterX);
        canvas.drawPath(path, paint);
        path.reset();
        // A short stroke at the bottom, from 0.492 to 0.445 below the centre. It is drawn by
        // fillWithPrefix, whose return value is passed on together with secondaryColor.
        PaintHelper.moveBelow(size, 0.492F, iconCenterY, path, iconCenterX - 0.002F * size);
        DrawHelper.lineToBelow(size, 0.445F, iconCenterY, path, iconCenterX - size * 0.003F);
        PaintHelper.setColorAndResetPath(PaintHelper.fillWithPrefix(canvas, path, paint, "#"), secondaryColor, paint, path);
        // A vertical line from 0.34·size above the centre to 0.37·size below it, drawn with the
        // paint the previous call left.
        DrawHelper.moveToAbove(size, 0.34F, iconCenterY, path, iconCenterX);
        DrawHelper.lineToBelow(size, 0.37F, iconCenterY, path, iconCenterX - 0.003F * size);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // The leaf is stroked and the path is not reset, so the even-odd fill below covers both
        // the leaf outline and the mark. Where the two overlap, the areas cancel and stay
        // unfilled.
        takeBorderBox();
        paint.setStyle(Paint.Style.STROKE);
        drawLeaf(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawSmallMark(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first. drawCurrentStyle then picks which of the drawing methods
        // runs.
        super.onDraw(canvas);
        drawCurrentStyle(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Sets the gradient angles to 15 and 45. Nothing is drawn on the canvas here.
        setGradientAngles(15, 45);
    }
}
