/*
 * Everything runs through buildShape. It copies a RectF into the shared bounds Rect and size
 * field, then chooses one of ten shapes by number. Five cases draw inline and five hand both paths
 * to a builder method. The builders read bounds and size but never assign them, so they rely on
 * buildShape having run at least once. Cases 1 and 2 also leave their last origin and unit values
 * in public fields, which later calls for other shapes leave unchanged.
 */
package app.icon3;

import app.paint.PaintHelper;
import app.badge.DrawHelper;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * Builds icon shapes as pairs of paths, scaled to the width of the given bounds.
 */
public final class ShapeView3 extends View {
    /**
     * Integer pixel box that every shape is placed in. buildShape overwrites all four edges on
     * each call, and the builders read left, top, right, bottom, centerX and centerY from it. It
     * is public and mutable, so changing it between buildShape and a direct builder call moves the
     * shape without rescaling it, because size is not recomputed.
     */
    public final Rect bounds = new Rect();
    /**
     * Width of bounds in pixels, assigned only by buildShape. It scales both axes, so a fraction
     * such as 0.5 means half the width horizontally and also vertically. On a non-square bounds,
     * points measured from bottom or centerY follow the real height while points measured from top
     * follow the width. It is 0 until buildShape first runs.
     */
    public int size;
    /**
     * A tenth of size, written only by cases 1 and 2, so their numbers read in tenths: unit * 4.4
     * equals size * 0.44. Every other case leaves the value from an earlier call untouched.
     */
    public float unit;
    /**
     * Left anchor for cases 1 and 2. Each of those cases sets it twice, once per path, so after
     * the call it holds the second path's anchor.
     */
    public float originX;
    /**
     * Top anchor paired with originX. Cases 1 and 2 likewise set it twice per call, and every
     * other case leaves it as it was.
     */
    public float originY;

    /**
     * bounds starts as an empty Rect and size as 0, so a builder called before buildShape computes
     * every left/top-based coordinate as 0.
     */
    public ShapeView3(Context context) {
        super(context);
        new RectF();
    }

    /**
     * Fills accentPath with one contour near the top right, with endpoints between x 0.47 and 0.95
     * of size and y from top to 0.33. Fills outlinePath with three closed contours under even-odd
     * fill. Each path is reset before use. With bounds (0,0,100,100), the outer contour's
     * endpoints run from x 3.75 to 96.25 and its lowest point is (50, 100).
     */
    public final void buildRoundShape(Path outlinePath, Path accentPath) {
        // reset() clears lines and curves but keeps the fill type. A Path that another shape left
        // at EVEN_ODD therefore stays even-odd here, since this method sets no fill type on
        // accentPath.
        accentPath.reset();
        int i = bounds.left;
        int j = bounds.top;
        // The helper receives size, the fraction 0.33, bounds.top, the path and the absolute x
        // left + 0.93 * size. The contour's last quadTo ends at that same x and at top + 0.33 *
        // size. With left 0 and size 100, that x is 93.
        PaintHelper.moveToScaledX(size, 0.33F, bounds.top, accentPath, (float) i + (float) size * 0.93F);
        // i and j are reloaded from bounds before each segment. Nothing in the method changes
        // bounds, so they always hold left and top.
        i = bounds.left;
        j = bounds.top;
        // With left 10, top 20 and size 100, this segment ends at (105, 53) through the control
        // point (105.5, 55).
        accentPath.quadTo((float) i + (float) size * 0.955F, (float) j + (float) size * 0.35F, (float) i + (float) size * 0.95F, (float) j + (float) size * 0.33F);
        i = bounds.left;
        j = bounds.top;
        // j is added with no offset, so this curve ends exactly on bounds.top, at x = left + 0.55
        // * size.
        accentPath.quadTo((float) i + (float) size * 0.89F, (float) j + (float) size * 0.05F, (float) i + (float) size * 0.55F, j);
        // Here _y holds bounds.left and _x the absolute x left + 0.47 * size. The next lineTo
        // therefore runs along bounds.top from 0.55 to 0.47 of size.
        float _y = bounds.left;
        float _x = (float) size * 0.47F + _y;
        accentPath.lineTo(_x, bounds.top);
        i = bounds.left;
        j = bounds.top;
        // The control at y 0.005 and the end at y 0.01 of size keep this small turn within one
        // percent of the top edge.
        accentPath.quadTo((float) i + (float) size * 0.45F, (float) j + (float) size * 0.005F, (float) i + (float) size * 0.47F, (float) j + (float) size * 0.01F);
        i = bounds.left;
        j = bounds.top;
        // Returns to (0.93, 0.33) of size, the x and fraction given to the opening helper call, so
        // the contour meets its start.
        accentPath.quadTo((float) i + (float) size * 0.69F, (float) j + (float) size * 0.1F, (float) i + (float) size * 0.93F, (float) j + (float) size * 0.33F);

        // The outline shares no state with the accent apart from bounds and size. Building the two
        // blocks in the other order gives the same paths.
        outlinePath.reset();
        _y = bounds.left;
        _x = (float) size * 0.31F + _y;
        // The outer contour starts at x = left + 0.31 * size with helper fraction 0.04. Its last
        // quadTo ends at that x and at top + 0.04 * size.
        PaintHelper.moveToScaledX(size, 0.04F, bounds.top, outlinePath, _x);

        i = bounds.left;
        j = bounds.top;
        // Right flank, from the top down to (0.96, 0.4925) of size. For left 0 and size 100, x is
        // 96.
        outlinePath.quadTo((float) i + (float) size * 0.62F, (float) j + (float) size * 0.15F, (float) i + (float) size * 0.96F, (float) j + (float) size * 0.4925F);

        i = bounds.left;
        j = bounds.top;
        // A short step from y 0.4925 to 0.51 at x 0.9625 marks the widest point. The left flank
        // mirrors it at x 0.0375, which is 1 - 0.9625.
        outlinePath.quadTo((float) i + (float) size * 0.9625F, (float) j + (float) size * 0.50F, (float) i + (float) size * 0.9625F, (float) j + (float) size * 0.51F);

        i = bounds.left;
        j = bounds.top;
        // The bottom of the outer contour is (left + 0.5 * size, top + size). This equals
        // bounds.bottom only when bounds is square.
        outlinePath.quadTo((float) i + (float) size * 0.97F, (float) j + (float) size * 0.975F, (float) i + (float) size * 0.50F, (float) (j + size));

        i = bounds.left;
        j = bounds.top;
        // Left flank, mirrored from the right about x 0.5 of size: control 0.03 against 0.97, end
        // 0.0375 against 0.9625.
        outlinePath.quadTo((float) i + (float) size * 0.03F, (float) j + (float) size * 0.975F, (float) i + (float) size * 0.0375F, (float) j + (float) size * 0.51F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.0375F, (float) j + (float) size * 0.145F, (float) i + (float) size * 0.285F, (float) j + (float) size * 0.04F);

        i = bounds.left;
        j = bounds.top;
        // Ends at (0.31, 0.04) of size, the contour's start, so close() adds no visible edge.
        outlinePath.quadTo((float) i + (float) size * 0.2975F, (float) j + (float) size * 0.035F, (float) i + (float) size * 0.31F, (float) j + (float) size * 0.04F);
        outlinePath.close();
        // Fill type belongs to the whole Path, not just to the contours added after this call, so
        // it governs all three contours. Under EVEN_ODD a point is filled when a ray from it
        // crosses an odd number of edges. From the coordinates each contour lies inside the
        // previous one: the outer band is filled, the middle contour cuts a hole, and the
        // innermost ring is filled again.
        outlinePath.setFillType(Path.FillType.EVEN_ODD);

        _y = bounds.left;
        // The middle contour starts at x = left + 0.31 * size with fraction 0.1475. Its final
        // quadTo ends on that x at top + 0.1475 * size.
        PaintHelper.moveToScaledX(size, 0.1475F, bounds.top, outlinePath, _y + (float) size * 0.31F);

        DrawHelper.lineToScaledOffset(size, 0.195F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.41F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.43F, (float) j + (float) size * 0.2F, (float) i + (float) size * 0.41F, (float) j + (float) size * 0.205F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.23F, (float) j + (float) size * 0.245F, (float) i + (float) size * 0.2325F, (float) j + (float) size * 0.49F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.21F, (float) j + (float) size * 0.8F, (float) i + (float) size * 0.50F, (float) j + (float) size * 0.805F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.8F, (float) j + (float) size * 0.805F, (float) i + (float) size * 0.7675F, (float) j + (float) size * 0.45F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.7675F, (float) j + (float) size * 0.44F, (float) i + (float) size * 0.7775F, (float) j + (float) size * 0.45F);

        DrawHelper.lineToScaledOffset(size, 0.53F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.855F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.865F, (float) j + (float) size * 0.54F, (float) i + (float) size * 0.865F, (float) j + (float) size * 0.56F);

        i = bounds.left;
        j = bounds.top;
        // The middle contour's bottom is at (0.5, 0.9) of size, 0.1 of size above the outer
        // bottom. That gap is the thickness of the filled band at the bottom.
        outlinePath.quadTo((float) i + (float) size * 0.84F, (float) j + (float) size * 0.89F, (float) i + (float) size * 0.50F, (float) j + (float) size * 0.9F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.16F, (float) j + (float) size * 0.89F, (float) i + (float) size * 0.1375F, (float) j + (float) size * 0.56F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.11F, (float) j + (float) size * 0.27F, (float) i + (float) size * 0.295F, (float) j + (float) size * 0.145F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.3F, (float) j + (float) size * 0.1425F, (float) i + (float) size * 0.31F, (float) j + (float) size * 0.1475F);
        // Closes the middle contour. The next call is a move, so the third contour is not joined
        // to this one.
        outlinePath.close();

        _y = bounds.left;
        // Third contour: four quads around (0.5, 0.5) of size. Its top and left points are
        // measured from top and left, its bottom from bounds.bottom and its right from
        // bounds.right. It is symmetric only when bounds is square.
        PaintHelper.moveToScaledX(size, 0.2925F, bounds.top, outlinePath, _y + (float) size * 0.5F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.3175F, (float) j + (float) size * 0.285F, (float) i + (float) size * 0.33F, (float) j + (float) size * 0.5F);

        float _z = bounds.bottom;
        _y = bounds.left;
        _x = (float) size * 0.285F;
        // _z is bounds.bottom and _y is bounds.left, so this ends at (left + 0.5 * size, bottom -
        // 0.2925 * size). With bounds (0,0,100,100), the four ring points are (50, 29.25), (33,
        // 50), (50, 70.75) and (67, 50).
        outlinePath.quadTo(_y + (float) size * 0.3175F, _z - _x, _y + (float) size * 0.5F, _z - (float) size * 0.2925F);

        _z = bounds.bottom;
        _y = bounds.right;
        _x = (float) size * 0.285F;
        // _y now holds bounds.right, so x is measured leftward from the right edge: right - 0.33 *
        // size, which is 67 for bounds 0..100. The end y uses top, not bottom.
        outlinePath.quadTo(_y - (float) size * 0.3175F, _z - _x, _y - (float) size * 0.33F, (float) bounds.top + (float) size * 0.5F);

        float _w = bounds.right;
        i = bounds.top;
        _z = (float) size * 0.285F;
        // _w is bounds.right and i now holds bounds.top. The curve ends back at (left + 0.5 *
        // size, top + 0.2925 * size), the point handed to the contour's opening helper.
        outlinePath.quadTo(_w - (float) size * 0.3175F, (float) i + _z, (float) bounds.left + (float) size * 0.5F, (float) i + (float) size * 0.2925F);
        outlinePath.close();
    }

