/*
 * Draws a round, face-like icon in several styles onto an Android Canvas, building every shape in
 * one shared Path and painting with one shared Paint. Each draw override either sets the face box
 * in borderBounds or reuses the current one. It then calls the add builders, which append closed
 * contours whose points are all centerX/centerY plus a multiple of handleX, which is half of
 * borderWidth. resetCirclePath, addFaceShape and addEyes recompute the centre and handleX from
 * borderBounds, but addLowerShape and addMiddleShape only read them, so they must come after one
 * of those. The path uses EVEN_ODD filling, so overlapping contours cut holes, and Path.reset
 * keeps that fill type between draws.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import color.ColorHelper;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;

/**
 * The lower and middle shapes share edges with the face outline, because addFaceShape retraces
 * their curves point for point. Their stroked outlines therefore land on the same lines.
 */
public final class FaceIcon3 extends GradientIconView {

    public FaceIcon3(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
    }

    /**
     * Starts a fresh path holding one clockwise circle of radius 0.99 × handleX around the centre
     * of borderBounds, and sets centerX, centerY and handleX as it goes. For example, borderWidth
     * 62 gives handleX 31 and a radius of 30.69. It discards anything already in path, so it must
     * run before other shapes are appended.
     */
    public final void resetCirclePath() {
        RectF rectF = this.borderBounds;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.handleX = this.borderWidth * 0.5f;
        this.path.reset();
        this.path.addCircle(this.centerX, this.centerY, this.handleX * 0.99f, Path.Direction.CW);
    }

    // Fills the face and its parts, then strokes all shapes together with the outline color.
    public final void drawOutlinedFace(float strokePadding, Canvas canvas, String fillColor, String strokeColor) {
        // The face box is inset from bounds by the same amount on every side, taken from the
        // width. For example, bounds 100 wide with strokePadding 0.19 give an inset of 19, a box
        // 62 wide and handleX 31. A padding of 0.5 gives a box of zero width, and anything above
        // 0.5 inverts it.
        RectF rectF = this.bounds;
        float width = rectF.width() * strokePadding;
        RectF rectF2 = this.borderBounds;
        rectF2.left = rectF.left + width;
        rectF2.top = rectF.top + width;
        rectF2.right = rectF.right - width;
        rectF2.bottom = rectF.bottom - width;
        this.borderWidth = rectF2.width();
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        Paint gradientFillPaint = this.fillPaint;
        // The same paint object serves all three passes: it fills with fillColor twice, then is
        // switched to STROKE and strokeColor for the last pass.
        PaintHelper.applyStyleColor(Paint.Style.FILL, gradientFillPaint, "#", fillColor);
        Path path = this.path;
        path.reset();
        // With EVEN_ODD, any area enclosed by both the circle and the face contour counts twice
        // and stays unpainted.
        resetCirclePath();
        path.setFillType(Path.FillType.EVEN_ODD);
        addFaceShape();
        canvas.drawPath(path, gradientFillPaint);
        // The second pass fills only the inner shapes. The fill type survives reset, so each small
        // circle that addEyes places inside a larger one still shows as a hole.
        path.reset();
        addLowerShape();
        addMiddleShape();
        addEyes();
        canvas.drawPath(path, gradientFillPaint);
        // The third pass rebuilds every contour so that a single stroke outlines the circle, the
        // face and the inner shapes; the fill type does not affect stroking.
        path.reset();
        resetCirclePath();
        addFaceShape();
        addLowerShape();
        addMiddleShape();
        addEyes();
        PaintHelper.applyStyleColor(Paint.Style.STROKE, gradientFillPaint, "#", strokeColor);
        gradientFillPaint.setStrokeWidth(this.strokeWidth);
        canvas.drawPath(path, gradientFillPaint);
    }

