/*
 * Draws a glyph of a round open loop that narrows into a pointed tail below it, with a dot at the
 * loop's centre, in the several icon styles the base view can ask for. Every style first sets or
 * reuses borderBounds, derives centerX, centerY and handleX from it, and only then calls
 * drawOutline4 and drawDot, which read those three fields and share the single path and fillPaint.
 * drawOutline4 resets the path but drawDot only appends a circle, so whether the dot is drawn
 * alone or together with the outline depends on whether the caller resets the path between the two
 * calls. Some styles reset fillPaint at the end so later drawing starts from a plain anti-aliased
 * paint.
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
import app.colorwidget.LayoutFormat;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

/**
 * Icon glyph made of an open arc with a curved tail and a dot, drawn in the icon styles
 * of the base view.
 */
public final class GlyphIcon2 extends GradientIconView {

    /**
     * Allocates innerBounds once; drawOutline4 rewrites it on every draw instead of creating a new
     * rectangle.
     */
    public GlyphIcon2(Context context, ThemeConfig themeConfig) {
        super(context, themeConfig);
        this.innerBounds = new RectF();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Horizontal gradient spanning 0.2 of the border width on each side of the centre, e.g. a
        // 200 px border centred at x=100 runs from x=60 to x=140; the dot below is filled with the
        // gradient field.
        createStartGradient(
                borderBounds.centerX() - (borderWidthScaled * 0.2f),
                borderBounds.centerY(),
                borderWidthScaled * 0.2f + borderBounds.centerX(),
                borderBounds.centerY(),
                0.0f, 1.0f);
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        // Every coordinate in drawOutline4 and drawDot is a multiple of handleX, half the border
        // width, so the glyph scales with borderBounds.
        handleX = borderWidthScaled * 0.5f;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(borderWidthScaled / 250.0f);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        drawOutline4(canvas);
        // Clearing the path makes drawDot add its circle to an empty path, so only the dot gets
        // the gradient fill, not the outline too.
        path.reset();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShader(gradient);
        drawDot(canvas);
        // Resetting drops the shader and style set above so later drawing with fillPaint does not
        // inherit the gradient; anti-aliasing is turned back on because reset clears it.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setGradientSpec(0x25, 0x5A);
    }

