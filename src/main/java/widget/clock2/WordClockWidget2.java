/*
 * Draws a home-screen clock that shows the hour, minute, second and date as digits and as English
 * words, with one of nine layouts chosen by the widget's size class. bind creates the fonts,
 * paints, rects and word path, sets isInitialized and runs updateLayout, which recomputes every
 * text size, rect and baseline for the current size class; onResize and refresh run it again. The
 * time texts are string fields that updateTimeFields copies from the shared WidgetState, and both
 * time callbacks call it before invalidating; previews keep fixed sample texts and never start the
 * tick task. onDraw paints in layers, and the draw methods read the positions that updateLayout
 * left behind. Taps inside timeRect open alarms, and in size classes 5, 7 and 8 taps inside
 * dateRect open a calendar app.
 */
package widget.clock2;

import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.battery.ViewUtils2;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import sizing.SizeClassifier;
import render.TickListener;
import render.TimeListener;
import widget.BaseWidget;
import widget.clock.TickTask;
import com.alvaria.nillauncher.Launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * Implements both listener interfaces, so periodic ticks and system time changes both go through
 * updateTimeFields.
 */
public final class WordClockWidget2 extends BaseWidget implements TickListener, TimeListener {

    /**
     * Text paints that updateLayout restyles each time; size and alignment depend on the size
     * class, so one paint has different roles in different layouts (arcPaint draws the highlighted
     * day number in one layout and the spelled words in others).
     */
    public TextPaint baseTextPaint, arcPaint, secondaryTextPaint, labelPaint, largeLabelPaint, weekdayPaint, tertiaryPaint, footerPaint;
    /**
     * contentRect is bounds inset by padding; timeRect and dateRect are layout areas and also the
     * tap targets onTouch tests; the three arc rects are set only by layout case 8.
     */
    public RectF contentRect, timeRect, dateRect, hourArcRect, minuteArcRect, secondArcRect;
    /**
     * Straight vertical line that the spelled hour is drawn along; only layout cases 3 and 6
     * rebuild it.
     */
    public Path wordsPath;

    /**
     * Zero-padded time texts; shortHourText drops the leading zero of a single-digit hour. The
     * word-drawing methods pass these to Integer.parseInt, so they must hold digits only.
     */
    public String hourText, shortHourText, minuteText, secondText;
    public String dayText, fullDateText;
    /**
     * Day-of-month numbers for two days before (A, B) and two days after (C, D) the one in
     * dayText.
     */
    public String calendarDayA, calendarDayB, calendarDayC, calendarDayD;
    public String weekdayText, weekdayMinus2, weekdayMinus1, weekdayPlus1, weekdayPlus2;
    /**
     * Neighbouring minutes as two-character strings, filled by getPreAndNextMinutes.
     */
    public String minuteMinus2, minuteMinus1, minutePlus1, minutePlus2;

    public Typeface normalFont, boldFont;
    /**
     * Shorter side of contentRect; text sizes, insets and dial radii scale from it.
     */
    public float minSide;
    /**
     * Anchor x positions and baselines set by updateLayout. Each layout sets only the ones it
     * uses, so the others keep values from an earlier layout.
     */
    public float textX, column1X, column2X, column3X, column4X;
    public float row1Y, sideRow1Y, row2Y, row3Y, row4Y, hourLabelY;

    /**
     * isRunning decides whether the time callbacks invalidate; both flags change only on attach
     * and detach.
     */
    public boolean isRunning, isDetached;
    /**
     * Position where the finger went down; onTouch hit-tests this point rather than the point
     * where it lifted.
     */
    public float touchDownX, touchDownY;
    public Handler tickHandler;
    public TickTask tickTask;
    public Paint strokePaint;
    /**
     * Reused by getSecondString, which resets it to the current time on each call instead of
     * creating a new one.
     */
    public Calendar calendar;

    /** Spells out a non-negative number in English words. */
    public static String toWords(long value) {
        if (value == 0L) return "Zero";
        String[] prefixes = {"", "Trillion", "Billion", "Million", "Thousand"};
        String[] units = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven",
                "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
        String[] tens = {"", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};
        // Values below 20 return the single word with no trailing space; larger values end each
        // word with a space, e.g. 45 gives "Forty Five ".
        if (value < 20) return units[(int) value];
        StringBuilder words = new StringBuilder();
        // Starts at the trillions group and steps down by factors of 1000; scaleIndex counts the
        // groups passed, so that once it is incremented prefixes[scaleIndex] names the current
        // group.
        long divisor = 1000000000000L;
        long scaleIndex = 0;
        while (value > 0) {
            long j = value / divisor;
            // Skips empty groups: for 45 the divisor falls 1e12, 1e9, 1e6, 1000, 1 while
            // scaleIndex climbs to 4, leaving j = 45.
            while (j == 0) {
                value = value % divisor;
                divisor = divisor / 1000;
                j = value / divisor;
                scaleIndex++;
            }
            // j is the current three-digit group, and its hundreds digit is spelled first.
            if (j > 99) {
                int valStrength = (int) j / 100;
                words.append(units[valStrength]);
                words.append(" Hundred ");
            }
            j = j % 100;
            if (j > 0 && j < 20) {
                words.append(units[(int) j]);
                words.append(" ");
            } else if (j % 10 == 0 && j != 0) {
                int valStrength = (int) j / 10;
                words.append(tens[valStrength - 1]);
                words.append(" ");
            } else if (j > 20) {
                int valStrength = (int) j / 10;
                words.append(tens[valStrength - 1]);
                words.append(" ");
                valStrength = (int) j % 10;
                words.append(units[valStrength]);
                words.append(" ");
            }
            // scaleIndex is bumped before the lookup, so 1 maps to Trillion and 4 to Thousand, and
            // the last group (scaleIndex already 4) gets no name. For example, 1500 produces "One
            // Thousand " and then "Five Hundred ".
            if (scaleIndex < 4) {
                scaleIndex = scaleIndex + 1;
                words.append(prefixes[(int) scaleIndex]);
                words.append(" ");
            }
            // Removes the group just spelled; after the last group the remainder is 0, which ends
            // the loop.
            value = value % divisor;
            divisor = divisor / 1000;
        }
        return words.toString();
    }

