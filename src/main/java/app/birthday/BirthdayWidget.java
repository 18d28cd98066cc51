/*
 * Draws a home-screen widget that shows a stored day of month, weekday and month, a fixed "Next
 * Event" label, and a title inside a rounded box, reading both the title and the date from the
 * widget's properties map. bind must run first: it fills in default properties, adds the text and
 * date settings, builds the typefaces, paints and rectangles, and then calls updateLayout.
 * updateLayout recolors the paints and picks a size class from the bounds. That size class decides
 * the text sizes and the coordinates, which are stored in shared fields that the draw methods
 * later read. refresh, onDataChanged and onResize rerun the text and layout steps when the data or
 * the size changes.
 */
package app.birthday;

import app.launcher.core.LauncherUtils;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import sizing.SizeClassifier;

import render.TimeListener;

import app.launcher.core.TypefaceCache;

import util2.PaintUtils;

import app.battery.ViewUtils2;

import app.model.list.ColorOption;
import app.model.list.NamedList;

import app.model2.HomeItem;

import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import widget.BaseWidget;

/**
 * Every layout value lives in a field, so updateLayout writes it once and the draw methods only
 * read it; a branch that leaves a field alone keeps whatever an earlier layout stored there.
 */
public final class BirthdayWidget extends BaseWidget implements TimeListener {

    /**
     * Texts formatted from ID_DATE and the raw ID_TEXT title; bind replaces them with sample
     * values when the widget is a preview.
     */
    public String dateText, dayText, monthText, title;
    /**
     * The title cut with an ellipsis to fit the current layout's width; the draw methods paint
     * this rather than title, so it has to be rebuilt whenever title or titlePaint's size changes.
     */
    public String ellipsizedTitle;

    /**
     * Baseline positions for each text; drawText reads x according to the paint's alignment, so
     * the same field is a center, left or right edge depending on the branch that set it.
     */
    public float dateX, dateY, dayX, dayY, monthX, monthY, nextEventY;
    public float nextEventX;
    public float titleX, titleY;
    /**
     * Set from the bounds in updateLayout; onDraw passes it to drawBySize.
     */
    public int sizeClass;
    /**
     * The smaller side of contentRect after padding; most sizes in updateLayout are a fraction of
     * it, capped by an sp size.
     */
    public float minSide;
    /**
     * Point of the last ACTION_DOWN, kept until ACTION_UP so the two can be compared as a tap.
     */
    public float touchDownX, touchDownY;

    /**
     * Loaded from font assets in bind; labelTypeface is also the base for the bold next-event
     * face.
     */
    public Typeface dateTypeface, labelTypeface;
    /**
     * dayPaint draws both the weekday and the month, so the two always share size, color and
     * alignment.
     */
    public TextPaint datePaint, dayPaint, nextEventPaint;

    /**
     * contentRect is the drawing area; bottomRect is the rounded box drawn behind the title.
     */
    public RectF contentRect, bottomRect;

    public TextPaint titlePaint;
    public Paint backgroundPaint;

