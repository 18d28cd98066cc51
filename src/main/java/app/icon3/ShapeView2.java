/*
 * Turns a float bounding box and a shape index into two Android Paths that outline one glyph,
 * using fixed fractional coordinates. The public entry, buildPaths, picks a route by the view's
 * variant. Variants 0 and 1 go to their own private dispatchers, and every other value takes an
 * inline branch. Each route first lays out the shared rect r and width w from the bounds, then a
 * builder reads r and w and writes into the two caller-owned paths, resetting each path before
 * adding contours. Several builders branch on variant again, so one builder can give a different
 * glyph in each set. Because r and w are shared fields, the public builders only reflect the
 * current bounds after buildPaths has laid them out.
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
 * Builds glyph outlines into a pair of paths, scaled to the width of the given bounds.
 * The {@link #variant} picks the glyph set, the shape index picks the glyph in it.
 */
public final class ShapeView2 extends View {
    /**
     * Width of r in whole pixels, taken from r.width() on each layout. Almost every offset in the
     * builders is w times a fraction: with bounds 100 wide, a fraction of 0.21 becomes 21 pixels.
     * It starts at 0. An inverted rect, with right less than left, makes it negative and flips the
     * direction of every offset.
     */
    public int w;

    /**
     * Glyph set fixed at construction for the view's lifetime. buildPaths sends 0 and 1 to their
     * own dispatchers and any other value, negatives included, to its default branch. Builders A
     * to E also switch on it, so the same shape index gives a different outline in each set.
     */
    public final int variant;
    /**
     * Integer bounds shared by every builder. Each layout overwrites its edges in place, and the
     * builders read left, top, right, bottom, centerX() and centerY() from it. The edges keep the
     * previous call's values until the next layout, so a builder called on its own sees the old
     * bounds.
     */
    public final Rect r = new Rect();

    /**
     * The second argument becomes the fixed glyph set. r and w keep their initial zero values
     * until the first buildPaths call lays out bounds.
     */
    public ShapeView2(Context context, int index) {
        super(context);
        this.variant = index;
        new RectF();
    }

    /**
     * Builds one shape of glyph set 0. It lays out r and w, then either hands off to a shared
     * builder (shapes 0, 1 and 3) or writes the coordinates inline. Only buildPaths calls it, and
     * only when variant is 0, so the shared builders called here take their variant-0 branches.
     */
    private final void fillShapeZero(RectF rectF, int shapeIndex, Path stroke, Path fill) {
        Rect rect = this.r;
        // The int cast truncates each edge toward zero after a zero inset. RectF(10.7, 20.2,
        // 110.9, 120.6) becomes Rect(10, 20, 110, 120), and -0.5 would become 0. The same four
        // assignments appear in fillShapeOne and in buildPaths' default branch, so a layout change
        // has to be made in all three places.
        rect.left = (int) (rectF.left + 0.0f);
        rect.top = (int) (rectF.top + 0.0f);
        rect.right = (int) (rectF.right - 0.0f);
        rect.bottom = (int) (rectF.bottom - 0.0f);
        // w must be set before the switch because every branch, the shared builders included,
        // reads it. For the example rect, w = 110 - 10 = 100 and centerX() = (10 + 110) >> 1 = 60;
        // an odd sum such as 10 + 111 also gives 60, because the shift drops the half.
        this.w = rect.width();
        // Shape indexes outside 0 to 9 fall to the default and return without touching either
        // path, so the caller's paths keep whatever they held before.
        switch (shapeIndex) {
            case 0:
                // buildVariantA switches on variant, which is 0 here, so its first branch builds
                // the pair.
                buildVariantA(stroke, fill);
                return;
            case 1:
                // Uses the variant-0 branch of buildVariantB, which adds two fill contours and one
                // stroke contour.
                buildVariantB(stroke, fill);
                return;
            case 2:
                // Both paths are reset, then each is traced as one contour of straight segments.
                // Corner points on an edge are computed directly; for the helper calls, only the x
                // is computed here, and it is passed along with w, a fraction and the edge. With
                // the example rect, the first point is (10 + 21, 120) = (31, 120).
                fill.reset();
                fill.moveTo(w * 0.21f + rect.left, rect.bottom);
                fill.lineTo(w * 0.645f + rect.left, rect.bottom);
                DrawHelper.lineBelowTop(w, 0.86f, rect.top, fill, w * 0.84f + rect.left);
                DrawHelper.lineBelowTop(w, 0.683f, rect.top, fill, w * 0.84f + rect.left);
                DrawHelper.lineBelowTop(w, 0.683f, rect.top, fill, w * 0.63f + rect.left);
                DrawHelper.lineBelowTop(w, 0.765f, rect.top, fill, w * 0.63f + rect.left);
                DrawHelper.lineBelowTop(w, 0.765f, rect.top, fill, w * 0.53f + rect.left);
                DrawHelper.lineBelowTop(w, 0.765f, rect.top, fill, w * 0.53f + rect.left);
                DrawHelper.lineBelowTop(w, 0.935f, rect.top, fill, w * 0.3f + rect.left);
                // No explicit close() follows; the contour ends through this PaintHelper call,
                // unlike case 4, which closes its fill path itself.
                PaintHelper.closeBelowTop(w, 0.935f, rect.top, fill, w * 0.15f + rect.left);
                stroke.reset();
                // The stroke starts on the top edge, at (44, 20) and (75.5, 20) for the example
                // rect, while the fill above started on the bottom edge. The two outlines
                // therefore begin at opposite ends of the bounds.
                stroke.moveTo(w * 0.34f + rect.left, rect.top);
                stroke.lineTo(w * 0.655f + rect.left, rect.top);
                DrawHelper.lineBelowTop(w, 0.14f, rect.top, stroke, w * 0.847f + rect.left);
                DrawHelper.lineBelowTop(w, 0.435f, rect.top, stroke, w * 0.847f + rect.left);
                DrawHelper.lineBelowTop(w, 0.935f, rect.top, stroke, w * 0.15f + rect.left);
                DrawHelper.lineBelowTop(w, 0.57f, rect.top, stroke, w * 0.15f + rect.left);
                DrawHelper.lineBelowTop(w, 0.245f, rect.top, stroke, w * 0.595f + rect.left);
                DrawHelper.lineBelowTop(w, 0.245f, rect.top, stroke, w * 0.375f + rect.left);
                DrawHelper.lineBelowTop(w, 0.35f, rect.top, stroke, w * 0.375f + rect.left);
                DrawHelper.lineBelowTop(w, 0.35f, rect.top, stroke, w * 0.15f + rect.left);
                PaintHelper.closeBelowTop(w, 0.14f, rect.top, stroke, w * 0.15f + rect.left);
                return;
            case 3:
                // Delegates to buildVariantD. Its variant-0 branch draws an upper and a lower fill
                // contour around one stroke contour.
                buildVariantD(stroke, fill);
                return;
            case 4:
                // Starts from a helper-placed point rather than a rect corner. The fill is closed
                // explicitly two steps below, after a direct segment up to rect.top.
                fill.reset();
                PaintHelper.moveBelowTop(w, 0.43f, rect.top, fill, w * 0.16f + rect.left);
                DrawHelper.lineBelowTop(w, 0.75f, rect.top, fill, w * 0.16f + rect.left);
                DrawHelper.lineBelowTop(w, 0.37f, rect.top, fill, w * 0.68f + rect.left);
                DrawHelper.lineBelowTop(w, 0.43f, rect.top, fill, w * 0.745f + rect.left);
                // This vertex sits on rect.top itself, at x 84.5 in the example rect, while its
                // neighbours are handed to the helpers as fractions of w.
                fill.lineTo(w * 0.745f + rect.left, rect.top);
                fill.close();
                stroke.reset();
                PaintHelper.moveBelowTop(w, 0.43f, rect.top, stroke, w * 0.745f + rect.left);
                DrawHelper.lineBelowTop(w, 0.49f, rect.top, stroke, w * 0.745f + rect.left);
                DrawHelper.lineBelowTop(w, 0.49f, rect.top, stroke, w * 0.845f + rect.left);
                DrawHelper.lineBelowTop(w, 0.75f, rect.top, stroke, w * 0.845f + rect.left);
                DrawHelper.lineBelowTop(w, 0.75f, rect.top, stroke, w * 0.745f + rect.left);
                DrawHelper.lineBelowTop(w, 0.932f, rect.top, stroke, w * 0.745f + rect.left);
                // The only stroke vertex placed directly on rect.bottom, at (76, 120) in the
                // example rect. It follows the height, while its neighbours are given to the
                // helpers as fractions of w, so a rect whose height differs from its width moves
                // this vertex relative to the rest.
                stroke.lineTo(w * 0.66f + rect.left, rect.bottom);
                DrawHelper.lineBelowTop(w, 0.858f, rect.top, stroke, w * 0.46f + rect.left);
                DrawHelper.lineBelowTop(w, 0.78f, rect.top, stroke, w * 0.46f + rect.left);
                DrawHelper.lineBelowTop(w, 0.765f, rect.top, stroke, w * 0.49f + rect.left);
                DrawHelper.lineBelowTop(w, 0.75f, rect.top, stroke, w * 0.49f + rect.left);
                PaintHelper.closeBelowTop(w, 0.75f, rect.top, stroke, w * 0.305f + rect.left);
                return;
            case 5:
                fill.reset();
                // Shape 5 is laid out around centerX() instead of rect.left, so its offsets are
                // signed distances from the middle. With the example rect, the first two points
                // are (60 - 27, 120) = (33, 120) and (60 + 23, 120) = (83, 120).
                fill.moveTo(rect.centerX() - w * 0.27f, rect.bottom);
                fill.lineTo(w * 0.23f + rect.centerX(), rect.bottom);
                DrawHelper.lineAboveBottom(w, 0.065f, rect.bottom, fill, w * 0.3f + rect.centerX());
                DrawHelper.lineAboveBottom(w, 0.065f, rect.bottom, fill, w * 0.15f + rect.centerX());
                DrawHelper.lineAboveBottom(w, 0.24f, rect.bottom, fill, rect.centerX() - w * 0.09f);
                DrawHelper.lineAboveBottom(w, 0.24f, rect.bottom, fill, rect.centerX() - w * 0.275f);
                PaintHelper.closeAboveBottom(w, 0.12f, rect.bottom, fill, rect.centerX() - w * 0.355f);
                // A second moveTo, with no reset, starts a new contour in the same fill path. fill
                // ends up holding two closed shapes, one begun on the bottom edge and one on the
                // top edge.
                fill.moveTo(w * 0.15f + rect.centerX(), rect.top);
                fill.lineTo(rect.centerX() - w * 0.3f, rect.top);
                DrawHelper.lineBelowTop(w, 0.073f, rect.top, fill, rect.centerX() - w * 0.353f);
                DrawHelper.lineBelowTop(w, 0.073f, rect.top, fill, rect.centerX() - w * 0.2f);
                DrawHelper.lineBelowTop(w, 0.313f, rect.top, fill, w * 0.125f + rect.centerX());
                PaintHelper.closeBelowTop(w, 0.15f, rect.top, fill, w * 0.35f + rect.centerX());
                stroke.reset();
                // The stroke passes rect.top to some helper calls and rect.bottom to others, so
                // its vertices are tied to both edges at once.
                PaintHelper.moveBelowTop(w, 0.073f, rect.top, stroke, rect.centerX() - w * 0.353f);
                DrawHelper.lineBelowTop(w, 0.46f, rect.top, stroke, rect.centerX() - w * 0.353f);
                DrawHelper.lineAboveBottom(w, 0.065f, rect.bottom, stroke, w * 0.3f + rect.centerX());
                DrawHelper.lineAboveBottom(w, 0.105f, rect.bottom, stroke, w * 0.355f + rect.centerX());
                PaintHelper.closeAboveBottom(w, 0.41f, rect.bottom, stroke, w * 0.355f + rect.centerX());
                return;
            case 6:
                fill.reset();
                // Shape 6: the fill is one contour begun on the top edge, from (46, 20) to (74,
                // 20) in the example rect. The stroke goes down the left side to the bottom edge
                // and back up the right.
                fill.moveTo(w * 0.36f + rect.left, rect.top);
                fill.lineTo(w * 0.64f + rect.left, rect.top);
                DrawHelper.lineBelowTop(w, 0.145f, rect.top, fill, w * 0.84f + rect.left);
                DrawHelper.lineBelowTop(w, 0.3f, rect.top, fill, w * 0.62f + rect.left);
                DrawHelper.lineBelowTop(w, 0.105f, rect.top, fill, w * 0.35f + rect.left);
                PaintHelper.closeBelowTop(w, 0.105f, rect.top, fill, w * 0.21f + rect.left);
                stroke.reset();
                PaintHelper.moveBelowTop(w, 0.105f, rect.top, stroke, w * 0.21f + rect.left);
                DrawHelper.lineBelowTop(w, 0.144f, rect.top, stroke, w * 0.16f + rect.left);
                DrawHelper.lineBelowTop(w, 0.85f, rect.top, stroke, w * 0.16f + rect.left);
                // These two vertices lie on rect.bottom at x 46 and 74 in the example rect, the
                // same x values as the fill's top-edge points.
                stroke.lineTo(w * 0.36f + rect.left, rect.bottom);
                stroke.lineTo(w * 0.64f + rect.left, rect.bottom);
                DrawHelper.lineBelowTop(w, 0.945f, rect.top, stroke, w * 0.715f + rect.left);
                DrawHelper.lineBelowTop(w, 0.68f, rect.top, stroke, w * 0.354f + rect.left);
                DrawHelper.lineBelowTop(w, 0.575f, rect.top, stroke, w * 0.354f + rect.left);
                DrawHelper.lineBelowTop(w, 0.89f, rect.top, stroke, w * 0.78f + rect.left);
                // A direct lineTo whose y is top plus w times 0.84, not a rect edge; in the
                // example rect it lands at (10 + 84, 20 + 84) = (94, 104). Both coordinates scale
                // with the width, so this vertex keeps its place relative to the top-left corner
                // whatever the height.
                stroke.lineTo(rect.left + w * 0.84f, w * 0.84f + rect.top);
                PaintHelper.closeBelowTop(w, 0.56f, rect.top, stroke, w * 0.84f + rect.left);
                return;
            case 7:
                fill.reset();
                // Shape 7 builds one fill contour begun on the top edge and one stroke contour.
                // The stroke touches rect.bottom only along a short run.
                fill.moveTo(w * 0.15f + rect.left, rect.top);
                fill.lineTo(w * 0.8f + rect.left, rect.top);
                DrawHelper.lineBelowTop(w, 0.07f, rect.top, fill, w * 0.85f + rect.left);
                DrawHelper.lineBelowTop(w, 0.07f, rect.top, fill, w * 0.7f + rect.left);
                DrawHelper.lineBelowTop(w, 0.308f, rect.top, fill, w * 0.373f + rect.left);
                PaintHelper.closeBelowTop(w, 0.145f, rect.top, fill, w * 0.15f + rect.left);
                stroke.reset();
                PaintHelper.moveBelowTop(w, 0.07f, rect.top, stroke, w * 0.85f + rect.left);
                DrawHelper.lineBelowTop(w, 0.445f, rect.top, stroke, w * 0.85f + rect.left);
                DrawHelper.lineBelowTop(w, 0.59f, rect.top, stroke, w * 0.655f + rect.left);
                // The bottom-edge run spans x 75.5 to 70.5 in the example rect before the outline
                // turns back toward the left.
                stroke.lineTo(w * 0.655f + rect.left, rect.bottom);
                stroke.lineTo(w * 0.605f + rect.left, rect.bottom);
                DrawHelper.lineBelowTop(w, 0.82f, rect.top, stroke, w * 0.37f + rect.left);
                PaintHelper.closeBelowTop(w, 0.42f, rect.top, stroke, w * 0.37f + rect.left);
                return;
            case 8:
                fill.reset();
                // Shape 8 draws two fill contours, one begun on rect.top and one on rect.bottom,
                // and a single stroke contour that uses both edges.
                fill.moveTo(rect.centerX() - w * 0.145f, rect.top);
                fill.lineTo(w * 0.145f + rect.centerX(), rect.top);
                DrawHelper.lineBelowTop(w, 0.147f, rect.top, fill, w * 0.34f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.436f, rect.top, fill, w * 0.34f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.496f, rect.top, fill, w * 0.244f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.39f, rect.top, fill, w * 0.244f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.107f, rect.top, fill, rect.centerX() - w * 0.14f);
                PaintHelper.closeBelowTop(w, 0.107f, rect.top, fill, rect.centerX() - w * 0.29f);
                // The bottom contour is the top one's counterpart through the centre. It passes
                // rect.bottom and the AboveBottom helpers where the top one passes rect.top and
                // the BelowTop helpers, negates every centerX offset and keeps nearly the same
                // fractions.
                fill.moveTo(w * 0.145f + rect.centerX(), rect.bottom);
                fill.lineTo(rect.centerX() - w * 0.145f, rect.bottom);
                DrawHelper.lineAboveBottom(w, 0.147f, rect.bottom, fill, rect.centerX() - w * 0.34f);
                DrawHelper.lineAboveBottom(w, 0.437f, rect.bottom, fill, rect.centerX() - w * 0.34f);
                DrawHelper.lineAboveBottom(w, 0.496f, rect.bottom, fill, rect.centerX() - w * 0.244f);
                DrawHelper.lineAboveBottom(w, 0.39f, rect.bottom, fill, rect.centerX() - w * 0.244f);
                DrawHelper.lineAboveBottom(w, 0.107f, rect.bottom, fill, w * 0.14f + rect.centerX());
                PaintHelper.closeAboveBottom(w, 0.107f, rect.bottom, fill, w * 0.29f + rect.centerX());
                stroke.reset();
                // The stroke begins at a helper point left of centre given rect.top, then goes to
                // rect.bottom-based points right of centre, then returns through rect.top-based
                // points on the left. This takes it across the space between the two fill
                // contours.
                PaintHelper.moveBelowTop(w, 0.107f, rect.top, stroke, rect.centerX() - w * 0.29f);
                DrawHelper.lineAboveBottom(w, 0.435f, rect.bottom, stroke, w * 0.343f + rect.centerX());
                DrawHelper.lineAboveBottom(w, 0.145f, rect.bottom, stroke, w * 0.343f + rect.centerX());
                DrawHelper.lineAboveBottom(w, 0.107f, rect.bottom, stroke, w * 0.29f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.435f, rect.top, stroke, rect.centerX() - w * 0.343f);
                PaintHelper.closeBelowTop(w, 0.145f, rect.top, stroke, rect.centerX() - w * 0.343f);
                return;
            case 9:
                fill.reset();
                // Shape 9 puts the fill's first edge on rect.bottom, at x 46 and 74 in the example
                // rect, and begins the stroke on the top edge.
                fill.moveTo(w * 0.36f + rect.left, rect.bottom);
                fill.lineTo(w * 0.64f + rect.left, rect.bottom);
                DrawHelper.lineAboveBottom(w, 0.105f, rect.bottom, fill, w * 0.785f + rect.left);
                DrawHelper.lineAboveBottom(w, 0.105f, rect.bottom, fill, w * 0.65f + rect.left);
                DrawHelper.lineAboveBottom(w, 0.3f, rect.bottom, fill, w * 0.38f + rect.left);
                PaintHelper.closeAboveBottom(w, 0.143f, rect.bottom, fill, w * 0.16f + rect.left);
                stroke.reset();
                // The stroke's top edge runs from x 45.5 to 74.5 in the example rect. One later
                // vertex, at x 88.5, is handed rect.bottom; the others are handed rect.top.
                stroke.moveTo(w * 0.355f + rect.left, rect.top);
                stroke.lineTo(w * 0.645f + rect.left, rect.top);
                DrawHelper.lineBelowTop(w, 0.15f, rect.top, stroke, w * 0.84f + rect.left);
                DrawHelper.lineBelowTop(w, 0.853f, rect.top, stroke, w * 0.84f + rect.left);
                DrawHelper.lineAboveBottom(w, 0.105f, rect.bottom, stroke, w * 0.785f + rect.left);
                DrawHelper.lineBelowTop(w, 0.44f, rect.top, stroke, w * 0.16f + rect.left);
                DrawHelper.lineBelowTop(w, 0.157f, rect.top, stroke, w * 0.16f + rect.left);
                DrawHelper.lineBelowTop(w, 0.105f, rect.top, stroke, w * 0.215f + rect.left);
                DrawHelper.lineBelowTop(w, 0.42f, rect.top, stroke, w * 0.645f + rect.left);
                DrawHelper.lineBelowTop(w, 0.32f, rect.top, stroke, w * 0.645f + rect.left);
                PaintHelper.closeBelowTop(w, 0.05f, rect.top, stroke, w * 0.28f + rect.left);
                return;
            default:
                return;
        }
    }

