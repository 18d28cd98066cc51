package app.icon4;

import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.paint.PaintHelper;
import widget3.BaseWidgetView;

/**
 * Builds the decorative outline paths, each scaled to the shorter side of the given bounds.
 */
public final class IconPaths extends BaseWidgetView {

    public float centerX;
    public float size;
    public float centerY;
    public float auxY;

    // --- Paints for drawing ---
    public Paint strokePaint2;
    public Paint fillPaint2;
    public CornerPathEffect cornerEffect2;


    /** Builds five leaf shapes into {@code out}. */
    public final void buildLeafPath(Path out, RectF bounds) {
        // Both paints must be assigned before any build method runs, or this throws a
        // NullPointerException. The corner effect is set here so that it always accompanies the
        // outline built below.
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        // The shorter side is truncated to whole pixels and every offset below is a fraction of
        // it. For example, bounds of 99.6 × 120 give size 99, so x = centerX - 0.17 × 99.
        size = (int) Math.min(bounds.width(), bounds.height());
        // Without this reset, each call would append another full set of contours to the caller's
        // path.
        out.reset();

        PaintHelper.startAt(size, 0.25f, bounds.top, out, bounds.centerX() - size * 0.17f);
        out.quadTo(bounds.centerX() - size * 0.1f, bounds.top + size * 0.01f, bounds.centerX() + size * 0.01f, bounds.top + size * 0.03f);
        out.cubicTo(bounds.centerX() + size * 0.2f, bounds.top + size * 0.09f, bounds.centerX() + size * 0.23f, bounds.top + size * 0.4f, bounds.centerX() + size * 0.037f, bounds.top + size * 0.51f);
        // This curve ends on the same fractions passed to startAt (x -0.17, y 0.25), so close()
        // adds no visible segment. The other four leaves follow the same rule.
        out.quadTo(bounds.centerX() + size * 0.0f, bounds.top + size * 0.33f, bounds.centerX() - size * 0.17f, bounds.top + size * 0.25f);
        out.close();

        PaintHelper.startAt(size, 0.29f, bounds.top, out, bounds.centerX() + size * 0.21f);
        out.quadTo(bounds.centerX() + size * 0.47f, bounds.top + size * 0.25f, bounds.centerX() + size * 0.485f, bounds.top + size * 0.4f);
        out.cubicTo(bounds.centerX() + size * 0.49f, bounds.top + size * 0.59f, bounds.centerX() + size * 0.2f, bounds.top + size * 0.69f, bounds.centerX() + size * 0.03f, bounds.top + size * 0.56f);
        out.quadTo(bounds.centerX() + size * 0.2f, bounds.top + size * 0.45f, bounds.centerX() + size * 0.21f, bounds.top + size * 0.29f);
        out.close();

        PaintHelper.startAt(size, 0.65f, bounds.top, out, bounds.centerX() + size * 0.3f);
        out.quadTo(bounds.centerX() + size * 0.42f, bounds.top + size * 0.85f, bounds.centerX() + size * 0.26f, bounds.top + size * 0.95f);
        out.cubicTo(bounds.centerX() + size * 0.21f, bounds.top + size * 0.97f, bounds.centerX() - size * 0.06f, bounds.top + size * 0.97f, bounds.centerX() - size * 0.02f, bounds.top + size * 0.57f);
        out.quadTo(bounds.centerX() + size * 0.16f, bounds.top + size * 0.7f, bounds.centerX() + size * 0.3f, bounds.top + size * 0.65f);
        out.close();

        PaintHelper.startAt(size, 0.85f, bounds.top, out, bounds.centerX() - size * 0.02f);
        out.quadTo(bounds.centerX() - size * 0.13f, bounds.top + size * 0.99f, bounds.centerX() - size * 0.3f, bounds.top + size * 0.94f);
        out.cubicTo(bounds.centerX() - size * 0.4f, bounds.top + size * 0.8f, bounds.centerX() - size * 0.3f, bounds.top + size * 0.5f, bounds.centerX() - size * 0.03f, bounds.top + size * 0.53f);
        out.quadTo(bounds.centerX() - size * 0.12f, bounds.top + size * 0.67f, bounds.centerX() - size * 0.02f, bounds.top + size * 0.85f);
        out.close();

        PaintHelper.startAt(size, 0.6f, bounds.top, out, bounds.centerX() - size * 0.3f);
        out.quadTo(bounds.centerX() - size * 0.46f, bounds.top + size * 0.57f, bounds.centerX() - size * 0.48f, bounds.top + size * 0.4f);
        out.cubicTo(bounds.centerX() - size * 0.45f, bounds.top + size * 0.2f, bounds.centerX() - size * 0.1f, bounds.top + size * 0.23f, bounds.centerX() - size * 0.01f, bounds.top + size * 0.49f);
        out.quadTo(bounds.centerX() - size * 0.2f, bounds.top + size * 0.46f, bounds.centerX() - size * 0.3f, bounds.top + size * 0.6f);
        out.close();
    }


