/*
 * Draws a home-screen clock widget whose text arrangement is chosen by a size category worked out
 * from the widget's bounds. bindItem creates the fonts, paints, paths and rects, then calls
 * updateLayout. updateLayout styles the paints and fills shared position fields such as xCenter,
 * yBaseline, yMid and footerRect, with a different meaning for each category. The draw methods
 * read those positions together with the time strings, which updateTimeStrings refreshes on each
 * tick or time change. A short tap on footerRect opens calendar apps, and a tap elsewhere inside
 * contentRect opens alarms.
 */
package widget.clock2;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.Calendar;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.battery.ViewUtils2;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.clock.TickTask;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

/**
 * The position fields below do not keep one meaning: each size case in updateLayout reuses them,
 * so a draw method is only correct with the positions written by the case it was made for.
 */
public final class ClockWidgetView extends BaseWidget implements TickListener, TimeListener
{
    public Typeface boldFont;
    public Typeface regularFont;

    /**
     * Filled with accentColor; only case 8 of updateLayout puts shapes in circlesPath for it to
     * paint.
     */
    public Paint circlePaint;
    public CornerPathEffect cornerEffect;

    public TextPaint hourPaint;
    public TextPaint minutePaint;
    public TextPaint largePaint;
    public TextPaint accentPaint;
    public TextPaint datePaint;
    public TextPaint rightPaint;
    public TextPaint labelPaint;

    /**
     * Widget bounds inset by padding on every side; the other rects and minSide derive from it.
     */
    public RectF boundsRect;
    public RectF contentRect;
    /**
     * Tap target for opening calendar apps. It is reset to an empty rect on every grid layout
     * pass, so sizes that never set it leave no calendar target.
     */
    public RectF footerRect;

    public Path circlesPath;
    public Path leftSeparatorPath;
    public Path rightSeparatorPath;

    public TickTask refreshTask;
    public Handler handler;
    /**
     * True only between attach and detach outside preview; onTick and onTimeChanged redraw only
     * while it is set.
     */
    public boolean attached;
    public boolean paused;

    public String hourText;
    /**
     * Hour without a leading zero for hours below 10, otherwise the same text as hourText.
     */
    public String hourShort;
    public String minuteText;
    public String secondText;
    public String dateText;
    public String dayText;
    public String monthShort;
    public String monthFull;
    public String yearText;
    public String weekdayFull;
    public String weekdayShort;

    public float xCenter;
    public float yBaseline;

    public float textSize;

    public RectF centerCellRect;
    public RectF leftCellRect;
    public RectF rightCellRect;

    public float xRightInner;
    public float yBottomInner;

    public float xCenterInner;
    public float yBottom;
    public float xLeft;
    public float xRight;
    public float yLabel;
    public float yMid;
    public float yMidBottom;

    /**
     * Shorter side of boundsRect, the base for every text size cap in updateLayout.
     */
    public float minSide;

    /**
     * Position of the last ACTION_DOWN; onTouch hit-tests with these rather than the lift
     * position.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Created lazily by getSecondString or in bindItem, then reused so each tick only resets its
     * time.
     */
    public Calendar calendar;

    public ClockWidgetView(Context context, int widgetId)
    {
        super(context, widgetId);
    }

    @Override
    public final void drawHourMinuteRow(Canvas canvas)
    {
        // Two spaces separate hour and minute inside one centred string, so both share hourPaint's
        // size and alignment.
        canvas.drawText(hourShort + "  " + minuteText, xCenter, yBaseline, hourPaint);
    }

    @Override
    public final void drawHourOnly(Canvas canvas)
    {
        canvas.drawText(hourShort, xCenter, yBaseline, hourPaint);
    }

    @Override
    public final void drawTimeColumn(Canvas canvas)
    {
        // Three centred rows; yMid and yMidBottom are the extra baselines set by case 6 of
        // updateLayout, and the seconds use minutePaint.
        canvas.drawText(hourShort, xCenter, yBaseline, hourPaint);
        canvas.drawText(minuteText, xCenter, yMid, hourPaint);
        canvas.drawText(secondText, xCenter, yMidBottom, minutePaint);
    }

    @Override
    public final void drawDigitalDate(Canvas canvas)
    {
        // One centred line using largePaint and a date line below at yBottom, matching the
        // positions set by case 5.
        canvas.drawText(hourText + ":" + minuteText + ":" + secondText, xCenter, yBaseline, largePaint);
        canvas.drawText(dateText, xCenter, yBottom, labelPaint);
    }