    /**
     * Builds one shape of glyph set 1; only buildPaths calls it, and only when variant is 1.
     * Shapes 1 to 6 come from the shared builders, which take their variant-1 branches here (F and
     * G have none). Shapes 0, 7, 8 and 9 are written inline.
     */
    private final void fillShapeOne(RectF rectF, int shapeIndex, Path stroke, Path fill) {
        Rect rect = this.r;
        // Same truncating layout as fillShapeZero. w has to be set before the switch because every
        // builder it calls reads it.
        rect.left = (int) (rectF.left + 0.0f);
        rect.top = (int) (rectF.top + 0.0f);
        rect.right = (int) (rectF.right - 0.0f);
        rect.bottom = (int) (rectF.bottom - 0.0f);
        this.w = rect.width();
        // Indexes other than 0 to 9 reach the default and return with both paths unchanged.
        switch (shapeIndex) {
            case 0:
                fill.reset();
                // Shape 0 gives fill two contours: one begun on rect.top, from (55, 20) to (72,
                // 20) in the example rect, and one on rect.bottom with every centerX offset
                // negated. The two are counterparts through the centre.
                fill.moveTo(rect.centerX() - w * 0.05f, rect.top);
                fill.lineTo(w * 0.12f + rect.centerX(), rect.top);
                DrawHelper.lineBelowTop(w, 0.2f, rect.top, fill, w * 0.313f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.23f, rect.top, fill, w * 0.313f + rect.centerX());
                PaintHelper.closeBelowTop(w, 0.23f, rect.top, fill, rect.centerX() - w * 0.05f);
                fill.moveTo(w * 0.05f + rect.centerX(), rect.bottom);
                fill.lineTo(rect.centerX() - w * 0.12f, rect.bottom);
                DrawHelper.lineAboveBottom(w, 0.2f, rect.bottom, fill, rect.centerX() - w * 0.313f);
                DrawHelper.lineAboveBottom(w, 0.23f, rect.bottom, fill, rect.centerX() - w * 0.313f);
                PaintHelper.closeAboveBottom(w, 0.23f, rect.bottom, fill, w * 0.05f + rect.centerX());
                stroke.reset();
                // The stroke holds two contours, each finished with an explicit close(). The upper
                // one starts at (51, 20) in the example rect, and the lower one at (69, 120) uses
                // the same fractions with signs flipped.
                stroke.moveTo(rect.centerX() - w * 0.09f, rect.top);
                DrawHelper.lineBelowTop(w, 0.725f, rect.top, stroke, rect.centerX() - w * 0.09f);
                DrawHelper.lineBelowTop(w, 0.725f, rect.top, stroke, rect.centerX() - w * 0.32f);
                DrawHelper.lineBelowTop(w, 0.2f, rect.top, stroke, rect.centerX() - w * 0.32f);
                stroke.lineTo(rect.centerX() - w * 0.12f, rect.top);
                stroke.close();
                stroke.moveTo(w * 0.09f + rect.centerX(), rect.bottom);
                DrawHelper.lineAboveBottom(w, 0.725f, rect.bottom, stroke, w * 0.09f + rect.centerX());
                DrawHelper.lineAboveBottom(w, 0.725f, rect.bottom, stroke, w * 0.32f + rect.centerX());
                DrawHelper.lineAboveBottom(w, 0.2f, rect.bottom, stroke, w * 0.32f + rect.centerX());
                stroke.lineTo(w * 0.12f + rect.centerX(), rect.bottom);
                stroke.close();
                return;
            case 1:
                // Variant-1 branch of buildVariantB, which rounds its corners with quadTo and
                // cubicTo.
                buildVariantB(stroke, fill);
                return;
            case 2:
                // Variant-1 branch of buildVariantC. Its second fill contour closely resembles
                // shape 7's fill below turned half a turn, with slightly different end fractions.
                buildVariantC(stroke, fill);
                return;
            case 3:
                // Variant-1 branch of buildVariantD: two rounded fill contours and two stroke
                // contours.
                buildVariantD(stroke, fill);
                return;
            case 4:
                // Variant-1 branch of buildVariantE.
                buildVariantE(stroke, fill);
                return;
            case 5:
                // buildVariantF has no variant switch, so it draws the same outline whatever
                // variant is.
                buildVariantF(stroke, fill);
                return;
            case 6:
                // buildVariantG is also unswitched; its fractions are those of shape 9 below with
                // signs and edges swapped.
                buildVariantG(stroke, fill);
                return;
            case 7:
                fill.reset();
                // Shape 7 starts its fill through DrawHelper given rect.bottom. The quadTo calls
                // that follow continue the same contour, since only moveTo starts a new one.
                DrawHelper.moveAboveBottom(w, 0.77f, rect.bottom, fill, w * 0.075f + rect.centerX());
                DrawHelper.lineAboveBottom(w, 0.77f, rect.bottom, fill, rect.centerX() - w * 0.37f);
                // The control point, (17.5, 43) in the example rect, shares its x with the
                // vertical run that follows, so the curve rounds the turn before ending at (17.5,
                // 37).
                fill.quadTo(rect.centerX() - w * 0.425f, rect.bottom - w * 0.77f, rect.centerX() - w * 0.425f, rect.bottom - w * 0.83f);
                DrawHelper.lineAboveBottom(w, 0.94f, rect.bottom, fill, rect.centerX() - w * 0.425f);
                // Rounds the top-left turn with its control point exactly on rect.top, (17.5, 20)
                // in the example rect, then runs along the top edge to x 79.
                fill.quadTo(rect.centerX() - w * 0.425f, rect.top, rect.centerX() - w * 0.37f, rect.top);
                fill.lineTo(w * 0.19f + rect.centerX(), rect.top);
                // The closing curve ends at bottom - 0.92w rather than at a top-based value. In a
                // rect taller than it is wide, this end moves away from the top edge while the top
                // run above stays on it.
                fill.quadTo(w * 0.27f + rect.centerX(), rect.bottom - w * 0.98f, w * 0.23f + rect.centerX(), rect.bottom - w * 0.92f);
                fill.close();
                stroke.reset();
                // The stroke starts on the top edge right of centre, at (87, 20) in the example
                // rect. Its helper calls are given rect.top, while the fill's were given
                // rect.bottom.
                stroke.moveTo(w * 0.27f + rect.centerX(), rect.top);
                DrawHelper.lineBelowTop(w, 0.185f, rect.top, stroke, w * 0.45f + rect.centerX());
                stroke.quadTo(w * 0.485f + rect.centerX(), w * 0.23f + rect.top, w * 0.45f + rect.centerX(), w * 0.27f + rect.top);
                DrawHelper.lineBelowTop(w, 0.98f, rect.top, stroke, rect.centerX() - w * 0.26f);
                // This control point's y is top + 1.02w, which is 122 in the example rect, two
                // pixels past the bottom edge at 120. Control points in these glyphs are not
                // confined to the bounds.
                stroke.quadTo(rect.centerX() - w * 0.3f, w * 1.02f + rect.top, rect.centerX() - w * 0.355f, w * 0.98f + rect.top);
                DrawHelper.lineBelowTop(w, 0.88f, rect.top, stroke, rect.centerX() - w * 0.45f);
                stroke.quadTo(rect.centerX() - w * 0.48f, w * 0.84f + rect.top, rect.centerX() - w * 0.45f, w * 0.795f + rect.top);
                DrawHelper.lineBelowTop(w, 0.075f, rect.top, stroke, w * 0.27f + rect.centerX());
                stroke.quadTo(w * 0.29f + rect.centerX(), w * 0.04f + rect.top, w * 0.27f + rect.centerX(), rect.top);
                stroke.close();
                return;
            case 8:
                fill.reset();
                // Shape 8 fills two caps, one at each end. Each cap runs through inner points,
                // rounds back to its edge with quadTo, and is closed explicitly.
                PaintHelper.moveBelowTop(w, 0.07f, rect.top, fill, rect.centerX() - w * 0.215f);
                DrawHelper.lineBelowTop(w, 0.22f, rect.top, fill, rect.centerX() - w * 0.075f);
                DrawHelper.lineBelowTop(w, 0.22f, rect.top, fill, w * 0.075f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.07f, rect.top, fill, w * 0.215f + rect.centerX());
                fill.quadTo(w * 0.245f + rect.centerX(), w * 0.025f + rect.top, w * 0.2f + rect.centerX(), rect.top);
                fill.lineTo(rect.centerX() - w * 0.2f, rect.top);
                fill.quadTo(rect.centerX() - w * 0.245f, w * 0.025f + rect.top, rect.centerX() - w * 0.215f, w * 0.07f + rect.top);
                fill.close();
                // The bottom cap uses the top cap's fractions and the same x offsets, with
                // rect.bottom - w*f in place of rect.top + w*f. That makes it a top-to-bottom
                // mirror, not a half turn.
                DrawHelper.moveAboveBottom(w, 0.07f, rect.bottom, fill, rect.centerX() - w * 0.215f);
                DrawHelper.lineAboveBottom(w, 0.22f, rect.bottom, fill, rect.centerX() - w * 0.075f);
                DrawHelper.lineAboveBottom(w, 0.22f, rect.bottom, fill, w * 0.075f + rect.centerX());
                DrawHelper.lineAboveBottom(w, 0.07f, rect.bottom, fill, w * 0.215f + rect.centerX());
                fill.quadTo(w * 0.245f + rect.centerX(), rect.bottom - w * 0.025f, w * 0.2f + rect.centerX(), rect.bottom);
                fill.lineTo(rect.centerX() - w * 0.2f, rect.bottom);
                fill.quadTo(rect.centerX() - w * 0.245f, rect.bottom - w * 0.025f, rect.centerX() - w * 0.215f, rect.bottom - w * 0.07f);
                fill.close();
                stroke.reset();
                // The stroke has three contours. The first is begun left of centre from rect.top,
                // the second repeats it with offsets negated and rect.bottom in its place, and the
                // third links the remaining corners.
                PaintHelper.moveBelowTop(w, 0.69f, rect.top, stroke, rect.centerX() - w * 0.035f);
                DrawHelper.lineBelowTop(w, 0.9f, rect.top, stroke, rect.centerX() - w * 0.24f);
                stroke.quadTo(rect.centerX() - w * 0.27f, w * 0.93f + rect.top, rect.centerX() - w * 0.27f, w * 0.965f + rect.top);
                DrawHelper.lineBelowTop(w, 0.82f, rect.top, stroke, rect.centerX() - w * 0.415f);
                stroke.quadTo(rect.centerX() - w * 0.44f, w * 0.78f + rect.top, rect.centerX() - w * 0.415f, w * 0.75f + rect.top);
                PaintHelper.closeBelowTop(w, 0.525f, rect.top, stroke, rect.centerX() - w * 0.2f);
                DrawHelper.moveAboveBottom(w, 0.69f, rect.bottom, stroke, w * 0.035f + rect.centerX());
                DrawHelper.lineAboveBottom(w, 0.9f, rect.bottom, stroke, w * 0.24f + rect.centerX());
                stroke.quadTo(w * 0.27f + rect.centerX(), rect.bottom - w * 0.93f, w * 0.27f + rect.centerX(), rect.bottom - w * 0.965f);
                DrawHelper.lineAboveBottom(w, 0.82f, rect.bottom, stroke, w * 0.415f + rect.centerX());
                stroke.quadTo(w * 0.44f + rect.centerX(), rect.bottom - w * 0.78f, w * 0.415f + rect.centerX(), rect.bottom - w * 0.75f);
                PaintHelper.closeAboveBottom(w, 0.525f, rect.bottom, stroke, w * 0.2f + rect.centerX());
                // The third contour starts from a rect.top helper point right of centre, then uses
                // rect.bottom-based points on the left and rect.top-based points again on the
                // right.
                PaintHelper.moveBelowTop(w, 0.75f, rect.top, stroke, w * 0.415f + rect.centerX());
                DrawHelper.lineAboveBottom(w, 0.9f, rect.bottom, stroke, rect.centerX() - w * 0.24f);
                stroke.quadTo(rect.centerX() - w * 0.27f, rect.bottom - w * 0.93f, rect.centerX() - w * 0.27f, rect.bottom - w * 0.965f);
                DrawHelper.lineAboveBottom(w, 0.82f, rect.bottom, stroke, rect.centerX() - w * 0.415f);
                stroke.quadTo(rect.centerX() - w * 0.44f, rect.bottom - w * 0.78f, rect.centerX() - w * 0.415f, rect.bottom - w * 0.75f);
                DrawHelper.lineBelowTop(w, 0.92f, rect.top, stroke, w * 0.265f + rect.centerX());
                stroke.quadTo(w * 0.295f + rect.centerX(), w * 0.95f + rect.top, w * 0.33f + rect.centerX(), w * 0.92f + rect.top);
                DrawHelper.lineBelowTop(w, 0.83f, rect.top, stroke, w * 0.415f + rect.centerX());
                stroke.quadTo(w * 0.445f + rect.centerX(), w * 0.79f + rect.top, w * 0.415f + rect.centerX(), w * 0.75f + rect.top);
                stroke.close();
                return;
            case 9:
                fill.reset();
                // Shape 9 builds one fill contour and a stroke of two contours. buildVariantG uses
                // the same fractions turned half a turn.
                DrawHelper.moveAboveBottom(w, 0.77f, rect.bottom, fill, w * 0.075f + rect.centerX());
                DrawHelper.lineAboveBottom(w, 0.95f, rect.bottom, fill, w * 0.075f + rect.centerX());
                // The control y is bottom - 1.02w, which is 18 in the example rect, above the top
                // edge at 20.
                fill.quadTo(w * 0.065f + rect.centerX(), rect.bottom - w * 1.02f, rect.centerX(), rect.bottom - w * 0.985f);
                DrawHelper.lineAboveBottom(w, 0.7f, rect.bottom, fill, rect.centerX() - w * 0.285f);
                fill.quadTo(rect.centerX() - w * 0.32f, rect.bottom - w * 0.65f, rect.centerX() - w * 0.26f, rect.bottom - w * 0.625f);
                PaintHelper.closeAboveBottom(w, 0.625f, rect.bottom, fill, rect.centerX() - w * 0.07f);
                stroke.reset();
                // The first stroke contour is a bar from x 70 to 91 in the example rect. It runs
                // from rect.bottom to rect.top, and each corner is a quadTo whose control point
                // lies on the corner.
                stroke.moveTo(w * 0.26f + rect.centerX(), rect.bottom);
                stroke.lineTo(w * 0.15f + rect.centerX(), rect.bottom);
                stroke.quadTo(w * 0.1f + rect.centerX(), rect.bottom, w * 0.1f + rect.centerX(), rect.bottom - w * 0.05f);
                DrawHelper.lineBelowTop(w, 0.05f, rect.top, stroke, w * 0.1f + rect.centerX());
                stroke.quadTo(w * 0.1f + rect.centerX(), rect.top, w * 0.05f + rect.centerX(), rect.top);
                stroke.lineTo(w * 0.26f + rect.centerX(), rect.top);
                stroke.quadTo(w * 0.31f + rect.centerX(), rect.top, w * 0.31f + rect.centerX(), w * 0.05f + rect.top);
                DrawHelper.lineAboveBottom(w, 0.05f, rect.bottom, stroke, w * 0.31f + rect.centerX());
                stroke.quadTo(w * 0.31f + rect.centerX(), rect.bottom, w * 0.26f + rect.centerX(), rect.bottom);
                stroke.close();
                // The second stroke contour is a smaller rounded box left of centre, given
                // fractions of 0.38 to 0.625 against rect.bottom. It starts a new subpath after
                // the explicit close() above.
                DrawHelper.moveAboveBottom(w, 0.43f, rect.bottom, stroke, w * 0.015f + rect.centerX());
                stroke.quadTo(w * 0.015f + rect.centerX(), rect.bottom - w * 0.38f, rect.centerX() - w * 0.035f, rect.bottom - w * 0.38f);
                DrawHelper.lineAboveBottom(w, 0.38f, rect.bottom, stroke, rect.centerX() - w * 0.26f);
                stroke.quadTo(rect.centerX() - w * 0.31f, rect.bottom - w * 0.38f, rect.centerX() - w * 0.31f, rect.bottom - w * 0.43f);
                DrawHelper.lineAboveBottom(w, 0.625f, rect.bottom, stroke, rect.centerX() - w * 0.31f);
                stroke.quadTo(rect.centerX() - w * 0.3f, rect.bottom - w * 0.6f, rect.centerX() - w * 0.27f, rect.bottom - w * 0.595f);
                DrawHelper.lineAboveBottom(w, 0.595f, rect.bottom, stroke, rect.centerX() - w * 0.035f);
                stroke.quadTo(w * 0.015f + rect.centerX(), rect.bottom - w * 0.595f, w * 0.015f + rect.centerX(), rect.bottom - w * 0.545f);
                stroke.close();
                return;
            default:
                return;
        }
    }

