/*
 * Draws a home-screen date widget that shows today's date and, at larger sizes, the days around
 * it, a five-day week strip and the time. The text comes from static WidgetState fields, which
 * updateDateStrings copies and upper-cases whenever data is updated, refreshed or reloaded; a
 * preview instead gets fixed placeholders in bind. updateLayout turns the widget bounds into a
 * size class and, for that class, sets paint colours, text sizes, baselines, column x positions
 * and week pills, and the draw methods only read those fields. bind creates the paints, rects and
 * path before its own updateLayout call, and resize and configuration changes run the layout
 * again. A tap opens the alarms screen when it lands in timeBounds and the calendar when it lands
 * elsewhere in the widget, unless the launcher is in edit mode.
 */
package app.widget.date;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import sizing.SizeClassifier;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock.TickTask;
import render.TickListener;
import render.TimeListener;
import com.bumptech.glide.WidgetState;
import com.alvaria.nillauncher.Launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public final class CalendarWidgetView extends BaseWidget implements TickListener, TimeListener {
    public Typeface labelTypeface;
    public Typeface numberTypeface;
    /**
     * Baseline for the main date text. In the VERTICAL layout it holds the second row (yesterday)
     * instead.
     */
    public float dateBaseline;
    /**
     * Baseline for the row above the date: the day name, or the weekday initials in the week-strip
     * layouts.
     */
    public float labelTopBaseline;
    /**
     * Baseline below the date. In the WIDE_CARD and EXPANDED layouts it is the header line at the
     * top, and in VERTICAL it is the fifth row.
     */
    public float bottomBaseline;
    public float middleX;
    public float secondColumnX;
    public float firstColumnX;
    public float fourthColumnX;
    public float fifthColumnX;
    /**
     * Left and right edges of the highlighted pill for today, one pill half-width either side of
     * middleX.
     */
    public float highlightLeft;
    /**
     * Shared by several layouts: in the week-strip layouts it is the top of every pill, and in
     * VERTICAL and RICH it is a text baseline.
     */
    public float upperY;
    public float highlightRight;
    /**
     * Bottom of the pills in the week-strip layouts, equal to textBounds.bottom. In VERTICAL and
     * RICH it is a text baseline.
     */
    public float lowerY;
    public float headerX;
    public float topBaseline;
    public float timeBaseline;
    /**
     * Pill corner radius, never more than the pill half-width or half the pill height.
     */
    public float cornerRadius;
    public RectF contentBounds;
    public RectF textBounds;
    /**
     * Tap area for the time. Only the EXPANDED layout gives it a size; the sized branch of
     * updateLayout zeroes it for every other class.
     */
    public RectF timeBounds;
    public TextPaint labelPaint;
    public TextPaint datePaint;
    public TextPaint headerPaint;
    public TextPaint secondaryPaint;
    public String dayOfMonth;
    public String monthName;
    public String dayName;
    public String monthShort;
    public String year;
    public String previousDate;
    public String time;
    public String nextDate;
    public String secondNextDate;
    public String dayNameShort;
    public String weekInitialTwoBefore;
    public String weekInitialBefore;
    public String weekInitialToday;
    public String weekInitialAfter;
    public String weekInitialTwoAfter;
    public String weekDateTwoBefore;
    public String weekDateBefore;
    public String weekDateToday;
    public String weekDateAfter;
    public String weekDateTwoAfter;
    /**
     * Holds the four rounded pills for the days that are not today; today's pill is drawn
     * separately with highlightPaint.
     */
    public Path weekPath;
    public float baseTextSize;
    public boolean attached;
    /**
     * Smaller side of contentBounds. Most text sizes are a fraction of it, so the text scales with
     * the shorter dimension.
     */
    public float minSide;
    public float touchDownX;
    /**
     * Size class from the last sized layout. updateLayout switches on it and onDraw passes it to
     * drawForSize.
     */
    public int sizeClass;
    /**
     * Together with touchDownX, the position of the last ACTION_DOWN. onTouch tests this point on
     * ACTION_UP, not the up position.
     */
    public float touchDownY;
    public Paint highlightPaint;
    public Paint weekPaint;

    public CalendarWidgetView(Context context, int id) {
        super(context, id);
    }

    /**
     * Copies the current date and time text from WidgetState into this view's fields. It only
     * reads the static state, so it can run any number of times. The draw methods use these fields
     * until the next call.
     */
    public final void updateDateStrings() {
        this.dayName = WidgetState.fullDayName.toUpperCase();
        this.dayOfMonth = WidgetState.dayOfMonthText;
        this.monthName = WidgetState.fullMonthName.toUpperCase();
        this.monthShort = WidgetState.shortMonthName.toUpperCase();
        this.year = WidgetState.year;
        this.dayNameShort = WidgetState.shortDayName.toUpperCase();
        // Yesterday's and tomorrow's numbers are held in locals because both the neighbour fields
        // and the week-strip fields take the same values.
        String str = WidgetState.dayOfMonthYesterday;
        this.previousDate = str;
        String str2 = WidgetState.dayOfMonthTomorrow;
        this.nextDate = str2;
        String str3 = WidgetState.dayOfMonthInTwoDays;
        this.secondNextDate = str3;
        this.weekDateTwoBefore = WidgetState.dayOfMonthTwoDaysAgo;
        this.weekDateBefore = str;
        this.weekDateToday = this.dayOfMonth;
        this.weekDateAfter = str2;
        this.weekDateTwoAfter = str3;
        // Each weekday initial is the first character of the short day name. An empty name would
        // make substring(0, 1) throw StringIndexOutOfBoundsException.
        this.weekInitialTwoBefore = WidgetState.shortDayNameTwoDaysAgo.substring(0, 1);
        this.weekInitialBefore = WidgetState.shortDayNameYesterday.substring(0, 1);
        this.weekInitialToday = this.dayNameShort.substring(0, 1);
        this.weekInitialAfter = WidgetState.shortDayNameTomorrow.substring(0, 1);
        this.weekInitialTwoAfter = WidgetState.shortDayNameInTwoDays.substring(0, 1);
        // When WidgetState.is24Hour is set, the time is hour:minute only. Otherwise WidgetState.amPm is appended after a
        // space, and the whole string is upper-cased.
        if (WidgetState.is24Hour) {
            this.time = WidgetState.hourText + ":" + WidgetState.minuteText;
        } else {
            // Example: hourText "09", minuteText "20" and amPm "am" give "09:20 AM". In 24-hour
            // mode the string is never upper-cased.
            this.time = (WidgetState.hourText + ":" + WidgetState.minuteText + " " + WidgetState.amPm).toUpperCase();
        }
    }

    // Positions paints and text for the current size class of the widget.
    public final void updateLayout() {
        if (sizedLayout) {
            // sizeClass is derived from the width and height of widgetBounds. The switch below
            // turns it into a branch through SizeClassifier.ordinal.
            this.sizeClass = com.bumptech.glide.c_2.g(this.widgetBounds.width(), this.widgetBounds.height());
            RectF rectF = this.contentBounds;
            RectF rectF2 = this.widgetBounds;
            float f = rectF2.left;
            float f2 = padding;
            // contentBounds is widgetBounds inset by padding on every side. Example: left 0, width
            // 300 and padding 12 give left 12 and right 288.
            rectF.left = f + f2;
            rectF.top = rectF2.top + f2;
            rectF.right = (rectF2.left + rectF2.width()) - padding;
            RectF rectF3 = this.contentBounds;
            RectF rectF4 = this.widgetBounds;
            rectF3.bottom = (rectF4.top + rectF4.height()) - padding;
            // minSide is taken after contentBounds is fully set, because updateFrame and the text
            // sizes below depend on the final content area.
            this.minSide = Math.min(this.contentBounds.width(), this.contentBounds.height());
            updateFrame();
            // These paint settings are shared by every size class. Each case below only changes
            // colour, alignment and size on top of them.
            this.highlightPaint.setStyle(Paint.Style.FILL);
            Paint paint = this.highlightPaint;
            PaintUtils.applyHexColor(new StringBuilder("#"), accentColor, paint);
            this.weekPaint.setStyle(Paint.Style.FILL);
            Paint paint2 = this.weekPaint;
            PaintUtils.applyHexColor(new StringBuilder("#"), secondaryColor, paint2);
            this.datePaint.setLetterSpacing(0.03f);
            this.datePaint.setStyle(Paint.Style.FILL);
            this.datePaint.setTypeface(this.numberTypeface);
            TextPaint textPaint = this.datePaint;
            ViewUtils2.applyHexColor(new StringBuilder("#"), textColor, textPaint);
            this.datePaint.setTextAlign(Paint.Align.CENTER);
            this.labelPaint.setLetterSpacing(0.03f);
            this.labelPaint.setStyle(Paint.Style.FILL);
            this.labelPaint.setTypeface(this.labelTypeface);
            this.datePaint.setLetterSpacing(0.03f);
            this.datePaint.setStyle(Paint.Style.FILL);
            this.datePaint.setTypeface(this.numberTypeface);
            this.secondaryPaint.setLetterSpacing(0.03f);
            this.secondaryPaint.setStyle(Paint.Style.FILL);
            this.secondaryPaint.setTypeface(this.numberTypeface);
            // Cleared on every sized layout, so no stale time tap area survives a resize into a
            // class without a time. With a zero rect, the strict tests in onTouch can never pass.
            this.timeBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            // Each case logs its class name, recomputes textBounds and its own metrics, then
            // returns. The draw methods rely only on the fields their class sets here.
            switch (SizeClassifier.ordinal(this.sizeClass)) {
                case 0:
                    Log.d("Corvin", "TINY");
                    RectF rectF5 = this.textBounds;
                    RectF rectF6 = this.contentBounds;
                    rectF5.left = rectF6.left;
                    rectF5.top = rectF6.top;
                    rectF5.right = rectF6.right;
                    rectF5.bottom = rectF6.bottom;
                    // TINY, STRIP and LONG_STRIP share this one-line setup: a single centred date
                    // line with its size taken from 14 and 45% of minSide. They differ only in
                    // which draw method renders the text.
                    this.baseTextSize = ViewUtils2.capTextSize(this.appContext, 2, 14.0f, 0.45f * this.minSide);
                    this.datePaint.setTextSize(this.baseTextSize);
                    // The baseline is computed from datePaint, its descent and the centre of
                    // textBounds, so it changes whenever the text size above changes.
                    this.dateBaseline = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, this.textBounds.centerY());
                    this.middleX = this.textBounds.centerX();
                    return;
                case 1:
                    Log.d("Corvin", "STRIP");
                    RectF rectF7 = this.textBounds;
                    RectF rectF8 = this.contentBounds;
                    rectF7.left = rectF8.left;
                    rectF7.top = rectF8.top;
                    rectF7.right = rectF8.right;
                    rectF7.bottom = rectF8.bottom;
                    this.baseTextSize = ViewUtils2.capTextSize(this.appContext, 2, 14.0f, 0.45f * this.minSide);
                    this.datePaint.setTextSize(this.baseTextSize);
                    this.dateBaseline = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, this.textBounds.centerY());
                    this.middleX = this.textBounds.centerX();
                    return;
                case 2:
                    Log.d("Corvin", "LONG_STRIP");
                    RectF rectF9 = this.textBounds;
                    RectF rectF10 = this.contentBounds;
                    rectF9.left = rectF10.left;
                    rectF9.top = rectF10.top;
                    rectF9.right = rectF10.right;
                    rectF9.bottom = rectF10.bottom;
                    this.baseTextSize = ViewUtils2.capTextSize(this.appContext, 2, 14.0f, 0.45f * this.minSide);
                    this.datePaint.setTextSize(this.baseTextSize);
                    this.dateBaseline = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, this.textBounds.centerY());
                    this.middleX = this.textBounds.centerX();
                    return;
                case 3:
                    Log.d("Corvin", "SMALL_CARD");
                    RectF rectF11 = this.textBounds;
                    RectF rectF12 = this.contentBounds;
                    rectF11.left = rectF12.left;
                    rectF11.top = rectF12.top;
                    rectF11.right = rectF12.right;
                    rectF11.bottom = rectF12.bottom;
                    // SMALL_CARD uses the same single-line setup, with a smaller share (35%) of
                    // minSide as the size limit.
                    this.baseTextSize = ViewUtils2.capTextSize(this.appContext, 2, 14.0f, 0.35f * this.minSide);
                    this.datePaint.setTextSize(this.baseTextSize);
                    this.dateBaseline = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, this.textBounds.centerY());
                    this.middleX = this.textBounds.centerX();
                    return;
                case 4:
                    Log.d("Corvin", "MEDIUM_CARD");
                    RectF rectF13 = this.textBounds;
                    RectF rectF14 = this.contentBounds;
                    rectF13.left = rectF14.left;
                    rectF13.top = rectF14.top;
                    rectF13.right = rectF14.right;
                    rectF13.bottom = rectF14.bottom;
                    // MEDIUM_CARD stacks three lines: a label near the top, a large
                    // accent-coloured date in the middle and a label near the bottom.
                    TextPaint textPaint2 = this.labelPaint;
                    ViewUtils2.applyHexColor(new StringBuilder("#"), textColor, textPaint2);
                    this.labelPaint.setTextAlign(Paint.Align.CENTER);
                    this.baseTextSize = ViewUtils2.capTextSize(this.appContext, 2, 15.0f, 0.14f * this.minSide);
                    this.labelPaint.setTextSize(this.baseTextSize);
                    // The label rows aim at 5% of the height in from the top and from the bottom
                    // of textBounds.
                    this.labelTopBaseline = com.google.android.gms.internal.ads.c_2.e(this.labelPaint, this.labelPaint.descent(), 2.0f, ViewUtils2.plusHeightFraction(this.textBounds, 0.05f, this.textBounds.top));
                    this.bottomBaseline = com.google.android.gms.internal.ads.c_2.e(this.labelPaint, this.labelPaint.descent(), 2.0f, ViewUtils2.minusHeightFraction(this.textBounds, 0.05f, this.textBounds.bottom));
                    Paint.Align align = Paint.Align.CENTER;
                    TextPaint textPaint3 = this.datePaint;
                    ViewUtils2.applyHexColor(new StringBuilder("#"), accentColor, textPaint3);
                    this.datePaint.setTextAlign(align);
                    // The date is four times the label size. Example: a base size of 15 gives a
                    // 60-unit date.
                    this.datePaint.setTextSize(this.baseTextSize * 4.0f);
                    this.dateBaseline = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, ViewUtils2.minusHeightFraction(this.textBounds, 0.025f, this.textBounds.centerY()));
                    this.middleX = this.textBounds.centerX();
                    return;
                case 5:
                    Log.d("Corvin", "WIDE_CARD");
                    RectF rectF15 = this.textBounds;
                    RectF rectF16 = this.contentBounds;
                    rectF15.left = rectF16.left;
                    rectF15.top = rectF16.top;
                    rectF15.right = rectF16.right;
                    rectF15.bottom = rectF16.bottom;
                    // min is the half-width of each week pill: 5% of the width, capped at
                    // dpToPx(18). Example: a width of 400 gives 20 when dpToPx(18) is at least 20.
                    float min = Math.min(rectF15.width() * 0.05f, LauncherUtils.dpToPx(18.0f));
                    // min2 is the pill height: 60% of the height, capped at dpToPx(85). Example: a
                    // height of 100 gives 60 when the cap is larger.
                    float min2 = Math.min(LauncherUtils.dpToPx(85.0f), this.textBounds.height() * 0.6f);
                    this.middleX = this.textBounds.centerX();
                    RectF rectF17 = this.textBounds;
                    // Column centres sit 16% and 32% in from each edge and are pulled toward the
                    // middle by 4/5 and 3/5 of min. Example: right 400, width 400, min 20 gives
                    // fifthColumnX 400-64-16=320 and fourthColumnX 400-128-12=260, around middleX
                    // 200.
                    this.firstColumnX = ViewUtils2.plusWidthFraction(rectF17, 0.16f, rectF17.left) + ((4.0f * min) / 5.0f);
                    RectF rectF18 = this.textBounds;
                    this.secondColumnX = ViewUtils2.plusWidthFraction(rectF18, 0.32f, rectF18.left) + ((min * 3.0f) / 5.0f);
                    RectF rectF19 = this.textBounds;
                    this.fifthColumnX = (rectF19.right - (rectF19.width() * 0.16f)) - ((4.0f * min) / 5.0f);
                    RectF rectF20 = this.textBounds;
                    this.fourthColumnX = (rectF20.right - (rectF20.width() * 0.32f)) - ((min * 3.0f) / 5.0f);
                    RectF rectF21 = this.textBounds;
                    float f3 = rectF21.bottom;
                    // The pills sit on the bottom of textBounds. Example: bottom 100 and min2 60
                    // give upperY 40.
                    this.upperY = f3 - min2;
                    this.lowerY = f3;
                    // With min 20 and min2 60 the radius is min(20, 30) = 20, so the pill ends are
                    // fully rounded.
                    this.cornerRadius = Math.min(min, min2 / 2.0f);
                    this.highlightLeft = this.middleX - min;
                    this.highlightRight = this.middleX + min;
                    // The path is reset first because each layout pass adds its four pills again.
                    // Without the reset, the pills of an earlier size would stay drawn.
                    this.weekPath.reset();
                    Path path = this.weekPath;
                    float f4 = this.firstColumnX;
                    // Each pill spans its column centre plus and minus min, so it is 2*min wide.
                    // The middle column is left out here and drawn as the highlight.
                    path.addRoundRect(f4 - min, this.upperY, f4 + min, this.lowerY, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    Path path2 = this.weekPath;
                    float f5 = this.secondColumnX;
                    path2.addRoundRect(f5 - min, this.upperY, f5 + min, this.lowerY, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    Path path3 = this.weekPath;
                    float f6 = this.fifthColumnX;
                    path3.addRoundRect(f6 - min, this.upperY, f6 + min, this.lowerY, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    Path path4 = this.weekPath;
                    float f7 = this.fourthColumnX;
                    path4.addRoundRect(f7 - min, this.upperY, f7 + min, this.lowerY, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    TextPaint textPaint4 = this.labelPaint;
                    ViewUtils2.applyHexColor(new StringBuilder("#"), textColor, textPaint4);
                    this.labelPaint.setTextAlign(Paint.Align.CENTER);
                    this.baseTextSize = ViewUtils2.capTextSize(this.appContext, 2, 15.0f, 0.15f * this.minSide);
                    this.labelPaint.setTextSize(this.baseTextSize);
                    // Initials aim at three quarters of the pill height above lowerY and dates at
                    // one quarter. Example: lowerY 100 and min2 60 give targets 55 and 85.
                    this.labelTopBaseline = com.google.android.gms.internal.ads.c_2.e(this.labelPaint, this.labelPaint.descent(), 2.0f, this.lowerY - (min2 * 0.75f));
                    TextPaint textPaint5 = this.datePaint;
                    ViewUtils2.applyHexColor(new StringBuilder("#"), textColor, textPaint5);
                    this.datePaint.setTextAlign(Paint.Align.CENTER);
                    this.datePaint.setTextSize(this.baseTextSize);
                    this.dateBaseline = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, this.lowerY - (min2 * 0.25f));
                    // The WIDE_CARD header is left-aligned at the left edge. Its baseline sits one
                    // header text size below the top, so the whole line fits inside textBounds.
                    this.headerX = this.textBounds.left;
                    TextPaint textPaint6 = this.headerPaint;
                    ViewUtils2.applyHexColor(new StringBuilder("#"), textColor, textPaint6);
                    this.headerPaint.setTextAlign(Paint.Align.LEFT);
                    this.headerPaint.setTextSize(this.baseTextSize * 1.2f);
                    this.bottomBaseline = this.headerPaint.getTextSize() + this.textBounds.top;
                    return;
                case 6:
                    Log.d("Corvin", "VERTICAL");
                    RectF rectF22 = this.textBounds;
                    RectF rectF23 = this.contentBounds;
                    rectF22.left = rectF23.left;
                    rectF22.top = rectF23.top;
                    rectF22.right = rectF23.right;
                    rectF22.bottom = rectF23.bottom;
                    // VERTICAL draws five centred rows: two days before, yesterday, today,
                    // tomorrow and the day after.
                    TextPaint textPaint7 = this.labelPaint;
                    ViewUtils2.applyHexColor(new StringBuilder("#"), textColor, textPaint7);
                    this.labelPaint.setTextAlign(Paint.Align.CENTER);
                    this.baseTextSize = ViewUtils2.capTextSize(this.appContext, 2, 14.0f, 0.35f * this.minSide);
                    this.labelPaint.setTextSize(this.baseTextSize);
                    TextPaint textPaint8 = this.datePaint;
                    ViewUtils2.applyHexColor(new StringBuilder("#"), accentColor, textPaint8);
                    this.datePaint.setTextAlign(Paint.Align.CENTER);
                    this.datePaint.setTextSize(this.baseTextSize * 1.2f);
                    // The first row's baseline is one date text size below the top. Example: top
                    // 10 and size 24 give 34.
                    this.topBaseline = this.datePaint.getTextSize() + this.textBounds.top;
                    // The rows aim at 27% of the height from the top, at the centre, and at 27%
                    // from the bottom. They are stored in dateBaseline, upperY and lowerY and read
                    // in that order by drawFiveDayColumn.
                    this.dateBaseline = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, ViewUtils2.plusHeightFraction(this.textBounds, 0.27f, this.textBounds.top));
                    this.upperY = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, this.textBounds.centerY());
                    this.lowerY = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, ViewUtils2.minusHeightFraction(this.textBounds, 0.27f, this.textBounds.bottom));
                    // The fifth row's baseline is derived from datePaint and the bottom of
                    // textBounds.
                    this.bottomBaseline = com.google.android.gms.internal.ads.c_2.aboveByTextFraction(this.datePaint, 3.0f, this.textBounds.bottom);
                    this.middleX = this.textBounds.centerX();
                    return;
                case 7:
                    // RICH stacks the day name at the top, yesterday above and tomorrow below a
                    // large date, and the month name at the bottom.
                    Log.d("Corvin", "RICH");
                    RectF rectF24 = this.textBounds;
                    RectF rectF25 = this.contentBounds;
                    rectF24.left = rectF25.left;
                    rectF24.top = rectF25.top;
                    rectF24.right = rectF25.right;
                    rectF24.bottom = rectF25.bottom;
                    TextPaint textPaint9 = this.labelPaint;
                    ViewUtils2.applyHexColor(new StringBuilder("#"), textColor, textPaint9);
                    this.labelPaint.setTextAlign(Paint.Align.CENTER);
                    this.baseTextSize = ViewUtils2.capTextSize(this.appContext, 2, 18.0f, 0.15f * this.minSide);
                    this.labelPaint.setTextSize(this.baseTextSize);
                    // The top label's baseline is one text size below the top, and the bottom
                    // label sits exactly on textBounds.bottom.
                    this.labelTopBaseline = this.labelPaint.getTextSize() + this.textBounds.top;
                    this.bottomBaseline = this.textBounds.bottom;
                    TextPaint textPaint10 = this.datePaint;
                    ViewUtils2.applyHexColor(new StringBuilder("#"), accentColor, textPaint10);
                    this.datePaint.setTextAlign(Paint.Align.CENTER);
                    // Sizes relative to the label: date 2.5x and neighbours 1.5x. Example: a base
                    // of 18 gives 45 and 27.
                    this.datePaint.setTextSize((this.baseTextSize * 5.0f) / 2.0f);
                    this.dateBaseline = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, this.textBounds.centerY());
                    this.middleX = this.textBounds.centerX();
                    TextPaint textPaint11 = this.secondaryPaint;
                    ViewUtils2.applyHexColor(new StringBuilder("#"), secondaryColor, textPaint11);
                    this.secondaryPaint.setTextAlign(Paint.Align.CENTER);
                    this.secondaryPaint.setTextSize((this.baseTextSize * 3.0f) / 2.0f);
                    // Yesterday aims 27% of the height above the centre and tomorrow 19% below it.
                    // Both y values are derived with datePaint metrics.
                    float upperCenter = PathPaintHelper.minusHeightPercent(this.textBounds, 27.0f, 100.0f, this.textBounds.centerY());
                    this.upperY = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, upperCenter);
                    float lowerCenter = ViewUtils2.plusHeightPercent(this.textBounds, 19.0f, 100.0f, this.textBounds.centerY());
                    this.lowerY = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, lowerCenter);
                    return;
                case 8:
                    Log.d("Corvin", "EXPANDED");
                    RectF rectF26 = this.textBounds;
                    RectF rectF27 = this.contentBounds;
                    rectF26.left = rectF27.left;
                    rectF26.top = rectF27.top;
                    rectF26.right = rectF27.right;
                    rectF26.bottom = rectF27.bottom;
                    // min3 is the EXPANDED pill half-width: 6% of the width, capped at dpToPx(19).
                    // Example: a width of 300 gives 18 when the cap is larger.
                    float min3 = Math.min(rectF26.width() * 0.06f, LauncherUtils.dpToPx(19.0f));
                    this.middleX = this.textBounds.centerX();
                    float f8 = this.textBounds.left;
                    this.textBounds.width();
                    RectF rectF28 = this.textBounds;
                    this.firstColumnX = ViewUtils2.plusWidthFraction(rectF28, 0.2f, rectF28.left);
                    RectF rectF29 = this.textBounds;
                    this.secondColumnX = ViewUtils2.plusWidthFraction(rectF29, 0.35f, rectF29.left);
                    float f9 = this.textBounds.right;
                    this.textBounds.width();
                    RectF rectF30 = this.textBounds;
                    this.fifthColumnX = ViewUtils2.minusWidthFraction(rectF30, 0.2f, rectF30.right);
                    RectF rectF31 = this.textBounds;
                    this.fourthColumnX = ViewUtils2.minusWidthFraction(rectF31, 0.35f, rectF31.right);
                    RectF rectF32 = this.textBounds;
                    // These assignments set the final column centres: 16% and 32% from the edges,
                    // pulled inward by 4/5 and 3/5 of min3, the same spacing rule as WIDE_CARD.
                    this.firstColumnX = ViewUtils2.plusWidthFraction(rectF32, 0.16f, rectF32.left) + ((4.0f * min3) / 5.0f);
                    RectF rectF33 = this.textBounds;
                    this.secondColumnX = ViewUtils2.plusWidthFraction(rectF33, 0.32f, rectF33.left) + ((min3 * 3.0f) / 5.0f);
                    RectF rectF34 = this.textBounds;
                    this.fifthColumnX = (rectF34.right - (rectF34.width() * 0.16f)) - ((4.0f * min3) / 5.0f);
                    RectF rectF35 = this.textBounds;
                    this.fourthColumnX = (rectF35.right - (rectF35.width() * 0.32f)) - ((min3 * 3.0f) / 5.0f);
                    float min4 = Math.min(LauncherUtils.dpToPx(85.0f), this.textBounds.height() * 0.6f);
                    RectF rectF36 = this.textBounds;
                    float f10 = rectF36.bottom;
                    this.upperY = f10 - min4;
                    this.lowerY = f10;
                    this.cornerRadius = Math.min(min3, min4 / 2.0f);
                    this.highlightLeft = this.middleX - min3;
                    this.highlightRight = this.middleX + min3;
                    this.weekPath.reset();
                    Path path5 = this.weekPath;
                    float f11 = this.firstColumnX;
                    path5.addRoundRect(f11 - min3, this.upperY, f11 + min3, this.lowerY, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    Path path6 = this.weekPath;
                    float f12 = this.secondColumnX;
                    path6.addRoundRect(f12 - min3, this.upperY, f12 + min3, this.lowerY, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    Path path7 = this.weekPath;
                    float f13 = this.fifthColumnX;
                    path7.addRoundRect(f13 - min3, this.upperY, f13 + min3, this.lowerY, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    Path path8 = this.weekPath;
                    float f14 = this.fourthColumnX;
                    path8.addRoundRect(f14 - min3, this.upperY, f14 + min3, this.lowerY, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    TextPaint textPaint12 = this.labelPaint;
                    ViewUtils2.applyHexColor(new StringBuilder("#"), textColor, textPaint12);
                    this.labelPaint.setTextAlign(Paint.Align.CENTER);
                    // The EXPANDED text is slightly smaller relative to the widget (11% of
                    // minSide, at most 17 in the capped size). The header is 1.4x the base and
                    // centred, not left-aligned.
                    this.baseTextSize = ViewUtils2.capTextSize(this.appContext, 2, 17.0f, 0.11f * this.minSide);
                    this.labelPaint.setTextSize(this.baseTextSize);
                    this.labelTopBaseline = com.google.android.gms.internal.ads.c_2.e(this.labelPaint, this.labelPaint.descent(), 2.0f, this.lowerY - (min4 * 0.75f));
                    TextPaint textPaint13 = this.datePaint;
                    ViewUtils2.applyHexColor(new StringBuilder("#"), textColor, textPaint13);
                    this.datePaint.setTextAlign(Paint.Align.CENTER);
                    this.datePaint.setTextSize(this.baseTextSize);
                    this.dateBaseline = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, this.lowerY - (min4 * 0.25f));
                    this.headerX = this.textBounds.centerX();
                    TextPaint textPaint14 = this.headerPaint;
                    ViewUtils2.applyHexColor(new StringBuilder("#"), textColor, textPaint14);
                    this.headerPaint.setTextAlign(Paint.Align.CENTER);
                    this.headerPaint.setTextSize(this.baseTextSize * 1.4f);
                    this.bottomBaseline = this.headerPaint.getTextSize() + this.textBounds.top;
                    // The time baseline is derived from the header paint and the header baseline,
                    // so the time line sits below the month and year header.
                    this.timeBaseline = com.google.android.gms.internal.ads.c_2.C(this.headerPaint, 1.2f, this.bottomBaseline);
                    // secondaryPaint is fully set up again here because only this layout uses it
                    // for the time, with the text colour and 1.3x the base size.
                    this.secondaryPaint.setLetterSpacing(0.03f);
                    this.secondaryPaint.setStyle(Paint.Style.FILL);
                    this.secondaryPaint.setTypeface(this.numberTypeface);
                    TextPaint textPaint15 = this.secondaryPaint;
                    ViewUtils2.applyHexColor(new StringBuilder("#"), textColor, textPaint15);
                    this.secondaryPaint.setTextAlign(Paint.Align.CENTER);
                    this.secondaryPaint.setTextSize(this.baseTextSize * 1.3f);
                    // Tap area around the time text
                    this.timeBounds.left = com.google.android.gms.internal.ads.c_2.d(this.secondaryPaint, 2.0f, this.textBounds.centerX());
                    this.timeBounds.right = com.google.android.gms.internal.ads.c_2.C(this.secondaryPaint, 2.0f, this.textBounds.centerX());
                    // The tap area runs from one secondary text size above the time baseline down
                    // to the baseline. Example: baseline 120 and size 26 give 94 to 120.
                    this.timeBounds.top = this.timeBaseline - this.secondaryPaint.getTextSize();
                    this.timeBounds.bottom = this.timeBaseline;
                    return;
                default:
                    return;
            }
        } else {
            // The unsized layout insets textBounds from contentBounds by padding once more.
            // Example: contentBounds 0..200 and padding 8 give 8..192.
            RectF rectF37 = this.textBounds;
            RectF rectF38 = this.contentBounds;
            float f15 = rectF38.left;
            float f16 = padding;
            rectF37.left = f15 + f16;
            rectF37.top = rectF38.top + f16;
            rectF37.right = rectF38.right - f16;
            rectF37.bottom = rectF38.bottom - f16;
            this.labelPaint.setLetterSpacing(0.05f);
            this.labelPaint.setStyle(Paint.Style.FILL);
            this.labelPaint.setTypeface(this.labelTypeface);
            TextPaint textPaint16 = this.labelPaint;
            ViewUtils2.applyHexColor(new StringBuilder("#"), textColor, textPaint16);
            this.labelPaint.setTextAlign(Paint.Align.CENTER);
            // Here text sizes follow the height of textBounds, not minSide: 11.5% for labels and
            // 67% for the date.
            ViewUtils2.setTextSizeByHeight(this.textBounds, 0.115f, this.labelPaint);
            this.labelTopBaseline = com.google.android.gms.internal.ads.c_2.e(this.labelPaint, this.labelPaint.descent(), 2.0f, ViewUtils2.plusHeightFraction(this.textBounds, 0.05f, this.textBounds.top));
            this.bottomBaseline = com.google.android.gms.internal.ads.c_2.e(this.labelPaint, this.labelPaint.descent(), 2.0f, ViewUtils2.minusHeightFraction(this.textBounds, 0.05f, this.textBounds.bottom));
            this.datePaint.setLetterSpacing(0.05f);
            this.datePaint.setStyle(Paint.Style.FILL);
            this.datePaint.setTypeface(this.numberTypeface);
            TextPaint textPaint17 = this.datePaint;
            ViewUtils2.applyHexColor(new StringBuilder("#"), accentColor, textPaint17);
            this.datePaint.setTextAlign(Paint.Align.CENTER);
            ViewUtils2.setTextSizeByHeight(this.textBounds, 0.67f, this.datePaint);
            this.dateBaseline = com.google.android.gms.internal.ads.c_2.e(this.datePaint, this.datePaint.descent(), 2.0f, ViewUtils2.minusHeightFraction(this.textBounds, 0.025f, this.textBounds.centerY()));
            this.middleX = this.textBounds.centerX();
        }
    }

    @Override
    public final void drawWeekRowWithTime(Canvas canvas) {
        // The grey pills go down first and today's highlight second, so the text drawn after them
        // is never covered.
        canvas.drawPath(this.weekPath, this.weekPaint);
        canvas.drawRoundRect(this.highlightLeft, this.upperY, this.highlightRight, this.lowerY, this.cornerRadius, this.cornerRadius, this.highlightPaint);
        canvas.drawText(this.weekInitialTwoBefore, this.firstColumnX, this.labelTopBaseline, this.labelPaint);
        canvas.drawText(this.weekInitialBefore, this.secondColumnX, this.labelTopBaseline, this.labelPaint);
        canvas.drawText(this.weekInitialToday, this.middleX, this.labelTopBaseline, this.labelPaint);
        canvas.drawText(this.weekInitialAfter, this.fourthColumnX, this.labelTopBaseline, this.labelPaint);
        canvas.drawText(this.weekInitialTwoAfter, this.fifthColumnX, this.labelTopBaseline, this.labelPaint);
        canvas.drawText(this.weekDateTwoBefore, this.firstColumnX, this.dateBaseline, this.datePaint);
        canvas.drawText(this.weekDateBefore, this.secondColumnX, this.dateBaseline, this.datePaint);
        canvas.drawText(this.weekDateToday, this.middleX, this.dateBaseline, this.datePaint);
        canvas.drawText(this.weekDateAfter, this.fourthColumnX, this.dateBaseline, this.datePaint);
        // The helper is given the canvas and the fifth column's date. The header string is then
        // built from the StringBuilder it returns plus monthName, ", " and year, and drawn with
        // headerPaint at headerX.
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, this.weekDateTwoAfter, this.fifthColumnX, this.dateBaseline, this.datePaint).append(this.monthName).append(", ").append(this.year).toString(), this.headerX, this.bottomBaseline, this.headerPaint);
        canvas.drawText(this.time, this.middleX, this.timeBaseline, this.secondaryPaint);
    }

    @Override
    public final void drawFullDate(Canvas canvas) {
        // Draws a single line of day, full month name and year, centred on textBounds.
        canvas.drawText(this.dayOfMonth + " " + this.monthName + ", " + this.year, this.textBounds.centerX(), this.dateBaseline, this.datePaint);
    }

    @Override
    public final void drawDayNameDateMonth(Canvas canvas) {
        // Draws three centred lines of day name, date and month name, using the baselines from the
        // MEDIUM_CARD or unsized layout.
        canvas.drawText(this.dayName, this.middleX, this.labelTopBaseline, this.labelPaint);
        canvas.drawText(this.dayOfMonth, this.middleX, this.dateBaseline, this.datePaint);
        canvas.drawText(this.monthName, this.middleX, this.bottomBaseline, this.labelPaint);
    }

    @Override
    public final void drawDayWithNeighbours(Canvas canvas) {
        // Yesterday and tomorrow use upperY and lowerY as baselines with secondaryPaint; the RICH
        // layout sets both.
        canvas.drawText(this.dayName, this.middleX, this.labelTopBaseline, this.labelPaint);
        canvas.drawText(this.previousDate, this.middleX, this.upperY, this.secondaryPaint);
        canvas.drawText(this.dayOfMonth, this.middleX, this.dateBaseline, this.datePaint);
        canvas.drawText(this.nextDate, this.middleX, this.lowerY, this.secondaryPaint);
        canvas.drawText(this.monthName, this.middleX, this.bottomBaseline, this.labelPaint);
    }

    @Override
    public final void drawStackedDate(Canvas canvas) {
        // Uses the same three lines and fields as drawDayNameDateMonth.
        canvas.drawText(this.dayName, this.middleX, this.labelTopBaseline, this.labelPaint);
        canvas.drawText(this.dayOfMonth, this.middleX, this.dateBaseline, this.datePaint);
        canvas.drawText(this.monthName, this.middleX, this.bottomBaseline, this.labelPaint);
    }

    @Override
    public final void drawCenteredDay(Canvas canvas) {
        // Only dateBaseline and datePaint matter here; the x is read from textBounds rather than
        // middleX.
        canvas.drawText(this.dayOfMonth, this.textBounds.centerX(), this.dateBaseline, this.datePaint);
    }

    @Override
    public final void drawDayAndShortMonth(Canvas canvas) {
        // Draws the date and short month on one line, centred.
        canvas.drawText(this.dayOfMonth + " " + this.monthShort, this.textBounds.centerX(), this.dateBaseline, this.datePaint);
    }

    @Override
    public final void drawDay(Canvas canvas) {
        canvas.drawText(this.dayOfMonth, this.textBounds.centerX(), this.dateBaseline, this.datePaint);
    }

    @Override
    public final void drawFiveDayColumn(Canvas canvas) {
        // Rows go from two days back to two days ahead. Only today uses datePaint (accent colour,
        // 1.2x size); the other days use labelPaint.
        canvas.drawText(this.weekDateTwoBefore, this.textBounds.centerX(), this.topBaseline, this.labelPaint);
        canvas.drawText(this.previousDate, this.textBounds.centerX(), this.dateBaseline, this.labelPaint);
        canvas.drawText(this.dayOfMonth, this.textBounds.centerX(), this.upperY, this.datePaint);
        canvas.drawText(this.nextDate, this.textBounds.centerX(), this.lowerY, this.labelPaint);
        canvas.drawText(this.secondNextDate, this.textBounds.centerX(), this.bottomBaseline, this.labelPaint);
    }

    @Override
    public final void drawWeekRow(Canvas canvas) {
        // Draws the pills, the initials row, the dates row and the header, the same as
        // drawWeekRowWithTime but without the time.
        canvas.drawPath(this.weekPath, this.weekPaint);
        canvas.drawRoundRect(this.highlightLeft, this.upperY, this.highlightRight, this.lowerY, this.cornerRadius, this.cornerRadius, this.highlightPaint);
        canvas.drawText(this.weekInitialTwoBefore, this.firstColumnX, this.labelTopBaseline, this.labelPaint);
        canvas.drawText(this.weekInitialBefore, this.secondColumnX, this.labelTopBaseline, this.labelPaint);
        canvas.drawText(this.weekInitialToday, this.middleX, this.labelTopBaseline, this.labelPaint);
        canvas.drawText(this.weekInitialAfter, this.fourthColumnX, this.labelTopBaseline, this.labelPaint);
        canvas.drawText(this.weekInitialTwoAfter, this.fifthColumnX, this.labelTopBaseline, this.labelPaint);
        canvas.drawText(this.weekDateTwoBefore, this.firstColumnX, this.dateBaseline, this.datePaint);
        canvas.drawText(this.weekDateBefore, this.secondColumnX, this.dateBaseline, this.datePaint);
        canvas.drawText(this.weekDateToday, this.middleX, this.dateBaseline, this.datePaint);
        canvas.drawText(this.weekDateAfter, this.fourthColumnX, this.dateBaseline, this.datePaint);
        canvas.drawText(com.google.android.gms.internal.ads.c_2.drawText(canvas, this.weekDateTwoAfter, this.fifthColumnX, this.dateBaseline, this.datePaint).append(this.monthName).append(", ").append(this.year).toString(), this.headerX, this.bottomBaseline, this.headerPaint);
    }

    @Override
    public final void onWidgetResized(int i, int i2, int i3, int i4) {
        // The span is stored before the layout is recomputed, and listeners are notified only
        // after the new layout exists. The log line then records span and position under the
        // WIDGET_RESIZE tag.
        setSpan(i, i2, i3, i4);
        updateLayout();
        notifyResized();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(i, i2, "spanX:", ", spanY:", ", x:"), i3, ", y:", i4, "WIDGET_RESIZE");
    }

    @Override
    public final void onConfigChanged() {
        // loadStyle runs first so the colours it sets are in place when updateLayout applies them
        // to the paints. The cached background is dropped so it is rebuilt with the new style.
        loadStyle();
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void bind(HomeItem item) {
        // The item and its WidgetData are applied before initBase and loadStyle, which run on that
        // data. The minimum span allows a 1x1 widget.
        setHomeItem(item);
        applyWidgetData((WidgetData) item.content);
        initBase();
        setMinimumSpan(1, 1);
        loadStyle();
        // A preview shows fixed placeholder text, so it never depends on WidgetState. It also gets
        // no touch listener, so taps on it are not handled by onTouch.
        if (isPreview) {
            this.dayOfMonth = "23";
            this.monthName = "APRIL";
            this.dayName = "SUNDAY";
            this.monthShort = "APR";
            this.year = "2025";
            this.previousDate = "22";
            this.nextDate = "24";
            this.time = "09:20 AM";
            this.secondNextDate = "25";
            this.dayNameShort = "SUN";
            this.weekDateTwoBefore = "21";
            this.weekDateBefore = "22";
            this.weekDateToday = "23";
            this.weekDateAfter = "24";
            this.weekDateTwoAfter = "25";
            this.weekInitialTwoBefore = "F";
            this.weekInitialBefore = "S";
            this.weekInitialToday = "S";
            this.weekInitialAfter = "M";
            this.weekInitialTwoAfter = "T";
        } else {
            setOnTouchListener(this);
        }
        // The typefaces are loaded before updateLayout, which assigns them to the paints.
        this.labelTypeface = TypefaceCache.loadTypeface("fonts/tp9.ttf");
        this.numberTypeface = TypefaceCache.loadTypeface("fonts/tp11.ttf");
        // Every paint, rect and path must exist before the updateLayout call below, which writes
        // to all of them.
        this.highlightPaint = PathDrawUtils.createPaint(1, 1);
        this.weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.headerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.secondaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.contentBounds = new RectF();
        this.textBounds = new RectF();
        this.timeBounds = new RectF();
        this.weekPath = new Path();
        // Forces the size-class branch of updateLayout. The branch after it only runs if
        // sizedLayout is false at some later call.
        sizedLayout = true;
        updateLayout();
    }

    @Override
    public final void onDataUpdated() {
        // The strings are refreshed even when detached. The repaint is requested only while
        // attached; a detached view shows the new text when it is next drawn.
        updateDateStrings();
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public final void onDataRefreshed() {
        // Works the same as onDataUpdated: the strings are always refreshed, and the view is
        // redrawn only while attached.
        updateDateStrings();
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new WidgetStyle is built on each call from the current style fields. The colour key is
        // always "ID_BACKGROUND_COLOR".
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
        widgetStyle.background = styleBackground;
        widgetStyle.border = styleBorder;
        widgetStyle.borderWidth = styleBorderWidth;
        widgetStyle.corner = styleCorner;
        widgetStyle.shadow = styleShadow;
        widgetStyle.opacity = styleOpacity;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only non-preview views are marked attached and start the tick task, which is posted 350
        // ms later on a Handler for the current thread's looper.
        if (!isPreview) {
            this.attached = true;
            new Handler().postDelayed(new TickTask(this, 12), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag stops data callbacks from invalidating a view that is off screen.
        this.attached = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Layers are drawn in order: background, frame, the content for the current size class,
        // then the foreground on top.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawForSize(canvas, this.sizeClass);
        drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the event goes to the base handler, so drag and edit gestures are not taken
        // over by the date taps.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        int action = event.getAction();
        // The down position is stored and used for hit
        // testing once the up event confirms a tap.
        if (action != MotionEvent.ACTION_DOWN) {
            // A tap counts only on ACTION_UP and only when isTapGesture accepts the movement
            // between the down and up points.
            if (action == MotionEvent.ACTION_UP && LauncherUtils.isTapGesture(this.touchDownX, event.getX(), this.touchDownY, event.getY(), false, false)) {
                float f = this.touchDownX;
                RectF rectF = this.timeBounds;
                // The time area is tested first and with strict bounds, so a point on its edge
                // falls through to the widget test. Example: timeBounds x 150..250, y 94..120 and
                // a down point at (200, 100) open alarms.
                if (f > rectF.left && f < rectF.right && this.touchDownY > rectF.top && this.touchDownY < rectF.bottom) {
                    LauncherUtils.openAlarms(this.appContext);
                } else {
                    RectF rectF2 = this.widgetBounds;
                    // Any other down point strictly inside widgetBounds opens the calendar apps;
                    // points outside it do nothing.
                    if (f > rectF2.left && f < rectF2.right && this.touchDownY > rectF2.top && this.touchDownY < rectF2.bottom) {
                        LauncherUtils.openCalendarApps();
                    }
                }
            }
        } else {
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
        }
        // Always returns false, so the event is never consumed here and other handlers still
        // receive it.
        return false;
    }

    /** The name the tick task (widget.clock.TickTask kind 12) gives the date reload. */
    @Override
    public final void loadWidgetData() {
        // Only refreshes the strings and does not invalidate; drawing is left to the caller or the
        // next frame.
        updateDateStrings();
    }
}