    /**
     * Appends one closed contour measured in handleX units from the centre, without updating the
     * centre or handleX. Positive y offsets lie below the centre because canvas y grows downward.
     * With centre (50, 50) and handleX 31, the first x is 50 + 0.08 × 31 = 52.48. The final cubic
     * ends at that same x with the 0.31 factor passed to moveToBelow.
     */
    public final void addMiddleShape() {
        Path path = this.path;
        float f6 = this.centerX;
        float f7 = this.handleX;
        float f8 = this.centerY;
        PaintHelper.moveToBelow(f7, 0.31f, f8, path, (0.08f * f7) + f6);
        float f33 = this.centerX;
        float f34 = this.handleX;
        float f35 = this.centerY;
        // This curve and the five after it repeat a stretch of addFaceShape's outline exactly, so
        // the two shapes share that edge.
        path.quadTo((0.35f * f34) + f33, (0.375f * f34) + f35, f33 + (0.53f * f34), (0.26f * f34) + f35);
        float f36 = this.centerX;
        float f37 = this.handleX;
        float f38 = this.centerY;
        path.quadTo((0.55f * f37) + f36, (0.22f * f37) + f38, f36 + (0.51f * f37), (0.205f * f37) + f38);
        float f39 = this.centerX;
        float f40 = this.handleX;
        float f41 = this.centerY;
        path.quadTo((0.22f * f40) + f39, (0.25f * f40) + f41, f39 + (0.12f * f40), (0.205f * f40) + f41);
        float f42 = this.centerX;
        float f43 = this.handleX;
        float f44 = this.centerY;
        path.cubicTo((0.025f * f43) + f42, (0.165f * f43) + f44, (0.025f * f43) + f42, (0.09f * f43) + f44, (0.12f * f43) + f42, (0.075f * f43) + f44);
        float f45 = this.centerX;
        float f46 = this.handleX;
        float f47 = this.centerY;
        path.quadTo((0.48f * f46) + f45, (0.11f * f46) + f47, f45 + (0.61f * f46), f47 - (0.05f * f46));
        float f48 = this.centerX;
        float f49 = this.handleX;
        float f50 = this.centerY;
        path.quadTo((0.64f * f49) + f48, f50 - (0.11f * f49), f48 + (0.56f * f49), f50 - (0.112f * f49));
        float f51 = this.centerX;
        float f52 = this.handleX;
        float f53 = this.centerY;
        path.quadTo((0.3f * f52) + f51, f53 - (0.02f * f52), f51 + (0.03f * f52), f53 - (0.04f * f52));
        float f54 = this.centerX;
        float f55 = this.handleX;
        float f56 = this.centerY;
        path.cubicTo(f54 - (0.23f * f55), f56 - (0.02f * f55), f54 - (0.2f * f55), (0.27f * f55) + f56, (0.08f * f55) + f54, (0.31f * f55) + f56);
        path.close();
    }

