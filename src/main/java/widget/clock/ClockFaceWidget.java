/*
 * Draws a clock face made of an outer ring, a fixed wedge at the top, a wedge that marks the
 * current minute, the hour digits above the centre and the minute number placed on the minute
 * wedge. The time comes from the static fields of WidgetState, read by getSecondsInDegree.
 * updatePaints applies the style colours to the paints and then calls updateGeometry, which
 * rebuilds both wedge paths and the label positions from widgetBounds and currentMinute.
 * drawClockContent draws these. initWidget must run before any of this, because it creates the
 * paints, paths and rectangles that the other methods use. A tap inside the inner face opens the
 * alarms screen, except in edit mode.
 */
package widget.clock;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import app.battery.ViewUtils2;
import render.WidgetCallbacks;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Implements WidgetCallbacks so the base widget can call the empty draw hooks, drawClockContent,
 * onTimeChanged and onWidgetResize.
 */
public final class ClockFaceWidget extends BaseWidget implements WidgetCallbacks {
   /**
    * Degrees for the second, minute and hour hands at indices 0, 1 and 2, written by
    * getSecondsInDegree or by the fixed preview values.
    */
   public final float[] handAngles = new float[3];
   public float ringRadius;
   public float centerX;
   public float centerY;
   public float handAngle;
   public float tickX;
   public float tickRadius;
   public float hourLabelX;
   public float hourLabelY;
   public float minuteLabelX;
   public float minuteLabelY;
   public float minuteLabelBaseY;
   /**
    * Picks which of the 60 minute positions gets the wedge and the number in updateGeometry;
    * getSecondsInDegree is the only method here that writes it.
    */
   public int currentMinute;
   public float minuteLabelRadius;
   public float hourLabelOffset;
   public String hourText = "";
   public String minuteText = "";
   public Paint outerRingPaint;
   public Paint hourTickPaint;
   public Paint minuteTickPaint;
   public TextPaint hourLabelPaint;
   public TextPaint minuteLabelPaint;
   public Typeface labelTypeface;
   public Path hourTickPath;
   public Path minuteTickPath;
   public RectF faceBounds;
   public RectF innerBounds;
   /**
    * Set only when a non-preview widget is attached, and cleared on detach; onTimeChanged
    * invalidates only while it is true.
    */
   public boolean attachedToWindow = false;
   public float touchDownX;
   public float touchDownY;

   public ClockFaceWidget(Context context) {
      super(context, 1);
   }

   /**
    * For example, at 10:15:30 the angles are 30*6 = 180, 30*0.1 + 15*6 = 93 and 15*0.5 + 10*30 =
    * 307.5, so the minute and hour hands move smoothly between marks.
    */
   private void getSecondsInDegree() {
      int seconds = com.bumptech.glide.WidgetState.second;
      int minutes = com.bumptech.glide.WidgetState.minute;
      int hours = com.bumptech.glide.WidgetState.hourOfDay;
      float[] angles = this.handAngles;
      angles[0] = (float)(seconds * 6);
      angles[1] = (float)seconds * 0.1F + (float)(minutes * 6);
      angles[2] = (float)minutes * 0.5F + (float)(hours * 30);
      this.currentMinute = minutes;
      this.hourText = com.bumptech.glide.WidgetState.hourDigits;
   }

   @Override
   public final void drawPreview(Canvas canvas) {
   }

   @Override
   public final void drawGlow(Canvas canvas) {
   }

   @Override
   public final void drawShadow(Canvas canvas) {
   }

   @Override
   public final void drawOutline(Canvas canvas) {
   }

   @Override
   public final void onReset() {
      // The style is reloaded before the paints so updatePaints picks up the new colours, and
      // clearing backgroundCache makes the background get rebuilt.
      this.loadStyle();
      this.backgroundCache = null;
      this.updatePaints();
      this.invalidate();
   }

   @Override
   public final void initWidget(HomeItem item) {
      this.bindItem(item);
      this.applyWidgetData((WidgetData)item.content);
      this.setupDefaults();
      this.setMinimumSpan(1, 1);
      // Adds a muted colour choice under the third entry of the first settings section, so this
      // widget offers one more colour slot than the default list.
      ArrayList items = ((NamedList)((ArrayList)this.settingsModel.getSections()).get(0)).items;
      ColorOption mutedColorOption = new ColorOption(this.context.getString(2131755516), "COLOR_SELECTOR", "ID_MUTED_COLOR");
      ((ColorOption)items.get(2)).children.add(mutedColorOption);
      this.loadStyle();
      // Previews show a fixed time and fixed label texts and get no touch listener; live widgets
      // take their time from getSecondsInDegree.
      if (this.isPreview) {
         float[] angles = this.handAngles;
         angles[0] = 120.0F;
         angles[1] = 60.0F;
         angles[2] = 305.0F;
         this.hourText = "12";
         this.minuteText = "00";
      } else {
         this.setOnTouchListener(this);
      }

      // All paints, paths and rectangles must exist before updatePaints, which writes to them, and
      // later updateGeometry fills them.
      this.hourLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.minuteLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.hourTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.minuteTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.outerRingPaint = PathDrawUtils.createPaint(1, 1);
      this.hourTickPath = new Path();
      this.minuteTickPath = new Path();
      new Path();
      new Path();
      this.faceBounds = new RectF();
      this.innerBounds = new RectF();
      // The typeface is loaded before updatePaints, which assigns it to both label paints.
      this.labelTypeface = TypefaceCache.loadTypeface("fonts/tp4.ttf");
      // updatePaints does nothing while skipLayout is true, so it is cleared before the first
      // call.
      this.skipLayout = false;
      this.updatePaints();
   }

