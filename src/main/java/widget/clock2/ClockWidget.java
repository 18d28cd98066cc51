/*
 * Draws a home-screen clock whose hours and minutes are vector digit paths, placed in one of nine
 * size-dependent layouts, some with date text, an AM/PM label or spelled-out numbers. bind
 * allocates every paint, path and rectangle, marks the widget ready and runs layoutDigits.
 * layoutDigits sets the paint colours, picks a layout from the size category, places four slot
 * rectangles and builds each digit's pair of paths inside them. The tick callbacks copy the shared
 * WidgetState strings into fields, rebuild the digit paths in the current slots and invalidate
 * while attached. onDraw stacks base, decorations, size-specific drawing and foreground, and
 * onTouch turns taps into calendar or alarm launches.
 */
package widget.clock2;

import app.icon2.PathDrawUtils;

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

import app.battery.ViewUtils2;
import app.icon3.IconView;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import render.TickListener;
import render.TimeListener;
import util2.PaintUtils;
import app.paint.PaintHelper;
import sizing.SizeClassifier;
import widget.BaseWidget;
import widget.clock.TickTask;

import java.util.Calendar;

/// Clock widget that draws the time as digit paths, with date text and number words depending on its size.
public final class ClockWidget extends BaseWidget implements TickListener, TimeListener {
        /**
         * Date pieces come from WidgetState in refreshTimeStrings, or are fixed sample text in
         * preview. drawDateShortLayer uses the short month, and drawDateLine and drawDateLayer use
         * the year.
         */
        public String monthShortString;
        public String yearString;
        /**
         * digitArea is the region the digits occupy and dateArea is the region onTouch hit-tests
         * for calendar taps. dateBox is the rounded rectangle drawn behind date text. layoutDigits
         * sets them for each size case and empties dateArea at the start of every pass.
         */
        public RectF digitArea, dateArea, dateBox;

        /**
         * Each holds one decimal digit split from hourString or minuteString, so each slot's glyph
         * can be rebuilt on its own. Outside preview they stay at the int default 0 until
         * refreshTimeStrings first runs.
         */
        public int hourTensDigit, hourOnesDigit, minuteOnesDigit, minuteTensDigit;
        /**
         * Every digit has a main path and an Alt path. digitPathHelper.drawIcon writes both for
         * one slot rectangle, and every draw method fills the pair with the same paint, so the two
         * must be kept in step.
         */
        public Path minuteOnesPath, minuteTensPath, hourOnesPath, hourTensPath, minuteOnesAltPath, minuteTensAltPath, hourOnesAltPath, hourTensAltPath;
        /**
         * Colours are set in layoutDigits. hourFillPaint fills the hour ones digit and
         * tensFillPaint the hour tens digit in the accent colour. secondsFillPaint fills the
         * minute ones digit and minutesFillPaint the minute tens digit. Every fill except
         * tensFillPaint uses the primary colour.
         */
        public Paint hourFillPaint, tensFillPaint, minutesFillPaint, secondsFillPaint;
        /**
         * Slot 1 holds the hour ones digit, slot 2 the hour tens, slot 3 the minute ones and slot
         * 4 the minute tens. Each slot a case places is a square of side 2s, where s is that
         * case's digit size. Slots a case does not touch keep their previous rectangle.
         */
        public RectF digitSlot1Rect, digitSlot2Rect, digitSlot3Rect, digitSlot4Rect;
        /**
         * Used here only through drawIcon, which fills a digit's two paths to fit a given
         * rectangle.
         */
        public IconView digitPathHelper;

        /**
         * Expected to hold two characters, because refreshTimeStrings reads charAt(0) and
         * charAt(1), and drawWordsOnPath also parses them with Integer.parseInt.
         */
        public String hourString;
        public String minuteString;
        /**
         * A new task and handler are created on every attach outside preview; see
         * onAttachedToWindow.
         */
        public TickTask tickRunnable;
        public Handler tickHandler;

        /**
         * isAttached decides whether the tick callbacks call invalidate. Both flags are flipped
         * together on attach and on detach.
         */
        public boolean isAttached, isDetached;

        public String amPmString;
        public String monthString;
        public String weekdayString;
        public String dayString;
        /**
         * Shared by bind and getSecondString. getSecondString creates it only when it is null and
         * otherwise moves it to the current time.
         */
        public Calendar calendar;

        /**
         * Text anchors computed by layoutDigits: labelX and dateTextX are x positions and the Y
         * fields are baselines. Their meaning depends on the case, for example secondsBaselineY is
         * the weekday line in case 5 but a baseline centred on the digit area in case 7.
         */
        public float amPmBaselineY, labelX, dateTextX, labelTextSize, dateTextY, secondsBaselineY, dateBaselineY;
        /**
         * A stroke in the primary colour, 3 dp wide, configured in layoutDigits.
         */
        public Paint borderPaint;
        /**
         * Fills dateBox in the accent colour.
         */
        public Paint dateBoxPaint;
        /**
         * Every text paint uses clockTypeface with fill style. Sizes and alignment are set only by
         * the layout cases that draw text.
         */
        public TextPaint titlePaint;
        public TextPaint hourTextPaint;
        public TextPaint minuteTextPaint;
        public TextPaint dateTextPaint;
        public TextPaint labelTextPaint;
        public TextPaint secondsTextPaint;
        /**
         * The widget bounds shrunk by inset on every side. Its shorter side becomes minSideSize,
         * which drives every digit size.
         */
        public RectF innerRect;
        /**
         * Recorded on ACTION_DOWN so that ACTION_UP can test for a tap and hit-test the press
         * point rather than the release point.
         */
        public float touchDownY;
        public float touchDownX;

        /**
         * For example, innerRect 184 by 84 gives 84, so 0.25 of it, 21 px, is the digit size
         * before each case's dp cap applies.
         */
        public float minSideSize;

        /**
         * Straight lines built in case 7 of layoutDigits, along which drawWordsOnPath lays the
         * hour and minute words.
         */
        public Path minuteTextPath, hourTextPath;
        /**
         * Loaded on each bind from the bundled font asset through TypefaceCache, then applied to
         * every text paint.
         */
        public Typeface clockTypeface;

        /**
         * Returns the current second as text, after moving the shared calendar to now.
         */
        private String getSecondString() {
                // One Calendar is reused so no new one is allocated per call. setTimeInMillis is
                // needed because a Calendar keeps the time it was last set to.
                if(calendar == null)
                        calendar = Calendar.getInstance();
                else
                        calendar.setTimeInMillis(System.currentTimeMillis());

                int second = calendar.get(Calendar.SECOND);
                // Seconds 0 to 9 go through PaintUtils.padNumber with "0"; 10 to 59 become plain
                // String.valueOf text, for example 42 gives "42".
                return second < 10 ? PaintUtils.padNumber(second, "0") : String.valueOf(second);
        }