    /**
     * Builder for shape 0, shared by glyph set 0 and the sets handled by buildPaths' default
     * branch. It reads r and w as the latest layout left them; on a fresh view both are zero, so
     * every offset computed here is 0.
     */
    public void buildVariantA(Path stroke, Path fill) {
        Rect rect = this.r;
        // Only variant 0 takes the first branch. Every other variant takes the curved default,
        // including 1 if this method is called directly.
        switch (this.variant) {
            case 0:
                fill.reset();
                // The fill is one straight-edged contour begun on rect.top, from (45, 20) to
                // (74.5, 20) in the example rect.
                fill.moveTo(rect.centerX() - w * 0.15f, rect.top);
                fill.lineTo(w * 0.145f + rect.centerX(), rect.top);
                DrawHelper.lineBelowTop(w, 0.145f, rect.top, fill, w * 0.34f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.858f, rect.top, fill, w * 0.34f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.895f, rect.top, fill, w * 0.287f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.76f, rect.top, fill, w * 0.1f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.29f, rect.top, fill, w * 0.1f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.105f, rect.top, fill, rect.centerX() - w * 0.145f);
                PaintHelper.closeBelowTop(w, 0.105f, rect.top, fill, rect.centerX() - w * 0.287f);
                stroke.reset();
                // The stroke repeats the fill with every centerX offset negated, rect.bottom in
                // place of rect.top and the AboveBottom helpers taking the same fractions. It is
                // the fill turned half a turn: (75, 120) answers (45, 20).
                stroke.moveTo(w * 0.15f + rect.centerX(), rect.bottom);
                stroke.lineTo(rect.centerX() - w * 0.145f, rect.bottom);
                DrawHelper.lineAboveBottom(w, 0.145f, rect.bottom, stroke, rect.centerX() - w * 0.34f);
                DrawHelper.lineAboveBottom(w, 0.858f, rect.bottom, stroke, rect.centerX() - w * 0.34f);
                DrawHelper.lineAboveBottom(w, 0.895f, rect.bottom, stroke, rect.centerX() - w * 0.287f);
                DrawHelper.lineAboveBottom(w, 0.76f, rect.bottom, stroke, rect.centerX() - w * 0.1f);
                DrawHelper.lineAboveBottom(w, 0.29f, rect.bottom, stroke, rect.centerX() - w * 0.1f);
                DrawHelper.lineAboveBottom(w, 0.105f, rect.bottom, stroke, w * 0.145f + rect.centerX());
                PaintHelper.closeAboveBottom(w, 0.105f, rect.bottom, stroke, w * 0.287f + rect.centerX());
                return;
            default:
                // The default glyph is drawn with cubic curves: two small fill contours and two
                // stroke loops, each closed explicitly.
                fill.reset();
                PaintHelper.moveBelowTop(w, 0.1f, rect.top, fill, w * 0.28f + rect.left);
                // This cubic ends at x left + 0.535w, y top + 0.225w, where the next curve starts.
                // The third curve ends on the same x and fraction as the opening move.
                fill.cubicTo(w * 0.35f + rect.left, w * 0.085f + rect.top, w * 0.49f + rect.left, w * 0.13f + rect.top,
                        w * 0.535f + rect.left, w * 0.225f + rect.top);
                fill.cubicTo(rect.left + w * 0.37f, w * 0.14f + rect.top, w * 0.2f + rect.left, rect.top + w * 0.25f,
                        w * 0.145f + rect.left, w * 0.385f + rect.top);
                fill.cubicTo(rect.left + w * 0.16f, w * 0.32f + rect.top, w * 0.2f + rect.left, rect.top + w * 0.2f,
                        w * 0.28f + rect.left, w * 0.1f + rect.top);
                fill.close();
                // The second fill contour starts low on the right, at x left + 0.71w (81 in the
                // example rect) with a fraction of 0.92 given against rect.top.
                PaintHelper.moveBelowTop(w, 0.92f, rect.top, fill, w * 0.71f + rect.left);
                fill.cubicTo(w * 0.77f + rect.left, w * 0.86f + rect.top, w * 0.85f + rect.left, w * 0.67f + rect.top,
                        w * 0.855f + rect.left, w * 0.62f + rect.top);
                fill.cubicTo(rect.left + w * 0.74f, w * 0.86f + rect.top, w * 0.52f + rect.left, rect.top + w * 0.82f,
                        w * 0.463f + rect.left, w * 0.785f + rect.top);
                fill.cubicTo(rect.left + w * 0.5f, w * 0.87f + rect.top, w * 0.66f + rect.left, rect.top + w * 0.94f,
                        w * 0.71f + rect.left, w * 0.92f + rect.top);
                fill.close();
                stroke.reset();
                PaintHelper.moveBelowTop(w, 0.07f, rect.top, stroke, w * 0.3f + rect.left);
                // The controls lie outside the rect: in the example rect they are (95, -7), above
                // the top edge at 20, and (122, 102), past the right edge at 110.
                stroke.cubicTo(w * 0.85f + rect.left, rect.top - w * 0.27f, w * 1.12f + rect.left, w * 0.82f + rect.top,
                        w * 0.535f + rect.left, w * 0.78f + rect.top);
                stroke.cubicTo(rect.left + w * 0.66f, w * 0.69f + rect.top, w * 0.72f + rect.left, rect.top + w * 0.09f,
                        w * 0.3f + rect.left, w * 0.07f + rect.top);
                stroke.close();
                // The second loop is the first one measured from rect.right and rect.bottom
                // instead of left and top, with close but not identical fractions. It is roughly
                // the first loop turned half a turn.
                DrawHelper.moveAboveBottom(w, 0.055f, rect.bottom, stroke, rect.right - w * 0.31f);
                stroke.cubicTo(rect.right - w * 0.87f, w * 0.25f + rect.bottom, rect.right - w * 1.1f, rect.bottom - w * 0.82f,
                        rect.right - w * 0.535f, rect.bottom - w * 0.78f);
                stroke.cubicTo(rect.right - w * 0.66f, rect.bottom - w * 0.69f, rect.right - w * 0.72f,
                        rect.bottom - w * 0.09f, rect.right - w * 0.31f, rect.bottom - w * 0.055f);
                stroke.close();
                return;
        }
    }