    // Positions are scaled by the full width, radii by half of it.
    public final void addEyes() {
        // Recomputes the centre and handleX from borderBounds first, so it does not depend on an
        // earlier resetCirclePath. Each small circle lies wholly inside its larger neighbour. On
        // the left, the centres are about 0.018 × borderWidth, or 0.036 × handleX, apart, and
        // 0.036 + 0.02 < 0.065, so EVEN_ODD turns the small circle into a hole.
        RectF rectF = this.borderBounds;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        float f6 = this.borderWidth * 0.5f;
        this.handleX = f6;
        float f7 = this.centerX - (0.13f * this.borderWidth);
        this.arcStart = f7;
        float f8 = this.centerY - (0.075f * this.borderWidth);
        this.scaleP = f8;
        this.path.addCircle(f7, f8, 0.065f * f6, Path.Direction.CW);
        float f9 = this.centerX - (0.115f * this.borderWidth);
        this.arcEnd = f9;
        float f10 = this.centerY - (0.085f * this.borderWidth);
        this.arcEndY = f10;
        this.path.addCircle(f9, f10, 0.02f * this.handleX, Path.Direction.CW);
        // This overwrites arcStart and scaleP, so afterwards they hold the right circle's centre,
        // and arcEnd and arcEndY hold the right small circle's centre. Here the centres are 0.032
        // × handleX apart, and 0.032 + 0.02 < 0.055, so this small circle also sits inside its
        // larger one.
        float f11 = this.centerX + (0.0975f * this.borderWidth);
        this.arcStart = f11;
        float f12 = this.centerY - (0.095f * this.borderWidth);
        this.scaleP = f12;
        this.path.addCircle(f11, f12, 0.055f * this.handleX, Path.Direction.CW);
        float f13 = this.centerX + (0.11f * this.borderWidth);
        this.arcEnd = f13;
        float f14 = this.centerY - (0.105f * this.borderWidth);
        this.arcEndY = f14;
        this.path.addCircle(f13, f14, 0.02f * this.handleX, Path.Direction.CW);
        Path path = this.path;
        float f15 = this.centerX;
        float f15r = this.handleX;
        // Two closed contours of two quads each follow. Each final quad ends at the x and factor
        // passed to moveToAbove: first cx − 0.39 × handleX with 0.3, then cx + 0.1 × handleX with
        // 0.36.
        DrawHelper.moveToAbove(f15r, 0.3f, this.centerY, path, f15 - (0.39f * f15r));
        float f16 = this.centerX;
        float f17 = this.handleX;
        float f18 = this.centerY;
        path.quadTo(f16 - (0.325f * f17), f18 - (0.365f * f17), f16 - (0.25f * f17), f18 - (0.35f * f17));
        float f19 = this.centerX;
        float f20 = this.handleX;
        float f21 = this.centerY;
        path.quadTo(f19 - (0.35f * f20), f21 - (0.4f * f20), f19 - (0.39f * f20), f21 - (0.3f * f20));
        path.close();
        Path path2 = this.path;
        float f22 = this.centerX;
        float f23 = this.handleX;
        DrawHelper.moveToAbove(f23, 0.36f, this.centerY, path2, (0.1f * f23) + f22);
        float f24 = this.centerX;
        float f25 = this.handleX;
        float f26 = this.centerY;
        path2.quadTo((0.15f * f25) + f24, f26 - (0.385f * f25), (0.225f * f25) + f24, f26 - (0.36f * f25));
        float f27 = this.centerX;
        float f28 = this.handleX;
        float f29 = this.centerY;
        path2.quadTo((0.175f * f28) + f27, f29 - (0.425f * f28), (0.1f * f28) + f27, f29 - (0.36f * f28));
        path2.close();
    }

    /**
     * Like addMiddleShape, this reads the centre and handleX without setting them. Its first five
     * segments match the ones addFaceShape draws right after its arc. The last quad returns to x =
     * cx + 0.14 × handleX, the x passed to moveToBelow with factor 0.73.
     */
    public final void addLowerShape() {
        Path path = this.path;
        float f6 = this.centerX;
        float f7 = this.handleX;
        float f8 = this.centerY;
        PaintHelper.moveToBelow(f7, 0.73f, f8, path, (0.14f * f7) + f6);
        float f9 = this.centerX;
        float f10 = this.handleX;
        float f11 = this.centerY;
        path.quadTo((0.19f * f10) + f9, (0.73f * f10) + f11, f9 + (0.21f * f10), (0.7f * f10) + f11);
        float f12 = this.centerX;
        float f13 = this.handleX;
        float f14 = this.centerY;
        path.quadTo((0.275f * f13) + f12, (0.74f * f13) + f14, f12 + (0.38f * f13), (0.75f * f13) + f14);
        float f15 = this.centerX;
        float f16 = this.handleX;
        float f17 = this.centerY;
        path.quadTo((0.45f * f16) + f15, (0.6f * f16) + f17, f15 + (0.35f * f16), (0.43f * f16) + f17);
        float f18 = this.centerX;
        float f19 = this.handleX;
        float f20 = this.centerY;
        DrawHelper.lineToBelow(f19, 0.54f, f20, path, (0.17f * f19) + f18);
        float f21 = this.centerX;
        float f22 = this.handleX;
        float f23 = this.centerY;
        path.quadTo((0.14f * f22) + f21, (0.52f * f22) + f23, f21 + (0.075f * f22), (0.53f * f22) + f23);
        float f24 = this.centerX;
        float f25 = this.handleX;
        float f26 = this.centerY;
        path.quadTo((0.02f * f25) + f24, (0.54f * f25) + f26, f24 - (0.01f * f25), (0.56f * f25) + f26);
        float f27 = this.centerX;
        float f28 = this.handleX;
        float f29 = this.centerY;
        path.quadTo(f27 - (0.19f * f28), (0.47f * f28) + f29, f27 - (0.23f * f28), (0.56f * f28) + f29);
        float f30 = this.centerX;
        float f31 = this.handleX;
        float f32 = this.centerY;
        path.quadTo(f30 - (0.25f * f31), (0.68f * f31) + f32, f30 - (0.19f * f31), (0.8f * f31) + f32);
        float f33 = this.centerX;
        float f34 = this.handleX;
        float f35 = this.centerY;
        path.quadTo(f33 - (0.15f * f34), (0.85f * f34) + f35, f33 + (0.02f * f34), (0.735f * f34) + f35);
        float f36 = this.centerX;
        float f37 = this.handleX;
        float f38 = this.centerY;
        path.quadTo((0.07f * f37) + f36, (0.75f * f37) + f38, (0.14f * f37) + f36, (0.73f * f37) + f38);
        path.close();
    }

