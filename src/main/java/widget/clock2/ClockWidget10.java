/*
 * Draws a clock widget whose layout is picked from its size category. bind fills in the item,
 * builds the paints and rects, then calls updateLayout, which insets bounds by padding, styles the
 * paints and runs one switch case that sets text sizes and the shared anchor fields x1–x5 and
 * y1–y4. updateTime copies time strings from WidgetState on each tick, each time change and on
 * attach, and the draw overrides render those strings at the anchors. onTouch resolves a tap
 * against hitRect first and then bounds.
 */
package widget.clock2;

import app.icon2.PathDrawUtils;

import render.TickListener;
import render.TimeListener;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;
import sizing.SizeClassifier;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shared public fields carry state from bind and updateLayout to updateTime, onTouch and the draw
 * overrides, so the paints and rects must exist before any draw or layout pass reads them.
 */
public final class ClockWidget10 extends BaseWidget implements TickListener, TimeListener {
  /**
   * bounds inset by padding on all four sides; every anchor below is measured from this rect.
   */
  public RectF contentRect;
  /**
   * Tap region that opens calendar apps; updateLayout zeroes it each pass and only the case 7
   * layout gives it a size.
   */
  public RectF hitRect;
  public Typeface typeface;
  public TextPaint primaryPaint;
  public TextPaint secondaryPaint;
  public TextPaint subPaint;
  public TextPaint labelPaint;
  public TextPaint subPaintB;

  public String timeText;
  public String hourText;
  public String minuteText;
  public String amPmText;
  public String greetingText;
  /**
   * Filled from WidgetState.dayOfMonthText in updateTime; drawDigitsWithDay prints it before
   * weekdayText.
   */
  public String hour24Text;
  public String weekdayText;

  public float textSize;
  /**
   * Smaller of the content width and height, so text scales to the tighter side: a 300 by 120
   * content rect gives 120.
   */
  public float minSide;

  /**
   * Anchor coordinates whose meaning depends on the layout case; a case sets only the anchors its
   * draw method reads, so the rest keep values from an earlier pass.
   */
  public float x1;
  public float x2;
  public float x3;
  public float x4;
  public float x5;

  public float y1;
  public float y2;
  public float y3;
  public float y4;

  public Drawable iconDrawable;
  /**
   * Set only for non-preview widgets while in a window; tick and time callbacks skip invalidate
   * when it is false.
   */
  public boolean attached;
  /**
   * Down position of the current gesture, kept so ACTION_UP can compare against it.
   */
  public float touchX;
  public float touchY;

  public ClockWidget10(Context context, int id) {
    super(context, id);
  }

  @Override
  public final void bind(HomeItem item) {
    bindItem(item);
    bindData((WidgetData) item.content);
    setupViews();
    setSpan(1, 1);
    loadStyle();

    // Preview widgets show fixed sample strings and take no touch listener, so a preview never
    // opens another app.
    if (isPreview) {
      timeText = "0230";
      hourText = "02";
      minuteText = "30";
      amPmText = "AM";
      hour24Text = "15";
      weekdayText = "Wed";
      greetingText = "Good Night";
    } else {
      setOnTouchListener(this);
    }

    typeface = TypefaceCache.loadTypeface("fonts/tp41.ttf");

    iconDrawable = context.getResources().getDrawable(R.drawable.weather_snow, context.getTheme());

    contentRect = new RectF();
    hitRect = new RectF();

    // Paints are created before initialized is set because updateLayout writes colors, typefaces
    // and sizes into all five of them.
    primaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    secondaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    subPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    subPaintB = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    // Must be set before updateLayout, which returns right after styling the paints while it is
    // false.
    initialized = true;
    updateLayout();
  }

  @Override
  public final void onStyleChanged() {
    // Style is reloaded and the layout rerun so the paint colors read from primaryColor and
    // secondaryColor pick up the new style; backgroundCache is dropped along with it.
    loadStyle();
    backgroundCache = null;
    updateLayout();
    invalidate();
  }

