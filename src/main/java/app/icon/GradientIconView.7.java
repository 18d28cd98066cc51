/*
 * Renders a square icon whose look is chosen by iconStyle: drawIcon either hands the canvas to a
 * style-specific helper or draws the layers inline, then usually ends in drawFinishing,
 * drawOverlay or a frame helper. Every style shares one set of mutable drawing objects (paint,
 * shapePaint, path and several RectF fields), so each branch resets the paint it uses and rewrites
 * bounds or frameBounds before drawing, and later calls see whatever an earlier branch left.
 * Colours are kept as hex strings without the leading '#', which the drawing code adds before
 * parsing. Several styles build a LinearGradient from a colour-pair index and an angle left in
 * gradientSpec after setColorForIP13 runs.
 */
package app.icon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.RelativeLayout;

import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.model.ThemeConfig;
import com.google.android.gms.internal.ads.c_2;
import util2.PaintUtils;

import java.util.ArrayList;

/**
 * Holds the shared drawing state that drawIcon and the draw helpers it calls read and overwrite in
 * turn.
 */
public abstract class GradientIconView extends RelativeLayout {
    /**
     * Zero selects the built-in outline (a circle in style 15, a rounded rectangle elsewhere); any
     * other value is passed to createShapePath together with the target rectangle.
     */
    public final int shapeType;
    /**
     * Main paint; reset at the top of drawIcon and again inside most inline styles, and left
     * configured for the final helper such as drawFinishing.
     */
    public final Paint paint;
    /**
     * Paint for the body of the shape in several inline styles; style 32 resets it before each of
     * its layers so no shader or shadow carries over.
     */
    public final Paint shapePaint;
    /**
     * One Path reused for every outline; each branch resets it before building a shape and again
     * once done.
     */
    public final Path path;
    /**
     * Working rectangle, overwritten in place by styles 19, 22, 29 and 32 to the icon square minus
     * an inset; the other styles draw with whatever it already holds.
     */
    public final RectF bounds;
    /**
     * Non-final; style 29 writes the inner blob rectangle into it and style 32 reuses the same
     * object in turn for its face, edge and gloss rectangles.
     */
    public RectF innerBounds;
    public final RectF workBounds;
    public final RectF clipBounds;
    public final RectF shadowBounds;
    public final RectF labelBounds;
    /**
     * Frame rectangle, inset by half the stroke in styles 35, 36 and 41 so a stroke centred on its
     * edge stays inside the square.
     */
    public final RectF frameBounds;
    /**
     * Frame width; style 35 scales its stroke from it and then shrinks it to the width of the
     * inset frame.
     */
    public float frameSize;
    /**
     * Side length of the square that the inline styles reset bounds to.
     */
    public final int iconSize;
    /**
     * Stroke width shared with the frame helpers; styles 35 to 43, except 37 and 39, set it as a
     * fraction of a width just before drawing.
     */
    public float strokeWidth;
    /**
     * Selects the branch in drawIcon; values 0 to 45 have cases, and anything else falls through
     * to drawShadow just like 45.
     */
    public int iconStyle;
    /**
     * Main gradient shader, rebuilt by styles 19, 29, 31 and 32; when the angle in gradientSpec is
     * none of 0, 45, 90 or 135 the previous gradient is kept.
     */
    public LinearGradient gradient;
    /**
     * Secondary shader for the highlight and gloss layers in styles 29 and 32.
     */
    public LinearGradient highlightGradient;
    /**
     * Colour strings hold bare hex digits; each use prepends '#' before parsing.
     */
    public String backgroundColor;
    public String foregroundColor;
    public String secondaryColor;
    public String[] palette;
    public boolean active;
    public final RectF outlineBounds;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float controlX;
    public float controlY;
    public float offsetX;
    public float blobCenterX;
    public float blobCenterY;
    public float offsetY;
    public float anchorX;
    public float anchorY;
    public float radius;
    public float innerRadius;
    public float outerRadius;
    public float angle;
    public float sweepAngle;
    public float cornerRadius;
    /**
     * Theme values read here: the first two gradientColors (style 19), wallpaper as bare hex
     * digits, and fontPath, which style 15 passes to PaintUtils.applyColor.
     */
    public final ThemeConfig themeConfig;
    /** Set while the frame bounds still have to be inset by the stroke width. */
    public boolean frameInsetPending;
    /** Index 0 selects a colour pair, index 1 holds the gradient angle in degrees. */
    public int[] gradientSpec;

