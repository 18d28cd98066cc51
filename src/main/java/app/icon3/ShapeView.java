/*
 * Computes vector outlines for ten numbered shapes. buildPaths takes a target rectangle, an index
 * from 0 to 9 and two caller-owned Path objects, and rewrites both with the shape for that index.
 * The rectangle is stored in arcRect and copied into the integer bounds, whose width becomes size.
 * Each case places points, arcs and curves at fractions of size, measured from the edges or centre
 * of bounds, and hands some segments to PaintHelper and DrawHelper. The fields keep the geometry
 * of the last call, and nothing is drawn here.
 */
package app.icon3;

import app.paint.PaintHelper;
import app.badge.DrawHelper;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public final class ShapeView extends View {

   /**
    * Integer copy of the last itemRect with fractional edges truncated; every case measures from
    * its edges and centre.
    */
   public final Rect bounds = new Rect();
   /**
    * Width of bounds in pixels. Every offset, vertical ones included, is a fraction of it, so a
    * rectangle taller than it is wide gets shapes sized by its width.
    */
   public int size;
   /**
    * After buildPaths this holds the caller's RectF itself, not a copy, so later changes to that
    * rectangle show here; case 0 draws its outer arcs on it.
    */
   public RectF arcRect = new RectF();

   public ShapeView(Context context) {
      super(context);
   }

   // Rebuilds both paths for the shape selected by itemPos inside itemRect.
   public final void buildPaths(RectF itemRect, int itemPos, Path path, Path outlinePath) {
      arcRect = itemRect;
      // With an inset of zero, bounds matches itemRect except for the int casts, which truncate
      // toward zero: (10.7, 20.2, 110.9, 120.5) gives (10, 20, 110, 120) and a size of 100.
      float itemSize = 0f;

      bounds.set((int)(arcRect.left + itemSize), (int)(arcRect.top + itemSize), (int)(arcRect.right - itemSize), (int)(arcRect.bottom - itemSize));
      size = bounds.width();

      // Each case resets both paths before adding to them. An itemPos outside 0 to 9 matches no
      // case, so the paths keep whatever they held.
      switch(itemPos) {
         case 0:
            outlinePath.reset();
            // Angles run clockwise from the positive x axis because y grows downward, so 185 to
            // 355 degrees is the upper half of arcRect. arcTo then runs the inner circle of radius
            // 0.21 of size from 348 back to 192 degrees, joined by a line because forceMoveTo is
            // false, giving an upper half ring; at size 100 the inner radius is 21.
            outlinePath.addArc(arcRect, 185, 170);
            outlinePath.arcTo(bounds.centerX() - size * .21f, bounds.centerY() - size * .21f, bounds.centerX() + size * .21f, bounds.centerY() + size * .21f, 348, -156, false);
            outlinePath.close();
            path.reset();
            // The same ring mirrored into the lower half: 175 back to 5 degrees outside, and 12 to
            // 168 degrees inside.
            path.addArc(arcRect, 175, -170);
            path.arcTo(bounds.centerX() - size * .21f, bounds.centerY() - size * .21f, bounds.centerX() + size * .21f, bounds.centerY() + size * .21f, 12, 156, false);
            path.close();
            break;
         case 1:
            outlinePath.reset();
            // Both paths sit 0.21 of size right of centre (21 at size 100). The outline is
            // anchored on the top edge and passes 0.41 to the helpers, while the filled path ends
            // on the bottom edge and is anchored at the vertical centre with 0.035.
            outlinePath.moveTo(bounds.centerX() + size * .21f, bounds.top);
            DrawHelper.lineToBelow(size, .41f, bounds.top, outlinePath, bounds.centerX() + size * .21f);
            PaintHelper.lineToBelowAndClose(size, .41f, bounds.top, outlinePath, bounds.centerX() - size * .21f);

            path.reset();
            PaintHelper.moveToBelow(size, .035f, bounds.centerY(), path, bounds.centerX() + size * .21f);
            path.lineTo(bounds.centerX() + size * .21f, bounds.bottom);
            path.lineTo(bounds.centerX() - size * .06f, bounds.bottom);
            PaintHelper.lineToBelowAndClose(size, .035f, bounds.centerY(), path, bounds.centerX() - size * .06f);
            break;
         case 2:
            outlinePath.reset();
            outlinePath.moveTo(bounds.left + size * .135f, bounds.top);
            outlinePath.lineTo(bounds.centerX() - size * .01f, bounds.top);
            DrawHelper.lineToBelow(size, .36f, bounds.top, outlinePath, bounds.centerX() - size * .01f);
            PaintHelper.lineToBelowAndClose(size, .36f, bounds.top, outlinePath, bounds.left + size * .135f);

            path.reset();
            path.moveTo(bounds.left + size * .57f, bounds.top);
            // Both control points sit 0.995 of size from the left and the curve returns to the
            // same x 0.6 of size lower; close adds the straight back edge. At size 100 the lobe
            // reaches about x 88.9 and is 60 tall.
            path.cubicTo(bounds.left + size * .995f, bounds.top, bounds.left + size * .995f, bounds.top + size * .6f, bounds.left + size * .57f, bounds.top + size * .6f);
            path.close();

            // A second subpath in the same Path, anchored on the bottom edge from 0.11 to 0.855 of
            // size, with 0.285 passed to the helpers.
            path.moveTo(bounds.left + size * .11f, bounds.bottom);
            path.lineTo(bounds.left + size * .855f, bounds.bottom);
            DrawHelper.lineToAbove(size, .285f, bounds.bottom, path, bounds.left + size * .855f);
            PaintHelper.lineToAboveAndClose(size, .285f, bounds.bottom, path, bounds.left + size * .255f);
            break;
         case 3:
            outlinePath.reset();
            // Vertical mirror of case 2: the outline stands on the bottom edge, the lobe rises 0.6
            // of size from the bottom with controls at 0.98, and the second subpath hangs from the
            // top edge, measured from the right.
            outlinePath.moveTo(bounds.left + size * .13f, bounds.bottom);
            outlinePath.lineTo(bounds.centerX() - size * .04f, bounds.bottom);
            DrawHelper.lineToAbove(size, .335f, bounds.bottom, outlinePath, bounds.centerX() - size * .04f);
            PaintHelper.lineToAboveAndClose(size, .335f, bounds.bottom, outlinePath, bounds.left + size * .13f);

            path.reset();
            path.moveTo(bounds.left + size * .55f, bounds.bottom);
            path.cubicTo(bounds.left + size * .98f, bounds.bottom, bounds.left + size * .98f, bounds.bottom - size * .6f, bounds.left + size * .55f, bounds.bottom - size * .6f);
            path.close();

            path.moveTo(bounds.right - size * .195f, bounds.top);
            path.lineTo(bounds.right - size * .855f, bounds.top);
            DrawHelper.lineToBelow(size, .285f, bounds.top, path, bounds.right - size * .855f);
            PaintHelper.lineToBelowAndClose(size, .285f, bounds.top, path, bounds.right - size * .35f);
            break;
         case 4:
            outlinePath.reset();
            // x and y hold fractions of size, not coordinates: 0.51 and 0.21 for the outline, then
            // 0.63 and 0.27 for the filled path.
            float x = .51f;
            PaintHelper.moveToBelow(size, .38f, bounds.top, outlinePath, bounds.left + x * size);
            float y = .21f;
            DrawHelper.lineToAbove(size, y, bounds.bottom, outlinePath, bounds.left + x * size);
            PaintHelper.lineToAboveAndClose(size, y, bounds.bottom, outlinePath, bounds.left + .1f * size);

            x = .63f;
            y = .27f;
            path.reset();
            // The filled path runs along the bottom edge and up the side at 0.9 of size before the
            // helper closes it from the top edge.
            path.moveTo(bounds.left + x * size, bounds.bottom);
            path.lineTo(bounds.left + .9f * size, bounds.bottom);
            path.lineTo(bounds.left + .9f * size, bounds.top);
            PaintHelper.lineToBelowAndClose(size, y, bounds.top, path, bounds.left + x * size);
            break;
         case 5:
            outlinePath.reset();
            outlinePath.moveTo(bounds.left + size * .13f, bounds.bottom);
            outlinePath.lineTo(bounds.centerX() - size * .05f, bounds.bottom);
            DrawHelper.lineToAbove(size, .325f, bounds.bottom, outlinePath, bounds.centerX() - size * .05f);
            PaintHelper.lineToAboveAndClose(size, .325f, bounds.bottom, outlinePath, bounds.left + size * .13f);

            path.reset();
            // Same lobe as case 3, but 0.63 of size tall and starting at 0.53; at size 100 the
            // curve reaches x 86.75.
            path.moveTo(bounds.left + size * .53f, bounds.bottom);
            path.cubicTo(bounds.left + size * .98f, bounds.bottom, bounds.left + size * .98f, bounds.bottom - size * .63f, bounds.left + size * .53f, bounds.bottom - size * .63f);
            path.close();

            // A three-corner subpath: the top-left point at 0.13, a helper point given 0.1 and
            // centerY, and a top-edge point 0.275 of size from the right, then closed.
            path.moveTo(bounds.left + size * .13f, bounds.top);
            DrawHelper.lineToBelow(size, .1f, bounds.centerY(), path, bounds.left + size * .13f);
            path.lineTo(bounds.right - size * .275f, bounds.top);
            path.close();
            break;

         case 6:
            outlinePath.reset();
            // Starts on the top edge at 0.77 and 0.46 of size, passes a helper point at x 0.185,
            // then curves through controls at 0.11 to (0.245, 0.89) before closing straight back
            // to the start.
            outlinePath.moveTo(bounds.left + size * .77f, bounds.top);
            outlinePath.lineTo(bounds.left + size * .46f, bounds.top);
            DrawHelper.lineToBelow(size, .45f, bounds.top, outlinePath, bounds.left + size * .185f);
            outlinePath.cubicTo(bounds.left + size * .11f, bounds.top + size * .59f, bounds.left + size * .11f, bounds.top + size * .75f, bounds.left + size * .245f, bounds.top + size * .89f);
            outlinePath.close();

            path.reset();
            // Cases 8 and 9 reuse r, cx and cy, declared here, because all cases share one block
            // scope; each case assigns them before reading, as Java requires.
            float r = size * .363f;
            float cx = bounds.centerX();
            // cy is the top of the oval, so its height of 2r ends on the bottom edge. The 170
            // degree arc from 305 to 115 covers the right side, and close adds the chord; at size
            // 100, r is 36.3 and the oval is 72.6 tall.
            float cy = bounds.bottom - r - r;
            path.addArc(cx - r, cy, cx + r, bounds.bottom, 305, 170);
            path.close();
            break;

         case 7:
            outlinePath.reset();
            outlinePath.moveTo(bounds.left + size * .12f, bounds.top);
            outlinePath.lineTo(bounds.left + size * .475f, bounds.top);
            PaintHelper.lineToBelowAndClose(size, .36f, bounds.top, outlinePath, bounds.left + size * .12f);

            path.reset();
            // A parallelogram: the top edge runs from 0.07 to 0.41 of size right of centre, and
            // the bottom edge the same distances left of centre, so it leans while keeping a width
            // of 0.34 of size at every height.
            path.moveTo(bounds.centerX() + size * .07f, bounds.top);
            path.lineTo(bounds.centerX() + size * .41f, bounds.top);
            path.lineTo(bounds.centerX() + -size * .07f, bounds.bottom);
            path.lineTo(bounds.centerX() + -size * .41f, bounds.bottom);
            path.close();
            break;

         case 8:
            outlinePath.reset();
            outlinePath.moveTo(bounds.centerX() - size * .15f, bounds.top);
            outlinePath.lineTo(bounds.centerX() + size * .15f, bounds.top);
            DrawHelper.lineToBelow(size, .31f, bounds.top, outlinePath, bounds.centerX() + size * .15f);
            PaintHelper.lineToBelowAndClose(size, .31f, bounds.top, outlinePath, bounds.centerX() - size * .15f);

            path.reset();
            r = size * .316f;
            // Circle of radius 0.316 of size resting on the bottom edge; at size 100 its centre is
            // 31.6 above it.
            path.addCircle(bounds.centerX(), bounds.bottom - r, r, Path.Direction.CW);
            break;

         case 9:
            outlinePath.reset();
            // Case 6 turned 180 degrees: each point measured from the top or left there is
            // measured from the bottom or right here.
            outlinePath.moveTo(bounds.right - size * .77f, bounds.bottom);
            outlinePath.lineTo(bounds.right - size * .46f, bounds.bottom);
            DrawHelper.lineToAbove(size, .45f, bounds.bottom, outlinePath, bounds.right - size * .185f);
            outlinePath.cubicTo(bounds.right - size * .11f, bounds.bottom - size * .59f, bounds.right - size * .11f, bounds.bottom - size * .75f, bounds.right - size * .245f, bounds.bottom - size * .89f);
            outlinePath.close();

            path.reset();
            r = size * .363f;
            // Here cx is the left edge of the oval, not its centre. The oval spans 2r down from
            // the top, and the arc from 125 to 295 degrees covers the left side, opposite to case
            // 6.
            cx = bounds.centerX() - size * .363f;
            cy = bounds.top;
            path.addArc(cx, cy, bounds.centerX() + r, bounds.top + r + r, 125, 170);
            path.close();
            break;

      }
   }
}
