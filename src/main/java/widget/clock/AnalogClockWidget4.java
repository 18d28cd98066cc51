/*
 * Draws a small clock widget made of a grid of filled dots, a rounded square whose centre carries
 * an hour hand and a minute hand, and a row of hour, minute and AM/PM labels, all sized from one
 * face rectangle. onBind creates the paints and paths and calls updatelayout, which colours the
 * paints, places every shape and builds both hand paths. After that, getSecondsInDegree copies the
 * time from WidgetState into handAngles and the label strings, and updateHourHand and
 * updateMinuteHand rebuild the hand paths from those angles and the current pivot.
 * onAttachedToWindow and onTimeTick run that refresh and invalidate, and drawWidgetContent paints
 * the stored paths and text. Outside edit mode, a tap that starts inside the face opens the alarms
 * screen.
 */
package widget.clock;

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon2.ArcGeometry;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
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

public final class AnalogClockWidget4 extends BaseWidget implements WidgetCallbacks {
   public Paint quarterDotPaint;
   public Paint otherDotPaint;
   public Paint centerDotPaint;
   public Paint backgroundPaint;
   public Path hourHandPath;
   public Path minuteHandPath;
   public Path quarterDotsPath;
   public Path otherDotsPath;
   public RectF insetRect;
   public RectF faceRect;
   public RectF backgroundRect;
   /**
    * Scratch angle shared by both hand builders: each writes its radian angle here before
    * computing points, so afterwards it holds the angle of whichever hand was built last.
    */
   public float handAngleRad;
   /**
    * Scratch x coordinate shared by the hand builders; it holds the x of the last point added to a
    * hand path and is not read when drawing.
    */
   public float tempX;
   /**
    * Pivot of the hands. updatelayout first sets this to the face centre to place the dots, then
    * moves it to the centre of the rounded square, so after layout it is the hand pivot, not the
    * face centre.
    */
   public float centerX;
   public float centerY;
   /**
    * One baseline shared by all three labels, so they always sit on the same row.
    */
   public float textBaselineY;
   public float centerDotRadius;
   /**
    * x positions of the hour and AM/PM labels; the minute label uses the face centre x at draw
    * time, and the centred text alignment centres each label on its x.
    */
   public float hourTextX;
   public float amPmTextX;
   public float backgroundCornerRadius;
   public Typeface fontTypeface;
   public TextPaint labelTextPaint;
   /**
    * Where the last ACTION_DOWN landed, in view coordinates; on ACTION_UP this point, not the up
    * point, is tested against faceRect.
    */
   public float touchDownX;
   public float touchDownY;
   public Paint hourHandPaint;
   public Paint minuteHandPaint;
   /**
    * Set only by onAttachedToWindow outside preview and cleared on detach; onTimeTick invalidates
    * only while it is true.
    */
   public boolean isAttached = false;
   /**
    * Degrees clockwise from twelve: index 1 drives the minute hand and index 2 the hour hand.
    */
   public final float[] handAngles = new float[3];
   /**
    * The label strings start empty rather than null, since drawWidgetContent calls toUpperCase on
    * amPmText.
    */
   public String hourText = "";
   public String minuteText = "";
   public String amPmText = "";

   public AnalogClockWidget4(Context context) {
      super(context, 1);
   }

   /**
    * Converts the time held in WidgetState into angles: 6° per second, the minute hand 6° per
    * minute plus 0.1° per second, the hour hand 30° per hour plus 0.5° per minute, so 10:10:30
    * gives 180, 63 and 305 degrees. It fills only handAngles and the labels; the paths change only
    * when the hand builders run afterwards.
    */
   private void getSecondsInDegree() {
      int seconds = WidgetState.second;
      int minutes = WidgetState.minute;
      int hours = WidgetState.hour12;
      float[] angles = this.handAngles;
      angles[0] = seconds * 6;
      angles[1] = seconds * 0.1F + minutes * 6;
      angles[2] = minutes * 0.5F + hours * 30;
      this.hourText = WidgetState.hourText;
      this.amPmText = WidgetState.amPm;
      this.minuteText = WidgetState.minuteText;
   }

