/*
 * Draws a home-screen clock widget whose geometry, text sizes and content depend on a size class
 * computed from the widget bounds. bind creates the paints, rects and paths and then calls
 * layoutElements, which stores positions, text sizes and colors in fields for the current size
 * class; onWidgetResize and resetLayout rerun that layout. Time and date strings are copied from
 * the shared WidgetState fields on each tick or time-zone change, while the seconds are read from
 * a local Calendar. onDraw hands off to base-class drawing that ends in the draw overrides here,
 * each reading the coordinates stored by the last layout pass. Taps open the calendar or the
 * alarms depending on where the finger went down.
 */
package widget.clock2;

import app.colorwidget.LayoutFormat;

import app.icon2.PathPaintHelper;

import colors.PaintColors;

import app.icon2.PathDrawUtils;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import widget.BaseWidget;
import widget.clock.TickTask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

public final class ClockWidget3 extends BaseWidget implements TickListener, TimeListener {
    /**
     * Created in bind or lazily by getSecondString, then reused so each read of the seconds only
     * refreshes the time instead of allocating a new Calendar.
     */
    public Calendar calendar;
    /**
     * Display strings read by the draw methods; preview mode fills them with fixed samples in
     * bind, otherwise updateTimeStrings replaces them on each tick.
     */
    public String hourText, minuteText, secondText, dayOfMonth, weekdayName, yearText, monthShort, monthFull, weekdayNumber;

    public TextPaint timePaint, minutePaint, datePaint, dayPaint;
    public Paint linePaint;

    public Path topPath, bottomPath;
    public Typeface fontFace;

    public RectF contentRect, hourRect, dateRect, leftRect, centerRect, rightRect;

    /**
     * Layout outputs written by layoutElements or layoutDateOnly; a value that the current size
     * class does not set keeps whatever an earlier pass left.
     */
    public float hourX, minuteX, secondX, centerX;
    /**
     * minuteY is not only a vertical coordinate: size class ordinal 2 stores the date's right edge
     * in it, and drawCompactDate uses it as the x of the right-aligned date.
     */
    public float minuteY, baselineY, dateY, dateBottomY;
    /**
     * Finger-down position, kept from ACTION_DOWN so the ACTION_UP branch can test for a tap and
     * choose the hit region.
     */
    public float touchDownX, touchDownY;
    public float textSizeValue, unitSize;

    /**
     * attached gates invalidate in the tick callbacks, so a detached view is not asked to redraw.
     */
    public boolean attached, detached;
    public Handler handler;
    public TickTask ticker;

    private String getSecondString() {
        // The first call creates the Calendar, which already holds the current time; later calls
        // only refresh the existing instance.
        if (calendar == null) calendar = Calendar.getInstance();
        else calendar.setTimeInMillis(System.currentTimeMillis());
        int second = calendar.get(Calendar.SECOND);
        // Seconds below 10 are built by the helper from the number and a "0" prefix; 10 to 59 go
        // through String.valueOf, so 42 becomes "42".
        return second < 10 ? PathDrawUtils.appendStringAndInt(second, "0", new StringBuilder()) : String.valueOf(second);
    }

    public ClockWidget3(Context context, int data) {
        super(context, data);
    }

    @Override
    public final void bind(HomeItem data) {
        // Order matters: item data and style are applied and every paint, rect and path is created
        // before layoutElements, which writes into all of them and would meet null fields if it
        // ran earlier.
        attachItem(data);
        applyWidgetData((WidgetData) data.content);
        initialize();
        calendar = Calendar.getInstance();
        setMinimumSpan(1, 1);
        reloadStyle();
        // Preview instances get fixed sample strings and no touch listener, and onAttachedToWindow
        // also starts no ticker for them, so they stay static.
        if (previewMode) {
            hourText = "12";
            minuteText = "30";
            secondText = "35";
            weekdayName = "Wednesday";
            dayOfMonth = "15";
            yearText = "2025";
            monthShort = "Apr";
            monthFull = "April";
            weekdayNumber = "4";
        } else {
            setOnTouchListener(this);
        }
        fontFace = TypefaceCache.get("fonts/tp25.ttf");
        contentRect = new RectF(); hourRect = new RectF(); dateRect = new RectF();
        leftRect = new RectF(); centerRect = new RectF(); rightRect = new RectF();
        topPath = new Path(); bottomPath = new Path();
        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        minutePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Turns on the full per-size-class branch of layoutElements; while false, only the time
        // paint is prepared.
        layoutEnabled = true;
        layoutElements();
    }

