/*
 * Renders a digital clock whose layout changes with the widget's size, and opens calendar or alarm
 * apps on taps. bind must run first: it creates the paints, rects, paths, typefaces and icons,
 * then sets layoutReady. layoutElements then sizes and places everything for the size class taken
 * from the bounds, storing the result in the shared coordinate and paint fields. refreshTime
 * copies the current time strings from WidgetState into fields, and the draw methods only read
 * those fields. Tick and time-zone callbacks refresh the strings and redraw while attached, and
 * onTouch maps a tap to the rects that layoutElements last set.
 */
package widget.clock2;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.badge.DrawHelper;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.model2.HomeItem;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import compat.ThreadLocalHolder;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import app.text.LabelBuilder;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Digital clock widget with several size-dependent layouts.
 */
public final class ClockWidget9 extends BaseWidget implements TickListener, TimeListener {
    /**
     * Secondary-colour text paint by default, reused per layout for month names, date strings and
     * the bottom label row.
     */
    public TextPaint labelPaint;
    public TextPaint extraPaint;
    public TextPaint datePaint;
    public TextPaint centerColumnPaint;
    public TextPaint sideColumnPaint;
    /**
     * Widget bounds inset by padding on every side; layoutElements rebuilds it each time and all
     * layouts position against it.
     */
    public RectF contentRect;
    /**
     * Rounded band drawn by drawDateBox and used as a layout anchor; only the two largest size
     * classes set it.
     */
    public RectF highlightRect;
    /**
     * Doubles as a layout box and a tap target for opening calendar apps. layoutElements zeroes it
     * before choosing a layout, and a zero rect never matches a tap because the test uses strict
     * inequalities.
     */
    public RectF dateRect;
    /**
     * Second calendar tap target; it is zeroed like dateRect and only the seventh size class gives
     * it a real area.
     */
    public RectF dayBoxRect;
    /**
     * Straight horizontal stroke across the vertical centre of the bounds, built only in the
     * largest layout and drawn by drawGrid.
     */
    public Path airplaneModePath;
    /**
     * Vertical line in one layout that drawHourMinuteOnArc draws text along; it is reset before
     * being rebuilt so segments do not pile up.
     */
    public Path textPath;
    public String hourText;
    /**
     * Hour without a leading zero below ten, so "09" is stored as "9"; refreshTime derives it from
     * hourText.
     */
    public String hourTens;
    public String minuteText;
    public String dayOfMonth;
    public String weekdayName;
    public String yearText;
    public String monthName;
    /**
     * Holds WidgetState.dayOfMonthYesterday and nextHourLabel holds the tomorrow value; drawGrid
     * puts them beside today's day number in the top row.
     */
    public String prevHourLabel;
    public String nextHourLabel;
    public String minuteMinus1;
    public String minuteMinus2;
    public String minutePlus1;
    public String minutePlus2;
    public Typeface typeface_light;
    public Typeface typeface_regular;
    /**
     * Horizontal anchor for the centred or right-aligned time text, set per layout.
     */
    public float centerX;
    public float leftColumnX;
    public float midColumnX;
    public float rightColumnX;
    /**
     * primaryBaseline, secondaryBaseline and tertiaryBaseline are text baselines whose meaning
     * depends on the active layout; a layout that leaves one unset keeps its previous value.
     */
    public float primaryBaseline;
    public float secondaryBaseline;
    public float tertiaryBaseline;
    public float topRowY;
    public float weekdayRowY;
    public float hourRowY;
    public float minuteRowY;
    /**
     * Smaller side of contentRect; every size and offset scales from it, so a 300 by 200 content
     * area gives 200.
     */
    public float minSide;
    /**
     * Text size for the active layout, from which the other paints take fractions such as 0.8 or
     * 0.9.
     */
    public float baseTextSize;
    public Drawable leftIcon;
    public Drawable rightIcon;
    public float rightIconCenterX;
    public float leftIconCenterX;
    /**
     * Icon half-size in the date-line layout, capped at 15 dp.
     */
    public float batteryIconRadius;
    /**
     * True only between a non-preview attach and detach; time callbacks redraw only while it is
     * set.
     */
    public boolean attached;
    /**
     * Position of the last ACTION_DOWN. onTouch tests these, not the release point, against the
     * tap targets.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * One-dp stroke paint in the primary colour, used for the horizontal line and the rounded date
     * band.
     */
    public Paint batteryPaint;
    public TextPaint timePaint;

