package app.icon4;

import app.icon2.PathPaintHelper;
import paths.PathMoves;
import shapes.ShapeSteps;
import widget3.BaseWidgetView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

// Builds the face, wing, drop and loop icon outlines on a path and draws the main shape.
public final class IconPaths extends BaseWidgetView {

    public float size;
    public RectF bounds;
    public Paint strokePaint2;
    public Paint fillPaint2;
    public Paint bitmapPaint;
    public Path mainPath;
    public Path fillPath;
    public CornerPathEffect cornerEffect2;
    public CornerPathEffect largeCornerEffect;

    /**
     * This view draws no background, details or overlay. All of its drawing happens in drawShape.
     */
    @Override
    public final void drawBackground(Canvas canvas) {}

    public final void buildFacePath(Path out, RectF b) {
        // Each builder sets this effect on both paints, so they keep the effect of whichever
        // builder ran last.
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        // Truncates to whole pixels, so bounds of 100.6 x 120 give size 100. Every offset is a
        // fraction of this, so the shape keeps its proportions in non-square bounds. Empty bounds
        // give 0 and collapse all points onto the centre and top.
        size = (int) Math.min(b.width(), b.height());
        // The caller owns the Path and may reuse it. Without the reset, each build would add
        // another outline on top of the old one.
        out.reset();
        PathMoves.moveToScaled(size, 0.065f, b.top, out, b.centerX() - 0.22f*size);
        // The control point sits above the bounds, but the curve's highest point is (0.065 - 0.03
        // + 0.065) / 4 = 0.025 of size below the top, so it stays inside.
        out.quadTo(b.centerX() + 0f, b.top - 0.015f*size, b.centerX() + 0.22f*size, b.top + 0.065f*size);
        out.cubicTo(b.centerX() + 0.32f*size, b.top - 0.05f*size, b.centerX() + 0.44f*size, b.top + 0.10f*size, b.centerX() + 0.32f*size, b.top + 0.15f*size);
        out.cubicTo(b.centerX() + 0.35f*size, b.top + 0.20f*size, b.centerX() + 0.45f*size, b.top + 0.47f*size, b.centerX() + 0.21f*size, b.top + 0.53f*size);
        out.cubicTo(b.centerX() + 0.18f*size, b.top + 0.53f*size, b.centerX() + 0.18f*size, b.top + 0.565f*size, b.centerX() + 0.21f*size, b.top + 0.565f*size);
        out.quadTo(b.centerX() + 0.27f*size, b.top + 0.565f*size, b.centerX() + 0.35f*size, b.top + 0.50f*size);
        out.cubicTo(b.centerX() + 0.49f*size, b.top + 0.53f*size, b.centerX() + 0.53f*size, b.top + 0.755f*size, b.centerX() + 0.38f*size, b.top + 0.755f*size);
        out.quadTo(b.centerX() + 0.36f*size, b.top + 0.67f*size, b.centerX() + 0.305f*size, b.top + 0.62f*size);
        out.cubicTo(b.centerX() + 0.29f*size, b.top + 0.60f*size, b.centerX() + 0.265f*size, b.top + 0.60f*size, b.centerX() + 0.275f*size, b.top + 0.63f*size);
        out.cubicTo(b.centerX() + 0.36f*size, b.top + 0.75f*size, b.centerX() + 0.36f*size, b.top + 0.85f*size, b.centerX() + 0.275f*size, b.top + 0.94f*size);
        out.quadTo(b.centerX() + 0.18f*size, b.top + 1.02f*size, b.centerX() + 0.07f*size, b.top + 0.92f*size);
        out.quadTo(b.centerX() + 0f, b.top + 0.95f*size, b.centerX() - 0.07f*size, b.top + 0.92f*size);
        out.quadTo(b.centerX() - 0.18f*size, b.top + 1.02f*size, b.centerX() - 0.275f*size, b.top + 0.94f*size);
        // From here the outline mirrors the right side with negated x offsets. Change both halves
        // together or the face loses its symmetry.
        out.cubicTo(b.centerX() - 0.36f*size, b.top + 0.85f*size, b.centerX() - 0.36f*size, b.top + 0.75f*size, b.centerX() - 0.275f*size, b.top + 0.63f*size);
        out.cubicTo(b.centerX() - 0.265f*size, b.top + 0.60f*size, b.centerX() - 0.29f*size, b.top + 0.60f*size, b.centerX() - 0.305f*size, b.top + 0.62f*size);
        out.quadTo(b.centerX() - 0.36f*size, b.top + 0.67f*size, b.centerX() - 0.38f*size, b.top + 0.755f*size);
        out.cubicTo(b.centerX() - 0.53f*size, b.top + 0.755f*size, b.centerX() - 0.49f*size, b.top + 0.53f*size, b.centerX() - 0.35f*size, b.top + 0.50f*size);
        out.quadTo(b.centerX() - 0.27f*size, b.top + 0.565f*size, b.centerX() - 0.21f*size, b.top + 0.565f*size);
        out.cubicTo(b.centerX() - 0.18f*size, b.top + 0.565f*size, b.centerX() - 0.18f*size, b.top + 0.53f*size, b.centerX() - 0.21f*size, b.top + 0.53f*size);
        out.cubicTo(b.centerX() - 0.45f*size, b.top + 0.47f*size, b.centerX() - 0.35f*size, b.top + 0.20f*size, b.centerX() - 0.32f*size, b.top + 0.15f*size);
        out.cubicTo(b.centerX() - 0.44f*size, b.top + 0.10f*size, b.centerX() - 0.32f*size, b.top - 0.05f*size, b.centerX() - 0.22f*size, b.top + 0.065f*size);
        out.close();
        // The left eye on the next line is this subpath mirrored in x.
        ShapeSteps.moveToOffset(size, 0.2f, b.centerY(), out, b.centerX() + 0.135f*size); out.cubicTo(b.centerX() + 0.135f*size, b.centerY() - 0.115f*size, b.centerX() + 0.23f*size, b.centerY() - 0.115f*size, b.centerX() + 0.23f*size, b.centerY() - 0.2f*size); out.cubicTo(b.centerX() + 0.23f*size, b.centerY() - 0.275f*size, b.centerX() + 0.135f*size, b.centerY() - 0.275f*size, b.centerX() + 0.135f*size, b.centerY() - 0.2f*size); out.close();
        ShapeSteps.moveToOffset(size, 0.2f, b.centerY(), out, b.centerX() - 0.135f*size); out.cubicTo(b.centerX() - 0.135f*size, b.centerY() - 0.115f*size, b.centerX() - 0.23f*size, b.centerY() - 0.115f*size, b.centerX() - 0.23f*size, b.centerY() - 0.2f*size); out.cubicTo(b.centerX() - 0.23f*size, b.centerY() - 0.275f*size, b.centerX() - 0.135f*size, b.centerY() - 0.275f*size, b.centerX() - 0.135f*size, b.centerY() - 0.2f*size); out.close();
        ShapeSteps.moveToOffset(size, 0.1f, b.centerY(), out, b.centerX()); out.cubicTo(b.centerX() + 0.02f*size, b.centerY() - 0.09f*size, b.centerX() + 0.06f*size, b.centerY() - 0.09f*size, b.centerX() + 0.08f*size, b.centerY() - 0.12f*size); out.cubicTo(b.centerX() + 0.09f*size, b.centerY() - 0.13f*size, b.centerX() + 0.09f*size, b.centerY() - 0.16f*size, b.centerX() + 0.06f*size, b.centerY() - 0.14f*size); out.cubicTo(b.centerX() + 0.02f*size, b.centerY() - 0.1f*size, b.centerX() + 0.01f*size, b.centerY() - 0.16f*size, b.centerX() + 0.03f*size, b.centerY() - 0.17f*size); out.cubicTo(b.centerX() + 0.03f*size, b.centerY() - 0.21f*size, b.centerX() - 0.03f*size, b.centerY() - 0.21f*size, b.centerX() - 0.03f*size, b.centerY() - 0.17f*size); out.cubicTo(b.centerX() - 0.01f*size, b.centerY() - 0.16f*size, b.centerX() - 0.02f*size, b.centerY() - 0.1f*size, b.centerX() - 0.06f*size, b.centerY() - 0.14f*size); out.cubicTo(b.centerX() - 0.09f*size, b.centerY() - 0.16f*size, b.centerX() - 0.09f*size, b.centerY() - 0.13f*size, b.centerX() - 0.08f*size, b.centerY() - 0.12f*size); out.cubicTo(b.centerX() - 0.06f*size, b.centerY() - 0.09f*size, b.centerX() - 0.02f*size, b.centerY() - 0.09f*size, b.centerX(), b.centerY() - 0.1f*size); out.close();
        // Even-odd filling makes the eye and nose subpaths cut holes in the face whatever their
        // drawing direction. Path.reset() keeps the fill type, so a Path reused for another
        // builder stays even-odd.
        out.setFillType(Path.FillType.EVEN_ODD);
    }

