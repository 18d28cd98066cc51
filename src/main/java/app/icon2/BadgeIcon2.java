/*
 * Draws a badge icon in several variants over a rounded-square background, built from an outline
 * with a flat top and a half-circle bottom plus a smaller inner copy of it. Each variant first
 * fixes borderBounds, then sets centerX, centerY and handleX from it; both path builders read only
 * those three fields, so they must be current first. buildOuterPath resets the shared path while
 * buildInnerPath appends to it and paints, so outer-then-inner under an even-odd fill paints a
 * ring. The shared fillPaint's style, colour and shader carry over from one call to the next.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class BadgeIcon2 extends GradientIconView {
    public BadgeIcon2(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
        this.innerBounds = new RectF();
    }

    /**
     * Rebuilds the shared path from scratch as the outer outline but does not draw it. With
     * handleX = 37 the x offsets step through cx − 30.5, cx + 22.2 and cx + 35.15, and the bottom
     * half-circle has radius 35.15 around (centerX, centerY − 3.33).
     */
    public final void buildOuterPath() {
        Path path = this.path;
        path.reset();
        float cx = this.centerX;
        DrawHelper.moveToScaledOffset(this.handleX, 0.665f, this.centerY, path, cx - (0.825f * this.handleX));
        float hx = this.handleX;
        float cy = this.centerY;
        DrawHelper.lineToScaledY(hx, 0.665f, cy, path, cx + (0.6f * hx));
        float hx2 = this.handleX;
        float cy2 = this.centerY;
        DrawHelper.lineToScaledY(hx2, 0.325f, cy2, path, cx + (0.6f * hx2));
        float hx3 = this.handleX;
        float cy3 = this.centerY;
        DrawHelper.lineToScaledY(hx3, 0.325f, cy3, path, cx + (0.95f * hx3));
        // The arc's start point sits 0.09·handleX above this point, so arcTo with forceMoveTo
        // false joins them with a short straight segment instead of starting a new contour.
        path.lineTo(cx + (0.95f * this.handleX), this.centerY);
        // scaleJ0, scaleK0 and arcRadius record the arc's centre and radius; each build overwrites
        // them, so they hold whichever build ran last.
        float arcCx = this.scaleJ0 = this.centerX;
        float arcCy = this.scaleK0 = this.centerY - (0.09f * this.handleX);
        float radius = this.handleX * 0.95f;
        this.arcRadius = radius;
        // Android measures angles clockwise with y pointing down, so start 0 and sweep 180 trace
        // the lower half of the circle, from its right end to its left end.
        path.arcTo(arcCx - radius, arcCy - radius, arcCx + radius, radius + arcCy, 0.0f, 180.0f, false);
        float cx2 = this.centerX;
        DrawHelper.lineToScaledY(this.handleX, 0.55f, this.centerY, path, cx2 - (0.95f * this.handleX));
        float hx4 = this.handleX;
        float cy4 = this.centerY;
        path.quadTo(cx2 - (0.95f * hx4), cy4 - (0.675f * hx4), cx2 - (0.825f * hx4), cy4 - (0.665f * hx4));
    }

    // Appends to the current path without resetting it, then fills it.
    public final void buildInnerPath(Canvas canvas) {
        // Same centre and handleX as the outer outline with smaller factors: the half-circle has
        // radius 0.58·handleX and is centred 0.05·handleX above centerY, so with handleX = 37 the
        // radius is 21.46 against the outer 35.15.
        Path path = this.path;
        float cx = this.centerX;
        DrawHelper.moveToScaledOffset(this.handleX, 0.34f, this.centerY, path, cx - (0.525f * this.handleX));
        float hx = this.handleX;
        float cy = this.centerY;
        DrawHelper.lineToScaledY(hx, 0.34f, cy, path, cx + (0.58f * hx));
        path.lineTo(cx + (0.58f * this.handleX), this.centerY);
        float arcCx = this.scaleJ0 = this.centerX;
        float arcCy = this.scaleK0 = this.centerY - (0.05f * this.handleX);
        float radius = this.handleX * 0.58f;
        this.arcRadius = radius;
        path.arcTo(arcCx - radius, arcCy - radius, arcCx + radius, radius + arcCy, 0.0f, 180.0f, false);
        float cx2 = this.centerX;
        DrawHelper.lineToScaledY(this.handleX, 0.26f, this.centerY, path, cx2 - (0.58f * this.handleX));
        float hx2 = this.handleX;
        float cy2 = this.centerY;
        path.quadTo(cx2 - (0.585f * hx2), cy2 - (0.32f * hx2), cx2 - (0.525f * hx2), cy2 - (0.34f * hx2));
        // What gets drawn depends on what the path already holds: after buildOuterPath it is the
        // outline pair, after a reset only this contour, each in fillPaint's current style.
        path.close();
        canvas.drawPath(path, this.fillPaint);
    }

    /**
     * Lays out and draws a two-colour ring. borderBounds is bounds inset by f10 of its width on
     * every side and moved up by f11 pixels; str2 colours the hairline and the even-odd fill, str
     * the outlines at strokeWidth. With bounds 100 wide, f10 = 0.13 and f11 = 0, the box is 74
     * wide and handleX is 37.
     */
    public final void drawRing(Canvas canvas, String str, String str2, float f10, float f11) {
        RectF rectF = this.bounds;
        float width = rectF.width() * f10;
        RectF rectF2 = this.borderBounds;
        rectF2.left = rectF.left + width;
        rectF2.top = (rectF.top + width) - f11;
        rectF2.right = rectF.right - width;
        rectF2.bottom = (rectF.bottom - width) - f11;
        this.borderWidthScaled = rectF2.width();
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        Paint paint = this.fillPaint;
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        // A stroke width of 0 draws a one-pixel hairline whatever the canvas scale.
        paint.setStrokeWidth(0.0f);
        paint.setColor(Color.parseColor("#" + str2));
        buildOuterPath();
        Path path = this.path;
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Even-odd fill leaves the inner outline as a hole in the outer one.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The outer outline is still in the path, so this appends the inner one and fills only the
        // band between them.
        buildInnerPath(canvas);
        paint.setStyle(style);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setColor(Color.parseColor("#" + str));
        path.reset();
        // Runs before buildOuterPath because that call resets the path: the inner outline is
        // stroked alone here, then replaced by the outer outline, which is stroked next.
        buildInnerPath(canvas);
        buildOuterPath();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.setColor(Color.parseColor("#e5e5e5"));
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = this.bounds;
        float width = rectF.width() * 0.22f;
        float width2 = rectF.width() * 0.22f;
        canvas.drawRoundRect(rectF, width, width2, paint);
        paint.setColor(Color.parseColor("#ffffff"));
        Path path = this.path;
        path.reset();
        float widthScaledOffset = ViewUtils2.widthScaledOffset(rectF, 0.27f, rectF.centerX());
        PathDrawUtils.moveToScaledHeightOffset(0.01f, rectF.top, path, widthScaledOffset, rectF);
        float widthScaledOffset2 = ViewUtils2.widthScaledOffset(rectF, 0.01f, rectF.left);
        float centerY = rectF.centerY();
        DrawHelper.lineToScaledY(this.borderWidthScaled, 0.01f, centerY, path, widthScaledOffset2);
        path.lineTo(ViewUtils2.widthScaledOffset(rectF, 0.01f, rectF.left), rectF.centerY() - (rectF.height() * 0.05f));
        path.lineTo(ViewUtils2.subtractWidthScaled(rectF, 0.06f, rectF.centerX()), rectF.centerY() - (rectF.height() * 0.32f));
        path.lineTo(ViewUtils2.subtractWidthScaled(rectF, 0.34f, rectF.centerX()), rectF.top + (rectF.height() * 0.01f));
        path.lineTo(ViewUtils2.subtractWidthScaled(rectF, 0.3f, rectF.centerX()), rectF.top + (rectF.height() * 0.01f));
        path.lineTo(ViewUtils2.subtractWidthScaled(rectF, 0.03f, rectF.centerX()), rectF.centerY() - (rectF.height() * 0.34f));
        path.lineTo(ViewUtils2.widthScaledOffset(rectF, 0.22f, rectF.centerX()), rectF.top + (rectF.height() * 0.01f));
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        float widthScaledOffset3 = ViewUtils2.widthScaledOffset(rectF, 0.01f, rectF.left);
        float centerY2 = rectF.centerY();
        path.moveTo(widthScaledOffset3, centerY2 + (rectF.height() * 0.18f));
        path.lineTo(ViewUtils2.widthScaledOffset(rectF, 0.05f, rectF.centerX()), rectF.bottom - (rectF.height() * 0.01f));
        path.lineTo(ViewUtils2.widthScaledOffset(rectF, 0.23f, rectF.centerX()), rectF.bottom - (rectF.height() * 0.01f));
        path.lineTo(ViewUtils2.widthScaledOffset(rectF, 0.13f, rectF.centerX()), rectF.bottom - (rectF.height() * 0.075f));
        float widthScaledOffset4 = ViewUtils2.widthScaledOffset(rectF, 0.29f, rectF.centerX());
        PathDrawUtils.lineToScaledHeightNegated(0.175f, rectF.bottom, path, widthScaledOffset4, rectF);
        float subtractWidthScaled = ViewUtils2.subtractWidthScaled(rectF, 0.05f, rectF.right);
        PathDrawUtils.lineToScaledHeightNegated(0.085f, rectF.bottom, path, subtractWidthScaled, rectF);
        path.lineTo(ViewUtils2.subtractWidthScaled(rectF, 0.02f, rectF.right), rectF.bottom - (rectF.height() * 0.12f));
        float widthScaledOffset5 = ViewUtils2.widthScaledOffset(rectF, 0.33f, rectF.centerX());
        PathDrawUtils.lineToScaledHeightNegated(0.2f, rectF.bottom, path, widthScaledOffset5, rectF);
        float subtractWidthScaled2 = ViewUtils2.subtractWidthScaled(rectF, 0.01f, rectF.right);
        PathDrawUtils.lineToScaledHeightNegated(0.3f, rectF.bottom, path, subtractWidthScaled2, rectF);
        path.lineTo(ViewUtils2.subtractWidthScaled(rectF, 0.01f, rectF.right), rectF.bottom - (rectF.height() * 0.34f));
        float widthScaledOffset6 = ViewUtils2.widthScaledOffset(rectF, 0.08f, rectF.centerX());
        PathDrawUtils.lineToScaledHeightNegated(0.1f, rectF.bottom, path, widthScaledOffset6, rectF);
        float widthScaledOffset7 = ViewUtils2.widthScaledOffset(rectF, 0.01f, rectF.left);
        float centerY3 = rectF.centerY();
        path.lineTo(widthScaledOffset7, centerY3 + (rectF.height() * 0.075f));
        path.close();
        float d10 = PaintHelper.drawPathInset(canvas, path, paint, rectF, 0.15f);
        float width3 = rectF.width() * 0.005f;
        float height = rectF.height() * 0.005f;
        // Left and top move in a further 0.5% of the width and height, so the ring box shifts
        // slightly toward the bottom-right: with 100×100 bounds and inset d, left and top become d
        // + 0.5 while right and bottom stay at 100 − d.
        this.borderBounds.left = rectF.left + d10 + width3;
        this.borderBounds.top = rectF.top + d10 + height;
        this.borderBounds.right = rectF.right - d10;
        this.borderBounds.bottom = rectF.bottom - d10;
        this.borderWidthScaled = this.borderBounds.width();
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        paint.setColor(Color.parseColor("#ff7f41"));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        buildOuterPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        buildInnerPath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.borderBounds;
        // Uses the box and borderWidthScaled left by an earlier layout step; this method does not
        // recompute them.
        updateGradient(rectF.left, rectF.centerY(), rectF.right, rectF.centerY(), 0.2f, 0.8f);
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        Paint paint = this.fillPaint;
        paint.setColor(Color.parseColor("#" + this.colorHex));
        buildOuterPath();
        Path path = this.path;
        canvas.drawPath(path, paint);
        paint.setShader(this.gradient);
        path.reset();
        buildInnerPath(canvas);
        // The reset clears the gradient shader and colour so later variants start from a plain
        // anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // A stroke is centred on its geometry, so with strokeWidth 10 the 4.9-pixel inset keeps
        // the outer half of the border stroke inside bounds.
        float sw = this.strokeWidth * 0.49f;
        RectF rectF = this.borderBounds;
        RectF rectF2 = this.bounds;
        rectF.left = rectF2.left + sw;
        rectF.top = rectF2.top + sw;
        rectF.right = rectF2.right - sw;
        rectF.bottom = rectF2.bottom - sw;
        Paint paint = this.fillPaint;
        paint.reset();
        paint.setAntiAlias(true);
        float k10 = PaintHelper.applyStyleColorRadius(paint, Paint.Style.FILL, "#e5e5e5", rectF, 0.22f);
        canvas.drawRoundRect(rectF, k10, rectF.width() * 0.22f, paint);
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.STROKE);
        float sw2 = DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, paint, rectF);
        canvas.drawRoundRect(rectF, sw2, rectF.width() * 0.22f, paint);
        drawRing(canvas, "000000", "ff7f41", 0.13f, 0.0f);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "ffb94a");
        drawRing(canvas, "741a45", "fff6ed", 0.205f, 0.0f);
    }

    @Override
    public final void drawLabel(Canvas canvas, String str) {
        // f11 lifts the ring by 3.5% of the bounds height; with height 200 top and bottom both
        // move up 7 pixels and the box keeps its size.
        drawRing(canvas, str, "e04731", 0.113f, this.bounds.height() * 0.035f);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String str, String str2) {
        // Argument order is swapped: str2 becomes the outline colour and str the ring colour.
        drawRing(canvas, str2, str, 0.178f, this.bounds.height() * 0.035f);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String str, String str2) {
        drawColorFill(canvas, "fe747d");
        drawRing(canvas, str2, str, 0.17f, this.bounds.height() * 0.03f);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String str, String str2) {
        drawGridFrame(canvas, "aa272e", str2);
        RectF rectF = this.bounds;
        // Set after drawGridFrame runs, so only the ring outlines use this width, and the field
        // keeps it for later calls.
        this.strokeWidth = rectF.width() * 0.018f;
        drawRing(canvas, str2, str, 0.14f, rectF.height() * 0.03f);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = this.fillPaint;
        PaintUtils.applyHexColor(new StringBuilder("#"), this.secondaryColor, paint);
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        // 0.485 instead of 0.5 shrinks both outlines by 3%; with a 74-pixel box handleX is 35.89
        // rather than 37.
        this.handleX = this.borderWidthScaled * 0.485f;
        buildOuterPath();
        Path path = this.path;
        PaintHelper.applyColorResetPath(PaintHelper.drawPathColorBuilder(canvas, path, paint, "#"), this.colorHex, paint, path);
        buildInnerPath(canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        Paint paint = this.fillPaint;
        PaintUtils.applyHexColor(new StringBuilder("#"), this.colorHex, paint);
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(this.borderWidthScaled / 250.0f);
        buildOuterPath();
        // Fills the band between the two outlines in colorHex, the same even-odd pattern
        // drawContent uses.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildInnerPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientIp13(24, 45);
    }
}