    /**
     * Fills the four neighbour labels around the current minute WidgetState.minute, which is assumed to lie in
     * 0..59, wrapping across the hour. Only 0, 1, 58 and 59 would leave that range when stepped by
     * two, so those get fixed two-digit strings. Every other value is computed and then padded.
     * For p = 5 the result is "03", "04", "06", "07". For p = 57 it is "55", "56", "58", "59".
     */
    private void getPreAndNextMinutes() {
        int p = WidgetState.minute;
        // Common path for 2..57. The plain values are built first and single digits are padded
        // below, so p = 10 gives "8" and "9", which become "08" and "09", while "11" and "12" stay
        // as they are.
        if (p != 0 && p != 1 && p != 58 && p != 59) {
            minuteMinus2 = String.valueOf(p - 2);
            minuteMinus1 = String.valueOf(p - 1);
            minutePlus1 = String.valueOf(p + 1);
            minutePlus2 = String.valueOf(p + 2);
        } else if (p == 0) {
            minuteMinus2 = "58";
            minuteMinus1 = "59";
            minutePlus1 = "01";
            minutePlus2 = "02";
        } else if (p == 1) {
            minuteMinus2 = "59";
            minuteMinus1 = "00";
            minutePlus1 = "02";
            minutePlus2 = "03";
        } else if (p == 58) {
            minuteMinus2 = "56";
            minuteMinus1 = "57";
            minutePlus1 = "59";
            minutePlus2 = "00";
        } else {
            minuteMinus2 = "57";
            minuteMinus1 = "58";
            minutePlus1 = "00";
            minutePlus2 = "01";
        }
        if (minuteMinus2.length() == 1) {
            minuteMinus2 = "0" + minuteMinus2;
        }
        if (minuteMinus1.length() == 1) {
            minuteMinus1 = "0" + minuteMinus1;
        }
        if (minutePlus1.length() == 1) {
            minutePlus1 = "0" + minutePlus1;
        }
        if (minutePlus2.length() == 1) {
            minutePlus2 = "0" + minutePlus2;
        }
    }

    /**
     * Draws hourTens, not hourText, so 09:05 appears as "9:05", centred on centerX at
     * primaryBaseline.
     */
    @Override
    public final void drawHourMinute(Canvas canvas) {
        canvas.drawText(hourTens + ":" + minuteText, centerX, primaryBaseline, timePaint);
    }

    @Override
    public final void drawHour(Canvas canvas) {
        canvas.drawText(hourText, centerX, primaryBaseline, timePaint);
    }

    /**
     * Both strings are laid along textPath from its start with no offset, each with its own paint.
     */
    @Override
    public final void drawHourMinuteOnArc(Canvas canvas) {
        canvas.drawTextOnPath(hourText + ":" + minuteText, textPath, 0.0F, 0.0F, timePaint);
        canvas.drawTextOnPath(monthName, textPath, 0.0F, 0.0F, labelPaint);
    }

    /**
     * With the preview values the first line reads "15 January 2025, Wed" at leftColumnX. Both
     * icons draw at the bounds set in layoutElements, so they show where the last layout put them.
     */
    @Override
    public final void drawDateLine(Canvas canvas) {
        canvas.drawText(dayOfMonth + " " + monthName + " " + yearText + ", " + weekdayName, leftColumnX, primaryBaseline, datePaint);
        canvas.drawText("Current time " + hourText + ":" + minuteText, centerX, secondaryBaseline, timePaint);

        leftIcon.draw(canvas);
        rightIcon.draw(canvas);
    }

    /**
     * Only hands the context and grid size to the base class. Paints and shapes stay null until
     * bind creates them.
     */
    public ClockWidget9(Context context, int gridSize) {
        super(context, gridSize);
    }

    /**
     * Base sizes are updated before layoutElements reads bounds and padding. refreshLayout then
     * runs on the new geometry, and the spans and position are logged.
     */
    @Override
    public final void onWidgetResize(int width, int height, int gridSize, int shape) {
        resizeBase(width, height, gridSize, shape);
        layoutElements();
        refreshLayout();
        c_2.logPair(LabelBuilder.build(width, height, "spanX:", ", spanY:", ", x:"), gridSize, ", y:", shape, "WIDGET_RESIZE");
    }

    /**
     * Drops the cached bitmap so the next draw cannot reuse an image made for the old state,
     * rebuilds the layout and requests a redraw.
     */
    @Override
    public final void reset() {
        clearState();
        cachedBitmap = null;
        layoutElements();
        invalidate();
    }

