/*
 * Draws a stylized icon on an Android canvas in several colour schemes, one for each drawing hook
 * the base view calls. Each pass sets borderBounds by insetting bounds, then stores that frame's
 * width in borderWidthScaled. A path builder then recomputes centerX, centerY and handleX (half
 * that width) and rewrites the single shared path, placing every point at a multiple of handleX
 * from the frame centre. Because path and fillPaint are shared objects, each built path must be
 * drawn before the next builder resets it. Shader, style and colour left on fillPaint carry into
 * the next call unless it is reset. Most variant hooks call drawColoredIcon, each with its own
 * colours and inset ratio.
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
import app.paint.PaintHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import util2.PaintUtils;

/**
 * Geometry is held only in the numeric factors below, so changing one point means editing every
 * method that repeats it, since drawBody3, the stroke path in drawColoredIcon and drawDecoration
 * restate the builders' points rather than calling them.
 */
public final class ShapeIcon extends GradientIconView {
    public ShapeIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Fills the whole silhouette in one path, using whatever colour or shader fillPaint holds, so
     * callers such as drawOverlay and drawFinishing set the paint first. It runs the lower points
     * of buildInnerLines, then the upper run of buildOutline, and returns to the +0.025/0.4 point
     * before closing; it turns at 0.81 where the builders use 0.8.
     */
    public final void drawBody3(Canvas canvas) {
        RectF frame = this.borderBounds;
        this.centerX = frame.centerX();
        this.centerY = frame.centerY();
        // The frame's width must already be in borderWidthScaled, because all point offsets scale
        // with handleX; a 74 px frame gives handleX 37, so centerX + 0.6 * handleX lies 22.2 px
        // right of centre.
        this.handleX = this.borderWidthScaled * 0.5F;
        Path path = this.path;
        path.reset();
        PaintHelper.moveToBelow(this.handleX, 0.75F, this.centerY, path, this.centerX - 0.53F * this.handleX);
        DrawHelper.lineToBelow(this.handleX, 0.97F, this.centerY, path, this.centerX - this.handleX * 0.05F);
        path.quadTo(this.centerX + 0.15F * this.handleX, this.centerY + 1.03F * this.handleX,
                this.centerX + 0.175F * this.handleX, this.centerY + this.handleX * 0.85F);
        DrawHelper.lineToBelow(this.handleX, 0.4F, this.centerY, path, this.centerX + this.handleX * 0.025F);
        DrawHelper.lineToBelow(this.handleX, 0.055F, this.centerY, path, this.centerX + this.handleX * 0.6F);
        path.quadTo(this.centerX + 0.85F * this.handleX, this.centerY - 0.1F * this.handleX,
                this.centerX + 0.6F * this.handleX, this.centerY - this.handleX * 0.365F);
        DrawHelper.lineToAbove(this.handleX, 0.95F, this.centerY, path, this.centerX + 0.05F * this.handleX);
        path.quadTo(this.centerX - 0.075F * this.handleX, this.centerY - 1.02F * this.handleX,
                this.centerX - 0.2F * this.handleX, this.centerY - this.handleX * 0.95F);
        DrawHelper.lineToAbove(this.handleX, 0.81F, this.centerY, path, this.centerX - 0.35F * this.handleX);
        PaintHelper.lineToBelowAndClose(this.handleX, 0.4F, this.centerY, path, this.centerX + 0.025F * this.handleX);
        canvas.drawPath(path, this.fillPaint);
    }