    /**
     * Builder for shape 1, reached from all three routes. It has a branch for set 0, a branch for
     * set 1 and a default for the rest, and like the other builders it needs r and w laid out
     * first.
     */
    public final void buildVariantB(Path stroke, Path fill) {
        Rect rect = this.r;
        switch (this.variant) {
            case 0:
                fill.reset();
                // Set 0: the first fill contour starts on rect.top at x 76 in the example rect and
                // comes back to the top edge at 45.7, where close() joins the two.
                fill.moveTo(w * 0.16f + rect.centerX(), rect.top);
                DrawHelper.lineBelowTop(w, 0.11f, rect.top, fill, w * 0.16f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.07f, rect.top, fill, w * 0.075f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.255f, rect.top, fill, rect.centerX() - w * 0.19f);
                DrawHelper.lineBelowTop(w, 0.14f, rect.top, fill, rect.centerX() - w * 0.343f);
                fill.lineTo(rect.centerX() - w * 0.143f, rect.top);
                fill.close();
                // A second fill contour, a small wedge on rect.bottom from x 57.5 to 95 in the
                // example rect, starts with moveTo in the same path.
                fill.moveTo(rect.centerX() - w * 0.025f, rect.bottom);
                fill.lineTo(w * 0.35f + rect.centerX(), rect.bottom);
                PaintHelper.closeAboveBottom(w, 0.135f, rect.bottom, fill, w * 0.16f + rect.centerX());
                stroke.reset();
                // The stroke goes down right of centre, crosses rect.bottom from x 57.5 to 25 in
                // the example rect, and comes back up on the left.
                PaintHelper.moveBelowTop(w, 0.11f, rect.top, stroke, w * 0.16f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.76f, rect.top, stroke, w * 0.16f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.93f, rect.top, stroke, rect.centerX() - w * 0.08f);
                stroke.lineTo(rect.centerX() - w * 0.025f, rect.bottom);
                stroke.lineTo(rect.centerX() - w * 0.35f, rect.bottom);
                DrawHelper.lineBelowTop(w, 0.84f, rect.top, stroke, rect.centerX() - w * 0.13f);
                PaintHelper.closeBelowTop(w, 0.32f, rect.top, stroke, rect.centerX() - w * 0.13f);
                return;
            case 1:
                fill.reset();
                // Set 1: each fill contour alternates straight runs with quadTo corners and is
                // closed explicitly. The first contour starts on rect.top between x 54.5 and 59 in
                // the example rect.
                fill.moveTo(rect.centerX() - w * 0.055f, rect.top);
                fill.lineTo(rect.centerX() - w * 0.01f, rect.top);
                DrawHelper.lineBelowTop(w, 0.14f, rect.top, fill, w * 0.13f + rect.centerX());
                fill.quadTo(w * 0.105f + rect.centerX(), w * 0.145f + rect.top, w * 0.076f + rect.centerX(), w * 0.18f + rect.top);
                DrawHelper.lineBelowTop(w, 0.42f, rect.top, fill, rect.centerX() - w * 0.17f);
                fill.quadTo(rect.centerX() - w * 0.2f, w * 0.45f + rect.top, rect.centerX() - w * 0.23f, w * 0.42f + rect.top);
                DrawHelper.lineBelowTop(w, 0.33f, rect.top, fill, rect.centerX() - w * 0.325f);
                fill.quadTo(rect.centerX() - w * 0.345f, w * 0.3f + rect.top, rect.centerX() - w * 0.325f, w * 0.275f + rect.top);
                fill.close();
                PaintHelper.moveBelowTop(w, 0.77f, rect.top, fill, w * 0.22f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.95f, rect.top, fill, w * 0.22f + rect.centerX());
                fill.quadTo(w * 0.225f + rect.centerX(), w * 0.982f + rect.top, w * 0.255f + rect.centerX(), w * 0.968f + rect.top);
                DrawHelper.lineBelowTop(w, 0.9f, rect.top, fill, w * 0.32f + rect.centerX());
                fill.quadTo(w * 0.335f + rect.centerX(), w * 0.885f + rect.top, w * 0.32f + rect.centerX(), w * 0.87f + rect.top);
                fill.close();
                stroke.reset();
                // The stroke is one contour whose lower corners curve into rect.bottom, between x
                // 58 and 82 in the example rect. A final cubic heads back toward the start before
                // close().
                PaintHelper.moveBelowTop(w, 0.34f, rect.top, stroke, rect.centerX() - w * 0.05f);
                DrawHelper.lineBelowTop(w, 0.95f, rect.top, stroke, rect.centerX() - w * 0.05f);
                stroke.quadTo(rect.centerX() - w * 0.05f, w * 0.99f + rect.top, rect.centerX() - w * 0.02f, rect.bottom);
                stroke.lineTo(w * 0.22f + rect.centerX(), rect.bottom);
                stroke.quadTo(w * 0.19f + rect.centerX(), w * 0.99f + rect.top, w * 0.19f + rect.centerX(), w * 0.95f + rect.top);
                DrawHelper.lineBelowTop(w, 0.23f, rect.top, stroke, w * 0.19f + rect.centerX());
                stroke.cubicTo(rect.centerX() + w * 0.19f, w * 0.18f + rect.top, w * 0.123f + rect.centerX(), rect.top + w * 0.16f,
                        rect.centerX() + w * 0.09f, w * 0.2f + rect.top);
                stroke.close();
                return;
            default:
                // The default branch resets and builds stroke before fill. The two paths are
                // independent, so this order does not change either result.
                stroke.reset();
                PaintHelper.moveBelowTop(w, 0.17f, rect.top, stroke, w * 0.27f + rect.centerX());
                // The stroke drops straight to rect.bottom at x 87 in the example rect and runs
                // left to 57, so its lower part follows the bounds' height.
                stroke.lineTo(w * 0.27f + rect.centerX(), rect.bottom);
                stroke.lineTo(rect.centerX() - w * 0.03f, rect.bottom);
                DrawHelper.lineBelowTop(w, 0.5f, rect.top, stroke, rect.centerX() - w * 0.03f);
                stroke.quadTo(w * 0.145f + rect.centerX(), w * 0.45f + rect.top, w * 0.27f + rect.centerX(), w * 0.17f + rect.top);
                stroke.close();
                fill.reset();
                fill.moveTo(rect.centerX() - w * 0.025f, rect.top);
                // The first control point equals the start point on rect.top, so the curve leaves
                // the start in the direction of the second control point.
                fill.cubicTo(rect.centerX() - w * 0.025f, rect.top, rect.centerX() - w * 0.03f, rect.top + w * 0.25f,
                        rect.centerX() - w * 0.27f, w * 0.27f + rect.top);
                DrawHelper.lineBelowTop(w, 0.525f, rect.top, fill, rect.centerX() - w * 0.27f);
                fill.cubicTo(rect.centerX() + w * 0.1f, w * 0.55f + rect.top, rect.centerX() + w * 0.29f, w * 0.18f + rect.top,
                        rect.centerX() + w * 0.27f, rect.top);
                fill.close();
                return;
        }
    }

