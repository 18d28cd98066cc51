/*
 * Draws a launcher clock widget whose text layout changes with the widget's size class. bind loads
 * typefaces, creates the paints and rects, marks the widget as laid out and runs layoutForSize;
 * that method computes text sizes, anchor x positions, baselines and two hit regions into shared
 * fields, which the draw overrides then read. Time and date strings come from WidgetState through
 * loadDateStrings, called on attach and by refresh and refresh2, which redraw only while the view
 * is attached. Taps inside alarmArea open calendar apps, and taps inside textArea open alarms.
 */
package widget.clock2;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import widget.BaseWidget;

/**
 * Holds three kinds of state: the layout results written by layoutForSize, the display strings
 * written by loadDateStrings or by bind in preview, and the touch-down point that onTouch keeps
 * between events.
 */
public final class ClockWidget5 extends BaseWidget implements TickListener, TimeListener {

    public TextPaint primaryPaint;
    public TextPaint secondaryPaint;
    public TextPaint dateTextPaint;
    public TextPaint weekdayPaint;

    public RectF bounds;
    public RectF textArea;
    /**
     * Tap region that opens calendar apps; layoutForSize resets it to all zeros first, so size
     * classes that never set it get an empty rect that no touch can fall inside.
     */
    public RectF alarmArea;

    public String hours;
    /**
     * Hour text without a leading zero when the hour is below ten, such as "9" for "09"; otherwise
     * the same as hours.
     */
    public String hourTens;
    public String minutes;
    public String amPm;
    public String dayOfMonth;
    public String fullWeekday;

    /**
     * Filled from the two-days-ago, yesterday, tomorrow and in-two-days names in loadDateStrings,
     * so the weekday each field holds depends on the current date and not on the field name.
     */
    public String mondayShort;
    public String tuesdayShort;
    public String thursdayShort;
    public String fridayShort;

    /**
     * Holds the current day's short name, shown in the middle of the five-day row.
     */
    public String wednesdayShort;
    public String year;
    public String monthShort;

    public String monthLong;

    public Typeface primaryTypeface;
    public Typeface secondaryTypeface;

    /**
     * Main horizontal anchor for the time text; depending on the size class it is the centre, the
     * left edge or the right edge of the text area, to suit the paint's alignment.
     */
    public float centerX;
    public float leftTextX;
    public float sideTextX;
    public float leftColumnX;
    public float rightColumnX;
    public float farRightX;

    /**
     * Baselines derived per size class; a branch sets only the ones its drawing needs, and the
     * rest keep values from an earlier layout.
     */
    public float primaryBaseline;
    public float secondaryBaseline;
    public float tertiaryBaseline;
    public float footerBaseline;
    public float bottomBaseline;

    /**
     * Base text size from the latest layout; some size classes draw the time at a multiple of it.
     */
    public float textSize;
    /**
     * Smaller side of the padded bounds, used to scale the text so it fits in both directions.
     */
    public float minSide;
    public Paint backgroundPaint;

    /**
     * Set only while attached outside preview, and used by refresh and refresh2 to decide whether
     * to invalidate.
     */
    public boolean attached;

    /**
     * Touch-down coordinates saved on ACTION_DOWN; the tap tests on ACTION_UP check this point,
     * not the lift point, against the regions.
     */
    public float touchX;
    public float touchY;

