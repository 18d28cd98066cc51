/*
 * Draws a vector glyph icon on an Android Canvas. Every shape is built in the inherited shared
 * Path from fractions of borderWidthScaled, offset from the center of bounds, so the whole artwork
 * scales with that one value. Six of the overridden hooks choose colors, a stroke width and an
 * inset of innerBounds, then route through drawLayered, which lays out bounds, sets
 * borderWidthScaled and paints the same shapes twice: a fill pass, then a stroke pass.
 * drawContent, drawOverlay, drawDecoration and drawFinishing call the shape helpers directly, with
 * paint state they set themselves or inherit. One Paint, one Path and the bounds rectangles are
 * changed in place by every helper, so each draw uses the style, color, stroke width, shader and
 * fill type that the previous call left behind.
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
import app.draw.DrawMetrics;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import app.util.StringBuilderX;

/**
 * The fields used here are inherited and mutated in place: path, bounds, innerBounds,
 * contentBounds, fillPaint, gradient, borderWidthScaled and strokeWidth. No helper saves or
 * restores them, so the order of helper calls decides what each one looks like.
 */
public final class GlyphIconView extends GradientIconView {

    public GlyphIconView(final Context context, final ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Appends contours to the shared path, which is not reset here, so they follow whatever the
     * path already holds. It adds a stepped polygon, an elliptical ring, a zig-zag polygon, three
     * more polygons and a contour of quadratic curves, and draws them. It then adds a small
     * rounded slot and draws again. Every x is centerX plus or minus k·borderWidthScaled, and each
     * helper gets borderWidthScaled, a fraction and centerY. With borderWidthScaled 100, an offset
     * of 0.1575 therefore means 15.75 pixels from the center.
     */
    public final void drawOutline(final Canvas canvas, final boolean drawFill) {
        final Path path = this.path;
        final RectF bounds = this.bounds;
        // The closing finishAbove call repeats the fraction 0.175 and the x of this moveToAbove,
        // so the contour ends where it began. The same pairing closes every polygon below.
        DrawMetrics.moveToAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.1575F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.105F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.005F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.105F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.0875F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.07F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.0875F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.07F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.015F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.0025F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.01F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.0025F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.0875F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.08F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.0875F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.08F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.1575F);
        PaintHelper.finishAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.1575F);
        // The moveTo gets fraction 0.045 and x cx+0.26w. The rectangle set next has its right edge
        // at cx+0.26w and its vertical middle at cy+((−0.175+0.085)/2)w = cy−0.045w. That is
        // exactly where an arc at 0° begins.
        DrawMetrics.moveToAbove(borderWidthScaled, 0.045F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.26F);
        final RectF contentBounds = this.contentBounds;
        // contentBounds is a scratch rectangle that this method overwrites again for the slot.
        // With w=100 this one is 25.75 wide and 26 tall, so the ring is very nearly a circle.
        contentBounds.set(bounds.centerX() + borderWidthScaled * 0.0025F, bounds.centerY() - borderWidthScaled * 0.175F, bounds.centerX() + borderWidthScaled * 0.26F, bounds.centerY() + borderWidthScaled * 0.085F);
        // Path.arcTo treats the sweep modulo 360, so a single 360° sweep would add nothing. A 270°
        // sweep followed by a 90° sweep traces the full ellipse back to its 0° start before
        // close().
        path.arcTo(contentBounds, 0.0F, 270.0F);
        path.arcTo(contentBounds, 270.0F, 90.0F);
        path.close();
        // The zig-zag contour alternates between points above and below center. Its vertices at x
        // cx+0.3425w dip to fractions 0.1225 above and 0.015 below, forming the inner notches.
        DrawMetrics.moveToAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.23F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.31F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.1225F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.3425F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.375F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.455F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.055F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.3825F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.08F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.46F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.08F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.38F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.015F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.3425F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.08F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.3075F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.08F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.2275F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.055F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.3025F);
        PaintHelper.finishAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.23F);
        // Three closed polygons follow, each opened with PaintHelper.moveToBelow and closed with
        // PaintHelper.finishBelow at the same coordinates. They use fractions from 0.125 to 0.355,
        // so they sit below the center line.
        PaintHelper.moveToBelow(borderWidthScaled, 0.225F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.28F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.225F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.2875F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.2875F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.3425F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.3425F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.2775F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.24F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.2075F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.2075F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.15F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.15F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.205F);
        PaintHelper.finishBelow(borderWidthScaled, 0.225F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.28F);
        PaintHelper.moveToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0175F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.1325F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.1325F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0175F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.305F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0175F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.305F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.075F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.26F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.075F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.26F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.0025F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.215F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.0025F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.215F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.075F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.075F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0175F);
        PaintHelper.finishBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0175F);
        PaintHelper.moveToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0325F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.09F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.255F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.115F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.255F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.12F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.145F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.195F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.255F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.22F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.255F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.225F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.2525F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.3F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.2475F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.195F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.2275F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.1675F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.2275F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.1625F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.1375F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.085F);
        PaintHelper.finishBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0325F);
        // The last contour mixes straight segments with quadTo curves. Its final quadTo ends at x
        // cx+0.4625w, y cy+0.175w, which are the same x and fraction given to this moveToBelow.
        PaintHelper.moveToBelow(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.4625F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.19F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.415F);
        // quadTo takes absolute coordinates. Canvas y grows downward, so the positive centerY
        // offsets here place the control and end points below the center, like the lineToBelow
        // calls.
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.39F, bounds.centerY() + borderWidthScaled * 0.15F, bounds.centerX() + borderWidthScaled * 0.3625F, bounds.centerY() + borderWidthScaled * 0.175F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.355F, bounds.centerY() + borderWidthScaled * 0.2F, bounds.centerX() + borderWidthScaled * 0.39F, bounds.centerY() + borderWidthScaled * 0.205F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.435F, bounds.centerY() + borderWidthScaled * 0.2075F, bounds.centerX() + borderWidthScaled * 0.465F, bounds.centerY() + borderWidthScaled * 0.25F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.48F, bounds.centerY() + borderWidthScaled * 0.28F, bounds.centerX() + borderWidthScaled * 0.46F, bounds.centerY() + borderWidthScaled * 0.32F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.395F, bounds.centerY() + borderWidthScaled * 0.395F, bounds.centerX() + borderWidthScaled * 0.31F, bounds.centerY() + borderWidthScaled * 0.33F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.2875F, bounds.centerY() + borderWidthScaled * 0.3F, bounds.centerX() + borderWidthScaled * 0.29F, bounds.centerY() + borderWidthScaled * 0.29F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.275F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.3425F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.365F, bounds.centerY() + borderWidthScaled * 0.315F, bounds.centerX() + borderWidthScaled * 0.4F, bounds.centerY() + borderWidthScaled * 0.3F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.42F, bounds.centerY() + borderWidthScaled * 0.285F, bounds.centerX() + borderWidthScaled * 0.395F, bounds.centerY() + borderWidthScaled * 0.27F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.31F, bounds.centerY() + borderWidthScaled * 0.26F, bounds.centerX() + borderWidthScaled * 0.3F, bounds.centerY() + borderWidthScaled * 0.2F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.3F, bounds.centerY() + borderWidthScaled * 0.115F, bounds.centerX() + borderWidthScaled * 0.4F, bounds.centerY() + borderWidthScaled * 0.1175F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.44F, bounds.centerY() + borderWidthScaled * 0.1175F, bounds.centerX() + borderWidthScaled * 0.4625F, bounds.centerY() + borderWidthScaled * 0.175F);
        path.close();
        // With drawFill, the paint is switched to FILL and the path to EVEN_ODD, so areas covered
        // by an even number of contours stay empty and nested contours become holes. Without it,
        // the style the caller set is kept. The fill type then stays as an earlier call left it,
        // because Path.reset does not change the fill type.
        if (drawFill) {
            this.fillPaint.setStyle(Paint.Style.FILL);
            path.setFillType(Path.FillType.EVEN_ODD);
        }
        // The returned value is the x origin of the next subpath.
        final float drawPathReset = PathDrawing.drawPathReset(canvas, path, this.fillPaint, bounds);
        // The slot's first point takes its x from the returned value plus 0.1075w. The rectangle
        // below has its left edge at cx+0.1075w and its middle at cy−0.1w, which is the 180° start
        // of the next arc. The two match when the returned value equals centerX.
        DrawMetrics.moveToAbove(borderWidthScaled, 0.1F, bounds.centerY(), path, drawPathReset + borderWidthScaled * 0.1075F);
        contentBounds.set(bounds.centerX() + borderWidthScaled * 0.1075F, bounds.centerY() - borderWidthScaled * 0.125F, bounds.centerX() + borderWidthScaled * 0.1575F, bounds.centerY() - borderWidthScaled * 0.075F);
        // Android arc angles run clockwise from the positive x axis with y pointing down. Sweeping
        // from 180° by 180° passes 270° at the top, so this adds the upper half of a circle 0.05w
        // across.
        path.arcTo(contentBounds, 180.0F, 180.0F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.0F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.1575F);
        contentBounds.set(bounds.centerX() + borderWidthScaled * 0.1075F, bounds.centerY() - borderWidthScaled * 0.02F, bounds.centerX() + borderWidthScaled * 0.1575F, bounds.centerY() + borderWidthScaled * 0.03F);
        // The second circle is centered at cy+0.005w. Sweeping from 0° through 90° at the bottom
        // gives the lower half. With the straight sides added by the line and close(), the slot
        // spans cy−0.125w to cy+0.03w: for w=100, a shape 5 wide and 15.5 tall.
        path.arcTo(contentBounds, 0.0F, 180.0F);
        path.close();
        // The slot is drawn with the same paint and fill type chosen for the first draw, so it is
        // filled or stroked to match.
        canvas.drawPath(path, this.fillPaint);
    }

    /**
     * Repeats drawOutline's polygons and curved contour without the ring, and draws them with the
     * paint as the caller left it. It then resets the path and draws the ring and slot together as
     * one even-odd fill. Like drawOutline, it does not reset the path first, so anything already
     * in the path is drawn along with the first group.
     */
    public final void drawDetailLayer(final Canvas canvas) {
        final Path path = this.path;
        final RectF bounds = this.bounds;
        // These coordinates repeat drawOutline's list. The detail layer lines up with the outline
        // only while both lists stay identical, so a change to one must be copied to the other.
        DrawMetrics.moveToAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.1575F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.105F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.005F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.105F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.0875F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.07F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.0875F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.07F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.015F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.0025F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.01F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.0025F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.0875F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.08F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.0875F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.08F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.1575F);
        PaintHelper.finishAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.1575F);
        DrawMetrics.moveToAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.23F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.31F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.1225F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.3425F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.375F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.455F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.055F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.3825F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.08F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.46F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.08F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.38F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.015F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.3425F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.08F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.3075F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.08F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.2275F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.055F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.3025F);
        PaintHelper.finishAbove(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.23F);
        PaintHelper.moveToBelow(borderWidthScaled, 0.225F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.28F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.225F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.2875F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.2875F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.3425F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.3425F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.2775F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.24F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.2075F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.2075F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.15F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.15F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.205F);
        PaintHelper.finishBelow(borderWidthScaled, 0.225F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.28F);
        PaintHelper.moveToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0175F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.1325F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.1325F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0175F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.305F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0175F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.305F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.075F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.26F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.075F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.26F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.0025F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.215F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.0025F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.215F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.075F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.075F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0175F);
        PaintHelper.finishBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0175F);
        PaintHelper.moveToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0325F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.09F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.255F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.115F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.255F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.12F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.145F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.195F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.255F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.22F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.255F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.225F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.2525F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.3F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.2475F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.195F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.2275F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.1675F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.2275F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.1625F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.1375F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.355F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.085F);
        PaintHelper.finishBelow(borderWidthScaled, 0.125F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0325F);
        PaintHelper.moveToBelow(borderWidthScaled, 0.175F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.4625F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.19F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.415F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.39F, bounds.centerY() + borderWidthScaled * 0.15F, bounds.centerX() + borderWidthScaled * 0.3625F, bounds.centerY() + borderWidthScaled * 0.175F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.355F, bounds.centerY() + borderWidthScaled * 0.2F, bounds.centerX() + borderWidthScaled * 0.39F, bounds.centerY() + borderWidthScaled * 0.205F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.435F, bounds.centerY() + borderWidthScaled * 0.2075F, bounds.centerX() + borderWidthScaled * 0.465F, bounds.centerY() + borderWidthScaled * 0.25F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.48F, bounds.centerY() + borderWidthScaled * 0.28F, bounds.centerX() + borderWidthScaled * 0.46F, bounds.centerY() + borderWidthScaled * 0.32F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.395F, bounds.centerY() + borderWidthScaled * 0.395F, bounds.centerX() + borderWidthScaled * 0.31F, bounds.centerY() + borderWidthScaled * 0.33F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.2875F, bounds.centerY() + borderWidthScaled * 0.3F, bounds.centerX() + borderWidthScaled * 0.29F, bounds.centerY() + borderWidthScaled * 0.29F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.275F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.3425F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.365F, bounds.centerY() + borderWidthScaled * 0.315F, bounds.centerX() + borderWidthScaled * 0.4F, bounds.centerY() + borderWidthScaled * 0.3F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.42F, bounds.centerY() + borderWidthScaled * 0.285F, bounds.centerX() + borderWidthScaled * 0.395F, bounds.centerY() + borderWidthScaled * 0.27F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.31F, bounds.centerY() + borderWidthScaled * 0.26F, bounds.centerX() + borderWidthScaled * 0.3F, bounds.centerY() + borderWidthScaled * 0.2F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.3F, bounds.centerY() + borderWidthScaled * 0.115F, bounds.centerX() + borderWidthScaled * 0.4F, bounds.centerY() + borderWidthScaled * 0.1175F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.44F, bounds.centerY() + borderWidthScaled * 0.1175F, bounds.centerX() + borderWidthScaled * 0.4625F, bounds.centerY() + borderWidthScaled * 0.175F);
        path.close();
        final Paint fillPaint4 = this.fillPaint;
        // This draw uses the caller's paint style and color. After drawOverlay's Paint.reset that
        // style is FILL, the Paint default.
        canvas.drawPath(path, fillPaint4);
        // Clears the glyph contours so that only the ring and slot are in the second draw. The
        // fill type survives the reset.
        path.reset();
        fillPaint4.setStyle(Paint.Style.STROKE);
        DrawMetrics.moveToAbove(borderWidthScaled, 0.045F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.26F);
        final RectF contentBounds = this.contentBounds;
        contentBounds.set(bounds.centerX() + borderWidthScaled * 0.0025F, bounds.centerY() - borderWidthScaled * 0.175F, bounds.centerX() + borderWidthScaled * 0.26F, bounds.centerY() + borderWidthScaled * 0.085F);
        path.arcTo(contentBounds, 0.0F, 270.0F);
        path.arcTo(contentBounds, 270.0F, 90.0F);
        path.close();
        // The ring and slot are drawn filled with EVEN_ODD. The slot lies wholly inside the
        // ellipse: its farthest corner, at (cx+0.1075w, cy−0.125w), is about 0.41 of the way out
        // in normalized ellipse distance. So it becomes a hole cut from the filled disc. This
        // leaves the paint in FILL and the path in EVEN_ODD for later callers.
        fillPaint4.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // Unlike drawOutline, the slot's start here is cx+0.1075w directly, which is the exact
        // start point of the upper arc.
        DrawMetrics.moveToAbove(borderWidthScaled, 0.1F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.1075F);
        contentBounds.set(bounds.centerX() + borderWidthScaled * 0.1075F, bounds.centerY() - borderWidthScaled * 0.125F, bounds.centerX() + borderWidthScaled * 0.1575F, bounds.centerY() - borderWidthScaled * 0.075F);
        path.arcTo(contentBounds, 180.0F, 180.0F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.0F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.1575F);
        contentBounds.set(bounds.centerX() + borderWidthScaled * 0.1075F, bounds.centerY() - borderWidthScaled * 0.02F, bounds.centerX() + borderWidthScaled * 0.1575F, bounds.centerY() + borderWidthScaled * 0.03F);
        path.arcTo(contentBounds, 0.0F, 180.0F);
        path.close();
        canvas.drawPath(path, fillPaint4);
    }

    /**
     * Resets the path and builds one closed polygon spanning ±0.495w horizontally and 0.4w above
     * and below center, the widest shape in the icon. It is drawn with the caller's paint. With
     * w=144 the polygon reaches 71.28 pixels either side of center.
     */
    public final void drawBaseStroke(final Canvas canvas) {
        final Path path = this.path;
        path.reset();
        final RectF bounds = this.bounds;
        DrawMetrics.moveToAbove(borderWidthScaled, 0.4F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0075F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.4F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.495F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.4F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.495F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.4F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.495F);
        // The step vertices from here to the closing call (x −0.3575w, −0.3125w, −0.17w, −0.1225w)
        // also appear in drawThinStroke and drawBar. The three shapes meet only while these values
        // match.
        DrawMetrics.lineToBelow(borderWidthScaled, 0.18F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.3575F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.1125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.3575F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.1125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.3125F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.1175F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.17F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.185F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.17F);
        PaintHelper.finishAbove(borderWidthScaled, 0.185F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.1225F);
        canvas.drawPath(path, this.fillPaint);
    }

    /**
     * Sets the shared paint's stroke width to 0, which Android draws as a one-pixel hairline in
     * STROKE style whatever the canvas scale. The value stays on the paint for every later draw.
     * The polygon matches drawBaseStroke except that its first two vertices sit at fraction 0.3
     * instead of 0.4, and its lower-left corner is at −0.4w instead of −0.495w.
     */
    public final void drawThinStroke(final Canvas canvas) {
        final Paint fillPaint = this.fillPaint;
        fillPaint.setStrokeWidth(0.0F);
        final Path path = this.path;
        path.reset();
        final RectF bounds = this.bounds;
        DrawMetrics.moveToAbove(borderWidthScaled, 0.3F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0075F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.3F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.495F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.4F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.495F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.4F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.4F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.18F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.3575F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.1125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.3575F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.1125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.3125F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.1175F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.17F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.185F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.17F);
        PaintHelper.finishAbove(borderWidthScaled, 0.185F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.1225F);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Resets the path and builds a polygon that starts at the upper-left corner (−0.4925w) and
     * runs down the left edge. It follows the shared step vertices and closes on the point
     * cx+0.0075w, fraction 0.4, where drawBaseStroke's top edge begins.
     */
    public final void drawBar(final Canvas canvas) {
        final Path path = this.path;
        path.reset();
        final RectF bounds = this.bounds;
        DrawMetrics.moveToAbove(borderWidthScaled, 0.4F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.4925F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.4F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.4925F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.18F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.3575F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.1125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.3575F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.1125F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.3125F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.1175F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.17F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.185F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.17F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.185F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.1225F);
        PaintHelper.finishAbove(borderWidthScaled, 0.4F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.0075F);
        canvas.drawPath(path, this.fillPaint);
    }

    /**
     * Resets the path and builds a small three-point contour at the upper-left corner, drawn
     * through drawPathReset. A second contour then starts at the returned value minus 0.49w and is
     * drawn with drawPath. Both draws use the caller's paint unchanged.
     */
    public final void drawSymbol(final Canvas canvas) {
        final Path path = this.path;
        path.reset();
        final RectF bounds = this.bounds;
        DrawMetrics.moveToAbove(borderWidthScaled, 0.4F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.335F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.4F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.495F);
        PaintHelper.finishBelow(borderWidthScaled, 0.37F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.495F);
        final Paint fillPaint = this.fillPaint;
        final float startX = PathDrawing.drawPathReset(canvas, path, fillPaint, bounds) - borderWidthScaled * 0.49F;
        PaintHelper.moveToBelow(borderWidthScaled, 0.3775F, bounds.centerY(), path, startX);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.4F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.22F);
        PaintHelper.finishAbove(borderWidthScaled, 0.4F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.115F);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * n is the inset as a fraction of innerBounds' width. s is the stroke color and s2 the fill
     * color, both hex strings without '#'. Color.parseColor throws IllegalArgumentException unless
     * the result has 6 or 8 hex digits.
     */
    public final void drawLayered(final float n, final Canvas canvas, final String s, final String s2) {
        final RectF innerBounds = this.innerBounds;
        // The same inset is taken from all four sides, for example n=0.14 and width 200 gives 28,
        // leaving bounds 144 wide. n=0.5 leaves width 0 and collapses every shape onto the center,
        // and a larger n gives a negative width that mirrors all offsets.
        final float n2 = innerBounds.width() * n;
        final RectF bounds = this.bounds;
        bounds.left = innerBounds.left + n2;
        bounds.top = innerBounds.top + n2;
        bounds.right = innerBounds.right - n2;
        bounds.bottom = innerBounds.bottom - n2;
        // Every shape helper reads borderWidthScaled, so it must be updated here before any of
        // them runs.
        this.borderWidthScaled = bounds.width();
        final Paint fillPaint = this.fillPaint;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + s2));
        this.drawSymbol(canvas);
        // The base polygon in the fill pass is a hairline stroke. drawOutline(true) then switches
        // the paint to FILL and the path to EVEN_ODD for the glyph.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(0.0F);
        this.drawBaseStroke(canvas);
        this.drawOutline(canvas, true);
        // STROKE must be set again here because drawOutline(true) left the paint in FILL. The
        // width is 0.6 of strokeWidth: for example strokeWidth 2.8 gives 1.68.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(this.strokeWidth * 0.6F);
        fillPaint.setColor(Color.parseColor("#" + s));
        this.drawSymbol(canvas);
        this.drawBaseStroke(canvas);
        // Passing false keeps STROKE for the glyph outline. The path's EVEN_ODD fill type from the
        // first pass is still set but does not affect strokes.
        this.drawOutline(canvas, false);
    }

    /**
     * Paints a complete icon with fixed colors, without drawLayered. It draws a rounded
     * background, lays out shifted bounds, then adds a band near the bottom, contours in the upper
     * left, the thin polygon filled and then stroked, the filled glyph, and two white open arcs.
     */
    @Override
    public final void drawContent(final Canvas canvas) {
        final Paint fillPaint = this.fillPaint;
        PaintHelper.setAntiAliasColor(fillPaint, true, "#00346a");
        final Paint.Style style = Paint.Style.FILL;
        fillPaint.setStyle(style);
        final RectF innerBounds = this.innerBounds;
        // Both corner radii are 0.22 of the width, for example 44 for a 200-wide rectangle.
        canvas.drawRoundRect(innerBounds, innerBounds.width() * 0.22F, innerBounds.width() * 0.22F, fillPaint);
        final float computeInset = PaintHelper.computeInset(fillPaint, style, innerBounds, 0.0F);
        // n2 and n3 shift the layout left by 3.5% of the width and up by 8% of the height. With
        // 200×200 that is 7 and 16 pixels.
        final float n2 = innerBounds.width() * 0.035F;
        final float n3 = innerBounds.height() * 0.08F;
        final RectF bounds = this.bounds;
        // The shift is subtracted from both opposite edges, so it moves bounds without resizing
        // it.
        bounds.left = innerBounds.left + computeInset - n2;
        bounds.top = innerBounds.top + computeInset - n3;
        bounds.right = innerBounds.right - computeInset - n2;
        bounds.bottom = innerBounds.bottom - computeInset - n3;
        // The result equals innerBounds' width minus twice the inset from computeInset: a 200-wide
        // area with inset 10 gives 180.
        this.borderWidthScaled = bounds.width();
        fillPaint.setColor(Color.parseColor("#d40000"));
        fillPaint.setStyle(style);
        fillPaint.setStrokeWidth(3.0F);
        final Path path = this.path;
        path.reset();
        // The bottom band runs from cx−0.45w to cx+0.52w at fraction 0.445 below center. It curves
        // down to cy+0.58w and returns through a second quadTo to (cx−0.45w, cy+0.445w), its
        // starting point.
        PaintHelper.moveToBelow(borderWidthScaled, 0.445F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.45F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.445F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.52F);
        path.quadTo(bounds.centerX() + borderWidthScaled * 0.48F, bounds.centerY() + borderWidthScaled * 0.55F, bounds.centerX() + borderWidthScaled * 0.37F, bounds.centerY() + borderWidthScaled * 0.58F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.58F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.3F);
        path.quadTo(bounds.centerX() - borderWidthScaled * 0.41F, bounds.centerY() + borderWidthScaled * 0.55F, bounds.centerX() - borderWidthScaled * 0.45F, bounds.centerY() + borderWidthScaled * 0.445F);
        PathDrawing.drawPathWithColor(path, canvas, path, fillPaint, "#ffffff");
        // This upper-left contour pair mirrors drawSymbol's pattern. The second start point is
        // again the value returned by drawPathReset, here minus 0.465w.
        DrawMetrics.moveToAbove(borderWidthScaled, 0.4F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.335F);
        path.quadTo(bounds.centerX() - borderWidthScaled * 0.31F, bounds.centerY() - borderWidthScaled * 0.41F, bounds.centerX() - borderWidthScaled * 0.285F, bounds.centerY() - borderWidthScaled * 0.415F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.415F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.22F);
        DrawMetrics.lineToBelow(borderWidthScaled, 0.28F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.465F);
        PaintHelper.finishBelow(borderWidthScaled, 0.2F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.465F);
        final float drawPathReset = PathDrawing.drawPathReset(canvas, path, fillPaint, bounds) - borderWidthScaled * 0.465F;
        PaintHelper.moveToBelow(borderWidthScaled, 0.32F, bounds.centerY(), path, drawPathReset);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.415F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.115F);
        DrawMetrics.lineToAbove(borderWidthScaled, 0.415F, bounds.centerY(), path, bounds.centerX() + borderWidthScaled * 0.01F);
        PaintHelper.finishBelow(borderWidthScaled, 0.33F, bounds.centerY(), path, bounds.centerX() - borderWidthScaled * 0.465F);
        canvas.drawPath(path, fillPaint);
        // FILL is set explicitly so that the first drawThinStroke fills its polygon with the
        // current color.
        fillPaint.setStyle(style);
        this.drawThinStroke(canvas);
        // The second pass strokes the same polygon in the new color. drawThinStroke sets stroke
        // width 0, so this is a hairline edge.
        fillPaint.setColor(Color.parseColor("#00346a"));
        final Paint.Style strokeStyle = Paint.Style.STROKE;
        fillPaint.setStyle(strokeStyle);
        this.drawThinStroke(canvas);
        // drawOutline starts without a reset, so its contours follow the polygon drawThinStroke
        // just built. drawFill=true then fills them all in this color with EVEN_ODD.
        this.drawOutline(canvas, true);
        fillPaint.setColor(Color.parseColor("#ffffff"));
        fillPaint.setStyle(strokeStyle);
        // The arc stroke is 0.5% of borderWidthScaled, for example 0.9 pixels when it is 180.
        fillPaint.setStrokeWidth(this.borderWidthScaled * 0.005F);
        // The oval's center is computed by scaling absolute coordinates, 0.5·centerX and
        // 2.1·centerY, so it depends on where bounds sits in the view, not only on its size. Its
        // radius is 0.79w. For a center of (100, 100) and w=180 the oval is centered at (50, 210)
        // with radius 142.2. This arc runs from 255° to 305°, centered on 280°, just right of the
        // top. useCenter false leaves it open.
        canvas.drawArc(bounds.centerX() * 0.5F - this.borderWidthScaled * 0.79F, bounds.centerY() * 2.1F - this.borderWidthScaled * 0.79F, bounds.centerX() * 0.5F + this.borderWidthScaled * 0.79F, bounds.centerY() * 2.1F + this.borderWidthScaled * 0.79F, 255.0F, 50.0F, false, fillPaint);
        // A second, shorter open arc on the same oval runs from 333° to 347°, to the upper right.
        canvas.drawArc(bounds.centerX() * 0.5F - this.borderWidthScaled * 0.79F, bounds.centerY() * 2.1F - this.borderWidthScaled * 0.79F, bounds.centerX() * 0.5F + this.borderWidthScaled * 0.79F, bounds.centerY() * 2.1F + this.borderWidthScaled * 0.79F, 333.0F, 14.0F, false, fillPaint);
    }

    /**
     * Uses bounds and borderWidthScaled as an earlier layout call left them, because this method
     * does not set them.
     */
    @Override
    public final void drawOverlay(final Canvas canvas) {
        final RectF bounds = this.bounds;
        // The gradient runs vertically from 0.4w above center to 0.4w below, the same vertical
        // extent drawBar's polygon uses.
        this.createStartGradient(bounds.centerX(), bounds.centerY() - this.borderWidthScaled * 0.4F, bounds.centerX(), bounds.centerY() + this.borderWidthScaled * 0.4F, 0.0F, 1.0F);
        final Paint fillPaint = this.fillPaint;
        fillPaint.setShader(this.gradient);
        this.drawBar(canvas);
        // Paint.reset drops the gradient shader and restores the defaults, FILL style and stroke
        // width 0. The symbol and detail layer are therefore filled with a flat color.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        // backgroundColor gets a '#' prefix, so it must be bare hex digits for Color.parseColor to
        // accept it.
        fillPaint.setColor(Color.parseColor("#" + this.backgroundColor));
        this.drawSymbol(canvas);
        this.drawDetailLayer(canvas);
    }

    @Override
    public final void drawBackground2(final Canvas canvas) {
        // The inset is 0.49 of strokeWidth on each side: strokeWidth 4 gives 1.96.
        final float n = this.strokeWidth * 0.49F;
        final RectF bounds = this.bounds;
        final RectF innerBounds = this.innerBounds;
        bounds.left = innerBounds.left + n;
        bounds.top = innerBounds.top + n;
        bounds.right = innerBounds.right - n;
        bounds.bottom = innerBounds.bottom - n;
        final Paint fillPaint = this.fillPaint;
        // Resetting first removes any shader, style or stroke width left by earlier draws before
        // the gradient fill.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        final Shader.TileMode clamp = Shader.TileMode.CLAMP;
        final float n2 = this.borderWidthScaled * 0.25F;
        // This method does not update borderWidthScaled, so the gradient's span depends on the
        // value an earlier layout left. With borderWidthScaled 144 and bounds from 2 to 198, the
        // colors change from y 38 to y 162. CLAMP extends the end colors beyond that range.
        this.gradient = new LinearGradient(0.0F, n2 + bounds.top, 0.0F, bounds.bottom - n2, new int[] { Color.parseColor("#d6516e"), Color.parseColor("#cc1444") }, new float[] { 0.0F, 1.0F }, clamp);
        fillPaint.setShader(this.gradient);
        canvas.drawRoundRect(bounds, PaintHelper.computeInset(fillPaint, Paint.Style.FILL, innerBounds, 0.22F), innerBounds.width() * 0.22F, fillPaint);
        // After the gradient fill, the same rounded rectangle is drawn again as a solid-color
        // stroke, using the width applied by DrawMetrics.applyStrokeWidth.
        PaintHelper.setAntiAliasColor(fillPaint, true, "#000000");
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(bounds, DrawMetrics.applyStrokeWidth(this.strokeWidth, 0.22F, fillPaint, innerBounds), innerBounds.width() * 0.22F, fillPaint);
        // The glyph is drawn with fixed colors at a 0.14 inset, which sets bounds and
        // borderWidthScaled afresh.
        this.drawLayered(0.14F, canvas, "000000", "f3cdd7");
    }

    /**
     * strokeWidth is 1.4% of the width, so a 200-wide area gives 2.8, and the outline pass strokes
     * at 1.68. The 0.2 inset leaves bounds 120 wide.
     */
    @Override
    public final void drawForeground(final Canvas canvas) {
        this.fillBackdrop(canvas, "76cfe3");
        this.strokeWidth = this.innerBounds.width() * 0.014F;
        this.drawLayered(0.2F, canvas, "741a45", "fff6ed");
    }

    /**
     * The caller's str becomes the stroke color, and the fill color is fixed.
     */
    @Override
    public final void drawLabel(final Canvas canvas, final String str) {
        this.strokeWidth = this.innerBounds.width() * 0.014F;
        this.drawLayered(0.12F, canvas, str, "e04731");
    }

    /**
     * The arguments are swapped: str2 is passed as the stroke color and str as the fill color.
     */
    @Override
    public final void drawDoubleFrame(final Canvas canvas, final String str, final String str2) {
        this.strokeWidth = this.innerBounds.width() * 0.02F;
        this.drawLayered(0.18F, canvas, str2, str);
    }

    /**
     * The same swap applies: str2 strokes and str fills. The stroke is 0.9% of the width.
     */
    @Override
    public final void drawAccentFrame(final Canvas canvas, final String str, final String str2) {
        this.fillAccentBackdrop(canvas, "68b5ef");
        this.strokeWidth = this.innerBounds.width() * 0.009F;
        this.drawLayered(0.18F, canvas, str2, str);
    }

    /**
     * str2 is used twice, by the backdrop and as the stroke color, while str fills the glyph.
     */
    @Override
    public final void drawShadowFrame(final Canvas canvas, final String str, final String str2) {
        this.fillShadowBackdrop(canvas, "49577f", str2);
        this.strokeWidth = this.innerBounds.width() * 0.02F;
        this.drawLayered(0.15F, canvas, str2, str);
    }

    /**
     * Draws directly with the shared paint and relies on bounds and borderWidthScaled as an
     * earlier layout left them.
     */
    @Override
    public final void drawDecoration(final Canvas canvas) {
        final Paint fillPaint = this.fillPaint;
        // The string parsed here ends with secondaryColor, and the resulting color is set on the
        // paint used by drawBar.
        fillPaint.setColor(Color.parseColor(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.FILL, fillPaint, "#").append(this.secondaryColor).toString()));
        this.drawBar(canvas);
        StringBuilderX.appendHexColor(new StringBuilder("#"), this.backgroundColor, fillPaint);
        // The base polygon is drawn as a hairline. drawOutline(true) then switches the paint to
        // FILL, so the final drawSymbol fills its contours.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(0.0F);
        this.drawBaseStroke(canvas);
        this.drawOutline(canvas, true);
        this.drawSymbol(canvas);
    }

    /**
     * Draws with the paint exactly as the caller left it. drawSymbol resets the path, and
     * drawDetailLayer appends to the symbol contours without a reset, so its first draw repaints
     * them too.
     */
    @Override
    public final void drawFinishing(final Canvas canvas) {
        this.drawSymbol(canvas);
        this.drawDetailLayer(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The superclass draws first, so drawIcon's output lands on top of it.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    /**
     * Passes fixed arguments to setGradientSpec and draws nothing on the canvas.
     */
    @Override
    public void setColorForIP13(final Canvas canvas) {
        setGradientSpec(8, 45);
    }
}