    /**
     * Binds the item and its WidgetData, applies defaults and a 1 by 1 span, then either fills
     * fixed sample strings for a preview or registers touch handling. Every paint, rect, path and
     * icon is created here before layoutReady is set, because layoutElements uses them.
     */
    @Override
    public final void bind(HomeItem homeItem) {
        bindItem(homeItem);
        applyData((WidgetData) homeItem.content);
        initDefaults();
        setSpan(1,1);
        clearState();

        if (preview) {
            // Preview strings follow the rules refreshTime keeps: hourTens drops the leading zero
            // of "02", and the minute neighbours of "30" are 28, 29, 31 and 32.
            hourText = "02";
            hourTens = "2";
            minuteText = "30";
            minuteMinus2 = "28";
            minuteMinus1 = "29";
            minutePlus1 = "31";
            minutePlus2 = "32";
            prevHourLabel = "14";
            nextHourLabel = "16";
            weekdayName = "Wed";
            dayOfMonth = "15";
            yearText = "2025";
            monthName = "January";
        } else {
            setOnTouchListener(this);
        }
        // Typefaces are loaded by asset path through TypefaceCache. layoutElements uses the first
        // as the default face and the second for the sized layouts.
        this.typeface_light = TypefaceCache.loadTypeface("fonts/tp18.ttf");
        typeface_regular = TypefaceCache.loadTypeface("fonts/tp37.ttf");
        this.contentRect = new RectF();
        this.highlightRect = new RectF();
        this.dateRect = new RectF();
        this.dayBoxRect = new RectF();
        this.airplaneModePath = new Path();
        this.textPath = new Path();
        this.batteryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.extraPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.centerColumnPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.sideColumnPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> threadLocal = ThreadLocalHolder.threadLocal;
        this.leftIcon = resources.getDrawable(R.drawable.twotwo, theme);
        this.rightIcon = this.context.getResources().getDrawable(R.drawable.twothree, this.context.getTheme());
        // Set only after every object above exists, so the size-specific branch of layoutElements
        // cannot reach null paints or rects.
        this.layoutReady = true;
        layoutElements();
    }

    /**
     * Pulls every display string from WidgetState and then rebuilds the minute neighbours. Draws
     * between calls show the last copied values.
     */
    public final void refreshTime() {
        hourText = WidgetState.hourText;
        // When WidgetState.shownHour is below 10, hourText must have at least two characters, and the second one
        // is kept: "07" gives hourTens "7". A one-character hourText here throws
        // StringIndexOutOfBoundsException. From 10 upward the whole hourText is used.
        if (WidgetState.shownHour < 10) {
            this.hourTens = hourText.substring(1, 2);
        } else {
            this.hourTens = hourText;
        }
        minuteText = WidgetState.minuteText;
        dayOfMonth = WidgetState.dayOfMonthText;
        weekdayName = WidgetState.shortDayName;
        yearText = WidgetState.year;
        monthName = WidgetState.fullMonthName;
        this.prevHourLabel = WidgetState.dayOfMonthYesterday;
        this.nextHourLabel = WidgetState.dayOfMonthTomorrow;
        this.getPreAndNextMinutes();
    }

