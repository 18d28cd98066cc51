/*
 * Draws a battery widget that shows the level as text, an icon, or rows of dots and rounded
 * segments, arranged by the widget's size class. bind allocates the paints, paths and icon, and
 * layoutContent turns bounds, colours and the level counts into rectangles, text metrics and three
 * segment paths (lit, unlit, last lit). The draw methods only read that precomputed state, so
 * anything that changes the level, colours or size must run layoutContent before the next
 * invalidate. Battery values come from WidgetState through updateBatteryState, which runs on
 * attach and on every onBatteryUpdate. Outside edit mode, a tap inside the widget calls
 * LauncherUtils.openPowerUsage.
 */
package app.battery;

import app.icon2.PathDrawUtils;

import app.badge.DrawHelper;
import app.colorwidget.LayoutFormat;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.TouchHandler;
import util2.PaintUtils;
import sizing.SizeClassifier;
import widget.BaseWidget;
import com.alvaria.nillauncher.Launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Implements TouchHandler so bind can register the widget as its own touch listener; the public
 * fields below are layout results shared by layoutContent, layoutCompact, the draw methods and
 * onTouch.
 */
public final class BatteryWidget9 extends BaseWidget implements TouchHandler {
   /**
    * Position of the last ACTION_DOWN; at ACTION_UP, onTouch tests this point, not the release
    * point, against contentRect and bounds.
    */
   public float touchX;
   public float touchY;
   /**
    * Paint for activePath, filled with accentColor during layout.
    */
   public Paint fillPaint;
   /**
    * Drawing area and the first region onTouch tests; most size classes copy innerRect into it,
    * but case 6 shrinks it to a square at the top centre, so taps there are matched against that
    * smaller area first.
    */
   public RectF contentRect;
   /**
    * bounds inset by padding on all four sides; every size class lays out inside it.
    */
   public RectF innerRect;
   /**
    * True only between a non-preview attach and detach; onBatteryUpdate redraws only while it is
    * set.
    */
   public boolean isAttached;
   /**
    * Paint for inactivePath, filled with secondaryColor.
    */
   public Paint emptyPaint;
   /**
    * Paint for partialPath; both layout paths give it accentColor, the same colour as fillPaint.
    */
   public Paint thirdPaint;
   /**
    * Percent shown as text; segmentCount and dotCount are derived from it and must be recomputed
    * whenever it changes.
    */
   public int batteryLevel;
   /**
    * Scratch x coordinate reused within one layout pass: first the icon centre, then the anchor of
    * the rightmost dot or segment column.
    */
   public float startX;
   /**
    * Dot radius in case 2, and the value case 4 uses to set the bottom row position.
    */
   public float dotRadius;
   public Typeface typeface;
   public float centerX;
   /**
    * Icon drawn by every draw method except drawCurvedTextOnly; layout reassigns it to the result
    * of LauncherUtils.tintDrawable in several branches.
    */
   public Drawable batteryIcon;
   /**
    * Number of lit 5 % cells, rounded up: level 55 gives (55 + 4) / 5 = 11, level 100 gives 20,
    * and level 0 gives 0, which lights nothing in the 20-cell grids.
    */
   public int segmentCount;
   /**
    * Icon side length, overwritten in cases 5 and 8 with the half-size of a grid cell after the
    * icon bounds have already been set.
    */
   public float iconSize;
   /**
    * Number of lit 10 % dots, rounded up: level 55 gives (55 + 9) / 10 = 6.
    */
   public int dotCount;
   /**
    * Holds only the highest lit cell or dot, the one whose index equals the count minus one.
    */
   public Path partialPath;
   /**
    * Picks the icon tint: accentColor when charging, secondaryColor otherwise.
    */
   public boolean isCharging;
   /**
    * Cells and dots with an index at or above the lit count.
    */
   public Path inactivePath;
   public float textX;
   /**
    * Smaller side of innerRect; most sizes and offsets are fractions of it, so the layout scales
    * with the shorter dimension.
    */
   public float minSize;
   /**
    * Half the spacing between neighbouring dots or columns, because the loops move by gap times a
    * step that grows by 2.
    */
   public float gap;
   public TextPaint textPaint;
   /**
    * Straight line that drawTextOnPath follows; in cases 3 and 6 it runs from bottom to top, so
    * the text reads upward.
    */
   public Path curvePath;
   public float centerY;
   /**
    * Cells and dots below the lit count, except the last lit one.
    */
   public Path activePath;
   /**
    * Text size in pixels; each branch caps a fraction of minSize at a fixed sp size.
    */
   public float textSize;
   public RectF iconRect;
   /**
    * Baseline y for drawText, computed from the text paint's ascent so the text sits around a
    * chosen centre line.
    */
   public float textBaselineY;
   /**
    * Set only by updateBatteryState, to "Charging" or "Discharging"; drawStatusOnPath draws it
    * along curvePath.
    */
   public String statusText;

   public BatteryWidget9(Context context, int widgetId) {
      super(context, widgetId);
   }

   @Override
   public final void bind(HomeItem item) {
      // Item and widget data are stored before initBackground and loadStyle, which run next and
      // can depend on them.
      setHomeItem(item);
      setWidgetData((WidgetData)item.content);
      initBackground();
      // Sets a 1 by 1 span for this widget.
      setSpan(1, 1);
      loadStyle();
      // A preview never registers for touch and gets fixed counts here, because onAttachedToWindow
      // skips updateBatteryState for previews.
      if (isPreview) {
         // preview shows a fixed sample level
         this.batteryLevel = 55;
         // (level + 5 - 1) / 5 is integer ceiling division: 55 gives 59 / 5 = 11 segments, the
         // same result updateBatteryState computes as (level + 4) / 5.
         this.segmentCount = (this.batteryLevel + 5 - 1) / 5;
         // Same ceiling for 10 % dots: (55 + 9) / 10 = 6.
         this.dotCount = (this.batteryLevel + 10 - 1) / 10;
         this.isCharging = false;
      } else {
         // Non-preview widgets handle their own touches through onTouch.
         this.setOnTouchListener(this);
      }

      // Every paint, path and rectangle is created after the preview branch but before
      // layoutContent, because layoutContent writes into these objects without allocating them.
      this.typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
      this.contentRect = new RectF();
      this.innerRect = new RectF();
      this.iconRect = new RectF();
      this.fillPaint = LayoutFormat.createPaint(1, 1);
      this.emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.thirdPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.curvePath = new Path();
      this.partialPath = new Path();
      this.inactivePath = new Path();
      this.activePath = new Path();
      Resources resources = this.context.getResources();
      Resources.Theme theme = this.context.getTheme();
      // Resolved with the context's theme so themed attributes in the drawable are applied.
      this.batteryIcon = resources.getDrawable(2131165330, theme);
      // Set before layoutContent so it takes the size-class branch instead of layoutCompact.
      this.isBound = true;
      this.layoutContent();
   }

