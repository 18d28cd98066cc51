/*
 * Shows battery level, capacity, charging state and device name in a resizable home-screen widget,
 * with one of nine layouts picked by the widget's size class. bind() creates the paints, paths,
 * icon and fonts and then calls updateLayout(). updateLayout() computes bounds and, for each size
 * class, the text sizes, alignments and baseline paths, storing them in shared fields that the
 * draw methods read. Live values come from updateBatteryState(), which runs on attach and on every
 * onBatteryUpdate(); preview mode uses fixed sample values instead. A tap inside contentRect opens
 * the power-usage screen, except while the workspace is in edit mode.
 */
package app.battery;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.WidgetState;
import com.alvaria.nillauncher.Launcher;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import compat.ThreadLocalHolder;
import render.TouchHandler;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * Implements TouchHandler itself, so bind() can pass this same instance to setOnTouchListener in
 * live mode.
 */
public final class BatteryWidget10
extends BaseWidget
implements TouchHandler {

   // =========================
   // PAINTS
   // =========================
   public Paint fillPaint;
   /**
    * Bold paint whose size, alignment and color change with the layout. In several layouts it
    * draws the level percentage rather than the title. drawDetails also uses it to measure the
    * device name for ellipsizing, even though namePaint draws that name.
    */
   public TextPaint titlePaint;
   /**
    * Light-typeface paint in secondaryColor. It draws the left-aligned label and value runs along
    * levelPath.
    */
   public TextPaint capacityPaint;
   /**
    * Bold by default, but cases 5 and 8 switch it to lightFont and case 6 switches it back to
    * boldFont. Its typeface therefore depends on the last layout computed, not only on bind().
    */
   public TextPaint valuePaint;
   /**
    * Right-aligned only by case 8. It draws deviceName ending at contentRect.right, at height
    * nameY.
    */
   public TextPaint namePaint;

   // =========================
   // DATA VALUES
   // =========================
   public String title;
   /**
    * Live mode formats this as "Level:  80%" for a level of 80, with two spaces after the colon.
    * Preview mode writes it with one space.
    */
   public String levelText;
   public String capacityText;
   /**
    * Copied unchanged from WidgetState and drawn as given, with no unit added here. The preview
    * value is "4700 mAh".
    */
   public String capacityValue;
   /**
    * drawDetails overwrites this with its ellipsized form on every draw. Once it has been
    * truncated, the full brand only comes back when bind() runs again.
    */
   public String deviceName;
   public String chargingStatus;
   /**
    * Battery percentage. It is 55 in preview, otherwise whatever WidgetState.batteryLevel held at
    * the last updateBatteryState().
    */
   public int level;
   /**
    * Recorded on ACTION_DOWN. On ACTION_UP it feeds both the tap test and the contentRect hit
    * test, so the press point, not the release point, decides whether the tap landed inside.
    */
   public float touchDownX;
   public float touchDownY;
   /**
    * Vertical distance between the two text lines that share one path. Draw methods pass it
    * negated as vOffset, so the second run sits that far above the path. Only cases 4, 5, 7 and 8
    * set it.
    */
   public float levelOffset;
   /**
    * Set only by updateBatteryState(). It chooses the icon tint in drawLevel and drawIconAndLevel,
    * and the chargingStatus wording.
    */
   public Boolean charging;
   // =========================
   // FONTS / ICON
   // =========================
   public Typeface boldFont;
   /**
    * Used by capacityPaint and, in cases 5 and 8, by valuePaint.
    */
   public Typeface lightFont;
   /**
    * Loaded once in bind(). Only cases 1 and 2 of updateLayout give it bounds.
    */
   public Drawable icon;
   /**
    * True only from a live-mode onAttachedToWindow until onDetachedFromWindow. While false,
    * battery updates change the fields but do not request a redraw.
    */
   public boolean attached;

   // =========================
   // LAYOUT / PATHS
   // =========================
   public RectF contentRect;
   /**
    * widgetRect shrunk by padding on all four sides.
    */
   public RectF bounds;
   /**
    * Square strip at the left used to center the icon. Only cases 1 and 2 compute it.
    */
   public RectF iconRect;

   /**
    * Half the side of the icon's drawn square, set to 0.7 × iconSize. The drawable is therefore
    * about 1.4 × iconSize across, centered on iconRect, and can be wider than iconRect itself.
    */
   public float iconRadius;
   /**
    * x coordinate for the drawText calls in drawLevel and drawIconAndLevel. Cases 1 and 2 set it
    * to contentRect.right minus padding; case 6 sets it to a third of the title text size.
    */
   public float levelX;
   /**
    * drawLevel, drawIconAndLevel and drawCapacity pass this as an absolute y baseline to drawText.
    * drawLevelCentered, drawLevelAndCapacity and drawLevelOnCurve pass it as a vOffset to
    * drawTextOnPath. Its meaning therefore depends on which draw method is paired with the layout.
    */
   public float titleY;
   /**
    * Baseline y for deviceName. Case 7 measures it from the top of the view and case 8 from
    * contentRect.top.
    */
   public float nameY;
   /**
    * Shorter side of bounds, the base for every text and icon size. For example, bounds of 288 ×
    * 128 give 128.
    */
   public float minDimension;

   /**
    * Baseline for the title or level text. It is horizontal in most layouts; in cases 3 and 6 it
    * runs from bottom to top, so text drawn on it reads upward.
    */
   public Path titlePath;
   /**
    * Baseline shared by a label and a raised value (label at the path, value at -levelOffset).
    * Cases 4, 5, 7 and 8 set it near the bottom; case 6 sets it vertical.
    */
   public Path levelPath;
   /**
    * Second label/value baseline, built only by cases 5 and 8. In those cases it coincides with
    * levelPath, and the two pairs are separated by opposite text alignment.
    */
   public Path capacityPath;

   /**
    * Leaves every paint, path and rect null. updateLayout returns early until bind() creates them
    * and sets initialized.
    */
   public BatteryWidget10(
           Context ctx,
           int widgetId) {

      super(ctx, widgetId);
   }

   /**
    * Copies the static WidgetState battery fields into this instance and rebuilds the derived
    * strings. It does not redraw by itself.
    */
   public final void updateBatteryState() {

      // Battery Level
      level = WidgetState.batteryLevel;

      // Example: a level of 80 gives "Level:  80%".
      levelText =
              "Level:  " + level + "%";

      // Capacity
      capacityValue = WidgetState.batteryCapacity;

      // Example: a capacity of "5000 mAh" gives "Capacity:  5000 mAh".
      capacityText =
              "Capacity:  " + capacityValue;

      // Charging Status
      charging = WidgetState.isCharging;

      // Power source
      if (charging) {

         // drawLevelAndTitle and drawLevelAndCapacity draw this wording along levelPath.
         chargingStatus = "Charging";

      } else {

         chargingStatus = "DisCharging";
      }
   }

   /**
    * Always refreshes the fields, even when detached, so the values are current on the next attach
    * or draw. A redraw is requested only while attached.
    */
   @Override
   public final void onBatteryUpdate() {

      updateBatteryState();

      if (attached) {

         invalidate();
      }
   }

   /**
    * Order matters here. The item and data are stored first, paints and paths are created next,
    * initialized is set, and only then does updateLayout() run, because it writes into those
    * objects.
    */
   @Override
   public final void bind(HomeItem item) {

      setItem(item);

      // item.content must be a WidgetData; any other type throws ClassCastException.
      WidgetData data = (WidgetData) item.content;

      setData(data);

      loadStyle();

      setMinSpan(1, 1);

      resetState();

      // PREVIEW
      if (previewMode) {

         // Preview uses fixed sample values and registers no touch listener, so a preview can
         // never open the power-usage screen.
         level = 55;

         levelText = "Level: " + level + "%";

         capacityText = "Capacity : 4700 mAh";

         capacityValue = "4700 mAh";

         deviceName = "Your Device Name";

      }

      // LIVE MODE
      else {

         // Only the brand comes from Build here. Level, capacity and charging state arrive later,
         // in onAttachedToWindow.
         deviceName = android.os.Build.BRAND;

         setOnTouchListener(this);
      }

      // RECTS, PAINTS AND PATHS
      contentRect = new RectF();
      iconRect = new RectF();
      bounds = new RectF();

      title = "Battery Info";

      fillPaint = PathDrawUtils.createPaint(1, 1);
      titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      capacityPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      namePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

      titlePath = new Path();
      levelPath = new Path();
      capacityPath = new Path();

      Resources resources = context.getResources();

      ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;

      // Loads the icon with no theme. A failed lookup throws from getDrawable rather than leaving
      // icon null.
      icon =
              resources.getDrawable(
                      2131165330,
                      null);

      // Both faces come from TypefaceCache and are assigned to paints in updateLayout.
      boldFont =
              TypefaceCache.loadTypeface(
                      "fonts/tp25.ttf");

      lightFont =
              TypefaceCache.loadTypeface(
                      "fonts/tp3.ttf");

      // Must be set before updateLayout(), which otherwise returns without computing anything.
      initialized = true;

      updateLayout();
   }

   /**
    * Clears the base-class cache so the next draw rebuilds it, recomputes the layout from the
    * current size, then requests a redraw.
    */
   @Override
   public final void refresh() {

      resetState();

      cache = null;

      updateLayout();

      invalidate();
   }

   /**
    * Only live mode registers with BatteryReceiver, marks itself attached and pulls the current
    * state right away. A preview keeps its sample values.
    */
   @Override
   public final void onAttachedToWindow() {

      super.onAttachedToWindow();

      if (!previewMode) {

         attached = true;
         // Registration happens before the first updateBatteryState(), so updates arriving from
         // then on reach onBatteryUpdate.
         BatteryReceiver.watch(this);

         updateBatteryState();

         invalidate();
      }
   }

   /**
    * Clears attached before the base class detaches, so a battery update that arrives afterwards
    * does not call invalidate.
    */
   @Override
   public final void onDetachedFromWindow() {

      attached = false;

      super.onDetachedFromWindow();
   }

   /**
    * Paints in layers — background, border, content, foreground — so each later layer covers the
    * earlier ones.
    */
   @Override
   public final void onDraw(Canvas canvas) {

      super.onDraw(canvas);

      drawBackground(canvas);

      drawBorder(canvas);

      // Passes sizeType, the same value updateLayout switched on, so the content drawn matches the
      // geometry computed for it.
      drawContent(canvas, sizeType);

      drawForeground(canvas);
   }

   /**
    * Tracks one press and release to tell a tap apart from other gestures on the widget.
    */
   @Override
   public final boolean onTouch(
           View v,
           MotionEvent event) {

      // In workspace edit mode every event goes to the base handler, and none of the tap logic
      // below runs.
      if (Launcher.instance
              .getWorkspace()
              .getInEditMode()) {

         return super.onTouch(
                 v,
                 event);
      }

      switch (event.getAction()) {

         case MotionEvent.ACTION_DOWN:

            touchDownX =
                    event.getX();

            touchDownY =
                    event.getY();

            break;

         case MotionEvent.ACTION_UP:

            float upX =
                    event.getX();

            float upY =
                    event.getY();

            // Down and up coordinates both go to LauncherUtils.isTapGesture. The hit test runs
            // only when it accepts the pair as a tap.
            if (LauncherUtils.isTapGesture(
                    touchDownX,
                    upX,
                    touchDownY,
                    upY,
                    false,
                    false)) {

               // The hit test uses strict inequalities on the press point. With contentRect from
               // 16 to 304 horizontally, a press at x = 16 or x = 304 does not open the screen.
               if (touchDownX > contentRect.left
                       && touchDownX < contentRect.right
                       && touchDownY > contentRect.top
                       && touchDownY < contentRect.bottom) {

                  LauncherUtils.openPowerUsage(
                          context);
               }
            }

            break;
      }

      // Reports every event, including the one that opened the power screen, as not consumed.
      return false;
   }

   /**
    * Builds a new WidgetStyle from the current color, alpha, shape, border and corner fields on
    * each call.
    */
   @Override
   public WidgetStyle getWidgetStyle() {

      WidgetStyle style =
              new WidgetStyle();

      style.colorKey =
              "ID_BACKGROUND_COLOR";

      style.backgroundColor =
              backgroundColor;

      style.backgroundAlpha =
              backgroundAlpha;

      style.backgroundShape =
              backgroundShape;

      style.borderColor =
              borderColor;

      style.borderWidth =
              borderWidth;

      style.cornerRadius =
              cornerRadius;

      return style;
   }

   public final void updateLayout() {

      // Returns before bind() has created the paints, rects and paths that the steps below write
      // into.
      if (!initialized) {

         return;
      }

      RectF area = widgetRect;

      // sizeType is recomputed from the current area on every call. Both the switch below and
      // drawContent depend on it.
      sizeType =
              com.bumptech.glide.c_2.g(
                      area.width(),
                      area.height());

      bounds.left =
              area.left + padding;

      bounds.top =
              area.top + padding;

      // Equal to area.right - padding. For example, an area from 0 to 320 with padding 16 gives
      // bounds from 16 to 304.
      bounds.right =
              area.left
                      + area.width()
                      - padding;

      bounds.bottom =
              area.top
                      + area.height()
                      - padding;

      minDimension =
              Math.min(
                      bounds.width(),
                      bounds.height());

      updateBackground();

      fillPaint.setStyle(
              Paint.Style.FILL);

      // Primary color goes to fillPaint, titlePaint and namePaint, and secondary color to
      // capacityPaint and valuePaint. Several cases below recolor titlePaint with secondaryColor.
      PaintUtils.setColor(
              new StringBuilder("#"),
              primaryColor,
              fillPaint);

      titlePaint.setStyle(
              Paint.Style.FILL);

      titlePaint.setTypeface(
              boldFont);

      WidgetUtils.applyColor(
              new StringBuilder("#"),
              primaryColor,
              titlePaint);

      capacityPaint.setStyle(
              Paint.Style.FILL);

      capacityPaint.setTypeface(
              lightFont);

      WidgetUtils.applyColor(
              new StringBuilder("#"),
              secondaryColor,
              capacityPaint);

      valuePaint.setStyle(
              Paint.Style.FILL);

      valuePaint.setTypeface(
              boldFont);

      WidgetUtils.applyColor(
              new StringBuilder("#"),
              secondaryColor,
              valuePaint);

      namePaint.setStyle(
              Paint.Style.FILL);

      namePaint.setTypeface(
              boldFont);

      WidgetUtils.applyColor(
              new StringBuilder("#"),
              primaryColor,
              namePaint);

      // There is no default branch. Any other ordinal leaves text sizes, contentRect and the paths
      // as the previous layout or bind() left them.
      switch (SizeClassifier.ordinalOf(sizeType)) {

         case 0: {


            // Each case repeats this copy, so contentRect always equals bounds after a handled
            // layout.
            contentRect.left = bounds.left;
            contentRect.top = bounds.top;
            contentRect.right = bounds.right;
            contentRect.bottom = bounds.bottom;


            // Text size is the smaller of 27% of minDimension and 13sp in pixels. Example:
            // minDimension 100 on a screen where 13sp is 34px gives min(27, 34) = 27.
            float textSize = Math.min(minDimension * 0.27F,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            13.0F,
                            getResources()
                                    .getDisplayMetrics()));

            titlePaint.setTextSize(textSize);

            titlePaint.setTextAlign(
                    Align.CENTER);

            // Used as a vOffset, a third of the text size pushes the baseline below the path line.
            // With a size of 27 that is 9px.
            titleY =
                    titlePaint.getTextSize() / 3f;

            // TEXT
            WidgetUtils.applyColor(
                    new StringBuilder("#"),
                    secondaryColor,
                    titlePaint);

            // One horizontal line through the vertical center. With center alignment, the text
            // centers on its midpoint.
            titlePath.reset();

            titlePath.moveTo(
                    contentRect.left,
                    contentRect.centerY());

            titlePath.lineTo(
                    contentRect.right,
                    contentRect.centerY());


         }

         break;

         // Icon on the left and a right-aligned level on the right, both centered vertically on
         // bounds.
         case 1: {

            contentRect.left = bounds.left;
            contentRect.top = bounds.top;
            contentRect.right = bounds.right;
            contentRect.bottom = bounds.bottom;


            // Example: minDimension 120 gives iconSize 42 and iconRadius 29.4. After the int
            // casts, the drawable spans about 58px around iconRect's center.
            float iconSize =
                    minDimension * 0.35F;

            // iconRect is offset by padding from bounds.left, which is itself already inset by
            // padding from the widget edge.
            iconRect.left =
                    bounds.left + padding;

            iconRect.top =
                    bounds.centerY()
                            - iconSize / 2f;

            iconRect.right =
                    bounds.left
                            + iconSize
                            + padding;

            iconRect.bottom =
                    bounds.centerY()
                            + iconSize / 2f;

            iconRadius =
                    iconSize * 0.7F;

            if (icon != null) {

               // The int casts truncate toward zero, so the drawn square can be up to a pixel
               // smaller than 2 × iconRadius on each axis.
               icon.setBounds(
                       (int) (
                               iconRect.centerX() - iconRadius),
                       (int) (
                               iconRect.centerY() - iconRadius),
                       (int) (
                               iconRect.centerX() + iconRadius),
                       (int) (
                               iconRect.centerY() + iconRadius));
            }


            float textSize = Math.min(minDimension * 0.27F,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            13.0F,
                            getResources().getDisplayMetrics()));


            // TEXT
            WidgetUtils.applyColor(new StringBuilder("#"), secondaryColor, titlePaint);

            // Right alignment makes the level text end at levelX rather than start there.
            titlePaint.setTextAlign(Align.RIGHT);
            titlePaint.setTextSize(textSize);

            levelX =
                    contentRect.right - padding;

            // titleY comes from a helper given titlePaint, 3f and contentRect.centerY(). Here it
            // is paired with drawText as an absolute baseline.
            titleY =
                    com.google.android.gms.internal.ads.c_2.beyondByTextFraction(titlePaint, 3f,
                            contentRect.centerY());


         }

         break;

         // Same geometry as case 1. The icon is also tinted once here with primaryColor, although
         // drawLevel and drawIconAndLevel retint it on every draw based on charging.
         case 2: {

            contentRect.left = bounds.left;
            contentRect.top = bounds.top;
            contentRect.right = bounds.right;
            contentRect.bottom = bounds.bottom;


            float iconSize =
                    minDimension * 0.35F;

            iconRect.left =
                    bounds.left + padding;

            iconRect.top =
                    bounds.centerY()
                            - iconSize / 2f;

            iconRect.right =
                    bounds.left
                            + iconSize
                            + padding;

            iconRect.bottom =
                    bounds.centerY()
                            + iconSize / 2f;

            iconRadius =
                    iconSize * 0.7F;

            if (icon != null) {

               icon.setBounds(
                       (int) (
                               iconRect.centerX()
                                       - iconRadius),

                       (int) (
                               iconRect.centerY()
                                       - iconRadius),

                       (int) (
                               iconRect.centerX()
                                       + iconRadius),

                       (int) (
                               iconRect.centerY()
                                       + iconRadius)
               );

               // Receives primaryColor with a fresh "#" builder, as do the other color calls here.
               com.google.android.gms.internal.ads.c_2.tintDrawable(
                       new StringBuilder("#"),
                       primaryColor,
                       icon);
            }

            float textSize = Math.min(minDimension * 0.27F,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            13.0F,
                            getResources().getDisplayMetrics()));


            WidgetUtils.applyColor(
                    new StringBuilder("#"),
                    secondaryColor,
                    titlePaint);

            titlePaint.setTextAlign(Align.RIGHT);
            titlePaint.setTextSize(textSize);

            levelX =
                    contentRect.right - padding;

            titleY =
                    com.google.android.gms.internal.ads.c_2.beyondByTextFraction(titlePaint, 3f, contentRect.centerY());

         }

         break;

         // Vertical layout: titlePath runs up through the horizontal center, and the centered text
         // lands at the middle of bounds.
         case 3: {


            contentRect.left = bounds.left;
            contentRect.top = bounds.top;
            contentRect.right = bounds.right;
            contentRect.bottom = bounds.bottom;


            float textSize = Math.min(minDimension * 0.27F,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            13.0F,
                            getResources().getDisplayMetrics()));

            titlePaint.setTextSize(textSize);

            titlePaint.setTextAlign(
                    Align.CENTER);

            titleY =
                    titlePaint.getTextSize() / 3f;

            float centerX =
                    contentRect.centerX();

            titlePath.reset();

            // Starting at the bottom and ending at the top makes text on this path read upward
            // from bottom to top.
            titlePath.moveTo(
                    contentRect.centerX(),
                    contentRect.bottom);

            titlePath.lineTo(
                    contentRect.centerX(),
                    contentRect.top);

            WidgetUtils.applyColor(
                    new StringBuilder("#"),
                    secondaryColor,
                    titlePaint);


         }

         break;

         // Title on a line one text height below the top, with a label and a raised value near the
         // bottom, both at the same size.
         case 4: {


            contentRect.left = bounds.left;
            contentRect.top = bounds.top;
            contentRect.right = bounds.right;
            contentRect.bottom = bounds.bottom;


            // Smaller of 18% of minDimension and 14sp, shared by the title and capacity paints in
            // this layout.
            float textSize = Math.min(minDimension * 0.18F,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            14.0F,
                            getResources().getDisplayMetrics()));

            titlePaint.setTextSize(textSize);

            titlePaint.setTextAlign(
                    Align.RIGHT);

            titlePath.reset();

            titlePath.moveTo(
                    contentRect.left,
                    contentRect.top
                            + titlePaint
                            .getTextSize());


            titlePath.lineTo(
                    contentRect.right,
                    contentRect.top
                            + titlePaint
                            .getTextSize());


            // CAPACITY
            capacityPaint.setTextAlign(
                    Align.LEFT);

            capacityPaint.setTextSize(
                    textSize);

            levelPath.reset();

            // levelPath sits a quarter of the text size above the bottom. Example: size 24 puts it
            // 6px up.
            levelPath.moveTo(
                    contentRect.left,
                    contentRect.bottom
                            - capacityPaint.getTextSize() / 4f);

            levelPath.lineTo(
                    contentRect.right,
                    contentRect.bottom
                            - capacityPaint.getTextSize() / 4f);

            // 1.25 × text size. Example: size 24 places the raised value 30px above the label's
            // baseline.
            levelOffset =
                    capacityPaint.getTextSize()
                            * 1.25f;


         }

         break;

         // Level label/value on the left and capacity label/value on the right, all on the bottom
         // edge. capacityPaint aligns left and valuePaint aligns right along identical paths.
         case 5: {


            contentRect.left = bounds.left;
            contentRect.top = bounds.top;
            contentRect.right = bounds.right;
            contentRect.bottom = bounds.bottom;


            float textSize = Math.min(minDimension * 0.15F,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            15.0F,
                            getResources().getDisplayMetrics()));

            titlePaint.setTextAlign(
                    Align.CENTER);

            titlePaint.setTextSize(textSize);

            titlePath.reset();

            titlePath.moveTo(
                    contentRect.left,
                    contentRect.top
                            + titlePaint.getTextSize());


            titlePath.lineTo(
                    contentRect.right,
                    contentRect.top
                            + titlePaint.getTextSize());



            // Smaller of 12.5% of minDimension and 14sp, used for both bottom pairs.
            float smallTextSize = Math.min(minDimension * 0.125F,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            14.0F,
                            getResources().getDisplayMetrics()));

            // CAPACITY
            capacityPaint.setTextAlign(
                    Align.LEFT);

            capacityPaint.setTextSize(
                    smallTextSize);

            levelPath.reset();

            levelPath.moveTo(
                    contentRect.left,
                    contentRect.bottom);


            levelPath.lineTo(
                    contentRect.right,
                    contentRect.bottom);


            // VALUE
            valuePaint.setTextAlign(
                    Align.RIGHT);

            valuePaint.setTextSize(
                    smallTextSize);

            valuePaint.setTypeface(lightFont);

            capacityPath.reset();

            capacityPath.moveTo(
                    contentRect.left,
                    contentRect.bottom);


            capacityPath.lineTo(
                    contentRect.right,
                    contentRect.bottom);


            // Taken from valuePaint but also used for the capacityPaint runs. That works here
            // because both paints were given smallTextSize.
            levelOffset =
                    valuePaint.getTextSize()
                            * 1.5f;


         }

         break;

         // Title and level share one vertical path through centerX, inset by padding at both ends.
         // Left alignment starts the text at the bottom end.
         case 6: {


            contentRect.left = bounds.left;
            contentRect.top = bounds.top;
            contentRect.right = bounds.right;
            contentRect.bottom = bounds.bottom;

            float textSize = Math.min(minDimension * 0.3F,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            14.0F,
                            getResources().getDisplayMetrics()));

            titlePaint.setTextSize(textSize);

            titlePaint.setTextAlign(Align.LEFT);
            titleY = titlePaint.getTextSize() / 3f;

            // Title
            titlePath.reset();

            titlePath.moveTo(
                    contentRect.centerX(),
                    contentRect.bottom
                            - padding);

            titlePath.lineTo(
                    contentRect.centerX(),
                    contentRect.top
                            + padding);

            valuePaint.setTextAlign(
                    Align.RIGHT);

            valuePaint.setTextSize(
                    textSize);

            // levelX here is a third of the title text size, not a right-edge coordinate as in
            // cases 1 and 2.
            levelX =
                    titlePaint.getTextSize() / 3f;

            // Level
            levelPath.reset();

            levelPath.moveTo(
                    contentRect.centerX(),
                    contentRect.bottom
                            - padding);

            levelPath.lineTo(
                    contentRect.centerX(),
                    contentRect.top
                            + padding);

            // Restores the bold face that cases 5 and 8 replace with lightFont.
            valuePaint.setTypeface(boldFont);

         }

         break;

         // Large title at the top and two smaller lines at the bottom. Title sizes are the smaller
         // of 20% and 18sp; capacity sizes are the smaller of 10% and 14sp.
         case 7: {

            contentRect.left = bounds.left;
            contentRect.top = bounds.top;
            contentRect.right = bounds.right;
            contentRect.bottom = bounds.bottom;


            float textSize = Math.min(minDimension * 0.2F,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            18.0F,
                            getResources().getDisplayMetrics()));

            titlePaint.setTextSize(textSize);

            titlePaint.setTextAlign(Align.RIGHT);

            float capacityTextSize = Math.min(minDimension * 0.1F,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            14.0F,
                            getResources().getDisplayMetrics()));

            titlePaint.setTextSize(textSize);

            // TITLE
            titlePath.reset();

            // The path's height is fixed from the large title size. The later switch to
            // capacityTextSize affects only the size of text drawn on it and the titleY computed
            // below.
            titlePath.moveTo(
                    contentRect.left,
                    contentRect.top
                            + titlePaint.getTextSize());

            titlePath.lineTo(
                    contentRect.right,
                    contentRect.top
                            + titlePaint.getTextSize());

            // CAPACITY
            titlePaint.setTextSize(
                    capacityTextSize);

            // Left alignment starts both bottom runs at contentRect.left.
            capacityPaint.setTextAlign(
                    Align.LEFT);

            capacityPaint.setTextSize(
                    capacityTextSize);

            levelPath.reset();

            levelPath.moveTo(
                    contentRect.left,
                    contentRect.bottom
                            - capacityPaint
                            .getTextSize() / 4f);

            levelPath.lineTo(
                    contentRect.right,
                    contentRect.bottom
                            - capacityPaint
                            .getTextSize() / 4f);

            // OFFSET

            levelOffset =
                    capacityPaint.getTextSize()
                            * 1.1f;

            // 2.2 × capacity size, measured from the top of the view. Example: size 14 gives nameY
            // 30.8.
            nameY =
                    capacityPaint.getTextSize()
                            * 2.2f;

            capacityPaint.getTextSize();

            capacityPaint.getTextSize();


            // titleY is computed from titlePaint, already at the capacity size, together with 0.8f
            // and contentRect.top.
            titleY =
                    com.google.android.gms.internal.ads.c_2.C(titlePaint, 0.8f, contentRect.top);


         }

         break;

         // Left-aligned title at the top, right-aligned device name, and two right-aligned and
         // left-aligned pairs at the bottom. The title uses the smaller of 15% and 18sp.
         case 8: {


            contentRect.left = bounds.left;
            contentRect.top = bounds.top;
            contentRect.right = bounds.right;
            contentRect.bottom = bounds.bottom;

            float textSize = Math.min(minDimension * 0.15F,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            18.0F,
                            getResources().getDisplayMetrics()));

            titlePaint.setTextSize(
                    textSize);

            // TITLE
            titlePaint.setTextAlign(
                    Align.LEFT);

            // NAME
            namePaint.setTextAlign(
                    Align.RIGHT);

            // Recolors namePaint in this layout as well as in the shared setup above.
            WidgetUtils.applyColor(
                    new StringBuilder("#"),
                    primaryColor,
                    namePaint);

            namePaint.setTextSize(textSize);

            titlePath.reset();

            titlePath.moveTo(
                    contentRect.left,
                    contentRect.top
                            + titlePaint
                            .getTextSize());

            titlePath.lineTo(
                    contentRect.right,
                    contentRect.top
                            + titlePaint
                            .getTextSize());

            // CAPACITY
            float capacityTextSize = Math.min(minDimension * 0.12F,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            16.0F,
                            getResources().getDisplayMetrics()));

            // The capacity size is the smaller of 12% of minDimension and 16sp, and valuePaint
            // reuses it.
            capacityPaint.setTextAlign(
                    Align.LEFT);

            capacityPaint.setTextSize(
                    capacityTextSize);

            levelPath.reset();

            levelPath.moveTo(
                    contentRect.left,
                    contentRect.bottom
                            - capacityPaint
                            .getTextSize() / 4f);

            levelPath.lineTo(
                    contentRect.right,
                    contentRect.bottom
                            - capacityPaint
                            .getTextSize() / 4f);

            // VALUE
            valuePaint.setTextAlign(
                    Align.RIGHT);

            valuePaint.setTextSize(
                    capacityTextSize);

            valuePaint.setTypeface(
                    lightFont);

            // 2 × value size. Example: size 16 puts the raised runs 32px above the bottom
            // baseline.
            levelOffset =
                    valuePaint.getTextSize()
                            * 2f;

            capacityPath.reset();

            // Same line as levelPath. The capacity pair is kept apart from the level pair only by
            // right versus left alignment.
            capacityPath.moveTo(
                    contentRect.left,
                    contentRect.bottom
                            - capacityPaint
                            .getTextSize() / 4f);

            capacityPath.lineTo(
                    contentRect.right,
                    contentRect.bottom
                            - capacityPaint
                            .getTextSize() / 4f);

            // NAME
            nameY =
                    contentRect.top
                            + valuePaint
                            .getTextSize();


         }

         break;

      }
   }

   /**
    * Draws the title, two label/value pairs (each label on its path with the value raised by
    * levelOffset), and finally the ellipsized device name.
    */
   @Override
   public final void drawDetails(
           Canvas canvas) {

      // TITLE
      canvas.drawTextOnPath(
              title,
              titlePath,
              0,
              0,
              titlePaint);

      // BATTERY LEVEL LABEL
      canvas.drawTextOnPath(
              "Battery Level",
              levelPath,
              0,
              0,
              capacityPaint);

      // BATTERY LEVEL
      canvas.drawTextOnPath(
              level + "%",
              levelPath,
              0,
              -levelOffset,
              capacityPaint);

      // CAPACITY LABEL
      canvas.drawTextOnPath(
              "Battery Capacity",
              capacityPath,
              0,
              0,
              valuePaint);

      // CAPACITY VALUE
      canvas.drawTextOnPath(
              capacityValue,
              capacityPath,
              0,
              -levelOffset,
              valuePaint);

      // Measured with titlePaint against the width that WidgetUtils.scaledWidth gives for bounds,
      // 45f and 100f, but drawn with namePaint. Whether the name fits depends on both paints'
      // sizes.
      deviceName =
              (String) TextUtils.ellipsize(
                      deviceName,
                      titlePaint,
                      WidgetUtils.scaledWidth(
                              bounds,
                              45f,
                              100f),
                      TextUtils.TruncateAt.END);

      // DEVICE NAME
      canvas.drawText(
              deviceName,
              contentRect.right,
              nameY,
              namePaint);
   }

   /**
    * The same four label and value runs as drawDetails, without the device name. Where runs
    * overlap, later ones draw on top in this order.
    */
   @Override
   public final void drawLabels(
           Canvas canvas) {

      // TITLE
      canvas.drawTextOnPath(
              title,
              titlePath,
              0,
              0,
              titlePaint);

      // BATTERY LEVEL
      canvas.drawTextOnPath(
              level + "%",
              levelPath,
              0,
              -levelOffset,
              capacityPaint);

      // BATTERY LEVEL LABEL
      canvas.drawTextOnPath(
              "Battery Level",
              levelPath,
              0,
              0,
              capacityPaint);

      // CAPACITY VALUE
      canvas.drawTextOnPath(
              capacityValue,
              capacityPath,
              0,
              -levelOffset,
              valuePaint);

      // CAPACITY LABEL
      canvas.drawTextOnPath(
              "Battery Capacity",
              capacityPath,
              0,
              0,
              valuePaint);


   }

   /**
    * Chooses the tint on every draw: primaryColor while charging, tertiaryColor otherwise. It then
    * draws the icon and the level text at (levelX, titleY).
    */
   @Override
   public final void drawLevel(
           Canvas canvas) {

      // ICON
      if (charging) {
         com.google.android.gms.internal.ads.c_2.tintDrawable(
                 new StringBuilder("#"),
                 primaryColor,
                 icon);
      } else {
         com.google.android.gms.internal.ads.c_2.tintDrawable(
                 new StringBuilder("#"),
                 tertiaryColor,
                 icon);
      }

      // Uses the bounds from cases 1 or 2 of updateLayout. A drawable never given bounds has an
      // empty rect and draws nothing.
      icon.draw(
              canvas);

      // LEVEL
      canvas.drawText(
              level + "%",
              levelX,
              titleY,
              titlePaint);

   }


   /**
    * Title on titlePath, then the charging wording on levelPath with the level raised levelOffset
    * above it.
    */
   @Override
   public final void drawLevelAndTitle(
           Canvas canvas) {

      // TITLE
      canvas.drawTextOnPath(
              title,
              titlePath,
              0,
              0,
              titlePaint);

      // POWER SOURCE

      canvas.drawTextOnPath(
              chargingStatus,
              levelPath,
              0,
              0,
              capacityPaint);

      // LEVEL
      canvas.drawTextOnPath(
              level + "%",
              levelPath,
              0,
              -levelOffset,
              capacityPaint);
   }

   /**
    * The title uses drawText at contentRect.right, so its position relies on the alignment the
    * layout gave titlePaint.
    */
   @Override
   public final void drawCapacity(
           Canvas canvas) {

      // TITLE
      canvas.drawText(
              title,
              contentRect.right,
              titleY,
              titlePaint);

      // CAPACITY
      canvas.drawTextOnPath(
              capacityText,
              levelPath,
              0,
              -titlePaint.getTextSize() * 0.1f,
              capacityPaint);

      // LEVEL
      canvas.drawTextOnPath(
              levelText,
              levelPath,
              0,
              -levelOffset,
              capacityPaint);

   }

   @Override
   public final void drawLevelCentered(
           Canvas canvas) {

      // titleY acts as a vOffset here. The percentage sits on whatever line or vertical titlePath
      // the layout built.
      canvas.drawTextOnPath(
              level + "%",
              titlePath,
              0,
              titleY,
              titlePaint);
   }

   @Override
   public final void drawLevelAndCapacity(
           Canvas canvas) {

      // Draws the level on titlePath with titleY as the offset.
      canvas.drawTextOnPath(
              level + "%",
              titlePath,
              0,
              titleY,
              titlePaint);

      // Uses the same titleY offset, derived from titlePaint's size, even though valuePaint draws
      // this run.
      canvas.drawTextOnPath(
              chargingStatus,
              levelPath,
              0,
              titleY,
              valuePaint);
   }

   /**
    * Same tint rule as drawLevel, but the text carries a prefix. Example: level 55 draws "Battery
    * Level 55%".
    */
   @Override
   public final void drawIconAndLevel(
           Canvas canvas) {

      // ICON
      if (charging) {

         com.google.android.gms.internal.ads.c_2.tintDrawable(
                 new StringBuilder("#"),
                 primaryColor,
                 icon);

      } else {

         com.google.android.gms.internal.ads.c_2.tintDrawable(
                 new StringBuilder("#"),
                 tertiaryColor,
                 icon);
      }

      icon.draw(
              canvas);

      // LEVEL
      String prefix =
              "Battery Level ";

      canvas.drawText(
              prefix + level + "%",
              levelX,
              titleY,
              titlePaint);
   }

   @Override
   public final void drawLevelOnCurve(
           Canvas canvas) {

      // Makes the same call as drawLevelCentered. Only the shape of titlePath decides how the text
      // is laid out.
      canvas.drawTextOnPath(
              level + "%",
              titlePath,
              0,
              titleY,
              titlePaint);
   }

   /**
    * Draws nothing for this widget.
    */
   @Override
   public final void drawOutlines(Canvas canvas) {
   }

   /**
    * Updates the span first, then recomputes the layout (which reads widgetRect and recomputes
    * sizeType), then rebuilds.
    */
   @Override
   public final void onResize(
           int spanX,
           int spanY,
           int x,
           int y) {

      updateSpan(
              spanX,
              spanY,
              x,
              y);

      updateLayout();

      rebuild();

      // Logs under the tag "WIDGET_RESIZE". The labels "spanX:", ", spanY:", ", x:" and ", y:" are
      // passed alongside the four values.
      com.google.android.gms.internal.ads.c_2.logPair(
              PathDrawUtils.concat(
                      spanX,
                      spanY,
                      "spanX:",
                      ", spanY:",
                      ", x:"),
              x,
              ", y:",
              y,
              "WIDGET_RESIZE");
   }
}