    /**
     * Recomputes geometry in two stages. First it builds contentRect and minSide and resets every
     * paint to its default colour, light typeface and fill style. Then, once layoutReady is set,
     * it classifies the bounds and applies one size-specific branch, which overrides text sizes,
     * alignment, colours and positions. It needs bind to have run first, since the paints are used
     * without checks.
     */
    public final void layoutElements() {
        RectF rect = this.contentRect;
        rect.left = this.bounds.left + this.padding;
        rect.top = this.bounds.top + this.padding;
        rect.right = this.bounds.left + this.bounds.width() - padding;
        rect.bottom = this.bounds.top + this.bounds.height() - padding;
        // A 300 by 200 content area gives minSide 200, and a 0.37 factor then gives 74 px as the
        // size input for the smallest layout.
        this.minSide = Math.min(this.contentRect.width(), this.contentRect.height());
        updateMetrics();
        TextPaint paint = this.timePaint;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, paint);
        this.timePaint.setTypeface(typeface_light);
        this.timePaint.setStyle(Paint.Style.FILL);
        this.timePaint.setTextAlign(Paint.Align.CENTER);
        TextPaint paint2 = this.labelPaint;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, paint2);
        this.labelPaint.setTypeface(typeface_light);
        this.labelPaint.setStyle(Paint.Style.FILL);
        TextPaint paint3 = this.extraPaint;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, paint3);
        this.extraPaint.setTypeface(typeface_light);
        this.extraPaint.setStyle(Paint.Style.FILL);
        TextPaint paint4 = this.datePaint;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, paint4);
        this.datePaint.setTypeface(typeface_light);
        this.datePaint.setStyle(Paint.Style.FILL);
        TextPaint paint5 = this.centerColumnPaint;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, paint5);
        this.centerColumnPaint.setTypeface(typeface_light);
        this.centerColumnPaint.setStyle(Paint.Style.FILL);
        TextPaint paint6 = this.sideColumnPaint;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, paint6);
        this.sideColumnPaint.setTypeface(typeface_light);
        this.sideColumnPaint.setStyle(Paint.Style.FILL);
        // The stroke paint is outlined at 1 dp so the path and rounded band draw as thin lines,
        // not filled shapes.
        this.batteryPaint.setStyle(Paint.Style.STROKE);
        this.batteryPaint.setStrokeWidth(LauncherUtils.dpToPx(1.0f));
        Paint paint7 = this.batteryPaint;
        PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, paint7);
        if (this.layoutReady) {
            // The size category is kept in a field because onDraw passes it to drawFrame.
            this.sizeCategory = com.bumptech.glide.c_2.g(this.bounds.width(), this.bounds.height());
            // Both tap rects are cleared so that a layout which does not set them leaves no stale
            // tap area from an earlier size.
            this.dateRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            this.dayBoxRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            switch (SizeClassifier.classify(sizeCategory)) {
                // Smallest layout: one centred time line with the regular face. Each branch
                // returns, so later branches never run on top of it.
                case 0:
                    float f = 0.37f * this.minSide;
                    this.baseTextSize = ViewUtils2.dipToPxClamped(this.context, 2, 19.0f, f);
                    this.timePaint.setTextSize(this.baseTextSize);
                    this.timePaint.setTextAlign(Paint.Align.CENTER);
                    TextPaint paint8 = this.timePaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, paint8);
                    this.timePaint.setTypeface(typeface_regular);
                    this.centerX = this.contentRect.centerX();
                    this.primaryBaseline = c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, this.contentRect.centerY());
                    return;
                // Cases 1 and 2 set identical values, scaling text from 0.48 of minSide with 20 as
                // the other argument.
                case 1:
                    float f2 = 0.48f * this.minSide;
                    this.baseTextSize = ViewUtils2.dipToPxClamped(this.context, 2, 20.0f, f2);
                    this.timePaint.setTextSize(this.baseTextSize);
                    TextPaint paint9 = this.timePaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, paint9);
                    this.timePaint.setTextAlign(Paint.Align.CENTER);
                    this.timePaint.setTypeface(typeface_regular);
                    this.centerX = this.contentRect.centerX();
                    this.primaryBaseline = c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, this.contentRect.centerY());
                    return;
                case 2:
                    float f3 = 0.48f * this.minSide;
                    this.baseTextSize = ViewUtils2.dipToPxClamped(this.context, 2, 20.0f, f3);
                    this.timePaint.setTextSize(this.baseTextSize);
                    TextPaint paint10 = this.timePaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, paint10);
                    this.timePaint.setTextAlign(Paint.Align.CENTER);
                    this.timePaint.setTypeface(typeface_regular);
                    this.centerX = this.contentRect.centerX();
                    this.primaryBaseline = c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, this.contentRect.centerY());
                    return;
                // Two centred rows: the time in the secondary colour around tertiaryBaseline and a
                // label in the primary colour around primaryBaseline. Both sides use 0.225 of the
                // content height from the centre, and both paints share baseTextSize.
                case 3:
                    float f4 = 0.5f * this.minSide;
                    this.baseTextSize = ViewUtils2.dipToPxClamped(this.context, 2, 21.0f, f4);
                    this.timePaint.setTextSize(this.baseTextSize);
                    TextPaint paint11 = this.timePaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, paint11);
                    this.timePaint.setTextAlign(Paint.Align.CENTER);
                    this.timePaint.setTypeface(typeface_regular);
                    TextPaint paint12 = this.labelPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, paint12);
                    this.labelPaint.setTextAlign(Paint.Align.CENTER);
                    this.labelPaint.setTextSize(baseTextSize);
                    this.labelPaint.setTypeface(typeface_regular);
                    this.centerX = this.contentRect.centerX();
                    this.tertiaryBaseline = c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(this.contentRect, 0.225f, this.contentRect.centerY()));
                    this.primaryBaseline = c_2.e(this.labelPaint, this.labelPaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(this.contentRect, 0.225f, this.contentRect.centerY()));
                    return;
                // Time at 0.9 and label at 0.8 of baseTextSize. With minSide 200 and a base of 74
                // px, that is 66.6 px and 59.2 px. dateRect is built around the lower row so that
                // tapping the date opens calendar apps.
                case 4:
                    float f5 = 0.37f * this.minSide;
                    this.baseTextSize = ViewUtils2.dipToPxClamped(this.context, 2, 27.0f, f5);
                    this.timePaint.setTextSize(this.baseTextSize * 0.9f);
                    TextPaint paint13 = this.timePaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, paint13);
                    this.timePaint.setTextAlign(Paint.Align.CENTER);
                    this.timePaint.setTypeface(typeface_regular);
                    TextPaint paint14 = this.labelPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, paint14);
                    this.labelPaint.setTextAlign(Paint.Align.CENTER);
                    this.labelPaint.setTextSize(baseTextSize * 0.8f);
                    this.labelPaint.setTypeface(typeface_regular);
                    this.centerX = this.contentRect.centerX();
                    this.primaryBaseline = c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(this.contentRect, 0.225f, this.contentRect.centerY()));
                    this.dateRect.left = c_2.d(this.labelPaint, 2.0f, this.contentRect.centerX());
                    this.dateRect.top = c_2.d(this.labelPaint, 0.6f, ViewUtils2.heightScaledPlus(this.contentRect, 0.225f, this.contentRect.centerY()));
                    this.dateRect.right = c_2.C(this.labelPaint, 2.0f, this.contentRect.centerX());
                    this.dateRect.bottom = c_2.C(this.labelPaint, 0.6f, ViewUtils2.heightScaledPlus(this.contentRect, 0.225f, this.contentRect.centerY()));
                    this.tertiaryBaseline = c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, this.dateRect.centerY());
                    return;
                // The time is right-aligned just inside the right edge, 0.025 of minSide away,
                // which is 5 px for minSide 200. dateRect spans the full width across the lower
                // row, and the date string starts 0.04 of minSide in from its left.
                case 5:
                    float f6 = 0.37f * this.minSide;
                    this.baseTextSize = ViewUtils2.dipToPxClamped(this.context, 2, 27.0f, f6);
                    this.timePaint.setTextSize(this.baseTextSize * 0.9f);
                    TextPaint paint15 = this.timePaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, paint15);
                    this.timePaint.setTextAlign(Paint.Align.RIGHT);
                    this.timePaint.setTypeface(typeface_regular);
                    TextPaint paint16 = this.datePaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, paint16);
                    this.datePaint.setTextAlign(Paint.Align.LEFT);
                    this.datePaint.setTextSize(baseTextSize * 0.8f);
                    this.datePaint.setTypeface(typeface_regular);
                    this.centerX = this.contentRect.right - this.minSide * 0.025f;
                    this.secondaryBaseline = c_2.e(this.timePaint, this.timePaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(this.contentRect, 0.225f, this.contentRect.centerY()));
                    this.dateRect.left = this.contentRect.left;
                    this.dateRect.top = c_2.d(this.datePaint, 0.7f, ViewUtils2.heightScaledPlus(this.contentRect, 0.225f, this.contentRect.centerY()));
                    this.dateRect.right = this.contentRect.right;
                    this.dateRect.bottom = c_2.C(this.datePaint, 0.7f, ViewUtils2.heightScaledPlus(this.contentRect, 0.225f, this.contentRect.centerY()));
                    this.leftColumnX = this.dateRect.left + (this.minSide * 0.04f);
                    this.primaryBaseline = c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, this.dateRect.centerY());
                    // Radius is the smaller of 0.2 of minSide and 15 dp. For minSide 200 on a
                    // display where 15 dp is 45 px, it is 40 px, so each icon is an 80 px square.
                    this.batteryIconRadius = Math.min(0.2f * this.minSide, LauncherUtils.dpToPx(15.0f));
                    this.rightIconCenterX = this.dateRect.right - this.batteryIconRadius;
                    float centerY = this.dateRect.centerY();
                    // leftIcon is centred at the right end of the date row and tinted in the
                    // primary colour.
                    this.leftIcon.setBounds((int) (this.rightIconCenterX - this.batteryIconRadius), (int) (centerY - this.batteryIconRadius), (int) (this.rightIconCenterX + this.batteryIconRadius), (int) (centerY + this.batteryIconRadius));
                    Drawable drawable = this.leftIcon;
                    c_2.tintDrawable(new StringBuilder("#"), primaryColor, drawable);
                    this.leftIconCenterX = this.contentRect.left + this.batteryIconRadius;
                    float subtractHeightScaled = ViewUtils2.subtractHeightScaled(this.contentRect, 0.225f, this.contentRect.centerY());
                    // rightIcon sits at the left edge on the upper row's height and is tinted in
                    // the secondary colour.
                    this.rightIcon.setBounds((int) (this.leftIconCenterX - this.batteryIconRadius), (int) (subtractHeightScaled - this.batteryIconRadius), (int) (this.leftIconCenterX + this.batteryIconRadius), (int) (subtractHeightScaled + this.batteryIconRadius));
                    Drawable drawable2 = this.rightIcon;
                    c_2.tintDrawable(new StringBuilder("#"), secondaryColor, drawable2);
                    return;
                // Time right-aligned and label left-aligned at the same size. textPath runs upward
                // from the bottom edge to the top edge at one x offset, so text drawn on it reads
                // vertically.
                case 6:
                    this.baseTextSize = ViewUtils2.dipToPxClamped(this.context, 2, 22.0f, this.minSide * 0.53f);
                    TextPaint paint17 = this.timePaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, paint17);
                    this.timePaint.setTextSize(this.baseTextSize);
                    this.timePaint.setTextAlign(Paint.Align.RIGHT);
                    this.timePaint.setTypeface(typeface_regular);
                    TextPaint paint18 = this.labelPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, paint18);
                    this.labelPaint.setTextSize(this.baseTextSize);
                    this.labelPaint.setTextAlign(Paint.Align.LEFT);
                    this.labelPaint.setTypeface(typeface_regular);
                    this.textPath.reset();
                    DrawHelper.moveToScaledOffset(this.minSide, 0.1f, this.contentRect.bottom, this.textPath, c_2.C(this.timePaint, 0.3f, this.contentRect.centerX()));
                    DrawHelper.lineToScaledOffset(this.minSide, 0.1f, this.contentRect.top, this.textPath, c_2.C(this.timePaint, 0.3f, this.contentRect.centerX()));
                    this.dateRect.left = c_2.d(this.labelPaint, 0.7f, this.contentRect.centerX());
                    this.dateRect.top = c_2.d(this.labelPaint, 3.7f, this.contentRect.bottom);
                    this.dateRect.right = c_2.C(this.labelPaint, 0.7f, this.contentRect.centerX());
                    this.dateRect.bottom = this.contentRect.bottom - (this.minSide * 0.1f);
                    return;
                // Three paints at 0.8 of a base from 0.23 of minSide. The label band sits at the
                // bottom of contentRect, one date row sits a little above centre, and a day box at
                // the top is one text height tall; both dateRect and dayBoxRect become calendar
                // tap targets.
                case 7:
                    float f7 = 0.23f * this.minSide;
                    this.baseTextSize = ViewUtils2.dipToPxClamped(this.context, 2, 28.0f, f7);
                    this.centerColumnPaint.setTextSize(baseTextSize * 0.8f);
                    TextPaint paint19 = this.centerColumnPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, paint19);
                    this.centerColumnPaint.setTextAlign(Paint.Align.CENTER);
                    this.centerColumnPaint.setTypeface(typeface_regular);
                    this.sideColumnPaint.setTextSize(baseTextSize * 0.8f);
                    TextPaint paint20 = this.sideColumnPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, paint20);
                    this.sideColumnPaint.setTextAlign(Paint.Align.CENTER);
                    this.sideColumnPaint.setTypeface(typeface_regular);
                    this.labelPaint.setTextSize(baseTextSize * 0.8f);
                    TextPaint paint21 = this.labelPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, paint21);
                    this.labelPaint.setTextAlign(Paint.Align.CENTER);
                    this.labelPaint.setTypeface(typeface_light);
                    this.highlightRect.left = this.contentRect.left;
                    this.highlightRect.top = c_2.d(this.labelPaint, 1.5f, this.contentRect.bottom);
                    this.highlightRect.right = this.contentRect.right;
                    this.highlightRect.bottom = this.contentRect.bottom;
                    this.secondaryBaseline = c_2.e(this.labelPaint, this.labelPaint.descent(), 2.0f, c_2.d(this.labelPaint, 0.03f, this.highlightRect.centerY()));
                    this.dateRect.left = c_2.d(this.sideColumnPaint, 0.9f, this.contentRect.centerX());
                    this.dateRect.top = c_2.d(this.sideColumnPaint, 0.6f, ViewUtils2.subtractHeightScaled(this.contentRect, 0.025f, this.contentRect.centerY()));
                    this.dateRect.right = c_2.C(this.sideColumnPaint, 0.9f, this.contentRect.centerX());
                    this.dateRect.bottom = c_2.C(this.sideColumnPaint, 0.6f, ViewUtils2.subtractHeightScaled(this.contentRect, 0.025f, this.contentRect.centerY()));
                    this.weekdayRowY = c_2.e(this.sideColumnPaint, this.sideColumnPaint.descent(), 2.0f, this.dateRect.centerY());
                    this.dayBoxRect.left = c_2.d(this.centerColumnPaint, 0.6f, this.contentRect.centerX());
                    this.dayBoxRect.top = this.contentRect.top;
                    this.dayBoxRect.right = c_2.C(this.centerColumnPaint, 0.6f, this.contentRect.centerX());
                    // The day box height equals the centre paint's text size, so a 40 px text size
                    // gives a 40 px tall tap area at the top.
                    this.dayBoxRect.bottom = this.contentRect.top + this.centerColumnPaint.getTextSize();
                    this.leftColumnX = this.contentRect.centerX();
                    this.topRowY = c_2.d(this.centerColumnPaint, 0.15f, this.dayBoxRect.bottom);
                    return;
                // Grid layout. The top half is highlightRect and the bottom half is dateRect, and
                // the three column x positions are derived in a chain starting from the right edge
                // of dateRect. Four row baselines are set around the vertical centre.
                case 8:
                    float f8 = 0.21f * this.minSide;
                    this.baseTextSize = ViewUtils2.dipToPxClamped(this.context, 2, 30.0f, f8);
                    this.centerColumnPaint.setTextSize(baseTextSize * 0.8f);
                    TextPaint paint22 = this.centerColumnPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, paint22);
                    this.centerColumnPaint.setTextAlign(Paint.Align.CENTER);
                    this.centerColumnPaint.setTypeface(typeface_light);
                    this.sideColumnPaint.setTextSize(baseTextSize * 0.7f);
                    TextPaint paint23 = this.sideColumnPaint;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, paint23);
                    this.sideColumnPaint.setTextAlign(Paint.Align.CENTER);
                    this.sideColumnPaint.setTypeface(typeface_regular);
                    this.highlightRect.left = this.contentRect.left;
                    this.highlightRect.top = this.contentRect.top;
                    this.highlightRect.right = this.contentRect.right;
                    this.highlightRect.bottom = this.contentRect.centerY();
                    this.dateRect.left = this.contentRect.left;
                    this.dateRect.top = this.highlightRect.bottom;
                    this.dateRect.right = this.contentRect.right;
                    this.dateRect.bottom = this.contentRect.bottom;
                    this.rightColumnX = c_2.d(this.sideColumnPaint, 0.7f, this.dateRect.right);
                    this.leftColumnX = c_2.d(this.centerColumnPaint, 2.0f, this.rightColumnX);
                    this.midColumnX = c_2.d(this.centerColumnPaint, 2.0f, this.leftColumnX);
                    this.minuteRowY = c_2.aboveByTextFraction(this.centerColumnPaint, 2.0f, this.contentRect.centerY());
                    this.hourRowY = c_2.d(this.centerColumnPaint, 1.75f, this.contentRect.centerY());
                    this.weekdayRowY = c_2.C(this.centerColumnPaint, 1.25f, this.contentRect.centerY());
                    this.topRowY = c_2.C(this.centerColumnPaint, 2.5f, this.contentRect.centerY());
                    this.airplaneModePath.reset();
                    this.airplaneModePath.moveTo(this.dateRect.left, this.bounds.centerY());
                    this.airplaneModePath.lineTo(this.dateRect.right, this.bounds.centerY());
                    // Icon radius is the smaller of 0.115 of minSide and 17 dp; for minSide 300
                    // and 17 dp above 34.5 px it is 34.5 px.
                    float iconRadius = Math.min(0.115f * this.minSide, LauncherUtils.dpToPx(17.0f));
                    this.rightIconCenterX = this.dateRect.left + (1.5f * iconRadius);
                    // Icons are placed 1.5 text heights below and above the centre. With a 40 px
                    // centre text size, that puts them 60 px either side of centre.
                    float centerY2 = this.contentRect.centerY() + ((this.centerColumnPaint.getTextSize() * 3.0f) / 2.0f);
                    this.leftIcon.setBounds((int) (this.rightIconCenterX - iconRadius), (int) (centerY2 - iconRadius), (int) (this.rightIconCenterX + iconRadius), (int) (centerY2 + iconRadius));
                    Drawable drawable3 = this.leftIcon;
                    c_2.tintDrawable(new StringBuilder("#"), primaryColor, drawable3);
                    this.leftIconCenterX = this.highlightRect.left + (1.5f * iconRadius);
                    float centerY3 = this.contentRect.centerY() - ((this.centerColumnPaint.getTextSize() * 3.0f) / 2.0f);
                    this.rightIcon.setBounds((int) (this.leftIconCenterX - iconRadius), (int) (centerY3 - iconRadius), (int) (this.leftIconCenterX + iconRadius), (int) (centerY3 + iconRadius));
                    Drawable drawable4 = this.rightIcon;
                    c_2.tintDrawable(new StringBuilder("#"), secondaryColor, drawable4);
                    return;
                // An unknown size class leaves the defaults from the first stage, with positions
                // kept from the previous layout.
                default:
                    return;
            }
        }
    }

    /**
     * The strings are refreshed on every tick, but a redraw is requested only while attached, so a
     * detached widget does no drawing work.
     */
    @Override // render.TickListener
    public final void onTimeTick() {
        refreshTime();
        if (this.attached) {
            this.invalidate();
        }
    }

    /**
     * Same handling as a tick, since a zone change can alter every date and time string at once.
     */
    @Override // render.TimeListener
    public final void onTimeZoneChanged() {
        refreshTime();
        if (this.attached) {
            this.invalidate();
        }
    }

    /**
     * Snapshots the current colours and font settings into a new WidgetStyle keyed by
     * "ID_BACKGROUND_COLOR"; later changes to the widget do not affect the returned object.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.textColor = textColor;
        style.accentColor = accentColor;
        style.strokeColor = strokeColor;
        style.fontSize = fontSize;
        style.fontWeight = fontWeight;
        return style;
    }

    /**
     * A preview returns before refreshTime, so the sample strings set in bind stay on screen and
     * attached stays false.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (preview) {
            return;
        }
        this.attached = true;
        refreshTime();
        invalidate();
    }

    /**
     * The flag is cleared before the base detach runs, so a tick arriving after detach no longer
     * requests a redraw.
     */
    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Canvas drawing paints over earlier output, so the frame content lands above the background
     * and border, and the shadow is drawn last.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawFrame(canvas, this.sizeCategory);
        drawShadow(canvas);
    }

    /**
     * In edit mode the base class handles the event. Otherwise this always returns false, leaving
     * the event free for other handlers.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int actionMasked = motionEvent.getAction();
        // getAction() is compared with MotionEvent.ACTION_DOWN and
        // ACTION_UP. Every other action value, including move and cancel, falls through untouched.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked == MotionEvent.ACTION_UP) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // Whether the press counts as a tap is decided from the down and up positions. The
                // later rect tests use only the down position.
                if (LauncherUtils.isTapGesture(this.touchDownX, x, this.touchDownY, y, false, false)) {
                    // Checked in order: dayBoxRect, then dateRect, both opening calendar apps.
                    // Only a press that misses both but falls inside the bounds opens alarms. A
                    // press on an edge matches nothing, because every comparison is strict.
                    if (this.touchDownX > this.dayBoxRect.left && this.touchDownX < this.dayBoxRect.right && this.touchDownY > this.dayBoxRect.top && this.touchDownY < this.dayBoxRect.bottom) {
                        LauncherUtils.openCalendarApps();
                        return false;
                    }
                    if (this.touchDownX > this.dateRect.left && this.touchDownX < this.dateRect.right && this.touchDownY > this.dateRect.top && this.touchDownY < this.dateRect.bottom) {
                        LauncherUtils.openCalendarApps();
                        return false;
                    }
                    if (this.touchDownX > this.bounds.left && this.touchDownX < this.bounds.right && this.touchDownY > this.bounds.top && this.touchDownY < this.bounds.bottom) {
                        LauncherUtils.openAlarms(this.context);
                    }
                }
            }
        } else {
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
        }
        return false;
    }

    /**
     * Top row holds yesterday's day, today's day and tomorrow's day. A weekday row and an hour row
     * follow, then the previous, current and next minute, using the column and row positions from
     * the grid layout.
     */
    @Override
    public final void drawGrid(Canvas canvas) {
        canvas.drawText(prevHourLabel, this.midColumnX, this.topRowY, this.sideColumnPaint);
        canvas.drawText(dayOfMonth, this.leftColumnX, this.topRowY, this.centerColumnPaint);
        canvas.drawText(nextHourLabel, this.rightColumnX, this.topRowY, this.sideColumnPaint);
        canvas.drawText(weekdayName, this.leftColumnX, this.weekdayRowY, this.centerColumnPaint);
        canvas.drawText(hourText, this.leftColumnX, this.hourRowY, this.centerColumnPaint);
        // Only the ±1 neighbours are drawn here; the ±2 values that getPreAndNextMinutes also
        // fills are not used by this method.
        canvas.drawText(minuteMinus1, this.midColumnX, this.minuteRowY, this.sideColumnPaint);
        canvas.drawText(minuteText, this.leftColumnX, this.minuteRowY, this.centerColumnPaint);
        canvas.drawText(minutePlus1, this.rightColumnX, this.minuteRowY, this.sideColumnPaint);
        canvas.drawPath(this.airplaneModePath, this.batteryPaint);
        leftIcon.draw(canvas);
        rightIcon.draw(canvas);
    }

    /**
     * Prefixes the time with a fixed English phrase; 14:30 gives "Current time 14:30".
     */
    @Override
    public final void drawCurrentTime(Canvas canvas) {
        canvas.drawText("Current time " + hourText + ":" + minuteText, centerX, primaryBaseline, timePaint);
    }

    @Override
    public final void drawTimeAndMonth(Canvas canvas) {
        canvas.drawText(hourText + ":" + minuteText, centerX, primaryBaseline, timePaint);
        canvas.drawText(monthName, centerX, this.tertiaryBaseline, labelPaint);
    }

    /**
     * The corner radius is half the band height, so the ends are semicircles: a 40 px tall band
     * gets a 20 px radius.
     */
    @Override
    public final void drawDateBox(Canvas canvas) {
        canvas.drawRoundRect(this.highlightRect, this.highlightRect.height() / 2.0f, this.highlightRect.height() / 2.0f, this.batteryPaint);
        canvas.drawText(this.dayOfMonth, this.leftColumnX, this.topRowY, this.centerColumnPaint);
        // hourTens, " : " and minuteText are appended to the builder that c_2.drawText returns, so
        // 09:05 contributes "9 : 05". The result is drawn centred at leftColumnX on
        // secondaryBaseline.
        canvas.drawText(c_2.drawText(canvas, weekdayName, leftColumnX, weekdayRowY, sideColumnPaint).append(hourTens).append(" : ").append(minuteText).toString(), this.leftColumnX, this.secondaryBaseline, this.labelPaint);
    }

    @Override
    public final void drawExtraLayout(Canvas canvas) {}

    /**
     * Hour and minute go on separate rows with separate paints: the hour at tertiaryBaseline in
     * timePaint and the minute at primaryBaseline in labelPaint.
     */
    @Override
    public final void drawSmallTime(Canvas canvas) {
        canvas.drawText(this.hourText, this.centerX, this.tertiaryBaseline, this.timePaint);
        canvas.drawText(minuteText, centerX, primaryBaseline, labelPaint);
    }
}