    /** Two minutes either side of the current one, zero-padded and wrapping around the hour. */
    private void getPreAndNextMinutes() {
        int minute = com.bumptech.glide.WidgetState.minute;
        // The minute comes from WidgetState, not from calendar. The four minutes within two of the
        // hour boundary are listed one by one so the neighbours wrap, e.g. 59 gives 57, 58, 00, 01
        // instead of 61.
        if (minute == 0 || minute == 1 || minute == 58 || minute == 59) {
            if (minute == 0) {
                minuteMinus2 = "58";
                minuteMinus1 = "59";
                minutePlus1 = "01";
                minutePlus2 = "02";
            } else if (minute == 1) {
                minuteMinus2 = "59";
                minuteMinus1 = "00";
                minutePlus1 = "02";
                minutePlus2 = "03";
            } else if (minute == 58) {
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
        } else {
            // For minutes 2–57 plain arithmetic stays within 0–59; minute 5 gives 3, 4, 6, 7
            // before padding.
            minuteMinus2 = "" + (minute - 2);
            minuteMinus1 = "" + (minute - 1);
            minutePlus1 = "" + (minute + 1);
            int twoAhead = minute + 2;
            minutePlus2 = "" + twoAhead;
        }
        // Pads single digits so every neighbour has two characters, e.g. "3" becomes "03".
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

    private String getSecondString() {
        // Creates the calendar on first use and otherwise refreshes it to now;
        // Calendar.getInstance already holds the current time.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        int second = calendar.get(Calendar.SECOND);
        // Seconds below 10 go to a helper with a "0" prefix, so they keep two characters like the
        // minute text.
        if (second < 10) {
            return PathDrawUtils.appendStringAndInt(second, "0", new StringBuilder());
        }
        return String.valueOf(second);
    }

    /**
     * One line "HH : MM" at the first baseline, in the base paint.
     */
    @Override
    public final void drawHourMinute(Canvas canvas) {
        canvas.drawText(hourText + " : " + minuteText, textX, row1Y, baseTextPaint);
    }

    @Override
    public final void drawHour(Canvas canvas) {
        canvas.drawText(hourText, textX, row1Y, baseTextPaint);
    }

    /**
     * Hour digits, then the hour spelled along wordsPath, then the minute on the second row. The
     * preview hour "02" parses to 2 and is spelled "Two".
     */
    @Override
    public final void drawHourWordsMinute(Canvas canvas) {
        canvas.drawText(hourText, textX, row1Y, baseTextPaint);
        canvas.drawTextOnPath(toWords(Integer.parseInt(hourText)), wordsPath, 0, 0, arcPaint);
        canvas.drawText(minuteText, textX, row2Y, baseTextPaint);
    }

    /**
     * Time on top, then a five-column strip: row two holds day numbers and row three weekday
     * names. Today's entries are centred at textX in arcPaint's highlight colour, and the
     * neighbours are in weekdayPaint at column1X to column4X. Layout case 5 sets all four columns
     * and both rows.
     */
    @Override
    public final void drawTimeAndWeek(Canvas canvas) {
        canvas.drawText(hourText + " : " + minuteText, textX, row1Y, baseTextPaint);
        canvas.drawText(calendarDayA, column1X, row2Y, weekdayPaint);
        canvas.drawText(calendarDayB, column2X, row2Y, weekdayPaint);
        canvas.drawText(dayText, textX, row2Y, arcPaint);
        canvas.drawText(calendarDayC, column3X, row2Y, weekdayPaint);
        canvas.drawText(calendarDayD, column4X, row2Y, weekdayPaint);
        canvas.drawText(weekdayMinus2, column1X, row3Y, weekdayPaint);
        canvas.drawText(weekdayMinus1, column2X, row3Y, weekdayPaint);
        canvas.drawText(weekdayText, textX, row3Y, arcPaint);
        canvas.drawText(weekdayPlus1, column3X, row3Y, weekdayPaint);
        canvas.drawText(weekdayPlus2, column4X, row3Y, weekdayPaint);
    }

    /**
     * The fields are refreshed even while the widget is not running, so the texts are current when
     * it is attached again; only the invalidation waits for isRunning.
     */
    @Override
    public final void onTimeChanged() {
        updateTimeFields();
        if (isRunning) invalidate();
    }

    /**
     * Same steps as onTimeChanged; each tick also reads the seconds again through getSecondString.
     */
    @Override
    public final void onTimeTick() {
        updateTimeFields();
        if (isRunning) invalidate();
    }

    /**
     * Copies the current colours and font style into a new WidgetStyle keyed
     * "ID_BACKGROUND_COLOR".
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.key = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.textColor = textColor;
        widgetStyle.accentColor = accentColor;
        widgetStyle.strokeColor = strokeColor;
        widgetStyle.shadowColor = shadowColor;
        widgetStyle.fontStyle = fontStyle;
        return widgetStyle;
    }

    /**
     * applyResize runs before updateLayout so the size class and rects are recomputed for the new
     * span; the background is then updated, and the span and position are logged under
     * WIDGET_RESIZE.
     */
    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        applyResize(spanX, spanY, x, y);
        updateLayout();
        updateBackground();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Previews never tick and keep their sample texts. A live widget creates a new Handler and
     * TickTask on each attach and calls the task's run method at once instead of waiting for it to
     * be posted.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            isRunning = true;
            isDetached = false;
            tickHandler = new Handler();
            tickTask = new TickTask(this, 19);
            tickTask.run();
        }
    }

