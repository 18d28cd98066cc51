/*
 * Draws a round emblem onto an Android Canvas: concentric filled bands, tapered spokes, short tick
 * groups and, in drawDial, two rings of outlined wedge segments plus two circles. The geometry
 * methods drawSpokes, drawRingOutlines and drawDetailedRings take their size and centre only from
 * borderBounds and borderWidthScaled, so drawDial or drawContent has to lay these out first.
 * drawOverlay, drawDecoration and drawFinishing set neither and draw on whatever layout was set
 * last. All methods share the inherited fillPaint, path, contentBounds and handleX, and overwrite
 * gradientScaleX and gradientScaleY as corner scratch, so none of these keep their values across
 * calls. Six hooks pick an inset, sometimes a stroke width, and two colours written as hex without
 * '#', then hand off to drawDial.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.colorwidget.LayoutFormat;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import app.stroke.StrokeUtils;
import util2.PaintUtils;

/**
 * Radii throughout are fractions of borderWidthScaled (w below), measured from the centre of
 * borderBounds; with w = 76, for example, a 0.48 spoke tip sits 36.48 from the centre.
 */
public final class ClockDial extends GradientIconView {

    /**
     * Only forwards the context and theme to GradientIconView; no dial geometry exists until a
     * drawing method fills borderBounds.
     */
    public ClockDial(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Strokes a circle of radius 0.225w, then fills the band between 0.19w and 0.225w with the
     * even-odd rule, leaving the paint in FILL style and the path in EVEN_ODD fill type. With w =
     * 76 the stroked circle has radius 17.1 and the band spans 14.44 to 17.1.
     */
    public final void drawRingOutlines(Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.STROKE);
        handleX = this.borderWidthScaled * 0.225f;
        Path path = this.path;
        path.reset();
        // Starting at the top point makes the first arcTo begin where the pen already is, so no
        // stray connecting line is added; the 90° and 270° sweeps together close the full circle
        // back at the top.
        path.moveTo(this.borderBounds.centerX(), this.borderBounds.centerY() - handleX);
        contentBounds.set(this.borderBounds.centerX() - handleX, this.borderBounds.centerY() - handleX, this.borderBounds.centerX() + handleX, this.borderBounds.centerY() + handleX);
        path.arcTo(contentBounds, 270.0f, 90.0f);
        path.arcTo(contentBounds, 0.0f, 270.0f);
        canvas.drawPath(path, paint);
        // No reset here: the second circle joins the first in the same path, and the even-odd fill
        // below covers only points inside exactly one of them, which is the band between the two
        // radii.
        handleX = this.borderWidthScaled * 0.19f;
        path.moveTo(this.borderBounds.centerX(), this.borderBounds.centerY() - handleX);
        contentBounds.set(this.borderBounds.centerX() - handleX, this.borderBounds.centerY() - handleX, this.borderBounds.centerX() + handleX, this.borderBounds.centerY() + handleX);
        path.arcTo(contentBounds, 270.0f, 90.0f);
        path.arcTo(contentBounds, 0.0f, 270.0f);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Each spoke is a quadrilateral with two corners on radius 0.48w at angle −2 and +2 and two on
     * radius 0.2w at +4 and −4, built in the shared path and handed to closeAndDrawPath together
     * with the step value 45.
     */
    public final void drawSpokes(Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        Path path;
        // closeAndDrawPath draws the finished spoke and returns the next angle
        for (int angle = 0; angle <= 360; angle = PathDrawUtils.closeAndDrawPath(path, canvas, path, paint, angle, 45)) {
            path = this.path;
            path.reset();
            // The outer radius is recomputed on every pass because handleX is switched to the
            // inner radius later in the same iteration.
            handleX = this.borderWidthScaled * 0.48f;
            angleRadians = (float) (angle - 2);
            // gradientScaleX and gradientScaleY serve only as scratch for the current corner here,
            // so after this method they hold the last corner computed.
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path.moveTo(this.gradientScaleX, this.gradientScaleY);
            angleRadians = (float) (angle + 2);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path.lineTo(this.gradientScaleX, this.gradientScaleY);
            // Inner corners go +4 then −4 after the outer −2 and +2, so the outline runs round the
            // shape without crossing itself; for w = 76 the inner radius is 15.2 against 36.48
            // outside.
            handleX = this.borderWidthScaled * 0.2f;
            angleRadians = (float) (angle + 4);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path.lineTo(this.gradientScaleX, this.gradientScaleY);
            angleRadians = (float) (angle - 4);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path.lineTo(this.gradientScaleX, this.gradientScaleY);
        }
    }

    /**
     * Draws two bands, each with a stroked outer edge, then four groups of filled ticks between
     * radius 0.35w and 0.48w. The bands span 0.4575w to 0.49w and 0.325w to 0.355w, which is 34.77
     * to 37.24 and 24.7 to 26.98 for w = 76.
     */
    public final void drawDetailedRings(Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.STROKE);
        handleX = this.borderWidthScaled * 0.49f;
        Path path = this.path;
        path.reset();
        path.moveTo(this.borderBounds.centerX(), this.borderBounds.centerY() - handleX);
        contentBounds.set(this.borderBounds.centerX() - handleX, this.borderBounds.centerY() - handleX, this.borderBounds.centerX() + handleX, this.borderBounds.centerY() + handleX);
        path.arcTo(contentBounds, 270.0f, 90.0f);
        path.arcTo(contentBounds, 0.0f, 270.0f);
        canvas.drawPath(path, paint);
        handleX = this.borderWidthScaled * 0.4575f;
        float centerX = this.borderBounds.centerX();
        // moveToTop receives the path, the centre and the radius, and its result less handleX
        // becomes the left edge of the arc square; this method does not reset the path first, so
        // the even-odd fill below works on everything the path holds at that point.
        contentBounds.set(PaintHelper.moveToTop(this.borderBounds.centerY(), handleX, path, centerX, this.borderBounds) - handleX, this.borderBounds.centerY() - handleX, this.borderBounds.centerX() + handleX, this.borderBounds.centerY() + handleX);
        path.arcTo(contentBounds, 270.0f, 90.0f);
        path.arcTo(contentBounds, 0.0f, 270.0f);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // The style goes back to STROKE because the even-odd fill above left the paint in FILL.
        paint.setStyle(Paint.Style.STROKE);
        handleX = this.borderWidthScaled * 0.355f;
        // The reset drops the outer band's circles so they are not filled again together with the
        // next pair.
        path.reset();
        centerX = this.borderBounds.centerX();
        contentBounds.set(PaintHelper.moveToTop(this.borderBounds.centerY(), handleX, path, centerX, this.borderBounds) - handleX, this.borderBounds.centerY() - handleX, this.borderBounds.centerX() + handleX, this.borderBounds.centerY() + handleX);
        path.arcTo(contentBounds, 270.0f, 90.0f);
        path.arcTo(contentBounds, 0.0f, 270.0f);
        canvas.drawPath(path, paint);
        handleX = this.borderWidthScaled * 0.325f;
        centerX = this.borderBounds.centerX();
        contentBounds.set(PaintHelper.moveToTop(this.borderBounds.centerY(), handleX, path, centerX, this.borderBounds) - handleX, this.borderBounds.centerY() - handleX, this.borderBounds.centerX() + handleX, this.borderBounds.centerY() + handleX);
        path.arcTo(contentBounds, 270.0f, 90.0f);
        path.arcTo(contentBounds, 0.0f, 270.0f);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // Four tick loops follow, starting at −22, 67, 157 and 248 with upper limits 47, 122, 220
        // and 310; each passes 45 to closeAndDrawPath and takes its return as the next angle.
        paint.setStyle(Paint.Style.FILL);
        int angle = -22;
        while (angle <= 47) {
            Path path2 = this.path;
            path2.reset();
            // Each tick has outer corners at −2 and +2 on 0.48w; in this loop and the next its
            // inner corners on 0.35w sit at +3 and −2.
            handleX = this.borderWidthScaled * 0.48f;
            angleRadians = (float) (angle - 2);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path2.moveTo(this.gradientScaleX, this.gradientScaleY);
            angleRadians = (float) (angle + 2);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path2.lineTo(this.gradientScaleX, this.gradientScaleY);
            handleX = this.borderWidthScaled * 0.35f;
            angleRadians = (float) (angle + 3);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path2.lineTo(this.gradientScaleX, this.gradientScaleY);
            angleRadians = (float) (angle - 2);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path2.lineTo(this.gradientScaleX, this.gradientScaleY);
            angle = PathDrawUtils.closeAndDrawPath(path2, canvas, path2, paint, angle, 45);
        }
        // The nested while(true) and else chain runs the three remaining loops one after another:
        // each loop's exit branch starts the next, and the return after the last loop is the only
        // way out.
        int angle2 = 67;
        while (true) {
            if (angle2 <= 122) {
                Path path3 = this.path;
                path3.reset();
                handleX = this.borderWidthScaled * 0.48f;
                angleRadians = (float) (angle2 - 2);
                this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
                this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
                path3.moveTo(this.gradientScaleX, this.gradientScaleY);
                angleRadians = (float) (angle2 + 2);
                this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
                this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
                path3.lineTo(this.gradientScaleX, this.gradientScaleY);
                handleX = this.borderWidthScaled * 0.35f;
                angleRadians = (float) (angle2 + 3);
                this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
                this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
                path3.lineTo(this.gradientScaleX, this.gradientScaleY);
                angleRadians = (float) (angle2 - 2);
                this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
                this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
                path3.lineTo(this.gradientScaleX, this.gradientScaleY);
                angle2 = PathDrawUtils.closeAndDrawPath(path3, canvas, path3, paint, angle2, 45);
            } else {
                // Reached only once the 67 to 122 loop has passed its limit.
                int angle3 = 157;
                while (true) {
                    if (angle3 <= 220) {
                        Path path4 = this.path;
                        path4.reset();
                        handleX = this.borderWidthScaled * 0.48f;
                        angleRadians = (float) (angle3 - 2);
                        this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
                        this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
                        path4.moveTo(this.gradientScaleX, this.gradientScaleY);
                        angleRadians = (float) (angle3 + 2);
                        this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
                        this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
                        path4.lineTo(this.gradientScaleX, this.gradientScaleY);
                        handleX = this.borderWidthScaled * 0.35f;
                        // From here on the inner corners sit at +2 and −3, the mirror of the first
                        // two loops' +3 and −2.
                        angleRadians = (float) (angle3 + 2);
                        this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
                        this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
                        path4.lineTo(this.gradientScaleX, this.gradientScaleY);
                        angleRadians = (float) (angle3 - 3);
                        this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
                        this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
                        path4.lineTo(this.gradientScaleX, this.gradientScaleY);
                        angle3 = PathDrawUtils.closeAndDrawPath(path4, canvas, path4, paint, angle3, 45);
                    } else {
                        // Last group, with the same +2 and −3 inner corners as the group before.
                        int angle4 = 248;
                        while (angle4 <= 310) {
                            Path path5 = this.path;
                            path5.reset();
                            handleX = this.borderWidthScaled * 0.48f;
                            angleRadians = (float) (angle4 - 2);
                            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
                            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
                            path5.moveTo(this.gradientScaleX, this.gradientScaleY);
                            angleRadians = (float) (angle4 + 2);
                            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
                            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
                            path5.lineTo(this.gradientScaleX, this.gradientScaleY);
                            handleX = this.borderWidthScaled * 0.35f;
                            angleRadians = (float) (angle4 + 2);
                            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
                            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
                            path5.lineTo(this.gradientScaleX, this.gradientScaleY);
                            angleRadians = (float) (angle4 - 3);
                            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
                            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
                            path5.lineTo(this.gradientScaleX, this.gradientScaleY);
                            angle4 = PathDrawUtils.closeAndDrawPath(path5, canvas, path5, paint, angle4, 45);
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Lays out borderBounds, draws the three base layers in colour str, then outlines two rings of
     * wedge segments and two circles in colour str2. Both strings are hex digits without '#'; the
     * '#' is prepended here, and Color.parseColor throws IllegalArgumentException for text it
     * cannot parse.
     */
    public final void drawDial(float f, Canvas canvas, String str, String str2) {
        // The inset is taken from the width and applied on all four sides: for bounds 100 wide and
        // f = 0.12 it is 12, so borderBounds is 76 wide and borderWidthScaled becomes 76.
        float mathUtils_distF = this.bounds.width() * f;
        this.borderBounds.left = this.bounds.left + mathUtils_distF;
        this.borderBounds.top = this.bounds.top + mathUtils_distF;
        this.borderBounds.right = this.bounds.right - mathUtils_distF;
        this.borderBounds.bottom = this.bounds.bottom - mathUtils_distF;
        this.borderWidthScaled = this.borderBounds.width();
        this.fillPaint.setColor(Color.parseColor("#" + str));
        // The base layers are drawn before the segments so the second colour lands on top of them.
        drawSpokes(canvas);
        drawRingOutlines(canvas);
        drawDetailedRings(canvas);
        this.fillPaint.setColor(Color.parseColor("#" + str2));
        // Segment outlines use 85% of strokeWidth, so a strokeWidth of 1.6 gives 1.36.
        this.fillPaint.setStrokeWidth(this.strokeWidth * 0.85f);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        // The centre is cached in centerX2 and centerY2 for the segment and circle code below.
        this.centerX2 = this.borderBounds.centerX();
        this.centerY2 = this.borderBounds.centerY();
        // Outer ring: startAngle takes 2, 24.5, 47 and so on up to 339.5, giving 16 segments; the
        // next value, 362, fails the 340 limit.
        float startAngle = 2.0f;
        while (startAngle <= 340.0f) {
            handleX = this.borderWidthScaled * 0.45f;
            float r4 = handleX;
            // Each segment traces the outer arc on 0.45w forward, then the inner arc on 0.37w
            // backward from its end, so close() joins the two ends into an annular wedge.
            contentBounds.set(this.centerX2 - r4, this.centerY2 - r4, r4 + this.centerX2, this.centerY2 + r4);
            this.path.reset();
            this.path.addArc(contentBounds, startAngle, 17.5f);
            handleX = this.borderWidthScaled * 0.37f;
            float r42 = handleX;
            contentBounds.set(this.centerX2 - r42, this.centerY2 - r42, r42 + this.centerX2, this.centerY2 + r42);
            // Sweeping −17.5 from startAngle + 17.5 walks the inner arc back to startAngle; arcTo
            // also adds the straight edge from the outer arc's end to the inner arc's start.
            this.path.arcTo(contentBounds, 17.5f + startAngle, -17.5f);
            this.path.close();
            canvas.drawPath(this.path, this.fillPaint);
            startAngle += 22.5f;
        }
        // Inner ring: angles 3, 48 and so on up to 318 give eight wedges between 0.233w and
        // 0.315w, each 37.5° on the outer arc and 37° on the inner.
        float startAngle2 = 3.0f;
        while (startAngle2 <= 320.0f) {
            handleX = this.borderWidthScaled * 0.315f;
            float r7 = handleX;
            contentBounds.set(this.centerX2 - r7, this.centerY2 - r7, r7 + this.centerX2, r7 + this.centerY2);
            this.path.reset();
            this.path.addArc(contentBounds, startAngle2, 37.5f);
            handleX = this.borderWidthScaled * 0.233f;
            float r72 = handleX;
            contentBounds.set(this.centerX2 - r72, this.centerY2 - r72, r72 + this.centerX2, r72 + this.centerY2);
            this.path.arcTo(contentBounds, startAngle2 + 37.0f, -37.0f);
            this.path.close();
            canvas.drawPath(this.path, this.fillPaint);
            startAngle2 += 45.0f;
        }
        // handleX still holds 0.233w from the loop's last pass, which always runs since 3 is
        // within 320. The radii are therefore about 0.4916w and 0.1887w, roughly 37.36 and 14.34
        // for w = 76. Changing that loop's last radius would change both circles.
        canvas.drawCircle(this.centerX2, this.centerY2, handleX * 2.11f, this.fillPaint);
        canvas.drawCircle(this.centerX2, this.centerY2, handleX * 0.81f, this.fillPaint);
    }

    /**
     * Paints a white rounded background, places borderBounds inside it and draws the three base
     * layers in black, without drawDial's segments.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        this.fillPaint.setColor(Color.parseColor("#ffffff"));
        this.fillPaint.setStyle(Paint.Style.FILL);
        // drawRoundedBackground gets corner radii of 0.22 of the width and the factor 0.14, and
        // its return value is used as the inset for borderBounds.
        float mathUtils_distF = PaintHelper.drawRoundedBackground(canvas, this.bounds, this.bounds.width() * 0.22f, this.bounds.width() * 0.22f, this.fillPaint, 0.14f);
        // Left and top move outward by a thousandth of the width and height while right and bottom
        // do not, so for 100×100 bounds borderBounds starts 0.1 further left and up and is 0.1
        // wider than a plain inset.
        float width = this.bounds.width() * 0.001f;
        float height = this.bounds.height() * 0.001f;
        this.borderBounds.left = (this.bounds.left + mathUtils_distF) - width;
        this.borderBounds.top = (this.bounds.top + mathUtils_distF) - height;
        this.borderBounds.right = this.bounds.right - mathUtils_distF;
        this.borderBounds.bottom = this.bounds.bottom - mathUtils_distF;
        this.borderWidthScaled = this.borderBounds.width();
        this.fillPaint.setColor(Color.parseColor("#000000"));
        drawSpokes(canvas);
        drawRingOutlines(canvas);
        drawDetailedRings(canvas);
    }

    /**
     * Draws the spokes and the inner band with a horizontal gradient shader, then the detailed
     * rings in colorHex. It sets neither borderBounds nor borderWidthScaled and draws wherever the
     * last layout left them.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs along the centre line from 0.2w left of centre to 0.15w right of it,
        // so for w = 76 it spans from 15.2 before to 11.4 past the centre.
        createStartGradient(this.borderBounds.centerX() - (this.borderWidthScaled * 0.2f), this.borderBounds.centerY(), this.borderBounds.centerX() + (this.borderWidthScaled * 0.15f), this.borderBounds.centerY(), 0.0f, 1.0f);
        this.fillPaint.setShader(this.gradient);
        drawSpokes(canvas);
        drawRingOutlines(canvas);
        // reset clears the shader so the rings are not drawn with the gradient, but it clears
        // every other setting too, which is why anti-aliasing and colour are set again.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setColor(Color.parseColor("#" + this.colorHex));
        drawDetailedRings(canvas);
    }

    /**
     * Paints a light rounded square with a black rounded outline, then the dial at a 0.12 inset in
     * c9c5b9 and 000000.
     */
    @Override
    public final void drawBackground2(Canvas canvas) {
        // An inset of 0.49 of the stroke width keeps the outline, which is centred on the
        // rectangle edge, almost wholly inside bounds; for strokeWidth 1.6 the inset is 0.784.
        float f = this.strokeWidth * 0.49f;
        this.borderBounds.left = this.bounds.left + f;
        this.borderBounds.top = this.bounds.top + f;
        this.borderBounds.right = this.bounds.right - f;
        this.borderBounds.bottom = this.bounds.bottom - f;
        PaintHelper.setAntiAliasColor(this.fillPaint, true, "#f7f7f5");
        // setStyleAndRadius is given FILL, the bounds and 0.22, and its result is the x radius;
        // the y radius is 0.22 of the width, 22 for bounds 100 wide.
        canvas.drawRoundRect(this.borderBounds, PaintHelper.setStyleAndRadius(this.fillPaint, Paint.Style.FILL, this.bounds, 0.22f), this.bounds.width() * 0.22f, this.fillPaint);
        this.fillPaint.setColor(Color.parseColor("#000000"));
        this.fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(this.borderBounds, StrokeUtils.setStrokeAndRadius(this.strokeWidth, 0.22f, this.fillPaint, this.bounds), this.bounds.width() * 0.22f, this.fillPaint);
        // drawDial recomputes borderBounds from bounds, so the border rectangle above does not
        // shape the dial.
        drawDial(0.12f, canvas, "c9c5b9", "000000");
    }

    /**
     * Draws a badge in cbcbe5, sets strokeWidth to 1.6% of the width (1.6 for 100), then draws the
     * dial at a 0.215 inset, which for bounds 100 wide leaves a dial 57 wide.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "cbcbe5");
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawDial(0.215f, canvas, "fff6ed", "741a45");
    }

    /**
     * str is the segment colour in hex digits without '#'; the base layers use b2d0f4 and the dial
     * sits at a 0.12 inset.
     */
    @Override
    public final void drawLabel(Canvas canvas, String str) {
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawDial(0.12f, canvas, "b2d0f4", str);
    }

    /**
     * Both colours come from the caller; strokeWidth is set afresh to 1.6% of the width, so
     * repeated calls give the same result.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String str, String str2) {
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawDial(0.18f, canvas, str, str2);
    }

    /**
     * Unlike the hooks above, this scales the current strokeWidth instead of setting it, so each
     * call shrinks it further: 1.6 becomes 0.96, then 0.576 on a second call.
     */
    @Override
    public final void drawAccentFrame(Canvas canvas, String str, String str2) {
        drawColorFill(canvas, "c499ec");
        this.strokeWidth *= 0.6f;
        drawDial(0.18f, canvas, str, str2);
    }

    /**
     * The frame comes from drawGridFrame with b0e6e2 and the segment colour str2; strokeWidth is
     * halved in place, compounding across calls as in drawAccentFrame, and the dial sits at a
     * 0.155 inset.
     */
    @Override
    public final void drawShadowFrame(Canvas canvas, String str, String str2) {
        drawGridFrame(canvas, "b0e6e2", str2);
        this.strokeWidth *= 0.5f;
        drawDial(0.155f, canvas, str, str2);
    }

    /**
     * Draws spokes in secondaryColor and tick groups in colorHex, outlines circles at 0.49w and
     * 0.355w in colorHex, and a last one at 0.225w in secondaryColor. Like drawOverlay it reads
     * borderBounds and borderWidthScaled without setting them. The spoke and tick shapes repeat
     * those in drawSpokes and drawDetailedRings, so a change to one must be made in both.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = this.fillPaint;
        StringBuilder sb = new StringBuilder("#");
        String str = this.secondaryColor;
        // str keeps secondaryColor for the innermost circle at the end of the method.
        PaintUtils.applyColor(sb, str, paint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        Path path;
        // Same spoke shape as drawSpokes: −2 and +2 on 0.48w, +4 and −4 on 0.2w.
        for (int angle = 0; angle <= 360; angle = PathDrawUtils.closeAndDrawPath(path, canvas, path, paint, angle, 45)) {
            path = this.path;
            path.reset();
            handleX = this.borderWidthScaled * 0.48f;
            angleRadians = (float) (angle - 2);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path.moveTo(this.gradientScaleX, this.gradientScaleY);
            angleRadians = (float) (angle + 2);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path.lineTo(this.gradientScaleX, this.gradientScaleY);
            handleX = this.borderWidthScaled * 0.2f;
            angleRadians = (float) (angle + 4);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path.lineTo(this.gradientScaleX, this.gradientScaleY);
            angleRadians = (float) (angle - 4);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path.lineTo(this.gradientScaleX, this.gradientScaleY);
        }
        // The ticks switch to colorHex; the local paint still refers to fillPaint, so
        // closeAndDrawPath draws with the new colour.
        PaintUtils.applyColor(new StringBuilder("#"), this.colorHex, this.fillPaint);
        int angle2 = -22;
        while (angle2 <= 47) {
            Path path2 = this.path;
            path2.reset();
            handleX = this.borderWidthScaled * 0.48f;
            angleRadians = (float) (angle2 - 2);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path2.moveTo(this.gradientScaleX, this.gradientScaleY);
            angleRadians = (float) (angle2 + 2);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path2.lineTo(this.gradientScaleX, this.gradientScaleY);
            handleX = this.borderWidthScaled * 0.35f;
            angleRadians = (float) (angle2 + 3);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path2.lineTo(this.gradientScaleX, this.gradientScaleY);
            angleRadians = (float) (angle2 - 2);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path2.lineTo(this.gradientScaleX, this.gradientScaleY);
            angle2 = PathDrawUtils.closeAndDrawPath(path2, canvas, path2, paint, angle2, 45);
        }
        int angle3 = 67;
        while (true) {
            if (angle3 > 122) {
                break;
            }
            Path path3 = this.path;
            path3.reset();
            handleX = this.borderWidthScaled * 0.48f;
            angleRadians = (float) (angle3 - 2);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path3.moveTo(this.gradientScaleX, this.gradientScaleY);
            angleRadians = (float) (angle3 + 2);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path3.lineTo(this.gradientScaleX, this.gradientScaleY);
            handleX = this.borderWidthScaled * 0.35f;
            angleRadians = (float) (angle3 + 3);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path3.lineTo(this.gradientScaleX, this.gradientScaleY);
            angleRadians = (float) (angle3 - 2);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path3.lineTo(this.gradientScaleX, this.gradientScaleY);
            angle3 = PathDrawUtils.closeAndDrawPath(path3, canvas, path3, paint, angle3, 45);
        }
        int angle4 = 157;
        while (angle4 <= 220) {
            Path path4 = this.path;
            path4.reset();
            handleX = this.borderWidthScaled * 0.48f;
            angleRadians = (float) (angle4 - 2);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path4.moveTo(this.gradientScaleX, this.gradientScaleY);
            // nextAngle serves both the outer and the inner right-hand corner, giving the +2 and
            // −3 inner layout drawDetailedRings uses for these same angles.
            int nextAngle = angle4 + 2;
            angleRadians = (float) nextAngle;
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path4.lineTo(this.gradientScaleX, this.gradientScaleY);
            handleX = this.borderWidthScaled * 0.35f;
            angleRadians = (float) nextAngle;
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path4.lineTo(this.gradientScaleX, this.gradientScaleY);
            angleRadians = (float) (angle4 - 3);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path4.lineTo(this.gradientScaleX, this.gradientScaleY);
            angle4 = PathDrawUtils.closeAndDrawPath(path4, canvas, path4, paint, angle4, 45);
        }
        Path path5;
        for (int angle5 = 248; angle5 <= 310; angle5 = PathDrawUtils.closeAndDrawPath(path5, canvas, path5, paint, angle5, 45)) {
            path5 = this.path;
            path5.reset();
            handleX = this.borderWidthScaled * 0.48f;
            angleRadians = (float) (angle5 - 2);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path5.moveTo(this.gradientScaleX, this.gradientScaleY);
            int nextAngle = angle5 + 2;
            angleRadians = (float) nextAngle;
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path5.lineTo(this.gradientScaleX, this.gradientScaleY);
            handleX = this.borderWidthScaled * 0.35f;
            angleRadians = (float) nextAngle;
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path5.lineTo(this.gradientScaleX, this.gradientScaleY);
            angleRadians = (float) (angle5 - 3);
            this.gradientScaleX = (float) PathPaintHelper.cosOffset(angleRadians, handleX, this.borderBounds.centerX());
            this.gradientScaleY = (float) PathPaintHelper.sinOffset(angleRadians, handleX, this.borderBounds.centerY());
            path5.lineTo(this.gradientScaleX, this.gradientScaleY);
        }
        // The outlines use strokeWidth as it stands, not the 0.85 share drawDial uses for its
        // segments.
        PaintUtils.applyColor(new StringBuilder("#"), this.colorHex, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        handleX = this.borderWidthScaled * 0.49f;
        float r5 = handleX;
        contentBounds.set(this.borderBounds.centerX() - r5, this.borderBounds.centerY() - r5, this.borderBounds.centerX() + r5, this.borderBounds.centerY() + r5);
        // drawArc over 360° with useCenter false strokes a whole circle without wedge edges to the
        // centre.
        canvas.drawArc(contentBounds, 0.0f, 360.0f, false, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        handleX = this.borderWidthScaled * 0.355f;
        float r52 = handleX;
        contentBounds.set(this.borderBounds.centerX() - r52, this.borderBounds.centerY() - r52, this.borderBounds.centerX() + r52, this.borderBounds.centerY() + r52);
        canvas.drawArc(contentBounds, 0.0f, 360.0f, false, this.fillPaint);
        // str still holds the secondaryColor read at the top, so the innermost circle at 0.225w,
        // 17.1 for w = 76, returns to that colour.
        LayoutFormat.setColorFromHex("#", str, this.fillPaint);
        handleX = this.borderWidthScaled * 0.225f;
        float r9 = handleX;
        contentBounds.set(this.borderBounds.centerX() - r9, this.borderBounds.centerY() - r9, this.borderBounds.centerX() + r9, this.borderBounds.centerY() + r9);
        canvas.drawArc(contentBounds, 0.0f, 360.0f, false, this.fillPaint);
    }

    /**
     * Draws the three base layers in colorHex on whatever borderBounds the last layout set, with
     * the stroke width fillPaint last held.
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        this.fillPaint.setColor(Color.parseColor("#" + this.colorHex));
        drawSpokes(canvas);
        drawRingOutlines(canvas);
        drawDetailedRings(canvas);
    }

    /**
     * The superclass draws first, then drawIcon runs on the same canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and only calls setGradientSpec with 43 and 45.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(43, 45);
    }
}