    @Override
    public final void resetLayout() {
        // Reapplies the style and drops the cached background so the next draw rebuilds it with
        // the new colors, then lays out again and requests a redraw.
        reloadStyle();
        backgroundCache = null;
        layoutElements();
        invalidate();
    }

    @Override public final void onDetachedFromWindow() { attached = false; detached = true; super.onDetachedFromWindow(); }
    /**
     * Outside preview, each attach makes a new Handler and TickTask and runs the task once
     * straight away, so the display updates without waiting for a scheduled tick.
     */
    @Override public final void onAttachedToWindow() { super.onAttachedToWindow(); if (!previewMode) { attached = true; detached = false; handler = new Handler(); ticker = new TickTask(this, 17); ticker.run(); } }
    /**
     * The strings are refreshed even while detached, but a redraw is requested only while
     * attached.
     */
    @Override public final void onTimeTick() { updateTimeStrings(); if (attached) invalidate(); }
    @Override public final void onTimeZoneChanged() { updateTimeStrings(); if (attached) invalidate(); }
    /**
     * The four ints are stored as the new span and position, layout is rerun for the new bounds,
     * and the values are logged under the labels spanX, spanY, x and y with the tag WIDGET_RESIZE.
     */
    @Override public final void onWidgetResize(int l, int t, int r, int b) { updateSpan(l, t, r, b); layoutElements(); afterResize(); c_2.logPair(PathDrawUtils.buildNumberedString(l, t, "spanX:", ", spanY:", ", x:"), r, ", y:", b, "WIDGET_RESIZE"); }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, sizeClass);
        drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View sender, MotionEvent event) {
        // In launcher edit mode touches go to the base class so the widget can be dragged or
        // resized instead of launching apps.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(sender, event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) { touchDownX = event.getX(); touchDownY = event.getY(); }
        else if (action == MotionEvent.ACTION_UP) {
            float upX = event.getX(), upY = event.getY();
            // The hit regions are tested with the down point, not the up point, and only when the
            // down and up positions together count as a tap.
            if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)) {
                // Comparisons are strict, so a point on an edge is outside; a layout that leaves
                // dateRect at (0,0,0,0) can never match, and such taps fall through to the bounds
                // check for alarms.
                if ((touchDownX > dateRect.left && touchDownX < dateRect.right && touchDownY > dateRect.top && touchDownY < dateRect.bottom)) {
                    LauncherUtils.openCalendarApps();
                } else {
                    if ((touchDownX > bounds.left && touchDownX < bounds.right && touchDownY > bounds.top && touchDownY < bounds.bottom)) LauncherUtils.openAlarms(this.context);
                }
            }
        }
        // Returning false leaves the event unconsumed, so other handlers still receive it.
        return false;
    }

    public final void layoutElements() {
        if (layoutEnabled) {
            sizeClass = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // contentRect is bounds inset by padding on each side: bounds (0,0,400,200) with
            // padding 10 give (10,10,390,190) and unitSize = min(380,180) = 180, so the 0.35
            // factors below start from 63 px.
            contentRect.left = bounds.left + padding; contentRect.top = bounds.top + padding;
            contentRect.right = bounds.width() + bounds.left - padding; contentRect.bottom = bounds.height() + bounds.top - padding;
            unitSize = Math.min(contentRect.width(), contentRect.height());
            // Colors are refreshed before the paints copy primary, secondary and accent values
            // from them.
            updateColors();
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, timePaint); timePaint.setTypeface(fontFace); timePaint.setStyle(Paint.Style.FILL);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, minutePaint); minutePaint.setTypeface(fontFace); minutePaint.setStyle(Paint.Style.FILL);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, datePaint); datePaint.setTypeface(fontFace); datePaint.setStyle(Paint.Style.FILL);
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, dayPaint); dayPaint.setTypeface(fontFace); dayPaint.setStyle(Paint.Style.FILL);
            linePaint.setStyle(Paint.Style.FILL); PaintColors.applyColor(new StringBuilder("#"), accentColor, linePaint);
            // All geometry rects are zeroed first so rects set for a previous size class do not
            // survive into one that leaves them unused; drawDetailLayout and drawSplitLayout paint
            // these rects with linePaint.
            hourRect.set(0, 0, 0, 0); dateRect.set(0, 0, 0, 0);
            leftRect.set(0, 0, 0, 0); centerRect.set(0, 0, 0, 0); rightRect.set(0, 0, 0, 0);
            switch (SizeClassifier.ordinal(sizeClass)) {
                case 0:
                    hourRect.left = contentRect.left; hourRect.top = contentRect.top;
                    hourRect.right = contentRect.right; hourRect.bottom = contentRect.bottom;
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP; the candidate size scales with 35% of
                    // the shorter content side, alongside a 16 sp value passed to the helper.
                    textSizeValue = ViewUtils2.dipToPxClamped(this.context, 2, 16.0f, unitSize * 0.35f); timePaint.setTextSize(textSizeValue); timePaint.setTextAlign(Paint.Align.CENTER);
                    // The text is centered horizontally in hourRect; the baseline is derived by
                    // the helper from the paint's descent and hourRect's vertical center.
                    hourX = hourRect.centerX(); baselineY = c_2.e(timePaint, timePaint.descent(), 2.0f, hourRect.centerY());
                    break;
                case 1:
                    hourRect.set(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
                    // A fixed 16 sp size here, not one scaled from the widget.
                    timePaint.setTextSize(TypedValue.applyDimension(2, 16, getResources().getDisplayMetrics())); timePaint.setTextAlign(Paint.Align.CENTER);
                    hourX = hourRect.centerX(); baselineY = c_2.e(timePaint, timePaint.descent(), 2.0f, hourRect.centerY());
                    break;
                case 2:
                    // The left half holds the time, left-aligned at hourRect.left, which starts
                    // one more padding in; the right half holds the date, right-aligned at
                    // dateRect.right, which ends one padding short.
                    hourRect.left = contentRect.left + padding; hourRect.top = contentRect.top; hourRect.right = contentRect.centerX(); hourRect.bottom = contentRect.bottom;
                    dateRect.left = contentRect.centerX(); dateRect.top = hourRect.top; dateRect.right = contentRect.right - padding; dateRect.bottom = hourRect.bottom;
                    textSizeValue = ViewUtils2.dipToPxClamped(this.context, 2, 16.0f, unitSize * 0.35f); timePaint.setTextSize(textSizeValue); datePaint.setTextSize(textSizeValue);
                    timePaint.setTextAlign(Paint.Align.LEFT); datePaint.setTextAlign(Paint.Align.RIGHT);
                    hourX = hourRect.left; minuteY = dateRect.right; baselineY = c_2.e(timePaint, timePaint.descent(), 2.0f, contentRect.centerY());
                    break;
                case 3:
                    hourRect.left = contentRect.left; hourRect.top = contentRect.top; hourRect.right = contentRect.right; hourRect.bottom = contentRect.bottom;
                    // Fixed 14 sp, centered horizontally.
                    timePaint.setTextSize(TypedValue.applyDimension(2, 14, getResources().getDisplayMetrics())); timePaint.setTextAlign(Paint.Align.CENTER);
                    // The hour and minute lines are anchored on opposite sides of the content
                    // center, through subtractHeightScaled and heightScaledPlus with the same 0.28
                    // height factor.
                    hourX = hourRect.centerX(); baselineY = c_2.e(timePaint, timePaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(contentRect, 0.28f, contentRect.centerY()));
                    contentRect.centerY(); timePaint.descent(); timePaint.ascent(); minuteY = c_2.e(timePaint, timePaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(contentRect, 0.28f, contentRect.centerY()));
                    break;
                case 6:
                    // The top half holds the stacked time lines; the hour baseline sits two
                    // paddings below hourRect.top and minuteY is offset from it by the helper with
                    // a 1.5 factor of the minute paint.
                    hourRect.left = contentRect.left; hourRect.top = contentRect.top + padding; hourRect.right = contentRect.right; hourRect.bottom = contentRect.centerY();
                    textSizeValue = ViewUtils2.dipToPxClamped(this.context, 2, 16.0f, unitSize * 0.35f); timePaint.setTextSize(textSizeValue); timePaint.setTextAlign(Paint.Align.CENTER);
                    minutePaint.setTextSize(textSizeValue); minutePaint.setTextAlign(Paint.Align.CENTER);
                    hourX = hourRect.centerX(); baselineY = hourRect.top + padding * 2; minuteY = c_2.C(minutePaint, 1.5f, baselineY);
                    // dateRect is pinned near the content bottom; topPath is a horizontal line
                    // along its bottom edge, which drawCurvedLabels uses as the baseline for
                    // drawTextOnPath.
                    dateRect.left = contentRect.left; dateRect.top = c_2.d(timePaint, 3.0f, contentRect.bottom); dateRect.right = contentRect.right; dateRect.bottom = contentRect.bottom - padding;
                    topPath.reset(); topPath.moveTo(dateRect.left, dateRect.bottom); topPath.lineTo(dateRect.right, dateRect.bottom);
                    break;
                case 7:
                    // The time area is capped at 65% of the content height and at 120 dp; a
                    // content height of 300 px gives min(195 px, 120 dp in px).
                    hourRect.left = contentRect.left; hourRect.top = contentRect.top; hourRect.right = contentRect.right; hourRect.bottom = contentRect.top + Math.min(contentRect.height() * 0.65f, LauncherUtils.dpToPx(120.0f));
                    leftRect.top = contentRect.top; leftRect.bottom = ViewUtils2.heightScaledPlus(hourRect, 0.45f, contentRect.top); leftRect.left = PathPaintHelper.heightOffset(leftRect, 1.0f, 2.0f, contentRect.centerX()); leftRect.right = c_2.addHeightPart(leftRect, 2.0f, contentRect.centerX());
                    centerRect.top = ViewUtils2.subtractHeightScaled(hourRect, 0.45f, hourRect.bottom); centerRect.bottom = hourRect.bottom; centerRect.left = PathPaintHelper.heightOffset(leftRect, 1.0f, 2.0f, contentRect.centerX()); centerRect.right = c_2.addHeightPart(leftRect, 2.0f, contentRect.centerX());
                    // The time size that takes effect is 60% of leftRect's width, so the digits
                    // scale with that box.
                    textSizeValue = ViewUtils2.dipToPxClamped(this.context, 2, 40.0f, unitSize * 0.4f); textSizeValue = leftRect.width() * 0.6f; timePaint.setTextSize(textSizeValue); timePaint.setTextAlign(Paint.Align.CENTER);
                    centerX = contentRect.centerX(); baselineY = c_2.e(timePaint, timePaint.descent(), 2.0f, leftRect.centerY()); minuteY = c_2.e(timePaint, timePaint.descent(), 2.0f, centerRect.centerY());
                    textSizeValue = ViewUtils2.dipToPxClamped(this.context, 2, 16.0f, unitSize * 0.35f); datePaint.setTextSize(textSizeValue); datePaint.setTextAlign(Paint.Align.CENTER);
                    // The date strip is one date-text-size tall and sits on the content bottom;
                    // dateY places the text against its center.
                    dateRect.left = contentRect.left; dateRect.top = contentRect.bottom - datePaint.getTextSize(); dateRect.right = contentRect.right; dateRect.bottom = contentRect.bottom; dateY = c_2.e(datePaint, datePaint.descent(), 2.0f, dateRect.centerY());
                    break;
                case 8:
                    // The time row is at most 230 dp wide and centered; it spans from 60 dp above
                    // to 10 dp below the content center, and the date block runs from 10 to 50 dp
                    // below the row, widened by padding on both sides.
                    float width = Math.min(contentRect.width(), LauncherUtils.dpToPx(230.0f));
                    hourRect.left = contentRect.centerX() - width / 2.0f; hourRect.top = contentRect.centerY() - LauncherUtils.dpToPx(60.0f);
                    hourRect.right = contentRect.centerX() + width / 2.0f; hourRect.bottom = contentRect.centerY() + LauncherUtils.dpToPx(10.0f);
                    dateRect.left = hourRect.left - padding; dateRect.top = hourRect.bottom + LauncherUtils.dpToPx(10.0f);
                    dateRect.right = hourRect.right + padding; dateRect.bottom = hourRect.bottom + LauncherUtils.dpToPx(50.0f);
                    timePaint.setTextSize(TypedValue.applyDimension(2, 45.0f, getResources().getDisplayMetrics())); timePaint.setTextAlign(Paint.Align.CENTER);
                    datePaint.setTextSize(TypedValue.applyDimension(2, 18.0f, getResources().getDisplayMetrics())); datePaint.setTextAlign(Paint.Align.CENTER);
                    // Three 70 dp boxes sit at the left, center and right of the time row, and the
                    // hour, minute and second are drawn at their centers; a row narrower than 210
                    // dp makes them overlap.
                    leftRect.set(hourRect.left, hourRect.top, hourRect.left + LauncherUtils.dpToPx(70.0f), hourRect.bottom);
                    centerRect.set(hourRect.centerX() - LauncherUtils.dpToPx(35.0f), hourRect.top, hourRect.centerX() + LauncherUtils.dpToPx(35.0f), hourRect.bottom);
                    rightRect.set(hourRect.right - LauncherUtils.dpToPx(70.0f), hourRect.top, hourRect.right, hourRect.bottom);
                    hourX = leftRect.centerX(); minuteX = centerRect.centerX(); secondX = rightRect.centerX(); centerX = dateRect.centerX();
                    // Two date lines are placed inside dateRect, dateY above and dateBottomY below
                    // its center, each offset with a 0.27 height factor.
                    baselineY = c_2.e(timePaint, timePaint.descent(), 2.0f, hourRect.centerY()); dateY = c_2.e(datePaint, datePaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(dateRect, 0.27f, dateRect.centerY())); dateBottomY = c_2.e(datePaint, datePaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(dateRect, 0.27f, dateRect.centerY()));
                    // Both paths are horizontal segments 3 dp above the time baseline, spanning
                    // the gap between the left and center boxes and the gap between the center and
                    // right boxes.
                    topPath.reset(); topPath.moveTo(leftRect.right, baselineY - LauncherUtils.dpToPx(3.0f)); topPath.lineTo(centerRect.left, baselineY - LauncherUtils.dpToPx(3.0f));
                    bottomPath.reset(); bottomPath.moveTo(centerRect.right, baselineY - LauncherUtils.dpToPx(3.0f)); bottomPath.lineTo(rightRect.left, baselineY - LauncherUtils.dpToPx(3.0f));
                    break;
                case 4:
                case 5:
                    // Ordinals 4 and 5 share one layout; any other ordinal leaves all rects zeroed
                    // and the positions from the last pass.
                    layoutDateOnly();
                    break;
            }
        } else {
            // contentRect is not recomputed here, so the time size and positions come from
            // whatever the last full pass stored in it.
            updateColors();
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, timePaint); timePaint.setTypeface(fontFace); timePaint.setStyle(Paint.Style.FILL); timePaint.setTextAlign(Paint.Align.CENTER);
            ViewUtils2.setTextSizeFromRect(contentRect, 0.3f, timePaint); hourX = contentRect.centerX(); baselineY = ViewUtils2.subtractHeightScaled(contentRect, 0.04f, contentRect.centerY()); minuteY = ViewUtils2.heightScaledPlus(contentRect, 0.235f, contentRect.centerY());
        }
    }

    public final void layoutDateOnly() {
        // The time size starts from 35 sp or 35% of unitSize, and the date size below from 18 sp
        // or 25%; textSizeValue ends the method holding the date size.
        float fontSize = ViewUtils2.dipToPxClamped(this.context, 2, 35.0f, unitSize * 0.35f); textSizeValue = fontSize; timePaint.setTextSize(fontSize); timePaint.setTextAlign(Paint.Align.CENTER);
        hourRect.left = contentRect.left; hourRect.right = contentRect.right;
        // hourRect is centered on an anchor that heightScaledPlus derives from contentRect.top
        // with factor 0.37; the helpers extend it above and below the anchor using the time paint.
        hourRect.top = c_2.aboveByTextFraction(timePaint, 2.0f, ViewUtils2.heightScaledPlus(contentRect, 0.37f, contentRect.top)); hourRect.bottom = c_2.beyondByTextFraction(timePaint, 2.0f, ViewUtils2.heightScaledPlus(contentRect, 0.37f, contentRect.top));
        float dateFontSize = ViewUtils2.dipToPxClamped(this.context, 2, 18.0f, unitSize * 0.25f); textSizeValue = dateFontSize; dayPaint.setTextSize(dateFontSize); dayPaint.setTextAlign(Paint.Align.CENTER);
        dateRect.left = contentRect.left; dateRect.right = contentRect.right;
        // The date band uses the same method around a 0.7 anchor with dayPaint; dateY and dayPaint
        // set here are what drawHourWithDate and drawDateLine read.
        dateRect.top = c_2.aboveByTextFraction(dayPaint, 2.0f, ViewUtils2.heightScaledPlus(contentRect, 0.7f, contentRect.top)); dateRect.bottom = c_2.beyondByTextFraction(dayPaint, 2.0f, ViewUtils2.heightScaledPlus(contentRect, 0.7f, contentRect.top));
        hourX = contentRect.centerX(); baselineY = c_2.e(timePaint, timePaint.descent(), 2.0f, hourRect.centerY()); dateY = c_2.e(dayPaint, dayPaint.descent(), 2.0f, dateRect.centerY());
    }

    @Override
    public final void drawDetailLayout(Canvas canvas) {
        // Uses the three boxes, the three x positions and the shared baseline stored by the
        // ordinal-8 layout.
        canvas.drawRect(leftRect, linePaint);
        canvas.drawRect(centerRect, linePaint);
        canvas.drawRect(rightRect, linePaint);
        canvas.drawText(hourText, hourX, baselineY, timePaint);
        canvas.drawText(minuteText, minuteX, baselineY, timePaint);
        canvas.drawText(secondText, secondX, baselineY, timePaint);
        // The helper draws the weekday at dateY and returns a builder; day, ", ", full month and
        // year are then appended to it and drawn as the second line at dateBottomY.
        canvas.drawText(c_2.drawText(canvas, weekdayName, centerX, dateY, datePaint).append(dayOfMonth).append(", ").append(monthFull).append(" ").append(yearText).toString(), centerX, dateBottomY, datePaint);
    }

    @Override
    public final void drawCompactDate(Canvas canvas) {
        // The time, with spaced colon, is drawn at hourX; the day, full month and year then go on
        // the same baseline at minuteY, which here is the right edge of the date.
        canvas.drawText(c_2.drawText(canvas, hourText + " : " + minuteText, hourX, baselineY, timePaint).append(dayOfMonth).append(" ").append(monthFull).append(" ").append(yearText).toString(), minuteY, baselineY, datePaint);
    }

    @Override
    public final void drawHourWithDate(Canvas canvas) {
        // Time and date share the x of hourX; the date line uses dateY and the smaller dayPaint.
        canvas.drawText(c_2.drawText(canvas, hourText + ":" + minuteText, hourX, baselineY, timePaint).append(dayOfMonth).append(" ").append(monthShort).toString(), hourX, dateY, dayPaint);
    }

    @Override
    public final void drawSplitLayout(Canvas canvas) {
        canvas.drawRect(leftRect, linePaint);
        canvas.drawRect(centerRect, linePaint);
        canvas.drawText(hourText, centerX, baselineY, timePaint);
        // The helper draws the minutes below the hour at minuteY; day and short month are then
        // appended to the builder it returns and drawn at dateY.
        canvas.drawText(c_2.drawText(canvas, minuteText, centerX, minuteY, timePaint).append(dayOfMonth).append(" ").append(monthShort).toString(), centerX, dateY, datePaint);
    }

    @Override
    public final void drawHourMinuteLines(Canvas canvas) {
        canvas.drawText(hourText, hourX, baselineY, timePaint);
        canvas.drawText(minuteText, hourX, minuteY, timePaint);
    }

    @Override
    public final void drawHourMinuteSimple(Canvas canvas) {
        canvas.drawText(hourText, hourX, baselineY, timePaint);
        canvas.drawText(minuteText, hourX, minuteY, timePaint);
    }

    @Override
    public final void drawHourMinute(Canvas canvas) {
        canvas.drawText(hourText + ":" + minuteText, hourX, baselineY, timePaint);
    }

    @Override
    public final void drawHour(Canvas canvas) {
        canvas.drawText(hourText, hourX, baselineY, timePaint);
    }

    @Override
    public final void drawCurvedLabels(Canvas canvas) {
        canvas.drawText(hourText, hourX, baselineY, minutePaint);
        canvas.drawText(minuteText, hourX, minuteY, minutePaint);
        // A negative vertical offset of 1.3 text sizes lifts dayOfMonth above topPath, while
        // weekdayNumber is drawn directly on the path line.
        canvas.drawTextOnPath(dayOfMonth, topPath, 0, -timePaint.getTextSize() * 1.3f, timePaint);
        canvas.drawTextOnPath(weekdayNumber, topPath, 0, 0, timePaint);
    }

    @Override
    public final void drawDateLine(Canvas canvas) {
        // The time goes at baselineY; weekday, day, short month and year are appended to the
        // builder the helper returns and drawn at dateY.
        canvas.drawText(c_2.drawText(canvas, hourText + ":" + minuteText, hourX, baselineY, timePaint).append(weekdayName).append(", ").append(dayOfMonth).append(" ").append(monthShort).append(" ").append(yearText).toString(), hourX, dateY, dayPaint);
    }

    public final void updateTimeStrings() {
        // Copies formatted values from the shared WidgetState fields instead of formatting here;
        // only the seconds come from this class's own Calendar.
        hourText = WidgetState.hourText;
        minuteText = WidgetState.minuteText;
        secondText = getSecondString();
        dayOfMonth = WidgetState.dayOfMonthText;
        weekdayName = WidgetState.fullDayName;
        yearText = WidgetState.year;
        monthShort = WidgetState.shortMonthName;
        monthFull = WidgetState.fullMonthName;
        // weekdayNumber is filled from WidgetState.monthNumber joined with an empty string.
        weekdayNumber = LayoutFormat.joinStrings(WidgetState.monthNumber, "");
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new style object per call, carrying the background-color id and the six style colors.
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.colorA = styleColorA; style.colorB = styleColorB; style.colorC = styleColorC;
        style.colorD = styleColorD; style.colorE = styleColorE; style.colorF = styleColorF;
        return style;
    }
}