    /**
     * Only rebuilds path and draws nothing, so the caller must draw it before another builder
     * resets it. It starts at +0.025 handleX with factor 0.4 below, runs round the right side and
     * top, and comes down the left side to the -0.53/0.75 point. It then closes back to its start.
     */
    public final void buildOutline() {
        RectF frame = this.borderBounds;
        this.centerX = frame.centerX();
        this.centerY = frame.centerY();
        this.handleX = this.borderWidthScaled * 0.5F;
        Path path = this.path;
        path.reset();
        PaintHelper.moveToBelow(this.handleX, 0.4F, this.centerY, path, this.centerX + this.handleX * 0.025F);
        DrawHelper.lineToBelow(this.handleX, 0.055F, this.centerY, path, this.centerX + this.handleX * 0.6F);
        path.quadTo(this.centerX + 0.85F * this.handleX, this.centerY - 0.1F * this.handleX,
                this.centerX + 0.6F * this.handleX, this.centerY - this.handleX * 0.365F);
        DrawHelper.lineToAbove(this.handleX, 0.95F, this.centerY, path, this.centerX + 0.05F * this.handleX);
        path.quadTo(this.centerX - 0.075F * this.handleX, this.centerY - 1.02F * this.handleX,
                this.centerX - 0.2F * this.handleX, this.centerY - this.handleX * 0.95F);
        DrawHelper.lineToAbove(this.handleX, 0.8F, this.centerY, path, this.centerX - 0.35F * this.handleX);
        DrawHelper.lineToAbove(this.handleX, 0.7F, this.centerY, path, this.centerX - 0.45F * this.handleX);
        path.quadTo(this.centerX - this.handleX * 0.53F, this.centerY - 0.62F * this.handleX,
                this.centerX - this.handleX * 0.53F, this.centerY - this.handleX * 0.55F);
        DrawHelper.lineToBelow(this.handleX, 0.75F, this.centerY, path, this.centerX - 0.53F * this.handleX);
        PaintHelper.lineToBelowAndClose(this.handleX, 0.4F, this.centerY, path, this.centerX + 0.025F * this.handleX);
    }

    /**
     * Also only builds. Its points from -0.35/0.8 above to -0.53/0.55 above are the same as
     * buildOutline's, so filling both covers that area twice, and whichever is drawn later lands
     * on top.
     */
    public final void buildInnerLines() {
        RectF frame = this.borderBounds;
        this.centerX = frame.centerX();
        this.centerY = frame.centerY();
        this.handleX = this.borderWidthScaled * 0.5F;
        Path path = this.path;
        path.reset();
        PaintHelper.moveToBelow(this.handleX, 0.75F, this.centerY, path, this.centerX - this.handleX * 0.53F);
        DrawHelper.lineToBelow(this.handleX, 0.97F, this.centerY, path, this.centerX - 0.05F * this.handleX);
        path.quadTo(this.centerX + 0.15F * this.handleX, this.centerY + 1.03F * this.handleX,
                this.centerX + 0.175F * this.handleX, this.centerY + this.handleX * 0.85F);
        DrawHelper.lineToBelow(this.handleX, 0.4F, this.centerY, path, this.centerX + 0.025F * this.handleX);
        DrawHelper.lineToAbove(this.handleX, 0.8F, this.centerY, path, this.centerX - 0.35F * this.handleX);
        DrawHelper.lineToAbove(this.handleX, 0.7F, this.centerY, path, this.centerX - 0.45F * this.handleX);
        path.quadTo(this.centerX - this.handleX * 0.53F, this.centerY - 0.62F * this.handleX,
                this.centerX - this.handleX * 0.53F, this.centerY - this.handleX * 0.55F);
        PaintHelper.lineToBelowAndClose(this.handleX, 0.75F, this.centerY, path, this.centerX - 0.53F * this.handleX);
    }

