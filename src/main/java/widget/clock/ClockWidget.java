/*
 * Draws an analog clock widget that can also show the date, the battery level as a progress ring
 * and a circular picture, in one of several layouts chosen from the widget's size. bindItem
 * creates the paints, paths and rects and marks the widget ready. After that, layoutElements sizes
 * the areas for the current layout and rebuilds the hand, ring and arc paths, which the draw
 * methods and onTouch then read. getSecondsInDegree turns the current time into hand angles and
 * copies the shared WidgetState texts and battery level into fields. The tick callbacks run it
 * through updateHands and invalidate while the widget is attached. Taps are hit-tested against the
 * same rects the layout computed and lead to LauncherUtils.openCalendarApps, openAlarms or
 * openPowerUsage.
 */
package widget.clock;

import app.colorwidget.LayoutFormat;
import app.icon2.PathDrawUtils;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.launcher.tasks.TaskRunnable;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.TimeListener;
import render.TouchHandler;
import render.WidgetCallbacks;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * The class implements the callback, time-listener and touch interfaces itself, so one instance
 * receives ticks, touch events and the per-layout draw calls. Most state lives in public mutable
 * fields that layoutElements writes and the draw and touch methods read. Paints, paths and rects
 * stay null until bindItem runs.
 */
public final class ClockWidget extends BaseWidget
    implements WidgetCallbacks, TimeListener, TouchHandler {
    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow, but only a non-preview widget
     * ever sets it. The tick callbacks invalidate only while it is true, so a preview widget is
     * never redrawn by ticks.
     */
    public boolean attached = false;
    /**
     * Holds the circular picture produced by loadCircularBitmap. It is null when the drawable did
     * not load or the target rect is under one pixel wide or high. Draw methods that use it check
     * for null first.
     */
    public Bitmap faceBitmap;
    /**
     * Baseline of the hour text, placed around one text size above the dial centre. Only layout
     * case 3 sets it, and drawTimeText reads it.
     */
    public float hourTextY;

    /**
     * Baseline of the minute text, placed around one text size below the dial centre. Like
     * hourTextY, only layout case 3 sets it.
     */
    public float minuteTextY;

    /**
     * Created on each attach with the no-argument constructor, so it is bound to the looper of the
     * thread that runs onAttachedToWindow.
     */
    public Handler handler;
    /**
     * A new instance is created and run once on each attach of a non-preview widget, given this
     * widget and the value 20.
     */
    public TaskRunnable refreshTask;
    // Hand angles in degrees: [0] seconds, [1] minutes, [2] hours.
    public final float[] angles;
    /**
     * Set on detach and cleared on attach, so after the first attach it is always the opposite of
     * attached.
     */
    public boolean detached = false;
    /**
     * The widget bounds inset by padding on all four sides. Every layout case places its areas
     * from this rect or from minDialSize.
     */
    public RectF contentRect;
    /**
     * Square area of the clock face; the hour, minute and second hands are built around its
     * centre. onTouch maps taps inside it to openAlarms. It is zeroed at the start of every
     * layout, so it stays empty in layouts with no dial.
     */
    public RectF dialRect;
    /**
     * Area for the date texts; taps inside it call openCalendarApps. It is zeroed on each layout
     * and stays empty in layouts without a date.
     */
    public RectF dateRect;
    /**
     * Area for the battery percent and its ring; taps inside it call openPowerUsage. It stays
     * empty in layouts without a battery display.
     */
    public RectF percentRect;
    /**
     * Area of the circular picture. A tap inside it ends touch handling with no action.
     */
    public RectF imageRect;
    /**
     * Square of side minDialSize centred on the full bounds, not on the padded content. Only
     * layouts 7 and 8 use it, to place their four tiles.
     */
    public RectF outerRect;
    /**
     * A single reused instance. getSecondsInDegree creates it lazily, and bindItem also creates a
     * fresh one.
     */
    public Calendar calendar;
    /**
     * Battery level copied from WidgetState. A value of 100 is drawn as a full ring; any other
     * value as an arc of 3.6 degrees per unit.
     */
    public int percent;
    /**
     * Scratch centre reused by each step of a layout. After layoutElements it holds the centre of
     * whichever area was handled last, not necessarily the dial; the hand builders read dialRect
     * directly instead.
     */
    public float centerX;
    public float centerY;
    public Paint hourHandPaint;
    public Paint minuteHandPaint;
    public Paint secondHandPaint;
    public Paint secondDotPaint;
    public Paint centerDotPaint;
    /**
     * Stroke paint for the battery arc. Layout case 5 sets its width through PathDrawUtils; cases
     * 7 and 8 set it to strokeWidth.
     */
    public Paint progressPaint;
    /**
     * Fill paint for outerRingPath, coloured from fillColor.
     */
    public Paint outerRingPaint;
    /**
     * Fills the circle behind the picture and is also passed to drawBitmap for the picture itself.
     */
    public Paint imagePaint;
    public TextPaint timePaint;
    public TextPaint datePaint;
    public TextPaint percentPaint;
    public TextPaint smallTextPaint;
    /**
     * A TextPaint that is only used to fill innerRingPath, the disc behind the battery arc and
     * percent text.
     */
    public TextPaint innerRingPaint;
    public Path hourHandPath;
    public Path minuteHandPath;
    public Path secondDotPath;
    public Path centerDotPath;
    public Path secondHandPath;
    public Path outerRingPath;
    /**
     * Either a full circle or an open arc, depending on percent; it is rebuilt on every layout so
     * it follows the latest level.
     */
    public Path progressArcPath;
    /**
     * A filled disc behind the percent text. In cases 7 and 8 its radius reaches exactly the outer
     * edge of the arc stroke.
     */
    public Path innerRingPath;
    public Typeface typeface;
    /**
     * Result of classifying the bounds size. SizeClassifier.ordinal maps it to a layout case, and
     * onDraw passes it to drawForSize.
     */
    public int sizeCategory;
    /**
     * The smaller of contentRect's width and height. Every layout scales from this value, so its
     * areas fit both directions.
     */
    public float minDialSize;
    /**
     * Reused in two roles. Each layout first uses it as a half-side to place an area, then
     * redefines it as the hand unit, a quarter of the dial height. Hand lengths, stroke widths,
     * dots and ring radii are all multiples of that unit.
     */
    public float radius;
    public float percentY;
    public float percentX;
    /**
     * Radius of the battery arc. In case 5 it is 0.36 of the percent square's height; in cases 7
     * and 8 it is 1.5 × strokeWidth.
     */
    public float arcRadius;
    /**
     * In cases 7 and 8, the tile unit of the percent square, used both as the arc's stroke width
     * and to size the arc radius.
     */
    public float strokeWidth;
    public String hourText;
    public String minuteText;
    /**
     * Radius of the filled circle drawn behind the picture, always twice dotRadius where it is
     * computed.
     */
    public float imageRadius;
    /**
     * Baseline of the day-of-month text, or of the single date line in case 2.
     */
    public float dateY;
    /**
     * Baseline of the short weekday, placed above dateY in cases 6, 7 and 8.
     */
    public float dayY;
    /**
     * Baseline of the short month. Only case 6 sets it.
     */
    public float monthY;
    public String weekdayShort;
    public String dayOfMonth;
    public String weekdayLong;
    public String monthLong;
    /**
     * Position recorded on ACTION_DOWN. The tap hit-test on ACTION_UP uses this press point, not
     * the release point.
     */
    public float touchDownX;
    public float touchDownY;
    public String monthShort;
    public float textSize;
    /**
     * Scratch values overwritten by each hand builder. They end up holding the tip of the last
     * hand built.
     */
    public float handX;
    public float angle;
    /**
     * Tile unit of the picture area, computed as min(height, width × 0.25) of imageRect.
     */
    public float dotRadius;
    /**
     * Tile unit of the date area in cases 7 and 8. It sizes the date's ring circle, its text size
     * and the offset of its two baselines.
     */
    public float dateTextHeight;

    /**
     * Passes 1 to the base constructor and starts every text field as an empty string, so drawText
     * never receives null text before the first update. Paints, paths and rects are not created
     * here; that happens in bindItem.
     */
    public ClockWidget(Context context) {
        super(context, 1);
        this.angles = new float[3];
        this.hourText = "";
        this.minuteText = "";
        this.weekdayShort = "";
        this.dayOfMonth = "";
        this.weekdayLong = "";
        this.monthLong = "";
        this.monthShort = "";
    }

    /**
     * Fills angles from the current time and copies the display texts and battery level from
     * WidgetState. Example for 3:30:15: seconds 15 × 6 = 90°, minutes 30 × 6 + 15 × 0.1 = 181.5°,
     * hours 3 × 30 + 30 × 0.5 = 105°. The minute and hour hands therefore move between marks
     * rather than jumping.
     */
    private void getSecondsInDegree() {
        // Creates the calendar on first use and later resets the same instance to now, because a
        // Calendar does not advance on its own.
        if (this.calendar == null) {
            this.calendar = Calendar.getInstance();
        } else {
            this.calendar.setTimeInMillis(System.currentTimeMillis());
        }
        int seconds = this.calendar.get(Calendar.SECOND);
        int minutes = this.calendar.get(Calendar.MINUTE);
        // HOUR is the 12-hour field, 0 to 11, so 15:00 reads 3 and noon reads 0. The hour angle
        // therefore stays between 0 and 359.5 degrees.
        int hours = this.calendar.get(Calendar.HOUR);
        this.angles[0] = (float) (seconds * 6);
        this.angles[1] = ((float) minutes * 6) + (((float) seconds) * 0.1f);
        this.angles[2] = ((float) hours * 30) + (((float) minutes) * 0.5f);
        // The texts and battery level come from static WidgetState fields rather than from this
        // calendar, so they are only as current as those fields.
        this.hourText = WidgetState.hourText;
        this.minuteText = WidgetState.minuteText;
        this.weekdayShort = WidgetState.shortDayName;
        this.weekdayLong = WidgetState.fullDayName;
        this.monthLong = WidgetState.fullMonthName;
        this.monthShort = WidgetState.shortMonthName;
        this.dayOfMonth = WidgetState.dayOfMonthText;
        this.percent = WidgetState.batteryLevel;
    }

    @Override
    public void drawPercentOnly(Canvas canvas) {
        // Draws the level followed by a space and a percent sign, centred horizontally on
        // percentRect at the baseline that layout case 1 computes. A fresh builder is passed on
        // each call.
        StringBuilder buf = new StringBuilder();
        canvas.drawText(
            LayoutFormat.appendIntAndString(this.percent, " %", buf),
            this.percentRect.centerX(),
            this.percentY,
            this.percentPaint);
    }

    @Override
    public void drawHandPaths(Canvas canvas) {
        // Paints back to front: the ring first, then the hour and minute hands, the larger dot,
        // the smaller centre dot, and finally the second hand, which ends up on top of the dots.
        canvas.drawPath(this.outerRingPath, this.outerRingPaint);
        canvas.drawPath(this.hourHandPath, this.hourHandPaint);
        canvas.drawPath(this.minuteHandPath, this.minuteHandPaint);
        canvas.drawPath(this.secondDotPath, this.secondDotPaint);
        canvas.drawPath(this.centerDotPath, this.centerDotPaint);
        canvas.drawPath(this.secondHandPath, this.secondHandPaint);
    }

    @Override
    public void drawDateTexts(Canvas canvas) {
        // Stacks the short weekday, the day number and the short month at dayY, dateY and monthY.
        // Only layout case 6 sets all three baselines.
        canvas.drawText(this.weekdayShort, this.dateRect.centerX(), this.dayY, this.smallTextPaint);
        canvas.drawText(this.dayOfMonth, this.dateRect.centerX(), this.dateY, this.smallTextPaint);
        canvas.drawText(this.monthShort, this.dateRect.centerX(), this.monthY, this.smallTextPaint);
    }

    @Override
    public void drawFullFace(Canvas canvas) {
        // The inner disc is drawn before the percent text and arc so both sit on it, and the clock
        // face follows. percentX, used for the text, is set only by layout case 5, which builds
        // both the battery ring and the dial.
        canvas.drawPath(this.innerRingPath, this.innerRingPaint);
        StringBuilder sb = new StringBuilder();
        canvas.drawText(
            LayoutFormat.appendIntAndString(this.percent, "%", sb),
            this.percentX,
            this.percentY,
            this.percentPaint);
        canvas.drawPath(this.progressArcPath, this.progressPaint);
        canvas.drawPath(this.outerRingPath, this.outerRingPaint);
        canvas.drawPath(this.hourHandPath, this.hourHandPaint);
        canvas.drawPath(this.minuteHandPath, this.minuteHandPaint);
        canvas.drawPath(this.secondDotPath, this.secondDotPaint);
        canvas.drawPath(this.centerDotPath, this.centerDotPaint);
        canvas.drawPath(this.secondHandPath, this.secondHandPaint);
    }

    @Override
    public void onResize(int spanX, int spanY, int x, int y) {
        // layoutElements reads bounds, so it runs only after applySpan has taken the new span and
        // position. updateWidget then follows the fresh layout.
        super.applySpan(spanX, spanY, x, y);
        layoutElements();
        updateWidget();
        // Passes the span and position values, with their labels and the WIDGET_RESIZE tag, to
        // c_2.logPair.
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY,
            "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public void onClear() {
        resetState();
        try {
            throw null;
        } catch (NullPointerException ignored) {
            // Drops the cached render and recomputes the layout before invalidating, so the next
            // draw starts from freshly built paths.
            renderCache = null;
            layoutElements();
            invalidate();
        }
    }

    @Override
    public void bindItem(HomeItem item) {
        // The order here is required. The data and style are applied first because layoutElements
        // reads the colours and padding they set. isReady is set only after every paint, path and
        // rect exists, because layoutElements writes into all of them.
        super.setItem(item);
        // item.content must be a WidgetData; any other type fails this cast.
        applyWidgetData((WidgetData) item.content);
        loadStyle();
        setMinimumSpan(1, 1);
        this.calendar = Calendar.getInstance();
        resetState();
        try {
            throw null;
        } catch (NullPointerException ignored) {
            // A preview widget gets the fixed sample content below and no touch listener. A live
            // widget instead has its touches routed to onTouch.
            if (isPreview) {
                // Fixed sample values shown in the widget picker preview.
                this.angles[0] = 120.0f;
                this.angles[1] = 60.0f;
                this.angles[2] = 305.0f;
                this.hourText = "12";
                this.minuteText = "43";
                this.weekdayShort = "Thu";
                this.weekdayLong = "Thursday";
                this.monthLong = "March";
                this.monthShort = "Mar";
                this.dayOfMonth = "20";
                this.percent = 70;
            } else {
                setOnTouchListener(this);
            }
            // Creates every paint. Their styles, colours and sizes are set later in
            // layoutElements, so the plain ones start with defaults apart from anti-aliasing.
            this.outerRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.imagePaint = PathDrawUtils.createPaint(1, 1);
            this.hourHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.minuteHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.secondHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.secondDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.centerDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            this.datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            this.percentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            this.smallTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            this.innerRingPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // Creates empty paths; the layout cases reset and refill whichever ones they use.
            this.hourHandPath = new Path();
            this.minuteHandPath = new Path();
            this.secondDotPath = new Path();
            this.centerDotPath = new Path();
            this.secondHandPath = new Path();
            this.outerRingPath = new Path();
            this.progressArcPath = new Path();
            this.innerRingPath = new Path();
            // The area rects start empty and are zeroed again on every layout before each case
            // fills its own.
            this.contentRect = new RectF();
            this.dialRect = new RectF();
            this.dateRect = new RectF();
            this.percentRect = new RectF();
            this.imageRect = new RectF();
            this.outerRect = new RectF();
            // Only the first typeface is kept in a field, and every text paint derives its bold
            // face from it.
            this.typeface = TypefaceCache.loadTypeface("fonts/tp5.ttf");
            TypefaceCache.loadTypeface("fonts/tp25.ttf");
            // Set just before the first layout; layoutElements does nothing while isReady is
            // false.
            isReady = true;
            layoutElements();
        }
    }

    // Clips the face drawable into a circle that fits the given rect.
    public void loadCircularBitmap(RectF rect) {
        // Loads the face drawable by resource id through WidgetState. If that returns null, or
        // either truncated side of the rect is 0, faceBitmap ends up null.
        Bitmap original = WidgetState.loadPhoto(2131165801, null);
        this.faceBitmap = original;
        // Side of the square output, taken as the smaller truncated side of the rect. For example,
        // a 90.7 × 120.2 rect gives 90.
        int size = Math.min((int) rect.width(), (int) rect.height());
        if (original != null && size > 0) {
            // Scaling to size × size stretches a source that is not square. Filtering is enabled
            // for the scale.
            Bitmap scaled = Bitmap.createScaledBitmap(original, size, size, true);
            Bitmap.Config config = scaled.getConfig();
            // Falls back to ARGB_8888 when the scaled bitmap reports no config, since createBitmap
            // needs one.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            Bitmap circle = Bitmap.createBitmap(size, size, config);
            Canvas canvas = new Canvas(circle);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.reset();
            paint.setColor(Color.BLACK);
            float radius = size / 2f;
            // A rounded rect whose corner radius is half its side is a full circle; a 90 px side
            // gives radius 45. It is drawn in opaque black as the mask.
            canvas.drawRoundRect(0.0f, 0.0f, size, size, radius, radius, paint);
            // With SRC_IN, the bitmap's pixels are kept only where the mask was drawn, so the
            // corners stay transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(scaled, 0.0f, 0.0f, paint);
            this.faceBitmap = circle;
        } else {
            this.faceBitmap = null;
        }
    }

    /**
     * Refreshes the time and battery data first. It then reruns the whole layout so the progress
     * arc follows the new percent, and rebuilds the three hands from the new angles. In cases 4, 7
     * and 8 the layout also reloads and re-clips the picture on each call.
     */
    public void updateHands() {
        getSecondsInDegree();
        layoutElements();
        buildHourHand();
        buildMinuteHand();
        buildSecondHand();
    }

    /**
     * Builds the hour hand as one line segment along angles[2]. The degrees become radians as (180
     * − degrees) × π / 180, so 0° maps to π and 90° maps to π/2. c_2.pointX and pointY each
     * receive that angle, a length and a dialRect centre coordinate. The start uses length 1.0 and
     * the tip 1.1 × radius, so a radius of 45 gives a reach of 49.5 px.
     */
    public void buildHourHand() {
        // The reset comes first; without it each call would add another segment to the same path.
        this.hourHandPath.reset();
        float degrees = this.angles[2];
        this.angle = (float) ((180.0f - degrees) * Math.PI / 180.0);
        this.handX = (float) c_2.pointX(this.angle, 1.0, this.dialRect.centerX());
        Path path = this.hourHandPath;
        float startX = this.handX;
        double radians = this.angle;
        double centerY = this.dialRect.centerY();
        float startY = (float) c_2.pointY(radians, 1.0, centerY);
        path.moveTo(startX, startY);
        float degrees2 = this.angles[2];
        this.angle = (float) ((180.0f - degrees2) * Math.PI / 180.0);
        // The tip length scales with the hand unit, so the hand grows and shrinks with the dial
        // across layouts.
        this.handX = (float) c_2.pointX(this.angle, this.radius * 1.1f, this.dialRect.centerX());
        Path path2 = this.hourHandPath;
        float endX = this.handX;
        double radians2 = this.angle;
        float length = this.radius;
        double centerY2 = this.dialRect.centerY();
        float endY = (float) c_2.pointY(radians2, length * 1.1f, centerY2);
        path2.lineTo(endX, endY);
    }

    /**
     * Recomputes every area, paint style, colour, text size and path for the current size
     * category, and does nothing until isReady is set. It insets the bounds into contentRect,
     * refreshes colours, restyles all paints, zeroes the four area rects, and fills in only the
     * areas the chosen case uses. onTouch's strict tests never match a zero rect, so unused areas
     * never catch taps. An unknown category leaves every area empty.
     */
    public void layoutElements() {
        if (isReady) {
            RectF area = this.bounds;
            // The category is computed from the full bounds rather than the padded content.
            this.sizeCategory = com.bumptech.glide.c_2.g(area.width(), area.height());
            Launcher.instance.getResources().getDisplayMetrics();
            float width = area.width();
            float height = area.height();
            this.contentRect.left = area.left + padding;
            this.contentRect.top = area.top + padding;
            this.contentRect.right = (area.left + area.width()) - padding;
            this.contentRect.bottom = (area.top + area.height()) - padding;
            // For example, content of 300 × 180 gives 180, so every case below scales from the
            // shorter side.
            this.minDialSize = Math.min(this.contentRect.width(), this.contentRect.height());
            // loadColors runs before any of the colour fields below are read.
            loadColors();
            this.outerRingPaint.setStyle(Paint.Style.FILL);
            StringBuilder sb = new StringBuilder();
            // Each colour is applied by passing a builder that already holds "#", together with
            // one of the colour fields and the target paint.
            sb.append("#");
            PaintUtils.setColorFromHex(sb, fillColor, this.outerRingPaint);
            this.hourHandPaint.setStyle(Paint.Style.STROKE);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("#");
            PaintUtils.setColorFromHex(sb2, primaryColor, this.hourHandPaint);
            this.minuteHandPaint.setStyle(Paint.Style.STROKE);
            StringBuilder sb3 = new StringBuilder();
            sb3.append("#");
            PaintUtils.setColorFromHex(sb3, secondaryColor, this.minuteHandPaint);
            this.secondHandPaint.setStyle(Paint.Style.STROKE);
            StringBuilder sb4 = new StringBuilder();
            sb4.append("#");
            PaintUtils.setColorFromHex(sb4, accentColor, this.secondHandPaint);
            this.secondDotPaint.setStyle(Paint.Style.FILL);
            StringBuilder sb5 = new StringBuilder();
            sb5.append("#");
            PaintUtils.setColorFromHex(sb5, primaryColor, this.secondDotPaint);
            this.centerDotPaint.setStyle(Paint.Style.FILL);
            StringBuilder sb6 = new StringBuilder();
            sb6.append("#");
            PaintUtils.setColorFromHex(sb6, accentColor, this.centerDotPaint);
            this.progressPaint.setStyle(Paint.Style.STROKE);
            StringBuilder sb7 = new StringBuilder();
            sb7.append("#");
            PaintUtils.setColorFromHex(sb7, accentColor, this.progressPaint);
            this.imagePaint.setStyle(Paint.Style.FILL);
            StringBuilder sb8 = new StringBuilder();
            sb8.append("#");
            PaintUtils.setColorFromHex(sb8, primaryColor, this.imagePaint);
            this.innerRingPaint.setStyle(Paint.Style.FILL);
            StringBuilder sb9 = new StringBuilder();
            sb9.append("#");
            ViewUtils2.appendColorToPaint(sb9, primaryColor, this.innerRingPaint);
            // Every text paint is centre-aligned, so the x passed to drawText is the centre of the
            // area.
            this.timePaint.setTextAlign(Paint.Align.CENTER);
            StringBuilder sb10 = new StringBuilder();
            sb10.append("#");
            ViewUtils2.appendColorToPaint(sb10, fillColor, this.timePaint);
            this.timePaint.setTypeface(Typeface.create(this.typeface, Typeface.BOLD));
            this.timePaint.setStyle(Paint.Style.FILL);
            this.datePaint.setTextAlign(Paint.Align.CENTER);
            StringBuilder sb11 = new StringBuilder();
            sb11.append("#");
            ViewUtils2.appendColorToPaint(sb11, primaryColor, this.datePaint);
            this.datePaint.setTypeface(Typeface.create(this.typeface, Typeface.BOLD));
            this.datePaint.setStyle(Paint.Style.FILL);
            this.smallTextPaint.setTextAlign(Paint.Align.CENTER);
            StringBuilder sb12 = new StringBuilder();
            sb12.append("#");
            ViewUtils2.appendColorToPaint(sb12, fillColor, this.smallTextPaint);
            this.smallTextPaint.setTypeface(Typeface.create(this.typeface, Typeface.BOLD));
            this.smallTextPaint.setStyle(Paint.Style.FILL);
            this.percentPaint.setTextAlign(Paint.Align.CENTER);
            StringBuilder sb13 = new StringBuilder();
            sb13.append("#");
            ViewUtils2.appendColorToPaint(sb13, fillColor, this.percentPaint);
            this.percentPaint.setTypeface(Typeface.create(this.typeface, Typeface.BOLD));
            this.percentPaint.setStyle(Paint.Style.FILL);
            // The rects are cleared here so that an area used by the previous layout does not
            // linger into a layout that omits it.
            this.dialRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            this.percentRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            this.imageRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            this.dateRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            switch (SizeClassifier.ordinal(this.sizeCategory)) {
                case 0:
                    // Case 0, clock only: a dial square of side 0.9 × minDialSize centred in the
                    // content. With minDialSize 200 the dial side is 180, the unit becomes 45, the
                    // ring radius 81, the stroke widths 11.25, 6.75 and 4.5, and the dots 6.75 and
                    // 3.375.
                    this.radius = this.minDialSize * 0.45f;
                    this.dialRect.left = this.contentRect.centerX() - this.radius;
                    this.dialRect.top = this.contentRect.centerY() - this.radius;
                    this.dialRect.right = this.contentRect.centerX() + this.radius;
                    this.dialRect.bottom = this.contentRect.centerY() + this.radius;
                    this.centerX = this.dialRect.centerX();
                    this.centerY = this.dialRect.centerY();
                    // From here on radius is the hand unit, a quarter of the dial side, which is
                    // 0.225 × minDialSize.
                    this.radius = this.dialRect.height() * 0.25f;
                    this.outerRingPath.reset();
                    // The ring radius is 1.8 units, that is 0.405 × minDialSize, which stays
                    // inside the 0.45 half-side of the dial.
                    this.outerRingPath.addCircle(
                        this.centerX, this.centerY, this.radius * 1.8f, Path.Direction.CW);
                    // Hand thickness falls from hour to second hand: 0.25, 0.15 and 0.1 of the
                    // unit.
                    this.hourHandPaint.setStrokeWidth(this.radius * 0.25f);
                    buildHourHand();
                    this.minuteHandPaint.setStrokeWidth(this.radius * 0.15f);
                    buildMinuteHand();
                    this.secondHandPaint.setStrokeWidth(this.radius * 0.1f);
                    buildSecondHand();
                    // The larger dot is 0.15 units and the centre dot half that. The centre dot is
                    // drawn after the larger one, so it shows on top.
                    this.secondDotPath.reset();
                    this.secondDotPath.addCircle(
                        this.centerX, this.centerY, this.radius * 0.15f, Path.Direction.CW);
                    this.centerDotPath.reset();
                    this.centerDotPath.addCircle(
                        this.centerX, this.centerY, this.radius * 0.075f, Path.Direction.CW);
                    return;
                case 1:
                    // Case 1, battery percent only: the percent area is the whole content rect.
                    this.percentRect.left = this.contentRect.left;
                    this.percentRect.top = this.contentRect.top;
                    this.percentRect.right = this.contentRect.right;
                    this.percentRect.bottom = this.contentRect.bottom;
                    this.centerX = this.percentRect.centerX();
                    this.centerY = this.percentRect.centerY();
                    // The text is 0.35 × minDialSize, capped at 18sp. If 18sp converts to 54 px, a
                    // 100 px area gets 35 px text and a 200 px area gets 54 px.
                    this.textSize = Math.min(this.minDialSize * 0.35f, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 18.0f, this.getResources().getDisplayMetrics()));
                    this.percentPaint.setTextSize(this.textSize);
                    // percentY is derived by LayoutFormat.baselineY from the paint, its ascent,
                    // the value 2 and the vertical centre of the rect.
                    this.percentY = LayoutFormat.baselineY(this.percentPaint,
                        this.percentPaint.ascent(), 2.0f, this.percentRect.centerY());
                    return;
                case 2:
                    // Case 2: the date area fills the content, and only dateY is set, which
                    // drawWeekdayLine reads.
                    this.dateRect.left = this.contentRect.left;
                    this.dateRect.top = this.contentRect.top;
                    this.dateRect.right = this.contentRect.right;
                    this.dateRect.bottom = this.contentRect.bottom;
                    this.textSize = Math.min(this.minDialSize * 0.35f, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 18.0f, this.getResources().getDisplayMetrics()));
                    this.smallTextPaint.setTextSize(this.textSize);
                    this.dateY = LayoutFormat.baselineY(this.smallTextPaint,
                        this.smallTextPaint.ascent(), 2.0f, this.dateRect.centerY());
                    return;
                case 3:
                    // Case 3, digital time: the dial area is the whole content. The text is 0.375
                    // × minDialSize capped at 18sp, with the hour baseline derived around one text
                    // size above centre and the minute baseline around one text size below.
                    this.dialRect.left = this.contentRect.left;
                    this.dialRect.top = this.contentRect.top;
                    this.dialRect.right = this.contentRect.right;
                    this.dialRect.bottom = this.contentRect.bottom;
                    this.textSize = Math.min(this.minDialSize * 0.375f, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 18.0f, this.getResources().getDisplayMetrics()));
                    this.timePaint.setTextSize(this.textSize);
                    this.hourTextY = LayoutFormat.baselineY(this.timePaint,
                        this.timePaint.ascent(), 2.0f,
                        this.dialRect.centerY() - this.timePaint.getTextSize());
                    this.minuteTextY = LayoutFormat.baselineY(this.timePaint,
                        this.timePaint.ascent(), 2.0f,
                        this.dialRect.centerY() + this.timePaint.getTextSize());
                    return;
                case 4:
                    // Case 4, picture with the clock over it: imageRect is a square of side
                    // minDialSize, and then the dial is laid out exactly as in case 0 on the same
                    // centre.
                    this.radius = this.minDialSize * 0.5f;
                    this.imageRect.left = this.contentRect.centerX() - this.radius;
                    this.imageRect.top = this.contentRect.centerY() - this.radius;
                    this.imageRect.right = this.contentRect.centerX() + this.radius;
                    this.imageRect.bottom = this.contentRect.centerY() + this.radius;
                    // Only the width is multiplied by 0.25. A 200 px square gives min(200, 50) =
                    // 50, so imageRadius is 100 and the backing circle covers the whole rect.
                    this.dotRadius = Math.min(
                        this.imageRect.height(), this.imageRect.width() * 0.25f);
                    this.centerX = this.imageRect.centerX();
                    this.centerY = this.imageRect.centerY();
                    this.imageRadius = this.dotRadius * 2.0f;
                    // The bitmap is clipped at the full imageRect size, before the dial is laid
                    // out over it.
                    loadCircularBitmap(this.imageRect);
                    this.radius = this.minDialSize * 0.45f;
                    this.dialRect.left = this.contentRect.centerX() - this.radius;
                    this.dialRect.top = this.contentRect.centerY() - this.radius;
                    this.dialRect.right = this.contentRect.centerX() + this.radius;
                    this.dialRect.bottom = this.contentRect.centerY() + this.radius;
                    this.centerX = this.dialRect.centerX();
                    this.centerY = this.dialRect.centerY();
                    this.radius = this.dialRect.height() * 0.25f;
                    this.outerRingPath.reset();
                    this.outerRingPath.addCircle(
                        this.centerX, this.centerY, this.radius * 1.8f, Path.Direction.CW);
                    this.hourHandPaint.setStrokeWidth(this.radius * 0.25f);
                    buildHourHand();
                    this.minuteHandPaint.setStrokeWidth(this.radius * 0.15f);
                    buildMinuteHand();
                    this.secondHandPaint.setStrokeWidth(this.radius * 0.1f);
                    buildSecondHand();
                    this.secondDotPath.reset();
                    this.secondDotPath.addCircle(
                        this.centerX, this.centerY, this.radius * 0.15f, Path.Direction.CW);
                    this.centerDotPath.reset();
                    this.centerDotPath.addCircle(
                        this.centerX, this.centerY, this.radius * 0.075f, Path.Direction.CW);
                    return;
                case 5:
                    // Case 5, battery ring and clock side by side. Both squares have half-side
                    // min(0.5 × minDialSize, 50dp) and share the content's vertical centre. The
                    // percent square is placed from ViewUtils2.widthScaledPlus on the left edge,
                    // and the dial from subtractWidthScaled on the right edge.
                    this.radius = Math.min(
                        this.minDialSize * 0.5f, LauncherUtils.dpToPx(50f));
                    this.percentRect.left = ViewUtils2.widthScaledPlus(
                        this.contentRect, 0.25f, this.contentRect.left) - this.radius;
                    this.percentRect.top = this.contentRect.centerY() - this.radius;
                    this.percentRect.right = this.percentRect.left + (this.radius * 2.0f);
                    this.percentRect.bottom = this.contentRect.centerY() + this.radius;
                    // The percent text is 0.2 × minDialSize, capped at 16sp.
                    this.textSize = Math.min(
                        this.minDialSize * 0.2f, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 16.0f, this.getResources().getDisplayMetrics()));
                    this.centerX = this.percentRect.centerX();
                    this.centerY = this.percentRect.centerY();
                    this.percentPaint.setTextSize(this.textSize);
                    this.percentY = LayoutFormat.baselineY(this.percentPaint,
                        this.percentPaint.ascent(), 2.0f, this.percentRect.centerY());
                    // percentX is set only in this case, and only drawFullFace reads it.
                    this.percentX = this.percentRect.centerX();
                    // For example, a 100 px percent square gives an arc radius of 36 px.
                    this.arcRadius = this.percentRect.height() * 0.36f;
                    PathDrawUtils.setStrokeWidthByHeight(
                        this.percentRect, 0.2f, this.progressPaint);
                    this.innerRingPath.reset();
                    // The radius of the disc behind the arc is derived by ViewUtils2.heightDivPlus
                    // from the square's height, the values 0.2 and 2, and arcRadius.
                    this.innerRingPath.addCircle(this.centerX, this.centerY,
                        ViewUtils2.heightDivPlus(
                            this.percentRect, 0.2f, 2.0f, this.arcRadius),
                        Path.Direction.CW);
                    this.progressArcPath.reset();
                    // Because arcTo treats the sweep modulo 360, a 360 degree sweep would draw
                    // nothing, so 100 is added as a full circle. Any other level sweeps 3.6
                    // degrees per unit from 270 degrees, which is 12 o'clock in Canvas angles that
                    // grow clockwise from 3 o'clock. A level of 70 sweeps 252 degrees and stops at
                    // 162 degrees, just short of 9 o'clock.
                    if (this.percent == 100) {
                        this.progressArcPath.addCircle(
                            this.centerX, this.centerY, this.arcRadius, Path.Direction.CW);
                    } else {
                        this.progressArcPath.arcTo(this.centerX - this.arcRadius,
                            this.centerY - this.arcRadius,
                            this.centerX + this.arcRadius,
                            this.centerY + this.arcRadius, 270.0f,
                            3.6f * this.percent, false);
                    }
                    // The dial square mirrors the percent square from the right edge, using the
                    // same half-side held in radius before it is redefined below.
                    this.dialRect.left = ViewUtils2.subtractWidthScaled(
                        this.contentRect, 0.25f, this.contentRect.right) - this.radius;
                    this.dialRect.top = this.contentRect.centerY() - this.radius;
                    this.dialRect.right = this.dialRect.left + (this.radius * 2.0f);
                    this.dialRect.bottom = this.contentRect.centerY() + this.radius;
                    this.centerX = this.dialRect.centerX();
                    this.centerY = this.dialRect.centerY();
                    // As in case 0, the unit becomes a quarter of the dial height; for a 50 px
                    // half-side that is 25, with a ring radius of 45.
                    this.radius = this.dialRect.height() * 0.25f;
                    this.outerRingPath.reset();
                    this.outerRingPath.addCircle(
                        this.centerX, this.centerY, this.radius * 1.8f, Path.Direction.CW);
                    this.hourHandPaint.setStrokeWidth(this.radius * 0.25f);
                    buildHourHand();
                    this.minuteHandPaint.setStrokeWidth(this.radius * 0.15f);
                    buildMinuteHand();
                    this.secondHandPaint.setStrokeWidth(this.radius * 0.1f);
                    buildSecondHand();
                    this.secondDotPath.reset();
                    this.secondDotPath.addCircle(
                        this.centerX, this.centerY, this.radius * 0.15f, Path.Direction.CW);
                    this.centerDotPath.reset();
                    this.centerDotPath.addCircle(
                        this.centerX, this.centerY, this.radius * 0.075f, Path.Direction.CW);
                    return;
                case 6:
                    // Case 6: a three-line date over the whole content. dateY is at the centre,
                    // and dayY and monthY come from subtractHeightScaled and heightScaledPlus with
                    // factor 0.25 around the centre.
                    this.dateRect.left = this.contentRect.left;
                    this.dateRect.top = this.contentRect.top;
                    this.dateRect.right = this.contentRect.right;
                    this.dateRect.bottom = this.contentRect.bottom;
                    this.centerX = this.dateRect.centerX();
                    this.centerY = this.dateRect.centerY();
                    // The text is 0.325 × minDialSize, capped at 17sp.
                    this.textSize = Math.min(this.minDialSize * 0.325f, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 17.0f, this.getResources().getDisplayMetrics()));
                    this.smallTextPaint.setTextSize(this.textSize);
                    this.dateY = LayoutFormat.baselineY(this.smallTextPaint,
                        this.smallTextPaint.ascent(), 2.0f, this.dateRect.centerY());
                    this.dayY = LayoutFormat.baselineY(this.smallTextPaint,
                        this.smallTextPaint.ascent(), 2.0f,
                        ViewUtils2.subtractHeightScaled(
                            this.dateRect, 0.25f, this.dateRect.centerY()));
                    this.monthY = LayoutFormat.baselineY(this.smallTextPaint,
                        this.smallTextPaint.ascent(), 2.0f,
                        ViewUtils2.heightScaledPlus(this.dateRect, 0.25f, this.dateRect.centerY()));
                    return;
                case 7:
                    // Case 7, a four-tile layout. outerRect is a square of side minDialSize
                    // centred on the bounds. The dial, date, picture and percent squares, each
                    // with half-side min(0.225 × minDialSize, 50dp), sit on the four combinations
                    // of the horizontal and vertical offset helpers around its centre.
                    this.radius = this.minDialSize * 0.5f;
                    this.outerRect.left = area.centerX() - this.radius;
                    this.outerRect.top = area.centerY() - this.radius;
                    this.outerRect.right = area.centerX() + this.radius;
                    this.outerRect.bottom = area.centerY() + this.radius;
                    // Worked example with minDialSize 200 and a cap above 45: each tile is 90 px,
                    // so every tile unit below is min(90, 22.5) = 22.5.
                    this.radius = Math.min(
                        this.minDialSize * 0.225f, LauncherUtils.dpToPx(50f));
                    this.dialRect.left = ViewUtils2.subtractWidthScaled(
                        this.outerRect, 0.25f, this.outerRect.centerX()) - this.radius;
                    this.dialRect.top = ViewUtils2.subtractHeightScaled(
                        this.outerRect, 0.25f, this.outerRect.centerY()) - this.radius;
                    this.dialRect.right = ViewUtils2.subtractWidthScaled(
                        this.outerRect, 0.25f, this.outerRect.centerX()) + this.radius;
                    this.dialRect.bottom = ViewUtils2.subtractHeightScaled(
                        this.outerRect, 0.25f, this.outerRect.centerY()) + this.radius;
                    this.dateRect.left = ViewUtils2.subtractWidthScaled(
                        this.outerRect, 0.25f, this.outerRect.centerX()) - this.radius;
                    this.dateRect.top = ViewUtils2.heightScaledPlus(
                        this.outerRect, 0.25f, this.outerRect.centerY()) - this.radius;
                    this.dateRect.right = ViewUtils2.subtractWidthScaled(
                        this.outerRect, 0.25f, this.outerRect.centerX()) + this.radius;
                    this.dateRect.bottom = ViewUtils2.heightScaledPlus(
                        this.outerRect, 0.25f, this.outerRect.centerY()) + this.radius;
                    this.imageRect.left = ViewUtils2.widthScaledPlus(
                        this.outerRect, 0.25f, this.outerRect.centerX()) - this.radius;
                    this.imageRect.top = ViewUtils2.subtractHeightScaled(
                        this.outerRect, 0.25f, this.outerRect.centerY()) - this.radius;
                    this.imageRect.right = ViewUtils2.widthScaledPlus(
                        this.outerRect, 0.25f, this.outerRect.centerX()) + this.radius;
                    this.imageRect.bottom = ViewUtils2.subtractHeightScaled(
                        this.outerRect, 0.25f, this.outerRect.centerY()) + this.radius;
                    this.percentRect.left = ViewUtils2.widthScaledPlus(
                        this.outerRect, 0.25f, this.outerRect.centerX()) - this.radius;
                    this.percentRect.top = ViewUtils2.heightScaledPlus(
                        this.outerRect, 0.25f, this.outerRect.centerY()) - this.radius;
                    this.percentRect.right = ViewUtils2.widthScaledPlus(
                        this.outerRect, 0.25f, this.outerRect.centerX()) + this.radius;
                    this.percentRect.bottom = ViewUtils2.heightScaledPlus(
                        this.outerRect, 0.25f, this.outerRect.centerY()) + this.radius;
                    this.centerX = this.dialRect.centerX();
                    this.centerY = this.dialRect.centerY();
                    // Only the width is scaled, giving 22.5 in the example. The face ring is then
                    // 45, which exactly fills the 90 px tile.
                    this.radius = Math.min(this.dialRect.height(), this.dialRect.width() * 0.25f);
                    this.outerRingPath.reset();
                    this.outerRingPath.addCircle(this.centerX, this.centerY, this.radius * 2.0f, Path.Direction.CW);
                    this.hourHandPaint.setStrokeWidth(this.radius * 0.25f);
                    buildHourHand();
                    this.minuteHandPaint.setStrokeWidth(this.radius * 0.15f);
                    buildMinuteHand();
                    this.secondHandPaint.setStrokeWidth(this.radius * 0.1f);
                    buildSecondHand();
                    this.secondDotPath.reset();
                    this.secondDotPath.addCircle(this.centerX, this.centerY, this.radius * 0.15f, Path.Direction.CW);
                    this.centerDotPath.reset();
                    this.centerDotPath.addCircle(this.centerX, this.centerY, this.radius * 0.075f, Path.Direction.CW);
                    this.dateTextHeight = Math.min(this.dateRect.height(), this.dateRect.width() * 0.25f);
                    this.centerX = this.dateRect.centerX();
                    this.centerY = this.dateRect.centerY();
                    // The date tile's circle is added without resetting outerRingPath. The path
                    // therefore holds two circles, and the single ring draw fills both.
                    this.outerRingPath.addCircle(this.centerX, this.centerY, this.dateTextHeight * 2.0f, Path.Direction.CW);
                    // The date text is 0.65 units (14.625 px in the example). The day number's
                    // baseline is derived 0.45 units below the tile centre and the weekday's 0.45
                    // units above it.
                    this.datePaint.setTextSize(this.dateTextHeight * 0.65f);
                    this.dateY = LayoutFormat.baselineY(this.datePaint, this.datePaint.ascent(), 2.0f, this.dateRect.centerY() + this.dateTextHeight * 0.45f);
                    this.dayY = LayoutFormat.baselineY(this.datePaint, this.datePaint.ascent(), 2.0f, this.dateRect.centerY() - this.dateTextHeight * 0.45f);
                    // In the example strokeWidth is 22.5, which gives an arc radius of 33.75 and
                    // an inner disc radius of 33.75 + 11.25 = 45. The disc thus reaches exactly
                    // the arc's outer edge and the tile border.
                    this.strokeWidth = Math.min(this.percentRect.height(), this.percentRect.width() * 0.25f);
                    this.centerX = this.percentRect.centerX();
                    this.centerY = this.percentRect.centerY();
                    // The percent text is 0.1 × minDialSize, capped at 16sp.
                    this.textSize = Math.min(this.minDialSize * 0.1f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, this.getResources().getDisplayMetrics()));
                    this.percentPaint.setTextSize(this.textSize);
                    this.percentY = LayoutFormat.baselineY(this.percentPaint, this.percentPaint.ascent(), 2.0f, this.percentRect.centerY());
                    this.arcRadius = 1.5f * this.strokeWidth;
                    this.progressPaint.setStrokeWidth(this.strokeWidth);
                    this.innerRingPath.reset();
                    this.innerRingPath.addCircle(this.centerX, this.centerY, this.arcRadius + (this.strokeWidth / 2.0f), Path.Direction.CW);
                    this.progressArcPath.reset();
                    // The same full-circle rule as in case 5: a level of 100 is added as a circle
                    // because a 360 degree arcTo would draw nothing.
                    if (this.percent == 100) {
                        this.progressArcPath.addCircle(this.centerX, this.centerY, this.arcRadius, Path.Direction.CW);
                    } else {
                        this.progressArcPath.arcTo(this.centerX - this.arcRadius, this.centerY - this.arcRadius, this.centerX + this.arcRadius, this.centerY + this.arcRadius, 270.0f, this.percent * 3.6f, false);
                    }
                    // The picture tile gets dotRadius 22.5 and imageRadius 45 in the example, and
                    // its bitmap is clipped to the 90 px tile.
                    this.dotRadius = Math.min(this.imageRect.height(), this.imageRect.width() * 0.25f);
                    this.centerX = this.imageRect.centerX();
                    this.centerY = this.imageRect.centerY();
                    this.imageRadius = this.dotRadius * 2.0f;
                    loadCircularBitmap(this.imageRect);
                    return;
                case 8:
                    // Case 8 is the same tile layout as case 7, but with larger caps: tile
                    // half-side up to 60dp and percent text up to 18sp.
                    this.radius = this.minDialSize * 0.5f;
                    this.outerRect.left = area.centerX() - this.radius;
                    this.outerRect.top = area.centerY() - this.radius;
                    this.outerRect.right = area.centerX() + this.radius;
                    this.outerRect.bottom = area.centerY() + this.radius;
                    // With a small minDialSize the 0.225 factor governs and the tiles match case
                    // 7; the 60dp cap only takes effect on larger widgets.
                    this.radius = Math.min(this.minDialSize * 0.225f, LauncherUtils.dpToPx(60f));
                    this.dialRect.left = ViewUtils2.subtractWidthScaled(this.outerRect, 0.25f, this.outerRect.centerX()) - this.radius;
                    this.dialRect.top = ViewUtils2.subtractHeightScaled(this.outerRect, 0.25f, this.outerRect.centerY()) - this.radius;
                    this.dialRect.right = ViewUtils2.subtractWidthScaled(this.outerRect, 0.25f, this.outerRect.centerX()) + this.radius;
                    this.dialRect.bottom = ViewUtils2.subtractHeightScaled(this.outerRect, 0.25f, this.outerRect.centerY()) + this.radius;
                    this.dateRect.left = ViewUtils2.subtractWidthScaled(this.outerRect, 0.25f, this.outerRect.centerX()) - this.radius;
                    this.dateRect.top = ViewUtils2.heightScaledPlus(this.outerRect, 0.25f, this.outerRect.centerY()) - this.radius;
                    this.dateRect.right = ViewUtils2.subtractWidthScaled(this.outerRect, 0.25f, this.outerRect.centerX()) + this.radius;
                    this.dateRect.bottom = ViewUtils2.heightScaledPlus(this.outerRect, 0.25f, this.outerRect.centerY()) + this.radius;
                    this.imageRect.left = ViewUtils2.widthScaledPlus(this.outerRect, 0.25f, this.outerRect.centerX()) - this.radius;
                    this.imageRect.top = ViewUtils2.subtractHeightScaled(this.outerRect, 0.25f, this.outerRect.centerY()) - this.radius;
                    this.imageRect.right = ViewUtils2.widthScaledPlus(this.outerRect, 0.25f, this.outerRect.centerX()) + this.radius;
                    this.imageRect.bottom = ViewUtils2.subtractHeightScaled(this.outerRect, 0.25f, this.outerRect.centerY()) + this.radius;
                    this.percentRect.left = ViewUtils2.widthScaledPlus(this.outerRect, 0.25f, this.outerRect.centerX()) - this.radius;
                    this.percentRect.top = ViewUtils2.heightScaledPlus(this.outerRect, 0.25f, this.outerRect.centerY()) - this.radius;
                    this.percentRect.right = ViewUtils2.widthScaledPlus(this.outerRect, 0.25f, this.outerRect.centerX()) + this.radius;
                    this.percentRect.bottom = ViewUtils2.heightScaledPlus(this.outerRect, 0.25f, this.outerRect.centerY()) + this.radius;
                    this.centerX = this.dialRect.centerX();
                    this.centerY = this.dialRect.centerY();
                    this.radius = Math.min(this.dialRect.height(), this.dialRect.width() * 0.25f);
                    this.outerRingPath.reset();
                    this.outerRingPath.addCircle(this.centerX, this.centerY, this.radius * 2.0f, Path.Direction.CW);
                    this.hourHandPaint.setStrokeWidth(this.radius * 0.25f);
                    buildHourHand();
                    this.minuteHandPaint.setStrokeWidth(this.radius * 0.15f);
                    buildMinuteHand();
                    this.secondHandPaint.setStrokeWidth(this.radius * 0.1f);
                    buildSecondHand();
                    this.secondDotPath.reset();
                    this.secondDotPath.addCircle(this.centerX, this.centerY, this.radius * 0.15f, Path.Direction.CW);
                    this.centerDotPath.reset();
                    this.centerDotPath.addCircle(this.centerX, this.centerY, this.radius * 0.075f, Path.Direction.CW);
                    this.dateTextHeight = Math.min(this.dateRect.height(), this.dateRect.width() * 0.25f);
                    this.centerX = this.dateRect.centerX();
                    this.centerY = this.dateRect.centerY();
                    // As in case 7, the date circle joins the face circle in the one
                    // outerRingPath.
                    this.outerRingPath.addCircle(this.centerX, this.centerY, this.dateTextHeight * 2.0f, Path.Direction.CW);
                    this.datePaint.setTextSize(this.dateTextHeight * 0.65f);
                    this.dateY = LayoutFormat.baselineY(this.datePaint, this.datePaint.ascent(), 2.0f, this.dateRect.centerY() + this.dateTextHeight * 0.45f);
                    this.dayY = LayoutFormat.baselineY(this.datePaint, this.datePaint.ascent(), 2.0f, this.dateRect.centerY() - this.dateTextHeight * 0.45f);
                    this.strokeWidth = Math.min(this.percentRect.height(), this.percentRect.width() * 0.25f);
                    this.centerX = this.percentRect.centerX();
                    this.centerY = this.percentRect.centerY();
                    this.textSize = Math.min(this.minDialSize * 0.1f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0f, this.getResources().getDisplayMetrics()));
                    this.percentPaint.setTextSize(this.textSize);
                    this.percentY = LayoutFormat.baselineY(this.percentPaint, this.percentPaint.ascent(), 2.0f, this.percentRect.centerY());
                    this.arcRadius = 1.5f * this.strokeWidth;
                    this.progressPaint.setStrokeWidth(this.strokeWidth);
                    this.innerRingPath.reset();
                    this.innerRingPath.addCircle(this.centerX, this.centerY, this.arcRadius + (this.strokeWidth / 2.0f), Path.Direction.CW);
                    this.progressArcPath.reset();
                    if (this.percent == 100) {
                        this.progressArcPath.addCircle(this.centerX, this.centerY, this.arcRadius, Path.Direction.CW);
                    } else {
                        this.progressArcPath.arcTo(this.centerX - this.arcRadius, this.centerY - this.arcRadius, this.centerX + this.arcRadius, this.centerY + this.arcRadius, 270.0f, this.percent * 3.6f, false);
                    }
                    this.dotRadius = Math.min(this.imageRect.height(), this.imageRect.width() * 0.25f);
                    this.centerX = this.imageRect.centerX();
                    this.centerY = this.imageRect.centerY();
                    this.imageRadius = this.dotRadius * 2.0f;
                    loadCircularBitmap(this.imageRect);
                    return;
                // A category outside 0 to 8 leaves every rect zeroed and the paths as they were.
                default:
                    return;
            }
        }
    }

    /**
     * Built the same way as the hour hand, but along angles[1] with a tip at 1.825 units. A unit
     * of 45 gives 82.125 px, just past the 81 px ring of cases 0, 4 and 5; in cases 7 and 8 the
     * ring is 2 units, so the tip stays inside it.
     */
    public void buildMinuteHand() {
        this.minuteHandPath.reset();
        float degrees = this.angles[1];
        this.angle = (float) ((180.0f - degrees) * Math.PI / 180.0);
        this.handX = (float) c_2.pointX(this.angle, 1.0, this.dialRect.centerX());
        Path path = this.minuteHandPath;
        float startX = this.handX;
        double radians = this.angle;
        double centerY = this.dialRect.centerY();
        float startY = (float) c_2.pointY(radians, 1.0, centerY);
        path.moveTo(startX, startY);
        float degrees2 = this.angles[1];
        this.angle = (float) ((180.0f - degrees2) * Math.PI / 180.0);
        this.handX = (float) c_2.pointX(this.angle, this.radius * 1.825f, this.dialRect.centerX());
        Path path2 = this.minuteHandPath;
        float endX = this.handX;
        double radians2 = this.angle;
        float length = this.radius;
        double centerY2 = this.dialRect.centerY();
        float endY = (float) c_2.pointY(radians2, length * 1.825f, centerY2);
        path2.lineTo(endX, endY);
    }

    /**
     * The tip is built like the minute hand's, at 1.825 units along angles[0]. The start comes
     * from c_2.oppositeX and oppositeY at 0.2 units (9 px for a unit of 45), instead of from
     * pointX and pointY at length 1.0.
     */
    public void buildSecondHand() {
        this.secondHandPath.reset();
        float degrees = this.angles[0];
        this.angle = (float) ((180.0f - degrees) * Math.PI / 180.0);
        this.handX = (float) c_2.oppositeX(this.angle, this.radius * 0.2f, this.dialRect.centerX());
        Path path = this.secondHandPath;
        float startX = this.handX;
        double radians = this.angle;
        double centerY = this.dialRect.centerY();
        float startY = (float) c_2.oppositeY(radians, this.radius * 0.2f, centerY);
        path.moveTo(startX, startY);
        float degrees2 = this.angles[0];
        this.angle = (float) ((180.0f - degrees2) * Math.PI / 180.0);
        this.handX = (float) c_2.pointX(this.angle, this.radius * 1.825f, this.dialRect.centerX());
        Path path2 = this.secondHandPath;
        float endX = this.handX;
        double radians2 = this.angle;
        float length = this.radius;
        double centerY2 = this.dialRect.centerY();
        float endY = (float) c_2.pointY(radians2, length * 1.825f, centerY2);
        path2.lineTo(endX, endY);
    }

    @Override
    public void onTimeTick() {
        updateHands();
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public void onTimeChanged() {
        updateHands();
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.settingKey = "ID_BACKGROUND_COLOR";
        style.color = styleColor;
        style.alpha = styleAlpha;
        style.shape = styleShape;
        style.borderColor = styleBorderColor;
        style.defaultColor = "333333";
        style.cornerRadius = styleCornerRadius;
        style.borderWidth = styleBorderWidth;
        return style;
    }

    @Override
    public void onSecondTick() {
        updateHands();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public void onAttachedToWindow() {
        // A preview widget never sets attached and never starts the refresh task. Each attach of a
        // live widget replaces handler and refreshTask with new instances.
        super.onAttachedToWindow();
        if (!isPreview) {
            this.attached = true;
            this.detached = false;
            this.handler = new Handler();
            this.refreshTask = new TaskRunnable(this, 20);
            this.refreshTask.run();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Both flags are cleared before the base detach runs, so a tick that arrives afterwards no
        // longer invalidates.
        this.attached = false;
        this.detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background and border are drawn first and the foreground last. Between them
        // drawForSize receives the sizeCategory computed by the last layout.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawForSize(canvas, this.sizeCategory);
        drawForeground(canvas);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        int action = event.getAction();
        // Down only records the press point.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                float eventX = event.getX();
                float eventY = event.getY();
                // Hit-test the press position once the release is confirmed as a tap.
                if (LauncherUtils.isTapGesture(
                    this.touchDownX, eventX, this.touchDownY, eventY, false, false)) {
                    // The tests use strict comparisons, so a press exactly on an edge misses, and
                    // a zeroed rect can never match.
                    if (this.touchDownX > this.dateRect.left && this.touchDownX < this.dateRect.right
                        && this.touchDownY > this.dateRect.top
                        && this.touchDownY < this.dateRect.bottom) {
                        LauncherUtils.openCalendarApps();
                        return false;
                    }
                    // A press on the dial opens alarms through the host context.
                    if (this.touchDownX > this.dialRect.left && this.touchDownX < this.dialRect.right
                        && this.touchDownY > this.dialRect.top
                        && this.touchDownY < this.dialRect.bottom) {
                        LauncherUtils.openAlarms(this.hostContext);
                        return false;
                    }
                    // A press on the battery area calls openPowerUsage.
                    if (this.touchDownX > this.percentRect.left && this.touchDownX < this.percentRect.right
                        && this.touchDownY > this.percentRect.top
                        && this.touchDownY < this.percentRect.bottom) {
                        LauncherUtils.openPowerUsage(this.hostContext);
                        return false;
                    }
                    // A press on the picture stops here with no action, so the bounds fallback
                    // below does not open alarms for it.
                    if (this.touchDownX > this.imageRect.left && this.touchDownX < this.imageRect.right
                        && this.touchDownY > this.imageRect.top
                        && this.touchDownY < this.imageRect.bottom) {
                        return false;
                    }
                    // Any other press inside the bounds also calls openAlarms.
                    if (this.touchDownX > this.bounds.left && this.touchDownX < this.bounds.right
                        && this.touchDownY > this.bounds.top
                        && this.touchDownY < this.bounds.bottom) {
                        LauncherUtils.openAlarms(this.hostContext);
                        return false;
                    }
                    return false;
                }
                return false;
            }
            // Other actions, such as move or cancel, are ignored and do not change the recorded
            // press.
            return false;
        }
        // Only the press position is stored; the release position is used solely for the tap
        // check.
        this.touchDownX = event.getX();
        this.touchDownY = event.getY();
        return false;
    }

    @Override
    public void drawDefault(Canvas canvas) {
        // The same sequence as drawFaceWithPercent: rings and hands, then the weekday and day in
        // datePaint, then the battery disc, text and arc, and the picture last.
        canvas.drawPath(this.outerRingPath, this.outerRingPaint);
        canvas.drawPath(this.hourHandPath, this.hourHandPaint);
        canvas.drawPath(this.minuteHandPath, this.minuteHandPaint);
        canvas.drawPath(this.secondDotPath, this.secondDotPaint);
        canvas.drawPath(this.centerDotPath, this.centerDotPaint);
        canvas.drawPath(this.secondHandPath, this.secondHandPaint);
        canvas.drawText(this.weekdayShort, this.dateRect.centerX(), this.dayY, this.datePaint);
        canvas.drawText(this.dayOfMonth, this.dateRect.centerX(), this.dateY, this.datePaint);
        canvas.drawPath(this.innerRingPath, this.innerRingPaint);
        StringBuilder sb = new StringBuilder();
        canvas.drawText(LayoutFormat.appendIntAndString(this.percent, "%", sb), this.percentRect.centerX(), this.percentY, this.percentPaint);
        canvas.drawPath(this.progressArcPath, this.progressPaint);
        // The circle of imageRadius is filled first as a backdrop. The bitmap is then drawn from
        // imageRect's top-left corner; its side equals imageRect's truncated shorter side, so it
        // lines up with the rect.
        canvas.drawCircle(this.imageRect.centerX(), this.imageRect.centerY(), this.imageRadius, this.imagePaint);
        if (this.faceBitmap != null) {
            canvas.drawBitmap(this.faceBitmap, this.imageRect.left, this.imageRect.top, this.imagePaint);
        }
    }

    @Override
    public void drawWeekdayLine(Canvas canvas) {
        // Joins the long weekday, day number and long month with single spaces; the preview values
        // give "Thursday 20 March". The line is drawn at the dateY that layout case 2 sets.
        canvas.drawText(this.weekdayLong + " " + this.dayOfMonth + " " + this.monthLong, this.dateRect.centerX(), this.dateY, this.smallTextPaint);
    }

    @Override
    public void drawBackgroundAndHands(Canvas canvas) {
        // Draws the picture first and the hands over it, with no outer ring. Case 4 lays out both
        // on the same centre.
        canvas.drawCircle(this.imageRect.centerX(), this.imageRect.centerY(), this.imageRadius, this.imagePaint);
        if (this.faceBitmap != null) {
            canvas.drawBitmap(this.faceBitmap, this.imageRect.left, this.imageRect.top, this.imagePaint);
        }
        canvas.drawPath(this.hourHandPath, this.hourHandPaint);
        canvas.drawPath(this.minuteHandPath, this.minuteHandPaint);
        canvas.drawPath(this.secondDotPath, this.secondDotPaint);
        canvas.drawPath(this.centerDotPath, this.centerDotPaint);
        canvas.drawPath(this.secondHandPath, this.secondHandPaint);
    }

    @Override
    public void drawFaceWithPercent(Canvas canvas) {
        // Draws the dial, the date, the battery disc with its text and arc, and the picture in
        // that back-to-front order. Each element uses the rect and baseline the tile layouts
        // compute.
        canvas.drawPath(this.outerRingPath, this.outerRingPaint);
        canvas.drawPath(this.hourHandPath, this.hourHandPaint);
        canvas.drawPath(this.minuteHandPath, this.minuteHandPaint);
        canvas.drawPath(this.secondDotPath, this.secondDotPaint);
        canvas.drawPath(this.centerDotPath, this.centerDotPaint);
        canvas.drawPath(this.secondHandPath, this.secondHandPaint);
        canvas.drawText(this.weekdayShort, this.dateRect.centerX(), this.dayY, this.datePaint);
        canvas.drawText(this.dayOfMonth, this.dateRect.centerX(), this.dateY, this.datePaint);
        canvas.drawPath(this.innerRingPath, this.innerRingPaint);
        StringBuilder sb = new StringBuilder();
        canvas.drawText(LayoutFormat.appendIntAndString(this.percent, "%", sb), this.percentRect.centerX(), this.percentY, this.percentPaint);
        canvas.drawPath(this.progressArcPath, this.progressPaint);
        canvas.drawCircle(this.imageRect.centerX(), this.imageRect.centerY(), this.imageRadius, this.imagePaint);
        if (this.faceBitmap != null) {
            canvas.drawBitmap(this.faceBitmap, this.imageRect.left, this.imageRect.top, this.imagePaint);
        }
    }

    @Override
    public void drawFaceWithImage(Canvas canvas) {
        canvas.drawPath(this.outerRingPath, this.outerRingPaint);
        canvas.drawPath(this.hourHandPath, this.hourHandPaint);
        canvas.drawPath(this.minuteHandPath, this.minuteHandPaint);
        canvas.drawPath(this.secondDotPath, this.secondDotPaint);
        canvas.drawPath(this.centerDotPath, this.centerDotPaint);
        canvas.drawPath(this.secondHandPath, this.secondHandPaint);
        canvas.drawText(this.weekdayShort, this.dateRect.centerX(), this.dayY, this.datePaint);
        canvas.drawText(this.dayOfMonth, this.dateRect.centerX(), this.dateY, this.datePaint);
        // Draws a bare percent sign with no level, and draws the base class's placeholderBitmap
        // instead of faceBitmap.
        canvas.drawText("%", this.percentRect.centerX(), this.percentY, this.percentPaint);
        canvas.drawPath(this.progressArcPath, this.progressPaint);
        canvas.drawCircle(this.imageRect.centerX(), this.imageRect.centerY(), this.imageRadius, this.imagePaint);
        canvas.drawBitmap(placeholderBitmap, this.imageRect.left, this.imageRect.top, this.imagePaint);
    }

    @Override
    public void drawTimeText(Canvas canvas) {
        // Both lines are centred on the dial area at the hour and minute baselines from layout
        // case 3.
        canvas.drawText(this.hourText, this.dialRect.centerX(), this.hourTextY, this.timePaint);
        canvas.drawText(this.minuteText, this.dialRect.centerX(), this.minuteTextY, this.timePaint);
    }
}
