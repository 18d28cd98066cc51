/*
 * Draws a home-screen date widget showing the day, month, weekday and year in one of several
 * layouts picked from the widget's size category. setup must run first: it creates the paints,
 * rectangles, path and icon, then calls updateLayout, which sets colours and text sizes and stores
 * every drawing position in fields. The draw* overrides only read those fields and the date
 * strings, so a size or style change needs updateLayout (through refresh or onWidgetResize) before
 * the next draw. The date strings come from static WidgetState values via updateDateStrings,
 * called on attach and on reloadDate. A tap inside the bounds opens calendar apps unless the
 * launcher is in edit mode.
 */
package app.widget.date;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import render.TimeListener;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.model2.HomeItem;
import widget.BaseWidget;
import sizing.SizeClassifier;
import util2.PaintUtils;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Implements TimeListener through reloadDate, which refreshes the strings and redraws only while
 * attached.
 */
public final class DateWidget5 extends BaseWidget implements TimeListener {
    public Paint fillPaint;             // Background fill
    public Paint framePaint;            // Frame fill

    /**
     * Widget bounds inset by padding, or by 10dp in the preview branch of updateLayout.
     */
    public RectF contentRect;
    /**
     * Every layout case copies contentRect into this, so it currently always equals contentRect.
     */
    public RectF innerRect;
    /**
     * Vertical line from bottom to top that drawDateOnPath and drawDateYearOnPath follow, so that
     * text reads upward.
     */
    public Path curvePath;
    /**
     * Shorter side of contentRect; most text sizes in updateLayout are fractions of it.
     */
    public float minSize;

    public TextPaint mainPaint;        // main text
    public TextPaint subPaint;         // secondary small text
    public TextPaint rightPaint;       // right stacked text
    public TextPaint datePaint;        // header label ("CURRENT DATE" / "TODAY")

    public Drawable icon;

    /**
     * Text anchor x and main-line baseline shared by every draw method; their meaning follows the
     * paint's alignment in the active case.
     */
    public float textX, baseY;
    /**
     * Extra anchors; only some layout cases set each of these, and the rest keep values from an
     * earlier layout.
     */
    public float line2Y, rightX, rightY, dateY, dateX;
    public float textSize;

    public String weekday;
    public String weekdayShort;
    public String dayMonth;
    public String year;
    public String month;
    public String day;

    public Typeface typeface;

    public DateWidget5(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Copies the shared WidgetState date values into the fields the draw methods read,
     * upper-casing names with the default locale. For a day of "7" and a monthNumber of "3",
     * dayMonth becomes "7/3".
     */
    public final void updateDateStrings() {
        String now  = WidgetState.fullDayName;
        day  = WidgetState.dayOfMonthText;
        weekday = now.toUpperCase();
        dayMonth = day + "/" + WidgetState.monthNumber;
        weekdayShort = WidgetState.shortDayName.toUpperCase();
        year = WidgetState.year;
        month = WidgetState.fullMonthName.toUpperCase();
    }

    /**
     * Re-measures the bounds, drops the cached rendering and recomputes positions before
     * invalidating, so the next onDraw uses the new geometry.
     */
    @Override
    public final void refresh() {
        measureBounds();
        cache = null;
        updateLayout();

        invalidate();
    }

    /**
     * Computes colours, sizes and anchors for the current size category, or a fixed two-row layout
     * for preview bounds when layoutReady is false. It must run after setup has created the paints
     * and rectangles, since it dereferences them all.
     */
    public final void updateLayout() {
        // background / frame
        fillPaint.setStyle(Paint.Style.FILL);
        // Fill and frame colours are set before the layoutReady check, so both branches below pick
        // them up.
        PaintUtils.setHexColor(new StringBuilder("#"), colorPrimary, fillPaint);
        framePaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), colorSecondary, framePaint);
        // add extra padding inside widget
        if(layoutReady) {
            // The category is recomputed from the current bounds on each layout; the switch below
            // and onDraw's drawContent call both use this value.
            sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // With bounds of 400x200 at the origin and a padding of 16, contentRect is 16..384
            // wide and 16..184 high, so minSize is 168.
            float pad = padding;
            contentRect.left = bounds.left + pad;
            contentRect.top = bounds.top + pad;
            contentRect.right = bounds.left + bounds.width() - pad;
            contentRect.bottom = bounds.top + bounds.height() - pad;
            minSize = Math.min(contentRect.width(), contentRect.height());
            updateBackground();

            // Each case sets only the paints and fields its layout uses; an unmatched ordinal hits
            // default and leaves every position from the last layout in place.
            switch(SizeClassifier.ordinal(sizeCategory)) {

                case 0:
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;
                    textX = innerRect.centerX();

                    // Initialize mainPaint for date text
                    mainPaint.setStyle(Paint.Style.FILL);
                    mainPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    // The size scales with the widget: with minSize 168, the scaled argument is
                    // 168 * 0.38 = 63.84.
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, minSize * 0.38f);
                    mainPaint.setTextSize(textSize);

                    float mainCenterY = innerRect.centerY();
                    // The descent is read after setTextSize because it depends on the text size;
                    // reading it earlier would centre the baseline for the previous size.
                    float mainDescent = mainPaint.descent();
                    baseY = c_2.e(mainPaint, mainDescent, 2.0F, mainCenterY);
                    break;

                case 1:
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;
                    textX = innerRect.centerX();

                    // Initialize mainPaint for date text
                    mainPaint.setStyle(Paint.Style.FILL);
                    mainPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    // Same centred single line as the case above, with a smaller share of minSize
                    // and a different second argument.
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 15f, minSize * 0.3f);
                    mainPaint.setTextSize(textSize);

