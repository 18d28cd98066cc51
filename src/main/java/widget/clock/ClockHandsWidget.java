/*
 * Draws an analog clock with stroked hour and minute hands and a dot for the second hand, and
 * reads the time from a reused Calendar. getSecondsInDegree turns the time into three hand angles.
 * updateHourHand, updateMinuteHand and updateSecondHand turn those angles into paths and points
 * around the centre of the inner face, and drawClockContent strokes them. updateLayout sets the
 * paints and bounds and then rebuilds all three hands, while updateHands only refreshes the time
 * and the hands. The hand methods share the handAngle, headX, headY and tailX fields, so the
 * second hand must be rebuilt last. When a live widget is attached it creates a Handler and a
 * TickTask and runs the task once.
 */
package widget.clock;

import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import render.WidgetCallbacks;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

public final class ClockHandsWidget extends BaseWidget implements WidgetCallbacks {
   /**
    * Hand angles in degrees: second at 0, minute at 1 and hour at 2.
    */
   public final float[] handAngles = new float[3];
   public float centerX;
   public float centerY;
   public float handAngle;
   public float headX;
   public float headY;
   public float tailX;
   public float centerDotRadius;
   /**
    * One Calendar is reused and reset to the current time on each read instead of being allocated
    * again.
    */
   public Calendar calendar;
   public Handler handler;
   public TickTask clockTicker;
   public Paint hourHandPaint;
   public Paint minuteHandPaint;
   public Paint secondHandPaint;
   public Path hourHandPath;
   public Path minuteHandPath;
   public Path secondHandPath;
   public RectF faceBounds;
   public RectF innerBounds;
   public boolean attachedToWindow = false;
   public float touchDownX;
   public float touchDownY;
   public boolean paused = false;

   public ClockHandsWidget(Context context) {
      super(context, 1);
   }

   private void getSecondsInDegree() {
      Calendar current = this.calendar;
      if (current == null) {
         this.calendar = Calendar.getInstance();
      } else {
         current.setTimeInMillis(System.currentTimeMillis());
      }

      // Calendar fields 13, 12 and 10 are SECOND, MINUTE and HOUR, the last on a 0–11 clock. At
      // 3:15:30 the angles are 180, 30*0.1 + 90 = 93 and 15*0.5 + 90 = 97.5.
      int seconds = this.calendar.get(13);
      int minutes = this.calendar.get(12);
      int hours = this.calendar.get(10);
      float[] angles = this.handAngles;
      angles[0] = (float)(seconds * 6);
      angles[1] = (float)seconds * 0.1F + (float)(minutes * 6);
      angles[2] = (float)minutes * 0.5F + (float)(hours * 30);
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
      // The style is reloaded before updateLayout so new colours reach the paints; clearing
      // backgroundCache forces the background to be rebuilt.
      this.loadStyle();
      this.backgroundCache = null;
      this.updateLayout();
      this.invalidate();
   }

   @Override
   public final void initWidget(HomeItem item) {
      this.bindItem(item);
      this.applyWidgetData((WidgetData)item.content);
      this.setupDefaults();
      this.setMinimumSpan(1, 1);
      // Created here so getSecondsInDegree finds a Calendar and only resets its time.
      this.calendar = Calendar.getInstance();
      this.loadStyle();
      // Previews keep these fixed angles and get no touch listener.
      if (this.isPreview) {
         float[] angles = this.handAngles;
         angles[0] = 120.0F;
         angles[1] = 60.0F;
         angles[2] = 305.0F;
      } else {
         this.setOnTouchListener(this);
      }

      // The paints and paths must exist before updateLayout, which configures and fills them.
      this.hourHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.minuteHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.secondHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.hourHandPath = new Path();
      this.minuteHandPath = new Path();
      this.secondHandPath = new Path();
      this.faceBounds = new RectF();
      this.innerBounds = new RectF();
      // updateLayout is a no-op while skipLayout is true, so it is cleared first.
      this.skipLayout = false;
      this.updateLayout();
   }

