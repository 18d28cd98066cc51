/*
 * Draws a home-screen clock widget whose hour and minute digits are shape paths from a ShapeView2,
 * placed in square boxes, with an optional colon, date text and divider line. initWidget creates
 * every paint, path and rectangle and then calls layoutElements. layoutElements picks one of nine
 * arrangements from the size category and writes boxes, text sizes and anchor positions into
 * shared fields. loadDateValues runs on attach and on every time or date callback: it copies the
 * current strings from WidgetState and rebuilds the four digit paths in whatever boxes the last
 * layout left. onDraw hands sizeCategory to drawLayout, and each draw* override reads the anchors
 * that one layout case fills. Taps on the text regions call LauncherUtils.openCalendarApps, and
 * taps elsewhere on the widget call LauncherUtils.openAlarms.
 */
package widget.clock2;

import app.icon2.PathDrawUtils;
import app.icon3.ShapeView2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import util2.PaintUtils;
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

public final class ClockWidget19 extends BaseWidget implements TickListener, TimeListener {
    /**
     * Content area: bounds inset by padding on every side. It is recomputed at the start of each
     * layoutElements call, and most positions are derived from it.
     */
    public RectF innerBounds;

    /**
     * Text region that doubles as a tap target for LauncherUtils.openCalendarApps in onTouch.
     * layoutElements zeroes it before the switch, so cases 0, 1, 3 and 6, which never set it,
     * leave an empty rectangle that the strict hit test in onTouch cannot match.
     */
    public RectF topBounds;

    /**
     * Second text region and tap target. Only cases 4, 7 and 8 set it; every other case leaves it
     * zeroed.
     */
    public RectF bottomBounds;

    /**
     * Digit values passed to digitRenderer.buildPaths, either parsed from the clock strings by
     * loadDateValues or fixed in preview. Character.getNumericValue gives -1 for a character that
     * is not a digit.
     */
    public int hourTensDigit;
    public int hourOnesDigit;
    public int minuteTensDigit;
    public int minuteOnesDigit;

    /**
     * Square boxes, each 2 × segmentSize on a side, in which the digit paths are built. In the row
     * layouts the order from left to right is digitBounds2, digitBounds1, a one-segment gap,
     * digitBounds4, digitBounds3. So the box fed by the first character of each clock string sits
     * on the left of its pair.
     */
    public RectF digitBounds1;
    public RectF digitBounds2;
    public RectF digitBounds3;
    public RectF digitBounds4;

    /**
     * Both digit paints are filled with primaryColor in layoutElements. Each digitPathN is drawn
     * with digitPaint, and its matching digitAltPathN is drawn with digitAltPaint directly after
     * it.
     */
    public Paint digitPaint;
    public Paint digitAltPaint;

    /**
     * Outputs of digitRenderer.buildPaths: one call writes digitPathN and digitAltPathN together
     * for the same box and digit. Both are rebuilt on every layout and every time update.
     */
    public Path digitPath1;
    public Path digitPath2;
    public Path digitPath3;
    public Path digitPath4;

    public Path digitAltPath1;
    public Path digitAltPath2;
    public Path digitAltPath3;
    public Path digitAltPath4;

    /**
     * Created in initWidget with the view's context and the argument 1; only its buildPaths method
     * is used here.
     */
    public ShapeView2 digitRenderer;

    /**
     * Half the side of every digit box and the width of the gap between the hour and minute pairs.
     * Each layout case takes the smaller of a fraction of unitSize and a dp cap.
     */
    public float segmentSize;

    /**
     * Loaded once in initWidget from the font asset path and applied to all six text paints on
     * each layout.
     */
    public Typeface clockTypeface;

    /**
     * Horizontal divider through the vertical centre of innerBounds. Only cases 3 and 6 rebuild
     * it, and it is stroked with linePaint.
     */
    public Path clockPath;

    /**
     * Shorter side of innerBounds, the scale for segment and text sizes; an inner area of 368 ×
     * 168 gives 168.
     */
    public float unitSize;

    /**
     * Base label size from ViewUtils2.dipToPxClamped. Secondary paints use fractions of it, such
     * as 0.7, 0.65 or 0.6.
     */
    public float textSize;

    /**
     * Every layoutElements call gives each text paint its colour, clockTypeface and FILL style.
     * Size and alignment are set only in the cases that use that paint.
     */
    public TextPaint timePaint;

    public TextPaint labelPaint;

    public TextPaint subLabelPaint;

    public TextPaint weekPaint;

    /**
     * Takes accentColor, while the other text paints take primaryColor. It is sized from
     * digitBounds1 with factor 1.5 and centre-aligned, so the colon is centred on the x it is
     * drawn at.
     */
    public TextPaint colonPaint;

    public TextPaint dayPaint;

    /**
     * Must hold at least two characters, as must minuteText, because loadDateValues reads both
     * charAt(0) and charAt(1).
     */
    public String hourText;

    public String minuteText;

    public String dayText;

    public String monthText;

    public String weekdayShortText;
    public String monthShortText;
    public String weekdayText;

    public String yearText;

    /**
     * Built by loadDateValues as day, month number and year joined with "/", with no padding added
     * here.
     */
    public String dateText;

    /**
     * X anchor for centre-aligned text and the colon. Most cases use innerBounds.centerX(); case 2
     * uses a point computed from digitBounds1.
     */
    public float centerX;

    /**
     * X anchor set by cases 5, 7 and 8. In case 7 it is the centre of topBounds, where drawDateRow
     * draws centre-aligned labelPaint text.
     */
    public float rightAlignX;

    /**
     * X anchor whose edge changes with the case: topBounds.right in case 2, topBounds.left in case
     * 4, topBounds.centerX() in case 5 and bottomBounds.right in case 8. Each choice matches the
     * alignment of the paint that draws there.
     */
    public float leftAlignX;

    /**
     * Set by cases 4, 5 and 8. In case 4 it is bottomBounds.right, where drawWeekdayDay draws the
     * short weekday with right-aligned labelPaint.
     */
    public float thirdX;

    /**
     * Set only by case 8, as the left edge of bottomBounds, where drawDateLabels draws the month
     * name with left-aligned timePaint.
     */
    public float fourthX;

    /**
     * Text baselines. Each case sets only the ones its drawing needs, and layoutElements never
     * resets the others, so they keep values from an earlier layout.
     */
    public float firstY;

    public float secondY;

    public float thirdY;

    public float fourthY;

    /**
     * Baseline of the colon; cases 1, 2, 4, 5, 7 and 8 set it.
     */
    public float colonY;

    /**
     * Stroke paint for clockPath: 2 dp wide in accentColor.
     */
    public Paint linePaint;

