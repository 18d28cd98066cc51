/*
 * Draws a two-colour vector icon inside a launcher widget from two filled paths, one per paint.
 * bindItem creates the paints, paths and bounding boxes, sets isReady and calls rebuildShapes.
 * rebuildShapes derives an inner square from contentRect and rebuilds both paths as fractions of
 * that square's height. onResize and onStyleChanged run rebuildShapes again so the geometry
 * follows the new span or style. drawContent fills backPath first and frontPath over it, and
 * onTouch records the press point so a release can be checked as a tap.
 */
package app.widget4;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import app.paint.PaintHelper;
import widget.BaseWidget;

public final class PathIconWidget5 extends BaseWidget {
   /**
    * Fill paints for the two path groups; their colours come from backColor and frontColor each
    * time rebuildShapes runs.
    */
   public Paint backPaint;
   public Paint frontPaint;
   /**
    * Each path is rebuilt from scratch in rebuildShapes and drawn whole by drawContent; frontPath
    * is painted after backPath, so it covers it wherever the two overlap.
    */
   public Path frontPath;
   public Path backPath;
   /**
    * outerBounds is contentRect inset by one padding value and innerBounds by another; only
    * innerBounds is used to place the path points.
    */
   public RectF outerBounds;
   public RectF innerBounds;
   /**
    * Height of innerBounds, the scale for every path coordinate; with a height of 200 a fraction
    * of 0.15 becomes 30 pixels from the box edge.
    */
   public float unitSize;
   /**
    * Press position from the last ACTION_DOWN, kept so ACTION_UP can be compared against it.
    */
   public float downX;
   public float downY;

   public PathIconWidget5(Context baseContext, int index) {
      super(baseContext, index);
   }

