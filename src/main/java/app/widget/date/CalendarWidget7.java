/*
 * Draws a calendar widget that shows today's date, optionally with neighbouring days, the month
 * and the year, in several arrangements. bind creates the paints and rectangles, fills the date
 * strings and calls layoutElements. The strings are fixed samples in preview and come from
 * WidgetState through loadText otherwise. layoutElements picks an arrangement from the widget's
 * size and stores every coordinate, radius and text size in fields. onDraw paints the background
 * and border, passes styleId to drawContent and finishes with the foreground. The draw methods
 * read those fields, so resize, style refresh, onUpdate, onRefresh and attach each rerun loading
 * or layout before a redraw.
 */
package app.widget.date;

import app.icon2.PathDrawUtils;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import sizing.SizeClassifier;
import render.TickListener;
import render.TimeListener;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

/**
 * A BaseWidget that also implements TickListener and TimeListener and keeps every layout result in
 * public fields, so each draw method needs only the canvas. A field holds a meaningful value only
 * after the layout case that writes it has run; fields no case touched keep their earlier or
 * default value.
 */
public final class CalendarWidget7 extends BaseWidget implements TickListener, TimeListener {
   /**
    * innerBounds is the widget area minus padding in the size-based layout, or the frame itself
    * otherwise. textBounds is the box every layout measures from, and onTouch tests taps against
    * it.
    */
   public RectF innerBounds;
   public RectF textBounds;
   /**
    * styleId is derived from the widget's width and height. SizeClassifier turns it into a layout
    * case, and onDraw passes it to drawContent.
    */
   public int styleId;
   public Paint dotPaint;
   public Paint accentPaint;
   public TextPaint mainTextPaint;
   public TextPaint smallTextPaint;
   public TextPaint monthTextPaint;
   public TextPaint yearTextPaint;
   public Typeface typeface;
   /**
    * These fields hold the left-column dot radius and the Y centres of up to four dots; fourthDotY
    * and fifthDotY are set only in layout case 7.
    */
   public float dotRadius;
   public float dotTopY;
   public float dotBottomY;
   public float fourthDotY;
   public float fifthDotY;
   public float dotColumnX;
   public float circleRadius;
   public float circleCenterX;
   public float centerTextY;
   public float mainTextX;
   public float rightTextX;
   public float middleRowY;
   public float textSize;
   public float textWidth;
   public float upperRowY;
   public float lowerRowY;
   public float secondRowY;
   /**
    * centerPaint holds a Y coordinate: layout case 7 stores the bottom row's baseline here, and
    * drawFourRows draws the fifth date on it.
    */
   public float centerPaint;
   public float leftColumnX;
   public Path curvePath;
   public float monthRowY;
   public float yearRowY;
   public float numberRowY;
   public float dayRowY;
   public float monthX;
   public float yearX;
   public float centerColumnX;
   public float secondColumnX;
   public float firstColumnX;
   public float fifthColumnX;
   public float fourthColumnX;
   /**
    * minSize is the shorter side of innerBounds, and most size-based measures are fractions of it.
    * Only the size-based branch sets it, and loadText reads it too.
    */
   public float minSize;
   /**
    * These record where the last ACTION_DOWN landed; the ACTION_UP branch of onTouch uses them.
    */
   public float touchDownX;
   public float touchDownY;
   /**
    * The date strings are filled by loadText or by the preview samples in bind. altFirstDay and
    * altSecondDay receive the same values as firstDay and secondDay. thirdRowTue and fourthDay
    * both hold tomorrow's short name, and thirdRowWed and fifthDay both hold the name for the day
    * after.
    */
   public String altFirstDay;
   public String altSecondDay;
   public String centerDate;
   public String centerDay;
   public String fourthDate;
   public String fifthDate;
   public String fourthDay;
   public String fifthDay;
   public String monthText;
   public String yearText;
   public String leftMonth;
   public String rightMonth;
   public String firstDate;
   public String firstDay;
   public String secondDate;
   public String secondDay;
   public String thirdRowTue;
   public String thirdRowWed;
   /**
    * attached is true only between onAttachedToWindow and onDetachedFromWindow of a non-preview
    * widget; onUpdate and onRefresh invalidate only while it is set.
    */
   public boolean attached;


   /**
    * The constructor only passes the context and widget id up. Paints, rectangles and strings stay
    * null until bind creates them, so layoutElements and the draw methods cannot run before bind.
    */
   public CalendarWidget7(Context context, int widgetId) {
      super(context, widgetId);
   }