    /**
     * outlinePath gets one closed contour along the top, running from x 0.085 of size out to a
     * right-hand hook whose controls reach x 0.9. accentPath gets one closed contour that runs
     * down the left side to bounds.bottom and bulges right as far as bounds.right. Both paths are
     * reset and neither fill type is set, so each keeps what an earlier shape gave it.
     */
    public final void buildWideShape(Path outlinePath, Path accentPath) {
        outlinePath.reset();
        // Starts exactly on bounds.top at x = left + 0.085 * size, which is 8.5 for size 100. The
        // accent contour below reuses x 0.085 as its left margin.
        outlinePath.moveTo((float) bounds.left + (float) size * 0.085F, bounds.top);
        DrawHelper.lineToScaledOffset(size, 0.105F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.085F);
        DrawHelper.lineToScaledOffset(size, 0.105F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.7F);

        int i = bounds.left;
        int j = bounds.top;
        // These two quads run from x 0.818 up to about (0.855, 0.075). Control x 0.9 makes this
        // the rightmost part of the outline.
        outlinePath.quadTo((float) i + (float) size * 0.835F, (float) j + (float) size * 0.12F, (float) i + (float) size * 0.818F, (float) j + (float) size * 0.25F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.9F, (float) j + (float) size * 0.18F, (float) i + (float) size * 0.855F, (float) j + (float) size * 0.075F);

        i = bounds.left;
        j = bounds.top;
        // The control y is top - 0.009 * size, 0.9 px above bounds.top for size 100, so this edge
        // can rise slightly outside the bounds before ending on top at x 0.65. close() then draws
        // the straight top edge back to x 0.085.
        outlinePath.quadTo((float) i + (float) size * 0.8F, (float) j - (float) size * 0.009F, (float) i + (float) size * 0.65F, (float) j);
        outlinePath.close();

        accentPath.reset();
        int _x = bounds.left;
        PaintHelper.moveToScaledX(size, 0.22F, bounds.top, accentPath, (float) _x + (float) size * 0.085F);
        DrawHelper.lineToScaledOffset(size, 0.325F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.085F);

        DrawHelper.lineToScaledOffset(size, 0.325F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.4F);

        DrawHelper.lineToScaledOffset(size, 0.4F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.35F);

        i = bounds.left;
        j = bounds.top;
        // Curves out to the lower right: control (0.28, 0.51), end (0.425, 0.59) of size.
        accentPath.quadTo((float) i + (float) size * 0.28F, (float) j + (float) size * 0.51F, (float) i + (float) size * 0.425F, (float) j + (float) size * 0.59F);

        DrawHelper.lineToScaledOffset(size, 0.655F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.55F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.575F, (float) j + (float) size * 0.669F, (float) i + (float) size * 0.55F, (float) j + (float) size * 0.675F);

        DrawHelper.lineToScaledOffset(size, 0.675F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.085F);

        DrawHelper.lineToScaledOffset(size, 0.78F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.085F);

        DrawHelper.lineToScaledOffset(size, 0.78F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.55F);

        i = bounds.left;
        j = bounds.top;
        // Cubic with controls at (0.7, 0.78) and (0.725, 0.65) of size, ending at (0.665, 0.6).
        accentPath.cubicTo((float) i + (float) size * 0.7F, (float) j + (float) size * 0.78F, (float) i + (float) size * 0.725F, (float) j + (float) size * 0.65F, (float) i + (float) size * 0.665F, (float) j + (float) size * 0.6F);

        DrawHelper.lineToScaledOffset(size, 0.475F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.475F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.43F, (float) j + (float) size * 0.445F, (float) i + (float) size * 0.475F, (float) j + (float) size * 0.39F);

        DrawHelper.lineToScaledOffset(size, 0.34F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.51F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.525F, (float) j + (float) size * 0.325F, (float) i + (float) size * 0.54F, (float) j + (float) size * 0.325F);

        DrawHelper.lineToScaledOffset(size, 0.325F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.6F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.615F, (float) j + (float) size * 0.325F, (float) i + (float) size * 0.615F, (float) j + (float) size * 0.34F);

        DrawHelper.lineToScaledOffset(size, 0.376F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.59F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.57F, (float) j + (float) size * 0.41F, (float) i + (float) size * 0.59F, (float) j + (float) size * 0.42F);

        DrawHelper.lineToScaledOffset(size, 0.5F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.7F);

        i = bounds.left;
        j = bounds.top;
        // Ends at (0.58, 0.895) of size, with controls pushed out to x 0.85 and 0.86.
        accentPath.cubicTo((float) i + (float) size * 0.85F, (float) j + (float) size * 0.59F, (float) i + (float) size * 0.86F, (float) j + (float) size * 0.85F, (float) i + (float) size * 0.58F, (float) j + (float) size * 0.895F);

        DrawHelper.lineToScaledOffset(size, 0.895F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.085F);

        // The first point here is measured from bounds.bottom rather than from top + size. Take a
        // bounds 100 wide and 120 tall: the cubic above ended at y 89.5, while this point sits at
        // y 120. The rest of the shape stays scaled to 100.
        accentPath.lineTo((float) bounds.left + (float) size * 0.085F, bounds.bottom);

        accentPath.lineTo((float) bounds.left + (float) size * 0.58F, bounds.bottom);

        i = bounds.left;
        j = bounds.top;
        // left + size * 1.0 equals bounds.right, because size is the width, so both controls sit
        // on the right edge. The curve ends back up at (0.725, 0.37).
        accentPath.cubicTo((float) i + (float) size * 1.0F, (float) j + (float) size * 0.95F, (float) i + (float) size * 1.0F, (float) j + (float) size * 0.5F, (float) i + (float) size * 0.725F, (float) j + (float) size * 0.37F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.82F, (float) j + (float) size * 0.24F, (float) i + (float) size * 0.68F, (float) j + (float) size * 0.22F);
        // close() draws a straight edge from (0.68, 0.22) back to the start point given to the
        // opening helper (x 0.085, fraction 0.22).
        accentPath.close();
    }