    @Override
    public final void drawDetails(Canvas canvas) {}

    public final void buildWingPath(Path out, RectF b) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(b.width(), b.height());
        out.reset();
        PathMoves.moveToScaled(size, 0.055f, b.top, out, b.centerX() - 0.06f*size);
        out.quadTo(b.centerX() + 0f, b.top + 0.01f*size, b.centerX() + 0.06f*size, b.top + 0.055f*size);
        ShapeSteps.lineToOffset(size, 0.355f, b.top, out, b.centerX() + 0.46f*size);
        // Uses b.right, not an offset from size, so in wide bounds the right corner reaches the
        // edge while the rest stays size-scaled. Only square bounds keep the two equal.
        out.quadTo(b.right, b.top + 0.39f*size, b.centerX() + 0.475f*size, b.top + 0.45f*size);
        ShapeSteps.lineToOffset(size, 0.89f, b.top, out, b.centerX() + 0.33f*size);
        out.quadTo(b.centerX() + 0.305f*size, b.top + 0.955f*size, b.centerX() + 0.26f*size, b.top + 0.955f*size);
        ShapeSteps.lineToOffset(size, 0.955f, b.top, out, b.centerX() - 0.26f*size);
        out.quadTo(b.centerX() - 0.305f*size, b.top + 0.955f*size, b.centerX() - 0.33f*size, b.top + 0.89f*size);
        ShapeSteps.lineToOffset(size, 0.45f, b.top, out, b.centerX() - 0.475f*size);
        // Uses b.left for the same reason as the right corner.
        out.quadTo(b.left, b.top + 0.39f*size, b.centerX() - 0.46f*size, b.top + 0.355f*size);
        out.close();
    }

    @Override
    public final void drawShape(Canvas canvas) {
        // The fill goes first so the cached bitmap lands on top of it. The bitmap is drawn at the
        // bounds' top-left without scaling and is skipped while null.
        canvas.drawPath(mainPath, fillPaint2);
        Bitmap bitmap = cachedBitmap;
        if (bitmap != null) {
            RectF b = bounds;
            canvas.drawBitmap(bitmap, b.left, b.top, bitmapPaint);
        }
    }

    public final void buildDropPath(Path out, RectF b) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(b.width(), b.height());
        out.reset();
        PathMoves.moveToScaled(size, 0.09f, b.top, out, b.centerX());
        // The end point and the lower curves use b.centerY() and b.bottom, so the drop's height
        // follows the bounds. Its width follows size.
        out.cubicTo(b.centerX() + 0.3f*size, b.top - 0.06f*size, b.centerX() + 0.63f*size, b.top + 0.01f*size, b.centerX() + 0.41f*size, b.centerY());
        out.cubicTo(b.centerX() + 0.63f*size, b.bottom - 0.01f*size, b.centerX() + 0.3f*size, b.bottom + 0.06f*size, b.centerX(), b.bottom - 0.09f*size);
        out.cubicTo(b.centerX() - 0.3f*size, b.bottom + 0.06f*size, b.centerX() - 0.63f*size, b.bottom - 0.01f*size, b.centerX() - 0.41f*size, b.centerY());
        out.cubicTo(b.centerX() - 0.63f*size, b.top + 0.01f*size, b.centerX() - 0.3f*size, b.top - 0.06f*size, b.centerX(), b.top + 0.09f*size);
        out.close();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {}

    public final void buildLoopPath(Path out, RectF b) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(b.width(), b.height());
        out.reset();
        ShapeSteps.moveToOffset(size, 0.485f, b.centerY(), out, b.centerX());
        {
            float cx1 = b.centerX() + 0.49f*size, cy1 = b.centerY() - 0.49f*size;
            // The returned value is the x base for the closing control point of this half of the
            // loop.
            float cx2 = PathPaintHelper.quadToCenter(cx1, cy1, out, b.centerX() + 0.485f*size, b);
            float cy2 = b.centerY() + 0.49f*size;
            out.quadTo(cx2 + 0.49f*size, cy2, b.centerX(), b.centerY() + 0.485f*size);
        }
        {
            // The second half repeats the first with every offset negated, so the loop is
            // point-symmetric about the centre.
            float cx1 = b.centerX() - 0.49f*size, cy1 = b.centerY() + 0.49f*size;
            float cx2 = PathPaintHelper.quadToCenter(cx1, cy1, out, b.centerX() - 0.485f*size, b);
            float cy2 = b.centerY() - 0.49f*size;
            out.quadTo(cx2 - 0.49f*size, cy2, b.centerX(), b.centerY() - 0.485f*size);
        }
        out.close();
    }

    public IconPaths(Context context) {
        super(context);
    }
}
