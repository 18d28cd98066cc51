/*
 * Draws a glyph made of a ring outline, which is a stepped base under a near-full arc, with an
 * oval dot inside it, in several styles on top of the GradientIconView tile. Several style hooks
 * set strokeWidth and colours and then call drawLayeredIcon, which insets borderBounds from
 * bounds, fills ring and dot together with even-odd filling, then strokes the same geometry in a
 * second colour. All steps share the inherited path, fillPaint, borderBounds, borderWidthScaled,
 * centerX, centerY and handleX, so each step overwrites what the one before it left. buildRingPath
 * resets path, while drawDot only appends to it, so their order decides what a single draw call
 * paints.
 */
package app.icons2;

import app.badge.DrawHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;
import com.google.android.gms.internal.ads.c_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

public final class CircleBubbleIcon extends GradientIconView {

    public CircleBubbleIcon(Context ctx, ThemeConfig config) {
        super(ctx, config);
    }

    /**
     * Appends an oval to whatever path already holds, so after buildRingPath the one path carries
     * both ring and dot. The oval is sized from 0.405 of borderWidthScaled. For a width of 100,
     * dot is 40.5, and the oval runs about 18.6 either side of centre and from 34.4 above to 5.1
     * below it. It also leaves handleX at that dot value, replacing the half width that
     * buildRingPath stored.
     */
    public final void drawDot(Canvas canvas) {
        float dot = (0.405f * this.borderWidthScaled);
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = dot;
        path.addOval(
                centerX - (dot * 0.46f),
                centerY - (0.85f * dot),
                centerX + (dot * 0.46f),
                centerY + (dot * 0.125f),
                Path.Direction.CCW);

        canvas.drawPath(path, fillPaint);

    }

    /**
     * Insets borderBounds by padding times the bounds width, with the top inset at 0.98 of that.
     * It then fills ring and dot in fillColor and strokes them in colorHex. Both colours are hex
     * strings without the leading '#', and Color.parseColor throws IllegalArgumentException on a
     * malformed one. Example: bounds width 200 and padding 0.15 give an inset of 30 on left, right
     * and bottom, 29.4 on top, and a 140-wide box.
     */
    public final void drawLayeredIcon(float padding, Canvas canvas, String colorHex, String fillColor) {
        float size = bounds.width() * padding;
        borderBounds.left = bounds.left + size;
        borderBounds.top = 0.98f * size + bounds.top;
        borderBounds.right = bounds.right - size;
        borderBounds.bottom = bounds.bottom - size;
        borderWidthScaled = borderBounds.width();
        borderWidthScaled = borderBounds.width();
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();

        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.parseColor("#" + fillColor));

        fillPaint.setStyle(Paint.Style.STROKE);
        buildRingPath();

        // Even-odd filling leaves unpainted the part of the dot oval that overlaps the closed ring
        // shape, so the dot reads as a hole.
        fillPaint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        drawDot(canvas);

        canvas.drawPath(path, fillPaint);

        // This is the second pass: the same ring and dot are rebuilt and drawn as an outline in
        // colorHex at the current strokeWidth, over the fill.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        path.reset();

        buildRingPath();
        drawDot(canvas);

