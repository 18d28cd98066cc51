/*
 * Draws a home-screen date widget whose look depends on the widget's size class, ranging from a
 * lone day number up to a date column with a year box and a small analog clock. bind creates the
 * paints, paths and rects and then calls updateLayout, which computes text sizes, positions and
 * clock geometry into fields. The draw methods only read those fields and the date strings. When
 * attached outside preview, a TickTask is started; onTick and onTimeChanged call refreshData,
 * which copies date text from WidgetState, recomputes hand angles from the system clock and
 * rebuilds the hand paths before invalidating. Taps on the text area, year box or clock area go to
 * LauncherUtils click handlers unless the launcher is in edit mode.
 */
package app.widget.date;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.TimeListener;
import render.WidgetCallbacks;
import sizing.SizeClassifier;
import widget.BaseWidget;
import widget.clock.TickTask;
import com.alvaria.nillauncher.Launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * All layout state lives in public fields that updateLayout writes and the draw methods read, so
 * any field a draw method uses must be set by updateLayout beforehand, or it keeps an older or
 * default value.
 */
public final class ClockWidgetView extends BaseWidget implements WidgetCallbacks, TimeListener {
    /**
     * True only between a non-preview attach and the next detach; when false, onTick and
     * onTimeChanged still refresh the data but skip invalidate.
     */
    public boolean isRunning = false;
    /**
     * Down position of the current gesture; once isTap accepts the down/up pair, onTouch hit-tests
     * this point, not the up point.
     */
    public float touchDownX;
    public float touchDownY;
    public Paint boxPaint;
    public TextPaint hourHandPaint;
    public Paint minuteTickPaint;
    public Paint hourTickPaint;
    public TextPaint minuteHandPaint;
    public Paint secondHandPaint;
    public TextPaint dotPaint;
    public TextPaint dayPaint;
    public TextPaint labelPaint;
    public TextPaint yearPaint;
    /**
     * contentRect is widgetRect inset by padding on every side; baseSize, the smaller of its width
     * and height, scales nearly every size in updateLayout.
     */
    public RectF contentRect;
    /**
     * textRect is the tap area for handleDateClick; size classes 0 to 4, 6 and 7 make it equal to
     * contentRect.
     */
    public RectF textRect;
    /**
     * yearRect is the filled rounded box behind the year text; only size classes 5, 7 and 8 of
     * updateLayout assign it.
     */
    public RectF yearRect;
    /**
     * clockRect is zeroed at the start of every sized layout and given area only by size class 8,
     * so the clock tap test in onTouch can pass only there: with left and right both 0, no x lies
     * strictly between them.
     */
    public RectF clockRect;
    /**
     * Date strings start empty, so anything drawn before the first refreshData or preview bind is
     * empty text, and the joined strings in the icon layouts are just their spaces.
     */
    public String dayOfWeek = "";
    public String dayOfMonth = "";
    public String monthName = "";
    public String year = "";
    public String shortMonth = "";
    public Typeface typeface;
    /**
     * dayX is shared by the day number and both labels in the stacked layouts; dayY, dayOfWeekY
     * and monthY are their separate baselines.
     */
    public float dayX;
    public float dayY;
    public float dayOfWeekY;
    public float monthY;
    public float yearX;
    public float yearY;
    /**
     * handEndX and handEndY are scratch points reused by the tick loops and the hand updaters;
     * after a full refresh they hold the second-hand tip, which is where drawClockFace puts the
     * small dot.
     */
    public float handEndX;
    public float handEndY;
    public float clockCenterX;
    public float clockCenterY;
    public float centerDotRadius;
    public float handDotRadius;
    /**
     * handUnit is 0.22 of clockRect height; hands run from 0.2 units behind the centre to 1.1
     * units (hour) or 2.0 units (minute and second). With a 100 px clock the tips sit at 24.2 px
     * and 44 px, inside the minute-tick ring from 45 to 50 px.
     */
    public float handUnit;
    public float handStartX;
    /**
     * Shared scratch value: the tick loops store a whole-number step in it, and the hand updaters
     * store radians.
     */
    public double angle;
    public Drawable icon;
    /**
     * textPath is shared by the on-path layouts; size classes 6 and 7 reset and rebuild it.
     */
    public Path textPath;
    public Path minuteTicksPath;
    public Path hourTicksPath;
    public Path hourHandPath;
    public Path minuteHandPath;
    public Path secondHandPath;
    // Hand angles in degrees: [0] second, [1] minute, [2] hour.
    public final float[] handDegrees = new float[3];
    public boolean stopped = false;
    public Handler handler;
    public TickTask tickTask;
    public float baseSize;
    /**
     * Scratch value reused for each paint in turn, so after updateLayout it holds the last size
     * assigned, not the day number's size.
     */
    public float textSize;
    /**
     * Created in bind; getSecondsInDegree also creates it if it is null and otherwise resets it to
     * the current time before reading fields.
     */
    public Calendar calendar;

    public ClockWidgetView(Context context) {
        super(context, 3);
    }

    /**
     * Fills handDegrees from the current wall-clock time at whole-second resolution: milliseconds
     * are ignored, so the second hand moves in one-second steps.
     */
    private void getSecondsInDegree() {
        // The else branch is needed because Calendar.getInstance captures the time only once; a
        // reused instance would keep reporting its first reading.
        if (this.calendar == null) {
            this.calendar = Calendar.getInstance();
        }
        else {
            this.calendar.setTimeInMillis(System.currentTimeMillis());
        }
        int second = this.calendar.get(Calendar.SECOND);
        int minute = this.calendar.get(Calendar.MINUTE);
        // 6° per minute plus 0.1° per second, so the minute hand creeps between marks: minute 15
        // and second 30 give 90 + 3 = 93°.
        float minuteDegrees = (minute * 6) + (second * 0.1f);
        int hour = this.calendar.get(Calendar.HOUR);
        this.handDegrees[0] = second * 6;
        this.handDegrees[1] = minuteDegrees;
        // Calendar.HOUR runs 0 to 11, giving 30° per hour plus 0.5° per minute: 10:15 gives 300 +
        // 7.5 = 307.5°, and second 30 gives 180° for the second hand.
        this.handDegrees[2] = hour * 30 + minute * 0.5f;
    }