    /**
     * Builder for shape 2, used by set 1 and the default route. fillShapeZero draws its shape 2
     * inline, so a variant of 0 reaches this method only through a direct call, and then takes the
     * default branch.
     */
    public void buildVariantC(Path stroke, Path fill) {
        Rect rect = this.r;
        switch (this.variant) {
            case 1:
                fill.reset();
                // Set 1: the first fill contour runs along rect.top from x 51.5 to 79 in the
                // example rect, then folds back with a cubic and a quadTo that ends exactly on its
                // start point.
                fill.moveTo(rect.centerX() - w * 0.085f, rect.top);
                fill.lineTo(w * 0.19f + rect.centerX(), rect.top);
                fill.cubicTo(w * 0.23f + rect.centerX(), w * 0.01f + rect.top, w * 0.23f + rect.centerX(), w * 0.05f + rect.top,
                        w * 0.21f + rect.centerX(), w * 0.063f + rect.top);
                DrawHelper.lineBelowTop(w, 0.19f, rect.top, fill, w * 0.085f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.19f, rect.top, fill, w * 0.005f + rect.centerX());
                fill.cubicTo(w * 0.01f + rect.centerX(), w * 0.17f + rect.top, rect.centerX() - w * 0.04f, w * 0.1f + rect.top,
                        rect.centerX() - w * 0.11f, w * 0.05f + rect.top);
                fill.quadTo(rect.centerX() - w * 0.13f, w * 0.01f + rect.top, rect.centerX() - w * 0.085f, rect.top);
                fill.close();
                // The second fill contour runs back along rect.bottom from x 97 to 43 in the
                // example rect. Its corner at (102.5, 120) is used only as a quadTo control point,
                // so the outline rounds it off.
                PaintHelper.moveBelowTop(w, 0.77f, rect.top, fill, rect.centerX() - w * 0.06f);
                DrawHelper.lineBelowTop(w, 0.77f, rect.top, fill, w * 0.37f + rect.centerX());
                fill.quadTo(w * 0.425f + rect.centerX(), w * 0.77f + rect.top, w * 0.425f + rect.centerX(), w * 0.83f + rect.top);
                DrawHelper.lineBelowTop(w, 0.94f, rect.top, fill, w * 0.425f + rect.centerX());
                fill.quadTo(w * 0.425f + rect.centerX(), rect.bottom, w * 0.37f + rect.centerX(), rect.bottom);
                fill.lineTo(rect.centerX() - w * 0.17f, rect.bottom);
                fill.quadTo(rect.centerX() - w * 0.25f, w * 0.98f + rect.top, rect.centerX() - w * 0.21f, w * 0.92f + rect.top);
                fill.close();
                stroke.reset();
                // The first stroke contour is a small bar near the top-left with quad and cubic
                // corners. It is closed before the second contour starts.
                stroke.moveTo(rect.centerX() - w * 0.14f, rect.top);
                stroke.quadTo(rect.centerX() - w * 0.16f, w * 0.04f + rect.top, rect.centerX() - w * 0.12f, w * 0.08f + rect.top);
                DrawHelper.lineBelowTop(w, 0.155f, rect.top, stroke, rect.centerX() - w * 0.04f);
                stroke.cubicTo(rect.centerX() - w * 0.01f, rect.top + w * 0.18f, rect.centerX() - w * 0.01f, w * 0.22f + rect.top,
                        rect.centerX() - w * 0.04f, w * 0.25f + rect.top);
                DrawHelper.lineBelowTop(w, 0.35f, rect.top, stroke, rect.centerX() - w * 0.14f);
                stroke.quadTo(rect.centerX() - w * 0.17f, w * 0.37f + rect.top, rect.centerX() - w * 0.2f, w * 0.35f + rect.top);
                DrawHelper.lineBelowTop(w, 0.24f, rect.top, stroke, rect.centerX() - w * 0.31f);
                stroke.quadTo(rect.centerX() - w * 0.34f, w * 0.205f + rect.top, rect.centerX() - w * 0.31f, w * 0.17f + rect.top);
                stroke.close();
                // The second stroke contour starts at (84, 20) in the example rect. Its last cubic
                // ends at bottom - 0.825w, a point that follows the height, while the points
                // before it are given against rect.top.
                stroke.moveTo(w * 0.24f + rect.centerX(), rect.top);
                stroke.quadTo(w * 0.27f + rect.centerX(), w * 0.04f + rect.top, w * 0.238f + rect.centerX(), w * 0.08f + rect.top);
                DrawHelper.lineBelowTop(w, 0.73f, rect.top, stroke, rect.centerX() - w * 0.41f);
                stroke.cubicTo(rect.centerX() - w * 0.445f, w * 0.765f + rect.top, rect.centerX() - w * 0.445f, rect.top + w * 0.79f,
                        rect.centerX() - w * 0.41f, w * 0.825f + rect.top);
                DrawHelper.lineBelowTop(w, 0.98f, rect.top, stroke, rect.centerX() - w * 0.255f);
                stroke.cubicTo(rect.centerX() - w * 0.26f, w * 0.96f + rect.top, rect.centerX() - w * 0.27f, w * 0.93f + rect.top,
                        rect.centerX() - w * 0.23f, w * 0.9f + rect.top);
                DrawHelper.lineAboveBottom(w, 0.745f, rect.bottom, stroke, w * 0.41f + rect.centerX());
                stroke.cubicTo(rect.centerX() + w * 0.43f, rect.bottom - w * 0.765f, rect.centerX() + w * 0.43f, rect.bottom - w * 0.8f,
                        rect.centerX() + w * 0.41f, rect.bottom - w * 0.825f);
                stroke.close();
                return;
            default:
                // The default outline is placed from rect.left rather than the centre. It has two
                // fill contours and two stroke contours, each closed explicitly.
                fill.reset();
                PaintHelper.moveBelowTop(w, 0.405f, rect.top, fill, w * 0.58f + rect.left);
                fill.cubicTo(w * 0.69f + rect.left, w * 0.37f + rect.top, w * 0.8f + rect.left, w * 0.205f + rect.top,
                        w * 0.715f + rect.left, w * 0.095f + rect.top);
                fill.cubicTo(rect.left + w * 0.65f, w * 0.03f + rect.top, w * 0.52f + rect.left, rect.top + w * 0.075f,
                        w * 0.5f + rect.left, w * 0.21f + rect.top);
                fill.quadTo(w * 0.605f + rect.left, w * 0.29f + rect.top, w * 0.58f + rect.left, w * 0.405f + rect.top);
                fill.close();
                // This wedge sits on rect.bottom from x 30 to 93 in the example rect, with its
                // cubic controls measured up from the bottom, so it follows the bottom edge rather
                // than the top.
                fill.moveTo(w * 0.2f + rect.left, rect.bottom);
                fill.cubicTo(w * 0.35f + rect.left, rect.bottom - w * 0.22f, w * 0.8f + rect.left, rect.bottom - w * 0.37f,
                        w * 0.83f + rect.left, rect.bottom);
                fill.close();
                stroke.reset();
                PaintHelper.moveBelowTop(w, 0.452f, rect.top, stroke, w * 0.15f + rect.left);
                // The first control's y, top - 0.11w, is 9 in the example rect, above the top
                // edge.
                stroke.cubicTo(w * 0.085f + rect.left, w * 0.13f + rect.top, w * 0.4f + rect.left, rect.top - w * 0.11f,
                        w * 0.7f + rect.left, w * 0.06f + rect.top);
                stroke.cubicTo(rect.left + w * 0.32f, rect.top - w * 0.02f, w * 0.65f + rect.left, w * 0.49f + rect.top,
                        w * 0.15f + rect.left, w * 0.452f + rect.top);
                stroke.close();
                PaintHelper.moveBelowTop(w, 0.09f, rect.top, stroke, w * 0.74f + rect.left);
                stroke.cubicTo(w * 0.98f + rect.left, w * 0.35f + rect.top, w * 0.86f + rect.left, w * 0.635f + rect.top,
                        w * 0.5f + rect.left, rect.bottom - w * 0.24f);
                stroke.quadTo(w * 0.25f + rect.left, rect.bottom - w * 0.12f, w * 0.17f + rect.left, rect.bottom);
                // The cubic ends at centerY() - 0.03w, which is 67 in the example rect, so this
                // join follows the vertical middle of the bounds.
                stroke.cubicTo(w * 0.12f + rect.left, w * 0.84f + rect.top, w * 0.16f + rect.left, w * 0.61f + rect.top,
                        w * 0.5f + rect.left, rect.centerY() - w * 0.03f);
                stroke.cubicTo(rect.left + w * 0.7f, w * 0.38f + rect.top, w * 0.805f + rect.left, rect.top + w * 0.3f,
                        w * 0.74f + rect.left, w * 0.09f + rect.top);
                stroke.close();
                return;
        }
    }

    /**
     * Builder for shape 3, reached from all three routes. It has a branch for each of sets 0 and 1
     * and a default for the rest.
     */
    public final void buildVariantD(Path stroke, Path fill) {
        Rect rect = this.r;
        switch (this.variant) {
            case 0:
                fill.reset();
                // Set 0: the upper fill contour runs along rect.top from x 43 to 75 in the example
                // rect.
                fill.moveTo(w * 0.33f + rect.left, rect.top);
                fill.lineTo(w * 0.65f + rect.left, rect.top);
                DrawHelper.lineBelowTop(w, 0.118f, rect.top, fill, w * 0.82f + rect.left);
                DrawHelper.lineBelowTop(w, 0.118f, rect.top, fill, w * 0.62f + rect.left);
                DrawHelper.lineBelowTop(w, 0.3f, rect.top, fill, w * 0.37f + rect.left);
                PaintHelper.closeBelowTop(w, 0.14f, rect.top, fill, w * 0.15f + rect.left);
                // The lower contour keeps the same x values and fractions but uses rect.bottom, so
                // it mirrors the upper one top to bottom rather than through the centre.
                fill.moveTo(w * 0.33f + rect.left, rect.bottom);
                fill.lineTo(w * 0.65f + rect.left, rect.bottom);
                DrawHelper.lineAboveBottom(w, 0.118f, rect.bottom, fill, w * 0.82f + rect.left);
                DrawHelper.lineAboveBottom(w, 0.118f, rect.bottom, fill, w * 0.62f + rect.left);
                DrawHelper.lineAboveBottom(w, 0.3f, rect.bottom, fill, w * 0.37f + rect.left);
                PaintHelper.closeAboveBottom(w, 0.14f, rect.bottom, fill, w * 0.15f + rect.left);
                stroke.reset();
                PaintHelper.moveBelowTop(w, 0.263f, rect.top, stroke, w * 0.573f + rect.left);
                DrawHelper.lineBelowTop(w, 0.118f, rect.top, stroke, w * 0.765f + rect.left);
                DrawHelper.lineBelowTop(w, 0.118f, rect.top, stroke, w * 0.82f + rect.left);
                DrawHelper.lineBelowTop(w, 0.135f, rect.top, stroke, w * 0.84f + rect.left);
                DrawHelper.lineBelowTop(w, 0.43f, rect.top, stroke, w * 0.84f + rect.left);
                // The stroke turns at centerY() here, at (85, 70) in the example rect, and again
                // near its end at x 47.6 and 67.3. These points follow the middle of the bounds,
                // not either edge.
                stroke.lineTo(w * 0.75f + rect.left, rect.centerY());
                DrawHelper.lineAboveBottom(w, 0.43f, rect.bottom, stroke, w * 0.84f + rect.left);
                DrawHelper.lineAboveBottom(w, 0.135f, rect.bottom, stroke, w * 0.84f + rect.left);
                DrawHelper.lineAboveBottom(w, 0.118f, rect.bottom, stroke, w * 0.82f + rect.left);
                DrawHelper.lineAboveBottom(w, 0.118f, rect.bottom, stroke, w * 0.765f + rect.left);
                DrawHelper.lineAboveBottom(w, 0.4f, rect.bottom, stroke, w * 0.376f + rect.left);
                stroke.lineTo(w * 0.376f + rect.left, rect.centerY());
                stroke.lineTo(w * 0.573f + rect.left, rect.centerY());
                stroke.close();
                return;
            case 1:
                // Set 1: the fill is a rounded tab near the top plus a second rounded piece given
                // fractions from 0.495 to 0.655 against rect.top. Both are closed explicitly.
                fill.reset();
                PaintHelper.moveBelowTop(w, 0.015f, rect.top, fill, w * 0.03f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.015f, rect.top, fill, rect.centerX() - w * 0.26f);
                fill.quadTo(rect.centerX() - w * 0.288f, w * 0.013f + rect.top, rect.centerX() - w * 0.285f, w * 0.035f + rect.top);
                DrawHelper.lineBelowTop(w, 0.15f, rect.top, fill, rect.centerX() - w * 0.285f);
                fill.quadTo(rect.centerX() - w * 0.288f, w * 0.175f + rect.top, rect.centerX() - w * 0.26f, w * 0.175f + rect.top);
                DrawHelper.lineBelowTop(w, 0.175f, rect.top, fill, rect.centerX() - w * 0.075f);
                DrawHelper.lineBelowTop(w, 0.06f, rect.top, fill, w * 0.045f + rect.centerX());
                fill.quadTo(w * 0.06f + rect.centerX(), w * 0.025f + rect.top, w * 0.03f + rect.centerX(), w * 0.015f + rect.top);
                fill.close();
                PaintHelper.moveBelowTop(w, 0.495f, rect.top, fill, rect.centerX());
                DrawHelper.lineBelowTop(w, 0.495f, rect.top, fill, w * 0.11f + rect.centerX());
                fill.quadTo(w * 0.14f + rect.centerX(), w * 0.495f + rect.top, w * 0.13f + rect.centerX(), w * 0.525f + rect.top);
                DrawHelper.lineBelowTop(w, 0.655f, rect.top, fill, rect.centerX());
                DrawHelper.lineBelowTop(w, 0.655f, rect.top, fill, rect.centerX() - w * 0.11f);
                fill.cubicTo(rect.centerX() - w * 0.135f, w * 0.645f + rect.top, rect.centerX() - w * 0.135f, rect.top + w * 0.625f,
                        rect.centerX() - w * 0.12f, w * 0.61f + rect.top);
                fill.close();
                stroke.reset();
                // The first stroke contour starts on rect.top at x 66.5 in the example rect and
                // goes down and left with cubic corners before close().
                stroke.moveTo(w * 0.065f + rect.centerX(), rect.top);
                stroke.cubicTo(w * 0.085f + rect.centerX(), w * 0.025f + rect.top, w * 0.085f + rect.centerX(), w * 0.065f + rect.top,
                        w * 0.05f + rect.centerX(), w * 0.09f + rect.top);
                DrawHelper.lineBelowTop(w, 0.437f, rect.top, stroke, rect.centerX() - w * 0.297f);
                stroke.cubicTo(rect.centerX() - w * 0.315f, w * 0.465f + rect.top, rect.centerX() - w * 0.315f, rect.top + w * 0.49f,
                        rect.centerX() - w * 0.296f, w * 0.517f + rect.top);
                DrawHelper.lineBelowTop(w, 0.67f, rect.top, stroke, rect.centerX() - w * 0.14f);
                stroke.cubicTo(rect.centerX() - w * 0.16f, w * 0.65f + rect.top, rect.centerX() - w * 0.17f, w * 0.608f + rect.top,
                        rect.centerX() - w * 0.12f, w * 0.573f + rect.top);
                DrawHelper.lineBelowTop(w, 0.24f, rect.top, stroke, w * 0.215f + rect.centerX());
                stroke.cubicTo(rect.centerX() + w * 0.24f, w * 0.215f + rect.top, rect.centerX() + w * 0.24f, w * 0.175f + rect.top,
                        rect.centerX() + w * 0.215f, w * 0.15f + rect.top);
                stroke.close();
                PaintHelper.moveBelowTop(w, 0.48f, rect.top, stroke, w * 0.145f + rect.centerX());
                stroke.cubicTo(rect.centerX() + w * 0.16f, w * 0.49f + rect.top, rect.centerX() + w * 0.16f, w * 0.53f + rect.top,
                        rect.centerX() + w * 0.15f, w * 0.54f + rect.top);
                DrawHelper.lineBelowTop(w, 0.83f, rect.top, stroke, rect.centerX() - w * 0.14f);
                stroke.cubicTo(rect.centerX() - w * 0.16f, w * 0.85f + rect.top, rect.centerX() - w * 0.16f, w * 0.88f + rect.top,
                        rect.centerX() - w * 0.14f, w * 0.9f + rect.top);
                DrawHelper.lineBelowTop(w, 0.98f, rect.top, stroke, rect.centerX() - w * 0.06f);
                // The control y, top + 1.005w, is 120.5 in the example rect, half a pixel past the
                // bottom edge at 120.
                stroke.cubicTo(rect.centerX() - w * 0.03f, w * 1.005f + rect.top, rect.centerX() + w * 0.0f, w * 1.005f + rect.top,
                        rect.centerX() + w * 0.03f, w * 0.98f + rect.top);
                DrawHelper.lineBelowTop(w, 0.708f, rect.top, stroke, w * 0.3f + rect.centerX());
                stroke.cubicTo(rect.centerX() + w * 0.32f, w * 0.688f + rect.top, rect.centerX() + w * 0.32f, w * 0.65f + rect.top,
                        rect.centerX() + w * 0.3f, w * 0.63f + rect.top);
                stroke.close();
                return;
            default:
                // The default reads only rect.left and rect.top, never rect.bottom or the centre.
                // Every point scales with w and keeps its place relative to the top-left corner.
                fill.reset();
                fill.moveTo(w * 0.18f + rect.left, rect.top);
                fill.lineTo(w * 0.7f + rect.left, rect.top);
                DrawHelper.lineBelowTop(w, 0.15f, rect.top, fill, w * 0.565f + rect.left);
                fill.cubicTo(w * 0.49f + rect.left, w * 0.26f + rect.top, w * 0.17f + rect.left, w * 0.28f + rect.top,
                        w * 0.18f + rect.left, rect.top);
                fill.close();
                PaintHelper.moveBelowTop(w, 0.55f, rect.top, fill, w * 0.55f + rect.left);
                fill.quadTo(w * 0.64f + rect.left, w * 0.68f + rect.top, w * 0.52f + rect.left, w * 0.805f + rect.top);
                fill.quadTo(w * 0.51f + rect.left, w * 0.82f + rect.top, w * 0.515f + rect.left, w * 0.83f + rect.top);
                fill.cubicTo(w * 0.55f + rect.left, w * 0.95f + rect.top, w * 0.7f + rect.left, w * 0.96f + rect.top,
                        w * 0.73f + rect.left, w * 0.85f + rect.top);
                fill.cubicTo(rect.left + w * 0.75f, w * 0.75f + rect.top, w * 0.7f + rect.left, rect.top + w * 0.62f,
                        w * 0.55f + rect.left, w * 0.55f + rect.top);
                fill.close();
                stroke.reset();
                PaintHelper.moveBelowTop(w, 0.005f, rect.top, stroke, w * 0.72f + rect.left);
                DrawHelper.lineBelowTop(w, 0.24f, rect.top, stroke, w * 0.845f + rect.left);
                DrawHelper.lineBelowTop(w, 0.37f, rect.top, stroke, w * 0.73f + rect.left);
                stroke.cubicTo(w * 0.9f + rect.left, w * 0.52f + rect.top, w * 0.895f + rect.left, w * 0.76f + rect.top,
                        w * 0.735f + rect.left, w * 0.905f + rect.top);
                stroke.cubicTo(rect.left + w * 0.84f, w * 0.59f + rect.top, w * 0.45f + rect.left, rect.top + w * 0.46f,
                        w * 0.32f + rect.left, w * 0.47f + rect.top);
                stroke.close();
                PaintHelper.moveBelowTop(w, 0.55f, rect.top, stroke, w * 0.155f + rect.left);
                // The second control's y, top + 1.09w, is 129 in the example rect, well below the
                // bottom edge.
                stroke.cubicTo(w * 0.07f + rect.left, w * 0.9f + rect.top, w * 0.45f + rect.left, w * 1.09f + rect.top,
                        w * 0.678f + rect.left, w * 0.946f + rect.top);
                stroke.cubicTo(rect.left + w * 0.37f, w * 0.98f + rect.top, w * 0.605f + rect.left, rect.top + w * 0.52f,
                        w * 0.155f + rect.left, w * 0.55f + rect.top);
                stroke.close();
                return;
        }
    }