   public final void updateBatteryState() {
      // Reads the shared level and charging flag and recomputes both counts from them, so the
      // values stay consistent with each other until the next update.
      this.batteryLevel = com.bumptech.glide.WidgetState.batteryLevel;
      // Ceiling of level / 5: level 1 lights one segment, level 100 lights all 20.
      this.segmentCount = (this.batteryLevel + 4) / 5;
      boolean charging = this.isCharging = com.bumptech.glide.WidgetState.isCharging;
      this.dotCount = (this.batteryLevel + 9) / 10;
      // Starts from "Discharging" and switches to "Charging" only when the flag is set, so
      // statusText is never left at an older value.
      this.statusText = "Discharging";
      if (charging) {
         this.statusText = "Charging";
      }

      // Re-lays out because the icon tint and the split between the three paths depend on the new
      // values.
      this.layoutContent();
   }

   public final void layoutContent() {
      // innerRect is bounds shrunk by padding on each side: bounds 0,0,300,200 with padding 20
      // give 20,20,280,180 and minSize = min(260, 160) = 160.
      this.innerRect.left = this.bounds.left + this.padding;
      this.innerRect.top = this.bounds.top + this.padding;
      this.innerRect.right = this.bounds.left + this.bounds.width() - this.padding;
      this.innerRect.bottom = this.bounds.top + this.bounds.height() - this.padding;
      this.minSize = Math.min(this.innerRect.width(), this.innerRect.height());
      // Before bind sets isBound, only the compact layout runs.
      if (!this.isBound) {
         this.layoutCompact();
      } else {
         // sizeType is stored so onDraw can pass it to drawContent, keeping drawing and layout on
         // the same classification.
         this.sizeType = com.bumptech.glide.c_2.g(this.bounds.width(), this.bounds.height());
         this.applySizeStyle();
         // Colour fields are applied to the paints on every layout, so a style change takes effect
         // after the next layoutContent.
         PaintUtils.applyHexColor(new StringBuilder("#"), this.accentColor, this.fillPaint);
         this.fillPaint.setStyle(Paint.Style.FILL);
         PaintUtils.applyHexColor(new StringBuilder("#"), this.secondaryColor, this.emptyPaint);
         this.emptyPaint.setStyle(Paint.Style.FILL);
         PaintUtils.applyHexColor(new StringBuilder("#"), this.accentColor, this.thirdPaint);
         this.thirdPaint.setStyle(Paint.Style.FILL);
         this.textPaint.setStyle(Paint.Style.FILL);
         this.textPaint.setTypeface(this.typeface);
         ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColor, this.textPaint);
         // arrangement depends on the widget's size class
         switch(SizeClassifier.classify(this.sizeType)) {
         // Case 0: centred icon whose half-side is a quarter of minSize, so with minSize 160 the
         // icon is an 80 px square at the centre of contentRect.
         case 0: {
            this.contentRect.left = this.innerRect.left;
            this.contentRect.top = this.innerRect.top;
            this.contentRect.right = this.innerRect.right;
            this.contentRect.bottom = this.innerRect.bottom;
            this.centerX = this.contentRect.centerX();
            float iconCenterY = this.contentRect.centerY();
            float halfIcon = this.minSize * 0.25F;
            this.batteryIcon.setBounds((int)(this.centerX - halfIcon), (int)(iconCenterY - halfIcon), (int)(this.centerX + halfIcon), (int)(iconCenterY + halfIcon));
            // Tint follows the charging state; the colour strings get a leading "#" before
            // Color.parseColor.
            if (this.isCharging) {
               this.batteryIcon = LauncherUtils.tintDrawable(this.batteryIcon, Color.parseColor("#" + this.accentColor));
            } else {
               this.batteryIcon = LauncherUtils.tintDrawable(this.batteryIcon, Color.parseColor("#" + this.secondaryColor));
            }
            break;
         }
         // Case 1: icon on the left, percent text right-aligned on the right.
         case 1: {
            this.contentRect.left = this.innerRect.left;
            this.contentRect.top = this.innerRect.top;
            this.contentRect.right = this.innerRect.right;
            this.contentRect.bottom = this.innerRect.bottom;
            // Icon centre sits a quarter of minSize in from the left with a half-side of 0.3
            // minSize; at minSize 160 that is centre left+40 and half-side 48, spanning from
            // left-8 to left+88.
            this.centerX = this.contentRect.left + this.minSize * 0.25F;
            float iconCenterY = this.contentRect.centerY();
            float halfIcon = this.minSize * 0.3F;
            this.batteryIcon.setBounds((int)(this.centerX - halfIcon), (int)(iconCenterY - halfIcon), (int)(this.centerX + halfIcon), (int)(iconCenterY + halfIcon));
            if (this.isCharging) {
               this.batteryIcon = LauncherUtils.tintDrawable(this.batteryIcon, Color.parseColor("#" + this.accentColor));
            } else {
               this.batteryIcon = LauncherUtils.tintDrawable(this.batteryIcon, Color.parseColor("#" + this.secondaryColor));
            }

            // Size is 35 % of minSize but no larger than 18 sp (unit 2 is COMPLEX_UNIT_SP), so
            // large widgets keep a fixed text size.
            this.textSize = Math.min(this.minSize * 0.35F, TypedValue.applyDimension(2, 18.0F, this.getResources().getDisplayMetrics()));
            this.textPaint.setTextAlign(Paint.Align.RIGHT);
            this.textPaint.setTextSize(this.textSize);
            // Right alignment makes textX the right end of the text, a tenth of minSize in from
            // the right edge.
            this.textX = this.contentRect.right - this.minSize * 0.1F;
            this.textBaselineY = PathDrawUtils.baselineY(this.textPaint, this.textPaint.ascent(), 2.0F, this.contentRect.centerY());
            break;
         }
         // Case 2: the case 1 icon and text plus a row of ten dots, one per 10 %.
         case 2: {
            this.contentRect.left = this.innerRect.left;
            this.contentRect.top = this.innerRect.top;
            this.contentRect.right = this.innerRect.right;
            this.contentRect.bottom = this.innerRect.bottom;
            this.centerX = this.contentRect.left + this.minSize * 0.25F;
            float iconCenterY = this.contentRect.centerY();
            float halfIcon = this.minSize * 0.3F;
            this.batteryIcon.setBounds((int)(this.centerX - halfIcon), (int)(iconCenterY - halfIcon), (int)(this.centerX + halfIcon), (int)(iconCenterY + halfIcon));
            if (this.isCharging) {
               this.batteryIcon = LauncherUtils.tintDrawable(this.batteryIcon, Color.parseColor("#" + this.accentColor));
            } else {
               this.batteryIcon = LauncherUtils.tintDrawable(this.batteryIcon, Color.parseColor("#" + this.secondaryColor));
            }

            this.textSize = Math.min(this.minSize * 0.35F, TypedValue.applyDimension(2, 18.0F, this.getResources().getDisplayMetrics()));
            this.textPaint.setTextAlign(Paint.Align.RIGHT);
            this.textPaint.setTextSize(this.textSize);
            this.textX = this.contentRect.right - this.minSize * 0.1F;
            this.textBaselineY = PathDrawUtils.baselineY(this.textPaint, this.textPaint.ascent(), 2.0F, this.contentRect.centerY());
            // The dot strip is 6 × iconSize = 3 × minSize wide, centred on innerRect and as tall
            // as innerRect.
            this.iconSize = this.minSize * 0.5F;
            this.iconRect.left = this.innerRect.centerX() - this.iconSize * 3.0F;
            this.iconRect.top = this.innerRect.top;
            this.iconRect.right = this.innerRect.centerX() + this.iconSize * 3.0F;
            this.iconRect.bottom = this.innerRect.bottom;
            // All three paths are cleared first because addCircle appends, and a relayout would
            // otherwise stack new dots on old ones.
            this.activePath.reset();
            this.inactivePath.reset();
            this.partialPath.reset();
            // With a strip 600 px wide, gap is 30, so dot centres sit at right-30, right-90 and so
            // on down to right-570, 60 px apart and symmetric in the strip.
            this.gap = this.iconRect.width() * 0.05F;
            this.dotRadius = this.iconRect.height() * 0.075F;
            this.startX = this.iconRect.right - this.gap;
            this.centerY = this.iconRect.centerY();
            int index = 0;
            int step = 0;

            // ten dots, one per 10 %
            while(index < 10) {
               // Index 0 is the rightmost dot, so the dots fill from right to left; with dotCount
               // 6, indices 0 to 4 go to activePath, 5 to partialPath and 6 to 9 to inactivePath.
               if (index == this.dotCount - 1) {
                  this.partialPath.addCircle(this.startX - this.gap * (float)step, this.centerY, this.dotRadius, Path.Direction.CW);
               } else if (index < this.dotCount) {
                  this.activePath.addCircle(this.startX - this.gap * (float)step, this.centerY, this.dotRadius, Path.Direction.CW);
               } else {
                  this.inactivePath.addCircle(this.startX - this.gap * (float)step, this.centerY, this.dotRadius, Path.Direction.CW);
               }

               ++index;
               // step advances by 2, so neighbouring dots are 2 × gap apart.
               step += 2;
            }
            break;
         }
         // Case 3: no icon placement and no grid; the percent text runs along a vertical line
         // through the middle.
         case 3: {
            this.textSize = Math.min(this.minSize * 0.3F, TypedValue.applyDimension(2, 25.0F, this.getResources().getDisplayMetrics()));
            this.textPaint.setTextAlign(Paint.Align.CENTER);
            this.textPaint.setTextSize(this.textSize);
            this.iconRect.left = this.innerRect.left;
            this.iconRect.top = this.innerRect.top;
            this.iconRect.right = this.innerRect.right;
            this.iconRect.bottom = this.innerRect.bottom;
            // The text position comes from PathDrawUtils.baselineY using iconRect's horizontal
            // centre instead of a vertical one, because the text path is vertical.
            this.textX = PathDrawUtils.baselineY(this.textPaint, this.textPaint.ascent(), 2.0F, this.iconRect.centerX());
            this.curvePath.reset();
            // The line goes from bottom to top, so drawTextOnPath lays the text upward; with
            // centre alignment it sits in the middle of the line.
            this.curvePath.moveTo(this.textX, this.iconRect.bottom);
            this.curvePath.lineTo(this.textX, this.iconRect.top);
            break;
         }
         // Case 4: small icon in the top-left corner, percent text at the top right, and a 4 by 5
         // grid of rounded cells, one per 5 %.
         case 4: {
            // Icon side is 30 % of minSize capped at 27 dp; its centre is 0.275 × iconSize from
            // iconRect's left edge.
            this.iconSize = Math.min(this.minSize * 0.3F, LauncherUtils.dpToPx(27.0F));
            this.iconRect.left = this.innerRect.left + this.minSize * 0.015F;
            this.iconRect.top = this.innerRect.top + this.minSize * 0.015F;
            this.iconRect.right = this.innerRect.left + this.iconSize;
            this.iconRect.bottom = this.innerRect.top + this.iconSize;
            this.startX = this.iconRect.left + this.iconSize * 0.275F;
            this.centerY = this.iconRect.centerY();
            if (this.isCharging) {
               // Both branches check batteryIcon for null before setting bounds and tinting.
               if (this.batteryIcon != null) {
                  this.batteryIcon.setBounds((int)(this.startX - this.iconSize * 0.5F), (int)(this.centerY - this.iconSize * 0.5F), (int)(this.startX + this.iconSize * 0.5F), (int)(this.centerY + this.iconSize * 0.5F));
                  com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.accentColor, this.batteryIcon);
               }
            } else if (this.batteryIcon != null) {
               this.batteryIcon.setBounds((int)(this.startX - this.iconSize * 0.5F), (int)(this.centerY - this.iconSize * 0.5F), (int)(this.startX + this.iconSize * 0.5F), (int)(this.centerY + this.iconSize * 0.5F));
               com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.secondaryColor, this.batteryIcon);
            }

            this.contentRect.left = this.innerRect.left;
            this.contentRect.top = this.innerRect.top;
            this.contentRect.right = this.innerRect.right;
            this.contentRect.bottom = this.innerRect.bottom;
            // Text is capped at 22 sp and right-aligned close to the right edge.
            this.textSize = Math.min(this.minSize * 0.275F, TypedValue.applyDimension(2, 22.0F, this.getResources().getDisplayMetrics()));
            this.textPaint.setTextAlign(Paint.Align.RIGHT);
            this.textPaint.setTextSize(this.textSize);
            float textCenterY = com.google.android.gms.internal.ads.c_2.C(this.textPaint, 0.45F, this.contentRect.top);
            this.textBaselineY = PathDrawUtils.baselineY(this.textPaint, this.textPaint.ascent(), 2.0F, textCenterY);
            this.textX = this.contentRect.right - this.minSize * 0.015F;
            // Columns are anchored at right - 0.1 × width and move left by 0.2 × width, giving
            // five anchors at 0.1, 0.3, 0.5, 0.7 and 0.9 of the width from the right.
            this.gap = this.contentRect.width() * 0.1F;
            this.dotRadius = this.contentRect.height() * 0.1F;
            this.startX = this.contentRect.right - this.gap;
            this.centerY = this.contentRect.bottom - this.dotRadius * 0.65F;
            // Corner radius is half of 5 dp in whole pixels via integer division: 15 px gives 7.
            int cornerPx = LauncherUtils.dpToPx(5.0F);
            this.activePath.reset();
            this.inactivePath.reset();
            this.partialPath.reset();
            // index runs across the whole grid, 0 to 19 row by row, so it can be compared with
            // segmentCount, which also counts up to 20.
            int index = 0;

            // 4 x 5 grid, one segment per 5 %
            for(int row = 0; row < 4; ++row) {
               int step = 0;

               for(int col = 0; col < 5; ++col) {
                  // Index 0 is the bottom-right cell; with segmentCount 11, the bottom two rows
                  // (10 cells) plus the rightmost cell of the third row are lit, and that last
                  // cell goes to partialPath.
                  if (index == this.segmentCount - 1) {
                     this.partialPath.addRoundRect(ViewUtils2.subtractWidthScaled(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.subtractHeightScaled(this.contentRect, 0.05F, this.centerY - ViewUtils2.heightScaledPlus(this.contentRect, 0.02F, this.contentRect.height() * 0.1F) * (float)row), ViewUtils2.widthScaledOffset(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.heightScaledPlus(this.contentRect, 0.05F, this.centerY - (this.contentRect.height() * 0.02F + this.contentRect.height() * 0.1F) * (float)row), (float)(cornerPx / 2), (float)(cornerPx / 2), Path.Direction.CW);
                  } else if (index < this.segmentCount) {
                     this.activePath.addRoundRect(ViewUtils2.subtractWidthScaled(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.subtractHeightScaled(this.contentRect, 0.05F, this.centerY - ViewUtils2.heightScaledPlus(this.contentRect, 0.02F, this.contentRect.height() * 0.1F) * (float)row), ViewUtils2.widthScaledOffset(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.heightScaledPlus(this.contentRect, 0.05F, this.centerY - (this.contentRect.height() * 0.02F + this.contentRect.height() * 0.1F) * (float)row), (float)(cornerPx / 2), (float)(cornerPx / 2), Path.Direction.CW);
                  } else {
                     this.inactivePath.addRoundRect(ViewUtils2.subtractWidthScaled(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.subtractHeightScaled(this.contentRect, 0.05F, this.centerY - ViewUtils2.heightScaledPlus(this.contentRect, 0.02F, this.contentRect.height() * 0.1F) * (float)row), ViewUtils2.widthScaledOffset(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.heightScaledPlus(this.contentRect, 0.05F, this.centerY - (this.contentRect.height() * 0.02F + this.contentRect.height() * 0.1F) * (float)row), (float)(cornerPx / 2), (float)(cornerPx / 2), Path.Direction.CW);
                  }

                  ++index;
                  step += 2;
               }
            }
            break;
         }
         // Case 5: larger corner icon, text capped at 28 sp, and a 2 by 10 grid of small rounded
         // squares along the bottom.
         case 5: {
            this.iconSize = Math.min(this.minSize * 0.45F, LauncherUtils.dpToPx(35.0F));
            this.iconRect.left = this.innerRect.left;
            this.iconRect.top = this.innerRect.top;
            this.iconRect.right = this.innerRect.left + this.iconSize;
            this.iconRect.bottom = this.innerRect.top + this.iconSize;
            this.startX = this.iconRect.left + this.iconSize * 0.275F;
            this.centerY = this.iconRect.centerY();
            if (this.isCharging) {
               if (this.batteryIcon != null) {
                  this.batteryIcon.setBounds((int)(this.startX - this.iconSize * 0.5F), (int)(this.centerY - this.iconSize * 0.5F), (int)(this.startX + this.iconSize * 0.5F), (int)(this.centerY + this.iconSize * 0.5F));
                  com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.accentColor, this.batteryIcon);
               }
            } else if (this.batteryIcon != null) {
               this.batteryIcon.setBounds((int)(this.startX - this.iconSize * 0.5F), (int)(this.centerY - this.iconSize * 0.5F), (int)(this.startX + this.iconSize * 0.5F), (int)(this.centerY + this.iconSize * 0.5F));
               com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.secondaryColor, this.batteryIcon);
            }

            this.contentRect.left = this.innerRect.left;
            this.contentRect.top = this.innerRect.top;
            this.contentRect.right = this.innerRect.right;
            this.contentRect.bottom = this.innerRect.bottom;
            this.textSize = Math.min(this.minSize * 0.35F, TypedValue.applyDimension(2, 28.0F, this.getResources().getDisplayMetrics()));
            this.textPaint.setTextAlign(Paint.Align.RIGHT);
            this.textPaint.setTextSize(this.textSize);
            float textCenterY = com.google.android.gms.internal.ads.c_2.C(this.textPaint, 0.4F, this.contentRect.top);
            this.textBaselineY = PathDrawUtils.baselineY(this.textPaint, this.textPaint.ascent(), 2.0F, textCenterY);
            this.textX = this.contentRect.right;
            this.activePath.reset();
            this.inactivePath.reset();
            this.partialPath.reset();
            // iconSize is reused here as the half-side of each cell, 7 % of minSize up to 8 dp;
            // the icon bounds were set above with the earlier value, so they are unaffected.
            this.iconSize = Math.min(this.minSize * 0.07F, LauncherUtils.dpToPx(8.0F));
            // The first cell centre is inset by its own half-side, so cells at column 0 and row 0
            // touch the right and bottom edges.
            float gridRight = this.contentRect.right - this.iconSize;
            float gridBottom = this.contentRect.bottom - this.iconSize;
            // Column and row pitch come from DrawHelper.divideResidual, which is given the cell
            // half-size, contentRect's width or height, and 9 or 3 as arguments.
            float columnStep = DrawHelper.divideResidual(this.iconSize, 2.0F, this.contentRect.width(), 9.0F);
            float rowStep = DrawHelper.divideResidual(this.iconSize, 2.0F, this.contentRect.height(), 3.0F);
            int index = 0;

            // Row 0 (indices 0 to 9) is filled right to left before row 1 starts, so levels up to
            // 50 % light only the bottom row.
            for(int row = 0; row < 2; ++row) {
               for(int col = 0; col < 10; ++col) {
                  if (index == this.segmentCount - 1) {
                     // Each cell is a square 2 × iconSize wide around its centre, with a corner
                     // radius of 0.35 × iconSize.
                     this.partialPath.addRoundRect(gridRight - (float)col * columnStep - this.iconSize, gridBottom - (float)row * rowStep - this.iconSize, gridRight - (float)col * columnStep + this.iconSize, gridBottom - (float)row * rowStep + this.iconSize, this.iconSize * 0.35F, this.iconSize * 0.35F, Path.Direction.CW);
                  } else if (index < this.segmentCount) {
                     this.activePath.addRoundRect(gridRight - (float)col * columnStep - this.iconSize, gridBottom - (float)row * rowStep - this.iconSize, gridRight - (float)col * columnStep + this.iconSize, gridBottom - (float)row * rowStep + this.iconSize, this.iconSize * 0.35F, this.iconSize * 0.35F, Path.Direction.CW);
                  } else {
                     this.inactivePath.addRoundRect(gridRight - (float)col * columnStep - this.iconSize, gridBottom - (float)row * rowStep - this.iconSize, gridRight - (float)col * columnStep + this.iconSize, gridBottom - (float)row * rowStep + this.iconSize, this.iconSize * 0.35F, this.iconSize * 0.35F, Path.Direction.CW);
                  }

                  ++index;
               }
            }
            break;
         }
         // Case 6: contentRect becomes a square of side 2 × iconSize centred at the top, holding
         // the icon; the status text runs vertically through the middle.
         case 6: {
            this.iconSize = Math.min(this.minSize * 0.375F, LauncherUtils.dpToPx(26.0F));
            this.contentRect.left = this.innerRect.centerX() - this.iconSize;
            this.contentRect.top = this.innerRect.top;
            this.contentRect.right = this.innerRect.centerX() + this.iconSize;
            this.contentRect.bottom = this.innerRect.top + this.iconSize * 2.0F;
            this.startX = this.contentRect.centerX();
            this.centerY = this.contentRect.top + this.iconSize * 0.75F;
            // The icon half-side is 35 % of the square's height, that is 0.7 × iconSize, centred
            // three quarters of iconSize below the top.
            float halfIcon = this.contentRect.height() * 0.35F;
            if (this.isCharging) {
               if (this.batteryIcon != null) {
                  this.batteryIcon.setBounds((int)(this.startX - halfIcon), (int)(this.centerY - halfIcon), (int)(this.startX + halfIcon), (int)(this.centerY + halfIcon));
                  com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.accentColor, this.batteryIcon);
               }
            } else if (this.batteryIcon != null) {
               this.batteryIcon.setBounds((int)(this.startX - halfIcon), (int)(this.centerY - halfIcon), (int)(this.startX + halfIcon), (int)(this.centerY + halfIcon));
               com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.secondaryColor, this.batteryIcon);
            }

            this.textSize = Math.min(this.minSize * 0.275F, TypedValue.applyDimension(2, 16.0F, this.getResources().getDisplayMetrics()));
            // Left alignment makes the text start where the path starts, here at the bottom of the
            // line drawn by curvePath.
            this.textPaint.setTextAlign(Paint.Align.LEFT);
            this.textPaint.setTextSize(this.textSize);
            this.iconRect.left = this.innerRect.left;
            this.iconRect.top = this.innerRect.top;
            this.iconRect.right = this.innerRect.right;
            this.iconRect.bottom = this.innerRect.bottom;
            this.textX = PathDrawUtils.baselineY(this.textPaint, this.textPaint.ascent(), 2.0F, this.iconRect.centerX());
            this.curvePath.reset();
            // DrawHelper.moveToScaledOffset starts curvePath from minSize, 0.1, iconRect.bottom
            // and textX; the lineTo then runs it up to iconRect's top at the same x.
            DrawHelper.moveToScaledOffset(this.minSize, 0.1F, this.iconRect.bottom, this.curvePath, this.textX);
            this.curvePath.lineTo(this.textX, this.iconRect.top);
            break;
         }
         // Case 7: like case 4, with a 30 dp icon cap, text capped at 30 sp and a fixed row pitch
         // of 14 % of the height.
         case 7: {
            this.iconSize = Math.min(this.minSize * 0.275F, LauncherUtils.dpToPx(30.0F));
            this.iconRect.left = this.innerRect.left + this.minSize * 0.015F;
            this.iconRect.top = this.innerRect.top + this.minSize * 0.015F;
            this.iconRect.right = this.innerRect.left + this.iconSize;
            this.iconRect.bottom = this.innerRect.top + this.iconSize;
            this.startX = this.iconRect.left + this.iconSize * 0.275F;
            this.centerY = this.iconRect.centerY();
            if (this.isCharging) {
               if (this.batteryIcon != null) {
                  this.batteryIcon.setBounds((int)(this.startX - this.iconSize * 0.5F), (int)(this.centerY - this.iconSize * 0.5F), (int)(this.startX + this.iconSize * 0.5F), (int)(this.centerY + this.iconSize * 0.5F));
                  com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.accentColor, this.batteryIcon);
               }
            } else if (this.batteryIcon != null) {
               this.batteryIcon.setBounds((int)(this.startX - this.iconSize * 0.5F), (int)(this.centerY - this.iconSize * 0.5F), (int)(this.startX + this.iconSize * 0.5F), (int)(this.centerY + this.iconSize * 0.5F));
               com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.secondaryColor, this.batteryIcon);
            }

            this.contentRect.left = this.innerRect.left;
            this.contentRect.top = this.innerRect.top;
            this.contentRect.right = this.innerRect.right;
            this.contentRect.bottom = this.innerRect.bottom;
            this.textSize = Math.min(this.minSize * 0.25F, TypedValue.applyDimension(2, 30.0F, this.getResources().getDisplayMetrics()));
            this.textPaint.setTextAlign(Paint.Align.RIGHT);
            this.textPaint.setTextSize(this.textSize);
            float textCenterY = com.google.android.gms.internal.ads.c_2.C(this.textPaint, 0.45F, this.contentRect.top);
            this.textBaselineY = PathDrawUtils.baselineY(this.textPaint, this.textPaint.ascent(), 2.0F, textCenterY);
            this.textX = this.contentRect.right - this.minSize * 0.015F;
            this.gap = this.contentRect.width() * 0.1F;
            this.startX = this.contentRect.right - this.gap;
            // Bottom row position is derived from contentRect.bottom with two ViewUtils2 steps
            // using 0.14 and 0.06 of contentRect's height.
            this.centerY = ViewUtils2.subtractHeightScaled(this.contentRect, 0.14F, this.contentRect.bottom);
            this.centerY = ViewUtils2.heightScaledPlus(this.contentRect, 0.06F, this.centerY);
            int cornerPx = LauncherUtils.dpToPx(5.0F);
            this.activePath.reset();
            this.inactivePath.reset();
            this.partialPath.reset();
            int index = 0;

            for(int row = 0; row < 4; ++row) {
               int step = 0;

               for(int col = 0; col < 5; ++col) {
                  // Same 20-cell, bottom-right-first ordering as case 4; only the vertical pitch
                  // differs.
                  if (index == this.segmentCount - 1) {
                     this.partialPath.addRoundRect(ViewUtils2.subtractWidthScaled(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.subtractHeightScaled(this.contentRect, 0.06F, this.centerY - this.contentRect.height() * 0.14F * (float)row), ViewUtils2.widthScaledOffset(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.heightScaledPlus(this.contentRect, 0.06F, this.centerY - this.contentRect.height() * 0.14F * (float)row), (float)(cornerPx / 2), (float)(cornerPx / 2), Path.Direction.CW);
                  } else if (index < this.segmentCount) {
                     this.activePath.addRoundRect(ViewUtils2.subtractWidthScaled(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.subtractHeightScaled(this.contentRect, 0.06F, this.centerY - this.contentRect.height() * 0.14F * (float)row), ViewUtils2.widthScaledOffset(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.heightScaledPlus(this.contentRect, 0.06F, this.centerY - this.contentRect.height() * 0.14F * (float)row), (float)(cornerPx / 2), (float)(cornerPx / 2), Path.Direction.CW);
                  } else {
                     this.inactivePath.addRoundRect(ViewUtils2.subtractWidthScaled(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.subtractHeightScaled(this.contentRect, 0.06F, this.centerY - this.contentRect.height() * 0.14F * (float)row), ViewUtils2.widthScaledOffset(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.heightScaledPlus(this.contentRect, 0.06F, this.centerY - this.contentRect.height() * 0.14F * (float)row), (float)(cornerPx / 2), (float)(cornerPx / 2), Path.Direction.CW);
                  }

                  ++index;
                  step += 2;
               }
            }
            break;
         }
         // Case 8: largest layout, with text capped at 40 sp and a 2 by 10 grid whose rows are a
         // fixed distance apart.
         case 8: {
            this.iconSize = Math.min(this.minSize * 0.25F, LauncherUtils.dpToPx(45.0F));
            this.iconRect.left = this.innerRect.left;
            this.iconRect.top = this.innerRect.top;
            this.iconRect.right = this.innerRect.left + this.iconSize;
            this.iconRect.bottom = this.innerRect.top + this.iconSize;
            this.startX = this.iconRect.left + this.iconSize * 0.275F;
            this.centerY = this.iconRect.centerY();
            if (this.isCharging) {
               if (this.batteryIcon != null) {
                  this.batteryIcon.setBounds((int)(this.startX - this.iconSize * 0.5F), (int)(this.centerY - this.iconSize * 0.5F), (int)(this.startX + this.iconSize * 0.5F), (int)(this.centerY + this.iconSize * 0.5F));
                  com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.accentColor, this.batteryIcon);
               }
            } else if (this.batteryIcon != null) {
               this.batteryIcon.setBounds((int)(this.startX - this.iconSize * 0.5F), (int)(this.centerY - this.iconSize * 0.5F), (int)(this.startX + this.iconSize * 0.5F), (int)(this.centerY + this.iconSize * 0.5F));
               com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.secondaryColor, this.batteryIcon);
            }

            this.contentRect.left = this.innerRect.left;
            this.contentRect.top = this.innerRect.top;
            this.contentRect.right = this.innerRect.right;
            this.contentRect.bottom = this.innerRect.bottom;
            this.textSize = Math.min(this.minSize * 0.225F, TypedValue.applyDimension(2, 40.0F, this.getResources().getDisplayMetrics()));
            this.textPaint.setTextAlign(Paint.Align.RIGHT);
            this.textPaint.setTextSize(this.textSize);
            float textCenterY = com.google.android.gms.internal.ads.c_2.C(this.textPaint, 0.4F, this.contentRect.top);
            this.textBaselineY = PathDrawUtils.baselineY(this.textPaint, this.textPaint.ascent(), 2.0F, textCenterY);
            this.textX = this.contentRect.right;
            this.activePath.reset();
            this.inactivePath.reset();
            this.partialPath.reset();
            // As in case 5, iconSize becomes the cell half-size after the icon is placed; here it
            // is 6 % of minSize up to 11 dp.
            this.iconSize = Math.min(this.minSize * 0.06F, LauncherUtils.dpToPx(11.0F));
            float gridRight = this.contentRect.right - this.iconSize;
            float gridBottom = this.contentRect.bottom - this.iconSize;
            float columnStep = DrawHelper.divideResidual(this.iconSize, 2.0F, this.contentRect.width(), 9.0F);
            // Row spacing is 45 % of minSize capped at 50 dp, not a fraction of the remaining
            // height, so the two rows can sit far apart on tall widgets.
            float rowGap = Math.min(this.minSize * 0.45F, LauncherUtils.dpToPx(50.0F));
            int index = 0;

            for(int row = 0; row < 2; ++row) {
               for(int col = 0; col < 10; ++col) {
                  // Index order matches case 5: bottom row from right to left, then the upper row.
                  if (index == this.segmentCount - 1) {
                     this.partialPath.addRoundRect(gridRight - (float)col * columnStep - this.iconSize, gridBottom - (float)row * rowGap - this.iconSize, gridRight - (float)col * columnStep + this.iconSize, gridBottom - (float)row * rowGap + this.iconSize, this.iconSize * 0.35F, this.iconSize * 0.35F, Path.Direction.CW);
                  } else if (index < this.segmentCount) {
                     this.activePath.addRoundRect(gridRight - (float)col * columnStep - this.iconSize, gridBottom - (float)row * rowGap - this.iconSize, gridRight - (float)col * columnStep + this.iconSize, gridBottom - (float)row * rowGap + this.iconSize, this.iconSize * 0.35F, this.iconSize * 0.35F, Path.Direction.CW);
                  } else {
                     this.inactivePath.addRoundRect(gridRight - (float)col * columnStep - this.iconSize, gridBottom - (float)row * rowGap - this.iconSize, gridRight - (float)col * columnStep + this.iconSize, gridBottom - (float)row * rowGap + this.iconSize, this.iconSize * 0.35F, this.iconSize * 0.35F, Path.Direction.CW);
                  }

                  ++index;
               }
            }
            break;
         }
         default:
            break;
         }

      }
   }

   /**
    * Fallback layout used before bind: it sets its own padding, works on contentRect directly and
    * builds the same 4 by 5 grid as case 4.
    */
   public final void layoutCompact() {
      // Overwrites the shared padding with 12 dp, which later innerRect calculations in
      // layoutContent also read.
      this.padding = LauncherUtils.dpToPx(12.0F);
      this.contentRect.left = this.bounds.left + this.padding;
      this.contentRect.top = this.bounds.top + this.padding;
      this.contentRect.right = this.bounds.right - this.padding;
      this.contentRect.bottom = this.bounds.bottom - this.padding;
      // Text size is 5 % of contentRect's width interpreted as sp, so it scales with screen
      // density on top of the width: 200 px gives 10 sp.
      float textSizePx = TypedValue.applyDimension(2, this.contentRect.width() * 0.05F, this.getResources().getDisplayMetrics());
      this.textPaint.setStyle(Paint.Style.FILL);
      this.textPaint.setTypeface(this.typeface);
      ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.accentColor, this.textPaint);
      this.textPaint.setTextAlign(Paint.Align.RIGHT);
      this.textPaint.setTextSize(textSizePx);
      this.contentRect.width();
      // This gap is replaced further down, before the grid uses it.
      this.gap = Math.min(this.contentRect.width() * 0.08F, this.contentRect.height() * 0.08F);
      float iconX = ViewUtils2.widthScaledOffset(this.contentRect, 0.1F, this.contentRect.left);
      float iconY = this.contentRect.top + this.padding;
      float halfIcon = this.contentRect.width() * 0.07F;
      // Only setBounds is guarded against a null icon.
      if (this.batteryIcon != null) {
         this.batteryIcon.setBounds((int)(iconX - halfIcon), (int)(iconY - halfIcon), (int)(iconX + halfIcon), (int)(iconY + halfIcon));
      }

      if (this.isCharging) {
         this.batteryIcon = LauncherUtils.tintDrawable(this.batteryIcon, Color.parseColor("#" + this.accentColor));
      } else {
         this.batteryIcon = LauncherUtils.tintDrawable(this.batteryIcon, Color.parseColor("#" + this.secondaryColor));
      }

      this.curvePath.reset();
      // A horizontal text line at padding below contentRect's top, starting at the centre.
      this.curvePath.moveTo(this.contentRect.centerX(), this.contentRect.top + this.padding);
      Path path = this.curvePath;
      float lineEnd = ViewUtils2.subtractWidthScaled(this.contentRect, 0.1F, this.contentRect.right);
      path.lineTo(ViewUtils2.widthScaledOffset(this.contentRect, 0.08F, lineEnd), this.contentRect.top + this.padding);
      // Grid anchors match case 4: columns start a tenth of the width in from the right and step
      // left by a fifth of the width.
      this.gap = this.contentRect.width() * 0.1F;
      this.startX = this.contentRect.right - this.gap;
      // The bottom row is centred 12 dp above contentRect's bottom, not at a fraction of its
      // height.
      this.centerY = this.contentRect.bottom - (float)LauncherUtils.dpToPx(12.0F);
      int cornerPx = LauncherUtils.dpToPx(5.0F);
      this.activePath.reset();
      this.inactivePath.reset();
      this.partialPath.reset();
      int index = 0;

      for(int row = 0; row < 4; ++row) {
         int step = 0;

         for(int col = 0; col < 5; ++col) {
            if (index == this.segmentCount - 1) {
               // Row pitch here mixes 2 % of the width with 10 % of the height, so the vertical
               // spacing also changes with the widget's width.
               this.partialPath.addRoundRect(ViewUtils2.subtractWidthScaled(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.subtractHeightScaled(this.contentRect, 0.05F, this.centerY - ViewUtils2.widthScaledOffset(this.contentRect, 0.02F, this.contentRect.height() * 0.1F) * (float)row), ViewUtils2.widthScaledOffset(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.heightScaledPlus(this.contentRect, 0.05F, this.centerY - (this.contentRect.width() * 0.02F + this.contentRect.height() * 0.1F) * (float)row), (float)(cornerPx / 2), (float)(cornerPx / 2), Path.Direction.CW);
            } else if (index < this.segmentCount) {
               this.activePath.addRoundRect(ViewUtils2.subtractWidthScaled(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.subtractHeightScaled(this.contentRect, 0.05F, this.centerY - ViewUtils2.widthScaledOffset(this.contentRect, 0.02F, this.contentRect.height() * 0.1F) * (float)row), ViewUtils2.widthScaledOffset(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.heightScaledPlus(this.contentRect, 0.05F, this.centerY - (this.contentRect.width() * 0.02F + this.contentRect.height() * 0.1F) * (float)row), (float)(cornerPx / 2), (float)(cornerPx / 2), Path.Direction.CW);
            } else {
               this.inactivePath.addRoundRect(ViewUtils2.subtractWidthScaled(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.subtractHeightScaled(this.contentRect, 0.05F, this.centerY - ViewUtils2.widthScaledOffset(this.contentRect, 0.02F, this.contentRect.height() * 0.1F) * (float)row), ViewUtils2.widthScaledOffset(this.contentRect, 0.08F, this.startX - this.gap * (float)step), ViewUtils2.heightScaledPlus(this.contentRect, 0.05F, this.centerY - (this.contentRect.width() * 0.02F + this.contentRect.height() * 0.1F) * (float)row), (float)(cornerPx / 2), (float)(cornerPx / 2), Path.Direction.CW);
            }

            ++index;
            step += 2;
         }
      }

      // Paints are coloured last; the grid paths above do not depend on them.
      PaintUtils.applyHexColor(new StringBuilder("#"), this.accentColor, this.fillPaint);
      this.fillPaint.setStyle(Paint.Style.FILL);
      PaintUtils.applyHexColor(new StringBuilder("#"), this.secondaryColor, this.emptyPaint);
      this.emptyPaint.setStyle(Paint.Style.FILL);
      PaintUtils.applyHexColor(new StringBuilder("#"), this.accentColor, this.thirdPaint);
      this.thirdPaint.setStyle(Paint.Style.FILL);
   }

   @Override
   public WidgetStyle getWidgetStyle() {
      // Returns a new style object filled from the current background, border, corner and shadow
      // fields, under the "ID_BACKGROUND_COLOR" key.
      WidgetStyle style = new WidgetStyle();
      style.key = "ID_BACKGROUND_COLOR";
      style.backgroundColor = this.backgroundColor;
      style.backgroundAlpha = this.backgroundAlpha;
      style.borderColor = this.borderColor;
      style.borderWidth = this.borderWidth;
      style.cornerRadius = this.cornerRadius;
      style.shadowColor = this.shadowColor;
      return style;
   }

   @Override
   public final void onBatteryUpdate() {
      // State is always refreshed and laid out, but redrawn only while attached, so a detached
      // widget still has current values when it next appears.
      this.updateBatteryState();
      if (this.isAttached) {
         this.invalidate();
      }

   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Previews keep the fixed sample from bind and skip BatteryReceiver.watch and the battery
      // refresh.
      if (!this.isPreview) {
         this.isAttached = true;
         // Passes this widget to BatteryReceiver.watch, then refreshes at once so the first frame
         // after attaching does not wait for the next onBatteryUpdate.
         BatteryReceiver.watch(this);
         this.updateBatteryState();
         this.invalidate();
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      // Cleared first so an update arriving during detach does not call invalidate.
      this.isAttached = false;
      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Drawn back to front: background, border, the content chosen by the sizeType from the last
      // layout, then the foreground on top.
      this.drawBackground(canvas);
      this.drawBorder(canvas);
      this.drawContent(canvas, this.sizeType);
      this.drawForeground(canvas);
   }

   @Override
   public final void onClearState() {
      // Layout runs after loadStyle so any colour fields it changes reach the paints, and the
      // cached background is dropped so it is rebuilt with the new style.
      this.loadStyle();
      this.cachedBackground = null;
      this.layoutContent();
      this.invalidate();
   }

   @Override
   public final void onResizeWidget(int spanX, int spanY, int x, int y) {
      // Layout is redone after the new span and position are applied, because every size class is
      // computed from bounds.
      this.applyResize(spanX, spanY, x, y);
      this.layoutContent();
      this.refreshLayout();
      com.google.android.gms.internal.ads.c_2.logPair(LayoutFormat.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // In edit mode, touches go to the base handler so the widget can be moved or resized.
      if (Launcher.instance.getDragController().getInEditMode()) {
         return super.onTouch(view, event);
      } else {
         // ACTION_DOWN only records the position. ACTION_UP
         // decides whether the touch was a tap.
         switch(event.getAction()) {
         case MotionEvent.ACTION_DOWN:
            this.touchX = event.getX();
            this.touchY = event.getY();
            break;
         case MotionEvent.ACTION_UP:
            float upX = event.getX();
            float upY = event.getY();
            // A tap is judged from the down and up points; the region tests below then use only
            // the down point.
            if (LauncherUtils.isTapGesture(this.touchX, upX, this.touchY, upY, false, false)) {
               // The early return keeps a down point that lies inside both contentRect and bounds
               // from calling openPowerUsage twice.
               if (this.touchX > this.contentRect.left && this.touchX < this.contentRect.right && this.touchY > this.contentRect.top && this.touchY < this.contentRect.bottom) {
                  LauncherUtils.openPowerUsage(this.context);
                  return false;
               }

               // Catches taps outside contentRect but still inside the widget bounds, such as the
               // area around case 6's smaller square.
               if (this.touchX > this.bounds.left && this.touchX < this.bounds.right && this.touchY > this.bounds.top && this.touchY < this.bounds.bottom) {
                  LauncherUtils.openPowerUsage(this.context);
               }
            }
         }

         // Every non-edit path returns false, so the touch is reported as not consumed.
         return false;
      }
   }

   @Override
   public final void drawTextAndIcon(Canvas canvas) {
      StringBuilder builder = new StringBuilder();
      // Draws the text built from batteryLevel and "%" at the position set by the current size
      // class, then the icon on top.
      canvas.drawText(PathDrawUtils.appendIntAndString(this.batteryLevel, "%", builder), this.textX, this.textBaselineY, this.textPaint);
      this.batteryIcon.draw(canvas);
   }

   @Override
   public final void drawIconOnly(Canvas canvas) {
      this.batteryIcon.draw(canvas);
   }

   @Override
   public final void drawStatusOnPath(Canvas canvas) {
      // The text follows curvePath; with right or left alignment it is placed at the end or the
      // start of the path.
      canvas.drawTextOnPath(this.statusText, this.curvePath, 0.0F, 0.0F, this.textPaint);
      this.batteryIcon.draw(canvas);
   }

   @Override
   public final void drawAllWithPaths(Canvas canvas) {
      StringBuilder stringBuilder = new StringBuilder();
      canvas.drawText(PathDrawUtils.appendIntAndString(this.batteryLevel, "%", stringBuilder), this.textX, this.textBaselineY, this.textPaint);
      // Lit cells first, then unlit, then the last lit cell; thirdPaint has the accent colour, so
      // that cell matches the lit ones.
      canvas.drawPath(this.activePath, this.fillPaint);
      canvas.drawPath(this.inactivePath, this.emptyPaint);
      canvas.drawPath(this.partialPath, this.thirdPaint);
      this.batteryIcon.draw(canvas);
   }

   @Override
   public final void drawPathsAndIcon(Canvas canvas) {
      StringBuilder builder = new StringBuilder();
      canvas.drawText(PathDrawUtils.appendIntAndString(this.batteryLevel, "%", builder), this.textX, this.textBaselineY, this.textPaint);
      canvas.drawPath(this.activePath, this.fillPaint);
      canvas.drawPath(this.inactivePath, this.emptyPaint);
      canvas.drawPath(this.partialPath, this.thirdPaint);
      this.batteryIcon.draw(canvas);
   }

   @Override
   public final void drawTextIconPaths(Canvas canvas) {
      StringBuilder builder = new StringBuilder();
      canvas.drawText(PathDrawUtils.appendIntAndString(this.batteryLevel, "%", builder), this.textX, this.textBaselineY, this.textPaint);
      // The icon is drawn before the paths here, so any cell that overlaps it covers it.
      this.batteryIcon.draw(canvas);
      canvas.drawPath(this.activePath, this.fillPaint);
      canvas.drawPath(this.inactivePath, this.emptyPaint);
      canvas.drawPath(this.partialPath, this.thirdPaint);
   }

   @Override
   public final void drawTextAndPaths(Canvas canvas) {
      StringBuilder builder = new StringBuilder();
      canvas.drawText(PathDrawUtils.appendIntAndString(this.batteryLevel, "%", builder), this.textX, this.textBaselineY, this.textPaint);
      canvas.drawPath(this.activePath, this.fillPaint);
      canvas.drawPath(this.inactivePath, this.emptyPaint);
      canvas.drawPath(this.partialPath, this.thirdPaint);
      this.batteryIcon.draw(canvas);
   }

   @Override
   public final void drawTextPathsIcon(Canvas canvas) {
      StringBuilder builder = new StringBuilder();
      canvas.drawText(PathDrawUtils.appendIntAndString(this.batteryLevel, "%", builder), this.textX, this.textBaselineY, this.textPaint);
      canvas.drawPath(this.activePath, this.fillPaint);
      canvas.drawPath(this.inactivePath, this.emptyPaint);
      canvas.drawPath(this.partialPath, this.thirdPaint);
      this.batteryIcon.draw(canvas);
   }

   @Override
   public final void drawCurvedText(Canvas canvas) {
      StringBuilder builder = new StringBuilder();
      // Draws the percent text along curvePath instead of at textX and textBaselineY, then the
      // grid paths and the icon.
      canvas.drawTextOnPath(PathDrawUtils.appendIntAndString(this.batteryLevel, "%", builder), this.curvePath, 0.0F, 0.0F, this.textPaint);
      canvas.drawPath(this.activePath, this.fillPaint);
      canvas.drawPath(this.inactivePath, this.emptyPaint);
      canvas.drawPath(this.partialPath, this.thirdPaint);
      this.batteryIcon.draw(canvas);
   }

   @Override
   public final void drawCurvedTextOnly(Canvas canvas) {
      StringBuilder builder = new StringBuilder();
      // Draws only the percent text along curvePath, without the icon or the grid paths.
      canvas.drawTextOnPath(PathDrawUtils.appendIntAndString(this.batteryLevel, "%", builder), this.curvePath, 0.0F, 0.0F, this.textPaint);
   }
}
