/*
 * Draws a layered vector icon on a Canvas, with several looks chosen by the overridden draw hooks
 * of its gradient icon superclass. Three builders append closed shapes to the shared inherited
 * path, with every coordinate a fraction of borderWidthScaled measured from the centre of
 * borderBounds. So a caller must set borderBounds and borderWidthScaled and reset path before
 * building. drawIconLayers and drawContent fill the parts in a fixed order (tail, outer, inner),
 * with fixed gradients or one flat colour, and drawIconLayers then strokes one outline traced over
 * the same coordinates. The hooks differ in the backdrop they draw first, the inset fraction, the
 * stroke width and whether gradients are used.
 */
package app.icons2;

import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import util2.PaintUtils;

/**
 * Keeps no fields of its own; every method reads and mutates the inherited path, fillPaint,
 * borderBounds, borderWidthScaled, strokeWidth and gradient, so the result of a hook depends on
 * what earlier hooks left in them.
 */
public final class ThreePartGradientIconView extends app.icon.GradientIconView {

    /**
     * Hands both arguments to the superclass unchanged.
     */
    public ThreePartGradientIconView(Context context, ThemeConfig iconThemes) {
        super(context, iconThemes);
    }

    // Appends the second part of the icon to path, scaled by size.
    public final void buildOuterPath(float size) {
        // Centre values are read from borderBounds at call time, so borderBounds must already be
        // laid out for the current draw. Each helper below returns an x that feeds the next step,
        // so the order of these calls fixes the shape.
        float centerX = borderBounds.centerX();
        float offset4875 = 0.4875F * size;
        float centerY = borderBounds.centerY();
        float offset32 = 0.32F * size;
        // The helper's returned x is moved 0.2 of size to the left before it becomes the next
        // point's x; with size 128 that is 25.6 px.
        float firstX = DrawHelper.moveToCenterX(centerY, offset32, path, centerX - offset4875, borderBounds) - 0.2F * size;
        float offset37 = 0.37F * size;
        float secondX = PathDrawUtils.lineToOffsetFromCenter(borderBounds.centerY(), offset37, path, firstX, borderBounds) - 0.0325F * size;
        float offset05 = 0.05F * size;
        float thirdX = PathDrawUtils.lineToOffsetFromCenter(borderBounds.centerY(), offset05, path, secondX, borderBounds) - 0.12F * size;
        DrawHelper.lineToScaled(size, 0.15F, borderBounds.centerY(), path, thirdX);
        float offset13 = 0.13F * size;
        path.quadTo(borderBounds.centerX() - offset13, 0.175F * size + borderBounds.centerY(), borderBounds.centerX() - offset13, 0.19F * size + borderBounds.centerY());
        float offset215 = 0.215F * size;
        path.quadTo(borderBounds.centerX() - offset13, borderBounds.centerY() + offset215, borderBounds.centerX() - 0.1F * size, borderBounds.centerY() + offset215);
        path.quadTo(0.0825F * size + PathDrawUtils.lineToOffsetFromRect(borderBounds, offset215, path, borderBounds.centerX() - offset05), 0.22F * size + borderBounds.centerY(), 0.095F * size + borderBounds.centerX(),
                0.355F * size + borderBounds.centerY());
        float offset475 = 0.475F * size;
        float offset4925 = 0.4925F * size;
        path.quadTo(0.085F * size + borderBounds.centerX(), borderBounds.centerY() + offset475, borderBounds.centerX() - offset05, borderBounds.centerY() + offset4925);
        path.quadTo(PathDrawUtils.lineToOffsetFromRect(borderBounds, offset4925, path, borderBounds.centerX() - 0.35F * size) - 0.45F * size, 0.485F * size + borderBounds.centerY(), borderBounds.centerX() - offset475,
                0.42F * size + borderBounds.centerY());
        // Ends exactly on the starting point, centre minus 0.4875 and plus 0.32 of size; with size
        // 128 and centre (100,100) that is (37.6, 140.96), so close() adds no visible edge.
        path.quadTo(borderBounds.centerX() - size * 0.5F, borderBounds.centerY() + offset37, borderBounds.centerX() - offset4875, borderBounds.centerY() + offset32);
        path.close();
    }

