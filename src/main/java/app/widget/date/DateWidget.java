/*
 * Draws a home-screen date widget that shows date, time and weather texts in one of several
 * arrangements, chosen by the widget's pixel size. bind creates the paints, fonts and rectangles
 * and then calls layoutViews. layoutViews maps the bounds to a size class and fills the shared
 * position fields and text sizes for that class. The draw methods combine those positions with the
 * strings that loadData copies from the shared date state and weather settings. Time ticks, locale
 * changes and attaching to a window reload the strings and redraw. A tap in primaryRect,
 * secondaryRect or centerRect opens the calendar, alarms or weather settings.
 */
package app.widget.date;

import app.icon2.PathDrawUtils;
import app.battery.ViewUtils2;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Minute ticks and locale changes arrive through the two listener interfaces, and both reload the
 * text fields. Every field below is public and mutable, and layoutViews, loadData, onTouch and the
 * draw methods all share them.
 */
public final class DateWidget extends BaseWidget implements TickListener, TimeListener {
   public TextPaint tertiaryPaint;
   /**
    * Size key that layoutViews computes from the bounds; onDraw passes the same value to
    * drawLayout, so layout and drawing follow one size class.
    */
   public int layoutType;
   /**
    * Scratch value reused for each paint's size during a layout pass; when a case ends it holds
    * the last size set, which may not be the primary paint's.
    */
   public float textSize;
   public TextPaint smallPaint;
   public Paint accentPaint;
   public TextPaint secondaryPaint;
   /**
    * Display strings, filled by loadData or by the preview sample values in bind; they stay null
    * until one of those runs.
    */
   public String weekdayShort;
   public String dayOfMonth;
   public String monthShort;
   public String weekdayLong;
   public String year;
   public String weekdayUpper;
   public String dateSlashed;
   public String hourText;
   public String minuteText;
   public String amPmText;
   public String weekdayAlt;
   /**
    * Temperature strings already carry the degree sign and are in the unit chosen in the weather
    * settings.
    */
   public String currentTemp;
   public String highTemp;
   public String lowTemp;
   public float smallTextX;
   public float shortLabelY;
   public float labelX;
   /**
    * Edges of the three weather boxes; only case 8 of layoutViews assigns them.
    */
   public float boxTop;
   public float boxBottom;
   public float leftBoxLeft;
   public float leftBoxRight;
   public float rightBoxLeft;
   public float rightBoxRight;
   public float centerBoxLeft;
   public float centerBoxRight;
   public float tertiaryTextY;
   public float tertiaryColumnX;
   public TextPaint primaryPaint;
   public float secondaryColumnX;
   public float secondaryTextY;
   public float secondaryTextX;
   /**
    * Bounds inset by padding; the other rectangles and text positions are measured from it.
    */
   public RectF contentRect;
   public Paint backgroundPaint;
   /**
    * primaryRect, secondaryRect and centerRect also serve as the tap areas tested in onTouch.
    */
   public RectF primaryRect;
   public RectF secondaryRect;
   public RectF centerRect;
   public Typeface regularFont;
   public Typeface boldFont;
   public float mainTextX;
   public float mainTextY;
   public float smallTextY;
   /**
    * Where the current gesture began; onTouch tests this point, not the release point, against the
    * tap areas.
    */
   public float touchDownX;
   public float touchDownY;
   /**
    * Baseline for the rotated date text; only case 6 rebuilds it.
    */
   public Path textPath;
   /**
    * Set between attach and detach, and only for non-preview widgets; ticks redraw only while it
    * is true.
    */
   public boolean attached;
   public AppSettings weatherInfo;
   /**
    * Smaller side of contentRect; most text sizes are a fraction of it, for example case 0 passes
    * 0.32 × 200 = 64 px for a 200 px side.
    */
   public float minSize;
   public DateWidget(final Context context, final int id) {
      super(context, id);
   }
   @Override
   public final void onResize(final int spanX, final int spanY, final int pixelWidth, final int pixelHeight) {
      // The order is size, then layout, then scale; after that the call logs the spans and pixel
      // sizes under a resize tag.
      this.applySize(spanX, spanY, pixelWidth, pixelHeight);
      this.layoutViews();
      this.updateScale();
      com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), pixelWidth, ", y:", pixelHeight, "WIDGET_RESIZE");
   }
   @Override
   public final void refresh() {
      // Drops the drawables and cachedBitmap before re-layout, so neither is kept across the new
      // colors and positions.
      this.clearDrawables();
      this.cachedBitmap = null;
      this.layoutViews();
      this.invalidate();
   }
   @Override
   public final void bind(final HomeItem item) {
      // Must run before layoutViews or any draw call: the paints, rectangles, fonts and path used
      // there are first assigned further down in this method.
      this.setItem(item);
      this.applyData((WidgetData) item.content);
      this.initDefaults();
      this.setGridSpan(1, 1);
      this.clearDrawables();
      // Preview shows fixed sample values and takes no touches
      if(this.preview) {
         this.weekdayShort = "WED";
         this.dayOfMonth = "31";
         this.monthShort = "DEC";
         this.weekdayLong = "WEDNESDAY";
         this.year = "2025";
         this.weekdayUpper = "THU";
         this.weekdayAlt = "FRI";
         this.dateSlashed = "31/12/25";
         this.hourText = "09";
         this.minuteText = "25";
         this.amPmText = "AM";
         this.currentTemp = "7°";
         this.highTemp = "13°";
         this.lowTemp = "20°";
      }
      else {
         // Only live widgets get this touch listener; preview widgets keep sample text and take no
         // taps.
         this.setOnTouchListener(this);
      }
      // loadData reads this settings object, so it has to be set before the first attach or tick.
      this.weatherInfo = AppSettings.getInstance();
      this.regularFont = TypefaceCache.loadTypeface("fonts/tp25.ttf");
      this.boldFont = TypefaceCache.loadTypeface("fonts/tp27.ttf");
      this.contentRect = new RectF();
      this.primaryRect = new RectF();
      this.secondaryRect = new RectF();
      this.centerRect = new RectF();
      this.backgroundPaint = PathDrawUtils.createPaint(1, 1);
      this.accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.primaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.secondaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.tertiaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.smallPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.textPath = new Path();
      // Setting sized before layoutViews selects the size-class branch instead of the fallback
      // branch.
      this.sized = true;
      this.layoutViews();
   }
   public final void loadData() {
      // Copies the current strings from the shared date state; only the day and month names are
      // uppercased.
      this.weekdayShort = com.bumptech.glide.WidgetState.shortDayName.toUpperCase();
      this.weekdayLong = com.bumptech.glide.WidgetState.fullDayName.toUpperCase();
      this.dayOfMonth = com.bumptech.glide.WidgetState.dayOfMonthText;
      this.monthShort = com.bumptech.glide.WidgetState.shortMonthName.toUpperCase();
      this.year = com.bumptech.glide.WidgetState.year;
      this.weekdayUpper = com.bumptech.glide.WidgetState.shortDayNameTomorrow.toUpperCase();
      this.weekdayAlt = com.bumptech.glide.WidgetState.shortDayNameInTwoDays.toUpperCase();
      // Takes the third and fourth characters, so "2025" becomes "25"; a year shorter than four
      // characters leaves this suffix empty.
      String shortYear = "";
      if(this.year.length() >= 4) {
         shortYear = this.year.substring(2, 4);
      }
      // For example, day "31", month number "12" and year "2025" build "31/12/25".
      this.dateSlashed = com.bumptech.glide.WidgetState.dayOfMonthText + "/" + com.bumptech.glide.WidgetState.monthNumber + "/" + shortYear;
      this.hourText = com.bumptech.glide.WidgetState.hourText;
      this.minuteText = com.bumptech.glide.WidgetState.minuteText;
      this.amPmText = com.bumptech.glide.WidgetState.amPm;
      // This value is shown as the current temperature, while slot 1 and slot 3 supply the high
      // and low strings.
      final int temp = this.weatherInfo.getForecastDays();
      // Temperatures are converted unless the unit is Celsius
      if("C".equalsIgnoreCase(this.weatherInfo.getUnitSystem())) {
         this.currentTemp = temp + "°";
         this.highTemp = this.weatherInfo.getSlot1() + "°";
         this.lowTemp = this.weatherInfo.getSlot3() + "°";
      }
      else {
         // Any unit string other than "C" in any case, including null, takes this branch, because
         // equalsIgnoreCase(null) returns false.
         this.currentTemp = LauncherUtils.celsiusToFahrenheit(temp) + "°";
         this.highTemp = LauncherUtils.celsiusToFahrenheit(this.weatherInfo.getSlot1()) + "°";
         this.lowTemp = LauncherUtils.celsiusToFahrenheit(this.weatherInfo.getSlot3()) + "°";
      }
   }
   public final void layoutViews() {
      // Colors are re-read on every layout, so changed colors appear after refresh; a color string
      // that Color.parseColor rejects throws IllegalArgumentException here.
      this.backgroundPaint.setStyle(Style.FILL);
      this.backgroundPaint.setColor(Color.parseColor("#" + this.secondaryColor));
      this.accentPaint.setStyle(Style.FILL);
      this.accentPaint.setColor(Color.parseColor("#" + this.accentColor));
      // Zeroing these first leaves empty tap areas in layouts that never set them: onTouch uses
      // strict comparisons, so no point lies inside a zero-size rectangle.
      this.secondaryRect.set(0.0f, 0.0f, 0.0f, 0.0f);
      this.centerRect.set(0.0f, 0.0f, 0.0f, 0.0f);
      if(this.sized) {
         // Key derived from pixel width and height; it is classified just below and also drives
         // drawing in onDraw.
         this.layoutType = com.bumptech.glide.c_2.g(this.bounds.width(), this.bounds.height());
         this.contentRect.left = this.bounds.left + this.padding;
         this.contentRect.top = this.bounds.top + this.padding;
         this.contentRect.right = this.bounds.left + this.bounds.width() - this.padding;
         this.contentRect.bottom = this.bounds.top + this.bounds.height() - this.padding;
         // For example, a 400 by 200 content area gives a minSize of 200.
         this.minSize = Math.min(this.contentRect.width(), this.contentRect.height());
         this.computeMetrics();
         // Each size class gets its own arrangement of the texts
         switch(SizeClassifier.classify(this.layoutType)) {
         // Cases 0 to 2 are identical: one rectangle over the whole area and bold, centered text
         // sized from 0.32 of minSize, with 14 as the other size argument.
         case 0: {
            this.primaryRect.left = this.contentRect.left;
            this.primaryRect.top = this.contentRect.top;
            this.primaryRect.right = this.contentRect.right;
            this.primaryRect.bottom = this.contentRect.bottom;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.primaryPaint);
            this.primaryPaint.setTypeface(this.boldFont);
            this.primaryPaint.setStyle(Style.FILL);
            this.primaryPaint.setTextAlign(Paint.Align.CENTER);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSize * 0.32f);
            this.primaryPaint.setTextSize(this.textSize);
            this.mainTextX = this.primaryRect.centerX();
            this.mainTextY = com.google.android.gms.internal.ads.c_2.e(this.primaryPaint, this.primaryPaint.descent(), 2.0f, this.primaryRect.centerY());
            return;
         }
         case 1: {
            this.primaryRect.left = this.contentRect.left;
            this.primaryRect.top = this.contentRect.top;
            this.primaryRect.right = this.contentRect.right;
            this.primaryRect.bottom = this.contentRect.bottom;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.primaryPaint);
            this.primaryPaint.setTypeface(this.boldFont);
            this.primaryPaint.setStyle(Style.FILL);
            this.primaryPaint.setTextAlign(Paint.Align.CENTER);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSize * 0.32f);
            this.primaryPaint.setTextSize(this.textSize);
            this.mainTextX = this.primaryRect.centerX();
            this.mainTextY = com.google.android.gms.internal.ads.c_2.e(this.primaryPaint, this.primaryPaint.descent(), 2.0f, this.primaryRect.centerY());
            return;
         }
         case 2: {
            this.primaryRect.left = this.contentRect.left;
            this.primaryRect.top = this.contentRect.top;
            this.primaryRect.right = this.contentRect.right;
            this.primaryRect.bottom = this.contentRect.bottom;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.primaryPaint);
            this.primaryPaint.setTypeface(this.boldFont);
            this.primaryPaint.setStyle(Style.FILL);
            this.primaryPaint.setTextAlign(Paint.Align.CENTER);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSize * 0.32f);
            this.primaryPaint.setTextSize(this.textSize);
            this.mainTextX = this.primaryRect.centerX();
            this.mainTextY = com.google.android.gms.internal.ads.c_2.e(this.primaryPaint, this.primaryPaint.descent(), 2.0f, this.primaryRect.centerY());
            return;
         }
         // Same as cases 0 to 2, but with 22 and 0.3 as the size arguments.
         case 3: {
            this.primaryRect.left = this.contentRect.left;
            this.primaryRect.top = this.contentRect.top;
            this.primaryRect.right = this.contentRect.right;
            this.primaryRect.bottom = this.contentRect.bottom;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.primaryPaint);
            this.primaryPaint.setTypeface(this.boldFont);
            this.primaryPaint.setStyle(Style.FILL);
            this.primaryPaint.setTextAlign(Paint.Align.CENTER);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 22.0f, this.minSize * 0.3f);
            this.primaryPaint.setTextSize(this.textSize);
            this.mainTextX = this.primaryRect.centerX();
            this.mainTextY = com.google.android.gms.internal.ads.c_2.e(this.primaryPaint, this.primaryPaint.descent(), 2.0f, this.primaryRect.centerY());
            return;
         }
         // A centered date in the regular font, with two smaller bold lines placed against the top
         // and bottom of primaryRect through secondaryTextY and tertiaryTextY.
         case 4: {
            this.primaryRect.left = this.contentRect.left;
            this.primaryRect.top = this.contentRect.top;
            this.primaryRect.right = this.contentRect.right;
            this.primaryRect.bottom = this.contentRect.bottom;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.primaryPaint);
            this.primaryPaint.setTypeface(this.regularFont);
            this.primaryPaint.setStyle(Style.FILL);
            this.primaryPaint.setTextAlign(Paint.Align.CENTER);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 22.0f, this.minSize * 0.3f);
            this.primaryPaint.setTextSize(this.textSize);
            this.mainTextX = this.primaryRect.centerX();
            this.mainTextY = com.google.android.gms.internal.ads.c_2.e(this.primaryPaint, this.primaryPaint.descent(), 2.0f, this.primaryRect.centerY());
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.secondaryPaint);
            this.secondaryPaint.setTypeface(Typeface.create(this.boldFont, Typeface.BOLD));
            this.secondaryPaint.setStyle(Style.FILL);
            this.secondaryPaint.setTextAlign(Paint.Align.CENTER);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 16.0f, this.minSize * 0.2f);
            this.secondaryPaint.setTextSize(this.textSize);
            this.secondaryTextY = com.google.android.gms.internal.ads.c_2.e(this.secondaryPaint, this.secondaryPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.C(this.secondaryPaint, 0.4f, this.primaryRect.top));
            this.tertiaryTextY = com.google.android.gms.internal.ads.c_2.e(this.secondaryPaint, this.secondaryPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.d(this.secondaryPaint, 0.35f, this.primaryRect.bottom));
            return;
         }
         case 5: {
            // The right column is 40% of the content width, capped at 150 dp; a 500 px width at
            // two pixels per dp gives min(200, 300) = 200 px.
            final float rightWidth = Math.min(this.contentRect.width() * 0.4f, LauncherUtils.dpToPx(150.0f));
            this.primaryRect.left = this.contentRect.right - rightWidth;
            this.primaryRect.top = this.contentRect.top;
            this.primaryRect.right = this.contentRect.right;
            this.primaryRect.bottom = this.contentRect.bottom;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.primaryPaint);
            this.primaryPaint.setTypeface(this.regularFont);
            this.primaryPaint.setStyle(Style.FILL);
            // Right alignment anchors the main text at primaryRect.right, so longer text grows
            // leftward.
            this.primaryPaint.setTextAlign(Paint.Align.RIGHT);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 26.0f, this.minSize * 0.25f);
            this.primaryPaint.setTextSize(this.textSize);
            this.mainTextX = this.primaryRect.right;
            this.mainTextY = com.google.android.gms.internal.ads.c_2.e(this.primaryPaint, this.primaryPaint.descent(), 2.0f, this.primaryRect.centerY());
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.secondaryColor, this.secondaryPaint);
            this.secondaryPaint.setTypeface(Typeface.create(this.boldFont, Typeface.BOLD));
            this.secondaryPaint.setStyle(Style.FILL);
            this.secondaryPaint.setTextAlign(Paint.Align.RIGHT);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 16.0f, this.minSize * 0.2f);
            this.secondaryPaint.setTextSize(this.textSize);
            this.secondaryTextY = com.google.android.gms.internal.ads.c_2.e(this.secondaryPaint, this.secondaryPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.C(this.secondaryPaint, 0.4f, this.primaryRect.top));
            this.tertiaryTextY = com.google.android.gms.internal.ads.c_2.e(this.secondaryPaint, this.secondaryPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.d(this.secondaryPaint, 0.35f, this.primaryRect.bottom));
            // The left column mirrors the right column's width from the left edge and becomes the
            // alarm tap area.
            this.secondaryRect.left = this.contentRect.left;
            this.secondaryRect.top = this.contentRect.top;
            this.secondaryRect.right = this.contentRect.left + rightWidth;
            this.secondaryRect.bottom = this.contentRect.bottom;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.smallPaint);
            this.smallPaint.setTypeface(this.regularFont);
            this.smallPaint.setStyle(Style.FILL);
            this.smallPaint.setTextAlign(Paint.Align.LEFT);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 30.0f, this.minSize * 0.21f);
            this.smallPaint.setTextSize(this.textSize);
            this.smallTextX = this.secondaryRect.left;
            return;
         }
         // Uses only primaryPaint and textPath; mainTextY is not updated because the text follows
         // the path.
         case 6: {
            this.primaryRect.left = this.contentRect.left;
            this.primaryRect.top = this.contentRect.top;
            this.primaryRect.right = this.contentRect.right;
            this.primaryRect.bottom = this.contentRect.bottom;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.primaryPaint);
            this.primaryPaint.setTypeface(this.boldFont);
            this.primaryPaint.setStyle(Style.FILL);
            this.primaryPaint.setTextAlign(Paint.Align.CENTER);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 18.0f, this.minSize * 0.28f);
            this.primaryPaint.setTextSize(this.textSize);
            this.mainTextX = this.primaryRect.centerX();
            // Vertical path from bottom to top for the rotated date text
            this.textPath.reset();
            this.textPath.moveTo(com.google.android.gms.internal.ads.c_2.e(this.primaryPaint, this.primaryPaint.descent(), 2.0f, this.primaryRect.centerX()), this.primaryRect.bottom);
            this.textPath.lineTo(com.google.android.gms.internal.ads.c_2.e(this.primaryPaint, this.primaryPaint.descent(), 2.0f, this.primaryRect.centerX()), this.primaryRect.top);
            return;
         }
         case 7: {
            // The top band is 55% of the content height, capped at 75 dp; 200 px at two pixels per
            // dp gives min(110, 150) = 110 px, and the bottom band, which is the alarm tap area,
            // is 0.45 × 110 = 49.5 px tall.
            final float rightHeight = Math.min(this.contentRect.height() * 0.55f, LauncherUtils.dpToPx(75.0f));
            this.primaryRect.left = this.contentRect.left;
            this.primaryRect.top = this.contentRect.top;
            this.primaryRect.right = this.contentRect.right;
            this.primaryRect.bottom = this.contentRect.top + rightHeight;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.primaryPaint);
            this.primaryPaint.setTypeface(this.regularFont);
            this.primaryPaint.setStyle(Style.FILL);
            this.primaryPaint.setTextAlign(Paint.Align.CENTER);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 26.0f, this.minSize * 0.2f);
            this.primaryPaint.setTextSize(this.textSize);
            this.mainTextX = this.primaryRect.centerX();
            this.mainTextY = com.google.android.gms.internal.ads.c_2.e(this.primaryPaint, this.primaryPaint.descent(), 2.0f, this.primaryRect.centerY());
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.secondaryPaint);
            this.secondaryPaint.setTypeface(Typeface.create(this.boldFont, Typeface.BOLD));
            this.secondaryPaint.setStyle(Style.FILL);
            this.secondaryPaint.setTextAlign(Paint.Align.CENTER);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 18.0f, this.minSize * 0.16f);
            this.secondaryPaint.setTextSize(this.textSize);
            this.secondaryTextY = com.google.android.gms.internal.ads.c_2.e(this.secondaryPaint, this.secondaryPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.C(this.secondaryPaint, 0.4f, this.primaryRect.top));
            this.tertiaryTextY = com.google.android.gms.internal.ads.c_2.e(this.secondaryPaint, this.secondaryPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.d(this.secondaryPaint, 0.35f, this.primaryRect.bottom));
            this.secondaryRect.left = this.contentRect.left;
            this.secondaryRect.top = this.contentRect.bottom - rightHeight * 0.45f;
            this.secondaryRect.right = this.contentRect.right;
            this.secondaryRect.bottom = this.contentRect.bottom;
            this.smallPaint.setStyle(Style.FILL);
            this.smallPaint.setTypeface(this.boldFont);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.smallPaint);
            this.smallPaint.setTextAlign(Paint.Align.CENTER);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 20.0f, this.minSize * 0.15f);
            this.smallPaint.setTextSize(this.textSize);
            this.smallTextX = this.secondaryRect.centerX();
            this.smallTextY = com.google.android.gms.internal.ads.c_2.e(this.smallPaint, this.smallPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.d(this.smallPaint, 0.4f, this.secondaryRect.bottom));
            // The last color set wins, so secondaryPaint text in this layout draws in
            // secondaryColor.
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.secondaryColor, this.secondaryPaint);
            return;
         }
         case 8: {
            // Worked example: with a 300 px content height at two pixels per dp, rightBase =
            // min(165, 120) = 120, so the header band is 60 px tall.
            final float rightBase = Math.min(this.contentRect.height() * 0.55f, LauncherUtils.dpToPx(60.0f));
            this.primaryRect.left = this.contentRect.left;
            this.primaryRect.top = this.contentRect.top;
            this.primaryRect.right = this.contentRect.right;
            this.primaryRect.bottom = this.contentRect.top + rightBase / 2.0f;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.tertiaryPaint);
            this.tertiaryPaint.setTypeface(this.regularFont);
            this.tertiaryPaint.setStyle(Style.FILL);
            this.tertiaryPaint.setTextAlign(Paint.Align.CENTER);
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 26.0f, this.minSize * 0.18f);
            this.tertiaryPaint.setTextSize(this.textSize);
            this.shortLabelY = com.google.android.gms.internal.ads.c_2.e(this.tertiaryPaint, this.tertiaryPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.C(this.tertiaryPaint, 0.4f, this.primaryRect.top));
            this.labelX = this.primaryRect.centerX();
            this.secondaryRect.left = this.contentRect.left;
            this.secondaryRect.top = this.contentRect.bottom - rightBase * 0.45f;
            this.secondaryRect.right = this.contentRect.right;
            this.secondaryRect.bottom = this.contentRect.bottom;
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 25.0f, this.minSize * 0.15f);
            this.smallPaint.setStyle(Style.FILL);
            this.smallPaint.setTypeface(this.regularFont);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.smallPaint);
            this.smallPaint.setTextAlign(Paint.Align.CENTER);
            this.smallPaint.setTextSize(this.textSize);
            this.smallTextX = this.secondaryRect.centerX();
            this.smallTextY = com.google.android.gms.internal.ads.c_2.e(this.smallPaint, this.smallPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.d(this.smallPaint, 0.4f, this.secondaryRect.bottom));
            // Middle area holds three weather boxes side by side
            final float innerHeight = Math.min(this.contentRect.height() - rightBase * 1.2f, LauncherUtils.dpToPx(120.0f));
            // The band of weather boxes, inset by padding from the sides, is also the weather tap
            // area.
            this.centerRect.left = this.primaryRect.left + this.padding;
            this.centerRect.top = this.contentRect.centerY() - innerHeight / 2.0f;
            this.centerRect.right = this.primaryRect.right - this.padding;
            this.centerRect.bottom = this.contentRect.centerY() + innerHeight / 2.0f;
            final float innerWidth = Math.min(this.centerRect.width() * 0.25f, LauncherUtils.dpToPx(70.0f));
            // Continuing the example: innerHeight = min(300 − 144, 240) = 156, and a 400 px wide
            // centerRect gives innerWidth = min(100, 140) = 100, so each box is 100 px wide and
            // centerY ± min(78, 90) tall.
            this.centerBoxLeft = this.centerRect.centerX() - innerWidth / 2.0f;
            this.centerBoxRight = this.centerRect.centerX() + innerWidth / 2.0f;
            this.boxTop = this.centerRect.centerY() - Math.min(this.centerRect.height() / 2.0f, rightBase * 3.0f / 4.0f);
            this.boxBottom = this.centerRect.centerY() + Math.min(this.centerRect.height() / 2.0f, rightBase * 3.0f / 4.0f);
            this.leftBoxLeft = this.centerRect.left;
            this.leftBoxRight = this.leftBoxLeft + innerWidth;
            this.rightBoxLeft = this.centerRect.right;
            this.rightBoxRight = this.rightBoxLeft - innerWidth;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.secondaryPaint);
            this.secondaryPaint.setTypeface(Typeface.create(this.boldFont, Typeface.BOLD));
            this.secondaryPaint.setStyle(Style.FILL);
            this.secondaryPaint.setTextAlign(Paint.Align.CENTER);
            // textSize now holds the secondaryPaint size; the two row baselines below are inset by
            // that amount from the box top and bottom.
            this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 18.0f, this.minSize * 0.09f);
            this.secondaryPaint.setTextSize(this.textSize);
            // Three column centers: the middle of the left box, the middle of centerRect, and
            // innerWidth / 2 in from the right edge.
            this.mainTextX = this.leftBoxLeft + innerWidth / 2.0f;
            this.secondaryTextY = com.google.android.gms.internal.ads.c_2.e(this.secondaryPaint, this.secondaryPaint.descent(), 2.0f, this.centerRect.centerY() - Math.min(this.centerRect.height() / 2.0f, rightBase * 3.0f / 4.0f) + this.textSize);
            this.secondaryColumnX = this.centerRect.centerX();
            this.tertiaryColumnX = this.centerRect.right - innerWidth / 2.0f;
            this.mainTextY = com.google.android.gms.internal.ads.c_2.e(this.secondaryPaint, this.secondaryPaint.descent(), 2.0f, this.centerRect.centerY() + Math.min(this.centerRect.height() / 2.0f, rightBase * 3.0f / 4.0f) - this.textSize);
            return;
         }
         default: {
            // An unknown class returns with primaryRect and the text positions left as the
            // previous layout set them.
            return;
         }
         }
      }
      else {
         // Fallback when sized is false: one centered line, with its size set from primaryRect at
         // 0.45, and primaryRect inset by padding inside contentRect.
         ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.primaryPaint);
         this.primaryPaint.setTypeface(this.regularFont);
         this.primaryPaint.setStyle(Style.FILL);
         this.primaryPaint.setTextAlign(Paint.Align.CENTER);
         this.primaryRect.left = this.contentRect.left + this.padding;
         this.primaryRect.top = this.contentRect.top + this.padding;
         this.primaryRect.right = this.contentRect.right - this.padding;
         this.primaryRect.bottom = this.contentRect.bottom - this.padding;
         ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.primaryPaint);
         this.primaryPaint.setTypeface(this.regularFont);
         this.primaryPaint.setStyle(Style.FILL);
         this.primaryPaint.setTextAlign(Paint.Align.CENTER);
         ViewUtils2.setTextSizeFromRect(this.primaryRect, 0.45f, this.primaryPaint);
         this.mainTextX = this.primaryRect.centerX();
         this.mainTextY = com.google.android.gms.internal.ads.c_2.e(this.primaryPaint, this.primaryPaint.descent(), 2.0f, this.primaryRect.centerY());
      }
   }
   @Override
   public final void onTimeTick() {
      // The strings reload even while detached; only the redraw waits until the widget is
      // attached.
      this.loadData();
      if(this.attached) {
         this.invalidate();
      }
   }
   @Override
   public final void onLocaleChanged() {
      // Same reload-then-redraw sequence as onTimeTick.
      this.loadData();
      if(this.attached) {
         this.invalidate();
      }
   }
   @Override
   public WidgetStyle getWidgetStyle() {
      // Builds a new style object on each call, tagged with the background-color id and carrying
      // this widget's type, style, lock and flag fields.
      final WidgetStyle data = new WidgetStyle();
      data.id = "ID_BACKGROUND_COLOR";
      data.type = this.type;
      data.styleId = this.styleId;
      data.extra = this.extra;
      data.locked = this.locked;
      data.properties = this.properties;
      data.flags = this.flags;
      return data;
   }
   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Preview widgets skip loadData, so they keep their sample strings, and attached stays false
      // for them.
      if(!this.preview) {
         this.attached = true;
         this.loadData();
         this.invalidate();
      }
   }
   @Override
   public final void onDetachedFromWindow() {
      // Cleared before the superclass detaches, so later ticks reload the text but no longer
      // invalidate.
      this.attached = false;
      super.onDetachedFromWindow();
   }
   @Override
   public final void onDraw(final Canvas canvas) {
      // Later calls paint over earlier ones: the background, then the border, then the size-class
      // content chosen by layoutType, then the overlay.
      super.onDraw(canvas);
      this.drawBackground(canvas);
      this.drawBorder(canvas);
      this.drawLayout(canvas, this.layoutType);
      this.drawOverlay(canvas);
   }
   @Override
   public final boolean onTouch(final View v, final MotionEvent event) {
      // In edit mode the touch goes to the superclass handler and none of the tap areas are
      // checked.
      if(Launcher.instance.getDragController().getInEditMode()) {
         return super.onTouch(v, event);
      }
      switch(event.getAction()) {
      // Only the start point is stored.
      case MotionEvent.ACTION_DOWN: {
         this.touchDownX = event.getX();
         this.touchDownY = event.getY();
         break;
      }
      // The target area is decided by where the touch began, and the first
      // matching area wins.
      case MotionEvent.ACTION_UP: {
         final float upX = event.getX();
         final float upY = event.getY();
         // A tap opens calendar, alarms or weather depending on the area it started in
         if(LauncherUtils.isTapGesture(this.touchDownX, upX, this.touchDownY, upY, false, false)) {
            // The bounds are strict, so a touch exactly on an edge, or a touch tested against a
            // zeroed rectangle, matches nothing.
            if(this.touchDownX > this.primaryRect.left && this.touchDownX < this.primaryRect.right && this.touchDownY > this.primaryRect.top && this.touchDownY < this.primaryRect.bottom) {
               LauncherUtils.openCalendarApps();
               return false;
            }
            if(this.touchDownX > this.secondaryRect.left && this.touchDownX < this.secondaryRect.right && this.touchDownY > this.secondaryRect.top && this.touchDownY < this.secondaryRect.bottom) {
               LauncherUtils.openAlarms(this.context);
               return false;
            }
            if(this.touchDownX > this.centerRect.left && this.touchDownX < this.centerRect.right && this.touchDownY > this.centerRect.top && this.touchDownY < this.centerRect.bottom) {
               LauncherUtils.openWeatherSettings();
            }
         }
         break;
      }
      default:
         break;
      }
      // Returns false on every path outside edit mode, so this handler does not consume the event.
      return false;
   }
   @Override
   public final void drawWeatherLayout(final Canvas canvas) {
      // Reads positions that only case 8 of layoutViews assigns; with the sample values the header
      // reads "WED, 31 DEC. 2025".
      canvas.drawText(this.weekdayShort + ", " + this.dayOfMonth + " " + this.monthShort + ". " + this.year, this.labelX, this.shortLabelY, this.tertiaryPaint);
      // The center and right boxes use accentColor, and the left box uses secondaryColor through
      // backgroundPaint.
      canvas.drawRoundRect(this.centerBoxLeft, this.boxTop, this.centerBoxRight, this.boxBottom, this.cornerRadius, this.cornerRadius, this.accentPaint);
      canvas.drawRoundRect(this.leftBoxLeft, this.boxTop, this.leftBoxRight, this.boxBottom, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
      canvas.drawRoundRect(this.rightBoxLeft, this.boxTop, this.rightBoxRight, this.boxBottom, this.cornerRadius, this.cornerRadius, this.accentPaint);
      // Column order: the left column shows weekdayShort over currentTemp, the center shows
      // weekdayUpper over highTemp, and the right shows weekdayAlt over lowTemp.
      canvas.drawText(this.weekdayShort, this.mainTextX, this.secondaryTextY, this.secondaryPaint);
      canvas.drawText(this.weekdayUpper, this.secondaryColumnX, this.secondaryTextY, this.secondaryPaint);
      canvas.drawText(this.weekdayAlt, this.tertiaryColumnX, this.secondaryTextY, this.secondaryPaint);
      canvas.drawText(this.currentTemp, this.mainTextX, this.mainTextY, this.secondaryPaint);
      canvas.drawText(this.highTemp, this.secondaryColumnX, this.mainTextY, this.secondaryPaint);
      // With the sample values, the appended time part reads "09 : 25 AM"; the combined string is
      // drawn below the boxes at smallTextX and smallTextY.
      final String lowTime = com.google.android.gms.internal.ads.c_2.drawText(canvas, this.lowTemp, this.tertiaryColumnX, this.mainTextY, this.secondaryPaint).append(this.hourText).append(" : ").append(this.minuteText).append(" ").append(this.amPmText).toString();
      canvas.drawText(lowTime, this.smallTextX, this.smallTextY, this.smallPaint);
   }
   @Override
   public final void drawMonthDayWeekday(final Canvas canvas) {
      // For example "DEC 31, WEDNESDAY" as a single line.
      final String text = this.monthShort + " " + this.dayOfMonth + ", " + this.weekdayLong;
      canvas.drawText(text, this.mainTextX, this.mainTextY, this.primaryPaint);
   }
   @Override
   public final void drawMonthDayYear(final Canvas canvas) {
      // Three stacked lines share mainTextX: for example "DEC.31", then the long weekday, then the
      // year.
      canvas.drawText(this.monthShort + "." + this.dayOfMonth, this.mainTextX, this.mainTextY, this.primaryPaint);
      canvas.drawText(this.weekdayLong, this.mainTextX, this.secondaryTextY, this.secondaryPaint);
      canvas.drawText(this.year, this.mainTextX, this.tertiaryTextY, this.secondaryPaint);
   }
   @Override
   public final void drawFullDateAlt(final Canvas canvas) {
      canvas.drawText(this.monthShort + "." + this.dayOfMonth, this.mainTextX, this.mainTextY, this.primaryPaint);
      canvas.drawText(this.weekdayLong, this.mainTextX, this.secondaryTextY, this.secondaryPaint);
      // Here the time is joined with a colon and keeps AM/PM, for example "09:25 AM".
      final String time = com.google.android.gms.internal.ads.c_2.drawText(canvas, this.year, this.mainTextX, this.tertiaryTextY, this.secondaryPaint).append(this.hourText).append(":").append(this.minuteText).append(" ").append(this.amPmText).toString();
      canvas.drawText(time, this.smallTextX, this.smallTextY, this.smallPaint);
   }
   @Override
   public final void drawDay(final Canvas canvas) {
      // Only the day number, for example "31"; drawDayOnly draws the same text.
      canvas.drawText(this.dayOfMonth, this.mainTextX, this.mainTextY, this.primaryPaint);
   }
   @Override
   public final void drawDayMonth(final Canvas canvas) {
      // Day number followed by the short weekday, for example "31 WED".
      canvas.drawText(this.dayOfMonth + " " + this.weekdayShort, this.mainTextX, this.mainTextY, this.primaryPaint);
   }
   @Override
   public final void drawMonthDay(final Canvas canvas) {
      // For example "DEC 31".
      canvas.drawText(this.monthShort + " " + this.dayOfMonth, this.mainTextX, this.mainTextY, this.primaryPaint);
   }
   @Override
   public final void drawDayOnly(final Canvas canvas) {
      canvas.drawText(this.dayOfMonth, this.mainTextX, this.mainTextY, this.primaryPaint);
   }
   @Override
   public final void drawDateOnPath(final Canvas canvas) {
      // Zero offsets start the text at the path's first point; in case 6 that is the bottom end,
      // so the text reads upward.
      canvas.drawTextOnPath(this.dateSlashed, this.textPath, 0.0f, 0.0f, this.primaryPaint);
   }
   @Override
   public final void drawFullDate(final Canvas canvas) {
      canvas.drawText(this.monthShort + "." + this.dayOfMonth, this.mainTextX, this.mainTextY, this.primaryPaint);
      canvas.drawText(this.weekdayLong, this.mainTextX, this.secondaryTextY, this.secondaryPaint);
      // The time uses a dot and no AM/PM, for example "09.25", and is drawn at smallTextX on the
      // mainTextY baseline.
      final String time = com.google.android.gms.internal.ads.c_2.drawText(canvas, this.year, this.mainTextX, this.tertiaryTextY, this.secondaryPaint).append(this.hourText).append(".").append(this.minuteText).toString();
      canvas.drawText(time, this.smallTextX, this.mainTextY, this.smallPaint);
   }
}
