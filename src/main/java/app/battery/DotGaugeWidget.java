/*
 * Draws a one-cell battery gauge: a rounded pill whose inside is filled from the bottom up with a
 * grid of small dots in proportion to the battery percentage, plus a short cap line above it and
 * the percentage as text. setup allocates the paints and path, and updatePaints colors them from
 * the loaded theme and then calls buildDotPath, which recomputes all geometry from bounds, padding
 * and percent. The live level is read from a shared static value on attach and on every
 * onBatteryUpdate, and each of these rebuilds the dot path before invalidating. Outside edit mode,
 * a tap inside tapArea opens the power usage screen.
 */
package app.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import app.events.BatteryUpdateListener;
import app.colorwidget.LayoutFormat;
import app.icon2.PathDrawUtils;
import app.model2.HomeItem;
import colors.PaintColors;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import widget.BaseWidget;
import com.alvaria.nillauncher.Launcher;

public final class DotGaugeWidget extends BaseWidget implements BatteryUpdateListener {
   /**
    * Position of the last ACTION_DOWN, kept so that ACTION_UP can decide whether the gesture was a
    * tap.
    */
   public float touchX;
   public float touchY;
   /**
    * Battery level as a percentage; buildDotPath scales the filled height linearly by percent /
    * 100.
    */
   public int percent;
   public Paint backgroundPaint;
   public Paint linePaint;
   public Paint dotFillPaint;
   public Paint outlinePaint;
   public TextPaint textPaint;
   public Path dotPath;
   public RectF pillRect;
   public RectF innerRect;
   public Typeface typeface;
   public float cornerRadius;
   public float textBaseline;
   public float centerX;
   public float centerY;
   /**
    * Geometry below is written only by buildDotPath and read by drawContent, so it goes stale
    * until buildDotPath runs again.
    */
   public float dotRadius;
   public float dotSize;

   public DotGaugeWidget(Context context, int appWidgetId) {
      super(context, appWidgetId);
   }

   @Override
   public final void setup(HomeItem item) {
      bindItem(item);
      applyWidgetData((WidgetData)item.content);
      initStyle();
      setSpan(1, 1);
      updateBounds();
      // Previews show a fixed sample level instead of the live value.
      if (isPreview) {
         this.percent = 55;
      } else {
         // Only live widgets take touches; a preview never opens the power usage screen.
         this.setOnTouchListener(this);
      }

      // The paints and path must exist before updatePaints runs, because it dereferences all of
      // them.
      this.typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
      this.innerRect = new RectF();
      this.pillRect = new RectF();
      this.dotFillPaint = PathDrawUtils.createPaint(1, 1);
      this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.dotPath = new Path();
      // Cleared here so that updatePaints does its work; while it is true, neither colors nor
      // geometry are rebuilt.
      this.updatesPaused = false;
      this.updatePaints();
   }

   public final void updatePaints() {
      if (!this.updatesPaused) {
         this.halfHeight = this.bounds.height() / 2.0F;
         this.loadColors();
         Style fillStyle = Style.FILL;
         Style strokeStyle = Style.STROKE;
         PaintColors.applyHexColor(new StringBuilder("#"), backgroundColor, this.backgroundPaint);
         this.backgroundPaint.setStyle(fillStyle);
         PaintColors.applyHexColor(new StringBuilder("#"), foregroundColor, this.linePaint);
         this.linePaint.setStyle(strokeStyle);
         PaintColors.applyHexColor(new StringBuilder("#"), foregroundColor, this.outlinePaint);
         this.outlinePaint.setStyle(strokeStyle);
         this.textPaint.setStyle(Style.FILL);
         this.textPaint.setTypeface(this.typeface);
         ViewUtils2.applyHexColor(new StringBuilder("#"), foregroundColor, this.textPaint);
         PaintColors.applyHexColor(new StringBuilder("#"), foregroundColor, this.dotFillPaint);
         this.dotFillPaint.setStyle(fillStyle);
         // Built last because it sets stroke widths and text size on paints that were just
         // colored.
         this.buildDotPath();
      }
   }

