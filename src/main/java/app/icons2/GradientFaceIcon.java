/*
 * Draws one two-part glyph, in several visual variants, onto an Android Canvas using the
 * fillPaint, path, bounds, borderBounds and gradient that it shares with GradientIconView. A
 * variant first sizes borderBounds, either directly or through drawScaledIcon. It then traces
 * outlines into the single reused Path as offsets from the centre of borderBounds, in fractions of
 * borderWidthScaled, and fills or strokes them with fillPaint. The four part methods (top corner,
 * bottom corner, left bar, right bar) share this geometry, and drawGlyph traces two merged halves
 * that cover the same areas. The part methods draw with whatever colour, style or shader fillPaint
 * already holds, so callers set these first.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import builders.ColorBuilders;
import colors.HexColors;
import app.paint.PaintHelper;
import geometry.RectOffsets;
import drawing.PathHelper;
import shapes.ShapeHelper;

/**
 * Each override chooses fixed colours, insets or stroke scales and passes the drawing to the
 * shared part methods below.
 */
public final class GradientFaceIcon extends GradientIconView {
  /**
   * Sets none of the geometry that the part methods read; borderBounds and borderWidthScaled are
   * assigned in drawScaledIcon and drawBackground2.
   */
  public GradientFaceIcon(Context context, ThemeConfig themeConfig) {
    super(context, themeConfig);
  }

  // Fills the right-hand part of the glyph with primaryHex, then the left-hand part with accentHex.
  public final void drawGlyph(Canvas canvas, String primaryHex, String accentHex) {
    // The style is left as the caller set it, so drawScaledIcon gets a fill on its first call and
    // a stroke on its second.
    Paint paint = this.fillPaint;
    HexColors.setColorFromHex("#", primaryHex, paint);
    Path path = this.path;
    path.reset();
    RectF rectF = this.borderBounds;
    // The first outline covers the areas of drawTopCorner and drawBottomCorner together. Its inner
    // edge is at centreX + 0.032·w and its bar edge at +0.23·w over the 0.48 span, then it steps
    // out to +0.5·w at the 0.125 level. With w = 100 and centreX = 100, the inner edge is at x =
    // 103.2 and the step at x = 150.
    float x = borderWidthScaled * 0.032f + rectF.centerX();
    PathHelper.moveToAbove(borderWidthScaled, 0.085f, rectF.centerY(), path, x);
    x = borderWidthScaled * 0.032f + rectF.centerX();
    PathHelper.lineToBelow(borderWidthScaled, 0.48f, rectF.centerY(), path, x);
    x = borderWidthScaled * 0.23f + rectF.centerX();
    PathHelper.lineToBelow(borderWidthScaled, 0.48f, rectF.centerY(), path, x);
    x = borderWidthScaled * 0.23f + rectF.centerX();
    PathHelper.lineToBelow(borderWidthScaled, 0.125f, rectF.centerY(), path, x);
    x = borderWidthScaled * 0.5f + rectF.centerX();
    PathHelper.lineToBelow(borderWidthScaled, 0.125f, rectF.centerY(), path, x);
    float controlX = borderWidthScaled * 0.5f + rectF.centerX();
    float controlY = rectF.centerY() - borderWidthScaled * 0.085f;
    // The control point takes the start's x and the end's y, so the curve rounds the corner from
    // the vertical edge at +0.5·w into the 0.085 level, ending at +0.3·w.
    path.quadTo(controlX, controlY, borderWidthScaled * 0.3f + rectF.centerX(), rectF.centerY() - borderWidthScaled * 0.085f);
    // ShapeHelper gets the finished first outline and accentHex before the second outline begins.
    // The x it returns, less 0.032·w, is only the start point; the later points use
    // rectF.centerX() directly.
    x = ShapeHelper.applyColorAndGetCenterX(ShapeHelper.doDrawBuilder(path, canvas, path, paint, "#"), accentHex, paint, path, rectF) - borderWidthScaled * 0.032f;
    PaintHelper.moveToBelow(borderWidthScaled, 0.48f, rectF.centerY(), path, x);
    // The second outline mirrors the first to the left of centre and covers the areas of
    // drawLeftBar and drawRightBar. It runs from the inner edge at −0.032·w to the bar edge at
    // −0.23·w, steps to −0.5·w at the 0.265 level, and rounds back to −0.3·w at the 0.48 level.
    x = rectF.centerX() - borderWidthScaled * 0.032f;
    PathHelper.lineToAbove(borderWidthScaled, 0.48f, rectF.centerY(), path, x);
    x = rectF.centerX() - borderWidthScaled * 0.23f;
    PathHelper.lineToAbove(borderWidthScaled, 0.48f, rectF.centerY(), path, x);
    x = rectF.centerX() - borderWidthScaled * 0.23f;
    PathHelper.lineToBelow(borderWidthScaled, 0.265f, rectF.centerY(), path, x);
    x = rectF.centerX() - borderWidthScaled * 0.5f;
    PathHelper.lineToBelow(borderWidthScaled, 0.265f, rectF.centerY(), path, x);
    controlX = rectF.centerX() - borderWidthScaled * 0.5f;
    controlY = borderWidthScaled * 0.48f + rectF.centerY();
    float endX = rectF.centerX() - borderWidthScaled * 0.3f;
    path.quadTo(controlX, controlY, endX, borderWidthScaled * 0.48f + rectF.centerY());
    path.close();
    // This drawPath uses fillPaint as it stands after the ShapeHelper call that received
    // accentHex.
    canvas.drawPath(path, paint);
  }

