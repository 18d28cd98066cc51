/*
 * Draws a vector logo onto an Android canvas, built from quadratic and cubic path segments, in
 * several framed variants of a GradientIconView. Every point is placed as a fraction of the width
 * and height of borderBounds, measured from its centre, so the logo scales with whatever bounds
 * the caller sets. The builders drawDetail, drawHighlight, drawOutline and appendCurve all write
 * into the one inherited path, and the three draw methods paint with the one inherited fillPaint.
 * Callers must therefore set the paint's style, colour and stroke width before each call. drawLogo
 * and drawContent derive borderBounds from innerBounds, draw the body, detail and highlight, then
 * shift the bounds down and draw the outline; most remaining overrides only set strokeWidth and
 * pass colours and an inset ratio to drawLogo.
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
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

/**
 * The fields used here (path, fillPaint, borderBounds, innerBounds, strokeWidth,
 * borderWidthScaled, gradient) are inherited and shared by every drawing method. Each builder that
 * resets path discards what an earlier one left there, and each method that reassigns borderBounds
 * changes where later shapes land.
 */
public final class LogoIcon2 extends GradientIconView {
    public LogoIcon2(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Ignores the canvas and only passes the values 17 and 90 to setGradientSpec.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(17, 90);
    }

    /**
     * Rebuilds path as one closed outline and draws it with fillPaint in whatever style the caller
     * set. size scales horizontal offsets and size2 scales vertical ones. With bounds 68 by 86,
     * the final lineTo lands 0.225*68 = 15.3 left of the centre and 0.3125*86 = 26.875 above it.
     */
    public final void drawOutline(float size, float size2, Canvas canvas) {
        Path path = this.path;
        // Clearing is required because path is shared; without it, segments from the previous
        // shape would be joined into this outline.
        path.reset();
        RectF rectF = this.borderBounds;
        // The float returned by the helper, shifted left by 2% of the width, becomes the control x
        // of the first quadTo. Each helper call here receives the path, so the calls must stay in
        // this order.
        float controlX = PaintHelper.lineToCenterYSpan(rectF.centerY(), 0.3125f * size2, path, rectF.centerX() - 0.225f * size, rectF) - 0.02f * size;
        path.quadTo(controlX, rectF.centerY() - 0.4f * size2, 0.1875f * size + rectF.centerX(), rectF.centerY() - 0.35f * size2);
        path.quadTo(0.185f * size + rectF.centerX(), rectF.centerY() - 0.4f * size2, 0.22f * size + rectF.centerX(), rectF.centerY() - 0.46f * size2);
        path.quadTo(0.15f * size + rectF.centerX(), rectF.centerY() - 0.42f * size2, 0.14f * size + rectF.centerX(), rectF.centerY() - 0.395f * size2);
        float tipX = 0.03f * size + PathDrawUtils.lineToDifference(rectF.centerY(), 0.495f * size2, path, 0.135f * size + rectF.centerX(), rectF);
        DrawHelper.lineToScaledY(size2, 0.405f, rectF.centerY(), path, tipX);
        // The inner call's result minus 8.5% of the width feeds the outer call, and that result
        // minus 21% becomes leftX. Nesting fixes which of the two calls acts on the path first.
        float leftX = PaintHelper.moveToCenterYSpan(rectF, 0.395f * size2, path, PaintHelper.moveToCenterYSpan(rectF, 0.495f * size2, path, rectF.centerX() - 0.04f * size) - 0.085f * size) - 0.21f * size;
        DrawHelper.lineToScaledY(size2, 0.465f, rectF.centerY(), path, leftX);
        DrawHelper.lineToScaledY(size2, 0.37f, rectF.centerY(), path, rectF.centerX() - 0.195f * size);
        path.quadTo(rectF.centerX() - 0.24f * size, rectF.centerY() - 0.395f * size2, rectF.centerX() - size * 0.25f, rectF.centerY() - 0.4f * size2);
        path.lineTo(rectF.centerX() - 0.225f * size, rectF.centerY() - 0.3125f * size2);
        path.close();
        // Uses fillPaint as the caller configured it. drawLogo calls this once filled and then
        // once stroked, while drawContent strokes first and fills afterwards.
        canvas.drawPath(path, this.fillPaint);
    }

