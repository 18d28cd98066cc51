/*
 * Builds a multi-part glyph in one shared Path and paints it in several styles with one shared
 * Paint. Each shape builder appends contours to this.path, reading the centre of borderBounds and
 * a size that callers set to borderWidthScaled, the inner box width; none of the builders calls
 * reset, so each drawing routine resets the path, sets a fill type, appends one or more layers and
 * draws. drawGlyph, drawContent and drawBackground2 recompute borderBounds from bounds;
 * drawDecoration, drawFinishing and drawOverlay reuse whatever borderBounds and borderWidthScaled
 * already hold. Style, colour, shader and strokeWidth persist between calls, so each routine sets
 * what it needs before drawing.
 */
package app.icons2;

import app.color.ColorParser;
import app.badge.DrawHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import app.icon2.PathPaintHelper;
import drawing.PathSegments;
import util2.PaintUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Icon drawn from paths whose coordinates are fractions of the inner bounds' width,
 * offset from the centre of those bounds.
 */
public final class PathIcon extends GradientIconView {

    public PathIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Appends one closed contour anchored at the absolute x given, with every vertical coordinate
     * measured down from borderBounds.centerY(). Its points run from about x-0.06*size to
     * x+0.0575*size and from centerY+0.04*size to centerY+0.175*size. With size 76 and x =
     * centerX-24.97 (the 0.3285 anchor that addUpperStroke uses), the contour starts at
     * (centerX-21.93, centerY+9.5). The final lineTo returns to the moveTo point before close(),
     * so the outline meets itself exactly.
     */
    public final void addSideCurve(float x, float size) {
        Path path = this.path;
        RectF rect = this.borderBounds;
        path.moveTo(x + 0.04f * size, rect.centerY() + 0.125f * size);
        path.quadTo(0.025f * size + x, rect.centerY() + 0.105f * size, x + 0.03f * size, 0.09f * size + rect.centerY());
        path.quadTo(x + 0.04f * size, rect.centerY() + 0.04f * size, x - 0.01f * size, rect.centerY() + 0.04f * size);
        path.quadTo(x - 0.02f * size, rect.centerY() + 0.04f * size, x - 0.05f * size, rect.centerY() + 0.06f * size);
        path.cubicTo(x - 0.06f * size, rect.centerY() + 0.0725f * size, x - 0.0525f * size, 0.095f * size + rect.centerY(),
                x - 0.03f * size, 0.0875f * size + rect.centerY());
        path.cubicTo(0.0125f * size + x, rect.centerY() + 0.0525f * size, 0.0f * size + x, rect.centerY() + 0.085f * size,
                x - 0.03f * size, rect.centerY() + 0.105f * size);
        path.cubicTo(x - 0.055f * size, rect.centerY() + 0.12f * size, x - 0.05f * size, rect.centerY() + 0.16f * size,
                x, 0.159f * size + rect.centerY());
        path.quadTo(0.015f * size + x, rect.centerY() + 0.15f * size, 0.025f * size + x, rect.centerY() + 0.16f * size);
        path.quadTo(0.045f * size + x, 0.175f * size + rect.centerY(), x + 0.0525f * size, 0.17f * size + rect.centerY());
        path.quadTo(0.0575f * size + x, rect.centerY() + 0.16f * size, x + 0.05f * size, rect.centerY() + 0.15f * size);
        path.lineTo(x + 0.04f * size, rect.centerY() + 0.125f * size);
        path.close();
    }

    /**
     * Appends a small closed loop below centre. It starts at (x, centerY+0.115*size), swings left
     * through a control point at x-0.03*size, reaches centerY+0.14*size and comes back to its
     * start. For size 76 the loop spans 1.9 px vertically (0.025*76). addLowerStroke places it at
     * the same two anchors, 0.3285*size left and 0.4325*size right of centre, that addUpperStroke
     * gives addSideCurve.
     */
    public final void addSmallCurve(float x, float size) {
        Path path = this.path;
        RectF rect = this.borderBounds;
        path.moveTo(x, rect.centerY() + 0.115f * size);
        path.quadTo(x - 0.03f * size, 0.1325f * size + rect.centerY(), x, 0.14f * size + rect.centerY());
        path.quadTo(0.0125f * size + x, 0.135f * size + rect.centerY(), 0.01f * size + x, 0.125f * size + rect.centerY());
        path.quadTo(size * 0.005f + x, rect.centerY() + 0.115f * size, x, rect.centerY() + 0.115f * size);
        path.close();
    }

