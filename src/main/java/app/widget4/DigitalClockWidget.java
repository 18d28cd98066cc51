/*
 * Draws a fixed vector graphic as a 2×1 home-screen widget. bindItem loads the item's data and
 * style, creates the paints and paths, sets initialized and calls rebuildPaths. rebuildPaths turns
 * the current bounds into an inset rectangle and lays out every outline as fractions of it.
 * onResize and reset call rebuildPaths again, so the geometry and colours follow size and style
 * changes, and drawPaths fills the two paths with the primary and secondary colours. Outside edit
 * mode, touches are tracked from down to up to detect taps; in edit mode they go to the base
 * class.
 */
package app.widget4;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import widget.BaseWidget;

public final class DigitalClockWidget extends BaseWidget {
   /**
    * innerWidth and scaledHeight are the x and y scales for every path coordinate; dotX and dotY
    * are the centre of the ring in dotPath; touchDownX and touchDownY hold the position of the
    * latest ACTION_DOWN for tap detection.
    */
   public float innerWidth, scaledHeight, dotX, dotY, touchDownX, touchDownY;
   /**
    * boundsRect mirrors the base class bounds; innerRect is that area shrunk by one inset on every
    * side and is the origin for all outline points.
    */
   public RectF boundsRect, innerRect;
   /**
    * fillPaint fills digitPath in primaryColor and dotPaint fills dotPath in secondaryColor; these
    * and the fields around them stay null until bindItem assigns them.
    */
   public Paint fillPaint, dotPaint;
   public Path digitPath, dotPath;

