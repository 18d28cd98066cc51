/*
 * Draws a widget that shows the hour and minute as four custom-shaped digits, with a line of date
 * text in some sizes. bind allocates the paints, rects and paths, then layoutDigits insets the
 * bounds, picks an arrangement from the size class, places up to four digit squares and has
 * digitPainter build each digit's fill and stroke paths. loadDateStrings copies text and digit
 * values from WidgetState's static fields and rebuilds the paths inside the rects already laid
 * out, so layout has to run first. Attachment, date changes and time ticks call it, and they
 * redraw only while attached. onDraw passes sizeType to the base class's drawLayout, and the draw
 * overrides here paint the prepared paths and text.
 */
package widget.clock2;

import app.battery.ViewUtils2;

import app.colorwidget.LayoutFormat;
import app.icon3.ShapeView2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import sizing.SizeClassifier;
import app.model2.HomeItem;
import app.text.TextJoiner;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.alvaria.nillauncher.Launcher;
import render.TickListener;
import render.TimeListener;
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

public final class DateWidget3 extends BaseWidget implements TickListener, TimeListener {

    /**
     * Digit values for the four slots: F and E are the first and second characters of the hour
     * text, and G and H are the first and second characters of the minute text, as loadDateStrings
     * reads them.
     */
    public int indexE, indexF, indexG, indexH;
    /**
     * Text copied from WidgetState; hourTens holds the whole two-character hour text, not a single
     * digit.
     */
    public String hourTens, dayLong, monthLong, dayShort, monthShort, dayOfMonth;
    /**
     * Scale for one digit: each digit rect is a square with side 2 * digitUnit, and the gaps
     * between digits are given as multiples of it.
     */
    public float digitUnit;
    /**
     * Smaller side of contentRect, the base from which digitUnit and the text sizes are scaled.
     */
    public float minSide;
    /**
     * One fill path and one stroke path per digit slot; digitPainter rewrites them whenever a rect
     * or a digit value changes, and the draw methods only read them.
     */
    public Path fillPathF, fillPathE, fillPathG, fillPathH, strokePathF, strokePathE, strokePathG, strokePathH;
    public Paint fillPaint, strokePaint;
    /**
     * True from attach to detach outside preview mode; date and tick callbacks invalidate only
     * while it is set.
     */
    public boolean attached;
    public ShapeView2 digitPainter;
    public TextPaint textPaint;

    /**
     * Position of the last ACTION_DOWN; on ACTION_UP the region checks test this point, not the
     * release point.
     */
    public float touchX, touchY;
    /**
     * textX is the right-aligned anchor used by drawCompactDate; textBaseline and
     * secondTextBaseline are the y positions of the first and second text lines.
     */
    public float textX, textBaseline, secondTextBaseline;
    /**
     * contentRect is bounds inset by padding, rectE to rectH are the digit squares, and textRect
     * is both the text area and the tap region for the calendar action.
     */
    public RectF contentRect, rectE, rectF, rectG, rectH, textRect;
    public Typeface fontFace;
    public DateWidget3(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }


    /**
     * Initializes all resources and layout rectangles for the date widget.
     *
     * @param item The HomeItem associated with the widget.
     */
    @Override
    public final void bind(HomeItem item) {
        bindItem(item);
        // The cast means an item whose content is not a WidgetData fails here with
        // ClassCastException.
        bindWidgetData((WidgetData) item.content);

        loadColors();
        setInitialSpan(1, 1);
        // Saved state is loaded before any rects exist; layoutDigits later reads the colours and
        // padding in place at that time.
        loadSavedState();

        // Sample values shown in preview mode
        if (previewMode) {
            // Preview uses fixed sample digits and text because onAttachedToWindow skips
            // loadDateStrings in preview; with these values the hour slots read 1 then 0, and so
            // do the minute slots.
            indexE = 0;
            indexF = 1;
            hourTens = "01";

            indexH = 0;
            indexG = 1;
            dayOfMonth = "31";
            dayShort = "Thu";
            dayLong = "Thursday";
            monthShort = "Jan";
            monthLong = "January";
        } else {
            // Only live widgets register this object as touch listener, which routes taps to
            // onTouch below.
            setOnTouchListener(this);
        }

        // Initialize paint objects for rendering
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Initialize layout rects
        contentRect = new RectF();
        textRect = new RectF();
        rectE = new RectF();
        rectF = new RectF();

        rectH = new RectF();
        rectG = new RectF();

        // The typeface is loaded once here; layoutDigits derives a bold variant from it on every
        // layout.
        fontFace = TypefaceCache.loadTypeface("fonts/tp6.ttf");

        // Initialize drawing and text rendering utilities
        this.digitPainter = new ShapeView2(this.context, 2);

        // Each Path is created once; the same objects go to buildPaths on every layout and
        // refresh, and the draw methods read them directly.
        this.fillPathE = new Path();
        this.fillPathF = new Path();
        this.fillPathH = new Path();
        this.fillPathG = new Path();

        this.strokePathE = new Path();
        this.strokePathF = new Path();
        this.strokePathH = new Path();
        this.strokePathG = new Path();

        // Both paints are coloured and styled in layoutDigits, not here. layoutReady is raised
        // only after every rect and path exists, because layoutDigits skips its size-specific
        // placement while the flag is false.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Mark widget as ready for layout
        layoutReady = true;

        // Perform layout
        layoutDigits();
    }