   @Override
   public final void onResize(int xIndex, int yIndex, int spanX, int spanY) {
      // The span is applied first because rebuildShapes reads viewRect and contentRect, which the
      // new span determines; the widget is refreshed only after the shapes match it.
      this.applySpan(xIndex, yIndex, spanX, spanY);
      this.rebuildShapes();
      this.refreshWidget();
      com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(xIndex, yIndex, "spanX:", ", spanY:", ", x:"), spanX, ", y:", spanY, "WIDGET_RESIZE");
   }

   @Override
   public final void onStyleChanged() {
      // Style values are reloaded before the rebuild so the paints pick up the new colours;
      // renderCache is cleared and invalidate requests a redraw with the new shapes.
      this.loadStyleValues();
      this.renderCache = null;
      this.rebuildShapes();
      this.invalidate();
   }

   @Override
   public final void bindItem(HomeItem homeItem) {
      this.setItem(homeItem);
      // The widget's stored data is applied before style values are loaded, and the span is fixed
      // at 1 by 1 cells.
      this.applyWidgetData((WidgetData)homeItem.content);
      this.setupView();
      this.setSpanSize(1, 1);
      this.loadStyleValues();
      // Preview instances get no touch listener, so onTouch runs only on a placed widget.
      if (!this.isPreview) {
         this.setOnTouchListener(this);
      }

      // The bounds, paints and paths must exist before rebuildShapes, which uses the paints
      // unconditionally; isReady is set only after that, so the geometry branch never meets a
      // missing path or rect.
      this.outerBounds = new RectF();
      this.innerBounds = new RectF();
      this.backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.frontPath = new Path();
      this.backPath = new Path();
      this.isReady = true;
      this.rebuildShapes();
   }

   /**
    * Paint colours are set on every call, while the geometry is rebuilt only once bindItem has set
    * isReady.
    */
   public final void rebuildShapes() {
      PaintUtils.applyColor(new StringBuilder("#"), this.backColor, this.backPaint);
      this.backPaint.setStyle(Paint.Style.FILL);
      PaintUtils.applyColor(new StringBuilder("#"), this.frontColor, this.frontPaint);
      this.frontPaint.setStyle(Paint.Style.FILL);
      if (this.isReady) {
         RectF widgetRect = this.viewRect;
         // sizeCategory is recomputed from the current view width and height and later handed to
         // drawFrame in onDraw.
         this.sizeCategory = com.bumptech.glide.c_2.g(widgetRect.width(), widgetRect.height());
         this.updateContentRect();
         RectF outerSrc = this.contentRect;
         // The outer box is contentRect inset by the same padding on all four sides; the inner box
         // below uses its own padding.
         float outerPadding = com.google.android.gms.internal.ads.c_2.scaledWidth(this.contentRect, 0.01F, 0.49F);
         RectF outerDest = this.outerBounds;
         outerDest.left = outerSrc.left + outerPadding;
         outerDest.top = outerSrc.top + outerPadding;
         outerDest.right = outerSrc.right - outerPadding;
         outerDest.bottom = outerSrc.bottom - outerPadding;
         float innerPadding = ViewUtils2.widthProduct(this.contentRect, 0.02F, 0.5F);
         RectF innerDest = this.innerBounds;
         RectF widgetBase = this.contentRect;
         innerDest.left = widgetBase.left + innerPadding;
         innerDest.top = widgetBase.top + innerPadding;
         innerDest.right = widgetBase.right - innerPadding;
         innerDest.bottom = widgetBase.bottom - innerPadding;
         // Using the height alone keeps every shape's proportions fixed even when the inner box is
         // not square.
         this.unitSize = innerDest.height();
         // Without these resets every resize or style change would append another copy of each
         // subpath to the old ones.
         this.frontPath.reset();
         this.backPath.reset();

         // All points are fractions of the inner square's height, offset from its top-left corner.
         Path front = this.frontPath;
         Path back = this.backPath;
         RectF bounds = this.innerBounds;
         float unit = this.unitSize;

         // First front subpath: a closed outline whose right edge is rounded by two quadratic
         // curves. For example, with bounds.left 10, bounds.top 20 and unit 200, the curve below
         // has its control point at (72, 116.5) and ends at (73, 106).
         PaintHelper.moveToScaled(unit, 0.15F, bounds.top, front, bounds.left + unit * 0.1575F);
         DrawHelper.lineToScaled(unit, 0.4825F, bounds.top, front, bounds.left + unit * 0.1575F);
         DrawHelper.lineToScaled(unit, 0.4825F, bounds.top, front, bounds.left + unit * 0.23F);
         front.quadTo(bounds.left + unit * 0.31F, bounds.top + unit * 0.4825F, bounds.left + unit * 0.315F, bounds.top + unit * 0.43F);
         DrawHelper.lineToScaled(unit, 0.1925F, bounds.top, front, bounds.left + unit * 0.315F);
         front.quadTo(bounds.left + unit * 0.31F, bounds.top + unit * 0.15F, bounds.left + unit * 0.23F, bounds.top + unit * 0.15F);
         DrawHelper.lineToScaled(unit, 0.15F, bounds.top, front, bounds.left + unit * 0.1575F);
         this.frontPath.close();

         // Capsule: the arc from 180 sweeping 180 degrees gives the rounded top across x 0.34 to
         // 0.495, and the later arc from 0 sweeping 180 gives the rounded bottom. Because
         // forceMoveTo is false, each arc is joined to the current point by a straight segment.
         PaintHelper.moveToScaled(unit, 0.4125F, bounds.top, front, bounds.left + unit * 0.34F);
         DrawHelper.lineToScaled(unit, 0.21F, bounds.top, front, bounds.left + unit * 0.34F);
         front.arcTo(bounds.left + unit * 0.34F, bounds.top + unit * 0.14F, bounds.left + unit * 0.495F, bounds.top + unit * 0.2875F, 180.0F, 180.0F, false);
         DrawHelper.lineToScaled(unit, 0.4125F, bounds.top, front, bounds.left + unit * 0.495F);
         front.arcTo(bounds.left + unit * 0.34F, bounds.top + unit * 0.3325F, bounds.left + unit * 0.495F, bounds.top + unit * 0.49F, 0.0F, 180.0F, false);
         this.frontPath.close();

         // Plain rectangle from x 0.53 to 0.595 of the unit.
         PaintHelper.moveToScaled(unit, 0.5025F, bounds.top, front, bounds.left + unit * 0.53F);
         DrawHelper.lineToScaled(unit, 0.835F, bounds.top, front, bounds.left + unit * 0.53F);
         DrawHelper.lineToScaled(unit, 0.835F, bounds.top, front, bounds.left + unit * 0.595F);
         DrawHelper.lineToScaled(unit, 0.5025F, bounds.top, front, bounds.left + unit * 0.595F);
         DrawHelper.lineToScaled(unit, 0.5025F, bounds.top, front, bounds.left + unit * 0.53F);
         this.frontPath.close();

         // Outline built from straight segments only, spanning x 0.61 to 0.7675.
         PaintHelper.moveToScaled(unit, 0.5025F, bounds.top, front, bounds.left + unit * 0.61F);
         DrawHelper.lineToScaled(unit, 0.5575F, bounds.top, front, bounds.left + unit * 0.61F);
         DrawHelper.lineToScaled(unit, 0.5575F, bounds.top, front, bounds.left + unit * 0.6525F);
         DrawHelper.lineToScaled(unit, 0.835F, bounds.top, front, bounds.left + unit * 0.6525F);
         DrawHelper.lineToScaled(unit, 0.835F, bounds.top, front, bounds.left + unit * 0.725F);
         DrawHelper.lineToScaled(unit, 0.5575F, bounds.top, front, bounds.left + unit * 0.725F);
         DrawHelper.lineToScaled(unit, 0.5575F, bounds.top, front, bounds.left + unit * 0.7675F);
         DrawHelper.lineToScaled(unit, 0.5025F, bounds.top, front, bounds.left + unit * 0.7675F);
         DrawHelper.lineToScaled(unit, 0.5025F, bounds.top, front, bounds.left + unit * 0.61F);
         this.frontPath.close();

         // Outline whose right side narrows to a point between x 0.805 and 0.825 before returning
         // to the starting edge.
         PaintHelper.moveToScaled(unit, 0.5025F, bounds.top, front, bounds.left + unit * 0.7875F);
         DrawHelper.lineToScaled(unit, 0.65F, bounds.top, front, bounds.left + unit * 0.7875F);
         DrawHelper.lineToScaled(unit, 0.7525F, bounds.top, front, bounds.left + unit * 0.805F);
         DrawHelper.lineToScaled(unit, 0.7525F, bounds.top, front, bounds.left + unit * 0.825F);
         DrawHelper.lineToScaled(unit, 0.65F, bounds.top, front, bounds.left + unit * 0.84F);
         DrawHelper.lineToScaled(unit, 0.5025F, bounds.top, front, bounds.left + unit * 0.84F);
         DrawHelper.lineToScaled(unit, 0.5025F, bounds.top, front, bounds.left + unit * 0.7875F);
         this.frontPath.close();

         // Small square, 0.05 units on a side, whose shared corner coordinate 0.84 is computed
         // once and used for both x and y.
         PaintHelper.moveToScaled(unit, 0.78F, bounds.top, front, bounds.left + unit * 0.79F);
         DrawHelper.lineToScaled(unit, 0.84F, bounds.top, front, bounds.left + unit * 0.79F);
         float corner = unit * 0.84F;
         front.lineTo(bounds.left + corner, bounds.top + corner);
         DrawHelper.lineToScaled(unit, 0.78F, bounds.top, front, bounds.left + unit * 0.84F);
         DrawHelper.lineToScaled(unit, 0.78F, bounds.top, front, bounds.left + unit * 0.79F);
         this.frontPath.close();
         // The fill type belongs to the whole path, so even-odd filling also covers the two
         // subpaths added after this line.
         this.frontPath.setFillType(Path.FillType.EVEN_ODD);

         // Lies wholly inside the first front subpath, so even-odd filling cuts it out as a hole.
         PaintHelper.moveToScaled(unit, 0.195F, bounds.top, front, bounds.left + unit * 0.2225F);
         DrawHelper.lineToScaled(unit, 0.4325F, bounds.top, front, bounds.left + unit * 0.2225F);
         DrawHelper.lineToScaled(unit, 0.4325F, bounds.top, front, bounds.left + unit * 0.235F);
         front.quadTo(bounds.left + unit * 0.2525F, bounds.top + unit * 0.4325F, bounds.left + unit * 0.2525F, bounds.top + unit * 0.4125F);
         DrawHelper.lineToScaled(unit, 0.215F, bounds.top, front, bounds.left + unit * 0.2525F);
         front.quadTo(bounds.left + unit * 0.2525F, bounds.top + unit * 0.195F, bounds.left + unit * 0.2225F, bounds.top + unit * 0.195F);
         this.frontPath.close();

         // Narrow capsule inside the earlier capsule (x 0.4 to 0.43 inside 0.34 to 0.495); under
         // even-odd it leaves only a ring of the outer capsule filled.
         PaintHelper.moveToScaled(unit, 0.4225F, bounds.top, front, bounds.left + unit * 0.4F);
         DrawHelper.lineToScaled(unit, 0.21F, bounds.top, front, bounds.left + unit * 0.4F);
         front.arcTo(bounds.left + unit * 0.4F, bounds.top + unit * 0.185F, bounds.left + unit * 0.43F, bounds.top + unit * 0.225F, 180.0F, 180.0F, false);
         DrawHelper.lineToScaled(unit, 0.4225F, bounds.top, front, bounds.left + unit * 0.43F);
         front.arcTo(bounds.left + unit * 0.4F, bounds.top + unit * 0.405F, bounds.left + unit * 0.43F, bounds.top + unit * 0.435F, 0.0F, 180.0F, false);
         DrawHelper.lineToScaled(unit, 0.4225F, bounds.top, front, bounds.left + unit * 0.4F);
         this.frontPath.close();

         // First back subpath: straight segments from x 0.53 to 0.69, with two diagonal runs
         // between the vertical edges.
         PaintHelper.moveToScaled(unit, 0.48F, bounds.top, back, bounds.left + unit * 0.53F);
         DrawHelper.lineToScaled(unit, 0.15F, bounds.top, back, bounds.left + unit * 0.53F);
         DrawHelper.lineToScaled(unit, 0.15F, bounds.top, back, bounds.left + unit * 0.5825F);
         DrawHelper.lineToScaled(unit, 0.33F, bounds.top, back, bounds.left + unit * 0.6375F);
         DrawHelper.lineToScaled(unit, 0.15F, bounds.top, back, bounds.left + unit * 0.6375F);
         DrawHelper.lineToScaled(unit, 0.15F, bounds.top, back, bounds.left + unit * 0.69F);
         DrawHelper.lineToScaled(unit, 0.48F, bounds.top, back, bounds.left + unit * 0.69F);
         DrawHelper.lineToScaled(unit, 0.48F, bounds.top, back, bounds.left + unit * 0.6325F);
         DrawHelper.lineToScaled(unit, 0.29F, bounds.top, back, bounds.left + unit * 0.58F);
         DrawHelper.lineToScaled(unit, 0.48F, bounds.top, back, bounds.left + unit * 0.58F);
         DrawHelper.lineToScaled(unit, 0.48F, bounds.top, back, bounds.left + unit * 0.53F);
         this.backPath.close();

         // Outline with two quadratic curves on its lower side, between x 0.7075 and 0.7475.
         PaintHelper.moveToScaled(unit, 0.15F, bounds.top, back, bounds.left + unit * 0.7075F);
         DrawHelper.lineToScaled(unit, 0.2F, bounds.top, back, bounds.left + unit * 0.7075F);
         DrawHelper.lineToScaled(unit, 0.2F, bounds.top, back, bounds.left + unit * 0.7275F);
         DrawHelper.lineToScaled(unit, 0.22F, bounds.top, back, bounds.left + unit * 0.7275F);
         back.quadTo(bounds.left + unit * 0.73F, bounds.top + unit * 0.2275F, bounds.left + unit * 0.7075F, bounds.top + unit * 0.2375F);
         DrawHelper.lineToScaled(unit, 0.25F, bounds.top, back, bounds.left + unit * 0.7075F);
         back.quadTo(bounds.left + unit * 0.7475F, bounds.top + unit * 0.2375F, bounds.left + unit * 0.7475F, bounds.top + unit * 0.215F);
         DrawHelper.lineToScaled(unit, 0.15F, bounds.top, back, bounds.left + unit * 0.7475F);
         DrawHelper.lineToScaled(unit, 0.15F, bounds.top, back, bounds.left + unit * 0.7075F);
         this.backPath.close();

         // Outline of straight segments between x 0.755 and 0.86.
         PaintHelper.moveToScaled(unit, 0.15F, bounds.top, back, bounds.left + unit * 0.755F);
         DrawHelper.lineToScaled(unit, 0.48F, bounds.top, back, bounds.left + unit * 0.755F);
         DrawHelper.lineToScaled(unit, 0.48F, bounds.top, back, bounds.left + unit * 0.815F);
         DrawHelper.lineToScaled(unit, 0.2F, bounds.top, back, bounds.left + unit * 0.815F);
         DrawHelper.lineToScaled(unit, 0.2F, bounds.top, back, bounds.left + unit * 0.86F);
         DrawHelper.lineToScaled(unit, 0.15F, bounds.top, back, bounds.left + unit * 0.86F);
         DrawHelper.lineToScaled(unit, 0.15F, bounds.top, back, bounds.left + unit * 0.755F);
         this.backPath.close();

         // U-shaped band: the outer arc runs from the right side of its oval through the bottom to
         // the left, and the small inner arc, with a negative sweep, runs from left through bottom
         // to right, closing the thickness of the U.
         PaintHelper.moveToScaled(unit, 0.5025F, bounds.top, back, bounds.left + unit * 0.4925F);
         DrawHelper.lineToScaled(unit, 0.77F, bounds.top, back, bounds.left + unit * 0.4925F);
         back.arcTo(bounds.left + unit * 0.3325F, bounds.top + unit * 0.6875F, bounds.left + unit * 0.4925F, bounds.top + unit * 0.8425F, 0.0F, 180.0F, false);
         DrawHelper.lineToScaled(unit, 0.5025F, bounds.top, back, bounds.left + unit * 0.3325F);
         DrawHelper.lineToScaled(unit, 0.5025F, bounds.top, back, bounds.left + unit * 0.4F);
         DrawHelper.lineToScaled(unit, 0.77F, bounds.top, back, bounds.left + unit * 0.4F);
         back.arcTo(bounds.left + unit * 0.4F, bounds.top + unit * 0.76F, bounds.left + unit * 0.43F, bounds.top + unit * 0.79F, 180.0F, -180.0F, false);
         DrawHelper.lineToScaled(unit, 0.5025F, bounds.top, back, bounds.left + unit * 0.43F);
         DrawHelper.lineToScaled(unit, 0.5025F, bounds.top, back, bounds.left + unit * 0.4925F);
         this.backPath.close();

         // Outline combining a lower arc that sweeps -108 degrees from the left point, a short
         // stepped run, a closing 30-degree arc and an upper half-oval. Negative sweeps trace
         // counter-clockwise on screen.
         PaintHelper.moveToScaled(unit, 0.57F, bounds.top, back, bounds.left + unit * 0.15F);
         DrawHelper.lineToScaled(unit, 0.76F, bounds.top, back, bounds.left + unit * 0.15F);
         back.arcTo(bounds.left + unit * 0.15F, bounds.top + unit * 0.6875F, bounds.left + unit * 0.305F, bounds.top + unit * 0.84F, 180.0F, -108.0F, false);
         DrawHelper.lineToScaled(unit, 0.8725F, bounds.top, back, bounds.left + unit * 0.2925F);
         DrawHelper.lineToScaled(unit, 0.845F, bounds.top, back, bounds.left + unit * 0.3125F);
         DrawHelper.lineToScaled(unit, 0.825F, bounds.top, back, bounds.left + unit * 0.2925F);
         DrawHelper.lineToScaled(unit, 0.8125F, bounds.top, back, bounds.left + unit * 0.2925F);
         back.arcTo(bounds.left + unit * 0.15F, bounds.top + unit * 0.6875F, bounds.left + unit * 0.3125F, bounds.top + unit * 0.84F, 30.0F, -30.0F, false);
         DrawHelper.lineToScaled(unit, 0.57F, bounds.top, back, bounds.left + unit * 0.3125F);
         back.arcTo(bounds.left + unit * 0.15F, bounds.top + unit * 0.4975F, bounds.left + unit * 0.3125F, bounds.top + unit * 0.6225F, 0.0F, -180.0F, false);
         DrawHelper.lineToScaled(unit, 0.57F, bounds.top, back, bounds.left + unit * 0.15F);
         this.backPath.close();
         // Even-odd is set here for the whole back path, so the next subpath, which lies inside
         // this one, is drawn as a hole.
         this.backPath.setFillType(Path.FillType.EVEN_ODD);

         // Smaller outline inside the previous one (x 0.2125 to 0.2475 inside 0.15 to 0.3125),
         // removed from the fill by the even-odd rule.
         PaintHelper.moveToScaled(unit, 0.57F, bounds.top, back, bounds.left + unit * 0.2125F);
         DrawHelper.lineToScaled(unit, 0.775F, bounds.top, back, bounds.left + unit * 0.2125F);
         back.arcTo(bounds.left + unit * 0.2125F, bounds.top + unit * 0.7575F, bounds.left + unit * 0.2475F, bounds.top + unit * 0.7925F, 180.0F, -108.0F, false);
         back.quadTo(bounds.left + unit * 0.23F, bounds.top + unit * 0.77F, bounds.left + unit * 0.2475F, bounds.top + unit * 0.755F);
         DrawHelper.lineToScaled(unit, 0.57F, bounds.top, back, bounds.left + unit * 0.2475F);
         back.arcTo(bounds.left + unit * 0.2125F, bounds.top + unit * 0.5475F, bounds.left + unit * 0.2475F, bounds.top + unit * 0.585F, 0.0F, -180.0F, false);
         DrawHelper.lineToScaled(unit, 0.57F, bounds.top, back, bounds.left + unit * 0.2125F);
         this.backPath.close();
      }
   }

   @Override
   public WidgetStyle getWidgetStyle() {
      // A new WidgetStyle is built on each call from the widget's current background, border,
      // corner and shadow values, tagged with a fixed colour key.
      WidgetStyle widgetStyle = new WidgetStyle();
      widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
      widgetStyle.backgroundColor = this.backgroundColor;
      widgetStyle.backgroundAlpha = this.backgroundAlpha;
      widgetStyle.borderColor = this.borderColor;
      widgetStyle.borderWidth = this.borderWidth;
      widgetStyle.cornerRadius = this.cornerRadius;
      widgetStyle.shadowEnabled = this.shadowEnabled;
      return widgetStyle;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // Order matters: base, panel and frame are drawn before the overlay, so the overlay ends up
      // on top; the frame uses the sizeCategory computed in rebuildShapes.
      super.onDraw(canvas);
      this.drawBase(canvas);
      this.drawPanel(canvas);
      this.drawFrame(canvas, this.sizeCategory);
      this.drawOverlay(canvas);
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // In edit mode the base class handles every touch event.
      if (Launcher.instance.getDragController().getInEditMode()) {
         return super.onTouch(view, event);
      }
      int action = event.getAction();
      // Every branch below returns false, so the event is never consumed here.
      if (action != MotionEvent.ACTION_DOWN) {
         if (action == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            // A release close to the press point counts as a tap.
            if (LauncherUtils.isClick(this.downX, x, this.downY, y, false, false)) {
               float left = this.outerBounds.left;
            }
         }
         return false;
      }
      // The press point is stored for the tap check on ACTION_UP.
      this.downX = event.getX();
      this.downY = event.getY();
      return false;
   }

   @Override
   public final void drawContent(Canvas canvas) {
      // The back paths go first so front shapes are painted over any overlap.
      canvas.drawPath(this.backPath, this.backPaint);
      canvas.drawPath(this.frontPath, this.frontPaint);
   }
}
