/*
 * Draws a four-quarter face icon onto a Canvas, using the fillPaint, path, bounds and borderBounds
 * inherited from GradientIconView. Every shape is placed at a fraction of borderWidthScaled,
 * measured from one edge of borderBounds, so both must be set before any quarter is drawn, as
 * drawFaceWithColors and drawContent do. drawUpperHalf paints the upper-left quarter and then
 * calls the lower-left and both right-quarter methods in turn. The overridden hooks choose
 * colours, insets and stroke widths, then call drawUpperHalf or drawFaceWithColors. Each step
 * either resets or extends the one shared path, and the paint's style, colour and shader carry
 * over from step to step.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.Path.FillType;
import android.graphics.RectF;
import app.badge.DrawHelper;
import app.color.ColorUtils;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import com.google.android.gms.internal.ads.c_2;

/**
 * Declares no fields of its own. Everything it reads or writes (bounds, borderBounds,
 * borderWidthScaled, fillPaint, path, strokeWidth, colorHex, secondaryColor, gradient, centerX,
 * centerY, handleX) lives in the superclass. One draw must therefore finish before another starts
 * on the same instance, because both would mutate the same Path and Paint.
 */
public final class FaceIcon extends GradientIconView {
   public FaceIcon(Context context, ThemeConfig config) {
      super(context, config);
   }

   /**
    * Paints the lower-left quarter as a vertical mirror of the upper-left layout, with y measured
    * upward from bb.bottom. It first strokes the quarter's border, then fills the feature contours
    * and eye holes in one path. It never sets a colour, so it draws with whatever colour the paint
    * already holds when called.
    */
   public final void drawLowerHalf(Canvas canvas) {
      Paint p = this.fillPaint;
      Style style = Style.STROKE;
      p.setStyle(style);
      Path path = this.path;
      // The path is shared with every other draw method, so it is cleared first; otherwise the
      // previous method's contours would be drawn again here.
      path.reset();
      RectF bb = this.borderBounds;
      float w = this.borderWidthScaled;
      // The border starts at x = left + 0.51w, near the top of the quarter. With left 32 and w
      // 136, for example, x = 32 + 69.36 = 101.36.
      DrawHelper.moveToScaledOffset(w, 0.01f, bb.bottom, path, w * 0.51f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.46f, bb.bottom, path, w * 0.51f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.46f, bb.bottom, path, w * 0.01f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.2f, bb.bottom, path, w * 0.01f + bb.left);
      float xf64 = bb.left;
      float wf64 = this.borderWidthScaled;
      float yf64 = bb.bottom;
      // Rounds the bottom-left corner. The control point (left + 0.01w, bottom − 0.02w) sits
      // almost on the corner, and the curve ends 0.2w to the right of it; close() then joins back
      // to the starting point.
      path.quadTo(xf64 + wf64 * 0.01f, yf64 - 0.02f * wf64, xf64 + wf64 * 0.2f, yf64 - wf64 * 0.01f);
      path.close();
      canvas.drawPath(path, this.fillPaint);
      p = this.fillPaint;
      style = Style.FILL;
      // The path is not reset before the fill pass, so the closed border contour becomes part of
      // the fill. Under the EVEN_ODD rule set at the end of this method, the contours nested
      // inside it alternate between filled and unfilled.
      p.setStyle(style);
      float xf65 = bb.left;
      float wf65 = this.borderWidthScaled;
      // First feature contour: a closed outline built from lines and quadratic curves, spanning
      // roughly 0.17w to 0.37w across and 0.1w to 0.38w up from the bottom.
      DrawHelper.moveToScaledOffset(wf65, 0.33f, bb.bottom, path, xf65 + wf65 * 0.173f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.22f, bb.bottom, path, w * 0.173f + bb.left);
      w = this.borderWidthScaled;
      yf64 = bb.bottom;
      path.quadTo(bb.left + w * 0.173f, yf64 - 0.19f * w, bb.left + w * 0.2f, yf64 - w * 0.18f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.14f, bb.bottom, path, w * 0.172f + bb.left);
      w = this.borderWidthScaled;
      yf64 = bb.bottom;
      path.quadTo(bb.left + w * 0.17f, yf64 - 0.1f * w, bb.left + w * 0.205f, yf64 - w * 0.138f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.138f, bb.bottom, path, w * 0.33f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.12f, bb.bottom, path, w * 0.34f + bb.left);
      xf64 = bb.left;
      wf64 = this.borderWidthScaled;
      yf64 = bb.bottom;
      path.quadTo(xf64 + wf64 * 0.365f, yf64 - 0.105f * wf64, xf64 + wf64 * 0.365f, yf64 - wf64 * 0.135f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.18f, bb.bottom, path, w * 0.339f + bb.left);
      xf64 = bb.left;
      wf64 = this.borderWidthScaled;
      yf64 = bb.bottom;
      path.quadTo(xf64 + wf64 * 0.37f, yf64 - 0.18f * wf64, xf64 + wf64 * 0.365f, yf64 - wf64 * 0.33f);
      xf64 = bb.left;
      wf64 = this.borderWidthScaled;
      yf64 = bb.bottom;
      path.quadTo(xf64 + wf64 * 0.355f, yf64 - wf64 * 0.38f, xf64 + wf64 * 0.3f, yf64 - wf64 * 0.38f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.38f, bb.bottom, path, w * 0.23f + bb.left);
      xf64 = bb.left;
      wf64 = this.borderWidthScaled;
      yf64 = bb.bottom;
      path.quadTo(xf64 + wf64 * 0.175f, yf64 - wf64 * 0.38f, xf64 + wf64 * 0.173f, yf64 - wf64 * 0.33f);
      float xf73 = bb.left;
      float wf73 = this.borderWidthScaled;
      // A new moveTo starts a second, separate contour, a rounded shape between 0.2w and 0.333w
      // across. It lies inside the first contour, so EVEN_ODD cuts it back out.
      DrawHelper.moveToScaledOffset(wf73, 0.263f, bb.bottom, path, xf73 + wf73 * 0.2f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.263f, bb.bottom, path, w * 0.333f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.32f, bb.bottom, path, w * 0.333f + bb.left);
      xf64 = bb.left;
      wf64 = this.borderWidthScaled;
      yf64 = bb.bottom;
      path.quadTo(xf64 + wf64 * 0.333f, yf64 - wf64 * 0.345f, xf64 + wf64 * 0.3f, yf64 - wf64 * 0.35f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.35f, bb.bottom, path, w * 0.23f + bb.left);
      xf64 = bb.left;
      wf64 = this.borderWidthScaled;
      yf64 = bb.bottom;
      path.quadTo(xf64 + wf64 * 0.185f, yf64 - wf64 * 0.345f, xf64 + wf64 * 0.2f, yf64 - wf64 * 0.263f);
      float xf65x = bb.left;
      wf65 = this.borderWidthScaled;
      // Third contour, a short bar about 0.16w to 0.175w above the bottom.
      DrawHelper.moveToScaledOffset(wf65, 0.16f, bb.bottom, path, xf65x + wf65 * 0.22f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.16f, bb.bottom, path, w * 0.315f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.175f, bb.bottom, path, w * 0.304f + bb.left);
      w = this.borderWidthScaled;
      PaintHelper.moveToBottom(w, 0.175f, bb.bottom, path, w * 0.23f + bb.left);
      float cx5 = bb.left;
      float cw5 = this.borderWidthScaled;
      // The eye circles are placed from bb.top, while the rest of this quarter is placed from
      // bb.bottom. A centre 0.8w below the top equals 0.2w above the bottom only when borderBounds
      // is square. With w 136, cy = top + 108.8.
      float cy5 = bb.top + cw5 * 0.8f;
      Direction direction = Direction.CW;
      // Each eye's radius is 0.018w, for example 136 × 0.018 = 2.448.
      path.addCircle(cx5 + cw5 * 0.214f, cy5, cw5 * 0.018f, direction);
      float cx6 = bb.left;
      float cw6 = this.borderWidthScaled;
      float cy6 = bb.top + cw6 * 0.8f;
      direction = Direction.CW;
      path.addCircle(cx6 + cw6 * 0.322f, cy6, cw6 * 0.018f, direction);
      // With EVEN_ODD, each nested contour flips a point between filled and unfilled, so the eye
      // circles punch holes in the filled shape instead of adding to it. Path.reset() keeps the
      // fill type, so later users of this.path inherit EVEN_ODD until they set another.
      FillType fillType = FillType.EVEN_ODD;
      path.setFillType(fillType);
      canvas.drawPath(path, this.fillPaint);
   }