  public final void updateTime() {
    // Hour and minute are joined with no separator, so "02" and "30" give "0230", the same form as
    // the preview text.
    timeText = com.bumptech.glide.WidgetState.hourText + com.bumptech.glide.WidgetState.minuteText;
    hourText = com.bumptech.glide.WidgetState.hourText;
    minuteText = com.bumptech.glide.WidgetState.minuteText;
    amPmText = com.bumptech.glide.WidgetState.amPm;
    hour24Text = com.bumptech.glide.WidgetState.dayOfMonthText;
    weekdayText = com.bumptech.glide.WidgetState.shortDayName;
    
    int hour = com.bumptech.glide.WidgetState.hourOfDay;
    // Hours 5–11 give morning, 12–16 afternoon, 17–19 evening; everything else, including 0–4,
    // falls through to night, so hour 4 shows "Good Night".
    if (hour >= 5 && hour < 12) greetingText = "Good Morning";
    else if (hour >= 12 && hour < 17) greetingText = "Good Afternoon";
    else if (hour >= 17 && hour < 20) greetingText = "Good Evening";
    else greetingText = "Good Night";
  }

  /**
   * Builds English words for a number three digits at a time, from trillions down; inputs 0 and
   * 1–19 return a single word, larger inputs return words each followed by a space, so 45 gives
   * "Forty Five " with a trailing space.
   */
  public static String numberToWords(long numberArg) {
    if (numberArg == 0) return "Zero";

    // Indexed only after groups is incremented, so index 1 is Trillion and 4 is Thousand; the
    // units group never gets a suffix because groups is already 4 there.
    String[] group = {"", "Trillion", "Billion", "Million", "Thousand"};
    String[] below_twenty = {"",
      "One",
      "Two",
      "Three",
      "Four",
      "Five",
      "Six",
      "Seven",
      "Eight",
      "Nine",
      "Ten",
      "Eleven",
      "Twelve",
      "Thirteen",
      "Fourteen",
      "Fifteen",
      "Sixteen",
      "Seventeen",
      "Eighteen",
      "Nineteen"};
    String[] tens_multiple = {"",
      "Twenty",
      "Thirty",
      "Forty",
      "Fifty",
      "Sixty",
      "Seventy",
      "Eighty",
      "Ninety"};

    // Divisor for the current three-digit group; it drops by a factor of 1000 per group and ends
    // at 0 after the units group.
    long group1_trillion = 1000000000000L;
    long numberAV = numberArg;


    // Values under 20 map straight to one word: "02" parsed as 2 gives "Two".
    if (numberAV < 20) return below_twenty[(int) numberAV];
    StringBuilder numberAVs = new StringBuilder();
    long numberAVL = 0;
    long groups = 0;
    // Trace for 1500: empty groups are skipped until the divisor is 1000 with groups at 3, giving
    // "One Thousand ", then 500 gives "Five Hundred " and the remainder 0 ends the loop.
    while (numberAV > 0) {
      numberAVL = numberAV / group1_trillion;
      // Skip empty groups, counting how far down the scale we moved
      while (numberAVL == 0) {
        numberAV = numberAV % group1_trillion;
        group1_trillion = group1_trillion / 1000;
        numberAVL = numberAV / group1_trillion;
        groups = groups + 1;
      }
      // Hundreds digit comes first; the remaining two digits are handled by the branches below.
      if (numberAVL > 99) {
        numberAVs.append(below_twenty[(int) numberAVL / 100]);
        numberAVs.append(" Hundred ");
        numberAVL = numberAVL % 100;
      }
      // 1–19 use a single word; 0 matches no branch here, so an exact hundred adds nothing more.
      if (numberAVL > 0 && numberAVL < 20) {
        numberAVs.append(below_twenty[(int) numberAVL]);
      numberAVs.append(" ");}
      else if ((numberAVL % 10 == 0) && !(numberAVL == 0)) {
        numberAVs.append(tens_multiple[(int) numberAVL / 10-1]);
      numberAVs.append(" ");}
      else if (numberAVL > 20) {
        numberAVs.append(tens_multiple[(int) numberAVL / 10-1]);
      numberAVs.append(" ");
        numberAVs.append(below_twenty[(int) numberAVL % 10]);
      numberAVs.append(" ");}
      if (groups < 4) {
        groups = groups + 1;
        numberAVs.append(group[(int)groups]);
      numberAVs.append(" ");}
      // Moves to the next lower group; when the remainder reaches 0 the loop ends, so trailing
      // empty groups add no words.
      numberAV = numberAV % group1_trillion;
      group1_trillion = group1_trillion / 1000;
    }
    return numberAVs.toString();
  }

