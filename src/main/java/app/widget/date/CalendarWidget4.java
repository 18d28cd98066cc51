/*
 * Draws a home-screen date widget built around the current day of month, two days on each side of
 * it, short and full weekday names, the year and the month name, with a chevron at each side edge.
 * bindWidget must run first: it creates the paints, paths and rectangle that updateLayout fills
 * in, and refresh and onResize call updateLayout again after the base class updates bounds or
 * spans. updateLayout picks one of nine layouts from a size class derived from the widget's width
 * and height, and stores text sizes, x centres and baselines in fields. onDraw passes that same
 * sizeClass to the base class's drawForSizeClass, and the draw methods here read those fields.
 * Date strings are copied from static WidgetState fields on each onTimeChanged call, which redraws
 * only while attached is true.
 */
package app.widget.date;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;
import widget.clock.TickTask;
import render.TimeListener;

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

import com.alvaria.nillauncher.Launcher;

/**
 * Implements TimeListener so onTimeChanged can refresh the date strings; the draw overrides supply
 * the content for each size-class layout.
 */
public final class CalendarWidget4 extends BaseWidget implements TimeListener {

    /**
     * primaryPaint draws the current day and the year and month labels; secondaryPaint draws the
     * neighbouring days and their names. Both are centre-aligned in updateLayout, so every x
     * passed with them is the middle of the string.
     */
    public TextPaint primaryPaint, secondaryPaint;
    /**
     * Used only for the two chevron paths, in stroke style with the accent colour.
     */
    public Paint strokePaint;
    /**
     * Open three-point paths, rebuilt by buildArrows in adaptive layouts or inline in the
     * fixed-bounds branch of updateLayout; each rebuild resets them first so points do not pile up
     * across layouts.
     */
    public Path leftArrow, rightArrow;
    public Typeface typeface;
    /**
     * Area everything is laid out in: the widget bounds shrunk by padding on every side, or a copy
     * of fixedBounds when adaptiveLayout is false.
     */
    public RectF bounds;
    /**
     * Horizontal text centres: textCenterX for the main column, textRightX for the short-name
     * column and leftColumnX for the year and month; the last two are set only in the wide and
     * expanded layouts.
     */
    public float textCenterX, textRightX, leftColumnX;
    public float primaryBaseline;
    /**
     * Baselines of the neighbour rows. In the vertical, rich and expanded layouts B and D come
     * from subtractHeightScaled and A and C from heightScaledPlus, with factors 0.2325 and 0.465
     * around the centre; yesterday is drawn at B, two days ago at D, tomorrow at A and the day
     * after at C.
     */
    public float secondaryBaselineA, secondaryBaselineB, secondaryBaselineC, secondaryBaselineD;
    public float yearBaseline, juneBaseline;
    /**
     * minSide is the shorter side of bounds and scales every adaptive size; textSize holds the
     * last size computed in updateLayout and is overwritten between the primary and secondary
     * steps.
     */
    public float minSide, textSize;
    /**
     * Set only in the adaptive branch of updateLayout and read by onDraw; the fixed-bounds branch
     * leaves the previous value.
     */
    public int sizeClass;

    /**
     * day13 to day17 are the day-of-month strings from two days ago to two days ahead, in that
     * order; mon to fri are the short weekday names for the same days; wednesday is the full
     * weekday name and june the full month name. They hold preview samples or empty strings until
     * updateDateTexts runs.
     */
    public String mon, tue, wed, thu, fri, day13, day14, day15, day16, day17, wednesday, year, june;

    /**
     * Pointer position at ACTION_DOWN, kept until ACTION_UP to decide whether the gesture was a
     * tap inside the widget.
     */
    public float touchDownX, touchDownY;
    /**
     * In the shown code it becomes true only when a non-preview widget attaches, and false on
     * detach; it gates invalidate in onTimeChanged.
     */
    public boolean attached;

    public CalendarWidget4(Context context, int styleAttr) {
        super(context, styleAttr);
    }

    @Override
    public final void refresh() {
        updateBounds();
        // Clears cachedBackground so a background cached for the old bounds is not kept after
        // updateBounds changes them.
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        // The layout is recomputed from the new span before the background is updated; spanX,
        // spanY, x, y and the tag WIDGET_RESIZE are passed to c_2.logPair only after the widget is
        // already updated.
        updateSpan(spanX, spanY, x, y);
        updateLayout();
        updateBackground();
        com.google.android.gms.internal.ads.c_2.logPair(
                PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"),
                x,
                ", y:",
                y,
                "WIDGET_RESIZE"
        );
    }

