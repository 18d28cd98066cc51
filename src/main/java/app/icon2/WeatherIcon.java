/*
 * Draws a rounded-square icon in several style variants, built from a few shapes: a gradient tile,
 * ten stroked wave lines, a rounded closed outline, and two vertical columns of caps and squares,
 * plus disc-and-triangle and split-arc variants. Every method reads and writes the same inherited
 * mutable fields (path, paint, centerX, centerY, unit, radius, bounds2, strokeWidth, gradient), so
 * call order matters. drawRingDial recomputes bounds2 and radius from frame. drawRay overwrites
 * centerY and unit. buildBodyPath appends to path without clearing it. The style overrides set
 * stroke width and insets, then mostly delegate to drawRingDial and outline whatever bounds2 it
 * left behind.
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
import app.colorwidget.LayoutFormat;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

/**
 * Declares no fields of its own; all geometry and paint state lives in the parent view and carries
 * over between the calls below.
 */
public final class WeatherIcon extends GradientIconView {

    public WeatherIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes two fixed numbers to the inherited gradient setup.
        setGradientSpec(18, 315);
    }

    /**
     * Builds one closed outline using only centerX, centerY and unit, with every point an offset
     * scaled by unit; the curves below centerY mirror those above it. With unit 10 and center
     * (100, 100), the top control point sits at y 89.8, the leftmost x is 91.6 and the rightmost
     * point is (108.75, 100).
     */
    public final void drawCrescent(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float f2 = this.centerX;
        float f3 = this.unit;
        DrawHelper.moveToScaledOffset(f3, 0.85f, this.centerY, path, f2 - (0.84f * f3));
        float f6 = this.centerX;
        float fU2 = this.unit;
        float fCenterY2 = this.centerY;
        path.quadTo(f6 - (0.82f * fU2), fCenterY2 - (0.96f * fU2), f6 - (0.74f * fU2), fCenterY2 - (0.99f * fU2));
        float f8 = this.centerX;
        float fU3 = this.unit;
        float fCenterY3 = this.centerY;
        path.quadTo(f8 - (0.64f * fU3), fCenterY3 - (1.02f * fU3), f8 - (0.56f * fU3), fCenterY3 - (0.97f * fU3));
        float f9 = this.centerX;
        float f10 = this.unit;
        DrawHelper.lineToScaledY(f10, 0.15f, this.centerY, path, (0.78f * f10) + f9);
        float f11 = this.centerX;
        float fU4 = this.unit;
        float fCenterY4 = this.centerY;
        // The control point and end share x = centerX + 0.875 unit, which gives the right end a
        // near-flat cap that meets centerY.
        path.quadTo((0.875f * fU4) + f11, fCenterY4 - (0.1f * fU4), (0.875f * fU4) + f11, fCenterY4);
        float f12 = this.centerX;
        float fU5 = this.unit;
        float fCenterY5 = this.centerY;
        path.quadTo((0.875f * fU5) + f12, (0.1f * fU5) + fCenterY5, (0.78f * fU5) + f12, (0.15f * fU5) + fCenterY5);
        float f13 = this.centerX;
        float f14 = this.unit;
        DrawHelper.lineToScaledOffset(f14, 0.97f, this.centerY, path, f13 - (0.56f * f14));
        float f15 = this.centerX;
        float fU6 = this.unit;
        float fCenterY6 = this.centerY;
        path.quadTo(f15 - (0.64f * fU6), (1.02f * fU6) + fCenterY6, f15 - (0.74f * fU6), (0.99f * fU6) + fCenterY6);
        float f16 = this.centerX;
        float fU7 = this.unit;
        float fCenterY7 = this.centerY;
        path.quadTo(f16 - (0.82f * fU7), (0.96f * fU7) + fCenterY7, f16 - (0.84f * fU7), (0.85f * fU7) + fCenterY7);
        // Closing joins the lower-left end back to the start, so a fill has no gap.
        path.close();
        // Draws with the paint as the caller set it, so the caller decides between fill and
        // stroke.
        canvas.drawPath(path, this.paint);
    }

    /**
     * Recenters centerX and centerY on bounds2 as a side effect, which buildBodyPath relies on
     * afterwards. The circle radius is 48% of radius, for example 48 for radius 100.
     */
    public final void drawDisc(Canvas canvas) {
        RectF rectF = this.bounds2;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        Path path = this.path;
        // Clearing the path leaves only the circle; drawFinishing then appends the body to it on
        // purpose.
        path.reset();
        path.addCircle(this.centerX, this.centerY, this.radius * 0.48f, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Draws a vertical column at x = offsetX: a curved cap, four squares and a mirrored cap. It
     * overwrites centerY and sets unit to 0.075 radius, so a caller that draws the crescent
     * afterwards must restore both, as drawRingDial does.
     */
    public final void drawRay(float offsetX, Canvas canvas) {
        RectF rectF = this.bounds2;
        float fCenterY = rectF.centerY();
        float fR = this.radius;
        // The top cap is centered 0.717 radius above the bounds center.
        this.centerY = fCenterY - (fR * 0.717f);
        this.unit = fR * 0.075f;
        Path path = this.path;
        path.reset();
        float f5 = this.unit;
        path.moveTo(offsetX + f5, this.centerY + f5);
        float f6 = this.unit;
        path.lineTo(offsetX - f6, this.centerY + f6);
        float f7 = this.unit;
        float f9 = this.centerY;
        path.quadTo(offsetX - (f7 * 0.85f), f9 - (f7 * 0.85f), offsetX + f7, f9 - f7);
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // With radius 100, unit is 7.5, so each square is 15 wide. The squares are centered at
        // -43, -14.4, +14.2 and +42.8 from the bounds center, 28.6 apart.
        this.centerY = rectF.centerY() - (this.radius * 0.43f);
        // Offset grows negative, so each segment is drawn further down
        float offset = 0.0f;
        for (int i = 1; i <= 4; i++) {
            float f12 = this.unit;
            float fCenterY2 = this.centerY;
            canvas.drawRect(offsetX - f12, (fCenterY2 - f12) - offset, offsetX + f12, (f12 + fCenterY2) - offset, paint);
            offset -= this.radius * 0.286f;
        }
        float fCenterY3 = rectF.centerY();
        // The bottom cap mirrors the top one about the bounds center and curves downward instead
        // of up.
        this.centerY = (this.radius * 0.717f) + fCenterY3;
        path.reset();
        float f14 = this.unit;
        path.moveTo(offsetX + f14, this.centerY - f14);
        float f15 = this.unit;
        path.lineTo(offsetX - f15, this.centerY - f15);
        float f16 = this.unit;
        float f18 = this.centerY;
        path.quadTo(offsetX - (f16 * 0.85f), (0.85f * f16) + f18, offsetX + f16, f18 + f16);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the whole dial figure: waves stroked in color2, the crescent filled in color3, rays
     * filled in color4, then a stroke pass in color5 over the crescent and rays. Colors are hex
     * strings without the leading '#'. Color.parseColor throws IllegalArgumentException if the
     * joined string is not a valid color.
     */
    public final void drawRingDial(Canvas canvas, String color2, String color3, String color4, String color5, float inset) {
        RectF frame = this.frame;
        // Insets bounds2 from frame by inset × frame width on every side. With a frame width of
        // 200 and inset 0.21, the inset is 42, the bounds width 116 and the radius 58. bounds2 is
        // shared, so callers that outline it afterwards get this rectangle.
        float minSide = frame.width() * inset;
        RectF rectF = this.bounds2;
        rectF.left = frame.left + minSide;
        rectF.top = frame.top + minSide;
        rectF.right = frame.right - minSide;
        rectF.bottom = frame.bottom - minSide;
        // Radius comes from the width only; a non-square frame keeps this radius whatever its
        // height.
        float fWidth = this.radius = rectF.width() / 2.0f;
        Paint paint = this.paint;
        PathPaintHelper.applyStroke(fWidth, 0.01f, paint, "#", color2);
        float fCenterX = rectF.centerX();
        // The crescent center is shifted right by 11.5% of radius, and unit = 0.55 radius sets its
        // size (31.9 for radius 58).
        this.centerX = (this.radius * 0.115f) + fCenterX;
        this.centerY = rectF.centerY();
        this.unit = this.radius * 0.55f;
        float fV = 0.0f;
        int i = 1;
        // Ten passes, each raising the wave baseline by fV. fV grows by 0.055 radius after each
        // pass, so with radius 58 it runs 0, 3.19, … 28.71.
        while (i <= 10) {
            float fCenterY = rectF.centerY() - fV;
            Path path = this.path;
            path.reset();
            // The main wave starts at the bounds' left edge and its last segment ends at the right
            // edge, so it spans the full dial width.
            PaintHelper.moveToScaled(this.unit, 0.95f, fCenterY, path, rectF.left);
            float f2 = this.centerX;
            float fU = this.unit;
            path.quadTo(f2 - (1.3f * fU), (0.9f * fU) + fCenterY, f2 - (0.62f * fU), (1.4f * fU) + fCenterY);
            float f8 = this.centerX;
            float fU2 = this.unit;
            path.quadTo(f8 - (0.35f * fU2), (1.65f * fU2) + fCenterY, f8 - (0.15f * fU2), (1.4f * fU2) + fCenterY);
            float f9 = this.centerX;
            float fU3 = this.unit;
            // The right-hand points add part of fV back (a quarter, a half, then 0.65 on the last
            // control point). They therefore rise less than the left part, and the ten waves fan
            // apart toward the left.
            float f10 = fV / 4.0f;
            path.quadTo(f9 - (0.01f * fU3), (1.2f * fU3) + fCenterY, (0.15f * fU3) + f9, (0.8f * fU3) + fCenterY + f10);
            float f11 = this.centerX;
            float fU4 = this.unit;
            float f12 = fV / 2.0f;
            path.quadTo((0.22f * fU4) + f11, (0.6f * fU4) + fCenterY + f12, (0.42f * fU4) + f11, PathPaintHelper.scaledSum(fU4, 0.8f, fCenterY, f10));
            float f13 = this.centerX;
            float fU5 = this.unit;
            path.quadTo((0.92f * fU5) + f13, PathPaintHelper.scaledSum(fU5, 1.5f, fCenterY, f12), (1.22f * fU5) + f13, PathPaintHelper.scaledSum(fU5, 0.6f, fCenterY, f12));
            float f14 = this.centerX;
            float fU6 = this.unit;
            path.quadTo((1.3f * fU6) + f14, (0.65f * fV) + ((0.45f * fU6) + fCenterY), rectF.right, LayoutFormat.scaleOffset(fV, 3.0f, 4.0f, (fU6 * 0.4f) + fCenterY));
            canvas.drawPath(path, paint);
            path.reset();
            float fR = this.radius;
            float fC = this.centerY;
            // The two extra curves start just inside the left edge, 0.45 radius (0.05 × 9) above
            // the main wave's start. They add fV at the start but subtract it at the end, so they
            // fan out in the opposite direction.
            path.moveTo((fR * 0.005f) + rectF.left, ((this.unit * 0.95f) + fC) - ((fR * 0.05f) * 9.0f) + fV);
            float f15 = this.centerX;
            float fU7 = this.unit;
            float fC2 = this.centerY;
            path.quadTo(f15 - (0.55f * fU7), (fC2 - (0.1f * fU7)) + fV, f15 - (0.15f * fU7), ((fU7 * 1.4f) + fC2) - fV);
            canvas.drawPath(path, paint);
            path.reset();
            float fR2 = this.radius;
            float fC3 = this.centerY;
            path.moveTo((0.005f * fR2) + rectF.left, ((this.unit * 0.95f) + fC3) - ((fR2 * 0.05f) * 9.0f) + fV);
            float f17 = this.centerX;
            float fU8 = this.unit;
            float fC4 = this.centerY;
            path.quadTo(f17 - (0.85f * fU8), ((1.8f * fU8) + fC4) - fV, f17 - (0.15f * fU8), ((fU8 * 1.4f) + fC4) - fV);
            canvas.drawPath(path, paint);
            i++;
            // The step is applied after drawing, so the first pass uses fV 0.
            fV += this.radius * 0.055f;
        }
        PaintHelper.setStyleColor(Paint.Style.FILL, paint, "#", color3);
        drawCrescent(canvas);
        paint.setColor(Color.parseColor("#" + color4));
        // The left column sits 0.83 radius left of the bounds center.
        drawRay(rectF.centerX() - (this.radius * 0.83f), canvas);
        canvas.save();
        // The right column is drawn under a 180° rotation about its own base point, so its caps
        // come out turned over. save/restore keeps the rotation off later draws.
        canvas.rotate(180.0f, (this.radius * 0.83f) + rectF.centerX(), rectF.centerY());
        drawRay((this.radius * 0.83f) + rectF.centerX(), canvas);
        canvas.restore();
        LayoutFormat.setColorFromHex("#", color5, paint);
        paint.setStyle(Paint.Style.STROKE);
        // The outline pass reads this.strokeWidth, so callers must set that field before calling.
        paint.setStrokeWidth(this.strokeWidth);
        // drawRay changed centerY and unit, so both are restored before the crescent is stroked.
        // centerX was untouched and still holds the shifted value.
        this.centerY = rectF.centerY();
        this.unit = this.radius * 0.55f;
        drawCrescent(canvas);
        drawRay(rectF.centerX() - (this.radius * 0.83f), canvas);
        canvas.save();
        canvas.rotate(180.0f, (this.radius * 0.83f) + rectF.centerX(), rectF.centerY());
        drawRay((this.radius * 0.83f) + rectF.centerX(), canvas);
        canvas.restore();
    }

    /**
     * Appends a closed three-point figure to this.path without resetting it, so any earlier
     * content stays in the path. It also forces the paint to FILL, overriding the caller's style.
     * The last vertex sits 0.27 radius inside the right edge at centerY, so centerY must already
     * be set.
     */
    public final void buildBodyPath() {
        this.paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        RectF rectF = this.bounds2;
        float f = rectF.left;
        float f2 = this.radius;
        // Both left vertices use x = left + 0.39 radius; the factor 0.29 radius goes to the
        // helpers together with top and bottom.
        PaintHelper.moveToScaled(f2, 0.29f, rectF.top, path, (f2 * 0.39f) + f);
        float f3 = rectF.left;
        float f4 = this.radius;
        DrawHelper.lineToScaledY(f4, 0.29f, rectF.bottom, path, (0.39f * f4) + f3);
        path.lineTo(rectF.right - (this.radius * 0.27f), this.centerY);
        path.close();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.paint;
        PaintHelper.setAntiAliasColor(paint, true, "#ffffff");
        paint.setStyle(Paint.Style.FILL);
        float[] fs = {0.1f, 0.9f};
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        RectF frame = this.frame;
        // The gradient runs from top-right to bottom-left with stops at 10% and 90%; CLAMP extends
        // the end colors past them.
        this.gradient = new LinearGradient(frame.right, frame.top, frame.left, frame.bottom, new int[]{Color.parseColor("#954bf9"), Color.parseColor("#d730dc")}, fs, mode);
        float cornerRadius = PaintHelper.applyShaderRadius(paint, this.gradient, frame, 0.22f);
        // The x corner radius comes from the helper, and the y radius is fixed at 22% of frame
        // width.
        canvas.drawRoundRect(frame, cornerRadius, frame.width() * 0.22f, paint);
        // Reset discards everything the tile fill left on the paint, including any shader, before
        // the waves are stroked.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.radius * 0.01f);
        paint.setColor(Color.parseColor("#d64ee9"));
        RectF rectF = this.bounds2;
        float fCenterX = rectF.centerX();
        this.centerX = (this.radius * 0.115f) + fCenterX;
        this.centerY = rectF.centerY();
        this.unit = this.radius * 0.55f;
        float fV = 0.0f;
        int i = 1;
        Path path = this.path;
        // Same wave geometry as drawRingDial, except the first and last points use frame.left and
        // frame.right.
        while (i <= 10) {
            float fCenterY = rectF.centerY() - fV;
            path.reset();
            PaintHelper.moveToScaled(this.unit, 0.95f, fCenterY, path, frame.left);
            float f3 = this.centerX;
            float fU = this.unit;
            path.quadTo(f3 - (1.3f * fU), (0.9f * fU) + fCenterY, f3 - (0.62f * fU), (1.4f * fU) + fCenterY);
            float f9 = this.centerX;
            float fU2 = this.unit;
            path.quadTo(f9 - (0.35f * fU2), (1.65f * fU2) + fCenterY, f9 - (0.15f * fU2), (1.4f * fU2) + fCenterY);
            float f12 = this.centerX;
            float fU3 = this.unit;
            float f13 = fV / 4.0f;
            path.quadTo(f12 - (0.01f * fU3), (1.2f * fU3) + fCenterY, (0.15f * fU3) + f12, (0.8f * fU3) + fCenterY + f13);
            float f17 = this.centerX;
            float fU4 = this.unit;
            float f18 = fV / 2.0f;
            path.quadTo((0.22f * fU4) + f17, (0.6f * fU4) + fCenterY + f18, (0.42f * fU4) + f17, PathPaintHelper.scaledSum(fU4, 0.8f, fCenterY, f13));
            float f20 = this.centerX;
            float fU5 = this.unit;
            path.quadTo((0.92f * fU5) + f20, PathPaintHelper.scaledSum(fU5, 1.5f, fCenterY, f18), (1.22f * fU5) + f20, PathPaintHelper.scaledSum(fU5, 0.6f, fCenterY, f18));
            float f21 = this.centerX;
            float fU6 = this.unit;
            path.quadTo((1.3f * fU6) + f21, (0.65f * fV) + ((0.45f * fU6) + fCenterY), frame.right, LayoutFormat.scaleOffset(fV, 3.0f, 4.0f, (fU6 * 0.4f) + fCenterY));
            canvas.drawPath(path, paint);
            path.reset();
            float fR = this.radius;
            float fC = this.centerY;
            path.moveTo((fR * 0.005f) + frame.left, ((this.unit * 0.95f) + fC) - ((fR * 0.05f) * 9.0f) + fV);
            float f26 = this.centerX;
            float fU7 = this.unit;
            float fC2 = this.centerY;
            path.quadTo(f26 - (0.55f * fU7), (fC2 - (0.1f * fU7)) + fV, f26 - (0.15f * fU7), ((fU7 * 1.4f) + fC2) - fV);
            canvas.drawPath(path, paint);
            path.reset();
            float f28 = this.radius;
            float fC3 = this.centerY;
            path.moveTo((0.005f * f28) + frame.left, ((this.unit * 0.95f) + fC3) - ((f28 * 0.05f) * 9.0f) + fV);
            float f29 = this.centerX;
            float fU8 = this.unit;
            float fC4 = this.centerY;
            path.quadTo(f29 - (0.85f * fU8), ((1.8f * fU8) + fC4) - fV, f29 - (0.15f * fU8), ((fU8 * 1.4f) + fC4) - fV);
            canvas.drawPath(path, paint);
            i++;
            fV += this.radius * 0.055f;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#ffffff"));
        // The crescent geometry is written inline here instead of calling drawCrescent. The
        // coordinates match, so a shape change has to be made in both places.
        path.reset();
        float f30 = this.centerX;
        float fU9 = this.unit;
        DrawHelper.moveToScaledOffset(fU9, 0.85f, this.centerY, path, f30 - (0.84f * fU9));
        float f31 = this.centerX;
        float fU10 = this.unit;
        float fCenterY2 = this.centerY;
        path.quadTo(f31 - (0.82f * fU10), fCenterY2 - (0.96f * fU10), f31 - (0.74f * fU10), fCenterY2 - (0.99f * fU10));
        float f35 = this.centerX;
        float fU11 = this.unit;
        float fCenterY4 = this.centerY;
        path.quadTo(f35 - (0.64f * fU11), fCenterY4 - (1.02f * fU11), f35 - (0.56f * fU11), fCenterY4 - (0.97f * fU11));
        float f36 = this.centerX;
        float fU12 = this.unit;
        DrawHelper.lineToScaledY(fU12, 0.15f, this.centerY, path, (0.78f * fU12) + f36);
        float f37 = this.centerX;
        float fU13 = this.unit;
        float f38 = (0.875f * fU13) + f37;
        float fCenterY5 = this.centerY;
        path.quadTo(f38, fCenterY5 - (0.1f * fU13), f38, fCenterY5);
        float f41 = this.centerX;
        float fU14 = this.unit;
        float fCenterY6 = this.centerY;
        path.quadTo((0.875f * fU14) + f41, (0.1f * fU14) + fCenterY6, (0.78f * fU14) + f41, (0.15f * fU14) + fCenterY6);
        float f42 = this.centerX;
        float fU15 = this.unit;
        DrawHelper.lineToScaledOffset(fU15, 0.97f, this.centerY, path, f42 - (0.56f * fU15));
        float f43 = this.centerX;
        float fU16 = this.unit;
        float fCenterY7 = this.centerY;
        path.quadTo(f43 - (0.64f * fU16), (1.02f * fU16) + fCenterY7, f43 - (0.74f * fU16), (0.99f * fU16) + fCenterY7);
        float f44 = this.centerX;
        float fU17 = this.unit;
        float fCenterY8 = this.centerY;
        path.quadTo(f44 - (0.82f * fU17), (0.96f * fU17) + fCenterY8, f44 - (0.84f * fU17), (0.85f * fU17) + fCenterY8);
        // Hands the path and the #952ab7 color to the helper; the columns drawn next use the paint
        // as the helper leaves it.
        PathPaintHelper.closeDrawColor(path, canvas, path, paint, "#952ab7");
        drawRay(rectF.centerX() - (this.radius * 0.83f), canvas);
        canvas.save();
        canvas.rotate(180.0f, (this.radius * 0.83f) + rectF.centerX(), rectF.centerY());
        drawRay((this.radius * 0.83f) + rectF.centerX(), canvas);
        canvas.restore();
        // -16777216 is opaque black (0xFF000000). The paint is left as a 2 px black stroke for
        // whatever draws next.
        paint.setColor(-16777216);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.bounds2;
        float fCenterX = rectF.centerX();
        float fTop = rectF.top;
        // The vertical gradient spans from 0.29 radius below top to 0.29 radius above bottom, the
        // same offsets buildBodyPath uses.
        createLinearGradient(fCenterX, (this.radius * 0.29f) + fTop, rectF.centerX(), rectF.bottom - (this.radius * 0.29f), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.mainColor));
        // The disc is drawn in plain mainColor before the shader is set. drawDisc also sets
        // centerY, which buildBodyPath needs.
        drawDisc(canvas);
        paint.setShader(this.gradient);
        Path path = this.path;
        // Reset drops the circle so only the body takes the gradient.
        path.reset();
        buildBodyPath();
        canvas.drawPath(path, paint);
        // Reset removes the shader so it does not carry into later draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Insets by 0.49 stroke width so a stroke centered on the edge stays almost inside the
        // frame; a stroke of 10 gives an inset of 4.9.
        float f = this.strokeWidth * 0.49f;
        RectF rectF = this.bounds2;
        RectF frame = this.frame;
        rectF.left = frame.left + f;
        rectF.top = frame.top + f;
        rectF.right = frame.right - f;
        rectF.bottom = frame.bottom - f;
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        float[] fs = {0.0f, 1.0f};
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        canvas.drawRoundRect(rectF, PaintHelper.applyShaderRadius(paint, this.gradient = new LinearGradient(rectF.right, rectF.top, rectF.left, rectF.bottom, new int[]{Color.parseColor("#b783fb"), Color.parseColor("#e166e5")}, fs, mode), rectF, 0.22f), rectF.width() * 0.22f, paint);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // rectF is the same object as bounds2, which drawRingDial reassigns with a 1% inset. The
        // black outline below is therefore drawn around that rectangle, not the 0.49-stroke one.
        drawRingDial(canvas, "e58ef1", "d9d9d9", "b344d5", "000000", 0.01f);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setColor(Color.parseColor("#000000"));
        canvas.drawRoundRect(rectF, rectF.width() * 0.22f, rectF.width() * 0.22f, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "b28bfe");
        // Set before drawRingDial because its outline pass reads it; 1.5% of frame width, for
        // example 3 for a 200-wide frame.
        this.strokeWidth = this.frame.width() * 0.015f;
        drawRingDial(canvas, "fff6ed", "fff6ed", "76cfe3", "741a45", 0.21f);
        Paint paint = this.paint;
        paint.setStrokeWidth(this.strokeWidth);
        paint.setColor(Color.parseColor("#741a45"));
        RectF rectF = this.bounds2;
        // Outlines bounds2 as drawRingDial left it, inset 21% of frame width.
        canvas.drawRoundRect(rectF, rectF.width() * 0.22f, rectF.width() * 0.22f, paint);
    }

    @Override
    public final void drawLabel(Canvas canvas, String iconColor) {
        // Stroke width is 1.8% of frame width; iconColor serves both the dial's stroke pass and
        // the outer outline.
        float width = this.strokeWidth = this.frame.width() * 0.018f;
        Paint paint = this.paint;
        paint.setStrokeWidth(width);
        paint.setStyle(Paint.Style.STROKE);
        drawRingDial(canvas, "f6f3fc", "c389ff", "f1c206", iconColor, 0.125f);
        PaintHelper.setStrokeColor(paint, this.strokeWidth, "#", iconColor);
        RectF rectF = this.bounds2;
        canvas.drawRoundRect(rectF, rectF.width() * 0.22f, rectF.width() * 0.22f, paint);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String innerColor, String iconColor) {
        float width = this.strokeWidth = this.frame.width() * 0.018f;
        Paint paint = this.paint;
        paint.setStrokeWidth(width);
        paint.setStyle(Paint.Style.STROKE);
        // One innerColor fills the waves, crescent and columns alike, and iconColor draws the
        // outlines, at a 19% inset.
        drawRingDial(canvas, innerColor, innerColor, innerColor, iconColor, 0.19f);
        PaintHelper.setStrokeColor(paint, this.strokeWidth, "#", iconColor);
        RectF rectF = this.bounds2;
        canvas.drawRoundRect(rectF, rectF.width() * 0.22f, rectF.width() * 0.22f, paint);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String innerColor, String iconColor) {
        drawColorFill(canvas, "68b5ef");
        // Scales whatever strokeWidth held before instead of deriving it from frame, so each call
        // shrinks it again: 10 becomes 6, then 3.6.
        float width = this.strokeWidth *= 0.6f;
        Paint paint = this.paint;
        paint.setStrokeWidth(width);
        paint.setStyle(Paint.Style.STROKE);
        drawRingDial(canvas, innerColor, innerColor, innerColor, iconColor, 0.19f);
        PaintHelper.setStrokeColor(paint, this.strokeWidth, "#", iconColor);
        RectF rectF = this.bounds2;
        canvas.drawRoundRect(rectF, rectF.width() * 0.22f, rectF.width() * 0.22f, paint);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String innerColor, String iconColor) {
        drawGridFrame(canvas, "d37e2b", iconColor);
        // The same in-place 0.6 scaling as drawAccentFrame; the dial uses a 15% inset and no outer
        // outline follows.
        float width = this.strokeWidth *= 0.6f;
        Paint paint = this.paint;
        paint.setStrokeWidth(width);
        paint.setStyle(Paint.Style.STROKE);
        drawRingDial(canvas, innerColor, innerColor, innerColor, iconColor, 0.15f);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = this.paint;
        PaintUtils.applyHexColor(new StringBuilder("#"), this.mainColor, paint);
        RectF rectF = this.bounds2;
        this.centerX = rectF.centerX();
        float fCenterY = rectF.centerY();
        this.centerY = fCenterY;
        // The arcs lie on a circle of 0.49 radius around the bounds center.
        float f = this.unit = this.radius * 0.49f;
        RectF arc = this.arcBounds;
        float fCenterX = this.centerX;
        arc.set(fCenterX - f, fCenterY - f, fCenterX + f, fCenterY + f);
        // mainColor covers 92° through 358° and accentColor 2° through 88°, leaving 4° gaps around
        // 90° and 0°. Android measures angles clockwise from 3 o'clock, so the accent arc is the
        // lower-right quarter. useCenter false draws only the curve, in the style and width the
        // paint already has.
        canvas.drawArc(arc, 92.0f, 266.0f, false, paint);
        PaintUtils.applyHexColor(new StringBuilder("#"), this.accentColor, paint);
        canvas.drawArc(arc, 2.0f, 86.0f, false, paint);
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.FILL);
        buildBodyPath();
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + this.mainColor));
        // Strokes the disc in mainColor, and drawDisc sets the centerY that buildBodyPath reads.
        drawDisc(canvas);
        buildBodyPath();
        Path path = this.path;
        // buildBodyPath switched the paint to FILL, so this draw fills circle and body together.
        // Under EVEN_ODD, areas covered by both shapes stay empty, and areas covered by one are
        // filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the parent's drawing, so the current style is painted on top of it.
        drawCurrentStyle(canvas);
    }
}
