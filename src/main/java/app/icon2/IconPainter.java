/*
 * Draws a layered vector icon onto a Canvas: a gradient rounded square, two drawBell glyph groups
 * and a small four-pointed star with a long tail (drawDrop), plus a wider row of outlined glyphs
 * (drawColoredIcon) used by the frame and label hooks. Every method works through shared inherited
 * fields (bounds, borderBounds, borderWidthScaled, centerX2, centerY2, handleX, radius,
 * innerBounds, path, fillPaint), so each shape sets those fields first and then reuses one Path
 * and one Paint, resetting the path between shapes. Call order matters: drawDrop reads
 * borderBounds and borderWidthScaled as its caller last left them, and drawBell overwrites
 * centerX2, centerY2 and handleX. The override hooks differ mainly in padding fraction, stroke
 * width and the hex color strings (given without '#') that they pass to drawColoredIcon.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import colors.PaintColors;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class IconPainter extends GradientIconView {

    public IconPainter(Context context, ThemeConfig config){
        super(context, config);

    }


    /**
     * Draws a four-pointed star with a wedge trailing to its left, placed relative to
     * borderBounds; the caller must set borderBounds and borderWidthScaled first, and the paint's
     * current color, style and shader are used unchanged.
     */
    public final void drawDrop(Canvas canvas) {

        // Worked example: with borderWidthScaled 100 the star sits 43.3 px right of and 17.7 px
        // below the border center, and handleX is 4.3, so the star spans 8.6 px tip to tip.
        centerX2 = borderBounds.centerX() + (borderWidthScaled * 0.433f);
        centerY2 = borderBounds.centerY() + (borderWidthScaled * 0.177f);
        handleX = borderWidthScaled * 0.043f;

        Paint paint = fillPaint;
        Path path = this.path;

        //DROP
        path.reset();
        // Each quad's control point is only 0.1 * handleX from the center, so the four sides bow
        // inward and the tips at distance handleX end up sharp.
        path.moveTo(centerX2, centerY2 - handleX);
        path.quadTo(centerX2 - (handleX * 0.1f), centerY2 - (handleX * 0.1f), centerX2 - handleX, centerY2 );
        path.quadTo(centerX2 - (handleX * 0.1f), centerY2 + (handleX * 0.1f), centerX2, centerY2 + handleX );
        path.quadTo(centerX2 + (handleX * 0.1f), centerY2 + (handleX * 0.1f), centerX2 + handleX, centerY2 );
        path.quadTo(centerX2 + (handleX * 0.1f), centerY2 - (handleX * 0.1f), centerX2, centerY2 - handleX );
        path.close();
        canvas.drawPath(path, paint);

        //DROP_ANGLE
        path.reset();
        // The wedge's right edge sits 1.3 * handleX left of center, clear of the star's left tip
        // at 1.0 * handleX, and its point reaches 0.55 * borderWidthScaled left (55 px for width
        // 100, versus 4.3 px for the star tip).
        path.moveTo(centerX2 - (handleX * 1.3f), centerY2 - handleX / 2);
        path.lineTo(centerX2 - (borderWidthScaled * 0.55f), centerY2 - handleX / 2);
        path.lineTo(centerX2 - (handleX * 1.3f), centerY2 + handleX / 2);
        path.close();
        canvas.drawPath(path, paint);
    }


    /**
     * Draws one glyph group centered on the given x: a left outline shape, a ring-like joint drawn
     * as a hairline, a small even-odd clapper, then a second outline shape to the right. It
     * overwrites centerX2, centerY2, handleX, radius, centerY and innerBounds, and it leaves the
     * paint in FILL style.
     */
    public final void drawBell(float centerX,Canvas canvas) {

        // The parameter centerX hides the field of the same name, so the field stays untouched;
        // the left shape is centered 0.16 * borderWidthScaled left of the argument and the right
        // shape later sits the same distance to its right.
        centerX2 = centerX - (borderWidthScaled * 0.16f);
        centerY2 = borderBounds.centerY() - (borderWidthScaled * 0.027f);
        handleX = borderWidthScaled * 0.123f;

        Paint paint = fillPaint;
        Path path = this.path;

        //MAIN
        path.reset();
        path.moveTo(centerX2 - handleX * 0.50f, centerY2 - handleX);
        path.lineTo(centerX2 - handleX * 0.50f, centerY2 + handleX);
        path.lineTo(centerX2 + handleX * 0.50f, centerY2 + handleX);
        DrawHelper.lineToBelow(handleX, 0.59f, centerY2, path, centerX2 + handleX * 0.50f);
        DrawHelper.lineToBelow(handleX, 0.59f, centerY2, path, centerX2 + handleX * 0.035f);
        PathPaintHelper.finishLetterPath(centerY2, handleX, centerX2 + handleX * 0.035f, path);
        canvas.drawPath(path, paint);

        //JOINT
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 makes Android draw a one-pixel hairline whatever the canvas scale,
        // so the joint outline does not grow with the icon.
        paint.setStrokeWidth(0f);

        centerX2 = centerX - borderWidthScaled * 0.007f;
        // The joint is built from two circles of radius 0.75 * handleX, centered 0.25 * handleX
        // below and above centerY2; with handleX 12.3 that gives radius about 9.2 and centers 3.1
        // px either side.
        radius = handleX * 0.75f;
        centerY = centerY2 + handleX * 0.25f;
        innerBounds.set(centerX2 - radius, centerY - radius, centerX2 + radius, centerY + radius);
        path.reset();
        // The 45 to 135 degree arc is the bottom of the lower circle; the path then curves up the
        // left side, follows the top of the upper circle from 225 to 315 degrees and curves back
        // down the right side.
        path.addArc(innerBounds, 45f, 90f);

        path.quadTo(innerBounds.centerX() - (radius * 0.82f), innerBounds.centerY() + (radius * 0.6f), innerBounds.centerX() - (radius * 0.82f), innerBounds.centerY() + (radius * 0.5f));
        centerY = centerY2 - handleX * 0.25f;
        innerBounds.set(centerX2 - radius, centerY - radius, centerX2 + radius, centerY + radius);

        DrawHelper.lineToAbove(radius, 0.5f, innerBounds.centerY(), path, innerBounds.centerX() - (radius * 0.82f));
        path.quadTo(innerBounds.centerX() - (radius * 0.82f), innerBounds.centerY() - (radius * 0.6f), innerBounds.centerX() - (radius * 0.72f), innerBounds.centerY() - (radius * 0.7f));
        path.arcTo(innerBounds, 225f, 90f);
        centerY = centerY2 - handleX * 0.25f;
        innerBounds.set(centerX2 - radius, centerY - radius, centerX2 + radius, centerY + radius);
        path.quadTo(innerBounds.centerX() + (radius * 0.77f), innerBounds.centerY() - (radius * 0.6f), innerBounds.centerX() + (radius * 0.77f), innerBounds.centerY() - (radius * 0.5f));

        centerY = centerY2 + handleX * 0.25f;
        innerBounds.set(centerX2 - radius, centerY - radius, centerX2 + radius, centerY + radius);
        DrawHelper.lineToBelow(radius, 0.5f, innerBounds.centerY(), path, innerBounds.centerX() + (radius * 0.77f));
        path.quadTo(innerBounds.centerX() + (radius * 0.77f), innerBounds.centerY() + (radius * 0.6f), innerBounds.centerX() + (radius * 0.72f), innerBounds.centerY() + (radius * 0.7f));
        path.close();
        canvas.drawPath(path, paint);
        // The paint returns to FILL here so the clapper and the right shape are filled rather than
        // outlined.
        paint.setStyle(Paint.Style.FILL);

        //CLAPPER
        path.setFillType(Path.FillType.EVEN_ODD);
        // The clapper uses tiny circles of radius 0.08 * handleX, 0.61 * handleX below and above
        // centerY2; the 40 to 140 degree bottom arc and the 220 to 320 degree top arc are joined
        // into one closed outline.
        radius = handleX * 0.08f;
        centerY = centerY2 + handleX * 0.61f;

        innerBounds.set(IconGeometry.leftEdge(borderWidthScaled, 0.001f, centerX2, radius), centerY - radius, IconGeometry.rightEdge(borderWidthScaled, 0.001f, centerX2, radius), centerY + radius);

        path.addArc(innerBounds, 40f, 100f);
        centerY = centerY2 - handleX * 0.61f;

        innerBounds.set(centerX2 - borderWidthScaled * 0.001f - radius, centerY - radius, IconGeometry.rightEdge(borderWidthScaled, 0.001f, centerX2, radius), centerY + radius);
        path.arcTo(innerBounds, 220f, 100f);
        path.close();
        canvas.drawPath(path, paint);

        // Only centerX2 moves for the right shape; centerY2 and handleX keep the values the left
        // shape used, so both shapes share height and baseline.
        centerX2 = centerX + (borderWidthScaled * 0.16f);
        path.reset();
        path.moveTo(centerX2 - handleX * 0.60f, centerY2 - handleX);
        path.lineTo(centerX2 - handleX * 0.60f, centerY2 + handleX);
        path.lineTo(centerX2 - handleX * 0.05f, centerY2 + handleX);
        DrawHelper.lineToBelow(handleX, 0.25f, centerY2, path, centerX2 - handleX * 0.05f);
        path.lineTo(centerX2 + handleX * 0.13f, centerY2 + handleX);
        path.lineTo(centerX2 + handleX * 0.68f, centerY2 + handleX);
        DrawHelper.lineToAbove(handleX, 0.02f, centerY2, path, centerX2 + handleX * 0.38f);
        path.quadTo(centerX2 + handleX * 0.33f, centerY2 - handleX * 0.12f, centerX2 + handleX * 0.38f, centerY2 - handleX * 0.22f);
        path.lineTo(centerX2 + handleX * 0.65f, centerY2 - handleX);
        path.lineTo(centerX2 + handleX * 0.13f, centerY2 - handleX);
        DrawHelper.lineToAbove(handleX, 0.25f, centerY2, path, centerX2 - handleX * 0.05f);
        PathPaintHelper.finishLetterPath(centerY2, handleX, centerX2 - handleX * 0.05f, path);
        canvas.drawPath(path, paint);

    }


    /**
     * Draws six outlined glyphs in a row inside bounds padded by padPercent, filling each with
     * fillColor and stroking it with outlineColor, then draws the star twice. Both colors must be
     * six-digit hex without '#', because '#' is prepended before Color.parseColor, which throws
     * IllegalArgumentException on a bad string.
     */
    public final void drawColoredIcon(float padPercent, Canvas canvas, String fillColor, String outlineColor) {
        // Setup bounds
        float pad1 = bounds.width() * padPercent;
        // Worked example: bounds 200 wide with padPercent 0.17 gives a 34 px inset on every side
        // and a borderWidthScaled of 132.
        borderBounds.left = bounds.left + pad1;
        borderBounds.top = bounds.top + pad1;
        borderBounds.right = bounds.right - pad1;
        borderBounds.bottom = bounds.bottom - pad1;

        this.borderWidthScaled = borderBounds.width();

        // centerX starts 0.26 * width left of the border, so the glyph offsets 0.32, 0.49, 0.67,
        // 0.852, 1.02 and 1.20 put the glyphs at 0.06, 0.23, 0.41, 0.592, 0.76 and 0.94 of the
        // width from its left edge.
        centerX = borderBounds.left - (borderWidthScaled * 0.26f);
        centerX2 = centerX + (borderWidthScaled * 0.32f);
        centerY2 = borderBounds.centerY() - (borderWidthScaled * 0.027f);
        handleX = borderWidthScaled * 0.123f;

        Paint paint = fillPaint;
        Path path = this.path;

        PaintColors.resetAntiAliasQuick("#",fillColor, paint);

        paint.setStyle(Paint.Style.FILL);
        //MAIN
        path.reset();
        path.moveTo(centerX2 - handleX * 0.50f, centerY2 - handleX);
        path.lineTo(centerX2 - handleX * 0.50f, centerY2 + handleX);
        path.lineTo(centerX2 + handleX * 0.50f, centerY2 + handleX);
        DrawHelper.lineToBelow(handleX, 0.59f, centerY2, path, centerX2 + handleX * 0.50f);
        DrawHelper.lineToBelow(handleX, 0.59f, centerY2, path, centerX2 + handleX * 0.035f);
        PathPaintHelper.finishLetterPath(centerY2, handleX, centerX2 + handleX * 0.035f, path);

        DrawHelper.drawPathWithColor(canvas, path, paint, "#", outlineColor);

        // Fill first, then stroke the same path with strokeWidth, so the outline sits over the
        // edge of the fill instead of being covered by it.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, paint);
        // The color goes back to fillColor before the next glyph, because the outline color set
        // for the stroke would otherwise carry over.
        paint.setColor(Color.parseColor("#" + fillColor));

        //JOINT
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);

        // This joint repeats the construction in drawBell, but at a fixed offset from centerX,
        // with handleX 0.123 * width.
        centerX2 = centerX + borderWidthScaled * 0.49f;
        radius = handleX * 0.75f;
        centerY = centerY2 + handleX * 0.25f;

        innerBounds.set(centerX2 - radius, centerY - radius, centerX2 + radius, centerY + radius);

        path.reset();

        path.addArc(innerBounds, 45f, 90f);
        path.quadTo(innerBounds.centerX() - (radius * 0.82f), innerBounds.centerY() + (radius * 0.6f), innerBounds.centerX() - (radius * 0.82f), innerBounds.centerY() + (radius * 0.5f));

        centerY = centerY2 - handleX * 0.25f;
        innerBounds.set(centerX2 - radius, centerY - radius, centerX2 + radius, centerY + radius);
        DrawHelper.lineToAbove(radius, 0.5f, innerBounds.centerY(), path, innerBounds.centerX() - (radius * 0.82f));
        path.quadTo(innerBounds.centerX() - (radius * 0.82f), innerBounds.centerY() - (radius * 0.6f), innerBounds.centerX() - (radius * 0.72f), innerBounds.centerY() - (radius * 0.7f));

        path.arcTo(innerBounds, 225f, 90f);
        centerY = centerY2 - handleX * 0.25f;

        innerBounds.set(centerX2 - radius, centerY - radius, centerX2 + radius, centerY + radius);

        path.quadTo(innerBounds.centerX() + (radius * 0.77f), innerBounds.centerY() - (radius * 0.6f), innerBounds.centerX() + (radius * 0.77f), innerBounds.centerY() - (radius * 0.5f));

        centerY = centerY2 + handleX * 0.25f;
        innerBounds.set(centerX2 - radius, centerY - radius, centerX2 + radius, centerY + radius);
        DrawHelper.lineToBelow(radius, 0.5f, innerBounds.centerY(), path, innerBounds.centerX() + (radius * 0.77f));
        path.quadTo(innerBounds.centerX() + (radius * 0.77f), innerBounds.centerY() + (radius * 0.6f), innerBounds.centerX() + (radius * 0.72f), innerBounds.centerY() + (radius * 0.7f));

        PathPaintHelper.closeDrawStyle(path,canvas,path,paint,Paint.Style.FILL);
        // Path.reset does not clear the fill type, so from here on the shared path fills even-odd
        // for every later shape until something sets the type again.
        path.setFillType(Path.FillType.EVEN_ODD);

        radius = handleX * 0.08f;
        centerY = centerY2 + handleX * 0.61f;
        innerBounds.set(IconGeometry.leftEdge(borderWidthScaled, 0.001f, centerX2, radius), centerY - radius, IconGeometry.rightEdge(borderWidthScaled, 0.001f, centerX2, radius), centerY + radius);

        path.addArc(innerBounds, 40f, 100f);
        centerY = centerY2 - handleX * 0.61f;

        innerBounds.set(centerX2 - borderWidthScaled * 0.001f - radius, centerY - radius, IconGeometry.rightEdge(borderWidthScaled, 0.001f, centerX2, radius), centerY + radius);
        path.arcTo(innerBounds, 220f, 100f);

        // After the clapper is closed and drawn, the paint is switched to the outline color in
        // STROKE style so the next drawPath traces its edge.
        DrawHelper.setColorAndStyle(PathPaintHelper.closeAndDraw(path, canvas, path, paint, "#"), outlineColor, paint, Paint.Style.STROKE);

        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, paint);

        PathPaintHelper.setConcatColorStyle(Paint.Style.FILL,paint,"#",fillColor);


        // Second right-hand shape of the pair; drawn and outlined the same way as the first.
        centerX2 = centerX + (borderWidthScaled * 0.67f);
        path.reset();
        path.moveTo(centerX2 - handleX * 0.60f, centerY2 - handleX);
        path.lineTo(centerX2 - handleX * 0.60f, centerY2 + handleX);
        path.lineTo(centerX2 - handleX * 0.05f, centerY2 + handleX);
        DrawHelper.lineToBelow(handleX, 0.25f, centerY2, path, centerX2 - handleX * 0.05f);
        path.lineTo(centerX2 + handleX * 0.13f, centerY2 + handleX);
        path.lineTo(centerX2 + handleX * 0.68f, centerY2 + handleX);
        DrawHelper.lineToAbove(handleX, 0.02f, centerY2, path, centerX2 + handleX * 0.38f);
        path.quadTo(centerX2 + handleX * 0.33f, centerY2 - handleX * 0.12f, centerX2 + handleX * 0.38f, centerY2 - handleX * 0.22f);
        path.lineTo(centerX2 + handleX * 0.65f, centerY2 - handleX);
        path.lineTo(centerX2 + handleX * 0.13f, centerY2 - handleX);
        DrawHelper.lineToAbove(handleX, 0.25f, centerY2, path, centerX2 - handleX * 0.05f);
        PathPaintHelper.finishLetterPath(centerY2, handleX, centerX2 - handleX * 0.05f, path);

        DrawHelper.drawPathWithColor(canvas, path, paint, "#",outlineColor);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, paint);


        // The next glyph pair reuses the first pair's shapes, 0.532 * width further right.
        centerX2 = centerX + (borderWidthScaled * 0.852f);
        PaintHelper.applyColorStyle("#",fillColor,paint,Paint.Style.FILL,path);

        path.moveTo(centerX2 - handleX * 0.50f, centerY2 - handleX);
        path.lineTo(centerX2 - handleX * 0.50f, centerY2 + handleX);
        path.lineTo(centerX2 + handleX * 0.50f, centerY2 + handleX);
        DrawHelper.lineToBelow(handleX, 0.59f, centerY2, path, centerX2 + handleX * 0.50f);
        DrawHelper.lineToBelow(handleX, 0.59f, centerY2, path, centerX2 + handleX * 0.035f);
        PathPaintHelper.finishLetterPath(centerY2, handleX, centerX2 + handleX * 0.035f, path);

        DrawHelper.drawPathWithColor(canvas, path, paint, "#", outlineColor);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + fillColor));

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);

        // The second joint and clapper copy the first ones, moved to offset 1.02.
        centerX2 = centerX + (borderWidthScaled * 1.02f);
        radius = handleX * 0.75f;
        centerY = centerY2 + handleX * 0.25f;
        innerBounds.set(centerX2 - radius, centerY - radius, centerX2 + radius, centerY + radius);
        path.reset();
        path.addArc(innerBounds, 45f, 90f);

        path.quadTo(innerBounds.centerX() - (radius * 0.82f), innerBounds.centerY() + (radius * 0.6f), innerBounds.centerX() - (radius * 0.82f), innerBounds.centerY() + (radius * 0.5f));
        centerY = centerY2 - handleX * 0.25f;
        innerBounds.set(centerX2 - radius, centerY - radius, centerX2 + radius, centerY + radius);

        DrawHelper.lineToAbove(radius, 0.5f, innerBounds.centerY(), path, innerBounds.centerX() - (radius * 0.82f));
        path.quadTo(innerBounds.centerX() - (radius * 0.82f), innerBounds.centerY() - (radius * 0.6f), innerBounds.centerX() - (radius * 0.72f), innerBounds.centerY() - (radius * 0.7f));
        path.arcTo(innerBounds, 225f, 90f);
        centerY = centerY2 - handleX * 0.25f;
        innerBounds.set(centerX2 - radius, centerY - radius, centerX2 + radius, centerY + radius);
        path.quadTo(innerBounds.centerX() + (radius * 0.77f), innerBounds.centerY() - (radius * 0.6f), innerBounds.centerX() + (radius * 0.77f), innerBounds.centerY() - (radius * 0.5f));

        centerY = centerY2 + handleX * 0.25f;
        innerBounds.set(centerX2 - radius, centerY - radius, centerX2 + radius, centerY + radius);
        DrawHelper.lineToBelow(radius, 0.5f, innerBounds.centerY(), path, innerBounds.centerX() + (radius * 0.77f));
        path.quadTo(innerBounds.centerX() + (radius * 0.77f), innerBounds.centerY() + (radius * 0.6f), innerBounds.centerX() + (radius * 0.72f), innerBounds.centerY() + (radius * 0.7f));

        PathPaintHelper.closeDrawStyle(path,canvas,path,paint,Paint.Style.FILL);

        path.setFillType(Path.FillType.EVEN_ODD);

        radius = handleX * 0.08f;
        centerY = centerY2 + handleX * 0.61f;
        innerBounds.set(IconGeometry.leftEdge(borderWidthScaled, 0.001f, centerX2, radius), centerY - radius, IconGeometry.rightEdge(borderWidthScaled, 0.001f, centerX2, radius), centerY + radius);

        path.addArc(innerBounds, 40f, 100f);
        centerY = centerY2 - handleX * 0.61f;

        innerBounds.set(centerX2 - borderWidthScaled * 0.001f - radius, centerY - radius, IconGeometry.rightEdge(borderWidthScaled, 0.001f, centerX2, radius), centerY + radius);
        path.arcTo(innerBounds, 220f, 100f);

        DrawHelper.setColorAndStyle(PathPaintHelper.closeAndDraw(path, canvas, path, paint, "#"), outlineColor, paint, Paint.Style.STROKE);

        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, paint);

        PathPaintHelper.setConcatColorStyle(Paint.Style.FILL,paint,"#",fillColor);


        // Last right-hand shape, at offset 1.20, which ends 0.94 of the width from the border's
        // left edge.
        centerX2 = centerX + (borderWidthScaled * 1.20f);
        path.reset();
        path.moveTo(centerX2 - handleX * 0.60f, centerY2 - handleX);
        path.lineTo(centerX2 - handleX * 0.60f, centerY2 + handleX);
        path.lineTo(centerX2 - handleX * 0.05f, centerY2 + handleX);
        DrawHelper.lineToBelow(handleX, 0.25f, centerY2, path, centerX2 - handleX * 0.05f);
        path.lineTo(centerX2 + handleX * 0.13f, centerY2 + handleX);
        path.lineTo(centerX2 + handleX * 0.68f, centerY2 + handleX);
        DrawHelper.lineToAbove(handleX, 0.02f, centerY2, path, centerX2 + handleX * 0.38f);
        path.quadTo(centerX2 + handleX * 0.33f, centerY2 - handleX * 0.12f, centerX2 + handleX * 0.38f, centerY2 - handleX * 0.22f);
        path.lineTo(centerX2 + handleX * 0.65f, centerY2 - handleX);
        path.lineTo(centerX2 + handleX * 0.13f, centerY2 - handleX);
        DrawHelper.lineToAbove(handleX, 0.25f, centerY2, path, centerX2 - handleX * 0.05f);
        PathPaintHelper.finishLetterPath(centerY2, handleX, centerX2 - handleX * 0.05f, path);

        DrawHelper.drawPathWithColor(canvas, path, paint, "#",outlineColor);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, paint);

        PathPaintHelper.setConcatColorStyle(Paint.Style.FILL,paint,"#",fillColor);
        // The star is drawn once in the fill setup from the line above, then again with the
        // outline color in STROKE style at the current strokeWidth, so it gets an outline like the
        // glyphs.
        drawDrop(canvas);

        paint.setColor(Color.parseColor("#" + outlineColor));
        paint.setStyle(Paint.Style.STROKE);
        drawDrop(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Paints the default icon: a gradient rounded square over the full bounds, then two
        // drawBell groups and the star in white.
        Paint paint = fillPaint;

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        //BACKGROUND
        float radius = bounds.width() * 0.22f;
        // The gradient runs from the top-right corner toward a point at 0.9 of the height, with
        // stops at 0.1 and 1; CLAMP repeats the end colors past the line.
        gradient = new LinearGradient(bounds.left + bounds.width(), bounds.top, ViewUtils2.subtractWidthScaled(bounds, 1.1f, bounds.right), bounds.height() * 0.9f, new int[]{Color.parseColor("#7a00f8"), Color.parseColor("#ff01af")}, new float[]{0.1f, 1f}, Shader.TileMode.CLAMP);
        float rx = PaintHelper.radiusFor(paint, gradient, bounds,0.22F);
        // The corner x-radius comes from the helper, while the y-radius is 0.22 of the width.
        canvas.drawRoundRect(bounds, rx, radius,  paint);


        // Reset before the white glyphs so that the shader, or anything else the helper put on the
        // paint, no longer applies.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#ffffff"));

        // Worked example: bounds from 0 to 200 give pad 25, and x of -2 pushes the left edge to 27
        // and the top likewise, so borderBounds is 148 wide with its center at 101.
        float pad1 = bounds.width() * 0.125f;
        float x = -bounds.width() * 0.01f;
        float y = -bounds.height() * 0.01f;

        borderBounds.left = bounds.left + pad1 - x;
        borderBounds.top = bounds.top + pad1 - y;
        borderBounds.right = bounds.right - pad1;
        borderBounds.bottom = bounds.bottom - pad1;

        this.borderWidthScaled = borderBounds.width();
        // With those numbers the groups are centered at 101 - 35.96 = 65.04 and 101 + 34.04 =
        // 135.04.
        drawBell(borderBounds.centerX() - borderWidthScaled * 0.243f,canvas);
        drawBell(borderBounds.centerX() + borderWidthScaled * 0.23f,canvas);

        drawDrop(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The centerX2, centerY2 and handleX values set here feed only createStartGradient;
        // drawBell overwrites all three before it draws.
        expandBorder(bounds.width() * 0.02f);
        centerX2 = centerX - borderWidthScaled * 0.16f;
        centerY2 = borderBounds.centerY() - (borderWidthScaled * 0.027f);
        handleX = borderWidthScaled * 0.11f;
        createStartGradient(centerX2, centerY2 - handleX, centerX2, centerY2 + handleX, 0f, 1f);
        Paint paint = fillPaint;
        // The first group's x is the helper's return value minus 0.243 * width; that group and the
        // star use the paint as the helper leaves it, with no shader yet.
        drawBell(DrawHelper.setColorFromHex(new StringBuilder("#"),colorHex,paint,borderBounds) - borderWidthScaled * 0.243f,canvas);

        drawDrop(canvas);

        // Only the right group gets the gradient shader; the reset afterward removes it so later
        // drawing starts from a plain anti-aliased paint.
        paint.setShader(gradient);
        drawBell(borderBounds.centerX() + borderWidthScaled * 0.23f,canvas);
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // The rounded rect is inset by 0.49 * strokeWidth; a stroke of width strokeWidth centered
        // on that edge reaches 0.5 * strokeWidth outward, so it stays almost entirely within
        // bounds.
        float padPercent = this.strokeWidth * 0.49f;
        borderBounds.left = bounds.left + padPercent;
        borderBounds.top = bounds.top + padPercent;
        borderBounds.right = bounds.right - padPercent;
        borderBounds.bottom = bounds.bottom - padPercent;

        Paint paint = fillPaint;
        PaintHelper.resetPaint(paint, true, "#d9b3ff");
        float radius = PaintHelper.insetRadius(paint,Paint.Style.FILL,bounds,0.22F);
        float br =  bounds.width() * 0.22F;
        // Both the fill and the later outline use the same borderBounds and y-radius, so the
        // outline follows the fill's edge exactly.
        canvas.drawRoundRect(borderBounds, radius, br, paint);

        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.STROKE);
        float sw = DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, paint, bounds);
        canvas.drawRoundRect(borderBounds, sw, br, paint);

        // Fixed cream fill and black outline, with padding 0.17 of the width.
        drawColoredIcon(0.170f, canvas, "FFFDD0", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas,"5fc1be");
        // strokeWidth is set after drawColoredBadge, so the badge uses whatever value strokeWidth
        // held before; the glyphs use 0.014 of the width.
        strokeWidth = bounds.width() * 0.014f;
        drawColoredIcon(0.210f, canvas, "ffb94a", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String secondaryColor) {
        strokeWidth = bounds.width() * 0.013f;
        drawColoredIcon(0.135f, canvas, "c389ff", secondaryColor);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String outlineColor) {
        strokeWidth = bounds.width() *0.013f;
        drawColoredIcon(0.19f, canvas, fillColor,outlineColor);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String outlineColor) {
        drawColorFill(canvas, "68b5ef");
        // strokeWidth is a field and is scaled here, not assigned, so repeated calls compound: 2.0
        // becomes 1.2 and then 0.72.
        strokeWidth *= 0.6f;
        drawColoredIcon(0.190f, canvas, fillColor,  outlineColor);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String outlineColor) {
        drawGridFrame(canvas, "3390bd", outlineColor);
        // The same compounding applies, at 0.35 per call: 2.0 becomes 0.7 and then 0.245.
        strokeWidth *= 0.35f;
        drawColoredIcon(0.155f, canvas, fillColor, outlineColor);
    }



    @Override
    public final void drawDecoration(Canvas canvas) {
        // Enlarges the border by 2% of the width, then draws the left group and the star in
        // colorHex and the right group in secondaryColor.
        expandBorder(bounds.width() *0.02f);
        Paint paint = fillPaint;
        PaintUtils.applyColor(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.FILL,paint, "#"),colorHex,paint);
        drawBell(borderBounds.centerX() - borderWidthScaled * 0.243f,canvas);
        drawDrop(canvas);
        // The right group's x is the helper's return value plus 0.23 * width, and it picks up
        // secondaryColor from that same call.
        drawBell(DrawHelper.setColorFromHex(new StringBuilder("#"),secondaryColor,paint,borderBounds) + borderWidthScaled * 0.23f,canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Same layout as drawContent, but it uses the paint as it stands and enlarges the border
        // by 2.5% instead of the 1% shifted inset.
        expandBorder(bounds.width() *0.025f);
        drawBell(borderBounds.centerX() - borderWidthScaled * 0.243f,canvas);
        drawBell(borderBounds.centerX() + borderWidthScaled * 0.23f,canvas);
        drawDrop(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent draws first so that whatever drawIcon paints ends up on top.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not drawn on here; the method only passes fixed arguments to
        // setGradientSpec.
        setGradientSpec(4, 315);
    }
}
