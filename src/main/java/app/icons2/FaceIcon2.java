/*
 * Draws a rounded-square icon whose motif is two side-by-side ovals with a closed curved band
 * above the right one and, in drawFace, a row of small glyph outlines beneath them, in several
 * framed variants called through the GradientIconView hooks. Every shape routine builds on the one
 * shared path and paints with the one shared fillPaint. Each reads borderBounds and
 * borderWidthScaled for position and size, and overwrites centerX, centerY, handleX, arcStart and
 * scaleP as scratch values. drawBorderedIcon and drawContent size borderBounds before drawing,
 * while drawOverlay, drawDecoration and drawFinishing use whatever borderBounds and
 * borderWidthScaled earlier calls left. Because the paint and path are changed in place, colour,
 * style, shader and fill type carry over between calls unless a method resets them.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.colorwidget.LayoutFormat;
import app.icon.GradientIconView;
import app.icon2.PathPaintHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

/**
 * All state used here (path, fillPaint, bounds, borderBounds, sizes, colours) is inherited; this
 * class supplies only the geometry and the per-variant colour and inset choices.
 */
public final class FaceIcon2 extends GradientIconView {
  public FaceIcon2(Context context, ThemeConfig themeConfig) {
    super(context, themeConfig);
  }

  /**
   * Draws two small ovals, a band over the right one, and glyph outlines kept between 0.235 and
   * 0.315 of borderWidthScaled below the centre of borderBounds, using fillPaint's colour and
   * shader as the caller left them.
   */
  public final void drawFace(Canvas canvas) {
    // Size scales with width: at borderWidthScaled 100, handleX is 4.65, so each oval is about 2.3
    // × 4.65 ≈ 10.7 wide, with centres 15.5 and 26.5 right of centre and 27 below it.
    handleX = 0.0465f * borderWidthScaled;
    RectF b = borderBounds;
    centerX = b.centerX() + 0.155f * borderWidthScaled;
    centerY = b.centerY() + 0.27f * borderWidthScaled;
    Path p = path;
    p.reset();
    // Four quadratic curves trace the oval through its right point (centerX + 1.15·handleX,
    // centerY), its bottom and its left point back to the top, giving a shape about 2.3·handleX
    // wide and 1.85·handleX tall.
    DrawHelper.moveToScaledOffset(handleX, 0.95f, centerY, p, centerX - 0.01f * handleX);
    p.quadTo(centerX + 1.135f * handleX, centerY - 0.95f * handleX, centerX + 1.15f * handleX, centerY);
    p.quadTo(centerX + 1.135f * handleX, centerY + 0.9f * handleX, centerX + 0.01f * handleX, centerY + 0.9f * handleX);
    p.quadTo(centerX - 1.135f * handleX, centerY + 0.9f * handleX, centerX - 1.15f * handleX, centerY);
    p.quadTo(centerX - 1.135f * handleX, centerY - 0.9f * handleX, centerX - 0.01f * handleX, centerY - 0.95f * handleX);
    canvas.drawPath(p, fillPaint);

    RectF b2 = borderBounds;
    arcStart = b2.centerX() + 0.265f * borderWidthScaled;
    scaleP = b2.centerY() + 0.27f * borderWidthScaled;
    p.reset();
    // The second oval takes its horizontal position from arcStart but its vertical position from
    // centerY, so both ovals sit on the same line.
    DrawHelper.moveToScaledOffset(handleX, 0.95f, centerY, p, arcStart - 0.01f * handleX);
    p.quadTo(arcStart + 1.135f * handleX, centerY - 0.95f * handleX, arcStart + 1.15f * handleX, centerY);
    p.quadTo(arcStart + 1.135f * handleX, centerY + 0.9f * handleX, arcStart + 0.01f * handleX, centerY + 0.9f * handleX);
    p.quadTo(arcStart - 1.135f * handleX, centerY + 0.9f * handleX, arcStart - 1.15f * handleX, centerY);
    p.quadTo(arcStart - 1.135f * handleX, centerY - 0.9f * handleX, arcStart - 0.01f * handleX, centerY - 0.95f * handleX);
    canvas.drawPath(p, fillPaint);

    p.reset();
    // The band starts 0.18·handleX left of arcStart, bows up through a control point 1.7·handleX
    // above centerY and returns along a lower curve.
    DrawHelper.moveToScaledOffset(handleX, 1.55f, centerY, p, arcStart - 0.18f * handleX);
    p.quadTo(arcStart + 0.8f * handleX, centerY - 1.7f * handleX, arcStart + 1.2f * handleX, centerY - 1.12f * handleX);
    DrawHelper.lineToScaledY(handleX, 0.88f, centerY, p, arcStart + 1.01f * handleX);
    p.quadTo(arcStart + 0.5f * handleX, centerY - 1.4f * handleX, arcStart - 0.14f * handleX, centerY - 1.22f * handleX);
    Paint fp = fillPaint;
    RectF b3 = borderBounds;
    // The value returned by closeAndDrawCenter, shifted 0.017 of the width right, becomes the x
    // reference for the next glyph, so that glyph moves with whatever the helper returns.
    float cx = PathPaintHelper.closeAndDrawCenter(p, canvas, p, fp, b3);
    centerX = cx + 0.017f * borderWidthScaled;
    p.reset();
    // This glyph is built from straight segments and quadratic curves; every y offset stays within
    // the 0.235 to 0.315 band below the centre.
    PaintHelper.moveToOffset(borderWidthScaled, 0.235f, b3.centerY(), p, centerX - 0.005f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.315f, b3.centerY(), p, centerX - 0.005f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.315f, b3.centerY(), p, centerX + 0.015f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.284f, b3.centerY(), p, centerX + 0.015f * borderWidthScaled);
    p.quadTo(centerX + 0.055f * borderWidthScaled, b3.centerY() + 0.28f * borderWidthScaled, centerX + 0.062f * borderWidthScaled, b3.centerY() + 0.315f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.315f, b3.centerY(), p, centerX + 0.08f * borderWidthScaled);
    p.quadTo(centerX + 0.08f * borderWidthScaled, b3.centerY() + 0.27f * borderWidthScaled, centerX + 0.03f * borderWidthScaled, b3.centerY() + 0.275f * borderWidthScaled);
    p.quadTo(centerX + 0.08f * borderWidthScaled, b3.centerY() + 0.27f * borderWidthScaled, centerX + 0.08f * borderWidthScaled, b3.centerY() + 0.235f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.235f, b3.centerY(), p, centerX + 0.062f * borderWidthScaled);
    p.quadTo(centerX + 0.055f * borderWidthScaled, b3.centerY() + 0.26f * borderWidthScaled, centerX + 0.015f * borderWidthScaled, b3.centerY() + 0.263f * borderWidthScaled);
    PaintHelper.lineToOffsetAndClose(borderWidthScaled, 0.235f, b3.centerY(), p, centerX + 0.015f * borderWidthScaled);
    canvas.drawPath(p, fp);

    // Each later glyph recomputes centerX from the borderBounds centre, so moving one glyph does
    // not shift the others.
    centerX = b3.centerX() + 0.015f * borderWidthScaled;
    p.reset();
    PaintHelper.moveToOffset(borderWidthScaled, 0.235f, b3.centerY(), p, centerX - 0.182f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.235f, b3.centerY(), p, centerX - 0.16f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.285f, b3.centerY(), p, centerX - 0.143f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.235f, b3.centerY(), p, centerX - 0.12f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.235f, b3.centerY(), p, centerX - 0.1f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.315f, b3.centerY(), p, centerX - 0.133f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.315f, b3.centerY(), p, centerX - 0.15f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.26f, b3.centerY(), p, centerX - 0.172f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.315f, b3.centerY(), p, centerX - 0.185f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.315f, b3.centerY(), p, centerX - 0.205f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.235f, b3.centerY(), p, centerX - 0.245f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.235f, b3.centerY(), p, centerX - 0.225f * borderWidthScaled);
    PaintHelper.lineToOffsetAndClose(borderWidthScaled, 0.285f, b3.centerY(), p, centerX - 0.197f * borderWidthScaled);
    canvas.drawPath(p, fp);

    centerX = b3.centerX() + 0.025f * borderWidthScaled;
    p.reset();
    PaintHelper.moveToOffset(borderWidthScaled, 0.27f, b3.centerY(), p, centerX + 0.3f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.315f, b3.centerY(), p, centerX + 0.3f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.315f, b3.centerY(), p, centerX + 0.32f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.284f, b3.centerY(), p, centerX + 0.32f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.284f, b3.centerY(), p, centerX + 0.369f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.266f, b3.centerY(), p, centerX + 0.369f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.266f, b3.centerY(), p, centerX + 0.32f * borderWidthScaled);
    p.quadTo(centerX + 0.32f * borderWidthScaled, b3.centerY() + 0.25f * borderWidthScaled, centerX + 0.34f * borderWidthScaled, b3.centerY() + 0.25f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.25f, b3.centerY(), p, centerX + 0.369f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.233f, b3.centerY(), p, centerX + 0.369f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.233f, b3.centerY(), p, centerX + 0.33f * borderWidthScaled);
    p.quadTo(centerX + 0.3f * borderWidthScaled, b3.centerY() + 0.235f * borderWidthScaled, centerX + 0.3f * borderWidthScaled, b3.centerY() + 0.27f * borderWidthScaled);
    canvas.drawPath(p, fp);

    centerX = b3.centerX() + 0.01f * borderWidthScaled;
    p.reset();
    PaintHelper.moveToOffset(borderWidthScaled, 0.235f, b3.centerY(), p, centerX - 0.415f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.315f, b3.centerY(), p, centerX - 0.415f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.315f, b3.centerY(), p, centerX - 0.36f * borderWidthScaled);
    p.quadTo(centerX - 0.338f * borderWidthScaled, b3.centerY() + 0.31f * borderWidthScaled, centerX - 0.338f * borderWidthScaled, b3.centerY() + 0.29f * borderWidthScaled);
    p.quadTo(centerX - 0.338f * borderWidthScaled, b3.centerY() + 0.275f * borderWidthScaled, centerX - 0.351f * borderWidthScaled, b3.centerY() + 0.273f * borderWidthScaled);
    p.quadTo(centerX - 0.338f * borderWidthScaled, b3.centerY() + 0.273f * borderWidthScaled, centerX - 0.338f * borderWidthScaled, b3.centerY() + 0.252f * borderWidthScaled);
    p.quadTo(centerX - 0.338f * borderWidthScaled, b3.centerY() + 0.235f * borderWidthScaled, centerX - 0.36f * borderWidthScaled, b3.centerY() + 0.235f * borderWidthScaled);
    // The outer contour is closed before further contours are appended to the same path.
    p.close();
    fp.setStyle(Paint.Style.FILL);
    // Under EVEN_ODD the two small contours added next, which lie inside the outer outline, are
    // left unpainted as holes. Path.reset() does not restore the fill type, so EVEN_ODD stays on
    // this shared path for all later shapes drawn with it, here and in the other methods.
    p.setFillType(Path.FillType.EVEN_ODD);
    PaintHelper.moveToOffset(borderWidthScaled, 0.251f, b3.centerY(), p, centerX - 0.396f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.266f, b3.centerY(), p, centerX - 0.396f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.266f, b3.centerY(), p, centerX - 0.37f * borderWidthScaled);
    p.cubicTo(centerX - 0.36f * borderWidthScaled, b3.centerY() + 0.266f * borderWidthScaled, centerX - 0.36f * borderWidthScaled, b3.centerY() + 0.251f * borderWidthScaled, centerX - 0.37f * borderWidthScaled, b3.centerY() + 0.251f * borderWidthScaled);
    p.close();
    PaintHelper.moveToOffset(borderWidthScaled, 0.282f, b3.centerY(), p, centerX - 0.396f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.297f, b3.centerY(), p, centerX - 0.396f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.297f, b3.centerY(), p, centerX - 0.37f * borderWidthScaled);
    p.cubicTo(centerX - 0.36f * borderWidthScaled, b3.centerY() + 0.297f * borderWidthScaled, centerX - 0.36f * borderWidthScaled, b3.centerY() + 0.282f * borderWidthScaled, centerX - 0.37f * borderWidthScaled, b3.centerY() + 0.282f * borderWidthScaled);
    // Here the helper's return value replaces centerX and is shifted 0.019 of the width right to
    // place the next glyph.
    centerX = PathPaintHelper.closeAndDrawCenter(p, canvas, p, fp, b3);
    centerX += 0.019f * borderWidthScaled;
    p.reset();
    PaintHelper.moveToOffset(borderWidthScaled, 0.262f, b3.centerY(), p, centerX - 0.02f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.315f, b3.centerY(), p, centerX - 0.02f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.315f, b3.centerY(), p, centerX - 0.038f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.304f, b3.centerY(), p, centerX - 0.038f * borderWidthScaled);
    p.cubicTo(centerX - 0.04f * borderWidthScaled, b3.centerY() + 0.312f * borderWidthScaled, centerX - 0.105f * borderWidthScaled, b3.centerY() + 0.322f * borderWidthScaled, centerX - 0.105f * borderWidthScaled, b3.centerY() + 0.29f * borderWidthScaled);
    p.quadTo(centerX - 0.105f * borderWidthScaled, b3.centerY() + 0.263f * borderWidthScaled, centerX - 0.038f * borderWidthScaled, b3.centerY() + 0.262f * borderWidthScaled);
    p.cubicTo(centerX - 0.038f * borderWidthScaled, b3.centerY() + 0.25f * borderWidthScaled, centerX - 0.05f * borderWidthScaled, b3.centerY() + 0.245f * borderWidthScaled, centerX - 0.092f * borderWidthScaled, b3.centerY() + 0.258f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.243f, b3.centerY(), p, centerX - 0.095f * borderWidthScaled);
    p.cubicTo(centerX - 0.08f * borderWidthScaled, b3.centerY() + 0.23f * borderWidthScaled, centerX - 0.02f * borderWidthScaled, b3.centerY() + 0.226f * borderWidthScaled, centerX - 0.02f * borderWidthScaled, b3.centerY() + 0.262f * borderWidthScaled);
    fp.setStyle(Paint.Style.FILL);
    // The contour appended next (x from −0.082 to −0.038, y from 0.278 to 0.297) lies inside the
    // outer outline, so it renders as a hole.
    p.setFillType(Path.FillType.EVEN_ODD);
    PaintHelper.moveToOffset(borderWidthScaled, 0.278f, b3.centerY(), p, centerX - 0.038f * borderWidthScaled);
    p.cubicTo(centerX - 0.04f * borderWidthScaled, b3.centerY() + 0.278f * borderWidthScaled, centerX - 0.084f * borderWidthScaled, b3.centerY() + 0.278f * borderWidthScaled, centerX - 0.082f * borderWidthScaled, b3.centerY() + 0.29f * borderWidthScaled);
    p.cubicTo(centerX - 0.082f * borderWidthScaled, b3.centerY() + 0.297f * borderWidthScaled, centerX - 0.04f * borderWidthScaled, b3.centerY() + 0.297f * borderWidthScaled, centerX - 0.038f * borderWidthScaled, b3.centerY() + 0.278f * borderWidthScaled);
    canvas.drawPath(p, fp);

    centerX = b3.centerX() + 0.01f * borderWidthScaled;
    fp.setStyle(Paint.Style.STROKE);
    p.reset();
    PaintHelper.moveToOffset(borderWidthScaled, 0.282f, b3.centerY(), p, centerX - 0.305f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.282f, b3.centerY(), p, centerX - 0.249f * borderWidthScaled);
    p.cubicTo(centerX - 0.235f * borderWidthScaled, b3.centerY() + 0.28f * borderWidthScaled, centerX - 0.233f * borderWidthScaled, b3.centerY() + 0.228f * borderWidthScaled, centerX - 0.293f * borderWidthScaled, b3.centerY() + 0.23f * borderWidthScaled);
    p.cubicTo(centerX - 0.339f * borderWidthScaled, b3.centerY() + 0.243f * borderWidthScaled, centerX - 0.339f * borderWidthScaled, b3.centerY() + 0.312f * borderWidthScaled, centerX - 0.285f * borderWidthScaled, b3.centerY() + 0.318f * borderWidthScaled);
    p.quadTo(centerX - 0.24f * borderWidthScaled, b3.centerY() + 0.315f * borderWidthScaled, centerX - 0.24f * borderWidthScaled, b3.centerY() + 0.305f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.293f, b3.centerY(), p, centerX - 0.246f * borderWidthScaled);
    p.quadTo(centerX - 0.305f * borderWidthScaled, b3.centerY() + 0.31f * borderWidthScaled, centerX - 0.305f * borderWidthScaled, b3.centerY() + 0.282f * borderWidthScaled);
    fp.setStyle(Paint.Style.FILL);
    // Another inner contour is appended so it renders as a hole; the style is FILL again by the
    // time drawPath runs.
    p.setFillType(Path.FillType.EVEN_ODD);
    PaintHelper.moveToOffset(borderWidthScaled, 0.268f, b3.centerY(), p, centerX - 0.305f * borderWidthScaled);
    DrawHelper.lineToScaledOffset(borderWidthScaled, 0.268f, b3.centerY(), p, centerX - 0.26f * borderWidthScaled);
    p.cubicTo(centerX - 0.26f * borderWidthScaled, b3.centerY() + 0.242f * borderWidthScaled, centerX - 0.305f * borderWidthScaled, b3.centerY() + 0.242f * borderWidthScaled, centerX - 0.305f * borderWidthScaled, b3.centerY() + 0.268f * borderWidthScaled);
    canvas.drawPath(p, fp);
  }

