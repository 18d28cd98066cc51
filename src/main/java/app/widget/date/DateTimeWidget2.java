/*
 * Draws a home-screen widget that shows the date and time in one of several text layouts, picked
 * from the widget's size. bindItem creates the paints, rects and path, fills the display strings
 * (fixed samples in preview, otherwise from WidgetState via updateTexts) and then calls
 * layoutText. layoutText insets the bounds into contentRect and, per layout case, sets paint
 * sizes, colors and alignment plus the shared x and baseline fields. The draw methods read those
 * fields, so layoutText must run again after any change to size, colors or texts that affects
 * positions. Outside edit mode, a tap inside footerRect opens alarms and a tap elsewhere in bounds
 * opens calendar apps.
 */
package app.widget.date;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import app.badge.DrawHelper;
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

/**
 * Gets its size, colors, padding and preview flag from BaseWidget, and receives TickListener and
 * TimeListener callbacks that feed onUpdate and onRefresh.
 */
public final class DateTimeWidget2 extends BaseWidget implements TickListener, TimeListener {

    /**
     * primaryPaint draws most labels, accentPaint draws the highlighted current day in layouts 7
     * and 8, and secondaryPaint draws the time or the second half of a split line. Each is
     * reconfigured on every layoutText call.
     */
    public TextPaint primaryPaint;
    public TextPaint accentPaint;
    public TextPaint secondaryPaint;

    public Paint strokePaint;

    public Path arcPath;

    public Typeface smallTypeface;
    public Typeface largeTypeface;

    /**
     * leftX and rightX are set only in layout case 5 and are read by drawDetailedDate as anchors
     * for left- and right-aligned text.
     */
    public float leftX;
    public float rightX;
    public float centerX;
    /**
     * In cases 1 and 2, centerX is the left start of a two-part line drawn with LEFT alignment,
     * and secondaryX is where its second part begins. In the other cases, centerX is a true
     * horizontal center.
     */
    public float secondaryX;

    public float dateBaselineY;
    public float bottomBaselineY;
    public float timeBaselineY;

    /**
     * Column and edge x positions for the day strips. The columns hold yesterday and tomorrow, and
     * the edges hold two days ago and in two days.
     */
    public float leftColumnX;
    public float rightColumnX;
    public float lowerBaselineY;
    public float leftEdgeX;
    public float rightEdgeX;

    /**
     * Set only by onAttachedToWindow outside preview, so update callbacks never invalidate a
     * preview or a detached view.
     */
    public boolean attached;
    public float textSize;

    public RectF contentRect;
    public RectF headerRect;
    public RectF footerRect;

    /**
     * Smaller side of contentRect; most text sizes scale from it.
     */
    public float minSide;

    public int layoutStyle;

    public String timeText;
    public String dayOfWeekText;
    public String fullDateText;
    public String dayText;
    public String monthText;
    public String monthLongText;
    public String yearText;
    public String weekdayText;
    public String shortDateText;
    public String shortDayText;
    public String mondayText;
    /**
     * shortDayText and mondayText hold yesterday's and tomorrow's short weekday names, and
     * previousDayText and nextDayText hold their day-of-month numbers, as filled by updateTexts.
     */
    public String previousDayText;
    public String nextDayText;

    public String leftTopText;
    public String rightTopText;
    public String leftBottomText;
    public String rightBottomText;

    /**
     * Position of the last ACTION_DOWN. onTouch hit-tests with these, not with the release point.
     */
    public float touchX;
    public float touchY;