    /**
     * Draws the date column and year box as drawDateBox does, then the dial: ticks first, then the
     * hour, minute and second hands so the second hand lies on top, then both dots last. The tick
     * paths exist only after size class 8 of updateLayout, and the hand dot uses
     * handEndX/handEndY, which the last hand updater left at the second-hand tip.
     */
    @Override
    public final void drawClockFace(Canvas canvas) {
        canvas.drawText(this.dayOfMonth, this.dayX, this.dayY, this.dayPaint);
        canvas.drawText(this.dayOfWeek, this.dayX, this.dayOfWeekY, this.labelPaint);
        canvas.drawText(this.monthName, this.dayX, this.monthY, this.labelPaint);
        canvas.drawRoundRect(this.yearRect, this.cornerRadius, this.cornerRadius, this.boxPaint);
        canvas.drawText(this.year, this.yearX, this.yearY, this.yearPaint);
        canvas.drawPath(this.minuteTicksPath, this.minuteTickPaint);
        canvas.drawPath(this.hourTicksPath, this.hourTickPaint);
        canvas.drawPath(this.hourHandPath, this.hourHandPaint);
        canvas.drawPath(this.minuteHandPath, this.minuteHandPaint);
        canvas.drawPath(this.secondHandPath, this.secondHandPaint);
        canvas.drawCircle(this.handEndX, this.handEndY, this.handDotRadius, this.dotPaint);
        canvas.drawCircle(this.clockCenterX, this.clockCenterY, this.centerDotRadius, this.dotPaint);
    }

    /**
     * The day number and the two labels share dayX and differ only in baseline; size class 5 sets
     * every field read here, including yearRect and yearX.
     */
    @Override
    public final void drawDateBox(Canvas canvas) {
        canvas.drawText(this.dayOfMonth, this.dayX, this.dayY, this.dayPaint);
        canvas.drawText(this.dayOfWeek, this.dayX, this.dayOfWeekY, this.labelPaint);
        canvas.drawText(this.monthName, this.dayX, this.monthY, this.labelPaint);
        // The box is filled before the year text so the text sits on top of it.
        canvas.drawRoundRect(this.yearRect, this.cornerRadius, this.cornerRadius, this.boxPaint);
        canvas.drawText(this.year, this.yearX, this.yearY, this.yearPaint);
    }

    /**
     * Draws day and short month along textPath with both offsets zero, so the text starts at the
     * path's first point and follows its direction; the icon is drawn afterwards, over the text,
     * at bounds set by updateLayout.
     */
    @Override
    public final void drawDayOnPath(Canvas canvas) {
        canvas.drawTextOnPath(this.dayOfMonth + " " + this.shortMonth, this.textPath, 0.0f, 0.0f, this.dayPaint);
        this.icon
                .draw(canvas);
    }

    /**
     * Same text as drawDayOnPath but on a straight baseline at dayX/dayY; size classes 1 and 2 set
     * that point beside the icon bounds.
     */
    @Override
    public final void drawDateWithIcon(Canvas canvas) {
        canvas.drawText(this.dayOfMonth + " " + this.shortMonth, this.dayX, this.dayY, this.dayPaint);
        this.icon
                .draw(canvas);
    }

    /**
     * Day, full month and year are joined with single spaces into one line at dayX/dayY.
     */
    @Override
    public final void drawDayMonthWithIcon(Canvas canvas) {
        canvas.drawText(this.dayOfMonth + " " + this.monthName + " " + this.year, this.dayX, this.dayY, this.dayPaint);
        this.icon
                .draw(canvas);
    }

    @Override
    public final void drawDayOnly(Canvas canvas) {
        canvas.drawText(this.dayOfMonth, this.dayX, this.dayY, this.dayPaint);
    }

    /**
     * Reads dayOfWeekY and monthY, which size classes 4, 5 and 8 set from textRect.bottom and
     * textRect.top.
     */
    @Override
    public final void drawTextStack(Canvas canvas) {
        canvas.drawText(this.dayOfMonth, this.dayX, this.dayY, this.dayPaint);
        canvas.drawText(this.dayOfWeek, this.dayX, this.dayOfWeekY, this.labelPaint);
        canvas.drawText(this.monthName, this.dayX, this.monthY, this.labelPaint);
    }

    /**
     * Fits size class 7. The year uses dayX, which that layout centres like yearRect, so the year
     * sits centred in its box. The month uses zero offsets on textPath, and the weekday passes
     * yearX as the vertical offset, which moves it perpendicular to the path onto a parallel line.
     */
    @Override
    public final void drawTextOnPathLayout(Canvas canvas) {
        canvas.drawText(this.dayOfMonth, this.dayX, this.dayY, this.dayPaint);
        canvas.drawRoundRect(this.yearRect, this.cornerRadius, this.cornerRadius, this.boxPaint);
        canvas.drawText(this.year, this.dayX, this.yearY, this.yearPaint);
        canvas.drawTextOnPath(this.monthName, this.textPath, 0.0f, 0.0f, this.labelPaint);
        canvas.drawTextOnPath(this.dayOfWeek, this.textPath, 0.0f, this.yearX, this.labelPaint);
    }

    @Override
    public final void drawTextOnly(Canvas canvas) {
        canvas.drawText(this.dayOfMonth, this.dayX, this.dayY, this.dayPaint);
        canvas.drawText(this.dayOfWeek, this.dayX, this.dayOfWeekY, this.labelPaint);
        canvas.drawText(this.monthName, this.dayX, this.monthY, this.labelPaint);
    }

    @Override
    public final void drawDayText(Canvas canvas) {
        canvas.drawText(this.dayOfMonth, this.dayX, this.dayY, this.dayPaint);
    }

