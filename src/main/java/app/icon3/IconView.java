/*
 * Builds the geometry of ten numbered icons into two caller-supplied Path objects, one to be
 * filled and one outline shape. drawIcon truncates the given RectF into the shared bounds Rect,
 * stores its width in iconSize, then switches on the index. Index 0 is handed to drawBadge, which
 * reads the same bounds and iconSize, so it depends on drawIcon having set them first. Every point
 * is an offset from an edge or the center of bounds, equal to a fixed fraction of iconSize, so
 * each icon scales with the rectangle. The arc fields are scratch space: each elliptical piece
 * writes its center and radii there before building the arc's bounding box, and the last arc's
 * values stay behind afterwards.
 */
package app.icon3;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public final class IconView extends View {
    // 当前图标的边长
    public int iconSize;
    // 椭圆弧的中心与半径
    public float arcCenterX;
    /**
     * Written and overwritten within one shape; after a call they hold whatever the last arc used,
     * usually the inner ellipse.
     */
    public float arcRadiusX;
    public float arcCenterY;
    public float arcRadiusY;

    /**
     * Reused on every call rather than allocated, and read by drawBadge, so it reflects the most
     * recent drawIcon call.
     */
    public final Rect bounds = new Rect();

    // 图标顶点包括端点均通过比例计算

    public IconView(Context context) {
        super(context);
    }

    // 根据序号构造图标的两条路径
    public final void drawIcon(RectF rect, int index, Path fillPath, Path outlinePath) {
        // Both paddings are zero, so bounds ends up as the RectF with each edge cast to int, which
        // truncates toward zero: left 10.7 and right 110.9 give 10 and 110, a width of 100.
        float paddingH = 0f;
        float paddingY = 0f;

        bounds.left = (int) (rect.left + paddingH);
        bounds.top = (int) (rect.top + paddingY);
        bounds.right = (int) (rect.right - paddingH);
        bounds.bottom = (int) (rect.bottom - paddingY);
        // 左右留白相同
        iconSize = bounds.width();

        // Cases 1 to 9 build shapes inline; every case writes both paths, in varying order.
        switch (index) {
            case 0 -> drawBadge(fillPath, outlinePath);
            case 1 -> {
                fillPath.reset();
                // Fill is an upside-down T: on a 100 by 100 bounds at the origin the stem spans x
                // 41 to 59 and y 43.5 to 83, and the base spans x 13.5 to 86.5 from y 83 to the
                // bottom.
                fillPath.moveTo(bounds.centerX() - iconSize * 0.09f, bounds.top + iconSize * 0.435f);
                fillPath.lineTo(bounds.centerX() + iconSize * 0.09f, bounds.top + iconSize * 0.435f);
                fillPath.lineTo(bounds.centerX() + iconSize * 0.09f, bounds.top + iconSize * 0.83f);
                fillPath.lineTo(bounds.centerX() + iconSize * 0.365f, bounds.top + iconSize * 0.83f);
                fillPath.lineTo(bounds.centerX() + iconSize * 0.365f, bounds.bottom);
                fillPath.lineTo(bounds.centerX() - iconSize * 0.365f, bounds.bottom);
                fillPath.lineTo(bounds.centerX() - iconSize * 0.365f, bounds.top + iconSize * 0.83f);
                fillPath.lineTo(bounds.centerX() - iconSize * 0.09f, bounds.top + iconSize * 0.83f);
                fillPath.close();
                outlinePath.reset();
                // Outline is a single curved piece above the stem, starting at the top edge just
                // left of center and looping out to the left at 0.28 to 0.45 of the height.
                outlinePath.moveTo(bounds.centerX() - iconSize * 0.08f, bounds.top);
                outlinePath.cubicTo(bounds.centerX() - iconSize * 0.07f, bounds.top,
                        bounds.centerX() - iconSize * 0.09f, bounds.top + iconSize * 0.28f,
                        bounds.centerX() - iconSize * 0.36f, bounds.top + iconSize * 0.28f);
                outlinePath.lineTo(bounds.centerX() - iconSize * 0.36f, bounds.top + iconSize * 0.45f);
                outlinePath.cubicTo(bounds.centerX() + iconSize * 0.07f, bounds.top + iconSize * 0.44f,
                        bounds.centerX() + iconSize * 0.105f, bounds.top + iconSize * 0.01f,
                        bounds.centerX() + iconSize * 0.09f, bounds.top);
                outlinePath.close();
            }
            case 2 -> {
                outlinePath.reset();
                outlinePath.moveTo(bounds.left + iconSize * 0.81F, bounds.top + iconSize * 0.235F);
                outlinePath.lineTo(bounds.left + iconSize * 0.63F, bounds.top + iconSize * 0.235F);
                outlinePath.cubicTo(bounds.left + iconSize * 0.555F, bounds.top + iconSize * 0.14F,
                        bounds.left + iconSize * 0.395F, bounds.top + iconSize * 0.14F,
                        bounds.left + iconSize * 0.345F, bounds.top + iconSize * 0.285F);
                outlinePath.lineTo(bounds.left + iconSize * 0.175F, bounds.top + iconSize * 0.285F);
                // The control points sit 0.08·iconSize above bounds.top, but at t = 0.5 the
                // curve's y is top + 0.005·iconSize, so the arch just touches the top edge without
                // crossing it.
                outlinePath.cubicTo(bounds.left + iconSize * 0.24F, bounds.top - iconSize * 0.08F,
                        bounds.left + iconSize * 0.72F, bounds.top - iconSize * 0.08F,
                        bounds.left + iconSize * 0.81F, bounds.top + iconSize * 0.235F);
                outlinePath.close();
                fillPath.reset();
                // The fill is a curved neck flowing into a flat base that spans from 0.18 to 0.825
                // of the width and rises 0.17·iconSize from the bottom.
                fillPath.moveTo(bounds.left + iconSize * 0.82F, bounds.top + iconSize * 0.335F);
                fillPath.lineTo(bounds.left + iconSize * 0.645F, bounds.top + iconSize * 0.335F);
                fillPath.cubicTo(bounds.left + iconSize * 0.63F, bounds.top + iconSize * 0.42F,
                        bounds.left + iconSize * 0.62F, bounds.top + iconSize * 0.45F,
                        bounds.left + iconSize * 0.5F, bounds.top + iconSize * 0.468F);
                fillPath.cubicTo(bounds.left + iconSize * 0.4F, bounds.top + iconSize * 0.47F,
                        bounds.left + iconSize * 0.2F, bounds.top + iconSize * 0.5F,
                        bounds.left + iconSize * 0.18F, bounds.bottom - iconSize * 0.25F);
                fillPath.lineTo(bounds.left + iconSize * 0.18F, bounds.bottom);
                fillPath.lineTo(bounds.left + iconSize * 0.825F, bounds.bottom);
                fillPath.lineTo(bounds.left + iconSize * 0.825F, bounds.bottom - iconSize * 0.17F);
                fillPath.lineTo(bounds.left + iconSize * 0.35F, bounds.bottom - iconSize * 0.17F);
                fillPath.cubicTo(bounds.left + iconSize * 0.32F, bounds.top + iconSize * 0.46F,
                        bounds.left + iconSize * 0.76F, bounds.top + iconSize * 0.83F,
                        bounds.left + iconSize * 0.82F, bounds.top + iconSize * 0.335F);
                fillPath.close();
            }
            case 3 -> {
                fillPath.reset();
                // A small bar in the upper-left corner, closed before the arcs so it forms its own
                // contour.
                fillPath.moveTo(bounds.centerX() - iconSize * 0.045f, bounds.top);
                fillPath.lineTo(bounds.centerX() - iconSize * 0.365f, bounds.top);
                fillPath.lineTo(bounds.centerX() - iconSize * 0.365f, bounds.top + iconSize * 0.17f);
                fillPath.lineTo(bounds.centerX() - iconSize * 0.045f, bounds.top + iconSize * 0.17f);
                fillPath.close();
                // The center is computed once and shared by both arcs below; only the radii change
                // for the inner ellipse.
                arcCenterX = bounds.centerX() + iconSize * 0.005F;
                arcCenterY = bounds.centerY() + iconSize * 0.15F;
                arcRadiusX = 0.36F * iconSize;
                arcRadiusY = 0.35F * iconSize;
                // addArc begins a new contour, running clockwise from 310° for 233° and so ending
                // at 543°, that is 183°; angles follow the screen, with 0° pointing right and 90°
                // pointing down.
                fillPath.addArc(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY,
                        arcCenterX + arcRadiusX, arcCenterY + arcRadiusY, 310F, 233F);
                arcRadiusX = 0.19F * iconSize;
                arcRadiusY = 0.18F * iconSize;
                // With forceMoveTo false a straight line joins the outer arc's end at 183° to the
                // inner arc's start at 186°; the negative sweep runs back to −50°, which is 310°,
                // so close meets the outer arc's start and the contour becomes a band between the
                // two ellipses.
                fillPath.arcTo(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY,
                        arcCenterX + arcRadiusX, arcCenterY + arcRadiusY, 186F, -236F, false);
                fillPath.close();
                outlinePath.reset();
                // A slanted quadrilateral that reaches from the top edge toward the ring's center.
                outlinePath.moveTo(bounds.centerX() + iconSize * 0.22F, bounds.top);
                outlinePath.lineTo(bounds.centerX() - iconSize * 0.187F, bounds.top + iconSize * 0.405F);
                outlinePath.lineTo(bounds.centerX() - iconSize * 0.06F, bounds.top + iconSize * 0.52F);
                outlinePath.lineTo(bounds.centerX() + iconSize * 0.34F, bounds.top + iconSize * 0.12F);
                outlinePath.close();
            }
            case 4 -> {
                fillPath.reset();
                // One closed 14-point outline whose edges are all horizontal or vertical except
                // the first diagonal from (0.428, 0.425) down to (0.3, 0.63).
                fillPath.moveTo(bounds.left + iconSize * 0.21F, bounds.top + iconSize * 0.425F);
                fillPath.lineTo(bounds.left + iconSize * 0.428F, bounds.top + iconSize * 0.425F);
                fillPath.lineTo(bounds.left + iconSize * 0.3F, bounds.top + iconSize * 0.63F);
                fillPath.lineTo(bounds.left + iconSize * 0.612F, bounds.top + iconSize * 0.63F);
                fillPath.lineTo(bounds.left + iconSize * 0.612F, bounds.top + iconSize * 0.425F);
                fillPath.lineTo(bounds.left + iconSize * 0.785F, bounds.top + iconSize * 0.425F);
                fillPath.lineTo(bounds.left + iconSize * 0.785F, bounds.top + iconSize * 0.63F);
                fillPath.lineTo(bounds.left + iconSize * 0.915F, bounds.top + iconSize * 0.63F);
                fillPath.lineTo(bounds.left + iconSize * 0.915F, bounds.top + iconSize * 0.805F);
                fillPath.lineTo(bounds.left + iconSize * 0.785F, bounds.top + iconSize * 0.805F);
                fillPath.lineTo(bounds.left + iconSize * 0.785F, bounds.bottom);
                fillPath.lineTo(bounds.left + iconSize * 0.612F, bounds.bottom);
                fillPath.lineTo(bounds.left + iconSize * 0.612F, bounds.top + iconSize * 0.805F);
                fillPath.lineTo(bounds.left + iconSize * 0.085F, bounds.top + iconSize * 0.805F);
                fillPath.lineTo(bounds.left + iconSize * 0.085F, bounds.top + iconSize * 0.63F);
                fillPath.close();
                outlinePath.reset();
                // A parallelogram leaning left, from the top edge down to 0.355 of the height.
                outlinePath.moveTo(bounds.left + iconSize * 0.701F, bounds.top);
                outlinePath.lineTo(bounds.left + iconSize * 0.482F, bounds.top);
                outlinePath.lineTo(bounds.left + iconSize * 0.255F, bounds.top + iconSize * 0.355F);
                outlinePath.lineTo(bounds.left + iconSize * 0.474F, bounds.top + iconSize * 0.355F);
                outlinePath.close();
            }
            case 5 -> {
                arcCenterX = bounds.centerX();
                arcCenterY = bounds.centerY() + iconSize * 0.135F;
                arcRadiusX = 0.36F * iconSize;
                arcRadiusY = 0.365F * iconSize;
                fillPath.reset();
                // On a 100 by 100 bounds the center is (50, 63.5) and the outer ellipse's top is
                // at y 27, so this start point is (14, 27) and arcTo first draws a straight line
                // right to the arc's start at (50, 27).
                fillPath.moveTo(bounds.left + iconSize * 0.14F, arcCenterY - arcRadiusY);
                // From 270° the clockwise 270° sweep passes right and bottom and ends at the left
                // point (14, 63.5).
                fillPath.arcTo(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY,
                        arcCenterX + arcRadiusX, arcCenterY + arcRadiusY, 270F, 270F, false);
                arcRadiusX = 0.19F * iconSize;
                arcRadiusY = 0.192F * iconSize;
                // A line links (14, 63.5) to the inner ellipse's left point (31, 63.5); the −270°
                // sweep passes bottom and right and ends at the inner top (50, 44.3).
                fillPath.arcTo(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY,
                        arcCenterX + arcRadiusX, arcCenterY + arcRadiusY, 180F, -270F, false);
                // arcRadiusY now holds the inner radius, so this y is 44.3 on the 100-size example
                // rather than the 27 of the moveTo, and close then draws the vertical edge back up
                // to (14, 27).
                fillPath.lineTo(bounds.left + iconSize * 0.14F, arcCenterY - arcRadiusY);
                fillPath.close();
                outlinePath.reset();
                // A full-width bar across the top, 0.165·iconSize tall and offset slightly left of
                // center.
                outlinePath.moveTo(bounds.centerX() - iconSize * 0.355F, bounds.top);
                outlinePath.lineTo(bounds.centerX() + iconSize * 0.335F, bounds.top);
                outlinePath.lineTo(bounds.centerX() + iconSize * 0.335F, bounds.top + iconSize * 0.165F);
                outlinePath.lineTo(bounds.centerX() - iconSize * 0.355F, bounds.top + iconSize * 0.165F);
                outlinePath.close();
            }
            case 6 -> {
                outlinePath.reset();
                // A crescent-shaped cap above the ring, built from two quadratic curves along its
                // inner edge and one cubic along its outer edge.
                outlinePath.moveTo(bounds.left + iconSize * 0.78F, bounds.top + iconSize * 0.035F);
                outlinePath.lineTo(bounds.left + iconSize * 0.7F, bounds.top + iconSize * 0.18F);
                outlinePath.quadTo(bounds.left + iconSize * 0.53F, bounds.top + iconSize * 0.13F,
                        bounds.left + iconSize * 0.42F, bounds.top + iconSize * 0.215F);
                outlinePath.quadTo(bounds.left + iconSize * 0.27F, bounds.top + iconSize * 0.23F,
                        bounds.left + iconSize * 0.155F, bounds.top + iconSize * 0.365F);
                outlinePath.cubicTo(bounds.left + iconSize * 0.23F, bounds.top - iconSize * 0.01F,
                        bounds.left + iconSize * 0.58F, bounds.top - iconSize * 0.03F,
                        bounds.left + iconSize * 0.78F, bounds.top + iconSize * 0.035F);
                outlinePath.close();
                arcCenterX = bounds.centerX() + iconSize * 0.005F;
                // The center sits one vertical radius above bounds.bottom, so the outer ellipse's
                // lowest point lands exactly on the bottom edge: on a 100 size, center y 65.8 and
                // bottom 100.
                arcCenterY = bounds.bottom - 0.342F * iconSize;
                arcRadiusX = 0.35F * iconSize;
                arcRadiusY = 0.342F * iconSize;
                fillPath.reset();
                // A sweep of −360 adds the whole ellipse as its own closed contour.
                fillPath.addArc(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY,
                        arcCenterX + arcRadiusX, arcCenterY + arcRadiusY, 180F, -360F);
                // 内圈镂空
                fillPath.setFillType(Path.FillType.EVEN_ODD);
                // Under even-odd filling this second full ellipse is covered twice with the outer
                // one, so it becomes a hole whatever direction each is drawn in.
                arcRadiusX = 0.19F * iconSize;
                arcRadiusY = 0.182F * iconSize;
                fillPath.addArc(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY,
                        arcCenterX + arcRadiusX, arcCenterY + arcRadiusY, 0, 360F);
            }
            case 7 -> {
                fillPath.reset();
                // A slanted stroke whose two edges are parallel cubics running from near the top
                // right down to the bottom edge.
                fillPath.moveTo(bounds.left + iconSize * 0.605F, bounds.top + iconSize * 0.275F);
                fillPath.lineTo(bounds.left + iconSize * 0.795F, bounds.top + iconSize * 0.275F);
                fillPath.cubicTo(bounds.left + iconSize * 0.7F, bounds.top + iconSize * 0.5F,
                        bounds.left + iconSize * 0.55F, bounds.top + iconSize * 0.8F,
                        bounds.left + iconSize * 0.515F, bounds.bottom);
                fillPath.lineTo(bounds.left + iconSize * 0.33F, bounds.bottom);
                fillPath.cubicTo(bounds.left + iconSize * 0.35F, bounds.top + iconSize * 0.8F,
                        bounds.left + iconSize * 0.5F, bounds.top + iconSize * 0.5F,
                        bounds.left + iconSize * 0.605F, bounds.top + iconSize * 0.275F);
                fillPath.close();
                outlinePath.reset();
                // A centered bar 0.66·iconSize wide and 0.175·iconSize tall at the top edge.
                outlinePath.moveTo(bounds.centerX() - iconSize * 0.33F, bounds.top);
                outlinePath.lineTo(bounds.centerX() + iconSize * 0.33F, bounds.top);
                outlinePath.lineTo(bounds.centerX() + iconSize * 0.33F, bounds.top + iconSize * 0.175F);
                outlinePath.lineTo(bounds.centerX() - iconSize * 0.33F, bounds.top + iconSize * 0.175F);
                outlinePath.close();
            }
            case 8 -> {
                outlinePath.reset();
                // The outline arches over the top from 0.195 to 0.775 of the width and comes back
                // to its start point.
                outlinePath.moveTo(bounds.left + iconSize * 0.195F, bounds.top + iconSize * 0.295F);
                outlinePath.lineTo(bounds.left + iconSize * 0.365F, bounds.top + iconSize * 0.295F);
                outlinePath.cubicTo(bounds.left + iconSize * 0.37F, bounds.top + iconSize * 0.155F,
                        bounds.left + iconSize * 0.635F, bounds.top + iconSize * 0.135F,
                        bounds.left + iconSize * 0.63F, bounds.top + iconSize * 0.327F);
                outlinePath.quadTo(bounds.left + iconSize * 0.7F, bounds.top + iconSize * 0.35F,
                        bounds.left + iconSize * 0.775F, bounds.top + iconSize * 0.41F);
                outlinePath.cubicTo(bounds.left + iconSize * 0.945F, bounds.top - iconSize * 0.05F,
                        bounds.left + iconSize * 0.21F, bounds.top - iconSize * 0.165F,
                        bounds.left + iconSize * 0.195F, bounds.top + iconSize * 0.295F);
                arcCenterX = bounds.centerX();
                // As in case 6, the outer ellipse's lowest point lies on bounds.bottom: on a 100
                // size, center (50, 70.5) with top at y 41.
                arcCenterY = bounds.bottom - iconSize * 0.295F;
                arcRadiusX = 0.32F * iconSize;
                arcRadiusY = 0.295F * iconSize;
                fillPath.reset();
                fillPath.moveTo(bounds.left + iconSize * 0.364F, bounds.top + iconSize * 0.293F);
                // The quad ends at (50, 41), which on a 100 size is exactly the ellipse's top, so
                // the line arcTo inserts before the arc has zero length.
                fillPath.quadTo(bounds.left + iconSize * 0.365F, bounds.top + iconSize * 0.4F,
                        bounds.left + iconSize * 0.5F, bounds.top + iconSize * 0.41F);
                // The 317° clockwise sweep from 270° ends at 227°, lower left of the top, before
                // the quad climbs back to the neck and close joins its two sides.
                fillPath.arcTo(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY,
                        arcCenterX + arcRadiusX, arcCenterY + arcRadiusY, 270F, 317F, false);
                fillPath.quadTo(bounds.left + iconSize * 0.2F, bounds.top + iconSize * 0.43F,
                        bounds.left + iconSize * 0.196F, bounds.top + iconSize * 0.293F);
                fillPath.close();
                // 内圈镂空
                fillPath.setFillType(Path.FillType.EVEN_ODD);
                arcRadiusX = 0.147F * iconSize;
                arcRadiusY = 0.126F * iconSize;
                // A full inner ellipse added as a separate contour; the even-odd rule set above
                // makes it a hole.
                fillPath.addArc(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY,
                        arcCenterX + arcRadiusX, arcCenterY + arcRadiusY, 270F, 360F);
                fillPath.close();
            }
            case 9 -> {
                outlinePath.reset();
                // A curved hook at the upper left, bounded by one straight step and two cubics.
                outlinePath.moveTo(bounds.left + iconSize * 0.16F, bounds.top + iconSize * 0.385F);
                outlinePath.lineTo(bounds.left + iconSize * 0.32F, bounds.top + iconSize * 0.295F);
                outlinePath.cubicTo(bounds.left + iconSize * 0.34F, bounds.top + iconSize * 0.2F,
                        bounds.left + iconSize * 0.44F, bounds.top + iconSize * 0.14F,
                        bounds.left + iconSize * 0.54F, bounds.top + iconSize * 0.165F);
                outlinePath.lineTo(bounds.left + iconSize * 0.698F, bounds.top + iconSize * 0.07F);
                outlinePath.cubicTo(bounds.left + iconSize * 0.5F, bounds.top - iconSize * 0.08F,
                        bounds.left + iconSize * 0.13F, bounds.top + iconSize * 0.02F,
                        bounds.left + iconSize * 0.16F, bounds.top + iconSize * 0.385F);
                outlinePath.close();
                fillPath.reset();
                // A thick S-like curve; several control points lie outside bounds, but the curves
                // between them stay inside.
                fillPath.moveTo(bounds.left + iconSize * 0.33F, bounds.top + iconSize * 0.41F);
                fillPath.lineTo(bounds.left + iconSize * 0.19F, bounds.top + iconSize * 0.493F);
                fillPath.cubicTo(bounds.left + iconSize * 0.285F, bounds.top + iconSize * 0.655F,
                        bounds.left + iconSize * 0.5F, bounds.top + iconSize * 0.72F,
                        bounds.left + iconSize * 0.67F, bounds.top + iconSize * 0.625F);
                fillPath.cubicTo(bounds.left + iconSize * 0.65F, bounds.top + iconSize * 0.85F,
                        bounds.left + iconSize * 0.4F, bounds.top + iconSize * 0.85F,
                        bounds.left + iconSize * 0.295F, bounds.top + iconSize * 0.805F);
                fillPath.lineTo(bounds.left + iconSize * 0.22F, bounds.top + iconSize * 0.95F);
                // At t = 0.5 this curve's y is top + 0.952·iconSize, so despite the control point
                // at 1.045 it stays above the bottom of a square bounds.
                fillPath.cubicTo(bounds.left + iconSize * 0.42F, bounds.top + iconSize * 1.045F,
                        bounds.left + iconSize * 0.845F, bounds.top + iconSize * 1.01F,
                        bounds.left + iconSize * 0.842F, bounds.top + iconSize * 0.5F);
                fillPath.cubicTo(bounds.left + iconSize * 0.845F, bounds.top + iconSize * 0.45F,
                        bounds.left + iconSize * 0.86F, bounds.top + iconSize * 0.25F,
                        bounds.left + iconSize * 0.775F, bounds.top + iconSize * 0.15F);
                fillPath.lineTo(bounds.left + iconSize * 0.635F, bounds.top + iconSize * 0.235F);
                fillPath.cubicTo(bounds.left + iconSize * 0.78F, bounds.top + iconSize * 0.44F,
                        bounds.left + iconSize * 0.47F, bounds.top + iconSize * 0.64F,
                        bounds.left + iconSize * 0.33F, bounds.top + iconSize * 0.41F);
                fillPath.close();
            }
            // Unknown indexes still update bounds and iconSize above but leave both paths
            // unchanged.
            default -> {
            }
        }
    }

    // 序号 0 的图标：斜向外形，加上由上下两段半椭圆拼成的镂空环
    public final void drawBadge(Path fillPath, Path outlinePath) {
        outlinePath.reset();
        // A slanted strip with rounded ends formed by two quadratic curves, rising from lower left
        // to upper right.
        outlinePath.moveTo(bounds.left + iconSize * 0.305f, bounds.top + iconSize * 0.546f);
        outlinePath.lineTo(bounds.left + iconSize * 0.628f, bounds.top + iconSize * 0.224f);
        outlinePath.quadTo(bounds.left + iconSize * 0.705f, bounds.top + iconSize * 0.285f, bounds.left + iconSize * 0.685f, bounds.top + iconSize * 0.435f);
        outlinePath.lineTo(bounds.left + iconSize * 0.354f, bounds.top + iconSize * 0.764f);
        outlinePath.quadTo(bounds.left + iconSize * 0.3f, bounds.top + iconSize * 0.72f, bounds.left + iconSize * 0.305f, bounds.top + iconSize * 0.548f);
        outlinePath.close();

        // 外圈：下半椭圆与上半椭圆
        arcCenterX = bounds.centerX();
        // The two half ellipses share radii but their centers sit 0.135·iconSize below and above
        // the middle, so the shape stretches into a rounded-end oval.
        arcCenterY = bounds.centerY() + iconSize * 0.135f;
        arcRadiusX = 0.36f * iconSize;
        arcRadiusY = 0.365f * iconSize;
        fillPath.reset();
        // forceMoveTo true starts a new contour at the lower ellipse's left point; the sweep from
        // 180° back to 0° passes 90°, the bottom, tracing the lower half.
        fillPath.arcTo(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY,
                arcCenterX + arcRadiusX, arcCenterY + arcRadiusY, 180F, -180F, true);
        // On a 100 by 100 bounds the lower half reaches y 50 + 13.5 + 36.5 = 100 and the upper
        // half, centered at 36.5, reaches y 0, so the ring fills the height exactly.
        arcCenterY = bounds.centerY() - (iconSize * 0.135f);
        fillPath.arcTo(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY,
                arcCenterX + arcRadiusX, arcCenterY + arcRadiusY, 0F, -180F, false);
        // Closing adds the matching left vertical edge back to the contour's start.
        fillPath.close();

        // 内圈镂空
        arcCenterX = bounds.centerX();
        arcCenterY = bounds.centerY() + iconSize * 0.135f;
        arcRadiusX = 0.19f * iconSize;
        // The inner oval repeats the outer construction with smaller radii: on a 100 size it spans
        // x 31 to 69 and y 17 to 83.
        arcRadiusY = 0.195f * iconSize;
        // The fill rule applies to the whole path, so the outer ring above is also filled
        // even-odd; the inner oval, lying inside it, becomes a hole.
        fillPath.setFillType(Path.FillType.EVEN_ODD);
        // forceMoveTo true begins the inner contour separately, so no line joins it to the outer
        // ring.
        fillPath.arcTo(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY,
                arcCenterX + arcRadiusX, arcCenterY + arcRadiusY, 180f, -180f, true);
        arcCenterY = bounds.centerY() - iconSize * 0.135f;
        fillPath.arcTo(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY,
                arcCenterX + arcRadiusX, arcCenterY + arcRadiusY, 0, -180f, false);
        // Closes the inner contour with its left vertical edge, finishing the hole.
        fillPath.close();
    }
}