    /**
     * Builds the outer face outline as a single closed contour, first resetting the centre and
     * handleX from borderBounds just as addEyes does.
     */
    public final void addFaceShape() {
        RectF rectF = this.borderBounds;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        float f6 = this.borderWidth * 0.5f;
        this.handleX = f6;
        Path path = this.path;
        float f7 = this.centerX;
        PaintHelper.moveToBelow(f6, 0.855f, this.centerY, path, f7 - (0.28f * f6));
        float f8 = this.centerX;
        float f9 = this.handleX;
        float f10 = this.centerY;
        // Draws an arc of radius 0.9 × handleX that starts at 110° and sweeps 327° clockwise,
        // since canvas y points down. It ends at 437°, which is 77°, leaving a 33° gap at the
        // bottom. The arc begins near (cx − 0.31 × handleX, cy + 0.85 × handleX), close to the
        // starting point, and forceMoveTo false joins the two with a line.
        path.arcTo(f8 - (f9 * 0.9f), f10 - (f9 * 0.9f), f8 + (f9 * 0.9f), f10 + (f9 * 0.9f), 110.0f, 327.0f, false);
        Path path2 = this.path;
        float f11 = this.centerX;
        float f12 = this.handleX;
        // From the end of the arc, the outline follows the lower shape's edge, then from (cx +
        // 0.08 × handleX, cy + 0.31 × handleX) the middle shape's edge, then turns up and around
        // the left side.
        DrawHelper.lineToBelow(f12, 0.73f, this.centerY, path2, (0.14f * f12) + f11);
        float f13 = this.centerX;
        float f14 = this.handleX;
        float f15 = this.centerY;
        path2.quadTo((0.19f * f14) + f13, (0.73f * f14) + f15, f13 + (0.21f * f14), (0.7f * f14) + f15);
        float f16 = this.centerX;
        float f17 = this.handleX;
        float f18 = this.centerY;
        path2.quadTo((0.275f * f17) + f16, (0.74f * f17) + f18, f16 + (0.38f * f17), (0.75f * f17) + f18);
        float f19 = this.centerX;
        float f20 = this.handleX;
        float f21 = this.centerY;
        path2.quadTo((0.45f * f20) + f19, (0.6f * f20) + f21, f19 + (0.35f * f20), (0.43f * f20) + f21);
        float f22 = this.centerX;
        float f23 = this.handleX;
        float f24 = this.centerY;
        DrawHelper.lineToBelow(f23, 0.54f, f24, path2, (0.17f * f23) + f22);
        float f25 = this.centerX;
        float f26 = this.handleX;
        float f27 = this.centerY;
        path2.quadTo((0.14f * f26) + f25, (0.52f * f26) + f27, f25 + (0.075f * f26), (0.53f * f26) + f27);
        float f28 = this.centerX;
        float f29 = this.handleX;
        float f30 = this.centerY;
        path2.quadTo((0.01f * f29) + f28, (0.32f * f29) + f30, f28 + (0.08f * f29), (0.31f * f29) + f30);
        float f31 = this.centerX;
        float f32 = this.handleX;
        float f33 = this.centerY;
        path2.quadTo((0.35f * f32) + f31, (0.375f * f32) + f33, f31 + (0.53f * f32), (0.26f * f32) + f33);
        float f34 = this.centerX;
        float f35 = this.handleX;
        float f36 = this.centerY;
        path2.quadTo((0.55f * f35) + f34, (0.22f * f35) + f36, f34 + (0.51f * f35), (0.205f * f35) + f36);
        float f37 = this.centerX;
        float f38 = this.handleX;
        float f39 = this.centerY;
        path2.quadTo((0.22f * f38) + f37, (0.25f * f38) + f39, f37 + (0.12f * f38), (0.205f * f38) + f39);
        float f40 = this.centerX;
        float f41 = this.handleX;
        float f42 = this.centerY;
        path2.cubicTo((0.025f * f41) + f40, (0.165f * f41) + f42, (0.025f * f41) + f40, (0.09f * f41) + f42, (0.12f * f41) + f40, (0.075f * f41) + f42);
        float f43 = this.centerX;
        float f44 = this.handleX;
        float f45 = this.centerY;
        path2.quadTo((0.48f * f44) + f43, (0.11f * f44) + f45, f43 + (0.61f * f44), f45 - (0.05f * f44));
        float f46 = this.centerX;
        float f47 = this.handleX;
        float f48 = this.centerY;
        path2.quadTo((0.64f * f47) + f46, f48 - (0.11f * f47), f46 + (0.56f * f47), f48 - (0.112f * f47));
        float f49 = this.centerX;
        float f50 = this.handleX;
        float f51 = this.centerY;
        path2.quadTo((0.44f * f50) + f49, f51 - (0.05f * f50), f49 + (0.31f * f50), f51 - (0.05f * f50));
        float f52 = this.centerX;
        float f53 = this.handleX;
        float f54 = this.centerY;
        path2.quadTo((0.31f * f53) + f52, f54 - (0.49f * f53), (0.0125f * f53) + f52, f54 - (0.585f * f53));
        float f55 = this.centerX;
        float f56 = this.handleX;
        float f57 = this.centerY;
        path2.quadTo(f55 - (0.15f * f56), f57 - (0.75f * f56), f55 - (0.41f * f56), f57 - (0.72f * f56));
        float f58 = this.centerX;
        float f59 = this.handleX;
        DrawHelper.lineToAbove(f59, 0.7f, this.centerY, path2, f58 - (0.41f * f59));
        float f60 = this.centerX;
        float f61 = this.handleX;
        DrawHelper.lineToAbove(f61, 0.675f, this.centerY, path2, f60 - (0.35f * f61));
        float f62 = this.centerX;
        float f63 = this.handleX;
        float f64 = this.centerY;
        path2.quadTo(f62 - (0.42f * f63), f64 - (0.625f * f63), f62 - (0.42f * f63), f64 - (0.6f * f63));
        float f65 = this.centerX;
        float f66 = this.handleX;
        float f67 = this.centerY;
        path2.quadTo(f65 - (0.28f * f66), f67 - (0.62f * f66), f65 - (0.2f * f66), f67 - (0.56f * f66));
        float f68 = this.centerX;
        float f69 = this.handleX;
        float f70 = this.centerY;
        path2.cubicTo(f68 - (0.55f * f69), f70 - (0.475f * f69), f68 - (0.55f * f69), f70 - (0.2f * f69), f68 - (0.49f * f69), (0.075f * f69) + f70);
        float f71 = this.centerX;
        float f72 = this.handleX;
        float f73 = this.centerY;
        // Ends at cx − 0.28 × handleX with factor 0.855, the same values passed to moveToBelow at
        // the start of the contour.
        path2.quadTo(f71 - (0.45f * f72), (0.3f * f72) + f73, f71 - (0.28f * f72), (0.855f * f72) + f73);
        path2.close();
    }