    /**
     * Builder for shape 4, used by set 1 and the default route. As with buildVariantC, a variant
     * of 0 reaches it only through a direct call and takes the default branch.
     */
    public void buildVariantE(Path stroke, Path fill) {
        Rect rect = this.r;
        switch (this.variant) {
            case 1:
                fill.reset();
                // Set 1: the fill is one contour left of centre, rounded by two quadTo corners and
                // closed explicitly.
                PaintHelper.moveBelowTop(w, 0.05f, rect.top, fill, rect.centerX() - w * 0.015f);
                DrawHelper.lineBelowTop(w, 0.23f, rect.top, fill, rect.centerX() - w * 0.015f);
                DrawHelper.lineBelowTop(w, 0.39f, rect.top, fill, rect.centerX() - w * 0.175f);
                DrawHelper.lineBelowTop(w, 0.39f, rect.top, fill, rect.centerX() - w * 0.35f);
                fill.quadTo(rect.centerX() - w * 0.4f, w * 0.39f + rect.top, rect.centerX() - w * 0.38f, w * 0.355f + rect.top);
                DrawHelper.lineBelowTop(w, 0.03f, rect.top, fill, rect.centerX() - w * 0.05f);
                fill.quadTo(rect.centerX() - w * 0.02f, w * 0.01f + rect.top, rect.centerX() - w * 0.015f, w * 0.05f + rect.top);
                fill.close();
                stroke.reset();
                // The stroke has three contours: an upper bar starting on rect.top at x 58.5 in
                // the example rect, a lower bar reaching rect.bottom, and a wide rounded band
                // spanning x 19 to 101.
                stroke.moveTo(rect.centerX() - w * 0.015f, rect.top);
                stroke.quadTo(w * 0.015f + rect.centerX(), w * 0.01f + rect.top, w * 0.015f + rect.centerX(), w * 0.04f + rect.top);
                DrawHelper.lineBelowTop(w, 0.4f, rect.top, stroke, w * 0.015f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.4f, rect.top, stroke, w * 0.235f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.05f, rect.top, stroke, w * 0.235f + rect.centerX());
                stroke.quadTo(w * 0.235f + rect.centerX(), w * 0.01f + rect.top, w * 0.185f + rect.centerX(), rect.top);
                stroke.close();
                PaintHelper.moveBelowTop(w, 0.67f, rect.top, stroke, w * 0.235f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.67f, rect.top, stroke, w * 0.015f + rect.centerX());
                DrawHelper.lineBelowTop(w, 0.95f, rect.top, stroke, w * 0.015f + rect.centerX());
                // The lower bar's corners curve into rect.bottom, so only its bottom side follows
                // the height.
                stroke.quadTo(w * 0.015f + rect.centerX(), rect.bottom - w * 0.01f, w * 0.065f + rect.centerX(), rect.bottom);
                stroke.lineTo(w * 0.185f + rect.centerX(), rect.bottom);
                stroke.quadTo(w * 0.235f + rect.centerX(), rect.bottom - w * 0.01f, w * 0.235f + rect.centerX(), w * 0.95f + rect.top);
                stroke.close();
                PaintHelper.moveBelowTop(w, 0.385f, rect.top, stroke, rect.centerX() - w * 0.41f);
                stroke.quadTo(rect.centerX() - w * 0.4f, w * 0.42f + rect.top, rect.centerX() - w * 0.36f, w * 0.42f + rect.top);
                DrawHelper.lineBelowTop(w, 0.42f, rect.top, stroke, w * 0.36f + rect.centerX());
                stroke.quadTo(w * 0.41f + rect.centerX(), w * 0.42f + rect.top, w * 0.41f + rect.centerX(), w * 0.47f + rect.top);
                DrawHelper.lineBelowTop(w, 0.6f, rect.top, stroke, w * 0.41f + rect.centerX());
                stroke.quadTo(w * 0.41f + rect.centerX(), w * 0.65f + rect.top, w * 0.36f + rect.centerX(), w * 0.65f + rect.top);
                DrawHelper.lineBelowTop(w, 0.65f, rect.top, stroke, rect.centerX() - w * 0.36f);
                stroke.quadTo(rect.centerX() - w * 0.41f, w * 0.65f + rect.top, rect.centerX() - w * 0.41f, w * 0.6f + rect.top);
                stroke.close();
                return;
            // Default: a fill wedge and two stroke contours placed from rect.left. The fill's
            // right side drops straight to rect.bottom.
            default:
                fill.reset();
                PaintHelper.moveBelowTop(w, 0.49f, rect.top, fill, w * 0.48f + rect.left);
                fill.quadTo(w * 0.67f + rect.left, w * 0.37f + rect.top, w * 0.77f + rect.left, w * 0.13f + rect.top);
                // These two vertices lie on rect.bottom at x 87 and 58 in the example rect, so the
                // wedge stretches with the height while its curved top does not.
                fill.lineTo(w * 0.77f + rect.left, rect.bottom);
                fill.lineTo(w * 0.48f + rect.left, rect.bottom);
                fill.close();
                stroke.reset();
                stroke.moveTo(w * 0.42f + rect.left, rect.top);
                stroke.lineTo(w * 0.77f + rect.left, rect.top);
                stroke.cubicTo(w * 0.77f + rect.left, w * 0.28f + rect.top, w * 0.41f + rect.left, w * 0.55f + rect.top,
                        w * 0.25f + rect.left, w * 0.57f + rect.top);
                DrawHelper.lineBelowTop(w, 0.57f, rect.top, stroke, w * 0.457f + rect.left);
                DrawHelper.lineBelowTop(w, 0.82f, rect.top, stroke, w * 0.457f + rect.left);
                DrawHelper.lineBelowTop(w, 0.82f, rect.top, stroke, w * 0.075f + rect.left);
                DrawHelper.lineBelowTop(w, 0.5f, rect.top, stroke, w * 0.075f + rect.left);
                stroke.cubicTo(w * 0.35f + rect.left, w * 0.35f + rect.top, w * 0.42f + rect.left, w * 0.15f + rect.top,
                        w * 0.42f + rect.left, rect.top);
                stroke.close();
                // The last stroke contour is a small four-sided shape from x 89.5 to 102.3 in the
                // example rect, given fractions 0.57 and 0.82 against rect.top.
                PaintHelper.moveBelowTop(w, 0.57f, rect.top, stroke, w * 0.795f + rect.left);
                DrawHelper.lineBelowTop(w, 0.82f, rect.top, stroke, w * 0.795f + rect.left);
                DrawHelper.lineBelowTop(w, 0.82f, rect.top, stroke, w * 0.923f + rect.left);
                PaintHelper.closeBelowTop(w, 0.57f, rect.top, stroke, w * 0.923f + rect.left);
                return;
        }
    }

