package app.icon4;

import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.google.android.gms.internal.ads.c_2;
import app.badge.DrawHelper;
import app.icon2.PathPaintHelper;
import app.ui.model.WidgetStyle;
import app.paint.PaintHelper;
import widget3.BaseWidgetView;

// Builds icon outline paths for the widget and supplies its style.
public final class IconPaths extends BaseWidgetView {

    public Paint fillPaint2;
    public Paint strokePaint2;
    public CornerPathEffect cornerEffect2;
    public CornerPathEffect largeCornerEffect;

    /**
     * Scratch state that each build method overwrites. Their values reflect only the most recent
     * call.
     */
    public float size;
    public float centerX;
    public float centerY;
    public float radius2;
    public float pointX;
    public float pointY;
    public double angle;

    /**
     * Returns a new WidgetStyle on each call, filled from the view's defaults under the fixed id
     * "ID_BACKGROUND_COLOR".
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.color = this.defaultColor;
        widgetStyle.styleIndex = this.defaultStyleIndex;
        widgetStyle.imagePath = this.defaultImagePath;
        widgetStyle.secondaryColor = this.defaultSecondaryColor;
        widgetStyle.textColor = this.defaultTextColor;
        widgetStyle.highlightColor = this.defaultHighlightColor;
        return widgetStyle;
    }

    /**
     * Builds the outer outline plus four inner contours into one path; under EVEN_ODD the inner
     * contours cut holes in the outline. Also switches both shared paints to cornerEffect2, so
     * later draws with those paints pick up that effect.
     */
    public final void buildOutlinePath(Path path, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);

        // Truncates the smaller side to whole pixels, so the shape fits the short side. For
        // example, 200.7 x 150.4 gives size 150.
        size = (int) Math.min(rectF.width(), rectF.height());

        // Clears whatever an earlier call built into the same Path, so contours never pile up
        // across calls.
        path.reset();

        // Outer outline
        PaintHelper.moveTo(size, 0.07f, rectF.top, path, rectF.centerX() - size * 0.17f);
        // The outline is mirrored about rectF.centerX(). Every right-hand offset has a negated
        // twin in the left half, so edit them in pairs to keep the shape symmetric.
        path.quadTo(rectF.centerX(), rectF.top + size * 0.01f, rectF.centerX() + size * 0.17f, rectF.top + size * 0.07f);
        path.cubicTo(rectF.centerX() + size * 0.28f, rectF.top - size * 0.05f, rectF.centerX() + size * 0.53f, rectF.top + size * 0.06f, rectF.centerX() + size * 0.37f, rectF.top + size * 0.27f);
        path.quadTo(rectF.centerX() + size * 0.45f, rectF.top + size * 0.45f, rectF.centerX() + size * 0.32f, rectF.top + size * 0.6f);
        path.quadTo(rectF.centerX() + size * 0.38f, rectF.top + size * 0.7f, rectF.centerX() + size * 0.35f, rectF.top + size * 0.8f);
        path.cubicTo(rectF.centerX() + size * 0.43f, rectF.top + size * 0.83f, rectF.centerX() + size * 0.43f, rectF.top + size * 0.95f, rectF.centerX() + size * 0.34f, rectF.top + size * 0.98f);
        DrawHelper.lineTo(size, 0.98f, rectF.top, path, rectF.centerX() + size * 0.1f);
        path.cubicTo(rectF.centerX() - size * 0.01f, rectF.top + size * 0.98f, rectF.centerX() + size * 0.015f, rectF.top + size * 0.825f, rectF.centerX() + size * 0.1f, rectF.top + size * 0.77f);
        path.cubicTo(rectF.centerX() + size * 0.12f, rectF.top + size * 0.755f, rectF.centerX() + size * 0.1f, rectF.top + size * 0.735f, rectF.centerX() + size * 0.09f, rectF.top + size * 0.74f);
        path.quadTo(rectF.centerX(), rectF.top + size * 0.76f, rectF.centerX() - size * 0.09f, rectF.top + size * 0.74f);
        path.cubicTo(rectF.centerX() - size * 0.1f, rectF.top + size * 0.735f, rectF.centerX() - size * 0.12f, rectF.top + size * 0.755f, rectF.centerX() - size * 0.1f, rectF.top + size * 0.77f);
        path.cubicTo(rectF.centerX() - size * 0.015f, rectF.top + size * 0.825f, rectF.centerX() + size * 0.01f, rectF.top + size * 0.98f, rectF.centerX() - size * 0.1f, rectF.top + size * 0.98f);
        DrawHelper.lineTo(size, 0.98f, rectF.top, path, rectF.centerX() - size * 0.34f);
        path.cubicTo(rectF.centerX() - size * 0.43f, rectF.top + size * 0.95f, rectF.centerX() - size * 0.43f, rectF.top + size * 0.83f, rectF.centerX() - size * 0.35f, rectF.top + size * 0.8f);
        path.quadTo(rectF.centerX() - size * 0.38f, rectF.top + size * 0.7f, rectF.centerX() - size * 0.32f, rectF.top + size * 0.6f);
        path.quadTo(rectF.centerX() - size * 0.45f, rectF.top + size * 0.45f, rectF.centerX() - size * 0.37f, rectF.top + size * 0.27f);
        path.cubicTo(rectF.centerX() - size * 0.53f, rectF.top + size * 0.06f, rectF.centerX() - size * 0.28f, rectF.top - size * 0.05f, rectF.centerX() - size * 0.17f, rectF.top + size * 0.07f);
        path.close();