    /**
     * With isRunning false, later time callbacks update the fields but no longer invalidate.
     */
    @Override
    public final void onDetachedFromWindow() {
        isRunning = false;
        isDetached = true;
        super.onDetachedFromWindow();
    }

    /**
     * Paints in layers, each over the one before: background, border, the content for the current
     * sizeClass, then the foreground.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWidgetBackground(canvas);
        drawWidgetBorder(canvas);
        drawSizeContent(canvas, sizeClass);
        drawWidgetForeground(canvas);
    }

    /**
     * While the drag controller is in edit mode, the base handler gets every event and no tap is
     * acted on here.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = motionEvent.getX();
            touchDownY = motionEvent.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                // Size classes 5, 7 and 8 also lay out dateRect. timeRect is tested first, which
                // matters in case 5, where dateRect covers the whole content and timeRect is a
                // band inside it. The other classes leave dateRect zeroed, so only the time area
                // responds.
                switch (SizeClassifier.ordinalOf(sizeClass)) {
                    case 8:
                    case 7:
                    case 5:
                        if (touchDownX > timeRect.left && touchDownX < timeRect.right && touchDownY > timeRect.top && touchDownY < timeRect.bottom) {
                            LauncherUtils.openAlarms(widgetContext);
                        } else if (touchDownX > dateRect.left && touchDownX < dateRect.right && touchDownY > dateRect.top && touchDownY < dateRect.bottom) {
                            LauncherUtils.openCalendarApps();
                        }
                        break;
                    case 6:
                    case 4:
                    case 3:
                    case 2:
                    case 1:
                    case 0:
                        if (touchDownX > timeRect.left && touchDownX < timeRect.right && touchDownY > timeRect.top && touchDownY < timeRect.bottom) {
                            LauncherUtils.openAlarms(widgetContext);
                        }
                        break;
                }
            }
        }
        // Returns false in every case, so the event is never reported as consumed here.
        return false;
    }

    /**
     * Each arc sweeps 0° to 180°, which on the Android canvas runs clockwise from three o'clock,
     * so only the lower half of each oval is drawn, under its number. Layout case 8 is the only
     * one that sets the arc rects, sideRow1Y and hourLabelY; the Hour label's baseline comes from
     * the second arc's centre.
     */
    @Override
    public final void drawArcClock(Canvas canvas) {
        canvas.drawArc(hourArcRect, 0.0F, 180.0F, false, strokePaint);
        canvas.drawArc(minuteArcRect, 0.0F, 180.0F, false, strokePaint);
        canvas.drawArc(secondArcRect, 0.0F, 180.0F, false, strokePaint);
        canvas.drawText(hourText, textX, row1Y, baseTextPaint);
        canvas.drawText("Hour", textX, hourLabelY, labelPaint);
        canvas.drawText(minuteText, column1X, sideRow1Y, baseTextPaint);
        canvas.drawText("Minute", column1X, row4Y, labelPaint);
        canvas.drawText(secondText, column2X, sideRow1Y, baseTextPaint);
        canvas.drawText("Second", column2X, row4Y, labelPaint);
        canvas.drawText(fullDateText, textX, row2Y, largeLabelPaint);
    }

    /**
     * Hour at the left, seconds spelled in parentheses centred at column1X, and the minute
     * right-aligned at column3X; layout case 2 sets these positions and alignments.
     */
    @Override
    public final void drawHourSecondWordsMinute(Canvas canvas) {
        canvas.drawText(hourText, textX, row1Y, baseTextPaint);
        canvas.drawText("(" + toWords(Integer.parseInt(secondText)) + ")", column1X, row2Y, arcPaint);
        canvas.drawText(minuteText, column3X, row1Y, secondaryTextPaint);
    }