    /** Insets the drawing bounds by the given ratio, then fills and outlines both glyph layers. */
    public final void drawGlyph(float insetRatio, Canvas canvas, String fillColor, String accentColor, String outlineColor) {
        RectF outer = this.bounds;
        // The inset is a fraction of the outer width applied to all four sides, the vertical ones
        // included, so the inner box is (1 - 2*insetRatio) of the outer width. A 100 px bounds
        // with ratio 0.12 gives a 12 px inset and a 76 px inner width.
        float width = outer.width() * insetRatio;
        RectF inner = this.borderBounds;
        inner.left = outer.left + width;
        inner.top = outer.top + width;
        inner.right = outer.right - width;
        inner.bottom = outer.bottom - width;
        // Every shape builder scales by this width, so it has to be stored before any builder
        // below runs.
        this.borderWidthScaled = inner.width();
        // Colour strings arrive without a leading hash; the helper is given "#" separately, along
        // with the hex text and the paint.
        ColorParser.setColor("#", fillColor, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        // EVEN_ODD turns contours nested inside other contours into openings. The twin arcs lie
        // inside the two arch contours of addMainOutline (their ovals end at centerX-0.0075*size
        // and centerX+0.1525*size, within arches reaching centerX+0.02*size and
        // centerX+0.175*size), so they are cut out of the fill.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // The path is shared with earlier draws and the builders only append, so it is cleared
        // before the first layer is built.
        this.path.reset();
        addMainOutline(this.borderWidthScaled);
        addTwinArcs(this.borderWidthScaled);
        canvas.drawPath(this.path, this.fillPaint);
        // The same first-layer path is then handed to two helpers, with STROKE and the outline and
        // accent colours, so the first layer is drawn a second time without being rebuilt.
        PaintHelper.setStyleAndColor(Paint.Style.STROKE, this.fillPaint, "#", outlineColor);
        DrawHelper.drawPathWithColor(canvas, this.path, this.fillPaint, "#", accentColor);
        // The second layer starts from a cleared path with FILL and EVEN_ODD set again, because
        // the step above passed STROKE to the paint helper.
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.path.reset();
        addUpperStroke(this.borderWidthScaled);
        addLowerStroke(this.borderWidthScaled);
        // Java evaluates drawPathAndRestyle first, with the canvas, the second-layer path, STROKE
        // and "#". Its result goes to PaintUtils.appendColor together with outlineColor, and the
        // drawPath that follows paints the same path with the paint as those calls leave it.
        PaintUtils.appendColor(PaintHelper.drawPathAndRestyle(canvas, this.path, this.fillPaint, Paint.Style.STROKE, "#"),
                outlineColor, this.fillPaint);
        canvas.drawPath(this.path, this.fillPaint);
    }

    /**
     * Appends four contours below centre: a loop around (centerX-0.22*size, centerY+0.09*size), a
     * small curve at the left anchor, a matching loop around centerX+0.28*size and a small curve
     * at the right anchor. The first loop ends on its start point and is left open; the moveTo
     * inside addSmallCurve begins the next contour. The right small curve reaches
     * centerX+0.445*size, inside the half-width of 0.5*size.
     */
    public final void addLowerStroke(float size) {
        this.path.moveTo(this.borderBounds.centerX() - 0.235f * size, this.borderBounds.centerY() + 0.09f * size);
        this.path.quadTo(this.borderBounds.centerX() - 0.23f * size, this.borderBounds.centerY() + 0.05f * size, this.borderBounds.centerX() - 0.21f * size, this.borderBounds.centerY() + 0.07f * size);
        this.path.quadTo(this.borderBounds.centerX() - 0.2f * size, this.borderBounds.centerY() + 0.095f * size, this.borderBounds.centerX() - 0.22f * size, this.borderBounds.centerY() + 0.115f * size);
        this.path.quadTo(this.borderBounds.centerX() - 0.24f * size, this.borderBounds.centerY() + 0.12f * size, this.borderBounds.centerX() - 0.235f * size, this.borderBounds.centerY() + 0.09f * size);
        addSmallCurve(this.borderBounds.centerX() - 0.3285f * size, size);
        // Right-hand loop: it starts at its lowest point, centerY+0.145*size, rises through a
        // control point at centerY+0.065*size and returns to the start, closing explicitly.
        this.path.moveTo(this.borderBounds.centerX() + 0.28f * size, this.borderBounds.centerY() + 0.145f * size);
        this.path.quadTo(this.borderBounds.centerX() + 0.255f * size, this.borderBounds.centerY() + 0.145f * size, this.borderBounds.centerX() + 0.27f * size, this.borderBounds.centerY() + 0.1f * size);
        this.path.quadTo(this.borderBounds.centerX() + 0.2825f * size, this.borderBounds.centerY() + 0.065f * size, this.borderBounds.centerX() + 0.295f * size, this.borderBounds.centerY() + 0.1f * size);
        this.path.quadTo(this.borderBounds.centerX() + 0.31f * size, this.borderBounds.centerY() + 0.14f * size, this.borderBounds.centerX() + 0.28f * size, this.borderBounds.centerY() + 0.145f * size);
        this.path.close();
        addSmallCurve(this.borderBounds.centerX() + 0.4325f * size, size);
    }

    /**
     * Appends two closed contours, each a straight chord plus the right half of an oval spanning
     * centerY-0.175*size to centerY-0.1325*size. arcTo with start 270 and sweep 180 traces that
     * half clockwise from the top point to the bottom point, and forceMoveTo false joins it to the
     * current point with a line. Each oval's left edge comes from helpers that also receive the
     * path; Java runs the innermost call first, so anything they append precedes the arc. For size
     * 76 both ovals are 3.23 px tall (0.0425*76).
     */
    public final void addTwinArcs(float size) {
        Path path = this.path;
        RectF rect = this.borderBounds;
        path.moveTo(rect.centerX() - 0.055f * size, rect.centerY() - 0.1325f * size);
        path.arcTo(PaintHelper.lineToAbove(rect, 0.175f * size, path,
                        PathSegments.lineToAboveCenter(rect.centerY(), 0.175f * size, path, rect.centerX() - 0.055f * size, rect) - 0.03f * size) - 0.0525f * size,
                rect.centerY() - 0.175f * size, rect.centerX() - 0.0075f * size, rect.centerY() - 0.1325f * size, 270.0f, 180.0f, false);
        // Returning to the moveTo point before close() makes the half-oval and its chord one
        // closed contour, which EVEN_ODD callers then cut out of the arch it sits in.
        path.lineTo(rect.centerX() - 0.055f * size, rect.centerY() - 0.1325f * size);
        path.close();
        path.moveTo(rect.centerX() + 0.1f * size, rect.centerY() - 0.1325f * size);
        path.arcTo(PaintHelper.lineToAbove(rect, 0.175f * size, path,
                        0.125f * size + PaintHelper.lineToAbove(rect, 0.175f * size, path, rect.centerX() + 0.1f * size)) + 0.1025f * size,
                rect.centerY() - 0.175f * size, rect.centerX() + size * 0.1525f, rect.centerY() - 0.1325f * size, 270.0f, 180.0f, false);
        path.lineTo(rect.centerX() + 0.1f * size, rect.centerY() - 0.1325f * size);
        path.close();
    }

    /**
     * Appends contours in a band above centre, closing six of them. Every explicit vertical
     * coordinate lies between centerY-0.215*size and centerY-0.04*size, and x runs from
     * centerX-0.49*size to centerX+0.47*size. Many coordinates come from PaintHelper, PathSegments
     * and DrawHelper calls nested inside arguments; each receives the path, and Java evaluates the
     * innermost call first, so their segments are appended inside-out before the enclosing lineTo
     * or arcTo. Un-nesting or reordering these calls changes the order of points in a contour.
     */
    public final void addMainOutline(float size) {
        Path path = this.path;
        RectF rect = this.borderBounds;
        DrawHelper.lineToAboveScaled(size, 0.11f, rect.centerY(), path,
                PathSegments.lineToAboveCenter(rect.centerY(), 0.215f * size, path,
                        PaintHelper.moveToAbove(rect.centerY(), 0.045f * size, path, rect.centerX() - 0.49f * size, rect) - 0.47f * size,
                        rect) - 0.4025f * size);
        path.lineTo(PaintHelper.lineToAbove(rect, 0.045f * size, path,
                        PaintHelper.lineToAbove(rect, 0.045f * size, path,
                                PaintHelper.lineToAbove(rect, 0.215f * size, path, rect.centerX() - 0.335f * size) - 0.315f * size) - 0.35f * size) - 0.36f * size,
                rect.centerY() - 0.13f * size);
        path.lineTo(PaintHelper.lineToAbove(rect, 0.13f * size, path,
                        PathSegments.lineToAboveCenter(rect.centerY(), 0.055f * size, path, rect.centerX() - 0.4025f * size, rect) - 0.45f * size) - 0.455f * size,
                rect.centerY() - 0.045f * size);
        // The contour returns to the x and the height, 0.045*size above centre, that were handed
        // to the opening moveToAbove helper, so close() meets that point.
        path.lineTo(rect.centerX() - 0.49f * size, rect.centerY() - 0.045f * size);
        path.close();
        // Second contour: a peaked outline that rises from the baseline at centerY-0.045*size to a
        // peak at (centerX-0.205*size, centerY-0.215*size) and comes back down.
        path.moveTo(rect.centerX() - 0.28f * size, rect.centerY() - 0.045f * size);
        path.lineTo(rect.centerX() - 0.205f * size, rect.centerY() - 0.215f * size);
        path.lineTo(PaintHelper.lineToAbove(rect, 0.045f * size, path, rect.centerX() - 0.13f * size) - 0.16f * size, rect.centerY() - 0.045f * size);
        DrawHelper.lineToAboveScaled(size, 0.145f, rect.centerY(), path, rect.centerX() - 0.205f * size);
        path.lineTo(rect.centerX() - 0.25f * size, rect.centerY() - 0.045f * size);
        path.lineTo(rect.centerX() - 0.28f * size, rect.centerY() - 0.045f * size);
        path.close();
        // Arch contour: from the baseline at centerX-0.085*size it meets an oval spanning
        // centerY-0.2025*size to centerY-0.1*size, with its right edge at centerX+0.02*size. The
        // path traces the oval's right half and then steps down at centerX-0.055*size. For size 76
        // the oval is 7.79 px tall (0.1025*76).
        path.moveTo(rect.centerX() - 0.085f * size, rect.centerY() - 0.045f * size);
        path.arcTo(PaintHelper.lineToAbove(rect, 0.2025f * size, path,
                        PathSegments.lineToAboveCenter(rect.centerY(), 0.2025f * size, path, rect.centerX() - 0.085f * size, rect) - 0.03f * size) - 0.08f * size,
                rect.centerY() - 0.2025f * size, 0.02f * size + rect.centerX(), rect.centerY() - 0.1f * size, 270.0f, 180.0f, false);
        path.lineTo(rect.centerX() - 0.055f * size, rect.centerY() - 0.1f * size);
        path.lineTo(rect.centerX() - 0.055f * size, rect.centerY() - 0.045f * size);
        path.lineTo(rect.centerX() - 0.085f * size, rect.centerY() - 0.045f * size);
        path.close();
        // Second arch, with all coordinates literal. The oval spans centerX+0.07*size to
        // centerX+0.175*size, so its top point is at centerX+0.1225*size. The arc runs clockwise
        // from there through the right edge to the bottom at centerY-0.1*size, then lines drop to
        // the baseline at centerX+0.1*size and return to the start. For size 76 the oval is 7.98
        // px wide.
        path.moveTo(rect.centerX() + 0.07f * size, rect.centerY() - 0.045f * size);
        path.lineTo(PaintHelper.lineToAbove(rect, 0.2025f * size, path, rect.centerX() + 0.07f * size) + 0.125f * size, rect.centerY() - 0.2025f * size);
        path.arcTo(rect.centerX() + 0.07f * size, rect.centerY() - 0.2025f * size, rect.centerX() + 0.175f * size, rect.centerY() - 0.1f * size,
                270.0f, 180.0f, false);
        path.lineTo(rect.centerX() + 0.1f * size, rect.centerY() - 0.1f * size);
        path.lineTo(rect.centerX() + 0.1f * size, rect.centerY() - 0.045f * size);
        path.lineTo(rect.centerX() + 0.07f * size, rect.centerY() - 0.045f * size);
        path.close();
        // Four-sided contour standing on the baseline at centerY-0.045*size, whose top edge
        // reaches centerY-0.2025*size.
        path.moveTo(rect.centerX() + 0.23f * size, rect.centerY() - 0.045f * size);
        path.lineTo(PaintHelper.lineToAbove(rect, 0.2025f * size, path, rect.centerX() + 0.23f * size) + 0.26f * size, rect.centerY() - 0.2025f * size);
        path.lineTo(PathSegments.lineToAboveCenter(rect.centerY(), 0.075f * size, path, rect.centerX() + 0.26f * size, rect) + 0.32f * size,
                rect.centerY() - 0.075f * size);
        path.lineTo(rect.centerX() + 0.32f * size, rect.centerY() - 0.045f * size);
        path.lineTo(rect.centerX() + 0.23f * size, rect.centerY() - 0.045f * size);
        path.close();
        // Curved contour near the right edge, made of quadratic segments. It starts and ends at
        // (centerX+0.445*size, centerY-0.1525*size), and its largest x, 0.47*size, keeps it inside
        // the half-width of 0.5*size.
        path.moveTo(rect.centerX() + 0.445f * size, rect.centerY() - 0.1525f * size);
        DrawHelper.lineToAboveScaled(size, 0.1725f, rect.centerY(), path, rect.centerX() + 0.47f * size);
        path.quadTo(rect.centerX() + 0.45f * size, rect.centerY() - 0.2f * size, rect.centerX() + 0.41f * size, rect.centerY() - 0.205f * size);
        path.quadTo(0.37f * size + rect.centerX(), rect.centerY() - 0.2f * size, rect.centerX() + 0.365f * size, rect.centerY() - 0.16f * size);
        path.quadTo(rect.centerX() + 0.365f * size, rect.centerY() - 0.13f * size, rect.centerX() + 0.41f * size, rect.centerY() - 0.1125f * size);
        path.quadTo(rect.centerX() + 0.435f * size, rect.centerY() - 0.105f * size, rect.centerX() + 0.435f * size, rect.centerY() - 0.08f * size);
        path.quadTo(rect.centerX() + 0.42f * size, rect.centerY() - 0.05f * size, 0.3775f * size + rect.centerX(), rect.centerY() - 0.1f * size);
        path.quadTo(0.375f * size + PaintHelper.lineToAbove(rect, 0.085f * size, path, 0.355f * size + rect.centerX()),
                rect.centerY() - 0.04f * size, rect.centerX() + 0.42f * size, rect.centerY() - 0.04f * size);
        path.quadTo(rect.centerX() + 0.47f * size, rect.centerY() - 0.045f * size, rect.centerX() + 0.47f * size, rect.centerY() - 0.1f * size);
        path.quadTo(0.465f * size + rect.centerX(), rect.centerY() - 0.125f * size, 0.43f * size + rect.centerX(), rect.centerY() - 0.14f * size);
        path.quadTo(0.395f * size + rect.centerX(), rect.centerY() - 0.15f * size, 0.3975f * size + rect.centerX(), rect.centerY() - size * 0.17f);
        path.quadTo(rect.centerX() + 0.42f * size, rect.centerY() - 0.2f * size, rect.centerX() + 0.445f * size, rect.centerY() - 0.1525f * size);
        path.close();
    }

    /**
     * Appends a row of contours with explicit vertical coordinates from centerY-0.03*size to
     * centerY+0.2125*size, plus two addSideCurve contours at centerX-0.3285*size and
     * centerX+0.4325*size. Because y grows downward on an Android canvas, this band lies below the
     * one addMainOutline builds and overlaps the band addLowerStroke builds.
     */
    public final void addUpperStroke(float size) {
        Path path = this.path;
        RectF rect = this.borderBounds;
        // The method issues no moveTo of its own before this first quadTo. The start point depends
        // on the DrawHelper.moveToBelowCenter call, which Java evaluates with the path before
        // quadTo runs.
        path.quadTo(DrawHelper.moveToBelowCenter(rect.centerY(), 0.15f * size, path, rect.centerX() - 0.4875f * size, rect) - 0.48f * size,
                rect.centerY() + 0.07f * size, rect.centerX() - 0.49f * size, rect.centerY() + 0.02f * size);
        path.quadTo(rect.centerX() - 0.485f * size, rect.centerY() - 0.0075f * size, rect.centerX() - 0.4625f * size, rect.centerY() + 0.015f * size);
        path.quadTo(PathSegments.lineToBelow(rect, 0.02f * size, path,
                        DrawHelper.lineToBelowCenter(rect.centerY(), 0.05f * size, path, rect.centerX() - 0.4375f * size, rect) - 0.42f * size) - 0.4f * size,
                rect.centerY() + 0.0f * size, rect.centerX() - 0.3925f * size, rect.centerY() + 0.05f * size);
        path.quadTo(DrawHelper.lineToBelowCenterLeft(rect, 0.15f * size, path, rect.centerX() - 0.395f * size, 0.4f * size),
                rect.centerY() + 0.175f * size, rect.centerX() - 0.4125f * size, rect.centerY() + 0.175f * size);
        path.quadTo(rect.centerX() - 0.4225f * size, rect.centerY() + 0.175f * size, rect.centerX() - 0.4225f * size, rect.centerY() + 0.15f * size);
        path.quadTo(rect.centerX() - 0.4175f * size, rect.centerY() + 0.1f * size, rect.centerX() - 0.415f * size, rect.centerY() + 0.075f * size);
        path.quadTo(rect.centerX() - 0.42f * size, rect.centerY() + 0.065f * size, rect.centerX() - 0.425f * size, rect.centerY() + 0.075f * size);
        path.quadTo(rect.centerX() - 0.45f * size, 0.1275f * size + rect.centerY(), rect.centerX() - 0.4575f * size, rect.centerY() + 0.1f * size);
        path.cubicTo(rect.centerX() - 0.45f * size, rect.centerY() + 0.04f * size, rect.centerX() - 0.46125f * size, rect.centerY() + 0.03f * size,
                rect.centerX() - 0.465f * size, rect.centerY() + 0.1f * size);
        path.quadTo(PaintHelper.lineToBelowOffsetLeft(rect.centerY(), 0.145f * size, path, rect.centerX() - 0.465f * size, rect, 0.465f * size),
                rect.centerY() + 0.16f * size, rect.centerX() - 0.475f * size, rect.centerY() + 0.16f * size);
        path.quadTo(rect.centerX() - 0.485f * size, rect.centerY() + 0.16f * size, rect.centerX() - 0.4875f * size, rect.centerY() + 0.15f * size);
        // close() ends the first contour. The next quadTo again relies on its nested helper call,
        // evaluated first, for a start point.
        path.close();
        path.quadTo(DrawHelper.moveToBelowCenter(rect.centerY(), 0.19f * size, path, rect.centerX() - 0.265f * size, rect) - 0.26f * size,
                rect.centerY() + 0.15f * size, rect.centerX() - 0.2675f * size, rect.centerY() + 0.11f * size);
        path.quadTo(rect.centerX() - 0.27f * size, rect.centerY() + 0.035f * size, rect.centerX() - 0.22f * size, rect.centerY() + 0.035f * size);
        path.quadTo(rect.centerX() - 0.18f * size, rect.centerY() + 0.045f * size, rect.centerX() - 0.18f * size, rect.centerY() + 0.09f * size);
        path.quadTo(rect.centerX() - 0.19f * size, rect.centerY() + 0.14f * size, rect.centerX() - 0.22f * size, rect.centerY() + 0.14f * size);
        path.quadTo(rect.centerX() - 0.235f * size, rect.centerY() + 0.14f * size, rect.centerX() - 0.235f * size, rect.centerY() + 0.155f * size);
        path.quadTo(PathSegments.lineToBelow(rect, 0.19f * size, path, rect.centerX() - 0.235f * size) - 0.24f * size,
                rect.centerY() + 0.21f * size, rect.centerX() - 0.25f * size, rect.centerY() + 0.21f * size);
        path.quadTo(rect.centerX() - 0.26f * size, rect.centerY() + 0.21f * size, rect.centerX() - 0.265f * size, rect.centerY() + 0.19f * size);
        // The contour before this ends at (centerX-0.265*size, centerY+0.19*size), the point
        // handed to the helper that opened it, and is left open; this moveTo starts the next
        // contour.
        path.moveTo(rect.centerX() - 0.1725f * size, rect.centerY() + 0.09f * size);
        path.quadTo(PathSegments.lineToBelow(rect, 0.15f * size, path, rect.centerX() - 0.1725f * size) - 0.17f * size,
                rect.centerY() + 0.16f * size, rect.centerX() - 0.16f * size, rect.centerY() + 0.16f * size);
        path.quadTo(rect.centerX() - 0.15f * size, rect.centerY() + 0.16f * size, rect.centerX() - 0.15f * size, rect.centerY() + 0.15f * size);
        path.quadTo(rect.centerX() - 0.145f * size, rect.centerY() + 0.09f * size, rect.centerX() - 0.1375f * size, rect.centerY() + 0.13f * size);
        path.quadTo(rect.centerX() - 0.135f * size, rect.centerY() + 0.1525f * size, rect.centerX() - 0.125f * size, rect.centerY() + 0.15f * size);
        path.quadTo(rect.centerX() - 0.115f * size, rect.centerY() + 0.15f * size, rect.centerX() - 0.115f * size, rect.centerY() + 0.13f * size);
        path.cubicTo(rect.centerX() - 0.11f * size, rect.centerY() + 0.1f * size, rect.centerX() - 0.0975f * size, rect.centerY() + 0.11f * size,
                rect.centerX() - 0.1f * size, rect.centerY() + 0.15f * size);
        path.quadTo(rect.centerX() - 0.1f * size, rect.centerY() + 0.165f * size, rect.centerX() - 0.085f * size, rect.centerY() + 0.165f * size);
        path.quadTo(rect.centerX() - 0.08f * size, rect.centerY() + 0.165f * size, rect.centerX() - 0.075f * size, rect.centerY() + 0.15f * size);
        path.quadTo(rect.centerX() - 0.07f * size, rect.centerY() + 0.12f * size, rect.centerX() - 0.0875f * size, rect.centerY() + 0.09f * size);
        path.cubicTo(rect.centerX() - 0.105f * size, rect.centerY() + 0.055f * size, rect.centerX() - 0.12f * size, rect.centerY() + 0.09f * size,
                rect.centerX() - 0.12f * size, rect.centerY() + 0.07f * size);
        path.quadTo(rect.centerX() - 0.13f * size, rect.centerY() + 0.055f * size, rect.centerX() - 0.1425f * size, rect.centerY() + 0.07f * size);
        path.quadTo(rect.centerX() - 0.1475f * size, rect.centerY() + 0.085f * size, rect.centerX() - 0.155f * size, rect.centerY() + 0.07f * size);
        path.cubicTo(rect.centerX() - 0.1675f * size, rect.centerY() + 0.07f * size, rect.centerX() - 0.1725f * size, rect.centerY() + 0.06f * size,
                rect.centerX() - 0.1725f * size, rect.centerY() + 0.09f * size);
        path.close();
        // Contour spanning roughly centerX-0.08*size to centerX+0.02*size. Several x coordinates
        // come from helpers that receive the path, so its point order depends on argument
        // evaluation order.
        path.moveTo(rect.centerX() - 0.065f * size, rect.centerY() + 0.09f * size);
        path.quadTo(DrawHelper.lineToBelowCenterLeft(rect, 0.13f * size, path, rect.centerX() - 0.045f * size, 0.035f * size),
                rect.centerY() + 0.145f * size, rect.centerX() - 0.0425f * size, rect.centerY() + 0.16f * size);
        path.quadTo(DrawHelper.lineToBelowCenterLeft(rect, 0.19f * size, path, rect.centerX() - 0.059f * size, 0.065f * size),
                rect.centerY() + 0.21f * size, rect.centerX() - 0.055f * size, rect.centerY() + 0.2125f * size);
        path.quadTo(rect.centerX() - 0.04f * size, rect.centerY() + 0.2125f * size, rect.centerX() - 0.035f * size, rect.centerY() + 0.2f * size);
        path.quadTo(PaintHelper.lineToBelowOffsetRight(rect, 0.085f * size, path, rect.centerX() + 0.02f * size, 0.03f * size),
                rect.centerY() + 0.06f * size, rect.centerX() + 0.015f * size, rect.centerY() + 0.055f * size);
        path.quadTo(rect.centerX() - 0.0f * size, rect.centerY() + 0.05f * size, rect.centerX() - 0.005f * size, rect.centerY() + 0.065f * size);
        path.quadTo(PathSegments.lineToBelow(rect, 0.1f * size, path, rect.centerX() - 0.0175f * size) - 0.025f * size,
                rect.centerY() + 0.12f * size, rect.centerX() - 0.0325f * size, rect.centerY() + 0.1f * size);
        path.cubicTo(rect.centerX() - 0.04f * size, rect.centerY() + 0.05f * size, rect.centerX() - 0.08f * size, rect.centerY() + 0.055f * size,
                rect.centerX() - 0.065f * size, rect.centerY() + 0.09f * size);
        path.close();
        // Left side curve. Its anchor, 0.3285*size left of centre, matches the left small curve in
        // addLowerStroke.
        addSideCurve(rect.centerX() - 0.3285f * size, size);
        // This contour's start, (centerX+0.075*size, centerY+0.145*size), is also its end, through
        // the lineTo before close().
        path.moveTo(rect.centerX() + 0.075f * size, rect.centerY() + 0.145f * size);
        path.cubicTo(PaintHelper.lineToBelowOffsetRight(rect, 0.08f * size, path, rect.centerX() + 0.075f * size, 0.08f * size),
                rect.centerY() + 0.055f * size, rect.centerX() + 0.08f * size, rect.centerY() + 0.03f * size,
                rect.centerX() + 0.06f * size, rect.centerY() + 0.04f * size);
        path.cubicTo(rect.centerX() + 0.01f * size, rect.centerY() + 0.055f * size, rect.centerX() + 0.015f * size, rect.centerY() + 0.02f * size,
                rect.centerX() + 0.04f * size, rect.centerY() + 0.02f * size);
        // lineToAboveScaled takes size and a 0.0025 factor rather than an offset that has already
        // been multiplied, the same form used in addMainOutline.
        DrawHelper.lineToAboveScaled(size, 0.0025f, rect.centerY(), path, rect.centerX() + 0.13f * size);
        path.cubicTo(rect.centerX() + 0.15f * size, rect.centerY() - 0.005f * size, rect.centerX() + 0.15f * size, rect.centerY() + 0.015f * size,
                rect.centerX() + 0.13f * size, rect.centerY() + 0.02f * size);
        path.quadTo(PaintHelper.lineToBelowOffsetRight(rect, 0.025f * size, path, rect.centerX() + 0.115f * size, 0.1f * size),
                rect.centerY() + 0.03f * size, rect.centerX() + 0.1025f * size, rect.centerY() + 0.04f * size);
        path.cubicTo(PaintHelper.lineToBelowOffsetRight(rect, 0.1375f * size, path, rect.centerX() + 0.1025f * size, 0.15f * size),
                rect.centerY() + 0.12f * size, rect.centerX() + 0.15f * size, rect.centerY() + 0.155f * size,
                rect.centerX() + 0.12f * size, rect.centerY() + 0.1575f * size);
        path.cubicTo(DrawHelper.lineToBelowCenter(rect.centerY(), 0.1775f * size, path, rect.centerX() + 0.05f * size, rect) + 0.0225f * size,
                rect.centerY() + 0.18f * size, rect.centerX() + 0.0225f * size, rect.centerY() + 0.15f * size,
                rect.centerX() + 0.05f * size, rect.centerY() + 0.15f * size);
        path.lineTo(rect.centerX() + 0.075f * size, rect.centerY() + 0.145f * size);
        path.close();
        // The last cubic of this contour lands on its start point, (centerX+0.1625*size,
        // centerY+0.14*size), and the contour is left open before the next moveTo.
        path.moveTo(rect.centerX() + 0.1625f * size, rect.centerY() + 0.14f * size);
        path.cubicTo(PaintHelper.lineToBelowOffsetRight(rect, 0.08f * size, path, rect.centerX() + 0.1575f * size, 0.1525f * size),
                rect.centerY() + 0.04f * size, rect.centerX() + 0.175f * size, rect.centerY() + 0.04f * size,
                rect.centerX() + 0.1775f * size, rect.centerY() + 0.055f * size);
        path.cubicTo(rect.centerX() + 0.18f * size, rect.centerY() + 0.0675f * size, rect.centerX() + 0.185f * size, rect.centerY() + 0.05f * size,
                0.1975f * size + rect.centerX(), rect.centerY() + 0.05f * size);
        path.cubicTo(rect.centerX() + 0.22f * size, rect.centerY() + 0.05f * size, rect.centerX() + 0.24f * size, rect.centerY() + 0.09f * size,
                rect.centerX() + 0.2325f * size, rect.centerY() + 0.13f * size);
        path.cubicTo(rect.centerX() + 0.2325f * size, rect.centerY() + 0.145f * size, rect.centerX() + 0.2125f * size, rect.centerY() + 0.145f * size,
                rect.centerX() + 0.2125f * size, rect.centerY() + 0.13f * size);
        path.lineTo(0.2075f * size + rect.centerX(), rect.centerY() + 0.095f * size);
        path.quadTo(rect.centerX() + 0.2f * size, rect.centerY() + 0.075f * size, 0.1925f * size + rect.centerX(), rect.centerY() + 0.095f * size);
        path.cubicTo(PaintHelper.lineToBelowOffsetRight(rect, 0.14f * size, path, rect.centerX() + 0.185f * size, 0.185f * size),
                rect.centerY() + 0.16f * size, rect.centerX() + 0.1625f * size, rect.centerY() + 0.16f * size,
                rect.centerX() + 0.1625f * size, rect.centerY() + 0.14f * size);
        // Contour around centerX+0.3*size that reaches highest in this method, up to
        // centerY-0.03*size through its control points.
        path.moveTo(rect.centerX() + 0.32f * size, rect.centerY() + 0.14f * size);
        path.quadTo(0.31f * size + rect.centerX(), rect.centerY() + 0.07f * size, rect.centerX() + 0.325f * size, rect.centerY() - 0.0f * size);
        path.cubicTo(rect.centerX() + 0.325f * size, rect.centerY() - 0.025f * size, rect.centerX() + 0.295f * size, rect.centerY() - 0.03f * size,
                rect.centerX() + 0.295f * size, rect.centerY() + 0.0f * size);
        path.quadTo(PaintHelper.lineToBelowOffsetRight(rect, 0.04f * size, path, rect.centerX() + 0.295f * size, 0.295f * size),
                rect.centerY() + 0.0525f * size, 0.28f * size + rect.centerX(), rect.centerY() + 0.0525f * size);
        path.quadTo(0.2475f * size + rect.centerX(), rect.centerY() + 0.06f * size, rect.centerX() + 0.2425f * size, rect.centerY() + 0.11f * size);
        path.cubicTo(rect.centerX() + 0.2425f * size, rect.centerY() + 0.13f * size, rect.centerX() + 0.24f * size, 0.195f * size + rect.centerY(),
                rect.centerX() + 0.3f * size, rect.centerY() + 0.155f * size);
        path.cubicTo(rect.centerX() + 0.3f * size, rect.centerY() + 0.16f * size, rect.centerX() + 0.322f * size, rect.centerY() + 0.165f * size,
                rect.centerX() + 0.32f * size, rect.centerY() + 0.14f * size);
        path.close();
        path.moveTo(rect.centerX() + 0.3275f * size, rect.centerY() + 0.16f * size);
        path.cubicTo(PaintHelper.lineToBelowOffsetRight(rect, 0.09f * size, path, rect.centerX() + 0.335f * size, 0.335f * size),
                rect.centerY() + 0.08f * size, rect.centerX() + 0.365f * size, rect.centerY() + 0.08f * size,
                rect.centerX() + 0.365f * size, rect.centerY() + 0.1f * size);
        path.cubicTo(PaintHelper.lineToBelowOffsetRight(rect, 0.16f * size, path, rect.centerX() + 0.355f * size, 0.355f * size),
                rect.centerY() + 0.185f * size, rect.centerX() + 0.3275f * size, rect.centerY() + 0.185f * size,
                rect.centerX() + 0.3275f * size, rect.centerY() + 0.16f * size);
        path.close();
        // Small closed lens between centerX+0.34*size and centerX+0.37*size, drawn as two mirrored
        // cubics about centerY+0.04*size.
        path.moveTo(rect.centerX() + 0.34f * size, rect.centerY() + 0.04f * size);
        path.cubicTo(rect.centerX() + 0.345f * size, rect.centerY() + 0.02f * size, rect.centerX() + 0.365f * size, rect.centerY() + 0.02f * size,
                0.37f * size + rect.centerX(), rect.centerY() + 0.04f * size);
        path.cubicTo(rect.centerX() + 0.365f * size, rect.centerY() + 0.06f * size, rect.centerX() + 0.345f * size, rect.centerY() + 0.06f * size,
                rect.centerX() + 0.34f * size, rect.centerY() + 0.04f * size);
        path.close();
        // Right side curve. Its points extend to anchor+0.0575*size, which is 0.49*size, inside
        // the half-width of 0.5*size.
        addSideCurve(0.4325f * size + rect.centerX(), size);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {

    }

    /**
     * Draws a black rounded square and then the glyph in two fixed colours. The corner radius is
     * 0.22 of the bounds width, 22 px for 100 px. The inset for borderBounds comes back from
     * drawRoundRectInset, which is given that radius and the 0.12 ratio.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        PaintHelper.setAntiAliasAndColor(this.fillPaint, true, "#000000");
        this.fillPaint.setStyle(Paint.Style.FILL);
        float radius = this.bounds.width() * 0.22f;
        RectF bounds = this.bounds;
        float inset = PaintHelper.drawRoundRectInset(canvas, bounds, radius, radius, this.fillPaint, 0.12f);
        RectF rect = this.borderBounds;
        rect.left = bounds.left + inset;
        rect.top = bounds.top + inset;
        rect.right = bounds.right - inset;
        rect.bottom = bounds.bottom - inset;
        // The builders below scale by this width, so it is set before the path is built.
        this.borderWidthScaled = rect.width();
        this.fillPaint.setColor(Color.parseColor("#00ddb4"));
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        addMainOutline(this.borderWidthScaled);
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // The path is not reset between stroking the main outline and this fill. The fill
        // therefore covers the outline contours together with the twin arcs, and EVEN_ODD turns
        // the arcs into openings in the arches.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        addTwinArcs(this.borderWidthScaled);
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setColor(Color.parseColor("#fda248"));
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        addUpperStroke(this.borderWidthScaled);
        // The helper receives the upper contours with FILL and EVEN_ODD. The path is not reset
        // before addLowerStroke, so the final drawPath paints the upper contours again along with
        // the lower ones, using the paint as the helper left it.
        PathPaintHelper.drawFillType(canvas, this.path, this.fillPaint, Paint.Style.FILL, Path.FillType.EVEN_ODD);
        addLowerStroke(this.borderWidthScaled);
        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Android strokes straddle the path, so an inset of just under half the stroke width keeps
        // the frame's stroke almost entirely inside bounds. A 4 px stroke gives a 1.96 px inset.
        float inset = this.strokeWidth * 0.49f;
        RectF rect = this.borderBounds;
        RectF bounds = this.bounds;
        rect.left = bounds.left + inset;
        rect.top = bounds.top + inset;
        rect.right = bounds.right - inset;
        rect.bottom = bounds.bottom - inset;
        Paint paint = this.fillPaint;
        // Clears the style, colour and any shader left on the shared paint by earlier draws;
        // anti-aliasing has to be switched back on afterwards.
        paint.reset();
        paint.setAntiAlias(true);
        // The x radius comes from a helper given the style, colour, rect and 0.22; the y radius is
        // computed here as 0.22 of the inset width.
        canvas.drawRoundRect(rect, PaintHelper.setStyleColorRadius(paint, Paint.Style.FILL, "#412b1d", rect, 0.22f), rect.width() * 0.22f, paint);
        PaintHelper.setAntiAliasAndColor(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rect, DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, paint, rect), rect.width() * 0.22f, paint);
        // strokeWidth is a field, so the halving persists. drawGlyph below uses the halved value,
        // and so does every later draw that does not assign it again. The other framed styles set
        // it from the bounds width. Two calls in a row leave a quarter of the starting width.
        this.strokeWidth *= 0.5f;
        drawGlyph(0.12f, canvas, "23d0b2", "fda248", "000000");
    }

    /**
     * Badge style. The stroke is 0.7% of the bounds width, so a 200 px icon strokes at 1.4 px, and
     * the 0.2 inset ratio leaves a glyph box 120 px wide.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "4386a2");
        this.strokeWidth = this.bounds.width() * 0.007f;
        drawGlyph(0.2f, canvas, "cbcbe5", "ffb94a", "741a45");
    }

    /**
     * The outline colour comes from the caller. With a 0.12 inset and a stroke of 0.8% of width, a
     * 120 px icon strokes at 0.96 px.
     */
    @Override
    public final void drawLabel(Canvas canvas, String outlineColor) {
        this.strokeWidth = this.bounds.width() * 0.008f;
        drawGlyph(0.12f, canvas, "b2d0f4", "f1c206", outlineColor);
    }

    /**
     * fillColor is passed as both fill and accent, so the first layer's accent matches its fill
     * and only the outline colour differs.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String outlineColor) {
        this.strokeWidth = this.bounds.width() * 0.007f;
        drawGlyph(0.18f, canvas, fillColor, fillColor, outlineColor);
    }

    /**
     * Uses the same glyph settings as drawDoubleFrame, after drawColorFill has run with a fixed
     * colour.
     */
    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String outlineColor) {
        drawColorFill(canvas, "646d7b");
        this.strokeWidth = this.bounds.width() * 0.007f;
        drawGlyph(0.18f, canvas, fillColor, fillColor, outlineColor);
    }

    /**
     * drawGridFrame also receives the outline colour. The glyph uses a 0.15 inset, so a 100 px
     * bounds leaves a 70 px glyph box.
     */
    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String outlineColor) {
        drawGridFrame(canvas, "616b75", outlineColor);
        this.strokeWidth = this.bounds.width() * 0.008f;
        drawGlyph(0.15f, canvas, fillColor, fillColor, outlineColor);
    }

