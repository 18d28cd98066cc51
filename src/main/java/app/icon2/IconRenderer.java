/*
 * Paints a layered round badge icon onto an Android Canvas, supplying the draw hooks that
 * GradientIconView calls. Each hook fills in one style of the same picture. The methods share
 * inherited scratch state: one Path, one Paint, the bounds rectangles and the float slots
 * centerX2, centerY2 and handleX. Each method overwrites that state as it goes, so results depend
 * on call order; drawPowerSymbol, drawDecoration and drawContent read borderBounds and
 * borderWidthScaled without setting them. drawLayeredIcon is the core. It derives all geometry
 * from bounds and three fractions, then fills a base shape, half-rings, a band and a center disc
 * from back to front. The style hooks mostly differ in the colors, inset, shift and stroke width
 * they pass to it.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

/**
 * Declares no fields of its own, so every path, paint, rectangle and float slot used below is
 * inherited and shared with the base class's drawing.
 */
public final class IconRenderer extends GradientIconView {
    /**
     * Hands context and theme straight to the base, and does no setup here.
     */
    public IconRenderer(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Draws a disc of radius 0.12w at the center of borderBounds, where w is borderWidthScaled. It
     * then draws two half-ring bands between an outer circle inset 0.01w and an inner circle inset
     * 0.33w. Example with w = 100: the disc radius is 12, the outer radius is 49 and the inner
     * radius is 17, so a 5-unit gap separates the disc from the bands. Angles use Android's
     * convention of degrees clockwise from 3 o'clock, so 2°→178° is the lower half. Needs
     * borderBounds and borderWidthScaled from an earlier call.
     */
    public final void drawPowerSymbol(Canvas canvas) {
        // The Path is shared by every method, so reset() is needed or leftover contours from an
        // earlier draw would be filled again with this paint.
        this.path.reset();
        this.path.addCircle(this.borderBounds.centerX(), this.borderBounds.centerY(), this.borderWidthScaled * 0.12f, Path.Direction.CW);
        canvas.drawPath(this.path, this.fillPaint);
        this.path.reset();
        // On the just-emptied path, arcTo with forceMoveTo false starts the contour at the arc's
        // first point. Later arcTo calls instead draw a straight line from the current point to
        // the arc start, which is how the outer and inner arcs get joined.
        this.path.arcTo(this.borderBounds.left + (this.borderWidthScaled * 0.01f), this.borderBounds.top + (this.borderWidthScaled * 0.01f), this.borderBounds.right - (this.borderWidthScaled * 0.01f), this.borderBounds.bottom - (this.borderWidthScaled * 0.01f), 2.0f, 176.0f, false);
        DrawHelper.lineToScaledY(this.borderWidthScaled, 0.485f, this.borderBounds.bottom, this.path, this.borderBounds.left + (this.borderWidthScaled * 0.33f));
        // The negative sweep walks the inner circle backward from 176° to 5°, so the contour heads
        // back toward its start and closing it encloses only the lower band.
        this.path.arcTo(this.borderBounds.left + (this.borderWidthScaled * 0.33f), this.borderBounds.top + (this.borderWidthScaled * 0.33f), this.borderBounds.right - (this.borderWidthScaled * 0.33f), this.borderBounds.bottom - (this.borderWidthScaled * 0.33f), 176.0f, -171.0f, false);
        DrawHelper.closeDrawAndReset(this.path, canvas, this.path, this.fillPaint);
        // The upper band mirrors the lower one by adding 180° to each angle (2→182, 176→356). This
        // leaves 4° gaps on the outer circle at each side between the two bands.
        this.path.arcTo(this.borderBounds.left + (this.borderWidthScaled * 0.01f), this.borderBounds.top + (this.borderWidthScaled * 0.01f), this.borderBounds.right - (this.borderWidthScaled * 0.01f), this.borderBounds.bottom - (this.borderWidthScaled * 0.01f), 182.0f, 176.0f, false);
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.485f, this.borderBounds.top, this.path, this.borderBounds.right - (this.borderWidthScaled * 0.33f));
        this.path.arcTo(this.borderBounds.left + (this.borderWidthScaled * 0.33f), this.borderBounds.top + (this.borderWidthScaled * 0.33f), this.borderBounds.right - (this.borderWidthScaled * 0.33f), this.borderBounds.bottom - (this.borderWidthScaled * 0.33f), 356.0f, -171.0f, false);
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
    }

