/*
 * Draws a fixed vector icon, made of two filled paths, inside a home-screen widget and rescales it
 * to whatever bounds the widget gets. bind attaches the home item, allocates the rectangles, paths
 * and paints, sets isReady and runs the first updateLayout. updateLayout also runs from onResize
 * and reload: it recomputes the outer and inner rectangles, reapplies the two colors and rebuilds
 * both paths through buildPaths. drawIcon fills outlinePath and then detailPath. onTouch hands
 * events to the base class in edit mode; otherwise it records the touch-down point and returns
 * false.
 */
package app.widget4;

import app.badge.DrawHelper;
import app.paint.PaintHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.ui.model.WidgetStyle;
import app.ui.model.WidgetData;
import app.model2.HomeItem;
import app.text.StringHelper;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

/**
 * Every path coordinate is a fraction of innerRect, so the icon stretches with the widget and can
 * change proportions when the widget's aspect ratio changes. The geometry objects are created once
 * per bind and then changed in place on each layout pass.
 */
public final class WidgetIconView extends BaseWidget {
   /**
    * Fill paint for detailPath. It gets primaryColor on every updateLayout and is null until bind
    * runs.
    */
   public Paint detailPaint;
   /**
    * Fill paint for outlinePath. It gets secondaryColor on every updateLayout and is null until
    * bind runs.
    */
   public Paint outlinePaint;

   /**
    * Holds several separate closed contours that are filled with even-odd, so contours nested
    * inside another contour show as holes. It is reset and rebuilt on each buildPaths call.
    */
   public Path outlinePath;
   /**
    * Holds one long closed outline plus three smaller contours, filled even-odd. It is drawn after
    * outlinePath.
    */
   public Path detailPath;

   /**
    * Copy of widgetRect's four edges taken on each layout pass.
    */
   public RectF outerRect;
   /**
    * widgetRect shrunk by the same padding on every side. It is the frame that every fractional
    * coordinate in buildPaths is measured against.
    */
   public RectF innerRect;
   /**
    * Scratch oval that is reset before each of the two addArc calls in buildPaths. Path.addArc
    * adds the geometry at call time, so reusing the rectangle does not change the earlier arc.
    */
   public RectF arcRect;

   /**
    * Cached innerRect height, multiplied by each vertical fraction in buildPaths.
    */
   public float innerHeight;
   /**
    * Cached innerRect width, multiplied by each horizontal fraction in buildPaths.
    */
   public float innerWidth;

   /**
    * Position of the last ACTION_DOWN in view coordinates, read back on ACTION_UP. It keeps its
    * old value if an up event arrives without a recorded down.
    */
   public float touchDownX;
   public float touchDownY;