   public DigitalClockWidget(Context context, int itemId) {
      super(context, itemId);
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   /**
    * Order matters here: data and style are applied before rebuildPaths reads primaryColor and
    * secondaryColor. The rects, paths and paints are created before initialized is set, because
    * rebuildPaths only skips its work while initialized is false and otherwise dereferences them.
    * Calling bindItem again replaces all six objects.
    */
   @Override
   public void bindItem(HomeItem item) {
      setHomeItem(item);
      WidgetData data = (WidgetData) item.content;
      applyWidgetData(data);
      setupWidget();
      setSpan(2, 1);
      loadStyle();

      // Preview instances get no touch listener, so they never reach onTouch.
      if (!isPreview) {
         setOnTouchListener(this);
      }

      boundsRect = new RectF();
      innerRect = new RectF();
      digitPath = new Path();
      dotPath = new Path();
      fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      initialized = true;

      rebuildPaths();
   }

   @Override
   public void onResize(int spanX, int spanY, int cellWidth, int cellHeight) {
      // The resize values are applied first so that rebuildPaths sees the new bounds; the outlines
      // are regenerated at the new size rather than scaled at draw time.
      applyResize(spanX, spanY, cellWidth, cellHeight);
      rebuildPaths();
      refreshLayout();
      c_2.logPair(PathDrawUtils.interleave(spanX, spanY, "spanX:", ", spanY:", ", x:"), cellWidth, ", y:", cellHeight,
            "WIDGET_RESIZE");
   }

   @Override
   public void reset() {
      // Reloads the style, drops cachedBackground and rebuilds the paths, which is where the
      // paints pick up the reloaded primary and secondary colours, then requests a redraw.
      loadStyle();
      cachedBackground = null;
      rebuildPaths();
      invalidate();
   }

   @Override
   public WidgetStyle getWidgetStyle() {
      // Built on each call as a snapshot of the current style fields; colorKey is always
      // ID_BACKGROUND_COLOR.
      WidgetStyle style = new WidgetStyle();
      style.colorKey = "ID_BACKGROUND_COLOR";
      style.backgroundColor = backgroundColor;
      style.borderColor = borderColor;
      style.borderWidth = borderWidth;
      style.cornerRadius = cornerRadius;
      style.shadowColor = shadowColor;
      style.opacity = opacity;
      return style;
   }

   // Recomputes paints and glyph outlines from the current widget bounds.
   public void rebuildPaths() {
      // Guards against onResize or reset arriving before bindItem, when the rects, paths and
      // paints declared here are still null.
      if (!initialized) {
         return;
      }

      // updateBounds refreshes bounds first, so boundsRect and every value below reflect the
      // current size.
      updateBounds();

      boundsRect.left = bounds.left;
      boundsRect.top = bounds.top;
      boundsRect.right = bounds.right;
      boundsRect.bottom = bounds.bottom;

      float boundsHeight = boundsRect.height();
      // The same inset is taken off all four sides, so innerRect is two insets narrower and two
      // insets shorter than bounds.
      float inset = ViewUtils2.widthProduct(bounds, 0.01f, 0.49f);
      innerRect.left = bounds.left + inset;
      innerRect.top = bounds.top + inset;
      innerRect.right = bounds.right - inset;
      innerRect.bottom = bounds.bottom - inset;

      innerWidth = innerRect.width();
      // scaledHeight is double the inner height, so y fractions are measured against twice the
      // usable height, and the lowest edge at 0.405 lands at 81% of innerRect's height. Example:
      // an inner height of 100 gives a scaledHeight of 200, puts dotY at top + 67, and makes the
      // outline rows span y 16.6–43.5 and 54.5–81.
      scaledHeight = innerRect.height() * 2f;

      // Only '#' is prepended, so Color.parseColor throws IllegalArgumentException unless
      // primaryColor is a hex colour string; the same holds for secondaryColor below.
      fillPaint.setColor(Color.parseColor("#" + primaryColor));
      fillPaint.setStyle(Paint.Style.FILL);
      fillPaint.setStrokeJoin(Paint.Join.ROUND);

      dotPaint.setColor(Color.parseColor("#" + secondaryColor));
      dotPaint.setStyle(Paint.Style.FILL);

      // reset clears the previous geometry; without it, each rebuild would append another copy of
      // every outline.
      dotPath.reset();
      dotX = innerRect.left + innerWidth * 0.2f;
      dotY = innerRect.top + scaledHeight * 0.335f;

      // The ring is made of two arcs around (dotX, dotY). The first has radius 0.039×scaledHeight
      // and sweeps 260° clockwise from 320°; the second has radius 0.071×scaledHeight and sweeps
      // 310° counter-clockwise from 245°. With forceMoveTo false, the second arc is joined to the
      // first by a line, and close seals the shape. With a scaledHeight of 200, the radii are 7.8
      // and 14.2.
      float dotRadius = scaledHeight * 0.039f;
      dotPath.arcTo(dotX - dotRadius, dotY - dotRadius, dotX + dotRadius, dotY + dotRadius, 320f, 260f, false);
      dotRadius = scaledHeight * 0.071f;
      dotPath.arcTo(dotX - dotRadius, dotY - dotRadius, dotX + dotRadius, dotY + dotRadius, 245f, -310f, false);
      dotPath.close();

      // A narrow bar 0.016×innerWidth wide, centred on dotX at 0.2, running from 0.264 down to
      // 0.3375, which ends just below the ring's centre at 0.335.
      dotPath.moveTo(innerRect.left + innerWidth * 0.208f, innerRect.top + scaledHeight * 0.264f);
      dotPath.lineTo(innerRect.left + innerWidth * 0.208f, innerRect.top + scaledHeight * 0.3375f);
      dotPath.lineTo(innerRect.left + innerWidth * 0.192f, innerRect.top + scaledHeight * 0.3375f);
      dotPath.lineTo(innerRect.left + innerWidth * 0.192f, innerRect.top + scaledHeight * 0.264f);
      dotPath.close();

      // digitPath holds every outline as separate closed subpaths: three in a top row between y
      // fractions 0.083 and 0.2175, and six in a lower row between 0.2725 and 0.405, all filled
      // with one paint.
      digitPath.reset();
      digitPath.moveTo(innerRect.left + innerWidth * 0.3675f, innerRect.top + scaledHeight * 0.083f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.3675f, innerRect.top + scaledHeight * 0.2175f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.4025f, innerRect.top + scaledHeight * 0.2175f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.4025f, innerRect.top + scaledHeight * 0.083f);
      digitPath.close();

      digitPath.moveTo(innerRect.left + innerWidth * 0.4225f, innerRect.top + scaledHeight * 0.083f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.4275f, innerRect.top + scaledHeight * 0.14f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.4475f, innerRect.top + scaledHeight * 0.14f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.4525f, innerRect.top + scaledHeight * 0.083f);
      digitPath.close();

      digitPath.moveTo(innerRect.left + innerWidth * 0.465f, innerRect.top + scaledHeight * 0.2175f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.4875f, innerRect.top + scaledHeight * 0.083f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.5225f, innerRect.top + scaledHeight * 0.083f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.5485f, innerRect.top + scaledHeight * 0.15f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.58f, innerRect.top + scaledHeight * 0.083f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.6125f, innerRect.top + scaledHeight * 0.083f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.6325f, innerRect.top + scaledHeight * 0.2175f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.6f, innerRect.top + scaledHeight * 0.2175f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.5875f, innerRect.top + scaledHeight * 0.145f);
      // Repeated consecutive points like this add zero-length segments and do not change the
      // filled shape.
      digitPath.lineTo(innerRect.left + innerWidth * 0.5875f, innerRect.top + scaledHeight * 0.145f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.555f, innerRect.top + scaledHeight * 0.2175f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.5425f, innerRect.top + scaledHeight * 0.2175f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.511f, innerRect.top + scaledHeight * 0.145f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.511f, innerRect.top + scaledHeight * 0.145f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.5f, innerRect.top + scaledHeight * 0.2175f);
      digitPath.close();

      // This outline and the next have nearly the same shape, the next shifted right by about
      // 0.095 of innerWidth.
      digitPath.moveTo(innerRect.left + innerWidth * 0.295f, innerRect.top + scaledHeight * 0.2725f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.295f, innerRect.top + scaledHeight * 0.405f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.3275f, innerRect.top + scaledHeight * 0.405f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.3275f, innerRect.top + scaledHeight * 0.35f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.365f, innerRect.top + scaledHeight * 0.35f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.365f, innerRect.top + scaledHeight * 0.322f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.3275f, innerRect.top + scaledHeight * 0.322f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.3275f, innerRect.top + scaledHeight * 0.3f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.3675f, innerRect.top + scaledHeight * 0.3f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.3675f, innerRect.top + scaledHeight * 0.2725f);
      digitPath.close();

      digitPath.moveTo(innerRect.left + innerWidth * 0.39f, innerRect.top + scaledHeight * 0.2725f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.39f, innerRect.top + scaledHeight * 0.405f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.4225f, innerRect.top + scaledHeight * 0.405f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.4225f, innerRect.top + scaledHeight * 0.35f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.4605f, innerRect.top + scaledHeight * 0.35f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.4605f, innerRect.top + scaledHeight * 0.322f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.4225f, innerRect.top + scaledHeight * 0.322f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.4225f, innerRect.top + scaledHeight * 0.3f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.4625f, innerRect.top + scaledHeight * 0.3f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.4625f, innerRect.top + scaledHeight * 0.2725f);
      digitPath.close();

      digitPath.moveTo(innerRect.left + innerWidth * 0.485f, innerRect.top + scaledHeight * 0.2725f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.485f, innerRect.top + scaledHeight * 0.405f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.561f, innerRect.top + scaledHeight * 0.405f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.561f, innerRect.top + scaledHeight * 0.3725f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.52f, innerRect.top + scaledHeight * 0.3725f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.52f, innerRect.top + scaledHeight * 0.2725f);
      digitPath.close();

      digitPath.moveTo(innerRect.left + innerWidth * 0.5775f, innerRect.top + scaledHeight * 0.2725f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.5775f, innerRect.top + scaledHeight * 0.405f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.61f, innerRect.top + scaledHeight * 0.405f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.61f, innerRect.top + scaledHeight * 0.2725f);
      digitPath.close();

      digitPath.moveTo(innerRect.left + innerWidth * 0.64f, innerRect.top + scaledHeight * 0.2725f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.64f, innerRect.top + scaledHeight * 0.405f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.675f, innerRect.top + scaledHeight * 0.405f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.675f, innerRect.top + scaledHeight * 0.325f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.675f, innerRect.top + scaledHeight * 0.325f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.74f, innerRect.top + scaledHeight * 0.405f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.771f, innerRect.top + scaledHeight * 0.405f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.771f, innerRect.top + scaledHeight * 0.2725f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.735f, innerRect.top + scaledHeight * 0.2725f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.735f, innerRect.top + scaledHeight * 0.35f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.735f, innerRect.top + scaledHeight * 0.35f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.67f, innerRect.top + scaledHeight * 0.2725f);
      digitPath.close();

      digitPath.moveTo(innerRect.left + innerWidth * 0.8f, innerRect.top + scaledHeight * 0.2725f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.8f, innerRect.top + scaledHeight * 0.405f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.8725f, innerRect.top + scaledHeight * 0.405f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.8725f, innerRect.top + scaledHeight * 0.3725f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.8325f, innerRect.top + scaledHeight * 0.3725f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.8325f, innerRect.top + scaledHeight * 0.35f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.8725f, innerRect.top + scaledHeight * 0.35f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.8725f, innerRect.top + scaledHeight * 0.322f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.8325f, innerRect.top + scaledHeight * 0.322f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.8325f, innerRect.top + scaledHeight * 0.3f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.8725f, innerRect.top + scaledHeight * 0.3f);
      digitPath.lineTo(innerRect.left + innerWidth * 0.8725f, innerRect.top + scaledHeight * 0.2725f);
      digitPath.close();
   }

   @Override
   public void onDraw(Canvas canvas) {
      // Layers paint in order, each over the previous one: background, border, content at
      // contentAlpha, then overlay.
      super.onDraw(canvas);
      drawBackground(canvas);
      drawBorder(canvas);
      drawContent(canvas, contentAlpha);
      drawOverlay(canvas);
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      // In edit mode every touch is handed to the base class handling, and none of the tap
      // tracking below runs.
      if (Launcher.instance.getDragController().getInEditMode()) {
         return super.onTouch(v, event);
      }

      int action = event.getAction();

      // Returning false on ACTION_DOWN leaves the event unconsumed, so the view's own touch
      // handling still receives the gesture.
      if (action == MotionEvent.ACTION_DOWN) {
         touchDownX = event.getX();
         touchDownY = event.getY();
         return false;
      } else if (action == MotionEvent.ACTION_UP) {
         float eventX = event.getX();
         float eventY = event.getY();

         // A tap is recognised but triggers no action.
         if (LauncherUtils.isTapGesture(touchDownX, eventX, touchDownY, eventY, false, false)) {
            float left = innerRect.left;
         }

         return false;
      }

      // Every other action, such as move or cancel, is also left unconsumed.
      return false;
   }

   @Override
   public void drawPaths(Canvas canvas) {
      // digitPath is filled first in the primary colour and dotPath on top in the secondary
      // colour, both using the geometry from the latest rebuildPaths.
      canvas.drawPath(digitPath, fillPaint);
      canvas.drawPath(dotPath, dotPaint);
   }
}