    /**
     * Builds two closed pieces in path. The first piece goes to PathPaintHelper.drawPathReset
     * together with the canvas, fillPaint and borderBounds. That call's return value is the x base
     * for the second piece, which is then drawn directly.
     */
    public final void drawHighlight(float size, float size2, Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.borderBounds;
        path.moveTo(rectF.centerX() + 0.2725f * size, rectF.centerY() - 0.025f * size2);
        path.quadTo(0.16f * size + DrawHelper.lineToCenterX(rectF.centerY(), 0.0325f * size2, path, rectF.centerX() + 0.2725f * size, rectF), 0.1f * size2 + rectF.centerY(), 0.1175f * size + rectF.centerX(), 0.095f * size2 + rectF.centerY());
        DrawHelper.lineToScaledOffset(size2, 0.0075f, rectF.centerY(), path, 0.065f * size + rectF.centerX());
        path.quadTo(0.13f * size + rectF.centerX(), rectF.centerY() - 0.04f * size2, 0.21f * size + rectF.centerX(), rectF.centerY() - 0.055f * size2);
        path.quadTo(0.235f * size + rectF.centerX(), rectF.centerY() - 0.03f * size2, rectF.centerX() + 0.2725f * size, rectF.centerY() - 0.025f * size2);
        path.close();
        Paint paint = this.fillPaint;
        // The base for the second piece's start is the helper's float, not rectF.centerX().
        // Replacing it moves where the second piece begins.
        float drawPathReset = PathPaintHelper.drawPathReset(canvas, path, paint, rectF);
        float startX = PaintHelper.lineToCenterYSpan(rectF.centerY(), 0.05f * size2, path, drawPathReset + 0.36f * size, rectF);
        DrawHelper.lineToScaledY(size2, 0.0225f, rectF.centerY(), path, startX + 0.31f * size);
        path.quadTo(0.33f * size + PathDrawUtils.lineToCenterYOffset(rectF, 0.0325f * size2, path, rectF.centerX() + 0.31f * size), rectF.centerY() + 0.04f * size2, 0.365f * size + rectF.centerX(), 0.085f * size2 + rectF.centerY());
        path.quadTo(size * 0.4f + rectF.centerX(), size2 * 0.01f + rectF.centerY(), rectF.centerX() + 0.36f * size, rectF.centerY() - 0.05f * size2);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds three pieces in turn: an outer contour that splices in appendCurve, an inner band,
     * and a lower piece. The first two go to PathPaintHelper.drawPathReset and
     * drawClosedPathReset, and each of those calls returns the x base for the next piece's start.
     * Only the last piece is passed to canvas.drawPath here.
     */
    public final void drawDetail(float size, float size2, Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.borderBounds;
        // startX is the helper's result minus 41.25% of the width. It becomes the x passed to the
        // next helper, so the two calls depend on each other's order.
        float startX = DrawHelper.moveToCenterY(rectF.centerY(), size2 * 0.13f, path, rectF.centerX() - size * 0.4975f, rectF) - 0.4125f * size;
        float controlX = DrawHelper.lineToCenterX(rectF.centerY(), size2 * 0.11f, path, startX, rectF) - 0.44f * size;
        path.quadTo(controlX, rectF.centerY() + 0.27f * size2, rectF.centerX() - 0.365f * size, 0.3725f * size2 + rectF.centerY());
        DrawHelper.lineToScaledOffset(size2, 0.33f, rectF.centerY(), path, rectF.centerX() - size * 0.3f);
        path.quadTo(rectF.centerX() - size * 0.25f, rectF.centerY() + size2 * 0.29f, rectF.centerX() - size * 0.215f, rectF.centerY() + size2 * 0.25f);
        path.quadTo(rectF.centerX() - size * 0.19f, 0.35f * size2 + rectF.centerY(), rectF.centerX() - size * 0.2275f, 0.45f * size2 + rectF.centerY());
        path.quadTo(rectF.centerX() - 0.02f * size, 0.54f * size2 + rectF.centerY(), 0.189f * size + rectF.centerX(), 0.4425f * size2 + rectF.centerY());
        DrawHelper.lineToScaledOffset(size2, 0.4975f, rectF.centerY(), path, 0.205f * size + rectF.centerX());
        path.quadTo(size * 0.4f + rectF.centerX(), 0.39f * size2 + rectF.centerY(), 0.4175f * size + rectF.centerX(), size2 * 0.26f + rectF.centerY());
        float rightX = 0.56f * size + PathDrawUtils.lineToCenterYOffset(rectF, size2 * 0.29f, path, rectF.centerX() + 0.455f * size);
        path.quadTo(rightX, 0.07f * size2 + rectF.centerY(), rectF.centerX() + 0.405f * size, rectF.centerY() - size2 * 0.08f);
        // appendCurve continues from the current point left by the previous quadTo. It ends 0.31
        // of the width right of centre and 0.27 of the height above it, which is where the
        // following quadTo picks up.
        appendCurve(size, size2);
        path.quadTo(size * 0.1f + rectF.centerX(), rectF.centerY() - size2 * 0.4f, rectF.centerX() - size * 0.1925f, rectF.centerY() - 0.295f * size2);
        path.quadTo(rectF.centerX() - 0.235f * size, rectF.centerY() - size2 * 0.3f, rectF.centerX() - 0.26f * size, rectF.centerY() - size2 * 0.265f);
        path.quadTo(rectF.centerX() - 0.38f * size, rectF.centerY() - size2 * 0.2f, rectF.centerX() - 0.455f * size, rectF.centerY() - 0.095f * size2);
        path.quadTo(PathDrawUtils.lineToDifference(rectF.centerY(), 0.0875f * size2, path, rectF.centerX() - 0.405f * size, rectF) - 0.51f * size, size2 * 0.05f + rectF.centerY(), rectF.centerX() - size * 0.4975f, rectF.centerY() + size2 * 0.13f);
        path.close();
        Paint paint = this.fillPaint;
        float drawPathReset = PathPaintHelper.drawPathReset(canvas, path, paint, rectF);
        // The second piece starts 18.25% of the width to the right of the x returned by
        // drawPathReset.
        DrawHelper.moveToScaledOffset(size2, 0.23f, rectF.centerY(), path, drawPathReset + 0.1825f * size);
        DrawHelper.lineToScaledY(size2, 0.28f, rectF.centerY(), path, rectF.centerX() + 0.08f * size);
        path.quadTo(rectF.centerX() + 0.0f * size, rectF.centerY() - 0.27f * size2, rectF.centerX() - 0.08f * size, rectF.centerY() - 0.2275f * size2);
        DrawHelper.lineToScaledY(size2, 0.21f, rectF.centerY(), path, rectF.centerX() - 0.055f * size);
        path.quadTo(rectF.centerX() - size * 0.11f, rectF.centerY() - 0.195f * size2, rectF.centerX() - 0.135f * size, rectF.centerY() - 0.165f * size2);
        DrawHelper.lineToScaledY(size2, 0.1575f, rectF.centerY(), path, rectF.centerX() - 0.09f * size);
        path.quadTo(rectF.centerX() - 0.0975f * size, rectF.centerY() - size2 * 0.11f, rectF.centerX() - 0.0f * size, rectF.centerY() - 0.0875f * size2);
        path.quadTo(0.06f * size + rectF.centerX(), rectF.centerY() - 0.09f * size2, 0.1625f * size + rectF.centerX(), rectF.centerY() - size2 * 0.08f);
        path.quadTo(0.125f * size + rectF.centerX(), rectF.centerY() - size2 * 0.11f, rectF.centerX() + 0.09f * size, rectF.centerY() - 0.14f * size2);
        path.quadTo(rectF.centerX() - 0.005f * size, rectF.centerY() - 0.14f * size2, rectF.centerX() - size * 0.05f, rectF.centerY() - 0.1675f * size2);
        path.quadTo(rectF.centerX() - 0.005f * size, rectF.centerY() - size2 * 0.19f, 0.03f * size + rectF.centerX(), rectF.centerY() - size2 * 0.2f);
        path.quadTo(rectF.centerX() + size * 0.05f, rectF.centerY() - size2 * 0.1925f, rectF.centerX() + size * 0.11f, rectF.centerY() - 0.17f * size2);
        path.quadTo(size * 0.13f + rectF.centerX(), rectF.centerY() - 0.18f * size2, 0.155f * size + rectF.centerX(), rectF.centerY() - size2 * 0.19f);
        path.quadTo(0.14f * size + rectF.centerX(), rectF.centerY() - 0.16f * size2, rectF.centerX() + 0.135f * size, rectF.centerY() - 0.1475f * size2);
        path.quadTo(0.18f * size + rectF.centerX(), rectF.centerY() - 0.12f * size2, 0.21f * size + rectF.centerX(), rectF.centerY() - 0.085f * size2);
        path.quadTo(rectF.centerX() + size * 0.3f, rectF.centerY() - size2 * 0.11f, 0.345f * size + rectF.centerX(), rectF.centerY() - 0.085f * size2);
        path.quadTo(rectF.centerX() + 0.34f * size, rectF.centerY() - 0.095f * size2, rectF.centerX() + 0.275f * size, rectF.centerY() - 0.14f * size2);
        path.quadTo(rectF.centerX() + 0.265f * size, rectF.centerY() - 0.16f * size2, 0.24f * size + rectF.centerX(), rectF.centerY() - 0.18f * size2);
        path.quadTo(size * 0.28f + rectF.centerX(), rectF.centerY() - 0.17f * size2, 0.285f * size + rectF.centerX(), rectF.centerY() - 0.16f * size2);
        path.quadTo(rectF.centerX() + size * 0.3f, rectF.centerY() - 0.17f * size2, 0.32f * size + rectF.centerX(), rectF.centerY() - 0.1775f * size2);
        path.quadTo(rectF.centerX() + 0.34f * size, rectF.centerY() - 0.16f * size2, rectF.centerX() + 0.34f * size, rectF.centerY() - 0.145f * size2);
        DrawHelper.lineToScaledY(size2, 0.135f, rectF.centerY(), path, 0.3225f * size + rectF.centerX());
        DrawHelper.lineToScaledY(size2, 0.1f, rectF.centerY(), path, rectF.centerX() + 0.365f * size);
        path.quadTo(0.385f * size + rectF.centerX(), rectF.centerY() - 0.15f * size2, 0.3275f * size + rectF.centerX(), rectF.centerY() - size2 * 0.2f);
        path.quadTo(rectF.centerX() + size * 0.25f, rectF.centerY() - size2 * 0.25f, rectF.centerX() + size * 0.2f, rectF.centerY() - 0.27f * size2);
        path.quadTo(rectF.centerX() + size * 0.2f, rectF.centerY() - 0.24f * size2, 0.185f * size + rectF.centerX(), rectF.centerY() - 0.2275f * size2);
        // path is passed twice along with the canvas and paint. The returned x is the base for the
        // third piece's moveTo.
        float nextX = PathPaintHelper.drawClosedPathReset(path, canvas, path, paint, rectF);
        path.moveTo(nextX + 0.3125f * size, rectF.centerY() + 0.085f * size2);
        path.quadTo(PaintHelper.lineToCenterYShift(rectF, 0.0875f * size2, path, rectF.centerX() + 0.26f * size, size * 0.19f), rectF.centerY() + size2 * 0.13f, 0.15f * size + rectF.centerX(), 0.1375f * size2 + rectF.centerY());
        path.quadTo(size * 0.23f + PathDrawUtils.lineToCenterYOffset(rectF, size2 * 0.19f, path, rectF.centerX() + 0.1825f * size), rectF.centerY() + 0.18f * size2, rectF.centerX() + 0.265f * size, 0.155f * size2 + rectF.centerY());
        path.quadTo(rectF.centerX() + 0.275f * size, rectF.centerY() + 0.18f * size2, 0.2725f * size + rectF.centerX(), size2 * 0.215f + rectF.centerY());
        path.quadTo(size * 0.33f + rectF.centerX(), rectF.centerY() + 0.18f * size2, rectF.centerX() + 0.34f * size, rectF.centerY() + size2 * 0.13f);
        path.quadTo(0.325f * size + rectF.centerX(), rectF.centerY() + size2 * 0.11f, rectF.centerX() + 0.3125f * size, rectF.centerY() + 0.085f * size2);
        canvas.drawPath(path, paint);
    }

    /**
     * Colour arguments are hex digits without the '#', which is prepended before Color.parseColor;
     * a string parseColor cannot read makes it throw IllegalArgumentException. insetRatio sets the
     * margin on every side as a fraction of the innerBounds width, and a further 9% of the width
     * comes off left and right. strokeWidth is read here, so callers must assign it first.
     */
    public final void drawLogo(Canvas canvas, String bodyColor, String detailColor, String detailStrokeColor, String strokeColor, float insetRatio) {
        RectF innerBounds = this.innerBounds;
        float inset = innerBounds.width() * insetRatio;
        float sideInset = innerBounds.width() * 0.09f;
        RectF rectF = this.borderBounds;
        // For example, innerBounds of 100 by 100 with insetRatio 0.07 gives an inset of 7 and a
        // side inset of 9. borderBounds becomes 68 wide and 86 tall around the same centre.
        rectF.left = innerBounds.left + inset + sideInset;
        rectF.top = innerBounds.top + inset;
        rectF.right = innerBounds.right - inset - sideInset;
        rectF.bottom = innerBounds.bottom - inset;
        // Kept in the shared field so that methods such as drawOverlay, which set no bounds, size
        // their shapes from the last bounds drawn.
        this.borderWidthScaled = rectF.width();
        float scaled = this.borderWidthScaled;
        Paint paint = this.fillPaint;
        // Resetting clears any shader, style or stroke width left by an earlier draw. The body
        // fill therefore starts as a plain anti-aliased FILL.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + bodyColor));
        Path path = this.path;
        path.reset();
        // On the body path, the vertical offsets of this start point and of the quadTo after
        // appendCurve are fractions of the width (scaled). appendCurve scales its vertical offsets
        // by the height.
        DrawHelper.moveToScaledOffset(scaled, 0.08f, rectF.centerY(), path, scaled * 0.405f + rectF.centerX());
        appendCurve(rectF.width(), rectF.height());
        path.quadTo(scaled * 0.315f + rectF.centerX(), rectF.centerY() - scaled * 0.28f, scaled * 0.34f + rectF.centerX(), rectF.centerY() - scaled * 0.22f);
        path.close();
        canvas.drawPath(path, paint);
        // Detail and highlight are each drawn twice: filled, then outlined at a quarter of
        // strokeWidth. Both methods rebuild path and use fillPaint's current style, so the paint
        // must be reconfigured before each call.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        paint.setColor(Color.parseColor("#" + detailColor));
        drawDetail(rectF.width(), rectF.height(), canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth / 4.0f);
        paint.setColor(Color.parseColor("#" + detailStrokeColor));
        drawDetail(rectF.width(), rectF.height(), canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        paint.setColor(Color.parseColor("#" + detailColor));
        drawHighlight(rectF.width(), rectF.height(), canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth / 4.0f);
        paint.setColor(Color.parseColor("#" + detailStrokeColor));
        drawHighlight(rectF.width(), rectF.height(), canvas);
        // Strokes the body contour at the full strokeWidth. This path repeats drawDetail's outer
        // contour but replaces appendCurve with a helper line, one cubicTo and one quadTo. These
        // end at the same point appendCurve would reach, 0.31 of the width right and 0.27 of the
        // height up.
        DrawHelper.setColorAndStyle(new StringBuilder("#"), strokeColor, paint, Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        float height = rectF.height();
        path.reset();
        float startX = DrawHelper.moveToCenterY(rectF.centerY(), 0.13f * height, path, rectF.centerX() - scaled * 0.4975f, rectF) - scaled * 0.4125f;
        DrawHelper.lineToScaledOffset(height, 0.11f, rectF.centerY(), path, startX);
        path.quadTo(rectF.centerX() - scaled * 0.44f, rectF.centerY() + height * 0.27f, rectF.centerX() - scaled * 0.365f, 0.3725f * height + rectF.centerY());
        DrawHelper.lineToScaledOffset(height, 0.33f, rectF.centerY(), path, rectF.centerX() - scaled * 0.3f);
        path.quadTo(rectF.centerX() - scaled * 0.25f, rectF.centerY() + height * 0.29f, rectF.centerX() - scaled * 0.215f, 0.25f * height + rectF.centerY());
        path.quadTo(rectF.centerX() - scaled * 0.19f, 0.35f * height + rectF.centerY(), rectF.centerX() - scaled * 0.2275f, 0.45f * height + rectF.centerY());
        path.quadTo(rectF.centerX() - scaled * 0.02f, 0.54f * height + rectF.centerY(), scaled * 0.189f + rectF.centerX(), 0.4425f * height + rectF.centerY());
        DrawHelper.lineToScaledOffset(height, 0.4975f, rectF.centerY(), path, scaled * 0.205f + rectF.centerX());
        path.quadTo(scaled * 0.4f + rectF.centerX(), 0.39f * height + rectF.centerY(), scaled * 0.4175f + rectF.centerX(), height * 0.26f + rectF.centerY());
        float rightX = PathDrawUtils.lineToCenterYOffset(rectF, height * 0.29f, path, scaled * 0.455f + rectF.centerX());
        path.quadTo(scaled * 0.56f + rightX, 0.07f * height + rectF.centerY(), scaled * 0.405f + rectF.centerX(), rectF.centerY() - 0.08f * height);
        float cubicStartX = PathDrawUtils.lineToDifference(rectF.centerY(), 0.115f * height, path, scaled * 0.375f + rectF.centerX(), rectF);
        path.cubicTo(scaled * 0.38f + cubicStartX, rectF.centerY() - 0.115f * height, scaled * 0.375f + rectF.centerX(), rectF.centerY() - 0.18f * height, scaled * 0.33f + rectF.centerX(), rectF.centerY() - 0.2f * height);
        path.quadTo(scaled * 0.31f + rectF.centerX(), rectF.centerY() - 0.22f * height, scaled * 0.31f + rectF.centerX(), rectF.centerY() - height * 0.27f);
        path.quadTo(scaled * 0.1f + rectF.centerX(), rectF.centerY() - 0.4f * height, rectF.centerX() - scaled * 0.1925f, rectF.centerY() - 0.295f * height);
        path.quadTo(rectF.centerX() - scaled * 0.235f, rectF.centerY() - 0.3f * height, rectF.centerX() - scaled * 0.26f, rectF.centerY() - 0.265f * height);
        path.quadTo(rectF.centerX() - scaled * 0.38f, rectF.centerY() - 0.2f * height, rectF.centerX() - scaled * 0.455f, rectF.centerY() - 0.095f * height);
        DrawHelper.lineToScaledY(height, 0.0875f, rectF.centerY(), path, rectF.centerX() - scaled * 0.405f);
        path.quadTo(rectF.centerX() - scaled * 0.51f, height * 0.05f + rectF.centerY(), rectF.centerX() - scaled * 0.4975f, rectF.centerY() + 0.13f * height);
        path.close();
        canvas.drawPath(path, paint);
        // The outline is drawn on bounds shifted down by 1.5% of the inner height
        float shift = innerBounds.height() * 0.015f;
        // With an inner height of 100 the shift is 1.5. Top and bottom both move down by 1.5, so
        // the width and height stay 68 and 86 and borderWidthScaled keeps the same value.
        rectF.left = innerBounds.left + inset + sideInset;
        rectF.top = innerBounds.top + inset + shift;
        rectF.right = innerBounds.right - inset - sideInset;
        rectF.bottom = innerBounds.bottom - inset + shift;
        this.borderWidthScaled = rectF.width();
        // The outline is filled in the body colour first and stroked afterwards, so the stroke
        // lies fully visible on top of the fill.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + bodyColor));
        drawOutline(rectF.width(), rectF.height(), canvas);
        DrawHelper.setColorAndStyle(new StringBuilder("#"), strokeColor, paint, Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        drawOutline(rectF.width(), rectF.height(), canvas);
    }

    /**
     * Appends segments to path without resetting it or setting a start point, so the caller must
     * already have a current point. On an empty path, Android would start the first quadTo at the
     * origin. The run ends at (centreX + 0.31 width, centreY - 0.27 height) and leaves the path
     * open for the caller to finish.
     */
    public final void appendCurve(float width, float height) {
        Path path = this.path;
        RectF rectF = this.borderBounds;
        path.quadTo(0.5f * width + rectF.centerX(), 0.07f * height + rectF.centerY(), rectF.centerX() + 0.44f * width, rectF.centerY() + 0.23f * height);
        DrawHelper.lineToScaledOffset(height, 0.1875f, rectF.centerY(), path, width * 0.39f + rectF.centerX());
        path.quadTo(0.3825f * width + rectF.centerX(), height * 0.35f + rectF.centerY(), 0.2275f * width + rectF.centerX(), 0.445f * height + rectF.centerY());
        DrawHelper.lineToScaledOffset(height, 0.39f, rectF.centerY(), path, 0.2125f * width + rectF.centerX());
        path.quadTo(width * 0.02f + rectF.centerX(), 0.505f * height + rectF.centerY(), rectF.centerX() - 0.185f * width, 0.435f * height + rectF.centerY());
        path.quadTo(rectF.centerX() - 0.14f * width, 0.3f * height + rectF.centerY(), rectF.centerX() - 0.1975f * width, 0.1725f * height + rectF.centerY());
        path.quadTo(rectF.centerX() - width * 0.26f, 0.26f * height + rectF.centerY(), rectF.centerX() - 0.35f * width, 0.325f * height + rectF.centerY());
        path.quadTo(rectF.centerX() - 0.41f * width, 0.2f * height + rectF.centerY(), rectF.centerX() - 0.36f * width, 0.065f * height + rectF.centerY());
        DrawHelper.lineToScaledOffset(height, 0.0875f, rectF.centerY(), path, rectF.centerX() - 0.455f * width);
        path.quadTo(rectF.centerX() - 0.44f * width, rectF.centerY() - 0.02f * height, rectF.centerX() - 0.33f * width, rectF.centerY() - 0.11f * height);
        DrawHelper.lineToScaledY(height, 0.12f, rectF.centerY(), path, rectF.centerX() - 0.395f * width);
        path.quadTo(rectF.centerX() - 0.38f * width, rectF.centerY() - 0.15f * height, rectF.centerX() - 0.275f * width, rectF.centerY() - 0.23f * height);
        path.quadTo(rectF.centerX() - 0.275f * width, rectF.centerY() - height * 0.17f, rectF.centerX() - 0.225f * width, rectF.centerY() - 0.1475f * height);
        path.quadTo(rectF.centerX() - width * 0.25f, rectF.centerY() - 0.18f * height, rectF.centerX() - 0.24f * width, rectF.centerY() - 0.23f * height);
        path.quadTo(rectF.centerX() - 0.21f * width, rectF.centerY() - 0.29f * height, rectF.centerX() - 0.1275f * width, rectF.centerY() - 0.25f * height);
        path.quadTo(rectF.centerX() - 0.13f * width, rectF.centerY() - 0.27f * height, rectF.centerX() - 0.16f * width, rectF.centerY() - 0.285f * height);
        path.quadTo(rectF.centerX() - 0.0f * width, rectF.centerY() - 0.34f * height, rectF.centerX() + 0.13f * width, rectF.centerY() - 0.3175f * height);
        DrawHelper.lineToScaledY(height, 0.281f, rectF.centerY(), path, 0.172f * width + rectF.centerX());
        DrawHelper.lineToScaledY(height, 0.313f, rectF.centerY(), path, 0.17f * width + rectF.centerX());
        path.quadTo(rectF.centerX() + width * 0.25f, rectF.centerY() - height * 0.295f, width * 0.31f + rectF.centerX(), rectF.centerY() - 0.27f * height);
    }

    /**
     * Paints a white rounded tile and overlays a vertical two-stop gradient on its left half. It
     * then draws the logo body, white detail and highlight, and a white-rimmed outline, all in
     * hardcoded colours. Everything is sized from innerBounds with the fixed 0.07 inset.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.fillPaint;
        PaintHelper.setPaintColorString(paint, true, "#FFFFff");
        paint.setStyle(Paint.Style.FILL);
        RectF innerBounds = this.innerBounds;
        // Both corner radii are 22% of the inner width; a tile 100 wide gets 22-pixel corners.
        canvas.drawRoundRect(innerBounds, innerBounds.width() * 0.22f, innerBounds.width() * 0.22f, paint);
        // Stored in the shared gradient field, so later readers of gradient see this shader until
        // something replaces it.
        this.gradient = new LinearGradient(innerBounds.centerX(), innerBounds.top, innerBounds.centerX(), innerBounds.bottom, new int[]{Color.parseColor("#b0ff24"), Color.parseColor("#00f8f8")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        paint.setShader(this.gradient);
        Path path = this.path;
        path.reset();
        // Closed path from the top centre, round the top-left and bottom-left corners, to the
        // bottom centre, so the gradient covers only the left half. The corners are quadratic
        // curves whose control points sit at the tile's corners. The straight left edge stops 0.24
        // of the width above the bottom, which is 24 on a tile 100 wide.
        path.moveTo(innerBounds.centerX(), innerBounds.top);
        path.lineTo(ViewUtils2.widthScaledOffset(innerBounds, 0.24f, innerBounds.left), innerBounds.top);
        float left = innerBounds.left;
        float top = innerBounds.top;
        path.quadTo(left, top, left, ViewUtils2.widthScaledOffset(innerBounds, 0.24f, top));
        path.lineTo(innerBounds.left, innerBounds.bottom - innerBounds.width() * 0.24f);
        float bottomLeft = innerBounds.left;
        path.quadTo(bottomLeft, innerBounds.bottom, ViewUtils2.widthScaledOffset(innerBounds, 0.24f, bottomLeft), innerBounds.bottom);
        path.lineTo(innerBounds.centerX(), innerBounds.bottom);
        path.close();
        canvas.drawPath(path, paint);
        float inset = innerBounds.width() * 0.07f;
        float sideInset = innerBounds.width() * 0.09f;
        RectF rectF = this.borderBounds;
        rectF.left = innerBounds.left + inset + sideInset;
        rectF.top = innerBounds.top + inset;
        rectF.right = innerBounds.right - inset - sideInset;
        rectF.bottom = innerBounds.bottom - inset;
        this.borderWidthScaled = rectF.width();
        float scaled = this.borderWidthScaled;
        // The reset drops the gradient shader set above. Without it, the logo body would be
        // painted with the gradient instead of its solid colour.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#44063e"));
        path.reset();
        DrawHelper.moveToScaledOffset(scaled, 0.08f, rectF.centerY(), path, scaled * 0.405f + rectF.centerX());
        appendCurve(rectF.width(), rectF.height());
        path.quadTo(scaled * 0.315f + rectF.centerX(), rectF.centerY() - scaled * 0.28f, scaled * 0.34f + rectF.centerX(), rectF.centerY() - scaled * 0.22f);
        // The helper closes and draws the body and is passed FILL explicitly. Detail and highlight
        // below reuse the same paint in white.
        PathPaintHelper.closeDrawStyle(path, canvas, path, paint, Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FFFFFF"));
        drawDetail(rectF.width(), rectF.height(), canvas);
        drawHighlight(rectF.width(), rectF.height(), canvas);
        float shift = innerBounds.height() * 0.015f;
        rectF.left = innerBounds.left + inset + sideInset;
        rectF.top = innerBounds.top + inset + shift;
        rectF.right = innerBounds.right - inset - sideInset;
        rectF.bottom = innerBounds.bottom - inset + shift;
        this.borderWidthScaled = rectF.width();
        paint.setColor(Color.parseColor("#FFFFFF"));
        // Strokes first at 5% of the border width (3.4 for a border 68 wide), then fills over it
        // in the body colour. The fill hides the inner half of the centred stroke, leaving a white
        // rim about half that width outside the outline.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.borderWidthScaled * 0.05f);
        drawOutline(rectF.width(), rectF.height(), canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#44063e"));
        drawOutline(rectF.width(), rectF.height(), canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.borderBounds;
        createStartGradient(rectF.centerX(), this.borderWidthScaled * 0.3f + rectF.centerY(), rectF.centerX(), rectF.centerY() - this.borderWidthScaled * 0.15f, 0.0f, 1.0f);
        Paint paint = this.fillPaint;
        paint.setShader(this.gradient);
        Path path = this.path;
        path.reset();
        DrawHelper.moveToScaledOffset(this.borderWidthScaled, 0.08f, rectF.centerY(), path, this.borderWidthScaled * 0.405f + rectF.centerX());
        appendCurve(rectF.width(), rectF.width());
        // The body path built above goes to PaintHelper.buildColorKey along with the canvas and
        // paint. Its result and colorHex then set the colour used for the three filled shapes that
        // follow.
        PaintUtils.applyColorToPaint(PaintHelper.buildColorKey(canvas, path, paint, true, "#"), this.colorHex, paint);
        paint.setStyle(Paint.Style.FILL);
        drawDetail(rectF.width(), rectF.width(), canvas);
        drawOutline(rectF.width(), rectF.width(), canvas);
        drawHighlight(rectF.width(), rectF.width(), canvas);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Insets by 0.49 of strokeWidth. With strokeWidth 4, each side shrinks by 1.96, so a
        // stroke of that width centred on the rect edge stays just inside innerBounds.
        float inset = this.strokeWidth * 0.49f;
        RectF rectF = this.borderBounds;
        RectF innerBounds = this.innerBounds;
        rectF.left = innerBounds.left + inset;
        rectF.top = innerBounds.top + inset;
        rectF.right = innerBounds.right - inset;
        rectF.bottom = innerBounds.bottom - inset;
        Paint paint = this.fillPaint;
        PaintHelper.setPaintColorString(paint, true, "#b0ff24");
        paint.setStyle(Paint.Style.FILL);
        this.gradient = new LinearGradient(innerBounds.centerX(), innerBounds.top, innerBounds.centerX(), innerBounds.bottom, new int[]{Color.parseColor("#b0ff24"), Color.parseColor("#00f8f8")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        // Fills with the gradient. The x radius comes from PaintHelper.shaderRadius, which also
        // receives the paint and gradient; the y radius is 22% of the inner width.
        canvas.drawRoundRect(rectF, PaintHelper.shaderRadius(paint, this.gradient, innerBounds, 0.22f), innerBounds.width() * 0.22f, paint);
        PaintHelper.setPaintColorString(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        // Black border over the same rect. The x radius comes from DrawHelper.applyStrokeWidth,
        // which is given strokeWidth and the paint.
        canvas.drawRoundRect(rectF, DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, paint, innerBounds), innerBounds.width() * 0.22f, paint);
        // Uses strokeWidth as it currently stands, because this method assigns no new value before
        // drawLogo reads it.
        drawLogo(canvas, "4700b3", "ffffff", "000000", "000000", 0.07f);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The badge is drawn first so that the logo drawn afterwards lands on top of it on the
        // canvas.
        drawColoredBadge(canvas, "cbcbe5");
        // Set before drawLogo, which reads it for the outline and for the quarter-width detail
        // strokes. An inner area 200 wide gives 3.2 and 0.8.
        this.strokeWidth = this.innerBounds.width() * 0.016f;
        drawLogo(canvas, "f63e3f", "ffffff", "000000", "741a45", 0.21f);
    }

    @Override
    public final void drawLabel(Canvas canvas, String strokeColor) {
        // Only the outline colour comes from the caller; the body, detail and detail-stroke
        // colours are fixed.
        this.strokeWidth = this.innerBounds.width() * 0.016f;
        drawLogo(canvas, "e04731", "b2d0f4", "000000", strokeColor, 0.13f);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String strokeColor) {
        this.strokeWidth = this.innerBounds.width() * 0.016f;
        // Body and detail share fillColor, and both stroke colours are strokeColor. The details
        // therefore stand out from the body only through their quarter-width strokes.
        drawLogo(canvas, fillColor, fillColor, strokeColor, strokeColor, 0.182f);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String strokeColor) {
        drawColorFill(canvas, "bb7a62");
        // The colour fill is drawn first. The logo then gets a thinner 1.4% stroke and a 0.186
        // inset.
        this.strokeWidth = this.innerBounds.width() * 0.014f;
        drawLogo(canvas, fillColor, fillColor, strokeColor, strokeColor, 0.186f);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String strokeColor) {
        // The grid frame takes a fixed fill and the caller's strokeColor. It is drawn before the
        // logo, which uses a 1.5% stroke and a 0.154 inset.
        drawGridFrame(canvas, "f2e444", strokeColor);
        this.strokeWidth = this.innerBounds.width() * 0.015f;
        drawLogo(canvas, fillColor, fillColor, strokeColor, strokeColor, 0.154f);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = this.fillPaint;
        PaintUtils.applyColorToPaint(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.FILL, paint, "#"), this.colorHex, paint);
        RectF rectF = this.borderBounds;
        drawDetail(rectF.width(), rectF.width(), canvas);
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawOutline(rectF.width(), rectF.width(), canvas);
        drawHighlight(rectF.width(), rectF.width(), canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        RectF rectF = this.borderBounds;
        drawDetail(rectF.width(), rectF.width(), canvas);
        drawOutline(rectF.width(), rectF.width(), canvas);
        drawHighlight(rectF.width(), rectF.width(), canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