    /**
     * Fetches the current date strings and digits and rebuilds the digit shapes.
     */
    public final void loadDateStrings() {

        // hourText and minuteText must each have at least two characters, or charAt below throws
        // StringIndexOutOfBoundsException.
        this.hourTens = com.bumptech.glide.WidgetState.hourText;
        String minuteStr = com.bumptech.glide.WidgetState.minuteText;

        this.dayOfMonth = com.bumptech.glide.WidgetState.dayOfMonthText;
        this.dayShort = com.bumptech.glide.WidgetState.shortDayName;
        this.dayLong = com.bumptech.glide.WidgetState.fullDayName;
        this.monthShort = com.bumptech.glide.WidgetState.shortMonthName;
        this.monthLong = com.bumptech.glide.WidgetState.fullMonthName;

        // Character.getNumericValue gives -1 for a non-digit character. Example: hour "09" and
        // minute "47" give indexF 0, indexE 9, indexG 4 and indexH 7, read left to right as 0 9 4
        // 7 in the row layouts.
        this.indexE = Character.getNumericValue(this.hourTens.charAt(1));
        this.indexF = Character.getNumericValue(this.hourTens.charAt(0));
        this.indexH = Character.getNumericValue(minuteStr.charAt(1));
        this.indexG = Character.getNumericValue(minuteStr.charAt(0));


        // Re-render digit shapes
        this.digitPainter.buildPaths(this.rectE, this.indexE, this.fillPathE, this.strokePathE);
        // Paths are rebuilt inside the rects left by the last layoutDigits run, so a new digit
        // appears in the current arrangement without a relayout.
        this.digitPainter.buildPaths(this.rectF, this.indexF, this.fillPathF, this.strokePathF);

        this.digitPainter.buildPaths(this.rectH, this.indexH, this.fillPathH, this.strokePathH);
        this.digitPainter.buildPaths(this.rectG, this.indexG, this.fillPathG, this.strokePathG);
    }

    /**
     * Computes the layout of all widget elements based on the current widget size.
     * Applies appropriate drawing and positioning for different size classes.
     */
    public final void layoutDigits() {
        // Set padded content rectangle
        RectF content = contentRect, bound = bounds;

        // contentRect is bounds shrunk by padding on every side; with bounds 0..200 by 0..100 and
        // padding 10 it spans 10..190 by 10..90, and minSide becomes 80.
        content.left = bound.left + padding;
        content.top = bound.top + padding;
        content.right = bound.left + bound.width() - padding;
        content.bottom = bound.top + bound.height() - padding;

        // Determine smallest dimension for layout reference
        minSide = Math.min(contentRect.width(), contentRect.height());


        // Set paint colors
        resolveColors();

        // Configure fill paint
        PaintUtils.setHexColor(new StringBuilder("#"), primaryColor, fillPaint);
        // primaryColor fills the digit bodies and secondaryColor the stroke shapes; strokePaint
        // also uses FILL, so the stroke paths are painted as solid areas.
        fillPaint.setStyle(Paint.Style.FILL);

        PaintUtils.setHexColor(new StringBuilder("#"), secondaryColor, strokePaint);
        strokePaint.setStyle(Paint.Style.FILL);

        // Format text for the date
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, textPaint);
        textPaint.setStyle(Paint.Style.FILL);

        this.textPaint.setTypeface(Typeface.create(this.fontFace, Typeface.BOLD));

