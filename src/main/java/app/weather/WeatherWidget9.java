/*
 * Draws a home-screen weather widget on a Canvas in one of nine size-dependent layouts, with a
 * fallback layout used before the widget is ready. bindItem applies the item, creates the paints,
 * rects and paths, loads the font, sets ready and runs layoutWidget. updateWeather reads unit,
 * description, a numeric value and city from the AppSettings singleton, formats the temperature
 * and lays out again. layoutWidget writes shared fields that the draw* methods only read: rects,
 * baselines, circle centres, ellipsized labels and the dotted icon path. Any change to text or
 * size must therefore go through layoutWidget before the next onDraw. Taps inside the content area
 * open weather settings unless the launcher is in edit mode.
 */
package app.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import draw.DrawUtils;
import app.model2.HomeItem;
import sizing.SizeClassifier;
import app.graphics.PathUtils;
import render.Refreshable;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

public final class WeatherWidget9 extends BaseWidget implements Refreshable {

  // Canvas
  public TextPaint textPaint;
  /**
   * Fill for background cards and the right-hand circles, recoloured from fillColor on every
   * layout pass.
   */
  public Paint fillPaint;
  /**
   * Accent colour: fills the left circle behind the icon, the whole background in
   * drawIconOnAccent, and the icon path itself in drawSideBySide.
   */
  public Paint accentPaint;
  /**
   * Colour of the dotted icon path, taken from primaryColor.
   */
  public Paint pathPaint;
  /**
   * Built in bindItem from the font loaded through TypefaceCache and applied to both text paints
   * on each layout.
   */
  public Typeface typeface;
  /**
   * Second text paint, so case 2 can right-align the condition while textPaint left-aligns the
   * temperature on the same baseline.
   */
  public TextPaint cityPaint;

  // Text content
  public String temperature;
  /**
   * In preview these hold fixed sample text; otherwise updateWeather fills them.
   */
  public String condition;
  public String city;
  public String unit;
  /**
   * Ellipsized text for the current layout; depending on the case it holds the condition, the
   * condition joined with the city, or the temperature joined with the condition.
   */
  public String label;
  /**
   * City name cut to mainRect width; only case 8 sets it and only drawTwoLineCard reads it.
   */
  public String cityLabel;

  // Text positions
  public float labelBaseline;
  /**
   * Baseline of the top text row in cases 7 and 8, read by drawTwoLineCard and drawTallLabelCard.
   */
  public float labelBaselineTop;
  /**
   * Computed around the centre of bottomRightRect in cases 4, 5, 7 and 8 and around circleY in the
   * fallback, so the temperature sits inside the right circle.
   */
  public float temperatureBaseline;
  public float conditionBaseline;
  /**
   * Baseline of the city row, set only in case 8, below the label row.
   */
  public float cityBaseline;
  /**
   * Anchors for case 2: leftTextX is inset from the left edge by 10 percent of minSide, rightTextX
   * by the same amount from the right edge.
   */
  public float leftTextX;
  public float rightTextX;

  // Circle geometry
  public float leftCircleX;
  /**
   * Centre of the right circle, which holds the temperature text in the card layouts.
   */
  public float rightCircleX;
  public float circleY;
  /**
   * Set only in cases 4, 5, 7 and 8; drawDefaultCard uses circleY for both circles instead.
   */
  public float rightCircleY;
  /**
   * Shared radius of both corner circles in the card layouts; in case 0 it sizes ringRect, and in
   * cases 3 and 6 it is set after the icon is built.
   */
  public float circleRadius;

  // Shape params
  public float minSide;
  /**
   * Corner radius for mainRect and conditionRect: twice roundRadius in cases 4, 5, 7 and 8, and in
   * the fallback derived from 25 percent of conditionRect width.
   */
  public float cornerRadius;

  // Layout
  public int layoutStyle;

  // State flags
  public boolean attached;

  // Cached rects
  public RectF background;
  /**
   * Content area; every branch shown sets it equal to background, and onTouch uses it as the
   * tappable region.
   */
  public RectF innerRect;
  /**
   * Top card of the fallback layout only; drawDefaultCard reads it.
   */
  public RectF conditionRect;
  /**
   * Square boxes one circle diameter on a side, placed in the bottom-left and bottom-right corners
   * of innerRect.
   */
  public RectF bottomLeftRect;
  public RectF bottomRightRect;
  /**
   * Top card in cases 4, 5, 7 and 8: the upper half of the area in 4 and 5, and a multiple of
   * circleRadius tall in 7 and 8.
   */
  public RectF mainRect;

  // Touch
  public float touchX;
  /**
   * Position of the last ACTION_DOWN, compared with the ACTION_UP position to detect a tap.
   */
  public float touchY;

  // Icon paths
  public Path ringPath;
  /**
   * Square box for the icon; buildRingPath reads it for its row spacing, so it must be set before
   * each call.
   */
  public RectF ringRect;
  /**
   * Path the temperature text follows in drawTemperatureOnPath; it is reset and filled only in
   * case 6.
   */
  public Path textPath;

  /**
   * Singleton that supplies unit, description, city and the numeric value that updateWeather
   * formats as the temperature.
   */
  public AppSettings weatherData;

  /**
   * Each call returns a new WidgetStyle holding the current style fields, tagged with a fixed key
   * string.
   */
  @Override
  public WidgetStyle getWidgetStyle() {
    WidgetStyle ws = new WidgetStyle();
    ws.backgroundColor = this.backgroundColor;
    ws.borderStyle = this.borderStyle;
    ws.cornerType = this.cornerType;
    ws.shadowStyle = this.shadowStyle;
    ws.iconType = this.iconType;
    ws.extraInfo = this.extraInfo;
    ws.key = "ID_BACKGROUND_COLOR";
    return ws;
  }