   public final void updateLayout() {
      if (!this.skipLayout) {
         // Half the height as corner radius rounds the ends fully; a square widget becomes a
         // circle.
         this.cornerRadius = this.widgetBounds.height() / 2.0F;
         this.prepareBackground();
         // The hour and minute hands are stroked lines with round caps; the second hand's paint
         // fills the dot.
         this.hourHandPaint.setStyle(Paint.Style.STROKE);
         this.hourHandPaint.setStrokeCap(Paint.Cap.ROUND);
         PaintUtils.applyHexColor(new StringBuilder("#"), this.primaryColor, this.hourHandPaint);
         this.minuteHandPaint.setStyle(Paint.Style.STROKE);
         this.minuteHandPaint.setStrokeCap(Paint.Cap.ROUND);
         PaintUtils.applyHexColor(new StringBuilder("#"), this.secondaryColor, this.minuteHandPaint);
         this.secondHandPaint.setStyle(Paint.Style.FILL);
         PaintUtils.applyHexColor(new StringBuilder("#"), this.tertiaryColor, this.secondHandPaint);
         this.faceBounds.left = this.widgetBounds.left;
         this.faceBounds.top = this.widgetBounds.top;
         RectF bounds = this.faceBounds;
         bounds.right = this.widgetBounds.width() + this.widgetBounds.left;
         bounds = this.faceBounds;
         bounds.bottom = this.widgetBounds.height() + this.widgetBounds.top;
         // The same inset comes off every side, so innerBounds shares the centre of faceBounds.
         float inset = com.google.android.gms.internal.ads.c_2.scaledWidth(this.faceBounds, 0.5F, 0.0F);
         this.innerBounds.left = this.faceBounds.left + inset;
         this.innerBounds.top = this.faceBounds.top + inset;
         this.innerBounds.right = this.faceBounds.right - inset;
         this.innerBounds.bottom = this.faceBounds.bottom - inset;
         this.centerX = this.innerBounds.centerX();
         this.centerY = this.innerBounds.centerY();
         // The stroke widths scale with the face: 0.1 of the inner height for the hour hand and
         // 0.05 for the minute hand.
         this.hourHandPaint.setStrokeWidth(this.innerBounds.height() * 0.1F);
         this.updateHourHand();
         this.minuteHandPaint.setStrokeWidth(this.innerBounds.height() * 0.05F);
         this.updateMinuteHand();
         this.centerDotRadius = this.innerBounds.height() * 0.03F;
         // The second hand is rebuilt last, so headX and headY keep its tip, which
         // drawClockContent uses as the centre of the dot.
         this.updateSecondHand();
      }
   }

   /**
    * The time is read first and the second hand comes last, for the same shared-field reason as in
    * updateLayout.
    */
   public final void updateHands() {
      this.getSecondsInDegree();
      this.updateHourHand();
      this.updateMinuteHand();
      this.updateSecondHand();
   }