    /**
     * Hour and its words on rows one and two, minute and its words on rows three and four. Layout
     * case 4 sets these positions, putting the minute columns at and just past timeRect's right
     * edge with right alignment.
     */
    @Override
    public final void drawTimeWords(Canvas canvas) {
        canvas.drawText(hourText, textX, row1Y, baseTextPaint);
        canvas.drawText(toWords(Integer.parseInt(hourText)), textX, row2Y, arcPaint);
        canvas.drawText(minuteText, column1X, row3Y, secondaryTextPaint);
        canvas.drawText(toWords(Integer.parseInt(minuteText)), column3X, row4Y, tertiaryPaint);
    }

    /**
     * Hour, minute, second and weekday stacked on one centre line with smaller paints going down,
     * as sized in layout case 7.
     */
    @Override
    public final void drawStackedTime(Canvas canvas) {
        canvas.drawText(hourText, textX, row1Y, baseTextPaint);
        canvas.drawText(minuteText, textX, row2Y, secondaryTextPaint);
        canvas.drawText(secondText, textX, row3Y, footerPaint);
        canvas.drawText(weekdayText, textX, row4Y, largeLabelPaint);
    }

    /**
     * Uses shortHourText, so hour "07" with minute "05" reads "7:05".
     */
    @Override
    public final void drawShortTime(Canvas canvas) {
        canvas.drawText(shortHourText + ":" + minuteText, textX, row1Y, baseTextPaint);
    }

    /**
     * Like drawHourWordsMinute without the minute. The spelled hour is cut by TextUtils.ellipsize,
     * with an end ellipsis, to a width that a helper computes from baseTextPaint, 1.05 and the
     * content height, before it is drawn along the vertical path.
     */
    @Override
    public final void drawHourEllipsizedWords(Canvas canvas) {
        canvas.drawText(hourText, textX, row1Y, baseTextPaint);
        String words = toWords(Integer.parseInt(hourText));
        TextPaint paint = arcPaint;
        float height = contentRect.height();
        canvas.drawTextOnPath((String) TextUtils.ellipsize(words, paint,
                com.google.android.gms.internal.ads.c_2.d(baseTextPaint, 1.05F, height), TextUtils.TruncateAt.END), wordsPath, 0.0F, 0.0F,
                arcPaint);
    }

    /**
     * Reloads the style and clears the cached background so it is not reused with old colours,
     * then redoes the layout and invalidates.
     */
    @Override
    public final void refresh() {
        loadStyle();
        backgroundCache = null;
        updateLayout();
        invalidate();
    }

    /**
     * Order matters: the style is loaded before the paints exist, and updateLayout, which applies
     * the colours to the paints, does work only once isInitialized is set at the end. A preview
     * gets fixed sample texts and no touch listener; a live widget registers itself for touches
     * and gets its texts only through updateTimeFields.
     */
    @Override
    public final void bind(HomeItem homeItem) {
        bindHomeItem(homeItem);
        applyWidgetData((WidgetData) homeItem.content);
        initBaseState();
        calendar = Calendar.getInstance();
        setMinSpan(1, 1);
        loadStyle();
        if (isPreview) {
            hourText = "02";
            shortHourText = "2";
            minuteText = "30";
            secondText = "35";
            minuteMinus2 = "28";
            minuteMinus1 = "29";
            minutePlus1 = "31";
            minutePlus2 = "32";
            dayText = "15";
            calendarDayA = "13";
            calendarDayB = "14";
            calendarDayC = "16";
            calendarDayD = "17";
            weekdayMinus2 = "Mon";
            weekdayMinus1 = "Tue";
            weekdayText = "Wed";
            weekdayPlus1 = "Thu";
            weekdayPlus2 = "Fri";
            fullDateText = "15/06/2026";
        } else {
            setOnTouchListener(this);
        }
        // The two typefaces are loaded once here, and updateLayout gives them to the paints.
        normalFont = TypefaceCache.loadTypeface("fonts/tp1.ttf");
        boldFont = TypefaceCache.loadTypeface("fonts/tp6.ttf");
        contentRect = new RectF();
        timeRect = new RectF();
        dateRect = new RectF();
        hourArcRect = new RectF();
        minuteArcRect = new RectF();
        secondArcRect = new RectF();
        wordsPath = new Path();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        baseTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        arcPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        secondaryTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        largeLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weekdayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tertiaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        footerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Set only after every rect, path and paint exists, because updateLayout returns early
        // until then.
        isInitialized = true;
        updateLayout();
    }

    public final void updateTimeFields() {
        String hour = com.bumptech.glide.WidgetState.hourText;
        hourText = hour;
        // shownHour below 10 means the hour text has a leading zero, so only its second character
        // is kept, e.g. "07" becomes "7"; this expects a two-character hour text.
        if (com.bumptech.glide.WidgetState.shownHour < 10) {
            shortHourText = hour.substring(1, 2);
        } else {
            shortHourText = hour;
        }
        minuteText = com.bumptech.glide.WidgetState.minuteText;
        secondText = getSecondString();
        dayText = com.bumptech.glide.WidgetState.dayOfMonthText;
        // Day number, full month name and year, joined with single spaces.
        fullDateText = dayText + " " + com.bumptech.glide.WidgetState.fullMonthName + " " + com.bumptech.glide.WidgetState.year;
        weekdayText = com.bumptech.glide.WidgetState.shortDayName;
        weekdayMinus2 = com.bumptech.glide.WidgetState.shortDayNameTwoDaysAgo;
        weekdayMinus1 = com.bumptech.glide.WidgetState.shortDayNameYesterday;
        weekdayPlus1 = com.bumptech.glide.WidgetState.shortDayNameTomorrow;
        weekdayPlus2 = com.bumptech.glide.WidgetState.shortDayNameInTwoDays;
        calendarDayA = com.bumptech.glide.WidgetState.dayOfMonthTwoDaysAgo;
        calendarDayB = com.bumptech.glide.WidgetState.dayOfMonthYesterday;
        calendarDayC = com.bumptech.glide.WidgetState.dayOfMonthTomorrow;
        calendarDayD = com.bumptech.glide.WidgetState.dayOfMonthInTwoDays;
        // Runs last and reads the minute from WidgetState directly, not from minuteText.
        getPreAndNextMinutes();
    }

