/*
 * Shows a home-screen widget with the date and time, in one of nine layouts chosen from the
 * widget's width and height. bind allocates the paints, typefaces, bounds and paths, then sets
 * layoutReady and runs computeLayout. computeLayout fixes text sizes, anchor points, the clip path
 * and, for the vertical layouts, a text path; onResize and onStyleChanged run it again. Tick and
 * time callbacks refresh the strings from WidgetState and redraw while attached. onDraw layers
 * background, border, content and overlay, and taps open the calendar or the alarms depending on
 * which area they land in.
 */
package app.widget.date;

import app.icon2.ArcGeometry;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

public final class DateWidgetView2 extends BaseWidget implements TimeListener, TickListener {
    /**
     * Display strings. updateTexts copies them from WidgetState; in preview mode bind sets sample
     * values instead.
     */
    public String hourText;
    public String minuteText;
    public String amPmText;
    public String weekdayShort;
    public String weekdayLong;
    public String monthName;
    public String dayOrdinal;
    public String dayNumber;
    public String yearText;
    /**
     * Set only in onAttachedToWindow outside preview mode and cleared on detach; the tick and time
     * callbacks redraw only while it is true.
     */
    public boolean attached;
    /**
     * Loaded in bind: regular and bold come from two font files forced to bold style, and light is
     * used as loaded; dayPaint takes bold, labelPaint regular, and the minute and suffix paints
     * light.
     */
    public Typeface regularTypeface;
    public Typeface boldTypeface;
    public Typeface lightTypeface;
    /**
     * Copy of widgetBounds made on each layout; its smaller side gives minSide, and the
     * rounded-clip layouts clip to it.
     */
    public RectF mainBounds;
    /**
     * Lower area used by the split layouts (cases 4, 5, 7, 8) for the time; onTouch also hit-tests
     * it to open the alarms.
     */
    public RectF subBounds;
    /**
     * Date area: the whole widget in the single-line and vertical layouts, the upper part in the
     * split ones; onTouch hit-tests it to open the calendar.
     */
    public RectF textBounds;
    /**
     * Smaller side of mainBounds and the base of every text size; for a 300 by 150 widget it is
     * 150, so case 0 asks for 150 * 0.32 = 48 before scaledTextSize.
     */
    public float minSide;
    /**
     * Scratch value reused within each layout case; after a split layout it holds the suffix size.
     */
    public float textSize;
    /**
     * Result of classifying the widget's width and height; it selects the computeLayout case and
     * is passed to drawContent.
     */
    public int cornerMode;
    public Path clipPath;
    public Path textPath;
    /**
     * Text anchors set by computeLayout; each layout sets only the ones its draw method reads.
     */
    public float labelX;
    public float labelY;
    public float dayX;
    public float dayY;
    public float minuteX;
    public float minuteY;
    public float amPmY;
    /**
     * One paint per text role: label for the weekday, day for the date line, minute for the clock
     * digits, suffix for AM/PM.
     */
    public TextPaint labelPaint;
    public TextPaint dayPaint;
    public TextPaint minutePaint;
    public TextPaint suffixPaint;

    /**
     * Press position saved on ACTION_DOWN; tap detection and the area hit-test both use it, not
     * the release point.
     */
    public float touchDownX;
    public float touchDownY;