  /**
   * A rectangle from centreX − 0.23·w to centreX − 0.032·w, running between the 0.48 levels on
   * both sides of centreY according to the helper names. With w = 100 it is 19.8 wide.
   */
  public final void drawLeftBar(Canvas canvas) {
    Path path = this.path;
    path.reset();
    RectF rectF = this.borderBounds;
    float x = rectF.centerX() - borderWidthScaled * 0.032f;
    PaintHelper.moveToBelow(borderWidthScaled, 0.48f, rectF.centerY(), path, x);
    x = rectF.centerX() - borderWidthScaled * 0.032f;
    PathHelper.lineToAbove(borderWidthScaled, 0.48f, rectF.centerY(), path, x);
    x = rectF.centerX() - borderWidthScaled * 0.23f;
    PathHelper.lineToAbove(borderWidthScaled, 0.48f, rectF.centerY(), path, x);
    x = rectF.centerX() - borderWidthScaled * 0.23f;
    PaintHelper.lineToBelowAndClose(borderWidthScaled, 0.48f, rectF.centerY(), path, x);
    canvas.drawPath(path, this.fillPaint);
  }

  /**
   * Starts on the same inner edge as drawLeftBar but reaches only the 0.265 level, then steps out
   * to −0.5·w and rounds back to −0.3·w at the 0.48 level, so it overlaps the lower part of the
   * left bar.
   */
  public final void drawRightBar(Canvas canvas) {
    Path path = this.path;
    path.reset();
    RectF rectF = this.borderBounds;
    float x = rectF.centerX() - borderWidthScaled * 0.032f;
    PaintHelper.moveToBelow(borderWidthScaled, 0.48f, rectF.centerY(), path, x);
    x = rectF.centerX() - borderWidthScaled * 0.032f;
    PathHelper.lineToBelow(borderWidthScaled, 0.265f, rectF.centerY(), path, x);
    x = rectF.centerX() - borderWidthScaled * 0.5f;
    PathHelper.lineToBelow(borderWidthScaled, 0.265f, rectF.centerY(), path, x);
    float controlX = rectF.centerX() - borderWidthScaled * 0.5f;
    float controlY = borderWidthScaled * 0.48f + rectF.centerY();
    float endX = rectF.centerX() - borderWidthScaled * 0.3f;
    path.quadTo(controlX, controlY, endX, borderWidthScaled * 0.48f + rectF.centerY());
    path.close();
    canvas.drawPath(path, this.fillPaint);
  }