  // -------------------------------------------------------------------------
  // Constructor
  // -------------------------------------------------------------------------

  public WeatherWidget9(Context context, int id) {
    super(context, id);
  }

  // -------------------------------------------------------------------------
  // Initialization
  // -------------------------------------------------------------------------

  @Override
  public final void bindItem(HomeItem item) {
    // Order matters: item, data and defaults are applied first, and every paint, rect and path
    // exists before ready is set and layoutWidget runs, because layoutWidget dereferences them.
    applyItem(item);
    WidgetData data = (WidgetData) item.content;
    setWidgetData(data);
    loadDefaults();

    setMinimumSize(1, 1);
    clearCache();

    // Preview shows fixed sample text and registers no touch listener; a live widget leaves the
    // text to updateWeather and handles taps in onTouch.
    if (preview) {
      this.temperature = "13°";
      this.condition = "Clear";
      this.city = "Pune";
    } else {
      this.setOnTouchListener(this);
    }

    background = new RectF();
    innerRect = new RectF();
    ringRect = new RectF();
    conditionRect = new RectF();
    bottomLeftRect = new RectF();
    bottomRightRect = new RectF();
    mainRect = new RectF();
    pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // textPaint comes from ViewUtils2 with the arguments 1, 1; cityPaint is a plain anti-aliased
    // paint whose colour, typeface and size are set in layoutWidget.
    textPaint = ViewUtils2.createTextPaint(1, 1);
    cityPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    ringPath = new Path();
    textPath = new Path();

    weatherData = AppSettings.getInstance();
    String fontPath = "fonts/tp25.ttf";
    // The font asset is loaded through TypefaceCache, then Typeface.create with NORMAL gives the
    // face used for all widget text.
    Typeface tf = TypefaceCache.loadTypeface(fontPath);
    typeface = Typeface.create(tf, Typeface.NORMAL);

    // From here on layoutWidget takes its size-based branch instead of the fallback.
    ready = true;

    this.layoutWidget();
  }

  // -------------------------------------------------------------------------
  // Layout
  // -------------------------------------------------------------------------

  public final void layoutWidget() {
    // When ready, layoutWidget classifies the bounds into layoutStyle, refreshes padding and paint
    // colours, insets background by padding and runs one case per size variant. Every case and the
    // default return, so the code after the if runs only when ready is false.
    if (this.ready) {
      RectF area = this.bounds;
      // onDraw passes layoutStyle to drawContentLayout, so layout and drawing pick the same
      // variant from this value.
      layoutStyle = com.bumptech.glide.c_2.g(area.width(), area.height());
      updatePadding();
      // Colours are re-applied on every pass, so a changed primaryColor, fillColor or accentColor
      // takes effect at the next layout.
      DrawUtils.applyColor(new StringBuilder("#"), primaryColor, pathPaint);
      Paint.Style style = Paint.Style.FILL;
      fillPaint.setStyle(style);
      DrawUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
      fillPaint.setStyle(style);
      DrawUtils.applyColor(new StringBuilder("#"), accentColor, accentPaint);
      accentPaint.setStyle(style);

      // Example: bounds (0, 0, 400, 200) with padding 16 give background (16, 16, 384, 184), so
      // minSide is min(368, 168) = 168.
      background.left = area.left + padding;
      background.top = area.top + padding;
      background.right = area.width() + area.left - padding;
      background.bottom = area.height() + area.top - padding;
      // minSide scales nearly every size below, so text and icons follow the smaller dimension.
      this.minSide = Math.min(background.width(), background.height());

      ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, textPaint);
      textPaint.setTypeface(typeface);
      textPaint.setStyle(style);
      ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, cityPaint);
      cityPaint.setTypeface(typeface);
      cityPaint.setStyle(style);

