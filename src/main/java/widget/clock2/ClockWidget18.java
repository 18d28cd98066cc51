/*
 * Draws a digital clock in which each digit is a pair of paths, and places the digits in one of
 * nine arrangements chosen from the widget's size. bind creates every paint, rectangle and path,
 * sets ready and then calls layoutDigits. layoutDigits computes the inset area, the colors, one
 * square per digit and the text positions, then builds the digit paths inside those squares. On
 * each tick or time change, updateDigits reads the hour, minute and date text from WidgetState and
 * the seconds from a Calendar, and rebuilds the paths in the last laid-out squares. The draw
 * methods only paint these prebuilt paths and strings, so layout has to run before any drawing.
 */
package widget.clock2;

import app.icon2.PathDrawUtils;
import app.icon3.ShapeView;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock.TickTask;
import render.TickListener;
import render.TimeListener;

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

import com.alvaria.nillauncher.Launcher;

import java.util.Calendar;

/**
 * Clock Widget 18: Digital Clock with Layout.
 */
public final class ClockWidget18 extends BaseWidget
        implements TickListener, TimeListener {

    /**
     * Single digit values (0 to 9) taken from the ones and tens characters of the time strings.
     * They are set by updateDigits, or by bind in preview, and passed to buildPaths to pick each
     * digit's shape.
     */
    public int hourOnes;
    public int hourTens;
    public int minuteOnes;
    public int minuteTens;
    public int secondOnes;
    public int secondTens;

    /**
     * Tap area that opens calendar apps. Every layout resets it to all zeros first, and only
     * layouts 2, 5 and 8 give it a size. With all zeros the strict comparisons in onTouch can
     * never match.
     */
    public RectF dateBounds;

    /**
     * Every rectangle that a layout sets is a square of side 2 * strokeUnit. Only layouts 6 and 7
     * place the seconds squares. In other layouts they keep their values from an earlier layout,
     * or all zeros.
     */
    public RectF hourOnesBounds;
    public RectF hourTensBounds;
    public RectF minuteTensBounds;
    public RectF minuteOnesBounds;
    public RectF secondOnesBounds;
    public RectF secondTensBounds;

    /**
     * Hours and seconds are painted with fillPaint and minutes with accentPaint. layoutDigits sets
     * both colors and the FILL style.
     */
    public Paint fillPaint;
    public Paint accentPaint;
    /**
     * Each digit has an outer path and an inner path, both filled by digitBuilder.buildPaths. The
     * draw methods paint both with the same paint, outer first.
     */
    public Path hourOnesOuter;
    public Path hourTensOuter;
    public Path hourTensInner;
    public Path hourOnesInner;
    public Path minuteOnesOuter;
    public Path minuteOnesInner;
    public Path minuteTensOuter;
    public Path minuteTensInner;
    public Path secondOnesOuter;
    public Path secondOnesInner;
    public Path secondTensOuter;
    public Path secondTensInner;

    /**
     * Turns a digit value and a bounding rectangle into the outer and inner paths for that digit.
     */
    public ShapeView digitBuilder;
    /**
     * Created in bind and reused by getSecondString, which resets it to the current time on every
     * call.
     */
    public Calendar calendar;
    public TextPaint labelPaint;
    public TextPaint datePaint;
    public Typeface fontTypeface;

    /**
     * Hour from 0 to 23 that selects the greeting in drawGreetingAndDate. It is not used to build
     * any digit.
     */
    public int hourOfDay;
    /**
     * Text size for labelPaint, and for datePaint in layout 8. It is not the size of the path
     * digits.
     */
    public float digitTextSize;
    /**
     * Baselines and x positions for the label and date text. They are set only by the layouts that
     * draw text, and otherwise keep their earlier values.
     */
    public float labelBaselineY;
    public float dateBaselineY;
    public float labelX;
    public float dateX;

    /**
     * Created fresh on every non-preview attach. The task is run once right away with this widget
     * as its listener.
     */
    public TickTask refreshTask;
    public Handler refreshHandler;
    /**
     * Smaller side of innerBounds. It is the base for strokeUnit and for the text-size limits in
     * each layout.
     */
    public float minSide;

    /**
     * While attached is false, tick and time callbacks still update the digits but do not
     * invalidate.
     */
    public boolean attached;
    public boolean detached;
    /**
     * Where the last ACTION_DOWN landed. Tap hit tests use these down coordinates, not the up
     * position.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * The widget bounds shrunk by inset on all four sides. All layout positions are measured from
     * this area.
     */
    public RectF innerBounds;
    /**
     * Half the side of every digit square. Each layout sets it as a share of minSide, capped by a
     * dp limit.
     */
    public float strokeUnit;
    /**
     * Date strings from WidgetState, or sample values in preview. They feed the date text drawn by
     * drawGreetingAndDate, drawFullDate and drawDigitsAndDate.
     */
    public String dayText;
    public String yearText;
    public String monthText;
    public String fullDateText;

    /**
     * Passes the context and id on to BaseWidget. Paints, paths and rectangles stay null until
     * bind creates them.
     */
    public ClockWidget18 (Context context, int id) {
        super(context, id);
    }

    /**
     * Returns the current second as text. On the first call it creates the Calendar, and after
     * that it resets the Calendar to the current time. Values below 10 go through
     * PaintUtils.padLeft with "0". updateDigits reads both charAt(0) and charAt(1) of the result,
     * so it must be two characters long.
     */
    private String getSecondString () {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        int second = calendar.get(Calendar.SECOND);
        if (second < 10) {
            return PaintUtils.padLeft(second, "0");
        }
        return String.valueOf(second);
    }

    /**
     * Paints the two hour digits with fillPaint, then the two minute digits with accentPaint.
     * Paths the current layout never placed are drawn from whatever rectangles they were last
     * built in.
     */
    @Override
    public final void drawHourMinuteDigits (Canvas canvas) {
        canvas.drawPath(hourOnesOuter, fillPaint);
        canvas.drawPath(hourOnesInner, fillPaint);
        canvas.drawPath(hourTensOuter, fillPaint);
        canvas.drawPath(hourTensInner, fillPaint);

        canvas.drawPath(minuteOnesOuter, accentPaint);
        canvas.drawPath(minuteOnesInner, accentPaint);
        canvas.drawPath(minuteTensOuter, accentPaint);
        canvas.drawPath(minuteTensInner, accentPaint);
    }

    /**
     * Paints only the hour pair. Minute and second paths are left undrawn even if they were built.
     */
    @Override
    public final void drawHourDigits (Canvas canvas) {
        canvas.drawPath(hourOnesOuter, fillPaint);
        canvas.drawPath(hourOnesInner, fillPaint);
        canvas.drawPath(hourTensOuter, fillPaint);
        canvas.drawPath(hourTensInner, fillPaint);
    }

    /**
     * Paints all six digits: hours and seconds with fillPaint, minutes with accentPaint. Only
     * layouts 6 and 7 give the seconds squares a place.
     */
    @Override
    public final void drawAllDigits (Canvas canvas) {
        canvas.drawPath(hourOnesOuter, fillPaint);
        canvas.drawPath(hourOnesInner, fillPaint);
        canvas.drawPath(hourTensOuter, fillPaint);
        canvas.drawPath(hourTensInner, fillPaint);

        canvas.drawPath(minuteOnesOuter, accentPaint);
        canvas.drawPath(minuteOnesInner, accentPaint);
        canvas.drawPath(minuteTensOuter, accentPaint);
        canvas.drawPath(minuteTensInner, accentPaint);

        canvas.drawPath(secondOnesOuter, fillPaint);
        canvas.drawPath(secondOnesInner, fillPaint);
        canvas.drawPath(secondTensOuter, fillPaint);
        canvas.drawPath(secondTensInner, fillPaint);
    }

    /**
     * Paints the hour and minute paths, then draws text with labelPaint at labelX on the
     * dateBaselineY baseline.
     */
    @Override
    public final void drawDigitsAndDate (Canvas canvas) {
        canvas.drawPath(hourOnesOuter, fillPaint);
        canvas.drawPath(hourOnesInner, fillPaint);
        canvas.drawPath(hourTensOuter, fillPaint);
        canvas.drawPath(hourTensInner, fillPaint);

        canvas.drawPath(minuteOnesOuter, accentPaint);
        canvas.drawPath(minuteOnesInner, accentPaint);
        canvas.drawPath(minuteTensOuter, accentPaint);
        canvas.drawPath(minuteTensInner, accentPaint);
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, "Have a nice day", labelX, labelBaselineY, labelPaint)
                .append(dayText).append(" ").append(monthText).append(" ").append(yearText).toString(),
                labelX, dateBaselineY, labelPaint);
    }

    /**
     * applyResize must run first so that layoutDigits works from the new bounds. updateLayout then
     * runs on the new positions. The span and pixel size are logged under the tag WIDGET_RESIZE.
     */
    @Override
    public final void onWidgetResize (int spanX, int spanY, int newWidth, int newHeight) {
        applyResize(spanX, spanY, newWidth, newHeight);
        layoutDigits();
        updateLayout();
        com.google.android.gms.internal.ads.c_2.logPair(
                PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:",
                        ", x:"), newWidth, ", y:", newHeight, "WIDGET_RESIZE");
    }

    /**
     * Drops cachedBitmap and lays the digits out again before invalidating, so the next draw is
     * based on the reset state.
     */
    @Override
    public final void onWidgetReset () {
        resetState();
        cachedBitmap = null;
        layoutDigits();
        invalidate();
    }

    /**
     * Prepares the widget for a home item. This has to happen before any drawing or layout,
     * because layoutDigits and the draw methods use the paints, rectangles and paths created here.
     */
    @Override
    public final void bind (HomeItem item) {
        setItem(item);
        super.bindData((WidgetData) item.content);
        initViews();
        calendar = Calendar.getInstance();
        setSpan(1, 1);
        resetState();
        // In preview the digits come from fixed sample values and no ticks start, so these values
        // stay on screen. Only the non-preview widget gets a touch listener.
        if (preview) {
            // Sample values shown in the widget preview
            hourOnes = 0;
            hourTens = 1;
            minuteOnes = 0;
            minuteTens = 1;
            secondOnes = 2;
            secondTens = 0;
            hourOfDay = 9;
            dayText = "15";
            yearText = "2026";
            monthText = "March";
            fullDateText = dayText + "/" + "03" + "/" + yearText;
        } else {
            setOnTouchListener(this);
        }
        // These are created after the preview branch but before layoutDigits, which sets their
        // color, typeface and size.
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        innerBounds = new RectF();

        dateBounds = new RectF();

        hourOnesBounds = new RectF();
        hourTensBounds = new RectF();
        minuteTensBounds = new RectF();
        minuteOnesBounds = new RectF();
        secondOnesBounds = new RectF();
        secondTensBounds = new RectF();

        // The loaded font is used in its bold form for both text paints inside layoutDigits.
        fontTypeface = TypefaceCache.loadTypeface("fonts/tp9.ttf");
        digitBuilder = new ShapeView(context);
        hourOnesOuter = new Path();
        hourTensOuter = new Path();
        hourTensInner = new Path();
        hourOnesInner = new Path();
        minuteOnesOuter = new Path();
        minuteOnesInner = new Path();
        minuteTensOuter = new Path();
        minuteTensInner = new Path();
        secondOnesOuter = new Path();
        secondOnesInner = new Path();
        secondTensOuter = new Path();
        secondTensInner = new Path();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // ready must be true before the layoutDigits call below, or its size-based switch would be
        // skipped and no square would be placed.
        ready = true;
        layoutDigits();
    }

    /**
     * Splits the time strings into single digits and rebuilds all six path pairs. For example,
     * hour text "09" gives hourTens 0 and hourOnes 9, and minute text "45" gives minuteTens 4 and
     * minuteOnes 5. Each string must have at least two characters. Character.getNumericValue
     * returns -1 for a character with no numeric value.
     */
    public final void updateDigits () {
        String hourDigits = com.bumptech.glide.WidgetState.hourText;
        String minuteDigits = com.bumptech.glide.WidgetState.minuteText;
        String secondDigits = getSecondString();

        hourOnes = Character.getNumericValue(hourDigits.charAt(1));
        hourTens = Character.getNumericValue(hourDigits.charAt(0));
        minuteOnes = Character.getNumericValue(minuteDigits.charAt(1));
        minuteTens = Character.getNumericValue(minuteDigits.charAt(0));
        secondOnes = Character.getNumericValue(secondDigits.charAt(1));
        secondTens = Character.getNumericValue(secondDigits.charAt(0));

        hourOfDay = com.bumptech.glide.WidgetState.hourOfDay;

        // All six pairs are rebuilt inside their current squares, including any square the active
        // layout did not place, so layoutDigits must already have run at least once.
        digitBuilder.buildPaths(hourOnesBounds, hourOnes, hourOnesOuter, hourOnesInner);
        digitBuilder.buildPaths(hourTensBounds, hourTens, hourTensOuter, hourTensInner);
        digitBuilder.buildPaths(minuteOnesBounds, minuteOnes, minuteOnesOuter,
                minuteOnesInner);
        digitBuilder.buildPaths(minuteTensBounds, minuteTens, minuteTensOuter,
                minuteTensInner);
        digitBuilder.buildPaths(secondOnesBounds, secondOnes, secondOnesOuter,
                secondOnesInner);
        digitBuilder.buildPaths(secondTensBounds, secondTens, secondTensOuter,
                secondTensInner);

        // The date strings are refreshed on every tick. fullDateText joins the day, the month
        // number and the year with "/".
        dayText = com.bumptech.glide.WidgetState.dayOfMonthText;
        yearText = com.bumptech.glide.WidgetState.year;
        monthText = com.bumptech.glide.WidgetState.fullDayName;
        fullDateText = dayText + "/" + com.bumptech.glide.WidgetState.monthNumber + "/" + yearText;
    }

    /**
     * Recomputes the inset area, paint colors and styles, and then, once ready, the size-based
     * placement of every digit and text item. For example, bounds of 300 by 150 with inset 10 give
     * an inner area 280 wide and 130 high, so minSide is 130.
     */
    public final void layoutDigits () {
        innerBounds.left = bounds.left + inset;
        innerBounds.top = bounds.top + inset;
        innerBounds.right = bounds.left + bounds.width() - inset;
        innerBounds.bottom = bounds.top + bounds.height() - inset;
        minSide = Math.min(innerBounds.width(), innerBounds.height());
        // Paint colors are reapplied on every layout, so a color change made before a resize or
        // reset shows up here.
        setPaints();
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), fillColor, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), accentColor, accentPaint);
        accentPaint.setStyle(Paint.Style.FILL);
        labelPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, labelPaint);
        labelPaint.setTypeface(Typeface.create(fontTypeface, Typeface.BOLD));
        datePaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, datePaint);
        datePaint.setTypeface(Typeface.create(fontTypeface, Typeface.BOLD));
        if (ready) {
            // The size category comes from the full bounds, not the inset area.
            // SizeClassifier.classify maps it to layouts 0 to 8, and any other result falls
            // through to default, leaving every square unchanged.
            sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // The date tap area is cleared before the switch, so a layout that has no date cannot
            // keep an old tap target.
            dateBounds.set(0, 0, 0, 0);
            switch (SizeClassifier.classify(sizeCategory)) {
                // Layout 0 shows hours only. Tens sits left of centerX and ones sits right of it,
                // both centered vertically on the heightScaledPlus value. For example, minSide 130
                // gives 15.6 from the 0.12 share; if 7 dp comes to 21 px on the device, strokeUnit
                // is 15.6 and each square is 31.2 wide.
                case 0: {
                    strokeUnit = Math.min(minSide * 0.12f, LauncherUtils.dpToPx(7f));
                    hourTensBounds.right = innerBounds.centerX();
                    hourTensBounds.left = hourTensBounds.right - strokeUnit * 2;
                    hourTensBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) - strokeUnit;
                    hourTensBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) + strokeUnit;

                    hourOnesBounds.left = innerBounds.centerX();
                    hourOnesBounds.right = hourOnesBounds.left + strokeUnit * 2;
                    hourOnesBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) - strokeUnit;
                    hourOnesBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) + strokeUnit;

                    digitBuilder.buildPaths(hourOnesBounds, hourOnes, hourOnesOuter, hourOnesInner);
                    digitBuilder.buildPaths(hourTensBounds, hourTens, hourTensOuter, hourTensInner);
                    break;
                }
                // Layout 1 puts four digits in one touching row. Hours end at centerX and minutes
                // start there, so the row runs from centerX - 4 * strokeUnit to centerX + 4 *
                // strokeUnit.
                case 1: {
                    strokeUnit = Math.min(minSide * 0.21f, LauncherUtils.dpToPx(8f));

                    hourOnesBounds.right = innerBounds.centerX();
                    hourOnesBounds.left = hourOnesBounds.right - strokeUnit * 2;
                    hourOnesBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) - strokeUnit;
                    hourOnesBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) + strokeUnit;

                    // hourTensBounds is placed from hourOnesBounds, so the ones square must be set
                    // first.
                    hourTensBounds.right = hourOnesBounds.left;
                    hourTensBounds.left = hourTensBounds.right - strokeUnit * 2;
                    hourTensBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) - strokeUnit;
                    hourTensBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) + strokeUnit;

                    minuteTensBounds.left = hourOnesBounds.right;
                    minuteTensBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) - strokeUnit;
                    minuteTensBounds.right = minuteTensBounds.left + strokeUnit * 2;
                    minuteTensBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) + strokeUnit;

                    minuteOnesBounds.left = minuteTensBounds.right;
                    minuteOnesBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) - strokeUnit;
                    minuteOnesBounds.right = minuteOnesBounds.left + strokeUnit * 2;
                    minuteOnesBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) + strokeUnit;

                    digitBuilder.buildPaths(hourOnesBounds, hourOnes, hourOnesOuter, hourOnesInner);
                    digitBuilder.buildPaths(hourTensBounds, hourTens, hourTensOuter, hourTensInner);
                    digitBuilder.buildPaths(minuteOnesBounds, minuteOnes, minuteOnesOuter, minuteOnesInner);
                    digitBuilder.buildPaths(minuteTensBounds, minuteTens, minuteTensOuter, minuteTensInner);
                    break;
                }
                // Layout 2 starts the row 0.10 * minSide from the left edge, with a gap of half a
                // strokeUnit between digits. The row is 9.5 * strokeUnit wide in total. For
                // example, minSide 100 and 8 dp of 24 px give strokeUnit min(21, 24) = 21, and the
                // row spans 199.5 px starting 10 px in.
                case 2: {
                    strokeUnit = Math.min(minSide * 0.21f, LauncherUtils.dpToPx(8f));
                    hourTensBounds.left = innerBounds.left + minSide * 0.10f;
                    hourTensBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) - strokeUnit;
                    hourTensBounds.right = hourTensBounds.left + strokeUnit * 2;
                    hourTensBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) + strokeUnit;

                    hourOnesBounds.left = hourTensBounds.right + strokeUnit * 0.5f;
                    hourOnesBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) - strokeUnit;
                    hourOnesBounds.right = hourOnesBounds.left + strokeUnit * 2;
                    hourOnesBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) + strokeUnit;

                    minuteTensBounds.left = hourOnesBounds.right + strokeUnit * 0.5f;
                    minuteTensBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) - strokeUnit;
                    minuteTensBounds.right = minuteTensBounds.left + strokeUnit * 2;
                    minuteTensBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) + strokeUnit;

                    minuteOnesBounds.left = minuteTensBounds.right + strokeUnit * 0.5f;
                    minuteOnesBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) - strokeUnit;
                    minuteOnesBounds.right = minuteOnesBounds.left + strokeUnit * 2;
                    minuteOnesBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.5f, innerBounds.top) + strokeUnit;

                    digitBuilder.buildPaths(hourOnesBounds, hourOnes, hourOnesOuter, hourOnesInner);
                    digitBuilder.buildPaths(hourTensBounds, hourTens, hourTensOuter, hourTensInner);
                    digitBuilder.buildPaths(minuteOnesBounds, minuteOnes, minuteOnesOuter, minuteOnesInner);
                    digitBuilder.buildPaths(minuteTensBounds, minuteTens, minuteTensOuter, minuteTensInner);
                    // Label size is 14 sp, bounded by 35% of minSide through dipToPxClamped. The
                    // label is right-aligned.
                    digitTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 14f, minSide * 0.35f);
                    labelPaint.setTextSize(digitTextSize);
                    labelPaint.setTextAlign(Paint.Align.RIGHT);

                    // The date tap area is built from labelPaint metrics around the vertical
                    // center. Its right edge is 0.10 * minSide in from the inner right, and labelX
                    // is set to that edge, so the right-aligned label ends at the tap area's right
                    // edge.
                    dateBounds.left = com.google.android.gms.internal.ads.c_2.d(labelPaint, 6f, innerBounds.right);
                    dateBounds.top = com.google.android.gms.internal.ads.c_2.d(labelPaint, 0.55f, innerBounds.centerY());
                    dateBounds.right = innerBounds.right - minSide * 0.10f;
                    dateBounds.bottom = com.google.android.gms.internal.ads.c_2.C(labelPaint, 0.55f, innerBounds.centerY());
                    labelBaselineY = LayoutFormat.baselineY(labelPaint, labelPaint.ascent(), 2f, dateBounds.centerY());
                    labelX = dateBounds.right;
                    break;
                }
                // Layout 3 shows two rows, each pair straddling centerX. The hour row starts at
                // the subtractHeightScaled value above centerY, and the minute row ends at the
                // heightScaledPlus value below it.
                case 3: {
                    strokeUnit = Math.min(minSide * 0.16f, LauncherUtils.dpToPx(8f));

                    hourTensBounds.right = innerBounds.centerX();
                    hourTensBounds.left = hourTensBounds.right - strokeUnit * 2;
                    hourTensBounds.top = ViewUtils2.subtractHeightScaled(innerBounds, 0.33f, innerBounds.centerY());
                    hourTensBounds.bottom = hourTensBounds.top + strokeUnit * 2;

                    hourOnesBounds.left = innerBounds.centerX();
                    hourOnesBounds.right = hourOnesBounds.left + strokeUnit * 2;
                    hourOnesBounds.top = hourTensBounds.top;
                    hourOnesBounds.bottom = hourOnesBounds.top + strokeUnit * 2;

                    minuteTensBounds.right = innerBounds.centerX();
                    minuteTensBounds.left = minuteTensBounds.right - strokeUnit * 2;
                    minuteTensBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.33f, innerBounds.centerY()) - strokeUnit * 2;
                    minuteTensBounds.bottom = minuteTensBounds.top + strokeUnit * 2;

                    minuteOnesBounds.left = innerBounds.centerX();
                    minuteOnesBounds.right = minuteOnesBounds.left + strokeUnit * 2;
                    minuteOnesBounds.top = minuteTensBounds.top;
                    minuteOnesBounds.bottom = minuteOnesBounds.top + strokeUnit * 2;

                    digitBuilder.buildPaths(hourOnesBounds, hourOnes, hourOnesOuter, hourOnesInner);
                    digitBuilder.buildPaths(hourTensBounds, hourTens, hourTensOuter, hourTensInner);
                    digitBuilder.buildPaths(minuteOnesBounds, minuteOnes, minuteOnesOuter, minuteOnesInner);
                    digitBuilder.buildPaths(minuteTensBounds, minuteTens, minuteTensOuter, minuteTensInner);
                    break;
                }
                // Layout 4 uses the same touching four-digit row as layout 1, centered on the 0.70
                // heightScaledPlus value, with strokeUnit capped at 11 dp. A centered label sits
                // at centerX, above the row at the 0.23 height value.
                case 4: {
                    strokeUnit = Math.min(minSide * 0.155f, LauncherUtils.dpToPx(11f));

                    hourOnesBounds.right = innerBounds.centerX();
                    hourOnesBounds.left = hourOnesBounds.right - strokeUnit * 2;
                    hourOnesBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.70f, innerBounds.top) - strokeUnit;
                    hourOnesBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.70f, innerBounds.top) + strokeUnit;

                    hourTensBounds.right = hourOnesBounds.left;
                    hourTensBounds.left = hourTensBounds.right - strokeUnit * 2;
                    hourTensBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.70f, innerBounds.top) - strokeUnit;
                    hourTensBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.70f, innerBounds.top) + strokeUnit;

                    minuteTensBounds.left = hourOnesBounds.right;
                    minuteTensBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.70f, innerBounds.top) - strokeUnit;
                    minuteTensBounds.right = minuteTensBounds.left + strokeUnit * 2;
                    minuteTensBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.70f, innerBounds.top) + strokeUnit;

                    minuteOnesBounds.left = minuteTensBounds.right;
                    minuteOnesBounds.top = ViewUtils2.heightScaledPlus(innerBounds, 0.70f, innerBounds.top) - strokeUnit;
                    minuteOnesBounds.right = minuteOnesBounds.left + strokeUnit * 2;
                    minuteOnesBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.70f, innerBounds.top) + strokeUnit;

                    digitBuilder.buildPaths(hourOnesBounds, hourOnes, hourOnesOuter, hourOnesInner);
                    digitBuilder.buildPaths(hourTensBounds, hourTens, hourTensOuter, hourTensInner);
                    digitBuilder.buildPaths(minuteOnesBounds, minuteOnes, minuteOnesOuter, minuteOnesInner);
                    digitBuilder.buildPaths(minuteTensBounds, minuteTens, minuteTensOuter, minuteTensInner);
                    digitTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 16f, minSide * 0.23f);
                    labelPaint.setTextSize(digitTextSize);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    labelBaselineY = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, ViewUtils2.heightScaledPlus(innerBounds, 0.23f, innerBounds.top));
                    labelX = innerBounds.centerX();
                    break;
                }
                // Layout 5 runs the four digits from the inner left edge with no gaps, 8 *
                // strokeUnit wide and centered vertically on centerY. A right-aligned label sits
                // at the top right, and the date tap area is in the bottom-right corner.
                case 5: {
                    strokeUnit = Math.min(minSide * 0.18f, LauncherUtils.dpToPx(14f));
                    // First block: Left edge
                    hourTensBounds.left = innerBounds.left;
                    hourTensBounds.top = innerBounds.centerY() - strokeUnit;
                    hourTensBounds.right = hourTensBounds.left + strokeUnit * 2;
                    hourTensBounds.bottom = hourTensBounds.top + strokeUnit * 2;

                    // Second block: Strictly after first
                    hourOnesBounds.left = hourTensBounds.right;
                    hourOnesBounds.top = hourTensBounds.top;
                    hourOnesBounds.right = hourOnesBounds.left + strokeUnit * 2;
                    hourOnesBounds.bottom = hourTensBounds.bottom;

                    // Third block: Strictly after second
                    minuteTensBounds.left = hourOnesBounds.right;
                    minuteTensBounds.top = hourTensBounds.top;
                    minuteTensBounds.right = minuteTensBounds.left + strokeUnit * 2;
                    minuteTensBounds.bottom = hourTensBounds.bottom;

                    // Fourth block: Strictly after third
                    minuteOnesBounds.left = minuteTensBounds.right;
                    minuteOnesBounds.top = hourTensBounds.top;
                    minuteOnesBounds.right = minuteOnesBounds.left + strokeUnit * 2;
                    minuteOnesBounds.bottom = hourTensBounds.bottom;

                    digitBuilder.buildPaths(hourOnesBounds, hourOnes, hourOnesOuter, hourOnesInner);
                    digitBuilder.buildPaths(hourTensBounds, hourTens, hourTensOuter, hourTensInner);
                    digitBuilder.buildPaths(minuteOnesBounds, minuteOnes, minuteOnesOuter, minuteOnesInner);
                    digitBuilder.buildPaths(minuteTensBounds, minuteTens, minuteTensOuter, minuteTensInner);

                    digitTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 16.5f, minSide * 0.25f);
                    labelPaint.setTextSize(digitTextSize);
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    labelBaselineY = com.google.android.gms.internal.ads.c_2.C(labelPaint, 0.80f, innerBounds.top);
                    labelX = innerBounds.right;

                    dateBounds.left = com.google.android.gms.internal.ads.c_2.d(labelPaint, 7f, innerBounds.right);
                    dateBounds.top = com.google.android.gms.internal.ads.c_2.d(labelPaint, 1.25f, innerBounds.bottom);
                    dateBounds.right = innerBounds.right;
                    dateBounds.bottom = innerBounds.bottom;
                    dateBaselineY = com.google.android.gms.internal.ads.c_2.d(labelPaint, 0.25f, dateBounds.bottom);
                    break;
                }
                // Layout 6 stacks three centered rows: hours, then minutes, then seconds. It is
                // one of only two layouts that place the seconds squares. The hour and minute rows
                // are placed by their top edges and the seconds row by its bottom edge.
                case 6: {
                    strokeUnit = Math.min(minSide * 0.16f, LauncherUtils.dpToPx(8f));

                    hourTensBounds.right = innerBounds.centerX();
                    hourTensBounds.left = hourTensBounds.right - strokeUnit * 2;
                    hourTensBounds.top = ViewUtils2.subtractHeightScaled(innerBounds, 0.35f, innerBounds.centerY());
                    hourTensBounds.bottom = hourTensBounds.top + strokeUnit * 2;

                    hourOnesBounds.left = innerBounds.centerX();
                    hourOnesBounds.right = hourOnesBounds.left + strokeUnit * 2;
                    hourOnesBounds.top = ViewUtils2.subtractHeightScaled(innerBounds, 0.35f, innerBounds.centerY());
                    hourOnesBounds.bottom = hourOnesBounds.top + strokeUnit * 2;

                    minuteTensBounds.right = innerBounds.centerX();
                    minuteTensBounds.left = minuteTensBounds.right - strokeUnit * 2;
                    minuteTensBounds.top = ViewUtils2.subtractHeightScaled(innerBounds, 0.05f, innerBounds.centerY());
                    minuteTensBounds.bottom = minuteTensBounds.top + strokeUnit * 2;

                    minuteOnesBounds.left = innerBounds.centerX();
                    minuteOnesBounds.right = minuteOnesBounds.left + strokeUnit * 2;
                    minuteOnesBounds.top = ViewUtils2.subtractHeightScaled(innerBounds, 0.05f, innerBounds.centerY());
                    minuteOnesBounds.bottom = minuteOnesBounds.top + strokeUnit * 2;

                    secondTensBounds.right = innerBounds.centerX();
                    secondTensBounds.left = secondTensBounds.right - strokeUnit * 2;
                    secondTensBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.35f, innerBounds.centerY());
                    secondTensBounds.top = secondTensBounds.bottom - strokeUnit * 2;

                    secondOnesBounds.left = innerBounds.centerX();
                    secondOnesBounds.right = secondOnesBounds.left + strokeUnit * 2;
                    secondOnesBounds.bottom = ViewUtils2.heightScaledPlus(innerBounds, 0.35f, innerBounds.centerY());
                    secondOnesBounds.top = secondOnesBounds.bottom - strokeUnit * 2;

                    digitBuilder.buildPaths(hourOnesBounds, hourOnes, hourOnesOuter, hourOnesInner);
                    digitBuilder.buildPaths(hourTensBounds, hourTens, hourTensOuter, hourTensInner);
                    digitBuilder.buildPaths(minuteOnesBounds, minuteOnes, minuteOnesOuter, minuteOnesInner);
                    digitBuilder.buildPaths(minuteTensBounds, minuteTens, minuteTensOuter, minuteTensInner);
                    digitBuilder.buildPaths(secondOnesBounds, secondOnes, secondOnesOuter, secondOnesInner);
                    digitBuilder.buildPaths(secondTensBounds, secondTens, secondTensOuter, secondTensInner);
                    break;
                }
                // Layout 7 steps diagonally. Hours sit in the top-left corner of the inner area,
                // minutes straddle its center (left edge at centerX - 2 * strokeUnit), and seconds
                // sit in the bottom-right corner.
                case 7: {
                    strokeUnit = Math.min(minSide * 0.13f, LauncherUtils.dpToPx(14.5f));

                    hourTensBounds.left = innerBounds.left;
                    hourTensBounds.top = innerBounds.top;
                    hourTensBounds.right = hourTensBounds.left + strokeUnit * 2;
                    hourTensBounds.bottom = hourTensBounds.top + strokeUnit * 2;

                    hourOnesBounds.left = hourTensBounds.right;
                    hourOnesBounds.top = innerBounds.top;
                    hourOnesBounds.right = hourOnesBounds.left + strokeUnit * 2;
                    hourOnesBounds.bottom = hourTensBounds.bottom;

                    minuteTensBounds.left = innerBounds.centerX() - strokeUnit * 2;
                    minuteTensBounds.top = innerBounds.centerY() - strokeUnit;
                    minuteTensBounds.right = minuteTensBounds.left + strokeUnit * 2;
                    minuteTensBounds.bottom = minuteTensBounds.top + strokeUnit * 2;

                    minuteOnesBounds.left = minuteTensBounds.right;
                    minuteOnesBounds.top = minuteTensBounds.top;
                    minuteOnesBounds.right = minuteOnesBounds.left + strokeUnit * 2;
                    minuteOnesBounds.bottom = minuteTensBounds.bottom;

                    // The seconds ones square is anchored to the bottom-right corner first, and
                    // the tens square is placed to its left from it.
                    secondOnesBounds.left = innerBounds.right - strokeUnit * 2;
                    secondOnesBounds.right = innerBounds.right;
                    secondOnesBounds.top = innerBounds.bottom - strokeUnit * 2;
                    secondOnesBounds.bottom = innerBounds.bottom;

                    secondTensBounds.left = secondOnesBounds.left - strokeUnit * 2;
                    secondTensBounds.top = secondOnesBounds.top;
                    secondTensBounds.right = secondOnesBounds.left;
                    secondTensBounds.bottom = innerBounds.bottom;

                    digitBuilder.buildPaths(hourOnesBounds, hourOnes, hourOnesOuter, hourOnesInner);
                    digitBuilder.buildPaths(hourTensBounds, hourTens, hourTensOuter, hourTensInner);
                    digitBuilder.buildPaths(minuteOnesBounds, minuteOnes, minuteOnesOuter, minuteOnesInner);
                    digitBuilder.buildPaths(minuteTensBounds, minuteTens, minuteTensOuter, minuteTensInner);
                    digitBuilder.buildPaths(secondOnesBounds, secondOnes, secondOnesOuter, secondOnesInner);
                    digitBuilder.buildPaths(secondTensBounds, secondTens, secondTensOuter, secondTensInner);
                    break;
                }
                // Layout 8 is a touching four-digit row centered on centerX and centerY, with
                // strokeUnit capped at 22 dp. A left-aligned label sits at the top left, and
                // right-aligned date text at the same size sits in the bottom-right tap area.
                case 8: {
                    strokeUnit = Math.min(minSide * 0.15f, LauncherUtils.dpToPx(22f));

                    hourOnesBounds.right = innerBounds.centerX();
                    hourOnesBounds.left = hourOnesBounds.right - strokeUnit * 2;
                    hourOnesBounds.top = innerBounds.centerY() - strokeUnit;
                    hourOnesBounds.bottom = hourOnesBounds.top + strokeUnit * 2;

                    hourTensBounds.right = hourOnesBounds.left;
                    hourTensBounds.left = hourTensBounds.right - strokeUnit * 2;
                    hourTensBounds.top = hourOnesBounds.top;
                    hourTensBounds.bottom = hourOnesBounds.bottom;

                    minuteTensBounds.left = hourOnesBounds.right;
                    minuteTensBounds.top = hourOnesBounds.top;
                    minuteTensBounds.right = minuteTensBounds.left + strokeUnit * 2;
                    minuteTensBounds.bottom = hourOnesBounds.bottom;

                    minuteOnesBounds.left = minuteTensBounds.right;
                    minuteOnesBounds.top = hourOnesBounds.top;
                    minuteOnesBounds.right = minuteOnesBounds.left + strokeUnit * 2;
                    minuteOnesBounds.bottom = hourOnesBounds.bottom;

                    digitBuilder.buildPaths(hourOnesBounds, hourOnes, hourOnesOuter, hourOnesInner);
                    digitBuilder.buildPaths(hourTensBounds, hourTens, hourTensOuter, hourTensInner);
                    digitBuilder.buildPaths(minuteOnesBounds, minuteOnes, minuteOnesOuter, minuteOnesInner);
                    digitBuilder.buildPaths(minuteTensBounds, minuteTens, minuteTensOuter, minuteTensInner);
                    digitTextSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 19f, minSide * 0.135f);
                    labelPaint.setTextSize(digitTextSize);
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    labelBaselineY = com.google.android.gms.internal.ads.c_2.C(labelPaint, 0.80f, innerBounds.top);
                    labelX = innerBounds.left;
                    // This is the only layout that sizes datePaint and sets dateX.
                    // drawGreetingAndDate depends on both.
                    datePaint.setTextSize(digitTextSize);
                    datePaint.setTextAlign(Paint.Align.RIGHT);
                    dateBounds.left = com.google.android.gms.internal.ads.c_2.d(datePaint, 9.5f, innerBounds.right);
                    dateBounds.top = com.google.android.gms.internal.ads.c_2.d(datePaint, 1.25f, innerBounds.bottom);
                    dateBounds.right = innerBounds.right;
                    dateBounds.bottom = innerBounds.bottom;
                    dateBaselineY = com.google.android.gms.internal.ads.c_2.d(datePaint, 0.25f, dateBounds.bottom);
                    dateX = dateBounds.right;
                    break;
                }
                // An unknown category leaves all squares, strokeUnit and text positions as the
                // previous layout left them.
                default:
                    break;
            }
        }
    }

    /**
     * Rebuilds the digits right away when the time changes. The redraw is only requested while the
     * view is attached.
     */
    @Override
    public final void onTimeChanged () {
        updateDigits();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Called on each tick from the refresh task. The state is kept current even when no redraw is
     * requested.
     */
    @Override
    public final void onClockTick () {
        updateDigits();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Returns a new WidgetStyle tagged ID_BACKGROUND_COLOR, holding this widget's current color
     * values.
     */
    @Override
    public WidgetStyle getWidgetStyle () {
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.primaryColor = primaryColor;
        style.secondaryColor = secondaryColor;
        style.tertiaryColor = tertiaryColor;
        style.highlightColor = highlightColor;
        style.strokeColor = strokeColor;
        return style;
    }

    /**
     * Preview widgets start no ticking, so their sample digits stay fixed. Each real attach makes
     * a new Handler and TickTask and runs the task once at once, so the digits update without
     * waiting for the first tick.
     */
    @Override
    public final void onAttachedToWindow () {
        super.onAttachedToWindow();
        if (!preview) {
            attached = true;
            detached = false;
            refreshHandler = new Handler();
            refreshTask = new TickTask(this, 27);
            refreshTask.run();
        }
    }

    /**
     * Clears attached before the superclass detaches, so later ticks change state without
     * invalidating.
     */
    @Override
    public final void onDetachedFromWindow () {
        attached = false;
        detached = true;
        super.onDetachedFromWindow();
    }

    /**
     * Layers are painted back to front: backdrop, frame, the content chosen by sizeCategory, then
     * the overlay on top.
     */
    @Override
    public final void onDraw (Canvas canvas) {
        super.onDraw(canvas);
        drawBackdrop(canvas);
        drawFrame(canvas);
        drawByCategory(canvas, sizeCategory);
        drawOverlay(canvas);
    }

    /**
     * In edit mode the event goes to the superclass. Otherwise a tap that passes isTapGesture is
     * hit-tested using the down point. The date area is checked first and opens calendar apps;
     * failing that, a tap inside the widget bounds opens alarms. Points exactly on an edge match
     * neither. Outside edit mode the method returns false on every path.
     */
    @Override
    public final boolean onTouch (View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            }

            case MotionEvent.ACTION_UP: {
                float upX = event.getX();
                float upY = event.getY();
                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)) {
                    if (touchDownX > dateBounds.left && touchDownX < dateBounds.right && touchDownY > dateBounds.top && touchDownY < dateBounds.bottom) {
                        LauncherUtils.openCalendarApps();
                        return false;
                    }
                    if (touchDownX > bounds.left && touchDownX < bounds.right && touchDownY > bounds.top && touchDownY < bounds.bottom) {
                        LauncherUtils.openAlarms(context);
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * Paints hours and minutes, then a greeting chosen from hourOfDay: 5 to 11 gives morning, 12
     * to 16 afternoon, 17 to 19 evening, and every other hour, including 0 to 4 and 20 to 23,
     * gives night. For example, hourOfDay 9 gives "Good Morning !".
     */
    @Override
    public final void drawGreetingAndDate (Canvas canvas) {
        canvas.drawPath(hourOnesOuter, fillPaint);
        canvas.drawPath(hourOnesInner, fillPaint);
        canvas.drawPath(hourTensOuter, fillPaint);
        canvas.drawPath(hourTensInner, fillPaint);

        canvas.drawPath(minuteOnesOuter, accentPaint);
        canvas.drawPath(minuteOnesInner, accentPaint);
        canvas.drawPath(minuteTensOuter, accentPaint);
        canvas.drawPath(minuteTensInner, accentPaint);

        if (hourOfDay >= 5 && hourOfDay < 12) {
            canvas.drawText("Good Morning !", labelX, labelBaselineY, labelPaint);
        } else if (hourOfDay >= 12 && hourOfDay < 17) {
            canvas.drawText("Good Afternoon !", labelX, labelBaselineY, labelPaint);
        } else if (hourOfDay >= 17 && hourOfDay < 20) {
            canvas.drawText("Good Evening !", labelX, labelBaselineY, labelPaint);
        } else {
            canvas.drawText("Good Night !", labelX, labelBaselineY, labelPaint);
        }

        // The date text uses datePaint, dateX and dateBaselineY, which only layout 8 sets.
        canvas.drawText(dayText + " " + monthText + " " + yearText, dateX, dateBaselineY, datePaint);
    }

    /**
     * Paints hours and minutes, then fullDateText at the label position using labelPaint's current
     * size and alignment.
     */
    @Override
    public final void drawFullDate (Canvas canvas) {
        canvas.drawPath(hourOnesOuter, fillPaint);
        canvas.drawPath(hourOnesInner, fillPaint);
        canvas.drawPath(hourTensOuter, fillPaint);
        canvas.drawPath(hourTensInner, fillPaint);

        canvas.drawPath(minuteOnesOuter, accentPaint);
        canvas.drawPath(minuteOnesInner, accentPaint);
        canvas.drawPath(minuteTensOuter, accentPaint);
        canvas.drawPath(minuteTensInner, accentPaint);
        canvas.drawText(fullDateText, labelX, labelBaselineY, labelPaint);
    }

    /**
     * Paints hours and minutes, then the fixed word "IT'S" at the label position.
     */
    @Override
    public final void drawItsLabel (Canvas canvas) {
        canvas.drawPath(hourOnesOuter, fillPaint);
        canvas.drawPath(hourOnesInner, fillPaint);
        canvas.drawPath(hourTensOuter, fillPaint);
        canvas.drawPath(hourTensInner, fillPaint);

        canvas.drawPath(minuteOnesOuter, accentPaint);
        canvas.drawPath(minuteOnesInner, accentPaint);
        canvas.drawPath(minuteTensOuter, accentPaint);
        canvas.drawPath(minuteTensInner, accentPaint);
        canvas.drawText("IT'S", labelX, labelBaselineY, labelPaint);
    }

    /**
     * Paints the same six path pairs with the same paints, in the same order, as drawAllDigits.
     */
    @Override
    public final void drawAllDigitsStyled (Canvas canvas) {
        canvas.drawPath(hourOnesOuter, fillPaint);
        canvas.drawPath(hourOnesInner, fillPaint);
        canvas.drawPath(hourTensOuter, fillPaint);
        canvas.drawPath(hourTensInner, fillPaint);

        canvas.drawPath(minuteOnesOuter, accentPaint);
        canvas.drawPath(minuteOnesInner, accentPaint);
        canvas.drawPath(minuteTensOuter, accentPaint);
        canvas.drawPath(minuteTensInner, accentPaint);

        canvas.drawPath(secondOnesOuter, fillPaint);
        canvas.drawPath(secondOnesInner, fillPaint);
        canvas.drawPath(secondTensOuter, fillPaint);
        canvas.drawPath(secondTensInner, fillPaint);
    }

    /**
     * Paints the hour pair with fillPaint and the minute pair with accentPaint. No seconds or text
     * are drawn.
     */
    @Override
    public final void drawHourMinuteOutline (Canvas canvas) {
        canvas.drawPath(hourOnesOuter, fillPaint);
        canvas.drawPath(hourOnesInner, fillPaint);
        canvas.drawPath(hourTensOuter, fillPaint);
        canvas.drawPath(hourTensInner, fillPaint);

        canvas.drawPath(minuteOnesOuter, accentPaint);
        canvas.drawPath(minuteOnesInner, accentPaint);
        canvas.drawPath(minuteTensOuter, accentPaint);
        canvas.drawPath(minuteTensInner, accentPaint);
    }

    /**
     * Paints the hour pair with fillPaint and the minute pair with accentPaint, with the same
     * result as drawHourMinuteDigits.
     */
    @Override
    public final void drawHourMinuteAccent (Canvas canvas) {
        canvas.drawPath(hourOnesOuter, fillPaint);
        canvas.drawPath(hourOnesInner, fillPaint);
        canvas.drawPath(hourTensOuter, fillPaint);
        canvas.drawPath(hourTensInner, fillPaint);

        canvas.drawPath(minuteOnesOuter, accentPaint);
        canvas.drawPath(minuteOnesInner, accentPaint);
        canvas.drawPath(minuteTensOuter, accentPaint);
        canvas.drawPath(minuteTensInner, accentPaint);
    }
}