    /**
     * The order matters: updateSpan comes first so the layout is computed for the new span, then
     * applyLayoutParams after the layout fields match. updateLayout uses paints that bind creates,
     * so bind must have run. The new span and position are logged under WIDGET_RESIZE.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        super.updateSpan(spanX, spanY, x, y);
        updateLayout();
        super.applyLayoutParams();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Colors are reloaded before updateLayout because updateLayout copies accentColor and
     * textColor into the paints. cachedBackground is cleared before the redraw that invalidate
     * requests.
     */
    @Override
    public final void refreshLayout() {
        super.loadColors();
        this.cachedBackground = null;
        updateLayout();
        invalidate();
    }

    /**
     * Sets up everything updateLayout and the draw methods need, in this order: base item and
     * widget data, background, a 1×1 minimum span, calendar and colors, then typeface, icon,
     * rects, paints and paths. layoutReady is set just before updateLayout so it takes the
     * size-class branch instead of the fallback. Each bind allocates fresh paints and paths,
     * replacing any from an earlier bind.
     */
    @Override
    public final void bind(HomeItem homeItem) {
        super.bindItem(homeItem);
        super.applyWidgetData((WidgetData) homeItem.content);
        initBackground();
        super.setMinSpan(1, 1);
        this.calendar = Calendar.getInstance();
        loadColors();
        // Preview items get fixed sample text and hand angles and no touch listener, and
        // onAttachedToWindow starts no tick task for them.
        if (this.isPreview) {
            this.dayOfWeek = "FRIDAY";
            this.dayOfMonth = "25";
            this.monthName = "MARCH";
            this.shortMonth = "MAR";
            this.year = "2025";
            this.handDegrees[0] = 120.0f;
            this.handDegrees[1] = 60.0f;
            this.handDegrees[2] = 305.0f;
        }
        else {
            super.setOnTouchListener(this);
        }
        // The one typeface for all text; updateLayout applies it to each text paint it configures.
        this.typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        // Loaded through widgetContext resources; the layouts set bounds and tint only when it is
        // non-null.
        this.icon = this.widgetContext.getResources().getDrawable(2131165327, null);
        this.contentRect = new RectF();
        this.textRect = new RectF();
        this.yearRect = new RectF();
        this.clockRect = new RectF();
        this.boxPaint = PathDrawUtils.createPaint(1, 1);
        this.dayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.yearPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPath = new Path();
        this.hourHandPath = new Path();
        this.minuteHandPath = new Path();
        this.minuteTicksPath = new Path();
        this.hourTicksPath = new Path();
        this.secondHandPath = new Path();
        this.hourHandPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.dotPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.minuteHandPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.minuteTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.hourTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.layoutReady = true;
        updateLayout();
    }

    /**
     * isRunning is cleared before detaching so later onTick or onTimeChanged calls still update
     * the data but request no redraw.
     */
    @Override
    public final void onDetachedFromWindow() {
        isRunning = false;
        stopped = true;
        super.onDetachedFromWindow();
    }

    /**
     * Each non-preview attach makes a new Handler and TickTask and runs the task once right away,
     * so the first refresh does not wait an interval. The no-argument Handler binds to the calling
     * thread's looper, which is the main thread during attach.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.isPreview) {
            this.isRunning = true;
            this.stopped = false;
            this.handler = new Handler();
            TickTask tickTask = new TickTask(this, 10);
            this.tickTask = tickTask;
            tickTask.run();
        }
    }

    /**
     * Layers from back to front: background, frame, the content chosen by sizeClass (which
     * updateLayout sets), then foreground.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawContent(canvas, sizeClass);
        drawForeground(canvas);
    }

    /**
     * In edit mode the base handler gets the event. Otherwise only a down/up pair that
     * LauncherUtils.isTap accepts triggers a click, and the first hit among textRect, yearRect and
     * clockRect wins. The bounds tests are strict, so a tap exactly on an edge misses. Outside
     * edit mode every path returns false, so the event is not reported as consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();
        // Every other action goes straight to
        // the final return.
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
        }
        else if (action == MotionEvent.ACTION_UP) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            if (LauncherUtils.isTap(this.touchDownX, x, this.touchDownY, y, false, false)) {
                float downX = this.touchDownX;
                // Tested first; in layouts where textRect equals contentRect, a tap inside the
                // content lands here, and the year check below is reached only for taps in the
                // padding.
                if (downX > this.textRect.left && downX < this.textRect.right) {
                    float downY = this.touchDownY;
                    if (downY > this.textRect.top && downY < this.textRect.bottom) {
                        // Returning at once keeps a date tap from also firing the year or clock
                        // handler.
                        LauncherUtils.handleDateClick();
                        return false;
                    }
                }
                // The year box and the clock both call handleWidgetClick with widgetContext.
                if (this.touchDownX > this.yearRect.left && this.touchDownX < this.yearRect.right && this.touchDownY > this.yearRect.top && this.touchDownY < this.yearRect.bottom) {
                    LauncherUtils.handleWidgetClick(this.widgetContext);
                    return false;
                }
                if (this.touchDownX > this.clockRect.left && this.touchDownX < this.clockRect.right && this.touchDownY > this.clockRect.top && this.touchDownY < this.clockRect.bottom) {
                    LauncherUtils.handleWidgetClick(this.widgetContext);
                }
            }
        }
        return false;
    }

    /**
     * refreshData runs even when not running, so the strings and hand paths are current when
     * drawing resumes; only invalidate depends on isRunning.
     */
    @Override
    public final void onTick() {
        refreshData();
        if (this.isRunning) {
            invalidate();
        }
    }

    /**
     * Same refresh-then-maybe-invalidate path as onTick.
     */
    @Override
    public final void onTimeChanged() {
        refreshData();
        if (this.isRunning) {
            invalidate();
        }
    }

