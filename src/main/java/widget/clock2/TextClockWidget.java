/*
 * Draws a launcher clock widget whose text layout depends on the widget's size class. updateLayout
 * measures the padded content area and styles the paints. For each of nine size classes it then
 * writes positions, text sizes and arc or line paths into shared fields that the draw methods
 * read. onTick and onTimeChanged refresh the time and date strings from WidgetState and
 * invalidate, and onDraw paints background, border, the size-specific layout and overlay. Taps on
 * the date rectangle open calendar apps and other taps inside the bounds open alarms; bindItem
 * must run first, since it creates the paints, rectangles and paths that updateLayout writes into.
 */
package widget.clock2;

import app.badge.DrawHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import sizing.SizeClassifier;
import render.TickListener;
import render.TimeListener;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock.TickTask;

import java.util.Calendar;

/**
 * Fields such as bounds, padding, the colors and the style values are not declared here and come
 * from BaseWidget, as does the drawLayout call in onDraw; as both tick and time listener, either
 * event reruns updateTimeTexts.
 */
public final class TextClockWidget extends BaseWidget implements TickListener, TimeListener {
    /**
     * Paths for drawTextOnPath: hourPath is rebuilt only in cases 4 to 8 of updateLayout and
     * minutePath only in cases 5 and 8, so other cases leave each path with the shape from the
     * last case that built it.
     */
    public Path hourPath;
    public Path minutePath;
    public Paint strokePaint;
    public Typeface digitTypeface;
    /**
     * timePaint serves the plain digit layouts of cases 0 to 2, while labelPaint, digitPaint and
     * datePaint serve the word, arc and date layouts.
     */
    public TextPaint timePaint, labelPaint, spareTextPaint;
    public TextPaint digitPaint, dateDetailPaint, datePaint;
    /**
     * contentRect is bounds shrunk by padding on every side; secondaryRect is the date region used
     * for tap routing and is zeroed at the start of each sized layout pass.
     */
    public RectF contentRect, secondaryRect;
    public float touchDownX, touchDownY;
    /**
     * minDimension, the shorter side of contentRect, scales every text size and radius; textSize
     * is the per-case base size that the other paint sizes are multiplied from.
     */
    public float minDimension, textSize;
    public float hourX, minuteX;
    public float hourY;
    public float secondaryX;
    public float rightX;
    public float baselineY;
    public float dayY, weekdayY;
    public float amPmY;
    /**
     * Callers of numberToWords parse hourText, minuteText and secondText with Integer.parseInt, so
     * these must hold plain decimal digits or drawing throws NumberFormatException.
     */
    public String hourText, minuteText, secondText;
    public String dayText, monthText, monthShortText, weekdayText;
    public String amPmText, yearText, fullDateText;
    /**
     * attached gates invalidation in onTick and onTimeChanged; in preview mode onAttachedToWindow
     * never sets it.
     */
    public boolean attached, detached;
    public Calendar calendar;
    public Handler handler;
    public TickTask tickTask;

    public TextClockWidget(Context context, int id) {
        super(context, id);
    }

