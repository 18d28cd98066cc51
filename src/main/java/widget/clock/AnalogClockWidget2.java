/*
 * Draws an analog clock launcher widget with tick marks, outlined hour and minute hands, a second
 * hand, a hub of stacked circles, a digital time line and a date line, and opens calendar or alarm
 * apps when tapped. bind allocates every paint, path and rect, and then updateLayout derives all
 * geometry as fractions of the dial height and builds the hand paths; refresh and onResize run
 * updateLayout again. The tick callbacks call updateHands, which reads the clock into handDegrees
 * and the text fields, rebuilds the three hand paths and invalidates while the widget is attached.
 * drawContent then draws the cached paths and text in a fixed layering order. The fields angle and
 * pointX are scratch values overwritten by every path builder.
 */
package widget.clock;

import app.ui.model.WidgetData;

import app.model2.HomeItem;

import app.launcher.tasks.TaskRunnable;

import render.TimeListener;

import render.WidgetCallbacks;

import app.launcher.core.LauncherUtils;

import app.colorwidget.LayoutFormat;

import app.launcher.core.TypefaceCache;

import app.badge.DrawHelper;

import app.icon2.PathPaintHelper;

import app.battery.ViewUtils2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import color.ColorHelper;
import com.alvaria.nillauncher.Launcher;
import draw.DrawUtils;
import drawing.PathHelper;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;

import java.util.Calendar;

/**
 * onClockTick and onTimeChanged, from the two listener interfaces, both lead into updateHands, so
 * time changes and regular ticks produce the same redraw.
 */
public final class AnalogClockWidget2 extends BaseWidget implements WidgetCallbacks, TimeListener {
   /**
    * The hand paints get stroke style, round caps, colors and widths in updateLayout; hour and
    * minute also share cornerEffect.
    */
   public Paint hourHandPaint;
   public Paint minuteHandPaint;
   public Paint secondHandPaint;
   /**
    * majorTickPaint strokes in primaryColor at 0.02 of dial height and minorTickPaint in
    * secondaryColor at 0.01, so major ticks are twice as thick.
    */
   public Paint majorTickPaint;
   public Paint minorTickPaint;
   /**
    * These three paints fill concentric hub circles of centerRadius, middleRadius and dotRadius,
    * which are drawn largest first so each smaller one sits on top.
    */
   public Paint centerPaint;
   public Paint middlePaint;
   public Paint dotPaint;
   public TextPaint datePaint;
   /**
    * The line paths are short strokes from 0.001 to 0.05 of dial height along a hand's angle;
    * hourHandPath and minuteHandPath hold the closed four-point outlines.
    */
   public Path hourLinePath;
   public Path minuteLinePath;
   public Path secondHandPath;
   public Path majorTickPath;
   public Path minorTickPath;
   public Path hourHandPath;
   public Path minuteHandPath;
   /**
    * innerRect is bounds inset by padding/4; dialRect currently equals innerRect; dateRect holds
    * both the date text and the date tap target.
    */
   public RectF innerRect;
   public RectF dialRect;
   public RectF dateRect;
   /**
    * Scratch values with no meaning between calls: each builder and the major tick loop overwrite
    * them before use.
    */
   public float angle;
   public float pointX;
   public float centerX;
   public float centerY;
   /**
    * Baselines computed in updateLayout from each paint's ascent, so they must be recomputed
    * whenever text size changes.
    */
   public float timeTextY;
   public float centerRadius;
   public float middleRadius;
   public float dotRadius;
   public float dateTextY;
   /**
    * Gates invalidate in the tick callbacks; in this class it turns true only in
    * onAttachedToWindow for non-preview widgets and false on detach.
    */
   public boolean isAttached = false;
   /**
    * Set on ACTION_DOWN and used on ACTION_UP both for the tap test and for deciding which rect
    * was hit.
    */
   public float downX;
   public float downY;
   /**
    * Index 0 holds seconds, 1 minutes and 2 hours, all in degrees, filled by getSecondsInDegree or
    * by the fixed preview values in bind.
    */
   public final float[] handDegrees = new float[3];
   public Calendar calendar;
   public boolean isDetached = false;
   /**
    * Both are replaced on every attach and are not cleared on detach.
    */
   public Handler handler;
   public TaskRunnable ticker;
   public Typeface typeface;
   public TextPaint timePaint;
   /**
    * The text fields start empty, so until the first update a live widget draws just ":" for the
    * time and ",  " for the date.
    */
   public String hourText = "";
   public String minuteText = "";
   public String dayText = "";
   public String monthText = "";
   public String weekdayText = "";
   /**
    * Recreated in updateLayout with a radius of 0.02 of dial height, so hand corners scale with
    * the dial.
    */
   public CornerPathEffect cornerEffect;

   /**
    * Paints, paths and rects stay null until bind, so bind must run before updateLayout, refresh,
    * onResize or any drawing.
    */
   public AnalogClockWidget2(Context context) {
      super(context, 1);
   }

   /**
    * Empty hook: this widget draws nothing here, and all visible content comes from drawContent;
    * the other empty draw overrides below behave the same way.
    */
   @Override
   public final void drawForeground(Canvas canvas) {
   }

   @Override
   public final void drawBadge(Canvas canvas) {
   }

