/*
 * Draws a square icon in layers on a Canvas. drawBackground or drawButton resets the shared bounds
 * rectangle to a size-by-size square, insets it, and paints a base shape plus a two-colour linear
 * gradient; drawPattern and drawShadow then draw into whatever bounds those calls left. The
 * gradient's colours come from the GradientPalettes.gradients row picked by gradientSpec[0], and its
 * direction comes from gradientSpec[1]. Every method reuses one Path, two Paints and the gradient
 * field, resetting them between layers, and ends with fillPaint set to the colorHex colour before
 * calling drawFinishing.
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

import draw.PathSteps;
import app.geometry.RectMath;
import app.model.ThemeConfig;
import util2.PaintUtils;

/**
 * All drawing state lives in mutable fields, so the draw methods are not independent: each one
 * overwrites bounds, path, the paints and gradient, and the next one reads them.
 */
public abstract class GradientIconView extends RelativeLayout {
    public float gradientStartX;
    public float gradientStartY;
    public float gradientEndX;
    public float gradientEndY;
    /**
     * Holds two ints that are read after setColorForIP13. Element 0 selects a row of
     * GradientPalettes.gradients, whose elements 0 and 1 become the end colours. Element 1 is a direction in
     * degrees; only 0, 45, 90 and 135, or those plus 180, produce a new gradient.
     */
    public int[] gradientSpec;
    /**
     * Hex colour digits without the leading '#', which every use prepends before Color.parseColor;
     * a string that method rejects throws IllegalArgumentException in the middle of a draw.
     */
    public String colorHex;
    /**
     * Side length of the square that drawBackground and drawButton reset bounds to before
     * insetting it.
     */
    public final int size;
    public final ThemeConfig style;
    public final Paint fillPaint;
    public final Paint strokePaint;
    /**
     * One Path shared by every layer; each layer calls reset first so segments from an earlier
     * layer are not drawn again.
     */
    public final Path path;
    /**
     * Working rectangle for every layer. In this class only drawBackground and drawButton assign
     * it, so drawPattern and drawShadow rely on one of them having run first.
     */
    public final RectF bounds;
    /**
     * Square of the black inner disc in drawButton, recomputed from bounds on each call.
     */
    public RectF innerBounds;
    public final RectF borderBounds;
    /**
     * A value of 0 draws rounded rectangles or circles directly; any other value is passed, with
     * the target rectangle, to createShapePath.
     */
    public final int shapeType;
    /**
     * Carries over between calls: when the direction matches none of the four handled cases, the
     * previous gradient, possibly null, stays on the paint.
     */
    public LinearGradient gradient;
    public final RectF highlightBounds;
    /**
     * Sets the stroke width of the corner rays in drawPattern, at 2 percent of this value.
     */
    public float baseSize;
    public LinearGradient secondaryGradient;