  /**
   * Recomputes contentRect, paint styles and the anchors for the current bounds; bind,
   * onStyleChanged and onResize each call it.
   */
  public final void updateLayout() {
    contentRect.left = bounds.left + padding;
    contentRect.top = bounds.top + padding;
    contentRect.right = bounds.left + bounds.width() - padding;
    contentRect.bottom = bounds.top + bounds.height() - padding;
    minSide = Math.min(contentRect.width(), contentRect.height());

    // initPaints runs before the colors and typeface are set here, so those settings are applied
    // on top of it.
    initPaints();

    // Cache common paint properties
    final Typeface styleBold = Typeface.create(typeface, Typeface.BOLD);

    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, primaryPaint);
    primaryPaint.setTypeface(styleBold);
    primaryPaint.setStyle(Paint.Style.FILL);

    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, secondaryPaint);
    secondaryPaint.setTypeface(styleBold);
    secondaryPaint.setStyle(Paint.Style.FILL);

    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, subPaint);
    subPaint.setTypeface(styleBold);
    subPaint.setStyle(Paint.Style.FILL);

    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, subPaintB);
    subPaintB.setTypeface(styleBold);
    subPaintB.setStyle(Paint.Style.FILL);

    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, labelPaint);
    labelPaint.setTypeface(styleBold);
    labelPaint.setStyle(Paint.Style.FILL);

    // Before bind finishes, layout stops here with the paints styled but no sizes or anchors.
    if (!initialized) return;

    sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
    // Zeroing hitRect means a layout other than case 7 leaves no calendar region: no touch can
    // satisfy left < x < right when both edges are 0, so taps fall through to the bounds check.
    hitRect.set(0, 0, 0, 0);

    // Text sizes and anchor positions per widget size
    int fs = SizeClassifier.classify(sizeCategory);
    switch (fs) {
      // Single centered line sized from a quarter of minSide, the smallest fraction used by any
      // case.
      case 0: textSize = ViewUtils2.dipToPxClamped(context, 2, 15, minSide * 0.25f);
        primaryPaint.setTextSize(textSize);
        primaryPaint.setTextAlign(Paint.Align.CENTER);
        x1 = contentRect.centerX();
        y1 = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, contentRect.centerY());
        break;
      case 1: textSize = ViewUtils2.dipToPxClamped(context, 2, 17, minSide * 0.45f);
        primaryPaint.setTextSize(textSize);
        primaryPaint.setTextAlign(Paint.Align.LEFT);

        secondaryPaint.setTextSize(textSize * 1.1f);
        secondaryPaint.setTextAlign(Paint.Align.RIGHT);

        // Hour and minute sit on either side of the center: secondaryPaint is right aligned and
        // primaryPaint left aligned, and each pair of anchors is derived from its own paint.
        x1 = com.google.android.gms.internal.ads.c_2.d(secondaryPaint, 0.075f, contentRect.centerX());
        y1 = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, contentRect.centerY());

        x2 = com.google.android.gms.internal.ads.c_2.C(primaryPaint, 0.075f, contentRect.centerX());
        y2 = com.google.android.gms.internal.ads.c_2.e(secondaryPaint, secondaryPaint.descent(), 2f, contentRect.centerY());
        break;
      case 2: textSize = ViewUtils2.dipToPxClamped(context, 2, 17, minSide * 0.45f);

        secondaryPaint.setTextSize(textSize * 1.1f);
        secondaryPaint.setTextAlign(Paint.Align.LEFT);
        // Both columns are inset by 15% of minSide from the left and right edges of contentRect.
        x1 = contentRect.left + (minSide * 0.15f);
        y1 = com.google.android.gms.internal.ads.c_2.e(secondaryPaint, secondaryPaint.descent(), 2f, contentRect.centerY());

        primaryPaint.setTextSize(textSize);
        primaryPaint.setTextAlign(Paint.Align.RIGHT);
        x2 = contentRect.right - (minSide * 0.15f);
        y2 = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, contentRect.centerY());
        break;
      case 3: textSize = ViewUtils2.dipToPxClamped(context, 2, 17, minSide * 0.45f);

        primaryPaint.setTextSize(textSize);
        primaryPaint.setTextAlign(Paint.Align.CENTER);

        secondaryPaint.setTextSize(textSize * 1.1f);
        secondaryPaint.setTextAlign(Paint.Align.CENTER);
        x1 = contentRect.centerX();
        // Two centered rows: one anchor is measured from a point above the center scaled by 0.225
        // of the content height, the other from a point below it.
        y1 = com.google.android.gms.internal.ads.c_2.e(secondaryPaint, secondaryPaint.descent(), 2f, ViewUtils2.subtractHeightScaled(contentRect, 0.225f, contentRect.centerY()));

        y2 = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, ViewUtils2.heightScaledPlus(contentRect, 0.225f, contentRect.centerY()));
        break;
      case 4: textSize = ViewUtils2.dipToPxClamped(context, 2, 27, minSide * 0.37f);
        secondaryPaint.setTextSize(textSize * 1.1f);
        secondaryPaint.setTextAlign(Paint.Align.LEFT);
        x1 = contentRect.left;
        // Hour digits are one secondary text size apart: with textSize 100 the secondary size is
        // 110, so x2 sits 110 pixels right of the left edge.
        x2 = contentRect.left + secondaryPaint.getTextSize();
        y1 = com.google.android.gms.internal.ads.c_2.C(secondaryPaint, 0.8f, contentRect.top);

        primaryPaint.setTextSize(textSize);
        primaryPaint.setTextAlign(Paint.Align.RIGHT);
        x5 = contentRect.right;
        // Minute digits mirror the hour digits from the right edge, one primary text size apart.
        x4 = contentRect.right - primaryPaint.getTextSize();
        y2 = com.google.android.gms.internal.ads.c_2.d(primaryPaint, 0.1f, contentRect.bottom);

        labelPaint.setTextSize(textSize * 0.4f);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        x3 = contentRect.centerX();
        // AM/PM label is centered in contentRect at 40% of textSize.
        y3 = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, contentRect.centerY());
        break;
      case 5: textSize = ViewUtils2.dipToPxClamped(context, 2, 27, minSide * 0.37f);

        secondaryPaint.setTextSize(textSize * 1.15f);
        secondaryPaint.setTextAlign(Paint.Align.LEFT);

        subPaintB.setTextSize(textSize * 0.6f);
        subPaintB.setTextAlign(Paint.Align.LEFT);

        x1 = contentRect.left;
        // Layout with number words: hour and its words on the left from the top, minute and its
        // words on the right from the bottom.
        x2 = com.google.android.gms.internal.ads.c_2.C(secondaryPaint, 1.5f, x1);

        y1 = com.google.android.gms.internal.ads.c_2.C(secondaryPaint, 0.8f, contentRect.top);
        // ascent is negative, so with ascent -20 and descent 5 the offset is -15/3 = -5 and the
        // words line sits 5 pixels above y1.
        y2 = y1 + ((subPaintB.descent() + subPaintB.ascent()) / 3f);

        primaryPaint.setTextSize(textSize * 1.1f);
        primaryPaint.setTextAlign(Paint.Align.RIGHT);

        subPaint.setTextSize(textSize * 0.55f);
        subPaint.setTextAlign(Paint.Align.RIGHT);

        x4 = contentRect.right;
        x5 = com.google.android.gms.internal.ads.c_2.d(primaryPaint, 1.5f, x4);

        y4 = com.google.android.gms.internal.ads.c_2.d(primaryPaint, 0.15f, contentRect.bottom);
        // Same idea for the minute side: ascent -20 and descent 5 give -15/4 = -3.75 above y4.
        y3 = y4 + ((subPaint.descent() + subPaint.ascent()) / 4f);
        break;
      case 6: textSize = ViewUtils2.dipToPxClamped(context, 2, 17, minSide * 0.45f);

        primaryPaint.setTextSize(textSize * 0.65f);
        primaryPaint.setTextAlign(Paint.Align.CENTER);

        secondaryPaint.setTextSize(textSize * 1.1f);
        secondaryPaint.setTextAlign(Paint.Align.CENTER);
        x1 = contentRect.centerX();
        y1 = com.google.android.gms.internal.ads.c_2.e(secondaryPaint, secondaryPaint.descent(), 2f, ViewUtils2.subtractHeightScaled(contentRect, 0.3f, contentRect.centerY()));

        y2 = com.google.android.gms.internal.ads.c_2.e(secondaryPaint, secondaryPaint.descent(), 2f, ViewUtils2.heightScaledPlus(contentRect, 0.3f, contentRect.centerY()));

        // Three centered rows: two in secondaryPaint above and below the center at 0.3 of the
        // height, and y3 in primaryPaint at the center.
        y3 = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, contentRect.centerY());
        break;
      case 7: textSize = ViewUtils2.dipToPxClamped(context, 2, 30, minSide * 0.27f);

        secondaryPaint.setTextSize(textSize * 1.1f);
        secondaryPaint.setTextAlign(Paint.Align.LEFT);
        x1 = contentRect.left;
        x2 = contentRect.left + secondaryPaint.getTextSize();
        y1 = com.google.android.gms.internal.ads.c_2.C(secondaryPaint, 0.8f, contentRect.top);

        primaryPaint.setTextSize(textSize);
        primaryPaint.setTextAlign(Paint.Align.RIGHT);
        x5 = contentRect.right;
        x4 = contentRect.right - primaryPaint.getTextSize();
        y2 = com.google.android.gms.internal.ads.c_2.d(primaryPaint, 0.1f, contentRect.bottom);

        labelPaint.setTextSize(textSize * 0.5f);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // hitRect is built around the content center from labelPaint, so a tap near the centered
        // label opens calendar apps instead of alarms.
        hitRect.left = com.google.android.gms.internal.ads.c_2.d(labelPaint, 2.25f, contentRect.centerX());
        hitRect.top = com.google.android.gms.internal.ads.c_2.d(labelPaint, 0.6f, contentRect.centerY());
        hitRect.right = com.google.android.gms.internal.ads.c_2.C(labelPaint, 2.25f, contentRect.centerX());
        hitRect.bottom = com.google.android.gms.internal.ads.c_2.C(labelPaint, 0.6f, contentRect.centerY());
        x3 = contentRect.centerX();
        y3 = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, contentRect.centerY());
        break;
      case 8: textSize = ViewUtils2.dipToPxClamped(context, 2, 30, minSide * 0.21f);

        primaryPaint.setTextSize(textSize * 0.7f);
        primaryPaint.setTextAlign(Paint.Align.RIGHT);

        secondaryPaint.setTextSize(textSize * 1.2f);
        secondaryPaint.setTextAlign(Paint.Align.RIGHT);

        subPaint.setTextSize(textSize * 0.5f);
        subPaint.setTextAlign(Paint.Align.RIGHT);

        x1 = contentRect.right;
        // Rows are stacked upward: y3 is measured from the bottom, y2 from y3 and y1 from y2, so
        // reordering these lines would use stale anchors.
        y3 = com.google.android.gms.internal.ads.c_2.d(primaryPaint, 0.2f, contentRect.bottom);
        y2 = com.google.android.gms.internal.ads.c_2.d(primaryPaint, 1.5f, y3);
        y1 = com.google.android.gms.internal.ads.c_2.d(secondaryPaint, 1.15f, y2);

        // Icon edge is 15% of minSide capped at 22 dp; with minSide 200 and 22 dp giving 22
        // pixels, the icon gets min(30, 22) = 22 and is drawn as a 44-pixel square at the top-left
        // corner.
        float iconSize = Math.min(minSide * 0.15f, LauncherUtils.dpToPx(22.0f));
        if (iconDrawable != null) {
          iconDrawable.setBounds((int) contentRect.left, (int) contentRect.top, (int) (contentRect.left + (iconSize * 2)), (int) (contentRect.top + (iconSize * 2)));
        }
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), secondaryColor, iconDrawable);
        break;

      default: break;
    }

  }

  @Override
  public final void onTimeTick() {
    // Strings always refresh, but a redraw is requested only while the widget is attached.
    updateTime();
    if (attached) invalidate();
  }

  @Override
  public final void onTimeChanged() {
    updateTime();
    if (attached) invalidate();
  }

  @Override
  public WidgetStyle getWidgetStyle() {
    // Builds a new style object on each call from the widget's current fields under a fixed id.
    WidgetStyle style = new WidgetStyle();
    style.id = "ID_BACKGROUND_COLOR";
    style.backgroundColor = bgColor;
    style.textColor = textColor;
    style.accentColor = accentColor;
    style.fontFamily = fontFamily;
    style.cornerRadius = cornerRadius;
    style.opacity = opacity;
    return style;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Preview widgets never set attached and keep their sample strings here; a live widget
    // refreshes the time right away instead of waiting for the next tick.
    if (!isPreview) {
      attached = true;
      updateTime();
      invalidate();
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    attached = false;
    super.onDetachedFromWindow();
  }

  @Override
  public final void onResize(int spanX, int spanY, int x, int y) {
    // Layout runs after the base resize handling so it reads bounds as that call leaves them.
    onResizeBase(spanX, spanY, x, y);
    updateLayout();
    onReset();
    com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
        "WIDGET_RESIZE");
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawBackground(canvas);
    drawFrame(canvas);
    // Which draw override runs is left to drawWidgetChrome, which gets the sizeCategory computed
    // during layout.
    drawWidgetChrome(canvas, sizeCategory);
    drawOverlay(canvas);
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // In edit mode touches go to the base handler so the widget can be moved instead of opening
    // apps.
    if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(view, event);

    switch (event.getAction()) {
      // The stored down position, not the up position,
      // decides which region was hit.
      case MotionEvent.ACTION_DOWN: touchX = event.getX(); touchY = event.getY(); break;
      case MotionEvent.ACTION_UP: float x = event.getX();
        float y = event.getY();
        // Only a gesture that LauncherUtils treats as a tap opens anything; a drag across the
        // widget does nothing.
        if (LauncherUtils.isTapGesture(touchX, x, touchY, y, false, false)) {
          // hitRect is checked before bounds, so its region wins when the two overlap.
          if (touchX > hitRect.left &&
              touchX < hitRect.right &&
              touchY > hitRect.top &&
              touchY < hitRect.bottom) {
            LauncherUtils.openCalendarApps();
          } else if (touchX > bounds.left &&
              touchX < bounds.right &&
              touchY > bounds.top &&
              touchY < bounds.bottom) {
            LauncherUtils.openAlarms(context);
          }
        }
        break;
      default: break;
    }
    // Outside edit mode every event returns false, including ones that opened an app.
    return false;
  }

  @Override
  public final void drawTimeText(Canvas canvas) {
    // Draws the joined hour and minute string at one anchor in primaryPaint; case 0 sets exactly
    // this anchor and paint size.
    canvas.drawText(timeText, x1, y1, primaryPaint);
  }

  @Override
  public final void drawDigitsSplit(Canvas canvas) {
    // Reads the first two characters of hourText and minuteText, so both must be at least two
    // characters long; the anchors match those set in cases 4 and 7.
    canvas.drawText(hourText.substring(0, 1), x1, y1, secondaryPaint);
    canvas.drawText(hourText.substring(1, 2), x2, y1, secondaryPaint);
    canvas.drawText(minuteText.substring(0, 1), x4, y2, primaryPaint);
    canvas.drawText(minuteText.substring(1, 2), x5, y2, primaryPaint);
    canvas.drawText(amPmText, x3, y3, labelPaint);
  }

  @Override
  public final void drawDigitsWithDay(Canvas canvas) {
    canvas.drawText(hourText.substring(0, 1), x1, y1, secondaryPaint);
    canvas.drawText(hourText.substring(1, 2), x2, y1, secondaryPaint);
    canvas.drawText(minuteText.substring(0, 1), x4, y2, primaryPaint);
    // The minute's second digit goes through the c_2 drawText call, and the builder it returns
    // gets hour24Text, a space and weekdayText, drawn as the label at x3, y3.
    canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, minuteText.substring(1, 2), x5, y2, primaryPaint).append(hour24Text)
        .append(" ").append(weekdayText).toString(), x3, y3, labelPaint);
  }

  @Override
  public final void drawHourMinuteStacked(Canvas canvas) {

    // x and y come from different pairs because case 1 derives x1 and y2 from secondaryPaint and
    // x2 and y1 from primaryPaint.
    canvas.drawText(hourText, x1, y2, secondaryPaint);
    canvas.drawText(minuteText, x2, y1, primaryPaint);
  }

  @Override
  public final void drawHourMinuteSplit(Canvas canvas) {

    canvas.drawText(hourText, x1, y1, secondaryPaint);
    // Hour and minute share secondaryPaint and x1 and differ only in row, which case 6 places
    // above and below the center.
    canvas.drawText(minuteText, x1, y2, secondaryPaint);
  }

  @Override
  public final void drawHourMinute(Canvas canvas) {

    canvas.drawText(hourText, x1, y1, secondaryPaint);
    // Hour in secondaryPaint and minute in primaryPaint on two centered rows, matching the paints
    // case 3 used for y1 and y2.
    canvas.drawText(minuteText, x1, y2, primaryPaint);
  }

  @Override
  public final void drawHourMinuteWords(Canvas canvas) {

     canvas.drawText(hourText, x1, y1, secondaryPaint);
    // hourText is parsed as a number before conversion, so "02" shows as "(Two)" and "00" as
    // "(Zero)".
    canvas.drawText(new StringBuilder().append('(').append(numberToWords(Long.parseLong(hourText))).append(')').toString(), x2, y2, subPaintB);

     canvas.drawText(minuteText, x4, y4, primaryPaint);
    canvas.drawText(new StringBuilder().append('(').append(numberToWords(Long.parseLong(minuteText))).append(')').toString(), x5, y3, subPaint);
  }

  @Override
  public final void drawHourOnly(Canvas canvas) {

    // Only the hour string is drawn at the primaryPaint anchor.
    canvas.drawText(hourText, x1, y1, primaryPaint);
  }

  @Override
  public final void drawGreeting(Canvas canvas) {
    // AM/PM is uppercased and passed through the c_2 drawText call, then the builder it returns
    // gets hour, colon and minute, drawn at y2 in secondaryPaint.
    canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, amPmText.toUpperCase(), x1, y1, subPaint).append(hourText).append(':').append(minuteText).toString(), x1, y2, secondaryPaint);
    canvas.drawText(greetingText, x1, y3, primaryPaint);
    // iconDrawable is drawn within the square bounds set in case 8 of updateLayout.
    iconDrawable.draw(canvas);
  }

  @Override
  public final void drawHourWords(Canvas canvas) {

    canvas.drawText(hourText, x1, y1, secondaryPaint);
    // Minutes are drawn as words from numberToWords, so "30" becomes "Thirty " and "07" becomes
    // "Seven".
    canvas.drawText(numberToWords(Long.parseLong(minuteText)), x2, y2, primaryPaint);
  }
}