  /**
   * Sets fillPaint's colour from the hex string prefixed with "#", then draws the two ovals and
   * the closed band, larger than drawFace's and 0.08 of the width below centre. Style and stroke
   * width are left as the caller set them, so drawBorderedIcon can reuse this method for both a
   * filled pass and an outlined pass.
   */
  public final void drawEye(Canvas canvas, String color) {
    Paint fp = fillPaint;
    LayoutFormat.setColorFromHex("#", color, fp);
    // At 0.2, each oval reaches 1.15 × 0.2 = 0.23 from its centre; with centres 0.25 either side
    // of the middle, a gap of 2 × (0.25 − 0.23) = 0.04 of the width separates the ovals.
    handleX = 0.2f * borderWidthScaled;
    RectF b = borderBounds;
    centerX = b.centerX() - 0.25f * borderWidthScaled;
    centerY = b.centerY() + 0.08f * borderWidthScaled;
    Path p = path;
    p.reset();
    DrawHelper.moveToScaledOffset(handleX, 0.95f, centerY, p, centerX - 0.01f * handleX);
    p.quadTo(centerX + 1.135f * handleX, centerY - 0.95f * handleX, centerX + 1.15f * handleX, centerY);
    p.quadTo(centerX + 1.135f * handleX, centerY + 0.9f * handleX, centerX + 0.01f * handleX, centerY + 0.9f * handleX);
    p.quadTo(centerX - 1.135f * handleX, centerY + 0.9f * handleX, centerX - 1.15f * handleX, centerY);
    p.quadTo(centerX - 1.135f * handleX, centerY - 0.9f * handleX, centerX - 0.01f * handleX, centerY - 0.95f * handleX);
    canvas.drawPath(p, fp);

    RectF b2 = borderBounds;
    arcStart = b2.centerX() + 0.25f * borderWidthScaled;
    scaleP = b2.centerY();
    p.reset();
    DrawHelper.moveToScaledOffset(handleX, 0.95f, centerY, p, arcStart - 0.01f * handleX);
    p.quadTo(arcStart + 1.135f * handleX, centerY - 0.95f * handleX, arcStart + 1.15f * handleX, centerY);
    p.quadTo(arcStart + 1.135f * handleX, centerY + 0.9f * handleX, arcStart + 0.01f * handleX, centerY + 0.9f * handleX);
    p.quadTo(arcStart - 1.135f * handleX, centerY + 0.9f * handleX, arcStart - 1.15f * handleX, centerY);
    p.quadTo(arcStart - 1.135f * handleX, centerY - 0.9f * handleX, arcStart - 0.01f * handleX, centerY - 0.95f * handleX);
    canvas.drawPath(p, fp);

    p.reset();
    // The band is closed explicitly, so the stroked pass outlines it as a closed shape rather than
    // an open curve.
    DrawHelper.moveToScaledOffset(handleX, 1.55f, centerY, p, arcStart - 0.18f * handleX);
    p.quadTo(arcStart + 0.8f * handleX, centerY - 1.7f * handleX, arcStart + 1.2f * handleX, centerY - 1.12f * handleX);
    DrawHelper.lineToScaledY(handleX, 0.88f, centerY, p, arcStart + 1.01f * handleX);
    p.quadTo(arcStart + 0.5f * handleX, centerY - 1.4f * handleX, arcStart - 0.14f * handleX, centerY - 1.22f * handleX);
    p.close();
    canvas.drawPath(p, fp);
  }

