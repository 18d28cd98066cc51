/*
 * Draws a clock widget made of a stroked ring, a small dot that moves round the ring with the
 * seconds, stacked hour and minute digits, and a day-and-date line, all placed from the widget
 * bounds. onBind creates the paints, paths and rectangles, sets up a Calendar and runs
 * updateLayout, which colours the paints, derives the inner and date rectangles and builds the
 * ring and the second dot. updateTime reads the time into handAngles and the text fields and
 * rebuilds the dot; onTimeTick and onMinuteTick call it and invalidate while attached, and
 * onAttachedToWindow starts a TaskRunnable. Outside edit mode a tap on the date opens calendar
 * apps and a tap elsewhere inside the inner rectangle opens alarms.
 */
package widget.clock;

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon2.ArcGeometry;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.launcher.tasks.TaskRunnable;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.TimeListener;
import render.WidgetCallbacks;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

public final class DigitalClockWidget extends BaseWidget implements WidgetCallbacks, TimeListener {
   public TextPaint timeTextPaint;
   public Path dialRingPath;
   public Path secondHandPath;
   public RectF dialBounds;
   public RectF innerBounds;
   public RectF dateBounds;
   /**
    * Angle in radians and x of the second dot's centre, both written by updateSecondHand.
    */
   public float secondAngleRadians;
   public float secondHandX;
   /**
    * Centre of innerBounds, shared by the ring and the second dot so the two stay concentric.
    */
   public float centerX;
   public float centerY;
   public float hourTextY;
   public float minuteTextY;
   public float hourTextX;
   public float dateTextY;
   public float dateTextX;
   /**
    * Created in onBind and reset to the current time on each read; getSecondsInDegree also creates
    * it if it is still null.
    */
   public Calendar calendar;
   public Handler handler;
   public TaskRunnable tickTask;
   public Typeface fontTypeface;
   public TextPaint digitPaint;
   public float touchDownX;
   public float touchDownY;
   public Paint ringPaint;
   public Paint secondHandPaint;
   /**
    * isAttached and isDetached are flipped together on attach and detach; isAttached gates
    * invalidate in both tick callbacks.
    */
   public boolean isAttached = false;
   /**
    * Degrees clockwise from twelve for seconds, minutes and hours; index 0 positions the second
    * dot.
    */
   public final float[] handAngles = new float[3];
   public boolean isDetached = false;
   /**
    * The text fields start empty so any draw before the first update has non-null strings.
    */
   public String hourText = "";
   public String minuteText = "";
   public String dayText = "";
   public String dateText = "";

   public DigitalClockWidget(Context context) {
      super(context, 1);
   }

   /**
    * Sets the calendar to now, then turns its 12-hour time into angles; fields 13, 12 and 10 are
    * Calendar.SECOND, MINUTE and HOUR (0–11). At 3:20:15 the angles are 90°, 121.5° and 100°. The
    * digit and date strings come from WidgetState, not from this calendar.
    */
   private void getSecondsInDegree() {
      Calendar current = this.calendar;
      if (current == null) {
         this.calendar = Calendar.getInstance();
      } else {
         current.setTimeInMillis(System.currentTimeMillis());
      }

      int seconds = this.calendar.get(13);
      int minutes = this.calendar.get(12);
      int hours = this.calendar.get(10);
      float[] angles = this.handAngles;
      angles[0] = seconds * 6;
      angles[1] = seconds * 0.1F + minutes * 6;
      angles[2] = minutes * 0.5F + hours * 30;
      this.hourText = WidgetState.hourText;
      this.minuteText = WidgetState.minuteText;
      this.dayText = WidgetState.shortDayName;
      this.dateText = WidgetState.dayOfMonthText;
   }

   /**
    * The layer hooks here are left empty; this widget's own shapes are painted in
    * drawWidgetContent.
    */
   @Override
   public final void drawBackdropLayer(Canvas canvas) {
   }

   @Override
   public final void drawShadowLayer(Canvas canvas) {
   }

   @Override
   public final void drawFrameLayer(Canvas canvas) {
   }

   @Override
   public final void drawFaceLayer(Canvas canvas) {
   }

   @Override
   public final void drawTickLayer(Canvas canvas) {
   }

