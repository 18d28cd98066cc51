/*
 * Draws a launcher clock widget in one of nine layouts, chosen by the widget's size category. The
 * layouts show the time, the minutes either side of the current one, and yesterday's, today's and
 * tomorrow's day names and dates. bindItem creates the paints and rectangles and marks the widget
 * initialized. layoutElements then sizes the paints and computes the rectangles, x positions and
 * baselines for the current category, and loadTimeValues copies the text from the shared
 * WidgetState into fields. Tick and date callbacks reload that text and redraw only while
 * attached; the draw methods read what those two methods prepared.
 */
package widget.clock2;

import app.icon2.PathDrawUtils;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import colors.PaintColors;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import widget.BaseWidget;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public final class ClockWidget6 extends BaseWidget implements TickListener, TimeListener
{
    /**
     * The widget bounds inset by padding on every side; every layout case measures from this
     * rectangle.
     */
    public RectF boundsRect;
    /**
     * Tap area that opens calendar apps. It is zeroed on each layout and given a size only in
     * cases 2, 5, 7 and 8.
     */
    public RectF datePartRect;
    /**
     * Tap area that opens alarms, recomputed on each layout; in cases 0, 1, 3, 4 and 6 it covers
     * all of boundsRect.
     */
    public RectF hourRect;

    /**
     * Smaller side of boundsRect, the base for every text size; e.g. a 280x130 boundsRect gives
     * 130.
     */
    public float contentSize;
    /**
     * Today's day of month, as a string from WidgetState.
     */
    public String dayText;
    public TextPaint dayPaint;
    public Path dividerPath;
    public String amPmText;
    public String hourText;

    public String monthText;
    public String nextNextMinuteText;
    public TextPaint hourPaint;
    /**
     * Holds yesterday's short day name, not today's (see loadTimeValues).
     */
    public String weekdayText;

    public String prevMinuteText;
    public String prevPrevMinuteText;
    public String nextMinuteText;
    /**
     * Hour without its leading zero when the shown hour is below 10, otherwise the full hourText.
     */
    public String hourTensText;
    public float hourX;
    /**
     * Only cases 2, 5, 7 and 8 assign this; other cases keep whatever value was last set.
     */
    public float leftColumnX;
    /**
     * Assigned only in layout case 2, together with rightColumnX.
     */
    public float middleColumnX;
    public float rightColumnX;
    /**
     * Holds today's short day name; the name does not mean a second weekday.
     */
    public String secondWeekdayText;
    public String prevDayText;
    public String nextDayText;
    public String nextWeekdayText;
    
    public TextPaint minutePaint;
    public TextPaint monthPaint;
    public TextPaint weekdayPaint;
    public float primaryBaselineY;
    public float secondaryBaselineY;
    public float tertiaryBaselineY;
    /**
     * Set in cases 6, 7 and 8; drawHourWithMinuteBelow and drawMonthLayout read it.
     */
    public float row1BaselineY;
    public float row2BaselineY;
    public float row3BaselineY;
    /**
     * Assigned only in layout case 8, from monthPaint's size.
     */
    public float row4BaselineY;
    public String minuteText;


    public Paint strokePaint;

    public Typeface clockTypeface;


    public TextPaint mainPaint;


    /**
     * Position of the last ACTION_DOWN, compared on ACTION_UP to decide whether the gesture was a
     * tap and where it landed.
     */
    public float touchX;
    public float touchY;

    /**
     * True between attach and detach for non-preview widgets only; it gates redraws from time
     * callbacks.
     */
    public boolean attached;


    /**
     * Rectangles, paints and the typeface stay null here until bindItem creates them.
     */
    public ClockWidget6(Context context, int appWidgetId)
    {
        super(context, appWidgetId);
    }


    // Two minutes before and after the current one, wrapping around the hour
    private void getPreAndNextMinutes()
    {
        // Assumes 0 to 59. Only the four values near the hour boundary need fixed strings; others
        // would produce -1, -2, 60 or 61.
        int currentMinute = WidgetState.minute;

        if(currentMinute == 0 || currentMinute == 1 || currentMinute == 58 || currentMinute == 59)
        {
            if(currentMinute == 0)
            {
                prevPrevMinuteText = "58";
                prevMinuteText = "59";
                nextMinuteText = "01";
                nextNextMinuteText = "02";
            }
            else if(currentMinute == 1)
            {
                prevPrevMinuteText = "59";
                prevMinuteText = "00";
                nextMinuteText = "02";
                nextNextMinuteText = "03";
            }
            else if(currentMinute == 58)
            {
                prevPrevMinuteText = "56";
                prevMinuteText = "57";
                nextMinuteText = "59";
                nextNextMinuteText = "00";
            }
            else
            {
                prevPrevMinuteText = "57";
                prevMinuteText = "58";
                nextMinuteText = "00";
                nextNextMinuteText = "01";
            }
        }
        else
        {
            // For minute 7 this gives "5", "6", "8" and "9", which the padding below turns into
            // "05", "06", "08" and "09".
            prevPrevMinuteText = String.valueOf(currentMinute - 2);
            prevMinuteText = String.valueOf(currentMinute - 1);
            nextMinuteText = String.valueOf(currentMinute + 1);
            nextNextMinuteText = String.valueOf(currentMinute + 2);

        }

        // Pads single-digit results to two characters so neighbouring minutes match the two-digit
        // format of the fixed strings above.
        if(prevPrevMinuteText.length() == 1) prevPrevMinuteText = "0" + prevPrevMinuteText;
        if(prevMinuteText.length() == 1) prevMinuteText = "0" + prevMinuteText;
        if(nextMinuteText.length() == 1) nextMinuteText = "0" + nextMinuteText;
        if(nextNextMinuteText.length() == 1) nextNextMinuteText = "0" + nextNextMinuteText;
    }



    @Override
    public void drawHourAndMinute(Canvas canvas)
    {
        // The hour drops its leading zero below 10; with the preview values this draws "2:30".
        canvas.drawText(hourTensText + ":" + minuteText, hourX, primaryBaselineY, mainPaint);
    }



    @Override
    public void drawHourOnly(Canvas canvas)
    {
        canvas.drawText(hourText, hourX, primaryBaselineY, mainPaint);

    }



    @Override
    public void drawHourWithMinuteBelow(Canvas canvas)
    {
        // The hour uses hourPaint's accent colour and the minutes use mainPaint's primary colour,
        // on separate baselines.
        canvas.drawText(hourText, hourX, primaryBaselineY, hourPaint);
        canvas.drawText(minuteText, hourX, row1BaselineY, mainPaint);
    }



    @Override
    public void drawDateLayoutA(Canvas canvas)
    {
        // The StringBuilder returned here is extended with today's short name and day of month.
        // With the preview values the middle row reads "Wed  15", between rows holding yesterday's
        // and tomorrow's names.
        StringBuilder weekdayDisplay = c_2.drawText(canvas, weekdayText, leftColumnX, primaryBaselineY, dayPaint);
        weekdayDisplay.append(secondWeekdayText).append("  ").append(dayText);

        canvas.drawText(weekdayDisplay.toString(), leftColumnX, secondaryBaselineY, weekdayPaint);
        canvas.drawText(nextWeekdayText, leftColumnX, tertiaryBaselineY, dayPaint);
        // Needs dividerPath set by case 5, 7 or 8; a path reset by no case stays empty.
        canvas.drawPath(dividerPath, strokePaint);

        // Time column: previous minute, then "hour:minute" in the accent paint, then the next
        // minute, from top to bottom.
        StringBuilder timeDisplay = c_2.drawText(canvas, prevMinuteText, hourX, primaryBaselineY, mainPaint);
        timeDisplay.append(hourText).append(":").append(minuteText);
        canvas.drawText(timeDisplay.toString(), hourX, secondaryBaselineY, hourPaint);
        canvas.drawText(nextMinuteText, hourX, tertiaryBaselineY, mainPaint);
    }



    @Override
    public void onResize(int width, int height, int columns, int rows)
    {
        // Span and position are updated first, so layoutElements reads the new bounds before
        // refreshWidget runs.
        setSpanAndPosition(width, height, columns, rows);
        layoutElements();
        refreshWidget();
        // Builds a log message from the new size and the column and row counts, tagged
        // WIDGET_RESIZE.
        c_2.logPair(PathDrawUtils.buildNumberedString(width, height, "spanX:", ", spanY:", ", x:"), columns, ", y:", rows,
                "WIDGET_RESIZE");
    }



    @Override
    public void onReset()
    {
        // loadStyle runs first so the relayout and redraw pick up the reloaded style values.
        loadStyle();
        // Dropping the cached background forces it to be rebuilt with the new style on the next
        // draw.
        cachedBackground = null;

        layoutElements();
        invalidate();
    }



    @Override
    public void bindItem(HomeItem launcherItem) {
        setItem(launcherItem);

        // The item's content must be a WidgetData; any other type throws ClassCastException at
        // this cast.
        setWidgetData((WidgetData) launcherItem.content);
        loadSettings();

        setMinSpan(1, 1);
        loadStyle();
        
        // A preview has no live clock, so it gets fixed sample text for every field the draw
        // methods read, and no touch listener.
        if(isPreview) {
            
            hourText = "02";
            hourTensText = "2";
            minuteText = "30";
            amPmText = "PM";
            prevPrevMinuteText = "28";
            prevMinuteText = "29";
            nextMinuteText = "31";
            nextNextMinuteText = "32";
            prevDayText = "14";
            nextDayText = "16";
            weekdayText = "Tue";
            secondWeekdayText = "Wed";
            nextWeekdayText = "Thu";
            dayText = "15";
            monthText = "March";
        }
        else {
            setOnTouchListener(this);
        }

        // The same typeface is later applied to all six text paints in layoutElements.
        clockTypeface = TypefaceCache.loadTypeface("fonts/tp27.ttf");

        // Rectangles and paints must exist before initialized is set, because the initialized
        // branch of layoutElements writes into them.
        boundsRect = new RectF();
        hourRect = new RectF();
        datePartRect = new RectF();
        dividerPath = new Path();

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mainPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        hourPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        minutePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weekdayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        monthPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Set only after every field above exists, so layoutElements takes its full branch below.
        initialized = true;

        layoutElements();
    }



    public void loadTimeValues() {
        // WidgetState is shared state filled elsewhere; this method only copies from it, so its
        // values must be current before a tick arrives.
        hourText = WidgetState.hourText;

        // When WidgetState.shownHour is below 10, only the second character of hourText is kept, so "07" becomes
        // "7". hourText must then have at least two characters, or substring throws.
        if(WidgetState.shownHour < 10)
        {
            hourTensText = hourText.substring(1, 2);
        }
        else
        {
            // Ten and above keep the full string, e.g. "14" stays "14".
            hourTensText = hourText;
        }

        minuteText = WidgetState.minuteText;
        amPmText = WidgetState.amPm;
        dayText = WidgetState.dayOfMonthText;
        secondWeekdayText = WidgetState.shortDayName;
        monthText = WidgetState.fullMonthName;
        // Yesterday's and tomorrow's names and dates fill the rows around today's in the date
        // layouts.
        weekdayText = WidgetState.shortDayNameYesterday;
        nextWeekdayText = WidgetState.shortDayNameTomorrow;
        prevDayText = WidgetState.dayOfMonthYesterday;
        nextDayText = WidgetState.dayOfMonthTomorrow;
        // The neighbouring minutes are read from WidgetState.minute, not derived from minuteText.
        getPreAndNextMinutes();
    }



    public void layoutElements() {
        // Without initialized, the else branch fills only boundsRect and hourRect from
        // previewBounds and sizes mainPaint alone.
        if(initialized) {
            RectF gGidRect = widgetBounds;
            // The size category is recomputed from the current bounds on each layout and picks the
            // switch case below and the tap handling in onTouch.
            sizeCategory = com.bumptech.glide.c_2.g(gGidRect.width(), gGidRect.height());
            // For 300x150 bounds with padding 10, boundsRect is 280x130.
            boundsRect.left = gGidRect.left + padding;
            boundsRect.top = gGidRect.top + padding;
            boundsRect.right = (gGidRect.left + gGidRect.width()) - padding;
            boundsRect.bottom = (gGidRect.top + gGidRect.height()) - padding;
            // The smaller side keeps text inside narrow widgets: with a 130 side, case 0 gives
            // 130*0.3 = 39, unless 18sp resolves to fewer pixels.
            contentSize = Math.min(boundsRect.width(), boundsRect.height());
            // Both tap areas are zeroed first, so a case that never sets datePartRect leaves it
            // empty and no tap can land inside it.
            datePartRect.set(0, 0, 0, 0);
            hourRect.set(0, 0, 0, 0);

            
            // Colours are reloaded before they are copied into each paint, so a style change shows
            // up on the next layout.
            loadColors();
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, mainPaint);
            mainPaint.setTypeface(clockTypeface);
            mainPaint.setStyle(Paint.Style.FILL);

            ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, hourPaint);
            hourPaint.setTypeface(clockTypeface);
            hourPaint.setStyle(Paint.Style.FILL);

            ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, minutePaint);
            minutePaint.setTypeface(clockTypeface);
            minutePaint.setStyle(Paint.Style.FILL);
            
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, weekdayPaint);
            weekdayPaint.setTypeface(clockTypeface);
            weekdayPaint.setStyle(Paint.Style.FILL);
            
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, dayPaint);
            dayPaint.setTypeface(clockTypeface);
            dayPaint.setStyle(Paint.Style.FILL);
            
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, monthPaint);
            monthPaint.setTypeface(clockTypeface);
            monthPaint.setStyle(Paint.Style.FILL);
            
            // The stroke paint draws dividerPath only; 2dp keeps the line width the same across
            // screen densities.
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(LauncherUtils.dpToPx(2f));
            PaintColors.applyHexColor(new StringBuilder("#"), accentColor, strokePaint);
            // Layout variant depends on the widget's size category
            switch (SizeClassifier.ordinal(sizeCategory)) {
                case 0: 
                    hourRect.left = boundsRect.left;
                    hourRect.top = boundsRect.top;
                    hourRect.right = boundsRect.right;
                    hourRect.bottom = boundsRect.bottom;
                    
                    // Each text size is the smaller of a fraction of contentSize and a fixed sp
                    // cap, so text grows with the widget only up to that cap.
                    mainPaint.setTextSize(Math.min(contentSize * 0.3f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics())));
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    hourX = hourRect.centerX();
                    // Only mainPaint is prepared in this case, so draw methods for it may use only
                    // mainPaint, hourX and primaryBaselineY.
                    primaryBaselineY = c_2.e(mainPaint, mainPaint.descent(), 2, hourRect.centerY());
                    break;
                    
                case 1: 
                    hourRect.left = boundsRect.left;
                    hourRect.top = boundsRect.top;
                    hourRect.right = boundsRect.right;
                    hourRect.bottom = boundsRect.bottom;
                    
                    mainPaint.setTextSize(Math.min(contentSize * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics())));
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    hourX = hourRect.centerX();
                    primaryBaselineY = c_2.e(mainPaint, mainPaint.descent(), 2, hourRect.centerY());
                    break;
                    
                case 2: 
                    hourRect.left = boundsRect.left + (contentSize * 0.1f);
                    hourRect.top = boundsRect.top;
                    // The hour area's right edge, computed from boundsRect with 0.3, becomes
                    // datePartRect's left, so the two areas share an edge.
                    hourRect.right = ViewUtils2.widthScaledPlus(boundsRect, 0.3f, boundsRect.left);
                    hourRect.bottom = boundsRect.bottom;
                    
                    datePartRect.left = hourRect.right;
                    datePartRect.top = boundsRect.top;
                    // The date area is inset on the right by a tenth of contentSize, matching the
                    // hour area's left inset.
                    datePartRect.right = boundsRect.right - (contentSize * 0.1f);
                    datePartRect.bottom = boundsRect.bottom;
                    
                    mainPaint.setTextSize(Math.min(contentSize * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics())));
                    mainPaint.setTextAlign(Paint.Align.LEFT);
                    
                    weekdayPaint.setTextSize(Math.min(contentSize * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics())));
                    // Weekday, day and main paints are centre, right and left aligned. Their x
                    // positions are datePartRect's centre, right and left, so three names share
                    // one row.
                    weekdayPaint.setTextAlign(Paint.Align.CENTER);
                    
                    dayPaint.setTextSize(Math.min(contentSize * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics())));
                    dayPaint.setTextAlign(Paint.Align.RIGHT);
                    
                    // Left-aligned time starts at the hour area's left edge; middleColumnX and
                    // rightColumnX are assigned only in this case.
                    hourX = hourRect.left;
                    leftColumnX = datePartRect.left;
                    middleColumnX = datePartRect.centerX();
                    rightColumnX = datePartRect.right;
                    primaryBaselineY = c_2.e(mainPaint, mainPaint.descent(), 2, hourRect.centerY());
                    break;
                    
                case 3: 
                    hourRect.left = boundsRect.left;
                    hourRect.top = boundsRect.top;
                    hourRect.right = boundsRect.right;
                    hourRect.bottom = boundsRect.bottom;
                    
                    mainPaint.setTextSize(Math.min(contentSize * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics())));
                    mainPaint.setTextAlign(Paint.Align.CENTER);

                    hourPaint.setTextSize(Math.min(contentSize * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics())));
                    hourPaint.setTextAlign(Paint.Align.CENTER);

                    hourX = hourRect.centerX();
                    // Two lines around the centre: tertiaryBaselineY from hourPaint, offset from
                    // the centre by 0.2 of the height via subtractHeightScaled, and
                    // primaryBaselineY from mainPaint via heightScaledPlus.
                    tertiaryBaselineY = c_2.e(hourPaint, hourPaint.descent(), 2, ViewUtils2.subtractHeightScaled(hourRect, 0.2f, hourRect.centerY()));
                    primaryBaselineY = c_2.e(mainPaint, mainPaint.descent(), 2, ViewUtils2.heightScaledPlus(hourRect, 0.2f, hourRect.centerY()));
                    break;
                    
                case 4: 
                    hourRect.left = boundsRect.left;
                    hourRect.top = boundsRect.top;
                    hourRect.right = boundsRect.right;
                    hourRect.bottom = boundsRect.bottom;
                    
                    mainPaint.setTextSize(Math.min(contentSize * 0.18f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics())));
                    // Right alignment with hourX at hourRect's right edge keeps the three stacked
                    // rows flush right.
                    mainPaint.setTextAlign(Paint.Align.RIGHT);
                    
                    hourPaint.setTextSize(Math.min(contentSize * 0.18f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics())));
                    hourPaint.setTextAlign(Paint.Align.RIGHT);
                    
                    hourX = hourRect.right;
                    // Adding one text size to the top places the first row just inside the top
                    // edge.
                    primaryBaselineY = hourRect.top + mainPaint.getTextSize();
                    secondaryBaselineY = c_2.e(hourPaint, hourPaint.descent(), 2, hourRect.centerY());
                    tertiaryBaselineY = c_2.aboveByTextFraction(mainPaint, 4, hourRect.bottom);
                    break;
                    
                case 5: 
                    datePartRect.left = boundsRect.left;
                    datePartRect.top = boundsRect.top;
                    // Date area takes the left half and the time area the right half, split at
                    // boundsRect's centre x.
                    datePartRect.right = boundsRect.centerX();
                    datePartRect.bottom = boundsRect.bottom;
                    
                    hourRect.left = datePartRect.right;
                    hourRect.top = boundsRect.top;
                    hourRect.right = boundsRect.right;
                    hourRect.bottom = boundsRect.bottom;
                    
                    mainPaint.setTextSize(Math.min(contentSize * 0.2f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics())));
                    mainPaint.setTextAlign(Paint.Align.RIGHT);
                    
                    hourPaint.setTextSize(Math.min(contentSize * 0.2f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics())));
                    hourPaint.setTextAlign(Paint.Align.RIGHT);
                    
                    weekdayPaint.setTextSize(Math.min(contentSize * 0.2f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics())));
                    weekdayPaint.setTextAlign(Paint.Align.LEFT);
                    
                    dayPaint.setTextSize(Math.min(contentSize * 0.2f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics())));
                    dayPaint.setTextAlign(Paint.Align.LEFT);

                    hourX = hourRect.right;
                    leftColumnX = datePartRect.left;
                    primaryBaselineY = hourRect.top + mainPaint.getTextSize();
                    secondaryBaselineY = c_2.e(hourPaint, hourPaint.descent(), 2, hourRect.centerY());
                    tertiaryBaselineY = c_2.aboveByTextFraction(mainPaint, 6, hourRect.bottom);

                    dividerPath.reset();
                    // Vertical divider on the centre line, inset from top and bottom by a sixth of
                    // the height; for a 130 height that is about 21.7 each.
                    dividerPath.moveTo(boundsRect.centerX(), datePartRect.top + (boundsRect.height() / 6f));
                    dividerPath.lineTo(boundsRect.centerX(), datePartRect.bottom - (boundsRect.height() / 6f));
                    break;
                    
                case 6: 
                    hourRect.left = boundsRect.left;
                    hourRect.top = boundsRect.top;
                    hourRect.right = boundsRect.right;
                    hourRect.bottom = boundsRect.bottom;
                    
                    mainPaint.setTextSize(Math.min(contentSize * 0.37f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics())));
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    
                    hourPaint.setTextSize(Math.min(contentSize * 0.37f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics())));
                    hourPaint.setTextAlign(Paint.Align.CENTER);
                    
                    hourX = hourRect.centerX();
                    primaryBaselineY = c_2.e(hourPaint, hourPaint.descent(), 2, ViewUtils2.subtractHeightScaled(hourRect, 0.3f, hourRect.centerY()));
                    secondaryBaselineY = c_2.e(hourPaint, hourPaint.descent(), 2, hourRect.centerY());
                    row1BaselineY = c_2.e(mainPaint, mainPaint.descent(), 2, ViewUtils2.heightScaledPlus(hourRect, 0.3f, hourRect.centerY()));
                    break;
                    
                case 7: 
                    datePartRect.left = boundsRect.left;
                    datePartRect.top = boundsRect.top;
                    datePartRect.right = boundsRect.right;
                    // Date area takes the top half and the time area the bottom half, split at
                    // boundsRect's centre y.
                    datePartRect.bottom = boundsRect.centerY();
                    
                    hourRect.left = boundsRect.left;
                    hourRect.top = datePartRect.bottom;
                    hourRect.right = boundsRect.right;
                    hourRect.bottom = boundsRect.bottom;
                    
                    mainPaint.setTextSize(Math.min(contentSize * 0.18f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics())));
                    mainPaint.setTextAlign(Paint.Align.RIGHT);
                    
                    hourPaint.setTextSize(Math.min(contentSize * 0.18f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics())));
                    hourPaint.setTextAlign(Paint.Align.RIGHT);
                    
                    weekdayPaint.setTextSize(Math.min(contentSize * 0.18f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics())));
                    weekdayPaint.setTextAlign(Paint.Align.LEFT);
                    
                    dayPaint.setTextSize(Math.min(contentSize * 0.18f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics())));
                    dayPaint.setTextAlign(Paint.Align.LEFT);

                    hourX = hourRect.right;
                    leftColumnX = datePartRect.left;
                    primaryBaselineY = c_2.d(mainPaint, 2.6f, hourRect.bottom);
                    secondaryBaselineY = c_2.d(mainPaint, 1.35f, hourRect.bottom);
                    tertiaryBaselineY = c_2.aboveByTextFraction(mainPaint, 6, hourRect.bottom);
                    // Date rows step down from datePartRect's top in multiples of weekdayPaint's
                    // text size.
                    row1BaselineY = datePartRect.top + weekdayPaint.getTextSize();
                    row2BaselineY = c_2.C(weekdayPaint, 2.35f, datePartRect.top);
                    row3BaselineY = c_2.C(weekdayPaint, 3.6f, datePartRect.top);
                    
                    dividerPath.reset();
                    // Horizontal divider along the centre line, starting and ending a
                    // quarter-width part inside the date area.
                    dividerPath.moveTo(c_2.addWidthPart(boundsRect, 4, datePartRect.left), boundsRect.centerY());
                    dividerPath.lineTo(c_2.subtractWidthPart(boundsRect, 4, datePartRect.right), boundsRect.centerY());
                    break;
                    
                case 8: 
                    datePartRect.left = boundsRect.left;
                    datePartRect.top = boundsRect.top;
                    datePartRect.right = boundsRect.right;
                    datePartRect.bottom = boundsRect.centerY();
                    
                    hourRect.left = boundsRect.left;
                    hourRect.top = datePartRect.bottom;
                    hourRect.right = boundsRect.right;
                    hourRect.bottom = boundsRect.bottom;
                    
                    // Small paints here carry the short date rows; the larger minutePaint,
                    // hourPaint and monthPaint set below size the time and day of month.
                    mainPaint.setTextSize(Math.min(contentSize * 0.1f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics())));
                    mainPaint.setTextAlign(Paint.Align.RIGHT);
                    
                    weekdayPaint.setTextSize(Math.min(contentSize * 0.1f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics())));
                    weekdayPaint.setTextAlign(Paint.Align.LEFT);
                    
                    dayPaint.setTextSize(Math.min(contentSize * 0.1f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics())));
                    dayPaint.setTextAlign(Paint.Align.LEFT);
                    
                    minutePaint.setTextSize(Math.min(contentSize * 0.21f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 44, getResources().getDisplayMetrics())));
                    minutePaint.setTextAlign(Paint.Align.LEFT);
                    
                    // Accent time prefix is 0.8 of the larger size; with contentSize 130 that is
                    // 27.3 * 0.8 = 21.84, if the 44sp cap is not smaller.
                    hourPaint.setTextSize(Math.min(contentSize * 0.21f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 44, getResources().getDisplayMetrics())) * 0.8f);
                    hourPaint.setTextAlign(Paint.Align.RIGHT);
                    
                    monthPaint.setTextSize(Math.min(contentSize * 0.21f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 44, getResources().getDisplayMetrics())));
                    monthPaint.setTextAlign(Paint.Align.RIGHT);

                    hourX = hourRect.right;
                    leftColumnX = datePartRect.left;
                    primaryBaselineY = c_2.d(mainPaint, 2.2f, hourRect.bottom);
                    secondaryBaselineY = c_2.d(mainPaint, 1.1f, hourRect.bottom);
                    // The bottom time row sits 1dp above the hour area's bottom edge.
                    tertiaryBaselineY = hourRect.bottom - LauncherUtils.dpToPx(1f);
                    row1BaselineY = datePartRect.top + weekdayPaint.getTextSize();
                    row2BaselineY = c_2.C(weekdayPaint, 2.2f, datePartRect.top);
                    row3BaselineY = c_2.C(weekdayPaint, 3.3f, datePartRect.top);
                    // Only baseline derived from monthPaint; drawMonthLayout draws the day of
                    // month on it.
                    row4BaselineY = c_2.C(monthPaint, 0.8f, datePartRect.top);
                    
                    dividerPath.reset();
                    // A third-width part is taken here instead of case 7's quarter, so this
                    // divider is shorter.
                    dividerPath.moveTo(c_2.addWidthPart(boundsRect, 3, datePartRect.left), boundsRect.centerY());
                    dividerPath.lineTo(c_2.subtractWidthPart(boundsRect, 3, datePartRect.right), boundsRect.centerY());
                    break;
            }
        } else {
            
            // Without initialized, only mainPaint gets a size: 0.7 of hourRect, with the baseline
            // near the centre.
            boundsRect.left = previewBounds.left;
            boundsRect.top = previewBounds.top;
            boundsRect.right = boundsRect.left + previewBounds.width();
            boundsRect.bottom = boundsRect.top + previewBounds.height();
            hourRect.left = boundsRect.left;
            hourRect.top = boundsRect.top;
            hourRect.right = boundsRect.right;
            hourRect.bottom = boundsRect.bottom;
            
            ViewUtils2.setTextSizeFromRect(hourRect, 0.7f, mainPaint);

            hourX = hourRect.centerX();
            primaryBaselineY = c_2.e(mainPaint, mainPaint.descent(), 2, ViewUtils2.subtractHeightScaled(hourRect, 0.04f, hourRect.centerY()));
        }
    }

    @Override
    public void onTimeTick()
    {
        // Text is refreshed even while detached, so values are current on reattach; only the
        // redraw is skipped.
        loadTimeValues();

        if(attached)
        {
            invalidate();
        }
    }
    @Override
    public void onDateChanged()
    {
        // Handled the same way as a tick, since day names and dates come from the same
        // loadTimeValues.
        loadTimeValues();

        if(attached)
        {
            invalidate();
        }
    }
    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new style object on each call from the current style fields, under the
        // background-colour style key.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.styleKey = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.shadowColor = shadowColor;
        widgetStyle.shadowRadius = shadowRadius;

        return widgetStyle;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        // Previews return before attached is set, so they keep their sample text and time
        // callbacks never redraw them.
        if(isPreview) return;
        
        attached = true;
        // Current time is loaded before the first draw, so an attached widget never shows stale or
        // null text.
        loadTimeValues();
        invalidate();
    }

    @Override
    public void onDetachedFromWindow()
    {

        // Cleared before the superclass detaches, so callbacks that arrive during or after detach
        // skip invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layers are drawn in this order, so the content covers the border and background and the
        // foreground covers everything.
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, sizeCategory);
        drawForeground(canvas);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base class handles the touch, so widget drag and resize work and no app
        // opens.
        if(Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        } else {
            switch(motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                    float upX = motionEvent.getX();
                    float upY = motionEvent.getY();
                    // Only a gesture that isTapGesture accepts, comparing the down and up
                    // positions, opens anything; a drag does nothing.
                    if(LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false)) {
                        switch(SizeClassifier.ordinal(sizeCategory)) {
                            // These are the cases that give datePartRect a size. The date area is
                            // tested first, and strict comparisons mean a tap on the shared edge
                            // opens neither app.
                            case 2:
                            case 5:
                            case 7:
                            case 8:
                                if(touchX > datePartRect.left && touchX < datePartRect.right && touchY > datePartRect.top && touchY < datePartRect.bottom) {
                                    LauncherUtils.openCalendarApps();
                                } else if(touchX > hourRect.left && touchX < hourRect.right && touchY > hourRect.top && touchY < hourRect.bottom) {
                                    LauncherUtils.openAlarms(appContext);
                                }
                                break;
                            // In these cases hourRect is all of boundsRect, so a tap anywhere
                            // inside it opens alarms.
                            case 0:
                            case 1:
                            case 3:
                            case 4:
                            case 6:
                                if(touchX > hourRect.left && touchX < hourRect.right && touchY > hourRect.top && touchY < hourRect.bottom) {
                                    LauncherUtils.openAlarms(appContext);
                                }
                                break;
                        }
                    }
                    return false;
                case MotionEvent.ACTION_DOWN:
                    // Records the down position, then falls through to return false.
                    touchX = motionEvent.getX();
                    touchY = motionEvent.getY();
                default:
                    return false;
            }
        }
    }



    @Override
    public void drawMonthLayout(Canvas canvas)
    {
        // Yesterday's, today's and tomorrow's short names are stacked in the left column. The
        // first and last use dayPaint, the middle uses weekdayPaint.
        canvas.drawText(weekdayText, leftColumnX, row1BaselineY, dayPaint);
        canvas.drawText(secondWeekdayText, leftColumnX, row2BaselineY, weekdayPaint);
        canvas.drawText(nextWeekdayText, leftColumnX, row3BaselineY, dayPaint);
        // Uses row4BaselineY and monthPaint, which only case 8 sets; the day of month is right
        // aligned at hourX.
        canvas.drawText(dayText, hourX, row4BaselineY, monthPaint);
        canvas.drawText(monthText, hourX, row3BaselineY, mainPaint);
        canvas.drawPath(dividerPath, strokePaint);

        // The StringBuilder returned here is extended with "hour:minute" and drawn with
        // minutePaint from the left column on the same baseline as the AM/PM text.
        StringBuilder timeDisplay = c_2.drawText(canvas, amPmText, hourX, tertiaryBaselineY, hourPaint);
        timeDisplay.append(hourText).append(":").append(minuteText);
        canvas.drawText(timeDisplay.toString(), leftColumnX, tertiaryBaselineY, minutePaint);
    }




    @Override
    public void drawCompactLayout(Canvas canvas)
    {
        canvas.drawText(hourTensText + ":" + minuteText, hourX, primaryBaselineY, mainPaint);
        // Uses middleColumnX and rightColumnX, which only case 2 assigns; yesterday's, today's and
        // tomorrow's names share primaryBaselineY with the time.
        canvas.drawText(weekdayText, leftColumnX, primaryBaselineY, mainPaint);
        canvas.drawText(secondWeekdayText, middleColumnX, primaryBaselineY, weekdayPaint);
        canvas.drawText(nextWeekdayText, rightColumnX, primaryBaselineY, dayPaint);
    }



    @Override
    public void drawMinuteLayout(Canvas canvas)
    {
        // Three rows with the same x: previous minute, then the accent "hour:minute", then the
        // next minute.
        StringBuilder timeDisplay = c_2.drawText(canvas, prevMinuteText, hourX, primaryBaselineY, mainPaint);
        timeDisplay.append(hourText).append(":").append(minuteText);
        canvas.drawText(timeDisplay.toString(), hourX, secondaryBaselineY, hourPaint);
        canvas.drawText(nextMinuteText, hourX, tertiaryBaselineY, mainPaint);
    }



    @Override
    public void drawDateLayoutB(Canvas canvas)
    {
        // Dates rather than names: the middle row joins today's day of month with today's short
        // name, e.g. "15  Wed" for the preview values.
        StringBuilder weekdayDisplay = c_2.drawText(canvas, prevDayText, leftColumnX, row1BaselineY, dayPaint);
        weekdayDisplay.append(dayText).append("  ").append(secondWeekdayText);
        canvas.drawText(weekdayDisplay.toString(), leftColumnX, row2BaselineY, weekdayPaint);
        canvas.drawText(nextDayText, leftColumnX, row3BaselineY, dayPaint);
        canvas.drawPath(dividerPath, strokePaint);

        // Same time column as drawDateLayoutA and drawMinuteLayout, but in the date layouts hourX
        // is the time area's right edge.
        StringBuilder timeDisplay = c_2.drawText(canvas, prevMinuteText, hourX, primaryBaselineY, mainPaint);
        timeDisplay.append(hourText).append(":").append(minuteText);
        canvas.drawText(timeDisplay.toString(), hourX, secondaryBaselineY, hourPaint);
        canvas.drawText(nextMinuteText, hourX, tertiaryBaselineY, mainPaint);
    }



    @Override
    public void drawHourMinuteSimple(Canvas canvas)
    {
        // Gives the same text as drawHourAndMinute, e.g. "2:30" for the preview values.
        StringBuilder timeText = new StringBuilder();
        timeText.append(hourTensText).append(":").append(minuteText);
        canvas.drawText(timeText.toString(), hourX, primaryBaselineY, mainPaint);
    }



    @Override
    public void drawHourMinuteAlt(Canvas canvas)
    {
        // The hour sits on tertiaryBaselineY and the minutes on primaryBaselineY. In case 3 both
        // are offset from the centre in opposite directions by 0.2 of the height.
        canvas.drawText(hourText, hourX, tertiaryBaselineY, hourPaint);
        canvas.drawText(minuteText, hourX, primaryBaselineY, mainPaint);
    }
}