  /**
   * Shrinks borderBounds inside bounds by inset·width on each side, takes its width as the size
   * unit, then draws drawEye twice: filled in fillColor, then outlined at the current strokeWidth
   * in strokeColor, so the outline lands on top of the fill.
   */
  public final void drawBorderedIcon(float inset, Canvas canvas, String fillColor, String strokeColor) {
    RectF b = bounds;
    // The margin uses the width for all four sides: bounds 200 wide with inset 0.15 gives m = 30
    // and borderWidthScaled = 140, and square bounds stay square.
    float m = b.width() * inset;
    RectF bb = borderBounds;
    bb.left = b.left + m;
    bb.top = b.top + m;
    bb.right = b.right - m;
    bb.bottom = b.bottom - m;
    borderWidthScaled = bb.width();
    centerX = bb.centerX();
    centerY = bb.centerY();
    Paint fp = fillPaint;
    // filled pass, then an outlined pass on top
    LayoutFormat.setColorFromHex("#", fillColor, fp);
    fp.setStyle(Paint.Style.FILL);
    // drawEye sets the colour again from its own argument, so that argument decides the colour of
    // each pass.
    drawEye(canvas, fillColor);
    LayoutFormat.setColorFromHex("#", strokeColor, fp);
    fp.setStyle(Paint.Style.STROKE);
    fp.setStrokeWidth(strokeWidth);
    drawEye(canvas, strokeColor);
  }