    /**
     * Fills a sawtooth-edged gradient tile into the current bounds, then adds four corner dots
     * each with four short rays, a drawFinishing layer, and a translucent white triangle over the
     * upper-left half.
     */
    public final void drawPattern(Canvas canvas){


        // A fresh two-element array is made before setColorForIP13 so values from an earlier draw
        // are not reused; the null checks below skip the gradient step entirely if gradientSpec is
        // null afterwards.
        gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (gradientSpec != null) {
            // Swap the palette entry to suit a black or white wallpaper.
            if (gradientSpec[0] == 43 && style.wallpaper.equalsIgnoreCase("000000")) {
                gradientSpec[0] = 44;
            } else if (gradientSpec[0] == 44 && style.wallpaper.equalsIgnoreCase("FFFFFF")) {
                gradientSpec[0] = 43;
            }
        }

        if (gradientSpec != null) {
            int[] colors;
            // Directions of 180 and above fold back into 0..179 with the two colours swapped. For
            // example, 225 becomes 45 with elements 1 and 0, which runs the same diagonal
            // backwards. gradientSpec[1] is rewritten in place, so later reads see the folded
            // value.
            if (gradientSpec[1] >= 180) {
                colors = new int[2];
                // Each colour is built by c_2.h from a "#" builder and one string element of the
                // selected entry.
                colors[0] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[1]);
                colors[1] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[0]);
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            } else {
                colors = new int[2];
                colors[0] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[0]);
                colors[1] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[1]);
            }
            float[] positions = {0.0f, 1.0f};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            // Horizontal case: both endpoints share one y, so the colour varies with x only and
            // the y chosen does not change the result.
            if (gradientSpec[1] == 0) {
                gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, colors, positions, tileMode);
            } else if (gradientSpec[1] == 45) {
                // 45 runs top-left to bottom-right, 90 runs top to bottom, and 135 runs top-right
                // to bottom-left.
                gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colors, positions, tileMode);
            } else if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, colors, positions, tileMode);
            } else if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors, positions, tileMode);
            }
        }



        path.reset();

        fillPaint.setStyle(Paint.Style.FILL);
        // Uses whatever gradient holds now, including a value left by an earlier call if no branch
        // above matched.
        fillPaint.setShader(gradient);

        float rectFWidth = bounds.width();
        path.reset();
        // Edge sizes scale with the width. For a 100 px wide bounds, the notch depth is 7, the
        // steps from the centre along each edge are 7.5, 15, 22.5, 30 and 37.5, and the corners
        // are cut between offsets 40 and 10.
        final float notch = rectFWidth * 0.07f;
        // The outline runs from the top centre leftwards, around the left, bottom and right sides,
        // and back to the top. Its vertices alternate between the edge and a point notch inward,
        // which gives the sawtooth border. The PathSteps helpers add some of these vertices, and
        // their returned x values feed the next lineTo.
        final float startX = PathSteps.start(bounds.top, notch, path, bounds.centerX(), bounds);
        final float step1 = rectFWidth * 0.075f;
        path.lineTo(startX - step1, bounds.top);
        final float step2 = rectFWidth * 0.15f;
        final float secondX = PathSteps.step(bounds.top, notch, path, bounds.centerX() - step2, bounds);
        final float step3 = rectFWidth * 0.225f;
        path.lineTo(secondX - step3, bounds.top);
        final float step4 = rectFWidth * 0.3f;
        final float thirdX = PathSteps.step(bounds.top, notch, path, bounds.centerX() - step4, bounds);
        final float step5 = rectFWidth * 0.375f;
        path.lineTo(thirdX - step5, bounds.top);
        final float cornerX = rectFWidth * 0.4f;
        final float cornerY = rectFWidth * 0.1f;
        // Diagonal cut at the top-left corner, landing cornerX left of centre and cornerY below
        // the top.
        path.lineTo(bounds.centerX() - cornerX, bounds.top + cornerY);
        PathSteps.stepAbove(bounds, step5, path, bounds.left);
        PathSteps.stepAbove(bounds, step4, path, bounds.left + notch);
        PathSteps.stepAbove(bounds, step3, path, bounds.left);
        PathSteps.stepAbove(bounds, step2, path, bounds.left + notch);
        PathSteps.stepAbove(bounds, step1, path, bounds.left);
        // On the left side, points alternate between the edge and notch inward, stepping down from
        // the vertical centre by the same offsets used along the top.
        path.lineTo(bounds.left + notch, bounds.centerY());
        path.lineTo(bounds.left, bounds.centerY() + step1);
        path.lineTo(bounds.left + notch, bounds.centerY() + step2);
        path.lineTo(bounds.left, bounds.centerY() + step3);
        path.lineTo(bounds.left + notch, bounds.centerY() + step4);
        path.lineTo(bounds.left, bounds.centerY() + step5);
        // The value returned by stepBelow becomes the x of the first vertex on the bottom edge.
        path.lineTo(PathSteps.stepBelow(bounds, cornerX, path, bounds.left + cornerY, step5), bounds.bottom);
        // The bottom edge mirrors the top: teeth rise by notch at even steps and touch the bottom
        // at odd ones, symmetric about the horizontal centre.
        path.lineTo(bounds.centerX() - step4, bounds.bottom - notch);
        path.lineTo(bounds.centerX() - step3, bounds.bottom);
        path.lineTo(bounds.centerX() - step2, bounds.bottom - notch);
        path.lineTo(bounds.centerX() - step1, bounds.bottom);
        path.lineTo(bounds.centerX(), bounds.bottom - notch);
        path.lineTo(bounds.centerX() + step1, bounds.bottom);
        path.lineTo(bounds.centerX() + step2, bounds.bottom - notch);
        path.lineTo(bounds.centerX() + step3, bounds.bottom);
        path.lineTo(bounds.centerX() + step4, bounds.bottom - notch);
        path.lineTo(bounds.centerX() + step5, bounds.bottom);
        path.lineTo(bounds.centerX() + cornerX, bounds.bottom - cornerY);
        // The right side mirrors the left, with its inner teeth at right minus notch.
        path.lineTo(bounds.right, bounds.centerY() + step5);
        path.lineTo(bounds.right - notch, bounds.centerY() + step4);
        path.lineTo(bounds.right, bounds.centerY() + step3);
        path.lineTo(bounds.right - notch, bounds.centerY() + step2);
        path.lineTo(bounds.right, bounds.centerY() + step1);
        path.lineTo(bounds.right - notch, bounds.centerY());
        PathSteps.stepAbove(bounds, step1, path, bounds.right);
        PathSteps.stepAbove(bounds, step2, path, bounds.right - notch);
        PathSteps.stepAbove(bounds, step3, path, bounds.right);
        PathSteps.stepAbove(bounds, step4, path, bounds.right - notch);
        PathSteps.stepAbove(bounds, step5, path, bounds.right);
        path.lineTo(bounds.right - cornerY, bounds.centerY() - cornerX);
        path.lineTo(bounds.centerX() + step5, bounds.top);
        path.lineTo(bounds.centerX() + step4, bounds.top + notch);
        path.lineTo(bounds.centerX() + step3, bounds.top);
        path.lineTo(bounds.centerX() + step2, bounds.top + notch);
        path.lineTo(bounds.centerX() + step1, bounds.top);
        PathSteps.finish(bounds.top, notch, bounds.centerX(), path);
        // The outline is filled with the gradient shader; the dots below reuse the same paint, so
        // they share the gradient.
        canvas.drawPath(path, fillPaint);

        // Dots are centred 11 percent in from each corner with a radius of 4 percent of the width,
        // e.g. at (11,11) with radius 4 for a 100 px box at the origin.
        canvas.drawCircle(bounds.left + rectFWidth * 0.11f, bounds.top + rectFWidth * 0.11f, rectFWidth * 0.04f, fillPaint);
        canvas.drawCircle(bounds.left + rectFWidth * 0.11f, bounds.bottom - rectFWidth * 0.11f, rectFWidth * 0.04f, fillPaint);
        canvas.drawCircle(bounds.right - rectFWidth * 0.11f, bounds.top + rectFWidth * 0.11f, rectFWidth * 0.04f, fillPaint);
        canvas.drawCircle(bounds.right - rectFWidth * 0.11f, bounds.bottom - rectFWidth * 0.11f, rectFWidth * 0.04f, fillPaint);

        // The same paint, still carrying the gradient shader, switches to stroke so the rays match
        // the fill.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(baseSize * 0.02f);
        rectFWidth = bounds.width();
        path.reset();
        // Each corner gets four rays from points near its edges into the dot centre. For a 100 px
        // box at the origin, the top-left rays start at (9,2), (6,3), (3,6) and (2,9) and end at
        // (11,11); the other corners mirror these offsets. A moveTo before each segment keeps the
        // rays separate.
        path.moveTo(bounds.left + rectFWidth*0.09f, bounds.top + rectFWidth*0.02f);
        path.lineTo(bounds.left + rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);
        path.moveTo(bounds.left + rectFWidth*0.06f, bounds.top + rectFWidth*0.03f);
        path.lineTo(bounds.left + rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);
        path.moveTo(bounds.left + rectFWidth*0.03f, bounds.top + rectFWidth*0.06f);
        path.lineTo(bounds.left + rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);
        path.moveTo(bounds.left + rectFWidth*0.02f, bounds.top + rectFWidth*0.09f);
        path.lineTo(bounds.left + rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);

        path.moveTo(bounds.left + rectFWidth*0.09f, bounds.bottom - rectFWidth*0.02f);
        path.lineTo(bounds.left + rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);
        path.moveTo(bounds.left + rectFWidth*0.06f, bounds.bottom - rectFWidth*0.03f);
        path.lineTo(bounds.left + rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);
        path.moveTo(bounds.left + rectFWidth*0.03f, bounds.bottom - rectFWidth*0.06f);
        path.lineTo(bounds.left + rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);
        path.moveTo(bounds.left + rectFWidth*0.02f, bounds.bottom - rectFWidth*0.09f);
        path.lineTo( bounds.left + rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);


        path.moveTo(bounds.right - rectFWidth*0.09f, bounds.top + rectFWidth*0.02f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);
        path.moveTo(bounds.right - rectFWidth*0.06f, bounds.top + rectFWidth*0.03f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);
        path.moveTo(bounds.right - rectFWidth*0.03f, bounds.top + rectFWidth*0.06f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);
        path.moveTo(bounds.right - rectFWidth*0.02f, bounds.top + rectFWidth*0.09f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);

        path.moveTo(bounds.right - rectFWidth*0.09f, bounds.bottom - rectFWidth*0.02f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);
        path.moveTo(bounds.right - rectFWidth*0.06f, bounds.bottom - rectFWidth*0.03f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);
        path.moveTo(bounds.right - rectFWidth*0.03f, bounds.bottom - rectFWidth*0.06f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);
        path.moveTo(bounds.right - rectFWidth*0.02f, bounds.bottom - rectFWidth*0.09f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);
        canvas.drawPath(path, fillPaint);

        path.reset();
        // reset clears the shader and the stroke style and width, so the colour set next paints
        // flat.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + colorHex));

        // drawFinishing receives fillPaint in solid colorHex and an empty path.
        drawFinishing(canvas);

        // Vertical wash from a stronger to a fainter translucent white, running top to bottom
        // across the bounds.
        secondaryGradient = new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, new int[]{Color.parseColor("#4DFFFFFF"), Color.parseColor("#26FFFFFF")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShader(secondaryGradient);
        // While a shader is set, the paint's RGB is ignored and only its alpha applies; here it is
        // fully opaque, so the gradient alone decides the colour.
        fillPaint.setColor(Color.parseColor("#FFFFFF"));

        path.reset();
        // The triangle is inset by 4 percent of the width and covers the top-left, top-right and
        // bottom-left corners, closing back along the diagonal.
        path.moveTo(bounds.left + bounds.width()*0.04f, bounds.top + bounds.width()*0.04f);
        path.lineTo(bounds.right - bounds.width()*0.04f, bounds.top + bounds.width()*0.04f);
        path.lineTo( bounds.left + bounds.width()*0.04f, bounds.bottom - bounds.width()*0.04f);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Paints the base plate in colorHex over the full square, then the gradient shape with
     * strokePaint inside an inset square. bounds is left inset for later layers.
     */
    public final void drawBackground(Canvas canvas){
        bounds.set(0f, 0f, size, size);

        // fillPaint, together with colorHex, is handed to PaintUtils.setPaintColor before drawing;
        // the corner radius is 22 percent of the side.
        PaintUtils.setPaintColor(c_2.n(Paint.Style.FILL, fillPaint, "#"), colorHex, fillPaint);
        if (shapeType == 0) {
            canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, fillPaint);
        } else {
            canvas.drawPath(createShapePath(shapeType, bounds), fillPaint);
        }

        // Insets each edge by 4 percent of the side, so size 100 gives bounds of 4..96 and the
        // base colour shows as a rim around the gradient.
        final float inset = bounds.height()*0.08f/2;
        bounds.left += inset;
        bounds.top += inset;
        bounds.right -= inset;
        bounds.bottom -= inset;

        gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (gradientSpec != null) {
            // Unlike the other two methods, entry 43 is always switched to 44 here, whatever the
            // wallpaper.
            if (gradientSpec[0] == 43) {
                gradientSpec[0] = 44;
            }
        }

        if (gradientSpec != null) {
            int[] colors;
            // Uses the same colour and direction steps as drawPattern, computed on the inset
            // bounds.
            if (gradientSpec[1] >= 180) {
                colors = new int[2];
                colors[0] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[1]);
                colors[1] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[0]);
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            } else {
                colors = new int[2];
                colors[0] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[0]);
                colors[1] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[1]);
            }
            float[] positions = {0.0f, 1.0f};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            if (gradientSpec[1] == 0) {
                gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, colors, positions, tileMode);
            } else if (gradientSpec[1] == 45) {
                gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colors, positions, tileMode);
            } else if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, colors, positions, tileMode);
            } else if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors, positions, tileMode);
            }
        }

        path.reset();
        // strokePaint's style and width are not set here, so they come from however strokePaint
        // was configured earlier.
        strokePaint.setShader(gradient);

        if (shapeType == 0) {
            canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, strokePaint);
        } else {
            canvas.drawPath(createShapePath(shapeType, bounds), strokePaint);
        }

        // Returns fillPaint to solid colorHex with an empty path before drawFinishing.
        path.reset();
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + colorHex));

        drawFinishing(canvas);
    }

    /**
     * Draws with strokePaint over the current bounds, using a 20 percent corner radius instead of
     * 22, then passes the canvas to drawOverlay. strokePaint keeps whatever shader and style the
     * previous layer left on it.
     */
    public final void drawShadow(Canvas canvas) {
        Paint currentPaint = strokePaint;

        if (shapeType == 0) {
            canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, currentPaint);
        } else {
            canvas.drawPath(createShapePath(shapeType, bounds), currentPaint);
        }

        drawOverlay(canvas);
    }

    /**
     * Draws a glowing round button in three layers: a gradient disc with a white glow, a black
     * inner disc, and a soft highlight near the top. It then calls drawFinishing.
     */
    public final void drawButton(Canvas canvas){

        bounds.set(0f, 0f, size, size);
        // Insets each side by 4 percent. With size 100, bounds becomes 4..96 with width 92,
        // leaving room for the glow drawn beyond the disc.
        final float strokeW = bounds.width()*0.04f;
        bounds.left += strokeW;
        bounds.top += strokeW;
        bounds.right -= strokeW;
        bounds.bottom -= strokeW;

        gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (gradientSpec != null) {
            // Swap the palette entry to suit a black or white wallpaper.
            if (gradientSpec[0] == 43 && style.wallpaper.equalsIgnoreCase("000000")) {
                gradientSpec[0] = 44;
            } else if (gradientSpec[0] == 44 && style.wallpaper.equalsIgnoreCase("FFFFFF")) {
                gradientSpec[0] = 43;
            }
        }

        // Uses the same colour and direction steps as drawPattern, including the wallpaper swap.
        if (gradientSpec != null) {
            int[] colors;
            if (gradientSpec[1] >= 180) {
                colors = new int[2];
                colors[0] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[1]);
                colors[1] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[0]);
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            } else {
                colors = new int[2];
                colors[0] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[0]);
                colors[1] = c_2.h(new StringBuilder("#"), ((String[]) GradientPalettes.gradients.get(gradientSpec[0]))[1]);
            }
            float[] positions = {0.0f, 1.0f};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            if (gradientSpec[1] == 0) {
                gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, colors, positions, tileMode);
            } else if (gradientSpec[1] == 45) {
                gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colors, positions, tileMode);
            } else if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, colors, positions, tileMode);
            } else if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors, positions, tileMode);
            }
        }

        Paint currentPaint = strokePaint;
        currentPaint.setShader(gradient);
        currentPaint.setStyle(Paint.Style.FILL);
        // Adds a white shadow layer with no offset and a blur radius of 1.5 times the inset, i.e.
        // 6 for size 100, so the glow spreads evenly on all sides.
        currentPaint.setShadowLayer(strokeW*3/2, 0f, 0f, Color.parseColor("#FFFFFF"));
        if (shapeType == 0) {
            // For shapeType 0, the disc's radius is half the inset width.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.5f, currentPaint);
        } else {
            canvas.drawPath(createShapePath(shapeType, bounds), currentPaint);
        }


        // reset removes the shader and the shadow layer first; otherwise the black disc would also
        // glow and take on the gradient.
        currentPaint.reset();
        currentPaint.setAntiAlias(true);
        currentPaint.setStyle(Paint.Style.FILL);
        currentPaint.setColor(Color.parseColor("#000000"));
        // The half-side is 40 percent of the width. For width 92 centred at 50, innerBounds spans
        // 13.2..86.8 with radius 36.8, leaving a gradient ring about 9.2 wide.
        final float evenStrokeW = bounds.width()*0.4f;
        innerBounds.left = bounds.centerX() - evenStrokeW;
        innerBounds.top = bounds.centerY() - evenStrokeW;
        innerBounds.right = bounds.centerX() + evenStrokeW;
        innerBounds.bottom = bounds.centerY() + evenStrokeW;
        if (shapeType == 0) {
            canvas.drawCircle(innerBounds.centerX(), innerBounds.centerY(), innerBounds.width() * 0.5f, currentPaint);
        } else {
            canvas.drawPath(createShapePath(shapeType, innerBounds), currentPaint);
        }

        // The highlight fades from translucent white to fully transparent, reaching transparency
        // 80 percent of the way along and clamping after that. It replaces the value in the
        // gradient field.
        gradient = new LinearGradient(RectMath.offsetX(bounds, 0.4f, bounds.centerX()), RectMath.offsetY(bounds, 0.1f, bounds.top),
                bounds.centerX(), RectMath.offsetY(bounds, 0.5f, bounds.top),
                new int[]{Color.parseColor("#80FFFFFF"), Color.parseColor("#00FFFFFF")},
                new float[]{0.0f, 0.8f}, Shader.TileMode.CLAMP);
        currentPaint.setShader(gradient);
        // For shapeType 0, draws a small circle of radius 20 percent of the width (18.4 for width
        // 92); other shapes paint the whole shape path with the highlight shader.
        if (shapeType == 0) {
            canvas.drawCircle(RectMath.offsetX(bounds, 0.2f, bounds.centerX()), RectMath.offsetY(bounds, 0.3f, bounds.top), bounds.width() * 0.2f, currentPaint);
        } else {
            canvas.drawPath(createShapePath(shapeType, bounds), currentPaint);
        }

        // Switches to fillPaint, so strokePaint still holds the highlight shader when the next
        // layer uses it.
        currentPaint = fillPaint;
        currentPaint.reset();
        currentPaint.setAntiAlias(true);
        currentPaint.setStyle(Paint.Style.FILL);
        currentPaint.setColor(Color.parseColor("#" + colorHex));

        drawFinishing(canvas);
    }

}