   public final void buildDotPath() {
      this.innerRect.left = this.bounds.left + padding;
      this.innerRect.top = this.bounds.top + padding;
      this.innerRect.right = this.bounds.right - padding;
      this.innerRect.bottom = this.bounds.bottom - padding;
      this.bounds.height();
      this.centerX = this.innerRect.centerX();
      this.centerY = this.innerRect.centerY();
      // Corner radius is 5% of the inner height, capped at 4dp; for example, an inner height of
      // 200px gives 10px unless 4dp is smaller.
      this.cornerRadius = Math.min(this.innerRect.height() * 0.05F, LauncherUtils.dpToPx(4.0F));
      this.dotSize = this.innerRect.height() * 0.15F;
      // The pill is 2 * dotSize wide and 3.6 * dotSize tall, centered; with an inner height of
      // 200px, dotSize is 30, so the pill is 60 by 108px.
      this.pillRect.set(this.centerX - this.dotSize, this.centerY - this.dotSize * 1.8F, this.centerX + this.dotSize, this.dotSize * 1.8F + this.centerY);
      PathDrawUtils.applyStrokeWidth(this.innerRect, 0.055F, this.linePaint);
      this.linePaint.setStrokeCap(Cap.ROUND);
      ViewUtils2.applyTextSize(this.innerRect, 0.085F, this.textPaint);
      this.textPaint.setTextAlign(Align.CENTER);
      this.textBaseline = ViewUtils2.offsetByHeight(this.innerRect, 0.12F, this.innerRect.bottom);
      PathDrawUtils.applyStrokeWidth(this.innerRect, 0.015F, this.outlinePaint);
      this.dotRadius = this.innerRect.height() * 0.01F;
      float topMargin = this.dotSize * 1.8F;
      // Three dot radii are taken off the pill height; with a height of 200px, dotRadius is 2,
      // usable is 108 - 6 = 102, and at 55% filledHeight is 56.1px.
      float usableHeight = this.dotSize * 3.6F - this.dotRadius * 3.0F;
      float filledHeight = usableHeight * (float)this.percent / 100.0F;
      // Cleared first so that dots from an earlier level don't pile up in the path.
      this.dotPath.reset();
      // The first row sits two radii above the pill bottom.
      float startY = this.centerY + topMargin - this.dotRadius * 2.0F;

      // Rows of dots fill the pill from the bottom up to the current level.
      for(float y = startY; y >= PathDrawUtils.subtractScaled(this.dotRadius, 2.0F, this.dotSize * 1.8F + this.centerY, filledHeight); y -= this.dotSize * 0.195F) {
         float startX = this.centerX - this.dotSize + this.dotRadius * 1.8F;

         // Columns use the same step as rows, inset 1.8 radii from the left edge and 1.5 radii
         // from the right, so the dots form an evenly spaced grid.
         for(float x = startX; x <= this.centerX + this.dotSize - 1.5F * this.dotRadius; x += this.dotSize * 0.195F) {
            this.dotPath.addCircle(x, y, this.dotRadius, Direction.CW);
         }
      }

   }

   @Override
   public final void reset() {
      this.updateBounds();
      // Dropping the cache forces the next draw to use the rebuilt paints and geometry.
      this.drawCache = null;
      this.updatePaints();
      this.invalidate();
   }

   @Override
   public final void onBatteryUpdate() {
      // Reads the shared level and rebuilds the path; the redraw is requested only while attached.
      this.percent = com.bumptech.glide.WidgetState.batteryLevel;
      this.buildDotPath();
      if (this.attached) {
         this.invalidate();
      }

   }