  /**
   * Draws the two ovals and band at 0.22 of the width, centred vertically, without setting colour
   * or style, so the caller's paint (a solid colour or a gradient shader) decides how they look.
   */
  public final void drawEyes(Canvas canvas) {
    // At 0.22, each oval reaches 1.15 × 0.22 = 0.253 from its centre while the centres sit 0.25
    // from the middle, so the ovals overlap by 0.006 of the width, which is 0.6 px at width 100.
    handleX = 0.22f * borderWidthScaled;
    RectF b = borderBounds;
    centerX = b.centerX() - 0.25f * borderWidthScaled;
    centerY = b.centerY();
    Path p = path;
    p.reset();
    DrawHelper.moveToScaledOffset(handleX, 0.95f, centerY, p, centerX - 0.01f * handleX);
    p.quadTo(centerX + 1.135f * handleX, centerY - 0.95f * handleX, centerX + 1.15f * handleX, centerY);
    p.quadTo(centerX + 1.135f * handleX, centerY + 0.9f * handleX, centerX + 0.01f * handleX, centerY + 0.9f * handleX);
    p.quadTo(centerX - 1.135f * handleX, centerY + 0.9f * handleX, centerX - 1.15f * handleX, centerY);
    p.quadTo(centerX - 1.135f * handleX, centerY - 0.9f * handleX, centerX - 0.01f * handleX, centerY - 0.95f * handleX);
    Paint fp = fillPaint;
    canvas.drawPath(p, fp);

    RectF b2 = borderBounds;
    arcStart = b2.centerX() + 0.25f * borderWidthScaled;
    scaleP = b2.centerY();
    p.reset();
    DrawHelper.moveToScaledOffset(handleX, 0.95f, centerY, p, arcStart - 0.01f * handleX);
    p.quadTo(arcStart + 1.135f * handleX, centerY - 0.95f * handleX, arcStart + 1.15f * handleX, centerY);
    p.quadTo(arcStart + 1.135f * handleX, centerY + 0.9f * handleX, arcStart + 0.01f * handleX, centerY + 0.9f * handleX);
    p.quadTo(arcStart - 1.135f * handleX, centerY + 0.9f * handleX, arcStart - 1.15f * handleX, centerY);
    p.quadTo(arcStart - 1.135f * handleX, centerY - 0.9f * handleX, arcStart - 0.01f * handleX, centerY - 0.95f * handleX);
    canvas.drawPath(p, fp);

    p.reset();
    DrawHelper.moveToScaledOffset(handleX, 1.55f, centerY, p, arcStart - 0.18f * handleX);
    p.quadTo(arcStart + 0.8f * handleX, centerY - 1.7f * handleX, arcStart + 1.2f * handleX, centerY - 1.12f * handleX);
    DrawHelper.lineToScaledY(handleX, 0.88f, centerY, p, arcStart + 1.01f * handleX);
    p.quadTo(arcStart + 0.5f * handleX, centerY - 1.4f * handleX, arcStart - 0.14f * handleX, centerY - 1.22f * handleX);
    p.close();
    canvas.drawPath(p, fp);
  }