        // Small shape at the center
        PaintHelper.moveTo(size, 0.02f, rectF.centerY(), path, rectF.centerX() - size * 0.01f);
        path.quadTo(rectF.centerX(), rectF.centerY() + size * 0.03f, rectF.centerX() + size * 0.01f, rectF.centerY() + size * 0.02f);
        path.cubicTo(rectF.centerX() + size * 0.05f, rectF.centerY() - size * 0.01f, rectF.centerX() + size * 0.05f, rectF.centerY() - size * 0.04f, rectF.centerX(), rectF.centerY() - size * 0.04f);
        path.cubicTo(rectF.centerX() - size * 0.05f, rectF.centerY() - size * 0.04f, rectF.centerX() - size * 0.05f, rectF.centerY() - size * 0.01f, rectF.centerX() - size * 0.01f, rectF.centerY() + size * 0.02f);
        path.close();

        DrawHelper.moveTo(size, 0.1f, rectF.centerY(), path, rectF.centerX() + size * 0.04f);
        path.cubicTo(rectF.centerX() + size * 0.09f, rectF.centerY() + size * 0.0f, rectF.centerX() + size * 0.21f, rectF.centerY() + size * 0.0f, rectF.centerX() + size * 0.19f, rectF.centerY() - size * 0.13f);
        path.cubicTo(rectF.centerX() + size * 0.17f, rectF.centerY() - size * 0.23f, rectF.centerX(), rectF.centerY() - size * 0.23f, rectF.centerX() + size * 0.04f, rectF.centerY() - size * 0.1f);
        path.close();

        DrawHelper.moveTo(size, 0.1f, rectF.centerY(), path, rectF.centerX() - size * 0.04f);
        path.cubicTo(rectF.centerX() - size * 0.09f, rectF.centerY() + size * 0.0f, rectF.centerX() - size * 0.21f, rectF.centerY() + size * 0.0f, rectF.centerX() - size * 0.19f, rectF.centerY() - size * 0.13f);
        path.cubicTo(rectF.centerX() - size * 0.17f, rectF.centerY() - size * 0.23f, rectF.centerX(), rectF.centerY() - size * 0.23f, rectF.centerX() - size * 0.04f, rectF.centerY() - size * 0.1f);
        path.close();

