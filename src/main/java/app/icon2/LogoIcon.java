/*
 * Draws a layered logo icon onto a Canvas: a rounded gradient background, a badge outline with a
 * highlight, and a head polygon over a two-piece teeth shape, across several drawing hooks
 * overridden from GradientIconView. Every method shares the inherited mutable state path,
 * fillPaint, borderBounds, w, strokeWidth and gradient. Callers such as drawContent and drawBadge
 * first set borderBounds and w, and then the shape methods read them, so the order of calls
 * matters. drawOverlay, drawFinishing and drawDecoration take w from borderWidthScaled and reuse
 * whatever borderBounds the previous call left. Paint color, style and shader carry over between
 * calls unless a method resets them.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import app.badge.DrawHelper;
import app.icon.GradientIconView;
import drawing.PathHelper;
import app.model.ThemeConfig;
import app.paint.PaintHelper;
import util2.PaintUtils;

public final class LogoIcon extends GradientIconView {

   public LogoIcon(Context ctx, ThemeConfig config) {
      super(ctx, config);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      PaintHelper.setAntiAliasColor(fillPaint, true, "#221f1f");
      fillPaint.setStyle(Paint.Style.FILL);
      // The returned inset shrinks borderBounds on every side. The top-left corner is pulled back
      // out by 0.5% of the height, so the box is that much wider and taller than a symmetric
      // inset.
      float inset = PaintHelper.drawInsetFrame(canvas, bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, fillPaint, 0.128f);
      float dx = bounds.height() * 0.005f;
      float dy = bounds.height() * 0.005f;
      borderBounds.set(bounds.left + inset - dx, bounds.top + inset - dy, bounds.right - inset, bounds.bottom - inset);

      w = borderBounds.width();

      // darker back layer, narrower than it is tall
      fillPaint.setColor(Color.parseColor("#b12f26"));
      // The back layer uses w1 = 0.8w, so the shape is narrowed horizontally while keeping the
      // full height. With w = 100, the half-width w0 is 0.355 * 80 = 28.4 and the half-height h0
      // is 0.4975 * 100 = 49.75.
      drawTeethShape_cw(w * 0.8f, w, canvas);

      fillPaint.setColor(Color.parseColor("#e33f33"));
      // The head is drawn after the teeth with a brighter red, so it paints over the darker layer
      // where they overlap.
      drawHeadShape(0.8f * w, w, canvas);
   }

   @Override
   public final void drawOverlay(Canvas canvas) { // Draw dynamic overlay
      // w is the width of the borderBounds the last draw left.
      w = borderWidthScaled;
      float overlayScale = 0.5f;
      // With overlayScale 0.5 and w = 100, delta is 25. The gradient runs horizontally from
      // centerX - 25 to centerX + 0.1 * 100 = centerX + 10.
      float delta = w * (overlayScale / 2);

      createStartGradient(
              borderBounds.centerX() - delta, borderBounds.centerY(),
              borderBounds.centerX() + (overlayScale / 5) * w, borderBounds.centerY(), 0, 0.9f);

      PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, fillPaint);
      // The teeth are filled with the flat primary color. Only the head gets the gradient shader
      // set below.
      drawTeethShape_cw(w, w, canvas);

      fillPaint.setShader(gradient);
      drawHeadShape(w, w, canvas);

      // Paint.reset clears the gradient shader so later draws don't inherit it. It also clears
      // anti-aliasing, which is why that flag is turned back on.
      fillPaint.reset();
      fillPaint.setAntiAlias(true);
   }

   @Override
   public final void drawBackground2(Canvas canvas) { // Draw colored background
      // Android strokes are centred on the geometry. Insetting by just under half the stroke width
      // keeps the outline drawn below inside bounds.
      float d = strokeWidth * 0.49f;
      borderBounds.left = bounds.left + d;
      borderBounds.top = bounds.top + d;
      borderBounds.right = bounds.right - d;
      borderBounds.bottom = bounds.bottom - d;
      // Colour stops: the first colour holds solid for the top 20% of the rect, then blends into
      // the second colour by the bottom. CLAMP repeats the edge colours beyond the ends.
      float[] positions = {0.2f, 1.0f};
      Shader.TileMode tile_mode = Shader.TileMode.CLAMP;
      gradient = new LinearGradient(borderBounds.centerX(), borderBounds.top,
              borderBounds.centerX(), borderBounds.bottom,
              new int[]{Color.parseColor("#ff6c82"), Color.parseColor("#e8e0e0")},
              positions, tile_mode);

      PaintHelper.setAntiAliasColor(fillPaint, true, "#ff6c82");
      fillPaint.setStyle(Paint.Style.FILL);
      // The x radius comes from the helper and the y radius is fixed at 22% of the width.
      canvas.drawRoundRect(borderBounds, PaintHelper.getRadius(fillPaint, gradient, bounds, 0.22f), bounds.width() * 0.22f, fillPaint);

      PaintHelper.setAntiAliasColor(fillPaint, true, "#000000");
      fillPaint.setStyle(Paint.Style.STROKE);
      canvas.drawRoundRect(borderBounds, DrawHelper.getStrokeWidth(strokeWidth, 0.22f, fillPaint, bounds), bounds.width() * 0.22f, fillPaint);

      drawBadge(0.08f, canvas, "000000", "c80000", "ff0000");
   }

   @Override
   public final void drawForeground(Canvas canvas) {
      drawColoredBadge(canvas, "fff6ed");
      // strokeWidth is changed after drawColoredBadge, so only the following badge outline uses 2%
      // of the width.
      strokeWidth = bounds.width() * 0.02f;

      drawBadge(0.17f, canvas, "741a45", "f63e3f", "f63e3f");
   }

   @Override
   public final void drawLabel(Canvas canvas, String s) {
      strokeWidth = bounds.width() * 0.02f;
      drawBadge(0.085f, canvas, s, "e04731", "e04731");
   }

   @Override
   public final void drawDoubleFrame(Canvas canvas, String s, String s1) {
      drawBadge(0.165f, canvas, s1, s, s);
   }

   @Override
   public final void drawAccentFrame(Canvas canvas, String s, String s1) {
      drawColorFill(canvas, "fe747d");
      strokeWidth = bounds.width() * 0.009f;
      drawBadge(0.165f, canvas, s1, s, s);
   }

   @Override
   public final void drawShadowFrame(Canvas canvas, String s, String s1) {
      drawGridFrame(canvas, "aa272e", s1);
      strokeWidth = bounds.width() * 0.0155f;
      drawBadge(0.12f, canvas, s1, s, s);
   }

   /**
    * Insets borderBounds by scale times the width on each side and sets w to the new width. For
    * example, width 100 with scale 0.08 gives an 8-pixel inset and w = 84. The badge body is
    * filled with s1, then a highlight polygon with s2, then the same outline is stroked with s on
    * top.
    */
   public final void drawBadge(float scale, Canvas canvas, String s, String s1, String s2) {
      float d = bounds.width() * scale;
      borderBounds.left = bounds.left + d;
      borderBounds.top = bounds.top + d;
      borderBounds.right = bounds.right - d;
      borderBounds.bottom = bounds.bottom - d;
      w = borderBounds.width();
      fillPaint.setColor(Color.parseColor("#" + s));
      fillPaint.setColor(Color.parseColor("#" + s1));
      fillPaint.setStyle(Paint.Style.FILL);
      fillPaint.setStrokeCap(Paint.Cap.ROUND);
      fillPaint.setStrokeJoin(Paint.Join.ROUND);
      drawBadgeForm(canvas);

      PaintUtils.setHexColor(new StringBuilder("#"), s2, fillPaint);
      path.reset();
      // Each point's x is a fraction of w measured from the left edge. The helper receives the
      // vertical fraction together with the top or bottom edge.
      PaintHelper.moveBelow(w, 0.055f, borderBounds.top, path, 0.255f * w + borderBounds.left);
      DrawHelper.lineBelow(w, 0.055f, borderBounds.top, path, 0.43f * w + borderBounds.left);
      DrawHelper.lineAbove(w, 0.055f, borderBounds.bottom, path, 0.744f * w + borderBounds.left);
      path.quadTo(
              borderBounds.left + w * 0.654f,
              borderBounds.bottom - w * 0.07f,
              borderBounds.left + w * 0.563f,
              borderBounds.bottom - w * 0.075f);
      // Closing joins the curve's end point back to the starting point near the top-left.
      path.close();
      canvas.drawPath(path, fillPaint);

      // The style switches to STROKE and drawBadgeForm runs again, so the outline traces exactly
      // the filled badge.
      fillPaint.setStyle(Paint.Style.STROKE);
      PaintHelper.setStrokeColor(fillPaint, strokeWidth, "#", s);
      drawBadgeForm(canvas);
   }

   /**
    * w1 scales horizontal offsets and w2 scales vertical ones. That lets drawContent narrow the
    * shape (w1 = 0.8w) without changing its height.
    */
   public final void drawHeadShape(float w1, float w2, Canvas canvas) {
      path.reset();
      float w0 = 0.355f * w1;
      float h0 = 0.4975f * w2;
      // The top-right x is 0.15 * w1 to the right of the x value the helper returns after moving
      // to the start point.
      float topRight = 0.15f * w1 + PaintHelper.moveAndCenterX(borderBounds.centerY(), h0, path, borderBounds.centerX() - w0, borderBounds);
      DrawHelper.lineBelow(w2, 0.4875f, borderBounds.centerY(), path, topRight);
      path.lineTo(PathHelper.lineToLower(borderBounds, h0, path, borderBounds.centerX() + w0) - w1 * 0.14f, borderBounds.centerY() - h0);
      path.close();
      canvas.drawPath(path, fillPaint);
   }

   /**
    * Reads w and borderBounds as left by the caller, so it must be called after they are set for
    * the current badge.
    */
   public final void drawBadgeForm(Canvas canvas) {
      path.reset();
      PaintHelper.moveBelow(w, 0.055f, borderBounds.top, path, w * 0.255f + borderBounds.left);
      DrawHelper.lineBelow(w, 0.055f, borderBounds.top, path, w * 0.43f + borderBounds.left);
      DrawHelper.lineBelow(w, 0.45f, borderBounds.top, path, w * 0.57f + borderBounds.left);
      DrawHelper.lineBelow(w, 0.055f, borderBounds.top, path, 0.57f * w + borderBounds.left);
      DrawHelper.lineBelow(w, 0.055f, borderBounds.top, path, w * 0.744f + borderBounds.left);
      DrawHelper.lineAbove(w, 0.055f, borderBounds.bottom, path, 0.744f * w + borderBounds.left);
      path.quadTo(borderBounds.left + w * 0.654f, borderBounds.bottom - w * 0.07f, borderBounds.left + w * 0.563f, borderBounds.bottom - w * 0.075f);
      DrawHelper.lineBelow(w, 0.55f, borderBounds.top, path, w * 0.43f + borderBounds.left);
      DrawHelper.lineAbove(w, 0.075f, borderBounds.bottom, path, 0.43f * w + borderBounds.left);
      path.quadTo(borderBounds.left + w * 0.365f, borderBounds.bottom - w * 0.07f, borderBounds.left + w * 0.255f, borderBounds.bottom - w * 0.055f);
      path.close();
      canvas.drawPath(path, fillPaint);
   }

   /**
    * Two separate closed polygons are drawn, one on each side of centerX. Because path is shared,
    * each one is drawn before the reset that starts the next.
    */
   public final void drawTeethShape_cw(float w1, float w2, Canvas canvas) {
      path.reset();
      float w0 = w1 * 0.355f;
      float h0 = w2 * 0.4975f;
      float anchorX = PaintHelper.moveAndCenterX(borderBounds.centerY(), h0, path, borderBounds.centerX() - w0, borderBounds);
      float toothInset = 0.14f * w1;
      path.lineTo(anchorX - toothInset, borderBounds.centerY() - h0);
      float lowerOffset = 0.4875f * w2;
      path.lineTo(PaintHelper.lineAndCenterX(borderBounds.centerY(), lowerOffset, path, borderBounds.centerX() - toothInset, borderBounds, w0), borderBounds.centerY() + h0);
      path.close();
      canvas.drawPath(path, fillPaint);

      // second piece on the right side
      path.reset();
      // The right piece starts at the top edge of the shape, w0 to the right of centre. It runs
      // inward to 0.15 * w1 right of centre before heading down to the lower edge.
      path.moveTo(borderBounds.centerX() + w0, borderBounds.centerY() - h0);
      float innerWidth = w1 * 0.15f;
      path.lineTo(borderBounds.centerX() + innerWidth, borderBounds.centerY() - h0);
      path.lineTo(PaintHelper.lineAndRightX(borderBounds, lowerOffset, path, borderBounds.centerX() + innerWidth, w0), borderBounds.centerY() + h0);
      path.close();
      canvas.drawPath(path, fillPaint);
   }

   @Override
   public final void drawFinishing(Canvas canvas) {
      // Redraws the teeth and head at full width (w1 = w2 = w) with whatever paint the caller left
      // on fillPaint.
      w = borderWidthScaled;
      drawTeethShape_cw(w, w, canvas);
      drawHeadShape(w, w, canvas);
   }

   @Override
   public final void drawDecoration(Canvas canvas) {
      w = borderWidthScaled;
      // Both decoration shapes are filled with the primary colour. The secondary colour is handed
      // to the helper that draws the left path.
      PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, fillPaint);

      // left shape
      path.reset();
      // Vertices are placed from fractions of w relative to the left, right, top and bottom edges
      // of borderBounds.
      PaintHelper.moveBelow(w, 0.52f, borderBounds.top, path, w * 0.335f + borderBounds.left);
      DrawHelper.lineAbove(w, 0.02f, borderBounds.bottom, path, w * 0.335f + borderBounds.left);
      DrawHelper.lineAbove(w, 0.02f, borderBounds.bottom, path, w * 0.09f + borderBounds.left);
      DrawHelper.lineBelow(w, 0.02f, borderBounds.top, path, 0.09f * w + borderBounds.left);
      DrawHelper.lineBelow(w, 0.02f, borderBounds.top, path, 0.335f * w + borderBounds.left);
      DrawHelper.lineAbove(w, 0.06f, borderBounds.bottom, path, borderBounds.right - 0.115f * w);
      PaintHelper.drawTextPath(
              PaintHelper.buildHexColor(canvas, path, fillPaint, "#"),
              secondaryColor,
              fillPaint,
              path);

      // right shape
      DrawHelper.moveAbove(w, 0.52f, borderBounds.bottom, path, borderBounds.right - w * 0.31f);
      DrawHelper.lineBelow(w, 0.02f, borderBounds.top, path, borderBounds.right - w * 0.31f);
      DrawHelper.lineBelow(w, 0.02f, borderBounds.top, path, borderBounds.right - w * 0.07f);
      DrawHelper.lineAbove(w, 0.02f, borderBounds.bottom, path, borderBounds.right - 0.07f * w);
      DrawHelper.lineAbove(w, 0.02f, borderBounds.bottom, path, borderBounds.right - 0.31f * w);
      DrawHelper.lineBelow(w, 0.06f, borderBounds.top, path, 0.135f * w + borderBounds.left);
      canvas.drawPath(path, fillPaint);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // The superclass drawing runs first, so drawIcon paints on top of it.
      super.onDraw(canvas);
      drawIcon(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      setGradientSpec(19, 45);
   }

   public LogoIcon(Context ctx, ThemeConfig config, int unused) {
      super(ctx, config);
   }
}