    // Spells out a non-negative number in English words, e.g. 45 -> "Forty Five "
    public static String numberToWords(long number) {
        // Zero is handled up front because the main loop only runs while number is positive and
        // would otherwise return an empty string.
        if (number == 0L)
            return "Zero";
        int scaleIndex = 0;
        String[] scales = new String[]{"", "Trillion", "Billion", "Million", "Thousand"};
        String[] units = new String[]{"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
        String[] tens = new String[]{"", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};
        // Values below twenty come straight from units with no trailing space, unlike the built
        // path: 7 gives "Seven" but 21 gives "Twenty One ".
        if (number < 20L)
            return units[(int) number];
        StringBuilder stringBuilder = new StringBuilder();
        // Starts at the trillion group; each pass takes number / divisor as a three-digit group,
        // writes it, then drops it with % and shifts divisor down by 1000. For 1005 the inner loop
        // walks divisor down to 1000, group 1 writes "One Thousand ", and the next pass with
        // divisor 1 adds "Five ".
        long divisor = 1000000000000L;
        while (number > 0L) {
            long group = number / divisor;
            // skip empty three-digit groups, moving down one scale each time
            while (group == 0L) {
                number %= divisor;
                divisor /= 1000L;
                group = (number / divisor);
                scaleIndex++;
            }
            if (group > 99L) {
                stringBuilder.append(units[(int) group / 100]).append(" Hundred ");
            }
            group %= 100L;
            if (group > 0L && group < 20L) {
                stringBuilder.append(units[(int) group]).append(" ");
            } else if (group % 10L == 0L && group != 0L) {
                stringBuilder.append(tens[(int) group / 10 - 1]).append(" ");
            } else if (group > 20L) {
                stringBuilder.append(tens[(int) group / 10 - 1]).append(" ").append(units[(int) group % 10]).append(" ");
            }
            // scaleIndex tracks the divisor level starting at trillion; the pre-increment picks
            // the matching word from scales, which is shifted by one, and at level 4, the units
            // group, no word is added.
            if (scaleIndex < 4) {
                stringBuilder.append(scales[++scaleIndex]).append(" ");
            }
            number %= divisor;
            divisor /= 1000L;
        }
        return stringBuilder.toString();
    }

    /**
     * Reuses one Calendar: the first call creates it, already holding the current time, and later
     * calls reset it to now. Seconds below 10 go through PaintUtils.concat with "0", while 10 to
     * 59 use String.valueOf.
     */
    private String getSecondString() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        int seconds = calendar.get(Calendar.SECOND);
        if (seconds < 10) {
            return PaintUtils.concat(seconds, "0");
        }
        return String.valueOf(seconds);
    }

    @Override
    public final void drawSquareLayout(Canvas canvas) {
        // Hour and minute are joined with no separator and centered at hourX, since cases 0 and 1
        // set timePaint to CENTER.
        canvas.drawText(hourText + minuteText, hourX, baselineY, timePaint);
    }

    @Override
    public final void drawHourLayout(Canvas canvas) {
        canvas.drawText(hourText, hourX, baselineY, timePaint);
    }

    @Override
    public final void drawVerticalLayout(Canvas canvas) {
        // Hour digits at baselineY in digitPaint, then the minute spelled out in words along
        // hourPath in labelPaint.
        canvas.drawText(hourText, hourX, baselineY, digitPaint);
        canvas.drawTextOnPath(numberToWords(Integer.parseInt(minuteText)), hourPath, 0f, 0f, labelPaint);
    }