   /**
    * Stores the new span and position first, so the layout pass that follows rebuilds the
    * rectangles and paths for the new size. The refresh and the log call come after that.
    */
   @Override public final void onResize(int spanX, int spanY, int x, int y) {
      this.applySize(spanX, spanY, x, y);

      this.updateLayout();

      this.refreshLayout();

      // Logs the span and position under the "WIDGET_RESIZE" tag. The span values are joined with
      // the labels shown, and x and y are passed alongside their own labels.
      com.google.android.gms.internal.ads.c_2.logPair(StringHelper.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
   }

   /**
    * Reloads the background and forces a redraw with freshly rebuilt geometry.
    */
   @Override public final void reload() {
      this.loadBackground();

      // Dropped after the background reload so the previously cached background is not kept for
      // the next draw.
      cachedBackground = null;
      this.updateLayout();
      // Schedules a new onDraw so the rebuilt paths and colors appear on screen.
      this.invalidate();
   }

   /**
    * Must run before any layout or draw pass, because it creates every object that updateLayout
    * and drawIcon use. Calling it again replaces those objects with new ones.
    */
   @Override public final void bind(HomeItem homeItem) {
      this.setHomeItem(homeItem);

      // The item's content is cast directly, so content that is not a WidgetData throws
      // ClassCastException here.
      this.setWidgetData((WidgetData) homeItem.content);

      this.initWidget();

      this.setMinSpan(2, 1);

      this.loadBackground();

      // Preview instances get no touch listener, so onTouch only runs for widgets placed on the
      // home screen.
      if (!isPreview) {
         this.setOnTouchListener(this);
      }

      // These are allocated before isReady is set, because updateLayout dereferences them as soon
      // as the flag is true.
      this.outerRect = new RectF();
      this.innerRect = new RectF();
      this.arcRect = new RectF();

      this.outlinePath = new Path();
      this.detailPath = new Path();

      // Anti-aliasing smooths the edges of the curved paths.
      this.detailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

      this.outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

      // isReady becomes true only here, after every field that updateLayout touches is non-null.
      // The updateLayout call that follows performs the first real layout.
      isReady = true;
      this.updateLayout();
   }

   /**
    * Recomputes the frame, the colors and both paths from the current widget state. It is called
    * from bind, onResize and reload.
    */
   public final void updateLayout() {
      // Any call made before bind, for example an early resize, is skipped. At that point the
      // rectangles and paints are still null.
      if (isReady) {
         this.updateBounds();

         // The edges are copied one by one into the existing RectF, so no new object is allocated
         // on each pass.
         this.outerRect.left = widgetRect.left;
         this.outerRect.top = widgetRect.top;
         this.outerRect.right = widgetRect.right;
         this.outerRect.bottom = widgetRect.bottom;

         // The computed margin is subtracted from all four sides, so the inner width and height
         // each lose twice its value.
         float padding = ViewUtils2.widthProduct(widgetRect, 0.01F, 0.49F);

         // Example: with widgetRect running from (0,0) to (400,200) and padding 4, innerRect runs
         // from (4,4) to (396,196), which is 392 by 192.
         this.innerRect.left = widgetRect.left + padding;
         this.innerRect.top = widgetRect.top + padding;
         this.innerRect.right = widgetRect.right - padding;
         this.innerRect.bottom = widgetRect.bottom - padding;

         // These are cached so the many fraction products in buildPaths do not call width() and
         // height() each time.
         this.innerWidth = this.innerRect.width();
         this.innerHeight = this.innerRect.height();

         // The colors are reapplied on every pass, so a changed primaryColor or secondaryColor
         // takes effect at the next updateLayout without a rebind.
         PaintUtils.applyColor(new StringBuilder("#"), primaryColor, detailPaint);

         // Both paints fill rather than stroke. The paths' even-odd fill rule therefore decides
         // which regions are solid and which are holes.
         detailPaint.setStyle(Paint.Style.FILL);

         PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, outlinePaint);

         outlinePaint.setStyle(Paint.Style.FILL);

         // This runs last because buildPaths reads innerRect, innerWidth and innerHeight as set
         // just above.
         this.buildPaths();
      }
   }

   // Builds both icon paths from fractions of the inner rectangle.
   public final void buildPaths() {
      // The reset is needed because this method runs on every layout pass; without it, contours
      // from earlier sizes would pile up in the path. Worked example: with innerRect left 20, top
      // 10, width 300 and height 100, the end point of the first cubic is (20 + 300 × 0.21, 10 +
      // 100 × 0.41) = (83, 51).
      this.outlinePath.reset();
      // The first closed contour spans x fractions 0.17 to about 0.219 and y fractions 0.36 to
      // 0.47. The two curves on its right side bulge outward from x 0.195.
      PaintHelper.moveToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.17F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.195F);
      this.outlinePath.cubicTo(innerRect.left + innerWidth * 0.216F, innerRect.top + innerHeight * 0.36F, innerRect.left + innerWidth * 0.217F, innerRect.top + innerHeight * 0.39F, innerRect.left + innerWidth * 0.21F, innerRect.top + innerHeight * 0.41F);
      this.outlinePath.cubicTo(innerRect.left + innerWidth * 0.218F, innerRect.top + innerHeight * 0.42F, innerRect.left + innerWidth * 0.219F, innerRect.top + innerHeight * 0.47F, innerRect.left + innerWidth * 0.195F, innerRect.top + innerHeight * 0.47F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.47F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.17F);
      this.outlinePath.close();


      // This small closed curve (x 0.186 to about 0.2, y 0.36 to 0.418) lies inside the first
      // contour, so even-odd filling leaves it as a hole. The curve added next, at y 0.42 to
      // 0.465, does the same.
      PaintHelper.moveToScaledOffset(innerHeight, 0.37F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.186F);
      this.outlinePath.cubicTo(innerRect.left + innerWidth * 0.204F, innerRect.top + innerHeight * 0.36F, innerRect.left + innerWidth * 0.204F, innerRect.top + innerHeight * 0.418F, innerRect.left + innerWidth * 0.186F, innerRect.top + innerHeight * 0.408F);
      this.outlinePath.close();