                    mainCenterY = innerRect.centerY();
                    mainDescent = mainPaint.descent();
                    baseY = c_2.e(mainPaint, mainDescent, 2.0F, mainCenterY);
                    break;

                case 2:
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;
                    textX = innerRect.centerX();

                    // Initialize mainPaint for date text
                    mainPaint.setStyle(Paint.Style.FILL);
                    mainPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 15f, minSize * 0.3f);
                    mainPaint.setTextSize(textSize);

                    // Main date text (top)
                    mainCenterY = innerRect.centerY();
                    mainDescent = mainPaint.descent();
                    baseY = c_2.e(mainPaint, mainDescent, 2.0F, mainCenterY);

                    // Secondary row text (below date)
                    float subY = ViewUtils2.heightScaledPlus(innerRect, 0.2f, innerRect.centerY());
                    float subDescent = mainPaint.descent();
                    line2Y = c_2.e(mainPaint, subDescent, 2.0F, subY);
                    break;

                case 3:
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;
                    textX = innerRect.centerX();

                    // Initialize mainPaint for date text
                    mainPaint.setStyle(Paint.Style.FILL);
                    mainPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    mainPaint.setStyle(Paint.Style.FILL);
                    mainPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, minSize * 0.35f);
                    mainPaint.setTextSize(textSize);

                    // Vertical text path through the center
                    curvePath.reset();
                    // Both endpoints share the same x, so the path is vertical; it starts at the
                    // bottom so the text runs bottom to top.
                    curvePath.moveTo(c_2.e(mainPaint, mainPaint.descent(), 2.0F, innerRect.centerX()), innerRect.bottom);
                    curvePath.lineTo(c_2.e(mainPaint, mainPaint.descent(), 2.0F, innerRect.centerX()), innerRect.top);
                    break;
                case 4:
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;
                    // Left-aligned layout anchored at the content's left edge rather than the
                    // centre.
                    textX = contentRect.left;

                    // Initialize mainPaint
                    mainPaint.setStyle(Paint.Style.FILL);
                    mainPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, mainPaint);
                    mainPaint.setTextAlign(Paint.Align.LEFT);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 22f, minSize * 0.22f);
                    mainPaint.setTextSize(textSize);

                    // Main text (dayMonth)
                    mainCenterY = c_2.d(mainPaint, 0.38f, innerRect.bottom);
                    mainDescent = mainPaint.descent();
                    baseY = c_2.e(mainPaint, mainDescent, 2.0F, mainCenterY);

                    // Subtext (weekday)
                    subPaint.setStyle(Paint.Style.FILL);
                    subPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, subPaint);
                    subPaint.setTextAlign(Paint.Align.LEFT);
                    // textSize is reused here for subPaint, so after this case it holds the
                    // weekday size, not the main size.
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 16f, minSize * 0.12f);
                    subPaint.setTextSize(textSize);
                    float subtextY = c_2.C(subPaint, 0.42f, innerRect.top);
                    subDescent = subPaint.descent();
                    line2Y = c_2.e(subPaint, subDescent, 2.0F, subtextY);
                    break;
                case 5:
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;

                    // LEFT DATE (dayMonth)
                    mainPaint.setStyle(Paint.Style.FILL);
                    mainPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorPrimary, mainPaint);
                    // Main text starts at innerRect.left and rightPaint is right-aligned at
                    // innerRect.right, so the two texts grow toward each other.
                    mainPaint.setTextAlign(Paint.Align.LEFT);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 23f, minSize * 0.27f);
                    mainPaint.setTextSize(textSize);

                    mainCenterY = c_2.d(mainPaint, 0.38f, innerRect.bottom);
                    mainDescent = mainPaint.descent();
                    baseY = c_2.e(mainPaint, mainDescent, 2.0F, mainCenterY);

                    // RIGHT MONTH/YEAR TEXT
                    rightPaint.setStyle(Paint.Style.FILL);
                    rightPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, rightPaint);
                    rightPaint.setTextAlign(Paint.Align.RIGHT);
                    // This size also applies to datePaint and the icon below, because they read
                    // textSize after this assignment.
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 16f, minSize * 0.19f);
                    rightPaint.setTextSize(textSize);

                    textX = innerRect.left;
                    rightX = innerRect.right;
                    // The first value is an intermediate that the next line passes on to produce
                    // the final row baseline.
                    dateY = c_2.C(rightPaint, 0.42f, innerRect.top);
                    dateY = c_2.e(rightPaint, rightPaint.descent(), 2.0F, dateY);

                    // CURRENT DATE
                    datePaint.setStyle(Paint.Style.FILL);
                    datePaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, datePaint);
                    datePaint.setTextAlign(Paint.Align.LEFT);
                    datePaint.setTextSize(textSize);

                    // The icon is sized and tinted only when present; its width equals textSize,
                    // starting at innerRect.left.
                    if (icon != null) {
                        icon.setBounds((int)innerRect.left,
                                (int) PaintUtils.subtractFraction(textSize, 3f, 4f, dateY),
                                (int) (innerRect.left + textSize),
                                (int) (dateY + textSize / 4));

                        c_2.tintDrawable(new StringBuilder("#"), colorSecondary, icon);
                    }

                    // The label starts 5dp past the icon's right edge, which is innerRect.left +
                    // textSize.
                    dateX = innerRect.left + textSize + LauncherUtils.dpToPx(5);
                    break;
                case 6:
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;
                    textX = innerRect.centerX();

                    // Main date text
                    mainPaint.setStyle(Paint.Style.FILL);
                    mainPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 17f, minSize * 0.45f);
                    mainPaint.setTextSize(textSize);

                    // Vertical text path through the center
                    curvePath.reset();
                    curvePath.moveTo(c_2.e(mainPaint, mainPaint.descent(), 2.0F, innerRect.centerX()), innerRect.bottom);
                    curvePath.lineTo(c_2.e(mainPaint, mainPaint.descent(), 2.0F, innerRect.centerX()), innerRect.top);
                    break;

                case 7:
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;
                    textX = contentRect.left;

                    // LEFT DATE (dayMonth)
                    mainPaint.setStyle(Paint.Style.FILL);
                    mainPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorPrimary, mainPaint);
                    mainPaint.setTextAlign(Paint.Align.LEFT);
                    // This layout pairs a large left date with smaller right-aligned year and
                    // weekday rows.
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 25f, minSize * 0.23f);
                    mainPaint.setTextSize(textSize);

                    mainCenterY = c_2.d(mainPaint, 0.38f, innerRect.bottom);
                    mainDescent = mainPaint.descent();
                    baseY = c_2.e(mainPaint, mainDescent, 2.0F, mainCenterY);

                    // RIGHT MONTH/YEAR TEXT
                    rightPaint.setStyle(Paint.Style.FILL);
                    rightPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, rightPaint);
                    rightPaint.setTextAlign(Paint.Align.RIGHT);
                    // As in case 5, datePaint and the icon reuse this smaller rightPaint size.
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 18f, minSize * 0.14f);
                    rightPaint.setTextSize(textSize);

                    rightX = innerRect.right;
                    rightY = c_2.C(rightPaint, 0.4f, innerRect.top);
                    rightY = c_2.e(rightPaint, rightPaint.descent(), 2.0F, rightY);
                    // The weekday row sits 0.35 * minSize below the year row; with minSize 168
                    // that gap is 58.8.
                    line2Y = rightY + minSize * 0.35f;

                    // TODAY
                    datePaint.setStyle(Paint.Style.FILL);
                    datePaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, datePaint);
                    datePaint.setTextAlign(Paint.Align.LEFT);
                    datePaint.setTextSize(textSize);
                    // The label is lifted by the same 0.35 * minSize above the main baseline.
                    dateY = baseY - (minSize * 0.35f);
                    // With a textSize of 20, the label starts 25 right of textX, leaving a 5 gap
                    // after the icon, which is 20 wide.
                    dateX = textX + textSize * 1.25f;
                    // The icon box is one textSize square, spanning 0.85 above and 0.15 below the
                    // label baseline so it lines up with the text.
                    if (icon != null) {
                        icon.setBounds((int) innerRect.left,
                                (int) (dateY - textSize * 0.85f),
                                (int) (innerRect.left + textSize),
                                (int) (dateY + textSize * 0.15f));
                        c_2.tintDrawable(new StringBuilder("#"), colorSecondary, icon);
                    }
                    break;

                case 8:
                    innerRect.left = contentRect.left;
                    innerRect.top = contentRect.top;
                    innerRect.right = contentRect.right;
                    innerRect.bottom = contentRect.bottom;
                    textX = innerRect.centerX();

                    // CURRENT DATE (top)
                    datePaint.setStyle(Paint.Style.FILL);
                    datePaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, datePaint);
                    datePaint.setTextAlign(Paint.Align.CENTER);
                    // The label, month/year row and weekday row share this size; only the main
                    // date gets a larger one.
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 20f, minSize * 0.11f);
                    datePaint.setTextSize(textSize);

                    dateY = c_2.C(datePaint, 0.75f, innerRect.top);
                    dateX = textX+ textSize;

                    // Icon sits at the left edge of the centered label
                    float textWidth = datePaint.measureText("CURRENT DATE");
                    // For a centre x of 200, a label width of 120 and a padding of 16, the icon's
                    // left edge is 200 - (60 + 8) = 132.
                    float leftX2 = textX - (textWidth / 2 + padding / 2);
                    if (icon != null) {
                        icon.setBounds((int) leftX2,
                                (int) (dateY - textSize * 0.8f),
                                (int) (leftX2 + textSize),
                                (int) (dateY + textSize * 0.2f));
                        c_2.tintDrawable(new StringBuilder("#"), colorSecondary, icon);
                    }


                    // MONTH/YEAR row
                    rightPaint.setStyle(Paint.Style.FILL);
                    rightPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, rightPaint);
                    rightPaint.setTextAlign(Paint.Align.CENTER);
                    // textSize still holds the label size here, so this row matches the label.
                    rightPaint.setTextSize(textSize);
                    rightY = c_2.d(rightPaint, 0.45f, innerRect.bottom);
                    rightY = c_2.e(rightPaint, rightPaint.descent(), 2.0F, rightY);

                    // WEEKDAY row
                    subPaint.setStyle(Paint.Style.FILL);
                    subPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, subPaint);
                    subPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 20f, minSize * 0.11f);
                    subPaint.setTextSize(textSize);
                    // The weekday row sits below the centre by 13% of the height, capped at 18dp;
                    // with an inner height of 100 px the offset is 13 px unless 18dp converts to
                    // less.
                    line2Y = innerRect.centerY() + Math.min(innerRect.height() * 0.13f, LauncherUtils.dpToPx(18));
                    line2Y = c_2.e(subPaint, subPaint.descent(), 2.0F, line2Y);

                    // DATE (big text above the center)
                    mainPaint.setStyle(Paint.Style.FILL);
                    mainPaint.setTypeface(typeface);
                    ViewUtils2.setHexColor(new StringBuilder("#"), colorPrimary, mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 25f, minSize * 0.14f);
                    mainPaint.setTextSize(textSize);
                    // The main date sits above the centre by 6% of the height, capped at 10dp, so
                    // the two rows straddle the centre.
                    baseY = innerRect.centerY() - Math.min(innerRect.height() * 0.06f, LauncherUtils.dpToPx(10));
                    baseY = c_2.e(mainPaint, mainPaint.descent(), 2.0F, baseY);
                    break;
                default:
                    break;
            }
            // Returning here keeps the preview layout below from overwriting the positions just
            // computed.
            return;
        }

        // layout inside the preview bounds
        float pad8 = LauncherUtils.dpToPx(10);
        contentRect.left = previewBounds.left + pad8;
        contentRect.top = previewBounds.top + pad8;
        contentRect.right = previewBounds.left + previewBounds.width() - pad8;
        contentRect.bottom = previewBounds.top + previewBounds.height() - pad8;
        minSize = Math.min(contentRect.width(), contentRect.height());

        innerRect.left = contentRect.left;
        innerRect.top = contentRect.top;
        innerRect.right = contentRect.right;
        innerRect.bottom = contentRect.bottom;

        // Both preview text sizes scale from the shorter inner side: with a side of 100, the
        // weekday row is 17 and the date is 32.
        float totalWidth = Math.min(innerRect.width(), innerRect.height());
        float segWidth = totalWidth;

        // ------------------------------
        // Row 1: small text (left aligned)
        subPaint.setStyle(Paint.Style.FILL);
        subPaint.setTypeface(typeface);
        ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, subPaint);
        subPaint.setTextAlign(Paint.Align.LEFT);
        subPaint.setTextSize(segWidth * 0.17f);
        // Weekday row near the top and date row near the bottom, both left-aligned at
        // innerRect.left.
        line2Y = innerRect.top + LauncherUtils.dpToPx(9);
        line2Y = c_2.e(subPaint, subPaint.descent(), 2.0F, line2Y);

        // ------------------------------
        // Row 2: big text (left aligned)
        textX = innerRect.left;

        mainPaint.setStyle(Paint.Style.FILL);
        mainPaint.setTypeface(typeface);
        ViewUtils2.setHexColor(new StringBuilder("#"), colorSecondary, mainPaint);
        mainPaint.setTextAlign(Paint.Align.LEFT);
        mainPaint.setTextSize(segWidth * 0.32f);
        baseY = (innerRect.bottom - LauncherUtils.dpToPx(12));
        baseY = c_2.e(mainPaint, mainPaint.descent(), 2.0F, baseY);
    }

    /**
     * Binds the item and its data, loads the style, then builds all drawing objects before the
     * first updateLayout. Each object updateLayout touches must exist before that call.
     */
    @Override
    public final void setup(HomeItem item) {
        bindItem(item);

        WidgetData data = (WidgetData) item.content;
        applyWidgetData(data);

        loadStyle();
        setMinSpan(1, 1);

        // basic dimension logic
        measureBounds();

        // Loaded once here and applied to every text paint on each layout.
        Typeface tf = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        this.typeface = tf;

        fillPaint = PathDrawUtils.createPaint(Paint.ANTI_ALIAS_FLAG, 1);
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);  // style is set in updateLayout()

        mainPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        subPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        rightPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        contentRect = new RectF();
        innerRect = new RectF();
        curvePath = new Path();

        // Load icon (resource)
        icon = context.getResources().getDrawable(R.drawable.calendar_access, null);

        // Set before the call so this first layout uses the widget bounds, not the preview branch.
        layoutReady = true;
        updateLayout();

        // Preview widgets get fixed strings and no touch handling; live widgets get their strings
        // in onAttachedToWindow instead.
        if (isPreview) {
            dayMonth = "23/01";
            day = "23";
            weekday = "SUNDAY";
            weekdayShort = "SUN";
            year = "2025";
            month = "NOVEMBER";
        } else {
            setOnTouchListener(this);
        }
    }

    /**
     * Applies the new spans and position, recomputes the layout and redraws the frame so that text
     * and frame match the new size.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        applyResize(spanX, spanY, x, y);

        updateLayout();

        refreshFrame();

        // Logs the new spans and position.
        c_2.logPair(
                PathDrawUtils.buildNumberedString(
                        spanX, spanY,
                        "spanX:", ", spanY:", ", x:"
                ),
                x, ", y:", y,
                "WIDGET_RESIZE"
        );

    }

    /**
     * Packs the current background and frame settings into a new WidgetStyle under a fixed id.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;

        widgetStyle.backgroundOpacity = backgroundOpacity;

        widgetStyle.backgroundMode = backgroundMode;

        widgetStyle.frameColor = frameColor;

        widgetStyle.frameWidth = frameWidth;

        widgetStyle.frameRadius = frameRadius;

        return widgetStyle;
    }

    /**
     * Strings are always refreshed; the redraw is skipped while detached.
     */
    @Override
    public final void reloadDate() {
        updateDateStrings();

        if(attached) invalidate();
    }

    /**
     * True only between attach and detach of a non-preview widget.
     */
    public boolean attached;

    /**
     * Preview widgets neither mark themselves attached nor load live dates, so their fixed strings
     * stay.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if(!isPreview) {
            attached = true;
            updateDateStrings();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        attached = false;
    }

    /**
     * Background, frame, content, then foreground, so each layer paints over the previous one.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBackground(canvas);

        drawFrame(canvas);

        drawContent(canvas, sizeCategory);

        drawForeground(canvas);
    }

    /**
     * Like the other draw methods, it only reads positions and paints set by updateLayout.
     */
    @Override
    public final void drawWeekdayShort(Canvas canvas) {
        canvas.drawText(weekdayShort, textX, baseY, mainPaint);
    }

    @Override
    public final void drawDay(Canvas canvas) {
        canvas.drawText(day, textX, baseY, mainPaint);
    }

    /**
     * Draws along curvePath with zero offsets, so the text starts at the path's bottom point.
     */
    @Override
    public final void drawDateYearOnPath(Canvas canvas) {
        canvas.drawTextOnPath(dayMonth + "/" + year, curvePath, 0.0F, 0.0F, mainPaint);
    }

    /**
     * The date is at the main baseline on the left, the label and weekday share the dateY row, and
     * the year is right-aligned on the main baseline.
     */
    @Override
    public final void drawCurrentDateLayout(Canvas canvas) {
        canvas.drawText(dayMonth, textX, baseY, mainPaint);
        canvas.drawText("CURRENT DATE", dateX, dateY, datePaint);
        canvas.drawText(weekday, rightX, dateY, rightPaint);
        canvas.drawText(year, rightX, baseY, rightPaint);
        // Unlike updateLayout, this draws the icon without a null check.
        icon.draw(canvas);
    }

    /**
     * Draws the label and icon, the month and year row, the weekday row, then the main line.
     */
    @Override
    public final void drawFullDateLayout(Canvas canvas) {
        canvas.drawText("CURRENT DATE", dateX, dateY, datePaint);
        icon.draw(canvas);
        canvas.drawText(month + " " + year, textX, rightY, rightPaint);
        StringBuilder builder = c_2.drawText(canvas, weekday, textX, line2Y, subPaint);
        // The main line's text is built from dayMonth and the builder returned by the call above.
        canvas.drawText(PaintUtils.appendAndBuild(dayMonth, " ", builder), textX, baseY, mainPaint);
    }

    @Override
    public final void drawDateYear(Canvas canvas) {
        canvas.drawText(dayMonth + "/" + year, textX, baseY, mainPaint);
    }

    @Override
    public final void drawWeekdayAndDate(Canvas canvas) {
        canvas.drawText(weekday, textX, line2Y, subPaint);
        canvas.drawText(dayMonth, textX, baseY, mainPaint);
    }

    /**
     * Year and weekday are right-aligned at rightX on rows rightY and line2Y, as case 7 sets them.
     */
    @Override
    public final void drawTodayLayout(Canvas canvas) {
        canvas.drawText(dayMonth, textX, baseY, mainPaint);
        canvas.drawText("TODAY", dateX, dateY, datePaint);
        canvas.drawText(year, rightX, rightY, rightPaint);
        canvas.drawText(weekday, rightX, line2Y, rightPaint);
        icon.draw(canvas);
    }

    @Override
    public final void drawStackedDate(Canvas canvas) {
        canvas.drawText(weekday, textX, line2Y, subPaint);
        canvas.drawText(dayMonth, textX, baseY, mainPaint);
    }

    /**
     * The path is vertical, so the text is drawn rotated and reads bottom to top.
     */
    @Override
    public final void drawDateOnPath(Canvas canvas) {
        canvas.drawTextOnPath(dayMonth, curvePath, 0.0F, 0.0F, mainPaint);
    }

    /**
     * In edit mode, events go to the base handler for dragging and resizing; otherwise a tap opens
     * calendar apps.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();

                if(LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)) {
                    // The check uses the down position, strictly inside the bounds, so a tap that
                    // starts on the edge is ignored.
                    if(touchDownX > bounds.left && touchDownX < bounds.right && touchDownY > bounds.top && touchDownY < bounds.bottom) {
                        LauncherUtils.openCalendarApps();
                    }
                }
                break;
        }
        // Returns false outside edit mode, so this listener never consumes the event.
        return false;
    }

    /**
     * Position of the last ACTION_DOWN, read when ACTION_UP arrives.
     */
    public float touchDownX;

    public float touchDownY;
}
