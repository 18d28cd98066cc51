/*
 * Draws a clock as two ring tracks with a seconds needle and the time text, all taken from one
 * reused Calendar reading. bindItem must run first: it creates the paints and rects, sets the
 * first reading (a fixed one in previews) and calls updateLayout, which sizes the rings from
 * widgetRect and styles the paints. onDraw then paints background, frame, content and foreground
 * in that order. Outside previews, attaching starts a TaskRunnable on a new Handler; onTick
 * rereads the time and redraws only while tickerStopped is false, and detaching sets that flag and
 * removes pending callbacks.
 */
package widget.clock;

import app.launcher.core.LauncherUtils;
import app.launcher.tasks.TaskRunnable;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.WidgetCallbacks;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.Calendar;
import java.util.Locale;

/**
 * Clock drawn as a gauge ("AnalogClock_17"): two 270-degree tracks open at the bottom, the outer
 * one filled by the hour of the half day and the inner one by the minute of the hour, a needle for
 * the seconds and the time in the middle. While attached (outside previews) it ticks once a
 * second on its own handler (TaskRunnable kind 23) until it is detached.
 */
public final class GaugeView extends BaseWidget implements WidgetCallbacks {

    /** The gauge opens at the bottom: its tracks start at 135 degrees and sweep 270. */
    public static final float START_ANGLE = 135f;
    public static final float SWEEP = 270f;

    /**
     * Created in bindItem and styled in updateLayout, so updateLayout throws if it runs before
     * bindItem.
     */
    public Paint trackPaint;
    public Paint hourPaint;
    public Paint minutePaint;
    public Paint needlePaint;
    public Paint textPaint;

    /**
     * Centre-line bounds of the outer ring; onTouch also uses it as the tap area.
     */
    public RectF outerRect;
    public RectF innerRect;
    public float centerX, centerY;
    public float needleLength;
    /**
     * Position of ACTION_DOWN, kept so ACTION_UP can tell a tap from a drag.
     */
    public float touchX, touchY;

    public Handler tickHandler;
    public TaskRunnable ticker;
    /**
     * Starts true so an onTick before attaching does not redraw.
     */
    public boolean tickerStopped = true;

    public Calendar calendar;
    /** Fractions 0..1 of the half day, of the hour and of the minute. */
    public float hourFraction;
    public float minuteFraction;
    public float secondFraction;
    /**
     * Empty until the first reading, so drawText draws nothing before then.
     */
    public String timeText = "";

    public GaugeView(Context context) {
        super(context, 1);
    }

    /**
     * Reads the time: at 3:30:15 the hour track is filled to (3 + 30/60) / 12, the minute track to
     * (30 + 15/60) / 60 and the needle points a quarter of the way round.
     */
    public final void updateTime() {
        // A new Calendar already holds the current time; later calls reset the same instance to
        // now.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        // HOUR runs 0..11, so hourFraction stays below 1 and reaches 0 again at noon and midnight.
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        hourFraction = (hour + minute / 60f) / 12f;
        minuteFraction = (minute + second / 60f) / 60f;
        secondFraction = second / 60f;
        // At 00:05 this shows "0:05" with the 24-hour setting and "12:05" without it, since HOUR 0
        // is mapped to 12.
        int shownHour = android.text.format.DateFormat.is24HourFormat(widgetContext)
                ? calendar.get(Calendar.HOUR_OF_DAY) : (hour == 0 ? 12 : hour);
        timeText = String.format(Locale.getDefault(), "%d:%02d", shownHour, minute);
    }