   public final void updateSecondHand() {
      this.secondHandPath.reset();
      // Only the tip position is computed; it is drawn as a dot.
      this.handAngle = (float)((180.0F - this.handAngles[0]) * Math.PI / 180.0);
      // The dot sits 0.41 of the inner height from the centre, beyond the minute hand's 0.325.
      double radius = this.innerBounds.height() * 0.41F;
      this.headX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.handAngle, radius, (double)this.centerX);
      radius = this.innerBounds.height() * 0.41F;
      this.headY = (float)com.google.android.gms.internal.ads.c_2.pointY(this.handAngle, radius, (double)this.centerY);
   }

   public final void updateMinuteHand() {
      this.minuteHandPath.reset();
      float[] angles = this.handAngles;
      // The angle is turned from clock degrees into radians after subtracting it from 180. For
      // example, 90 gives (180 - 90) * π / 180 = π/2.
      this.handAngle = (float)((180.0F - angles[1]) * Math.PI / 180.0);
      // The tail is only 0.001 of the inner height on the far side of the centre, so the hand
      // starts almost at the centre and the round cap covers it.
      double radius = this.innerBounds.height() * 0.001F;
      this.tailX = (float)com.google.android.gms.internal.ads.c_2.oppositeX(this.handAngle, radius, (double)this.centerX);
      radius = this.innerBounds.height() * 0.001F;
      this.minuteHandPath.moveTo(this.tailX, (float)com.google.android.gms.internal.ads.c_2.oppositeY(this.handAngle, radius, (double)this.centerY));
      this.handAngle = (float)((180.0F - angles[1]) * Math.PI / 180.0);
      // The minute hand reaches 0.325 of the inner height.
      radius = this.innerBounds.height() * 0.325F;
      this.headX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.handAngle, radius, (double)this.centerX);
      radius = this.innerBounds.height() * 0.325F;
      this.headY = (float)com.google.android.gms.internal.ads.c_2.pointY(this.handAngle, radius, (double)this.centerY);
      this.minuteHandPath.lineTo(this.headX, this.headY);
   }

   public final void updateHourHand() {
      this.hourHandPath.reset();
      float[] angles = this.handAngles;
      this.handAngle = (float)((180.0F - angles[2]) * Math.PI / 180.0);
      double radius = this.innerBounds.height() * 0.001F;
      this.tailX = (float)com.google.android.gms.internal.ads.c_2.oppositeX(this.handAngle, radius, (double)this.centerX);
      radius = this.innerBounds.height() * 0.001F;
      this.hourHandPath.moveTo(this.tailX, (float)com.google.android.gms.internal.ads.c_2.oppositeY(this.handAngle, radius, (double)this.centerY));
      this.handAngle = (float)((180.0F - angles[2]) * Math.PI / 180.0);
      // The hour hand is the shortest, at 0.2 of the inner height.
      radius = this.innerBounds.height() * 0.2F;
      this.headX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.handAngle, radius, (double)this.centerX);
      radius = this.innerBounds.height() * 0.2F;
      this.headY = (float)com.google.android.gms.internal.ads.c_2.pointY(this.handAngle, radius, (double)this.centerY);
      this.hourHandPath.lineTo(this.headX, this.headY);
   }

   @Override
   public final void onTimeChanged() {
      // The hands are rebuilt even while detached; only the invalidate waits for attachment.
      this.updateHands();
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
      // The shadow colour is fixed, while the other fields come from the widget's style.
      style.shadowColor = "6b696c";
      style.opacity = this.opacity;
      return style;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (!this.isPreview) {
         this.attachedToWindow = true;
         this.paused = false;
         // The no-argument Handler binds to the looper of the thread running the attach callback.
         // A new ticker is created on every attach and run once at once.
         this.handler = new Handler();
         this.clockTicker = new TickTask(this, 3);
         this.clockTicker.run();
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      this.attachedToWindow = false;
      // paused is set again on detach, which reverses its reset in onAttachedToWindow.
      this.paused = true;
      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawBackground(canvas);
      this.drawBorder(canvas);
      this.drawLayer(canvas, 0);
      this.drawOverlay(canvas);
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (Launcher.instance.getDragController().getInEditMode()) {
         // In edit mode touches go to the base widget so the widget can be moved, and no alarms
         // are opened.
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
            // The up event counts only if isTapGesture accepts the movement from the stored down
            // point.
            if (LauncherUtils.isTapGesture(this.touchDownX, upX, this.touchDownY, upY, false, false)) {
               float downX = this.touchDownX;
               RectF bounds = this.innerBounds;
               // The down point must be strictly inside innerBounds to open the alarms.
               if (downX > bounds.left && downX < bounds.right) {
                  float downY = this.touchDownY;
                  if (downY > bounds.top && downY < bounds.bottom) {
                     LauncherUtils.openAlarms(this.context);
                  }
               }
            }
         }

         // The listener returns false, so it does not consume the event.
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
      // The span is applied before updateLayout so the hands are rebuilt for the new bounds, and
      // the background is refreshed afterwards.
      this.updateSpan(spanX, spanY, x, y);
      this.updateLayout();
      this.refreshBackground();
      com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
              "WIDGET_RESIZE");
   }

   @Override
   public final void drawClockContent(Canvas canvas) {
      canvas.drawPath(this.hourHandPath, this.hourHandPaint);
      canvas.drawPath(this.minuteHandPath, this.minuteHandPaint);
      canvas.drawPath(this.secondHandPath, this.secondHandPaint);
      // headX and headY hold the second-hand tip because updateSecondHand runs after the other
      // hands, so this circle is the second hand's dot.
      canvas.drawCircle(this.headX, this.headY, this.centerDotRadius, this.secondHandPaint);
   }

   @Override
   public final void drawEffects(Canvas canvas) {
   }
}
