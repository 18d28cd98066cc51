/*
 * Paints an icon background in several styles on a RelativeLayout. Each draw method first paints
 * the shape with strokePaint: a rounded rect when shapeType is 0, otherwise a path from
 * createShapePath. It then sets up fillPaint and passes the canvas to drawFinishing, drawOverlay
 * or drawDecoration. Gradients are kept in gradient and secondaryGradient. Palette gradients take
 * their palette index and angle from gradientSpec, which the subclass fills in setColorForIP13.
 * The first stroke pass while needsInit is set fixes strokeWidth and borderBounds, so the result
 * depends on call order.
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

import app.battery.ViewUtils2;
import app.model.ThemeConfig;
import colors.PaintColors;
import com.google.android.gms.internal.ads.c_2;

// Draws a gradient icon: its shape paths, gradient construction and the paint passes
// that fill and stroke the icon.
public abstract class GradientIconView extends RelativeLayout {

    /**
     * Share of borderWidthScaled used as the border stroke width; with a width of 200 the stroke
     * is 9.
     */
    public static final float STROKE_RATIO = 0.045f;

    /**
     * Share of the blob scale by which the top and bottom control points bulge past the bounds.
     */
    private static final float BLOB_OFFSET_RATIO = 0.028f;

    public float centerX2;
    public float centerY2;
    /**
     * Two slots filled by setColorForIP13: palette index in [0], angle in degrees in [1]. The draw
     * methods replace it with a new zeroed array before each call.
     */
    public int[] gradientSpec;
    public float strokeWidth;
    public int state;
    public String primaryColor;
    public String colorHex;
    public String label;
    public boolean enabled;
    public final int styleId;
    public final ThemeConfig style;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Path path;
    public final RectF bounds;
    public final RectF innerBounds;
    public final RectF outerBounds;
    public final int shapeType;
    public String[] colors;
    /**
     * Once built, the palette and start gradients keep this shader until something sets it back to
     * null.
     */
    public LinearGradient gradient;
    /**
     * Inset by half the stroke width once per needsInit, so a stroke centred on its edge stays
     * inside the original rectangle.
     */
    public final RectF borderBounds;
    /**
     * Holds the border width the stroke ratio applies to. After the inset it holds the narrowed
     * width instead.
     */
    public float borderWidthScaled;
    public LinearGradient secondaryGradient;
    /**
     * While true, the next drawPaletteGradient, drawStroke or drawCircleStroke computes
     * strokeWidth and clears it, so only the first of these calls does the inset.
     */
    public boolean needsInit;

    /**
     * The draw methods only call this for non-zero shape types, because type 0 is drawn directly
     * with drawRoundRect.
     */
    public final Path createShapePath(int shapeType, RectF bounds) {
        Path path = new Path();

        switch (shapeType) {
            case 1: // Square
                path.addRect(bounds, Path.Direction.CCW);
                break;

            // The corner radius comes from the view's own bounds field, not from the bounds
            // parameter, so a smaller rectangle passed in still gets the full-size radius.
            case 2: // Rounded rectangle
                // Radius = 30% of the view's bounds width
                path.addRoundRect(bounds, this.bounds.width() * 0.3f, this.bounds.width() * 0.3f, Path.Direction.CCW);

                break;
            case 3: // Circle
                float centerX = bounds.centerX();
                float centerY = bounds.centerY();
                // The radius comes from the width only, so a rectangle that is not square gives a
                // circle as wide as it, spilling past its top and bottom.
                float radius = bounds.width() / 2f; // always CCW direction
                path.addCircle(centerX, centerY, radius, Path.Direction.CCW);

                break;
        }

        // The draw methods allocate a new Path on every call.
        return path; // Other shape types return an empty path
    }

    // Builds an organic blob shape from quadratic Bezier curves
    public final void buildBlobPath(RectF bounds, float scale) {
        // The centre is stored in fields, not locals, so it stays available after the path is
        // built.
        centerX2 = bounds.centerX();
        centerY2 = bounds.centerY();
        // With scale 100 the offset is 2.8, and the path starts at centerX - 25, top + 3.8.
        float offset = BLOB_OFFSET_RATIO * scale; // Control point offset


        // This reuses the shared path field, so any shape built into it before is discarded.
        path.reset();

        // Top-left: [centerX - 0.25*s, top + 0.038*s]
        path.moveTo(centerX2 - (0.25f * scale), bounds.top + (0.038f * scale));

        // Top-center: control point [centerX, top - 0.028*s], end [centerX + 0.25*s, top + 0.038*s]
        path.quadTo(centerX2, bounds.top - offset, centerX2 + (0.25f * scale), bounds.top + (0.038f * scale));

        // Top-right: control [right - 0.09*s, top + 0.09*s], end [right - 0.038*s, top + 0.25*s]
        float cpOffset = 0.09f * scale;
        // Each corner curve pulls toward a point 0.09*s inside the corner. The mid-side curves
        // push 0.035*s beyond the left and right edges, so the sides bow outward.
        path.quadTo(bounds.right - cpOffset, bounds.top + cpOffset, bounds.right - (0.038f * scale), bounds.top + (0.25f * scale));

        // Right-center: control [right + 0.035*s, centerY], end [right - 0.038*s, bottom - 0.25*s]
        float rightOffset = 0.035f * scale;
        path.quadTo(bounds.right + rightOffset, centerY2, bounds.right - (0.038f * scale), bounds.bottom - (0.25f * scale));

        // Bottom-right: control [right - 0.09*s, bottom - 0.09*s], end [centerX + 0.25*s, bottom - 0.038*s]
        path.quadTo(bounds.right - cpOffset, bounds.bottom - cpOffset, centerX2 + (0.25f * scale), bounds.bottom - (0.038f * scale));

        // Bottom-center: control [centerX, bottom + 0.028*s], end [centerX - 0.25*s, bottom - 0.038*s]
        path.quadTo(centerX2, bounds.bottom + offset, centerX2 - (0.25f * scale), bounds.bottom - (0.038f * scale));

        // Bottom-left: control [left + 0.09*s, bottom - 0.09*s], end [left + 0.038*s, bottom - 0.25*s]
        path.quadTo(bounds.left + cpOffset, bounds.bottom - cpOffset, bounds.left + (0.038f * scale), bounds.bottom - (0.25f * scale));

        // Left-center: control [left - 0.035*s, centerY], end [left + 0.038*s, top + 0.25*s]
        path.quadTo(bounds.left - rightOffset, centerY2, bounds.left + (0.038f * scale), bounds.top + (0.25f * scale));

        // Top-left: control [left + 0.09*s, top + 0.09*s], end [centerX - 0.25*s, top + 0.038*s]
        path.quadTo(bounds.left + cpOffset, bounds.top + cpOffset, centerX2 - (0.25f * scale), bounds.top + (0.038f * scale));

        // Eight quadratic segments end back at the start point, giving a closed outline.
        path.close();
    }

    // Creates the primary gradient from the first two colors, if not created yet
    public final void createStartGradient(float sx, float sy, float ex, float ey, float p0, float p1) {
        // The gradient is built only once. With fewer than two colors it stays null, and a later
        // setShader(null) leaves the paint without a shader.
        if (gradient == null && colors != null) {
            String[] sc = colors;

            // Only the first two colors are used, with positions p0 and p1 and clamping outside
            // them.
            if (sc.length >= 2) {
                gradient = new LinearGradient(sx, sy, ex, ey, new int[]{c_2.h(new StringBuilder("#"), sc[0]), c_2.h(new StringBuilder("#"), sc[1])}, new float[]{p0, p1}, Shader.TileMode.CLAMP);
            }
        }
    }

    // Creates the secondary gradient from the first two colors, if not created yet
    public final void createEndGradient(float sx, float sy, float ex, float ey, float p0, float p1) {
        // Works like createStartGradient but fills secondaryGradient, so the two shaders can have
        // different geometry over the same two colors.
        if (secondaryGradient == null && colors != null) {
            String[] sc = colors;

            if (sc.length >= 2) {
                secondaryGradient = new LinearGradient(sx, sy, ex, ey, new int[]{c_2.h(new StringBuilder("#"), sc[0]), c_2.h(new StringBuilder("#"), sc[1])}, new float[]{p0, p1}, Shader.TileMode.CLAMP);
            }
        }
    }

    public final void drawGradientShape(Canvas canvas) {
        // Corner radius here is 20% of the width: 40 for a 200-wide icon.
        if (shapeType == 0)
            canvas.drawRoundRect(this.bounds, bounds.width() * 0.20f, bounds.width() * 0.20f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);

        // Color.parseColor throws IllegalArgumentException when colorHex is null or not a valid
        // hex color, because the string becomes "#null" or malformed.
        fillPaint.setColor(Color.parseColor("#" + this.colorHex));

        // Only fillPaint's color is set here; its style and shader are left as earlier calls set
        // them.
        drawFinishing(canvas);
    }

    /**
     * Implementations are expected to write palette index and angle into gradientSpec. If they
     * write nothing, both stay 0, meaning palette 0 at angle 0.
     */
    public abstract void setColorForIP13(Canvas canvas);

    /**
     * Same stroke pass as drawGradientShape, but it ends in drawOverlay instead of drawFinishing.
     */
    public final void drawSolidShape(Canvas canvas) {
        if (shapeType == 0)
            canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.2f, this.bounds.width() * 0.20f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);
        fillPaint.setColor(Color.parseColor("#" + this.colorHex));

        this.drawOverlay(canvas);
    }

    /**
     * Same as drawGradientShape except the corner radius is 30% of the width.
     */
    public final void drawGradientShapeWide(Canvas canvas) {
        if (shapeType == 0)
            canvas.drawRoundRect(this.bounds, bounds.width() * 0.30f, bounds.width() * 0.30f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);

        fillPaint.setColor(Color.parseColor("#" + this.colorHex));

        drawFinishing(canvas);
    }

    /**
     * Same as drawSolidShape except the corner radius is 30% of the width.
     */
    public final void drawSolidShapeWide(Canvas canvas) {
        if (shapeType == 0)
            canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.30f, this.bounds.width() * 0.30f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);
        fillPaint.setColor(Color.parseColor("#" + this.colorHex));

        this.drawOverlay(canvas);
    }

    /**
     * Fills the shape with the primary color and puts a palette gradient on the fill paint.
     */
    public final void drawPaletteGradient(Canvas canvas) {
        // strokePaint is colored from primaryColor and switched to FILL, so this pass paints a
        // solid background under the gradient.
        PaintColors.applyColor(ViewUtils2.preparePaint(strokePaint, true, "#"), this.primaryColor, strokePaint);
        strokePaint.setStyle(Paint.Style.FILL);
        if (shapeType == 0)
            canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.22f, this.bounds.width() * 0.22f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);
        // A new zeroed array is made each time, so values from the previous call are not carried
        // over.
        gradientSpec = new int[2];

        setColorForIP13(canvas);
        if ((gradientSpec != null)) {
            // Palette 43 is drawn with palette 44
            if (gradientSpec[0] == 43) {
                // This method reads from GradientPalettes.morePalettes, and palette 43 is redirected to 44
                // there. drawPaletteGradientSolid does the reverse with GradientPalettes.gradients.
                gradientSpec[0] = 44;

            }

            int[] sc;


            // Angles of 180 or more swap the two colors and use the angle minus 180
            if (gradientSpec[1] >= 180) {
                // Angles of 180 or more reverse the color order and reduce the angle by 180. For
                // example, 225 becomes 45, a top-left to bottom-right gradient with swapped
                // colors.
                sc = new int[]{c_2.h(new StringBuilder("#"), GradientPalettes.morePalettes.get(gradientSpec[0])[1]), c_2.h(new StringBuilder("#"), GradientPalettes.morePalettes.get(gradientSpec[0])[0])};
                // The angle is changed in place, so later reads of gradientSpec see the reduced
                // value. An angle of 360 becomes 180, which matches no branch below.
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);

            } else {
                sc = new int[]{c_2.h(new StringBuilder("#"), GradientPalettes.morePalettes.get(gradientSpec[0])[0]), c_2.h(new StringBuilder("#"), GradientPalettes.morePalettes.get(gradientSpec[0])[1])};
            }

            // Only 0, 45, 90 and 135 build a new shader. Any other angle leaves gradient as it
            // was, possibly null.
            float[] gradientStops = {0, 1};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;


            // Create the gradient based on the angle
            if (gradientSpec[1] == 0) {
                // Horizontal gradient (Left to Right)
                gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, sc, gradientStops, tileMode);
            } else if (gradientSpec[1] == 45) {
                // Diagonal gradient (Top-Left to Bottom-Right)
                gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, sc, gradientStops, tileMode);
            } else if (gradientSpec[1] == 90) {
                // Vertical gradient (Top to Bottom)
                gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, sc, gradientStops, tileMode);
            } else if (gradientSpec[1] == 135) {
                // Diagonal gradient (Top-Right to Bottom-Left)
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, sc, gradientStops, tileMode);
            }

        }
        if (needsInit) {
            needsInit = false;
            // Example: borderWidthScaled 200 gives strokeWidth 9. Each side moves in 4.5, so the
            // width becomes 191.
            strokeWidth = borderWidthScaled * STROKE_RATIO;
            borderBounds.set(borderBounds.left + strokeWidth / 2, borderBounds.top + strokeWidth / 2, borderBounds.right - strokeWidth / 2, borderBounds.bottom - strokeWidth / 2);
            borderWidthScaled = borderBounds.width();
        }
        // fillPaint gets the palette shader, and drawFinishing draws with it.
        fillPaint.setShader(gradient);
        this.drawFinishing(canvas);
    }

    /**
     * IP13 solid gradient fill (fills shape interior).
     */
    public final void drawPaletteGradientSolid(Canvas canvas) {
        // This is the same palette flow as drawPaletteGradient, but the gradient goes on
        // strokePaint as the background fill.
        gradientSpec = new int[2];
        setColorForIP13(canvas);

        // Palette 44 is drawn with palette 43
        if (gradientSpec[0] == 44) {
            // Palette 44 is drawn from palette 43 of GradientPalettes.gradients.
            gradientSpec[0] = 43;
        }

        // Create gradient if not cached yet
        if (gradient == null && gradientSpec != null) {
            // Because of the null check above, only the first call's palette and angle decide the
            // gradient. Later calls still call setColorForIP13 but keep the cached shader.
            int[] sc;


            // Angles of 180 or more swap the two colors and use the angle minus 180
            if (gradientSpec[1] >= 180) {
                // The swap and the angle reduction match drawPaletteGradient: 270 becomes 90 with
                // reversed colors.
                sc = new int[]{c_2.h(new StringBuilder("#"), GradientPalettes.gradients.get(gradientSpec[0])[1]), c_2.h(new StringBuilder("#"), GradientPalettes.gradients.get(gradientSpec[0])[0])};
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);

            } else {
                sc = new int[]{c_2.h(new StringBuilder("#"), GradientPalettes.gradients.get(gradientSpec[0])[0]), c_2.h(new StringBuilder("#"), GradientPalettes.gradients.get(gradientSpec[0])[1])};
            }

            float[] gradientStops = {0, 1};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;


            // Create the gradient based on the angle
            if (gradientSpec[1] == 0) {
                // Horizontal gradient (Left to Right)
                gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, sc, gradientStops, tileMode);
            } else if (gradientSpec[1] == 45) {
                // Diagonal gradient (Top-Left to Bottom-Right)
                gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, sc, gradientStops, tileMode);
            } else if (gradientSpec[1] == 90) {
                // Vertical gradient (Top to Bottom)
                gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, sc, gradientStops, tileMode);
            } else if (gradientSpec[1] == 135) {
                // Diagonal gradient (Top-Right to Bottom-Left)
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, sc, gradientStops, tileMode);
            }

        }
        // Resetting first clears any color, style or shader left on strokePaint by other draw
        // methods before the gradient fill is applied.
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setShader(gradient);
        strokePaint.setStyle(Paint.Style.FILL);

        // Fill background
        if (shapeType == 0)
            canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.22f, this.bounds.width() * 0.22f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);

        // The color string is the builder returned by ViewUtils2.preparePaint with colorHex
        // appended, so parsing fails if colorHex is not valid hex.
        fillPaint.setColor(Color.parseColor(ViewUtils2.preparePaint(fillPaint, true, "#").append(this.colorHex).toString()));

        this.drawFinishing(canvas);
    }


    public final void drawStroke(Canvas canvas) {
        // This runs before setStrokeWidth so that the very first call already uses the computed
        // width. If needsInit was never set, strokeWidth stays 0.
        if (needsInit) {
            needsInit = false;
            strokeWidth = borderWidthScaled * STROKE_RATIO;
            borderBounds.set(borderBounds.left + strokeWidth / 2, borderBounds.top + strokeWidth / 2, borderBounds.right - strokeWidth / 2, borderBounds.bottom - strokeWidth / 2);
            borderWidthScaled = borderBounds.width();
        }

        // Draw the shape with the stroke paint
        if (shapeType == 0)
            canvas.drawRoundRect(this.bounds, bounds.width() * 0.30f, bounds.width() * 0.30f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);

        // Switch the fill paint to stroke style
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStyle(Paint.Style.STROKE);

        // fillPaint is now a stroke paint of width strokeWidth, and drawDecoration draws with it.
        drawDecoration(canvas);
    }

    public final void drawCircleStroke(Canvas canvas) {
        // Set circle fill color
        PaintColors.applyColor(ViewUtils2.preparePaint(strokePaint, true, "#"), this.style.fontPath, strokePaint);
        strokePaint.setStyle(Paint.Style.FILL);
        // Draw solid circle fill
        if (shapeType == 0)
            canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), this.bounds.width() / 2f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);

        // The border is prepared after the fill is drawn but before fillPaint gets its width, so
        // the first call still strokes with the computed value.
        if (needsInit) {
            needsInit = false;
            strokeWidth = borderWidthScaled * STROKE_RATIO;
            borderBounds.set(borderBounds.left + strokeWidth / 2, borderBounds.top + strokeWidth / 2, borderBounds.right - strokeWidth / 2, borderBounds.bottom - strokeWidth / 2);
            borderWidthScaled = borderBounds.width();
        }
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        // Set stroke color
        fillPaint.setColor(Color.parseColor("#" + this.style.wallpaper));
        // The outline color is style.wallpaper with "#" added in front, so it must be a hex string
        // without its own "#".
        drawDecoration(canvas);
    }
}