    /**
     * True only between onAttachedToWindow and onDetachedFromWindow of a non-preview widget. Time
     * and date callbacks request a redraw only while it is set.
     */
    public boolean attached;

    /**
     * Coordinates of the last ACTION_DOWN. ACTION_UP compares them with the up point for the tap
     * check, and hit-tests them rather than the up point.
     */
    public float touchDownX;

    public float touchDownY;

    /**
     * Draws all four digits and the colon at (centerX, colonY), the anchors case 1 fills, with no
     * other text.
     */
    @Override
    public final void drawSeparator(Canvas canvas) {
        canvas.drawPath(digitPath1, digitPaint);
        canvas.drawPath(digitAltPath1, digitAltPaint);
        canvas.drawPath(digitPath2, digitPaint);
        canvas.drawPath(digitAltPath2, digitAltPaint);
        canvas.drawPath(digitPath3, digitPaint);
        canvas.drawPath(digitAltPath3, digitAltPaint);
        canvas.drawPath(digitPath4, digitPaint);
        canvas.drawPath(digitAltPath4, digitAltPaint);
        canvas.drawText(":", centerX, colonY, colonPaint);
    }

    /**
     * Draws only the first two boxes, the hour pair that case 0 lays out; the minute paths are not
     * drawn.
     */
    @Override
    public final void drawSegments(Canvas canvas) {
        canvas.drawPath(digitPath1, digitPaint);
        canvas.drawPath(digitAltPath1, digitAltPaint);
        canvas.drawPath(digitPath2, digitPaint);
        canvas.drawPath(digitAltPath2, digitAltPaint);
    }

    /**
     * The divider is drawn first so the digits paint over it, then the Hour and Minute captions.
     * Case 6 sets every position this reads: clockPath, centerX, firstY and secondY.
     */
    @Override
    public final void drawHourMinuteLabels(Canvas canvas) {
        canvas.drawPath(clockPath, linePaint);
        canvas.drawPath(digitPath1, digitPaint);
        canvas.drawPath(digitAltPath1, digitAltPaint);
        canvas.drawPath(digitPath2, digitPaint);
        canvas.drawPath(digitAltPath2, digitAltPaint);
        canvas.drawPath(digitPath3, digitPaint);
        canvas.drawPath(digitAltPath3, digitAltPaint);
        canvas.drawPath(digitPath4, digitPaint);
        canvas.drawPath(digitAltPath4, digitAltPaint);
        canvas.drawText("Hour", centerX, firstY, labelPaint);
        canvas.drawText("Minute", centerX, secondY, labelPaint);
    }

    /**
     * Draws the digits and colon, then one line "weekday, day month year" at (leftAlignX,
     * fourthY). Case 5 sets leftAlignX to the centre of topBounds and makes labelPaint
     * centre-aligned.
     */
    @Override
    public final void drawFullDate(Canvas canvas) {
        canvas.drawPath(digitPath1, digitPaint);
        canvas.drawPath(digitAltPath1, digitAltPaint);
        canvas.drawPath(digitPath2, digitPaint);
        canvas.drawPath(digitAltPath2, digitAltPaint);
        canvas.drawPath(digitPath3, digitPaint);
        canvas.drawPath(digitAltPath3, digitAltPaint);
        canvas.drawPath(digitPath4, digitPaint);
        canvas.drawPath(digitAltPath4, digitAltPaint);
        // c_2.drawText receives the colon's draw arguments and returns a StringBuilder. The date
        // parts are appended to that builder, and the finished string is drawn by this outer call.
        canvas.drawText(c_2.drawText(canvas, ":", centerX, colonY, colonPaint).append(weekdayText).append(", ").append(dayText)
                .append(" ").append(monthShortText).append(" ").append(yearText).toString(), leftAlignX, fourthY, labelPaint);
    }

    /**
     * Stores the new span, recomputes layout, then rebuilds the background, so the background is
     * built after the new positions exist. The four values are passed to c_2.logPair together with
     * WIDGET_RESIZE.
     */
    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        setSpan(spanX, spanY, x, y);
        layoutElements();
        rebuildBackground();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Reloads the style and clears backgroundCache. It then lays out again, which recolours every
     * paint after loadColors, and requests a redraw.
     */
    @Override
    public final void onReset() {
        loadStyle();
        backgroundCache = null;
        layoutElements();
        invalidate();
    }

    /**
     * Order matters here: item and data are attached, then drawing is set up and the style loaded,
     * and only then are the paints, paths and rectangles created and laid out. No path or paint
     * exists before this method ends.
     */
    @Override
    public final void initWidget(HomeItem homeItem) {
        attachItem(homeItem);
        applyData((WidgetData) homeItem.content);
        initDrawing();
        // Allows the widget to shrink to a single cell.
        setMinimumSpan(1, 1);
        loadStyle();
        // Preview gets fixed sample values and no touch listener. onAttachedToWindow skips
        // loadDateValues in preview, so these samples are never overwritten there.
        if (isPreview) {
            hourTensDigit = 0;
            hourOnesDigit = 1;
            minuteTensDigit = 0;
            minuteOnesDigit = 1;
            hourText = "01";
            minuteText = "01";
            weekdayText = "Wednesday";
            weekdayShortText = "Wed";
            dayText = "15";
            monthText = "June";
            monthShortText = "Jun";
            yearText = "2025";
            dateText = "15/06/2025";
        } else {
            setOnTouchListener(this);
        }
        // The typeface is cached by TypefaceCache and stored here before layoutElements applies it
        // to every text paint.
        clockTypeface = TypefaceCache.loadTypeface("fonts/tp4.ttf");
        clockPath = new Path();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        subLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weekPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        colonPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        innerBounds = new RectF();
        topBounds = new RectF();
        bottomBounds = new RectF();
        digitBounds2 = new RectF();
        digitBounds1 = new RectF();
        digitBounds4 = new RectF();
        digitBounds3 = new RectF();
        // Created after the rectangles it will fill and before any layout, because layoutElements
        // calls its buildPaths.
        digitRenderer = new ShapeView2(context, 1);
        digitPath1 = new Path();
        digitAltPath1 = new Path();
        digitPath2 = new Path();
        digitAltPath2 = new Path();
        digitPath3 = new Path();
        digitAltPath3 = new Path();
        digitPath4 = new Path();
        digitAltPath4 = new Path();
        digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        digitAltPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // isReady must be true before layoutElements runs; otherwise the switch that places boxes
        // and builds paths is skipped and the digit paths stay empty.
        isReady = true;
        layoutElements();
    }