        // Colours, styles and typeface above are set on every call, but size-specific placement
        // waits until bind has allocated the rects and paths.
        if (layoutReady) {
            // Classify the widget size
            sizeType = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // textRect is zeroed first, and cases 0, 1, 3, 4 and 6 leave it that way; the strict
            // comparisons in onTouch can never match a zero rect, so those arrangements have no
            // calendar tap area.
            textRect.set(0, 0, 0, 0);

            // Cases 0 and 3 share layoutCompact; any other ordinal falls to default and keeps the
            // previous rects and paths.
            switch (SizeClassifier.ordinal(sizeType)) {
                case 0:
                    layoutCompact();
                    break;
                case 1: {
                    // Four digits in one centred row
                    digitUnit = Math.min(minSide * 0.21f, LauncherUtils.dpToPx(8));

                    // Four squares in a row from centerX - 4u to centerX + 4u with no gaps. With
                    // minSide 30 and dpToPx(8) at 16, digitUnit is min(6.3, 16) = 6.3, so rectF
                    // starts 25.2 px left of centre and each square is 12.6 px wide.
                    rectF.left = contentRect.centerX() - digitUnit * 4f;
                    rectF.top = contentRect.centerY() - digitUnit;
                    rectF.right = rectF.left + digitUnit * 2f;
                    rectF.bottom = rectF.top + digitUnit * 2f;

                    rectE.left = rectF.right;
                    rectE.top = rectF.top;
                    rectE.right = rectE.left + digitUnit * 2f;
                    rectE.bottom = rectF.bottom;

                    rectG.left = rectE.right;
                    rectG.top = rectF.top;
                    rectG.right = rectG.left + digitUnit * 2f;
                    rectG.bottom = rectF.bottom;

                    rectH.left = rectG.right;
                    rectH.top = rectF.top;
                    rectH.right = rectH.left + digitUnit * 2f;
                    rectH.bottom = rectF.bottom;

                    // The rects moved, so the paths are rebuilt here; loadDateStrings alone would
                    // only rebuild them on attach or on a date or tick event.
                    this.digitPainter.buildPaths(this.rectE, this.indexE, this.fillPathE, this.strokePathE);
                    this.digitPainter.buildPaths(this.rectF, this.indexF, this.fillPathF, this.strokePathF);
                    this.digitPainter.buildPaths(this.rectH, this.indexH, this.fillPathH, this.strokePathH);
                    this.digitPainter.buildPaths(this.rectG, this.indexG, this.fillPathG, this.strokePathG);
                }
                break;
                case 2: {
                    // Digits start minSide * 0.1 in from the left edge. Each square spans
                    // digitUnit above and below the value ViewUtils2.heightScaledPlus returns, and
                    // a 0.15 * digitUnit gap separates the hour pair from the minute pair.
                    this.digitUnit = Math.min(minSide * 0.21f, LauncherUtils.dpToPx(8));
                    this.rectF.left = contentRect.left + minSide * 0.1f;
                    this.rectF.top = ViewUtils2.heightScaledPlus(contentRect, 0.5f, contentRect.top) - digitUnit;
                    this.rectF.right = rectF.left + this.digitUnit * 2f;
                    this.rectF.bottom = ViewUtils2.heightScaledPlus(contentRect, 0.5f, contentRect.top) + digitUnit;

                    this.rectE.left = rectF.right;
                    this.rectE.top = ViewUtils2.heightScaledPlus(contentRect, 0.5f, contentRect.top) - digitUnit;
                    this.rectE.right = rectE.left + digitUnit * 2f;
                    this.rectE.bottom = ViewUtils2.heightScaledPlus(contentRect, 0.5f, contentRect.top) + digitUnit;

                    this.rectG.left = rectE.right + digitUnit * 0.15f;
                    this.rectG.top = ViewUtils2.heightScaledPlus(contentRect, 0.5f, contentRect.top) - digitUnit;
                    this.rectG.right = rectG.left + digitUnit * 2f;
                    this.rectG.bottom = ViewUtils2.heightScaledPlus(contentRect, 0.5f, contentRect.top) + digitUnit;

                    this.rectH.left = rectG.right;
                    this.rectH.top = ViewUtils2.heightScaledPlus(contentRect, 0.5f, contentRect.top) - digitUnit;
                    this.rectH.right = rectH.left + digitUnit * 2f;
                    this.rectH.bottom = ViewUtils2.heightScaledPlus(contentRect, 0.5f, contentRect.top) + digitUnit;

                    this.digitPainter.buildPaths(this.rectE, this.indexE,  this.fillPathE, this.strokePathE);
                    this.digitPainter.buildPaths(this.rectF, this.indexF, this.fillPathF, this.strokePathF);
                    this.digitPainter.buildPaths(this.rectH, this.indexH,  this.fillPathH, this.strokePathH);
                    this.digitPainter.buildPaths(this.rectG, this.indexG, this.fillPathG, this.strokePathG);

                    // textRect covers the full content height and ends minSide * 0.1 inside the
                    // right edge. Text is right-aligned, and its anchor textX is textRect.right,
                    // which drawCompactDate uses.
                    this.textRect.left = ViewUtils2.subtractWidthScaled(contentRect, 0.35f, contentRect.right);
                    this.textRect.top = contentRect.top;
                    this.textRect.right = contentRect.right - minSide * 0.1f;
                    this.textRect.bottom = contentRect.bottom;

                    textPaint.setTextSize(ViewUtils2.dipToPxClamped(context, 2, 14, minSide * 0.35f));
                    textPaint.setTextAlign(Paint.Align.RIGHT);

                    // The baseline uses the paint's ascent, which depends on text size, so it has
                    // to be computed after setTextSize.
                    this.textBaseline = LayoutFormat.baselineY(textPaint, textPaint.ascent(), 2f, textRect.centerY());
                    this.textX = textRect.right;
                }
                break;
                case 3:
                    layoutCompact();
                    break;
                case 4: {
                    // Two-by-two grid with columns at centerX - 2.2u and centerX + 0.2u, leaving a
                    // 0.4u gap, and the lower row one digitUnit below the upper row. With
                    // digitUnit 10, rectF spans cx-22..cx-2 by cy-25..cy-5, and rectG spans
                    // cy+5..cy+25, so the grid is centred vertically.
                    digitUnit = Math.min(minSide * 0.16f, LauncherUtils.dpToPx(13));

                    rectF.left = contentRect.centerX() - digitUnit * 2.2f;
                    rectF.top = contentRect.centerY() - digitUnit * 2.5f;
                    rectF.right = rectF.left + digitUnit * 2f;
                    rectF.bottom = rectF.top+digitUnit*2;

                    rectE.left = contentRect.centerX() + digitUnit * 0.2f;
                    rectE.top = rectF.top;
                    rectE.right = rectE.left + digitUnit * 2f;
                    rectE.bottom = rectE.top+digitUnit*2;

                    rectG.left = contentRect.centerX() - digitUnit * 2.2f;
                    rectG.top = rectF.bottom + digitUnit;
                    rectG.right = rectG.left + digitUnit * 2f;
                    rectG.bottom = rectG.top+digitUnit*2;

                    rectH.left = contentRect.centerX() + digitUnit * 0.2f;
                    rectH.top = rectG.top;
                    rectH.right = rectH.left + digitUnit * 2f;
                    rectH.bottom = rectH.top+digitUnit*2;

                    this.digitPainter.buildPaths(this.rectE, this.indexE, this.fillPathE, this.strokePathE);
                    this.digitPainter.buildPaths(this.rectF, this.indexF, this.fillPathF, this.strokePathF);
                    this.digitPainter.buildPaths(this.rectH, this.indexH,  this.fillPathH, this.strokePathH);
                    this.digitPainter.buildPaths(this.rectG, this.indexG, this.fillPathG, this.strokePathG);
                }
                break;
                case 5: {
                    // Four squares at offsets -4.6u, -2.2u, +0.2u and +2.6u from centre, each 2u
                    // wide, so neighbours sit 0.4u apart and the row spans 9.2u, pinned to the top
                    // of contentRect.
                    this.digitUnit = Math.min(minSide * 0.17f, LauncherUtils.dpToPx(14));
                    this.rectF.left = contentRect.centerX() - digitUnit * 4.6f;
                    this.rectF.top = contentRect.top;
                    this.rectF.right = rectF.left + digitUnit * 2f;
                    this.rectF.bottom = rectF.top + digitUnit * 2f;

                    this.rectE.left = contentRect.centerX() - digitUnit * 2.2f;
                    this.rectE.top = rectF.top;
                    this.rectE.right = rectE.left + digitUnit * 2f;
                    this.rectE.bottom = rectE.top + digitUnit * 2f;

                    this.rectG.left = contentRect.centerX() + digitUnit * 0.2f;
                    this.rectG.top = rectE.top;
                    this.rectG.right = rectG.left + digitUnit * 2f;
                    this.rectG.bottom = rectG.top + digitUnit * 2f;

                    this.rectH.left = contentRect.centerX() + digitUnit * 2.6f;
                    this.rectH.top = rectG.top;
                    this.rectH.right = rectH.left + digitUnit * 2f;
                    this.rectH.bottom = rectH.top + digitUnit * 2f;

                    this.digitPainter.buildPaths(this.rectE, this.indexE, this.fillPathE, this.strokePathE);
                    this.digitPainter.buildPaths(this.rectF, this.indexF, this.fillPathF, this.strokePathF);
                    this.digitPainter.buildPaths(this.rectH, this.indexH, this.fillPathH, this.strokePathH);
                    this.digitPainter.buildPaths(this.rectG, this.indexG, this.fillPathG, this.strokePathG);

                    // Text is centred horizontally; textRect keeps contentRect.bottom as its
                    // bottom, and its top and textBaseline are both taken from c_2.d with the
                    // sized paint.
                    float textSize = ViewUtils2.dipToPxClamped(context, 2, 16, minSide * 0.23f);
                    textPaint.setTextSize(textSize);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    this.textRect.left = ViewUtils2.subtractWidthScaled(contentRect, 0.2f, contentRect.centerX());
                    this.textRect.top = com.google.android.gms.internal.ads.c_2.d(textPaint, 1.2f, contentRect.bottom);
                    this.textRect.right = ViewUtils2.widthScaledPlus(contentRect, 0.2f, contentRect.centerX());
                    this.textRect.bottom = contentRect.bottom;
                    this.textBaseline = com.google.android.gms.internal.ads.c_2.d(textPaint, 0.2f, textRect.bottom);
                }
                break;
                case 6: {
                    // Calculate base digit size proportional to widget dimensions
                    digitUnit = Math.min(minSide * 0.13f, LauncherUtils.dpToPx(9));

                    // Position for top-left digit
                    rectF.left = this.contentRect.centerX() - digitUnit * 2;
                    // The top row sits digitUnit above the value addHeightPart gives from
                    // contentRect.top, and the bottom row digitUnit above the value
                    // subtractHeightPart gives from contentRect.bottom. Both columns start at
                    // centerX - 2u, so the grid is 4u wide with no gaps.
                    rectF.top = com.google.android.gms.internal.ads.c_2.addHeightPart(this.contentRect, 4f, this.contentRect.top) - digitUnit;
                    rectF.right = rectF.left + digitUnit * 2;
                    rectF.bottom = rectF.top + digitUnit * 2;

                    // Position for top-right digit
                    rectE.left = rectF.right;
                    rectE.top = rectF.top;
                    rectE.right = rectE.left + digitUnit * 2;
                    rectE.bottom = rectF.bottom;

                    // Position for bottom-left digit
                    rectG.left = rectF.left;
                    rectG.top = PaintUtils.subtractHeightPart(this.contentRect, 4f, this.contentRect.bottom) - digitUnit;
                    rectG.right = rectG.left + digitUnit * 2;
                    rectG.bottom = rectG.top + digitUnit * 2;

                    // Position for bottom-right digit
                    rectH.left = rectG.right;
                    rectH.top = rectG.top;
                    rectH.right = rectH.left + digitUnit * 2;
                    rectH.bottom = rectG.bottom;

                    // Build the digit shapes
                    this.digitPainter.buildPaths(this.rectE, this.indexE,  this.fillPathE, this.strokePathE);
                    this.digitPainter.buildPaths(this.rectF, this.indexF, this.fillPathF, this.strokePathF);
                    this.digitPainter.buildPaths(this.rectH, this.indexH,  this.fillPathH, this.strokePathH);
                    this.digitPainter.buildPaths(this.rectG, this.indexG, this.fillPathG, this.strokePathG);
                }
                break;
                case 7: {
                    // Same two-by-two spacing as case 4, but pinned to contentRect.top, leaving
                    // the bottom for two centred text lines.
                    digitUnit = Math.min(minSide * 0.13f, LauncherUtils.dpToPx(14));
                    this.rectF.left = contentRect.centerX() - digitUnit * 2.2f;
                    this.rectF.top = contentRect.top;
                    this.rectF.right = rectF.left + digitUnit * 2f;
                    this.rectF.bottom = rectF.top + digitUnit * 2f;

                    this.rectE.left = contentRect.centerX() + digitUnit * 0.2f;
                    this.rectE.top = rectF.top;
                    this.rectE.right = rectE.left + digitUnit * 2f;
                    this.rectE.bottom = rectE.top + digitUnit * 2f;

                    this.rectG.left = contentRect.centerX() - digitUnit * 2.2f;
                    this.rectG.top = rectF.bottom + digitUnit;
                    this.rectG.right = rectG.left + digitUnit * 2f;
                    this.rectG.bottom = rectG.top + digitUnit * 2f;

                    this.rectH.left = contentRect.centerX() + digitUnit * 0.2f;
                    this.rectH.top = rectG.top;
                    this.rectH.right = rectH.left + digitUnit * 2f;
                    this.rectH.bottom = rectH.top + digitUnit * 2f;

                    this.digitPainter.buildPaths(this.rectE, this.indexE, this.fillPathE, this.strokePathE);
                    this.digitPainter.buildPaths(this.rectF, this.indexF, this.fillPathF, this.strokePathF);
                    this.digitPainter.buildPaths(this.rectH, this.indexH,  this.fillPathH, this.strokePathH);
                    this.digitPainter.buildPaths(this.rectG, this.indexG, this.fillPathG, this.strokePathG);

                    float textSize = ViewUtils2.dipToPxClamped(context, 2, 17, minSide * 0.16f);
                    textPaint.setTextSize(textSize);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    this.textRect.left = contentRect.left;
                    this.textRect.top = com.google.android.gms.internal.ads.c_2.d(textPaint, 2.5f, contentRect.bottom);
                    this.textRect.right = contentRect.right;
                    this.textRect.bottom = contentRect.bottom;
                    // textBaseline is derived from secondTextBaseline, so these two lines must run
                    // in this order; drawMonthLines relies on both, and this case is the only one
                    // that sets secondTextBaseline.
                    this.secondTextBaseline = com.google.android.gms.internal.ads.c_2.d(textPaint, 0.2f, textRect.bottom);
                    this.textBaseline = com.google.android.gms.internal.ads.c_2.d(textPaint, 1.35f, secondTextBaseline);
                }
                break;
                case 8: {
                    // Same four-in-a-row offsets as case 5, with a larger cap of dpToPx(20) on
                    // digitUnit; the text box spans the full content width.
                    digitUnit = Math.min(minSide * 0.14f, LauncherUtils.dpToPx(20));
                    this.rectF.left = contentRect.centerX() - digitUnit * 4.6f;
                    this.rectF.top = contentRect.top;
                    this.rectF.right = rectF.left + digitUnit * 2f;
                    this.rectF.bottom = rectF.top + digitUnit * 2f;

                    this.rectE.left = contentRect.centerX() - digitUnit * 2.2f;
                    this.rectE.top = rectF.top;
                    this.rectE.right = rectE.left + digitUnit * 2f;
                    this.rectE.bottom = rectE.top + digitUnit * 2f;

                    this.rectG.left = contentRect.centerX() + digitUnit * 0.2f;
                    this.rectG.top = rectE.top;
                    this.rectG.right = rectG.left + digitUnit * 2f;
                    this.rectG.bottom = rectG.top + digitUnit * 2f;

                    this.rectH.left = contentRect.centerX() + digitUnit * 2.6f;
                    this.rectH.top = rectG.top;
                    this.rectH.right = rectH.left + digitUnit * 2f;
                    this.rectH.bottom = rectH.top + digitUnit * 2f;

                    this.digitPainter.buildPaths(this.rectE, this.indexE, this.fillPathE, this.strokePathE);
                    this.digitPainter.buildPaths(this.rectF, this.indexF, this.fillPathF, this.strokePathF);
                    this.digitPainter.buildPaths(this.rectH, this.indexH,  this.fillPathH, this.strokePathH);
                    this.digitPainter.buildPaths(this.rectG, this.indexG, this.fillPathG, this.strokePathG);

                    float textSize = ViewUtils2.dipToPxClamped(context, 2, 17, minSide * 0.12f);
                    textPaint.setTextSize(textSize);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    this.textRect.left = contentRect.left;
                    this.textRect.top = com.google.android.gms.internal.ads.c_2.d(textPaint, 1.2f, contentRect.bottom);
                    this.textRect.right = contentRect.right;
                    this.textRect.bottom = contentRect.bottom;
                    this.textBaseline = com.google.android.gms.internal.ads.c_2.d(textPaint, 0.2f, textRect.bottom);
                }
                break;
                default:
                    break;
            }
        }
    }



    // Two digits side by side, vertically centred
    public final void layoutCompact() {
        // Only the hour slots are placed: rectF ends and rectE starts at centerX, and each square
        // spans digitUnit around the heightScaledPlus value. With minSide 50, digitUnit is min(6,
        // dpToPx(7)), so on a density where dpToPx(7) is at least 6 the pair is 24 px wide.
        digitUnit = Math.min(minSide * 0.12f, LauncherUtils.dpToPx(7));

        rectF.right = this.contentRect.centerX();
        rectF.left = contentRect.centerX() - digitUnit * 2f;
        rectF.top = ViewUtils2.heightScaledPlus(contentRect, 0.5f, contentRect.top) - digitUnit;
        rectF.bottom = ViewUtils2.heightScaledPlus(contentRect, 0.5f, contentRect.top) + digitUnit;

        rectE.left = rectF.right;
        rectE.top = ViewUtils2.heightScaledPlus(contentRect, 0.5f, contentRect.top) - digitUnit;
        rectE.right = rectE.left + digitUnit * 2f;
        rectE.bottom = ViewUtils2.heightScaledPlus(contentRect, 0.5f, contentRect.top) + digitUnit;

        // rectG and rectH keep their earlier values here; drawTwoDigits paints only the two paths
        // built in this method.
        this.digitPainter.buildPaths(this.rectE, this.indexE,  this.fillPathE, this.strokePathE);
        this.digitPainter.buildPaths(this.rectF, this.indexF, this.fillPathF, this.strokePathF);

    }

    /**
     * Reloads the date data and redraws while attached.
     */
    @Override
    public final void onDateChange() {
        // Text and paths are reloaded whether or not the view is attached; only the redraw waits
        // for attached.
        loadDateStrings();
        if (this.attached) {
            invalidate();
        }
    }


    @Override
    public final void onTimeTick() {
        // Same refresh as onDateChange, run on each tick.
        loadDateStrings();
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // A new WidgetStyle is filled on each call with the current background, border and corner
        // values under the fixed id ID_BACKGROUND_COLOR.
        WidgetStyle data = new WidgetStyle();
        // Background color
        data.id = "ID_BACKGROUND_COLOR";
        data.backgroundColor = backgroundColor;

        data.backgroundAlpha = backgroundAlpha;
        data.backgroundShape = backgroundShape;
        data.borderColor = borderColor;
        data.borderWidth = borderWidth;

        data.cornerRadius = cornerRadius;

        return data;
    }

    /**
     * Called when the widget is added to the launcher view.
     * Outside preview mode, loads the date data and triggers a redraw.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In preview mode attached stays false and the sample values from bind are kept, because
        // loadDateStrings is not called.
        if (!previewMode) {
            this.attached = true;
            loadDateStrings();
            invalidate();
        }
    }

    /**
     * Called when the widget is removed from the launcher view.
     * Stops redraws on later date updates.
     */
    @Override
    public final void onDetachedFromWindow() {
        // Once this is cleared, date and tick callbacks still reload data but no longer call
        // invalidate.
        this.attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Custom draw method for rendering widget contents.
     * Executes layout rendering based on the widget's current configuration.
     *
     * @param canvas The canvas to draw the widget on.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The call order sets the stacking: background first, then frame, then the size-specific
        // content from drawLayout, with the foreground on top.
        drawBackground(canvas);

        drawFrame(canvas);

        drawLayout(canvas, sizeType);

        drawForeground(canvas);
    }


    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        // In edit mode the base class handles the event; on every other path this method returns
        // false.
        if(inEditMode()) {
            return super.onTouch(v, e);
        }

            int action = e.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // The down position is stored for the tap test and the region checks made on
                    // ACTION_UP.
                    touchX = e.getX();
                    touchY = e.getY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    break;

                case MotionEvent.ACTION_UP:

                    float upX = e.getX();
                    float upY = e.getY();

                    // A tap must pass isTapGesture on the down and up points, and must also have
                    // started inside a region; the strict inequalities mean a touch exactly on an
                    // edge matches neither region.
                    boolean isClick = LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false);

                    // textRect is tested first and returns early, so a tap on the text opens
                    // calendar apps and never alarms.
                    if (isClick && touchX > textRect.left && touchX < textRect.right && touchY > textRect.top && touchY < textRect.bottom) {
                        LauncherUtils.openCalendarApps();
                        return false;
                    }

                    // Any other tap that started inside bounds opens alarms.
                    if (isClick && touchX > bounds.left && touchX < bounds.right && touchY > bounds.top && touchY < bounds.bottom) {
                        LauncherUtils.openAlarms(context);
                    }
                    break;

            }
            return false;
    }

    @Override
    public final void drawDateLine(Canvas canvas) {
        // Each digit is painted fill first, then its stroke shape over it. The text is built in
        // the StringBuilder returned by the c_2.drawPath call, for example Thursday 31 January,
        // and drawn at textRect's centre x.
        canvas.drawPath(this.fillPathE, this.fillPaint);
        canvas.drawPath(this.strokePathE, this.strokePaint);

        canvas.drawPath(this.fillPathF, this.fillPaint);
        canvas.drawPath(this.strokePathF, this.strokePaint);

        canvas.drawPath(this.fillPathH, this.fillPaint);
        canvas.drawPath(this.strokePathH, this.strokePaint);

        canvas.drawPath(this.fillPathG, this.fillPaint);
        StringBuilder sb = com.google.android.gms.internal.ads.c_2.drawPath(canvas, this.strokePathG, this.strokePaint);

        sb.append(dayLong).append(" ").append(dayOfMonth).append(" ").append(monthLong);

        canvas.drawText(sb.toString(), this.textRect.centerX(), this.textBaseline, this.textPaint);
    }

    @Override
    public final void drawCompactDate(Canvas canvas) {

        // Text is drawn before the digits, so the digits cover it where the two overlap; with the
        // preview values it reads 31 Jan Thu, anchored at textX.
        canvas.drawText(this.dayOfMonth+" "+this.monthShort+" "+this.dayShort, this.textX, this.textBaseline, this.textPaint);

        canvas.drawPath(this.fillPathE, this.fillPaint);
        canvas.drawPath(this.strokePathE, this.strokePaint);

        canvas.drawPath(this.fillPathF, this.fillPaint);
        canvas.drawPath(this.strokePathF, this.strokePaint);

        canvas.drawPath(this.fillPathH, this.fillPaint);
        canvas.drawPath(this.strokePathH, this.strokePaint);

        canvas.drawPath(this.fillPathG, this.fillPaint);
        canvas.drawPath(this.strokePathG, this.strokePaint);
    }

    @Override
    public final void drawDigitRow(Canvas canvas) {
        // Paints all four digits, each fill before its stroke shape, with no text.
        canvas.drawPath(this.fillPathE, this.fillPaint);
        canvas.drawPath(this.strokePathE, this.strokePaint);

        canvas.drawPath(this.fillPathF, this.fillPaint);
        canvas.drawPath(this.strokePathF, this.strokePaint);

        canvas.drawPath(this.fillPathH, this.fillPaint);
        canvas.drawPath(this.strokePathH, this.strokePaint);

        canvas.drawPath(this.fillPathG, this.fillPaint);
        canvas.drawPath(this.strokePathG, this.strokePaint);
    }

    @Override
    public final void drawTwoDigits(Canvas canvas) {
        // Only slots E and F, matching layoutCompact, which places just those two rects.
        canvas.drawPath(this.fillPathE, this.fillPaint);
        canvas.drawPath(this.strokePathE, this.strokePaint);

        canvas.drawPath(this.fillPathF, this.fillPaint);
        canvas.drawPath(this.strokePathF, this.strokePaint);
    }

    @Override
    public final void drawPlainDigits(Canvas canvas) {
        // Same four-digit painting as drawDigitRow, with no text.
        canvas.drawPath(this.fillPathE, this.fillPaint);
        canvas.drawPath(this.strokePathE, this.strokePaint);

        canvas.drawPath(this.fillPathF, this.fillPaint);
        canvas.drawPath(this.strokePathF, this.strokePaint);

        canvas.drawPath(this.fillPathH, this.fillPaint);
        canvas.drawPath(this.strokePathH, this.strokePaint);

        canvas.drawPath(this.fillPathG, this.fillPaint);
        canvas.drawPath(this.strokePathG, this.strokePaint);
    }

    @Override
    public final void drawDigitGrid(Canvas canvas) {
        // Same four-digit painting as drawDigitRow, with no text.
        canvas.drawPath(this.fillPathE, this.fillPaint);
        canvas.drawPath(this.strokePathE, this.strokePaint);

        canvas.drawPath(this.fillPathF, this.fillPaint);
        canvas.drawPath(this.strokePathF, this.strokePaint);

        canvas.drawPath(this.fillPathH, this.fillPaint);
        canvas.drawPath(this.strokePathH, this.strokePaint);

        canvas.drawPath(this.fillPathG, this.fillPaint);
        canvas.drawPath(this.strokePathG, this.strokePaint);
    }

    @Override
    public final void drawShortDateLine(Canvas canvas) {
        // The text reads like Thu, 31 Jan and is appended to the builder returned by the
        // c_2.drawPath call.
        canvas.drawPath(this.fillPathE, this.fillPaint);
        canvas.drawPath(this.strokePathE, this.strokePaint);

        canvas.drawPath(this.fillPathF, this.fillPaint);
        canvas.drawPath(this.strokePathF, this.strokePaint);

        canvas.drawPath(this.fillPathH, this.fillPaint);
        canvas.drawPath(this.strokePathH, this.strokePaint);

        canvas.drawPath(this.fillPathG, this.fillPaint);

        StringBuilder sb = com.google.android.gms.internal.ads.c_2.drawPath(canvas, this.strokePathG, this.strokePaint);
        sb.append(dayShort).append(", ").append(dayOfMonth).append(" ").append(monthShort);

        canvas.drawText(sb.toString(), this.textRect.centerX(), this.textBaseline, this.textPaint);
    }

    @Override
    public final void drawMonthLines(Canvas canvas) {
        // dayOfMonth goes on textBaseline and monthLong on secondTextBaseline, both centred on
        // textRect's centre x.
        canvas.drawPath(this.fillPathE, this.fillPaint);
        canvas.drawPath(this.strokePathE, this.strokePaint);

        canvas.drawPath(this.fillPathF, this.fillPaint);
        canvas.drawPath(this.strokePathF, this.strokePaint);

        canvas.drawPath(this.fillPathH, this.fillPaint);
        canvas.drawPath(this.strokePathH, this.strokePaint);

        canvas.drawPath(this.fillPathG, this.fillPaint);
        canvas.drawPath(this.strokePathG, this.strokePaint);

        canvas.drawText(dayOfMonth, this.textRect.centerX(), this.textBaseline, this.textPaint);
        canvas.drawText(monthLong, this.textRect.centerX(), this.secondTextBaseline, this.textPaint);
    }

    @Override
    public final void drawDayOfWeek(Canvas canvas) {
        // Builds and draws the same text as drawShortDateLine, for example Thu, 31 Jan.
        canvas.drawPath(this.fillPathE, this.fillPaint);
        canvas.drawPath(this.strokePathE, this.strokePaint);

        canvas.drawPath(this.fillPathF, this.fillPaint);
        canvas.drawPath(this.strokePathF, this.strokePaint);

        canvas.drawPath(this.fillPathH, this.fillPaint);
        canvas.drawPath(this.strokePathH, this.strokePaint);
        canvas.drawPath(this.fillPathG, this.fillPaint);

        StringBuilder sb = com.google.android.gms.internal.ads.c_2.drawPath(canvas, this.strokePathG, this.strokePaint);
        sb.append(dayShort).append(", ").append(dayOfMonth).append(" ").append(monthShort);

        canvas.drawText(sb.toString(), this.textRect.centerX(), this.textBaseline, this.textPaint);
    }


    @Override
    public final void onWidgetResize(int spanX, int spanY, int minWidth, int minHeight) {
        // setSpanSize runs before layoutDigits, which reads bounds and padding; applyResize
        // follows the relayout, and the new spans and sizes are then logged with WIDGET_RESIZE.
        setSpanSize(spanX, spanY, minWidth, minHeight);
        layoutDigits();
        applyResize();
        com.google.android.gms.internal.ads.c_2.logPair(TextJoiner.joinPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), minWidth, ", y:", minHeight, "WIDGET_RESIZE");
    }

    @Override
    public final void resetLayout() {
        // layoutDigits runs after loadSavedState and after renderCache is dropped, so the new
        // layout and the redraw both see the reloaded state.
        loadSavedState();
        this.renderCache = null;
        layoutDigits();
        invalidate();
    }
}