        canvas.drawPath(path, fillPaint);

    }

    /**
     * Resets path and rebuilds the ring from the current borderBounds and borderWidthScaled, so
     * those must be set first. handleX is half the box width. The base's two vertical edges sit at
     * 0.72 and 0.37 of handleX left of centre, for example 50.4 and 25.9 for a 140-wide box.
     */
    public final void buildRingPath() {
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = 0.5f * borderWidthScaled;

        path.reset();
        PaintHelper.moveToScaled(handleX, .8f, centerY, path, centerX - (handleX * .72f));
        DrawHelper.lineToScaledY(handleX, .965f, centerY, path, centerX - (handleX * .72f));
        DrawHelper.lineToScaledY(handleX, .965f, centerY, path, centerX - (handleX * .37f));
        DrawHelper.lineToScaledY(handleX, .84f, centerY, path, centerX - (handleX * .37f));
        // The arc lies on an oval spanning -0.625 to 0.71 handleX across and -0.975 to 0.395 down.
        // It starts at 235 degrees and sweeps 253 clockwise. With forceMoveTo false it is joined
        // to the base by a straight line instead of starting a new contour.
        path.arcTo(
                centerX - (handleX * .625f),
                centerY - (handleX * .975f),
                centerX + (handleX * .71f),
                centerY + (handleX * .395f),
                235,
                253,
                false);

        // These two segments return to the first stem edge and close the outline, so the ring is
        // one closed contour that even-odd filling can combine with the dot.
        DrawHelper.lineToScaledOffset(handleX, .995f, centerY, path, centerX - (handleX * .37f));
        PaintHelper.lineToScaledClose(handleX, .995f, centerY, path, centerX - (handleX * .72f));
    }

    /**
     * Paints the default tile: a diagonal two-colour gradient rounded square with corner radius
     * 0.22 of the width, then a darker gradient shadow shape, then the white ring and dot on top.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        fillPaint.setColor(Color.parseColor("#f80085"));
        fillPaint.setShader(gradient = new LinearGradient(
                bounds.left, bounds.top, bounds.right, bounds.bottom,
                new int[]{Color.parseColor("#98008f"), Color.parseColor("#ff00b0")},
                new float[]{0f, 1f},
                Shader.TileMode.CLAMP));
        canvas.drawRoundRect(bounds, PaintHelper.setStyleRadius(fillPaint, Paint.Style.FILL, bounds, 0.22f), bounds.width() * 0.22f, fillPaint);


        float offset = DrawHelper.resetPaintScaledWidth(fillPaint, true, bounds, 0.13f);

        // xPaintOffsetValue is negative, so subtracting it moves both the left and right edges
        // right by 0.8% of the width, for example 1.6 px on a 200 px tile.
        float xPaintOffsetValue = -((0.0080f) * bounds.width());
        float yPaintOffsetValue = -((0.0000f) * bounds.height());
        borderBounds.left = bounds.left + offset - xPaintOffsetValue;
        borderBounds.top = bounds.top + offset - yPaintOffsetValue;
        borderBounds.right = bounds.right - offset - xPaintOffsetValue;
        borderBounds.bottom = bounds.bottom - offset + yPaintOffsetValue;
        this.borderWidthScaled = borderBounds.width();

        // The shadow reuses the tile's diagonal but puts its stops at 0.4, 0.6 and 0.8, so CLAMP
        // holds the end colours before 0.4 and after 0.8.
        fillPaint.setShader(gradient = new LinearGradient(
                bounds.left, bounds.top, bounds.right, bounds.bottom,
                new int[]{Color.parseColor("#67004b"), Color.parseColor("#b50079"), Color.parseColor("#96008e")},
                new float[]{0.4f, 0.6f, 0.8f},
                Shader.TileMode.CLAMP));




        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();

        // The shadow shape is built in borderWidthScaled units from the centre. The explicit
        // lineTo reaches 0.665 width right of centre on the centre line, and the quadTo rounds the
        // corner down to 0.665 width below centre.
        path.reset();
        DrawHelper.moveToScaledOffset(borderWidthScaled, 0.375f, centerY, path, centerX - ((0.36f) * borderWidthScaled));

        DrawHelper.lineToScaledY(borderWidthScaled, .375f, centerY, path, centerX + ((0.275f) * borderWidthScaled));
        path.lineTo(centerX + ((0.665f) * borderWidthScaled), centerY);
        DrawHelper.lineToScaledOffset(borderWidthScaled, .375f, centerY, path, centerX + ((0.665f) * borderWidthScaled));
        path.quadTo(centerX + (0.650f * borderWidthScaled), centerY + (0.650f * borderWidthScaled), centerX + (0.375f * borderWidthScaled), centerY + (0.665f * borderWidthScaled));
        DrawHelper.lineToScaledOffset(borderWidthScaled, .665f, centerY, path, centerX - ((0.15f) * borderWidthScaled));
        PaintHelper.lineToScaledClose(borderWidthScaled, .495f, centerY, path, centerX - ((0.36f) * borderWidthScaled));

        canvas.drawPath(path, fillPaint);

        // The reset clears the gradient shader, so the ring and dot come out solid white rather
        // than shaded.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#ffffff"));
        fillPaint.setStyle(Paint.Style.STROKE);
        buildRingPath();
        fillPaint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(canvas);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Fills ring and dot in colorHex. It then paints the dot alone again with a vertical gradient
     * running from 0.45 width above centre to 0.075 width below, with stops at 0.25 and 1.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        PaintUtils.setHexColor(c_2.styleAndStartColor(Paint.Style.FILL, fillPaint, "#"), colorHex, fillPaint);
        fillPaint.setStyle(Paint.Style.STROKE);
        buildRingPath();
        fillPaint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(canvas);
        canvas.drawPath(path, fillPaint);
        createStartGradient(borderBounds.centerX(), centerY - (borderWidthScaled * 0.45f),
                borderBounds.centerX(), centerY + (borderWidthScaled * 0.075F), 0.250f, 1f);
        fillPaint.setShader(gradient);
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();

        float dot = (0.405f * this.borderWidthScaled);
        handleX = dot;
        // The path is reset so the gradient covers only the oval, whose geometry repeats
        // drawDot's.
        path.reset();
        path.addOval(
                centerX - (dot * 0.46f),
                centerY - (0.85f * dot),
                centerX + (dot * 0.46f),
                centerY + (dot * 0.125f),
                Path.Direction.CCW);
        PaintHelper.drawPathAndReset(canvas, path, fillPaint, true);
    }

    /**
     * Insetting by just under half the stroke width keeps the outline, which is centred on the
     * edge, inside bounds. With strokeWidth 10 the box shrinks 4.9 px on each side.
     */
    @Override
    public final void drawBackground2(Canvas canvas) {
        float pad = strokeWidth * 0.49f;
        borderBounds.set(
                bounds.left + pad,
                bounds.top + pad,
                bounds.right - pad,
                bounds.bottom - pad
        );

        PaintHelper.resetWithColor(fillPaint, true, "#fcacfa");
        canvas.drawRoundRect(borderBounds, PaintHelper.setStyleRadius(fillPaint, Paint.Style.FILL, bounds, 0.22f), bounds.width() * 0.22f, fillPaint);

        fillPaint.setColor(Color.parseColor("#000000"));
        fillPaint.setStyle(Paint.Style.STROKE);

        // This local shadows the field, so the field keeps its own value for drawLayeredIcon's
        // outline below.
        float strokeWidth = DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, fillPaint, bounds);
        canvas.drawRoundRect(borderBounds, strokeWidth, bounds.width() * 0.22f, fillPaint);


        drawLayeredIcon(.15f, canvas, "000000", "ffffff");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The badge is drawn first so the glyph lands on top of it, inset by 0.205 of the width
        // with a stroke of 1.8% of the width.
        drawColoredBadge(canvas, "b28bfe");
        this.strokeWidth = bounds.width() * 0.018f;
        drawLayeredIcon(.205f, canvas, "741a45", "ffffff");
    }

    @Override
    public final void drawLabel(Canvas canvas, String value) {
        // Here value is the outline colour, and the fill colour is fixed.
        this.strokeWidth = bounds.width() * 0.016f;
        drawLayeredIcon(.12f, canvas, value, "b2d0f4");
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String value, String value1) {
        // Mind the order: value1 becomes the outline colour and value the fill.
        this.strokeWidth = bounds.width() * 0.016f;
        float pad = .18f;
        drawLayeredIcon(pad, canvas, value1, value);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String value, String value1) {
        // Same as drawDoubleFrame, but drawn over a solid colour fill and with a thinner 1%
        // stroke.
        drawColorFill(canvas, "fe8ec7");
        this.strokeWidth = bounds.width() * 0.010f;
        float pad = .18f;
        drawLayeredIcon(pad, canvas, value1, value);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String shadowHex, String finalHex) {

        // finalHex colours both the grid frame and the glyph outline, while shadowHex fills the
        // glyph.
        drawGridFrame(canvas, "c4a9b2", finalHex);
        this.strokeWidth = bounds.width() * 0.014f;
        float pad = .15f;


        drawLayeredIcon(pad, canvas, finalHex, shadowHex);
    }

    @Override
    public void setColorForIP13(Canvas canvas){

    }

    /**
     * Strokes a variant of the ring with round caps and joins. Its base edges sit at 0.42 instead
     * of 0.37 handleX, and its arc oval reaches a full handleX above centre and sweeps 259
     * degrees.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        PaintUtils.setHexColor(new StringBuilder("#"), colorHex, fillPaint);

        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);

        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        handleX = 0.5f * borderWidthScaled;

        path.reset();
        PaintHelper.moveToScaled(handleX, .8f, centerY, path, centerX - (handleX * .72f));
        DrawHelper.lineToScaledY(handleX, .965f, centerY, path, centerX - (handleX * .72f));
        DrawHelper.lineToScaledY(handleX, .965f, centerY, path, centerX - (handleX * .42f));
        DrawHelper.lineToScaledY(handleX, .875f, centerY, path, centerX - (handleX * .42f));
        path.arcTo(
                centerX - (handleX * .625f),
                centerY - (handleX),
                centerX + (handleX * .71f),
                centerY + (handleX * .375f),
                235,
                259,
                false);

        DrawHelper.lineToScaledOffset(handleX, .995f, centerY, path, centerX - (handleX * .42f));
        PaintHelper.lineToScaledClose(handleX, .995f, centerY, path, centerX - (handleX * 0.72f));

        PaintHelper.applyColor(
                PaintHelper.drawPathWithPrefix(canvas, path, fillPaint, "#"),
                secondaryColor,
                fillPaint,
                path
        );
        // After the ring has gone through drawPathWithPrefix and applyColor with secondaryColor, a
        // full ellipse is appended and drawn. The ellipse is 0.75 handleX wide and runs from 0.72
        // handleX above centre to 0.1 below.
        float outerDot = 0.375f * handleX;
        path.addArc(
                centerX - outerDot,
                centerY - (0.72f * handleX),
                centerX + outerDot,
                centerY + (handleX * 0.1f),
                0,
                360);

        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Fills ring and dot in colorHex with even-odd filling, using borderBounds and
        // borderWidthScaled as an earlier step left them.
        fillPaint.setColor(Color.parseColor(c_2.styleAndStartColor(Paint.Style.STROKE, fillPaint, "#").append(colorHex).toString()));
        fillPaint.setStyle(Paint.Style.STROKE);
        buildRingPath();
        fillPaint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(canvas);
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so drawIcon paints over whatever the base view draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