   /**
    * The layer hooks here are left empty, so this widget adds nothing in those layers; its own
    * shapes are painted in drawWidgetContent.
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
    * Draw order matters: the dot paths go first so the rounded square painted next covers any dot
    * area it overlaps, then the hands and centre dot sit on the square, and the labels are painted
    * last over the bottom row.
    */
   @Override
   public final void drawWidgetContent(Canvas canvas) {
      canvas.drawPath(this.quarterDotsPath, this.quarterDotPaint);
      canvas.drawPath(this.otherDotsPath, this.otherDotPaint);
      canvas.drawRoundRect(this.backgroundRect, this.backgroundCornerRadius, this.backgroundCornerRadius, this.backgroundPaint);
      canvas.drawPath(this.hourHandPath, this.hourHandPaint);
      canvas.drawPath(this.minuteHandPath, this.minuteHandPaint);
      canvas.drawCircle(this.centerX, this.centerY, this.centerDotRadius, this.centerDotPaint);
      canvas.drawText(this.hourText, this.hourTextX, this.textBaselineY, this.labelTextPaint);
      canvas.drawText(this.minuteText, this.faceRect.centerX(), this.textBaselineY, this.labelTextPaint);
      // Upper-cased on every draw, so an amPmText of "am" shows as AM.
      canvas.drawText(this.amPmText.toUpperCase(), this.amPmTextX, this.textBaselineY, this.labelTextPaint);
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
      this.updatelayout();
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
      this.updatelayout();
      this.invalidate();
   }

   /**
    * Sets the widget up from a bound item: a fixed 1×1 span, an extra colour selector option,
    * sample values in preview or a touch listener otherwise, then new paints, paths, font and
    * colour list before the first layout.
    */
   @Override
   public final void onBind(HomeItem item) {
      super.bindItem(item);
      super.applyWidgetData((WidgetData)item.content);
      super.setupDefaults();
      super.setSpan(1, 1);
      // Takes the items of the first option group and appends a colour selector keyed
      // ID_MUTED_COLOR to the entry at index 2, which must exist and be a ColorOption or the cast
      // and get fail.
      ArrayList options = ((NamedList)((ArrayList)this.optionsProvider.getOptionGroups()).get(0)).items;
      ColorOption mutedColorOption = new ColorOption(this.context.getString(2131755516), "COLOR_SELECTOR", "ID_MUTED_COLOR");
      ((ColorOption)options.get(2)).options.add(mutedColorOption);
      super.resetViewState();
      // Preview shows a fixed face, with the hour hand at 305°, the minute hand at 60° and labels
      // 10, 10 and AM; this path sets no touch listener, so a preview does not open the alarms
      // screen from here.
      if (this.preview) {
         float[] angles = this.handAngles;
         angles[0] = 120.0F;
         angles[1] = 60.0F;
         angles[2] = 305.0F;
         this.hourText = "10";
         this.minuteText = "10";
         this.amPmText = "AM";
      } else {
         this.setOnTouchListener(this);
      }

      // Paints and paths must exist before updatelayout runs, or
      // it fails on null.
      this.hourHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.minuteHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.quarterDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.otherDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.centerDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.labelTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.hourHandPath = new Path();
      this.minuteHandPath = new Path();
      this.quarterDotsPath = new Path();
      this.otherDotsPath = new Path();
      this.insetRect = new RectF();
      this.faceRect = new RectF();
      this.backgroundRect = new RectF();
      // The font is loaded here and applied to labelTextPaint in updatelayout.
      this.fontTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
      this.colors = new String[]{"1a1a1a", "303032", "d9d9d9", "666666", "cc0000", "3e3b40"};
      // Clearing layoutDone makes updatelayout rebuild everything for the freshly created paints
      // and paths.
      this.layoutDone = false;
      this.updatelayout();
   }

