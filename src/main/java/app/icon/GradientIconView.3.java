/*
 * Paints a layered vector icon onto a Canvas. Every coordinate is bounds.width() times a fraction,
 * so the shapes assume square bounds. drawOutline strokes a wireframe of straight segments with
 * strokePaint, then sets up fillPaint in the wallpaper colour before calling drawFinishing.
 * drawBody stacks a rounded frame, a diagonal glow ring, a black border and a two-colour gradient
 * ring, then makes a drawFinishing pass and adds three translucent highlight shapes. Both methods
 * share and keep resetting the same paints, path and innerBounds, so each step must set every
 * paint property it needs after its own reset.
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
import util2.PaintUtils;
import app.model.ThemeConfig;
import com.google.android.gms.internal.ads.c_2;

/**
 * Drawing state lives in public fields, so innerBounds, colorHex and borderWidthScaled must be
 * assigned before drawing; a null innerBounds makes drawBody throw NullPointerException at its
 * first set call.
 */
public abstract class GradientIconView extends RelativeLayout {
    /**
     * drawBody reads choices[0] and choices[1], so choices needs at least two entries; wallpaper
     * and fontPath feed the outline colours.
     */
    public final ThemeConfig style;
    /**
     * Both paints are shared across steps and methods, so after a call they hold only the settings
     * from the last step that configured them.
     */
    public final Paint fillPaint, strokePaint;
    public final Path path;
    /**
     * Stored without the leading '#', since every use prepends one; Color.parseColor throws
     * IllegalArgumentException if the result is not a valid colour.
     */
    public String colorHex;
    public final RectF bounds, highlightBounds;
    /**
     * A scaled value for a border width
     */
    public float centerX2, centerY2, borderWidthScaled;

    /**
     * Overwritten several times inside drawBody; once it returns, these hold the last highlight
     * shaders built.
     */
    public LinearGradient gradient, secondaryGradient;
    /**
     * Scratch rectangle re-set before each inset ring is drawn, so no step relies on its earlier
     * contents.
     */
    public RectF innerBounds;