    /**
     * Paints the whole layered badge inside a square derived from bounds. Each side moves in by
     * insetFraction·width, and the square shifts left and up by shiftXFraction·width and
     * shiftYFraction·width; both shifts scale with width. Example: width 100, inset 0.253 and no
     * shift put borderBounds 25.3 in from every edge, with borderWidthScaled 49.4. Color arguments
     * are hex digits without '#', which is passed separately to each helper. includeGroundDetail
     * adds a filled base shape first and an outlined copy later.
     */
    public final void drawLayeredIcon(Canvas canvas, String mainColor, String mainColorB, String ringTop1, String ringBot1, String orangeTop, String orangeBot, String orangeTop2, String greenTop, String greenBot, String redTop, String redBot, String gray, String termArmLight, String buildGeometryColor, String innerFillColor, float insetFraction, float shiftXFraction, float shiftYFraction, boolean includeGroundDetail) {
        float inset = this.bounds.width() * insetFraction;
        float shiftX = this.bounds.width() * shiftXFraction;
        float shiftY = this.bounds.width() * shiftYFraction;
        // The shift is subtracted from both edges, so a positive shiftX moves the square left
        // while keeping its size unchanged.
        this.borderBounds.left = (this.bounds.left + inset) - shiftX;
        this.borderBounds.top = (this.bounds.top + inset) - shiftY;
        this.borderBounds.right = (this.bounds.right - inset) - shiftX;
        this.borderBounds.bottom = (this.bounds.bottom - inset) - shiftY;
        // Every later size in this method is a fraction of this width, and drawPowerSymbol and
        // drawDecoration read it after this call returns.
        this.borderWidthScaled = this.borderBounds.width();
        // centerX2 takes the float returned by PathPaintHelper.setStyleAndColor, which is also
        // given the fill style, mainColor and borderBounds.
        this.centerX2 = PathPaintHelper.setStyleAndColor(this.fillPaint, Paint.Style.FILL, "#", mainColor, this.borderBounds);
        this.centerY2 = this.borderBounds.centerY();
        // In the ground section handleX is a full border width. The base shape therefore spans
        // from centerX2 − w to centerX2 + w, twice as wide as borderBounds.
        this.handleX = this.borderWidthScaled;
        if (includeGroundDetail) {
            // The gradient runs horizontally across the full bounds rather than borderBounds, from
            // mainColor to mainColorB. Assigning it to gradient keeps a reference to the shader
            // currently on fillPaint.
            this.fillPaint.setShader(this.gradient = new LinearGradient(this.bounds.left, this.bounds.centerY(), this.bounds.right, this.bounds.centerY(), new int[]{ViewUtils2.parseColorWithAlpha("#", mainColor), ViewUtils2.parseColorWithAlpha("#", mainColorB)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
            this.path.reset();
            PaintHelper.moveToScaled(this.handleX, 0.595f, this.centerY2, this.path, this.centerX2 - this.handleX);
            // The top edge is a quad that dips to centerY2 + 0.3w between side points at centerY2
            // + 0.595w, and the bottom edge sits at centerY2 + w. Example with w = 49.4: the sides
            // meet the top at cy + 29.4 and the bottom lies at cy + 49.4.
            this.path.quadTo(this.centerX2, this.centerY2 + (this.handleX * 0.3f), this.centerX2 + this.handleX, this.centerY2 + (this.handleX * 0.595f));
            // Control points at 0.95w round the lower corners; the straight bottom edge runs
            // between ±0.595w.
            this.path.quadTo(this.centerX2 + (this.handleX * 0.95f), this.centerY2 + (this.handleX * 0.95f), this.centerX2 + (this.handleX * 0.595f), this.centerY2 + this.handleX);
            this.path.lineTo(this.centerX2 - (this.handleX * 0.595f), this.centerY2 + this.handleX);
            this.path.quadTo(this.centerX2 - (this.handleX * 0.95f), this.centerY2 + (this.handleX * 0.95f), this.centerX2 - this.handleX, this.centerY2 + (this.handleX * 0.595f));
            this.path.close();
            canvas.drawPath(this.path, this.fillPaint);
            // With stops at 0.3 and 0.9 and CLAMP, the left 30% of bounds is solid ringTop1 and
            // the right 10% is solid ringBot1.
            this.fillPaint.setShader(this.gradient = new LinearGradient(this.bounds.left, this.bounds.centerY(), this.bounds.right, this.bounds.centerY(), new int[]{ViewUtils2.parseColorWithAlpha("#", ringTop1), ViewUtils2.parseColorWithAlpha("#", ringBot1)}, new float[]{0.3f, 0.9f}, Shader.TileMode.CLAMP));
            this.path.reset();
            // Right-hand highlight: it starts on the bottom edge 0.485w right of center, climbs in
            // quads to about 0.74w across and 0.525w down, then curves back to the bottom edge
            // just right of center.
            this.path.moveTo(this.centerX2 + (0.485f * this.handleX), this.centerY2 + this.handleX);
            this.path.quadTo(this.centerX2 + (0.49f * this.handleX), this.centerY2 + (0.925f * this.handleX), this.centerX2 + (0.6f * this.handleX), this.centerY2 + (0.852f * this.handleX));
            this.path.quadTo(this.centerX2 + (0.73f * this.handleX), this.centerY2 + (0.77f * this.handleX), this.centerX2 + (0.742f * this.handleX), this.centerY2 + (0.7f * this.handleX));
            this.path.quadTo(this.centerX2 + (0.76f * this.handleX), this.centerY2 + (0.63f * this.handleX), this.centerX2 + (0.72f * this.handleX), this.centerY2 + (0.6f * this.handleX));
            this.path.quadTo(this.centerX2 + (0.65f * this.handleX), this.centerY2 + (0.54f * this.handleX), this.centerX2 + (0.52f * this.handleX), this.centerY2 + (0.525f * this.handleX));
            DrawHelper.lineToScaledOffset(this.handleX, 0.585f, this.centerY2, this.path, this.centerX2 + (0.51f * this.handleX));
            this.path.quadTo(this.centerX2 + (0.592f * this.handleX), this.centerY2 + (0.64f * this.handleX), this.centerX2 + (0.51f * this.handleX), this.centerY2 + (0.692f * this.handleX));
            this.path.quadTo(this.centerX2 + (0.47f * this.handleX), this.centerY2 + (0.72f * this.handleX), this.centerX2 + (0.31f * this.handleX), this.centerY2 + (0.768f * this.handleX));
            this.path.quadTo(this.centerX2 + (0.1f * this.handleX), this.centerY2 + (0.83f * this.handleX), this.centerX2 + (0.01f * this.handleX), this.centerY2 + this.handleX);
            // The finished contour goes to closeDrawAndReset together with the canvas and paint.
            // The next highlight begins with moveTo on the same Path object.
            DrawHelper.closeDrawAndReset(this.path, canvas, this.path, this.fillPaint);
            // Smaller left-hand highlight that spans −0.185w to −0.405w along the bottom edge and
            // rises to 0.768w below the center.
            this.path.moveTo(this.centerX2 - (this.handleX * 0.185f), this.centerY2 + this.handleX);
            this.path.quadTo(this.centerX2 - (this.handleX * 0.11f), this.centerY2 + (this.handleX * 0.86f), this.centerX2 + (this.handleX * 0.16f), this.centerY2 + (this.handleX * 0.768f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.768f, this.centerY2, this.path, this.centerX2 + (this.handleX * 0.025f));
            this.path.quadTo(this.centerX2 - (this.handleX * 0.27f), this.centerY2 + (this.handleX * 0.87f), this.centerX2 - (this.handleX * 0.405f), this.centerY2 + this.handleX);
            this.path.close();
            canvas.drawPath(this.path, this.fillPaint);
        }
        // Ring geometry: the center moves 0.015w right and 0.025w down from the center of
        // borderBounds. Example with w = 49.4: the offset is (0.741, 1.235).
        this.centerX2 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.015f);
        this.centerY2 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.025f);
        this.handleX = this.borderWidthScaled * 0.255f;
        // innerBounds is a square with half-side 0.255w (12.6 for w = 49.4) and stays the same for
        // every ring layer. shadowBounds switches between 0.765w and 0.73w, so each layer must set
        // it before use.
        this.innerBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        this.handleX = this.borderWidthScaled * 0.765f;
        this.shadowBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        // Upper half-annulus: the inner arc runs over the top from 180° through 360°, then the
        // outer arc is walked back from 360° to 180°. close() joins the two ends into one filled
        // ring segment.
        this.fillPaint.setShader(this.gradient = new LinearGradient(this.shadowBounds.left, this.shadowBounds.centerY(), this.shadowBounds.right, this.shadowBounds.centerY(), new int[]{ViewUtils2.parseColorWithAlpha("#", orangeTop), ViewUtils2.parseColorWithAlpha("#", orangeBot)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
        this.path.reset();
        this.path.addArc(this.innerBounds, 180.0f, 180.0f);
        this.path.arcTo(this.shadowBounds, 360.0f, -180.0f, false);
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
        // reset() drops the gradient shader, which would otherwise paint instead of the solid
        // orangeTop2 color. reset() also clears anti-aliasing, so the next line turns it back on.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        LayoutFormat.setColorFromHex("#", orangeTop2, this.fillPaint);
        // The 0.73w outer radius makes this solid upper half-annulus sit inside the gradient one,
        // leaving a rim of 0.035w (1.7 for w = 49.4) of the gradient visible.
        this.handleX = this.borderWidthScaled * 0.73f;
        this.shadowBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        this.path.reset();
        // A sweep from 0° to −180° covers the same upper half as 180° to +180°, but in reverse.
        // The outer arc can then run forward from 180° to 360° and meet it.
        this.path.addArc(this.innerBounds, 0.0f, -180.0f);
        this.path.arcTo(this.shadowBounds, 180.0f, 180.0f, false);
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
        // The gradient runs along a short diagonal from the top of bounds to its vertical center.
        // Its x ends come from ViewUtils2 given bounds, 0.075 and the center x. Stops 0.4 and 0.8
        // keep solid color at both ends.
        this.fillPaint.setShader(this.gradient = new LinearGradient(ViewUtils2.subtractHeightScaled(this.bounds, 0.075f, this.bounds.centerX()), this.bounds.top, ViewUtils2.heightScaledPlus(this.bounds, 0.075f, this.bounds.centerX()), this.bounds.centerY(), new int[]{ViewUtils2.parseColorWithAlpha("#", greenTop), ViewUtils2.parseColorWithAlpha("#", greenBot)}, new float[]{0.4f, 0.8f}, Shader.TileMode.CLAMP));
        this.path.reset();
        // Upper cap: it starts on the inner circle at 335° and runs back to 205°, flares out
        // through a line and a quad to the outer circle, follows that circle from 196° to 344°,
        // then curves back in toward the inner circle on the right.
        this.path.addArc(this.innerBounds, -25.0f, -130.0f);
        ArcGeometry.lineToRectOffset(0.2f, this.innerBounds.centerY(), this.path, ViewUtils2.subtractWidthScaled(this.innerBounds, 0.46f, this.innerBounds.centerX()), this.innerBounds);
        this.path.quadTo(ViewUtils2.subtractWidthScaled(this.innerBounds, 0.9f, this.innerBounds.centerX()), ViewUtils2.subtractHeightScaled(this.innerBounds, 0.225f, this.innerBounds.centerY()), ViewUtils2.subtractWidthScaled(this.shadowBounds, 0.48f, this.shadowBounds.centerX()), ViewUtils2.subtractHeightScaled(this.shadowBounds, 0.135f, this.shadowBounds.centerY()));
        this.path.arcTo(this.shadowBounds, 196.0f, 148.0f, false);
        ArcGeometry.lineToRectOffset(0.135f, this.shadowBounds.centerY(), this.path, ViewUtils2.widthScaledOffset(this.shadowBounds, 0.48f, this.shadowBounds.centerX()), this.shadowBounds);
        this.path.quadTo(ViewUtils2.widthScaledOffset(this.innerBounds, 0.9f, this.innerBounds.centerX()), ViewUtils2.subtractHeightScaled(this.innerBounds, 0.225f, this.innerBounds.centerY()), ViewUtils2.widthScaledOffset(this.innerBounds, 0.46f, this.innerBounds.centerX()), ViewUtils2.subtractHeightScaled(this.innerBounds, 0.2f, this.innerBounds.centerY()));
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
        // shadowBounds returns to 0.765w here because the cap above was built while it held the
        // 0.73w square.
        this.handleX = this.borderWidthScaled * 0.765f;
        this.shadowBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // This vertical gradient runs from the center of bounds down to y = bounds.height(), with
        // stops at 0.2 and 0.6. The red lower half-annulus that follows uses the inner arc from 0°
        // to 180° and the outer arc back from 180° to 0°.
        this.fillPaint.setShader(this.gradient = new LinearGradient(this.bounds.centerX(), this.bounds.centerY(), this.bounds.centerX(), this.bounds.height(), new int[]{ViewUtils2.parseColorWithAlpha("#", redTop), ViewUtils2.parseColorWithAlpha("#", redBot)}, new float[]{0.2f, 0.6f}, Shader.TileMode.CLAMP));
        this.path.reset();
        this.path.addArc(this.innerBounds, 0.0f, 180.0f);
        this.path.arcTo(this.shadowBounds, 180.0f, -180.0f, false);
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
        // Second lower half-annulus, with the 0.73w outer radius, following the same inset pattern
        // as the upper pair.
        this.fillPaint.setShader(this.gradient = new LinearGradient(this.bounds.centerX(), this.bounds.centerY(), this.bounds.centerX(), this.bounds.height(), new int[]{ViewUtils2.parseColorWithAlpha("#", gray), ViewUtils2.parseColorWithAlpha("#", termArmLight)}, new float[]{0.2f, 0.6f}, Shader.TileMode.CLAMP));
        this.handleX = this.borderWidthScaled * 0.73f;
        this.shadowBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        this.path.reset();
        this.path.addArc(this.innerBounds, 0.0f, 180.0f);
        this.path.arcTo(this.shadowBounds, 180.0f, -180.0f, false);
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        // Band layer: the contour follows the inner circle over the top (192°–348°) and bottom
        // (12°–168°). It reaches the outer circle only in 8° arcs at the right (356°–4°) and left
        // (176°–184°), so the fill is the inner disc plus two thin side tabs.
        LayoutFormat.setColorFromHex("#", buildGeometryColor, this.fillPaint);
        this.handleX = this.borderWidthScaled * 0.765f;
        this.shadowBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        this.path.reset();
        this.path.addArc(this.innerBounds, 192.0f, 156.0f);
        this.path.arcTo(this.shadowBounds, 356.0f, 8.0f, false);
        this.path.arcTo(this.innerBounds, 12.0f, 156.0f, false);
        this.path.arcTo(this.shadowBounds, 176.0f, 8.0f, false);
        // ringBot1 and fillPaint go to PaintUtils.appendAndSetColor together with the builder
        // returned by closeDrawBuilder. The 0.17w center disc on the next lines is drawn with the
        // paint in whatever state that call leaves it.
        PaintUtils.appendAndSetColor(PathPaintHelper.closeDrawBuilder(this.path, canvas, this.path, this.fillPaint, "#"), ringBot1, this.fillPaint);
        this.handleX = this.borderWidthScaled * 0.17f;
        canvas.drawCircle(this.centerX2, this.centerY2, this.handleX, this.fillPaint);
        // Outline pass over the ground shape: the paint switches to STROKE at strokeWidth, so the
        // same coordinates trace edges instead of filling.
        if (includeGroundDetail) {
            LayoutFormat.setColorFromHex("#", innerFillColor, this.fillPaint);
            this.fillPaint.setStyle(Paint.Style.STROKE);
            this.fillPaint.setStrokeWidth(this.strokeWidth);
            this.centerX2 = this.borderBounds.centerX();
            this.centerY2 = this.borderBounds.centerY();
            this.handleX = this.borderWidthScaled;
            // endProgress holds 0.77w and is the radius of the arc used for this outline's upper
            // edge; 38.0 for w = 49.4.
            this.endProgress = this.handleX * 0.77f;
            this.path.reset();
            PaintHelper.moveToScaled(this.handleX, 0.595f, this.centerY2, this.path, this.centerX2 - this.handleX);
            // gradientOffsetX and glowRadius receive the results of c_2.pointY and c_2.pointX for
            // this angle, radius endProgress and the center. They become the end point of the next
            // quad.
            this.angleRadians = 2.443460952792061d;
            this.gradientOffsetX = (float) com.google.android.gms.internal.ads.c_2.pointY(this.angleRadians, this.endProgress, this.centerX2);
            this.glowRadius = (float) com.google.android.gms.internal.ads.c_2.pointX(this.angleRadians, this.endProgress, this.centerY2);
            this.path.quadTo(this.centerX2 - (0.75f * this.handleX), this.centerY2 + (this.handleX * 0.5f), this.gradientOffsetX, this.glowRadius);
            // The arc's oval is not symmetric: its left and top are the center minus endProgress,
            // while its right and bottom come from PathPaintHelper.scaleOffset with 0.03 and 0.025
            // of borderWidthScaled. The arc sweeps back from 140° to 38°, passing 90°.
            this.path.arcTo(this.centerX2 - this.endProgress, this.centerY2 - this.endProgress, PathPaintHelper.scaleOffset(this.borderWidthScaled, 0.03f, this.centerX2, this.endProgress), PathPaintHelper.scaleOffset(this.borderWidthScaled, 0.025f, this.centerY2, this.endProgress), 140.0f, -102.0f, false);
            this.path.quadTo((0.85f * this.handleX) + this.centerX2, (0.52f * this.handleX) + this.centerY2, this.centerX2 + this.handleX, this.centerY2 + (this.handleX * 0.595f));
            // This contour is stroked without close(), so no edge is drawn back to its starting
            // point.
            canvas.drawPath(this.path, this.fillPaint);
            this.path.reset();
            // Outline copies of the two highlights. A few points differ slightly from the filled
            // versions, for example 0.59w versus 0.52w and 0.788w versus 0.768w.
            this.path.moveTo(this.centerX2 + (0.485f * this.handleX), this.centerY2 + this.handleX);
            this.path.quadTo(this.centerX2 + (0.49f * this.handleX), this.centerY2 + (0.925f * this.handleX), this.centerX2 + (0.6f * this.handleX), this.centerY2 + (0.852f * this.handleX));
            this.path.quadTo(this.centerX2 + (0.73f * this.handleX), this.centerY2 + (0.77f * this.handleX), this.centerX2 + (0.742f * this.handleX), this.centerY2 + (0.7f * this.handleX));
            this.path.quadTo(this.centerX2 + (0.76f * this.handleX), this.centerY2 + (0.63f * this.handleX), this.centerX2 + (0.72f * this.handleX), this.centerY2 + (0.6f * this.handleX));
            this.path.quadTo(this.centerX2 + (0.65f * this.handleX), this.centerY2 + (0.54f * this.handleX), this.centerX2 + (0.59f * this.handleX), this.centerY2 + (0.525f * this.handleX));
            DrawHelper.lineToScaledOffset(this.handleX, 0.585f, this.centerY2, this.path, this.centerX2 + (0.535f * this.handleX));
            this.path.quadTo(this.centerX2 + (0.592f * this.handleX), this.centerY2 + (0.64f * this.handleX), this.centerX2 + (0.51f * this.handleX), this.centerY2 + (0.692f * this.handleX));
            this.path.quadTo(this.centerX2 + (0.47f * this.handleX), this.centerY2 + (0.72f * this.handleX), this.centerX2 + (0.31f * this.handleX), this.centerY2 + (0.768f * this.handleX));
            this.path.quadTo(this.centerX2 + (0.1f * this.handleX), this.centerY2 + (0.83f * this.handleX), this.centerX2 + (0.01f * this.handleX), this.centerY2 + this.handleX);
            DrawHelper.closeDrawAndReset(this.path, canvas, this.path, this.fillPaint);
            this.path.moveTo(this.centerX2 - (this.handleX * 0.185f), this.centerY2 + this.handleX);
            this.path.quadTo(this.centerX2 - (this.handleX * 0.11f), this.centerY2 + (this.handleX * 0.86f), this.centerX2 + (this.handleX * 0.16f), this.centerY2 + (this.handleX * 0.788f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.788f, this.centerY2, this.path, this.centerX2 + (this.handleX * 0.025f));
            this.path.quadTo(this.centerX2 - (this.handleX * 0.27f), this.centerY2 + (this.handleX * 0.87f), this.centerX2 - (this.handleX * 0.405f), this.centerY2 + this.handleX);
            this.path.close();
            canvas.drawPath(this.path, this.fillPaint);
        }
        // Second ring pass, drawn over the first. centerX2 now comes from
        // ArcGeometry.colorCenterX, given innerFillColor, fillPaint and borderBounds, and the red,
        // gray, band and disc layers repeat around that center.
        this.centerX2 = ArcGeometry.colorCenterX("#", innerFillColor, this.fillPaint, this.borderBounds) + (this.borderWidthScaled * 0.015f);
        this.centerY2 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.025f);
        this.handleX = this.borderWidthScaled * 0.255f;
        this.innerBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        this.handleX = this.borderWidthScaled * 0.765f;
        this.shadowBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        // When includeGroundDetail is true, the outline pass leaves the paint in STROKE. FILL is
        // needed again before the lower half-annuli are filled.
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setShader(this.gradient = new LinearGradient(this.bounds.centerX(), this.bounds.centerY(), this.bounds.centerX(), this.bounds.height(), new int[]{ViewUtils2.parseColorWithAlpha("#", redTop), ViewUtils2.parseColorWithAlpha("#", redBot)}, new float[]{0.2f, 0.6f}, Shader.TileMode.CLAMP));
        this.path.reset();
        this.path.addArc(this.innerBounds, 0.0f, 180.0f);
        this.path.arcTo(this.shadowBounds, 180.0f, -180.0f, false);
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setShader(this.gradient = new LinearGradient(this.bounds.centerX(), this.bounds.centerY(), this.bounds.centerX(), this.bounds.height(), new int[]{ViewUtils2.parseColorWithAlpha("#", gray), ViewUtils2.parseColorWithAlpha("#", termArmLight)}, new float[]{0.2f, 0.6f}, Shader.TileMode.CLAMP));
        this.handleX = this.borderWidthScaled * 0.73f;
        this.shadowBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        this.path.reset();
        this.path.addArc(this.innerBounds, 0.0f, 180.0f);
        this.path.arcTo(this.shadowBounds, 180.0f, -180.0f, false);
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        LayoutFormat.setColorFromHex("#", buildGeometryColor, this.fillPaint);
        this.handleX = this.borderWidthScaled * 0.765f;
        this.shadowBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        this.path.reset();
        this.path.addArc(this.innerBounds, 192.0f, 156.0f);
        this.path.arcTo(this.shadowBounds, 356.0f, 8.0f, false);
        this.path.arcTo(this.innerBounds, 12.0f, 156.0f, false);
        this.path.arcTo(this.shadowBounds, 176.0f, 8.0f, false);
        PaintUtils.appendAndSetColor(PathPaintHelper.closeDrawBuilder(this.path, canvas, this.path, this.fillPaint, "#"), ringBot1, this.fillPaint);
        this.handleX = this.borderWidthScaled * 0.17f;
        canvas.drawCircle(this.centerX2, this.centerY2, this.handleX, this.fillPaint);
        // Final outline pass in innerFillColor: it strokes the 0.765w outer circle, the band
        // contour and the center disc. reset() first clears the shader so the stroke color shows.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        PaintHelper.setStyleColor(Paint.Style.STROKE, this.fillPaint, "#", innerFillColor);
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        this.handleX = this.borderWidthScaled * 0.765f;
        canvas.drawCircle(this.centerX2, this.centerY2, this.handleX, this.fillPaint);
        // shadowBounds still holds the 0.765w square set above, so this stroked band matches the
        // filled band's contour exactly.
        this.path.reset();
        this.path.addArc(this.innerBounds, 192.0f, 156.0f);
        this.path.arcTo(this.shadowBounds, 356.0f, 8.0f, false);
        this.path.arcTo(this.innerBounds, 12.0f, 156.0f, false);
        this.path.arcTo(this.shadowBounds, 176.0f, 8.0f, false);
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
        this.handleX = this.borderWidthScaled * 0.17f;
        canvas.drawCircle(this.centerX2, this.centerY2, this.handleX, this.fillPaint);
    }

    /**
     * Fixed-color version of the badge drawn directly over bounds. It draws a gradient rounded
     * rectangle, then the ground shape, highlights and rings with literal colors instead of
     * calling drawLayeredIcon. It reads borderBounds and borderWidthScaled as an earlier draw left
     * them.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        PaintHelper.setupPaint(this.fillPaint, true, "#ffffff");
        this.fillPaint.setStyle(Paint.Style.FILL);
        float[] distances = {0.0f, 0.25f, 0.55f, 1.0f};
        // applyShaderCornerRadius returns the x corner radius, while the y radius is computed as
        // 0.22·width (22 for a 100-wide bounds). Color.parseColor throws IllegalArgumentException
        // on malformed text, so these literals must stay valid.
        float bgRadius = PaintHelper.applyShaderCornerRadius(this.fillPaint, this.gradient = new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, new int[]{Color.parseColor("#009de7"), Color.parseColor("#ff9598"), Color.parseColor("#acf0ff"), Color.parseColor("#f80024")}, distances, Shader.TileMode.CLAMP), this.bounds, 0.22f);
        canvas.drawRoundRect(this.bounds, bgRadius, this.bounds.width() * 0.22f, this.fillPaint);
        // Once a shader is installed, the paint color only supplies alpha, so the gradient set two
        // lines down decides the visible fill.
        this.fillPaint.setColor(Color.parseColor("#00829f"));
        this.centerX2 = this.borderBounds.centerX();
        this.centerY2 = this.borderBounds.centerY();
        // The ground shape uses the same full-width handle as drawLayeredIcon's ground detail, so
        // it also spans twice the border width.
        this.handleX = this.borderWidthScaled;
        this.fillPaint.setShader(this.gradient = new LinearGradient(this.bounds.left, this.bounds.centerY(), this.bounds.right, this.bounds.centerY(), new int[]{Color.parseColor("#0086a3"), Color.parseColor("#0084a0")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
        this.path.reset();
        PaintHelper.moveToScaled(this.handleX, 0.595f, this.centerY2, this.path, this.centerX2 - this.handleX);
        this.path.quadTo(this.centerX2, this.centerY2 + (this.handleX * 0.3f), this.centerX2 + this.handleX, this.centerY2 + (this.handleX * 0.595f));
        this.path.quadTo(this.centerX2 + (this.handleX * 0.95f), this.centerY2 + (this.handleX * 0.95f), this.centerX2 + (this.handleX * 0.595f), this.centerY2 + this.handleX);
        this.path.lineTo(this.centerX2 - (this.handleX * 0.595f), this.centerY2 + this.handleX);
        this.path.quadTo(this.centerX2 - (this.handleX * 0.95f), this.centerY2 + (this.handleX * 0.95f), this.centerX2 - this.handleX, this.centerY2 + (this.handleX * 0.595f));
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setShader(this.gradient = new LinearGradient(this.bounds.left, this.bounds.centerY(), this.bounds.right, this.bounds.centerY(), new int[]{Color.parseColor("#d4f5f9"), Color.parseColor("#ffffff")}, new float[]{0.3f, 0.9f}, Shader.TileMode.CLAMP));
        this.path.reset();
        this.path.moveTo(this.centerX2 + (0.485f * this.handleX), this.centerY2 + this.handleX);
        this.path.quadTo(this.centerX2 + (0.49f * this.handleX), this.centerY2 + (0.925f * this.handleX), this.centerX2 + (0.6f * this.handleX), this.centerY2 + (0.852f * this.handleX));
        this.path.quadTo(this.centerX2 + (0.73f * this.handleX), this.centerY2 + (0.77f * this.handleX), this.centerX2 + (0.742f * this.handleX), this.centerY2 + (0.7f * this.handleX));
        this.path.quadTo(this.centerX2 + (0.76f * this.handleX), this.centerY2 + (0.63f * this.handleX), this.centerX2 + (0.72f * this.handleX), this.centerY2 + (0.6f * this.handleX));
        this.path.quadTo(this.centerX2 + (0.65f * this.handleX), this.centerY2 + (0.54f * this.handleX), this.centerX2 + (0.52f * this.handleX), this.centerY2 + (0.525f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.585f, this.centerY2, this.path, this.centerX2 + (0.51f * this.handleX));
        this.path.quadTo(this.centerX2 + (0.592f * this.handleX), this.centerY2 + (0.64f * this.handleX), this.centerX2 + (0.51f * this.handleX), this.centerY2 + (0.692f * this.handleX));
        this.path.quadTo(this.centerX2 + (0.47f * this.handleX), this.centerY2 + (0.72f * this.handleX), this.centerX2 + (0.31f * this.handleX), this.centerY2 + (0.768f * this.handleX));
        this.path.quadTo(this.centerX2 + (0.1f * this.handleX), this.centerY2 + (0.83f * this.handleX), this.centerX2 + (0.01f * this.handleX), this.centerY2 + this.handleX);
        DrawHelper.closeDrawAndReset(this.path, canvas, this.path, this.fillPaint);
        this.path.moveTo(this.centerX2 - (this.handleX * 0.185f), this.centerY2 + this.handleX);
        this.path.quadTo(this.centerX2 - (this.handleX * 0.11f), this.centerY2 + (this.handleX * 0.86f), this.centerX2 + (this.handleX * 0.16f), this.centerY2 + (this.handleX * 0.768f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.768f, this.centerY2, this.path, this.centerX2 + (this.handleX * 0.025f));
        this.path.quadTo(this.centerX2 - (this.handleX * 0.27f), this.centerY2 + (this.handleX * 0.87f), this.centerX2 - (this.handleX * 0.405f), this.centerY2 + this.handleX);
        // The left highlight goes to closeDrawColor with a color string, rather than being closed
        // and drawn inline as in drawLayeredIcon.
        PathPaintHelper.closeDrawColor(this.path, canvas, this.path, this.fillPaint, "#e30513");
        // From here the ring layers repeat drawLayeredIcon's geometry with literal colors: the
        // same 0.015w/0.025w center offset and radii of 0.255w, 0.765w and 0.73w.
        this.centerX2 = this.borderBounds.centerX() + (this.borderWidthScaled * 0.015f);
        this.centerY2 = this.borderBounds.centerY() + (this.borderWidthScaled * 0.025f);
        this.handleX = this.borderWidthScaled * 0.255f;
        this.innerBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        this.handleX = this.borderWidthScaled * 0.765f;
        this.shadowBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        this.fillPaint.setShader(this.gradient = new LinearGradient(this.shadowBounds.left, this.shadowBounds.centerY(), this.shadowBounds.right, this.shadowBounds.centerY(), new int[]{Color.parseColor("#f80000"), Color.parseColor("#f50000")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
        this.path.reset();
        this.path.addArc(this.innerBounds, 180.0f, 180.0f);
        this.path.arcTo(this.shadowBounds, 360.0f, -180.0f, false);
        PaintHelper.closeAndDraw(this.path, canvas, this.path, this.fillPaint, true);
        this.fillPaint.setColor(Color.parseColor("#e30513"));
        this.handleX = this.borderWidthScaled * 0.73f;
        this.shadowBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        this.path.reset();
        // Solid upper half-annulus at 0.73w, matching the orangeTop2 layer of drawLayeredIcon.
        this.path.addArc(this.innerBounds, 0.0f, -180.0f);
        this.path.arcTo(this.shadowBounds, 180.0f, 180.0f, false);
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
        this.fillPaint.setShader(this.gradient = new LinearGradient(ViewUtils2.subtractHeightScaled(this.bounds, 0.075f, this.bounds.centerX()), this.bounds.top, ViewUtils2.heightScaledPlus(this.bounds, 0.075f, this.bounds.centerX()), this.bounds.centerY(), new int[]{Color.parseColor("#ff935f"), Color.parseColor("#ff1000")}, new float[]{0.4f, 0.8f}, Shader.TileMode.CLAMP));
        this.path.reset();
        this.path.addArc(this.innerBounds, -25.0f, -130.0f);
        ArcGeometry.lineToRectOffset(0.2f, this.innerBounds.centerY(), this.path, ViewUtils2.subtractWidthScaled(this.innerBounds, 0.46f, this.innerBounds.centerX()), this.innerBounds);
        this.path.quadTo(ViewUtils2.subtractWidthScaled(this.innerBounds, 0.9f, this.innerBounds.centerX()), ViewUtils2.subtractHeightScaled(this.innerBounds, 0.225f, this.innerBounds.centerY()), ViewUtils2.subtractWidthScaled(this.shadowBounds, 0.48f, this.shadowBounds.centerX()), ViewUtils2.subtractHeightScaled(this.shadowBounds, 0.135f, this.shadowBounds.centerY()));
        this.path.arcTo(this.shadowBounds, 196.0f, 148.0f, false);
        ArcGeometry.lineToRectOffset(0.135f, this.shadowBounds.centerY(), this.path, ViewUtils2.widthScaledOffset(this.shadowBounds, 0.48f, this.shadowBounds.centerX()), this.shadowBounds);
        this.path.quadTo(ViewUtils2.widthScaledOffset(this.innerBounds, 0.9f, this.innerBounds.centerX()), ViewUtils2.subtractHeightScaled(this.innerBounds, 0.225f, this.innerBounds.centerY()), ViewUtils2.widthScaledOffset(this.innerBounds, 0.46f, this.innerBounds.centerX()), ViewUtils2.subtractHeightScaled(this.innerBounds, 0.2f, this.innerBounds.centerY()));
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
        this.handleX = this.borderWidthScaled * 0.765f;
        this.shadowBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        DrawHelper.setStyleAndColor(Paint.Style.FILL, this.fillPaint, "#332ca4");
        this.fillPaint.setShader(this.gradient = new LinearGradient(this.bounds.centerX(), this.bounds.centerY(), this.bounds.centerX(), this.bounds.height(), new int[]{Color.parseColor("#cdcde5"), Color.parseColor("#332ca4")}, new float[]{0.2f, 0.6f}, Shader.TileMode.CLAMP));
        this.path.reset();
        this.path.addArc(this.innerBounds, 0.0f, 180.0f);
        this.path.arcTo(this.shadowBounds, 180.0f, -180.0f, false);
        PathPaintHelper.closeDrawColor(this.path, canvas, this.path, this.fillPaint, "#e30513");
        this.fillPaint.setShader(this.gradient = new LinearGradient(this.bounds.centerX(), this.bounds.centerY(), this.bounds.centerX(), this.bounds.height(), new int[]{Color.parseColor("#fdf5f9"), Color.parseColor("#d4dffb")}, new float[]{0.2f, 0.6f}, Shader.TileMode.CLAMP));
        this.handleX = this.borderWidthScaled * 0.73f;
        this.shadowBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        this.path.reset();
        this.path.addArc(this.innerBounds, 0.0f, 180.0f);
        this.path.arcTo(this.shadowBounds, 180.0f, -180.0f, false);
        PaintHelper.closeAndDraw(this.path, canvas, this.path, this.fillPaint, true);
        this.fillPaint.setColor(Color.parseColor("#000000"));
        this.handleX = this.borderWidthScaled * 0.765f;
        this.shadowBounds.set(this.centerX2 - this.handleX, this.centerY2 - this.handleX, this.centerX2 + this.handleX, this.centerY2 + this.handleX);
        this.path.reset();
        // Band contour and center disc, built exactly as in drawLayeredIcon; closeDrawColor
        // receives the band together with the next color string.
        this.path.addArc(this.innerBounds, 192.0f, 156.0f);
        this.path.arcTo(this.shadowBounds, 356.0f, 8.0f, false);
        this.path.arcTo(this.innerBounds, 12.0f, 156.0f, false);
        this.path.arcTo(this.shadowBounds, 176.0f, 8.0f, false);
        PathPaintHelper.closeDrawColor(this.path, canvas, this.path, this.fillPaint, "#ffffff");
        this.handleX = this.borderWidthScaled * 0.17f;
        canvas.drawCircle(this.centerX2, this.centerY2, this.handleX, this.fillPaint);
    }

    /**
     * Fills a full circle inset 0.01w from borderBounds with a horizontal gradient, then draws the
     * two-band symbol on top. The gradient spans from 0.35w left of center to 0.45w right of it,
     * so it is offset to the right. The next line installs whatever createStartGradient left in
     * the gradient field.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        float startX = this.borderBounds.centerX() - (this.borderWidthScaled * 0.35f);
        float startY = this.borderBounds.centerY();
        float endX = this.borderBounds.centerX() + (this.borderWidthScaled * 0.45f);
        float endY = this.borderBounds.centerY();
        createStartGradient(startX, startY, endX, endY, 0.0f, 1.0f);
        this.fillPaint.setShader(this.gradient);
        this.path.reset();
        this.contentBounds.set(this.borderBounds.left + (this.borderWidthScaled * 0.01f), this.borderBounds.top + (this.borderWidthScaled * 0.01f), this.borderBounds.right - (this.borderWidthScaled * 0.01f), this.borderBounds.bottom - (this.borderWidthScaled * 0.01f));
        // addArc with a 360° sweep adds the whole oval as one closed contour.
        this.path.addArc(this.contentBounds, 0.0f, 360.0f);
        PaintUtils.appendAndSetColor(PaintHelper.drawPathColorPrefix(canvas, this.path, this.fillPaint, true, "#"), this.colorHex, this.fillPaint);
        // FILL is set after the helper call so that drawPowerSymbol fills its disc and bands.
        this.fillPaint.setStyle(Paint.Style.FILL);
        drawPowerSymbol(canvas);
    }

    /**
     * Full-color background style: a gradient rounded square, the layered icon with ground detail,
     * then a black border stroke.
     */
    @Override
    public final void drawBackground2(Canvas canvas) {
        // Insetting by 0.49·strokeWidth keeps a stroke centered on the edge almost entirely inside
        // bounds, because Android strokes extend half their width on each side of the path.
        // Example: strokeWidth 4 gives an inset of 1.96, leaving 0.04 of the stroke outside.
        float bgInset = this.strokeWidth * 0.49f;
        this.borderBounds.left = this.bounds.left + bgInset;
        this.borderBounds.top = this.bounds.top + bgInset;
        this.borderBounds.right = this.bounds.right - bgInset;
        this.borderBounds.bottom = this.bounds.bottom - bgInset;
        PaintHelper.setupPaint(this.fillPaint, true, "#33beff");
        float[] distances = {0.0f, 0.25f, 0.55f, 1.0f};
        float radius = PaintHelper.applyShaderCornerRadius(this.fillPaint, this.gradient = new LinearGradient(this.borderBounds.left, this.borderBounds.top, this.borderBounds.right, this.borderBounds.bottom, new int[]{Color.parseColor("#33beff"), Color.parseColor("#ffccce"), Color.parseColor("#e6faff"), Color.parseColor("#ff3352")}, distances, Shader.TileMode.CLAMP), this.borderBounds, 0.22f);
        canvas.drawRoundRect(this.borderBounds, radius, this.borderBounds.width() * 0.22f, this.fillPaint);
        // reset() removes the background gradient before drawLayeredIcon sets its own paints, and
        // reset() also clears anti-aliasing, so it is turned back on.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        drawLayeredIcon(canvas, "007d99", "006880", "e9fafc", "f2f2f2", "ff3333", "ff4d4d", "fb3744", "ffb999", "ff584d", "eeeef6", "534acf", "fdf5f9", "d4dffb", "999999", "000000", 0.253f, 0.0f, 0.0f, true);
        // drawLayeredIcon has rewritten borderBounds with its own 0.253 inset, so the stroke inset
        // must be rebuilt here before the border is drawn.
        float strokeInset = this.strokeWidth * 0.49f;
        this.borderBounds.left = this.bounds.left + strokeInset;
        this.borderBounds.top = this.bounds.top + strokeInset;
        this.borderBounds.right = this.bounds.right - strokeInset;
        this.borderBounds.bottom = this.bounds.bottom - strokeInset;
        DrawHelper.setStyleAndColor(Paint.Style.STROKE, this.fillPaint, "#000000");
        // applyStrokeWidth receives strokeWidth, 0.22, the paint and the rectangle, and returns
        // the x corner radius; the y radius is 0.22 of the border width.
        canvas.drawRoundRect(this.borderBounds, DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, this.fillPaint, this.borderBounds), this.borderBounds.width() * 0.22f, this.fillPaint);
    }

    /**
     * Badge background from drawColoredBadge, then a flat icon. strokeWidth is set before
     * drawLayeredIcon because its final outline pass always uses it; 0.016 of a 100-wide bounds is
     * 1.6.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "fff6ed");
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawLayeredIcon(canvas, "4386a2", "4386a2", "cbcbe5", "cbcbe5", "f63e3f", "f63e3f", "f63e3f", "f63e3f", "f63e3f", "f63e3f", "f63e3f", "cbcbe5", "cbcbe5", "76cfe3", "741a45", 0.31f, 0.00605f, 0.01f, false);
    }

    /**
     * Same flat style with a 0.26 inset. The caller's accentColor becomes innerFillColor, which
     * sets the outline color and feeds the second pass's center calculation.
     */
    @Override
    public final void drawLabel(Canvas canvas, String accentColor) {
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawLayeredIcon(canvas, "e04731", "e04731", "f6f3fc", "f6f3fc", "e04731", "e04731", "e04731", "e04731", "e04731", "f6f3fc", "f6f3fc", "f6f3fc", "f6f3fc", "568de9", accentColor, 0.26f, 0.00605f, 0.01f, false);
    }

    /**
     * Paints every fill layer in one color and outlines them with accentColor. strokeWidth is not
     * set here, so the outline width is whatever an earlier call left.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String color, String accentColor) {
        drawLayeredIcon(canvas, color, color, color, color, color, color, color, color, color, color, color, color, color, color, accentColor, 0.3f, 0.00605f, 0.01f, false);
    }

    /**
     * 0.009 of the width gives thinner outlines than the 0.016 used by the other styles; a
     * 100-wide bounds gets 0.9.
     */
    @Override
    public final void drawAccentFrame(Canvas canvas, String color, String accentColor) {
        drawColorFill(canvas, "fe747d");
        this.strokeWidth = this.bounds.width() * 0.009f;
        drawLayeredIcon(canvas, color, color, color, color, color, color, color, color, color, color, color, color, color, "68b5ef", accentColor, 0.3f, 0.00605f, 0.01f, false);
    }

    /**
     * drawGridFrame paints the frame first, then the icon is drawn over it. The buildGeometryColor
     * argument here has eight hex digits, while the other callers pass six.
     */
    @Override
    public final void drawShadowFrame(Canvas canvas, String color, String accentColor) {
        drawGridFrame(canvas, "aa272e", accentColor);
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawLayeredIcon(canvas, color, color, color, color, color, color, color, color, color, color, color, color, color, "00000000", accentColor, 0.275f, 0.00605f, 0.01f, false);
    }

    /**
     * Strokes a lower arc, then an upper arc with short straight ends, and draws a disc of radius
     * 0.15w centered at 0.51w, 0.47w from the top-left of borderBounds. Round caps and joins round
     * the stroke ends and corners. Reads borderBounds and borderWidthScaled from an earlier call.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        this.fillPaint.setStrokeCap(Paint.Cap.ROUND);
        PaintUtils.appendAndSetColor(PathPaintHelper.setJoinBuilder(this.fillPaint, Paint.Join.ROUND, "#"), this.colorHex, this.fillPaint);
        this.path.reset();
        // The oval is narrowed by 0.03w on each side but keeps full height. The 6°→174° sweep is
        // the lower half, leaving gaps of 10° on the left (174°–184°) and 9° on the right
        // (357°–6°) where the upper arc does not reach.
        this.path.arcTo(this.borderBounds.left + (this.borderWidthScaled * 0.03f), this.borderBounds.top, this.borderBounds.right - (this.borderWidthScaled * 0.03f), this.borderBounds.bottom, 6.0f, 168.0f, false);
        PaintHelper.applyColorReset(PaintHelper.drawColorPrefix(canvas, this.path, this.fillPaint, "#"), this.shadowPath, this.fillPaint, this.path);
        // The upper contour starts from a point built from 0.35w in from the left and 0.47 of w
        // below the top. arcTo then draws a line from it to the arc start at 184°. After the arc
        // ends at 357°, a line runs back in to a point 0.34w in from the right.
        PaintHelper.moveToScaled(this.borderWidthScaled, 0.47f, this.borderBounds.top, this.path, this.borderBounds.left + (this.borderWidthScaled * 0.35f));
        this.path.arcTo(this.borderBounds.left + (this.borderWidthScaled * 0.03f), this.borderBounds.top, this.borderBounds.right - (this.borderWidthScaled * 0.03f), this.borderBounds.bottom, 184.0f, 173.0f, false);
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.47f, this.borderBounds.top, this.path, this.borderBounds.right - (this.borderWidthScaled * 0.34f));
        canvas.drawPath(this.path, this.fillPaint);
        canvas.drawCircle(this.borderBounds.left + (this.borderWidthScaled * 0.51f), this.borderBounds.top + (this.borderWidthScaled * 0.47f), this.borderWidthScaled * 0.15f, this.fillPaint);
    }

    /**
     * Draws only the two-band symbol, using whatever style, color and shader fillPaint currently
     * holds.
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        drawPowerSymbol(canvas);
    }

    /**
     * The base class draws first and drawIcon runs after it, so the icon paints over anything
     * super.onDraw produced.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Draws nothing on the canvas; it only passes the fixed values 5 and 135 to setGradientSpec.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(5, 135);
    }
}