    public DateWidgetView2(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        // The span must be stored before computeLayout so the new size is used; the background is
        // refreshed only after layout has recomputed the bounds.
        setSpanAndPosition(spanX, spanY, x, y);
        computeLayout();
        refreshBackground();
        c_2.logPair(ArcGeometry.joinPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void bind(HomeItem item) {
        // The item and its widget data are applied before loadStyle, and all style values are
        // loaded before computeLayout runs at the end.
        bindItem(item);
        this.applyWidgetData((WidgetData) item.content);
        initBase();
        setMinSpan(1, 1);
        loadStyle();
        // Preview mode fills in fixed strings and attaches no touch listener, so the picker copy
        // does not react to taps.
        if (previewMode) {
            // Sample values shown in the widget picker preview
            hourText = "02";
            minuteText = "03";
            amPmText = "AM";
            weekdayShort = "WED";
            dayOrdinal = "31ST";
            dayNumber = "31";
            yearText = "2025";
            weekdayLong = "WEDNESDAY";
            monthName = "DECEMBER";
        } else {
            setOnTouchListener(this);
        }
        regularTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp1.ttf"), Typeface.BOLD);
        boldTypeface = Typeface.create(TypefaceCache.loadTypeface("fonts/tp28.ttf"), Typeface.BOLD);
        lightTypeface = TypefaceCache.loadTypeface("fonts/tp30.ttf");
        mainBounds = new RectF();
        subBounds = new RectF();
        textBounds = new RectF();
        // labelPaint comes from a shared helper; the other three paints are plain anti-aliased
        // TextPaints styled later in computeLayout.
        labelPaint = ViewUtils2.createTextPaint(1, 1);
        minutePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        suffixPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        clipPath = new Path();
        textPath = new Path();
        // Set only after every paint, rect and path above exists, because computeLayout
        // dereferences all of them once this flag is true.
        layoutReady = true;
        computeLayout();
    }

    @Override
    public final void onStyleChanged() {
        // Reloads style values, drops the cached background, then rebuilds the layout so paint
        // colours pick up the new style before the redraw.
        loadStyle();
        backgroundCache = null;
        this.computeLayout();
        invalidate();
    }

    public final void computeLayout() {
        // Skips all work until bind has allocated the paints and rects; an earlier onResize only
        // stores the span.
        if (layoutReady) {
            RectF rectF = widgetBounds;
            cornerMode = com.bumptech.glide.c_2.g(rectF.width(), rectF.height());
            mainBounds.left = rectF.left + padding;
            mainBounds.top = rectF.top + padding;
            mainBounds.right = rectF.left + rectF.width() - padding;
            mainBounds.bottom = rectF.top + rectF.height() - padding;
            mainBounds.left = rectF.left;
            mainBounds.top = rectF.top;
            mainBounds.right = rectF.left + rectF.width();
            mainBounds.bottom = rectF.top + rectF.height();
            updateBackground();
            // Taken after mainBounds is final, so text sizes follow the widget's smaller side.
            minSide = Math.min(mainBounds.width(), mainBounds.height());
            // Colours are reapplied on every layout so a style change reaches the paints: day uses
            // primary, label and suffix secondary, minutes accent.
            ViewUtils2.applyColor(new StringBuilder("#"), primaryColor, dayPaint);
            dayPaint.setTypeface(boldTypeface);
            dayPaint.setStyle(Paint.Style.FILL);
            dayPaint.setLetterSpacing(0.1f);
            ViewUtils2.applyColor(new StringBuilder("#"), secondaryColor, labelPaint);
            labelPaint.setTypeface(regularTypeface);
            labelPaint.setStyle(Paint.Style.FILL);
            labelPaint.setLetterSpacing(0.03f);
            ViewUtils2.applyColor(new StringBuilder("#"), accentColor, minutePaint);
            minutePaint.setTypeface(lightTypeface);
            minutePaint.setStyle(Paint.Style.FILL);
            ViewUtils2.applyColor(new StringBuilder("#"), secondaryColor, suffixPaint);
            suffixPaint.setTypeface(lightTypeface);
            suffixPaint.setStyle(Paint.Style.FILL);
            // Each case sets textBounds, sizes and aligns the paints it uses, places anchors and
            // rebuilds clipPath, then returns; a value outside 0 to 8 leaves everything from the
            // previous layout.
            switch (SizeClassifier.ordinal(cornerMode)) {

                // Single centred line over the whole widget, clipped to the square widgetBounds.
                case 0: {
                    textBounds.left = mainBounds.left;
                    textBounds.top = mainBounds.top;
                    textBounds.right = mainBounds.right;
                    textBounds.bottom = mainBounds.bottom;
                    textSize = ViewUtils2.scaledTextSize(this, 2, 12f, minSide * 0.32f);
                    dayPaint.setTextAlign(Paint.Align.CENTER);
                    dayPaint.setTextSize(textSize);
                    dayX = textBounds.centerX();
                    dayY = c_2.e(dayPaint, dayPaint.descent(), 2f, textBounds.centerY());
                    clipPath.reset();
                    clipPath.addRoundRect(rectF, 0f, 0f, Path.Direction.CW);
                    return;
                }
                // Same centred line as case 0 with larger size factors and a clip rounded by
                // cornerRadius on mainBounds.
                case 1: {
                    textBounds.left = mainBounds.left;
                    textBounds.top = mainBounds.top;
                    textBounds.right = mainBounds.right;
                    textBounds.bottom = mainBounds.bottom;
                    textSize = ViewUtils2.scaledTextSize(this, 2, 15f, minSide * 0.35f);
                    dayPaint.setTextAlign(Paint.Align.CENTER);
                    dayPaint.setTextSize(textSize);
                    dayX = textBounds.centerX();
                    dayY = c_2.e(dayPaint, dayPaint.descent(), 2f, textBounds.centerY());
                    clipPath.reset();
                    clipPath.addRoundRect(mainBounds, cornerRadius, cornerRadius, Path.Direction.CW);
                    return;
                }
                // Sizes as in case 1 but clipped to the square widgetBounds.
                case 2: {
                    textBounds.left = mainBounds.left;
                    textBounds.top = mainBounds.top;
                    textBounds.right = mainBounds.right;
                    textBounds.bottom = mainBounds.bottom;
                    textSize = ViewUtils2.scaledTextSize(this, 2, 15f, minSide * 0.35f);
                    dayPaint.setTextAlign(Paint.Align.CENTER);
                    dayPaint.setTextSize(textSize);
                    dayX = textBounds.centerX();
                    dayY = c_2.e(dayPaint, dayPaint.descent(), 2f, textBounds.centerY());
                    clipPath.reset();
                    clipPath.addRoundRect(rectF, 0f, 0f, Path.Direction.CW);
                    return;
                }
                // Vertical layout: textPath is a line at dayX running bottom to top, so text drawn
                // on it reads upward and centre alignment centres it along that line; dayY is not
                // set here.
                case 3: {
                    textBounds.left = mainBounds.left;
                    textBounds.top = mainBounds.top;
                    textBounds.right = mainBounds.right;
                    textBounds.bottom = mainBounds.bottom;
                    textSize = ViewUtils2.scaledTextSize(this, 2, 13f, minSide * 0.425f);
                    dayPaint.setTextSize(textSize);
                    dayPaint.setTextAlign(Paint.Align.CENTER);
                    dayX = c_2.e(dayPaint, dayPaint.descent(), 2f, textBounds.centerX());
                    textPath.reset();
                    textPath.moveTo(dayX, textBounds.bottom);
                    textPath.lineTo(dayX, textBounds.top);
                    clipPath.reset();
                    clipPath.addRoundRect(rectF, 0f, 0f, Path.Direction.CW);
                    return;
                }
                // Split layout with left-aligned text: weekday label and date in the upper half,
                // time in the lower half.
                case 4: {
                    textBounds.left = mainBounds.left;
                    textBounds.top = mainBounds.top;
                    textBounds.right = mainBounds.right;
                    textBounds.bottom = mainBounds.centerY();
                    textSize = ViewUtils2.scaledTextSize(this, 2, 40f, minSide * 0.35f);
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    labelPaint.setTextSize(textSize);
                    textSize = ViewUtils2.scaledTextSize(this, 2, 30f, minSide * 0.175f);
                    dayPaint.setTextAlign(Paint.Align.LEFT);
                    dayPaint.setTextSize(textSize);
                    labelX = textBounds.left;
                    labelY = c_2.C(labelPaint, 0.8f, textBounds.top);
                    dayX = textBounds.left;
                    // The date baseline sits one date-text height below the label baseline; a
                    // label baseline of 60 with a 26 px date paint gives dayY 86.
                    dayY = dayPaint.getTextSize() + labelY;
                    subBounds.left = mainBounds.left;
                    subBounds.top = textBounds.bottom;
                    subBounds.right = mainBounds.right;
                    subBounds.bottom = mainBounds.bottom;
                    textSize = ViewUtils2.scaledTextSize(this, 2, 40f, minSide * 0.375f);
                    minutePaint.setTextAlign(Paint.Align.LEFT);
                    minutePaint.setTextSize(textSize);
                    textSize = ViewUtils2.scaledTextSize(this, 2, 26f, minSide * 0.25f);
                    suffixPaint.setTextAlign(Paint.Align.LEFT);
                    suffixPaint.setTextSize(textSize);
                    minuteX = subBounds.left;
                    // AM/PM sits on the bottom edge of the lower area, and the minute baseline is
                    // derived from it with the suffix paint, so both share minuteX.
                    amPmY = subBounds.bottom;
                    minuteY = c_2.d(suffixPaint, 0.8f, amPmY);
                    clipPath.reset();
                    clipPath.addRoundRect(mainBounds, cornerRadius, cornerRadius, Path.Direction.CW);
                    return;
                }
                // Mirror of case 4 for the upper block: label and date are right-aligned at
                // textBounds.right, while the time stays left-aligned.
                case 5: {
                    textBounds.left = mainBounds.left;
                    textBounds.top = mainBounds.top;
                    textBounds.right = mainBounds.right;
                    textBounds.bottom = mainBounds.centerY();
                    textSize = ViewUtils2.scaledTextSize(this, 2, 41f, minSide * 0.365f);
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    labelPaint.setTextSize(textSize);
                    textSize = ViewUtils2.scaledTextSize(this, 2, 20f, minSide * 0.165f);
                    dayPaint.setTextAlign(Paint.Align.RIGHT);
                    dayPaint.setTextSize(textSize);
                    labelX = textBounds.right;
                    labelY = c_2.C(labelPaint, 0.8f, textBounds.top);
                    dayX = textBounds.right;
                    dayY = dayPaint.getTextSize() + labelY;
                    subBounds.left = mainBounds.left;
                    subBounds.top = textBounds.bottom;
                    subBounds.right = mainBounds.right;
                    subBounds.bottom = mainBounds.bottom;
                    textSize = ViewUtils2.scaledTextSize(this, 2, 44f, minSide * 0.385f);
                    minutePaint.setTextAlign(Paint.Align.LEFT);
                    minutePaint.setTextSize(textSize);
                    textSize = ViewUtils2.scaledTextSize(this, 2, 30f, minSide * 0.265f);
                    suffixPaint.setTextAlign(Paint.Align.LEFT);
                    suffixPaint.setTextSize(textSize);
                    minuteX = subBounds.left;
                    amPmY = subBounds.bottom;
                    minuteY = c_2.d(suffixPaint, 0.8f, amPmY);
                    clipPath.reset();
                    clipPath.addRoundRect(mainBounds, cornerRadius, cornerRadius, Path.Direction.CW);
                    return;
                }
                // Same vertical text path as case 3, with the same size factors.
                case 6: {
                    textBounds.left = mainBounds.left;
                    textBounds.top = mainBounds.top;
                    textBounds.right = mainBounds.right;
                    textBounds.bottom = mainBounds.bottom;
                    textSize = ViewUtils2.scaledTextSize(this, 2, 13f, minSide * 0.425f);
                    dayPaint.setTextAlign(Paint.Align.CENTER);
                    dayPaint.setTextSize(textSize);
                    dayX = c_2.e(dayPaint, dayPaint.descent(), 2f, textBounds.centerX());
                    textPath.reset();
                    textPath.moveTo(dayX, textBounds.bottom);
                    textPath.lineTo(dayX, textBounds.top);
                    clipPath.reset();
                    clipPath.addRoundRect(rectF, 0f, 0f, Path.Direction.CW);
                    return;
                }
                // Like case 4, but the split line is shifted from the vertical centre by a helper
                // using 5% of the height, with other size factors.
                case 7: {
                    textBounds.left = mainBounds.left;
                    textBounds.top = mainBounds.top;
                    textBounds.right = mainBounds.right;
                    textBounds.bottom = ViewUtils2.offsetByHeight(mainBounds, 0.05f, mainBounds.centerY());
                    textSize = ViewUtils2.scaledTextSize(this, 2, 43f, minSide * 0.35f);
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    labelPaint.setTextSize(textSize);
                    textSize = ViewUtils2.scaledTextSize(this, 2, 26f, minSide * 0.17f);
                    dayPaint.setTextAlign(Paint.Align.LEFT);
                    dayPaint.setTextSize(textSize);
                    labelX = textBounds.left;
                    labelY = c_2.C(labelPaint, 0.8f, textBounds.top);
                    dayX = textBounds.left;
                    dayY = dayPaint.getTextSize() + labelY;
                    subBounds.left = mainBounds.left;
                    subBounds.top = textBounds.bottom;
                    subBounds.right = mainBounds.right;
                    subBounds.bottom = mainBounds.bottom;
                    textSize = ViewUtils2.scaledTextSize(this, 2, 43f, minSide * 0.375f);
                    minutePaint.setTextAlign(Paint.Align.LEFT);
                    minutePaint.setTextSize(textSize);
                    textSize = ViewUtils2.scaledTextSize(this, 2, 33f, minSide * 0.25f);
                    suffixPaint.setTextAlign(Paint.Align.LEFT);
                    suffixPaint.setTextSize(textSize);
                    minuteX = subBounds.left;
                    amPmY = subBounds.bottom;
                    minuteY = c_2.d(suffixPaint, 0.8f, amPmY);
                    clipPath.reset();
                    clipPath.addRoundRect(mainBounds, cornerRadius, cornerRadius, Path.Direction.CW);
                    return;
                }
                // Like case 5 with the shifted split line of case 7 and larger time sizes.
                case 8: {
                    textBounds.left = mainBounds.left;
                    textBounds.top = mainBounds.top;
                    textBounds.right = mainBounds.right;
                    textBounds.bottom = ViewUtils2.offsetByHeight(mainBounds, 0.05f, mainBounds.centerY());
                    textSize = ViewUtils2.scaledTextSize(this, 2, 43f, minSide * 0.3f);
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    labelPaint.setTextSize(textSize);
                    textSize = ViewUtils2.scaledTextSize(this, 2, 23f, minSide * 0.14f);
                    dayPaint.setTextAlign(Paint.Align.RIGHT);
                    dayPaint.setTextSize(textSize);
                    labelX = textBounds.right;
                    labelY = c_2.C(labelPaint, 0.8f, textBounds.top);
                    dayX = textBounds.right;
                    dayY = dayPaint.getTextSize() + labelY;
                    subBounds.left = mainBounds.left;
                    subBounds.top = textBounds.bottom;
                    subBounds.right = mainBounds.right;
                    subBounds.bottom = mainBounds.bottom;
                    textSize = ViewUtils2.scaledTextSize(this, 2, 65f, minSide * 0.375f);
                    minutePaint.setTextAlign(Paint.Align.LEFT);
                    minutePaint.setTextSize(textSize);
                    textSize = ViewUtils2.scaledTextSize(this, 2, 45f, minSide * 0.275f);
                    suffixPaint.setTextAlign(Paint.Align.LEFT);
                    suffixPaint.setTextSize(textSize);
                    minuteX = subBounds.left;
                    amPmY = subBounds.bottom;
                    minuteY = c_2.d(suffixPaint, 0.8f, amPmY);
                    clipPath.reset();
                    clipPath.addRoundRect(mainBounds, cornerRadius, cornerRadius, Path.Direction.CW);
                    return;
                }
            }
        }
    }

    @Override
    public final void drawWeekdayTime(Canvas canvas) {
        // Every draw method saves, clips to clipPath and restores, so the clip never reaches
        // drawOverlay, which runs afterwards.
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawText(weekdayShort, labelX, labelY, labelPaint);
        // The clock line is hour, colon and minutes, so the preview strings give "02:03", drawn at
        // minuteX, minuteY with the minute paint.
        canvas.drawText(c_2.drawText(canvas, dayOrdinal, dayX, dayY, dayPaint).append(hourText).append(":")
                .append(minuteText).toString(), minuteX, minuteY, minutePaint);
        // AM/PM shares the minutes' x but sits at amPmY, the bottom of the lower area.
        canvas.drawText(amPmText, minuteX, amPmY, suffixPaint);
        canvas.restore();
    }

    @Override
    public final void drawDayWithWeekday(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        // Date and short weekday on one line, e.g. "31ST, WED" with the preview values.
        canvas.drawText(dayOrdinal + ", " + weekdayShort, dayX, dayY, dayPaint);
        canvas.restore();
    }

    @Override
    public final void drawDay(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawText(dayOrdinal, dayX, dayY, dayPaint);
        canvas.restore();
    }

    @Override
    public final void drawDayMonthYear(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawText(dayOrdinal + ", " + monthName + " " + yearText, dayX, dayY, dayPaint);
        canvas.restore();
    }

    @Override
    public final void drawVerticalYear(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        // Relies on textPath, which only the vertical layouts (cases 3 and 6) build.
        canvas.drawTextOnPath(yearText, textPath, 0, 0, dayPaint);
        canvas.restore();
    }

    @Override
    public final void drawFullDateTimeCompact(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        // Three stacked lines: long weekday at the label anchor, date line such as "31ST, DECEMBER
        // 2025" at the day anchor, and the clock at the minute anchor.
        canvas.drawText(c_2.drawText(canvas,
                c_2.drawText(canvas, weekdayLong, labelX, labelY, labelPaint).append(dayOrdinal).append(", ").append(monthName)
                .append(" ").append(yearText).toString(), dayX, dayY, dayPaint).append(hourText).append(":").append(minuteText).toString(),
                minuteX, minuteY, minutePaint);
        canvas.drawText(amPmText, minuteX, amPmY, suffixPaint);
        canvas.restore();
    }

    @Override
    public final void drawWeekdayTimeLarge(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawText(weekdayShort, labelX, labelY, labelPaint);
        canvas.drawText(c_2.drawText(canvas, dayOrdinal, dayX, dayY, dayPaint).append(hourText).append(":")
                .append(minuteText).toString(), minuteX, minuteY, minutePaint);
        canvas.drawText(amPmText, minuteX, amPmY, suffixPaint);
        canvas.restore();
    }

    @Override
    public final void drawWeekdayTimeMedium(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawText(weekdayShort, labelX, labelY, labelPaint);
        canvas.drawText(c_2.drawText(canvas, dayOrdinal, dayX, dayY, dayPaint).append(hourText).append(":")
                .append(minuteText).toString(), minuteX, minuteY, minutePaint);
        canvas.drawText(amPmText, minuteX, amPmY, suffixPaint);
        canvas.restore();
    }

    @Override
    public final void drawVerticalDate(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        // Number, long weekday and month run along the vertical path, e.g. "31 WEDNESDAY
        // DECEMBER".
        canvas.drawTextOnPath(dayNumber + " " + weekdayLong + " " + monthName, textPath, 0, 0, dayPaint);
        canvas.restore();
    }

    @Override
    public final void drawFullDateTime(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawText(c_2.drawText(canvas,
                c_2.drawText(canvas, weekdayLong, labelX, labelY, labelPaint).append(dayOrdinal).append(", ").append(monthName)
                .append(" ").append(yearText).toString(), dayX, dayY, dayPaint).append(hourText).append(":").append(minuteText).toString(),
                minuteX, minuteY, minutePaint);
        canvas.drawText(amPmText, minuteX, amPmY, suffixPaint);
        canvas.restore();
    }

    @Override
    public final void onTimeChanged() {
        // Strings are refreshed even when detached, but the view is invalidated only while
        // attached.
        updateTexts();
        if (attached) {
            invalidate();
        }
    }


    @Override
    public final void onTick() {
        updateTexts();
        if (attached) {
            invalidate();
        }
    }

    public final void updateTexts() {
        // dayNumber and dayOrdinal both start from the day-of-month text; only dayOrdinal gets a
        // suffix below.
        hourText = WidgetState.hourText;
        amPmText = WidgetState.amPm;
        minuteText = WidgetState.minuteText;
        dayNumber = WidgetState.dayOfMonthText;
        dayOrdinal = WidgetState.dayOfMonthText;
        yearText = WidgetState.year;
        // The no-argument toUpperCase uses the default locale.
        weekdayShort = WidgetState.shortDayName.toUpperCase();
        weekdayLong = WidgetState.fullDayName.toUpperCase();
        monthName = WidgetState.fullMonthName.toUpperCase();
        // English ordinal suffix for the day of month
        dayOrdinal = dayOrdinal + (WidgetState.dayOfMonth == 1 ? "ST" : WidgetState.dayOfMonth == 2 || WidgetState.dayOfMonth == 22 ? "ND" : WidgetState.dayOfMonth == 3 || WidgetState.dayOfMonth == 23 ? "RD" : WidgetState.dayOfMonth == 21 || WidgetState.dayOfMonth == 31 ? "ST" : "TH");
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new style object from the current field values on each call, tagged with the
        // background colour id.
        WidgetStyle w = new WidgetStyle();
        w.colorId = "ID_BACKGROUND_COLOR";
        w.backgroundColor = backgroundColor;
        w.borderColor = borderColor;
        w.borderWidth = borderWidth;
        w.backgroundAlpha = backgroundAlpha;
        w.shadowColor = shadowColor;
        w.shadowRadius = shadowRadius;
        return w;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In preview mode attached stays false and the sample strings are not replaced here.
        if (!previewMode) {
            attached = true;
            updateTexts();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the superclass detaches, so later ticks no longer invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order sets the layers: background first, then border, the content for cornerMode, and
        // the overlay on top.
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, cornerMode);
        drawOverlay(canvas);
    }

    @Override
    public final boolean onTouch(View editPanel, MotionEvent event) {
        int touchAction = event.getAction();
        Launcher launcherActivity = Launcher.instance;
        // In edit mode the base widget handles the touch, so taps do not launch anything while
        // items are being arranged.
        if (launcherActivity.getDragController().getInEditMode()) {
            return super.onTouch(editPanel, event);
        }
        switch (touchAction) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                // Compares the press and release points to tell a tap from a drag; nothing opens
                // on a drag.
                boolean isTap = LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false);
                // A tap on the date area opens the calendar, a tap on the time area opens the alarms
                if (isTap) {
                    // Bounds use strict inequalities on the press point. In a 300 by 150 split
                    // layout, a press at (100, 40) opens the calendar and (100, 100) the alarms;
                    // in the full-area layouts textBounds covers the whole widget, so any tap
                    // inside opens the calendar.
                    if ((touchDownX > textBounds.left && touchDownX < textBounds.right) && (touchDownY > textBounds.top && touchDownY < textBounds.bottom)) {
                        LauncherUtils.openCalendarApps();
                    } else if ((touchDownX > subBounds.left && touchDownX < subBounds.right) && (touchDownY > subBounds.top && touchDownY < subBounds.bottom)) {
                        LauncherUtils.openAlarms(widgetContext);
                    }
                }
        }
        // The event is never consumed here, whatever the gesture.
        return false;
    }
}