  /**
   * A rectangle from centreX + 0.032·w to +0.23·w, spanning from the 0.085 level to the 0.48
   * level. It is the right-hand counterpart of drawLeftBar.
   */
  public final void drawTopCorner(Canvas canvas) {
    Path path = this.path;
    path.reset();
    RectF rectF = this.borderBounds;
    float x = borderWidthScaled * 0.032f + rectF.centerX();
    PathHelper.moveToAbove(borderWidthScaled, 0.085f, rectF.centerY(), path, x);
    x = borderWidthScaled * 0.032f + rectF.centerX();
    PathHelper.lineToBelow(borderWidthScaled, 0.48f, rectF.centerY(), path, x);
    x = borderWidthScaled * 0.23f + rectF.centerX();
    PathHelper.lineToBelow(borderWidthScaled, 0.48f, rectF.centerY(), path, x);
    x = borderWidthScaled * 0.23f + rectF.centerX();
    PaintHelper.lineToAboveAndClose(borderWidthScaled, 0.085f, rectF.centerY(), path, x);
    canvas.drawPath(path, this.fillPaint);
  }

  /**
   * Runs from the inner edge down to the 0.125 level, out to +0.5·w, then along a rounded corner
   * to +0.3·w at the 0.085 level. Closing the path returns it along that level to the start.
   */
  public final void drawBottomCorner(Canvas canvas) {
    Path path = this.path;
    path.reset();
    RectF rectF = this.borderBounds;
    float x = borderWidthScaled * 0.032f + rectF.centerX();
    PathHelper.moveToAbove(borderWidthScaled, 0.085f, rectF.centerY(), path, x);
    x = borderWidthScaled * 0.032f + rectF.centerX();
    PathHelper.lineToBelow(borderWidthScaled, 0.125f, rectF.centerY(), path, x);
    x = borderWidthScaled * 0.5f + rectF.centerX();
    PathHelper.lineToBelow(borderWidthScaled, 0.125f, rectF.centerY(), path, x);
    float controlX = borderWidthScaled * 0.5f + rectF.centerX();
    float controlY = rectF.centerY() - borderWidthScaled * 0.085f;
    path.quadTo(controlX, controlY, borderWidthScaled * 0.3f + rectF.centerX(), rectF.centerY() - borderWidthScaled * 0.085f);
    path.close();
    canvas.drawPath(path, this.fillPaint);
  }

  /**
   * The inset is a fraction of the bounds width removed from every side, so the glyph box keeps
   * the centre of bounds. For example, bounds 200 wide with inset 0.25 give absInset 50 and
   * borderWidthScaled 100. An inset of 0.5 collapses the box to a point.
   */
  public final void drawScaledIcon(float inset, Canvas canvas, String primaryHex, String accentFillHex, String accentStrokeHex) {
    RectF rectF = this.bounds;
    float absInset = rectF.width() * inset;
    RectF rectF2 = this.borderBounds;
    rectF2.left = rectF.left + absInset;
    rectF2.top = rectF.top + absInset;
    rectF2.right = rectF.right - absInset;
    rectF2.bottom = rectF.bottom - absInset;
    // The part methods read these fields, so they must be assigned before drawGlyph runs.
    borderWidthScaled = rectF2.width();
    centerX = rectF2.centerX();
    centerY = rectF2.centerY();
    Paint paint = this.fillPaint;
    HexColors.setColorFromHex("#", primaryHex, paint);
    paint.setStyle(Paint.Style.FILL);
    // The fill pass runs before the stroke pass over the same outlines, so the outline lands on
    // top of the fill. Passing accentStrokeHex twice gives both halves the same outline colour.
    drawGlyph(canvas, primaryHex, accentFillHex);
    ColorBuilders.appendAndApplyColor(new StringBuilder("#"), accentStrokeHex, paint);
    paint.setStyle(Paint.Style.STROKE);
    // strokeWidth is read at this point, so drawForeground, drawAccentFrame and drawShadowFrame
    // change it before calling here.
    paint.setStrokeWidth(strokeWidth);
    drawGlyph(canvas, accentStrokeHex, accentStrokeHex);
  }

