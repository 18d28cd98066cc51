package app.icon4;

import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import com.google.android.gms.internal.ads.c_2;
import app.paint.PaintHelper;
import widget3.BaseWidgetView;

/**
 * Builds icon outlines into the caller's Path. Each method sets the corner effect on both paints,
 * then resets the path, so the new shape replaces whatever the path held. The shared fields are
 * scratch values that every call overwrites.
 */
public final class IconPaths extends BaseWidgetView {
    public double angle;
    public float pointY;
    public float pointX;
    public float auxX;
    public float auxY;
    public float size;
    public float centerX;
    public float centerY;
    public float radius2;
    public Paint strokePaint2;
    public Paint fillPaint2;
    public CornerPathEffect cornerEffect2;
    public CornerPathEffect largeCornerEffect;

    public final void drawDiamond(Path path, RectF rectF) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        // Side of the largest square that fits, cut to whole pixels: a 120.8 x 99.6 rect gives 99.
        // Offsets scale with this, but endpoints follow all four rect edges, so a non-square rect
        // stretches the shape.
        size = (int) Math.min(rectF.width(), rectF.height());
        // Control points sit c (5%) outside the rect while endpoints stay e2 (2%) inside. With
        // size 100 the top-right corner curve peaks near x = 99.4, so the corners stay within
        // bounds.
        float s = size * 0.15f, c = size * 0.05f, e1 = size * 0.37f, e2 = size * 0.02f;
        path.reset();
        PaintHelper.moveToBelow(size, 0.02f, rectF.top, path, rectF.centerX() + s);
        path.cubicTo(rectF.centerX() + e1, rectF.top - c, rectF.right + c, rectF.centerY() - e1, rectF.right - e2, rectF.centerY() - s);
        // Pinch at an edge midpoint: both control points pull 7% inward between two corners.
        path.cubicTo(rectF.right - 0.07f * size, rectF.centerY() - 0.01f * size, rectF.right - 0.07f * size, rectF.centerY() + 0.01f * size, rectF.right - e2, rectF.centerY() + s);
        path.cubicTo(rectF.right + c, rectF.centerY() + e1, rectF.centerX() + e1, rectF.bottom + c, rectF.centerX() + s, rectF.bottom - e2);
        path.cubicTo(rectF.centerX() + 0.01f * size, rectF.bottom - 0.07f * size, rectF.centerX() - 0.01f * size, rectF.bottom - 0.07f * size, rectF.centerX() - s, rectF.bottom - e2);
        path.cubicTo(rectF.centerX() - e1, rectF.bottom + c, rectF.left - c, rectF.centerY() + e1, rectF.left + e2, rectF.centerY() + s);
        path.cubicTo(rectF.left + 0.07f * size, rectF.centerY() + 0.01f * size, rectF.left + 0.07f * size, rectF.centerY() - 0.01f * size, rectF.left + e2, rectF.centerY() - s);
        path.cubicTo(rectF.left - c, rectF.centerY() - e1, rectF.centerX() - e1, rectF.top - c, rectF.centerX() - s, rectF.top + e2);
        path.cubicTo(rectF.centerX() - 0.01f * size, rectF.top + 0.07f * size, rectF.centerX() + 0.01f * size, rectF.top + 0.07f * size, rectF.centerX() + s, rectF.top + e2);
        path.close();
    }

    public final void drawTeardrop(Path path, RectF rectF) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rectF.width(), rectF.height());
        path.reset();
        // Android measures angles clockwise from 3 o'clock, so this arc runs from the top round to
        // the left, leaving the top-left quarter for the pointed corner. The oval is inset 2.5%
        // per side and anchored at left/top, not centered.
        path.addArc(rectF.left + size * 0.025f, rectF.top + size * 0.025f, rectF.left + size * 0.975f, rectF.top + size * 0.975f, 270f, 270f);
        DrawHelper.lineToBelow(size, 0.22f, rectF.top, path, rectF.left + size * 0.025f);
        // Rounds the tip. close() then draws the straight top edge back to where the arc began.
        path.quadTo(rectF.left + size * 0.03f, rectF.top + size * 0.03f, rectF.left + size * 0.25f, rectF.top + size * 0.025f);
        path.close();
    }

    public final void drawArcShape(Path path, RectF rectF) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rectF.width(), rectF.height());
        path.reset();
        // Two circles of radius 0.35*size with centers offset (+0.12, -0.125) and (-0.12, +0.125)
        // of size. With size 100 the first is at (cx+12, cy-12.5). This half runs from 220 to 40
        // degrees.
        path.addArc(rectF.centerX() + size * 0.12f - size * 0.35f, rectF.centerY() - size * 0.125f - size * 0.35f, rectF.centerX() + size * 0.12f + size * 0.35f, rectF.centerY() - size * 0.125f + size * 0.35f, 220, 180);
        // forceMoveTo false joins this arc to the first with a straight line. This arc covers the
        // opposite half, 40 to 220 degrees, of the other circle.
        path.arcTo(rectF.centerX() - size * 0.12f - size * 0.35f, rectF.centerY() + size * 0.125f - size * 0.35f, rectF.centerX() - size * 0.12f + size * 0.35f, rectF.centerY() + size * 0.125f + size * 0.35f, 40, 180, false);
        path.close();
    }

    public final void drawHexagon(Path path, RectF rectF) {
        // Only the hexagon uses the larger corner effect.
        fillPaint2.setPathEffect(largeCornerEffect);
        strokePaint2.setPathEffect(largeCornerEffect);
        size = (int) Math.min(rectF.width(), rectF.height());
        // Starts on the 60 degree corner, with circumradius half the size.
        angle = 60 * Math.PI / 180;
        pointX = (float) c_2.v(angle, size / 2.0f, rectF.centerX());
        pointY = (float) c_2.a(angle, size / 2.0f, rectF.centerY());
        path.reset();
        path.moveTo(pointX, pointY);
        // Visit the six corners every 60 degrees, from 360 down to 60
        for (int i = 360; i > 0; i -= 60) {
            angle = i * Math.PI / 180;
            pointX = (float) c_2.v(angle, size / 2.0f, rectF.centerX());
            pointY = (float) c_2.a(angle, size / 2.0f, rectF.centerY());
            // The last pass, i = 60, lands back on the starting corner, so close() adds no extra
            // edge.
            path.lineTo(pointX, pointY);
        }
        path.close();
    }

    public final void drawScallopedStar(Path path, RectF rectF) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rectF.width(), rectF.height());
        centerX = rectF.centerX();
        centerY = rectF.centerY();
        // Points lie on a circle of 0.43*size. Angles come in pairs 18 degrees apart (351/9,
        // 51/69, ...) around 0, 60, ..., 300, giving six tips with scallops between. pointX/Y and
        // auxX/Y alternate so each curve starts from the previous end.
        radius2 = size * 0.43f;
        angle = Math.toRadians(351.0);
        pointX = (float) c_2.a(angle, radius2, centerX);
        pointY = (float) c_2.v(angle, radius2, centerY);
        path.reset();
        path.moveTo(pointX, pointY);
        angle = Math.toRadians(9.0);
        auxX = (float) c_2.a(angle, radius2, centerX);
        auxY = (float) c_2.v(angle, radius2, centerY);
        path.cubicTo(pointX - 0.025f * size, pointY + 0.05f * size, auxX - 0.025f * size, auxY - 0.05f * size, auxX, auxY);

        angle = Math.toRadians(51.0);
        pointX = (float) c_2.a(angle, radius2, centerX);
        pointY = (float) c_2.v(angle, radius2, centerY);
        path.cubicTo(auxX + 0.15f * radius2, auxY + 0.3f * radius2, pointX + 0.3f * radius2, pointY, pointX, pointY);

        angle = Math.toRadians(69.0);
        auxX = (float) c_2.a(angle, radius2, centerX);
        auxY = (float) c_2.v(angle, radius2, centerY);
        path.cubicTo(pointX - 0.05f * size, pointY + 0.005f * size, auxX + 0.03f * size, auxY - 0.045f * size, auxX, auxY);

        angle = Math.toRadians(111.0);
        pointX = (float) c_2.a(angle, radius2, centerX);
        pointY = (float) c_2.v(angle, radius2, centerY);
        path.cubicTo(auxX - 0.07f * size, auxY + 0.11f * size, pointX + 0.07f * size, pointY + 0.11f * size, pointX, pointY);

        angle = Math.toRadians(129.0);
        auxX = (float) c_2.a(angle, radius2, centerX);
        auxY = (float) c_2.v(angle, radius2, centerY);
        path.cubicTo(pointX - 0.03f * size, pointY - 0.045f * size, auxX + 0.05f * size, auxY + 0.005f * size, auxX, auxY);

        angle = Math.toRadians(171.0);
        pointX = (float) c_2.a(angle, radius2, centerX);
        pointY = (float) c_2.v(angle, radius2, centerY);
        path.cubicTo(auxX - 0.13f * size, auxY, pointX - 0.07f * size, pointY + 0.13f * size, pointX, pointY);

        angle = Math.toRadians(189.0);
        auxX = (float) c_2.a(angle, radius2, centerX);
        auxY = (float) c_2.v(angle, radius2, centerY);
        path.cubicTo(pointX + 0.025f * size, pointY - 0.05f * size, auxX + 0.025f * size, auxY + 0.05f * size, auxX, auxY);

        angle = Math.toRadians(231.0);
        pointX = (float) c_2.a(angle, radius2, centerX);
        pointY = (float) c_2.v(angle, radius2, centerY);
        path.cubicTo(auxX - 0.07f * size, auxY - 0.13f * size, pointX - 0.13f * size, pointY, pointX, pointY);

        angle = Math.toRadians(249.0);
        auxX = (float) c_2.a(angle, radius2, centerX);
        auxY = (float) c_2.v(angle, radius2, centerY);
        path.cubicTo(pointX + 0.05f * size, pointY - 0.005f * size, auxX - 0.03f * size, auxY + 0.045f * size, auxX, auxY);

        angle = Math.toRadians(291.0);
        pointX = (float) c_2.a(angle, radius2, centerX);
        pointY = (float) c_2.v(angle, radius2, centerY);
        path.cubicTo(auxX + 0.07f * size, auxY - 0.11f * size, pointX - 0.07f * size, pointY - 0.11f * size, pointX, pointY);

        angle = Math.toRadians(309.0);
        auxX = (float) c_2.a(angle, radius2, centerX);
        auxY = (float) c_2.v(angle, radius2, centerY);
        path.cubicTo(pointX + 0.03f * size, pointY + 0.045f * size, auxX - 0.05f * size, auxY - 0.005f * size, auxX, auxY);

        // Ends on the starting point at 351 degrees, completing the ring of twelve points.
        angle = Math.toRadians(351.0);
        pointX = (float) c_2.a(angle, radius2, centerX);
        pointY = (float) c_2.v(angle, radius2, centerY);
        path.cubicTo(auxX + 0.13f * size, auxY, pointX + 0.07f * size, pointY - 0.13f * size, pointX, pointY);

        path.close();
    }

    public final void chevron(Path path, RectF rectF) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rectF.width(), rectF.height());
        centerX = rectF.centerX();
        centerY = rectF.centerY();
        // The outer circle spans 97% of the square.
        radius2 = size * 0.485f;

        path.reset();
        // Starting at 335 and sweeping 230 ends at 205 degrees, which leaves the top open for the
        // shaped edge drawn next.
        path.addArc(centerX - radius2, centerY - radius2, centerX + radius2, centerY + radius2, 335f, 230f);
        DrawHelper.lineToBelow(size, 0.1f, rectF.top, path, rectF.centerX() - 0.47f * size);
        path.cubicTo(rectF.centerX() - 0.49f * size, rectF.top + 0.01f * size, rectF.centerX() - 0.44f * size, rectF.top + 0.01f * size, rectF.centerX() - 0.4f * size, rectF.top + 0.035f * size);
        DrawHelper.lineToBelow(size, 0.1f, rectF.top, path, rectF.centerX() - 0.28f * size);
        path.quadTo(rectF.centerX(), rectF.top - 0.06f * size, rectF.centerX() + 0.28f * size, rectF.top + 0.1f * size);
        DrawHelper.lineToBelow(size, 0.035f, rectF.top, path, rectF.centerX() + 0.4f * size);
        path.cubicTo(rectF.centerX() + 0.44f * size, rectF.top + 0.01f * size, rectF.centerX() + 0.49f * size, rectF.top + 0.01f * size, rectF.centerX() + 0.47f * size, rectF.top + 0.1f * size);
        path.close();

        // Second contour is a band below center. The two contours after it mirror each other about
        // centerX.
        PaintHelper.moveToBelow(size, 0.17f, rectF.centerY(), path, rectF.centerX() - 0.21f * size);
        path.quadTo(rectF.centerX(), rectF.centerY() + 0.03f * size, rectF.centerX() + 0.21f * size, rectF.centerY() + 0.17f * size);
        path.cubicTo(rectF.centerX() + 0.25f * size, rectF.centerY() + 0.19f * size, rectF.centerX() + 0.24f * size, rectF.centerY() + 0.25f * size, rectF.centerX() + 0.18f * size, rectF.centerY() + 0.22f * size);
        path.quadTo(rectF.centerX(), rectF.centerY() + 0.09f * size, rectF.centerX() - 0.18f * size, rectF.centerY() + 0.22f * size);
        path.cubicTo(rectF.centerX() - 0.24f * size, rectF.centerY() + 0.25f * size, rectF.centerX() - 0.25f * size, rectF.centerY() + 0.19f * size, rectF.centerX() - 0.21f * size, rectF.centerY() + 0.17f * size);
        path.close();

        DrawHelper.moveToAbove(size, 0.08f, rectF.centerY(), path, rectF.centerX() + 0.18f * size);
        path.cubicTo(rectF.centerX() + 0.2f * size, rectF.centerY() - 0.0f * size, rectF.centerX() + 0.08f * size, rectF.centerY() - 0.0f * size, rectF.centerX() + 0.1f * size, rectF.centerY() - 0.085f * size);
        DrawHelper.lineToAbove(size, 0.18f, rectF.centerY(), path, rectF.centerX() + 0.22f * size);
        path.cubicTo(rectF.centerX() + 0.27f * size, rectF.centerY() - 0.21f * size, rectF.centerX() + 0.28f * size, rectF.centerY() - 0.155f * size, rectF.centerX() + 0.25f * size, rectF.centerY() - 0.135f * size);
        path.close();

        DrawHelper.moveToAbove(size, 0.08f, rectF.centerY(), path, rectF.centerX() - 0.18f * size);
        path.cubicTo(rectF.centerX() - 0.2f * size, rectF.centerY() - 0.0f * size, rectF.centerX() - 0.08f * size, rectF.centerY() - 0.0f * size, rectF.centerX() - 0.1f * size, rectF.centerY() - 0.085f * size);
        DrawHelper.lineToAbove(size, 0.18f, rectF.centerY(), path, rectF.centerX() - 0.22f * size);
        path.cubicTo(rectF.centerX() - 0.27f * size, rectF.centerY() - 0.21f * size, rectF.centerX() - 0.28f * size, rectF.centerY() - 0.155f * size, rectF.centerX() - 0.25f * size, rectF.centerY() - 0.135f * size);
        path.close();
        // EVEN_ODD turns the three inner contours, which lie inside the outer one, into holes.
        // Path.reset() leaves the fill type unchanged, so a path reused for other shapes keeps
        // this setting.
        path.setFillType(Path.FillType.EVEN_ODD);
    }
}