    public final void updateLayout() {
        // Returns until bind has created the paints and rects, so a resize or refresh that comes
        // earlier leaves the layout untouched.
        if (!isInitialized) return;
        // The size class chosen from the bounds drives the switch below as well as the drawing and
        // touch code.
        sizeClass = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
        // contentRect is bounds inset by padding on all sides; e.g. 300×200 bounds with padding 10
        // give a 280×180 content rect and a minSide of 180.
        contentRect.left = bounds.left + padding;
        contentRect.top = bounds.top + padding;
        contentRect.right = bounds.left + bounds.width() - padding;
        contentRect.bottom = bounds.top + bounds.height() - padding;
        this.minSide = Math.min(contentRect.width(), contentRect.height());
        resolveColors();
        // Colours are applied again after resolveColors on every layout, so a style change shows
        // after refresh. Colour and typeface are set for each paint here; size and alignment are
        // left to the cases.
        PaintUtils.applyHexColor(new StringBuilder("#"), primaryTextColor, baseTextPaint);
        baseTextPaint.setTypeface(normalFont);
        baseTextPaint.setStyle(Paint.Style.FILL);
        baseTextPaint.setLetterSpacing(-0.1F);
        PaintUtils.applyHexColor(new StringBuilder("#"), highlightTextColor, arcPaint);
        arcPaint.setTypeface(normalFont);
        arcPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), primaryTextColor, secondaryTextPaint);
        secondaryTextPaint.setTypeface(normalFont);
        secondaryTextPaint.setStyle(Paint.Style.FILL);
        secondaryTextPaint.setLetterSpacing(-0.1F);
        PaintUtils.applyHexColor(new StringBuilder("#"), secondaryTextColor, labelPaint);
        labelPaint.setTypeface(boldFont);
        labelPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), primaryTextColor, largeLabelPaint);
        largeLabelPaint.setTypeface(boldFont);
        largeLabelPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), primaryTextColor, weekdayPaint);
        weekdayPaint.setTypeface(normalFont);
        weekdayPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), highlightTextColor, tertiaryPaint);
        tertiaryPaint.setTypeface(normalFont);
        tertiaryPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), primaryTextColor, footerPaint);
        footerPaint.setTypeface(normalFont);
        footerPaint.setStyle(Paint.Style.FILL);
        footerPaint.setLetterSpacing(-0.1F);
        // Outline paint for the dials: a 2dp stroke in the secondary text colour.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(LauncherUtils.dpToPx(2.0F));
        PaintUtils.applyHexColor(new StringBuilder("#"), secondaryTextColor, strokePaint);
        // dateRect is cleared for every class, so only cases 5, 7 and 8, which set it again, give
        // onTouch a date target.
        dateRect.set(0.0F, 0.0F, 0.0F, 0.0F);
        // Each layout starts with zero letter spacing on the base paint; case 1 is the only one
        // that widens it.
        baseTextPaint.setLetterSpacing(0.0F);
        switch (SizeClassifier.ordinalOf(sizeClass)) {
            // Text sizes are min(fraction × minSide, cap in sp). With 20sp = 40px at density 2,
            // minSide 100 gives min(35, 40) = 35px, while at minSide 200 the 40px cap wins.
            case 0: {
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                float textSize = Math.min(this.minSide * 0.35F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0F, getResources().getDisplayMetrics()));
                baseTextPaint.setTextSize(textSize);
                baseTextPaint.setTextAlign(Paint.Align.CENTER);
                textX = timeRect.centerX();
                float centerY = timeRect.centerY();
                // The baseline comes from the rect centre moved by a 0.02 height fraction,
                // together with the paint's descent.
                float shiftedY = PaintUtils.offsetByHeightFraction(timeRect, 0.02F, centerY);
                float descent = baseTextPaint.descent();
                row1Y = com.google.android.gms.internal.ads.c_2.e(baseTextPaint, descent, 2.0F, shiftedY);
                break;
            }
            // Same as case 0 except for a slightly wider letter spacing.
            case 1: {
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                float textSize = Math.min(this.minSide * 0.35F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0F, getResources().getDisplayMetrics()));
                baseTextPaint.setTextSize(textSize);
                baseTextPaint.setTextAlign(Paint.Align.CENTER);
                baseTextPaint.setLetterSpacing(0.03F);
                textX = timeRect.centerX();
                float centerY = timeRect.centerY();
                float shiftedY = PaintUtils.offsetByHeightFraction(timeRect, 0.02F, centerY);
                float descent = baseTextPaint.descent();
                row1Y = com.google.android.gms.internal.ads.c_2.e(baseTextPaint, descent, 2.0F, shiftedY);
                return;
            }
            // Three anchors on one row: the hour left-aligned, inset by 10% of minSide (18px at
            // minSide 180); the spelled seconds centred; and the minute right-aligned with the
            // same inset from the right. Both baselines come from the rect centre, each with its
            // own paint's descent.
            case 2: {
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                float textSize = Math.min(this.minSide * 0.35F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0F, getResources().getDisplayMetrics()));
                baseTextPaint.setTextSize(textSize);
                baseTextPaint.setTextAlign(Paint.Align.LEFT);
                arcPaint.setTextSize(textSize);
                arcPaint.setTextAlign(Paint.Align.CENTER);
                secondaryTextPaint.setTextSize(textSize);
                Paint.Align right = Paint.Align.RIGHT;
                secondaryTextPaint.setTextAlign(right);
                tertiaryPaint.setTextSize(textSize);
                tertiaryPaint.setTextAlign(right);
                float left = timeRect.left;
                textX = this.minSide * 0.1F + left;
                column1X = contentRect.centerX();
                column3X = timeRect.right - this.minSide * 0.1F;
                float centerY = timeRect.centerY();
                float descent = baseTextPaint.descent();
                row1Y = com.google.android.gms.internal.ads.c_2.e(baseTextPaint, descent, 2.0F, centerY);
                float wordsCenterY = timeRect.centerY();
                float wordsDescent = arcPaint.descent();
                row2Y = com.google.android.gms.internal.ads.c_2.e(arcPaint, wordsDescent, 2.0F, wordsCenterY);
                return;
            }
            // Hour centred near the top. The hour words run down a vertical path (same x at both
            // ends) from 20dp below the top to the bottom, with x from a helper given arcPaint, 3
            // and the centre.
            case 3: {
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                float textSize = Math.min(this.minSide * 0.35F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0F, getResources().getDisplayMetrics()));
                baseTextPaint.setTextSize(textSize);
                baseTextPaint.setTextAlign(Paint.Align.CENTER);
                float wordsSize = Math.min(this.minSide * 0.25F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17.0F, getResources().getDisplayMetrics()));
                arcPaint.setTextSize(wordsSize);
                arcPaint.setTextAlign(Paint.Align.RIGHT);
                textX = timeRect.centerX();
                float top = timeRect.top;
                row1Y = com.google.android.gms.internal.ads.c_2.C(baseTextPaint, 0.8F, top);
                // The path is reset every time so it never keeps segments from an earlier layout.
                wordsPath.reset();
                float centerX = timeRect.centerX();
                wordsPath.moveTo(com.google.android.gms.internal.ads.c_2.aboveByTextFraction(arcPaint, 3.0F, centerX),
                        timeRect.top + LauncherUtils.dpToPx(20.0F));
                float lineCenterX = timeRect.centerX();
                wordsPath.lineTo(com.google.android.gms.internal.ads.c_2.aboveByTextFraction(arcPaint, 3.0F, lineCenterX), timeRect.bottom);
                return;
            }
            // Hour at the top left with its words below it, minute and its words at the bottom
            // right; the words use a smaller size capped at 15sp, and row2Y is one words-size
            // below the hour baseline.
            case 4: {
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                float textSize = Math.min(this.minSide * 0.25F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0F, getResources().getDisplayMetrics()));
                baseTextPaint.setTextSize(textSize);
                Paint.Align left = Paint.Align.LEFT;
                baseTextPaint.setTextAlign(left);
                secondaryTextPaint.setTextSize(textSize);
                Paint.Align right = Paint.Align.RIGHT;
                secondaryTextPaint.setTextAlign(right);
                float wordsSize = Math.min(this.minSide * 0.15F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15.0F, getResources().getDisplayMetrics()));
                arcPaint.setTextSize(wordsSize);
                arcPaint.setTextAlign(left);
                tertiaryPaint.setTextSize(wordsSize);
                tertiaryPaint.setTextAlign(right);
                textX = timeRect.left;
                column1X = timeRect.right;
                column3X = this.minSide * 0.02F + column1X;
                float top = timeRect.top;
                row1Y = com.google.android.gms.internal.ads.c_2.C(baseTextPaint, 0.75F, top);
                row2Y = arcPaint.getTextSize() + row1Y;
                row3Y = timeRect.bottom;
                this.row4Y = com.google.android.gms.internal.ads.c_2.d(tertiaryPaint, 1.45F, row3Y);
                return;
            }
            // dateRect covers the whole content, and timeRect is a band around the vertical centre
            // whose bounds come from helpers given a sixth of the height. Day numbers sit near the
            // top, weekday names near the bottom, and the time between them.
            case 5: {
                dateRect.left = contentRect.left;
                dateRect.top = contentRect.top;
                dateRect.right = contentRect.right;
                dateRect.bottom = contentRect.bottom;
                timeRect.left = contentRect.left;
                float centerY = contentRect.centerY();
                timeRect.top = ViewUtils2.subtractHeightScaled(contentRect, 1.0F / 6.0F, centerY);
                timeRect.right = contentRect.right;
                float bottomCenterY = contentRect.centerY();
                timeRect.bottom = com.google.android.gms.internal.ads.c_2.addHeightPart(contentRect, 6.0F, bottomCenterY);
                float textSize = Math.min(this.minSide * 0.18F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24.0F, getResources().getDisplayMetrics()));
                baseTextPaint.setTextSize(textSize);
                Paint.Align center = Paint.Align.CENTER;
                baseTextPaint.setTextAlign(center);
                float daySize = Math.min(this.minSide * 0.15F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0F, getResources().getDisplayMetrics()));
                arcPaint.setTextSize(daySize);
                arcPaint.setTextAlign(center);
                weekdayPaint.setTextSize(daySize);
                weekdayPaint.setTextAlign(center);
                textX = timeRect.centerX();
                // The four side columns come from helpers given dateRect, its centre and the
                // fractions 2/5 and 1/5, on the left for columns 1 and 2 and on the right for
                // columns 3 and 4.
                column1X = PaintUtils.leftByWidthPart(dateRect, 2.0F, 5.0F, dateRect.centerX());
                this.column2X = PaintUtils.leftByWidthPart(dateRect, 1.0F, 5.0F, dateRect.centerX());
                column3X = PaintUtils.rightByWidthPart(dateRect, 1.0F, 5.0F, dateRect.centerX());
                column4X = PaintUtils.rightByWidthPart(dateRect, 2.0F, 5.0F, dateRect.centerX());
                float timeCenterY = timeRect.centerY();
                float shiftedY = PaintUtils.offsetByHeightFraction(timeRect, 0.02F, timeCenterY);
                float descent = baseTextPaint.descent();
                row1Y = com.google.android.gms.internal.ads.c_2.e(baseTextPaint, descent, 2.0F, shiftedY);
                float top = dateRect.top;
                row2Y = com.google.android.gms.internal.ads.c_2.C(weekdayPaint, 0.9F, top);
                float bottom = dateRect.bottom;
                row3Y = com.google.android.gms.internal.ads.c_2.d(weekdayPaint, 0.2F, bottom);
                return;
            }
            // timeRect is inset at top and bottom by 10% of minSide. The words path starts 1.25
            // hour-text sizes below the top (50px for 40px text), so the words begin under the
            // hour digits; the minute uses row2Y at the bottom.
            case 6: {
                timeRect.left = contentRect.left;
                float top = contentRect.top;
                float side = this.minSide;
                float inset = 0.1F * side;
                timeRect.top = top + inset;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom - inset;
                float textSize = Math.min(side * 0.35F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0F, getResources().getDisplayMetrics()));
                baseTextPaint.setTextSize(textSize);
                baseTextPaint.setTextAlign(Paint.Align.CENTER);
                arcPaint.setTextSize(textSize);
                arcPaint.setTextAlign(Paint.Align.LEFT);
                textX = timeRect.centerX();
                float timeTop = timeRect.top;
                row1Y = com.google.android.gms.internal.ads.c_2.C(baseTextPaint, 0.8F, timeTop);
                row2Y = timeRect.bottom;
                wordsPath.reset();
                float centerX = timeRect.centerX();
                float pathX = com.google.android.gms.internal.ads.c_2.aboveByTextFraction(arcPaint, 3.0F, centerX);
                float pathTop = timeRect.top;
                wordsPath.moveTo(pathX, baseTextPaint.getTextSize() * 1.25F + pathTop);
                float lineCenterX = timeRect.centerX();
                wordsPath.lineTo(com.google.android.gms.internal.ads.c_2.aboveByTextFraction(arcPaint, 3.0F, lineCenterX), timeRect.bottom);
                return;
            }
            // timeRect is the content minus a bottom strip set with a 0.2 height fraction, and
            // dateRect is that strip. Hour, minute, second and weekday sizes step down (caps of
            // 45, 33, 23 and 16sp); each row is placed below the one before, and the weekday
            // baseline is the content bottom.
            case 7: {
                timeRect.left = contentRect.left;
                timeRect.top = contentRect.top;
                timeRect.right = contentRect.right;
                timeRect.bottom = PaintUtils.offsetByHeightFraction(contentRect, 0.2F, contentRect.bottom);
                dateRect.left = contentRect.left;
                dateRect.top = timeRect.bottom;
                dateRect.right = contentRect.right;
                dateRect.bottom = contentRect.bottom;
                float hourSize = Math.min(this.minSide * 0.3F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 45.0F, getResources().getDisplayMetrics()));
                baseTextPaint.setTextSize(hourSize);
                Paint.Align center = Paint.Align.CENTER;
                baseTextPaint.setTextAlign(center);
                float minuteSize = Math.min(this.minSide * 0.23F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 33.0F, getResources().getDisplayMetrics()));
                secondaryTextPaint.setTextSize(minuteSize);
                secondaryTextPaint.setTextAlign(center);
                float secondSize = Math.min(this.minSide * 0.15F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 23.0F, getResources().getDisplayMetrics()));
                footerPaint.setTextSize(secondSize);
                footerPaint.setTextAlign(center);
                float weekdaySize = Math.min(this.minSide * 0.12F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0F, getResources().getDisplayMetrics()));
                largeLabelPaint.setTextSize(weekdaySize);
                largeLabelPaint.setTextAlign(center);
                textX = timeRect.centerX();
                float top = timeRect.top;
                row1Y = com.google.android.gms.internal.ads.c_2.C(baseTextPaint, 0.75F, top);
                row2Y = secondaryTextPaint.getTextSize() + row1Y;
                row3Y = com.google.android.gms.internal.ads.c_2.C(footerPaint, 1.1F, row2Y);
                this.row4Y = dateRect.bottom;
                return;
            }
            // dateRect is a top strip whose bottom comes from a helper given 4 and the content
            // top; timeRect is the rest. The minute and second columns sit 90dp either side of the
            // centre.
            case 8: {
                dateRect.left = contentRect.left;
                dateRect.top = contentRect.top;
                dateRect.right = contentRect.right;
                dateRect.bottom = com.google.android.gms.internal.ads.c_2.addHeightPart(contentRect, 4.0F, contentRect.top);
                timeRect.left = contentRect.left;
                timeRect.top = dateRect.bottom;
                timeRect.right = contentRect.right;
                timeRect.bottom = contentRect.bottom;
                float textSize = Math.min(this.minSide * 0.14F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30.0F, getResources().getDisplayMetrics()));
                baseTextPaint.setTextSize(textSize);
                Paint.Align center = Paint.Align.CENTER;
                baseTextPaint.setTextAlign(center);
                float labelSize = Math.min(this.minSide * 0.09F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F, getResources().getDisplayMetrics()));
                labelPaint.setTextSize(labelSize);
                labelPaint.setTextAlign(center);
                float dateSize = Math.min(this.minSide * 0.11F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0F, getResources().getDisplayMetrics()));
                largeLabelPaint.setTextSize(dateSize);
                largeLabelPaint.setTextAlign(center);
                float weekdaySize = Math.min(this.minSide * 0.12F,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21.0F, getResources().getDisplayMetrics()));
                weekdayPaint.setTextSize(weekdaySize);
                weekdayPaint.setTextAlign(center);
                tertiaryPaint.setTextSize(weekdaySize);
                tertiaryPaint.setTextAlign(center);
                textX = timeRect.centerX();
                column1X = timeRect.centerX() - LauncherUtils.dpToPx(90.0F);
                this.column2X = timeRect.centerX() + LauncherUtils.dpToPx(90.0F);
                // Three half-circle dials: hour in the middle, raised; minute and second either side.
                float radius = Math.min(this.minSide * 0.15F, LauncherUtils.dpToPx(28.0F));
                // With the 28dp cap the diameter is 56dp: the hour arc spans from 106dp to 50dp
                // above timeRect's bottom, and the minute and second arcs from 76dp to 20dp, so
                // the hour dial sits 30dp higher.
                float hourLeft = textX - radius;
                float bottom = timeRect.bottom;
                float diameter = radius * 2.0F;
                hourArcRect.set(hourLeft, bottom - diameter - LauncherUtils.dpToPx(50.0F), textX + radius, timeRect.bottom - LauncherUtils.dpToPx(50.0F));
                minuteArcRect.set(column1X - radius, timeRect.bottom - diameter - LauncherUtils.dpToPx(20.0F), column1X + radius, timeRect.bottom - LauncherUtils.dpToPx(20.0F));
                float secondX = this.column2X;
                float minuteBottom = minuteArcRect.bottom;
                secondArcRect.set(secondX - radius, minuteBottom - diameter, secondX + radius, minuteBottom);
                // Each number's baseline comes from its arc's centre moved by a 0.04 height
                // fraction; minute and second share sideRow1Y because their arcs are at the same
                // height.
                float hourCenterY = hourArcRect.centerY();
                float hourShiftedY = PaintUtils.offsetByHeightFraction(hourArcRect, 0.04F, hourCenterY);
                float descent = baseTextPaint.descent();
                row1Y = com.google.android.gms.internal.ads.c_2.e(baseTextPaint, descent, 2.0F, hourShiftedY);
                float minuteCenterY = minuteArcRect.centerY();
                float minuteShiftedY = PaintUtils.offsetByHeightFraction(minuteArcRect, 0.04F, minuteCenterY);
                float minuteDescent = baseTextPaint.descent();
                sideRow1Y = com.google.android.gms.internal.ads.c_2.e(baseTextPaint, minuteDescent, 2.0F, minuteShiftedY);
                // The date line's baseline is one date-text size below dateRect's top; the Minute
                // and Second labels sit on timeRect's bottom.
                float top = dateRect.top;
                row2Y = largeLabelPaint.getTextSize() + top;
                this.row4Y = timeRect.bottom;
                // The Hour label's baseline comes from the second arc's centre, which lies 30dp
                // below the hour arc's centre, using the base paint's descent.
                float secondCenterY = secondArcRect.centerY();
                float labelDescent = baseTextPaint.descent();
                hourLabelY = com.google.android.gms.internal.ads.c_2.e(baseTextPaint, labelDescent, 2.0F, secondCenterY);
                return;
            }
            default:
                break;
        }
    }

    /**
     * Passes the context and variant to BaseWidget; every paint, rect and font is created later,
     * in bind.
     */
    public WordClockWidget2(Context context, int variant) {
        super(context, variant);
    }

}