    /**
     * Builder for shape 5 of set 1, with no variant switch, so every caller gets the same outline.
     * It still relies on r and w from a prior layout.
     */
    public void buildVariantF(Path stroke, Path fill) {
        fill.reset();
        Rect rect = this.r;
        // The fill has two contours, a slanted piece and a small rounded tab right of centre, each
        // closed explicitly.
        PaintHelper.moveBelowTop(w, 0.27f, rect.top, fill, rect.centerX() - w * 0.25f);
        DrawHelper.lineBelowTop(w, 0.27f, rect.top, fill, rect.centerX() - w * 0.055f);
        DrawHelper.lineBelowTop(w, 0.7f, rect.top, fill, w * 0.38f + rect.centerX());
        fill.quadTo(w * 0.4f + rect.centerX(), w * 0.75f + rect.top, w * 0.34f + rect.centerX(), w * 0.77f + rect.top);
        DrawHelper.lineBelowTop(w, 0.77f, rect.top, fill, w * 0.14f + rect.centerX());
        DrawHelper.lineBelowTop(w, 0.34f, rect.top, fill, rect.centerX() - w * 0.28f);
        fill.quadTo(rect.centerX() - w * 0.31f, w * 0.28f + rect.top, rect.centerX() - w * 0.25f, w * 0.27f + rect.top);
        fill.close();
        PaintHelper.moveBelowTop(w, 0.27f, rect.top, fill, w * 0.15f + rect.centerX());
        DrawHelper.lineBelowTop(w, 0.27f, rect.top, fill, w * 0.34f + rect.centerX());
        fill.cubicTo(rect.centerX() + w * 0.39f, w * 0.28f + rect.top, rect.centerX() + w * 0.39f, w * 0.32f + rect.top,
                w * 0.38f + rect.centerX(), rect.top + w * 0.34f);
        DrawHelper.lineBelowTop(w, 0.42f, rect.top, fill, w * 0.3f + rect.centerX());
        fill.cubicTo(rect.centerX() + w * 0.28f, w * 0.44f + rect.top, rect.centerX() + w * 0.25f, rect.top + w * 0.44f,
                rect.centerX() + w * 0.23f, w * 0.42f + rect.top);
        DrawHelper.lineBelowTop(w, 0.34f, rect.top, fill, w * 0.145f + rect.centerX());
        fill.cubicTo(rect.centerX() + w * 0.12f, w * 0.32f + rect.top, rect.centerX() + w * 0.12f, rect.top + w * 0.28f,
                rect.centerX() + w * 0.15f, w * 0.27f + rect.top);
        fill.close();
        stroke.reset();
        // The first stroke contour is a bar across the top spanning x 29 to 101 in the example
        // rect. Its corners are rounded by quadTo with control points on the corners.
        stroke.moveTo(rect.centerX() - w * 0.26f, rect.top);
        stroke.lineTo(w * 0.36f + rect.centerX(), rect.top);
        stroke.quadTo(w * 0.41f + rect.centerX(), rect.top, w * 0.41f + rect.centerX(), w * 0.05f + rect.top);
        DrawHelper.lineBelowTop(w, 0.28f, rect.top, stroke, w * 0.41f + rect.centerX());
        stroke.quadTo(w * 0.38f + rect.centerX(), w * 0.23f + rect.top, w * 0.34f + rect.centerX(), w * 0.23f + rect.top);
        DrawHelper.lineBelowTop(w, 0.23f, rect.top, stroke, rect.centerX() - w * 0.24f);
        stroke.quadTo(rect.centerX() - w * 0.29f, w * 0.23f + rect.top, rect.centerX() - w * 0.31f, w * 0.28f + rect.top);
        DrawHelper.lineBelowTop(w, 0.05f, rect.top, stroke, rect.centerX() - w * 0.31f);
        stroke.quadTo(rect.centerX() - w * 0.31f, rect.top, rect.centerX() - w * 0.26f, rect.top);
        stroke.close();
        // The second stroke contour runs to rect.bottom between x 43 and 95 in the example rect,
        // so its lower side follows the height.
        PaintHelper.moveBelowTop(w, 0.8f, rect.top, stroke, rect.centerX() - w * 0.05f);
        DrawHelper.lineBelowTop(w, 0.8f, rect.top, stroke, w * 0.37f + rect.centerX());
        stroke.quadTo(w * 0.39f + rect.centerX(), w * 0.8f + rect.top, w * 0.4f + rect.centerX(), w * 0.78f + rect.top);
        DrawHelper.lineAboveBottom(w, 0.05f, rect.bottom, stroke, w * 0.4f + rect.centerX());
        stroke.quadTo(w * 0.4f + rect.centerX(), rect.bottom, w * 0.35f + rect.centerX(), rect.bottom);
        stroke.lineTo(rect.centerX() - w * 0.17f, rect.bottom);
        stroke.quadTo(rect.centerX() - w * 0.225f, rect.bottom - w * 0.01f, rect.centerX() - w * 0.195f, rect.bottom - w * 0.07f);
        stroke.close();
        // The third is a closed slanted loop left of centre whose helper calls are all given
        // rect.top.
        PaintHelper.moveBelowTop(w, 0.97f, rect.top, stroke, rect.centerX() - w * 0.25f);
        DrawHelper.lineBelowTop(w, 0.83f, rect.top, stroke, rect.centerX() - w * 0.385f);
        stroke.quadTo(rect.centerX() - w * 0.42f, w * 0.79f + rect.top, rect.centerX() - w * 0.385f, w * 0.75f + rect.top);
        DrawHelper.lineBelowTop(w, 0.58f, rect.top, stroke, rect.centerX() - w * 0.215f);
        stroke.quadTo(rect.centerX() - w * 0.175f, w * 0.55f + rect.top, rect.centerX() - w * 0.135f, w * 0.58f + rect.top);
        DrawHelper.lineBelowTop(w, 0.68f, rect.top, stroke, rect.centerX() - w * 0.04f);
        stroke.quadTo(rect.centerX() - w * 0.02f, w * 0.71f + rect.top, rect.centerX() - w * 0.04f, w * 0.74f + rect.top);
        DrawHelper.lineBelowTop(w, 0.92f, rect.top, stroke, rect.centerX() - w * 0.23f);
        stroke.quadTo(rect.centerX() - w * 0.25f, w * 0.94f + rect.top, rect.centerX() - w * 0.25f, w * 0.97f + rect.top);
        stroke.close();
    }

    /**
     * Builder for shape 6 of set 1, with no variant switch. It uses shape 9's fractions from
     * fillShapeOne with every centerX offset negated and rect.top + w*f in place of rect.bottom -
     * w*f, so it is that outline turned half a turn.
     */
    public void buildVariantG(Path stroke, Path fill) {
        fill.reset();
        Rect rect = this.r;
        PaintHelper.moveBelowTop(w, 0.77f, rect.top, fill, rect.centerX() - w * 0.075f);
        DrawHelper.lineBelowTop(w, 0.95f, rect.top, fill, rect.centerX() - w * 0.075f);
        // The control y, top + 1.02w, is 122 in the example rect, past the bottom edge. It is the
        // counterpart of shape 9's bottom - 1.02w.
        fill.quadTo(rect.centerX() - w * 0.065f, w * 1.02f + rect.top, rect.centerX(), w * 0.985f + rect.top);
        DrawHelper.lineBelowTop(w, 0.7f, rect.top, fill, w * 0.285f + rect.centerX());
        fill.quadTo(w * 0.32f + rect.centerX(), w * 0.65f + rect.top, w * 0.26f + rect.centerX(), w * 0.625f + rect.top);
        PaintHelper.closeBelowTop(w, 0.625f, rect.top, fill, w * 0.07f + rect.centerX());
        stroke.reset();
        // The first stroke contour is a bar from x 29 to 50 in the example rect, running from
        // rect.top to rect.bottom with quadTo curves at its corners.
        stroke.moveTo(rect.centerX() - w * 0.26f, rect.top);
        stroke.lineTo(rect.centerX() - w * 0.15f, rect.top);
        stroke.quadTo(rect.centerX() - w * 0.1f, rect.top, rect.centerX() - w * 0.1f, w * 0.05f + rect.top);
        DrawHelper.lineAboveBottom(w, 0.05f, rect.bottom, stroke, rect.centerX() - w * 0.1f);
        stroke.quadTo(rect.centerX() - w * 0.1f, rect.bottom, rect.centerX() - w * 0.05f, rect.bottom);
        stroke.lineTo(rect.centerX() - w * 0.26f, rect.bottom);
        stroke.quadTo(rect.centerX() - w * 0.31f, rect.bottom, rect.centerX() - w * 0.31f, rect.bottom - w * 0.05f);
        DrawHelper.lineBelowTop(w, 0.05f, rect.top, stroke, rect.centerX() - w * 0.31f);
        stroke.quadTo(rect.centerX() - w * 0.31f, rect.top, rect.centerX() - w * 0.26f, rect.top);
        stroke.close();
        // The second stroke contour is a smaller rounded box right of centre, given fractions from
        // 0.38 to 0.625 against rect.top.
        PaintHelper.moveBelowTop(w, 0.43f, rect.top, stroke, rect.centerX() - w * 0.015f);
        stroke.quadTo(rect.centerX() - w * 0.015f, w * 0.38f + rect.top, w * 0.035f + rect.centerX(), w * 0.38f + rect.top);
        DrawHelper.lineBelowTop(w, 0.38f, rect.top, stroke, w * 0.26f + rect.centerX());
        stroke.quadTo(w * 0.31f + rect.centerX(), w * 0.38f + rect.top, w * 0.31f + rect.centerX(), w * 0.43f + rect.top);
        DrawHelper.lineBelowTop(w, 0.625f, rect.top, stroke, w * 0.31f + rect.centerX());
        stroke.quadTo(w * 0.3f + rect.centerX(), w * 0.6f + rect.top, w * 0.27f + rect.centerX(), w * 0.595f + rect.top);
        DrawHelper.lineBelowTop(w, 0.595f, rect.top, stroke, w * 0.035f + rect.centerX());
        stroke.quadTo(rect.centerX() - w * 0.015f, w * 0.595f + rect.top, rect.centerX() - w * 0.015f, w * 0.545f + rect.top);
        stroke.close();
    }

