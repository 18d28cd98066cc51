/*
 * Draws a two-part glyph, a left outline and a closed right outline, on an Android canvas in
 * several styles. Every point is an offset, scaled by one size value, from the centre of the
 * shared borderBounds rectangle. The path, paint, rectangles and size fields are inherited from
 * GradientIconView and shared by these methods. Each drawing step therefore resets the path or
 * overwrites paint colour, style, stroke width or shader before use. drawFramedIcon is the common
 * entry for framed variants: it fits borderBounds inside bounds, stores width, centre and handleX,
 * then runs drawTextGlyphs once to fill and once to stroke. Colour strings passed to these methods
 * are hex digits without '#', because the paint helpers prepend it.
 */
package app.icons2;

import app.badge.DrawHelper;
import app.paint.PaintColorUtils;
import app.icon.GradientIconView;
import app.icon2.PathDrawUtils;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import app.shape.PathLineUtils;
import app.colorwidget.LayoutFormat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class IconDrawer2 extends GradientIconView {
    public IconDrawer2(Context context, ThemeConfig config) {
        super(context, config);
    }

    /**
     * Draws nothing and ignores the canvas; it only hands fixed arguments to the inherited
     * setGradientSpec.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(34, 45);
    }

    // 左半
    public final void drawLeftGlyph(float handleX, Canvas canvas) {
        // The parameter shadows the handleX field, so the caller sets the scale. For example,
        // handleX 60.5 puts the left edge at centreX - 30.25 (0.5 × 60.5) and the top and bottom
        // at centreY ∓ 26.9 (0.445 × 60.5).
        Path p = path;
        // The path field is shared, so it is cleared first; otherwise this contour would be added
        // to whatever the previous draw left in it.
        p.reset();

        RectF border = borderBounds;

        // Each helper appends to p and returns an x value. That value feeds the next call's x or
        // the next curve's control point, so the order of these steps must not change.
        float movedCenterX = PaintHelper.moveToAboveAndGetCenterX(border.centerY(), handleX * 0.445F, p,
                border.centerX() - handleX * 0.37F, border);

        float linedCenterX = PaintHelper.lineToAboveAndGetCenterX(border, handleX * 0.445F, p,
                movedCenterX - handleX * 0.2F);

        p.quadTo(linedCenterX - handleX * 0.09F, border.centerY() - handleX * 0.435F,
                border.centerX() - handleX * 0.075F, border.centerY() - handleX * 0.33F);

        p.lineTo(border.centerX() - handleX * 0.075F, border.centerY() - handleX * 0.2F);

        p.quadTo(border.centerX() - handleX * 0.075F, border.centerY() - handleX * 0.17F,
                border.centerX() - handleX * 0.09F, border.centerY() - handleX * 0.17F);

        p.lineTo(border.centerX() - handleX * 0.178F, border.centerY() - handleX * 0.17F);

        p.quadTo(border.centerX() - handleX * 0.2F, border.centerY() - handleX * 0.17F,
                border.centerX() - handleX * 0.2F, border.centerY() - handleX * 0.2F);

        p.lineTo(border.centerX() - handleX * 0.2F, border.centerY() - handleX * 0.28F);

        p.quadTo(border.centerX() - handleX * 0.2F, border.centerY() - handleX * 0.33F,
                border.centerX() - handleX * 0.25F, border.centerY() - handleX * 0.33F);

        p.lineTo(border.centerX() - handleX * 0.32F, border.centerY() - handleX * 0.33F);

        p.quadTo(border.centerX() - handleX * 0.37F, border.centerY() - handleX * 0.33F,
                border.centerX() - handleX * 0.368F, border.centerY() - handleX * 0.28F);

        // Java evaluates arguments first, so the helper's segment is appended before the enclosing
        // quadTo, and its return becomes that curve's control x.
        p.quadTo(DrawHelper.lineToBelowAndInsetCenterX(border, handleX * 0.28F, p,
                        border.centerX() - handleX * 0.368F, handleX * 0.37F),
                border.centerY() + handleX * 0.33F,
                border.centerX() - handleX * 0.32F, border.centerY() + handleX * 0.33F);

        p.quadTo(DrawHelper.lineToBelowAndInsetCenterX(border, handleX * 0.33F, p,
                        border.centerX() - handleX * 0.25F, handleX * 0.2F),
                border.centerY() + handleX * 0.33F,
                border.centerX() - handleX * 0.2F, border.centerY() + handleX * 0.28F);

        p.quadTo(DrawHelper.lineToBelowAndInsetCenterX(border, handleX * 0.2F, p,
                        border.centerX() - handleX * 0.2F, handleX * 0.2F),
                border.centerY() + handleX * 0.17F,
                border.centerX() - handleX * 0.178F, border.centerY() + handleX * 0.17F);

        p.quadTo(DrawHelper.lineToBelowAndInsetCenterX(border, handleX * 0.17F, p,
                        border.centerX() - handleX * 0.09F, handleX * 0.075F),
                border.centerY() + handleX * 0.17F,
                border.centerX() - handleX * 0.075F, border.centerY() + handleX * 0.2F);

        p.quadTo(DrawHelper.lineToBelowAndInsetCenterX(border, handleX * 0.33F, p,
                        border.centerX() - handleX * 0.075F, handleX * 0.075F),
                border.centerY() + handleX * 0.435F,
                border.centerX() - handleX * 0.2F, border.centerY() + handleX * 0.445F);

        float bottomCenterX = PathLineUtils.lineToBelowAndGetCenterX(border, handleX * 0.445F, p,
                border.centerX() - handleX * 0.37F);

        p.quadTo(bottomCenterX - handleX * 0.5F, border.centerY() + handleX * 0.435F,
                border.centerX() - handleX * 0.5F, border.centerY() + handleX * 0.31F);

        p.lineTo(border.centerX() - handleX * 0.5F, border.centerY() - handleX * 0.31F);

        // Ends at centreX - 0.37·handleX, centreY - 0.445·handleX, the same x and fraction handed
        // to the first helper. No close() is called.
        p.quadTo(border.centerX() - handleX * 0.5F, border.centerY() - handleX * 0.435F,
                border.centerX() - handleX * 0.37F, border.centerY() - handleX * 0.445F);

        // Draws with fillPaint's current colour, style and shader; this method changes none of
        // them.
        canvas.drawPath(p, fillPaint);
    }

    // 右半
    public final void drawRightGlyph(float handleX, Canvas canvas) {
        // Builds the right outline in the same frame. A stem runs from 0.0125 to 0.15 of handleX
        // right of centre, and branches reach out to about 0.49. With handleX 100, the stem spans
        // centreX + 1.25 to + 15 and the shape runs from centreY - 45 to centreY + 44.
        Path p = path;
        p.reset();

        RectF border = borderBounds;

        p.moveTo(border.centerX() + handleX * 0.0125F, border.centerY() - handleX * 0.42F);

        float offsetCenterX = PaintHelper.lineToBelowAndOffsetCenterX(border, handleX * 0.42F, p,
                border.centerX() + handleX * 0.0125F, handleX * 0.0125F);

        p.quadTo(offsetCenterX, border.centerY() + handleX * 0.44F,
                border.centerX() + handleX * 0.04F, border.centerY() + handleX * 0.44F);

        float bottomCenterX = PathLineUtils.lineToBelowAndGetCenterX(border, handleX * 0.44F, p,
                border.centerX() + handleX * 0.125F);

        p.quadTo(bottomCenterX + handleX * 0.15F, border.centerY() + handleX * 0.44F,
                border.centerX() + handleX * 0.15F, border.centerY() + handleX * 0.42F);

        p.lineTo(border.centerX() + handleX * 0.15F, border.centerY() + handleX * 0.07F);

        // This cubic turns from the stem's right edge at 0.07 below centre into the lower branch.
        // A mirror cubic further down does the same 0.07 above centre.
        p.cubicTo(border.centerX() + handleX * 0.15F, border.centerY() + handleX * 0.03F,
                border.centerX() + handleX * 0.185F, border.centerY() + handleX * 0.03F,
                border.centerX() + handleX * 0.2F, border.centerY() + handleX * 0.07F);

        float legCenterX = DrawHelper.lineToBelowAndGetCenterX(border.centerY(), handleX * 0.4F, p,
                border.centerX() + handleX * 0.35F, border);

        p.quadTo(legCenterX + handleX * 0.37F, border.centerY() + handleX * 0.435F,
                border.centerX() + handleX * 0.4F, border.centerY() + handleX * 0.435F);

        p.quadTo(PathLineUtils.lineToBelowAndGetCenterX(border, handleX * 0.435F, p,
                        border.centerX() + handleX * 0.49F) + handleX * 0.51F,
                border.centerY() + handleX * 0.435F,
                border.centerX() + handleX * 0.49F, border.centerY() + handleX * 0.385F);

        // From here the outline climbs back: it comes in to 0.315 near centre height, makes a
        // small turn, then goes out to 0.48 near the top.
        DrawHelper.lineToBelow(handleX, 0.02F, border.centerY(), p, border.centerX() + handleX * 0.315F);

        p.quadTo(border.centerX() + handleX * 0.295F, border.centerY() - handleX * 0.015F,
                border.centerX() + handleX * 0.32F, border.centerY() - handleX * 0.05F);

        DrawHelper.lineToAbove(handleX, 0.415F, border.centerY(), p, border.centerX() + handleX * 0.48F);

        p.quadTo(border.centerX() + handleX * 0.5F, border.centerY() - handleX * 0.45F,
                border.centerX() + handleX * 0.48F, border.centerY() - handleX * 0.45F);

        p.quadTo(PaintHelper.lineToAboveAndGetCenterX(border, handleX * 0.45F, p,
                        border.centerX() + handleX * 0.38F) + handleX * 0.36F,
                border.centerY() - handleX * 0.45F,
                border.centerX() + handleX * 0.338F, border.centerY() - handleX * 0.4F);

        DrawHelper.lineToAbove(handleX, 0.09F, border.centerY(), p, border.centerX() + handleX * 0.2F);

        p.cubicTo(border.centerX() + handleX * 0.185F, border.centerY() - handleX * 0.07F,
                border.centerX() + handleX * 0.15F, border.centerY() - handleX * 0.06F,
                border.centerX() + handleX * 0.15F, border.centerY() - handleX * 0.11F);

        p.lineTo(border.centerX() + handleX * 0.15F, border.centerY() - handleX * 0.42F);

        p.quadTo(border.centerX() + handleX * 0.15F, border.centerY() - handleX * 0.45F,
                border.centerX() + handleX * 0.12F, border.centerY() - handleX * 0.45F);

        p.lineTo(border.centerX() + handleX * 0.04F, border.centerY() - handleX * 0.45F);

        p.quadTo(border.centerX() + handleX * 0.015F, border.centerY() - handleX * 0.45F,
                border.centerX() + handleX * 0.0125F, border.centerY() - handleX * 0.42F);

        // Closing joins the last curve back to the moveTo point, so both fill and stroke passes
        // see a sealed shape.
        p.close();
        canvas.drawPath(p, fillPaint);
    }

    // 先画左半（换色后继续），再画右半
    public final void drawTextGlyphs(Canvas canvas, String glyphColor, String accentColor) {
        // Reads the handleX field rather than a parameter, so handleX and borderBounds must
        // already be set; drawFramedIcon sets both just before calling.
        Paint fp = fillPaint;
        PathDrawUtils.setPaintColor("#", glyphColor, fp);

        Path p = path;
        p.reset();

        RectF border = borderBounds;

        // The left half uses the same offset fractions as drawLeftGlyph. Every straight segment
        // goes through DrawHelper with a fraction of handleX, the centre y and an x position.
        DrawHelper.moveToAbove(handleX, 0.445F, border.centerY(), p, border.centerX() - handleX * 0.37F);

        DrawHelper.lineToAbove(handleX, 0.445F, border.centerY(), p, border.centerX() - handleX * 0.2F);

        p.quadTo(border.centerX() - handleX * 0.09F, border.centerY() - handleX * 0.435F,
                border.centerX() - handleX * 0.075F, border.centerY() - handleX * 0.33F);

        DrawHelper.lineToAbove(handleX, 0.2F, border.centerY(), p, border.centerX() - handleX * 0.075F);

        p.quadTo(border.centerX() - handleX * 0.075F, border.centerY() - handleX * 0.17F,
                border.centerX() - handleX * 0.09F, border.centerY() - handleX * 0.17F);

        DrawHelper.lineToAbove(handleX, 0.17F, border.centerY(), p, border.centerX() - handleX * 0.178F);

        p.quadTo(border.centerX() - handleX * 0.2F, border.centerY() - handleX * 0.17F,
                border.centerX() - handleX * 0.2F, border.centerY() - handleX * 0.2F);

        DrawHelper.lineToAbove(handleX, 0.28F, border.centerY(), p, border.centerX() - handleX * 0.2F);

        p.quadTo(border.centerX() - handleX * 0.2F, border.centerY() - handleX * 0.33F,
                border.centerX() - handleX * 0.25F, border.centerY() - handleX * 0.33F);

        DrawHelper.lineToAbove(handleX, 0.33F, border.centerY(), p, border.centerX() - handleX * 0.32F);

        p.quadTo(border.centerX() - handleX * 0.37F, border.centerY() - handleX * 0.33F,
                border.centerX() - handleX * 0.368F, border.centerY() - handleX * 0.28F);

        DrawHelper.lineToBelow(handleX, 0.28F, border.centerY(), p, border.centerX() - handleX * 0.368F);

        p.quadTo(border.centerX() - handleX * 0.37F, border.centerY() + handleX * 0.33F,
                border.centerX() - handleX * 0.32F, border.centerY() + handleX * 0.33F);

        DrawHelper.lineToBelow(handleX, 0.33F, border.centerY(), p, border.centerX() - handleX * 0.25F);

        p.quadTo(border.centerX() - handleX * 0.2F, border.centerY() + handleX * 0.33F,
                border.centerX() - handleX * 0.2F, border.centerY() + handleX * 0.28F);

        DrawHelper.lineToBelow(handleX, 0.2F, border.centerY(), p, border.centerX() - handleX * 0.2F);

        p.quadTo(border.centerX() - handleX * 0.2F, border.centerY() + handleX * 0.17F,
                border.centerX() - handleX * 0.178F, border.centerY() + handleX * 0.17F);

        DrawHelper.lineToBelow(handleX, 0.17F, border.centerY(), p, border.centerX() - handleX * 0.09F);

        p.quadTo(border.centerX() - handleX * 0.075F, border.centerY() + handleX * 0.17F,
                border.centerX() - handleX * 0.075F, border.centerY() + handleX * 0.2F);

        DrawHelper.lineToBelow(handleX, 0.33F, border.centerY(), p, border.centerX() - handleX * 0.075F);

        p.quadTo(border.centerX() - handleX * 0.075F, border.centerY() + handleX * 0.435F,
                border.centerX() - handleX * 0.2F, border.centerY() + handleX * 0.445F);

        DrawHelper.lineToBelow(handleX, 0.445F, border.centerY(), p, border.centerX() - handleX * 0.37F);

        p.quadTo(border.centerX() - handleX * 0.5F, border.centerY() + handleX * 0.435F,
                border.centerX() - handleX * 0.5F, border.centerY() + handleX * 0.31F);

        DrawHelper.lineToAbove(handleX, 0.31F, border.centerY(), p, border.centerX() - handleX * 0.5F);

        p.quadTo(border.centerX() - handleX * 0.5F, border.centerY() - handleX * 0.435F,
                border.centerX() - handleX * 0.37F, border.centerY() - handleX * 0.445F);

        // The left contour is handed to the helper with accentColor before the right contour
        // starts. The path is not reset, so the next moveTo begins a second contour on the same
        // path.
        LayoutFormat.drawAndSwitchColor(canvas, p, fp, "#", accentColor);

        DrawHelper.moveToAbove(handleX, 0.42F, border.centerY(), p, border.centerX() + handleX * 0.0125F);

        DrawHelper.lineToBelow(handleX, 0.42F, border.centerY(), p, border.centerX() + handleX * 0.0125F);

        p.quadTo(border.centerX() + handleX * 0.0125F, border.centerY() + handleX * 0.44F,
                border.centerX() + handleX * 0.04F, border.centerY() + handleX * 0.44F);

        DrawHelper.lineToBelow(handleX, 0.44F, border.centerY(), p, border.centerX() + handleX * 0.125F);

        p.quadTo(border.centerX() + handleX * 0.15F, border.centerY() + handleX * 0.44F,
                border.centerX() + handleX * 0.15F, border.centerY() + handleX * 0.42F);

        DrawHelper.lineToBelow(handleX, 0.07F, border.centerY(), p, border.centerX() + handleX * 0.15F);

        p.cubicTo(border.centerX() + handleX * 0.15F, border.centerY() + handleX * 0.03F,
                border.centerX() + handleX * 0.185F, border.centerY() + handleX * 0.03F,
                border.centerX() + handleX * 0.2F, border.centerY() + handleX * 0.07F);

        DrawHelper.lineToBelow(handleX, 0.4F, border.centerY(), p, border.centerX() + handleX * 0.35F);

        p.quadTo(border.centerX() + handleX * 0.37F, border.centerY() + handleX * 0.435F,
                border.centerX() + handleX * 0.4F, border.centerY() + handleX * 0.435F);

        DrawHelper.lineToBelow(handleX, 0.435F, border.centerY(), p, border.centerX() + handleX * 0.49F);

        p.quadTo(border.centerX() + handleX * 0.51F, border.centerY() + handleX * 0.435F,
                border.centerX() + handleX * 0.49F, border.centerY() + handleX * 0.385F);

        DrawHelper.lineToBelow(handleX, 0.02F, border.centerY(), p, border.centerX() + handleX * 0.315F);

        p.quadTo(border.centerX() + handleX * 0.295F, border.centerY() - handleX * 0.015F,
                border.centerX() + handleX * 0.32F, border.centerY() - handleX * 0.05F);

        DrawHelper.lineToAbove(handleX, 0.415F, border.centerY(), p, border.centerX() + handleX * 0.48F);

        p.quadTo(border.centerX() + handleX * 0.5F, border.centerY() - handleX * 0.45F,
                border.centerX() + handleX * 0.48F, border.centerY() - handleX * 0.45F);

        DrawHelper.lineToAbove(handleX, 0.45F, border.centerY(), p, border.centerX() + handleX * 0.38F);

        p.quadTo(border.centerX() + handleX * 0.36F, border.centerY() - handleX * 0.45F,
                border.centerX() + handleX * 0.338F, border.centerY() - handleX * 0.4F);

        DrawHelper.lineToAbove(handleX, 0.09F, border.centerY(), p, border.centerX() + handleX * 0.2F);

        p.cubicTo(border.centerX() + handleX * 0.185F, border.centerY() - handleX * 0.07F,
                border.centerX() + handleX * 0.15F, border.centerY() - handleX * 0.06F,
                border.centerX() + handleX * 0.15F, border.centerY() - handleX * 0.11F);

        DrawHelper.lineToAbove(handleX, 0.42F, border.centerY(), p, border.centerX() + handleX * 0.15F);

        p.quadTo(border.centerX() + handleX * 0.15F, border.centerY() - handleX * 0.45F,
                border.centerX() + handleX * 0.12F, border.centerY() - handleX * 0.45F);

        DrawHelper.lineToAbove(handleX, 0.45F, border.centerY(), p, border.centerX() + handleX * 0.04F);

        p.quadTo(border.centerX() + handleX * 0.015F, border.centerY() - handleX * 0.45F,
                border.centerX() + handleX * 0.0125F, border.centerY() - handleX * 0.42F);

        // Only the second contour is closed here. The final draw uses whatever colour fp holds
        // after the mid-path helper.
        p.close();
        canvas.drawPath(p, fp);
    }

    // 按内边距定位图形区域，先填充再描边
    public final void drawFramedIcon(float iconPadding, Canvas cv, String glyphColor, String score, String accentColor) {
        RectF bounds = this.bounds;

        // iconPadding is a fraction of bounds' width removed from every side. For example, width
        // 100 with 0.25 gives an inset of 25 and a 50-wide border.
        float inset = bounds.width() * iconPadding;

        RectF border = borderBounds;

        // This overwrites the shared borderBounds, so any rectangle set there earlier, such as
        // drawBackground2's stroke inset, is replaced.
        border.left = bounds.left + inset;
        border.top = bounds.top + inset;
        border.right = bounds.right - inset;
        border.bottom = bounds.bottom - inset;


        // Width and centre are kept in fields because drawTextGlyphs, drawContent, drawOverlay,
        // drawDecoration and drawFinishing read them rather than recomputing.
        borderWidthScaled = border.width();

        centerX = border.centerX();

        centerY = border.centerY();


        // A 50-wide border gives handleX 60.5, so the glyph's left edge sits at centre - 30.25,
        // wider than the border's half width of 25.
        handleX = borderWidthScaled * 1.21F;

        Paint fp = fillPaint;
        PathDrawUtils.setPaintColor("#", glyphColor, fp);
        fp.setStyle(Paint.Style.FILL);
        // This is the fill pass. score goes into the accent slot that drawTextGlyphs hands to its
        // mid-path helper, while glyphColor is set before the left half.
        drawTextGlyphs(cv, glyphColor, score);

        // The stroke pass runs after the fill so the outline is painted over it. Both colour slots
        // get accentColor, and the width comes from the strokeWidth field, which callers adjust
        // beforehand.
        PaintColorUtils.appendAndSetColor(new StringBuilder("#"), accentColor, fp);
        fp.setStyle(Paint.Style.STROKE);
        fp.setStrokeWidth(strokeWidth);
        drawTextGlyphs(cv, accentColor, accentColor);
    }

    @Override
    public final void drawContent(Canvas cv) {

        // Paints a rounded square over bounds with radius 0.22 of its width (22 for a 100-wide
        // icon), then both glyphs in fixed colours. borderWidthScaled is read, not set; within
        // this class only drawFramedIcon stores it.
        Paint fp = fillPaint;

        DrawHelper.setStyleAndColor(Paint.Style.FILL, fp, "#0136da");


        RectF bounds = this.bounds;

        cv.drawRoundRect(
                bounds, bounds.width() * 0.22F, bounds.width() * 0.22F, fp);


        // Both glyphs fill with the same paint, so the colour must change between the two calls.
        fp.setColor(Color.parseColor("#ee6929"));


        // The same 1.21 factor as drawFramedIcon keeps these glyphs the size of the framed
        // variant.
        handleX = borderWidthScaled * 1.21F;

        drawLeftGlyph(handleX, cv);


        fp.setColor(Color.parseColor("#ffffff"));
        drawRightGlyph(handleX, cv);
    }

    @Override
    public final void drawOverlay(Canvas cv) {

        Paint fp = fillPaint;
        // The left glyph is filled flat in primaryColor. The gradient shader is attached only
        // after it is drawn, so only the right glyph is shaded.
        PaintColorUtils.appendAndSetColor(new StringBuilder("#"), primaryColor, fp);


        handleX = borderWidthScaled;

        drawLeftGlyph(handleX, cv);

        float x1 = centerX;

        // The gradient runs from 0.4 of the width above the cached centre to 0.1 below
        // borderBounds' centre. With width 50, that is 20 above to 5 below.
        float y1 = centerY - borderWidthScaled * 0.4F;

        float x2 = borderBounds.centerX();

        float y2 = borderBounds.centerY() + borderWidthScaled * 0.1F;

        createStartGradient(x1, y1, x2, y2, 0.0F, 1.0F);

        fp.setShader(gradient);

        path.reset();
        drawRightGlyph(handleX, cv);


        // reset() clears the shader and colour so later draws on the shared paint are not tinted.
        // Anti-aliasing is turned back on because reset restores default flags.
        fp.reset();
        fp.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas cv) {

        // The inset is just under half the stroke width; a stroke is centred on its path, so the
        // outline stays near the edge of bounds. Bounds 200 with strokeWidth 4 gives an inset of
        // 1.96.
        float inset = strokeWidth * 0.49F;

        RectF border = borderBounds;

        RectF bounds = this.bounds;

        border.left = bounds.left + inset;
        border.top = bounds.top + inset;
        border.right = bounds.right - inset;
        border.bottom = bounds.bottom - inset;

        Paint fp = fillPaint;
        fp.reset();
        fp.setAntiAlias(true);

        Paint.Style style = Paint.Style.FILL;
        // The helper's return is the x radius and 0.22 of the border width is the y radius. The
        // outline is then drawn on the same rectangle.
        cv.drawRoundRect(
                border, PaintHelper.styleColorAndScaledWidth(fp, style, "#4b61b3", border, 0.22F), border.width() * 0.22F, fp);

        fp.setColor(Color.parseColor("#000000"));
        fp.setStyle(Paint.Style.STROKE);
        cv.drawRoundRect(
                border, DrawHelper.strokeAndScaledWidth(strokeWidth, 0.22F, fp, border), border.width() * 0.22F, fp);

        fp.setStyle(style);
        // drawFramedIcon then shrinks borderBounds to a 0.25 inset, so the rectangle drawn above
        // is no longer held in the field.
        drawFramedIcon(0.25F, cv, "eea02f", "f2f2f2", "000000");
    }

    @Override
    public final void drawForeground(Canvas cv) {

        drawColoredBadge(cv, "b28bfe");

        // The stroke width is set after the badge, so drawColoredBadge sees the previous value. A
        // 100-wide icon gives a 1.6 outline.
        strokeWidth = bounds.width() * 0.016F;

        drawFramedIcon(0.24F, cv, "ffb94a", "4386a2", "741a45");
    }

    @Override
    public final void drawLabel(Canvas cv, String badge) {

        strokeWidth = bounds.width() * 0.016F;
        // badge becomes the outline colour, so it must be hex digits without '#', like the other
        // colour strings.
        drawFramedIcon(0.19F, cv, "4386a2", "cbcbe5", badge);
    }

    @Override
    public final void drawDoubleFrame(Canvas cv, String glyphColor, String accentColor) {
        // glyphColor fills both colour slots of the fill pass; accentColor is used only for the
        // outline.
        drawFramedIcon(0.23F, cv, glyphColor, glyphColor, accentColor);
    }

    @Override
    public final void drawAccentFrame(Canvas cv, String glyphColor, String accentColor) {
        drawColorFill(cv, "d37e2b");
        // The shared stroke width is scaled in place and keeps the smaller value after return. For
        // example, 2 becomes 1.6, and another call makes it 1.28.
        strokeWidth = strokeWidth * 0.8F;
        drawFramedIcon(0.22F, cv, glyphColor, glyphColor, accentColor);
    }

    @Override
    public final void drawShadowFrame(Canvas cv, String glyphColor, String accentColor) {

        drawGridFrame(cv, "aa272e", accentColor);

        // Same in-place scaling at 0.4: a width of 4 becomes 1.6 and stays in the field.
        strokeWidth = strokeWidth * 0.4F;

        drawFramedIcon(0.2F, cv, glyphColor, glyphColor, accentColor);
    }

    @Override
    public final void drawDecoration(Canvas cv) {

        Paint fp = fillPaint;
        // Uses borderWidthScaled directly as the scale, without the 1.21 factor, so both shapes
        // stay within ±0.5 of the border width around its centre.
        PaintColorUtils.appendAndSetColor(new StringBuilder("#"), primaryColor, fp);

        Path path = this.path;
        path.reset();

        RectF border = borderBounds;

        // The first contour starts 0.175 above centre at x = -0.06 and runs round the top, left
        // and bottom with curved corners. It ends 0.175 below centre, so that edge is left open
        // between those points.
        DrawHelper.moveToAbove(borderWidthScaled, 0.175F, border.centerY(), path,
                border.centerX() - borderWidthScaled * 0.06F);

        DrawHelper.lineToAbove(borderWidthScaled, 0.33F, border.centerY(), path,
                border.centerX() - borderWidthScaled * 0.06F);

        path.quadTo(border.centerX() - borderWidthScaled * 0.06F, border.centerY() - borderWidthScaled * 0.465F,
                border.centerX() - borderWidthScaled * 0.2F, border.centerY() - borderWidthScaled * 0.465F);

        DrawHelper.lineToAbove(borderWidthScaled, 0.465F, border.centerY(), path,
                border.centerX() - borderWidthScaled * 0.35F);

        path.quadTo(border.centerX() - borderWidthScaled * 0.5F, border.centerY() - borderWidthScaled * 0.465F,
                border.centerX() - borderWidthScaled * 0.5F, border.centerY() - borderWidthScaled * 0.27F);

        DrawHelper.lineToBelow(borderWidthScaled, 0.27F, border.centerY(), path,
                border.centerX() - borderWidthScaled * 0.5F);

        path.quadTo(border.centerX() - borderWidthScaled * 0.5F, border.centerY() + borderWidthScaled * 0.465F,
                border.centerX() - borderWidthScaled * 0.35F, border.centerY() + borderWidthScaled * 0.465F);

        DrawHelper.lineToBelow(borderWidthScaled, 0.465F, border.centerY(), path,
                border.centerX() - borderWidthScaled * 0.2F);

        path.quadTo(border.centerX() - borderWidthScaled * 0.06F, border.centerY() + borderWidthScaled * 0.465F,
                border.centerX() - borderWidthScaled * 0.06F, border.centerY() + borderWidthScaled * 0.33F);

        DrawHelper.lineToBelow(borderWidthScaled, 0.175F, border.centerY(), path,
                border.centerX() - borderWidthScaled * 0.06F);

        // The first contour is drawn before the second begins. The helper that receives
        // secondaryColor returns the x used by the next moveTo, so these calls must stay in this
        // order.
        float faceCenterX = LayoutFormat.applyColorAndGetCenterX(
                PaintHelper.drawPathWithPrefix(cv, path, fp, "#"), secondaryColor, fp, path, border);

        // The second contour zigzags between 0.12 and 0.49 of the width right of centre, turning
        // at 0.0135 above centre. Width 50 puts its top and bottom at centre ∓ 24.5.
        DrawHelper.moveToAbove(borderWidthScaled, 0.49F, border.centerY(), path,
                faceCenterX + borderWidthScaled * 0.12F);

        DrawHelper.lineToBelow(borderWidthScaled, 0.49F, border.centerY(), path,
                border.centerX() + borderWidthScaled * 0.12F);

        DrawHelper.lineToAbove(borderWidthScaled, 0.0135F, border.centerY(), path,
                border.centerX() + borderWidthScaled * 0.12F);

        DrawHelper.lineToAbove(borderWidthScaled, 0.0135F, border.centerY(), path,
                border.centerX() + borderWidthScaled * 0.23F);

        DrawHelper.lineToAbove(borderWidthScaled, 0.49F, border.centerY(), path,
                border.centerX() + borderWidthScaled * 0.49F);

        DrawHelper.lineToAbove(borderWidthScaled, 0.0135F, border.centerY(), path,
                border.centerX() + borderWidthScaled * 0.23F);

        DrawHelper.lineToBelow(borderWidthScaled, 0.49F, border.centerY(), path,
                border.centerX() + borderWidthScaled * 0.49F);

        // Drawn with whatever colour the earlier helper left on fp.
        cv.drawPath(path, fp);
    }

    @Override
    public final void drawFinishing(Canvas cv) {

        // Only the style is set here. Colour and shader are whatever fillPaint already holds, and
        // the scale is the stored border width without the 1.21 factor.
        fillPaint.setStyle(Paint.Style.FILL);


        handleX = borderWidthScaled;

        drawLeftGlyph(handleX, cv);

        drawRightGlyph(handleX, cv);
    }

    @Override
    public final void onDraw(Canvas cv) {
        // The parent's drawing runs first, so drawIcon's output lands on top of it.
        super.onDraw(cv);
        drawIcon(cv);
    }
}
