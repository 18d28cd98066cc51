/*
 * Draws an analog clock face: rim, major and minor tick strokes, three hands and a filled center
 * dot, all sized from a face rectangle inset inside the widget bounds. bind creates the paints and
 * paths and calls buildDrawing, which sets paint styles and colors and lays out every tick path
 * once per layout, then rebuilds the hand paths from handAngles. On each tick, getSecondsInDegree
 * reads the calendar into handAngles, the three hand paths are rebuilt, and the view is
 * invalidated only while it is attached. Preview instances keep fixed angles and never start the
 * refresh task or take touches. A tap inside the face opens the alarms screen unless the launcher
 * is in edit mode.
 */
package widget.clock;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import app.launcher.tasks.TaskRunnable;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import app.battery.ViewUtils2;
import app.model2.HomeItem;
import render.WidgetCallbacks;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import widget.BaseWidget;

import java.util.Calendar;

/**
 * Analog clock widget with rim ticks, minute ticks and three hands.
 */
public final class AnalogClockWidget6 extends BaseWidget
  implements WidgetCallbacks {

  /**
   * Hand angles in degrees: index 0 is the second hand, 1 the minute hand and 2 the hour hand.
   * They are written by getSecondsInDegree, or with fixed values in bind for previews, and read by
   * the three update methods.
   */
  public final float[] handAngles = new float[3];
  /**
   * Scratch value holding the angle, in radians, of the hand path being rebuilt. Each update
   * method overwrites it, so it only holds meaning inside one of those calls.
   */
  public float handAngle;

  /**
   * Center of the face, copied from faceRect at the end of buildDrawing. Every hand path starts
   * from this point.
   */
  public float centerX;
  public float centerY;
  /**
   * Radius of the filled center dot, 2.5% of the face height. For a face 200 px tall it is 5 px.
   */
  public float centerRadius;

  /**
   * Reused for every time read, so each tick does not allocate a new Calendar. bind replaces it,
   * and getSecondsInDegree creates it if it is still null.
   */
  public Calendar calendar;
  /**
   * Pointer position saved on ACTION_DOWN. On ACTION_UP it is compared with the release point to
   * decide whether the gesture was a tap and whether the tap began inside the face.
   */
  public float touchDownX;
  public float touchDownY;

  /**
   * Scratch x coordinates of the start and end points of the hand path built most recently.
   */
  public float handStartX;
  public float handEndX;

  // Convert current time into angles of rotation for each clock hand
  private void getSecondsInDegree() {

    // A new Calendar already holds the current time, so only a reused instance needs
    // setTimeInMillis before its fields are read.
    if (calendar == null) {
      calendar = Calendar.getInstance();
    } else {
      calendar.setTimeInMillis(System.currentTimeMillis());
    }

    int seconds = calendar.get(Calendar.SECOND);
    int minutes = calendar.get(Calendar.MINUTE);
    // Calendar.HOUR is the 12-hour field, 0 to 11. The hour angle therefore stays below 360
    // without any modulo.
    int hours = calendar.get(Calendar.HOUR);

    // Six degrees per second. For example, 45 s gives 270.
    handAngles[0] = seconds * (360f / 60f);
    // 0.1 degree per second is 6 degrees spread over 60 seconds, so the minute hand creeps forward
    // between whole minutes. At 10:20:30 the angle is 30 * 0.1 + 20 * 6 = 123.
    handAngles[1] = seconds * 0.1f
      + minutes * (360f / 60f);  // Adding current seconds in minute hand
    // 0.5 degree per minute is 30 degrees spread over 60 minutes. At 10:20 the angle is 20 * 0.5 +
    // 10 * 30 = 310. Seconds are not added, so the hour hand moves only when the minute changes.
    handAngles[2] = minutes * 0.5f
      + hours * (360f / 12f); // Adding current minutes in hour hand
  }

  public TextPaint hourHandPaint;    // Hour hand paint
  public Paint secondHandPaint;      // Second hand paint
  public Paint rimPaint;                 // Rim paint
  /**
   * buildDrawing strokes the major ticks in tertiaryColor and the minor ticks in secondaryColor.
   */
  public Paint majorTickPaint;
  public Paint minorTickPaint;
  public TextPaint minuteHandPaint;
  /**
   * Filled with primaryColor and used only for the center dot.
   */
  public TextPaint centerPaint;


  /**
   * Hand paths are reset and rebuilt on every updateHands call. The three tick paths are rebuilt
   * only by buildDrawing.
   */
  public Path minuteHandPath;
  public Path secondHandPath;
  public Path rimTickPath;
  public Path majorTickPath;
  public Path minorTickPath;
  /**
   * Created fresh on each attach of a non-preview widget.
   */
  public Handler handler;
  /**
   * Built in onAttachedToWindow with this widget and the value 27, then run once straight away.
   */
  public TaskRunnable refreshTask;
  /**
   * tick invalidates only while this is true. It is set on attach for non-preview widgets and
   * cleared on detach.
   */
  public boolean attached = false;

  public Path hourHandPath;
  /**
   * Always the inverse of attached once either lifecycle method has run.
   */
  public boolean detached = false;

  /**
   * Only the context reaches the super constructor here. bind creates the paints, paths and
   * rectangles, so drawing must not happen before bind.
   */
  public AnalogClockWidget6(Context context) {
    super(context, 1);
  }

  /**
   * boundsRect mirrors widgetBounds. faceRect is boundsRect shrunk by the same inset on every
   * side, so both share a center, and every tick and hand size is a fraction of faceRect.
   */
  public RectF boundsRect;
  public RectF faceRect;

  @Override
  public final void resetWidget() {
    // The cache is cleared and then dropped. The geometry is rebuilt before invalidate, so the
    // next draw uses paths that match the current bounds and colors.
    clearCache();
    cache = null;
    buildDrawing();
    invalidate();
  }

  @Override
  public final void bind(HomeItem item) {
    // The item and its WidgetData are set before setupWidget runs. The widget then takes a span of
    // 2 by 1.
    setItem(item);
    setData((WidgetData) item.content);
    setupWidget();
    setSpan(2, 1);

    // Gives the first tick a fresh time source.
    calendar = Calendar.getInstance();

    clearCache();

    // Fixed preview time of 10:10:20. The minute angle is 10 * 6 = 60, the hour angle is 10 * 30 +
    // 10 * 0.5 = 305, and the second angle is 20 * 6 = 120. Only non-preview widgets get the touch
    // listener.
    if (preview) {
      handAngles[0] = 120f;
      handAngles[1] = 60f;
      handAngles[2] = 305f;

    } else {
      setOnTouchListener(this);
    }

    // Every paint and path that buildDrawing and drawHands dereference is allocated here. Calling
    // buildDrawing before bind would reach null fields.
    hourHandPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    minuteHandPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    secondHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    rimPaint = PathDrawUtils.createPaint(Paint.ANTI_ALIAS_FLAG, 1);
    majorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    minorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    hourHandPath = new Path();
    minuteHandPath = new Path();
    rimTickPath = new Path();
    secondHandPath = new Path();
    majorTickPath = new Path();
    minorTickPath = new Path();
    boundsRect = new RectF();
    faceRect = new RectF();
    // Clearing dirty ensures buildDrawing below is not skipped by its early return.
    dirty = false;
    buildDrawing();
  }

  @Override
  public final void onResize(int spanX, int spanY, int x, int y) {

    // The bounds must be set first, because buildDrawing derives faceRect from widgetBounds.
    // updateLayout then runs with the rebuilt paths.
    setBounds(spanX, spanY, x, y);
    buildDrawing();
    updateLayout();

    // Logs the new span and position under the tag WIDGET_RESIZE.
    c_2.logPair(
      PathDrawUtils.buildNumberedString(
        spanX, spanY, "spanX:",
        ", spanY:", ", x:"
      ), x, ", y:", y, "WIDGET_RESIZE");

  }

  // Update all hands
  public final void updateHands() {
    // Angles must be read before the paths are rebuilt, because each update method converts
    // handAngles into path points.
    getSecondsInDegree();
    updateHourHand();
    updateMinuteHand();
    updateSecondHand();
  }

  public final void updateHourHand() {
    hourHandPath.reset();
    // Converts degrees to radians as (180 - angle) * pi / 180. For example, an hour angle of 305
    // gives -125 degrees, about -2.18 rad. The path runs from a point 7.5% of the face height
    // given by c_2.oppositeX/oppositeY to a point 22.5% of the face height given by
    // c_2.pointX/pointY, both around the face center.
    handAngle = (float) ((180f -handAngles[2]) * Math.PI / 180);
    handStartX = (float) c_2
      .oppositeX(handAngle, faceRect.height() * 0.075f, centerX);
    hourHandPath.moveTo(handStartX, (float) c_2
      .oppositeY(handAngle, faceRect.height() * 0.075f, centerY));
    handAngle = (float) ((180f -handAngles[2]) * Math.PI / 180);
    handEndX = (float) c_2
      .pointX(handAngle, faceRect.height() * 0.225f, centerX);
    hourHandPath.lineTo(handEndX, (float) c_2
      .pointY(handAngle, faceRect.height() * 0.225f, centerY));
  }

  /**
   * Lays out the whole face from the current widgetBounds and color strings. Afterwards every path
   * reflects the current size, and centerX, centerY and centerRadius are set.
   */
  public final void buildDrawing() {

    // While dirty is true nothing is rebuilt, and the previous paths and paints stay in use.
    if (dirty) {
      return;
    }

    prepareLayout();

    rimPaint.setStyle(Paint.Style.STROKE);
    // Colors are stored as hex digits without a leading '#', so each helper receives a builder
    // already holding '#'.
    PaintUtils.applyHexColor(new StringBuilder("#"), primaryColor, rimPaint);

    minorTickPaint.setStyle(Paint.Style.STROKE);
    PaintUtils.applyHexColor(new StringBuilder("#"), secondaryColor, minorTickPaint);

    majorTickPaint.setStyle(Paint.Style.STROKE);
    PaintUtils.applyHexColor(new StringBuilder("#"), tertiaryColor, majorTickPaint);

    // All three hands use a round stroke cap, so their ends are rounded at every stroke width.
    hourHandPaint.setStyle(Paint.Style.STROKE);
    hourHandPaint.setStrokeCap(Paint.Cap.ROUND);
    ViewUtils2.appendColorToPaint(
      new StringBuilder("#"), secondaryColor, hourHandPaint);

    minuteHandPaint.setStyle(Paint.Style.STROKE);
    minuteHandPaint.setStrokeCap(Paint.Cap.ROUND);
    ViewUtils2.appendColorToPaint(
      new StringBuilder("#"), secondaryColor, minuteHandPaint);

    secondHandPaint.setStyle(Paint.Style.STROKE);
    secondHandPaint.setStrokeCap(Paint.Cap.ROUND);
    PaintUtils.applyHexColor(new StringBuilder("#"), primaryColor, secondHandPaint);

    centerPaint.setStyle(Paint.Style.FILL);
    // Color.parseColor throws IllegalArgumentException if primaryColor does not form a valid color
    // string.
    centerPaint.setColor(Color.parseColor("#" + primaryColor));

    // right and bottom are written as left + width and top + height, which gives widgetBounds' own
    // right and bottom edges.
    boundsRect.left = widgetBounds.left;
    boundsRect.top = widgetBounds.top;
    boundsRect.right = widgetBounds.left + widgetBounds.width();
    boundsRect.bottom = widgetBounds.top + widgetBounds.height();

    // One inset is applied to all four sides, so faceRect keeps the center of boundsRect while
    // shrinking inward.
    float faceInset = c_2.scaledWidth(boundsRect, 0.5f, 0.075f);

    faceRect.left = boundsRect.left + faceInset;
    faceRect.top = boundsRect.top + faceInset;
    faceRect.right = boundsRect.right - faceInset;
    faceRect.bottom = boundsRect.bottom - faceInset;

    // The rim strokes are twice the width fraction of the minor ticks: 0.02 against 0.01 of the
    // face height.
    PathDrawUtils.setStrokeWidthByHeight(faceRect, 0.02f, rimPaint);

    rimTickPath.reset();

    // Two short horizontal rim strokes at the vertical middle of the face, one measured in from
    // the left edge and one in from the right, both using the fractions 0.005 and 0.065 of the
    // face width.
    rimTickPath.moveTo(
      ViewUtils2
        .widthScaledPlus(faceRect, 0.005f, faceRect.left), faceRect.centerY());
    rimTickPath.lineTo(
      ViewUtils2
        .widthScaledPlus(faceRect, 0.065f, faceRect.left), faceRect.centerY());

    rimTickPath.moveTo(
      ViewUtils2
        .subtractWidthScaled(faceRect, 0.005f, faceRect.right), faceRect.centerY());
    rimTickPath.lineTo(
      ViewUtils2
        .subtractWidthScaled(faceRect, 0.065f, faceRect.right), faceRect.centerY());

    // Strokes just off the center column. Each top stroke, measured down from faceRect.top, has a
    // bottom twin using the same fractions measured up from faceRect.bottom via the Negated line
    // helper. Left and right copies come from subtracting or adding the same width fraction.
    PathDrawUtils.moveToScaledHeightOffset(0.015f, faceRect.top, rimTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.11f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, rimTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.073f, faceRect.centerX()), faceRect);

    PathDrawUtils.moveToScaledHeightOffset(0.015f, faceRect.top, rimTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.11f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, rimTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.073f, faceRect.centerX()), faceRect);

    PathDrawUtils.moveToScaledHeight(0.015f, faceRect.bottom, rimTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.11f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, rimTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.073f, faceRect.centerX()), faceRect);

    PathDrawUtils.moveToScaledHeight(0.015f, faceRect.bottom, rimTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.11f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, rimTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.073f, faceRect.centerX()), faceRect);

    // A second set of rim strokes is measured from the left and right edges at 0.185 to 0.295 of
    // the width, again mirrored between top and bottom.
    PathDrawUtils.moveToScaledHeightOffset(0.02f, faceRect.top, rimTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.185f, faceRect.left), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, rimTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.295f, faceRect.left), faceRect);

    PathDrawUtils.moveToScaledHeight(0.02f, faceRect.bottom, rimTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.185f, faceRect.left), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, rimTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.295f, faceRect.left), faceRect);

    PathDrawUtils.moveToScaledHeightOffset(0.02f, faceRect.top, rimTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.185f, faceRect.right), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, rimTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.295f, faceRect.right), faceRect);

    PathDrawUtils.moveToScaledHeight(0.02f, faceRect.bottom, rimTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.185f, faceRect.right), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, rimTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.295f, faceRect.right), faceRect);

    // Minor ticks are drawn at half the rim width.
    PathDrawUtils.setStrokeWidthByHeight(faceRect, 0.01f, minorTickPaint);
    minorTickPath.reset();

    // Four strokes measured from the left edge, with height fractions rising from 0.055 to 0.395,
    // fan down the upper left of the face. The next three blocks repeat the same fractions from
    // the right edge and from the bottom edge, giving four mirrored corner sets.
    PathDrawUtils.moveToScaledHeightOffset(0.055f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.12f, faceRect.left), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.23f, faceRect.left), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.13f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.07f, faceRect.left), faceRect);
    PathDrawUtils.lineToScaledHeight(0.2f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.145f, faceRect.left), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.245f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.035f, faceRect.left), faceRect);
    PathDrawUtils.lineToScaledHeight(0.285f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.105f, faceRect.left), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.37f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.0125f, faceRect.left), faceRect);
    PathDrawUtils.lineToScaledHeight(0.395f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.075f, faceRect.left), faceRect);

    PathDrawUtils.moveToScaledHeightOffset(0.055f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.12f, faceRect.right), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.23f, faceRect.right), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.13f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.07f, faceRect.right), faceRect);
    PathDrawUtils.lineToScaledHeight(0.2f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.145f, faceRect.right), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.245f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.035f, faceRect.right), faceRect);
    PathDrawUtils.lineToScaledHeight(0.285f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.105f, faceRect.right), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.37f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.0125f, faceRect.right), faceRect);
    PathDrawUtils.lineToScaledHeight(0.395f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.075f, faceRect.right), faceRect);

    PathDrawUtils.moveToScaledHeight(0.055f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.12f, faceRect.left), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.23f, faceRect.left), faceRect);
    PathDrawUtils.moveToScaledHeight(0.13f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.07f, faceRect.left), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.2f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.145f, faceRect.left), faceRect);
    PathDrawUtils.moveToScaledHeight(0.245f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.035f, faceRect.left), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.285f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.105f, faceRect.left), faceRect);
    PathDrawUtils.moveToScaledHeight(0.37f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.0125f, faceRect.left), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.395f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.075f, faceRect.left), faceRect);

    PathDrawUtils.moveToScaledHeight(0.055f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.12f, faceRect.right), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.23f, faceRect.right), faceRect);
    PathDrawUtils.moveToScaledHeight(0.13f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.07f, faceRect.right), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.2f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.145f, faceRect.right), faceRect);
    PathDrawUtils.moveToScaledHeight(0.245f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.035f, faceRect.right), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.285f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.105f, faceRect.right), faceRect);
    PathDrawUtils.moveToScaledHeight(0.37f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.0125f, faceRect.right), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.395f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.075f, faceRect.right), faceRect);

    // A run of strokes fanning out to the left of centerX along the top edge, all spanning the
    // height fractions 0.01 to 0.19. The three blocks that follow reuse the same width fractions
    // for the bottom-left, top-right and bottom-right runs.
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.0225f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.015f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.0425f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.03f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.0625f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.0425f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.084f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.055f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.135f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.091f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.165f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.112f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.205f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.135f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.205f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.135f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.255f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.165f, faceRect.centerX()), faceRect);

    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.0225f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.015f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.0425f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.03f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.0625f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.0425f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.084f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.055f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.135f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.091f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.165f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.112f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.205f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.135f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.205f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.135f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.255f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.subtractWidthScaled(faceRect, 0.165f, faceRect.centerX()), faceRect);

    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.0225f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.015f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.0425f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.03f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.0625f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.0425f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.084f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.055f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.135f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.091f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.165f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.112f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.205f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.135f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.205f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.135f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.255f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeight(0.19f, faceRect.top, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.165f, faceRect.centerX()), faceRect);

    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.0225f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.015f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.0425f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.03f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.0625f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.0425f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.084f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.055f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.135f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.091f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.165f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.112f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.205f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.135f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.205f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.135f, faceRect.centerX()), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.255f, faceRect.centerX()), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.19f, faceRect.bottom, minorTickPath,
      ViewUtils2.widthScaledPlus(faceRect, 0.165f, faceRect.centerX()), faceRect);

    // Major ticks are two vertical strokes on the center column, one hanging from the top edge and
    // one rising from the bottom edge, each reaching 0.2 of the face height.
    PathDrawUtils.setStrokeWidthByHeight(faceRect, 0.02f, majorTickPaint);
    majorTickPath.reset();

    PathDrawUtils.moveToScaledHeightOffset(0.01f, faceRect.top, majorTickPath, faceRect.centerX(), faceRect);
    PathDrawUtils.lineToScaledHeight(0.2f, faceRect.top, majorTickPath, faceRect.centerX(), faceRect);
    PathDrawUtils.moveToScaledHeight(0.01f, faceRect.bottom, majorTickPath, faceRect.centerX(), faceRect);
    PathDrawUtils.lineToScaledHeightNegated(0.2f, faceRect.bottom, majorTickPath, faceRect.centerX(), faceRect);
    // The center must be set before the hand updates below, because they build every hand around
    // centerX and centerY.
    centerX = faceRect.centerX();
    centerY = faceRect.centerY();
    // Hand widths scale with face height: 0.06, 0.03 and 0.015. For a face 200 px tall that gives
    // 12, 6 and 3 px. Hand lengths are 0.225, 0.36 and 0.5 of the height, so 45, 72 and 100 px.
    hourHandPaint.setStrokeWidth(faceRect.height() * 0.06f);
    updateHourHand();
    minuteHandPaint.setStrokeWidth(faceRect.height() * 0.03f);
    updateMinuteHand();
    secondHandPaint.setStrokeWidth(faceRect.height() * 0.015f);
    updateSecondHand();
    centerRadius = faceRect.height() * 0.025f;
  }

  /**
   * Built the same way as the hour hand, using handAngles[1] and a length of 36% of the face
   * height.
   */
  public final void updateMinuteHand() {
    minuteHandPath.reset();
    handAngle = (float) ((180f -handAngles[1]) * Math.PI / 180);
    handStartX = (float) c_2
      .oppositeX(handAngle, faceRect.height() * 0.075f, centerX);
    minuteHandPath.moveTo(handStartX, (float) c_2
      .oppositeY(handAngle, faceRect.height() * 0.075f, centerY));
    handAngle = (float) ((180f -handAngles[1]) * Math.PI / 180);
    handEndX = (float) c_2
      .pointX(handAngle, faceRect.height() * 0.36f, centerX);
    minuteHandPath.lineTo(handEndX, (float) c_2
      .pointY(handAngle, faceRect.height() * 0.36f, centerY));
  }

  /**
   * Built the same way as the other hands, using handAngles[0]. Its length is half the face
   * height, which reaches the top and bottom edges of faceRect.
   */
  public final void updateSecondHand() {
    secondHandPath.reset();
    handAngle = (float) ((180f -handAngles[0]) * Math.PI / 180);

    handStartX = (float) c_2
      .oppositeX(handAngle, faceRect.height() * 0.075f, centerX);
    secondHandPath.moveTo(handStartX, (float) c_2
      .oppositeY(handAngle, faceRect.height() * 0.075f, centerY));

    handAngle = (float) ((180f -handAngles[0]) * Math.PI / 180);
    handEndX = (float) c_2
      .pointX(handAngle, faceRect.height() * 0.5f, centerX);
    secondHandPath.lineTo(handEndX, (float) c_2
      .pointY(handAngle, faceRect.height() * 0.5f, centerY));
  }

  @Override
  public final void tick() {

    // The angles and paths are refreshed even when detached. Only the redraw request depends on
    // attached.
    updateHands();

    if (attached) {
      invalidate();
    }
  }

  @Override
  public WidgetStyle getWidgetStyle() {
    // The style copies the widget's current base, highlight, lowlight and text colors. The border
    // and text entries are fixed hex strings.
    WidgetStyle style = new WidgetStyle();
    style.id = "ID_BACKGROUND_COLOR";
    style.backgroundColor = baseColor;
    style.primaryColor = highlightColor;
    style.secondaryColor = lowlightColor;
    style.borderColor = "888888";
    style.textColor = "444444";
    style.titleColor = textColor;
    return style;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Previews return before attached is set, so they never start the refresh task and tick never
    // invalidates them.
    if (preview) {
      return;
    }
    attached = true;
    detached = false;
    // The no-argument Handler constructor binds to the Looper of the thread that calls
    // onAttachedToWindow.
    handler = new Handler();
    refreshTask = new TaskRunnable(this, 27);
    // Runs once right away, so the first refresh does not wait for a delay.
    refreshTask.run();
  }

  @Override
  public final void onDetachedFromWindow() {
    // Flags are updated before super runs, so tick stops requesting redraws as soon as detachment
    // begins.
    attached = false;
    detached = true;
    super.onDetachedFromWindow();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // Drawing order is background, border, layer 0, then foreground. Later steps paint over
    // earlier ones.
    super.onDraw(canvas);
    drawBackground(canvas);
    drawBorder(canvas);
    drawLayer(canvas, 0);
    drawForeground(canvas);
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {

    // In edit mode the event goes to the base class, so dragging and editing keep working and no
    // tap is handled here.
    if (Launcher.instance.getDragController().getInEditMode()) {
      return super.onTouch(v, event);
    }

    int action = event.getAction();

    switch (action) {
      case MotionEvent.ACTION_DOWN:
        touchDownX = event.getX();
        touchDownY = event.getY();
        break;

      case MotionEvent.ACTION_UP:
        float touchUpX = event.getX();
        float touchUpY = event.getY();

        // The tap test sees both the down and up points. The face check then uses only the down
        // point and requires it to lie strictly inside faceRect, so a tap starting on an edge or
        // in the margin does nothing.
        if (LauncherUtils.isTapGesture(touchDownX, touchUpX, touchDownY, touchUpY, false, false)) {
          if (touchDownX > faceRect.left && touchDownX < faceRect.right && touchDownY > faceRect.top && touchDownY < faceRect.bottom) {
            LauncherUtils.openAlarms(context);
          }
        }
        break;
    }
    // Returning false leaves the event unconsumed, so other handlers still receive it.
    return false;
  }

  /**
   * Draws the ticks, the hands and the center dot.
   *
   * @param g Canvas
   */
  @Override
  public final void drawHands(Canvas g) {
    // The tick paths are drawn first, then the hour, minute and second hands, then the center dot.
    // Each shorter, thicker hand is covered by the thinner ones, and the dot covers the hands'
    // inner ends.
    g.drawPath(rimTickPath, rimPaint);
    g.drawPath(majorTickPath, majorTickPaint);
    g.drawPath(minorTickPath, minorTickPaint);
    g.drawPath(hourHandPath, hourHandPaint);
    g.drawPath(minuteHandPath, minuteHandPaint);
    g.drawPath(secondHandPath, secondHandPaint);
    g.drawCircle(centerX, centerY, centerRadius, centerPaint);
  }

  /**
   * Empty override: this widget draws nothing in this layer. The same holds for the other
   * drawLayer overrides below.
   */
  @Override
  public final void drawLayerA(Canvas canvas) {
  }

  @Override
  public final void drawLayerU(Canvas canvas) {
  }

  @Override
  public final void drawLayerB(Canvas canvas) {
  }

  @Override
  public final void drawLayerV(Canvas canvas) {
  }

  @Override
  public final void drawLayerC(Canvas canvas) {
  }

  @Override
  public final void drawLayerW(Canvas canvas) {
  }

  @Override
  public final void drawLayerD(Canvas canvas) {
  }

  @Override
  public final void drawLayerX(Canvas canvas) {
  }

  @Override
  public final void drawLayerZ(Canvas canvas) {
  }
}