    /**
     * Builds the outline in path from centerX, centerY and handleX, which the caller must set
     * first, and draws it in whatever style fillPaint already has. Worked example: handleX 32
     * centred at (50,50) gives an oval from (24.4,18) to (75.6,69.2), a circle of radius 25.6
     * centred 6.4 above centerY.
     */
    public final void drawOutline4(Canvas canvas) {
        // Open arc followed by a curved tail that ends in a point
        path.reset();
        DrawHelper.moveToScaledOffset(handleX, 0.5f, centerY, path, centerX - (handleX * 0.925f));
        path.lineTo(centerX - (handleX * 0.925f), handleX * 0.3f + centerY);
        path.reset();
        RectF innerBounds = this.innerBounds;
        float hx = centerX - (handleX * 0.8f);
        float hy = centerY - handleX;
        float cx = handleX * 0.8f + centerX;
        float cy = handleX * 0.6f + centerY;
        innerBounds.set(hx, hy, cx, cy);
        // The arc starts at 120 degrees, lower left because Android's y axis points down, and
        // sweeps 300 degrees clockwise to 60 degrees, leaving a 60 degree gap at the bottom where
        // the tail attaches.
        path.addArc(innerBounds, 120.0f, 300.0f);
        // The first two curves run down to a rounded tip 1.025 handleX below centerY, 0.05 handleX
        // either side of centerX; the third curves back up near the arc's start, and close() joins
        // the remaining gap with a straight line.
        path.quadTo(centerX + (handleX * 0.05f), handleX * 0.8f + centerY, centerX + (handleX * 0.05f), (handleX * 0.975f) + centerY);
        path.quadTo(centerX, (handleX * 1.025f) + centerY, centerX - (handleX * 0.05f), (handleX * 0.975f) + centerY);
        path.quadTo(centerX - (handleX * 0.05f), (handleX * 0.8f) + centerY, centerX - (handleX * 0.3925f), centerY + (handleX * 0.5f));
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Appends a circle to path without resetting it: right after drawOutline4 the path holds
     * outline and dot together and drawPath draws both, while after a reset only the dot is drawn.
     * Worked example: handleX 32 gives radius 8.8.
     */
    public final void drawDot(Canvas canvas) {
        // The dot sits at the arc's centre, 0.2 handleX above centerY, wherever borderBounds sits.
        // The radius is 0.275 of handleX.
        path.addCircle(centerX, centerY - (handleX * 0.2f), handleX * 0.275f, Path.Direction.CW);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Insets bounds by iconScaleMultiplier times the width on every side, then draws three passes:
     * outline stroked in colorFilterHex, outline plus dot filled in that colour, then outline and
     * dot stroked in strokeColorHex at strokeWidth. Worked example: width 100 and multiplier 0.18
     * give an 18 px inset, a 64 px border and handleX 32.
     */
    public final void drawIcon(float iconScaleMultiplier, Canvas canvas,
            String colorFilterHex, String strokeColorHex) {
        float strokeRectOffsetValueScaled = (iconScaleMultiplier * this.bounds.width());
        this.borderBounds.left = this.bounds.left + strokeRectOffsetValueScaled;
        this.borderBounds.top = this.bounds.top + strokeRectOffsetValueScaled;
        this.borderBounds.right = this.bounds.right - strokeRectOffsetValueScaled;
        this.borderBounds.bottom = this.bounds.bottom - strokeRectOffsetValueScaled;
        this.borderWidthScaled = this.borderBounds.width();
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        LayoutFormat.setColorFromHex("#", colorFilterHex, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        drawOutline4(canvas);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // With even-odd filling, the dot, which lies inside the closed loop, is left as a hole
        // when outline and dot are filled together.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(canvas);
        // The contour pass starts from a fresh paint, so strokeWidth comes from the field, which
        // each calling style sets beforehand or leaves as before.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.parseColor("#" + strokeColorHex));
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        // The path is rebuilt here, and drawDot then strokes it again together with the circle,
        // since the path still holds the outline.
        drawOutline4(canvas);
        drawDot(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Gradient coordinates use only width and height, not bounds.left or bounds.top, running
        // vertically at 0.4 of the width from 0.2 to 0.99 of the height; e.g. a 100 px square runs
        // from y=20 to y=99, with the end colours clamped beyond.
        this.gradient = new LinearGradient(
                this.bounds.width() * 0.4f,
                this.bounds.height() * 0.2f,
                this.bounds.width() * 0.4f,
                (this.bounds.height() * 0.99f),
                new int[]{
                        Color.parseColor("#ff4900"),
                        Color.parseColor("#ff0000")
                }, new float[]{0.0f, 1.0f},
                Shader.TileMode.CLAMP);
        fillPaint.setColor(Color.parseColor("#ffffff"));
        float ss = PaintHelper.applyStyleAndRadius(fillPaint, Paint.Style.FILL, this.bounds, 0.22f);
        // The value drawFrameInset returns becomes the inset of borderBounds from bounds on all
        // four sides below.
        float stroke1 = PaintHelper.drawFrameInset(canvas, this.bounds,
                ss, this.bounds.width() * 0.22f, fillPaint, 0.16f);

        // strokeOffsetDynamic is negative, so subtracting it moves the left edge right by 0.001 of
        // the width, while the top edge moves up by 0.001 of the height; a 100 px square shifts
        // left by +0.1 and top by -0.1.
        float strokeOffsetDynamic = (-this.bounds.width() * 0.001f);
        float strokeOffsetDynamicH = this.bounds.height() * 0.001f;

        this.borderBounds.left = this.bounds.left + stroke1 - strokeOffsetDynamic;
        this.borderBounds.top = this.bounds.top + stroke1 - strokeOffsetDynamicH;
        this.borderBounds.right = this.bounds.right - stroke1;
        this.borderBounds.bottom = this.bounds.bottom - stroke1;
        this.borderWidthScaled = this.borderBounds.width();
        this.centerX = this.borderBounds.centerX();
        this.centerY = this.borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        fillPaint.setStyle(Paint.Style.STROKE);
        // Stroke width scales with the border: a 250 px border gives a 1 px stroke.
        fillPaint.setStrokeWidth(borderWidthScaled / 250.0f);
        fillPaint.setShader(gradient);
        drawOutline4(canvas);
        fillPaint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(canvas);
    }

    @Override
    public final void drawBackground2(Canvas canvas) {
        // The stroke is centred on the rectangle's edge, so insetting by just under half the
        // stroke width keeps it inside bounds; e.g. strokeWidth 4 insets by 1.96.
        float vnVal = strokeWidth * 0.49f;
        this.borderBounds.left = this.bounds.left + vnVal;
        this.borderBounds.top = this.bounds.top + vnVal;
        this.borderBounds.right = this.bounds.right - vnVal;
        this.borderBounds.bottom = this.bounds.bottom - vnVal;
        PaintHelper.resetWithColor(fillPaint, true, "#f0f2f2");
        canvas.drawRoundRect(this.borderBounds, PaintHelper.applyStyleAndRadius(fillPaint,
                Paint.Style.FILL, this.bounds, 0.22f), this.bounds.width() * 0.22f, fillPaint);
        fillPaint.setColor(Color.parseColor("#000000"));
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(this.borderBounds,
                DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, fillPaint, this.bounds),
                this.bounds.width() * 0.22f, fillPaint);
        drawIcon(0.18f, canvas, "ff6666", "000000");
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawColoredBadge(canvas, "fff6ed");
        // strokeWidth is set before drawIcon because drawIcon's last pass reads the field; here it
        // is 2% of the width, e.g. 2 px for 100 px.
        strokeWidth = this.bounds.width() * 0.02f;
        this.fillPaint.setStrokeWidth(strokeWidth);
        drawIcon(0.21f, canvas, "f63e3f", "741a45");
    }

    @Override
    public final void drawLabel(Canvas canvas, String strokeColorHex) {
        strokeWidth = this.bounds.width() * 0.02f;
        this.fillPaint.setStrokeWidth(strokeWidth);
        drawIcon(0.125f, canvas, "e04731", strokeColorHex);
    }

    @Override
    public final void drawDoubleFrame(Canvas canvas, String colorFilterHex, String strokeColorHex) {
        // This style does not compute strokeWidth; it uses whatever value earlier calls left in
        // the field.
        this.fillPaint.setStrokeWidth(strokeWidth);
        drawIcon(0.185f, canvas, colorFilterHex, strokeColorHex);
    }

    @Override
    public final void drawAccentFrame(Canvas canvas, String colorFilterHex, String strokeColorHex) {
        drawColorFill(canvas, "fe747d");
        // A 1% stroke, thinner than the 2% used by drawForeground and drawLabel.
        strokeWidth = this.bounds.width() * 0.01f;
        drawIcon(0.195f, canvas, colorFilterHex, strokeColorHex);
    }

    @Override
    public final void drawShadowFrame(Canvas canvas, String colorFilterHex, String strokeColorHex) {
        drawGridFrame(canvas, "c8323f", strokeColorHex);
        strokeWidth = this.bounds.width() * 0.015f;
        drawIcon(0.165f, canvas, colorFilterHex, strokeColorHex);
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
        PaintUtils.applyColor(new StringBuilder("#"), this.secondaryColor, fillPaint);
        this.centerX = borderBounds.centerX();
        this.centerY = borderBounds.centerY();
        // 0.465 instead of 0.5 draws the glyph 7% smaller around the same centre;
        // borderWidthScaled is reused from the last style that set it.
        this.handleX = this.borderWidthScaled * 0.465f;
        this.drawOutline4(canvas);
        // Clearing the path lets the dot be drawn on its own in the colour set next.
        this.path.reset();
        fillPaint.setColor(Color.parseColor(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.STROKE, fillPaint, "#")
                .append(this.colorHex).toString()));
        this.drawDot(canvas);
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
    }

    @Override
    public final void drawFinishing(Canvas canvas) {
        PaintUtils.applyColor(new StringBuilder("#"), this.colorHex, fillPaint);
        this.centerX = borderBounds.centerX();
        this.centerY = borderBounds.centerY();
        this.handleX = this.borderWidthScaled * 0.5f;
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(this.borderWidthScaled / 250.0f);
        this.drawOutline4(canvas);
        fillPaint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, then drawStyled draws over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