    /**
     * outlinePath gets one closed contour that starts on bounds.top and reaches bounds.bottom in
     * two spans, x 0.62..0.73 and 0.84..0.95 of size. accentPath gets one closed contour that
     * touches bounds.top in three spans. Both paths are reset and their fill types left as they
     * were.
     */
    public final void buildTallShape(Path outlinePath, Path accentPath) {
        outlinePath.reset();
        // Starts on the top edge at x 0.053 of size. The contour later returns to the top at x
        // 0.162, and close() joins the two points along bounds.top.
        outlinePath.moveTo((float) bounds.left + (float) size * 0.053F, bounds.top);
        DrawHelper.lineToScaledOffset(size, 0.325F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.053F);

        int i = bounds.left;
        int j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.07F, (float) j + (float) size * 0.575F, (float) i + (float) size * 0.33F, (float) j + (float) size * 0.625F);

        DrawHelper.lineToScaledOffset(size, 0.672F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.6F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.62F, (float) j + (float) size * 0.672F, (float) i + (float) size * 0.62F, (float) j + (float) size * 0.69F);

        // Vertical edge down to bounds.bottom: (62, 100) for bounds 0..100. On a taller bounds it
        // follows the real bottom while x stays width-based.
        outlinePath.lineTo((float) bounds.left + (float) size * 0.62F, bounds.bottom);
        // The bottom edge of the first span is 0.11 of size wide, from 0.62 to 0.73.
        outlinePath.lineTo((float) bounds.left + (float) size * 0.73F, bounds.bottom);

        DrawHelper.lineToScaledOffset(size, 0.71F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.73F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.84F, (float) j + (float) size * 0.78F, (float) i + (float) size * 0.84F, (float) j + (float) size * 0.9F);

        outlinePath.lineTo((float) bounds.left + (float) size * 0.84F, bounds.bottom);

        // The second span on the bottom edge is also 0.11 of size wide, from 0.84 to 0.95.
        outlinePath.lineTo((float) bounds.left + (float) size * 0.95F, bounds.bottom);

        DrawHelper.lineToScaledOffset(size, 0.88F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.95F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.92F, (float) j + (float) size * 0.63F, (float) i + (float) size * 0.695F, (float) j + (float) size * 0.575F);

        DrawHelper.lineToScaledOffset(size, 0.515F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.35F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.18F, (float) j + (float) size * 0.49F, (float) i + (float) size * 0.162F, (float) j + (float) size * 0.325F);

        // Returns to the top edge at x 0.162, so close() runs along bounds.top back to the start
        // at 0.053.
        outlinePath.lineTo((float) bounds.left + (float) size * 0.162F, bounds.top);
        outlinePath.close();

        // The accent meets bounds.top in three spans, each 0.11 of size wide: 0.947 to 0.835,
        // 0.728 to 0.618, and 0.382 back to 0.272 through close(). Lower segments join the spans.
        accentPath.reset();
        int _x = bounds.left;
        accentPath.moveTo((float) _x + (float) size * 0.272F, bounds.top);
        DrawHelper.lineToScaledOffset(size, 0.325F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.272F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.27F, (float) j + (float) size * 0.38F, (float) i + (float) size * 0.35F, (float) j + (float) size * 0.402F);

        DrawHelper.lineToScaledOffset(size, 0.445F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.6F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.84F, (float) j + (float) size * 0.475F, (float) i + (float) size * 0.947F, (float) j + (float) size * 0.64F);

        // Straight up the right side from y 0.64 of size to bounds.top at x 0.947.
        accentPath.lineTo((float) bounds.left + (float) size * 0.947F, bounds.top);

        accentPath.lineTo((float) bounds.left + (float) size * 0.835F, bounds.top);

        DrawHelper.lineToScaledOffset(size, 0.4F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.838F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.838F, (float) j + (float) size * 0.42F, (float) i + (float) size * 0.825F, (float) j + (float) size * 0.41F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.79F, (float) j + (float) size * 0.377F, (float) i + (float) size * 0.74F, (float) j + (float) size * 0.365F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.725F, (float) j + (float) size * 0.36F, (float) i + (float) size * 0.728F, (float) j + (float) size * 0.34F);

        accentPath.lineTo((float) bounds.left + (float) size * 0.728F, bounds.top);

        accentPath.lineTo((float) bounds.left + (float) size * 0.618F, bounds.top);

        DrawHelper.lineToScaledOffset(size, 0.325F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.618F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.618F, (float) j + (float) size * 0.335F, (float) i + (float) size * 0.6F, (float) j + (float) size * 0.335F);

        DrawHelper.lineToScaledOffset(size, 0.3F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.415F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.381F, (float) j + (float) size * 0.3F, (float) i + (float) size * 0.383F, (float) j + (float) size * 0.25F);