    /**
     * Reuses borderBounds and borderWidthScaled as they were last set. The first layer is coloured
     * from colorHex and the second from secondaryColor, both hex strings without the hash. The
     * layer order matches drawContent, including the upper contours being painted again with the
     * lower ones.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        PaintUtils.appendColor(new StringBuilder("#"), this.colorHex, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        addMainOutline(this.borderWidthScaled);
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        addTwinArcs(this.borderWidthScaled);
        canvas.drawPath(this.path, this.fillPaint);
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
        // secondaryColor must be six or eight hex digits here.
        this.fillPaint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        addUpperStroke(this.borderWidthScaled);
        PathPaintHelper.drawFillType(canvas, this.path, this.fillPaint, Paint.Style.FILL, Path.FillType.EVEN_ODD);
        addLowerStroke(this.borderWidthScaled);
        canvas.drawPath(this.path, this.fillPaint);
    }

    /**
     * The first layer keeps whatever colour the paint already holds; the second is opaque white,
     * because -1 is 0xFFFFFFFF. The upper contours are stroked alone first. FILL and EVEN_ODD are
     * then set and the lower contours appended without a reset, so the final fill covers both
     * sets.
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        addMainOutline(this.borderWidthScaled);
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        addTwinArcs(this.borderWidthScaled);
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setColor(-1);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        addUpperStroke(this.borderWidthScaled);
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        addLowerStroke(this.borderWidthScaled);
        canvas.drawPath(this.path, this.fillPaint);
    }

    /**
     * The superclass draws first, so whatever drawByStyle paints afterwards lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawByStyle(canvas);
    }

    /**
     * Sets up the start gradient from the centre line to 0.22*size below it, 16.72 px for size 76;
     * the 0.0 multiplier keeps the start on centerY. The routine then draws like drawDecoration,
     * but the second layer uses the gradient as its shader.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = this.borderBounds;
        createStartGradient(rect.centerX(), rect.centerY() - (this.borderWidthScaled * 0.0f), rect.centerX(),
                this.borderWidthScaled * 0.22f + rect.centerY(), 0.0f, 1.0f);
        Paint paint = this.fillPaint;
        PaintUtils.appendColor(new StringBuilder("#"), this.colorHex, paint);
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        Path path = this.path;
        path.reset();
        addMainOutline(this.borderWidthScaled);
        canvas.drawPath(path, paint);
        Paint.Style style2 = Paint.Style.FILL;
        paint.setStyle(style2);
        Path.FillType fillType = Path.FillType.EVEN_ODD;
        path.setFillType(fillType);
        addTwinArcs(this.borderWidthScaled);
        canvas.drawPath(path, paint);
        // Only the second layer gets the shader, because the first has already been drawn with the
        // colorHex colour.
        paint.setShader(this.gradient);
        paint.setStyle(style);
        path.reset();
        addUpperStroke(this.borderWidthScaled);
        PathPaintHelper.drawFillType(canvas, path, paint, style2, fillType);
        addLowerStroke(this.borderWidthScaled);
        canvas.drawPath(path, paint);
        // reset() removes the gradient shader so that later draws on the shared paint are not
        // tinted by it; anti-aliasing is set again because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }
}