   public final void updatePaints() {
      if (!this.skipLayout) {
         // A corner radius of half the height rounds the short sides fully, so a square widget
         // becomes a circle.
         this.cornerRadius = this.widgetBounds.height() / 2.0F;
         this.prepareBackground();
         this.outerRingPaint.setStyle(Paint.Style.STROKE);
         // Ring, hour wedge and minute wedge take the secondary, tertiary and accent colours; both
         // labels use the primary colour.
         PaintUtils.applyHexColor(new StringBuilder("#"), this.secondaryColor, this.outerRingPaint);
         this.hourTickPaint.setStyle(Paint.Style.FILL);
         PaintUtils.applyHexColor(new StringBuilder("#"), this.tertiaryColor, this.hourTickPaint);
         this.minuteTickPaint.setStyle(Paint.Style.FILL);
         PaintUtils.applyHexColor(new StringBuilder("#"), this.accentColor, this.minuteTickPaint);
         this.hourLabelPaint.setTextAlign(Paint.Align.CENTER);
         ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.hourLabelPaint);
         this.hourLabelPaint.setTypeface(this.labelTypeface);
         this.hourLabelPaint.setStyle(Paint.Style.FILL);
         this.minuteLabelPaint.setTextAlign(Paint.Align.CENTER);
         ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.minuteLabelPaint);
         this.minuteLabelPaint.setTypeface(this.labelTypeface);
         this.minuteLabelPaint.setStyle(Paint.Style.FILL);
         // Geometry comes after the paints because it sets the ring stroke width and the text
         // sizes on those same paint objects.
         this.updateGeometry();
      }
   }

   public final void updateGeometry() {
      this.faceBounds.left = this.widgetBounds.left;
      this.faceBounds.top = this.widgetBounds.top;
      RectF bounds = this.faceBounds;
      bounds.right = this.widgetBounds.width() + this.widgetBounds.left;
      bounds = this.faceBounds;
      bounds.bottom = this.widgetBounds.height() + this.widgetBounds.top;
      // The same inset is taken from every side of faceBounds, so innerBounds keeps the same
      // centre and only shrinks.
      float inset = com.google.android.gms.internal.ads.c_2.scaledWidth(this.faceBounds, 0.5F, 0.0F);
      this.innerBounds.left = this.faceBounds.left + inset;
      this.innerBounds.top = this.faceBounds.top + inset;
      this.innerBounds.right = this.faceBounds.right - inset;
      this.innerBounds.bottom = this.faceBounds.bottom - inset;
      this.centerX = this.innerBounds.centerX();
      this.centerY = this.innerBounds.centerY();
      // Every other radius is a multiple of this quarter of the inner height, so the whole face
      // scales with the widget.
      this.ringRadius = this.innerBounds.height() * 0.25F;
      PathDrawUtils.setStrokeWidthByHeight(this.innerBounds, 0.008F, this.outerRingPaint);
      this.hourTickPath.reset();

      // Only the first of the twelve hour positions gets a marker.
      for(int hour = 0; hour <= 11; ++hour) {
         if (hour == 0) {
            // Path.arcTo measures degrees clockwise from 3 o'clock, so the sweep from 255 to 285
            // is centred on 12 o'clock.
            float startAngle = 255;
            this.handAngle = startAngle;
            this.tickX = (float)PathPaintHelper.cosOffset((double)startAngle, 0.1, (double)this.centerX);
            this.hourTickPath.moveTo(this.tickX, (float)PathPaintHelper.sinOffset((double)this.handAngle, 0.1, (double)this.centerY));
            // The wedge reaches just inside the ring, at 0.985 times its radius, so it does not
            // cross the ring stroke.
            this.tickRadius = this.ringRadius * 0.985F;
            this.tickX = (float)PathPaintHelper.cosOffset((double)this.handAngle, (double)this.tickRadius, (double)this.centerX);
            this.hourTickPath.lineTo(this.tickX, (float)PathPaintHelper.sinOffset((double)this.handAngle, (double)this.tickRadius, (double)this.centerY));
            Path path = this.hourTickPath;
            float arcCenterX = this.centerX;
            float arcRadius = this.tickRadius;
            float arcCenterY = this.centerY;
            path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, startAngle, 30.0F, true);
            this.handAngle = 270;
            this.tickX = (float)PathPaintHelper.cosOffset((double)this.handAngle, 0.1, (double)this.centerX);
            this.hourTickPath.lineTo(this.tickX, (float)PathPaintHelper.sinOffset((double)this.handAngle, 0.1, (double)this.centerY));
            this.hourTickPath.close();
         }
      }

      ViewUtils2.setTextSizeFromRect(this.innerBounds, 0.08F, this.hourLabelPaint);
      // The hour digits sit 0.2 of the inner height above the vertical centre, after the baseline
      // adjustment from heightDivPlus.
      this.hourLabelOffset = this.innerBounds.height() * 0.2F;
      ViewUtils2.setTextSizeFromRect(this.innerBounds, 0.08F, this.hourLabelPaint);
      this.hourLabelX = this.innerBounds.centerX();
      this.hourLabelY = ViewUtils2.heightDivPlus(this.innerBounds, 0.08F, 3.0F, this.innerBounds.centerY()) - this.hourLabelOffset;
      this.minuteTickPath.reset();

      for(int minute = 0; minute <= 59; ++minute) {
         int current = this.currentMinute;
         if (current == minute) {
            // The wedge is 30° wide and centred on the minute mark. For minute 15 it runs from
            // 15*6 + 255 = 345 to 375, centred on 360, which is 3 o'clock in arcTo's convention.
            float startAngle = (float)(current * 6 + 255);
            // The wedge fills a band from just outside the ring (1.01 times) out to twice the ring
            // radius, that is, from about 0.25 to 0.5 of the inner height.
            this.tickRadius = this.ringRadius * 1.01F;
            this.handAngle = startAngle;
            this.tickX = (float)PathPaintHelper.cosOffset((double)startAngle, (double)this.tickRadius, (double)this.centerX);
            this.minuteTickPath.moveTo(this.tickX, (float)PathPaintHelper.sinOffset((double)this.handAngle, (double)this.tickRadius, (double)this.centerY));
            this.tickRadius = this.ringRadius * 2.0F;
            this.tickX = (float)PathPaintHelper.cosOffset((double)this.handAngle, (double)this.tickRadius, (double)this.centerX);
            this.minuteTickPath.lineTo(this.tickX, (float)PathPaintHelper.sinOffset((double)this.handAngle, (double)this.tickRadius, (double)this.centerY));
            Path path = this.minuteTickPath;
            float arcCenterX = this.centerX;
            float arcRadius = this.tickRadius;
            float arcCenterY = this.centerY;
            // The outer arc goes forward from startAngle, a line drops to the inner radius, and
            // the inner arc runs back by -30°, so the closed path is one ring segment.
            path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcRadius + arcCenterY, startAngle, 30.0F, false);
            this.tickRadius = this.ringRadius * 1.01F;
            float endAngle = startAngle + 30.0F;
            this.handAngle = endAngle;
            this.tickX = (float)PathPaintHelper.cosOffset((double)endAngle, (double)this.tickRadius, (double)this.centerX);
            this.minuteTickPath.lineTo(this.tickX, (float)PathPaintHelper.sinOffset((double)this.handAngle, (double)this.tickRadius, (double)this.centerY));
            path = this.minuteTickPath;
            arcCenterX = this.centerX;
            arcRadius = this.tickRadius;
            arcCenterY = this.centerY;
            path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, endAngle, -30.0F, false);
            this.minuteTickPath.close();
         }
      }

      ViewUtils2.setTextSizeFromRect(this.innerBounds, 0.11F, this.minuteLabelPaint);
      // At 0.385 of the inner height the number sits midway in the band between 0.2525 and 0.5
      // that the minute wedge covers.
      this.minuteLabelRadius = this.innerBounds.height() * 0.385F;

      for(int minute = 0; minute <= 59; ++minute) {
         if (this.currentMinute == minute) {
            if (!this.isPreview) {
               // In preview the text stays at the fixed "00" set in initWidget, while the position
               // still follows currentMinute.
               this.minuteText = String.valueOf(minute);
            }
            // Subtracting 15 minutes turns 12 o'clock into -90°. Minute 0 gives -90°, minute 15
            // gives 0° and minute 30 gives 90°, measured in radians with y growing downward.
            this.handAngle = (float)Math.toRadians((double)((minute - 15) * 6));
            this.minuteLabelX = (float)com.google.android.gms.internal.ads.c_2.pointY(this.handAngle, (double)this.minuteLabelRadius, (double)this.innerBounds.centerX());
            this.minuteLabelBaseY = (float)com.google.android.gms.internal.ads.c_2.pointX(this.handAngle, (double)this.minuteLabelRadius, (double)this.innerBounds.centerY());
         }
      }

      // heightDivPlus moves the base y by an amount that depends on the 0.11 text size, so the
      // label's vertical position tracks its font size.
      this.minuteLabelY = ViewUtils2.heightDivPlus(this.innerBounds, 0.11F, 3.0F, this.minuteLabelBaseY);
   }

   @Override
   public final void onTimeChanged() {
      // The angles and currentMinute are refreshed first, because updateGeometry positions the
      // minute wedge and label from currentMinute.
      this.getSecondsInDegree();
      this.updateGeometry();
      // The geometry is kept current even while detached; only the redraw request is skipped.
      if (this.attachedToWindow) {
         this.invalidate();
      }

   }

   @Override
   public WidgetStyle getWidgetStyle() {
      WidgetStyle style = new WidgetStyle();
      style.colorKey = "ID_BACKGROUND_COLOR";
      style.shapeType = this.shapeType;
      style.borderStyle = this.borderStyle;
      style.borderWidth = this.borderWidth;
      style.backgroundColor = this.backgroundColor;
      style.shadowColor = this.shadowColor;
      style.opacity = this.opacity;
      // The border colour is a fixed hex string, whatever the other style fields hold.
      style.borderColor = "6b696c";
      return style;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Previews never set attachedToWindow, so onTimeChanged never invalidates them, and they
      // keep their fixed time when they are attached.
      if (!this.isPreview) {
         this.attachedToWindow = true;
         this.getSecondsInDegree();
         this.updateGeometry();
         this.invalidate();
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      // The flag is cleared before the base detach, so a time change arriving afterwards does not
      // request a redraw.
      this.attachedToWindow = false;
      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // The layers paint in this order, with the overlay last and therefore on top.
      super.onDraw(canvas);
      this.drawBackground(canvas);
      this.drawBorder(canvas);
      this.drawLayer(canvas, 0);
      this.drawOverlay(canvas);
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // In edit mode all touches go to the base widget, so dragging and resizing work and no tap
      // opens alarms.
      if (Launcher.instance.getDragController().getInEditMode()) {
         return super.onTouch(view, event);
      } else {
         switch(event.getAction()) {
         // The down point is kept so the up can be checked as
         // a tap.
         case MotionEvent.ACTION_DOWN:
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
            break;
         case MotionEvent.ACTION_UP:
            float upX = event.getX();
            float upY = event.getY();
            // The up event counts only when isTapGesture accepts the distance from the stored down
            // point.
            if (LauncherUtils.isTapGesture(this.touchDownX, upX, this.touchDownY, upY, false, false)) {
               float downX = this.touchDownX;
               RectF bounds = this.innerBounds;
               // The down point must lie strictly inside innerBounds; a tap on the edge or in the
               // outer inset is ignored.
               if (downX > bounds.left && downX < bounds.right) {
                  float downY = this.touchDownY;
                  if (downY > bounds.top && downY < bounds.bottom) {
                     LauncherUtils.openAlarms(this.context);
                  }
               }
            }
         }

         // Returning false leaves the event unconsumed by this listener, for both the down and up
         // cases.
         return false;
      }
   }

   @Override
   public final void drawHighlight(Canvas canvas) {
   }

   @Override
   public final void drawAccent(Canvas canvas) {
   }

   @Override
   public final void drawGrid(Canvas canvas) {
   }

   @Override
   public final void drawDecoration(Canvas canvas) {
   }

   @Override
   public final void onWidgetResize(int spanX, int spanY, int x, int y) {
      // The span is updated before updatePaints so the new widgetBounds drive the corner radius
      // and geometry, and the background is refreshed after that.
      this.updateSpan(spanX, spanY, x, y);
      this.updatePaints();
      this.refreshBackground();
      com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
              "WIDGET_RESIZE");
   }

   @Override
   public final void drawClockContent(Canvas canvas) {
      // The ring and both wedges are drawn before the two labels, so the text shows on top of the
      // wedge.
      canvas.drawCircle(this.innerBounds.centerX(), this.innerBounds.centerY(), this.ringRadius, this.outerRingPaint);
      canvas.drawPath(this.hourTickPath, this.hourTickPaint);
      canvas.drawPath(this.minuteTickPath, this.minuteTickPaint);
      canvas.drawText(this.hourText, this.hourLabelX, this.hourLabelY, this.hourLabelPaint);
      canvas.drawText(this.minuteText, this.minuteLabelX, this.minuteLabelY, this.minuteLabelPaint);
   }

   @Override
   public final void drawEffects(Canvas canvas) {
   }
}