    /**
     * Builds a new WidgetStyle on each call from the current color, alpha, border, shadow and
     * corner fields, tagged with the ID_BACKGROUND_COLOR key.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = this.backgroundColor;
        widgetStyle.backgroundAlpha = this.backgroundAlpha;
        widgetStyle.borderColor = this.borderColor;
        widgetStyle.borderAlpha = this.borderAlpha;
        widgetStyle.shadowColor = this.shadowColor;
        widgetStyle.cornerType = this.cornerType;
        return widgetStyle;
    }

    /**
     * Copies the shared date strings from WidgetState, recomputes handDegrees and rebuilds the
     * three hand paths. The hands reuse clockCenterX/Y and handUnit from the last size-class-8
     * layout, so before that layout has run they start from those fields' initial zero values.
     */
    public final void refreshData() {
        // Day and month names are uppercased with the default locale; the day number and year are
        // copied as they are.
        this.dayOfWeek = com.bumptech.glide.WidgetState.fullDayName.toUpperCase();
        this.dayOfMonth = com.bumptech.glide.WidgetState.dayOfMonthText;
        this.monthName = com.bumptech.glide.WidgetState.fullMonthName.toUpperCase();
        this.shortMonth = com.bumptech.glide.WidgetState.shortMonthName.toUpperCase();
        this.year = com.bumptech.glide.WidgetState.year;
        // Angles must be computed before the paths are built. The second hand is rebuilt last,
        // which leaves handEndX/handEndY at its tip for the dot in drawClockFace.
        getSecondsInDegree();
        updateHourHand();
        updateMinuteHand();
        updateSecondHand();
    }

    /**
     * Maps the hour angle to radians as (180 − degrees)·π/180, so 90° (three o'clock) gives π/2.
     * It then draws one line from the point 0.2·handUnit given by oppositeX/oppositeY to the tip
     * at 1.1·handUnit given by pointX/pointY, both around the clock centre.
     */
    public final void updateHourHand() {
        this.hourHandPath.reset();
        float[] degrees = this.handDegrees;
        // angle is stored before each pair of helper calls because the Y helpers are passed
        // this.angle rather than the local value.
        double startRadians = (float) (((180.0f - degrees[2]) * 3.141592653589793d) / 180.0d);
        this.angle = startRadians;
        this.handStartX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(startRadians, this.handUnit * 0.2f, this.clockCenterX);
        this.hourHandPath.moveTo(this.handStartX, (float) com.google.android.gms.internal.ads.c_2.oppositeY(this.angle, this.handUnit * 0.2f, this.clockCenterY));
        double endRadians = (float) (((180.0f - degrees[2]) * 3.141592653589793d) / 180.0d);
        this.angle = endRadians;
        this.handEndX = (float) com.google.android.gms.internal.ads.c_2.pointX(endRadians, this.handUnit * 1.1f, this.clockCenterX);
        float endY = (float) com.google.android.gms.internal.ads.c_2.pointY(this.angle, this.handUnit * 1.1f, this.clockCenterY);
        this.handEndY = endY;
        this.hourHandPath.lineTo(this.handEndX, endY);
    }

