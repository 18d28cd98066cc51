/*
 * Draws a launcher clock whose hour and minute digits are path shapes, with optional day, weekday,
 * month and five-day strip text placed according to a size class. initWidget creates the paints,
 * paths and rects; layoutElements then places the digit cells and text anchors inside the padded
 * bounds and asks digitRenderer to build each digit's pair of paths. loadWidgetStyle runs on each
 * tick, on config change and on attach. It copies the current time and date strings from
 * WidgetState and rebuilds the digit paths in the cells the last layout left. The draw overrides
 * only read these shared fields, so initWidget must precede any layout and layout must precede
 * drawing. A tap opens a calendar app or the alarms screen, depending on where the finger went
 * down.
 */
package widget.clock2;

import app.icon2.PathDrawUtils;

import app.battery.ViewUtils2;

import app.colorwidget.LayoutFormat;

import app.icon3.ShapeView3;

import app.launcher.core.LauncherUtils;

import app.launcher.core.TypefaceCache;

import app.model2.HomeItem;

import app.ui.model.WidgetData;

import app.ui.model.WidgetStyle;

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

import java.util.Calendar;

/**
 * All view state lives in public mutable fields. layoutElements and loadWidgetStyle write them,
 * and the draw overrides and onTouch read them.
 */
public final class ClockWidget17 extends BaseWidget implements TickListener, TimeListener {

    /**
     * Fills each digit's face path, coloured from primaryColor in layoutElements.
     */
    public Paint fillPaint;
    /**
     * Fills each digit's alt path, also coloured from primaryColor, so both paths of a digit
     * currently share one colour.
     */
    public Paint accentPaint;
    /**
     * Paints dotPath in secondaryColor; drawFullFaceWithSeconds draws it first, so everything else
     * lands on top.
     */
    public Paint borderPaint;

    /**
     * Backdrop of a circle plus a rectangle, filled only by the case 8 layout. It stays empty
     * until then, and no other layout resets it.
     */
    public Path dotPath;

    /**
     * X of the centre-aligned ':' glyph. Most layouts put it at contentRect.centerX(); cases 2 and
     * 8 put it to the right of digitRect0.
     */
    public float colonX;
    /**
     * X anchors of the five-day strip, left to right. Cases 5 and 8 set all five from minuteRect;
     * cases 4 and 7 set only column1X, as the right edge for the month text.
     */
    public float column1X;
    public float column2X;
    public float column3X;
    public float column4X;
    public float column5X;

    /**
     * Anchor for labelPaint text: contentRect.left in cases 4 and 7 with left alignment, and
     * minuteRect.right in case 2 with right alignment.
     */
    public float leftColumnX;
    /**
     * Colon baseline in most layouts, equal to the bottom of the digit cells; cases 1 and 6 and
     * layoutSimpleDigits leave it unchanged.
     */
    public float topBaseline;
    /**
     * Baseline of the bottom text row. Case 1 instead stores the digit bottom here, and
     * drawDigitsWithColon draws the colon on it.
     */
    public float bottomBaseline;
    /**
     * Baseline of the day-of-month row or the large centred day number; only cases 7 and 8 set it.
     */
    public float lowerBaseline;

    /**
     * Per-layout text size. Cases 5 and 8 give digitTextPaint 90% of it for the side columns of
     * the strip.
     */
    public float digitTextSize;
    /**
     * Half the side of each square digit cell. Every layout takes the smaller of a minSide
     * fraction and a dpToPx cap, so large widgets stop growing the digits.
     */
    public float dotRadius;

    /**
     * Position recorded on ACTION_DOWN; on ACTION_UP the hit tests use this point, not the release
     * point.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * True between attach and detach, but only outside preview; it gates invalidate in onTick and
     * onConfigChanged.
     */
    public boolean attachedToWindow;

    /**
     * Expected to hold at least two characters: loadWidgetStyle reads characters 0 and 1, and
     * charAt throws StringIndexOutOfBoundsException on a shorter string.
     */
    public String hourDigits;
    public String minuteDigits;

    /**
     * Short day names for two days ago (A), yesterday (B) and tomorrow (C). With dayTextE for
     * today and dayTextD for in two days, the strip is drawn A, B, E, C, D from left to right.
     */
    public String dayTextA;
    public String dayTextB;
    public String dayTextC;

    /**
     * Full weekday name, drawn alone in drawWeekdayLabel and after the day of month in
     * drawDateLine.
     */
    public String weekdayText;
    public String monthText;

    /**
     * Day-of-month numbers for the strip. column3Text is today's number and is also drawn by
     * drawDateLine and drawMonthLabel.
     */
    public String column1Text;
    public String column2Text;
    public String column3Text;
    public String column4Text;
    public String column5Text;

    public String dayTextD;
    public String dayTextE;

    /**
     * Digit values passed to buildShape: 0 is the hour's ones, 1 the hour's tens, 2 the minute's
     * ones and 3 the minute's tens. Example: for "09" and "47" they are 9, 0, 7 and 4.
     */
    public int digitIndex0;
    public int digitIndex1;
    public int digitIndex2;
    public int digitIndex3;

    /**
     * digitTextPaint (secondaryColor) draws the side columns of the strip. accentTextPaint
     * (primaryColor) draws today's column and the right-hand labels, and colonPaint is sized from
     * digitRect0.
     */
    public TextPaint colonPaint;
    public TextPaint digitTextPaint;
    public TextPaint spareTextPaint;
    public TextPaint wideTextPaint;
    public TextPaint labelPaint;
    public TextPaint accentTextPaint;

    /**
     * Loaded through TypefaceCache from fonts/tp12.ttf; each layout derives its bold variants from
     * it.
     */
    public Typeface fontTypeface;

    /**
     * Shorter side of contentRect; the layouts scale their sizes and offsets from it.
     */
    public float minSide;

    /**
     * Each digit has a face path and an alt path, both refilled by digitRenderer.buildShape from
     * its cell and digit value. The face is drawn with fillPaint, then the alt with accentPaint.
     */
    public Path digitFacePath0;
    public Path digitAltPath0;
    public Path digitFacePath1;
    public Path digitAltPath1;
    public Path digitFacePath2;
    public Path digitAltPath2;
    public Path digitFacePath3;
    public Path digitAltPath3;