    // Appends the third part of the icon to path, scaled by size.
    public final void buildInnerPath(float size) {
        float centerX = borderBounds.centerX();
        float offset4875 = 0.4875F * size;
        float centerY = borderBounds.centerY();
        float offset32 = 0.32F * size;
        // Starts at the same point as buildOuterPath but skips its leading straight run and goes
        // straight into the curves. From the second curve on, the end points match the outer
        // part's curves, so the two fills share that lower edge.
        float startX = DrawHelper.moveToCenterX(centerY, offset32, path, centerX - offset4875, borderBounds);
        float offset13 = 0.13F * size;
        path.quadTo(startX - offset13, 0.175F * size + borderBounds.centerY(), borderBounds.centerX() - offset13, 0.19F * size + borderBounds.centerY());
        float offset215 = 0.215F * size;
        path.quadTo(borderBounds.centerX() - offset13, borderBounds.centerY() + offset215, borderBounds.centerX() - 0.1F * size, borderBounds.centerY() + offset215);
        float offset05 = 0.05F * size;
        path.quadTo(0.0825F * size + PathDrawUtils.lineToOffsetFromRect(borderBounds, offset215, path, borderBounds.centerX() - offset05), 0.22F * size + borderBounds.centerY(), 0.095F * size + borderBounds.centerX(),
                0.355F * size + borderBounds.centerY());
        float offset475 = 0.475F * size;
        float offset4925 = 0.4925F * size;
        path.quadTo(0.085F * size + borderBounds.centerX(), borderBounds.centerY() + offset475, borderBounds.centerX() - offset05, borderBounds.centerY() + offset4925);
        path.quadTo(PathDrawUtils.lineToOffsetFromRect(borderBounds, offset4925, path, borderBounds.centerX() - 0.35F * size) - 0.45F * size, 0.485F * size + borderBounds.centerY(), borderBounds.centerX() - offset475,
                0.42F * size + borderBounds.centerY());
        path.quadTo(borderBounds.centerX() - 0.5F * size, size * 0.37F + borderBounds.centerY(), borderBounds.centerX() - offset4875, borderBounds.centerY() + offset32);
        path.close();
    }

    // Appends the first part of the icon to path, scaled by size.
    public final void buildTailPath(float size) {
        // The tail begins 0.2 of size left of centre and climbs to 0.4925 of size above centre,
        // nearly the top of borderBounds, whose half-width is 0.5 of size.
        float startX = borderBounds.centerX() - 0.2F * size;
        float centerY = borderBounds.centerY();
        float offset37 = 0.37F * size;
        float controlX = PaintHelper.moveToCenterYOffset(centerY, offset37, path, startX, borderBounds);
        float offset135 = 0.135F * size;
        float offset4925 = 0.4925F * size;
        // Always zero, so the curve's end x is exactly the centre x.
        float zeroOffset = 0.0F * size;
        path.quadTo(controlX - offset135, borderBounds.centerY() - offset4925, borderBounds.centerX() - zeroOffset, borderBounds.centerY() - offset4925);
        path.quadTo(borderBounds.centerX() + offset135, borderBounds.centerY() - offset4925, 0.195F * size + borderBounds.centerX(), borderBounds.centerY() - offset37);
        float rightX = 0.485F * size + borderBounds.centerX();
        DrawHelper.lineToScaled(size, 0.32F, borderBounds.centerY(), path, rightX);
        float offset39 = 0.39F * size;
        path.quadTo(0.495F * size + borderBounds.centerX(), 0.36F * size + borderBounds.centerY(), 0.4875F * size + borderBounds.centerX(), borderBounds.centerY() + offset39);
        float offset47 = 0.47F * size;
        path.quadTo(borderBounds.centerX() + offset47, 0.44F * size + borderBounds.centerY(), 0.43F * size + borderBounds.centerX(), borderBounds.centerY() + offset47);
        // A control y of 0.54 of size lies outside borderBounds (half-width 0.5). A quadratic
        // curve stays inside the hull of its points, so the drawn edge bends toward that point
        // without reaching it.
        path.quadTo(0.285F * size + borderBounds.centerX(), 0.54F * size + borderBounds.centerY(), 0.22F * size + borderBounds.centerX(), borderBounds.centerY() + offset39);
        float offset0325 = 0.0325F * size;
        float offset05 = 0.05F * size;
        // This line and the next curve form a small cap just above centre. With size 128 the ends
        // sit ±4.16 px from centre x at 6.4 px above centre, and the control point is 15.36 px
        // above centre.
        path.lineTo(borderBounds.centerX() + offset0325, borderBounds.centerY() - offset05);
        path.quadTo(borderBounds.centerX() - zeroOffset, borderBounds.centerY() - size * 0.12F, borderBounds.centerX() - offset0325, borderBounds.centerY() - offset05);
        path.close();
    }