    @Override
    public final void drawDualArcLayout(Canvas canvas) {
        canvas.drawTextOnPath(numberToWords(Integer.parseInt(secondText)).toUpperCase(), hourPath, 0f, 0f, labelPaint);
        // c_2.drawText takes the canvas, a text, a position and a paint, and its result is
        // extended with append. The nested calls run innermost first: amPmText at amPmY, then that
        // result plus "hour:minute" at baselineY in digitPaint, then that plus weekday and year is
        // uppercased onto minutePath.
        canvas.drawTextOnPath(c_2.drawText(canvas, c_2.drawText(canvas, amPmText, hourX, amPmY, labelPaint).append(hourText).append(":").append(minuteText).toString(), hourX, baselineY, digitPaint).append(weekdayText).append(" ").append(yearText).toString().toUpperCase(), minutePath, 0f, 0f, labelPaint);
        // Short month above dayText at rightX, which case 5 sets to the centre of the right half.
        canvas.drawText(monthShortText, rightX, amPmY, labelPaint);
        canvas.drawText(dayText, rightX, baselineY, digitPaint);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        // Grid size is stored first, then updateLayout recomputes geometry and refreshLayout runs;
        // the last call logs span and position under WIDGET_RESIZE.
        this.setGridSize(spanX, spanY, x, y);
        this.updateLayout();
        this.refreshLayout();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void onStyleChanged() {
        // applyStyle reloads the style values before the cached background is dropped, the
        // geometry is recomputed and a redraw is requested.
        this.applyStyle();
        this.backgroundCache = null;
        this.updateLayout();
        this.invalidate();
    }

    @Override
    public final void bindItem(HomeItem item) {
        this.setItem(item);
        this.setWidgetData((WidgetData) item.content);
        this.initBackground();
        this.calendar = Calendar.getInstance();
        this.setMinimumSpan(1, 1);
        this.applyStyle();
        // Preview widgets never start ticking, since onAttachedToWindow skips that, so fixed
        // sample texts are filled in for drawing and no touch listener is set.
        if (this.previewMode) {
            this.hourText = "02";
            this.minuteText = "30";
            this.secondText = "35";
            this.amPmText = "PM";
            this.weekdayText = "Wednesday";
            this.dayText = "15";
            this.monthText = "June";
            this.monthShortText = "Jun";
            this.yearText = "2025";
            this.fullDateText = "15/06/2025";
        } else {
            this.setOnTouchListener(this);
        }
        // One typeface loaded from assets is shared by every text paint that updateLayout
        // configures.
        this.digitTypeface = TypefaceCache.loadTypeface("fonts/tp33.ttf");
        this.contentRect = new RectF();
        new RectF();
        this.secondaryRect = new RectF();
        this.hourPath = new Path();
        this.minutePath = new Path();
        // Paints are only created here; updateLayout sets their colors, typefaces and sizes on
        // every resize and style change.
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.digitPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.dateDetailPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.spareTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.layoutReady = true;
        this.updateLayout();
    }

    public final void updateTimeTexts() {
        // Hour, minute and date parts come from static WidgetState fields; only the seconds are
        // read from the Calendar.
        hourText = WidgetState.hourText;
        minuteText = WidgetState.minuteText;
        secondText = getSecondString();
        // In 24-hour mode there is no AM/PM, so amPmText holds the current seconds instead, read
        // by a second call to getSecondString.
        amPmText = WidgetState.is24Hour ? getSecondString() : WidgetState.amPm;
        dayText = WidgetState.dayOfMonthText;
        monthText = WidgetState.fullMonthName.toUpperCase();
        monthShortText = WidgetState.shortMonthName.toUpperCase();
        weekdayText = WidgetState.fullDayName.toUpperCase();
        yearText = WidgetState.year;
        // Day, month number and year are joined with slashes; the wide layout draws this string.
        fullDateText = dayText + "/" + WidgetState.monthNumber + "/" + yearText;
    }

    public final void updateLayout() {
        // e.g. 200×100 bounds with a padding of 8 give a 184×84 content rect and a minDimension of
        // 84.
        contentRect.left = bounds.left + padding;
        contentRect.top = bounds.top + padding;
        contentRect.right = bounds.left + bounds.width() - padding;
        contentRect.bottom = bounds.top + bounds.height() - padding;
        minDimension = Math.min(contentRect.width(), contentRect.height());
        // Colors and typefaces are set on every call, even before layoutReady, so a style change
        // alone refreshes them.
        prepareBackground();
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, timePaint);
        timePaint.setTypeface(digitTypeface);
        timePaint.setStyle(Paint.Style.FILL);
        timePaint.setTextAlign(Paint.Align.CENTER);
        timePaint.setLetterSpacing(-.1f);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, labelPaint);
        labelPaint.setTypeface(digitTypeface);
        labelPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, digitPaint);
        digitPaint.setTypeface(digitTypeface);
        digitPaint.setStyle(Paint.Style.FILL);
        digitPaint.setLetterSpacing(-.1f);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, dateDetailPaint);
        dateDetailPaint.setTypeface(digitTypeface);
        dateDetailPaint.setStyle(Paint.Style.FILL);
        dateDetailPaint.setLetterSpacing(-.1f);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, datePaint);
        datePaint.setTypeface(digitTypeface);
        datePaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, spareTextPaint);
        spareTextPaint.setTypeface(digitTypeface);
        spareTextPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The 2 dp stroke width is converted to pixels for the current density.
        strokePaint.setStrokeWidth(LauncherUtils.dpToPx(2.0f));
        PaintUtils.setColor(new StringBuilder("#"), accentColor, strokePaint);
        // Size-dependent geometry runs only once bindItem has set layoutReady.
        if (layoutReady) {
            // sizeType is recomputed from the current pixel bounds on every call, so a resize can
            // switch to a different layout.
            sizeType = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // Zeroing secondaryRect leaves layouts that don't set it with no calendar tap area:
            // onTouch compares strictly, so a 0,0,0,0 rect never contains a point.
            secondaryRect.set(0f, 0f, 0f, 0f);
            // each widget size gets its own arrangement of texts and paths
            switch (SizeClassifier.ordinal(sizeType)) {
                case 0:
                    // dipToPxClamped gets a dp value and a fraction of minDimension; cases 0 and 1
                    // differ only in those two numbers, 14 dp with a third against 15 dp with
                    // 0.41.
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, minDimension * .33f);
                    timePaint.setTextSize(textSize);
                    timePaint.setTextAlign(Paint.Align.CENTER);
                    hourX = contentRect.centerX();
                    baselineY = c_2.e(timePaint, timePaint.descent(), 2f, ViewUtils2.subtractHeightScaled(contentRect, .01f, contentRect.centerY()));
                    break;
                case 1:
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 15f, minDimension * .41f);
                    timePaint.setTextSize(textSize);
                    timePaint.setTextAlign(Paint.Align.CENTER);
                    hourX = contentRect.centerX();
                    baselineY = c_2.e(timePaint, timePaint.descent(), 2f, ViewUtils2.subtractHeightScaled(contentRect, .01f, contentRect.centerY()));
                    break;
                case 2:
                    // The right half of the content, less a 10% margin, becomes the date area.
                    // With minDimension 100 the time starts at left + 10 and the date ends at
                    // right − 10.
                    secondaryRect.left = contentRect.centerX();
                    secondaryRect.top = contentRect.top;
                    secondaryRect.right = contentRect.right - minDimension * .1f;
                    secondaryRect.bottom = contentRect.bottom;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 15f, minDimension * .41f);
                    timePaint.setTextSize(textSize);
                    timePaint.setTextAlign(Paint.Align.LEFT);
                    dateDetailPaint.setTextSize(textSize * .9f);
                    dateDetailPaint.setTextAlign(Paint.Align.RIGHT);
                    hourX = contentRect.left + minDimension * .1f;
                    baselineY = c_2.e(timePaint, timePaint.descent(), 2f, ViewUtils2.subtractHeightScaled(contentRect, .01f, contentRect.centerY()));
                    rightX = secondaryRect.right;
                    break;
                case 3:
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 15f, minDimension * .44f);
                    labelPaint.setTextSize(textSize);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    digitPaint.setTextSize(textSize);
                    digitPaint.setTextAlign(Paint.Align.CENTER);
                    hourX = contentRect.centerX();
                    // Two rows: digitPaint text sits at baselineY and labelPaint text at hourY,
                    // each derived from contentRect's centre with a 0.25 factor.
                    baselineY = c_2.e(digitPaint, digitPaint.descent(), 2f, ViewUtils2.subtractHeightScaled(contentRect, .25f, contentRect.centerY()));
                    hourY = c_2.e(labelPaint, labelPaint.descent(), 2f, ViewUtils2.heightScaledPlus(contentRect, .25f, contentRect.centerY()));
                    break;
                case 4:
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 18f, minDimension * .22f);
                    digitPaint.setTextSize(textSize * 1.1f);
                    digitPaint.setTextAlign(Paint.Align.CENTER);
                    labelPaint.setTextSize(textSize * .6f);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    // The arc radius follows the widget size but is capped at 26 dp; e.g.
                    // minDimension 120 px at density 2 gives min(39.6, 52) = 39.6 px.
                    float radius = Math.min(minDimension * .33f, LauncherUtils.dpToPx(26.0f));
                    hourX = contentRect.centerX();
                    baselineY = contentRect.bottom - LauncherUtils.dpToPx(2.0f);
                    amPmY = c_2.beyondByTextFraction(labelPaint, 2f, labelPaint.getTextSize() * .9f + contentRect.top + radius);
                    // The arc starts at 170° and sweeps 200° clockwise from the 3 o'clock
                    // direction, so it runs over the top of the circle and text on the path reads
                    // left to right across it.
                    hourPath.reset();
                    hourPath.addArc(hourX - radius, c_2.C(labelPaint, .9f, contentRect.top), hourX + radius, radius * 2f + c_2.C(labelPaint, .9f, contentRect.top), 170f, 200f);
                    break;
                case 5:
                    secondaryRect.left = contentRect.centerX();
                    secondaryRect.top = contentRect.top;
                    secondaryRect.right = contentRect.right;
                    secondaryRect.bottom = contentRect.bottom;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 19f, minDimension * .28f);
                    digitPaint.setTextSize(textSize * 1.1f);
                    digitPaint.setTextAlign(Paint.Align.CENTER);
                    labelPaint.setTextSize(textSize * .55f);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    // Case 5 uses two arcs with a 30 dp radius cap: one around hourX on the left
                    // and one around the centre of secondaryRect, the right half.
                    float radius2 = Math.min(minDimension * .41f, LauncherUtils.dpToPx(30.0f));
                    hourX = c_2.addWidthPart(contentRect, 4f, contentRect.left);
                    baselineY = contentRect.bottom - LauncherUtils.dpToPx(2.0f);
                    amPmY = c_2.beyondByTextFraction(labelPaint, 2f, labelPaint.getTextSize() * .9f + contentRect.top + radius2);
                    hourPath.reset();
                    hourPath.addArc(hourX - radius2, c_2.C(labelPaint, .9f, contentRect.top), hourX + radius2, c_2.C(labelPaint, .9f, contentRect.top) + radius2 * 2f, 170f, 200f);
                    minutePath.reset();
                    minutePath.addArc(secondaryRect.centerX() - radius2, c_2.C(labelPaint, .9f, secondaryRect.top), secondaryRect.centerX() + radius2, labelPaint.getTextSize() * .9f + secondaryRect.top + radius2 * 2f, 170f, 200f);
                    rightX = secondaryRect.centerX();
                    break;
                case 6:
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 15f, minDimension * .44f);
                    digitPaint.setTextSize(textSize);
                    digitPaint.setTextAlign(Paint.Align.CENTER);
                    labelPaint.setTextSize(textSize);
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    hourPath.reset();
                    // Case 6 builds a straight line instead of an arc: the start comes from
                    // moveToScaledOffset with contentRect.bottom, and lineTo ends at
                    // contentRect.top with the same x expression, so the path is vertical and ends
                    // at the top edge.
                    DrawHelper.moveToScaledOffset(minDimension, .1f, contentRect.bottom, hourPath, c_2.beyondByTextFraction(labelPaint, 3f, contentRect.centerX()));
                    hourPath.lineTo(c_2.beyondByTextFraction(labelPaint, 3f, contentRect.centerX()), contentRect.top);
                    hourX = contentRect.centerX();
                    baselineY = c_2.C(digitPaint, .8f, contentRect.top) + minDimension * .1f;
                    break;
                case 7:
                    secondaryRect.left = contentRect.left;
                    // The date area spans the full width and ends at contentRect.bottom, with its
                    // top found through subtractHeightScaled with 0.3.
                    secondaryRect.top = ViewUtils2.subtractHeightScaled(contentRect, .3f, contentRect.bottom);
                    secondaryRect.right = contentRect.right;
                    secondaryRect.bottom = contentRect.bottom;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 19f, minDimension * .175f);
                    digitPaint.setTextSize(textSize * 1.22f);
                    digitPaint.setTextAlign(Paint.Align.CENTER);
                    labelPaint.setTextSize(textSize * .65f);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    datePaint.setTextSize(textSize * .65f);
                    datePaint.setTextAlign(Paint.Align.CENTER);
                    float arcRadius = Math.min(minDimension * .26f, LauncherUtils.dpToPx(26.0f));
                    hourX = contentRect.centerX();
                    amPmY = c_2.beyondByTextFraction(labelPaint, 2f, labelPaint.getTextSize() * .9f + contentRect.top + arcRadius);
                    baselineY = c_2.C(digitPaint, 1.75f, amPmY);
                    hourPath.reset();
                    hourPath.addArc(hourX - arcRadius, c_2.C(labelPaint, .9f, contentRect.top), hourX + arcRadius, arcRadius * 2f + c_2.C(labelPaint, .9f, contentRect.top), 170f, 200f);
                    // weekdayY sits 2 dp above the date area's bottom, and dayY is derived from it
                    // with datePaint, giving two stacked date lines.
                    weekdayY = secondaryRect.bottom - LauncherUtils.dpToPx(2.0f);
                    dayY = c_2.d(datePaint, 1.75f, weekdayY);
                    break;
                case 8:
                    // Case 8 is the only case that sets minuteX and secondaryX, both read by
                    // drawFullLayout.
                    secondaryRect.left = contentRect.left;
                    secondaryRect.top = ViewUtils2.subtractHeightScaled(contentRect, .35f, contentRect.bottom);
                    secondaryRect.right = contentRect.right;
                    secondaryRect.bottom = contentRect.bottom;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 22f, minDimension * .15f);
                    digitPaint.setTextSize(textSize * 1.2f);
                    digitPaint.setTextAlign(Paint.Align.CENTER);
                    labelPaint.setTextSize(textSize * .65f);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    datePaint.setTextSize(textSize * .65f);
                    datePaint.setTextAlign(Paint.Align.CENTER);
                    // The hour and minute arcs are centred on either side of the content centre,
                    // with the radius capped at 38 dp.
                    hourX = c_2.subtractWidthPart(contentRect, 4f, contentRect.centerX());
                    float arcRadius2 = Math.min(minDimension * .26f, LauncherUtils.dpToPx(38.0f));
                    hourY = c_2.aboveByTextFraction(digitPaint, 8f, digitPaint.getTextSize() * .9f + contentRect.top + arcRadius2);
                    baselineY = c_2.C(labelPaint, 1.75f, hourY);
                    hourPath.reset();
                    hourPath.addArc(hourX - arcRadius2, c_2.C(labelPaint, .9f, contentRect.top), hourX + arcRadius2, c_2.C(labelPaint, .9f, contentRect.top) + arcRadius2 * 2f, 170f, 200f);
                    minuteX = c_2.addWidthPart(contentRect, 4f, contentRect.centerX());
                    minutePath.reset();
                    minutePath.addArc(minuteX - arcRadius2, c_2.C(labelPaint, .9f, contentRect.top), minuteX + arcRadius2, labelPaint.getTextSize() * .9f + contentRect.top + arcRadius2 * 2f, 170f, 200f);
                    secondaryX = secondaryRect.centerX();
                    weekdayY = secondaryRect.bottom - LauncherUtils.dpToPx(2.0f);
                    dayY = c_2.d(datePaint, 1.8f, weekdayY);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onTimeChanged() {
        // Time changes and ticks do the same work; a redraw is requested only while attached.
        updateTimeTexts();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onTick() {
        updateTimeTexts();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = styleBackgroundColor;
        widgetStyle.borderColor = styleBorderColor;
        widgetStyle.borderWidth = styleBorderWidth;
        widgetStyle.backgroundType = styleBackgroundType;
        widgetStyle.cornerRadius = styleCornerRadius;
        widgetStyle.transparency = styleTransparency;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only live widgets tick: a Handler is created and a TickTask built with this widget and
        // 25 is started by a direct run() call.
        if (!previewMode) {
            attached = true;
            detached = false;
            handler = new Handler();
            tickTask = new TickTask(this, 25);
            tickTask.run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing attached stops onTick and onTimeChanged from invalidating once the view leaves
        // the window.
        attached = false;
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawing order is background, border, the layout chosen by sizeType, then the overlay on
        // top.
        super.onDraw(canvas);
        drawWidgetBackground(canvas);
        drawWidgetBorder(canvas);
        drawLayout(canvas, sizeType);
        drawWidgetOverlay(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // While the launcher's drag controller is in edit mode, the event goes to the inherited
        // handler instead.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down position is kept; on release it serves both the tap test and the
                // choice of target region.
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                float endX = motionEvent.getX();
                float endY = motionEvent.getY();
                if (LauncherUtils.isTapGesture(touchDownX, endX, touchDownY, endY, false, false)) {
                    // taps on the date area open the calendar, anywhere else the clock
                    if ((touchDownX > secondaryRect.left && touchDownX < secondaryRect.right) && (touchDownY > secondaryRect.top && touchDownY < secondaryRect.bottom)) {
                        LauncherUtils.openCalendarApps();
                    } else if ((touchDownX > bounds.left && touchDownX < bounds.right) && (touchDownY > bounds.top && touchDownY < bounds.bottom)) {
                        LauncherUtils.openAlarms(context);
                    }
                }
                break;
        }
        // Returning false leaves the event unconsumed.
        return false;
    }

    @Override
    public final void drawFullLayout(Canvas canvas) {
        // Each value is spelled in uppercase words along its arc, with its digits at hourY and a
        // caption at baselineY, in the columns at hourX and minuteX.
        canvas.drawTextOnPath(numberToWords(Integer.parseInt(hourText)).toUpperCase(), hourPath, 0f, 0f, labelPaint);
        canvas.drawText(hourText, hourX, hourY, digitPaint);
        canvas.drawText("(Hour)", hourX, baselineY, labelPaint);

        canvas.drawTextOnPath(numberToWords(Integer.parseInt(minuteText)).toUpperCase(), minutePath, 0f, 0f, labelPaint);
        canvas.drawText(minuteText, minuteX, hourY, digitPaint);
        canvas.drawText("(Minute)", minuteX, baselineY, labelPaint);

        // Day digits at secondaryX; month under the minute column and weekday under the hour
        // column, both at weekdayY.
        canvas.drawText(dayText, secondaryX, dayY, digitPaint);
        canvas.drawText(monthText, minuteX, weekdayY, datePaint);
        canvas.drawText(weekdayText, hourX, weekdayY, datePaint);
    }

    @Override
    public final void drawWideLayout(Canvas canvas) {
        // Full time with seconds, left-aligned at hourX by case 2, with fullDateText right-aligned
        // to rightX on the same baseline.
        canvas.drawText(hourText + ":" + minuteText + ":" + secondText, hourX, baselineY, timePaint);
        canvas.drawText(fullDateText, rightX, baselineY, dateDetailPaint);
    }

    @Override
    public final void drawArcLayout(Canvas canvas) {
        canvas.drawTextOnPath(numberToWords(Integer.parseInt(secondText)).toUpperCase(), hourPath, 0f, 0f, labelPaint);
        // Same chained c_2.drawText as the dual arc layout: amPmText at amPmY first, then its
        // result with "hour:minute" appended is drawn at baselineY in digitPaint.
        canvas.drawText(c_2.drawText(canvas, amPmText, hourX, amPmY, labelPaint).append(hourText).append(":").append(minuteText).toString(), hourX, baselineY, digitPaint);
    }

    @Override
    public final void drawTallLayout(Canvas canvas) {
        canvas.drawTextOnPath(numberToWords(Integer.parseInt(secondText)).toUpperCase(), hourPath, 0f, 0f, labelPaint);
        canvas.drawText(c_2.drawText(canvas, amPmText, hourX, amPmY, labelPaint).append(hourText).append(":").append(minuteText).toString(), hourX, baselineY, digitPaint);
        // Weekday at weekdayY and month at dayY, both centered at hourX in datePaint.
        canvas.drawText(weekdayText, hourX, weekdayY, datePaint);
        canvas.drawText(monthText, hourX, dayY, datePaint);
    }

    @Override
    public final void drawCompactLayout(Canvas canvas) {
        // Produces the same output as drawSquareLayout.
        canvas.drawText(hourText + minuteText, hourX, baselineY, timePaint);
    }

    @Override
    public final void drawStackedLayout(Canvas canvas) {
        // Hour at baselineY in digitPaint and minute at hourY in labelPaint, the two rows that
        // case 3 positions.
        canvas.drawText(hourText, hourX, baselineY, digitPaint);
        canvas.drawText(minuteText, hourX, hourY, labelPaint);
    }
}