    // Lays out the rect from the bounds and builds both paths of the given shape for this view's glyph set.
    public final void buildPaths(RectF rectF, int shapeIndex, Path stroke, Path fill) {
        // Variants 0 and 1 go to their dispatchers, which do their own layout. Every other value
        // lays out r and w here and then picks the shape.
        switch (this.variant) {
            case 0:
                fillShapeZero(rectF, shapeIndex, stroke, fill);
                return;
            case 1:
                fillShapeOne(rectF, shapeIndex, stroke, fill);
                return;
            default: {
                // Same truncating copy of the bounds as in the two dispatchers. r and w must be
                // set before the inner switch because every branch below reads them.
                Rect rect = this.r;
                rect.left = (int) (rectF.left + 0.0f);
                rect.top = (int) (rectF.top + 0.0f);
                rect.right = (int) (rectF.right - 0.0f);
                rect.bottom = (int) (rectF.bottom - 0.0f);
                this.w = rect.width();
                // For these sets, shapes 0 to 4 come from the shared builders' default branches
                // and 5 to 9 are written inline. Any other index breaks out with both paths
                // untouched.
                switch (shapeIndex) {
                    case 0:
                        buildVariantA(stroke, fill);
                        break;
                    case 1:
                        buildVariantB(stroke, fill);
                        break;
                    case 2:
                        buildVariantC(stroke, fill);
                        break;
                    case 3:
                        buildVariantD(stroke, fill);
                        break;
                    case 4:
                        buildVariantE(stroke, fill);
                        break;
                    case 5:
                        // Shape 5: a small fill wedge on rect.top from x 71 to 98 in the example
                        // rect, closed by a cubic ending 0.24w below the top, plus a rounded fill
                        // piece lower down.
                        fill.reset();
                        fill.moveTo(w * 0.61f + rect.left, rect.top);
                        fill.lineTo(w * 0.88f + rect.left, rect.top);
                        fill.cubicTo(w * 0.9f + rect.left, w * 0.2f + rect.top, w * 0.72f + rect.left, w * 0.315f + rect.top,
                                w * 0.52f + rect.left, w * 0.24f + rect.top);
                        fill.close();
                        // The second fill contour closely follows the second fill contour of
                        // buildVariantD's default branch with slightly different fractions. Both
                        // use only rect.left and rect.top.
                        PaintHelper.moveBelowTop(w, 0.58f, rect.top, fill, w * 0.545f + rect.left);
                        fill.quadTo(w * 0.61f + rect.left, w * 0.7f + rect.top, w * 0.5f + rect.left, w * 0.805f + rect.top);
                        fill.quadTo(w * 0.49f + rect.left, w * 0.82f + rect.top, w * 0.495f + rect.left, w * 0.85f + rect.top);
                        fill.cubicTo(w * 0.53f + rect.left, w * 0.95f + rect.top, w * 0.68f + rect.left, w * 0.97f + rect.top,
                                w * 0.71f + rect.left, w * 0.85f + rect.top);
                        fill.cubicTo(w * 0.73f + rect.left, w * 0.77f + rect.top, w * 0.68f + rect.left, w * 0.64f + rect.top,
                                w * 0.545f + rect.left, w * 0.58f + rect.top);
                        fill.close();
                        stroke.reset();
                        // The first stroke contour starts on rect.top between x 40.5 and 68 in the
                        // example rect, sweeps down the right side with two cubics, and is joined
                        // back by close().
                        stroke.moveTo(w * 0.305f + rect.left, rect.top);
                        stroke.lineTo(w * 0.58f + rect.left, rect.top);
                        DrawHelper.lineBelowTop(w, 0.285f, rect.top, stroke, w * 0.48f + rect.left);
                        stroke.cubicTo(w * 0.9f + rect.left, w * 0.335f + rect.top, w * 0.895f + rect.left, w * 0.76f + rect.top,
                                w * 0.705f + rect.left, w * 0.915f + rect.top);
                        stroke.cubicTo(w * 0.86f + rect.left, w * 0.58f + rect.top, w * 0.33f + rect.left, w * 0.46f + rect.top,
                                w * 0.155f + rect.left, w * 0.47f + rect.top);
                        stroke.close();
                        // The second stroke contour's second control has y top + 1.1w, which is
                        // 130 in the example rect, ten pixels past the bottom edge.
                        PaintHelper.moveBelowTop(w, 0.55f, rect.top, stroke, w * 0.13f + rect.left);
                        stroke.cubicTo(w * 0.045f + rect.left, w * 0.9f + rect.top, w * 0.425f + rect.left, w * 1.1f + rect.top,
                                w * 0.658f + rect.left, w * 0.946f + rect.top);
                        stroke.cubicTo(w * 0.34f + rect.left, w * 0.99f + rect.top, w * 0.588f + rect.left, w * 0.52f + rect.top,
                                w * 0.13f + rect.left, w * 0.55f + rect.top);
                        stroke.close();
                        break;
                    case 6:
                        // Shape 6 uses only cubic curves measured from rect.left and rect.top, so
                        // the whole glyph scales with w and ignores the rect's height.
                        fill.reset();
                        PaintHelper.moveBelowTop(w, 0.205f, rect.top, fill, w * 0.245f + rect.left);
                        // Both first controls sit above the top edge, at y 16.5 and 17 in the
                        // example rect.
                        fill.cubicTo(w * 0.35f + rect.left, rect.top - w * 0.035f, w * 0.6f + rect.left, rect.top - w * 0.03f,
                                w * 0.79f + rect.left, w * 0.07f + rect.top);
                        fill.cubicTo(w * 0.79f + rect.left, w * 0.28f + rect.top, w * 0.56f + rect.left, w * 0.27f + rect.top,
                                w * 0.5f + rect.left, w * 0.21f + rect.top);
                        fill.cubicTo(w * 0.4f + rect.left, w * 0.12f + rect.top, w * 0.3f + rect.left, w * 0.17f + rect.top,
                                w * 0.245f + rect.left, w * 0.205f + rect.top);
                        fill.close();
                        PaintHelper.moveBelowTop(w, 0.75f, rect.top, fill, w * 0.445f + rect.left);
                        fill.cubicTo(w * 0.53f + rect.left, w * 0.785f + rect.top, w * 0.68f + rect.left, w * 0.78f + rect.top,
                                w * 0.73f + rect.left, w * 0.64f + rect.top);
                        fill.cubicTo(w * 0.93f + rect.left, w * 0.93f + rect.top, w * 0.555f + rect.left, w * 0.975f + rect.top,
                                w * 0.445f + rect.left, w * 0.75f + rect.top);
                        fill.close();
                        stroke.reset();
                        PaintHelper.moveBelowTop(w, 0.215f, rect.top, stroke, w * 0.465f + rect.left);
                        // The second control's y is rect.top + w, exactly the bottom edge of a
                        // square rect like the example (120). The next curve's first control, at
                        // top + 1.14w, lies 14 pixels beyond it.
                        stroke.cubicTo(w * 0.26f + rect.left, w * 0.38f + rect.top, w * 0.355f + rect.left, rect.top + w,
                                w * 0.75f + rect.left, w * 0.905f + rect.top);
                        stroke.cubicTo(w * 0.5f + rect.left, w * 1.14f + rect.top, w * 0.09f + rect.left, w * 0.92f + rect.top,
                                w * 0.14f + rect.left, w * 0.5f + rect.top);
                        stroke.cubicTo(w * 0.16f + rect.left, w * 0.18f + rect.top, w * 0.4f + rect.left, w * 0.13f + rect.top,
                                w * 0.465f + rect.left, w * 0.215f + rect.top);
                        stroke.close();
                        PaintHelper.moveBelowTop(w, 0.595f, rect.top, stroke, w * 0.39f + rect.left);
                        stroke.cubicTo(w * 0.58f + rect.left, w * 0.49f + rect.top, w * 0.84f + rect.left, w * 0.58f + rect.top,
                                w * 0.81f + rect.left, w * 0.83f + rect.top);
                        // This control's x, left + 1.07w, is 117 in the example rect, past the
                        // right edge at 110.
                        stroke.cubicTo(w * 1.07f + rect.left, w * 0.26f + rect.top, w * 0.32f + rect.left, w * 0.17f + rect.top,
                                w * 0.39f + rect.left, w * 0.595f + rect.top);
                        stroke.close();
                        break;
                    case 7:
                        fill.reset();
                        // Shape 7's first fill contour starts on rect.bottom, but its cubic ends
                        // at a top-based y. In a rect that is not square, the wedge stretches
                        // between the two edges.
                        fill.moveTo(w * 0.35f + rect.left, rect.bottom);
                        fill.cubicTo(w * 0.37f + rect.left, rect.bottom - w * 0.12f, w * 0.54f + rect.left, rect.bottom - w * 0.32f,
                                w * 0.685f + rect.left, w * 0.58f + rect.top);
                        fill.lineTo(w * 0.685f + rect.left, rect.bottom);
                        fill.close();
                        // The second fill contour runs along rect.top from x 25 to 94.5 in the
                        // example rect and returns to its start through a cubic that ends on the
                        // start point.
                        fill.moveTo(w * 0.15f + rect.left, rect.top);
                        fill.lineTo(w * 0.845f + rect.left, rect.top);
                        DrawHelper.lineBelowTop(w, 0.27f, rect.top, fill, w * 0.565f + rect.left);
                        fill.cubicTo(w * 0.35f + rect.left, w * 0.39f + rect.top, w * 0.125f + rect.left, w * 0.19f + rect.top,
                                w * 0.15f + rect.left, rect.top);
                        fill.close();
                        stroke.reset();
                        // The stroke is one closed loop that reaches down to (44.3, 113.7) in the
                        // example rect and curves back up to its start.
                        PaintHelper.moveBelowTop(w, 0.04f, rect.top, stroke, w * 0.83f + rect.left);
                        DrawHelper.lineBelowTop(w, 0.37f, rect.top, stroke, w * 0.5f + rect.left);
                        stroke.cubicTo(w * 0.28f + rect.left, w * 0.57f + rect.top, w * 0.28f + rect.left, w * 0.8f + rect.top,
                                w * 0.343f + rect.left, w * 0.937f + rect.top);
                        stroke.cubicTo(w * 0.43f + rect.left, w * 0.64f + rect.top, w * 0.975f + rect.left, w * 0.53f + rect.top,
                                w * 0.83f + rect.left, w * 0.04f + rect.top);
                        stroke.close();
                        break;
                    case 8:
                        // Shape 8 pairs each contour placed from rect.left and rect.top with a
                        // counterpart placed from rect.right and rect.bottom with nearly the same
                        // fractions, so the glyph is close to symmetric under a half turn.
                        fill.reset();
                        PaintHelper.moveBelowTop(w, 0.28f, rect.top, fill, w * 0.365f + rect.left);
                        fill.cubicTo(w * 0.35f + rect.left, rect.top - w * 0.05f, w * 0.64f + rect.left, rect.top - w * 0.03f,
                                w * 0.59f + rect.left, w * 0.19f + rect.top);
                        fill.cubicTo(w * 0.48f + rect.left, w * 0.14f + rect.top, w * 0.38f + rect.left, w * 0.21f + rect.top,
                                w * 0.365f + rect.left, w * 0.28f + rect.top);
                        fill.close();
                        // Measured from the right: for the example rect, right - 0.37w is 73, and
                        // the first control's y, bottom + 0.05w = 125, lies below the bottom edge.
                        DrawHelper.moveAboveBottom(w, 0.295f, rect.bottom, fill, rect.right - w * 0.37f);
                        fill.cubicTo(rect.right - w * 0.36f, w * 0.05f + rect.bottom, rect.right - w * 0.675f,
                                w * 0.03f + rect.bottom, rect.right - w * 0.6f, rect.bottom - w * 0.2f);
                        fill.cubicTo(rect.right - w * 0.48f, rect.bottom - w * 0.15f, rect.right - w * 0.39f,
                                rect.bottom - w * 0.23f, rect.right - w * 0.37f, rect.bottom - w * 0.295f);
                        fill.close();
                        stroke.reset();
                        // The first stroke loop starts near the top at x 66 in the example rect
                        // and reaches y top + 0.998w, which is 119.8, just inside the bottom of a
                        // square rect, before curving back.
                        PaintHelper.moveBelowTop(w, 0.02f, rect.top, stroke, w * 0.56f + rect.left);
                        stroke.cubicTo(w * 0.84f + rect.left, w * 0.07f + rect.top, w * 0.9f + rect.left, w * 0.35f + rect.top,
                                w * 0.775f + rect.left, w * 0.515f + rect.top);
                        stroke.cubicTo(w * 0.905f + rect.left, w * 0.61f + rect.top, w * 0.855f + rect.left, w * 0.97f + rect.top,
                                w * 0.52f + rect.left, w * 0.998f + rect.top);
                        stroke.cubicTo(w * 0.7f + rect.left, w * 0.86f + rect.top, w * 0.7f + rect.left, w * 0.59f + rect.top,
                                w * 0.5f + rect.left, w * 0.37f + rect.top);
                        stroke.cubicTo(w * 0.59f + rect.left, w * 0.29f + rect.top, w * 0.67f + rect.left, w * 0.1f + rect.top,
                                w * 0.56f + rect.left, w * 0.02f + rect.top);
                        stroke.close();
                        // The second loop runs from bottom - 0.005w up to bottom - 0.998w, the
                        // half-turn counterpart of the loop above.
                        DrawHelper.moveAboveBottom(w, 0.005f, rect.bottom, stroke, rect.right - w * 0.54f);
                        stroke.cubicTo(rect.right - w * 0.84f, rect.bottom - w * 0.04f, rect.right - w * 0.9f,
                                rect.bottom - w * 0.35f, rect.right - w * 0.785f, rect.bottom - w * 0.525f);
                        stroke.cubicTo(rect.right - w * 0.9f, rect.bottom - w * 0.67f, rect.right - w * 0.855f,
                                rect.bottom - w * 0.99f, rect.right - w * 0.51f, rect.bottom - w * 0.998f);
                        stroke.cubicTo(rect.right - w * 0.72f, rect.bottom - w * 0.92f, rect.right - w * 0.7f,
                                rect.bottom - w * 0.61f, rect.right - w * 0.5f, rect.bottom - w * 0.41f);
                        stroke.cubicTo(rect.right - w * 0.61f, rect.bottom - w * 0.29f, rect.right - w * 0.735f,
                                rect.bottom - w * 0.06f, rect.right - w * 0.54f, rect.bottom - w * 0.005f);
                        stroke.close();
                        break;
                    case 9:
                        // Shape 9 is shape 6 measured from rect.right and rect.bottom instead of
                        // left and top, with nearly the same fractions. It draws roughly shape 6
                        // turned half a turn.
                        fill.reset();
                        DrawHelper.moveAboveBottom(w, 0.2f, rect.bottom, fill, rect.right - w * 0.245f);
                        fill.cubicTo(rect.right - w * 0.35f, w * 0.04f + rect.bottom, rect.right - w * 0.6f,
                                w * 0.032f + rect.bottom, rect.right - w * 0.79f, rect.bottom - w * 0.07f);
                        fill.cubicTo(rect.right - w * 0.79f, rect.bottom - w * 0.27f, rect.right - w * 0.56f,
                                rect.bottom - w * 0.26f, rect.right - w * 0.5f, rect.bottom - w * 0.21f);
                        fill.cubicTo(rect.right - w * 0.4f, rect.bottom - w * 0.12f, rect.right - w * 0.3f,
                                rect.bottom - w * 0.17f, rect.right - w * 0.245f, rect.bottom - w * 0.2f);
                        fill.close();
                        DrawHelper.moveAboveBottom(w, 0.75f, rect.bottom, fill, rect.right - w * 0.445f);
                        fill.cubicTo(rect.right - w * 0.53f, rect.bottom - w * 0.785f, rect.right - w * 0.68f,
                                rect.bottom - w * 0.78f, rect.right - w * 0.726f, rect.bottom - w * 0.636f);
                        fill.cubicTo(rect.right - w * 0.933f, rect.bottom - w * 0.92f, rect.right - w * 0.555f,
                                rect.bottom - w * 0.975f, rect.right - w * 0.445f, rect.bottom - w * 0.75f);
                        fill.close();
                        stroke.reset();
                        DrawHelper.moveAboveBottom(w, 0.215f, rect.bottom, stroke, rect.right - w * 0.465f);
                        // rect.bottom - w is exactly rect.top for a square rect like the example
                        // (20), matching the rect.top + w control in shape 6.
                        stroke.cubicTo(rect.right - w * 0.26f, rect.bottom - w * 0.38f, rect.right - w * 0.355f,
                                rect.bottom - w, rect.right - w * 0.75f, rect.bottom - w * 0.9f);
                        stroke.cubicTo(rect.right - w * 0.5f, rect.bottom - w * 1.14f, rect.right - w * 0.09f,
                                rect.bottom - w * 0.92f, rect.right - w * 0.14f, rect.bottom - w * 0.5f);
                        stroke.cubicTo(rect.right - w * 0.16f, rect.bottom - w * 0.18f, rect.right - w * 0.38f,
                                rect.bottom - w * 0.125f, rect.right - w * 0.465f, rect.bottom - w * 0.215f);
                        stroke.close();
                        DrawHelper.moveAboveBottom(w, 0.595f, rect.bottom, stroke, rect.right - w * 0.39f);
                        stroke.cubicTo(rect.right - w * 0.58f, rect.bottom - w * 0.49f, rect.right - w * 0.84f,
                                rect.bottom - w * 0.58f, rect.right - w * 0.81f, rect.bottom - w * 0.83f);
                        // This control's x, right - 1.065w, is 3.5 in the example rect, left of
                        // the left edge at 10.
                        stroke.cubicTo(rect.right - w * 1.065f, rect.bottom - w * 0.265f, rect.right - w * 0.32f,
                                rect.bottom - w * 0.15f, rect.right - w * 0.39f, rect.bottom - w * 0.595f);
                        stroke.close();
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