   /**
    * Draws the band between the four quarters, then fills the upper-left feature shapes again.
    * Colour and shader come from the caller: drawOverlay sets a gradient shader before calling
    * this, and drawDecoration sets secondaryColor.
    */
   public final void drawMiddleBand(Canvas canvas) {
      Paint p = this.fillPaint;
      // FILL_AND_STROKE fills the band and also strokes its edge with the current stroke width, so
      // the drawn band is wider than its outline.
      Style style = Style.FILL_AND_STROKE;
      p.setStyle(style);
      Path path = this.path;
      path.reset();
      RectF bb = this.borderBounds;
      float w = this.borderWidthScaled;
      // The x values here, together with the y factors passed to the helpers, step through 0.005,
      // 0.515, 0.535 and 0.9925 of the width. They trace a cross whose arms are 0.02w wide, lying
      // in the gap between the quarters.
      PaintHelper.moveToTop(w, 0.515f, bb.top, path, w * 0.005f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(w, 0.515f, bb.top, path, w * 0.515f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(w, 0.005f, bb.top, path, w * 0.515f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(w, 0.005f, bb.top, path, w * 0.535f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(w, 0.515f, bb.top, path, w * 0.535f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(w, 0.515f, bb.top, path, w * 0.9925f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(w, 0.535f, bb.top, path, w * 0.9925f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(w, 0.535f, bb.top, path, w * 0.535f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(w, 0.9925f, bb.top, path, w * 0.535f + bb.left);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(w, 0.9925f, bb.top, path, w * 0.515f + bb.left);
      float xf61 = bb.left;
      float wf61 = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf61, 0.535f, bb.top, path, wf61 * 0.515f + xf61);
      float xf62 = bb.left;
      float wf62 = this.borderWidthScaled;
      PaintHelper.moveToTopOffset(wf62, 0.535f, bb.top, path, wf62 * 0.005f + xf62);
      canvas.drawPath(path, this.fillPaint);
      // Second pass: plain fill on a cleared path, leaving the cross behind.
      style = Style.FILL;
      this.fillPaint.setStyle(style);
      path.reset();
      float xf13 = bb.left;
      float wf13 = this.borderWidthScaled;
      // Uses the same coordinates as the blob in drawUpperHalf. It loops from (0.26w, 0.055w)
      // through (0.102w, 0.2w), (0.26w, 0.46w) and (0.423w, 0.2w), and back to its start.
      PaintHelper.moveToTop(wf13, 0.055f, bb.top, path, wf13 * 0.26f + xf13);
      float xf14 = bb.left;
      float wf14 = this.borderWidthScaled;
      float yf14 = bb.top;
      path.quadTo(xf14 + wf14 * 0.13f, yf14 + wf14 * 0.057f, xf14 + wf14 * 0.102f, yf14 + wf14 * 0.2f);
      float xf15 = bb.left;
      float wf15 = this.borderWidthScaled;
      float yf15 = bb.top;
      path.quadTo(xf15 + wf15 * 0.105f, yf15 + wf15 * 0.35f, xf15 + wf15 * 0.26f, yf15 + wf15 * 0.46f);
      float xf16 = bb.left;
      float wf16 = this.borderWidthScaled;
      float yf16 = bb.top;
      path.quadTo(xf16 + wf16 * 0.422f, yf16 + wf16 * 0.35f, xf16 + wf16 * 0.423f, yf16 + wf16 * 0.2f);
      float xf17 = bb.left;
      float wf17 = this.borderWidthScaled;
      float yf17 = bb.top;
      path.quadTo(xf17 + wf17 * 0.4f, yf17 + wf17 * 0.057f, xf17 + wf17 * 0.26f, yf17 + wf17 * 0.055f);
      float xf18 = bb.left;
      float wf18 = this.borderWidthScaled;
      // A small closed contour from (0.226w, 0.24w), using the same coordinates as the one
      // drawUpperHalf and drawFaceWithColors draw there.
      PaintHelper.moveToTop(wf18, 0.24f, bb.top, path, xf18 + wf18 * 0.226f);
      float xf19 = bb.left;
      float wf19 = this.borderWidthScaled;
      float yf19 = bb.top;
      path.quadTo(xf19 + wf19 * 0.26f, yf19 + wf19 * 0.259f, xf19 + wf19 * 0.303f, yf19 + wf19 * 0.24f);
      float xf20 = bb.left;
      float wf20 = this.borderWidthScaled;
      float yf20 = bb.top;
      path.quadTo(xf20 + wf20 * 0.338f, yf20 + wf20 * 0.23f, xf20 + wf20 * 0.32f, yf20 + wf20 * 0.26f);
      float xf21 = bb.left;
      float wf21 = this.borderWidthScaled;
      float yf21 = bb.top;
      path.quadTo(xf21 + wf21 * 0.26f, yf21 + wf21 * 0.29f, xf21 + wf21 * 0.215f, yf21 + wf21 * 0.26f);
      float xf22 = bb.left;
      float wf22 = this.borderWidthScaled;
      float yf22 = bb.top;
      path.quadTo(xf22 + wf22 * 0.19f, yf22 + wf22 * 0.23f, xf22 + wf22 * 0.226f, yf22 + wf22 * 0.24f);
      // No fill type is set here, so the fill follows whatever type this.path last received,
      // usually EVEN_ODD from an earlier quarter.
      canvas.drawPath(path, this.fillPaint);
   }

   /**
    * Paints the upper-left quarter, then calls drawLowerHalf, drawRightUpperHalf and
    * drawRightLowerHalf in that order. None of them changes the colour, so all four quarters come
    * out in the paint's current colour. Callers wanting different colours on the other quarters
    * paint them again afterwards.
    */
   public final void drawUpperHalf(Canvas canvas) {
      RectF bb = this.borderBounds;
      // Stores the border centre and half its width in the shared fields. Nothing in this class
      // reads them afterwards.
      this.centerX = bb.centerX();
      this.centerY = bb.centerY();
      this.handleX = this.borderWidthScaled * (float)0.5;
      Paint p = this.fillPaint;
      // In Android, a stroke width of 0 draws a hairline one pixel wide at any scale, so the
      // border pass below is a thin outline.
      p.setStrokeWidth((float)0.0);
      Style style = Style.STROKE;
      p.setStyle(style);
      Path path = this.path;
      path.reset();
      float xf38 = bb.left;
      float wf38 = this.borderWidthScaled;
      // Border of the quarter: from (0.51w, 0.01w) down to (0.51w, 0.51w), left to (0.01w, 0.51w),
      // up to (0.01w, 0.2w), then a curved corner. The 0.01w inset keeps the stroke off the edge
      // of borderBounds.
      PaintHelper.moveToTop(wf38, 0.01f, bb.top, path, wf38 * 0.51f + xf38);
      float xf29 = bb.left;
      float wf29 = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf29, 0.51f, bb.top, path, wf29 * 0.51f + xf29);
      float xf30 = bb.left;
      float wf30 = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf30, 0.51f, bb.top, path, wf30 * 0.01f + xf30);
      float xf31 = bb.left;
      float wf31 = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf31, 0.2f, bb.top, path, wf31 * 0.01f + xf31);
      float xf32 = bb.left;
      float wf32 = this.borderWidthScaled;
      float yf32 = bb.top;
      path.quadTo(xf32 + wf32 * 0.01f, yf32 + wf32 * 0.02f, xf32 + wf32 * 0.2f, yf32 + wf32 * 0.01f);
      path.close();
      canvas.drawPath(path, this.fillPaint);
      style = Style.FILL;
      this.fillPaint.setStyle(style);
      // No reset before the fill, so the closed border contour is filled together with the blob
      // and the small shape added next.
      float xf37 = bb.left;
      float wf37 = this.borderWidthScaled;
      PaintHelper.moveToTop(wf37, 0.055f, bb.top, path, wf37 * 0.26f + xf37);
      float xf33 = bb.left;
      float wf33 = this.borderWidthScaled;
      float yf33 = bb.top;
      // Four quadratic curves form a closed blob: top (0.26w, 0.055w), left (0.102w, 0.2w), bottom
      // (0.26w, 0.46w), right (0.423w, 0.2w).
      path.quadTo(xf33 + wf33 * 0.13f, yf33 + wf33 * 0.057f, xf33 + wf33 * 0.102f, yf33 + wf33 * 0.2f);
      float xf34 = bb.left;
      float wf34 = this.borderWidthScaled;
      float yf34 = bb.top;
      path.quadTo(xf34 + wf34 * 0.105f, yf34 + wf34 * 0.35f, xf34 + wf34 * 0.26f, yf34 + wf34 * 0.46f);
      float xf35 = bb.left;
      float wf35 = this.borderWidthScaled;
      float yf35 = bb.top;
      path.quadTo(xf35 + wf35 * 0.422f, yf35 + wf35 * 0.35f, xf35 + wf35 * 0.423f, yf35 + wf35 * 0.2f);
      float xf36 = bb.left;
      float wf36 = this.borderWidthScaled;
      float yf36 = bb.top;
      path.quadTo(xf36 + wf36 * 0.4f, yf36 + wf36 * 0.057f, xf36 + wf36 * 0.26f, yf36 + wf36 * 0.055f);
      float xf37x = bb.left;
      wf37 = this.borderWidthScaled;
      // moveTo opens a small separate contour from (0.226w, 0.24w) to (0.32w, 0.26w), nested
      // inside the blob.
      PaintHelper.moveToTop(wf37, 0.24f, bb.top, path, xf37x + wf37 * 0.226f);
      xf37x = bb.left;
      wf37 = this.borderWidthScaled;
      yf36 = bb.top;
      path.quadTo(xf37x + wf37 * 0.26f, yf36 + wf37 * 0.259f, xf37x + wf37 * 0.303f, yf36 + wf37 * 0.24f);
      xf37x = bb.left;
      wf37 = this.borderWidthScaled;
      yf36 = bb.top;
      path.quadTo(xf37x + wf37 * 0.338f, yf36 + wf37 * 0.23f, xf37x + wf37 * 0.32f, yf36 + wf37 * 0.26f);
      xf37x = bb.left;
      wf37 = this.borderWidthScaled;
      yf36 = bb.top;
      path.quadTo(xf37x + wf37 * 0.26f, yf36 + wf37 * 0.29f, xf37x + wf37 * 0.215f, yf36 + wf37 * 0.26f);
      xf37x = bb.left;
      wf37 = this.borderWidthScaled;
      yf36 = bb.top;
      path.quadTo(xf37x + wf37 * 0.19f, yf36 + wf37 * 0.23f, xf37x + wf37 * 0.226f, yf36 + wf37 * 0.24f);
      // Drawn before the eyes are added, with whatever fill type this.path carries at this moment.
      canvas.drawPath(path, this.fillPaint);
      float cx2 = bb.left;
      float cw2 = this.borderWidthScaled;
      float cy2 = bb.top + cw2 * 0.22f;
      Direction direction = Direction.CW;
      // The eye circles at (0.198w, 0.22w) and (0.34w, 0.22w) are appended to the same path. The
      // drawPath below repaints the border, blob and small shape as well, now under EVEN_ODD, so
      // the circles appear as holes wherever they fall inside filled area.
      path.addCircle(cx2 + cw2 * 0.198f, cy2, cw2 * 0.018f, direction);
      float cx3 = bb.left;
      float cw3 = this.borderWidthScaled;
      float cy3 = bb.top + cw3 * 0.22f;
      direction = Direction.CW;
      path.addCircle(cx3 + cw3 * 0.34f, cy3, cw3 * 0.018f, direction);
      FillType fillType = FillType.EVEN_ODD;
      path.setFillType(fillType);
      canvas.drawPath(path, this.fillPaint);
      // These three calls complete the face. Each one resets this.path and sets its own style, but
      // keeps the colour.
      this.drawLowerHalf(canvas);
      this.drawRightUpperHalf(canvas);
      this.drawRightLowerHalf(canvas);
   }

   /**
    * Paints the lower-right quarter as a horizontal mirror of the lower-left: x is measured
    * leftward from bb.right and y upward from bb.bottom. The feature contours differ from the left
    * side's.
    */
   public final void drawRightLowerHalf(Canvas canvas) {
      Paint p = this.fillPaint;
      Style style = Style.STROKE;
      p.setStyle(style);
      Path path = this.path;
      path.reset();
      RectF bb = this.borderBounds;
      float w = this.borderWidthScaled;
      // The right border starts at right − 0.46w, which is 0.54w from the left, while the left
      // quarters end at 0.51w. This leaves a 0.03w gap (4.08 px when w is 136) for the middle
      // band's 0.515w–0.535w arm.
      DrawHelper.moveToScaledOffset(w, 0.01f, bb.bottom, path, bb.right - w * 0.46f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.46f, bb.bottom, path, bb.right - w * 0.46f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.46f, bb.bottom, path, bb.right - w * 0.01f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.2f, bb.bottom, path, bb.right - w * 0.01f);
      float xf64 = bb.right;
      float wf64 = this.borderWidthScaled;
      float yf64 = bb.bottom;
      // Rounds the bottom-right corner, mirroring the left side: the control point lies 0.01w in
      // from the right and 0.02w up from the bottom.
      path.quadTo(xf64 - wf64 * 0.01f, yf64 - 0.02f * wf64, xf64 - wf64 * 0.2f, yf64 - wf64 * 0.01f);
      path.close();
      canvas.drawPath(path, this.fillPaint);
      p = this.fillPaint;
      style = Style.FILL;
      p.setStyle(style);
      float xf65 = bb.right;
      float wf65 = this.borderWidthScaled;
      // First feature contour, starting at (right − 0.35w, 0.28w up). It runs down, across to
      // right − 0.155w and back up, closing with two curves across the top.
      DrawHelper.moveToScaledOffset(wf65, 0.28f, bb.bottom, path, xf65 - wf65 * 0.35f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.21f, bb.bottom, path, bb.right - w * 0.35f);
      float xf64x = bb.right;
      float wf64x = this.borderWidthScaled;
      float yf64x = bb.bottom;
      path.quadTo(xf64x - wf64x * 0.35f, yf64x - wf64x * 0.18f, xf64x - wf64x * 0.32f, yf64x - wf64x * 0.18f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.135f, bb.bottom, path, bb.right - w * 0.35f);
      float xf64xx = bb.right;
      float wf64xx = this.borderWidthScaled;
      float yf64xx = bb.bottom;
      path.quadTo(xf64xx - wf64xx * 0.35f, yf64xx - wf64xx * 0.115f, xf64xx - wf64xx * 0.33f, yf64xx - wf64xx * 0.12f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.133f, bb.bottom, path, bb.right - w * 0.32f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.133f, bb.bottom, path, bb.right - w * 0.19f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.125f, bb.bottom, path, bb.right - w * 0.18f);
      float xf64xxx = bb.right;
      float wf64xxx = this.borderWidthScaled;
      float yf64xxx = bb.bottom;
      path.quadTo(xf64xxx - wf64xxx * 0.16f, yf64xxx - wf64xxx * 0.11f, xf64xxx - wf64xxx * 0.157f, yf64xxx - wf64xxx * 0.14f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.18f, bb.bottom, path, bb.right - w * 0.18f);
      float xf64xxxx = bb.right;
      float wf64xxxx = this.borderWidthScaled;
      float yf64xxxx = bb.bottom;
      path.quadTo(xf64xxxx - wf64xxxx * 0.155f, yf64xxxx - wf64xxxx * 0.18f, xf64xxxx - wf64xxxx * 0.155f, yf64xxxx - wf64xxxx * 0.21f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.28f, bb.bottom, path, bb.right - w * 0.155f);
      float xf64xxxxx = bb.right;
      float wf64xxxxx = this.borderWidthScaled;
      float yf64xxxxx = bb.bottom;
      path.quadTo(xf64xxxxx - wf64xxxxx * 0.16f, yf64xxxxx - wf64xxxxx * 0.36f, xf64xxxxx - wf64xxxxx * 0.26f, yf64xxxxx - wf64xxxxx * 0.36f);
      float xf64xxxxxx = bb.right;
      float wf64xxxxxx = this.borderWidthScaled;
      float yf64xxxxxx = bb.bottom;
      path.quadTo(xf64xxxxxx - wf64xxxxxx * 0.33f, yf64xxxxxx - 0.36f * wf64xxxxxx, xf64xxxxxx - wf64xxxxxx * 0.35f, yf64xxxxxx - wf64xxxxxx * 0.28f);
      float xf73 = bb.right;
      float wf73 = this.borderWidthScaled;
      // Second contour: a rounded cap between right − 0.32w and right − 0.185w, 0.26w to 0.325w
      // up.
      DrawHelper.moveToScaledOffset(wf73, 0.26f, bb.bottom, path, xf73 - wf73 * 0.185f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.26f, bb.bottom, path, bb.right - w * 0.32f);
      float xf64xxxxxxx = bb.right;
      float wf64xxxxxxx = this.borderWidthScaled;
      float yf64xxxxxxx = bb.bottom;
      path.quadTo(xf64xxxxxxx - wf64xxxxxxx * 0.32f, yf64xxxxxxx - wf64xxxxxxx * 0.32f, xf64xxxxxxx - wf64xxxxxxx * 0.25f, yf64xxxxxxx - wf64xxxxxxx * 0.325f);
      float xf64xxxxxxxx = bb.right;
      float wf64xxxxxxxx = this.borderWidthScaled;
      float yf64xxxxxxxx = bb.bottom;
      path.quadTo(xf64xxxxxxxx - wf64xxxxxxxx * 0.19f, yf64xxxxxxxx - wf64xxxxxxxx * 0.32f, xf64xxxxxxxx - wf64xxxxxxxx * 0.185f, yf64xxxxxxxx - wf64xxxxxxxx * 0.26f);
      float xf73x = bb.right;
      float wf73x = this.borderWidthScaled;
      // Third contour, a short bar 0.158w to 0.178w up, between right − 0.3w and right − 0.2w.
      DrawHelper.moveToScaledOffset(wf73x, 0.178f, bb.bottom, path, xf73x - wf73x * 0.21f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.178f, bb.bottom, path, bb.right - w * 0.29f);
      w = this.borderWidthScaled;
      DrawHelper.lineToScaledY(w, 0.158f, bb.bottom, path, bb.right - w * 0.3f);
      w = this.borderWidthScaled;
      PaintHelper.moveToBottom(w, 0.158f, bb.bottom, path, bb.right - w * 0.2f);
      float xf73xx = bb.right;
      float wf73xx = this.borderWidthScaled;
      // Fourth contour, a wider loop from right − 0.14w out to right − 0.4w that surrounds the
      // others. EVEN_ODD then alternates fill through the nesting.
      DrawHelper.moveToScaledOffset(wf73xx, 0.195f, bb.bottom, path, xf73xx - wf73xx * 0.14f);
      float xf64xxxxxxxxx = bb.right;
      float wf64xxxxxxxxx = this.borderWidthScaled;
      float yf64xxxxxxxxx = bb.bottom;
      path.quadTo(xf64xxxxxxxxx - wf64xxxxxxxxx * 0.13f, yf64xxxxxxxxx - 0.32f * wf64xxxxxxxxx, xf64xxxxxxxxx - wf64xxxxxxxxx * 0.17f, yf64xxxxxxxxx - wf64xxxxxxxxx * 0.35f);
      float xf64xxxxxxxxxx = bb.right;
      float wf64xxxxxxxxxx = this.borderWidthScaled;
      float yf64xxxxxxxxxx = bb.bottom;
      path.quadTo(xf64xxxxxxxxxx - wf64xxxxxxxxxx * 0.21f, yf64xxxxxxxxxx - wf64xxxxxxxxxx * 0.38f, xf64xxxxxxxxxx - wf64xxxxxxxxxx * 0.25f, yf64xxxxxxxxxx - wf64xxxxxxxxxx * 0.378f);
      float xf64xxxxxxxxxxx = bb.right;
      float wf64xxxxxxxxxxx = this.borderWidthScaled;
      float yf64xxxxxxxxxxx = bb.bottom;
      path.quadTo(xf64xxxxxxxxxxx - wf64xxxxxxxxxxx * 0.305f, yf64xxxxxxxxxxx - wf64xxxxxxxxxxx * 0.38f, xf64xxxxxxxxxxx - wf64xxxxxxxxxxx * 0.335f, yf64xxxxxxxxxxx - wf64xxxxxxxxxxx * 0.35f);
      float xf64xxxxxxxxxxxx = bb.right;
      float wf64xxxxxxxxxxxx = this.borderWidthScaled;
      float yf64xxxxxxxxxxxx = bb.bottom;
      path.quadTo(xf64xxxxxxxxxxxx - wf64xxxxxxxxxxxx * 0.37f, yf64xxxxxxxxxxxx - 0.33f * wf64xxxxxxxxxxxx, xf64xxxxxxxxxxxx - wf64xxxxxxxxxxxx * 0.368f, yf64xxxxxxxxxxxx - wf64xxxxxxxxxxxx * 0.19f);
      float xf64xxxxxxxxxxxxx = bb.right;
      float wf64xxxxxxxxxxxxx = this.borderWidthScaled;
      float yf64xxxxxxxxxxxxx = bb.bottom;
      path.quadTo(xf64xxxxxxxxxxxxx - wf64xxxxxxxxxxxxx * 0.385f, yf64xxxxxxxxxxxxx - 0.2f * wf64xxxxxxxxxxxxx, xf64xxxxxxxxxxxxx - wf64xxxxxxxxxxxxx * 0.39f, yf64xxxxxxxxxxxxx - wf64xxxxxxxxxxxxx * 0.22f);
      float xf64xxxxxxxxxxxxxx = bb.right;
      float wf64xxxxxxxxxxxxxx = this.borderWidthScaled;
      float yf64xxxxxxxxxxxxxx = bb.bottom;
      path.quadTo(xf64xxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxx * 0.4f, yf64xxxxxxxxxxxxxx - 0.28f * wf64xxxxxxxxxxxxxx, xf64xxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxx * 0.385f, yf64xxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxx * 0.33f);
      float xf64xxxxxxxxxxxxxxx = bb.right;
      float wf64xxxxxxxxxxxxxxx = this.borderWidthScaled;
      float yf64xxxxxxxxxxxxxxx = bb.bottom;
      path.quadTo(xf64xxxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxxx * 0.355f, yf64xxxxxxxxxxxxxxx - 0.39f * wf64xxxxxxxxxxxxxxx, xf64xxxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxxx * 0.3f, yf64xxxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxxx * 0.398f);
      float xf64xxxxxxxxxxxxxxxx = bb.right;
      float wf64xxxxxxxxxxxxxxxx = this.borderWidthScaled;
      float yf64xxxxxxxxxxxxxxxx = bb.bottom;
      path.quadTo(xf64xxxxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxxxx * 0.25f, yf64xxxxxxxxxxxxxxxx - 0.41f * wf64xxxxxxxxxxxxxxxx, xf64xxxxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxxxx * 0.18f, yf64xxxxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxxxx * 0.393f);
      float xf64xxxxxxxxxxxxxxxxx = bb.right;
      float wf64xxxxxxxxxxxxxxxxx = this.borderWidthScaled;
      float yf64xxxxxxxxxxxxxxxxx = bb.bottom;
      path.quadTo(xf64xxxxxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxxxxx * 0.105f, yf64xxxxxxxxxxxxxxxxx - 0.363f * wf64xxxxxxxxxxxxxxxxx, xf64xxxxxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxxxxx * 0.113f, yf64xxxxxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxxxxx * 0.22f);
      float xf64xxxxxxxxxxxxxxxxxx = bb.right;
      float wf64xxxxxxxxxxxxxxxxxx = this.borderWidthScaled;
      float yf64xxxxxxxxxxxxxxxxxx = bb.bottom;
      path.quadTo(xf64xxxxxxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxxxxxx * 0.11f, yf64xxxxxxxxxxxxxxxxxx - 0.21f * wf64xxxxxxxxxxxxxxxxxx, xf64xxxxxxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxxxxxx * 0.14f, yf64xxxxxxxxxxxxxxxxxx - wf64xxxxxxxxxxxxxxxxxx * 0.195f);
      // The eyes are placed from bb.left and bb.top. Since borderWidthScaled equals the width of
      // borderBounds, left + 0.675w = right − 0.325w. A centre 0.79w below the top is 0.21w above
      // the bottom only on a square.
      float cx7 = bb.left;
      float cw7 = this.borderWidthScaled;
      float cy7 = bb.top + cw7 * 0.79f;
      Direction direction = Direction.CW;
      path.addCircle(cx7 + cw7 * 0.675f, cy7, cw7 * 0.018f, direction);
      float cx8 = bb.left;
      float cw8 = this.borderWidthScaled;
      float cy8 = bb.top + cw8 * 0.79f;
      direction = Direction.CW;
      path.addCircle(cx8 + cw8 * 0.82f, cy8, cw8 * 0.018f, direction);
      FillType fillType = FillType.EVEN_ODD;
      path.setFillType(fillType);
      canvas.drawPath(path, this.fillPaint);
   }

   /**
    * Paints the upper-right quarter: x is measured leftward from bb.right and y downward from
    * bb.top. It strokes a border, then fills the feature contours with eye holes.
    */
   public final void drawRightUpperHalf(Canvas canvas) {
      Paint p = this.fillPaint;
      Style style = Style.STROKE;
      p.setStyle(style);
      Path path = this.path;
      path.reset();
      RectF bb = this.borderBounds;
      float w = this.borderWidthScaled;
      // The border runs from (right − 0.46w, 0.01w) to (right − 0.46w, 0.51w), across to right −
      // 0.01w, up to 0.2w, then around the corner.
      PaintHelper.moveToTop(w, 0.01f, bb.top, path, bb.right - w * 0.46f);
      float xf38 = bb.right;
      float wf38 = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf38, 0.51f, bb.top, path, xf38 - wf38 * 0.46f);
      float xf29 = bb.right;
      float wf29 = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf29, 0.51f, bb.top, path, xf29 - wf29 * 0.01f);
      float xf30 = bb.right;
      float wf30 = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf30, 0.2f, bb.top, path, xf30 - wf30 * 0.01f);
      float xf31 = bb.right;
      float wf31 = this.borderWidthScaled;
      float yf31 = bb.top;
      path.quadTo(xf31 - wf31 * 0.01f, yf31 + wf31 * 0.02f, xf31 - wf31 * 0.2f, yf31 + wf31 * 0.01f);
      path.close();
      canvas.drawPath(path, this.fillPaint);
      style = Style.FILL;
      this.fillPaint.setStyle(style);
      float xf36 = bb.right;
      float wf36 = this.borderWidthScaled;
      // A feature contour traced from (right − 0.35w, 0.243w). Its lower edge dips twice to 0.405w
      // between right − 0.35w and right − 0.135w, and its top is rounded from 0.145w to 0.243w.
      PaintHelper.moveToTop(wf36, 0.243f, bb.top, path, xf36 - wf36 * 0.35f);
      float xf32 = bb.right;
      float wf32 = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf32, 0.36f, bb.top, path, xf32 - wf32 * 0.35f);
      float xf33 = bb.right;
      float wf33 = this.borderWidthScaled;
      float yf33 = bb.top;
      path.quadTo(xf33 - wf33 * 0.325f, yf33 + wf33 * 0.405f, xf33 - wf33 * 0.3f, yf33 + wf33 * 0.36f);
      float xf34 = bb.right;
      float wf34 = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf34, 0.34f, bb.top, path, xf34 - wf34 * 0.3f);
      float xf35 = bb.right;
      float wf35 = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf35, 0.34f, bb.top, path, xf35 - wf35 * 0.185f);
      float xf36x = bb.right;
      float wf36x = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf36x, 0.36f, bb.top, path, xf36x - wf36x * 0.185f);
      float xf37 = bb.right;
      float wf37 = this.borderWidthScaled;
      float yf37 = bb.top;
      path.quadTo(xf37 - wf37 * 0.16f, yf37 + wf37 * 0.405f, xf37 - wf37 * 0.135f, yf37 + wf37 * 0.36f);
      float xf36xx = bb.right;
      float wf36xx = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf36xx, 0.243f, bb.top, path, xf36xx - wf36xx * 0.135f);
      float xf36xxx = bb.right;
      float wf36xxx = this.borderWidthScaled;
      float yf36xxx = bb.top;
      path.quadTo(xf36xxx - wf36xxx * 0.115f, yf36xxx + wf36xxx * 0.24f, xf36xxx - wf36xxx * 0.115f, yf36xxx + wf36xxx * 0.22f);
      float xf36xxxx = bb.right;
      float wf36xxxx = this.borderWidthScaled;
      float yf36xxxx = bb.top;
      path.quadTo(xf36xxxx - wf36xxxx * 0.115f, yf36xxxx + wf36xxxx * 0.19f, xf36xxxx - wf36xxxx * 0.135f, yf36xxxx + wf36xxxx * 0.19f);
      float xf36xxxxx = bb.right;
      float wf36xxxxx = this.borderWidthScaled;
      float yf36xxxxx = bb.top;
      path.quadTo(xf36xxxxx - wf36xxxxx * 0.135f, yf36xxxxx + wf36xxxxx * 0.14f, xf36xxxxx - wf36xxxxx * 0.17f, yf36xxxxx + wf36xxxxx * 0.145f);
      float xf36xxxxxx = bb.right;
      float wf36xxxxxx = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf36xxxxxx, 0.145f, bb.top, path, xf36xxxxxx - wf36xxxxxx * 0.31f);
      float xf36xxxxxxx = bb.right;
      float wf36xxxxxxx = this.borderWidthScaled;
      float yf36xxxxxxx = bb.top;
      path.quadTo(xf36xxxxxxx - wf36xxxxxxx * 0.35f, yf36xxxxxxx + wf36xxxxxxx * 0.14f, xf36xxxxxxx - wf36xxxxxxx * 0.35f, yf36xxxxxxx + wf36xxxxxxx * 0.19f);
      float xf36xxxxxxxx = bb.right;
      float wf36xxxxxxxx = this.borderWidthScaled;
      float yf36xxxxxxxx = bb.top;
      path.quadTo(xf36xxxxxxxx - wf36xxxxxxxx * 0.375f, yf36xxxxxxxx + wf36xxxxxxxx * 0.19f, xf36xxxxxxxx - wf36xxxxxxxx * 0.372f, yf36xxxxxxxx + wf36xxxxxxxx * 0.22f);
      float xf36xxxxxxxxx = bb.right;
      float wf36xxxxxxxxx = this.borderWidthScaled;
      float yf36xxxxxxxxx = bb.top;
      path.quadTo(xf36xxxxxxxxx - wf36xxxxxxxxx * 0.372f, yf36xxxxxxxxx + wf36xxxxxxxxx * 0.243f, xf36xxxxxxxxx - wf36xxxxxxxxx * 0.35f, yf36xxxxxxxxx + wf36xxxxxxxxx * 0.243f);
      float xf36xxxxxxxxxx = bb.right;
      float wf36xxxxxxxxxx = this.borderWidthScaled;
      // A separate rectangle from right − 0.32w to right − 0.16w, spanning 0.17w to 0.26w down,
      // nested in the contour above.
      PaintHelper.moveToTop(wf36xxxxxxxxxx, 0.17f, bb.top, path, xf36xxxxxxxxxx - wf36xxxxxxxxxx * 0.32f);
      float xf36xxxxxxxxxxx = bb.right;
      float wf36xxxxxxxxxxx = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf36xxxxxxxxxxx, 0.26f, bb.top, path, xf36xxxxxxxxxxx - wf36xxxxxxxxxxx * 0.32f);
      float xf36xxxxxxxxxxxx = bb.right;
      float wf36xxxxxxxxxxxx = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf36xxxxxxxxxxxx, 0.26f, bb.top, path, xf36xxxxxxxxxxxx - wf36xxxxxxxxxxxx * 0.16f);
      float xf36xxxxxxxxxxxxx = bb.right;
      float wf36xxxxxxxxxxxxx = this.borderWidthScaled;
      PaintHelper.moveToTopOffset(wf36xxxxxxxxxxxxx, 0.17f, bb.top, path, xf36xxxxxxxxxxxxx - wf36xxxxxxxxxxxxx * 0.16f);
      // The eyes sit at left + 0.675w and left + 0.84w, 0.33w below the top. On the lower-right
      // quarter the second eye is at 0.82w instead.
      float cx6 = bb.left;
      float cw6 = this.borderWidthScaled;
      float cy6 = bb.top + cw6 * 0.33f;
      Direction direction = Direction.CW;
      path.addCircle(cx6 + cw6 * 0.675f, cy6, cw6 * 0.018f, direction);
      float cx7 = bb.left;
      float cw7 = this.borderWidthScaled;
      float cy7 = bb.top + cw7 * 0.33f;
      direction = Direction.CW;
      path.addCircle(cx7 + cw7 * 0.84f, cy7, cw7 * 0.018f, direction);
      FillType fillType = FillType.EVEN_ODD;
      path.setFillType(fillType);
      canvas.drawPath(path, this.fillPaint);
   }

   /**
    * Draws the whole face with caller colours and an inset given as a fraction of the bounds
    * width. Colours are hex digits without '#'; the method adds the '#' before Color.parseColor.
    * That call throws IllegalArgumentException on malformed input, and a null colour becomes
    * "#null". The sequence is: every quarter in topColor, the features in innerColor, the right
    * quarters in their own colours, then innerColor outlines around every quarter and feature.
    */
   public final void drawFaceWithColors(
      Canvas canvas, String topColor, String innerColor, String edgeColor, String rightTopColor, String rightBottomColor, float thicknessRatio
   ) {
      // For example, a width of 200 and a ratio of 0.16 give an inset of 32 on each side. That
      // makes borderBounds 136 wide.
      float scaledThickness = this.bounds.width() * thicknessRatio;
      RectF bb = this.borderBounds;
      RectF outer = this.bounds;
      bb.left = outer.left + scaledThickness;
      bb.top = outer.top + scaledThickness;
      bb.right = outer.right - scaledThickness;
      bb.bottom = outer.bottom - scaledThickness;
      // The quarter methods rely on borderWidthScaled equalling the width of borderBounds.
      // Otherwise coordinates measured from left and from right would not meet.
      this.borderWidthScaled = bb.width();
      Paint p = this.fillPaint;
      StringBuilder hex = new StringBuilder("#");
      hex.append(topColor);
      p.setColor(Color.parseColor(hex.toString()));
      // drawUpperHalf paints all four quarters in topColor. The later calls then paint the
      // lower-left and both right quarters again on top.
      this.drawUpperHalf(canvas);
      Path path = this.path;
      path.reset();
      hex = new StringBuilder("#");
      hex.append(innerColor);
      p.setColor(Color.parseColor(hex.toString()));
      Style fill = Style.FILL;
      p.setStyle(fill);
      float xf37 = bb.left;
      float wf37 = this.borderWidthScaled;
      // The small contour near (0.226w, 0.24w) is filled in innerColor on a cleared path.
      PaintHelper.moveToTop(wf37, 0.24f, bb.top, path, xf37 + wf37 * 0.226f);
      float xf20 = bb.left;
      float wf20 = this.borderWidthScaled;
      float yf20 = bb.top;
      path.quadTo(xf20 + wf20 * 0.26f, yf20 + wf20 * 0.259f, xf20 + wf20 * 0.303f, yf20 + wf20 * 0.24f);
      float xf21 = bb.left;
      float wf21 = this.borderWidthScaled;
      float yf21 = bb.top;
      path.quadTo(xf21 + wf21 * 0.338f, yf21 + wf21 * 0.23f, xf21 + wf21 * 0.32f, yf21 + wf21 * 0.26f);
      float xf22 = bb.left;
      float wf22 = this.borderWidthScaled;
      float yf22 = bb.top;
      path.quadTo(xf22 + wf22 * 0.26f, yf22 + wf22 * 0.29f, xf22 + wf22 * 0.215f, yf22 + wf22 * 0.26f);
      float xf23 = bb.left;
      float wf23 = this.borderWidthScaled;
      float yf23 = bb.top;
      path.quadTo(xf23 + wf23 * 0.19f, yf23 + wf23 * 0.23f, xf23 + wf23 * 0.226f, yf23 + wf23 * 0.24f);
      canvas.drawPath(path, this.fillPaint);
      float cx6 = bb.left;
      float cw6 = this.borderWidthScaled;
      float cy6 = bb.top + cw6 * 0.22f;
      Direction direction = Direction.CW;
      // The eye circles are added to the path, which still holds the small contour. The whole path
      // then goes to the helper with edgeColor. The direction variable is reused for every later
      // circle.
      path.addCircle(cx6 + cw6 * 0.198f, cy6, cw6 * 0.018f, direction);
      float cx7 = bb.left;
      float cw7 = this.borderWidthScaled;
      float cy7 = bb.top + cw7 * 0.22f;
      path.addCircle(cx7 + cw7 * 0.34f, cy7, cw7 * 0.018f, direction);
      DrawHelper.drawPathWithColor(canvas, path, this.fillPaint, "#", edgeColor);
      // The colour is not set again before drawLowerHalf, so the lower-left quarter uses the paint
      // as the helper left it.
      this.drawLowerHalf(canvas);
      hex = new StringBuilder("#");
      hex.append(rightTopColor);
      p.setColor(Color.parseColor(hex.toString()));
      this.drawRightUpperHalf(canvas);
      hex = new StringBuilder("#");
      hex.append(rightBottomColor);
      p.setColor(Color.parseColor(hex.toString()));
      this.drawRightLowerHalf(canvas);
      hex = new StringBuilder("#");
      hex.append(innerColor);
      // Outline phase: every border and feature drawn so far is stroked in innerColor.
      p.setColor(Color.parseColor(hex.toString()));
      Style stroke = Style.STROKE;
      p.setStyle(stroke);
      PathPaintHelper.setStrokeReset(this.strokeWidth, 0.75f, this.fillPaint, this.path);
      // outline of the upper-left quarter
      path.moveTo(bb.left + this.borderWidthScaled * 0.502f, bb.top);
      float xf24 = bb.left;
      float wf24 = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf24, 0.51f, bb.top, path, xf24 + wf24 * 0.502f);
      float xf25 = bb.left;
      float wf25 = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf25, 0.51f, bb.top, path, xf25);
      float xf26 = bb.left;
      float wf26 = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf26, 0.2f, bb.top, path, xf26);
      float xf27 = bb.left;
      float wf27 = this.borderWidthScaled;
      float yf27 = bb.top;
      path.quadTo(xf27 + wf27 * 0.01f, yf27 + wf27 * 0.02f, xf27 + wf27 * 0.2f, yf27);
      path.close();
      canvas.drawPath(path, this.fillPaint);
      this.fillPaint.setStyle(stroke);
      path.reset();
      // outline of the lower-left quarter
      path.moveTo(bb.left + this.borderWidthScaled * 0.502f, bb.bottom);
      float xf25x = bb.left;
      float wf25x = this.borderWidthScaled;
      DrawHelper.lineToScaledY(wf25x, 0.46f, bb.bottom, path, wf25x * 0.502f + xf25x);
      float xf26x = bb.left;
      DrawHelper.lineToScaledY(this.borderWidthScaled, 0.46f, bb.bottom, path, xf26x);
      float xf27x = bb.left;
      DrawHelper.lineToScaledY(this.borderWidthScaled, 0.2f, bb.bottom, path, xf27x);
      float xf28 = bb.left;
      float wf28 = this.borderWidthScaled;
      float yf28 = bb.bottom;
      path.quadTo(xf28 + wf28 * 0.01f, yf28 - wf28 * 0.02f, xf28 + wf28 * 0.2f, yf28);
      path.close();
      canvas.drawPath(path, this.fillPaint);
      this.fillPaint.setStyle(stroke);
      path.reset();
      // outline of the upper-right quarter
      path.moveTo(bb.right - this.borderWidthScaled * 0.46f, bb.top);
      float xf30 = bb.right;
      float wf30 = this.borderWidthScaled;
      DrawHelper.lineToScaledOffset(wf30, 0.51f, bb.top, path, xf30 - wf30 * 0.46f);
      float xf31 = bb.right;
      DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.51f, bb.top, path, xf31);
      float xf32 = bb.right;
      DrawHelper.lineToScaledOffset(this.borderWidthScaled, 0.2f, bb.top, path, xf32);
      float xf33 = bb.right;
      float wf33 = this.borderWidthScaled;
      float yf33 = bb.top;
      path.quadTo(xf33 - wf33 * 0.01f, yf33 + wf33 * 0.02f, xf33 - wf33 * 0.2f, yf33);
      path.close();
      canvas.drawPath(path, this.fillPaint);
      this.fillPaint.setStyle(stroke);
      path.reset();
      // outline of the lower-right quarter
      path.moveTo(bb.right - this.borderWidthScaled * 0.46f, bb.bottom);
      float xf35 = bb.right;
      float wf35 = this.borderWidthScaled;
      DrawHelper.lineToScaledY(wf35, 0.46f, bb.bottom, path, xf35 - wf35 * 0.46f);
      float xf36 = bb.right;
      DrawHelper.lineToScaledY(this.borderWidthScaled, 0.46f, bb.bottom, path, xf36);
      float xf37x = bb.right;
      DrawHelper.lineToScaledY(this.borderWidthScaled, 0.2f, bb.bottom, path, xf37x);
      float xf38 = bb.right;
      float wf38 = this.borderWidthScaled;
      float yf38 = bb.bottom;
      path.quadTo(xf38 - wf38 * 0.01f, yf38 - wf38 * 0.02f, xf38 - wf38 * 0.2f, yf38);
      // The lower-right outline is closed and drawn by the helper. Its result, along with
      // innerColor, then goes to applyHexStrokeColor on the paint.
      ColorUtils.applyHexStrokeColor(PathPaintHelper.closeDrawBuilder(path, canvas, path, this.fillPaint, "#"), innerColor, this.fillPaint);
      // Features are outlined at one fifth of strokeWidth. For example, 3.2 becomes 0.64.
      this.fillPaint.setStrokeWidth(this.strokeWidth / (float)5.0);
      this.fillPaint.setStyle(stroke);
      path.reset();
      float xf40 = bb.left;
      float wf40 = this.borderWidthScaled;
      // Retraces the upper-left blob and small contour with the same coordinates as drawUpperHalf,
      // this time as outlines.
      PaintHelper.moveToTop(wf40, 0.055f, bb.top, path, xf40 + wf40 * 0.26f);
      float xf41 = bb.left;
      float wf41 = this.borderWidthScaled;
      float yf41 = bb.top;
      path.quadTo(xf41 + wf41 * 0.13f, yf41 + wf41 * 0.057f, xf41 + wf41 * 0.102f, yf41 + wf41 * 0.2f);
      float xf42 = bb.left;
      float wf42 = this.borderWidthScaled;
      float yf42 = bb.top;
      path.quadTo(xf42 + wf42 * 0.105f, yf42 + wf42 * 0.35f, xf42 + wf42 * 0.26f, yf42 + wf42 * 0.46f);
      float xf43 = bb.left;
      float wf43 = this.borderWidthScaled;
      float yf43 = bb.top;
      path.quadTo(xf43 + wf43 * 0.422f, yf43 + wf43 * 0.35f, xf43 + wf43 * 0.423f, yf43 + wf43 * 0.2f);
      float xf44 = bb.left;
      float wf44 = this.borderWidthScaled;
      float yf44 = bb.top;
      path.quadTo(xf44 + wf44 * 0.4f, yf44 + wf44 * 0.057f, xf44 + wf44 * 0.26f, yf44 + wf44 * 0.055f);
      float xf45 = bb.left;
      float wf45 = this.borderWidthScaled;
      PaintHelper.moveToTop(wf45, 0.24f, bb.top, path, xf45 + wf45 * 0.226f);
      float xf46 = bb.left;
      float wf46 = this.borderWidthScaled;
      float yf46 = bb.top;
      path.quadTo(xf46 + wf46 * 0.26f, yf46 + wf46 * 0.259f, xf46 + wf46 * 0.303f, yf46 + wf46 * 0.24f);
      float xf47 = bb.left;
      float wf47 = this.borderWidthScaled;
      float yf47 = bb.top;
      path.quadTo(xf47 + wf47 * 0.338f, yf47 + wf47 * 0.23f, xf47 + wf47 * 0.32f, yf47 + wf47 * 0.26f);
      float xf48 = bb.left;
      float wf48 = this.borderWidthScaled;
      float yf48 = bb.top;
      path.quadTo(xf48 + wf48 * 0.26f, yf48 + wf48 * 0.29f, xf48 + wf48 * 0.215f, yf48 + wf48 * 0.26f);
      float xf49 = bb.left;
      float wf49 = this.borderWidthScaled;
      float yf49 = bb.top;
      path.quadTo(xf49 + wf49 * 0.19f, yf49 + wf49 * 0.23f, xf49 + wf49 * 0.226f, yf49 + wf49 * 0.24f);
      canvas.drawPath(path, this.fillPaint);
      float cx8 = bb.left;
      float cw8 = this.borderWidthScaled;
      float cy8 = bb.top + cw8 * 0.22f;
      path.addCircle(cx8 + cw8 * 0.198f, cy8, cw8 * 0.018f, direction);
      float cx9 = bb.left;
      float cw9 = this.borderWidthScaled;
      float cy9 = bb.top + cw9 * 0.22f;
      path.addCircle(cx9 + cw9 * 0.34f, cy9, cw9 * 0.018f, direction);
      // The eye circles are added without a reset, so this draw strokes the blob and the small
      // contour a second time, together with the circles.
      canvas.drawPath(path, this.fillPaint);
      path.reset();
      float xf50 = bb.left;
      float wf50 = this.borderWidthScaled;
      // Outlines the lower-left features, repeating the coordinates of drawLowerHalf's fill pass,
      // followed by its two eyes.
      DrawHelper.moveToScaledOffset(wf50, 0.33f, bb.bottom, path, xf50 + wf50 * 0.173f);
      float xf51 = bb.left;
      float wf51 = this.borderWidthScaled;
      DrawHelper.lineToScaledY(wf51, 0.22f, bb.bottom, path, wf51 * 0.173f + xf51);
      float xf52 = bb.left;
      float wf52 = this.borderWidthScaled;
      float yf52 = bb.bottom;
      path.quadTo(xf52 + wf52 * 0.173f, yf52 - wf52 * 0.19f, xf52 + wf52 * 0.2f, yf52 - wf52 * 0.18f);
      float xf53 = bb.left;
      float wf53 = this.borderWidthScaled;
      DrawHelper.lineToScaledY(wf53, 0.14f, bb.bottom, path, wf53 * 0.172f + xf53);
      float xf54 = bb.left;
      float wf54 = this.borderWidthScaled;
      float yf54 = bb.bottom;
      path.quadTo(xf54 + wf54 * 0.17f, yf54 - wf54 * 0.1f, xf54 + wf54 * 0.205f, yf54 - wf54 * 0.138f);
      float xf55 = bb.left;
      float wf55 = this.borderWidthScaled;
      DrawHelper.lineToScaledY(wf55, 0.138f, bb.bottom, path, wf55 * 0.33f + xf55);
      float xf56 = bb.left;
      float wf56 = this.borderWidthScaled;
      DrawHelper.lineToScaledY(wf56, 0.12f, bb.bottom, path, wf56 * 0.34f + xf56);
      float xf57 = bb.left;
      float wf57 = this.borderWidthScaled;
      float yf57 = bb.bottom;
      path.quadTo(xf57 + wf57 * 0.365f, yf57 - wf57 * 0.105f, xf57 + wf57 * 0.365f, yf57 - wf57 * 0.135f);
      float xf58 = bb.left;
      float wf58 = this.borderWidthScaled;
      DrawHelper.lineToScaledY(wf58, 0.18f, bb.bottom, path, wf58 * 0.339f + xf58);
      float xf59 = bb.left;
      float wf59 = this.borderWidthScaled;
      float yf59 = bb.bottom;
      path.quadTo(xf59 + wf59 * 0.37f, yf59 - wf59 * 0.18f, xf59 + wf59 * 0.365f, yf59 - wf59 * 0.33f);
      float xf60 = bb.left;
      float wf60 = this.borderWidthScaled;
      float yf60 = bb.bottom;
      path.quadTo(xf60 + wf60 * 0.355f, yf60 - wf60 * 0.38f, xf60 + wf60 * 0.3f, yf60 - wf60 * 0.38f);
      float xf61 = bb.left;
      float wf61 = this.borderWidthScaled;
      DrawHelper.lineToScaledY(wf61, 0.38f, bb.bottom, path, wf61 * 0.23f + xf61);
      float xf62 = bb.left;
      float wf62 = this.borderWidthScaled;
      float yf62 = bb.bottom;
      path.quadTo(xf62 + wf62 * 0.175f, yf62 - wf62 * 0.38f, xf62 + wf62 * 0.173f, yf62 - wf62 * 0.33f);
      float xf63 = bb.left;
      float wf63 = this.borderWidthScaled;
      DrawHelper.moveToScaledOffset(wf63, 0.263f, bb.bottom, path, xf63 + wf63 * 0.2f);
      float xf64 = bb.left;
      float wf64 = this.borderWidthScaled;
      DrawHelper.lineToScaledY(wf64, 0.263f, bb.bottom, path, wf64 * 0.333f + xf64);
      float xf65 = bb.left;
      float wf65 = this.borderWidthScaled;
      DrawHelper.lineToScaledY(wf65, 0.32f, bb.bottom, path, wf65 * 0.333f + xf65);
      float xf66 = bb.left;
      float wf66 = this.borderWidthScaled;
      float yf66 = bb.bottom;
      path.quadTo(xf66 + wf66 * 0.333f, yf66 - wf66 * 0.345f, xf66 + wf66 * 0.3f, yf66 - wf66 * 0.35f);
      float xf67 = bb.left;
      float wf67 = this.borderWidthScaled;
      DrawHelper.lineToScaledY(wf67, 0.35f, bb.bottom, path, wf67 * 0.23f + xf67);
      float xf68 = bb.left;
      float wf68 = this.borderWidthScaled;
      float yf68 = bb.bottom;
      path.quadTo(xf68 + wf68 * 0.185f, yf68 - wf68 * 0.345f, xf68 + wf68 * 0.2f, yf68 - wf68 * 0.263f);
      float xf69 = bb.left;
      float wf69 = this.borderWidthScaled;
      DrawHelper.moveToScaledOffset(wf69, 0.16f, bb.bottom, path, xf69 + wf69 * 0.22f);
      float xf70 = bb.left;
      float wf70 = this.borderWidthScaled;
      DrawHelper.lineToScaledY(wf70, 0.16f, bb.bottom, path, wf70 * 0.315f + xf70);
      float xf71 = bb.left;
      float wf71 = this.borderWidthScaled;
      DrawHelper.lineToScaledY(wf71, 0.175f, bb.bottom, path, wf71 * 0.304f + xf71);
      float xf72 = bb.left;
      float wf72 = this.borderWidthScaled;
      PaintHelper.moveToBottom(wf72, 0.175f, bb.bottom, path, wf72 * 0.23f + xf72);
      float cx10 = bb.left;
      float cw10 = this.borderWidthScaled;
      float cy10 = bb.top + cw10 * 0.8f;
      path.addCircle(cx10 + cw10 * 0.214f, cy10, cw10 * 0.018f, direction);
      float cx11 = bb.left;
      float cw11 = this.borderWidthScaled;
      float cy11 = bb.top + cw11 * 0.8f;
      path.addCircle(cx11 + cw11 * 0.322f, cy11, cw11 * 0.018f, direction);
      canvas.drawPath(path, this.fillPaint);
      path.reset();
      float xf108 = bb.right;
      float wf108 = this.borderWidthScaled;
      DrawHelper.moveToScaledOffset(wf108, 0.28f, bb.bottom, path, xf108 - wf108 * 0.35f);
      // The edges and width are copied into locals once. Nothing below changes borderBounds or
      // borderWidthScaled, so these copies stay equal to the fields.
      float w = this.borderWidthScaled;
      float left = bb.left;
      float top = bb.top;
      float right = bb.right;
      float bottom = bb.bottom;
      DrawHelper.lineToScaledY(w, 0.21f, bottom, path, right - w * 0.35f);
      path.quadTo(right - w * 0.35f, bottom - w * 0.18f, right - w * 0.32f, bottom - w * 0.18f);
      DrawHelper.lineToScaledY(w, 0.135f, bottom, path, right - w * 0.35f);
      path.quadTo(right - w * 0.35f, bottom - w * 0.115f, right - w * 0.33f, bottom - w * 0.12f);
      DrawHelper.lineToScaledY(w, 0.133f, bottom, path, right - w * 0.32f);
      DrawHelper.lineToScaledY(w, 0.133f, bottom, path, right - w * 0.19f);
      DrawHelper.lineToScaledY(w, 0.125f, bottom, path, right - w * 0.18f);
      path.quadTo(right - w * 0.16f, bottom - w * 0.11f, right - w * 0.157f, bottom - w * 0.14f);
      DrawHelper.lineToScaledY(w, 0.18f, bottom, path, right - w * 0.18f);
      path.quadTo(right - w * 0.155f, bottom - w * 0.18f, right - w * 0.155f, bottom - w * 0.21f);
      DrawHelper.lineToScaledY(w, 0.28f, bottom, path, right - w * 0.155f);
      path.quadTo(right - w * 0.16f, bottom - w * 0.36f, right - w * 0.26f, bottom - w * 0.36f);
      path.quadTo(right - w * 0.33f, bottom - w * 0.36f, right - w * 0.35f, bottom - w * 0.28f);
      DrawHelper.moveToScaledOffset(w, 0.26f, bottom, path, right - w * 0.185f);
      DrawHelper.lineToScaledY(w, 0.26f, bottom, path, right - w * 0.32f);
      path.quadTo(right - w * 0.32f, bottom - w * 0.32f, right - w * 0.25f, bottom - w * 0.325f);
      path.quadTo(right - w * 0.19f, bottom - w * 0.32f, right - w * 0.185f, bottom - w * 0.26f);
      DrawHelper.moveToScaledOffset(w, 0.178f, bottom, path, right - w * 0.21f);
      DrawHelper.lineToScaledY(w, 0.178f, bottom, path, right - w * 0.29f);
      DrawHelper.lineToScaledY(w, 0.158f, bottom, path, right - w * 0.3f);
      PaintHelper.moveToBottom(w, 0.158f, bottom, path, right - w * 0.2f);
      DrawHelper.moveToScaledOffset(w, 0.195f, bottom, path, right - w * 0.14f);
      path.quadTo(right - w * 0.13f, bottom - w * 0.32f, right - w * 0.17f, bottom - w * 0.35f);
      path.quadTo(right - w * 0.21f, bottom - w * 0.38f, right - w * 0.25f, bottom - w * 0.378f);
      path.quadTo(right - w * 0.305f, bottom - w * 0.38f, right - w * 0.335f, bottom - w * 0.35f);
      path.quadTo(right - w * 0.37f, bottom - w * 0.33f, right - w * 0.368f, bottom - w * 0.19f);
      path.quadTo(right - w * 0.385f, bottom - w * 0.2f, right - w * 0.39f, bottom - w * 0.22f);
      path.quadTo(right - w * 0.4f, bottom - w * 0.28f, right - w * 0.385f, bottom - w * 0.33f);
      path.quadTo(right - w * 0.355f, bottom - w * 0.39f, right - w * 0.3f, bottom - w * 0.398f);
      path.quadTo(right - w * 0.25f, bottom - w * 0.41f, right - w * 0.18f, bottom - w * 0.393f);
      path.quadTo(right - w * 0.105f, bottom - w * 0.363f, right - w * 0.113f, bottom - w * 0.22f);
      path.quadTo(right - w * 0.11f, bottom - w * 0.21f, right - w * 0.14f, bottom - w * 0.195f);
      path.addCircle(left + w * 0.675f, top + w * 0.79f, w * 0.018f, direction);
      path.addCircle(left + w * 0.82f, top + w * 0.79f, w * 0.018f, direction);
      canvas.drawPath(path, this.fillPaint);
      path.reset();
      // Outlines the upper-right features and rectangle, repeating the coordinates of
      // drawRightUpperHalf.
      PaintHelper.moveToTop(w, 0.243f, top, path, right - w * 0.35f);
      DrawHelper.lineToScaledOffset(w, 0.36f, top, path, right - w * 0.35f);
      path.quadTo(right - w * 0.325f, top + w * 0.405f, right - w * 0.3f, top + w * 0.36f);
      DrawHelper.lineToScaledOffset(w, 0.34f, top, path, right - w * 0.3f);
      DrawHelper.lineToScaledOffset(w, 0.34f, top, path, right - w * 0.185f);
      DrawHelper.lineToScaledOffset(w, 0.36f, top, path, right - w * 0.185f);
      path.quadTo(right - w * 0.16f, top + w * 0.405f, right - w * 0.135f, top + w * 0.36f);
      DrawHelper.lineToScaledOffset(w, 0.243f, top, path, right - w * 0.135f);
      path.quadTo(right - w * 0.115f, top + w * 0.24f, right - w * 0.115f, top + w * 0.22f);
      path.quadTo(right - w * 0.115f, top + w * 0.19f, right - w * 0.135f, top + w * 0.19f);
      path.quadTo(right - w * 0.135f, top + w * 0.14f, right - w * 0.17f, top + w * 0.145f);
      DrawHelper.lineToScaledOffset(w, 0.145f, top, path, right - w * 0.31f);
      path.quadTo(right - w * 0.35f, top + w * 0.14f, right - w * 0.35f, top + w * 0.19f);
      path.quadTo(right - w * 0.375f, top + w * 0.19f, right - w * 0.372f, top + w * 0.22f);
      path.quadTo(right - w * 0.372f, top + w * 0.243f, right - w * 0.35f, top + w * 0.243f);
      PaintHelper.moveToTop(w, 0.17f, top, path, right - w * 0.32f);
      DrawHelper.lineToScaledOffset(w, 0.26f, top, path, right - w * 0.32f);
      DrawHelper.lineToScaledOffset(w, 0.26f, top, path, right - w * 0.16f);
      PaintHelper.moveToTopOffset(w, 0.17f, top, path, right - w * 0.16f);
      float cx13 = bb.left;
      float cw13 = this.borderWidthScaled;
      float cy13 = bb.top + cw13 * 0.33f;
      path.addCircle(cx13 + cw13 * 0.675f, cy13, cw13 * 0.018f, direction);
      float cx14 = bb.left;
      float cw14 = this.borderWidthScaled;
      float cy14 = bb.top + cw14 * 0.33f;
      path.addCircle(cx14 + cw14 * 0.84f, cy14, cw14 * 0.018f, direction);
      // Fill type has no effect on a STROKE draw. It stays on this.path, though, for the next
      // method that fills it.
      FillType fillType = FillType.EVEN_ODD;
      path.setFillType(fillType);
      canvas.drawPath(path, this.fillPaint);
   }

   /**
    * Draws the default look: a white rounded square, then the face in fixed colours. These are the
    * same five colours drawBackground2 passes to drawFaceWithColors, but without the outline
    * phase.
    */
   @Override
   public final void drawContent(Canvas canvas) {
      Paint p = this.fillPaint;
      PaintHelper.setPaintColor(p, true, "#ffffff");
      Style style = Style.FILL;
      p.setStyle(style);
      RectF bb = this.bounds;
      // The corner radius is 22% of the width in both directions, for example 44 when the width is
      // 200.
      canvas.drawRoundRect(bb, bb.width() * 0.22f, bb.width() * 0.22f, p);
      float corner = PaintHelper.computeInset(p, style, bb, 0.0F);
      float v = bb.width();
      // Each pad multiplies by 0.0, so borderBounds ends up as bounds inset by corner on all four
      // sides.
      float padX = v * 0.0F;
      v = bb.height();
      float padY = v * 0.0F;
      v = bb.width();
      float padX2 = v * 0.0F;
      v = bb.height();
      float padY2 = v * 0.0F;
      RectF bb2 = this.borderBounds;
      bb2.left = bb.left + corner - padX;
      bb2.top = bb.top + corner - padY;
      bb2.right = bb.right - corner - padX2;
      bb2.bottom = bb.bottom - corner - padY2;
      p.setColor(Color.parseColor("#ffffff"));
      // Set before drawUpperHalf, because the quarters are placed from borderBounds and
      // borderWidthScaled.
      this.borderWidthScaled = bb2.width();
      p.setColor(Color.parseColor("#ff5300"));
      // Paints all four quarters orange. The lower-left and right quarters are painted over later.
      this.drawUpperHalf(canvas);
      Path path = this.path;
      path.reset();
      p.setColor(Color.parseColor("#000000"));
      p.setStyle(style);
      float xf37 = bb2.left;
      float wf37 = this.borderWidthScaled;
      // The small contour is filled in black on a cleared path, using the same coordinates as
      // drawFaceWithColors.
      PaintHelper.moveToTop(wf37, 0.24f, bb2.top, path, xf37 + wf37 * 0.226f);
      float xf20 = bb2.left;
      float wf20 = this.borderWidthScaled;
      float yf20 = bb2.top;
      path.quadTo(xf20 + wf20 * 0.26f, yf20 + wf20 * 0.259f, xf20 + wf20 * 0.303f, yf20 + wf20 * 0.24f);
      float xf21 = bb2.left;
      float wf21 = this.borderWidthScaled;
      float yf21 = bb2.top;
      path.quadTo(xf21 + wf21 * 0.338f, yf21 + wf21 * 0.23f, xf21 + wf21 * 0.32f, yf21 + wf21 * 0.26f);
      float xf22 = bb2.left;
      float wf22 = this.borderWidthScaled;
      float offset22 = 0.26f * wf22;
      float yf22 = bb2.top;
      path.quadTo(xf22 + offset22, yf22 + wf22 * 0.29f, xf22 + wf22 * 0.215f, yf22 + offset22);
      float xf23 = bb2.left;
      float wf23 = this.borderWidthScaled;
      float yf23 = bb2.top;
      path.quadTo(xf23 + wf23 * 0.19f, yf23 + wf23 * 0.23f, xf23 + wf23 * 0.226f, yf23 + wf23 * 0.24f);
      canvas.drawPath(path, p);
      float cx6 = bb2.left;
      float cw6 = this.borderWidthScaled;
      float cy6 = bb2.top + cw6 * 0.22f;
      Direction direction = Direction.CW;
      path.addCircle(cx6 + cw6 * 0.198f, cy6, cw6 * 0.018f, direction);
      float cx7 = bb2.left;
      float cw7 = this.borderWidthScaled;
      float cy7 = bb2.top + cw7 * 0.22f;
      direction = Direction.CW;
      path.addCircle(cx7 + cw7 * 0.34f, cy7, cw7 * 0.018f, direction);
      // The eyes join the black contour in the path, which is drawn by the helper with the blue
      // value.
      PaintHelper.drawPathColor(canvas, path, p, "#2628e6");
      // No colour is set here, so the lower-left quarter uses whatever colour the helper left on
      // the paint.
      this.drawLowerHalf(canvas);
      p.setColor(Color.parseColor("#00b055"));
      this.drawRightUpperHalf(canvas);
      p.setColor(Color.parseColor("#ffbb00"));
      this.drawRightLowerHalf(canvas);
   }

   /**
    * Reuses the borderBounds and borderWidthScaled left by an earlier draw; nothing in this method
    * sets them. The quarters are painted in colorHex, then the middle band under a gradient, then
    * the upper-left eyes.
    */
   @Override
   public final void drawOverlay(Canvas canvas) {
      Paint p = this.fillPaint;
      ColorUtils.applyHexStrokeColor(new StringBuilder("#"), this.colorHex, p);
      RectF bb = this.borderBounds;
      // The gradient runs horizontally from centre − 0.5w to centre + 0.25w. For example, with a
      // centre of 100 and w of 136 it runs from 32 to 134.
      float startX = bb.centerX() - this.borderWidthScaled * (float)0.5;
      float startY = bb.centerY();
      float endX = bb.centerX() + this.borderWidthScaled * (float)0.25;
      float endY = bb.centerY();
      this.createStartGradient(startX, startY, endX, endY, 0.0F, 1.0F);
      // Painted before the shader is set, so the quarters use the colour from colorHex and only
      // the middle band receives the gradient.
      this.drawUpperHalf(canvas);
      p.setShader(this.gradient);
      this.drawMiddleBand(canvas);
      // Paint.reset() clears the shader, style, colour and antialiasing, so antialiasing is turned
      // back on before the eyes are drawn.
      p.reset();
      p.setAntiAlias(true);
      ColorUtils.applyHexStrokeColor(c_2.styleAndStartColor(Style.FILL, p, "#"), this.colorHex, p);
      Path path = this.path;
      path.reset();
      // Only the upper-left eyes are drawn, as filled circles of radius 0.018w on a cleared path.
      float cx = bb.left + this.borderWidthScaled * 0.198f;
      float cy = bb.top + this.borderWidthScaled * 0.22f;
      Direction direction = Direction.CW;
      path.addCircle(cx, cy, this.borderWidthScaled * 0.018f, direction);
      float cx2 = bb.left + this.borderWidthScaled * 0.34f;
      float cy2 = bb.top + this.borderWidthScaled * 0.22f;
      direction = Direction.CW;
      path.addCircle(cx2, cy2, this.borderWidthScaled * 0.018f, direction);
      canvas.drawPath(path, p);
   }

   /**
    * Draws a pale rounded square inset by 0.49 of strokeWidth, a black border around it, and then
    * the face at a 0.16 inset. For example, a strokeWidth of 3.2 gives an inset of 1.568.
    */
   @Override
   public final void drawBackground2(Canvas canvas) {
      float scaledThickness = strokeWidth * 0.49F;
      RectF inner = this.borderBounds;
      RectF outer = this.bounds;
      inner.left = outer.left + scaledThickness;
      inner.top = outer.top + scaledThickness;
      inner.right = outer.right - scaledThickness;
      inner.bottom = outer.bottom - scaledThickness;
      Paint p = this.fillPaint;
      PaintHelper.setPaintColor(p, true, "#D7F9F1");
      Style fill = Style.FILL;
      // The x corner radius comes from the helper and the y radius is 0.22 of the outer width. The
      // same helper call also receives the FILL style and the paint.
      canvas.drawRoundRect(inner, PaintHelper.computeInset(p, fill, outer, 0.22F), outer.width() * 0.22F, p);
      p.setColor(Color.parseColor("#000000"));
      p.setStyle(Style.STROKE);
      canvas.drawRoundRect(
         inner,
         DrawHelper.applyStrokeWidth(strokeWidth, 0.22F, p, outer),
         outer.width() * 0.22F,
         p
      );
      // Passes the same five colours that drawContent hardcodes, here with the innerColor outline
      // phase added.
      this.drawFaceWithColors(canvas, "ff5300", "000000", "2628e6", "00b055", "ffbb00", 0.16F);
   }

   /**
    * Sets strokeWidth before drawFaceWithColors because that method reads it for the outline and
    * feature strokes. For example, a width of 200 gives 3.2.
    */
   @Override
   public final void drawForeground(Canvas canvas) {
      this.drawColoredBadge(canvas, "D7F9F1");
      strokeWidth = this.bounds.width() * 0.016F;
      this.drawFaceWithColors(canvas, "f63e3f", "741a45", "b28bfe", "4386a2", "ffbb00", 0.205F);
   }

   /**
    * The caller's secondaryColor becomes the face's innerColor, which is used for the features and
    * all outlines.
    */
   @Override
   public final void drawLabel(Canvas canvas, String secondaryColor) {
      strokeWidth = this.bounds.width() * 0.016F;
      this.drawFaceWithColors(canvas, "f63e3f", secondaryColor, "b28bfe", "4386a2", "ffbb00", 0.13F);
   }

   /**
    * monoColor is used for the top, edge and both right quarters, so only the inner colour
    * differs.
    */
   @Override
   public final void drawDoubleFrame(Canvas canvas, String monoColor, String secondaryColor) {
      strokeWidth = this.bounds.width() * 0.016F;
      this.drawFaceWithColors(canvas, monoColor, secondaryColor, monoColor, monoColor, monoColor, 0.188F);
   }

   /**
    * strokeWidth is not set here, so the outlines use the value left by an earlier call.
    */
   @Override
   public final void drawAccentFrame(Canvas canvas, String accentColor, String secondaryColor) {
      this.drawColorFill(canvas, "97d26f");
      this.drawFaceWithColors(canvas, "ffffff", secondaryColor, "b28bfe", "ffbb00", "ffffff", 0.188F);
   }

   @Override
   public final void drawShadowFrame(Canvas canvas, String monoColor, String secondaryColor) {
      // Here the stroke width is 0.015 of the width, slightly thinner than the 0.016 used by the
      // other frame styles.
      this.drawGridFrame(canvas, "3ac17c", secondaryColor);
      strokeWidth = this.bounds.width() * 0.015F;
      this.drawFaceWithColors(canvas, "ffffff", secondaryColor, "b28bfe", "ffbb00", "ffffff", 0.155F);
   }

   /**
    * Relies on earlier borderBounds and borderWidthScaled. It paints the quarters in colorHex, the
    * middle band in secondaryColor, then the upper-left eyes filled.
    */
   @Override
   public final void drawDecoration(Canvas canvas) {
      Paint p = this.fillPaint;
      StringBuilder hex = new StringBuilder("#");
      hex.append(this.colorHex);
      p.setColor(Color.parseColor(hex.toString()));
      this.drawUpperHalf(canvas);
      hex = new StringBuilder("#");
      hex.append(this.secondaryColor);
      p.setColor(Color.parseColor(hex.toString()));
      this.drawMiddleBand(canvas);
      // The stroke-colour call comes before FILL is set, so the eyes are filled in the colour it
      // applies.
      ColorUtils.applyHexStrokeColor(new StringBuilder("#"), this.colorHex, p);
      p.setStyle(Style.FILL);
      Path path = this.path;
      path.reset();
      RectF bb = this.borderBounds;
      float cx = bb.left + this.borderWidthScaled * 0.198f;
      float cy = bb.top + this.borderWidthScaled * 0.22f;
      Direction direction = Direction.CW;
      path.addCircle(cx, cy, this.borderWidthScaled * 0.018f, direction);
      float cx2 = bb.left + this.borderWidthScaled * 0.34f;
      float cy2 = bb.top + this.borderWidthScaled * 0.22f;
      direction = Direction.CW;
      path.addCircle(cx2, cy2, this.borderWidthScaled * 0.018f, direction);
      canvas.drawPath(path, this.fillPaint);
   }

   @Override
   public final void drawFinishing(Canvas canvas) {
      // Only repaints the four quarters, in whatever colour and style the paint already holds.
      this.drawUpperHalf(canvas);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Runs after the superclass draw, so the icon is painted on top of it.
      this.drawIcon(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      // Ignores the canvas and only passes two fixed values to setGradientSpec.
      this.setGradientSpec(23, 90);
   }
}