    @Override
    public final void onTick() {
        // The time is read even after detaching; only the redraw is gated by the flag.
        updateTime();
        if (!tickerStopped) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.customBackgroundType = "ID_BACKGROUND_COLOR";
        widgetStyle.customBackgroundColor = styleBackgroundColor;
        widgetStyle.customFontColor = styleFontColor;
        widgetStyle.customFontType = styleFontType;
        widgetStyle.subFontColor = styleSubFontColor;
        widgetStyle.cornerRadius = styleCornerRadius;
        widgetStyle.isDividerVisible = styleDividerVisible;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Previews keep the fixed reading set in bindItem and start no ticker.
        if (!isPreview) {
            tickerStopped = false;
            // A fresh Handler on each attach; run() is called directly, so the first tick happens
            // at once rather than being posted.
            tickHandler = new Handler();
            ticker = new TaskRunnable(this, 23);
            ticker.run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Set before removing callbacks so a tick already under way skips invalidate.
        tickerStopped = true;
        if (tickHandler != null && ticker != null) {
            tickHandler.removeCallbacks(ticker);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawContent(canvas);
        drawForeground(canvas);
    }

    public final void updateLayout() {
        if (layoutLocked) {
            return;
        }
        frameRadius = widgetRect.height() / 2f;
        updateBounds();

        // Worked sizes for a 200 by 300 widgetRect: size 200, stroke 16, outer radius 84, inner
        // radius 84 - 25.6 = 58.4, needle 42.4, text size 32. Strokes straddle the radius, so the
        // outer ring's edge reaches 92, inside the half size of 100.
        float size = Math.min(widgetRect.width(), widgetRect.height());
        float stroke = size * 0.08f;
        centerX = widgetRect.centerX();
        centerY = widgetRect.centerY();
        float outerRadius = size / 2f - stroke;
        float innerRadius = outerRadius - stroke * 1.6f;
        outerRect.set(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius);
        innerRect.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
        needleLength = innerRadius - stroke;

        // The colour strings hold hex digits without the hash; Color.parseColor throws
        // IllegalArgumentException on a malformed value.
        int primary = Color.parseColor("#" + primaryColor);
        int secondary = Color.parseColor("#" + secondaryColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(secondary);
        // Must follow setColor, which replaces the alpha along with the colour.
        trackPaint.setAlpha(80);
        hourPaint.setStyle(Paint.Style.STROKE);
        hourPaint.setStrokeCap(Paint.Cap.ROUND);
        hourPaint.setStrokeWidth(stroke);
        hourPaint.setColor(primary);
        minutePaint.setStyle(Paint.Style.STROKE);
        minutePaint.setStrokeCap(Paint.Cap.ROUND);
        minutePaint.setStrokeWidth(stroke);
        minutePaint.setColor(secondary);
        // needlePaint keeps the default fill style, used for both the needle line and the centre
        // dot whose radius is its stroke width.
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
        needlePaint.setStrokeWidth(stroke * 0.25f);
        needlePaint.setColor(primary);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(size * 0.16f);
        textPaint.setColor(primary);
    }

    @Override
    public final void onResize(int spanX, int spanY, int minSpanX, int minSpanY) {
        applyResize(spanX, spanY, minSpanX, minSpanY);
        updateLayout();
        refreshLayout();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Full tracks are drawn first so the filled arcs cover them.
        canvas.drawArc(outerRect, START_ANGLE, SWEEP, false, trackPaint);
        canvas.drawArc(innerRect, START_ANGLE, SWEEP, false, trackPaint);
        if (hourFraction > 0f) {
            canvas.drawArc(outerRect, START_ANGLE, SWEEP * hourFraction, false, hourPaint);
        }
        if (minuteFraction > 0f) {
            canvas.drawArc(innerRect, START_ANGLE, SWEEP * minuteFraction, false, minutePaint);
        }
        // Canvas angles run clockwise from three o'clock with y growing downward: at 0 seconds the
        // needle points along 135 degrees (bottom left, where the tracks start), at 30 seconds
        // along 270 (straight up).
        double angle = Math.toRadians(START_ANGLE + SWEEP * secondFraction);
        canvas.drawLine(centerX, centerY, centerX + (float) (Math.cos(angle) * needleLength),
                centerY + (float) (Math.sin(angle) * needleLength), needlePaint);
        canvas.drawCircle(centerX, centerY, needlePaint.getStrokeWidth(), needlePaint);
        // The time sits in the gauge's open bottom part.
        canvas.drawText(timeText, centerX, innerRect.bottom - textPaint.descent(), textPaint);
    }

    @Override
    public final void onStyleChanged() {
        // updateLayout is where the reloaded colours reach the paints, so skipping it would keep
        // drawing in the old colours.
        loadColors();
        backgroundBitmap = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void bindItem(HomeItem homeItem) {
        // Widget data is set before loadColors and the paints are made before updateLayout, which
        // styles them.
        setItem(homeItem);
        WidgetData widgetData = (WidgetData) homeItem.content;
        setWidgetData(widgetData);
        initSize();
        setSpan(1, 1);
        calendar = Calendar.getInstance();
        loadColors();
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minutePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerRect = new RectF();
        innerRect = new RectF();
        if (!isPreview) {
            setOnTouchListener(this);
            updateTime();
        } else {
            // Previews show 10:10:30, since no tick runs for them.
            hourFraction = (10 + 10 / 60f) / 12f;
            // 10.5 / 60 is ten and a half minutes, i.e. 10:10:30.
            minuteFraction = 10.5f / 60f;
            // 0.5 puts the needle at 135 + 135 = 270 degrees, straight up.
            secondFraction = 0.5f;
            timeText = "10:10";
        }
        // Cleared here so the next call actually lays out instead of returning early.
        layoutLocked = false;
        updateLayout();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode touches go to the base class instead of opening the alarms.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = motionEvent.getX();
                touchY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Both the drag test and the bounds test use the down position, so a press must
                // start inside outerRect.
                if (LauncherUtils.isTapGesture(touchX, motionEvent.getX(), touchY, motionEvent.getY(), false, false)
                        && outerRect.contains(touchX, touchY)) {
                    LauncherUtils.openAlarms(this.widgetContext);
                }
                break;
        }
        // Returns false for every action outside edit mode, so this listener never consumes the
        // events.
        return false;
    }
}