    /**
     * The scale multiplies the current strokeWidth, so it compounds: two calls leave 0.55 × 0.55 =
     * 0.3025 of the original. accentColor becomes the fill and fillColor becomes the outline.
     */
    @Override
    public final void drawAccentFrame(Canvas canvas, String accentColor, String fillColor) {
        drawColorFill(canvas, "fe747d");
        this.strokeWidth *= 0.55f;
        drawOutlinedFace(0.19f, canvas, accentColor, fillColor);
    }

    /**
     * Insets borderBounds by 0.49 × strokeWidth, just under half a stroke, so a stroke of that
     * width centred on the frame edge stays inside bounds. Both round rects use this frame;
     * drawOutlinedFace then replaces borderBounds with its own 0.18 inset.
     */
    @Override
    public final void drawBackground2(Canvas canvas) {
        float lineWidth = this.strokeWidth * 0.49f;
        RectF frameRect = this.borderBounds;
        RectF iconRect = this.bounds;
        frameRect.left = iconRect.left + lineWidth;
        frameRect.top = iconRect.top + lineWidth;
        frameRect.right = iconRect.right - lineWidth;
        frameRect.bottom = iconRect.bottom - lineWidth;
        Paint cirPaint = this.fillPaint;
        PaintHelper.applyColor(cirPaint, true, "#ff0000");
        // The y radius is 0.22 × the width; the x radius is whatever applyStyleRadius returns.
        canvas.drawRoundRect(frameRect, PaintHelper.applyStyleRadius(cirPaint, Paint.Style.FILL, iconRect, 0.22f), iconRect.width() * 0.22f, cirPaint);
        PaintHelper.applyColor(cirPaint, true, "#000000");
        cirPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(frameRect, DrawHelper.applyStrokeRadius(this.strokeWidth, 0.22f, cirPaint, iconRect), iconRect.width() * 0.22f, cirPaint);
        drawOutlinedFace(0.18f, canvas, "ffebf0", "000000");
    }