    /** Builds a rounded frame with a notch in the middle of each side. */
    public final void buildFramePath(Path out, RectF bounds) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        // In bounds of 200 × 100, size is 100, so the notches are scaled to the height.
        size = (int) Math.min(bounds.width(), bounds.height());
        out.reset();
        float beziar = 0.45f;
        float jag = 0.05f;
        float corrugated = 0.1f;
        float depth = 0.075f;

        // The notch endpoints sit at ±L from the middle of each side, inset by depth from the
        // edge. The 0.16 control point pulls each side inward past that inset to form the notch.
        float L = 0.33f;
        // Unlike the other shapes, the frame reaches bounds.right, bounds.bottom and centerY. In
        // non-square bounds it therefore spans the whole rectangle rather than a top-anchored
        // square.
        PaintHelper.startAt(size, depth, bounds.top, out, bounds.centerX() - size * L);
        out.quadTo(bounds.centerX(), bounds.top + size * 0.16f, bounds.centerX() + size * L, bounds.top + size * depth);
        out.cubicTo(bounds.centerX() + size * beziar, bounds.top + size * jag, bounds.centerX() + size * beziar, bounds.top + size * corrugated, bounds.right - size * depth, bounds.centerY() - size * L);
        out.quadTo(bounds.right - size * 0.16f, bounds.centerY(), bounds.right - size * depth, bounds.centerY() + size * L);

        out.cubicTo(bounds.centerX() + size * beziar, bounds.bottom - size * corrugated, bounds.centerX() + size * beziar, bounds.bottom - size * jag, bounds.centerX() + size * L, bounds.bottom - size * depth);
        out.quadTo(bounds.centerX(), bounds.bottom - size * 0.16f, bounds.centerX() - size * L, bounds.bottom - size * depth);
        out.cubicTo(bounds.centerX() - size * beziar, bounds.bottom - size * jag, bounds.centerX() - size * beziar, bounds.bottom - size * corrugated, bounds.left + size * depth, bounds.centerY() + size * L);
        out.quadTo(bounds.left + size * 0.16f, bounds.centerY(), bounds.left + size * depth, bounds.centerY() - size * L);