   @Override
   public final void drawDecoration(Canvas canvas) {
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
   }

   /**
    * Rebuilds the whole layout for a new span and cell position.
    */
   @Override
   public final void onResize(int spanX, int spanY, int x, int y) {
      // Placement is updated first so that updateLayout, which reads bounds and padding, and
      // refreshLayout work from the new values.
      updatePlacement(spanX, spanY, x, y);
      updateLayout();
      refreshLayout();
      // Emits the span and position values, labeled by DrawUtils.buildLabel, under the
      // WIDGET_RESIZE tag.
      com.google.android.gms.internal.ads.c_2.logPair(DrawUtils.buildLabel(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
   }

   /**
    * Reapplies style, then rebuilds geometry and schedules a redraw; updateLayout does nothing
    * while layoutLocked is true.
    */
   @Override
   public final void refresh() {
      applyStyle();
      // renderCache is cleared between the style reload and the geometry rebuild, so nothing
      // cached before the change is kept.
      this.renderCache = null;
      updateLayout();
      this.invalidate();
   }

   /**
    * Setup order matters: item and data first, then style, then the preview or touch setup, then
    * allocation, the typeface, unlocking and the first layout.
    */
   @Override
   public final void bind(HomeItem item) {
      this.bindItem(item);
      this.setWidgetData((WidgetData)item.content);
      this.initBase();
      this.setMinSpan(1, 1);
      // Created here up front; getSecondsInDegree also creates it if it is still null.
      this.calendar = Calendar.getInstance();
      this.applyStyle();
      // Preview shows a frozen 10:10:20: hour 10*30+10*0.5=305, minute 10*6=60, second 20*6=120,
      // matching the texts below.
      if (isPreview) {
         this.handDegrees[0] = 120.0F;
         this.handDegrees[1] = 60.0F;
         this.handDegrees[2] = 305.0F;
         this.hourText = "10";
         this.minuteText = "10";
         this.monthText = "JUN";
         this.dayText = "12";
         this.weekdayText = "MON";
      } else {
         // Only live widgets take touches; preview widgets never get the listener.
         this.setOnTouchListener(this);
      }

      this.hourHandPaint = DrawUtils.newPaint(1, 1);
      this.minuteHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.secondHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.majorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.minorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.middlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.hourLinePath = new Path();
      this.minuteLinePath = new Path();
      this.secondHandPath = new Path();
      this.majorTickPath = new Path();
      this.minorTickPath = new Path();
      this.hourHandPath = new Path();
      this.minuteHandPath = new Path();
      this.innerRect = new RectF();
      this.dialRect = new RectF();
      this.dateRect = new RectF();
      // Must load before updateLayout, which derives bold typefaces for both text paints from it.
      this.typeface = TypefaceCache.loadTypeface("fonts/tp6.ttf");
      // Clearing the lock lets the next call run; outside preview handDegrees are still all zero
      // here, so hands point along the zero angle until the first tick.
      this.layoutLocked = false;
      this.updateLayout();
   }

   /**
    * Refreshes the time first and then rebuilds all three hand paths from the new handDegrees;
    * updateLayout builds the paths but never reads the clock.
    */
   public final void updateHands() {
      this.getSecondsInDegree();
      this.buildHourHand();
      this.buildMinuteHand();
      this.buildSecondHand();
   }

   /**
    * Builds the hour hand from handDegrees[2]: a short center line, then a closed outline whose
    * points sit at angle offsets -14, -3.4, +3.4 and +14 degrees and at radius factors 0.055,
    * 0.225, 0.225 and 0.055 of dial height.
    */
   public final void buildHourHand() {
      this.hourLinePath.reset();
      // Converts degrees to radians after subtracting from 180: for 305 this gives
      // (180-305)*pi/180, about -2.18 rad; for 90 it gives pi/2, about 1.571 rad.
      this.angle = (float)((180.0F - this.handDegrees[2]) * 3.141592653589793 / 180.0);
      // A radius of 0.001 of dial height starts the line almost exactly at the center; the next
      // step repeats the same angle with radius 0.05.
      this.pointX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.angle, (double)(this.dialRect.height() * 0.001F), (double)this.centerX);
      this.hourLinePath
         .moveTo(
            this.pointX, (float)com.google.android.gms.internal.ads.c_2.pointY(this.angle, (double)(this.dialRect.height() * 0.001F), (double)this.centerY)
         );
      this.angle = (float)((180.0F - this.handDegrees[2]) * 3.141592653589793 / 180.0);
      this.pointX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.angle, (double)(this.dialRect.height() * 0.05F), (double)this.centerX);
      this.hourLinePath
         .lineTo(
            this.pointX, (float)com.google.android.gms.internal.ads.c_2.pointY(this.angle, (double)(this.dialRect.height() * 0.05F), (double)this.centerY)
         );
      // The outline starts at the 166-degree offset, near the hub, which keeps a gap from the
      // center line that ended at 0.05.
      this.hourHandPath.reset();
      this.angle = (float)((166.0F - this.handDegrees[2]) * 3.141592653589793 / 180.0);
      this.pointX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.angle, (double)(this.dialRect.height() * 0.055F), (double)this.centerX);
      this.hourHandPath
         .moveTo(
            this.pointX, (float)com.google.android.gms.internal.ads.c_2.pointY(this.angle, (double)(this.dialRect.height() * 0.055F), (double)this.centerY)
         );
      // The two tip points differ by 6.8 degrees at 0.225 of dial height, against 28 degrees at
      // the base, so the tip is narrower than the base.
      this.angle = (float)((176.6F - this.handDegrees[2]) * 3.141592653589793 / 180.0);
      this.pointX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.angle, (double)(this.dialRect.height() * 0.225F), (double)this.centerX);
      this.hourHandPath
         .lineTo(
            this.pointX, (float)com.google.android.gms.internal.ads.c_2.pointY(this.angle, (double)(this.dialRect.height() * 0.225F), (double)this.centerY)
         );
      this.angle = (float)((183.4F - this.handDegrees[2]) * 3.141592653589793 / 180.0);
      this.pointX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.angle, (double)(this.dialRect.height() * 0.225F), (double)this.centerX);
      this.hourHandPath
         .lineTo(
            this.pointX, (float)com.google.android.gms.internal.ads.c_2.pointY(this.angle, (double)(this.dialRect.height() * 0.225F), (double)this.centerY)
         );
      this.angle = (float)((194.0F - this.handDegrees[2]) * 3.141592653589793 / 180.0);
      this.pointX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.angle, (double)(this.dialRect.height() * 0.055F), (double)this.centerX);
      this.hourHandPath
         .lineTo(
            this.pointX, (float)com.google.android.gms.internal.ads.c_2.pointY(this.angle, (double)(this.dialRect.height() * 0.055F), (double)this.centerY)
         );
      // close joins the tip side back to the first base point, making a four-sided outline that
      // the stroke paint draws with rounded corners.
      this.hourHandPath.close();
   }

   /**
    * Rebuilds colors, paints, rects, every tick path, text metrics and all hand paths from bounds;
    * it is skipped entirely while layoutLocked is true.
    */
   public final void updateLayout() {
      if (!this.layoutLocked) {
         // Runs first because the setColor calls below read primaryColor, secondaryColor,
         // accentColor and backgroundColor.
         this.updateColors();
         this.majorTickPaint.setStyle(Paint.Style.STROKE);
         this.majorTickPaint.setStrokeCap(Paint.Cap.ROUND);
         ColorHelper.setColor(new StringBuilder("#"), primaryColor, this.majorTickPaint);
         this.minorTickPaint.setStyle(Paint.Style.STROKE);
         this.minorTickPaint.setStrokeCap(Paint.Cap.ROUND);
         ColorHelper.setColor(new StringBuilder("#"), secondaryColor, this.minorTickPaint);
         this.hourHandPaint.setStyle(Paint.Style.STROKE);
         this.hourHandPaint.setStrokeCap(Paint.Cap.ROUND);
         ColorHelper.setColor(new StringBuilder("#"), primaryColor, this.hourHandPaint);
         this.minuteHandPaint.setStyle(Paint.Style.STROKE);
         this.minuteHandPaint.setStrokeCap(Paint.Cap.ROUND);
         ColorHelper.setColor(new StringBuilder("#"), primaryColor, this.minuteHandPaint);
         this.secondHandPaint.setStyle(Paint.Style.STROKE);
         this.secondHandPaint.setStrokeCap(Paint.Cap.ROUND);
         ColorHelper.setColor(new StringBuilder("#"), accentColor, this.secondHandPaint);
         this.centerPaint.setStyle(Paint.Style.FILL);
         ColorHelper.setColor(new StringBuilder("#"), primaryColor, this.centerPaint);
         this.middlePaint.setStyle(Paint.Style.FILL);
         ColorHelper.setColor(new StringBuilder("#"), accentColor, this.middlePaint);
         this.dotPaint.setStyle(Paint.Style.FILL);
         // The innermost dot uses backgroundColor, unlike the other fills, and drawContent paints
         // it last, over the second hand.
         ColorHelper.setColor(new StringBuilder("#"), backgroundColor, this.dotPaint);
         this.timePaint.setTextAlign(Paint.Align.CENTER);
         ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, this.timePaint);
         this.timePaint.setTypeface(Typeface.create(this.typeface, Typeface.BOLD));
         this.timePaint.setStyle(Paint.Style.FILL);
         this.datePaint.setTextAlign(Paint.Align.CENTER);
         ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, this.datePaint);
         this.datePaint.setTypeface(Typeface.create(this.typeface, Typeface.BOLD));
         this.datePaint.setStyle(Paint.Style.FILL);
         // Example: padding 40 gives an inset of 10, so bounds from 0 to 400 yield innerRect from
         // 10 to 390 on each axis.
         float inset = padding / 4.0F;
         this.innerRect.left = this.bounds.left + inset;
         this.innerRect.top = this.bounds.top + inset;
         this.innerRect.right = this.bounds.right - inset;
         this.innerRect.bottom = this.bounds.bottom - inset;
         // All four offsets are zero, so dialRect copies innerRect and every fraction of dialRect
         // below is also a fraction of innerRect.
         this.dialRect.left = this.innerRect.left + 0.0F;
         this.dialRect.top = this.innerRect.top + 0.0F;
         this.dialRect.right = this.innerRect.right - 0.0F;
         this.dialRect.bottom = this.innerRect.bottom - 0.0F;
         // dateRect spans the middle half of the width and starts 65% down with 10% height: for a
         // 380-unit dial at 10 it runs x 105 to 295 and y 257 to 295.
         this.dateRect.left = this.dialRect.left + this.innerRect.width() * 0.25F;
         this.dateRect.top = this.dialRect.top + this.innerRect.height() * 0.65F;
         this.dateRect.right = this.dateRect.left + this.innerRect.width() * 0.5F;
         this.dateRect.bottom = this.dateRect.top + this.innerRect.height() * 0.1F;
         // All hand builders use these cached centers, so they must be set before the hand paths
         // are built below.
         this.centerX = this.dialRect.centerX();
         this.centerY = this.dialRect.centerY();
         this.majorTickPaint.setStrokeWidth(this.dialRect.height() * 0.02F);
         this.majorTickPath.reset();

         // Runs five times, for 0, 90, 180, 270 and 360; 360 lands on the 0 position again, and
         // each pass adds a segment from radius 0.45 to 0.38 of dial height.
         for (int degrees = 0; degrees <= 360; degrees += 90) {
            this.angle = (float)degrees;
            this.pointX = (float)PathPaintHelper.cosOffset(this.angle, (double)(this.dialRect.height() * 0.45F), (double)this.centerX);
            float pointY = (float)PathPaintHelper.sinOffset(this.angle, (double)(this.dialRect.height() * 0.45F), (double)this.centerY);
            this.majorTickPath.moveTo(this.pointX, pointY);
            this.pointX = (float)PathPaintHelper.cosOffset(this.angle, (double)(this.dialRect.height() * 0.38F), (double)this.centerX);
            pointY = (float)PathPaintHelper.sinOffset(this.angle, (double)(this.dialRect.height() * 0.38F), (double)this.centerY);
            this.majorTickPath.lineTo(this.pointX, pointY);
         }

         // Major tick marks beside the 3, 6, 9 and 12 positions
         DrawUtils.moveUp(0.25F, this.dialRect.centerY(), this.majorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.05F, this.dialRect.left), this.dialRect);
         DrawUtils.lineUp(0.215F, this.dialRect.centerY(), this.majorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.125F, this.dialRect.left), this.dialRect);
         DrawUtils.moveDown(0.25F, this.dialRect.centerY(), this.majorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.05F, this.dialRect.left), this.dialRect);
         DrawUtils.lineDown(0.215F, this.dialRect.centerY(), this.majorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.125F, this.dialRect.left), this.dialRect);
         DrawUtils.moveUp(0.25F, this.dialRect.centerY(), this.majorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.05F, this.dialRect.right), this.dialRect);
         DrawUtils.lineUp(0.215F, this.dialRect.centerY(), this.majorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.125F, this.dialRect.right), this.dialRect);
         DrawUtils.moveDown(0.25F, this.dialRect.centerY(), this.majorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.05F, this.dialRect.right), this.dialRect);
         DrawUtils.lineDown(0.215F, this.dialRect.centerY(), this.majorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.125F, this.dialRect.right), this.dialRect);
         DrawUtils.moveDown(0.05F, this.dialRect.top, this.majorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.25F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.lineDown(0.125F, this.dialRect.top, this.majorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.215F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.moveDown(0.05F, this.dialRect.top, this.majorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.25F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.lineDown(0.125F, this.dialRect.top, this.majorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.215F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.moveUp(0.05F, this.dialRect.bottom, this.majorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.25F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.lineUp(0.125F, this.dialRect.bottom, this.majorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.215F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.moveUp(0.05F, this.dialRect.bottom, this.majorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.25F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.lineUp(0.125F, this.dialRect.bottom, this.majorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.215F, this.dialRect.centerX()), this.dialRect);
         // Minor ticks use a stroke of 0.01 of dial height.
         DrawUtils.setStrokeByHeight(this.dialRect, 0.01F, this.minorTickPaint);
         this.minorTickPath.reset();

         // Each of the eight loops makes four passes: the offsets climb 0.05, 0.10, 0.15, 0.20 for
         // the start point and 0.045, 0.09, 0.135, 0.18 for the end point, and the float sum
         // reaches exactly 0.2f, which ends the loop.
         float moveOffset = 0.0F;
         float lineOffset = 0.0F;
         while (moveOffset < 0.2F) {
            moveOffset += 0.05F;
            // The left-edge loops use an x of 0.045 width from the left for the start and 0.095
            // for the end, and step the y offset away from centerY.
            DrawHelper.moveToScaledOffset(this.dialRect.height(), moveOffset, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.045F, this.dialRect.left));
            lineOffset += 0.045F;
            PathHelper.addPointAbove(this.dialRect.height(), lineOffset, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.095F, this.dialRect.left));
         }

         // Same as the previous loop with the y offset taken to the other side of centerY.
         moveOffset = 0.0F;
         lineOffset = 0.0F;
         while (moveOffset < 0.2F) {
            moveOffset += 0.05F;
            PathHelper.moveTo(this.dialRect.height(), moveOffset, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.045F, this.dialRect.left));
            lineOffset += 0.045F;
            PathHelper.addPointBelow(this.dialRect.height(), lineOffset, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.095F, this.dialRect.left));
         }

         // Mirrors the two left-edge loops on the right edge, measuring x inward from right.
         moveOffset = 0.0F;
         lineOffset = 0.0F;
         while (moveOffset < 0.2F) {
            moveOffset += 0.05F;
            DrawHelper.moveToScaledOffset(this.dialRect.height(), moveOffset, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.045F, this.dialRect.right));
            lineOffset += 0.045F;
            PathHelper.addPointAbove(this.dialRect.height(), lineOffset, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.095F, this.dialRect.right));
         }

         moveOffset = 0.0F;
         lineOffset = 0.0F;
         while (moveOffset < 0.2F) {
            moveOffset += 0.05F;
            PathHelper.moveTo(this.dialRect.height(), moveOffset, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.045F, this.dialRect.right));
            lineOffset += 0.045F;
            PathHelper.addPointBelow(this.dialRect.height(), lineOffset, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.095F, this.dialRect.right));
         }

         // The top and bottom loops place x directly at centerX plus or minus width times the
         // offset, so each tick leans slightly: 0.20 of width at the start against 0.18 at the
         // end.
         moveOffset = 0.0F;
         lineOffset = 0.0F;
         while (moveOffset < 0.2F) {
            moveOffset += 0.05F;
            DrawUtils.moveDown(0.045F, this.dialRect.top, this.minorTickPath, this.dialRect.centerX() - this.dialRect.width() * moveOffset, this.dialRect);
            lineOffset += 0.045F;
            DrawUtils.lineDown(0.095F, this.dialRect.top, this.minorTickPath, this.dialRect.centerX() - this.dialRect.width() * lineOffset, this.dialRect);
         }

         moveOffset = 0.0F;
         lineOffset = 0.0F;
         while (moveOffset < 0.2F) {
            moveOffset += 0.05F;
            DrawUtils.moveDown(0.045F, this.dialRect.top, this.minorTickPath, this.dialRect.width() * moveOffset + this.dialRect.centerX(), this.dialRect);
            lineOffset += 0.045F;
            DrawUtils.lineDown(0.095F, this.dialRect.top, this.minorTickPath, this.dialRect.width() * lineOffset + this.dialRect.centerX(), this.dialRect);
         }

         moveOffset = 0.0F;
         lineOffset = 0.0F;
         while (moveOffset < 0.2F) {
            moveOffset += 0.05F;
            DrawUtils.moveUp(0.045F, this.dialRect.bottom, this.minorTickPath, this.dialRect.centerX() - this.dialRect.width() * moveOffset, this.dialRect);
            lineOffset += 0.045F;
            DrawUtils.lineUp(0.095F, this.dialRect.bottom, this.minorTickPath, this.dialRect.centerX() - this.dialRect.width() * lineOffset, this.dialRect);
         }

         moveOffset = 0.0F;
         lineOffset = 0.0F;
         while (moveOffset < 0.2F) {
            moveOffset += 0.05F;
            DrawUtils.moveUp(0.045F, this.dialRect.bottom, this.minorTickPath, this.dialRect.width() * moveOffset + this.dialRect.centerX(), this.dialRect);
            lineOffset += 0.045F;
            DrawUtils.lineUp(0.095F, this.dialRect.bottom, this.minorTickPath, this.dialRect.width() * lineOffset + this.dialRect.centerX(), this.dialRect);
         }

         // Sixteen single segments follow, built from the offset pairs 0.32 to 0.295 and 0.38 to
         // 0.35 along one axis with 0.05 to 0.1 and 0.075 to 0.115 from an edge, over the four
         // sides.
         DrawUtils.moveUp(0.32F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.05F, this.dialRect.left), this.dialRect);
         DrawUtils.lineUp(0.295F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.1F, this.dialRect.left), this.dialRect);
         DrawUtils.moveDown(0.05F, this.dialRect.top, this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.32F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.lineDown(0.1F, this.dialRect.top, this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.295F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.moveUp(0.38F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.075F, this.dialRect.left), this.dialRect);
         DrawUtils.lineUp(0.35F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.115F, this.dialRect.left), this.dialRect);
         DrawUtils.moveDown(0.075F, this.dialRect.top, this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.38F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.lineDown(0.115F, this.dialRect.top, this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.35F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.moveDown(0.32F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.05F, this.dialRect.left), this.dialRect);
         DrawUtils.lineDown(0.295F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.1F, this.dialRect.left), this.dialRect);
         DrawUtils.moveUp(0.05F, this.dialRect.bottom, this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.32F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.lineUp(0.1F, this.dialRect.bottom, this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.295F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.moveDown(0.38F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.075F, this.dialRect.left), this.dialRect);
         DrawUtils.lineDown(0.35F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.115F, this.dialRect.left), this.dialRect);
         DrawUtils.moveUp(0.075F, this.dialRect.bottom, this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.38F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.lineUp(0.115F, this.dialRect.bottom, this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.35F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.moveDown(0.32F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.05F, this.dialRect.right), this.dialRect);
         DrawUtils.lineDown(0.295F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.1F, this.dialRect.right), this.dialRect);
         DrawUtils.moveUp(0.05F, this.dialRect.bottom, this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.32F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.lineUp(0.1F, this.dialRect.bottom, this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.295F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.moveDown(0.38F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.075F, this.dialRect.right), this.dialRect);
         DrawUtils.lineDown(0.35F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.115F, this.dialRect.right), this.dialRect);
         DrawUtils.moveUp(0.075F, this.dialRect.bottom, this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.38F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.lineUp(0.115F, this.dialRect.bottom, this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.35F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.moveUp(0.32F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.05F, this.dialRect.right), this.dialRect);
         DrawUtils.lineUp(0.295F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.1F, this.dialRect.right), this.dialRect);
         DrawUtils.moveDown(0.05F, this.dialRect.top, this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.32F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.lineDown(0.1F, this.dialRect.top, this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.295F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.moveUp(0.38F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.075F, this.dialRect.right), this.dialRect);
         DrawUtils.lineUp(0.35F, this.dialRect.centerY(), this.minorTickPath, ViewUtils2.subtractWidthScaled(this.dialRect, 0.115F, this.dialRect.right), this.dialRect);
         DrawUtils.moveDown(0.075F, this.dialRect.top, this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.38F, this.dialRect.centerX()), this.dialRect);
         DrawUtils.lineDown(0.115F, this.dialRect.top, this.minorTickPath, ViewUtils2.widthScaledPlus(this.dialRect, 0.35F, this.dialRect.centerX()), this.dialRect);
         // Time text size scales with the dial at factor 0.075; its center comes from dialRect
         // with factor 0.2 applied to centerY.
         ViewUtils2.setTextSizeFromRect(this.dialRect, 0.075F, this.timePaint);
         float timeCenter = ViewUtils2.heightScaledPlus(this.dialRect, 0.2F, this.dialRect.centerY());
         // Converts the desired center into a baseline from the paint's ascent and the divisor
         // 2.0, so the text size must be set before this line.
         this.timeTextY = LayoutFormat.baselineY(this.timePaint, this.timePaint.ascent(), 2.0F, timeCenter);
         // Date text size is a 0.675 factor of dateRect, so the text scales with that strip.
         ViewUtils2.setTextSizeFromRect(this.dateRect, 0.675F, this.datePaint);
         this.dateTextY = LayoutFormat.baselineY(this.datePaint, this.datePaint.ascent(), 2.0F, this.dateRect.centerY());
         // A single effect instance is shared by the hour and minute paints.
         this.cornerEffect = new CornerPathEffect(this.dialRect.height() * 0.02F);
         DrawUtils.setStrokeByHeight(this.dialRect, 0.007F, this.hourHandPaint);
         this.hourHandPaint.setPathEffect(this.cornerEffect);
         // Hands are rebuilt here so that a resize or a style change shows correct geometry at the
         // current handDegrees without waiting for a tick.
         this.buildHourHand();
         DrawUtils.setStrokeByHeight(this.dialRect, 0.007F, this.minuteHandPaint);
         this.minuteHandPaint.setPathEffect(this.cornerEffect);
         this.buildMinuteHand();
         // Hub radii for a 400-unit dial: center 8, middle 5, dot 2; the second-hand stroke is
         // 2.8.
         this.centerRadius = this.dialRect.height() * 0.02F;
         this.middleRadius = this.dialRect.height() * 0.0125F;
         this.dotRadius = this.dialRect.height() * 0.005F;
         this.secondHandPaint.setStrokeWidth(this.dialRect.height() * 0.007F);
         this.buildSecondHand();
      }
   }

   /**
    * Same construction as buildHourHand but driven by handDegrees[1], with the tip at 0.325 of
    * dial height and tip offsets of plus or minus 2.5 degrees, so it is longer and finer than the
    * hour hand.
    */
   public final void buildMinuteHand() {
      this.minuteLinePath.reset();
      this.angle = (float)((180.0F - this.handDegrees[1]) * 3.141592653589793 / 180.0);
      this.pointX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.angle, (double)(this.dialRect.height() * 0.001F), (double)this.centerX);
      this.minuteLinePath
         .moveTo(
            this.pointX, (float)com.google.android.gms.internal.ads.c_2.pointY(this.angle, (double)(this.dialRect.height() * 0.001F), (double)this.centerY)
         );
      this.angle = (float)((180.0F - this.handDegrees[1]) * 3.141592653589793 / 180.0);
      this.pointX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.angle, (double)(this.dialRect.height() * 0.05F), (double)this.centerX);
      this.minuteLinePath
         .lineTo(
            this.pointX, (float)com.google.android.gms.internal.ads.c_2.pointY(this.angle, (double)(this.dialRect.height() * 0.05F), (double)this.centerY)
         );
      this.minuteHandPath.reset();
      this.angle = (float)((166.0F - this.handDegrees[1]) * 3.141592653589793 / 180.0);
      this.pointX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.angle, (double)(this.dialRect.height() * 0.055F), (double)this.centerX);
      this.minuteHandPath
         .moveTo(
            this.pointX, (float)com.google.android.gms.internal.ads.c_2.pointY(this.angle, (double)(this.dialRect.height() * 0.055F), (double)this.centerY)
         );
      this.angle = (float)((177.5F - this.handDegrees[1]) * 3.141592653589793 / 180.0);
      this.pointX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.angle, (double)(this.dialRect.height() * 0.325F), (double)this.centerX);
      this.minuteHandPath
         .lineTo(
            this.pointX, (float)com.google.android.gms.internal.ads.c_2.pointY(this.angle, (double)(this.dialRect.height() * 0.325F), (double)this.centerY)
         );
      this.angle = (float)((182.5F - this.handDegrees[1]) * 3.141592653589793 / 180.0);
      this.pointX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.angle, (double)(this.dialRect.height() * 0.325F), (double)this.centerX);
      this.minuteHandPath
         .lineTo(
            this.pointX, (float)com.google.android.gms.internal.ads.c_2.pointY(this.angle, (double)(this.dialRect.height() * 0.325F), (double)this.centerY)
         );
      this.angle = (float)((194.0F - this.handDegrees[1]) * 3.141592653589793 / 180.0);
      this.pointX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.angle, (double)(this.dialRect.height() * 0.055F), (double)this.centerX);
      this.minuteHandPath
         .lineTo(
            this.pointX, (float)com.google.android.gms.internal.ads.c_2.pointY(this.angle, (double)(this.dialRect.height() * 0.055F), (double)this.centerY)
         );
      this.minuteHandPath.close();
   }

   /**
    * Builds an open single segment from handDegrees[0]: the start point comes from oppositeX and
    * oppositeY at 0.05 of dial height and the end from pointX and pointY at 0.425, then it is
    * stroked without closing.
    */
   public final void buildSecondHand() {
      this.secondHandPath.reset();
      this.angle = (float)((180.0F - this.handDegrees[0]) * 3.141592653589793 / 180.0);
      this.pointX = (float)com.google.android.gms.internal.ads.c_2.oppositeX(this.angle, (double)(this.dialRect.height() * 0.05F), (double)this.centerX);
      this.secondHandPath
         .moveTo(
            this.pointX, (float)com.google.android.gms.internal.ads.c_2.oppositeY(this.angle, (double)(this.dialRect.height() * 0.05F), (double)this.centerY)
         );
      this.angle = (float)((180.0F - this.handDegrees[0]) * 3.141592653589793 / 180.0);
      this.pointX = (float)com.google.android.gms.internal.ads.c_2.pointX(this.angle, (double)(this.dialRect.height() * 0.425F), (double)this.centerX);
      this.secondHandPath
         .lineTo(
            this.pointX, (float)com.google.android.gms.internal.ads.c_2.pointY(this.angle, (double)(this.dialRect.height() * 0.425F), (double)this.centerY)
         );
   }

   /**
    * Recomputes the hands even when detached, but redraws only while isAttached is true.
    */
   @Override
   public final void onClockTick() {
      this.updateHands();
      if (this.isAttached) {
         this.invalidate();
      }
   }

   /**
    * Handles the same way as a tick, so an external time change is shown on the next draw.
    */
   @Override
   public final void onTimeChanged() {
      this.updateHands();
      if (this.isAttached) {
         this.invalidate();
      }
   }

   /**
    * Describes the background settings for the style editor; defaultColor is six hex digits
    * without a leading #.
    */
   @Override
   public WidgetStyle getWidgetStyle() {
      WidgetStyle style = new WidgetStyle();
      style.colorKey = "ID_BACKGROUND_COLOR";
      style.color = backgroundColor;
      style.alpha = backgroundAlpha;
      style.shape = backgroundShape;
      style.borderColor = borderColor;
      style.borderWidth = borderWidth;
      style.defaultColor = "3d3a3f";
      return style;
   }

   /**
    * Reads the current time and writes the three hand angles and the five display strings.
    */
   private void getSecondsInDegree() {
      // The first call creates the calendar, which already holds the current time; later calls
      // reuse it by resetting its time to now.
      if (this.calendar == null) {
         this.calendar = Calendar.getInstance();
      } else {
         this.calendar.setTimeInMillis(System.currentTimeMillis());
      }

      int seconds = this.calendar.get(13);
      int minutes = this.calendar.get(12);
      int hours = this.calendar.get(10);
      // Hand angles in degrees: seconds, minutes, hours
      this.handDegrees[0] = (float)(seconds * 6);
      // The minute hand creeps with seconds at 0.1 degree per second: 20 min 30 s gives 120+3=123
      // degrees.
      this.handDegrees[1] = (float)(minutes * 6) + (float)seconds * 0.1F;
      // The hour hand creeps with minutes at 0.5 degree per minute: 10:20 gives 300+10=310
      // degrees.
      this.handDegrees[2] = (float)(hours * 30) + (float)minutes * 0.5F;
      // The texts are copied from static WidgetState fields, not formatted from this calendar, so
      // they reflect whatever those fields last held.
      this.hourText = com.bumptech.glide.WidgetState.hourText;
      this.minuteText = com.bumptech.glide.WidgetState.minuteText;
      this.monthText = com.bumptech.glide.WidgetState.shortMonthName;
      this.dayText = com.bumptech.glide.WidgetState.dayOfMonthText;
      this.weekdayText = com.bumptech.glide.WidgetState.shortDayName;
   }

   /**
    * Preview widgets skip all of this, so they never tick and keep the frozen values set in bind.
    */
   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (!isPreview) {
         this.isAttached = true;
         this.isDetached = false;
         this.handler = new Handler();
         // A fresh handler and ticker are created on each attach, and run is called once directly
         // to start them.
         this.ticker = new TaskRunnable(this, 18);
         this.ticker.run();
      }
   }

   /**
    * Flags are cleared before the superclass detaches, so a tick arriving afterward recomputes the
    * hands but does not invalidate.
    */
   @Override
   public final void onDetachedFromWindow() {
      this.isAttached = false;
      this.isDetached = true;
      super.onDetachedFromWindow();
   }

   /**
    * Draws in layers: background, shadow, layer 0 and then the edit frame on top.
    */
   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawBackground(canvas);
      this.drawShadow(canvas);
      this.drawLayer(canvas, 0);
      this.drawEditFrame(canvas);
   }

   /**
    * Outside edit mode, a tap inside dateRect opens calendar apps and a tap elsewhere inside
    * dialRect opens alarms.
    */
   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      boolean handled = false;
      // In edit mode the base class handles every touch, for move and resize, and no clock action
      // fires.
      if (inEditMode()) {
         return super.onTouch(v, event);
      } else {
         // Other actions are ignored. DOWN falls
         // through into default, which only breaks.
         switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
               this.downX = event.getX();
               this.downY = event.getY();
            default:
               break;
            case MotionEvent.ACTION_UP:
               float upX = event.getX();
               float upY = event.getY();
               // Requires both a tap gesture between the down and up points and a down point
               // inside one of the two rects.
               if (LauncherUtils.isTapGesture(this.downX, upX, this.downY, upY, false, false)
                  && (
                     this.downX > this.dateRect.left && this.downX < this.dateRect.right && this.downY > this.dateRect.top && this.downY < this.dateRect.bottom
                        || this.downX > this.dialRect.left && this.downX < this.dialRect.right && this.downY > this.dialRect.top && this.downY < this.dialRect.bottom
                  )) {
                  // dateRect lies inside dialRect, so it is checked first; if the order were
                  // reversed, every date tap would open alarms.
                  if (this.downX > this.dateRect.left && this.downX < this.dateRect.right && this.downY > this.dateRect.top && this.downY < this.dateRect.bottom) {
                     LauncherUtils.openCalendarApps();
                  } else if (this.downX > this.dialRect.left && this.downX < this.dialRect.right && this.downY > this.dialRect.top && this.downY < this.dialRect.bottom) {
                     LauncherUtils.openAlarms(this.appContext);
                  }
               }
         }

         return handled;
      }
   }

   @Override
   public final void drawUnderlay(Canvas canvas) {
   }

   @Override
   public final void drawBorder(Canvas canvas) {
   }

   @Override
   public final void drawFrame(Canvas canvas) {
   }

   @Override
   public final void drawGlow(Canvas canvas) {
   }

   /**
    * Draws in back-to-front order: ticks and time text, hour and minute hands, hub circles and
    * date, second hand, and finally the dot over the second hand.
    */
   @Override
   public final void drawContent(Canvas canvas) {
      canvas.drawPath(this.majorTickPath, this.majorTickPaint);
      // The drawn string ends with hourText, ":" and minuteText, for example "10:10" in preview,
      // centered on the dial at timeTextY.
      canvas.drawText(
         com.google.android.gms.internal.ads.c_2.drawPath(canvas, this.minorTickPath, this.minorTickPaint)
            .append(this.hourText)
            .append(":")
            .append(this.minuteText)
            .toString(),
         this.dialRect.centerX(),
         this.timeTextY,
         this.timePaint
      );
      // Each hand draws its short center line and its outline with the same paint, so both share
      // color and stroke width.
      canvas.drawPath(this.hourLinePath, this.hourHandPaint);
      canvas.drawPath(this.hourHandPath, this.hourHandPaint);
      canvas.drawPath(this.minuteLinePath, this.minuteHandPaint);
      canvas.drawPath(this.minuteHandPath, this.minuteHandPaint);
      canvas.drawCircle(this.dialRect.centerX(), this.dialRect.centerY(), this.centerRadius, this.centerPaint);
      // The drawn string ends with the uppercased weekday, ", ", the day, a space and the
      // uppercased month, for example "MON, 12 JUN", centered in dateRect.
      canvas.drawText(
         com.google.android.gms.internal.ads.c_2.drawCircle(canvas, this.dialRect.centerX(), this.dialRect.centerY(), this.middleRadius, this.middlePaint)
            .append(this.weekdayText.toUpperCase())
            .append(", ")
            .append(this.dayText)
            .append(" ")
            .append(this.monthText.toUpperCase())
            .toString(),
         this.dateRect.centerX(),
         this.dateTextY,
         this.datePaint
      );
      // The second hand is drawn after the hour and minute hands and the middle circle so it stays
      // on top of them.
      canvas.drawPath(this.secondHandPath, this.secondHandPaint);
      // The background-colored dot is drawn last, over the pivot of the second hand.
      canvas.drawCircle(this.dialRect.centerX(), this.dialRect.centerY(), this.dotRadius, this.dotPaint);
   }

   @Override
   public final void drawHighlight(Canvas canvas) {
   }
}