        PaintHelper.moveTo(size, 0.06f, rectF.centerY(), path, rectF.centerX());
        path.cubicTo(rectF.centerX() + size * 0.02f, rectF.centerY() + size * 0.09f, rectF.centerX() + size * 0.06f, rectF.centerY() + size * 0.09f, rectF.centerX() + size * 0.08f, rectF.centerY() + size * 0.06f);
        path.cubicTo(rectF.centerX() + size * 0.1f, rectF.centerY() + size * 0.03f, rectF.centerX() + size * 0.07f, rectF.centerY() + size * 0.03f, rectF.centerX() + size * 0.07f, rectF.centerY() + size * 0.04f);
        path.cubicTo(rectF.centerX() + size * 0.05f, rectF.centerY() + size * 0.07f, rectF.centerX() + size * 0.03f, rectF.centerY() + size * 0.07f, rectF.centerX(), rectF.centerY() + size * 0.04f);
        path.cubicTo(rectF.centerX() - size * 0.03f, rectF.centerY() + size * 0.07f, rectF.centerX() - size * 0.05f, rectF.centerY() + size * 0.07f, rectF.centerX() - size * 0.07f, rectF.centerY() + size * 0.04f);
        path.cubicTo(rectF.centerX() - size * 0.07f, rectF.centerY() + size * 0.03f, rectF.centerX() - size * 0.1f, rectF.centerY() + size * 0.03f, rectF.centerX() - size * 0.08f, rectF.centerY() + size * 0.06f);
        path.cubicTo(rectF.centerX() - size * 0.06f, rectF.centerY() + size * 0.09f, rectF.centerX() - size * 0.02f, rectF.centerY() + size * 0.09f, rectF.centerX(), rectF.centerY() + size * 0.06f);
        path.close();

