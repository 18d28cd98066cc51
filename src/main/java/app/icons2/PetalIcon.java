/*
 * Draws a flower icon: a four-pointed star, plus four copies of one curved petal outline turned in
 * 90° steps, in several styles on top of GradientIconView's passes. Most passes first narrow the
 * shared box bounds3 from frame, then call drawFlower or drawStar, drawLeaves and drawPetals
 * directly. Those three shape methods take their size as an argument but take their position only
 * from bounds3's centre, so bounds3 must be set before they run. bounds3, size3, strokeWidth and
 * paint are shared fields that keep their values between passes, so whatever one pass leaves in
 * them is what the next pass starts from.
 */
package app.icons2;

import android.graphics.RectF;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import app.badge.DrawHelper;
import app.color.ColorUtils;
import app.geometry.RectUtils;
import app.icon.GradientIconView;
import app.icon2.PathPaintHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;

public final class PetalIcon extends GradientIconView {

    public PetalIcon(final Context context, final ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Strokes or fills four petals around bounds3's centre, scaled by size. All four rotations
     * happen inside a single save/restore, so each angle adds to the one before.
     */
    public final void drawPetals(final float size, final Canvas canvas) {
        centerX = bounds3.centerX();
        centerY = bounds3.centerY();
        scale = size;

        //left
        canvas.save();
        canvas.rotate(0, centerX, centerY);
        path.reset();
        // Each petal is the start point set by PaintHelper.startPath plus three quadratic curves
        // ending at (cx-0.8s, cy), (cx-0.99s, cy-0.65s) and (cx-0.25s, cy-0.94s). With s = 100,
        // the petal reaches 99 px left of the centre and 94 px above it.
        PaintHelper.startPath(scale, 0.62f, centerY, path, centerX - scale * 0.24f);
        path.quadTo(centerX - scale * 0.625f, centerY + scale * 0.3f, centerX - scale * 0.8f, centerY);
        path.quadTo(centerX - scale * 0.99f, centerY - scale * 0.3f, centerX - scale * 0.99f, centerY - scale * 0.65f);
        path.quadTo(centerX - scale * 0.95f, centerY - scale * 1.12f, centerX - scale * 0.25f, centerY - scale * 0.94f);
        canvas.drawPath(path, paint);

        //top
        shiftX = bounds3.centerX();
        shiftY = bounds3.centerY();
        // Angles accumulate here: 90°, then 90+180 = 270°, then 270+270 = 540°, which is 180°.
        // Together with the unrotated first petal, this covers all four directions.
        canvas.rotate(90, shiftX, shiftY);
        path.reset();
        PaintHelper.startPath(scale, 0.62f, shiftY, path, shiftX - scale * 0.24f);
        path.quadTo(shiftX - scale * 0.625f, shiftY + scale * 0.3f, shiftX - scale * 0.8f, shiftY);
        path.quadTo(shiftX - scale * 0.99f, shiftY - scale * 0.3f, shiftX - scale * 0.99f, shiftY - scale * 0.65f);
        path.quadTo(shiftX - scale * 0.95f, shiftY - scale * 1.12f, shiftX - scale * 0.25f, shiftY - scale * 0.94f);
        canvas.drawPath(path, paint);

        canvas.rotate(180, shiftX, shiftY);
        path.reset();
        PaintHelper.startPath(scale, 0.62f, shiftY, path, shiftX - scale * 0.24f);
        path.quadTo(shiftX - scale * 0.625f, shiftY + scale * 0.3f, shiftX - scale * 0.8f, shiftY);
        path.quadTo(shiftX - scale * 0.99f, shiftY - scale * 0.3f, shiftX - scale * 0.99f, shiftY - scale * 0.65f);
        path.quadTo(shiftX - scale * 0.95f, shiftY - scale * 1.12f, shiftX - scale * 0.25f, shiftY - scale * 0.94f);
        canvas.drawPath(path, paint);

        canvas.rotate(270, shiftX, shiftY);
        path.reset();
        PaintHelper.startPath(scale, 0.62f, shiftY, path, shiftX - scale * 0.24f);
        path.quadTo(shiftX - scale * 0.625f, shiftY + scale * 0.3f, shiftX - scale * 0.8f, shiftY);
        path.quadTo(shiftX - scale * 0.99f, shiftY - scale * 0.3f, shiftX - scale * 0.99f, shiftY - scale * 0.65f);
        path.quadTo(shiftX - scale * 0.95f, shiftY - scale * 1.12f, shiftX - scale * 0.25f, shiftY - scale * 0.94f);
        canvas.drawPath(path, paint);

        // Undoes all three rotations, so later drawing is not left turned.
        canvas.restore();
    }

    /**
     * Draws the star and the four leaves, each twice: once in strokeColor and once in fillColor.
     * The order of these draws decides which colour ends up on top.
     */
    public final void drawFlower(final float margin, final Canvas canvas, final String strokeColor, final String fillColor) {

        // All four insets use frame.width(), even the vertical ones. With a 100 px frame and
        // margin 0.19, bounds3 is inset 19 px on every side and size3 becomes 62.
        bounds3.left = frame.left + frame.width() * margin;
        bounds3.top = frame.top + frame.width() * margin;

        bounds3.right = frame.right - frame.width() * margin;
        bounds3.bottom = frame.bottom - frame.width() * margin;
        this.size3 = bounds3.width();

        //star
        PaintHelper.setStyleColor(Paint.Style.FILL, paint, "#", fillColor);
        // The fill goes down first so the strokeColor outline drawn next sits on top of its edge.
        // After this, paint stays in STROKE style with round caps.
        drawStar(size3 * 0.5f, canvas);

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        PaintHelper.setStrokeColor(paint, strokeWidth, "#", strokeColor);
        drawStar(size3 * 0.5f, canvas);

        //draw petals
        PathPaintHelper.setScaledStrokeColor(strokeWidth, 2.0f, paint, "#", strokeColor);
        drawLeaves(size3 * 0.475f, canvas);

        PaintHelper.setStrokeColor(paint, strokeWidth, "#", fillColor);
        drawLeaves(size3 * 0.475f, canvas);
    }

    /**
     * Draws the four petals like drawPetals, but each rotation has its own save/restore, so the
     * angles are absolute (0°, 90°, 180°, 270°). Each turned copy also uses its own slightly
     * shifted pivot.
     */
    public final void drawLeaves(final float size, final Canvas canvas) {
        centerX = bounds3.centerX();
        centerY = bounds3.centerY();
        scale = size;

        //left
        shiftX = bounds3.centerX();
        shiftY = bounds3.centerY();

        path.reset();
        PaintHelper.startPath(scale, 0.62f, centerY, path, centerX - scale * 0.24f);
        path.quadTo(centerX - scale * 0.625f, centerY + scale * 0.3f, centerX - scale * 0.8f, centerY);
        path.quadTo(centerX - scale * 0.99f, centerY - scale * 0.3f, centerX - scale * 0.99f, centerY - scale * 0.65f);
        path.quadTo(centerX - scale * 0.95f, centerY - scale * 1.12f, centerX - scale * 0.25f, centerY - scale * 0.94f);
        canvas.drawPath(path, paint);

        //top
        shiftX = bounds3.centerX() - scale * 0.025f;
        shiftY = bounds3.centerY() - scale * 0.025f;
        canvas.save();
        canvas.rotate(90, shiftX, shiftY);
        path.reset();
        PaintHelper.startPath(scale, 0.62f, shiftY, path, shiftX - scale * 0.24f);
        path.quadTo(shiftX - scale * 0.625f, shiftY + scale * 0.3f, shiftX - scale * 0.8f, shiftY);
        path.quadTo(shiftX - scale * 0.99f, shiftY - scale * 0.3f, shiftX - scale * 0.99f, shiftY - scale * 0.65f);
        path.quadTo(shiftX - scale * 0.95f, shiftY - scale * 1.12f, shiftX - scale * 0.25f, shiftY - scale * 0.94f);
        canvas.drawPath(path, paint);
        canvas.restore();

        //right
        shiftY = bounds3.centerY() - scale * 0.04f;
        shiftX = bounds3.centerX() - scale * 0.035f;
        canvas.save();
        canvas.rotate(180, shiftX, shiftY);
        path.reset();
        PaintHelper.startPath(scale, 0.62f, shiftY, path, shiftX - scale * 0.24f);
        path.quadTo(shiftX - scale * 0.625f, shiftY + scale * 0.3f, shiftX - scale * 0.8f, shiftY);
        path.quadTo(shiftX - scale * 0.99f, shiftY - scale * 0.3f, shiftX - scale * 0.99f, shiftY - scale * 0.65f);
        path.quadTo(shiftX - scale * 0.95f, shiftY - scale * 1.12f, shiftX - scale * 0.25f, shiftY - scale * 0.94f);
        canvas.drawPath(path, paint);
        canvas.restore();

        //bottom
        shiftX = bounds3.centerX() - scale * 0.01f;
        shiftY = bounds3.centerY() - scale * 0.05f;
        canvas.save();
        canvas.rotate(270, shiftX, shiftY);
        path.reset();
        PaintHelper.startPath(scale, 0.62f, shiftY, path, shiftX - scale * 0.24f);
        path.quadTo(shiftX - scale * 0.625f, shiftY + scale * 0.3f, shiftX - scale * 0.8f, shiftY);
        path.quadTo(shiftX - scale * 0.99f, shiftY - scale * 0.3f, shiftX - scale * 0.99f, shiftY - scale * 0.65f);
        path.quadTo(shiftX - scale * 0.95f, shiftY - scale * 1.12f, shiftX - scale * 0.25f, shiftY - scale * 0.94f);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * Builds a closed four-pointed star centred on bounds3. Its tips lie at ±0.425·size on both
     * axes, and curved shoulders link the tips. With size = 100, each tip is 42.5 px from the
     * centre. No canvas state is saved or changed.
     */
    public final void drawStar(final float size, final Canvas canvas) {
        centerX = bounds3.centerX();
        centerY = bounds3.centerY();

        path.reset();
        path.moveTo(centerX - size * 0.425f, centerY);
        path.lineTo(centerX - size * 0.2f, centerY - size * 0.075f);
        path.quadTo(centerX - size * 0.14f, centerY - size * 0.1f, centerX - size * 0.105f, centerY - size * 0.165f);
        path.lineTo(centerX, centerY - size * 0.425f);
        path.lineTo(centerX + size * 0.105f, centerY - size * 0.165f);
        path.quadTo(centerX + size * 0.14f, centerY - size * 0.1f, centerX + size * 0.2f, centerY - size * 0.075f);
        path.lineTo(centerX + size * 0.425f, centerY);
        path.lineTo(centerX + size * 0.2f, centerY + size * 0.075f);
        path.quadTo(centerX + size * 0.14f, centerY + size * 0.1f, centerX + size * 0.105f, centerY + size * 0.165f);
        path.lineTo(centerX, centerY + size * 0.425f);
        path.lineTo(centerX - size * 0.105f, centerY + size * 0.165f);
        path.quadTo(centerX - size * 0.14f, centerY + size * 0.1f, centerX - size * 0.2f, centerY + size * 0.075f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(final Canvas canvas) {
        // Insets the box by just under half the stroke width.
        final float shiftLimit = strokeWidth * 0.49f;
        bounds3.left = frame.left + shiftLimit;
        bounds3.top = frame.top + shiftLimit;
        bounds3.right = frame.right - shiftLimit;
        bounds3.bottom = frame.bottom - shiftLimit;

        paint.setStyle(Paint.Style.FILL);

        // A vertical gradient runs from frame.top down to the y that RectUtils.scaledY gives. With
        // CLAMP, any area past that y keeps the last colour.
        gradient = new LinearGradient(frame.centerX(), frame.top, frame.centerX(),
                RectUtils.scaledY(frame, 80.0f, 100.0f), new int[]{Color.parseColor("#009a70"), Color.parseColor("#00664a")},
                new float[]{0f, 1f}, Shader.TileMode.CLAMP);
        canvas.drawRoundRect(bounds3, PaintHelper.applyShader(paint, gradient, frame, 0.22f),
                frame.width() * 0.22f, paint);
        // Clears the shader and every other paint setting, so the white star below is not painted
        // with the gradient. Anti-aliasing has to be switched back on afterwards.
        paint.reset();

        paint.setAntiAlias(true);

        final float CUT_START = 0.2f;
        // The existing value of bounds3 is kept in originalBounds, so it can be put back at the
        // end of this pass.
        final float offset = PathPaintHelper.copyRectScaled(originalBounds, bounds3, frame, CUT_START);

        // These shifts push the box down by 1% of its height and trim 0.1% of the width from the
        // left. With a 100 px frame, top and bottom each move 1 px down.
        final float shiftX = frame.width() * 0.001f;
        final float shiftY = frame.height() * 0.01f;
        final float shiftBottom = frame.height() * 0.01f;

        bounds3.left = frame.left + offset + shiftX;
        bounds3.top = frame.top + offset + shiftY;
        bounds3.right = frame.right - offset;
        bounds3.bottom = frame.bottom - offset + shiftBottom;
        size3 = bounds3.width();

        centerX = bounds3.centerX();
        centerY = bounds3.centerY();

        // The colour is set once and used for both the star fill and the leaf strokes.
        PathPaintHelper.setStyleColor(Paint.Style.FILL, paint, "#ffffff");

        drawStar(size3 * 0.525f, canvas);

        paint.setStyle(Paint.Style.STROKE);
        // The leaf stroke is 6.5% of the box, so a 60 px box gets 3.9 px strokes.
        paint.setStrokeWidth(size3 * 0.065f);
        paint.setStrokeCap(Paint.Cap.ROUND);

        drawLeaves(size3 * 0.5f, canvas);
        // Puts bounds3 back, and size3 with it, so later passes see the box as it was before this
        // pass.
        bounds3.set(originalBounds);
        size3 = bounds3.width();
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        // The petal stroke is 4.5% of size3, in outlineColor with round caps.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size3 * 0.045f);
        ColorUtils.applyColor(PaintHelper.setCapPrefix(paint, Paint.Cap.ROUND, "#"), outlineColor, paint);
        drawPetals(size3 * 0.5f, canvas);

        // The gradient spans from bounds3.top to a quarter of size3 below the centre. The star
        // fill below reads the gradient field through setShader.
        createStartGradient(bounds3.centerX(), bounds3.top, bounds3.centerX(), bounds3.centerY() + size3 * 0.25f,
                0.45f, 1f);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawStar(size3 * 0.5f, canvas);

        // Drops the shader, so later drawing does not inherit the star's gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawBackground2(final Canvas canvas) {
        // The inset, the rounded-rect outline and the stroke width all use strokeWidth as it
        // stands on entry. Only after the outline is drawn is strokeWidth changed for drawFlower.
        final float shiftLimit = strokeWidth * 0.49f;

        bounds3.left = frame.left + shiftLimit;
        bounds3.top = frame.top + shiftLimit;
        bounds3.right = frame.right - shiftLimit;

        bounds3.bottom = frame.bottom - shiftLimit;

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        gradient = new LinearGradient(frame.centerX(), frame.top, frame.centerX(),
                RectUtils.scaledY(frame, 80.0f, 100.0f), new int[]{Color.parseColor("#149f7a"), Color.parseColor("#069372")},
                new float[]{0f, 1f}, Shader.TileMode.CLAMP);
        canvas.drawRoundRect(bounds3, PaintHelper.applyShader(paint, gradient, frame, 0.22f),
                frame.width() * 0.22f, paint);

        PaintHelper.setAntiAliasColor(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(bounds3, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, paint, frame),
                frame.width() * 0.22f, paint);

        // strokeWidth is a shared field, so this new width stays in effect for any pass that runs
        // after this one.
        strokeWidth = frame.width() * 0.025f;
        drawFlower(0.19f, canvas, "000000", "ffffff");
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        // The badge is drawn first so the flower lands on top of it.
        this.drawColoredBadge(canvas, "4386a2");
        strokeWidth = frame.width() * 0.026f;
        drawFlower(0.21f, canvas, "741a45", "fff6ed");
    }

    @Override
    public final void drawLabel(final Canvas canvas, final String fillColor) {
        // The caller's colour goes to the outlines. The star and leaf fill always use f6f3fc here.
        strokeWidth = frame.width() * 0.025f;
        drawFlower(0.133f, canvas, fillColor, "f6f3fc");
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {

    }

    @Override
    public final void drawDoubleFrame(final Canvas canvas, final String canvasColor, final String iconColor) {
        // iconColor colours the outlines and canvasColor the fills. The frame itself is 1.5% of
        // its width.
        strokeWidth = frame.width() * 0.015f;
        drawFlower(0.193f, canvas, iconColor, canvasColor);
    }


    @Override
    public final void drawAccentFrame(final Canvas canvas, final String canvasColor, final String iconColor) {
        // The solid fill is painted first, and the flower is drawn over it.
        this.drawColorFill(canvas, "97d26f");
        strokeWidth = frame.width() * 0.02f;
        drawFlower(0.183f, canvas, iconColor, canvasColor);
    }


    @Override
    public final void drawShadowFrame(final Canvas canvas, final String canvasColor, final String iconColor) {
        // The grid frame is painted first, and the flower is drawn over it.
        this.drawGridFrame(canvas, "3ac17c", iconColor);
        strokeWidth = frame.width() * 0.02f;
        drawFlower(0.158f, canvas, iconColor, canvasColor);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // The star is outlined in fillColor at 40% of size3, and the petals in outlineColor at
        // 50%. Both use the current strokeWidth.
        ColorUtils.applyColor(new StringBuilder("#"), fillColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);

        drawStar(size3 * 0.4f, canvas);

        ColorUtils.applyColor(new StringBuilder("#"), outlineColor, paint);
        drawPetals(size3 * 0.5f, canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // No colour is set here, so the star fill and petal strokes use whatever colour or shader
        // paint already holds.
        paint.setStyle(Paint.Style.FILL);
        drawStar(size3 * 0.5f, canvas);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size3 * 0.045f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        drawPetals(size3 * 0.5f, canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The parent draws first, so the icon is painted on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * frame is the icon's outer square (bounds) and bounds3 the box the flower is drawn in
     * (borderBounds, narrowed by each pass); paint is the fill paint. fillColor colours the star
     * and outlineColor the petals (the secondary and primary icon colours).
     */
    public final RectF frame = bounds, bounds3 = borderBounds;
    /**
     * paint is the same Paint object as fillPaint, so every style, stroke or reset change made
     * here also changes fillPaint.
     */
    public final Paint paint = fillPaint;
    /**
     * These strings are copied when the object is built. If secondaryColor or colorHex is
     * reassigned later, these fields do not follow.
     */
    public final String fillColor = secondaryColor, outlineColor = colorHex;
    /** bounds3 as it stood before drawContent shifted it, put back at the end of that pass. */
    public final RectF originalBounds = new RectF();
    /** Side of bounds3, the petal and star scale, and the pivot of the rotated petals. */
    public float size3 = borderBounds.width(), scale, shiftX, shiftY;
}