      // Each case lays out one size variant of the widget
      switch (SizeClassifier.ordinalOf(layoutStyle)) {
        // Ordinals without a case reach the default and return, leaving the previous geometry in
        // place. Case 0 draws only the icon.
        case 0: {
          innerRect.left = background.left;
          innerRect.top = background.top;
          innerRect.right = background.right;
          innerRect.bottom = background.bottom;
          // circleRadius is half of minSide, and ringRect is a square whose side equals
          // circleRadius, centred in innerRect; with minSide 168 that gives circleRadius 84 and an
          // 84 by 84 ringRect.
          circleRadius = minSide * 0.5F;
          ringRect.left = innerRect.centerX() - circleRadius * 0.5F;
          ringRect.top = innerRect.centerY() - circleRadius * 0.5F;
          ringRect.right = circleRadius * 0.5F + innerRect.centerX();
          ringRect.bottom = circleRadius * 0.5F + innerRect.centerY();
          // Dot distance and dot radius come from ringRect through sizePercent with 45 and 6
          // percent.
          buildRingPath(ringRect.centerX(), ringRect.centerY(),
              ViewUtils2.sizePercent(ringRect, 45.0F, 100.0F),
              ViewUtils2.sizePercent(ringRect, 6.0F, 100.0F));
          return;
        }
        case 1: {
          innerRect.left = background.left;
          innerRect.top = background.top;
          innerRect.right = background.right;
          innerRect.bottom = background.bottom;
          textPaint.setTextAlign(Paint.Align.CENTER);
          // Text size comes from limitTextSize with 12 and a quarter of minSide; the condition is
          // then cut to innerRect width with an ellipsis at the end.
          textPaint.setTextSize(ViewUtils2.limitTextSize(appContext, 2, 12.0F, minSide * 0.25F));
          label = (String) TextUtils.ellipsize(condition, textPaint, innerRect.width(), TextUtils.TruncateAt.END);
          // The baseline is computed from textPaint, its descent and the vertical centre of
          // innerRect.
          labelBaseline = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
              innerRect.centerY());
          return;
        }
        case 2: {
          innerRect.left = background.left;
          innerRect.top = background.top;
          innerRect.right = background.right;
          innerRect.bottom = background.bottom;
          // Case 2 puts the temperature on the left with textPaint and the condition on the right
          // with cityPaint, both on labelBaseline; the condition is cut to 40 percent of the width
          // to leave room for the temperature and the icon.
          textPaint.setTextAlign(Paint.Align.LEFT);
          textPaint.setTextSize(ViewUtils2.limitTextSize(appContext, 2, 12.0F, minSide * 0.25F));
          labelBaseline = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
              innerRect.centerY());
          cityPaint.setTextAlign(Paint.Align.RIGHT);
          cityPaint.setTextSize(ViewUtils2.limitTextSize(appContext, 2, 12.0F, minSide * 0.25F));
          label = (String) TextUtils.ellipsize(condition, cityPaint, innerRect.width() * 0.4F,
              TextUtils.TruncateAt.END);
          // Example: minSide 168 gives a margin of 16.8, so with innerRect from 16 to 384,
          // leftTextX is 32.8 and rightTextX is 367.2.
          float margin = 0.1F * minSide;
          rightTextX = innerRect.right - margin;
          leftTextX = margin + innerRect.left;
          // The icon half-side is 35 percent of minSide, capped at 45 dp; with minSide 168 that is
          // 58.8 unless 45 dp converts to fewer pixels.
          float half = Math.min(minSide * 0.35F, LauncherUtils.dpToPx(45.0F));
          ringRect.left = innerRect.centerX() - half;
          ringRect.top = innerRect.centerY() - half;
          ringRect.right = innerRect.centerX() + half;
          ringRect.bottom = innerRect.centerY() + half;
          buildRingPath(ringRect.centerX(), ringRect.centerY(),
              ViewUtils2.sizePercent(ringRect, 45.0F, 100.0F),
              ViewUtils2.sizePercent(ringRect, 6.0F, 100.0F));
          return;
        }
        case 3: {
          innerRect.left = background.left;
          innerRect.top = background.top;
          innerRect.right = background.right;
          innerRect.bottom = background.bottom;
          // Case 3 centres the icon with a half-side of 37 percent of minSide; circleY and
          // circleRadius (45 percent of minSide) are set afterwards from the finished ringRect, so
          // the circle shares the icon's centre.
          leftCircleX = innerRect.centerX();
          float half = minSide * 0.37F;
          ringRect.left = innerRect.centerX() - half;
          ringRect.top = innerRect.centerY() - half;
          ringRect.right = innerRect.centerX() + half;
          ringRect.bottom = innerRect.centerY() + half;
          buildRingPath(ringRect.centerX(), ringRect.centerY(),
              ViewUtils2.sizePercent(ringRect, 45.0F, 100.0F),
              ViewUtils2.sizePercent(ringRect, 6.0F, 100.0F));
          circleY = ringRect.centerY();
          circleRadius = minSide * 0.45F;
          return;
        }
        case 4: {
          innerRect.left = background.left;
          innerRect.top = background.top;
          innerRect.right = background.right;
          innerRect.bottom = background.bottom;
          // Case 4 puts the condition centred in mainRect, the top half of innerRect; two equal
          // circles sit in the bottom corners, the left one carrying the icon and the right one
          // the temperature.
          mainRect.left = background.left;
          mainRect.top = background.top;
          mainRect.right = background.right;
          mainRect.bottom = innerRect.centerY();
          cornerRadius = roundRadius * 2.0F;
          textPaint.setTextAlign(Paint.Align.CENTER);
          textPaint.setTextSize(ViewUtils2.limitTextSize(appContext, 2, 15.0F, minSide * 0.16F));
          conditionBaseline = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
              mainRect.centerY());
          label = (String) TextUtils.ellipsize(condition, textPaint, mainRect.width(), TextUtils.TruncateAt.END);
          // Example: minSide 168 gives radius min(33.6, 25 dp); if 25 dp is at least 33.6 px, the
          // diameter is 67.2, and with innerRect (16, 16, 384, 184) bottomLeftRect is (16, 116.8,
          // 83.2, 184), leftCircleX is 49.6 and circleY is 150.4.
          float radius = Math.min(minSide * 0.2F, LauncherUtils.dpToPx(25.0F));
          circleRadius = radius;
          bottomLeftRect.left = innerRect.left;
          float bottom = innerRect.bottom;
          float diameter = radius * 2.0F;
          bottomLeftRect.top = bottom - diameter;
          bottomLeftRect.right = innerRect.left + diameter;
          bottomLeftRect.bottom = bottom;
          float right = innerRect.right;
          bottomRightRect.left = right - diameter;
          float bottomRight = innerRect.bottom;
          bottomRightRect.top = bottomRight - diameter;
          bottomRightRect.right = right;
          bottomRightRect.bottom = bottomRight;
          leftCircleX = bottomLeftRect.left + radius;
          rightCircleX = right - radius;
          circleY = bottomLeftRect.bottom - radius;
          rightCircleY = bottomRight - radius;
          // The icon box is 1.2 radii wide and centred on the left circle; with radius 33.6 it
          // spans 20.16 on each side of the centre.
          float ringHalf = radius * 0.6F;
          ringRect.left = leftCircleX - ringHalf;
          ringRect.top = circleY - ringHalf;
          ringRect.right = leftCircleX + ringHalf;
          ringRect.bottom = circleY + ringHalf;
          buildRingPath(ringRect.centerX(), ringRect.centerY(),
              ViewUtils2.sizePercent(ringRect, 45.0F, 100.0F),
              ViewUtils2.sizePercent(ringRect, 6.0F, 100.0F));
          // The temperature baseline uses textPaint at the size already set for the label and is
          // centred on the right circle.
          temperatureBaseline = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
              bottomRightRect.centerY());
          return;
        }
        case 5: {
          innerRect.left = background.left;
          innerRect.top = background.top;
          innerRect.right = background.right;
          innerRect.bottom = background.bottom;
          // Case 5 repeats case 4 with slightly larger text and circles (17 and 22 percent of
          // minSide) and a label that joins condition and city with " in ".
          mainRect.left = background.left;
          mainRect.top = background.top;
          mainRect.right = background.right;
          mainRect.bottom = innerRect.centerY();
          cornerRadius = roundRadius * 2.0F;
          textPaint.setTextAlign(Paint.Align.CENTER);
          textPaint.setTextSize(ViewUtils2.limitTextSize(appContext, 2, 16.0F, minSide * 0.17F));
          conditionBaseline = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
              mainRect.centerY());
          label = (String) TextUtils.ellipsize(condition + " in " + city, textPaint, mainRect.width(),
              TextUtils.TruncateAt.END);
          float radius = Math.min(minSide * 0.22F, LauncherUtils.dpToPx(25.0F));
          circleRadius = radius;
          bottomLeftRect.left = innerRect.left;
          float bottom = innerRect.bottom;
          float diameter = radius * 2.0F;
          bottomLeftRect.top = bottom - diameter;
          bottomLeftRect.right = innerRect.left + diameter;
          bottomLeftRect.bottom = bottom;
          float right = innerRect.right;
          bottomRightRect.left = right - diameter;
          float bottomRight = innerRect.bottom;
          bottomRightRect.top = bottomRight - diameter;
          bottomRightRect.right = right;
          bottomRightRect.bottom = bottomRight;
          leftCircleX = bottomLeftRect.left + radius;
          rightCircleX = right - radius;
          circleY = bottomLeftRect.bottom - radius;
          rightCircleY = bottomRight - radius;
          float ringHalf = radius * 0.6F;
          ringRect.left = leftCircleX - ringHalf;
          ringRect.top = circleY - ringHalf;
          ringRect.right = leftCircleX + ringHalf;
          ringRect.bottom = circleY + ringHalf;
          buildRingPath(ringRect.centerX(), ringRect.centerY(),
              ViewUtils2.sizePercent(ringRect, 45.0F, 100.0F),
              ViewUtils2.sizePercent(ringRect, 6.0F, 100.0F));
          temperatureBaseline = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
              bottomRightRect.centerY());
          return;
        }
        case 6: {
          innerRect.left = background.left;
          innerRect.top = background.top;
          innerRect.right = background.right;
          innerRect.bottom = background.bottom;
          // Case 6 writes right-aligned text along a path and shows a large icon; the path starts
          // at the bottom of innerRect, and PathUtils.lineToOffset extends it toward innerRect
          // top, using the same x from both helper calls.
          textPaint.setTextAlign(Paint.Align.RIGHT);
          textPaint.setTextSize(ViewUtils2.limitTextSize(appContext, 2, 14.0F, minSide * 0.3F));
          textPath.reset();
          textPath.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(textPaint, 3.0F, innerRect.centerX()),
              innerRect.bottom);
          float pathX = com.google.android.gms.internal.ads.c_2.beyondByTextFraction(textPaint, 3.0F, innerRect.centerX());
          PathUtils.lineToOffset(minSide, 0.1F, innerRect.top, textPath, pathX);
          leftCircleX = innerRect.centerX();
          // ringRect is 80 percent of minSide on a side; its top and bottom come from
          // DrawUtils.offsetByPercent with 10 percent of minSide, applied to positions anchored at
          // innerRect bottom.
          float half = minSide * 0.4F;
          ringRect.left = innerRect.centerX() - half;
          ringRect.top = DrawUtils.offsetByPercent(minSide, 10.0F, 100.0F, innerRect.bottom - 2.0F * half);
          ringRect.right = innerRect.centerX() + half;
          ringRect.bottom = DrawUtils.offsetByPercent(minSide, 10.0F, 100.0F, innerRect.bottom);
          buildRingPath(ringRect.centerX(), ringRect.centerY(),
              ViewUtils2.sizePercent(ringRect, 45.0F, 100.0F),
              ViewUtils2.sizePercent(ringRect, 6.0F, 100.0F));
          circleY = ringRect.centerY();
          // circleY and circleRadius follow the finished ringRect, as in case 3, but with half of
          // minSide as the radius.
          circleRadius = minSide * 0.5F;
          return;
        }
        case 7: {
          innerRect.left = background.left;
          innerRect.top = background.top;
          innerRect.right = background.right;
          innerRect.bottom = background.bottom;
          // Case 7 makes mainRect run down from innerRect top for 3.5 circle radii; a radius of
          // 33.6 gives a card 117.6 tall, and the corner circles and icon are placed as in case 4.
          cornerRadius = roundRadius * 2.0F;
          textPaint.setTextAlign(Paint.Align.CENTER);
          textPaint.setTextSize(ViewUtils2.limitTextSize(appContext, 2, 17.0F, minSide * 0.18F));
          // The chained assignment gives circleRadius and labelRadius the same capped value, which
          // the corner boxes reuse below through radius.
          float labelRadius = circleRadius = Math.min(minSide * 0.2F, LauncherUtils.dpToPx(25.0F));
          mainRect.left = innerRect.left;
          float top = mainRect.top = innerRect.top;
          mainRect.right = innerRect.right;
          mainRect.bottom = labelRadius * 3.5F + top;
          labelBaselineTop = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
              mainRect.centerY());
          label = (String) TextUtils.ellipsize(condition, textPaint, mainRect.width(), TextUtils.TruncateAt.END);
          bottomLeftRect.left = innerRect.left;
          float bottom = innerRect.bottom;
          float radius = circleRadius;
          float diameter = radius * 2.0F;
          bottomLeftRect.top = bottom - diameter;
          bottomLeftRect.right = innerRect.left + diameter;
          bottomLeftRect.bottom = bottom;
          float right = innerRect.right;
          bottomRightRect.left = right - diameter;
          float bottomRight = innerRect.bottom;
          bottomRightRect.top = bottomRight - diameter;
          bottomRightRect.right = right;
          bottomRightRect.bottom = bottomRight;
          leftCircleX = bottomLeftRect.left + radius;
          rightCircleX = right - radius;
          circleY = bottomLeftRect.bottom - radius;
          rightCircleY = bottomRight - radius;
          float ringHalf = radius * 0.6F;
          ringRect.left = leftCircleX - ringHalf;
          ringRect.top = circleY - ringHalf;
          ringRect.right = leftCircleX + ringHalf;
          ringRect.bottom = circleY + ringHalf;
          buildRingPath(ringRect.centerX(), ringRect.centerY(),
              ViewUtils2.sizePercent(ringRect, 45.0F, 100.0F),
              ViewUtils2.sizePercent(ringRect, 6.0F, 100.0F));
          temperatureBaseline = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
              bottomRightRect.centerY());
          return;
        }
        case 8: {
          innerRect.left = background.left;
          innerRect.top = background.top;
          innerRect.right = background.right;
          innerRect.bottom = background.bottom;
          // Case 8 raises the cap to 35 dp and makes mainRect 2.5 radii tall, with two rows:
          // temperature and condition above, city below.
          cornerRadius = roundRadius * 2.0F;
          textPaint.setTextAlign(Paint.Align.CENTER);
          textPaint.setTextSize(ViewUtils2.limitTextSize(appContext, 2, 18.0F, minSide * 0.17F));
          float labelRadius = circleRadius = Math.min(minSide * 0.2F, LauncherUtils.dpToPx(35.0F));
          mainRect.left = innerRect.left;
          float top = mainRect.top = innerRect.top;
          mainRect.right = innerRect.right;
          mainRect.bottom = labelRadius * 2.5F + top;
          // The two rows sit above and below the centre of mainRect, offset by amounts ViewUtils2
          // derives from 20 percent of mainRect height.
          float upperY = ViewUtils2.minusHeightFraction(mainRect, 0.2F, mainRect.centerY());
          labelBaselineTop = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
              upperY);
          float lowerY = ViewUtils2.plusHeightFraction(mainRect, 0.2F, mainRect.centerY());
          cityBaseline = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, lowerY);
          // The first row reads "temperature, condition"; both rows are cut to mainRect width with
          // an ellipsis at the end.
          String text = temperature + ", " + condition;
          TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
          label = (String) TextUtils.ellipsize(text, textPaint, mainRect.width(), at);
          cityLabel = (String) TextUtils.ellipsize(city, textPaint, mainRect.width(), at);
          bottomLeftRect.left = innerRect.left;
          float bottom = innerRect.bottom;
          float radius = circleRadius;
          float diameter = radius * 2.0F;
          bottomLeftRect.top = bottom - diameter;
          bottomLeftRect.right = innerRect.left + diameter;
          bottomLeftRect.bottom = bottom;
          float right = innerRect.right;
          bottomRightRect.left = right - diameter;
          float bottomRight = innerRect.bottom;
          bottomRightRect.top = bottomRight - diameter;
          bottomRightRect.right = right;
          bottomRightRect.bottom = bottomRight;
          leftCircleX = bottomLeftRect.left + radius;
          rightCircleX = right - radius;
          circleY = bottomLeftRect.bottom - radius;
          rightCircleY = bottomRight - radius;
          float ringHalf = radius * 0.6F;
          ringRect.left = leftCircleX - ringHalf;
          ringRect.top = circleY - ringHalf;
          ringRect.right = leftCircleX + ringHalf;
          ringRect.bottom = circleY + ringHalf;
          buildRingPath(ringRect.centerX(), ringRect.centerY(),
              ViewUtils2.sizePercent(ringRect, 45.0F, 100.0F),
              ViewUtils2.sizePercent(ringRect, 6.0F, 100.0F));
          temperatureBaseline = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
              bottomRightRect.centerY());
          return;
        }
        default:
          return;
      }
    }

    // Fallback layout while the widget is not ready
    RectF sr = this.sizeRect;
    // Geometry comes from sizeRect with no padding, and innerRect below ends up equal to
    // background.
    background.left = sr.left;
    background.top = sr.top;
    background.right = sr.width() + background.left;
    background.bottom = sr.height() + background.top;
    background.width();

    innerRect.left = background.left + 0.0F;
    innerRect.top = background.top + 0.0F;
    innerRect.right = background.right - 0.0F;
    innerRect.bottom = background.bottom - 0.0F;
    innerRect.width();

    textPaint.setTextAlign(Paint.Align.CENTER);
    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, this.textPaint);
    textPaint.setTypeface(this.typeface);
    Paint.Style style = Paint.Style.FILL;
    textPaint.setStyle(style);
    LayoutFormat.setTextSizeFromRect(this.innerRect, 15.0F, 100.0F, this.textPaint);

    DrawUtils.applyColor(new StringBuilder("#"), this.primaryColor, pathPaint);
    DrawUtils.applyColor(new StringBuilder("#"), this.fillColor, fillPaint);
    fillPaint.setStyle(style);

    // Example: innerRect (0, 0, 300, 200) gives circleRadius 45, leftCircleX 45, rightCircleX 255
    // and circleY 155.
    float radius = this.innerRect.height() * 0.225F;
    this.circleRadius = radius;
    this.leftCircleX = innerRect.left + radius;
    this.rightCircleX = innerRect.right - radius;
    this.circleY = innerRect.bottom - radius;

    DrawUtils.applyColor(new StringBuilder("#"), this.accentColor, accentPaint);
    accentPaint.setStyle(style);

    // The fallback icon box has a half-side of half circleRadius, which is 22.5 in the example
    // above.
    float half = circleRadius * 0.5F;
    this.ringRect.left = leftCircleX - half;
    this.ringRect.top = circleY - half;
    this.ringRect.right = leftCircleX + half;
    this.ringRect.bottom = half + circleY;

    // conditionRect is the top strip of innerRect, its bottom from plusHeightPercent with 45
    // percent; its corner radius is derived from 25 percent of its width.
    conditionRect.left = innerRect.left;
    conditionRect.top = innerRect.top;
    conditionRect.right = innerRect.right;
    conditionRect.bottom = ViewUtils2.plusHeightPercent(innerRect, 45.0F, 100.0F, innerRect.top);
    this.cornerRadius = ViewUtils2.widthPercent(this.conditionRect, 25.0F, 100.0F);

    float rrCenterX = this.ringRect.centerX();
    float rrCenterY = this.ringRect.centerY();
    float rrLength = ViewUtils2.sizePercent(this.ringRect, 45.0F, 100.0F);
    float rrWidth = ViewUtils2.sizePercent(this.ringRect, 6.0F, 100.0F);
    buildRingPath(rrCenterX, rrCenterY, rrLength, rrWidth);

    // All three baselines use the single textPaint size that setTextSizeFromRect derived from
    // innerRect.
    this.labelBaseline = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
        this.innerRect.centerY());
    this.conditionBaseline = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
        this.conditionRect.centerY());
    this.temperatureBaseline = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F,
        this.circleY);
  }

  /**
   * Reads the current values from AppSettings, formats the temperature and re-runs layoutWidget,
   * because the ellipsized labels depend on the text.
   */
  public final void updateWeather() {
    this.unit = weatherData.getUnitSystem();
    this.condition = weatherData.getWeatherDescription();
    int temp = weatherData.getForecastDays();
    this.city = weatherData.getCityName();

    // Calling equalsIgnoreCase on the constant also copes with a null unit, which counts as not
    // Celsius and takes the conversion branch.
    boolean isCelsius = "C".equalsIgnoreCase(unit);

    // Example: the value 13 with unit "c" gives "13°"; with any other unit the value goes through
    // celsiusToFahrenheit first.
    this.temperature = isCelsius
        ? temp + "°"
        : LauncherUtils.celsiusToFahrenheit(temp) + "°";

    // A relayout is needed rather than a plain invalidate, because the labels and their cut widths
    // came from the old text.
    layoutWidget();
  }

  // -------------------------------------------------------------------------
  // Drawing
  // -------------------------------------------------------------------------

  @Override
  public final void drawConditionText(Canvas canvas) {
    // Draws the full background card in fillPaint with the label centred horizontally; case 1 sets
    // both label and labelBaseline.
    RectF drawRoundRect1 = this.background;
    float drawRoundRect2 = this.roundRadius;
    canvas.drawRoundRect(drawRoundRect1, drawRoundRect2, drawRoundRect2, this.fillPaint);
    canvas.drawText(label, innerRect.centerX(), labelBaseline, textPaint);
  }

  @Override
  public final void drawIconOnAccent(Canvas canvas) {
    // The accent background goes first so the dotted icon drawn over it stays visible.
    RectF drawRoundRect1 = this.background;
    float drawRoundRect2 = this.roundRadius;
    canvas.drawRoundRect(drawRoundRect1, drawRoundRect2, drawRoundRect2, this.accentPaint);
    canvas.drawPath(this.ringPath, this.pathPaint);
  }

  @Override
  public final void drawTemperatureOnPath(Canvas canvas) {
    // Draws the background, then the accent circle, then passes canvas, ringPath and pathPaint to
    // c_2.drawPath. The temperature, a space and the unit are appended to the StringBuilder it
    // returns, and that text is written along textPath with no offsets; case 6 sets these fields.
    RectF drawRoundRect1 = this.background;
    float drawRoundRect2 = this.roundRadius;
    canvas.drawRoundRect(drawRoundRect1, drawRoundRect2, drawRoundRect2, this.fillPaint);

    canvas.drawCircle(this.leftCircleX, this.circleY, this.circleRadius, this.accentPaint);

    StringBuilder text = com.google.android.gms.internal.ads.c_2.drawPath(canvas, ringPath, this.pathPaint);
    text.append(temperature);
    text.append(" ");
    text.append(this.unit);

    canvas.drawTextOnPath(text.toString(), this.textPath, 0.f, 0.f, this.textPaint);
  }

  @Override
  public final void drawLabelCard(Canvas canvas) {
    // Draw order is card, left accent circle, right fill circle, icon, then text, so the icon lies
    // over the accent circle and the text over the card and the right circle. label and
    // conditionBaseline come from case 4 or 5.
    RectF rect1 = this.mainRect;
    float r0_1 = this.cornerRadius;
    canvas.drawRoundRect(rect1, r0_1, r0_1, this.fillPaint);
    canvas.drawCircle(leftCircleX, circleY, circleRadius, accentPaint);
    canvas.drawCircle(rightCircleX, rightCircleY, circleRadius, fillPaint);
    canvas.drawPath(this.ringPath, this.pathPaint);
    canvas.drawText(this.label, mainRect.centerX(), conditionBaseline, this.textPaint);
    canvas.drawText(this.temperature, rightCircleX, temperatureBaseline, this.textPaint);
  }

  @Override
  public final void drawTwoLineCard(Canvas canvas) {
    // Works like drawLabelCard but with two text rows, using cityLabel, labelBaselineTop and
    // cityBaseline, which only case 8 computes.
    RectF rect1 = this.mainRect;
    float r0_1 = this.cornerRadius;
    canvas.drawRoundRect(rect1, r0_1, r0_1, this.fillPaint);
    canvas.drawCircle(leftCircleX, circleY, circleRadius, accentPaint);
    canvas.drawCircle(rightCircleX, rightCircleY, circleRadius, fillPaint);
    canvas.drawPath(this.ringPath, this.pathPaint);
    canvas.drawText(this.label, mainRect.centerX(), labelBaselineTop, this.textPaint);
    canvas.drawText(this.cityLabel, mainRect.centerX(), cityBaseline, this.textPaint);
    canvas.drawText(this.temperature, rightCircleX, temperatureBaseline, this.textPaint);
  }

  @Override
  public final void drawSideBySide(Canvas canvas) {
    // Reads the case 2 fields: the icon path in accentPaint, the condition right-aligned by
    // cityPaint at rightTextX, and the temperature left-aligned by textPaint at leftTextX.
    RectF drawRoundRect1 = this.background;
    float drawRoundRect2 = this.roundRadius;
    canvas.drawRoundRect(drawRoundRect1, drawRoundRect2, drawRoundRect2, this.fillPaint);
    canvas.drawPath(this.ringPath, this.accentPaint);
    canvas.drawText(this.label, rightTextX, labelBaseline, this.cityPaint);
    canvas.drawText(this.temperature, leftTextX, labelBaseline, this.textPaint);
  }

  @Override
  public final void drawWideLabelCard(Canvas canvas) {
    // Same body as drawLabelCard.
    RectF rect1 = this.mainRect;
    float r0_1 = this.cornerRadius;
    canvas.drawRoundRect(rect1, r0_1, r0_1, this.fillPaint);
    canvas.drawCircle(leftCircleX, circleY, circleRadius, accentPaint);
    canvas.drawCircle(rightCircleX, rightCircleY, circleRadius, fillPaint);
    canvas.drawPath(this.ringPath, this.pathPaint);
    canvas.drawText(this.label, mainRect.centerX(), conditionBaseline, this.textPaint);
    canvas.drawText(this.temperature, rightCircleX, temperatureBaseline, this.textPaint);
  }

  @Override
  public final void drawTallLabelCard(Canvas canvas) {
    // Like drawLabelCard, except the top text uses labelBaselineTop, which cases 7 and 8 set.
    RectF rect1 = this.mainRect;
    float r0_1 = this.cornerRadius;
    canvas.drawRoundRect(rect1, r0_1, r0_1, this.fillPaint);
    canvas.drawCircle(leftCircleX, circleY, circleRadius, accentPaint);
    canvas.drawCircle(rightCircleX, rightCircleY, circleRadius, fillPaint);
    canvas.drawPath(this.ringPath, this.pathPaint);
    canvas.drawText(this.label, mainRect.centerX(), labelBaselineTop, this.textPaint);
    canvas.drawText(this.temperature, rightCircleX, temperatureBaseline, this.textPaint);
  }

  @Override
  public final void drawDefaultCard(Canvas canvas) {
    // Reads the fallback geometry: both circles share circleY, conditionRect with cornerRadius
    // forms the card, and condition is drawn without ellipsizing.
    canvas.drawCircle(leftCircleX, circleY, circleRadius, accentPaint);
    canvas.drawCircle(rightCircleX, circleY, circleRadius, fillPaint);
    RectF rect1 = this.conditionRect;
    float r0_1 = this.cornerRadius;
    canvas.drawRoundRect(rect1, r0_1, r0_1, this.fillPaint);
    canvas.drawPath(this.ringPath, this.pathPaint);
    canvas.drawText(this.condition, conditionRect.centerX(), conditionBaseline, this.textPaint);
    canvas.drawText(this.temperature, rightCircleX, temperatureBaseline, this.textPaint);
  }

  @Override
  public final void drawIconInCircle(Canvas canvas) {
    // Draws the background, the accent circle and the icon with no text, using the fields case 3
    // sets.
    RectF drawRoundRect1 = this.background;
    float drawRoundRect2 = this.roundRadius;
    canvas.drawRoundRect(drawRoundRect1, drawRoundRect2, drawRoundRect2, this.fillPaint);
    canvas.drawCircle(leftCircleX, circleY, circleRadius, accentPaint);
    canvas.drawPath(this.ringPath, this.pathPaint);
  }

  @Override
  public final void onReleased() {
  }

  // -------------------------------------------------------------------------
  // Internal helpers
  // -------------------------------------------------------------------------

  // Builds the weather icon: a ring of eight dots plus rows of dots around the center
  public final void buildRingPath(float rrCenterX, float rrCenterY, float rrLength, float rrWidth) {
    // ringPath is reset first so repeated layouts do not stack dots. It then gets 8 dots on a
    // circle of radius rrLength, 15 dots from the five-step loop and 6 from the three-step loop:
    // 29 circles of radius rrWidth in all.
    ringPath.reset();

    for (int i = 0; i < 8; i++) {
      // Angles step by PI/4, that is 45 degrees, so the 8 dots are spread evenly around the
      // centre.
      double angle = i * Math.PI / 4.0;
      double distance = rrLength;
      float x = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, distance, rrCenterX);
      float y = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, distance, rrCenterY);
      ringPath.addCircle(x, y, rrWidth, Path.Direction.CW);
    }

    for (int i = 0; i < 5; i++) {
      // The rows take their spacing from the ringRect field, not the parameters: step is 12
      // percent of its width, so ringRect must already describe the icon box.
      float step = ViewUtils2.widthPercent(ringRect, 12.0F, 100.0F);
      float left = ViewUtils2.minusWidthPercent(ringRect, 24.0F, 100.0F, rrCenterX);
      float offset = step * i;
      // Each pass adds three dots, one above, one at and one below rrCenterY, each moved right by
      // offset; the row heights come from 11 percent of ringRect height.
      float upperY = PathPaintHelper.heightOffset(ringRect, 11.0F, 100.0F, rrCenterY);
      Path.Direction direction = Path.Direction.CW;
      ringPath.addCircle(left + offset, upperY, rrWidth, direction);
      ringPath.addCircle(LayoutFormat.plusWidthPercent(ringRect, 24.0F, 100.0F, rrCenterX, offset), rrCenterY,
          rrWidth, direction);
      ringPath.addCircle(LayoutFormat.plusWidthPercent(ringRect, 24.0F, 100.0F, rrCenterX, offset),
          ViewUtils2.plusHeightPercent(ringRect, 11.0F, 100.0F, rrCenterY), rrWidth, direction);
    }

    // Each pass adds two dots in rows derived from 22 percent of ringRect height above and below
    // the centre, starting from 12 percent of the width instead of 24.
    for (int i = 0; i < 3; i++) {
      float step = ViewUtils2.widthPercent(ringRect, 12.0F, 100.0F);
      float left = ViewUtils2.minusWidthPercent(ringRect, 12.0F, 100.0F, rrCenterX);
      float offset = step * i;
      float upperY = PathPaintHelper.heightOffset(ringRect, 22.0F, 100.0F, rrCenterY);
      Path.Direction direction = Path.Direction.CW;
      ringPath.addCircle(left + offset, upperY, rrWidth, direction);
      ringPath.addCircle(LayoutFormat.plusWidthPercent(ringRect, 12.0F, 100.0F, rrCenterX, offset),
          ViewUtils2.plusHeightPercent(ringRect, 22.0F, 100.0F, rrCenterY), rrWidth, direction);
    }
  }

  // -------------------------------------------------------------------------
  // Refreshable
  // -------------------------------------------------------------------------

  @Override
  public final void onDataChanged() {
    // Data and layout are refreshed on every call, but a redraw is requested only while the view
    // is attached.
    updateWeather();
    if (this.attached) this.invalidate();
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Preview widgets never set attached, so onDataChanged never invalidates them. Live widgets
    // schedule a ViewRefreshTask 350 ms later on a Handler bound to the calling thread's looper.
    if (!preview) {
      attached = true;
      new Handler().postDelayed(new ViewRefreshTask(this, 21), 350L);
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    // Clearing attached stops later onDataChanged calls from invalidating a view that is off
    // screen.
    attached = false;
    super.onDetachedFromWindow();
  }

  @Override
  public final void onWidgetResized(int spanX, int spanY, int cellWidth, int cellHeight) {
    // The base class resize runs first, then layout from the new bounds, then layoutWidgetDims;
    // the resize is logged under "WIDGET_RESIZE" with a message built from the spans and cell
    // sizes.
    onResizeBase(spanX, spanY, cellWidth, cellHeight);
    layoutWidget();
    layoutWidgetDims();
    com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(
        spanX, spanY,
        "spanX:", ", spanY:", ", x:"
    ), cellWidth, ", y:", cellHeight, "WIDGET_RESIZE");
  }

  @Override
  public final void refreshLayout() {
    // clearCache and dropping cachedBitmap make the next draw rebuild from scratch instead of
    // reusing a cached image.
    clearCache();
    cachedBitmap = null;
    layoutWidget();
    invalidate();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // Layers paint in order, so later ones cover earlier ones: background, border, the variant
    // chosen by layoutStyle, then the overlay.
    super.onDraw(canvas);
    drawBackground(canvas);
    drawBorder(canvas);
    drawContentLayout(canvas, layoutStyle);
    drawOverlay(canvas);
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // In edit mode touches go to the base class; otherwise this method returns false and does not
    // consume the event.
    if (Launcher.instance.getDragController().getInEditMode())
      return super.onTouch(v, event);

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN -> {
        // Only the down position is stored; isTapGesture compares it with the up position.
        touchX = event.getX();
        touchY = event.getY();
      }
      case MotionEvent.ACTION_UP -> {
        float upX = event.getX();
        float upY = event.getY();
        if (LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false)) {
          // The down point must lie strictly inside innerRect, so a touch exactly on an edge does
          // not open settings.
          if (touchX > innerRect.left && touchX < innerRect.right
              && touchY > innerRect.top && touchY < innerRect.bottom) {
            LauncherUtils.openWeatherSettings();
          }
        }
      }
      default -> {
      }
    }
    return false;
  }

  // Style values this widget keeps in its WidgetStyle besides the colours.
  public String iconType;
  public String extraInfo;
}
