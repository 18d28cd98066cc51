/*
 * Draws a glyph of three closed shapes around borderBounds' centre: an outer outline and an inner
 * body, each built on a 328-degree arc, and a tail whose top edge is a row of quadratic bumps. All
 * three builders take one size value and append to the shared path without resetting it, so
 * callers decide what path holds. With EVEN_ODD, the body cut out of the outer shape leaves a
 * band. Several style hooks set strokeWidth and colours and call drawLayeredIcon, which fills band
 * and tail and then strokes all three outlines in one path. drawOverlay, drawDecoration and
 * drawFinishing use borderBounds and borderWidthScaled as an earlier step left them.
 */
package app.icons2;

import app.badge.DrawHelper;
import app.icon.GradientIconView;
import app.icon2.PathDrawUtils;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class DropletIcon extends GradientIconView {

    public DropletIcon(Context ctx, ThemeConfig config) {
        super(ctx, config);
    }

    /**
     * All offsets are fractions of sz measured from borderBounds' centre. With sz 100, the tail's
     * point sits 1.5 left of centre and its bumps peak about 22.5 above centre.
     */
    public final void buildTailPath(float sz) {
        float scanLeft = 0.015f * sz;
        float leftTipY = 0.215f * sz;
        float pinchX = 0.18f * sz;
        float pinchY = 0.05f * sz;
        float cy4On = 0.035f * sz;
        float junctionY = 0.14f * sz;

        // the helpers return the x used as the base for the next segment
        float startX = DrawHelper.moveToCenterX(borderBounds.centerY(), leftTipY, path,
                borderBounds.centerX() - scanLeft, borderBounds);
        // The helper's returned x, shifted left by another quarter of sz, becomes the control
        // point of the first curve.
        float pinchCtrlX = DrawHelper.lineToCenterX(borderBounds.centerY(), pinchY, path,
                startX - pinchX, borderBounds) - (0.25f * sz);

        path.quadTo(pinchCtrlX, borderBounds.centerY() - cy4On,
                borderBounds.centerX() - pinchX, borderBounds.centerY() - junctionY);
        // Two bumps with tops at 0.2275 and 0.225 sz above centre meet 0.14 sz above it. The next
        // curve then bulges right toward 0.285 sz before turning down.
        path.quadTo(borderBounds.centerX() - (0.09f * sz), borderBounds.centerY() - (0.2275f * sz),
                borderBounds.centerX() + (0.02f * sz), borderBounds.centerY() - (0.14f * sz));
        path.quadTo(borderBounds.centerX() + (0.11f * sz), borderBounds.centerY() - (0.225f * sz),
                borderBounds.centerX() + (0.215f * sz), borderBounds.centerY() - (0.14f * sz));
        path.quadTo(borderBounds.centerX() + (0.285f * sz), borderBounds.centerY() - (0.035f * sz),
                borderBounds.centerX() + (0.215f * sz), borderBounds.centerY() + (0.05f * sz)
        );
        // The helper call here both adds a segment and supplies the base x for this curve's
        // control point. The curve ends at the same x as the opening move, 0.015 sz left of
        // centre.
        path.quadTo(PathDrawUtils.lineToCenterYOffset(borderBounds, 0.215f * sz, path, borderBounds.centerX() + (0.05f * sz)) + (0.0175f * sz), borderBounds.centerY() + (0.24f * sz),
                (borderBounds.centerX() - scanLeft), borderBounds.centerY() + leftTipY);
        path.close();
    }

    /**
     * The arc oval spans -0.36 to 0.3975 sz across and -0.38 to 0.3775 sz down. Starting at 159
     * degrees and sweeping 328 clockwise, it stops at 127, leaving a 32-degree gap at the lower
     * left that the straight and curved segments bridge.
     */
    public final void buildBodyPath(float sz) {
        float startX = DrawHelper.moveToCenterX(borderBounds.centerY(), (0.355f * sz), path,
                borderBounds.centerX() - (0.37f * sz), borderBounds);
        DrawHelper.lineToScaledOffset(sz, 0.21f, borderBounds.centerY(), path, startX - (0.3125f * sz));
        path.quadTo(borderBounds.centerX() - (0.3075f * sz), borderBounds.centerY() + (0.195f * sz),
                borderBounds.centerX() - (0.3125f * sz), borderBounds.centerY() + (0.18f * sz));
        path.arcTo(
                borderBounds.centerX() - (0.36f * sz), borderBounds.centerY() - (0.38f * sz),
                borderBounds.centerX() + (0.3975f * sz), borderBounds.centerY() + (0.3775f * sz),
                159, 328, false);
        path.quadTo(borderBounds.centerX() - (0.23f * sz), borderBounds.centerY() + (0.295f * sz),
                borderBounds.centerX() - (0.245f * sz), borderBounds.centerY() + (0.305f * sz)
        );
        path.lineTo(borderBounds.centerX() - (0.37f * sz), borderBounds.centerY() + (0.355f * sz));
        path.close();
    }

    /**
     * Same construction as buildBodyPath, on a larger oval spanning -0.45 to 0.4875 sz across and
     * -0.47 to 0.4675 down. The arc starts at 154 degrees and ends at 122, and the two closing
     * curves round off a point near 0.48 sz left of and 0.45 sz below centre.
     */
    public final void buildOuterPath(float sz) {
        float startX = DrawHelper.moveToCenterX(borderBounds.centerY(), (0.3925f * sz), path,
                borderBounds.centerX() - (0.48f * sz), borderBounds) - (0.405f * sz);
        DrawHelper.lineToScaledOffset(sz, 0.2f, borderBounds.centerY(), path, startX);
        path.arcTo(
                borderBounds.centerX() - (0.45f * sz),
                borderBounds.centerY() - (0.47f * sz),
                borderBounds.centerX() + (0.4875f * sz),
                borderBounds.centerY() + (0.4675f * sz),
                154f, 328f,
                false
        );
        DrawHelper.lineToScaledOffset(sz, 0.465f, borderBounds.centerY(), path, borderBounds.centerX() - (0.42f * sz));
        path.quadTo(borderBounds.centerX() - (0.46f * sz), borderBounds.centerY() + (0.48f * sz),
                borderBounds.centerX() - (0.48f * sz), borderBounds.centerY() + (0.45f * sz)
        );
        path.quadTo(borderBounds.centerX() - (0.495f * sz), borderBounds.centerY() + (0.425f * sz),
                borderBounds.centerX() - (0.48f * sz), borderBounds.centerY() + (0.3925f * sz)
        );
        path.close();
    }

    /**
     * Uses the same inset on every side: bounds width 200 and pad 0.12 give an inset of 24 and a
     * borderWidthScaled of 152. fill and stroke are hex strings without the leading '#'.
     */
    public final void drawLayeredIcon(float pad, Canvas canvas, String fill, String stroke) {
        float inset = bounds.width() * pad;
        borderBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset,
                bounds.bottom - inset);
        borderWidthScaled = borderBounds.width();

        path.reset();
        buildOuterPath(borderWidthScaled);

        // With outer and body in one path, even-odd filling paints only the band between them.
        path.setFillType(Path.FillType.EVEN_ODD);

        PaintHelper.setStyleAndColor(Paint.Style.FILL, fillPaint, "#", fill);

        buildBodyPath(borderWidthScaled);
        canvas.drawPath(path, fillPaint);       // body shape

        // trailing tail
        buildTailPath(this.borderWidthScaled);
        // Outer, body and tail now share the path. The tail lies inside the body, so its points
        // are enclosed three times and get filled, while the band is painted again.
        canvas.drawPath(path, fillPaint);           // tail shape

        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setColor(Color.parseColor("#" + stroke));
        // Rebuilding all three shapes into one path lets a single stroke outline every edge at
        // strokeWidth.
        path.reset();
        buildOuterPath(borderWidthScaled);
        buildBodyPath(borderWidthScaled);
        buildTailPath(this.borderWidthScaled);

        canvas.drawPath(path, fillPaint); // outline of all shapes
    }

    /**
     * Draws the tile fill, then the white band and tail inside borderBounds, which is inset by the
     * padding the helper returns after drawing the rounded rectangle.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        PaintHelper.resetWithColor(fillPaint, true, "#ff7729");
        fillPaint.setStyle(Paint.Style.FILL);
        float pad = PaintHelper.drawRoundRectInset(canvas, bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, fillPaint, .12f);

        borderBounds.set(bounds.left + pad, bounds.top + pad, bounds.right - pad, bounds.bottom - pad);
        borderWidthScaled = borderBounds.width();


        fillPaint.setColor(Color.parseColor("#ffffff"));
        path.reset();
        buildOuterPath(this.borderWidthScaled);
        path.setFillType(Path.FillType.EVEN_ODD);
        fillPaint.setStyle(Paint.Style.FILL);
        buildBodyPath(this.borderWidthScaled);
        canvas.drawPath(path, fillPaint);
        buildTailPath(this.borderWidthScaled);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Outlines the outer shape and fills the band in colorHex. It then paints the tail alone with
     * a vertical gradient from 0.15 sz above centre to 0.20 sz below.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        PaintUtils.setHexColor(new StringBuilder("#"), colorHex, fillPaint);
        fillPaint.setStyle(Paint.Style.STROKE);

        path.reset();
        buildOuterPath(this.borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        path.setFillType(Path.FillType.EVEN_ODD);
        fillPaint.setStyle(Paint.Style.FILL);
        buildBodyPath(this.borderWidthScaled);
        canvas.drawPath(path, fillPaint);
        createStartGradient(borderBounds.centerX(), borderBounds.centerY() - (this.borderWidthScaled * 0.15f),
                borderBounds.centerX(), borderBounds.centerY() + (this.borderWidthScaled * 0.20f), 0f, 1f);
        fillPaint.setShader(gradient);

        path.reset();
        buildTailPath(this.borderWidthScaled);

        canvas.drawPath(path, fillPaint);

        // Resetting the paint drops the gradient shader, so later drawing with fillPaint is not
        // shaded by it.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Insetting by just under half the stroke keeps the centred outline inside bounds.
        float pad = strokeWidth * 0.49f;
        borderBounds.set(
                bounds.left + pad,
                bounds.top + pad,
                bounds.right - pad,
                bounds.bottom - pad
        );
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        float radius = PaintHelper.setStyleColorRadius(fillPaint, Paint.Style.FILL, "#ff8045", borderBounds, 0.22f);

        canvas.drawRoundRect(borderBounds, radius, borderBounds.width() * 0.22f, fillPaint);


        PaintHelper.resetWithColor(fillPaint, true, "#000000");
        fillPaint.setStyle(Paint.Style.STROKE);

        // This local shadows the field, so drawLayeredIcon still reads the field's own value.
        float strokeWidth = DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, fillPaint, borderBounds);
        canvas.drawRoundRect(borderBounds, strokeWidth, borderBounds.width() * 0.22f, fillPaint);


        drawLayeredIcon(.12f, canvas, "ffffff", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        float pad;
        // The badge goes down first, and the glyph is drawn over it at an inset of 0.19 with a
        // stroke of 2.2% of the width.
        drawColoredBadge(canvas, "f63e3f");
        this.strokeWidth = bounds.width() * 0.022f;
        pad = .19f;

        drawLayeredIcon(pad, canvas, "cbcbe5", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String value) {
        // Here value is the outline colour, and the fill colour is fixed.
        this.strokeWidth = bounds.width() * 0.018f;
        float pad = .14f;
        drawLayeredIcon(pad, canvas, "e04731", value);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String value, String value1) {
        // Unlike CircleBubbleIcon, value is the fill and value1 the outline.
        this.strokeWidth = bounds.width() * 0.022f;
        float pad = .18f;
        drawLayeredIcon(pad, canvas, value, value1);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String value, String value1) {
        // Same as drawDoubleFrame, but drawn over a solid colour fill with a thinner 1% stroke.
        drawColorFill(canvas, "fe747d");
        this.strokeWidth = bounds.width() * 0.01f;
        float pad = .18f;
        drawLayeredIcon(pad, canvas, value, value1);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String shadowHex, String finalHex) {

        // finalHex colours the grid frame and the glyph outline, while shadowHex fills the glyph.
        drawGridFrame(canvas, "aa272e", finalHex);
        this.strokeWidth = bounds.width() * 0.014f;
        float pad = .18f;

        drawLayeredIcon(pad, canvas, shadowHex, finalHex);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {

    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // The tail path goes through drawPathWithPrefix and applyColor along with colorHex. After
        // that, an enlarged outer outline is drawn with round joins.
        PaintUtils.setHexColor(new StringBuilder("#"), secondaryColor, fillPaint);
        float centerY2Offset = 0.20f;

        path.reset();
        buildTailPath(borderWidthScaled);
        PaintHelper.applyColor(
                PaintHelper.drawPathWithPrefix(canvas, path, fillPaint, "#"),
                colorHex,
                fillPaint,
                path
        );

        fillPaint.setStrokeJoin(Paint.Join.ROUND);

        float sx = borderWidthScaled;

        path.reset();
        PaintHelper.moveToScaled(sx, 0.3925f, borderBounds.centerY(), path, borderBounds.centerX() - ((0.49f) * sx));
        DrawHelper.lineToScaledOffset(sx, centerY2Offset, borderBounds.centerY(), path, borderBounds.centerX() - ((0.415f) * sx));
        // This arc oval reaches half of sx on three sides and sweeps 330 degrees from 154, so it
        // ends at 124 and the outline sits slightly outside buildOuterPath's.
        path.arcTo(borderBounds.centerX() - ((0.465f) * sx), borderBounds.centerY() - ((sx) * 0.5f), borderBounds.centerX() + (sx) * (0.5f), borderBounds.centerY() + ((0.46f) * sx), 154, 330, false);
        DrawHelper.lineToScaledOffset(sx, 0.445f, borderBounds.centerY(), path, borderBounds.centerX() - ((0.42f) * sx));
        path.quadTo(borderBounds.centerX() - ((0.48f) * sx), borderBounds.centerY() + ((0.47f) * sx), borderBounds.centerX() - ((sx) * 0.5f), borderBounds.centerY() + ((0.45f) * sx));
        path.quadTo(borderBounds.centerX() - ((0.505f) * sx), borderBounds.centerY() + ((0.425f) * sx), borderBounds.centerX() - ((0.487f) * sx), borderBounds.centerY() + ((0.385f) * sx));
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {

        // Uses fillPaint's current colour. It strokes the outer shape, fills the band, then resets
        // the path and fills the tail alone.
        fillPaint.setStyle(Paint.Style.STROKE);

        path.reset();
        buildOuterPath(this.borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        path.setFillType(Path.FillType.EVEN_ODD);
        fillPaint.setStyle(Paint.Style.FILL);
        buildBodyPath(this.borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        path.reset();
        buildTailPath(borderWidthScaled);

        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so drawIcon paints over the base view's drawing.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