  @Override
  public final void drawContent(Canvas canvas) {
    // Draws a white rounded square behind the icon with a corner radius of 22% of the bounds
    // width, e.g. 44 for bounds 200 wide. The part methods use borderBounds as the last sizing
    // call left it, because this method does not resize it.
    Paint paint = this.fillPaint;
    Paint.Style style = Paint.Style.FILL;
    PathHelper.setStyleAndColor(style, paint, "#ffffff");
    RectF rectF = this.bounds;
    canvas.drawRoundRect(rectF, rectF.width() * 0.22f, rectF.width() * 0.22f, paint);

    // With CLAMP, the first colour fills everything before 0.25 along the gradient line and the
    // last colour fills everything past 0.9.
    float[] gradientStops = {0.25f, 0.55f, 0.9f};
    Shader.TileMode tileMode = Shader.TileMode.CLAMP;

    // Each part gets its own LinearGradient, placed from bounds rather than borderBounds and
    // stored in the shared gradient field.
    gradient = new LinearGradient(
        RectOffsets.widthScaledOffset(rectF, 0.25f, rectF.centerX()),
        RectOffsets.subtractHeightScaled(rectF, 0.01f, rectF.centerY()),
        RectOffsets.widthScaledOffset(rectF, 0.28f, rectF.centerX()),
        RectOffsets.heightScaledPlus(rectF, 0.3f, rectF.centerY()),
        new int[]{
            Color.parseColor("#9a2ae5"),
            Color.parseColor("#ea8b88"),
            Color.parseColor("#e1d07a")
        },
        gradientStops,
        tileMode
    );
    paint.setShader(gradient);
    paint.setStyle(style);

    drawTopCorner(canvas);
    // reset clears the shader and every other setting so the next part starts from defaults;
    // antialiasing is switched back on because reset turns it off.
    paint.reset();
    paint.setAntiAlias(true);

    // Both endpoints use the same y expression, so this gradient changes colour only horizontally.
    gradient = new LinearGradient(
        RectOffsets.widthScaledOffset(rectF, 0.05f, rectF.centerX()),
        RectOffsets.subtractHeightScaled(rectF, 0.1f, rectF.centerY()),
        RectOffsets.widthScaledOffset(rectF, 0.3f, rectF.centerX()),
        RectOffsets.subtractHeightScaled(rectF, 0.1f, rectF.centerY()),
        new int[]{
            Color.parseColor("#9027e9"),
            Color.parseColor("#f33ec1")
        },
        new float[]{0.25f, 0.8f},
        tileMode
    );
    paint.setShader(gradient);
    paint.setStyle(style);

    drawBottomCorner(canvas);
    paint.reset();
    paint.setAntiAlias(true);

    // Uses the first gradient's three colours in reverse order, with its own stops.
    gradient = new LinearGradient(
        RectOffsets.subtractWidthScaled(rectF, 0.25f, rectF.centerX()),
        RectOffsets.subtractHeightScaled(rectF, 0.45f, rectF.centerY()),
        RectOffsets.subtractWidthScaled(rectF, 0.28f, rectF.centerX()),
        RectOffsets.heightScaledPlus(rectF, 0.05f, rectF.centerY()),
        new int[]{
            Color.parseColor("#e1d07a"),
            Color.parseColor("#ea8b88"),
            Color.parseColor("#9a2ae5")
        },
        new float[]{0.2f, 0.45f, 0.9f},
        tileMode
    );
    paint.setShader(gradient);
    paint.setStyle(style);

    drawLeftBar(canvas);
    paint.reset();
    paint.setAntiAlias(true);

    // Horizontal like the second gradient, with the same two colours and stops.
    gradient = new LinearGradient(
        RectOffsets.subtractWidthScaled(rectF, 0.1f, rectF.centerX()),
        RectOffsets.heightScaledPlus(rectF, 0.1f, rectF.centerY()),
        RectOffsets.subtractWidthScaled(rectF, 0.25f, rectF.centerX()),
        RectOffsets.heightScaledPlus(rectF, 0.1f, rectF.centerY()),
        new int[]{
            Color.parseColor("#9027e9"),
            Color.parseColor("#f33ec1")
        },
        new float[]{0.25f, 0.8f},
        tileMode
    );
    paint.setShader(gradient);
    paint.setStyle(style);

    drawRightBar(canvas);
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    // The gradient line runs vertically at the centre x of borderBounds, from 0.1·w above centre
    // to 0.45·w below it. With w = 100 and centreY = 100, it spans y = 90 to 145.
    RectF rectF = this.borderBounds;
    float startX = rectF.centerX();
    float startY = rectF.centerY() - borderWidthScaled * 0.1f;
    float endX = rectF.centerX();
    float endY = borderWidthScaled * 0.45f + rectF.centerY();
    updateGradient(startX, startY, endX, endY, 0.0f, 1.0f);
    Paint paint = this.fillPaint;
    paint.setShader(gradient);
    drawTopCorner(canvas);
    drawBottomCorner(canvas);
    // reset drops the shader so the bars get the flat theme colour. Color.parseColor throws
    // IllegalArgumentException if "#" + colorHex is not a valid colour string.
    paint.reset();
    paint.setColor(Color.parseColor("#" + this.colorHex));
    drawLeftBar(canvas);
    drawRightBar(canvas);
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawBackground2(Canvas canvas) {
    // A stroke is centred on its path, so insetting by just under half the stroke width keeps
    // nearly all of the border inside bounds; a strokeWidth of 4 gives an inset of 1.96.
    float half = strokeWidth * 0.49f;
    RectF rectF = this.borderBounds;
    RectF outer = this.bounds;
    rectF.left = outer.left + half;
    rectF.top = outer.top + half;
    rectF.right = outer.right - half;
    rectF.bottom = outer.bottom - half;
    Paint paint = this.fillPaint;
    paint.reset();
    paint.setAntiAlias(true);
    Paint.Style style = Paint.Style.FILL;
    // The return value of setPaintColor serves as the x corner radius, while the y radius is 22%
    // of the inset rectangle's width.
    canvas.drawRoundRect(rectF, PaintHelper.setPaintColor(paint, style, "#e1d07a", rectF, 0.22f), rectF.width() * 0.22f, paint);
    paint.setColor(Color.parseColor("#000000"));
    paint.setStyle(Paint.Style.STROKE);
    canvas.drawRoundRect(rectF, PathHelper.setStrokeWidthAndCornerRadius(strokeWidth, 0.22f, paint, rectF), rectF.width() * 0.22f, paint);
    paint.setStyle(style);
    // drawScaledIcon then resizes borderBounds, replacing the half-stroke inset used for the
    // frame.
    drawScaledIcon(0.25f, canvas, "f33ec1", "9027e9", "000000");
  }

  @Override
  public final void drawForeground(Canvas canvas) {
    // The badge is drawn first so the glyph sits above it; strokeWidth becomes 1.6% of the bounds
    // width, e.g. 3.2 for bounds 200 wide.
    drawColoredBadge(canvas, "b28bfe");
    strokeWidth = bounds.width() * 0.016f;
    drawScaledIcon(0.22f, canvas, "cbcbe5", "76cfe3", "741a45");
  }

  @Override
  public final void drawLabel(Canvas canvas, String primaryHex) {
    strokeWidth = bounds.width() * 0.016f;
    // The caller's colour is used only for the outline stroke; both fill colours are fixed.
    drawScaledIcon(0.15f, canvas, "27b447", "cbcbe5", primaryHex);
  }

  @Override
  public final void drawDoubleFrame(Canvas canvas, String primaryHex, String secondaryHex) {
    // Both halves get primaryHex and an outline in secondaryHex, keeping the current strokeWidth.
    drawScaledIcon(0.21f, canvas, primaryHex, primaryHex, secondaryHex);
  }

  @Override
  public final void drawAccentFrame(Canvas canvas, String primaryHex, String secondaryHex) {
    drawColorFill(canvas, "fee864");
    // Multiplies the current strokeWidth instead of setting it, so the result depends on its value
    // on entry: 4 becomes 3.2.
    strokeWidth *= 0.8f;
    drawScaledIcon(0.205f, canvas, primaryHex, primaryHex, secondaryHex);
  }

  @Override
  public final void drawShadowFrame(Canvas canvas, String primaryHex, String secondaryHex) {
    drawGridFrame(canvas, "3390bd", secondaryHex);
    // Same pattern with 0.4: a strokeWidth of 4 becomes 1.6 before the icon is drawn at inset
    // 0.175.
    strokeWidth *= 0.4f;
    drawScaledIcon(0.175f, canvas, primaryHex, primaryHex, secondaryHex);
  }

  @Override
  public final void drawDecoration(Canvas canvas) {
    // Fills the left shape with colorHex and the right shape with secondaryColorHex. It uses a
    // 0.034 inner gap instead of drawGlyph's 0.032 and a 0.475 span instead of 0.48, with
    // borderBounds as the last sizing call left it.
    Paint paint = this.fillPaint;
    ColorBuilders.appendAndApplyColor(new StringBuilder("#"), this.colorHex, paint);
    Path path = this.path;
    path.reset();
    RectF rectF = this.borderBounds;
    float x = rectF.centerX() - borderWidthScaled * 0.034f;
    PathHelper.moveToAbove(borderWidthScaled, 0.475f, rectF.centerY(), path, x);
    x = rectF.centerX() - borderWidthScaled * 0.034f;
    PathHelper.lineToBelow(borderWidthScaled, 0.475f, rectF.centerY(), path, x);
    x = rectF.centerX() - borderWidthScaled * 0.3f;
    PathHelper.lineToBelow(borderWidthScaled, 0.475f, rectF.centerY(), path, x);
    float controlX = rectF.centerX() - borderWidthScaled * 0.48f;
    float controlY = borderWidthScaled * 0.45f + rectF.centerY();
    float endX = rectF.centerX() - borderWidthScaled * 0.5f;
    // The curve bends from the 0.475 level out to −0.5·w at the 0.26 level; a line then comes back
    // in to −0.23·w at that level.
    path.quadTo(controlX, controlY, endX, borderWidthScaled * 0.26f + rectF.centerY());
    x = rectF.centerX() - borderWidthScaled * 0.23f;
    PathHelper.lineToBelow(borderWidthScaled, 0.26f, rectF.centerY(), path, x);
    x = rectF.centerX() - borderWidthScaled * 0.23f;
    PaintHelper.lineToAboveAndClose(borderWidthScaled, 0.475f, rectF.centerY(), path, x);
    // The returned x is the base only for the right shape's first point; the later points use
    // rectF.centerX().
    float shapeCenterX = ShapeHelper.applyColorAndGetCenterX(PaintHelper.doDrawBuilderSetColor(canvas, path, paint, "#"), this.secondaryColorHex, paint, path, rectF);
    x = borderWidthScaled * 0.034f + shapeCenterX;
    PathHelper.moveToAbove(borderWidthScaled, 0.09f, rectF.centerY(), path, x);
    x = borderWidthScaled * 0.034f + rectF.centerX();
    PathHelper.lineToBelow(borderWidthScaled, 0.475f, rectF.centerY(), path, x);
    x = borderWidthScaled * 0.23f + rectF.centerX();
    PathHelper.lineToBelow(borderWidthScaled, 0.475f, rectF.centerY(), path, x);
    x = borderWidthScaled * 0.23f + rectF.centerX();
    PathHelper.lineToBelow(borderWidthScaled, 0.12f, rectF.centerY(), path, x);
    x = borderWidthScaled * 0.48f + rectF.centerX();
    PathHelper.lineToBelow(borderWidthScaled, 0.12f, rectF.centerY(), path, x);
    controlX = borderWidthScaled * 0.48f + rectF.centerX();
    controlY = rectF.centerY() - borderWidthScaled * 0.09f;
    path.quadTo(controlX, controlY, borderWidthScaled * 0.3f + rectF.centerX(), rectF.centerY() - borderWidthScaled * 0.09f);
    path.close();
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawFinishing(Canvas canvas) {
    Paint paint = this.fillPaint;
    // Only the style is set here, so the first pair takes whatever colour or shader fillPaint
    // holds on entry.
    paint.setStyle(Paint.Style.FILL);

    drawTopCorner(canvas);
    drawLeftBar(canvas);

    // Second pair of shapes uses the theme color at about 85% alpha.
    paint.setColor(Color.parseColor("#D9" + this.colorHex));
    // colorHex must be six hex digits so that, with the alpha prefix, it forms the eight-digit
    // #AARRGGBB form that parseColor accepts.
    drawBottomCorner(canvas);
    drawRightBar(canvas);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Runs after the superclass drawing, so the icon is painted over it.
    drawIcon(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // Only passes a fixed pair of values to setGradientSpec; nothing is drawn here.
    setGradientSpec(34, 45);
  }

    /** The second shape's colour (the icon's secondary colour). */
    public final String secondaryColorHex = secondaryColor;
}