    public DateTimeWidget2(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public final void bindItem(HomeItem homeItem) {
        setHomeItem(homeItem);

        // Casts the item's content without checking, so binding an item whose content is not a
        // WidgetData throws ClassCastException.
        setWidgetData((WidgetData) homeItem.content);

        setupBase();
        setMinSpan(1, 1);
        loadColors();

        // Preview instances show fixed sample strings and get no touch listener, so they never
        // react to taps.
        if (isPreview) {
            fullDateText = "23 MAR 2025";
            dayOfWeekText = "SUNDAY";
            weekdayText = "SUN";
            timeText = "12:10";
            dayText = "23";
            monthText = "MAR";
            monthLongText = "MARCH";
            yearText = "2025";
            shortDayText = "SAT";
            mondayText = "MON";
            previousDayText = "22";
            nextDayText = "24";
            shortDateText = "23/03";
            leftTopText = "FRI";
            rightTopText = "TUE";
            leftBottomText = "21";
            rightBottomText = "25";
        } else {
            setOnTouchListener(this);
        }

        smallTypeface = TypefaceCache.loadTypeface("fonts/tp4.ttf");
        largeTypeface = TypefaceCache.loadTypeface("fonts/tp32.ttf");

        // Paints, rects and the path must exist before updateTexts and layoutText run, because
        // both dereference them.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        accentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        secondaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        contentRect = new RectF();
        headerRect = new RectF();
        footerRect = new RectF();

        arcPath = new Path();

        // The flag is set before the first layout, so anything in BaseWidget that checks it
        // already sees the widget as ready.
        initialized = true;
        // The wide layout measures the texts, so they are filled first.
        if (!isPreview) {
            updateTexts();
        }
        layoutText();
    }

    /**
     * Copies WidgetState's current date parts into the display strings, upper-casing names but not
     * numbers. shortDateText joins day and month number with a slash, and the extra strings cover
     * yesterday, tomorrow and two days on either side. Positions are not recomputed here.
     */
    public final void updateTexts() {

        dayOfWeekText = WidgetState.fullDayName.toUpperCase();
        fullDateText = (WidgetState.dayOfMonthText + " " + WidgetState.shortMonthName + " " + WidgetState.year).toUpperCase();

        dayText = WidgetState.dayOfMonthText;
        monthText = WidgetState.shortMonthName.toUpperCase();
        monthLongText = WidgetState.fullMonthName.toUpperCase();
        yearText = WidgetState.year;

        weekdayText = WidgetState.shortDayName.toUpperCase();
        shortDateText = WidgetState.dayOfMonthText + "/" + WidgetState.monthNumber;

        shortDayText = WidgetState.shortDayNameYesterday.toUpperCase();
        mondayText = WidgetState.shortDayNameTomorrow.toUpperCase();
        previousDayText = WidgetState.dayOfMonthYesterday;
        nextDayText = WidgetState.dayOfMonthTomorrow;

        leftTopText = WidgetState.shortDayNameTwoDaysAgo.toUpperCase();
        rightTopText = WidgetState.shortDayNameInTwoDays.toUpperCase();
        leftBottomText = WidgetState.dayOfMonthTwoDaysAgo;
        rightBottomText = WidgetState.dayOfMonthInTwoDays;

        // These measurements do not affect any state.
        headerRect.centerX();
        primaryPaint.measureText(dayOfWeekText);
        headerRect.width();
        headerRect.centerX();
        primaryPaint.measureText(dayOfWeekText);
        headerRect.width();

        // timeText is built last as hour and minute joined by a colon.
        timeText = WidgetState.hourText + ":" + WidgetState.minuteText;
        footerRect.centerX();
        secondaryPaint.measureText(timeText);
        footerRect.width();
    }

    /**
     * Recomputes all geometry and paint settings from the current bounds, padding, colors and
     * texts. Cases 1 and 2 measure text widths, so the strings must already be filled.
     */
    public final void layoutText() {
        RectF bounds = this.bounds;

        // layoutStyle is derived from bounds width and height and is also what onDraw passes to
        // drawStyle, so layout and drawing stay matched.
        layoutStyle = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
        float density = Launcher.instance.getResources().getDisplayMetrics().density;

        bounds.width();
        bounds.height();

        // Insets bounds by padding on every side. For example, bounds (0,0,200,100) with padding
        // 10 give contentRect (10,10,190,90) and minSide 80.
        contentRect.left = bounds.left + padding;
        contentRect.top = bounds.top + padding;
        contentRect.right = bounds.left + bounds.width() - padding;
        contentRect.bottom = bounds.top + bounds.height() - padding;

        minSide = Math.min(contentRect.width(), contentRect.height());

        updateBackgroundBounds();

        primaryPaint.setStyle(Paint.Style.FILL);
        accentPaint.setStyle(Paint.Style.FILL);

        // Both rects are cleared so only cases 4, 5, 7 and 8 give footerRect an area. With an
        // empty footerRect the strict comparisons in onTouch always fail, and every tap inside
        // bounds goes to the calendar.
        headerRect.set(0, 0, 0, 0);
        footerRect.set(0, 0, 0, 0);

        // Cases 0 and 3 share the centered single-line layout. An unmatched index keeps the
        // previous paints and positions apart from the cleared rects.
        switch (SizeClassifier.indexOf(layoutStyle)) {
            case 0:
            case 3:
                layoutCentered();
                break;

            case 1: {
                textSize = ViewUtils2.dipToPxClamped(context, 2, 15.0F, minSide * 0.35F);

                ViewUtils2.applyHexColor(new StringBuilder("#"), primaryColor, primaryPaint);
                primaryPaint.setTypeface(smallTypeface);
                primaryPaint.setTextAlign(Paint.Align.LEFT);
                primaryPaint.setTextSize(textSize);
                dateBaselineY = c_2.e(primaryPaint, primaryPaint.descent(), 2.0F, contentRect.centerY());

                ViewUtils2.applyHexColor(new StringBuilder("#"), secondaryColor, secondaryPaint);
                secondaryPaint.setTypeface(smallTypeface);
                secondaryPaint.setTextAlign(Paint.Align.LEFT);
                secondaryPaint.setTextSize(textSize);

                // Centers month plus year as one line. For example, with a content center of 100,
                // a month-and-space width of 40 and a year width of 30, the total is 70, centerX
                // is 65 and the year starts at secondaryX 105.
                float totalWidth = primaryPaint.measureText(monthText + " ") + secondaryPaint.measureText(yearText);
                centerX = contentRect.centerX() - totalWidth / 2;
                secondaryX = centerX + primaryPaint.measureText(monthText + " ");
                break;
            }

            case 2: {
                textSize = ViewUtils2.dipToPxClamped(context, 2, 15.0F, minSide * 0.35F);

                ViewUtils2.applyHexColor(new StringBuilder("#"), primaryColor, primaryPaint);
                primaryPaint.setTypeface(smallTypeface);
                primaryPaint.setTextAlign(Paint.Align.LEFT);
                primaryPaint.setTextSize(textSize);
                dateBaselineY = c_2.e(primaryPaint, primaryPaint.descent(), 2.0F, contentRect.centerY());

                ViewUtils2.applyHexColor(new StringBuilder("#"), secondaryColor, secondaryPaint);
                secondaryPaint.setTypeface(smallTypeface);
                secondaryPaint.setTextAlign(Paint.Align.LEFT);
                secondaryPaint.setTextSize(textSize);

                centerX = c_2.d(secondaryPaint, 0.4F, contentRect.centerX());
                secondaryX = c_2.C(secondaryPaint, 0.15F, contentRect.centerX());

                // The final centerX and secondaryX come from these measurements. The weekday plus
                // a space and the short date are centered as one line, with the date starting
                // right after the space.
                float totalWidth = primaryPaint.measureText(dayOfWeekText + " ") + secondaryPaint.measureText(shortDateText);
                centerX = contentRect.centerX() - totalWidth / 2;
                secondaryX = centerX + primaryPaint.measureText(dayOfWeekText + " ");
                break;
            }

            case 4: {
                textSize = ViewUtils2.dipToPxClamped(context, 2, 15.0F, minSide * 0.35F);

                primaryPaint.setStyle(Paint.Style.FILL);
                primaryPaint.setTypeface(smallTypeface);
                ViewUtils2.applyHexColor(new StringBuilder("#"), primaryColor, primaryPaint);
                primaryPaint.setTextAlign(Paint.Align.CENTER);
                // The date line uses 85% of the base size and is placed before textSize is
                // overwritten with the larger time size below, so the order of these steps
                // matters.
                primaryPaint.setTextSize(textSize * 0.85F);

                centerX = contentRect.centerX();
                dateBaselineY = c_2.C(primaryPaint, 0.85F, contentRect.top);

                bottomBaselineY = contentRect.bottom;

                // footerRect is the band where the time is drawn and doubles as the tap area that
                // opens alarms. It is narrowed by half the padding on each side and scaled in from
                // top and bottom by a share of the content height.
                footerRect.left = contentRect.left + padding / 2;
                footerRect.top = ViewUtils2.heightScaledPlus(contentRect, 0.33F, contentRect.top);
                footerRect.right = contentRect.right - padding / 2;
                footerRect.bottom = ViewUtils2.subtractHeightScaled(contentRect, 0.33F, contentRect.bottom);

                textSize = ViewUtils2.dipToPxClamped(context, 2, 25.0F, minSide * 0.35F);

                secondaryPaint.setStyle(Paint.Style.FILL);
                secondaryPaint.setTypeface(largeTypeface);
                ViewUtils2.applyHexColor(new StringBuilder("#"), secondaryColor, secondaryPaint);
                secondaryPaint.setTextAlign(Paint.Align.CENTER);
                secondaryPaint.setTextSize(textSize);

                // Vertically centers the time in footerRect.
                timeBaselineY = c_2.e(secondaryPaint, secondaryPaint.descent(), 2.0F, footerRect.centerY());
                break;
            }

            case 5: {
                textSize = ViewUtils2.dipToPxClamped(context, 2, 15.0F, minSide * 0.35F);

                primaryPaint.setStyle(Paint.Style.FILL);
                primaryPaint.setTypeface(smallTypeface);
                ViewUtils2.applyHexColor(new StringBuilder("#"), primaryColor, primaryPaint);
                primaryPaint.setTextAlign(Paint.Align.CENTER);
                primaryPaint.setTextSize(textSize * 0.85F);

                centerX = contentRect.centerX();
                // Unlike case 4, this case also records both content edges for the left- and
                // right-aligned lines in drawDetailedDate.
                leftX = contentRect.left;
                rightX = contentRect.right;
                dateBaselineY = c_2.C(primaryPaint, 0.85F, contentRect.top);

                bottomBaselineY = contentRect.bottom;

                // The footer's horizontal inset here is a width-scaled part of contentRect rather
                // than half the padding.
                footerRect.left = c_2.addWidthPart(contentRect, 4.0F, contentRect.left);
                footerRect.top = ViewUtils2.heightScaledPlus(contentRect, 0.33F, contentRect.top);
                footerRect.right = c_2.subtractWidthPart(contentRect, 4.0F, contentRect.right);
                footerRect.bottom = ViewUtils2.subtractHeightScaled(contentRect, 0.33F, contentRect.bottom);

                textSize = ViewUtils2.dipToPxClamped(context, 2, 25.0F, minSide * 0.35F);

                secondaryPaint.setStyle(Paint.Style.FILL);
                secondaryPaint.setTypeface(largeTypeface);
                ViewUtils2.applyHexColor(new StringBuilder("#"), secondaryColor, secondaryPaint);
                secondaryPaint.setTextAlign(Paint.Align.CENTER);
                secondaryPaint.setTextSize(textSize);

                timeBaselineY = c_2.e(secondaryPaint, secondaryPaint.descent(), 2.0F, footerRect.centerY());
                break;
            }

            case 6: {
                textSize = ViewUtils2.dipToPxClamped(context, 2, 16.0F, minSide * 0.38F);

                ViewUtils2.applyHexColor(new StringBuilder("#"), primaryColor, primaryPaint);
                primaryPaint.setTypeface(smallTypeface);
                primaryPaint.setTextAlign(Paint.Align.LEFT);
                primaryPaint.setTextSize(textSize * 0.9F);

                ViewUtils2.applyHexColor(new StringBuilder("#"), secondaryColor, secondaryPaint);
                secondaryPaint.setTypeface(largeTypeface);
                secondaryPaint.setTextAlign(Paint.Align.CENTER);
                secondaryPaint.setTextSize(textSize);

                // The date baseline sits one large-text height below the content top.
                dateBaselineY = contentRect.top + secondaryPaint.getTextSize();

                centerX = contentRect.centerX();

                // The path is reset first so repeated layouts do not append segments to the path
                // that drawDateOnPath follows.
                arcPath.reset();
                float startX = c_2.beyondByTextFraction(primaryPaint, 3.0F, contentRect.centerX());
                DrawHelper.moveTo(minSide, 0.1F, contentRect.bottom, arcPath, startX);
                arcPath.lineTo(c_2.beyondByTextFraction(primaryPaint, 3.0F, contentRect.centerX()),
                    dateBaselineY + padding * 2);
                break;
            }

            case 7: {
                // Header height is 55% of the content height, capped at 75 dp. For example, a
                // content height of 80 px gives 44 px, which stays under the cap at any density of
                // 1 or more.
                float topHeight = contentRect.height() * 0.55F;
                float topHeightDp = LauncherUtils.dpToPx(75.0F);
                float finalheight = Math.min(topHeight, topHeightDp);

                headerRect.left = contentRect.left;
                headerRect.top = contentRect.top;
                headerRect.right = contentRect.right;
                headerRect.bottom = contentRect.top + finalheight;

                primaryPaint.setStyle(Paint.Style.FILL);
                primaryPaint.setTypeface(smallTypeface);
                ViewUtils2.applyHexColor(new StringBuilder("#"), primaryColor, primaryPaint);
                primaryPaint.setTextAlign(Paint.Align.CENTER);
                // Text sizes in this layout come from headerRect rather than minSide: 0.18 for
                // labels and 0.25 for the large day number.
                ViewUtils2.setTextSizeFromRect(headerRect, 0.18F, primaryPaint);

                ViewUtils2.applyHexColor(new StringBuilder("#"), secondaryColor, accentPaint);
                accentPaint.setTypeface(largeTypeface);
                accentPaint.setTextAlign(Paint.Align.CENTER);
                ViewUtils2.setTextSizeFromRect(headerRect, 0.25F, accentPaint);

                float bottomCenter = ViewUtils2.heightScaledPlus(headerRect, 0.05F, headerRect.centerY());
                bottomBaselineY = c_2.e(primaryPaint, primaryPaint.descent(), 2.0F, bottomCenter);
                float dateCenter = ViewUtils2.heightScaledPlus(headerRect, 0.08F, headerRect.top);
                dateBaselineY = c_2.e(primaryPaint, primaryPaint.descent(), 2.0F, dateCenter);

                centerX = headerRect.centerX();
                // Yesterday and tomorrow sit 1.75 accent text heights left and right of center.
                // With an accent size of 20 px and a center of 100, they land at 65 and 135.
                leftColumnX = headerRect.centerX() - accentPaint.getTextSize() * 7.0F / 4.0F;
                rightColumnX = accentPaint.getTextSize() * 7.0F / 4.0F + headerRect.centerX();
                // The lower row's baseline is offset from bottomBaselineY by a share of the header
                // height, so it moves with the header cap.
                lowerBaselineY = ViewUtils2.heightScaledPlus(headerRect, 0.25F, bottomBaselineY);

                secondaryPaint.setStyle(Paint.Style.FILL);
                secondaryPaint.setTypeface(largeTypeface);
                ViewUtils2.applyHexColor(new StringBuilder("#"), secondaryColor, secondaryPaint);
                secondaryPaint.setTextAlign(Paint.Align.CENTER);
                textSize = ViewUtils2.dipToPxClamped(context, 2, 28.0F, minSide * 0.3F);
                secondaryPaint.setTextSize(textSize);

                footerRect.left = contentRect.left;
                // The footer is exactly one time-text height tall and rests on the content bottom.
                footerRect.top = contentRect.bottom - secondaryPaint.getTextSize();
                footerRect.right = contentRect.right;
                footerRect.bottom = contentRect.bottom;

                timeBaselineY = c_2.aboveByTextFraction(secondaryPaint, 10.0F, footerRect.bottom);
                break;
            }

            case 8: {
                primaryPaint.setStyle(Paint.Style.FILL);
                primaryPaint.setTypeface(smallTypeface);
                ViewUtils2.applyHexColor(new StringBuilder("#"), primaryColor, primaryPaint);
                primaryPaint.setTextAlign(Paint.Align.CENTER);
                // Primary-based positions below use this textSize, so they must be computed before
                // textSize is reassigned for the time paint.
                textSize = ViewUtils2.dipToPxClamped(context, 2, 16.0F, minSide * 0.25F);
                primaryPaint.setTextSize(textSize);

                ViewUtils2.applyHexColor(new StringBuilder("#"), secondaryColor, accentPaint);
                accentPaint.setTypeface(largeTypeface);
                accentPaint.setTextAlign(Paint.Align.CENTER);
                // The current day is drawn 30% larger than its neighbours.
                accentPaint.setTextSize(textSize * 1.3F);

                float topCenter = textSize / 3.0F + contentRect.top;
                bottomBaselineY = c_2.e(primaryPaint, primaryPaint.descent(), 2.0F, topCenter);

                centerX = contentRect.centerX();
                float dateCenter = contentRect.bottom - textSize * 2.2F;
                dateBaselineY = c_2.e(primaryPaint, primaryPaint.descent(), 2.0F, dateCenter);

                // Edge positions are inset from the content sides and the columns sit further
                // inward from the edges. Both are scaled by content width, which keeps the
                // five-day strip symmetric around centerX.
                leftEdgeX = ViewUtils2.widthScaledOffset(contentRect, 0.1F, contentRect.left);
                leftColumnX = ViewUtils2.widthScaledOffset(contentRect, 0.2F, leftEdgeX);
                rightEdgeX = ViewUtils2.subtractWidthScaled(contentRect, 0.1F, contentRect.right);
                rightColumnX = ViewUtils2.subtractWidthScaled(contentRect, 0.2F, rightEdgeX);
                float lowerCenter = contentRect.bottom - textSize / 2.0F;
                lowerBaselineY = c_2.e(primaryPaint, primaryPaint.descent(), 2.0F, lowerCenter);

                secondaryPaint.setStyle(Paint.Style.FILL);
                secondaryPaint.setTypeface(largeTypeface);
                ViewUtils2.applyHexColor(new StringBuilder("#"), secondaryColor, secondaryPaint);
                secondaryPaint.setTextAlign(Paint.Align.CENTER);
                textSize = ViewUtils2.dipToPxClamped(context, 2, 30.0F, minSide * 0.25F);
                secondaryPaint.setTextSize(textSize);

                footerRect.left = c_2.addWidthPart(contentRect, 4.0F, contentRect.left);
                // In this layout the footer band ends at the content's vertical center and is one
                // time-text height tall.
                footerRect.top = contentRect.centerY() - secondaryPaint.getTextSize();
                footerRect.right = c_2.subtractWidthPart(contentRect, 4.0F, contentRect.right);
                footerRect.bottom = contentRect.centerY();

                timeBaselineY = c_2.e(secondaryPaint, secondaryPaint.descent(), 2.0F, footerRect.centerY());

                // These measurements do not affect any state.
                footerRect.centerX();
                secondaryPaint.measureText(timeText);
                footerRect.width();
                break;
            }

            default:
                break;
        }
    }

    /**
     * Single centered line for cases 0 and 3. It uses the secondary color and large typeface on
     * primaryPaint and centers the baseline on contentRect's vertical middle.
     */
    public final void layoutCentered() {
        textSize = ViewUtils2.dipToPxClamped(context, 2, 15.0F, minSide * 0.35F);

        ViewUtils2.applyHexColor(new StringBuilder("#"), secondaryColor, primaryPaint);
        primaryPaint.setTypeface(largeTypeface);
        primaryPaint.setTextAlign(Paint.Align.CENTER);
        primaryPaint.setTextSize(textSize);

        dateBaselineY = c_2.e(primaryPaint, primaryPaint.descent(), 2.0F, contentRect.centerY());

        centerX = contentRect.centerX();
    }

    /**
     * Fills the texts and recomputes the layout, since new strings can change measured widths in
     * cases 1 and 2.
     */
    @Override
    public final void onUpdate() {
        updateTexts();
        layoutText();

        if (attached) {
            invalidate();
        }
    }

    /**
     * Refreshes texts only and keeps the positions from the last layout.
     */
    @Override
    public final void onRefresh() {
        updateTexts();

        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int maxWidth, int maxHeight) {
        // Bounds must be updated by applySize before layoutText reads them, and the background is
        // rebuilt after the new geometry is set.
        applySize(spanX, spanY, maxWidth, maxHeight);
        layoutText();
        refreshBackground();

        c_2.logPair(
            PathDrawUtils.appendPair(spanX, spanY, "spanX:", ", spanY:", ", x:"),
            maxWidth,
            ", y:",
            maxHeight,
            "WIDGET_RESIZE");
    }

    /**
     * Colors reach the paints only inside layoutText, so it must run after loadColors. Clearing
     * cachedBackground makes the next draw rebuild the background with the new colors.
     */
    @Override
    public final void refresh() {
        loadColors();
        cachedBackground = null;
        layoutText();
        invalidate();
    }

    /**
     * Returns a new style object on each call, filled from the current BaseWidget fields.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.cornerRadius = cornerRadius;
        style.shadowColor = shadowColor;
        style.backgroundAlpha = backgroundAlpha;

        return style;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // On attach, texts and layout are brought up to date before the first draw, since time may
        // have passed while the view was detached.
        if (!isPreview) {
            attached = true;

            updateTexts();
            layoutText();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        attached = false;
    }

    /**
     * Draw order sets stacking: background, then frame, then the layout's text, then foreground on
     * top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBackground(canvas);

        drawFrame(canvas);

        drawStyle(canvas, layoutStyle);

        drawForeground(canvas);

        // Stroke paint is configured but nothing is drawn with it.
        strokePaint.setStrokeWidth(2.0F);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.RED);
        strokePaint.setColor(Color.BLUE);
        strokePaint.setColor(Color.CYAN);
        strokePaint.setColor(Color.GREEN);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode, touches go to BaseWidget's handling, which supports dragging and resizing.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }

        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float upX = event.getX();
            float upY = event.getY();

            // Only a press and release that LauncherUtils classes as a tap counts. The footer is
            // tested first, so a press inside it opens alarms even though it also lies within
            // bounds.
            if (LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false)) {
                if (touchX > footerRect.left
                    && touchX < footerRect.right
                    && touchY > footerRect.top
                    && touchY < footerRect.bottom) {
                    LauncherUtils.openAlarms(context);
                } else if (touchX > bounds.left
                    && touchX < bounds.right
                    && touchY > bounds.top
                    && touchY < bounds.bottom) {
                    LauncherUtils.openCalendarApps();
                }
            }
        }

        // Returns false after handling, so the event is never reported as consumed.
        return false;
    }

    @Override
    public final void drawTimeStack(Canvas canvas) {
        // Three centered lines share centerX: weekday at dateBaselineY, time at timeBaselineY and
        // full date at bottomBaselineY.
        canvas.drawText(dayOfWeekText, centerX, dateBaselineY, primaryPaint);
        canvas.drawText(timeText, centerX, timeBaselineY, secondaryPaint);
        canvas.drawText(fullDateText, centerX, bottomBaselineY, primaryPaint);
    }

    @Override
    public final void drawWeekLayout(Canvas canvas) {
        canvas.drawText(monthText + " " + yearText, centerX, dateBaselineY, primaryPaint);
        // The weekday is raised above bottomBaselineY by 9% of the header height.
        canvas.drawText(weekdayText, centerX, ViewUtils2.subtractHeightScaled(headerRect, 0.09F, bottomBaselineY), primaryPaint);
        canvas.drawText(previousDayText, leftColumnX, lowerBaselineY, primaryPaint);
        canvas.drawText(dayText, centerX, lowerBaselineY, accentPaint);
        canvas.drawText(nextDayText, rightColumnX, lowerBaselineY, primaryPaint);
        canvas.drawText(timeText, centerX, timeBaselineY, secondaryPaint);
    }

    @Override
    public final void drawFullLayout(Canvas canvas) {
        // The line drawn at bottomBaselineY is the builder returned by c_2.drawText, followed by
        // the long month name, a space and the year.
        canvas.drawText(
                c_2.drawText(canvas, timeText, centerX, timeBaselineY, secondaryPaint)
                        .append(monthLongText)
                        .append(" ")
                        .append(yearText)
                        .toString(),
                centerX,
                bottomBaselineY,
                primaryPaint);

        // The top row shows short weekday names for two days ago, yesterday, today, tomorrow and
        // in two days, from left to right.
        canvas.drawText(leftTopText, leftEdgeX, dateBaselineY, primaryPaint);
        canvas.drawText(shortDayText, leftColumnX, dateBaselineY, primaryPaint);
        canvas.drawText(weekdayText, centerX, dateBaselineY, primaryPaint);
        canvas.drawText(mondayText, rightColumnX, dateBaselineY, primaryPaint);
        canvas.drawText(rightTopText, rightEdgeX, dateBaselineY, primaryPaint);

        // The bottom row shows the matching day numbers, with today in accentPaint.
        canvas.drawText(leftBottomText, leftEdgeX, lowerBaselineY, primaryPaint);
        canvas.drawText(previousDayText, leftColumnX, lowerBaselineY, primaryPaint);
        canvas.drawText(dayText, centerX, lowerBaselineY, accentPaint);
        canvas.drawText(nextDayText, rightColumnX, lowerBaselineY, primaryPaint);
        canvas.drawText(rightBottomText, rightEdgeX, lowerBaselineY, primaryPaint);
    }

    @Override
    public final void drawDateTimeStack(Canvas canvas) {
        canvas.drawText(dayOfWeekText, centerX, dateBaselineY, primaryPaint);
        canvas.drawText(fullDateText, centerX, bottomBaselineY, primaryPaint);
        canvas.drawText(timeText, centerX, timeBaselineY, secondaryPaint);
    }

    @Override
    public final void drawShortDate(Canvas canvas) {
        canvas.drawText(dayOfWeekText, centerX, dateBaselineY, primaryPaint);
        canvas.drawText(shortDateText, secondaryX, dateBaselineY, secondaryPaint);
    }

    @Override
    public final void drawDetailedDate(Canvas canvas) {
        // These alignment changes stay on primaryPaint after drawing until layoutText resets it.
        primaryPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(dayOfWeekText, leftX, dateBaselineY, primaryPaint);
        primaryPaint.setTextAlign(Paint.Align.RIGHT);
        // The right-aligned line ends at rightX and reads day, long month name and year.
        canvas.drawText(dayText + " " + monthLongText + " " + yearText, rightX, bottomBaselineY, primaryPaint);
        canvas.drawText(timeText, centerX, timeBaselineY, secondaryPaint);
    }

    @Override
    public final void drawDayMonth(Canvas canvas) {
        canvas.drawText(monthText, centerX, dateBaselineY, primaryPaint);
        canvas.drawText(yearText, secondaryX, dateBaselineY, secondaryPaint);
    }

    @Override
    public final void drawDayOnly(Canvas canvas) {
        canvas.drawText(dayText, centerX, dateBaselineY, primaryPaint);
    }

    @Override
    public final void drawDateOnPath(Canvas canvas) {
        // The text laid along arcPath is the builder returned by c_2.drawText, followed by the
        // long month name and the year. It is drawn with zero offsets, so it starts at the path's
        // first point.
        String dateStringForPath = c_2.drawText(canvas, dayText, centerX, dateBaselineY, secondaryPaint)
                .append(monthLongText).append(" ").append(yearText).toString();
        canvas.drawTextOnPath(
                dateStringForPath,
                arcPath,
                0.0F,
                0.0F,
                primaryPaint);
    }
}