   @Override
   public final void onResize(int cellHSpan, int cellVSpan, int pixelWidth, int pixelHeight) {
      this.applySize(cellHSpan, cellVSpan, pixelWidth, pixelHeight);
      this.updatePaints();
      this.refreshLayout();
      com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildLabel(cellHSpan, cellVSpan, "spanX:", ", spanY:", ", x:"), pixelWidth, ", y:", pixelHeight,
              "WIDGET_RESIZE");
   }

   public boolean attached;

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (!isPreview) {
         this.attached = true;
         // Registers for battery updates and reads the current level at once, so the gauge is
         // correct before the first callback.
         BatteryReceiver.watch(this);
         this.percent = com.bumptech.glide.WidgetState.batteryLevel;
         this.buildDotPath();
         this.invalidate();
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      // Once this is false, later battery updates still rebuild the path but no longer invalidate.
      this.attached = false;
      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawBackground(canvas);
      this.drawShape(canvas);
      this.drawFrame(canvas, frameStyle);
      this.drawForeground(canvas);
   }

   @Override
   public final void drawDecoration(Canvas canvas) {

   }

   @Override
   public WidgetStyle getWidgetStyle() {
      WidgetStyle widgetStyle = new WidgetStyle();
      widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
      widgetStyle.color = styleColor;
      widgetStyle.alpha = styleAlpha;
      widgetStyle.shape = styleShape;
      widgetStyle.borderColor = styleBorderColor;
      widgetStyle.borderWidth = styleBorderWidth;
      widgetStyle.cornerRadius = styleCornerRadius;
      return widgetStyle;
   }

    @Override
    public final void drawContent(Canvas canvas) {
        // Draw order: pill fill, cap line, percentage text, pill outline, then the dots on top.
        canvas.drawRoundRect(this.pillRect, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        float lineHalf = this.dotSize * 0.3F;
        // The cap line sits 2.15 * dotSize above center, which is 0.35 * dotSize above the pill
        // top (at 1.8), and it spans 0.6 * dotSize.
        float lineY = this.centerY - this.dotSize * 2.15F;
        canvas.drawLine(this.centerX - lineHalf, lineY, lineHalf + this.centerX, lineY, this.linePaint);
        StringBuilder sb = new StringBuilder();
        // The percent is turned into text with an empty suffix, so no "%" sign is drawn.
        String pctText = LayoutFormat.appendIntAndString(this.percent, "", sb);
        canvas.drawText(pctText, this.innerRect.centerX(), this.textBaseline, this.textPaint);
        canvas.drawRoundRect(this.pillRect, this.cornerRadius, this.cornerRadius, this.outlinePaint);
        canvas.drawPath(this.dotPath, this.dotFillPaint);
    }

   @Override
   public final void drawUnderlay(Canvas canvas) {

   }

   @Override
   public final void drawBackLayer(Canvas canvas) {

   }

   @Override
   public final void drawMiddleLayer(Canvas canvas) {

   }

   @Override
   public final void drawFrontLayer(Canvas canvas) {

   }

   @Override
   public final void drawOverlay(Canvas canvas) {

   }

   @Override
   public final void drawTopLayer(Canvas canvas) {

   }

   @Override
   public final void drawHighlight(Canvas canvas) {

   }

   @Override
   public final void drawEffects(Canvas canvas) {

   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      // In edit mode the base handler takes over, so dragging and resizing keep working.
      if (Launcher.instance.getDragController().getInEditMode()) {
         return super.onTouch(v, event);
      } else {
         switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
               touchX = event.getX();
               touchY = event.getY();
               // Returning false leaves the event unconsumed.
               return false;
            case MotionEvent.ACTION_UP:
               float endX = event.getX();
               float endY = event.getY();
               // The tap is accepted only when the gesture counts as a tap and its down point lies
               // strictly inside tapArea.
               if (LauncherUtils.isTapGesture(touchX, endX, touchY, endY, false, false) && touchX > tapArea.left && touchX < tapArea.right && touchY > tapArea.top && touchY < tapArea.bottom) {
                  LauncherUtils.openPowerUsage(appContext);
               }

               return false;
            default:
               return false;
         }
      }
   }
}
