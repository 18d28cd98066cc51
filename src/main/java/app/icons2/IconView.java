/*
 * Draws a three-part emblem in several styles by overriding the drawing hooks of GradientIconView:
 * a large upper loop, a smaller lower-left shape and a lower-right curve. Each style first places
 * borderBounds inside bounds and stores its width in borderWidthScaled. The three build methods
 * then append quadratic outlines to the shared path, positioned from borderBounds' centre and
 * scaled by that width. drawLayeredIcon is the common routine: it fills each shape and then
 * strokes all three together with the strokeWidth its caller has set. drawDecoration,
 * drawFinishing and drawOverlay read borderBounds and borderWidthScaled without setting them, so
 * they draw wherever an earlier call last put them.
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
import app.geometry.RectMath;
import app.icon.GradientIconView;
import app.icon2.PathPaintHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class IconView extends GradientIconView {

    public IconView(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    // Adds the lower right shape, relative to the centre of borderBounds.
    public final void buildCurvePath(float width) {
        // The outline starts at (cx + 0.28w, cy + 0.495w), and the fourth quadTo ends on that same
        // point. With w = 100 and centre (200, 200), the start is (228, 249.5).
        path.moveTo(borderBounds.centerX() + 0.28F * width, borderBounds.centerY() + 0.495F * width);
        RectF rectF = borderBounds;
        path.quadTo(
            0.03F * width + rectF.centerX(),
            0.45F * width + rectF.centerY(),
            rectF.centerX() - 0.08F * width,
            0.2F * width + rectF.centerY()
        );
        path.quadTo(
            rectF.centerX() - 0.12F * width,
            rectF.centerY() + 0.04F * width,
            rectF.centerX() + 0.06F * width,
            rectF.centerY() + 0.08F * width
        );
        path.quadTo(
            rectF.centerX() + 0.33F * width,
            rectF.centerY() + 0.18F * width,
            rectF.centerX() + 0.385F * width,
            rectF.centerY() + 0.39F * width
        );
        path.quadTo(
            rectF.centerX() + 0.41F * width,
            rectF.centerY() + 0.51F * width,
            rectF.centerX() + 0.28F * width,
            rectF.centerY() + 0.495F * width
        );
        // The last segment already returns to the start, so close() draws no extra edge; it marks
        // the contour closed so a stroke joins at the start instead of leaving butt ends.
        path.close();
    }

    // Adds the lower left shape, relative to the centre of borderBounds.
    public final void buildLeafPath(float width) {
        // Starts and ends at (cx - 0.35w, cy + 0.065w). Control points run from x = cx - 0.45w to
        // cx - 0.08w, so the shape lies wholly left of centre.
        path.moveTo(borderBounds.centerX() - 0.35F * width, borderBounds.centerY() + 0.065F * width);
        RectF buildRectF = borderBounds;
        path.quadTo(
            buildRectF.centerX() - 0.45F * width,
            buildRectF.centerY() + 0.27F * width,
            buildRectF.centerX() - 0.35F * width,
            buildRectF.centerY() + 0.45F * width
        );
        path.quadTo(
            borderBounds.centerX() - 0.28F * width,
            borderBounds.centerY() + 0.54F * width,
            borderBounds.centerX() - 0.2F * width,
            borderBounds.centerY() + 0.45F * width
        );
        path.quadTo(
            borderBounds.centerX() - 0.08F * width,
            borderBounds.centerY() + 0.27F * width,
            borderBounds.centerX() - 0.16F * width,
            borderBounds.centerY() + 0.065F * width
        );
        path.quadTo(
            borderBounds.centerX() - 0.25F * width,
            borderBounds.centerY() - 0.1F * width,
            borderBounds.centerX() - 0.35F * width,
            borderBounds.centerY() + 0.065F * width
        );
        path.close();
    }

    // Adds the large upper shape, relative to the centre of borderBounds.
    public final void buildLoopPath(float width) {
        // Starts just below the centre, sweeps left and up to y = cy - 0.49w, across to the right,
        // and back to the start. Control points reach 0.415w on either side.
        path.moveTo(borderBounds.centerX(), borderBounds.centerY() + 0.0225F * width);
        path.quadTo(
            borderBounds.centerX() - 0.23F * width,
            borderBounds.centerY() - 0.02F * width,
            borderBounds.centerX() - 0.3525F * width,
            borderBounds.centerY() - 0.2F * width
        );
        path.quadTo(
            borderBounds.centerX() - 0.415F * width,
            borderBounds.centerY() - 0.3F * width,
            borderBounds.centerX() - 0.3525F * width,
            borderBounds.centerY() - 0.4F * width
        );
        path.quadTo(
            borderBounds.centerX() - 0.25F * width,
            borderBounds.centerY() - 0.51F * width,
            borderBounds.centerX() - 0.06F * width,
            borderBounds.centerY() - 0.49F * width
        );
        path.quadTo(
            borderBounds.centerX() + 0.18F * width,
            borderBounds.centerY() - 0.46F * width,
            borderBounds.centerX() + 0.31F * width,
            borderBounds.centerY() - 0.3F * width
        );
        path.quadTo(
            borderBounds.centerX() + 0.415F * width,
            borderBounds.centerY() - 0.14F * width,
            borderBounds.centerX() + 0.31F * width,
            borderBounds.centerY() - 0.0375F * width
        );
        path.quadTo(
            borderBounds.centerX() + 0.18F * width,
            borderBounds.centerY() + 0.065F * width,
            borderBounds.centerX(),
            borderBounds.centerY() + 0.0225F * width
        );
        path.close();
    }

    // Fills the three shapes with color1, then strokes their outline with color2.
    public final void drawLayeredIcon(Canvas canvas, String color1, String color2, float scale, boolean useGradient) {
        // The same inset is taken from all four sides, so borderBounds ends up bounds.width() * (1
        // - 2 * scale) wide. For a 100 px bounds and scale 0.19, the inset is 19 and
        // borderWidthScaled is 62.
        float insetWidth = bounds.width() * scale;
        borderBounds.left = bounds.left + insetWidth;
        borderBounds.top = bounds.top + insetWidth;
        borderBounds.right = bounds.right - insetWidth;
        borderBounds.bottom = bounds.bottom - insetWidth;
        borderWidthScaled = borderBounds.width();
        Paint paint = fillPaint;
        // The gradient runs from a point that RectMath derives from bounds to the centre of
        // bounds. Stops 0 and 0.8 make the last fifth solid #3900c5, and CLAMP repeats the end
        // colours beyond the line.
        if (useGradient) {
            gradient = new LinearGradient(
                RectMath.leftOfCenter(bounds, 0.2F, bounds.centerX()),
                RectMath.aboveCenter(bounds, 0.25F, bounds.centerY()),
                bounds.centerX(),
                bounds.centerY(),
                new int[]{Color.parseColor("#aac5ec"), Color.parseColor("#3900c5")},
                new float[]{0.0F, 0.8F},
                Shader.TileMode.CLAMP
            );
            paint.setShader(gradient);
        }
        // The helper gets the paint, FILL, "#", color1 and borderBounds; its return value becomes
        // iconCenterX, while iconCenterY comes straight from borderBounds.
        iconCenterX = PathPaintHelper.prepareFillAndGetCenterX(paint, Paint.Style.FILL, "#", color1, borderBounds);
        iconCenterY = borderBounds.centerY();
        path.reset();
        buildLoopPath(borderWidthScaled);
        canvas.drawPath(path, paint);
        // reset() clears the first shader and the antialias flag, so antialiasing is turned back
        // on and the lower-left shape gets its own gradient or plain colour.
        paint.reset();
        paint.setAntiAlias(true);
        if (useGradient) {
            gradient = new LinearGradient(
                RectMath.rightOfCenter(bounds, 0.4F, bounds.centerX()),
                RectMath.belowCenter(bounds, 0.15F, bounds.centerY()),
                bounds.centerX(),
                bounds.centerY(),
                new int[]{Color.parseColor("#aac5ec"), Color.parseColor("#3900c5")},
                new float[]{0.0F, 0.8F},
                Shader.TileMode.CLAMP
            );
            paint.setShader(gradient);
        }
        paint.setStyle(Paint.Style.FILL);
        // While a shader is set, only this colour's alpha affects the fill; the gradient supplies
        // the hues.
        paint.setColor(Color.parseColor("#" + color1));
        path.reset();
        buildLeafPath(borderWidthScaled);
        canvas.drawPath(path, paint);
        // This second reset drops any gradient, so the lower-right curve is always plain color1.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + color1));
        path.reset();
        buildCurvePath(borderWidthScaled);
        canvas.drawPath(path, paint);
        // The path is rebuilt with all three outlines so that a single drawPath strokes them
        // together, on top of the fills drawn above.
        path.reset();
        buildLoopPath(borderWidthScaled);
        buildLeafPath(borderWidthScaled);
        buildCurvePath(borderWidthScaled);
        PaintHelper.setStyleAndColor(Paint.Style.STROKE, paint, "#", color2);
        paint.setStrokeWidth(strokeWidth);
        // fillPaint is left in STROKE style with color2 after this, which later users of the paint
        // inherit.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String color1, String color2) {
        drawColorFill(canvas, "68b5ef");
        // Multiplies the current strokeWidth rather than assigning it, so each call shrinks it
        // again: 0.55, then 0.3025 of the starting value.
        strokeWidth *= 0.55F;
        drawLayeredIcon(canvas, color1, color2, 0.19F, false);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Paints a white rounded square with corners 22% of the width, then the emblem in fixed
        // gradient colours inside it.
        Paint paint = fillPaint;
        PaintHelper.setAntiAliasAndColor(paint, true, "#ffffff");
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(bounds, bounds.width() * 0.22F, bounds.width() * 0.22F, paint);
        // Insets borderBounds 16% of the width and nudges it right and up by 0.2% of the height.
        // For a 100×100 bounds at the origin, this gives left 16.2, top 15.8, right 84.2, bottom
        // 83.8 and borderWidthScaled 68.
        float f = bounds.width() * 0.16F;
        float height = 0.002F * bounds.height();
        float height2 = (-0.002F) * bounds.height();
        RectF rectF = borderBounds;
        float f2 = bounds.left;
        rectF.left = f + f2 - height2;
        rectF.top = bounds.top + f - height;
        rectF.right = (bounds.right - f) - height2;
        rectF.bottom = (bounds.bottom - f) - height;
        borderWidthScaled = rectF.width();
        gradient = new LinearGradient(
            RectMath.leftOfCenter(bounds, 0.2F, bounds.centerX()),
            RectMath.aboveCenter(bounds, 0.25F, bounds.centerY()),
            bounds.centerX(),
            bounds.centerY(),
            new int[]{Color.parseColor("#aac5ec"), Color.parseColor("#3900c5")},
            new float[]{0.0F, 0.8F},
            Shader.TileMode.CLAMP
        );
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF2 = borderBounds;
        iconCenterX = rectF2.centerX();
        iconCenterY = rectF2.centerY();
        path.reset();
        path.reset();
        buildLoopPath(borderWidthScaled);
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(true);
        // No setStyle follows the reset; the Paint default style is FILL, so this shape is still
        // filled.
        gradient = new LinearGradient(
            RectMath.rightOfCenter(bounds, 0.4F, bounds.centerX()),
            RectMath.belowCenter(bounds, 0.15F, bounds.centerY()),
            bounds.centerX(),
            bounds.centerY(),
            new int[]{Color.parseColor("#aac5ec"), Color.parseColor("#3900c5")},
            new float[]{0.0F, 0.8F},
            Shader.TileMode.CLAMP
        );
        paint.setShader(gradient);
        path.reset();
        buildLeafPath(borderWidthScaled);
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The lower-right curve is solid in the gradients' end colour rather than shaded.
        paint.setColor(Color.parseColor("#3900c5"));
        path.reset();
        buildCurvePath(borderWidthScaled);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = fillPaint;
        paint.setColor(Color.parseColor("#" + colorHex));
        canvas.save();
        RectF rectF = borderBounds;
        // Rotating 20° about the centre tilts the first oval. restore() below undoes the rotation
        // so the second oval is drawn upright.
        canvas.rotate(20.0F, rectF.centerX(), rectF.centerY());
        path.reset();
        path.reset();
        path.addOval(
            rectF.centerX() - 0.485F * borderWidthScaled,
            rectF.centerY() - 0.46F * borderWidthScaled,
            rectF.centerX() + 0.29F * borderWidthScaled,
            rectF.centerY() + 0.004F * borderWidthScaled,
            Path.Direction.CCW
        );
        canvas.drawPath(path, paint);
        canvas.restore();
        // The helper's return value, moved left by 0.4w, becomes the second oval's left edge. No
        // reset comes before this addOval in this method, so the path holds whatever the helper
        // left in it.
        float ovalLeft = PathPaintHelper.prepareColorAndGetCenterX(new StringBuilder("#"), secondaryColor, paint, path, rectF)
            - borderWidthScaled * 0.4F;
        path.addOval(
            ovalLeft,
            rectF.centerY(),
            rectF.centerX() - 0.17F * borderWidthScaled,
            rectF.centerY() + 0.5F * borderWidthScaled,
            Path.Direction.CCW
        );
        canvas.drawPath(path, paint);
        canvas.save();
        // A -50° rotation about the same centre tilts the third oval the other way; the
        // save/restore pair keeps this rotation from reaching later drawing.
        canvas.rotate(-50.0F, rectF.centerX(), rectF.centerY());
        path.reset();
        path.reset();
        path.addOval(
            rectF.centerX() - 0.245F * borderWidthScaled,
            rectF.centerY() + 0.025F * borderWidthScaled,
            rectF.centerX() - 0.02F * borderWidthScaled,
            rectF.centerY() + 0.58F * borderWidthScaled,
            Path.Direction.CCW
        );
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String color1, String color2) {
        // Sets an absolute stroke of 1.6% of the width (1.6 px for 100 px) instead of scaling the
        // previous value.
        strokeWidth = bounds.width() * 0.016F;
        drawLayeredIcon(canvas, color1, color2, 0.19F, false);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Fills the three shapes one after another, using whatever style, colour and shader
        // fillPaint already holds.
        Paint paint = fillPaint;
        path.reset();
        buildLoopPath(borderWidthScaled);
        canvas.drawPath(path, paint);
        path.reset();
        buildLeafPath(borderWidthScaled);
        canvas.drawPath(path, paint);
        path.reset();
        buildCurvePath(borderWidthScaled);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "fff6ed");
        strokeWidth = bounds.width() * 0.016F;
        // Scale 0.205 leaves the emblem 59% of the bounds wide.
        drawLayeredIcon(canvas, "cbcbe5", "741a45", 0.205F, false);
    }

    @Override
    public final void drawLabel(Canvas canvas, String color2) {
        strokeWidth = bounds.width() * 0.016F;
        // Scale 0.125 gives a wider emblem: 75% of the bounds.
        drawLayeredIcon(canvas, "568de9", color2, 0.125F, false);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = fillPaint;
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        // The leaf and curve are filled in colorHex first. The loop is filled last, with a
        // gradient over its upper part running from (cx + 0.05w, cy - 0.4w) to (cx - 0.05w, cy -
        // 0.05w).
        PaintUtils.appendColorAndApply(sb, colorHex, paint);
        path.reset();
        buildLeafPath(borderWidthScaled);
        canvas.drawPath(path, paint);
        path.reset();
        buildCurvePath(borderWidthScaled);
        canvas.drawPath(path, paint);
        RectF rectF = borderBounds;
        float f = borderWidthScaled;
        buildLinearGradient(
            rectF.centerX() + 0.05F * f,
            rectF.centerY() - 0.4F * f,
            rectF.centerX() - 0.05F * f,
            rectF.centerY() - 0.05F * f,
            0.0F,
            1.0F
        );
        // Applies whatever the gradient field holds after the buildLinearGradient call.
        paint.setShader(gradient);
        path.reset();
        buildLoopPath(borderWidthScaled);
        canvas.drawPath(path, paint);
        // Clears that shader so later users of fillPaint do not inherit the gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String color1, String color2) {
        drawGridFrame(canvas, "3390bd", color2);
        // Like drawAccentFrame, this scales the current strokeWidth, here by 0.6, after
        // drawGridFrame has drawn with the fixed colour 3390bd.
        strokeWidth *= 0.6F;
        drawLayeredIcon(canvas, color1, color2, 0.16F, false);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // Insets the frame by just under half the stroke width; for strokeWidth 10, each side
        // moves in 4.9.
        float dimensionPixelSize = strokeWidth * 0.49F;
        RectF rectF = borderBounds;
        rectF.left = bounds.left + dimensionPixelSize;
        rectF.top = bounds.top + dimensionPixelSize;
        rectF.right = bounds.right - dimensionPixelSize;
        rectF.bottom = bounds.bottom - dimensionPixelSize;
        Paint paint = fillPaint;
        PaintHelper.setAntiAliasAndColor(paint, true, "#ffebf0");
        // The x radius is whatever the helper returns; the y radius is 22% of the width.
        canvas.drawRoundRect(rectF,
            PaintHelper.setStyleAndCornerRadius(paint, Paint.Style.FILL, bounds, 0.22F),
            bounds.width() * 0.22F,
            paint);
        PaintHelper.setAntiAliasAndColor(paint, true, "#000000");
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectF,
            DrawHelper.applyStrokeWidth(strokeWidth, 0.22F, paint, bounds),
            bounds.width() * 0.22F,
            paint);
        // This is the only caller in this class that passes true for the gradients. It also
        // overwrites borderBounds with a 0.18 inset, which is why both rounded rectangles are
        // drawn before it.
        drawLayeredIcon(canvas, "4c19ca", "000000", 0.18F, true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The emblem from drawIcon is painted over whatever the superclass draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; this only passes 1 and 45 to setGradientSpec.
        setGradientSpec(1, 45);
    }
}