        /**
         * Spells a number in English words by walking it in three-digit groups, from trillions
         * down to units. Zero gives "Zero", and 1 to 19 give a single word with no trailing space.
         * Larger values put a space after every word, so 45 gives "Forty Five " and 1500 gives
         * "One Thousand Five Hundred ". The callers here pass day, hour and minute values.
         */
        public static String numberToWords(long number) {

                if (number == 0)
                        return "Zero";

                // names[i] is the scale word for the i-th group, counting the trillions group as
                // 1. The units group gets no word, because idx has already reached 4 when it is
                // spelled.
                String[] names = {"", "Trillion", "Billion", "Million", "Thousand"};

                String[] under_20 = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
                        "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};

                // Indexed as tens[(part / 10) - 1], so parts 20 to 29 map to index 1, "Twenty",
                // and 90 to 99 map to index 8, "Ninety".
                String[] tens = {"", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

                // Values 1 to 19 need no group walk; zero has already returned above.
                if (number < 20L) {
                        return under_20[(int) number];
                }

                StringBuilder sb = new StringBuilder();
                // The walk starts at the trillions group, 10^12. Each pass divides chunk by 1000,
                // stepping through billions, millions, thousands and units.
                long chunk = 1000000000000L;
                // idx counts the groups passed. It advances in both the empty-group branch and the
                // names[++idx] call, so the scale word always matches the group just spelled.
                int idx = 0;

                // chunk never reaches 0 while the loop runs: after the units group, where chunk is
                // 1, number % 1 is 0 and the loop stops.
                while (number > 0) {
                        long part = number / chunk;
                        // An empty group, such as the thousands group of 2000005, emits nothing
                        // and just moves down one group.
                        if (part == 0) {
                                number %= chunk;
                                chunk /= 1000;
                                idx++;
                                continue;
                        }

                        // A group of 100 to 999 starts with its hundreds digit, for example 305
                        // gives "Three Hundred ".
                        if (part > 99) {
                                sb.append(under_20[(int) (part / 100)]).append(" Hundred ");
                        }

                        part %= 100;
                        // The last two digits of a group: 1 to 19 give one word, exact tens give
                        // only the tens word, and 21 to 99 give tens plus units. So 40 gives
                        // "Forty " and 47 gives "Forty Seven ", while a remainder of 0 adds
                        // nothing.
                        if (part > 0 && part < 20) {
                                sb.append(under_20[(int) part]).append(" ");
                        } else if (part % 10 == 0 && part != 0) {
                                sb.append(tens[(int) (part / 10) - 1]).append(" ");
                        } else if (part > 20) {
                                sb.append(tens[(int) (part / 10) - 1]).append(" ").append(under_20[(int) (part % 10)]).append(" ");
                        }

                        // Only groups above units get a scale word. For 1500, "One" is followed by
                        // "Thousand", but nothing follows "Five Hundred" because idx is already 4.
                        if (idx < 4) {
                                sb.append(names[++idx]).append(" ");
                        }

                        // Removes the group just spelled and moves to the next smaller one.
                        number %= chunk;
                        chunk /= 1000;
                }

                return sb.toString();
        }
        /**
         * Binds the widget to a home item and allocates everything the layout and draw methods
         * use. Preview widgets get a fixed sample time and date and no touch listener. Live
         * widgets register themselves as touch listener and wait for the tick callbacks to fill
         * the strings. ready is set only after every object exists, because layoutDigits returns
         * early until then and afterwards uses every paint, rectangle and path.
         */
        @Override
        public final void bind(HomeItem homeItem) {
                this.setHomeItem(homeItem);
                // homeItem.content is cast to WidgetData, so any other content type throws
                // ClassCastException here.
                this.setWidgetData((WidgetData) homeItem.content);
                this.setDefaults();
                // A fresh Calendar replaces any earlier one, and getSecondString reuses it
                // afterwards.
                this.calendar = Calendar.getInstance();
                // The span starts at 1 by 1; later span changes arrive through onWidgetResize.
                this.setGridSpan(1, 1);
                this.clearCache();

                // The sample values give a complete two-digit time and full date strings, so every
                // layout and text layer has content without a live clock.
                if (this.isPreview) {
                        hourOnesDigit = 0;
                        hourTensDigit = 1;
                        minuteOnesDigit = 0;
                        minuteTensDigit = 1;
                        hourString = "10";
                        minuteString = "10";
                        amPmString = "PM";
                        weekdayString = "Wednesday";
                        dayString = "15";
                        monthString = "June";
                        monthShortString = "Jun";
                        yearString = "2025";
                } else {
                        // Only live widgets take touches; onTouch decides between the calendar and
                        // the alarms.
                        setOnTouchListener(this);
                }

                clockTypeface = TypefaceCache.loadTypeface("fonts/tp6.ttf");
                hourTextPath = new Path();
                minuteTextPath = new Path();
                dateBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                hourTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                minuteTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                dateTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                labelTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                secondsTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                innerRect = new RectF();
                digitArea = new RectF();
                dateArea = new RectF();
                dateBox = new RectF();
                digitSlot1Rect = new RectF();
                digitSlot2Rect = new RectF();
                digitSlot4Rect = new RectF();
                digitSlot3Rect = new RectF();
                // Built with the widget context only to generate digit paths.
                digitPathHelper = new IconView(context);
                hourOnesPath = new Path();
                hourOnesAltPath = new Path();
                hourTensPath = new Path();
                hourTensAltPath = new Path();
                minuteOnesPath = new Path();
                minuteOnesAltPath = new Path();
                minuteTensPath = new Path();
                minuteTensAltPath = new Path();
                hourFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                tensFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                minutesFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                secondsFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // layoutDigits returns at once while this flag is false.
                this.ready = true;
                // First layout with whatever bounds exist at bind time. Digit paths are built from
                // the sample digits in preview and from 0 otherwise.
                layoutDigits();
        }
        /**
         * Copies the shared WidgetState time and date strings and rebuilds all four digit path
         * pairs in the current slot rectangles. It relies on layoutDigits having placed the slots,
         * since drawIcon sizes each glyph to its rectangle. hourString and minuteString need at
         * least two characters, and Character.getNumericValue gives -1 for a non-digit character.
         */
        public final void refreshTimeStrings() {
                this.hourString = com.bumptech.glide.WidgetState.hourText;
                this.minuteString = com.bumptech.glide.WidgetState.minuteText;
                this.amPmString = com.bumptech.glide.WidgetState.amPm;
                getSecondString();
                this.dayString = com.bumptech.glide.WidgetState.dayOfMonthText;
                this.monthShortString = com.bumptech.glide.WidgetState.shortMonthName;
                this.monthString = com.bumptech.glide.WidgetState.fullMonthName;
                this.weekdayString = com.bumptech.glide.WidgetState.fullDayName;
                this.yearString = com.bumptech.glide.WidgetState.year;
                // charAt(1) is the ones place and charAt(0) the tens place, so "09" gives tens 0
                // and ones 9.
                this.hourOnesDigit = Character.getNumericValue(hourString.charAt(1));
                this.hourTensDigit = Character.getNumericValue(hourString.charAt(0));
                this.minuteOnesDigit = Character.getNumericValue(minuteString.charAt(1));
                this.minuteTensDigit = Character.getNumericValue(minuteString.charAt(0));

                // All four slots are rebuilt whatever the layout, so in cases 0 and 3 the slots
                // that case leaves untouched are rebuilt in the rectangles they last held.
                this.digitPathHelper.drawIcon(this.digitSlot1Rect, this.hourOnesDigit, this.hourOnesPath, this.hourOnesAltPath);
                this.digitPathHelper.drawIcon(this.digitSlot2Rect, this.hourTensDigit, this.hourTensPath, this.hourTensAltPath);
                this.digitPathHelper.drawIcon(this.digitSlot3Rect, this.minuteOnesDigit, this.minuteOnesPath, this.minuteOnesAltPath);
                this.digitPathHelper.drawIcon(this.digitSlot4Rect, this.minuteTensDigit, this.minuteTensPath, this.minuteTensAltPath);
        }

        /**
         * Fills all eight digit paths, each pair with its own paint. Every draw override starts
         * with these fills, so a colour change in layoutDigits shows in every layer.
         */
        @Override
        public final void drawDigitPaths(Canvas canvas) {
                canvas.drawPath(this.hourOnesPath, this.hourFillPaint);
                canvas.drawPath(this.hourOnesAltPath, this.hourFillPaint);
                canvas.drawPath(this.hourTensPath, this.tensFillPaint);
                canvas.drawPath(this.hourTensAltPath, this.tensFillPaint);
                canvas.drawPath(this.minuteOnesPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteOnesAltPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteTensPath, this.minutesFillPaint);
                canvas.drawPath(this.minuteTensAltPath, this.minutesFillPaint);
        }

        /**
         * The ones digit uses secondsFillPaint and the tens digit minutesFillPaint, both set to
         * the primary colour in layoutDigits.
         */
        @Override
        public final void drawMinuteDigits(Canvas canvas) {
                // Draw only the minute digit glyphs.
                canvas.drawPath(this.minuteOnesPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteOnesAltPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteTensPath, this.minutesFillPaint);
                canvas.drawPath(this.minuteTensAltPath, this.minutesFillPaint);
        }

        /**
         * Fills the hour and minute paths alike, with the same eight calls as drawDigitPaths.
         */
        @Override
        public final void drawHourDigits(Canvas canvas) {
                // Draw all digit glyphs.
                canvas.drawPath(this.hourOnesPath, this.hourFillPaint);
                canvas.drawPath(this.hourOnesAltPath, this.hourFillPaint);
                canvas.drawPath(this.hourTensPath, this.tensFillPaint);
                canvas.drawPath(this.hourTensAltPath, this.tensFillPaint);
                canvas.drawPath(this.minuteOnesPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteOnesAltPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteTensPath, this.minutesFillPaint);
                canvas.drawPath(this.minuteTensAltPath, this.minutesFillPaint);
        }

        /**
         * Draws the digits, then the year at labelX on dateBaselineY and the weekday one line
         * lower on secondsBaselineY, then the date box and the day with its words. Case 5 is the
         * only layout case that sets labelX, both baselines and dateBox together.
         */
        @Override
        public final void drawDateLine(Canvas canvas) {
                // Draw date details and digits.
                canvas.drawPath(this.hourOnesPath, this.hourFillPaint);
                canvas.drawPath(this.hourOnesAltPath, this.hourFillPaint);
                canvas.drawPath(this.hourTensPath, this.tensFillPaint);
                canvas.drawPath(this.hourTensAltPath, this.tensFillPaint);
                canvas.drawPath(this.minuteOnesPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteOnesAltPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteTensPath, this.minutesFillPaint);
                canvas.drawPath(this.minuteTensAltPath, this.minutesFillPaint);

                canvas.drawText(this.yearString, labelX, dateBaselineY, this.dateTextPaint);
                canvas.drawText(this.weekdayString, labelX, secondsBaselineY, this.dateTextPaint);

                // The corner radius on both axes is half of cornerSize.
                canvas.drawRoundRect(dateBox,cornerSize/2.0F,cornerSize/2.0F, dateBoxPaint);
                // dayString must be decimal text, or Integer.parseInt throws
                // NumberFormatException. With the preview day "15" this draws "15 (Fifteen)".
                canvas.drawText(dayString+" ("+numberToWords(Integer.parseInt(dayString)) +")", dateTextX, this.dateTextY, this.dateTextPaint);

        }

        /**
         * applyResize runs first, so the layoutDigits call that follows reads whatever bounds it
         * leaves. refreshLayout runs after the digit layout has been rebuilt.
         */
        @Override
        public final void onWidgetResize(int spanX, int spanY, int w, int h) {
                applyResize(spanX, spanY, w, h);

                layoutDigits();
                refreshLayout();
                com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), w, ", y:", h, "WIDGET_RESIZE");
        }

        /**
         * Drops the cache and the cached layout, rebuilds the digit layout from the current
         * bounds, then asks for a redraw.
         */
        @Override
        public final void onWidgetReset() {
                this.clearCache();
                this.cachedLayout = null;

                this.layoutDigits();
                this.invalidate();

        }

        /**
         * Builds a new WidgetStyle on each call, filled from the current colour fields under the
         * key "ID_BACKGROUND_COLOR".
         */
        @Override
        public WidgetStyle getWidgetStyle() {
                WidgetStyle style = new WidgetStyle();
                style.key = "ID_BACKGROUND_COLOR";
                style.backgroundColor = backgroundColor;
                style.textColor = textColor;
                style.accentColor = styleAccentColor;
                style.borderColor = borderColor;
                style.secondaryColor = styleSecondaryColor;
                style.tertiaryColor = tertiaryColor;
                return style;
        }
        /**
         * Draws the digits, the full date centred in dateBox, and AM/PM. These anchors match case
         * 8, where dateTextX is the box centre with centred paints and amPmBaselineY lies one text
         * size below the digit row. The preview strings give "15 June 2025".
         */
        @Override
        public final void drawDateLayer(Canvas canvas) {
                // Draw the full date layer, including digits and labels.

                canvas.drawPath(this.hourOnesPath, this.hourFillPaint);
                canvas.drawPath(this.hourOnesAltPath, this.hourFillPaint);
                canvas.drawPath(this.hourTensPath, this.tensFillPaint);
                canvas.drawPath(this.hourTensAltPath, this.tensFillPaint);
                canvas.drawPath(this.minuteOnesPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteOnesAltPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteTensPath, this.minutesFillPaint);
                canvas.drawPath(this.minuteTensAltPath, this.minutesFillPaint);
                canvas.drawRoundRect(dateBox,cornerSize/2.0F,cornerSize/2.0F, dateBoxPaint);
                canvas.drawText(dayString + " " + monthString + " " + yearString + "", dateTextX, this.dateTextY, this.dateTextPaint);
                // labelTextPaint gives the AM/PM label the accent colour.
                canvas.drawText(this.amPmString, labelX, this.amPmBaselineY, this.labelTextPaint);
        }

        /**
         * Seven paths are filled directly. The eighth path and its paint go to c_2.drawPath, whose
         * returned builder gets the day, short month and year appended, giving "15 Jun 2025" in
         * preview.
         */
        @Override
        public final void drawDateShortLayer(Canvas canvas) {
                // Draw digits and the date with the short month name.

                canvas.drawPath(this.hourOnesPath, this.hourFillPaint);
                canvas.drawPath(this.hourOnesAltPath, this.hourFillPaint);
                canvas.drawPath(this.hourTensPath, this.tensFillPaint);
                canvas.drawPath(this.hourTensAltPath, this.tensFillPaint);
                canvas.drawPath(this.minuteOnesPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteOnesAltPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteTensPath, this.minutesFillPaint);
                String dateLabel = com.google.android.gms.internal.ads.c_2.drawPath(canvas, this.minuteTensAltPath, this.minutesFillPaint).append(this.dayString).append(" ").append(this.monthShortString).append(" ").append(this.yearString).toString();
                canvas.drawText(dateLabel, dateTextX, this.dateTextY, this.dateTextPaint);
        }

        /**
         * Fills every digit path and draws no text.
         */
        @Override
        public final void drawBackgroundLayer(Canvas canvas) {
                // Draw all digit glyphs.

                canvas.drawPath(this.hourOnesPath, this.hourFillPaint);
                canvas.drawPath(this.hourOnesAltPath, this.hourFillPaint);
                canvas.drawPath(this.hourTensPath, this.tensFillPaint);
                canvas.drawPath(this.hourTensAltPath, this.tensFillPaint);
                canvas.drawPath(this.minuteOnesPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteOnesAltPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteTensPath, this.minutesFillPaint);
                canvas.drawPath(this.minuteTensAltPath, this.minutesFillPaint);

        }


        /**
         * Puts the hour words along hourTextPath and the minute words along minuteTextPath, both
         * built by case 7 of layoutDigits. Both strings must parse as integers; an hour of "10"
         * gives "(Ten)" and a minute of "05" gives "(Five)".
         */
        @Override
        public final void drawWordsOnPath(Canvas canvas) {
                // Draw hour and minute words along their paths.
                canvas.drawPath(this.hourOnesPath, this.hourFillPaint);
                canvas.drawPath(this.hourOnesAltPath, this.hourFillPaint);
                canvas.drawPath(this.hourTensPath, this.tensFillPaint);
                canvas.drawPath(this.hourTensAltPath, this.tensFillPaint);
                canvas.drawPath(this.minuteOnesPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteOnesAltPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteTensPath, this.minutesFillPaint);

                // Draw the last minute path and build the hour words.
                String text =  PaintHelper.buildPathText(canvas, this.minuteTensAltPath, this.minutesFillPaint, "(")
                        .append(numberToWords(Integer.parseInt(this.hourString)))
                        .append(")")
                        .toString();
                // Offsets of zero start the text at the path's first point, so the hour words run
                // downward from just below the hour digits.
                canvas.drawTextOnPath(text, this.hourTextPath, 0.0F, 0.0F, this.labelTextPaint);
                // Leading zeros vanish in parsing, so "00" gives "(Zero)".
                text = "(" + numberToWords(Integer.parseInt(this.minuteString)) + ")";
                // dateTextPaint is 12 sp and right-aligned in case 7.
                canvas.drawTextOnPath(text, this.minuteTextPath, 0.0F, 0.0F, this.dateTextPaint);

        }

        /**
         * Fills every digit path and draws no text.
         */
        @Override
        public final void drawPlainLayer(Canvas canvas) {
                // Draw all digit glyphs.
                canvas.drawPath(this.hourOnesPath, this.hourFillPaint);
                canvas.drawPath(this.hourOnesAltPath, this.hourFillPaint);
                canvas.drawPath(this.hourTensPath, this.tensFillPaint);
                canvas.drawPath(this.hourTensAltPath, this.tensFillPaint);
                canvas.drawPath(this.minuteOnesPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteOnesAltPath, this.secondsFillPaint);
                canvas.drawPath(this.minuteTensPath, this.minutesFillPaint);
                canvas.drawPath(this.minuteTensAltPath, this.minutesFillPaint);

        }

        /**
         * Fills only the two hour path pairs; the minute paths are not drawn.
         */
        @Override
        public final void drawTopLayer(Canvas canvas) {
                // Draw only the hour digit glyphs.
                canvas.drawPath(this.hourOnesPath, this.hourFillPaint);
                canvas.drawPath(this.hourOnesAltPath, this.hourFillPaint);
                canvas.drawPath(this.hourTensPath, this.tensFillPaint);
                canvas.drawPath(this.hourTensAltPath, this.tensFillPaint);

        }

        /**
         * Recomputes paint colours, digit size, slot rectangles and text anchors for the current
         * bounds, then rebuilds the digit paths. It does nothing until bind sets ready. Each case
         * picks a digit size s = min(0.25 × minSideSize, a dp cap between 6 and 26) and places
         * squares of side 2s. Categories with no case keep the previous rectangles and paths.
         */
        public final void layoutDigits() {
                if (!this.ready) {
                        return;
                }

                RectF bounds = this.bounds;
                // onDraw passes this same sizeCategory to drawForSize, so layout and drawing
                // follow one category.
                this.sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

                // For example, bounds 0,0,200,100 with inset 8 give innerRect 8,8,192,92 and a
                // minSideSize of 84.
                this.innerRect.left = bounds.left + this.inset;
                this.innerRect.top = bounds.top + this.inset;
                this.innerRect.right = bounds.left + bounds.width() - this.inset;
                this.innerRect.bottom = bounds.top + bounds.height() - this.inset;
                this.minSideSize = Math.min(this.innerRect.width(), this.innerRect.height());

                // Update cached paints before layout decisions.
                updateMetrics();
                // Text colours: title, minute and date text use the primary colour, hour and
                // seconds text the secondary, and the label text the accent.
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.titlePaint);
                this.titlePaint.setTypeface(clockTypeface);
                this.titlePaint.setStyle(Paint.Style.FILL);
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, this.hourTextPaint);
                this.hourTextPaint.setTypeface(clockTypeface);
                this.hourTextPaint.setStyle(Paint.Style.FILL);
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.minuteTextPaint);
                this.minuteTextPaint.setTypeface(clockTypeface);
                this.minuteTextPaint.setStyle(Paint.Style.FILL);
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.dateTextPaint);
                this.dateTextPaint.setTypeface(clockTypeface);
                this.dateTextPaint.setStyle(Paint.Style.FILL);
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, this.labelTextPaint);
                this.labelTextPaint.setTypeface(clockTypeface);
                this.labelTextPaint.setStyle(Paint.Style.FILL);
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, this.secondsTextPaint);
                this.secondsTextPaint.setTypeface(clockTypeface);
                this.secondsTextPaint.setStyle(Paint.Style.FILL);
                // The date box is filled in the accent colour, and the border is a 3 dp stroke in
                // the primary colour.
                this.dateBoxPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), accentColor, this.dateBoxPaint);
                this.borderPaint.setStyle(Paint.Style.STROKE);
                PaintUtils.applyColor(new StringBuilder("#"), primaryColor, this.borderPaint);
                this.borderPaint.setStrokeWidth(LauncherUtils.dpToPx(3.0F));
                // Among the digit fills, only tensFillPaint, which fills the hour tens digit, uses
                // the accent colour.
                PaintUtils.applyColor(new StringBuilder("#"), accentColor, this.tensFillPaint);
                this.tensFillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), primaryColor, this.hourFillPaint);
                this.hourFillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), primaryColor, this.minutesFillPaint);
                this.minutesFillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), primaryColor, this.secondsFillPaint);
                this.secondsFillPaint.setStyle(Paint.Style.FILL);
                // Emptied on every pass so cases without a date area leave it at zero size.
                // onTouch's strict bounds test can never match an empty rectangle, so those taps
                // go on to the alarm branch.
                this.dateArea.set(0.0F, 0.0F, 0.0F, 0.0F);

                // SizeClassifier.classify turns the size category into the case number below.
                switch (SizeClassifier.classify(this.sizeCategory)) {
                        // The cap is 6 dp. Slots 4 and 3 together span centerX - 2s to centerX +
                        // 2s, centring the pair. For example, s = 10 and centerX = 100 put slot 4
                        // at 80 to 100 and slot 3 at 100 to 120. digitArea is inset a second time
                        // inside innerRect, and only the minute paths are rebuilt.
                        case 0:
                                // Center the two minute digits; no date area.
                                this.digitArea.left = this.innerRect.left + this.inset;
                                this.digitArea.top = this.innerRect.top + this.inset;
                                this.digitArea.right = this.innerRect.right - this.inset;
                                this.digitArea.bottom = this.innerRect.bottom - this.inset;
                                float compactSlotSize = Math.min(this.minSideSize * 0.25F, LauncherUtils.dpToPx(6.0F));
                                this.digitSlot4Rect.left = this.digitArea.centerX() - 2.0F * compactSlotSize;
                                this.digitSlot4Rect.top = this.digitArea.centerY() - compactSlotSize;
                                this.digitSlot4Rect.right = this.digitSlot4Rect.left + 2.0F * compactSlotSize;
                                this.digitSlot4Rect.bottom = this.digitSlot4Rect.top + 2.0F * compactSlotSize;
                                this.digitSlot3Rect.left = this.digitSlot4Rect.right;
                                this.digitSlot3Rect.top = this.digitSlot4Rect.top;
                                this.digitSlot3Rect.right = this.digitSlot3Rect.left + 2.0F * compactSlotSize;
                                this.digitSlot3Rect.bottom = this.digitSlot4Rect.bottom;
                                this.digitPathHelper.drawIcon(this.digitSlot3Rect, this.minuteOnesDigit, this.minuteOnesPath, this.minuteOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot4Rect, this.minuteTensDigit, this.minuteTensPath, this.minuteTensAltPath);
                                return;
                        // The cap is 8 dp. From left to right the slots are 2, 1, 4 and 3, that is
                        // hour tens, hour ones, minute tens and minute ones, spanning 8s centred
                        // on the area. With s = 10 and centerX = 100 they cover 60-80, 80-100,
                        // 100-120 and 120-140, each from centerY - s to centerY + s.
                        case 1:
                                // Four digits in one centered row; no date area.
                                this.digitArea.left = this.innerRect.left;
                                this.digitArea.top = this.innerRect.top;
                                this.digitArea.right = this.innerRect.right;
                                this.digitArea.bottom = this.innerRect.bottom;
                                float midSquareDigitSize = Math.min(this.minSideSize * 0.25F, LauncherUtils.dpToPx(8.0F));
                                this.digitSlot2Rect.left = this.digitArea.centerX() - 4.0F * midSquareDigitSize;
                                this.digitSlot2Rect.top = this.digitArea.centerY() - midSquareDigitSize;
                                this.digitSlot2Rect.right = this.digitSlot2Rect.left + 2.0F * midSquareDigitSize;
                                this.digitSlot2Rect.bottom = this.digitSlot2Rect.top + 2.0F * midSquareDigitSize;
                                this.digitSlot1Rect.left = this.digitSlot2Rect.right;
                                this.digitSlot1Rect.top = this.digitSlot2Rect.top;
                                this.digitSlot1Rect.right = this.digitSlot1Rect.left + 2.0F * midSquareDigitSize;
                                this.digitSlot1Rect.bottom = this.digitSlot2Rect.bottom;
                                this.digitSlot4Rect.left = this.digitSlot1Rect.right;
                                this.digitSlot4Rect.top = this.digitSlot2Rect.top;
                                this.digitSlot4Rect.right = this.digitSlot4Rect.left + 2.0F * midSquareDigitSize;
                                this.digitSlot4Rect.bottom = this.digitSlot2Rect.bottom;
                                this.digitSlot3Rect.left = this.digitSlot4Rect.right;
                                this.digitSlot3Rect.top = this.digitSlot2Rect.top;
                                this.digitSlot3Rect.right = this.digitSlot3Rect.left + 2.0F * midSquareDigitSize;
                                this.digitSlot3Rect.bottom = this.digitSlot2Rect.bottom;
                                this.digitPathHelper.drawIcon(this.digitSlot1Rect, this.hourOnesDigit, this.hourOnesPath, this.hourOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot2Rect, this.hourTensDigit, this.hourTensPath, this.hourTensAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot3Rect, this.minuteOnesDigit, this.minuteOnesPath, this.minuteOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot4Rect, this.minuteTensDigit, this.minuteTensPath, this.minuteTensAltPath);
                                return;
                        // The digits go in the left half, starting inset from innerRect.left, and
                        // the date area takes the right half. The row starts at digitArea.left
                        // with a 2 dp gap between the hour and minute pairs. Date text is
                        // right-aligned to end inset before dateArea's right edge, and
                        // dateBaselineY sits at the bottom of slot 3.
                        case 2:
                                // Digits in the left half, date details in the right half.
                                this.digitArea.left = this.innerRect.left + this.inset;
                                this.digitArea.top = this.innerRect.top;
                                this.digitArea.right = this.innerRect.centerX();
                                this.digitArea.bottom = this.innerRect.bottom;
                                this.dateArea.left = this.digitArea.right;
                                this.dateArea.top = this.innerRect.top;
                                this.dateArea.right =this.innerRect.right;
                                this.dateArea.bottom = this.innerRect.bottom;
                                float squareDigitSize = Math.min(this.minSideSize * 0.25F, LauncherUtils.dpToPx(8.0F));
                                this.digitSlot2Rect.left = this.digitArea.left;
                                this.digitSlot2Rect.top = this.digitArea.centerY() - squareDigitSize;
                                this.digitSlot2Rect.right = this.digitSlot2Rect.left + 2.0F * squareDigitSize;
                                this.digitSlot2Rect.bottom = this.digitSlot2Rect.top + 2.0F * squareDigitSize;
                                this.digitSlot1Rect.left = this.digitSlot2Rect.right;
                                this.digitSlot1Rect.top = this.digitSlot2Rect.top;
                                this.digitSlot1Rect.right = this.digitSlot1Rect.left + 2.0F * squareDigitSize;
                                this.digitSlot1Rect.bottom = this.digitSlot1Rect.top + 2.0F * squareDigitSize;
                                this.digitSlot4Rect.left = this.digitSlot1Rect.right+LauncherUtils.dpToPx(2.0F);
                                this.digitSlot4Rect.top = this.digitSlot1Rect.top;
                                this.digitSlot4Rect.right = this.digitSlot4Rect.left + 2.0F * squareDigitSize;
                                this.digitSlot4Rect.bottom = this.digitSlot1Rect.top + 2.0F * squareDigitSize;
                                this.digitSlot3Rect.left = this.digitSlot4Rect.right;
                                this.digitSlot3Rect.top = this.digitSlot1Rect.top;
                                this.digitSlot3Rect.right = this.digitSlot3Rect.left + 2.0F * squareDigitSize;
                                this.digitSlot3Rect.bottom = this.digitSlot1Rect.top + 2.0F * squareDigitSize;
                                this.digitPathHelper.drawIcon(this.digitSlot1Rect, this.hourOnesDigit, this.hourOnesPath, this.hourOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot2Rect, this.hourTensDigit, this.hourTensPath, this.hourTensAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot3Rect, this.minuteOnesDigit, this.minuteOnesPath, this.minuteOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot4Rect, this.minuteTensDigit, this.minuteTensPath, this.minuteTensAltPath);
                                float squareTextSize = ViewUtils2.dipToPxClamped(this.context, 2, 15.0F, this.minSideSize * 0.35F);
                                this.labelTextSize = squareTextSize;
                                this.dateTextPaint.setTextSize(this.labelTextSize);
                                // Right alignment makes dateTextX, set below, the point where the
                                // date text ends.
                                this.dateTextPaint.setTextAlign(Paint.Align.RIGHT);
                                this.labelTextPaint.setTextSize(this.labelTextSize);
                                this.labelTextPaint.setTextAlign(Paint.Align.LEFT);
                                float labelLeft = this.digitArea.left;
                                LauncherUtils.dpToPx(70.0F);
                                this.dateTextX = dateArea.right-inset;

                                this.dateTextY = com.google.android.gms.internal.ads.c_2.e(this.labelTextPaint, this.labelTextPaint.descent(), 2.0F, dateArea.centerY());
                                this.dateBaselineY =digitSlot3Rect.bottom;
                                return;
                        // Only the hour pair is placed, both centred horizontally from centerX - s
                        // to centerX + s. Slot 1 starts s/2 below the centre, and slot 2's top
                        // comes from PaintUtils.computeOffset. Only the hour paths are rebuilt
                        // here.
                        case 3:
                                // Stack the two hour digits vertically.
                                this.digitArea.left = this.innerRect.left;
                                this.digitArea.top = this.innerRect.top;
                                this.digitArea.right = this.innerRect.right;
                                this.digitArea.bottom = this.innerRect.bottom;
                                float rectangleDigitSize = Math.min(this.minSideSize * 0.25F, LauncherUtils.dpToPx(8.0F));
                                this.digitSlot2Rect.left = this.digitArea.centerX() - rectangleDigitSize;
                                this.digitSlot2Rect.top = PaintUtils.computeOffset(rectangleDigitSize, 5.0F, 2.0F, this.digitArea.centerY());
                                this.digitSlot2Rect.right = this.digitSlot2Rect.left + 2.0F * rectangleDigitSize;
                                this.digitSlot2Rect.bottom = this.digitSlot2Rect.top + 2.0F * rectangleDigitSize;
                                this.digitSlot1Rect.left = this.digitArea.centerX() - rectangleDigitSize;
                                this.digitSlot1Rect.top = this.digitArea.centerY() + rectangleDigitSize / 2.0F;
                                this.digitSlot1Rect.right = this.digitSlot2Rect.left + 2.0F * rectangleDigitSize;
                                this.digitSlot1Rect.bottom = this.digitSlot1Rect.top + 2.0F * rectangleDigitSize;
                                this.digitPathHelper.drawIcon(this.digitSlot1Rect, this.hourOnesDigit, this.hourOnesPath, this.hourOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot2Rect, this.hourTensDigit, this.hourTensPath, this.hourTensAltPath);
                                return;
                        // The cap is 13 dp. Slots 2 and 1 sit in the top-left corner, and slots 4
                        // and 3 in the bottom-right, with slot 3 flush against the corner. For
                        // digitArea 8..192 by 8..92 and s = 20, the hours cover x 8-48 and 48-88
                        // at y 8-48, and the minutes x 112-152 and 152-192 at y 52-92.
                        case 4:
                                // Hour digits at the top left, minute digits at the bottom right.
                                this.digitArea.left = this.innerRect.left;
                                this.digitArea.top = this.innerRect.top;
                                this.digitArea.right = this.innerRect.right;
                                this.digitArea.bottom = this.innerRect.bottom;
                                float bigRectDigitSize = Math.min(this.minSideSize * 0.25F, LauncherUtils.dpToPx(13.0F));
                                this.digitSlot2Rect.left = this.digitArea.left;
                                this.digitSlot2Rect.top = this.digitArea.top;
                                this.digitSlot2Rect.right = this.digitSlot2Rect.left + 2.0F * bigRectDigitSize;
                                this.digitSlot2Rect.bottom = this.digitSlot2Rect.top + 2.0F * bigRectDigitSize;
                                this.digitSlot1Rect.left = this.digitSlot2Rect.right;
                                this.digitSlot1Rect.top = this.digitSlot2Rect.top;
                                this.digitSlot1Rect.right = this.digitSlot1Rect.left + 2.0F * bigRectDigitSize;
                                this.digitSlot1Rect.bottom = this.digitSlot2Rect.bottom;
                                this.digitSlot3Rect.left = this.digitArea.right -  bigRectDigitSize*2.0F;
                                this.digitSlot3Rect.top = this.digitArea.bottom - 2.0F * bigRectDigitSize;
                                this.digitSlot3Rect.right = this.digitArea.right;
                                this.digitSlot3Rect.bottom = this.digitArea.bottom;
                                this.digitSlot4Rect.left = this.digitSlot3Rect.left - 2.0F * bigRectDigitSize;
                                this.digitSlot4Rect.top = this.digitSlot3Rect.top;
                                this.digitSlot4Rect.right = this.digitSlot4Rect.left + 2.0F * bigRectDigitSize;
                                this.digitSlot4Rect.bottom = this.digitSlot3Rect.top + 2.0F * bigRectDigitSize;
                                this.digitPathHelper.drawIcon(this.digitSlot1Rect, this.hourOnesDigit, this.hourOnesPath, this.hourOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot2Rect, this.hourTensDigit, this.hourTensPath, this.hourTensAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot3Rect, this.minuteOnesDigit, this.minuteOnesPath, this.minuteOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot4Rect, this.minuteTensDigit, this.minuteTensPath, this.minuteTensAltPath);
                                return;
                        // The cap is 13 dp. The hour pair sits at the top right and the minute
                        // pair at the bottom right, both ending at innerRect.right, and digitArea
                        // starts 5s in from that edge. The left half becomes dateArea, holding the
                        // year and weekday lines at labelX, above a date box as tall as the minute
                        // row.
                        case 5:
                                // Digits on the right, date on the left.
                                float wideDigitSize = Math.min(this.minSideSize * 0.25F, LauncherUtils.dpToPx(13.0F));

                                this.digitArea.left = this.innerRect.right - 5.0F * wideDigitSize - 0.0F;
                                this.digitArea.top = this.innerRect.top;
                                this.digitArea.right = this.innerRect.right;
                                this.digitArea.bottom = this.innerRect.bottom;
                                this.digitSlot1Rect.left = this.innerRect.right - 2.0F * wideDigitSize;
                                this.digitSlot1Rect.top = this.innerRect.top;
                                this.digitSlot1Rect.right = this.digitSlot1Rect.left + 2.0F * wideDigitSize;
                                this.digitSlot1Rect.bottom = this.innerRect.top + 2.0F * wideDigitSize;
                                this.digitSlot2Rect.left = this.digitSlot1Rect.left - 2.0F * wideDigitSize;
                                this.digitSlot2Rect.top = this.digitArea.top;
                                this.digitSlot2Rect.right = this.digitSlot2Rect.left + 2.0F * wideDigitSize;
                                this.digitSlot2Rect.bottom = this.digitArea.top + 2.0F * wideDigitSize;
                                this.digitSlot3Rect.left = this.digitArea.right - 2.0F * wideDigitSize;
                                this.digitSlot3Rect.top = this.digitArea.bottom - 2.0F * wideDigitSize;
                                this.digitSlot3Rect.right = this.digitSlot3Rect.left + 2.0F * wideDigitSize;
                                this.digitSlot3Rect.bottom = this.digitSlot3Rect.top + 2.0F * wideDigitSize;
                                this.digitSlot4Rect.left = this.digitSlot3Rect.left - 2.0F * wideDigitSize;
                                this.digitSlot4Rect.top = this.digitSlot3Rect.top;
                                this.digitSlot4Rect.right = this.digitSlot4Rect.left + 2.0F * wideDigitSize;
                                this.digitSlot4Rect.bottom = this.digitSlot4Rect.top + 2.0F * wideDigitSize;
                                this.digitPathHelper.drawIcon(this.digitSlot1Rect, this.hourOnesDigit, this.hourOnesPath, this.hourOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot2Rect, this.hourTensDigit, this.hourTensPath, this.hourTensAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot3Rect, this.minuteOnesDigit, this.minuteOnesPath, this.minuteOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot4Rect, this.minuteTensDigit, this.minuteTensPath, this.minuteTensAltPath);
                                this.dateArea.left = this.innerRect.left;
                                this.dateArea.top = this.innerRect.top;
                                this.dateArea.right = this.innerRect.centerX();
                                this.dateArea.bottom = this.innerRect.bottom;
                                float wideTextSize = ViewUtils2.dipToPxClamped(this.context, 2, 16.0F, this.minSideSize * 0.18F);
                                this.labelTextSize = wideTextSize;
                                this.dateTextPaint.setTextSize(this.labelTextSize);
                                this.dateTextPaint.setTextAlign(Paint.Align.LEFT);
                                this.labelX = this.dateArea.left;
                                // The year baseline is one text size below the top and the weekday
                                // one text size lower again; a top of 8 and a text size of 30 give
                                // 38 and 68.
                                this.dateBaselineY = this.digitArea.top + this.dateTextPaint.getTextSize();
                                this.secondsBaselineY =this.dateBaselineY+this.dateTextPaint.getTextSize();
                                // The box spans from innerRect.left to 3 × inset past the centre,
                                // and covers the bottom 2s, the same height as the minute row.
                                this.dateBox.set(this.innerRect.left,this.innerRect.bottom - 2.0F * wideDigitSize,this.innerRect.centerX()+inset*3,this.innerRect.bottom);
                                // Date text is left-aligned at inset from dateArea's left edge and
                                // centred vertically on the box.
                                this.dateTextX = dateArea.left+inset;
                                this.dateTextY = com.google.android.gms.internal.ads.c_2.e(this.dateTextPaint, this.dateTextPaint.descent(), 2.0F, dateBox.centerY());

                                return;
                        // The cap is 10 dp. The four slots stack top to bottom as 2, 1, 4 and 3,
                        // each 2s tall, with 0.5s gaps inside each pair and an s gap between the
                        // pairs. The stack spans centerY - 5s to centerY + 5s; s = 10 and centerY
                        // = 100 give 50-70, 75-95, 105-125 and 130-150.
                        case 6:
                                // Stack four digits vertically.
                                this.digitArea.left = this.innerRect.left;
                                this.digitArea.top = this.innerRect.top;
                                this.digitArea.right = this.innerRect.right;
                                this.digitArea.bottom = this.innerRect.bottom;
                                float smallSquareDigitSize = Math.min(this.minSideSize * 0.25F, LauncherUtils.dpToPx(10.0F));
                                this.digitSlot2Rect.left = this.digitArea.centerX() - smallSquareDigitSize;
                                this.digitSlot2Rect.top = this.digitArea.centerY() - 5.0F * smallSquareDigitSize;
                                this.digitSlot2Rect.right = this.digitSlot2Rect.left + 2.0F * smallSquareDigitSize;
                                this.digitSlot2Rect.bottom = this.digitSlot2Rect.top + 2.0F * smallSquareDigitSize;
                                this.digitSlot1Rect.left = this.digitSlot2Rect.left;
                                this.digitSlot1Rect.top = this.digitArea.centerY() - 5.0F * smallSquareDigitSize / 2.0F;
                                this.digitSlot1Rect.right = this.digitSlot1Rect.left + 2.0F * smallSquareDigitSize;
                                this.digitSlot1Rect.bottom = this.digitSlot1Rect.top + 2.0F * smallSquareDigitSize;
                                this.digitSlot4Rect.left = this.digitSlot1Rect.left;
                                this.digitSlot4Rect.top = this.digitArea.centerY() + smallSquareDigitSize / 2.0F;
                                this.digitSlot4Rect.right = this.digitSlot4Rect.left + 2.0F * smallSquareDigitSize;
                                this.digitSlot4Rect.bottom = this.digitSlot4Rect.top + 2.0F * smallSquareDigitSize;
                                this.digitSlot3Rect.left = this.digitSlot4Rect.left;
                                this.digitSlot3Rect.top = this.digitArea.centerY() + 3.0F * smallSquareDigitSize;
                                this.digitSlot3Rect.right = this.digitSlot3Rect.left + 2.0F * smallSquareDigitSize;
                                this.digitSlot3Rect.bottom = this.digitSlot3Rect.top + 2.0F * smallSquareDigitSize;
                                this.digitPathHelper.drawIcon(this.digitSlot1Rect, this.hourOnesDigit, this.hourOnesPath, this.hourOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot2Rect, this.hourTensDigit, this.hourTensPath, this.hourTensAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot3Rect, this.minuteOnesDigit, this.minuteOnesPath, this.minuteOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot4Rect, this.minuteTensDigit, this.minuteTensPath, this.minuteTensAltPath);
                                return;
                        // The cap is 17 dp. The hour pair sits at the top right with slot 1
                        // against the edge, and the minute pair at the bottom left with slot 4
                        // against the edge. Text sizes here are fixed in sp (2 is
                        // TypedValue.COMPLEX_UNIT_SP), so they do not scale with the widget.
                        case 7:
                                // Hour digits at the top right, minute digits at the bottom left, number words along the sides.
                                float largeSquareDigitSize = Math.min(this.minSideSize * 0.25F, LauncherUtils.dpToPx(17.0F));
                                this.digitArea.left = this.innerRect.left;
                                this.digitArea.top = this.innerRect.top;
                                this.digitArea.right = this.innerRect.right;
                                this.digitArea.bottom = this.innerRect.bottom;
                                this.digitSlot1Rect.left = this.digitArea.right - 2.0F * largeSquareDigitSize;
                                this.digitSlot1Rect.top = this.digitArea.top;
                                this.digitSlot1Rect.right = this.digitSlot1Rect.left + 2.0F * largeSquareDigitSize;
                                this.digitSlot1Rect.bottom = this.digitSlot1Rect.top + 2.0F * largeSquareDigitSize;
                                this.digitSlot2Rect.left = this.digitSlot1Rect.left - 2.0F * largeSquareDigitSize;
                                this.digitSlot2Rect.top = this.digitArea.top;
                                this.digitSlot2Rect.right = this.digitSlot2Rect.left + 2.0F * largeSquareDigitSize;
                                this.digitSlot2Rect.bottom = this.digitSlot2Rect.top + 2.0F * largeSquareDigitSize;
                                this.digitSlot4Rect.left = this.digitArea.left;
                                this.digitSlot4Rect.top = this.digitArea.bottom - 2.0F * largeSquareDigitSize;
                                this.digitSlot4Rect.right = this.digitSlot4Rect.left + 2.0F * largeSquareDigitSize;
                                this.digitSlot4Rect.bottom = this.digitSlot4Rect.top + 2.0F * largeSquareDigitSize;
                                this.digitSlot3Rect.left = this.digitSlot4Rect.right;
                                this.digitSlot3Rect.top = this.digitSlot4Rect.top;
                                this.digitSlot3Rect.right = this.digitSlot3Rect.left + 2.0F * largeSquareDigitSize;
                                this.digitSlot3Rect.bottom = this.digitSlot3Rect.top + 2.0F * largeSquareDigitSize;
                                this.digitPathHelper.drawIcon(this.digitSlot1Rect, this.hourOnesDigit, this.hourOnesPath, this.hourOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot2Rect, this.hourTensDigit, this.hourTensPath, this.hourTensAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot3Rect, this.minuteOnesDigit, this.minuteOnesPath, this.minuteOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot4Rect, this.minuteTensDigit, this.minuteTensPath, this.minuteTensAltPath);
                                this.dateTextPaint.setTextSize(TypedValue.applyDimension(2, 12.0F, this.getResources().getDisplayMetrics()));
                                this.dateTextPaint.setTextAlign(Paint.Align.RIGHT);
                                this.labelTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,12.0f, this.getResources().getDisplayMetrics()));
                                this.labelTextPaint.setTextAlign(Paint.Align.LEFT);
                                this.secondsTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,20.0f, this.getResources().getDisplayMetrics()));
                                this.secondsTextPaint.setTextAlign(Paint.Align.CENTER);
                                this.digitArea.centerX();
                                this.secondsBaselineY = com.google.android.gms.internal.ads.c_2.e(this.secondsTextPaint, this.secondsTextPaint.descent(), 2.0F, this.digitArea.centerY());
                                // Paths add to what they already hold, so each is reset before its
                                // line is rebuilt. The hour line is vertical at x = right - s/2 -
                                // 0.75 × date text size, starting 0.2s below the hour row. With
                                // right 192, s = 20, text 36 and top 8, that gives x = 155, from y
                                // 52 to the bottom.
                                this.hourTextPath.reset();
                                this.hourTextPath.moveTo(this.digitArea.right - largeSquareDigitSize/2- this.dateTextPaint.getTextSize() * 3.0F / 4.0F,(this.digitArea.top+largeSquareDigitSize*2.2F));
                                this.hourTextPath.lineTo(this.digitArea.right - largeSquareDigitSize/2 - this.dateTextPaint.getTextSize() * 3.0F / 4.0F,this.digitArea.bottom);
                                // The minute line is vertical, running from the top down to 2.2s
                                // above the bottom, which stops it 0.2s above the minute row.
                                this.minuteTextPath.reset();
                                this.minuteTextPath.moveTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(this.dateTextPaint, 3.0F, this.digitArea.left + largeSquareDigitSize/2), this.digitArea.top);
                                this.minuteTextPath.lineTo(com.google.android.gms.internal.ads.c_2.beyondByTextFraction(this.dateTextPaint, 3.0F, this.digitArea.left + largeSquareDigitSize/2), this.digitArea.bottom-(largeSquareDigitSize*2.2F));
                                return;
                        // The cap is 26 dp. digitArea is a band 8s wide and 2s tall, centred at
                        // the top. The slots run 2, 1, then a 6 dp gap, then 4 and 3. dateArea is
                        // a 1.5s band of the same width at the bottom, and dateBox is set to that
                        // same rectangle. The date and AM/PM text are centred, with AM/PM one text
                        // size below the digit row.
                        case 8:
                                // Digit row at the top, date box at the bottom.
                                float fullBleedDigitSize = Math.min(this.minSideSize * 0.25F, LauncherUtils.dpToPx(26.0F));
                                this.digitArea.left = this.innerRect.centerX() - 4.0F * fullBleedDigitSize;
                                this.digitArea.top = this.innerRect.top;
                                this.digitArea.right = this.innerRect.centerX() + 4.0F * fullBleedDigitSize;
                                this.digitArea.bottom = this.innerRect.top + 2.0F * fullBleedDigitSize;
                                this.digitSlot2Rect.left = this.innerRect.centerX() - 4.0F * fullBleedDigitSize;
                                this.digitSlot2Rect.top = this.innerRect.top;
                                this.digitSlot2Rect.right = this.digitSlot2Rect.left + 2.0F * fullBleedDigitSize;
                                this.digitSlot2Rect.bottom = this.digitSlot2Rect.top + 2.0F * fullBleedDigitSize;
                                this.digitSlot1Rect.left = this.digitSlot2Rect.right;
                                this.digitSlot1Rect.top = this.digitSlot2Rect.top;
                                this.digitSlot1Rect.right = this.digitSlot1Rect.left + 2.0F * fullBleedDigitSize;
                                this.digitSlot1Rect.bottom = this.digitSlot2Rect.bottom;
                                this.digitSlot4Rect.left = this.digitSlot1Rect.right + LauncherUtils.dpToPx(6.0F);
                                this.digitSlot4Rect.top = this.digitSlot1Rect.top;
                                this.digitSlot4Rect.right = this.digitSlot4Rect.left + 2.0F * fullBleedDigitSize;
                                this.digitSlot4Rect.bottom = this.digitSlot4Rect.top + 2.0F * fullBleedDigitSize;
                                this.digitSlot3Rect.left = this.digitSlot4Rect.right;
                                this.digitSlot3Rect.top = this.digitSlot4Rect.top;
                                this.digitSlot3Rect.right = this.digitSlot3Rect.left + 2.0F * fullBleedDigitSize;
                                this.digitSlot3Rect.bottom = this.digitSlot4Rect.bottom;
                                this.digitPathHelper.drawIcon(this.digitSlot1Rect, this.hourOnesDigit, this.hourOnesPath, this.hourOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot2Rect, this.hourTensDigit, this.hourTensPath, this.hourTensAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot3Rect, this.minuteOnesDigit, this.minuteOnesPath, this.minuteOnesAltPath);
                                this.digitPathHelper.drawIcon(this.digitSlot4Rect, this.minuteTensDigit, this.minuteTensPath, this.minuteTensAltPath);
                                this.dateArea.left = this.innerRect.centerX() - 4.0F *fullBleedDigitSize;
                                this.dateArea.top = this.innerRect.bottom - 1.5F * fullBleedDigitSize;
                                this.dateArea.right = this.innerRect.centerX() + 4.0F *fullBleedDigitSize;
                                this.dateArea.bottom = this.innerRect.bottom;
                                float fullTextSize = ViewUtils2.dipToPxClamped(this.context, 2, 16.0F, this.minSideSize * 0.35F);
                                this.labelTextSize = fullTextSize;
                                this.dateTextPaint.setTextSize(this.labelTextSize);
                                this.dateTextPaint.setTextAlign(Paint.Align.CENTER);
                                this.labelTextPaint.setTextSize(this.labelTextSize);
                                this.labelTextPaint.setTextAlign(Paint.Align.CENTER);
                                this.amPmBaselineY = this.digitArea.bottom + this.dateTextPaint.getTextSize();
                                this.labelX = this.digitArea.centerX();
                                this.dateBox.set(dateArea.centerX()-4.0F *fullBleedDigitSize,dateArea.bottom-1.5F*fullBleedDigitSize,dateArea.centerX()+4.0F *fullBleedDigitSize,dateArea.bottom);
                                this.dateTextX = this.dateArea.centerX();
                                this.dateTextY = com.google.android.gms.internal.ads.c_2.e(this.dateTextPaint, this.dateTextPaint.descent(), 2.0F, this.dateBox.centerY());
                                return;

                        // Other classifications change nothing after the paint setup, so the
                        // rectangles and paths from the previous pass remain.
                        default:
                                break;
                }
        }

        /**
         * The strings are always refreshed; a redraw is requested only while the view is attached.
         */
        @Override
        public final void onTimeTick() {
                this.refreshTimeStrings();
                if (this.isAttached) {
                        this.invalidate();
                }
        }

        /**
         * Same flow as onTimeTick: refresh the strings, and redraw only while attached.
         */
        @Override
        public final void onDateTick() {
                this.refreshTimeStrings();
                if (this.isAttached) {
                        this.invalidate();
                }
        }

        /**
         * Preview widgets never tick. Each live attach sets the flags and creates a new Handler
         * and a TickTask holding this widget and 29, replacing any earlier ones, then runs the
         * task once at once.
         */
        @Override
        public final void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (!this.isPreview) {
                        this.isAttached = true;
                        this.isDetached = false;
                        // The no-argument Handler constructor binds to the Looper of the thread
                        // calling onAttachedToWindow.
                        this.tickHandler = new Handler();
                        this.tickRunnable = new TickTask(this, 29);
                        this.tickRunnable.run();
                }
        }

        /**
         * The flags are cleared before super, so tick callbacks that arrive during or after detach
         * skip invalidate.
         */
        @Override
        public final void onDetachedFromWindow() {
                this.isAttached = false;
                this.isDetached = true;
                super.onDetachedFromWindow();
        }

        /**
         * Layers are painted back to front: base, decorations, the content chosen by sizeCategory
         * (the same value layoutDigits used), then foreground.
         */
        @Override
        public final void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                this.drawBase(canvas);
                this.drawDecorations(canvas);
                this.drawForSize(canvas, this.sizeCategory);
                this.drawForeground(canvas);
        }

        /**
         * In edit mode the event goes to BaseWidget's handler. Otherwise every branch returns
         * false, so the event is not consumed.
         */
        @Override
        public final boolean onTouch(View view, MotionEvent event) {
                if (Launcher.instance.getDragController().getInEditMode()) {
                        return super.onTouch(view, event);
                }

                switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                                // Record origin for tap detection.
                                this.touchDownX = event.getX();
                                this.touchDownY = event.getY();
                                return false;
                        case MotionEvent.ACTION_UP:
                                float currentX = event.getX();
                                float currentY = event.getY();
                                // isTapGesture compares the press and release points; only a tap
                                // goes on to a launch.
                                if (LauncherUtils.isTapGesture(this.touchDownX, currentX, this.touchDownY, currentY, false, false)) {
                                        // The hit test uses the press point and strict
                                        // inequalities. The date area is checked first, so a tap
                                        // inside it opens the calendar and not the alarms.
                                        if (this.touchDownX > this.dateArea.left && this.touchDownX < this.dateArea.right && this.touchDownY > this.dateArea.top && this.touchDownY < this.dateArea.bottom) {
                                                LauncherUtils.openCalendarApps();
                                                return false;
                                        }
                                        // Any other tap strictly inside the widget bounds opens
                                        // the alarms.
                                        if (this.touchDownX > this.bounds.left && this.touchDownX < this.bounds.right && this.touchDownY > this.bounds.top && this.touchDownY < this.bounds.bottom) {
                                                LauncherUtils.openAlarms(this.context);
                                        }
                                        return false;
                                }
                        // Both a non-tap ACTION_UP, which falls through, and every other action
                        // end here.
                        default:
                                return false;
                }
        }

        /**
         * Only passes the context and id to BaseWidget. Drawing and layout need bind to allocate
         * the objects and set ready first.
         */
        public ClockWidget(Context context, int widgetId) {
                super(context, widgetId);
        }
}