   /**
    * The ring is drawn before the second dot so the dot sits on top of it; the hour and minute
    * digits share hourTextX and differ only in baseline.
    */
   @Override
   public final void drawWidgetContent(Canvas canvas) {
      canvas.drawPath(this.dialRingPath, this.ringPaint);
      canvas.drawPath(this.secondHandPath, this.secondHandPaint);
      canvas.drawText(this.hourText, this.hourTextX, this.hourTextY, this.digitPaint);
      // The returned builder gets dayText, a comma and space, and dateText appended, so the
      // preview values Thu and 20 give a line ending in "Thu, 20", drawn left-aligned from
      // dateTextX.
      StringBuilder dateBuilder = c_2.drawText(canvas, this.minuteText, this.hourTextX, this.minuteTextY, this.digitPaint);
      String dateLine = dateBuilder.append(this.dayText).append(", ").append(this.dateText).toString();
      canvas.drawText(dateLine, this.dateTextX, this.dateTextY, this.timeTextPaint);
   }

   @Override
   public final void drawOverlayLayer(Canvas canvas) {
   }

   @Override
   public final void drawGlassLayer(Canvas canvas) {
   }

   @Override
   public final void drawForegroundLayer(Canvas canvas) {
   }

   @Override
   public final void drawHighlightLayer(Canvas canvas) {
   }

   /**
    * Applies the new span and position, relays out and refreshes the background, then builds a
    * message from the four values and passes it with the WIDGET_RESIZE tag.
    */
   @Override
   public final void onResize(int spanX, int spanY, int x, int y) {
      super.applySize(spanX, spanY, x, y);
      this.updateLayout();
      this.refreshBackground();
      StringBuilder message = ArcGeometry.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:");
      c_2.logPair(message, x, ", y:", y, "WIDGET_RESIZE");
   }

   /**
    * Dropping backgroundCache forces the background to be rebuilt before the relayout and redraw.
    */
   @Override
   public final void onReset() {
      super.resetViewState();
      this.backgroundCache = null;
      this.updateLayout();
      this.invalidate();
   }

   /**
    * Sets the widget up: a fixed 1×1 span, a fresh Calendar, either fixed sample values in preview
    * or a touch listener, then new paints, paths, rectangles and font before the first layout.
    */
   @Override
   public final void onBind(HomeItem item) {
      super.bindItem(item);
      super.applyWidgetData((WidgetData)item.content);
      super.setupDefaults();
      super.setSpan(1, 1);
      this.calendar = Calendar.getInstance();
      super.resetViewState();
      // Preview values put the second dot at 120°, the four o'clock position, with digits 10 and
      // 10 and the date Thu 20.
      if (this.preview) {
         float[] angles = this.handAngles;
         angles[0] = 120.0F;
         angles[1] = 60.0F;
         angles[2] = 305.0F;
         this.hourText = "10";
         this.minuteText = "10";
         this.dayText = "Thu";
         this.dateText = "20";
      } else {
         this.setOnTouchListener(this);
      }

      // These objects must exist before updateLayout, which
      // writes into them.
      this.secondHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.digitPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.timeTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.secondHandPath = new Path();
      this.dialRingPath = new Path();
      this.dialBounds = new RectF();
      this.innerBounds = new RectF();
      this.dateBounds = new RectF();
      this.fontTypeface = TypefaceCache.loadTypeface("fonts/tp3.ttf");
      // Clearing layoutDone makes updateLayout rebuild with the freshly created objects.
      this.layoutDone = false;
      this.updateLayout();
   }

   /**
    * The order matters, because updateSecondHand reads the handAngles[0] that getSecondsInDegree
    * has just written.
    */
   public final void updateTime() {
      this.getSecondsInDegree();
      this.updateSecondHand();
   }