  /**
   * Paints a yellow rounded plate over bounds, sizes borderBounds from the inset that
   * drawRoundedBackground returns, then draws the ovals in black.
   */
  @Override
  public final void drawContent(Canvas canvas) {
    Paint fp = fillPaint;
    DrawHelper.setStyleAndColor(Paint.Style.FILL, fp, "#ffc001");
    RectF b = bounds;
    float inset = PaintHelper.drawRoundedBackground(canvas, b, b.width() * 0.22f, b.width() * 0.22f, fp, 0.1f);
    // Both offsets are multiplied by zero, so borderBounds becomes bounds shrunk evenly on all
    // sides by the returned inset.
    float offsetY = b.height() * 0.0f;
    float offsetX = -b.height() * 0.0f;
    RectF bb = borderBounds;
    bb.left = b.left + inset - offsetX;
    bb.top = b.top + inset - offsetY;
    bb.right = b.right - inset - offsetX;
    bb.bottom = b.bottom - inset - offsetY;
    borderWidthScaled = bb.width();
    fp.setColor(Color.parseColor("#" + "000000"));
    drawEyes(canvas);
  }

  /**
   * Draws drawFace in colorHex, then fills the ovals through a vertical gradient that
   * createStartGradient spans from 0.2 of the width above centre to 0.4 below it.
   */
  @Override
  public final void drawOverlay(Canvas canvas) {
    Paint fp = fillPaint;
    fp.setColor(Color.parseColor("#" + colorHex));
    drawFace(canvas);
    RectF b = borderBounds;
    float cx = b.centerX();
    float startY = b.centerY() - 0.2f * borderWidthScaled;
    float cx2 = b.centerX();
    createStartGradient(cx, startY, cx2, b.centerY() + 0.4f * borderWidthScaled, 0.0f, 1.0f);
    fp.setStyle(Paint.Style.FILL);
    fp.setShader(gradient);
    drawEyes(canvas);
    // Paint.reset() removes the shader so later draws do not pick up the gradient; it also clears
    // anti-aliasing, which is why the flag is set again.
    fp.reset();
    fp.setAntiAlias(true);
  }