      PaintHelper.moveToScaledOffset(innerHeight, 0.42F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.186F);
      this.outlinePath.cubicTo(innerRect.left + innerWidth * 0.205F, innerRect.top + innerHeight * 0.41F, innerRect.left + innerWidth * 0.205F, innerRect.top + innerHeight * 0.465F, innerRect.left + innerWidth * 0.186F, innerRect.top + innerHeight * 0.46F);
      this.outlinePath.close();

      // This straight-line contour of 14 points spans x 0.225 to 0.26 and y 0.36 to 0.47. The
      // contour at x 0.867 later in this method repeats it exactly, shifted right by 0.642 of the
      // width.
      PaintHelper.moveToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.225F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.26F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.39F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.26F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.37F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.253F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.37F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.24F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.408f, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.24F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.407f, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.255F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.42F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.255F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.42F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.24F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.46F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.24F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.46F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.253F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.44F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.26F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.47F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.26F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.47F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.225F);
      this.outlinePath.close();

      // This straight-line contour has 10 points and spans x 0.667 to 0.715 at the same vertical
      // band of 0.36 to 0.47.
      PaintHelper.moveToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.667F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.68F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.42F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.707F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.707F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.715F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.47F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.715F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.47F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.703F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.4F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.675F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.47F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.675F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.47F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.667F);
      this.outlinePath.close();

      // A plain rectangle from x 0.726 to 0.743 and y 0.36 to 0.47.
      PaintHelper.moveToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.726F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.743F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.47F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.743F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.47F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.726F);
      this.outlinePath.close();

      // The oval is centered at (0.778, 0.416) of the inner frame, with a half-width of 0.028 of
      // innerWidth and a half-height of 0.058 of innerHeight.
      this.arcRect.set(
         innerRect.left + innerWidth * 0.778F - innerWidth * 0.028F, innerRect.top + innerHeight * 0.416F - innerHeight * 0.058F,
         innerRect.left + innerWidth * 0.778F + innerWidth * 0.028F, innerRect.top + innerHeight * 0.416F + innerHeight * 0.058F
      );
      // addArc starts a new contour. It starts at 88 degrees and sweeps 333, leaving a 27-degree
      // gap. The two quadTo calls continue from the arc's end point, and close() returns to where
      // the arc began.
      this.outlinePath.addArc(arcRect, 88, 333);
      this.outlinePath.quadTo(innerRect.left + innerWidth * 0.8F, innerRect.top + innerHeight * 0.49F, innerRect.left + innerWidth * 0.825F, innerRect.top + innerHeight * 0.5F);
      this.outlinePath.quadTo(innerRect.left + innerWidth * 0.8F, innerRect.top + innerHeight * 0.52F, innerRect.left + innerWidth * 0.78F, innerRect.top + innerHeight * 0.475F);
      this.outlinePath.close();

      // A smaller oval on the same center, with a half-width of 0.01 and a half-height of 0.045.
      // It fits inside the larger one.
      this.arcRect.set(
         innerRect.left + innerWidth * 0.778F - innerWidth * 0.01F, innerRect.top + innerHeight * 0.416F - innerHeight * 0.045F,
         innerRect.left + innerWidth * 0.778F + innerWidth * 0.01F, innerRect.top + innerHeight * 0.416F + innerHeight * 0.045F
      );
      // A full 360-degree ellipse inside the larger ring-shaped contour. Under even-odd filling it
      // is left unfilled.
      this.outlinePath.addArc(arcRect, 0, 360);

      // This contour has two vertical sides, at x 0.813 to 0.83 and 0.848 to 0.855, from y 0.36
      // down to 0.44. Cubic curves join them at the bottom: an inner curve reaching about 0.47 and
      // an outer one reaching about 0.485.
      PaintHelper.moveToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.813F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.83F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.44F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.83F);
      this.outlinePath.cubicTo(innerRect.left + innerWidth * 0.83F, innerRect.top + innerHeight * 0.47F, innerRect.left + innerWidth * 0.848F, innerRect.top + innerHeight * 0.47F, innerRect.left + innerWidth * 0.848F, innerRect.top + innerHeight * 0.44F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.848F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.855F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.44F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.855F);
      this.outlinePath.cubicTo(innerRect.left + innerWidth * 0.858F, innerRect.top + innerHeight * 0.485F, innerRect.left + innerWidth * 0.812F, innerRect.top + innerHeight * 0.485F, innerRect.left + innerWidth * 0.813F, innerRect.top + innerHeight * 0.44F);
      this.outlinePath.close();

      // This is the same point sequence as the contour at x 0.225, with every x increased by 0.642
      // and every y kept. Both copies must be edited together to stay identical.
      PaintHelper.moveToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.867F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.36F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.902F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.39F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.902F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.37F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.895F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.37F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.882F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.408f, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.882F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.407f, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.897F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.42F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.897F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.42F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.882F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.46F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.882F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.46F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.895F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.44F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.902F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.47F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.902F);
      DrawHelper.lineToScaledOffset(innerHeight, 0.47F, innerRect.top, outlinePath, innerRect.left + innerWidth * 0.867F);
      this.outlinePath.close();

      // Set after all contours are added. Any region covered an even number of times, such as the
      // nested curves and the inner ellipse, stays transparent.
      this.outlinePath.setFillType(Path.FillType.EVEN_ODD);

      // detailPath is rebuilt from scratch for the same reason as outlinePath.
      this.detailPath.reset();
      // A single long closed outline that starts and ends at (0.085, 0.23). Its control points
      // reach from about x 0.04 to 0.94 and y 0.2 to 0.9, so it extends well above and below the
      // outlinePath band.
      PaintHelper.moveToScaledOffset(innerHeight, 0.23F, innerRect.top, detailPath, innerRect.left + innerWidth * 0.085F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.05F, innerRect.top + innerHeight * 0.28F, innerRect.left + innerWidth * 0.07F, innerRect.top + innerHeight * 0.36F, innerRect.left + innerWidth * 0.15F, innerRect.top + innerHeight * 0.318F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.19F, innerRect.top + innerHeight * 0.295F, innerRect.left + innerWidth * 0.22F, innerRect.top + innerHeight * 0.275F, innerRect.left + innerWidth * 0.24F, innerRect.top + innerHeight * 0.26F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.288F, innerRect.top + innerHeight * 0.23F, innerRect.left + innerWidth * 0.3F, innerRect.top + innerHeight * 0.25F, innerRect.left + innerWidth * 0.305F, innerRect.top + innerHeight * 0.28F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.31F, innerRect.top + innerHeight * 0.32F, innerRect.left + innerWidth * 0.295F, innerRect.top + innerHeight * 0.4F, innerRect.left + innerWidth * 0.287F, innerRect.top + innerHeight * 0.5F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.285F, innerRect.top + innerHeight * 0.55F, innerRect.left + innerWidth * 0.308F, innerRect.top + innerHeight * 0.55F, innerRect.left + innerWidth * 0.32F, innerRect.top + innerHeight * 0.5F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.34F, innerRect.top + innerHeight * 0.45F, innerRect.left + innerWidth * 0.35F, innerRect.top + innerHeight * 0.39F, innerRect.left + innerWidth * 0.36F, innerRect.top + innerHeight * 0.3F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.362F, innerRect.top + innerHeight * 0.255F, innerRect.left + innerWidth * 0.376F, innerRect.top + innerHeight * 0.255F, innerRect.left + innerWidth * 0.376F, innerRect.top + innerHeight * 0.3F);
      this.detailPath.quadTo(innerRect.left + innerWidth * 0.379F, innerRect.top + innerHeight * 0.37F, innerRect.left + innerWidth * 0.383F, innerRect.top + innerHeight * 0.445F);
      this.detailPath.quadTo(innerRect.left + innerWidth * 0.4F, innerRect.top + innerHeight * 0.425F, innerRect.left + innerWidth * 0.413F, innerRect.top + innerHeight * 0.435F);
      this.detailPath.quadTo(innerRect.left + innerWidth * 0.419F, innerRect.top + innerHeight * 0.393F, innerRect.left + innerWidth * 0.435F, innerRect.top + innerHeight * 0.345F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.415F, innerRect.top + innerHeight * 0.2F, innerRect.left + innerWidth * 0.485F, innerRect.top + innerHeight * 0.2F, innerRect.left + innerWidth * 0.5F, innerRect.top + innerHeight * 0.34F);
      this.detailPath.quadTo(innerRect.left + innerWidth * 0.505F, innerRect.top + innerHeight * 0.393F, innerRect.left + innerWidth * 0.502F, innerRect.top + innerHeight * 0.448F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.51F, innerRect.top + innerHeight * 0.45F, innerRect.left + innerWidth * 0.54F, innerRect.top + innerHeight * 0.47F, innerRect.left + innerWidth * 0.55F, innerRect.top + innerHeight * 0.38F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.555F, innerRect.top + innerHeight * 0.325F, innerRect.left + innerWidth * 0.578F, innerRect.top + innerHeight * 0.325F, innerRect.left + innerWidth * 0.573F, innerRect.top + innerHeight * 0.37F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.574F, innerRect.top + innerHeight * 0.38F, innerRect.left + innerWidth * 0.56F, innerRect.top + innerHeight * 0.43F, innerRect.left + innerWidth * 0.557F, innerRect.top + innerHeight * 0.5F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.553F, innerRect.top + innerHeight * 0.57F, innerRect.left + innerWidth * 0.583F, innerRect.top + innerHeight * 0.568F, innerRect.left + innerWidth * 0.597F, innerRect.top + innerHeight * 0.5F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.61F, innerRect.top + innerHeight * 0.45F, innerRect.left + innerWidth * 0.623F, innerRect.top + innerHeight * 0.39F, innerRect.left + innerWidth * 0.632F, innerRect.top + innerHeight * 0.32F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.637F, innerRect.top + innerHeight * 0.263F, innerRect.left + innerWidth * 0.66F, innerRect.top + innerHeight * 0.265F, innerRect.left + innerWidth * 0.653F, innerRect.top + innerHeight * 0.32F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.645F, innerRect.top + innerHeight * 0.44F, innerRect.left + innerWidth * 0.612F, innerRect.top + innerHeight * 0.67F, innerRect.left + innerWidth * 0.69F, innerRect.top + innerHeight * 0.663F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.73F, innerRect.top + innerHeight * 0.65F, innerRect.left + innerWidth * 0.79F, innerRect.top + innerHeight * 0.56F, innerRect.left + innerWidth * 0.85F, innerRect.top + innerHeight * 0.51F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.9F, innerRect.top + innerHeight * 0.465F, innerRect.left + innerWidth * 0.94F, innerRect.top + innerHeight * 0.5F, innerRect.left + innerWidth * 0.938F, innerRect.top + innerHeight * 0.58F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.939F, innerRect.top + innerHeight * 0.6F, innerRect.left + innerWidth * 0.928F, innerRect.top + innerHeight * 0.6F, innerRect.left + innerWidth * 0.93F, innerRect.top + innerHeight * 0.58F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.928F, innerRect.top + innerHeight * 0.48F, innerRect.left + innerWidth * 0.88F, innerRect.top + innerHeight * 0.5F, innerRect.left + innerWidth * 0.85F, innerRect.top + innerHeight * 0.527F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.8F, innerRect.top + innerHeight * 0.564F, innerRect.left + innerWidth * 0.75F, innerRect.top + innerHeight * 0.645F, innerRect.left + innerWidth * 0.7F, innerRect.top + innerHeight * 0.673F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.66F, innerRect.top + innerHeight * 0.7F, innerRect.left + innerWidth * 0.62F, innerRect.top + innerHeight * 0.645F, innerRect.left + innerWidth * 0.623F, innerRect.top + innerHeight * 0.5F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.625F, innerRect.top + innerHeight * 0.44F, innerRect.left + innerWidth * 0.617F, innerRect.top + innerHeight * 0.45F, innerRect.left + innerWidth * 0.607F, innerRect.top + innerHeight * 0.5F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.59F, innerRect.top + innerHeight * 0.588F, innerRect.left + innerWidth * 0.54F, innerRect.top + innerHeight * 0.6F, innerRect.left + innerWidth * 0.542F, innerRect.top + innerHeight * 0.5F);
      this.detailPath.quadTo(innerRect.left + innerWidth * 0.543F, innerRect.top + innerHeight * 0.46F, innerRect.left + innerWidth * 0.542F, innerRect.top + innerHeight * 0.445F);
      this.detailPath.quadTo(innerRect.left + innerWidth * 0.525F, innerRect.top + innerHeight * 0.47F, innerRect.left + innerWidth * 0.5F, innerRect.top + innerHeight * 0.465F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.49F, innerRect.top + innerHeight * 0.68F, innerRect.left + innerWidth * 0.4F, innerRect.top + innerHeight * 0.68F, innerRect.left + innerWidth * 0.413F, innerRect.top + innerHeight * 0.45F);
      this.detailPath.quadTo(innerRect.left + innerWidth * 0.403F, innerRect.top + innerHeight * 0.44F, innerRect.left + innerWidth * 0.382F, innerRect.top + innerHeight * 0.462F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.423F, innerRect.top + innerHeight * 0.9F, innerRect.left + innerWidth * 0.185F, innerRect.top + innerHeight * 0.88F, innerRect.left + innerWidth * 0.363F, innerRect.top + innerHeight * 0.47F);
      this.detailPath.quadTo(innerRect.left + innerWidth * 0.364F, innerRect.top + innerHeight * 0.46F, innerRect.left + innerWidth * 0.362F, innerRect.top + innerHeight * 0.4F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.36F, innerRect.top + innerHeight * 0.37F, innerRect.left + innerWidth * 0.356F, innerRect.top + innerHeight * 0.37F, innerRect.left + innerWidth * 0.353F, innerRect.top + innerHeight * 0.4F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.325F, innerRect.top + innerHeight * 0.58F, innerRect.left + innerWidth * 0.253F, innerRect.top + innerHeight * 0.64F, innerRect.left + innerWidth * 0.28F, innerRect.top + innerHeight * 0.4F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.308F, innerRect.top + innerHeight * 0.215F, innerRect.left + innerWidth * 0.27F, innerRect.top + innerHeight * 0.259F, innerRect.left + innerWidth * 0.25F, innerRect.top + innerHeight * 0.269F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.21F, innerRect.top + innerHeight * 0.295F, innerRect.left + innerWidth * 0.18F, innerRect.top + innerHeight * 0.32F, innerRect.left + innerWidth * 0.15F, innerRect.top + innerHeight * 0.33F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.09F, innerRect.top + innerHeight * 0.365F, innerRect.left + innerWidth * 0.04F, innerRect.top + innerHeight * 0.32F, innerRect.left + innerWidth * 0.069F, innerRect.top + innerHeight * 0.232F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.08F, innerRect.top + innerHeight * 0.216F, innerRect.left + innerWidth * 0.085F, innerRect.top + innerHeight * 0.22F, innerRect.left + innerWidth * 0.085F, innerRect.top + innerHeight * 0.23F);
      this.detailPath.close();

      // Three smaller closed contours follow. Where any of them overlaps the long outline,
      // even-odd filling leaves the overlap unfilled instead of filling it twice.
      PaintHelper.moveToScaledOffset(innerHeight, 0.327F, innerRect.top, detailPath, innerRect.left + innerWidth * 0.443F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.434F, innerRect.top + innerHeight * 0.215F, innerRect.left + innerWidth * 0.49F, innerRect.top + innerHeight * 0.217F, innerRect.left + innerWidth * 0.492F, innerRect.top + innerHeight * 0.4F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.493F, innerRect.top + innerHeight * 0.453F, innerRect.left + innerWidth * 0.483F, innerRect.top + innerHeight * 0.453F, innerRect.left + innerWidth * 0.46F, innerRect.top + innerHeight * 0.4F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.434F, innerRect.top + innerHeight * 0.34F, innerRect.left + innerWidth * 0.46F, innerRect.top + innerHeight * 0.33F, innerRect.left + innerWidth * 0.48F, innerRect.top + innerHeight * 0.34F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.48F, innerRect.top + innerHeight * 0.32F, innerRect.left + innerWidth * 0.46F, innerRect.top + innerHeight * 0.315F, innerRect.left + innerWidth * 0.443F, innerRect.top + innerHeight * 0.327F);
      this.detailPath.close();

      PaintHelper.moveToScaledOffset(innerHeight, 0.46F, innerRect.top, detailPath, innerRect.left + innerWidth * 0.49F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.486F, innerRect.top + innerHeight * 0.665F, innerRect.left + innerWidth * 0.4F, innerRect.top + innerHeight * 0.665F, innerRect.left + innerWidth * 0.438F, innerRect.top + innerHeight * 0.42F);
      this.detailPath.quadTo(innerRect.left + innerWidth * 0.442F, innerRect.top + innerHeight * 0.39F, innerRect.left + innerWidth * 0.45F, innerRect.top + innerHeight * 0.404F);
      this.detailPath.quadTo(innerRect.left + innerWidth * 0.463F, innerRect.top + innerHeight * 0.445F, innerRect.left + innerWidth * 0.49F, innerRect.top + innerHeight * 0.46F);
      this.detailPath.close();

      // A single cubic that starts and ends at (0.365, 0.5). Its two control points at y 0.85 pull
      // it into a loop below the start.
      PaintHelper.moveToScaledOffset(innerHeight, 0.5F, innerRect.top, detailPath, innerRect.left + innerWidth * 0.365F);
      this.detailPath.cubicTo(innerRect.left + innerWidth * 0.4F, innerRect.top + innerHeight * 0.85F, innerRect.left + innerWidth * 0.213F, innerRect.top + innerHeight * 0.85F, innerRect.left + innerWidth * 0.365F, innerRect.top + innerHeight * 0.5F);
      this.detailPath.close();

      // Same rule as outlinePath: overlapping areas alternate between filled and empty.
      this.detailPath.setFillType(Path.FillType.EVEN_ODD);
   }

   /**
    * Builds a new style object on every call from the widget's current background, border, corner,
    * shadow and alpha fields. The color key is the fixed literal shown.
    */
   @Override public WidgetStyle getWidgetStyle() {
      WidgetStyle widgetStyle = new WidgetStyle();
      widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
      widgetStyle.backgroundColor = backgroundColor;
      widgetStyle.borderColor = borderColor;
      widgetStyle.borderWidth = borderWidth;
      widgetStyle.cornerRadius = cornerRadius;
      widgetStyle.shadowColor = shadowColor;
      widgetStyle.backgroundAlpha = backgroundAlpha;
      return widgetStyle;
   }

   /**
    * This override and the detach override below only delegate to the superclass.
    */
   @Override public final void onAttachedToWindow() {
      super.onAttachedToWindow();
   }

   @Override public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   /**
    * The layers are drawn in this order, so each later call paints over the earlier ones where
    * they overlap.
    */
   @Override public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      this.drawBackground(canvas);
      this.drawBorder(canvas);
      this.drawContent(canvas, contentLayer);
      this.drawForeground(canvas);
   }

   /**
    * Returns false in every branch that this class handles itself, so it never consumes the event.
    * Android then lets the view's own touch handling run as well.
    */
   @Override public final boolean onTouch(View view, MotionEvent motionEvent) {
      // While the launcher is in edit mode, the base class handles every event.
      if (Launcher.instance.getDragController().getInEditMode()) {
         return super.onTouch(view, motionEvent);
      }
      switch (motionEvent.getAction()) {
         // After the coordinates are recorded, the case falls through into default and returns
         // false.
         case MotionEvent.ACTION_DOWN:
            touchDownX = motionEvent.getX();
            touchDownY = motionEvent.getY();
         default: {
            return false;
         }
         // The up position is compared with the stored down position using
         // LauncherUtils.isTapGesture.
         case MotionEvent.ACTION_UP:
            float upX = motionEvent.getX(), upY = motionEvent.getY();

            if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)) {
               float left = innerRect.left;
            }

            return false;
      }
   }

   /**
    * Both paths are filled, outline first. Where the two paths overlap, the detail color ends up
    * on top.
    */
   @Override public final void drawIcon(Canvas canvas) {
      canvas.drawPath(outlinePath, outlinePaint);
      canvas.drawPath(detailPath, detailPaint);
   }

   /**
    * Only forwards the context and app widget id to BaseWidget. All geometry is created later, in
    * bind.
    */
   public WidgetIconView(Context context, int appWidgetId) {
      super(context, appWidgetId);
   }
}