    /**
     * Spells out a non-negative number in words by cutting it into groups of three digits, from
     * the trillions down. For example, 45 gives "Forty Five " with a trailing space, 1000 gives
     * "One Thousand ", 0 gives "Zero" and 13 gives "Thirteen" with no space.
     */
    public static String numberToWords(long number) {
        if (number == 0) {
            return "Zero";
        }
        String[] scales = {"", "Trillion", "Billion", "Million", "Thousand"};
        String[] units = {"", "One", "Two", "Three", "Four", "Five", "Six",
                "Seven", "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen",
                "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
        String[] tens = {"", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy",
                "Eighty", "Ninety"};

        // Values below twenty map straight to the units table, which is why that table runs up to
        // Nineteen.
        if (number < 20) {
            return units[(int) number];
        } else {
            StringBuilder result = new StringBuilder();
            // scaleIndex tracks which scales label follows the current group; scale starts at one
            // trillion and drops by a factor of 1000 each step.
            long scaleIndex = 0, scale = 1000000000000L; // trillion
            while (number > 0) {
                long chunk = number / scale;
                // Skips empty groups. For 45, scale falls from a trillion to 1 over four steps and
                // scaleIndex reaches 4, so no scale word is added after "Forty Five".
                while (chunk == 0) {
                    number = number % scale;
                    scale = scale / 1000;
                    chunk = number / scale;
                    scaleIndex++;
                }
                // A group of 100 or more adds its hundreds digit, so 345 first adds "Three Hundred
                // ".
                if (chunk > 99) {
                    result.append(units[(int) (chunk / 100)]).append(" Hundred ");
                }
                chunk %= 100;
                if (chunk > 0) {
                    if (chunk < 20) {
                        result.append(units[(int) chunk]).append(" ");
                    } else {
                        // Round tens from 20 to 90 take only the tens word; with the table's
                        // leading empty slot, chunk / 10 - 1 maps 20 to index 1, "Twenty".
                        if (chunk % 10 == 0 && chunk != 0) {
                            result.append(tens[(int) (chunk / 10) - 1]).append(" ");
                        } else if (chunk > 20) {
                            result.append(tens[(int) chunk/10 - 1]).append(" ");
                            result.append(units[(int) ((chunk) % 10)]).append(" ");
                        }
                    }
                }
                // The pre-increment picks the label for the group just written: a group found at
                // the thousands scale leaves scaleIndex at 3, so index 4, "Thousand", is appended.
                // The last group, at scale 1, has index 4 and gets no label.
                if (scaleIndex < 4) {
                    result.append(scales[(int) ++scaleIndex]).append(" ");
                }
                // Removes the group just spelled and moves to the next smaller scale; the loop
                // ends once number reaches zero.
                number = number % scale;
                scale = scale / 1000;
            }
            return result.toString();
        }
    }

    public ClockWidget5(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Stores the new span and position, recomputes the layout for the new bounds, then runs the
     * base resize handling and logs the new geometry.
     */
    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        setSpanAndPosition(spanX, spanY, x, y);
        layoutForSize();
        applyResize();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    /**
     * Clears the cached bitmap before re-laying out, so the next draw shows the new geometry and
     * not a stale image.
     */
    @Override
    public final void resetLayout() {
        clearState();
        cachedBitmap = null;

        layoutForSize();

        invalidate();
    }

    /**
     * Preview binds get fixed sample strings and no touch listener. Live binds get their strings
     * later, from onAttachedToWindow or a refresh.
     */
    @Override
    public final void bind(HomeItem item) {
        setItem(item);
        applyData((WidgetData) item.content);
        loadSettings();
        // The span is forced to 1 by 1 here; onResize sets the real span later.
        setSpan(1, 1);
        clearState();

        if (preview) {
            hours = "02";
            hourTens = "2";
            minutes = "30";
            amPm = "PM";
            mondayShort = "Mon";
            tuesdayShort = "Tue";
            wednesdayShort = "Wed";
            fullWeekday = "Wednesday";
            thursdayShort = "Thu";
            fridayShort = "Fri";
            dayOfMonth = "15";
            year = "2025";
            monthShort = "Apr";
            monthLong = "April";
        } else {
            setOnTouchListener(this);
        }

        // Both typefaces are loaded here and used in layoutForSize to build the bold variants each
        // paint uses.
        primaryTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        secondaryTypeface = TypefaceCache.loadTypeface("fonts/tp6.ttf");
        bounds = new RectF();
        textArea = new RectF();
        alarmArea = new RectF();
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        secondaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dateTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weekdayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // laidOut must be set only after the paints and rects exist, because layoutForSize returns
        // early until then and would otherwise dereference null fields when called from resize or
        // reset.
        laidOut = true;
        layoutForSize();
    }

    /**
     * Copies the current time and date texts from the shared WidgetState into this widget's
     * fields, so every draw uses one consistent snapshot until the next refresh.
     */
    public final void loadDateStrings() {
        hours = WidgetState.hourText;
        // The substring expects hourText to be two characters with a leading zero when the hour is
        // below ten, such as "09" giving "9".
        if (WidgetState.shownHour < 10) {
            // Hour without its leading zero, used by the "hours:minutes" layout
            hourTens = hours.substring(1, 2);
        } else {
            hourTens = hours;
        }

        minutes = WidgetState.minuteText;

        amPm = WidgetState.amPm;
        dayOfMonth = WidgetState.dayOfMonthText;
        fullWeekday = WidgetState.fullDayName;
        wednesdayShort = WidgetState.shortDayName;
        year = WidgetState.year;
        monthShort = WidgetState.shortMonthName;
        monthLong = WidgetState.fullMonthName;
        mondayShort = WidgetState.shortDayNameTwoDaysAgo;
        tuesdayShort = WidgetState.shortDayNameYesterday;
        thursdayShort = WidgetState.shortDayNameTomorrow;
        fridayShort = WidgetState.shortDayNameInTwoDays;
    }

    /**
     * Recomputes every size-dependent value: padded bounds, paint colors and typefaces, then per
     * size class the text sizes, alignments, anchor x values, baselines and the two tap regions.
     */
    public final void layoutForSize() {
        clearCache();
        if (!laidOut) {
            return;
        }

        // sizeCategory is recomputed from the current width and height on each layout; the switch
        // below and onDraw both read it, so the layout and the drawing agree.
        sizeCategory = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());

        // Insets the widget bounds by padding on every side. With bounds of 0,0,400,200 and
        // padding 16, this gives 16,16,384,184 and a minSide of 168.
        bounds.left = widgetBounds.left + padding;
        bounds.top = widgetBounds.top + padding;
        bounds.right = widgetBounds.left + widgetBounds.width() - padding;
        bounds.bottom = widgetBounds.top + widgetBounds.height() - padding;
        minSide = Math.min(bounds.width(), bounds.height());

        // Color.parseColor needs a full hex string, so primaryColor and secondaryColor must hold
        // hex digits without the leading hash, or it throws IllegalArgumentException.
        primaryPaint.setColor(Color.parseColor("#" + primaryColor));
        primaryPaint.setTypeface(Typeface.create(primaryTypeface, Typeface.BOLD));
        primaryPaint.setStyle(Paint.Style.FILL);
        primaryPaint.setLetterSpacing(0.05f);

        secondaryPaint.setColor(Color.parseColor("#" + primaryColor));
        secondaryPaint.setTypeface(Typeface.create(primaryTypeface, Typeface.BOLD));
        secondaryPaint.setStyle(Paint.Style.FILL);

        dateTextPaint.setColor(Color.parseColor("#" + secondaryColor));
        dateTextPaint.setTypeface(Typeface.create(secondaryTypeface, Typeface.BOLD));
        dateTextPaint.setStyle(Paint.Style.FILL);

        weekdayPaint.setColor(Color.parseColor("#" + primaryColor));
        weekdayPaint.setTypeface(Typeface.create(secondaryTypeface, Typeface.BOLD));
        weekdayPaint.setStyle(Paint.Style.FILL);

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#" + secondaryColor));
        // Reset on every layout so that a size class without a calendar region does not keep one
        // from a previous size.
        alarmArea.set(0, 0, 0, 0);

        // Each case must set the anchors, baselines and paint sizes its drawing uses; fields a
        // case leaves alone keep their previous values.
        switch (SizeClassifier.classify(sizeCategory)) {
            case 0: {
                textArea.left = bounds.left;
                textArea.top = bounds.top;
                textArea.right = bounds.right;
                textArea.bottom = bounds.bottom;

                // The size is derived from 14 sp and 35 percent of minSide; with a minSide of 168,
                // the second value is 58.8 px.
                textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 14, minSide * 0.35f);
                primaryPaint.setTextSize(textSize);
                primaryPaint.setTextAlign(Align.CENTER);
                primaryPaint.setTypeface(Typeface.create(secondaryTypeface, Typeface.BOLD));
                centerX = textArea.centerX();
                primaryBaseline = c_2.e(primaryPaint, primaryPaint.descent(), 2F, textArea.centerY());

                break;
            }

            case 1: {
                textArea.left = bounds.left;
                textArea.top = bounds.top;
                textArea.right = bounds.right;
                textArea.bottom = bounds.bottom;

                textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 14, minSide * 0.35f);
                primaryPaint.setTextSize(textSize);
                primaryPaint.setTextAlign(Align.CENTER);
                primaryPaint.setTypeface(Typeface.create(secondaryTypeface, Typeface.BOLD));
                centerX = bounds.centerX();
                primaryBaseline = c_2.e(primaryPaint, primaryPaint.descent(), 2F, textArea.centerY());
                break;
            }

            // Splits the width into a left-aligned time block and a right-aligned date block. With
            // a padding of 16, the time starts 24 px inside bounds.left and the date ends 24 px
            // inside bounds.right.
            case 2:
                textArea.left = padding * 3 / 2f + bounds.left;
                textArea.top = bounds.top;
                textArea.right = bounds.right;
                textArea.bottom = bounds.bottom;
                alarmArea.left = ViewUtils2.subtractWidthDiv(bounds, 10F, 100F, bounds.right);
                alarmArea.top = bounds.top;
                alarmArea.right = bounds.right - padding * 3 / 2f;
                alarmArea.bottom = bounds.bottom;

                textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 14, minSide * 0.35f);
                primaryPaint.setTextSize(textSize);
                primaryPaint.setTextAlign(Align.LEFT);
                dateTextPaint.setTextSize(textSize);
                dateTextPaint.setTextAlign(Align.RIGHT);
                centerX = textArea.left;
                // Right-aligned date text is anchored at the region's right edge, so it grows
                // leftward into the widget.
                sideTextX = alarmArea.right;
                primaryBaseline = c_2.e(primaryPaint, primaryPaint.descent(), 2F, textArea.centerY());
                footerBaseline = c_2.e(dateTextPaint, dateTextPaint.descent(), 2F, alarmArea.centerY());
                break;