    // Fills both shape parts, optionally overlays the two gradients, then strokes the full outline.
    public final void drawColoredIcon(Canvas canvas, String fillColor, String strokeColor, float insetRatio,
            boolean withGradient) {
        // A frame width of 100 px with insetRatio 0.13 insets 13 px per side, leaving a 74 px
        // frame; 0.21 would leave 58 px.
        RectF bounds = this.bounds;
        float inset = bounds.width() * insetRatio;
        RectF frame = this.borderBounds;
        frame.left = bounds.left + inset;
        frame.top = bounds.top + inset;
        frame.right = bounds.right - inset;
        frame.bottom = bounds.bottom - inset;
        // Must be set before any builder runs, since the builders derive handleX from it rather
        // than from the frame.
        this.borderWidthScaled = frame.width();
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        // fillColor is given without the '#', as 6 or 8 hex digits; anything else makes
        // Color.parseColor throw IllegalArgumentException.
        paint.setColor(Color.parseColor('#' + fillColor));
        // Both shapes are filled in the solid colour first, so that any transparent stops in the
        // later gradients show this base colour.
        this.buildOutline();
        Path path = this.path;
        canvas.drawPath(path, paint);
        this.buildInnerLines();
        canvas.drawPath(path, paint);
        // The gradient overlay reads gradient and secondaryGradient as they stand, so they must
        // already match this frame. drawBackground2 builds them at the same 0.13 inset just before
        // calling with true, and every other caller passes false.
        if (withGradient) {
            paint.setShader(this.gradient);
            this.buildOutline();
            canvas.drawPath(path, paint);
            paint.setShader(this.secondaryGradient);
            this.buildInnerLines();
            canvas.drawPath(path, paint);
        }

        // Resetting clears the shader left by the gradient pass, which would otherwise colour the
        // stroke. fillPaint is left as a stroke paint, so later fills must set FILL again.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // strokeWidth is not derived here; callers such as drawForeground and drawShadowFrame set
        // it beforehand.
        paint.setStrokeWidth(this.strokeWidth);
        paint.setColor(Color.parseColor('#' + strokeColor));
        this.centerX = frame.centerX();
        this.centerY = frame.centerY();
        this.handleX = this.borderWidthScaled * 0.5F;
        path.reset();
        // The stroke path traces the outer silhouette only. It takes the first four points of
        // buildInnerLines, then buildOutline's run from the 0.6/0.055 point onward, and closes at
        // -0.53/0.75, so the interior edge from +0.025/0.4 to -0.35/0.8 is never stroked.
        PaintHelper.moveToBelow(this.handleX, 0.75F, this.centerY, path, this.centerX - this.handleX * 0.53F);
        DrawHelper.lineToBelow(this.handleX, 0.97F, this.centerY, path, this.centerX - this.handleX * 0.05F);
        path.quadTo(this.centerX + 0.15F * this.handleX, this.centerY + 1.03F * this.handleX,
                this.centerX + 0.175F * this.handleX, this.centerY + this.handleX * 0.85F);
        DrawHelper.lineToBelow(this.handleX, 0.4F, this.centerY, path, this.centerX + 0.025F * this.handleX);
        DrawHelper.lineToBelow(this.handleX, 0.055F, this.centerY, path, this.centerX + this.handleX * 0.6F);
        path.quadTo(this.centerX + 0.85F * this.handleX, this.centerY - 0.1F * this.handleX,
                this.centerX + 0.6F * this.handleX, this.centerY - this.handleX * 0.365F);
        DrawHelper.lineToAbove(this.handleX, 0.95F, this.centerY, path, this.centerX + 0.05F * this.handleX);
        path.quadTo(this.centerX - 0.075F * this.handleX, this.centerY - 1.02F * this.handleX,
                this.centerX - 0.2F * this.handleX, this.centerY - this.handleX * 0.95F);
        DrawHelper.lineToAbove(this.handleX, 0.8F, this.centerY, path, this.centerX - 0.35F * this.handleX);
        DrawHelper.lineToAbove(this.handleX, 0.7F, this.centerY, path, this.centerX - 0.45F * this.handleX);
        // The control point and the end point share edgeX. The curve therefore reaches the left
        // side moving straight down, from centerY - 0.62 handleX to centerY - 0.55 handleX.
        float edgeX = this.centerX - this.handleX * 0.53F;
        path.quadTo(edgeX, this.centerY - 0.62F * this.handleX, edgeX, this.centerY - this.handleX * 0.55F);
        PaintHelper.lineToBelowAndClose(this.handleX, 0.75F, this.centerY, path, this.centerX - 0.53F * this.handleX);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the piece enclosed by the left-side points and the interior edge to the +0.025/0.4
     * point, using the current fillPaint; drawOverlay and drawFinishing draw it over drawBody3 in
     * a different paint.
     */
    public final void drawShadowBody(Canvas canvas) {
        RectF frame = this.borderBounds;
        this.centerX = frame.centerX();
        float centerY = this.centerY = frame.centerY();
        float half = this.borderWidthScaled * 0.5F;
        this.handleX = half;
        // With half = 37, arcStart is centerX - 9.25 and scaleP is centerY - 9.25; both are stored
        // in shared fields.
        this.arcStart = this.centerX - half * 0.25F;
        this.scaleP = centerY - half * 0.25F;
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(this.handleX, 0.55F, this.centerY, path, this.centerX - this.handleX * 0.53F);
        DrawHelper.lineToBelow(this.handleX, 0.75F, this.centerY, path, this.centerX - this.handleX * 0.53F);
        DrawHelper.lineToBelow(this.handleX, 0.4F, this.centerY, path, this.centerX + 0.025F * this.handleX);
        DrawHelper.lineToAbove(this.handleX, 0.81F, this.centerY, path, this.centerX - 0.35F * this.handleX);
        DrawHelper.lineToAbove(this.handleX, 0.7F, this.centerY, path, this.centerX - 0.45F * this.handleX);
        path.quadTo(this.centerX - this.handleX * 0.53F, this.centerY - 0.62F * this.handleX,
                this.centerX - 0.53F * this.handleX, this.centerY - this.handleX * 0.55F);
        path.close();
        canvas.drawPath(path, this.fillPaint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.fillPaint;
        PaintHelper.resetPaint(paint, true, "#0c0216");
        Paint.Style fill = Paint.Style.FILL;
        paint.setStyle(fill);
        RectF bounds = this.bounds;
        // The corner radius is 22% of the width, so a 100 px icon gets 22 px corners;
        // drawBackground2 uses the same ratio.
        canvas.drawRoundRect(bounds, bounds.width() * 0.22F, bounds.width() * 0.22F, paint);
        float[] twoStops = new float[]{0.0F, 1.0F};
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        RectF frame = this.borderBounds;
        float startX = bounds.centerX();
        float top = bounds.top;
        float endX = bounds.centerX();
        float bottom = bounds.bottom;
        int[] backgroundColors = new int[]{Color.parseColor("#0c0216"), Color.parseColor("#99341066")};
        // The vertical background gradient sits in this.gradient only while the background is
        // painted; it is replaced before the icon uses it. The helper's return value, computed
        // with ratio 0.13, becomes the inset for the icon frame.
        float inset = PaintHelper.drawRoundRectInset(canvas, bounds,
                PaintHelper.applyShader(paint,
                        this.gradient = new LinearGradient(startX, top, endX, bottom, backgroundColors, twoStops, mode),
                        bounds, 0.22F),
                bounds.width() * 0.22F, paint, 0.13F);
        frame.left = bounds.left + inset;
        frame.top = bounds.top + inset;
        frame.right = bounds.right - inset;
        frame.bottom = bounds.bottom - inset;
        // borderWidthScaled is updated from the new frame before any gradient or path is sized
        // from it.
        this.borderWidthScaled = frame.width();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(fill);
        paint.setStrokeWidth(5.0F);
        paint.setColor(Color.parseColor("#d266f2"));
        // The primary gradient holds its first colour at 0, is fully transparent from 0.5 to 0.63
        // (alpha 00), and reaches its last colour at 1.
        float[] fourStops = new float[]{0.0F, 0.5F, 0.63F, 1.0F};
        float size = this.borderWidthScaled;
        int[] primaryColors = new int[]{Color.parseColor("#fe9f54"), Color.parseColor("#004e33bd"),
                Color.parseColor("#004e33bd"), Color.parseColor("#4e33bd")};
        // The gradient runs diagonally from (centerX + 0.3s, top + 0.45s) to (left, bottom -
        // 0.2s); with s = 74 it starts 22.2 px right of centre and 33.3 px below the top.
        this.gradient = new LinearGradient(frame.centerX() + size * 0.3F, frame.top + size * 0.45F, frame.left,
                frame.bottom - size * 0.2F, primaryColors, fourStops, mode);
        size = this.borderWidthScaled;
        int[] secondaryColors = new int[]{Color.parseColor("#00d266f2"), Color.parseColor("#d266f2"),
                Color.parseColor("#d266f2"), Color.parseColor("#4e33bd")};
        this.secondaryGradient = new LinearGradient(frame.centerX() - 0.3F * size, frame.top + size * 0.2F,
                frame.centerX() + this.borderWidthScaled * 0.05F, frame.bottom, secondaryColors, fourStops, mode);
        // Same solid-then-gradient order as drawColoredIcon with withGradient true: the outline
        // gets the primary gradient and the inner lines get the secondary one.
        this.buildOutline();
        Path path = this.path;
        canvas.drawPath(path, paint);
        this.buildInnerLines();
        canvas.drawPath(path, paint);
        paint.setShader(this.gradient);
        this.buildOutline();
        canvas.drawPath(path, paint);
        paint.setShader(this.secondaryGradient);
        this.buildInnerLines();
        canvas.drawPath(path, paint);
        // The shadow radius is 5% of the frame, and the shadow is offset a quarter radius right
        // and one radius up; a 74 px frame gives a 3.7 px blur at (0.925, -3.7).
        float shadowRadius = this.borderWidthScaled * 0.05F;
        paint.reset();
        paint.setAntiAlias(true);
        Paint.Style stroke = Paint.Style.STROKE;
        DrawHelper.setStyleColor(stroke, paint, "#26d266f2");
        // The stroke itself is only 0.1% of the frame (0.074 px at 74), so the visible mark is
        // mostly the shadow layer.
        paint.setStrokeWidth(this.borderWidthScaled * 0.001F);
        paint.setShadowLayer(shadowRadius, shadowRadius / 4.0F, -shadowRadius, Color.parseColor("#000000"));
        this.centerX = frame.centerX();
        this.centerY = frame.centerY();
        this.handleX = this.borderWidthScaled * 0.5F;
        path.reset();
        // This segment repeats the edge of buildInnerLines from the +0.025/0.4 point to the
        // -0.35/0.8 point.
        PaintHelper.moveToBelow(this.handleX, 0.4F, this.centerY, path, this.centerX + this.handleX * 0.025F);
        DrawHelper.lineToAbove(this.handleX, 0.8F, this.centerY, path, this.centerX - 0.35F * this.handleX);
        canvas.drawPath(path, paint);
        float glowRadius = this.borderWidthScaled * 0.03F;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(stroke);
        paint.setColor(Color.parseColor("#33d266f2"));
        paint.setStrokeWidth(this.borderWidthScaled * 0.001F);
        float glowOffset = glowRadius / 3.0F;
        // The glow is 3% of the frame: at 74 px the blur is 1.11 px and the offset 0.74 px both
        // ways.
        paint.setShadowLayer(glowRadius / 2.0F, glowOffset, glowOffset, Color.parseColor("#4d000000"));
        path.reset();
        // The second segment repeats buildOutline's closing edge, from the same start down to the
        // -0.53/0.75 point.
        PaintHelper.moveToBelow(this.handleX, 0.4F, this.centerY, path, this.centerX + 0.025F * this.handleX);
        DrawHelper.lineToBelow(this.handleX, 0.75F, this.centerY, path, this.centerX - 0.53F * this.handleX);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor('#' + this.colorHex));
        this.drawBody3(canvas);
        RectF frame = this.borderBounds;
        this.updateGradient(frame.centerX(), frame.top, frame.centerX(), frame.bottom, 0.3F, 1.0F);
        paint.setShader(this.gradient);
        this.drawShadowBody(canvas);
        this.drawShadowBody(canvas);
        // Clears the shader so that later users of the shared fillPaint do not inherit the
        // gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // The inset is just under half the stroke width, so the stroke on this frame's edge ends
        // near the bounds: a strokeWidth of 10 gives an inset of 4.9 against a half-stroke of 5.
        float inset = this.strokeWidth * 0.49F;
        RectF frame = this.borderBounds;
        RectF bounds = this.bounds;
        frame.left = bounds.left + inset;
        frame.top = bounds.top + inset;
        frame.right = bounds.right - inset;
        frame.bottom = bounds.bottom - inset;
        Paint paint = this.fillPaint;
        paint.reset();
        paint.setAntiAlias(true);
        canvas.drawRoundRect(frame, PaintHelper.applyStyleColor(paint, Paint.Style.FILL, "#504bc4", frame, 0.22F),
                frame.width() * 0.22F, paint);
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        canvas.drawRoundRect(frame, frame.width() * 0.22F, frame.width() * 0.22F, paint);
        // The black border is stroked on the same frame and corner ratio as the fill beneath it.
        PaintHelper.resetPaint(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(frame, DrawHelper.strokeRadius(this.strokeWidth, 0.22F, paint, frame),
                frame.width() * 0.22F, paint);
        // The gradients follow the same 0.13-inset frame that drawColoredIcon uses for the icon.
        inset = bounds.width() * 0.13F;
        frame.left = bounds.left + inset;
        frame.top = bounds.top + inset;
        frame.right = bounds.right - inset;
        frame.bottom = bounds.bottom - inset;
        // The gradients below need borderWidthScaled for this frame, because their endpoints scale
        // with it.
        this.borderWidthScaled = frame.width();
        float[] fourStops = new float[]{0.0F, 0.5F, 0.63F, 1.0F};
        float size = this.borderWidthScaled;
        int[] primaryColors = new int[]{Color.parseColor("#fe9f54"), Color.parseColor("#004e33bd"),
                Color.parseColor("#004e33bd"), Color.parseColor("#4e33bd")};
        this.gradient = new LinearGradient(frame.centerX() + size * 0.3F, frame.top + size * 0.45F, frame.left,
                frame.bottom - size * 0.2F, primaryColors, fourStops, mode);
        size = this.borderWidthScaled;
        int[] secondaryColors = new int[]{Color.parseColor("#00d266f2"), Color.parseColor("#d266f2"),
                Color.parseColor("#d266f2"), Color.parseColor("#4e33bd")};
        this.secondaryGradient = new LinearGradient(frame.centerX() - 0.3F * size, frame.top + size * 0.2F,
                frame.centerX() + this.borderWidthScaled * 0.05F, frame.bottom, secondaryColors, fourStops, mode);
        // Draws with withGradient true, using the gradients just built, and strokes at
        // this.strokeWidth, the same width as the border above.
        this.drawColoredIcon(canvas, "d266f2", "000000", 0.13F, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // strokeWidth is set after the badge is drawn and before the icon is. The value stays on
        // the instance, so later hooks that read it, such as drawBackground2, see 2.6% of the
        // width (5.2 px at 200 px).
        this.drawColoredBadge(canvas, "4386a2");
        this.strokeWidth = this.bounds.width() * 0.026F;
        this.drawColoredIcon(canvas, "b28bfe", "741a45", 0.21F, false);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = this.fillPaint;
        PaintUtils.setColorFrom(new StringBuilder("#"), this.secondaryColor, paint);
        RectF frame = this.borderBounds;
        this.centerX = frame.centerX();
        this.centerY = frame.centerY();
        this.handleX = this.borderWidthScaled * 0.5F;
        Path path = this.path;
        path.reset();
        // This first contour is never explicitly closed; filling it with a FILL paint still closes
        // it back to its start.
        PaintHelper.moveToBelow(this.handleX, 0.325F, this.centerY, path, this.centerX + 0.12F * this.handleX);
        DrawHelper.lineToBelow(this.handleX, 0.055F, this.centerY, path, this.centerX + this.handleX * 0.6F);
        path.quadTo(this.centerX + 0.85F * this.handleX, this.centerY - 0.1F * this.handleX,
                this.centerX + 0.6F * this.handleX, this.centerY - this.handleX * 0.365F);
        DrawHelper.lineToAbove(this.handleX, 0.95F, this.centerY, path, this.centerX + this.handleX * 0.05F);
        path.quadTo(this.centerX - 0.11F * this.handleX, this.centerY - 1.05F * this.handleX,
                this.centerX - 0.25F * this.handleX, this.centerY - this.handleX * 0.9F);
        // The helpers receive canvas, path, paint and colorHex between the two shapes, and the
        // second shape then opens with a fresh moveTo.
        PaintHelper.setColorResetPath(PaintHelper.drawPathPrefix(canvas, path, paint, "#"), this.colorHex, paint, path);
        PaintHelper.moveToBelow(this.handleX, 0.75F, this.centerY, path, this.centerX - this.handleX * 0.53F);
        DrawHelper.lineToBelow(this.handleX, 0.97F, this.centerY, path, this.centerX - 0.05F * this.handleX);
        path.quadTo(this.centerX + 0.175F * this.handleX, this.centerY + 1.03F * this.handleX,
                this.centerX + 0.165F * this.handleX, this.centerY + this.handleX * 0.82F);
        DrawHelper.lineToBelow(this.handleX, 0.4F, this.centerY, path, this.centerX + this.handleX * 0.025F);
        DrawHelper.lineToBelow(this.handleX, 0.4F, this.centerY, path, this.centerX + 0.025F * this.handleX);
        DrawHelper.lineToAbove(this.handleX, 0.81F, this.centerY, path, this.centerX - 0.35F * this.handleX);
        DrawHelper.lineToAbove(this.handleX, 0.7F, this.centerY, path, this.centerX - 0.45F * this.handleX);
        path.quadTo(this.centerX - this.handleX * 0.53F, this.centerY - 0.62F * this.handleX,
                this.centerX - 0.53F * this.handleX, this.centerY - this.handleX * 0.55F);
        // Explicit close so that the left-side curve joins back to the -0.53/0.75 starting point.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor('#' + this.colorHex));
        this.drawBody3(canvas);
        // Prefixing "BF" turns the 6-digit colorHex into an ARGB colour at alpha 191/255, about
        // 75%. An 8-digit colorHex would give 10 digits, and parseColor would throw.
        paint.setColor(Color.parseColor("#BF" + this.colorHex));
        this.drawShadowBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The icon is drawn after the base class, so it lands on top of whatever super.onDraw
        // paints.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public final void drawLabel(Canvas canvas, String strokeColor) {
        // The fill colour is fixed and only the stroke colour comes from the caller; the 0.125
        // inset leaves a 75 px frame in a 100 px icon.
        this.drawColoredIcon(canvas, "568de9", strokeColor, 0.125F, false);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String strokeColor) {
        // The inset 0.193 leaves 61.4% of the width for the icon frame.
        this.drawColoredIcon(canvas, fillColor, strokeColor, 0.193F, false);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String strokeColor) {
        // The colour fill is drawn first, so the icon at inset 0.185 (63% of the width) sits on
        // top of it.
        this.drawColorFill(canvas, "68b5ef");
        this.drawColoredIcon(canvas, fillColor, strokeColor, 0.185F, false);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String strokeColor) {
        // The grid frame is drawn before strokeWidth changes, so it uses whatever width the field
        // held before. The icon stroke then uses 2% of the width, and its frame spans 68.4% of the
        // width.
        this.drawGridFrame(canvas, "49577f", strokeColor);
        this.strokeWidth = this.bounds.width() * 0.02F;
        this.drawColoredIcon(canvas, fillColor, strokeColor, 0.158F, false);
    }
}