    // Fills the three parts inset by the given fraction of the bounds, then strokes their combined outline.
    public final void drawIconLayers(Canvas canvas, String baseColor, String strokeColor, float insetFraction, boolean isFront) {
        // Insets all four sides by the same share of the view width; with a 200 px view and 0.18
        // the padding is 36 px, leaving a 128 px square whose width becomes the size for every
        // builder.
        final float outerPadding = insetFraction * bounds.width();
        borderBounds.left   = bounds.left + outerPadding;
        borderBounds.top    = bounds.top + outerPadding;
        borderBounds.right  = bounds.right - outerPadding;
        borderBounds.bottom = bounds.bottom - outerPadding;
        // The builders read this field, so it must be updated before any of them runs.
        borderWidthScaled = borderBounds.width();

        // Gradient end points come from bounds, not borderBounds, so the colour ramp stays fixed
        // to the view while the shape shrinks with larger inset fractions.
        if (isFront) {
            fillPaint.setShader(gradient = new LinearGradient(ViewUtils2.shiftLeftByWidth(bounds, 0.25F, bounds.centerX()),
                    ViewUtils2.shiftUpByHeight(bounds, 0.2F, bounds.centerY()),
                    ViewUtils2.shiftRightByWidth(bounds, 0.1F, bounds.right),
                    ViewUtils2.shiftDownByHeight(bounds, 0.2F, bounds.centerY()),
                    new int[] {Color.parseColor("#ff0000"), Color.parseColor("#ffe000"),
                            Color.parseColor("#ffe000"), Color.parseColor("#00f661")},
                    new float[]{0.05f, 0.25f, 0.55f, 0.80f}, Shader.TileMode.CLAMP));
        }
        // Sets fill style and the flat colour after any shader. Without isFront this colour is the
        // only paint for all three parts, because fillPaint is not reset until the stroke step.
        PaintHelper.setStyleAndColorParts(Paint.Style.FILL, fillPaint, "#", baseColor);
        // Every builder appends to path, so skipping a reset would refill the earlier parts
        // together with the new one.
        path.reset();
        buildTailPath(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        // reset() clears the previous shader and anti-alias flag, so anti-alias must be switched
        // back on before the next gradient is set.
        if (isFront) {
            fillPaint.reset();
            fillPaint.setAntiAlias(true);
            fillPaint.setShader(gradient = new LinearGradient(ViewUtils2.shiftRightByWidth(bounds, 0.25F, bounds.centerX()),
                    ViewUtils2.shiftUpByHeight(bounds, 0.2F, bounds.centerY()),
                    ViewUtils2.shiftLeftByWidth(bounds, 0.12F, bounds.left),
                    ViewUtils2.shiftDownByHeight(bounds, 0.2F, bounds.centerY()),
                    new int[] {Color.parseColor("#ff0000"), Color.parseColor("#ff00f9"),
                            Color.parseColor("#ff00f9"), Color.parseColor("#ff00f9")},
                    new float[]{0.05f, 0.25f, 0.55f, 0.80f}, Shader.TileMode.CLAMP));
        }

        fillPaint.setStyle(Paint.Style.FILL);
        path.reset();
        buildOuterPath(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        if (isFront) {
            fillPaint.reset();
            fillPaint.setAntiAlias(true);
            fillPaint.setShader(gradient = new LinearGradient(bounds.left,
                    ViewUtils2.shiftUpByHeight(bounds, 0.25F, bounds.centerY()),
                    bounds.right,
                    ViewUtils2.shiftDownByHeight(bounds, 0.3F, bounds.centerY()),
                    new int[] {Color.parseColor("#ff00f9"), Color.parseColor("#0080ff")},
                    new float[]{0.47f, 0.57f}, Shader.TileMode.CLAMP));
        }

        fillPaint.setStyle(Paint.Style.FILL);
        path.reset();
        buildInnerPath(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        // The outline below traces the tail's upper curves and then the outer part's lower curves
        // as one closed contour, so a single stroke runs round the combined silhouette instead of
        // each part separately.
        if (isFront) {
            fillPaint.reset();
            fillPaint.setAntiAlias(true);
        }
        path.reset();
        float size = borderWidthScaled;
        float offset4875 = 0.4875F * size;
        float offset32 = 0.32F * size;
        // Same start x as buildOuterPath: the helper result for the point at 0.4875 left and 0.32
        // below centre, shifted 0.2 of size further left.
        float startX = DrawHelper.moveToCenterX(borderBounds.centerY(), offset32, path, borderBounds.centerX() - offset4875, borderBounds) - size * 0.2F;
        float offset37 = 0.37F * size;
        float topX = PathDrawUtils.lineToOffsetFromCenter(borderBounds.centerY(), offset37, path, startX, borderBounds);
        float offset135 = 0.135F * size;
        float offset4925 = 0.4925F * size;
        float zeroOffset = 0.0F * size;
        path.quadTo(topX - offset135, borderBounds.centerY() - offset4925, borderBounds.centerX() - zeroOffset, borderBounds.centerY() - offset4925);
        path.quadTo(borderBounds.centerX() + offset135, borderBounds.centerY() - offset4925, 0.195F * size + borderBounds.centerX(), borderBounds.centerY() - offset37);
        float offset485 = 0.485F * size;
        // Stands in for buildTailPath's separate line and curve: the helper's returned x plus
        // 0.495 of size becomes the control x for the curve down the right side.
        float controlX = 0.495F * size + PathDrawUtils.lineToOffsetFromRect(borderBounds, offset32, path, borderBounds.centerX() + offset485);
        float offset39 = 0.39F * size;
        path.quadTo(controlX, 0.36F * size + borderBounds.centerY(), borderBounds.centerX() + offset4875, borderBounds.centerY() + offset39);
        float offset47 = size * 0.47F;
        path.quadTo(borderBounds.centerX() + offset47, 0.44F * size + borderBounds.centerY(), 0.43F * size + borderBounds.centerX(), borderBounds.centerY() + offset47);
        float offset22 = 0.22F * size;
        path.quadTo(0.285F * size + borderBounds.centerX(), 0.54F * size + borderBounds.centerY(), borderBounds.centerX() + offset22, borderBounds.centerY() + offset39);
        float offset0325 = 0.0325F * size;
        float offset05 = size * 0.05F;
        // Jumps to the small cap above centre and continues into the outer part's curves without a
        // moveTo, which keeps the outline one contour.
        path.lineTo(borderBounds.centerX() + offset0325, borderBounds.centerY() - offset05);
        path.quadTo(borderBounds.centerX() - zeroOffset, borderBounds.centerY() - size * 0.12F, borderBounds.centerX() - offset0325, borderBounds.centerY() - offset05);
        float offset13 = 0.13F * size;
        path.quadTo(borderBounds.centerX() - offset13, 0.175F * size + borderBounds.centerY(), borderBounds.centerX() - offset13, 0.19F * size + borderBounds.centerY());
        float offset215 = 0.215F * size;
        path.quadTo(borderBounds.centerX() - offset13, borderBounds.centerY() + offset215, borderBounds.centerX() - size * 0.1F, borderBounds.centerY() + offset215);
        path.quadTo(0.0825F * size + PathDrawUtils.lineToOffsetFromRect(borderBounds, offset215, path, borderBounds.centerX() - offset05), borderBounds.centerY() + offset22, 0.095F * size + borderBounds.centerX(),
                0.355F * size + borderBounds.centerY());
        float offset475 = 0.475F * size;
        path.quadTo(0.085F * size + borderBounds.centerX(), borderBounds.centerY() + offset475, borderBounds.centerX() - offset05, borderBounds.centerY() + offset4925);
        path.quadTo(PathDrawUtils.lineToOffsetFromRect(borderBounds, offset4925, path, borderBounds.centerX() - 0.35F * size) - 0.45F * size, borderBounds.centerY() + offset485, borderBounds.centerX() - offset475,
                0.42F * size + borderBounds.centerY());
        path.quadTo(borderBounds.centerX() - 0.5F * size, borderBounds.centerY() + offset37, borderBounds.centerX() - offset4875, borderBounds.centerY() + offset32);
        path.close();
        // fillPaint is left in stroke style with this colour and width when the method returns;
        // later hooks that fill must set style again.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(Color.parseColor("#" + strokeColor));
        // Uses the strokeWidth field as callers last set it; this method never assigns it.
        fillPaint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, fillPaint);
    }


    @Override
    public final void drawContent(Canvas canvas) {
        // The padding passed to the shadow helper is 0.22 of the view width; the inset the helper
        // returns, not this padding, decides where the shapes go.
        final float strokePadding = (float) 0.22 * bounds.width();

        PaintHelper.setAntiAliasAndColor(fillPaint, true, "#000c21");
        fillPaint.setStyle(Paint.Style.FILL);
        // The returned inset sizes borderBounds for the shapes drawn over the shadow.
        float inset = PaintHelper.drawInsetShadow(canvas, bounds, strokePadding, strokePadding, fillPaint, (float) 0.24);

        // Subtracting from both top and bottom moves borderBounds up without changing its height;
        // with a 200 px tall view the shapes rise 4 px.
        final float textPadding = (float) 0.02 * bounds.height();
        // Always zero here, so left and right are inset equally with no horizontal shift.
        final float textWidthOffset = (float) 0.0 * bounds.height();
        borderBounds.left   = bounds.left + inset - textWidthOffset;
        borderBounds.top    = bounds.top + inset - textPadding;
        borderBounds.right  = bounds.right - inset - textWidthOffset;
        borderBounds.bottom = bounds.bottom - inset - textPadding;

        borderWidthScaled = borderBounds.width();
        // Stores the shape centre in inherited fields for other code that reads them after this
        // hook.
        shapeCenterX = borderBounds.centerX();
        shapeCenterY = borderBounds.centerY();

        // Same three gradients, in the same order, as the isFront branch of drawIconLayers, so the
        // tail, outer and inner fills match that view.
        fillPaint.setShader(gradient = new LinearGradient(ViewUtils2.shiftLeftByWidth(bounds, 0.25F, bounds.centerX()),
                ViewUtils2.shiftUpByHeight(bounds, 0.2F, bounds.centerY()),
                ViewUtils2.shiftRightByWidth(bounds, 0.1F, bounds.right),
                ViewUtils2.shiftDownByHeight(bounds, 0.2F, bounds.centerY()),
                new int[] {Color.parseColor("#ff0000"), Color.parseColor("#ffe000"),
                        Color.parseColor("#ffe000"), Color.parseColor("#00f661")},
                new float[]{0.05f, 0.25f, 0.55f, 0.80f}, Shader.TileMode.CLAMP));
        fillPaint.setStyle(Paint.Style.FILL);
        path.reset();
        buildTailPath(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setShader(gradient = new LinearGradient(ViewUtils2.shiftRightByWidth(bounds, 0.25F, bounds.centerX()),
                ViewUtils2.shiftUpByHeight(bounds, 0.2F, bounds.centerY()),
                ViewUtils2.shiftLeftByWidth(bounds, 0.12F, bounds.left),
                ViewUtils2.shiftDownByHeight(bounds, 0.2F, bounds.centerY()),
                new int[] {Color.parseColor("#ff0000"), Color.parseColor("#ff00f9"),
                        Color.parseColor("#ff00f9"), Color.parseColor("#ff00f9")},
                new float[]{0.05f, 0.25f, 0.55f, 0.80f}, Shader.TileMode.CLAMP));
        fillPaint.setStyle(Paint.Style.FILL);
        path.reset();
        buildOuterPath(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setShader(gradient = new LinearGradient(bounds.left,
                ViewUtils2.shiftUpByHeight(bounds, 0.25F, bounds.centerY()),
                bounds.right,
                ViewUtils2.shiftDownByHeight(bounds, 0.3F, bounds.centerY()),
                new int[] {Color.parseColor("#ff00f9"), Color.parseColor("#0080ff")},
                new float[]{0.47f, 0.57f}, Shader.TileMode.CLAMP));
        fillPaint.setStyle(Paint.Style.FILL);
        path.reset();
        buildInnerPath(borderWidthScaled);
        canvas.drawPath(path, fillPaint);

        // Leaves fillPaint cleared with anti-alias on, so the next hook starts without this
        // method's shader.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Reads borderBounds and borderWidthScaled as an earlier hook left them; nothing here lays
        // them out.
        float centerX = borderBounds.centerX();
        float startY = borderBounds.centerY() - borderWidthScaled * 0.1F;
        // Runs a vertical gradient from 0.1 of size above centre to 0.5 of size below it; with
        // size 128 and centre y 100 that is y 87.2 to 164.
        createGradient(centerX, startY, borderBounds.centerX(), borderWidthScaled * 0.5F + borderBounds.centerY(), 0.0F, 1.0F);
        fillPaint.setShader(gradient);
        path.reset();
        buildOuterPath(borderWidthScaled);
        canvas.drawPath(path, fillPaint);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        // path goes through this helper and the tail is then appended with no reset in this
        // method.
        PaintHelper.setColorFromBuilder(new StringBuilder("#"), secondaryColor, fillPaint, path);
        buildTailPath(borderWidthScaled);
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // An Android stroke spreads half its width to each side of the edge, so insetting by 0.49
        // of strokeWidth keeps nearly all of the border stroke inside bounds; a 10 px stroke gives
        // a 4.9 px inset.
        float edgeInset = (float) 0.49 * strokeWidth;
        borderBounds.left   = bounds.left + edgeInset;
        borderBounds.top    = bounds.top + edgeInset;
        borderBounds.right  = bounds.right - edgeInset;
        borderBounds.bottom = bounds.bottom - edgeInset;
        PaintHelper.setAntiAliasAndColor(fillPaint, true, "#ffebf0");
        float cornerRadius =  PaintHelper.computeRoundedRadius(fillPaint, Paint.Style.FILL, bounds,  (float) 0.22);
        // The x radius comes from the helper and the y radius is 0.22 of the view width; the
        // stroke pass below uses the same pairing so fill and border corners line up.
        canvas.drawRoundRect(borderBounds, cornerRadius, bounds.width() * 0.22F, fillPaint);
        PaintHelper.setAntiAliasAndColor(fillPaint, true, "#000000");
        fillPaint.setStyle(Paint.Style.STROKE);
        float strokeRadius =  DrawHelper.applyStrokeWidth(strokeWidth, (float) 0.22, fillPaint, bounds);
        canvas.drawRoundRect(borderBounds, strokeRadius, bounds.width() * 0.22F, fillPaint);
        // The only caller that passes true, so this is the one look where the three parts get
        // gradients.
        drawIconLayers(canvas, "9319ff","000000", 0.180f, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The badge is drawn first so the icon layers paint over it.
        drawColoredBadge(canvas,"4386a2");
        // Set before drawIconLayers, which strokes with this field.
        strokeWidth = (float) 0.016 * bounds.width();
        drawIconLayers(canvas, "f63e3f", "741a45", 0.205f, false);
    }

    @Override
    public final void drawLabel(Canvas canvas, String textColor) {
        strokeWidth = (float) 0.016 * bounds.width();
        drawIconLayers(canvas, "e04731",textColor, 0.125f, false);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String fillColor, String textColor) {
        strokeWidth = (float) 0.016 * bounds.width();
        drawIconLayers(canvas, fillColor, textColor, 0.190f, false);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String fillColor, String textColor) {
        // Leaves strokeWidth as the previous hook or the superclass set it.
        drawColorFill(canvas,"fe747d");
        drawIconLayers(canvas, fillColor, textColor, 0.19f, false);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String fillColor, String textColor) {
        drawGridFrame(canvas,"aa272e",textColor);
        // Scales whatever strokeWidth holds after drawGridFrame rather than assigning a new value.
        strokeWidth *= 0.6f;
        drawIconLayers(canvas,fillColor,textColor,0.16f,false);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes these two fixed values to setGradientSpec and draws nothing on the canvas.
        int max = 1;
        int roundedRadius = 45;
        setGradientSpec(max, roundedRadius);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        // The first shape is filled in the secondary colour; style is not set here, so it keeps
        // whatever style fillPaint carries on entry.
        PaintUtils.applyHexColor(new StringBuilder("#"), secondaryColor, fillPaint);
        path.reset();
        float scale = borderWidthScaled;
        float offset4875 = 0.4875F * scale;
        float offset32 = 0.32F * scale;
        float startX = DrawHelper.moveToCenterX(borderBounds.centerY(), offset32, path, borderBounds.centerX() - offset4875, borderBounds);
        float offset2 = 0.2F * scale;
        float offset37 = 0.37F * scale;
        // Unlike the stroke outline in drawIconLayers, the 0.2 of size is taken off before the
        // helper call, not from its result.
        float topX = PathDrawUtils.lineToOffsetFromCenter(borderBounds.centerY(), offset37, path, startX - offset2, borderBounds);
        float offset135 = 0.135F * scale;
        float offset4925 = 0.4925F * scale;
        path.quadTo(topX - offset135, borderBounds.centerY() - offset4925, borderBounds.centerX() - scale * 0.0F, borderBounds.centerY() - offset4925);
        path.quadTo(borderBounds.centerX() + offset135, borderBounds.centerY() - offset4925, 0.195F * scale + borderBounds.centerX(), borderBounds.centerY() - offset37);
        float offset485 = 0.485F * scale;
        float controlX = 0.495F * scale + PathDrawUtils.lineToOffsetFromRect(borderBounds, offset32, path, borderBounds.centerX() + offset485);
        float offset36 = 0.36F * scale;
        path.quadTo(controlX, borderBounds.centerY() + offset36, borderBounds.centerX() + offset4875, 0.39F * scale + borderBounds.centerY());
        float offset47 = 0.47F * scale;
        path.quadTo(borderBounds.centerX() + offset47, 0.44F * scale + borderBounds.centerY(), 0.43F * scale + borderBounds.centerX(), borderBounds.centerY() + offset47);
        path.quadTo(0.285F * scale + borderBounds.centerX(), 0.54F * scale + borderBounds.centerY(), borderBounds.centerX() + offset2, borderBounds.centerY() + offset36);
        float innerX = borderBounds.centerX() - scale * 0.12F;
        // Resumes the outline 0.12 of size left of centre at the point the helper places, then
        // follows the outer part's lower curves.
        PaintHelper.moveToCenterXScaled(scale, 0.172F, borderBounds.centerY(), path, innerX);
        float offset13 = 0.13F * scale;
        path.quadTo(borderBounds.centerX() - 0.121F * scale, scale * 0.175F + borderBounds.centerY(), borderBounds.centerX() - offset13, 0.19F * scale + borderBounds.centerY());
        float offset215 = 0.215F * scale;
        path.quadTo(borderBounds.centerX() - offset13, borderBounds.centerY() + offset215, borderBounds.centerX() - 0.1F * scale, borderBounds.centerY() + offset215);
        float offset05 = scale * 0.05F;
        path.quadTo(0.0825F * scale + PathDrawUtils.lineToOffsetFromRect(borderBounds, offset215, path, borderBounds.centerX() - offset05), 0.22F * scale + borderBounds.centerY(), 0.095F * scale + borderBounds.centerX(),
                0.355F * scale + borderBounds.centerY());
        float offset475 = 0.475F * scale;
        path.quadTo(0.085F * scale + borderBounds.centerX(), borderBounds.centerY() + offset475, borderBounds.centerX() - offset05, borderBounds.centerY() + offset4925);
        path.quadTo(PathDrawUtils.lineToOffsetFromRect(borderBounds, offset4925, path, borderBounds.centerX() - 0.35F * scale) - 0.45F * scale, borderBounds.centerY() + offset485, borderBounds.centerX() - offset475,
                0.42F * scale + borderBounds.centerY());
        path.quadTo(borderBounds.centerX() - scale * 0.5F, borderBounds.centerY() + offset37, borderBounds.centerX() - offset4875, borderBounds.centerY() + offset32);
        // The inner helper returns an x that the outer helper uses, so the two line segments run
        // in that order back to the upper-left corner.
        DrawHelper.lineToCenterYOffset(borderBounds, offset37, path, DrawHelper.lineToCenterXOffset(borderBounds, offset32, path, borderBounds.centerX() - offset4875, offset2));
        canvas.drawPath(path, fillPaint);
        // The second shape switches to colorHex on the same paint, keeping the style and any other
        // state left by the first shape.
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        scale = borderWidthScaled;
        path.reset();
        // Starts 0.175 of size right of centre and leads into the small cap above centre.
        float secondStartX = scale * 0.175F + borderBounds.centerX();
        PaintHelper.moveToCenterXScaled(scale, 0.3F, borderBounds.centerY(), path, secondStartX);
        float offset0325 = 0.0325F * scale;
        float secondOffset05 = scale * 0.05F;
        float secondControlX = PathDrawUtils.lineToOffsetFromCenter(borderBounds.centerY(), secondOffset05, path, borderBounds.centerX() + offset0325, borderBounds) - 0.0F * scale;
        float offset12 = scale * 0.12F;
        path.quadTo(secondControlX, borderBounds.centerY() - offset12, borderBounds.centerX() - offset0325, borderBounds.centerY() - secondOffset05);
        // The path is not closed; a filled path is closed implicitly when drawn, while a stroke
        // would leave this last edge open.
        path.lineTo(borderBounds.centerX() - scale * 0.105F, borderBounds.centerY() + offset12);
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        // Both builders append to one path with no reset between, so a single drawPath paints the
        // outer part and the tail together with fillPaint as the last hook left it.
        path.reset();
        buildOuterPath(borderWidthScaled);
        buildTailPath(borderWidthScaled);
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first and drawIcon second, so the icon appears over whatever the
        // superclass paints.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
