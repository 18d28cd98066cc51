/*
 * Draws a home-screen calendar widget. Depending on the size category of its frame, it shows
 * either one large date text or a Monday-first month grid, sometimes with a weekday label or a
 * calendar badge in a side panel. bind creates the fonts, paints, paths and rects and then calls
 * updatePaints. updatePaints computes every position, text size and path into fields, and the draw
 * methods, which override BaseWidget hooks, only read those fields. computeMonthDays fills the
 * 38-cell dayNumbers list that each grid draw indexes. updateLabels refreshes the text labels from
 * shared WidgetState values on attach and from onTimeChanged, and a tap outside edit mode that
 * starts inside the frame opens calendar apps.
 */
package app.widget.date;

import render.TimeListener;
import app.color.ColorUtils;
import draw.PathSteps;
import sizing.SizeClassifier;
import app.model2.HomeItem;
import app.config.LayoutMath;
import app.icon2.PathDrawUtils;
import util2.PaintUtils;
import app.text.TextJoiner;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import widget.BaseWidget;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements TimeListener so onTimeChanged can rebuild labels and the month grid. It reads and
 * writes BaseWidget fields such as frame, padding, the colors, ready, preview and sizeCategory,
 * which are not declared here.
 */
public final class CalendarWidget2 extends BaseWidget implements TimeListener {
   /**
    * Fill paint in accentColor, used for the today circle in drawDay. In case 8 it also fills the
    * badge body and gets a CornerPathEffect.
    */
   public Paint accentPaint;
   public Paint backgroundPaint;
   /**
    * The frame inset by padding on every side, recomputed on each updatePaints pass once ready is
    * true; layoutDefault also reads it.
    */
   public RectF bounds;
   /**
    * Outline of the badge top bar and its two hanging rings, built only in case 8 and filled with
    * accentPaint in drawRightShape.
    */
   public Path bodyPath;
   /**
    * Area the current layout places text and grid in. It equals bounds in most cases, holds only
    * the right part in cases 5 and 8, and is bounds inset by padding again in layoutDefault.
    */
   public RectF contentRect;
   public float cornerRadius;
   /**
    * Working calendar reused by computeMonthDays. After each call it is left on the last day of
    * the shown month, so any reader must reset it first, as computeMonthDays itself does.
    */
   public Calendar calendar;
   public String dateLabel;
   /**
    * Y of the weekday letter line in the grid layouts. The weekday paths lie on it, and day
    * numbers are drawn below it by a row offset.
    */
   public float dayBaseOffset;
   public TextPaint dayPaint;
   public SimpleDateFormat dayFormat;
   /**
    * Exactly 38 Integer cells after computeMonthDays, in Monday-first order, with 0 marking a
    * blank cell; the grid draws read indices 0 to 37 directly.
    */
   public ArrayList dayNumbers;
   /**
    * Each weekday path is a horizontal segment centred on its column in the grid layouts. It
    * carries both the header letter and, through a vertical offset, every day number in that
    * column.
    */
   public Path fridayPath;
   public TextPaint headerPaint;
   /**
    * Small stroke marks whose shape and position depend on the size case; every layout that builds
    * it resets it first.
    */
   public Path iconPath;
   /**
    * True only between onAttachedToWindow and onDetachedFromWindow of a non-preview widget, and it
    * gates the invalidate call in onTimeChanged.
    */
   public boolean attached;
   public TextPaint weekdayPaint;
   public SimpleDateFormat weekdayFormat;
   public Typeface regularFont;
   public Typeface boldFont;
   /**
    * Area to the left of contentRect in cases 5 and 8, from bounds.left to one padding short of
    * contentRect.left, at full height.
    */
   public RectF leftPanel;
   public Paint leftArrowPaint;
   public Path leftShapePath;
   public String monthLabel;
   /**
    * Besides the Monday column, case 6 rebuilds this path as a vertical line for drawDateLabel.
    */
   public Path mondayPath;
   /**
    * Badge area in case 8: the horizontal extent of leftPanel, leftPanelSize tall, centred on
    * contentRect vertically.
    */
   public RectF rightPanel;
   public Paint rightArrowPaint;
   public Path rightShapePath;
   public Path saturdayPath;
   public Path sundayPath;
   public Path thursdayPath;
   public Path tuesdayPath;
   public Path wednesdayPath;
   /**
    * Paint for the large weekday label. It uses secondaryColor in case 8 and accentColor in
    * layoutStyleSeven.
    */
   public TextPaint weekLabelPaint;
   public String weekdayLabel;
   /**
    * Day of month from the "d" format, so it is 1 to 31 and never matches a blank cell's 0 in
    * drawDay.
    */
   public int today;
   public String yearLabel;
   /**
    * X for single-line texts and the month header. It holds contentRect.left in the left-aligned
    * layouts and the rect's centre elsewhere.
    */
   public float centerX;
   /**
    * Baseline of the month header, one headerOffset below contentRect.top in the grid cases.
    */
   public float monthY;
   /**
    * In the single-text layouts this is an absolute baseline. In the grid layouts rows 1 to 6 hold
    * multiples of the row height and act as offsets below dayBaseOffset.
    */
   public float row1Y;
   public float row2Y;
   public float row3Y;
   public float row4Y;
   public float row5Y;
   public float row6Y;
   /**
    * Centre x of each of the seven columns; each column sits one calStep to the right of the one
    * before it.
    */
   public float column1X;
   public float column2X;
   public float column3X;
   public float column4X;
   public float column5X;
   public float column6X;
   public float column7X;
   /**
    * Position of the last ACTION_DOWN, checked against frame when the matching ACTION_UP arrives.
    */
   public float touchDownX;
   public float touchDownY;
   public float weekLabelX;
   public float weekLabelY;
   /**
    * Shorter side of bounds; most sizes in updatePaints scale from it.
    */
   public float unitSize;
   /**
    * Scratch value that several cases overwrite more than once: header size first, then grid size,
    * then label size.
    */
   public float textSize;

   /**
    * Only passes through to BaseWidget. Paints, paths and rects stay null until bind creates them,
    * so no layout or draw method can run before bind.
    */
   public CalendarWidget2(Context context, int widgetId) {
      super(context, widgetId);
   }

