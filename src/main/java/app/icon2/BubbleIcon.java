/*
 * Draws a speech-bubble icon in several styles: two gradient half-circle arcs, a bubble body with
 * a tail, a circle, three rounded text bars and a small handle shape. All geometry is given as
 * fractions of borderWidthScaled, the width of borderBounds, measured from the borderBounds edges,
 * so the picture scales with the view bounds. drawIcon and drawContent set borderBounds and
 * borderWidthScaled before calling the shape builders; drawOverlay, drawDecoration and
 * drawFinishing reuse whatever those fields already hold. The builders add contours to the shared
 * path without clearing it, so callers reset path first, while drawHandle resets and draws by
 * itself. Colour, style, stroke width and shader carry over on the shared fillPaint, so the order
 * of setter calls decides how each shape looks.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

/**
 * Each style override below picks colours, an inset and a stroke width, then hands the actual
 * drawing to drawIcon or to its own fixed-palette sequence.
 */
public final class BubbleIcon extends GradientIconView {

    public BubbleIcon(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    // Outline of the speech bubble with its tail at the bottom centre, shifted by the given offsets.
    public final void buildBodyPath(float offsetX, float offsetY) {
        Path path = this.path;
        RectF r2 = this.borderBounds;
        // Traced clockwise: top edge from the centre to the right corner, down the right side,
        // along the bottom to the tail, around the tail tip, back along the bottom, up the left
        // side, and closing at the top-left corner. The fractions passed run from 0.1 (top edge)
        // through 0.78 (bottom edge) to 0.925 (tail control point).
        path.moveTo(r2.centerX() + offsetX, PathPaintHelper.scaleOffset(this.borderWidthScaled, 0.1f, r2.top, offsetY));
        float f12 = this.borderWidthScaled;
        path.lineTo(PathDrawUtils.offsetMinusProduct(f12, 0.185f, r2.right, offsetX), PathPaintHelper.scaleOffset(f12, 0.1f, r2.top, offsetY));
        path.quadTo(PathDrawUtils.offsetMinusProduct(f12, 0.03f, r2.right, offsetX), PathPaintHelper.scaleOffset(f12, 0.13f, r2.top, offsetY), r2.right + offsetX, PathPaintHelper.scaleOffset(f12, 0.27f, r2.top, offsetY));
        path.lineTo(r2.right + offsetX, PathPaintHelper.scaleOffset(f12, 0.6f, r2.top, offsetY));
        path.quadTo(PathDrawUtils.offsetMinusProduct(f12, 0.03f, r2.right, offsetX), PathPaintHelper.scaleOffset(f12, 0.76f, r2.top, offsetY), PathDrawUtils.offsetMinusProduct(f12, 0.185f, r2.right, offsetX), PathPaintHelper.scaleOffset(f12, 0.78f, r2.top, offsetY));
        // The tail's base sits 0.1 of the width either side of the centre and narrows to 0.025
        // either side at fraction 0.9, as drawIcon spells out with explicit coordinates.
        path.lineTo(PathPaintHelper.scaleOffset(f12, 0.1f,  r2.centerX(), offsetX), PathPaintHelper.scaleOffset(f12, 0.78f, r2.top, offsetY));
        path.lineTo(PathPaintHelper.scaleOffset(f12, 0.025f, r2.centerX(), offsetX), PathPaintHelper.scaleOffset(f12, 0.9f, r2.top, offsetY));
        path.quadTo(r2.centerX() + offsetX, PathPaintHelper.scaleOffset(f12, 0.925f, r2.top, offsetY), PathDrawUtils.offsetMinusProduct(f12, 0.025f, r2.centerX(), offsetX), PathPaintHelper.scaleOffset(f12, 0.9f, r2.top, offsetY));
        path.lineTo(PathDrawUtils.offsetMinusProduct(f12, 0.1f, r2.centerX(), offsetX), PathPaintHelper.scaleOffset(f12, 0.78f, r2.top, offsetY));
        path.lineTo(PathPaintHelper.scaleOffset(f12, 0.185f, r2.left, offsetX), PathPaintHelper.scaleOffset(f12, 0.78f, r2.top, offsetY));
        path.quadTo(PathPaintHelper.scaleOffset(f12, 0.03f,  r2.left, offsetX), PathPaintHelper.scaleOffset(f12, 0.76f, r2.top, offsetY), r2.left + offsetX, PathPaintHelper.scaleOffset(f12, 0.6f, r2.top, offsetY));
        path.lineTo(r2.left + offsetX, PathPaintHelper.scaleOffset(f12, 0.27f, r2.top, offsetY));
        path.quadTo(PathPaintHelper.scaleOffset(f12, 0.03f,  r2.left, offsetX), PathPaintHelper.scaleOffset(f12, 0.13f, r2.top, offsetY), PathPaintHelper.scaleOffset(f12, 0.185f, r2.left, offsetX), PathPaintHelper.scaleOffset(f12, 0.1f, r2.top, offsetY));
        path.close();
    }

    /**
     * Adds a circle of radius 0.195w centred 0.2w left of and 0.07w above the border centre; with
     * w = 100 and centre (50, 50) that is centre (30, 43), radius 19.5. It appends to path, so the
     * caller must reset first.
     */
    public final void addCircleShape() {
        Path path = this.path;
        RectF r2 = this.borderBounds;
        float f10 = this.borderWidthScaled;
        path.addCircle(r2.centerX() - f10 * 0.2f, r2.centerY() - f10 * 0.07f, f10 * 0.195f, Path.Direction.CW);
    }

    // Two half-circle arcs, each filled with its own two-colour gradient.
    public final void drawGradientArcs(Canvas canvas, String str, String str2, String str3, String str4) {
        // Both arcs share one oval, a square of side 1.6w centred 0.025w above the border centre,
        // so it reaches well past borderBounds; with w = 100 and centre (50, 50) it spans x -30 to
        // 130 and y -32.5 to 127.5.
        float[] posArr = {0.2f, 0.8f};
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        RectF r3 = this.borderBounds;
        float f10 = this.borderWidthScaled;
        float f11 = f10 * 0.8f;
        float f12 = f10 * 0.025f;
        float f13 = f10 * 0.8f;
        float f14 = f10 * 0.025f;
        // The first two colours feed the first arc's gradient and the last two the second arc's.
        int[] iArr = {ViewUtils2.parseColorWithAlpha("#", str), ViewUtils2.parseColorWithAlpha("#", str2)};
        Paint paint = this.fillPaint;
        // The gradient runs from the oval's upper-right corner to its lower-left one; stops at 0.2
        // and 0.8 with CLAMP leave the outer fifth at each end in a solid colour. The shader stays
        // set on fillPaint after this method returns.
        paint.setShader(this.gradient = new LinearGradient(r3.centerX() + f10 * 0.8f, r3.centerY() - f12 - f11, r3.centerX() - f13, r3.centerY() - f14 + f10 * 0.8f, iArr, posArr, tileMode));
        // Starting at -45 degrees and sweeping 180 clockwise, then -180 counter-clockwise from the
        // same start, the two arcs together cover the full circle, split along the upper-right to
        // lower-left diagonal. With useCenter false and FILL style, each arc fills as a half-disc;
        // with STROKE style, only its outline is drawn.
        canvas.drawArc(r3.centerX() - (this.borderWidthScaled * 0.8f), r3.centerY() - (this.borderWidthScaled * 0.025f) - (this.borderWidthScaled * 0.8f), r3.centerX() + (this.borderWidthScaled * 0.8f), r3.centerY() + (this.borderWidthScaled * 0.8f) - (this.borderWidthScaled * 0.025f), -45.0f, 180.0f, false, paint);
        float[] posArr2 = {0.2f, 0.8f};
        float f15 = this.borderWidthScaled;
        float f16 = f15 * 0.8f;
        float f17 = f15 * 0.025f;
        float f18 = f15 * 0.8f;
        float f19 = f15 * 0.025f;
        int[] iArr2 = {ViewUtils2.parseColorWithAlpha("#", str3), ViewUtils2.parseColorWithAlpha("#", str4)};
        paint.setShader(this.gradient = new LinearGradient(r3.centerX() + f15 * 0.8f, r3.centerY() - f17 - f16, r3.centerX() - f18, r3.centerY() + f15 * 0.8f - f19, iArr2, posArr2, tileMode));
        canvas.drawArc(r3.centerX() - (this.borderWidthScaled * 0.8f), r3.centerY() - (this.borderWidthScaled * 0.025f) - (this.borderWidthScaled * 0.8f), r3.centerX() + (this.borderWidthScaled * 0.8f), r3.centerY() + (this.borderWidthScaled * 0.8f) - (this.borderWidthScaled * 0.025f), -45.0f, -180.0f, false, paint);
    }

    /**
     * Resets path itself and draws straight away with fillPaint as it stands, so callers set the
     * colour before calling. It also overwrites contentBounds, using it as a scratch oval.
     */
    public final void drawHandle(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF r2 = this.borderBounds;
        float f10 = this.borderWidthScaled;
        PaintHelper.moveToScaled(f10, 0.32f, r2.top, path, r2.left + (0.252f * f10));
        float f11 = this.borderWidthScaled;
        DrawHelper.lineToScaledOffset(f11, 0.52f, r2.top, path, r2.left + (0.19f * f11));
        float f12 = this.borderWidthScaled;
        DrawHelper.lineToScaledOffset(f12, 0.52f, r2.top, path, r2.left + (0.205f * f12));
        // Both ovals are 0.1w wide and run from 0.055w above to 0.15w below the centre line; the
        // first is centred at 0.252w from the left, the second at 0.352w.
        this.contentBounds.set(r2.left + (0.252f * f12) - (0.05f * f12), r2.centerY() - (0.055f * f12), r2.left + (0.252f * f12) + (0.05f * f12), r2.centerY() + (0.15f  * f12));
        // This arcTo form does not force a move, so the path joins the previous point to the arc's
        // start with a straight line and keeps the outline as one contour.
        path.arcTo(this.contentBounds, 197.0f, 130.0f);
        this.contentBounds.set(r2.left + (0.352f * f12) - (0.05f * f12), r2.centerY() - (0.055f * f12), r2.left + (0.352f * f12) + (0.05f * f12), r2.centerY() + (0.15f  * f12));
        path.arcTo(this.contentBounds, 213.0f, 135.0f);
        float f13 = this.borderWidthScaled;
        DrawHelper.lineToScaledOffset(f13, 0.527f, r2.top, path, r2.left + (0.415f * f13));
        float f14 = this.borderWidthScaled;
        DrawHelper.lineToScaledOffset(f14, 0.32f, r2.top, path, r2.left + (0.352f * f14));
        float f15 = this.borderWidthScaled;
        PaintHelper.lineToScaledAndClose(f15, 0.465f, r2.top, path, r2.left + (0.3f * f15));
        canvas.drawPath(path, this.fillPaint);
    }

    /**
     * str and str2 colour the first arc, str3 and str4 the second, str5 the body, str6 the start
     * of the lit-part gradient, str7 the circle and bars, str8 the handle and str9 every outline;
     * f10 is the inset as a fraction of the bounds width.
     */
    public final void drawIcon(Canvas canvas, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, float f10) {
        // Example: 200-by-200 bounds with f10 = 0.271 give an inset of 54.2 and a downward shift
        // of 2, so borderBounds becomes (54.2, 56.2, 145.8, 147.8) and borderWidthScaled becomes
        // 91.6.
        float r1 = this.bounds.width() * f10;
        float r2 = this.bounds.height() * 0.01f;
        RectF r3 = this.borderBounds;
        RectF r4 = this.bounds;
        r3.left = r4.left + r1;
        r3.top = r4.top + r1 + r2;
        r3.right = r4.right - r1;
        r3.bottom = r4.bottom - r1 + r2;
        // Every builder reads this width, so it must be set before any of them run.
        this.borderWidthScaled = r3.width();
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        drawGradientArcs(canvas, str, str2, str3, str4);
        // The reset clears the arc shader that drawGradientArcs left behind; without it, the body
        // would be painted with the last arc gradient instead of str5.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + str5));
        Path path = this.path;
        path.reset();
        buildBodyPath(0.0f, 0.0f);
        canvas.drawPath(path, paint);
        float[] posArr = {0.45f, 0.75f};
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        RectF r6 = this.borderBounds;
        // The gradient runs from the circle's left edge at its centre height to the body's
        // bottom-right corner, blending str6 into the body colour str5 between 45% and 75%. The
        // value the helper returns replaces the centre x in the left edge of the arc below.
        float g10 = PaintHelper.applyShaderAndGetCenterX(paint, this.gradient = new LinearGradient(r6.centerX() - (this.borderWidthScaled * 0.2f) - (this.borderWidthScaled * 0.195f), r6.centerY() - (this.borderWidthScaled * 0.07f), r6.right - (this.borderWidthScaled * 0.185f), r6.top + (this.borderWidthScaled * 0.78f), new int[]{ViewUtils2.parseColorWithAlpha("#", str6), ViewUtils2.parseColorWithAlpha("#", str5)}, posArr, tileMode), path, r6);
        // The arc starts at 135 degrees (lower left) and sweeps 180 degrees counter-clockwise
        // through the bottom to the upper right of the circle. The lines that follow then trace
        // the body's bottom edge and tail, shading the region beneath the circle.
        path.addArc(g10 - (this.borderWidthScaled * 0.2f) - (this.borderWidthScaled * 0.195f), (r6.centerY() - (this.borderWidthScaled * 0.07f)) - (this.borderWidthScaled * 0.195f), (r6.centerX() - (this.borderWidthScaled * 0.2f)) + (this.borderWidthScaled * 0.195f), (r6.centerY() - (this.borderWidthScaled * 0.07f)) + (this.borderWidthScaled * 0.195f), 135.0f, -180.0f);
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.78f, r6.top, path, r6.right - (this.borderWidthScaled * 0.185f));
        // With w = 100 and centre x 50, the tail base runs to x 60, then to the tip at 52.5,
        // curves through a control point at 50 and ends at 47.5, before closing back at 40.
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.78f, r6.top, path, r6.centerX() + (this.borderWidthScaled * 0.1f));
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.9f, r6.top, path, r6.centerX() + (this.borderWidthScaled * 0.025f));
        path.quadTo(r6.centerX(), r6.top + (this.borderWidthScaled * 0.925f), r6.centerX() - (this.borderWidthScaled * 0.025f), r6.top + (this.borderWidthScaled * 0.9f));
        PaintHelper.lineToScaledAndClose(this.borderWidthScaled, 0.78f, r6.top, path, r6.centerX() - (this.borderWidthScaled * 0.1f));
        canvas.drawPath(path, paint);
        // The reset drops the lit-part shader again, so the circle and bars come out as flat str7.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + str7));
        path.reset();
        addCircleShape();
        addRoundRects();
        canvas.drawPath(path, paint);
        // The handle draws with whatever colour is on fillPaint when drawHandle runs, so this str8
        // colour has to be set first.
        paint.setColor(Color.parseColor("#" + str8));
        drawHandle(canvas);
        paint.setColor(Color.parseColor("#" + str9));
        // From here on, everything is outlined with the current strokeWidth, which each style sets
        // beforehand or inherits from an earlier call.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        // Passing str9 for all four colours turns both arc gradients into a single flat colour.
        // That shader stays on the paint for the outline strokes below.
        drawGradientArcs(canvas, str9, str9, str9, str9);
        path.reset();
        buildBodyPath(0.0f, 0.0f);
        canvas.drawPath(path, paint);
        // Inner shapes get three quarters of the stroke; with a stroke width of 2.5 that is 1.875.
        paint.setStrokeWidth((this.strokeWidth * 3.0f) / 4.0f);
        path.reset();
        addCircleShape();
        addRoundRects();
        canvas.drawPath(path, paint);
    }

    // Three rounded bars standing for text lines inside the bubble.
    public final void addRoundRects() {
        Path path = this.path;
        RectF r2 = this.borderBounds;
        float f10 = this.borderWidthScaled;
        Path.Direction direction = Path.Direction.CW;
        float f11 = r2.top;
        // With w = 100 and border left and top at 0, the bars are 5 units tall at y 30, 41 and 52,
        // starting at x 57.2 and ending at 85.1, 87 and 85.1, so the middle bar is the longest.
        path.addRoundRect((0.572f * f10) + r2.left, (0.3f  * f10) + f11, (0.851f * f10) + r2.left, (0.35f  * f10) + f11, f10 * 0.05f, f10 * 0.05f, direction);
        float f12 = this.borderWidthScaled;
        float f13 = r2.top;
        path.addRoundRect(r2.left + (0.572f * f12), (0.41f * f12) + f13, r2.left + (0.87f * f12), r2.top + (0.46f * f12), f12 * 0.05f, f12 * 0.05f, direction);
        float f14 = this.borderWidthScaled;
        float f15 = r2.top;
        path.addRoundRect(r2.left + (0.572f * f14), (0.52f * f14) + f15, r2.left + (0.851f * f14), r2.top + (0.57f * f14), f14 * 0.05f, f14 * 0.05f, direction);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Fixed-palette version of drawIcon with a white rounded background and shifted copies of
        // the body; the inset comes from the background helper instead of a parameter.
        Paint paint = this.fillPaint;
        PaintHelper.resetPaint(paint, true, "#ffffff");
        paint.setStyle(Paint.Style.FILL);
        RectF r1 = this.bounds;
        float r2 = PaintHelper.drawRoundBackgroundInset(canvas, r1, r1.width() * 0.22f, r1.width() * 0.22f, paint, 0.271f);
        float height = r1.height() * 0.01f;
        RectF r3 = this.borderBounds;
        r3.left = r1.left + r2;
        // Like drawIcon, the bubble is moved down by 1% of the bounds height.
        r3.top = r1.top + r2 + height;
        r3.right = r1.right - r2;
        r3.bottom = r1.bottom - r2 + height;
        this.borderWidthScaled = r3.width();
        paint.setColor(Color.parseColor("#e30513"));
        float[] posArr = {0.2f, 0.8f};
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        RectF r6 = this.borderBounds;
        float f11 = this.borderWidthScaled;
        float f12 = f11 * 0.8f;
        float f13 = f11 * 0.025f;
        float f14 = f11 * 0.8f;
        float f15 = f11 * 0.025f;
        int[] iArr = {Color.parseColor("#0098a7"), Color.parseColor("#00b4cf")};
        // Same oval and diagonal gradient geometry as drawGradientArcs, with hard-coded colours;
        // the shader, not the red colour set above, gives the arcs their colour.
        paint.setShader(this.gradient = new LinearGradient(r6.centerX() + f11 * 0.8f, r6.centerY() - f13 - f12, r6.centerX() - f14, r6.centerY() - f15 + f11 * 0.8f, iArr, posArr, tileMode));
        canvas.drawArc(r6.centerX() - (this.borderWidthScaled * 0.8f), r6.centerY() - (this.borderWidthScaled * 0.025f) - (this.borderWidthScaled * 0.8f), r6.centerX() + (this.borderWidthScaled * 0.8f), r6.centerY() + (this.borderWidthScaled * 0.8f) - (this.borderWidthScaled * 0.025f), -45.0f, 180.0f, false, paint);
        float[] posArr2 = {0.2f, 0.8f};
        float f16 = this.borderWidthScaled;
        float f17 = f16 * 0.8f;
        float f18 = f16 * 0.025f;
        float f19 = f16 * 0.8f;
        float f20 = f16 * 0.025f;
        float f21 = f16 * 0.8f;
        int[] iArr2 = {Color.parseColor("#009faf"), Color.parseColor("#00c8e4")};
        paint.setShader(this.gradient = new LinearGradient((r6.centerX() + f16 * 0.8f), (r6.centerY() - f18 - f17), (r6.centerX() - f19), (r6.centerY() + f21 - f20), iArr2, posArr2, tileMode));
        canvas.drawArc(r6.centerX() - (this.borderWidthScaled * 0.8f), r6.centerY() - (this.borderWidthScaled * 0.025f) - (this.borderWidthScaled * 0.8f), r6.centerX() + (this.borderWidthScaled * 0.8f), r6.centerY() + (this.borderWidthScaled * 0.8f) - (this.borderWidthScaled * 0.025f), -45.0f, -180.0f, false, paint);
        PaintHelper.resetPaint(paint, true, "#008a99");
        Path path = this.path;
        path.reset();
        // The body is drawn first shifted right by 0.022w, then shifted down by 0.025w, and
        // finally in place. With w = 91.6 the shifts are about 2.0 and 2.3 units.
        buildBodyPath(this.borderWidthScaled * 0.022f, 0.0f);
        canvas.drawPath(path, paint);
        path.reset();
        buildBodyPath(0.0f, this.borderWidthScaled * 0.025f);
        PathPaintHelper.drawPathAndSetColor(canvas, path, paint, "#ffffff");
        buildBodyPath(0.0f, 0.0f);
        canvas.drawPath(path, paint);
        // Same lit-part gradient as drawIcon, blending the two fixed light colours between 45% and
        // 75%.
        float g10 = PaintHelper.applyShaderAndGetCenterX(paint, this.gradient = new LinearGradient(r6.centerX() - (this.borderWidthScaled * 0.2f) - (this.borderWidthScaled * 0.195f), r6.centerY() - (this.borderWidthScaled * 0.07f), r6.right - (this.borderWidthScaled * 0.185f), r6.top + (this.borderWidthScaled * 0.78f), new int[]{Color.parseColor("#f6f1ec"), Color.parseColor("#ffffff")}, new float[]{0.45f, 0.75f}, Shader.TileMode.CLAMP), path, r6);
        path.addArc(g10 - (this.borderWidthScaled * 0.2f) - (this.borderWidthScaled * 0.195f), (r6.centerY() - (this.borderWidthScaled * 0.07f)) - (this.borderWidthScaled * 0.195f), (r6.centerX() - (this.borderWidthScaled * 0.2f)) + (this.borderWidthScaled * 0.195f), (r6.centerY() - (this.borderWidthScaled * 0.07f)) + (this.borderWidthScaled * 0.195f), 135.0f, -180.0f);
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.78f, r6.top, path, r6.right - (this.borderWidthScaled * 0.185f));
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.78f, r6.top, path, r6.centerX() + (this.borderWidthScaled * 0.1f));
        DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.9f, r6.top, path, r6.centerX() + (this.borderWidthScaled * 0.025f));
        path.quadTo(r6.centerX(), r6.top + (this.borderWidthScaled * 0.925f), r6.centerX() - (this.borderWidthScaled * 0.025f), r6.top + (this.borderWidthScaled * 0.9f));
        PaintHelper.lineToScaledAndClose(this.borderWidthScaled, 0.78f, r6.top, path, r6.centerX() - (this.borderWidthScaled * 0.1f));
        canvas.drawPath(path, paint);
        // The reset removes the gradient shader so the circle and bars are painted in flat orange.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#fb9626"));
        path.reset();
        addCircleShape();
        addRoundRects();
        canvas.drawPath(path, paint);
        // White is set here so that drawHandle paints the handle white over the orange circle.
        paint.setColor(Color.parseColor("#ffffff"));
        drawHandle(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF r2 = this.borderBounds;
        // Both gradient helpers get horizontal spans at the border's centre height: the first from
        // 0.5w to 0.075w left of centre, the second from the centre to 0.325w right of it. Both
        // use 0.5 and 1.0 as their last two arguments.
        createStartGradient(r2.centerX() - (this.borderWidthScaled * 0.5f), r2.centerY(), r2.centerX() - (this.borderWidthScaled * 0.075f), r2.centerY(), 0.5f, 1.0f);
        createEndGradient(r2.centerX(), r2.centerY(), r2.centerX() + (this.borderWidthScaled * 0.325f), r2.centerY(), 0.5f, 1.0f);
        Paint paint = this.fillPaint;
        PaintUtils.setColorFromHex(new StringBuilder("#"), this.colorHex, paint);
        Path path = this.path;
        path.reset();
        buildBodyPath(0.0f, 0.0f);
        // The body is drawn with whatever style fillPaint already holds; FILL is only set after
        // this call.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The circle is painted with the gradient field as its shader, and the bars below with
        // secondaryGradient.
        paint.setShader(this.gradient);
        path.reset();
        addCircleShape();
        canvas.drawPath(path, paint);
        paint.setShader(this.secondaryGradient);
        path.reset();
        addRoundRects();
        paint.setStyle(Paint.Style.FILL);
        DrawHelper.setColorAndStyle(PaintHelper.drawPathAndResetPaint(canvas, path, paint, true, "#"), this.colorHex, paint, Paint.Style.FILL);
        drawHandle(canvas);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // The inset is just under half the stroke width; because a stroke is centred on the
        // rectangle edge, this keeps the outline almost entirely within bounds.
        float f10 = this.strokeWidth * 0.49f;
        RectF r3 = this.borderBounds;
        RectF r4 = this.bounds;
        r3.left = r4.left + f10;
        r3.top = r4.top + f10;
        r3.right = r4.right - f10;
        r3.bottom = r4.bottom - f10;
        Paint paint = this.fillPaint;
        // The y corner radius is 0.22 of the rectangle width; the x radius comes from the helper.
        canvas.drawRoundRect(r3, PathPaintHelper.setupPaintAndRadius(paint, true, "#f2f2f2", r3, 0.22f), (r3.width() * 0.22f), paint);
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(r3, DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, paint, r3), r3.width() * 0.22f, paint);
        // drawIcon recomputes borderBounds from bounds, so the background rectangle's values are
        // overwritten here.
        drawIcon(canvas, "0098a7", "00b4cf", "009faf", "00c8e4", "e6e6e6", "f6f1ec", "fcb769", "ffffff", "000000", 0.271f);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColorFill(canvas, "fff6ed");
        // Set before drawIcon because the outline pass there reads strokeWidth.
        this.strokeWidth = (this.bounds.width() * 0.0125f);
        drawIcon(canvas, "568de9", "568de9", "568de9", "568de9", "fff6ed", "fff6ed", "ffb94a", "741a45", "741a45", 0.318f);
    }

    @Override
    public final void drawLabel(Canvas canvas, String colorHex2) {
        this.strokeWidth = (this.bounds.width() * 0.0125f);
        // Only the outline takes the caller's colorHex2; all the other colours are fixed.
        drawIcon(canvas, "568de9", "568de9", "568de9", "568de9", "f6f3fc", "f6f3fc", "f1c206", "568de9", colorHex2, 0.268f);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String colorHex1, String colorHex2) {
        this.strokeWidth = (this.bounds.width() * 0.02f);
        // Every fill gets colorHex1, so the gradients collapse to one colour and only the outline
        // (colorHex2) differs.
        drawIcon(canvas, colorHex1, colorHex1, colorHex1, colorHex1, colorHex1, colorHex1, colorHex1, colorHex1, colorHex2, 0.308f);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String colorHex1, String colorHex2) {
        drawOutlineFill(canvas, "a3b1bf");
        // strokeWidth is not set here, so the outline uses whatever value an earlier call left
        // behind.
        drawIcon(canvas, colorHex1, colorHex1, colorHex1, colorHex1, colorHex1, colorHex1, colorHex1, colorHex1, colorHex2, 0.308f);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String colorHex1, String colorHex2) {
        drawGridFrame(canvas, "47a1bf", colorHex2);
        this.strokeWidth = (this.bounds.width() * 0.015f);
        // The four arc colours get a "00" prefix joined on, while the body, circle, bar and handle
        // colours use colorHex1 unchanged.
        drawIcon(canvas, LayoutFormat.joinStrings("00", colorHex1), LayoutFormat.joinStrings("00", colorHex1), LayoutFormat.joinStrings("00", colorHex1), LayoutFormat.joinStrings("00", colorHex1), colorHex1, colorHex1, colorHex1, colorHex1, colorHex2, 0.285f);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paint = this.fillPaint;
        PaintUtils.setColorFromHex(new StringBuilder("#"), this.colorHex, paint);
        Path path = this.path;
        path.reset();
        RectF r3 = this.borderBounds;
        // The outline is drawn by hand rather than through buildBodyPath: its top edge sits at
        // 0.11 instead of 0.1, its bottom at 0.775, and the tail tip is slightly lopsided (control
        // point at 0.95, ends at -0.0235 and -0.0915).
        PaintHelper.moveToScaled(this.borderWidthScaled, 0.11f, r3.top, path, r3.centerX());
        float f12 = this.borderWidthScaled;
        DrawHelper.lineToScaledOffset(f12, 0.11f, r3.top, path, r3.right - (0.185f * f12));
        path.quadTo(r3.right - (0.03f * f12), r3.top + (0.13f * f12), r3.right, r3.top + (0.27f * f12));
        DrawHelper.lineToScaledOffset(f12, 0.6f, r3.top, path, r3.right);
        path.quadTo(r3.right - (0.03f * f12), r3.top + (0.76f * f12), r3.right - (0.185f * f12), r3.top + (0.775f * f12));
        DrawHelper.lineToScaledOffset(f12, 0.775f, r3.top, path, r3.centerX() + (0.1f * f12));
        DrawHelper.lineToScaledOffset(f12, 0.9f, r3.top, path, r3.centerX() + (0.025f * f12));
        path.quadTo(r3.centerX(), r3.top + (0.95f * f12), r3.centerX() - (0.0235f * f12), r3.top + (0.89f * f12));
        DrawHelper.lineToScaledOffset(f12, 0.775f, r3.top, path, r3.centerX() - (0.0915f * f12));
        DrawHelper.lineToScaledOffset(f12, 0.775f, r3.top, path, r3.left + (0.185f * f12));
        path.quadTo((r3.left + (0.03f * f12)), (r3.top + (0.76f * f12)), r3.left, (r3.top + (0.6f * f12)));
        DrawHelper.lineToScaledOffset(f12, 0.27f, r3.top, path, r3.left);
        path.quadTo((r3.left + (0.03f * f12)), (r3.top + (0.13f * f12)), (r3.left + (0.185f * f12)), (r3.top + (0.11f * f12)));
        float h10 = PathPaintHelper.drawPathAndGetCenterX(path, canvas, path, paint, r3) - (this.borderWidthScaled * 0.2f);
        float centerY = r3.centerY();
        float f14 = this.borderWidthScaled;
        // The circle here is a bit larger (radius 0.21w) and sits 0.06w above the centre, compared
        // with 0.195w and 0.07w in addCircleShape.
        canvas.drawCircle(h10, centerY - (0.06f * f14), f14 * 0.21f, paint);
        PaintUtils.setColorFromHex(new StringBuilder("#"), this.colorHex2, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Three round-capped lines in colorHex2 replace the rounded bars, at heights 0.3225,
        // 0.4425 and 0.55 of the width, close to the bars' vertical centres; the middle line is
        // the longest.
        canvas.drawLine(r3.left + (this.borderWidthScaled * 0.605f), r3.top + (this.borderWidthScaled * 0.3225f), r3.left + (this.borderWidthScaled * 0.84f), r3.top + (this.borderWidthScaled * 0.3225f), paint);
        canvas.drawLine(r3.left + (this.borderWidthScaled * 0.605f), r3.top + (this.borderWidthScaled * 0.4425f), r3.left + (this.borderWidthScaled * 0.89f), r3.top + (this.borderWidthScaled * 0.4425f), paint);
        canvas.drawLine(r3.left + (this.borderWidthScaled * 0.605f), r3.top + (this.borderWidthScaled * 0.55f), r3.left + (this.borderWidthScaled * 0.84f), r3.top + (this.borderWidthScaled * 0.55f), paint);
        // Switching back to FILL makes drawHandle paint a solid shape in colorHex2, the colour
        // still on the paint.
        paint.setStyle(Paint.Style.FILL);
        drawHandle(canvas);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.STROKE);
        // The builders append without a reset, so the body, circle and bars are added on top of
        // whatever path already holds.
        buildBodyPath(0.0f, 0.0f);
        addCircleShape();
        addRoundRects();
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        // With EVEN_ODD, areas covered an even number of times, such as the circle and bars inside
        // the body, are left unpainted. Path.reset does not change the fill type, so later draws
        // through this shared path keep EVEN_ODD.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        drawHandle(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing starts in the base view, and drawByStyle then runs after it.
        drawByStyle(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only the two values 18 and 0 are passed on to setGradientSpec; the canvas is not used.
        setGradientSpec(18, 0);
    }
}