        // Needed for the inner contours to show as holes. Under the default winding fill, contours
        // drawn in the same direction would fill solid.
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Same pattern as buildOutlinePath: a mirrored outer outline from rectF.top with two round
     * holes, sharing the paints' cornerEffect2.
     */
    public final void buildDotsPath(Path path, RectF rectF) {
        this.fillPaint2.setPathEffect(this.cornerEffect2);
        this.strokePaint2.setPathEffect(this.cornerEffect2);

        size = (int) Math.min(rectF.width(), rectF.height());

        path.reset();

        PaintHelper.moveTo(size, 0.17f, rectF.top, path, rectF.centerX() + size * 0.27f);
        DrawHelper.lineTo(size, 0.085f, rectF.top, path, rectF.centerX() + size * 0.35f);
        path.cubicTo(rectF.centerX() + size * 0.4f, rectF.top + size * 0.03f, rectF.centerX() + size * 0.47f, rectF.top + size * 0.05f, rectF.centerX() + size * 0.48f, rectF.top + size * 0.1f);
        DrawHelper.lineTo(size, 0.5f, rectF.top, path, rectF.centerX() + size * 0.48f);
        path.quadTo(rectF.centerX() + size * 0.45f, rectF.top + size * 0.9f, rectF.centerX() + size * 0.04f, rectF.top + size * 0.96f);
        DrawHelper.lineTo(size, 0.8f, rectF.top, path, rectF.centerX() + size * 0.04f);
        DrawHelper.lineTo(size, 0.74f, rectF.top, path, rectF.centerX() + size * 0.1f);
        path.cubicTo(rectF.centerX() + size * 0.13f, rectF.top + size * 0.71f, rectF.centerX() + size * 0.12f, rectF.top + size * 0.64f, rectF.centerX() + size * 0.04f, rectF.top + size * 0.695f);
        DrawHelper.lineTo(size, 0.725f, rectF.top, path, rectF.centerX());
        DrawHelper.lineTo(size, 0.695f, rectF.top, path, rectF.centerX() - size * 0.04f);
        path.cubicTo(rectF.centerX() - size * 0.12f, rectF.top + size * 0.64f, rectF.centerX() - size * 0.13f, rectF.top + size * 0.71f, rectF.centerX() - size * 0.1f, rectF.top + size * 0.74f);
        DrawHelper.lineTo(size, 0.8f, rectF.top, path, rectF.centerX() - size * 0.04f);
        DrawHelper.lineTo(size, 0.96f, rectF.top, path, rectF.centerX() - size * 0.04f);
        path.quadTo(rectF.centerX() - size * 0.45f, rectF.top + size * 0.9f, rectF.centerX() - size * 0.48f, rectF.top + size * 0.5f);
        DrawHelper.lineTo(size, 0.1f, rectF.top, path, rectF.centerX() - size * 0.48f);
        path.cubicTo(rectF.centerX() - size * 0.47f, rectF.top + size * 0.05f, rectF.centerX() - size * 0.4f, rectF.top + size * 0.03f, rectF.centerX() - size * 0.35f, rectF.top + size * 0.085f);
        DrawHelper.lineTo(size, 0.17f, rectF.top, path, rectF.centerX() - size * 0.27f);
        path.quadTo(rectF.centerX(), rectF.top + size * 0.01f, rectF.centerX() + size * 0.27f, rectF.top + size * 0.17f);
        path.close();

        // Two circular cut-outs.
        path.addCircle(rectF.centerX() - size * 0.2f, rectF.centerY() + size * 0.045f, size * 0.055f, Path.Direction.CW);
        path.addCircle(rectF.centerX() + size * 0.2f, rectF.centerY() + size * 0.045f, size * 0.055f, Path.Direction.CW);

        // Turns the circles into holes. With EVEN_ODD the Path.Direction.CW passed to addCircle
        // has no effect on the result.
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Traces an eight-pointed notched ring. It uses largeCornerEffect rather than cornerEffect2,
     * so its corners on both paints get that effect instead.
     */
    public final void buildStarPath(final Path path, RectF rectF) {
        this.fillPaint2.setPathEffect(this.largeCornerEffect);
        this.strokePaint2.setPathEffect(this.largeCornerEffect);

        size = (int) Math.min(rectF.width(), rectF.height());

        centerX = rectF.centerX();
        centerY = rectF.centerY();
        // 0.49 keeps the outermost points just inside half the short side. With size 200 the
        // radius is 98.
        radius2 = size * 0.49f;

        // Math.toRadians(0.0) is 0, so the start angle has the same value whether it is read as
        // degrees or radians.
        angle = Math.toRadians(0.0);
        pointX = (float) c_2.a(angle, radius2, centerX);
        pointY = (float) c_2.v(angle, radius2, centerY);

        path.reset();
        path.moveTo(pointX, pointY);

        // Eight notched points around the circle.
        for (float frag = 22.5f; frag < 360.0f; frag += 45.0f) {
            // Each step goes from 12 before frag at 0.97 of the radius, in to 0.84 of the radius
            // at frag, back out at 12 after frag, then to the full radius halfway to the next
            // frag. With radius 98 those distances are about 95.1, 82.3 and 98.
            angle = frag - 12.0f;
            pointX = (float) PathPaintHelper.cosOffset(angle, radius2 * 0.97f, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, radius2 * 0.97f, centerY);
            path.lineTo(pointX, pointY);

            angle = frag;
            pointX = (float) PathPaintHelper.cosOffset(angle, radius2 * 0.84f, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, radius2 * 0.84f, centerY);
            path.lineTo(pointX, pointY);
            path.lineTo(pointX, pointY);

            angle = 12.0f + frag;
            pointX = (float) PathPaintHelper.cosOffset(angle, radius2 * 0.97f, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, radius2 * 0.97f, centerY);
            path.lineTo(pointX, pointY);

            angle = frag + 22.5;
            pointX = (float) PathPaintHelper.cosOffset(angle, radius2, centerX);
            pointY = (float) PathPaintHelper.sinOffset(angle, radius2, centerY);
            path.lineTo(pointX, pointY);
        }

        // Joins the final full-radius point back to the moveTo point.
        path.close();
    }
}