    @Override
    public final void bindWidget(final HomeItem homeItem) {
        bindItem(homeItem);
        // The cast throws ClassCastException if the item's content is not a WidgetData.
        applyWidgetData((WidgetData) homeItem.content);
        initBackgroundPaints();
        setMinSpan(1, 1);

        updateBounds();

        if (isPreview) {
            // Fixed sample date shown while previewing
            day13 = "13";
            day14 = "14";
            day15 = "15";
            day16 = "16";
            day17 = "17";

            mon = "MON";
            tue = "TUE";
            wed = "WED";
            thu = "THU";
            fri = "FRI";

            wednesday = "WEDNESDAY";
            year = "2025";
            june = "JUNE";
        } else {
            // Only live widgets register this touch listener, so a tap on a preview never reaches
            // onTouch.
            this.setOnTouchListener(this);
            // Empty until the first tick fills in the date strings.
            day13 = day14 = day15 = day16 = day17 = mon = tue = wed = thu = fri = wednesday = year = june = "";
        }

        // Loads the widget font from a bundled asset path through TypefaceCache; updateLayout
        // applies it to both text paints.
        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");

        // These objects must exist before updateLayout, which sets their colours and geometry;
        // each bind replaces them with new instances.
        bounds = new RectF();
        strokePaint = PathDrawUtils.createPaint(1, 1);
        primaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        secondaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        leftArrow = new Path();
        rightArrow = new Path();

        // Forcing adaptiveLayout on makes this updateLayout call take the size-class branch based
        // on widgetBounds.
        adaptiveLayout = true;
        updateLayout();
    }

    /**
     * Each chevron is an open three-point path on a side edge of bounds, with its tip pointing
     * inward on the vertical centre line. Half-height and depth are both 9% of minSide, capped at
     * dpToPx(9) and dpToPx(14), so on large widgets the chevron can be deeper than it is tall.
     * Example: minSide 100 gives half-height 9 px and depth 9 px when neither cap is lower.
     */
    public final void buildArrows() {
        // Stroke width is 3% of minSide but no more than dpToPx(2); minSide 50 gives 1.5 px when
        // the cap is higher.
        strokePaint.setStrokeWidth(Math.min(minSide * 0.03f, LauncherUtils.dpToPx(2.0f)));

        leftArrow.reset();
        leftArrow.moveTo(bounds.left,
                bounds.centerY() - Math.min((minSide * 0.09f), LauncherUtils.dpToPx(9.0f)));
        leftArrow.lineTo(bounds.left + Math.min((minSide * 0.09f), LauncherUtils.dpToPx(14.0f)),
                bounds.centerY());
        leftArrow.lineTo(bounds.left,
                bounds.centerY() + Math.min((minSide * 0.09f), LauncherUtils.dpToPx(9.0f)));

        // Mirrors the left chevron, measured back from bounds.right.
        rightArrow.reset();
        rightArrow.moveTo(bounds.right,
                bounds.centerY() - Math.min((minSide * 0.09f), LauncherUtils.dpToPx(9.0f)));
        rightArrow.lineTo(bounds.right - Math.min((minSide * 0.09f), LauncherUtils.dpToPx(14.0f)),
                bounds.centerY());
        rightArrow.lineTo(bounds.right,
                bounds.centerY() + Math.min((minSide * 0.09f), LauncherUtils.dpToPx(9.0f)));
    }

    /**
     * Copies the shared static WidgetState strings into fields, so drawing reads a snapshot taken
     * at the last onTimeChanged. wed, wednesday and june are upper-cased with the default locale;
     * the other short names are used as stored.
     */
    public final void updateDateTexts() {
        day13 = com.bumptech.glide.WidgetState.dayOfMonthTwoDaysAgo;
        day14 = com.bumptech.glide.WidgetState.dayOfMonthYesterday;
        day15 = com.bumptech.glide.WidgetState.dayOfMonthText;
        day16 = com.bumptech.glide.WidgetState.dayOfMonthTomorrow;
        day17 = com.bumptech.glide.WidgetState.dayOfMonthInTwoDays;

        mon = com.bumptech.glide.WidgetState.shortDayNameTwoDaysAgo;
        tue = com.bumptech.glide.WidgetState.shortDayNameYesterday;
        wed = com.bumptech.glide.WidgetState.shortDayName.toUpperCase();
        thu = com.bumptech.glide.WidgetState.shortDayNameTomorrow;
        fri = com.bumptech.glide.WidgetState.shortDayNameInTwoDays;

        wednesday = com.bumptech.glide.WidgetState.fullDayName.toUpperCase();
        year = com.bumptech.glide.WidgetState.year;
        june = com.bumptech.glide.WidgetState.fullMonthName.toUpperCase();
    }

