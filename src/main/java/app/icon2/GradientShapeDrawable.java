/*
 * Draws icon variants that share one custom outline, which drawShapePath builds from fixed
 * multiples of a radius around the centre of borderBounds. Most overrides first size borderBounds
 * from bounds, either directly or through drawGradientRing, and set borderWidthScaled to its
 * width; the outline is then drawn at half that width. The fields bounds, borderBounds,
 * borderWidthScaled, strokeWidth, path, gradient and fillPaint are shared, so later calls read
 * what earlier ones left: drawOverlay, drawDecoration and drawFinishing never set borderBounds
 * themselves, and drawGradientRing reads strokeWidth, which its callers assign first. fillPaint is
 * reused and reset between fill and stroke passes.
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
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.battery.ViewUtils2;
import app.paint.PaintHelper;
import util2.PaintUtils;
import com.google.android.gms.internal.ads.AdsLog;

public final class GradientShapeDrawable extends GradientIconView {
    public GradientShapeDrawable(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Fills the outline with a top-to-bottom two-colour gradient, then strokes the same outline
     * with strokeColor at the current strokeWidth. The inset is a fraction of the bounds width
     * taken from every side, so the centre stays put. With bounds 100 wide and insetFactor 0.16,
     * the inset is 16, borderBounds becomes 68 wide and the outline radius is 34.
     */
    public final void drawGradientRing(Canvas canvas, String colorKey1, String colorKey2, float[] positions, String strokeColor, float insetFactor) {
        RectF bounds = this.bounds;
        float inset = this.bounds.width() * insetFactor;
        this.borderBounds.left = bounds.left + inset;
        this.borderBounds.top = bounds.top + inset;
        this.borderBounds.right = bounds.right - inset;
        this.borderBounds.bottom = bounds.bottom - inset;
        this.borderWidthScaled = this.borderBounds.width();
        Paint fillPaint = this.fillPaint;
        fillPaint.setStyle(Paint.Style.FILL);
        // The gradient runs over the full height of bounds, not borderBounds, so the smaller
        // outline sees only the middle of the ramp. With bounds top 0, height 100 and insetFactor
        // 0.16, the outline spans y 16.8 to 83, about 0.17 to 0.83 of the ramp.
        this.gradient = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, new int[]{ViewUtils2.parseColorWithAlpha("#", colorKey1), ViewUtils2.parseColorWithAlpha("#", colorKey2)}, positions, Shader.TileMode.CLAMP);
        fillPaint.setShader(this.gradient);
        // With a shader set, the fill takes its colours from the shader, and this colour
        // contributes only its alpha.
        fillPaint.setColor(Color.parseColor("#" + colorKey2));
        drawShapePath(this.borderWidthScaled * 0.5f, canvas);
        // Resetting clears the shader, so the stroke pass draws a solid colour and not the
        // gradient.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.STROKE);
        PaintHelper.setStroke(fillPaint, this.strokeWidth, "#", strokeColor);
        drawShapePath(this.borderWidthScaled * 0.5f, canvas);
    }

    // Traces the shape outline around the centre of borderBounds, scaled by radius, and draws it with fillPaint.
    public final void drawShapePath(float radius, Canvas canvas) {
        // Stores the centre in fields as a side effect, and it uses whatever style and colour the
        // caller left on fillPaint. That is why callers set fill or stroke before each call.
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        Path path = this.path;
        // The shared path is cleared, so any earlier contents are discarded.
        path.reset();
        // The first point (0.88, -0.36) times radius is also the end point of the last curve, so
        // close() adds no visible segment.
        path.moveTo(this.centerX + (0.88f * radius), this.centerY - (0.36f * radius));
        path.lineTo(this.centerX + (0.18f * radius), this.centerY - (0.36f * radius));
        DrawHelper.lineToAbove(radius, 0.87f, this.centerY, path, this.centerX + (0.01f * radius));
        path.lineTo(this.centerX - (0.16f * radius), this.centerY - (0.36f * radius));
        path.lineTo(this.centerX - (0.72f * radius), this.centerY - (0.36f * radius));
        path.lineTo(this.centerX - (0.42f * radius), this.centerY - (0.15f * radius));
        path.quadTo(this.centerX + (0.1f * radius), this.centerY - (0.305f * radius), this.centerX + (0.55f * radius), this.centerY - (0.15f * radius));
        // Control points may reach past the radius, up to 1.185 times it. The drawn shape can
        // therefore extend slightly beyond a circle of this radius horizontally.
        path.quadTo(this.centerX + (1.185f * radius), this.centerY + (0.07f * radius), this.centerX + (0.85f * radius), this.centerY + (0.68f * radius));
        path.quadTo(this.centerX + (0.675f * radius), this.centerY + (0.925f * radius), this.centerX, this.centerY + (0.97f * radius));
        path.quadTo(this.centerX - (0.95f * radius), this.centerY + (0.915f * radius), this.centerX - (0.93f * radius), this.centerY + (0.33f * radius));
        path.lineTo(this.centerX - (0.3f * radius), this.centerY + (0.33f * radius));
        path.lineTo(this.centerX - (0.44f * radius), this.centerY + (0.73f * radius));
        DrawHelper.lineToBelow(radius, 0.41f, this.centerY, path, this.centerX + (0.01f * radius));
        path.lineTo(this.centerX + (0.46f * radius), this.centerY + (0.73f * radius));
        DrawHelper.lineToBelow(radius, 0.37f, this.centerY, path, this.centerX + (0.335f * radius));
        path.quadTo(this.centerX + (0.275f * radius), this.centerY + (0.275f * radius), this.centerX - (0.2f * radius), this.centerY + (0.225f * radius));
        path.quadTo(this.centerX - (0.55f * radius), this.centerY + (0.15f * radius), this.centerX - (0.745f * radius), this.centerY - (0.01f * radius));
        path.quadTo(this.centerX - (0.98f * radius), this.centerY - (0.25f * radius), this.centerX - (0.795f * radius), this.centerY - (0.65f * radius));
        path.quadTo(this.centerX - (0.65f * radius), this.centerY - (0.875f * radius), this.centerX - (0.2f * radius), this.centerY - (0.945f * radius));
        path.quadTo(this.centerX + (0.35f * radius), this.centerY - (0.975f * radius), this.centerX + (0.575f * radius), this.centerY - (0.85f * radius));
        path.quadTo(this.centerX + (0.925f * radius), this.centerY - (0.65f * radius), this.centerX + (0.88f * radius), this.centerY - (0.36f * radius));
        path.close();
        canvas.drawPath(path, this.fillPaint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint fillPaint = this.fillPaint;
        PaintHelper.resetWithColor(fillPaint, true, "#4908ec");
        fillPaint.setStyle(Paint.Style.FILL);
        RectF bounds = this.bounds;
        // The corner radius is 22% of the bounds width, so a 100-wide icon gets corners of radius
        // 22.
        float cornerRadius = bounds.width() * 0.22f;
        // The value returned by the helper is used as the inset for borderBounds.
        float inset = PaintHelper.drawRoundRectInset(canvas, bounds, cornerRadius, cornerRadius, fillPaint, 0.195f);
        // Top and bottom both subtract 1% of the height, which shifts the outline upward without
        // changing its size. On a 100-high icon the shift is 1.
        float height = bounds.height() * 0.01f;
        this.borderBounds.left = bounds.left + inset;
        this.borderBounds.top = (bounds.top + inset) - height;
        this.borderBounds.right = bounds.right - inset;
        this.borderBounds.bottom = (bounds.bottom - inset) - height;
        this.borderWidthScaled = this.borderBounds.width();
        DrawHelper.setStyleAndColor(Paint.Style.FILL, fillPaint, "#FFFFFF");
        drawShapePath(this.borderWidthScaled * 0.5f, canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF borderBounds = this.borderBounds;
        // The gradient spans 0.45 of borderWidthScaled on each side of the centre. With
        // borderWidthScaled 68, it runs from centre minus 30.6 to centre plus 30.6.
        createStartGradient(borderBounds.centerX() - (this.borderWidthScaled * 0.45f), borderBounds.centerY(), borderBounds.centerX() + (this.borderWidthScaled * 0.45f), borderBounds.centerY(), 0.0f, 1.0f);
        Paint paint = this.fillPaint;
        PaintUtils.addTaskEntryAtCenter(AdsLog.setStyleAndStartColor(Paint.Style.FILL, paint, "#"), this.colorHex, paint);
        paint.setShader(this.gradient);
        drawShapePath(this.borderWidthScaled * 0.5f, canvas);
        paint.reset();
        paint.setAntiAlias(true);
        PaintUtils.addTaskEntryAtCenter(AdsLog.setStyleAndStartColor(Paint.Style.STROKE, paint, "#"), this.colorHex, paint);
        // The outline stroke is 2% of borderWidthScaled, for example 1.36 at a width of 68.
        paint.setStrokeWidth(this.borderWidthScaled * 0.02f);
        drawShapePath(this.borderWidthScaled * 0.5f, canvas);
        // The final reset leaves fillPaint plain for whatever draws next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        RectF bounds = this.bounds;
        // With bounds 100 wide, strokeWidth is 2 and the inset is 0.98. A stroke is centred on its
        // edge, so this keeps almost all of it inside bounds.
        this.strokeWidth = this.bounds.width() * 0.02f;
        float inset = this.strokeWidth * 0.49f;
        RectF borderBounds = this.borderBounds;
        borderBounds.left = bounds.left + inset;
        borderBounds.top = bounds.top + inset;
        borderBounds.right = bounds.right - inset;
        borderBounds.bottom = bounds.bottom - inset;
        Paint paint = this.fillPaint;
        paint.reset();
        paint.setAntiAlias(true);
        DrawHelper.setStyleAndColor(Paint.Style.FILL, paint, "#a8c0ff");
        float[] positions = {0.0f, 1.0f};
        // A diagonal gradient runs from the top-left to the bottom-right corner of bounds.
        this.gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, new int[]{Color.parseColor("#a8c0ff"), Color.parseColor("#3f2b96")}, positions, Shader.TileMode.CLAMP);
        canvas.drawRoundRect(borderBounds, PaintHelper.applyShaderRadius(paint, this.gradient, borderBounds, 0.22f), borderBounds.width() * 0.22f, paint);
        PaintHelper.resetWithColor(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        // The black outline is drawn on the same borderBounds as the fill before drawGradientRing
        // overwrites borderBounds with its own inset.
        canvas.drawRoundRect(borderBounds, DrawHelper.setStrokeWidthRadius(this.strokeWidth, 0.22f, paint, borderBounds), borderBounds.width() * 0.22f, paint);
        // The ring comes last so it is painted over the rounded rectangle. It reuses the same
        // two-stop positions array.
        drawGradientRing(canvas, "00b09b", "96c93d", positions, "000000", 0.16f);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The badge is drawn first. strokeWidth is set afterwards because drawGradientRing reads
        // it for the outline stroke.
        drawColoredBadge(canvas, "b28bfe");
        this.strokeWidth = this.bounds.width() * 0.02f;
        float[] positions = {0.0f, 1.0f};
        drawGradientRing(canvas, "5fc1be", "5fc1be", positions, "741a45", 0.2f);
    }

    @Override
    public final void drawLabel(Canvas canvas, String strokeColor) {
        // A thinner stroke than the other variants: 1.6 on a 100-wide icon.
        this.strokeWidth = this.bounds.width() * 0.016f;
        float[] positions = {0.0f, 1.0f};
        drawGradientRing(canvas, "3a58b9", "3a58b9", positions, strokeColor, 0.118f);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String strokeColor) {
        this.strokeWidth = this.bounds.width() * 0.02f;
        float[] positions = {0.0f, 1.0f};
        drawGradientRing(canvas, fillColor, fillColor, positions, strokeColor, 0.172f);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String strokeColor) {
        // The base fill goes under the ring. The fill and stroke colours apply only to the ring.
        drawColorFill(canvas, "a3b1bf");
        float[] positions = {0.0f, 1.0f};
        this.strokeWidth = this.bounds.width() * 0.012f;
        drawGradientRing(canvas, fillColor, fillColor, positions, strokeColor, 0.172f);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String strokeColor) {
        // The grid frame uses a fixed colour plus strokeColor, while fillColor is used only for
        // the ring drawn over it.
        drawGridFrame(canvas, "3ac17c", strokeColor);
        this.strokeWidth = this.bounds.width() * 0.015f;
        float[] positions = {0.0f, 1.0f};
        drawGradientRing(canvas, fillColor, fillColor, positions, strokeColor, 0.142f);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // innerBounds sits half a stroke inside borderBounds, which is the inner edge of a stroke
        // centred on borderBounds.
        this.innerBounds.set(this.borderBounds.left + (this.strokeWidth / 2.0f), this.borderBounds.top + (this.strokeWidth / 2.0f), this.borderBounds.right - (this.strokeWidth / 2.0f), this.borderBounds.bottom - (this.strokeWidth / 2.0f));
        Paint paint = this.fillPaint;
        PaintUtils.addTaskEntryAtCenter(new StringBuilder("#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        float centerX = this.innerBounds.centerX();
        path.moveTo(centerX + (0.1f * this.borderWidthScaled), this.innerBounds.top);
        path.lineTo(this.innerBounds.right - (0.25f * this.borderWidthScaled), this.innerBounds.top);
        // A relative quad with control (0.25w, 0) and end (0.25w, 0.25w) turns a rounded corner of
        // size a quarter of borderWidthScaled. With a width of 68 the corner is 17.
        path.rQuadTo(this.borderWidthScaled * 0.25f, 0.0f, this.borderWidthScaled * 0.25f, this.borderWidthScaled * 0.25f);
        DrawHelper.lineToAbove(this.borderWidthScaled, 0.1f, this.innerBounds.centerY(), path, this.innerBounds.right);
        PaintHelper.setColorAndResetPath(PaintHelper.drawPathAndPrefix(canvas, path, paint, "#"), this.colorHex, paint, path);
        // A second path starts at the top centre and runs left, down the left side, along the
        // bottom and up to the right centre, with the same quarter-width rounded corners.
        path.moveTo(this.innerBounds.centerX(), this.innerBounds.top);
        path.lineTo(this.innerBounds.left + (0.25f * this.borderWidthScaled), this.innerBounds.top);
        path.rQuadTo((-this.borderWidthScaled) * 0.25f, 0.0f, (-this.borderWidthScaled) * 0.25f, this.borderWidthScaled * 0.25f);
        DrawHelper.lineToAbove(this.borderWidthScaled, 0.25f, this.innerBounds.bottom, path, this.innerBounds.left);
        path.rQuadTo(0.0f, this.borderWidthScaled * 0.25f, this.borderWidthScaled * 0.25f, this.borderWidthScaled * 0.25f);
        path.lineTo(this.innerBounds.right - (0.25f * this.borderWidthScaled), this.innerBounds.bottom);
        path.rQuadTo(this.borderWidthScaled * 0.25f, 0.0f, this.borderWidthScaled * 0.25f, (-this.borderWidthScaled) * 0.25f);
        path.lineTo(this.innerBounds.right, this.innerBounds.centerY());
        canvas.drawPath(path, paint);
        PaintUtils.addTaskEntryAtCenter(AdsLog.setStyleAndStartColor(Paint.Style.FILL, paint, "#"), this.colorHex, paint);
        // The outline is drawn at 0.3 instead of 0.5 of borderWidthScaled, making it 60% of the
        // size used elsewhere.
        drawShapePath(this.borderWidthScaled * 0.3f, canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        Paint paint = this.fillPaint;
        // This uses the borderBounds and borderWidthScaled left by an earlier call and fills the
        // outline at its usual half-width radius.
        PaintUtils.addTaskEntryAtCenter(AdsLog.setStyleAndStartColor(Paint.Style.FILL, paint, "#"), this.colorHex, paint);
        drawShapePath(this.borderWidthScaled * 0.5f, canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(34, 225);
    }
}