    /**
     * Applies accentColor to boxPaint and textColor to yearPaint, then, when layoutReady is set,
     * derives sizeClass from widgetRect and lays out one of nine size classes. Every case and the
     * default return, so the code after the switch runs only when layoutReady is false. Text sizes
     * come from dipToPxClamped with a fixed dip value and a fraction of baseSize.
     */
    public final void updateLayout() {
        this.boxPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.applyColor(new StringBuilder("#"), this.accentColor, this.boxPaint);
        ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.yearPaint);
        this.yearPaint.setTypeface(this.typeface);
        this.yearPaint.setStyle(Paint.Style.FILL);
        this.yearPaint.setTextAlign(Paint.Align.CENTER);
        computeBounds();
        if (this.layoutReady) {
            this.sizeClass = com.bumptech.glide.c_2.g(this.widgetRect.width(), this.widgetRect.height());
            this.contentRect.left = this.widgetRect.left + this.padding;
            this.contentRect.top = this.widgetRect.top + this.padding;
            this.contentRect.right = this.widgetRect.left + this.widgetRect.width() - this.padding;
            this.contentRect.bottom = this.widgetRect.top + this.widgetRect.height() - this.padding;
            // Example: a 300×150 widget with padding 10 gives contentRect 280×130 and baseSize
            // 130.
            this.baseSize = Math.min(this.contentRect.width(), this.contentRect.height());
            this.clockRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            // One layout per widget size class.
            switch (SizeClassifier.ordinalOf(this.sizeClass)) {
                // Day number alone, centred horizontally in contentRect.
                case 0:
                    this.textRect.left = this.contentRect.left;
                    this.textRect.top = this.contentRect.top;
                    this.textRect.right = this.contentRect.right;
                    this.textRect.bottom = this.contentRect.bottom;
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.dayPaint);
                    this.dayPaint.setTypeface(this.typeface);
                    this.dayPaint.setStyle(Paint.Style.FILL);
                    this.dayPaint.setTextAlign(Paint.Align.CENTER);
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 14.0f, this.baseSize * 0.35f);
                    this.dayPaint.setTextSize(this.textSize);
                    this.dayX = this.textRect.centerX();
                    this.dayY = com.google.android.gms.internal.ads.c_2.e(this.dayPaint, this.dayPaint.descent(), 2.0f, this.textRect.centerY());
                    return;
                // The day is right-aligned 0.1·baseSize from the right edge. The icon is a
                // 0.6·baseSize square starting 0.1·baseSize from the left and centred vertically;
                // with baseSize 100 it spans left+10 to left+70 and centreY−30 to centreY+30.
                case 1:
                    this.textRect.left = this.contentRect.left;
                    this.textRect.top = this.contentRect.top;
                    this.textRect.right = this.contentRect.right;
                    this.textRect.bottom = this.contentRect.bottom;
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.dayPaint);
                    this.dayPaint.setTypeface(this.typeface);
                    this.dayPaint.setStyle(Paint.Style.FILL);
                    this.dayPaint.setTextAlign(Paint.Align.RIGHT);
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 14.0f, this.baseSize * 0.35f);
                    this.dayPaint.setTextSize(this.textSize);
                    this.dayX = this.textRect.right - (this.baseSize * 0.1f);
                    this.dayY = com.google.android.gms.internal.ads.c_2.e(this.dayPaint, this.dayPaint.descent(), 2.0f, this.textRect.centerY());
                    Drawable drawable = this.icon;
                    if (drawable != null) {
                        drawable.setBounds((int) ((this.baseSize * 0.1f) + this.textRect.left), (int) (this.textRect.centerY() - (this.baseSize * 0.3f)), (int) ((this.baseSize * 0.7f) + this.textRect.left), (int) ((this.baseSize * 0.3f) + this.textRect.centerY()));
                        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.accentColor, this.icon);
                        return;
                    }
                    return;
                // A larger 0.7·baseSize icon spans left+0.1·baseSize to left+0.8·baseSize, and the
                // day is centred in the space to its right: dayX = left + 0.8b + (width − 0.8b)/2.
                // For width 280 and baseSize 130 that is left + 104 + 88 = left + 192.
                case 2:
                    this.textRect.left = this.contentRect.left;
                    this.textRect.top = this.contentRect.top;
                    this.textRect.right = this.contentRect.right;
                    this.textRect.bottom = this.contentRect.bottom;
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.dayPaint);
                    this.dayPaint.setTypeface(this.typeface);
                    this.dayPaint.setStyle(Paint.Style.FILL);
                    this.dayPaint.setTextAlign(Paint.Align.CENTER);
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 14.0f, this.baseSize * 0.35f);
                    this.dayPaint.setTextSize(this.textSize);
                    this.dayX = this.textRect.width() - (this.baseSize * 0.8f);
                    this.dayX = (this.dayX / 2.0f) + ((this.baseSize * 0.8f) + this.textRect.left);
                    this.dayY = com.google.android.gms.internal.ads.c_2.e(this.dayPaint, this.dayPaint.descent(), 2.0f, this.textRect.centerY());
                    Drawable drawable2 = this.icon;
                    if (drawable2 != null) {
                        drawable2.setBounds((int) ((this.baseSize * 0.1f) + this.textRect.left), (int) (this.textRect.centerY() - (this.baseSize * 0.35f)), (int) ((this.baseSize * 0.8f) + this.textRect.left), (int) ((this.baseSize * 0.35f) + this.textRect.centerY()));
                        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.accentColor, this.icon);
                        return;
                    }
                    return;
                // Same settings as size class 0.
                case 3:
                    this.textRect.left = this.contentRect.left;
                    this.textRect.top = this.contentRect.top;
                    this.textRect.right = this.contentRect.right;
                    this.textRect.bottom = this.contentRect.bottom;
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.dayPaint);
                    this.dayPaint.setTypeface(this.typeface);
                    this.dayPaint.setStyle(Paint.Style.FILL);
                    this.dayPaint.setTextAlign(Paint.Align.CENTER);
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 14.0f, this.baseSize * 0.35f);
                    this.dayPaint.setTextSize(this.textSize);
                    this.dayX = this.textRect.centerX();
                    this.dayY = com.google.android.gms.internal.ads.c_2.e(this.dayPaint, this.dayPaint.descent(), 2.0f, this.textRect.centerY());
                    return;
                // The day number is sized with up to 55 dip, and the weekday and month labels with
                // 0.13·baseSize. Their baselines are derived from textRect.bottom and
                // textRect.top. This class sets no year box or icon.
                case 4:
                    this.textRect.left = this.contentRect.left;
                    this.textRect.top = this.contentRect.top;
                    this.textRect.right = this.contentRect.right;
                    this.textRect.bottom = this.contentRect.bottom;
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.dayPaint);
                    this.dayPaint.setTypeface(this.typeface);
                    this.dayPaint.setStyle(Paint.Style.FILL);
                    this.dayPaint.setTextAlign(Paint.Align.CENTER);
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 55.0f, this.baseSize * 0.35f);
                    this.dayPaint.setTextSize(this.textSize);
                    this.dayX = this.textRect.centerX();
                    this.dayY = com.google.android.gms.internal.ads.c_2.e(this.dayPaint, this.dayPaint.descent(), 2.0f, this.textRect.centerY());
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.labelPaint);
                    this.labelPaint.setTypeface(this.typeface);
                    this.labelPaint.setStyle(Paint.Style.FILL);
                    this.labelPaint.setTextAlign(Paint.Align.CENTER);
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 18.0f, this.baseSize * 0.13f);
                    this.labelPaint.setTextSize(this.textSize);
                    this.dayOfWeekY = com.google.android.gms.internal.ads.c_2.d(this.labelPaint, 0.05f, this.textRect.bottom);
                    this.monthY = com.google.android.gms.internal.ads.c_2.C(this.labelPaint, 0.8f, this.textRect.top);
                    return;
                // The text column starts at a point derived from the content centre, leaving the
                // left side for the year box. The box is inset 0.15·baseSize from top and bottom
                // and is min(1.8·baseSize, 0.4·width − padding) wide. With contentRect 280×130 and
                // padding 10 that is min(234, 102) = 102.
                case 5:
                    this.textRect.left = ViewUtils2.offsetByWidth(this.contentRect, 0.1f, this.contentRect.centerX());
                    this.textRect.top = this.contentRect.top;
                    this.textRect.right = this.contentRect.right;
                    this.textRect.bottom = this.contentRect.bottom;
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.dayPaint);
                    this.dayPaint.setTypeface(this.typeface);
                    this.dayPaint.setStyle(Paint.Style.FILL);
                    this.dayPaint.setTextAlign(Paint.Align.CENTER);
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 40.0f, this.baseSize * 0.32f);
                    this.dayPaint.setTextSize(this.textSize);
                    this.dayX = this.textRect.centerX();
                    this.dayY = com.google.android.gms.internal.ads.c_2.e(this.dayPaint, this.dayPaint.descent(), 2.0f, this.textRect.centerY());
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.labelPaint);
                    this.labelPaint.setTypeface(this.typeface);
                    this.labelPaint.setStyle(Paint.Style.FILL);
                    this.labelPaint.setTextAlign(Paint.Align.CENTER);
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 17.0f, this.baseSize * 0.14f);
                    this.labelPaint.setTextSize(this.textSize);
                    this.dayOfWeekY = com.google.android.gms.internal.ads.c_2.d(this.labelPaint, 0.05f, this.textRect.bottom);
                    this.monthY = com.google.android.gms.internal.ads.c_2.C(this.labelPaint, 0.8f, this.textRect.top);
                    this.yearRect.left = this.contentRect.left;
                    this.yearRect.top = (this.baseSize * 0.15f) + this.contentRect.top;
                    this.yearRect.right = Math.min(this.baseSize * 1.8f, (this.contentRect.width() * 0.4f) - this.padding) + this.yearRect.left;
                    this.yearRect.bottom = this.contentRect.bottom - (0.15f * this.baseSize);
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 22.0f, this.baseSize * 0.19f);
                    this.yearPaint.setTextSize(this.textSize);
                    this.yearRect.height();
                    this.yearX = this.yearRect.centerX();
                    this.yearY = com.google.android.gms.internal.ads.c_2.e(this.yearPaint, this.yearPaint.descent(), 2.0f, this.yearRect.centerY());
                    return;
                // The icon is a 0.7·baseSize square centred horizontally, from top+0.1·baseSize to
                // top+0.8·baseSize. textPath is reset before rebuilding because Path segments
                // accumulate; it runs from a start point placed by DrawHelper to a point at top +
                // baseSize.
                case 6:
                    this.textRect.left = this.contentRect.left;
                    this.textRect.top = this.contentRect.top;
                    this.textRect.right = this.contentRect.right;
                    this.textRect.bottom = this.contentRect.bottom;
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.dayPaint);
                    this.dayPaint.setTypeface(this.typeface);
                    this.dayPaint.setStyle(Paint.Style.FILL);
                    this.dayPaint.setTextAlign(Paint.Align.CENTER);
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 14.0f, this.baseSize * 0.35f);
                    this.dayPaint.setTextSize(this.textSize);
                    this.textPath.reset();
                    DrawHelper.moveToAbove(this.baseSize, 0.1f, this.textRect.bottom, this.textPath, com.google.android.gms.internal.ads.c_2.beyondByTextFraction(this.dayPaint, 3.0f, this.textRect.centerX()));
                    this.textPath.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(this.dayPaint, 3.0f, this.textRect.centerX()), this.textRect.top + this.baseSize);
                    Drawable drawable3 = this.icon;
                    if (drawable3 != null) {
                        drawable3.setBounds((int) (this.textRect.centerX() - (this.baseSize * 0.35f)), (int) ((this.baseSize * 0.1f) + this.textRect.top), (int) ((0.35f * this.baseSize) + this.textRect.centerX()), (int) ((this.baseSize * 0.8f) + this.textRect.top));
                        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.accentColor, this.icon);
                        return;
                    }
                    return;
                // The day number's baseline is derived from textRect.top. The year box is boxSize
                // = min(0.5·baseSize, 70 dp) wide and 0.8·boxSize tall, centred on the bottom
                // edge. textPath is a vertical line near the left edge, drawn from bottom to top,
                // so text drawn on it runs upward. With baseSize 120 and 70 dp above 60 px, the
                // box is 60×48.
                case 7:
                    this.textRect.left = this.contentRect.left;
                    this.textRect.top = this.contentRect.top;
                    this.textRect.right = this.contentRect.right;
                    this.textRect.bottom = this.contentRect.bottom;
                    this.dayX = this.textRect.centerX();
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.dayPaint);
                    this.dayPaint.setTypeface(this.typeface);
                    this.dayPaint.setStyle(Paint.Style.FILL);
                    this.dayPaint.setTextAlign(Paint.Align.CENTER);
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 63.0f, this.baseSize * 0.35f);
                    this.dayPaint.setTextSize(this.textSize);
                    this.dayY = com.google.android.gms.internal.ads.c_2.e(this.dayPaint, this.dayPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.C(this.dayPaint, 0.4f, this.textRect.top));
                    Math.min(this.baseSize * 0.6f, this.contentRect.height() * 0.4f);
                    float boxSize = Math.min(this.baseSize * 0.5f, LauncherUtils.dpToPx(70.0f));
                    this.yearRect.left = this.textRect.centerX() - (boxSize / 2.0f);
                    this.yearRect.top = this.textRect.bottom - (boxSize * 0.8f);
                    this.yearRect.right = this.textRect.centerX() + (boxSize / 2.0f);
                    this.yearRect.bottom = this.textRect.bottom;
                    this.yearRect.height();
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 20.0f, this.baseSize * 0.12f);
                    this.yearPaint.setTextSize(this.textSize);
                    this.yearY = com.google.android.gms.internal.ads.c_2.e(this.yearPaint, this.yearPaint.descent(), 2.0f, this.yearRect.centerY());
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.labelPaint);
                    this.labelPaint.setTypeface(this.typeface);
                    this.labelPaint.setStyle(Paint.Style.FILL);
                    this.labelPaint.setTextAlign(Paint.Align.CENTER);
                    // labelPaint reuses the year's text size assigned just above, so the labels
                    // and the year share one size.
                    this.labelPaint.setTextSize(this.textSize);
                    this.textPath.reset();
                    this.textPath.moveTo(com.google.android.gms.internal.ads.c_2.C(this.labelPaint, 0.75f, this.textRect.left), this.textRect.bottom);
                    this.textPath.lineTo(com.google.android.gms.internal.ads.c_2.C(this.labelPaint, 0.75f, this.textRect.left), this.textRect.top);
                    this.yearX = com.google.android.gms.internal.ads.c_2.d(this.labelPaint, 0.9f, this.textRect.width());
                    return;
                // The date column sits on the left, at most 160 dp wide. A year box goes in the
                // bottom-right corner and a small analog clock in the top-right corner, followed
                // by the dial ticks and hands. The year box is 0.8·yearBoxSize wide and half of
                // yearBoxSize tall.
                case 8:
                    float textWidth = Math.min(LauncherUtils.dpToPx(160.0f), (this.contentRect.width() * 0.5f) - (this.padding / 2));
                    this.textRect.left = this.contentRect.left;
                    this.textRect.top = this.contentRect.top;
                    this.textRect.right = this.textRect.left + textWidth;
                    this.textRect.bottom = this.contentRect.bottom;
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.dayPaint);
                    this.dayPaint.setTypeface(this.typeface);
                    this.dayPaint.setStyle(Paint.Style.FILL);
                    this.dayPaint.setTextAlign(Paint.Align.LEFT);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.labelPaint);
                    this.labelPaint.setTypeface(this.typeface);
                    this.labelPaint.setStyle(Paint.Style.FILL);
                    this.labelPaint.setTextAlign(Paint.Align.LEFT);
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 50.0f, this.baseSize * 0.32f);
                    this.dayPaint.setTextSize(this.textSize);
                    this.dayX = this.textRect.left;
                    this.dayY = com.google.android.gms.internal.ads.c_2.e(this.dayPaint, this.dayPaint.descent(), 2.0f, this.textRect.centerY());
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 20.0f, this.baseSize * 0.13f);
                    this.labelPaint.setTextSize(this.textSize);
                    this.dayOfWeekY = com.google.android.gms.internal.ads.c_2.d(this.labelPaint, 0.05f, this.textRect.bottom);
                    this.monthY = com.google.android.gms.internal.ads.c_2.C(this.labelPaint, 0.8f, this.textRect.top);
                    // The clock square is 0.7·clockSize: baseSize 130 with 100 dp above 65 px
                    // gives clockSize 65, a 45.5 px square and handUnit of about 10 px.
                    float clockSize = Math.min(this.baseSize * 0.5f, LauncherUtils.dpToPx(100.0f));
                    float yearBoxSize = Math.min(this.baseSize * 0.7f, LauncherUtils.dpToPx(135.0f));
                    this.yearRect.left = this.contentRect.right - (0.8f * yearBoxSize);
                    this.yearRect.top = this.contentRect.bottom - (yearBoxSize / 2.0f);
                    this.yearRect.right = this.contentRect.right;
                    this.yearRect.bottom = this.contentRect.bottom;
                    this.yearX = this.yearRect.centerX();
                    this.yearRect.height();
                    this.textSize = ViewUtils2.dipToPxClamped(this.widgetContext, 2, 26.0f, this.baseSize * 0.12f);
                    this.yearPaint.setTextSize(this.textSize);
                    this.yearY = com.google.android.gms.internal.ads.c_2.e(this.yearPaint, this.yearPaint.descent(), 2.0f, this.yearRect.centerY());
                    this.clockRect.left = this.contentRect.right - (clockSize * 0.7f);
                    this.clockRect.top = this.contentRect.top;
                    this.clockRect.right = this.contentRect.right;
                    this.clockRect.bottom = this.clockRect.top + (clockSize * 0.7f);
                    // Tick and hand paints are stroked in textColor; the second hand and the dots
                    // use accentColor.
                    this.minuteTickPaint.setStyle(Paint.Style.STROKE);
                    ViewUtils2.applyColor(new StringBuilder("#"), this.textColor, this.minuteTickPaint);
                    this.hourTickPaint.setStyle(Paint.Style.STROKE);
                    ViewUtils2.applyColor(new StringBuilder("#"), this.textColor, this.hourTickPaint);
                    this.hourHandPaint.setStyle(Paint.Style.STROKE);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.hourHandPaint);
                    this.minuteHandPaint.setStyle(Paint.Style.STROKE);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.minuteHandPaint);
                    this.secondHandPaint.setStyle(Paint.Style.STROKE);
                    ViewUtils2.applyColor(new StringBuilder("#"), this.accentColor, this.secondHandPaint);
                    this.dotPaint.setStyle(Paint.Style.FILL);
                    ViewUtils2.applyTextColor(new StringBuilder("#"), this.accentColor, this.dotPaint);
                    this.clockCenterX = this.clockRect.centerX();
                    this.clockCenterY = this.clockRect.centerY();
                    this.handUnit = this.clockRect.height() * 0.22f;
                    PathDrawUtils.setStrokeByHeight(this.clockRect, 0.015f, this.minuteTickPaint);
                    this.minuteTicksPath.reset();
                    // 60 minute ticks at i = 0, 6, …, 354, each a segment from 0.5 to 0.45 of
                    // clockRect height out from the centre. The loop overwrites handEndX/handEndY,
                    // which the hand updaters below set again.
                    int i = 0;
                    while (i < 360) {
                        this.angle = i;
                        this.handEndX = (float) PathPaintHelper.circleX(this.angle, this.clockRect.height() * 0.5f, this.clockCenterX);
                        float outerY = (float) PathPaintHelper.circleY(this.angle, this.clockRect.height() * 0.5f, this.clockCenterY);
                        this.handEndY = outerY;
                        this.minuteTicksPath.moveTo(this.handEndX, outerY);
                        this.handEndX = (float) PathPaintHelper.circleX(this.angle, this.clockRect.height() * 0.45f, this.clockCenterX);
                        float innerY = (float) PathPaintHelper.circleY(this.angle, this.clockRect.height() * 0.45f, this.clockCenterY);
                        this.handEndY = innerY;
                        this.minuteTicksPath.lineTo(this.handEndX, innerY);
                        i += 6;
                    }
                    PathDrawUtils.setStrokeByHeight(this.clockRect, 0.02f, this.hourTickPaint);
                    this.hourTicksPath.reset();
                    // 12 hour ticks at 0, 30, …, 330 reach further in, to 0.43 of the height, with
                    // a thicker stroke (0.02 against 0.015). They fall on minute-tick positions
                    // and are drawn after them.
                    for (int hourTick = 0; hourTick < 360; hourTick += 30) {
                        this.angle = hourTick;
                        this.handEndX = (float) PathPaintHelper.circleX(this.angle, this.clockRect.height() * 0.5f, this.clockCenterX);
                        float outerY = (float) PathPaintHelper.circleY(this.angle, this.clockRect.height() * 0.5f, this.clockCenterY);
                        this.handEndY = outerY;
                        this.hourTicksPath.moveTo(this.handEndX, outerY);
                        this.handEndX = (float) PathPaintHelper.circleX(this.angle, this.clockRect.height() * 0.43f, this.clockCenterX);
                        float innerY = (float) PathPaintHelper.circleY(this.angle, this.clockRect.height() * 0.43f, this.clockCenterY);
                        this.handEndY = innerY;
                        this.hourTicksPath.lineTo(this.handEndX, innerY);
                    }
                    // The hour and minute hands share a 0.055·height stroke and the second hand
                    // uses 0.025. The updaters need clockCenterX/Y and handUnit, which are set
                    // just above.
                    this.hourHandPaint.setStrokeWidth(this.clockRect.height() * 0.055f);
                    updateHourHand();
                    this.minuteHandPaint.setStrokeWidth(this.clockRect.height() * 0.055f);
                    updateMinuteHand();
                    this.secondHandPaint.setStrokeWidth(this.clockRect.height() * 0.025f);
                    updateSecondHand();
                    // The hand dot (0.055·height) goes at the second-hand tip and the centre dot
                    // (0.035·height) at the clock centre.
                    this.centerDotRadius = this.clockRect.height() * 0.035f;
                    this.handDotRadius = this.clockRect.height() * 0.055f;
                    return;
                default:
                    return;
            }
        }
        // Reached only when layoutReady is false. padding becomes 12 dp and textRect is inset by
        // it from contentRect. The day and label paints are then sized with fractions 0.6 and 0.14
        // of textRect, and both use centred text at dayX.
        this.padding = LauncherUtils.dpToPx(12.0f);
        this.textRect.left = this.contentRect.left + this.padding;
        this.textRect.top = this.contentRect.top + this.padding;
        this.textRect.right = this.contentRect.right - this.padding;
        this.textRect.bottom = this.contentRect.bottom - this.padding;
        ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.dayPaint);
        this.dayPaint.setTypeface(this.typeface);
        this.dayPaint.setStyle(Paint.Style.FILL);
        this.dayPaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.applyTextColor(new StringBuilder("#"), this.textColor, this.labelPaint);
        this.labelPaint.setTypeface(this.typeface);
        this.labelPaint.setStyle(Paint.Style.FILL);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.fitTextToHeight(this.textRect, 0.6f, this.dayPaint);
        this.dayX = this.textRect.centerX();
        this.dayY = com.google.android.gms.internal.ads.c_2.e(this.dayPaint, this.dayPaint.descent(), 2.0f, ViewUtils2.offsetByHeight(this.textRect, 0.02f, this.textRect.centerY()));
        ViewUtils2.fitTextToHeight(this.textRect, 0.14f, this.labelPaint);
        this.monthY = ViewUtils2.offsetByHeight(this.textRect, 0.11f, this.textRect.top);
        this.dayOfWeekY = ViewUtils2.insetByHeight(this.textRect, 0.02f, this.textRect.bottom);
    }

    /**
     * Same construction as updateHourHand, using handDegrees[1] and a tip at 2.0·handUnit. A
     * minute angle of 93° maps to (180 − 93)·π/180 ≈ 1.518 rad.
     */
    public final void updateMinuteHand() {
        this.minuteHandPath.reset();
        float[] degrees = this.handDegrees;
        double startRadians = (float) (((180.0f - degrees[1]) * 3.141592653589793d) / 180.0d);
        this.angle = startRadians;
        this.handStartX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(startRadians, this.handUnit * 0.2f, this.clockCenterX);
        this.minuteHandPath.moveTo(this.handStartX, (float) com.google.android.gms.internal.ads.c_2.oppositeY(this.angle, this.handUnit * 0.2f, this.clockCenterY));
        double endRadians = (float) (((180.0f - degrees[1]) * 3.141592653589793d) / 180.0d);
        this.angle = endRadians;
        this.handEndX = (float) com.google.android.gms.internal.ads.c_2.pointX(endRadians, this.handUnit * 2.0f, this.clockCenterX);
        float endY = (float) com.google.android.gms.internal.ads.c_2.pointY(this.angle, this.handUnit * 2.0f, this.clockCenterY);
        this.handEndY = endY;
        this.minuteHandPath.lineTo(this.handEndX, endY);
    }

    /**
     * Same as updateMinuteHand but using handDegrees[0], so the second and minute hands have equal
     * length and differ only in angle and stroke. Second 30 gives 180°, which maps to 0 rad.
     */
    public final void updateSecondHand() {
        this.secondHandPath.reset();
        float[] degrees = this.handDegrees;
        double startRadians = (float) (((180.0f - degrees[0]) * 3.141592653589793d) / 180.0d);
        this.angle = startRadians;
        this.handStartX = (float) com.google.android.gms.internal.ads.c_2.oppositeX(startRadians, this.handUnit * 0.2f, this.clockCenterX);
        this.secondHandPath.moveTo(this.handStartX, (float) com.google.android.gms.internal.ads.c_2.oppositeY(this.angle, this.handUnit * 0.2f, this.clockCenterY));
        double endRadians = (float) (((180.0f - degrees[0]) * 3.141592653589793d) / 180.0d);
        this.angle = endRadians;
        this.handEndX = (float) com.google.android.gms.internal.ads.c_2.pointX(endRadians, this.handUnit * 2.0f, this.clockCenterX);
        float endY = (float) com.google.android.gms.internal.ads.c_2.pointY(this.angle, this.handUnit * 2.0f, this.clockCenterY);
        this.handEndY = endY;
        this.secondHandPath.lineTo(this.handEndX, endY);
    }
}