    /**
     * Works from borderBounds as it stands rather than deriving it from bounds. It fills the face
     * and eyes in colorHex, then strokes a circle of radius 0.95 × handleX at 1.07 × strokeWidth
     * in secondaryColor.
     */
    @Override
    public final void drawDecoration(Canvas canvas) {
        Paint paintIcon = this.fillPaint;
        ColorHelper.applyColor(new StringBuilder("#"), this.colorHex, paintIcon);
        paintIcon.setStrokeWidth(this.strokeWidth);
        paintIcon.setStyle(Paint.Style.FILL);
        RectF rectF = this.borderBounds;
        this.borderWidth = rectF.width();
        this.shapeCenterX = rectF.centerX();
        this.shapeCenterY = rectF.centerY();
        resetCirclePath();
        this.path.setFillType(Path.FillType.EVEN_ODD);
        addFaceShape();
        addEyes();
        // Java evaluates the inner call first, so drawPathPrefix receives the paint while it still
        // holds colorHex, and only then does applyColor switch it to secondaryColor.
        ColorHelper.applyColor(PaintHelper.drawPathPrefix(canvas, this.path, paintIcon, "#"), this.secondaryColor, paintIcon);
        paintIcon.setStrokeWidth(this.strokeWidth * 1.07f);
        paintIcon.setStyle(Paint.Style.STROKE);
        this.path.reset();
        this.path.addCircle(this.centerX, this.centerY, this.handleX * 0.95f, Path.Direction.CW);
        canvas.drawPath(this.path, paintIcon);
    }