   /**
    * Rebuilds the hour hand as one stroked segment along handAngles[2]: it starts 0.001 of the
    * face height from the pivot and ends 0.1 of it away, so a 300 px face gives a 30 px hand. The
    * angle is turned into (180 − degrees) in radians, so 0° becomes π and 90° becomes π/2. It
    * reads centerX, centerY and faceRect, so it must run after updatelayout has set them.
    */
   public final void updateHourHand() {
      this.hourHandPath.reset();
      float[] angles = this.handAngles;
      this.handAngleRad = (float)((180.0F - angles[2]) * 3.141592653589793D / 180.0D);
      double pivotX = this.centerX;
      double startRadiusX = this.faceRect.height() * 0.001F;
      this.tempX = (float)c_2.pointX(this.handAngleRad, startRadiusX, pivotX);
      double pivotY = this.centerY;
      double startRadiusY = this.faceRect.height() * 0.001F;
      float startY = (float)c_2.pointY(this.handAngleRad, startRadiusY, pivotY);
      this.hourHandPath.moveTo(this.tempX, startY);
      this.handAngleRad = (float)((180.0F - angles[2]) * 3.141592653589793D / 180.0D);
      pivotX = this.centerX;
      double endRadiusX = this.faceRect.height() * 0.1F;
      this.tempX = (float)c_2.pointX(this.handAngleRad, endRadiusX, pivotX);
      pivotY = this.centerY;
      double endRadiusY = this.faceRect.height() * 0.1F;
      float endY = (float)c_2.pointY(this.handAngleRad, endRadiusY, pivotY);
      this.hourHandPath.lineTo(this.tempX, endY);
   }