    /**
     * Colours and centre alignment are applied to all three paints on every call. Text and arrows
     * are then placed inside fixedBounds, or by size class in the adaptive case. The method reads
     * the paints, paths and bounds that bindWidget creates, so it cannot run before bindWidget.
     */
    public final void updateLayout() {
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, primaryPaint);
        primaryPaint.setTypeface(typeface);
        primaryPaint.setStyle(Paint.Style.FILL);
        // With CENTER alignment each drawText x below is the middle of the string, so a single x
        // lines up rows of different widths.
        primaryPaint.setTextAlign(Paint.Align.CENTER);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, secondaryPaint);
        secondaryPaint.setTypeface(typeface);
        secondaryPaint.setStyle(Paint.Style.FILL);
        secondaryPaint.setTextAlign(Paint.Align.CENTER);

        strokePaint.setStyle(Paint.Style.STROKE);
        PaintUtils.setColorFromHex(new StringBuilder("#"), accentColor, strokePaint);

        // Fixed-bounds layout: sizes come from fractions of the rectangle rather than minSide, the
        // arrows are built inline instead of through buildArrows, and sizeClass and minSide stay
        // as they were.
        if (!adaptiveLayout) {
            bounds.left = fixedBounds.left;
            bounds.top = fixedBounds.top;
            bounds.right = fixedBounds.left + fixedBounds.width();
            bounds.bottom = fixedBounds.top + fixedBounds.height();

            // secondaryBaselineA sits one inset above the bottom: a width of 200 gives inset 24,
            // placing that baseline 24 px above bounds.bottom.
            float inset = bounds.width() * 0.12f;

            ViewUtils2.setTextSizeFromRect(bounds, 0.2400f, primaryPaint);
            textCenterX = bounds.centerX();
            primaryBaseline = com.google.android.gms.internal.ads.c_2.e(
                    primaryPaint,
                    primaryPaint.descent(),
                    2.0f,
                    bounds.centerY()
            );

            ViewUtils2.setTextSizeFromRect(bounds, 0.2550f, secondaryPaint);
            secondaryBaselineB = ViewUtils2.heightScaledOffset(bounds, 0.18f, bounds.top, inset);
            secondaryBaselineA = bounds.bottom - inset;

            PathDrawUtils.setStrokeWidthByHeight(bounds, 0.015f, strokePaint);

            // The left chevron starts and ends at the 0.03 offset from the left edge and peaks at
            // the 0.08 offset on the centre line; 0.045 goes to the scaled-height helpers for its
            // two ends.
            leftArrow.reset();
            PathDrawUtils.moveToScaledHeight(0.045f, bounds.centerY(), leftArrow,
                    ViewUtils2.heightScaledPlus(bounds, 0.03f, bounds.left), bounds);
            leftArrow.lineTo(ViewUtils2.heightScaledPlus(bounds, 0.08f, bounds.left), bounds.centerY());
            PathDrawUtils.lineToScaledHeight(0.045f, bounds.centerY(), leftArrow,
                    ViewUtils2.heightScaledPlus(bounds, 0.03f, bounds.left), bounds);

            // The right chevron mirrors this from bounds.right, using subtractHeightScaled.
            rightArrow.reset();
            PathDrawUtils.moveToScaledHeight(0.045f, bounds.centerY(), rightArrow,
                    ViewUtils2.subtractHeightScaled(bounds, 0.03f, bounds.right), bounds);
            rightArrow.lineTo(ViewUtils2.subtractHeightScaled(bounds, 0.08f, bounds.right), bounds.centerY());
            PathDrawUtils.lineToScaledHeight(0.045f, bounds.centerY(), rightArrow,
                    ViewUtils2.subtractHeightScaled(bounds, 0.03f, bounds.right), bounds);

            // This return skips the adaptive code, which would otherwise overwrite bounds from
            // widgetBounds.
            return;
        }

        // sizeClass comes from the unpadded widget size, while the positions below use the padded
        // bounds.
        sizeClass = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());

        // Padding comes off each side: widgetBounds 0..300 by 0..150 with padding 12 gives bounds
        // 12..288 by 12..138, so width 276, height 126 and minSide 126.
        bounds.left = widgetBounds.left + padding;
        bounds.top = widgetBounds.top + padding;
        bounds.right = widgetBounds.left + widgetBounds.width() - padding;
        bounds.bottom = widgetBounds.top + widgetBounds.height() - padding;

        minSide = Math.min(bounds.width(), bounds.height());

        // updateBackgroundPath runs before the switch, so it runs for every size class, including
        // one that falls to the default case.
        updateBackgroundPath();

        // Each case sets text sizes with ViewUtils2.dipToPxClamped, given a dp figure and a
        // fraction of minSide, then stores x centres and baselines. All cases except the first end
        // with buildArrows. The default case changes nothing, so every field keeps its previous
        // value.
        switch (SizeClassifier.ordinal(sizeClass)) {
            // TINY: a single primary text at 45% of minSide, so 56.7 is passed for minSide 126. No
            // arrows are rebuilt, and drawTiny draws none.
            case 0:
                Log.d("Devon", "TINY");
                textSize = ViewUtils2.dipToPxClamped(
                        widgetContext,
                        2,
                        14.0f,
                        minSide * 0.45f
                );
                primaryPaint.setTextSize(textSize);
                textCenterX = bounds.centerX();
                primaryBaseline = com.google.android.gms.internal.ads.c_2.e(
                        primaryPaint,
                        primaryPaint.descent(),
                        2.0f,
                        bounds.centerY()
                );
                return;

            // STRIP and LONG_STRIP share this single-line layout at 55% of minSide; only the text
            // their draw methods print differs.
            case 1:
                Log.d("Devon", "STRIP");
                textSize = ViewUtils2.dipToPxClamped(
                        widgetContext,
                        2,
                        14.0f,
                        minSide * 0.55f
                );
                primaryPaint.setTextSize(textSize);
                textCenterX = bounds.centerX();
                primaryBaseline = com.google.android.gms.internal.ads.c_2.e(
                        primaryPaint,
                        primaryPaint.descent(),
                        2.0f,
                        bounds.centerY()
                );
                buildArrows();
                return;

            case 2:
                Log.d("Devon", "LONG_STRIP");
                textSize = ViewUtils2.dipToPxClamped(
                        widgetContext,
                        2,
                        14.0f,
                        minSide * 0.55f
                );
                primaryPaint.setTextSize(textSize);
                textCenterX = bounds.centerX();
                primaryBaseline = com.google.android.gms.internal.ads.c_2.e(
                        primaryPaint,
                        primaryPaint.descent(),
                        2.0f,
                        bounds.centerY()
                );
                buildArrows();
                return;

            case 3:
                // SMALL_CARD: a single line at 40% of minSide, so 50.4 is passed for minSide 126.
                Log.d("Devon", "SMALL_CARD");
                textSize = ViewUtils2.dipToPxClamped(
                        widgetContext,
                        2,
                        14.0f,
                        minSide * 0.40f
                );
                primaryPaint.setTextSize(textSize);
                textCenterX = bounds.centerX();
                primaryBaseline = com.google.android.gms.internal.ads.c_2.e(
                        primaryPaint,
                        primaryPaint.descent(),
                        2.0f,
                        bounds.centerY()
                );
                buildArrows();
                return;

            case 4:
                // MEDIUM_CARD: primary at 26% and secondary at 23% of minSide, so 32.76 and 28.98
                // are passed for minSide 126. secondaryBaselineB is computed from bounds.top and
                // secondaryBaselineA from bounds.bottom.
                Log.d("Devon", "MEDIUM_CARD");
                textSize = ViewUtils2.dipToPxClamped(
                        widgetContext,
                        2,
                        19.0f,
                        minSide * 0.26f
                );
                primaryPaint.setTextSize(textSize);
                textCenterX = bounds.centerX();
                primaryBaseline = com.google.android.gms.internal.ads.c_2.e(
                        primaryPaint,
                        primaryPaint.descent(),
                        2.0f,
                        bounds.centerY()
                );

                textSize = ViewUtils2.dipToPxClamped(
                        widgetContext,
                        2,
                        17.0f,
                        minSide * 0.23f
                );
                secondaryPaint.setTextSize(textSize);
                secondaryBaselineB = com.google.android.gms.internal.ads.c_2.C(
                        secondaryPaint,
                        0.7f,
                        bounds.top
                );
                secondaryBaselineA = com.google.android.gms.internal.ads.c_2.d(
                        secondaryPaint,
                        0.1f,
                        bounds.bottom
                );
                buildArrows();
                return;

            case 5:
                // WIDE_CARD: three columns. Day numbers are centred 15% of the width in from the
                // left, short names 18% in from the right, and the year and month just left of
                // centre. yearBaseline and juneBaseline sit at the 0.13 offsets on either side of
                // the centre.
                Log.d("Devon", "WIDE_CARD");
                textSize = ViewUtils2.dipToPxClamped(
                        widgetContext,
                        2,
                        19.0f,
                        minSide * 0.20f
                );
                primaryPaint.setTextSize(textSize);
                textCenterX = ViewUtils2.widthScaledOffset(bounds, 0.15f, bounds.left);
                textRightX = ViewUtils2.subtractWidthScaled(bounds, 0.18f, bounds.right);
                leftColumnX = ViewUtils2.subtractWidthScaled(bounds, 0.035f, bounds.centerX());
                primaryBaseline = com.google.android.gms.internal.ads.c_2.e(
                        primaryPaint,
                        primaryPaint.descent(),
                        2.0f,
                        bounds.centerY()
                );
                yearBaseline = com.google.android.gms.internal.ads.c_2.e(
                        primaryPaint,
                        primaryPaint.descent(),
                        2.0f,
                        ViewUtils2.subtractHeightScaled(bounds, 0.13f, bounds.centerY())
                );
                juneBaseline = com.google.android.gms.internal.ads.c_2.e(
                        primaryPaint,
                        primaryPaint.descent(),
                        2.0f,
                        ViewUtils2.heightScaledPlus(bounds, 0.13f, bounds.centerY())
                );

                // The secondary size and the top and bottom baselines are computed as in
                // MEDIUM_CARD.
                textSize = ViewUtils2.dipToPxClamped(
                        widgetContext,
                        2,
                        17.0f,
                        minSide * 0.23f
                );
                secondaryPaint.setTextSize(textSize);
                secondaryBaselineB = com.google.android.gms.internal.ads.c_2.C(
                        secondaryPaint,
                        0.7f,
                        bounds.top
                );
                secondaryBaselineA = com.google.android.gms.internal.ads.c_2.d(
                        secondaryPaint,
                        0.1f,
                        bounds.bottom
                );
                buildArrows();
                return;

            case 6:
                // VERTICAL: a single centred column of five day numbers, with the four neighbour
                // rows at the 0.2325 and 0.465 offsets.
                Log.d("Devon", "VERTICAL");
                textSize = ViewUtils2.dipToPxClamped(
                        widgetContext,
                        2,
                        14.0f,
                        minSide * 0.45f
                );
                primaryPaint.setTextSize(textSize);
                textCenterX = bounds.centerX();
                primaryBaseline = com.google.android.gms.internal.ads.c_2.e(
                        primaryPaint,
                        primaryPaint.descent(),
                        2.0f,
                        bounds.centerY()
                );

                // secondaryPaint takes the primary size still held in textSize, so all five
                // numbers are the same size.
                secondaryPaint.setTextSize(textSize);
                secondaryBaselineB = com.google.android.gms.internal.ads.c_2.e(
                        secondaryPaint,
                        secondaryPaint.descent(),
                        2.0f,
                        ViewUtils2.subtractHeightScaled(bounds, 0.2325f, bounds.centerY())
                );
                secondaryBaselineD = com.google.android.gms.internal.ads.c_2.e(
                        secondaryPaint,
                        secondaryPaint.descent(),
                        2.0f,
                        ViewUtils2.subtractHeightScaled(bounds, 0.4650f, bounds.centerY())
                );
                secondaryBaselineA = com.google.android.gms.internal.ads.c_2.e(
                        secondaryPaint,
                        secondaryPaint.descent(),
                        2.0f,
                        ViewUtils2.heightScaledPlus(bounds, 0.2325f, bounds.centerY())
                );
                secondaryBaselineC = com.google.android.gms.internal.ads.c_2.e(
                        secondaryPaint,
                        secondaryPaint.descent(),
                        2.0f,
                        ViewUtils2.heightScaledPlus(bounds, 0.4650f, bounds.centerY())
                );
                buildArrows();
                return;

            case 7:
                // RICH: primary at 15% and secondary at 14% of minSide, with dp figures 21 and 20,
                // using the same four neighbour rows as VERTICAL.
                Log.d("Devon", "RICH");
                textSize = ViewUtils2.dipToPxClamped(
                        widgetContext,
                        2,
                        21.0f,
                        minSide * 0.15f
                );
                primaryPaint.setTextSize(textSize);
                textCenterX = bounds.centerX();
                primaryBaseline = com.google.android.gms.internal.ads.c_2.e(
                        primaryPaint,
                        primaryPaint.descent(),
                        2.0f,
                        bounds.centerY()
                );

                textSize = ViewUtils2.dipToPxClamped(
                        widgetContext,
                        2,
                        20.0f,
                        minSide * 0.14f
                );
                secondaryPaint.setTextSize(textSize);
                secondaryBaselineB = com.google.android.gms.internal.ads.c_2.e(
                        secondaryPaint,
                        secondaryPaint.descent(),
                        2.0f,
                        ViewUtils2.subtractHeightScaled(bounds, 0.2325f, bounds.centerY())
                );
                secondaryBaselineD = com.google.android.gms.internal.ads.c_2.e(
                        secondaryPaint,
                        secondaryPaint.descent(),
                        2.0f,
                        ViewUtils2.subtractHeightScaled(bounds, 0.4650f, bounds.centerY())
                );
                secondaryBaselineA = com.google.android.gms.internal.ads.c_2.e(
                        secondaryPaint,
                        secondaryPaint.descent(),
                        2.0f,
                        ViewUtils2.heightScaledPlus(bounds, 0.2325f, bounds.centerY())
                );
                secondaryBaselineC = com.google.android.gms.internal.ads.c_2.e(
                        secondaryPaint,
                        secondaryPaint.descent(),
                        2.0f,
                        ViewUtils2.heightScaledPlus(bounds, 0.4650f, bounds.centerY())
                );
                buildArrows();
                return;

            case 8:
                // EXPANDED: the five rows of RICH combined with the three columns of WIDE_CARD,
                // using offsets of 14% and 19% of the width and 4.5% left of centre.
                Log.d("Devon", "EXPANDED");
                textSize = ViewUtils2.dipToPxClamped(
                        widgetContext,
                        2,
                        22.0f,
                        minSide * 0.115f
                );
                primaryPaint.setTextSize(textSize);
                textCenterX = ViewUtils2.widthScaledOffset(bounds, 0.14f, bounds.left);
                textRightX = ViewUtils2.subtractWidthScaled(bounds, 0.19f, bounds.right);
                leftColumnX = ViewUtils2.subtractWidthScaled(bounds, 0.045f, bounds.centerX());
                primaryBaseline = com.google.android.gms.internal.ads.c_2.e(
                        primaryPaint,
                        primaryPaint.descent(),
                        2.0f,
                        bounds.centerY()
                );
                yearBaseline = com.google.android.gms.internal.ads.c_2.e(
                        primaryPaint,
                        primaryPaint.descent(),
                        2.0f,
                        ViewUtils2.subtractHeightScaled(bounds, 0.13f, bounds.centerY())
                );
                juneBaseline = com.google.android.gms.internal.ads.c_2.e(
                        primaryPaint,
                        primaryPaint.descent(),
                        2.0f,
                        ViewUtils2.heightScaledPlus(bounds, 0.13f, bounds.centerY())
                );

                textSize = ViewUtils2.dipToPxClamped(
                        widgetContext,
                        2,
                        20.0f,
                        minSide * 0.10f
                );
                secondaryPaint.setTextSize(textSize);
                secondaryBaselineB = com.google.android.gms.internal.ads.c_2.e(
                        secondaryPaint,
                        secondaryPaint.descent(),
                        2.0f,
                        ViewUtils2.subtractHeightScaled(bounds, 0.2325f, bounds.centerY())
                );
                secondaryBaselineD = com.google.android.gms.internal.ads.c_2.e(
                        secondaryPaint,
                        secondaryPaint.descent(),
                        2.0f,
                        ViewUtils2.subtractHeightScaled(bounds, 0.4650f, bounds.centerY())
                );
                secondaryBaselineA = com.google.android.gms.internal.ads.c_2.e(
                        secondaryPaint,
                        secondaryPaint.descent(),
                        2.0f,
                        ViewUtils2.heightScaledPlus(bounds, 0.2325f, bounds.centerY())
                );
                secondaryBaselineC = com.google.android.gms.internal.ads.c_2.e(
                        secondaryPaint,
                        secondaryPaint.descent(),
                        2.0f,
                        ViewUtils2.heightScaledPlus(bounds, 0.4650f, bounds.centerY())
                );
                buildArrows();
                return;

            default:
        }
    }

    @Override
    public final void onTimeChanged() {
        // The strings are refreshed on every call, but the view is invalidated only while
        // attached; a detached widget shows the new text at its next draw.
        updateDateTexts();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Each call builds a new WidgetStyle from the current background and border fields, so
        // later reassignments of those fields do not change a style already returned.
        WidgetStyle style = new WidgetStyle();

        style.colorId = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;

        style.backgroundAlpha = backgroundAlpha;
        style.borderColor = borderColor;
        style.borderAlpha = borderAlpha;

        style.defaultColor = "666666";
        style.cornerStyle = cornerStyle;

        return style;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Previews keep their sample strings and never set attached.
        if (!isPreview) {
            attached = true;
            // The TickTask gets this widget and 9, and is posted 350 ms after attachment on a
            // Handler bound to the calling thread's looper.
            new Handler().postDelayed(new TickTask(this, 9), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // attached is cleared before the base detach, so onTimeChanged stops invalidating from
        // this point.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order sets the stacking: background, then border, then the content for sizeClass,
        // then the overlay on top.
        drawBackground(canvas);
        drawBorder(canvas);
        drawForSizeClass(canvas, sizeClass);
        drawOverlay(canvas);
    }

    // Opens the calendar on a tap that started inside the widget
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the event goes to the base class and the tap logic below is skipped.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        // Only DOWN and UP are handled; other actions leave the stored down point as it is.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                // Only the down point is bounds-checked, and with strict comparisons: a press
                // exactly on widgetBounds.left fails even when the tap test passes.
                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false) &&
                        touchDownX > widgetBounds.left &&
                        touchDownX < widgetBounds.right &&
                        touchDownY > widgetBounds.top &&
                        touchDownY < widgetBounds.bottom) {
                    LauncherUtils.openCalendarApps();
                }
                break;
        }
        // Returns false for every action handled here, so the event is not reported as consumed.
        return false;
    }

    @Override
    public final void drawStrip(Canvas canvas) {
        // One centred line made of the day number, a space and the short weekday name; the preview
        // strings give "15 WED".
        canvas.drawText(day15 + " " + wed, textCenterX, primaryBaseline, primaryPaint);
        canvas.drawPath(leftArrow, strokePaint);
        canvas.drawPath(rightArrow, strokePaint);
    }

    @Override
    public final void drawTiny(Canvas canvas) {
        canvas.drawText(day15, textCenterX, primaryBaseline, primaryPaint);
    }

    @Override
    public final void drawVertical(Canvas canvas) {
        // Five day numbers in one centred column: the current day in primaryPaint, the four
        // neighbours at the secondary baselines.
        canvas.drawText(day15, textCenterX, primaryBaseline, primaryPaint);
        canvas.drawText(day16, textCenterX, secondaryBaselineA, secondaryPaint);
        canvas.drawText(day17, textCenterX, secondaryBaselineC, secondaryPaint);
        canvas.drawText(day14, textCenterX, secondaryBaselineB, secondaryPaint);
        canvas.drawText(day13, textCenterX, secondaryBaselineD, secondaryPaint);
        canvas.drawPath(leftArrow, strokePaint);
        canvas.drawPath(rightArrow, strokePaint);
    }

    @Override
    public final void drawWideCard(Canvas canvas) {
        // The day column and the name column share baselines, so each short name sits level with
        // its day; here tomorrow uses B and yesterday uses A.
        canvas.drawText(day15, textCenterX, primaryBaseline, primaryPaint);
        canvas.drawText(day16, textCenterX, secondaryBaselineB, secondaryPaint);
        canvas.drawText(day14, textCenterX, secondaryBaselineA, secondaryPaint);

        // Year and month both use primaryPaint, stacked at leftColumnX.
        canvas.drawText(year, leftColumnX, yearBaseline, primaryPaint);
        canvas.drawText(june, leftColumnX, juneBaseline, primaryPaint);

        canvas.drawText(wed, textRightX, primaryBaseline, primaryPaint);
        canvas.drawText(thu, textRightX, secondaryBaselineB, secondaryPaint);
        canvas.drawText(tue, textRightX, secondaryBaselineA, secondaryPaint);

        canvas.drawPath(leftArrow, strokePaint);
        canvas.drawPath(rightArrow, strokePaint);
    }

    @Override
    public final void drawExpanded(Canvas canvas) {
        // The same five-row mapping as drawVertical, with a matching name column at textRightX: A
        // for tomorrow, C for the day after, B for yesterday, D for two days ago.
        canvas.drawText(day15, textCenterX, primaryBaseline, primaryPaint);
        canvas.drawText(day16, textCenterX, secondaryBaselineA, secondaryPaint);
        canvas.drawText(day17, textCenterX, secondaryBaselineC, secondaryPaint);
        canvas.drawText(day14, textCenterX, secondaryBaselineB, secondaryPaint);
        canvas.drawText(day13, textCenterX, secondaryBaselineD, secondaryPaint);

        canvas.drawText(year, leftColumnX, yearBaseline, primaryPaint);
        canvas.drawText(june, leftColumnX, juneBaseline, primaryPaint);

        canvas.drawText(wed, textRightX, primaryBaseline, primaryPaint);
        canvas.drawText(thu, textRightX, secondaryBaselineA, secondaryPaint);
        canvas.drawText(fri, textRightX, secondaryBaselineC, secondaryPaint);
        canvas.drawText(tue, textRightX, secondaryBaselineB, secondaryPaint);
        canvas.drawText(mon, textRightX, secondaryBaselineD, secondaryPaint);

        canvas.drawPath(leftArrow, strokePaint);
        canvas.drawPath(rightArrow, strokePaint);
    }

    @Override
    public final void drawLongStrip(Canvas canvas) {
        // Joins the day number, full weekday name and year with single spaces in one centred line.
        canvas.drawText(
                day15 + " " + wednesday + " " + year,
                textCenterX,
                primaryBaseline,
                primaryPaint
        );
        canvas.drawPath(leftArrow, strokePaint);
        canvas.drawPath(rightArrow, strokePaint);
    }

    @Override
    public final void drawMediumCard(Canvas canvas) {
        // The current day and its short name go on the centre line, tomorrow at A and yesterday at
        // B.
        canvas.drawText(day15 + " " + wed, textCenterX, primaryBaseline, primaryPaint);
        canvas.drawText(day16, textCenterX, secondaryBaselineA, secondaryPaint);
        canvas.drawText(day14, textCenterX, secondaryBaselineB, secondaryPaint);
        canvas.drawPath(leftArrow, strokePaint);
        canvas.drawPath(rightArrow, strokePaint);
    }

    @Override
    public final void drawRich(Canvas canvas) {
        // Each row pairs a day number with its short name, separated by two spaces, a dash and two
        // spaces. Each later row appends its text to the StringBuilder returned by the previous
        // c_2.drawText call, and the last row goes straight to canvas.drawText.
        StringBuilder line = com.google.android.gms.internal.ads.c_2.drawText(canvas, day15 + "  -  " + wed,
                textCenterX, primaryBaseline, primaryPaint);

        line = com.google.android.gms.internal.ads.c_2.drawText(canvas,
                line.append(day16).append("  -  ").append(thu).toString(),
                textCenterX, secondaryBaselineA, secondaryPaint);

        line = com.google.android.gms.internal.ads.c_2.drawText(canvas,
                line.append(day17).append("  -  ").append(fri).toString(),
                textCenterX, secondaryBaselineC, secondaryPaint);

        line = com.google.android.gms.internal.ads.c_2.drawText(canvas,
                line.append(day14).append("  -  ").append(tue).toString(),
                textCenterX, secondaryBaselineB, secondaryPaint);

        canvas.drawText(line.append(day13).append("  -  ").append(mon).toString(),
                textCenterX, secondaryBaselineD, secondaryPaint);

        canvas.drawPath(leftArrow, strokePaint);
        canvas.drawPath(rightArrow, strokePaint);
    }

    @Override
    public final void drawDefault(Canvas canvas) {
        // The current day number alone on the centre line, with tomorrow at A and yesterday at B.
        canvas.drawText(day15, textCenterX, primaryBaseline, primaryPaint);
        canvas.drawText(day16, textCenterX, secondaryBaselineA, secondaryPaint);
        canvas.drawText(day14, textCenterX, secondaryBaselineB, secondaryPaint);
        canvas.drawPath(leftArrow, strokePaint);
        canvas.drawPath(rightArrow, strokePaint);
    }

    @Override
    public final void drawSmallCard(Canvas canvas) {
        // Only the current day number, drawn between the chevrons.
        canvas.drawText(day15, textCenterX, primaryBaseline, primaryPaint);
        canvas.drawPath(leftArrow, strokePaint);
        canvas.drawPath(rightArrow, strokePaint);
    }
}
