/*
 * Paints a square icon button onto a Canvas in four styles: three layered button looks and a
 * background layer. The button styles inset the shared bounds and stack, in order, a dropped
 * shadow, a shaped fill, a wallpaper-coloured finishing pass and, in two styles, a white gloss
 * highlight. The draw methods share one RectF, one Path, two Paints and the gradient field, so
 * each step resets the paint it uses, and later calls can see state left by earlier ones. A
 * colour-pair index and an angle are read from gradientSpec after setColorForIP13 runs. Only
 * folded angles of 0, 45, 90 and 135 build a new gradient.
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

import com.google.android.gms.internal.ads.c_2;

import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.model.ThemeConfig;
import colors.PaintColors;

public abstract class GradientIconView extends RelativeLayout {

    public final Paint fillPaint, strokePaint;
    public float gradientScaleX, gradientScaleY, gradientOffsetX;
    public float glowRadius;
    // [0]: index into GradientPalettes.gradients, [1]: gradient angle in degrees (180 and above swaps the colors)
    public int[] gradientSpec;
    /**
     * Holds the last gradient built by any draw method. drawBackgroundLayer builds one only while
     * this is null, so after a button method has run it reuses that method's final gradient
     * instead.
     */
    public LinearGradient gradient;
    public LinearGradient secondaryGradient;
    public final ThemeConfig style;
    /**
     * Scratch rectangle shared by all draw methods. The button methods reset it to a size-by-size
     * square and inset it, while drawBackgroundLayer draws with whatever it last held.
     */
    public final RectF bounds;
    /**
     * Scratch path rebuilt for each shadow or highlight outline, and reset before drawFinishing is
     * called.
     */
    public final Path path;
    /**
     * 0 selects a rounded rectangle; any other value is passed to createShapePath for the outline.
     */
    public final int shapeType;
    public final int size;
    public final RectF borderBounds;
    public final RectF highlightBounds;
    /**
     * Hex digits without the leading '#', which the draw methods prepend; a null or malformed
     * value makes Color.parseColor throw IllegalArgumentException in drawTintedButton.
     */
    public String colorHex;

    /**
     * Layer order matters because each draw covers the previous one: black shadowed base, gradient
     * fill, finishing pass, shadow-only contour, then the white highlight.
     */
    public final void drawGradientButton(Canvas canvas) {
        RectF rect = this.bounds;
        int i = this.size;
        rect.set(0.0F, 0.0F, i, i);
        // Example: size 100 gives inset 6, so rect spans 6..94 with width 88 and a corner radius
        // of 88 × 0.22 = 19.36.
        float inset = rect.width() * 0.06F;
        rect.left += inset;
        rect.top += inset;
        rect.right -= inset;
        rect.bottom -= inset;
        // A fresh two-element spec is passed through setColorForIP13; if the field is null
        // afterwards, the block below is skipped and the fill uses whatever gradient is already
        // stored.
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);
        int[] ipSpec = this.gradientSpec;
        ThemeConfig config = this.style;
        if (ipSpec != null) {
            int[] spec;
            // Indices 43 and 44 are swapped depending on whether the wallpaper hex is "000000" or
            // "FFFFFF", ignoring case; a null wallpaper throws NullPointerException here.
            if (ipSpec[0] == 43 && config.wallpaper.equalsIgnoreCase("000000")) {
                this.gradientSpec[0] = 44;
            } else if (this.gradientSpec[0] == 44 && config.wallpaper.equalsIgnoreCase("FFFFFF")) {
                this.gradientSpec[0] = 43;
            }

            // Angles of 180 and above reuse the 0–135 geometry with the pair's colours reversed;
            // for example 225 becomes 45, with the pair's second colour at the top-left start.
            if (this.gradientSpec[1] >= 180) {
                int[] idx = new int[]{
                        c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradientSpec[0]))[1]),
                        c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradientSpec[0]))[0])
                };
                int[] s = this.gradientSpec;
                s[1] = Math.abs(s[1] - 180);
                spec = idx;
            } else {
                spec = new int[]{
                        c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradientSpec[0]))[0]),
                        c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradientSpec[0]))[1])
                };
            }
            float[] positions = new float[]{0.0f, 1.0f};
            Shader.TileMode tile = Shader.TileMode.CLAMP;
            int i2 = this.gradientSpec[1];
            // Any other folded angle leaves gradient unchanged, so a gradient from an earlier call
            // is what gets drawn.
            if (i2 == 0) {
                // Both endpoints share one y, so only x varies and the y value does not change the
                // result; case 90 likewise fixes x.
                this.gradient = new LinearGradient(rect.left, rect.height() / 2.0f, rect.right, rect.height() / 2.0f, spec, positions, tile);
            } else if (i2 == 45) {
                // 45 runs from top-left to bottom-right, and 135 runs from top-right to
                // bottom-left.
                this.gradient = new LinearGradient(rect.left, rect.top, rect.right, rect.bottom, spec, positions, tile);
            } else if (i2 == 90) {
                this.gradient = new LinearGradient(rect.width() / 2.0f, rect.top, rect.width() / 2.0f, rect.bottom, spec, positions, tile);
            } else if (i2 == 135) {
                this.gradient = new LinearGradient(rect.right, rect.top, rect.left, rect.bottom, spec, positions, tile);
            }
        }
        Paint strokePaint2 = this.strokePaint;
        strokePaint2.reset();
        strokePaint2.setAntiAlias(true);
        strokePaint2.setStrokeWidth(3.0f);
        float f2 = 0.22f;
        float width = rect.width() * 0.22f;
        strokePaint2.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint2.setColor(Color.parseColor("#000000"));
        float f3 = inset / 4.0f;
        float f4 = -inset;
        // Shadow blur is inset/4, shifted left by inset and down by inset, in black at 0x99 alpha
        // (about 60%).
        strokePaint2.setShadowLayer(f3, f4, inset, Color.parseColor("#99000000"));
        if (this.shapeType == 0) {
            canvas.drawRoundRect(rect, width, width, strokePaint2);
        } else {
            canvas.drawPath(createShapePath(this.shapeType, rect), strokePaint2);
        }
        float width2 = rect.width() * f2;
        strokePaint2.reset();
        strokePaint2.setAntiAlias(true);
        strokePaint2.setShader(this.gradient);
        // With a shader attached, Android takes only the alpha of the colour set here, so colorHex
        // controls how opaque the gradient fill is.
        PaintColors.applyHex(c_2.n(Paint.Style.FILL, strokePaint2, "#"), this.colorHex, strokePaint2);
        if (this.shapeType == 0) {
            canvas.drawRoundRect(rect, width2, width2, strokePaint2);
        } else {
            canvas.drawPath(createShapePath(this.shapeType, rect), strokePaint2);
        }
        this.path.reset();
        Paint paint = this.fillPaint;
        // fillPaint gets the theme wallpaper colour for drawFinishing, and the path was cleared
        // first so drawFinishing starts from an empty path.
        paint.setColor(Color.parseColor(ViewUtils2.resetPaintBuilder(paint, true, "#").append(config.wallpaper).toString()));
        drawFinishing(canvas);
        strokePaint2.reset();
        strokePaint2.setAntiAlias(true);
        strokePaint2.setStyle(Paint.Style.FILL);
        // A fully transparent fill means only the 0x33 (about 20%) black shadow renders.
        strokePaint2.setColor(Color.parseColor("#00000000"));
        strokePaint2.setShadowLayer(inset, f4 / 6.0f, inset / 6.0f, Color.parseColor("#33000000"));
        // Trace with width 88 at inset 6: arrowSize is 17.6, the path starts at (94, 76.4), curves
        // to (76.4, 94), runs left 52.8, curves to (6, 76.4), then continues in relative steps of
        // 52.8 and 17.6.
        float arrowSize = rect.width() * 0.2f;
        this.path.reset();
        this.path.moveTo(rect.right, rect.bottom - arrowSize);
        float f5 = -arrowSize;
        this.path.rQuadTo(0.0f, arrowSize, f5, arrowSize);
        this.path.rLineTo((-rect.width()) * 0.6f, 0.0f);
        this.path.rQuadTo(f5, 0.0f, f5, f5);
        this.path.rLineTo(0.0f, (-rect.height()) * 0.6f);
        this.path.rQuadTo(0.0f, f5, arrowSize, f5);
        this.path.rLineTo(0.0f, rect.width() * 0.6f);
        this.path.rQuadTo(0.0f, arrowSize, arrowSize, arrowSize);
        this.path.close();
        canvas.drawPath(this.path, strokePaint2);
        float width3 = rect.width() * 0.22f;
        strokePaint2.reset();
        strokePaint2.setAntiAlias(true);
        strokePaint2.setStyle(Paint.Style.FILL);
        // Reassigning gradient leaves the field holding this white highlight, which
        // drawBackgroundLayer will reuse. "#1AFFFFFF" is white at about 10% alpha. With stops at 0
        // and 0.6, the last 40% of the diagonal is clamped to that faint white.
        this.gradient = new LinearGradient(rect.right, rect.top, rect.left, rect.bottom,
                new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#1AFFFFFF")},
                new float[]{0.0f, 0.6f}, Shader.TileMode.CLAMP);
        strokePaint2.setShader(this.gradient);
        this.path.reset();
        // The highlight starts 65% down the right edge, rises into the top-right corner radius,
        // crosses 53% of the width, drops 8% of the width on the left, then closes with a
        // quadratic curve whose points come from ViewUtils2.
        this.path.moveTo(rect.right, rect.top + (rect.height() * 0.65f));
        this.path.rLineTo(0.0f, (-rect.height() * 0.65f) + width3);
        this.path.rQuadTo(0.0f, -width3, -width3, -width3);
        this.path.rLineTo((-rect.width()) * 0.53f, 0.0f);
        this.path.rQuadTo(-width3, 0.0f, -width3, width3);
        this.path.rLineTo(0.0f, rect.width() * 0.08f);
        this.path.quadTo(rect.centerX(), ViewUtils2.addWidthFraction(rect, 0.3f, rect.top),
                ViewUtils2.subtractWidthFraction(rect, 0.01f, rect.right),
                ViewUtils2.addHeightFraction(rect, 0.65f, rect.top));
        this.path.close();
        canvas.drawPath(this.path, strokePaint2);
    }

    /**
     * Draws a shadowed base and a theme-gradient fill, then calls drawFinishing twice: first with
     * a solid black shadowed paint, then with the selected gradient and colorHex.
     */
    public final void drawTintedButton(Canvas canvas) {
        RectF rect = this.bounds;
        int i = this.size;
        rect.set(0.0F, 0.0F, i, i);
        // The inset is 5% here, against 6% in the other button styles, so size 100 gives a rect of
        // 5..95.
        float inset = rect.width() * 0.05F;
        rect.left += inset;
        rect.top += inset;
        rect.right -= inset;
        rect.bottom -= inset;
        Paint fillPaint2 = this.fillPaint;
        // Its return value serves as the corner radius of the shadowed base.
        float width = DrawHelper.resetPaintScaledWidth(fillPaint2, true, rect, 0.22F);
        fillPaint2.setStyle(Paint.Style.FILL);
        fillPaint2.setColor(Color.parseColor("#000000"));
        float f2 = inset / 4.0f;
        float f3 = -inset;
        fillPaint2.setShadowLayer(f2, f3, inset, Color.parseColor("#99000000"));
        if (this.shapeType == 0) {
            canvas.drawRoundRect(rect, width, width, fillPaint2);
        } else {
            canvas.drawPath(createShapePath(this.shapeType, rect), fillPaint2);
        }
        ThemeConfig config = this.style;
        // Diagonal gradient from the two fontNames entries, running top-right to bottom-left. It
        // remains the final-pass shader if setColorForIP13 clears gradientSpec or the folded angle
        // matches no case.
        this.gradient = new LinearGradient(rect.right, rect.top, rect.left, rect.bottom,
                new int[]{c_2.h(new StringBuilder("#"), config.fontNames[0]), c_2.h(new StringBuilder("#"), config.fontNames[1])},
                new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        float width2 = rect.width() * 0.22f;
        fillPaint2.reset();
        fillPaint2.setAntiAlias(true);
        // The fill uses strokePaint, which is not reset here, so any settings left on it by
        // earlier calls also apply to this draw.
        Paint paint = this.strokePaint;
        paint.setShader(this.gradient);
        paint.setStyle(Paint.Style.FILL);
        PaintColors.applyHex(new StringBuilder("#"), this.colorHex, paint);
        if (this.shapeType == 0) {
            canvas.drawRoundRect(rect, width2, width2, paint);
        } else {
            canvas.drawPath(createShapePath(this.shapeType, rect), paint);
        }
        // Same spec handling as drawGradientButton, but it runs after the fill, so its gradient
        // only affects the second drawFinishing pass.
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);
        int[] ipSpec = this.gradientSpec;
        if (ipSpec != null) {
            int[] spec;
            if (ipSpec[0] == 43 && config.wallpaper.equalsIgnoreCase("000000")) {
                this.gradientSpec[0] = 44;
            } else if (this.gradientSpec[0] == 44 && config.wallpaper.equalsIgnoreCase("FFFFFF")) {
                this.gradientSpec[0] = 43;
            }

            if (this.gradientSpec[1] >= 180) {
                int[] idx = new int[]{
                        c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradientSpec[0]))[1]),
                        c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradientSpec[0]))[0])
                };
                int[] s = this.gradientSpec;
                s[1] = Math.abs(s[1] - 180);
                spec = idx;
            } else {
                spec = new int[]{
                        c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradientSpec[0]))[0]),
                        c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradientSpec[0]))[1])
                };
            }
            float[] positions = new float[]{0.0f, 1.0f};
            int i2 = this.gradientSpec[1];
            if (i2 == 0) {
                this.gradient = new LinearGradient(rect.left, rect.height() / 2.0f, rect.right, rect.height() / 2.0f, spec, positions, Shader.TileMode.CLAMP);
            } else if (i2 == 45) {
                this.gradient = new LinearGradient(rect.left, rect.top, rect.right, rect.bottom, spec, positions, Shader.TileMode.CLAMP);
            } else if (i2 == 90) {
                this.gradient = new LinearGradient(rect.width() / 2.0f, rect.top, rect.width() / 2.0f, rect.bottom, spec, positions, Shader.TileMode.CLAMP);
            } else if (i2 == 135) {
                this.gradient = new LinearGradient(rect.right, rect.top, rect.left, rect.bottom, spec, positions, Shader.TileMode.CLAMP);
            }
        }
        fillPaint2.reset();
        fillPaint2.setAntiAlias(true);
        fillPaint2.setStyle(Paint.Style.FILL);
        fillPaint2.setColor(Color.parseColor("#000000"));
        // A fully opaque black shadow sits under the first finishing pass, with the same blur and
        // offset as the base shadow.
        fillPaint2.setShadowLayer(f2, f3, inset, Color.parseColor("#000000"));
        drawFinishing(canvas);
        this.path.reset();
        fillPaint2.reset();
        fillPaint2.setAntiAlias(true);
        fillPaint2.setStyle(Paint.Style.FILL);
        fillPaint2.setShader(this.gradient);
        // With the shader set, only this colour's alpha shows; Color.parseColor throws if colorHex
        // is null or not valid hex.
        fillPaint2.setColor(Color.parseColor("#" + this.colorHex));
        drawFinishing(canvas);
    }

    /**
     * Fills the current bounds with the theme's fontPath colour, then makes sure the gradient
     * fields are set before drawOverlay runs.
     */
    public final void drawBackgroundLayer(Canvas canvas) {
        Paint strokePaint2 = this.strokePaint;
        PaintColors.applyHex(ViewUtils2.resetPaintBuilder(strokePaint2, true, "#"), this.style.fontPath, strokePaint2);
        strokePaint2.setStyle(Paint.Style.FILL);
        // bounds is not reset here, so this layer uses whatever rectangle the last button draw
        // left.
        RectF rect = this.bounds;
        if (this.shapeType == 0) {
            // The corner radius is 20% of the width, against 22% in the button styles.
            canvas.drawRoundRect(rect, rect.width() * 0.2f, rect.width() * 0.2f, strokePaint2);
        } else {
            canvas.drawPath(createShapePath(this.shapeType, rect), strokePaint2);
        }
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);
        // An existing gradient always wins; a new one is built only when gradient is null and
        // setColorForIP13 left the spec non-null.
        if (this.gradient == null && this.gradientSpec != null) {
            // Index 43 becomes 28 whatever the wallpaper, unlike the 43/44 swap in the button
            // methods.
            if (this.gradientSpec[0] == 43) {
                this.gradientSpec[0] = 28;
            }
            int[] spec = this.gradientSpec;
            int i = spec[1];
            // Colours are reversed before the angle is folded; for example 270 yields reversed
            // colours with the vertical 90 geometry.
            int[] colors = i >= 180
                    ? new int[]{c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(spec[0]))[1]), c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradientSpec[0]))[0])}
                    : new int[]{c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(spec[0]))[0]), c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(this.gradientSpec[0]))[1])};
            if (i >= 180) {
                spec[1] = Math.abs(spec[1] - 180);
            }
            float[] pos = new float[]{0.0f, 1.0f};
            int angleType = this.gradientSpec[1];
            if (angleType == 0) {
                this.gradient = new LinearGradient(rect.left, rect.height() / 2.0f, rect.right, rect.height() / 2.0f, colors, pos, Shader.TileMode.CLAMP);
            } else if (angleType == 45) {
                this.gradient = new LinearGradient(rect.left, rect.top, rect.right, rect.bottom, colors, pos, Shader.TileMode.CLAMP);
            } else if (angleType == 90) {
                this.gradient = new LinearGradient(rect.width() / 2.0f, rect.top, rect.width() / 2.0f, rect.bottom, colors, pos, Shader.TileMode.CLAMP);
            } else if (angleType == 135) {
                this.gradient = new LinearGradient(rect.right, rect.top, rect.left, rect.bottom, colors, pos, Shader.TileMode.CLAMP);
            }
        }
        // drawOverlay sees the same shader in both fields, and if gradient is still null both are
        // null.
        this.secondaryGradient = this.gradient;
        drawOverlay(canvas);
    }

    /**
     * Same layering as drawGradientButton, but the fill always comes from the theme fontNames
     * gradient, with no gradientSpec lookup and no colorHex alpha.
     */
    public final void drawGlossButton(Canvas canvas) {
        bounds.set(0.0F, 0.0F, size, size);
        float inset = bounds.width() * 0.06f;
        bounds.left += inset;
        bounds.top += inset;
        bounds.right -= inset;
        bounds.bottom -= inset;
        // Colour stops at 0 and 0.6 mean the second colour fills the last 40% of the top-right to
        // bottom-left diagonal.
        gradient = new LinearGradient(bounds.right, bounds.top,
                bounds.left, bounds.bottom,
                new int[]{c_2.h(new StringBuilder("#"), style.fontNames[0]),
                        c_2.h(new StringBuilder("#"), style.fontNames[1])},
                new float[]{0f, 0.6f},
                Shader.TileMode.CLAMP);

        float diameter = bounds.width() * 0.22f;
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(3f);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setColor(Color.parseColor("#000000"));
        strokePaint.setShadowLayer(inset / 4f, -inset, inset, Color.parseColor("#99000000"));
        if (shapeType == 0) {
            canvas.drawRoundRect(bounds, diameter, diameter, strokePaint);
        } else {
            Path borderPath = createShapePath(shapeType, bounds);
            canvas.drawPath(borderPath, strokePaint);
        }

        diameter = bounds.width() * 0.22f;
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setShader(gradient);
        strokePaint.setStyle(Paint.Style.FILL);
        if (shapeType == 0) {
            canvas.drawRoundRect(bounds, diameter, diameter, strokePaint);
        } else {
            Path fillPath = createShapePath(shapeType, bounds);
            canvas.drawPath(fillPath, strokePaint);
        }

        path.reset();
        // The StringBuilder from resetPaintBuilder gets the wallpaper hex appended and is parsed
        // as the finishing colour.
        fillPaint.setColor(Color.parseColor(ViewUtils2.resetPaintBuilder(fillPaint, true, "#").append(style.wallpaper).toString()));
        drawFinishing(canvas);

        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#00000000"));
        fillPaint.setShadowLayer(inset, -inset / 6f, inset / 6f,
                Color.parseColor("#33000000"));

        // Same shadow contour as drawGradientButton, built from steps of triSize (20% of width)
        // and 60% of the width or height.
        float triSize = bounds.width() * 0.2f;
        path.reset();
        path.moveTo(bounds.right, bounds.bottom - triSize);
        path.rQuadTo(0f, triSize, -triSize, triSize);
        path.rLineTo(-bounds.width() * 0.6f, 0f);
        path.rQuadTo(-triSize, 0f, -triSize, -triSize);

        path.rLineTo(0f, -bounds.height() * 0.6f);
        path.rQuadTo(0f, -triSize, triSize, -triSize);

        path.rLineTo(0f, bounds.width() * 0.6f);
        path.rQuadTo(0f, triSize, triSize, triSize);
        path.close();
        canvas.drawPath(path, fillPaint);

        diameter = bounds.width() * 0.22f;
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // Overwrites gradient with the white highlight, so after this method returns the field no
        // longer holds the fill gradient.
        gradient = new LinearGradient(
                bounds.right, bounds.top,
                bounds.left, bounds.bottom,
                new int[]{
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#1AFFFFFF")
                },
                new float[]{0f, 0.6f},
                Shader.TileMode.CLAMP);
        fillPaint.setShader(gradient);

        path.reset();
        path.moveTo(bounds.right, bounds.top + 0.65f * bounds.height());
        path.rLineTo(0f, -bounds.height() * 0.65f + diameter);
        path.rQuadTo(0f, -diameter, -diameter, -diameter);
        path.rLineTo(-bounds.width() * 0.53f, 0f);
        path.rQuadTo(-diameter, 0f, -diameter, diameter);
        path.rLineTo(0f, bounds.width() * 0.08f);
        path.quadTo(bounds.centerX(),
                ViewUtils2.addWidthFraction(bounds, 0.3f, bounds.top),
                ViewUtils2.subtractWidthFraction(bounds, 0.01f, bounds.right),
                ViewUtils2.addHeightFraction(bounds, 0.65f, bounds.top));
        path.close();
        canvas.drawPath(path, fillPaint);
    }
}