    /**
     * Draws the icon for the current iconStyle. The opening reset leaves paint anti-aliased with
     * no shader, and the locals alias the shared fields so inline branches mutate the same
     * objects; every branch returns at once, so exactly one style is drawn per call.
     */
    public final void drawIcon(Canvas canvas) {
        Path path = this.path;
        int size = this.iconSize;
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        int iconStyle = this.iconStyle;
        RectF frame = this.frameBounds;
        String secondaryColor = this.secondaryColor;
        ThemeConfig theme = this.themeConfig;
        int shapeType = this.shapeType;
        Paint shapePaint = this.shapePaint;
        RectF bounds = this.bounds;
        switch (iconStyle) {
            case 0:
                drawGradientShape(canvas);
                return;
            case 1:
                drawSolidShape(canvas);
                return;
            case 2:
                drawBorderedShape(canvas);
                return;
            case 3:
                drawShape(canvas);
                return;
            case 4:
                drawBackground(canvas);
                return;
            case 5:
                drawButton(canvas);
                return;
            case 6:
                drawGradientStroke(canvas);
                return;
            case 7:
                drawShadowedFill(canvas);
                return;
            case 8:
                drawStyledShape(canvas);
                return;
            case 9:
                drawPaletteBackground(canvas);
                return;
            case 10:
                drawGradientShapeWide(canvas);
                return;
            case 11:
                drawSolidShapeWide(canvas);
                return;
            case 12:
                drawPaletteGradient(canvas);
                return;
            case 13:
                drawPaletteGradientSolid(canvas);
                return;
            case 14:
                drawStroke(canvas);
                return;
            case 15:
                // Style 15 fills the outline with shapePaint, then sets paint to the foreground
                // colour for drawFinishing.
                PaintUtils.applyColor(ViewUtils2.resetPaintAndWrap(shapePaint, true, "#"), theme.fontPath, shapePaint);
                shapePaint.setStyle(Paint.Style.FILL);
                if (shapeType == 0) {
                    // The circle fills the bounds square: a width of 100 gives radius 50 around
                    // the centre.
                    canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / ((float) 2), shapePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, bounds), shapePaint);
                }
                paint.setColor(Color.parseColor("#" + foregroundColor));
                drawFinishing(canvas);
                return;
            case 16:
                drawCircleStroke(canvas);
                return;
            case 17:
                drawStrokedShape(canvas);
                return;
            case 18:
                drawFilledShape(canvas);
                return;
            case 19: {
                // Style 19 draws a gradient ring as an open arc, with a stroke 5% of the bounds
                // width.
                Paint arcPaint = this.paint;
                arcPaint.reset();
                arcPaint.setAntiAlias(true);
                arcPaint.setStyle(Paint.Style.STROKE);
                RectF arcBounds = this.bounds;
                arcPaint.setStrokeWidth(arcBounds.width() * 0.05f);
                float side = (float) size;
                arcBounds.set(0.0f, 0.0f, side, side);
                // Inset by 2.5% on each side: size 100 gives a ring rectangle from 2.5 to 97.5.
                float width = arcBounds.width() * 0.025f;
                arcBounds.left += width;
                arcBounds.top += width;
                arcBounds.right -= width;
                arcBounds.bottom -= width;
                // The gradient runs diagonally from top-left to bottom-right; the first theme
                // colour holds until 30% along, blends into the second by 70%, and CLAMP extends
                // the end colours beyond.
                gradient = new LinearGradient(arcBounds.left, arcBounds.top, arcBounds.right, arcBounds.bottom,
                        new int[]{c_2.h(new StringBuilder("#"), theme.gradientColors[0]),
                                c_2.h(new StringBuilder("#"), theme.gradientColors[1])},
                        new float[]{0.3f, 0.7f}, Shader.TileMode.CLAMP);
                arcPaint.setShader(gradient);
                // Android measures arc angles clockwise from three o'clock, so a 270 degree sweep
                // from 0 leaves the top-right quarter open; useCenter false keeps the ends from
                // joining the centre.
                canvas.drawArc(arcBounds, 0.0f, 270.0f, false, arcPaint);
                path.reset();
                // Leaves paint as a filled version of the same gradient so drawFinishing paints in
                // matching colours.
                arcPaint.reset();
                arcPaint.setAntiAlias(true);
                arcPaint.setStyle(Paint.Style.FILL);
                arcPaint.setShader(gradient);
                drawFinishing(canvas);
                return;
            }
            case 20:
                drawShadowedCircle(canvas);
                return;
            case 21:
                drawGradientButton(canvas);
                return;
            case 22: {
                // Style 22 draws a rounded square outline plus two curved strokes near its bottom.
                // The square is inset by half of 15% of its height: size 100 gives 7.5 on each
                // side, a width of 85 and a corner radius of 0.35 × 85 = 29.75.
                bounds.set(0.0f, 0.0f, (float) size, (float) size);
                float height = bounds.height() * 0.15f;
                bounds.left += height / 2.0f;
                bounds.top += height / 2.0f;
                bounds.right -= height / 2.0f;
                bounds.bottom -= height / 2.0f;
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(4.0f);
                float corner = bounds.width() * 0.35f;
                PaintUtils.applyColor(c_2.n(Paint.Style.STROKE, paint, "#"), foregroundColor, paint);
                canvas.drawRoundRect(bounds, corner, corner, paint);
                path.reset();
                // The first curve starts at the middle of the right edge, drops 17.9% of the
                // height, turns the bottom-right corner, sweeps across to bounds.left plus the
                // corner near the bottom, turns up on the left and rises 20% of the height.
                path.moveTo(bounds.right, bounds.centerY());
                path.rLineTo(0.0f, bounds.height() * 0.179f);
                float negCorner = -corner;
                path.rQuadTo(0.0f, corner, negCorner * 0.9f, corner + 2.0f);
                path.quadTo(bounds.centerX(), ViewUtils2.heightScaled(bounds, 0.022f, bounds.bottom), bounds.left + corner, ViewUtils2.heightScaled(bounds, 0.05f, bounds.bottom));
                path.rQuadTo(negCorner, 0.0f, negCorner, 1.5f * negCorner);
                path.rLineTo(0.0f, -bounds.height() * 0.2f);
                canvas.drawPath(path, paint);
                path.reset();
                // The second curve repeats the shape from a start 5% of the height lower, with
                // slightly tighter offsets, giving a doubled line.
                path.moveTo(bounds.right, bounds.centerY() + (bounds.height() * 0.05f));
                path.rLineTo(0.0f, bounds.height() * 0.179f);
                path.rQuadTo(0.0f, corner, negCorner * 0.8f, corner);
                path.quadTo(bounds.centerX(), ViewUtils2.heightScaled(bounds, 0.059f, bounds.bottom), bounds.left + corner, ViewUtils2.heightScaled(bounds, 0.09f, bounds.bottom));
                path.rQuadTo(negCorner, 0.0f, negCorner, negCorner);
                path.rLineTo(0.0f, -bounds.height() * 0.25f);
                canvas.drawPath(path, paint);
                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor(c_2.n(Paint.Style.FILL, paint, "#").append(foregroundColor).toString()));
                drawFinishing(canvas);
                return;
            }
            case 23:
                drawTintedButton(canvas);
                return;
            case 24:
                drawBackgroundLayer(canvas);
                return;
            case 25:
                drawGlossButton(canvas);
                return;
            case 26:
                // Style 26 draws the outline with shapePaint at a corner radius of 20% of the
                // width, then hands over to drawOverlay.
                PaintUtils.applyColor(new StringBuilder("#"), backgroundColor, paint);
                paint.setStyle(Paint.Style.FILL);
                if (shapeType == 0) {
                    canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, shapePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, bounds), shapePaint);
                }
                drawOverlay(canvas);
                return;
            case 27:
                drawOutline(canvas);
                return;
            case 28:
                drawBody(canvas);
                return;
            case 29: {
                // Style 29 draws a glassy blob; the inset factor is zero, so bounds span the full
                // icon square.
                float side = (float) size;
                bounds.set(0.0f, 0.0f, side, side);
                float inset = bounds.width() * 0.0f;
                bounds.left += inset;
                bounds.top += inset;
                bounds.right -= inset;
                bounds.bottom -= inset;
                // A fresh two-slot spec is installed before setColorForIP13 so the reads below see
                // what that call leaves there; the null check skips the gradient build if the
                // field is null afterwards.
                gradientSpec = new int[2];
                setColorForIP13(canvas);
                int[] spec = gradientSpec;
                if (spec != null) {
                    // In this style pair index 43 is always replaced by 44, whatever the
                    // wallpaper.
                    if (spec[0] == 43) {
                        spec[0] = 44;
                    }
                    int[] colors;
                    // Angles of 180 or more are folded back by swapping the two colours and
                    // subtracting 180: a spec of 225 becomes the 45 degree gradient running from
                    // the second colour to the first, the same line in reverse.
                    if (gradientSpec[1] >= 180) {
                        colors = new int[]{c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[1]), c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[0])};
                        int[] angleSpec = gradientSpec;
                        angleSpec[1] = Math.abs(angleSpec[1] - 180);
                    } else {
                        colors = new int[]{c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[0]), c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[1])};
                    }
                    float[] positions = {0.0f, 1.0f};
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    // Only 0, 45, 90 and 135 build a shader; any other angle leaves gradient as it
                    // was from an earlier draw, possibly null.
                    int gradientAngle = gradientSpec[1];
                    if (gradientAngle == 0) {
                        // Horizontal, left to right; the y value has no effect on a horizontal
                        // gradient.
                        gradient = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f, colors, positions, tileMode);
                    } else if (gradientAngle == 45) {
                        // Diagonal, top-left to bottom-right.
                        gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colors, positions, tileMode);
                    } else if (gradientAngle == 90) {
                        // Vertical, top to bottom; the x value has no effect on a vertical
                        // gradient.
                        gradient = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom, colors, positions, tileMode);
                    } else if (gradientAngle == 135) {
                        // Diagonal, top-right to bottom-left.
                        gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors, positions, tileMode);
                    }
                }
                // Inner inset and shadow unit as fractions of the width: width 100 gives an inset
                // of 10 and a unit of 2.5, so the shadow below uses a blur radius and downward
                // offset of 3.75.
                float innerInset = bounds.width() / ((float) 10);
                float shadowUnit = bounds.width() / ((float) 40);
                shapePaint.reset();
                shapePaint.setAntiAlias(true);
                shapePaint.setStyle(Paint.Style.FILL);
                shapePaint.setShader(gradient);
                // With a shader set, Android takes only the alpha from this colour; without one
                // the blob fills in the wallpaper colour.
                shapePaint.setColor(Color.parseColor("#" + theme.wallpaper));
                // canvas.drawPath reads the shared path right after this call, so buildBlobPath
                // has to leave its outline there.
                buildBlobPath(bounds, bounds.width());
                canvas.drawPath(path, shapePaint);
                // Top highlight: the #99 and #00 prefixes put alpha bytes in front of the
                // wallpaper hex, so it fades from translucent at bounds.top to clear, with stops
                // at 0 and 0.4.
                highlightGradient = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), ViewUtils2.widthScaled(bounds, 0.25f, bounds.top), new int[]{c_2.h(new StringBuilder("#99"), theme.wallpaper), c_2.h(new StringBuilder("#00"), theme.wallpaper)}, new float[]{0.0f, 0.4f}, Shader.TileMode.CLAMP);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(highlightGradient);
                paint.setColor(Color.parseColor("#" + theme.wallpaper));
                float width = bounds.width();
                blobCenterX = bounds.centerX();
                blobCenterY = bounds.centerY();
                path.reset();
                // A cap across the top: it starts a quarter of the width down on the left, arches
                // slightly above the top edge at the centre and comes back to the same height on
                // the right; Android fills the open path as if closed by a straight chord.
                path.moveTo(bounds.left + (0.038f * width), bounds.top + (0.25f * width));
                path.quadTo(bounds.left + (0.09f * width), bounds.top + (0.09f * width), blobCenterX - (0.25f * width), bounds.top + (0.038f * width));
                path.quadTo(blobCenterX, bounds.top - (0.028f * width), blobCenterX + (0.25f * width), bounds.top + (0.038f * width));
                path.quadTo(bounds.right - (0.09f * width), bounds.top + (0.09f * width), bounds.right - (0.038f * width), bounds.top + (0.25f * width));
                canvas.drawPath(path, paint);
                // Rim stroke: the wallpaper colour fades from opaque at the top to clear at 40% of
                // the height, drawn 2% of frameSize wide along the blob outline.
                highlightGradient = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, new int[]{c_2.h(new StringBuilder("#"), theme.wallpaper), c_2.h(new StringBuilder("#00"), theme.wallpaper)}, new float[]{0.0f, 0.4f}, Shader.TileMode.CLAMP);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(frameSize * 0.02f);
                paint.setShader(highlightGradient);
                paint.setColor(Color.parseColor("#" + theme.wallpaper));
                buildBlobPath(bounds, bounds.width());
                canvas.drawPath(path, paint);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + theme.wallpaper));
                // The inner blob casts an #CC000000 shadow straight down, with no horizontal
                // offset.
                paint.setShadowLayer((shadowUnit * ((float) 3)) / 2.0f, 0.0f, (shadowUnit * ((float) 3)) / 2.0f, Color.parseColor("#CC000000"));
                // The inner rectangle is bounds shrunk by a tenth of the width on every side:
                // 0..100 becomes 10..90, and the blob is rebuilt at width 80.
                innerBounds.set(bounds.left + innerInset, bounds.top + innerInset, bounds.right - innerInset, bounds.bottom - innerInset);
                buildBlobPath(innerBounds, innerBounds.width());
                canvas.drawPath(path, paint);
                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                // Leaves paint carrying the main gradient for drawFinishing.
                paint.setShader(gradient);
                drawFinishing(canvas);
                return;
            }
            case 30:
                drawPattern(canvas);
                return;
            case 31: {
                // Style 31 draws a cluster of organic shapes filled with a translucent gradient,
                // within whatever bounds already hold.
                gradientSpec = new int[2];
                setColorForIP13(canvas);
                int[] spec = gradientSpec;
                if (spec != null) {
                    // Pair 43 swaps to 44 on a wallpaper of 000000 and 44 to 43 on FFFFFF,
                    // compared without regard to case; other wallpapers keep the index.
                    if (spec[0] == 43 && theme.wallpaper.equalsIgnoreCase("000000")) {
                        gradientSpec[0] = 44;
                    } else if (gradientSpec[0] == 44 && theme.wallpaper.equalsIgnoreCase("FFFFFF")) {
                        gradientSpec[0] = 43;
                    }
                    int[] colors;
                    if (gradientSpec[1] >= 180) {
                        // The #CC prefixes give both gradient colours a partial alpha byte, so the
                        // shapes let the background show through.
                        colors = new int[]{c_2.h(new StringBuilder("#CC"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[1]), c_2.h(new StringBuilder("#CC"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[0])};
                        int[] angleSpec = gradientSpec;
                        angleSpec[1] = Math.abs(angleSpec[1] - 180);
                    } else {
                        colors = new int[]{c_2.h(new StringBuilder("#CC"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[0]), c_2.h(new StringBuilder("#CC"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[1])};
                    }
                    float[] positions = {0.0f, 1.0f};
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    int gradientAngle = gradientSpec[1];
                    if (gradientAngle == 0) {
                        gradient = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f, colors, positions, tileMode);
                    } else if (gradientAngle == 45) {
                        gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colors, positions, tileMode);
                    } else if (gradientAngle == 90) {
                        gradient = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom, colors, positions, tileMode);
                    } else if (gradientAngle == 135) {
                        gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors, positions, tileMode);
                    }
                }
                Path blobPath = this.path;
                blobPath.reset();
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(gradient);
                float width = bounds.width();
                blobPath.reset();
                // First blob: six cubic segments around the square, starting and ending at the
                // vertical middle of the left side so the outline closes on itself. Every point is
                // bounds.left or bounds.top plus a fraction of the width, so the shape scales with
                // the square; a few control points, such as 1.03 × width, lie outside it.
                blobPath.moveTo(bounds.left + (width * 0.055f), bounds.centerY());
                blobPath.cubicTo(bounds.left + (width * 0.055f), bounds.centerY() - (0.13f * width), bounds.left + (0.28f * width), bounds.top + (0.33f * width), bounds.centerX(), bounds.top + (0.09f * width));
                blobPath.cubicTo(bounds.left + (0.6f * width), bounds.top + (width * 0.01f), bounds.left + (0.85f * width), bounds.top + (0.06f * width), bounds.left + (0.83f * width), bounds.top + (0.25f * width));
                blobPath.cubicTo(bounds.left + (0.78f * width), bounds.top + (0.55f * width), bounds.left + (0.93f * width), bounds.top + (0.57f * width), bounds.left + (0.92f * width), bounds.top + (0.75f * width));
                blobPath.cubicTo(bounds.left + (0.9f * width), bounds.top + (0.9f * width), bounds.left + (0.73f * width), bounds.top + (width * 1.03f), bounds.left + (0.45f * width), bounds.top + (width * 0.93f));
                blobPath.cubicTo(bounds.left + (0.3f * width), bounds.top + (0.82f * width), bounds.left + (0.35f * width), bounds.top + (0.82f * width), bounds.left + (0.155f * width), bounds.centerY() + (0.25f * width));
                blobPath.cubicTo(bounds.left + (0.03f * width), bounds.top + (0.72f * width), bounds.left + (0.04f * width), bounds.top + (0.57f * width), bounds.left + (0.055f * width), bounds.centerY());
                // Each sub-shape is passed to DrawHelper.closeDrawAndReset before the next moveTo
                // starts a new one on the same path.
                DrawHelper.closeDrawAndReset(blobPath, canvas, blobPath, paint);
                blobPath.moveTo(bounds.left + (0.14f * width), bounds.centerY() - (0.13f * width));
                blobPath.cubicTo(bounds.left + (0.22f * width), bounds.top + (0.03f * width), bounds.left + (0.55f * width), bounds.top + (0.01f * width), bounds.left + (0.75f * width), bounds.top + (width * 0.2f));
                blobPath.quadTo(bounds.left + (0.83f * width), bounds.top + (0.28f * width), bounds.left + (0.82f * width), bounds.top + (0.37f * width));
                // This x is 1.03 of the width from bounds.left, so both control points pull the
                // curve out past the right edge.
                float farLeft = bounds.left + (1.03f * width);
                blobPath.cubicTo(farLeft, bounds.top + (0.47f * width), farLeft, bounds.top + (0.7f * width), bounds.left + (0.83f * width), bounds.top + (0.81f * width));
                blobPath.cubicTo(bounds.left + (0.77f * width), bounds.top + (0.85f * width), bounds.left + (0.6f * width), bounds.top + (0.88f * width), bounds.left + (0.5f * width), bounds.top + (0.83f * width));
                blobPath.cubicTo(bounds.left + (0.4f * width), bounds.top + (0.8f * width), bounds.left + (0.24f * width), bounds.top + (0.9f * width), bounds.left + (0.165f * width), bounds.top + (0.84f * width));
                blobPath.quadTo(bounds.left + (0.06f * width), bounds.top + (0.73f * width), bounds.left + (0.135f * width), bounds.top + (0.63f * width));
                blobPath.cubicTo(bounds.left + (0.23f * width), bounds.top + (0.53f * width), bounds.left + (0.12f * width), bounds.top + (0.43f * width), bounds.left + (0.14f * width), bounds.centerY() - (0.13f * width));
                DrawHelper.closeDrawAndReset(blobPath, canvas, blobPath, paint);
                // Two small teardrop shapes follow, one near the upper left side and one near the
                // upper right.
                blobPath.moveTo(bounds.left + (0.03f * width), bounds.centerY() - (0.2f * width));
                blobPath.cubicTo(bounds.left + (0.07f * width), bounds.centerY() - (0.27f * width), bounds.left + (0.12f * width), bounds.centerY() - (0.27f * width), bounds.left + (0.11f * width), bounds.centerY() - (0.18f * width));
                blobPath.cubicTo(bounds.left + (0.08f * width), bounds.centerY() - (0.08f * width), bounds.left, bounds.centerY() - (0.07f * width), bounds.left + (0.03f * width), bounds.centerY() - (0.2f * width));
                DrawHelper.closeDrawAndReset(blobPath, canvas, blobPath, paint);
                blobPath.moveTo(bounds.right - (0.065f * width), bounds.centerY() - (0.2f * width));
                blobPath.cubicTo(bounds.right - (0.07f * width), bounds.centerY() - (0.27f * width), bounds.right - (width * 0.125f), bounds.centerY() - (0.27f * width), bounds.right - (0.125f * width), bounds.centerY() - (0.18f * width));
                blobPath.cubicTo(bounds.right - (0.13f * width), bounds.centerY() - (0.12f * width), bounds.right - (width * 0.05f), bounds.centerY() - (0.13f * width), bounds.right - (0.065f * width), bounds.centerY() - (0.2f * width));
                // The last teardrop is closed and drawn here, and the two dots below use the same
                // gradient paint.
                blobPath.close();
                canvas.drawPath(blobPath, paint);
                // Two dots of radius 2% of the width near the top corners.
                canvas.drawCircle(bounds.left + (width * 0.14f), bounds.top + (0.2f * width), width * 0.02f, paint);
                canvas.drawCircle(bounds.right - (width * 0.12f), bounds.top + (width * 0.16f), width * 0.02f, paint);
                blobPath.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + foregroundColor));
                drawFinishing(canvas);
                return;
            }
            case 32: {
                // Style 32 draws a layered glossy tile. bounds is the icon square inset by 6%:
                // size 100 gives 6..94 and a width of 88.
                float side = (float) size;
                bounds.set(0.0f, 0.0f, side, side);
                float inset = bounds.width() * 0.06f;
                bounds.left += inset;
                bounds.top += inset;
                bounds.right -= inset;
                bounds.bottom -= inset;
                gradientSpec = new int[2];
                setColorForIP13(canvas);
                int[] spec = gradientSpec;
                if (spec != null) {
                    // Same pair swap as style 31, keyed on the wallpaper colour.
                    if (spec[0] == 43 && theme.wallpaper.equalsIgnoreCase("000000")) {
                        gradientSpec[0] = 44;
                    } else if (gradientSpec[0] == 44 && theme.wallpaper.equalsIgnoreCase("FFFFFF")) {
                        gradientSpec[0] = 43;
                    }
                    int[] colors;
                    if (gradientSpec[1] >= 180) {
                        colors = new int[]{c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[1]), c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[0])};
                        int[] angleSpec = gradientSpec;
                        angleSpec[1] = Math.abs(angleSpec[1] - 180);
                    } else {
                        colors = new int[]{c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[0]), c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[1])};
                    }
                    float[] positions = {0.0f, 1.0f};
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    int gradientAngle = gradientSpec[1];
                    if (gradientAngle == 0) {
                        gradient = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f, colors, positions, tileMode);
                    } else if (gradientAngle == 45) {
                        gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colors, positions, tileMode);
                    } else if (gradientAngle == 90) {
                        gradient = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom, colors, positions, tileMode);
                    } else if (gradientAngle == 135) {
                        gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors, positions, tileMode);
                    }
                }
                // For a width of 88: a border inset of 3.52 and a corner radius of 15.84, shared
                // by every layer.
                float borderInset = bounds.width() * 0.04f;
                float corner = bounds.width() * 0.18f;
                shapePaint.reset();
                shapePaint.setAntiAlias(true);
                // Base layer: an opaque black outline whose half-transparent black shadow is
                // shifted left and down by the 6% inset and blurred by the same amount.
                DrawHelper.setStyleAndColor(Paint.Style.FILL, shapePaint, "#000000");
                shapePaint.setShadowLayer(inset, -inset, inset, Color.parseColor("#80000000"));
                if (shapeType == 0) {
                    canvas.drawRoundRect(bounds, corner, corner, shapePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, bounds), shapePaint);
                }
                shapePaint.reset();
                shapePaint.setAntiAlias(true);
                shapePaint.setStyle(Paint.Style.FILL);
                shapePaint.setShader(gradient);
                // Second layer: the gradient fill; -16777216 is 0xFF000000, opaque black, which
                // only supplies the alpha under the shader.
                shapePaint.setColor(-16777216);
                if (shapeType == 0) {
                    canvas.drawRoundRect(bounds, corner, corner, shapePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, bounds), shapePaint);
                }
                // Third layer: a white sheen along the diagonal from top-right to bottom-left,
                // clear for the first 70% and rising to #99 alpha at the bottom-left corner.
                highlightGradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, new int[]{Color.parseColor("#00FFFFFF"), Color.parseColor("#99FFFFFF")}, new float[]{0.7f, 1.0f}, Shader.TileMode.CLAMP);
                shapePaint.reset();
                shapePaint.setAntiAlias(true);
                shapePaint.setStyle(Paint.Style.FILL);
                shapePaint.setColor(Color.parseColor("#FFFFFF"));
                shapePaint.setShader(highlightGradient);
                if (shapeType == 0) {
                    canvas.drawRoundRect(bounds, corner, corner, shapePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, bounds), shapePaint);
                }
                shapePaint.reset();
                shapePaint.setAntiAlias(true);
                shapePaint.setStyle(Paint.Style.FILL);
                shapePaint.setShader(gradient);
                shapePaint.setColor(Color.parseColor("#000000"));
                // Fourth layer: the gradient again on a face inset by 4% of the width. faceBounds,
                // edgeBounds and glossBounds are all innerBounds, so each layer overwrites the
                // same rectangle.
                RectF faceBounds = innerBounds;
                faceBounds.left = bounds.left + borderInset;
                faceBounds.top = bounds.top + borderInset;
                faceBounds.right = bounds.right - borderInset;
                faceBounds.bottom = bounds.bottom - borderInset;
                if (shapeType == 0) {
                    canvas.drawRoundRect(faceBounds, corner, corner, shapePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, faceBounds), shapePaint);
                }
                shapePaint.reset();
                shapePaint.setAntiAlias(true);
                shapePaint.setStyle(Paint.Style.STROKE);
                // Fifth layer: a 30% black stroke, 3% of the width, around the same face rectangle
                // to mark its edge.
                shapePaint.setColor(Color.parseColor("#4D000000"));
                shapePaint.setStrokeWidth(bounds.width() * 0.03f);
                RectF edgeBounds = innerBounds;
                edgeBounds.left = bounds.left + borderInset;
                edgeBounds.top = bounds.top + borderInset;
                edgeBounds.right = bounds.right - borderInset;
                edgeBounds.bottom = bounds.bottom - borderInset;
                if (shapeType == 0) {
                    canvas.drawRoundRect(edgeBounds, corner, corner, shapePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, edgeBounds), shapePaint);
                }
                float glossInset = bounds.width() * 0.055f;
                // Gloss: two stops at 0.5 make a hard edge, so the upper half gets a faint white
                // sheen that brightens toward the middle while the lower half stays clear; its
                // rectangle is inset by 5.5% of the width.
                highlightGradient = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, new int[]{Color.parseColor("#26FFFFFF"), Color.parseColor("#4DFFFFFF"), Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF")}, new float[]{0.1f, 0.5f, 0.5f, 0.9f}, Shader.TileMode.CLAMP);
                shapePaint.reset();
                shapePaint.setAntiAlias(true);
                shapePaint.setStyle(Paint.Style.FILL);
                shapePaint.setShader(highlightGradient);
                RectF glossBounds = innerBounds;
                glossBounds.left = bounds.left + glossInset;
                glossBounds.top = bounds.top + glossInset;
                glossBounds.right = bounds.right - glossInset;
                glossBounds.bottom = bounds.bottom - glossInset;
                if (shapeType == 0) {
                    canvas.drawRoundRect(glossBounds, corner, corner, shapePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, glossBounds), shapePaint);
                }
                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + foregroundColor));
                drawFinishing(canvas);
                return;
            }
            case 33:
                // Style 33 only sets a filled foreground paint and leaves all drawing to
                // drawFinishing.
                paint.setColor(Color.parseColor(c_2.n(Paint.Style.FILL, paint, "#").append(foregroundColor).toString()));
                drawFinishing(canvas);
                return;
            case 34:
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor(c_2.n(Paint.Style.FILL, paint, "#").append(foregroundColor).toString()));
                drawOverlay(canvas);
                return;
            case 35:
                // Style 35 insets the frame once; clearing the flag stops repeated draws from
                // shrinking it again. A frameSize of 100 gives a stroke of 4.5, an inset of 2.25
                // on each side and a new frameSize of 95.5.
                if (frameInsetPending) {
                    frameInsetPending = false;
                    strokeWidth = frameSize * 0.045f;
                    frame.set(frame.left + (strokeWidth / 2.0f), frame.top + (strokeWidth / 2.0f), frame.right - (strokeWidth / 2.0f), frame.bottom - (strokeWidth / 2.0f));
                    frameSize = frame.width();
                }
                paint.setStrokeWidth(strokeWidth);
                paint.setStyle(Paint.Style.STROKE);
                drawDecoration(canvas);
                return;
            case 36: {
                // Stroke 4% of the width, with the frame inset by half of it so the stroke sits
                // inside: width 100 gives a stroke of 4 and a frame from bounds.left + 2 to
                // bounds.right - 2.
                strokeWidth = bounds.width() * 0.04f;
                float halfStroke = strokeWidth * 0.5f;
                frame.left = bounds.left + halfStroke;
                frame.top = bounds.top + halfStroke;
                frame.right = bounds.right - halfStroke;
                frame.bottom = bounds.bottom - halfStroke;
                PaintUtils.applyColor(new StringBuilder("#"), backgroundColor, shapePaint);
                shapePaint.setStyle(Paint.Style.FILL);
                if (shapeType == 0) {
                    // Corner radius 30% of the frame width; drawDoubleFrame then gets a thinner
                    // stroke of 3% of the bounds width.
                    canvas.drawRoundRect(frame, frame.width() * 0.3f, frame.width() * 0.3f, shapePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, frame), shapePaint);
                }
                strokeWidth = bounds.width() * 0.03f;
                drawDoubleFrame(canvas, foregroundColor, secondaryColor);
                bounds.width();
                return;
            }
            case 37:
                drawContent(canvas);
                return;
            case 38:
                // strokeWidth is shared and other styles leave different values in it, so each
                // helper style sets its own fraction of the bounds width just before the call.
                strokeWidth = bounds.width() * 0.016f;
                drawBackground2(canvas);
                return;
            case 39:
                drawForeground(canvas);
                bounds.width();
                return;
            case 40:
                strokeWidth = bounds.width() * 0.03f;
                drawLabel(canvas, theme.wallpaper);
                bounds.width();
                return;
            case 41: {
                strokeWidth = bounds.width() * 0.04f;
                float halfStroke = strokeWidth * 0.5f;
                frame.left = bounds.left + halfStroke;
                frame.top = bounds.top + halfStroke;
                frame.right = bounds.right - halfStroke;
                frame.bottom = bounds.bottom - halfStroke;
                // Style 41 strokes the frame in the background colour instead of filling it, with
                // 22% corners, then passes a fixed colour string and the background colour to
                // drawDoubleFrame.
                PaintUtils.applyColor(new StringBuilder("#"), backgroundColor, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                if (shapeType == 0) {
                    canvas.drawRoundRect(frame, frame.width() * 0.22f, frame.width() * 0.22f, paint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, frame), paint);
                }
                strokeWidth = bounds.width() * 0.03f;
                drawDoubleFrame(canvas, "00ffff00", backgroundColor);
                bounds.width();
                return;
            }
            case 42:
                strokeWidth = bounds.width() * 0.017f;
                drawAccentFrame(canvas, foregroundColor, secondaryColor);
                bounds.width();
                return;
            case 43:
                strokeWidth = bounds.width() * 0.03f;
                drawShadowFrame(canvas, foregroundColor, secondaryColor);
                bounds.width();
                return;
            case 44:
                // Style 44 draws the outline with shapePaint as it already stands; nothing in this
                // branch sets its colour.
                if (shapeType == 0) {
                    canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, shapePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, bounds), shapePaint);
                }
                drawFinishing(canvas);
                return;
            case 45:
                drawShadow(canvas);
                return;
            // Any style outside 0 to 45 falls back to drawShadow, the same as 45.
            default:
                drawShadow(canvas);
                return;
        }
    }
}
