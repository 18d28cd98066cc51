/*
 * Draws a heart-and-face icon on an Android canvas. Each entry point sets colour and style on the
 * single shared fillPaint, lays out borderBounds inside bounds, and builds shapes in one reused
 * path. drawWithColors is the common route: it insets borderBounds by a fraction of the width,
 * fills and then strokes the two-part shape from drawHeart, and finishes with the strokes from
 * drawFace. drawHeart and drawFace read borderBounds and borderWidthScaled and overwrite the
 * shared scratch fields centerX, centerY, handleX, arcStart, scaleP and radius. Those bounds must
 * therefore be set before either runs.
 */
package app.icons2;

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
import app.icon2.PathPaintHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

/**
 * Most overrides below differ only in the inset fraction and the hex colours they pass to
 * drawWithColors, plus an optional backdrop call made before it.
 */
public final class ShapeIconView extends GradientIconView {
    public ShapeIconView(Context context, ThemeConfig model) {
        super(context, model);
    }

    /** Draws the two mirrored halves of the heart shape into the border bounds. */
    public final void drawHeart(Canvas canvas) {
        RectF rect = this.borderBounds;
        this.centerX = rect.centerX();
        this.centerY = rect.centerY();
        // Every coordinate in the heart is a multiple of handleX from an origin, so the shape
        // scales with the border. For example, a 140 px border gives handleX = 67.9, and the first
        // point sits 10.2 px right of and 67.9 px above the origin.
        this.handleX = this.borderWidthScaled * 0.485f;
        // The origin is nudged slightly off the centre (0.002 of the width right, 0.012 up). With
        // a 140 px border that is about 0.28 px right and 1.68 px up.
        this.arcStart = rect.centerX() + (0.002f * this.borderWidthScaled);
        this.scaleP = rect.centerY() - (0.012f * this.borderWidthScaled);
        // The path is reset only here and not before the second half. Both closed subpaths must
        // stay in the path, because the single drawPath at the end paints them together.
        this.path.reset();
        this.path.moveTo(this.arcStart + (0.15f * this.handleX), this.scaleP - this.handleX);
        DrawHelper.lineToScaledY(this.handleX, 0.26f, this.scaleP, this.path, this.arcStart - (0.59f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.185f, this.scaleP, this.path, this.arcStart - (0.15f * this.handleX));
        DrawHelper.lineToScaledY(this.handleX, 0.02f, this.scaleP, this.path, this.arcStart + (0.075f * this.handleX));
        DrawHelper.lineToScaledY(this.handleX, 0.27f, this.scaleP, this.path, this.arcStart - (0.175f * this.handleX));
        DrawHelper.lineToScaledY(this.handleX, 0.575f, this.scaleP, this.path, this.arcStart + (0.15f * this.handleX));
        this.path.quadTo(this.arcStart + (0.325f * this.handleX), this.scaleP - (0.775f * this.handleX), this.arcStart + (0.15f * this.handleX), this.scaleP - this.handleX);
        this.path.close();
        // The second subpath uses the same handleX but a new origin, 0.0115 of the width right and
        // 0.16 up. Its x and y offsets have the opposite signs of the first half, so it is the
        // first half rotated half a turn about its own origin.
        RectF rect2 = rect;
        this.arcStart = rect2.centerX() + (0.0115f * this.borderWidthScaled);
        this.scaleP = rect2.centerY() - (0.16f * this.borderWidthScaled);
        Path path = this.path;
        path.moveTo(this.arcStart - (0.15f * this.handleX), this.scaleP + this.handleX);
        DrawHelper.lineToScaledOffset(this.handleX, 0.26f, this.scaleP, path, this.arcStart + (0.59f * this.handleX));
        DrawHelper.lineToScaledY(this.handleX, 0.185f, this.scaleP, this.path, this.arcStart + (0.15f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.02f, this.scaleP, this.path, this.arcStart - (0.075f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.27f, this.scaleP, this.path, this.arcStart + (0.175f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.575f, this.scaleP, this.path, this.arcStart - (0.15f * this.handleX));
        this.path.quadTo(this.arcStart - (0.325f * this.handleX), this.scaleP + (0.775f * this.handleX), this.arcStart - (0.15f * this.handleX), this.scaleP + this.handleX);
        this.path.close();
        // This one call fills or strokes both halves, whichever style fillPaint currently has.
        canvas.drawPath(this.path, this.fillPaint);
    }

    /** Insets the border bounds by the given fraction, then draws the filled and outlined shape with the face on top. */
    public final void drawWithColors(float insetFraction, Canvas canvas, String strokeHex, String baseHex, String fillHex) {
        RectF rect = this.bounds;
        // The inset is taken from each side. For a 200 px wide bounds and insetFraction 0.15,
        // inset is 30, so borderBounds spans 30 to 170 and borderWidthScaled becomes 140.
        float inset = rect.width() * insetFraction;
        RectF border = this.borderBounds;
        border.left = rect.left + inset;
        border.top = rect.top + inset;
        border.right = rect.right - inset;
        border.bottom = rect.bottom - inset;
        // drawHeart and drawFace size everything from borderWidthScaled, so it must be refreshed
        // from the new border before they run.
        this.borderWidthScaled = border.width();
        this.borderWidthScaled = border.width();
        this.centerX = border.centerX();
        this.centerY = border.centerY();
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        // Each hex argument is given without the leading '#', which is added here. A value that
        // Color.parseColor cannot read throws IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + baseHex));
        paint.setColor(Color.parseColor("#" + fillHex));
        // The heart is drawn twice with the same geometry: first filled, then outlined. drawHeart
        // resets the path, so the second call rebuilds the shape rather than adding to it.
        drawHeart(canvas);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width comes from strokeWidth, so callers set it before calling this method.
        // drawFace below inherits this stroke style and colour.
        PaintHelper.setStrokeAndColor(paint, this.strokeWidth, "#", strokeHex);
        drawHeart(canvas);
        drawFace(canvas);
    }

    public final void drawFace(Canvas canvas) {
        RectF rect = this.borderBounds;
        this.centerX = rect.centerX();
        this.centerY = rect.centerY();
        // The face uses handleX = half the border width, unlike drawHeart's 0.485. Calling
        // drawHeart in between therefore does not disturb this scale, because it is recomputed
        // here.
        this.handleX = this.borderWidthScaled * 0.5f;
        this.arcStart = this.centerX - (0.01f * this.handleX);
        this.scaleP = this.centerY - (0.3f * this.handleX);
        // The first open stroke is laid out on a larger scale, radius = 1.3 × handleX, from an
        // origin 0.3 × handleX above centre. The later strokes switch back to radius = handleX at
        // centreY.
        this.radius = this.handleX * 1.3f;
        // Every following figure is added to the one path with moveTo or addCircle and is stroked
        // in a single drawPath call. Each helper call gets the scale, a factor, the base y, the
        // path and the x coordinate.
        this.path.reset();
        PaintHelper.moveToScaledOffset(this.radius, 0.85f, this.scaleP, this.path, this.arcStart - (0.375f * this.radius));
        this.path.quadTo(this.arcStart - (0.42f * this.radius), this.scaleP + (0.81f * this.radius), this.arcStart - (0.465f * this.radius), this.scaleP + (0.85f * this.radius));
        this.path.quadTo(this.arcStart - (0.48f * this.radius), this.scaleP + (0.88f * this.radius), this.arcStart - (0.45f * this.radius), this.scaleP + (0.9f * this.radius));
        DrawHelper.lineToScaledOffset(this.radius, 0.915f, this.scaleP, this.path, this.arcStart - (0.4f * this.radius));
        this.path.quadTo(this.arcStart - (0.36f * this.radius), this.scaleP + (0.95f * this.radius), this.arcStart - (0.395f * this.radius), this.scaleP + (0.98f * this.radius));
        this.path.quadTo(this.arcStart - (0.425f * this.radius), this.scaleP + (1.001f * this.radius), this.arcStart - (0.475f * this.radius), this.scaleP + (0.97f * this.radius));
        this.arcStart = this.centerX - (0.13f * this.handleX);
        this.scaleP = this.centerY;
        this.radius = this.handleX;
        // The same pair of cubic curves is built twice, with x origins at -0.13 and +0.05 of
        // handleX, so the two copies sit 0.18 × handleX apart. For a 140 px border, that is 12.6
        // px.
        PaintHelper.moveToScaledOffset(this.handleX, 0.93f, this.scaleP, this.path, this.arcStart - (this.handleX * 0.34f));
        DrawHelper.lineToScaledOffset(this.radius, 0.87f, this.scaleP, this.path, this.arcStart - (0.195f * this.radius));
        this.path.cubicTo(this.arcStart - (0.25f * this.radius), this.scaleP + (0.8f * this.radius), this.arcStart - (0.35f * this.radius), this.scaleP + (0.82f * this.radius), this.arcStart - (0.34f * this.radius), this.scaleP + (0.93f * this.radius));
        this.path.cubicTo(this.arcStart - (0.32f * this.radius), this.scaleP + (1.01f * this.radius), this.arcStart - (0.2f * this.radius), this.scaleP + (1.01f * this.radius), this.arcStart - (0.18f * this.radius), this.scaleP + (0.92f * this.radius));
        this.arcStart = this.centerX + (0.05f * this.handleX);
        PaintHelper.moveToScaledOffset(this.radius, 0.93f, this.scaleP, this.path, this.arcStart - (this.radius * 0.34f));
        DrawHelper.lineToScaledOffset(this.radius, 0.87f, this.scaleP, this.path, this.arcStart - (0.195f * this.radius));
        this.path.cubicTo(this.arcStart - (0.25f * this.radius), this.scaleP + (0.8f * this.radius), this.arcStart - (0.35f * this.radius), this.scaleP + (0.82f * this.radius), this.arcStart - (0.34f * this.radius), this.scaleP + (0.93f * this.radius));
        this.path.cubicTo(this.arcStart - (0.32f * this.radius), this.scaleP + (1.01f * this.radius), this.arcStart - (0.2f * this.radius), this.scaleP + (1.01f * this.radius), this.arcStart - (0.18f * this.radius), this.scaleP + (0.92f * this.radius));
        // The next two groups of short straight strokes use origins 0.16 and 0.17 of handleX left
        // of centre.
        this.arcStart = this.centerX - (0.16f * this.handleX);
        PaintHelper.moveToScaledOffset(this.radius, 0.76f, this.scaleP, this.path, this.arcStart + (0.057f * this.radius));
        DrawHelper.lineToScaledOffset(this.radius, 0.99f, this.scaleP, this.path, this.arcStart + (0.057f * this.radius));
        PaintHelper.moveToScaledOffset(this.radius, 0.825f, this.scaleP, this.path, this.arcStart + (0.155f * this.radius));
        DrawHelper.lineToScaledOffset(this.radius, 0.9f, this.scaleP, this.path, this.arcStart + (0.0725f * this.radius));
        DrawHelper.lineToScaledOffset(this.radius, 0.99f, this.scaleP, this.path, this.arcStart + (0.155f * this.radius));
        this.arcStart = this.centerX - (0.17f * this.handleX);
        PaintHelper.moveToScaledOffset(this.radius, 0.76f, this.scaleP, this.path, this.arcStart + (0.205f * this.radius));
        DrawHelper.lineToScaledOffset(this.radius, 0.99f, this.scaleP, this.path, this.arcStart + (0.205f * this.radius));
        PaintHelper.moveToScaledOffset(this.radius, 0.99f, this.scaleP, this.path, this.arcStart + (0.32f * this.radius));
        DrawHelper.lineToScaledOffset(this.radius, 0.875f, this.scaleP, this.path, this.arcStart + (0.32f * this.radius));
        this.path.cubicTo(this.arcStart + (0.3f * this.radius), this.scaleP + (0.81f * this.radius), this.arcStart + (0.24f * this.radius), this.scaleP + (0.81f * this.radius), this.arcStart + (0.205f * this.radius), this.scaleP + (0.875f * this.radius));
        this.arcStart = this.centerX + (0.125f * this.borderWidthScaled);
        this.scaleP = this.centerY + (0.455f * this.borderWidthScaled);
        // The circle is sized from the full border width, not from handleX. For a 140 px border
        // its radius is 5.18 px, and its centre is 17.5 px right of and 63.7 px below the border
        // centre.
        this.path.addCircle(this.arcStart, this.scaleP, 0.037f * this.borderWidthScaled, Path.Direction.CW);
        // These last strokes use centerX and centerY directly as their origin instead of arcStart
        // and scaleP.
        PaintHelper.moveToScaledOffset(this.handleX, 0.99f, this.centerY, this.path, this.centerX + (this.handleX * 0.36f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.785f, this.centerY, this.path, this.centerX + (0.46f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.99f, this.centerY, this.path, this.centerX + (0.56f * this.handleX));
        PaintHelper.moveToScaledOffset(this.handleX, 0.99f, this.centerY, this.path, this.centerX + (this.handleX * 0.61f));
        DrawHelper.lineToScaledOffset(this.handleX, 0.765f, this.centerY, this.path, this.centerX + (0.61f * this.handleX));
        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        this.fillPaint.setColor(Color.parseColor("#ffffff"));
        this.fillPaint.setStyle(Paint.Style.FILL);
        RectF rect2 = this.bounds;
        // drawRoundRectInset returns the inset that the next lines use to place borderBounds
        // inside the white rounded square.
        float inset = PaintHelper.drawRoundRectInset(canvas, rect2, rect2.width() * 0.22f, this.bounds.width() * 0.22f, this.fillPaint, 0.09f);
        // offsetX is negative, so subtracting it moves the border right by 0.5% of the width, and
        // height moves it up by 1%. For 200 px bounds, that is 1 px right and 2 px up.
        float offsetX = -this.bounds.width() * 0.005f;
        float height = this.bounds.height() * 0.01f;
        RectF rect3 = this.borderBounds;
        rect3.left = (this.bounds.left + inset) - offsetX;
        rect3.top = (this.bounds.top + inset) - height;
        rect3.right = (this.bounds.right - inset) - offsetX;
        rect3.bottom = (this.bounds.bottom - inset) - height;
        this.borderWidthScaled = rect3.width();
        this.fillPaint.setColor(Color.parseColor("#515151"));
        this.fillPaint.setStyle(Paint.Style.STROKE);
        // The face outline is stroked at 1% of the border width before any gradient is attached to
        // the paint.
        this.fillPaint.setStrokeWidth(this.borderWidthScaled * 0.01f);
        drawFace(canvas);
        // A zero stroke width has no effect on the FILL drawing that follows, which depends only
        // on the shader.
        this.fillPaint.setStrokeWidth(this.borderWidthScaled * 0.0f);
        this.fillPaint.setStyle(Paint.Style.FILL);
        Paint paint = this.fillPaint;
        RectF rect4 = this.bounds;
        // The same stop positions serve both gradients below. The second gradient uses the three
        // colours in reverse order.
        float[] positions = {0.3f, 0.6f, 1.0f};
        float startX = rect4.centerX() - (0.3f * this.borderWidthScaled);
        float startY = rect4.top;
        float endX = rect4.centerX() - (0.07f * this.borderWidthScaled);
        float endY = rect4.height() / 2.0f;
        // Assigning the gradient field keeps a reference to the shader now installed on fillPaint.
        // The fill below takes its colour from this shader, not from setColor.
        paint.setShader(this.gradient = new LinearGradient(startX, startY, endX, endY, new int[]{Color.parseColor("#f33ec1"), Color.parseColor("#a42ce1"), Color.parseColor("#f4a871")}, positions, Shader.TileMode.CLAMP));
        RectF rect5 = this.borderBounds;
        this.centerX = rect5.centerX();
        this.centerY = rect5.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        Path path = this.path;
        // This block repeats the first heart half inline, but on the exact border centre with
        // handleX = half the width, instead of drawHeart's offset origin and 0.485 scale.
        path.reset();
        path.moveTo((0.15f * this.handleX) + this.centerX, this.centerY - this.handleX);
        DrawHelper.lineToScaledY(this.handleX, 0.26f, this.centerY, path, this.centerX - (0.59f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.185f, this.centerY, path, this.centerX - (0.15f * this.handleX));
        DrawHelper.lineToScaledY(this.handleX, 0.02f, this.centerY, path, this.centerX + (0.075f * this.handleX));
        DrawHelper.lineToScaledY(this.handleX, 0.27f, this.centerY, path, this.centerX - (0.175f * this.handleX));
        DrawHelper.lineToScaledY(this.handleX, 0.575f, this.centerY, path, this.centerX + (0.15f * this.handleX));
        path.quadTo((0.325f * this.handleX) + this.centerX, this.centerY - (0.775f * this.handleX), this.centerX + (0.15f * this.handleX), this.centerY - this.handleX);
        path.close();
        canvas.drawPath(path, this.fillPaint);
        Paint paint2 = this.fillPaint;
        RectF rect6 = this.bounds;
        float startX2 = rect6.centerX() - (0.115f * this.borderWidthScaled);
        float startY2 = rect6.centerY() - (0.38f * this.borderWidthScaled);
        float endX2 = rect6.centerX() + (0.2f * this.borderWidthScaled);
        float endY2 = rect6.centerY() + (0.525f * this.borderWidthScaled);
        int[] colors = new int[3];
        colors[0] = Color.parseColor("#f4a871");
        colors[1] = Color.parseColor("#a42ce1");
        colors[2] = Color.parseColor("#f33ec1");
        // Installing the new shader replaces the first gradient on the same paint, so the second
        // half is coloured only by this one.
        paint2.setShader(this.gradient = new LinearGradient(startX2, startY2, endX2, endY2, colors, positions, Shader.TileMode.CLAMP));
        RectF rect7 = this.borderBounds;
        this.centerX = rect7.centerX();
        this.centerY = rect7.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        Path path3 = this.path;
        path3.reset();
        RectF rect8 = this.borderBounds;
        this.arcStart = rect8.centerX() + (0.02f * this.borderWidthScaled);
        this.scaleP = rect8.centerY() - (0.14f * this.borderWidthScaled);
        path3.reset();
        // These offsets mirror the first half with signs flipped around an origin 0.02 of the
        // width right and 0.14 up. Each half is drawn separately so that each can get its own
        // gradient.
        path3.moveTo(this.arcStart - (0.15f * this.handleX), this.scaleP + this.handleX);
        DrawHelper.lineToScaledOffset(this.handleX, 0.26f, this.scaleP, path3, this.arcStart + (0.59f * this.handleX));
        DrawHelper.lineToScaledY(this.handleX, 0.185f, this.scaleP, path3, this.arcStart + (0.15f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.02f, this.scaleP, path3, this.arcStart - (0.075f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.27f, this.scaleP, path3, this.arcStart + (0.175f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.575f, this.scaleP, path3, this.arcStart - (0.15f * this.handleX));
        path3.quadTo(this.arcStart - (0.325f * this.handleX), this.scaleP + (0.775f * this.handleX), this.arcStart - (0.15f * this.handleX), this.scaleP + this.handleX);
        path3.close();
        canvas.drawPath(path3, this.fillPaint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The colour is built from colorHex with a '#' prefix. The face is stroked at 1% of the
        // current border width, so borderBounds and borderWidthScaled must already hold the layout
        // from an earlier pass.
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), this.colorHex, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(this.borderWidthScaled * 0.01f);
        drawFace(canvas);
        createStartGradient(this.borderBounds.centerX(), this.borderBounds.top, this.borderBounds.centerX(), this.borderBounds.centerY() + (0.15f * this.borderWidthScaled), 0.5f, 1.0f);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setShader(this.gradient);
        drawHeart(canvas);
        // Resetting clears the shader, stroke style and colour this method set, so later drawing
        // with the shared paint is not tinted by the gradient. Anti-aliasing is switched back on
        // after the reset.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        float f = 0.49f * this.strokeWidth;
        RectF rect = this.borderBounds;
        rect.left = this.bounds.left + f;
        rect.top = this.bounds.top + f;
        rect.right = this.bounds.right - f;
        rect.bottom = this.bounds.bottom - f;
        PaintHelper.setAntiAliasAndColor(this.fillPaint, true, "#ffffff");
        // The white rounded square is filled first, and the black outline is then stroked over the
        // same borderBounds. Both calls use corner radii of 22% of the bounds width.
        canvas.drawRoundRect(this.borderBounds, PaintHelper.setStyleAndRadius(this.fillPaint, Paint.Style.FILL, this.bounds, 0.22f), this.bounds.width() * 0.22f, this.fillPaint);
        this.fillPaint.setColor(Color.parseColor("#" + "000000"));
        this.fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(this.borderBounds, DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, this.fillPaint, this.bounds), this.bounds.width() * 0.22f, this.fillPaint);
        // The icon stroke is set to 1.5% of the bounds width (3 px for 200 px) before
        // drawWithColors, which reads it when outlining the heart.
        this.strokeWidth = this.bounds.width() * 0.015f;
        drawWithColors(0.15f, canvas, "000000", "ffffff", "c166f9");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The badge backdrop is drawn first so that the heart drawn by drawWithColors lands on top
        // of it.
        drawColoredBadge(canvas, "fff6ed");
        this.strokeWidth = this.bounds.width() * 0.015f;
        drawWithColors(0.205f, canvas, "741a45", "ffffff", "cbcbe5");
    }

    @Override
    public final void drawLabel(Canvas canvas, String iconLabel) {
        this.strokeWidth = this.bounds.width() * 0.015f;
        // iconLabel is used as the outline colour, so it must be a hex string without '#'. The
        // fill uses a fixed colour.
        drawWithColors(0.125f, canvas, iconLabel, "b2d0f4", "b2d0f4");
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String iconLabel, String badgeText) {
        this.strokeWidth = this.bounds.width() * 0.015f;
        // badgeText becomes the outline colour and iconLabel the fill, and both must be hex
        // without '#'. The 0.183 inset gives a slightly smaller heart than drawBackground2's 0.15.
        drawWithColors(0.183f, canvas, badgeText, iconLabel, iconLabel);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String iconLabel, String badgeText) {
        // A solid backdrop is painted before the heart. Otherwise this method lays out the heart
        // exactly as drawDoubleFrame does.
        drawColorFill(canvas, "f4c2a1");
        this.strokeWidth = this.bounds.width() * 0.015f;
        drawWithColors(0.183f, canvas, badgeText, iconLabel, iconLabel);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String iconLabel, String badgeText) {
        // badgeText is passed both to the grid backdrop and as the heart's outline colour.
        drawGridFrame(canvas, "f2e444", badgeText);
        this.strokeWidth = this.bounds.width() * 0.015f;
        drawWithColors(0.153f, canvas, badgeText, iconLabel, iconLabel);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // The whole method strokes its shapes, first in colorHex and later in secondaryColor. It
        // relies on borderBounds and borderWidthScaled already holding a layout from an earlier
        // draw.
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), this.colorHex, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        RectF rect = this.borderBounds;
        this.centerX = rect.centerX();
        this.centerY = rect.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        Path path = this.path;
        path.reset();
        Path path2 = path;
        // This first closed shape is the same outline as the heart half but stretched, with a top
        // at 0.975 × handleX instead of 1.0 and a widest point at 0.8 instead of 0.59.
        DrawHelper.moveToScaledY(this.handleX, 0.975f, this.centerY, path2, this.centerX + (0.05f * this.handleX));
        DrawHelper.lineToScaledY(this.handleX, 0.14f, this.centerY, path, this.centerX - (0.8f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.36f, this.centerY, path, this.centerX - (0.3f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.12f, this.centerY, path, this.centerX - (0.06f * this.handleX));
        DrawHelper.lineToScaledY(this.handleX, 0.15f, this.centerY, path, this.centerX - (0.325f * this.handleX));
        DrawHelper.lineToScaledY(this.handleX, 0.5f, this.centerY, path, this.centerX + (0.05f * this.handleX));
        path2.quadTo(this.centerX + (0.225f * this.handleX), this.centerY - (0.75f * this.handleX), this.centerX + (0.05f * this.handleX), this.centerY - (0.975f * this.handleX));
        // The helper both draws this shape and returns a value that replaces centerX. The
        // following strokes use that returned x as their origin, while centerY is re-read from the
        // border.
        this.centerX = PathPaintHelper.closeAndDrawCenter(path, canvas, this.path, this.fillPaint, rect);
        this.centerY = rect.centerY();
        this.path.reset();
        PaintHelper.moveToScaledOffset(this.handleX, 1.22f, this.centerY, this.path, this.centerX - (0.165f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 1.07f, this.centerY, this.path, this.centerX - (0.1f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 1.22f, this.centerY, this.path, this.centerX - (0.035f * this.handleX));
        canvas.drawPath(this.path, this.fillPaint);
        this.path.reset();
        PaintHelper.moveToScaledOffset(this.handleX, 1.22f, this.centerY, this.path, this.centerX + (0.04f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 1.05f, this.centerY, this.path, this.centerX + (0.04f * this.handleX));
        // The secondary colour is applied through the helper after the previous stroke has been
        // drawn. The returned x, less 0.04 of the border width, becomes the origin of the mirrored
        // second shape.
        this.arcStart = DrawHelper.setColorFromHex(PaintHelper.drawPathWithPrefix(canvas, this.path, this.fillPaint, "#"), this.secondaryColor, this.fillPaint, rect) - (0.04f * this.borderWidthScaled);
        this.scaleP = rect.centerY() - (0.01f * this.borderWidthScaled);
        this.path.reset();
        Path path3 = this.path;
        // The second shape flips every offset sign of the first around the new origin. It is
        // closed and stroked in the secondary colour.
        PaintHelper.moveToScaledOffset(this.handleX, 0.975f, this.scaleP, path3, this.arcStart - (0.05f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.14f, this.scaleP, path3, this.arcStart + (0.8f * this.handleX));
        DrawHelper.lineToScaledY(this.handleX, 0.36f, this.scaleP, this.path, this.arcStart + (0.3f * this.handleX));
        DrawHelper.lineToScaledY(this.handleX, 0.12f, this.scaleP, this.path, this.arcStart + (0.06f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.15f, this.scaleP, this.path, this.arcStart + (0.325f * this.handleX));
        DrawHelper.lineToScaledOffset(this.handleX, 0.5f, this.scaleP, this.path, this.arcStart - (0.05f * this.handleX));
        this.path.quadTo(this.arcStart - (0.225f * this.handleX), this.scaleP + (0.75f * this.handleX), this.arcStart - (0.05f * this.handleX), this.scaleP + (0.975f * this.handleX));
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // The heart is filled in colorHex first, and the face is then stroked in the same colour
        // at 1% of the border width, so the face lies over the fill.
        this.fillPaint.setColor(Color.parseColor(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.FILL, this.fillPaint, "#").append(this.colorHex).toString()));
        drawHeart(canvas);
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), this.colorHex, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(this.borderWidthScaled * 0.01f);
        drawFace(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The base class drawing runs first, and the icon is drawn after it, so the icon appears
        // on top.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
    }
}