   /**
    * Recomputes every position, radius and text size from the current bounds and colors. The
    * paints must already exist, and the layouts that measure text expect the date strings to be
    * loaded. Each size-based case returns straight out of the method, so one call changes only one
    * case's fields. A classify result outside 0 to 8 changes only styleId, innerBounds and
    * minSize.
    */
   public final void layoutElements() {
      this.accentPaint.setStyle(Style.FILL);
      // The accent color is applied before branching, so both layouts fill the highlight circle
      // with it.
      PaintUtils.setColorHex(new StringBuilder("#"), accentColor, this.accentPaint);
      // With sizeBasedLayout false, positions are fractions of textBounds, which is frameBounds
      // inset by padding; styleId and minSize are not touched in this branch.
      if(!sizeBasedLayout) {
         this.innerBounds.left = frameBounds.left;
         this.innerBounds.top = frameBounds.top;
         this.innerBounds.right = frameBounds.left + frameBounds.width();
         this.innerBounds.bottom = frameBounds.top + frameBounds.height();
         this.textBounds.left = this.innerBounds.left + padding;
         this.textBounds.top = this.innerBounds.top + padding;
         this.textBounds.right = this.innerBounds.right - padding;
         this.textBounds.bottom = this.innerBounds.bottom - padding;
         this.smallTextPaint.setStyle(Style.FILL);
         this.smallTextPaint.setTypeface(this.typeface);
         ViewUtils2.setTextColorHex(new StringBuilder("#"), secondaryColor, this.smallTextPaint);
         this.smallTextPaint.setTextAlign(Align.LEFT);
         ViewUtils2.setTextSizePart(this.textBounds, 0.18F, this.smallTextPaint);
         // The upper and lower rows are anchored 7.5% of the text box's height inside its top and
         // bottom edges; the helper also receives the small paint and its descent.
         this.upperRowY = c_2.e(this.smallTextPaint, this.smallTextPaint.descent(), 2.0F, ViewUtils2.addHeightPart(this.textBounds, 0.075F, this.textBounds.top));
         this.lowerRowY = c_2.e(this.smallTextPaint, this.smallTextPaint.descent(), 2.0F, ViewUtils2.subtractHeightPart(this.textBounds, 0.075F, this.textBounds.bottom));
         this.leftColumnX = ViewUtils2.addWidthPart(this.textBounds, 0.11F, this.textBounds.left);
         this.dotPaint.setStyle(Style.FILL);
         PaintUtils.setColorHex(new StringBuilder("#"), secondaryColor, this.dotPaint);
         this.dotColumnX = ViewUtils2.addWidthPart(this.textBounds, 0.03F, this.textBounds.left);
         // Sizes scale with the text box's width: at 400 wide, the dot radius is 7.2 and the
         // highlight circle radius set below is 12.4.
         this.dotRadius = this.textBounds.width() * 0.018F;
         this.dotTopY = ViewUtils2.subtractHeightPart(this.textBounds, 0.06F, this.upperRowY);
         this.dotBottomY = ViewUtils2.subtractHeightPart(this.textBounds, 0.06F, this.lowerRowY);
         this.mainTextPaint.setStyle(Style.FILL);
         this.mainTextPaint.setTypeface(this.typeface);
         ViewUtils2.setTextColorHex(new StringBuilder("#"), primaryColor, this.mainTextPaint);
         this.mainTextPaint.setTextAlign(Align.RIGHT);
         ViewUtils2.setTextSizePart(this.textBounds, 0.22F, this.mainTextPaint);
         // Today's "date DAY" text is measured before rightTextX is derived from it, because that
         // x is where drawLeftStack and drawThreeRows place the highlight circle.
         this.textWidth = this.mainTextPaint.measureText(this.centerDate + " " + this.centerDay);
         this.middleRowY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0F, this.textBounds.centerY());
         this.mainTextX = this.textBounds.right;
         this.rightTextX = ViewUtils2.subtractWidthPart(this.textBounds, 0.105F, this.mainTextX - this.textWidth);
         this.circleRadius = this.textBounds.width() * 0.031F;
         this.centerTextY = ViewUtils2.subtractHeightPart(this.textBounds, 0.07F, this.middleRowY);
      } else {
         // In the size-based branch, innerBounds is the widget inset by padding on every side, and
         // minSize is its shorter side, so a 300 by 500 inner box gives a minSize of 300.
         this.styleId = com.bumptech.glide.c_2.g(this.widgetBounds.width(), this.widgetBounds.height());
         this.innerBounds.left = this.widgetBounds.left + padding;
         this.innerBounds.top = this.widgetBounds.top + padding;
         this.innerBounds.right = this.widgetBounds.left + this.widgetBounds.width() - padding;
         this.innerBounds.bottom = this.widgetBounds.top + this.widgetBounds.height() - padding;
         this.minSize = Math.min(this.innerBounds.width(), this.innerBounds.height());
         // prepareBackground is called here, once the bounds are final, because every case below
         // leaves the method with return.
         prepareBackground();
         // Each case first copies innerBounds into textBounds, then configures only the paints and
         // fields it needs.
         switch(SizeClassifier.classify(this.styleId)) {
         case 0:
            this.textBounds.left = this.innerBounds.left;
            this.textBounds.top = this.innerBounds.top;
            this.textBounds.right = this.innerBounds.right;
            this.textBounds.bottom = this.innerBounds.bottom;
            this.mainTextPaint.setStyle(Style.FILL);
            this.mainTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), primaryColor, this.mainTextPaint);
            this.mainTextPaint.setTextAlign(Align.CENTER);
            // Case 0 shows a single centred number. Its size comes from dipToPxClamped given 12
            // and 30% of minSize, which is 60 for a minSize of 200, and its baseline comes from
            // the vertical centre.
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 12.0F, this.minSize * 0.3F);
            this.mainTextPaint.setTextSize(this.textSize);
            this.middleRowY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0F, this.textBounds.centerY());
            this.mainTextX = this.textBounds.centerX();
            return;
         case 1:
            this.textBounds.left = this.innerBounds.left;
            this.textBounds.top = this.innerBounds.top;
            this.textBounds.right = this.innerBounds.right;
            this.textBounds.bottom = this.innerBounds.bottom;
            // The circle radius is 8% of minSize, which is 16 for a minSize of 200. The circle's x
            // and the left-aligned text's x are both offsets from the centre, computed from that
            // radius with factors 9 and 5.
            this.circleRadius = this.minSize * 0.08F;
            this.circleCenterX = PaintUtils.computeOffset(this.circleRadius, 9.0F, 2.0F, this.textBounds.centerX());
            this.centerTextY = this.textBounds.centerY();
            this.mainTextPaint.setStyle(Style.FILL);
            this.mainTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), primaryColor, this.mainTextPaint);
            this.mainTextPaint.setTextAlign(Align.LEFT);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 12.0F, this.minSize * 0.33F);
            this.mainTextPaint.setTextSize(this.textSize);
            this.middleRowY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0F, this.textBounds.centerY());
            this.mainTextX = PaintUtils.computeOffset(this.circleRadius, 5.0F, 2.0F, this.textBounds.centerX());
            return;
         case 2:
            this.textBounds.left = this.innerBounds.left;
            this.textBounds.top = this.innerBounds.top;
            this.textBounds.right = this.innerBounds.right;
            this.textBounds.bottom = this.innerBounds.bottom;
            this.circleRadius = this.minSize * 0.08F;
            this.circleCenterX = PaintUtils.computeOffset(this.circleRadius, 25.0F, 2.0F, this.textBounds.centerX());
            this.centerTextY = this.textBounds.centerY();
            this.mainTextPaint.setStyle(Style.FILL);
            this.mainTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), primaryColor, this.mainTextPaint);
            this.mainTextPaint.setTextAlign(Align.LEFT);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 12.0F, this.minSize * 0.33F);
            this.mainTextPaint.setTextSize(this.textSize);
            this.middleRowY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0F, this.textBounds.centerY());
            // The text starts ten radii left of centre: with a minSize of 200 the radius is 16, so
            // mainTextX is centerX minus 160. The circle's x uses the factor 25.
            this.mainTextX = this.textBounds.centerX() - 10.0F * this.circleRadius;
            return;
         case 3:
            this.textBounds.left = this.innerBounds.left;
            this.textBounds.top = this.innerBounds.top;
            this.textBounds.right = this.innerBounds.right;
            this.textBounds.bottom = this.innerBounds.bottom;
            this.circleRadius = this.minSize * 0.08F;
            this.mainTextPaint.setStyle(Style.FILL);
            this.mainTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), primaryColor, this.mainTextPaint);
            // Text and circle are both centred horizontally. The circle's y is an offset from
            // middleRowY computed from the radius, so it follows the text baseline rather than the
            // box.
            this.mainTextPaint.setTextAlign(Align.CENTER);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 12.0F, this.minSize * 0.33F);
            this.mainTextPaint.setTextSize(this.textSize);
            this.middleRowY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0F, this.textBounds.centerY());
            this.mainTextX = this.textBounds.centerX();
            this.circleCenterX = this.textBounds.centerX();
            this.centerTextY = PaintUtils.computeOffset(this.circleRadius, 9.0F, 2.0F, this.middleRowY);
            return;
         case 4:
            this.textBounds.left = this.innerBounds.left;
            this.textBounds.top = this.innerBounds.top;
            this.textBounds.right = this.innerBounds.right;
            this.textBounds.bottom = this.innerBounds.bottom;
            this.smallTextPaint.setStyle(Style.FILL);
            this.smallTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), secondaryColor, this.smallTextPaint);
            this.smallTextPaint.setTextAlign(Align.LEFT);
            // This three-row arrangement matches the frame-based one but is sized from minSize.
            // The small rows are anchored near the top and bottom through helpers given the small
            // paint and 0.42.
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 11.0F, this.minSize * 0.18F);
            this.smallTextPaint.setTextSize(this.textSize);
            this.upperRowY = c_2.e(this.smallTextPaint, this.smallTextPaint.descent(), 2.0F, c_2.C(this.smallTextPaint, 0.42F, this.textBounds.top));
            this.lowerRowY = c_2.e(this.smallTextPaint, this.smallTextPaint.descent(), 2.0F, c_2.d(this.smallTextPaint, 0.42F, this.textBounds.bottom));
            this.leftColumnX = ViewUtils2.addWidthPart(this.textBounds, 0.11F, this.textBounds.left);
            this.dotPaint.setStyle(Style.FILL);
            PaintUtils.setColorHex(new StringBuilder("#"), secondaryColor, this.dotPaint);
            this.dotColumnX = ViewUtils2.addWidthPart(this.textBounds, 0.03F, this.textBounds.left);
            // Each dot's centre sits one radius above its row baseline: a minSize of 300 gives a
            // dotRadius of 10.5, so a row at y 60 puts its dot centre at 49.5.
            this.dotRadius = this.minSize * 0.035F;
            this.dotTopY = this.upperRowY - this.dotRadius;
            this.dotBottomY = this.lowerRowY - this.dotRadius;
            this.mainTextPaint.setStyle(Style.FILL);
            this.mainTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), primaryColor, this.mainTextPaint);
            this.mainTextPaint.setTextAlign(Align.RIGHT);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 15.0F, this.minSize * 0.22F);
            this.mainTextPaint.setTextSize(this.textSize);
            this.middleRowY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0F, this.textBounds.centerY());
            this.mainTextX = this.textBounds.right;
            this.textWidth = this.mainTextPaint.measureText(this.centerDate + " " + this.centerDay);
            // The gap here is 15% of minSize. With a right edge of 320, a text width of 150 and a
            // minSize of 300, rightTextX is 320 − 150 − 45 = 125. circleRadius then becomes 21,
            // and the circle centre sits 13.65 above middleRowY.
            this.rightTextX = this.textBounds.right - this.textWidth - this.minSize * 0.15F;
            this.circleRadius = this.minSize * 0.07F;
            this.centerTextY = this.middleRowY - this.circleRadius * 0.65F;
            return;
         case 5:
            this.textBounds.left = this.innerBounds.left;
            this.textBounds.top = this.innerBounds.top;
            this.textBounds.right = this.innerBounds.right;
            this.textBounds.bottom = this.innerBounds.bottom;
            // This week-strip layout gives the month and year paints the same first text size;
            // textSize is then reassigned for the day and number rows.
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 17.0F, this.minSize * 0.23F);
            this.monthTextPaint.setStyle(Style.FILL);
            this.monthTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), primaryColor, this.monthTextPaint);
            this.monthTextPaint.setTextAlign(Align.LEFT);
            this.monthTextPaint.setTextSize(this.textSize);
            this.textWidth = this.monthTextPaint.getTextSize();
            this.monthX = this.textBounds.left;
            this.monthRowY = c_2.e(this.monthTextPaint, this.monthTextPaint.descent(), 2.0F, c_2.d(this.monthTextPaint, 0.42F, this.textBounds.bottom));
            this.yearTextPaint.setStyle(Style.FILL);
            this.yearTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), secondaryColor, this.yearTextPaint);
            this.yearTextPaint.setTextAlign(Align.LEFT);
            this.yearTextPaint.setTextSize(this.textSize);
            // yearX is where the month text ends, so drawWeekStrip's " " + year continues the
            // month on the same baseline. The value depends on monthText being loaded, which is
            // why loadText recomputes it.
            this.yearX = this.textBounds.left + this.monthTextPaint.measureText(this.monthText);
            // From here on, textSize is the smaller size for the day and number rows; the month
            // and year paints keep the first size.
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0F, this.minSize * 0.2F);
            this.smallTextPaint.setStyle(Style.FILL);
            this.smallTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), secondaryColor, this.smallTextPaint);
            this.smallTextPaint.setTextAlign(Align.CENTER);
            this.smallTextPaint.setTextSize(this.textSize);
            this.centerColumnX = this.textBounds.centerX();
            // Android's ascent() is negative, so when its size exceeds descent() the sum is
            // negative and the outer columns move inward. For example, an ascent of −30 and a
            // descent of 8 put firstColumnX 33 to the right of the left edge and fifthColumnX 33
            // to the left of the right edge.
            this.firstColumnX = this.textBounds.left - 3.0F * (this.smallTextPaint.descent() + this.smallTextPaint.ascent()) / 2.0F;
            this.secondColumnX = ViewUtils2.addWidthPart(this.textBounds, 0.225F, this.firstColumnX);
            this.fifthColumnX = this.textBounds.right + 3.0F * (this.smallTextPaint.descent() + this.smallTextPaint.ascent()) / 2.0F;
            this.fourthColumnX = ViewUtils2.subtractWidthPart(this.textBounds, 0.225F, this.fifthColumnX);
            this.dayRowY = c_2.e(this.smallTextPaint, this.smallTextPaint.descent(), 2.0F, c_2.C(this.smallTextPaint, 0.42F, this.textBounds.top));
            this.mainTextPaint.setStyle(Style.FILL);
            this.mainTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), primaryColor, this.mainTextPaint);
            this.mainTextPaint.setTextAlign(Align.CENTER);
            this.mainTextPaint.setTextSize(this.textSize);
            // The rows stack downward from dayRowY in steps of the text size. With a textSize of
            // 40, numberRowY is dayRowY + 60, the circle row middleRowY is dayRowY + 90, and
            // circleRadius is 10.
            this.numberRowY = this.dayRowY + this.textSize * 3.0F / 2.0F;
            this.middleRowY = this.numberRowY + this.textSize * 3.0F / 4.0F;
            this.dotPaint.setStyle(Style.FILL);
            PaintUtils.setColorHex(new StringBuilder("#"), secondaryColor, this.dotPaint);
            this.circleRadius = this.textSize * 0.25F;
            return;
         case 6:
            this.textBounds.left = this.innerBounds.left;
            this.textBounds.top = this.innerBounds.top;
            this.textBounds.right = this.innerBounds.right;
            this.textBounds.bottom = this.innerBounds.bottom;
            this.mainTextPaint.setStyle(Style.FILL);
            this.mainTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), primaryColor, this.mainTextPaint);
            this.mainTextPaint.setTextAlign(Align.LEFT);
            // This layout draws text along a path: the text is left-aligned at 35% of minSize, and
            // the highlight circle is centred horizontally, one radius plus padding above the
            // bottom edge.
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 13.0F, this.minSize * 0.35F);
            this.mainTextPaint.setTextSize(this.textSize);
            this.circleRadius = this.minSize * 0.08F;
            this.circleCenterX = this.textBounds.centerX();
            this.centerTextY = this.textBounds.bottom - this.circleRadius - padding;
            // The path is reset because layoutElements runs again on resize and style refresh, and
            // without the reset each run would add another segment. It becomes a straight line
            // from a start point derived from centerTextY and the radius to textBounds.top, and
            // both calls use the same x expression.
            this.curvePath.reset();
            DrawHelper.moveToOffset(this.circleRadius, 2.0F, this.centerTextY, this.curvePath, c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0F, this.textBounds.centerX()));
            this.curvePath.lineTo(c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0F, this.textBounds.centerX()), this.textBounds.top);
            return;
         case 7:
            this.textBounds.left = this.innerBounds.left;
            this.textBounds.top = this.innerBounds.top;
            this.textBounds.right = this.innerBounds.right;
            this.textBounds.bottom = this.innerBounds.bottom;
            this.smallTextPaint.setStyle(Style.FILL);
            this.smallTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), secondaryColor, this.smallTextPaint);
            this.smallTextPaint.setTextAlign(Align.LEFT);
            // Five rows use small text at 11% of minSize: two rows are near the top and bottom
            // edges and two are 27% in from each edge. Each small row gets a dot centred one
            // dotRadius (35% of the small size) above its baseline.
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 11.0F, this.minSize * 0.11F);
            this.smallTextPaint.setTextSize(this.textSize);
            this.secondRowY = c_2.e(this.smallTextPaint, this.smallTextPaint.descent(), 2.0F, c_2.C(this.smallTextPaint, 0.42F, this.textBounds.top));
            this.centerPaint = c_2.e(this.smallTextPaint, this.smallTextPaint.descent(), 2.0F, c_2.d(this.smallTextPaint, 0.42F, this.textBounds.bottom));
            this.upperRowY = c_2.e(this.smallTextPaint, this.smallTextPaint.descent(), 2.0F, ViewUtils2.addHeightPart(this.textBounds, 0.27F, this.textBounds.top));
            this.lowerRowY = c_2.e(this.smallTextPaint, this.smallTextPaint.descent(), 2.0F, ViewUtils2.subtractHeightPart(this.textBounds, 0.27F, this.textBounds.bottom));
            this.leftColumnX = ViewUtils2.addWidthPart(this.textBounds, 0.11F, this.textBounds.left);
            this.dotPaint.setStyle(Style.FILL);
            PaintUtils.setColorHex(new StringBuilder("#"), secondaryColor, this.dotPaint);
            this.dotColumnX = ViewUtils2.addWidthPart(this.textBounds, 0.03F, this.textBounds.left);
            this.dotRadius = this.textSize * 0.35F;
            this.dotTopY = this.secondRowY - this.dotRadius;
            this.fourthDotY = this.upperRowY - this.dotRadius;
            this.fifthDotY = this.lowerRowY - this.dotRadius;
            this.dotBottomY = this.centerPaint - this.dotRadius;
            this.mainTextPaint.setStyle(Style.FILL);
            this.mainTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), primaryColor, this.mainTextPaint);
            this.mainTextPaint.setTextAlign(Align.RIGHT);
            // textSize is reassigned to the larger main size before circleRadius is derived from
            // it, so the circle scales with today's text. A main size of 60 gives a radius of 27
            // and a centre 17.55 above middleRowY.
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 15.0F, this.minSize * 0.15F);
            this.mainTextPaint.setTextSize(this.textSize);
            this.middleRowY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0F, this.textBounds.centerY());
            this.mainTextX = this.textBounds.right;
            this.textWidth = this.mainTextPaint.measureText(this.centerDate + " " + this.centerDay);
            this.rightTextX = this.textBounds.right - this.textWidth - this.minSize * 0.15F;
            this.circleRadius = this.textSize * 0.45F;
            this.centerTextY = this.middleRowY - this.circleRadius * 0.65F;
            return;
         case 8:
            this.textBounds.left = this.innerBounds.left;
            this.textBounds.top = this.innerBounds.top;
            this.textBounds.right = this.innerBounds.right;
            this.textBounds.bottom = this.innerBounds.bottom;
            // The first, smaller textSize sets the column positions and the row spacing, so it
            // must be computed before the rows and replaced by the main size only afterwards.
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 20.0F, this.minSize * 0.11F);
            this.smallTextPaint.setStyle(Style.FILL);
            this.smallTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), secondaryColor, this.smallTextPaint);
            this.smallTextPaint.setTextAlign(Align.CENTER);
            this.smallTextPaint.setTextSize(this.textSize);
            this.centerColumnX = this.textBounds.centerX();
            this.firstColumnX = this.textBounds.left - 3.0F * (this.smallTextPaint.descent() + this.smallTextPaint.ascent()) / 2.0F;
            this.secondColumnX = ViewUtils2.addWidthPart(this.textBounds, 0.225F, this.firstColumnX);
            this.fifthColumnX = this.textBounds.right + 3.0F * (this.smallTextPaint.descent() + this.smallTextPaint.ascent()) / 2.0F;
            this.fourthColumnX = ViewUtils2.subtractWidthPart(this.textBounds, 0.225F, this.fifthColumnX);
            this.circleRadius = this.textSize / 4.0F;
            this.centerTextY = this.textBounds.bottom - this.circleRadius;
            this.middleRowY = this.centerTextY;
            this.dotPaint.setStyle(Style.FILL);
            PaintUtils.setColorHex(new StringBuilder("#"), secondaryColor, this.dotPaint);
            // The rows are built up from the bottom. With a textSize of 40 and a bottom of 500,
            // circleRadius is 10, the circle row is at 490, the numbers are at 490 − 10 − 30 = 450
            // and the day names are at 450 − 60 = 390.
            this.dayRowY = this.centerTextY - this.circleRadius - 3.0F * this.textSize / 4.0F - 3.0F * this.textSize / 2.0F;
            this.numberRowY = this.centerTextY - this.circleRadius - 3.0F * this.textSize / 4.0F;
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 22.0F, this.minSize * 0.13F);
            this.mainTextPaint.setStyle(Style.FILL);
            this.mainTextPaint.setTypeface(this.typeface);
            ViewUtils2.setTextColorHex(new StringBuilder("#"), primaryColor, this.mainTextPaint);
            this.mainTextPaint.setTextAlign(Align.CENTER);
            this.mainTextPaint.setTextSize(this.textSize);
            this.monthRowY = c_2.e(this.mainTextPaint, this.mainTextPaint.descent(), 2.0F, c_2.C(this.mainTextPaint, 0.45F, this.textBounds.top));
            // The year line sits a fixed 30 dp below the month line and does not scale with the
            // widget.
            this.yearRowY = this.monthRowY + LauncherUtils.dpToPx(30.0F);
         }

      }
   }

   /**
    * Copies the current date strings from WidgetState's static fields. The day and month names are
    * upper-cased, and the day numbers and the year are taken as they are.
    */
   public final void loadText() {
      this.secondDate = WidgetState.dayOfMonthYesterday;
      this.centerDate = WidgetState.dayOfMonthText;
      this.fourthDate = WidgetState.dayOfMonthTomorrow;
      this.secondDay = WidgetState.shortDayNameYesterday.toUpperCase();
      this.firstDay = WidgetState.shortDayNameTwoDaysAgo.toUpperCase();
      this.centerDay = WidgetState.shortDayName.toUpperCase();
      this.thirdRowTue = WidgetState.shortDayNameTomorrow.toUpperCase();
      this.thirdRowWed = WidgetState.shortDayNameInTwoDays.toUpperCase();
      this.yearText = WidgetState.year;
      this.monthText = WidgetState.fullMonthName.toUpperCase();
      this.altFirstDay = WidgetState.shortDayNameTwoDaysAgo.toUpperCase();
      this.altSecondDay = WidgetState.shortDayNameYesterday.toUpperCase();
      this.fourthDay = WidgetState.shortDayNameTomorrow.toUpperCase();
      this.fifthDay = WidgetState.shortDayNameInTwoDays.toUpperCase();
      this.firstDate = WidgetState.dayOfMonthTwoDaysAgo;
      this.fifthDate = WidgetState.dayOfMonthInTwoDays;
      // Only the first three letters of the neighbouring month names are kept; a name shorter than
      // three characters leaves leftMonth or rightMonth unchanged.
      if(WidgetState.previousMonthName.length() >= 3) {
         this.leftMonth = WidgetState.previousMonthName.substring(0, 3);
      }

      if(WidgetState.nextMonthName.length() >= 3) {
         this.rightMonth = WidgetState.nextMonthName.substring(0, 3);
      }

      // bind loads the text before its layoutElements, which measures it. A later load (a new
      // day) brings new strings: re-measuring here puts rightTextX and yearX on them. This
      // rightTextX formula matches cases 4 and 7.
      this.textWidth = this.mainTextPaint.measureText(this.centerDate + " " + this.centerDay);
      // On the first call from bind, textBounds is a fresh RectF of zeros and minSize is 0, so
      // rightTextX starts as the negated text width.
      this.rightTextX = this.textBounds.right - this.textWidth - this.minSize * 0.15F;
      this.yearX = this.textBounds.left + this.monthTextPaint.measureText(this.monthText);
   }

   @Override
   public WidgetStyle getWidgetStyle() {
      WidgetStyle style = new WidgetStyle();
      style.key = "ID_BACKGROUND_COLOR";
      style.backgroundColor = backgroundColor;
      style.backgroundAlpha = backgroundAlpha;
      style.borderColor = borderColor;
      style.borderWidth = borderWidth;
      style.cornerRadius = cornerRadius;
      style.shadowRadius = shadowRadius;
      return style;
   }

   @Override
   public final void onUpdate() {
      this.loadText();
      if(this.attached) {
         this.invalidate();
      }
   }

   @Override
   public final void onRefresh() {
      this.loadText();
      if(this.attached) {
         this.invalidate();
      }
   }

   @Override
   public final void onResize(int spanX, int spanY, int x, int y) {
      this.updateSpan(spanX, spanY, x, y);
      this.layoutElements();
      this.refreshBackground();
      c_2.logPair(PathDrawUtils.buildSpanLog(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
   }

   @Override
   public final void refreshStyle() {
      this.applyStyle();
      this.backgroundCache = null;
      this.layoutElements();
      this.invalidate();
   }

   @Override
   public final void bind(HomeItem item) {
      this.attachItem(item);
      this.applyWidgetData((WidgetData)item.content);
      this.initDefaults();
      this.setMinSpan(1, 1);
      this.applyStyle();
      if(isPreview) {
         // Sample values shown in the widget preview
         this.secondDate = "23";
         this.centerDate = "24";
         this.fourthDate = "25";
         this.firstDay = "SAT";
         this.secondDay = "SUN";
         this.centerDay = "MON";
         this.thirdRowTue = "TUE";
         this.thirdRowWed = "WED";
         this.yearText = "2025";
         this.monthText = "DECEMBER";
         this.altFirstDay = "SAT";
         this.altSecondDay = "SUN";
         this.fourthDay = "TUE";
         this.fifthDay = "WED";
         this.firstDate = "22";
         this.fifthDate = "26";
         this.leftMonth = "NOV";
         this.rightMonth = "JAN";
      } else {
         this.setOnTouchListener(this);
      }

      this.typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
      this.dotPaint = PathDrawUtils.createPaint(1, 1);
      // Anti-aliasing gives smooth edges on the circles and the
      // text.
      this.accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.mainTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.smallTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.monthTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.yearTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.innerBounds = new RectF();
      this.textBounds = new RectF();
      this.curvePath = new Path();
      // This flag makes layoutElements pick a case from the widget size instead of using the
      // frame-based fractions.
      this.sizeBasedLayout = true;
      if(!isPreview) {
         this.loadText();
      }
      // layoutElements runs last, after the strings are set, because several cases measure them.
      this.layoutElements();
   }

   @Override
   public final void onAttachedToWindow() {
      // Preview widgets are never marked attached, so onUpdate and onRefresh never invalidate
      // them. A real widget reloads its strings on attach, so the text matches the current date
      // even if the day changed while it was detached.
      super.onAttachedToWindow();
      if(!isPreview) {
         this.attached = true;
         this.loadText();
         this.invalidate();
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Clearing the flag stops onUpdate and onRefresh from invalidating a view that is off
      // screen.
      this.attached = false;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawBackground(canvas);
      this.drawBorder(canvas);
      this.drawContent(canvas, this.styleId);
      this.drawForeground(canvas);
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if(Launcher.instance.getDragController().getInEditMode()) {
         return super.onTouch(view, event);
      } else {
         float upX;
         float upY;
         switch(event.getAction()) {
         case MotionEvent.ACTION_DOWN:
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
            return false;
         // The bounds test checks only the down point, which must lie strictly inside textBounds.
         // Control then falls through into default and returns false.
         case MotionEvent.ACTION_UP:
            upX = event.getX();
            upY = event.getY();
            // A tap that started inside the text area opens the calendar
            if(LauncherUtils.isTapGesture(this.touchDownX, upX, this.touchDownY, upY, false, false) && this.touchDownX > this.textBounds.left && this.touchDownX < this.textBounds.right && this.touchDownY > this.textBounds.top && this.touchDownY < this.textBounds.bottom) {
               LauncherUtils.openCalendarApps();
            }
         default:
            return false;
         }
      }
   }

   @Override
   public final void drawCenterDateWithDay(Canvas canvas) {
      canvas.drawText(c_2.drawCircle(canvas, this.circleCenterX, this.centerTextY, this.circleRadius, this.accentPaint).append(this.centerDate).append(" ").append(this.centerDay).toString(), this.mainTextX, this.middleRowY, this.mainTextPaint);
   }

   @Override
   public final void drawDateOnPath(Canvas canvas) {
      canvas.drawTextOnPath(c_2.drawCircle(canvas, this.circleCenterX, this.centerTextY, this.circleRadius, this.accentPaint).append(this.centerDate).append(" ").append(this.monthText).append(", ").append(this.yearText).toString(), this.curvePath, 0.0F, 0.0F, this.mainTextPaint);
   }

   @Override
   public final void drawWeekStrip(Canvas canvas) {
      canvas.drawText(this.monthText, this.monthX, this.monthRowY, this.monthTextPaint);
      canvas.drawText(" " + this.yearText, this.yearX, this.monthRowY, this.yearTextPaint);
      canvas.drawCircle(this.firstColumnX, this.middleRowY, this.circleRadius, this.dotPaint);
      canvas.drawCircle(this.secondColumnX, this.middleRowY, this.circleRadius, this.dotPaint);
      canvas.drawCircle(this.centerColumnX, this.middleRowY, this.circleRadius, this.accentPaint);
      canvas.drawCircle(this.fourthColumnX, this.middleRowY, this.circleRadius, this.dotPaint);
      canvas.drawCircle(this.fifthColumnX, this.middleRowY, this.circleRadius, this.dotPaint);
      canvas.drawText(this.firstDate, this.firstColumnX, this.numberRowY, this.smallTextPaint);
      canvas.drawText(this.secondDate, this.secondColumnX, this.numberRowY, this.smallTextPaint);
      canvas.drawText(this.centerDate, this.centerColumnX, this.numberRowY, this.mainTextPaint);
      canvas.drawText(this.fourthDate, this.fourthColumnX, this.numberRowY, this.smallTextPaint);
      canvas.drawText(this.fifthDate, this.fifthColumnX, this.numberRowY, this.smallTextPaint);
      canvas.drawText(this.firstDay, this.firstColumnX, this.dayRowY, this.smallTextPaint);
      canvas.drawText(this.secondDay, this.secondColumnX, this.dayRowY, this.smallTextPaint);
      canvas.drawText(this.centerDay, this.centerColumnX, this.dayRowY, this.mainTextPaint);
      canvas.drawText(this.fourthDay, this.fourthColumnX, this.dayRowY, this.smallTextPaint);
      canvas.drawText(this.fifthDay, this.fifthColumnX, this.dayRowY, this.smallTextPaint);
   }

   @Override
   public final void drawAltColumns(Canvas canvas) {
      canvas.drawText(this.monthText, this.centerColumnX, this.monthRowY, this.mainTextPaint);
      canvas.drawText(this.yearText, this.centerColumnX, this.yearRowY, this.mainTextPaint);
      canvas.drawText(this.leftMonth, this.firstColumnX, this.monthRowY, this.smallTextPaint);
      canvas.drawText(this.rightMonth, this.fifthColumnX, this.monthRowY, this.smallTextPaint);
      canvas.drawCircle(this.firstColumnX, this.middleRowY, this.circleRadius, this.dotPaint);
      canvas.drawCircle(this.secondColumnX, this.middleRowY, this.circleRadius, this.dotPaint);
      canvas.drawCircle(this.centerColumnX, this.middleRowY, this.circleRadius, this.accentPaint);
      canvas.drawCircle(this.fourthColumnX, this.middleRowY, this.circleRadius, this.dotPaint);
      canvas.drawCircle(this.fifthColumnX, this.middleRowY, this.circleRadius, this.dotPaint);
      canvas.drawText(this.firstDate, this.firstColumnX, this.numberRowY, this.smallTextPaint);
      canvas.drawText(this.secondDate, this.secondColumnX, this.numberRowY, this.smallTextPaint);
      canvas.drawText(this.centerDate, this.centerColumnX, this.numberRowY, this.mainTextPaint);
      canvas.drawText(this.fourthDate, this.fourthColumnX, this.numberRowY, this.smallTextPaint);
      canvas.drawText(this.fifthDate, this.fifthColumnX, this.numberRowY, this.smallTextPaint);
      canvas.drawText(this.altFirstDay, this.firstColumnX, this.dayRowY, this.smallTextPaint);
      canvas.drawText(this.altSecondDay, this.secondColumnX, this.dayRowY, this.smallTextPaint);
      canvas.drawText(this.centerDay, this.centerColumnX, this.dayRowY, this.mainTextPaint);
      canvas.drawText(this.fourthDay, this.fourthColumnX, this.dayRowY, this.smallTextPaint);
      canvas.drawText(this.fifthDay, this.fifthColumnX, this.dayRowY, this.smallTextPaint);
   }

   @Override
   public final void drawCenterDate(Canvas canvas) {
      canvas.drawText(this.centerDate, this.mainTextX, this.middleRowY, this.mainTextPaint);
   }

   @Override
   public final void drawCenterDateLine(Canvas canvas) {
      canvas.drawText(c_2.drawCircle(canvas, this.circleCenterX, this.centerTextY, this.circleRadius, this.accentPaint).append(this.centerDate).append(" ").append(this.centerDay).append(", ").append(this.yearText).toString(), this.mainTextX, this.middleRowY, this.mainTextPaint);
   }

   @Override
   public final void drawCenterDateOnly(Canvas canvas) {
      canvas.drawText(this.centerDate, this.mainTextX, this.middleRowY, this.mainTextPaint);
   }

   @Override
   public final void drawLeftStack(Canvas canvas) {
      canvas.drawCircle(this.dotColumnX, this.dotTopY, this.dotRadius, this.dotPaint);
      canvas.drawCircle(this.dotColumnX, this.dotBottomY, this.dotRadius, this.dotPaint);
      canvas.drawText(c_2.drawText(canvas, c_2.drawText(canvas, c_2.drawCircle(canvas, this.rightTextX, this.centerTextY, this.circleRadius, this.accentPaint).append(this.secondDate).append(" ").append(this.secondDay).toString(), this.leftColumnX, this.upperRowY, this.smallTextPaint).append(this.centerDate).append(" ").append(this.centerDay).toString(), this.mainTextX, this.middleRowY, this.mainTextPaint).append(this.fourthDate).append(" ").append(this.thirdRowTue).toString(), this.leftColumnX, this.lowerRowY, this.smallTextPaint);
   }

   @Override
   public final void drawThreeRows(Canvas canvas) {
      canvas.drawCircle(this.dotColumnX, this.dotTopY, this.dotRadius, this.dotPaint);
      canvas.drawCircle(this.dotColumnX, this.dotBottomY, this.dotRadius, this.dotPaint);
      canvas.drawText(c_2.drawText(canvas, c_2.drawText(canvas, c_2.drawCircle(canvas, this.rightTextX, this.centerTextY, this.circleRadius, this.accentPaint).append(this.secondDate).append(" ").append(this.secondDay).toString(), this.leftColumnX, this.upperRowY, this.smallTextPaint).append(this.centerDate).append(" ").append(this.centerDay).toString(), this.mainTextX, this.middleRowY, this.mainTextPaint).append(this.fourthDate).append(" ").append(this.thirdRowTue).toString(), this.leftColumnX, this.lowerRowY, this.smallTextPaint);
   }

   @Override
   public final void drawFourRows(Canvas canvas) {
      canvas.drawCircle(this.dotColumnX, this.dotTopY, this.dotRadius, this.dotPaint);
      canvas.drawCircle(this.dotColumnX, this.dotBottomY, this.dotRadius, this.dotPaint);
      canvas.drawCircle(this.dotColumnX, this.fourthDotY, this.dotRadius, this.dotPaint);
      canvas.drawCircle(this.dotColumnX, this.fifthDotY, this.dotRadius, this.dotPaint);
      canvas.drawText(c_2.drawText(canvas, c_2.drawText(canvas, c_2.drawText(canvas, c_2.drawText(canvas, c_2.drawCircle(canvas, this.rightTextX, this.centerTextY, this.circleRadius, this.accentPaint).append(this.firstDate).append(" ").append(this.firstDay).toString(), this.leftColumnX, this.secondRowY, this.smallTextPaint).append(this.secondDate).append(" ").append(this.secondDay).toString(), this.leftColumnX, this.upperRowY, this.smallTextPaint).append(this.centerDate).append(" ").append(this.centerDay).toString(), this.mainTextX, this.middleRowY, this.mainTextPaint).append(this.fifthDate).append(" ").append(this.thirdRowWed).toString(), this.leftColumnX, this.centerPaint, this.smallTextPaint).append(this.fourthDate).append(" ").append(this.thirdRowTue).toString(), this.leftColumnX, this.lowerRowY, this.smallTextPaint);
   }
}
