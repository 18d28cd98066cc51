package app.icon4;

import app.paint.PaintHelper;
import app.icon2.PathPaintHelper;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import widget3.BaseWidgetView;

// Builds several decorative outlines into a Path from the bounds of a rectangle.
public final class IconPaths extends BaseWidgetView {
    public double angle;
    public float pointY;
    public float pointX;
    public float size;
    public float cx2;
    public float cy2;
    public float r2;
    public Paint strokePaint2;
    public Paint fillPaint2;
    public Paint secondaryPaint;
    public CornerPathEffect cornerEffect2;

    /**
     * Every call overwrites the fields size, cx2, cy2, r2, angle, pointX and pointY, so they keep
     * only the values from the latest build. It also sets the corner effect on both shared paints.
     */
    public final void buildBadgePath(Path out, RectF bounds) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        // The shorter side is truncated to whole pixels, so 100.7 by 120 bounds give size 100.
        // Empty bounds give 0, which collapses every point onto the center. The center below is
        // not truncated.
        size = (float) (int) Math.min(bounds.width(), bounds.height());
        cx2 = bounds.centerX();
        cy2 = (float) bounds.centerY();
        r2 = 0.485f * size;
        out.reset();
        // Android measures angles clockwise from the positive x axis. This arc runs from 330 to
        // 480, which is 120 degrees. It starts a new contour, so the reset before it leaves
        // nothing connected to it.
        out.addArc(cx2 - r2, cy2 - r2, cx2 + r2, cy2 + r2, 330f, 150f);
        out.cubicTo(bounds.centerX() - (0.18f * size), bounds.centerY() + (0.35f * size), bounds.centerX() - (0.16f * size), bounds.centerY() + (0.19f * size), bounds.centerX() - (0.32f * size), bounds.centerY() + (0.21f * size));
        angle = 153.0d;
        // The angle here matches the arcTo start angle of 153 below. Change both together, or the
        // quad will end away from where the arc begins.
        pointX = (float) PathPaintHelper.cosOffset(153.0d, r2, cx2);
        pointY = (float) PathPaintHelper.sinOffset(angle, r2, cy2);
        out.quadTo(bounds.centerX() - (0.38f * size), bounds.centerY() + (0.19f * size), pointX, pointY);
        // With forceMoveTo false, the arc joins the current contour by a line from the current
        // point, instead of starting a new contour. It sweeps from 153 to 298 degrees.
        out.arcTo(cx2 - r2, cy2 - r2, cx2 + r2, cy2 + r2, 153f, 145f, false);
        // The angle 330 matches the start of the first arc, so this curve ends where the contour
        // began and close() adds no visible segment.
        angle = 330.0d;
        pointX = (float) PathPaintHelper.cosOffset(330.0d, r2, cx2);
        pointY = (float) PathPaintHelper.sinOffset(angle, r2, cy2);
        out.cubicTo(bounds.centerX() + (0.1f * size), bounds.top + (0.21f * size), pointX - (0.1f * size), pointY + (0.12f * size), pointX, pointY);
        out.close();
        // The two dots sit point-symmetric about the center: one upper right, offset from the top,
        // and one lower left, offset from the bottom by the same 0.18 size.
        addCircle(bounds.centerX() + (0.325f * size), bounds.top + (0.18f * size), 0.1f * size, out);
        addCircle(bounds.centerX() - (0.325f * size), bounds.bottom - (0.18f * size), 0.1f * size, out);
        PaintHelper.moveToScaled(size, 0.08f, bounds.centerY(), out, bounds.centerX() - (0.17f * size));
        out.quadTo(bounds.centerX(), bounds.centerY() + (0.25f * size), bounds.centerX() + (0.17f * size), bounds.centerY() + (0.08f * size));
        out.cubicTo(bounds.centerX() + (0.2f * size), bounds.centerY() + (0.05f * size), bounds.centerX() + (0.22f * size), bounds.centerY() + (0.08f * size), bounds.centerX() + (0.21f * size), bounds.centerY() + (0.1f * size));
        out.quadTo(bounds.centerX(), bounds.centerY() + (0.3f * size), bounds.centerX() - (0.2f * size), bounds.centerY() + (0.11f * size));
        out.cubicTo(bounds.centerX() - (0.22f * size), bounds.centerY() + (0.08f * size), bounds.centerX() - (0.195f * size), bounds.centerY() + (0.06f * size), bounds.centerX() - (0.17f * size), bounds.centerY() + (0.08f * size));
        out.close();
        DrawHelper.moveToScaled(size, 0.1f, bounds.centerY(), out, bounds.centerX() + (0.08f * size));
        out.cubicTo(bounds.centerX() + (0.1f * size), bounds.centerY() - (0.18f * size), bounds.centerX() + (0.21f * size), bounds.centerY() - (0.18f * size), bounds.centerX() + (0.23f * size), bounds.centerY() - (0.1f * size));
        out.cubicTo(bounds.centerX() + (0.235f * size), bounds.centerY() - (0.06f * size), bounds.centerX() + (0.195f * size), bounds.centerY() - (0.06f * size), bounds.centerX() + (0.19f * size), bounds.centerY() - (0.09f * size));
        out.cubicTo(bounds.centerX() + (0.18f * size), bounds.centerY() - (0.13f * size), bounds.centerX() + (0.13f * size), bounds.centerY() - (0.13f * size), bounds.centerX() + (0.12f * size), bounds.centerY() - (0.09f * size));
        out.cubicTo(bounds.centerX() + (0.115f * size), bounds.centerY() - (0.06f * size), bounds.centerX() + (0.075f * size), bounds.centerY() - (0.06f * size), bounds.centerX() + (0.08f * size), bounds.centerY() - (0.1f * size));
        out.close();
        // This is the mirror of the previous contour with every x offset negated. Edit both
        // together to keep the shape symmetric.
        DrawHelper.moveToScaled(size, 0.1f, bounds.centerY(), out, bounds.centerX() - (0.08f * size));
        out.cubicTo(bounds.centerX() - (0.1f * size), bounds.centerY() - (0.18f * size), bounds.centerX() - (0.21f * size), bounds.centerY() - (0.18f * size), bounds.centerX() - (0.23f * size), bounds.centerY() - (0.1f * size));
        out.cubicTo(bounds.centerX() - (0.235f * size), bounds.centerY() - (0.06f * size), bounds.centerX() - (0.195f * size), bounds.centerY() - (0.06f * size), bounds.centerX() - (0.19f * size), bounds.centerY() - (0.09f * size));
        out.cubicTo(bounds.centerX() - (0.18f * size), bounds.centerY() - (0.13f * size), bounds.centerX() - (0.13f * size), bounds.centerY() - (0.13f * size), bounds.centerX() - (0.12f * size), bounds.centerY() - (0.09f * size));
        out.cubicTo(bounds.centerX() - (0.115f * size), bounds.centerY() - (0.06f * size), bounds.centerX() - (0.075f * size), bounds.centerY() - (0.06f * size), bounds.centerX() - (0.08f * size), bounds.centerY() - (0.1f * size));
        out.close();
        // Areas covered by an even number of contours are left unfilled, so inner shapes that
        // overlap the outline become holes. Path.reset() does not change the fill type, so a Path
        // reused for another builder stays EVEN_ODD.
        out.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Every offset here scales by width only, and the shared size field is not updated. In bounds
     * taller or shorter than they are wide, the shape is placed relative to centerY but does not
     * follow the height.
     */
    public final void buildLeafPath3(Path out, RectF bounds) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        float w2 = bounds.width();
        out.reset();
        PaintHelper.moveToScaled(w2, 0.185f, bounds.top, out, bounds.centerX());
        out.cubicTo(bounds.centerX() + (0.25f * w2), bounds.centerY() - (0.6f * w2), bounds.centerX() + (0.65f * w2), bounds.centerY() - (0.28f * w2), bounds.centerX() + (0.4f * w2), bounds.centerY() + (0.085f * w2));
        out.quadTo(bounds.centerX() + (0.31f * w2), bounds.centerY() + (0.06f * w2), bounds.centerX() + (0.25f * w2), bounds.centerY() + (0.105f * w2));
        out.cubicTo(bounds.centerX() + (0.05f * w2), bounds.centerY() + (0.01f * w2), bounds.centerX() - (0.05f * w2), bounds.centerY() + (0.23f * w2), bounds.centerX() + (0.07f * w2), bounds.centerY() + (0.365f * w2));
        out.quadTo(bounds.centerX() + (0.035f * w2), bounds.centerY() + (0.395f * w2), bounds.centerX(), bounds.centerY() + (0.415f * w2));
        out.quadTo(bounds.centerX() - (0.1f * w2), bounds.centerY() + (0.37f * w2), bounds.centerX() - (0.155f * w2), bounds.centerY() + (0.32f * w2));
        out.cubicTo(bounds.centerX() - (0.09f * w2), bounds.centerY() + (0.25f * w2), bounds.centerX() - (0.1f * w2), bounds.centerY() + (0.13f * w2), bounds.centerX() - (0.23f * w2), bounds.centerY() + (0.16f * w2));
        out.quadTo(bounds.centerX() - (0.29f * w2), bounds.centerY() + (0.14f * w2), bounds.centerX() - (0.33f * w2), bounds.centerY() + (0.18f * w2));
        out.cubicTo(bounds.centerX() - (0.7f * w2), bounds.centerY() - (0.3f * w2), bounds.centerX() - (0.27f * w2), bounds.centerY() - (0.57f * w2), bounds.centerX(), bounds.top + (0.18f * w2));
        out.close();
        addLeaf(bounds.centerX() + (0.25f * w2), bounds.centerY() + (0.28f * w2), 0.2f * w2, out);
        addLeaf(bounds.centerX() - (0.24f * w2), bounds.centerY() + (0.255f * w2), 0.08f * w2, out);
    }

    @Override
    public final void drawStyle5(Canvas canvas) {
    }

    public final void buildBannerPath2(Path out, RectF bounds) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        // The same truncation applies here: size is the whole-pixel shorter side.
        size = (float) (int) Math.min(bounds.width(), bounds.height());
        out.reset();
        PaintHelper.moveToScaled(size, 0.355f, bounds.top, out, bounds.centerX() - (0.03f * size));
        out.quadTo(bounds.centerX() - (0.09f * size), bounds.top + (0.26f * size), bounds.centerX() - (0.21f * size), bounds.top + (0.195f * size));
        DrawHelper.lineToScaled(size, 0.04f, bounds.top, out, bounds.centerX() - (0.05f * size));
        out.quadTo(bounds.centerX(), bounds.top, bounds.centerX() + (0.05f * size), bounds.top + (0.04f * size));
        DrawHelper.lineToScaled(size, 0.19f, bounds.top, out, bounds.centerX() + (0.21f * size));
        out.quadTo(bounds.centerX() + (0.05f * size), bounds.top + (0.26f * size), bounds.centerX() - (0.03f * size), bounds.top + (0.355f * size));
        out.close();
        PaintHelper.moveToScaled(size, 0.925f, bounds.top, out, bounds.centerX() - (0.22f * size));
        out.quadTo(bounds.centerX() - (0.22f * size), bounds.top + (0.57f * size), bounds.centerX() - (0.07f * size), bounds.top + (0.4f * size));
        out.quadTo(bounds.centerX() - (0.16f * size), bounds.top + (0.25f * size), bounds.centerX() - (0.37f * size), bounds.top + (0.2f * size));
        // This end point is tied to the left edge, not to the center. It equals centerX - 0.49
        // size only when the width equals size.
        out.cubicTo(bounds.centerX() - (0.44f * size), bounds.top + (0.19f * size), bounds.centerX() - (0.49f * size), bounds.top + (0.19f * size), bounds.left + (0.01f * size), bounds.top + (0.305f * size));
        out.quadTo(bounds.centerX() - (0.5f * size), bounds.top + (0.8f * size), bounds.centerX() - (0.22f * size), bounds.top + (0.925f * size));
        out.close();
        PaintHelper.moveToScaled(size, 0.95f, bounds.top, out, bounds.centerX() - (0.17f * size));
        out.quadTo(bounds.centerX() - (0.22f * size), bounds.top + (0.35f * size), bounds.centerX() + (0.36f * size), bounds.top + (0.2f * size));
        out.cubicTo(bounds.centerX() + (0.43f * size), bounds.top + (0.18f * size), bounds.centerX() + (0.49f * size), bounds.top + (0.2f * size), bounds.centerX() + (0.49f * size), bounds.top + (0.26f * size));
        // The control point lies beyond the bottom, at 1.04 size. The curve itself peaks at about
        // 0.973 size below the top, near t = 0.85, so it stays within the bounds because the
        // height is at least size.
        out.cubicTo(bounds.centerX() + (0.53f * size), bounds.top + (0.88f * size), bounds.centerX() + (0.2f * size), bounds.top + (1.04f * size), bounds.centerX() - (0.17f * size), bounds.top + (0.95f * size));
        out.close();
    }

    @Override
    public final void drawStyle6(Canvas canvas) {
    }

    /**
     * The outline walks the right half first and then retraces the same offsets with x negated, so
     * it is symmetric about centerX. Any offset changed on one side must be changed on the other.
     */
    public final void buildWavePath(Path out, RectF bounds) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        // The same truncation applies here: size is the whole-pixel shorter side.
        size = (float) (int) Math.min(bounds.width(), bounds.height());
        out.reset();
        PaintHelper.moveToScaled(size, 0.36f, bounds.top, out, bounds.centerX() - (0.16f * size));
        out.quadTo(bounds.centerX() - (0.15f * size), bounds.top + (0.19f * size), bounds.centerX() - (0.04f * size), bounds.top + (0.05f * size));
        out.cubicTo(bounds.centerX() - (0.01f * size), bounds.top + (0.01f * size), bounds.centerX() + (0.01f * size), bounds.top + (0.01f * size), bounds.centerX() + (0.04f * size), bounds.top + (0.05f * size));
        out.quadTo(bounds.centerX() + (0.15f * size), bounds.top + (0.19f * size), bounds.centerX() + (0.16f * size), bounds.top + (0.36f * size));
        out.quadTo(bounds.centerX() + (0.26f * size), bounds.top + (0.29f * size), bounds.centerX() + (0.4f * size), bounds.top + (0.27f * size));
        out.cubicTo(bounds.centerX() + (0.46f * size), bounds.top + (0.27f * size), bounds.centerX() + (0.46f * size), bounds.top + (0.3f * size), bounds.centerX() + (0.46f * size), bounds.top + (0.32f * size));
        out.quadTo(bounds.centerX() + (0.44f * size), bounds.top + (0.48f * size), bounds.centerX() + (0.31f * size), bounds.top + (0.62f * size));
        out.quadTo(bounds.centerX() + (0.4f * size), bounds.top + (0.64f * size), bounds.centerX() + (0.46f * size), bounds.top + (0.695f * size));
        out.cubicTo(bounds.centerX() + (0.48f * size), bounds.top + (0.715f * size), bounds.centerX() + (0.48f * size), bounds.top + (0.74f * size), bounds.centerX() + (0.46f * size), bounds.top + (0.76f * size));
        out.cubicTo(bounds.centerX() + (0.33f * size), bounds.top + (0.865f * size), bounds.centerX() + (0.2f * size), bounds.top + (0.865f * size), bounds.centerX() + (0.05f * size), bounds.top + (0.76f * size));
        DrawHelper.lineToScaled(size, 0.92f, bounds.top, out, bounds.centerX() + (0.05f * size));
        out.cubicTo(bounds.centerX() + (0.04f * size), bounds.top + (0.98f * size), bounds.centerX() - (0.04f * size), bounds.top + (0.98f * size), bounds.centerX() - (0.05f * size), bounds.top + (0.92f * size));
        DrawHelper.lineToScaled(size, 0.76f, bounds.top, out, bounds.centerX() - (0.05f * size));
        out.cubicTo(bounds.centerX() - (0.2f * size), bounds.top + (0.865f * size), bounds.centerX() - (0.33f * size), bounds.top + (0.865f * size), bounds.centerX() - (0.46f * size), bounds.top + (0.76f * size));
        out.cubicTo(bounds.centerX() - (0.48f * size), bounds.top + (0.74f * size), bounds.centerX() - (0.48f * size), bounds.top + (0.715f * size), bounds.centerX() - (0.46f * size), bounds.top + (0.695f * size));
        out.quadTo(bounds.centerX() - (0.4f * size), bounds.top + (0.64f * size), bounds.centerX() - (0.31f * size), bounds.top + (0.62f * size));
        out.quadTo(bounds.centerX() - (0.44f * size), bounds.top + (0.48f * size), bounds.centerX() - (0.46f * size), bounds.top + (0.32f * size));
        out.cubicTo(bounds.centerX() - (0.46f * size), bounds.top + (0.3f * size), bounds.centerX() - (0.46f * size), bounds.top + (0.27f * size), bounds.centerX() - (0.4f * size), bounds.top + (0.27f * size));
        out.quadTo(bounds.centerX() - (0.26f * size), bounds.top + (0.29f * size), bounds.centerX() - (0.16f * size), bounds.top + (0.36f * size));
        out.close();
    }
}