  /**
   * Draws an orange rounded square with a black outline, then the bordered oval motif at inset
   * 0.15, in light grey with a black outline.
   */
  @Override
  public final void drawForeground(Canvas canvas) {
    // Pulling the rectangle in by about half the stroke width keeps the outline stroke, which is
    // centred on the edge, within bounds.
    float m = strokeWidth * 0.49f;
    RectF b = borderBounds;
    b.left = bounds.left + m;
    b.top = bounds.top + m;
    b.right = bounds.right - m;
    b.bottom = bounds.bottom - m;
    Paint fp = fillPaint;
    fp.reset();
    fp.setAntiAlias(true);
    // The helper's return value is the x radius; the y radius is 0.22 of the rectangle's width.
    canvas.drawRoundRect(b, PaintHelper.applyFillAndRadius(fp, Paint.Style.FILL, "#eea02f", b, 0.22f), 0.22f * b.width(), fp);
    fp.setColor(Color.parseColor("#" + "000000"));
    fp.setStyle(Paint.Style.STROKE);
    canvas.drawRoundRect(b, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, fp, b), 0.22f * b.width(), fp);
    fp.setStyle(Paint.Style.FILL);
    // drawBorderedIcon recomputes borderBounds from bounds, replacing the stroke-based rectangle
    // used just above.
    drawBorderedIcon(0.15f, canvas, "e7e7e7", "000000");
  }

  @Override
  public final void drawBackground2(Canvas canvas) {
    drawColoredBadge(canvas, "ffb94a");
    // strokeWidth is set to 1.6% of the bounds width before the motif is drawn, so the outline
    // scales with the icon: a width of 250 gives 4.
    strokeWidth = bounds.width() * 0.016f;
    drawBorderedIcon(0.22f, canvas, "fff6ed", "741a45");
  }

  /**
   * The caller's colour is used only for the outline; the fill colour is fixed.
   */
  @Override
  public final void drawLabel(Canvas canvas, String color) {
    strokeWidth = bounds.width() * 0.016f;
    drawBorderedIcon(0.13f, canvas, "f1c206", color);
  }

  @Override
  public final void drawDoubleFrame(Canvas canvas, String fillColor, String strokeColor) {
    drawBorderedIcon(0.2f, canvas, fillColor, strokeColor);
  }

  /**
   * Fills the area with a fixed yellow first, then draws the motif at inset 0.18 in the caller's
   * colours.
   */
  @Override
  public final void drawAccentFrame(Canvas canvas, String fillColor, String strokeColor) {
    drawColorFill(canvas, "fee864");
    // The reduction is written into the strokeWidth field, so the thinner outline also applies to
    // later draws until strokeWidth is assigned again.
    strokeWidth *= 0.6f;
    drawBorderedIcon(0.18f, canvas, fillColor, strokeColor);
  }

  @Override
  public final void drawShadowFrame(Canvas canvas, String fillColor, String strokeColor) {
    drawGridFrame(canvas, "f2e444", strokeColor);
    // Same in-place scaling of the field, here to 23% of the current stroke width.
    strokeWidth *= 0.23f;
    drawBorderedIcon(0.14f, canvas, fillColor, strokeColor);
  }

  /**
   * Draws a left oval in colorHex, a right oval, and an open curve above the right oval, centred
   * 0.06 of the width below the middle.
   */
  @Override
  public final void drawDecoration(Canvas canvas) {
    Paint fp = fillPaint;
    PaintUtils.setColorFromBuilder(new StringBuilder("#"), colorHex, fp);
    // At 0.195, each oval reaches 1.15 × 0.195 ≈ 0.224 from its centre; with centres 0.27 from the
    // middle, the gap between the ovals is about 2 × (0.27 − 0.224) = 0.092 of the width.
    handleX = 0.195f * borderWidthScaled;
    RectF b = borderBounds;
    centerX = b.centerX() - 0.27f * borderWidthScaled;
    centerY = b.centerY() + 0.06f * borderWidthScaled;
    Path p = path;
    p.reset();
    DrawHelper.moveToScaledOffset(handleX, 0.95f, centerY, p, centerX - 0.01f * handleX);
    p.quadTo(centerX + 1.135f * handleX, centerY - 0.95f * handleX, centerX + 1.15f * handleX, centerY);
    p.quadTo(centerX + 1.135f * handleX, centerY + 0.9f * handleX, centerX + 0.01f * handleX, centerY + 0.9f * handleX);
    p.quadTo(centerX - 1.135f * handleX, centerY + 0.9f * handleX, centerX - 1.15f * handleX, centerY);
    p.quadTo(centerX - 1.135f * handleX, centerY - 0.9f * handleX, centerX - 0.01f * handleX, centerY - 0.95f * handleX);
    canvas.drawPath(p, fp);
    RectF b2 = borderBounds;
    arcStart = b2.centerX() + 0.27f * borderWidthScaled;
    scaleP = b2.centerY() + 0.06f * borderWidthScaled;
    p.reset();
    DrawHelper.moveToScaledOffset(handleX, 0.95f, centerY, p, arcStart - 0.01f * handleX);
    p.quadTo(arcStart + 1.135f * handleX, centerY - 0.95f * handleX, arcStart + 1.15f * handleX, centerY);
    p.quadTo(arcStart + 1.135f * handleX, centerY + 0.9f * handleX, arcStart + 0.01f * handleX, centerY + 0.9f * handleX);
    p.quadTo(arcStart - 1.135f * handleX, centerY + 0.9f * handleX, arcStart - 1.15f * handleX, centerY);
    p.quadTo(arcStart - 1.135f * handleX, centerY - 0.9f * handleX, arcStart - 0.01f * handleX, centerY - 0.95f * handleX);
    // The right oval is passed through these two helpers together with secondaryColor before the
    // arc is started.
    PaintHelper.applyColorAndReset(PaintHelper.drawPathAndStartColor(canvas, p, fp, "#"), secondaryColor, fp, p);
    // The arc is never closed: Canvas fills an open contour as if it were closed but strokes it as
    // an open line, so its look depends on the style left on fillPaint.
    DrawHelper.moveToScaledOffset(handleX, 1.55f, centerY, p, arcStart - 0.21f * handleX);
    p.quadTo(arcStart + 0.7f * handleX, centerY - 1.6f * handleX, arcStart + 1.2f * handleX, centerY - 1.12f * handleX);
    canvas.drawPath(p, fp);
  }

  /**
   * Sets fill style with round joins, then draws drawFace after drawEyes, so the face shapes land
   * on top of the ovals.
   */
  @Override
  public final void drawFinishing(Canvas canvas) {
    Paint fp = fillPaint;
    fp.setStyle(Paint.Style.FILL);
    fp.setStrokeJoin(Paint.Join.ROUND);
    drawEyes(canvas);
    drawFace(canvas);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  /**
   * Ignores the canvas; the method only passes two fixed values to setGradientSpec.
   */
  @Override
  public void setColorForIP13(Canvas c) {
    setGradientSpec(34, 45);
  }
}