    /**
     * The widget bounds inset by padding on every side.
     */
    public RectF contentRect;

    /**
     * Text band holding the strip or a label. It is also a tap target that opens calendar apps.
     */
    public RectF minuteRect;
    /**
     * Further calendar tap targets. Each layout zeroes them first, so a layout that leaves one
     * unset cannot be hit.
     */
    public RectF secondaryRectRight;

    public RectF secondaryRectLeft;
    /**
     * Square cells. In row layouts they run digitRect1, digitRect0, a gap of one dotRadius,
     * digitRect3, digitRect2 from left to right.
     */
    public RectF digitRect0;
    public RectF digitRect1;
    public RectF digitRect3;
    public RectF digitRect2;

    /**
     * Turns a cell rect and a digit value into that digit's face and alt paths.
     */
    public ShapeView3 digitRenderer;

    public ClockWidget17(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int width, int height) {
        // refreshCache runs after layoutElements, so it sees the geometry for the new size.
        resetState(spanX, spanY, width, height);
        layoutElements();
        refreshCache();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), width, ", y:", height, "WIDGET_RESIZE");
    }

    @Override
    public final void onWidgetReset() {
        initState();
        cachedBitmap = null;
        layoutElements();
        invalidate();
    }

    @Override
    public final void initWidget(HomeItem item) {

        initSpan(item);
        loadWidgetData((WidgetData) item.content);

        loadWidgetConfig();

        Calendar.getInstance();

        setSpan(1, 1);

        initState();

        // Preview uses fixed sample indices and strings: days 13 to 17 of Jun with Wednesday the
        // 15th as today. It installs no touch listener here.
        if (preview) {
            digitIndex0 = 0;
            digitIndex1 = 1;
            digitIndex2 = 0;
            digitIndex3 = 1;

            hourDigits = "01";
            minuteDigits = "01";

            dayTextA = "Mon";
            dayTextB = "Tue";
            weekdayText = "Wednesday";
            dayTextE = "Wed";
            dayTextC = "Thu";
            dayTextD = "Fri";

            column1Text = "13";
            column2Text = "14";
            column3Text = "15";
            column4Text = "16";
            column5Text = "17";
            monthText = "Jun";

        } else {
            // Only a live widget routes touches to onTouch below.
            this.setOnTouchListener(this);
        }

        dotPath = new Path();

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        colonPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        digitTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        spareTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        wideTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        accentTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        contentRect = new RectF();

        minuteRect = new RectF();
        secondaryRectRight = new RectF();

        secondaryRectLeft = new RectF();

        digitRect0 = new RectF();
        digitRect1 = new RectF();
        digitRect3 = new RectF();
        digitRect2 = new RectF();

        fontTypeface = TypefaceCache.loadTypeface("fonts/tp12.ttf");

        digitRenderer = new ShapeView3(context);

        digitFacePath0 = new Path();
        digitAltPath0 = new Path();
        digitFacePath1 = new Path();
        digitFacePath2 = new Path();
        digitFacePath3 = new Path();
        digitAltPath2 = new Path();
        digitAltPath1 = new Path();
        digitAltPath3 = new Path();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // ready must be true before layoutElements, or the size-class switch is skipped. Outside
        // preview the digit indices are still 0 here, so the first shapes are built for 0 until
        // loadWidgetStyle runs.
        ready = true;
        layoutElements();
    }

    @Override
    public final void onTick() {
        // Text and paths are refreshed on every tick, but a repaint is requested only while
        // attached.
        loadWidgetStyle();
        if (attachedToWindow) {
            invalidate();
        }
    }

    /**
     * Copies all text from WidgetState's static fields, derives the four digit values and rebuilds
     * the digit paths in the current cells. It moves no cells, so a size change still needs
     * layoutElements.
     */
    public final void loadWidgetStyle() {

        hourDigits = com.bumptech.glide.WidgetState.hourText;
        minuteDigits = com.bumptech.glide.WidgetState.minuteText;

        column3Text = com.bumptech.glide.WidgetState.dayOfMonthText;
        monthText = com.bumptech.glide.WidgetState.shortMonthName;
        weekdayText = com.bumptech.glide.WidgetState.fullDayName;

        dayTextE = com.bumptech.glide.WidgetState.shortDayName;

        dayTextA = com.bumptech.glide.WidgetState.shortDayNameTwoDaysAgo;
        dayTextB = com.bumptech.glide.WidgetState.shortDayNameYesterday;
        dayTextC = com.bumptech.glide.WidgetState.shortDayNameTomorrow;
        dayTextD = com.bumptech.glide.WidgetState.shortDayNameInTwoDays;

        column1Text = com.bumptech.glide.WidgetState.dayOfMonthTwoDaysAgo;
        column2Text = com.bumptech.glide.WidgetState.dayOfMonthYesterday;
        column4Text = com.bumptech.glide.WidgetState.dayOfMonthTomorrow;
        column5Text = com.bumptech.glide.WidgetState.dayOfMonthInTwoDays;

        // charAt(1) gives the ones digit and charAt(0) the tens. getNumericValue returns -1 for a
        // character that is not a digit.
        digitIndex0 = Character.getNumericValue(hourDigits.charAt(1));
        digitIndex1 = Character.getNumericValue(hourDigits.charAt(0));
        digitIndex2 = Character.getNumericValue(minuteDigits.charAt(1));
        digitIndex3 = Character.getNumericValue(minuteDigits.charAt(0));

        digitRenderer.buildShape(digitRect0, digitIndex0, digitFacePath0, digitAltPath0);
        digitRenderer.buildShape(digitRect1, digitIndex1, digitFacePath1, digitAltPath1);
        digitRenderer.buildShape(digitRect2, digitIndex2, digitFacePath2, digitAltPath2);
        digitRenderer.buildShape(digitRect3, digitIndex3, digitFacePath3, digitAltPath3);
    }

    /**
     * Recomputes contentRect and minSide, then the paint colours and styles, then (once ready) the
     * size class and the matching branch of cell and text positions. Example: bounds 0,0,200,100
     * with padding 8 give contentRect 8,8,192,92 and minSide 84.
     */
    public final void layoutElements() {
        contentRect.left = bounds.left + padding;
        contentRect.top = bounds.top + padding;
        contentRect.right = bounds.left + bounds.width() - padding;
        contentRect.bottom = bounds.top + bounds.height() - padding;

        minSide = Math.min(contentRect.width(), contentRect.height());

        prepareTextPaints();
        // digitTextPaint and borderPaint take secondaryColor; every other paint takes
        // primaryColor.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, colonPaint);
        colonPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, digitTextPaint);
        digitTextPaint.setStyle(Paint.Style.FILL);
        // Bold variants are created again on every layout. Digit, wide, label and accent text also
        // get 0.1 em letter spacing.
        digitTextPaint.setTypeface(Typeface.create(fontTypeface, Typeface.BOLD));

        digitTextPaint.setLetterSpacing(0.1f);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, spareTextPaint);
        spareTextPaint.setTypeface(fontTypeface);
        spareTextPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, wideTextPaint);
        wideTextPaint.setStyle(Paint.Style.FILL);

        wideTextPaint.setTypeface(Typeface.create(fontTypeface, Typeface.BOLD));
        wideTextPaint.setLetterSpacing(0.1f);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, labelPaint);
        labelPaint.setStyle(Paint.Style.FILL);

        labelPaint.setTypeface(Typeface.create(fontTypeface, Typeface.BOLD));
        labelPaint.setLetterSpacing(0.1f);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, accentTextPaint);
        accentTextPaint.setStyle(Paint.Style.FILL);

        accentTextPaint.setTypeface(Typeface.create(fontTypeface, Typeface.BOLD));
        accentTextPaint.setLetterSpacing(0.1f);

        borderPaint.setStyle(Paint.Style.FILL);
        PaintUtils.appendColorToPaint(new StringBuilder("#"), secondaryColor, borderPaint);
        PaintUtils.appendColorToPaint(new StringBuilder("#"), primaryColor, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.appendColorToPaint(new StringBuilder("#"), primaryColor, accentPaint);
        accentPaint.setStyle(Paint.Style.FILL);

        if (ready) {
            // sizeCategory is kept for onDraw, which passes it to drawContent.
            sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

            // onTouch uses strict comparisons, and a zeroed rect can never contain a point. So
            // after this reset, only the rects the chosen branch sets are live tap targets.
            minuteRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            secondaryRectRight.set(0.0f, 0.0f, 0.0f, 0.0f);
            secondaryRectLeft.set(0.0f, 0.0f, 0.0f, 0.0f);

            // Layout depends on the size class of the widget bounds
            switch (SizeClassifier.classify(sizeCategory)) {

                // Classes 0 and 3 show only the two hour cells, centred.
                case 0:
                    layoutSimpleDigits();
                    break;

                case 1:
                    // One centred row of four cells, 9 radii wide: 2r + 2r, a gap of r, then 2r +
                    // 2r, starting 4.5r left of centre. Example: centre x 100 and r 8 put the
                    // cells at 64–80, 80–96, 104–120 and 120–136.
                    dotRadius = Math.min(minSide * 0.21f, LauncherUtils.dpToPx(8f));

                    digitRect1.left = contentRect.centerX() - 4.5f * dotRadius;
                    // Vertically centred: each cell spans centerY ± r.
                    digitRect1.top = contentRect.centerY() - dotRadius;

                    digitRect1.right = digitRect1.left + 2 * dotRadius;
                    digitRect1.bottom = digitRect1.top + 2 * dotRadius;

                    digitRect0.left = digitRect1.right;
                    digitRect0.top = digitRect1.top;
                    digitRect0.right = digitRect1.right + 2 * dotRadius;
                    digitRect0.bottom = digitRect1.bottom;

                    digitRect3.left = digitRect0.right + dotRadius;
                    digitRect3.top = digitRect1.top;
                    digitRect3.right = digitRect3.left + 2 * dotRadius;
                    digitRect3.bottom = digitRect1.bottom;

                    digitRect2.left = digitRect3.right;
                    digitRect2.top = digitRect1.top;
                    digitRect2.right = digitRect3.right + 2 * dotRadius;
                    digitRect2.bottom = digitRect1.bottom;

                    // Paths are rebuilt after the rects move, so the drawn digits follow the new
                    // cells.
                    digitRenderer.buildShape(digitRect0, digitIndex0, digitFacePath0, digitAltPath0);
                    digitRenderer.buildShape(digitRect1, digitIndex1, digitFacePath1, digitAltPath1);
                    digitRenderer.buildShape(digitRect2, digitIndex2, digitFacePath2, digitAltPath2);
                    digitRenderer.buildShape(digitRect3, digitIndex3, digitFacePath3, digitAltPath3);

                    ViewUtils2.setTextSizeFromRect(digitRect0, 1.8f, colonPaint);
                    colonPaint.setTextAlign(Paint.Align.CENTER);

                    // This branch sets no topBaseline; the colon's baseline goes into
                    // bottomBaseline instead.
                    bottomBaseline = digitRect0.bottom;
                    colonX = contentRect.centerX();
                    break;

                case 2:

                    // Digits start 0.15 minSide from the left edge. minuteRect is the right-hand
                    // text area ending 0.17 minSide short of the right edge, where labelPaint
                    // draws right-aligned.
                    minuteRect.left = ViewUtils2.widthScaledPlus(contentRect, 0.07f, contentRect.centerX());
                    minuteRect.top = contentRect.top;
                    minuteRect.right = contentRect.right - minSide * 0.17f;
                    minuteRect.bottom = contentRect.bottom;

                    dotRadius = Math.min(minSide * 0.21f, LauncherUtils.dpToPx(8f));

                    digitRect1.left = contentRect.left + minSide * 0.15f;
                    digitRect1.top = contentRect.centerY() - dotRadius;

                    digitRect1.right = digitRect1.left + 2 * dotRadius;
                    digitRect1.bottom = digitRect1.top + 2 * dotRadius;

                    digitRect0.left = digitRect1.right;
                    digitRect0.top = digitRect1.top;
                    digitRect0.right = digitRect1.right + 2 * dotRadius;
                    digitRect0.bottom = digitRect1.bottom;

                    digitRect3.left = digitRect0.right + dotRadius;
                    digitRect3.top = digitRect1.top;
                    digitRect3.right = digitRect3.left + 2 * dotRadius;
                    digitRect3.bottom = digitRect1.bottom;

                    digitRect2.left = digitRect3.right;
                    digitRect2.top = digitRect1.top;
                    digitRect2.right = digitRect3.right + 2 * dotRadius;
                    digitRect2.bottom = digitRect1.bottom;

                    digitRenderer.buildShape(digitRect0, digitIndex0, digitFacePath0, digitAltPath0);
                    digitRenderer.buildShape(digitRect1, digitIndex1, digitFacePath1, digitAltPath1);
                    digitRenderer.buildShape(digitRect2, digitIndex2, digitFacePath2, digitAltPath2);
                    digitRenderer.buildShape(digitRect3, digitIndex3, digitFacePath3, digitAltPath3);

                    digitTextSize = ViewUtils2.dipToPxClamped(context, 2, 16f, minSide * 0.45f);

                    labelPaint.setTextSize(digitTextSize);
                    labelPaint.setTextAlign(Paint.Align.RIGHT);

                    ViewUtils2.setTextSizeFromRect(digitRect0, 1.8f, colonPaint);
                    colonPaint.setTextAlign(Paint.Align.CENTER);

                    // bottomBaseline comes from minuteRect's vertical centre and labelPaint's
                    // ascent.
                    bottomBaseline = LayoutFormat.baselineY(labelPaint, labelPaint.ascent(), 2.0f, minuteRect.centerY());

                    topBaseline = digitRect0.bottom;
                    colonX = ViewUtils2.widthScaledPlus(digitRect0, 0.23f, digitRect0.right);

                    // minuteRect's right edge is the anchor, matching the RIGHT alignment set
                    // above.
                    leftColumnX = minuteRect.right;
                    break;

                case 3:
                    layoutSimpleDigits();
                    break;

                case 4:
                    // Digit row along the top edge. The short day name goes bottom-left
                    // (labelPaint, left-aligned) and the month bottom-right (accentTextPaint,
                    // right-aligned at column1X).
                    dotRadius = Math.min(minSide * 0.14f, LauncherUtils.dpToPx(9f));

                    digitRect1.left = contentRect.centerX() - 4.5f * dotRadius;
                    digitRect1.top = contentRect.top;

                    digitRect1.right = digitRect1.left + 2 * dotRadius;
                    digitRect1.bottom = digitRect1.top + 2 * dotRadius;

                    digitRect0.left = digitRect1.right;
                    digitRect0.top = digitRect1.top;
                    digitRect0.right = digitRect1.right + 2 * dotRadius;
                    digitRect0.bottom = digitRect1.bottom;

                    digitRect3.left = digitRect0.right + dotRadius;
                    digitRect3.top = digitRect1.top;
                    digitRect3.right = digitRect3.left + 2 * dotRadius;
                    digitRect3.bottom = digitRect1.bottom;

                    digitRect2.left = digitRect3.right;
                    digitRect2.top = digitRect1.top;
                    digitRect2.right = digitRect3.right + 2 * dotRadius;
                    digitRect2.bottom = digitRect1.bottom;

                    digitRenderer.buildShape(digitRect0, digitIndex0, digitFacePath0, digitAltPath0);
                    digitRenderer.buildShape(digitRect1, digitIndex1, digitFacePath1, digitAltPath1);
                    digitRenderer.buildShape(digitRect2, digitIndex2, digitFacePath2, digitAltPath2);
                    digitRenderer.buildShape(digitRect3, digitIndex3, digitFacePath3, digitAltPath3);

                    digitTextSize = ViewUtils2.dipToPxClamped(context, 2, 17f, minSide * 0.25f);
                    labelPaint.setTextSize(digitTextSize);
                    labelPaint.setTextAlign(Paint.Align.LEFT);

                    accentTextPaint.setTextAlign(Paint.Align.RIGHT);
                    accentTextPaint.setTextSize(digitTextSize);

                    minuteRect.left = contentRect.left;
                    // minuteRect and secondaryRectRight become bottom-left and bottom-right tap
                    // zones, bounded by contentRect's bottom and by its left and right edges
                    // respectively.
                    minuteRect.top = com.google.android.gms.internal.ads.c_2.d(labelPaint, 1.2f, contentRect.bottom);
                    minuteRect.right = com.google.android.gms.internal.ads.c_2.C(labelPaint, 2.5f, contentRect.left);
                    minuteRect.bottom = contentRect.bottom;

                    secondaryRectRight.left = com.google.android.gms.internal.ads.c_2.d(accentTextPaint, 2.5f, contentRect.right);
                    secondaryRectRight.top = com.google.android.gms.internal.ads.c_2.d(accentTextPaint, 1.2f, contentRect.bottom);
                    secondaryRectRight.right = contentRect.right;
                    secondaryRectRight.bottom = contentRect.bottom;

                    // The bottom text sits 5 dp above the content bottom.
                    bottomBaseline = minuteRect.bottom - LauncherUtils.dpToPx(5f);

                    leftColumnX = contentRect.left;
                    column1X = contentRect.right;

                    ViewUtils2.setTextSizeFromRect(digitRect0, 1.8f, colonPaint);
                    colonPaint.setTextAlign(Paint.Align.CENTER);

                    topBaseline = digitRect0.bottom;
                    colonX = contentRect.centerX();
                    break;

                case 5:
                    // Top digit row plus a full-width bottom band for the five-day name strip.
                    // accentTextPaint draws today's column; digitTextPaint draws the side columns
                    // at 90% size.
                    dotRadius = Math.min(minSide * 0.155f, LauncherUtils.dpToPx(10f));

                    digitRect1.left = contentRect.centerX() - 4.5f * dotRadius;
                    digitRect1.top = contentRect.top;

                    digitRect1.right = digitRect1.left + 2 * dotRadius;
                    digitRect1.bottom = digitRect1.top + 2 * dotRadius;

                    digitRect0.left = digitRect1.right;
                    digitRect0.top = digitRect1.top;
                    digitRect0.right = digitRect1.right + 2 * dotRadius;
                    digitRect0.bottom = digitRect1.bottom;

                    digitRect3.left = digitRect0.right + dotRadius;
                    digitRect3.top = digitRect1.top;
                    digitRect3.right = digitRect3.left + 2 * dotRadius;
                    digitRect3.bottom = digitRect1.bottom;

                    digitRect2.left = digitRect3.right;
                    digitRect2.top = digitRect1.top;
                    digitRect2.right = digitRect3.right + 2 * dotRadius;
                    digitRect2.bottom = digitRect1.bottom;

                    digitRenderer.buildShape(digitRect0, digitIndex0, digitFacePath0, digitAltPath0);
                    digitRenderer.buildShape(digitRect1, digitIndex1, digitFacePath1, digitAltPath1);
                    digitRenderer.buildShape(digitRect2, digitIndex2, digitFacePath2, digitAltPath2);
                    digitRenderer.buildShape(digitRect3, digitIndex3, digitFacePath3, digitAltPath3);

                    digitTextSize = ViewUtils2.dipToPxClamped(context, 2, 18f, minSide * 0.265f);
                    accentTextPaint.setTextSize(digitTextSize);
                    accentTextPaint.setTextAlign(Paint.Align.CENTER);

                    digitTextPaint.setTextAlign(Paint.Align.CENTER);
                    digitTextPaint.setTextSize(digitTextSize * 0.9f);

                    ViewUtils2.setTextSizeFromRect(digitRect0, 1.8f, colonPaint);
                    colonPaint.setTextAlign(Paint.Align.CENTER);

                    topBaseline = digitRect0.bottom;
                    colonX = contentRect.centerX();

                    minuteRect.left = contentRect.left;
                    minuteRect.top = com.google.android.gms.internal.ads.c_2.d(accentTextPaint, 1.2f, contentRect.bottom);
                    minuteRect.right = contentRect.right;
                    minuteRect.bottom = contentRect.bottom;

                    bottomBaseline = minuteRect.bottom - LauncherUtils.dpToPx(5f);

                    // Columns fan out from the band centre: 2 and 1 step left and 4 and 5 step
                    // right, through the width-part helpers with divisor 5.
                    column3X = minuteRect.centerX();
                    column2X = com.google.android.gms.internal.ads.c_2.subtractWidthPart(minuteRect, 5f, column3X);
                    column1X = com.google.android.gms.internal.ads.c_2.subtractWidthPart(minuteRect, 5f, column2X);
                    column4X = com.google.android.gms.internal.ads.c_2.addWidthPart(minuteRect, 5f, column3X);
                    column5X = com.google.android.gms.internal.ads.c_2.addWidthPart(minuteRect, 5f, column4X);
                    break;

                case 6:
                    // Two-by-two grid 4 radii wide: hours on a row 0.17 minSide below the top and
                    // minutes on a row 0.17 minSide above the bottom. labelPaint text is centred
                    // between them.
                    dotRadius = Math.min(minSide * 0.22f, LauncherUtils.dpToPx(8f));

                    // Example: minSide 100 with a 16 px cap gives r = min(22, 16) = 16, so the
                    // grid spans centre ± 32.
                    digitRect1.left = contentRect.centerX() - 2 * dotRadius;
                    digitRect1.top = contentRect.top + minSide * 0.17f;

                    digitRect1.right = digitRect1.left + 2 * dotRadius;
                    digitRect1.bottom = digitRect1.top + 2 * dotRadius;

                    digitRect0.left = digitRect1.right;
                    digitRect0.top = contentRect.top + minSide * 0.17f;
                    digitRect0.right = digitRect1.right + 2 * dotRadius;
                    digitRect0.bottom = digitRect0.top + 2 * dotRadius;

                    digitRect3.left = digitRect1.left;
                    digitRect3.top = contentRect.bottom - 2 * dotRadius - minSide * 0.17f;
                    digitRect3.right = digitRect3.left + 2 * dotRadius;
                    digitRect3.bottom = digitRect3.top + 2 * dotRadius;

                    digitRect2.left = digitRect3.right;
                    digitRect2.top = digitRect3.top;
                    digitRect2.right = digitRect3.right + 2 * dotRadius;
                    digitRect2.bottom = digitRect3.top + 2 * dotRadius;

                    digitRenderer.buildShape(digitRect0, digitIndex0, digitFacePath0, digitAltPath0);
                    digitRenderer.buildShape(digitRect1, digitIndex1, digitFacePath1, digitAltPath1);
                    digitRenderer.buildShape(digitRect2, digitIndex2, digitFacePath2, digitAltPath2);
                    digitRenderer.buildShape(digitRect3, digitIndex3, digitFacePath3, digitAltPath3);

                    digitTextSize = ViewUtils2.dipToPxClamped(context, 2, 16f, minSide * 0.33f);
                    labelPaint.setTextSize(digitTextSize);
                    labelPaint.setTextAlign(Paint.Align.CENTER);

                    colonX = contentRect.centerX();
                    bottomBaseline = com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2.0f, contentRect.centerY());
                    break;

                case 7:
                    // Top digit row, a large day number centred on the content in wideTextPaint,
                    // the day name bottom-left and the month bottom-right. Here secondaryRectLeft
                    // frames the month corner and secondaryRectRight frames the centre number.
                    dotRadius = Math.min(minSide * 0.095f, LauncherUtils.dpToPx(11.5f));
                    digitRect1.left = contentRect.centerX() - 4.5f * dotRadius;
                    digitRect1.top = contentRect.top + LauncherUtils.dpToPx(2f);
                    digitRect1.right = digitRect1.left + 2 * dotRadius;
                    digitRect1.bottom = digitRect1.top + 2 * dotRadius;

                    digitRect0.left = digitRect1.right;
                    digitRect0.top = digitRect1.top;
                    digitRect0.right = digitRect1.right + 2 * dotRadius;
                    digitRect0.bottom = digitRect1.bottom;

                    digitRect3.left = digitRect0.right + dotRadius;
                    digitRect3.top = digitRect1.top;
                    digitRect3.right = digitRect3.left + 2 * dotRadius;
                    digitRect3.bottom = digitRect1.bottom;

                    digitRect2.left = digitRect3.right;
                    digitRect2.top = digitRect1.top;
                    digitRect2.right = digitRect3.right + 2 * dotRadius;
                    digitRect2.bottom = digitRect1.bottom;

                    digitRenderer.buildShape(digitRect0, digitIndex0, digitFacePath0, digitAltPath0);
                    digitRenderer.buildShape(digitRect1, digitIndex1, digitFacePath1, digitAltPath1);
                    digitRenderer.buildShape(digitRect2, digitIndex2, digitFacePath2, digitAltPath2);
                    digitRenderer.buildShape(digitRect3, digitIndex3, digitFacePath3, digitAltPath3);

                    digitTextSize = ViewUtils2.dipToPxClamped(context, 2, 19f, minSide * 0.175f);
                    wideTextPaint.setTextSize(digitTextSize);
                    wideTextPaint.setTextAlign(Paint.Align.CENTER);

                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    labelPaint.setTextSize(digitTextSize);

                    accentTextPaint.setTextAlign(Paint.Align.RIGHT);
                    accentTextPaint.setTextSize(digitTextSize);

                    leftColumnX = contentRect.left;
                    column1X = contentRect.right;

                    bottomBaseline = contentRect.bottom - LauncherUtils.dpToPx(5f);

                    minuteRect.left = contentRect.left;
                    minuteRect.top = com.google.android.gms.internal.ads.c_2.d(labelPaint, 1.2f, contentRect.bottom);
                    minuteRect.right = com.google.android.gms.internal.ads.c_2.C(labelPaint, 2.5f, contentRect.left);
                    minuteRect.bottom = contentRect.bottom;

                    secondaryRectLeft.left = com.google.android.gms.internal.ads.c_2.d(accentTextPaint, 2.5f, contentRect.right);
                    secondaryRectLeft.top = com.google.android.gms.internal.ads.c_2.d(accentTextPaint, 1.2f, contentRect.bottom);
                    secondaryRectLeft.right = contentRect.right;
                    secondaryRectLeft.bottom = contentRect.bottom;

                    secondaryRectRight.left = com.google.android.gms.internal.ads.c_2.d(wideTextPaint, 0.8f, contentRect.centerX());
                    secondaryRectRight.top = com.google.android.gms.internal.ads.c_2.d(wideTextPaint, 0.6f, contentRect.centerY());
                    secondaryRectRight.right = com.google.android.gms.internal.ads.c_2.C(wideTextPaint, 0.9f, contentRect.centerX());
                    secondaryRectRight.bottom = com.google.android.gms.internal.ads.c_2.C(wideTextPaint, 0.7f, contentRect.centerY());
                    // lowerBaseline comes from the centre of that frame and wideTextPaint's
                    // descent.
                    lowerBaseline = com.google.android.gms.internal.ads.c_2.e(wideTextPaint, wideTextPaint.descent(), 2.0f, secondaryRectRight.centerY());

                    ViewUtils2.setTextSizeFromRect(digitRect0, 1.8f, colonPaint);
                    colonPaint.setTextAlign(Paint.Align.CENTER);
                    topBaseline = digitRect0.bottom;
                    colonX = contentRect.centerX();
                    break;

                case 8:
                    // Vertically centred digit row, with a top band (secondaryRectRight) for the
                    // day numbers and a bottom band (minuteRect) for the day names. dotPath sits
                    // behind today's column.
                    dotRadius = Math.min(minSide * 0.11f, LauncherUtils.dpToPx(16f));

                    digitRect1.left = contentRect.centerX() - 4.5f * dotRadius;
                    digitRect1.top = contentRect.centerY() - dotRadius;

                    digitRect1.right = digitRect1.left + 2 * dotRadius;
                    digitRect1.bottom = digitRect1.top + 2 * dotRadius;

                    digitRect0.left = digitRect1.right;
                    digitRect0.top = digitRect1.top;
                    digitRect0.right = digitRect1.right + 2 * dotRadius;
                    digitRect0.bottom = digitRect1.bottom;

                    digitRect3.left = digitRect0.right + dotRadius;
                    digitRect3.top = digitRect1.top;
                    digitRect3.right = digitRect3.left + 2 * dotRadius;
                    digitRect3.bottom = digitRect1.bottom;

                    digitRect2.left = digitRect3.right;
                    digitRect2.top = digitRect1.top;
                    digitRect2.right = digitRect3.right + 2 * dotRadius;
                    digitRect2.bottom = digitRect1.bottom;

                    digitRenderer.buildShape(digitRect0, digitIndex0, digitFacePath0, digitAltPath0);
                    digitRenderer.buildShape(digitRect1, digitIndex1, digitFacePath1, digitAltPath1);
                    digitRenderer.buildShape(digitRect2, digitIndex2, digitFacePath2, digitAltPath2);
                    digitRenderer.buildShape(digitRect3, digitIndex3, digitFacePath3, digitAltPath3);

                    digitTextSize = ViewUtils2.dipToPxClamped(context, 2, 19f, minSide * 0.135f);
                    wideTextPaint.setTextSize(digitTextSize);
                    wideTextPaint.setTextAlign(Paint.Align.CENTER);

                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    labelPaint.setTextSize(digitTextSize);

                    accentTextPaint.setTextAlign(Paint.Align.CENTER);
                    accentTextPaint.setTextSize(digitTextSize);

                    digitTextPaint.setTextAlign(Paint.Align.CENTER);
                    digitTextPaint.setTextSize(digitTextSize * 0.9f);

                    ViewUtils2.setTextSizeFromRect(digitRect0, 1.8f, colonPaint);
                    colonPaint.setTextAlign(Paint.Align.CENTER);

                    topBaseline = digitRect0.bottom;
                    // The colon is placed 6.5 dp right of digitRect0 rather than at the content
                    // centre.
                    colonX = digitRect0.right + LauncherUtils.dpToPx(6.5f);

                    minuteRect.left = contentRect.left;
                    minuteRect.top = com.google.android.gms.internal.ads.c_2.d(accentTextPaint, 1.4f, contentRect.bottom);
                    minuteRect.right = contentRect.right;
                    minuteRect.bottom = contentRect.bottom;

                    secondaryRectRight.left = contentRect.left;
                    secondaryRectRight.top = contentRect.top;
                    secondaryRectRight.right = contentRect.right;
                    secondaryRectRight.bottom = com.google.android.gms.internal.ads.c_2.C(accentTextPaint, 1.6f, contentRect.top);
                    // Top of contentRect plus one text size, so the number row sits just under the
                    // top edge.
                    lowerBaseline = secondaryRectRight.top + accentTextPaint.getTextSize();

                    // Day names sit 5 dp plus a tenth of a text size above the band bottom.
                    bottomBaseline = minuteRect.bottom - LauncherUtils.dpToPx(5f) - 0.1f * digitTextSize;

                    column3X = minuteRect.centerX();
                    // The inner columns each move a further 2 dp away from the centre, and the
                    // outer columns step out from those, leaving room around the backdrop.
                    column2X = com.google.android.gms.internal.ads.c_2.subtractWidthPart(minuteRect, 5f, column3X) - LauncherUtils.dpToPx(2f);
                    column1X = com.google.android.gms.internal.ads.c_2.subtractWidthPart(minuteRect, 5f, column2X);
                    column4X = com.google.android.gms.internal.ads.c_2.addWidthPart(minuteRect, 5f, column3X) + LauncherUtils.dpToPx(2f);
                    column5X = com.google.android.gms.internal.ads.c_2.addWidthPart(minuteRect, 5f, column4X);

                    // Reset first, because addCircle and addRect accumulate. Example with
                    // digitTextSize 20: a circle of radius 16 centred 1 px right of centre and 5
                    // px above lowerBaseline, plus a rectangle from 26 px left to 30 px right of
                    // centre, 25 px tall up from minuteRect.bottom.
                    dotPath.reset();
                    dotPath.addCircle(minuteRect.centerX() + 0.05f * digitTextSize, lowerBaseline - 0.25f * digitTextSize, 0.8f * digitTextSize, Path.Direction.CW);
                    dotPath.addRect(minuteRect.centerX() - 1.3f * digitTextSize, minuteRect.bottom - 1.25f * digitTextSize, minuteRect.centerX() + 1.5f * digitTextSize, minuteRect.bottom, Path.Direction.CW);
                    break;
            }
        }
    }

    /**
     * Places only the two hour cells, 4 radii wide and centred, and rebuilds just their paths; the
     * minute cells and paths keep their old values. Example: minSide 60 with a 14 px cap gives r =
     * 9.6 and cells spanning centre ± 19.2.
     */
    public final void layoutSimpleDigits() {
        dotRadius = Math.min(minSide * 0.16f, LauncherUtils.dpToPx(7f));

        digitRect1.left = contentRect.centerX() - 2f * dotRadius;
        digitRect1.top = contentRect.centerY() - dotRadius;

        digitRect1.right = digitRect1.left + 2 * dotRadius;
        digitRect1.bottom = digitRect1.top + 2 * dotRadius;

        digitRect0.left = digitRect1.right;
        digitRect0.top = digitRect1.top;
        digitRect0.right = digitRect1.right + 2 * dotRadius;
        digitRect0.bottom = digitRect1.top + 2 * dotRadius;

        digitRenderer.buildShape(digitRect0, digitIndex0, digitFacePath0, digitAltPath0);
        digitRenderer.buildShape(digitRect1, digitIndex1, digitFacePath1, digitAltPath1);
    }

    @Override
    public final void onConfigChanged() {
        loadWidgetStyle();
        if (attachedToWindow) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.textColor = textColor;
        widgetStyle.accentColor = accentColor;
        widgetStyle.borderColor = borderColor;
        widgetStyle.strokeWidth = strokeWidth;
        widgetStyle.cornerRadius = cornerRadius;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!preview) {
            attachedToWindow = true;
            loadWidgetStyle();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        attachedToWindow = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackgroundRect(canvas);
        drawCustomRect(canvas);
        drawContent(canvas, sizeCategory);
        drawPreviewIndicator(canvas);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();

                // The down point is hit-tested only when isTapGesture accepts the down and up
                // positions.
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                    // Checked in order: secondaryRectLeft, secondaryRectRight, then minuteRect.
                    // The first rect that strictly contains the down point opens calendar apps.
                    if (touchDownX > secondaryRectLeft.left && touchDownX < secondaryRectLeft.right && touchDownY > secondaryRectLeft.top && touchDownY < secondaryRectLeft.bottom) {
                        LauncherUtils.openCalendarApps();
                        break;
                    } else if (touchDownX > secondaryRectRight.left && touchDownX < secondaryRectRight.right && touchDownY > secondaryRectRight.top && touchDownY < secondaryRectRight.bottom) {
                        LauncherUtils.openCalendarApps();
                        break;
                    } else if (touchDownX > minuteRect.left && touchDownX < minuteRect.right && touchDownY > minuteRect.top && touchDownY < minuteRect.bottom) {
                        LauncherUtils.openCalendarApps();
                        break;
                    } else if (touchDownX > bounds.left && touchDownX < bounds.right && touchDownY > bounds.top && touchDownY < bounds.bottom) {
                        LauncherUtils.openAlarms(context);
                        break;
                    }
                }
                break;

            default:
                break;
        }
        return false;
    }

    @Override
    public final void drawFullFaceWithSeconds(Canvas canvas) {
        canvas.drawPath(dotPath, borderPaint);
        canvas.drawPath(digitFacePath0, fillPaint);
        canvas.drawPath(digitAltPath0, accentPaint);
        canvas.drawPath(digitFacePath1, fillPaint);
        canvas.drawPath(digitAltPath1, accentPaint);
        canvas.drawPath(digitFacePath2, fillPaint);
        canvas.drawPath(digitAltPath2, accentPaint);
        canvas.drawPath(digitFacePath3, fillPaint);
        canvas.drawPath(digitAltPath3, accentPaint);

        canvas.drawText(":", colonX, topBaseline, colonPaint);

        canvas.drawText(column1Text, column1X, lowerBaseline, digitTextPaint);
        canvas.drawText(column2Text, column2X, lowerBaseline, digitTextPaint);
        canvas.drawText(column3Text, column3X, lowerBaseline, accentTextPaint);
        canvas.drawText(column4Text, column4X, lowerBaseline, digitTextPaint);
        canvas.drawText(column5Text, column5X, lowerBaseline, digitTextPaint);

        canvas.drawText(dayTextA, column1X, bottomBaseline, digitTextPaint);
        canvas.drawText(dayTextB, column2X, bottomBaseline, digitTextPaint);
        canvas.drawText(dayTextE, column3X, bottomBaseline, accentTextPaint);
        canvas.drawText(dayTextC, column4X, bottomBaseline, digitTextPaint);
        canvas.drawText(dayTextD, column5X, bottomBaseline, digitTextPaint);
    }


    @Override
    public final void drawDigitsWithColon(Canvas canvas) {
        canvas.drawPath(digitFacePath0, fillPaint);
        canvas.drawPath(digitAltPath0, accentPaint);
        canvas.drawPath(digitFacePath1, fillPaint);
        canvas.drawPath(digitAltPath1, accentPaint);
        canvas.drawPath(digitFacePath2, fillPaint);
        canvas.drawPath(digitAltPath2, accentPaint);
        canvas.drawPath(digitFacePath3, fillPaint);
        canvas.drawPath(digitAltPath3, accentPaint);
        canvas.drawText(":", colonX, bottomBaseline, colonPaint);
    }

    @Override
    public final void drawDateLine(Canvas canvas) {
        canvas.drawPath(digitFacePath0, fillPaint);
        canvas.drawPath(digitAltPath0, accentPaint);
        canvas.drawPath(digitFacePath1, fillPaint);
        canvas.drawPath(digitAltPath1, accentPaint);
        canvas.drawPath(digitFacePath2, fillPaint);
        canvas.drawPath(digitAltPath2, accentPaint);
        canvas.drawPath(digitFacePath3, fillPaint);
        canvas.drawPath(digitAltPath3, accentPaint);

        StringBuilder dateBuilder = com.google.android.gms.internal.ads.c_2.drawText(canvas, ":", colonX, topBaseline, colonPaint);
        dateBuilder.append(column3Text).append(" ");
        dateBuilder.append(weekdayText);
        canvas.drawText(dateBuilder.toString(), leftColumnX, bottomBaseline, labelPaint);
    }

    @Override
    public final void drawDayLabel(Canvas canvas) {
        canvas.drawPath(digitFacePath0, fillPaint);
        canvas.drawPath(digitAltPath0, accentPaint);
        canvas.drawPath(digitFacePath1, fillPaint);
        canvas.drawPath(digitAltPath1, accentPaint);
        canvas.drawPath(digitFacePath2, fillPaint);
        canvas.drawPath(digitAltPath2, accentPaint);
        canvas.drawPath(digitFacePath3, fillPaint);
        canvas.drawPath(digitAltPath3, accentPaint);

        canvas.drawText(":", colonX, topBaseline, colonPaint);
        canvas.drawText(dayTextE, leftColumnX, bottomBaseline, labelPaint);
        canvas.drawText(monthText, column1X, bottomBaseline, accentTextPaint);
    }

    @Override
    public final void drawMonthLabel(Canvas canvas) {
        canvas.drawPath(digitFacePath0, fillPaint);
        canvas.drawPath(digitAltPath0, accentPaint);
        canvas.drawPath(digitFacePath1, fillPaint);
        canvas.drawPath(digitAltPath1, accentPaint);
        canvas.drawPath(digitFacePath2, fillPaint);
        canvas.drawPath(digitAltPath2, accentPaint);
        canvas.drawPath(digitFacePath3, fillPaint);
        canvas.drawPath(digitAltPath3, accentPaint);
        canvas.drawText(":", colonX, topBaseline, colonPaint);
        canvas.drawText(column3Text, colonX, lowerBaseline, wideTextPaint);
        canvas.drawText(dayTextE, leftColumnX, bottomBaseline, labelPaint);
        canvas.drawText(monthText, column1X, bottomBaseline, accentTextPaint);
    }

    @Override
    public final void drawWeekdayLabel(Canvas canvas) {
        canvas.drawPath(digitFacePath0, fillPaint);
        canvas.drawPath(digitAltPath0, accentPaint);
        canvas.drawPath(digitFacePath1, fillPaint);
        canvas.drawPath(digitAltPath1, accentPaint);
        canvas.drawPath(digitFacePath2, fillPaint);
        canvas.drawPath(digitAltPath2, accentPaint);
        canvas.drawPath(digitFacePath3, fillPaint);
        canvas.drawPath(digitAltPath3, accentPaint);
        canvas.drawText(weekdayText, minuteRect.centerX(), bottomBaseline, wideTextPaint);
        canvas.drawText(":", ViewUtils2.subtractWidthScaled(contentRect, 0.005f, contentRect.centerX()), topBaseline, colonPaint);
    }

    @Override
    public final void drawHalfDigitFaces(Canvas canvas) {
        canvas.drawPath(digitFacePath0, fillPaint);
        canvas.drawPath(digitAltPath0, accentPaint);
        canvas.drawPath(digitFacePath1, fillPaint);
        canvas.drawPath(digitAltPath1, accentPaint);
    }

    @Override
    public final void drawAllDigitFaces(Canvas canvas) {
        canvas.drawPath(digitFacePath0, fillPaint);
        canvas.drawPath(digitAltPath0, accentPaint);
        canvas.drawPath(digitFacePath1, fillPaint);
        canvas.drawPath(digitAltPath1, accentPaint);
        canvas.drawPath(digitFacePath2, fillPaint);
        canvas.drawPath(digitAltPath2, accentPaint);
        canvas.drawPath(digitFacePath3, fillPaint);
        canvas.drawPath(digitAltPath3, accentPaint);
    }

    @Override
    public final void drawFullFace(Canvas canvas) {
        canvas.drawPath(digitFacePath0, fillPaint);
        canvas.drawPath(digitAltPath0, accentPaint);
        canvas.drawPath(digitFacePath1, fillPaint);
        canvas.drawPath(digitAltPath1, accentPaint);
        canvas.drawPath(digitFacePath2, fillPaint);
        canvas.drawPath(digitAltPath2, accentPaint);
        canvas.drawPath(digitFacePath3, fillPaint);
        canvas.drawPath(digitAltPath3, accentPaint);

        canvas.drawText(":", colonX, topBaseline, colonPaint);

        canvas.drawText(dayTextA, column1X, bottomBaseline, digitTextPaint);
        canvas.drawText(dayTextB, column2X, bottomBaseline, digitTextPaint);
        canvas.drawText(dayTextE, column3X, bottomBaseline, accentTextPaint);
        canvas.drawText(dayTextC, column4X, bottomBaseline, digitTextPaint);
        canvas.drawText(dayTextD, column5X, bottomBaseline, digitTextPaint);
    }
}
