/*
 * Paints a rounded-square icon whose motif is five columns of vertical rounded bars around a
 * centre point, in several variants chosen through the overridden hooks of the base class. Most
 * variants go through drawLabeledPanel, which insets the shared borderBounds, stores its width in
 * borderWidthScaled and calls drawLabelRing twice: first a filled pass in the given colours, then
 * a stroked outline pass. drawDecoration, drawCornerMarkers, drawSideMarkers and drawOverlay read
 * borderBounds and borderWidthScaled as the latest panel or background call left them. Shapes are
 * built in the base class's path and painted with its fillPaint, so steps reset or reconfigure
 * both before use. drawSideMarkers also depends on the handleX that a preceding drawCornerMarkers
 * call sets.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import colors.ColorApplier;
import util2.PaintUtils;
import app.icon.GradientIconView;
import drawing.PathHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import app.badge.DrawHelper;

public final class GaugeView extends GradientIconView {

    public GaugeView(Context context, ThemeConfig configTry) {
        super(context, configTry);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(34, 45);
    }

    @Override
    public final void drawBackground2(Canvas bgCv) {
        // A stroke is centred on the rectangle edge, so insetting by just under half the stroke
        // width keeps the outline inside bounds; with strokeWidth 4 the inset is 1.96, turning
        // bounds 0..100 into 1.96..98.04.
        float inset = 0.49f * strokeWidth;

        borderBounds.left = bounds.left + inset;
        borderBounds.top = bounds.top + inset;
        borderBounds.right = bounds.right - inset;
        borderBounds.bottom = bounds.bottom - inset;

        // The fill pass comes first, with a y corner radius of 0.22 of the inset width; the x
        // radius comes from PathHelper.fillCornerRadius, which is also given the paint and the
        // "#f2f2f2" colour.
        bgCv.drawRoundRect(borderBounds, PathHelper.fillCornerRadius(fillPaint, true, "#f2f2f2", borderBounds, 0.22f),
                0.22f * borderBounds.width(), fillPaint);

        // The same paint becomes a black stroke, so the outline is drawn over the fill along the
        // same rounded rectangle.
        fillPaint.setColor(Color.parseColor("#000000"));
        fillPaint.setStyle(Paint.Style.STROKE);
        bgCv.drawRoundRect(borderBounds, DrawHelper.strokeCornerRadius(strokeWidth, 0.22f, fillPaint, borderBounds),
                0.22f * borderBounds.width(), fillPaint);

        // The panel runs last, with inward 0.25 and no shift, and overwrites borderBounds; for
        // 0..100 bounds it ends up 26..76 across and 24..74 down.
        drawLabeledPanel(bgCv, "ffcf4d",
                "ff7366", "1a85ff", "00e658", "4dacff",
                "000000", 0.25f, 0f, 0f);
    }

    @Override
    public final void drawForeground(Canvas fgCv) {
        drawColoredBadge(fgCv, "fff6ed");
        // strokeWidth has to be set before the panel call because drawLabeledPanel reads it for
        // the outline pass; 0.026 of a 100-pixel width gives 2.6.
        strokeWidth = 0.026f * bounds.width();
        drawLabeledPanel(fgCv, "f63e3f",
                "5fc1be", "ffb94a", "76cfe3", "ffb94a",
                "741a45", 0.3f, 0.01f * bounds.height(), 0.01f * bounds.width());
    }

    @Override
    public final void drawLabel(Canvas varCv, String arColor) {
        // No strokeWidth is set here, so the outline pass uses whatever value an earlier hook
        // left.
        drawLabeledPanel(varCv, "e04731",
                "27b447", "f1c206", "27b447", "f1c206",
                arColor, 0.248f, 0.01f * bounds.height(), 0.01f * bounds.width());
    }

    @Override
    public final void drawDoubleFrame(Canvas doubleCanvas, String double11, String double21) {
        // Every bar takes double11, and double21 is used only for outlines; strokeWidth again
        // comes from earlier calls.
        drawLabeledPanel(doubleCanvas, double11, double11, double11, double11, double11, double21,
                0.288f, 0.01f * bounds.height(), 0.01f * bounds.width());
    }

    @Override
    public final void drawAccentFrame(Canvas accentCv, String ac1, String ac2) {
        drawColorFill(accentCv, "f4c2a1");
        // After the colour fill, the outline width is set to 1% of the bounds width, e.g. 1 for a
        // width of 100.
        strokeWidth = bounds.width() * 0.01f;
        drawLabeledPanel(accentCv, ac1, ac1, ac1, ac1, ac1, ac2, 0.283f,
                0.01f * bounds.height(), 0.01f * bounds.width());
    }

    @Override
    public final void drawShadowFrame(Canvas shadCv, String shad11, String shad21) {
        drawGridFrame(shadCv, "ea7c22", shad21);
        // The outline width is set after drawGridFrame and before the panel, at 2% of the bounds
        // width.
        strokeWidth = bounds.width() * 0.02f;
        drawLabeledPanel(shadCv, shad11, shad11, shad11, shad11, shad11, shad21, 0.263f,
                0.01f * bounds.height(), 0.01f * bounds.width());
    }

    @Override
    public final void drawDecoration(Canvas decorCv) {
        // Round caps give each stroke semicircular ends instead of flat ones.
        ColorApplier.applyColor(new StringBuilder("#"), colorHex, fillPaint);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // Stroke x positions are left plus a fraction of borderWidthScaled, both left by the last
        // panel call; with left 25 and width 50 the factors 0.5, 0.725 and 0.95 give x = 50, 61.25
        // and 72.5.
        RectF decorRect = borderBounds;

        // vertical strokes in the first colour
        PaintHelper.moveBelow(borderWidthScaled, 0.0f, decorRect.top, path, borderWidthScaled * 0.5f + decorRect.left);
        DrawHelper.lineBelow(borderWidthScaled, 0.16f, decorRect.top, path, borderWidthScaled * 0.5f + decorRect.left);

        PaintHelper.moveBelow(borderWidthScaled, 0.255f, decorRect.top, path, borderWidthScaled * 0.5f + decorRect.left);
        DrawHelper.lineBelow(borderWidthScaled, 0.73f, decorRect.top, path, borderWidthScaled * 0.5f + decorRect.left);

        PaintHelper.moveBelow(borderWidthScaled, 0.84f, decorRect.top, path, borderWidthScaled * 0.5f + decorRect.left);
        DrawHelper.lineAbove(borderWidthScaled, 0.0f, decorRect.bottom, path, 0.5f * borderWidthScaled + decorRect.left);

        PaintHelper.moveBelow(borderWidthScaled, 0.21f, decorRect.top, path, borderWidthScaled * 0.725f + decorRect.left);
        DrawHelper.lineBelow(borderWidthScaled, 0.36f, decorRect.top, path, borderWidthScaled * 0.725f + decorRect.left);

        PaintHelper.moveBelow(borderWidthScaled, 0.49f, decorRect.top, path, borderWidthScaled * 0.725f + decorRect.left);
        DrawHelper.lineBelow(borderWidthScaled, 0.78f, decorRect.top, path, 0.725f * borderWidthScaled + decorRect.left);

        PaintHelper.moveBelow(borderWidthScaled, 0.42f, decorRect.top, path, borderWidthScaled * 0.95f + decorRect.left);
        DrawHelper.lineBelow(borderWidthScaled, 0.56f, decorRect.top, path, 0.95f * borderWidthScaled + decorRect.left);

        // The first group goes to ZoomDraw together with primaryColor; the path is not reset
        // afterwards, so the next moves add to whatever path state those helpers leave.
        PaintHelper.ZoomDraw(PaintHelper.drawPathPrefix(decorCv, path, fillPaint, "#"), primaryColor, fillPaint, path);

        // vertical strokes in the second colour
        PaintHelper.moveBelow(borderWidthScaled, 0.23f, decorRect.top, path, borderWidthScaled * 0.27f + decorRect.left);
        DrawHelper.lineBelow(borderWidthScaled, 0.51f, decorRect.top, path, borderWidthScaled * 0.27f + decorRect.left);

        PaintHelper.moveBelow(borderWidthScaled, 0.62f, decorRect.top, path, borderWidthScaled * 0.27f + decorRect.left);
        DrawHelper.lineBelow(borderWidthScaled, 0.79f, decorRect.top, path, 0.27f * borderWidthScaled + decorRect.left);

        PaintHelper.moveBelow(borderWidthScaled, 0.43f, decorRect.top, path, borderWidthScaled * 0.05f + decorRect.left);
        DrawHelper.lineBelow(borderWidthScaled, 0.57f, decorRect.top, path, 0.05f * borderWidthScaled + decorRect.left);
        // The second group, at x factors 0.27 and 0.05 (38.5 and 27.5 for left 25 and width 50),
        // is painted with fillPaint as it stands after ZoomDraw.
        decorCv.drawPath(path, fillPaint);
    }

    @Override
    public final void drawFinishing(Canvas endCv) {
        // Order matters: drawCornerMarkers sets handleX, and drawSideMarkers then uses it as the
        // cap radius.
        drawCornerMarkers(endCv);
        drawSideMarkers(endCv);
    }

    @Override
    public final void drawOverlay(Canvas overlayCv) {
        RectF overlayBox = borderBounds;
        // startX equals endX, so the gradient runs straight down over 0.7 × borderWidthScaled
        // centred on the box; at width 50 it spans from centreY − 17.5 to centreY + 17.5.
        float startX = borderWidthScaled * 0.3f + overlayBox.centerX();
        float startY = overlayBox.centerY() - borderWidthScaled * 0.35f;
        float endX = borderWidthScaled * 0.3f + overlayBox.centerX();
        float endY = borderWidthScaled * 0.35f + overlayBox.centerY();
        createGradient(startX, startY, endX, endY, 0.0f, 1.0f);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        // The corner and centre capsules are drawn in the solid colorHex before the shader is
        // attached.
        drawCornerMarkers(overlayCv);
        // right column is drawn with the gradient
        fillPaint.setShader(gradient);
        drawSideMarkers(overlayCv);
        // reset clears the shader and every other setting, so the gradient does not carry into
        // later drawing with fillPaint; anti-aliasing is switched back on because reset turns it
        // off.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawContent(Canvas contentCv) {
        Paint icmPen = fillPaint;
        // The whole-bounds rounded background is drawn first, with a radius of 0.22 of the bounds
        // width on both axes.
        PaintHelper.setAntiAliasAndColor(icmPen, true, "#f8f8f8");
        icmPen.setStyle(Paint.Style.FILL);
        RectF icmRect = bounds;
        contentCv.drawRoundRect(icmRect, 0.22f * icmRect.width(), 0.22f * icmRect.width(), icmPen);
        icmPen.setColor(Color.parseColor("#ffbb00"));
        icmPen.setStyle(Paint.Style.STROKE);
        // The stroke width is 0.18 of borderWidthScaled, e.g. 9 at width 50.
        icmPen.setStrokeWidth(0.180f * borderWidthScaled);
        icmPen.setStrokeCap(Paint.Cap.ROUND);
        RectF tabRect = borderBounds;
        centerX2 = tabRect.centerX();
        centerY2 = tabRect.centerY();
        // handleX uses the same 0.26 factor as drawLabelRing, so the strokes fall on the bar
        // columns at offsets 0, ±1.2 and ±2.4 handleX, i.e. 0, ±15.6 and ±31.2 at width 50.
        handleX = 0.260f * borderWidthScaled;
        Path tabPath = path;
        tabPath.reset();
        // centre column
        DrawHelper.moveAbove(handleX, 2.0f, centerY2, tabPath, centerX2);
        DrawHelper.lineAbove(handleX, 2.45f, centerY2, tabPath, centerX2);
        contentCv.drawPath(tabPath, icmPen);

        tabPath.reset();
        // The middle piece uses plain moveTo/lineTo from centreY − handleX to centreY + handleX.
        tabPath.moveTo(centerX2, centerY2 - handleX);
        tabPath.lineTo(centerX2, centerY2 + handleX);
        contentCv.drawPath(tabPath, icmPen);

        tabPath.reset();
        PaintHelper.moveBelow(handleX, 2.0f, centerY2, tabPath, centerX2);
        DrawHelper.lineBelow(handleX, 2.45f, centerY2, tabPath, centerX2);
        // drawResetAndColor receives the path and the next colour; no reset follows, so the next
        // column depends on the path state that helper leaves.
        PathHelper.drawResetAndColor(contentCv, tabPath, icmPen, "#ff3f2c");

        // inner left column
        DrawHelper.moveAbove(handleX, 0.1f, centerY2, tabPath, centerX2 - handleX * 1.2f);
        DrawHelper.lineAbove(handleX, 1.35f, centerY2, tabPath, centerX2 - handleX * 1.2f);
        contentCv.drawPath(tabPath, icmPen);

        tabPath.reset();
        PaintHelper.moveBelow(handleX, 0.9f, centerY2, tabPath, centerX2 - handleX * 1.2f);
        DrawHelper.lineBelow(handleX, 1.3f, centerY2, tabPath, centerX2 - handleX * 1.2f);
        PathHelper.drawResetAndColor(contentCv, tabPath, icmPen, "#0068e2");

        // outer left column
        DrawHelper.moveAbove(handleX, 0.2f, centerY2, tabPath, centerX2 - handleX * 2.4f);
        // The outer columns start above and end below the centre with the same 0.2 factor, giving
        // one stroke across the centre line.
        DrawHelper.lineBelow(handleX, 0.2f, centerY2, tabPath, centerX2 - handleX * 2.4f);
        PathHelper.drawResetAndColor(contentCv, tabPath, icmPen, "#00ac41");

        // inner right column
        DrawHelper.moveAbove(handleX, 0.9f, centerY2, tabPath, handleX * 1.2f + centerX2);
        DrawHelper.lineAbove(handleX, 1.3f, centerY2, tabPath, handleX * 1.2f + centerX2);
        contentCv.drawPath(tabPath, icmPen);

        tabPath.reset();
        PaintHelper.moveBelow(handleX, 0.1f, centerY2, tabPath, handleX * 1.2f + centerX2);
        DrawHelper.lineBelow(handleX, 1.35f, centerY2, tabPath, 1.2f * handleX + centerX2);
        PathHelper.drawResetAndColor(contentCv, tabPath, icmPen, "#0088fd");

        // outer right column
        DrawHelper.moveAbove(handleX, 0.2f, centerY2, tabPath, handleX * 2.4f + centerX2);
        DrawHelper.lineBelow(handleX, 0.2f, centerY2, tabPath, 2.4f * handleX + centerX2);
        // The last column is drawn in whatever colour the previous helper call left on the pen.
        contentCv.drawPath(tabPath, icmPen);
    }

    /**
     * Both axes are inset by inward × bounds width, then the box is shifted right by 1% of the
     * height minus xAdj and up by 1% of the height plus yAdj. With bounds 0..100 and inward 0.25,
     * xAdj = yAdj = 1 gives 25..75 on both axes, while zero adjustments give 26..76 across and
     * 24..74 down.
     */
    public final void drawLabeledPanel(Canvas cv, String fillHex,
                                        String fr11, String fr21,
                                        String fr12, String fr22,
                                        String outlineHex, float inward,
                                        float yAdj, float xAdj) {
        // 1. Inset and shift the drawing bounds
        float overDima = inward * bounds.width();
        float overDima1 = 0.01f * bounds.height();
        float overDima2 = 0.01f * bounds.height();

        borderBounds.left = bounds.left + overDima + overDima1 - xAdj;
        borderBounds.top = bounds.top + overDima - overDima2 + yAdj;
        borderBounds.right = bounds.right - overDima + overDima1 - xAdj;
        borderBounds.bottom = bounds.bottom - overDima - overDima2 + yAdj;

        // borderWidthScaled feeds drawLabelRing and the later hooks, so every bar and marker size
        // scales with the inset box.
        borderWidthScaled = borderBounds.width();

        // 2. Filled bars
        PaintHelper.setStyleAndColor(Paint.Style.FILL, fillPaint, "#", fillHex);
        // Fill pass: the four colour parameters are used between the bar groups.
        drawLabelRing(cv, fr11, fr21, fr12, fr22);

        // 3. Outlines in the outline colour
        PaintUtils.setColorFromHex("#", outlineHex, fillPaint);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);

        // The outline pass repeats the same geometry with outlineHex for every group, so the
        // stroke traces each filled bar and sits on top of it.
        drawLabelRing(cv, outlineHex, outlineHex, outlineHex, outlineHex);
    }

    // Draws the capsule-shaped bars in five columns, switching colour between groups
    public final void drawLabelRing(Canvas ringCv, String ringL1, String ringL2, String ringR1, String ringR2) {
        // At borderWidthScaled 50, handleX is 13 and armRadius is 4.5, so each bar is 9 wide with
        // semicircular ends.
        RectF ringBitsBox = borderBounds;
        centerX2 = ringBitsBox.centerX();
        centerY2 = ringBitsBox.centerY();

        handleX = 0.26f * borderWidthScaled;
        armRadius = 0.09f * borderWidthScaled;

        // ======= Centre column - top piece =======
        Path target = path;
        target.reset();
        // Each bar is an addArc over the top half (start 180, sweep 180) of one circle box, then
        // an arcTo over the bottom half (start 0, sweep 180) of a lower box; arcTo joins the two
        // arcs with straight sides and close() seals the outline. Vertical box positions come from
        // the helper calls given a factor of handleX, here 2.45 and 2.00.
        target.addArc(
                centerX2 - armRadius,
                ArcMath.offsetMinusProductNegated(handleX, 2.45f, centerY2, armRadius),
                centerX2 + armRadius,
                ArcMath.offsetMinusProduct(handleX, 2.45f, centerY2, armRadius),
                180,
                180
        );
        target.arcTo(
                centerX2 - armRadius,
                ArcMath.offsetMinusProductNegated(handleX, 2.00f, centerY2, armRadius),
                centerX2 + armRadius,
                ArcMath.offsetMinusProduct(handleX, 2.00f, centerY2, armRadius),
                0,
                180, false
        );
        target.close();
        ringCv.drawPath(target, fillPaint);

        target.reset();
        // The middle centre bar uses literal circle centres at centreY ∓ handleX; with centre 50,
        // handleX 13 and armRadius 4.5 it spans 32.5 to 67.5.
        target.addArc(centerX2 - armRadius,
                centerY2 - handleX - armRadius,
                centerX2 + armRadius,
                centerY2 - handleX + armRadius, 180, 180);
        target.arcTo(
                centerX2 - armRadius,
                centerY2 + handleX - armRadius,
                centerX2 + armRadius,
                centerY2 + handleX + armRadius,
                0,
                180, false
        );
        // The next bar starts directly with addArc, so this depends on closeDrawAndReset leaving
        // the path empty.
        DrawHelper.closeDrawAndReset(target, ringCv, target, fillPaint);

        target.addArc(centerX2 - armRadius,
                ArcMath.linearOffset(handleX, 2.00f, centerY2, armRadius),
                centerX2 + armRadius,
                PathHelper.scaleOffset(handleX, 2.00f, centerY2, armRadius), 180, 180);
        target.arcTo(centerX2 - armRadius,
                ArcMath.linearOffset(handleX, 2.45f, centerY2, armRadius),
                centerX2 + armRadius,
                PathHelper.scaleOffset(handleX, 2.45f, centerY2, armRadius), 0, 180, false);
        // ringL1 goes to ZoomDraw together with the PathDrawBuilder result, the same pattern used
        // after each later group.
        PaintHelper.ZoomDraw(PathHelper.PathDrawBuilder(target, ringCv, target, fillPaint, "#"), ringL1, fillPaint, target);

        // ======= Inner left column (offset 1.2 x handleX) =======
        target.addArc(centerX2 - 1.2f*handleX - armRadius,
                ArcMath.offsetMinusProductNegated(handleX, 1.35f, centerY2, armRadius),
                ArcMath.offsetMinusProduct(handleX, 1.2f, centerX2, armRadius),
                ArcMath.offsetMinusProduct(handleX, 1.35f, centerY2, armRadius), 180, 180);
        target.arcTo(centerX2 - 1.2f*handleX - armRadius,
                ArcMath.offsetMinusProductNegated(handleX, 0.1f, centerY2, armRadius),
                ArcMath.offsetMinusProduct(handleX, 1.2f, centerX2, armRadius),
                ArcMath.offsetMinusProduct(handleX, 0.1f, centerY2, armRadius), 0, 180, false);
        DrawHelper.closeDrawAndReset(target, ringCv, target, fillPaint);

        target.addArc(centerX2 - 1.2f*handleX - armRadius,
                ArcMath.linearOffset(handleX, 0.90f, centerY2, armRadius),
                ArcMath.offsetMinusProduct(handleX, 1.2f, centerX2, armRadius),
                PathHelper.scaleOffset(handleX, 0.90f, centerY2, armRadius), 180, 180);
        target.arcTo(centerX2 - 1.2f*handleX - armRadius,
                ArcMath.linearOffset(handleX, 1.3f, centerY2, armRadius),
                ArcMath.offsetMinusProduct(handleX, 1.2f, centerX2, armRadius),
                PathHelper.scaleOffset(handleX, 1.3f, centerY2, armRadius), 0, 180, false);
        PaintHelper.ZoomDraw(PathHelper.PathDrawBuilder(target, ringCv, target, fillPaint, "#"), ringL2, fillPaint, target);

        // ======= Outer left column (offset 2.4 x handleX) =======
        target.addArc(centerX2 - 2.4f*handleX - armRadius,
                ArcMath.offsetMinusProductNegated(handleX, 0.2f, centerY2, armRadius),
                ArcMath.offsetMinusProduct(handleX, 2.4f, centerX2, armRadius),
                ArcMath.offsetMinusProduct(handleX, 0.2f, centerY2, armRadius), 180, 180);
        target.arcTo(
                centerX2 - 2.4f*handleX - armRadius,
                ArcMath.linearOffset(handleX, 0.20f, centerY2, armRadius),
                ArcMath.offsetMinusProduct(handleX, 2.4f, centerX2, armRadius),
                PathHelper.scaleOffset(handleX, 0.20f, centerY2, armRadius), 0, 180, false
        );
        PaintHelper.ZoomDraw(PathHelper.PathDrawBuilder(target, ringCv, target, fillPaint, "#"), ringR1, fillPaint, target);

        // ======= Right columns, mirrored =======
        target.addArc(centerX2 + 1.2f*handleX - armRadius,
                ArcMath.offsetMinusProductNegated(handleX, 1.3f, centerY2, armRadius),
                PathHelper.scaleOffset(handleX, 1.2f, centerX2, armRadius),
                ArcMath.offsetMinusProduct(handleX, 1.3f, centerY2, armRadius), 180, 180);
        target.arcTo(
                centerX2 + 1.2f*handleX - armRadius,
                ArcMath.offsetMinusProductNegated(handleX, 0.9f, centerY2, armRadius),
                PathHelper.scaleOffset(handleX, 1.2f, centerX2, armRadius),
                ArcMath.offsetMinusProduct(handleX, 0.9f, centerY2, armRadius), 0, 180, false
        );
        DrawHelper.closeDrawAndReset(target, ringCv, target, fillPaint);

        target.addArc(centerX2 + 1.2f*handleX - armRadius,
                ArcMath.linearOffset(handleX, 0.1f, centerY2, armRadius),
                PathHelper.scaleOffset(handleX, 1.2f, centerX2, armRadius),
                PathHelper.scaleOffset(handleX, 0.1f, centerY2, armRadius), 180, 180);
        target.arcTo(
                centerX2 + 1.2f*handleX - armRadius,
                ArcMath.linearOffset(handleX, 1.35f, centerY2, armRadius),
                PathHelper.scaleOffset(handleX, 1.2f, centerX2, armRadius),
                PathHelper.scaleOffset(handleX, 1.35f, centerY2, armRadius), 0, 180, false
        );
        PaintHelper.ZoomDraw(PathHelper.PathDrawBuilder(target, ringCv, target, fillPaint, "#"), ringR2, fillPaint, target);

        target.addArc(centerX2 + 2.4f*handleX - armRadius,
                ArcMath.offsetMinusProductNegated(handleX, 0.2f, centerY2, armRadius),
                PathHelper.scaleOffset(handleX, 2.4f, centerX2, armRadius),
                ArcMath.offsetMinusProduct(handleX, 0.2f, centerY2, armRadius), 180, 180);
        target.arcTo(
                centerX2 + 2.4f*handleX - armRadius,
                ArcMath.linearOffset(handleX, 0.2f, centerY2, armRadius),
                PathHelper.scaleOffset(handleX, 2.4f, centerX2, armRadius),
                PathHelper.scaleOffset(handleX, 0.2f, centerY2, armRadius), 0, 180, false
        );
        // The last bar is closed and drawn here because no helper follows it; the path is not
        // reset, so the next user has to reset it.
        target.close();

        // Draw the last piece
        ringCv.drawPath(target, fillPaint);
    }

    // Draws the capsules of the centre and left side
    public final void drawCornerMarkers(Canvas markers) {
        // handleX becomes the capsule radius, 0.05 of borderWidthScaled (2.5 at width 50),
        // replacing the 0.26 value drawLabelRing set.
        handleX = 0.050f * borderWidthScaled;

        RectF tearBox = borderBounds;
        // The first capsule sits at the box centre with half-height 0.24 × borderWidthScaled; the
        // rest sit at the left edge, top, bottom and the left column.
        drawTeardrop(tearBox.centerX(), tearBox.centerY(), 0.240f * borderWidthScaled, markers);
        drawTeardrop(0.080f * borderWidthScaled + tearBox.left, tearBox.centerY(), 0.090f * borderWidthScaled, markers);
        drawTeardrop(tearBox.centerX(), 0.110f * borderWidthScaled + tearBox.top, 0.090f * borderWidthScaled, markers);

        drawTeardrop(tearBox.centerX(), tearBox.bottom - 0.110f * borderWidthScaled, 0.090f * borderWidthScaled, markers);
        drawTeardrop(tearBox.centerX() - 0.213f * borderWidthScaled, tearBox.bottom - 0.300f * borderWidthScaled, 0.090f * borderWidthScaled, markers);
        // In the left column the short capsule is lower and the long one higher; drawSideMarkers
        // places the right column the other way round.
        drawTeardrop(tearBox.centerX() - 0.213f * borderWidthScaled, 0.380f * borderWidthScaled + tearBox.top, 0.160f * borderWidthScaled, markers);
    }

    // Draws the capsules of the right side
    public final void drawSideMarkers(Canvas tanCv) {
        RectF tanBox = borderBounds;
        // handleX is used without being set here, so drawCornerMarkers must run first.
        drawTeardrop(tanBox.right - 0.080f * borderWidthScaled, tanBox.centerY(), 0.090f * borderWidthScaled, tanCv);
        drawTeardrop(0.213f * borderWidthScaled + tanBox.centerX(), 0.300f * borderWidthScaled + tanBox.top, 0.090f * borderWidthScaled, tanCv);
        drawTeardrop(0.213f * borderWidthScaled + tanBox.centerX(), tanBox.bottom - 0.380f * borderWidthScaled, 0.160f * borderWidthScaled, tanCv);
    }

    /** The top and bottom cap boxes of the capsule drawTeardrop builds. */
    private final RectF RectF1 = new RectF(), RectF2 = new RectF();

    // Vertical capsule centred at (tearX, tearY) with half-height tall and radius handleX
    public final void drawTeardrop(float tearX, float tearY, float tall, Canvas mTaeCv) {
        // With centre (50, 50), tall 12 and handleX 2.5, RectF1 is (47.5, 38, 52.5, 43) and RectF2
        // is (47.5, 57, 52.5, 62), giving a capsule from y 38 to 62 that is 5 wide.
        RectF arcRect = RectF1;
        arcRect.set(tearX - handleX, tearY - tall, tearX + handleX, tearY - tall + 2.00f * handleX);
        arcRect = RectF2;
        arcRect.set(tearX - handleX,
                tearY + tall - 2.00f * handleX,
                handleX + tearX,
                tearY + tall);
        arcRect = RectF1;
        Path teardroPath = path;
        teardroPath.reset();
        // forceMoveTo starts a new contour at the top cap's left point and sweeps over the top.
        // lineTo runs down the right side to the bottom cap's centre height, the second arc goes
        // round the bottom, and close draws the left side. If tall equals handleX, the two boxes
        // coincide and the shape is a circle.
        teardroPath.arcTo(arcRect, 180, 180, true);
        teardroPath.lineTo(tearX + handleX, tearY + tall - handleX);
        teardroPath.arcTo(RectF2, 0, 180, false);
        teardroPath.close();
        mTaeCv.drawPath(teardroPath, fillPaint);
    }
}