    public final void drawOutline(final Canvas canvas) {
        final StringBuilder builder = ViewUtils2.resetPaintAndWrap(strokePaint, true, "#");
        PaintUtils.applyColor(builder, style.fontPath, strokePaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Draw the outline
        strokePaint.setStrokeWidth(borderWidthScaled * .02f);

        // Obtain the inner width of the draw area
        final float w = bounds.width();
        // Set up the paths for drawing
        path.reset();
        // Each moveTo starts an unconnected subpath. With left 10, top 20 and w 100, this segment
        // runs from (39.8, 28) to (81.7, 112).
        path.moveTo(bounds.left + .298f * w, bounds.top + .08f * w);
        path.lineTo(bounds.left + .717f * w, bounds.top + .92f * w);


        path.moveTo(bounds.left + .03f * w, bounds.top + .49f * w);
        path.lineTo(bounds.left + .97f * w, bounds.top + .49f * w);


        path.moveTo(bounds.left + .64f * w, bounds.top + .255f * w);
        path.lineTo(bounds.left + .365f * w, bounds.top + .727f * w);


        // Two short spokes. One joins the outer vertex at (.08, .25) to (.138, .27); the next runs
        // inward from (.845, .235) to (.64, .255).
        path.moveTo(bounds.left + .08f * w, bounds.top + .25f * w);
        path.lineTo(bounds.left + .138f * w, bounds.top + .27f * w);
        path.moveTo(bounds.left + .845f * w, bounds.top + .235f * w);

        path.lineTo(bounds.left + .64f * w, bounds.top + .255f * w);


        // Outer polyline that visits the rim vertices clockwise from (.52, .005) and is never
        // closed with close().
        path.moveTo(bounds.left + .52f * w, bounds.top + .005f * w);
        path.lineTo(bounds.left + .3f * w, bounds.top + .08f * w);
        path.lineTo(bounds.left + .08f * w, bounds.top + .25f * w);
        path.lineTo(bounds.left + .03f * w, bounds.top + .49f * w);
        path.lineTo(bounds.left + .055f * w, bounds.top + .72f * w);
        path.lineTo(bounds.left + .235f * w, bounds.top + .925f * w);
        path.lineTo(bounds.left + .485f * w, bounds.top + .998f * w);
        path.lineTo(bounds.left + .72f * w, bounds.top + .92f * w);
        DrawHelper.lineToScaled(w, .75f, bounds.top, path, bounds.left + .945f * w);
        path.lineTo(bounds.left + .97f * w, bounds.top + .49f * w);
        DrawHelper.lineToScaled(w, .26f, bounds.top, path, bounds.left + .96f * w);
        DrawHelper.lineToOffset(bounds.top, .08f * w, bounds.left + .76f * w, path);

        // Moving again to (.76, .08) keeps the next polyline from being joined to the previous run
        // by an extra segment.
        path.moveTo(bounds.left + .76f * w, bounds.top + .08f * w);
        path.lineTo(bounds.left + .6f * w, bounds.top + .081f * w);
        path.lineTo(bounds.left + .3f * w, bounds.top + .08f * w);
        path.lineTo(bounds.left + .138f * w, bounds.top + .27f * w);
        path.lineTo(bounds.left + .03f * w, bounds.top + .49f * w);
        path.lineTo(bounds.left + .15f * w, bounds.top + .755f * w);
        path.lineTo(bounds.left + .235f * w, bounds.top + .925f * w);
        path.lineTo(bounds.left + .42f * w, bounds.top + .925f * w);
        path.lineTo(bounds.left + .72f * w, bounds.top + .92f * w);
        path.lineTo(bounds.left + .875f * w, bounds.top + .725f * w);
        path.lineTo(bounds.left + .97f * w, bounds.top + .49f * w);
        DrawHelper.lineToOffset(bounds.top, .235f * w, bounds.left + .845f * w, path);

        // Inner web that revisits shared vertices such as (.64, .255) and (.805, .49), so crossing
        // edges meet at the same points as the outer runs.
        path.moveTo(bounds.left + .52f * w, bounds.top + .005f * w);
        path.lineTo(bounds.left + .6f * w, bounds.top + .081f * w);
        path.lineTo(bounds.left + .845f * w, bounds.top + .235f * w);
        path.lineTo(bounds.left + .805f * w, bounds.top + .49f * w);
        path.lineTo(bounds.left + .875f * w, bounds.top + .725f * w);
        path.lineTo(bounds.left + .635f * w, bounds.top + .77f * w);
        path.lineTo(bounds.left + .42f * w, bounds.top + .925f * w);
        path.lineTo(bounds.left + .15f * w, bounds.top + .755f * w);
        path.lineTo(bounds.left + .203f * w, bounds.top + .49f * w);
        path.lineTo(bounds.left + .138f * w, bounds.top + .27f * w);
        path.lineTo(bounds.left + .37f * w, bounds.top + .225f * w);
        path.lineTo(bounds.left + .595f * w, bounds.top + .081f * w);
        path.lineTo(bounds.left + .64f * w, bounds.top + .255f * w);
        path.lineTo(bounds.left + .805f * w, bounds.top + .49f * w);
        path.lineTo(bounds.left + .635f * w, bounds.top + .77f * w);
        path.lineTo(bounds.left + .365f * w, bounds.top + .727f * w);
        path.lineTo(bounds.left + .203f * w, bounds.top + .49f * w);
        path.lineTo(bounds.left + .37f * w, bounds.top + .225f * w);
        path.lineTo(bounds.left + .64f * w, bounds.top + .255f * w);

        // Joins the lower-left rim vertex to the inner vertices, ending at the bottom point (.485,
        // .998).
        path.moveTo(bounds.left + .055f * w, bounds.top + .72f * w);
        path.lineTo(bounds.left + .15f * w, bounds.top + .755f * w);
        path.lineTo(bounds.left + .365f * w, bounds.top + .727f * w);
        path.lineTo(bounds.left + .42f * w, bounds.top + .925f * w);
        path.lineTo(bounds.left + .485f * w, bounds.top + .998f * w);


        // One drawPath strokes every subpath at once; nothing is filled because the paint style is
        // STROKE.
        canvas.drawPath(path, strokePaint);
        // The path is cleared and fillPaint is rebuilt before drawFinishing, so that call starts
        // with an empty path and a solid wallpaper-coloured fill.
        path.reset();
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + style.wallpaper));
        drawFinishing(canvas);
    }

    public final void drawBody(final Canvas canvas) {
        // Draw the rounded background
        fillPaint.reset(); // Reset the present settings
        fillPaint.setAntiAlias(true);
        DrawHelper.setStyleAndColor(Paint.Style.FILL, fillPaint, "#000000");

        // Drawn with strokePaint exactly as earlier calls left it, since drawBody never configures
        // strokePaint. Corner radius is 0.2w, so 20 for w 100.
        canvas.drawRoundRect(bounds, bounds.width() * .2f, bounds.width() * .2f, strokePaint);
        // Draw the glow
        // Glow settings
        gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, new int[]{Color.parseColor("#00FFFFFF"), Color.parseColor("#FFFFFF"), Color.parseColor("#00FFFFFF")}, new float[]{.4f, .5f, .6f}, Shader.TileMode.CLAMP);
        // Fill outer ring with white to get white ring
        float ringWidth = .11f * bounds.width();
        // The glow shader runs from top-right to bottom-left. It is opaque white only at 0.5 and
        // transparent at 0.4, 0.6 and, through CLAMP, beyond them, which makes a narrow diagonal
        // band. A stroke of 0.11w (11 for w 100) straddles the innerBounds edge.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(ringWidth);
        fillPaint.setShader(gradient);
        // The inset rectangle comes from ViewUtils2 helpers with fraction .05 and is drawn with a
        // slightly tighter radius of 0.18w.
        innerBounds.set(
                ViewUtils2.widthScaledOffset(bounds, .05f, bounds.left)
                , ViewUtils2.widthScaledOffset(bounds, .05f, bounds.top)
                , ViewUtils2.subtractWidthScaled(bounds, .05f, bounds.right)
                , ViewUtils2.subtractWidthScaled(bounds, .05f, bounds.bottom));
        canvas.drawRoundRect(innerBounds, bounds.width() * .18f, bounds.width() * .18f, fillPaint);
        // Reused as the inset for both later rings and as the shadow radius: w 110 gives 10.
        final float offsetValue = bounds.width() / 11f;
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        // Paint a border around the ring
        fillPaint.setStyle(Paint.Style.STROKE);
        // fillPaint was reset just above, so the glow shader no longer applies and this border is
        // plain black.
        fillPaint.setStrokeWidth(borderWidthScaled * .06f);
        fillPaint.setColor(Color.parseColor("#" + "000000"));
        innerBounds.set(
                bounds.left + offsetValue
                , bounds.top + offsetValue
                , bounds.right - offsetValue
                , bounds.bottom - offsetValue
        );
        canvas.drawRoundRect(innerBounds, bounds.width() * .18f, bounds.width() * .18f, fillPaint);
        // Gradient border ring alternating the two theme colors
        final StringBuilder builder = new StringBuilder("#");
        // Stops .1 to .9 alternate choices[0] and choices[1] along the top-left to bottom-right
        // diagonal. CLAMP keeps both corners beyond .1 and .9 in choices[0].
        gradient = new LinearGradient(
                bounds.left, bounds.top
                , bounds.right, bounds.bottom
                , new int[]{c_2.h(builder, style.choices[0]), c_2.h(new StringBuilder("#"), style.choices[1]), c_2.h(new StringBuilder("#"), style.choices[0]), c_2.h(new StringBuilder("#"), style.choices[1]), c_2.h(new StringBuilder("#"), style.choices[0])},
                new float[]{.1f, .3f, .5f, .7f, .9f}, Shader.TileMode.CLAMP);
        fillPaint.setShader(gradient);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(borderWidthScaled * .04f);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        // A zero-offset black shadow of radius offsetValue spreads evenly around the ring.
        fillPaint.setShadowLayer(offsetValue, 0, 0, Color.parseColor("#000000"));
        innerBounds.set(
                bounds.left + offsetValue
                , bounds.top + offsetValue
                , bounds.right - offsetValue
                , bounds.bottom - offsetValue
        );
        // Same inset as the black border, but with radius 0.2w instead of 0.18w.
        canvas.drawRoundRect(innerBounds, bounds.width() * .2f, bounds.width() * .2f, fillPaint);

        // drawFinishing gets a cleared path and a fill paint that carries the two-colour ring
        // shader. The gradient field still holds that shader until it is replaced just below.
        path.reset();
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShader(gradient);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        drawFinishing(canvas);


        // Highlight shaders fade translucent white to transparent, from the top corners toward the
        // bottom centre. The left one starts at top-left and the right one, in secondaryGradient,
        // at top-right.
        gradient = new LinearGradient(bounds.left, bounds.top, bounds.centerX(), bounds.bottom, new int[]{Color.parseColor("#33FFFFFF"), Color.parseColor("#00000000"), Color.parseColor("#26FFFFFF"), Color.parseColor("#00000000")}, new float[]{.1f, .5f, .85f, .9f}, Shader.TileMode.CLAMP);

        secondaryGradient = new LinearGradient(bounds.right, bounds.top, bounds.centerX(), bounds.bottom, new int[]{Color.parseColor("#26FFFFFF"), Color.parseColor("#00000000"), Color.parseColor("#26FFFFFF"), Color.parseColor("#00000000")}, new float[]{.1f, .6f, .8f, .9f}, Shader.TileMode.CLAMP);
        // Settings to be used for all three shades
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(borderWidthScaled * .02f);
        fillPaint.setShader(gradient);
        // The shadow is half the ring's radius and applies to all three highlight layers, which
        // share this paint.
        fillPaint.setShadowLayer(offsetValue / 2f, 0, 0, Color.BLACK);
        fillPaint.setColor(Color.parseColor("#FFFFFF"));
        float w = bounds.width();
        path.reset();
        // First layer, with square bounds, left 0, bottom 100 and w 100: it starts at (30, 88),
        // curves to the left edge at (0, 43), climbs to (26, 12) and returns to the start by
        // explicit lineTo calls.
        path.moveTo(bounds.left + .3f * w, bounds.bottom - .12f * w);
        path.quadTo(bounds.left + .41f * w, bounds.bottom - .42f * w, bounds.left // Dip
                , bounds.bottom - .57f * w);
        path.lineTo(bounds.left, bounds.bottom - .6f * w);
        path.quadTo(bounds.left + .12f * w, bounds.bottom - .85f * w
                , bounds.left + .26f * w, bounds.bottom - .88f * w);
        path.quadTo(bounds.left + .45f * w, bounds.bottom - .44f * w
                , bounds.left + .458f * w, bounds.bottom - .165f * w);
        path.quadTo(bounds.left + .4f * w, bounds.bottom - .07f * w
                , bounds.left + .37f * w, bounds.bottom); // Peak
        path.lineTo(bounds.left + .33f * w, bounds.bottom);
        path.lineTo(bounds.left + .3f * w, bounds.bottom - .12f * w);
        canvas.drawPath(path, fillPaint);
        fillPaint.setShader(secondaryGradient);
        // Second layer
        w = bounds.width();
        path.reset();
        // Second layer on the right. The cubic's middle control point sits at top − 0.15w, above
        // bounds, so the curve bows upward before meeting the right edge at bottom − 0.8w; close()
        // then joins the end back to the start.
        path.moveTo(bounds.left + .65f * w, bounds.bottom);
        path.lineTo(bounds.left + .59f * w, bounds.bottom);
        path.lineTo(bounds.left + .55f * w, bounds.bottom - .15f * w); // Dip
        path.cubicTo(bounds.left + .66f * w, bounds.bottom - .5f * w
                , bounds.left + .8f * w, bounds.top - .15f * w
                , bounds.right, bounds.bottom - .8f * w);
        path.lineTo(bounds.right, bounds.bottom - .5f * w);
        path.quadTo(bounds.left + .8f * w, bounds.bottom - .6f * w
                , bounds.left + .7f * w, bounds.bottom - .52f * w); // Peak
        path.quadTo(bounds.left + .8f * w, bounds.bottom - .35f * w
                , bounds.left + .65f * w, bounds.bottom);
        path.close();
        canvas.drawPath(path, fillPaint);
        // Third layer
        gradient = new LinearGradient(
                ViewUtils2.widthScaledOffset(bounds, .45f, bounds.left),
                bounds.top, ViewUtils2.widthScaledOffset(bounds, .8f, bounds.left),
                ViewUtils2.widthScaledOffset(bounds, .4f, bounds.top)
                , new int[]{Color.parseColor("#00000000"), Color.parseColor("#26FFFFFF")}, new float[]{.1f, .9f}, Shader.TileMode.CLAMP);
        // Third layer's shader fades from transparent to translucent white across the upper
        // middle, set before its path is built.
        fillPaint.setShader(gradient);
        w = bounds.width();
        path.reset();
        // A thin sliver hanging from the top edge at 0.65w, dipping to (0.48w, 0.4w) and returning
        // to the top at 0.55w; close() adds the top edge between them.
        path.moveTo(bounds.left + .65f * w, bounds.top);
        path.cubicTo(bounds.left + .75f * w, bounds.top + .2f * w
                , bounds.left + .58f * w, bounds.top + .35f * w
                , bounds.left + .48f * w, bounds.top + .4f * w);
        path.cubicTo(bounds.left + .38f * w, bounds.top + .35f * w
                , bounds.left + .58f * w, bounds.top + .2f * w
                , bounds.left + .55f * w, bounds.top);
        path.close();
        canvas.drawPath(path, fillPaint);
    }
}