        // Last top point, at x 0.382. close() runs along bounds.top back to the start at 0.272,
        // the same 0.11 width as the other two spans.
        accentPath.lineTo((float) bounds.left + (float) size * 0.382F, bounds.top);
        accentPath.close();
    }

    /**
     * Builds accentPath first: one closed contour forming a bar under the top edge, from x 0.075
     * to 0.86 of size, with rounded left corners. Then builds outlinePath as one contour that
     * starts at x 0.86, swings left, drops to bounds.bottom and curves back up. Both paths are
     * reset and their fill types left unchanged.
     */
    public final void buildBentShape(Path outlinePath, Path accentPath) {
        accentPath.reset();
        int _x = bounds.left;
        int _y = bounds.top;
        PaintHelper.moveToScaledX(size, 0.195F, bounds.top, accentPath, (float) _x + (float) size * 0.075F);
        int i = bounds.left;
        int j = bounds.top;
        // The control (0.075, top) pulls the curve into the top-left corner, ending on bounds.top
        // at x 0.25. The contour's last quad returns to x 0.075 at 0.195 of size.
        accentPath.quadTo((float) i + (float) size * 0.075F, (float) j, (float) i + (float) size * 0.25F, j);

        // The top edge runs along bounds.top to x 0.86, the same x the outline below starts from.
        accentPath.lineTo((float) bounds.left + (float) size * 0.86F, bounds.top);

        DrawHelper.lineToScaledOffset(size, 0.11F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.86F);

        DrawHelper.lineToScaledOffset(size, 0.11F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.23F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.12F, (float) j + (float) size * 0.11F, (float) i + (float) size * 0.075F, (float) j + (float) size * 0.195F);
        accentPath.close();

        outlinePath.reset();
        _y = bounds.left;
        // The outline starts at x 0.86 with helper fraction 0.22. Its final helper call uses that
        // same x.
        PaintHelper.moveToScaledX(size, 0.22F, bounds.top, outlinePath, (float) _y + (float) size * 0.86F);

        DrawHelper.lineToScaledOffset(size, 0.22F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.22F);

        i = bounds.left;
        j = bounds.top;
        // Both controls sit at x 0.015 of size, close to the left edge. The bulge ends at (0.22,
        // 0.615).
        outlinePath.cubicTo((float) i + (float) size * 0.015F, (float) j + (float) size * 0.245F, (float) i + (float) size * 0.015F, (float) j + (float) size * 0.59F, (float) i + (float) size * 0.22F, (float) j + (float) size * 0.615F);

        DrawHelper.lineToScaledOffset(size, 0.665F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.57F);

        DrawHelper.lineToScaledOffset(size, 0.665F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.075F);

        DrawHelper.lineToScaledOffset(size, 0.78F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.075F);

        DrawHelper.lineToScaledOffset(size, 0.78F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.57F);

        i = bounds.left;
        j = bounds.top;
        // Both controls at x 0.76 turn the curve from the 0.78 level back up to (0.57, 0.553).
        outlinePath.cubicTo((float) i + (float) size * 0.76F, (float) j + (float) size * 0.78F, (float) i + (float) size * 0.76F, (float) j + (float) size * 0.558F, (float) i + (float) size * 0.57F, (float) j + (float) size * 0.553F);

        DrawHelper.lineToScaledOffset(size, 0.51F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.27F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.185F, (float) j + (float) size * 0.502F, (float) i + (float) size * 0.185F, (float) j + (float) size * 0.46F);

        DrawHelper.lineToScaledOffset(size, 0.335F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.185F);

        DrawHelper.lineToScaledOffset(size, 0.335F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.29F);

        DrawHelper.lineToScaledOffset(size, 0.375F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.29F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.quadTo((float) i + (float) size * 0.29F, (float) j + (float) size * 0.4F, (float) i + (float) size * 0.315F, (float) j + (float) size * 0.405F);

        DrawHelper.lineToScaledOffset(size, 0.452F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.63F);

        i = bounds.left;
        j = bounds.top;
        // The controls at x 0.88 swing to the right before the curve ends at (0.63, 0.884).
        outlinePath.cubicTo((float) i + (float) size * 0.88F, (float) j + (float) size * 0.495F, (float) i + (float) size * 0.88F, (float) j + (float) size * 0.83F, (float) i + (float) size * 0.63F, (float) j + (float) size * 0.884F);

        DrawHelper.lineToScaledOffset(size, 0.884F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.075F);

        // Down to bounds.bottom at x 0.075. This point and the next are the only ones in the
        // outline tied to the rect's real height.
        outlinePath.lineTo((float) bounds.left + (float) size * 0.075F, bounds.bottom);

        outlinePath.lineTo((float) bounds.left + (float) size * 0.61F, bounds.bottom);

        i = bounds.left;
        j = bounds.top;
        // The controls at left + 1.03 * size and left + 1.035 * size lie beyond bounds.right, 3
        // and 3.5 px out for size 100. The curve can therefore bulge past the right edge before it
        // ends at (0.61, 0.348).
        outlinePath.cubicTo((float) i + (float) size * 1.03F, (float) j + (float) size * 0.97F, (float) i + (float) size * 1.035F, (float) j + (float) size * 0.378F, (float) i + (float) size * 0.61F, (float) j + (float) size * 0.348F);

        i = bounds.left;
        j = bounds.top;
        outlinePath.cubicTo((float) i + (float) size * 0.56F, (float) j + (float) size * 0.342F, (float) i + (float) size * 0.53F, (float) j + (float) size * 0.34F, (float) i + (float) size * 0.52F, (float) j + (float) size * 0.332F);

        // Ends on x 0.86 with fraction 0.332, the x the contour started from.
        PaintHelper.lineToScaledX(size, 0.332F, bounds.top, outlinePath, (float) bounds.left + (float) size * 0.86F);
    }

    /**
     * Most x values here are offsets from bounds.centerX() rather than from left, and the accent
     * also uses centerY() and bottom. outlinePath gets an outer contour and an inner one.
     * accentPath gets three contours that, by their coordinates, nest one inside the next. Both
     * paths are reset and then set to EVEN_ODD explicitly, so the result does not depend on
     * earlier calls.
     */
    public final void buildIrregularShape(Path outlinePath, Path accentPath) {
        outlinePath.reset();
        // Rect.centerX() is an integer, (left + right) >> 1, so an odd sum rounds down: left 10
        // and right 111 give 60, not 60.5. The outer contour starts at centerX - 0.195 * size with
        // helper fraction 0.235.
        float _y = bounds.centerX();
        float _x = (float) size * 0.195F;
        PaintHelper.moveToScaledX(size, 0.235F, bounds.top, outlinePath, _y - _x);

        _y = bounds.centerX();
        _x = (float) size * 0.125F;
        float _w = bounds.top;
        float _z = (float) size * 0.265F;
        outlinePath.quadTo(_y - _z, _w + _x, bounds.centerX() - (float) size * 0.15F, (float) bounds.top + (float) size * 0.036F);

        _y = bounds.centerX();
        _z = bounds.top;
        _x = (float) size * 0.055F;
        // The control y is top - 0.025 * size, above bounds.top, so the top of the outer contour
        // may rise slightly outside the bounds.
        outlinePath.quadTo(_y - _x, _z - (float) size * 0.025F, bounds.centerX() + (float) size * 0.11F, (float) bounds.top + (float) size * 0.02F);

        _y = bounds.centerX();
        _x = (float) size * 0.07F;
        _w = bounds.top;
        _z = (float) size * 0.24F;
        outlinePath.quadTo(_y + _z, _w + _x, bounds.centerX() + (float) size * 0.269F, (float) bounds.top + (float) size * 0.2F);

        _y = bounds.centerX();
        _x = (float) size * 0.29F;
        _w = bounds.top;
        _z = (float) size * 0.285F;
        outlinePath.quadTo(_y + _z, _w + _x, bounds.centerX() + (float) size * 0.25F, (float) bounds.top + (float) size * 0.373F);

        _y = bounds.centerX();
        _x = (float) size * 0.386F;
        _w = bounds.top;
        _z = (float) size * 0.243F;
        outlinePath.quadTo(_y + _z, _w + _x, bounds.centerX() + (float) size * 0.265F, (float) bounds.top + (float) size * 0.398F);

        _y = bounds.centerX();
        _x = (float) size * 0.5F;
        _w = bounds.top;
        _z = (float) size * 0.405F;
        // Control x centerX + 0.405 * size is the outline's furthest control to the right. For a
        // square bounds of 100 it is 90.5, still inside.
        outlinePath.quadTo(_y + _z, _w + _x, bounds.centerX() + (float) size * 0.397F, (float) bounds.top + (float) size * 0.676F);

        DrawHelper.lineToScaledOffset(size, 0.68F, bounds.top, outlinePath, (float) bounds.centerX() + (float) size * 0.392F);

        _y = bounds.centerX();
        _x = (float) size * 0.55F;
        _w = bounds.top;
        _z = (float) size * 0.355F;
        outlinePath.quadTo(_y + _z, _w + _x, bounds.centerX() + (float) size * 0.182F, (float) bounds.top + (float) size * 0.45F);

        _y = bounds.centerX();
        _x = (float) size * 0.43F;
        _w = bounds.top;
        _z = (float) size * 0.155F;
        outlinePath.quadTo(_y + _z, _w + _x, bounds.centerX() - (float) size * 0.082F, (float) bounds.top + (float) size * 0.33F);

        _y = bounds.centerX();
        _x = (float) size * 0.3F;
        _w = bounds.top;
        _z = (float) size * 0.15F;
        // Ends at centerX - 0.195 * size, top + 0.235 * size, the point given to the opening
        // helper, so close() adds no extra edge.
        outlinePath.quadTo(_y - _z, _w + _x, bounds.centerX() - (float) size * 0.195F, (float) bounds.top + (float) size * 0.235F);
        outlinePath.close();

        Path.FillType fillType = Path.FillType.EVEN_ODD;
        // Fill type is path-wide, so setting it before the inner contour is added gives the same
        // result as setting it after.
        outlinePath.setFillType(fillType);

        // Inner contour, cut out of the outer one by the even-odd fill
        PaintHelper.moveToScaledX(size, 0.157F, bounds.top, outlinePath, bounds.centerX() - (float) size * 0.151F);

        outlinePath.quadTo(bounds.centerX() - (float) size * 0.09F, (float) bounds.top + (float) size * 0.09F, bounds.centerX() + (float) size * 0.015F, (float) bounds.top + (float) size * 0.097F);

        outlinePath.quadTo(bounds.centerX() + (float) size * 0.125F, (float) bounds.top + (float) size * 0.112F, bounds.centerX() + (float) size * 0.166F, (float) bounds.top + (float) size * 0.197F);

        outlinePath.quadTo(bounds.centerX() + (float) size * 0.19F, (float) bounds.top + (float) size * 0.255F, bounds.centerX() + (float) size * 0.162F, (float) bounds.top + (float) size * 0.33F);

        outlinePath.quadTo(bounds.centerX() + (float) size * 0.16F, (float) bounds.top + (float) size * 0.339F, bounds.centerX() + (float) size * 0.15F, (float) bounds.top + (float) size * 0.333F);

        DrawHelper.lineToScaledOffset(size, 0.3F, bounds.top, outlinePath, bounds.centerX() + (float) size * 0.075F);

        outlinePath.quadTo(bounds.centerX() + (float) size * 0.066F, (float) bounds.top + (float) size * 0.297F, bounds.centerX() + (float) size * 0.07F, (float) bounds.top + (float) size * 0.292F);

        outlinePath.quadTo(bounds.centerX() + (float) size * 0.09F, (float) bounds.top + (float) size * 0.25F, bounds.centerX() + (float) size * 0.055F, (float) bounds.top + (float) size * 0.215F);

        outlinePath.quadTo(bounds.centerX() + (float) size * 0.02F, (float) bounds.top + (float) size * 0.185F, bounds.centerX() - (float) size * 0.04F, (float) bounds.top + (float) size * 0.2F);

        outlinePath.quadTo(bounds.centerX() - (float) size * 0.065F, (float) bounds.top + (float) size * 0.21F, bounds.centerX() - (float) size * 0.075F, (float) bounds.top + (float) size * 0.224F);

        outlinePath.quadTo(bounds.centerX() - (float) size * 0.078F, (float) bounds.top + (float) size * 0.228F, bounds.centerX() - (float) size * 0.084F, (float) bounds.top + (float) size * 0.223F);

        outlinePath.quadTo(bounds.centerX() - (float) size * 0.12F, (float) bounds.top + (float) size * 0.2F, bounds.centerX() - (float) size * 0.151F, (float) bounds.top + (float) size * 0.162F);

        // The last quad returns to centerX - 0.151 * size at top + 0.157 * size, matching the
        // inner contour's opening helper arguments.
        outlinePath.quadTo(bounds.centerX() - (float) size * 0.154F, (float) bounds.top + (float) size * 0.159F, bounds.centerX() - (float) size * 0.151F, (float) bounds.top + (float) size * 0.157F);
        outlinePath.close();

        // The accent's first points are measured from left, not centerX. centerX equals left +
        // size / 2 exactly when size is even, so the two anchor systems line up then. Size 100
        // with left 0 gives 50 both ways. Size 101 gives 50 against 50.5.
        accentPath.reset();
        int i = bounds.left;
        int j = bounds.top;
        PaintHelper.moveToScaledX(size, 0.183F, bounds.top, accentPath, (float) i + (float) size * 0.217F);

        DrawHelper.lineToScaledOffset(size, 0.187F, bounds.top, accentPath, (float) bounds.left + (float) size * 0.222F);

        i = bounds.left;
        j = bounds.top;
        accentPath.quadTo((float) i + (float) size * 0.212F, (float) j + (float) size * 0.225F, (float) i + (float) size * 0.238F, (float) j + (float) size * 0.28F);

        // From here the contour is anchored on centerX and centerY. centerY is also an integer,
        // and on a non-square bounds it follows the real height while the offsets still scale by
        // width.
        accentPath.quadTo(bounds.centerX() - (float) size * 0.212F, bounds.centerY() - (float) size * 0.12F, bounds.centerX() - (float) size * 0.028F, bounds.centerY() - (float) size * 0.038F);

        accentPath.quadTo(bounds.centerX() + (float) size * 0.215F, bounds.centerY() + (float) size * 0.06F, bounds.centerX() + (float) size * 0.309F, bounds.centerY() + (float) size * 0.18F);

        accentPath.quadTo(bounds.centerX() + (float) size * 0.382F, bounds.centerY() + (float) size * 0.28F, bounds.centerX() + (float) size * 0.309F, bounds.centerY() + (float) size * 0.377F);

        // The outer accent contour touches bounds.bottom exactly, at x = centerX.
        accentPath.quadTo(bounds.centerX() + (float) size * 0.21F, bounds.bottom - (float) size * 0.01F, bounds.centerX(), bounds.bottom);

        accentPath.quadTo(bounds.centerX() - (float) size * 0.34F, bounds.bottom - (float) size * 0.005F, bounds.centerX() - (float) size * 0.396F, bounds.bottom - (float) size * 0.3F);

        accentPath.quadTo(bounds.centerX() - (float) size * 0.415F, bounds.centerY() + (float) size * 0.03F, bounds.centerX() - (float) size * 0.278F, bounds.centerY() - (float) size * 0.105F);

        accentPath.quadTo(bounds.centerX() - (float) size * 0.27F, bounds.centerY() - (float) size * 0.112F, bounds.centerX() - (float) size * 0.275F, bounds.centerY() - (float) size * 0.12F);

        // Closes back at left + 0.217 * size, top + 0.183 * size, the point the opening helper was
        // given.
        accentPath.quadTo(bounds.centerX() - (float) size * 0.322F, bounds.centerY() - (float) size * 0.215F, (float) bounds.left + (float) size * 0.217F, (float) bounds.top + (float) size * 0.183F);
        accentPath.close();

        // With EVEN_ODD and the three contours nested as their coordinates place them, the outer
        // band and the innermost shape are filled, and the middle contour leaves a hole.
        accentPath.setFillType(fillType);

        // The middle contour starts at centerX - 0.216 * size with fraction 0.03 and centerY as
        // the base. Its last quad ends at that x, at centerY - 0.03 * size.
        DrawHelper.moveToScaledOffset(size, 0.03F, bounds.centerY(), accentPath, bounds.centerX() - (float) size * 0.216F);

        accentPath.quadTo(bounds.centerX() - (float) size * 0.21F, bounds.centerY() - (float) size * 0.036F, bounds.centerX() - (float) size * 0.204F, bounds.centerY() - (float) size * 0.03F);

        accentPath.quadTo(bounds.centerX() - (float) size * 0.17F, bounds.centerY() + (float) size * 0.001F, bounds.centerX() - (float) size * 0.136F, bounds.centerY() + (float) size * 0.017F);

        accentPath.quadTo(bounds.centerX() - (float) size * 0.129F, bounds.centerY() + (float) size * 0.021F, bounds.centerX() - (float) size * 0.139F, bounds.centerY() + (float) size * 0.027F);

        accentPath.quadTo(bounds.centerX() - (float) size * 0.218F, bounds.centerY() + (float) size * 0.09F, bounds.centerX() - (float) size * 0.195F, bounds.centerY() + (float) size * 0.18F);

        accentPath.quadTo(bounds.centerX() - (float) size * 0.155F, bounds.centerY() + (float) size * 0.3F, bounds.centerX(), bounds.centerY() + (float) size * 0.302F);

        accentPath.quadTo(bounds.centerX() + (float) size * 0.125F, bounds.centerY() + (float) size * 0.298F, bounds.centerX() + (float) size * 0.176F, bounds.centerY() + (float) size * 0.2F);

        accentPath.quadTo(bounds.centerX() + (float) size * 0.18F, bounds.centerY() + (float) size * 0.19F, bounds.centerX() + (float) size * 0.188F, bounds.centerY() + (float) size * 0.2F);

        accentPath.quadTo(bounds.centerX() + (float) size * 0.217F, bounds.centerY() + (float) size * 0.23F, bounds.centerX() + (float) size * 0.247F, bounds.centerY() + (float) size * 0.284F);

        accentPath.quadTo(bounds.centerX() + (float) size * 0.253F, bounds.centerY() + (float) size * 0.296F, bounds.centerX() + (float) size * 0.242F, bounds.centerY() + (float) size * 0.305F);

        // The middle contour's lowest point is (centerX, centerY + 0.403 * size): (50, 90.3) for
        // bounds 0..100, inside the outer contour's bottom at 100.
        accentPath.quadTo(bounds.centerX() + (float) size * 0.15F, bounds.centerY() + (float) size * 0.4F, bounds.centerX(), bounds.centerY() + (float) size * 0.403F);

        accentPath.quadTo(bounds.centerX() - (float) size * 0.215F, bounds.centerY() + (float) size * 0.4F, bounds.centerX() - (float) size * 0.283F, bounds.centerY() + (float) size * 0.25F);

        accentPath.quadTo(bounds.centerX() - (float) size * 0.34F, bounds.centerY() + (float) size * 0.1F, bounds.centerX() - (float) size * 0.216F, bounds.centerY() - (float) size * 0.03F);
        accentPath.close();

        accentPath.setFillType(fillType);

        // The innermost contour lies just below centerY, spanning about centerX - 0.11 to + 0.095
        // and centerY + 0.073 to + 0.213 of size.
        PaintHelper.moveToScaledX(size, 0.078F, bounds.centerY(), accentPath, bounds.centerX() - (float) size * 0.004F);

        accentPath.quadTo(bounds.centerX() + (float) size * 0.035F, bounds.centerY() + (float) size * 0.095F, bounds.centerX() + (float) size * 0.07F, bounds.centerY() + (float) size * 0.112F);

        accentPath.quadTo(bounds.centerX() + (float) size * 0.095F, bounds.centerY() + (float) size * 0.127F, bounds.centerX() + (float) size * 0.083F, bounds.centerY() + (float) size * 0.16F);

        accentPath.quadTo(bounds.centerX() + (float) size * 0.065F, bounds.centerY() + (float) size * 0.205F, bounds.centerX(), bounds.centerY() + (float) size * 0.211F);

        accentPath.quadTo(bounds.centerX() - (float) size * 0.052F, bounds.centerY() + (float) size * 0.213F, bounds.centerX() - (float) size * 0.085F, bounds.centerY() + (float) size * 0.177F);

        accentPath.quadTo(bounds.centerX() - (float) size * 0.11F, bounds.centerY() + (float) size * 0.142F, bounds.centerX() - (float) size * 0.085F, bounds.centerY() + (float) size * 0.11F);

        accentPath.quadTo(bounds.centerX() - (float) size * 0.065F, bounds.centerY() + (float) size * 0.085F, bounds.centerX() - (float) size * 0.025F, bounds.centerY() + (float) size * 0.076F);

        // Ends at centerX - 0.004 * size, centerY + 0.078 * size, matching the helper arguments
        // that opened this contour.
        accentPath.quadTo(bounds.centerX() - (float) size * 0.012F, bounds.centerY() + (float) size * 0.073F, bounds.centerX() - (float) size * 0.004F, bounds.centerY() + (float) size * 0.078F);
        accentPath.close();
    }

    /**
     * Fits the bounds to rectF and fills both paths with the shape selected by n.
     */
    public final void buildShape(RectF rectF, int n, Path path, Path path1) {
        // Each edge is cast to int, which truncates toward zero instead of rounding: rectF (10.7,
        // 20.2, 110.9, 120.5) gives bounds (10, 20, 110, 120). Adding or subtracting 0.0F leaves
        // the value unchanged.
        this.bounds.left = (int)(rectF.left + 0.0F);
        this.bounds.top = (int)(rectF.top + 0.0F);
        this.bounds.right = (int)(rectF.right - 0.0F);
        this.bounds.bottom = (int)(rectF.bottom - 0.0F);
        // size is the truncated right minus the truncated left. A rectF 100.2 wide with left 10.9
        // and right 111.1 gives 111 - 10 = 101. The height of rectF never scales anything; it only
        // sets the bottom and centerY positions that some shapes read.
        this.size = bounds.width();

        // The builders receive the two Path arguments in different orders, so which argument plays
        // the outline changes by case. path is the outline in cases 0, 4 and 5; path1 is the
        // outline in cases 3 and 8.
        switch (n) {
            case 9: {
                // Mirror of shape 6, measured from the bottom right corner
                path1.reset();
                // Every directly computed point subtracts from bounds.right and bounds.bottom the
                // same fractions case 6 adds to left and top. That amounts to a 180-degree turn
                // inside the bounds. Case 6's point (left + 0.5 * size, top + 0.805 * size)
                // becomes (right - 0.5 * size, bottom - 0.805 * size), which is (50, 80.5) against
                // (50, 19.5) for bounds 0..100.
                int right = bounds.right;
                int bottom = bounds.bottom;
                DrawHelper.moveToScaledOffset(size, 0.29F, bounds.bottom, path1, (float) right - (float) size * 0.805F);
                DrawHelper.lineToScaledX(size, 0.2F, bounds.bottom, path1, (float) right - (float) size * 0.81F);
                path1.cubicTo((float) right - (float) size * 0.185F, (float) bottom - (float) size * 0.12F, (float) right - (float) size * 0.195F, (float) bottom - (float) size * 0.8F, (float) right - (float) size * 0.5F, (float) bottom - (float) size * 0.805F);
                path1.cubicTo((float) right - (float) size * 0.775F, (float) bottom - (float) size * 0.8F, (float) right - (float) size * 0.775F, (float) bottom - (float) size * 0.35F, (float) right - (float) size * 0.415F, (float) bottom - (float) size * 0.455F);
                path1.cubicTo((float) right - (float) size * 0.49F, (float) bottom - (float) size * 0.28F, (float) right - (float) size * 0.65F, (float) bottom - (float) size * 0.27F, (float) right - (float) size * 0.805F, (float) bottom - (float) size * 0.29F);
                path1.close();

                // path1 holds two contours, and EVEN_ODD makes the small second one a hole where
                // it lies inside the first. It is set between the contours but applies to both.
                path1.setFillType(Path.FillType.EVEN_ODD);

                DrawHelper.moveToScaledOffset(size, 0.525F, bounds.bottom, path1, (float) right - (float) size * 0.51F);
                path1.cubicTo((float) right - (float) size * 0.37F, (float) bottom - (float) size * 0.525F, (float) right - (float) size * 0.385F, (float) bottom - (float) size * 0.69F, (float) right - (float) size * 0.48F, (float) bottom - (float) size * 0.705F);
                path1.cubicTo((float) right - (float) size * 0.63F, (float) bottom - (float) size * 0.73F, (float) right - (float) size * 0.645F, (float) bottom - (float) size * 0.525F, (float) right - (float) size * 0.51F, (float) bottom - (float) size * 0.525F);
                path1.close();

                // This case sets no fill type on path, and reset() keeps the existing one. If an
                // earlier case 8 call used this Path as its accent, it stays EVEN_ODD.
                path.reset();
                DrawHelper.moveToScaledOffset(size, 0.1F, bounds.bottom, path, (float) right - (float) size * 0.825F);

                // A straight edge that touches bounds.bottom at x = right - 0.83 * size.
                path.lineTo((float) bounds.right - (float) size * 0.83F, bounds.bottom);

                // The controls at right + 0.13 * size and bottom + 0.06 * size lie outside the
                // bounds, so this curve can extend past the bottom-right corner. Case 6 has the
                // matching controls outside the top-left.
                path.cubicTo((float) right + (float) size * 0.13F, (float) bottom + (float) size * 0.06F, (float) right + (float) size * 0.03F, (float) bottom - (float) size * 1.01F, (float) right - (float) size * 0.5F, (float) bottom - (float) size * 0.998F);
                path.cubicTo((float) right - (float) size * 1.07F, (float) bottom - (float) size * 1.02F, (float) right - (float) size * 0.99F, (float) bottom - (float) size * 0.04F, (float) right - (float) size * 0.48F, (float) bottom - (float) size * 0.38F);
                path.cubicTo((float) right - (float) size * 0.92F, (float) bottom - (float) size * 0.3F, (float) right - (float) size * 0.88F, (float) bottom - (float) size * 0.9F, (float) right - (float) size * 0.5F, (float) bottom - (float) size * 0.9F);
                path.cubicTo((float) right - (float) size * 0.08F, (float) bottom - (float) size * 0.92F, (float) right - (float) size * 0.02F, (float) bottom - (float) size * 0.04F, (float) right - (float) size * 0.825F, (float) bottom - (float) size * 0.1F);
                path.close();
            }
            break;

            case 8: {
                // The irregular shape takes path1 as its outline and path as its accent, the
                // reverse of cases 0, 4 and 5. Both paths end up EVEN_ODD.
                buildIrregularShape(path1, path);
            }
            break;

            case 7: {
                // i and j are read once per path. path1 is a bar along the top from x 0.074 of
                // size that curls down to y 0.31 at the right. No fill type is set on either path.
                path1.reset();
                int i = bounds.left;
                int j = bounds.top;
                path1.moveTo((float) i + (float) size * 0.074F, j);
                path1.lineTo((float) i + (float) size * 0.68F, j);
                path1.quadTo((float) i + (float) size * 0.887F, (float) j + (float) size * 0.02F, (float) i + (float) size * 0.922F, (float) j + (float) size * 0.15F);
                path1.quadTo((float) i + (float) size * 0.94F, (float) j + (float) size * 0.22F, (float) i + (float) size * 0.877F, (float) j + (float) size * 0.31F);
                path1.quadTo((float) i + (float) size * 0.886F, (float) j + (float) size * 0.245F, (float) i + (float) size * 0.852F, (float) j + (float) size * 0.198F);
                path1.quadTo((float) i + (float) size * 0.785F, (float) j + (float) size * 0.11F, (float) i + (float) size * 0.65F, (float) j + (float) size * 0.108F);
                PaintHelper.lineToScaledX(size, 0.108F, bounds.top, path1, (float) i + (float) size * 0.074F);

                path.reset();
                i = bounds.left;
                j = bounds.top;
                PaintHelper.moveToScaledX(size, 0.22F, bounds.top, path, (float) i + (float) size * 0.074F);
                DrawHelper.lineToScaledOffset(size, 0.22F, bounds.top, path, (float) i + (float) size * 0.63F);
                path.quadTo((float) i + (float) size * 0.767F, (float) j + (float) size * 0.22F, (float) i + (float) size * 0.806F, (float) j + (float) size * 0.33F);
                path.quadTo((float) i + (float) size * 0.825F, (float) j + (float) size * 0.4F, (float) i + (float) size * 0.792F, (float) j + (float) size * 0.46F);
                // A diagonal down to bounds.bottom at x 0.476 of size. On a bounds taller than
                // wide, the bottom points move down while the upper points stay width-scaled, so
                // this edge gets steeper.
                path.lineTo((float) bounds.left + (float) size * 0.476F, bounds.bottom);

                // Second span on the bottom edge, from x 0.476 to 0.352. The lower-left span below
                // runs from 0.222 to 0.095.
                path.lineTo((float) bounds.left + (float) size * 0.352F, bounds.bottom);
                DrawHelper.lineToScaledOffset(size, 0.37F, bounds.top, path, (float) i + (float) size * 0.718F);
                path.quadTo((float) i + (float) size * 0.738F, (float) j + (float) size * 0.35F, (float) i + (float) size * 0.71F, (float) j + (float) size * 0.341F);
                path.quadTo((float) i + (float) size * 0.67F, (float) j + (float) size * 0.324F, (float) i + (float) size * 0.612F, (float) j + (float) size * 0.328F);
                path.lineTo((float) bounds.left + (float) size * 0.222F, bounds.bottom);
                path.lineTo((float) bounds.left + (float) size * 0.095F, bounds.bottom);
                DrawHelper.lineToScaledOffset(size, 0.328F, bounds.top, path, (float) i + (float) size * 0.488F);
                PaintHelper.lineToScaledX(size, 0.328F, bounds.top, path, (float) i + (float) size * 0.074F);
            }
            break;

            case 6: {
                // This is the top-left-anchored form that case 9 turns around. path1 has an outer
                // contour and a small inner one under EVEN_ODD. path is one closed contour made of
                // four cubics.
                path1.reset();
                int i = bounds.left;
                int j = bounds.top;
                PaintHelper.moveToScaledX(this.size, 0.29F, bounds.top, path1, (float) i + (float) size * 0.805F);
                DrawHelper.lineToScaledOffset(this.size, 0.2F, bounds.top, path1, (float) i + (float) size * 0.81F);
                path1.cubicTo((float) i + (float) size * 0.185F, (float) j + (float) size * 0.12F, (float) i + (float) size * 0.195F, (float) j + (float) size * 0.8F, (float) i + (float) size * 0.5F, (float) j + (float) size * 0.805F);
                path1.cubicTo((float) i + (float) size * 0.775F, (float) j + (float) size * 0.8F, (float) i + (float) size * 0.775F, (float) j + (float) size * 0.35F, (float) i + (float) size * 0.415F, (float) j + (float) size * 0.455F);
                path1.cubicTo((float) i + (float) size * 0.49F, (float) j + (float) size * 0.28F, (float) i + (float) size * 0.65F, (float) j + (float) size * 0.27F, (float) i + (float) size * 0.805F, (float) j + (float) size * 0.29F);
                path1.close();

                path1.setFillType(Path.FillType.EVEN_ODD);

                PaintHelper.moveToScaledX(this.size, 0.525F, bounds.top, path1, (float) i + (float) size * 0.51F);
                path1.cubicTo((float) i + (float) size * 0.37F, (float) j + (float) size * 0.525F, (float) i + (float) size * 0.385F, (float) j + (float) size * 0.69F, (float) i + (float) size * 0.48F, (float) j + (float) size * 0.705F);
                path1.cubicTo((float) i + (float) size * 0.63F, (float) j + (float) size * 0.73F, (float) i + (float) size * 0.645F, (float) j + (float) size * 0.525F, (float) i + (float) size * 0.51F, (float) j + (float) size * 0.525F);
                path1.close();

                path.reset();
                PaintHelper.moveToScaledX(size, 0.1F, bounds.top, path, (float) i + (float) size * 0.825F);
                path.lineTo((float) bounds.left + (float) size * 0.83F, bounds.top);
                // The controls at left - 0.13 * size, top - 0.06 * size and top + 1.01 * size fall
                // outside the bounds: x -13, and y -6 and 101, for bounds 0..100. The drawn curve
                // may cross those edges.
                path.cubicTo((float) i - (float) size * 0.13F, (float) j - (float) size * 0.06F, (float) i - (float) size * 0.03F, (float) j + (float) size * 1.01F, (float) i + (float) size * 0.5F, (float) j + (float) size * 0.998F);
                // The first control at left + 1.07 * size is 7 px past the right edge for size
                // 100.
                path.cubicTo((float) i + (float) size * 1.07F, (float) j + (float) size * 1.02F, (float) i + (float) size * 0.99F, (float) j + (float) size * 0.04F, (float) i + (float) size * 0.48F, (float) j + (float) size * 0.38F);
                path.cubicTo((float) i + (float) size * 0.92F, (float) j + (float) size * 0.3F, (float) i + (float) size * 0.88F, (float) j + (float) size * 0.9F, (float) i + (float) size * 0.5F, (float) j + (float) size * 0.9F);
                // Ends at (0.825, 0.1) of size, matching the x and fraction given to the opening
                // helper call.
                path.cubicTo((float) i + (float) size * 0.08F, (float) j + (float) size * 0.92F, (float) i + (float) size * 0.02F, (float) j + (float) size * 0.04F, (float) i + (float) size * 0.825F, (float) j + (float) size * 0.1F);
                path.close();
            }
            break;

            case 5: {
                // Bent shape, with path as the outline and path1 as the accent.
                buildBentShape(path, path1);
            }
            break;

            case 4: {
                // Tall shape, with the same argument order as case 5.
                buildTallShape(path, path1);
            }
            break;

            case 3: {
                // Wide shape, with path1 as the outline and path as the accent.
                buildWideShape(path1, path);
            }
            break;

            case 2: {
                // Case 2 counts in tenths of size from an origin 0.125 of size in from left and
                // 0.001 of size below top. With bounds (0,0,100,100): originX is 12.5, originY 0.1
                // and unit 10. unit * 4.4 puts the next point at x 56.5, and unit * 9.99 reaches y
                // 100.
                originX = (float) bounds.left + (float) size * 0.125F;
                originY = (float) bounds.top + (float) size * 0.001F;
                unit = (float) size * 0.1F;
                path.reset();
                path.moveTo(originX, originY);
                path.lineTo(originX + unit * 4.4F, originY);
                path.cubicTo(originX + unit * 5.01F, originY + unit * 0.05F, originX + unit * 7.2F, originY + unit * 0.15F, originX + unit * 7.52F, originY + unit * 3.1F);
                path.quadTo(originX + unit * 7.58F, originY + unit * 5.22F, originX + unit * 5.4F, originY + unit * 6.67F);
                // These helper calls take unit, not size, as their first argument, so their
                // numbers are in the same tenths as the surrounding quads.
                DrawHelper.lineToScaledOffset(unit, 6.67F, originY, path, originX + unit * 7.33F);
                DrawHelper.lineToScaledOffset(unit, 7.78F, originY, path, originX + unit * 7.33F);
                DrawHelper.lineToScaledOffset(unit, 7.78F, originY, path, originX + unit * 4.1F);
                path.quadTo(originX + unit * 3.98F, originY + unit * 7.78F, originX + unit * 3.7F, originY + unit * 8.01F);
                DrawHelper.lineToScaledOffset(unit, 8.9F, originY, path, originX + unit * 2.6F);
                DrawHelper.lineToScaledOffset(unit, 8.9F, originY, path, originX + unit * 7.33F);
                DrawHelper.lineToScaledOffset(unit, 9.99F, originY, path, originX + unit * 7.33F);
                DrawHelper.lineToScaledOffset(unit, 9.99F, originY, path, originX + unit * 2.4F);
                path.quadTo(originX + unit * 1.4F, originY + unit * 9.88F, originX + unit * 1.3F, originY + unit * 8.99F);
                path.quadTo(originX + unit * 1.3F, originY + unit * 8.4F, originX + unit * 1.65F, originY + unit * 8.1F);
                DrawHelper.lineToScaledOffset(unit, 5.2F, originY, path, originX + unit * 5.4F);
                path.cubicTo(originX + unit * 6.85F, originY + unit * 4.05F, originX + unit * 6.85F, originY + unit * 1.5F, originX + unit * 4.3F, originY + unit * 1.1F);
                PaintHelper.lineToScaledX(unit, 1.1F, originY, path, originX);

                // The origin moves down to top + 0.22 * size for the second path, overwriting the
                // fields. After buildShape returns they keep this second set: originX 12.5,
                // originY 22 and unit 10 for bounds 0..100.
                this.originX = bounds.left + size * 0.125f;
                this.originY = (float) bounds.top + size * 0.22f;
                unit = size * 0.1f;

                path1.reset();
                path1.moveTo(originX, originY);
                path1.lineTo(originX + unit * 4.2f, originY);
                path1.cubicTo(originX + unit * 4.7f, originY - unit * 0.08f, originX + unit * 6.1f, originY + unit * 0.8f,
                                   originX + unit * 4.9f, originY + unit * 2.01f);
                DrawHelper.lineToScaledOffset(unit, 5.01F, originY, path1, originX + unit * 1.25f);
                path1.quadTo(originX + unit * 0.38f, originY + unit * 5.7f, originX + unit * 0.66f, originY + unit * 6.2f);
                // Control x is originX - 0.45 * unit, left of the origin, which sits 1.25 units in
                // from bounds.left.
                path1.quadTo(originX - unit * 0.45f, originY + unit * 4.9f, originX + unit * 0.45f, originY + unit * 4.2f);
                DrawHelper.lineToScaledOffset(unit, 1.3F, originY, path1, originX + unit * 4.1f);
                path1.quadTo(originX + unit * 4.3f, originY + unit * 1.05f, originX + unit * 3.9f, originY + unit * 1.05f);
                PaintHelper.lineToScaledX(unit, 1.05F, originY, path1, originX);
            }
            break;

            case 1: {
                // Case 1 also counts in tenths of size. path1 starts at the origin (left + 0.192 *
                // size, top + 0.21 * size). With bounds 0..100 its highest control is 21 - 24.5 =
                // -3.5, above bounds.top, while its cubic ends at 21 - 20.5 = 0.5.
                originX = (float)bounds.left + (float)size * 0.192F;
                originY = (float)bounds.top + (float)size * 0.21F;
                unit = (float)size * 0.1F;
                path1.reset();
                path1.moveTo(originX, originY);
                DrawHelper.lineToScaledOffset(unit, 0.94F, originY, path1, originX + unit * 0.52F);
                DrawHelper.lineToScaledX(unit, 1.08F, originY, path1, originX + unit * 4.4F);
                path1.cubicTo(
                        originX + unit * 5.5F, originY - unit * 1.48f,
                        originX + unit * 5.9F, originY - unit * 0.8f,
                        originX + unit * 6.09F, originY - unit * 0.65f
                );
                path1.cubicTo(
                        originX + unit * 6.35F, originY - unit * 1.1f,
                        originX + unit * 5.25F, originY - unit * 2.45f,
                        originX + unit * 3.95F, originY - unit * 2.05f
                );
                // path1 closes from about (originX + 3.95 units, originY - 2.05 units) back to its
                // moveTo at the origin.
                path1.close();
                // The second origin overwrites the fields. After the call, originX, originY and
                // unit hold left + 0.29 * size, top + 0.4 * size and size * 0.1.
                originX = bounds.left + size * 0.29f;
                originY = bounds.top + size * 0.4f;
                unit = size * 0.1f;
                path.reset();
                PaintHelper.moveToScaledX(unit, 0.14f, originY, path, originX + unit * 0.1f);
                DrawHelper.lineToScaledOffset(unit, 0.9f, originY, path, originX + unit * 0.52f);
                path.quadTo(
                        originX + unit * 0.6f, originY + unit * 0.99f,
                        originX + unit * 0.75f, originY + unit * 0.92f
                );
                DrawHelper.lineToScaledOffset(unit, 0.36f, originY, path, originX + unit * 1.65f);
                path.quadTo(
                        originX + unit * 1.8f, originY + unit * 0.34f,
                        originX + unit * 1.8f, originY + unit * 0.55f
                );
                DrawHelper.lineToScaledOffset(unit, 5.99f, originY, path, originX + unit * 1.8f);
                DrawHelper.lineToScaledOffset(unit, 5.99f, originY, path, originX + unit * 2.98f);
                DrawHelper.lineToScaledX(unit, 0.09f, originY, path, originX + unit * 2.98f);
                path.quadTo(
                        originX + unit * 2.98f, originY - unit * 0.25f,
                        originX + unit * 3.12f, originY - unit * 0.3f
                );
                DrawHelper.lineToScaledX(unit, 0.72f, originY, path, originX + unit * 3.93f);
                path.quadTo(
                        originX + unit * 4.09f, originY - unit * 0.75f,
                        originX + unit * 4.09f, originY - unit * 0.4f
                );
                DrawHelper.lineToScaledOffset(unit, 5.99f, originY, path, originX + unit * 4.09f);
                DrawHelper.lineToScaledOffset(unit, 5.99f, originY, path, originX + unit * 5.15f);
                DrawHelper.lineToScaledX(unit, 0.7f, originY, path, originX + unit * 5.15f);
                // The control (originX + 4.99 units, originY - 2.7 units) is the highest point of
                // path: y = 40 - 27 = 13 for bounds 0..100.
                path.quadTo(
                        originX + unit * 4.99f, originY - unit * 2.7f,
                        originX + unit * 3.25f, originY - unit * 1.65f
                );
                DrawHelper.lineToScaledX(unit, 0.07f, originY, path, originX + unit * 0.17f);
                path.quadTo(
                        originX + unit * 0.06f, originY - unit * 0.01f,
                        originX + unit * 0.1f, originY + unit * 0.14f
                );
                // close() returns to the start point built by the opening helper call.
                path.close();
            }
            break;

            case 0: {
                // Round shape, with path as the three-contour even-odd outline and path1 as the
                // accent.
                buildRoundShape(path, path1);
            }
            break;

            // For any n outside 0..9, bounds and size have already been updated, but both paths
            // and the origin fields keep their earlier contents.
            default:
                break;
        }
    }

}