    /**
     * Reads the current seconds directly from the clock rather than from WidgetState, so seconds
     * stay live even if the shared fields refresh less often.
     */
    private String getSecondString()
    {
        if (calendar == null)
        {
            calendar = Calendar.getInstance();
        }
        else
        {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }

        int second = calendar.get(Calendar.SECOND);
        // Values below 10 go through PaintUtils.withPrefix with "0"; larger ones use
        // String.valueOf, e.g. 42 gives "42".
        if (second < 10)
        {
            return PaintUtils.withPrefix(second, "0");
        }

        return String.valueOf(second);
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y)
    {
        // The new span and position must be stored before updateLayout, since the layout reads the
        // recomputed bounds; listeners are notified only after the new positions exist.
        setSpanAndPosition(spanX, spanY, x, y);
        updateLayout();
        notifyResized();

        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void refreshWidget()
    {
        refreshBackground();
        // Cleared after refreshBackground so no earlier cached background is reused, then
        // positions are recomputed and a redraw requested.
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void bindItem(HomeItem homeItem)
    {
        setHomeItem(homeItem);
        // homeItem.content must be a WidgetData, otherwise this cast throws before any paint
        // exists.
        applyWidgetData((WidgetData) homeItem.content);
        initStyle();
        calendar = Calendar.getInstance();
        setMinimumSpan(1, 1);
        refreshBackground();
        // Preview widgets get fixed sample strings and no touch listener; live widgets get their
        // strings from onTick once attached.
        if (isPreview)
        {
            hourText = "02";
            hourShort = "2";
            minuteText = "30";
            secondText = "35";
            weekdayFull = "Wednesday";
            weekdayShort = "Wed";
            dayText = "15";
            yearText = "2025";
            monthShort = "Apr";
            monthFull = "April";
            dateText = "24/12/2025";
        }
        else
        {
            setOnTouchListener(this);
        }

        // Every Paint, Path and RectF must exist before updateLayout runs, because updateLayout
        // writes into them; so bindItem has to come before onResize or refreshWidget.
        regularFont = TypefaceCache.loadTypeface("fonts/tp33.ttf");
        boldFont = TypefaceCache.loadTypeface("fonts/tp6.ttf");
        leftSeparatorPath = new Path();
        rightSeparatorPath = new Path();
        circlesPath = new Path();
        boundsRect = new RectF();
        contentRect = new RectF();
        footerRect = new RectF();
        leftCellRect = new RectF();
        centerCellRect = new RectF();
        rightCellRect = new RectF();
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cornerEffect = new CornerPathEffect(LauncherUtils.dpToPx(12.0f));
        hourPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        minutePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        largePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        rightPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        accentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Forces the grid branch of updateLayout, which sets sizeCategory; the fallback branch is
        // taken only if this is later cleared.
        useGridLayout = true;
        updateLayout();
    }

    /**
     * Copies the shared WidgetState clock fields into this view so draw calls read stable strings
     * between ticks.
     */
    public final void updateTimeStrings()
    {
        String hourString = com.bumptech.glide.WidgetState.hourText;
        hourText = hourString;

        // Single-digit hours drop the leading zero
        if (com.bumptech.glide.WidgetState.shownHour < 10)
        {
            // Relies on hourText having at least two characters whenever shownHour is below 10;
            // for "07" this keeps "7". The test reads shownHour, not the text itself.
            hourShort = hourString.substring(1, 2);
        }
        else
        {
            hourShort = hourString;
        }

        minuteText = com.bumptech.glide.WidgetState.minuteText;
        secondText = getSecondString();
        dayText = com.bumptech.glide.WidgetState.dayOfMonthText;
        weekdayFull = com.bumptech.glide.WidgetState.fullDayName;
        weekdayShort = com.bumptech.glide.WidgetState.shortDayName;
        yearText = com.bumptech.glide.WidgetState.year;
        monthShort = com.bumptech.glide.WidgetState.shortMonthName;
        monthFull = com.bumptech.glide.WidgetState.fullMonthName;

        // Built from day, month number and year with slashes, e.g. day "5", month "3" and year
        // text y give "5/3/y".
        dateText = dayText + "/" + com.bumptech.glide.WidgetState.monthNumber + "/" + com.bumptech.glide.WidgetState.year;
    }

    /**
     * Recomputes bounds, picks the size category and fills every position field the draw methods
     * read. It is rerun on resize and refresh, so each case has to set all the fields its draw
     * method uses.
     */
    public final void updateLayout()
    {
        computeBounds();
        if (useGridLayout)
        {
            RectF bounds = widgetBounds;
            sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // Example: widgetBounds 0,0,400,200 with padding 10 gives boundsRect 10,10,390,190, so
            // minSide is 180.
            boundsRect.left = bounds.left + padding;
            boundsRect.top = bounds.top + padding;
            boundsRect.right = bounds.left + bounds.width() - padding;
            boundsRect.bottom = bounds.top + bounds.height() - padding;
            minSide = Math.min(boundsRect.width(), boundsRect.height());

            TextPaint textPaint = hourPaint;
            StringBuilder stringBuilder = new StringBuilder("#");
            ViewUtils2.appendColorToPaint(stringBuilder, textColor, textPaint);
            // Hour, minute and right paints get the regular font with tight negative letter
            // spacing; the large paint gets the regular font without it, and the date, label and
            // accent paints use a bold variant of boldFont.
            hourPaint.setTypeface(regularFont);
            hourPaint.setStyle(Paint.Style.FILL);
            hourPaint.setLetterSpacing(-0.15f);
            TextPaint textPaint2 = minutePaint;
            StringBuilder stringBuilder2 = new StringBuilder("#");
            ViewUtils2.appendColorToPaint(stringBuilder2, textColor, textPaint2);
            minutePaint.setTypeface(regularFont);
            minutePaint.setStyle(Paint.Style.FILL);
            minutePaint.setLetterSpacing(-0.15f);
            TextPaint textPaint3 = largePaint;
            StringBuilder stringBuilder3 = new StringBuilder("#");
            ViewUtils2.appendColorToPaint(stringBuilder3, textColor, textPaint3);
            largePaint.setTypeface(regularFont);
            largePaint.setStyle(Paint.Style.FILL);

            TextPaint textPaint4 = rightPaint;
            StringBuilder stringBuilder4 = new StringBuilder("#");
            ViewUtils2.appendColorToPaint(stringBuilder4, textColor, textPaint4);
            rightPaint.setTypeface(regularFont);
            rightPaint.setStyle(Paint.Style.FILL);
            rightPaint.setLetterSpacing(-0.15f);
            TextPaint textPaint5 = datePaint;
            StringBuilder stringBuilder5 = new StringBuilder("#");
            ViewUtils2.appendColorToPaint(stringBuilder5, textColor, textPaint5);
            datePaint.setTypeface(Typeface.create(boldFont, Typeface.BOLD));
            datePaint.setStyle(Paint.Style.FILL);
            TextPaint textPaint6 = labelPaint;
            StringBuilder stringBuilder6 = new StringBuilder("#");
            ViewUtils2.appendColorToPaint(stringBuilder6, textColor, textPaint6);
            labelPaint.setTypeface(Typeface.create(boldFont, Typeface.BOLD));
            labelPaint.setStyle(Paint.Style.FILL);
            TextPaint textPaint7 = accentPaint;
            StringBuilder stringBuilder7 = new StringBuilder("#");
            ViewUtils2.appendColorToPaint(stringBuilder7, textColor, textPaint7);
            accentPaint.setTypeface(Typeface.create(boldFont, Typeface.BOLD));
            accentPaint.setStyle(Paint.Style.FILL);
            Paint.Style style = Paint.Style.FILL;

            circlePaint.setStyle(style);

            Paint circle = this.circlePaint;
            // The circle paint takes accentColor while every text paint takes textColor, so the
            // dial circles in case 8 stand out from the digits.
            PaintUtils.appendColor(new StringBuilder("#"), accentColor, circle);

            this.circlePaint.setPathEffect(cornerEffect);

            // Zeroed so a case that does not set the footer leaves an empty rect. In onTouch the
            // test downX <= 0 or downX >= 0 is then always true, so such layouts never open
            // calendar apps.
            footerRect.set(0.0f, 0.0f, 0.0f, 0.0f);

            // Each size category has its own text layout
            switch (SizeClassifier.ordinal(sizeCategory))
            {
                case 0:
                {
                    contentRect.left = boundsRect.left;
                    contentRect.top = boundsRect.top;
                    contentRect.right = boundsRect.right;
                    contentRect.bottom = boundsRect.bottom;
                    // The text size cap scales with the widget: with minSide 180 the cap is 63,
                    // passed to dipToPxClamped together with 14.
                    float max = minSide * 0.35f;
                    float dipToPxClamped = ViewUtils2.dipToPxClamped(context, 2, 14.0f, max);
                    textSize = dipToPxClamped;
                    hourPaint.setTextSize(dipToPxClamped);
                    hourPaint.setTextAlign(Paint.Align.CENTER);
                    xCenter = contentRect.centerX();
                    yBaseline = com.google.android.gms.internal.ads.c_2.e(hourPaint, hourPaint.descent(), 2.0f, contentRect.centerY());
                    break;
                }

                case 1:
                {
                    contentRect.left = boundsRect.left;
                    contentRect.top = boundsRect.top;
                    contentRect.right = boundsRect.right;
                    contentRect.bottom = boundsRect.bottom;

                    float max2 = minSide * 0.35f;
                    float dipToPxClamped2 = ViewUtils2.dipToPxClamped(context, 2, 14.0f, max2);

                    textSize = dipToPxClamped2;
                    hourPaint.setTextSize(dipToPxClamped2);
                    hourPaint.setTextAlign(Paint.Align.CENTER);
                    // Same sizing as case 0, but the x and centre come from boundsRect directly.
                    xCenter = boundsRect.centerX();
                    yBaseline = com.google.android.gms.internal.ads.c_2.e(hourPaint, hourPaint.descent(), 2.0f, boundsRect.centerY());
                    break;
                }

                case 2:
                {
                    // Content is inset by a further padding horizontally so left-aligned hour text
                    // and right-aligned label text keep clear of the edges.
                    contentRect.left = boundsRect.left + padding;
                    contentRect.top = boundsRect.top;
                    contentRect.right = boundsRect.right - padding;
                    contentRect.bottom = boundsRect.bottom;
                    float max3 = minSide * 0.35f;
                    float dipToPxClamped3 = ViewUtils2.dipToPxClamped(context, 2, 14.0f, max3);
                    textSize = dipToPxClamped3;
                    // Hour text is 1.2 times the base size and starts at contentRect.left; the
                    // label ends at xCenterInner, the right edge, which drawWideRow uses for the
                    // weekday.
                    hourPaint.setTextSize(dipToPxClamped3 * 1.2f);
                    hourPaint.setTextAlign(Paint.Align.LEFT);
                    labelPaint.setTextSize(dipToPxClamped3);
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    xCenter = contentRect.left;
                    xCenterInner = contentRect.right;
                    yBaseline = com.google.android.gms.internal.ads.c_2.e(hourPaint, hourPaint.descent(), 2.0f, contentRect.centerY());
                    footerRect.left = ViewUtils2.subtractWidthDiv(boundsRect, 10.0f, 100.0f, boundsRect.right);
                    footerRect.top = boundsRect.top;
                    // Footer ends a padding short of the right edge and spans the full height, so
                    // taps on the right-side weekday open calendar apps.
                    footerRect.right = boundsRect.right - padding;
                    footerRect.bottom = boundsRect.bottom;
                    break;
                }

                case 3:
                {
                    contentRect.left = boundsRect.left;
                    contentRect.top = boundsRect.top;
                    contentRect.right = boundsRect.right;
                    contentRect.bottom = boundsRect.bottom;
                    float max4 = minSide * 0.35f;
                    float dipToPxClamped4 = ViewUtils2.dipToPxClamped(context, 2, 14.0f, max4);
                    textSize = dipToPxClamped4;
                    hourPaint.setTextSize(dipToPxClamped4);
                    Paint.Align align = Paint.Align.CENTER;
                    // Hour and minute share one size and centre alignment and are placed on two
                    // baselines from the centre offset by a 0.2 height factor, as
                    // drawHourMinuteColumn expects.
                    hourPaint.setTextAlign(align);
                    minutePaint.setTextSize(textSize);
                    minutePaint.setTextAlign(align);
                    xCenter = contentRect.centerX();

                    yBaseline = com.google.android.gms.internal.ads.c_2.e(hourPaint, hourPaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(contentRect, 0.2f, contentRect.centerY()));
                    yMid = com.google.android.gms.internal.ads.c_2.e(minutePaint, minutePaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(contentRect, 0.2f, contentRect.centerY()));
                    break;
                }

                case 4:
                {
                    contentRect.left = boundsRect.left;
                    contentRect.top = boundsRect.top;
                    contentRect.right = boundsRect.right;
                    contentRect.bottom = boundsRect.bottom;
                    // Smaller cap, 0.14 of minSide, because text here is scaled up: hour 2x and
                    // minute 1.5x, e.g. base 20 gives 40 and 30.
                    float max5 = minSide * 0.14f;
                    float dipToPxClamped5 = ViewUtils2.dipToPxClamped(context, 2, 16.0f, max5);
                    textSize = dipToPxClamped5;
                    hourPaint.setTextSize(dipToPxClamped5 * 2.0f);
                    hourPaint.setTextAlign(Paint.Align.RIGHT);
                    minutePaint.setTextSize(dipToPxClamped5 * 1.5f);
                    minutePaint.setTextAlign(Paint.Align.RIGHT);
                    datePaint.setTextSize(dipToPxClamped5);
                    datePaint.setTextAlign(Paint.Align.LEFT);
                    // Time is right-aligned at the right edge (xCenter), while dates are
                    // left-aligned at the left edge held in xRight.
                    xCenter = contentRect.right;
                    xRight = contentRect.left;
                    yBaseline = com.google.android.gms.internal.ads.c_2.beyondByTextFraction(hourPaint, 1.5f, contentRect.top);
                    // The minute baseline sits one minute text size below the hour baseline.
                    yMid = yBaseline + minutePaint.getTextSize();
                    yBottom = contentRect.bottom;
                    // Two date lines stack at the bottom: weekday at yBottom and day-month one
                    // date line higher. With bottom 190 and date size 20, yMidBottom is 170 and
                    // the footer top 150.
                    float textSize2 = yBottom - datePaint.getTextSize();
                    yMidBottom = textSize2;
                    footerRect.left = boundsRect.left;
                    footerRect.top = textSize2 - datePaint.getTextSize();
                    footerRect.right = com.google.android.gms.internal.ads.c_2.C(datePaint, 6.0f, boundsRect.left);
                    footerRect.bottom = yBottom;
                    break;
                }

                case 5:
                {
                    contentRect.left = boundsRect.left;
                    contentRect.top = boundsRect.top;
                    contentRect.right = boundsRect.right;
                    contentRect.bottom = boundsRect.bottom;
                    // Two separate caps: 0.4 of minSide for the digital time and 0.15 for the date
                    // line. textSize ends holding the date size.
                    float max6 = minSide * 0.4f;
                    float dipToPxClamped6 = ViewUtils2.dipToPxClamped(context, 2, 35.0f, max6);
                    textSize = dipToPxClamped6;
                    largePaint.setTextSize(dipToPxClamped6);
                    largePaint.setTextAlign(Paint.Align.CENTER);
                    float max7 = minSide * 0.15f;
                    float dipToPxClamped7 = ViewUtils2.dipToPxClamped(context, 2, 14.0f, max7);
                    textSize = dipToPxClamped7;
                    labelPaint.setTextSize(dipToPxClamped7);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    xCenter = contentRect.centerX();
                    yBaseline = com.google.android.gms.internal.ads.c_2.C(largePaint, 0.7f, contentRect.top);
                    yBottom = contentRect.bottom;
                    footerRect.left = com.google.android.gms.internal.ads.c_2.d(labelPaint, 3.0f, contentRect.centerX());
                    // Footer is one label line high at the bottom, with its left and right edges
                    // taken from labelPaint and the centre x.
                    footerRect.top = yBottom - labelPaint.getTextSize();
                    footerRect.right = com.google.android.gms.internal.ads.c_2.C(labelPaint, 3.0f, contentRect.centerX());
                    footerRect.bottom = yBottom;
                    break;
                }

                case 6:
                {
                    contentRect.left = boundsRect.left;
                    contentRect.top = boundsRect.top;
                    contentRect.right = boundsRect.right;
                    contentRect.bottom = boundsRect.bottom;
                    float max8 = minSide * 0.35f;
                    float dipToPxClamped8 = ViewUtils2.dipToPxClamped(context, 2, 14.0f, max8);
                    textSize = dipToPxClamped8;
                    hourPaint.setTextSize(dipToPxClamped8);
                    Paint.Align align = Paint.Align.CENTER;
                    hourPaint.setTextAlign(align);
                    minutePaint.setTextSize(textSize);
                    minutePaint.setTextAlign(align);
                    xCenter = contentRect.centerX();
                    // Three centred baselines for hour, minute and seconds: offset by a 0.3 height
                    // factor before the centre, at the centre itself, and after it, matching
                    // drawTimeColumn.
                    yBaseline = com.google.android.gms.internal.ads.c_2.e(hourPaint, hourPaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(contentRect, 0.3f, contentRect.centerY()));
                    yMid = com.google.android.gms.internal.ads.c_2.e(hourPaint, hourPaint.descent(), 2.0f, contentRect.centerY());
                    yMidBottom = com.google.android.gms.internal.ads.c_2.e(minutePaint, minutePaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(contentRect, 0.3f, contentRect.centerY()));
                    break;
                }

                case 7:
                {
                    contentRect.left = boundsRect.left;
                    contentRect.top = boundsRect.top;
                    contentRect.right = boundsRect.right;
                    contentRect.bottom = boundsRect.bottom;
                    // Base size capped at 0.13 of minSide; hour and minute are 2.5 times it, date,
                    // accent and label the base size.
                    float max9 = minSide * 0.13f;
                    float dipToPxClamped9 = ViewUtils2.dipToPxClamped(context, 2, 15.0f, max9);
                    textSize = dipToPxClamped9;
                    hourPaint.setTextSize(dipToPxClamped9 * 2.5f);
                    hourPaint.setTextAlign(Paint.Align.LEFT);
                    datePaint.setTextSize(textSize);
                    datePaint.setTextAlign(Paint.Align.CENTER);
                    rightPaint.setTextSize(textSize * 2.5f);
                    rightPaint.setTextAlign(Paint.Align.RIGHT);
                    accentPaint.setTextSize(textSize);
                    accentPaint.setTextAlign(Paint.Align.RIGHT);
                    labelPaint.setTextSize(textSize);
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    // Hour is left-aligned at the left edge with its "Hour" label 3dp further in;
                    // minute is right-aligned at the right edge with its accent label 3dp in from
                    // the right.
                    xCenter = contentRect.left;
                    float left = xCenter;
                    xRight = contentRect.right;
                    xLeft = left + LauncherUtils.dpToPx(3.0f);
                    xRightInner = contentRect.right - LauncherUtils.dpToPx(3.0f);
                    yBaseline = contentRect.top + LauncherUtils.dpToPx(25.0f);
                    yLabel = yBaseline + LauncherUtils.dpToPx(19.0f);
                    yBottomInner = contentRect.bottom - LauncherUtils.dpToPx(5.0f);
                    yMid = yBottomInner - LauncherUtils.dpToPx(32.0f);
                    xCenterInner = contentRect.centerX();
                    yBottom = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2.0f, contentRect.centerY());
                    // Footer spans the full width, one date line high ending at the centred
                    // yBottom, so a tap on the middle date line opens calendar apps.
                    footerRect.left = boundsRect.left;
                    footerRect.top = yBottom - datePaint.getTextSize();
                    footerRect.right = boundsRect.right;
                    footerRect.bottom = yBottom;
                    break;
                }

                case 8:
                {
                    contentRect.left = boundsRect.left;
                    // Content is a band from 60dp above to 25dp below the centre, and the footer
                    // lies 18dp to 38dp below that band, independent of widget height.
                    contentRect.top = boundsRect.centerY() - LauncherUtils.dpToPx(60.0f);
                    contentRect.right = boundsRect.right;
                    contentRect.bottom = boundsRect.centerY() + LauncherUtils.dpToPx(25.0f);
                    footerRect.left = boundsRect.left + padding;
                    footerRect.top = contentRect.bottom + LauncherUtils.dpToPx(18.0f);
                    footerRect.right = boundsRect.right - padding;
                    footerRect.bottom = contentRect.bottom + LauncherUtils.dpToPx(38.0f);
                    float max10 = minSide * 0.1f;
                    float dipToPxClamped10 = ViewUtils2.dipToPxClamped(context, 2, 17.0f, max10);
                    textSize = dipToPxClamped10;
                    hourPaint.setTextSize(dipToPxClamped10 * 2.5f);
                    Paint.Align align = Paint.Align.CENTER;
                    hourPaint.setTextAlign(align);
                    datePaint.setTextSize(dipToPxClamped10 * 1.2f);
                    datePaint.setTextAlign(align);
                    labelPaint.setTextSize(dipToPxClamped10 * 0.85f);
                    labelPaint.setTextAlign(align);
                    RectF rectF = leftCellRect;
                    RectF content = contentRect;
                    // Three 66dp cells around the centre x: left from -130 to -64dp, middle from
                    // -33 to 33dp, right from 64 to 130dp, each ending 15dp above the content
                    // bottom, leaving 31dp gaps for the colons.
                    rectF.set(content.centerX() - LauncherUtils.dpToPx(130.0f), content.top, contentRect.centerX() - LauncherUtils.dpToPx(64.0f), contentRect.bottom - LauncherUtils.dpToPx(15.0f));
                    centerCellRect.set(contentRect.centerX() - LauncherUtils.dpToPx(33.0f), contentRect.top, contentRect.centerX() + LauncherUtils.dpToPx(33.0f), contentRect.bottom - LauncherUtils.dpToPx(15.0f));
                    rightCellRect.set(contentRect.centerX() + LauncherUtils.dpToPx(64.0f), contentRect.top, contentRect.centerX() + LauncherUtils.dpToPx(130.0f), contentRect.bottom - LauncherUtils.dpToPx(15.0f));
                    // xCenter, xRight and xLeft hold the left, middle and right cell centres in
                    // that order; drawCircleDial puts hour, minute and seconds there.
                    xCenter = leftCellRect.centerX();
                    xRight = centerCellRect.centerX();
                    xLeft = rightCellRect.centerX();
                    xCenterInner = footerRect.centerX();
                    yBaseline = com.google.android.gms.internal.ads.c_2.e(hourPaint, hourPaint.descent(), 2.0f, leftCellRect.centerY());
                    yLabel = contentRect.bottom;
                    yBottom = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2.0f, footerRect.centerY());
                    leftSeparatorPath.reset();
                    // Each separator runs across the gap between two cells, 3dp above the digit
                    // baseline, so the colon drawn along it sits between the numbers.
                    leftSeparatorPath.moveTo(leftCellRect.right, yBaseline - LauncherUtils.dpToPx(3.0f));
                    leftSeparatorPath.lineTo(centerCellRect.left, yBaseline - LauncherUtils.dpToPx(3.0f));
                    rightSeparatorPath.reset();
                    rightSeparatorPath.moveTo(centerCellRect.right, yBaseline - LauncherUtils.dpToPx(3.0f));
                    rightSeparatorPath.lineTo(rightCellRect.left, yBaseline - LauncherUtils.dpToPx(3.0f));
                    circlesPath.reset();
                    // Each circle is centred on a cell with radius half the cell height; the cell
                    // is 70dp tall, so the radius is 35dp.
                    circlesPath.addCircle(xCenter, leftCellRect.centerY(), leftCellRect.height() / 2.0f, Path.Direction.CW);
                    circlesPath.addCircle(xRight, leftCellRect.centerY(), leftCellRect.height() / 2.0f, Path.Direction.CW);
                    circlesPath.addCircle(xLeft, leftCellRect.centerY(), leftCellRect.height() / 2.0f, Path.Direction.CW);
                    break;
                }
            }
        }
        else
        {
            // Without the grid layout the bounds come from fallbackBounds, with only half the
            // padding used vertically.
            boundsRect.left = fallbackBounds.left;
            boundsRect.top = fallbackBounds.top;
            boundsRect.right = fallbackBounds.width() + boundsRect.left;
            boundsRect.bottom = fallbackBounds.height() + boundsRect.top;

            boundsRect.width();

            contentRect.left = boundsRect.left + padding;
            contentRect.top = boundsRect.top + (padding / 2);
            contentRect.right = boundsRect.right - padding;
            contentRect.bottom = boundsRect.bottom - (padding / 2);

            // Hour text size is taken from a 0.96 fraction of the content rect, and the date text
            // size from a 0.17 fraction.
            ViewUtils2.setTextSizeFromRect(contentRect, 0.96f, hourPaint);

            xCenter = contentRect.centerX();
            yBaseline = ViewUtils2.subtractHeightScaled(contentRect, 0.065f, contentRect.bottom);

            ViewUtils2.setTextSizeFromRect(contentRect, 0.17f, datePaint);
            yBottom = ViewUtils2.heightScaledPlus(contentRect, 0.12f, contentRect.top);
        }
    }