    /**
     * Sets strokeWidth outright rather than scaling it: bounds 100 wide give a stroke of 1.6.
     * Padding 0.205 leaves a face box 59 wide.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawRoundedFill(canvas, "f63e3f");
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawOutlinedFace(0.205f, canvas, "fff6ed", "741a45");
    }

    /**
     * Follows the same stroke rule as drawForeground; insetColor fills and outerColor outlines.
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String insetColor, String outerColor) {
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawOutlinedFace(0.19f, canvas, insetColor, outerColor);
    }

    /**
     * Draws an unoutlined version in several colours: a rounded background, then the face, the
     * lower shape, the middle shape and the eyes, each filled in its own colour.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        Paint fillPaint = this.fillPaint;
        DrawHelper.applyStyleColor(Paint.Style.FILL, fillPaint, "#f64711");
        RectF bgRect = this.bounds;
        canvas.drawRoundRect(bgRect.left, bgRect.top, bgRect.right, bgRect.bottom, bgRect.width() * 0.22f, bgRect.width() * 0.22f, fillPaint);
        float borderInset = bgRect.width() * 0.095f;
        // Both offsets come from the height and are subtracted on every side, so the box keeps its
        // size and shifts up and left. For example, bounds 0–100 give 9.4 to 90.4, a width of 81.
        float expandH = bgRect.height() * 0.001f;
        float expandW = bgRect.height() * 0.001f;
        RectF borderRect = this.borderBounds;
        borderRect.left = (bgRect.left + borderInset) - expandW;
        borderRect.top = (bgRect.top + borderInset) - expandH;
        borderRect.right = (bgRect.right - borderInset) - expandW;
        borderRect.bottom = (bgRect.bottom - borderInset) - expandH;
        this.borderWidth = borderRect.width();
        this.centerX = borderRect.centerX();
        this.centerY = borderRect.centerY();
        DrawHelper.applyStyleColor(Paint.Style.STROKE, fillPaint, "#FFFFFF");
        Path facePath = this.path;
        facePath.reset();
        resetCirclePath();
        // Sets the style to FILL before anything is drawn, replacing the STROKE style from the
        // call above.
        fillPaint.setStyle(Paint.Style.FILL);
        facePath.setFillType(Path.FillType.EVEN_ODD);
        addFaceShape();
        canvas.drawPath(facePath, fillPaint);
        // Each layer is drawn over the earlier ones; because reset keeps EVEN_ODD, the eye holes
        // show the layers beneath them.
        fillPaint.setColor(Color.parseColor("#00c949"));
        facePath.reset();
        addLowerShape();
        canvas.drawPath(facePath, fillPaint);
        fillPaint.setColor(Color.parseColor("#ffd724"));
        facePath.reset();
        addMiddleShape();
        canvas.drawPath(facePath, fillPaint);
        fillPaint.setColor(Color.parseColor("#4c409f"));
        facePath.reset();
        addEyes();
        canvas.drawPath(facePath, fillPaint);
    }

    /**
     * Fills the circle, face outline and eyes as one EVEN_ODD path in colorHex, using borderBounds
     * as it stands.
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        Paint colorPaint = this.fillPaint;
        colorPaint.setColor(Color.parseColor(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.FILL, colorPaint, "#").append(this.colorHex)
                .toString()));
        resetCirclePath();
        Path p = this.path;
        p.setFillType(Path.FillType.EVEN_ODD);
        addFaceShape();
        addEyes();
        canvas.drawPath(p, colorPaint);
    }

    /**
     * Padding 0.125 is the smallest used here, so this style has the largest face box: 75 wide for
     * bounds 100 wide.
     */
    @Override
    public final void drawLabel(Canvas canvas, String labelColor) {
        this.strokeWidth = this.bounds.width() * 0.016f;
        drawOutlinedFace(0.125f, canvas, "e04731", labelColor);
    }

    /**
     * The first pass fills the circle together with the eye contours under EVEN_ODD, so the eye
     * circles cut holes and the small circles inside them are painted again. The second pass fills
     * the face outline with a vertical gradient spanning borderBounds from top to bottom. The
     * shader stays set on fillPaint after this method returns.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paintIcon = this.fillPaint;
        paintIcon.setColor(Color.parseColor(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.FILL, paintIcon, "#").append(this.colorHex)
                .toString()));
        resetCirclePath();
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        addEyes();
        canvas.drawPath(path, paintIcon);
        RectF frameRect = this.borderBounds;
        createStartGradient(frameRect.centerX(), frameRect.top, frameRect.centerX(), frameRect.bottom, 0.25f, 1.0f);
        paintIcon.setShader(this.gradient);
        path.reset();
        addFaceShape();
        PaintHelper.drawPath(canvas, path, paintIcon, true);
    }

    /**
     * The stroke scale compounds as in drawAccentFrame, by 0.6 per call. shadowSecondary serves as
     * both the grid frame's second colour and the outline colour.
     */
    @Override
    public final void drawShadowFrame(Canvas canvas, String shadowColor, String shadowSecondary) {
        drawGridFrame(canvas, "aa272e", shadowSecondary);
        this.strokeWidth *= 0.6f;
        drawOutlinedFace(0.16f, canvas, shadowColor, shadowSecondary);
    }

    /**
     * drawIcon runs only after the superclass onDraw has returned.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores canvas and only sets the gradient spec.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(1, 45);
    }

    /** Width of the face box the features scale by; starts from the constructor's borderBounds. */
    public float borderWidth = borderWidthScaled;
    /** End y of the last eye arc. */
    public float arcEndY;
}