    /**
     * Two-digit day of month with zero padding, so the fifth gives "05". Locale.ENGLISH keeps the
     * output independent of the device language, while Calendar and SimpleDateFormat use the
     * default time zone.
     */
    private String getDateStr() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getDate());
        SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.ENGLISH);
        return sdf.format(calendar.getTime());
    }

    /**
     * Three-letter English weekday such as "Fri", the same form as the preview sample.
     */
    private String getDayStr() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getDate());
        SimpleDateFormat sdf = new SimpleDateFormat("EEE", Locale.ENGLISH);
        return sdf.format(calendar.getTime());
    }

    /**
     * Three-letter English month such as "May".
     */
    private String getMonthStr() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getDate());
        SimpleDateFormat sdf = new SimpleDateFormat("MMM", Locale.ENGLISH);
        return sdf.format(calendar.getTime());
    }

    /**
     * ID_DATE holds epoch milliseconds as a string, and bind's default "0" is the epoch instant. A
     * missing or non-numeric value makes Long.parseLong throw NumberFormatException, and a value
     * that is not a String fails the cast with ClassCastException.
     */
    private long getDate() {
        return Long.parseLong((String) data.properties.get("ID_DATE"));
    }

    /**
     * Paints, typefaces and rectangles stay null until bind creates them.
     */
    public BirthdayWidget(Context context, int position) {
        super(context, position);
    }

    /**
     * Rebuilds the texts, drops layoutCache, recomputes sizes and positions against the new texts,
     * and requests a redraw. Some positions depend on the measured width of dateText, so the
     * layout step has to follow the text step.
     */
    @Override
    public final void refresh() {
        updateTexts();
        layoutCache = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void onDataChanged() {
        // The stored date may have changed, so the texts are rebuilt; previews keep their samples.
        if (!preview) refresh();
    }

    /**
     * applySize runs first so that updateLayout classifies and pads the new bounds before
     * refreshLayout is called.
     */
    @Override
    public final void onResize(int spanX, int spanY, int width, int height) {
        applySize(spanX, spanY, width, height);
        updateLayout();
        refreshLayout();
        com.google.android.gms.internal.ads.c_2.logPair(
                PathDrawUtils.concatLabeled(spanX, spanY, "spanX:", ", spanY:", ", x:"), width, ", y:", height,
                "WIDGET_RESIZE");
    }


    /**
     * Before layoutReady is set, sizes are fixed fractions of fullBounds and the method returns
     * early. Afterwards it uses the padded bounds and a branch chosen by size class.
     */
    public final void updateLayout() {
        resetPaints();

        // Alignment is set again on every call because the branches below switch several paints to
        // LEFT or RIGHT. Without this, a widget moving from ordinal 8 to ordinal 4 would keep a
        // left-aligned date, since the ordinal 4 branch never sets the date's alignment.
        ViewUtils2.setHexColor(new StringBuilder("#"), textColor, datePaint);
        datePaint.setTypeface(dateTypeface);
        datePaint.setStyle(Paint.Style.FILL);
        datePaint.setTextAlign(Paint.Align.CENTER);

        ViewUtils2.setHexColor(new StringBuilder("#"), labelColor, dayPaint);
        dayPaint.setTypeface(labelTypeface);
        dayPaint.setStyle(Paint.Style.FILL);
        dayPaint.setTextAlign(Paint.Align.LEFT);

        ViewUtils2.setHexColor(new StringBuilder("#"), textColor, nextEventPaint);
        // Typeface.create makes a bold style of the label family, so the next-event text matches
        // the labels but is bold.
        nextEventPaint.setTypeface(Typeface.create(labelTypeface, Typeface.BOLD));
        nextEventPaint.setStyle(Paint.Style.FILL);
        nextEventPaint.setTextAlign(Paint.Align.CENTER);

        backgroundPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), backgroundColor, backgroundPaint);

        ViewUtils2.setHexColor(new StringBuilder("#"), textColor, titlePaint);
        titlePaint.setTypeface(labelTypeface);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setTextAlign(Paint.Align.CENTER);

        // ---------------- WAIT FOR LAYOUT ----------------
        if (!layoutReady) {

            // In this state contentRect copies fullBounds with no padding. dateX, monthX,
            // nextEventX and titleX are not touched here, so they keep earlier values.
            contentRect.left = fullBounds.left;
            contentRect.top = fullBounds.top;
            contentRect.right = fullBounds.left + fullBounds.width();
            contentRect.bottom = fullBounds.top + fullBounds.height();

            ViewUtils2.setTextSizeFraction(contentRect, 0.42F, datePaint);
            dateY = ViewUtils2.minusFraction(contentRect, 0.02F,
                    com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2F,
                            contentRect.centerY()));
            ViewUtils2.setTextSizeFraction(contentRect, 0.075F, dayPaint);
            // Starts from the right edge of the centered date: the center plus half the date's
            // measured width.
            dayX = ViewUtils2.plusFraction(contentRect, 0.02F,
                    (contentRect.centerX() + datePaint.measureText(dateText) / 2F));
            dayY = ViewUtils2.plusFraction(contentRect, 0.1F,
                    (contentRect.centerY() + (datePaint.descent() + datePaint.ascent())));
            monthY = ViewUtils2.plusFraction(contentRect, 0.4F,
                    (contentRect.centerY() + (datePaint.descent() + datePaint.ascent())));

            ViewUtils2.setTextSizeFraction(contentRect, 0.075F, nextEventPaint);
            nextEventY = ViewUtils2.plusFraction(contentRect, 0.165F, contentRect.top);

            bottomRect.left = ViewUtils2.plusFraction(contentRect, 0.105F, contentRect.left);
            bottomRect.right = ViewUtils2.minusFraction(contentRect, 0.105F, contentRect.right);
            bottomRect.bottom = ViewUtils2.minusFraction(contentRect, 0.105F, contentRect.bottom);
            bottomRect.top = ViewUtils2.minusFraction(contentRect, 0.14F, bottomRect.bottom);

            ViewUtils2.setTextSizeFraction(contentRect, 0.075F, titlePaint);
            titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2F,
                    ViewUtils2.minusFraction(contentRect, 0.07F, bottomRect.bottom));

            // The title may use 73% of the content width, so a 400 px wide area cuts it to fit 292
            // px, ending in an ellipsis.
            ellipsizedTitle = (String) TextUtils.ellipsize(title, titlePaint,
                    contentRect.width() * 0.73F,
                    TextUtils.TruncateAt.END);

            // Returns before the size-class step, so sizeClass keeps its previous value while the
            // layout is not ready.
            return;
        }
        // ---------------- LAYOUT READY ----------------

        sizeClass = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        // contentRect is bounds inset by padding on every side. A 300 x 200 bounds with padding 10
        // gives a 280 x 180 area and a minSide of 180.
        contentRect.left = bounds.left + padding;
        contentRect.top = bounds.top + padding;
        contentRect.right = bounds.left + bounds.width() - padding;
        contentRect.bottom = bounds.top + bounds.height() - padding;

        minSide = Math.min(contentRect.width(), contentRect.height());

        // Ordinals 0, 3 and 6 share layoutCentered, 1 and 2 share layoutSmall, and 4, 5, 7 and 8
        // place every element here. There is no default, so any other ordinal leaves all sizes and
        // positions from the previous call.
        switch (SizeClassifier.ordinal(sizeClass)) {

            case 0:
                layoutCentered();
                break;
            case 1:
                layoutSmall();
                break;
            case 2:
                layoutSmall();
                break;
            case 3:
                layoutCentered();
                break;
            case 4:
                // Date size is the smaller of 35% of minSide and 40 sp. With minSide 300 px on a
                // density-3 screen at normal font scale, 40 sp is 120 px, so the size is 105 px;
                // the day text then gets 26.25 px, next event 27.3 px and the title 24.15 px.
                float bigDateSize = Math.min(minSide * 0.35f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                40f,
                                getResources().getDisplayMetrics()));

                datePaint.setTextSize(bigDateSize);

                dateY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2F,
                        contentRect.centerY());
                dateX = contentRect.centerX();

                dayPaint.setTextSize(bigDateSize * 0.25f);
                // Day and month share an x just right of the date's right edge, and the month
                // baseline is one day-text size below the date baseline.
                dayX = ViewUtils2.plusFraction(contentRect, 0.02F,
                        contentRect.centerX() + datePaint.measureText(dateText) / 2F);
                dayY = com.google.android.gms.internal.ads.c_2.d(datePaint, 0.72F, dateY);
                monthX = ViewUtils2.plusFraction(contentRect, 0.02F,
                        contentRect.centerX() + datePaint.measureText(dateText) / 2F);
                monthY = dateY + dayPaint.getTextSize();

                nextEventPaint.setTextSize(bigDateSize * 0.26f);
                nextEventPaint.setLetterSpacing(0.05f);
                nextEventX = contentRect.centerX();
                nextEventY = contentRect.top + nextEventPaint.getTextSize();

                bottomRect.left = contentRect.left;
                bottomRect.right = contentRect.right;
                bottomRect.bottom = contentRect.bottom;
                // The title box spans the full content width and is 16% of minSide tall, which is
                // 48 px for a minSide of 300.
                bottomRect.top = bottomRect.bottom - minSide * 0.16f;

                titlePaint.setTextSize(bigDateSize * 0.23f);
                titlePaint.setLetterSpacing(0.05f);
                // The title may use 90% of the box width.
                ellipsizedTitle = (String) TextUtils.ellipsize(title, titlePaint,
                        bottomRect.width() * 0.9F,
                        TextUtils.TruncateAt.END);

                titleX = contentRect.centerX();
                titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2F,
                        bottomRect.centerY());

                break;
            case 5:
                // Date size is capped at 50 sp: minSide 200 px at density 2 gives min(110, 100) =
                // 100 px, with next event and title at 20 px and day and month at 26 px.
                float dateSize2 = Math.min(minSide * 0.55f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                50f,
                                getResources().getDisplayMetrics()));

                datePaint.setTextAlign(Paint.Align.CENTER);
                datePaint.setTextSize(dateSize2);
                dateY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2F,
                        contentRect.centerY());
                dateX = ViewUtils2.plusWidthFraction(contentRect, 0.25F, contentRect.left);

                nextEventPaint.setTextSize(dateSize2 * 0.2f);
                nextEventPaint.setLetterSpacing(0.05f);
                nextEventPaint.setTextAlign(Paint.Align.CENTER);
                nextEventX = ViewUtils2.minusWidthFraction(contentRect, 0.25F, contentRect.right);
                nextEventY = contentRect.top + nextEventPaint.getTextSize();

                // Bottom section
                bottomRect.left = contentRect.centerX();
                // With its left edge at contentRect's center, the title box covers the right half
                // of the content and is 20% of minSide tall.
                bottomRect.right = contentRect.right;
                bottomRect.bottom = contentRect.bottom;
                bottomRect.top = contentRect.bottom - minSide * 0.2F;

                titlePaint.setTextSize(dateSize2 * 0.2f);
                titlePaint.setLetterSpacing(0.05f);
                // The title width is 73% of half the content width, so a 400 px wide area allows
                // 146 px.
                ellipsizedTitle = (String) TextUtils.ellipsize(title, titlePaint,
                        contentRect.width() / 2F * 0.73F,
                        TextUtils.TruncateAt.END);

                titlePaint.setTextAlign(Paint.Align.CENTER);
                titleX = bottomRect.centerX();
                titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2F,
                        bottomRect.centerY());

                // DAY / MONTH
                dayPaint.setTextAlign(Paint.Align.CENTER);
                // Day and month are centered on their own x positions on either side of
                // bottomRect's center, and the month reuses the day's baseline.
                dayPaint.setTextSize(dateSize2 * 0.26f);
                dayX = ViewUtils2.minusWidthFraction(bottomRect, 0.25F, bottomRect.centerX());
                dayY = com.google.android.gms.internal.ads.c_2.e(dayPaint, dayPaint.descent(), 2F,
                        contentRect.centerY());
                monthX = ViewUtils2.plusWidthFraction(bottomRect, 0.25F, bottomRect.centerX());
                monthY = dayY;

                break;
            case 6:
                layoutCentered();
                break;
            case 7:
                // Date size is capped at 60 sp. For a 300 x 300 area at density 2, dateSize4 =
                // min(120, 120) = 120 px, so next event gets 36 px, the title 27.6 px, and day and
                // month 24 px.
                float dateSize4 = Math.min(minSide * 0.4f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 60f, getResources().getDisplayMetrics()));

                nextEventPaint.setTextSize(dateSize4 * 0.3f);
                nextEventPaint.setTextAlign(Paint.Align.CENTER);
                nextEventPaint.setLetterSpacing(0.03f);
                nextEventX = contentRect.centerX();
                nextEventY = contentRect.top + nextEventPaint.getTextSize();

                // Bottom title box
                bottomRect.left = contentRect.left;
                bottomRect.right = contentRect.right;
                bottomRect.bottom = contentRect.bottom;
                // The title box spans the full width and is 15% of minSide tall, which is 45 px
                // for a minSide of 300.
                bottomRect.top = contentRect.bottom - minSide * 0.15f;

                titlePaint.setTextSize(dateSize4 * 0.23f);
                titlePaint.setLetterSpacing(0.03f);
                ellipsizedTitle = (String) TextUtils.ellipsize(title, titlePaint,
                        bottomRect.width() * 0.9F,
                        TextUtils.TruncateAt.END);

                titlePaint.setTextAlign(Paint.Align.CENTER);
                titleX = contentRect.centerX();
                titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2F,
                        bottomRect.centerY());

                // Day + Month
                dayPaint.setTextAlign(Paint.Align.CENTER);
                dayPaint.setTextSize(dateSize4 * 0.2f);
                dayX = ViewUtils2.minusWidthFraction(bottomRect, 0.22F, contentRect.centerX());
                // Day and month sit 10% of minSide above the title box, which is 30 px for a
                // minSide of 300.
                dayY = bottomRect.top - minSide * 0.1f;
                monthX = ViewUtils2.plusWidthFraction(bottomRect, 0.22F, contentRect.centerX());
                monthY = dayY;

                // MAIN DATE (center bottom)

                datePaint.setTextSize(dateSize4);
                // bottomSpace is the height left between the next-event text and the title box.
                // With the numbers above it is 300 - 36 - 45 = 219, and the date is placed from
                // the middle of that gap at top + 36 + 109.5.
                float bottomSpace = contentRect.height() - nextEventPaint.getTextSize() - bottomRect.height();
                dateY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2F,
                        contentRect.top + nextEventPaint.getTextSize() + bottomSpace / 2F);
                dateX = contentRect.centerX();
                break;
            case 8:
                // The date is left-aligned at the content's left edge and capped at 65 sp; the
                // title, next event, day and month are all sized as a fraction of it.
                float dateSize = Math.min(minSide * 0.45f,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                65f,
                                getResources().getDisplayMetrics()));
                datePaint.setTextAlign(Paint.Align.LEFT);
                datePaint.setTextSize(dateSize);
                dateY = com.google.android.gms.internal.ads.c_2.C(datePaint, 0.7F, contentRect.top);
                dateX = contentRect.left;

                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f,
                        context.getResources().getDisplayMetrics());
                bottomRect.left = contentRect.left;
                bottomRect.right = contentRect.right;
                // The box is the smaller of a quarter of minSide and LauncherUtils.dpToPx(40)
                // tall, so past some size it stops growing with the widget.
                bottomRect.top = contentRect.bottom -
                        Math.min(minSide * 0.25f,
                                LauncherUtils.dpToPx(40.0F));
                bottomRect.bottom = contentRect.bottom;
                // With right alignment, titleX marks where the title ends; the next-event label
                // reuses that x, so the two right edges line up.
                titlePaint.setTextAlign(Paint.Align.RIGHT);
                titlePaint.setTextSize(dateSize * 0.25f);
                ellipsizedTitle = (String) TextUtils.ellipsize(title, titlePaint,
                        bottomRect.width() * 0.9F,
                        TextUtils.TruncateAt.END);

                titleX = ViewUtils2.minusFraction(bottomRect, 0.35F, bottomRect.right);
                titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2F,
                        bottomRect.centerY());

                nextEventPaint.setTextAlign(Paint.Align.RIGHT);
                nextEventPaint.setTextSize(dateSize * 0.25f);
                nextEventX = titleX;
                nextEventY = ViewUtils2.minusFraction(bottomRect, 0.3F, bottomRect.top);

                dayPaint.setTextAlign(Paint.Align.LEFT);
                dayPaint.setTextSize(dateSize * 0.26f);
                dayX = contentRect.left;
                dayY = nextEventY;
                // The month is offset by the width of "MONDAY" in dayPaint, a fixed gap that does
                // not change with the day text being drawn.
                monthX = contentRect.left + dayPaint.measureText("MONDAY");
                monthY = nextEventY;

                break;
        }
    }


    /**
     * Sizes and centers only the date, using the smaller of a third of minSide and 20 sp; minSide
     * 90 px at density 2 gives min(29.7, 40) = 29.7 px. Every other element keeps the values of an
     * earlier layout.
     */
    public final void layoutCentered() {
        float dateSize = Math.min(minSide * 0.33f,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        20f,
                        getResources().getDisplayMetrics()));
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setTextSize(dateSize);
        dateY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2F,
                contentRect.centerY());
        dateX = contentRect.centerX();
    }

    /**
     * Puts a left-aligned date and a right-aligned next-event label on either side, each inset by
     * 10% of minSide, with both heights derived from the content center. The date is min(35% of
     * minSide, 20 sp) and the label min(25%, 14 sp); day, month and title keep their earlier
     * values.
     */
    public final void layoutSmall() {
        float dateSize = Math.min(minSide * 0.35f,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        20f,
                        getResources().getDisplayMetrics()));
        datePaint.setTextAlign(Paint.Align.LEFT);
        datePaint.setTextSize(dateSize);
        dateY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2F,
                contentRect.centerY());
        dateX = contentRect.left + minSide * 0.10F;
        float nextEventSize = Math.min(minSide * 0.25f,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        14f,
                        getResources().getDisplayMetrics()));
        nextEventPaint.setTextSize(nextEventSize);
        nextEventPaint.setTextAlign(Paint.Align.RIGHT);
        nextEventX = contentRect.right - minSide * 0.10F;
        nextEventY = com.google.android.gms.internal.ads.c_2.e(nextEventPaint, nextEventPaint.descent(), 2F,
                contentRect.centerY());
    }

    @Override
    public final void drawDefault(Canvas canvas) {
        drawFull(canvas);
    }

    /**
     * Draws only the date and the next-event label.
     */
    @Override
    public final void drawSimple(Canvas canvas) {
        canvas.drawText(dateText, dateX, dateY, datePaint);
        canvas.drawText("Next Event", nextEventX, nextEventY, nextEventPaint);
    }

    /**
     * The box is drawn before the title so the text lands on top of it; the month uses dayPaint,
     * so it follows the day's style.
     */
    @Override
    public final void drawFull(Canvas canvas) {
        canvas.drawText(dateText, dateX, dateY, datePaint);
        canvas.drawText(dayText, dayX, dayY, dayPaint);
        canvas.drawText(monthText, monthX, monthY, dayPaint);
        canvas.drawText("Next Event", nextEventX, nextEventY, nextEventPaint);
        canvas.drawRoundRect(bottomRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawText(ellipsizedTitle, titleX, titleY, titlePaint);
    }


    /**
     * Draws the same elements in the same order as drawFull.
     */
    @Override
    public final void drawFullAlternate(Canvas canvas) {
        canvas.drawText(dateText, dateX, dateY, datePaint);
        canvas.drawText(dayText, dayX, dayY, dayPaint);
        canvas.drawText(monthText, monthX, monthY, dayPaint);
        canvas.drawText("Next Event", nextEventX, nextEventY, nextEventPaint);
        canvas.drawRoundRect(bottomRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawText(ellipsizedTitle, titleX, titleY, titlePaint);
    }

    @Override
    public final void drawDateOnly(Canvas canvas) {
        canvas.drawText(dateText, dateX, dateY, datePaint);
    }

    @Override
    public final void drawDateAndNextEvent(Canvas canvas) {
        canvas.drawText(dateText, dateX, dateY, datePaint);
        canvas.drawText("Next Event", nextEventX, nextEventY, nextEventPaint);
    }


    /**
     * This is where the paints, typefaces and rectangles are created, so no layout or draw call
     * may come before it.
     */
    @Override
    public final void bind(HomeItem homeItem) {
        applyItem(homeItem);
        setData((WidgetData) homeItem.content);

        initDefaults();

        setSpan(1, 1);

        // Only a missing map gets the placeholder title and date 0; a map that exists is left as
        // it is.
        if (data.properties == null) {
            data.properties = new HashMap<String, Object>(2);
            data.properties.put("ID_TEXT", "John Birthday");
            data.properties.put("ID_DATE", "0");
        }
        // Texts are read before the paints exist, which works because updateTexts only builds
        // strings and calls updateData.
        updateTexts();
        // Adds a muted-color option to the third entry of the first settings group. It then
        // appends a group with a text selector and a date selector keyed to ID_TEXT and ID_DATE,
        // the keys that updateTexts and getDate read.
        final ArrayList items = ((NamedList) ((ArrayList) mSettingList.getValue()).get(0)).items;
        ColorOption frequencyListSelectorItem = new ColorOption(context.getString(R.string.dev_tools_alarm_reminder_2), "COLOR_SELECTOR", "ID_MUTED_COLOR");
        ((ColorOption) items.get(2)).options.add(frequencyListSelectorItem);

        final ArrayList<ColorOption> dateTimeWeatherAlarmReminderList = new ArrayList<>();
        dateTimeWeatherAlarmReminderList.add(new ColorOption(context.getString(R.string.bday_text), "TEXT_SELECTOR", "ID_TEXT"));
        dateTimeWeatherAlarmReminderList.add(new ColorOption(context.getString(R.string.bday_date), "DATE_SELECTOR", "ID_DATE"));

        final NamedList dateTimeWeatherAlarmReminderSettings = new NamedList(context.getString(R.string.bday_list), dateTimeWeatherAlarmReminderList);
        ((ArrayList) mSettingList.getValue()).add(dateTimeWeatherAlarmReminderSettings);

        // Previews get fixed sample texts and no touch listener; other widgets format again from
        // ID_DATE and listen for touches.
        if (preview) {
            dayText = "Fri";
            dateText = "29";
            title = "William birthday";
            monthText = "May";
        } else {
            dayText = getDayStr();
            dateText = getDateStr();
            monthText = getMonthStr();
            setOnTouchListener(this);
        }

        dateTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        labelTypeface = TypefaceCache.loadTypeface("fonts/tp1.ttf");
        contentRect = new RectF();
        bottomRect = new RectF();
        backgroundPaint = PathDrawUtils.createPaint(1, 1);
        datePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        dayPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        nextEventPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        titlePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        // The first and last entries match the primaryColor and secondaryColor returned by
        // getWidgetStyle.
        colors = new String[]{"302e39", "1a1a1a", "d9d9d9", "888888"};
        // layoutReady is set before updateLayout, so the first layout already uses padded bounds
        // and a size class rather than the fullBounds fallback.
        layoutReady = true;
        updateLayout();
    }

    /**
     * Reads the title and date from properties; a missing ID_TEXT makes toString throw
     * NullPointerException. No layout happens here, so refresh calls updateLayout afterwards.
     */
    public final void updateTexts() {
        title = data.properties.get("ID_TEXT").toString();
        monthText = getMonthStr();
        dayText = getDayStr();
        dateText = getDateStr();
        updateData();
    }

    /**
     * Builds a new style object on each call, with the color key and fixed primary and secondary
     * colors plus the current style values.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.background = backgroundValue;
        style.border = borderValue;
        style.shadow = shadowValue;
        style.accent = accentValue;
        style.primaryColor = "302e39";
        style.highlight = highlightValue;
        style.secondaryColor = "888888";
        return style;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawContent(canvas);
        drawBySize(canvas, sizeClass);
        drawBorder(canvas);

    }

    /**
     * In edit mode the event goes to the base class and its result is returned. Otherwise the
     * method returns false, so the view's own touch handling still runs.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        boolean consumed = false;

        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(view, motionEvent);

        final int action = motionEvent.getAction();

        switch (action) {

            case MotionEvent.ACTION_DOWN:
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                break;

            case MotionEvent.ACTION_UP: {

                float x = motionEvent.getX();
                float y = motionEvent.getY();

                // ACTION_UP relies on the touchDown point stored by ACTION_DOWN earlier in the
                // same gesture.
                boolean tap =
                        LauncherUtils.isTapGesture(
                                touchDownX,
                                x,
                                touchDownY,
                                y,
                                false,
                                false
                        );

                if (tap) {
                    float left = contentRect.left;
                }

                break;
            }
        }

        return consumed;
    }

}