    // Reads the current date and time values and rebuilds the digit shapes.
    public final void loadDateValues() {
        // Copies the current date and time strings from WidgetState into the text fields used by the draw
        // methods.
        hourText = WidgetState.hourText;
        minuteText = WidgetState.minuteText;
        dayText = WidgetState.dayOfMonthText;
        monthShortText = WidgetState.shortMonthName;
        monthText = WidgetState.fullMonthName;
        weekdayText = WidgetState.fullDayName;
        weekdayShortText = WidgetState.shortDayName;
        yearText = WidgetState.year;
        // With day "15", month number "6" and year text Y this gives "15/6/Y"; the month number is
        // used exactly as WidgetState holds it.
        dateText = dayText + "/" + WidgetState.monthNumber + "/" + yearText;
        // The second character feeds the *Tens field and the first the *Ones field. For "07" this
        // gives hourTensDigit 7 and hourOnesDigit 0, and the 0 is built into digitBounds2, the
        // left box. A string shorter than two characters throws StringIndexOutOfBoundsException.
        hourTensDigit = Character.getNumericValue(hourText.charAt(1));
        hourOnesDigit = Character.getNumericValue(hourText.charAt(0));
        minuteTensDigit = Character.getNumericValue(minuteText.charAt(1));
        minuteOnesDigit = Character.getNumericValue(minuteText.charAt(0));
        // Uses the boxes as the last layout left them, so this must run after initWidget has
        // created digitRenderer and the rectangles. Unlike layoutElements, it always rebuilds all
        // four pairs.
        digitRenderer.buildPaths(digitBounds1, hourTensDigit, digitPath1, digitAltPath1);
        digitRenderer.buildPaths(digitBounds2, hourOnesDigit, digitPath2, digitAltPath2);
        digitRenderer.buildPaths(digitBounds3, minuteTensDigit, digitPath3, digitAltPath3);
        digitRenderer.buildPaths(digitBounds4, minuteOnesDigit, digitPath4, digitAltPath4);
    }