   /**
    * Skips everything while layoutDone is true. Otherwise it records halfHeight, colours the
    * paints, copies bounds into dialBounds, shrinks that into innerBounds, and places the date
    * box, ring, second dot and text relative to those two rectangles.
    */
   public final void updateLayout() {
      if (!this.layoutDone) {
         this.halfHeight = this.bounds.height() / 2.0F;
         super.prepareDrawing();
         this.ringPaint.setStyle(Paint.Style.STROKE);
         PaintUtils.setColorFromHex(new StringBuilder("#"), this.secondaryHex, this.ringPaint);
         Paint.Style fill = Paint.Style.FILL;
         this.secondHandPaint.setStyle(fill);
         PaintUtils.setColorFromHex(new StringBuilder("#"), this.primaryColorHex, this.secondHandPaint);
         this.digitPaint.setTextAlign(Paint.Align.CENTER);
         ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColorHex, this.digitPaint);
         this.digitPaint.setTypeface(Typeface.create(this.fontTypeface, Typeface.BOLD));
         this.digitPaint.setStyle(fill);
         this.digitPaint.setLetterSpacing(0.05F);
         // The date paint is left-aligned so the line starts at dateBounds.left, while the digits
         // are centred on hourTextX.
         this.timeTextPaint.setTextAlign(Paint.Align.LEFT);
         ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.accentColorHex, this.timeTextPaint);
         this.timeTextPaint.setTypeface(Typeface.create(this.fontTypeface, Typeface.BOLD));
         this.timeTextPaint.setStyle(fill);
         // dialBounds ends up equal to bounds, because right and bottom are set to left plus width
         // and top plus height.
         RectF dial = this.dialBounds;
         RectF outer = this.bounds;
         dial.left = outer.left;
         dial.top = outer.top;
         float outerLeft = outer.left;
         dial.right = outer.width() + outerLeft;
         float outerTop = this.bounds.top;
         this.dialBounds.bottom = this.bounds.height() + outerTop;
         float inset = c_2.scaledWidth(this.dialBounds, 0.5F, 0.0F);
         RectF inner = this.innerBounds;
         inner.left = dial.left + inset;
         inner.top = dial.top + inset;
         inner.right = dial.right - inset;
         inner.bottom = dial.bottom - inset;
         // The date box is anchored to innerBounds' left and top, with offsets and size scaled
         // from dialBounds by the factors 0.235, 0.45, 0.325 and 0.1.
         this.dateBounds.left = ViewUtils2.widthScaledPlus(this.dialBounds, 0.235F, inner.left);
         this.dateBounds.top = ViewUtils2.heightScaledPlus(this.dialBounds, 0.45F, this.innerBounds.top);
         this.dateBounds.right = ViewUtils2.widthScaledPlus(this.dialBounds, 0.325F, this.dateBounds.left);
         this.dateBounds.bottom = ViewUtils2.heightScaledPlus(this.dialBounds, 0.1F, this.dateBounds.top);
         // The centre must be set before the ring and the second dot are built, since both use it.
         this.centerX = this.innerBounds.centerX();
         this.centerY = this.innerBounds.centerY();
         ArcGeometry.setStrokeWidthFromRect(this.innerBounds, 0.165F, this.ringPaint);
         this.dialRingPath.reset();
         // The ring radius is 0.375 of the inner height, so 200 px gives 75 px, stroked with a
         // width derived from innerBounds by the factor 0.165.
         this.dialRingPath.addCircle(this.centerX, this.centerY, this.innerBounds.height() * 0.375F, Path.Direction.CW);
         this.updateSecondHand();
         // The digits are sized from innerBounds, and the hour and minute rows are offset by the
         // same 0.055 factor above and below the centre, so they sit symmetrically about it.
         ViewUtils2.setTextSizeFromRect(this.innerBounds, 0.09F, this.digitPaint);
         float hourCenterY = ViewUtils2.subtractHeightScaled(this.innerBounds, 0.055F, this.innerBounds.centerY());
         float ascent = this.digitPaint.ascent();
         this.hourTextY = LayoutFormat.baselineY(this.digitPaint, ascent, 2.0F, hourCenterY);
         float minuteCenterY = ViewUtils2.heightScaledPlus(this.innerBounds, 0.055F, this.innerBounds.centerY());
         ascent = this.digitPaint.ascent();
         this.minuteTextY = LayoutFormat.baselineY(this.digitPaint, ascent, 2.0F, minuteCenterY);
         this.hourTextX = ViewUtils2.widthScaledPlus(this.innerBounds, 0.175F, this.innerBounds.centerX());
         // The date text is sized from dateBounds, so it scales with that box rather than with the
         // whole widget.
         ViewUtils2.setTextSizeFromRect(this.dateBounds, 0.82F, this.timeTextPaint);
         float dateCenterY = this.dateBounds.centerY();
         ascent = this.timeTextPaint.ascent();
         this.dateTextY = LayoutFormat.baselineY(this.timeTextPaint, ascent, 2.0F, dateCenterY);
         this.dateTextX = this.dateBounds.left;
      }

   }

   /**
    * Places the dot along handAngles[0], turned into (180 − degrees) in radians so that 0° maps to
    * π, at 0.375 of the inner height from the pivot with a radius of 0.025 of it; a 200 px inner
    * height gives a 5 px dot 75 px out. It needs centerX, centerY and innerBounds from
    * updateLayout.
    */
   public final void updateSecondHand() {
      this.secondHandPath.reset();
      this.secondAngleRadians = (float)((180.0F - this.handAngles[0]) * 3.141592653589793D / 180.0D);
      double pivotX = this.centerX;
      double radiusX = this.innerBounds.height() * 0.375F;
      this.secondHandX = (float)c_2.pointX(this.secondAngleRadians, radiusX, pivotX);
      double pivotY = this.centerY;
      double radiusY = this.innerBounds.height() * 0.375F;
      float secondHandY = (float)c_2.pointY(this.secondAngleRadians, radiusY, pivotY);
      // the second hand is a small dot running on the dial ring
      this.secondHandPath.addCircle(this.secondHandX, secondHandY, this.innerBounds.height() * 0.025F, Path.Direction.CW);
   }

   /**
    * Both time callbacks do the same refresh, which rebuilds even while detached but invalidates
    * only when attached.
    */
   @Override
   public final void onTimeTick() {
      this.updateTime();
      if (this.isAttached) {
         this.invalidate();
      }

   }

   @Override
   public final void onMinuteTick() {
      this.updateTime();
      if (this.isAttached) {
         this.invalidate();
      }

   }

   /**
    * Each call returns a new style keyed ID_BACKGROUND_COLOR and filled from the inherited colour
    * fields.
    */
   @Override
   public WidgetStyle getWidgetStyle() {
      WidgetStyle style = new WidgetStyle();
      style.key = "ID_BACKGROUND_COLOR";
      style.backgroundColor = backgroundColor;
      style.titleColor = titleColor;
      style.textColor = textColor;
      style.dividerColor = dividerColor;
      style.iconColor = iconColor;
      style.shadowColor = shadowColor;
      return style;
   }

   /**
    * Outside preview, sets the flags, makes a new Handler, and runs a new TaskRunnable built with
    * this widget once immediately instead of waiting for the first tick.
    */
   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (!this.preview) {
         this.isAttached = true;
         this.isDetached = false;
         this.handler = new Handler();
         TaskRunnable task = new TaskRunnable(this, 19);
         this.tickTask = task;
         task.run();
      }

   }

   /**
    * Both flags change before the base detach runs.
    */
   @Override
   public final void onDetachedFromWindow() {
      this.isAttached = false;
      this.isDetached = true;
      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      super.drawFrame(canvas);
      super.drawSurface(canvas);
      super.drawContent(canvas, 0);
      super.drawOverlay(canvas);
   }

   /**
    * In edit mode the base handler decides. Otherwise nothing is consumed: a down records its
    * point, and an up that counts as a tap acts on where the down landed, using strict bounds so
    * points exactly on an edge do not count.
    */
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (Launcher.instance.getDragController().getInEditMode()) {
         return super.onTouch(view, event);
      } else {
         int action = event.getAction();
         if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
               float upX = event.getX();
               float upY = event.getY();
               if (LauncherUtils.isTapGesture(this.touchDownX, upX, this.touchDownY, upY, false, false)) {
                  // The date box is tested first and returns at once, so a tap inside both boxes
                  // opens only calendar apps and never reaches the alarm check.
                  if (this.touchDownX > this.dateBounds.left && this.touchDownX < this.dateBounds.right && this.touchDownY > this.dateBounds.top && this.touchDownY < this.dateBounds.bottom) {
                     LauncherUtils.openCalendarApps();
                     return false;
                  }

                  if (this.touchDownX > this.innerBounds.left && this.touchDownX < this.innerBounds.right && this.touchDownY > this.innerBounds.top && this.touchDownY < this.innerBounds.bottom) {
                     LauncherUtils.openAlarms(this.context);
                  }
               }
            }

            return false;
         } else {
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
            return false;
         }
      }
   }
}