   /**
    * Applies colors, alignment and typefaces to the weekday, day and accent paints. Once ready, it
    * derives bounds and unitSize from frame and builds the layout for the current size category.
    * Every case returns, so the trailing layoutDefault call runs only while ready is false. Call
    * it again whenever frame or colors change, since text sizes, row and column positions and
    * paths all come from here.
    */
   public final void updatePaints() {
      // Each setColorHex call gets a fresh "#" builder; weekday letters take secondaryColor and
      // day numbers take textColor.
      PaintUtils.setColorHex(new StringBuilder("#"), this.secondaryColor, this.weekdayPaint);
      this.weekdayPaint.setTextAlign(Paint.Align.CENTER);
      this.weekdayPaint.setTypeface(this.regularFont);
      this.weekdayPaint.setStyle(Paint.Style.FILL);
      PaintUtils.setColorHex(new StringBuilder("#"), this.textColor, this.dayPaint);
      this.dayPaint.setTextAlign(Paint.Align.CENTER);
      this.dayPaint.setTypeface(this.regularFont);
      this.dayPaint.setStyle(Paint.Style.FILL);
      this.accentPaint.setStyle(Paint.Style.FILL);
      ColorUtils.setColorHex(new StringBuilder("#"), this.accentColor, this.accentPaint);
      // ready becomes true only at the end of bind, after every rect, paint and path exists.
      if (this.ready) {
         // sizeCategory is recomputed from the frame width and height on each pass, so a resize
         // can switch the layout case.
         this.sizeCategory = com.bumptech.glide.c_2.g(this.frame.width(), this.frame.height());
         // Example: a frame of 0,0,400,200 with padding 20 gives bounds 20,20,380,180.
         this.bounds.left = this.frame.left + this.padding;
         this.bounds.top = this.frame.top + this.padding;
         this.bounds.right = this.frame.left + this.frame.width() - this.padding;
         this.bounds.bottom = this.frame.top + this.frame.height() - this.padding;
         // In that example unitSize is min(360, 160) = 160, so the smaller dimension drives
         // scaling.
         this.unitSize = Math.min(this.bounds.width(), this.bounds.height());
         this.computeBounds();

         // Cases 0, 1, 2, 3 and 6 show one large text, cases 4, 5, 7 and 8 show a month grid, and
         // any other ordinal falls to default and keeps the previous geometry.
         switch (SizeClassifier.ordinal(this.sizeCategory)) {
            case 0: {
               this.contentRect.left = this.bounds.left;
               this.contentRect.top = this.bounds.top;
               this.contentRect.right = this.bounds.right;
               this.contentRect.bottom = this.bounds.bottom;
               // scaledTextSize receives the context, 2, 14 and 35% of unitSize; with unitSize 160
               // that last argument is 56.
               this.textSize = PaintUtils.scaledTextSize(this.context, 2, 14.0F, this.unitSize * 0.35F);
               this.dayPaint.setTextSize(this.textSize);
               // An absolute baseline for the single large text, computed from the paint's descent
               // and the vertical centre of contentRect.
               this.row1Y = com.google.android.gms.internal.ads.c_2.e(this.dayPaint, this.dayPaint.descent(), 2.0F, this.contentRect.centerY());
               this.centerX = this.contentRect.centerX();
               return;
            }

            case 1:
               this.layoutArrows();
               return;

            case 2: {
               this.contentRect.left = this.bounds.left;
               this.contentRect.top = this.bounds.top;
               this.contentRect.right = this.bounds.right;
               this.contentRect.bottom = this.bounds.bottom;
               this.textSize = PaintUtils.scaledTextSize(this.context, 2, 14.0F, this.unitSize * 0.35F);
               this.dayPaint.setTextSize(this.textSize);
               this.row1Y = com.google.android.gms.internal.ads.c_2.e(this.dayPaint, this.dayPaint.descent(), 2.0F, this.contentRect.centerY());
               this.centerX = this.contentRect.centerX();
               // Reset before adding strokes so repeated updatePaints calls replace the marks
               // instead of appending duplicates.
               this.iconPath.reset();
               // Left mark: outer points 21% of unitSize in from the left edge, with its middle
               // point at 10% on centerY. The right mark mirrors it from the right edge. With
               // unitSize 160 the left mark spans x offsets 33.6 to 16.
               PathSteps.moveToMinus(this.unitSize, 0.11F, this.contentRect.centerY(), this.iconPath, this.unitSize * 0.21F + this.contentRect.left);
               this.iconPath.lineTo(this.unitSize * 0.1F + this.contentRect.left, this.contentRect.centerY());
               PathSteps.lineToPlus(this.unitSize, 0.11F, this.contentRect.centerY(), this.iconPath, this.unitSize * 0.21F + this.contentRect.left);
               PathSteps.moveToMinus(this.unitSize, 0.11F, this.contentRect.centerY(), this.iconPath, this.contentRect.right - this.unitSize * 0.21F);
               this.iconPath.lineTo(this.contentRect.right - this.unitSize * 0.1F, this.contentRect.centerY());
               PathSteps.lineToPlus(this.unitSize, 0.11F, this.contentRect.centerY(), this.iconPath, this.contentRect.right - this.unitSize * 0.21F);
               return;
            }

            case 3: {
               this.contentRect.left = this.bounds.left;
               this.contentRect.top = this.bounds.top;
               this.contentRect.right = this.bounds.right;
               this.contentRect.bottom = this.bounds.bottom;
               // minSize caps the mark scale at dpToPx(50), so marks stop growing on large
               // widgets. For example, if dpToPx(50) returns 150 and unitSize is 160, arrowHalf is
               // 16.5.
               float minSize = Math.min(this.unitSize, LauncherUtils.dpToPx(50.0F));
               this.iconPath.reset();
               float arrowHalf = minSize * 0.11F;
               // Top mark: its end points sit at centerX ± arrowHalf and its middle point is at
               // centerX, placed from a 5% unitSize offset below contentRect.top. The bottom mark
               // mirrors it upward from contentRect.bottom.
               this.iconPath.moveTo(this.contentRect.centerX() - arrowHalf, LayoutMath.topOffset(this.unitSize, 0.05F, this.contentRect.top, arrowHalf));
               PathSteps.lineToPlus(this.unitSize, 0.05F, this.contentRect.top, this.iconPath, this.contentRect.centerX());
               this.iconPath.lineTo(this.contentRect.centerX() + arrowHalf, LayoutMath.topOffset(this.unitSize, 0.05F, this.contentRect.top, arrowHalf));
               this.iconPath.moveTo(this.contentRect.centerX() - arrowHalf, PathDrawUtils.bottomOffset(this.unitSize, 0.05F, this.contentRect.bottom, arrowHalf));
               PathSteps.lineToMinus(this.unitSize, 0.05F, this.contentRect.bottom, this.iconPath, this.contentRect.centerX());
               this.iconPath.lineTo(this.contentRect.centerX() + arrowHalf, PathDrawUtils.bottomOffset(this.unitSize, 0.05F, this.contentRect.bottom, arrowHalf));
               // Same large-text size and centred baseline as cases 0 and 2.
               this.textSize = PaintUtils.scaledTextSize(this.context, 2, 14.0F, this.unitSize * 0.35F);
               this.dayPaint.setTextSize(this.textSize);
               this.row1Y = com.google.android.gms.internal.ads.c_2.e(this.dayPaint, this.dayPaint.descent(), 2.0F, this.contentRect.centerY());
               this.centerX = this.contentRect.centerX();
               return;
            }

            case 4: {
               this.contentRect.left = this.bounds.left;
               this.contentRect.top = this.bounds.top;
               this.contentRect.right = this.bounds.right;
               this.contentRect.bottom = this.bounds.bottom;
               // backOffset2 is 3.75% of unitSize capped at dpToPx(4). Each of the two marks below
               // has outer points backOffset2 to one side and a middle point one backOffset2
               // lower, at the fraction given to minusFraction.
               float backOffset2 = Math.min(this.unitSize * 0.0375F, LauncherUtils.dpToPx(4.0F));
               this.iconPath.reset();
               // First mark: outer points at right minus 16% of width plus backOffset2, middle
               // point from minusFraction with the same 0.16.
               this.iconPath.moveTo(this.contentRect.right - this.contentRect.width() * 0.16F + backOffset2, this.contentRect.top);
               this.iconPath.lineTo(PaintUtils.minusFraction(this.contentRect, 0.16F, this.contentRect.right), this.contentRect.top + backOffset2);
               this.iconPath.lineTo(this.contentRect.right - this.contentRect.width() * 0.16F + backOffset2, this.contentRect.top + 2.0F * backOffset2);
               // Second mark: outer points at right minus 1.5% of width minus backOffset2, so it
               // opens the other way.
               this.iconPath.moveTo(this.contentRect.right - this.contentRect.width() * 0.015F - backOffset2, this.contentRect.top);
               this.iconPath.lineTo(PaintUtils.minusFraction(this.contentRect, 0.015F, this.contentRect.right), this.contentRect.top + backOffset2);
               this.iconPath.lineTo(this.contentRect.right - this.contentRect.width() * 0.015F - backOffset2, this.contentRect.top + 2.0F * backOffset2);
               // Header text is 11 or 10% of unitSize through scaledTextSize, bold and
               // left-aligned at contentRect.left.
               this.textSize = PaintUtils.scaledTextSize(this.context, 2, 11.0F, this.unitSize * 0.1F);
               PaintUtils.setColorHex(new StringBuilder("#"), this.textColor, this.headerPaint);
               this.headerPaint.setTypeface(Typeface.create(this.boldFont, Typeface.BOLD));
               this.headerPaint.setStyle(Paint.Style.FILL);
               this.headerPaint.setTextAlign(Paint.Align.LEFT);
               this.headerPaint.setTextSize(this.textSize);
               this.centerX = this.contentRect.left;
               // headerOffset is the smaller of 7.5% of unitSize and dpToPx(8); for example, 7.5%
               // of 160 is 12.
               float headerOffset = Math.min(this.unitSize * 0.075F, LauncherUtils.dpToPx(8.0F));
               this.monthY = this.contentRect.top + headerOffset;
               // textSize is reused for the grid: day numbers use it and weekday letters use 90%
               // of it.
               this.textSize = PaintUtils.scaledTextSize(this.context, 2, 9.0F, this.unitSize * 0.08F);
               this.weekdayPaint.setTextSize(this.textSize * 0.9F);
               this.dayPaint.setTextSize(this.textSize);
               // The weekday line sits 18% of unitSize under the month baseline, 28.8 px when
               // unitSize is 160.
               this.dayBaseOffset = this.monthY + this.unitSize * 0.18F;
               // Six equal rows share the height left under the header. Example: height 300,
               // unitSize 300 and headerOffset 22.5 give (300 - 54 - 22.5) / 6 = 37.25.
               float calRow = (this.contentRect.height() - this.unitSize * 0.18F - headerOffset) / 6.0F;
               // The first column's centre comes from the day paint and contentRect.left.
               this.column1X = com.google.android.gms.internal.ads.c_2.C(this.dayPaint, 0.5F, this.contentRect.left);
               // Seven column centres span the width minus one text size, in six gaps. Example:
               // width 360 and text size 12 give calStep 58.
               float calStep = (this.contentRect.width() - this.dayPaint.getTextSize()) / 6.0F;
               // Each path is one calStep long and centred on its column at dayBaseOffset. Text
               // drawn on it is centred along its length at the column, and drawDay reuses the
               // same path for all six rows.
               this.mondayPath.reset();
               this.mondayPath.moveTo(this.column1X - calStep / 2.0F, this.dayBaseOffset);
               this.mondayPath.lineTo(this.column1X + calStep / 2.0F, this.dayBaseOffset);
               this.column2X = this.column1X + calStep;
               this.tuesdayPath.reset();
               this.tuesdayPath.moveTo(this.column2X - calStep / 2.0F, this.dayBaseOffset);
               this.tuesdayPath.lineTo(this.column2X + calStep / 2.0F, this.dayBaseOffset);
               this.column3X = this.column2X + calStep;
               this.wednesdayPath.reset();
               this.wednesdayPath.moveTo(this.column3X - calStep / 2.0F, this.dayBaseOffset);
               this.wednesdayPath.lineTo(this.column3X + calStep / 2.0F, this.dayBaseOffset);
               this.column4X = this.column3X + calStep;
               this.thursdayPath.reset();
               this.thursdayPath.moveTo(this.column4X - calStep / 2.0F, this.dayBaseOffset);
               this.thursdayPath.lineTo(this.column4X + calStep / 2.0F, this.dayBaseOffset);
               this.column5X = this.column4X + calStep;
               this.fridayPath.reset();
               this.fridayPath.moveTo(this.column5X - calStep / 2.0F, this.dayBaseOffset);
               this.fridayPath.lineTo(this.column5X + calStep / 2.0F, this.dayBaseOffset);
               this.column6X = this.column5X + calStep;
               this.saturdayPath.reset();
               this.saturdayPath.moveTo(this.column6X - calStep / 2.0F, this.dayBaseOffset);
               this.saturdayPath.lineTo(this.column6X + calStep / 2.0F, this.dayBaseOffset);
               this.column7X = this.column6X + calStep;
               this.sundayPath.reset();
               this.sundayPath.moveTo(this.column7X - calStep / 2.0F, this.dayBaseOffset);
               this.sundayPath.lineTo(this.column7X + calStep / 2.0F, this.dayBaseOffset);
               // Built here so dayNumbers holds 38 cells before any grid draw calls get on it.
               this.computeMonthDays();
               // Stored as offsets, not absolute y values: drawDay passes them as the vertical
               // offset from the weekday line, so row 1 sits one row height under the letters.
               this.row1Y = calRow;
               this.row2Y = 2.0F * calRow;
               this.row3Y = 3.0F * calRow;
               this.row4Y = 4.0F * calRow;
               this.row5Y = 5.0F * calRow;
               this.row6Y = 6.0F * calRow;
               return;
            }

            // Same grid sizes as case 4, but in a narrower contentRect with a large weekday label
            // on the left, built by layoutStyleSeven.
            case 5:
               this.layoutStyleSeven();
               return;

            case 6: {
               this.contentRect.left = this.bounds.left;
               this.contentRect.top = this.bounds.top;
               this.contentRect.right = this.bounds.right;
               this.contentRect.bottom = this.bounds.bottom;
               // Same top and bottom marks as case 3, but placed from a 10% unitSize offset
               // instead of 5%.
               float minSize = Math.min(this.unitSize, LauncherUtils.dpToPx(50.0F));
               this.iconPath.reset();
               float arrowHalf = minSize * 0.11F;
               this.iconPath.moveTo(this.contentRect.centerX() - arrowHalf, LayoutMath.topOffset(this.unitSize, 0.1F, this.contentRect.top, arrowHalf));
               PathSteps.lineToPlus(this.unitSize, 0.1F, this.contentRect.top, this.iconPath, this.contentRect.centerX());
               this.iconPath.lineTo(this.contentRect.centerX() + arrowHalf, LayoutMath.topOffset(this.unitSize, 0.1F, this.contentRect.top, arrowHalf));
               this.iconPath.moveTo(this.contentRect.centerX() - arrowHalf, PathDrawUtils.bottomOffset(this.unitSize, 0.1F, this.contentRect.bottom, arrowHalf));
               PathSteps.lineToMinus(this.unitSize, 0.1F, this.contentRect.bottom, this.iconPath, this.contentRect.centerX());
               this.iconPath.lineTo(this.contentRect.centerX() + arrowHalf, PathDrawUtils.bottomOffset(this.unitSize, 0.1F, this.contentRect.bottom, arrowHalf));
               // Only the day paint size is set here; drawDateLabel draws along mondayPath with
               // it.
               this.textSize = PaintUtils.scaledTextSize(this.context, 2, 14.0F, this.unitSize * 0.35F);
               this.dayPaint.setTextSize(this.textSize);
               // Vertical path so the date label runs bottom to top
               this.mondayPath.reset();
               // pathInset, 20% of minSize, keeps both ends of the label path away from the top
               // and bottom edges where the marks sit.
               float pathInset = minSize * 0.2F;
               this.mondayPath.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(this.dayPaint, 3.0F, this.contentRect.centerX()), this.contentRect.bottom - pathInset);
               this.mondayPath.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(this.dayPaint, 3.0F, this.contentRect.centerX()), this.contentRect.top + pathInset);
               return;
            }

            case 7: {
               this.contentRect.left = this.bounds.left;
               this.contentRect.top = this.bounds.top;
               this.contentRect.right = this.bounds.right;
               this.contentRect.bottom = this.bounds.bottom;
               // strokeSize is 4% of unitSize capped at dpToPx(5). The marks sit at both top
               // corners, each 1.5% of width in from its edge and opening in opposite directions.
               float strokeSize = Math.min(this.unitSize * 0.04F, LauncherUtils.dpToPx(5.0F));
               this.iconPath.reset();
               this.iconPath.moveTo(this.contentRect.left + this.contentRect.width() * 0.015F + strokeSize, this.contentRect.top);
               this.iconPath.lineTo(PaintUtils.plusFraction(this.contentRect, 0.015F, this.contentRect.left), this.contentRect.top + strokeSize);
               this.iconPath.lineTo(this.contentRect.left + this.contentRect.width() * 0.015F + strokeSize, this.contentRect.top + 2.0F * strokeSize);
               this.iconPath.moveTo(this.contentRect.right - this.contentRect.width() * 0.015F - strokeSize, this.contentRect.top);
               this.iconPath.lineTo(PaintUtils.minusFraction(this.contentRect, 0.015F, this.contentRect.right), this.contentRect.top + strokeSize);
               this.iconPath.lineTo(this.contentRect.right - this.contentRect.width() * 0.015F - strokeSize, this.contentRect.top + 2.0F * strokeSize);
               // The header is 13 or 11% of unitSize and centred at contentRect.centerX, unlike
               // the left-aligned header of case 4.
               this.textSize = PaintUtils.scaledTextSize(this.context, 2, 13.0F, this.unitSize * 0.11F);
               PaintUtils.setColorHex(new StringBuilder("#"), this.textColor, this.headerPaint);
               this.headerPaint.setTypeface(Typeface.create(this.boldFont, Typeface.BOLD));
               this.headerPaint.setStyle(Paint.Style.FILL);
               this.headerPaint.setTextAlign(Paint.Align.CENTER);
               this.headerPaint.setTextSize(this.textSize);
               this.centerX = this.contentRect.centerX();
               // headerOffset is the smaller of 8% of unitSize and dpToPx(9).
               float headerOffset = Math.min(this.unitSize * 0.08F, LauncherUtils.dpToPx(9.0F));
               this.monthY = this.contentRect.top + headerOffset;
               // Grid text is 11 or 9% of unitSize; the rest of the grid is built the same way as
               // in case 4.
               this.textSize = PaintUtils.scaledTextSize(this.context, 2, 11.0F, this.unitSize * 0.09F);
               this.weekdayPaint.setTextSize(this.textSize * 0.9F);
               this.dayPaint.setTextSize(this.textSize);
               this.dayBaseOffset = this.monthY + this.unitSize * 0.18F;
               float calRow = (this.contentRect.height() - this.unitSize * 0.18F - headerOffset) / 6.0F;
               this.column1X = com.google.android.gms.internal.ads.c_2.C(this.dayPaint, 0.5F, this.contentRect.left);
               float calStep = (this.contentRect.width() - this.dayPaint.getTextSize()) / 6.0F;
               this.mondayPath.reset();
               this.mondayPath.moveTo(this.column1X - calStep / 2.0F, this.dayBaseOffset);
               this.mondayPath.lineTo(this.column1X + calStep / 2.0F, this.dayBaseOffset);
               this.column2X = this.column1X + calStep;
               this.tuesdayPath.reset();
               this.tuesdayPath.moveTo(this.column2X - calStep / 2.0F, this.dayBaseOffset);
               this.tuesdayPath.lineTo(this.column2X + calStep / 2.0F, this.dayBaseOffset);
               this.column3X = this.column2X + calStep;
               this.wednesdayPath.reset();
               this.wednesdayPath.moveTo(this.column3X - calStep / 2.0F, this.dayBaseOffset);
               this.wednesdayPath.lineTo(this.column3X + calStep / 2.0F, this.dayBaseOffset);
               this.column4X = this.column3X + calStep;
               this.thursdayPath.reset();
               this.thursdayPath.moveTo(this.column4X - calStep / 2.0F, this.dayBaseOffset);
               this.thursdayPath.lineTo(this.column4X + calStep / 2.0F, this.dayBaseOffset);
               this.column5X = this.column4X + calStep;
               this.fridayPath.reset();
               this.fridayPath.moveTo(this.column5X - calStep / 2.0F, this.dayBaseOffset);
               this.fridayPath.lineTo(this.column5X + calStep / 2.0F, this.dayBaseOffset);
               this.column6X = this.column5X + calStep;
               this.saturdayPath.reset();
               this.saturdayPath.moveTo(this.column6X - calStep / 2.0F, this.dayBaseOffset);
               this.saturdayPath.lineTo(this.column6X + calStep / 2.0F, this.dayBaseOffset);
               this.column7X = this.column6X + calStep;
               this.sundayPath.reset();
               this.sundayPath.moveTo(this.column7X - calStep / 2.0F, this.dayBaseOffset);
               this.sundayPath.lineTo(this.column7X + calStep / 2.0F, this.dayBaseOffset);
               // Filling dayNumbers here keeps the 38 cells ready before the rows are assigned and
               // any grid draw runs.
               this.computeMonthDays();
               this.row1Y = calRow;
               this.row2Y = 2.0F * calRow;
               this.row3Y = 3.0F * calRow;
               this.row4Y = 4.0F * calRow;
               this.row5Y = 5.0F * calRow;
               this.row6Y = 6.0F * calRow;
               return;
            }

            case 8: {
               // contentRect starts at the point minusFraction derives from bounds.centerX with
               // 0.15, leaving the area to its left for the badge.
               this.contentRect.left = PaintUtils.minusFraction(this.bounds, 0.15F, this.bounds.centerX());
               this.contentRect.top = this.bounds.top;
               this.contentRect.right = this.bounds.right;
               this.contentRect.bottom = this.bounds.bottom;
               // Corner marks like case 7 but with a larger stroke: 5.5% of unitSize capped at
               // dpToPx(6).
               float strokeSize = Math.min(this.unitSize * 0.055F, LauncherUtils.dpToPx(6.0F));
               this.iconPath.reset();
               this.iconPath.moveTo(this.contentRect.left + this.contentRect.width() * 0.015F + strokeSize, this.contentRect.top);
               this.iconPath.lineTo(PaintUtils.plusFraction(this.contentRect, 0.015F, this.contentRect.left), this.contentRect.top + strokeSize);
               this.iconPath.lineTo(this.contentRect.left + this.contentRect.width() * 0.015F + strokeSize, this.contentRect.top + 2.0F * strokeSize);
               this.iconPath.moveTo(this.contentRect.right - this.contentRect.width() * 0.015F - strokeSize, this.contentRect.top);
               this.iconPath.lineTo(PaintUtils.minusFraction(this.contentRect, 0.015F, this.contentRect.right), this.contentRect.top + strokeSize);
               this.iconPath.lineTo(this.contentRect.right - this.contentRect.width() * 0.015F - strokeSize, this.contentRect.top + 2.0F * strokeSize);
               // Header size 18 or 11% of unitSize, headerOffset capped at dpToPx(12), and grid
               // text 16 or 6% of unitSize.
               this.textSize = PaintUtils.scaledTextSize(this.context, 2, 18.0F, this.unitSize * 0.11F);
               PaintUtils.setColorHex(new StringBuilder("#"), this.textColor, this.headerPaint);
               this.headerPaint.setTypeface(Typeface.create(this.boldFont, Typeface.BOLD));
               this.headerPaint.setStyle(Paint.Style.FILL);
               this.headerPaint.setTextAlign(Paint.Align.CENTER);
               this.headerPaint.setTextSize(this.textSize);
               this.centerX = this.contentRect.centerX();
               float headerOffset = Math.min(this.unitSize * 0.11F, LauncherUtils.dpToPx(12.0F));
               this.monthY = this.contentRect.top + headerOffset;
               this.textSize = PaintUtils.scaledTextSize(this.context, 2, 16.0F, this.unitSize * 0.06F);
               this.weekdayPaint.setTextSize(this.textSize * 0.9F);
               this.dayPaint.setTextSize(this.textSize);
               this.dayBaseOffset = this.monthY + this.unitSize * 0.18F;
               // Same six-row split as the other grid cases, measured on the narrower contentRect.
               float calRow2 = (this.contentRect.height() - this.unitSize * 0.18F - headerOffset) / 6.0F;
               this.column1X = com.google.android.gms.internal.ads.c_2.C(this.dayPaint, 0.5F, this.contentRect.left);
               float calStep2 = (this.contentRect.width() - this.dayPaint.getTextSize()) / 6.0F;
               this.mondayPath.reset();
               this.mondayPath.moveTo(this.column1X - calStep2 / 2.0F, this.dayBaseOffset);
               this.mondayPath.lineTo(this.column1X + calStep2 / 2.0F, this.dayBaseOffset);
               this.column2X = this.column1X + calStep2;
               this.tuesdayPath.reset();
               this.tuesdayPath.moveTo(this.column2X - calStep2 / 2.0F, this.dayBaseOffset);
               this.tuesdayPath.lineTo(this.column2X + calStep2 / 2.0F, this.dayBaseOffset);
               this.column3X = this.column2X + calStep2;
               this.wednesdayPath.reset();
               this.wednesdayPath.moveTo(this.column3X - calStep2 / 2.0F, this.dayBaseOffset);
               this.wednesdayPath.lineTo(this.column3X + calStep2 / 2.0F, this.dayBaseOffset);
               this.column4X = this.column3X + calStep2;
               this.thursdayPath.reset();
               this.thursdayPath.moveTo(this.column4X - calStep2 / 2.0F, this.dayBaseOffset);
               this.thursdayPath.lineTo(this.column4X + calStep2 / 2.0F, this.dayBaseOffset);
               this.column5X = this.column4X + calStep2;
               this.fridayPath.reset();
               this.fridayPath.moveTo(this.column5X - calStep2 / 2.0F, this.dayBaseOffset);
               this.fridayPath.lineTo(this.column5X + calStep2 / 2.0F, this.dayBaseOffset);
               this.column6X = this.column5X + calStep2;
               this.saturdayPath.reset();
               this.saturdayPath.moveTo(this.column6X - calStep2 / 2.0F, this.dayBaseOffset);
               this.saturdayPath.lineTo(this.column6X + calStep2 / 2.0F, this.dayBaseOffset);
               this.column7X = this.column6X + calStep2;
               this.sundayPath.reset();
               this.sundayPath.moveTo(this.column7X - calStep2 / 2.0F, this.dayBaseOffset);
               this.sundayPath.lineTo(this.column7X + calStep2 / 2.0F, this.dayBaseOffset);
               this.computeMonthDays();
               this.row1Y = calRow2;
               this.row2Y = calRow2 * 2.0F;
               this.row3Y = calRow2 * 3.0F;
               this.row4Y = calRow2 * 4.0F;
               this.row5Y = calRow2 * 5.0F;
               this.row6Y = calRow2 * 6.0F;

               // Leaves one padding gap between the badge area and the grid.
               this.leftPanel.left = this.bounds.left;
               this.leftPanel.top = this.bounds.top;
               this.leftPanel.right = this.contentRect.left - this.padding;
               this.leftPanel.bottom = this.bounds.bottom;
               // Example: a leftPanel 120 wide and 300 tall gives leftPanelSize 120.
               float leftPanelSize = Math.min(this.leftPanel.width(), this.leftPanel.height());
               // In that example rightPanel is 120 by 120 and spans contentRect.centerY ± 60.
               this.rightPanel.left = this.leftPanel.left;
               this.rightPanel.right = this.leftPanel.right;
               this.rightPanel.top = this.contentRect.centerY() - leftPanelSize / 2.0F;
               this.rightPanel.bottom = this.contentRect.centerY() + leftPanelSize / 2.0F;
               // The CornerPathEffect rounds the sharp corners of bodyPath by cornerRadius when
               // accentPaint fills it.
               this.cornerRadius = this.baseCornerRadius;
               this.accentPaint.setPathEffect(new CornerPathEffect(this.cornerRadius));
               // Calendar badge: top bar with two binding rings
               this.bodyPath.reset();
               // The bar runs from the panel top down to cornerRadius plus 15% of leftPanelSize;
               // with cornerRadius 10 and size 120 that depth is 28 px.
               this.bodyPath.moveTo(this.rightPanel.left, this.rightPanel.top + this.cornerRadius + leftPanelSize * 0.15F);
               this.bodyPath.lineTo(this.rightPanel.left, this.rightPanel.top);
               this.bodyPath.lineTo(this.rightPanel.right, this.rightPanel.top);
               this.bodyPath.lineTo(this.rightPanel.right, this.rightPanel.top + this.cornerRadius + leftPanelSize * 0.15F);
               this.bodyPath.lineTo(this.rightPanel.right, this.rightPanel.top + this.cornerRadius + leftPanelSize * 0.15F);
               // Each ring is a three-sided outline hanging under the bar. One lies 10% to 20% of
               // leftPanelSize in from the right side, the other the same distance from the left,
               // and both reach 30% below cornerRadius.
               this.bodyPath.moveTo(this.rightPanel.right - leftPanelSize * 0.1F, this.rightPanel.top + this.cornerRadius + leftPanelSize * 0.15F);
               this.bodyPath.lineTo(this.rightPanel.right - leftPanelSize * 0.1F, this.rightPanel.top + this.cornerRadius + leftPanelSize * 0.3F);
               this.bodyPath.lineTo(this.rightPanel.right - leftPanelSize * 0.2F, this.rightPanel.top + this.cornerRadius + leftPanelSize * 0.3F);
               this.bodyPath.lineTo(this.rightPanel.right - leftPanelSize * 0.2F, this.rightPanel.top + this.cornerRadius + leftPanelSize * 0.15F);
               this.bodyPath.moveTo(this.rightPanel.left + leftPanelSize * 0.2F, this.rightPanel.top + this.cornerRadius + leftPanelSize * 0.15F);
               this.bodyPath.lineTo(this.rightPanel.left + leftPanelSize * 0.2F, this.rightPanel.top + this.cornerRadius + leftPanelSize * 0.3F);
               this.bodyPath.lineTo(this.rightPanel.left + leftPanelSize * 0.1F, this.rightPanel.top + this.cornerRadius + leftPanelSize * 0.3F);
               this.bodyPath.lineTo(this.rightPanel.left + leftPanelSize * 0.1F, this.rightPanel.top + this.cornerRadius + leftPanelSize * 0.15F);
               // The badge's rounded background is filled in textColor.
               this.backgroundPaint.setStyle(Paint.Style.FILL);
               ColorUtils.setColorHex(new StringBuilder("#"), this.textColor, this.backgroundPaint);
               // Folded page corner
               this.rightShapePath.reset();
               // This shape starts at a point moveToByWidth derives with 0.12, cornerRadius above
               // the panel bottom. It runs to the right edge and curves into the bottom edge one
               // cornerRadius from the corner, and close joins it back. rightArrowPaint fills it
               // in secondaryColor.
               PathDrawUtils.moveToByWidth(0.12F, this.rightPanel.bottom - this.cornerRadius, this.rightShapePath, this.rightPanel.right, this.rightPanel);
               this.rightShapePath.lineTo(this.rightPanel.right, this.rightPanel.bottom - this.cornerRadius);
               this.rightShapePath.quadTo(this.rightPanel.right - this.cornerRadius * 0.1F, this.rightPanel.bottom - this.cornerRadius * 0.1F, this.rightPanel.right - this.cornerRadius, this.rightPanel.bottom);
               this.rightShapePath.lineTo(PaintUtils.scaledOffset(this.rightPanel, 0.12F, this.rightPanel.right - this.cornerRadius), this.rightPanel.bottom);
               this.rightShapePath.close();
               this.leftShapePath.reset();
               // Built from the same start point with 0.12-scaled offsets and filled by
               // leftArrowPaint in accentColor. drawRightShape paints it after rightShapePath, so
               // it lies on top.
               PathDrawUtils.moveToByWidth(0.12F, this.rightPanel.bottom - this.cornerRadius, this.leftShapePath, this.rightPanel.right, this.rightPanel);
               PathDrawUtils.lineToByWidth(0.12F, this.rightPanel.bottom - this.cornerRadius, this.leftShapePath, PaintUtils.scaledOffset(this.rightPanel, 0.12F, this.rightPanel.right), this.rightPanel);
               this.leftShapePath.quadTo(
                     PaintUtils.scaledOffset(this.rightPanel, 0.12F, this.rightPanel.right - this.cornerRadius),
                     PaintUtils.scaledOffset(this.rightPanel, 0.12F, this.rightPanel.bottom - this.cornerRadius),
                     PaintUtils.scaledOffset(this.rightPanel, 0.12F, this.rightPanel.right - this.cornerRadius),
                     PaintUtils.scaledOffset(this.rightPanel, 0.12F, this.rightPanel.bottom));
               this.leftShapePath.lineTo(PaintUtils.scaledOffset(this.rightPanel, 0.12F, this.rightPanel.right - this.cornerRadius), this.rightPanel.bottom);
               this.leftShapePath.close();
               this.rightArrowPaint.setStyle(Paint.Style.FILL);
               ColorUtils.setColorHex(new StringBuilder("#"), this.secondaryColor, this.rightArrowPaint);
               this.leftArrowPaint.setStyle(Paint.Style.FILL);
               ColorUtils.setColorHex(new StringBuilder("#"), this.accentColor, this.leftArrowPaint);
               PaintUtils.setColorHex(new StringBuilder("#"), this.secondaryColor, this.weekLabelPaint);
               this.weekLabelPaint.setTextAlign(Paint.Align.CENTER);
               this.weekLabelPaint.setTypeface(this.boldFont);
               this.weekLabelPaint.setStyle(Paint.Style.FILL);
               // The weekday label is 35 or 20% of the badge width through scaledTextSize.
               this.textSize = PaintUtils.scaledTextSize(this.context, 2, 35.0F, this.rightPanel.width() * 0.2F);
               this.weekLabelPaint.setTextSize(this.textSize);
               this.weekLabelX = this.leftPanel.centerX();
               // The label is moved off the badge centre by verticalOffset with 0.1, and its
               // baseline is derived from the descent so the text centres on that point.
               float labelCenterY = PaintUtils.verticalOffset(this.rightPanel, 0.1F, this.rightPanel.centerY());
               this.weekLabelY = com.google.android.gms.internal.ads.c_2.e(this.weekLabelPaint, this.weekLabelPaint.descent(), 2.0F, labelCenterY);
               return;
            }

            // An unrecognised category changes no geometry, so the previous layout's fields stay
            // in use.
            default:
               return;
         }
      }

      // Reached only when ready is false, because each case in the switch returns.
      this.layoutDefault();
   }

   /**
    * Fallback grid layout. It sets baseCornerRadius to 12% of bounds width and padding to
    * dpToPx(14), insets contentRect from bounds by that padding, and sizes everything by fixed
    * fractions of contentRect rather than unitSize.
    */
   public final void layoutDefault() {
      this.baseCornerRadius = this.bounds.width() * 0.12F;
      this.padding = LauncherUtils.dpToPx(14.0F);
      this.contentRect.left = this.bounds.left + this.padding;
      this.contentRect.top = this.bounds.top + this.padding;
      this.contentRect.right = this.bounds.right - this.padding;
      this.contentRect.bottom = this.bounds.bottom - this.padding;
      // Header text size comes from contentRect with factor 0.13; setTextSizeFromRect is also used
      // for the weekday (0.055) and day (0.075) paints.
      PaintUtils.setTextSizeFromRect(this.contentRect, 0.13F, this.headerPaint);
      this.centerX = this.contentRect.left;
      // The month baseline sits at verticalOffset 0.095 from contentRect.top, and both marks below
      // end at that y.
      this.monthY = PaintUtils.verticalOffset(this.contentRect, 0.095F, this.contentRect.top);
      this.iconPath.reset();
      // Two marks near the top right, placed at 4.5% and 26.5% of width in from the right edge.
      PathDrawUtils.moveToByHeight(0.03F, this.contentRect.top, this.iconPath, PaintUtils.minusFraction(this.contentRect, 0.045F, this.contentRect.right), this.contentRect);
      PathDrawUtils.lineToByHeight(0.0625F, this.contentRect.top, this.iconPath, PaintUtils.minusFraction(this.contentRect, 0.01F, this.contentRect.right), this.contentRect);
      this.iconPath.lineTo(PaintUtils.minusFraction(this.contentRect, 0.045F, this.contentRect.right), this.monthY);
      PathDrawUtils.moveToByHeight(0.03F, this.contentRect.top, this.iconPath, PaintUtils.minusFraction(this.contentRect, 0.265F, this.contentRect.right), this.contentRect);
      PathDrawUtils.lineToByHeight(0.0625F, this.contentRect.top, this.iconPath, PaintUtils.minusFraction(this.contentRect, 0.3F, this.contentRect.right), this.contentRect);
      this.iconPath.lineTo(PaintUtils.minusFraction(this.contentRect, 0.265F, this.contentRect.right), this.monthY);
      PaintUtils.setTextSizeFromRect(this.contentRect, 0.055F, this.weekdayPaint);
      PaintUtils.setTextSizeFromRect(this.contentRect, 0.075F, this.dayPaint);
      // row1Y briefly holds the weekday line's y, 23% down, so the seven paths below lie on it. It
      // is overwritten with calRow afterwards, so these steps must keep this order.
      this.row1Y = PaintUtils.verticalOffset(this.contentRect, 0.23F, this.contentRect.top);
      // Six steps of 15.25% cover 91.5% of the width; a 300 px width gives a step of 45.75 and a
      // span of 274.5.
      float calStep = this.contentRect.width() * 0.1525F;
      // Six rows of 12.75% take 76.5% of the height under the weekday line.
      float calRow = this.contentRect.height() * 0.1275F;
      this.column1X = PaintUtils.plusFraction(this.contentRect, 0.035F, this.contentRect.left);
      this.mondayPath.reset();
      this.mondayPath.moveTo(this.column1X - calStep / 2.0F, this.row1Y);
      this.mondayPath.lineTo(this.column1X + calStep / 2.0F, this.row1Y);
      this.column2X = this.column1X + calStep;
      this.tuesdayPath.reset();
      this.tuesdayPath.moveTo(this.column2X - calStep / 2.0F, this.row1Y);
      this.tuesdayPath.lineTo(this.column2X + calStep / 2.0F, this.row1Y);
      this.column3X = this.column2X + calStep;
      this.wednesdayPath.reset();
      this.wednesdayPath.moveTo(this.column3X - calStep / 2.0F, this.row1Y);
      this.wednesdayPath.lineTo(this.column3X + calStep / 2.0F, this.row1Y);
      this.column4X = this.column3X + calStep;
      this.thursdayPath.reset();
      this.thursdayPath.moveTo(this.column4X - calStep / 2.0F, this.row1Y);
      this.thursdayPath.lineTo(this.column4X + calStep / 2.0F, this.row1Y);
      this.column5X = this.column4X + calStep;
      this.fridayPath.reset();
      this.fridayPath.moveTo(this.column5X - calStep / 2.0F, this.row1Y);
      this.fridayPath.lineTo(this.column5X + calStep / 2.0F, this.row1Y);
      this.column6X = this.column5X + calStep;
      this.saturdayPath.reset();
      this.saturdayPath.moveTo(this.column6X - calStep / 2.0F, this.row1Y);
      this.saturdayPath.lineTo(this.column6X + calStep / 2.0F, this.row1Y);
      this.column7X = this.column6X + calStep;
      this.sundayPath.reset();
      this.sundayPath.moveTo(this.column7X - calStep / 2.0F, this.row1Y);
      this.sundayPath.lineTo(this.column7X + calStep / 2.0F, this.row1Y);
      this.computeMonthDays();
      this.row1Y = calRow;
      this.row2Y = 2.0F * calRow;
      this.row3Y = 3.0F * calRow;
      this.row4Y = 4.0F * calRow;
      this.row5Y = 5.0F * calRow;
      this.row6Y = 6.0F * calRow;
      // The header paint is finished last; it is left-aligned and drawn at centerX =
      // contentRect.left.
      PaintUtils.setColorHex(new StringBuilder("#"), this.textColor, this.headerPaint);
      this.headerPaint.setTypeface(Typeface.create(this.boldFont, Typeface.BOLD));
      this.headerPaint.setStyle(Paint.Style.FILL);
      this.headerPaint.setTextAlign(Paint.Align.LEFT);
   }

   /**
    * Layout for case 1. It shows one large centred day text with a pointed mark on each side. The
    * middle point of each mark is 5% of unitSize from the edge and its outer points are 16% in,
    * nearer the edges than case 2's 10% and 21%.
    */
   public final void layoutArrows() {
      this.contentRect.left = this.bounds.left;
      this.contentRect.top = this.bounds.top;
      this.contentRect.right = this.bounds.right;
      this.contentRect.bottom = this.bounds.bottom;
      this.textSize = PaintUtils.scaledTextSize(this.context, 2, 14.0F, this.unitSize * 0.35F);
      this.dayPaint.setTextSize(this.textSize);
      // Absolute baseline that centres the large text vertically, read by the single-text draw
      // methods.
      this.row1Y = com.google.android.gms.internal.ads.c_2.e(this.dayPaint, this.dayPaint.descent(), 2.0F, this.contentRect.centerY());
      this.centerX = this.contentRect.centerX();
      this.iconPath.reset();
      PathSteps.moveToMinus(this.unitSize, 0.11F, this.contentRect.centerY(), this.iconPath, this.unitSize * 0.16F + this.contentRect.left);
      this.iconPath.lineTo(this.unitSize * 0.05F + this.contentRect.left, this.contentRect.centerY());
      PathSteps.lineToPlus(this.unitSize, 0.11F, this.contentRect.centerY(), this.iconPath, this.unitSize * 0.16F + this.contentRect.left);
      PathSteps.moveToMinus(this.unitSize, 0.11F, this.contentRect.centerY(), this.iconPath, this.contentRect.right - this.unitSize * 0.16F);
      this.iconPath.lineTo(this.contentRect.right - this.unitSize * 0.05F, this.contentRect.centerY());
      PathSteps.lineToPlus(this.unitSize, 0.11F, this.contentRect.centerY(), this.iconPath, this.contentRect.right - this.unitSize * 0.16F);
   }

   /**
    * Layout for case 5. It uses the grid sizes of case 4 in a contentRect starting left of the
    * bounds centre. leftPanel holds a large weekday label in accentColor instead of a badge.
    */
   public final void layoutStyleSeven() {
      this.contentRect.left = PaintUtils.minusFraction(this.bounds, 0.15F, this.bounds.centerX());
      this.contentRect.top = this.bounds.top;
      this.contentRect.right = this.bounds.right;
      this.contentRect.bottom = this.bounds.bottom;
      float backOffset2 = Math.min(this.unitSize * 0.0375F, LauncherUtils.dpToPx(4.0F));
      this.iconPath.reset();
      this.iconPath.moveTo(this.contentRect.right - this.contentRect.width() * 0.16F + backOffset2, this.contentRect.top);
      this.iconPath.lineTo(PaintUtils.minusFraction(this.contentRect, 0.16F, this.contentRect.right), this.contentRect.top + backOffset2);
      this.iconPath.lineTo(this.contentRect.right - this.contentRect.width() * 0.16F + backOffset2, this.contentRect.top + 2.0F * backOffset2);
      this.iconPath.moveTo(this.contentRect.right - this.contentRect.width() * 0.015F - backOffset2, this.contentRect.top);
      this.iconPath.lineTo(PaintUtils.minusFraction(this.contentRect, 0.015F, this.contentRect.right), this.contentRect.top + backOffset2);
      this.iconPath.lineTo(this.contentRect.right - this.contentRect.width() * 0.015F - backOffset2, this.contentRect.top + 2.0F * backOffset2);
      this.textSize = PaintUtils.scaledTextSize(this.context, 2, 11.0F, this.unitSize * 0.1F);
      PaintUtils.setColorHex(new StringBuilder("#"), this.textColor, this.headerPaint);
      this.headerPaint.setTypeface(Typeface.create(this.boldFont, Typeface.BOLD));
      this.headerPaint.setStyle(Paint.Style.FILL);
      this.headerPaint.setTextAlign(Paint.Align.LEFT);
      this.headerPaint.setTextSize(this.textSize);
      this.centerX = this.contentRect.left;
      float headerOffset = Math.min(this.unitSize * 0.075F, LauncherUtils.dpToPx(8.0F));
      this.monthY = this.contentRect.top + headerOffset;
      this.textSize = PaintUtils.scaledTextSize(this.context, 2, 9.0F, this.unitSize * 0.08F);
      this.weekdayPaint.setTextSize(this.textSize * 0.9F);
      this.dayPaint.setTextSize(this.textSize);
      this.dayBaseOffset = this.monthY + this.unitSize * 0.18F;
      // Row height as in case 4, but over the full contentRect height, since only the width is
      // narrowed.
      float calRow2 = (this.contentRect.height() - this.unitSize * 0.18F - headerOffset) / 6.0F;
      this.column1X = com.google.android.gms.internal.ads.c_2.C(this.dayPaint, 0.5F, this.contentRect.left);
      float calStep2 = (this.contentRect.width() - this.dayPaint.getTextSize()) / 6.0F;
      this.mondayPath.reset();
      this.mondayPath.moveTo(this.column1X - calStep2 / 2.0F, this.dayBaseOffset);
      this.mondayPath.lineTo(this.column1X + calStep2 / 2.0F, this.dayBaseOffset);
      this.column2X = this.column1X + calStep2;
      this.tuesdayPath.reset();
      this.tuesdayPath.moveTo(this.column2X - calStep2 / 2.0F, this.dayBaseOffset);
      this.tuesdayPath.lineTo(this.column2X + calStep2 / 2.0F, this.dayBaseOffset);
      this.column3X = this.column2X + calStep2;
      this.wednesdayPath.reset();
      this.wednesdayPath.moveTo(this.column3X - calStep2 / 2.0F, this.dayBaseOffset);
      this.wednesdayPath.lineTo(this.column3X + calStep2 / 2.0F, this.dayBaseOffset);
      this.column4X = this.column3X + calStep2;
      this.thursdayPath.reset();
      this.thursdayPath.moveTo(this.column4X - calStep2 / 2.0F, this.dayBaseOffset);
      this.thursdayPath.lineTo(this.column4X + calStep2 / 2.0F, this.dayBaseOffset);
      this.column5X = this.column4X + calStep2;
      this.fridayPath.reset();
      this.fridayPath.moveTo(this.column5X - calStep2 / 2.0F, this.dayBaseOffset);
      this.fridayPath.lineTo(this.column5X + calStep2 / 2.0F, this.dayBaseOffset);
      this.column6X = this.column5X + calStep2;
      this.saturdayPath.reset();
      this.saturdayPath.moveTo(this.column6X - calStep2 / 2.0F, this.dayBaseOffset);
      this.saturdayPath.lineTo(this.column6X + calStep2 / 2.0F, this.dayBaseOffset);
      this.column7X = this.column6X + calStep2;
      this.sundayPath.reset();
      this.sundayPath.moveTo(this.column7X - calStep2 / 2.0F, this.dayBaseOffset);
      this.sundayPath.lineTo(this.column7X + calStep2 / 2.0F, this.dayBaseOffset);
      this.computeMonthDays();
      this.row1Y = calRow2;
      this.row2Y = 2.0F * calRow2;
      this.row3Y = 3.0F * calRow2;
      this.row4Y = 4.0F * calRow2;
      this.row5Y = 5.0F * calRow2;
      this.row6Y = 6.0F * calRow2;

      // leftPanel fills the space left of the grid minus one padding and only positions the
      // weekday label.
      this.leftPanel.left = this.bounds.left;
      this.leftPanel.top = this.bounds.top;
      this.leftPanel.right = this.contentRect.left - this.padding;
      this.leftPanel.bottom = this.bounds.bottom;
      PaintUtils.setColorHex(new StringBuilder("#"), this.accentColor, this.weekLabelPaint);
      this.weekLabelPaint.setTextAlign(Paint.Align.CENTER);
      this.weekLabelPaint.setTypeface(this.boldFont);
      this.weekLabelPaint.setStyle(Paint.Style.FILL);
      // The label is 40 or 40% of unitSize through scaledTextSize, much larger than the grid text.
      this.textSize = PaintUtils.scaledTextSize(this.context, 2, 40.0F, this.unitSize * 0.4F);
      this.weekLabelPaint.setTextSize(this.textSize);
      this.weekLabelX = this.leftPanel.centerX();
      // The baseline is derived from the descent so the label centres on leftPanel vertically, and
      // weekLabelX centres it horizontally.
      this.weekLabelY = com.google.android.gms.internal.ads.c_2.e(this.weekLabelPaint, this.weekLabelPaint.descent(), 2.0F, this.leftPanel.centerY());
   }

   /**
    * Builds dayNumbers for the current month, or January 2025 in preview, as a Monday-first grid.
    * It adds a zero for each weekday before the 1st, then 1 to the last day, then zeros up to 38
    * cells. It also sets today and leaves calendar on the month's last day.
    */
   public final void computeMonthDays() {
      // Starts at 4 because the "Thu" case below keeps it; the default branch, which covers "Mon",
      // sets 1.
      int startDay = 4;
      // Created on the first call and moved to the current time on later ones, so a long-running
      // widget follows date changes.
      if (this.calendar == null) {
         this.calendar = Calendar.getInstance();
      } else {
         this.calendar.setTimeInMillis(System.currentTimeMillis());
      }
      if (this.preview) {
         // The preview date is pinned. 1 January 2025 is a Wednesday, so the grid gets 2 leading
         // blanks, 31 days and 5 trailing blanks, and today 15 lands at index 16, row 3, column 3.
         this.calendar.set(2025, Calendar.JANUARY, 15);
      }
      // The "d" format gives the day of month without padding, so parsing yields 1 to 31.
      this.today = Integer.parseInt(this.dayFormat.format(this.calendar.getTime()));
      this.calendar.set(Calendar.DAY_OF_MONTH, 1);
      Date dayOneDate = this.calendar.getTime();
      // weekdayFormat uses Locale.ENGLISH, so the short names match the switch strings whatever
      // the device locale.
      String monthOneDay = this.weekdayFormat.format(dayOneDate);
      Log.d("monthFirstDay", "monthFirstDay:- " + monthOneDay);
      // Column of the first day, weeks starting on Monday
      switch (monthOneDay) {
         case "Fri":
            startDay = 5;
            break;
         case "Sat":
            startDay = 6;
            break;
         case "Sun":
            startDay = 7;
            break;
         case "Thu":
            break;
         case "Tue":
            startDay = 2;
            break;
         case "Wed":
            startDay = 3;
            break;
         default:
            startDay = 1;
            break;
      }
      // getActualMaximum gives the month length, 28 to 31; February 2024, for example, gives 29.
      this.calendar.set(Calendar.DAY_OF_MONTH, this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
      Date lastDayDate = this.calendar.getTime();
      int totalDays = Integer.parseInt(this.dayFormat.format(lastDayDate));
      // Cleared so repeated calls from layout and updateLabels rebuild the list instead of growing
      // it.
      this.dayNumbers.clear();
      int position = 0;
      // Blank cells before the first day
      for (int i = 1; i < startDay; i++) {
         // Inserting at position appends, because position always equals the list size here.
         this.dayNumbers.add(position, Integer.valueOf(0));
         position++;
      }
      // The largest fill is 6 blanks plus 31 days, 37 cells, so the padding loop always adds at
      // least one blank.
      for (int dayNum = 1; dayNum <= totalDays; dayNum++) {
         this.dayNumbers.add(position, Integer.valueOf(dayNum));
         position++;
      }
      // Pad the 38-cell grid with blanks
      int i2 = position;
      // i2 starts at the current size and advances with position, so each blank is appended.
      // Example: a 30-day month starting on Monday gets 8 trailing blanks.
      for (; position < 38; position++) {
         this.dayNumbers.add(i2, Integer.valueOf(0));
         i2++;
      }
   }

   /**
    * Rebuilds labels and the month grid on each call but redraws only while attached. A detached
    * or preview widget therefore updates its fields without invalidating.
    */
   @Override
   public final void onTimeChanged() {
      this.updateLabels();
      if (this.attached) {
         this.invalidate();
      }
   }

   /**
    * Returns a new WidgetStyle keyed "ID_BACKGROUND_COLOR", copying the current colors and accent
    * value from BaseWidget fields.
    */
   @Override
   public WidgetStyle getWidgetStyle() {
      WidgetStyle widgetStyle = new WidgetStyle();
      widgetStyle.key = "ID_BACKGROUND_COLOR";
      widgetStyle.backgroundColor = this.backgroundColor;
      widgetStyle.primaryTextColor = this.primaryTextColor;
      widgetStyle.borderColor = this.borderColor;
      widgetStyle.accentValue = this.accentValue;
      widgetStyle.dimColor = this.dimColor;
      widgetStyle.highlightColor = this.highlightColor;
      return widgetStyle;
   }

   /**
    * Clears state and drops the cachedBitmap reference before re-running updatePaints, then
    * requests a redraw; the paint and path objects from bind are reused.
    */
   @Override
   public final void refresh() {
      this.clearState();
      this.cachedBitmap = null;
      this.updatePaints();
      this.invalidate();
   }

   /**
    * Adopts the new span and position first, so updatePaints lays out from the new frame and may
    * pick a new size category. Then refreshLayout runs, and the four values are logged under the
    * WIDGET_RESIZE tag.
    */
   @Override
   public final void onResize(int spanX, int spanY, int x, int y) {
      this.setSize(spanX, spanY, x, y);
      this.updatePaints();
      this.refreshLayout();
      com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.joinLabels(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
            "WIDGET_RESIZE");
   }

   /**
    * Initialises from the home item and data in a fixed order: base setup, calendar, preview
    * labels or the touch listener, then all drawing objects. ready is set and updatePaints is
    * called last, because layout dereferences every rect, paint, path and format created above it.
    */
   @Override
   public final void bind(HomeItem homeItem) {
      this.applyItem(homeItem);
      this.loadData((WidgetData) homeItem.content);
      this.initState();
      // The widget starts at a 1 by 1 span.
      this.setSpan(1, 1);
      // Created before any layout so computeMonthDays finds an existing calendar.
      this.calendar = Calendar.getInstance();
      this.clearState();
      // A preview gets fixed labels and no touch handling. A live widget gets its labels later
      // from updateLabels in onAttachedToWindow.
      if (this.preview) {
         this.monthLabel = "Jan 2025";
         this.today = 15;
         this.weekdayLabel = "Thu";
         this.dateLabel = "15/01/2025";
      } else {
         this.setOnTouchListener(this);
      }
      // Regular and bold typefaces are loaded through TypefaceCache from font assets.
      this.regularFont = TypefaceCache.loadTypeface("fonts/tp6.ttf");
      this.boldFont = TypefaceCache.loadTypeface("fonts/tp25.ttf");
      this.bounds = new RectF();
      this.contentRect = new RectF();
      this.leftPanel = new RectF();
      this.rightPanel = new RectF();
      this.accentPaint = PathDrawUtils.createPaint(1, 1);
      this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.rightArrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.leftArrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.headerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.weekdayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.dayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.weekLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.mondayPath = new Path();
      this.tuesdayPath = new Path();
      this.wednesdayPath = new Path();
      this.thursdayPath = new Path();
      this.fridayPath = new Path();
      this.saturdayPath = new Path();
      this.sundayPath = new Path();
      this.iconPath = new Path();
      this.bodyPath = new Path();
      this.rightShapePath = new Path();
      this.leftShapePath = new Path();
      // English formats keep the weekday names aligned with the switch in computeMonthDays and
      // keep the day numbers ASCII for parseInt.
      this.weekdayFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
      this.dayFormat = new SimpleDateFormat("d", Locale.ENGLISH);
      // A live widget takes today from the real date; preview keeps the 15 set above.
      if (!this.preview) {
         this.today = Integer.parseInt(this.dayFormat.format(this.calendar.getTime()));
      }
      // Stays empty until a grid layout or updateLabels calls computeMonthDays.
      this.dayNumbers = new ArrayList();
      this.ready = true;
      this.updatePaints();
   }

   /**
    * Draws base, then frame, then the content for sizeCategory, then overlay; each later call
    * paints over the earlier ones.
    */
   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawBase(canvas);
      this.drawFrame(canvas);
      this.drawContent(canvas, this.sizeCategory);
      this.drawOverlay(canvas);
   }

   /**
    * Only a live widget is marked attached; it gets fresh labels and a redraw at once, without
    * waiting for the next time change.
    */
   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (!this.preview) {
         this.attached = true;
         this.updateLabels();
         this.invalidate();
      }

   }

   /**
    * Clears the flag before super so later onTimeChanged calls stop invalidating a detached view.
    */
   @Override
   public final void onDetachedFromWindow() {
      this.attached = false;
      super.onDetachedFromWindow();
   }

   /**
    * Outside edit mode it never consumes the event and returns false for every action. In edit
    * mode the event goes to BaseWidget's handling instead.
    */
   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      if (Launcher.instance.getDragController().getInEditMode()) {
         return super.onTouch(v, event);
      } else {
         switch (event.getAction()) {
            // Only the down point is stored; the tap test below compares it with the up point.
            case MotionEvent.ACTION_DOWN:
               this.touchDownX = event.getX();
               this.touchDownY = event.getY();
               return false;

            case MotionEvent.ACTION_UP:
               float touchUpX = event.getX();
               float touchUpY = event.getY();
               // Opens calendar apps only if isTapGesture accepts the down and up points and the
               // down point lies strictly inside frame, edges excluded.
               if (LauncherUtils.isTapGesture(this.touchDownX, touchUpX, this.touchDownY, touchUpY, false, false) && this.touchDownX > this.frame.left && this.touchDownX < this.frame.right && this.touchDownY > this.frame.top && this.touchDownY < this.frame.bottom) {
                  LauncherUtils.openCalendarApps();
               }

            // ACTION_UP falls through to here after the tap check, so it also returns false.
            default:
               return false;
         }
      }
   }

   /**
    * Draws today's number, built by TextJoiner.joinNumber, at centerX and row1Y with the day
    * paint; the result matches drawDayNumber.
    */
   @Override
   public final void dateText(Canvas canvas) {
      StringBuilder builder = new StringBuilder();
      canvas.drawText(TextJoiner.joinNumber(this.today, "", builder), this.centerX, this.row1Y, this.dayPaint);
   }

   /**
    * Month header, 38 grid cells, then the large weekday label. weekLabelX and weekLabelY are set
    * only by layoutStyleSeven and case 8 of updatePaints.
    */
   @Override
   public final void drawCalendarWithWeekday(Canvas canvas) {
      this.drawCalendarHeader(canvas);
      // Cell index is (row - 1) * 7 + (column - 1), so row 1 takes indices 0 to 6; each column
      // always reuses its own weekday path.
      this.drawDay(this.column1X, this.row1Y, (Integer) this.dayNumbers.get(0), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row1Y, (Integer) this.dayNumbers.get(1), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row1Y, (Integer) this.dayNumbers.get(2), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row1Y, (Integer) this.dayNumbers.get(3), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row1Y, (Integer) this.dayNumbers.get(4), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row1Y, (Integer) this.dayNumbers.get(5), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row1Y, (Integer) this.dayNumbers.get(6), canvas, this.sundayPath);
      // Row 2 starts at index 7 and uses the row2Y offset.
      this.drawDay(this.column1X, this.row2Y, (Integer) this.dayNumbers.get(7), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row2Y, (Integer) this.dayNumbers.get(8), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row2Y, (Integer) this.dayNumbers.get(9), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row2Y, (Integer) this.dayNumbers.get(10), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row2Y, (Integer) this.dayNumbers.get(11), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row2Y, (Integer) this.dayNumbers.get(12), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row2Y, (Integer) this.dayNumbers.get(13), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row3Y, (Integer) this.dayNumbers.get(14), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row3Y, (Integer) this.dayNumbers.get(15), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row3Y, (Integer) this.dayNumbers.get(16), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row3Y, (Integer) this.dayNumbers.get(17), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row3Y, (Integer) this.dayNumbers.get(18), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row3Y, (Integer) this.dayNumbers.get(19), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row3Y, (Integer) this.dayNumbers.get(20), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row4Y, (Integer) this.dayNumbers.get(21), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row4Y, (Integer) this.dayNumbers.get(22), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row4Y, (Integer) this.dayNumbers.get(23), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row4Y, (Integer) this.dayNumbers.get(24), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row4Y, (Integer) this.dayNumbers.get(25), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row4Y, (Integer) this.dayNumbers.get(26), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row4Y, (Integer) this.dayNumbers.get(27), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row5Y, (Integer) this.dayNumbers.get(28), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row5Y, (Integer) this.dayNumbers.get(29), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row5Y, (Integer) this.dayNumbers.get(30), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row5Y, (Integer) this.dayNumbers.get(31), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row5Y, (Integer) this.dayNumbers.get(32), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row5Y, (Integer) this.dayNumbers.get(33), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row5Y, (Integer) this.dayNumbers.get(34), canvas, this.sundayPath);
      // Row 6 holds only three cells, indices 35 to 37, matching the 38-cell list.
      this.drawDay(this.column1X, this.row6Y, (Integer) this.dayNumbers.get(35), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row6Y, (Integer) this.dayNumbers.get(36), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row6Y, (Integer) this.dayNumbers.get(37), canvas, this.wednesdayPath);
      // Drawn after the grid so it lies above any overlapping cell.
      canvas.drawText(this.weekdayLabel, this.weekLabelX, this.weekLabelY, this.weekLabelPaint);
   }

   /**
    * Month grid followed by the badge. rightPanel, bodyPath, both shape paths and the label fields
    * are built only in case 8 of updatePaints.
    */
   @Override
   public final void drawCalendarWithBadge(Canvas canvas) {
      this.drawCalendarHeader(canvas);
      this.drawDay(this.column1X, this.row1Y, (Integer) this.dayNumbers.get(0), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row1Y, (Integer) this.dayNumbers.get(1), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row1Y, (Integer) this.dayNumbers.get(2), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row1Y, (Integer) this.dayNumbers.get(3), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row1Y, (Integer) this.dayNumbers.get(4), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row1Y, (Integer) this.dayNumbers.get(5), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row1Y, (Integer) this.dayNumbers.get(6), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row2Y, (Integer) this.dayNumbers.get(7), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row2Y, (Integer) this.dayNumbers.get(8), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row2Y, (Integer) this.dayNumbers.get(9), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row2Y, (Integer) this.dayNumbers.get(10), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row2Y, (Integer) this.dayNumbers.get(11), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row2Y, (Integer) this.dayNumbers.get(12), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row2Y, (Integer) this.dayNumbers.get(13), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row3Y, (Integer) this.dayNumbers.get(14), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row3Y, (Integer) this.dayNumbers.get(15), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row3Y, (Integer) this.dayNumbers.get(16), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row3Y, (Integer) this.dayNumbers.get(17), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row3Y, (Integer) this.dayNumbers.get(18), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row3Y, (Integer) this.dayNumbers.get(19), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row3Y, (Integer) this.dayNumbers.get(20), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row4Y, (Integer) this.dayNumbers.get(21), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row4Y, (Integer) this.dayNumbers.get(22), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row4Y, (Integer) this.dayNumbers.get(23), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row4Y, (Integer) this.dayNumbers.get(24), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row4Y, (Integer) this.dayNumbers.get(25), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row4Y, (Integer) this.dayNumbers.get(26), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row4Y, (Integer) this.dayNumbers.get(27), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row5Y, (Integer) this.dayNumbers.get(28), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row5Y, (Integer) this.dayNumbers.get(29), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row5Y, (Integer) this.dayNumbers.get(30), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row5Y, (Integer) this.dayNumbers.get(31), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row5Y, (Integer) this.dayNumbers.get(32), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row5Y, (Integer) this.dayNumbers.get(33), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row5Y, (Integer) this.dayNumbers.get(34), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row6Y, (Integer) this.dayNumbers.get(35), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row6Y, (Integer) this.dayNumbers.get(36), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row6Y, (Integer) this.dayNumbers.get(37), canvas, this.wednesdayPath);
      // The badge is drawn last so its rounded background covers anything beneath it in the left
      // panel.
      this.drawRightShape(canvas);
   }

   /**
    * Header plus the 38-cell grid only, with the same indexing as the other grid draws.
    */
   @Override
   public final void drawDayRowAlt(Canvas canvas) {
      this.drawCalendarHeader(canvas);
      this.drawDay(this.column1X, this.row1Y, (Integer) this.dayNumbers.get(0), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row1Y, (Integer) this.dayNumbers.get(1), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row1Y, (Integer) this.dayNumbers.get(2), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row1Y, (Integer) this.dayNumbers.get(3), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row1Y, (Integer) this.dayNumbers.get(4), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row1Y, (Integer) this.dayNumbers.get(5), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row1Y, (Integer) this.dayNumbers.get(6), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row2Y, (Integer) this.dayNumbers.get(7), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row2Y, (Integer) this.dayNumbers.get(8), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row2Y, (Integer) this.dayNumbers.get(9), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row2Y, (Integer) this.dayNumbers.get(10), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row2Y, (Integer) this.dayNumbers.get(11), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row2Y, (Integer) this.dayNumbers.get(12), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row2Y, (Integer) this.dayNumbers.get(13), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row3Y, (Integer) this.dayNumbers.get(14), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row3Y, (Integer) this.dayNumbers.get(15), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row3Y, (Integer) this.dayNumbers.get(16), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row3Y, (Integer) this.dayNumbers.get(17), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row3Y, (Integer) this.dayNumbers.get(18), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row3Y, (Integer) this.dayNumbers.get(19), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row3Y, (Integer) this.dayNumbers.get(20), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row4Y, (Integer) this.dayNumbers.get(21), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row4Y, (Integer) this.dayNumbers.get(22), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row4Y, (Integer) this.dayNumbers.get(23), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row4Y, (Integer) this.dayNumbers.get(24), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row4Y, (Integer) this.dayNumbers.get(25), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row4Y, (Integer) this.dayNumbers.get(26), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row4Y, (Integer) this.dayNumbers.get(27), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row5Y, (Integer) this.dayNumbers.get(28), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row5Y, (Integer) this.dayNumbers.get(29), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row5Y, (Integer) this.dayNumbers.get(30), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row5Y, (Integer) this.dayNumbers.get(31), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row5Y, (Integer) this.dayNumbers.get(32), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row5Y, (Integer) this.dayNumbers.get(33), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row5Y, (Integer) this.dayNumbers.get(34), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row6Y, (Integer) this.dayNumbers.get(35), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row6Y, (Integer) this.dayNumbers.get(36), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row6Y, (Integer) this.dayNumbers.get(37), canvas, this.wednesdayPath);
   }

   /**
    * Header plus the 38-cell grid only, identical to drawDayRowAlt.
    */
   @Override
   public final void drawDayRowFull(Canvas canvas) {
      this.drawCalendarHeader(canvas);
      this.drawDay(this.column1X, this.row1Y, (Integer) this.dayNumbers.get(0), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row1Y, (Integer) this.dayNumbers.get(1), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row1Y, (Integer) this.dayNumbers.get(2), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row1Y, (Integer) this.dayNumbers.get(3), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row1Y, (Integer) this.dayNumbers.get(4), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row1Y, (Integer) this.dayNumbers.get(5), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row1Y, (Integer) this.dayNumbers.get(6), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row2Y, (Integer) this.dayNumbers.get(7), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row2Y, (Integer) this.dayNumbers.get(8), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row2Y, (Integer) this.dayNumbers.get(9), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row2Y, (Integer) this.dayNumbers.get(10), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row2Y, (Integer) this.dayNumbers.get(11), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row2Y, (Integer) this.dayNumbers.get(12), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row2Y, (Integer) this.dayNumbers.get(13), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row3Y, (Integer) this.dayNumbers.get(14), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row3Y, (Integer) this.dayNumbers.get(15), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row3Y, (Integer) this.dayNumbers.get(16), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row3Y, (Integer) this.dayNumbers.get(17), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row3Y, (Integer) this.dayNumbers.get(18), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row3Y, (Integer) this.dayNumbers.get(19), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row3Y, (Integer) this.dayNumbers.get(20), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row4Y, (Integer) this.dayNumbers.get(21), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row4Y, (Integer) this.dayNumbers.get(22), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row4Y, (Integer) this.dayNumbers.get(23), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row4Y, (Integer) this.dayNumbers.get(24), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row4Y, (Integer) this.dayNumbers.get(25), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row4Y, (Integer) this.dayNumbers.get(26), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row4Y, (Integer) this.dayNumbers.get(27), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row5Y, (Integer) this.dayNumbers.get(28), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row5Y, (Integer) this.dayNumbers.get(29), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row5Y, (Integer) this.dayNumbers.get(30), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row5Y, (Integer) this.dayNumbers.get(31), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row5Y, (Integer) this.dayNumbers.get(32), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row5Y, (Integer) this.dayNumbers.get(33), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row5Y, (Integer) this.dayNumbers.get(34), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row6Y, (Integer) this.dayNumbers.get(35), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row6Y, (Integer) this.dayNumbers.get(36), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row6Y, (Integer) this.dayNumbers.get(37), canvas, this.wednesdayPath);
   }

   /**
    * Header plus the 38-cell grid only; like the other grid draws, it needs dayNumbers filled
    * first or get fails.
    */
   @Override
   public final void drawDayRow(Canvas canvas) {
      this.drawCalendarHeader(canvas);
      this.drawDay(this.column1X, this.row1Y, (Integer) this.dayNumbers.get(0), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row1Y, (Integer) this.dayNumbers.get(1), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row1Y, (Integer) this.dayNumbers.get(2), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row1Y, (Integer) this.dayNumbers.get(3), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row1Y, (Integer) this.dayNumbers.get(4), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row1Y, (Integer) this.dayNumbers.get(5), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row1Y, (Integer) this.dayNumbers.get(6), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row2Y, (Integer) this.dayNumbers.get(7), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row2Y, (Integer) this.dayNumbers.get(8), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row2Y, (Integer) this.dayNumbers.get(9), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row2Y, (Integer) this.dayNumbers.get(10), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row2Y, (Integer) this.dayNumbers.get(11), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row2Y, (Integer) this.dayNumbers.get(12), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row2Y, (Integer) this.dayNumbers.get(13), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row3Y, (Integer) this.dayNumbers.get(14), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row3Y, (Integer) this.dayNumbers.get(15), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row3Y, (Integer) this.dayNumbers.get(16), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row3Y, (Integer) this.dayNumbers.get(17), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row3Y, (Integer) this.dayNumbers.get(18), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row3Y, (Integer) this.dayNumbers.get(19), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row3Y, (Integer) this.dayNumbers.get(20), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row4Y, (Integer) this.dayNumbers.get(21), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row4Y, (Integer) this.dayNumbers.get(22), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row4Y, (Integer) this.dayNumbers.get(23), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row4Y, (Integer) this.dayNumbers.get(24), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row4Y, (Integer) this.dayNumbers.get(25), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row4Y, (Integer) this.dayNumbers.get(26), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row4Y, (Integer) this.dayNumbers.get(27), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row5Y, (Integer) this.dayNumbers.get(28), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row5Y, (Integer) this.dayNumbers.get(29), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row5Y, (Integer) this.dayNumbers.get(30), canvas, this.wednesdayPath);
      this.drawDay(this.column4X, this.row5Y, (Integer) this.dayNumbers.get(31), canvas, this.thursdayPath);
      this.drawDay(this.column5X, this.row5Y, (Integer) this.dayNumbers.get(32), canvas, this.fridayPath);
      this.drawDay(this.column6X, this.row5Y, (Integer) this.dayNumbers.get(33), canvas, this.saturdayPath);
      this.drawDay(this.column7X, this.row5Y, (Integer) this.dayNumbers.get(34), canvas, this.sundayPath);
      this.drawDay(this.column1X, this.row6Y, (Integer) this.dayNumbers.get(35), canvas, this.mondayPath);
      this.drawDay(this.column2X, this.row6Y, (Integer) this.dayNumbers.get(36), canvas, this.tuesdayPath);
      this.drawDay(this.column3X, this.row6Y, (Integer) this.dayNumbers.get(37), canvas, this.wednesdayPath);
   }

   /**
    * Draws one line, "yearLabel, today monthLabel", at centerX and row1Y. updateLabels fills
    * yearLabel from WidgetState.fullDayName, so values Wednesday, 15 and Jan 2025 give "Wednesday,
    * 15 Jan 2025".
    */
   @Override
   public final void drawFooter(Canvas canvas) {
      canvas.drawText(this.yearLabel + ", " + this.today + " " + this.monthLabel, this.centerX, this.row1Y, this.dayPaint);
   }

   /**
    * Draws dateLabel along mondayPath with no offset. Case 6 makes that path vertical; in the grid
    * layouts the same path is the horizontal Monday segment.
    */
   @Override
   public final void drawDateLabel(Canvas canvas) {
      canvas.drawTextOnPath(this.dateLabel, this.mondayPath, 0.0F, 0.0F, this.dayPaint);
   }

   /**
    * With the preview values this draws "Thu, 15" at centerX and row1Y.
    */
   @Override
   public final void drawWeekdayAndDay(Canvas canvas) {
      canvas.drawText(this.weekdayLabel + ", " + this.today, this.centerX, this.row1Y, this.dayPaint);
   }

   /**
    * Same output as dateText: today's number, built by TextJoiner.joinNumber, at centerX and
    * row1Y.
    */
   @Override
   public final void drawDayNumber(Canvas canvas) {
      StringBuilder builder = new StringBuilder();
      canvas.drawText(TextJoiner.joinNumber(this.today, "", builder), this.centerX, this.row1Y, this.dayPaint);
   }

   /**
    * The month label uses headerPaint's alignment, left or centred depending on the layout. The
    * seven letters use zero offsets, so they sit on the weekday line, centred on their columns.
    */
   private void drawCalendarHeader(Canvas canvas) {
      canvas.drawText(this.monthLabel, this.centerX, this.monthY, this.headerPaint);
      canvas.drawTextOnPath("M", this.mondayPath, 0.0F, 0.0F, this.weekdayPaint);
      canvas.drawTextOnPath("T", this.tuesdayPath, 0.0F, 0.0F, this.weekdayPaint);
      canvas.drawTextOnPath("W", this.wednesdayPath, 0.0F, 0.0F, this.weekdayPaint);
      canvas.drawTextOnPath("T", this.thursdayPath, 0.0F, 0.0F, this.weekdayPaint);
      canvas.drawTextOnPath("F", this.fridayPath, 0.0F, 0.0F, this.weekdayPaint);
      canvas.drawTextOnPath("S", this.saturdayPath, 0.0F, 0.0F, this.weekdayPaint);
      canvas.drawTextOnPath("S", this.sundayPath, 0.0F, 0.0F, this.weekdayPaint);
   }

   /**
    * Drawn in layers: rounded background, body with rings, right fold shape, left fold shape, then
    * the weekday label on top.
    */
   private void drawRightShape(Canvas canvas) {
      canvas.drawRoundRect(this.rightPanel, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
      canvas.drawPath(this.bodyPath, this.accentPaint);
      canvas.drawPath(this.rightShapePath, this.rightArrowPaint);
      canvas.drawPath(this.leftShapePath, this.leftArrowPaint);
      canvas.drawText(this.weekdayLabel, this.weekLabelX, this.weekLabelY, this.weekLabelPaint);
   }

   /**
    * The x argument only places the today circle. The number's position comes from the column path
    * plus y as a vertical offset, so a cell moves only through its path and row values.
    */
   public final void drawDay(float x, float y, int day, Canvas canvas, Path path) {
      // Highlight today's cell with a circle behind the number
      if (this.today == day) {
         // The circle centre derives from x and from dayBaseOffset + y, the same line the number
         // is drawn at.
         float circleX = com.google.android.gms.internal.ads.c_2.C(this.dayPaint, 0.05F, x);
         float circleY = com.google.android.gms.internal.ads.c_2.d(this.dayPaint, 0.36F, this.dayBaseOffset + y);
         // The radius is 85% of the day text size; text size 12 gives 10.2.
         float radius = this.dayPaint.getTextSize() * 0.85F;
         canvas.drawCircle(circleX, circleY, radius, this.accentPaint);
      }

      // Blank cells draw nothing. Since today is never 0, blanks also never get the circle.
      if (day != 0) {
         // A vertical offset of y moves the number down from the weekday line by that row's
         // multiple of the row height.
         canvas.drawTextOnPath(String.valueOf(day), path, 0.0F, y, this.dayPaint);
      }

   }

   /**
    * Copies month, weekday, full day name and date pieces from the shared WidgetState fields, then
    * rebuilds the grid so a date change also moves the blank cells and today's position.
    */
   public final void updateLabels() {
      // Month label is the short month name and the year separated by a space, for example "Jan
      // 2025".
      this.monthLabel = com.bumptech.glide.WidgetState.shortMonthName + " " + com.bumptech.glide.WidgetState.year;
      this.weekdayLabel = com.bumptech.glide.WidgetState.shortDayName;
      this.yearLabel = com.bumptech.glide.WidgetState.fullDayName;
      // dateLabel joins day of month, month number and year with slashes; case 6 draws it along
      // its vertical path.
      this.dateLabel = com.bumptech.glide.WidgetState.dayOfMonthText + "/" + com.bumptech.glide.WidgetState.monthNumber + "/" + com.bumptech.glide.WidgetState.year;
      this.computeMonthDays();
   }
}