    /**
     * Recomputes innerBounds and unitSize, then recolours all paints. Once isReady is set, it also
     * places the digit boxes, rebuilds the digit paths and sets text sizes, anchors and tap
     * regions for the current size category.
     */
    public final void layoutElements() {
        RectF innerBounds = this.innerBounds;
        RectF bounds = this.bounds;
        float left = bounds.left;
        float inset = padding;
        // Insets by padding on all four sides. Bounds (0, 0, 400, 200) with padding 16 give (16,
        // 16, 384, 184), which is 368 × 168, so unitSize is 168.
        innerBounds.left = left + inset;
        innerBounds.top = bounds.top + inset;
        float boundsLeft = bounds.left;
        innerBounds.right = bounds.width() + boundsLeft - inset;
        innerBounds.bottom = bounds.height() + bounds.top - inset;
        unitSize = Math.min(innerBounds.width(), innerBounds.height());
        // The paint colours below read primaryColor and accentColor only after loadColors has run.
        loadColors();
        // Each text paint gets its colour through ViewUtils2.appendColorToPaint with a fresh "#"
        // builder, plus the shared typeface and FILL style. Only colonPaint takes accentColor.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, timePaint);
        timePaint.setTypeface(clockTypeface);
        timePaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, labelPaint);
        labelPaint.setTypeface(clockTypeface);
        labelPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, subLabelPaint);
        subLabelPaint.setTypeface(clockTypeface);
        subLabelPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, weekPaint);
        weekPaint.setTypeface(clockTypeface);
        weekPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), accentColor, colonPaint);
        colonPaint.setTypeface(clockTypeface);
        colonPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, dayPaint);
        dayPaint.setTypeface(clockTypeface);
        dayPaint.setStyle(Paint.Style.FILL);
        // The divider is stroked, not filled, so only its 2 dp line shows.
        linePaint.setStyle(Paint.Style.STROKE);
        PaintUtils.setColorFromHex(new StringBuilder("#"), accentColor, linePaint);
        linePaint.setStrokeWidth(LauncherUtils.dpToPx(2.0f));
        PaintUtils.setColorFromHex(new StringBuilder("#"), primaryColor, digitPaint);
        digitPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorFromHex(new StringBuilder("#"), primaryColor, digitAltPaint);
        digitAltPaint.setStyle(Paint.Style.FILL);
        // Until initWidget sets isReady, calls here only colour the paints and compute
        // innerBounds.
        if (isReady) {
            // The category comes from the full bounds, not innerBounds, so padding does not change
            // which layout is picked.
            sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // Both tap regions are cleared first, so a region from a previous, larger layout
            // cannot stay clickable after a resize.
            topBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            bottomBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            // The arrangement of digits and labels depends on the widget's size category
            int layoutIndex = SizeClassifier.ordinalOf(sizeCategory);
            // Every case sets segmentSize and the digit boxes, then builds the paths inside them.
            // The cases differ in how many boxes they use, where the pairs sit and which text
            // anchors they fill.
            switch (layoutIndex) {
                // Hours only: two vertically centred boxes that meet at innerBounds.centerX().
                // With unitSize 168, segmentSize is the smaller of 20.16 and dpToPx(7.0f), and the
                // minute boxes are left untouched.
                case 0 -> {
                    float dipToPx = Math.min(unitSize * 0.12f, LauncherUtils.dpToPx(7.0f));
                    segmentSize = dipToPx;
                    digitBounds2.left = innerBounds.centerX() - (segmentSize * 2.0f);
                    digitBounds2.top = innerBounds.centerY() - segmentSize;
                    digitBounds2.right = digitBounds2.left + (segmentSize * 2.0f);
                    digitBounds2.bottom = digitBounds2.top + (segmentSize * 2.0f);
                    digitBounds1.left = digitBounds2.right;
                    digitBounds1.top = digitBounds2.top;
                    digitBounds1.right = digitBounds1.left + (segmentSize * 2.0f);
                    digitBounds1.bottom = digitBounds1.top + (segmentSize * 2.0f);
                    digitRenderer.buildPaths(digitBounds1, hourTensDigit, digitPath1, digitAltPath1);
                    digitRenderer.buildPaths(digitBounds2, hourOnesDigit, digitPath2, digitAltPath2);
                }
                // Single centred row. If dpToPx(8.0f) returns 16, below 0.21 × 168 = 35.28, and
                // the centre x is 200, the boxes span 128–160, 160–192, a gap from 192 to 208,
                // 208–240 and 240–272. The row is nine segments wide, and the colon centred at 200
                // falls in the gap.
                case 1 -> {
                    float dipToPx = Math.min(unitSize * 0.21f, LauncherUtils.dpToPx(8.0f));
                    segmentSize = dipToPx;
                    digitBounds2.left = innerBounds.centerX() - (segmentSize * 4.5f);
                    digitBounds2.top = innerBounds.centerY() - segmentSize;
                    digitBounds2.right = digitBounds2.left + (segmentSize * 2.0f);
                    digitBounds2.bottom = digitBounds2.top + (segmentSize * 2.0f);
                    digitBounds1.left = digitBounds2.right;
                    digitBounds1.top = digitBounds2.top;
                    digitBounds1.right = digitBounds1.left + (segmentSize * 2.0f);
                    digitBounds1.bottom = digitBounds2.bottom;
                    digitBounds4.left = digitBounds1.right + segmentSize;
                    digitBounds4.top = digitBounds1.top;
                    digitBounds4.right = digitBounds4.left + (segmentSize * 2.0f);
                    digitBounds4.bottom = digitBounds1.bottom;
                    digitBounds3.left = digitBounds4.right;
                    digitBounds3.top = digitBounds4.top;
                    digitBounds3.right = digitBounds4.right + (segmentSize * 2.0f);
                    digitBounds3.bottom = digitBounds4.bottom;
                    digitRenderer.buildPaths(digitBounds1, hourTensDigit, digitPath1, digitAltPath1);
                    digitRenderer.buildPaths(digitBounds2, hourOnesDigit, digitPath2, digitAltPath2);
                    digitRenderer.buildPaths(digitBounds3, minuteTensDigit, digitPath3, digitAltPath3);
                    digitRenderer.buildPaths(digitBounds4, minuteOnesDigit, digitPath4, digitAltPath4);
                    // The colon size comes from digitBounds1, so it scales with the digits.
                    ViewUtils2.setTextSizeFromRect(digitBounds1, 1.5f, colonPaint);
                    colonPaint.setTextAlign(Paint.Align.CENTER);
                    centerX = innerBounds.centerX();
                    colonY = c_2.d(colonPaint, 0.05f, digitBounds1.bottom);
                }
                // Same row shape as case 1, but starting 0.1 × unitSize from the left edge, which
                // leaves room for a label to the right.
                case 2 -> {
                    float dipToPx = Math.min(unitSize * 0.21f, LauncherUtils.dpToPx(8.0f));
                    segmentSize = dipToPx;
                    digitBounds2.left = innerBounds.left + (unitSize * 0.1f);
                    digitBounds2.top = innerBounds.centerY() - segmentSize;
                    digitBounds2.right = digitBounds2.left + (segmentSize * 2.0f);
                    digitBounds2.bottom = digitBounds2.top + (segmentSize * 2.0f);
                    digitBounds1.left = digitBounds2.right;
                    digitBounds1.top = digitBounds2.top;
                    digitBounds1.right = digitBounds1.left + (segmentSize * 2.0f);
                    digitBounds1.bottom = digitBounds2.bottom;
                    digitBounds4.left = digitBounds1.right + segmentSize;
                    digitBounds4.top = digitBounds1.top;
                    digitBounds4.right = digitBounds4.left + (segmentSize * 2.0f);
                    digitBounds4.bottom = digitBounds1.bottom;
                    digitBounds3.left = digitBounds4.right;
                    digitBounds3.top = digitBounds4.top;
                    digitBounds3.right = digitBounds4.right + (segmentSize * 2.0f);
                    digitBounds3.bottom = digitBounds4.bottom;
                    digitRenderer.buildPaths(digitBounds1, hourTensDigit, digitPath1, digitAltPath1);
                    digitRenderer.buildPaths(digitBounds2, hourOnesDigit, digitPath2, digitAltPath2);
                    digitRenderer.buildPaths(digitBounds3, minuteTensDigit, digitPath3, digitAltPath3);
                    digitRenderer.buildPaths(digitBounds4, minuteOnesDigit, digitPath4, digitAltPath4);
                    ViewUtils2.setTextSizeFromRect(digitBounds1, 1.5f, colonPaint);
                    colonPaint.setTextAlign(Paint.Align.CENTER);
                    centerX = ViewUtils2.widthScaledPlus(digitBounds1, 0.265f, digitBounds1.right);
                    colonY = c_2.d(colonPaint, 0.05f, digitBounds1.bottom);
                    // The label height starts at 0.35 × unitSize and is passed to dipToPxClamped
                    // together with 14.
                    float height2 = unitSize * 0.35f;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14.0f, height2);
                    labelPaint.setTextSize(textSize);
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    // topBounds is built out from the right edge of innerBounds; leftAlignX takes
                    // its right edge because labelPaint is right-aligned.
                    topBounds.left = c_2.d(labelPaint, 6.5f, innerBounds.right);
                    topBounds.top = c_2.d(labelPaint, 0.75f, innerBounds.centerY());
                    topBounds.right = innerBounds.right - (unitSize * 0.1f);
                    topBounds.bottom = c_2.C(labelPaint, 0.75f, innerBounds.centerY());
                    leftAlignX = topBounds.right;
                    thirdY = LayoutFormat.baselineY(labelPaint, labelPaint.ascent(), 2.0f, topBounds.centerY());
                }
                // Two stacked pairs. The hour pair is centred on a line computed from
                // innerBounds.top with factor 0.25, and the minute pair on one computed from
                // innerBounds.bottom with the same factor. digitBounds4 shares the left edge of
                // digitBounds2, so the pairs line up vertically.
                case 3 -> {
                    float dipToPx = Math.min(unitSize * 0.16f, LauncherUtils.dpToPx(8.0f));
                    segmentSize = dipToPx;
                    digitBounds2.left = innerBounds.centerX() - (segmentSize * 2.0f);
                    digitBounds2.top = ViewUtils2.heightScaledPlus(innerBounds, 0.25f, innerBounds.top) - segmentSize;
                    digitBounds2.right = digitBounds2.left + (segmentSize * 2.0f);
                    digitBounds2.bottom = digitBounds2.top + (segmentSize * 2.0f);
                    digitBounds1.left = digitBounds2.right;
                    digitBounds1.top = digitBounds2.top;
                    digitBounds1.right = digitBounds1.left + (segmentSize * 2.0f);
                    digitBounds1.bottom = digitBounds2.bottom;
                    digitBounds4.left = digitBounds2.left;
                    digitBounds4.top = ViewUtils2.subtractHeightScaled(innerBounds, 0.25f, innerBounds.bottom) - segmentSize;
                    digitBounds4.right = digitBounds4.left + (segmentSize * 2.0f);
                    digitBounds4.bottom = digitBounds4.top + (segmentSize * 2.0f);
                    digitBounds3.left = digitBounds4.right;
                    digitBounds3.top = digitBounds4.top;
                    digitBounds3.right = digitBounds4.right + (segmentSize * 2.0f);
                    digitBounds3.bottom = digitBounds4.bottom;
                    digitRenderer.buildPaths(digitBounds1, hourTensDigit, digitPath1, digitAltPath1);
                    digitRenderer.buildPaths(digitBounds2, hourOnesDigit, digitPath2, digitAltPath2);
                    digitRenderer.buildPaths(digitBounds3, minuteTensDigit, digitPath3, digitAltPath3);
                    digitRenderer.buildPaths(digitBounds4, minuteOnesDigit, digitPath4, digitAltPath4);
                    // reset clears the previous segment; without it each layout would add another
                    // line to the path.
                    clockPath.reset();
                    clockPath.moveTo(c_2.subtractWidthPart(innerBounds, 4.0f, innerBounds.centerX()), innerBounds.centerY());
                    clockPath.lineTo(c_2.addWidthPart(innerBounds, 4.0f, innerBounds.centerX()), innerBounds.centerY());
                }
                // Row like case 1, with a right-aligned label region in the top-left corner and a
                // left-aligned week region in the bottom-right corner.
                case 4 -> {
                    float dipToPx = Math.min(unitSize * 0.135f, LauncherUtils.dpToPx(10.0f));
                    segmentSize = dipToPx;
                    digitBounds2.left = innerBounds.centerX() - (segmentSize * 4.5f);
                    digitBounds2.top = innerBounds.centerY() - segmentSize;
                    digitBounds2.right = digitBounds2.left + (segmentSize * 2.0f);
                    digitBounds2.bottom = digitBounds2.top + (segmentSize * 2.0f);
                    digitBounds1.left = digitBounds2.right;
                    digitBounds1.top = digitBounds2.top;
                    digitBounds1.right = digitBounds1.left + (segmentSize * 2.0f);
                    digitBounds1.bottom = digitBounds2.bottom;
                    digitBounds4.left = digitBounds1.right + segmentSize;
                    digitBounds4.top = digitBounds1.top;
                    digitBounds4.right = digitBounds4.left + (segmentSize * 2.0f);
                    digitBounds4.bottom = digitBounds1.bottom;
                    digitBounds3.left = digitBounds4.right;
                    digitBounds3.top = digitBounds4.top;
                    digitBounds3.right = digitBounds4.right + (segmentSize * 2.0f);
                    digitBounds3.bottom = digitBounds4.bottom;
                    digitRenderer.buildPaths(digitBounds1, hourTensDigit, digitPath1, digitAltPath1);
                    digitRenderer.buildPaths(digitBounds2, hourOnesDigit, digitPath2, digitAltPath2);
                    digitRenderer.buildPaths(digitBounds3, minuteTensDigit, digitPath3, digitAltPath3);
                    digitRenderer.buildPaths(digitBounds4, minuteOnesDigit, digitPath4, digitAltPath4);
                    ViewUtils2.setTextSizeFromRect(digitBounds1, 1.5f, colonPaint);
                    colonPaint.setTextAlign(Paint.Align.CENTER);
                    centerX = innerBounds.centerX();
                    colonY = c_2.d(colonPaint, 0.05f, digitBounds1.bottom);
                    float height2 = unitSize * 0.22f;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 16.0f, height2);
                    labelPaint.setTextSize(textSize);
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    weekPaint.setTextSize(textSize);
                    weekPaint.setTextAlign(Paint.Align.LEFT);
                    // topBounds grows from the top-left corner of innerBounds and bottomBounds
                    // from the bottom-right corner. Their sizes come from the label and week
                    // paints, so both tap targets scale with the text.
                    topBounds.left = innerBounds.left;
                    topBounds.top = innerBounds.top;
                    topBounds.right = c_2.C(labelPaint, 3.75f, innerBounds.left);
                    topBounds.bottom = c_2.C(labelPaint, 1.2f, innerBounds.top);
                    bottomBounds.left = c_2.d(weekPaint, 2.5f, innerBounds.right);
                    bottomBounds.top = c_2.d(weekPaint, 1.2f, innerBounds.bottom);
                    bottomBounds.right = innerBounds.right;
                    bottomBounds.bottom = innerBounds.bottom;
                    leftAlignX = topBounds.left;
                    thirdX = bottomBounds.right;
                    thirdY = c_2.C(labelPaint, 0.8f, topBounds.top);
                    fourthY = c_2.d(weekPaint, 0.2f, bottomBounds.bottom);
                }
                // Row pinned to the top of innerBounds instead of its centre, with a
                // centre-aligned text region along the bottom. segmentSize is capped at 14 dp.
                case 5 -> {
                    float dipToPx = Math.min(unitSize * 0.165f, LauncherUtils.dpToPx(14.0f));
                    segmentSize = dipToPx;
                    digitBounds2.left = innerBounds.centerX() - (segmentSize * 4.5f);
                    digitBounds2.top = innerBounds.top;
                    digitBounds2.right = digitBounds2.left + (segmentSize * 2.0f);
                    digitBounds2.bottom = digitBounds2.top + (segmentSize * 2.0f);
                    digitBounds1.left = digitBounds2.right;
                    digitBounds1.top = digitBounds2.top;
                    digitBounds1.right = digitBounds1.left + (segmentSize * 2.0f);
                    digitBounds1.bottom = digitBounds2.bottom;
                    digitBounds4.left = digitBounds1.right + segmentSize;
                    digitBounds4.top = digitBounds1.top;
                    digitBounds4.right = digitBounds4.left + (segmentSize * 2.0f);
                    digitBounds4.bottom = digitBounds1.bottom;
                    digitBounds3.left = digitBounds4.right;
                    digitBounds3.top = digitBounds4.top;
                    digitBounds3.right = digitBounds4.right + (segmentSize * 2.0f);
                    digitBounds3.bottom = digitBounds4.bottom;
                    digitRenderer.buildPaths(digitBounds1, hourTensDigit, digitPath1, digitAltPath1);
                    digitRenderer.buildPaths(digitBounds2, hourOnesDigit, digitPath2, digitAltPath2);
                    digitRenderer.buildPaths(digitBounds3, minuteTensDigit, digitPath3, digitAltPath3);
                    digitRenderer.buildPaths(digitBounds4, minuteOnesDigit, digitPath4, digitAltPath4);
                    ViewUtils2.setTextSizeFromRect(digitBounds1, 1.5f, colonPaint);
                    colonPaint.setTextAlign(Paint.Align.CENTER);
                    centerX = innerBounds.centerX();
                    colonY = c_2.d(colonPaint, 0.05f, digitBounds1.bottom);
                    float height2 = unitSize * 0.22f;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 17.0f, height2);
                    labelPaint.setTextSize(textSize);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    subLabelPaint.setTextSize(textSize * 0.7f);
                    subLabelPaint.setTextAlign(Paint.Align.LEFT);
                    weekPaint.setTextSize(textSize * 0.65f);
                    weekPaint.setTextAlign(Paint.Align.RIGHT);
                    // A region centred horizontally and resting on the bottom edge; its top edge
                    // comes from labelPaint.
                    topBounds.left = c_2.d(labelPaint, 6.5f, innerBounds.centerX());
                    topBounds.top = c_2.d(labelPaint, 1.25f, innerBounds.bottom);
                    topBounds.right = c_2.C(labelPaint, 6.5f, innerBounds.centerX());
                    topBounds.bottom = innerBounds.bottom;
                    centerX = innerBounds.centerX();
                    rightAlignX = c_2.C(subLabelPaint, 0.25f, digitBounds3.right);
                    leftAlignX = topBounds.centerX();
                    thirdX = c_2.d(weekPaint, 0.25f, digitBounds2.left);
                    colonY = digitBounds1.bottom;
                    firstY = digitBounds3.bottom;
                    float top2 = digitBounds2.top;
                    weekPaint.getTextSize();
                    fourthY = c_2.d(labelPaint, 0.2f, topBounds.bottom);
                }
                // Stacked pairs like case 3, but the hour boxes start on a line derived from
                // innerBounds.top with factor 0.16, and the minute boxes end on a line derived
                // from innerBounds.bottom with the same factor. The Hour and Minute captions sit
                // between each pair and the centre divider.
                case 6 -> {
                    float dipToPx = Math.min(unitSize * 0.16f, LauncherUtils.dpToPx(8.0f));
                    segmentSize = dipToPx;
                    digitBounds2.left = innerBounds.centerX() - (segmentSize * 2.0f);
                    digitBounds2.top = ViewUtils2.heightScaledPlus(innerBounds, 0.16f, innerBounds.top);
                    digitBounds2.right = digitBounds2.left + (segmentSize * 2.0f);
                    digitBounds2.bottom = digitBounds2.top + (segmentSize * 2.0f);
                    digitBounds1.left = digitBounds2.right;
                    digitBounds1.top = digitBounds2.top;
                    digitBounds1.right = digitBounds1.left + (segmentSize * 2.0f);
                    digitBounds1.bottom = digitBounds2.bottom;
                    digitBounds4.left = digitBounds2.left;
                    // Subtracting two segments makes this line the bottom of the minute boxes
                    // rather than their centre.
                    digitBounds4.top = ViewUtils2.subtractHeightScaled(innerBounds, 0.16f, innerBounds.bottom) - (segmentSize * 2.0f);
                    digitBounds4.right = digitBounds4.left + (segmentSize * 2.0f);
                    digitBounds4.bottom = ViewUtils2.subtractHeightScaled(innerBounds, 0.16f, innerBounds.bottom);
                    digitBounds3.left = digitBounds4.right;
                    digitBounds3.top = digitBounds4.top;
                    digitBounds3.right = digitBounds4.right + (segmentSize * 2.0f);
                    digitBounds3.bottom = digitBounds3.top + (segmentSize * 2.0f);
                    digitRenderer.buildPaths(digitBounds1, hourTensDigit, digitPath1, digitAltPath1);
                    digitRenderer.buildPaths(digitBounds2, hourOnesDigit, digitPath2, digitAltPath2);
                    digitRenderer.buildPaths(digitBounds3, minuteTensDigit, digitPath3, digitAltPath3);
                    digitRenderer.buildPaths(digitBounds4, minuteOnesDigit, digitPath4, digitAltPath4);
                    float height2 = unitSize * 0.28f;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 11.0f, height2);
                    labelPaint.setTextSize(textSize);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    centerX = innerBounds.centerX();
                    // firstY is placed below the hour boxes and secondY above the minute boxes,
                    // keeping both captions between the digits and the divider.
                    firstY = c_2.C(labelPaint, 1.1f, digitBounds1.bottom);
                    secondY = c_2.d(labelPaint, 0.4f, digitBounds3.top);
                    clockPath.reset();
                    clockPath.moveTo(c_2.subtractWidthPart(innerBounds, 4.0f, centerX), innerBounds.centerY());
                    clockPath.lineTo(c_2.addWidthPart(innerBounds, 4.0f, centerX), innerBounds.centerY());
                }
                // Centred row with two centred text regions, one touching the top edge of
                // innerBounds and one touching its bottom edge; both are tap targets.
                case 7 -> {
                    float dipToPx = Math.min(unitSize * 0.107f, LauncherUtils.dpToPx(12.5f));
                    segmentSize = dipToPx;
                    digitBounds2.left = innerBounds.centerX() - (segmentSize * 4.5f);
                    digitBounds2.top = innerBounds.centerY() - segmentSize;
                    digitBounds2.right = digitBounds2.left + (segmentSize * 2.0f);
                    digitBounds2.bottom = digitBounds2.top + (segmentSize * 2.0f);
                    digitBounds1.left = digitBounds2.right;
                    digitBounds1.top = digitBounds2.top;
                    digitBounds1.right = digitBounds1.left + (segmentSize * 2.0f);
                    digitBounds1.bottom = digitBounds2.bottom;
                    digitBounds4.left = digitBounds1.right + segmentSize;
                    digitBounds4.top = digitBounds1.top;
                    digitBounds4.right = digitBounds4.left + (segmentSize * 2.0f);
                    digitBounds4.bottom = digitBounds1.bottom;
                    digitBounds3.left = digitBounds4.right;
                    digitBounds3.top = digitBounds4.top;
                    digitBounds3.right = digitBounds4.right + (segmentSize * 2.0f);
                    digitBounds3.bottom = digitBounds4.bottom;
                    digitRenderer.buildPaths(digitBounds1, hourTensDigit, digitPath1, digitAltPath1);
                    digitRenderer.buildPaths(digitBounds2, hourOnesDigit, digitPath2, digitAltPath2);
                    digitRenderer.buildPaths(digitBounds3, minuteTensDigit, digitPath3, digitAltPath3);
                    digitRenderer.buildPaths(digitBounds4, minuteOnesDigit, digitPath4, digitAltPath4);
                    ViewUtils2.setTextSizeFromRect(digitBounds1, 1.5f, colonPaint);
                    colonPaint.setTextAlign(Paint.Align.CENTER);
                    centerX = innerBounds.centerX();
                    colonY = c_2.d(colonPaint, 0.05f, digitBounds1.bottom);
                    float height2 = unitSize * 0.147f;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 17.0f, height2);
                    labelPaint.setTextSize(textSize);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    topBounds.left = c_2.d(labelPaint, 3.0f, innerBounds.centerX());
                    topBounds.top = innerBounds.top;
                    topBounds.right = c_2.C(labelPaint, 3.0f, innerBounds.centerX());
                    topBounds.bottom = c_2.C(labelPaint, 1.2f, innerBounds.top);
                    bottomBounds.left = c_2.d(labelPaint, 3.0f, innerBounds.centerX());
                    bottomBounds.top = c_2.d(labelPaint, 1.2f, innerBounds.bottom);
                    bottomBounds.right = c_2.C(labelPaint, 3.0f, innerBounds.centerX());
                    bottomBounds.bottom = innerBounds.bottom;
                    // Centre of topBounds, used as the x for both centre-aligned rows that
                    // drawDateRow draws.
                    rightAlignX = topBounds.centerX();
                    thirdY = c_2.C(labelPaint, 0.8f, topBounds.top);
                    fourthY = c_2.d(labelPaint, 0.25f, bottomBounds.bottom);
                }
                // Centred row with the widest dp cap of 17. It has a centred date line at the top
                // and a full-width bottom strip with one word on each side.
                case 8 -> {
                    float dipToPx = Math.min(unitSize * 0.115f, LauncherUtils.dpToPx(17.0f));
                    segmentSize = dipToPx;
                    digitBounds2.left = innerBounds.centerX() - (segmentSize * 4.5f);
                    digitBounds2.top = innerBounds.centerY() - segmentSize;
                    digitBounds2.right = digitBounds2.left + (segmentSize * 2.0f);
                    digitBounds2.bottom = digitBounds2.top + (segmentSize * 2.0f);
                    digitBounds1.left = digitBounds2.right;
                    digitBounds1.top = digitBounds2.top;
                    digitBounds1.right = digitBounds1.left + (segmentSize * 2.0f);
                    digitBounds1.bottom = digitBounds2.bottom;
                    digitBounds4.left = digitBounds1.right + segmentSize;
                    digitBounds4.top = digitBounds1.top;
                    digitBounds4.right = digitBounds4.left + (segmentSize * 2.0f);
                    digitBounds4.bottom = digitBounds1.bottom;
                    digitBounds3.left = digitBounds4.right;
                    digitBounds3.top = digitBounds4.top;
                    digitBounds3.right = digitBounds4.right + (segmentSize * 2.0f);
                    digitBounds3.bottom = digitBounds4.bottom;
                    digitRenderer.buildPaths(digitBounds1, hourTensDigit, digitPath1, digitAltPath1);
                    digitRenderer.buildPaths(digitBounds2, hourOnesDigit, digitPath2, digitAltPath2);
                    digitRenderer.buildPaths(digitBounds3, minuteTensDigit, digitPath3, digitAltPath3);
                    digitRenderer.buildPaths(digitBounds4, minuteOnesDigit, digitPath4, digitAltPath4);
                    ViewUtils2.setTextSizeFromRect(digitBounds1, 1.5f, colonPaint);
                    colonPaint.setTextAlign(Paint.Align.CENTER);
                    centerX = innerBounds.centerX();
                    colonY = c_2.d(colonPaint, 0.05f, digitBounds1.bottom);
                    float height2 = unitSize * 0.13f;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 18.0f, height2);
                    labelPaint.setTextSize(textSize);
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    // Five paints are sized here: label, time and day at textSize, sub-label at
                    // 0.65 and week at 0.6 of it.
                    timePaint.setTextSize(textSize);
                    timePaint.setTextAlign(Paint.Align.LEFT);
                    dayPaint.setTextSize(textSize);
                    dayPaint.setTextAlign(Paint.Align.RIGHT);
                    subLabelPaint.setTextSize(textSize * 0.65f);
                    subLabelPaint.setTextAlign(Paint.Align.LEFT);
                    weekPaint.setTextSize(textSize * 0.6f);
                    weekPaint.setTextAlign(Paint.Align.RIGHT);
                    rightAlignX = c_2.C(subLabelPaint, 0.25f, digitBounds3.right);
                    thirdX = c_2.d(weekPaint, 0.25f, digitBounds2.left);
                    firstY = digitBounds3.bottom;
                    float top2 = digitBounds2.top;
                    weekPaint.getTextSize();
                    topBounds.left = c_2.d(labelPaint, 3.0f, innerBounds.centerX());
                    topBounds.top = innerBounds.top;
                    topBounds.right = c_2.C(labelPaint, 3.0f, innerBounds.centerX());
                    topBounds.bottom = c_2.C(labelPaint, 1.25f, innerBounds.top);
                    fourthY = c_2.C(labelPaint, 0.85f, topBounds.top);
                    // bottomBounds spans the full inner width, so the whole bottom strip is a tap
                    // target.
                    bottomBounds.left = innerBounds.left;
                    bottomBounds.top = c_2.d(dayPaint, 1.25f, innerBounds.bottom);
                    bottomBounds.right = innerBounds.right;
                    bottomBounds.bottom = innerBounds.bottom;
                    // dayPaint is right-aligned at the right edge and timePaint left-aligned at
                    // the left edge, so the two words sit at opposite ends of the strip.
                    leftAlignX = bottomBounds.right;
                    fourthX = bottomBounds.left;
                    secondY = c_2.d(dayPaint, 0.25f, bottomBounds.bottom);
                }
                // No case matched: boxes, paths and anchors keep their previous values, and only
                // the tap regions have been cleared.
                default -> {
                }
            }
        }
    }

    /**
     * Refreshes text and paths even while detached, so the next draw is current, but requests a
     * redraw only while attached.
     */
    @Override
    public final void onDateChanged() {
        loadDateValues();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Does the same work as onDateChanged.
     */
    @Override
    public final void onTimeChanged() {
        loadDateValues();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Packs the current style fields into a new WidgetStyle under the colour key
     * ID_BACKGROUND_COLOR; the widget's own fields are not changed.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.background = backgroundStyle;
        style.border = borderStyle;
        style.shape = shapeStyle;
        style.opacity = opacityStyle;
        style.shadow = shadowStyle;
        style.gradient = gradientStyle;
        return style;
    }

    /**
     * Only forwards to BaseWidget. The paints, paths and rectangles stay null until initWidget
     * runs.
     */
    public ClockWidget19(Context context, int i) {
        super(context, i);
    }

    /**
     * In preview this skips both the flag and loadDateValues, so the sample values from initWidget
     * stay on screen.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            attached = true;
            loadDateValues();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The flag is cleared before the base class detaches, so a time callback arriving after
        // this point will not request a redraw.
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Layers are painted in order: background, frame, the size-specific content, then the overlay
     * on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawLayout(canvas, sizeCategory);
        drawOverlay(canvas);
    }

    /**
     * Outside edit mode, every path through this method returns false.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode all events go to the base class, so dragging and editing are not treated as
        // taps.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }

        int action = motionEvent.getAction();
        // Other actions only reach the final return
        // false.
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = motionEvent.getX();
            touchDownY = motionEvent.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // The tap check compares the down and up points; the hit tests below then use only the
            // down point.
            if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                float downX = touchDownX;
                RectF topRect = topBounds;
                // The tests use strict inequalities, so a zeroed region, where left equals right,
                // can never match.
                if (downX > topRect.left && downX < topRect.right) {
                    float downY = touchDownY;
                    if (downY > topRect.top && downY < topRect.bottom) {
                        LauncherUtils.openCalendarApps();
                        return false;
                    }
                }
                // Checked after topBounds and before the whole widget, so a tap in either text
                // region takes precedence over the alarms action.
                RectF bottomRect = bottomBounds;
                if (downX > bottomRect.left && downX < bottomRect.right) {
                    float downY = touchDownY;
                    if (downY > bottomRect.top && downY < bottomRect.bottom) {
                        LauncherUtils.openCalendarApps();
                        return false;
                    }
                }
                // Fallback for any tap inside the widget's bounds that missed both text regions.
                RectF widgetRect = bounds;
                if (downX > widgetRect.left && downX < widgetRect.right) {
                    float downY = touchDownY;
                    if (downY > widgetRect.top && downY < widgetRect.bottom) {
                        LauncherUtils.openAlarms(context);
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Draws the digits and colon, then the date centred at the top, the weekday at the right end
     * and the month at the left end of the bottom strip; case 8 sets all of these anchors.
     */
    @Override
    public final void drawDateLabels(Canvas canvas) {
        canvas.drawPath(digitPath1, digitPaint);
        canvas.drawPath(digitAltPath1, digitAltPaint);
        canvas.drawPath(digitPath2, digitPaint);
        canvas.drawPath(digitAltPath2, digitAltPaint);
        canvas.drawPath(digitPath3, digitPaint);
        canvas.drawPath(digitAltPath3, digitAltPaint);
        canvas.drawPath(digitPath4, digitPaint);
        canvas.drawPath(digitAltPath4, digitAltPaint);
        canvas.drawText(":", centerX, colonY, colonPaint);
        canvas.drawText(dateText, centerX, fourthY, labelPaint);
        canvas.drawText(weekdayText, leftAlignX, secondY, dayPaint);
        canvas.drawText(monthText, fourthX, secondY, timePaint);
    }

    /**
     * Draws the digits and colon plus the full weekday, right-aligned at leftAlignX on thirdY;
     * case 2 fills these anchors.
     */
    @Override
    public final void drawMonthLabel(Canvas canvas) {
        canvas.drawPath(digitPath1, digitPaint);
        canvas.drawPath(digitAltPath1, digitAltPaint);
        canvas.drawPath(digitPath2, digitPaint);
        canvas.drawPath(digitAltPath2, digitAltPaint);
        canvas.drawPath(digitPath3, digitPaint);
        canvas.drawPath(digitAltPath3, digitAltPaint);
        canvas.drawPath(digitPath4, digitPaint);
        canvas.drawPath(digitAltPath4, digitAltPaint);
        canvas.drawText(":", centerX, colonY, colonPaint);
        canvas.drawText(weekdayText, leftAlignX, thirdY, labelPaint);
    }

    /**
     * Draws "day month" with left-aligned weekPaint at the top-left, and the short weekday with
     * right-aligned labelPaint at the bottom-right; case 4 sets both anchors.
     */
    @Override
    public final void drawWeekdayDay(Canvas canvas) {
        canvas.drawPath(digitPath1, digitPaint);
        canvas.drawPath(digitAltPath1, digitAltPaint);
        canvas.drawPath(digitPath2, digitPaint);
        canvas.drawPath(digitAltPath2, digitAltPaint);
        canvas.drawPath(digitPath3, digitPaint);
        canvas.drawPath(digitAltPath3, digitAltPaint);
        canvas.drawPath(digitPath4, digitPaint);
        canvas.drawPath(digitAltPath4, digitAltPaint);
        canvas.drawText(c_2.drawText(canvas, ":", centerX, colonY, colonPaint).append(dayText).append(" ")
                .append(monthShortText).toString(), leftAlignX, thirdY, weekPaint);
        canvas.drawText(weekdayShortText, thirdX, fourthY, labelPaint);
    }

    /**
     * Draws "day month year" and the weekday on two rows, both at rightAlignX, the centre case 7
     * gives it.
     */
    @Override
    public final void drawDateRow(Canvas canvas) {
        canvas.drawPath(digitPath1, digitPaint);
        canvas.drawPath(digitAltPath1, digitAltPaint);
        canvas.drawPath(digitPath2, digitPaint);
        canvas.drawPath(digitAltPath2, digitAltPaint);
        canvas.drawPath(digitPath3, digitPaint);
        canvas.drawPath(digitAltPath3, digitAltPaint);
        canvas.drawPath(digitPath4, digitPaint);
        canvas.drawPath(digitAltPath4, digitAltPaint);
        canvas.drawText(c_2.drawText(canvas, ":", centerX, colonY, colonPaint).append(dayText).append(" ")
                .append(monthShortText).append(" ").append(yearText).toString(), rightAlignX, thirdY, labelPaint);
        canvas.drawText(weekdayText, rightAlignX, fourthY, labelPaint);
    }

    /**
     * Draws the colon with timePaint at the centre of innerBounds instead of at centerX with
     * colonPaint.
     */
    @Override
    public final void drawCenteredColon(Canvas canvas) {
        canvas.drawPath(digitPath1, digitPaint);
        canvas.drawPath(digitAltPath1, digitAltPaint);
        canvas.drawPath(digitPath2, digitPaint);
        canvas.drawPath(digitAltPath2, digitAltPaint);
        canvas.drawPath(digitPath3, digitPaint);
        canvas.drawPath(digitAltPath3, digitAltPaint);
        canvas.drawPath(digitPath4, digitPaint);
        canvas.drawPath(digitAltPath4, digitAltPaint);
        canvas.drawText(":", innerBounds.centerX(), colonY, timePaint);
    }

    /**
     * The divider is drawn under the four digits, with no colon or text; only cases 3 and 6 build
     * clockPath.
     */
    @Override
    public final void drawPaths(Canvas canvas) {
        canvas.drawPath(clockPath, linePaint);
        canvas.drawPath(digitPath1, digitPaint);
        canvas.drawPath(digitAltPath1, digitAltPaint);
        canvas.drawPath(digitPath2, digitPaint);
        canvas.drawPath(digitAltPath2, digitAltPaint);
        canvas.drawPath(digitPath3, digitPaint);
        canvas.drawPath(digitAltPath3, digitAltPaint);
        canvas.drawPath(digitPath4, digitPaint);
        canvas.drawPath(digitAltPath4, digitAltPaint);
    }
}