        // This corner ends exactly at the start point (centerX - L, top + depth), so the outline
        // closes without a gap.
        out.cubicTo(bounds.centerX() - size * beziar, bounds.top + size * corrugated, bounds.centerX() - size * beziar, bounds.top + size * jag, bounds.centerX() - size * L, bounds.top + size * depth);
        out.close();
    }

    /** Builds a single closed outline from straight runs and curves. */
    public final void buildPetalPath(Path out, RectF bounds) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(bounds.width(), bounds.height());
        out.reset();

        // The outline is mirror-symmetric about centerX: each right-side fraction reappears on the
        // left with its x negated.
        PaintHelper.startAt(size, 0.3f, bounds.top, out, bounds.centerX() - 0.185f * size);
        DrawHelper.lineAt(size, 0.1f, bounds.top, out, bounds.centerX() - 0.08f * size);
        out.cubicTo(bounds.centerX() - 0.04f * size, bounds.top + 0.02f * size,
                bounds.centerX() + 0.04f * size, bounds.top + 0.02f * size,
                bounds.centerX() + 0.08f * size, bounds.top + 0.1f * size);
        DrawHelper.lineAt(size, 0.3f, bounds.top, out, bounds.centerX() + 0.185f * size);
        DrawHelper.lineAt(size, 0.33f, bounds.top, out, bounds.centerX() + 0.42f * size);
        out.cubicTo(bounds.centerX() + 0.49f * size, bounds.top + 0.34f * size,
                bounds.centerX() + 0.49f * size, bounds.top + 0.43f * size,
                bounds.centerX() + 0.45f * size, bounds.top + 0.47f * size);
        DrawHelper.lineAt(size, 0.635f, bounds.top, out, bounds.centerX() + 0.29f * size);
        DrawHelper.lineAt(size, 0.885f, bounds.top, out, bounds.centerX() + 0.33f * size);
        out.cubicTo(bounds.centerX() + 0.33f * size, bounds.top + 0.95f * size,
                bounds.centerX() + 0.27f * size, bounds.top + 0.98f * size,
                bounds.centerX() + 0.22f * size, bounds.top + 0.96f * size);
        // The bottom run dips to centerX at 0.84, forming a V notch between the two rounded lower
        // corners.
        DrawHelper.lineAt(size, 0.84f, bounds.top, out, bounds.centerX());
        DrawHelper.lineAt(size, 0.96f, bounds.top, out, bounds.centerX() - 0.22f * size);
        out.cubicTo(bounds.centerX() - 0.27f * size, bounds.top + 0.98f * size,
                bounds.centerX() - 0.33f * size, bounds.top + 0.95f * size,
                bounds.centerX() - 0.33f * size, bounds.top + 0.885f * size);
        DrawHelper.lineAt(size, 0.635f, bounds.top, out, bounds.centerX() - 0.29f * size);
        DrawHelper.lineAt(size, 0.47f, bounds.top, out, bounds.centerX() - 0.45f * size);
        out.cubicTo(bounds.centerX() - 0.49f * size, bounds.top + 0.43f * size,
                bounds.centerX() - 0.49f * size, bounds.top + 0.34f * size,
                bounds.centerX() - 0.42f * size, bounds.top + 0.33f * size);
        // The outline ends at the same fractions it began with (x -0.185, y 0.3).
        PaintHelper.endAt(size, 0.3f, bounds.top, out, bounds.centerX() - 0.185f * size);
    }


    /** Builds four closed scroll shapes into {@code out}. */
    public final void buildScrollPath(Path out, RectF b) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(b.width(), b.height());
        out.reset();

        PaintHelper.startAt(size, 0.06f, b.top, out, b.centerX() + size * 0.07f);
        // The first control point lies above b.top (y -0.04), yet this curve stays below the top
        // edge, reaching no higher than about 0.02 × size.
        out.cubicTo(b.centerX() + size * 0.17f, b.top - size * 0.04f, b.centerX() + size * 0.36f, b.top + size * 0.07f, b.centerX() + size * 0.25f, b.top + size * 0.23f);
        out.cubicTo(b.centerX() + size * 0.27f, b.top + size * 0.61f, b.centerX() - size * 0.27f, b.top + size * 0.61f, b.centerX() - size * 0.25f, b.top + size * 0.23f);
        out.cubicTo(b.centerX() - size * 0.36f, b.top + size * 0.07f, b.centerX() - size * 0.17f, b.top - size * 0.04f, b.centerX() - size * 0.07f, b.top + size * 0.06f);
        out.quadTo(b.centerX(), b.top + size * 0.03f, b.centerX() + size * 0.07f, b.top + size * 0.06f);
        out.close();

        PaintHelper.startAt(size, 0.31f, b.top, out, b.centerX() + size * 0.29f);
        out.cubicTo(b.centerX() + size * 0.35f, b.top + size * 0.26f, b.centerX() + size * 0.62f, b.top + size * 0.28f, b.centerX() + size * 0.38f, b.top + size * 0.6f);
        out.quadTo(b.centerX() + size * 0.1f, b.top + size * 0.65f, b.centerX() + size * 0.1f, b.top + size * 0.985f);
        // The straight base at 0.985 is shared with the start points of the two lower scrolls, so
        // all three meet on one line.
        DrawHelper.lineAt(size, 0.985f, b.top, out, b.centerX() - size * 0.1f);
        out.quadTo(b.centerX() - size * 0.1f, b.top + size * 0.65f, b.centerX() - size * 0.38f, b.top + size * 0.6f);
        out.cubicTo(b.centerX() - size * 0.62f, b.top + size * 0.28f, b.centerX() - size * 0.35f, b.top + size * 0.26f, b.centerX() - size * 0.29f, b.top + size * 0.31f);
        out.cubicTo(b.centerX() - size * 0.21f, b.top + size * 0.64f, b.centerX() + size * 0.21f, b.top + size * 0.64f, b.centerX() + size * 0.29f, b.top + size * 0.31f);
        out.close();

        // This scroll and the next are mirror images. They start and end on the 0.985 base line at
        // ±0.13, so close() draws only a short flat edge.
        PaintHelper.startAt(size, 0.985f, b.top, out, b.centerX() + size * 0.13f);
        out.quadTo(b.centerX() + size * 0.11f, b.top + size * 0.78f, b.centerX() + size * 0.32f, b.top + size * 0.65f);
        out.cubicTo(b.centerX() + size * 0.44f, b.top + size * 0.6f, b.centerX() + size * 0.5f, b.top + size * 0.7f, b.centerX() + size * 0.48f, b.top + size * 0.8f);
        out.quadTo(b.centerX() + size * 0.4f, b.top + size * 0.99f, b.centerX() + size * 0.13f, b.top + size * 0.985f);
        out.close();

        PaintHelper.startAt(size, 0.985f, b.top, out, b.centerX() - size * 0.13f);
        out.quadTo(b.centerX() - size * 0.11f, b.top + size * 0.78f, b.centerX() - size * 0.32f, b.top + size * 0.65f);
        out.cubicTo(b.centerX() - size * 0.44f, b.top + size * 0.6f, b.centerX() - size * 0.5f, b.top + size * 0.7f, b.centerX() - size * 0.48f, b.top + size * 0.8f);
        out.quadTo(b.centerX() - size * 0.4f, b.top + size * 0.99f, b.centerX() - size * 0.13f, b.top + size * 0.985f);
        out.close();
    }


}