            // Stacks two lines of equal size around the vertical centre; both baselines are offset
            // by 18 percent of the text area height, one above and one below the centre.
            case 3: {
                textArea.left = bounds.left;
                textArea.top = bounds.top;
                textArea.right = bounds.right;
                textArea.bottom = bounds.bottom;

                float scale = 0.35f;
                textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 14, minSide * scale);
                primaryPaint.setTextSize(textSize);
                primaryPaint.setTextAlign(Align.CENTER);
                primaryPaint.setTypeface(Typeface.create(secondaryTypeface, Typeface.BOLD));

                secondaryPaint.setTextSize(textSize);
                secondaryPaint.setTextAlign(Align.CENTER);
                secondaryPaint.setTypeface(Typeface.create(secondaryTypeface, Typeface.BOLD));

                centerX = textArea.centerX();

                primaryBaseline = c_2.e(primaryPaint, primaryPaint.descent(), 2F,
                        PathPaintHelper.heightOffset(textArea, 18F, 100F, textArea.centerY()));

                // This baseline is measured with primaryPaint even though secondaryPaint draws the
                // second line; both have the same size here, so the result is the same.
                secondaryBaseline = c_2.e(primaryPaint, primaryPaint.descent(), 2F,
                        ViewUtils2.heightDivPlus(textArea, 18F, 100F, textArea.centerY()));
                break;
            }

            // The time is drawn at twice the base size; for example, a base of 20 px gives 40 px,
            // and the date line uses the base size.
            case 4: {
                textArea.left = bounds.left;
                textArea.top = bounds.top;
                textArea.right = bounds.right;
                textArea.bottom = bounds.bottom;

                // Calculate base text size
                textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 15, minSide * 0.14f);
                float primaryTextSize = textSize * 2;

                // Set paint properties and alignments once
                primaryPaint.setTextSize(primaryTextSize);
                primaryPaint.setTextAlign(Align.CENTER);

                dateTextPaint.setTextSize(textSize);
                dateTextPaint.setTextAlign(Align.CENTER);

                centerX = bounds.centerX();

                // The time baseline sits 20 percent of the height above the centre and the date
                // baseline 20 percent below it, each then passed through the same baseline helper.
                primaryBaseline = c_2.e(primaryPaint, primaryPaint.descent(), 2F,
                        ViewUtils2.subtractHeightScaled(textArea, 0.2F, textArea.centerY()));

                footerBaseline = c_2.e(dateTextPaint, dateTextPaint.descent(), 2F,
                        ViewUtils2.heightScaledPlus(textArea, 0.2F, textArea.centerY()));
                break;
            }

            // Right-aligns a time at 2.2 times the base size against the right edge, and puts a
            // left-aligned date line along the bottom edge.
            case 5: {
                textArea.left = bounds.left;
                textArea.top = bounds.top;
                textArea.right = bounds.right;
                textArea.bottom = bounds.bottom;

                textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 16, minSide * 0.21f);
                primaryPaint.setTextSize(textSize * 2.2f);
                primaryPaint.setTextAlign(Align.RIGHT);
                secondaryPaint.setTextSize(textSize);
                secondaryPaint.setTextAlign(Align.RIGHT);
                dateTextPaint.setTextSize(textSize);
                dateTextPaint.setTextAlign(Align.LEFT);
                centerX = textArea.right;
                // leftTextX sits one primary text size to the left of the right edge, so a 44 px
                // primary text gives an anchor 44 px left of textArea.right.
                leftTextX = centerX - primaryPaint.getTextSize();
                sideTextX = textArea.left;
                // The time's baseline is one primary text size below the top, which keeps its
                // glyphs just inside the top edge.
                primaryBaseline = textArea.top + primaryPaint.getTextSize();

                tertiaryBaseline = c_2.beyondByTextFraction(primaryPaint, 3F, textArea.top);

                footerBaseline = textArea.bottom;
                // The calendar region is a band as tall as one date line, ending at the footer
                // baseline and starting at the left bounds edge.
                alarmArea.left = bounds.left;
                alarmArea.top = footerBaseline - dateTextPaint.getTextSize();
                alarmArea.right = c_2.C(dateTextPaint, 6F, bounds.left);
                alarmArea.bottom = footerBaseline;
                break;
            }

            // Insets the text area by padding again at the top and bottom, so the three stacked
            // lines sit further from the edges than in the other size classes.
            case 6:
                textArea.left = bounds.left;
                textArea.top = bounds.top + padding;
                textArea.right = bounds.right;
                textArea.bottom = bounds.bottom - padding;

                // Calculate base text size
                textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 14, minSide * 0.35f);

                // Set paint properties and alignments once
                primaryPaint.setTextSize(textSize);
                primaryPaint.setTextAlign(Align.CENTER);
                primaryPaint.setTypeface(Typeface.create(secondaryTypeface, Typeface.BOLD));

                secondaryPaint.setTextSize(textSize);
                secondaryPaint.setTextAlign(Align.CENTER);
                secondaryPaint.setTypeface(Typeface.create(secondaryTypeface, Typeface.BOLD));

                // Set vertical and horizontal positions
                centerX = textArea.centerX();

                primaryBaseline = textArea.top + primaryPaint.getTextSize();
                secondaryBaseline = c_2.e(secondaryPaint, secondaryPaint.descent(), 2F, textArea.centerY());
                tertiaryBaseline = c_2.aboveByTextFraction(primaryPaint, 3F,
                        textArea.bottom);

                break;

            // Puts a left-aligned time at twice the base size at the top left, with smaller lines
            // below and a date line near the bottom whose full-width band is the calendar region.
            case 7:
                // Update textArea and alarmArea bounds
                textArea.left = bounds.left;
                textArea.top = bounds.top;
                textArea.right = bounds.right;
                textArea.bottom = bounds.bottom;
                float textScaler = 0.16f;

                // Calculate text size
                textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 15, minSide * textScaler);
                float primaryTextSizeSmall = textSize * 2;

                // Set paint properties and alignments
                primaryPaint.setTextSize(primaryTextSizeSmall);
                primaryPaint.setTextAlign(Align.LEFT);
                secondaryPaint.setTextSize(textSize);
                secondaryPaint.setTextAlign(Align.RIGHT);
                secondaryPaint.setTypeface(Typeface.create(secondaryTypeface, Typeface.BOLD));
                dateTextPaint.setTextSize(textSize);
                dateTextPaint.setTextAlign(Align.LEFT);
                dateTextPaint.setTypeface(Typeface.create(secondaryTypeface, Typeface.BOLD));
                // Set horizontal and vertical layout
                centerX = textArea.left;
                sideTextX = textArea.right;
                primaryBaseline = c_2.beyondByTextFraction(primaryPaint, 1.4f, textArea.top);
                // The second line's baseline is placed relative to the time's baseline using
                // primaryPaint, so it moves with the larger time text.
                secondaryBaseline = c_2.beyondByTextFraction(primaryPaint, 1.6f, primaryBaseline);
                bottomBaseline = textArea.bottom;
                footerBaseline = c_2.d(dateTextPaint, 1.2f, bottomBaseline);
                alarmArea.left = bounds.left;
                alarmArea.top = footerBaseline - dateTextPaint.getTextSize();
                alarmArea.right = bounds.right;
                alarmArea.bottom = bottomBaseline;
                break;

            // Lays out a large centred time plus a five-day row, with columns 50 and 100 dp-scaled
            // pixels either side of the centre and a full date line below the row.
            case 8:
                // Update textArea and alarmArea bounds

                textArea.left = bounds.left;
                textArea.top = bounds.top;
                textArea.right = bounds.right;
                textArea.bottom = bounds.bottom;

                textScaler = 0.14f;

                // Calculate text size
                textSize = ViewUtils2.dipToPxClamped(context, TypedValue.COMPLEX_UNIT_SP, 18, minSide * textScaler);
                float primaryTextSizeStandard = textSize * 2.2f;

                // Set paint properties and alignments
                primaryPaint.setTextSize(primaryTextSizeStandard);
                primaryPaint.setTextAlign(Align.CENTER);
                secondaryPaint.setTextSize(textSize);
                secondaryPaint.setTextAlign(Align.CENTER);
                dateTextPaint.setTextSize(textSize);
                dateTextPaint.setTextAlign(Align.CENTER);
                weekdayPaint.setTextSize(textSize);
                weekdayPaint.setTextAlign(Align.CENTER);

                // Set horizontal and vertical layout
                centerX = bounds.centerX();
                // These five x positions are the anchors for the two-days-ago, yesterday, current,
                // tomorrow and in-two-days names drawn by drawFullWeekLayout.
                sideTextX = centerX - LauncherUtils.dpToPx(100);
                leftColumnX = centerX - LauncherUtils.dpToPx(50);
                rightColumnX = centerX + LauncherUtils.dpToPx(50);
                farRightX = centerX + LauncherUtils.dpToPx(100);
                // Set vertical layout
                primaryBaseline = c_2.beyondByTextFraction(primaryPaint, 1.5f, textArea.top);
                footerBaseline = textArea.bottom;
                // footerBaseline is the bottom edge, where the day row is drawn; bottomBaseline is
                // derived from it using weekdayPaint, and the full date line is drawn there.
                bottomBaseline = c_2.d(weekdayPaint, 2f, footerBaseline);
                alarmArea.left = bounds.left;
                // The calendar region runs from one weekday line above bottomBaseline down to the
                // bottom edge, so it covers both the full date and the day row.
                alarmArea.top = bottomBaseline - weekdayPaint.getTextSize();
                alarmArea.right = bounds.right;
                alarmArea.bottom = footerBaseline;
                break;
        }
    }

    /**
     * Reloads the strings even when detached, but only invalidates while attached, so a detached
     * widget picks up the newest text when it is next drawn.
     */
    @Override
    public final void refresh() {
        loadDateStrings();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Does the same as refresh, so either listener callback brings the display up to date.
     */
    @Override
    public final void refresh2() {
        loadDateStrings();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Builds a new style object from this widget's current color, border, corner and opacity
     * fields, under the ID_BACKGROUND_COLOR id.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = this.backgroundColor;
        widgetStyle.textColor = this.textColor;
        widgetStyle.accentColor = this.accentColor;
        widgetStyle.borderColor = this.borderColor;
        widgetStyle.cornerRadius = this.cornerRadius;
        widgetStyle.opacity = this.opacity;
        return widgetStyle;
    }

    /**
     * Preview widgets return before setting attached, so they keep their sample strings and
     * refreshes never invalidate them.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (preview) {
            return;
        }
        attached = true;
        loadDateStrings();
        invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * The order matters: background, then border, then the content for the current size class,
     * then the overlay, each painting over the previous one.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawForSize(canvas, sizeCategory);
        drawOverlay(canvas);
    }

    @Override
    public final void drawEmpty(Canvas canvas) {
    }

    /**
     * Uses hourTens, so 09 and 05 show as "9:05".
     */
    @Override
    public final void drawHoursAndMinutes(Canvas canvas) {
        canvas.drawText(hourTens + ":" + minutes, centerX, primaryBaseline, primaryPaint);
    }

    @Override
    public final void drawHoursAndSecondLine(Canvas canvas) {
        canvas.drawText(hours, centerX, primaryBaseline, primaryPaint);
        canvas.drawText(minutes, centerX, secondaryBaseline, secondaryPaint);
    }

    @Override
    public final void drawHours(Canvas canvas) {
        canvas.drawText(hours, centerX, primaryBaseline, primaryPaint);
    }

    /**
     * The minutes line uses tertiaryBaseline, which only some size classes set.
     */
    @Override
    public final void drawHoursWithMinutesLine(Canvas canvas) {
        canvas.drawText(hours, centerX, primaryBaseline, primaryPaint);

        canvas.drawText(minutes, centerX, tertiaryBaseline, secondaryPaint);
    }

    /**
     * The time text, leftTextX, primaryBaseline and primaryPaint go to the helper; the builder it
     * returns gets the date, such as "15, Apr 2025", appended and is drawn at sideTextX on the
     * footer baseline with dateTextPaint.
     */
    @Override
    public final void drawFullDate(Canvas canvas) {
        StringBuilder timeText = new StringBuilder();
        timeText.append(hours).append(":").append(minutes);
        StringBuilder dateText = new StringBuilder();
        dateText.append(dayOfMonth).append(", ").append(monthShort).append(" ").append(year);
        canvas.drawText(c_2.drawText(canvas, timeText.toString() , leftTextX, primaryBaseline, primaryPaint)
        .append(dateText).toString(), sideTextX, footerBaseline, dateTextPaint);
    }

    /**
     * Draws the centred time, then the five-day row on the footer baseline. Only the middle,
     * current day uses weekdayPaint, which is set to the primary color, while the other days use
     * the secondary-colored dateTextPaint.
     */
    @Override
    public final void drawFullWeekLayout(Canvas canvas) {

        StringBuilder timeText = new StringBuilder();
        timeText.append(hours).append(":").append(minutes);
        canvas.drawText(timeText.toString(), centerX, primaryBaseline, primaryPaint);

        canvas.drawText(mondayShort, sideTextX, footerBaseline, dateTextPaint);
        canvas.drawText(tuesdayShort, leftColumnX, footerBaseline, dateTextPaint);
        canvas.drawText(wednesdayShort, centerX, footerBaseline, weekdayPaint);
        canvas.drawText(thursdayShort, rightColumnX, footerBaseline, dateTextPaint);

        // The last day name and its anchor go to the helper, and the builder it returns gets the
        // long date, such as "15 April 2025", which is drawn centred on bottomBaseline.
        canvas.drawText(c_2.drawText(canvas, fridayShort, farRightX, footerBaseline, dateTextPaint)
                .append(dayOfMonth).append(" ").append(monthLong).append(" ").append(year).toString(), centerX, bottomBaseline, weekdayPaint);
    }

    /**
     * Appends the AM or PM marker after the time, as in "02:30 PM", and draws the day of the month
     * at sideTextX.
     */
    @Override
    public final void drawAmPmLayout(Canvas canvas) {

        StringBuilder timeText = new StringBuilder();
        timeText.append(hours).append(":").append(minutes).append(" ").append(amPm);
        canvas.drawText(timeText.toString(), centerX, primaryBaseline, primaryPaint);

        canvas.drawText(dayOfMonth, sideTextX, footerBaseline, dateTextPaint);
    }

    /**
     * Integer.parseInt expects minutes to be digits; for "30", numberToWords gives "Thirty ",
     * drawn on the footer baseline.
     */
    @Override
    public final void drawDayOfYearLayout(Canvas canvas) {
        canvas.drawText(hours, centerX, primaryBaseline, primaryPaint);
        int min = Integer.parseInt(minutes);
        String min2 = numberToWords(min);
        canvas.drawText(min2, centerX, footerBaseline, dateTextPaint);
    }

    /**
     * The spelled-out minutes are cut with an ellipsis at the text area width, so a long phrase
     * cannot overflow horizontally.
     */
    @Override
    public final void drawEllipsizedLayout(Canvas canvas) {
        canvas.drawText(hours, centerX, primaryBaseline, primaryPaint);

        int min = Integer.parseInt(minutes);
        String min2 = numberToWords(min);

        // The ellipsized words and their position go to the helper; the builder it returns gets
        // the day and short month appended, drawn at sideTextX on the footer baseline with
        // secondaryPaint.
        canvas.drawText(c_2.drawText(canvas, (String) TextUtils.ellipsize(min2,
                        dateTextPaint, textArea.width(), TextUtils.TruncateAt.END), centerX,
                        secondaryBaseline, dateTextPaint).append(dayOfMonth)
                        .append(" ").append(monthShort).toString(), sideTextX, footerBaseline, secondaryPaint);
        canvas.drawText(fullWeekday, sideTextX, bottomBaseline, secondaryPaint);
    }

    /**
     * In edit mode, touches go to the base handler so the widget can be moved; otherwise this
     * method returns false.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchX = event.getX();
                touchY = event.getY();
                break;
            }
            
            case MotionEvent.ACTION_UP: {
                float x = event.getX();
                float y = event.getY();

                // The tap test compares the down and up points; the region tests then use the down
                // point.
                if (LauncherUtils.isTapGesture(touchX, x, touchY, y, false, false)) {
                    // The bounds are strict, so the all-zero rect from layoutForSize never
                    // matches. The calendar region is tested first, so where it overlaps the text
                    // area, calendar apps open instead of alarms.
                    if (touchX > alarmArea.left && touchX < alarmArea.right
                            && touchY > alarmArea.top && touchY < alarmArea.bottom) {
                        LauncherUtils.openCalendarApps();
                        break;
                    } else if (touchX > textArea.left && touchX < textArea.right
                            && touchY > textArea.top && touchY < textArea.bottom) {
                        LauncherUtils.openAlarms(context);
                    }
                }
                break;
            }
        }
        return false;
    }
}