   /**
    * Does nothing while layoutDone is true. Otherwise it colours every paint, derives the face
    * from bounds, and sizes every circle, stroke and the text from faceRect.height(): a 300 px
    * face gives dots of about 50 px radius, strokes of 10.5 and 6.6 px, a 1.95 px centre dot and a
    * 199.5 px square.
    */
   public final void updatelayout() {
      if (!this.layoutDone) {
         super.prepareDrawing();
         Paint.Style fill = Paint.Style.FILL;
         this.quarterDotPaint.setStyle(fill);
         // Each colour call starts from a builder already holding '#' together with the hex field.
         PaintUtils.setColorFromHex(new StringBuilder("#"), this.accentColorHex, this.quarterDotPaint);
         this.otherDotPaint.setStyle(fill);
         PaintUtils.setColorFromHex(new StringBuilder("#"), this.secondaryHex, this.otherDotPaint);
         this.backgroundPaint.setStyle(fill);
         // The rounded square shares the accent colour of the bottom-row dots.
         PaintUtils.setColorFromHex(new StringBuilder("#"), this.accentColorHex, this.backgroundPaint);
         Paint.Style stroke = Paint.Style.STROKE;
         Paint.Cap roundCap = Paint.Cap.ROUND;
         this.hourHandPaint.setStyle(stroke);
         this.hourHandPaint.setStrokeCap(roundCap);
         PaintUtils.setColorFromHex(new StringBuilder("#"), this.primaryColorHex, this.hourHandPaint);
         this.minuteHandPaint.setStyle(stroke);
         this.minuteHandPaint.setStrokeCap(roundCap);
         PaintUtils.setColorFromHex(new StringBuilder("#"), this.primaryColorHex, this.minuteHandPaint);
         this.labelTextPaint.setTextAlign(Paint.Align.CENTER);
         ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.labelColor, this.labelTextPaint);
         this.labelTextPaint.setTypeface(this.fontTypeface);
         this.labelTextPaint.setStyle(fill);
         // A quarter of the padding is trimmed from each side, so padding 40 on a 200 px box
         // leaves a 180 px inset rectangle.
         float inset = this.padding / 4.0F;
         RectF inner = this.insetRect;
         RectF outer = this.bounds;
         inner.left = outer.left + inset;
         inner.top = outer.top + inset;
         inner.right = outer.right - inset;
         inner.bottom = outer.bottom - inset;
         // faceRect copies insetRect with zero offsets, so the two are equal.
         RectF face = this.faceRect;
         face.left = inner.left + 0.0F;
         face.top = inner.top + 0.0F;
         face.right = inner.right - 0.0F;
         face.bottom = inner.bottom - 0.0F;
         // The face centre is used first to lay out the dot grid; centerX and centerY are
         // overwritten below with the hand pivot, so the dots must be built before that.
         this.centerX = face.centerX();
         this.centerY = this.faceRect.centerY();
         // Each dot's radius is 0.1665 of the face height, while the grid positions are offset
         // from the centre by helpers given the factor 0.3325.
         float dotRadius = this.faceRect.height() * 0.1665F;
         Path.Direction direction = Path.Direction.CW;
         // quarterDotsPath holds three accent-coloured dots that all share the heightScaledPlus
         // row.
         this.quarterDotsPath.reset();
         this.quarterDotsPath.addCircle(ViewUtils2.subtractWidthScaled(this.faceRect, 0.3325F, this.centerX), ViewUtils2.heightScaledPlus(this.faceRect, 0.3325F, this.centerY), dotRadius, direction);
         this.quarterDotsPath.addCircle(this.centerX, ViewUtils2.heightScaledPlus(this.faceRect, 0.3325F, this.centerY), this.faceRect.height() * 0.1665F, direction);
         this.quarterDotsPath.addCircle(ViewUtils2.widthScaledPlus(this.faceRect, 0.3325F, this.centerX), ViewUtils2.heightScaledPlus(this.faceRect, 0.3325F, this.centerY), this.faceRect.height() * 0.1665F, direction);
         // otherDotsPath holds two secondary-coloured dots at the subtractWidthScaled column: one
         // offset by subtractHeightScaled and one at the face centre y.
         this.otherDotsPath.reset();
         this.otherDotsPath.addCircle(ViewUtils2.subtractWidthScaled(this.faceRect, 0.3325F, this.centerX), ViewUtils2.subtractHeightScaled(this.faceRect, 0.3325F, this.centerY), this.faceRect.height() * 0.1665F, direction);
         this.otherDotsPath.addCircle(ViewUtils2.subtractWidthScaled(this.faceRect, 0.3325F, this.centerX), this.centerY, this.faceRect.height() * 0.1665F, direction);
         // the hands and the rounded square are centred in the upper-right part of the grid
         this.centerX = ViewUtils2.widthScaledPlus(this.faceRect, 0.1675F, this.faceRect.centerX());
         this.centerY = ViewUtils2.subtractHeightScaled(this.faceRect, 0.1675F, this.faceRect.centerY());
         // The corner radius is taken from insetRect, which equals faceRect here.
         this.backgroundCornerRadius = c_2.scaledWidth(this.insetRect, 0.22F, 0.75F);
         // The square's half side uses the same 0.3325 factor as the grid offsets, so its side is
         // 0.665 of the face height, centred on the hand pivot.
         float halfSide = this.faceRect.height() * 0.3325F;
         this.backgroundRect.set(this.centerX - halfSide, this.centerY - halfSide, this.centerX + halfSide, this.centerY + halfSide);
         // By this point the pivot and faceRect are final, which the hand builders called next
         // rely on.
         this.hourHandPaint.setStrokeWidth(this.faceRect.height() * 0.035F);
         this.updateHourHand();
         this.minuteHandPaint.setStrokeWidth(this.faceRect.height() * 0.022F);
         this.updateMinuteHand();
         this.centerDotRadius = this.faceRect.height() * 0.0065F;
         ViewUtils2.setTextSizeFromRect(this.faceRect, 0.13F, this.labelTextPaint);
         // The label row uses the same heightScaledPlus call as the bottom row of dots, so the
         // labels are centred on those dots.
         float textCenterY = ViewUtils2.heightScaledPlus(this.faceRect, 0.3325F, this.faceRect.centerY());
         float ascent = this.labelTextPaint.ascent();
         this.textBaselineY = LayoutFormat.baselineY(this.labelTextPaint, ascent, 2.0F, textCenterY);
         // The hour and AM/PM labels take the same column x values as the outer bottom-row dots.
         this.hourTextX = ViewUtils2.subtractWidthScaled(this.faceRect, 0.3325F, this.faceRect.centerX());
         this.amPmTextX = ViewUtils2.widthScaledPlus(this.faceRect, 0.3325F, this.faceRect.centerX());
      }
   }

   /**
    * Built like the hour hand but along handAngles[1] and ending 0.25 of the face height from the
    * pivot, so a 300 px face gives a 75 px minute hand against the 30 px hour hand.
    */
   public final void updateMinuteHand() {
      this.minuteHandPath.reset();
      float[] angles = this.handAngles;
      this.handAngleRad = (float)((180.0F - angles[1]) * 3.141592653589793D / 180.0D);
      double pivotX = this.centerX;
      double startRadiusX = this.faceRect.height() * 0.001F;
      this.tempX = (float)c_2.pointX(this.handAngleRad, startRadiusX, pivotX);
      double pivotY = this.centerY;
      double startRadiusY = this.faceRect.height() * 0.001F;
      float startY = (float)c_2.pointY(this.handAngleRad, startRadiusY, pivotY);
      this.minuteHandPath.moveTo(this.tempX, startY);
      this.handAngleRad = (float)((180.0F - angles[1]) * 3.141592653589793D / 180.0D);
      pivotX = this.centerX;
      double endRadiusX = this.faceRect.height() * 0.25F;
      this.tempX = (float)c_2.pointX(this.handAngleRad, endRadiusX, pivotX);
      pivotY = this.centerY;
      double endRadiusY = this.faceRect.height() * 0.25F;
      float endY = (float)c_2.pointY(this.handAngleRad, endRadiusY, pivotY);
      this.minuteHandPath.lineTo(this.tempX, endY);
   }

   /**
    * Rebuilds angles, labels and both hands on every tick even while detached, but requests a
    * redraw only while attached.
    */
   @Override
   public final void onTimeTick() {
      this.getSecondsInDegree();
      this.updateHourHand();
      this.updateMinuteHand();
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
      style.borderColor = borderColor;
      return style;
   }

   /**
    * Outside preview, marks the widget attached and shows the current time at once instead of
    * waiting for the next tick; for a preview this method leaves the sample face untouched.
    */
   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (!this.preview) {
         this.isAttached = true;
         this.getSecondsInDegree();
         this.updateHourHand();
         this.updateMinuteHand();
         this.invalidate();
      }

   }

   /**
    * The flag is cleared before the base detach, so later ticks stop invalidating.
    */
   @Override
   public final void onDetachedFromWindow() {
      this.isAttached = false;
      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      super.drawBackdrop(canvas);
      super.drawSurface(canvas);
      super.drawContent(canvas, 0);
      super.drawOverlay(canvas);
   }

   /**
    * In edit mode the base handler decides; otherwise every event returns false and is not
    * consumed here. An up opens the alarms screen only when the gesture counts as a tap and the
    * down point lies strictly inside faceRect, so a point exactly on an edge does not count.
    */
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (Launcher.instance.getDragController().getInEditMode()) {
         return super.onTouch(view, event);
      } else {
         int action = event.getAction();
         // The down point is kept so the up can test
         // for a tap.
         if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
               float upX = event.getX();
               float upY = event.getY();
               if (LauncherUtils.isTapGesture(this.touchDownX, upX, this.touchDownY, upY, false, false) && this.touchDownX > this.faceRect.left && this.touchDownX < this.faceRect.right && this.touchDownY > this.faceRect.top && this.touchDownY < this.faceRect.bottom) {
                  LauncherUtils.openAlarms(this.context);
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