    @Override
    public final void onTick()
    {
        // Strings are refreshed even when detached, but a redraw is requested only while attached.
        updateTimeStrings();
        if (attached)
        {
            invalidate();
        }
    }

    @Override
    public final void onTimeChanged()
    {
        updateTimeStrings();
        if (attached)
        {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle()
    {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.backgroundType = backgroundType;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.cornerRadius = cornerRadius;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Preview widgets get no handler or tick task, so their sample strings never change.
        if (!isPreview)
        {
            attached = true;
            paused = false;
            handler = new Handler();

            // The task is run once immediately, so strings are filled before the first regular
            // tick.
            TickTask task = new TickTask(this, 18);
            refreshTask = task;
            task.run();
        }
    }

    @Override
    public final void onDetachedFromWindow()
    {
        // Flags are cleared before the superclass detaches, so a late onTick updates strings
        // without invalidating.
        attached = false;
        paused = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);

        // Background and border are drawn first, then the size-specific content, then the
        // foreground over everything.
        drawLayout(canvas, sizeCategory);
        drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent)
    {
        // In edit mode touches go to the superclass, so dragging and resizing work and the
        // widget's own taps are skipped.
        if (Launcher.instance.getDragController().getInEditMode())
        {
            return super.onTouch(view, motionEvent);
        }
        else
        {
            // Other actions change nothing.
            int action = motionEvent.getAction();
            if (action != MotionEvent.ACTION_DOWN)
            {
                if (action == MotionEvent.ACTION_UP)
                {
                    float upX = motionEvent.getX();
                    float upY = motionEvent.getY();
                    // Only a short gesture from the down to the up position counts; the hit test
                    // below uses the down position, not where the finger lifted.
                    if (LauncherUtils.isTapGesture(
                            touchDownX, upX, touchDownY, upY, false, false))
                    {
                        // A tap on the footer opens calendar apps, a tap on the time opens alarms
                        float downX = touchDownX;
                        RectF rectF = footerRect;
                        // The footer is tested first with strict bounds, so a tap inside both
                        // footer and content opens calendar apps. Example: footer 10,150 to
                        // 390,190 and down at 50,160 opens calendar apps.
                        if (downX <= rectF.left
                                || downX >= rectF.right
                                || touchDownY <= rectF.top
                                || touchDownY >= rectF.bottom)
                        {
                            if (touchDownX > contentRect.left &&
                                    touchDownX < contentRect.right && touchDownY > contentRect
                                    .top && touchDownY < contentRect.bottom)
                            {
                                LauncherUtils.openAlarms(context);
                            }
                        }
                        else
                        {
                            LauncherUtils.openCalendarApps();
                        }
                    }
                }
            }
            else
            {
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
            }

            // Returns false outside edit mode, whether or not a tap opened an app.
            return false;
        }
    }

    @Override
    public final void drawCircleDial(Canvas canvas)
    {
        // Uses only what case 8 builds: circles and separators first, then hour, minute and
        // seconds centred in the three cells with their labels at yLabel.
        canvas.drawPath(circlesPath, circlePaint);
        canvas.drawText(hourText, xCenter, yBaseline, hourPaint);
        canvas.drawTextOnPath(":", leftSeparatorPath, 0.0f, 0.0f, hourPaint);
        canvas.drawText(minuteText, xRight, yBaseline, hourPaint);
        canvas.drawTextOnPath(":", rightSeparatorPath, 0.0f, 0.0f, hourPaint);
        canvas.drawText(secondText, xLeft, yBaseline, hourPaint);
        canvas.drawText("Hour", xCenter, yLabel, labelPaint);
        canvas.drawText("Minute", xRight, yLabel, labelPaint);
        // The date string is built by appending dayText, monthFull and yearText to the result of
        // c_2.drawText, and drawn centred in the footer at yBottom.
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, "Second", xLeft, yLabel, labelPaint).append(dayText).append(" ").append(monthFull).append(" ").append(yearText).toString(), xCenterInner, yBottom, datePaint);
    }

    @Override
    public final void drawWideRow(Canvas canvas)
    {
        // Hour, minute and seconds form one string padded with long runs of spaces, drawn
        // left-aligned from xCenter; the weekday is right-aligned at xCenterInner, as case 2
        // arranges.
        canvas.drawText(hourText + "                     " + minuteText + "                     " + secondText, xCenter, yBaseline, hourPaint);
        canvas.drawText(weekdayShort, xCenterInner, yBaseline, labelPaint);
    }

    @Override
    public final void drawTimeWithDate(Canvas canvas)
    {
        canvas.drawText(hourText, xCenter, yBaseline, hourPaint);
        // Hour and minute are right-aligned on two baselines; the day and short month string is
        // drawn left-aligned at xRight on yMidBottom, as case 4 sets.
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, minuteText, xCenter, yMid, minutePaint).append(dayText).append(" ").append(monthShort).toString(), xRight, yMidBottom, datePaint);
        canvas.drawText(weekdayFull, xRight, yBottom, datePaint);
    }

    @Override
    public final void drawLabeledTime(Canvas canvas)
    {
        canvas.drawText(hourText, xCenter, yBaseline, hourPaint);
        canvas.drawText("Hour", xLeft, yLabel, labelPaint);
        // Minute uses rightPaint, right-aligned at the right edge near the bottom, while hour and
        // its label are at the top left, matching case 7.
        canvas.drawText(minuteText, xRight, yBottomInner, rightPaint);
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, "Minute", xRightInner, yMid, accentPaint).append(dayText).append(" ").append(monthShort).toString(), xCenterInner, yBottom, datePaint);
    }

    @Override
    public final void drawDefaultLayout(Canvas canvas)
    {
    }

    @Override
    public final void drawHourMinuteColumn(Canvas canvas)
    {
        // Hour and minute are centred on two baselines, yBaseline and yMid, as set by case 3.
        canvas.drawText(hourShort, xCenter, yBaseline, hourPaint);
        canvas.drawText(minuteText, xCenter, yMid, minutePaint);
    }
}
