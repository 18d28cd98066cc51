/*
 * Renders a vector icon onto an Android Canvas: a rounded-square backdrop plus a glyph assembled
 * from many Path contours, in several colour variants chosen by the overridden draw hooks. All
 * geometry is expressed as fractions of borderWidthScaled around the centre of borderBounds, so
 * each variant fixes those two values before drawing. drawHashOutline and drawHashBody paint two
 * groups of shapes with whatever colour, style and shader fillPaint currently holds.
 * drawHashtagGlyph recomputes its own box and builds enlarged versions of similar shapes with
 * explicit fill, outline and inner colours. The path, innerBounds, fillPaint and the scratch
 * values centerX2, centerY2 and handleX are shared inherited fields that every routine overwrites.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import color.ColorHelper;
import app.paint.PaintHelper;
import util2.PaintUtils;

/**
 * No fields are declared here, so every value read through this, including path, fillPaint,
 * borderBounds and the scratch coordinates, lives in GradientIconView and persists between calls.
 */
public final class HashtagIcon extends GradientIconView {

    /**
     * Passes the context and theme straight to the superclass; this class adds no construction
     * state of its own.
     */
    public HashtagIcon(Context context, ThemeConfig config) {
        super(context, config);
    }

    // Draws the glyph's main shapes inside the current border bounds with the current paint
    public final void drawHashBody(Canvas canvas) {
        float cx = this.borderBounds.centerX();
        float cy = this.borderBounds.centerY();
        // With borderWidthScaled 180, barLen is 20.7, and the first shape's centre sits 69.3 left
        // of and 2.16 below the border centre.
        float hw = this.borderWidthScaled;
        float barLen = hw * 0.115f;
        centerX2 = cx - hw * 0.385f;
        centerY2 = cy + hw * 0.012f;
        this.handleX = barLen;
        // A stroke width of 0 selects Android's hairline stroke, one pixel wide at any scale, so
        // this first pass traces the contour instead of filling it.
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(0.0f);
        // The path is shared with every other routine, so it must be cleared first; otherwise
        // contours left from the previous call would be drawn again.
        this.path.reset();
        // The contour climbs the left edge at 0.73 barLen left of centre, runs along the top, bows
        // out through two quadratic curves, then drops a diagonal leg to the bottom edge; all y
        // offsets stay within plus or minus barLen.
        this.path.moveTo(centerX2 - (barLen * 0.73f), centerY2 + barLen);
        this.path.lineTo(centerX2 - (barLen * 0.73f), centerY2 - barLen);
        this.path.lineTo(centerX2 + (barLen * 0.1f), centerY2 - barLen);
        this.path.quadTo(centerX2 + (barLen * 0.55f), centerY2 - (barLen * 0.9f), centerX2 + (barLen * 0.65f), centerY2 - (barLen / 2.0f));
        this.path.quadTo(centerX2 + (barLen * 0.75f), centerY2 - (barLen / 12.0f), centerX2 + (barLen * 0.26f), centerY2 + (barLen / 8.0f));
        this.path.lineTo(centerX2 + (0.97f * barLen), centerY2 + barLen);
        this.path.lineTo(centerX2 + (barLen * 0.45f), centerY2 + barLen);
        this.path.lineTo(centerX2 - (barLen * 0.21f), (barLen / 6.0f) + centerY2);
        this.path.lineTo(centerX2 - (barLen * 0.3f), (barLen / 6.0f) + centerY2);
        // The helper receives the last x used, the centre y, barLen and the path; the path is then
        // drawn before the paint switches to fill.
        DrawHelper.closeLine(centerY2, barLen, centerX2 - (barLen * 0.3f), this.path);
        canvas.drawPath(this.path, this.fillPaint);
        // From here the paint fills, and even-odd filling makes a contour nested inside another
        // cut a hole instead of doubling the fill. Android's Path.reset() does not change the fill
        // type, so this setting stays on the shared path for all later contours and later calls.
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // This small contour ends its curve 0.19 barLen above the centre line and stays inside the
        // region traced above, between x minus 0.3 and about plus 0.43 barLen.
        DrawHelper.moveToScaledOffset(barLen, 0.19f, centerY2, this.path, centerX2 - (barLen * 0.3f));
        DrawHelper.lineToScaledY(barLen, 0.59f, centerY2, this.path, centerX2 - (barLen * 0.3f));
        DrawHelper.lineToScaledY(barLen, 0.59f, centerY2, this.path, (0.07f * barLen) + centerX2);
        this.path.quadTo(centerX2 + (0.43f * barLen), centerY2 - (barLen * 0.39f), (barLen * 0.07f) + centerX2, centerY2 - (barLen * 0.19f));
        // The helper receives the path twice, the canvas, the paint and STROKE; once it returns,
        // the stroke width is forced back to 0 so the next shapes start from a hairline setting.
        PathPaintHelper.closeDrawStyle(this.path, canvas, this.path, this.fillPaint, Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(0.0f);
        // Second shape: centre 0.209 hw left and 0.045 hw below the border centre, outer radius
        // 0.083 hw. The oval reaches 1.02 to the right and 1.05 downward, so with hw 180 it spans
        // about 30.2 by 30.6 rather than a true circle.
        centerX2 = cx - (0.209f * hw);
        centerY2 = cy + (0.045f * hw);
        this.handleX = 0.083f * hw;
        this.innerBounds.set(centerX2 - this.handleX, centerY2 - this.handleX, centerX2 + (this.handleX * 1.02f), centerY2 + (this.handleX * 1.05f));
        this.path.reset();
        // Android measures angles clockwise from the positive x axis because y grows downward;
        // starting at 30 degrees and sweeping 338 leaves a 22-degree gap between 8 and 30 degrees
        // on the lower right.
        this.path.addArc(this.innerBounds, 30.0f, 338.0f);
        // The inner oval has radius 0.043 hw. Its right and bottom extents are 1.05 times that,
        // while its left and top use the plain radius.
        this.handleX = 0.043f * hw;
        this.innerBounds.set(centerX2 - this.handleX, centerY2 - this.handleX, centerX2 + (0.043f * hw * 1.05f), centerY2 + (0.043f * hw * 1.05f));
        // A negative sweep runs counterclockwise from 168 to 28 degrees. Because the path is not
        // empty, arcTo first draws a straight line from the outer arc's end to this arc's start,
        // joining both arcs into one outline.
        this.path.arcTo(this.innerBounds, 168.0f, -140.0f);
        PathPaintHelper.closeDrawStyle(this.path, canvas, this.path, this.fillPaint, Paint.Style.FILL);
        // A separate arc on the small circle runs from 210 degrees clockwise through 270, which
        // points straight up, to 330, capping the top of the circle.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.innerBounds.set(centerX2 - this.handleX, centerY2 - this.handleX, centerX2 + this.handleX, centerY2 + this.handleX);
        this.path.addArc(this.innerBounds, 210.0f, 120.0f);
        // The helper's return value replaces the border centre as the x base, and the next shape
        // is placed 0.0135 hw to the right of it.
        float ix = PathPaintHelper.closeAndDrawCenter(this.path, canvas, this.path, this.fillPaint, this.borderBounds);
        centerX2 = ix + (hw * 0.0135f);
        // handleX returns to the outer ring radius, 0.083 hw, and stays the unit for every
        // remaining shape in this method.
        this.handleX = 0.083f * hw;
        this.path.reset();
        // Three upright legs, at x minus 1.47 to minus 0.92, minus 0.275 to plus 0.275, and plus
        // 0.925 to plus 1.47 handleX, stand on the line centerY2 plus handleX and are joined
        // across the top by quadratic arches.
        this.path.moveTo(centerX2 - (this.handleX * 1.47f), centerY2 - this.handleX);
        this.path.lineTo(centerX2 - (this.handleX * 1.47f), centerY2 + this.handleX);
        this.path.lineTo(centerX2 - (this.handleX * 0.92f), centerY2 + this.handleX);
        DrawHelper.lineToScaledY(this.handleX, 0.1f, centerY2, this.path, centerX2 - (this.handleX * 0.92f));
        this.path.quadTo(centerX2 - (this.handleX * 0.9f), centerY2 - (this.handleX * 0.5f), centerX2 - (this.handleX * 0.52f), centerY2 - (this.handleX * 0.48f));
        this.path.quadTo(centerX2 - (this.handleX * 0.275f), centerY2 - (this.handleX * 0.4f), centerX2 - (this.handleX * 0.275f), centerY2 - (this.handleX * 0.1f));
        this.path.lineTo(centerX2 - (this.handleX * 0.275f), centerY2 + this.handleX);
        this.path.lineTo(centerX2 + (this.handleX * 0.275f), centerY2 + this.handleX);
        DrawHelper.lineToScaledY(this.handleX, 0.1f, centerY2, this.path, (this.handleX * 0.275f) + centerX2);
        this.path.quadTo(centerX2 + (this.handleX * 0.295f), centerY2 - (this.handleX * 0.5f), centerX2 + (this.handleX * 0.68f), centerY2 - (this.handleX * 0.48f));
        this.path.quadTo(centerX2 + (this.handleX * 0.925f), centerY2 - (this.handleX * 0.4f), centerX2 + (this.handleX * 0.925f), centerY2 - (this.handleX * 0.1f));
        this.path.lineTo((this.handleX * 0.925f) + centerX2, centerY2 + this.handleX);
        this.path.lineTo((this.handleX * 1.47f) + centerX2, centerY2 + this.handleX);
        DrawHelper.lineToScaledY(this.handleX, 0.2f, centerY2, this.path, (this.handleX * 1.47f) + centerX2);
        this.path.quadTo((this.handleX * 1.47f) + centerX2, centerY2 - (this.handleX * 0.95f), centerX2 + (this.handleX * 0.8f), centerY2 - this.handleX);
        this.path.quadTo(centerX2 + (this.handleX * 0.37f), centerY2 - this.handleX, centerX2 + (this.handleX * 0.17f), centerY2 - (this.handleX * 0.65f));
        this.path.quadTo(centerX2 - (this.handleX * 0.37f), centerY2 - (1.32f * this.handleX), centerX2 - (this.handleX * 0.94f), centerY2 - (this.handleX * 0.73f));
        // The helper receives the starting x of the left arch so the contour closes back toward
        // its first point.
        PathPaintHelper.lineToClose(centerY2, this.handleX, centerX2 - (this.handleX * 0.94f), this.path);
        canvas.drawPath(this.path, this.fillPaint);
        // Only centerX2 moves, to 0.186 hw right of centre, while centerY2 is kept, so this bar,
        // 0.55 handleX wide and 2 handleX tall, shares its baseline with the previous shape.
        this.centerX2 = cx + (hw * 0.186f);
        this.path.reset();
        this.path.moveTo(this.centerX2 - (this.handleX * 0.275f), centerY2 - this.handleX);
        this.path.lineTo(this.centerX2 - (this.handleX * 0.275f), centerY2 + this.handleX);
        this.path.lineTo((this.handleX * 0.275f) + this.centerX2, centerY2 + this.handleX);
        PathPaintHelper.lineToClose(centerY2, this.handleX, (this.handleX * 0.275f) + this.centerX2, this.path);
        canvas.drawPath(this.path, this.fillPaint);
        // A small slanted mark sits 1.3 to 2.25 handleX above centerY2, over the bar. Four
        // quadratic curves bend its sides.
        this.path.reset();
        DrawHelper.moveToScaledOffset(this.handleX, 1.3f, centerY2, this.path, this.centerX2 + (this.handleX * 0.05f));
        this.path.quadTo(this.centerX2 + (this.handleX * 0.05f), centerY2 - (this.handleX * 1.7f), this.centerX2 + (this.handleX * 0.45f), centerY2 - (this.handleX * 1.7f));
        DrawHelper.lineToScaledY(this.handleX, 1.8f, centerY2, this.path, this.centerX2 + (this.handleX * 0.45f));
        this.path.quadTo(this.centerX2 + (this.handleX * 0.05f), centerY2 - (1.9f * this.handleX), this.centerX2 + (this.handleX * 0.05f), centerY2 - (this.handleX * 2.25f));
        DrawHelper.lineToScaledY(this.handleX, 2.25f, centerY2, this.path, this.centerX2 - (this.handleX * 0.05f));
        this.path.quadTo(this.centerX2 - (this.handleX * 0.05f), centerY2 - (1.9f * this.handleX), this.centerX2 - (this.handleX * 0.45f), centerY2 - (this.handleX * 1.8f));
        DrawHelper.lineToScaledY(this.handleX, 1.7f, centerY2, this.path, this.centerX2 - (this.handleX * 0.45f));
        this.path.quadTo(this.centerX2 - (this.handleX * 0.05f), centerY2 - (1.7f * this.handleX), this.centerX2 - (this.handleX * 0.05f), centerY2 - (this.handleX * 1.3f));
        // As with the earlier helper call, the return value replaces the border centre as the x
        // base, this time offset by 0.265 hw.
        float ix2 = PathPaintHelper.closeAndDrawCenter(this.path, canvas, this.path, this.fillPaint, this.borderBounds);
        this.centerX2 = ix2 + (hw * 0.265f);
        this.path.reset();
        // Two legs, x minus 0.3 to plus 0.275 and plus 0.95 to plus 1.5 handleX, are joined by an
        // arch whose top reaches about 1.01 handleX above the centre line.
        this.path.moveTo(this.centerX2 - (this.handleX * 0.3f), centerY2 + this.handleX);
        this.path.lineTo((this.handleX * 0.275f) + this.centerX2, centerY2 + this.handleX);
        DrawHelper.lineToScaledY(this.handleX, 0.1f, centerY2, this.path, (this.handleX * 0.275f) + this.centerX2);
        this.path.quadTo((this.handleX * 0.295f) + this.centerX2, centerY2 - (this.handleX * 0.5f), (this.handleX * 0.68f) + this.centerX2, centerY2 - (this.handleX * 0.485f));
        this.path.quadTo((this.handleX * 0.925f) + this.centerX2, centerY2 - (this.handleX * 0.42f), (this.handleX * 0.95f) + this.centerX2, centerY2 - (this.handleX * 0.1f));
        this.path.lineTo((this.handleX * 0.95f) + this.centerX2, this.handleX + centerY2);
        this.path.lineTo((this.handleX * 1.5f) + this.centerX2, this.handleX + centerY2);
        DrawHelper.lineToScaledY(this.handleX, 0.2f, centerY2, this.path, (this.handleX * 1.5f) + this.centerX2);
        this.path.quadTo((this.handleX * 1.5f) + this.centerX2, centerY2 - (this.handleX * 0.95f), (this.handleX * 0.8f) + this.centerX2, centerY2 - (this.handleX * 1.01f));
        this.path.quadTo((this.handleX * 0.37f) + this.centerX2, centerY2 - this.handleX, (this.handleX * 0.22f) + this.centerX2, centerY2 - (this.handleX * 0.75f));
        this.path.lineTo((this.handleX * 0.22f) + this.centerX2, centerY2 - this.handleX);
        PathPaintHelper.lineToClose(centerY2, this.handleX, this.centerX2 - (this.handleX * 0.3f), this.path);
        canvas.drawPath(this.path, this.fillPaint);
        // The last bar sits 0.441 hw right of centre. The circle drawn after it has radius 0.35
        // handleX and is centred 1.8 handleX above centerY2; with hw 180 that is a radius of about
        // 5.2, about 26.9 above the baseline centre.
        this.centerX2 = cx + (hw * 0.441f);
        this.path.reset();
        this.path.moveTo(this.centerX2 - (this.handleX * 0.275f), centerY2 - this.handleX);
        this.path.lineTo(this.centerX2 - (this.handleX * 0.275f), centerY2 + this.handleX);
        this.path.lineTo((this.handleX * 0.275f) + this.centerX2, centerY2 + this.handleX);
        PathPaintHelper.lineToClose(centerY2, this.handleX, (this.handleX * 0.275f) + this.centerX2, this.path);
        canvas.drawPath(this.path, this.fillPaint);
        this.path.reset();
        this.path.addCircle(this.centerX2, centerY2 - (this.handleX * 1.8f), this.handleX * 0.35f, Path.Direction.CW);
        canvas.drawPath(this.path, this.fillPaint);
    }

    // Draws the whole glyph inset by marginFrac of the bounds: fills in primaryHex, outlines in strokeHex,
    // and fills the small inner shape in innerFillHex
    public final void drawHashtagGlyph(float marginFrac, float strokeW, Canvas canvas, String strokeHex, String primaryHex, String innerFillHex) {
        // marginFrac is a fraction of the full bounds width. For example, width 200 and marginFrac
        // 0.12 give a margin of 24, a 152-wide box and borderWidthScaled 152. The same margin is
        // taken vertically, while every shape unit comes from the width.
        float margin = this.bounds.width() * marginFrac;
        this.borderBounds.left = this.bounds.left + margin;
        this.borderBounds.top = this.bounds.top + margin;
        this.borderBounds.right = this.bounds.right - margin;
        this.borderBounds.bottom = this.bounds.bottom - margin;
        this.borderWidthScaled = this.borderBounds.width();
        float cx = this.borderBounds.centerX();
        float cy = this.borderBounds.centerY();
        float hw = this.borderWidthScaled;
        // The unit is 0.1 hw. With hw 152, barLen is 15.2, and the first shape's centre sits 33.44
        // left of and 7.6 below the box centre.
        float barLen = hw * 0.1f;
        centerY2 = cy + (hw * 0.05f);
        centerX2 = cx - (hw * 0.22f);
        this.handleX = barLen;
        this.innerBounds.set(centerX2 - barLen, centerY2 - (1.05f * barLen), centerX2 + barLen, centerY2 + (1.05f * barLen));
        // Contours built from here are filled with primaryHex until the helper call further down
        // hands strokeHex to the paint.
        ColorHelper.applyHexColor("#", primaryHex, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.path.reset();
        PaintHelper.moveToScaledPoint(this.borderWidthScaled, 0.015f, centerY2, this.path, centerX2 - (this.borderWidthScaled * 0.03f));
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.015f, centerY2, this.path, centerX2 + (this.borderWidthScaled * 0.07f));
        DrawHelper.lineToScaledY(this.borderWidthScaled, 0.015f, centerY2, this.path, centerX2 + (this.borderWidthScaled * 0.07f));
        this.path.quadTo(centerX2 + (this.borderWidthScaled * 0.065f), centerY2 - (this.borderWidthScaled * 0.055f), centerX2 + (this.borderWidthScaled * 0.045f), centerY2 - (this.borderWidthScaled * 0.07f));
        // The curl uses radius 0.08 hw. Its main arc sweeps counterclockwise from 300 degrees
        // through 230 to 70, and a second arc on a slightly wider oval continues for 21 more
        // degrees to 49.
        this.handleX = this.borderWidthScaled * 0.08f;
        this.innerBounds.set(centerX2 - this.handleX, centerY2 - (1.05f * this.handleX), centerX2 + (1.05f * this.handleX), centerY2 + (1.05f * this.handleX));
        this.path.arcTo(this.innerBounds, 300.0f, -230.0f);
        this.innerBounds.set(centerX2 - this.handleX, centerY2 - (this.handleX * 1.06f), centerX2 + (this.handleX * 1.09f), centerY2 + (this.handleX * 1.06f));
        this.path.arcTo(this.innerBounds, 70.0f, -21.0f);
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.035f, centerY2, this.path, centerX2 + (this.borderWidthScaled * 0.0575f));
        this.path.quadTo(centerX2 - (this.borderWidthScaled * 0.022f), centerY2 + (this.borderWidthScaled * 0.06f), centerX2 - (this.borderWidthScaled * 0.03f), centerY2 + (this.borderWidthScaled * 0.015f));
        // Java evaluates arguments before the call, so the nested helper gets the path, canvas,
        // paint and "#" first, and its result is then passed with strokeHex to the colour helper.
        // After that the paint strokes at strokeW and the same path is drawn again as an outline.
        PaintUtils.applyColorString(PathPaintHelper.closeDrawBuilder(this.path, canvas, this.path, this.fillPaint, "#"), strokeHex, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(strokeW);
        canvas.drawPath(this.path, this.fillPaint);
        // This helper is given strokeHex, FILL and the path; the next small contour is then built
        // in that same path object.
        PaintHelper.setFillColorAndPath("#", strokeHex, this.fillPaint, Paint.Style.FILL, this.path);
        DrawHelper.moveToScaledOffset(this.borderWidthScaled, 0.015f, centerY2, this.path, centerX2 - (this.borderWidthScaled * 0.03f));
        DrawHelper.lineToScaledY(this.borderWidthScaled, 0.015f, centerY2, this.path, centerX2 + (this.borderWidthScaled * 0.025f));
        // The oval is 0.055 hw wide and 0.065 hw tall, and sweeping from 0 to minus 180 degrees
        // runs counterclockwise across its top half.
        this.innerBounds.set(centerX2 - (this.borderWidthScaled * 0.03f), centerY2 - (0.05f * this.borderWidthScaled), centerX2 + (this.borderWidthScaled * 0.025f), centerY2 + (this.borderWidthScaled * 0.015f));
        this.path.arcTo(this.innerBounds, 0.0f, -180.0f);
        // The helper's return value again replaces the box centre as the x base. centerY2 returns
        // to the box's vertical middle with no offset.
        float ix = PathPaintHelper.closeAndDrawCenter(this.path, canvas, this.path, this.fillPaint, this.borderBounds);
        centerX2 = ix + (this.borderWidthScaled * 0.087f);
        centerY2 = this.borderBounds.centerY();
        // These contours follow the layout of drawHashOutline but use a unit of 0.3325 hw instead
        // of 0.32 hw. With hw 152 that is 50.54 against 48.64.
        this.handleX = this.borderWidthScaled * 0.3325f;
        // reset() clears the contours but keeps the fill type. If drawHashBody ran earlier it left
        // EVEN_ODD, so overlapping contours built into this path can cancel instead of adding up.
        this.path.reset();
        // Four contours are appended to one path without resets: a post and a long diagonal band
        // above the centre line, and a matching pair below it.
        DrawHelper.moveToScaledOffset(this.handleX, 0.92f, centerY2, this.path, centerX2 - (this.handleX * 1.15f));
        DrawHelper.lineToScaledY(this.handleX, 0.295f, centerY2, this.path, centerX2 - (this.handleX * 1.15f));
        DrawHelper.lineToScaledY(this.handleX, 0.295f, centerY2, this.path, centerX2 - (this.handleX * 1.03f));
        this.path.quadTo(centerX2 - (this.handleX * 0.98f), centerY2 - (this.handleX * 0.295f), centerX2 - (this.handleX * 0.98f), centerY2 - (this.handleX * 0.34f));
        DrawHelper.lineToScaledY(this.handleX, 0.755f, centerY2, this.path, centerX2 - (this.handleX * 0.98f));
        DrawHelper.lineToScaledY(this.handleX, 0.755f, centerY2, this.path, centerX2 - (this.handleX * 0.64f));
        this.path.quadTo(centerX2 - (this.handleX * 0.57f), centerY2 - (this.handleX * 0.84f), centerX2 - (this.handleX * 0.64f), centerY2 - (this.handleX * 0.92f));
        PaintHelper.lineToScaledPoint(this.handleX, 0.92f, centerY2, this.path, centerX2 - (this.handleX * 1.15f));
        DrawHelper.moveToScaledOffset(this.handleX, 0.82f, centerY2, this.path, (this.handleX * 0.788f) + centerX2);
        DrawHelper.lineToScaledY(this.handleX, 1.01f, centerY2, this.path, centerX2 - (this.handleX * 0.525f));
        DrawHelper.lineToScaledY(this.handleX, 0.36f, centerY2, this.path, centerX2 - (this.handleX * 0.615f));
        this.path.quadTo(centerX2 - (this.handleX * 0.615f), centerY2 - (this.handleX * 0.32f), centerX2 - (this.handleX * 0.585f), centerY2 - (this.handleX * 0.31f));
        DrawHelper.lineToScaledY(this.handleX, 0.29f, centerY2, this.path, centerX2 - (this.handleX * 0.455f));
        DrawHelper.lineToScaledY(this.handleX, 0.82f, centerY2, this.path, centerX2 - (this.handleX * 0.385f));
        DrawHelper.lineToScaledY(this.handleX, 0.68f, centerY2, this.path, (this.handleX * 0.62f) + centerX2);
        DrawHelper.lineToScaledY(this.handleX, 0.31f, centerY2, this.path, (this.handleX * 0.57f) + centerX2);
        DrawHelper.lineToScaledY(this.handleX, 0.29f, centerY2, this.path, (this.handleX * 0.73f) + centerX2);
        PaintHelper.lineToScaledPoint(this.handleX, 0.817f, centerY2, this.path, (this.handleX * 0.805f) + centerX2);
        PaintHelper.moveToScaledPoint(this.handleX, 0.8225f, centerY2, this.path, centerX2 - (this.handleX * 1.1475f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.515f, centerY2, this.path, centerX2 - (this.handleX * 1.1475f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.515f, centerY2, this.path, centerX2 - (this.handleX * 1.03f));
        this.path.quadTo(centerX2 - (this.handleX * 0.99f), centerY2 + (this.handleX * 0.515f), centerX2 - (this.handleX * 0.98f), centerY2 + (this.handleX * 0.53f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.665f, centerY2, this.path, centerX2 - (this.handleX * 0.98f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.665f, centerY2, this.path, centerX2 - (this.handleX * 0.81f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.78f, centerY2, this.path, centerX2 - (this.handleX * 0.81f));
        this.path.quadTo(centerX2 - (this.handleX * 0.83f), centerY2 + (this.handleX * 0.83f), centerX2 - (this.handleX * 0.85f), centerY2 + (this.handleX * 0.83f));
        PaintHelper.quadToScaledPoint(this.handleX, 0.8275f, centerY2, this.path, centerX2 - (this.handleX * 1.1475f));
        PaintHelper.moveToScaledPoint(this.handleX, 0.82f, centerY2, this.path, centerX2 - (this.handleX * 0.768f));
        DrawHelper.lineToScaledOffset(this.handleX, 1.01f, centerY2, this.path, (this.handleX * 0.53f) + centerX2);
        this.path.quadTo((this.handleX * 0.55f) + centerX2, centerY2 + (this.handleX * 1.005f), (this.handleX * 0.56f) + centerX2, centerY2 + (this.handleX * 0.98f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.648f, centerY2, this.path, (this.handleX * 0.6f) + centerX2);
        this.path.quadTo((this.handleX * 0.6f) + centerX2, centerY2 + (this.handleX * 0.6075f), (this.handleX * 0.52f) + centerX2, centerY2 + (this.handleX * 0.6025f));
        this.path.quadTo((this.handleX * 0.43f) + centerX2, centerY2 + (this.handleX * 0.59f), (this.handleX * 0.435f) + centerX2, centerY2 + (this.handleX * 0.65f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.83f, centerY2, this.path, (this.handleX * 0.41f) + centerX2);
        DrawHelper.lineToScaledOffset(this.handleX, 0.673f, centerY2, this.path, centerX2 - (this.handleX * 0.59f));
        this.path.quadTo(centerX2 - (this.handleX * 0.56f), centerY2 + (this.handleX * 0.57f), centerX2 - (this.handleX * 0.63f), centerY2 + (this.handleX * 0.56f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.54f, centerY2, this.path, centerX2 - (this.handleX * 0.737f));
        PaintHelper.quadToScaledPoint(this.handleX, 0.82f, centerY2, this.path, centerX2 - (this.handleX * 0.768f));
        // The next group restarts from the box centre with drawHashBody's first-shape offsets,
        // minus 0.385 hw and plus 0.012 hw, but with a unit of 0.13 hw instead of 0.115, making it
        // 13 percent larger.
        float cx2 = this.borderBounds.centerX() - (this.borderWidthScaled * 0.385f);
        this.centerX2 = cx2;
        float cy2 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.012f);
        this.centerY2 = cy2;
        float hw2 = this.borderWidthScaled;
        this.handleX = hw2 * 0.13f;
        PaintHelper.moveToScaledPoint(this.handleX, 0.98f, cy2, this.path, cx2 - (this.handleX * 0.8f));
        DrawHelper.lineToScaledY(this.handleX, 0.87f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.8f));
        DrawHelper.lineToScaledY(this.handleX, 0.87f, this.centerY2, this.path, (this.handleX * 0.08f) + this.centerX2);
        this.path.quadTo((this.handleX * 0.52f) + this.centerX2, this.centerY2 - (this.handleX * 0.82f), (this.handleX * 0.58f) + this.centerX2, this.centerY2 - (this.handleX * 0.37f));
        this.path.quadTo((this.handleX * 0.6f) + this.centerX2, this.centerY2 - (this.handleX / 25.0f), (this.handleX * 0.25f) + this.centerX2, this.centerY2 + (this.handleX / 6.5f));
        this.path.quadTo((this.handleX * 0.4f) + this.centerX2, this.centerY2 + (this.handleX / 3.5f), (this.handleX * 0.8f) + this.centerX2, this.centerY2 + (this.handleX * 0.96f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.96f, this.centerY2, this.path, (this.handleX * 0.45f) + this.centerX2);
        this.path.quadTo((this.handleX * 0.2f) + this.centerX2, this.centerY2 + (this.handleX * 0.98f), (this.handleX * 0.15f) + this.centerX2, this.centerY2 + (this.handleX * 0.85f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.4f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.13f));
        this.path.quadTo(this.centerX2 - (this.handleX * 0.2f), this.centerY2 + (this.handleX * 0.3f), this.centerX2 - (this.handleX * 0.26f), this.centerY2 + (this.handleX * 0.32f));
        PaintHelper.quadToScaledPoint(this.handleX, 0.98f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.26f));
        // Here the x base is the box centre plus 0.0135 hw rather than a helper's return value,
        // and the unit of 0.083 hw matches drawHashBody's.
        this.centerX2 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.0135f);
        this.handleX = this.borderWidthScaled * 0.083f;
        // Compared with drawHashBody, these legs reach 1.5 handleX below centerY2 instead of 1.0,
        // and the gaps between them are rounded by half-circle arcs from 180 to 360 degrees.
        DrawHelper.moveToScaledOffset(this.handleX, 0.6f, this.centerY2, this.path, this.centerX2 - (this.handleX * 1.75f));
        DrawHelper.lineToScaledOffset(this.handleX, 1.5f, this.centerY2, this.path, this.centerX2 - (this.handleX * 1.75f));
        DrawHelper.lineToScaledOffset(this.handleX, 1.5f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.94f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.25f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.94f));
        this.innerBounds.set(this.centerX2 - (this.handleX * 0.94f), this.centerY2 + (this.handleX * 0.02f), this.centerX2 - (this.handleX * 0.58f), this.centerY2 + (this.handleX * 0.5f));
        this.path.arcTo(this.innerBounds, 180.0f, 180.0f);
        DrawHelper.lineToScaledOffset(this.handleX, 1.3f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.58f));
        this.path.quadTo(this.centerX2 - (this.handleX * 0.58f), this.centerY2 + (this.handleX * 1.5f), this.centerX2 - (this.handleX * 0.38f), this.centerY2 + (this.handleX * 1.5f));
        DrawHelper.lineToScaledOffset(this.handleX, 1.5f, this.centerY2, this.path, (this.handleX * 0.26f) + this.centerX2);
        DrawHelper.lineToScaledOffset(this.handleX, 0.25f, this.centerY2, this.path, (this.handleX * 0.26f) + this.centerX2);
        this.innerBounds.set((this.handleX * 0.26f) + this.centerX2, this.centerY2 + (this.handleX * 0.02f), (this.handleX * 0.62f) + this.centerX2, this.centerY2 + (this.handleX * 0.5f));
        this.path.arcTo(this.innerBounds, 180.0f, 180.0f);
        DrawHelper.lineToScaledOffset(this.handleX, 1.5f, this.centerY2, this.path, (this.handleX * 0.62f) + this.centerX2);
        DrawHelper.lineToScaledOffset(this.handleX, 1.5f, this.centerY2, this.path, (this.handleX * 1.47f) + this.centerX2);
        DrawHelper.lineToScaledY(this.handleX, 0.0f, this.centerY2, this.path, (this.handleX * 1.47f) + this.centerX2);
        this.path.quadTo((this.handleX * 1.38f) + this.centerX2, this.centerY2 - (this.handleX * 0.603f), (this.handleX * 0.8f) + this.centerX2, this.centerY2 - (this.handleX * 0.68f));
        this.path.quadTo((this.handleX * 0.39f) + this.centerX2, this.centerY2 - (this.handleX * 0.68f), (this.handleX * 0.07f) + this.centerX2, this.centerY2 - (this.handleX * 0.4f));
        this.path.quadTo(this.centerX2 - (this.handleX * 0.5f), this.centerY2 - (this.handleX * 0.85f), this.centerX2 - (this.handleX * 0.94f), this.centerY2 - (this.handleX * 0.48f));
        DrawHelper.lineToScaledY(this.handleX, 0.6f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.94f));
        PaintHelper.lineToScaledPoint(this.handleX, 0.6f, this.centerY2, this.path, this.centerX2 - (this.handleX * 1.75f));
        // The bar here is 0.74 handleX wide, centred 0.178 hw right of the box centre.
        this.centerX2 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.178f);
        DrawHelper.moveToScaledOffset(this.handleX, 0.6f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.37f));
        DrawHelper.lineToScaledOffset(this.handleX, 1.5f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.37f));
        DrawHelper.lineToScaledOffset(this.handleX, 1.5f, this.centerY2, this.path, (this.handleX * 0.37f) + this.centerX2);
        PaintHelper.lineToScaledPoint(this.handleX, 0.6f, this.centerY2, this.path, (this.handleX * 0.37f) + this.centerX2);
        // The mark above the bar is shifted 0.005 hw further right than the bar and spans 1.1 to
        // 2.05 handleX above centerY2.
        this.centerX2 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.183f);
        DrawHelper.moveToScaledOffset(this.handleX, 1.1f, this.centerY2, this.path, (this.handleX * 0.05f) + this.centerX2);
        this.path.quadTo((this.handleX * 0.05f) + this.centerX2, this.centerY2 - (this.handleX * 1.5f), (this.handleX * 0.45f) + this.centerX2, this.centerY2 - (this.handleX * 1.5f));
        DrawHelper.lineToScaledY(this.handleX, 1.6f, this.centerY2, this.path, (this.handleX * 0.45f) + this.centerX2);
        this.path.quadTo((this.handleX * 0.05f) + this.centerX2, this.centerY2 - (1.7f * this.handleX), (this.handleX * 0.05f) + this.centerX2, this.centerY2 - (this.handleX * 2.05f));
        DrawHelper.lineToScaledY(this.handleX, 2.05f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.05f));
        this.path.quadTo(this.centerX2 - (this.handleX * 0.05f), this.centerY2 - (1.7f * this.handleX), this.centerX2 - (this.handleX * 0.45f), this.centerY2 - (this.handleX * 1.6f));
        DrawHelper.lineToScaledY(this.handleX, 1.5f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.45f));
        this.path.quadTo(this.centerX2 - (this.handleX * 0.05f), this.centerY2 - (this.handleX * 1.5f), this.centerX2 - (this.handleX * 0.05f), this.centerY2 - (this.handleX * 1.1f));
        // close() joins the last point back to the contour's first point before the next shape
        // begins.
        this.path.close();
        this.centerX2 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.375f);
        DrawHelper.moveToScaledOffset(this.handleX, 0.6f, this.centerY2, this.path, this.centerX2 - (this.handleX * 1.75f));
        DrawHelper.lineToScaledOffset(this.handleX, 1.5f, this.centerY2, this.path, this.centerX2 - (this.handleX * 1.75f));
        DrawHelper.lineToScaledOffset(this.handleX, 1.5f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.94f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.25f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.94f));
        this.innerBounds.set(this.centerX2 - (this.handleX * 0.94f), this.centerY2 + (this.handleX * 0.02f), this.centerX2 - (this.handleX * 0.57f), this.centerY2 + (this.handleX * 0.5f));
        this.path.arcTo(this.innerBounds, 180.0f, 180.0f);
        DrawHelper.lineToScaledOffset(this.handleX, 1.5f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.57f));
        DrawHelper.lineToScaledOffset(this.handleX, 1.5f, this.centerY2, this.path, (this.handleX * 0.3f) + this.centerX2);
        DrawHelper.lineToScaledY(this.handleX, 0.0f, this.centerY2, this.path, (this.handleX * 0.3f) + this.centerX2);
        this.path.quadTo((this.handleX * 0.17f) + this.centerX2, this.centerY2 - (this.handleX * 0.603f), this.centerX2 - (this.handleX * 0.3f), this.centerY2 - (this.handleX * 0.68f));
        this.path.quadTo(this.centerX2 - (this.handleX * 0.68f), this.centerY2 - (this.handleX * 0.68f), this.centerX2 - (this.handleX * 0.94f), this.centerY2 - (this.handleX * 0.48f));
        DrawHelper.lineToScaledY(this.handleX, 0.6f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.94f));
        PaintHelper.lineToScaledPoint(this.handleX, 0.6f, this.centerY2, this.path, this.centerX2 - (this.handleX * 1.75f));
        // The final bar is 0.8 handleX wide. Its circle, radius 0.53 handleX and centred 1.6 above
        // centerY2, is larger than drawHashBody's 0.35 at 1.8. addCircle adds a closed contour of
        // its own.
        this.centerX2 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.446f);
        DrawHelper.moveToScaledOffset(this.handleX, 0.6f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.4f));
        DrawHelper.lineToScaledOffset(this.handleX, 1.5f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.4f));
        DrawHelper.lineToScaledOffset(this.handleX, 1.5f, this.centerY2, this.path, (this.handleX * 0.4f) + this.centerX2);
        PaintHelper.lineToScaledPoint(this.handleX, 0.6f, this.centerY2, this.path, (this.handleX * 0.4f) + this.centerX2);
        this.path.addCircle(this.centerX2, this.centerY2 - (this.handleX * 1.6f), this.handleX * 0.53f, Path.Direction.CW);
        // Every contour appended since the last reset is painted at once. The fill with primaryHex
        // happens first, then the helper given strokeHex runs, and then the stroke at width
        // strokeW is laid over the same path.
        PathPaintHelper.setStyleAndColor(Paint.Style.FILL, this.fillPaint, "#", primaryHex);
        DrawHelper.drawPathThenColor(canvas, this.path, this.fillPaint, "#", strokeHex);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(strokeW);
        canvas.drawPath(this.path, this.fillPaint);
        // The inner shape returns to the first shape's centre with a unit of 0.13 hw, on a freshly
        // reset path.
        this.centerX2 = this.borderBounds.centerX() - (this.borderWidthScaled * 0.385f);
        this.centerY2 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.012f);
        this.handleX = this.borderWidthScaled * 0.13f;
        this.path.reset();
        DrawHelper.moveToScaledOffset(this.handleX, 0.12f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.27f));
        DrawHelper.lineToScaledY(this.handleX, 0.42f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.27f));
        DrawHelper.lineToScaledY(this.handleX, 0.42f, this.centerY2, this.path, this.centerX2 - (this.handleX * 0.1f));
        // The arc box is 0.3 handleX square; with hw 152 that is about 5.93. Sweeping 180 degrees
        // from 270 runs clockwise from the top, past the right edge, to the bottom, rounding the
        // shape's right side.
        this.innerBounds.set(this.centerX2 - (this.handleX * 0.28f), this.centerY2 - (this.handleX * 0.42f), this.centerX2 + (this.handleX * 0.02f), this.centerY2 - (this.handleX * 0.12f));
        this.path.arcTo(this.innerBounds, 270.0f, 180.0f);
        this.path.lineTo(this.centerX2 - (this.handleX * 0.27f), this.centerY2 - (this.handleX * 0.12f));
        this.path.close();
        // The inner shape is filled with innerFillHex, then stroked after the helper given
        // strokeHex.
        PathPaintHelper.setStyleAndColor(Paint.Style.FILL, this.fillPaint, "#", innerFillHex);
        DrawHelper.drawPathThenColor(canvas, this.path, this.fillPaint, "#", strokeHex);
        // The stroke width is not set again here, so this outline keeps strokeW from earlier in
        // the method.
        this.fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(this.path, this.fillPaint);
    }

    // Draws the glyph's second group of shapes inside the current border bounds with the current paint
    public final void drawHashOutline(Canvas canvas) {
        float cx = this.borderBounds.centerX();
        float cy = this.borderBounds.centerY();
        float hw = this.borderWidthScaled;
        // The unit is 0.32 hw, centred 0.087 hw right of the box centre on its vertical middle.
        // With hw 180, handleX is 57.6 and the x base sits 15.66 right of centre.
        centerX2 = cx + (hw * 0.087f);
        centerY2 = cy;
        this.handleX = hw * 0.32f;
        // Each of the four contours is reset and drawn on its own, so they never cancel each other
        // under even-odd filling; overlapping parts are painted twice.
        this.path.reset();
        DrawHelper.moveToScaledOffset(this.handleX, 0.92f, centerY2, this.path, centerX2 - (this.handleX * 1.15f));
        DrawHelper.lineToScaledY(this.handleX, 0.335f, centerY2, this.path, centerX2 - (this.handleX * 1.15f));
        DrawHelper.lineToScaledY(this.handleX, 0.335f, centerY2, this.path, centerX2 - (this.handleX * 1.03f));
        DrawHelper.lineToScaledY(this.handleX, 0.8f, centerY2, this.path, centerX2 - (this.handleX * 1.03f));
        DrawHelper.lineToScaledY(this.handleX, 0.8f, centerY2, this.path, centerX2 - (this.handleX * 0.66f));
        PaintHelper.lineToScaledPoint(this.handleX, 0.92f, centerY2, this.path, centerX2 - (this.handleX * 0.66f));
        canvas.drawPath(this.path, this.fillPaint);
        this.path.reset();
        // This contour is a diagonal band from upper right, 0.788 handleX, to the top left at
        // minus 0.51 handleX, with a small notch near its lower edge.
        DrawHelper.moveToScaledOffset(this.handleX, 0.81f, centerY2, this.path, (this.handleX * 0.788f) + centerX2);
        this.path.lineTo(centerX2 - (this.handleX * 0.51f), centerY2 - this.handleX);
        DrawHelper.lineToScaledY(this.handleX, 0.35f, centerY2, this.path, centerX2 - (this.handleX * 0.603f));
        DrawHelper.lineToScaledY(this.handleX, 0.335f, centerY2, this.path, centerX2 - (this.handleX * 0.49f));
        DrawHelper.lineToScaledY(this.handleX, 0.87f, centerY2, this.path, centerX2 - (this.handleX * 0.415f));
        DrawHelper.lineToScaledY(this.handleX, 0.715f, centerY2, this.path, (this.handleX * 0.655f) + centerX2);
        DrawHelper.lineToScaledY(this.handleX, 0.35f, centerY2, this.path, (this.handleX * 0.605f) + centerX2);
        PaintHelper.lineToScaledPoint(this.handleX, 0.332f, centerY2, this.path, (this.handleX * 0.717f) + centerX2);
        canvas.drawPath(this.path, this.fillPaint);
        this.path.reset();
        // The two contours below the centre line mirror the two above: a short post at the far
        // left, then a long lower band.
        PaintHelper.moveToScaledPoint(this.handleX, 0.82f, centerY2, this.path, centerX2 - (this.handleX * 1.15f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.555f, centerY2, this.path, centerX2 - (this.handleX * 1.15f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.555f, centerY2, this.path, centerX2 - (this.handleX * 1.03f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.7f, centerY2, this.path, centerX2 - (this.handleX * 1.03f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.7f, centerY2, this.path, centerX2 - (this.handleX * 0.86f));
        PaintHelper.quadToScaledPoint(this.handleX, 0.82f, centerY2, this.path, centerX2 - (this.handleX * 0.86f));
        canvas.drawPath(this.path, this.fillPaint);
        this.path.reset();
        PaintHelper.moveToScaledPoint(this.handleX, 0.81f, centerY2, this.path, centerX2 - (this.handleX * 0.768f));
        this.path.lineTo((this.handleX * 0.53f) + centerX2, centerY2 + this.handleX);
        DrawHelper.lineToScaledOffset(this.handleX, 0.648f, centerY2, this.path, (this.handleX * 0.585f) + centerX2);
        DrawHelper.lineToScaledOffset(this.handleX, 0.63f, centerY2, this.path, (this.handleX * 0.47f) + centerX2);
        DrawHelper.lineToScaledOffset(this.handleX, 0.87f, centerY2, this.path, (this.handleX * 0.435f) + centerX2);
        DrawHelper.lineToScaledOffset(this.handleX, 0.713f, centerY2, this.path, centerX2 - (this.handleX * 0.64f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.6f, centerY2, this.path, centerX2 - (this.handleX * 0.625f));
        PaintHelper.quadToScaledPoint(this.handleX, 0.587f, centerY2, this.path, centerX2 - (this.handleX * 0.737f));
        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The helper gets the canvas, bounds, a corner radius of 0.22 width on both axes, the
        // filled paint and 0.05. Its returned inset sizes borderBounds; for example, bounds 200
        // wide with an inset of 10 give a 180-wide box.
        PaintHelper.setColorAntiAlias(this.fillPaint, true, "#a62c23");
        this.fillPaint.setStyle(Paint.Style.FILL);
        float inset = PaintHelper.computeInset(canvas, this.bounds, this.bounds.width() * 0.22f, this.bounds.width() * 0.22f, this.fillPaint, 0.05f);
        this.borderBounds.left = this.bounds.left + inset;
        this.borderBounds.top = this.bounds.top + inset;
        this.borderBounds.right = this.bounds.right - inset;
        this.borderBounds.bottom = this.bounds.bottom - inset;
        // borderWidthScaled must be set after borderBounds and before either shape routine,
        // because both scale every offset by it.
        this.borderWidthScaled = this.borderBounds.width();
        // Both groups share one solid light colour. The outline group is drawn first, so the body
        // group lies on top where the two overlap.
        this.fillPaint.setColor(Color.parseColor("#fbeeee"));
        drawHashOutline(canvas);
        drawHashBody(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // rectF is the same object as borderBounds, so after expandBorder its centre reflects the
        // widened box.
        RectF rectF = this.borderBounds;
        expandBorder(rectF.width() * 0.02f);
        centerX2 = rectF.centerX();
        // The gradient runs vertically from handleX above to handleX below a point 0.04 hw under
        // the centre. With hw 180, handleX is 12.6, giving a 25.2-pixel span centred 7.2 below.
        centerY2 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.04f);
        this.handleX = this.borderWidthScaled * 0.07f;
        float f = centerX2;
        createStartGradient(f, this.centerY2 - this.handleX, f, this.centerY2 + this.handleX, 0.0f, 1.0f);
        // The outline group is drawn in solid colorHex before any shader is set. The body then
        // takes its colours from this.gradient; Android uses a shader's colours in place of the
        // paint colour's RGB and keeps only its alpha.
        this.fillPaint.setColor(Color.parseColor("#" + this.colorHex));
        drawHashOutline(canvas);
        this.fillPaint.setShader(this.gradient);
        drawHashBody(canvas);
        // Resetting the paint removes the shader so the gradient does not carry into later
        // drawing; anti-aliasing is then set explicitly.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Android strokes are centred on the path, so an inset of 0.49 strokeWidth keeps almost
        // all of the outline inside bounds. For example, strokeWidth 4 gives an inset of 1.96, and
        // the outer half of the stroke overhangs by only 0.04.
        float inset = this.strokeWidth * 0.49f;
        this.borderBounds.left = this.bounds.left + inset;
        this.borderBounds.top = this.bounds.top + inset;
        this.borderBounds.right = this.bounds.right - inset;
        this.borderBounds.bottom = this.bounds.bottom - inset;
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        RectF rectF = this.borderBounds;
        // Arguments are evaluated before drawRoundRect runs, so the radius helper, which is given
        // the paint, FILL and a colour, runs before the paint is used. The y radius is 0.22 of the
        // box width.
        canvas.drawRoundRect(rectF, PaintHelper.computeRadius(this.fillPaint, Paint.Style.FILL, "#dd3c44", rectF, 0.22f), this.borderBounds.width() * 0.22f, this.fillPaint);
        this.fillPaint.setColor(Color.parseColor("#000000"));
        this.fillPaint.setStyle(Paint.Style.STROKE);
        RectF rectF2 = this.borderBounds;
        // The stroke-width helper likewise runs on the paint before the outline is drawn.
        canvas.drawRoundRect(rectF2, DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, this.fillPaint, rectF2), this.borderBounds.width() * 0.22f, this.fillPaint);
        // The glyph uses a 0.12 margin and a stroke of 90 percent of strokeWidth, drawn on top of
        // both rounded rectangles.
        drawHashtagGlyph(0.12f, this.strokeWidth * 0.9f, canvas, "000000", "FFFFFF", "dd3c44");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The badge is drawn first so the glyph sits over it. strokeWidth is then recomputed from
        // the bounds: a width of 200 gives 3, and a glyph stroke of 2.7.
        drawColoredBadge(canvas, "f63e3f");
        this.strokeWidth = this.bounds.width() * 0.015f;
        drawHashtagGlyph(0.2f, this.strokeWidth * 0.9f, canvas, "741a45", "fff6ed", "f63e3f");
    }

    @Override
    public final void drawLabel(Canvas canvas, String colorHex) {
        // colorHex becomes the glyph's outline colour. A width of 200 gives strokeWidth 3.2 and a
        // glyph stroke of 2.88.
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawHashtagGlyph(0.12f, this.strokeWidth * 0.9f, canvas, colorHex, "e04731", "00FF00ff");
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String colorHex, String secondaryColor) {
        // colorHex fills both the main shapes and the inner shape, while secondaryColor outlines
        // them. strokeWidth is 0.014 of the width.
        this.strokeWidth = this.bounds.width() * 0.014f;
        drawHashtagGlyph(0.17f, this.strokeWidth * 0.9f, canvas, secondaryColor, colorHex, colorHex);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String colorHex, String secondaryColor) {
        drawColorFill(canvas, "bb7a62");
        // strokeWidth is scaled in place rather than recomputed from the bounds, so the result
        // depends on its earlier value; for example, 4 becomes 2, giving a glyph stroke of 1.8.
        this.strokeWidth *= 0.5f;
        drawHashtagGlyph(0.17f, this.strokeWidth * 0.9f, canvas, secondaryColor, colorHex, "bb7a62");
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String colorHex, String secondaryColor) {
        drawGridFrame(canvas, "aa272e", secondaryColor);
        // Here strokeWidth is scaled in place by 0.4; for example, 5 becomes 2, giving a glyph
        // stroke of 1.8.
        this.strokeWidth *= 0.4f;
        drawHashtagGlyph(0.145f, this.strokeWidth * 0.9f, canvas, secondaryColor, colorHex, "aa272e");
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // This hook reuses borderBounds and borderWidthScaled from earlier drawing, widened by
        // expandBorder. The body is drawn in colorHex, then the outline group in secondaryColor
        // over it.
        expandBorder(this.borderBounds.width() * 0.02f);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(Color.parseColor("#" + this.colorHex));
        drawHashBody(canvas);
        this.fillPaint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawHashOutline(canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Both groups are drawn with whatever colour, style and shader fillPaint already holds, so
        // the paint must be set up before this runs.
        expandBorder(this.borderBounds.width() * 0.02f);
        drawHashOutline(canvas);
        drawHashBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so anything drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // This only configures the gradient spec with fixed values; nothing is drawn on the
        // canvas.
        setGradientSpec(25, 0);
    }
}
