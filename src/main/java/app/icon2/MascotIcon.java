/*
 * Renders an icon whose figure is built from three pie pieces on one set of bounds: a small circle
 * plus a lower-left quarter wedge, a left half-disk, and that quarter wedge again. drawLayers fits
 * borderBounds inside bounds, fills the three pieces in turn and then strokes them all again as an
 * outline. Several of the overridden draw variants only choose the stroke width, colours and inset
 * before calling it. The piece methods share the inherited fields centerX, centerY and handleX:
 * drawTopShape and drawHeadArc set them from borderBounds, while drawMiddleArc only reads them, so
 * it must run after one of those two. drawContent also paints a rounded white tile and a row of
 * letter-like glyphs below the figure.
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
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class MascotIcon extends GradientIconView {

    public MascotIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Recomputes the shared centre and handleX from borderBounds, so borderBounds and
     * borderWidthScaled must be set first. It then draws a circle of radius 0.45 times half the
     * border width, at a point ViewUtils2 derives from the bounds with the 25.65/100 and 23.95/100
     * ratios, followed by a wedge of radius 0.85 times half the width. For a border width of 200,
     * handleX is 100, the circle radius 45 and the wedge radius 85. The wedge starts at 180° and
     * sweeps -90°, counter-clockwise from the left of its centre down to the bottom, and
     * useCenter=true closes it through the centre.
     */
    public final void drawTopShape(Canvas canvas) {
        RectF rectF = borderBounds;
        float centerX = rectF.centerX();
        this.centerX = centerX;
        float centerY = rectF.centerY();
        this.centerY = centerY;
        float halfWidth = borderWidthScaled * 0.5f;
        this.handleX = halfWidth;
        float widthDivPlus = ViewUtils2.widthDivPlus(rectF, 25.65f, 100.0f, centerX);
        this.arcStart = widthDivPlus;
        float heightDivPlus = ViewUtils2.heightDivPlus(rectF, 23.95f, 100.0f, centerY);
        this.scaleP = heightDivPlus;
        float circleRadius = halfWidth * 0.45f;
        this.radius = circleRadius;
        canvas.drawCircle(widthDivPlus, heightDivPlus, circleRadius, fillPaint);

        float widthDivPlus2 = ViewUtils2.widthDivPlus(rectF, 45.0f, 100.0f, this.centerX);
        this.arcStart = widthDivPlus2;
        float heightDivPlus2 = ViewUtils2.heightDivPlus(rectF, 5.0f, 100.0f, rectF.top);
        this.scaleP = heightDivPlus2;
        float arcRadius = handleX * 0.85f;
        this.radius = arcRadius;
        canvas.drawArc(widthDivPlus2 - arcRadius, heightDivPlus2 - arcRadius, widthDivPlus2 + arcRadius, heightDivPlus2 + arcRadius, 180.0f, -90.0f, true, fillPaint);
    }

    /**
     * Reads centerX, centerY and handleX as the last drawTopShape or drawHeadArc call left them,
     * so calling it first draws relative to whatever those fields last held. Draws a half-disk of
     * radius 0.905·handleX that starts at 270° (straight up) and sweeps -180° counter-clockwise
     * through the left to the bottom, with its flat edge through the centre. With handleX 100 the
     * radius is 90.5, a little larger than the 85 wedge of the other pieces.
     */
    public final void drawMiddleArc(Canvas canvas) {
        float widthDivOffset = ViewUtils2.widthDivOffset(borderBounds, 4.0f, 100.0f, this.centerX);
        this.arcStart = widthDivOffset;
        float heightOffset = PathPaintHelper.heightOffset(borderBounds, 0.5f, 100.0f, this.centerY);
        this.scaleP = heightOffset;
        float arcRadius = handleX * 0.905f;
        this.radius = arcRadius;
        canvas.drawArc(widthDivOffset - arcRadius, heightOffset - arcRadius, widthDivOffset + arcRadius, heightOffset + arcRadius, 270.0f, -180.0f, true, fillPaint);
    }

    /**
     * Draws the same wedge as the second half of drawTopShape. It resets the shared centre and
     * handleX from borderBounds itself, so it does not depend on drawTopShape having run.
     */
    public final void drawHeadArc(Canvas canvas) {
        RectF rectF = borderBounds;
        float centerX = rectF.centerX();
        this.centerX = centerX;
        float centerY = rectF.centerY();
        this.centerY = centerY;
        float halfWidth = borderWidthScaled * 0.5f;
        this.handleX = halfWidth;
        float widthDivPlus = ViewUtils2.widthDivPlus(rectF, 45.0f, 100.0f, centerX);
        this.arcStart = widthDivPlus;
        float heightDivPlus = ViewUtils2.heightDivPlus(rectF, 5.0f, 100.0f, rectF.top);
        this.scaleP = heightDivPlus;
        float arcRadius = halfWidth * 0.85f;
        this.radius = arcRadius;
        canvas.drawArc(widthDivPlus - arcRadius, heightDivPlus - arcRadius, widthDivPlus + arcRadius, heightDivPlus + arcRadius, 180.0f, -90.0f, true, fillPaint);
    }

    /**
     * Insets borderBounds from bounds by insetRatio times the bounds width on every side. It fills
     * the top, middle and head pieces in that order, each in its own colour, then switches to
     * STROKE and draws all three again in outlineColor, so the outline lies above every fill.
     * Example: bounds width 100 and insetRatio 0.16 give an inset of 16 per side and
     * borderWidthScaled 68. The stroke uses whatever width fillPaint holds on entry, which is why
     * callers set it first. Colours are hex strings without '#', and Color.parseColor throws
     * IllegalArgumentException on a malformed one.
     */
    public final void drawLayers(Canvas canvas, String topColor, String middleColor, String headColor, String outlineColor, float insetRatio) {
        float width = bounds.width() * insetRatio;
        borderBounds.left = bounds.left + width;
        borderBounds.top = bounds.top + width;
        borderBounds.right = bounds.right - width;
        borderBounds.bottom = bounds.bottom - width;
        // borderWidthScaled must be refreshed whenever borderBounds changes, because every piece
        // method scales its radii from it.
        borderWidthScaled = borderBounds.width();

        fillPaint.setStyle(Paint.Style.FILL);

        fillPaint.setColor(Color.parseColor("#" + topColor));
        drawTopShape(canvas);

        fillPaint.setColor(Color.parseColor("#" + middleColor));
        drawMiddleArc(canvas);

        fillPaint.setColor(Color.parseColor("#" + headColor));
        drawHeadArc(canvas);

        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(Color.parseColor("#" + outlineColor));
        // drawTopShape must come before drawMiddleArc here as well, because it sets the centre
        // that drawMiddleArc reads.
        drawTopShape(canvas);
        drawMiddleArc(canvas);
        drawHeadArc(canvas);
    }

    /**
     * Paints a white rounded tile with a corner radius of 0.22 of the bounds width (22 for a
     * 100-wide icon). It then fills the three mascot pieces, without an outline, in a box inset by
     * the value copyRectScaled returns and raised by 9% of the width. Last, it builds a row of
     * glyphs below them from paths.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        PaintHelper.resetWithColor(fillPaint, true, "#ffffff");

        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, fillPaint);

        float inset = PathPaintHelper.copyRectScaled(innerBounds, borderBounds, bounds, 0.42f);
        float leftShift = bounds.width() * 0.007f;
        float topShift = bounds.width() * 0.09f;
        float bottomShift = bounds.width() * 0.09f;
        // Top and bottom both move up by 0.09 of the width, so the box keeps its height and only
        // rises, while left gains an extra 0.7% inset. With width 100 and an inset of 20, the box
        // runs from y 11 to 71 instead of 20 to 80, and from x 20.7 to 80.
        borderBounds.left = bounds.left + inset + leftShift;
        borderBounds.top = (bounds.top + inset) - topShift;
        borderBounds.right = bounds.right - inset;
        borderBounds.bottom = (bounds.bottom - inset) - bottomShift;
        borderWidthScaled = borderBounds.width();

        fillPaint.setColor(Color.parseColor("#6800e1"));
        drawTopShape(canvas);

        fillPaint.setColor(Color.parseColor("#1a1a2e"));
        drawMiddleArc(canvas);

        fillPaint.setColor(Color.parseColor("#5f73ff"));
        drawHeadArc(canvas);

        // From here on, the glyphs are placed relative to innerBounds, which was passed to
        // copyRectScaled above, not to the raised mascot box. Every glyph coordinate is a fraction
        // of borderWidthScaled (w) measured from borderBounds.centerX() and from the vertical
        // reference PathDrawUtils.centerYScaledBy(borderBounds, 12, 10).
        borderBounds.set(innerBounds);
        borderWidthScaled = borderBounds.width();

        fillPaint.setColor(Color.parseColor("#1a1a2e"));
        path.reset();

        // Builds a C-shaped band. The outer arc, radius 0.1·w, runs from 320° back 275° to 45°.
        // arcTo with forceMoveTo false joins it to an inner arc of radius 0.06·w running from 45°
        // forward to 320°, and close seals the ends, so the opening sits on the right between 320°
        // and 45°. With w = 50 the band is 5 − 3 = 2 units thick.
        path.addArc(borderBounds.centerX() - (borderWidthScaled * 0.8f) - (borderWidthScaled * 0.1f),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) - (borderWidthScaled * 0.1f),
                (borderWidthScaled * 0.1f) + (borderBounds.centerX() - (borderWidthScaled * 0.8f)),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) + (borderWidthScaled * 0.1f),
                320.0f, -275.0f);
        path.arcTo(borderBounds.centerX() - (borderWidthScaled * 0.8f) - (borderWidthScaled * 0.06f),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) - (borderWidthScaled * 0.06f),
                borderBounds.centerX() - (borderWidthScaled * 0.8f) + (borderWidthScaled * 0.06f),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) + (borderWidthScaled * 0.06f),
                45.0f, 275.0f, false);
        path.close();
        canvas.drawPath(path, fillPaint);

        // The helper's return value minus 0.6175·w is the ring's x. The outer circle, radius
        // 0.09·w, is stroked first.
        float ringX = PaintHelper.setStyleResetPath(fillPaint, Paint.Style.STROKE, path, borderBounds) - (borderWidthScaled * 0.6175f);
        path.addCircle(ringX, borderBounds.centerY() * 1.2f, borderWidthScaled * 0.09f, Path.Direction.CW);
        canvas.drawPath(path, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        // The outer circle stays in the path, so with EVEN_ODD the area inside both it and the
        // inner circle (radius 0.055·w) counts twice and stays empty. The fill therefore covers
        // only the ring between the two radii, for example 4.5 down to 2.75 when w = 50.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(borderBounds.centerX() - (borderWidthScaled * 0.6175f),
                borderBounds.centerY() * 1.2f,
                borderWidthScaled * 0.055f, Path.Direction.CW);
        float stemX = PathPaintHelper.drawPathWithStyle(canvas, path, fillPaint, Paint.Style.FILL, borderBounds);

        // Adds a stem 0.045·w wide (−0.02 to +0.025 around its x) that runs from 0.08·w above to
        // 0.1·w below the reference. The circle added next, radius 0.025·w, sits 0.14·w above the
        // reference as a dot over the stem.
        path.addRect(stemX - (borderWidthScaled * 0.47f) - (borderWidthScaled * 0.02f),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) - (borderWidthScaled * 0.08f),
                (borderWidthScaled * 0.025f) + (borderBounds.centerX() - (borderWidthScaled * 0.47f)),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) + (borderWidthScaled * 0.1f),
                Path.Direction.CW);
        float dotX = PathPaintHelper.drawPathReset(canvas, path, fillPaint, borderBounds) - (borderWidthScaled * 0.47f);
        path.addCircle(dotX, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) - (borderWidthScaled * 0.14f),
                borderWidthScaled * 0.025f, Path.Direction.CW);
        float secondStemX = PathPaintHelper.drawPathWithStyle(canvas, path, fillPaint, Paint.Style.FILL, borderBounds);

        // A second stem, then an arch. addArc traces the top half of the smaller oval from left to
        // right. The lineTo helpers go down to 0.1·w below the reference, across to 0.16·w and
        // back up to 0.02·w above it. arcTo then follows the larger oval back from right to left,
        // so the closed path forms an arch with a right leg.
        path.addRect(secondStemX - (borderWidthScaled * 0.38f) - (borderWidthScaled * 0.02f),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) - (borderWidthScaled * 0.08f),
                borderBounds.centerX() - (borderWidthScaled * 0.38f) + (borderWidthScaled * 0.025f),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) + (borderWidthScaled * 0.1f),
                Path.Direction.CW);
        float archX = PathPaintHelper.drawPathReset(canvas, path, fillPaint, borderBounds);
        path.addArc(archX - (borderWidthScaled * 0.38f) + (borderWidthScaled * 0.02f),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) - (borderWidthScaled * 0.055f),
                borderBounds.centerX() - (borderWidthScaled * 0.38f) + (borderWidthScaled * 0.115f),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) + (borderWidthScaled * 0.1f),
                180.0f, 180.0f);

        DrawHelper.lineToBelow(borderWidthScaled, 0.1f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.115f) + (borderBounds.centerX() - (borderWidthScaled * 0.38f)));
        DrawHelper.lineToBelow(borderWidthScaled, 0.1f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.16f) + (borderBounds.centerX() - (borderWidthScaled * 0.38f)));
        DrawHelper.lineToAbove(borderWidthScaled, 0.02f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.16f) + (borderBounds.centerX() - (borderWidthScaled * 0.38f)));
        path.arcTo(borderBounds.centerX() - (borderWidthScaled * 0.38f),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) - (borderWidthScaled * 0.095f),
                borderBounds.centerX() - (borderWidthScaled * 0.38f) + (borderWidthScaled * 0.16f),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) + (borderWidthScaled * 0.1f),
                360.0f, -180.0f, false);

        // Completes the arch through PathPaintHelper.closeDrawColor, which also receives #6800e1,
        // the colour used for the mascot's top piece.
        PathPaintHelper.closeDrawColor(path, canvas, path, fillPaint, "#6800e1");

        // centerX, centerY and handleX are reused here as a local frame for a stroked curve, with
        // every point at the origin plus a multiple of handleX = 0.55·w. With w = 100, the first
        // quadTo end point lies 36.3 right of and 28.6 below the origin. Because this overwrites
        // the values drawTopShape set, a later drawMiddleArc needs drawTopShape or drawHeadArc to
        // run first.
        this.centerX = borderBounds.centerX() - (borderWidthScaled * 0.52f);
        this.centerY = PathDrawUtils.centerYScaledBy(borderBounds, 8.5f, 10.0f);
        this.handleX = borderWidthScaled * 0.55f;
        fillPaint.setStyle(Paint.Style.STROKE);
        PathPaintHelper.setStrokeReset(borderWidthScaled, 0.04f, fillPaint, path);
        PaintHelper.moveToOffset(handleX, 0.52f, centerY, path, (handleX * 0.825f) + centerX);
        path.quadTo((0.745f * handleX) + centerX, (0.45f * handleX) + centerY,
                (handleX * 0.66f) + centerX, (handleX * 0.52f) + centerY);
        path.quadTo((0.62f * handleX) + centerX, (0.57f * handleX) + centerY,
                (0.67f * handleX) + centerX, (handleX * 0.615f) + centerY);
        path.quadTo((0.72f * handleX) + centerX, (0.645f * handleX) + centerY,
                (handleX * 0.8f) + centerX, (handleX * 0.66f) + centerY);
        path.quadTo((0.87f * handleX) + centerX, (0.715f * handleX) + centerY,
                (handleX * 0.8f) + centerX, (handleX * 0.775f) + centerY);
        path.quadTo((0.7f * handleX) + centerX, (0.825f * handleX) + centerY,
                (0.61f * handleX) + centerX, (handleX * 0.74f) + centerY);
        float zigzagX = PathPaintHelper.drawPathReset(canvas, path, fillPaint, borderBounds);

        // Draws a zigzag stroke along the reference. The points alternate between peaks 0.07 to
        // 0.09·w above it and valleys 0.08·w below it, at x offsets 0, 0.05, 0.08, 0.125, 0.145,
        // 0.195, 0.215 and 0.265 of w right of centre.
        DrawHelper.moveToAbove(borderWidthScaled, 0.09f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path, zigzagX);
        DrawHelper.lineToAbove(borderWidthScaled, 0.08f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                borderBounds.centerX());
        DrawHelper.lineToBelow(borderWidthScaled, 0.08f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.05f) + borderBounds.centerX());
        DrawHelper.lineToBelow(borderWidthScaled, 0.08f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.08f) + borderBounds.centerX());
        DrawHelper.lineToAbove(borderWidthScaled, 0.07f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.125f) + borderBounds.centerX());
        DrawHelper.lineToAbove(borderWidthScaled, 0.07f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.145f) + borderBounds.centerX());
        DrawHelper.lineToBelow(borderWidthScaled, 0.08f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.195f) + borderBounds.centerX());
        DrawHelper.lineToBelow(borderWidthScaled, 0.08f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.215f) + borderBounds.centerX());
        DrawHelper.lineToAbove(borderWidthScaled, 0.08f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.265f) + borderBounds.centerX());
        DrawHelper.lineToAbove(borderWidthScaled, 0.09f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.265f) + borderBounds.centerX());
        float hookX = PathPaintHelper.drawPathReset(canvas, path, fillPaint, borderBounds);

        // Draws a vertical stroke at 0.43·w from 0.13·w above the reference down to 0.04·w below
        // it. A quadTo then bends it right to 0.52·w, and a crossbar 0.07·w above the reference
        // follows, from 0.38 to 0.52·w.
        DrawHelper.moveToAbove(borderWidthScaled, 0.13f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.43f) + hookX);
        DrawHelper.lineToBelow(borderWidthScaled, 0.04f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.43f) + borderBounds.centerX());
        path.quadTo((borderWidthScaled * 0.43f) + borderBounds.centerX(),
                (borderWidthScaled * 0.1f) + PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f),
                (borderWidthScaled * 0.52f) + borderBounds.centerX(),
                (borderWidthScaled * 0.08f) + PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f));
        float barX = PathPaintHelper.drawPathReset(canvas, path, fillPaint, borderBounds);

        DrawHelper.moveToAbove(borderWidthScaled, 0.07f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.38f) + barX);
        DrawHelper.lineToAbove(borderWidthScaled, 0.07f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.52f) + borderBounds.centerX());
        float thirdStemX = PathPaintHelper.drawPathWithStyle(canvas, path, fillPaint, Paint.Style.FILL, borderBounds);

        // Adds another stem and dot, 0.33·w right of centre, with the same sizes as the first
        // pair.
        path.addRect((borderWidthScaled * 0.33f) + thirdStemX - (borderWidthScaled * 0.02f),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) - (borderWidthScaled * 0.09f),
                (borderWidthScaled * 0.33f) + borderBounds.centerX() + (borderWidthScaled * 0.025f),
                (borderWidthScaled * 0.1f) + PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f),
                Path.Direction.CW);
        float secondDotX = PathPaintHelper.drawPathReset(canvas, path, fillPaint, borderBounds);
        path.addCircle((borderWidthScaled * 0.33f) + secondDotX,
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) - (0.14f * borderWidthScaled),
                borderWidthScaled * 0.025f, Path.Direction.CW);
        float secondHookX = PathPaintHelper.drawPathWithStyle(canvas, path, fillPaint, Paint.Style.FILL, borderBounds);

        // Builds the same C-shaped band as the first glyph, now centred 0.625·w right of centre.
        path.addArc((borderWidthScaled * 0.625f) + secondHookX - (borderWidthScaled * 0.1f),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) - (borderWidthScaled * 0.1f),
                (borderWidthScaled * 0.625f) + borderBounds.centerX() + (borderWidthScaled * 0.1f),
                (borderWidthScaled * 0.1f) + PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f),
                320.0f, -275.0f);
        path.arcTo((borderWidthScaled * 0.625f) + borderBounds.centerX() - (borderWidthScaled * 0.06f),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) - (borderWidthScaled * 0.06f),
                (borderWidthScaled * 0.06f) + ((0.625f * borderWidthScaled) + borderBounds.centerX()),
                (borderWidthScaled * 0.06f) + PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f),
                45.0f, 275.0f, false);
        path.close();
        canvas.drawPath(path, fillPaint);

        // The last glyph is a copy of the stem-and-arch built at 0.75·w right of centre. Setting
        // the style to FILL first makes it fill, whatever style the helpers above left on the
        // paint.
        fillPaint.setStyle(Paint.Style.FILL);
        path.reset();
        path.addRect((borderWidthScaled * 0.75f) + borderBounds.centerX() - (borderWidthScaled * 0.02f),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) - (borderWidthScaled * 0.15f),
                (borderWidthScaled * 0.75f) + borderBounds.centerX() + (borderWidthScaled * 0.025f),
                (borderWidthScaled * 0.1f) + PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f),
                Path.Direction.CW);
        float lastArchX = PathPaintHelper.drawPathReset(canvas, path, fillPaint, borderBounds);
        path.addArc((borderWidthScaled * 0.02f) + ((borderWidthScaled * 0.75f) + lastArchX),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) - (borderWidthScaled * 0.055f),
                (borderWidthScaled * 0.115f) + ((borderWidthScaled * 0.75f) + borderBounds.centerX()),
                (borderWidthScaled * 0.1f) + PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f),
                180.0f, 180.0f);
        DrawHelper.lineToBelow(borderWidthScaled, 0.1f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.115f) + ((borderWidthScaled * 0.75f) + borderBounds.centerX()));
        DrawHelper.lineToBelow(borderWidthScaled, 0.1f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.16f) + ((borderWidthScaled * 0.75f) + borderBounds.centerX()));
        DrawHelper.lineToAbove(borderWidthScaled, 0.02f, PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f), path,
                (borderWidthScaled * 0.16f) + ((borderWidthScaled * 0.75f) + borderBounds.centerX()));
        path.arcTo((borderWidthScaled * 0.75f) + borderBounds.centerX(),
                PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f) - (borderWidthScaled * 0.095f),
                (borderWidthScaled * 0.16f) + ((0.75f * borderWidthScaled) + borderBounds.centerX()),
                (borderWidthScaled * 0.1f) + PathDrawUtils.centerYScaledBy(borderBounds, 12.0f, 10.0f),
                360.0f, -180.0f, false);
        path.close();
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Sets up a vertical gradient over borderBounds, top to bottom at positions 0 to 1, through
     * createStartGradient. It draws the top piece in colorHex, then uses that gradient as the
     * shader for the middle half-disk. drawTopShape runs first because it provides the centre that
     * drawMiddleArc reads. borderBounds and borderWidthScaled must already hold an earlier layout.
     * The closing reset with antialias turned on leaves no shader on the paint for later passes.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        float left = borderBounds.left;
        createStartGradient(left, borderBounds.top, left, borderBounds.bottom, 0.0f, 1.0f);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        drawTopShape(canvas);
        fillPaint.setShader(gradient);
        drawMiddleArc(canvas);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    /**
     * Insets borderBounds by 0.49 of strokeWidth on each side (4.9 for a stroke width of 10),
     * fills that rounded rect with a vertical gradient, strokes it in black, then draws the mascot
     * through drawLayers. The gradient shows the first colour down to 75% of the rect's height and
     * blends into the second by the bottom, and CLAMP holds the end colours past that range.
     * drawLayers recomputes borderBounds from bounds with a 16% inset, so the stroke-based inset
     * only shapes the frame.
     */
    @Override
    public final void drawBackground2(Canvas canvas) {
        float inset = strokeWidth * 0.49f;
        borderBounds.left = bounds.left + inset;
        borderBounds.top = bounds.top + inset;
        borderBounds.right = bounds.right - inset;
        borderBounds.bottom = bounds.bottom - inset;
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        secondaryGradient = new LinearGradient(0.0f, borderBounds.top, 0.0f, borderBounds.bottom,
                new int[]{Color.parseColor("#777985"), Color.parseColor("#4c4c5c")},
                new float[]{0.75f, 1.0f}, Shader.TileMode.CLAMP);
        fillPaint.setShader(secondaryGradient);
        canvas.drawRoundRect(borderBounds, PaintHelper.setStyleCornerRadius(fillPaint, Paint.Style.FILL, bounds, 0.22f),
                bounds.width() * 0.22f, fillPaint);
        PaintHelper.resetWithColor(fillPaint, true, "#000000");
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, fillPaint, bounds),
                bounds.width() * 0.22f, fillPaint);
        drawLayers(canvas, "524ee1", "4c4c5c", "6092ff", "000000", 0.16f);
    }

    /**
     * After drawColoredBadge, sets the stroke width to 1.6% of the bounds width (1.6 px for a 100
     * px icon) and stores it in both strokeWidth and the paint. drawLayers then uses a 20% inset,
     * so the mascot's box is 60% of the width.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "fff6ed");
        float width = bounds.width() * 0.016f;
        strokeWidth = width;
        fillPaint.setStrokeWidth(width);
        drawLayers(canvas, "cbcbe5", "741a45", "b28bfe", "741a45", 0.2f);
    }

    /**
     * Uses the same stroke width as drawForeground, but the caller picks the outline colour. The
     * 12% inset leaves a box 76% of the width, so the figure is larger.
     */
    @Override
    public final void drawLabel(Canvas canvas, String outlineColor) {
        float width = bounds.width() * 0.016f;
        strokeWidth = width;
        fillPaint.setStrokeWidth(width);
        drawLayers(canvas, "c389ff", "3e4756", "568de9", outlineColor, 0.12f);
    }

    /**
     * All three pieces share one fill colour, so only the outline separates them. The stroke is
     * 2.5% of the width and the inset 19%, leaving a box 62% of the width.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String outlineColor) {
        float width = bounds.width() * 0.025f;
        strokeWidth = width;
        fillPaint.setStrokeWidth(width);
        drawLayers(canvas, fillColor, fillColor, fillColor, outlineColor, 0.19f);
    }

    /**
     * Halves whatever strokeWidth holds after drawColorFill and writes the result back, so the
     * outline width depends on earlier state: 4 becomes 2. It then draws a one-colour mascot with
     * a 19% inset.
     */
    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String outlineColor) {
        drawColorFill(canvas, "646d7b");
        float width = strokeWidth * 0.5f;
        strokeWidth = width;
        fillPaint.setStrokeWidth(width);
        drawLayers(canvas, fillColor, fillColor, fillColor, outlineColor, 0.19f);
    }

    /**
     * Works like drawAccentFrame, but starts from drawGridFrame with the caller's outline colour
     * and uses a 14.5% inset, leaving a box 71% of the width.
     */
    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String outlineColor) {
        drawGridFrame(canvas, "616b75", outlineColor);
        float width = strokeWidth * 0.5f;
        strokeWidth = width;
        fillPaint.setStrokeWidth(width);
        drawLayers(canvas, fillColor, fillColor, fillColor, outlineColor, 0.145f);
    }

    /**
     * Uses borderBounds and borderWidthScaled as the previous layout left them, and reuses
     * centerX, centerY, handleX and endProgress as scratch. In secondaryColor it draws a quarter
     * wedge (90° sweeping 90°, bottom to left) of radius 0.35·w centred near the top right, then a
     * circle of radius 0.18·w. In colorHex it then draws a left half-disk (90° sweeping 180°) of
     * radius 0.44·w just left of centre. With w = 100 the radii are 35, 18 and 44.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        PaintUtils.applyHexColor(new StringBuilder("#"), secondaryColor, fillPaint);
        this.centerX = borderBounds.centerX() + (borderWidthScaled * 0.48f);
        this.centerY = borderBounds.top + (borderWidthScaled * 0.06f);
        this.handleX = borderWidthScaled * 0.35f;
        innerBounds.set(centerX - handleX, centerY - handleX, centerX + handleX, centerY + handleX);
        canvas.drawArc(innerBounds, 90.0f, 90.0f, true, fillPaint);
        canvas.drawCircle(borderBounds.left + (borderWidthScaled * 0.805f),
                borderBounds.top + (borderWidthScaled * 0.757f), borderWidthScaled * 0.18f, fillPaint);
        this.centerX = borderBounds.centerX() - (borderWidthScaled * 0.05f);
        this.centerY = borderBounds.centerY();
        this.handleX = borderWidthScaled * 0.44f;
        this.endProgress = borderWidthScaled * 0.44f;
        PaintUtils.applyHexColor(new StringBuilder("#"), colorHex, fillPaint);
        innerBounds.set(centerX - handleX, centerY - endProgress, centerX + handleX, centerY + endProgress);
        canvas.drawArc(innerBounds, 90.0f, 180.0f, true, fillPaint);
    }

    /**
     * Draws only the top and middle pieces, with the paint as it stands. The order matters because
     * drawTopShape sets the centre that drawMiddleArc reads.
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        drawTopShape(canvas);
        drawMiddleArc(canvas);
    }

    /**
     * Runs the superclass drawing first, then draws drawIcon on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and only passes 36 and 45 to setGradientSpec.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(36, 45);
    }
}
